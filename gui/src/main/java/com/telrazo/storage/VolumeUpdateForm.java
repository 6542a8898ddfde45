/*
 * Backs the volume update page as a Struts form bean. It holds the page state (active tab, button
 * action, confirmation flags, error and warning messages, and a snapshot list) and sends volume
 * commands to a system manager. Each do method builds an XML command with CreateStorXMLCmds, using
 * the session's "loginname" attribute as the token, and sends it through Sock.sendDoc. It then
 * checks the reply with ParseStorXMLResponse.isCommandOK. doGetVolumeDetailsFromSysman fills this
 * bean from the reply, so volume name and pool UUID must already be set before any command is
 * built. Failures become "system.error" messages, except in the resize variant, which writes a
 * "status" request attribute instead.
 */
package com.telrazo.storage;

import com.telrazo.utils.Sess;
import com.telrazo.utils.Sock;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpSession;

import org.apache.commons.lang.StringUtils;
import org.apache.log4j.Logger;
import org.apache.struts.action.ActionErrors;
import org.apache.struts.action.ActionMapping;
import org.apache.struts.action.ActionMessage;
import org.apache.struts.action.ActionMessages;
import org.jdom.Document;
import org.jdom.Element;

/**
 * Form bean for Volume Info tab page.
 * 
 */
public class VolumeUpdateForm extends StructureVolume {

	private static final long serialVersionUID = 1L;
	private String volumeNewName_;
	private boolean archiveEnabled;
	/**
	 * The page opens on the "Volume" tab, and reset returns to it when the session update flag is
	 * set.
	 */
	private String tab = "Volume";
	private String buttonAction;
	/**
	 * Created lazily by getErrorMessages, so reading it through the getter yields an empty
	 * collection rather than null unless null was set explicitly.
	 */
	private ActionMessages errorMessages;
	/**
	 * Unlike errorMessages, this has no lazy creation, so getWarningMessages can return null;
	 * reset checks for that before clearing.
	 */
	private ActionMessages warningMessages;
	private boolean actionConfirm;
	private boolean renameConfirm;
	private boolean deleteConfirm;
	private boolean closeConfirm;
	/**
	 * Refilled by doGetVolumeDetailsFromSysman with one StructureSnapshot per snapshot element of
	 * the reply.
	 */
	private ArrayList snapshots = new ArrayList();
	private String pageBack;
    private boolean abortJobConfirm;

	public boolean getAbortJobConfirm() {
        return abortJobConfirm;
    }

    public void setAbortJobConfirm(boolean abortJobConfirm) {
        this.abortJobConfirm = abortJobConfirm;
    }

    /**
     * The logger is named after VolumeListForm, so this bean's debug output appears under that
     * category.
     */
    Logger logger = Logger.getLogger(VolumeListForm.class.getName());
	
	public VolumeUpdateForm() {
		super();
	}
	
	public boolean getArchiveEnabled() {
		return archiveEnabled;
	}

	public void setArchiveEnabled (boolean archiveEnabled) {
		this.archiveEnabled = archiveEnabled;
	}

	public String getVolumeNewName_() {
		return volumeNewName_;
	}

	public void setVolumeNewName_(String vname) {
		this.volumeNewName_ = vname;
	}

	public String getTab() {
		return tab;
	}

	public void setTab(String t) {
		tab = t;
	}

	public String getButtonAction() {
		return buttonAction;
	}

	public void setButtonAction(String action) {
		buttonAction = action;
	}

	public ActionMessages getErrorMessages() {
		if(errorMessages==null) {
			errorMessages = new ActionMessages();
		}
		return errorMessages;
	}

	public void setErrorMessages(ActionMessages errorMessages) {
		this.errorMessages = errorMessages;
	}

	public ActionMessages getWarningMessages() {
		return warningMessages;
	}

	public void setWarningMessages(ActionMessages warningMessages) {
		this.warningMessages = warningMessages;
	}

	public boolean isActionConfirm() {
		return actionConfirm;
	}

	public void setActionConfirm(boolean actionConfirm) {
		this.actionConfirm = actionConfirm;
	}

	public boolean isRenameConfirm() {
		return renameConfirm;
	}

	public void setRenameConfirm(boolean renameConfirm) {
		this.renameConfirm = renameConfirm;
	}

	public boolean isDeleteConfirm() {
		return deleteConfirm;
	}

	public void setDeleteConfirm(boolean deleteConfirm) {
		this.deleteConfirm = deleteConfirm;
	}

	public boolean isCloseConfirm() {
		return closeConfirm;
	}

	public void setCloseConfirm(boolean closeConfirm) {
		this.closeConfirm = closeConfirm;
	}

