package unnamed;

import java.util.EventObject;

public class DetailEvent extends EventObject 
{
	public DetailEvent(Object source, int code, String message, int line)
	{
		this(source, code, message, line, null);
	}
	
	public DetailEvent(Object source, int code, String message, int line, String origin)
	{
		super(source);
		this.code = code;
		this.message = message;
		this.line = line;
		this.origin = origin;
	}
		
	public int code;
	public String message;
	public int line;
	public String origin;
}
