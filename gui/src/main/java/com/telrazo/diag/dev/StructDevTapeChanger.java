/*
 * Models a tape changer (library) for the web GUI and fills it from the XML reply of the
 * StorageGetTapeChanger backend command. doGetTapeChanger sends the command, using the session's
 * login name as the token. It passes the reply root to doGetTapeChangerDetails, which builds a new
 * instance with hardware info, slot-license fields, per-slot objects and slot status counts. The
 * result is then cached in this instance's table, keyed by device name. The backend name "L10" is
 * shown as "NA-S10" and translated back when the command is issued, while the raw name goes into
 * session state through Sess. doSetSlotLicense sends a license key for a SCSI address and reports
 * errors through a caller-supplied buffer; the remaining fields back form input and confirmation
 * flags.
 */
package com.telrazo.diag.dev;

import com.telrazo.utils.Debug;
import com.telrazo.utils.Sess;
import com.telrazo.utils.cmd.XMLCommandUtils;

import java.util.ArrayList;
import java.util.Hashtable;
import java.util.List;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpSession;

import org.apache.commons.lang.StringUtils;
import org.jdom.Element;

/**
 * Inherits from the slot form bean, so it is itself a Struts form; its own getStatus and setStatus
 * override the superclass pair, so the changer status lives in s_status here and never touches the
 * slot status field.
 */
public class StructDevTapeChanger extends StructDevTapeChangerSlot {

	// SCSI bus ID
	private String s_bus_id = null;
	private String s_name = null;
	private String s_type = null;
	private String s_dev_id = null;
	// device name, e.g. sg0
	private String s_dev_name = null;
	
	private String s_scsi_addr = null;
	
	private String s_status = null;

	/**
	 * Slot licensing support flag; it stays "0" unless the reply's supported element is exactly
	 * "1".
	 */
	private String s_supportlic = "0";
	
	/**
	 * The three parts of a nine-character license key, filled only when the key has exactly that
	 * length.
	 */
	private String s_lic_key_p1 = null;
	private String s_lic_key_p2 = null;
	private String s_lic_key_p3 = null;
	
	/**
	 * Set from media_in_unlicensed_slot; s_valid_key starts at "1" and is forced to "0" when the
	 * reply carries an empty key.
	 */
	private String s_mid_unlic = "0";
	private String s_valid_key = "1";

	// General HW info
	private String s_model = null;
	private String s_vendor = null;
	private String s_serial = null;
	private String s_scsi_ver = null;
	
	/**
	 * Filled by doGetTapeChangerDetails; the total counts only slots with status 0, 1 or 2, so it
	 * can be lower than slots.size().
	 */
	private int n_slots_total = 0;
	private int n_slots_empty = 0;
	private int n_slots_full = 0;
	private int n_slots_loaded = 0;
	
	private ArrayList<StructDevTapeChangerSlot> slots = new ArrayList<StructDevTapeChangerSlot>();

	// tape changers keyed by device name
	private Hashtable<String, StructDevTapeChanger> ht_tapes = new Hashtable<String, StructDevTapeChanger>();

	private String s_firmware = null;
	
	
	private int maxRecallDrives;
	
	private String curRecallDrives;
	
	private String oldRecallDrives;
	
	private boolean warningConfirm;
	
	public int getMaxRecallDrives() {
		return maxRecallDrives;
	}
	public void setMaxRecallDrives(int maxRecallDrives) {
		this.maxRecallDrives = maxRecallDrives;
	}
	
	public String getCurRecallDrives() {
		return curRecallDrives;
	}
	public void setCurRecallDrives(String curRecallDrives) {
		this.curRecallDrives = curRecallDrives;
	}
	
	public String getOldRecallDrives() {
		return oldRecallDrives;
	}
	public void setOldRecallDrives(String oldRecallDrives) {
		this.oldRecallDrives = oldRecallDrives;
	}
	
