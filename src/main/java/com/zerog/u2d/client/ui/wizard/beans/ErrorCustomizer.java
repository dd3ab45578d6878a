/*
 * Shows the wizard's error page, with a title, a wrapped error message, a contact panel and an
 * exit hint. setObject binds an ErrorBean once, registers for its property changes and builds the
 * layout. propertyChange then copies the bean's message into the text area and its contactInfo
 * Record into the contact panel.
 */
package com.zerog.u2d.client.ui.wizard.beans;

import com.zerog.u2d.client.ui.UI;
import com.zerog.u2d.client.ui.wizard.awt.util.ContactInfoPanel;

import java.awt.GridBagConstraints;
import java.awt.Label;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;

import unnamed.Record;
import unnamed.WizardController;
import unnamed.WizardCustomizer;
import unnamed.WrappedTextLabel;

/**
 * Presents an error message and contact information.
 */

public class ErrorCustomizer extends WizardCustomizer implements PropertyChangeListener {

  private Label titleLabel;
  private WrappedTextLabel messageArea;
  private ContactInfoPanel contactPanel;
  private Label exitLabel;

  private ErrorBean bean;

  /**
   * @see WizardCustomizer#getName
   */
  public String getName() {
    return ErrorCustomizer.class.getName();
  }

  /**
   * @see WizardCustomizer#setObject
   */
  public void setObject(Object bean) {
    // Only the first call binds, so the components are never built twice.
    if (this.bean == null) {
      this.bean = (ErrorBean) bean;
      this.bean.addPropertyChangeListener(this);
      buildComponents();
      layoutComponents();
    }
  }

  /**
   * @see WizardCustomizer#setController
   */
  public void setController(WizardController controller) {
  }

  /**
    Builds components and sets font/text.
  */
  private void buildComponents() {
    titleLabel = new Label();
    // Starts empty; the text arrives only through a message property change.
    messageArea = new WrappedTextLabel("");
    contactPanel = new ContactInfoPanel();
    exitLabel = new Label();

    titleLabel.setFont(UI.titleFont);
    messageArea.setFont(UI.infoFont);

    titleLabel.setText(UI.getString(this, "titleLbl", "Error"));
    exitLabel.setText(UI.getString(this, "exitBttnLbl", "To quit PowerUpdate, click \"Exit\"."));
  }

  /**
   * Lays components out using GridBag Layout.
   */
  private void layoutComponents() {
    addComponentWithInsetValues(titleLabel, 0, 0, 1, 1, GridBagConstraints.HORIZONTAL, 0, 0, 0, 0, GridBagConstraints.CENTER, 1.0, 0.0);
    // The message fills both directions and takes all spare height, so long wrapped text grows
    // this row while the others keep their size.
    addComponentWithInsetValues(messageArea, 0, 1, 1, 1, GridBagConstraints.BOTH, 0, 0, 0, 0, GridBagConstraints.CENTER, 1.0, 1.0);
    addComponentWithInsetValues(contactPanel, 0, 2, 1, 1, GridBagConstraints.HORIZONTAL, 0, 0, 0, 0, GridBagConstraints.CENTER, 1.0, 0.0);
    // Unlike the other rows, this one has a nonzero inset, which sets the exit hint slightly apart
    // from the contact panel.
    addComponentWithInsetValues(exitLabel, 0, 3, 1, 1, GridBagConstraints.HORIZONTAL, 5, 0, 0, 0, GridBagConstraints.SOUTH, 1.0, 0.0);
  }

  /**
   * @see PropertyChangeListener#propertyChange
   */
  public void propertyChange(PropertyChangeEvent event) {
    if (event.getPropertyName().equals("message")) {
      messageArea.setText((String) event.getNewValue());
    } else if (event.getPropertyName().equals("contactInfo")) {
      contactPanel.setContactInfo((Record) event.getNewValue());
      // New contact data can change the panel's preferred size, so the panel is marked invalid and
      // the customizer is revalidated to lay the rows out again.
      contactPanel.invalidate();
      this.validate();
    }
  }
}
