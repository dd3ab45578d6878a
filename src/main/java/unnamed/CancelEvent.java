/*
 * A NotifyEvent that adds nothing; listeners tell it apart by class.
 */
package unnamed;

public class CancelEvent extends NotifyEvent
{
	public CancelEvent(Object source)
	{
		super(source);
	}
}
