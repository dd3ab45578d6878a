package com.zerog.u2d.client.ui.wizard.beans;

import unnamed.WizardBean;
import unnamed.Record;

/**
 * This bean is responsible for holding data about why no update is available.
 */
 
public class UpdateNotAvailBean extends WizardBean {
  
  // Data values
  public int    status = -1;
  public String productName;
  private Record   contactInfo;
  
  /**
   * The customizer treats 0 as up to date and every other value, including the initial -1, as not
   * available. Values are boxed because property events carry objects.
   */
  public void setStatus( int newStatus ) {
    // Save old value
    int oldStatus = status;
    
    // Adjust value
    status = newStatus;
    
    // Notify listeners
    firePropertyChange( "status", new Integer( oldStatus ), new Integer( newStatus ) );
  }
  
  public void setProductName( String newName ) {
    // Save old value
    String oldName = productName;
    
    // Adjust value
    productName = newName;
    
    // Notify listeners
    firePropertyChange( "productName", oldName, newName );
  }
  
  public void setContactInfo( Record newRecord ) {
    // Save old value
    Record oldRecord = contactInfo;
    
    // Adjust value
    contactInfo = newRecord;
    
    // Notify listeners
    firePropertyChange( "contactInfo", oldRecord, newRecord );
  }
  
}
