package unnamed;

/**
 * The navigator of the wizard: its buttons and their listeners
 */

public interface WizardEventSource extends ContainerView
{
	/**
	 * Called by WizardController.setButtonsBusy along with the next button's wait cursor.
	 */
	public void setBackWaitCursor(boolean value);
	public void setExitWaitCursor(boolean value);
}
