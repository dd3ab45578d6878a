/*
 * On a message event, clears busy state, enables only the last button and stores the message text
 * as the bean's product name. Exit disables and busies all buttons and quits, while Next and
 * Previous do nothing.
 */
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
		setButtonsEnabled(false, false, true);
		setBusy(false);
		setButtonsBusy(false, false, false);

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
		setButtonsEnabled(false, false, false);
		setBusy(true);
		setButtonsBusy(true, true, true);

		quit();
	}
}
