/*
 * Displays whatever component the bean holds, filling the whole panel with it. setObject picks up
 * the bean's current component once. After that, each "component" event reloads the component from
 * the bean and replaces the panel's contents.
 */
package com.zerog.u2d.client.ui.wizard.beans;

import java.awt.Component;
import java.awt.GridBagConstraints;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;

import unnamed.WizardController;
import unnamed.WizardCustomizer;

/**
 * This customizer is responsible for showing the components passed down from the controller.
 */

public class ShowComponentCustomizer extends WizardCustomizer implements PropertyChangeListener {
  
  // Widgets
  private Component component;

  // Widget data
  private ShowComponentBean bean;
  
  public String getName() {
    return ShowComponentCustomizer.class.getName();
  }
  
  public void setObject( Object object ) {
    if( bean == null ) {
      bean = (ShowComponentBean) object;
      bean.addPropertyChangeListener( this );
      
      loadComponent();
      layoutComponent();
    }
  }
  
  public void setController( WizardController controller ) {
  }
  
  private void loadComponent() {
    component = bean.component;
  }
  
  private void layoutComponent() {
    // A null component leaves the current contents in place, so setting the bean's component to
    // null does not empty the page.
    if( component != null ) {
      if( getComponentCount() > 0 ) {
        // If there is already a component in the panel, remove it
        removeAll();
      }

      addComponentWithInsetValues( component, 0, 0, 1, 1, GridBagConstraints.BOTH, 0, 0, 0, 0, GridBagConstraints.CENTER, 1.0, 1.0 );
    }
  }

  public void propertyChange( PropertyChangeEvent event ) {
    if( event.getPropertyName().equals( "component" ) ) {
      component = bean.component;
      layoutComponent();
      // Re-lays out the panel so the new child is sized and shown.
      validate();
    }
  }
}
