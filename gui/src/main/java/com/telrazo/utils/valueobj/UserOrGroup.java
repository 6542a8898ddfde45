/*
 * Holds a user or group entry: domain-qualified and bare names, uid, type strings per service, an
 * LDAP flag, a role list and a usage marker. getName2 and getDomainName2 return copies with
 * backslashes and quotes escaped.
 */
package com.telrazo.utils.valueobj;

import java.util.ArrayList;

public class UserOrGroup {

	private String domainName;
	public String getDomainName(){return domainName;}
	/**
	 * Backslashes are doubled first, so the backslash later added before a single quote isn't
	 * doubled again; a double quote becomes &#34;. DOM\o'k becomes DOM\\o\'k. A null domainName
	 * throws NullPointerException.
	 */
	public String getDomainName2()
	{
		// escape windows domain/user 
		String newName = domainName;
		newName = newName.replaceAll("\\\\", "\\\\\\\\");
		newName = newName.replaceAll("\"", "&#34;");
		newName = newName.replaceAll("'", "\\\\'");
		return newName;
	}
	public void setDomainName(String s){domainName = s;}

	private String name;
	/**
	 * Applies the same three replacements as getDomainName2, in the same order, to name.
	 */
	public String getName2(){
		// escape windows domain/user name
		String newName = name;
		newName = newName.replaceAll("\\\\", "\\\\\\\\");
		newName = newName.replaceAll("\"", "&#34;");
		newName = newName.replaceAll("'", "\\\\'");
		return newName;
		}
	public String getName(){return name;}
	public void setName(String s){name = s;}
	
	private String onlyName;
	public String getOnlyName(){return onlyName;}
	public void setOnlyName(String s){onlyName = s;}
	
	private String type;
	public String getType(){return type;}
	public void setType(String s){type = s;}
	
	private boolean ldap = false;
	public boolean isLdap(){ return ldap; }
	public void setLdap(boolean ldap){ this.ldap = ldap; }

	private String uid;	
	public void setUid(String s){uid = s;}
	public String getUid(){return uid;}
	
	private String itemType;
	public String getItemType(){return itemType;}
	public void setItemType(String s){itemType = s;}		
	
	private String smbType;
	private String nfsType;
	private String ftpType;
	private String sshType;
	private String repType;
	
	public String getSmbType() { return smbType; }
	public String getNfsType() { return nfsType; }
	public String getFtpType() { return ftpType; }
	public String getSshType() { return sshType; }
	public String getRepType() { return repType; }
	
	public void setSmbType(String s) { smbType = s; }
	public void setNfsType(String s) { nfsType = s; }
	public void setFtpType(String s) { ftpType = s; }
	public void setSshType(String s) { sshType = s; }
	public void setRepType(String s) { repType = s; }
	
	/**
	 * setViewRole appends to this list rather than replacing it, and getViewRole returns the list
	 * itself, so changes made by callers show up here.
	 */
	private ArrayList viewRole = new ArrayList();
	public ArrayList getViewRole(){ return viewRole; }
	public void setViewRole(String s){ viewRole.add(s); }
		
	private String isUsed;
	public void setIsUsed(String isUsed){ this.isUsed = isUsed; }
	public String getIsUsed(){ return isUsed; }
	
}
