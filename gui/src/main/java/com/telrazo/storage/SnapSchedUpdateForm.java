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
import org.jdom.Document;
import org.jdom.Element;

/**
 *
 * This form handles all the action from the user
 *
 */
public class SnapSchedUpdateForm extends StructureSnapSchedule
{
	/**
	 * The action reads the state held here (step, deleteConfirm, updateConfirm, the snapshot list
	 * and the old mount point) on later requests. It must keep its values between presses.
	 */
	private static final long serialVersionUID = 1L;

	// button which is clicked by user
	private String buttonAction;

	// list which is used to record the error info during processing on this page
	private ActionMessages errorMessages;
	private ActionMessages warningMessages;

	// if user press delete button, a warning windows pop up, this flag is used to record it
	private boolean deleteConfirm;
	// if user press update button, and the pool has not enough space, a confirm windows pop up, this flag is used to record it
	private boolean updateConfirm;
	// snapshot list
	private ArrayList snapshotList = new ArrayList();

	// processing step
	private int step = 1;

	// original schedule mount point
	private String schedOldMountPoint;

	Logger logger = Logger.getLogger(SnapSchedUpdateForm.class.getName());

	public SnapSchedUpdateForm()
	{

	}

	/**
	 * @return Returns the buttonAction.
	 */
	public String getButtonAction()
	{
		return buttonAction;
	}
	/**
	 * @param s The buttonAction to set.
	 */
	public void setButtonAction(String s)
	{
		this.buttonAction = s;
	}
	/**
	 * @return Returns the errorMessages.
	 */
	public ActionMessages getErrorMessages()
	{
		// Created on demand, so this getter never returns null.
		if(errorMessages==null)
			errorMessages = new ActionMessages();
		return errorMessages;
	}

	/**
	 * @param msg The errorMessages to set.
	 */
	public void setErrorMessages(ActionMessages msg)
	{
		this.errorMessages = msg;
	}
	/**
	 * @return Returns the warningMessages.
	 */
	public ActionMessages getWarningMessages()
	{
		// Unlike errorMessages, this may return null.
		return warningMessages;
	}
	/**
	 * @param msg The warningMessages to set.
	 */
	public void setWarningMessages(ActionMessages msg)
	{
		this.warningMessages = msg;
	}
	/**
	 * @return Returns the deleteConfirm.
	 */
	public boolean isDeleteConfirm()
	{
		return deleteConfirm;
	}

	/**
	 * @param b The deleteConfirm to set.
	 */
	public void setDeleteConfirm(boolean b)
	{
		this.deleteConfirm = b;
	}

	/**
	 * @return Returns the updateConfirm.
	 */
	public boolean isUpdateConfirm()
	{
		return updateConfirm;
	}

	/**
	 * @param b The updateConfirm to set.
	 */
	public void setUpdateConfirm(boolean b)
	{
		this.updateConfirm = b;
	}
	/**
	 * @return Returns the snapshotList.
	 */
	public ArrayList getSnapshotList()
	{
		return snapshotList;
	}

	/**
	 * @param list The snapshotList to set.
	 */
	public void setSnapshotList(ArrayList list)
	{
		this.snapshotList = list;
	}

	/**
	 * @return Returns the step.
	 */
	public int getStep()
	{
		return step;
	}

	/**
	 * @param i The step to set.
	 */
	public void setStep(int i)
	{
		this.step = i;
	}

	/**
	 * @return Returns the schedOldMountPoint.
	 */
	public String getSchedOldMountPoint()
	{
		return schedOldMountPoint;
	}

	/**
	 * @param s The schedOldMountPoint to set.
	 */
	public void setSchedOldMountPoint(String s)
	{
		this.schedOldMountPoint = s;
	}

	/**
	 * @return Returns number of snapshot
	 */
	public int getSnapshotListSize()
	{
		// Throws if setSnapshotList was given null.
		return snapshotList.size();
	}

