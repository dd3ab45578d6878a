/*
 * Adapts StreamTransfer's reads to InputStream: each read blocks until the I/O thread fills the
 * buffer, and close ends that thread's read loop.
 */
package unnamed;

import java.io.IOException;
import java.io.InputStream;

public class TransferInputStream extends InputStream
{
	public TransferInputStream(StreamTransfer owner)
	{
		transfer = owner;
	}
	
	public int read(byte[] buffer, int offset, int length)
		throws IOException
	{
		return transfer.readBuffer(buffer, offset, length);
	}
	
	public int read() throws IOException
	{
		byte[] buffer = new byte[1];
		// The 0xFF mask maps byte -1 to 255, keeping it distinct from end of stream.
		if (transfer.readBuffer(buffer, 0, 1) > -1) return buffer[0] & 0xFF;
		else return -1;
	}
	
	public int read(byte[] buffer) throws IOException
	{
		return transfer.readBuffer(buffer, 0, buffer.length);
	}
	
	public void close() throws IOException
	{
		transfer.cancelRead();
	}
	
	private StreamTransfer transfer;
}
