/*
 * Describes one local account: name, ID, type, description, password, service flags, role flags, a
 * primary group and its group memberships. Most strings default to "". primaryGroup defaults to
 * null, so callers must check it for null before use. The group list is shared by reference both
 * ways: the getter returns it and the setter stores the caller's list.
 */
package com.telrazo.wiz.obj;

import java.util.ArrayList;
import java.util.List;

public class LocalUser {
	private String userName = "";
	private String userId = "";
	private String type = "";
	private String description = "";
	private String password = "";
	/**
	 * Starts as "0", unlike the other service flags, which start as "".
	 */
	private String smb = "0";
	private String roleAdmin = "";
	private String roleROnly = "";
	private String roleOperator = "";
	/**
	 * Defaults to true, so an account can be changed unless it is set otherwise.
	 */
	private boolean changeable = true;
	/**
	 * The only string field that starts as null rather than "".
	 */
	private String primaryGroup = null;
	private String ssh = "";
	private String ftp ="";
	private String replication = "";
	/**
	 * Defaults to "u"; this class neither checks nor uses the value.
	 */
	private String mark = "u";
	/**
	 * Starts as an empty list, never null, unless setGroupList stores null.
	 */
	private List<LocalGroup> groupList = new ArrayList<LocalGroup>();

	public List<LocalGroup> getGroupList() {
		return groupList;
	}

	public void setGroupList(List<LocalGroup> groupList) {
		this.groupList = groupList;
	}

	public String getReplication() {
		return replication;
	}

	public void setReplication(String replication) {
		this.replication = replication;
	}

	public String getFtp() {
		return ftp;
	}

	public void setFtp(String ftp) {
		this.ftp = ftp;
	}

	public String getDescription() {
		return description;
	}

	public void setDescription(String description) {
		this.description = description;
	}

	public String getPassword() {
		return password;
	}

	public void setPassword(String password) {
		this.password = password;
	}

	public String getRoleAdmin() {
		return roleAdmin;
	}

	public void setRoleAdmin(String roleAdmin) {
		this.roleAdmin = roleAdmin;
	}

	public String getRoleOperator() {
		return roleOperator;
	}

	public void setRoleOperator(String roleOperator) {
		this.roleOperator = roleOperator;
	}

	public String getRoleROnly() {
		return roleROnly;
	}

	public void setRoleROnly(String roleROnly) {
		this.roleROnly = roleROnly;
	}

	public String getSsh() {
		return ssh;
	}

	public void setSsh(String ssh) {
		this.ssh = ssh;
	}

	public String getType() {
		return type;
	}

	public void setType(String type) {
		this.type = type;
	}

	public String getUserId() {
		return userId;
	}

	public void setUserId(String userId) {
		this.userId = userId;
	}

	public String getUserName() {
		return userName;
	}

	public void setUserName(String userName) {
		this.userName = userName;
	}

	public String getSmb() {
		return smb;
	}

	public void setSmb(String smb) {
		this.smb = smb;
	}

	public String getMark() {
		return mark;
	}

	public void setMark(String mark) {
		this.mark = mark;
	}

	public boolean isChangeable() {
		return changeable;
	}

	public void setChangeable(boolean changeable) {
		this.changeable = changeable;
	}

	public String getPrimaryGroup() {
		return primaryGroup;
	}

	public void setPrimaryGroup(String primaryGroup) {
		this.primaryGroup = primaryGroup;
	}
}
