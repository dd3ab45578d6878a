package unnamed;

import java.awt.Component;
import java.awt.Insets;

/**
 * Base class for borders that can fill in an existing insets object
 */

public abstract class AbstractEdgeBorder implements BorderPainter
{
	/**
	 * Copy the border insets into the given insets and return them
	 */
	
	public Insets getBorderInsets(Component c, Insets insets)
	{
		Insets border = getBorderInsets(c);
		insets.top = border.top;
		insets.left = border.left;
		insets.bottom = border.bottom;
		insets.right = border.right;
		return insets;
	}
}
