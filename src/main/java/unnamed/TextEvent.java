/*
 * Event carrying a single text string from its source.
 */
package unnamed;

import java.util.EventObject;

public class TextEvent extends EventObject 
{	
	public TextEvent(Object source, String text)
	{
		super(source);
		this.text = text;
	}
	
	public String text;
}