	/**
	 * This function get information of snapshot schedule from sysman
	 */
	public void doGetScheduleDetailsFormSysman(HttpServletRequest request, String schedName)
	{
		// This creates a session if none exists. A missing "loginname" then sends a null token.
		HttpSession session = request.getSession(true);

		CreateStorXMLCmds xmc = new CreateStorXMLCmds();
		ParseStorXMLResponse parseStorXML = new ParseStorXMLResponse();

		Document responseDoc = null;
		Document commandDoc = null;

		Sock soc = new Sock();

		String sToken = (String) session.getAttribute("loginname");
		commandDoc = xmc.cmdStorageGetSnapSched(sToken,schedName);
		logger.debug(commandDoc.toString());
		// A null response sets no schedule data and records a "system.error" message.
		responseDoc = soc.sendDoc(commandDoc);

		if(responseDoc!=null)
		{
			Element root = responseDoc.getRootElement();
			logger.debug("root element:"+root.toString());
			if(parseStorXML.isCommandOK(root))
			{
				//set schedule detail
				StructureSnapSchedule schedule = parseStorXML.parseSchedule(root);


				// get ele of lv
				Element elVolume = root.getChild("lv");
				// getChild returns null when the response has no "lv" or "vg" element. That null
				// is passed to the parser.
				StructureVolume volume = parseStorXML.parseVolume(elVolume);
				schedule.setSchedVolumeSize(volume.getVolumeSize());
				schedule.setSchedVolumeFreeSize(volume.getVolumeFreeSize());

				// get ele of vg
				Element elPool = root.getChild("vg");
				StructurePool pool = parseStorXML.parsePool(elPool);
				schedule.setSchedPoolUuid(pool.getPoolUuid());
				schedule.setSchedPoolSize(pool.getPoolSize());
				schedule.setSchedPoolFreeSize(pool.getPoolFreeSize());

				assignToThisSchedule(schedule);
				// Taken after assignToThisSchedule, so it records the mount point as loaded. The
				// update action compares the edited mount point against it.
				setSchedOldMountPoint(getSchedMountPoint());
				//get list of snapshot
				List snapshots = root.getChildren("snapshot");
				Iterator iterSnap = snapshots.iterator();
				while(iterSnap.hasNext())
				{
					Element elSnap = (Element)iterSnap.next();
					StructureSnapshot snapshot = parseStorXML.parseSnapshot(elSnap);
					// set volume name,pool uuid and schedule snapshot flag
					snapshot.setSnapVolumeName(volume.getVolumeName());
					snapshot.setSnapPoolUuid(pool.getPoolUuid());
					snapshot.setScheduleSnap(true);

					snapshotList.add(snapshot);
				}


			}
			else
			{
				// get err message list
				List errors = root.getChildren("err_msg");
				// Each "err_msg" element becomes one "system.error" message with its text. A
				// failed response with no "err_msg" children leaves an empty list, which callers
				// read as success.
				Iterator errIterator = errors.iterator();
				ActionMessages errMessage = new ActionMessages();
				while (errIterator.hasNext())
				{

					Element errMsg = (Element) errIterator.next();
					errMessage.add(ActionMessages.GLOBAL_MESSAGE,new ActionMessage("system.error",errMsg.getText()));
				}
				// This replaces any messages held before rather than adding to them.
				this.setErrorMessages(errMessage);
			}
		}
		else
		{
			getErrorMessages().add(ActionMessages.GLOBAL_MESSAGE,new ActionMessage("system.error",Sess.getMessage("com.telrazo.appliance.SSMrecovery.SysMan.noresponse")));
		}
		logger.debug("StorageGetSnapSched command completed");
	}

	/**
 	* do activate a snapshot schedule
 	*/
	public void doCallSysmanToActiveSchedule(HttpServletRequest request, String schedName)
	{
		HttpSession session = request.getSession(true);

		CreateStorXMLCmds xmc = new CreateStorXMLCmds();
		ParseStorXMLResponse parseStorXML = new ParseStorXMLResponse();

		Document responseDoc = null;
		Document commandDoc = null;

		Sock soc = new Sock();

		String sToken = (String) session.getAttribute("loginname");
		commandDoc = xmc.cmdStorageActivateSnapshotSchedule(sToken, schedName);
		logger.debug(commandDoc.toString());
		responseDoc = soc.sendDoc(commandDoc);

		if(responseDoc!=null)
		{
			Element root = responseDoc.getRootElement();
			logger.debug("root element:"+root.toString());
			// Only a failure touches errorMessages. On success the list keeps whatever it held,
			// and reset() empties it at the start of each request.
			if(!parseStorXML.isCommandOK(root))
			{
				List errors = root.getChildren("err_msg");
				Iterator errIterator = errors.iterator();
				ActionMessages errMessage = new ActionMessages();
				while (errIterator.hasNext())
				{

					Element errMsg = (Element) errIterator.next();
					errMessage.add(ActionMessages.GLOBAL_MESSAGE,new ActionMessage("system.error",errMsg.getText()));
				}
				this.setErrorMessages(errMessage);
			}
		}
		logger.debug("StorageActivateSnapshotSchedule command completed");
	}

	/**
 	* do deactivate a snapshot schedule
 	*/
	public void doCallSysmanToDeactivateSchedule(HttpServletRequest request, String schedName)
	{
		HttpSession session = request.getSession(true);

		CreateStorXMLCmds xmc = new CreateStorXMLCmds();
		ParseStorXMLResponse parseStorXML = new ParseStorXMLResponse();

		Document responseDoc = null;
		Document commandDoc = null;

		Sock soc = new Sock();

		String sToken = (String) session.getAttribute("loginname");
		commandDoc = xmc.cmdStorageDeactivateSnapshotSchedule(sToken, schedName);
		logger.debug(commandDoc.toString());
		responseDoc = soc.sendDoc(commandDoc);

		if(responseDoc!=null)
		{
			Element root = responseDoc.getRootElement();
			logger.debug("root element:"+root.toString());
			if(!parseStorXML.isCommandOK(root))
			{
				List errors = root.getChildren("err_msg");
				Iterator errIterator = errors.iterator();
				ActionMessages errMessage = new ActionMessages();
				while (errIterator.hasNext())
				{

					Element errMsg = (Element) errIterator.next();
					errMessage.add(ActionMessages.GLOBAL_MESSAGE,new ActionMessage("system.error",errMsg.getText()));
				}
				this.setErrorMessages(errMessage);
			}
		}
		logger.debug("StorageDeactivateSnapshotSchedule command completed");
	}

