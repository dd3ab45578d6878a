package unnamed;

import java.awt.Component;
import java.awt.Graphics;
import java.awt.Insets;

/**
 * Paints a border around a component and reports the space it takes
 */

public interface BorderPainter
{
	/**
	 * Return the space taken by the border on each edge
	 */
	
	Insets getBorderInsets(Component c);
	
	/**
	 * Paint the border within the given bounds
	 */
	
	void paintBorder(Component c, Graphics g, int x, int y, int w, int h);
}
