/*
 * Handles the welcome step. onProxyChanged enables the second and third buttons and stores the
 * event's product name and proxy settings in the bean. onNext marks the page busy and dispatches
 * an IndexEvent, and onExit disables and locks all buttons before quitting.
 */
package com.zerog.u2d.client.ui.wizard.beans;

import unnamed.WizardController;
import unnamed.IndexEvent;
import unnamed.ProxyEvent;
import unnamed.ProxyListener;

/**
 * This bean controller provides action handlers for this step.
 */

public class WelcomeController extends WizardController implements ProxyListener {
  
  private WelcomeBean bean;
  
  public void setBean( Object object ) {
    if( bean == null ) {
      bean = (WelcomeBean) object;
    }
  }
  
  
  public void onProxyChanged( ProxyEvent proxyEvent ) {
    setButtonsEnabled( false, true, true );
    setBusy( false );
    setButtonsBusy( false, false, false );
    
    bean.setProductName( proxyEvent.name );
    bean.setProxySettings( proxyEvent.settings );
  }
  
  public void initDefaultButton() {
    setDefaultButton( 1 );
  }
  
  public void onPrevious() {
  }
  
  public void onNext() {
    setBusy( true );
    setButtonsBusy( true, true, true );
    
    // The busy state stays set after dispatch; onProxyChanged is the call in this class that
    // clears it.
    dispatcher.dispatch( new IndexEvent( this, 0 ) );
  }
  
  public void onExit() {
    setButtonsEnabled( false, false, false );
    setBusy( true );
    setButtonsBusy( true, true, true );
    
    quit();
  }
}
