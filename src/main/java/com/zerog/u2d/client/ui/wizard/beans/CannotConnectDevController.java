package com.zerog.u2d.client.ui.wizard.beans;

import unnamed.ModelEvent;
import unnamed.ModelListener;
import unnamed.IndexEvent;
import unnamed.WizardController;

public class CannotConnectDevController extends WizardController implements ModelListener
{
	private CannotConnectDevBean bean;

	public CannotConnectDevController()
	{
	}

	public void setBean(Object object)
	{
		if (bean == null)
		{
			bean = (CannotConnectDevBean) object;
		}
	}

	public void onModelChanged(ModelEvent e)
	{
		setButtonsVisible(false, true, true);
		setBusy(false);
		setButtonsDisabled(false, false, false);

		bean.setReason(e.kind);
		bean.setContactInfo(e.record);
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

		IndexEvent retryTask = new IndexEvent(this, 0);
		dispatcher.dispatch(retryTask);
	}

	public void onExit()
	{
		setButtonsVisible(false, false, false);
		setBusy(true);
		setButtonsDisabled(true, true, true);

		quit();
	}
}
