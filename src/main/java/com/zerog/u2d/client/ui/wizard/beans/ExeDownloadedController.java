package com.zerog.u2d.client.ui.wizard.beans;

import unnamed.FlagEvent;
import unnamed.TextEvent;
import unnamed.TextListener;
import unnamed.WizardController;

/**
  Shows all navigation buttons except Previous.
*/
public class ExeDownloadedController extends WizardController implements TextListener {

  /**
   * The bean data to show.
   */
  private ExeDownloadedBean bean;

  /**
   * @see WizardController#setBean
   */
  public void setBean(Object bean) {
    // Keeps the first bean only.
    if (this.bean == null) {
      this.bean = (ExeDownloadedBean) bean;
    }
  }

  /**
   * Shows all navigation buttons but "Previous" and passes the path
   *    to the exe on to the bean.
   */
  public void onTextUpdated(TextEvent event) {
    // Previous stays disabled; Next runs the updater and Exit quits.
    setButtonsEnabled(false, true, true);
    setBusy(false);
    setButtonsBusy(false, false, false);
    bean.setExePath(event.text);
  }

  public void initDefaultButton() {
    // Index 1 is Next in the Previous/Next/Exit order, so Enter continues to the updater.
    setDefaultButton(1);
  }

  public void onPrevious() {
  }

  public void onNext() {
    setButtonsEnabled(false, false, false);
    setBusy(true);
    setButtonsBusy(true, true, true);
    // Quits only if a listener set the flag on the dispatched event. Otherwise the buttons stay
    // disabled and busy as set above.
    FlagEvent e = new FlagEvent(this);
    dispatcher.dispatch(e);
    if (e.flag) {
      quit();
    }
  }

  public void onExit() {
    setButtonsEnabled(false, false, false);
    setBusy(true);
    setButtonsBusy(true, true, true);
    quit();
  }
}
