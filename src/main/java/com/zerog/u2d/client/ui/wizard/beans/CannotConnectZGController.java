package com.zerog.u2d.client.ui.wizard.beans;

import unnamed.IndexEvent;
import unnamed.SettingsEvent;
import unnamed.SettingsListener;
import unnamed.WizardController;

public class CannotConnectZGController extends WizardController implements SettingsListener
{
	private CannotConnectZGBean bean;

	public CannotConnectZGController()
	{
	}

	public void setBean(Object object)
	{
		if (bean == null)
		{
			bean = (CannotConnectZGBean) object;
		}
	}

	public void onSettingsChanged(SettingsEvent e)
	{
		setButtonsVisible(false, true, true);
		setBusy(false);
		setButtonsDisabled(false, false, false);

		bean.setReason(e.kind);
		bean.setProxySettings(e.settings);
	}

	public void initDefaultButton()
	{
		setDefaultButton(1);
	}

	public void onPrevious()
	{
	}

	public void onNext()
	{
		setBusy(true);
		setButtonsDisabled(true, true, true);

		IndexEvent e = new IndexEvent(this, 0);
		dispatcher.dispatch(e);
	}

	public void onExit()
	{
		setButtonsVisible(false, false, false);
		setBusy(true);
		setButtonsDisabled(true, true, true);

		quit();
	}
}
