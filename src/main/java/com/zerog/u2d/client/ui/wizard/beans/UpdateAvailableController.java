package com.zerog.u2d.client.ui.wizard.beans;

import unnamed.BeanController;
import unnamed.Step;
import unnamed.StepListener;
import unnamed.UpdateEvent;

/**
 * This bean controller interacts with the UpdateAvailableBean.
 */

public class UpdateAvailableController extends BeanController implements StepListener {
  
  private UpdateAvailableBean bean;
  
  public void setObject( Object object ) {
    if( bean == null ) {
      bean = (UpdateAvailableBean) object;
    }
  }
  
  
  public void onStep( Step step ) {
    setButtonsEnabled( false, step.updateAllowed, true );
    setBusy( false );
    setButtonsBusy( false, false, false );
    
    bean.setProductName( step.productName );
    bean.setMessage( step.message );
    bean.setContactInfo( step.contactInfo );
  }
  
  public void onNext() {
    advance( 1 );
  }
  
  public void onShow() {
  }
  
  public void onHide() {
    setBusy( true );
    setButtonsBusy( true, true, true );
    
    UpdateEvent removePanel = new UpdateEvent( this, 0 );
    dispatcher.dispatch( removePanel );
  }
  
  public void onFinish() {
    setButtonsEnabled( false, false, false );
    setBusy( true );
    setButtonsBusy( true, true, true );
    shutDown();
  }
}
