/*
 * Ties CannotConnectDevBean to its customizer and controller classes by returning a
 * WizardBeanDescriptor that carries all three.
 */
package com.zerog.u2d.client.ui.wizard.beans;

import java.beans.BeanDescriptor;

import unnamed.WizardBeanDescriptor;
import unnamed.WizardBeanInfo;

public class CannotConnectDevBeanInfo extends WizardBeanInfo
{
	public BeanDescriptor getBeanDescriptor()
	{
		return new WizardBeanDescriptor(CannotConnectDevBean.class, CannotConnectDevCustomizer.class, CannotConnectDevController.class);
	}
}
