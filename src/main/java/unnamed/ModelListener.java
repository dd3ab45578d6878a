/*
 * Receives each ModelEvent, with its kind and Record, through onModelChanged.
 */
package unnamed;

import java.util.EventListener;

public interface ModelListener extends EventListener 
{
	public void onModelChanged(ModelEvent event);
}
