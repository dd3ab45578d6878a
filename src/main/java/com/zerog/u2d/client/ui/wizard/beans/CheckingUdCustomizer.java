/*
 * Shows the checking step as a title, an info line, the product name and three status lines,
 * highlighting the line that matches the bean's status. setObject registers for bean changes and
 * builds the page once. After that, a status of 0, 1 or 2 restyles the lines through
 * updateStatusStyle, and a productName event replaces the product label's text.
 */
package com.zerog.u2d.client.ui.wizard.beans;

import com.zerog.common.runtime.Platform;
import com.zerog.u2d.client.ui.UI;

import java.awt.Color;
import java.awt.GridBagConstraints;
import java.awt.Label;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;

import unnamed.WizardController;
import unnamed.WizardCustomizer;

public class CheckingUdCustomizer extends WizardCustomizer implements PropertyChangeListener
{
	private Label titleLabel,
				  infoLabel,
				  productNameLabel,
				  statusLabels[];

	private CheckingUdBean bean;

	public CheckingUdCustomizer()
	{
	}

	public String getName()
	{
		return CheckingUdCustomizer.class.getName();
	}

	/**
	 * The bean must be stored before createComponents runs, because that method reads
	 * bean.productName; setup happens only for the first bean.
	 */
	public void setObject(Object object)
	{
		if (bean == null)
		{
			bean = (CheckingUdBean) object;
			bean.addPropertyChangeListener(this);

			createComponents();
			layoutComponents();
		}
	}

	/**
	 * Ignores the controller.
	 */
	public void setController(WizardController controller)
	{
	}

	private void createComponents()
	{
		titleLabel = new Label();
		infoLabel = new Label();
		// Starts with whatever product name the bean holds now, which is null unless it has
		// already been set; later names arrive through propertyChange.
		productNameLabel = new Label(bean.productName, Label.CENTER);
		statusLabels = new Label[3];
		statusLabels[0] = new Label();
		statusLabels[1] = new Label();
		statusLabels[2] = new Label();

		titleLabel.setFont(UI.titleFont);
		infoLabel.setFont(UI.infoFont);
		// The status labels keep their default font here, and updateStatusStyle assigns their
		// fonts once a status arrives.
		productNameLabel.setFont(UI.productFont);

		titleLabel.setText(UI.getString(this, "titleLbl", "Checking for Update"));
		infoLabel.setText(UI.getString(this, "infoLbl", "PowerUpdate is checking if there is an update for:"));
		statusLabels[0].setText(UI.getString(this, "statusLbl_CON", "Connecting to the PowerUpdate server..."));
		statusLabels[1].setText(UI.getString(this, "statusLbl_DPU", "Retrieving PowerUpdate information..."));
		statusLabels[2].setText(UI.getString(this, "statusLbl_DPR", "Retrieving product information..."));
	}

	private void layoutComponents()
	{
		addComponentWithInsetValues(titleLabel, 0, 0, 1, 1, GridBagConstraints.HORIZONTAL, 0, 0, 0, 0, GridBagConstraints.CENTER, 1.0D, 0.0D);
		addComponentWithInsetValues(infoLabel, 0, 1, 1, 1, GridBagConstraints.HORIZONTAL, 0, 0, 0, 0, GridBagConstraints.CENTER, 1.0D, 0.0D);
		addComponentWithInsetValues(productNameLabel, 0, 2, 1, 1, GridBagConstraints.HORIZONTAL, 0, 0, 0, 0, GridBagConstraints.CENTER, 1.0D, 0.0D);
		// The first status line has 10 in the first inset slot, which separates it from the
		// product name. All three status lines carry the inset of 15. The last status line holds
		// the nonzero last weight with a NORTH anchor, so the lines stay together and spare height
		// falls below them.
		addComponentWithInsetValues(statusLabels[0], 0, 3, 1, 1, GridBagConstraints.HORIZONTAL, 10, 15, 0, 0, GridBagConstraints.CENTER, 1.0D, 0.0D);
		addComponentWithInsetValues(statusLabels[1], 0, 4, 1, 1, GridBagConstraints.HORIZONTAL, 0, 15, 0, 0, GridBagConstraints.CENTER, 1.0D, 0.0D);
		addComponentWithInsetValues(statusLabels[2], 0, 5, 1, 1, GridBagConstraints.HORIZONTAL, 0, 15, 0, 0, GridBagConstraints.NORTH, 1.0D, 1.0D);
	}

	// Highlights the status label for the given step and greys out the finished ones
	private void updateStatusStyle(int position)
	{
		// Uses selectionBackground when the first status label's background equals darkColor, and
		// darkColor otherwise, so the active text never matches that background; that one label
		// decides the colour for all three.
		Color activeColor = statusLabels[0].getBackground().equals(UI.darkColor) ? UI.selectionBackground : UI.darkColor;

		switch (position)
		{
			case 0:
				statusLabels[0].setFont(UI.defaultFont);
				statusLabels[0].setForeground(activeColor);
				statusLabels[0].setEnabled(true);

				statusLabels[1].setFont(UI.systemFont);
				statusLabels[1].setForeground(UI.foreground);
				statusLabels[1].setEnabled(true);

				statusLabels[2].setFont(UI.systemFont);
				statusLabels[2].setForeground(UI.foreground);
				statusLabels[2].setEnabled(true);
				break;

			case 1:
				statusLabels[0].setFont(UI.systemFont);
				statusLabels[0].setForeground(UI.disabledForeground);
				statusLabels[0].setEnabled(false);

				statusLabels[1].setFont(UI.defaultFont);
				statusLabels[1].setForeground(activeColor);
				statusLabels[1].setEnabled(true);

				statusLabels[2].setFont(UI.systemFont);
				statusLabels[2].setForeground(UI.foreground);
				statusLabels[2].setEnabled(true);
				break;

			case 2:
				statusLabels[0].setFont(UI.systemFont);
				statusLabels[0].setForeground(UI.disabledForeground);
				statusLabels[0].setEnabled(false);

				statusLabels[1].setFont(UI.systemFont);
				statusLabels[1].setForeground(UI.disabledForeground);
				statusLabels[1].setEnabled(false);

				statusLabels[2].setFont(UI.defaultFont);
				statusLabels[2].setForeground(activeColor);
				statusLabels[2].setEnabled(true);
				break;

			default:
				statusLabels[0].setFont(UI.systemFont);
				statusLabels[0].setForeground(UI.foreground);
				statusLabels[0].setEnabled(false);

				statusLabels[1].setFont(UI.systemFont);
				statusLabels[1].setForeground(UI.foreground);
				statusLabels[1].setEnabled(false);

				statusLabels[2].setFont(UI.systemFont);
				statusLabels[2].setForeground(UI.foreground);
				statusLabels[2].setEnabled(false);
				break;
		}

		// Repaint explicitly on Macintosh
		if (Platform.IS_MACINTOSH)
		{
			statusLabels[0].repaint();
			statusLabels[1].repaint();
			statusLabels[2].repaint();
		}
	}

	public void propertyChange(PropertyChangeEvent evt)
	{
		if (evt.getPropertyName().equals("status"))
		{
			int position = ((Integer) evt.getNewValue()).intValue();
			// Only 0, 1 and 2 are forwarded, so any other status, such as -1, leaves the current
			// styling as it is.
			switch (position)
			{
				case 0:
					updateStatusStyle(0);
					break;

				case 1:
					updateStatusStyle(1);
					break;

				case 2:
					updateStatusStyle(2);
					break;
			}
		}
		else if (evt.getPropertyName().equals("productName"))
		{
			productNameLabel.setText((String) evt.getNewValue());
		}
	}
}
