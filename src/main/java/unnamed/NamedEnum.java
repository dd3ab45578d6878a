/*
 * Keeps a registry of named instances per subclass in a static Hashtable mapping each Class to a
 * Vector. getOrCreate registers the type and instantiates missing names through its no-argument
 * constructor; find only looks up, throwing when the type or name is absent. Equality compares
 * class membership and name.
 */
package unnamed;

import java.util.Hashtable;
import java.util.Vector;

public abstract class NamedEnum 
{
	public String name;
	
	public static NamedEnum find(Class type, String name)
		throws UnknownEnumException, MissingEnumValueException
	{
		Vector instances = null;
		NamedEnum instance = null;
		
		if (NamedEnum.instances.containsKey(type))
		{
			instances = (Vector) NamedEnum.instances.get(type);
			for (int i = 0; i < instances.size(); i++)
			{
				instance = (NamedEnum) instances.elementAt(i);
				if (instance.name.equals(name)) return instance;
			}
			// Reached when the type is registered but no instance has this name, including when
			// its Vector is empty.
			throw new MissingEnumValueException(type, name);
		}
		else throw new UnknownEnumException(type);
	}
	
	public static NamedEnum getOrCreate(Class type, String name)
	{
		Vector instances;
		NamedEnum instance;
		
		if (NamedEnum.instances.containsKey(type))
		{
			instances = (Vector) NamedEnum.instances.get(type);
		}
		else
		{
			instances = new Vector();
			NamedEnum.instances.put(type, instances);
		}
		
		for (int i = 0; i < instances.size(); i++)
		{
			instance = (NamedEnum) instances.elementAt(i);
			if (instance.name.equals(name)) return instance;
		}
		
		try
		{
			// Needs an accessible no-argument constructor; on failure the stack trace is printed,
			// null is returned, and the type stays registered, so a later find throws
			// MissingEnumValueException rather than UnknownEnumException.
			instance = (NamedEnum) type.newInstance();
			instance.name = name;
			instances.addElement(instance);
		}
		catch (Exception e)
		{
			e.printStackTrace();
			instance = null;
		}
		return instance;
	}
	
	public boolean equals(Object instance)
	{	
		return (getClass().isInstance(instance) &&
			name.equals(((NamedEnum) instance).name));
	}
	
	public String toString()
	{
		return name;
	}
	
	private static Hashtable instances = new Hashtable();
}
