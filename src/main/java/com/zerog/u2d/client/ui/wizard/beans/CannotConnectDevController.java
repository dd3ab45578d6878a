/*
 * Reacts to a model event by re-enabling the last two buttons, clearing busy state and copying the
 * event's kind and record into the bean. Next marks everything busy and dispatches an IndexEvent
 * carrying 0. Exit disables and busies all buttons, then quits.
 */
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

	/**
	 * Keeps only the first bean passed in, and must run before onModelChanged, which dereferences
	 * bean.
	 */
	public void setBean(Object object)
	{
		if (bean == null)
		{
			bean = (CannotConnectDevBean) object;
		}
	}

	public void onModelChanged(ModelEvent e)
	{
		setButtonsEnabled(false, true, true);
		setBusy(false);
		setButtonsBusy(false, false, false);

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
