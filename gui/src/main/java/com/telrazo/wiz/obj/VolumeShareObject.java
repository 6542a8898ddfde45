/*
 * Holds the form state for one volume and its share as strings, plus lists of ACL entries, SMB
 * admins and per-host NFS settings. The constructor puts every field into a known state. Most
 * strings become empty, a few get fixed defaults and each list starts empty, so on a new object
 * only the two FTP fields are null. Checkbox-style fields can hold "on" or "1". getGuest2,
 * getReadOnly2 and getNfsPerHostList2 fold these values to "1" or "0", while the plain getters
 * return the raw value. clone makes a shallow copy that shares the lists with the original.
 */
package com.telrazo.wiz.obj;

import com.telrazo.share.NfsPerHost;
import com.telrazo.share.SmbAdmin;
import com.telrazo.share.StructAcl;

import java.util.ArrayList;

/**
 * Implementing Cloneable lets clone call Object.clone without it throwing
 * CloneNotSupportedException.
 */
public class VolumeShareObject implements Cloneable{

	/**
	 * True on a new object and changed only through setChangeable.
	 */
	private boolean changeable;
	
	private String volName ;
	private String volSize ;
	
	private String ckArchive ;
	
	private String volgroupname ;
	
	/**
	 * The field initializers and the constructor both set these defaults. The constructor runs
	 * after the initializers and wins, so a changed default must be changed in the constructor as
	 * well.
	 */
	private String mediaType = "wo";
	
	private String ckAllowChange ;
	
	/**
	 * Copy count kept as text, "2" by default; setNumOfCopies stores any string without checking
	 * it.
	 */
	private String numOfCopies = "2";
	
	private String writeCommPeriod = "450";//default value for write commit period (in seconds)
	/**
	 * Unit code for writeCommPeriod, meant to be read together with it; the default "s" matches
	 * the seconds noted for the period.
	 */
	private String writeCommPeriodunit = "s";
	
	private String shareName ;
	private String shareLocation ;
	
	private String shareVolume ; 
		
	private String smbType ;
	private String nfsType ;
	private String ftpType ;
	
	private String readOnly ;
	
	private String guest ;
	
	private String visible = "1";
	
	private String shareOwner ;
	private String shareOwnerGroup ;
	
	/**
	 * getAclArrayList returns this list itself, so callers that add entries change this object,
	 * and a clone shares the same list.
	 */
	private ArrayList<StructAcl> aclArrayList;
	
	private String smbReadOnly ;
	private String smbGuestAccess ;
	private String oplock ;
	private String worm;
	private String smbAllowHosts ;
	private String denyHosts ;
	
	private String applying;
	
	/**
	 * Kept as the text "false" rather than a boolean, and setCloudEnabled accepts any string.
	 */
	private String cloudEnabled = "false";
	
	private ArrayList<SmbAdmin> smbAdminList;
	
	/**
	 * Unlike the SMB and share strings, the NFS guest flags start as "0" instead of empty, so they
	 * already read as unchecked.
	 */
	private String nfsGuestAccess = "0";
	private String nfsGuestAllowRoot = "0";
	private String nfsGuestSync = "0";
	private String nfsGuestReadonly = "0";
	private String nfsGuestInsecure = "0";
	/**
	 * Per-host NFS entries whose four flags getNfsPerHostList2 rewrites in place.
	 */
	private ArrayList<NfsPerHost> nfsPerHostList;
	
	/**
	 * These two start as null rather than empty, so callers must check for null before comparing
	 * them or printing them.
	 */
	private String ftpReadOnly  = null;
	private String ftpGuestAccess  = null;
	
	private String shareReadOnly ;
	private String shareGuestAcce ;
	private String shareFolder ;
	private String shareDescription ;
	private String shareAdminAcce ;
	private String shareNFSEnable ;
	private String shareNFSReadonly ;
	private String shareNFSAllowRoot ;
	
