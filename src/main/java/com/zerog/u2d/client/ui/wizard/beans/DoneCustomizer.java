/*
 * Shows the final page of the update wizard, with a title, an info line, the updated product's
 * name and an exit hint stacked in one column. setObject binds a DoneBean once, listens for its
 * changes, then builds and lays out the labels. After that, propertyChange keeps the product name
 * label in step with the bean's productName.
 */
package com.zerog.u2d.client.ui.wizard.beans;

import com.zerog.u2d.client.ui.UI;

import java.awt.GridBagConstraints;
import java.awt.Label;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;

import unnamed.WizardController;
import unnamed.WizardCustomizer;

/**
	Presents a confirmation message when the update is complete.
*/
public class DoneCustomizer extends WizardCustomizer implements PropertyChangeListener {

  private Label titleLabel;
  private Label infoLabel;
  private Label productNameLabel;
  private Label exitLabel;

  private DoneBean bean;

  /**
   * @see WizardCustomizer#getName
   */
  public String getName() {
    return DoneCustomizer.class.getName();
  }

  /**
   * @see WizardCustomizer#setObject
   */
  public void setObject(Object bean) {
    // Only the first call binds. Later calls, even with another bean, are ignored, so the labels
    // are built and added just once.
    if (this.bean == null) {
      this.bean = (DoneBean) bean;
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
   * Builds components and sets font/text.
   */
  private void buildComponents() {
    titleLabel = new Label();
    infoLabel = new Label();
    // Starts with the bean's productName as it is at build time; later changes arrive through
    // propertyChange.
    productNameLabel = new Label(bean.productName, Label.CENTER);
    exitLabel = new Label();

    titleLabel.setFont(UI.titleFont);
    infoLabel.setFont(UI.infoFont);
    productNameLabel.setFont(UI.productFont);

    titleLabel.setText(UI.getString(this, "titleLbl", "Update Complete"));
    infoLabel.setText(UI.getString(this, "infoLbl", "PowerUpdate has successfully updated:"));
    exitLabel.setText(UI.getString(this, "exitBttnLbl", "To quit, click \"Exit\"."));
  }

  /**
   * Lays components out using GridBag Layout.
   */
  private void layoutComponents() {
    addComponentWithInsetValues(titleLabel, 0, 0, 1, 1, GridBagConstraints.HORIZONTAL, 0, 0, 0, 0, GridBagConstraints.CENTER, 1.0, 0.0);
    addComponentWithInsetValues(infoLabel, 0, 1, 1, 1, GridBagConstraints.HORIZONTAL, 0, 0, 0, 0, GridBagConstraints.CENTER, 1.0, 0.0);
    addComponentWithInsetValues(productNameLabel, 0, 2, 1, 1, GridBagConstraints.HORIZONTAL, 0, 0, 0, 0, GridBagConstraints.CENTER, 1.0, 0.0);
    // The exit hint gets the only vertical weight and a SOUTH anchor, so spare height goes to its
    // row and the hint sits at the bottom of the page.
    addComponentWithInsetValues(exitLabel, 0, 3, 1, 1, GridBagConstraints.HORIZONTAL, 0, 0, 0, 0, GridBagConstraints.SOUTH, 1.0, 1.0);
  }

  /**
   * @see PropertyChangeListener#propertyChange
   */
  public void propertyChange(PropertyChangeEvent event) {
    if (event.getPropertyName().equals("productName")) {
      productNameLabel.setText((String) event.getNewValue());
    }
  }
}
