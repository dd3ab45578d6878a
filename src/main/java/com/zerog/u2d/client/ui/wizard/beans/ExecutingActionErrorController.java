package com.zerog.u2d.client.ui.wizard.beans;

import unnamed.ActionErrorEvent;
import unnamed.ActionErrorListener;
import unnamed.UpdateEvent;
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
    // Keeps the first bean only.
    if (this.bean == null) {
      this.bean = (ExecutingActionErrorBean) bean;
    }
  }

  /**
   * Shows Next and Exit and passes the product and the error on to the bean.
   */
  public void onActionError(ActionErrorEvent event) {
    // Previous stays disabled; Next and Exit are offered after an action error.
    setButtonsEnabled(false, true, true);
    setBusy(false);
    setButtonsBusy(false, false, false);
    bean.setProductName(event.productName);
    bean.setMessage(event.message);
  }

  public void initDefaultButton() {
    // Index 1 is Next in the Previous/Next/Exit order.
    setDefaultButton(1);
  }

  public void onPrevious() {
  }

  public void onNext() {
    // Unlike onExit, this does not change which buttons are enabled; it only marks the page and
    // buttons busy while the update event is dispatched.
    setBusy(true);
    setButtonsBusy(true, true, true);
    dispatcher.dispatch(new UpdateEvent(this, 0));
  }

  public void onExit() {
    // Disables and busies all buttons before quitting.
    setButtonsEnabled(false, false, false);
    setBusy(true);
    setButtonsBusy(true, true, true);
    quit();
  }
}
