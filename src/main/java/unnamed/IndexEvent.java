/*
 * Event carrying a single integer index from its source.
 */
package unnamed;

import java.util.EventObject;

public class IndexEvent extends EventObject 
{
	public IndexEvent(Object source, int i) 
	{
		super(source);
		index = i;
	}
	
	public int index;
}
