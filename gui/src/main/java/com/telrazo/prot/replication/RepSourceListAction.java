/*
 * Handles the replication source list page. After a session check it dispatches on the form's
 * action: it loads the schedule list, changes the page, or forwards to the back, add or recover
 * views. It then adds a service-down warning or an add-success notice, all joined into one request
 * attribute named status.
 */
package com.telrazo.prot.replication;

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

public class RepSourceListAction extends Action {
	protected static MessageResources messages = MessageResources.getMessageResources("com.telrazo.resources.Application");

	/**
	 * Joins status messages with ';' and skips a null or empty addition, so "A" and "B" give
	 * "A;B".
	 */
	private String setStatus(String orig, String text) {
		if (orig == null)
			return text;

		if ((text == null) || text.equals(""))
			return orig;

		return orig + ";" + text;
	}

	/**
	 * True only when cmdAdminGetServiceStatus succeeds and its replication child is exactly "1"; a
	 * failed command or any exception counts as down.
	 */
	private boolean isServiceUp(HttpServletRequest request) {
		try {
			HttpSession session = request.getSession(true);
			String sToken = (String)session.getAttribute("loginname");

			Class[] types = {String.class};
			Object[] params = { sToken};
			
			Element pContent = XMLCommandUtils.commandCaller("cmdAdminGetServiceStatus", types, params);
			if(!XMLCommandUtils.isCommandOK(pContent)) {
				return false;
			} else {

				String ntmp = pContent.getChildText("replication");
				if((ntmp == null) || !ntmp.equals("1")){
					return false;
				}
			}
		} catch (Exception e) {
			return false;
		}

		return true;
	}

	public ActionForward execute(ActionMapping mapping, ActionForm form, HttpServletRequest request, HttpServletResponse response) throws IOException, ServletException {

		String forward = "success";
		String status = null;

		// Extract attributes and parameters we will need
		RepSourceListForm x_form = (RepSourceListForm) form;
		String action = x_form.getAction();
		
		Sess sess = new Sess();
		
		if(sess.check(request) == false) {
			forward = "nosession";
			
		} else if (action == null) {
			x_form.get_list(request);
			status = this.setStatus(status, x_form.getErrorStatus());
			
		} else if (action.equalsIgnoreCase("back")) {
			forward = "back";
			
		} else if (action.equalsIgnoreCase("add")) {
			forward = "add";
			
		} else if(action.equalsIgnoreCase("prev")) {
			// Paging changes only the section; the list the form already holds is not reloaded.
			x_form.decreaseSection();
			
		} else if(action.equalsIgnoreCase("next")) {
			x_form.increaseSection();
			
		} else if(action.startsWith("thePage")) {
			// The page index follows the seven-character prefix, so "thePage2" selects section 2.
			x_form.setSection(Integer.valueOf(action.substring(7)));
			
		} else if(action.equalsIgnoreCase("recover")) {
			forward = "recover";
			
		} else {
			x_form.get_list(request);
			status = this.setStatus(status, x_form.getErrorStatus());
		}
		
		String addStatus = (String)request.getAttribute("AddSuccess");
		// Warns only when sources exist and no add has just succeeded, since that case gets its
		// own message below.
		if ( !isServiceUp(request) && x_form.getSourceNum() != 0 && !"ok".equals(addStatus) ) {
			status = this.setStatus(status, messages.getMessage(Sess.getLocale(),"ERR_REP_SOURCE_SERVICE_DOWN"));
		}
		
		// After a successful add the list is reloaded from the first page, the notice reflects
		// whether the service is running, and the attribute is then removed from the request.
		if ("ok".equals(addStatus)) {
			x_form.setSection(0);
			x_form.setAction(null);
			x_form.get_list(request);
			if ( isServiceUp(request) ) {
				status = this.setStatus(status, messages.getMessage(Sess.getLocale(),"ERR_REP_SOURCE_CREATE_SUCCESS"));
			} else {
				status = this.setStatus(status, messages.getMessage(Sess.getLocale(),"ERR_REP_SOURCE_CREATE_SUCCESS_SERVICE_DOWN"));
			}
			request.removeAttribute("AddSuccess");
		} 

		request.setAttribute("status", status);
		
		// Forward control to the selected URI
		return (mapping.findForward(forward));
		
	}
}
