package unnamed;

import javax.swing.JProgressBar;

/**
 * Swing progress bar usable as a progress indicator
 */

public class SwingProgressBar extends JProgressBar implements ProgressIndicator
{
}
