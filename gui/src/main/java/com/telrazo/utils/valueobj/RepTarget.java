/*
 * Holds a replication target's settings as a Struts form, with display getters that format quota,
 * last access and status for the session locale. clearAll returns every instance field to its
 * initial value.
 */
package com.telrazo.utils.valueobj;

import com.telrazo.utils.Sess;
import com.telrazo.utils.tools.Helper;

import org.apache.struts.action.ActionForm;
import org.apache.struts.util.MessageResources;

public class RepTarget extends ActionForm {
	
    private static final long serialVersionUID = 1L;
	
	public void clearAll() {
		name = null;
		path = null;
		owner = null;
		quota = 0;
		source = null;		
		sourceArchive = null;
		isEmptyFolder = false;
		access = null;
		status = 0;
	}
		
	/**
	 * Loaded once for the class from the com.telrazo.resources.Application bundle and shared by
	 * every instance.
	 */
	protected static MessageResources messages = 
        MessageResources.getMessageResources(
        "com.telrazo.resources.Application");
	
	private java.lang.String name = null;
	private java.lang.String path = null;
	private java.lang.String owner = null;
	private long quota = 0;
	private java.lang.String source = null;
	private java.lang.String sourceArchive = null;
	private java.lang.String access = null;
	private int status = 0;
	private boolean isEmptyFolder = false;
	public boolean isEmptyFolder() {return isEmptyFolder;}
	public void setEmptyFolder(boolean isEmptyFolder) {this.isEmptyFolder = isEmptyFolder;}
	
	public java.lang.String getName() { return name; }
	public void setName(java.lang.String s) { name = s; }
	
	public java.lang.String getPath() { return path; }
	public void setPath(java.lang.String s) { path = s; }
	
	public java.lang.String getOwner() { return owner; }
	public void setOwner(java.lang.String s) { owner = s; }
	
	public long getQuota() { return quota; }
	/**
	 * 0 shows as "No Limit"; other values go through Helper.bytes2Gb.
	 */
	public String getQuotaV() { 
		if (quota == 0) return "No Limit"; 
		return Helper.bytes2Gb(quota); 
	}
	public void setQuota(long s) { quota = s; }
	
	public java.lang.String getSourceArchive() { return sourceArchive; }
	public void setSourceArchive(java.lang.String s) { sourceArchive = s; }
	
	public java.lang.String getSource() { return source; }
	public void setSource(java.lang.String s) { source = s; }
	
	public java.lang.String getAccess() { return access; }
	/**
	 * Returns null for null, and any value that isn't 12 or 14 digits unchanged. Twelve digits get
	 * "00" appended as seconds before splitting, so "123456789012" becomes "1234/56/78 90:12:00".
	 */
	public java.lang.String getAccessV() {
		String access = this.access;
		if (access==null) return null;
		// Fourteen digits need no padding, so this branch is empty and falls through to the
		// formatting.
		if (access.matches("\\d{14}")) {
		} else if (access.matches("\\d{12}")) {
			access = access + "00";
		} else return access;
		// yyyyMMddHHmmss -> yyyy/MM/dd HH:mm:ss
		String accessV = access.substring(0, 4) + "/" + access.substring(4, 6) + "/" + access.substring(6, 8);
		accessV += " " + access.substring(8, 10) + ":" + access.substring(10, 12) + ":" + access.substring(12, 14);
		return accessV;
	}
	public void setAccess(java.lang.String s) { access = s; }
	
	public int getStatus() {return status; }
	/**
	 * Codes 0 to 6 are looked up with the locale from Sess.getLocale(); code 7 is looked up
	 * without a locale argument; any other code gives "Unknown".
	 */
	public java.lang.String getStatusV() {
		if (status == 0) return messages.getMessage(Sess.getLocale(), "label.rep.target.status0"); 
		else if (status == 1 ) return messages.getMessage(Sess.getLocale(), "label.rep.target.status1"); 
		else if (status == 2 ) return messages.getMessage(Sess.getLocale(), "label.rep.target.status2"); 
		else if (status == 3 ) return messages.getMessage(Sess.getLocale(), "label.rep.target.status3"); 
		else if (status == 4 ) return messages.getMessage(Sess.getLocale(), "label.rep.target.status4"); 
		else if (status == 5 ) return messages.getMessage(Sess.getLocale(), "label.rep.target.status5"); 
		else if (status == 6 ) return messages.getMessage(Sess.getLocale(), "label.rep.target.status6");
		else if (status == 7 ) return messages.getMessage("label.rep.target.status7");
		else return "Unknown";
	}
	public void setStatus(int s) { status = s; }
		
};