	public ArrayList getSnapshots() {
		return snapshots;
	}

	public void setSnapshots(ArrayList snapshots) {
		this.snapshots = snapshots;
	}

	/**
	 * Relies on snapshots being non-null, which holds unless setSnapshots was given null.
	 */
	public int getSnapshotsSize() {
		return snapshots.size();
	}

	public void clearSnapshots() {
		snapshots.clear();
	}

	public String getPageBack() {
		// Only a stored page starting with one of four known actions is returned, and anything
		// else, including null, falls back to "SVList.do". For example, "Summary.do?id=3" is
		// returned as is, while "Other.do" yields "SVList.do".
		if( pageBack!=null && 
		    (pageBack.startsWith("Netvault.do") || 
			 pageBack.startsWith("SVList.do") || 
			 pageBack.startsWith("SnapList.do") || 
			 pageBack.startsWith("Summary.do")) ) {

			return pageBack;
		}

		return "SVList.do";
	}

	public void setPageBack(String pageBack) {
		this.pageBack = pageBack;
	}
	
	public void doGetVolumeDetailsFromSysman(HttpServletRequest request) {

		// getSession(true) creates a session if none exists, in which case the token read below is
		// null.
		HttpSession session = request.getSession(true);
		CreateStorXMLCmds xmc = new CreateStorXMLCmds();
		ParseStorXMLResponse parseStorXML = new ParseStorXMLResponse();
		Document responseDoc = null;
		Document commandDoc = null;
		Sock soc = new Sock();
		String sToken = (String)session.getAttribute("loginname");
		// The lookup is keyed by the volume name and pool UUID currently in this bean.
		commandDoc = xmc.cmdStorageGetLVSnap(sToken, getVolumeName(), getVolumePoolUuid());
		logger.debug(commandDoc.toString());
		responseDoc = soc.sendDoc(commandDoc);
		// With no reply, the bean is left unchanged and no error is recorded, unlike the other
		// commands.
		if (responseDoc != null) {
			Element root = responseDoc.getRootElement();
			logger.debug("root element:"		+ root.toString());
			if (parseStorXML.isCommandOK(root)) {
				StructureVolume volume = parseStorXML.parseVolume(root);
				// Copies the parsed volume into this bean, then seeds the new name and size from
				// the current ones so the edit fields start at the present values.
				assignToThisVolume(volume);
				setVolumeNewName(getVolumeName());
				setVolumeNewSize(getVolumeSizeNoUnitV());
				// Pool details come from the "vg" child of the reply root.
				Element elPool = root.getChild("vg");
				StructurePool pool = parseStorXML.parsePool(elPool);
				setVolumePoolName(pool.getPoolName());
				setVolumePoolUuid(pool.getPoolUuid());
				setVolumePoolSize(pool.getPoolSize());
				setVolumePoolFreeSize(pool.getPoolFreeSize());
				// The list is emptied first so repeated loads do not append duplicates.
				clearSnapshots();
				List snapshots = root.getChildren("snapshot");
				if(snapshots!=null) {
					Iterator iterSnap = snapshots.iterator();
					while (iterSnap.hasNext()) {
						Element elSnap = (Element) iterSnap.next();
						StructureSnapshot snapshot = parseStorXML.parseSnapshot(elSnap);
						// Each snapshot is tagged with the owning pool and volume taken from this
						// bean.
						snapshot.setSnapPoolName(getVolumePoolName());
						snapshot.setSnapPoolUuid(getVolumePoolUuid());
						snapshot.setSnapVolumeName(getVolumeName());
						snapshot.setSnapVolumeUuid(getVolumeUuid());
						getSnapshots().add(snapshot);
					}
				}
			} else {
				// Every err_msg text becomes a separate global "system.error" message, and the
				// collection replaces any earlier one.
				List errors = root.getChildren("err_msg");
				Iterator errIterator = errors.iterator();
				ActionMessages errMessage = new ActionMessages();
				while (errIterator.hasNext()) {
					Element errMsg = (Element) errIterator.next();
					errMessage.add(
						ActionMessages.GLOBAL_MESSAGE,
						new ActionMessage("system.error", errMsg.getText()));
				}
				setErrorMessages(errMessage);
			}
		}
		logger.debug("StorageGetLVSnap command completed");
	}
	
