package unnamed;

import java.awt.Component;
import java.awt.Container;

/**
 * Component helpers
 */

public class ComponentUtil
{
	/**
	 * Whether the component is inside the container, at any depth
	 */
	
	public static boolean contains(Container container, Component component)
	{
		return container.isAncestorOf(component);
	}
}
