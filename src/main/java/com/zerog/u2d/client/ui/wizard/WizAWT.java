/*
 * Shows one AWT wizard page for each update-controller event and routes the user's button and
 * window actions to whichever page is active. The constructor only subscribes to controller
 * events. beginUI then builds the frame, template, bean registry and event source, attaches the
 * button and window listeners, sets the title and registers the page beans. Because page
 * registration copies the window's handles, beginUI must arrive before any page event. Each page
 * event first hands its data to that page's controller and then activates the page. The active
 * page's controller receives next, back, exit and window closing, and endUI disposes of the frame.
 */
package com.zerog.u2d.client.ui.wizard;

import com.zerog.common.debug.DEBUG;
import com.zerog.u2d.client.ui.UI;
import com.zerog.u2d.client.ui.wizard.awt.WizAWTTemplate;
import com.zerog.u2d.client.ui.wizard.beans.CannotConnectDevBeanInfo;
import com.zerog.u2d.client.ui.wizard.beans.CannotConnectDevController;
import com.zerog.u2d.client.ui.wizard.beans.CannotConnectZGBeanInfo;
import com.zerog.u2d.client.ui.wizard.beans.CannotConnectZGController;
import com.zerog.u2d.client.ui.wizard.beans.CheckingUdBeanInfo;
import com.zerog.u2d.client.ui.wizard.beans.CheckingUdController;
import com.zerog.u2d.client.ui.wizard.beans.DoneBeanInfo;
import com.zerog.u2d.client.ui.wizard.beans.DoneController;
import com.zerog.u2d.client.ui.wizard.beans.ErrorBeanInfo;
import com.zerog.u2d.client.ui.wizard.beans.ErrorController;
import com.zerog.u2d.client.ui.wizard.beans.ExeDownloadedBeanInfo;
import com.zerog.u2d.client.ui.wizard.beans.ExeDownloadedController;
import com.zerog.u2d.client.ui.wizard.beans.ExecutingActionBeanInfo;
import com.zerog.u2d.client.ui.wizard.beans.ExecutingActionController;
import com.zerog.u2d.client.ui.wizard.beans.ExecutingActionErrorBeanInfo;
import com.zerog.u2d.client.ui.wizard.beans.ExecutingActionErrorController;
import com.zerog.u2d.client.ui.wizard.beans.ShowComponentBeanInfo;
import com.zerog.u2d.client.ui.wizard.beans.ShowComponentController;
import com.zerog.u2d.client.ui.wizard.beans.UpdateAvailableBeanInfo;
import com.zerog.u2d.client.ui.wizard.beans.UpdateAvailableController;
import com.zerog.u2d.client.ui.wizard.beans.UpdateNotAvailBeanInfo;
import com.zerog.u2d.client.ui.wizard.beans.UpdateNotAvailController;
import com.zerog.u2d.client.ui.wizard.beans.WelcomeBeanInfo;
import com.zerog.u2d.client.ui.wizard.beans.WelcomeController;

import java.awt.Component;
import java.awt.Frame;
import java.awt.Toolkit;
import java.awt.event.WindowEvent;
import java.awt.event.WindowListener;

import unnamed.ActionErrorEvent;
import unnamed.ActionErrorListener;
import unnamed.BeanRegistry;
import unnamed.BeginUIEvent;
import unnamed.BeginUIListener;
import unnamed.CannotConnectDevEvent;
import unnamed.CannotConnectDevListener;
import unnamed.CannotConnectZGEvent;
import unnamed.CannotConnectZGListener;
import unnamed.CheckingUpdateEvent;
import unnamed.CheckingUpdateListener;
import unnamed.DelayTimer;
import unnamed.DismissEvent;
import unnamed.DismissListener;
import unnamed.DisplayListener;
import unnamed.DoneEvent;
import unnamed.DoneListener;
import unnamed.EndUIEvent;
import unnamed.EndUIListener;
import unnamed.ErrorEvent;
import unnamed.ErrorListener;
import unnamed.ExeDownloadedEvent;
import unnamed.ExeDownloadedListener;
import unnamed.ExecutingActionEvent;
import unnamed.ExecutingActionListener;
import unnamed.ResizeEvent;
import unnamed.ResizeListener;
import unnamed.SelectionEvent;
import unnamed.SelectionListener;
import unnamed.ShowComponentListener;
import unnamed.UIDispatcher;
import unnamed.UpdateAvailableEvent;
import unnamed.UpdateAvailableListener;
import unnamed.UpdateController;
import unnamed.UpdateNotAvailableEvent;
import unnamed.UpdateNotAvailableListener;
import unnamed.WelcomeEvent;
import unnamed.WelcomeListener;
import unnamed.WizBeanFactory;
import unnamed.WizBeanInfo;
import unnamed.WizardContext;
import unnamed.WizardController;
import unnamed.WizardEventSource;
import unnamed.WizardFactory;
import unnamed.WizardFrame;
import unnamed.WizardListener;

