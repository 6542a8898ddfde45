package com.telrazo.wiz.ard;

import com.telrazo.utils.Debug;

import javax.servlet.http.HttpServletRequest;

import org.apache.struts.action.ActionMapping;
import org.apache.struts.validator.ValidatorForm;

/**
 * Form of the wizard section controller (WizardAction). action is null on entry, "forward" or
 * "exit" from the page buttons. The time page also keeps it as session bean "time_bean" and sets
 * its ntpen from the NTPEN parameter.
 */
public class WizardForm extends ValidatorForm {
	private static final long serialVersionUID = 1L;

	private String action = null;
	private String ntpen = null;

	public String getAction() {
		return action;
	}

	public void setAction(String action) {
		this.action = action;
	}

	public void setNtpen(String ntpen) {
		this.ntpen = ntpen;
	}

	/**
	 * Clears the action, so a request without one is an entry into the wizard.
	 */
	public void reset(ActionMapping mapping, HttpServletRequest request) {
		Debug.d("WizardForm reset start...");

		setAction(null);
	}
}
