package unnamed;

/**
 * Base of the page views
 */

public abstract class WizardCustomizer extends GridBagContainer
{
	public abstract void setObject(Object bean);
	public abstract void setController(WizardController controller);
}
