/*
 * Holds the product name for the action error page; setMessage just fires a message change with a
 * null old value and stores nothing.
 */
package com.zerog.u2d.client.ui.wizard.beans;

import unnamed.WizardBean;

/**
	  Holds the text for the action error page.
*/
public class ExecutingActionErrorBean extends WizardBean {

  public String productName;

  public void setProductName(String s) {
    String old = productName;
    productName = s;
    firePropertyChange("productName", old, productName);
  }

  public void setMessage(String s) {
    firePropertyChange("message", null, s);
  }

}
