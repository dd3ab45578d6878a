package unnamed;

import java.awt.Canvas;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.Graphics;

/**
 * Plain AWT progress bar; subclasses may restyle the bar in paintBar
 */

public class ProgressBarBase extends Canvas implements ProgressIndicator
{
	/**
	 * When set, the whole bar is filled regardless of the value
	 */
	
	public boolean indeterminate;
	
	public static ProgressBarBase create()
	{
		return new ProgressBarBase();
	}
	
	public int getPreferredHeight()
	{
		return 12;
	}
	
	public Dimension getPreferredSize()
	{
		return new Dimension(100, getPreferredHeight());
	}
	
	public void setValue(int percent)
	{
		value = Math.max(0, Math.min(100, percent));
		repaint();
	}
	
	/**
	 * Draw the frame, then the bar inside it
	 */
	
	public void paint(Graphics g)
	{
		Dimension size = getSize();
		int width = size.width - 2, height = size.height - 2;
		g.setColor(Color.darkGray);
		g.drawRect(0, 0, width + 1, height + 1);
		g.translate(1, 1);
		paintBar(g, isEnabled() ? getForeground() : Color.gray,
			indeterminate ? width : width * value / 100, height);
		g.translate(-1, -1);
	}
	
	/**
	 * Paint the filled part of the bar at the origin
	 */
	
	public void paintBar(Graphics g, Color color, int width, int height)
	{
		g.setColor(color);
		g.fillRect(0, 0, width, height);
	}
	
	private int value;
}
