package unnamed;

import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Insets;
import java.awt.Panel;

/**
 * Provides border support for a panel
 */

public class BorderedPanel extends Panel
{
	private BorderPainter border;
	
	/**
	 * Invalidates so the next layout pass picks up the new border's insets.
	 */
	public void setBorder(BorderPainter border)
	{
		this.border = border;
		invalidate();
	}
	
	/** 
	 * Allow a custom border painter to set the insets as well
	 */
	
	public Insets getInsets()
	{
		// With a border set, its insets alone decide where children are laid out.
		if (border == null) return super.getInsets();
		else return border.getBorderInsets(this);
	}
	
	/**
	 * This component will not permit a border to be added outside
	 * the containing Panel.
	 */
	
	public void paint(Graphics to)
	{
		// The border is painted after the children, so it draws over them, within the panel's own
		// size.
		super.paint(to);
		if (border != null)
		{	
			Dimension size = getSize();
			border.paintBorder(this, to, 0, 0, size.width, size.height);
		}
	}
}
