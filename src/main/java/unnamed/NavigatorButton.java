package unnamed;

import java.awt.Dimension;
import java.awt.FontMetrics;

import javax.swing.JButton;

/**
 * A Swing button as wide as the widest of a set of labels, so that 
 * buttons sharing the labels have the same width
 */

public class NavigatorButton extends JButton
{
	public NavigatorButton(String label, String[] labels)
	{
		super(label);
		this.labels = labels;
	}
	
	public Dimension getPreferredSize()
	{
		Dimension size = super.getPreferredSize();
		FontMetrics metrics = getFontMetrics(getFont());
		int widest = 0;
		for (int i = 0; i < labels.length; i++)
		{
			widest = Math.max(widest, metrics.stringWidth(labels[i]));
		}
		size.width += widest - metrics.stringWidth(getText());
		return size;
	}
	
	private String[] labels;
}
