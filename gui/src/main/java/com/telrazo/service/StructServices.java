/*
 * Tracks whether eight back-end services are running, and asks the back end to start or stop them
 * for the login name kept in the HTTP session. getAllServicesStatus sends one status command
 * through XMLCommandUtils and copies the text of each child element it recognises into a
 * per-service field. The getters then expose that field as "1" or "0". getServicesStatusByName and
 * startStopService each issue a single command and return either text or an error.
 * startOrStopStorageService builds its own command document, sends it over a Sock and turns each
 * err_msg element into a Struts message. The status fields are instance state, so
 * getAllServicesStatus must run before the getters reflect back-end data.
 */
package com.telrazo.service;

import com.telrazo.storage.ParseStorXMLResponse;
import com.telrazo.utils.Sock;
import com.telrazo.utils.cmd.XMLCommandUtils;

import java.util.Iterator;
import java.util.List;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpSession;

import org.apache.log4j.Logger;
import org.apache.struts.action.ActionMessage;
import org.apache.struts.action.ActionMessages;
import org.jdom.Document;
import org.jdom.Element;

public class StructServices {

	/**
	 * These are element names in the status reply, and getAllServicesStatus looks each one up as a
	 * child of the response root. They are static but not final, so assigning one changes the
	 * lookup for every instance.
	 */
	public static String CIFS = "samba";
	public static String NFS = "nfs";
	public static String FTP = "ftp";
	public static String UPS = "ups";
	public static String REP = "replication";
	public static String BACKUP = "backup";
	public static String STORAGE = "storage";
	public static String REMOTE = "remote";

	
	/**
	 * Every field starts at "0", so a getter reports stopped until a successful
	 * getAllServicesStatus reply sets it.
	 */
	private String smbStatus = "0";
	private String nfsStatus = "0";
	private String ftpStatus = "0";
	private String replicationStatus = "0";
	private String upsStatus = "0";
	private String backupStatus = "0";
	private String storageStatus = "0";
	private String remoteStatus = "0";
	private Logger logger = Logger.getLogger(StructServices.class.getName());

	/**
	 * A getter accepts only STARTED and STOPPED, while startStopService sends START and STOP; both
	 * pairs use the same "1" and "0" strings.
	 */
	private static final String STARTED  = "1";
	private static final String STOPPED  = "0";
	private static final String START  = "1";
	private static final String STOP  = "0";
	
	/**
	 * Returns the stored value only when it is exactly "1" or "0". Null, empty or any other reply
	 * text, such as "2", is reported as "0". Every status getter below follows this same rule.
	 */
	public String getSmbStatus() {
		if (smbStatus!=null && (smbStatus.equals(STOPPED) || smbStatus.equals(STARTED)))
			return smbStatus;
		else return STOPPED ;
	}

	public String getNfsStatus() {
		if (nfsStatus!=null && (nfsStatus.equals(STOPPED) || nfsStatus.equals(STARTED)) )
			return nfsStatus;
		else return STOPPED;
	}

	public String getFtpStatus() {
		if (ftpStatus!=null && (ftpStatus.equals(STOPPED) || ftpStatus.equals(STARTED)) )
			return ftpStatus;
		else return STOPPED;
	}

	public String getReplicationStatus() {
		if (replicationStatus!=null && (replicationStatus.equals(STOPPED) || replicationStatus.equals(STARTED)) )
			return replicationStatus;
		else return STOPPED;
	}

	public String getUpsStatus() {
		if (upsStatus!=null && (upsStatus.equals(STOPPED) || upsStatus.equals(STARTED)) )
			return upsStatus;
		else return STOPPED;
	}

	public String getBackupStatus() {
		if (backupStatus!=null && (backupStatus.equals(STOPPED) || backupStatus.equals(STARTED)) )
			return backupStatus;
		else return STOPPED;
	}

	public String getStorageStatus() {
		if (storageStatus!=null && (storageStatus.equals(STOPPED) || storageStatus.equals(STARTED)) )
			return storageStatus;
		else return STOPPED;
	}

