/*
 * Holds one share's settings for a GUI: name and path, visibility, owner, per-protocol type,
 * read-only and guest codes for SMB, NFS and FTP, NFS per-host options, section paging counters
 * and sort state. Most members are plain accessors. The derived getters build truncated display
 * strings, escaped strings for quoted script or markup, and aggregate global flags. The four
 * global flags are recomputed from the protocol fields on every call, so the protocol setters must
 * run before those getters are read.
 */
package com.telrazo.share;

import com.telrazo.utils.tools.Helper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

import org.jdom.Element;

public class StructShare extends StructAcl {
    private String shareName = null;
    private String sharePoint = null;
    private String oldSharePoint;
    /**
     * Sorting starts on the "name" column and paging starts at page 0.
     */
    private String sortColumn = "name";
    private int  curPage = 0;

    private String visible = null;
    private String exists = null;
    private String owner = null;
    /**
     * Each global getter overwrites its field before returning it, so these initial false values
     * are never returned.
     */
    private Boolean globalReadOnly = false;
    private Boolean globalWriteable = false;
    private Boolean globalGuestOn = false;
    private Boolean globalGuestOff = false;

    private String smbType = null;
    private String smbReadOnly = null;
    private String smbGuestAccess = null;

    private String nfsType = null;
    private String nfsReadOnly = null;
    private String nfsGuestAccess = null;

    private String ftpType = null;
    private String ftpReadOnly = null;
    private String ftpGuestAccess = null;

    private String folderSection = null;
    /**
     * These page sizes are strings, and no setter exists for the three Number fields, so each
     * stays "10".
     */
    private String folderNumber = "10";
    private String folderTotal = null;

    private String ownerSection = null;
    private String ownerNumber = "10";
    private String ownerTotal = null;

    private String aclSection = null;
    private String aclNumber = "10";
    private String aclTotal = null;

    private int listSize;
    /**
     * Length limits used by the truncating getters and the matching TooLong checks: 24 characters
     * for the share point and 16 for the share name.
     */
    private int maxPointLength = 24;
    private int maxShareLength = 16;
    
    /**
     * These three objects are returned by reference, so changes made through their getters are
     * kept in this object.
     */
    private HashMap<String, String> sortOrder = new HashMap<String, String>();
    private StringBuffer currentColumn = new StringBuffer();
    private StringBuffer currentOrder = new StringBuffer();
    /**
     * Raw list that getNfsPerHostList hands out as ArrayList<NfsPerHost> through an unchecked
     * conversion; an element of another type fails with ClassCastException only when it is read as
     * NfsPerHost.
     */
    private ArrayList nfsPerHostList = new ArrayList();

    /**
     * The NFS host arrays are stored and returned as the caller's own references, not copies.
     */
    private String [] nfsSingleHost;
    private String [] nfsHostReadonly;
    private String [] nfsHostGuest;
    private String [] nfsHostAllowRoot;
    private String [] nfsHostSync;
    private String [] nfsHostInsecure;
    private String nfsHostDetails;
    private String nfsHostname;
    private String nfsGuestReadonly;
    private String nfsGuestAllowRoot;
    private String nfsGuestSync;
    private String nfsGuestInsecure;
    
    private boolean showStatus;
    public void setShowStatus(boolean b) { this.showStatus = b; }
    public boolean getShowStatus(){ return this.showStatus; }
    
    public HashMap<String, String> getSortOrder() { return sortOrder; }
    public StringBuffer getCurrentColumn() { return this.currentColumn; }
    public StringBuffer getCurrentOrder() { return this.currentOrder; }
    
    public String getOldSharePoint() { return oldSharePoint; }
    public void setOldSharePoint(String oldSharePoint) {this.oldSharePoint = oldSharePoint;    }
    /**
     * A name longer than 16 characters keeps its first 16 and gains "...", so a 20-character name
     * comes back as 19 characters; null and short names are returned unchanged.
     */
    public String getShareName2() { 
        if (shareName != null && shareName.length() > maxShareLength) {
           return shareName.substring(0, maxShareLength) + "..."; 
        }
        return shareName; 
    }
    
