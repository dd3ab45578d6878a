/*
 * Event object whose only added state is the public boolean flag.
 */
package unnamed;

import java.util.EventObject;

public class ExitResponse extends EventObject 
{
	public ExitResponse(Object source, boolean flag)
	{
		super(source);
		this.flag = flag;
	}
	
	public boolean flag;
}
