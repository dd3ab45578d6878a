package com.zerog.u2d.client.ui.wizard.beans;

import java.beans.BeanDescriptor;

import unnamed.WizardBeanDescriptor;
import unnamed.WizardBeanInfo;

/*
  Describes the bean together with its customizer and controller.
*/
public class ExeDownloadedBeanInfo extends WizardBeanInfo {

  /**
   * @see WizardBeanInfo#getBeanDescriptor
   */
  public BeanDescriptor getBeanDescriptor() {
    // Ties the bean to its page view and controller, in the order bean, customizer, controller.
    return new WizardBeanDescriptor(ExeDownloadedBean.class, ExeDownloadedCustomizer.class, ExeDownloadedController.class);
  }
}
