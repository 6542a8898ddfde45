/*
 * Holds the snapshot wizard's state on top of the schedule fields it extends, and sends sysman the
 * commands that list volumes and create a snapshot or a snapshot schedule. Each command is built
 * by CreateStorXMLCmds with the session's "loginname" attribute as token and sent through Sock.
 * Any err_msg elements of a failed reply become "system.error" messages. Those messages collect in
 * errorMessages, which the action reads after each call to choose between success and redisplay.
 * Helpers generate a default name and date and check that a requested volume was loaded.
 */
package com.telrazo.storage;

import com.telrazo.utils.C;
import com.telrazo.utils.Sess;
import com.telrazo.utils.Sock;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Comparator;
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

public class SnapOrSchedAddForm extends StructureSnapSchedule{

	/**
	 * The submitted button value that selects the action's branch. Cleared after each request and
	 * in reset.
	 */
	private String buttonAction;
	/**
	 * Created on demand by getErrorMessages. Replaced with a new set when a create command fails.
	 */
	private ActionMessages errorMessages;
	/**
	 * May stay null; reset only clears it when it is set.
	 */
	private ActionMessages warningMessages;
	private boolean actionConfirm;
	/**
	 * Null until doGetVolumes runs. isVolumeExists treats null as no match.
	 */
	private ArrayList<StructureVolume> volumeList;
	/**
	 * Wizard page, moved between 1 and 2 by the action.
	 */
	private int step = 1;
	private String pageBack;
	
	Logger logger = Logger.getLogger(SnapOrSchedAddForm.class.getName());
	
	public String getButtonAction() {
		return buttonAction;
	}

	public void setButtonAction(String s) {
		this.buttonAction = s;
	}

	public ActionMessages getErrorMessages() {
		if(errorMessages==null){
			errorMessages = new ActionMessages();
		}
		return errorMessages;
	}

	public void setErrorMessages(ActionMessages err) {
		this.errorMessages = err;
	}
	
	public ActionMessages getWarningMessages() {
		return warningMessages;
	}

	public void setWarningMessages(ActionMessages warning) {
		this.warningMessages = warning;
	}
	public boolean isActionConfirm() {
		return actionConfirm;
	}

	public void setActionConfirm(boolean b) {
		this.actionConfirm = b;
	}

	public ArrayList<StructureVolume> getVolumeList() {
		return volumeList;
	}

	public void setVolumeList(ArrayList<StructureVolume> volumeList) {
		this.volumeList = volumeList;
	}
	public int getStep() {
		return step;
	}

	public void setStep(int step) {
		this.step = step;
	}
	
	/**
	 * Only values starting with "SVUpdate.do" or "SnapList.do" are returned. Null or anything
	 * else, such as "Other.do", yields "SnapList.do".
	 */
	public String getPageBack() {
		   if(pageBack!=null && (pageBack.startsWith("SVUpdate.do") || pageBack.startsWith("SnapList.do")) )
			   return pageBack;
		   else
			   return "SnapList.do";
	}

	public void setPageBack(String s) {
		this.pageBack = s;
	}


	/**
	 * Both the system volume and the swap volume are excluded. A failed or missing reply leaves an
	 * empty list, which the sort accepts.
	 */
	public void doGetVolumes(HttpServletRequest request) {
		boolean filterSysVol = true;
		boolean filterSysSwap = true;
		volumeList = doGetVolumesFromSysman(request,getErrorMessages(),filterSysVol,filterSysSwap);
		// Sort
		Comparator<StructureVolume> volumeComp = new VolumesComparator();
		 Collections.sort(volumeList, volumeComp);
	}


