/*
 * Fetches the storage pool and volume list by sending an XML command over a socket, parses the
 * reply into StructurePool and StructureVolume lists, and exposes them to the page together with
 * per-pool volume maxima, a system tag and messages. doGetPoolAndVolumeFromSysman fills all of
 * this state and must run before the getters return fresh data. getPoolList builds a reordered
 * copy on each call and leaves the stored list in reply order. When the socket reply reports a
 * failure, the same query is run once as a local shell command. Messages from a failed reply are
 * kept on the form until reset clears them.
 */
package com.telrazo.storage;

import com.telrazo.appliance.util.AAVolMgt;
import com.telrazo.utils.C;
import com.telrazo.utils.Sess;
import com.telrazo.utils.Sock;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.io.StringReader;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.List;
import java.util.Vector;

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
import org.jdom.input.SAXBuilder;

public class VolumeListForm extends ActionForm {

	/**
	 * Set by doGetPoolAndVolumeFromSysman to the name of the pool holding the system volume, not
	 * to a volume name; the fetch leaves it unchanged when no such volume is found.
	 */
	private String aaSystemVolumeName = "";
	private String aaSystemType = "";
	private String aaSystemTag;
	private String buttonAction;
	/**
	 * Kept in reply order; getPoolList returns the display order without modifying this list.
	 */
	private ArrayList<StructurePool> poolList = new ArrayList<StructurePool>();
	private ArrayList<StructureVolume> volumeList = new ArrayList<StructureVolume>();
	private ActionMessages errorMessages;
	private ActionMessages warningMessages;
	/**
	 * Largest number of counted volumes in any pool other than C.SYSTEM_VG; the fetch only raises
	 * it and never lowers it.
	 */
	private int maxVolumes;
	private int maxSysVolumes;
	private String tab;
	private String vgUpdate;
    
	Logger logger = Logger.getLogger(VolumeListForm.class.getName());

    public void setConfirm(boolean fconfirm){
    	this.fConfirm = fconfirm;    	
    }

    public boolean getConfirm(){
    	return fConfirm;
    } 
    
    /**
     * The update action defaults to "SPUpdate.do" and the confirmation flag starts off.
     */
    public VolumeListForm() {
    	super();
    	vgUpdate = "SPUpdate.do";
    	fConfirm = false;
      }
	private boolean fConfirm;

	public String getAaSystemVolumeName() {
		return aaSystemVolumeName;
	}

	public void setAaSystemVolumeName(String aaSystemVolumeName) {
		this.aaSystemVolumeName = aaSystemVolumeName;
	}

	public String getAaSystemType() {
		return aaSystemType;
	}

	public void setAaSystemType(String aaSystemType) {
		this.aaSystemType = aaSystemType;
	}

	public String getAaSystemTag() {
		return aaSystemTag;
	}

	public void setAaSystemTag(String p_aaSystemTag) {
		aaSystemTag = p_aaSystemTag;
	}

	public String getButtonAction() {
		return buttonAction;
	}

	public void setButtonAction(String x_buttonAction) {
		buttonAction = x_buttonAction;
	}

	/**
	 * Returns the pools ordered: root pool first, then the others sorted
	 * by name and UUID, then the legacy pool.
	 */
	public ArrayList<StructurePool> getPoolList() {
		
		// Create an arraylist to returned sorted
		ArrayList<StructurePool> a_entries = new ArrayList<StructurePool>();
		
		// Create a hashtable to hold nonspecial entries
		Hashtable<String,StructurePool> poolMap = new Hashtable<String,StructurePool>();
		
		// Create a single reference for legacy pool.
		StructurePool legacyPool = null;
		
		// Add the pools to the hashtable
		Iterator<StructurePool> iterator = poolList.iterator();
		while(iterator.hasNext()) {
			StructurePool pool = iterator.next();
			
			// A pool named C.SYSTEM_VG goes straight into the result, so it comes before every
			// sorted entry; several such pools would all be placed first in encounter order.
			if(pool.getPoolName().equals( C.SYSTEM_VG ) == true) {
				
				a_entries.add( pool );
				
			} else if(pool.getPoolName().equals( C.LEGACY_POOL ) == true) {
				
				// should never have more than one legacy
				// defined
				if(legacyPool != null) {
					
					// A second legacy pool replaces the first, so only the last one seen is
					// returned.
					logger.error( "More than one legacy" );
					
				}
				legacyPool = pool;
				
			} else {
				
				// The key joins name and UUID, so pools sharing a name but differing in UUID are
				// both kept and sort by name first; a repeated name and UUID pair keeps only the
				// later pool.
				poolMap.put( pool.getPoolName() + pool.getPoolUuid(), pool );

			}
		}
		
		// Get the elements and sort on pool name
		Vector<String> sortedKeys = new Vector<String>(poolMap.keySet());
		// Natural String order is case-sensitive, so a pool "Zeta" sorts before "alpha".
		Collections.sort( sortedKeys );
		Enumeration elements = sortedKeys.elements();
		
		while(elements.hasMoreElements() == true) {
			
			String s_key = (String)elements.nextElement();
			StructurePool a_entry = poolMap.get(s_key);
			a_entries.add( a_entry );
			
		}
		
		if(legacyPool != null) {
			a_entries.add( legacyPool );
		}
		
		return a_entries;
	}

