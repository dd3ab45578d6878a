/*
 * UpdateController calls this when the update server or a download cannot be reached.
 */
package unnamed;

import java.util.EventListener;

public interface CannotConnectDevListener extends EventListener
{
	public void cannotConnect(CannotConnectDevEvent event);
}
