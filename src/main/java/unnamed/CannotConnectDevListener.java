package unnamed;

import java.util.EventListener;

public interface CannotConnectDevListener extends EventListener
{
	public void onModelChanged(CannotConnectDevEvent event);
}
