/*
 * A SettingsEvent passing a type code and ProxySettings through unchanged.
 */
package unnamed;

public class CannotConnectZGEvent extends SettingsEvent
{
	public CannotConnectZGEvent(Object source, int type, ProxySettings settings)
	{
		super(source, type, settings);
	}
}
