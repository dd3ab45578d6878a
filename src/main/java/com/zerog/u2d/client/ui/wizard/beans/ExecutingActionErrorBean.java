package com.zerog.u2d.client.ui.wizard.beans;

import unnamed.WizardBean;

/**
	  Holds the text for the action error page.
*/
public class ExecutingActionErrorBean extends WizardBean {

  public String errorText;

  public void setProductName(String s) {
    String old = errorText;
    errorText = s;
    firePropertyChange("productName", old, errorText);
  }

  public void setMessage(String s) {
    firePropertyChange("message", null, s);
  }

}
