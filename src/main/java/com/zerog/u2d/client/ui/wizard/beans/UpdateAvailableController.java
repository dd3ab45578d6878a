/*
 * Drives the update-available step. onStep copies a step's product name, message and contact info
 * into the bean for the customizer to render. onNext and onExit lock the buttons before
 * dispatching an update or quitting.
 */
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
    // The middle button is enabled only when step.updateAllowed is true.
    setButtonsEnabled( false, step.updateAllowed, true );
    setBusy( false );
    setButtonsBusy( false, false, false );
    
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
    setButtonsBusy( true, true, true );
    
    // The page stays busy after dispatching; onStep is the call in this class that clears that
    // state again.
    dispatcher.dispatch( new UpdateEvent( this, 0 ) );
  }
  
  public void onExit() {
    setButtonsEnabled( false, false, false );
    setBusy( true );
    setButtonsBusy( true, true, true );
    quit();
  }
}