/**
 * A graphical user interface for a wizard.
 * Shows an AWT wizard page for each event of the update controller.
 */
public class WizAWT implements WindowListener, ResizeListener, SelectionListener, DismissListener, WizardContext, BeginUIListener, EndUIListener, WelcomeListener, CheckingUpdateListener, UpdateAvailableListener, CannotConnectZGListener, ErrorListener, CannotConnectDevListener, ExeDownloadedListener, ExecutingActionListener, ShowComponentListener, UpdateNotAvailableListener, DisplayListener, DoneListener, WizardListener, ActionErrorListener {

	private UpdateController controller;

	private UIDispatcher uiHandle;

	/**
	 * Created in buildWindow, so it is null until beginUI runs.
	 */
	private WizardFrame frame;

	private WizAWTTemplate template;

	/**
	 * Holds the page infos by name; activateBean asks it to show a page by that name.
	 */
	private BeanRegistry beanRegistry;

	private WizardEventSource eventSource;

	/**
	 * Created lazily on the first registerBean call and then reused, so every page controller
	 * comes from this one factory.
	 */
	private WizBeanFactory beanFactory;

	/**
	 * The page currently shown. It is null until the first activateBean, and it receives every
	 * button action and window-closing action.
	 */
	private WizardController activeController;

	/**
	 * Created lazily by getTimer and shared by the three checking-update handlers.
	 */
	private DelayTimer timer;

	/**
	 * The wait passed to the timer by the checking-update handlers after they show their page.
	 */
	private static final long timeToSleep;

	static {
		int i = -1;
		try {
			// For example, "250" gives 250 and "-5" falls back to 1000. "abc" is logged and leaves
			// i at -1, so the finally block also sets 1000.
			i = Integer.parseInt(UI.getString(WizAWT.class, "timeToSleepString", "1000"));
		} catch (NumberFormatException e) {
			DEBUG.logException(e);
		} finally {
			if (i < 0) {
				i = 1000;
			}

		}
		timeToSleep = i;
	}

	/**
	 * Only subscribes to the controller here; the window is built later, in beginUI.
	 */
	public WizAWT(UpdateController controller, UIDispatcher uiHandle) {
		this.controller = controller;
		this.uiHandle = uiHandle;
		registerControllerListeners();
	}

	/**
	 * The order matters: the template needs both the registry and the event source, and the frame
	 * wraps the template's container.
	 */
	private void buildWindow() {
		// create a bean registry
		beanRegistry = new BeanRegistry();

		// create an event source
		eventSource = WizardFactory.createEventSource();

		// create wizard template
		template = new WizAWTTemplate(beanRegistry, eventSource);

		// make frame
		frame = WizardFactory.createFrame(template.getContainer());
	}

	public Frame getFrame() {
		// Casts the factory-made frame, so the object created by WizardFactory must be an AWT
		// Frame or the cast throws.
		return (Frame) frame;
	}

	/**
	 * Register for listeners on self.
	 */
	private void registerListeners() {
		// register for window events
		frame.addWindowListener(this);

		// register for wiz events
		eventSource.addNextListener(this);
		eventSource.addBackListener(this);
		eventSource.addExitListener(this);
	}

	/**
	 * A convenience method to register for controller events.
	 */
	private void registerControllerListeners() {
		// Subscribes to all sixteen controller event kinds at construction, before any window
		// exists.
		controller.addBeginUIListener(this);
		controller.addEndUIListener(this);
		controller.addWelcomeListener(this);
		controller.addCannotConnectDevListener(this);
		controller.addUpdateAvailableListener(this);
		controller.addCheckingUpdateListener(this);
		controller.addExecutingActionListener(this);
		controller.addShowComponentListener(this);
		controller.addCannotConnectZGListener(this);
		controller.addErrorListener(this);
		controller.addExeDownloadedListener(this);
		controller.addUpdateNotAvailableListener(this);
		controller.addDisplayListener(this);
		controller.addDoneListener(this);
		controller.addWizardListener(this);
		controller.addActionErrorListener(this);
	}

