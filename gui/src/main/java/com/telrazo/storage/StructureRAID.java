/*
 * Holds one RAID array's state as strings for a Struts form and turns the raw codes into display
 * text. Setters and assignToThisRAID fill the fields, and resetAllRAIDInfo blanks them. The
 * getters ending in V, getRaidIcon and getRaidUsed derive labels, icon file names and used space
 * from those fields. Display text is looked up for the session locale in the Application message
 * bundle, with built-in English text or file names used when a lookup yields nothing. Sizes, level
 * and status codes are kept as text and parsed only when read, so unparsable input ends in
 * fallback values such as "0", "unknown" or null.
 */
package com.telrazo.storage;

import com.telrazo.utils.C;
import com.telrazo.utils.Sess;
import com.telrazo.utils.tools.Helper;

import java.util.ArrayList;
import java.util.List;

import org.apache.struts.action.ActionForm;
import org.apache.struts.util.MessageResources;

/**
 * Extends the Struts ActionForm so a page can bind request parameters to these bean properties by
 * name; every state field is a String, including numbers and codes.
 */
public class StructureRAID extends ActionForm {

	private static final long serialVersionUID = 1L;

	private String raidDevice;
	/**
	 * Level code; getRaidLevelV maps only "0", "1", "5", "6" and "10", and anything else shows as
	 * unknown.
	 */
	private String raidLevel;
	private String raidLabel;
	private String raidUuid;
	/**
	 * The value "0" marks a data RAID (see isDataRaid), which selects the data icon keys in
	 * getRaidIcon for non-system pools.
	 */
	private String raidType;
	private String raidChunkSize;
	/**
	 * Status code from "0" to "5", read by getRaidStatusV and getRaidIcon.
	 */
	private String raidStatus;
	private String raidMaxDisk;
	/**
	 * raidSize and raidFreeSize hold byte counts as decimal text; getRaidUsed subtracts one from
	 * the other.
	 */
	private String raidSize;
	private String raidFreeSize;
	
	private String raidPoolName;
	private String raidPoolUuid;
	
	private String raidResyncDev;
	/**
	 * Stored with a trailing percent sign that its setter appends.
	 */
	private String raidResyncStatus;
	/**
	 * "-1" means pending, and a whole number means minutes (see getRaidResyncRemainV).
	 */
	private String raidResyncRemain;
	
	/**
	 * Read through getRaidPoolRaidNumber, which turns anything that is not all digits into "0".
	 */
	private String raidPoolRaidNumber;
	private String raidBitmap;
	
	private String raidAction;
	
	/**
	 * Starts as an empty list; it becomes null only if a setter or assignToThisRAID passes null
	 * in.
	 */
	private List raidRecoveryDevList = new ArrayList();
	

	public List getRaidRecoveryDevList() {
		return raidRecoveryDevList;
	}

	public void setRaidRecoveryDevList(List raidRecoveryDevList) {
		this.raidRecoveryDevList = raidRecoveryDevList;
	}

	public String getRaidAction() {
		return raidAction;
	}

	public void setRaidAction(String raidAction) {
		this.raidAction = raidAction;
	}

	public String getRaidBitmap() {
		return raidBitmap;
	}

	public void setRaidBitmap(String raidBitmap) {
		this.raidBitmap = raidBitmap;
	}
	
	// RESET ALL
	public void resetAllRAIDInfo(){
		
		// Blanks every string field to the empty string rather than null, so the V getters see an
		// empty value; for raidLevel and raidStatus that displays as "unknown".
		raidDevice = "";
		raidLevel = "";
		raidLabel = "";
		raidUuid = "";
		raidType = "";
		raidChunkSize = "";
		raidStatus = "";
		raidMaxDisk = "";
		raidSize = "";
		raidFreeSize = "";
		
		raidPoolName = "";
		raidPoolUuid = "";
		
		raidResyncDev = "";
		raidResyncStatus = "";
		raidResyncRemain = "";
		
		raidPoolRaidNumber = "";
		raidBitmap = "";
		raidAction = "";
		
		// Clears the list in place rather than replacing it, so any other form that received this
		// same list through assignToThisRAID is emptied too.
		raidRecoveryDevList.clear();
	}
	
