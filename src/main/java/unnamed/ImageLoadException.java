package unnamed;

/**
 * Thrown when an image named by a resource bundle cannot be loaded
 */

public class ImageLoadException extends Exception 
{
	public ImageLoadException(String message)
	{
		super(message);
	}
}