	/**
	 * Gives a page controller this wizard's event source, frame, dispatcher and itself, then adds
	 * the page info to the registry under its name. This happens only when the factory reports the
	 * class as not yet loaded. It relies on buildWindow having run, since the frame, event source
	 * and registry are copied from these fields.
	 */
	private void registerBean(Class beanClass) {
		//Create the bean factory on first use
		if (beanFactory == null) {
			beanFactory = new WizBeanFactory();
		}

		//Have we been here before?
		if (!beanFactory.isLoaded(beanClass)) {
			//Retrieve the controller for the requested bean
			WizardController wizBeanController = beanFactory.getController(beanClass);
			//Grab handles to the event source, the frame, this wizard and the dispatcher
			wizBeanController.eventSource = eventSource;
			wizBeanController.frame = frame;
			wizBeanController.wizard = this;
			wizBeanController.dispatcher = uiHandle;

			//Register the bean's info under its name
			WizBeanInfo beanInfo = beanFactory.getBeanInfo(beanClass);
			beanRegistry.addBean(beanInfo.getName(), beanInfo);
		}
	}

	private void registerBeans() {
		// Registers twelve page beans at the end of beginUI. A handler can still register a bean
		// later through getController.
		Class[] beans = { CannotConnectDevBeanInfo.class, CannotConnectZGBeanInfo.class, CheckingUdBeanInfo.class, DoneBeanInfo.class, ErrorBeanInfo.class, ExecutingActionBeanInfo.class, ExecutingActionErrorBeanInfo.class, ExeDownloadedBeanInfo.class, ShowComponentBeanInfo.class, UpdateAvailableBeanInfo.class, UpdateNotAvailBeanInfo.class, WelcomeBeanInfo.class, };

		for (int i = 0; i < beans.length; i++) {
			registerBean(beans[i]);
		}
	}
	
	/**
	 * Registers the bean if needed before fetching its controller, so each page handler can call
	 * this whether or not registerBeans has run.
	 */
	private WizardController getController(Class beanClass) {
		//Register the bean with the wizard
		registerBean(beanClass);

		//Retrieve the controller for the requested bean
		return beanFactory.getController(beanClass);
	}
	
	//Shows the page of the given bean unless it is already the active one.
	private void activateBean(Class beanClass) {
		//Retrieve the controller for the requested bean
		WizardController wizBeanController = getController(beanClass);	
		
		// Prevent us from showing the same bean again.
		if (activeController != wizBeanController) {
		
			// Show the bean
			activeController = wizBeanController;

			//Switch the registry to the bean's page
			WizBeanInfo beanInfo = beanFactory.getBeanInfo(beanClass);
			// The controllers are compared by reference. A repeat event for the page already
			// showing, such as several checking-update events, still updates the page's data in
			// its handler, but it skips this switch and the activate call.
			beanRegistry.showBean(beanInfo.getName());
	
						// The frame is made visible here, after the page has been switched into
						// the registry.
						if (!frame.isVisible()) {
						frame.setVisible(true);
						}
						// activate runs only when the page actually changes.
						activeController.activate();
		}
	}
	
	////////////////////////////////////////////////////////////////////

	// Button Event handler
	 
	public void nextEventPerformed(SelectionEvent e) {
		// Deliver next events to the wizard.
		DEBUG.log("WizAWT.nextEventPerformed("+e+")");
		DEBUG.log("activeWizBeanController = "+activeController);
		// Relies on a page already being active, since activeController stays null until the first
		// page event.
		activeController.next();
	}

	public void backEventPerformed(ResizeEvent e) {
		// Deliver back events to the wizard.
		DEBUG.log("WizAWT.backEventPerformed("+e+")");
		DEBUG.log("activeWizBeanController = "+activeController);
		// Back goes to the same active controller as next, so each page decides what back means.
		activeController.back();
	}
	
	public void exitEventPerformed(DismissEvent e) {
		// Deliver exit events to the wizard
		DEBUG.log("WizAWT.exitEventPerformed("+e+")");
		DEBUG.log("activeWizBeanCOntroller = "+activeController);
		activeController.exit();
	}

	//End Button Event handler
	////////////////////////////////////////////////////////////////////
	
	//////////////////////////////////////////////////////////////
	//                WindowListener methods                    //
	// Javadoc is documented on the WindowListener interface.   //
	//////////////////////////////////////////////////////////////
	public void windowActivated(WindowEvent e) {

	}
	
