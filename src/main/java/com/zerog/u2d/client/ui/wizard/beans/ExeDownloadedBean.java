package com.zerog.u2d.client.ui.wizard.beans;

import unnamed.WizardBean;

/**
	Contains the path to the downloaded updater.
*/
public class ExeDownloadedBean extends WizardBean {

  /**
   * The filesystem path to the downloaded updater.
   */
  private String exePath;

  /**
   * @see #exePath
   */
  public void setExePath(String s) {
    String old = exePath;
    exePath = s;
    // Fires with the previous path so listeners see the change.
    firePropertyChange("exePath", old, exePath);
  }
}
