/*
 * Form for the remote port page, holding the GUI and SSH ports, the last loaded GUI port, the
 * button action, the confirmation flag and a message list. reset clears only action and the
 * message list, and leaves the ports and changeConfirm as they are.
 */
package com.telrazo.remote;

import com.telrazo.utils.Sess;
import com.telrazo.utils.tools.Val;

import javax.servlet.http.HttpServletRequest;

import org.apache.commons.lang.StringUtils;
import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionMapping;
import org.apache.struts.action.ActionMessage;
import org.apache.struts.action.ActionMessages;

public class NetworkRemoteForm extends ActionForm {
	// the GUI port
	private String guiPort;

	private String sshPort;

	private String oldGuiPort;

	private boolean changeConfirm;

	private String action;

	/**
	 * getMsg returns this same object, so the messages that checkInput adds are the ones
	 * NetworkRemoteAction saves.
	 */
	private ActionMessages msg = new ActionMessages();

	public String getGuiPort() {
		return guiPort;
	}

	public void setGuiPort(String guiPort) {
		this.guiPort = guiPort;
	}

	public String getOldGuiPort() {
		return oldGuiPort;
	}

	public void setOldGuiPort(String oldGuiPort) {
		this.oldGuiPort = oldGuiPort;
	}

	public String getSshPort() {
		return sshPort;
	}

	public void setSshPort(String sshPort) {
		this.sshPort = sshPort;
	}

	public boolean getChangeConfirm() {
		return changeConfirm;
	}

	public void setChangeConfirm(boolean changeConfirm) {
		this.changeConfirm = changeConfirm;
	}

	public String getAction() {
		return action;
	}

	public void setAction(String action) {
		this.action = action;
	}

	public ActionMessages getMsg() {
		return msg;
	}

	public void reset(ActionMapping mapping, HttpServletRequest request) {
		action = null;
		msg = new ActionMessages();
	}

	/**
	 * Adds one system.error message for each port that is blank or fails Val.REGEXP1; both ports
	 * are checked, so both messages can appear at once.
	 */
	public void checkInput() {

		if (StringUtils.isBlank(getGuiPort())
				|| !Val.useRegExp(getGuiPort(), Val.REGEXP1)) {
			msg.add(ActionMessages.GLOBAL_MESSAGE, new ActionMessage(
					"system.error",Sess.getMessage("ERR_REMOTE_GUI_PORT_ERR")));
		}

		if (StringUtils.isBlank(getSshPort())
				|| !Val.useRegExp(getSshPort(), Val.REGEXP1)) {
			msg.add(ActionMessages.GLOBAL_MESSAGE, new ActionMessage(
					"system.error", Sess.getMessage("ERR_REMOTE_SSH_PORT_ERR")));
		}
	}


}
