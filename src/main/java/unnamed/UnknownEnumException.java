package unnamed;

/**
 * Thrown when a custom enumeration type is not instantiated
 */

public class UnknownEnumException extends IllegalArgumentException 
{
	public UnknownEnumException(Class type)
	{
		// Thrown by NamedEnum.find when getOrCreate has never registered the type.
		super("Unknown enumeration type: " + type.getName());
	}	
}
