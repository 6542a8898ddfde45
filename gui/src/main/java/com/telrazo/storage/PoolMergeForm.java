/*
 * Holds the state of a Struts form for merging storage pools and talks to a system manager over a
 * socket by sending XML commands and parsing the replies. getHealthPoolFromSysman fills and sorts
 * the list of pools offered for selection, and the chosen pools and target are bound into
 * selectedPools and destinationPool. doCallSysmanToMergePool then builds the ordered merge list
 * from those two fields and sends it. Errors from either command replace errorMessages, which the
 * caller reads afterwards to tell failure from success, and reset clears them before each request
 * is bound.
 */
package com.telrazo.storage;

import com.telrazo.utils.C;
import com.telrazo.utils.Sess;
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

public class PoolMergeForm  extends ActionForm  {
	private String buttonAction;
	private ActionMessages errorMessages;
	private ActionMessages warningMessages;
	private ArrayList<StructurePool> healthPoolList;
	/**
	 * Starts with 32 null slots; null and blank entries both count as unselected in
	 * getSelectedPoolsSum and getMergePools.
	 */
	private String[] selectedPools = new String[32];
	private String destinationPool;
	private int step = 0;
	private String from = "";
	Logger logger = Logger.getLogger(PoolMergeForm.class.getName());

	public java.lang.String getButtonAction() {
		return buttonAction;
	}
	public void setButtonAction(java.lang.String s) {
		this.buttonAction = s;
	}

	public java.lang.String getFrom() {
		return from;
	}
	public void setFrom(java.lang.String from) {
		this.from = from;
	}

