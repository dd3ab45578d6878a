package unnamed;

import java.awt.Component;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;

import javax.swing.JPanel;

/**
 * Swing panel laid out with a grid bag
 */

public class NavigatorPanel extends JPanel
{
	public NavigatorPanel()
	{
		super(new GridBagLayout());
	}
	
	/**
	 * Add a component with the given grid bag constraints
	 */
	
	public void addComponent(
		Component c, int x, int y, int w, int h, int fill,
		Insets insets, int anchor, double weightx, double weighty)
	{
		GridBagConstraints constraints = new GridBagConstraints();
		constraints.gridx = x;
		constraints.gridy = y;
		constraints.gridwidth = w;
		constraints.gridheight = h;
		constraints.fill = fill;
		constraints.insets = insets;
		constraints.anchor = anchor;
		constraints.weightx = weightx;
		constraints.weighty = weighty;
		add(c, constraints);
	}
}
