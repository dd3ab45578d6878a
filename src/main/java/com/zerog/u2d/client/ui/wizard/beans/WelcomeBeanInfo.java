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
    return new WizardBeanDescriptor(
      beanClass == null ? 
        beanClass = classForName( "com.zerog.u2d.client.ui.wizard.beans.WelcomeBean" ) : 
        beanClass,
      customizerClass == null ? 
        customizerClass = classForName( "com.zerog.u2d.client.ui.wizard.beans.WelcomeCustomizer" ) : 
        customizerClass,
      controllerClass == null ? 
        controllerClass = classForName( "com.zerog.u2d.client.ui.wizard.beans.WelcomeController" ) : 
        controllerClass
    );
  }
  
  
  // Looks up a class by name for the cached class fields
  public static Class classForName( String className ) {
    try {
      return Class.forName( className );
    }
    catch( ClassNotFoundException exception ) {
      throw new NoClassDefFoundError( exception.getMessage() );
    }
  }
  
  public static Class  beanClass;
  public static Class  customizerClass;
  public static Class  controllerClass;
}
