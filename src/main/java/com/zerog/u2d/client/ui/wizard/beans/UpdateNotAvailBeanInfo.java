/*
 * Ties UpdateNotAvailBean to UpdateNotAvailCustomizer and UpdateNotAvailController in one
 * WizardBeanDescriptor.
 */
package com.zerog.u2d.client.ui.wizard.beans;

import java.beans.BeanDescriptor;

import unnamed.WizardBeanDescriptor;
import unnamed.WizardBeanInfo;

public class UpdateNotAvailBeanInfo extends WizardBeanInfo {
  
  public BeanDescriptor getBeanDescriptor() {
    return new WizardBeanDescriptor( UpdateNotAvailBean.class, UpdateNotAvailCustomizer.class, UpdateNotAvailController.class );
  }
}
