package unnamed;

/**
 * Thrown when a resource bundle or one of its keys is missing
 */

public class ResourceNotFoundException extends Exception 
{
	public ResourceNotFoundException(String message)
	{
		super(message);
	}
}