	public boolean getWarningConfirm() {
		return warningConfirm;
	}
	public void setWarningConfirm(boolean warningConfirm) {
		this.warningConfirm = warningConfirm;
	}
	
	// confirmation for slot licensing
	private boolean warningConfirm2;
	
	public boolean getWarningConfirm2() {
		return warningConfirm2;
	}
	public void setWarningConfirm2(boolean warningConfirm) {
		this.warningConfirm2 = warningConfirm;
	}
	
	public void clearAllHts() {
		this.ht_tapes.clear();
	}
	
	public void pushTape(String devName, StructDevTapeChanger xTape) {
		ht_tapes.put(devName, xTape);
	}
	
	/**
	 * Returns the live table, not a copy, so callers see later pushes and their changes affect
	 * this cache.
	 */
	public Hashtable<String, StructDevTapeChanger> pullTapes() {
		return ht_tapes;
	}
	
	public String getBusid() {
		return s_bus_id;
	}
	
	public String getName() {
		return s_name;
	}
	
	public String getType() {
		return s_type;
	}
	
	public String getDevid() {
		return s_dev_id;
	}
	
	public String getDevname() {
		return s_dev_name;
	}
	
	public String getScsiaddr() {
		return s_scsi_addr;
	}
	
	public String getFirmware() {
		return s_firmware;
	}
	
	public String getModel() {
		return s_model;
	}
	
	public int getSlotstotal() {
		return n_slots_total;
	}
	
	public int getSlotsempty() {
		return n_slots_empty;
	}
	
	public int getSlotsfull() {
		return n_slots_full;
	}
	
	public int getSlotsloaded() {
		return n_slots_loaded;
	}
	
	public String getVendor() {
		return s_vendor;
	}
	
	public ArrayList<StructDevTapeChangerSlot> getSlots() {
		return slots;
	}
	
	public String getSerial() {
		return s_serial;
	}
	
	@Override
	public String getStatus() {
		return s_status;
	}
	
	public String getScsiver() {
		return s_scsi_ver;
	}
	
	// setter methods
	public void setBusid(String busId) {
		this.s_bus_id = busId;
	}
	
	public void setName(String name) {
		this.s_name = name;
	}
	
	public void setType(String type) {
		this.s_type = type;
	}
	
	public void setDevid(String devId) {
		this.s_dev_id = devId;
	}
	
	public void setDevname(String devName) {
		this.s_dev_name = devName;
	}
	
	public void setModel(String model) {
		this.s_model = model;
	}
	
	public void setVendor(String vendor) {
		this.s_vendor = vendor;
	}
	
	public void setSlots(ArrayList<StructDevTapeChangerSlot> slots) {
		this.slots = slots;
	}
	
	public void setSerial(String serial) {
		this.s_serial = serial;
	}
	
	public void setSlotstotal(int total) {
		this.n_slots_total = total;
	}
	
	public void setSlotsempty(int empty) {
		this.n_slots_empty = empty;
	}
	
	public void setSlotsfull(int full) {
		this.n_slots_full = full;
	}
	
	public void setSlotsloaded(int loaded) {
		this.n_slots_loaded = loaded;
	}
	
	public void setScsiaddr(String scsiAddr) {
		this.s_scsi_addr = scsiAddr;
	}
	
	public void setFirmware(String firmware) {
		this.s_firmware = firmware;
	}
	
	@Override
	public void setStatus(String status) {
		this.s_status = status;
	}
	
	public void setScsiver(String scsiVer) {
		this.s_scsi_ver = scsiVer;
	}
	
