/*
 * Lists the window operations, plus setEnabled from Enablable, that callers need from a dialog.
 */
package unnamed;

import java.awt.event.WindowListener;

public interface DialogWindow extends Enablable
{
	public void addWindowListener(WindowListener sink);
	public boolean isVisible();
	public void setVisible(boolean state);
	public void setTitle(String title);
	public void dispose();
}
