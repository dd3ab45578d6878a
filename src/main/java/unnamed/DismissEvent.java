/*
 * A NotifyEvent that adds nothing; listeners tell it apart by class.
 */
package unnamed;

public class DismissEvent extends NotifyEvent
{
	public DismissEvent(Object source)
	{
		super(source);
	}
}
