package com.telrazo.storage;

import com.telrazo.utils.Sess;
import com.telrazo.utils.Sock;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpSession;

import org.apache.log4j.Logger;
import org.apache.struts.action.ActionErrors;
import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionMapping;
import org.apache.struts.action.ActionMessage;
import org.apache.struts.action.ActionMessages;
import org.jdom.Document;
import org.jdom.Element;

/**
 * Form class for Disks hot-spare setting.
 */
public class DisksHotSpareForm extends ActionForm {
	private static final long serialVersionUID = 1L;

	private String buttonAction;
	private ActionMessages errorMessages;
	private ActionMessages warningMessages;
	// used to render
	private ArrayList freeAndSpareList = new ArrayList();

	// used to save states of selected ones
	private String[] selectedDisks = new String[32];
	
	private String path;

	Logger logger = Logger.getLogger(DisksHotSpareForm.class.getName());

	public String getButtonAction() {
		return buttonAction;
	}

	public void setButtonAction(String s) {
		this.buttonAction = s;
	}

	/**
	 * Created on first use, so callers can add to it or test its size without a null check.
	 */
	public ActionMessages getErrorMessages() {
		if (errorMessages == null) {
			errorMessages = new ActionMessages();
		}
		return errorMessages;
	}

	public void setErrorMessages(ActionMessages msg) {
		this.errorMessages = msg;
	}

	public ActionMessages getWarningMessages() {
		return warningMessages;
	}

	public void setWarningMessages(ActionMessages msg) {
		this.warningMessages = msg;
	}

	public ArrayList getFreeAndSpareList() {
		return freeAndSpareList;
	}

	public void setFreeAndSpareList(ArrayList list) {
		this.freeAndSpareList = list;
	}

	public String[] getSelectedDisks() {
		return selectedDisks;
	}

	public void setSelectedDisks(String[] selectedDisks) {
		this.selectedDisks = selectedDisks;
	}

	/**
	 * Null slots are skipped; device names must match exactly.
	 */
	public boolean isSelected(String diskDev) {
		for (int i = 0; i < selectedDisks.length; i++) {
			if ((selectedDisks[i]!=null) && selectedDisks[i].equals(diskDev)){
				return true;
			}
		}
		return false;
	}

	public ArrayList<StructureDisk> getNeedToUpdateDisks() {
		return getNeedToUpdateDisks(false);
	}

	/*
	 * if checkChanged is true then return the disks which changed spare status
	 */
	public ArrayList<StructureDisk> getNeedToUpdateDisks(boolean checkChanged) {
		// Each copy carries only the device and a spare flag ("1" if selected, else "0"), with
		// label, faulty and prefer-sys nulled. With checkChanged, a disk is kept only if its current flag
		// differs, so getDiskSpare must be non-null.
		ArrayList<StructureDisk> updateDisks = new ArrayList<StructureDisk>();

		for (int i = 0; i < freeAndSpareList.size(); i++) {
			StructureDisk disk = (StructureDisk) freeAndSpareList.get(i);
			StructureDisk diskClone = new StructureDisk();
			diskClone.setDiskDevice(disk.getDiskDevice());
			diskClone.setDiskLabel(null);

			String spareFlag = "0";
			if(isSelected(diskClone.getDiskDevice())){
				spareFlag = "1";
			}			
			
			if (checkChanged == false) {
				// no need to check change, and simply check selected flags
				diskClone.setDiskSpare(spareFlag);
				diskClone.setDiskFaulty(null);
				diskClone.setDiskPreferSys(null);
				updateDisks.add(diskClone);
			} else {
				// only return changed disks
				if(!disk.getDiskSpare().equals(spareFlag)){
					diskClone.setDiskSpare(spareFlag);
					diskClone.setDiskFaulty(null);
					diskClone.setDiskPreferSys(null);				
					updateDisks.add(diskClone);
				}
			}
		}

		return updateDisks;
	}

	
	/**
	 * Get freeAndSpare disk list.
	 * 
	 * @param request
	 */
	public void doGetFreeAndSpareFormSysman(HttpServletRequest request) {
		// Reuses RAIDAddForm's free-disk query; its errors are added to this form's error
		// messages.
		RAIDAddForm addForm = new RAIDAddForm();
		freeAndSpareList = addForm.doGetFreeDisksFromSysman(request, getErrorMessages());
	}