	/**
	 * Counts the raw list, so this can exceed getPoolList().size() when legacy or duplicate-key
	 * pools are dropped there.
	 */
	public int getPoolListSize() {
		return poolList.size();
	}
	
	public void setPoolList(ArrayList<StructurePool> poolList_) {
		poolList = poolList_;
	}

	public ArrayList<StructureVolume> getVolumeList() {
		
		return volumeList;
	}

	public int getVolumeListSize() {
		return volumeList.size();
	}

	public void setVolumeList(ArrayList<StructureVolume> volumeList_) {
		
		volumeList = volumeList_;
	}

	/**
	 * @return the errorMessages
	 */
	public ActionMessages getErrorMessages() {
	
		// Created lazily, so this getter never returns null and reset can clear it
		// unconditionally.
		if(errorMessages == null) {
			errorMessages = new ActionMessages();
		}
		
		return errorMessages;
	}

	/**
	 * @param errorMessages the errorMessages to set
	 */
	public void setErrorMessages(ActionMessages errorMessages) {
	
		this.errorMessages = errorMessages;
	}
	/**
	 * @return the warningMessages
	 */
	public ActionMessages getWarningMessages() {
	
		// Unlike getErrorMessages, this can return null when nothing has been set.
		return warningMessages;
	}

	/**
	 * @param warningMessages the warningMessages to set
	 */
	public void setWarningMessages(ActionMessages warningMessages) {
	
		this.warningMessages = warningMessages;
	}
	
	/**
	 * @return the maxVolumes
	 */
	public int getMaxVolumes() {
		return maxVolumes;
	}
	
	/**
	 * @param maxVolumes the maxVolumes to set
	 */
	public void setMaxVolumes(int maxVolumes) {
		this.maxVolumes = maxVolumes;
	}
	
	/**
	 * @return the maxSysVolumes
	 */
	public int getMaxSysVolumes() {
		return maxSysVolumes;
	}
	
	/**
	 * @param maxSysVolumes the maxSysVolumes to set
	 */
	public void setMaxSysVolumes(int maxSysVolumes) {
		this.maxSysVolumes = maxSysVolumes;
	}

	public String getTab() {
		
		// Default to user tab if not set
		if ((tab == null) || (tab.trim().length() < 1)) {
			return "user";
		} else {
			return this.tab;
		}
	}
	
	/**
	 * @param tab the tab to set
	 */
	public void setTab(String tab) {
		this.tab = tab;
	}
	
