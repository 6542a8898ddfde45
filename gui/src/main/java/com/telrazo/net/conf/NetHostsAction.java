/*
 * Handles the buttons of the host table page: after the session check it dispatches on the
 * selected button to go back, update a host or delete one. Update and delete are done by the
 * form's doUpdateHost and doDeleteHost, which return null on success or an error text. Either that
 * text, a localized success message or a delete warning becomes the request "status" attribute,
 * and the host list is published as "a_hosts", before forwarding to the chosen target. Deleting
 * takes two presses, tracked by the form's deleteConfirm flag.
 */
package com.telrazo.net.conf;

import com.telrazo.utils.Debug;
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

public class NetHostsAction extends Action {

	protected static MessageResources messages = MessageResources
			.getMessageResources("com.telrazo.resources.Application");

	/*
	 * Constructor
	 */
	public NetHostsAction() {

	}

	/*
	 * Perform action.
	 */

	public ActionForward execute(ActionMapping mapping, ActionForm form,
			HttpServletRequest request, HttpServletResponse response)
			throws IOException, ServletException {

		Sess sess = new Sess();

		NetHostsForm x_form = (NetHostsForm) form;

		String rc = null;
		// Stays "success" when the session is valid but the button matches none of back, update or
		// delete.
		String target = new String("success");
		String status = null;

		Debug.d("NETHOSTS ACTION STARTED");

		// Any button other than delete drops a pending delete confirmation, so a delete after
		// another action must be confirmed again.
		if (!x_form.getSelectedButton().equalsIgnoreCase("delete"))
			x_form.setDeleteConfirm(false);

		if (!sess.check(request)) {
			target = new String("nosession");
		} else if (x_form.getSelectedButton().equalsIgnoreCase("back")) {
			Debug.d("NETHOSTS ACTION button=" + x_form.getSelectedButton());
			target = new String("back");
		} else if (x_form.getSelectedButton().equalsIgnoreCase("update")) {
			Debug.d("NETHOSTS ACTION button=" + x_form.getSelectedButton());
			// A null result means the update worked; any other value is the error text shown to
			// the user.
			rc = x_form.doUpdateHost(form, x_form.getHostip(), x_form.getHostname(), request);
			if (rc != null) {
				status = rc;
				target = new String("failure");
			} else {
				status = messages.getMessage(Sess.getLocale(),
						"ERR_NET_HOST_UPDATE_SUCCESS");
				target = new String("done");
			}
		} else if (x_form.getSelectedButton().equalsIgnoreCase("delete")) {
			Debug.d("NETHOSTS ACTION button=" + x_form.getSelectedButton());
			// First delete press only shows the warning and arms the flag; the next delete press,
			// with the flag still set, disarms it and deletes.
			if (!x_form.isDeleteConfirm()) {
				status = messages.getMessage(Sess.getLocale(),
						"ERR_NET_HOST_DELETE_WARNING");
				target = new String("failure");
				x_form.setDeleteConfirm(true);
			} else {
				x_form.setDeleteConfirm(false);
				rc = x_form.doDeleteHost(form, x_form.getHostip(),
						x_form.getHostname(), request);
				if (rc != null) {
					status = rc;
					target = new String("failure");
				} else {
					status = messages.getMessage(Sess.getLocale(),
							"ERR_NET_HOST_DELETE_SUCCESS");
					target = new String("done");
				}
			}
		}

		// Set on every path, including nosession, so the forwarded page always gets the host list
		// and status.
		request.setAttribute("a_hosts", x_form.getHostnames());

		request.setAttribute("status", status);

		Debug.d("NETHOSTS ACTION FINSIHED");
		return (mapping.findForward(target));
	}

}
