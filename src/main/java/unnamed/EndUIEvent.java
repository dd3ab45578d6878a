/*
 * A NotifyEvent that adds nothing; listeners tell it apart by class.
 */
package unnamed;

public class EndUIEvent extends NotifyEvent
{
	public EndUIEvent(Object source)
	{
		super(source);
	}
}
