/*
 * Event pairing a name with a ProxySettings, stored from the proxy argument as settings.
 */
package unnamed;

import java.util.EventObject;

public class ProxyEvent extends EventObject 
{	
	public ProxyEvent(Object source, String name, ProxySettings proxy)
	{
		super(source);
		this.name = name;
		this.settings = proxy;
	}
	
	public String name;
	public ProxySettings settings;
}
