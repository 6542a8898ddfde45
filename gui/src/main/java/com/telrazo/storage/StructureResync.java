/*
 * Plain holder for one resync job's device, progress, remaining time and owning RAID name and
 * UUID, each stored and returned as given.
 */
package com.telrazo.storage;

public class StructureResync {

	// RAID RESYNC
	private String resyncDevice;
	/**
	 * Stored as given; unlike StructureRAID.setRaidResyncStatus, no percent sign is appended.
	 */
	private String resyncStatus;
	/**
	 * Read and written through the getResyncTimeRemain and setResyncTimeRemain pair.
	 */
	private String resyncTimeReamin;
	private String resyncRaidName;
	private String resyncRaidUuid;
	
	// RAID DEVICE
	public String getResyncDevice() {
		return resyncDevice;
	}
	public void setResyncDevice(String resyncDevice) {
		this.resyncDevice = resyncDevice;
	}
	
	// RESYNC STATUS
	public String getResyncStatus() {
		return resyncStatus;
	}
	public void setResyncStatus(String resyncStatus) {
		this.resyncStatus = resyncStatus;
	}
	
	// REMAIN TIME
	public String getResyncTimeRemain() {
		return resyncTimeReamin;
	}
	public void setResyncTimeRemain(String resyncTimeReamin) {
		this.resyncTimeReamin = resyncTimeReamin;
	}
	
	// RAID NAME
	public String getResyncRaidName() {
		return resyncRaidName;
	}
	public void setResyncRaidName(String resyncRaidName) {
		this.resyncRaidName = resyncRaidName;
	}
	
	
	// RAID UUID
	public String getResyncRaidUuid() {
		return resyncRaidUuid;
	}
	public void setResyncRaidUuid(String resyncRaidUuid) {
		this.resyncRaidUuid = resyncRaidUuid;
	}
	

	
	
	
}
