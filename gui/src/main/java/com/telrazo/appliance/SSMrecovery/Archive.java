/*
 * Describes one archive by name, mount point, mount device, unmigrated-data flag and partition
 * UUID, and collects the pools added to it. Pools start empty and grow only through AddPool.
 * getPools returns the live vector, so changes made by callers show up here.
 */
package com.telrazo.appliance.SSMrecovery;

import java.util.Vector;

public class Archive {
	
	public String name;
	public String mountPoint;
	public String mountDevice;

	public boolean hasUnmigratedData;
	public String partUUID;
	
	private Vector<Pool> pools;
	
	/**
	 * The three strings are copied with new String, so none of them may be null; partUUID is
	 * stored as given and may be null.
	 */
	public Archive (String name, String mountPoint, String mountDevice, boolean hasUnmigratedData, String partUUID) {
		this.name = new String(name);
		this.mountPoint = new String(mountPoint);
		this.mountDevice = new String(mountDevice);
		this.hasUnmigratedData = hasUnmigratedData;
		pools = new Vector<Pool>(0);
		this.partUUID = partUUID;
	}

	/**
	 * Overloads rather than overrides Object.equals: it matches a plain string against either the
	 * name or the mount point. For example, "/mnt/a" matches an archive mounted there whatever its
	 * name.
	 */
	public boolean equals (String object) {
		return name.equals(object) || mountPoint.equals(object);
	}
	
	public void setName(String name) {
		this.name = name;
	}

	public void setHasUnmigratedData(boolean hasUnmigratedData) {
		this.hasUnmigratedData = hasUnmigratedData;
	}

	public void AddPool(Pool p) {
		pools.add(p);
	}
	
	public Vector<Pool> getPools() {
		return pools;
	}
	
	public String getMountDevice() {
		return mountDevice;
	}

	public void setMountDevice(String mountDevice) {
		this.mountDevice = mountDevice;
	}

	public String getMountPoint() {
		return mountPoint;
	}

	public void setMountPoint(String mountPoint) {
		this.mountPoint = mountPoint;
	}
	
	
	public String getName() {
		return name;
	}

	@Override
	public String toString() {
		
		StringBuilder sb = new StringBuilder();
		
		sb.append("Archive:");
		sb.append(name);
		sb.append(", device: ");
		sb.append(mountDevice);
		sb.append(", mountPoint:");
		sb.append(mountPoint);
		sb.append(", has unmigrated data:");
		sb.append(hasUnmigratedData);
		sb.append(", partUUID");
		sb.append(partUUID);
		
		return sb.toString();
	}

	public String getPartUUID() {
		return partUUID;
	}

	public void setPartUUID(String partUUID) {
		this.partUUID = partUUID;
	}
	
	
}
