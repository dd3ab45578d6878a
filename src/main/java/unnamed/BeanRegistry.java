package unnamed;

import java.awt.Container;

/**
 * Holds the view of each page as a card
 */

public class BeanRegistry extends CardPanel implements WizardPage
{
	public void addBean(String name, WizBeanInfo info)
	{
		add(info.customizer, name);
	}
	
	public void showBean(String name)
	{
		showCard(name);
	}
	
	public Container getContainer()
	{
		return this;
	}
}
