/*
 * A NameEvent that adds nothing; it passes source and name through.
 */
package unnamed;

public class BeginUIEvent extends NameEvent
{
	public BeginUIEvent(Object source, String name)
	{
		super(source, name);
	}
}
