/*
 * Drives the no-update page. onResult copies an outcome's contact info, status and product name
 * into the bean for the customizer to show, leaving only the third button enabled. onExit disables
 * and locks every button and then quits.
 */
package com.zerog.u2d.client.ui.wizard.beans;

import unnamed.WizardController;
import unnamed.Outcome;
import unnamed.ResultListener;

public class UpdateNotAvailController extends WizardController implements ResultListener {
  
  private UpdateNotAvailBean bean;
  
  public void setBean( Object object ) {
    if( bean == null ) {
      bean = (UpdateNotAvailBean) object;
    }
  }
  
  public void onResult( Outcome outcome ) {
    setButtonsEnabled( false, false, true );
    setBusy( false );
    setButtonsBusy( false, false, false );
    
    bean.setContactInfo( outcome.contactInfo );
    // Status is set after contact info, so the title changes after the contact panel has been
    // refreshed.
    bean.setStatus( outcome.status );
    bean.setProductName( outcome.productName );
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
  
  public void onExit() {
    setButtonsEnabled( false, false, false );
    setBusy( true );
    setButtonsBusy( true, true, true );
    quit();
  }
}