	// Assign
	public void assignToThisRAID(StructureRAID oRaid){
		
		
		
		// A null source leaves this form unchanged.
		if(oRaid != null){
			// Fields are copied directly, not through setters, so raidResyncStatus keeps a single
			// percent sign instead of gaining another.
			raidDevice = oRaid.getRaidDevice();
			raidLevel = oRaid.getRaidLevel();
			raidLabel = oRaid.getRaidLabel();
			raidUuid = oRaid.getRaidUuid();
			raidType = oRaid.getRaidType();
			raidChunkSize = oRaid.getRaidChunkSize();
			raidStatus = oRaid.getRaidStatus();
			raidMaxDisk = oRaid.getRaidMaxDisk();
			raidSize = oRaid.getRaidSize();
			raidFreeSize = oRaid.getRaidFreeSize();
			
			raidPoolName = oRaid.getRaidPoolName();
			raidPoolUuid = oRaid.getRaidPoolUuid();
			
			raidResyncDev = oRaid.getRaidResyncDev();
			raidResyncStatus = oRaid.getRaidResyncStatus();
			raidResyncRemain = oRaid.getRaidResyncRemain();
			
			// Goes through the normalising getter, so a source value such as "x1" or null arrives
			// here as "0".
			raidPoolRaidNumber = oRaid.getRaidPoolRaidNumber();
			raidBitmap = oRaid.getRaidBitmap();
			raidAction = oRaid.getRaidAction();
			
			// Takes the source's list reference, so both forms share one list afterwards.
			raidRecoveryDevList = oRaid.getRaidRecoveryDevList();
			
		}
		
	}
	
	
	// Pool Raid Number
	public String getRaidPoolRaidNumber() {
		// matches needs the whole string to be one or more digits: "3" is returned, while "", "-1"
		// or " 3" give "0".
		if(raidPoolRaidNumber != null && raidPoolRaidNumber.matches("\\d+"))
			return raidPoolRaidNumber;
		
		return "0";
	}

	public void setRaidPoolRaidNumber(String raidPoolRaidNumber) {
		this.raidPoolRaidNumber = raidPoolRaidNumber;
	}
	
	
	// RAID DEV
	public String getRaidDevice() {
		return raidDevice;
	}
	public void setRaidDevice(String raidDevice) {
		this.raidDevice = raidDevice;
	}
	
	
	
	// RAID LEVEL
	public String getRaidLevel() {
		return raidLevel;
	}
	public void setRaidLevel(String raidLevel) {
		this.raidLevel = raidLevel;
	}
	
