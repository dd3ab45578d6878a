package com.zerog.u2d.client.ui.wizard.beans;

import unnamed.BeanController;
import unnamed.IndexEvent;
import unnamed.ProxyEvent;
import unnamed.ProxyListener;

/**
 * This bean controller provides action handlers for this step.
 */

public class WelcomeController extends BeanController implements ProxyListener {
  
  private WelcomeBean bean;
  
  public void setObject( Object object ) {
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
  
  public void onNext() {
    advance( 1 );
  }
  
  public void onShow() {
  }
  
  public void onHide() {
    setBusy( true );
    setButtonsBusy( true, true, true );
    
    IndexEvent indexEvent = new IndexEvent( this, 0 );
    dispatcher.dispatch( indexEvent );
  }
  
  public void onFinish() {
    setButtonsEnabled( false, false, false );
    setBusy( true );
    setButtonsBusy( true, true, true );
    
    shutDown();
  }
}
