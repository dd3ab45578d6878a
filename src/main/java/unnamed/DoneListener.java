/*
 * UpdateController calls this once a zip update is unpacked and its version stored.
 */
package unnamed;

import java.util.EventListener;

public interface DoneListener extends EventListener
{
	public void done(DoneEvent event);
}