	public String getRaidLevelV(){
		
		// A null, empty or whitespace-only level yields "unknown" without any bundle lookup.
		if(raidLevel != null && raidLevel.trim().length() != 0){
			// In each branch the bundle text for the session locale wins, and the fixed English
			// label is used only when the lookup returns null; an empty bundle value is still
			// returned.
			MessageResources resources = MessageResources.getMessageResources("com.telrazo.resources.Application");
			// Comparison is exact string equality, so "05" or " 5" fall to unknown, and "10" does
			// not match the "1" branch.
			if(raidLevel.equals("0")){
				if(resources.getMessage(Sess.getLocale(),"label.stor.pool.raidLevel0") != null)
					return resources.getMessage(Sess.getLocale(),"label.stor.pool.raidLevel0");
				return "RAID 0 - Stripe";
			} else if(raidLevel.equals("1")){
				if(resources.getMessage(Sess.getLocale(),"label.stor.pool.raidLevel1") != null)
					return resources.getMessage(Sess.getLocale(),"label.stor.pool.raidLevel1");
				return "RAID 1 - Mirror";
			} else if(raidLevel.equals("5")){
				if(resources.getMessage(Sess.getLocale(),"label.stor.pool.raidLevel5") != null)
					return resources.getMessage(Sess.getLocale(),"label.stor.pool.raidLevel5");
				return "RAID 5 - Parity Stripe";
			} else if(raidLevel.equals("6")){
				if(resources.getMessage(Sess.getLocale(),"label.stor.pool.raidLevel6") != null)
					return resources.getMessage(Sess.getLocale(),"label.stor.pool.raidLevel6");
				return "RAID 6 - Parity Stripe";
			} else if(raidLevel.equals("10")){
				if(resources.getMessage(Sess.getLocale(),"label.stor.pool.raidLevel10") != null)
					return resources.getMessage(Sess.getLocale(),"label.stor.pool.raidLevel10");
				return "RAID 10 - Mirror & Parity Stripe";
			} else {
				return "unknown";	
			}
		} else {
			return "unknown";
		}
	}
	
	
	
	
	// RAID LABEL
	public String getRaidLabel() {
		return raidLabel;
	}
	public void setRaidLabel(String raidLabel) {
		this.raidLabel = raidLabel;
	}
	
	
	// RAID UUID
	public String getRaidUuid() {
		return raidUuid;
	}
	public void setRaidUuid(String raidUuid) {
		this.raidUuid = raidUuid;
	}
	
	
	// RAID TYPE
	public String getRaidType() {
		return raidType;
	}
	public void setRaidType(String raidType) {
		this.raidType = raidType;
	}
	
	// RAID CHUNK SIZE
	public String getRaidChunkSize() {
		return raidChunkSize;
	}
	public void setRaidChunkSize(String raidChunkSize) {
		this.raidChunkSize = raidChunkSize;
	}
	
	// RAID STATUS
	public String getRaidStatus() {
		return raidStatus;
	}
	public void setRaidStatus(String raidStatus) {
		this.raidStatus = raidStatus;
	}
	
	// RAID MAX DISK
	public String getRaidMaxDisk() {
		return raidMaxDisk;
	}
	public void setRaidMaxDisk(String raidMaxDisk) {
		this.raidMaxDisk = raidMaxDisk;
	}
	
	// RAID SIZE
	public String getRaidSize() {
		return raidSize;
	}
	public void setRaidSize(String raidSize) {
		this.raidSize = raidSize;
	}
	
	
	
	// RAID SIZE
	public String getRaidSizeV() {
		
		return Helper.bytes2Gb(this.raidSize);
	}
	
	
	
	// RAID FREE SIZE
	public String getRaidFreeSize() {
		return raidFreeSize;
	}
	public void setRaidFreeSize(String raidFreeSize) {
		this.raidFreeSize = raidFreeSize;
	}
	
	
	
	// RAID FREE SIZE
	public String getRaidFreeSizeV() {
		
		return Helper.bytes2Gb(this.raidFreeSize);
	}
	
	
	// RAID USED SIZE
	public String getRaidUsed() {
		
		String value = null;
		try{
			// Both sizes are parsed as long byte counts: a size of "1000" with "400" free gives
			// "600". A null or non-numeric value throws inside Long.valueOf and the method returns
			// null. Nothing keeps free below size, so the result can be negative.
			value = String.valueOf((Long.valueOf(raidSize).longValue() - Long.valueOf(raidFreeSize).longValue()));
		} catch(Exception e){
			return value;
		}
		
		return value;
	}
	
	// RAID USED SIZE
	public String getRaidUsedV() {
		
		String value = null;
		try{
			// Same subtraction as getRaidUsed; on a parse failure value stays null, and that null
			// is what reaches Helper.bytes2Gb.
			value = String.valueOf((Long.valueOf(raidSize).longValue() - Long.valueOf(raidFreeSize).longValue()));
		} catch(Exception e){
		}

		return Helper.bytes2Gb(value);
		
	}
	
	
	// Pool Name
	public String getRaidPoolName() {
		return raidPoolName;
	}
	public void setRaidPoolName(String raidPoolName) {
		this.raidPoolName = raidPoolName;
	}
	
