package com.zerog.u2d.client.ui.wizard.beans;

import java.beans.BeanDescriptor;

import unnamed.WizardBeanDescriptor;
import unnamed.WizardBeanInfo;

/**
 * Ties CheckingUdBean to its customizer and controller classes through one WizardBeanDescriptor.
 */
public class CheckingUdBeanInfo extends WizardBeanInfo
{
	public BeanDescriptor getBeanDescriptor()
	{
		return new WizardBeanDescriptor(CheckingUdBean.class, CheckingUdCustomizer.class, CheckingUdController.class);
	}
}
