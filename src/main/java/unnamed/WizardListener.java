/*
 * An EventListener with one callback, beep, which takes no arguments.
 */
package unnamed;

import java.util.EventListener;

public interface WizardListener extends EventListener
{
	public void beep();
}
