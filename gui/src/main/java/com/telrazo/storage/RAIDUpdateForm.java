/*
 * Backs the RAID detail page and doubles as the RAID record itself, since it extends
 * StructureRAID. doGetRaidDetailsFromSysman fetches one RAID by uuid and copies it into this
 * object. It also builds raidDisks from the reply, marking disks in recovery and padding with
 * placeholder entries up to the RAID's maximum disk count. The update and the two delete methods
 * each send one command and, on a missing or failed reply, store messages in errorMessages, which
 * RAIDUpdateAction checks after the call. The actionConfirm and updateActionConfirm flags carry
 * the two-step confirm between submits.
 */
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
import org.apache.struts.action.ActionMapping;
import org.apache.struts.action.ActionMessage;
import org.apache.struts.action.ActionMessages;
import org.apache.struts.util.MessageResources;
import org.jdom.Document;
import org.jdom.Element;

public class RAIDUpdateForm extends StructureRAID {

	private String buttonAction;
	
	private ActionMessages errorMessages;
	
	private ActionMessages warningMessages;

	/**
	 * Set after a delete warning; when true, the next remove press carries out the delete.
	 */
	private boolean actionConfirm;
	
	/**
	 * Plays the same two-step role for updates; RAIDUpdateAction clears it after each attempt.
	 */
	private boolean updateActionConfirm;
	
	/**
	 * Holds StructureDisk entries: the real disks first, then placeholders marked missing.
	 */
	private ArrayList raidDisks = new ArrayList();
	
	private String pageBack;
	
	/**
	 * Checkbox state sent with an update. It is loaded from the reported raidBitmap when that
	 * value is "1" or "0".
	 */
	private boolean bitmap = false;
	
	private String path;
	
  Logger logger = Logger.getLogger(RAIDUpdateForm.class.getName());
	
	public RAIDUpdateForm() {
		super();
		// The form starts with the action path of its own page.
		setPath("/SPRaid");
	}

	
	
	public String getButtonAction() {
		return buttonAction;
	}

	public void setButtonAction(String x) {
		buttonAction = x;
	}	

