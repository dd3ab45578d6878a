/*
 * Event whose constructor's name argument is stored in the public text field.
 */
package unnamed;

import java.util.EventObject;

public class NameEvent extends EventObject 
{	
	public NameEvent(Object source, String name)
	{
		super(source);
		text = name;
	}
	
	public String text;
}
