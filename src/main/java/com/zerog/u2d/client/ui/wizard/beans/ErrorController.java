package com.zerog.u2d.client.ui.wizard.beans;

import unnamed.ValueEvent;
import unnamed.ValueListener;
import unnamed.WizardController;

/**
	  Controller for the error page.
  */
public class ErrorController extends WizardController implements ValueListener {

  /**
   * The bean data to show.
   */
  private ErrorBean bean;

  /**
   * @see WizardController#setBean
   */
  public void setBean(Object bean) {
    // Keeps the first bean only; later calls do not replace it.
    if (this.bean == null) {
      this.bean = (ErrorBean) bean;
    }
  }

  /**
   * Receives an error message and contact information and passes them
      to the bean.
  */
  public void onValueChanged(ValueEvent ve) {
    // Of Previous, Next and Exit, only Exit is enabled, since an error page offers only quitting.
    setButtonsEnabled(false, false, true);
    setBusy(false);
    setButtonsBusy(false, false, false);

    bean.setMessage(ve.message);
    bean.setContactInfo(ve.contactInfo);
  }

  public void initDefaultButton() {
    // Index 2 is the Exit position in the Previous/Next/Exit order used by setButtonsEnabled.
    setDefaultButton(2);
  }

  public void onPrevious() {
  }

  public void onNext() {
  }

  public void onExit() {
    // Disables and busies every button before quitting so nothing else can be pressed meanwhile.
    setButtonsEnabled(false, false, false);
    setBusy(true);
    setButtonsBusy(true, true, true);
    quit();
  }
}
