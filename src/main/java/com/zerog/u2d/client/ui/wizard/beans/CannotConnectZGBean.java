/*
 * Holds the reason code and proxy settings for the ZG cannot-connect page, firing a property
 * change on every set. proxySettings is public, so CannotConnectZGCustomizer reads it directly to
 * seed its dialog.
 */
package com.zerog.u2d.client.ui.wizard.beans;

import unnamed.ProxySettings;
import unnamed.WizardBean;

public class CannotConnectZGBean extends WizardBean
{
	private int reason = -1;
	public ProxySettings proxySettings;

	public CannotConnectZGBean()
	{
	}

	public void setReason(int reason)
	{
		int oldReason = this.reason;
		this.reason = reason;
		firePropertyChange("reason", new Integer(oldReason), new Integer(reason));
	}

	public void setProxySettings(ProxySettings proxySettings)
	{
		ProxySettings oldProxySettings = this.proxySettings;
		this.proxySettings = proxySettings;
		firePropertyChange("proxySettings", oldProxySettings, proxySettings);
	}
}
