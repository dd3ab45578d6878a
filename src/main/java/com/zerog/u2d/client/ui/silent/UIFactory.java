package com.zerog.u2d.client.ui.silent;

import unnamed.UIBuilder;
import unnamed.UIDispatcher;
import unnamed.UpdateController;

public class UIFactory implements UIBuilder {

	/** Creates the silent user interface for the given controller. */
	public void onTransition(UpdateController controller, UIDispatcher uiDispatcher) {
		// SilentUpdate subscribes itself to the controller, so no reference is kept here.
		new SilentUpdate(controller, uiDispatcher);
	}
}
