package com.zerog.common.debug;

/**
 * Debug output, written to stderr when the powerupdate.debug system property is true
 */

public class DEBUG
{
	public static boolean enabled;
	
	public static void init()
	{
		enabled = Boolean.getBoolean("powerupdate.debug");
	}
	
	public static void log(String message)
	{
		if (enabled) System.err.println(message);
	}
	
	public static void logException(Throwable error)
	{
		if (enabled) error.printStackTrace();
	}
}
