/*
 * Holds the reason code and contact record for the Dev cannot-connect page, and fires a property
 * change on each set so a listening customizer can redraw.
 */
package com.zerog.u2d.client.ui.wizard.beans;

import unnamed.Record;
import unnamed.WizardBean;

public class CannotConnectDevBean extends WizardBean
{
	/**
	 * Starts at -1, so the first setReason reports -1 as the old value.
	 */
	private int reason = -1;
	private Record contactInfo;

	public CannotConnectDevBean()
	{
	}

	public void setReason(int reason)
	{
		int oldReason = this.reason;
		this.reason = reason;
		firePropertyChange("reason", new Integer(oldReason), new Integer(reason));
	}

	public void setContactInfo(Record contactInfo)
	{
		Record oldContactInfo = this.contactInfo;
		this.contactInfo = contactInfo;
		firePropertyChange("contactInfo", oldContactInfo, contactInfo);
	}
}
