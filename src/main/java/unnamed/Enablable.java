package unnamed;

/**
 * Services names for setEnabled
 */

public interface Enablable
{
	/**
	 * Matches Component.setEnabled, so any AWT component already implements it.
	 */
	public void setEnabled(boolean state);
}
