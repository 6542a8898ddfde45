/*
 * Handles the confirmation page shown before the reboot that follows an image upload or patch.
 * execute takes the mode from the request parameter mode when it is non-empty; otherwise it keeps
 * the form's mode, which starts as Maintenance and is not touched by the form's reset. On done or
 * confirm it picks a reboot kind from that mode through Reboot. A successful call sets
 * rebootConfirm to Rebooting and an empty status, so the page shows that the system is going down.
 */
package com.telrazo.sys.sw;

import com.telrazo.shut.down.ShutdownForm;
import com.telrazo.utils.Debug;
import com.telrazo.utils.cmd.XMLCommandUtils;
import com.telrazo.utils.tools.Reboot;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;

import org.apache.struts.action.Action;
import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;
import org.jdom.Element;

/**
 * A class to handle the intermediate code upgrade result and reboot <br>
 */
public class SwHttpUploadBootAction extends Action
{

	private String doBoot(ActionMapping mapping, ActionForm form, HttpServletRequest request, HttpServletResponse response) throws Exception
	{
		HttpSession session = request.getSession(true);
		String sToken = (String) session.getAttribute("loginname");
		String mode = "SETUP";
		String s_mode = request.getParameter("mode");
		if ((s_mode != null) && (s_mode.equalsIgnoreCase("Normal")))
			mode = "NORMAL";

		java.lang.Class[] types1 = { String.class, String.class };
		Object[] params1 = { sToken, mode };
		Element root1 = XMLCommandUtils.commandCaller("cmdAdminUpdateSysmode", types1, params1);
		if (!XMLCommandUtils.isCommandOK(root1))
		{
			return XMLCommandUtils.parseCommandError(root1);
		}

		java.lang.Class[] types = { String.class, String.class };
		Object[] params = { sToken, mode };
		Element root = XMLCommandUtils.commandCaller("cmdAdminReboot", types, params);
		if (!XMLCommandUtils.isCommandOK(root))
		{
			return XMLCommandUtils.parseCommandError(root);
		}

		//else OK!
		return null;
	}

	private String doTidy(ActionMapping mapping, ActionForm form, HttpServletRequest request, HttpServletResponse response) throws Exception
	{
		HttpSession session = request.getSession(true);
		String sToken = (String) session.getAttribute("loginname");
		String clean_level = "4";
		java.lang.Class[] types = { String.class, String.class };
		Object[] params = { sToken, clean_level };
		Element root = XMLCommandUtils.commandCaller("cmdAdminCleanSystem", types, params);
		if (!XMLCommandUtils.isCommandOK(root))
		{
			return XMLCommandUtils.parseCommandError(root);
		}
		return null;
	}
	/**
	 * Main method that processes the request
	 */
	public ActionForward execute(ActionMapping mapping, ActionForm form, HttpServletRequest request, HttpServletResponse response) throws Exception
	{
		SwHttpUploadBootForm x_form = (SwHttpUploadBootForm) form;
		String target = "success";

		String status = null;
		Debug.d("SwHttpBootAction BEGIN BOOT, button: " + x_form.getSelectedButton());
		String mode = request.getParameter("mode");
	    if(mode!=null&&mode.length()!=0)
		   x_form.setMode(mode);

		if ( x_form.getSelectedButton() != null && (x_form.getSelectedButton().equalsIgnoreCase("done")||x_form.getSelectedButton().equalsIgnoreCase("confirm")))
		{
			// The network port's DHCP setting is read through ShutdownForm and copied onto this
			// form for the page.
			ShutdownForm shutdownForm = new ShutdownForm();
			shutdownForm.getNetworkPortDhcp(request);

			x_form.setNetDhcp(shutdownForm.isNetDhcp());
			
			Reboot xR = new Reboot();

			// Each reboot kind accepts its plain name and its patch and patchpre variants,
			// compared without case. Any unmatched mode reboots to normal.
			if( x_form.getMode().equalsIgnoreCase("normal") || x_form.getMode().equalsIgnoreCase("patchnormal") || x_form.getMode().equalsIgnoreCase("patchprenormal"))
				status = xR.doRebootNormal(request);
			else if( x_form.getMode().equalsIgnoreCase("setup") || x_form.getMode().equalsIgnoreCase("patchsetup") || x_form.getMode().equalsIgnoreCase("patchpresetup"))
				status = xR.doRebootSetup(request);
			else if( x_form.getMode().equalsIgnoreCase("maintenance") || x_form.getMode().equalsIgnoreCase("patchmaintenance") || x_form.getMode().equalsIgnoreCase("patchpremaintenance") )
				status = xR.doRebootMaintenance(request);
			else
					status = xR.doRebootNormal(request);
			// system goes down ... 
			if(status!=null && !status.equalsIgnoreCase("1"))
				target = new String("failure");
			else
			{// notify gui the display changes
				// A null status or 1 counts as success; any other text forwards to failure and is
				// shown as the status.
				status="";
				x_form.setRebootConfirm("Rebooting");
			}
		}
		else if(x_form.getSelectedButton() != null && x_form.getSelectedButton().equalsIgnoreCase("cancel"))
		{
			target = "cancel";
		}
		// With no button, or one other than done, confirm or cancel, nothing runs and success is
		// forwarded with a null status.
		request.setAttribute("status", status);
		Debug.d("SwHttpBootAction FINSIHED BOOT");
		return mapping.findForward(target);
	}
}
