/*
 * Holds the editable fields of a user account as a form bean: name, credentials, description,
 * identity details, primary group, per-service flags and control levels. Service flag setters pass
 * each value through Helper.string2checkbox, while the other setters store values as given. Groups
 * appear as three display collections (the user's, the free ones and all of them) and four
 * selection fields, two holding arrays and two single strings.
 */
package com.telrazo.sys.users;

import com.telrazo.utils.tools.Helper;
import com.telrazo.utils.valueobj.Buttons;

import java.util.ArrayList;
import java.util.Collection;

public class StructLogin extends Buttons {
	private static final long serialVersionUID = 1L;
	/**
	 * Backs getAddusername, getUsername and getName, and is set by both setAddusername and
	 * setUsername.
	 */
	private String addusername = null;
	private String password = null;
	private String confirmpassword = null;
	/**
	 * One flag per service. LoginUpdateForm.reset sets them all to "false" and getUserDetail sets
	 * each listed service to "true", both through the converting setters.
	 */
	private String replication = null;
	private String uid = null;
	private String ndmp = null;
	private String ftp = null;
	private String ssh = null;
	private String console = null;
	private String smb = null;
	private String nfs = null;
	private String description = null;
	/**
	 * getUserDetail in LoginUpdateForm sets this and oldPrimaryGroup to the same loaded value.
	 */
	private String primaryGroup = null;
	private String oldPrimaryGroup = null;
	private boolean confirmPrimary = false;

	private String type;
	/**
	 * Control levels are stored unconverted; the loader sets them to "on" and reset sets them to
	 * null.
	 */
	private String fullCtrl = null;
	private String viewCtrl = null;
	private String operCtrl = null;

	private String fullName;
	private String email;
	private String OU;
	
	/**
	 * Returns the list held by this form, not a copy, so changes made by callers show up here.
	 */
	public ArrayList getViewRole() {
		return viewRole;
	}

	/**
	 * Appends rather than replaces: each call adds one more role, duplicates included.
	 */
	public void setViewRole(String value) {
		this.viewRole.add(value);
	}

	/**
	 * Starts empty and is never cleared in this class.
	 */
	private ArrayList viewRole =  new ArrayList();



	
	/* groups the current user belongs to */
	private Collection groupsOfUser;

	/**
	 * Filled by getUserDetail with one label/value bean per group in the reply, or with an empty
	 * list.
	 */
	public Collection getGroupsOfUser() {
		return groupsOfUser;
	}

	public void setGroupsOfUser(Collection value) {
		this.groupsOfUser = value;
	}

	/* groups the user can be added to */
	private Collection groupsOfFree;

	/**
	 * getUserDetail fills this with the groups from the full list that the user is not in; it
	 * stays empty for non-LOCAL users.
	 */
	public Collection getGroupsOfFree() {
		return groupsOfFree;
	}

	public void setGroupsOfFree(Collection value) {
		this.groupsOfFree = value;
	}

	
	/* list of all groups */
	private Collection groupsOfTotal;

	/**
	 * Set by getUserDetail only for LOCAL users; otherwise it keeps its earlier value, null at
	 * first.
	 */
	public Collection getGroupsOfTotal() {
		return groupsOfTotal;
	}

	public void setGroupsOfTotal(Collection value) {
		this.groupsOfTotal = value;
	}


	
	/* group selections submitted from the form */
	private String[] groupsA = null;

	private String[] groupsB = null;
	/**
	 * groupsA and groupsB each hold several names, while groupsC and groupsD hold a single value.
	 * LoginUpdateForm.reset clears all four after a successful or skipped lookup.
	 */
	private String groupsC = null;
	private String groupsD = null;

	public String[] getGroupsA() 
	{ return this.groupsA; }

	public String[] getGroupsB() 
	{ return this.groupsB; }

	public String getGroupsC() 
	{ return this.groupsC; }

	public String getGroupsD() 
	{return this.groupsD; }

	public void setGroupsA(String[] value) 
	{ this.groupsA = value; }
	public void setGroupsB(String[] value) 
	{ this.groupsB = value; }
	public void setGroupsC(String value) 
	{ this.groupsC = value; }
	public void setGroupsD(String value) 
	{ this.groupsD = value; }

