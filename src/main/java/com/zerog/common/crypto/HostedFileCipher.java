package com.zerog.common.crypto;

import java.io.IOException;
import java.io.InputStream;
import java.util.Arrays;

/**
 * Recognises hosted files encrypted with the ZG/HFC scheme
 */

public class HostedFileCipher
{
	/** Magic header written before the encrypted body **/
	
	public static final byte[] HEADER = {(byte) 0xC3, 'H', 'F', 'C'};
	
	/**
	 * Peek at the start of a stream that supports mark/reset
	 */
	
	public static boolean isEncrypted(InputStream in) throws IOException
	{
		in.mark(HEADER.length);
		byte[] head = in.readNBytes(HEADER.length);
		in.reset();
		return Arrays.equals(head, HEADER);
	}
}
