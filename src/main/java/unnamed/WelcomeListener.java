/*
 * A listener receiving a WelcomeEvent through its single method, welcome.
 */
package unnamed;

import java.util.EventListener;

public interface WelcomeListener extends EventListener
{
	public void welcome(WelcomeEvent event);
}
