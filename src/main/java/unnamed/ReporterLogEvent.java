/*
 * Event from a reporter with a public message; the one-argument constructor leaves the message
 * null.
 */
package unnamed;

import java.util.EventObject;

public class ReporterLogEvent extends EventObject 
{
	public ReporterLogEvent(Object source)
	{
		this(source, null);
	}
	
	public ReporterLogEvent(Object source, String message)
	{
		super(source);
		this.message = message;
	}
	
	public String message;
}
