/*
 * A MessageEvent that adds nothing; it passes source and message through.
 */
package unnamed;

public class DoneEvent extends MessageEvent
{
	public DoneEvent(Object source, String message)
	{
		super(source, message);
	}
}
