/*
 * Carries a message together with the name of the product it concerns.
 */
package unnamed;

public class ActionErrorEvent extends MessageEvent 
{
	public ActionErrorEvent(Object source, String productName, String message)
	{
		super(source, message);
		this.productName = productName;
	}
	
	public String productName;
}
