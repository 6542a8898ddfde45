/*
 * Holds the state of the Netvault settings page as a Struts form bean and fetches that state from
 * the backend for the session's login token. The get* command methods call
 * XMLCommandUtils.commandCaller, copy one child element into a field on success and return error
 * text otherwise (null means success). The do* methods build a command document with
 * CreateServXMLCmds, send it through Sock, then fill the volume list and current database fields
 * or append each err_msg text to errorMessages. reset clears passwords and messages between
 * requests, and validate never reports errors.
 */
package com.telrazo.netvault;

import com.telrazo.service.CreateServXMLCmds;
import com.telrazo.storage.ParseStorXMLResponse;
import com.telrazo.storage.StructureVolume;
import com.telrazo.utils.C;
import com.telrazo.utils.Sock;
import com.telrazo.utils.cmd.XMLCommandUtils;
import com.telrazo.utils.tools.Helper;
import com.telrazo.utils.valueobj.Buttons;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.List;
import java.util.Vector;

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
 * Button state comes from Buttons; reset calls resetButtons to clear it.
 */
public class NetvaultForm extends Buttons {
	private static final long serialVersionUID = 1L;
	private String key;
	private String host;
	private String password;
	private String tab;
	private String id;
	private String confirmPassword;
	private String registLink;
	private String currentDb;
	private String currentDbSize;
	private String selectedVolume;
	private String registerInfo;
	/**
	 * doGetNetvaultVolumes clears and refills this list on each call, so it only holds the result
	 * of the latest fetch.
	 */
	private ArrayList <StructureVolume> volumeList = new ArrayList <StructureVolume> ();
	private boolean changeDbConfirm = false;
	/**
	 * The do* methods add backend error texts here and never clear them; only reset empties it, so
	 * messages build up until the next request.
	 */
	private ActionMessages errorMessages = new ActionMessages();
	private Logger logger = Logger.getLogger(NetvaultForm.class.getName());

	public ActionMessages getErrorMessages() {
		return errorMessages;
	}

	public void setErrorMessages(ActionMessages msg) {
		this.errorMessages = msg;
	}
	
	public String getRegisterInfo() {
	    return registerInfo;
	}
	
	public void setRegisterInfo(String value) {
	    registerInfo = value;
	}

	public ArrayList <StructureVolume> getVolumeList() {
		return volumeList;
	}

	public void setVolumeList(ArrayList <StructureVolume> list) {
		volumeList = list;
	}

	/**
	 * A null or empty link shows as "unknown", so a page can display it without a null check.
	 */
	public String getRegistLink() {
		if (registLink != null && registLink.length() > 0)
			return registLink;
		return "unknown";
	}

	public void setRegistLink(String value) {
		registLink = value;
	}

	public String getKey() {
		return key;
	}

	public void setKey(String value) {
		key = value;
	}

	public String getHost() {
		return host;
	}

	public void setHost(String value) {
		host = value;
	}

	public String getPassword() {
		return password;
	}

	public void setPassword(String value) {
		password = value;
	}

	public String getConfirmPassword() {
		return confirmPassword;
	}

	public void setConfirmPassword(String value) {
		confirmPassword = value;
	}

	public String getTab() {
		return tab;
	}

	public void setTab(String value) {
		tab = value;
	}

	public String getId() {
		return id;
	}

	public void setId(String value) {
		id = value;
	}
	
	/**
	 * Starts at "0"; nothing in this class changes it except the setter.
	 */
	private String serviceStatus = "0";
	private boolean stopConfirm = false;
	
	public String getServiceStatus() {
	    return serviceStatus; 	    
	}
	
	public void setServiceStatus(String value) {
	    serviceStatus = value;
	}
	
    public boolean isStopConfirm() {
        return stopConfirm;
    }

    public void setStopConfirm(boolean value) {
        stopConfirm = value;
    }

	/**
	 * Blank values count as missing after trim, e.g. "  " gives "Missing!". doGetNetvaultVolumes
	 * sets this to "" first, so a failed fetch also shows "Missing!".
	 */
	public String getCurrentDb() {
		if (currentDb != null && currentDb.trim().length() >= 1)
			return currentDb;
		return "Missing!";
	}

	public void setCurrentDb(String value) {
	    this.currentDb = value;
	}
	
