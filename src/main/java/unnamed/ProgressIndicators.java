/*
 * Picks an indicator by platform: the classic bar on Mac OS Classic, or a 0-to-100 non-opaque
 * Swing bar on other Mac systems. Otherwise, or if building the Swing bar throws, it uses the base
 * factory.
 */
package unnamed;

import com.zerog.common.runtime.OS;
import com.zerog.common.runtime.Platform;

/**
 * Factory for progress indicator widgets.
 *
 */

public class ProgressIndicators
{
    public static ProgressIndicator createProgressIndicator()
    {
	if (Platform.IS_MACINTOSH)
	{
	    if (OS.MACOS_CLASSIC.isCurrent())
	    {
		return new ClassicProgressBar();
	    }
	    else
	    {
		try
		{
		    SwingProgressBar bar;
		    bar = new SwingProgressBar();
		    bar.setMinimum(0);
		    bar.setMaximum(100);
		    bar.setOpaque(false);
		    return bar;
		}
		catch (Throwable e)
		{
		    e.printStackTrace();
		}
	    }
	}
	return ProgressBarBase.create();
    }
}
