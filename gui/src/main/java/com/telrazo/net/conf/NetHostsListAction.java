/*
 * Serves the host list page: after the session check it forwards to "cancel" on the cancel button
 * and otherwise to "success", and the update branch does nothing. Every path publishes the host
 * list as "a_hosts" and stores its size in the form.
 */
package com.telrazo.net.conf;

import com.telrazo.utils.Sess;

import java.io.IOException;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.struts.action.Action;
import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;

public class NetHostsListAction extends Action {

	/*
	 * Constructor
	 */
	public NetHostsListAction() {

	}

	/*
	 * Perform action.
	 */

	public ActionForward execute(ActionMapping mapping, ActionForm form,
			HttpServletRequest request, HttpServletResponse response)
			throws IOException, ServletException {

		Sess sess = new Sess();

		NetHostsListForm x_form = (NetHostsListForm) form;

		String target = new String("success");

		if (!sess.check(request)) {
			target = new String("nosession");
		} else if (x_form.getSelectedButton().equalsIgnoreCase("cancel")) {
			target = new String("cancel");
		} else if (x_form.getSelectedButton().equalsIgnoreCase("update")) {

		}

		request.setAttribute("a_hosts", x_form.getHostnames());
		// hostSum is refreshed from the list size on each request, so paging on the page uses the
		// current count.
		x_form.setHostSum(x_form.getHostnames().size());

		return (mapping.findForward(target));
	}

}
