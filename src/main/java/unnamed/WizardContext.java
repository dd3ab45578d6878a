/*
 * Supplies an AWT Frame through its single method, getFrame.
 */
package unnamed;

import java.awt.Frame;

public interface WizardContext
{
	public Frame getFrame();
}