	/**
	 * Repeats the field initializers and sets every other field to an empty string or a new list.
	 * Afterwards only the two FTP strings are null.
	 */
	public VolumeShareObject(){
		super();
		changeable = true;
		applying = "";
		volName = "";
		volSize = "";
		ckArchive ="";
		volgroupname = "";
		mediaType = "wo";
		ckAllowChange ="";
		numOfCopies = "2";
		writeCommPeriod = "450";//default value for write commit period (in seconds)
		writeCommPeriodunit = "s";
		shareName ="";
		shareLocation ="";
		shareVolume ="";
		smbType ="";
		nfsType ="";
		ftpType ="";
		readOnly ="";
		guest ="";
		/*default value for records: visible*/
		visible = "1"; 
		shareOwner ="";
		shareOwnerGroup ="";
		// Each new object gets its own lists, so two constructed objects never share ACL, admin or
		// host entries; only clone makes them share.
		aclArrayList = new ArrayList<StructAcl>();
		smbReadOnly ="";
		smbGuestAccess ="";
		oplock ="";
		worm="";
		smbAllowHosts ="";
		denyHosts ="";
		cloudEnabled = "false";
		smbAdminList = new  ArrayList<SmbAdmin>();
		nfsGuestAccess = "0";
		nfsGuestAllowRoot = "0";
		nfsGuestSync = "0";
		nfsGuestReadonly="0";
		nfsGuestInsecure="0";
		nfsPerHostList = new ArrayList<NfsPerHost>();
		
		ftpReadOnly = null;
		ftpGuestAccess = null;
		
		shareReadOnly ="";
		shareGuestAcce ="";
		shareFolder ="";
		shareDescription ="";
		shareAdminAcce ="";
		shareNFSEnable ="";
		shareNFSReadonly ="";
		shareNFSAllowRoot ="";
	}
	
	/**
	 * Shallow copy through Object.clone. Shared strings cannot change, but the ACL, SMB admin and
	 * NFS host list fields point at the same lists in both objects, so adding an entry to one
	 * shows up in the other. Copy the lists if the clone must change them on its own. The method
	 * is public so callers outside the class can use it, and it does not throw here because the
	 * class implements Cloneable.
	 */
	@Override
	public Object clone()throws CloneNotSupportedException{
		return super.clone();
	}
	public String getCkAllowChange() {
		return ckAllowChange;
	}
	public void setCkAllowChange(String ckAllowChange) {
		this.ckAllowChange = ckAllowChange;
	}
	public String getCkArchive() {
		return ckArchive;
	}
	public void setCkArchive(String ckArchive) {
		this.ckArchive = ckArchive;
	}
	public String getMediaType() {
		return mediaType;
	}
	public void setMediaType(String mediaType) {
		this.mediaType = mediaType;
	}
	public String getNumOfCopies() {
		return numOfCopies;
	}
	public void setNumOfCopies(String numOfCopies) {
		this.numOfCopies = numOfCopies;
	}
	public String getVolName() {
		return volName;
	}
	public void setVolName(String volName) {
		this.volName = volName;
	}
	public String getVolSize() {
		return volSize;
	}
	public void setVolSize(String volSize) {
		this.volSize = volSize;
	}
	public String getWriteCommPeriod() {
		return writeCommPeriod;
	}
	public void setWriteCommPeriod(String writeCommPeriod) {
		this.writeCommPeriod = writeCommPeriod;
	}
	public String getVolgroupname() {
		return volgroupname;
	}
	public void setVolgroupname(String volgroupname) {
		this.volgroupname = volgroupname;
	}

	public String getWriteCommPeriodunit() {
		return writeCommPeriodunit;
	}

	public void setWriteCommPeriodunit(String writeCommPeriodunit) {
		this.writeCommPeriodunit = writeCommPeriodunit;
	}

	public String getCloudEnabled() {
		return cloudEnabled;
	}

	public void setCloudEnabled(String val) {
		this.cloudEnabled = val;
	}

	/**
	 * Returns the live list, not a copy: empty on a new object, and null only if null was set.
	 */
	public ArrayList<StructAcl> getAclArrayList() {
		return aclArrayList;
	}

	public void setAclArrayList(ArrayList<StructAcl> aclArrayList) {
		this.aclArrayList = aclArrayList;
	}

	public String getDenyHosts() {
		return denyHosts;
	}

	public void setDenyHosts(String denyHosts) {
		this.denyHosts = denyHosts;
	}

	public String getFtpGuestAccess() {
		return ftpGuestAccess;
	}

	public void setFtpGuestAccess(String ftpGuestAccess) {
		this.ftpGuestAccess = ftpGuestAccess;
	}

