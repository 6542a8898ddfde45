/*
 * Struts action for the recover request, which asks for confirmation before running anything. An
 * unknown session forwards to "nosession". "back" forwards to "back". The first valid "recover"
 * shows a warning and marks the form as confirmed, so the next "recover" calls the form's
 * save_recover. The resulting message is exposed as the request attribute "status", and the target
 * name picks the forward.
 */
package com.telrazo.prot.replication;

import com.telrazo.utils.Sess;

import java.io.IOException;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.struts.action.Action;
import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;
import org.apache.struts.util.MessageResources;

public class RepRecoverAction extends Action {
	protected static MessageResources messages =
		MessageResources.getMessageResources("com.telrazo.resources.Application");

	private String setStatus(String status, String detail) {
		if (status == null) {
			return detail;
		} else {
			if (detail != null && !detail.equals("")) {
				return status + ";" + detail;
			} else {
				return status;
			}
		}
	}

	@Override
	public ActionForward execute(ActionMapping mapping, ActionForm form, HttpServletRequest request, HttpServletResponse response)
			throws IOException, ServletException {
	
		String target = "success";
		String status = null;
	
		RepRecoverForm x_form = (RepRecoverForm) form;
		String action = x_form.getAction();
		
		// Any action other than "recover" drops a pending confirmation, even when the session
		// check then fails, so going back and returning restarts at the warning.
		if (action == null || !action.equalsIgnoreCase("recover"))
			x_form.setConfirm(false);
	
		if (!new Sess().check(request)) {
			target = "nosession";
		} else {
			if (action != null) {
				if (action.equalsIgnoreCase("back")) {
					target = "back";
				} else if (action.equalsIgnoreCase("recover")) {
					// validate_recover clears both statuses first, so a non-null error here comes
					// only from this request's missing field.
					x_form.validate_recover();
					if (x_form.getErrorStatus() != null) {
						status = x_form.getErrorStatus();
						target = new String("failure");
						x_form.setConfirm(false);
					} else if (x_form.isConfirm()) {
						x_form.save_recover(request);
						if (x_form.getErrorStatus() != null) {
							status = x_form.getErrorStatus();
							target = "failure";
						} else {
							status = x_form.getOkStatus();
							target = "done";
						}
						// confirm is cleared whether the save succeeded or failed, so a retry
						// shows the warning again.
						x_form.setConfirm(false);
					} else {
						status = messages.getMessage(Sess.getLocale(), "ERR_REP_SOURCE_RECOVER_WARNING");
						target = new String("failure");
						x_form.setConfirm(true);
					}
				}
			}
		}
	
		// status stays null for "back", for "nosession" and for a missing action.
		request.setAttribute("status", status);
	
		return (mapping.findForward(target));
	}

}
