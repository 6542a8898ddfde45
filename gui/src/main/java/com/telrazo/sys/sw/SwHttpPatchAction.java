/*
 * Serves the patch page that follows an image upload. On first arrival it runs the pre-install
 * check, or reuses one, for the image in the session attribute http_image_name. On done it runs
 * the install, and on cancel it cleans the system. Both install phases call
 * cmdInstallStartOSInstall with the session's loginname, the image name and a phase word, and turn
 * the reply's need_reboot code into a forward name. Command errors go to the request attribute
 * status.
 */
package com.telrazo.sys.sw;

import com.telrazo.utils.Sess;
import com.telrazo.utils.cmd.XMLCommandUtils;

import java.io.IOException;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;

import org.apache.struts.action.Action;
import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;
import org.jdom.Element;

public class SwHttpPatchAction extends Action
{
	/**
	 * Runs the install phase. need_reboot 1 gives normal, 2 gives maintenance and 3 gives setup; a
	 * missing element or any other value, for example 4, gives cancel.
	 */
	private String doUpdatePatch(HttpServletRequest request)
	{
		/* Set up command. */
		HttpSession session = request.getSession(true);
		String sToken = (String) session.getAttribute("loginname");
		java.lang.Class[]  types = { String.class, String.class, String.class };
		Object[] params = { sToken, (String) request.getSession().getAttribute("http_image_name"), "install" };
		Element root = XMLCommandUtils.commandCaller("cmdInstallStartOSInstall", types, params);

		if (!XMLCommandUtils.isCommandOK(root))
		{
			/* Command failed. */
			request.setAttribute("status", XMLCommandUtils.parseCommandError(root));
			return "failure";
		}

		/* Everything was OK. */
		request.setAttribute("status", null);
		String needReboot = root.getChildTextTrim("need_reboot");
		if(needReboot==null) return "cancel";
		if(needReboot.equals("1")) return "normal";
		else if(needReboot.equals("2")) return "maintenance";
		else if(needReboot.equals("3")) return "setup";
		else return "cancel";
	}

	private String doCheckImage(HttpServletRequest request)
	{
		/* Set up command. */
		HttpSession session = request.getSession(true);
		String sToken = (String) session.getAttribute("loginname");
		// A reply stored by the upload action's pre-install check is used instead of repeating the
		// command. It is removed so that a later request runs the check afresh.
		Object obj = session.getAttribute("swhttpuploadaction_InstallStartOSInstall_root");		
		Element root = null;
		if(obj!=null)
		{
			root = (Element) obj;
			session.removeAttribute("swhttpuploadaction_InstallStartOSInstall_root");
		}
		else
		{
			java.lang.Class[]  types = {String.class, String.class, String.class};
			Object[] params = { sToken, (String) request.getSession().getAttribute("http_image_name"), "pre_install" };
			root = XMLCommandUtils.commandCaller("cmdInstallStartOSInstall", types, params);
		}
		if (!XMLCommandUtils.isCommandOK(root))
		{
			/* Command failed. */
			request.setAttribute("status", XMLCommandUtils.parseCommandError(root));
			return "failure";
		}

		/* Everything was OK. present the data to the user. */
		String preMsg = root.getChildTextTrim("pre_msg");
		// In the replacement the backslash escapes b, so each newline becomes <br>; "a\nb" is
		// shown as "a<br>b".
		if(preMsg!=null)
		  request.setAttribute("message", preMsg.replaceAll("\\n", "<\\br>"));
		String type = root.getChildTextTrim("type");
		String version = root.getChildTextTrim("version");
		request.setAttribute("version", version);
		String needReboot = root.getChildTextTrim("need_reboot");
		// Same codes as the install phase but with pre_ forward names; a missing or unknown
		// need_reboot ends in failure, with status left unset.
		if(needReboot!=null)
		{
			if(needReboot.equals("1")) return "pre_normal";
			else if(needReboot.equals("2")) return "pre_maintenance";
			else if(needReboot.equals("3")) return "pre_setup";
		}
		return "failure";
	}

	/**
	 * Executes the action.
	 */
	public ActionForward execute(ActionMapping mapping, ActionForm form, HttpServletRequest request, HttpServletResponse response)
	throws IOException, ServletException
	{
		Sess sess = new Sess();
		SwHttpPatchForm x_form = (SwHttpPatchForm)form;
		String target = new String("failure");
		// A null button, as on first arrival, falls through to the pre-install check.
		String button = x_form.getSelectedButton();

		HttpSession m_session = request.getSession(true);
		String sToken = (String) m_session.getAttribute("loginname");

		// closed sessions are not valid
		if(!sess.check(request))
		{
			target = new String("nosession");
		}
		/* Cancel was selected: clean up the system. */
		else if(button!=null && button.equalsIgnoreCase("cancel"))
		{
			// The clean-up reply is not inspected, so cancel is forwarded whatever the command
			// returns.
			java.lang.Class[]  types1 = {String.class, String.class};
			Object[] params1 = {sToken,"10"};
			Element root1 = XMLCommandUtils.commandCaller("cmdAdminCleanSystem", types1, params1);

			target = new String("cancel");
		}
		else if(button!=null && button.equalsIgnoreCase("done"))
		{
			target = doUpdatePatch(request);
		}
		else
		{
		  target = doCheckImage(request);
		}
		return mapping.findForward(target);
	}
}
