/*
 * An event built from only a source, adding nothing to NotifyEvent.
 */
package unnamed;

public class SelectionEvent extends NotifyEvent
{
	public SelectionEvent(Object source)
	{
		super(source);
	}
}
