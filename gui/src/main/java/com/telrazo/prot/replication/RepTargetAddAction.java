/*
 * Handles each request of the add replication target page. It casts the form to RepTargetAddForm,
 * picks a form method from the action string, puts any status message into the request attribute
 * "status", and forwards by target name. A session check guards every branch. Choosing an owner
 * takes a round trip: "owner" stores the current owner in "exist_list" and forwards to
 * "browseusers1". Returning with Outer=1 forces "owner_ok", which takes the picked user from the
 * "SelectUser" session attribute.
 */
package com.telrazo.prot.replication;

import com.telrazo.browse.users.ExistItem;
import com.telrazo.utils.Debug;
import com.telrazo.utils.Sess;

import java.io.IOException;
import java.util.ArrayList;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.struts.action.Action;
import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;
import org.apache.struts.util.MessageResources;

public class RepTargetAddAction extends Action
{
	protected static MessageResources messages =
		MessageResources.getMessageResources("com.telrazo.resources.Application");

	//////////////////////////////////////////////////////////////////////////////////////////////
	// Basic execute function
	//////////////////////////////////////////////////////////////////////////////////////////////
	public ActionForward execute(ActionMapping mapping, ActionForm form,
				HttpServletRequest request, HttpServletResponse response)
				throws IOException, ServletException
	{
		String target = "success";
		String status = null;

		RepTargetAddForm x_form = (RepTargetAddForm)form;
		
	    // Outer=1 replaces the action before it is read, so a return from the user picker always
	    // lands in the owner_ok branch.
	    String fromOuter = request.getParameter("Outer");
	    if("1".equals(fromOuter)){
	    	x_form.setAction("owner_ok");
	    }

		String action = x_form.getAction();
		Debug.d("RepTargetAddAction action: " + action);
		
		// postAction runs for every request, before the session check and before any CLK override.
		x_form.postAction(request);
		// Any CLK parameter switches the action to the owner branch, whatever the action was.
		String s_click = request.getParameter("CLK");
		if(s_click != null){
			x_form.setAction("owner");
			action = "owner";
		}
		
		// Without a valid session, nothing runs, the status stays null, and the forward is
		// "nosession".
		if (!(new Sess()).check(request)) {
			target = new String("nosession");
		} else {
			if (action == null) {
				// With no action, the form is cleared so the page opens empty.
				x_form.clearAll();
			} else if (action.equalsIgnoreCase("browse")) {
				x_form.browse_replication(request);
				status = x_form.getErrorStatus();
			} else if (action.equalsIgnoreCase("browse_next")) {
				x_form.browse_next_replication(request);
				status = x_form.getErrorStatus();
			} else if (action.equalsIgnoreCase("browse_prev")) {
				x_form.browse_prev_replication(request);
				status = x_form.getErrorStatus();
			} else if (action.startsWith("browse_page")) {
				// "browse_page" is eleven characters long, so the rest of the string is the page
				// argument: "browse_page3" passes "3". Unlike the other branches, this prefix
				// match is case-sensitive.
				x_form.browse_page_replication(request,action.substring(11));
				status = x_form.getErrorStatus();
			}else if (action.equalsIgnoreCase("browse_select")) {
				x_form.browse_select_replication(request,x_form.getOriSelectPath());
				status = x_form.getErrorStatus();
			}
			else if (action.equalsIgnoreCase("browse_edit_select")) {
				x_form.browse_edit_select_replication(request,x_form.getOriSelectPath());
				status = x_form.getErrorStatus();
			} else if (action.equalsIgnoreCase("browse_search")) {
				x_form.browse_search_replication(request);
				status = x_form.getErrorStatus();
				// A search that returns no files and no error shows the not-found message.
				if ((status == null || status.length() < 1) && x_form.getFileList().size() < 1)
					status = messages.getMessage(Sess.getLocale(),"ERR_SEARCH_NOT_FOUND");
			} else if (action.equalsIgnoreCase("browse_reset")) {
				x_form.browse_reset_replication(request);
				status = x_form.getErrorStatus();
			} else if (action.equalsIgnoreCase("browse_create")) {
				x_form.browse_create_replication(request,x_form.getOriSelectPath());
				status = x_form.getErrorStatus();
			} else if (action.equalsIgnoreCase("browse_ok")) {
				x_form.browse_ok_replication();
				x_form.checkTheFoler(request,x_form.getPath());
			} else if (action.equalsIgnoreCase("browse_cancel")) {
				x_form.browse_cancel_replication();
			} else if (action.equalsIgnoreCase("owner")) {
    			ArrayList l = new ArrayList();
                // The current owner is passed as a one-item list tagged "u".
                ExistItem it = new ExistItem(x_form.getOwner(), "u");
                l.add(it);
    			request.getSession().setAttribute("exist_list", l);
                target = "browseusers1";
			}else if(action.equalsIgnoreCase("owner_ok")){
				String newUser = (String)request.getSession().getAttribute("SelectUser");
				// SelectUser is removed so each pick is used once. A null pick keeps the current
				// owner.
				request.getSession().removeAttribute("SelectUser");
				if(newUser != null){
					x_form.setOwner(newUser);
				}
			} else if (action.equalsIgnoreCase("create")) {
				x_form.save_replication(request);
				status = x_form.getErrorStatus();
				// A successful save forwards to "done" with the ok message, and a failed save
				// forwards to "failure" with the error.
				if (status == null) {
					status = x_form.getOkStatus();
					target = "done";
				} else {
					target = "failure";
				}
			} else if (action.equalsIgnoreCase("back")) {
				target = "back";
			}
		}
		
		request.setAttribute("status", status);
		return (mapping.findForward(target));
	}
}