	/**
 	* do update a snapshot schedule
 	*/
	public void doCallSysmanToUpdateSchedule(HttpServletRequest request)
	{
		// Retention is sent in hours, turned into a string. The cron time and repeat value come
		// from the form as set.
		doCallSysmanToUpdateSchedule(request,getSchedName(),getSchedMountPoint(),
												getSchedSnapSize(),
												getSchedAutoGrow(),
												String.valueOf(getSchedKeepValueToHours()),
												getSchedCronTime(),getSchedRepeatValue());
	}

	/**
 	* do update a snapshot schedule
 	*/
	public void doCallSysmanToUpdateSchedule(HttpServletRequest request,String schedName, String mountPoint,	String size,
					String autoGrow, String retain,	String time, String repeat)
	{
		HttpSession session = request.getSession(true);

		CreateStorXMLCmds xmc = new CreateStorXMLCmds();
		ParseStorXMLResponse parseStorXML = new ParseStorXMLResponse();

		Document responseDoc = null;
		Document commandDoc = null;

		Sock soc = new Sock();

		String sToken = (String) session.getAttribute("loginname");
		commandDoc = xmc.cmdStorageUpdateSnapshotSchedule(sToken, schedName, mountPoint,	size,
		        autoGrow, retain,	time, repeat);
		logger.debug(commandDoc.toString());
		responseDoc = soc.sendDoc(commandDoc);

		if(responseDoc!=null)
		{
			Element root = responseDoc.getRootElement();
			logger.debug("root element:"+root.toString());
			if(!parseStorXML.isCommandOK(root))
			{
				List errors = root.getChildren("err_msg");
				Iterator errIterator = errors.iterator();
				ActionMessages errMessage = new ActionMessages();
				while (errIterator.hasNext())
				{

					Element errMsg = (Element) errIterator.next();
					errMessage.add(ActionMessages.GLOBAL_MESSAGE,new ActionMessage("system.error",errMsg.getText()));
				}
				this.setErrorMessages(errMessage);
			}
		}
		logger.debug("StorageUpdateSnapshotSchedule command completed");
	}

	/**
 	* do delete a snapshot schedule
 	*/
	public void doCallSysmanToDeleteSchedule(HttpServletRequest request, String schedName, String deleteSnap)
	{
		HttpSession session = request.getSession(true);

		CreateStorXMLCmds xmc = new CreateStorXMLCmds();
		ParseStorXMLResponse parseStorXML = new ParseStorXMLResponse();

		Document responseDoc = null;
		Document commandDoc = null;

		Sock soc = new Sock();

		String sToken = (String) session.getAttribute("loginname");
		// deleteSnap is "1" to delete the schedule's snapshots too and "0" to keep them.
		commandDoc = xmc.cmdStorageDeleteSnapshotSchedule(sToken, schedName, deleteSnap);
		logger.debug(commandDoc.toString());
		responseDoc = soc.sendDoc(commandDoc);

		if(responseDoc!=null)
		{
			Element root = responseDoc.getRootElement();
			logger.debug("root element:"+root.toString());
			if(!parseStorXML.isCommandOK(root))
			{
				List errors = root.getChildren("err_msg");
				Iterator errIterator = errors.iterator();
				ActionMessages errMessage = new ActionMessages();
				while (errIterator.hasNext())
				{

					Element errMsg = (Element) errIterator.next();
					errMessage.add(ActionMessages.GLOBAL_MESSAGE,new ActionMessage("system.error",errMsg.getText()));
				}
				this.setErrorMessages(errMessage);
			}
		}
		logger.debug("StorageDeleteSnapshotSchedule command completed");
	}

	/**
 	* This function resets the button action, the messages and the auto grow flag
 	*/

	public void reset(ActionMapping mapping, HttpServletRequest request)
	{
		// Struts calls this before filling the form from a request. Emptying the message lists
		// here keeps old errors from looking like failures of this request's command.
		this.setButtonAction("");
		if (this.getErrorMessages() != null)
		{
			this.getErrorMessages().clear();
		}

		if (this.getWarningMessages() != null)
		{
			this.getWarningMessages().clear();
		}

		// If the request carries no schedAutoGrow parameter, the value stays "0" instead of
		// keeping the previous one.
		this.setSchedAutoGrow("0");
	}


	@Override
	public ActionErrors validate(ActionMapping mapping, HttpServletRequest request)
	{
		// Always empty, so Struts never stops the request here. All checks happen in
		// SnapSchedUpdateAction.
		ActionErrors errors = new ActionErrors();
		return errors;
	}// end of validate()
}
