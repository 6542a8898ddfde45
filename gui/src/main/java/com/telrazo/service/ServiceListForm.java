/*
 * Struts form bean that holds the running state of each storage service as text flags and fills
 * them from backend status commands. reset_services sends the general service status command for
 * the logged-in user and copies each returned child element into its field. On INAS systems it
 * then calls reset_services_AA, which uses a second command for the ssm, keypad and cloud agent
 * flags. Each query records its outcome in status_error or status_ok, and a failure in the main
 * query takes priority over the second query's result. reset puts the flags back to "0" before
 * request binding.
 */
package com.telrazo.service;

import com.telrazo.utils.Sess;
import com.telrazo.utils.cmd.XMLCommandUtils;
import com.telrazo.utils.valueobj.Buttons;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpSession;

import org.apache.struts.action.ActionMapping;
import org.jdom.Element;

/**
 * Each service field holds the backend's text for that service and stays "0" until a query returns
 * a matching element.
 */
public class ServiceListForm extends Buttons{
	private static final long serialVersionUID = 1L;
	
	
	private String smb = "0";
	private String nfs = "0";
	private String ftp = "0";
	private String replication = "0";
	private String cloudAgent = "0";
	private String snmp = "0";
	private String web = "0";
	private String snapshot = "0";
	private String ndmp = "0";
	private String email = "0";
	private String beep = "0";
	private String ups = "0";
	private String backup = "0";
	private String storage = "0";
	private String ssm = "0";
	private String keypad = "0";
	private String remote = "0";
	/**
	 * Holds a marker compared by resetStopConfirm; "NONE" is the starting value and means no stop
	 * is pending.
	 */
	private String stopConfirm = "NONE";
	private String action = null;
	/**
	 * Only the error message has a getter here; both messages are set to null at the start of each
	 * reset method.
	 */
	private String status_error = null;
	private String status_ok = null;
	
	public String getErrorStatus() {return status_error;}	
	public void setAction(String action) { this.action = action; }
	public String getAction() { return action; }	
	public void setSmb(String str) { this.smb = str; }
	public void setCloudAgent(String str) { this.cloudAgent = str; }
	public String getCloudAgent() { return cloudAgent; }
	public void setNfs(String str) { this.nfs = str; }	
	public void setFtp(String str) { this.ftp = str; }	
	public void setReplication(String str) { this.replication = str; }	
	public void setSnmp(String str) { this.snmp = str; }	
	public void setWeb(String str) { this.web = str; }	
	public void setSnapshot(String str) { this.snapshot = str; }	
	public void setEmail(String str) { this.email = str; }	
	public void setNdmp(String str) { this.ndmp = str; }	
	public void setBeep(String str) { this.beep = str; }
	public void setUps(String str) { this.ups = str; }
	
	public String getSmb() { return this.smb; }
	public String getNfs() { return this.nfs; }		
	public String getFtp() { return this.ftp; }	
	public String getReplication() { return this.replication; }	
	public String getSnmp() { return this.snmp; }		
	public String getWeb() { return this.web; }	
	public String getSnapshot() { return this.snapshot; }	
	public String getBeep() { return this.beep; }	
	public String getNdmp() { return this.ndmp; }	
	public String getEmail() { return this.email; }	
	public String getUps() { return this.ups; }
	
	public String getBackup() { return backup; }
	public void setBackup(String backup) { this.backup = backup; }
	public String getStorage() { return storage; }
	public void setStorage(String storage) { this.storage = storage; }
	public String getSsm() { return ssm; }
	public void setSsm(String ssm) { this.ssm = ssm; }
	public String getKeypad() { return keypad; }
	public void setKeypad(String keypad) { this.keypad = keypad; }
	public String getRemote() { return remote; }
	public void setRemote(String remote) { this.remote = remote; }
	public String getStopConfirm() { return this.stopConfirm; }
	public void setStopConfirm(String stopConfirm) { this.stopConfirm = stopConfirm; }
	/**
	 * Overwrites stopConfirm unless it currently equals fromservice, e.g. with stopConfirm "smb",
	 * resetStopConfirm("smb","NONE") keeps "smb" while resetStopConfirm("nfs","NONE") sets it to
	 * "NONE".
	 */
	public void resetStopConfirm(String fromservice, String str) {
		if (!this.stopConfirm.equals(fromservice)) this.stopConfirm = str;
	}

    /**
     * Runs before request parameters are bound, so flags the request omits read "0"; stopConfirm
     * and the two status messages keep their values across this call.
     */
    public void reset(ActionMapping mapping, HttpServletRequest request) {
    	this.action = null;
        this.smb = "0";
        this.nfs = "0";
        this.ftp = "0";
        this.replication = "0" ;
        this.snmp = "0";
        this.web = "0";
        this.snapshot = "0";
        this.ndmp = "0";
        this.email = "0";
        this.beep = "0";
        this.backup = "0";
        this.ssm = "0";
        this.keypad = "0";
        this.storage = "0";
        this.remote = "0";
        this.cloudAgent = "0";
    }	
    
