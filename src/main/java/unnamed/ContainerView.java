/*
 * Adds a content pane and listener registration for next, back and exit actions to ViewOptions,
 * redeclaring four of its setters.
 */
package unnamed;

import java.awt.Container;

public interface ContainerView extends ViewOptions
{
	public Container getContentPane();
	public void addNextListener(SelectionListener sink);
	public void addBackListener(ResizeListener sink);
	public void addExitListener(DismissListener sink);
	public void setBackEnabled(boolean value);
	public void setNextEnabled(boolean value);
	public void setExitEnabled(boolean value);
	public void setDefaultButton(int value);
}
