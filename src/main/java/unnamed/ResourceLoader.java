/*
 * Looks up strings and images for a class in a properties file named after that class, reloading
 * the file on each call; getImage takes its image file name from getString.
 */
package unnamed;

import java.awt.Image;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.util.Properties;

import javax.imageio.ImageIO;

/**
 * Reads the strings and images of a class from the properties bundle beside it
 */

public class ResourceLoader
{
	public static String getString(Class owner, String key) throws ResourceNotFoundException
	{
		// The bundle is the simple class name plus a suffix: unnamed.Foo gives Foo.properties, and
		// a class with no package keeps its whole name because lastIndexOf gives -1.
		String name = owner.getName().substring(owner.getName().lastIndexOf('.') + 1) + ".properties";
		Properties bundle = new Properties();
		try
		{
			InputStream stream = owner.getResourceAsStream(name);
			if (stream == null) throw new ResourceNotFoundException("No resource file " + name);
			try { bundle.load(stream); }
			finally { stream.close(); }
		}
		catch (IOException e)
		{
			throw new ResourceNotFoundException("Unable to read " + name + ": " + e.getMessage());
		}
		String value = bundle.getProperty(key);
		if (value == null) throw new ResourceNotFoundException("No resource " + key + " in " + name);
		return value;
	}
	
	public static Image getImage(Class owner, String key) 
		throws ResourceNotFoundException, ImageLoadException
	{
		String file = getString(owner, key);
		// The image path is resolved relative to the owner's package, the same way the bundle is.
		URL url = owner.getResource(file);
		if (url == null) throw new ImageLoadException("No image file " + file);
		
		try
		{
			Image image = ImageIO.read(url);
			// A null result (no reader for the format) and an IOException both fall through to the
			// same ImageLoadException.
			if (image != null) return image;
		}
		catch (IOException e) {}
		throw new ImageLoadException("Unable to load image " + file);
	}
}
