/*
 * Identifies the running operating system from os.name, returning the shared constant on a match
 * so isCurrent can compare by identity. Mac OS X matches by prefix, Linux and classic Mac OS by
 * exact name, and any other name gets a fresh OS.
 */
package com.zerog.common.runtime;

/**
 * The operating systems the client tells apart, read from the system properties
 */

public class OS
{
	public static final OS LINUX = new OS("Linux");
	public static final OS MACOS_X = new OS("Mac OS X");
	public static final OS MACOS_CLASSIC = new OS("Mac OS");
	/**
	 * Declared after the constants, because static fields initialise in order and find reads their
	 * tags.
	 */
	public static final OS current = find(System.getProperty("os.name", ""));
	
	private final String tag;
	
	private OS(String tag)
	{
		this.tag = tag;
	}
	
	private static OS find(String name)
	{
		if (name.equals(LINUX.tag)) return LINUX;
		if (name.startsWith(MACOS_X.tag)) return MACOS_X;
		if (name.equals(MACOS_CLASSIC.tag)) return MACOS_CLASSIC;
		return new OS(name);
	}
	
	public boolean isCurrent()
	{
		return this == current;
	}
	
	public String getTag()
	{
		return tag;
	}
}