	/**
	 * Set disk devices spare info. Errors are stored in the error messages.
	 * 
	 * @param request
	 * @return always null
	 */
	public String doCallSysmanToSetDisk(HttpServletRequest request) {
		HttpSession session = request.getSession(true);
		CreateStorXMLCmds xmc = new CreateStorXMLCmds();
		ParseStorXMLResponse parseStorXML = new ParseStorXMLResponse();
		Document responseDoc = null;
		Document commandDoc = null;
		Element root = null;
		Sock soc = new Sock();
		String sToken = (String) session.getAttribute("loginname");

		// Sends the flag for every listed disk, not only the changed ones.
		commandDoc = xmc.cmdStorageSetDisks(sToken,getNeedToUpdateDisks());
		// For debugging
		logger.debug(commandDoc.toString());

		responseDoc = soc.sendDoc(commandDoc);
		// With no response an error is recorded for the caller.
		if (responseDoc != null) {
			root = responseDoc.getRootElement();
			logger.debug("root element:" + root.toString());

			if (parseStorXML.isCommandOK(root)) {
				return null;
			}
			List errors = root.getChildren("err_msg");
			Iterator errIterator = errors.iterator();
			ActionMessages errMessage = new ActionMessages();
			while (errIterator.hasNext()) {
				Element errMsg = (Element) errIterator.next();
				errMessage.add(ActionMessages.GLOBAL_MESSAGE,
						new ActionMessage("system.error", errMsg.getText()));
			}
			// Replaces any earlier messages. A failed reply with no err_msg children leaves the
			// set empty.
			this.setErrorMessages(errMessage);
		} else {
			getErrorMessages().add(ActionMessages.GLOBAL_MESSAGE,
					new ActionMessage("system.error", Sess.getMessage("com.telrazo.appliance.SSMrecovery.SysMan.noresponse")));
		}
		
		logger.debug("StorageSetDisk command completed");
		return null;
	}


	/**
	 * Selections are cleared before population because unchecked checkboxes are not submitted.
	 * Otherwise old selections would survive.
	 */
	public void reset(ActionMapping mapping, HttpServletRequest request) {
		setButtonAction("");

		if (getErrorMessages() != null) {
			getErrorMessages().clear();
		}

		if (getWarningMessages() != null) {
			getWarningMessages().clear();
		}

		clearSelectedDisks();

		logger.debug("Form reset");
	}

	// set all selected flags to false
	public void clearSelectedDisks() {
		// The new array has 32 slots. initSelectedDisks indexes it by list position and enlarges
		// it when more disks are listed.
		this.selectedDisks = new String[32];
	}

	// to init selected flags based on results from Sysman
	public void initSelectedDisks() {

		logger.debug("Free disk Num:" + freeAndSpareList.size());
		logger.debug("Selected disk Num:" + getSelectedDisks().length);

		// first clear selected states of all disks
		clearSelectedDisks();
		if (freeAndSpareList.size() > selectedDisks.length) {
			selectedDisks = new String[freeAndSpareList.size()];
		}

		for (int i = 0; i < freeAndSpareList.size(); i++) {
			StructureDisk disk = (StructureDisk) freeAndSpareList.get(i);
			// A spare flag of "1" marks a current hot spare; its slot matches the disk's position
			// in the list.
			if (disk.getDiskSpare() != null && disk.getDiskSpare().equals("1")) {
				getSelectedDisks()[i] = disk.getDiskDevice();
			}
		}
	}

	public ActionErrors validate(ActionMapping mapping,
			HttpServletRequest request) {
		ActionErrors errors = new ActionErrors();

		return errors;
	}
	
	public void setPath(String path){
		this.path = path;
	}
	
	public String getPath(){
		return this.path;
	}
	
	public String getShowHotspares()
	{
		return "DevSpare.do";
	}

}
