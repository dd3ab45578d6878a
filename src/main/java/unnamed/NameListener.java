/*
 * Receives NameEvent notifications, each holding one text string, through onTextChanged.
 */
package unnamed;

import java.util.EventListener;

public interface NameListener extends EventListener
{
	public void onTextChanged(NameEvent event);
}
