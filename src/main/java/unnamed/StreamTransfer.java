package unnamed;

import java.io.IOException;
import java.io.InputStream;
import java.io.InterruptedIOException;
import java.io.OutputStream;
import java.net.URLConnection;

/**
 * State management engine for IO between threads
 */

public class StreamTransfer extends Thread
{
	/**
	 * Connecting gets a third of the timeout, e.g. 30000 gives 10000; every other stage gets the
	 * full value. Each gate times out on its own.
	 */
	public StreamTransfer(URLConnection connection, long timeout)
	{
		this.connection = connection;
		this.connectGate = new TransferGate(this, timeout / 3);
		this.outputGate  = new TransferGate(this, timeout);
		this.writeGate   = new TransferGate(this, timeout);
		this.inputGate   = new TransferGate(this, timeout);
		this.readGate    = new TransferGate(this, timeout);
	}
	
	/**
	 * Execute stream IO on another thread
	 */

	public void run()
	{
		// Cleared at the start so an earlier run's error is not rethrown.
		error = null;
		try
		{
			// Stages run in a fixed order: connect, output, write loop, input, read loop. A stage
			// runs only when the worker starts its gate; a cancelled gate skips it.
			if (connectGate.awaitReady())
			{
				connection.connect();
				connectGate.complete();
			}
		
			if (outputGate.awaitReady())
			{
				OutputStream stream = connection.getOutputStream();
				outputGate.complete();
			
				try
				{
					// One write per writeBuffer call. cancelWrite ends the loop, and the stream is
					// then closed.
					do
					{
						if (writeGate.awaitReady())
						{
							stream.write(buffer, offset, length);
							writeGate.complete();
						}
						else buffer = null;
					}
					while (buffer != null);
				}
				finally
				{
					stream.close();
				}
			}
			
			if (inputGate.awaitReady())
			{
				InputStream stream = connection.getInputStream();
				inputGate.complete();
			
				try
				{
					// Reset so a -1 left by an earlier run does not skip the loop.
					bytesRead = 0;
					while (bytesRead > -1)
					{
						if (readGate.awaitReady())
						{
							// A -1 at end of stream ends the loop without waiting for cancelRead.
							bytesRead = stream.read(buffer, offset, length);
							readGate.complete();
						}
						else bytesRead = -1;
					}
				}
				finally
				{
					stream.close();
				}
			}
		}
		catch (IOException e)
		{
			// Completing every gate releases whichever one the worker waits on; awaitGate then
			// rethrows the error. run itself ends here.
			error = e;
			connectGate.complete();
			outputGate.complete();
			writeGate.complete();
			inputGate.complete();
			readGate.complete();
		}
	}
	
	/**
	 * Block until the connection is on-line - call on the worker thread
	 */
	
	public void awaitConnect() throws IOException
	{
		// The public methods run on the worker thread; run is the I/O thread.
		awaitGate(connectGate);
	}
	
	/**
	 * Block until ready to write data - call on the worker thread
	 */
	
	public void awaitOutputStream() throws IOException
	{
		// If awaitConnect was never called, this releases run from the connect stage;
		// getOutputStream then connects on its own.
		connectGate.cancel(); // Implicit
		awaitGate(outputGate);
	}
	
	/**
	 * Skip the output stage on the I/O thread - call on the worker thread
	 */
	 
	public void cancelOutput()
	{
		// A caller that sends no data must call this before awaitInput, or run stays held at the
		// output stage.
		outputGate.cancel();
	}
	
	/**
	 * End the write loop on the I/O thread - call on the worker thread
	 */
	
	public void cancelWrite()
	{
		writeGate.cancel();
	}
	
	/**
	 * Write an array of bytes to the stream - call on the worker thread.
	 */
	 
	public void writeBuffer(byte[] buffer, int offset, int length) throws IOException
	{
		// Fields reach run through the gate's monitor; the caller's array must not change until
		// this returns.
		this.buffer = buffer;
		this.offset = offset;
		this.length = length;
		awaitGate(writeGate);
	}
	
	/**
	 * Block until ready to read data - call on the worker thread
	 */
	
	public void awaitInput() throws IOException
	{
		// Earlier stages must already be started or cancelled. Otherwise run never reaches this
		// gate and the call ends at the gate's timeout.
		awaitGate(inputGate);
	}
	
	/**
	 * End the read loop on the I/O thread - call on the worker thread
	 */

	public void cancelRead()
	{
		readGate.cancel();
	}
	
	/**
	 * Read an array of bytes from the stream - call on the worker thread.
	 * The same buffer is populated as long as bytesRead >= 0.
	 */
	
	public int readBuffer(byte[] buffer, int offset, int length) throws IOException
	{
		// Once a read returns -1, later calls return -1 at once without involving the I/O thread.
		if (bytesRead > -1)
		{
			this.buffer = buffer;
			this.offset = offset;
			this.length = length;
			awaitGate(readGate);
		}
		return bytesRead;
	}
	
	private void awaitGate(TransferGate gate) throws IOException
	{
		// start arms the timeout. If it expires before complete, awaitCompletion records an
		// InterruptedIOException.
		gate.start();
		gate.awaitCompletion();
		if (error != null)
		{
			// After a timeout, all gates are cancelled so run's remaining awaitReady calls return
			// instead of blocking the I/O thread.
			if (error instanceof InterruptedIOException)
			{
				connectGate.cancel();
				outputGate.cancel();
				writeGate.cancel();
				inputGate.cancel();
				readGate.cancel();
			}
			// The error stays set, so every later awaitGate call rethrows it too.
			throw error;
		}
	}
	
	/**
	 * Record an error to be rethrown to the worker thread
	 */
	 
	public static IOException setError(StreamTransfer instance, IOException error)
	{
		// Static so TransferGate can set the private field; returns the same error.
		return instance.error = error;
	}
	
	/**
	 * Return the URLConnection used to service I/O
	 */
	
	public static URLConnection getConnection(StreamTransfer instance)
	{
		return instance.connection;
	}
	
	private URLConnection connection;
	/**
	 * One gate per stage, each with its own timeout.
	 */
	private TransferGate connectGate, inputGate, outputGate, readGate, writeGate;
	private int bytesRead;
	private byte[] buffer;
	private int offset, length;
	private IOException error;
}
