package com.telrazo.wiz.obj;

/**
 * Holds a local group as edited by the wizard. String fields default to an empty string.
 */
public class LocalGroup {
	private String groupName = "";
	private String groupID = "";
	private String type = "";
	/**
	 * A new group is changeable unless this is set to false.
	 */
	private boolean changeable = true;

	public LocalGroup() {
	}

	public LocalGroup(String groupName, String groupID, String type) {
		this.groupName = groupName;
		this.groupID = groupID;
		this.type = type;
	}

	public String getGroupName() {
		return groupName;
	}

	public void setGroupName(String groupName) {
		this.groupName = groupName;
	}

	public String getGroupID() {
		return groupID;
	}

	public void setGroupID(String groupID) {
		this.groupID = groupID;
	}

	public void setType(String type) {
		this.type = type;
	}

	public boolean isChangeable() {
		return changeable;
	}
}
