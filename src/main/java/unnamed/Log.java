/*
 * Writes each warning to standard error, prefixed with WARNING.
 */
package unnamed;

public class Log
{
	public static void warning(String message)
	{
		System.err.println("WARNING: " + message);
	}
}