	/**
	 * A size is shown only when a current database is known, so a size left over without a
	 * database still shows "Missing!". The raw value is passed through Helper.bytes2Gb.
	 */
	public String getCurrentDbSize() {
		if (!getCurrentDb().equals("Missing!") && currentDbSize != null && currentDbSize.trim().length() >= 1)
			return Helper.bytes2Gb(currentDbSize);
		return "Missing!";
	}

	public void setCurrentDbSize(String value) {
	    this.currentDbSize = value;
	}

    public String getSelectedVolume() {
        return selectedVolume;
    }

    public void setSelectedVolume(String value) {
        this.selectedVolume = value;
    }
	
	public int getVolumeListSize() {
		return volumeList.size();
	}
	
	public boolean isChangeDbConfirm() {
		return changeDbConfirm;
	}
	
	public void setChangeDbConfirm(boolean value) {
		changeDbConfirm = value;
	}

	/**
	 * Scans in list order and returns the pool uuid of the first volume whose name matches
	 * exactly, case-sensitively. A null list or no match logs an error and returns "".
	 */
	public String getPoolUuidFromList(String volumeName, ArrayList list) {
		if (list != null) {
			Iterator iterVolume = list.iterator();
			while (iterVolume.hasNext()) {
				StructureVolume volume = (StructureVolume) iterVolume.next();
				if (volume.getVolumeName().equals(volumeName))
					return volume.getVolumePoolUuid();
			}
		}
		logger.error("no match pool uuid found");
		return "";
	}

	/**
	 * Sort volume list by volume name/uuid in alphabetical order, volumes named
	 * .SNAZ_ROOT_LV on the top
	 * 
	 * @param volumeList
	 *            volume list
	 */
	public ArrayList <StructureVolume> sortVolumeList(ArrayList volumeList) {
		// Volumes named C.SYSTEM_LV go first, in the order they appear in the input, and are never
		// sorted.
		ArrayList <StructureVolume>a_entries = new ArrayList <StructureVolume>();
		Hashtable <String, StructureVolume> ht = new Hashtable <String, StructureVolume>();
		Iterator iterator = volumeList.iterator();
		while (iterator.hasNext()) {
			StructureVolume volume = (StructureVolume) iterator.next();
			// Other volumes are keyed by name plus pool uuid, so the same name in two pools stays
			// as two entries. A later volume with an identical key replaces an earlier one.
			if (volume.getVolumeName().equals(C.SYSTEM_LV))
				a_entries.add(volume);
			else
				ht.put(volume.getVolumeName() + volume.getVolumePoolUuid(),
						volume);
		}

		Vector<String> vector = new Vector<String>(ht.keySet());
		// String sort is case-sensitive, so uppercase sorts before lowercase. For example, keys
		// "dataP1" and "backupP2" come out as backupP2, then dataP1.
		Collections.sort(vector);
		Enumeration <String>en = vector.elements();

		while (en.hasMoreElements()) {
			String s_key = en.nextElement();
			a_entries.add(ht.get(s_key));
		}
		return a_entries;
	}

	/***
	 * Call stored command to get registration link
	 * @param request HttpServletRequest
	 * @return if command status not null, then an error happens
	 */
    public String getRegisterFromCommand(HttpServletRequest request) {
        // getSession(true) creates a session if there is none, in which case loginname is absent
        // and a null token is sent.
        HttpSession session = request.getSession(true);
        String sToken = (String) session.getAttribute("loginname");
        String status = null;
        Class[] types = { String.class };
        Object[] params = { sToken };
        // The types and params arrays describe a single String argument, the session token, for
        // the named command.
        Element root = XMLCommandUtils.commandCaller("cmdAdminGetSysInfo", types, params);
        // On failure the parsed error text is returned and registLink keeps its previous value.
        if (!XMLCommandUtils.isCommandOK(root)) {
            status = XMLCommandUtils.parseCommandError(root);
        } else {
            Element product = root.getChild("product");
            if (product != null) {
                String subContents = product.getChildTextTrim("reg_link");
                // If product or reg_link is missing, the call still returns null (success) but the
                // link is not updated.
                if (subContents != null) {
                    setRegistLink(subContents);
                }
            }
        }
        return status;
    }
    
