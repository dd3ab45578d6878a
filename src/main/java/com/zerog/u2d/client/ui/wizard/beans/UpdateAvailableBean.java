package com.zerog.u2d.client.ui.wizard.beans;

import unnamed.WizardBean;
import unnamed.Record;

/**
 * This bean holds data about an update available.
 */

public class UpdateAvailableBean extends WizardBean {
  
  /**
   * The customizer reads these public fields directly when building widgets. Change them through
   * the setters so listeners are notified.
   */
  public String   productName;
  public String   message;
  /**
   * Reaches the customizer only through the "contactInfo" event.
   */
  private Record contactInfo;
  
  public void setMessage( String newMessage ) {
    // Save old value
    String oldMessage = message;
    
    // Adjust value
    message = newMessage;
    
    // Notify listeners
    firePropertyChange( "message", oldMessage, newMessage );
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
