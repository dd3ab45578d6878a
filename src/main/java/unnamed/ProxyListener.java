/*
 * Receives ProxyEvent notifications, each with a name and settings, through onProxyChanged.
 */
package unnamed;

import java.util.EventListener;

public interface ProxyListener extends EventListener 
{
	public void onProxyChanged(ProxyEvent event);
}