    /***
     * Call stored command to get netvault machine ID
     * @param request HttpServletRequest
     * @return if command status not null, then an error happens
     */
    public String getNetvaultMachineID(HttpServletRequest request) {
        HttpSession session = request.getSession(true);
        String sToken = (String) session.getAttribute("loginname");
        String status = null;
        Class[] types = { String.class };
        Object[] params = { sToken };
        Element root = XMLCommandUtils.commandCaller("cmdNetvaultGetMachineID", types, params);
        // On failure the error text is returned and id is left unchanged. A success without an id
        // child also leaves it unchanged.
        if (!XMLCommandUtils.isCommandOK(root)) {
            status = XMLCommandUtils.parseCommandError(root);
        } else {
            String contents = root.getChildTextTrim("id");
            if (contents != null) {
                setId(contents);
            }
        }
        return status;
    }
    
    /***
     * Call stored command to get netvault configuration
     * @param request HttpServletRequest
     * @return if command status not null, then an error happens
     */
    public String getNetvaultConfig(HttpServletRequest request) {
        HttpSession session = request.getSession(true);
        String sToken = (String) session.getAttribute("loginname");
        String status = null;
        Class[] types = { String.class };
        Object[] params = { sToken };
        Element root = XMLCommandUtils.commandCaller("cmdNetvaultGetConfig", types, params);
        // Only host is read from the config reply, and it is set only when the reply is OK and has
        // a host child.
        if (!XMLCommandUtils.isCommandOK(root)) {
            status = XMLCommandUtils.parseCommandError(root);
        } else {
            String contents = root.getChildTextTrim("host");
            if (contents != null) {
                setHost(contents);
            }
        }
        return status;
    }
	
	/**
	 * Get volume list and current database volume
	 */
    public void doGetNetvaultVolumes(HttpServletRequest request) {
        HttpSession session = request.getSession(true);
        CreateServXMLCmds xmc = new CreateServXMLCmds();
        ParseStorXMLResponse parseStorXML = new ParseStorXMLResponse();
	    Document responseDoc=null;
	    Document commandDoc=null;
	    Sock soc=new Sock();
        String sToken = (String)session.getAttribute("loginname");
        commandDoc = xmc.cmdNetvaultGetVolumeList(sToken);
        logger.debug(commandDoc.toString());
        // A null reply means no state is changed apart from the reset below, and no error message
        // is added.
        responseDoc = soc.sendDoc(commandDoc);

        // The list and database fields are cleared before the reply is checked, so a null or
        // failed reply leaves an empty list and "Missing!" getters instead of stale data.
        getVolumeList().clear();
        setCurrentDb("");
        setCurrentDbSize("");

        if (responseDoc != null) {
            Element root=responseDoc.getRootElement();
            logger.debug("root element:"+root.toString());
            if (parseStorXML.isCommandOK(root)) {
            	Element elDbSize = root.getChild("db_size");
            	// The database size comes from the reply root, not from the volume that holds the
            	// database.
            	setCurrentDbSize(elDbSize.getText());
				List volumes = root.getChildren("lv");
				Iterator iterVolume = volumes.iterator();
				while (iterVolume.hasNext()) {
					Element elVolume = (Element) iterVolume.next();
					StructureVolume volume = parseStorXML.parseVolume(elVolume);
					// Each volume parsed here has its status forced to "0", whatever the reply
					// says.
					volume.setVolumeStatus("0");
					// For the database volume, currentDb gets the display value C.SYSTEM_VOLUME
					// when it is the system volume, while selectedVolume always keeps the real
					// name so it matches a list entry. If several volumes are flagged, the last
					// one wins.
					if (volume.isNetvaultDatabase()) {
						if (volume.isSystemVolume())
							setCurrentDb(C.SYSTEM_VOLUME);
						else
							setCurrentDb(volume.getVolumeName());
						setSelectedVolume(volume.getVolumeName());
					}
					getVolumeList().add(volume);
				}
            }
            else
            {
                // Process error messages.
                List errors = root.getChildren("err_msg");
                // Each err_msg element becomes one global message under the key "system.error",
                // with its text as the argument.
                Iterator errIterator = errors.iterator();
                while (errIterator.hasNext()) {
                    Element errMsg = (Element) errIterator.next();
                    getErrorMessages().add(ActionMessages.GLOBAL_MESSAGE,
                            new ActionMessage("system.error", errMsg.getText()));
                }
            }
        }
        logger.debug("NetvaultGetVolumeList command completed");            
    }
    