	/**
	 * For testing only
	 */
	private String stubTapeChanger1() {
		String s = "";

		s += "<cmd id=\"StorageGetTapeChanger\"><token>admin</token><dev>sg0</dev></cmd>";
		// The reply shows the element layout doGetTapeChangerDetails reads; parsed, its slots give
		// total 8, loaded 1, full 1, empty 6.
		s += "<cmd_response id=\"StorageGetTapeChanger\"><cmd_status>1</cmd_status>"
		   + "<dev>sg0</dev>" 
		   + "<scsi_addr>0:0:2:0</scsi_addr>"
		   + "<status>0</status>"
		   + "<hw_info><vendor>TANDBERG</vendor><model>SLR AUTOLOADER</model><serial>45533s336453gf</serial><scsi_ver>2</scsi_ver></hw_info>"
		   + "<slot><id>1</id><status>2</status></slot>"
		   + "<slot><id>2</id><status>1</status></slot>"
		   + "<slot><id>3</id><status>0</status></slot>"
		   + "<slot><id>4</id><status>0</status></slot>"
		   + "<slot><id>5</id><status>0</status></slot>"
		   + "<slot><id>6</id><status>0</status></slot>"
		   + "<slot><id>7</id><status>0</status></slot>"
		   + "<slot><id>8</id><status>0</status></slot>"
		   + "</cmd_response>";
		return s;
	}
	
	/**
	 * Handle response to command cmd_StorageGetTapechanger
	 * 
	 * @param dn
	 * @return StructDevTapeChanger
	 */
	public StructDevTapeChanger doGetTapeChangerDetails(Element dn) {
		// Builds a fresh object rather than filling this one; a null element yields an object
		// holding only the field defaults.
		StructDevTapeChanger xTC = new StructDevTapeChanger();
		String s;
		
		if (dn == null) {
			return xTC;
		}
		
		s = dn.getChildTextTrim("status");
		if (s != null) {
			xTC.setStatus(s);
		}
		
		// check if library name is L10
		s = dn.getChildTextTrim("dev");
		if (s != null) {
			// The stored device name is mapped for display, but Sess.setLibName below still
			// receives the raw reply value.
			if (StringUtils.equalsIgnoreCase(s, "L10")) {				
				xTC.setDevname("NA-S10");
			}
			else {
				xTC.setDevname(s);
			}
			Sess.setLibName(s);
		}
		
		s = dn.getChildTextTrim("scsi_addr");
		if (s != null) {
			xTC.setScsiaddr(s);
			// remember the address of the L10 library
			if (StringUtils.equalsIgnoreCase(Sess.getLibName(), "L10")) {
				Sess.l10IP = s;
			}
		}
		
		Element slotLicense = dn.getChild("slot_license");
		if(slotLicense != null){
			String scs = slotLicense.getChildTextTrim("supported");
			if (scs != null) {
				// Any value other than "1" leaves the default "0".
				if(scs.equals("1")) {
					xTC.setS_supportlic(scs);
				}
			}
			
			String validKey = slotLicense.getChildTextTrim("is_key_valid");
			if (validKey != null) {
				xTC.setS_valid_key(validKey);
			}
			
			String license = slotLicense.getChildTextTrim("license_key");
			if (license != null) {
				// Example: "ABC123XYZ" splits into "ABC", "123" and "XYZ"; keys of other lengths
				// leave all three parts null.
				if(license.length() == 9){
					xTC.setS_lic_key_p1(license.substring(0, 3));
					xTC.setS_lic_key_p2(license.substring(3, 6));
					xTC.setS_lic_key_p3(license.substring(6));
				}
			}
			
			if(license != null){
				// Runs after is_key_valid is read, so an empty key forces "0" even when the reply
				// claimed a valid key.
				if(license.length() == 0){
					xTC.setS_valid_key("0");
				}
			}
			
			String mid = slotLicense.getChildTextTrim("media_in_unlicensed_slot");
			if (mid != null) {
				xTC.setS_mid_unlic(mid);
			}
		}
		
		// Hardware fields are set only when hw_info is present, and each missing child leaves its
		// field null.
		Element hwInfo = dn.getChild("hw_info");
		if(hwInfo != null){

			s = hwInfo.getChildTextTrim("vendor");
			if (s != null) {
				xTC.setVendor(s);
			}
	
			s = hwInfo.getChildTextTrim("model");
			
			// check if model is L10
			if (s != null) {
				// Same L10 to NA-S10 display mapping as for the device name.
				if (StringUtils.equalsIgnoreCase(s, "L10")) {
					xTC.setModel("NA-S10");
				}
				else {
					xTC.setModel(s);
				}
			}
	
			s = hwInfo.getChildTextTrim("serial");
			if (s != null) {
				xTC.setSerial(s);
			}
	
			s = hwInfo.getChildTextTrim("scsi_ver");
			if (s != null) {
				xTC.setScsiver(s);
			}
		}
		
		// Slots (children named 'slot')
		List slots = dn.getChildren("slot");
		// With no slot children it returns before the counts are set, so all four stay 0.
		if (!XMLCommandUtils.elementsNotEmpty(slots)) {
			//nothing to loop through so exit
			return xTC;
		}
		
		int nSlotsTotal = 0;
		int nSlotsEmpty = 0;
		int nSlotsFull = 0;
		int nSlotsLoaded = 0;
		
		String sStatus = null;
		for (int m = 0; m < slots.size(); m++) {
			
			Element slot = (Element) slots.get(m);
			
			StructDevTapeChangerSlot xTCS = new StructDevTapeChangerSlot();
			
			String value = slot.getChildTextTrim("id");
			if (value != null) {
				xTCS.setId(value);
			}
			value = slot.getChildTextTrim("status");
			if (value != null) {
				xTCS.setStatus(value);
				
				// sStatus is declared outside the loop, so for a slot without a status the debug
				// line logs the previous slot's value.
				sStatus = value;
				// 0 = Empty, 1= Full 2=Loaded
				if (sStatus.equalsIgnoreCase("0")) {
					nSlotsTotal++;
					nSlotsEmpty++;
					
				}
				else if (sStatus.equalsIgnoreCase("1")) {
					nSlotsTotal++;
					nSlotsFull++;
				}
				else if (sStatus.equalsIgnoreCase("2")) {
					nSlotsTotal++;
					nSlotsLoaded++;
				}
			}

			value = slot.getChildTextTrim("tape_header");
			if (value != null) {
				xTCS.setTapeheader(value);
			}
			// Every slot is appended, counted or not, directly to the new object's list.
			xTC.slots.add(xTCS);			
			
			Debug.d("found slot id=" + xTCS.getId() + " status=" + sStatus + " total=" + nSlotsTotal);
		}
		xTC.setSlotstotal(nSlotsTotal);
		xTC.setSlotsempty(nSlotsEmpty);
		xTC.setSlotsfull(nSlotsFull);
		xTC.setSlotsloaded(nSlotsLoaded);
	
		return xTC;
	}
	
