/*
 * Holds one disk's attributes as strings, filled through setters, and derives display values from
 * them: a capacity via Helper.bytes2Gb, a localized status label, and an icon name chosen by a
 * decision tree over the status, format, system, spare, RAID and pre-fail fields. Both derived
 * lookups read the "com.telrazo.resources.Application" message bundle with the locale from
 * Sess.getLocale(). The constructor's defaults decide what these values show for a disk whose
 * fields were never set. The two boolean flags take precedence over every string field when the
 * icon is chosen.
 */
package com.telrazo.storage;

import com.telrazo.utils.Sess;
import com.telrazo.utils.tools.Helper;

import org.apache.struts.util.MessageResources;

public class StructureDisk 
{
	private String diskDevice;
	private String diskType;
	private String diskLabel;
	private String diskUuid;
	/**
	 * Status code read by getDiskStatusV and getDiskIcon: "0" online, "1" offline, "2" faulty;
	 * getDiskIcon sends any other value, null included, down its faulty branch.
	 */
	private String diskStatus;
	/**
	 * Only "1" marks a spare, and getDiskIcon tests this before diskInRaid, so a spare gets the
	 * spare icon whatever its RAID value.
	 */
	private String diskSpare;	
	/**
	 * Only "1" selects the system icon variants; any other value, null included, gives the
	 * non-system ones.
	 */
	private String diskSystem;
	private String diskInternal;
	/**
	 * In getDiskIcon "0" selects the noraid variants, "1" the plain ones, and anything else, null
	 * included, the rejected ones; the constructor starts it at "0".
	 */
	private String diskInRaid;
	
	private String diskScsiAddr;	
	private String diskPreferSys;
	
	private String diskPartitionsSize1;
	private String diskPartitionsSize2;
	private String diskPartitionsSize3;
	
	private String diskCapacity;
	private String diskVendor;
	private String diskModel;
	private String diskSerial;
	private String diskScsiVersion;
	private String diskEnclosure;
	private String diskLocationId;
	/**
	 * In formatted online disks null, "0", "2" or an empty string count as pre-fail off; in
	 * unformatted online disks only null and "0" do.
	 */
	private String diskPreFail;
	private String diskFaulty;
	
	private String diskRaidLabel;
	private String diskRaidUuid;
	
	/**
	 * Both flags override every status-based icon in getDiskIcon, and missing is checked before
	 * recovery.
	 */
	private boolean diskMissing= false;
	private boolean diskRecovery= false;
	
	
	public boolean isDiskRecovery() {
		return diskRecovery;
	}
	public void setDiskRecovery(boolean diskRecovery) {
		this.diskRecovery = diskRecovery;
	}
	/**
	 * With these defaults an untouched disk shows capacity "0", status label "unknown" (diskStatus
	 * is null) and the faulty unformatted icon, because a null status falls to the last branch and
	 * a null diskUuid counts as unformatted.
	 */
	public StructureDisk(){
		this.diskInRaid="0";
		this.diskCapacity="0";
		this.diskFaulty="1";
		this.diskLabel="unknown";	
	}
	public String getDiskDevice() {
		return diskDevice;
	}
	public void setDiskDevice(String device) {
		this.diskDevice = device;
	}
	public String getDiskType() {
		return diskType;
	}
	public void setDiskType(String type) {
		this.diskType = type;
	}
	public String getDiskLabel() {
		return diskLabel;
	}
	public void setDiskLabel(String label) {
		this.diskLabel = label;
	}
	public String getDiskUuid() {
		return diskUuid;
	}
	public void setDiskUuid(String uuid) {
		this.diskUuid = uuid;
	}
	public String getDiskStatus() {
		return diskStatus;
	}
	public void setDiskStatus(String status) {
		this.diskStatus = status;
	}	
	public String getDiskSystem() {
		return diskSystem;
	}
	public void setDiskSystem(String system) {
		this.diskSystem = system;
	}
	
	public String getDiskSpare() {
		return diskSpare;
	}
	public void setDiskSpare(String spare) {
		this.diskSpare = spare;
	}
	
