/*
 * Event carrying a single message string from its source.
 */
package unnamed;

import java.util.EventObject;

public class MessageEvent extends EventObject 
{	
	public MessageEvent(Object source, String message)
	{
		super(source);
		this.message = message;
	}
		
	public String message;
}
