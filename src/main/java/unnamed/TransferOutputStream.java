/*
 * Adapts StreamTransfer's writes to OutputStream: each write blocks until the I/O thread has
 * written the bytes, and close ends that thread's write loop.
 */
package unnamed;

import java.io.IOException;
import java.io.OutputStream;

public class TransferOutputStream extends OutputStream
{
	public TransferOutputStream(StreamTransfer owner)
	{
		transfer = owner;
	}
	
	public void write(byte[] buffer) throws IOException
	{
		transfer.writeBuffer(buffer, 0, buffer.length);
	}
	
	public void write(int data) throws IOException 
	{
		// The cast keeps only the low eight bits, as OutputStream.write(int) requires.
		byte[] buffer = {(byte) data};
		transfer.writeBuffer(buffer, 0, 1);
	}
	
	public void write(byte[] buffer, int offset, int length)
		throws IOException
	{
		transfer.writeBuffer(buffer, offset, length);
	}
	
	public void close() throws IOException 
	{
		transfer.cancelWrite();
	}
	
	private StreamTransfer transfer;
}
