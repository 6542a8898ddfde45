package com.telrazo.storage;

import com.telrazo.utils.Sess;
import com.telrazo.utils.Sock;

import java.util.Iterator;
import java.util.List;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpSession;

import org.apache.log4j.Logger;
import org.apache.struts.action.ActionErrors;
import org.apache.struts.action.ActionMapping;
import org.apache.struts.action.ActionMessage;
import org.apache.struts.action.ActionMessages;
import org.jdom.Document;
import org.jdom.Element;

/**
 * Form for one snapshot. It extends StructureSnapshot, so the snapshot fields are form properties
 * that the commands read.
 */
public class SnapshotUpdateForm extends StructureSnapshot {
	private static final long serialVersionUID = 1L;
	
	private String buttonAction;
	private ActionMessages errorMessages;
	private ActionMessages warningMessages;
	
	/**
	 * Set by the action. True means the next submit of that button runs the backend command.
	 */
	private boolean removeConfirm;
	private boolean rollbackConfirm;
	
	private String pageBack;  // This is the URL of the previous screen, which can be SnapList.do or SchedUpdate.do
	
	Logger logger = Logger.getLogger(SnapshotUpdateForm.class.getName());			
	
	public SnapshotUpdateForm() {
		super();
	}
	
	public String getButtonAction() {
		return buttonAction;
	}
	
	public void setButtonAction(String s) {
		buttonAction = s;
	}
	
	public ActionMessages getErrorMessages() {
		if ( errorMessages == null ) {
			errorMessages = new ActionMessages();  
		}
		return errorMessages;
	}
	public void setErrorMessages(ActionMessages msg) {
		errorMessages = msg;
	}
	
	public ActionMessages getWarningMessages() {
		return warningMessages;
	}
	
	public void setWarningMessages(ActionMessages msg) {
		warningMessages = msg;
	}
	
	public boolean isRemoveConfirm() {
		return this.removeConfirm;
	}
	
	public void setRemoveConfirm(boolean b) {
		this.removeConfirm = b;
	}

	public boolean isRollbackConfirm() {
		return this.rollbackConfirm;
	}
	
	public void setRollbackConfirm(boolean b) {
		this.rollbackConfirm = b;
	}
	
	/**
	 * Only values starting with "SnapList.do" or "SchedUpdate.do" are returned, with any trailing
	 * text kept. Null or any other value gives "SnapList.do".
	 */
	public String getPageBack() {
		if (pageBack != null && (pageBack.startsWith("SnapList.do") || pageBack.startsWith("SchedUpdate.do")))  {
			return pageBack;
		} else {
			return "SnapList.do";
		}
	}
	
	public void setPageBack(String s) {
		this.pageBack = s;
	}
	
	/**
	 * Looks up the snapshot by the name and pool UUID already on the form. A null response adds no
	 * error, so the action shows the page as if the lookup succeeded.
	 */
	public void doGetSnapshotDetailsFromSysman(HttpServletRequest request) {
		HttpSession session = request.getSession(true);
        CreateStorXMLCmds xmc = new CreateStorXMLCmds();
        ParseStorXMLResponse parseStorXML = new ParseStorXMLResponse();
	
        Document responseDoc = null;
        Document commandDoc = null;
        
        Sock soc = new Sock();
        
        String sToken;		
        sToken = (String)session.getAttribute("loginname");
        
        // Call command StorageGetSnapshot.
        commandDoc = xmc.cmdStorageGetSnapshot(sToken, this.getSnapName(), this.getSnapPoolUuid());        
        logger.debug(commandDoc.toString());        
        responseDoc = soc.sendDoc(commandDoc);
        
        if (responseDoc != null) {
			Element root = responseDoc.getRootElement();
			logger.debug("root element:" + root.toString());
			if (parseStorXML.isCommandOK(root)) {				
				// This is a valid response.  Let's parse through the response doc to get the items.
				Element elSnap = root.getChild("snapshot");				
				StructureSnapshot snapshot = parseStorXML.parseSnapshot(elSnap);
				
				this.assignToThisSnapshot(snapshot);				
									
			} else {
				// This is an error message.  Parse through the response doc to get the error message.
				List errors = root.getChildren("err_msg");
				Iterator errIterator = errors.iterator();
				ActionMessages errMessage = new ActionMessages();
				
				// Parse through list of error messages from XML output.
				while (errIterator.hasNext()) {
					Element errMsg = (Element)errIterator.next();
					errMessage.add(ActionMessages.GLOBAL_MESSAGE, new ActionMessage("system.error", errMsg.getText()));
				}
				
				this.setErrorMessages(errMessage);
			}
        }
        
        logger.debug("StorageGetSnapshot command completed");
	}
	
