/*
 * An event holding a product name, a message, a contact Record and an update-allowed flag.
 */
package unnamed;

import java.util.EventObject;

public class Step extends EventObject 
{
	public Step(Object source, String productName, String message, Record contactInfo, boolean updateAllowed)
	{
		super(source);
		this.productName = productName;
		this.message = message;
		this.contactInfo = contactInfo;
		this.updateAllowed = updateAllowed;
	}
	
	/**
	 * These fields are public and mutable; the constructor copies its arguments in unchanged.
	 */
	public String productName;
	public String message;
	public Record contactInfo;
	public boolean updateAllowed;
}
