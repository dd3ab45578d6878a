/*
 * Puts an arbitrary component on the page. showComponent disables all three buttons, clears the
 * busy state and stores the component in the bean, whose "component" event makes
 * ShowComponentCustomizer swap it in.
 */
package com.zerog.u2d.client.ui.wizard.beans;

import java.awt.Component;

import unnamed.WizardController;
import unnamed.ShowComponentListener;

/**
 * This bean controller interacts with the ShowComponentBean.
 */

public class ShowComponentController extends WizardController implements ShowComponentListener {
  
  private ShowComponentBean bean;
  
  public void setBean( Object object ) {
    if( bean == null ) {
      bean = (ShowComponentBean) object;
    }
  }
 
  public void showComponent( Component component ) {
    setButtonsEnabled( false, false, false );
    setBusy( false );
    setButtonsBusy( false, false, false );

    bean.setComponent( component );
  }
  
  public void initDefaultButton() {
    setDefaultButton( 2 );
  }
  
  public void onPrevious() {
    // no action
  }
  
  public void onNext() {
    // no action
  }
  
  /**
   * Exit is the only handler here that acts; it calls quit.
   */
  public void onExit() {
    quit();
  }
}
