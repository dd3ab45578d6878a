package com.zerog.u2d.client.ui.wizard.beans;

import unnamed.WizardController;
import unnamed.Step;
import unnamed.StepListener;
import unnamed.UpdateEvent;

/**
 * This bean controller interacts with the UpdateAvailableBean.
 */

public class UpdateAvailableController extends WizardController implements StepListener {
  
  private UpdateAvailableBean bean;
  
  public void setBean( Object object ) {
    if( bean == null ) {
      bean = (UpdateAvailableBean) object;
    }
  }
  
  
  public void onStep( Step step ) {
    setButtonsVisible( false, step.updateAllowed, true );
    setBusy( false );
    setButtonsDisabled( false, false, false );
    
    bean.setProductName( step.productName );
    bean.setMessage( step.message );
    bean.setContactInfo( step.contactInfo );
  }
  
  public void initDefaultButton() {
    setDefaultButton( 1 );
  }
  
  public void onPrevious() {
  }
  
  public void onNext() {
    setBusy( true );
    setButtonsDisabled( true, true, true );
    
    UpdateEvent removePanel = new UpdateEvent( this, 0 );
    dispatcher.dispatch( removePanel );
  }
  
  public void onExit() {
    setButtonsVisible( false, false, false );
    setBusy( true );
    setButtonsDisabled( true, true, true );
    quit();
  }
}
