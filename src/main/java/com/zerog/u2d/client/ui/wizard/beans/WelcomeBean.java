package com.zerog.u2d.client.ui.wizard.beans;

import unnamed.WizardBean;
import unnamed.ProxySettings;

/**
 * This bean holds initialization data.
 */
 
public class WelcomeBean extends WizardBean {
  
  public String        productName;
  /**
   * Starts non-null, and stays so unless setProxySettings is given null.
   */
  public ProxySettings proxySettings = new ProxySettings();
  
  public void setProductName( String newName ) {
    // Save old value
    String oldName = productName;
    
    // Adjust value
    productName = newName;
    
    // Notify listeners
    firePropertyChange( "productName", oldName, newName );
  }
  
  public void setProxySettings( ProxySettings newProxySettings ) {
    // Save old value
    ProxySettings oldProxySettings = proxySettings;
    
    // Adjust value
    proxySettings = newProxySettings;
    
    // Notify listeners
    firePropertyChange( "proxySettings", oldProxySettings, newProxySettings );
  }
  
}
