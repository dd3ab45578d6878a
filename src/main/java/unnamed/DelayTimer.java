package unnamed;

/**
 * Ensures that at least a given time has passed since a start point
 */

public class DelayTimer
{
	/**
	 * Note the current time as the start point
	 */
	
	public void start()
	{
		startTime = System.currentTimeMillis();
	}
	
	/**
	 * Sleep until ms milliseconds have passed since start
	 */
	
	public void waitFor(long ms)
	{
		long remaining = startTime + ms - System.currentTimeMillis();
		if (remaining > 0)
		{
			try
			{
				Thread.sleep(remaining);
			}
			catch (InterruptedException e)
			{
				Thread.currentThread().interrupt();
			}
		}
	}
	
	private long startTime;
}