	public String getFtpReadOnly() {
		return ftpReadOnly;
	}

	public void setFtpReadOnly(String ftpReadOnly) {
		this.ftpReadOnly = ftpReadOnly;
	}

	public String getFtpType() {
		return ftpType;
	}

	public void setFtpType(String ftpType) {
		this.ftpType = ftpType;
	}

	public String getGuest() {
		return guest;
	}
	
	/**
	 * Folds the checkbox value: "on" or "1" give "1", and anything else, including the empty
	 * string of a new object or null, gives "0". The stored field is not changed.
	 */
	public String getGuest2() {
		if("on".equals(this.guest) || "1".equals(this.guest) ){
			return "1";
		} else {
			return "0";
		}
	}

	public void setGuest(String guest) {
		this.guest = guest;
	}

	public String getNfsGuestAccess() {
		return nfsGuestAccess;
	}

	public void setNfsGuestAccess(String nfsGuestAccess) {
		this.nfsGuestAccess = nfsGuestAccess;
	}

	public String getNfsGuestAllowRoot() {
		return nfsGuestAllowRoot;
	}

	public void setNfsGuestAllowRoot(String nfsGuestAllowRoot) {
		this.nfsGuestAllowRoot = nfsGuestAllowRoot;
	}

	public String getNfsGuestReadonly() {
		return nfsGuestReadonly;
	}

	public void setNfsGuestReadonly(String nfsGuestReadonly) {
		this.nfsGuestReadonly = nfsGuestReadonly;
	}

	public String getNfsGuestSync() {
		return nfsGuestSync;
	}

	public void setNfsGuestSync(String nfsGuestSync) {
		this.nfsGuestSync = nfsGuestSync;
	}

	/**
	 * Returns the list with flags exactly as they were set; getNfsPerHostList2 returns the same
	 * list after folding its flags to "1" or "0".
	 */
	public ArrayList<NfsPerHost> getNfsPerHostList() {
		return nfsPerHostList;
	}
	
	/**
	 * Rewrites each host's four flags in place and returns the same list getNfsPerHostList
	 * returns. "on" or "1" map to "1" and anything else to "0", so a second call changes nothing.
	 * Throws NullPointerException if the list was set to null.
	 */
	public ArrayList<NfsPerHost> getNfsPerHostList2() {
		/*for checkbox's value convention*/
		for(NfsPerHost ph:nfsPerHostList){
			if("on".equals(ph.getAllowRoot()) || "1".equals(ph.getAllowRoot())){
				ph.setAllowRoot("1");
			} else {
				ph.setAllowRoot("0");
			}
			if("on".equals(ph.getReadonly()) || "1".equals(ph.getReadonly())){
				ph.setReadonly("1");
			} else {
				ph.setReadonly("0");
			}
			if("on".equals(ph.getSync()) || "1".equals(ph.getSync())){
				ph.setSync("1");
			} else {
				ph.setSync("0");
			}
			if("on".equals(ph.getInsecure()) || "1".equals(ph.getInsecure())){
				ph.setInsecure("1");
			} else {
				ph.setInsecure("0");
			}
		}
		return nfsPerHostList;
	}
	

	/**
	 * Stores the caller's list itself, so the caller's later edits show up here and in any clone
	 * that shares it.
	 */
	public void setNfsPerHostList(ArrayList<NfsPerHost> nfsPerHostList) {
		this.nfsPerHostList = nfsPerHostList;
	}

	public String getNfsType() {
		return nfsType;
	}

	public void setNfsType(String nfsType) {
		this.nfsType = nfsType;
	}

	public String getOplock() {
		return oplock;
	}

	public void setOplock(String oplock) {
		this.oplock = oplock;
	}

	public String getReadOnly() {
		return readOnly;
	}
	
	/**
	 * Same folding as getGuest2, applied to readOnly: for example "on" gives "1" and "off" gives
	 * "0".
	 */
	public String getReadOnly2() {
		if("on".equals(this.readOnly) || "1".equals(this.readOnly) ){
			return "1";
		} else {
			return "0";
		}
	}

	public void setReadOnly(String readOnly) {
		this.readOnly = readOnly;
	}

	public String getShareAdminAcce() {
		return shareAdminAcce;
	}

	public void setShareAdminAcce(String shareAdminAcce) {
		this.shareAdminAcce = shareAdminAcce;
	}

