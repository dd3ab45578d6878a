package unnamed;

/**
 * Thrown when a custom enumeration is requested and the type is known
 * but the value is invalid
 */

public class MissingEnumValueException extends IllegalArgumentException 
{
	/**
	 * Thrown by NamedEnum.find when the type is registered but none of its instances has this
	 * name.
	 */
	public MissingEnumValueException(Class type, String name)
	{
		super("The " + type.getName() + " enumeration type does not" +
			" contain any value with following name: " + name);
	}
}
