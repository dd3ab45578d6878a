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

	public void setObject(Object object)
	{
		if (bean == null)
		{
			bean = (CannotConnectZGBean) object;
		}
	}

	public void onSettingsChanged(SettingsEvent e)
	{
		setButtons(false, true, true);
		setBusy(false);
		setNavigation(false, false, false);

		bean.setReason(e.kind);
		bean.setProxySettings(e.settings);
	}

	public void initStep()
	{
		showStep(1);
	}

	public void onBack()
	{
	}

	public void onNext()
	{
		setBusy(true);
		setNavigation(true, true, true);

		IndexEvent e = new IndexEvent(this, 0);
		wizard.post(e);
	}

	public void activate()
	{
		setButtons(false, false, false);
		setBusy(true);
		setNavigation(true, true, true);

		closeWizard();
	}
}
