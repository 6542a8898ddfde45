/*
 * Holds a storage pool's attributes as strings in a Struts ActionForm and turns them into display
 * values. resetAllPoolInfo blanks every field to an empty string, and assignToThisPool copies
 * another pool's values through its getters. The view getters turn sizes through Helper.bytes2Gb,
 * map status codes "0", "1", "2" to localized labels and icon names, and treat a pool named
 * C.SYSTEM_VG as the system pool. Icon lookups fall back to fixed gif names when the bundle gives
 * nothing usable.
 */
package com.telrazo.storage;

import com.telrazo.utils.C;
import com.telrazo.utils.Sess;
import com.telrazo.utils.tools.Helper;

import org.apache.struts.action.ActionForm;
import org.apache.struts.util.MessageResources;

public class StructurePool extends ActionForm
{
	private String poolName;
	private String poolSize;
	private String poolUuid;
	private String poolFreeSize;
	private String poolStatus;
	private String poolRaidNumber;	
			
	/**
	 * Fields become empty strings rather than null, so afterwards getPoolStatusV returns
	 * "unknown", getPoolRaidNumber "0" and the icon falls to the generic one.
	 */
	public void resetAllPoolInfo()
	{
		this.poolName = "";
		this.poolSize = "";
		this.poolUuid = "";
		this.poolFreeSize = "";
		this.poolStatus = "";
		this.poolRaidNumber = "";		
	}
	
	/**
	 * A null source leaves every field unchanged. Copying through getters normalises the RAID
	 * number, so a source holding "abc" copies as "0".
	 */
	public void assignToThisPool(StructurePool pFrom)
	{
		if (pFrom!=null) {
			this.poolName = pFrom.getPoolName();
			this.poolSize = pFrom.getPoolSize();
			this.poolUuid = pFrom.getPoolUuid();
			this.poolFreeSize = pFrom.getPoolFreeSize();
			this.poolStatus = pFrom.getPoolStatus();
			this.poolRaidNumber = pFrom.getPoolRaidNumber();
		}
	}
	
	public String getPoolName() {
		return poolName;
	}
	
	/**
	 * Swaps the system pool's name for C.SYSTEM_VOLUME_GROUP and returns any other name as stored,
	 * null included.
	 */
	public String getPoolNameV() {
		if(this.poolName!=null){
			if (this.poolName.equals(C.SYSTEM_VG)){
				return C.SYSTEM_VOLUME_GROUP;
			}else{
				return this.poolName;
			}
		}
		return this.poolName;
	}
	
	public void setPoolName(String name) {
		this.poolName = name;
	}
	public String getPoolUuid() {
		return poolUuid;
	}
	public void setPoolUuid(String uuid) {
		this.poolUuid = uuid;
	}
	public String getPoolSize() {
		return poolSize;	
	}
	
	public void setPoolSize(String size) {
		this.poolSize = size;
	}
	
	/**
	 * Both size views pass the raw stored string, which may be empty after a reset or null if
	 * never set.
	 */
	public String getPoolSizeV() {
		return Helper.bytes2Gb(this.poolSize);
	}
	
	public String getPoolFreeSize() {
		return poolFreeSize;	
	}
	
	public void setPoolFreeSize(String freeSize) {
		this.poolFreeSize = freeSize;
	}
	
	public String getPoolFreeSizeV() {
		return Helper.bytes2Gb(this.poolFreeSize);
	}
	
	public String getPoolStatus() {
		return poolStatus;
	}
	public void setPoolStatus(String status) {
		this.poolStatus = status;
	}
	
	public String getPoolRaidNumber() {
		// The regex must match the whole string, so "3" is returned while "-1", "2a" or "" give
		// "0".
		if(this.poolRaidNumber!=null && this.poolRaidNumber.matches("\\d+")) {
			return this.poolRaidNumber;
		}
		return "0";
	}
	public void setPoolRaidNumber(String raidNumber) {
		this.poolRaidNumber = raidNumber;
	}
	
