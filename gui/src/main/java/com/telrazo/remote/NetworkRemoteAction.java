/*
 * Reads and changes the GUI and SSH ports. Without a valid session it forwards to nosession,
 * cancel forwards to cancel, and any action other than save loads the current ports through
 * getPort. A save is checked by the form's checkInput and needs a second save to confirm. The
 * confirmed save changes the SSH port and then the web port through LocalAgent, and passes the new
 * ports to cmdNetworkSetPorts only when the web change returned 0 and the SSH change did not
 * return -1. The user is logged out if the GUI port changed.
 */
package com.telrazo.remote;

import com.it.agent.LocalAgent;
import com.telrazo.utils.Sess;
import com.telrazo.utils.cmd.XMLCommandUtils;

import java.io.IOException;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;

import org.apache.commons.lang.StringUtils;
import org.apache.log4j.Logger;
import org.apache.struts.action.Action;
import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;
import org.apache.struts.action.ActionMessage;
import org.apache.struts.action.ActionMessages;
import org.jdom.Element;

/**
 * NetworkRemoteAction is used to set remote sshd and gui port
 * 
 */
public class NetworkRemoteAction extends Action {

	static Logger logger = Logger.getLogger(NetworkRemoteAction.class
			.getName());

	/*
	 * (non-Javadoc)
	 * 
	 * @see org.apache.struts.action.Action#execute(org.apache.struts.action.ActionMapping,
	 *      org.apache.struts.action.ActionForm,
	 *      javax.servlet.http.HttpServletRequest,
	 *      javax.servlet.http.HttpServletResponse)
	 */
	public ActionForward execute(ActionMapping mapping, ActionForm form,
			HttpServletRequest request, HttpServletResponse response)
			throws IOException, ServletException {

		Sess sess = new Sess();

		// check session here
		if (!sess.check(request)) {
			return mapping.findForward("nosession");
		}

		logger.warn("Begin NetworkRemoteAction");
		HttpSession session = request.getSession(true);
		String sToken = (String) session.getAttribute("loginname");
		// The cast requires the mapping to bind a NetworkRemoteForm; target stays success on every
		// path except cancel.
		NetworkRemoteForm x_form = (NetworkRemoteForm) form;
		String target = "success";

		if ("save".equals(x_form.getAction())) {
			logger.warn("----Begin to save port----");

			// check input
			x_form.checkInput();
			// checkInput appends to the form's message list, which reset replaces on each request,
			// so a non-empty list means the current input failed.
			if (x_form.getMsg().size() > 0) {
				saveMessages(request, x_form.getMsg());
			} else {

				ActionMessages msg = new ActionMessages();
				// The first valid save only arms changeConfirm and shows the prompt; reset leaves
				// the flag untouched, so the next save performs the change.
				if (!x_form.getChangeConfirm()) {
					// show the confirmation prompt
					x_form.setChangeConfirm(true);
					msg.add(ActionMessages.GLOBAL_MESSAGE, new ActionMessage(
							"ERR_REMOTE_PORT_CONFIRM"));
					this.saveMessages(request, msg);
					return mapping.findForward(target);
				}

				// the user has confirmed
				int ret = 0;

				// Any exception from LocalAgent is mapped to -1, the value that adds the failure
				// message below; only a return of 0 counts as success in the later steps.
				try {
					logger.warn("SSH Port: " + x_form.getSshPort());
					ret = LocalAgent.changeTTYPort(x_form.getSshPort());
				} catch (Exception e) {
					ret = -1;
					e.printStackTrace();
					logger.warn("LocalAgent.changeTTYPort occur error");
					logger.warn(e.toString());
				}

				if (ret == -1) {
					msg.add(ActionMessages.GLOBAL_MESSAGE, new ActionMessage(
							"system.error", Sess.getMessage(
									"ERR_REMOTE_PORT_FAILED",
									new String[] { Sess
											.getMessage("caption.network.remote.ssh") })));
				}

				int sshRet = ret;
				try {
					logger.warn("New GUI Port: " + x_form.getGuiPort());
					logger.warn("Old GUI Port: " + x_form.getOldGuiPort());
					// ret is reassigned here; the SSH result is kept in sshRet for the sysman
					// step.
					ret = LocalAgent.changeWEBPort(x_form.getGuiPort());

				} catch (Exception e) {
					ret = -1;
					e.printStackTrace();
					logger.warn("LocalAgent.changeWEBPort occur error");
					logger.warn(e.toString());
				}
								
				if (ret == -1) {
					msg.add(ActionMessages.GLOBAL_MESSAGE, new ActionMessage(
							"system.error",
							Sess.getMessage("ERR_REMOTE_PORT_FAILED",
									new String[] { Sess
											.getMessage("caption.network.remote.gui") })));
				}

				// update the remote pronto access after a successful port change
				if (ret == 0) {
					// Sent once the web port change returned 0, whatever the SSH result; types and
					// params give the command's argument types and values in matching order.
					Class[] types = new Class[] { String.class, String.class };
					Object[] params = new Object[] { sToken, "0" };
					XMLCommandUtils.commandCaller("cmdProntoAccess", types,
							params);
				}

				// hand the new ports to sysman
				if (ret == 0 && sshRet != -1) {
					// Passes the token, GUI port and SSH port in that order.
					logger.warn("call sysman to set ports");
					Class[] types = new Class[] { String.class, String.class,
							String.class };
					Object[] params = new Object[] { sToken,
							x_form.getGuiPort(), x_form.getSshPort() };
					Element root = XMLCommandUtils.commandCaller(
							"cmdNetworkSetPorts", types, params);

					if (XMLCommandUtils.isCommandOK(root)) {
						msg.add(ActionMessages.GLOBAL_MESSAGE,
								new ActionMessage("ERR_REMOTE_PORT_SUCCESS"));
						// oldGuiPort holds the port loaded by getPort, so the session is
						// invalidated only when the GUI port actually changed.
						if (!x_form.getGuiPort().equals(x_form.getOldGuiPort())) {
							logger.warn("Make out of session");
							new Sess().setSessionInvalid(request);
						}
					} else {
						msg.add(ActionMessages.GLOBAL_MESSAGE,
								new ActionMessage("system.error", XMLCommandUtils
										.parseCommandError(root)));
					}
				}
				saveMessages(request, msg);

				logger.warn("begin to get port");
				// The confirmation is cleared after every confirmed save, whatever the results, so
				// the next save prompts again.
				x_form.setChangeConfirm(false);
				logger.warn("----save port done----");
			}
		} else if ("cancel".equals(x_form.getAction())) {
			target = "cancel";
		} else {
			// Any other action, including none, reloads the ports from the server and clears a
			// pending confirmation; a load error is shown as system.error.
			String ret = getPort(x_form, sToken);
			if (StringUtils.isNotBlank(ret)) {
				ActionMessages msg = new ActionMessages();
				msg.add(ActionMessages.GLOBAL_MESSAGE, new ActionMessage(
						"system.error", ret));
				saveMessages(request, msg);
			}
			x_form.setChangeConfirm(false);
		}// end if else
		return mapping.findForward(target);
	}

	/**
	 * Returns null after copying the http and ssh values from the reply into the form, or the
	 * parsed error text when the command failed; the http value also becomes oldGuiPort for the
	 * later change check.
	 */
	private String getPort(NetworkRemoteForm x_form, String sToken) {
		String result = null;
		Class[] types = new Class[] { String.class };
		Object[] params = new Object[] { sToken };
		Element root = XMLCommandUtils.commandCaller("cmdNetworkGetPorts",
				types, params);
		if (XMLCommandUtils.isCommandOK(root)) {
			x_form.setGuiPort(root.getChildTextTrim("http"));
			x_form.setOldGuiPort(root.getChildTextTrim("http"));
			x_form.setSshPort(root.getChildTextTrim("ssh"));
		} else {
			result = XMLCommandUtils.parseCommandError(root);
		}
		return result;
	}

}