    /**
     * Uses the same test as getShareName2, so it is true exactly when that getter truncates.
     */
    public boolean isShareNameTooLong() {
        if(shareName != null && shareName.length() > maxShareLength) 
            return true; 
       
        return false;
    }
    public String getShareName() { return shareName; }
    // Share name escaped for embedding in quoted script/markup strings
    public String getShareName3() { 
        // Backslashes are doubled first so the backslash added before a single quote is not
        // doubled again: a\b becomes a\\b and a'b becomes a\'b, while a double quote becomes
        // &#34;. A null name throws NullPointerException.
        String s= shareName;
        s = s.replaceAll("\\\\", "\\\\\\\\");
        s = s.replaceAll("\"", "&#34;");        
        s = s.replaceAll("'", "\\\\'");
        return s;        
    }
    
    /**
     * A path longer than 24 characters is cut to 24 plus "...": a 30-character path comes back as
     * 27 characters.
     */
    public String getSharePoint2() { 
        if (sharePoint != null &&  sharePoint.length() > maxPointLength) { 
            return sharePoint.substring(0, maxPointLength) + "..."; 
        }
        return sharePoint; 
    }
    
    public boolean isSharePointTooLong() {
        if (sharePoint != null && sharePoint.length() > maxPointLength)
           return true;
        
        return false;
    }
    
    public String getSharePoint() { return sharePoint; }
    
    public boolean isVaildSharePoint()
    {
        // The whole string must be a slash, one or more non-whitespace characters, another slash
        // and at least one more character. "/vol1/data" passes, but "/vol1" and "/vol1/" fail, and
        // so does "/vol 1/x" because whitespace is not allowed before the second slash.
        if (sharePoint != null && sharePoint.matches("^/\\S+/[\\S\\s]+"))
            return true;
        
        return false;
    }
    
    // Share point escaped for embedding in quoted script/markup strings
    public String getSharePoint3() { 
        // Same escaping order as getShareName3; a null share point throws NullPointerException.
        String s = sharePoint;
        s = s.replaceAll("\\\\", "\\\\\\\\");
        s = s.replaceAll("\"", "&#34;");        
        s = s.replaceAll("'", "\\\\'");
        return s; 
    }

    public String getVisible() { return visible; }
    public String getExists() { return exists; }
    public String getOwner() { return owner; }

    public Boolean getGlobalReadOnly()
    {
        // Starts true and is cleared when any protocol whose type equals its own name has
        // read-only "0". With smbType "SMB" and smbReadOnly "0" the result is false. With all
        // types null it stays true.
        globalReadOnly = true;

        if ((getSmbType() != null && getSmbReadOnly() != null) && (getSmbType().equals("SMB") && getSmbReadOnly().equals("0"))) {
            globalReadOnly = false;
        }

        if ((getNfsType() != null && getNfsReadOnly() != null) && (getNfsType().equals("NFS") && getNfsReadOnly().equals("0"))) {
            globalReadOnly = false;
        }

        if ((getFtpType() != null && getFtpReadOnly() != null) && (getFtpType().equals("FTP") && getFtpReadOnly().equals("0"))) {
            globalReadOnly = false;
        }

        return globalReadOnly;
    }

    /**
     * Empty body: the argument is discarded and the getter's computed value stands.
     */
    void setGlobalReadOnly(Boolean readOnly) {
    }

    public Boolean getGlobalWriteable()
    {
        // Starts true and is cleared when any active protocol has read-only "1". Both this flag
        // and getGlobalReadOnly are true when no protocol is set. Both are false when the
        // protocols are mixed, for example SMB with "0" and NFS with "1".
        globalWriteable = true;

        if ((getSmbType() != null && getSmbReadOnly() != null) && (getSmbType().equals("SMB") && getSmbReadOnly().equals("1"))) {
            globalWriteable = false;
        }

        if ((getNfsType() != null && getNfsReadOnly() != null) && (getNfsType().equals("NFS") && getNfsReadOnly().equals("1"))) {
            globalWriteable = false;
        }

        if ((getFtpType() != null && getFtpReadOnly() != null) && (getFtpType().equals("FTP") && getFtpReadOnly().equals("1"))) {
            globalWriteable = false;
        }

        return globalWriteable;
    }

    /**
     * Empty body: the argument is discarded.
     */
    void setGlobalWriteable(Boolean Writeable) {
    }

