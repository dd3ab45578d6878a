/*
 * UpdateController calls this when the first server's properties could not be read.
 */
package unnamed;

import java.util.EventListener;

public interface CannotConnectZGListener extends EventListener
{
	public void cannotConnect(CannotConnectZGEvent event);
}
