/*
 * Ties CannotConnectZGBean to its customizer and controller classes through a single
 * WizardBeanDescriptor carrying all three.
 */
package com.zerog.u2d.client.ui.wizard.beans;

import java.beans.BeanDescriptor;

import unnamed.WizardBeanDescriptor;
import unnamed.WizardBeanInfo;

public class CannotConnectZGBeanInfo extends WizardBeanInfo
{
	public BeanDescriptor getBeanDescriptor()
	{
		return new WizardBeanDescriptor(CannotConnectZGBean.class, CannotConnectZGCustomizer.class, CannotConnectZGController.class);
	}
}