    public Boolean getGlobalGuestOn()
    {
        // True unless some active protocol has guest access "0"; a type string that does not match
        // its protocol name, such as nfsType "SMB", leaves that protocol out.
        globalGuestOn = true;

        if ((getSmbType() != null && getSmbGuestAccess() != null) && (getSmbType().equals("SMB") && getSmbGuestAccess().equals("0"))) {
            globalGuestOn = false;
        }

        if ((getNfsType() != null && getNfsGuestAccess() != null) && (getNfsType().equals("NFS") && getNfsGuestAccess().equals("0"))) {
            globalGuestOn = false;
        }

        if ((getFtpType() != null && getFtpGuestAccess() != null) && (getFtpType().equals("FTP") && getFtpGuestAccess().equals("0"))) {
            globalGuestOn = false;
        }

        return globalGuestOn;
    }

    /**
     * Empty body: the argument is discarded.
     */
    void setGlobalGuestOn(Boolean guestOn) {
    }

    public Boolean getGlobalGuestOff()
    {
        // True unless some active protocol has guest access "1". With one protocol at "0" and
        // another at "1", both guest flags are false.
        globalGuestOff = true;

        if ((getSmbType() != null && getSmbGuestAccess() != null) && (getSmbType().equals("SMB") && getSmbGuestAccess().equals("1"))) {
            globalGuestOff = false;
        }

        if ((getNfsType() != null && getNfsGuestAccess() != null) && (getNfsType().equals("NFS") && getNfsGuestAccess().equals("1"))) {
            globalGuestOff = false;
        }

        if ((getFtpType() != null && getFtpGuestAccess() != null) && (getFtpType().equals("FTP") && getFtpGuestAccess().equals("1"))) {
            globalGuestOff = false;
        }

        return globalGuestOff;
    }

    /**
     * Empty body: the argument is discarded.
     */
    void setGlobalGuestOff(Boolean guestOff) {
    }

    public String getSmbType() { return smbType; }
    public String getSmbReadOnly() { return smbReadOnly;  }
    public String getSmbGuestAccess() { return smbGuestAccess; }

    public String getNfsType() { return nfsType; }
    public String getNfsReadOnly() { return nfsReadOnly; }
    public String getNfsGuestAccess() { return nfsGuestAccess; }

    public String getFtpType() { return ftpType; }
    public String getFtpReadOnly() { return ftpReadOnly;  }
    public String getFtpGuestAccess() { return ftpGuestAccess; }

    public void setShareName(String s) { shareName = s; }
    public void setSharePoint(String s) { sharePoint = s; }
    public void setVisible(String s) { visible = s; }
    public void setOwner(String s) { owner = s; }
    public void setExists(String s) {  exists = s; }

    public void setSmbType(String s) { smbType = s; }
    public void setSmbReadOnly(String s) { smbReadOnly = s; }
    public void setSmbGuestAccess(String s) { smbGuestAccess = s; }

    public void setNfsType(String s) { nfsType = s; }
    public void setNfsReadOnly(String s) { nfsReadOnly = s; }
    public void setNfsGuestAccess(String s) { nfsGuestAccess = s; }

    public void setFtpType(String s) { ftpType = s; }
    public void setFtpReadOnly(String s) { ftpReadOnly = s; }
    public void setFtpGuestAccess(String s) { ftpGuestAccess = s; }

    public String getFolderSection() { return folderSection; }
    public void setFolderSection(String section) { folderSection = section; }

    public String getFolderTotal() { return folderTotal; }
    public void setFolderTotal(String total) { folderTotal = total; }

    public String getFolderNumber() { return folderNumber; }
    public void setOwnerTotal(String total) { ownerTotal = total; }
    public String getOwnerTotal() { return ownerTotal; }

    public void setOwnerSection(String section) { ownerSection = section; }
    public String getOwnerSection() { return ownerSection; }
    public String getOwnerNumber() { return ownerNumber; }

    public void setAclTotal(String total) { aclTotal = total; }
    public String getAclTotal() { return aclTotal; }

    public void setAclSection(String section) { aclSection = section; }
    public String getAclSection() { return aclSection; }
    public String getAclNumber() {  return aclNumber; }

    public String getUrlShareName() {  return Helper.urlEncoder(shareName);    }

    public String[] getNfsSingleHost() { return nfsSingleHost; }
    public void setNfsSingleHost(String []sa) { nfsSingleHost = sa; }

    public String[] getNfsHostReadonly() { return nfsHostReadonly; }
    public void setNfsHostReadonly(String []sa) { nfsHostReadonly = sa; }

    public String[] getNfsHostGuest() { return nfsHostGuest; }
    public void setNfsHostGuest(String []sa) { nfsHostGuest = sa; }

