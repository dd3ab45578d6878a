/*
 * Receives the event UpdateController fires after its response loop ends, on exit or cancel.
 */
package unnamed;

import java.util.EventListener;

public interface EndUIListener extends EventListener
{
	public void endUI(EndUIEvent event);
}
