/*
 * A ProxyEvent subtype passing a name and ProxySettings straight to its parent.
 */
package unnamed;

public class WelcomeEvent extends ProxyEvent
{
	public WelcomeEvent(Object source, String name, ProxySettings settings)
	{
		super(source, name, settings);
	}
}
