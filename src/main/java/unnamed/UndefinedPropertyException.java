/*
 * Property exception built from a fixed undefined-property message and the offending key.
 */
package unnamed;

import com.zerog.common.properties.CustomPropertyException;

public class UndefinedPropertyException extends CustomPropertyException 
{
	public UndefinedPropertyException(String key)
	{
		super("The property was not defined", key);
	}
}
