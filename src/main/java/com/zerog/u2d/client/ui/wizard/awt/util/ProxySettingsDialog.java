/*
 * Edits a ProxySettings object in a modal AWT dialog: showProxySettings builds the dialog from the
 * current values, blocks in setVisible until it is hidden, then copies the controls back only if
 * OK ended it. Both buttons and the window close box just hide the dialog, accepted records which
 * one did so, and the caller disposes it afterwards. Controls sit in a two-column grid bag with
 * labels on the left.
 */
package com.zerog.u2d.client.ui.wizard.awt.util;

import com.zerog.u2d.client.ui.UI;

import java.awt.Button;
import java.awt.Checkbox;
import java.awt.Component;
import java.awt.Dialog;
import java.awt.Frame;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.Label;
import java.awt.Panel;
import java.awt.TextField;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

import unnamed.ProxySettings;
import unnamed.WindowUtil;
import unnamed.WizardContext;

/**
 *  A modal dialog that edits the user's HTTP proxy settings.
 */

public class ProxySettingsDialog extends Dialog implements ActionListener {
	/**
	 * Kept as fields so showProxySettings can read them after the modal dialog returns.
	 */
	private Checkbox proxyBox;
	private TextField hostField;
	private TextField portField;
	private Checkbox authBox;
	private TextField userField;
	private TextField passwordField;
	private Button okButton;
	private Button cancelButton;

	/**
	 *  True once the user has clicked OK.
	 */
	private boolean accepted;

	/**
	 *  Shows the dialog and waits until it is closed.
	 *  @param settings	the settings to edit
	 *  @param wizard	the wizard whose frame owns the dialog
	 *  @param parent	the component that asked for the dialog
	 *  @return		the same settings, changed only if OK was clicked
	 */

	public static ProxySettings showProxySettings(ProxySettings settings, WizardContext wizard, Component parent) {
		// The wizard's frame becomes the owner of the modal dialog.
		ProxySettingsDialog dialog = new ProxySettingsDialog(wizard.getFrame(), settings);
		// For a modal dialog this call blocks until the dialog is hidden, so the lines below run
		// only once the user is done.
		dialog.setVisible(true);
		// Closing the window leaves accepted false, the same as Cancel, so the settings come back
		// unchanged.
		if (dialog.accepted) {
			settings.enabled = dialog.proxyBox.getState();
			// Host and port are trimmed, while user name and password are taken exactly as typed;
			// the port stays text, as ProxySettings holds it.
			settings.host = dialog.hostField.getText().trim();
			settings.port = dialog.portField.getText().trim();
			settings.authenticationEnabled = dialog.authBox.getState();
			settings.userName = dialog.userField.getText();
			settings.password = dialog.passwordField.getText();
		}
		// The controls are read before dispose releases the native window.
		dialog.dispose();
		// Returns the object that was passed in, so any other reference to it sees the same
		// changes.
		return settings;
	}

	private ProxySettingsDialog(Frame frame, ProxySettings settings) {
		// true makes the dialog modal, which showProxySettings relies on to wait for the user.
		super(frame, true);
		setTitle(UI.getString(this, "title", "Proxy Settings"));
		setFont(UI.systemFont);
		setBackground(UI.background);
		setLayout(new GridBagLayout());

		proxyBox = new Checkbox(UI.getString(this, "proxyChk", "Use a proxy server"), settings.enabled);
		hostField = new TextField(settings.host, 20);
		portField = new TextField(settings.port, 5);
		authBox = new Checkbox(UI.getString(this, "authChk", "Proxy needs authentication"), settings.authenticationEnabled);
		userField = new TextField(settings.userName, 20);
		passwordField = new TextField(settings.password, 20);
		// The echo character keeps the typed password from showing on screen.
		passwordField.setEchoChar('*');
		okButton = new Button(UI.getString(this, "okBttn", "OK"));
		cancelButton = new Button(UI.getString(this, "cancelBttn", "Cancel"));
		proxyBox.setFont(UI.controlFont);
		authBox.setFont(UI.controlFont);
		okButton.setFont(UI.controlFont);
		cancelButton.setFont(UI.controlFont);

		Panel buttons = new Panel();
		buttons.add(okButton);
		buttons.add(cancelButton);

		// Column 0 holds labels and column 1 the fields; the checkboxes and the button row span
		// both columns.
		add(proxyBox, 0, 0, 2);
		add(new Label(UI.getString(this, "hostLbl", "Host:")), 0, 1, 1);
		add(hostField, 1, 1, 1);
		add(new Label(UI.getString(this, "portLbl", "Port:")), 0, 2, 1);
		add(portField, 1, 2, 1);
		add(authBox, 0, 3, 2);
		add(new Label(UI.getString(this, "userLbl", "User name:")), 0, 4, 1);
		add(userField, 1, 4, 1);
		add(new Label(UI.getString(this, "passwordLbl", "Password:")), 0, 5, 1);
		add(passwordField, 1, 5, 1);
		add(buttons, 0, 6, 2);

		okButton.addActionListener(this);
		cancelButton.addActionListener(this);
		// The close box acts as Cancel: it hides the dialog without setting accepted.
		addWindowListener(
			new WindowAdapter() {
				public void windowClosing(WindowEvent e) {
					setVisible(false);
				}
			});

		// Packing first gives the window its size, so it can then be placed.
		pack();
		WindowUtil.positionWindow(this);
	}

	/**
	 * Builds the same west-anchored constraints with fixed insets for every cell and hands them to
	 * Container.add(Component, Object).
	 */
	private void add(Component component, int x, int y, int width) {
		GridBagConstraints constraints = new GridBagConstraints();
		constraints.gridx = x;
		constraints.gridy = y;
		constraints.gridwidth = width;
		constraints.anchor = GridBagConstraints.WEST;
		constraints.insets = new Insets(2, 5, 2, 5);
		add(component, constraints);
	}

	public void actionPerformed(ActionEvent e) {
		// Set on every button press, so Cancel clears it; hiding the dialog releases the blocked
		// setVisible call.
		accepted = (e.getSource() == okButton);
		setVisible(false);
	}
}