	public ActionMessages getErrorMessages() {
		// Created lazily, so this getter never returns null, which reset and callers rely on;
		// warningMessages has no such guard and may be null.
		if (this.errorMessages == null){
			this.errorMessages = new ActionMessages();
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

	public ArrayList<StructurePool> getHealthPoolList() {
		return this.healthPoolList;
	}
	public void setHealthPoolList(ArrayList<StructurePool> list) {
		this.healthPoolList = list;
	}
	public int getHealthPoolsSum() {
		if (this.healthPoolList == null)
			return 0;
		else
			return this.healthPoolList.size();
	}
	public String[] getSelectedPools() {
		return selectedPools;
	}
	public void setSelectedPools(String[] pools) {
		this.selectedPools = pools;

	}
	public void clearSelectedPools() {
		// Blanks each slot in place instead of replacing the array; blank entries are ignored by
		// the counting methods.
		if ( (this.selectedPools != null) && (this.selectedPools.length > 0) ) {
			for (int i=0; i<this.selectedPools.length; i++)
				this.selectedPools[i] = "";
		}
	}
	
	public java.lang.String getDestinationPool() {
		return destinationPool;
	}
	public void setDestinationPool(java.lang.String s) {
		this.destinationPool = s;
	}

	public int getStep() {
		return step;
	}
	public void setStep(int i) {
		this.step = i;
	}
	public int getSelectedPoolsSum() {
		int sum = 0;

		// Arrays of length zero or one are not scanned, so a single bound value counts as zero and
		// can never enable a merge.
		if ( (this.selectedPools != null) && (this.selectedPools.length > 1) ) {
			for (int i=0; i<this.selectedPools.length; i++)
				if (this.selectedPools[i] != null && this.selectedPools[i].trim().length() > 0) {
					logger.debug("Array pools" + i + ":" + this.selectedPools[i]);
					sum++;
				}
		}
		return sum;
	}
	// the destination pool comes first, followed by the other selected pools
	public String[] getMergePools() {
		// Needs at least two selections, otherwise the result is null. The array is sized by the
		// selection count and slot 0 holds the destination, which the loop then skips, so the
		// destination is expected to be one of the selections. Example: selected {"a", "b", "c"}
		// with destination "b" gives {"b", "a", "c"}.
		if (this.getSelectedPoolsSum() > 1) {
			String[] pools = new String[this.getSelectedPoolsSum()];
			pools[0] = this.destinationPool;
			int index=1;
			for (int i=0; i<this.selectedPools.length; i++)
				if ( (this.selectedPools[i] != null) && (this.selectedPools[i].trim().length() > 0) && (! this.selectedPools[i].equals(this.destinationPool))) {
					pools[index] = this.selectedPools[i];
					index++;
				}
			return pools;
		}
		else
			return null;
	}
	
	public void getHealthPoolFromSysman(HttpServletRequest request) {
		// Replaces the whole list with the filtered pools, then orders it in place with
		// PoolsComparator.
		this.healthPoolList = this.doGetHealthPoolFromSysman(request, true);

		// sorting the pool based on the poolname
		Comparator<StructurePool> poolComp = new PoolsComparator();
		Collections.sort(this.healthPoolList, poolComp);

	}
	
	/**
	 * Sends the volume group name list command under the session's login name token; with filter
	 * false every returned vg element is kept. On a failed command each err_msg text becomes a
	 * global system.error message replacing errorMessages, while a null reply leaves errorMessages
	 * untouched and returns an empty list.
	 */
	public ArrayList<StructurePool> doGetHealthPoolFromSysman(HttpServletRequest request, boolean filter) {
		HttpSession session = request.getSession(true);

		CreateStorXMLCmds xmc = new CreateStorXMLCmds();
		ParseStorXMLResponse parseStorXML = new ParseStorXMLResponse();
		Document responseDoc = null;
		Document commandDoc = null;
		Sock soc = new Sock();
		String sToken = (String) session.getAttribute("loginname");

		ArrayList<StructurePool> poolList = new ArrayList<StructurePool>();
		commandDoc = xmc.cmdStorageGetVGNameList(sToken);	
		responseDoc = soc.sendDoc(commandDoc);
		if (responseDoc != null) {
			Element root = responseDoc.getRootElement();
			this.logger.debug("root element:" + root.toString());
			if (parseStorXML.isCommandOK(root)) {
				List pools = root.getChildren("vg");
				Iterator iterator1 = pools.iterator();

				while (iterator1.hasNext()) {
					Element elPool = (Element) iterator1.next();
					StructurePool pool = parseStorXML.parsePool(elPool);

				// keep only the healthy pools
					if (filter) {
					// filter out the pools,like snaz_root_vg,legacy_vg,non-ok pools
						if (  (! pool.getPoolName().equals(C.SYSTEM_VG)) && (! pool.getPoolName().equals(C.LEGACY_POOL)) 
					   		  && (pool.getPoolStatus().equals("0")) )
					   	poolList.add(pool);
					}
					else
						poolList.add(pool);
				}
			}
			else {
				List errors = root.getChildren("err_msg");
				Iterator errIterator = errors.iterator();
				ActionMessages errMessage = new ActionMessages();
				while (errIterator.hasNext()) {
					Element errMsg = (Element) errIterator.next();
					errMessage.add(ActionMessages.GLOBAL_MESSAGE, new ActionMessage("system.error", errMsg.getText()));
				}
				this.setErrorMessages(errMessage);
			}
		}
		logger.debug("StorageGetVGNameList command completed");

		return poolList;
	}// end of doGetHealthPoolFromSysman method

	/**
	 * Always returns null. The outcome is reported only through errorMessages, which stay
	 * untouched on success.
	 */
	public String doCallSysmanToMergePool(HttpServletRequest request) {
		HttpSession session = request.getSession(true);

		CreateStorXMLCmds xmc = new CreateStorXMLCmds();
		ParseStorXMLResponse parseStorXML = new ParseStorXMLResponse();
		Document responseDoc = null;
		Document commandDoc = null;
		Sock soc = new Sock();
		String sToken = (String) session.getAttribute("loginname");


		// getMergePools returns null when fewer than two pools are selected; the command is built
		// from whatever it returns.
		commandDoc = xmc.cmdStorageMergeVG(sToken, this.getMergePools());
		logger.debug(commandDoc.toString());
		responseDoc = soc.sendDoc(commandDoc);
		if (responseDoc != null) {
			Element root = responseDoc.getRootElement();
			logger.debug("root element:" + root.toString());
			if (parseStorXML.isCommandOK(root)) {
				return null;
			}
			else {
				List errors = root.getChildren("err_msg");
				Iterator errIterator = errors.iterator();
				ActionMessages errMessage = new ActionMessages();
				while (errIterator.hasNext()) {
					Element errMsg = (Element) errIterator.next();
					errMessage.add(ActionMessages.GLOBAL_MESSAGE, new ActionMessage("system.error", errMsg.getText()));
				}
				this.setErrorMessages(errMessage);
			}
		}
		else {
			// A missing reply is reported as a single localized no-response message, so a socket
			// failure still shows up in errorMessages.
			ActionMessages errMessage = new ActionMessages();
			errMessage.add(ActionMessages.GLOBAL_MESSAGE, new ActionMessage("system.error", Sess.getMessage("com.telrazo.appliance.SSMrecovery.SysMan.noresponse")));
			this.setErrorMessages(errMessage);
		}
		logger.debug("StorageMergeVG command completed");
		return null;
	}


	/**
	 * Struts calls reset before binding request parameters, so buttonAction and any messages from
	 * the previous request are cleared and step returns to 1; selectedPools and destinationPool
	 * keep their values.
	 */
	public void reset(ActionMapping mapping, HttpServletRequest request) {
		this.setButtonAction("");
		if (this.getErrorMessages() != null)
			getErrorMessages().clear();
		if (this.getWarningMessages() != null)
			getWarningMessages().clear();
		this.setStep(1);
	}
	@Override
	public ActionErrors validate(ActionMapping mapping, HttpServletRequest request) {
		ActionErrors errors = new ActionErrors();

		return errors;
	}
}
