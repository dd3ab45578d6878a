/*
 * Event describing one item by its position and label for ItemListener callbacks.
 */
package unnamed;

import java.util.EventObject;

public class ItemEvent extends EventObject 
{	
	public ItemEvent(Object source, int posn, String label) 
	{
		super(source);
		
		position = posn;
		this.label = label;
	}
	
	public int position;
	public String label;
}
