/*
 * Shows the progress page while an update runs, with the product name, two phase labels, a status
 * line and a progress bar. setObject binds an ExecutingActionBean once and builds the layout.
 * After that, propertyChange routes each bean property to one component: phase to the phase
 * labels, productName and statusText to their labels, and percent to the progress bar. The phase
 * labels are restyled together so that the current phase stands out.
 */
package com.zerog.u2d.client.ui.wizard.beans;

import com.zerog.common.runtime.Platform;
import com.zerog.u2d.client.ui.UI;

import java.awt.Color;
import java.awt.Component;
import java.awt.GridBagConstraints;
import java.awt.Label;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;

import unnamed.ProgressIndicator;
import unnamed.ProgressIndicators;
import unnamed.WizardController;
import unnamed.WizardCustomizer;

/**
	  Presents information on the current phase of the update.
*/
public class ExecutingActionCustomizer extends WizardCustomizer implements PropertyChangeListener {

  private Label titleLabel;
  private Label infoLabel;
  private Label productNameLabel;

  /**
   * Only the first two entries are created and used, for the retrieval and update phases.
   */
  private Label[] phaseLabels;
  private Label statusLabel;

  private ProgressIndicator progressBar;

  private ExecutingActionBean bean;

  /**
   * @see WizardCustomizer#getName
   */
  public String getName() {
    return ExecutingActionCustomizer.class.getName();
  }

  /**
   * @see WizardCustomizer#setObject
   */
  public void setObject(Object bean) {
    if (this.bean == null) {
      this.bean = (ExecutingActionBean) bean;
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
    infoLabel = new Label();
    // The initial texts come from the bean's public fields at build time; later values arrive
    // through propertyChange.
    productNameLabel = new Label(bean.productName, Label.CENTER);

    phaseLabels = new Label[3];
    phaseLabels[0] = new Label();
    phaseLabels[1] = new Label();

    statusLabel = new Label(bean.statusText);
    // The indicator comes from a factory and is added to the layout by casting it to an AWT
    // Component.
    progressBar = ProgressIndicators.createProgressIndicator();

    titleLabel.setFont(UI.titleFont);
    infoLabel.setFont(UI.infoFont);
    statusLabel.setFont(UI.infoFont);
    productNameLabel.setFont(UI.productFont);

    titleLabel.setText(UI.getString(this, "titleLbl", "Updating Files"));
    infoLabel.setText(UI.getString(this, "infoLbl", "Please wait while PowerUpdate updates:"));
    phaseLabels[0].setText(UI.getString(this, "phaseLbl_RET", "Retrieving update files..."));
    phaseLabels[1].setText(UI.getString(this, "phaseLbl_UPD", "Performing update..."));
  }

  /**
    Lays components out using GridBag Layout.
  */
  private void layoutComponents() {
    addComponentWithInsetValues(titleLabel, 0, 0, 1, 1, GridBagConstraints.HORIZONTAL, 0, 0, 0, 0, GridBagConstraints.CENTER, 1.0, 0.0);
    addComponentWithInsetValues(infoLabel, 0, 1, 1, 1, GridBagConstraints.HORIZONTAL, 0, 0, 0, 0, GridBagConstraints.CENTER, 1.0, 0.0);
    addComponentWithInsetValues(productNameLabel, 0, 2, 1, 1, GridBagConstraints.HORIZONTAL, 0, 0, 0, 0, GridBagConstraints.CENTER, 1.0, 0.0);
    // Both phase rows share an inset of 15, and the first adds 10 more, which sets the phase list
    // apart from the rows above.
    addComponentWithInsetValues(phaseLabels[0], 0, 3, 1, 1, GridBagConstraints.HORIZONTAL, 10, 15, 0, 0, GridBagConstraints.CENTER, 1.0, 0.0);
    addComponentWithInsetValues(phaseLabels[1], 0, 4, 1, 1, GridBagConstraints.HORIZONTAL, 0, 15, 0, 0, GridBagConstraints.CENTER, 1.0, 0.0);
    // The status row takes all spare height and is anchored to SOUTH, so the status line and the
    // progress bar sit at the bottom.
    addComponentWithInsetValues(statusLabel, 0, 5, 1, 1, GridBagConstraints.HORIZONTAL, 0, 0, 0, 0, GridBagConstraints.SOUTH, 1.0, 1.0);
    addComponentWithInsetValues((Component) progressBar, 0, 6, 1, 1, GridBagConstraints.HORIZONTAL, 0, 0, 0, 0, GridBagConstraints.CENTER, 1.0, 0.0);
  }

  /**
    Highlights the label of the selected phase and dims the others.
  */
  private void updatePhase(int selectedPhase) {
    // The highlight colour is chosen to differ from the label background: UI.selectionBackground
    // when the background is UI.darkColor, otherwise UI.darkColor.
    Color foreground = phaseLabels[0].getBackground().equals(UI.darkColor) ? UI.selectionBackground : UI.darkColor;
    // For phase 0, both labels stay enabled and the second keeps the normal colour. For phase 1,
    // the first label is greyed and disabled. Any other value resets both labels to disabled.
    switch (selectedPhase) {
      case 0:
        phaseLabels[0].setFont(UI.defaultFont);
        phaseLabels[0].setForeground(foreground);
        phaseLabels[0].setEnabled(true);
        phaseLabels[1].setFont(UI.systemFont);
        phaseLabels[1].setForeground(UI.foreground);
        phaseLabels[1].setEnabled(true);
        break;
      case 1:
        phaseLabels[0].setFont(UI.systemFont);
        phaseLabels[0].setForeground(UI.disabledForeground);
        phaseLabels[0].setEnabled(false);
        phaseLabels[1].setFont(UI.defaultFont);
        phaseLabels[1].setForeground(foreground);
        phaseLabels[1].setEnabled(true);
        break;
      default:
        phaseLabels[0].setFont(UI.systemFont);
        phaseLabels[0].setForeground(UI.foreground);
        phaseLabels[0].setEnabled(false);
        phaseLabels[1].setFont(UI.systemFont);
        phaseLabels[1].setForeground(UI.foreground);
        phaseLabels[1].setEnabled(false);
    }
    // On Macintosh, the two labels are repainted explicitly after their style changes.
    if (Platform.IS_MACINTOSH) {
      phaseLabels[0].repaint();
      phaseLabels[1].repaint();
    }
  }

  /**
    @see PropertyChangeListener#propertyChange
  */
  public void propertyChange(PropertyChangeEvent event) {
    if (event.getPropertyName().equals("phase")) {
      // Only phases 0 and 1 restyle the labels; other values, such as the bean's starting -1,
      // leave them unchanged.
      switch (((Integer) event.getNewValue()).intValue()) {
        case 0:
          updatePhase(0);
          break;
        case 1:
          updatePhase(1);
          break;
      }
    } else if (event.getPropertyName().equals("productName")) {
      productNameLabel.setText((String) event.getNewValue());
    } else if (event.getPropertyName().equals("percent")) {
      progressBar.setValue((Integer) event.getNewValue());
    } else if (event.getPropertyName().equals("statusText")) {
      statusLabel.setText((String) event.getNewValue());
    }
  }
}
