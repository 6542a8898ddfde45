/*
 * Handles the replication target list page: after a session check, it picks a Struts forward and a
 * status message from the form's action. A null action loads the list through
 * RepTargetListForm.get_list. The prev, next and thePage actions only move the page section, and
 * add and back only forward. Any other action reloads the list and appends a message saying
 * whether the replication service is up, as isServiceUp reports it. The status is put in the
 * request attribute "status" for the page.
 */
package com.telrazo.prot.replication;

import com.telrazo.utils.Debug;
import com.telrazo.utils.Sess;
import com.telrazo.utils.cmd.XMLCommandUtils;

import java.io.IOException;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;

import org.apache.struts.action.Action;
import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;
import org.apache.struts.util.MessageResources;
import org.jdom.Element;

/**
 * This class is an replication list action class accordingly.
 */
public class RepTargetListAction extends Action {

	/**
	 * The resource package
	 */
	protected static MessageResources messages = MessageResources
			.getMessageResources("com.telrazo.resources.Application");

	// -------------------------------------------------------------------------

	private String setStatus(String status, String message) {
		// Joins two messages with ";". For example, status "A" and message "B" give "A;B". A null
		// status returns message as it is, even when that is null or empty.
		if (status == null) {
			return message;
		}
		else if (message == null || message.equals("")) {
			return status;
		}
		else {
			return status + ";" + message;
		}
	}

	// -------------------------------------------------------------------------

	public ActionForward execute(ActionMapping mapping, ActionForm form,
			HttpServletRequest request, HttpServletResponse response)
			throws IOException, ServletException {

		String status = null;
		RepTargetListForm x_form = (RepTargetListForm) form;
		String target = "success";

		String action = x_form.getAction();
		Debug.d("RepTargetListAction action: " + action);

		// Without a valid session every other branch is skipped, and the nosession forward is used
		// with a null status.
		if (!(new Sess()).check(request)) {
			target = new String("nosession");
		} else if (action == null) {
			x_form.get_list(request);
			status = x_form.getErrorStatus();
			// An error from the load comes first; the ok text is shown only when no error was set.
			if (status == null) {
				status = x_form.getOkStatus();
			}
		} else if (action.equalsIgnoreCase("add")) {
			target = "add";
		} else if (action.equalsIgnoreCase("prev")) {
			x_form.decreaseSection();
		} else if (action.equalsIgnoreCase("next")) {
			x_form.increaseSection();
		} else if (action.startsWith("thePage")) {
			// Unlike the other actions this prefix match is case-sensitive, and the rest of the
			// string is parsed as the section, so "thePage2" sets section 2.
			x_form.setSection(Integer.valueOf(action.substring("thePage".length())));
		} else if (action.equalsIgnoreCase("back")) {
			target = "back";
		} else {
			x_form.get_list(request);
			status = x_form.getErrorStatus();
			if (status == null) {
				status = x_form.getOkStatus();
			}
			
			// Report whether the replication service is running
			if (isServiceUp(request))
			{
				// The list's own status stays first and the service message is appended after it.
				status = setStatus(status,
						messages.getMessage(Sess.getLocale(), "ERR_REP_SOURCE_CREATE_SUCCESS"));
			}
			else
			{
				status = setStatus(status,
						messages.getMessage(Sess.getLocale(), "ERR_REP_SOURCE_CREATE_SUCCESS_SERVICE_DOWN"));
			}
		}
		
		/**
		 * Pass status to the page for displaying
		 */
		request.setAttribute("status", status);

		return mapping.findForward(target);

	}
	
	private boolean isServiceUp(HttpServletRequest request) {
		try {
			HttpSession session = request.getSession(true);
			String sToken = (String)session.getAttribute("loginname");
			
			Class[] types = new Class[] { String.class };
			Object[] params = new Object[] { sToken };
	
			Element root = XMLCommandUtils.commandCaller(
				"cmdAdminGetServiceStatus", types, params);
			
			if (!XMLCommandUtils.isCommandOK(root)) {
				return false;
			} 
			
			// Only an exact "1" counts as running; any other value, a missing element or any
			// exception during the call gives false.
			String contents = root.getChildTextTrim("replication");
			if (contents != null && contents.equals("1"))
			{
				return true;
			}
		}
		catch (Exception e)
		{
			// We dont' care
		}
		
		return false;
	}
}
