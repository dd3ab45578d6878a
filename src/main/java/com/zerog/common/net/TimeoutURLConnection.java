package com.zerog.common.net;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URL;
import java.net.URLConnection;

import unnamed.StreamTransfer;
import unnamed.TransferInputStream;
import unnamed.TransferOutputStream;

/**
 * URLConnection whose I/O runs on a StreamTransfer thread, so a stalled
 * server ends in an InterruptedIOException after the timeout
 */

public class TimeoutURLConnection extends URLConnection
{
	public TimeoutURLConnection(URL url, long timeout) throws IOException
	{
		super(url);
		connection = url.openConnection();
		transfer = new StreamTransfer(connection, timeout);
		transfer.setDaemon(true);
	}
	
	public void connect() throws IOException
	{
		if (!connected)
		{
			begin();
			transfer.awaitConnect();
			connected = true;
		}
	}
	
	/**
	 * Open the request body - the I/O thread connects implicitly
	 */
	
	public OutputStream getOutputStream() throws IOException
	{
		begin();
		transfer.awaitOutputStream();
		connected = output = true;
		return new TransferOutputStream(transfer);
	}
	
	/**
	 * Open the response - without a request body the output stage is skipped
	 */
	
	public InputStream getInputStream() throws IOException
	{
		if (!output)
		{
			connect();
			transfer.cancelOutput();
		}
		transfer.awaitInput();
		return new TransferInputStream(transfer);
	}
	
	public void setRequestProperty(String key, String value)
	{
		connection.setRequestProperty(key, value);
	}
	
	public void setDoOutput(boolean doOutput)
	{
		connection.setDoOutput(doOutput);
	}
	
	public String getHeaderField(String name)
	{
		return connection.getHeaderField(name);
	}
	
	private void begin()
	{
		if (transfer.getState() == Thread.State.NEW) transfer.start();
	}
	
	private final URLConnection connection;
	private final StreamTransfer transfer;
	private boolean output;
}
