package unnamed;

public class ExecutingActionEvent extends DetailEvent
{
	public ExecutingActionEvent(Object source, int code, String message, int line, String origin)
	{
		super(source, code, message, line, origin);
	}
}