	public String getShareDescription() {
		return shareDescription;
	}

	public void setShareDescription(String shareDescription) {
		this.shareDescription = shareDescription;
	}

	public String getShareFolder() {
		return shareFolder;
	}

	public void setShareFolder(String shareFolder) {
		this.shareFolder = shareFolder;
	}

	public String getShareGuestAcce() {
		return shareGuestAcce;
	}

	public void setShareGuestAcce(String shareGuestAcce) {
		this.shareGuestAcce = shareGuestAcce;
	}

	public String getShareLocation() {
		return shareLocation;
	}

	public void setShareLocation(String shareLocation) {
		this.shareLocation = shareLocation;
	}

	public String getShareName() {
		return shareName;
	}

	public void setShareName(String shareName) {
		this.shareName = shareName;
	}

	public String getShareNFSAllowRoot() {
		return shareNFSAllowRoot;
	}

	public void setShareNFSAllowRoot(String shareNFSAllowRoot) {
		this.shareNFSAllowRoot = shareNFSAllowRoot;
	}

	public String getShareNFSEnable() {
		return shareNFSEnable;
	}

	public void setShareNFSEnable(String shareNFSEnable) {
		this.shareNFSEnable = shareNFSEnable;
	}

	public String getShareNFSReadonly() {
		return shareNFSReadonly;
	}

	public void setShareNFSReadonly(String shareNFSReadonly) {
		this.shareNFSReadonly = shareNFSReadonly;
	}

	public String getShareOwner() {
		return shareOwner;
	}

	public void setShareOwner(String shareOwner) {
		this.shareOwner = shareOwner;
	}

	public String getShareOwnerGroup() {
		return shareOwnerGroup;
	}

	public void setShareOwnerGroup(String shareOwnerGroup) {
		this.shareOwnerGroup = shareOwnerGroup;
	}

	public String getShareReadOnly() {
		return shareReadOnly;
	}

	public void setShareReadOnly(String shareReadOnly) {
		this.shareReadOnly = shareReadOnly;
	}

	public String getShareVolume() {
		return shareVolume;
	}

	public void setShareVolume(String shareVolume) {
		this.shareVolume = shareVolume;
	}
	/**
	 * Returns the live SMB admin list, which is empty on a new object and shared with any clone.
	 */
	public ArrayList<SmbAdmin> getSmbAdminList() {
		return smbAdminList;
	}

	/**
	 * Stores the given list itself, so the caller's later changes show up in this object.
	 */
	public void setSmbAdminList(ArrayList<SmbAdmin> smbAdminList) {
		this.smbAdminList = smbAdminList;
	}

	public String getSmbAllowHosts() {
		return smbAllowHosts;
	}

	public void setSmbAllowHosts(String smbAllowHosts) {
		this.smbAllowHosts = smbAllowHosts;
	}

	public String getSmbGuestAccess() {
		return smbGuestAccess;
	}

	public void setSmbGuestAccess(String smbGuestAccess) {
		this.smbGuestAccess = smbGuestAccess;
	}

	public String getSmbReadOnly() {
		return smbReadOnly;
	}

	public void setSmbReadOnly(String smbReadOnly) {
		this.smbReadOnly = smbReadOnly;
	}

	public String getSmbType() {
		return smbType;
	}

	public void setSmbType(String smbType) {
		this.smbType = smbType;
	}

	public String getVisible() {
		return visible;
	}

	public void setVisible(String visible) {
		this.visible = visible;
	}

	

	public String getWorm() {
		return worm;
	}

	public void setWorm(String worm) {
		this.worm = worm;
	}

	/**
	 * Plain flag read by callers; nothing in this class changes it except setChangeable.
	 */
	public boolean isChangeable() {
		return changeable;
	}

	public void setChangeable(boolean changeable) {
		this.changeable = changeable;
	}

	public String getNfsGuestInsecure() {
		return nfsGuestInsecure;
	}

	public void setNfsGuestInsecure(String nfsGuestInsecure) {
		this.nfsGuestInsecure = nfsGuestInsecure;
	}

	/**
	 * Starts as an empty string and is stored and returned without any check of its value.
	 */
	public String getApplying() {
		return applying;
	}

	public void setApplying(String applying) {
		this.applying = applying;
	}

	
}
