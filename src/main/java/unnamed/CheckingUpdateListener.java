package unnamed;

import java.util.EventListener;

public interface CheckingUpdateListener extends EventListener
{
	public void onItemAdded(CheckingUpdateEvent event);
	public void onItemRemoved(CheckingUpdateEvent event);
	public void onItemUpdated(CheckingUpdateEvent event);
}
