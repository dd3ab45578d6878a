/*
 * Receives the absolute path of a downloaded non-zip update, already marked executable.
 */
package unnamed;

import java.util.EventListener;

public interface ExeDownloadedListener extends EventListener
{
	public void exeDownloaded(ExeDownloadedEvent event);
}
