/*
 * Drives an update with no window by answering the controller's events directly through the
 * dispatcher. The constructor subscribes to the controller, and endUI undoes those subscriptions.
 * Welcome and an allowed update are answered by dispatching an index event or an update event,
 * each carrying 0. A downloaded executable is answered with a FlagEvent whose flag decides whether
 * to exit. The other handled events each schedule an exit response half a second later on a new
 * thread.
 */
package com.zerog.u2d.client.ui.silent;

import unnamed.CannotConnectDevEvent;
import unnamed.CannotConnectDevListener;
import unnamed.CannotConnectZGEvent;
import unnamed.CannotConnectZGListener;
import unnamed.DoneEvent;
import unnamed.DoneListener;
import unnamed.EndUIEvent;
import unnamed.EndUIListener;
import unnamed.ErrorEvent;
import unnamed.ErrorListener;
import unnamed.ExeDownloadedEvent;
import unnamed.ExeDownloadedListener;
import unnamed.ExitResponse;
import unnamed.FlagEvent;
import unnamed.IndexEvent;
import unnamed.UIDispatcher;
import unnamed.UpdateAvailableEvent;
import unnamed.UpdateAvailableListener;
import unnamed.UpdateController;
import unnamed.UpdateEvent;
import unnamed.UpdateNotAvailableEvent;
import unnamed.UpdateNotAvailableListener;
import unnamed.WelcomeEvent;
import unnamed.WelcomeListener;

public class SilentUpdate implements WelcomeListener, CannotConnectZGListener, ExeDownloadedListener, DoneListener, ErrorListener, CannotConnectDevListener, UpdateAvailableListener, UpdateNotAvailableListener, EndUIListener {
	private UpdateController controller;
	private UIDispatcher uiDispatcher;

	public SilentUpdate(UpdateController controller, UIDispatcher uiDispatcher) {
		this.controller = controller;
		this.uiDispatcher = uiDispatcher;
		// Registering in the constructor means the instance receives events as soon as it exists,
		// with no separate start call.
		controller.addWelcomeListener(this);
		controller.addCannotConnectZGListener(this);
		controller.addExeDownloadedListener(this);
		controller.addDoneListener(this);
		controller.addErrorListener(this);
		controller.addCannotConnectDevListener(this);
		controller.addUpdateAvailableListener(this);
		controller.addUpdateNotAvailableListener(this);
		controller.addEndUIListener(this);
	}
	
	public void welcome(WelcomeEvent e) {
		uiDispatcher.dispatch(new IndexEvent(this, 0));
	}

	public void updateAvailable(UpdateAvailableEvent e) {
		// When updateAllowed is false, no update event is sent and the run goes straight to the
		// delayed exit.
		if (e.updateAllowed) {
			uiDispatcher.dispatch(new UpdateEvent(this, 0));
		} else {
			exitAfterDelay();
		}
	}

	public void updateNotAvailable(UpdateNotAvailableEvent e) {
		exitAfterDelay();
	}

	public void exeDownloaded(ExeDownloadedEvent e) {
		// The flag is read right after dispatch returns, so an exit is scheduled only if handling
		// the FlagEvent left the flag set.
		FlagEvent response = new FlagEvent(this);
		uiDispatcher.dispatch(response);
		if (response.flag) {
			exitAfterDelay();
		}
	}

	public void done(DoneEvent e) {
		exitAfterDelay();
	}

	public void cannotConnect(CannotConnectDevEvent e) {
		exitAfterDelay();
	}

	public void cannotConnect(CannotConnectZGEvent e) {
		exitAfterDelay();
	}

	public void error(ErrorEvent e) {
		exitAfterDelay();
	}

	//The UI is ending, so stop listening to the controller.
	public void endUI(EndUIEvent e) {
		// Removes the same nine registrations the constructor made, so later controller events no
		// longer reach this instance.
		controller.removeWelcomeListener(this);
		controller.removeCannotConnectZGListener(this);
		controller.removeExeDownloadedListener(this);
		controller.removeDoneListener(this);
		controller.removeErrorListener(this);
		controller.removeCannotConnectDevListener(this);
		controller.removeUpdateAvailableListener(this);
		controller.removeUpdateNotAvailableListener(this);
		controller.removeEndUIListener(this);
	}

	//Sends the exit response from a separate thread after a short pause.
	private void exitAfterDelay() {
		// Each call starts a new thread, so several exit-triggering events in a row each send
		// their own ExitResponse.
		new Thread() {
			public void run() {
				try {
					// An interrupt only cuts the pause short; the exit response is still
					// dispatched.
					Thread.sleep(500L);
				} catch (InterruptedException e) {
				}
				// Inside the anonymous Thread, this refers to the thread object, so the thread
				// rather than the SilentUpdate becomes the ExitResponse's source.
				uiDispatcher.dispatch(new ExitResponse(this, false));
			}
		}.start();
	}
}