	/**
	 * Compares the name with C.SYSTEM_VG; a null name is never the system pool.
	 */
	public boolean isSystemPool(){
		if(this.poolName==null){
			return false;
		}
		if (this.poolName.equals(C.SYSTEM_VG)){
			return true;
		}
		return false;
	}
		
	/**
	 * Maps status "0", "1", "2" to a localized label, keeping the English literal when the lookup
	 * yields null; null or any other code returns "unknown".
	 */
	public String getPoolStatusV() {
    	MessageResources resources = MessageResources.getMessageResources("com.telrazo.resources.Application");
    	String status = "unknown";
    	if (this.poolStatus==null){
    		return status;
    	} 
    	if (this.poolStatus.equals("0")) {
    		status = "Active";
    		if (resources.getMessage(Sess.getLocale(),"label.stor.pool.status.active")!=null) {
   			 status = resources.getMessage(Sess.getLocale(),"label.stor.pool.status.active");
    		}
    	} else if (this.poolStatus.equals("1")) {
    		status = "Inactive";
    		if (resources.getMessage(Sess.getLocale(), "label.stor.pool.status.inactive") != null) {
    			status = resources.getMessage(Sess.getLocale(), "label.stor.pool.status.inactive");
    		}
    	} else if (this.poolStatus.equals("2")) {
    		status = "Faulty";
    		if (resources.getMessage(Sess.getLocale(),"label.stor.pool.status.faulty")!=null) {
    			status = resources.getMessage(Sess.getLocale(),"label.stor.pool.status.faulty");
    		}
    	}
    	return status;
	}
	
	/**
	 * Chooses a system or ordinary icon by status, using the bundle value unless it is null or
	 * blank. A system pool with an unknown status gets the generic icon, not a system one.
	 */
	public String getPoolIcon() 
	{
    	MessageResources resources = MessageResources.getMessageResources("com.telrazo.resources.Application");
    	String img = "";
    	if(poolName!=null && poolName.equals(C.SYSTEM_VG)){
    		if (poolStatus != null && poolStatus.equals("0")){
    			img = resources.getMessage(Sess.getLocale(), "icon.stor.sp.green.sys");
    			// A bundle value made only of spaces is treated as missing, so the literal gif
    			// name is returned.
    			if (img!=null && img.trim().length()>0) return img;
    			else return "stor-sp-green-sys.gif";
    		} else if (poolStatus != null && poolStatus.equals("1")){	
    			img = resources.getMessage(Sess.getLocale(), "icon.stor.sp.amber.sys");
    			if (img!=null && img.trim().length()>0) return img;
    			else return "stor-sp-amber-sys.gif";
    		} else if (poolStatus != null && poolStatus.equals("2")){
    			img = resources.getMessage(Sess.getLocale(), "icon.stor.sp.red.sys");
    			if (img!=null && img.trim().length()>0) return img;
    			else return "stor-sp-red-sys.gif";	   	
    		}
    	} else {
    		if (poolStatus != null && poolStatus.equals("0")){
    			img = resources.getMessage(Sess.getLocale(), "icon.stor.sp.green");
    			if (img!=null && img.trim().length()>0) return img;
    			else return "stor-sp-green.gif";	
    		} else if (poolStatus != null && poolStatus.equals("1")){
    			img = resources.getMessage(Sess.getLocale(), "icon.stor.sp.amber");
    			if (img!=null && img.trim().length()>0) return img;
    			else return "stor-sp-amber.gif";
    		} else if (poolStatus != null && poolStatus.equals("2")){
    			img = resources.getMessage(Sess.getLocale(), "icon.stor.sp.red");
    			if (img!=null && img.trim().length()>0) return img;
    			else return "stor-sp-red.gif";	
    		}
    	}
    	// Reached for a null, empty or unrecognised status in either branch.
    	img = resources.getMessage(Sess.getLocale(), "icon.stor.sp");
    	if (img!=null && img.trim().length()>0) return img;
    	else return "stor-sp.gif";	
	}	
	
}
