package unnamed;

import java.beans.SimpleBeanInfo;

/**
 * Base of the page bean infos, whose descriptor is a WizardBeanDescriptor
 */

public abstract class WizardBeanInfo extends SimpleBeanInfo
{
}
