/*
 * Plain holder of four public contact strings; ContactInfoPanel shows those that are neither null
 * nor empty, in field order.
 */
package unnamed;

/**
 * The developer's contact information
 */

public class Record
{
	public Record(String name, String email, String phone, String url)
	{
		this.name = name;
		this.email = email;
		this.phone = phone;
		this.url = url;
	}
	
	public String name;
	public String email;
	public String phone;
	public String url;
}
