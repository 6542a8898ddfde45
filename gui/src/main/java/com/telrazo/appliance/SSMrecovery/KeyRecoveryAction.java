/*
 * Struts action for the key recovery page: after a session check it refreshes the form's status
 * checks with update(), then acts on the submitted button. Cancel resets the form; continue is a
 * two-click confirmation where the first click only shows a confirmation message and the second
 * starts recovery; finish and abort stop recovery. Any path that sets no forward, including a
 * start that throws, returns to the refresh view.
 */
package com.telrazo.appliance.SSMrecovery;

import com.telrazo.utils.Sess;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.log4j.Logger;
import org.apache.struts.action.Action;
import org.apache.struts.action.ActionErrors;
import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;
import org.apache.struts.action.ActionMessage;
import org.apache.struts.action.ActionMessages;

public class KeyRecoveryAction extends Action {

	private static Logger logger = Logger.getLogger(KeyRecoveryAction.class.getName());

	public KeyRecoveryAction()
	{

	}


	 public ActionForward execute(ActionMapping mapping, ActionForm form, HttpServletRequest request, HttpServletResponse response)
	{
		 
		Sess sess = new Sess();
		 // An expired session ends the request before the form is read or changed.
		 if (!sess.check(request))
			{
				logger.info("session expired");
				return mapping.findForward("nosession");
			}
			String sysManUser = (String) request.getSession().getAttribute("loginname");

		request.getSession(true);
		ActionForward forward = null;
		ActionErrors errors = new ActionErrors();
		KeyRecoveryForm f = (KeyRecoveryForm)form;
		String buttonAction = f.getButtonAction();
		// update() must run before startRecovery, because startRecovery refuses to start while any
		// precondition message refreshed here is set.
		f.update(request);
		request.getParameter("back");

		if (buttonAction.equalsIgnoreCase("cancel"))
		{
			f.reset();
			forward= mapping.findForward("cancel");
		}
		else if (buttonAction.equalsIgnoreCase("continue"))
		{	
			try
			{
				// confirm alternates between clicks: when false it is set and the confirmation
				// message is shown, when true it is cleared and recovery starts.
				if (f.getConfirm())
				{
					// Cleared before starting, so a start that throws still needs a fresh
					// confirmation on the next click.
					f.setConfirm(false);
					f.startRecovery();
					forward= mapping.findForward("continue");
				}
				else
				{
					ActionMessages message = new ActionMessages();
					f.setConfirm(true);
					message.add("msg", new ActionMessage("message.appliance.keyrestoreconfirm"));
					saveMessages(request, message);
					forward= mapping.findForward("continue");
				}
			}
			catch (Exception e)
			{
				// forward stays null here, so the refresh view is shown carrying this status text.
				request.setAttribute("status", "Failed to start recovery - " + e.getMessage() );
			}
		}
		else if (buttonAction.equalsIgnoreCase("finish") || buttonAction.equalsIgnoreCase("abort"))
		{
			f.setConfirm(false);
			f.stopRecovery();
		}

		if (forward == null)
		{
			forward = mapping.findForward("refresh");
		}

		if (!errors.isEmpty())
		{
			saveMessages(request, errors);
		}
		return (forward);
	}
}
