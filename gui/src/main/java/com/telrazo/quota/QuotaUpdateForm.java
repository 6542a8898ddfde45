/*
 * Form for the quota edit page: reset only clears the button fields through resetButtons, and
 * validate always returns an empty ActionErrors, so QuotaUpdateAction does every input check.
 */
package com.telrazo.quota;

import javax.servlet.http.HttpServletRequest;

import org.apache.struts.action.ActionErrors;
import org.apache.struts.action.ActionMapping;

public class QuotaUpdateForm extends StructQuota {

	private static final long serialVersionUID = 1L;


	public void reset(ActionMapping mapping, HttpServletRequest request) {
		// clear form button fields
		resetButtons();
	}

	@Override
	public ActionErrors validate(ActionMapping mapping, HttpServletRequest request) {
		ActionErrors errors = new ActionErrors();
		return errors;
	}
}
