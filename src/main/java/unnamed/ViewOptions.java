/*
 * Setters a view exposes for enabling navigation buttons, focus, the wait cursor and the default
 * button; ContainerView extends it.
 */
package unnamed;

public interface ViewOptions
{
	public void setBackEnabled(boolean value);
	public void setNextEnabled(boolean value);
	public void setExitEnabled(boolean value);
	public void setFocusable(boolean value);
	public void setNextWaitCursor(boolean value);
	public void setEnabled(boolean value);
	public void setDefaultButton(int value);
}
