/*
 * Builds a page from a BeanInfo class: it instantiates that class, reads its WizardBeanDescriptor,
 * creates the bean, customizer and controller, then links them together.
 */
package unnamed;

import java.beans.BeanInfo;

/**
 * The live bean, customizer and controller of one page, made from its bean info
 */

public class WizBeanInfo
{
	public WizBeanInfo(Class beanInfoClass)
	{
		try
		{
			// Each class needs a no-argument constructor; a wrong descriptor or part type, or any
			// construction failure, becomes a FatalError naming the class.
			WizardBeanDescriptor descriptor = (WizardBeanDescriptor)
				((BeanInfo) beanInfoClass.newInstance()).getBeanDescriptor();
			bean = descriptor.getBeanClass().newInstance();
			customizer = (WizardCustomizer) descriptor.getCustomizerClass().newInstance();
			controller = (WizardController) descriptor.getControllerClass().newInstance();
		}
		catch (Exception e)
		{
			throw new FatalError("Unable to create the page " + beanInfoClass.getName() + ": " + e);
		}
		// Linking runs only after all three parts are built, so a failure leaves nothing
		// half-linked.
		controller.setBean(bean);
		customizer.setObject(bean);
		customizer.setController(controller);
	}
	
	public String getName()
	{
		return customizer.getName();
	}
	
	public Object bean;
	public WizardCustomizer customizer;
	public WizardController controller;
}
