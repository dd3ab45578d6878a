/*
 * Holds the checking step's status index and product name, and fires a change on each set;
 * CheckingUdCustomizer turns these into label text and highlighting.
 */
package com.zerog.u2d.client.ui.wizard.beans;

import unnamed.WizardBean;

public class CheckingUdBean extends WizardBean
{
	private int status = -1;
	public String productName;	// Initialized to null

	public CheckingUdBean()
	{
	}

	public void setStatus(int status)
	{
		int oldStatus = this.status;
		this.status = status;
		firePropertyChange("status", new Integer(oldStatus), new Integer(status));
	}

	public void setProductName(String productName)
	{
		String oldProductName = this.productName;
		this.productName = productName;
		firePropertyChange("productName", oldProductName, productName);
	}
}
