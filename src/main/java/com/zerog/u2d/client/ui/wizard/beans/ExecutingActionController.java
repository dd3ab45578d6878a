package com.zerog.u2d.client.ui.wizard.beans;

import unnamed.CancelEvent;
import unnamed.DetailEvent;
import unnamed.DetailListener;
import unnamed.WizardController;

/**
   Passes the progress of the running action on to the ExecutingActionBean.
 */
public class ExecutingActionController extends WizardController implements DetailListener {

  /**
   * The bean which the controller sets.
   */
  private ExecutingActionBean bean;

  /**
   * Whether the Exit button is enabled; cleared once Exit was pressed.
   */
  private boolean exitEnabled = true;

  /**
   * @see WizardController#setBean
   */
  public void setBean(Object bean) {
    // Keeps the first bean only.
    if (this.bean == null) {
      this.bean = (ExecutingActionBean) bean;
    }
  }

  /**
   * @see DetailListener#onDetail
   */
  public void onDetail(DetailEvent event) {
    // Reads exitEnabled so that detail events arriving after Exit do not re-enable the button.
    setButtonsEnabled(false, false, exitEnabled);
    // -1 lies outside the 0 to 2 button positions, so no button is the default while work runs.
    setDefaultButton(-1);
    setBusy(true);
    setButtonsBusy(true, true, false);

    // Phase is set before the other values, so highlighting updates before name, progress and
    // status.
    bean.setPhase(event.phase);
    bean.setProductName(event.productName);
    bean.setPercent(event.percent);
    bean.setStatusText(event.statusText);
  }

  public void onPrevious() {
  }

  public void onNext() {
  }

  public void onExit() {
    // Must be cleared before the cancel is dispatched, because onDetail re-applies this flag on
    // every later event.
    exitEnabled = false;
    setButtonsEnabled(false, false, exitEnabled);
    setBusy(true);
    setButtonsBusy(true, true, true);
    // Asks the running action to cancel instead of calling quit() directly.
    dispatcher.dispatch(new CancelEvent(this));
  }
}
