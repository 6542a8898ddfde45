/*
 * Handles the add-host page: after a session check it acts on the selected button, where back only
 * forwards and add validates the hostname, then the IP, then IP uniqueness before calling
 * doAddHost on the form. The status text and the host list are set on the request on every path,
 * and the target name chooses the forward.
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

public class NetHostsAddAction extends Action {

	protected static MessageResources messages = MessageResources
			.getMessageResources("com.telrazo.resources.Application");

	/*
	 * Constructor
	 */
	public NetHostsAddAction() {

	}

	/*
	 * Perform action.
	 */

	public ActionForward execute(ActionMapping mapping, ActionForm form,
			HttpServletRequest request, HttpServletResponse response)
			throws IOException, ServletException {

		Sess sess = new Sess();

		NetHostsAddForm x_form = (NetHostsAddForm) form;

		String rc = null;
		// This stays "success" when the button is neither back nor add.
		String target = new String("success");

		Debug.d("NETHOSTS ACTION STARTED");

		String status = null;

		// The session check comes first, so no button is acted on without a valid session, and
		// status stays null.
		if (!sess.check(request)) {
			target = new String("nosession");
		} else if (x_form.getSelectedButton().equalsIgnoreCase("back")) {
			Debug.d("NETHOSTS ACTION button=" + x_form.getSelectedButton());
			target = new String("back");
		} else if (x_form.getSelectedButton().equalsIgnoreCase("add")) {
			Debug.d("NETHOSTS ACTION button=" + x_form.getSelectedButton());

			// hostname is not defined
			if ((x_form.getHostname() == null)||(x_form.getHostname().length()<1)) {
				// The hostname is checked before the IP, so when both are empty only the missing
				// hostname is reported.
				status = messages.getMessage(Sess.getLocale(),
						"ERR_NET_HOST_HOSTNAME_NOT_DEFINED");
				target = new String("failure");
			} else if ((x_form.getHostip() != null)&&(x_form.getHostip().length()>=1)) {

				// The duplicate check runs only once a non-empty IP is present.
				if (x_form.isIPDuplicated()){
					status = messages.getMessage(Sess.getLocale(),
							"ERR_NET_HOST_IP_DUPLICATED");
					target = new String("failure");
				}else{

					// A non-null return is error text and becomes the status.
					rc = x_form.doAddHost(form, x_form.getHostip(), x_form.getHostname(),	request);
					if (rc != null) {
						status = rc;
						target = new String("failure");
					} else {
						status = messages.getMessage(Sess.getLocale(),
								"ERR_NET_HOST_ADD_SUCCESS");
						target = new String("done");
					}

				}

			}
			else {
				// Reached when a hostname is given but the IP is null or empty, e.g. hostname
				// "srv1" with IP "".
				status = messages.getMessage(Sess.getLocale(),
						"ERR_NET_HOST_IP_NOT_DEFINED");
				target = new String("failure");
			}

		}

		// The host list is published on every path, so the page can list hosts even after a
		// failure.
		request.setAttribute("a_hosts", x_form.getHostnames());
		request.setAttribute("status", status);

		Debug.d("NETHOSTS ACTION FINSIHED");
		return (mapping.findForward(target));
	}

}
