/*
 * Receives each Outcome value passed to it through one onResult callback.
 */
package unnamed;

import java.util.EventListener;

public interface ResultListener extends EventListener
{
	public void onResult(Outcome event);
}
