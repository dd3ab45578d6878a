package com.zerog.u2d.client.ui.wizard.beans;

import unnamed.Record;
import unnamed.WizardBean;

/**
	  A bean which can hold error information.
*/
public class ErrorBean extends WizardBean {

  /**
   * A general error/status message.
   */
  private String message;

  /**
   * Contact information.
   */
  private Record contactInfo;

  /**
   * @see #message
   */
  public void setMessage(String m) {
    String old = message;
    message = m;
    // The old value is captured before assignment so listeners get both old and new.
    firePropertyChange("message", old, message);
  }

  /**
   * @see #contactInfo
   */
  public void setContactInfo(Record info) {
    Record old = contactInfo;
    contactInfo = info;
    // Same old-then-new pattern as setMessage.
    firePropertyChange("contactInfo", old, contactInfo);
  }
}