	public void windowClosed(WindowEvent e) {

	}
	
	public void windowDeactivated(WindowEvent e) {
	}
	
	public void windowDeiconified(WindowEvent e) {

	}
	
	public void windowIconified(WindowEvent e) {

	}
	
	public void windowOpened(WindowEvent e) {

	}
	
	public void windowClosing(WindowEvent e) {
		// Closing the window is handled like the exit button on the active page rather than
		// closing the frame here; the frame is disposed in endUI.
		activeController.exit();
	}
	//////////////////////////////////////////////////
	//          utility wiz interface methods       //
	//////////////////////////////////////////////////

	public void beep() {
		Toolkit.getDefaultToolkit().beep();
	}
	private DelayTimer getTimer() {
		if (timer == null) {
			timer = new DelayTimer();
		}
		return timer;
	}

	//////////////////////////////////////////////////////
	//           controller event handlers              //
	//////////////////////////////////////////////////////

	public void beginUI(BeginUIEvent e) {
		DEBUG.log(getClass().getName() + ".beginUI(" + e + ")");

		// buildWindow must come before registerListeners, which attaches to the newly created
		// frame and event source.
		buildWindow();
		registerListeners();

		// The base title comes from the titleSB resource, with a built-in fallback string.
		StringBuffer titleSB = new StringBuffer(UI.getString(this, "titleSB", "PowerUpdate\u2122"));

		String localizedProductName = e.text;
		// A null or blank product name leaves the base title unchanged. Otherwise a name of
		// "Editor" produces "<base title> - Editor".
		if (localizedProductName != null && !localizedProductName.trim().equals("")) {
			titleSB.append(" - " + localizedProductName);
		}
		frame.setTitle(titleSB.toString());

		//Register all the beans
		registerBeans();
	}
	
	public void endUI(EndUIEvent e) {
		DEBUG.log(getClass().getName() + ".endUI(" + e + ")");
		// Disposes of the frame that beginUI built.
		frame.dispose();
	}

	public void showComponent(Component component) {
		DEBUG.log(getClass().getName() + ".showComponent(" + component + ")");
		
		//Retrieve the controller for the requested bean
		ShowComponentController wizBeanController = (ShowComponentController) getController(ShowComponentBeanInfo.class);
		// The component is handed to the page before activation, so the page already holds it when
		// activate runs.
		wizBeanController.showComponent(component);
		activateBean(ShowComponentBeanInfo.class);
	}

	public void welcome(WelcomeEvent e) {
		DEBUG.log(getClass().getName() + ".welcome(" + e + ")");

		//Retrieve the controller for the requested bean
		WelcomeController wizBeanController = (WelcomeController) getController(WelcomeBeanInfo.class);

		// Each page handler follows this order: pass the event to the page controller, then
		// activate the page, so the page has its data by the time it is shown.
		wizBeanController.onProxyChanged(e);
		activateBean(WelcomeBeanInfo.class);
	}

	public void checkingUpdateConnecting(CheckingUpdateEvent e) {
		DEBUG.log(getClass().getName() + ".checkingUpdateConnecting(" + e + ")");
		// The shared timer is started before the checking page is updated and activated, and it is
		// waited on with timeToSleep afterwards. The two checking handlers below follow the same
		// pattern.
		getTimer().start();

		//Retrieve the controller for the requested bean
		CheckingUdController wizBeanController = (CheckingUdController) getController(CheckingUdBeanInfo.class);

		// All three checking callbacks feed the same CheckingUd page, each through a different
		// controller method.
		wizBeanController.onItemAdded(e);
		activateBean(CheckingUdBeanInfo.class);
		getTimer().waitFor(timeToSleep);
	}

	public void checkingUpdatePowerUpdate(CheckingUpdateEvent e) {
		DEBUG.log(getClass().getName() + ".checkingUpdatePowerUpdate(" + e + ")");
		getTimer().start();

		//Retrieve the controller for the requested bean
		CheckingUdController wizBeanController = (CheckingUdController) getController(CheckingUdBeanInfo.class);

		wizBeanController.onItemRemoved(e);
		activateBean(CheckingUdBeanInfo.class);
		getTimer().waitFor(timeToSleep);
	}

	public void checkingUpdateProduct(CheckingUpdateEvent e) {
		DEBUG.log(getClass().getName() + ".checkingUpdateProduct(" + e + ")");
		getTimer().start();

		//Retrieve the controller for the requested bean
		CheckingUdController wizBeanController = (CheckingUdController) getController(CheckingUdBeanInfo.class);

		wizBeanController.onItemUpdated(e);
		activateBean(CheckingUdBeanInfo.class);
		getTimer().waitFor(timeToSleep);
	}

