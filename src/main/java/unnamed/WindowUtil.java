package unnamed;

import java.awt.Dimension;
import java.awt.Window;

/**
 * Window helpers
 */

public class WindowUtil
{
	/**
	 * Centre the window on the screen
	 */
	
	public static void positionWindow(Window w)
	{
		Dimension screen = w.getToolkit().getScreenSize();
		Dimension size = w.getSize();
		w.setLocation((screen.width - size.width) / 2, (screen.height - size.height) / 2);
	}
}
