/*
 * Form for a single replication target. It extends RepTarget, so the loaded fields sit on the form
 * itself, and adds the action name, one confirm flag per two-step action and a pending-active flag
 * that RepTargetUpdateAction sets. get_replication, kill_replication and del_replication each
 * clear both status fields, then call one backend command with the session's login name and the
 * target name. Each leaves either an error or a success message, so callers read getErrorStatus
 * first and fall back to getOkStatus. Exceptions become a message instead of being thrown.
 */
package com.telrazo.appliance.replication;

import com.telrazo.utils.Sess;
import com.telrazo.utils.cmd.XMLCommandUtils;
import com.telrazo.utils.valueobj.RepTarget;

import javax.servlet.http.HttpServletRequest;

import org.apache.commons.lang.StringUtils;
import org.apache.struts.action.ActionMapping;
import org.jdom.Element;

public class RepTargetUpdateForm extends RepTarget {
	
	// whether the target is marked as pending active
	private boolean pendingActive = false;
    
    public boolean isPendingActive() {
    	return pendingActive;
    }
    
    public void setPendingActive(boolean active) {
    	this.pendingActive = active;
    }

	private static final long serialVersionUID = 1L;
	
	private String status_error = null;
	private String status_ok = null;

	public String getErrorStatus() { return status_error; }

	public String getOkStatus() { return status_ok; }

// main parameter of this action: any action that a user can do

	private String action = null;

	public String getAction() { return action; }

	public void setAction(String s) { action = s; }

	/**
	 * Set when the first delete request shows its warning; the next delete with the flag set
	 * actually deletes.
	 */
	private boolean confirm = false;

	public boolean isConfirm() { return confirm; }

	public void setConfirm(boolean confirm) { this.confirm = confirm; }

	private boolean killConfirm = false;

	public boolean isKillConfirm() { return killConfirm; }

	public void setKillConfirm(boolean confirm) { this.killConfirm = confirm; }

	private boolean passiveConfirm = false;
	private boolean activateConfirm = false;
	public void setActivateConfirm(boolean fActivate) {
		activateConfirm = fActivate;
	}
	public boolean isActivateConfirm() {
		return activateConfirm;
	}
	public void setPassiveConfirm(boolean fPassive) {
		passiveConfirm = fPassive;
	}
	public boolean isPassiveConfirm() {
		return passiveConfirm;
	}
	
	public void get_replication(HttpServletRequest request, String name) {
		status_error = null;
		status_ok = null;
		try {
			String sToken = (String)request.getSession().getAttribute("loginname");
						
			Class[] types = new Class[] { String.class, String.class };
			Object[] params = new Object[] { sToken, name };

			Element root = XMLCommandUtils.commandCaller("cmdRepGetMirrorDir", types, params);

			if (XMLCommandUtils.isCommandOK(root) == false) {
				status_error = XMLCommandUtils.parseCommandError(root);

			} else {
				// JDOM getChild returns null when dir_info is absent; the NullPointerException on
				// the next line goes to the catch and becomes an error message.
				Element dirInfo = root.getChild("dir_info");
				
				setName(dirInfo.getChildTextTrim("name"));
				
				String contents = null;
				contents = dirInfo.getChildTextTrim("source");
				if (StringUtils.isNotBlank(contents)) 
					setSourceArchive(contents);
					
				setPath(dirInfo.getChildTextTrim("real_path"));
				setOwner(dirInfo.getChildTextTrim("owner_user"));

				contents = dirInfo.getChildTextTrim("quota_set");
				// A non-numeric quota throws NumberFormatException, which ends the load with the
				// generic error and keeps the fields set so far.
				if (StringUtils.isNotBlank(contents)) 
					setQuota(Long.valueOf(contents).longValue());

				contents = dirInfo.getChildTextTrim("used_by");
				if (contents != null) 
					setSource(contents);

				contents = dirInfo.getChildTextTrim("status");
				// A missing or blank status is read as 0, while non-numeric text still throws into
				// the catch.
				if (contents == null || contents.trim().equals(""))
					contents = "0";
				setStatus(Integer.valueOf(contents).intValue());
				
				contents = dirInfo.getChildTextTrim("last_time");
				if (contents != null) 
					setAccess(contents);

			}
		} catch (Exception e) {
			status_error = Sess.getMessage("ERR_NET_CONFIG_CIFS_EXCEPTION", new String [] 
						{ e.getMessage() });
		}
	}	

	public void kill_replication(HttpServletRequest request, String name) {
		status_error = null;
		status_ok = null;
		try {
			String sToken = (String)request.getSession().getAttribute("loginname");
						
			Class[] types = new Class[] { String.class, String.class };
			Object[] params = new Object[] { sToken, name };

			Element root = XMLCommandUtils.commandCaller("cmdRepMirrorKillJob", types, params);

			if (XMLCommandUtils.isCommandOK(root) == false) {
				status_error = XMLCommandUtils.parseCommandError(root);

			} else {
				status_ok = Sess.getMessage("ERR_REP_SOURCE_STOP_SUCCESS");
			}
		} catch (Exception e) {
			status_error = Sess.getMessage("ERR_NET_CONFIG_CIFS_EXCEPTION", new String [] 
						{ e.getMessage() });
		}

	}	

	public void del_replication(HttpServletRequest request, String name) {
		status_error = null;
		status_ok = null;
		try {
			String sToken = (String)request.getSession().getAttribute("loginname");
						
			Class[] types = new Class[] { String.class, String.class };
			Object[] params = new Object[] { sToken, name };

			Element root = XMLCommandUtils.commandCaller("cmdRepDeleteMirrorDir", types, params);

			if (XMLCommandUtils.isCommandOK(root) == false) {
				status_error = XMLCommandUtils.parseCommandError(root);

			} else {
				status_ok = Sess.getMessage("ERR_REP_TARGET_DELETE_SUCCESS");
			}
		} catch (Exception e) {
			status_error = Sess.getMessage("ERR_NET_CONFIG_CIFS_EXCEPTION", new String [] 
						{ e.getMessage() });
		}

	}	

	/**
	 * Only action and the source archive are cleared; the confirm and pending flags are left
	 * alone, so their values carry over while the same form instance is reused.
	 */
	public void reset(ActionMapping mapping, HttpServletRequest request) {
		action = null;
		setSourceArchive("");
	}
	
}
