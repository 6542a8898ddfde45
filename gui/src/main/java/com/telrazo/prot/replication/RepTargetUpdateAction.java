/*
 * Drives the replication target detail page: it loads the target named by the REP_NAME parameter
 * into RepTargetUpdateForm, then handles the delete, kill and back actions. Delete and kill each
 * take two requests. The first only sets a confirm flag on the form and returns a warning with the
 * failure forward. The second sees the flag and runs the command. Any non-null action clears the
 * other kind's pending confirmation, and the status text goes into the request attribute "status".
 */
package com.telrazo.prot.replication;

import com.telrazo.utils.Debug;
import com.telrazo.utils.Sess;
import com.telrazo.utils.tools.Helper;

import java.io.IOException;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.struts.action.Action;
import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;
import org.apache.struts.util.MessageResources;

/**
 * This class is a replication target update action class accordingly.
 */
public class RepTargetUpdateAction extends Action {

	/**
	 * The resource package
	 */
	protected static MessageResources messages = MessageResources
			.getMessageResources("com.telrazo.resources.Application");
	
	// -------------------------------------------------------------------------

	public ActionForward execute(ActionMapping mapping, ActionForm form,
			HttpServletRequest request, HttpServletResponse response)
			throws IOException, ServletException {
		
		String target = "success";
		RepTargetUpdateForm x_form = (RepTargetUpdateForm) form;
		String status = null;

		/**
		 * Check the session first
		 */
		if (!(new Sess()).check(request)) {
			target = "nosession";
			return mapping.findForward(target);
		}
        
    	// When the unescaped name is null no load happens and the form keeps the fields it already
    	// holds; otherwise the load's error, or else its ok text, becomes the starting status.
    	String repName = Helper.unescape(request.getParameter("REP_NAME"));
		
    	// load the replication named in the request, if any
    	if (repName != null)
    	{
			x_form.get_replication(request, repName);
			
			status = x_form.getErrorStatus();
			if (status == null) {
				status = x_form.getOkStatus();
			}
    	}
			
		String action = x_form.getAction();
		Debug.d("RepTargetUpdateAction action: " + action);

		// A null action leaves both flags as they are.
		if (action != null && !action.equalsIgnoreCase("delete")) {
			x_form.setConfirm(false);
		}
		
		if (action != null && !action.equalsIgnoreCase("kill")) {
			x_form.setKillConfirm(false);
		}

		if (!(new Sess()).check(request)) {
			target = new String("nosession");
		}
		else if (action != null) {
			if (action.equalsIgnoreCase("delete")) {
				// When confirm is not yet set, the else branch shows the warning and sets the
				// flag, so the real delete needs a second delete request.
				if (x_form.isConfirm()) {
					// Real delete
					x_form.del_replication(request, x_form.getName());
					status = x_form.getErrorStatus();
					if (status == null) {
						status = x_form.getOkStatus();
						target = "delete";

					}
					else{
						target = "failure";
					}
					// Cleared whether the delete worked or not, so another delete starts again
					// from the warning.
					x_form.setConfirm(false);
				} else {
					// need confirm
					status = messages.getMessage(Sess.getLocale(),
							"ERR_REP_TARGET_DELETE_WARNING");
					target = new String("failure");
					x_form.setConfirm(true);
				}
			}
			else if (action.equalsIgnoreCase("kill")) {
				if (x_form.isKillConfirm()) {
					// Real kill
					x_form.kill_replication(request, x_form.getName());
					status = x_form.getErrorStatus();
					if (status == null) {
						status = x_form.getOkStatus();
						
						// update the replication flag
						x_form.get_replication(request, x_form.getName());

					}
					else{
						target = "failure";
					}
					// reset
					x_form.setKillConfirm(false);
					// This reload uses the name from the request rather than the form's name, and
					// its status is not read, so the status from the kill stays.
					x_form.get_replication(request, repName);
				} else {
					// need confirm
					status = messages.getMessage(Sess.getLocale(),
							"ERR_REP_TARGET_KILL_WARNING");
					target = new String("failure");
					x_form.setKillConfirm(true);
				}
			}
			else if (action.equalsIgnoreCase("back")) {
				target = "back";
			}
		}
		/**
		 * Pass status to the page for displaying
		 */
		request.setAttribute("status", status);

		return mapping.findForward(target);
	
	}

}