	/**
	 * Get pool and volume
	 * aaSysPoolName is only for INAS
	 * @param request
	 * @return always null
	 */
	public String doGetPoolAndVolumeFromSysman(HttpServletRequest request) {
		
		HttpSession session = request.getSession(true);
		
  		CreateStorXMLCmds xmc = new CreateStorXMLCmds();
  		ParseStorXMLResponse parseStorXML = new ParseStorXMLResponse();
		Document  responseDoc = null;
		Document  commandDoc = null;
  		Sock soc = new Sock();

		// Get session token.
  		String sToken = (String)session.getAttribute("loginname");

        commandDoc = xmc.cmdStorageGetVGLVList(sToken);
        
  		// Send the command
  		responseDoc = soc.sendDoc(commandDoc);
  		
		// Both lists are cleared before the reply is checked, so a null reply leaves them empty
		// rather than holding data from a previous call.
		this.poolList.clear();
		this.volumeList.clear();

  		if (responseDoc != null)
  		{	
  			// On failure, retry once by running the command locally.
  			int retry = 2;
  			// Trace: retry starts at 2 for the socket reply; a failed reply with retry 2 runs the
  			// local command, parses its output, decrements retry to 1 and loops; a second failure
  			// with retry 1 stores the err_msg texts and stops. An exception while running or
  			// parsing leaves the loop with no messages set.
  			while(retry > 0) 
  			{
		        Element slaveRoot = responseDoc.getRootElement();
		        logger.debug("root element:" + slaveRoot.toString());
	        	if (parseStorXML.isCommandOK(slaveRoot))
	        	{
	        		logger.debug(">>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>");

	            	if (Sess.isINAS(request)) { 
	            		// On INAS the system maximum is first set from AAVolMgt, so the per-pool
	            		// counts below can only raise it.
	            		this.setMaxSysVolumes(AAVolMgt.getAASysVolNum());
	            	}
	
	        		List vgNodes = slaveRoot.getChildren("vg");
	        		
	        		Iterator iterPool = vgNodes.iterator();
	        		while (iterPool.hasNext())
	        		{
	        			// Get the pool element.
	        			Element elPool = (Element)iterPool.next();
	        			
	        			StructurePool pool = parseStorXML.parsePool( elPool );

	        			poolList.add(pool);
	
	        			List lvNodes = elPool.getChildren("lv");
	        			
	        			Iterator iterVolume = lvNodes.iterator();
	        			
	        			// Counts the volumes of this pool only; on INAS, system volumes outside
	        			// dbuffer and backup pools are left out.
	        			int volumeNum = 0;
	        			
	        			while (iterVolume.hasNext()) {
	        				// Get the volume element
	        				Element elVolume = (Element)iterVolume.next();
	        				
	        				// Get the volume elements
	        				StructureVolume volume = parseStorXML.parseVolume( elVolume );
	        				
	        				volume.setVolumePoolName(pool.getPoolName());
	        				volume.setVolumePoolUuid(pool.getPoolUuid());
	        				
	        				volumeList.add( volume );
	
	            			if (Sess.isINAS(request)) { 
	            				// INAS: count only volumes that are not system volumes
	            				String aaSysVolName = volume.getVolumeName();
	            				// A volume AAVolMgt marks as a system volume, in a pool whose name
	            				// contains neither C.SYSTEM_DBUFFER nor C.SYSTEM_BACKUP, records
	            				// its pool name in the form and the session and is not counted.
	            				if (AAVolMgt.isAASysVol(aaSysVolName, volume.getVolumePoolName()) && !pool.getPoolName().contains(C.SYSTEM_DBUFFER) && !pool.getPoolName().contains(C.SYSTEM_BACKUP))
	            				{
		            				// get INAS system pool name.
		            				String aaSysPoolName = pool.getPoolName();
		            				setAaSystemVolumeName(aaSysPoolName);
		            				session.setAttribute("aaSysPoolName", aaSysPoolName);
	            				}
	            				else
	            				{
	            					volumeNum++;
	            				}
	            			}
	            			else
	            			{
	            				volumeNum++;
	            			}
	        			}
	        			String currPoolName = pool.getPoolName();
	            		// Example: C.SYSTEM_VG with 2 counted volumes and pools A with 3 and B
	            		// with 5 leave maxSysVolumes at least 2 and maxVolumes at least 5.
	            		if (currPoolName.equals(C.SYSTEM_VG))
	            		{
	            			if (volumeNum > this.getMaxSysVolumes()) {
	            				this.setMaxSysVolumes(volumeNum);
	            			}
	            		}
	            		else
	            		{
	            			if (volumeNum > this.getMaxVolumes()) {
	            				this.setMaxVolumes(volumeNum);
	            			}
	            		}
	        		}
	        		// Tag is "0" if a pool named "VG2" exists, otherwise "1"
	        		setAaSystemTag("1");
	        		for (int i = 0; i < poolList.size(); i++)
	        		{
	        			String poolName = poolList.get(i).getPoolName();
	        			// The match ignores case, and the first match ends the search.
	        			if (C.SYSTEM_POOL2.equalsIgnoreCase(poolName)) {
	        				setAaSystemTag("0");
	        				break;
	        			}
	        		}
	        		logger.debug("<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<");
	        		// Success ends the retry loop.
	        		break;	
	        	}
	        	else
	        	{
	        	    // retry differs from 2 only after the local command has run, so this is the
	        	    // second failure.
	        	    if (retry != 2)
	        	    {
	        	    	// Get all the return error messages.
	        	    	List errorNodes = slaveRoot.getChildren("err_msg");
	        	    	Iterator iterErr = errorNodes.iterator();
	    				ActionMessages errMessage = new ActionMessages();
	    				while (iterErr.hasNext())
	    				{
                			Element errMsg = (Element)iterErr.next();
                			errMessage.add(org.apache.struts.action.ActionMessages.GLOBAL_MESSAGE, 
                						   new ActionMessage("system.error", errMsg.getText()));
	    				}
	    				// Replaces any earlier messages; on success the error messages are left
	    				// untouched.
	    				setErrorMessages(errMessage);
		            	break;	        	    	
	        	    }
	        	    else
	        	    {
	        	    	responseDoc = null;
						logger.info("/bin/SYS_StorageGetVGLVList failed. Retrying...");
	        	    	String cmdOutput = "";
	            	    // Output lines are joined without separators before parsing, so line
	            	    // breaks in the command's XML are dropped.
	            	    String [] cmd = {"/bin/sh", "-c", "/bin/SYS_StorageGetVGLVList"};
						Process p = null;
						BufferedReader br = null;
						try {
		            	    p = Runtime.getRuntime().exec(cmd);

		            	    br = new BufferedReader(new InputStreamReader(p.getInputStream()));
		
		            	    String line;
		            	    while ((line = br.readLine()) != null)
		            	    {
                				cmdOutput += line;            	        	    	
		            	    }
		            	    // Wait for the process to exit.
		            	    p.waitFor();
                			p.destroy();
		            	    SAXBuilder saxBuilder = new SAXBuilder();
		            	    responseDoc = saxBuilder.build(new StringReader(cmdOutput));
		            	    retry--;
	                    } catch (Exception ex) {
	                		responseDoc = null;
	                		logger.info("/bin/SYS_StorageGetVGLVList : Command failed to execute.");
	                        break;
	                    } finally {
	                    	// Runs on every path, so the reader is closed and the process
	                    	// destroyed even after an exception.
	                    	if (br != null) {
	                    		try { br.close(); } catch (java.io.IOException e) { }
	                    	}
	                    	if (p != null) {
	                    		p.destroy();
	                    	}
	                    }
	        	    }
	        	}
  			}
  		}
  		// Sorting runs on every path, including failures where the list is empty.
  		Comparator<StructureVolume> comp = new VolumesComparator();
  		java.util.Collections.sort(this.volumeList, comp);
  		logger.debug("StorageGetVGLVList command completed");
		logger.debug("------------------------------");
		logger.debug("pool list size" + this.poolList.size());
		logger.debug("volume list size" + this.volumeList.size());
		logger.debug("------------------------------");
		return null;
	}

	/**
	 * Reset the button action and clear the messages.
	 * @param mapping
	 * @param request
	 */
	public void reset(ActionMapping mapping, HttpServletRequest request) {
		setButtonAction( "" );
		// Each reset also drops the "isSSM" session attribute.
		request.getSession().removeAttribute("isSSM");
		if(getErrorMessages() != null) {
			getErrorMessages().clear();
		}
		if(getWarningMessages() != null) {
			getWarningMessages().clear();
		}
	}
	
	/**
	 * No validation is done; always returns an empty error set.
	 * @param mapping
	 * @param request
	 * @return
	 */
	public ActionErrors validate(ActionMapping mapping, HttpServletRequest request) {
		// An empty set lets Struts go on to the action.
		ActionErrors errors = new ActionErrors();
		return errors;
	}

	public String getVgUpdate() {
		return vgUpdate;
	}

	public void setVgUpdate(String vgUpdate_) {
		vgUpdate = vgUpdate_;
	}
}
