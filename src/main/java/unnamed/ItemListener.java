/*
 * Receives ItemEvent notifications when an item is added, removed or updated.
 */
package unnamed;

import java.util.EventListener;

public interface ItemListener extends EventListener
{
	public void onItemAdded(ItemEvent event);
	public void onItemRemoved(ItemEvent event);
	public void onItemUpdated(ItemEvent event);
}
