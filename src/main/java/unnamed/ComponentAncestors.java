/*
 * Walks up the parent chain, starting at the component's parent rather than the component itself.
 * Returns the first Window or Frame found, or null when the chain ends without one.
 */
package unnamed;

import java.awt.Component;
import java.awt.Frame;
import java.awt.Window;

/**
 * Utilities to find ancestor components.
 *
 */

public class ComponentAncestors
{
    public static Window getWindowAncestor(Component c)
    {
	Component p;
	for (p = c.getParent(); p != null && !(p instanceof Window); p = p.getParent())
	    ;
	return (Window)p;
    }

    public static Frame getFrameAncestor(Component c)
    {
	Component p;
	for (p = c.getParent(); p != null && !(p instanceof Frame); p = p.getParent())
	    ;
	return (Frame)p;
    }
}
