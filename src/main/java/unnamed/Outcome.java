/*
 * Event giving a product name, a numeric status code and a contact Record, all held in public
 * fields.
 */
package unnamed;

import java.util.EventObject;

public class Outcome extends EventObject 
{
	public Outcome(Object source, String productName, int status, Record contactInfo)
	{
		super(source);
		this.productName = productName;
		this.status = status;
		this.contactInfo = contactInfo;
	}
	
	public String productName;
	public int status;
	public Record contactInfo;
}
