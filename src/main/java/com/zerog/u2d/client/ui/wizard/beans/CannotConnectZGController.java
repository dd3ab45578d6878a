/*
 * Handles a settings event by re-enabling the last two buttons, clearing busy state and pushing
 * the event's kind and settings into the bean. Next marks everything busy and dispatches an
 * IndexEvent carrying 0. Exit disables and busies all buttons, then quits.
 */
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

	/**
	 * Keeps only the first bean, and must run before onSettingsChanged, which dereferences it.
	 */
	public void setBean(Object object)
	{
		if (bean == null)
		{
			bean = (CannotConnectZGBean) object;
		}
	}

	public void onSettingsChanged(SettingsEvent e)
	{
		setButtonsEnabled(false, true, true);
		setBusy(false);
		setButtonsBusy(false, false, false);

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
		setButtonsBusy(true, true, true);

		dispatcher.dispatch(new IndexEvent(this, 0));
	}

	public void onExit()
	{
		setButtonsEnabled(false, false, false);
		setBusy(true);
		setButtonsBusy(true, true, true);

		quit();
	}
}