	/**
	 * Clears both messages before querying, so when reset_services calls this, its own status_ok
	 * or status_error replaces the one from the first query, unless the first query failed.
	 */
	public void reset_services_AA(HttpServletRequest request) { 
		this.status_error = null;
		this.status_ok = null;
		try {
			// getSession(true) creates a session if there is none; a missing "loginname" attribute
			// is passed to the command as null.
			HttpSession session = request.getSession(true);
        	String sToken = (String) session.getAttribute("loginname");
			// types and params are parallel arrays describing the command's single String
			// argument.
			Class[] types = {String.class};
            Object[] params = {sToken};

            Element root = XMLCommandUtils.commandCaller("cmdAdminGetServiceStatus_AA", types, params);

            if(!XMLCommandUtils.isCommandOK(root)){
                this.status_error = XMLCommandUtils.parseCommandError(root);        
            }
            else{
            	// On success the same parser reads the reply's message into status_ok, so any text
            	// the backend returns is shown as the OK message.
            	this.status_ok = XMLCommandUtils.parseCommandError(root);
            }
        	String contents;
        	// getChildText returns null for an absent element, and the null checks leave that flag
        	// at its previous value instead of clearing it.
        	contents = root.getChildText("ssm");
        	if (contents != null) this.setSsm(contents);
        	contents = root.getChildText("keypad");
        	if (contents != null) this.setKeypad(contents);
    		contents = root.getChildText("cloudagent");
        	if (contents != null) this.setCloudAgent(contents);
		} catch(Exception e) {
			// Any exception, including one from reading the reply, becomes the error text, and
			// flags set before the failure stay set.
			this.status_error = "Uncatched exception: "+e;
		}

	}
	
	/**
	 * Refreshes every service flag from one status reply; the caller must pass a request whose
	 * session can supply "loginname".
	 */
	public void reset_services(HttpServletRequest request) {
		
		this.status_error = null;
		this.status_ok = null;

		
		try {

			HttpSession session = request.getSession(true);
        	String sToken = (String) session.getAttribute("loginname");
			Class[] types = {String.class};
            Object[] params = {sToken};

            Element root = XMLCommandUtils.commandCaller("cmdAdminGetServiceStatus", types, params);

            if(!XMLCommandUtils.isCommandOK(root)){
                this.status_error = XMLCommandUtils.parseCommandError(root);        
            }
            else{
            	this.status_ok = XMLCommandUtils.parseCommandError(root);
            }        	
        	String contents;
        	// Element names differ from field names in places: "samba" fills smb and
        	// "snapshot_scheduler" fills snapshot.
        	contents = root.getChildText("samba");
        	if (contents != null) this.setSmb(contents);
        	contents = root.getChildText("nfs");
        	if (contents != null) this.setNfs(contents);
        	contents = root.getChildText("ftp");
        	if (contents != null) this.setFtp(contents);
        	contents = root.getChildText("replication");
        	if (contents != null) this.setReplication(contents);        	
        	contents = root.getChildText("snmp");
        	if(contents != null) this.setSnmp(contents);        	
        	contents = root.getChildText("web");
        	if(contents != null) this.setWeb(contents);
    		contents = root.getChildText("ndmp");
        	if (contents != null) this.setNdmp(contents);
    		contents = root.getChildText("email");
        	if (contents != null) this.setEmail(contents);    	
    		contents = root.getChildText("beep");
        	if (contents != null) this.setBeep(contents);
    		contents = root.getChildText("snapshot_scheduler");
        	if (contents != null) this.setSnapshot(contents);
    		contents = root.getChildText("ups");
        	if (contents != null) this.setUps(contents);
        	contents = root.getChildText("backup");
        	if (contents != null) this.setBackup(contents);
        	contents = root.getChildText("storage");
        	if (contents != null) this.setStorage(contents);
        	contents = root.getChildText("remote");
        	if (contents != null) this.setRemote(contents);        	
        	     	
        	// Example: the main query fails with "E1" and the second succeeds with "OK2"; after
        	// the call the second query has set status_ok "OK2", then mainError restores "E1" and
        	// status_ok is cleared. If the main query succeeds, the second query's outcome
        	// replaces it.
        	if (Sess.isINAS(request)) {
        		String mainError = this.status_error;
        		reset_services_AA(request);
        		if (mainError != null) {
        			this.status_error = mainError;
        			this.status_ok = null;
        		}
        	}
		} catch(Exception e) {
			// An exception thrown inside reset_services_AA is caught there, so this handler only
			// sees failures from the main query and the INAS check.
			this.status_error = "Uncatched exception: "+e;
		}

	}


}
