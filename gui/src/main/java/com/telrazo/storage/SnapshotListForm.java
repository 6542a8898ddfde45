/*
 * Loads storage volumes, their snapshots and their schedules from the server into sorted lists for
 * the list page. doGetSnapAndSchedFromSysman clears and refills all three lists and
 * maxSnapAndSched. doGetInDependentSchedule must run after it, because it treats any schedule not
 * already in scheduleList as independent and adds a pseudo-volume for those. Server errors replace
 * errorMessages, which the action checks after each call. reset empties the messages and the
 * button between requests.
 */
package com.telrazo.storage;

import com.telrazo.utils.C;
import com.telrazo.utils.Sock;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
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

public class SnapshotListForm  extends ActionForm {
	
	/**
	 * getErrorMessages creates this on first read, so that getter never returns null. The whole
	 * collection is replaced when the server reports errors.
	 */
	private ActionMessages errorMessages;
	private ActionMessages warningMessages;
	
	private ArrayList<StructureVolume> volumeList = new ArrayList<StructureVolume>();
	private ArrayList<StructureSnapshot> snapshotList = new ArrayList<StructureSnapshot>();
	private ArrayList<StructureSnapSchedule> scheduleList = new ArrayList<StructureSnapSchedule>();
		
	private String buttonAction;
	
	/**
	 * Holds the largest count of snapshots plus schedules on any one volume, including the
	 * independent group. For example, volumes with 3 and 4 entries give 4.
	 */
	private int maxSnapAndSched = 0;
	
	Logger logger = Logger.getLogger(SnapshotListForm.class.getName());			
	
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
	
	public String getButtonAction() {
		return buttonAction;
	}
	
	public void setButtonAction(String s) {
		buttonAction = s;
	}
	
	public ArrayList<StructureVolume> getVolumeList() {
		return volumeList;
	}
	
	public void setVolumeList(ArrayList<StructureVolume> list) {
		this.volumeList = list;
	}
	
	public ArrayList<StructureSnapshot> getSnapshotList() {
		return snapshotList;
	}
	
	public void setSnapShotList(ArrayList<StructureSnapshot> list) {
		this.snapshotList = list;
	}
	
	public ArrayList<StructureSnapSchedule> getScheduleList() {
		return scheduleList;
	}
		
	
	public int getMaxSnapAndSched() {
		return this.maxSnapAndSched;
	}
	
	public void setMaxSnapAndSched(int i) {
		this.maxSnapAndSched = i;
	}
	
	/**
	 * Matches the exact name against scheduleList, so the answer is right only after the volume
	 * schedules are loaded. A null or empty name is never dependent.
	 */
	public boolean isDependentSchedule(String sched) {
		if (sched == null || sched.length() < 1) {
			return false;
		} else {
			if (this.getScheduleList() != null && this.getScheduleList().size() > 0) {
				for (int i=0; i<this.getScheduleList().size(); i++) {
					StructureSnapSchedule schedule = this.getScheduleList().get(i);
					if (schedule.getSchedName() != null && schedule.getSchedName().equals(sched)) {
						return true;
					}
				}
			}
		}
		return false;
	}
	
