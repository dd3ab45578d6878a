/*
 * Builds the ZG cannot-connect page: labels describing the cause, and a button that opens a proxy
 * settings dialog. setObject registers for bean changes and builds the page once. setController
 * stores the controller whose wizard the dialog needs, and the dialog's result goes back through
 * setProxySettings. Reason events rewrite causeLabel and the three cause lines; proxySettings
 * events reach propertyChange but change nothing on screen.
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

public class CannotConnectZGCustomizer extends WizardCustomizer implements PropertyChangeListener, ActionListener
{
	private Label titleLabel,
				  causeLabel,
				  causeLabels[],
				  nextLabel;
	private Button proxyButton;

	private CannotConnectZGBean bean;
	private CannotConnectZGController controller;

	public CannotConnectZGCustomizer()
	{
	}

	public String getName()
	{
		return CannotConnectZGCustomizer.class.getName();
	}

	/**
	 * Runs only for the first bean. Listeners are added after the button exists, and repeated
	 * calls register nothing twice.
	 */
	public void setObject(Object object)
	{
		if (bean == null)
		{
			bean = (CannotConnectZGBean) object;
			bean.addPropertyChangeListener(this);

			createComponents();
			layoutComponents();
			addListeners();
		}
	}

	/**
	 * Keeps the first controller. actionPerformed reads controller.wizard, so this must run before
	 * the proxy button can be clicked.
	 */
	public void setController(WizardController controller)
	{
		if (this.controller == null)
		{
			this.controller = (CannotConnectZGController) controller;
		}
	}

	private void createComponents()
	{
		titleLabel = new Label();
		causeLabel = new Label();
		causeLabels = new Label[3];
		causeLabels[0] = new Label();
		causeLabels[1] = new Label();
		causeLabels[2] = new Label();
		proxyButton = new Button();
		nextLabel = new Label();

		titleLabel.setFont(UI.titleFont);
		causeLabel.setFont(UI.infoFont);
		causeLabels[0].setFont(UI.infoFont);
		causeLabels[1].setFont(UI.infoFont);
		causeLabels[2].setFont(UI.infoFont);
		proxyButton.setFont(UI.controlFont);

		// causeLabel and the cause lines start empty here and receive text with the first reason
		// event.
		titleLabel.setText(UI.getString(this, "titleLbl", "Cannot connect to PowerUpdate server"));
		proxyButton.setLabel(UI.getString(this, "proxyBttn", "Proxy Settings..."));
		nextLabel.setText(UI.getString(this, "nextBttnLbl", "To check for an update again, click \"Next >\"."));
	}

	private void layoutComponents()
	{
		// One column of seven rows. The last cause line holds the nonzero last weight with a NORTH
		// anchor, so spare height opens below the causes. The button is not stretched and sits at
		// the EAST side.
		addComponentWithInsetValues(titleLabel, 0, 0, 1, 1, GridBagConstraints.HORIZONTAL, 0, 0, 0, 0, GridBagConstraints.CENTER, 1.0D, 0.0D);
		addComponentWithInsetValues(causeLabel, 0, 1, 1, 1, GridBagConstraints.HORIZONTAL, 0, 0, 0, 0, GridBagConstraints.CENTER, 1.0D, 0.0D);
		addComponentWithInsetValues(causeLabels[0], 0, 2, 1, 1, GridBagConstraints.HORIZONTAL, 0, 15, 0, 0, GridBagConstraints.CENTER, 1.0D, 0.0D);
		addComponentWithInsetValues(causeLabels[1], 0, 3, 1, 1, GridBagConstraints.HORIZONTAL, 0, 15, 0, 0, GridBagConstraints.CENTER, 1.0D, 0.0D);
		addComponentWithInsetValues(causeLabels[2], 0, 4, 1, 1, GridBagConstraints.HORIZONTAL, 0, 15, 0, 0, GridBagConstraints.NORTH, 1.0D, 1.0D);
		addComponentWithInsetValues(proxyButton, 0, 5, 1, 1, GridBagConstraints.NONE, 0, 0, 0, 0, GridBagConstraints.EAST, 0.0D, 0.0D);
		addComponentWithInsetValues(nextLabel, 0, 6, 1, 1, GridBagConstraints.HORIZONTAL, 5, 0, 0, 0, GridBagConstraints.CENTER, 1.0D, 0.0D);
	}

	private void addListeners()
	{
		proxyButton.addActionListener(this);
	}

	public void actionPerformed(ActionEvent evt)
	{
		Object source = evt.getSource();
		if (source == proxyButton)
		{
			// Opens the dialog seeded with the current settings, passing the wizard and this page,
			// and stores what it returns. That store fires a proxySettings change back to this
			// listener.
			bean.setProxySettings(ProxySettingsDialog.showProxySettings(bean.proxySettings, controller.wizard, this));
		}
	}

	public void propertyChange(PropertyChangeEvent evt)
	{
		if (evt.getPropertyName().equals("reason"))
		{
			int reason = ((Integer) evt.getNewValue()).intValue();
			// Reason 1 shows a one-line cause and blanks all three lines. Any other value shows
			// the causes heading plus three possible causes.
			switch (reason)
			{
				case 1:
					causeLabel.setText(UI.getString(this, "causeLbl_A", "The PowerUpdate server is down."));
					causeLabels[0].setText("");
					causeLabels[1].setText("");
					causeLabels[2].setText("");
					break;

				default:
					causeLabel.setText(UI.getString(this, "causeLbl_C", "Possible causes may be:"));
					causeLabels[0].setText(UI.getString(this, "causesLbl_0", "- You are not connected to the Internet."));
					causeLabels[1].setText(UI.getString(this, "causesLbl_1", "- The PowerUpdate server is unreachable."));
					causeLabels[2].setText(UI.getString(this, "causesLbl_2", "- Your proxy settings are incorrect."));
					break;
			}
		}
	}
}
