package unnamed;

import java.util.EventListener;

public interface CannotConnectZGListener extends EventListener
{
	public void onSettingsChanged(CannotConnectZGEvent event);
}
