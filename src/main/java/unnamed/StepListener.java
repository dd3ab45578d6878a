/*
 * Receives each Step value passed to it through one onStep callback.
 */
package unnamed;

import java.util.EventListener;

public interface StepListener extends EventListener
{
	public void onStep(Step event);
}
