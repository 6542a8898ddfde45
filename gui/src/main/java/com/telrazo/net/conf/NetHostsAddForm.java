/*
 * Form for adding a host: reset clears the buttons and the host IP and name, then reloads the host
 * list through the inherited doGetHostsList. validate never reports errors.
 */
package com.telrazo.net.conf;

import javax.servlet.http.HttpServletRequest;

import org.apache.struts.action.ActionErrors;
import org.apache.struts.action.ActionMapping;

public class NetHostsAddForm extends StructNetHosts {

	private static final long serialVersionUID = 1L;

	/*
	 * Empty constructor
	 */
	public NetHostsAddForm() {
	}

	/*
	 * Reset the various field values.
	 */
	public void reset(ActionMapping mapping, HttpServletRequest request) {


		resetButtons();

		setHostip(null);
		setHostname(null);

		// Reloaded on each reset so the add page shows the current hosts.
		doGetHostsList(request);

	}

	/*
	 * Validate user input.
	 */
	public ActionErrors validate(ActionMapping mapping,
			HttpServletRequest request) {
		ActionErrors errors = new ActionErrors();

		return errors;
	}

}
