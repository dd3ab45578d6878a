/*
 * A single-method listener whose backEventPerformed receives a ResizeEvent.
 */
package unnamed;

import java.util.EventListener;

public interface ResizeListener extends EventListener
{
	public void backEventPerformed(ResizeEvent event);
}
