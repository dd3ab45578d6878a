/*
 * Receives the three check steps; UpdateController picks the method from the event's position: 0,
 * 1 or any other value.
 */
package unnamed;

import java.util.EventListener;

public interface CheckingUpdateListener extends EventListener
{
	public void checkingUpdateConnecting(CheckingUpdateEvent event);
	public void checkingUpdatePowerUpdate(CheckingUpdateEvent event);
	public void checkingUpdateProduct(CheckingUpdateEvent event);
}
