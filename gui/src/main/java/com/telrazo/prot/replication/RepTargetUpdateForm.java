package com.telrazo.prot.replication;

import com.telrazo.utils.Sess;
import com.telrazo.utils.cmd.XMLCommandUtils;
import com.telrazo.utils.valueobj.RepTarget;

import javax.servlet.http.HttpServletRequest;

import org.apache.commons.lang.StringUtils;
import org.apache.struts.action.ActionMapping;
import org.apache.struts.util.MessageResources;
import org.jdom.Element;

/**
 * This class is a replication target update form accordingly.
 * 
 */
public class RepTargetUpdateForm extends RepTarget {
	
	private static final long serialVersionUID = 1L;

	/**
	 * The resource package
	 */
	protected static MessageResources messages = MessageResources
			.getMessageResources("com.telrazo.resources.Application");

	// -------------------------------------------------------------------------

	/**
	 * Tracks the current error status.
	 */
	private String status_error = null;

	/**
	 * Returns the current error status of this form.
	 * 
	 * @return the current error status.
	 */
	public String getErrorStatus() {
		return status_error;
	}

	// -------------------------------------------------------------------------

	/**
	 * Tracks the current ok status.
	 */
	private String status_ok = null;

	/**
	 * Returns the current ok status of this form.
	 * 
	 * @return the current ok status.
	 */
	public String getOkStatus() {
		return status_ok;
	}

	// -------------------------------------------------------------------------

	/**
	 * Tracks the current action.
	 */
	private String action = null;

	/**
	 * Returns the current action of this form.
	 * 
	 * @return the current action.
	 */
	public String getAction() {
		return action;
	}

	/**
	 * Sets the current action of this form.
	 * 
	 * @param value
	 *            the new action.
	 */
	public void setAction(String value) {
		action = value;
	}

	// -------------------------------------------------------------------------

	/**
	 * Tracks the current confirm.
	 */
	private boolean confirm = false;

	/**
	 * Returns the current confirm of this form.
	 * 
	 * @return the current confirm.
	 */
	public boolean isConfirm() {
		return confirm;
	}

	/**
	 * Sets the current confirm of this form.
	 * 
	 * @param confirm
	 *            the new confirm.
	 */
	public void setConfirm(boolean confirm) {
		this.confirm = confirm;
	}
	
	// -------------------------------------------------------------------------

	/**
	 * Tracks the current killConfirm.
	 */
	private boolean killConfirm = false;

	/**
	 * Returns the current killConfirm of this form.
	 * 
	 * @return the current killConfirm.
	 */
	public boolean isKillConfirm() {
		return killConfirm;
	}

	/**
	 * Sets the current killConfirm of this form.
	 * 
	 * @param confirm
	 *            the new killConfirm.
	 */
	public void setKillConfirm(boolean confirm) {
		this.killConfirm = confirm;
	}

	// -------------------------------------------------------------------------

	/**
	 * Get the replication with the given name
	 * 
	 * @param request
	 *            the http servlet request.
	 */
	public void get_replication(HttpServletRequest request, String name) {

		status_error = null;
		status_ok = null;

		try {
			String sToken = (String)request.getSession().getAttribute("loginname");
			
			Class[] types = new Class[] { String.class, String.class };
			Object[] params = new Object[] { sToken, name };
			Element root = XMLCommandUtils.commandCaller(
				"cmdRepGetMirrorDir", types, params);
			
			if (!XMLCommandUtils.isCommandOK(root)) {
				status_error = XMLCommandUtils.parseCommandError(root);
			} else {
				String contents;
				// When the reply has no dir_info, getChild returns null, and the next line throws.
				// The error is reported through the catch below.
				Element dirInfo = root.getChild("dir_info");
				
				// new replication
				setName(dirInfo.getChildTextTrim("name"));
				setPath(dirInfo.getChildTextTrim("real_path"));
				setOwner(dirInfo.getChildTextTrim("owner_user"));
				// Fields missing from the reply are not cleared. Quota, source and access keep
				// earlier values, while a missing status becomes 0.
				contents = dirInfo.getChildTextTrim("quota_set");
				if (StringUtils.isNotBlank(contents))
				{
					setQuota(Long.valueOf(contents).longValue());
				}
			
				contents = dirInfo.getChildTextTrim("used_by");
				if (contents != null) {
					setSource(contents);
				}
				contents = dirInfo.getChildTextTrim("status");
				if (contents == null || contents.trim().equals("")) {
					contents = "0";
				}
				setStatus(Integer.valueOf(contents).intValue());
				contents = dirInfo.getChildTextTrim("last_time");
				if (contents != null) {
					setAccess(contents);
				}
			}
		} catch (Exception e) {
			status_error = "Uncatched exception: " + e;
		}
	}

	/**
	 * Kill the replication
	 * 
	 * @param request
	 *            the http servlet request.
	 */
	public void kill_replication(HttpServletRequest request, String name) {

		status_error = null;
		status_ok = null;

		try {
			String sToken = (String)request.getSession().getAttribute("loginname");
			
			Class[] types = new Class[] { String.class, String.class };
			Object[] params = new Object[] { sToken, name };
			Element root = XMLCommandUtils.commandCaller(
				"cmdRepMirrorKillJob", types, params);
			
			if (!XMLCommandUtils.isCommandOK(root)) {
				status_error = XMLCommandUtils.parseCommandError(root);
			} else {
				// The success text is taken from the resources, not from the reply.
				status_ok = messages.getMessage(Sess.getLocale(),
						"ERR_REP_SOURCE_STOP_SUCCESS");
			}
		} catch (Exception e) {
			status_error = "Uncatched exception: " + e;
		}
	}

	/**
	 * Delete the replication
	 * 
	 * @param request
	 *            the http servlet request.
	 */
	public void del_replication(HttpServletRequest request, String name) {

		status_error = null;
		status_ok = null;

		try {
			String sToken = (String)request.getSession().getAttribute("loginname");
			
			Class[] types = new Class[] { String.class, String.class };
			Object[] params = new Object[] { sToken, name };
			Element root = XMLCommandUtils.commandCaller(
				"cmdRepDeleteMirrorDir", types, params);
			
			if (!XMLCommandUtils.isCommandOK(root)) {
				status_error = XMLCommandUtils.parseCommandError(root);
			} else {
				status_ok = messages.getMessage(Sess.getLocale(),
						"ERR_REP_TARGET_DELETE_SUCCESS");
			}
		} catch (Exception e) {
			status_error = "Uncatched exception: " + e;
		}
	}

	// -------------------------------------------------------------------------

	/**
	 * This is the very reset action defined according to the struts-config.xml
	 * The life time should be in the request
	 * 
	 * @param request
	 *            the http servlet request.
	 */
	public void reset(ActionMapping mapping, HttpServletRequest request) {
		// master info
		action = null;
	}

	// -------------------------------------------------------------------------

}
