/*
 * Receives MessageEvent notifications carrying a message string through onMessage.
 */
package unnamed;

import java.util.EventListener;

public interface MessageListener extends EventListener
{
	public void onMessage(MessageEvent event);
}
