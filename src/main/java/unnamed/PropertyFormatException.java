/*
 * Signals malformed property text; the message ends with the key.
 */
package unnamed;

import com.zerog.common.properties.CustomPropertyException;

public class PropertyFormatException extends CustomPropertyException 
{
	public PropertyFormatException(String key)
	{
		super("The property value is malformed", key);
	}
}
