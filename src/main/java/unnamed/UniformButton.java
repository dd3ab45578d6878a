package unnamed;

import java.awt.Button;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.FontMetrics;

/**
 * A button as wide as the widest of a set of labels, so that buttons
 * sharing the labels have the same width
 */

public class UniformButton extends Button
{
	public UniformButton(String label, String[] labels)
	{
		super(label);
		this.labels = labels;
	}
	
	public Dimension getPreferredSize()
	{
		Dimension size = super.getPreferredSize();
		Font font = getFont();
		if (font != null)
		{
			size.width += extraWidth(getFontMetrics(font), labels, getLabel());
		}
		return size;
	}
	
	/**
	 * How much wider than its own label a button must be to fit the widest label
	 */
	
	public static int extraWidth(FontMetrics metrics, String[] labels, String label)
	{
		int widest = 0;
		for (int i = 0; i < labels.length; i++)
		{
			widest = Math.max(widest, metrics.stringWidth(labels[i]));
		}
		return widest - metrics.stringWidth(label);
	}
	
	private String[] labels;
}
