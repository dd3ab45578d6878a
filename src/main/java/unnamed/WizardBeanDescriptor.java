package unnamed;

import java.beans.BeanDescriptor;

/**
 * Names the bean, customizer and controller classes of a page
 */

public class WizardBeanDescriptor extends BeanDescriptor
{
	public WizardBeanDescriptor(Class beanClass, Class customizerClass, Class controllerClass)
	{
		super(beanClass, customizerClass);
		this.controllerClass = controllerClass;
	}
	
	public Class getControllerClass()
	{
		return controllerClass;
	}
	
	private Class controllerClass;
}
