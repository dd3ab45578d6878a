/*
 * Receives each SettingsEvent, with its kind and ProxySettings, through onSettingsChanged.
 */
package unnamed;

import java.util.EventListener;

public interface SettingsListener extends EventListener 
{
	public void onSettingsChanged(SettingsEvent event);
}
