/*
 * An IndexEvent subtype carrying only a source and an int.
 */
package unnamed;

public class UpdateEvent extends IndexEvent
{
	public UpdateEvent(Object source, int i)
	{
		super(source, i);
	}
}
