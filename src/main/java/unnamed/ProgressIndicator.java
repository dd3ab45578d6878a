package unnamed;

/**
 * A widget that shows the progress of an operation
 */

public interface ProgressIndicator
{
	/**
	 * @param percent the progress, from 0 to 100
	 */
	
	void setValue(int percent);
}
