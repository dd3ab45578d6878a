package com.zerog.u2d.client.ui.wizard.beans;

import unnamed.CheckTask;
import unnamed.ItemEvent;
import unnamed.ItemListener;
import unnamed.WizardController;

public class CheckingUdController extends WizardController implements ItemListener
{
	private CheckingUdBean bean;

	public CheckingUdController()
	{
	}

	public void setObject(Object object)
	{
		if (bean == null)
		{
			bean = (CheckingUdBean) object;
		}
	}

	public void onItemAdded(ItemEvent e)
	{
		setButtons(false, false, true);
		setBusy(true);
		setNavigation(true, true, false);

		bean.setProductName(e.label);
		bean.setStatus(e.position);
	}

	public void onItemRemoved(ItemEvent e)
	{
		setButtons(false, false, true);
		setBusy(true);
		setNavigation(true, true, false);

		bean.setProductName(e.label);
		bean.setStatus(e.position);
	}

	public void onItemUpdated(ItemEvent e)
	{
		setButtons(false, false, true);
		setBusy(true);
		setNavigation(true, true, false);

		bean.setProductName(e.label);
		bean.setStatus(e.position);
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
		setBusy(true);
		setNavigation(true, true, true);
	}

	public void activate()
	{
		setButtons(false, false, false);
		setBusy(true);
		setNavigation(true, true, true);

		CheckTask checkTask = new CheckTask(this);
		wizard.post(checkTask);
	}
}
