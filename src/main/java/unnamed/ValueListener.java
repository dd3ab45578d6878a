/*
 * Receives ValueEvent notifications, with message and Record, through onValueChanged.
 */
package unnamed;

import java.util.EventListener;

public interface ValueListener extends EventListener 
{
	public void onValueChanged(ValueEvent event);
}