	/**
	 * Returns a new list on every call and appends failures to the given errMessages. When no
	 * reply arrives, no message is added and the list is empty.
	 */
	public ArrayList<StructureVolume> doGetVolumesFromSysman(HttpServletRequest request , ActionMessages errMessages, boolean filterSysVol, boolean filterSysSwap){

		HttpSession session = request.getSession(true);
		CreateStorXMLCmds xmc = new CreateStorXMLCmds();
		ParseStorXMLResponse parseStorXML = new ParseStorXMLResponse();
		Document responseDoc = null;
		Document commandDoc = null;
		Sock soc = new Sock();
		// getSession(true) creates a session if none exists. In that case the token read here is
		// null.
		String sToken = (String) session.getAttribute("loginname");
		ArrayList<StructureVolume> volumeList = new ArrayList<StructureVolume>();

		commandDoc = xmc.cmdStorageGetLVList(sToken);
		logger.debug(commandDoc.toString());
		responseDoc = soc.sendDoc(commandDoc);

		if(responseDoc !=null){
			Element root = responseDoc.getRootElement();
			logger.debug("root element:" + root.toString());
			if (parseStorXML.isCommandOK(root)){
				// Each "lv" element becomes a volume carrying the name, uuid, size and free size
				// of its "vg" child's pool.
				List volumes = root.getChildren("lv");
				Iterator iterVolume = volumes.iterator();
				while (iterVolume.hasNext()){
					Element elVolume = (Element) iterVolume.next();
					StructureVolume volume = parseStorXML.parseVolume(elVolume);

					Element elPool = elVolume.getChild("vg");
					StructurePool pool = parseStorXML.parsePool(elPool);
					volume.setVolumePoolName(pool.getPoolName());
					volume.setVolumePoolUuid(pool.getPoolUuid());
					volume.setVolumePoolSize(pool.getPoolSize());
					volume.setVolumePoolFreeSize(pool.getPoolFreeSize());


					// filtering the system volume and swap volume
					if(filterSysVol==true && filterSysSwap==false ){
						if(volume.getVolumeName().equals(C.SYSTEM_LV)==false){
							volumeList.add(volume);
						}
					}else if(filterSysVol==false && filterSysSwap==true ){
						if(volume.getVolumeName().equals(C.SYSTEM_SWAP)==false){
							volumeList.add(volume);
						}
					}else if(filterSysVol==true && filterSysSwap==true ){
						if(volume.getVolumeName().equals(C.SYSTEM_LV)==false && volume.getVolumeName().equals(C.SYSTEM_SWAP)==false ){
							volumeList.add(volume);
						}
					}else{ // no filtering
						volumeList.add(volume);
					}
				}
			}else{
				// On failure every err_msg text becomes a "system.error" message, and the returned
				// list stays empty.
				List errors = root.getChildren("err_msg");
				Iterator errIterator = errors.iterator();
				while (errIterator.hasNext()){
					Element errMsg = (Element) errIterator.next();
					errMessages.add(ActionMessages.GLOBAL_MESSAGE, new ActionMessage("system.error",errMsg.getText()));
				}
			}
		}
		logger.debug("StorageGetDiskListForRaid command completed");
		return volumeList;
	}
	
	/**
	 * Passes the form's own fields, with retention as the hour count from getSchedKeepValueToHours
	 * turned into a string.
	 */
	public void doCallSysmanToCreateSnapshot(HttpServletRequest request){
		
		doCallSysmanToCreateSnapshot(request, 
						this.getSchedVolumeName(),
						this.getSchedPoolUuid(),
						this.getSchedMountPoint(),
						this.getSchedSnapSize(),
						this.getSchedAutoGrow(),
						String.valueOf(this.getSchedKeepValueToHours()) );
		
	}

	/**
	 * On a failed command the error messages are replaced with a new set. With no response at all
	 * an error is added to the error messages.
	 */
	public void doCallSysmanToCreateSnapshot(HttpServletRequest request, String volumeName, String poolUuid, String mountPoint, String size, String autoGrow, String retain){

		HttpSession session = request.getSession(true);
		CreateStorXMLCmds xmc = new CreateStorXMLCmds();
		ParseStorXMLResponse parseStorXML = new ParseStorXMLResponse();
		Document responseDoc = null;
		Document commandDoc = null;
		Sock soc = new Sock();
		String sToken = (String) session.getAttribute("loginname");

		commandDoc = xmc.cmdStorageCreateSnapshot(sToken,volumeName,poolUuid,mountPoint,size,autoGrow,retain);
		logger.debug(commandDoc.toString());
		responseDoc = soc.sendDoc(commandDoc);

		if(responseDoc !=null){
			Element root = responseDoc.getRootElement();
			logger.debug("root element:" + root.toString());
			if (!parseStorXML.isCommandOK(root)){
				List errors = root.getChildren("err_msg");
				Iterator errIterator = errors.iterator();
				ActionMessages errMessage = new ActionMessages();
				while (errIterator.hasNext()){
					Element errMsg = (Element) errIterator.next();
					errMessage.add(ActionMessages.GLOBAL_MESSAGE, new ActionMessage("system.error",errMsg.getText()));
				}
				// Replacing the set drops earlier messages, so the action sees only this command's
				// errors.
				this.setErrorMessages(errMessage);
			}
		}else{
			// Goes through the getter so the collection exists before appending.
			this.getErrorMessages().add(ActionMessages.GLOBAL_MESSAGE, new ActionMessage("system.error",Sess.getMessage("com.telrazo.appliance.SSMrecovery.SysMan.noresponse")));
		}
		logger.debug("StorageCreateSnapshot command completed");
	}
	

	/**
	 * Same as the snapshot call, adding the schedule name, cron time and repeat value.
	 */
	public void doCallSysmanToCreateSnapSchedule(HttpServletRequest request){
		
		doCallSysmanToCreateSnapSchedule(request,
						this.getSchedName(),
						this.getSchedVolumeName(),
						this.getSchedPoolUuid(),
						this.getSchedMountPoint(),
						this.getSchedSnapSize(),
						this.getSchedAutoGrow(),
						String.valueOf(this.getSchedKeepValueToHours()),
						this.getSchedCronTime(),
						this.getSchedRepeatValue());
	}
		
