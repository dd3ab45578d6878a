package unnamed;

import java.beans.PropertyChangeListener;
import java.beans.PropertyChangeSupport;

/**
 * Base of the page beans: fires a change event for each bound property
 */

public class WizardBean
{
	private PropertyChangeSupport support = new PropertyChangeSupport(this);
	
	public void addPropertyChangeListener(PropertyChangeListener sink)
	{
		support.addPropertyChangeListener(sink);
	}
	
	public void firePropertyChange(String name, Object oldValue, Object newValue)
	{
		support.firePropertyChange(name, oldValue, newValue);
	}
}
