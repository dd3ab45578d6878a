package unnamed;

import java.util.EventListener;

public interface UpdateAvailableListener extends EventListener
{
	public void onStep(UpdateAvailableEvent event);
}
