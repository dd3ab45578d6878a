/*
 * Reserves the given space on each side of a component and paints nothing, so it only adds
 * spacing; AbstractEdgeBorder can copy these insets into an existing object.
 */
package unnamed;

import java.awt.Component;
import java.awt.Graphics;
import java.awt.Insets;

/**
 * A border that takes up space but paints nothing
 */

public class EmptyEdgeBorder extends AbstractEdgeBorder
{
	public EmptyEdgeBorder(int top, int left, int bottom, int right)
	{
		this.top = top;
		this.left = left;
		this.bottom = bottom;
		this.right = right;
	}
	
	public Insets getBorderInsets(Component c)
	{
		// A new Insets each call, so callers may change the result without affecting the border.
		return new Insets(top, left, bottom, right);
	}
	
	public void paintBorder(Component c, Graphics g, int x, int y, int w, int h)
	{
	}
	
	private int top, left, bottom, right;
}
