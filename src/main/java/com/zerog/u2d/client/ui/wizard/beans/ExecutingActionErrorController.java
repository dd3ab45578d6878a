package com.zerog.u2d.client.ui.wizard.beans;

import unnamed.ActionErrorListener;
import unnamed.ContinueEvent;
import unnamed.WizardController;

/**
	  Controller for the action error page.
*/
public class ExecutingActionErrorController extends WizardController implements ActionErrorListener {

  /**
   * The bean which this controller sets.
   */
  private ExecutingActionErrorBean bean;

  /**
   * @see WizardController#setBean
   */
  public void setBean(Object bean) {
    if (this.bean == null) {
      this.bean = (ExecutingActionErrorBean) bean;
    }
  }

  public void initDefaultButton() {
    setDefaultButton(1);
  }

  public void onPrevious() {
  }

  public void onNext() {
    setBusy(true);
    setButtonsDisabled(true, true, true);
    dispatcher.dispatch(new ContinueEvent(this));
  }

  public void onExit() {
    setButtonsVisible(false, false, false);
    setBusy(true);
    setButtonsDisabled(true, true, true);
    quit();
  }
}
