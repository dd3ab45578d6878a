/*
 * A DialogWindow that can also switch a busy wait cursor on or off.
 */
package unnamed;

public interface WizardFrame extends DialogWindow
{
	public void setWaitCursor(boolean busy);
}