	public String getType() {
		return type;
	}

	public void setType(String type) {
		this.type = type;
	}

	public String getAddusername() {
		return addusername;
	}

	public String getUsername() {
		return addusername;
	}

	public String getName() {
		return addusername;
	}

	public String getReplication() {
		return this.replication;
	}

	public String getNdmp() {
		return this.ndmp;
	}

	/**
	 * Shortens long descriptions for display. Text over 20 characters keeps its first 20 and gains
	 * "...", so 25 characters become 23. Text of 20 characters or fewer, or null, comes back
	 * unchanged.
	 */
	public String getDescription20() {
		if (description != null && description.length() > 20) {
			return description.substring(0, 20) + "...";
		}
		return description;
	}

	public String getDescription() {
		return description;
	}

	public String getUid() {
		return uid;
	}

	public String getFtp() {
		return this.ftp;
	}

	public String getSsh() {
		return this.ssh;
	}

	public String getConsole() {
		return this.console;
	}

	public String getSmb() {
		return this.smb;
	}

	public String getNfs() {
		return this.nfs;
	}

	
	/**
	 * Null until set. LoginUpdateForm.reset sets it to null, then to an empty string when the
	 * lookup succeeds or no user is named.
	 */
	public String getPassword() {
		return password;
	}

	
	public String getConfirmpassword() {
		return confirmpassword;
	}

	
	public void setAddusername(String value) {
		this.addusername = value;
	}
	
	/**
	 * Writes the same field as setAddusername, so whichever setter runs last wins.
	 */
	public void setUsername(String value) {
		this.addusername = value;
	}

	
	public void setPassword(String value) {
		this.password = value;
	}

	
	public void setConfirmpassword(String value) {
		this.confirmpassword = value;
	}

	
	public void setUid(String value) {
		this.uid = value;
	}

	/**
	 * Unlike the plain setters, this stores the Helper.string2checkbox form of the argument rather
	 * than the argument itself.
	 */
	public void setReplication(String value) {
		this.replication = Helper.string2checkbox(value);
	}

	public void setNdmp(String value) {
		this.ndmp = Helper.string2checkbox(value);
	}

	

	public void setDescription(String value) {
		this.description = value;
	}

	public void setFtp(String value) {
		this.ftp = Helper.string2checkbox(value);
	}

	public void setSsh(String value) {
		this.ssh = Helper.string2checkbox(value);
	}

	public void setConsole(String value) {
		this.console = Helper.string2checkbox(value);
	}

	public void setSmb(String value) {
		this.smb = Helper.string2checkbox(value);
	}

	public void setNfs(String value) {
		this.nfs = Helper.string2checkbox(value);
	}

	public void setFullCtrl(String value) {
		this.fullCtrl = value;
	}

	public String getFullCtrl() {
		return this.fullCtrl;
	}

	public void setViewCtrl(String value) {
		this.viewCtrl = value;
	}

	public String getViewCtrl() {
		return this.viewCtrl;
	}

	public void setOperCtrl(String value) {
		this.operCtrl = value;
	}

	public String getOperCtrl() {
		return this.operCtrl;
	}

	public void setFullName(String value) {
		this.fullName = value;
	}

	public void setEmail(String value) {
		this.email = value;
	}

	public void setOU(String value) {
		this.OU = value;
	}

	public String getFullName() {
		return fullName;
	}

	public String getEmail() {
		return this.email;
	}

	public String getOU() {
		return this.OU;
	}

	public String getPrimaryGroup() {
		return primaryGroup;
	}

	public void setPrimaryGroup(String value) {
		primaryGroup = value;
	}

	public String getOldPrimaryGroup() {
		return oldPrimaryGroup;
	}

	public void setOldPrimaryGroup(String value) {
		oldPrimaryGroup = value;
	}
	
	public boolean getConfirmPrimary() {
		return confirmPrimary;
	}

	public void setConfirmPrimary(boolean value) {
		confirmPrimary = value;
	}
	
}
