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
    return new WizardBeanDescriptor(beanClass == null ? (beanClass = classForName("com.zerog.u2d.client.ui.wizard.beans.ExeDownloadedBean")) : beanClass,
        customizerClass == null ? (customizerClass = classForName("com.zerog.u2d.client.ui.wizard.beans.ExeDownloadedCustomizer")) : customizerClass,
        controllerClass == null ? (controllerClass = classForName("com.zerog.u2d.client.ui.wizard.beans.ExeDownloadedController")) : controllerClass);
  }

  /* Support methods & data */

  public static Class beanClass;
  public static Class customizerClass;
  public static Class controllerClass;

  public static Class classForName(String clsName) {
    try {
      return Class.forName(clsName);
    } catch (ClassNotFoundException e) {
      throw new NoClassDefFoundError(e.getMessage());
    }
  }
}
