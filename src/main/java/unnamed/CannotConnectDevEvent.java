/*
 * A ModelEvent passing a type code and contact Record through unchanged.
 */
package unnamed;

public class CannotConnectDevEvent extends ModelEvent
{
	public CannotConnectDevEvent(Object source, int type, Record record)
	{
		super(source, type, record);
	}
}
