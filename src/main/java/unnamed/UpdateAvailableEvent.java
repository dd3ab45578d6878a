/*
 * A Step subtype with no added state, so the event is told apart only by its type.
 */
package unnamed;

public class UpdateAvailableEvent extends Step
{
	public UpdateAvailableEvent(Object source, String productName, String message, Record contactInfo, boolean updateAllowed)
	{
		super(source, productName, message, contactInfo, updateAllowed);
	}
}
