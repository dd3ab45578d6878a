package unnamed;

import java.util.EventObject;

public class ValueEvent extends EventObject
{
	public ValueEvent(Object source, String key, Record record)
	{
		super(source);
		this.key = key;
		this.record = record;
	}
	
	public String key;
	public Record record;
}