	public ActionMessages getErrorMessages() {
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
	
	public boolean isActionConfirm() {
		return actionConfirm;
	}
	
	public void setActionConfirm(boolean isConfirm) {
		this.actionConfirm = isConfirm;
	}
	
	public ArrayList getRaidDisks() {
		return raidDisks;
	}

	public void setRaidDisks(ArrayList arrayList) {
		this.raidDisks = arrayList;
	}

	
  /**
   * Falls back to "SPList.do" when no REF was given, so the back link always has a target.
   */
  public String getPageBack() {
  	if (pageBack == null || pageBack.trim().length() < 1) {
			return "SPList.do";
  	} else {
  		return pageBack;	
  	}
	}

	public void setPageBack(String s) {
		pageBack = s;	
	}
	
	
	/**
	 * Always returns null; the results land in this object and in raidDisks.
	 */
	public String doGetRaidDetailsFromSysman(HttpServletRequest request, String RaidUuid, String RaidDev) {
		
		HttpSession session = request.getSession(true);
		
		CreateStorXMLCmds xmc = new CreateStorXMLCmds();
		ParseStorXMLResponse parseStorXML = new ParseStorXMLResponse();
		Document responseDoc = null;
		Document commandDoc = null;
		Sock soc = new Sock();
		
		String sToken = (String)session.getAttribute("loginname");
		
		// Cleared before the send, so a null reply leaves an empty disk list. A null reply sets no
		// error message here, unlike in the update and delete methods.
		raidDisks.clear();
		
		commandDoc = xmc.cmdStorageGetRaidDisk(sToken, RaidUuid);   
		
		
		logger.debug(commandDoc.toString());
		
		
		responseDoc = soc.sendDoc(commandDoc);
		
		if (responseDoc != null) {
			raidDisks.clear();
			Element root = responseDoc.getRootElement();
			logger.debug("root element:"+root.toString());
			if (parseStorXML.isCommandOK(root)) {
				// A successful reply without a raid child leaves this object's RAID fields
				// unchanged and raidDisks empty.
				Element elRaid = root.getChild("raid");
				if (elRaid != null) {					
					StructureRAID raid = parseStorXML.parseRaid(elRaid);
					// The parent pool comes from the vg element nested in the raid. Its uuid, name
					// and RAID number are copied onto the RAID before the whole record is copied
					// into this form.
					Element elPool = elRaid.getChild("vg");
					StructurePool pool = parseStorXML.parsePool(elPool);
					raid.setRaidPoolUuid(pool.getPoolUuid());
					raid.setRaidPoolName(pool.getPoolName());
					raid.setRaidPoolRaidNumber(pool.getPoolRaidNumber());
					this.assignToThisRAID(raid);
					// Any bitmap value other than "1" or "0" keeps the current checkbox state.
					if ("1".equals(raid.getRaidBitmap())) {
	  	      this.setBitmap(true);
	  	    } else if ("0".equals(raid.getRaidBitmap())) {
	  	  	  this.setBitmap(false);
	  	    } 
					List disks = elRaid.getChildren("disk");
					Iterator iterator =disks.iterator();
				  while (iterator.hasNext()) {
				  	Element elDisk = (Element)iterator.next();
				  	StructureDisk disk = parseStorXML.parseDisk(elDisk);
						List lsRaidRecoveryDev = raid.getRaidRecoveryDevList();
						// A disk counts as in recovery when any recovery entry starts with its
						// device name; for example, device "sdb" matches the entry "sdb1". The
						// loop stops at the first match.
						if(lsRaidRecoveryDev.size()>0){
							//a disk that is still in recovery is in the recovery device list
							for(int i =0;i<lsRaidRecoveryDev.size();i++){
								if(lsRaidRecoveryDev.get(i)!=null && (lsRaidRecoveryDev.get(i).toString()).length()>0 
										&& (lsRaidRecoveryDev.get(i).toString()).startsWith(disk.getDiskDevice())){
									disk.setDiskRecovery(true);
									break;
								}
							}
						}
						
						
						raidDisks.add(disk);				  	
				  }
				  
				  // Pads the list only when raidMaxDisk is a non-blank number larger than the
				  // number of disks found. For example, max 4 with 2 disks adds two placeholders;
				  // a non-numeric value makes Integer.valueOf throw.
				  String rmd = this.getRaidMaxDisk();
           if (( rmd != null ) && (!rmd.trim().equals(""))) {
           	Integer maxDisks = Integer.valueOf(rmd);
    		  	
	    		  if (maxDisks.intValue() > raidDisks.size()) {
	    		  	MessageResources messages = MessageResources.getMessageResources("com.telrazo.resources.Application");
	    		  	// Fallback label, used when the resource bundle has no entry for the
	    		  	// missing-disk key under Sess.getLocale().
	    		  	String diskName =  "Missing!";
	    		  	if ( messages.getMessage(com.telrazo.utils.Sess.getLocale(), "label.stor.raid.disk.missing") != null) {
	    		  		diskName = messages.getMessage(com.telrazo.utils.Sess.getLocale(), "label.stor.raid.disk.missing");
	    		  	}
	    		  	for (int i = raidDisks.size(); i < maxDisks.intValue(); i++) {
				  			StructureDisk missingDisk = new StructureDisk();
				  			missingDisk.setDiskDevice(diskName);
					  		missingDisk.setDiskMissing(true);
					  		
								raidDisks.add(missingDisk);
	    		  	}
				  }
           }
				  
				}			
			} else {
				// Each err_msg text becomes a global system.error message, replacing any earlier
				// error set.
				List errors = root.getChildren("err_msg");
				Iterator errIterator = errors.iterator();
				ActionMessages errMessage = new ActionMessages();
				while (errIterator.hasNext()) {
					Element errMsg = (Element)errIterator.next();
					errMessage.add(ActionMessages.GLOBAL_MESSAGE, new ActionMessage("system.error", errMsg.getText()));
				}
				setErrorMessages(errMessage);
			}
		}
		logger.debug("form command completed");
		
		return null;
	}
	
	

	/**
	 * Sends the checkbox state, not the reported raidBitmap, and always returns null. A null reply
	 * stores the no-response message. A success returns at once and leaves errorMessages
	 * untouched, so the caller depends on reset having emptied it earlier.
	 */
	public String doCallSysmanToUpdateRAID(HttpServletRequest request, String RaidUuid) {
		
		HttpSession session = request.getSession(true);
	  String  sToken = (String)session.getAttribute("loginname");  
		
		CreateStorXMLCmds xmc = new CreateStorXMLCmds();
		Document responseDoc = null;
		Document commandDoc = null;
		Sock soc = new Sock();
		ParseStorXMLResponse parseStorXML = new ParseStorXMLResponse();
		
		commandDoc = xmc.cmdStorageUpdateRaid(sToken, RaidUuid, this.isBitmap());
		
	  logger.debug(commandDoc.toString());

	  responseDoc = soc.sendDoc(commandDoc);

		if (responseDoc == null) {
			ActionMessages errMessage = new ActionMessages();
			errMessage.add(ActionMessages.GLOBAL_MESSAGE, new ActionMessage("system.error", Sess.getMessage("com.telrazo.appliance.SSMrecovery.SysMan.noresponse")));
			setErrorMessages(errMessage);
		}
		
		if (responseDoc != null) {
			Element root = responseDoc.getRootElement();
			logger.debug("root element:"+root.toString());	
		
			if (parseStorXML.isCommandOK(root)) {
				return null;
			} else {
				List errors = root.getChildren("err_msg");
				Iterator errIterator = errors.iterator();
				ActionMessages errMessage = new ActionMessages();
				while (errIterator.hasNext()) {
					Element errMsg = (Element)errIterator.next();
					errMessage.add(ActionMessages.GLOBAL_MESSAGE, new ActionMessage("system.error", errMsg.getText()));
				}
				setErrorMessages(errMessage);
			}
		}
    
		logger.debug("StorageUpdateRaid command completed");
		
		return null;
	}
	
	
	
	
	/**
	 * Handles the reply the same way as the update: a null reply gives the no-response error, each
	 * err_msg element gives one error, and a success sets nothing. The command is built from the
	 * RAID uuid.
	 */
	public String doCallSysmanToDeleteRAID(HttpServletRequest request, String RaidUuid) {
		
		HttpSession session = request.getSession(true);
		
		CreateStorXMLCmds xmc = new CreateStorXMLCmds();
		ParseStorXMLResponse parseStorXML = new ParseStorXMLResponse();
		Document responseDoc = null;
		Document commandDoc = null;
		Sock soc = new Sock();
		
		String sToken = (String)session.getAttribute("loginname");
		
		commandDoc = xmc.cmdStorageRemoveRaid(sToken, RaidUuid); 
		
		logger.debug(commandDoc.toString());
		
		responseDoc = soc.sendDoc(commandDoc);
		
		if (responseDoc == null) {
			ActionMessages errMessage = new ActionMessages();
			errMessage.add(ActionMessages.GLOBAL_MESSAGE, new ActionMessage("system.error", Sess.getMessage("com.telrazo.appliance.SSMrecovery.SysMan.noresponse")));
			setErrorMessages(errMessage);
		}
		
		if (responseDoc != null) {
			Element root = responseDoc.getRootElement();
			logger.debug("root element:"+root.toString());	
		
			if (parseStorXML.isCommandOK(root)) {
				return null;
			} else {
				List errors = root.getChildren("err_msg");
				Iterator errIterator = errors.iterator();
				ActionMessages errMessage = new ActionMessages();
				while (errIterator.hasNext()) {
					Element errMsg = (Element)errIterator.next();
					errMessage.add(ActionMessages.GLOBAL_MESSAGE, new ActionMessage("system.error", errMsg.getText()));
				}
				setErrorMessages(errMessage);
			}
		}
    
		logger.debug("StorageRemoveRaid command completed");
		
		return null;
	}
	
	/**
	 * Works like doCallSysmanToDeleteRAID but sends the pool uuid in a different command.
	 * RAIDUpdateAction chooses it when the pool's RAID number is "1".
	 */
	public String doCallSysmanToDeletePoolRAID(HttpServletRequest request, String poolUuid) {
		
		HttpSession session = request.getSession(true);
		
		CreateStorXMLCmds xmc = new CreateStorXMLCmds();
		ParseStorXMLResponse parseStorXML = new ParseStorXMLResponse();
		Document responseDoc = null;
		Document commandDoc = null;
		Sock soc = new Sock();
		
		String sToken = (String)session.getAttribute("loginname");
		
		commandDoc = xmc.cmdStorageDeleteVGRaid(sToken, poolUuid); 
		
		logger.debug(commandDoc.toString());
		
		responseDoc = soc.sendDoc(commandDoc);
		
		if (responseDoc == null) {
			ActionMessages errMessage = new ActionMessages();
			errMessage.add(ActionMessages.GLOBAL_MESSAGE, new ActionMessage("system.error", Sess.getMessage("com.telrazo.appliance.SSMrecovery.SysMan.noresponse")));
			setErrorMessages(errMessage);
		}
		
		if (responseDoc != null) {
			Element root = responseDoc.getRootElement();
			logger.debug("root element:"+root.toString());	
		
			if (parseStorXML.isCommandOK(root)) {
				return null;
			} else {
				List errors = root.getChildren("err_msg");
				Iterator errIterator = errors.iterator();
				ActionMessages errMessage = new ActionMessages();
				while (errIterator.hasNext()) {
					Element errMsg = (Element)errIterator.next();
					errMessage.add(ActionMessages.GLOBAL_MESSAGE, new ActionMessage("system.error", errMsg.getText()));
				}
				setErrorMessages(errMessage);
			}
		}
    
		logger.debug("StorageRemoveRaid command completed");
		
		return null;
	}
	
	
	/**
	 * Empties the existing message sets in place. The flags, disks and RAID fields are left as
	 * they are.
	 */
	public void reset(ActionMapping mapping, HttpServletRequest request) {		
	  setButtonAction("");
	  
	  if (getErrorMessages() != null) {
	  	getErrorMessages().clear();
	  }
	  if (getWarningMessages() != null) {
	  	getWarningMessages().clear();
	  }
	}
	

	
	/**
	 * Always returns an empty set, so no submit is rejected here.
	 */
	public ActionErrors validate(ActionMapping mapping, HttpServletRequest request) {
		ActionErrors errors = new ActionErrors();
			
		return errors;
	}



	public boolean isBitmap() {
		return bitmap;
	}



	public void setBitmap(boolean bitmap) {
		this.bitmap = bitmap;
	}



	public boolean isUpdateActionConfirm() {
		return updateActionConfirm;
	}



	public void setUpdateActionConfirm(boolean updateActionConfirm) {
		this.updateActionConfirm = updateActionConfirm;
	}
	
	public void setPath(String s_path) {
		this.path = s_path;
	}

	public String getPath() {
		return this.path;
	}

	/**
	 * Fixed page path, which RAIDUpdateAction stores as the session help context.
	 */
	public String getShowRAID() {
		return "SPRaid.do";
	}
	
}
