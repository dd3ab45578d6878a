/*
 * Receives NotifyEvent notifications, which carry only a source, through onProgress.
 */
package unnamed;

import java.util.EventListener;

public interface ProgressListener extends EventListener 
{
	public void onProgress(NotifyEvent event);
}
