package com.zerog.common.runtime;

/**
 * The platform families the client tells apart, read from the system properties
 */

public class Platform
{
	public static final Platform WINDOWS = new Platform("Windows");
	public static final Platform MACINTOSH = new Platform("Mac");
	public static final boolean IS_MACINTOSH = MACINTOSH.isCurrent();
	
	private final String prefix;
	
	private Platform(String prefix)
	{
		this.prefix = prefix;
	}
	
	public boolean isCurrent()
	{
		return System.getProperty("os.name", "").startsWith(prefix);
	}
}
