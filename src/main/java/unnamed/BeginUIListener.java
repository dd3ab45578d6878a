/*
 * Receives the first event UpdateController fires when run starts.
 */
package unnamed;

import java.util.EventListener;

public interface BeginUIListener extends EventListener
{
	public void beginUI(BeginUIEvent event);
}