	// Pool UUID
	public String getRaidPoolUuid() {
		return raidPoolUuid;
	}
	public void setRaidPoolUuid(String raidPoolUuid) {
		this.raidPoolUuid = raidPoolUuid;
	}
	
	
	
	// RAID RESYNC DEVICE
	public String getRaidResyncDev() {
		return raidResyncDev;
	}
	public void setRaidResyncDev(String raidResyncDev) {
		this.raidResyncDev = raidResyncDev;
	}
	
	
	
	// RESYNC STATUS
	public String getRaidResyncStatus() {
		return raidResyncStatus;
	}
	public void setRaidResyncStatus(String raidResyncStatus) {
		// Appends "%" on every call: passing "42" stores "42%", passing null stores "null%", and
		// passing back a value read from the getter doubles the sign.
		this.raidResyncStatus = raidResyncStatus + "%";
	}
	
	
	// REMAIN TIME
	public String getRaidResyncRemain() {
		return raidResyncRemain;
	}
	
	public String getRaidResyncRemainV() {
		
		// "-1" is the pending marker and shows the bundle's pending text, or "pending" when the
		// lookup returns null.
		if(raidResyncRemain != null && raidResyncRemain.equals("-1")){
			MessageResources resources = MessageResources.getMessageResources("com.telrazo.resources.Application");
			String status = null;
			status = resources.getMessage(Sess.getLocale(),"label.stor.raid.resync.pending");
			if(status != null)
				return status;
			
			return "pending";
		}
		
		else {
			// numeric values are minutes, anything else is shown as is
			try{
				// Parsing only tests whether the value is an int: "30" gives "[30 mins]", "abc"
				// gives "[abc]", and null also fails parsing and gives "[null]".
				Integer.valueOf(raidResyncRemain).intValue();
				return "[" + raidResyncRemain + " mins]";
			} catch(Exception e){
				return "[" + raidResyncRemain + "]";
			}
		}
		
	}
	
	public void setRaidResyncRemain(String raidResyncRemain) {
		this.raidResyncRemain = raidResyncRemain;
	}

	
	
	public boolean isDataRaid(){
		if(raidType != null && raidType.equals("0")){
			return true;
		}
		return false;
	}

	
	
	// RAID STATUS
	public String getRaidStatusV(){
		
		// The bundle is fetched before the null check here, and as in getRaidLevelV only a null
		// lookup counts as a missing message.
		MessageResources resources = MessageResources.getMessageResources("com.telrazo.resources.Application");
		
		if(raidStatus == null){
			return "unknown";
		} else if(raidStatus.equals("0")){
			if(resources.getMessage(Sess.getLocale(),"label.stor.raid.status.normal") != null)
				return resources.getMessage(Sess.getLocale(),"label.stor.raid.status.normal");
			return "Normal";				
		} else if(raidStatus.equals("1")){
			if(resources.getMessage(Sess.getLocale(),"label.stor.raid.status.degraded") != null)
				return resources.getMessage(Sess.getLocale(),"label.stor.raid.status.degraded");
			return "Degraded";		
		} else if(raidStatus.equals("2")){
			if(resources.getMessage(Sess.getLocale(),"label.stor.raid.status.Recovery") != null)
				return resources.getMessage(Sess.getLocale(),"label.stor.raid.status.Recovery");
			// When the lookup returns null, codes 2 and 5 fall back to the raw code rather than to
			// English text.
			return "2";
		} else if(raidStatus.equals("3")){
			if(resources.getMessage(Sess.getLocale(),"label.stor.raid.status.failed") != null)
				return resources.getMessage(Sess.getLocale(),"label.stor.raid.status.failed");
			return "Faulty";
		} else if(raidStatus.equals("4")){
			if(resources.getMessage(Sess.getLocale(),"label.stor.raid.status.offline") != null)
				return resources.getMessage(Sess.getLocale(),"label.stor.raid.status.offline");
			return "Offline";
		} else if(raidStatus.equals("5")){
			if(resources.getMessage(Sess.getLocale(),"label.stor.raid.status.resync") != null)
				return resources.getMessage(Sess.getLocale(),"label.stor.raid.status.resync");
			return "5";
		} else {
			return "unknown";
		}
	}
	

