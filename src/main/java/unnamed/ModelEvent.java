/*
 * Event holding an integer kind, taken from the type argument, and a Record.
 */
package unnamed;

import java.util.EventObject;

public class ModelEvent extends EventObject
{	
	public ModelEvent(Object source, int type, Record record)
	{
		super(source);
		this.kind = type;
		this.record = record;
	}
	
	public int kind;
	public Record record;
}
