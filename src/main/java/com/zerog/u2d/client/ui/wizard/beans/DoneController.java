package com.zerog.u2d.client.ui.wizard.beans;

import unnamed.MessageEvent;
import unnamed.MessageListener;
import unnamed.WizardController;

public class DoneController extends WizardController implements MessageListener
{
	private DoneBean bean;

	public DoneController()
	{
	}

	public void setObject(Object object)
	{
		if (bean == null)
		{
			bean = (DoneBean) object;
		}
	}

	public void onMessage(MessageEvent event)
	{
		setButtons(false, false, true);
		setBusy(false);
		setNavigation(false, false, false);

		bean.setProductName(event.message);
	}

	public void initStep()
	{
		showStep(2);
	}

	public void onBack()
	{
	}

	public void onNext()
	{
	}

	public void activate()
	{
		setButtons(false, false, false);
		setBusy(true);
		setNavigation(true, true, true);

		closeWizard();
	}
}
