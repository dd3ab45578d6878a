/*
 * A listener receiving an UpdateNotAvailableEvent through its single method.
 */
package unnamed;

import java.util.EventListener;

public interface UpdateNotAvailableListener extends EventListener
{
	public void updateNotAvailable(UpdateNotAvailableEvent event);
}
