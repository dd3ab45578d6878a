/*
 * A listener told which AWT Component should be shown.
 */
package unnamed;

import java.awt.Component;
import java.util.EventListener;

public interface ShowComponentListener extends EventListener
{
	public void showComponent(Component component);
}
