/*
 * Event carrying only its source, taken by the progress and timer listeners.
 */
package unnamed;

import java.util.EventObject;

public class NotifyEvent extends EventObject
{
	public NotifyEvent(Object source)
	{
		super(source);
	}
}
