/*
 * Handles the wizard's final save page. After the session and wizard-user checks it branches on
 * saveAction. A null or unknown value shows the save page again, with a missing-backup-media
 * warning when backups go to "UDO" and no medium is found. "done" tears the wizard down, restores
 * the normal session timeout and returns the system to normal mode.
 */
package com.telrazo.wiz.ard;

import com.telrazo.utils.Sess;
import com.telrazo.utils.tools.Reboot;

import java.io.IOException;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.struts.action.Action;
import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;
import org.apache.struts.util.MessageResources;

public class WizardSaveAction extends Action {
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

		// The warning page is shown when checkWizardUser returns true.
		if (WizardTool.getInstance().checkWizardUser(mapping, request))
			return mapping.findForward("gotoWarning");

		WizardSaveForm x_form = (WizardSaveForm) form;

		String action = x_form.getSaveAction();

		if (action == null) {
			// display save form with icon download & done.
			if ("UDO".equals(x_form.getModelXmlObject().getProtection()
					.getBackupto())
					&& !WizardTool.getInstance().haveBackupMedium())
				request.setAttribute("status", Sess
						.getMessage("Wiz.missing.backupmedia"));

			return mapping.findForward("save");
		}

		if ("done".equals(action)) {
			// remove X-OBJECT
			request.getSession().getServletContext()
					.removeAttribute("XMLOBJECT");
			request.getSession().getServletContext()
					.removeAttribute("wizardUser");
			request.getSession().removeAttribute("wizardKey");

			// restore the default session timeout
			try {
				// The message value is taken as seconds, so "1800" gives a 30 minute timeout; a
				// non-numeric value throws and the current timeout is kept.
				int n_timeout = Integer.parseInt(Sess
						.getMessage("default.session.time"));
				request.getSession().setMaxInactiveInterval(n_timeout);
			} catch (Exception xt) {
				// DO NOTHING JUST AVOID IT'S NOT INTEGER
			}

			Reboot reboot = new Reboot();
			reboot.doSetSysModeNormal(request);

			return mapping.findForward("done");
		}

		if ("UDO".equals(x_form.getModelXmlObject().getProtection()
				.getBackupto())
				&& !WizardTool.getInstance().haveBackupMedium())
			request.setAttribute("status", Sess
					.getMessage("Wiz.missing.backupmedia"));

		// display save form with icon download for review.
		return mapping.findForward("save");
	}
}
