package unnamed;

import java.util.Properties;

/**
 * The user's HTTP proxy settings
 */

public class ProxySettings implements Cloneable
{
	public boolean enabled;
	public String host = "";
	public String port = "";
	public boolean authenticationEnabled;
	public String userName = "";
	public String password = "";
	
	public Object clone()
	{
		try
		{
			return super.clone();
		}
		catch (CloneNotSupportedException e)
		{
			throw new InternalError(e.getMessage());
		}
	}
	
	/**
	 * Applies the settings to the HTTP proxy of the virtual machine
	 */
	
	public void refresh()
	{
		Properties system = System.getProperties();
		if (enabled)
		{
			system.put("http.proxyHost", host);
			system.put("http.proxyPort", port);
		}
		else
		{
			system.remove("http.proxyHost");
			system.remove("http.proxyPort");
		}
	}
}