    public String[] getNfsHostSync() { return nfsHostSync; }
    public void setNfsHostSync(String []sa) { nfsHostSync = sa; }

    public String getNfsHostDetails() { return nfsHostDetails; }
    public void setNfsHostDetails(String s) { nfsHostDetails = s; }

    public String getNfsHostname() { return nfsHostname; }
    public void setNfsHostname(String s) { nfsHostname = s; }

    public String[] getNfsHostAllowRoot() { return nfsHostAllowRoot; }
    public void setNfsHostAllowRoot(String []sa) { nfsHostAllowRoot = sa; }

    public ArrayList<NfsPerHost> getNfsPerHostList() { return nfsPerHostList; }
    public void setNfsPerHostList(ArrayList a) { nfsPerHostList = a; }
    /**
     * Throws NullPointerException if setNfsPerHostList was given null.
     */
    public int getNfsPerHostListSize() { return nfsPerHostList.size(); }

    public String getNfsGuestReadonly() { return nfsGuestReadonly; }
    public void setNfsGuestReadonly(String s) { nfsGuestReadonly = s; }

    public String getNfsGuestAllowRoot() { return nfsGuestAllowRoot; }
    public void setNfsGuestAllowRoot(String s) { nfsGuestAllowRoot = s; }

    public String getNfsGuestSync() { return nfsGuestSync; }
    public void setNfsGuestSync(String s) { nfsGuestSync = s; }

    public boolean isShareUnderSnapshot(){
        
        try {
            // True for exactly "/snapshot" or "/snapshot/" followed by non-whitespace characters.
            // "/snapshots" and "/snapshot/a b" give false. A null share point throws inside the
            // try and lands in the catch, which returns false.
            if( getSharePoint().matches ("^/snapshot$") || getSharePoint().matches ("^/snapshot/\\S+") ){
                return true;
            }else
                return false;            
        }catch (Exception e){
            return false;
        }
    }

    public int getListSize() { return listSize; }
    public void setListSize(int i) { listSize = i;  }
    
    public boolean isSharePointChanged() { 
        // Reports "unchanged" only when both values are non-null and equal; if either is null,
        // including both, it reports a change.
        if (sharePoint != null && oldSharePoint != null && sharePoint.equals(oldSharePoint)) {
            return false;            
        }
        return true; 
    }

    // Picks the first non-system group; falls back to the default group
    public String getCorrectGroup(List groups) { 
        // Each list entry is cast to a JDOM Element and compared by trimmed text. A single entry
        // is returned even if it is a system name. Null or empty input gives "". With several
        // entries, [admin, sales] gives "sales" and [admin, users] gives "def_group".
        String group = "";
        if (groups != null) {
            if (groups.size() == 1){
                    Element element = (Element) groups.get(0);
                    return element.getTextTrim();
            }else if (groups.size() > 1){
                    String[] sysGroupName = {"def_group", "admin", "ftp", "users", "admin_read", "ssh","replication"};
                    List al = Arrays.asList(sysGroupName);   
                    Element element;
                    for (int i = 0; i < groups.size(); i++) {
                        element = (Element) groups.get(i);
                        if (!al.contains(element.getTextTrim())) {
                           group  = element.getTextTrim();
                          break;
                        }                           
                    }
                    group  = "".equals(group ) ? sysGroupName[0] : group ; 
                    return group; 
            }
        }       
        return group;
    } 

	public int getCurPage() {
		return curPage;
	}

	/**
	 * No range check: zero and negative values are stored as given.
	 */
	public void setCurPage(int curPage) {
		this.curPage = curPage;
	}

	public String getSortColumn() {
		return sortColumn;
	}

	/**
	 * Any string is accepted, including null, which replaces the "name" default.
	 */
	public void setSortColumn(String sortColumn) {
		this.sortColumn = sortColumn;
	}

    public String getNfsGuestInsecure() {
        return nfsGuestInsecure;
    }

    public void setNfsGuestInsecure(String nfsGuestInsecure) {
        this.nfsGuestInsecure = nfsGuestInsecure;
    }

    public String[] getNfsHostInsecure() {
        return nfsHostInsecure;
    }

    /**
     * Keeps the caller's array, so later edits to it show through getNfsHostInsecure.
     */
    public void setNfsHostInsecure(String[] nfsHostInsecure) {
        this.nfsHostInsecure = nfsHostInsecure;
    }


}
