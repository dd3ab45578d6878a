package com.zerog.u2d.client.ui.wizard.beans;

import unnamed.WizardBean;

/**
  A bean which holds information on the current phase of the update.
*/
public class ExecutingActionBean extends WizardBean {

  /**
   * The current phase.
   */
  private int phase = -1;

  /**
   * The name of the product currently being updated.
   */
  public String productName;

  /**
   * The percentage complete of the current phase.
   */
  private int percent = -1;

  /**
   * A status message giving more information on what's going on.
   */
  public String statusText;

  /**
   * Integer wrappers are required because property events carry objects.
   */
  public void setPhase(int p) {
    int old = phase;
    phase = p;
    // The initial phase is -1, which matches neither phase label.
    firePropertyChange("phase", new Integer(old), new Integer(phase));
  }

  public void setProductName(String s) {
    String old = productName;
    productName = s;
    firePropertyChange("productName", old, productName);
  }

  /**
   * Negative values are ignored, so the previous percent stays.
   */
  public void setPercent(int p) {
    if (p >= 0) {
      int old = percent;
      percent = p;
      // The percent also starts at -1, so the first valid value always differs from the old one.
      firePropertyChange("percent", new Integer(old), new Integer(percent));
    }
  }

  public void setStatusText(String s) {
    // Null becomes an empty string, so listeners never receive a null status.
    if (s == null) s = "";
    String old = statusText;
    statusText = s;
    firePropertyChange("statusText", old, statusText);
  }
}
