/*
 * Forwards item events into the bean while the checking step runs. Added, removed and updated
 * events are handled the same way: the page stays busy with only the last button enabled, the
 * product name comes from the label and the status comes from the position. Exit disables and
 * busies every button and dispatches a CancelEvent, while Next only marks everything busy.
 */
package com.zerog.u2d.client.ui.wizard.beans;

import unnamed.CancelEvent;
import unnamed.ItemEvent;
import unnamed.ItemListener;
import unnamed.WizardController;

public class CheckingUdController extends WizardController implements ItemListener
{
	private CheckingUdBean bean;

	public CheckingUdController()
	{
	}

	/**
	 * Keeps only the first bean, and must run before any item event arrives.
	 */
	public void setBean(Object object)
	{
		if (bean == null)
		{
			bean = (CheckingUdBean) object;
		}
	}

	public void onItemAdded(ItemEvent e)
	{
		setButtonsEnabled(false, false, true);
		setBusy(true);
		setButtonsBusy(true, true, false);

		bean.setProductName(e.label);
		bean.setStatus(e.position);
	}

	public void onItemRemoved(ItemEvent e)
	{
		setButtonsEnabled(false, false, true);
		setBusy(true);
		setButtonsBusy(true, true, false);

		bean.setProductName(e.label);
		bean.setStatus(e.position);
	}

	public void onItemUpdated(ItemEvent e)
	{
		setButtonsEnabled(false, false, true);
		setBusy(true);
		setButtonsBusy(true, true, false);

		bean.setProductName(e.label);
		bean.setStatus(e.position);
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
		setBusy(true);
		setButtonsBusy(true, true, true);
	}

	public void onExit()
	{
		setButtonsEnabled(false, false, false);
		setBusy(true);
		setButtonsBusy(true, true, true);

		dispatcher.dispatch(new CancelEvent(this));
	}
}
