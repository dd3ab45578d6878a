/*
 * Describes a virtual machine by vendor name and version string, read for the running VM from
 * java.vendor and java.version. isCurrent needs both the vendor name and the exact version to
 * match the running VM.
 */
package com.zerog.common.runtime;

/**
 * The virtual machine the client runs on, read from the system properties
 */

public class VM
{
	public static final VM CURRENT = new VM(
		new Vendor(System.getProperty("java.vendor", "")), System.getProperty("java.version", ""));
	public static final VM SUN_1_1_3 = new VM(new Vendor("Sun Microsystems Inc."), "1.1.3");
	
	private final Vendor vendor;
	private final String version;
	
	private VM(Vendor vendor, String version)
	{
		this.vendor = vendor;
		this.version = version;
	}
	
	public Vendor getVendor()
	{
		return vendor;
	}
	
	public String getVersion()
	{
		return version;
	}
	
	public boolean isCurrent()
	{
		// Example: SUN_1_1_3 is current only when java.vendor is exactly the Sun name and
		// java.version is exactly 1.1.3; a version such as 1.1.3_01 does not match.
		return vendor.isCurrent() && version.equals(CURRENT.version);
	}
	
	public static class Vendor
	{
		public static final Vendor MICROSOFT = new Vendor("Microsoft Corp.");
		
		private final String name;
		
		private Vendor(String name)
		{
			this.name = name;
		}
		
		public boolean isCurrent()
		{
			// The property is read on every call rather than kept from construction.
			return name.equals(System.getProperty("java.vendor", ""));
		}
		
		public String toString()
		{
			return name;
		}
	}
}
