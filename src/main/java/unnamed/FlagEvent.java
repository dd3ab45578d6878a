/*
 * Event whose public boolean flag starts false and is set after construction.
 */
package unnamed;

import java.util.EventObject;

public class FlagEvent extends EventObject 
{	
	public FlagEvent(Object source)
	{
		super(source);
	}
	
	public boolean flag;
}
