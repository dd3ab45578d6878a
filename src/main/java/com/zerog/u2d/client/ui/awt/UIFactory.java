package com.zerog.u2d.client.ui.awt;

import com.zerog.u2d.client.ui.wizard.WizAWT;

import unnamed.UIBuilder;
import unnamed.UIDispatcher;
import unnamed.UpdateController;

public class UIFactory implements UIBuilder {
	/** Creates the AWT wizard user interface for the given controller. */
	public void onTransition(UpdateController controller, UIDispatcher uiDispatcher) {
		// WizAWT subscribes itself to the controller, so no reference is kept here.
		new WizAWT(controller, uiDispatcher);
	}
}
