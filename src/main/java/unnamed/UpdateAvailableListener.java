/*
 * UpdateController calls this when the live version is above the installed one.
 */
package unnamed;

import java.util.EventListener;

public interface UpdateAvailableListener extends EventListener
{
	public void updateAvailable(UpdateAvailableEvent event);
}
