/*
 * Listener that receives each ActionErrorEvent through onActionError.
 */
package unnamed;

import java.util.EventListener;

public interface ActionErrorListener extends EventListener
{
	public void onActionError(ActionErrorEvent event);
}
