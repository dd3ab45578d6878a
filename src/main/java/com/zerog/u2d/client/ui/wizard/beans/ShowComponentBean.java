package com.zerog.u2d.client.ui.wizard.beans;

import java.awt.Component;

import unnamed.WizardBean;

/**
 * This bean holds a component, and fires events when named properties on it are adjusted.
 */

public class ShowComponentBean extends WizardBean {
  
  public Component component;
  
  /**
   * The field is set before firing, so listeners that read bean.component, like
   * ShowComponentCustomizer, see the new value.
   */
  public void setComponent( Component newComponent ) {
    // Remember old component
    Component oldComponent = this.component;
    
    // Adjust component
    this.component = newComponent;
    
    // Notify listeners
    firePropertyChange( "component", oldComponent, newComponent );
  }
  
}
