/*
 * Form for the recover page that holds action and confirm on top of the host, username, password
 * and mirror fields it inherits. validate_recover and save_recover store their outcome in two
 * status fields, which the caller reads after each call. save_recover validates again and only
 * then sends the restore command with the session's login name.
 */
package com.telrazo.prot.replication;

import com.telrazo.utils.Sess;
import com.telrazo.utils.cmd.XMLCommandUtils;
import com.telrazo.utils.valueobj.RepSource;

import javax.servlet.http.HttpServletRequest;

import org.apache.struts.action.ActionMapping;
import org.apache.struts.util.MessageResources;
import org.jdom.Element;

public class RepRecoverForm extends RepSource {
	private static final long serialVersionUID = 1L;
	protected static MessageResources messages =
		MessageResources.getMessageResources("com.telrazo.resources.Application");

	private String status_error = null;
	private String status_ok = null;
	
	public String getErrorStatus() {
		return status_error;
	}
	public String getOkStatus() {
		return status_ok;
	}

	private String action = null;
	public String getAction() {
		return action;
	}
	public void setAction(String value) {
		action = value;
	}
	
	private boolean confirm = false;
	public boolean isConfirm() {
		return confirm;
	}
	public void setConfirm(boolean confirm) {
		this.confirm = confirm;
	}

	/**
	 * Clears action and the four connection fields but not confirm or the statuses, so the
	 * confirmation step survives a reset.
	 */
	public void reset(ActionMapping mapping, HttpServletRequest request) {
		action = null;
		setHost(null);
		setMirror(null);
		setUsername(null);
		setPassword(null);
	}

	public void validate_recover() {

		// Both statuses are reset, so after return a null error means all four fields are
		// non-empty.
		status_error = null;
		status_ok = null;
		
		// Checks run in the order host, username, password, mirror and stop at the first failure;
		// with an empty host and an empty mirror, only the host message is set.
		if (getHost() == null || getHost().length() == 0) {
			status_error = messages.getMessage(Sess.getLocale(), "ERR_REP_TARGET_HOST_NOT_DEFINED");
			return;
		}
		if (getUsername() == null || getUsername().length() == 0) {
			status_error = messages.getMessage(Sess.getLocale(), "ERR_REP_USERNAME_NOT_DEFINED");
			return;
		}
		if (getPassword() == null || getPassword().length() == 0) {
			status_error = messages.getMessage(Sess.getLocale(), "ERR_REP_PASS_NOT_DEFINED");
			return;
		}
		if (getMirror() == null || getMirror().length() == 0) {
			status_error = messages.getMessage(Sess.getLocale(), "ERR_REP_MIRROR_NOT_DEFINED");
			return;
		}
	}

	public void save_recover(HttpServletRequest request) {

		status_error = null;
		status_ok = null;
		
	    // Revalidating keeps the command from being sent with an empty field, even if the caller
	    // skipped validate_recover.
	    validate_recover();
	    if (status_error != null) {
	    	return;
	    }

		try {
			String sToken = (String)request.getSession().getAttribute("loginname");
			// The types and params arrays must match in length and order: five Strings, with the
			// login name first.
			Class<?>[] types = new Class[]{ String.class, String.class, String.class, String.class, String.class };
		    Object[] params = new Object[]{sToken, getHost(), getUsername(), getPassword(), getMirror()};
			Element root = XMLCommandUtils.commandCaller("cmdRepRestoreJob", types, params);
			// Exactly one status is set from the reply: the parsed error when the command failed,
			// otherwise the parsed OK text.
			if (!XMLCommandUtils.isCommandOK(root)) {
				status_error = XMLCommandUtils.parseCommandError(root);
			} else {
				status_ok = XMLCommandUtils.parseCommandStatus(root);
			}
		} catch (Exception e) {
			// Any exception ends up as error text, so callers see a failure status instead of a
			// thrown exception.
			status_error =  "Uncatched exception: " + e;
			return;
		}
		
	}

}
