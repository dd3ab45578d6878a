/*
 * Event carrying one ProxySettings object, with no kind code, from its source.
 */
package unnamed;

import java.util.EventObject;

public class SettingEvent extends EventObject 
{	
	public SettingEvent(Object source, ProxySettings settings)
	{
		super(source);
		this.settings = settings;
	}
	
	public ProxySettings settings;
}
