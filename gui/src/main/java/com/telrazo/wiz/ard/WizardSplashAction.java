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

/**
 * Entry page of the wizard. "run" claims the wizard for the current login, and only one user can
 * hold it at a time.
 */
public class WizardSplashAction extends Action {
	protected static MessageResources messages = MessageResources
			.getMessageResources("com.telrazo.resources.Application");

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

		WizardSplashForm x_form = (WizardSplashForm) form;

		String action = x_form.getSplashAction();

		if (action == null) {
			return mapping.findForward("splash");
		}

		// load personal section.
		if ("loadpersonal".equals(action)) {
			return mapping.findForward("gotoloadpersonal");
		}

		// display splash form then get personality & save to context.
		if ("run".equals(action)) {
		synchronized (request.getSession().getServletContext()) {
			// A null wizardUser means nobody holds the wizard.
			Object wu = request.getSession().getServletContext().getAttribute(
					"wizardUser");
			ModelXmlObject obj = null;

			if (wu == null) {
				// On failure the error status is already on the request, so only the action needs
				// clearing before the splash page is shown again.
				obj = initModelXmlObject(request, x_form);

				if (obj == null) {
					x_form.setSplashAction(null);
					return (mapping.findForward("splash"));
				}
				// set current user into context
				request.getSession().getServletContext().setAttribute(
						"wizardUser",
						request.getSession(true).getAttribute("loginname"));
				
				//just a test value
				request.getSession().setAttribute("wizardKey", "wizardValue");

				// A current_section of "1" means the first section was already applied, so the
				// wizard resumes at the next section.
				if (obj != null && "1".equals(obj.getCurrent_section())) {
					// redirect jump to availible section
					return (mapping.findForward("nextsection"));
				} else {
					// the first section before save.
					return (mapping.findForward("next"));
				}
			}

			// Reached only when someone already holds the wizard.
			request.setAttribute("status", Sess
					.getMessage("Wiz.error.splash.oneuser"));
			x_form.setSplashAction(null);

			return (mapping.findForward("splash"));
		}
		} // run

		// back to initial page. remove the wizard user and the session key
		if ("backtosplash".equals(action)) {

			// The wizard is released by its holder so any user can run it again.
			synchronized (request.getSession().getServletContext()) {
				Object owner = request.getSession().getServletContext().getAttribute("wizardUser");
				if (owner != null && owner.equals(request.getSession().getAttribute("loginname"))) {
					request.getSession().getServletContext().removeAttribute("wizardUser");
				}
			}
			
			request.getSession().removeAttribute("wizardKey");
			
			x_form.setSplashAction(null);

			return (mapping.findForward("splash"));
		}

		if ("exit".equals(action)) {
			// no object. do nothing
			// no wizard-user & wizardValue.
			Reboot reboot = new Reboot();
			// Leaving from the splash page creates no model and no owner, so only the system mode
			// has to be reset.
			reboot.doSetSysModeNormal(request);

			return mapping.findForward("summary");
		}

		return mapping.findForward("splash");
	}

	/** 
	 * to get personality from server and store the xml object in the
	 * servlet context; returns null when the wizard could not be initialised
	 * @param request
	 * @param x_form
	 */
	private ModelXmlObject initModelXmlObject(HttpServletRequest request, WizardSplashForm x_form){
		// initialWizard always stores a new XMLOBJECT, even on failure. The error status is
		// therefore the only sign that the object cannot be used.
		x_form.initialWizard(request);
		
		if (x_form.getErrorStatus() != null) {
			request.setAttribute("status",x_form.getErrorStatus());
						
			return null;
		}
		return (ModelXmlObject) request.getSession().getServletContext()
				.getAttribute("XMLOBJECT");
		
	}
}
