/*
 * A notification that converts itself to Properties and sends them as a request body: handle turns
 * on output, writes the saved properties, then reads the whole response and discards it.
 * Subclasses supply load and save; the get helpers throw UndefinedPropertyException for a missing
 * required key and PropertyFormatException for text that does not parse as a number.
 */
package unnamed;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URLConnection;
import java.util.Properties;

/**
 * A notification stored as properties, which posts itself over a connection
 */

public abstract class AbstractNotification implements ConnectionHandler
{
	public AbstractNotification(Float version)
	{
		this.version = version;
	}
	
	public abstract void load(Properties properties)
		throws UndefinedPropertyException, PropertyFormatException;
	
	public abstract void save(Properties properties);
	
	public void load(InputStream in)
		throws PropertyFormatException, UndefinedPropertyException, IOException
	{
		Properties properties = new Properties();
		properties.load(in);
		load(properties);
	}
	
	public void save(OutputStream out) throws IOException
	{
		Properties properties = new Properties();
		save(properties);
		properties.store(out, null);
	}
	
	/**
	 * Posts the notification and reads the answer
	 */
	
	public void handle(URLConnection connection) throws IOException
	{
		// Must be set before the output stream is requested, because URLConnection refuses to give
		// one out otherwise.
		connection.setDoOutput(true);
		OutputStream out = connection.getOutputStream();
		// Closing the output ends the request body before the response is requested.
		try { save(out); }
		finally { out.close(); }
		
		InputStream in = connection.getInputStream();
		// Reading to end of stream waits for the complete answer; the bytes read are discarded.
		try { while (in.read(new byte[512]) > -1); }
		finally { in.close(); }
	}
	
	public String getString(Properties properties, String key)
		throws UndefinedPropertyException
	{
		String value = properties.getProperty(key);
		if (value == null) throw new UndefinedPropertyException(key);
		return value;
	}
	
	public String getString(Properties properties, String key, String defaultValue)
	{
		return properties.getProperty(key, defaultValue);
	}
	
	public Float getFloat(Properties properties, String key)
		throws UndefinedPropertyException, PropertyFormatException
	{
		// Called only for its exception: a missing key throws here, so the null default below is
		// never returned.
		getString(properties, key);
		return getFloat(properties, key, null);
	}
	
	public Float getFloat(Properties properties, String key, Float defaultValue)
		throws PropertyFormatException
	{
		String value = properties.getProperty(key);
		if (value == null) return defaultValue;
		try { return Float.valueOf(value); }
		catch (NumberFormatException e) { throw new PropertyFormatException(key); }
	}
	
	public Long getLong(Properties properties, String key)
		throws UndefinedPropertyException, PropertyFormatException
	{
		String value = getString(properties, key);
		try { return Long.valueOf(value); }
		catch (NumberFormatException e) { throw new PropertyFormatException(key); }
	}
	
	public void putValue(Properties properties, String key, Object value)
	{
		// The text form is stored, so a null value becomes the text null rather than an absent
		// key.
		properties.put(key, String.valueOf(value));
	}
	
	public Float version;
}
