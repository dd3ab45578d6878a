/*
 * Receives source-only NotifyEvent notifications through one onTimer callback.
 */
package unnamed;

import java.util.EventListener;

public interface TimerListener extends EventListener
{
	public void onTimer(NotifyEvent event);
}
