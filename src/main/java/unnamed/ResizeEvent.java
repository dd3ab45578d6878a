/*
 * A NotifyEvent that adds nothing; listeners tell it apart by class.
 */
package unnamed;

public class ResizeEvent extends NotifyEvent
{
	public ResizeEvent(Object source)
	{
		super(source);
	}
}
