package com.zerog.u2d.client.ui.wizard.beans;

import unnamed.ModelEvent;
import unnamed.ModelListener;
import unnamed.RetryTask;
import unnamed.WizardController;

public class CannotConnectDevController extends WizardController implements ModelListener
{
	private CannotConnectDevBean bean;

	public CannotConnectDevController()
	{
	}

	public void setObject(Object object)
	{
		if (bean == null)
		{
			bean = (CannotConnectDevBean) object;
		}
	}

	public void onModelChanged(ModelEvent e)
	{
		setButtons(false, true, true);
		setBusy(false);
		setNavigation(false, false, false);

		bean.setReason(e.kind);
		bean.setContactInfo(e.record);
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

		RetryTask retryTask = new RetryTask(this, 0);
		wizard.post(retryTask);
	}

	public void activate()
	{
		setButtons(false, false, false);
		setBusy(true);
		setNavigation(true, true, true);

		closeWizard();
	}
}
