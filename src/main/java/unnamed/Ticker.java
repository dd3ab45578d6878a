package unnamed;

import java.util.List;
import java.util.Timer;
import java.util.TimerTask;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * One-shot timer: notifies its listeners once, a period after start()
 */

public class Ticker
{
	public void setPeriod(long period)
	{
		this.period = period;
	}
	
	public void addTimerListener(TimerListener listener)
	{
		listeners.add(listener);
	}
	
	/**
	 * Arm the timer, restarting it if already armed; a period <= 0 never fires
	 */
	
	public synchronized void start()
	{
		stop();
		if (period > 0)
		{
			task = new TimerTask()
			{
				public void run()
				{
					synchronized (Ticker.this)
					{
						if (task != this) return; // Stopped or restarted
						task = null;
					}
					
					// Notify outside the lock: listeners take their own
					
					NotifyEvent event = new NotifyEvent(Ticker.this);
					for (TimerListener listener : listeners) listener.onTimer(event);
				}
			};
			TIMER.schedule(task, period);
		}
	}
	
	public synchronized void stop()
	{
		if (task != null)
		{
			task.cancel();
			task = null;
		}
	}
	
	private static final Timer TIMER = new Timer("Ticker", true);
	private final List<TimerListener> listeners = new CopyOnWriteArrayList<TimerListener>();
	private long period;
	private TimerTask task;
}
