package com.zerog.u2d.client.ui.wizard.beans;

import java.awt.Component;

import unnamed.BeanController;
import unnamed.ShowComponentListener;

/**
 * This bean controller interacts with the ShowComponentBean.
 */

public class ShowComponentController extends BeanController implements ShowComponentListener {
  
  private ShowComponentBean bean;
  
  public void setObject( Object object ) {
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
  
  public void onNext() {
    advance( 2 );
  }
  
  public void onShow() {
    // no action
  }
  
  public void onHide() {
    // no action
  }
  
  public void onFinish() {
    close();
  }
}
