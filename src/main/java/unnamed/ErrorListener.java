/*
 * UpdateController's fail calls this for each error shown to the user.
 */
package unnamed;

import java.util.EventListener;

public interface ErrorListener extends EventListener
{
	public void error(ErrorEvent event);
}
