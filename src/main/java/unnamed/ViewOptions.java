package unnamed;

public interface ViewOptions
{
	public void setResizable(boolean value);
	public void setMovable(boolean value);
	public void setClosable(boolean value);
	public void setFocusable(boolean value);
	public void setDecorated(boolean value);
	public void setEnabled(boolean value);
	public void setMode(int value);
}
