/*
 * A progress step; UpdateController uses phase 0 while downloading and phase 1, percent -1, while
 * unpacking.
 */
package unnamed;

public class ExecutingActionEvent extends DetailEvent
{
	public ExecutingActionEvent(Object source, int phase, String productName, int percent, String statusText)
	{
		super(source, phase, productName, percent, statusText);
	}
}