	public String getRemoteStatus() {
		if (remoteStatus!=null && (remoteStatus.equals(STOPPED) || remoteStatus.equals(STARTED)) )
			return remoteStatus;
		else return STOPPED;
	}

	/**
	 * @param status
	 *            The smbStatus to set.
	 */
	public void setSmbStatus(String status) {
		// The value is stored unchecked; it is filtered only when read through the getter.
		smbStatus = status;
	}

	/**
	 * @param status
	 *            The nfsStatus to set.
	 */
	public void setNfsStatus(String status) {
		nfsStatus = status;
	}

	/**
	 * @param status
	 *            The ftpStatus to set.
	 */
	public void setFtpStatus(String status) {
		ftpStatus = status;
	}

	/**
	 * @param status
	 *            The replicationStatus to set.
	 */
	public void setReplicationStatus(String status) {
		replicationStatus = status;
	}

	/**
	 * @param status
	 *            The upsStatus to set.
	 */
	public void setUpsStatus(String status) {
		upsStatus = status;
	}

	/**
	 * @param status
	 *            The backupStatus to set.
	 */
	public void setBackupStatus(String status) {
		backupStatus = status;
	}

	/**
	 * @param status
	 *            The storageStatus to set.
	 */
	public void setStorageStatus(String status) {
		storageStatus = status;
	}

	/**
	 * @param status
	 *            The remoteStatus to set.
	 */
	public void setRemoteStatus(String status) {
		remoteStatus = status;
	}

	/**
	 * Returns null on success and the parsed error text on failure. If a service's element is
	 * missing from the reply, that field keeps its previous value rather than being reset.
	 */
	public String getAllServicesStatus(HttpServletRequest request) {
		String contents = null, status = null;
		Class[] types;
		Object[] params;
		// getSession(true) creates a session if none exists. A new session has no loginname
		// attribute, so a null token is then sent.
		HttpSession session = request.getSession(true);
		String sToken = (String) session.getAttribute("loginname");

		types = new Class[] { String.class };
		params = new Object[] { sToken };
		Element root = XMLCommandUtils.commandCaller(
				"cmdAdminGetServiceStatus", types, params);
		// The method returns here before any field is touched, so earlier status values survive a
		// failed call.
		if (!XMLCommandUtils.isCommandOK(root)) {
			status = XMLCommandUtils.parseCommandError(root);
			return status;
		}

		contents = root.getChildTextTrim(CIFS);
		if (contents != null)
			setSmbStatus(contents);
		contents = root.getChildTextTrim(NFS);
		if (contents != null)
			setNfsStatus(contents);
		contents = root.getChildTextTrim(FTP);
		if (contents != null)
			setFtpStatus(contents);
		contents = root.getChildTextTrim(REP);
		if (contents != null)
			setReplicationStatus(contents);
		contents = root.getChildTextTrim(UPS);
		if (contents != null)
			setUpsStatus(contents);
		contents = root.getChildTextTrim(BACKUP);
		if (contents != null)
			setBackupStatus(contents);
		contents = root.getChildTextTrim(STORAGE);
		if (contents != null)
			setStorageStatus(contents);
		contents = root.getChildTextTrim(REMOTE);
		if (contents != null)
			setRemoteStatus(contents);

		return status;
	}

