/*
 * Transforms a stream while it is read by passing each chunk through one Cipher whose keystream
 * position carries over between calls, so all reads must go through this stream in order. In
 * decrypt mode the hosted-file header is discarded once, before the first bytes are returned.
 */
package com.zerog.common.crypto;

import java.io.FilterInputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * Passes the bytes read through a Cipher; when decrypting, the
 * hosted file header is skipped first
 */

public class CipherInputStream extends FilterInputStream
{
	public CipherInputStream(InputStream in, Cipher cipher)
	{
		super(in);
		this.cipher = cipher;
		// Only decrypt mode, 2, expects the header in front of the body.
		skipHeader = cipher.mode == 2;
	}
	
	public int read() throws IOException
	{
		byte[] data = new byte[1];
		return read(data, 0, 1) > 0 ? data[0] & 0xFF : -1;
	}
	
	public int read(byte[] data, int offset, int length) throws IOException
	{
		if (skipHeader)
		{
			// readNBytes blocks until the whole header is read or the stream ends.
			in.readNBytes(HostedFileCipher.HEADER.length);
			skipHeader = false;
		}
		int count = in.read(data, offset, length);
		// Only the bytes actually read are transformed, which keeps the keystream aligned with the
		// data; end of stream (-1) passes through untouched.
		if (count > 0) cipher.update(data, offset, count);
		return count;
	}
	
	private final Cipher cipher;
	private boolean skipHeader;
}
