/*
 * Ties UpdateAvailableBean to UpdateAvailableCustomizer and UpdateAvailableController in one
 * WizardBeanDescriptor.
 */
package com.zerog.u2d.client.ui.wizard.beans;

import java.beans.BeanDescriptor;

import unnamed.WizardBeanDescriptor;
import unnamed.WizardBeanInfo;

public class UpdateAvailableBeanInfo extends WizardBeanInfo {
  
  public BeanDescriptor getBeanDescriptor() {
    return new WizardBeanDescriptor( UpdateAvailableBean.class, UpdateAvailableCustomizer.class, UpdateAvailableController.class );
  }
}
