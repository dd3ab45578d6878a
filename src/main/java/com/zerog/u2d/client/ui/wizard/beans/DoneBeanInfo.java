package com.zerog.u2d.client.ui.wizard.beans;

import java.beans.BeanDescriptor;

import unnamed.WizardBeanDescriptor;
import unnamed.WizardBeanInfo;

/**
 * Ties DoneBean to its customizer and controller classes through one WizardBeanDescriptor.
 */
public class DoneBeanInfo extends WizardBeanInfo
{
	public BeanDescriptor getBeanDescriptor()
	{
		return new WizardBeanDescriptor(DoneBean.class, DoneCustomizer.class, DoneController.class);
	}
}
