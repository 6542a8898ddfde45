/*
 * Drives the service page of the wizard. After the session and isValidUser checks it branches on
 * serviceAction, and the errors from getErrors decide whether "next" moves on. Leaving takes two
 * posts: "exit0" shows a confirmation message and "exit" leaves the wizard.
 */
package com.telrazo.wiz.ard;

import com.telrazo.utils.Sess;

import java.io.IOException;
import java.util.Iterator;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.struts.action.Action;
import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;
import org.apache.struts.util.MessageResources;

public class WizardServiceAction extends Action {
	protected static MessageResources messages = MessageResources
			.getMessageResources("com.telrazo.resources.Application");

	ClassLoader classloder = getClass().getClassLoader();

	public ActionForward execute(ActionMapping mapping, ActionForm form,
			HttpServletRequest request, HttpServletResponse response)
			throws IOException, ServletException {
		// session.new
		if (request.getSession().isNew()) {
			return mapping.findForward("gotoLogin");
		}

		// session.check
		Sess sess = new Sess();
		if (sess.check(request) == false)
			return mapping.findForward("nosession");

		if (!WizardTool.getInstance().isValidUser(mapping, request))
			return mapping.findForward("gotoWarning");

		WizardServiceForm x_form = (WizardServiceForm) form;

		String action = x_form.getServiceAction();

		if (action == null) {
			return mapping.findForward("service");
		}

		// goto next page.
		if ("next".equals(action)) {
			// Any message in getErrors keeps the user on this page; only an empty set forwards to
			// next.
			Iterator it = super.getErrors(request).get();
			if (it.hasNext()) { // has error_message. back to input form
				return mapping.findForward("service");
			} else {
				return mapping.findForward("next");
			}
		} // goto next

		// get out form wizard
		if ("exit0".equals(action)) {
			// Errors are cleared so the confirmation message is shown alone, without earlier
			// messages.
			super.getErrors(request).clear();
			request.setAttribute("status", Sess
					.getMessage("Wiz.exitwizard.onemoreclick"));
			return mapping.findForward("service");
		}

		if ("exit".equals(action)) {
			return mapping.findForward("exitwizard");
		}

		// goto previous page.
		if ("previous".equals(action)) {
			// Going back discards this page's errors so they are not carried to the previous step.
			super.getErrors(request).clear();
			return mapping.findForward("previous");
		}
		// Unknown action values show the page again.
		return mapping.findForward("service");
	}
}
