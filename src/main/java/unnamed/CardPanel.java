package unnamed;

import java.awt.CardLayout;
import java.awt.Panel;

/**
 * Simple wrapper for cardlayout to encapsulate handling of cards inside the 
 * top-level panel
 */

public class CardPanel extends Panel
{
	/**
	 * Defaults to a plain CardLayout.
	 */
	public CardPanel()
	{
		this(new CardLayout());
	}
	
	/**
	 * @param layout permits a custom implement to be specified
	 */
	
	public CardPanel(CardLayout layout)
	{
		this.layout = layout;
		setLayout(layout);
	}
	
	/**
	 * If no card has this name, CardLayout.show does nothing.
	 */
	public void showCard(String name)
	{
		layout.show(this, name);
	}
	
	/**
	 * This must be the same instance passed to setLayout.
	 */
	private CardLayout layout;
}
