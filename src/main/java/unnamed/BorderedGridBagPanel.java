/*
 * Lays out children of a bordered panel with a GridBagLayout, filling one shared
 * GridBagConstraints on each add and registering it for that component. The three shorter add
 * methods only build an Insets from four side values, or pass zero internal padding, before
 * delegating to addComponent, so all constraint handling stays in one place.
 */
package unnamed;

import java.awt.Component;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;

/**
 * Implements layoutable containership
 */

public class BorderedGridBagPanel extends BorderedPanel implements Layoutable
{
	public BorderedGridBagPanel()
	{
		layout = new GridBagLayout();
		setLayout(layout);
	}
	
	public void addComponent(
		Component component, int x, int y, int width, int height, int fill, 
		Insets insets, int anchor, double weightx, double weighty,
		int ipadx, int ipady)
	{
		// Every public constraint field is written before registering, so nothing left over from
		// an earlier add or a direct edit of constraints carries into this component.
		constraints.gridx = x;
		constraints.gridy = y;
		constraints.gridwidth = width;
		constraints.gridheight = height;
		constraints.fill = fill;
		constraints.insets = insets;
		constraints.anchor = anchor;
		constraints.weightx = weightx;
		constraints.weighty = weighty;
		constraints.ipadx = ipadx;
		constraints.ipady = ipady;
	
		layout.setConstraints(component, constraints);
		add(component);
	}
	
	public void addComponentWithInsetValuesAndPadding(
		Component component, 
		int gridx, int gridy, int gridwidth, int gridheight, int fill,
		int top, int left, int bottom, int right,
		int anchor, double weightx, double weighty, 
		int ipadx, int ipady)
	{
		addComponent(
			component, gridx, gridy, gridwidth, gridheight, fill, 
			new Insets(top, left, bottom, right), 
			anchor, weightx, weighty, ipadx, ipady);
	}
	
	public void addComponentNoPadding (
		Component component, int gridx, int gridy, int gridwidth, int gridheight, 
		int fill, Insets insets, int anchor, double weightx, double weighty) 
	{
		addComponent(
			component, gridx, gridy, gridwidth, gridheight, fill, insets, 
			anchor, weightx, weighty, 0, 0);
	}
	
	public void addComponentWithInsetValues(Component component,
		int gridx, int gridy, int gridwidth, int gridheight, int fill,
		int top, int left, int bottom, int right,
		int anchor, double weightx, double weighty)
	{
		addComponent(
			component, gridx, gridy, gridwidth, gridheight, fill, 
			new Insets(top, left, bottom, right), 
			anchor, weightx, weighty, 0, 0);
	}
		
	/**
	 * Public and reused for every add; callers may edit it, but each addComponent call overwrites
	 * all of it.
	 */
	public GridBagConstraints constraints = new GridBagConstraints();
	private GridBagLayout layout;
}
