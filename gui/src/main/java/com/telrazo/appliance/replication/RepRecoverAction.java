/*
 * Drives the replication recovery page as a two-step confirmation. The first recover submit
 * validates the form and, if it is valid, answers with a warning and arms confirm. The next
 * recover submit runs the recovery through RepRecoverForm.save_recover. The result text goes into
 * the request attribute status, and the forward name selects the next view.
 */
package com.telrazo.appliance.replication;

import com.telrazo.utils.Sess;

import java.io.IOException;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.struts.action.Action;
import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;

public class RepRecoverAction extends Action
{
	private String setStatus(String to, String p)
	{
		if (to == null) { return (p); }
		if ((p != null) && (!p.equals("")))
		{
			return (to+";"+p);
		}
		return (to);
	}

	
	@Override
	public ActionForward execute ( ActionMapping mapping, ActionForm form, HttpServletRequest request, HttpServletResponse response)  throws IOException, ServletException
	{
		String target = "success";
		String status = null;
		RepRecoverForm x_form = (RepRecoverForm) form;
		String action = x_form.getAction();

		// Any action other than recover disarms confirm, so the warning must be shown again before
		// a later recovery runs.
		if ((action == null) || (!action.equalsIgnoreCase("recover")))
		{
			x_form.setConfirm(false);
		}
		if ( ! new Sess().check( request ) )
		{
			target = "nosession";
		}
		else
		{
			if (action != null)
			{
				if (action.equalsIgnoreCase("back"))
				{
					target = "back";
				}
				else if (action.equalsIgnoreCase("recover"))
				{
					x_form.validate_recover();
					if (x_form.getErrorStatus() != null)
					{
						status = x_form.getErrorStatus();
						target = new String("failure");
						x_form.setConfirm(false);
					}
					else if (x_form.isConfirm())
					{
						x_form.save_recover(request);
						if (x_form.getErrorStatus() != null)
						{
							status = x_form.getErrorStatus();
							target = "failure";
						}
						else
						{
							status = x_form.getOkStatus();
							target = "done";
						}
						x_form.setConfirm(false);
					}
					else
					{
						// First valid pass: the warning is shown through the failure forward and
						// confirm is armed for the next submit.
						status = Sess.getMessage("ERR_REP_SOURCE_RECOVER_WARNING");
						target = new String("failure");
						x_form.setConfirm(true);
					}
				}
			}
		}
		request.setAttribute("status", status);
		return ( mapping.findForward( target ) );
	}
	
}
