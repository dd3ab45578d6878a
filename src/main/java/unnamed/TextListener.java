/*
 * Receives TextEvent notifications, each holding one string, through onTextUpdated.
 */
package unnamed;

import java.util.EventListener;

public interface TextListener extends EventListener 
{
	public void onTextUpdated(TextEvent event);
}
