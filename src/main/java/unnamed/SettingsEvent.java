/*
 * Event pairing an integer kind, from the type argument, with a ProxySettings object.
 */
package unnamed;

import java.util.EventObject;

public class SettingsEvent extends EventObject 
{	
	public SettingsEvent(Object source, int type, ProxySettings settings)
	{
		super(source);
		this.kind = type;
		this.settings = settings;
	}
	
	public int kind;
	public ProxySettings settings;
}
