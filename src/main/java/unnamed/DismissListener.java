/*
 * A single-method listener whose exitEventPerformed receives a DismissEvent.
 */
package unnamed;

import java.util.EventListener;

public interface DismissListener extends EventListener
{
	public void exitEventPerformed(DismissEvent event);
}
