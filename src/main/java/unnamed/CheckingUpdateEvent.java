/*
 * An ItemEvent passing a position and label through unchanged.
 */
package unnamed;

public class CheckingUpdateEvent extends ItemEvent
{
	public CheckingUpdateEvent(Object source, int posn, String label)
	{
		super(source, posn, label);
	}
}
