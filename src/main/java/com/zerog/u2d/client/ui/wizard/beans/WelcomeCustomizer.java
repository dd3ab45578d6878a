/*
 * Builds the welcome page of a wizard from a WelcomeBean. When the bean arrives, it creates six
 * components, stacks them in one column and listens to the proxy button. The product name label
 * starts from the bean and follows later "productName" changes through propertyChange. A click on
 * the proxy button opens a proxy settings dialog seeded with the bean's current settings and
 * writes the result back through the bean's setter. The button handler reads controller.wizard, so
 * setController must have been called before the user can click.
 */
package com.zerog.u2d.client.ui.wizard.beans;

import com.zerog.u2d.client.ui.UI;
import com.zerog.u2d.client.ui.wizard.awt.util.ProxySettingsDialog;

import java.awt.Button;
import java.awt.GridBagConstraints;
import java.awt.Label;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;

import unnamed.WizardController;
import unnamed.WizardCustomizer;

public class WelcomeCustomizer extends WizardCustomizer implements
		PropertyChangeListener, ActionListener {
	private Label titleLabel;

	private Label productNameLabel;

	private Label connectLabel;

	private Label nextLabel;

	private Label infoLabel;

	private Button proxyButton;

	private WelcomeBean bean;

	private WelcomeController controller;

	@Override
	public String getName() {
		return WelcomeCustomizer.class.getName();
	}

	@Override
	public void setObject(Object bean) {
		// Only the first call does any work, so components are built and this listener is
		// registered on one bean only; later calls with another bean are ignored.
		if (this.bean == null) {
			this.bean = (WelcomeBean) bean;
			this.bean.addPropertyChangeListener(this);

			// Order matters: layout and listener setup read the component fields that
			// createComponents fills, and createComponents reads bean.productName, so the bean
			// must already be stored.
			createComponents();
			layoutComponents();
			addListeners();
		}
	}

	@Override
	public void setController(WizardController controller) {
		// Same first-call-wins rule as setObject: a second controller is ignored.
		if (this.controller == null) {
			this.controller = (WelcomeController) controller;
		}
	}

	private void createComponents() {
		titleLabel = new Label();
		infoLabel = new Label();
		// Shows the product name as it is when the bean is attached; later changes arrive through
		// propertyChange.
		productNameLabel = new Label(bean.productName, Label.CENTER);
		proxyButton = new Button();
		nextLabel = new Label();
		connectLabel = new Label();

		titleLabel.setFont(UI.titleFont);
		infoLabel.setFont(UI.infoFont);
		productNameLabel.setFont(UI.productFont);
		proxyButton.setFont(UI.controlFont);
		connectLabel.setFont(UI.infoFont);

		// Each text is looked up through UI.getString with the given English text as fallback.
		titleLabel.setText(UI.getString(this, "titleLbl",
				"Welcome to PowerUpdate!"));
		infoLabel.setText(UI.getString(this, "infoLbl",
				"PowerUpdate check if there is an update available for:"));
		proxyButton.setLabel(UI.getString(this, "proxyBttn",
				"Proxy Settings..."));
		nextLabel.setText(UI.getString(this, "nextBttnLbl",
				"To check for an update, click \"Next >\""));
		connectLabel
				.setText(UI
						.getString(this, "pleaseConnLbl",
								"Please make sure that you are connected to the Internet."));
	}

	private void layoutComponents() {
		// Rows 0 to 5 of column 0 hold title, info, product name, proxy button, next hint and
		// connect hint. Only the product name row gets 1.0 for both weights. The proxy button
		// alone uses NONE fill and an EAST anchor, so it keeps its natural size at the right.
		addComponentWithInsetValues(titleLabel, 0, 0, 1, 1, GridBagConstraints.HORIZONTAL, 0, 0, 0, 0, GridBagConstraints.CENTER, 1.0, 0.0);
		addComponentWithInsetValues(infoLabel, 0, 1, 1, 1, GridBagConstraints.HORIZONTAL, 0, 0, 0, 0, GridBagConstraints.CENTER, 1.0, 0.0);
		addComponentWithInsetValues(productNameLabel, 0, 2, 1, 1, GridBagConstraints.HORIZONTAL, 0, 0, 0, 0, GridBagConstraints.NORTH, 1.0, 1.0);
		addComponentWithInsetValues(proxyButton, 0, 3, 1, 1, GridBagConstraints.NONE, 0, 0, 0, 0, GridBagConstraints.EAST, 0.0, 0.0);
		addComponentWithInsetValues(nextLabel, 0, 4, 1, 1, GridBagConstraints.HORIZONTAL, 5, 0, 0, 0, GridBagConstraints.CENTER, 1.0, 0.0);
		addComponentWithInsetValues(connectLabel, 0, 5, 1, 1, GridBagConstraints.HORIZONTAL, 0, 0, 0, 0, GridBagConstraints.CENTER, 1.0, 0.0);
	}

	private void addListeners() {
		proxyButton.addActionListener(this);
	}

	@Override
	public void actionPerformed(ActionEvent event) {
		// Other sources are ignored; the dialog's return value replaces the bean's proxy settings,
		// and this customizer is passed as a further argument.
		if (event.getSource() == proxyButton) {
			bean.setProxySettings(ProxySettingsDialog.showProxySettings(
					bean.proxySettings, controller.wizard, this));
		}
	}

	@Override
	public void propertyChange(PropertyChangeEvent e) {
		// Events from other sources or for other properties are ignored; the new value is cast to
		// String.
		if ((e.getSource() == bean)
				&& (e.getPropertyName().equals("productName"))) {
			productNameLabel.setText((String) e.getNewValue());
		}

	}
}
