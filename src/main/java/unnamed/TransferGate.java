package unnamed;

import java.io.InterruptedIOException;

/**
 * Coordinates IO state between the calling thread and the servicing thread
 */

public class TransferGate
{
	public TransferGate(StreamTransfer owner, long timeout)
	{
		this.owner = owner;
		timer = new Ticker();
		timer.setPeriod(timeout);
		// When the ticker's listener runs, the waiting worker is woken with interrupted set.
		timer.addTimerListener(new TimerListener()
		{
			public void onTimer(NotifyEvent event)
			{
				synchronized (TransferGate.this)
				{
					interrupted = true;
					TransferGate.this.notify();
				}
			}
		});
	}
	
	/**
	 * Called on the I/O thread to block until started or cancelled
	 */
	
	public synchronized boolean awaitReady()
	{
		// ready is consumed here, so each start releases exactly one awaitReady.
		while (!ready && !cancelled)
		{
			try { wait(); }
			catch (InterruptedException e) {}
		}
		ready = false;
		// cancelled stays true until the next start, so further awaitReady calls return false at
		// once.
		return !cancelled;
	}
	
	/**
	 * Called on the I/O thread to trigger a release of the caller
	 */
	
	public synchronized void complete()
	{
		// Stopping the timer first keeps a late tick from marking finished work as interrupted.
		timer.stop();
		done = true;
		this.notify();
	}
	
	/**
	 * Called on the worker thread to trigger the I/O thread
	 */
	 
	public synchronized void start()
	{
		timer.start();
		ready = true;
		// Clearing cancelled and interrupted lets a gate be reused after a cancel or timeout.
		cancelled = false;
		interrupted = false;
		this.notify();
	}
	
	/**
	 * Prevent the I/O thread from blocking on awaitReady 
	 */
	 
	public synchronized void cancel()
	{
		cancelled = true;
		this.notify();
	}
	
	/**
	 * Called on the worker thread to wait for completion notification from 
	 * the I/O.
	 */
	
	public synchronized void awaitCompletion()
	{	
		while (!done && !interrupted)
		{
			try { wait(); }
			catch (InterruptedException e) {}
		}
		// done is consumed; interrupted stays set until the next start.
		done = false;
		
		// Forward timed out events to the worker thread
		
		if (interrupted) StreamTransfer.setError(owner, new InterruptedIOException(
			"Connection interrupted: " + StreamTransfer.getConnection(owner).getURL()));
	}
	
	/**
	 * All flags are guarded by this object's monitor.
	 */
	private boolean ready, done, cancelled, interrupted;
	private Ticker timer;
	private final StreamTransfer owner;
}