    /**
     * Get register info
     */    
    public void doGetRegisterInfo(HttpServletRequest request) {
        HttpSession session = request.getSession(true);
        CreateServXMLCmds xmc = new CreateServXMLCmds();
        ParseStorXMLResponse parseStorXML = new ParseStorXMLResponse();
        Document responseDoc=null;
        Document commandDoc=null;
        Sock soc=new Sock();
        String sToken = (String)session.getAttribute("loginname");
        commandDoc = xmc.cmdNetvaultGetRegisterInfo(sToken);
        logger.debug(commandDoc.toString());
        responseDoc = soc.sendDoc(commandDoc);

        if (responseDoc != null) {
            Element root=responseDoc.getRootElement();
            logger.debug("root element:"+root.toString());
            if (parseStorXML.isCommandOK(root)) {
                Element elRegisterInfo = root.getChild("register_info");
                // Only an OK reply updates registerInfo; otherwise the previous value stays.
                setRegisterInfo(elRegisterInfo.getText());
            }
            else
            {
                // Process error messages.
                List errors = root.getChildren("err_msg");
                Iterator errIterator = errors.iterator();
                while (errIterator.hasNext()) {
                    Element errMsg = (Element) errIterator.next();
                    getErrorMessages().add(ActionMessages.GLOBAL_MESSAGE,
                            new ActionMessage("system.error", errMsg.getText()));
                }
            }
        }
        logger.debug("NetvaultGetRegisterInfo command completed");            
    }
    
    /**
     * Set the database volume
     */
    public void doSetVolume(HttpServletRequest request, String volumeName, String poolUuid) {
        HttpSession session = request.getSession(true);
        CreateServXMLCmds xmc = new CreateServXMLCmds();
        ParseStorXMLResponse parseStorXML = new ParseStorXMLResponse();
        Document responseDoc=null;
        Document commandDoc=null;
        Sock soc=new Sock();
        String sToken = (String)session.getAttribute("loginname");
        // A volume is identified by both name and pool uuid, so callers can look up the uuid with
        // getPoolUuidFromList.
        commandDoc = xmc.cmdNetvaultSetVolume(sToken, volumeName, poolUuid);
        logger.debug(commandDoc.toString());
        responseDoc = soc.sendDoc(commandDoc);

        if (responseDoc != null) {
            Element root=responseDoc.getRootElement();
            logger.debug("root element:"+root.toString());
            // A successful reply changes nothing here; currentDb only reflects the new volume
            // after a later doGetNetvaultVolumes.
            if (!parseStorXML.isCommandOK(root))
            {
                // Process error messages.
                List errors = root.getChildren("err_msg");
                Iterator errIterator = errors.iterator();
                while (errIterator.hasNext()) {
                    Element errMsg = (Element) errIterator.next();
                    getErrorMessages().add(ActionMessages.GLOBAL_MESSAGE,
                            new ActionMessage("system.error", errMsg.getText()));
                }
            }
        }
        logger.debug("NetvaultSetVolume command completed");            
    }

	/**
	 * Reset buttons, passwords and error messages.
	 * 
	 * @param mapping
	 *            the mapping used to select this instance
	 * @param request
	 *            the servlet request we are processing
	 */
	public void reset(ActionMapping mapping, HttpServletRequest request) {
		resetButtons();
		// Passwords are cleared on every request, so they are never shown back to the page.
		setPassword(null);
		setConfirmPassword(null);
		// The null check covers a null set through setErrorMessages.
		if (getErrorMessages() != null)
			getErrorMessages().clear();
	}

	/**
	 * Validate the properties that have been sent from the HTTP request, and
	 * return an ActionErrors object that encapsulates any validation errors that
	 * have been found. If no errors are found, return null or an
	 * ActionErrors object with no recorded error messages.
	 * 
	 * @param mapping
	 *            The mapping used to select this instance
	 * @param request
	 *            The servlet request we are processing
	 */
	@Override
	public ActionErrors validate(ActionMapping mapping,
			HttpServletRequest request) {
		// The result is always an empty ActionErrors, so Struts passes every submission on to the
		// action.
		ActionErrors errors = new ActionErrors();
		return errors;
	}
}
