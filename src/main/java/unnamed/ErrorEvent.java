package unnamed;

public class ErrorEvent extends ValueEvent
{
	public ErrorEvent(Object source, String key, Record record)
	{
		super(source, key, record);
	}
}
