/*
 * Chooses the wizard's navigator by platform, and wraps a container in a WizAWTFrame on every
 * platform.
 */
package unnamed;

import com.zerog.common.runtime.OS;
import com.zerog.common.runtime.Platform;
import com.zerog.u2d.client.ui.wizard.awt.WizAWTFrame;
import com.zerog.u2d.client.ui.wizard.awt.WizAWTNavigator;
import com.zerog.u2d.client.ui.wizard.swing.JZGWizNavigator;

import java.awt.Container;

/**
 * Creates the navigator and the frame of the wizard for this platform
 */

public class WizardFactory
{
	public static WizardEventSource createEventSource()
	{
		// Returns JZGWizNavigator only when Platform.IS_MACINTOSH holds and
		// OS.MACOS_CLASSIC.isCurrent() is false; every other case gets WizAWTNavigator.
		if (Platform.IS_MACINTOSH && !OS.MACOS_CLASSIC.isCurrent()) return new JZGWizNavigator();
		else return new WizAWTNavigator();
	}
	
	public static WizardFrame createFrame(Container container)
	{
		return new WizAWTFrame(container);
	}
}
