package unnamed;

import java.awt.Container;

public interface ContainerView extends ViewOptions
{
	public Container getContentPane();
	public void addSelectionListener(SelectionListener sink);
	public void addResizeListener(ResizeListener sink);
	public void addDismissListener(DismissListener sink);
	public void setResizable(boolean value);
	public void setMovable(boolean value);
	public void setClosable(boolean value);
	public void setMode(int value);
}