	public String doGetSnapAndSchedFromSysman(HttpServletRequest request) {
		// getSession(true) creates a session if none exists. The login name read from it is sent
		// as the command token and can be null.
		HttpSession session = request.getSession(true);
        CreateStorXMLCmds xmc = new CreateStorXMLCmds();
        ParseStorXMLResponse parseStorXML = new ParseStorXMLResponse();
	
        Document responseDoc = null;
        Document commandDoc = null;
        
        Sock soc = new Sock();
        
        String sToken;		
        sToken = (String)session.getAttribute("loginname");
        
        commandDoc = xmc.cmdStorageGetLVSnapSchedList(sToken);
        
        responseDoc = soc.sendDoc(commandDoc);
        // The lists and the maximum are cleared even when the send fails, so a null response
        // leaves empty lists and adds no error message from this method.
        volumeList.clear();
        snapshotList.clear();
        scheduleList.clear();
        this.maxSnapAndSched = 0;
        if (responseDoc != null) {
			Element root = responseDoc.getRootElement();
			logger.debug("root element:" + root.toString());
			if (parseStorXML.isCommandOK(root)) {
				
				// This is a valid response.  Let's parse through the response doc to get the items.
				List volumes = root.getChildren("lv");
				Iterator iterVolume = volumes.iterator();
				
				// Parse through LV List from XML output.
				while (iterVolume.hasNext()) {
					Element elVolume = (Element)iterVolume.next();
					
					StructureVolume volume = parseStorXML.parseVolume(elVolume);
					
					// The pool name and UUID are copied only when parsePool returns a pool. That
					// pool UUID is then set on each snapshot of this volume.
					Element elPool = elVolume.getChild("vg");
					StructurePool pool = parseStorXML.parsePool(elPool);
					if (pool != null) {
						volume.setVolumePoolName(pool.getPoolName());
						volume.setVolumePoolUuid(pool.getPoolUuid());
					}	
														
					// System volumes are kept off volumeList, but their snapshots and schedules
					// are still added to the flat lists and still count toward maxSnapAndSched.
					if ( !volume.getVolumeName().equals(C.SYSTEM_LV) &&
							!volume.getVolumeName().equals(C.SYSTEM_SWAP) ) {
						// Do not list the ".SNAZ_ROOT_LV" and ".SNAZ_SWAP" volumes
						volumeList.add(volume);
					}
					
					// Attach all snapshot to this volume
					List snapshots = elVolume.getChildren("snapshot");
					Iterator iterSnaps = snapshots.iterator();
					// Counts this volume's snapshots and schedules together. The count restarts
					// for each volume, so only per-volume totals are compared with the maximum.
					int numSnapAndSched = 0;
					while (iterSnaps.hasNext()) {
						Element elSnap = (Element)iterSnaps.next();
						
						StructureSnapshot snapshot = parseStorXML.parseSnapshot(elSnap);
						// The owner fields come from the enclosing volume, so each snapshot can
						// still be traced to its volume after the flat list is sorted by name.
						snapshot.setSnapVolumeName(volume.getVolumeName());
						snapshot.setSnapVolumeUuid(volume.getVolumeUuid());
						snapshot.setSnapPoolUuid(volume.getVolumePoolUuid());
						
						logger.debug("-------------------");
						logger.debug("Pool UUID:" + volume.getVolumePoolUuid());
						logger.debug("-------------------");
						
						this.snapshotList.add(snapshot);
						numSnapAndSched++;
					}
					
					// Attach all schedules to this volume
					List schedules = elVolume.getChildren("schedule");
					Iterator iterSched = schedules.iterator();
					while (iterSched.hasNext()) {
						Element elSched = (Element)iterSched.next();
						
						StructureSnapSchedule schedule = parseStorXML.parseSchedule(elSched);
						this.scheduleList.add(schedule);
						numSnapAndSched++;
					}
					
					if ( numSnapAndSched > this.getMaxSnapAndSched() ) {
						this.setMaxSnapAndSched(numSnapAndSched);
					}
				}
									
			} else {
				// This is an error message.  Parse through the response doc to get the error message.
				List errors = root.getChildren("err_msg");
				Iterator errIterator = errors.iterator();
				ActionMessages errMessage = new ActionMessages();
				
				// Parse through list of error messages from XML output.
				while (errIterator.hasNext()) {
					Element errMsg = (Element)errIterator.next();
					// Each err_msg text becomes one global system.error message, and the new
					// collection replaces any earlier messages.
					errMessage.add(ActionMessages.GLOBAL_MESSAGE, new ActionMessage("system.error", errMsg.getText()));
				}
				
				this.setErrorMessages(errMessage);
			}
        }
        
        // Sort volumes by Volume Name
        Comparator<StructureVolume> volumeComp = new VolumesComparator();
        // Volumes are sorted only here, before the independent pseudo-volume is appended, so that
        // entry stays last.
        Collections.sort(volumeList, volumeComp);
        
        Comparator<StructureSnapshot> snapComp = new SnapshotsComparator();
        Collections.sort(snapshotList, snapComp);
        
        logger.debug("StorageGetLVSnapSchedList command completed");
        // Always returns null. The outcome is read from errorMessages and the lists.
        return null;	
	}	
	
	public String doGetInDependentSchedule(HttpServletRequest request) {
		HttpSession session = request.getSession(true);
        CreateStorXMLCmds xmc = new CreateStorXMLCmds();
        ParseStorXMLResponse parseStorXML = new ParseStorXMLResponse();
	
        Document responseDoc = null;
        Document commandDoc = null;
        
        Sock soc = new Sock();
        
        String sToken;		
        sToken = (String)session.getAttribute("loginname");
        
        // Fetches the full schedule list. The lists are not cleared here, so results are added to
        // what the previous call loaded.
        commandDoc = xmc.cmdStorageGetSnapshotScheduleList(sToken);
        
        responseDoc = soc.sendDoc(commandDoc);
        
        if (responseDoc != null) {
			Element root = responseDoc.getRootElement();
			logger.debug("root element:" + root.toString());
			if (parseStorXML.isCommandOK(root)) {
				
				// This is a valid response.  Let's parse through the response doc to get the items.
				List schedules = root.getChildren("schedule");
				Iterator iterSched = schedules.iterator();
				int independent = 0;
				while (iterSched.hasNext()) {
					Element elSched = (Element)iterSched.next();
					
					StructureSnapSchedule schedule = parseStorXML.parseSchedule(elSched);
					// A name already in scheduleList counts as dependent. Independent schedules
					// are added as they are found, so a name repeated later in this response is
					// also skipped.
					if (!this.isDependentSchedule(schedule.getSchedName())) {
						// This is an independent schedule
						schedule.setSchedVolumeName(C.SCHEDULE_INDEPENPENT);
						// Independent schedules carry the same volume name as the pseudo-volume
						// added below.
						this.scheduleList.add(schedule);
						
						independent++;
					}
				}
				
				// At most one pseudo-volume is added per call, and only when at least one
				// independent schedule was found. Its count competes with the per-volume maximum:
				// for example, 5 independent schedules beat a maximum of 4.
				if (independent > 0) {
					// There are independent schedules, insert a Volume with name ".INDEPENDENT"
					StructureVolume volume = new StructureVolume();
					volume.setVolumeName(C.SCHEDULE_INDEPENPENT);
					this.volumeList.add(volume);
					
					if ( this.maxSnapAndSched < independent ) {
						this.maxSnapAndSched = independent;
					}
				}
									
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
				
				// A failure here replaces any messages from the first call. The action only
				// reaches this call when those messages were empty.
				this.setErrorMessages(errMessage);
			}
        }
        
        Comparator<StructureSnapshot> snapComp = new SnapshotsComparator();
        Collections.sort(snapshotList, snapComp);
        
        Comparator<StructureSnapSchedule> schedComp = new SchedulesComparator();
        // Schedules are sorted only after the independent ones are appended, so both kinds are
        // ordered together.
        Collections.sort(scheduleList, schedComp);
        
        logger.debug("StorageGetSnapshotScheduleList command completed");
        return null;	
	}	
	
	/**
	 * Clears the button and the messages. The lists and the maximum stay until the next load
	 * clears them.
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