	public void cannotConnect(CannotConnectZGEvent e) {
		DEBUG.log(getClass().getName() + ".cannotConnect(" + e + ")");

		//Retrieve the controller for the requested bean
		CannotConnectZGController wizBeanController = (CannotConnectZGController) getController(CannotConnectZGBeanInfo.class);

		// The two cannotConnect overloads show different pages: this one shows the ZG page, and
		// the overload taking CannotConnectDevEvent shows the Dev page.
		wizBeanController.onSettingsChanged(e);
		activateBean(CannotConnectZGBeanInfo.class);
	}

	public void updateAvailable(UpdateAvailableEvent e) {
		DEBUG.log(getClass().getName() + ".updateAvailable(" + e + ")");

		//Retrieve the controller for the requested bean
		UpdateAvailableController wizBeanController = (UpdateAvailableController) getController(UpdateAvailableBeanInfo.class);

		// The update-available data reaches the page through onStep before the page is switched
		// in.
		wizBeanController.onStep(e);
		activateBean(UpdateAvailableBeanInfo.class);
	}

	public void updateNotAvailable(UpdateNotAvailableEvent e) {
		DEBUG.log(getClass().getName() + ".updateNotAvailable(" + e + ")");

		//Retrieve the controller for the requested bean
		UpdateNotAvailController wizBeanController = (UpdateNotAvailController) getController(UpdateNotAvailBeanInfo.class);

		// The update-not-available result is passed through onResult before the page is switched
		// in.
		wizBeanController.onResult(e);
		activateBean(UpdateNotAvailBeanInfo.class);
	}

	public void cannotConnect(CannotConnectDevEvent e) {
		DEBUG.log(getClass().getName() + ".cannotConnect(" + e + ")");

		//Retrieve the controller for the requested bean
		CannotConnectDevController wizBeanController = (CannotConnectDevController) getController(CannotConnectDevBeanInfo.class);

		wizBeanController.onModelChanged(e);
		activateBean(CannotConnectDevBeanInfo.class);
	}

	public void exeDownloaded(ExeDownloadedEvent e) {
		DEBUG.log(getClass().getName() + ".exeDownloaded(" + e + ")");

		//Retrieve the controller for the requested bean
		ExeDownloadedController wizBeanController = (ExeDownloadedController) getController(ExeDownloadedBeanInfo.class);

		// The downloaded-executable event is handed to its page before that page is activated.
		wizBeanController.onTextUpdated(e);
		activateBean(ExeDownloadedBeanInfo.class);
	}

	public void executingAction(ExecutingActionEvent e) {
		DEBUG.log(getClass().getName() + ".executingAction(" + e + ")");

		//Retrieve the controller for the requested bean
		ExecutingActionController wizBeanController = (ExecutingActionController) getController(ExecutingActionBeanInfo.class);

		// Each executing-action event goes to the same page; while that page stays active, further
		// events only update its detail.
		wizBeanController.onDetail(e);
		activateBean(ExecutingActionBeanInfo.class);
	}

	public void onActionError(ActionErrorEvent e) {
		DEBUG.log(getClass().getName() + ".executingActionError(" + e + ")");

		//Retrieve the controller for the requested bean
		ExecutingActionErrorController wizBeanController = (ExecutingActionErrorController) getController(ExecutingActionErrorBeanInfo.class);

		// Action errors have their own page, separate from the page that the error handler below
		// shows.
		wizBeanController.onActionError(e);
		activateBean(ExecutingActionErrorBeanInfo.class);
	}

	public void error(ErrorEvent e) {
		DEBUG.log(getClass().getName() + ".error(" + e + ")");

		//Retrieve the controller for the requested bean
		ErrorController wizBeanController = (ErrorController) getController(ErrorBeanInfo.class);

		wizBeanController.onValueChanged(e);
		activateBean(ErrorBeanInfo.class);
	}

	public void done(DoneEvent e) {
		DEBUG.log(getClass().getName() + ".done(" + e + ")");

		//Retrieve the controller for the requested bean
		DoneController wizBeanController = (DoneController) getController(DoneBeanInfo.class);

		// The done page is activated like the others; the frame stays open until endUI disposes of
		// it.
		wizBeanController.onMessage(e);
		activateBean(DoneBeanInfo.class);
	}
}
