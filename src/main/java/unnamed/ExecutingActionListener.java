/*
 * Receives each download progress step and the unpacking step from UpdateController.
 */
package unnamed;

import java.util.EventListener;

public interface ExecutingActionListener extends EventListener
{
	public void executingAction(ExecutingActionEvent event);
}