	/**
	 * Returns null on success, failure and no response alike; failure and no response show only
	 * through getErrorMessages().
	 */
	public String doCallSysmanToGrowVolume(HttpServletRequest request) {
		
		HttpSession session = request.getSession(true);
		CreateStorXMLCmds xmc = new CreateStorXMLCmds();
		ParseStorXMLResponse parseStorXML = new ParseStorXMLResponse();
		Document responseDoc = null;
		Document commandDoc = null;
		Sock soc = new Sock();
		String sToken = (String)session.getAttribute("loginname");
		// The requested size is passed in bytes, converted by getVolumeNewSizeToByte.
		commandDoc = xmc.cmdStorageGrowLV(sToken, getVolumeName(), getVolumePoolUuid(), getVolumeNewSizeToByte());
		logger.debug(commandDoc.toString());
		responseDoc = soc.sendDoc(commandDoc);
		if (responseDoc != null) {
			Element root = responseDoc.getRootElement();
			logger.debug("root element:"		+ root.toString());
			if (parseStorXML.isCommandOK(root)) {
				return null;
			} else {
				List errors = root.getChildren("err_msg");
				Iterator errIterator = errors.iterator();
				ActionMessages errMessage = new ActionMessages();
				while (errIterator.hasNext()) {
					Element errMsg = (Element) errIterator.next();
					errMessage.add(
						ActionMessages.GLOBAL_MESSAGE,
						new ActionMessage("system.error", errMsg.getText()));
				}
				setErrorMessages(errMessage);
			}
		} else {
			// A missing reply is reported as a localized no-response message so the page still
			// shows an error.
			ActionMessages errMessage = new ActionMessages();
			errMessage.add(ActionMessages.GLOBAL_MESSAGE, new ActionMessage("system.error", Sess.getMessage("com.telrazo.appliance.SSMrecovery.SysMan.noresponse")));
			setErrorMessages(errMessage);
		}
		logger.debug("StorageGrowLV command completed");
		return null;
	}

	public String doCallSysmanToResizeVolume_AA(HttpServletRequest request) {
		
		HttpSession session = request.getSession(true);
		CreateStorXMLCmds xmc = new CreateStorXMLCmds();
		ParseStorXMLResponse parseStorXML = new ParseStorXMLResponse();
		Document responseDoc = null;
		Document commandDoc = null;
		Sock soc = new Sock();
		String sToken = (String)session.getAttribute("loginname");
		String action = null;
		// The direction is chosen by comparing the new size with the old. Equal sizes leave action
		// null, so nothing is sent and no message is set.
		if(isVolumeNewSizeLargeThanOldSize()) {
			action = "expand";
		} else if(isVolumeNewSizeSmallerThanOldSize()) {
			action = "reduce";
		}
		if(action==null) {
			return null;
		}
		// Strips "B" characters from both ends of the unit. For example, a new size of 20 with
		// unit "GB" gives "G" and then "20G".
		String unit = StringUtils.strip(getVolumeSizeUnit(), "B");
		String newSize = getVolumeNewSize() + unit;
		commandDoc = xmc.cmdStorageResizeLV_AA(sToken, getVolumeName(), getVolumePoolUuid(), newSize, action);
		logger.debug(commandDoc.toString());
		responseDoc = soc.sendDoc(commandDoc);
		if (responseDoc != null) {
			Element root = responseDoc.getRootElement();
			logger.debug("root element:"		+ root.toString());
			if (parseStorXML.isCommandOK(root)) {
				return null;
			} else {
				List errors = root.getChildren("err_msg");
				Iterator errIterator = errors.iterator();
				// Error texts are joined with no separator, and the result goes to the "status"
				// request attribute rather than to errorMessages.
				StringBuffer errorMessage = new StringBuffer();
				while (errIterator.hasNext()) {
					Element errMsg = (Element) errIterator.next();
					errorMessage.append(errMsg.getText());
				}
				request.setAttribute("status", errorMessage);
			}	
		} else {
			// In this variant the no-response text is stored directly as the status attribute.
			request.setAttribute("status", Sess.getMessage("com.telrazo.appliance.SSMrecovery.SysMan.noresponse"));
		}
		logger.debug("StorageResizeLV_AA command completed");
		return null;
	}