	/**
	 * Do StorageGetTapeChanger and handle results.
	 * if the discovery was successful, the response is stored as a StructDevTapeChanger in a hashtable keyed on the device name (ie sg0).
	 * 
	 * @param request
	 * @param name
	 * @return StructDevTapeChanger
	 */
	public StructDevTapeChanger doGetTapeChanger(HttpServletRequest request, String name) {
		
		HttpSession session = request.getSession(true);
		// The login name kept in the session is the command token; getSession(true) creates a
		// session if none exists, and then the token is null.
		String sToken = (String) session.getAttribute("loginname");
		
		Element root = null;
		Class[] types = null;
		Object[] params = null;
		
		// pass library name to get tape changer
		types = new Class[] {String.class, String.class};
		
		// Reverses the display mapping so the backend receives its own name, L10.
		if(StringUtils.equalsIgnoreCase(name, "NA-S10")){
			params = new Object[] {sToken, "L10"};
		}
		else {
			params = new Object[] {sToken, name};
		}
		
		root = XMLCommandUtils.commandCaller("cmdStorageGetTapeChanger", types, params);
		// On a failed command the method returns null and leaves the cache unchanged.
		if (!XMLCommandUtils.isCommandOK(root)) {
			return null;
		}

		StructDevTapeChanger xTC = new StructDevTapeChanger();
		xTC = doGetTapeChangerDetails(root);
		// The key is the parsed device name, so an L10 library is cached under NA-S10.
		pushTape(xTC.getDevname(), xTC); // add to my hashtable
		
		
		return xTC;
	}
	/**
	 * Sends a license key for the changer at scsi_addr. On failure it appends the parsed error to
	 * status and returns 0. On success it returns 1 but still appends any non-empty err_msg from
	 * the reply, so callers must check status as well as the return value.
	 */
	public int doSetSlotLicense(HttpServletRequest request, String scsi_addr, String license_key, StringBuilder status) {
			
		HttpSession session = request.getSession(true);
		String sToken = (String) session.getAttribute("loginname");
		
		Class[] types = new Class[] {String.class, String.class, String.class};
		Object[] params = new Object[] {sToken, scsi_addr, license_key};
			
		Element root = XMLCommandUtils.commandCaller("cmdStorageSetSlotLicense", types, params);
		if (!XMLCommandUtils.isCommandOK(root)) {
			status.append(XMLCommandUtils.parseCommandError(root));
			return 0;
		}
		
		Element elError = root.getChild("err_msg");
		if (elError != null) {
			String msg = elError.getTextTrim();
					
			if (msg.length() > 0) status.append(msg);
		}
		return 1;
	}

