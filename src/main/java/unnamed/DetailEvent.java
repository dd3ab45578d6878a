/*
 * Carries a progress report made of a phase code, a product name, a percent value and optional
 * status text; the four-argument constructor leaves statusText null.
 */
package unnamed;

import java.util.EventObject;

public class DetailEvent extends EventObject 
{
	public DetailEvent(Object source, int phase, String productName, int percent)
	{
		this(source, phase, productName, percent, null);
	}
	
	public DetailEvent(Object source, int phase, String productName, int percent, String statusText)
	{
		super(source);
		this.phase = phase;
		this.productName = productName;
		this.percent = percent;
		this.statusText = statusText;
	}
		
	public int phase;
	public String productName;
	public int percent;
	public String statusText;
}
