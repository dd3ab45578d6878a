package com.zerog.u2d.client.ui.wizard.beans;

import unnamed.BeanController;
import unnamed.Outcome;
import unnamed.ResultListener;

public class UpdateNotAvailController extends BeanController implements ResultListener {
  
  private UpdateNotAvailBean bean;
  
  public void setObject( Object object ) {
    if( bean == null ) {
      bean = (UpdateNotAvailBean) object;
    }
  }
  
  public void onResult( Outcome outcome ) {
    setButtonsEnabled( false, false, true );
    setBusy( false );
    setButtonsBusy( false, false, false );
    
    bean.setContactInfo( outcome.contactInfo );
    bean.setStatus( outcome.status );
    bean.setProductName( outcome.productName );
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
    setButtonsEnabled( false, false, false );
    setBusy( true );
    setButtonsBusy( true, true, true );
    shutDown();
  }
}