	/**
	 * Handles the reply like the snapshot call. A failed reply replaces errorMessages; a missing
	 * reply appends a "no response" error.
	 */
	public void doCallSysmanToCreateSnapSchedule(HttpServletRequest request, String schedName, String volumeName, String poolUuid, String mountPoint, String size, String autoGrow, String retain, String time, String repeat){
			
			HttpSession session = request.getSession(true);
			CreateStorXMLCmds xmc = new CreateStorXMLCmds();
			ParseStorXMLResponse parseStorXML = new ParseStorXMLResponse();
			Document responseDoc = null;
			Document commandDoc = null;
			Sock soc = new Sock();
			String sToken = (String)session.getAttribute("loginname");
			
			commandDoc = xmc.cmdStorageCreateSnapshotSchedule(sToken,schedName, volumeName,poolUuid,mountPoint,size,autoGrow,retain,time,repeat);
			logger.debug(commandDoc.toString());
			responseDoc = soc.sendDoc(commandDoc);
			
			if(responseDoc !=null){
				Element root = responseDoc.getRootElement();
				logger.debug("root element:" + root.toString());
				if (!parseStorXML.isCommandOK(root)){
					List errors = root.getChildren("err_msg");
					Iterator errIterator = errors.iterator();
					ActionMessages errMessage = new ActionMessages();
					while (errIterator.hasNext()){
						Element errMsg = (Element) errIterator.next();
						errMessage.add(ActionMessages.GLOBAL_MESSAGE, new ActionMessage("system.error",errMsg.getText()));
					}
					this.setErrorMessages(errMessage);
				}
			}else{
				this.getErrorMessages().add(ActionMessages.GLOBAL_MESSAGE, new ActionMessage("system.error",Sess.getMessage("com.telrazo.appliance.SSMrecovery.SysMan.noresponse")));
			}
			logger.debug("StorageCreateSnapshotSchedule command completed");
	}
	
	
	/**
	 * A match needs both name and pool uuid to be equal. Null arguments or a null or empty list
	 * give false.
	 */
	public boolean isVolumeExists(String volumeName, String volumePoolUuid){
		boolean flag = false;
		
		if(volumeName==null || volumePoolUuid==null || volumeList==null|| volumeList.size()<1){
			flag = false;
		}else{
			for(int i=0;i<volumeList.size();i++){
				StructureVolume volume = volumeList.get(i);
				if(volume.getVolumeName().equals(volumeName) && volume.getVolumePoolUuid().equals(volumePoolUuid)){
					flag = true;
					break;
				}
			}
		}
		
		return flag;
	}
	

    /**
     * Builds "S", the two-digit month, the two-digit day of month and a three-digit random part
     * from 001 to 999. Example: month 3, day 5, random 42 gives "S0305042".
     */
    public String createDefaultSchedName(){
    	String schedName;
    	DecimalFormat df00 = new DecimalFormat("##00");
    	Calendar calendar = Calendar.getInstance();
    	
    	
    	// Math.random is below 1, so 1+999*r truncates to a value from 1 to 999.
    	int randomNum = (int) (1+999* Math.random());
    	String random = String.valueOf(randomNum);
    	
    	if(random.length()==1){
    		random = "00" +random;
    	}else if(random.length()==2){
    		random = "0" + random;
    	}
    	
    	schedName = "S" 
    		+ df00.format(calendar.get(Calendar.MONTH)+1) 
    		+ df00.format(calendar.get(Calendar.DAY_OF_MONTH))
    		+ random;
    	return schedName;
    }
    
    /**
     * Current local date as a four-digit year, then two-digit month and day, separated by slashes.
     */
    public String createDefaultDate(){
    	String date;
    	DecimalFormat df00 = new DecimalFormat("##00");
    	DecimalFormat df0000 = new DecimalFormat("##0000");
    	Calendar calendar = Calendar.getInstance();
    	
    	date = df0000.format(calendar.get(Calendar.YEAR)) + "/" 
	    	    + df00.format(calendar.get(Calendar.MONTH)+1) +  "/"
	    	    + df00.format(calendar.get(Calendar.DAY_OF_MONTH));
    	return date;
    }
	/**
	 * Struts calls reset before filling the form from the request, so messages and the button
	 * value start empty each time.
	 */
	public void reset(ActionMapping map, HttpServletRequest request){
		this.setButtonAction("");
		if(this.getErrorMessages()!=null)
			this.getErrorMessages().clear();
		
		if(this.getWarningMessages()!=null)
			this.getWarningMessages().clear();
		
		// A request that omits the auto-grow field leaves "0" rather than an earlier value.
		this.setSchedAutoGrow("0");
	}
	/**
	 * Always returns an empty set, so Struts reaches the action, where all checking happens.
	 */
	public ActionErrors validate(ActionMapping map, HttpServletRequest request){
		ActionErrors errors = new ActionErrors();
		return errors;
	}

}
