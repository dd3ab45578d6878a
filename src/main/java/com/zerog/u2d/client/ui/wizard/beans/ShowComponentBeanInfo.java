/*
 * Ties ShowComponentBean to its customizer and controller in one WizardBeanDescriptor.
 */
package com.zerog.u2d.client.ui.wizard.beans;

import java.beans.BeanDescriptor;

import unnamed.WizardBeanDescriptor;
import unnamed.WizardBeanInfo;

public class ShowComponentBeanInfo extends WizardBeanInfo {
  
  public BeanDescriptor getBeanDescriptor() {
    return new WizardBeanDescriptor( ShowComponentBean.class, ShowComponentCustomizer.class, ShowComponentController.class );
  }
}
