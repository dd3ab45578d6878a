package unnamed;

/**
 * setVisible matches Component.setVisible, so AWT components already provide it.
 */
public interface VisibleComponent
{
	public void setLocked(boolean state);
	
	public void setBusy(boolean state);
	
	/**
	 * Return the current component state
	 */
	
	public int getState();
	
	/**
	 * Sets the visibility of this component
	 */
	 
	public void setVisible(boolean state);
}
