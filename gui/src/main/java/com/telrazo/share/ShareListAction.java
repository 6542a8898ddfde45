/*
 * Handles a request for the share list. On a header click it flips the sort direction kept in the
 * session, and it limits the sort column to a fixed set, using "name" for anything else. It then
 * builds the list through the form's getShareList2 and chooses a forward. The forward is
 * "nosession" when the Sess check fails, "cancel" when the list is null, and otherwise "success",
 * with the list stored as request attribute "a_share".
 */
package com.telrazo.share;

import com.telrazo.utils.Debug;
import com.telrazo.utils.Sess;

import java.io.IOException;
import java.util.ArrayList;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;

import org.apache.log4j.Logger;
import org.apache.struts.action.Action;
import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;

public class ShareListAction extends Action {
	private static Logger logger = Logger.getLogger(ShareListAction.class
			.getName());

	public ActionForward execute(ActionMapping mapping, ActionForm form,
			HttpServletRequest request, HttpServletResponse response)
			throws IOException, ServletException {

		String target = null;
		HttpSession session = request.getSession(true);
		target = new String("success");
		ArrayList a_share = null;
		Sess sess = new Sess();

		ShareListForm x_form = (ShareListForm) form;
		String s_sort = "name";
		String s_click = null;
		
		System.out.println(">>>>>>>>>>>>>>ff>>>>>>>");
		logger.debug(">>>>>>>>>>><<<<<<<<<<<<");
		Debug.setDebug("yes");
		Debug.d("entering login-list action form=" + form);

		s_sort = x_form.getSort();

		// a click on a column header toggles the sort direction kept in the session
		s_click = x_form.getClk();
		if (s_click != null && s_click.equals("1")) {
			String s_sort_dir = (String) session
					.getAttribute("session_var_share_sort");
			// An unset direction or "+" becomes "-", and anything else becomes "+". So the first
			// click in a fresh session gives "-", which the form sorts descending.
			if (s_sort_dir != null && !s_sort_dir.equals("+")) {
				session.setAttribute("session_var_share_sort", "+");
			} else {
				session.setAttribute("session_var_share_sort", "-");
			}
		}
		// "hide", "type", "read" and "guest" pass this check, but getShareList2 keys them by share
		// name, so they sort like "name".
		if (s_sort == null) {
			s_sort = "name";
		} else if (!(s_sort.equalsIgnoreCase("name"))
				&& !(s_sort.equalsIgnoreCase("point"))
				&& !(s_sort.equalsIgnoreCase("hide"))
				&& !(s_sort.equalsIgnoreCase("owner"))
				&& !(s_sort.equalsIgnoreCase("type"))
				&& !(s_sort.equalsIgnoreCase("read"))
				&& !(s_sort.equalsIgnoreCase("guest"))) {
			s_sort = "name";
		}

		// The list is fetched before the session check, so the share-list command is sent even
		// when the check then forwards to "nosession".
		a_share = x_form.getShareList2(request, s_sort);
		if (!sess.check(request)) {
			target = new String("nosession");
		} else if (a_share == null) {
			target = new String("cancel");
		} else {
			request.setAttribute("a_share", a_share);
		}

		Debug.d("ACTION Share-list exitting target=" + target);
		return mapping.findForward(target);
	}

}
