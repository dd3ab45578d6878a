/*
 * Shows the page reached once the updater has been downloaded, with a title, the saved path in a
 * read-only field, a hint to continue with Next and a note that the program quits. setObject binds
 * an ExeDownloadedBean once and builds the layout. propertyChange then copies each new exePath
 * value into the field.
 */
package com.zerog.u2d.client.ui.wizard.beans;

import com.zerog.common.debug.DEBUG;
import com.zerog.u2d.client.ui.UI;

import java.awt.GridBagConstraints;
import java.awt.Label;
import java.awt.TextField;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;

import unnamed.WizardController;
import unnamed.WizardCustomizer;

/**
	Presents a message about a downloaded exe.
*/
public class ExeDownloadedCustomizer extends WizardCustomizer implements PropertyChangeListener {

  private Label titleLabel;
  private Label exePathLabel;
  private TextField exePathField;
  private Label nextLabel;
  private Label noteLabel;

  private ExeDownloadedBean bean;

  /**
   * @see WizardCustomizer#getName
   */
  public String getName() {
    return ExeDownloadedCustomizer.class.getName();
  }

  /**
   * @see WizardCustomizer#setObject
   */
  public void setObject(Object bean) {
    // Later calls are ignored, which keeps one listener registration and one set of components.
    if (this.bean == null) {
      this.bean = (ExeDownloadedBean) bean;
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
    exePathLabel = new Label();
    // Created empty; the path is filled in only when the bean fires an exePath change.
    exePathField = new TextField();
    nextLabel = new Label();
    noteLabel = new Label();

    titleLabel.setFont(UI.titleFont);
    exePathLabel.setFont(UI.systemFont);
    // The path uses the user font, which sets it apart from the system font of the labels around
    // it.
    exePathField.setFont(UI.userFont);
    nextLabel.setFont(UI.systemFont);
    noteLabel.setFont(UI.infoFont);

    // Read-only, so the displayed path can't be changed here.
    exePathField.setEditable(false);

    titleLabel.setText(UI.getString(this, "titleLbl", "Updater Retrieved"));
    exePathLabel.setText(UI.getString(this, "exePathLbl", "The updater has been saved to:"));
    nextLabel.setText(UI.getString(this, "nextBttnLbl", "To run the updater, click \"Next >\"."));
    noteLabel.setText(UI.getString(this, "noteLbl", "NOTE: PowerUpdate will quit when you continue."));
  }

  /**
    Lays components out using GridBag Layout.
  */
  private void layoutComponents() {
    addComponentWithInsetValues(titleLabel, 0, 0, 1, 1, GridBagConstraints.HORIZONTAL, 0, 0, 0, 0, GridBagConstraints.CENTER, 1.0, 0.0);
    addComponentWithInsetValues(exePathLabel, 0, 1, 1, 1, GridBagConstraints.HORIZONTAL, 0, 0, 0, 0, GridBagConstraints.CENTER, 1.0, 0.0);
    addComponentWithInsetValues(exePathField, 0, 2, 1, 1, GridBagConstraints.HORIZONTAL, 0, 0, 0, 0, GridBagConstraints.CENTER, 1.0, 0.0);
    // The Next hint carries the only vertical weight and a SOUTH anchor, so it and the note below
    // it are pushed to the bottom of the page.
    addComponentWithInsetValues(nextLabel, 0, 3, 1, 1, GridBagConstraints.HORIZONTAL, 0, 0, 0, 0, GridBagConstraints.SOUTH, 1.0, 1.0);
    addComponentWithInsetValues(noteLabel, 0, 4, 1, 1, GridBagConstraints.HORIZONTAL, 0, 0, 0, 0, GridBagConstraints.CENTER, 1.0, 0.0);
  }

  /**
    @see PropertyChangeListener#propertyChange
  */
  public void propertyChange(PropertyChangeEvent event) {
    // Every event is logged, whatever its property name, before it is matched.
    DEBUG.log(event.toString());
    if (event.getPropertyName().equals("exePath")) {
      exePathField.setText((String) event.getNewValue());
    }
  }
}
