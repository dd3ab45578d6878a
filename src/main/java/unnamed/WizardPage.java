/*
 * A page exposing an AWT Container through getContainer.
 */
package unnamed;

import java.awt.Container;

public interface WizardPage
{
	public Container getContainer();
}