	public String getDiskInternal() {
		return diskInternal;
	}
	public void setDiskInternal(String internal) {
		this.diskInternal = internal;
	}
	public String getDiskInRaid() {
		return diskInRaid;
	}
	public void setDiskInRaid(String inRaid) {
		this.diskInRaid = inRaid;
	}
	
	
	public String getDiskScsiAddr() {
		return diskScsiAddr;
	}
	public void setDiskScsiAddr(String scsiAddr) {
		this.diskScsiAddr = scsiAddr;
	}
	public String getDiskPreferSys() {
		return diskPreferSys;
	}
	public void setDiskPreferSys(String preferSys) {
		this.diskPreferSys = preferSys;
	}
	public String getDiskPartitionsSize1() {
		return diskPartitionsSize1;
	}
	public void setDiskPartitionsSize1(String partitionsSize1) {
		this.diskPartitionsSize1 = partitionsSize1;
	}
	public String getDiskPartitionsSize2() {
		return diskPartitionsSize2;
	}
	public void setDiskPartitionsSize2(String partitionsSize2) {
		this.diskPartitionsSize2 = partitionsSize2;
	}
	public String getDiskPartitionsSize3() {
		return diskPartitionsSize3;
	}
	public void setDiskPartitionsSize3(String partitionsSize3) {
		this.diskPartitionsSize3 = partitionsSize3;
	}
	public String getDiskCapacity() {
		return diskCapacity;
	}
	
	/**
	 * Passes the raw capacity string on unchanged; it is "0" unless a setter replaced it, possibly
	 * with null.
	 */
	public String getDiskCapacityV() {
		return Helper.bytes2Gb(this.diskCapacity);
	}
	
	public void setDiskCapacity(String capacity) {
		this.diskCapacity = capacity;
	}
	public String getDiskVendor() {
		return diskVendor;
	}
	public void setDiskVendor(String vendor) {
		this.diskVendor = vendor;
	}
	public String getDiskModel() {
		return diskModel;
	}
	public void setDiskModel(String model) {
		this.diskModel = model;
	}
	public String getDiskSerial() {
		return diskSerial;
	}
	public void setDiskSerial(String serial) {
		this.diskSerial = serial;
	}
	public String getDiskScsiVersion() {
		return diskScsiVersion;
	}
	public void setDiskScsiVersion(String scsiVersion) {
		this.diskScsiVersion = scsiVersion;
	}
	public String getDiskEnclosure() {
		return diskEnclosure;
	}
	public void setDiskEnclosure(String enclosure) {
		this.diskEnclosure = enclosure;
	}
	public String getDiskLocationId() {
		return diskLocationId;
	}
	public void setDiskLocationId(String locationId) {
		this.diskLocationId = locationId;
	}
	public String getDiskPreFail() {
		return diskPreFail;
	}
	public void setDiskPreFail(String preFail) {
		this.diskPreFail = preFail;
	}
	public String getDiskFaulty() {
		return diskFaulty;
	}
	public void setDiskFaulty(String faulty) {
		this.diskFaulty = faulty;
	}
	
	
	public String getDiskRaidLabel() {
		return diskRaidLabel;
	}
	public void setDiskRaidLabel(String raidLabel) {
		this.diskRaidLabel = raidLabel;
	}
	public String getDiskRaidUuid() {
		return diskRaidUuid;
	}
	public void setDiskRaidUuid(String raidUuid) {
		this.diskRaidUuid = raidUuid;
	}
	public boolean isDiskMissing() {
		return diskMissing;
	}
	public void setDiskMissing(boolean missing) {
		this.diskMissing = missing;
	}
	/**
	 * Maps status "0", "1", "2" to a localized label, keeping the English literal when the bundle
	 * lookup yields null; null or any other code, for example "3", returns "unknown".
	 */
	public String getDiskStatusV() {
    	MessageResources resources = MessageResources.getMessageResources("com.telrazo.resources.Application");
    	String status = "unknown";
    	// Returning here keeps the equals calls below from running on null.
    	if (this.diskStatus==null){
    		return status;
    	} 
    	if (this.diskStatus.equals("0")) {
    		status = "Online";
    		// The key is looked up twice: once to test for null, once to take the text.
    		if (resources.getMessage(Sess.getLocale(),"label.dev.disk.status.online")!=null) {
   			 status = resources.getMessage(Sess.getLocale(),"label.dev.disk.status.online");
    		}
    	} else if (this.diskStatus.equals("1")) {
    		status = "Offline";
    		if (resources.getMessage(Sess.getLocale(), "label.dev.disk.status.offline") != null) {
    			status = resources.getMessage(Sess.getLocale(), "label.dev.disk.status.offline");
    		}
    	} else if (this.diskStatus.equals("2")) {
    		status = "Faulty";
    		if (resources.getMessage(Sess.getLocale(),"label.dev.disk.status.faulty")!=null) {
    			status = resources.getMessage(Sess.getLocale(),"label.dev.disk.status.faulty");
    		}
    	}
    	return status;
	}
	
