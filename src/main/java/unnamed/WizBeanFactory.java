/*
 * Caches one WizBeanInfo per bean info class in a Hashtable, building it on first request;
 * getController goes through getBeanInfo, so it also builds the page if needed.
 */
package unnamed;

import java.util.Hashtable;

/**
 * Creates each page once, keyed by its bean info class
 */

public class WizBeanFactory
{
	public boolean isLoaded(Class beanInfoClass)
	{
		return pages.containsKey(beanInfoClass);
	}
	
	public WizBeanInfo getBeanInfo(Class beanInfoClass)
	{
		WizBeanInfo info = (WizBeanInfo) pages.get(beanInfoClass);
		if (info == null)
		{
			// If construction throws, nothing is stored, so a later call tries again.
			info = new WizBeanInfo(beanInfoClass);
			pages.put(beanInfoClass, info);
		}
		return info;
	}
	
	public WizardController getController(Class beanInfoClass)
	{
		return getBeanInfo(beanInfoClass).controller;
	}
	
	private Hashtable pages = new Hashtable();
}