	/**
	 * A static method that reads the trimmed text of the child element named after the service, so
	 * "nfs" reads the nfs element. It returns null both when the command fails and when that
	 * element is absent.
	 */
	public static String getServicesStatusByName(HttpServletRequest request, String service) {
		String contents = null, status = null;
		Class[] types;
		Object[] params;
		HttpSession session = request.getSession(true);
		String sToken = (String) session.getAttribute("loginname");

		types = new Class[] { String.class, String.class };
		params = new Object[] { sToken, service };
		Element root = XMLCommandUtils.commandCaller(
				"cmdAdminGetSingleServiceStatus", types, params);
		if (!XMLCommandUtils.isCommandOK(root)) {
			return status;
		}

		contents = root.getChildTextTrim(service);
		if (contents != null)
			return contents;
		return status;
	}

	
	/**
	 * To Start/Stop the Services
	 * @param request
	 * @param service
	 * @param action
	 */
	public String startStopService(HttpServletRequest request,String service, String action) {
		String status = null;
		Class[] types;
		Object[] params;
		HttpSession session = request.getSession(true);
		String sToken = (String) session.getAttribute("loginname");
		// The action is matched case-insensitively: "Start" sends "1" and "STOP" sends "0". Any
		// other value, including null, sends nothing and returns null, which is the same result as
		// a success.
		if (action != null && action.equalsIgnoreCase("start")) {
			
			types = new Class[] { String.class, String.class, String.class };
			params = new Object[] { sToken, service, START };
			Element root = XMLCommandUtils.commandCaller("cmdAdminStartStopServices", types, params);
			if (!XMLCommandUtils.isCommandOK(root)) {
				status = XMLCommandUtils.parseCommandError(root);
				return status;
			}
			return status;
		} else if (action != null && action.equalsIgnoreCase("stop")) {
			
			types = new Class[] { String.class, String.class, String.class };
			params = new Object[] { sToken, service, STOP };
			Element root = XMLCommandUtils.commandCaller("cmdAdminStartStopServices", types, params);
			if (!XMLCommandUtils.isCommandOK(root)) {
				status = XMLCommandUtils.parseCommandError(root);
				return status;
			}
			return status;
		}
		return status;
	}
	
	/**
	 * To Start/Stop the Storage Service
	 * @param request
	 * @param name
	 * @param startOrStop
	 * @return the error messages
	 */
	public ActionMessages startOrStopStorageService(HttpServletRequest request, String name, String startOrStop) {
		HttpSession session = request.getSession(true);
		CreateServXMLCmds xmc = new CreateServXMLCmds();
		ParseStorXMLResponse parseStorXML = new ParseStorXMLResponse();
		Document responseDoc = null;
		Document commandDoc = null;
		Sock soc = new Sock();
		String sToken = (String) session.getAttribute("loginname");
		ActionMessages errMessage = new ActionMessages();

		// Unlike startStopService, this method takes "0" or "1" directly. Any other value,
		// including "start", returns a single "Invalid Action" message without contacting the back
		// end.
		if (startOrStop == null || (!startOrStop.equals("0") && !startOrStop.equals("1"))) {
			logger.error("Invalid Action");
			errMessage.add(ActionMessages.GLOBAL_MESSAGE, new ActionMessage("system.error", "Invalid Action"));
			return errMessage;
		}

		commandDoc = xmc.cmdAdminStartStopServices(sToken, name, startOrStop);
		logger.debug(commandDoc.toString());

		// If no response document comes back, the method returns empty messages, the same result
		// as a success.
		responseDoc = soc.sendDoc(commandDoc);
		if (responseDoc != null) {
			// get the root element
			Element root = responseDoc.getRootElement();
			logger.debug("root element:" + root.toString());
			// check to see if the command execution was ok or not
			if (!parseStorXML.isCommandOK(root)) {
				// if things are not OK then parse errors and get the errMsg
				// tags
				List errors = root.getChildren("err_msg");
				
				// create a iterator over all children of Element errors of type
				// Element called errIterator
				Iterator errIterator = errors.iterator();
				// Each err_msg child becomes one global message under the key system.error, with
				// the element text as its argument. A failed reply that has no err_msg elements
				// yields no messages.
				while (errIterator.hasNext()) {
					// create child as type Element to access its text value
					Element errMsg = (Element) errIterator.next();
					errMessage.add(ActionMessages.GLOBAL_MESSAGE, new ActionMessage("system.error", errMsg.getText()));
				}
			}	
		}
		// Callers can treat an empty ActionMessages as success.
		return errMessage;
	}
}
