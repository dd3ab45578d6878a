package unnamed;

/**
 * Base of the page controllers: the handlers of a page's buttons and the 
 * helpers they use on the navigator, the frame and the dispatcher
 */

public abstract class WizardController
{
	public WizardEventSource eventSource;
	public WizardFrame frame;
	public WizardContext wizard;
	public UIDispatcher dispatcher;
	
	/**
	 * The bean holds the page this controller handles.
	 */
	public abstract void setBean(Object bean);
	
	/** Called when the page is shown */
	
	public void initDefaultButton()
	{
	}
	
	public abstract void onPrevious();
	public abstract void onNext();
	public abstract void onExit();
	
	public void activate()
	{
		// A page's focus choice goes in an initDefaultButton override, which runs each time the
		// page is activated.
		initDefaultButton();
	}
	
	public void next()
	{
		onNext();
	}
	
	public void back()
	{
		onPrevious();
	}
	
	public void exit()
	{
		onExit();
	}
	
	/** Enables the back, next and exit buttons */
	
	public void setButtonsEnabled(boolean back, boolean next, boolean exit)
	{
		eventSource.setBackEnabled(back);
		eventSource.setNextEnabled(next);
		eventSource.setExitEnabled(exit);
	}
	
	/** Shows wait cursors over the back, next and exit buttons */
	
	public void setButtonsBusy(boolean back, boolean next, boolean exit)
	{
		eventSource.setBackWaitCursor(back);
		eventSource.setNextWaitCursor(next);
		eventSource.setExitWaitCursor(exit);
	}
	
	public void setBusy(boolean busy)
	{
		frame.setWaitCursor(busy);
	}
	
	/** -1 moves the focus away, 0 gives it to back, 1 to next, 2 to exit */
	
	public void setDefaultButton(int button)
	{
		eventSource.setDefaultButton(button);
	}
	
	public void quit()
	{
		// The ExitResponse makes UpdateController.run's loop end and fire the end event.
		dispatcher.dispatch(new ExitResponse(this, false));
	}
}