	public String doCallSysmanToRenameVolume(HttpServletRequest request) {
		
		HttpSession session = request.getSession(true);
		CreateStorXMLCmds xmc = new CreateStorXMLCmds();
		ParseStorXMLResponse parseStorXML = new ParseStorXMLResponse();
		Document responseDoc = null;
		Document commandDoc = null;
		Sock soc = new Sock();
		String sToken = (String)session.getAttribute("loginname");
		// The new name is passed before the current name, and the pool UUID identifies where the
		// volume lives.
		commandDoc = xmc.cmdStorageLVRename(sToken, getVolumeNewName(), getVolumeName(), getVolumePoolUuid());
		logger.debug(commandDoc.toString());
		responseDoc = soc.sendDoc(commandDoc);
		if (responseDoc != null) {
			Element root = responseDoc.getRootElement();
			// Unlike its siblings, this method does not log the reply root.
			if (parseStorXML.isCommandOK(root)) {
				return null;
			} else {
				List errors = root.getChildren("err_msg");
				Iterator errIterator = errors.iterator();
				ActionMessages errMessage = new ActionMessages();
				while (errIterator.hasNext()) {
					Element errMsg = (Element) errIterator.next();
					errMessage.add(
						ActionMessages.GLOBAL_MESSAGE,
						new ActionMessage("system.error", errMsg.getText()));
				}
				setErrorMessages(errMessage);
			}	
		} else {
			ActionMessages errMessage = new ActionMessages();
			errMessage.add(ActionMessages.GLOBAL_MESSAGE, new ActionMessage("system.error", Sess.getMessage("com.telrazo.appliance.SSMrecovery.SysMan.noresponse")));
			setErrorMessages(errMessage);
		}
		logger.debug("StorageLVRename command completed");
		return null;
	}

	public String doCallSysmanToDeleteVolume(HttpServletRequest request) {
		
		HttpSession session = request.getSession(true);
		CreateStorXMLCmds xmc = new CreateStorXMLCmds();
		ParseStorXMLResponse parseStorXML = new ParseStorXMLResponse();
		Document responseDoc = null;
		Document commandDoc = null;
		Sock soc = new Sock();
		String sToken = (String)session.getAttribute("loginname");
		// Logs which volume is about to be deleted before the command is built.
		logger.debug("Command -- Volume name:"+getVolumeName());
		commandDoc = xmc.cmdStorageDeleteLV(sToken, getVolumeName(), getVolumePoolUuid());
		logger.debug(commandDoc.toString());
		responseDoc = soc.sendDoc(commandDoc);
		if (responseDoc != null) {
			Element root = responseDoc.getRootElement();
			logger.debug("root element:"		+ root.toString());
			if (parseStorXML.isCommandOK(root)) {
				return null;
			} else {
				List errors = root.getChildren("err_msg");
				Iterator errIterator = errors.iterator();
				ActionMessages errMessage = new ActionMessages();
				while (errIterator.hasNext()) {
					Element errMsg = (Element) errIterator.next();
					errMessage.add(
						ActionMessages.GLOBAL_MESSAGE,
						new ActionMessage("system.error", errMsg.getText()));
				}
				setErrorMessages(errMessage);
			}	
		} else {
			ActionMessages errMessage = new ActionMessages();
			errMessage.add(ActionMessages.GLOBAL_MESSAGE, new ActionMessage("system.error", Sess.getMessage("com.telrazo.appliance.SSMrecovery.SysMan.noresponse")));
			setErrorMessages(errMessage);
		}
		logger.debug("StorageDeleteLV command completed");
		return null;
	}

	/**
	 * Reset bean properties to their default state, as needed.
	 * This method is called before the properties are repopulated
	 * by the action.
	 */
	public void reset(ActionMapping mapping, HttpServletRequest request) {
		
		// Clears the button action so the previous submission's button does not carry into this
		// request.
		setButtonAction("");
		// Both message collections are emptied in place before Struts repopulates the bean.
		if( getErrorMessages()!=null )
			getErrorMessages().clear();
		if( getWarningMessages()!=null )
			getWarningMessages().clear();
		HttpSession session = request.getSession(true);
		// A true session flag sends the page back to the "Volume" tab once. The flag is reset to
		// false and two other attributes mark the operation as an update.
		Boolean volUpdate = (Boolean)session.getAttribute("com.telrazo.storage.volume.update");
		if(volUpdate !=null && volUpdate==true) {
			tab = "Volume";
			session.setAttribute("com.telrazo.storage.volume.update", new Boolean(false));
			session.setAttribute("session_var_appliance_volume_update", new Boolean(true));
			session.setAttribute("session_var_appliance_volume_operation", "update");
		}
		// Only the abort-job confirmation is cleared per request; the other confirmation flags
		// keep their values.
		setAbortJobConfirm(false);
	}

	/**
	 * Returns the constant 0 regardless of bean state.
	 */
	public int getCloseStatus() {

		return 0;
	}
	
	/**
	 * Validate the properties that have been sent from the HTTP request,
	 * and return an ActionErrors object that encapsulates any
	 * validation errors that have been found.  If no errors are found, return
	 * null or an ActionErrors object with no recorded error messages.
	 */
	@Override
	public ActionErrors validate(ActionMapping mapping, HttpServletRequest request) {

		// The returned collection is empty, so Struts validation never rejects a request for this
		// bean.
		ActionErrors errors = new ActionErrors();

		return errors;
	}
}
