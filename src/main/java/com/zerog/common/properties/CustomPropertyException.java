package com.zerog.common.properties;

/**
 * Thrown when a property is missing or cannot be read
 */

public class CustomPropertyException extends Exception
{
	public CustomPropertyException(String message, String key)
	{
		super(message + ": " + key);
		this.key = key;
	}
	
	public String key;
}
