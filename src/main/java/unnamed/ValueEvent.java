/*
 * Event pairing a message string with a Record, stored in the contactInfo field.
 */
package unnamed;

import java.util.EventObject;

public class ValueEvent extends EventObject
{
	public ValueEvent(Object source, String message, Record contactInfo)
	{
		super(source);
		this.message = message;
		this.contactInfo = contactInfo;
	}
	
	public String message;
	public Record contactInfo;
}
