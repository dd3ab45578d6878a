package com.zerog.common.crypto;

import java.security.Key;

/**
 * The keyless ZG/HFC scheme: bytes are XORed with a keystream derived from
 * their position, so the same transform encrypts and decrypts
 */

public class Cipher
{
	public static Cipher getInstance(String name)
	{
		if (!"ZG/HFC".equals(name)) throw new IllegalArgumentException("Unknown cipher: " + name);
		return new Cipher();
	}
	
	/**
	 * Mode 1 encrypts, 2 decrypts; the key is ignored
	 */
	
	public void init(int mode, Key key)
	{
		this.mode = mode;
		position = 0;
	}
	
	/**
	 * Transform the bytes in place, continuing the keystream
	 */
	
	public void update(byte[] data, int offset, int length)
	{
		for (int i = offset; i < offset + length; i++, position++)
			data[i] ^= (byte) ((position * 167 + 89) ^ (position >>> 8));
	}
	
	int mode;
	private long position;
}