	public String getRaidIcon(){
		
		MessageResources resources = MessageResources.getMessageResources("com.telrazo.resources.Application");
		
		String image = "";
		
		
		// SYSTEM POOL & RAID
		if(raidPoolName != null && raidPoolName.equals(C.SYSTEM_VG)){
			// RAID STATUS
			if(raidStatus != null && raidStatus.equals("0")){
				image = resources.getMessage(Sess.getLocale(),"icon.raid.green.sys");
				// Unlike the label getters, a blank bundle value here also counts as missing and
				// falls back to the fixed file name.
				if(image != null && image.trim().length() > 0)
					return image;
				return "raid-green-sys.gif";
			} else if(raidStatus != null && raidStatus.equals("1")){
				image = resources.getMessage(Sess.getLocale(),"icon.raid.amber.sys");
				if(image != null && image.trim().length() > 0)
					return image;
				return "raid-amber-sys.gif";
			} else if(raidStatus != null && raidStatus.equals("5")){
				image = resources.getMessage(Sess.getLocale(),"icon.raid.blue.sys");
				if(image != null && image.trim().length() > 0)
					return image;
				return "raid-blue-sys.gif";
			} else if(raidStatus != null && raidStatus.equals("2")){
				// Status 2 shares the blue icon with status 5.
				image = resources.getMessage(Sess.getLocale(),"icon.raid.blue.sys");
				if(image != null && image.trim().length() > 0)
					return image;
				return "raid-blue-sys.gif";
			} else if(raidStatus != null && raidStatus.equals("3")){
				image = resources.getMessage(Sess.getLocale(),"icon.raid.red.sys");
				if(image != null && image.trim().length() > 0)
					return image;
				return "raid-red-sys.gif";
			}
			
			
			
		// NORMAL POOL & RAID
		} else {
		
			// RAID STATUS
			if(raidStatus != null && raidStatus.equals("0")){
				image = null;
				// A data RAID uses the icon.data.raid keys, but its fallback file name is the same
				// as for other RAIDs.
				if(isDataRaid())
					image = resources.getMessage(Sess.getLocale(),"icon.data.raid.green");
				else
					image = resources.getMessage(Sess.getLocale(),"icon.raid.green");
				
				if(image != null && image.trim().length() > 0)
					return image;
				return "raid-green.gif";
			} else if(raidStatus != null && raidStatus.equals("1")){
				image = null;
				if(isDataRaid())
					image = resources.getMessage(Sess.getLocale(),"icon.data.raid.amber");
				else
					image = resources.getMessage(Sess.getLocale(),"icon.raid.amber");
				if(image != null && image.trim().length() > 0)
					return image;
				return "raid-amber.gif";
			} else if(raidStatus != null && (raidStatus.equals("5") || raidStatus.equals("2"))){
				
				image = null;
				if(isDataRaid())
					image = resources.getMessage(Sess.getLocale(),"icon.data.raid.blue");
				else
					image = resources.getMessage(Sess.getLocale(),"icon.raid.blue");
				if(image != null && image.trim().length() > 0)
					return image;
				return "raid-blue.gif";
			} else if(raidStatus != null && raidStatus.equals("3")){
				
				image = null;
				if(isDataRaid())
					image = resources.getMessage(Sess.getLocale(),"icon.data.raid.red");
				else
					image = resources.getMessage(Sess.getLocale(),"icon.raid.red");
				if(image != null && image.trim().length() > 0)
					return image;
				return "raid-red.gif";
			}
			
		}
		
		
		// Status 4, null or any unlisted code in either branch ends here with the generic icon.
		image = resources.getMessage(Sess.getLocale(),"icon.raid");
		if(image != null && image.trim().length() > 0)
			return image;
		return "raid.gif";
	}
	
	
	
}
