/*
 * Error subclass carrying a message; it escapes catch (Exception) blocks.
 */
package unnamed;

public class FatalError extends Error
{
	public FatalError(String message)
	{	
		super(message);
	}
}
