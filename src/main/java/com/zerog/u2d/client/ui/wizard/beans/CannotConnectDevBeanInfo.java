package com.zerog.u2d.client.ui.wizard.beans;

import java.beans.BeanDescriptor;

import unnamed.WizardBeanDescriptor;
import unnamed.WizardBeanInfo;

public class CannotConnectDevBeanInfo extends WizardBeanInfo
{
	public static Class beanClass;
	public static Class customizerClass;
	public static Class controllerClass;

	public BeanDescriptor getBeanDescriptor()
	{
		Class beanClass = this.beanClass != null ? this.beanClass : (this.beanClass = classForName("com.zerog.u2d.client.ui.wizard.beans.CannotConnectDevBean"));
		Class customizerClass = this.customizerClass != null ? this.customizerClass : (this.customizerClass = classForName("com.zerog.u2d.client.ui.wizard.beans.CannotConnectDevCustomizer"));
		Class controllerClass = this.controllerClass != null ? this.controllerClass : (this.controllerClass = classForName("com.zerog.u2d.client.ui.wizard.beans.CannotConnectDevController"));

		return new WizardBeanDescriptor(beanClass, customizerClass, controllerClass);
	}

	public static Class classForName(String name)
	{
		try
		{
			return Class.forName(name);
		}
		catch (ClassNotFoundException e)
		{
			throw new NoClassDefFoundError(e.getMessage());
		}
	}
}
