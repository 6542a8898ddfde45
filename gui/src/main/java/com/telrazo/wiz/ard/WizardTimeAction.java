/*
 * Handles the time page, which applies the essentials section. After the session and isValidUser
 * checks it branches on timeAction. "next" needs two posts: the first only warns and sets
 * gotoreboot, and the second applies the section through WizardApply, resets section "1" and
 * reboots. Most branches that come back to the page call get_time again, so the system time shown
 * is current.
 */
package com.telrazo.wiz.ard;

import com.telrazo.appliance.personalities.MessageObj;
import com.telrazo.appliance.personalities.WizardApply;
import com.telrazo.utils.Sess;
import com.telrazo.utils.tools.Reboot;
import com.telrazo.wiz.obj.NotificationObject;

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

public class WizardTimeAction extends Action {
	protected static MessageResources messages = MessageResources
			.getMessageResources("com.telrazo.resources.Application");

	ClassLoader classloder = getClass().getClassLoader();

	String token_temp = "";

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

		WizardTimeForm x_form = (WizardTimeForm) form;

		String action = x_form.getTimeAction();

		if (action == null) {
			// A fresh visit clears gotoreboot, so the next "next" post only warns.
			x_form.setGotoreboot(false);
			x_form.get_time(request);

			return mapping.findForward("time");
		}

		// goto next page.next_save
		if ("next".equals(action)) {
			Iterator it = super.getErrors(request).get();

			if (it.hasNext()) { // has error_message. back to input form
				// get system time again
				x_form.get_time(request);

				return mapping.findForward("time");
			}

			// gotoreboot carries the confirmation between posts: the apply branch below runs only
			// when an earlier post on this form has already set it.
			if (x_form.isGotoreboot() == false) {
				// first click only warns; the next one applies and reboots
				// get system time again
				x_form.get_time(request);

				x_form.setGotoreboot(true);

				request.setAttribute("status", Sess
						.getMessage("Wiz.error.EssentialsSectionWarning"));
	
				return (mapping.findForward("time"));
			}
			WizardApply apply = new WizardApply();
			
			MessageObj result = apply.applyEssentialsSection(request);
			
			// A non-null MessageObj means the apply failed. Its message is shown and gotoreboot
			// stays true, so the next "next" post applies again without a new warning.
			if (result != null) {
				x_form.get_time(request);
				request.setAttribute("status", result.getMessage());
				return (mapping.findForward("time"));
			}

			apply.resetSection(request, "1");

			Reboot reboot = new Reboot();
			reboot.doRebootWizard(request);

			return (mapping.findForward("reboot"));
		} // next_save

		// goto previous page.
		if ("previous".equals(action)) {
			// clear enable/disable status when without apply
			x_form.setGotoreboot(false);

			// Going back leads to the last enabled notification page. SNMP alerts come before
			// e-mail, so with both set to "1" the forward is previous_snmp, and with neither it is
			// previous.
			NotificationObject no = x_form.getNotificationObject();

			super.getErrors(request).clear();

			// determine the last section.
			if ("1".equals(no.getSnmpAlerts()))
				return (mapping.findForward("previous_snmp"));

			if ("1".equals(no.getEmailNotification()))
				return (mapping.findForward("previous_email"));
			
			return (mapping.findForward("previous"));
		}

		// get out form wizard
		if ("exit0".equals(action)) {
			// Leaving, like going back, clears gotoreboot, so a later "next" starts with the
			// warning again.
			x_form.setGotoreboot(false);

			super.getErrors(request).clear();

			request.setAttribute("status", Sess
					.getMessage("Wiz.exitwizard.onemoreclick"));
			// get system time again
			x_form.get_time(request);
			
			return (mapping.findForward("time"));
		}

		if ("exit".equals(action)) {
			return mapping.findForward("exitwizard");
		}

		return (mapping.findForward("time"));
	}
}
