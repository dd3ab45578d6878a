/*
 * An Outcome subtype adding no state; its constructor passes all four arguments up.
 */
package unnamed;

public class UpdateNotAvailableEvent extends Outcome
{
	public UpdateNotAvailableEvent(Object source, String productName, int status, Record contactInfo)
	{
		super(source, productName, status, contactInfo);
	}
}
