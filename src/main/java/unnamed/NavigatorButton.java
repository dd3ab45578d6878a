package unnamed;

import java.awt.Dimension;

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
		size.width += UniformButton.extraWidth(getFontMetrics(getFont()), labels, getText());
		return size;
	}
	
	private String[] labels;
}
