package com.zerog.u2d.client.ui.wizard.beans;

import unnamed.WizardBean;

/**
	  Holds the text for the action error page.
*/
public class ExecutingActionErrorBean extends WizardBean {

  public String errorText;

}
