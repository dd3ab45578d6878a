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

	public void setBean(Object object)
	{
		if (bean == null)
		{
			bean = (DoneBean) object;
		}
	}

	public void onMessage(MessageEvent event)
	{
		setButtonsVisible(false, false, true);
		setBusy(false);
		setButtonsDisabled(false, false, false);

		bean.setProductName(event.message);
	}

	public void initDefaultButton()
	{
		setDefaultButton(2);
	}

	public void onPrevious()
	{
	}

	public void onNext()
	{
	}

	public void onExit()
	{
		setButtonsVisible(false, false, false);
		setBusy(true);
		setButtonsDisabled(true, true, true);

		quit();
	}
}