	public String getS_lic_key_p1() {
		return s_lic_key_p1;
	}

	public void setS_lic_key_p1(String s_lic_key_p1) {
		this.s_lic_key_p1 = s_lic_key_p1;
	}

	public String getS_lic_key_p2() {
		return s_lic_key_p2;
	}

	public void setS_lic_key_p2(String s_lic_key_p2) {
		this.s_lic_key_p2 = s_lic_key_p2;
	}

	public String getS_lic_key_p3() {
		return s_lic_key_p3;
	}

	public void setS_lic_key_p3(String s_lic_key_p3) {
		this.s_lic_key_p3 = s_lic_key_p3;
	}

	public String getS_mid_unlic() {
		return s_mid_unlic;
	}

	public void setS_mid_unlic(String s_mid_unlic) {
		this.s_mid_unlic = s_mid_unlic;
	}

	public String getS_supportlic() {
		return s_supportlic;
	}

	public void setS_supportlic(String s_supportlic) {
		this.s_supportlic = s_supportlic;
	}
	
	private String oldSlotLicense = "";

	// confirmation for clearing the key
	private boolean warningConfirm3 = false;
	
	public String getOldSlotLicense() {
		return oldSlotLicense;
	}
	public void setOldSlotLicense(String oldSlotLicense) {
		this.oldSlotLicense = oldSlotLicense;
	}
	
	public boolean isWarningConfirm3() {
		return warningConfirm3;
	}
	public void setWarningConfirm3(boolean warningConfirm3) {
		this.warningConfirm3 = warningConfirm3;
	}

	public String getS_valid_key() {
		return s_valid_key;
	}

	public void setS_valid_key(String s_valid_key) {
		this.s_valid_key = s_valid_key;
	}
	
	private String multLibrary;
	private String oldMultLibrary;
	
	public void setMultLibrary(String multLibrary) {
		this.multLibrary = multLibrary;
	}
	public String getMultLibrary() {
		return multLibrary;
	}
	public void setOldMultLibrary(String oldMultLibrary) {
		this.oldMultLibrary = oldMultLibrary;
	}
	public String getOldMultLibrary() {
		return oldMultLibrary;
	}
	
	private int libraryTag;
	public void setLibraryTag(int libraryTag) {
		this.libraryTag = libraryTag;
	}
	
	public int getLibraryTag() {
		return libraryTag;
	}
	
}
