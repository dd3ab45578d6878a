/*
 * Builds an AWT page of stacked labels and a contact panel for the Dev cannot-connect step, and
 * keeps it in step with CannotConnectDevBean by listening for its property changes. setObject
 * registers the listener and builds the page once. After that, a "reason" event rewrites the title
 * and the three cause lines, and a "contactInfo" event hands the new record to the panel and lays
 * it out again.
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

public class CannotConnectDevCustomizer extends WizardCustomizer implements PropertyChangeListener
{
	private Label titleLabel,
				  causeLabel,
				  causeLabels[],
				  nextLabel;
	private ContactInfoPanel contactInfoPanel;

	private CannotConnectDevBean bean;

	public CannotConnectDevCustomizer()
	{
	}

	public String getName()
	{
		return CannotConnectDevCustomizer.class.getName();
	}

	/**
	 * Runs its setup only for the first bean, so a second call neither rebuilds the page nor adds
	 * a second listener. Creation must come before layout, because layoutComponents reads the
	 * label fields.
	 */
	public void setObject(Object object)
	{
		if (bean == null)
		{
			bean = (CannotConnectDevBean) object;
			bean.addPropertyChangeListener(this);

			createComponents();
			layoutComponents();
		}
	}

	/**
	 * Ignores the controller; this page reads nothing from it.
	 */
	public void setController(WizardController controller)
	{
	}

	private void createComponents()
	{
		titleLabel = new Label();
		causeLabel = new Label();
		causeLabels = new Label[3];
		causeLabels[0] = new Label();
		causeLabels[1] = new Label();
		causeLabels[2] = new Label();
		contactInfoPanel = new ContactInfoPanel();
		nextLabel = new Label();

		titleLabel.setFont(UI.titleFont);
		causeLabel.setFont(UI.infoFont);
		causeLabels[0].setFont(UI.infoFont);
		causeLabels[1].setFont(UI.infoFont);
		causeLabels[2].setFont(UI.infoFont);

		// The cause lines get no text here and stay empty until the first reason event fills them.
		titleLabel.setText(UI.getString(this, "titleLbl", "Cannot Connect to Update Server"));
		causeLabel.setText(UI.getString(this, "causeLbl", "Possible causes may be:"));
		nextLabel.setText(UI.getString(this, "nextBttnLbl", "To try retrieving the update again, click \"Next >\"."));
	}

	private void layoutComponents()
	{
		// Stacks everything in one column, rows 0 to 6. The three cause lines carry an inset of 15
		// that causeLabel lacks. The contact panel is the only row with a nonzero last weight, so
		// with its SOUTH anchor it takes the spare height and sits at the bottom of that space.
		addComponentWithInsetValues(titleLabel, 0, 0, 1, 1, GridBagConstraints.HORIZONTAL, 0, 0, 0, 0, GridBagConstraints.CENTER, 1.0D, 0.0D);
		addComponentWithInsetValues(causeLabel, 0, 1, 1, 1, GridBagConstraints.HORIZONTAL, 0, 0, 0, 0, GridBagConstraints.CENTER, 1.0D, 0.0D);
		addComponentWithInsetValues(causeLabels[0], 0, 2, 1, 1, GridBagConstraints.HORIZONTAL, 0, 15, 0, 0, GridBagConstraints.CENTER, 1.0D, 0.0D);
		addComponentWithInsetValues(causeLabels[1], 0, 3, 1, 1, GridBagConstraints.HORIZONTAL, 0, 15, 0, 0, GridBagConstraints.CENTER, 1.0D, 0.0D);
		addComponentWithInsetValues(causeLabels[2], 0, 4, 1, 1, GridBagConstraints.HORIZONTAL, 0, 15, 0, 0, GridBagConstraints.CENTER, 1.0D, 0.0D);
		addComponentWithInsetValues(contactInfoPanel, 0, 5, 1, 1, GridBagConstraints.HORIZONTAL, 5, 0, 0, 0, GridBagConstraints.SOUTH, 1.0D, 1.0D);
		addComponentWithInsetValues(nextLabel, 0, 6, 1, 1, GridBagConstraints.HORIZONTAL, 5, 0, 0, 0, GridBagConstraints.CENTER, 1.0D, 0.0D);
	}

	// Update the view and force layout of contactInfoPanel when contactInfo changes
	public void propertyChange(PropertyChangeEvent evt)
	{
		if (evt.getPropertyName().equals("reason"))
		{
			int reason = ((Integer) evt.getNewValue()).intValue();
			// Reason 1 fills all three cause lines from one set of texts. Any other value uses the
			// second set and blanks the third line; for example, reason 0 shows two causes and an
			// empty row.
			switch (reason)
			{
				case 1:
					titleLabel.setText(UI.getString(this, "titleLbl", "Cannot Connect to Update Server"));
					causeLabels[0].setText(UI.getString(this, "causesLbl_A_0", "- The PowerUpdate server is unavailable."));
					causeLabels[1].setText(UI.getString(this, "causesLbl_A_1", "- The update server is unavailable."));
					causeLabels[2].setText(UI.getString(this, "causesLbl_A_2", "- The update server is no longer in service."));
					break;

				default:
					titleLabel.setText(UI.getString(this, "titleLbl", "Cannot Connect to Update Server"));
					causeLabels[0].setText(UI.getString(this, "causesLbl_C_0", "- You are not connected to the Internet."));
					causeLabels[1].setText(UI.getString(this, "causesLbl_C_1", "- The update server is unreachable."));
					causeLabels[2].setText("");
					break;
			}
		}
		else if (evt.getPropertyName().equals("contactInfo"))
		{
			// Invalidating the panel and then validating this container makes the panel's new
			// content be laid out again rather than keep its old size.
			contactInfoPanel.setContactInfo((Record) evt.getNewValue());
			contactInfoPanel.invalidate();
			validate();
		}
	}
}
