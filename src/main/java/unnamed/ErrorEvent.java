/*
 * An error message and a contact record, handed unchanged to ValueEvent.
 */
package unnamed;

public class ErrorEvent extends ValueEvent
{
	public ErrorEvent(Object source, String message, Record contactInfo)
	{
		super(source, message, contactInfo);
	}
}