	/**
	 * Picks an icon name from the bundle in a fixed order: missing, recovery, online, offline,
	 * then everything else as faulty. No fallback literal is applied, so the result is whatever
	 * the lookup returns. Example: status "0", non-empty uuid, system "1", spare null, inRaid "1",
	 * preFail "2" gives the key "icon.disk.online.formatted.system".
	 */
	public String getDiskIcon() 
	{
    	MessageResources resources = MessageResources.getMessageResources("com.telrazo.resources.Application");
    	
    	if(diskMissing){
    		return resources.getMessage(Sess.getLocale(),"icon.disk.missing");
    	}
    	
    	if(diskRecovery){
    		return resources.getMessage(Sess.getLocale(),"icon.disk.recovery");
    	}
    	
    	// Online disks split on formatted, system, then spare or RAID membership, and each leaf
    	// picks a pre-fail variant.
    	if ((diskStatus != null)&&(diskStatus.equals("0"))){ // ONLINE
    		// A disk counts as formatted only when diskUuid is non-null and non-empty.
    		if((diskUuid != null)&&(diskUuid.length() != 0)){ // FORMATTED
    			if((diskSystem != null)&&(diskSystem.equals("1"))){ // SYSTEM
    				if((diskSpare != null)&&(diskSpare.equals("1"))){ // SPARE
    					// Pre-fail is off for null, "0", "2" or empty; any other value, such as
    					// "1", picks the prefail key.
    					if ((diskPreFail == null)||(diskPreFail.equals("0") || diskPreFail.equals("2") || diskPreFail.length() == 0)){	//prefail off		
    						return resources.getMessage(Sess.getLocale(),"icon.disk.online.formatted.system.spare");
    					} else {
    						return resources.getMessage(Sess.getLocale(),"icon.disk.online.formatted.system.spare.prefail");    	            		
    					}
    				} else if ((diskInRaid != null)&&(diskInRaid.equals("0"))){
    					if ((diskPreFail == null)||(diskPreFail.equals("0") || diskPreFail.equals("2") || diskPreFail.length() == 0)){	//prefail off		
    						return resources.getMessage(Sess.getLocale(),"icon.disk.online.formatted.system.noraid");
    					} else {
    						return resources.getMessage(Sess.getLocale(),"icon.disk.online.formatted.system.noraid.prefail");    	            		
    					}
    				} else if ((diskInRaid!= null)&&(diskInRaid.equals("1"))) {
    					if ((diskPreFail == null)||(diskPreFail.equals("0") || diskPreFail.equals("2") || diskPreFail.length() == 0)){	//prefail off		
    						return resources.getMessage(Sess.getLocale(),"icon.disk.online.formatted.system");
    					} else {
    						return resources.getMessage(Sess.getLocale(),"icon.disk.online.formatted.system.prefail");    	            		
    					}
    				} else {
    					// Reached when diskInRaid is neither "0" nor "1", null included, so the
    					// rejected variant is shown.
    					if ((diskPreFail == null)||(diskPreFail.equals("0") || diskPreFail.equals("2") || diskPreFail.length() == 0)){	//prefail off		
    						return resources.getMessage(Sess.getLocale(),"icon.disk.online.formatted.system.rejected");
    					} else {
    						return resources.getMessage(Sess.getLocale(),"icon.disk.online.formatted.system.rejected.prefail");    	            		
    					}
    				}
    				
    			} else { // NOT-SYSTEM
    				if((diskSpare != null)&&(diskSpare.equals("1"))){ // SPARE
    					if ((diskPreFail == null)||(diskPreFail.equals("0") || diskPreFail.equals("2") || diskPreFail.length() == 0)){	//prefail off		
    						return resources.getMessage(Sess.getLocale(),"icon.disk.online.formatted.spare");
    					} else {
    						return resources.getMessage(Sess.getLocale(),"icon.disk.online.formatted.spare.prefail");    	            		
    					}
    				} else if ((diskInRaid != null)&&(diskInRaid.equals("0"))){
    					if ((diskPreFail == null)||(diskPreFail.equals("0") || diskPreFail.equals("2") || diskPreFail.length() == 0)){	//prefail off		
    						return resources.getMessage(Sess.getLocale(),"icon.disk.online.formatted.noraid");
    					} else {
    						return resources.getMessage(Sess.getLocale(),"icon.disk.online.formatted.noraid.prefail");    	            		
    					}   
    				} else if ((diskInRaid != null)&&(diskInRaid.equals("1"))){
    					if ((diskPreFail == null)||(diskPreFail.equals("0") || diskPreFail.equals("2") || diskPreFail.length() == 0)){	//prefail off		
    						return resources.getMessage(Sess.getLocale(),"icon.disk.online.formatted");
    					} else {
    						return resources.getMessage(Sess.getLocale(),"icon.disk.online.formatted.prefail");    	            		
    					}    			
    				} else {
    					if ((diskPreFail == null)||(diskPreFail.equals("0") || diskPreFail.equals("2") || diskPreFail.length() == 0)){	//prefail off		
    						return resources.getMessage(Sess.getLocale(),"icon.disk.online.formatted.rejected");
    					} else {
    						return resources.getMessage(Sess.getLocale(),"icon.disk.online.formatted.rejected.prefail");    	            		
    					}    					
    				}
    			}
    		}else{ // UNFORMATTED
    			// Here only null or "0" count as off, so "2" or an empty string picks the
    			// unformatted prefail icon.
    			if ((diskPreFail == null)||(diskPreFail.equals("0"))){ //prefail off			
    				return resources.getMessage(Sess.getLocale(),"icon.disk.online.unformatted");
    			} else { //prefail on
    				return resources.getMessage(Sess.getLocale(),"icon.disk.online.unformatted.prefail");
    			}    			
    		
    		}    			
    	}else if ((diskStatus!= null)&&(diskStatus.equals("1"))){
        	// Offline disks get one icon, whatever their format, RAID or pre-fail values.
        	return resources.getMessage(Sess.getLocale(),"icon.disk.offline");    		
    	}else{ // FAULTY
    		// Covers status "2", null and any unrecognised code; spare and pre-fail values are not
    		// consulted on this branch.
    		if((diskUuid != null)&&(diskUuid.length() != 0)){ // FORMATTED
    			if((diskSystem != null)&&(diskSystem.equals("1"))){ // SYSTEM
    				if ((diskInRaid != null)&&(diskInRaid.equals("0"))){
    					return resources.getMessage(Sess.getLocale(),"icon.disk.faulty.formatted.system.noraid");
    				} else if ((diskInRaid!= null)&&(diskInRaid.equals("1"))){
    					return resources.getMessage(Sess.getLocale(),"icon.disk.faulty.formatted.system");
    				} else {
    					return resources.getMessage(Sess.getLocale(),"icon.disk.faulty.formatted.system.rejected");
    				}    	    		
    			} else {
    				if ((diskInRaid != null)&&(diskInRaid.equals("0"))){
    					return resources.getMessage(Sess.getLocale(),"icon.disk.faulty.formatted.noraid");
    				} else if ((diskInRaid != null)&&(diskInRaid.equals("1"))){
    					return resources.getMessage(Sess.getLocale(),"icon.disk.faulty.formatted");
    				} else {
    					return resources.getMessage(Sess.getLocale(),"icon.disk.faulty.formatted.rejected");
    				}    	    		
    			}    			
    		}else{ // UNFORMATTED
    	    	// An empty or null diskUuid on a non-online, non-offline disk ends here.
    	    	return resources.getMessage(Sess.getLocale(),"icon.disk.faulty.unformatted");
    		}    			
    	}
    	
	}
    			

    
}
