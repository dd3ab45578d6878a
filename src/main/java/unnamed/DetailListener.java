/*
 * Receives DetailEvent progress reports through a single onDetail callback.
 */
package unnamed;

import java.util.EventListener;

public interface DetailListener extends EventListener
{
	public void onDetail(DetailEvent event);
}
