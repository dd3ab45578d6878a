/*
 * A single-method sink that takes any EventObject.
 */
package unnamed;

import java.util.EventObject;

public interface UIDispatcher
{
	public void dispatch(EventObject event);
}