	/**
	 * Deletes the snapshot by name and pool UUID and always returns null. A null response sets an
	 * error, so the action does not report a successful delete.
	 */
	public String doCallSysmanToDeleteSnapshot(HttpServletRequest request) {
		HttpSession session = request.getSession(true);
        CreateStorXMLCmds xmc = new CreateStorXMLCmds();
        ParseStorXMLResponse parseStorXML = new ParseStorXMLResponse();
	
        Document responseDoc = null;
        Document commandDoc = null;
        
        Sock soc = new Sock();
        
        String sToken;		
        sToken = (String)session.getAttribute("loginname");
        
        // Call Sysman to remove the snapshot
        commandDoc = xmc.cmdStorageDeleteLV(sToken, this.getSnapName(), this.getSnapPoolUuid());
        
        logger.debug(commandDoc.toString());
        
        responseDoc = soc.sendDoc(commandDoc);
        
        if (responseDoc != null) {
			Element root = responseDoc.getRootElement();
			logger.debug("root element:" + root.toString());
			if (parseStorXML.isCommandOK(root)) {
				// This is a valid response.
				return null;						
			} else {
				// This is an error message.  Parse through the response doc to get the error message.
				List errors = root.getChildren("err_msg");
				Iterator errIterator = errors.iterator();
				ActionMessages errMessage = new ActionMessages();
				
				// Parse through list of error messages from XML output.
				while (errIterator.hasNext()) {
					Element errMsg = (Element)errIterator.next();
					errMessage.add(ActionMessages.GLOBAL_MESSAGE, new ActionMessage("system.error", errMsg.getText()));
				}
				
				this.setErrorMessages(errMessage);
			}
        }
        
        if (responseDoc == null) {
        	this.getErrorMessages().add(ActionMessages.GLOBAL_MESSAGE, new ActionMessage("system.error", Sess.getMessage("com.telrazo.appliance.SSMrecovery.SysMan.noresponse")));
        }
        
        logger.debug("StorageCreateLV command completed");
        return null;
	}
	
	/**
	 * Rolls back to the snapshot named on the form and always returns null. Failure shows only
	 * through getErrorMessages, and a null response counts as failure.
	 */
	public String doCallSysmanToRollbackSnapshot(HttpServletRequest request) {
		HttpSession session = request.getSession(true);
        CreateStorXMLCmds xmc = new CreateStorXMLCmds();
        ParseStorXMLResponse parseStorXML = new ParseStorXMLResponse();
	
        Document responseDoc = null;
        Document commandDoc = null;
        
        Sock soc = new Sock();
        
        String sToken;		
        sToken = (String)session.getAttribute("loginname");
        
        // Call Sysman to rollback to the current snapshot
        commandDoc = xmc.cmdStorageRollbackSnapshot(sToken, this.getSnapName(), this.getSnapPoolUuid());
        
        logger.debug(commandDoc.toString());
        
        responseDoc = soc.sendDoc(commandDoc);
        
        if (responseDoc != null) {
			Element root = responseDoc.getRootElement();
			logger.debug("root element:" + root.toString());
			if (parseStorXML.isCommandOK(root)) {
				// This is a valid response.
				return null;						
			} else {
				// This is an error message.  Parse through the response doc to get the error message.
				List errors = root.getChildren("err_msg");
				Iterator errIterator = errors.iterator();
				ActionMessages errMessage = new ActionMessages();
				
				// Parse through list of error messages from XML output.
				while (errIterator.hasNext()) {
					Element errMsg = (Element)errIterator.next();
					errMessage.add(ActionMessages.GLOBAL_MESSAGE, new ActionMessage("system.error", errMsg.getText()));
				}
				
				this.setErrorMessages(errMessage);
			}
        }
        
        if (responseDoc == null) {
        	this.getErrorMessages().add(ActionMessages.GLOBAL_MESSAGE, new ActionMessage("system.error", Sess.getMessage("com.telrazo.appliance.SSMrecovery.SysMan.noresponse")));
        }
        
        logger.debug("StorageRollbackSnapshot command completed");
        return null;
	}
	
	/**
	 * Leaves the confirm flags, page-back value and snapshot fields untouched. Only the button and
	 * the messages are reset.
	 */
	public void reset(ActionMapping mapping, HttpServletRequest request) {
		setButtonAction("");
		if ( getErrorMessages() != null ) {
			getErrorMessages().clear();
		}
		if ( getWarningMessages() != null ) {
			getWarningMessages().clear();
    	}
	}
	
	@Override
	public ActionErrors validate(ActionMapping mapping, HttpServletRequest request) {
        ActionErrors errors = new ActionErrors();
        // No validation required.
        return errors;
    }

}
