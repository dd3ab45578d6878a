/*
 * Holds the product name for the final page and fires a productName change on each set.
 */
package com.zerog.u2d.client.ui.wizard.beans;

import unnamed.WizardBean;

public class DoneBean extends WizardBean
{
	public String productName;	// Initialized to null

	public DoneBean()
	{
	}

	public void setProductName(String productName)
	{
		String oldProductName = this.productName;
		this.productName = productName;
		firePropertyChange("productName", oldProductName, productName);
	}
}
