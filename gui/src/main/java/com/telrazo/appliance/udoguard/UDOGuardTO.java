package com.telrazo.appliance.udoguard;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Serializable with a public no-argument constructor and getter/setter pairs, as XMLEncoder and
 * XMLDecoder need when the facade backs it up to a file.
 */
public class UDOGuardTO implements Serializable {

	private static final long serialVersionUID = 1L;
	
	private byte[] systemKey;
	private String systemEnabled;
	private String[] partitionNames;
	private String[] partitionIDs;
	private String[] partitionEnabled;
	/**
	 * In the facade each element is a byte[] key, index-aligned with partitionNames, partitionIDs
	 * and partitionEnabled.
	 */
	private List partitionKeys;
	
	/**
	 * Every field starts empty rather than null, so a fresh object can be read without null
	 * checks.
	 */
	public UDOGuardTO() {
		partitionKeys = new ArrayList();
		partitionEnabled = new String[0];
		partitionIDs = new String[0];
		partitionNames = new String[0];
		systemKey = "".getBytes();
		systemEnabled = "";
	}
	
	/**
	 * @return the systemKey
	 */
	public byte[] getSystemKey() {
		return systemKey;
	}
	/**
	 * @param key the systemKey to set
	 */
	public void setSystemKey(byte[] key) {
		this.systemKey = key;
	}
	/**
	 * @return the value representing whether UDO guard is enabled on the system
	 */
	public String getSystemEnabled() {
		return systemEnabled;
	}
	/**
	 * @param enabled the value to set
	 */
	public void setSystemEnabled(String enabled) {
		this.systemEnabled = enabled;
	}
	/**
	 * @return the partitionNames
	 */
	public String[] getPartitionNames() {
		return partitionNames;
	}
	/**
	 * @param names the partitionNames to set
	 */
	public void setPartitionNames(String[] names) {
		this.partitionNames = names;
	}
	/**
	 * @return the partitionIDs
	 */
	public String[] getPartitionIDs() {
		return partitionIDs;
	}
	/**
	 * @param ids the partitionIDs to set
	 */
	public void setPartitionIDs(String[] ids) {
		this.partitionIDs = ids;
	}
	/**
	 * @return the partitionEnabled
	 */
	public String[] getPartitionEnabled() {
		return partitionEnabled;
	}
	/**
	 * @param partitionEnabled the partitionEnabled to set
	 */
	public void setPartitionEnabled(String[] partitionEnabled) {
		this.partitionEnabled = partitionEnabled;
	}
	/**
	 * @return the partitionKeys
	 */
	public List getPartitionKeys() {
		return partitionKeys;
	}
	/**
	 * @param keys the partitionKeys to set
	 */
	public void setPartitionKeys(List keys) {
		this.partitionKeys = keys;
	}
}
