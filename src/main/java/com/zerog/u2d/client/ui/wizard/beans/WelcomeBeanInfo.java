package com.zerog.u2d.client.ui.wizard.beans;

import java.beans.BeanDescriptor;

import unnamed.WizardBeanDescriptor;
import unnamed.WizardBeanInfo;

/**
 * This bean info class: (1) provides the bean descriptor, to provide
 * customizer and controller information.
 */

public class WelcomeBeanInfo extends WizardBeanInfo {
  
  public BeanDescriptor getBeanDescriptor() {
    // Pairs WelcomeBean with its customizer and controller classes in one descriptor.
    return new WizardBeanDescriptor( WelcomeBean.class, WelcomeCustomizer.class, WelcomeController.class );
  }
}
