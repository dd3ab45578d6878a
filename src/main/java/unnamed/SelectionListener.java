/*
 * A single-method listener whose nextEventPerformed receives a SelectionEvent.
 */
package unnamed;

import java.util.EventListener;

public interface SelectionListener extends EventListener
{
	public void nextEventPerformed(SelectionEvent event);
}
