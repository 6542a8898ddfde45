/*
 * Holds the state of a multi-step wizard that defines one archive volume and the file share on top
 * of it, as a Struts ValidatorForm. Volume groups, the saved volume/share list, users and groups
 * come from a ModelXmlObject kept in the servlet context under "XMLOBJECT", so changes made to
 * those lists here are seen by everything else that reads that object. Each clear, validate and
 * backend_Validate method first empties the error and ok messages, which setErrorStatus and
 * setOkStatus then build up. savetoVolumeList turns the current volume, storage-policy and share
 * fields into a new entry of the shared list. Detail editing of ACL and NFS host entries needs a
 * selection call (seeAccessDetail, InitailNfsPerHost) before the matching getters, save or delete
 * are used.
 */
package com.telrazo.wiz.ard;

import com.telrazo.share.NfsPerHost;
import com.telrazo.share.SmbAdmin;
import com.telrazo.share.StructAcl;
import com.telrazo.wiz.obj.LocalGroup;
import com.telrazo.wiz.obj.LocalUser;
import com.telrazo.wiz.obj.VolumeGroupObject;
import com.telrazo.wiz.obj.VolumeShareObject;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import javax.servlet.http.HttpServletRequest;

import org.apache.struts.action.ActionMapping;
import org.apache.struts.util.MessageResources;
import org.apache.struts.validator.ValidatorForm;

public class WizardArchiveForm extends ValidatorForm {
	private static final long serialVersionUID = 1L;
	protected static MessageResources messages = MessageResources.getMessageResources("com.telrazo.resources.Application");
	private String archiveAction = null;
	private String subAction = null;
	public String getSubAction() {
		return subAction;
	}
	public void setSubAction(String subAction) {
		this.subAction = subAction;
	}
	/**
	 * Struts calls reset before it fills the form from each request. Only the two action fields
	 * are cleared here, so every other field keeps its value from one wizard request to the next.
	 */
	public void reset(ActionMapping mapping, HttpServletRequest request) {
		setSubAction(null);
		setArchiveAction(null);
	}
	private String errorHappens = "false";
	/**
	 * Current wizard step, kept as a string and starting at "0".
	 */
	private String curStep_arc = "0";
	private boolean fConfirm = false;
	public boolean getConfirm() {
		return fConfirm;
	}
	public void setConfirm(boolean confirm) {
		fConfirm = confirm;
	}

	/**
	 * Each model-backed getter goes through this lookup, so they all work on the same context
	 * attribute. getAttribute returns null when the attribute is absent.
	 */
	public ModelXmlObject getModelXmlObject() {
		return (ModelXmlObject) super.getServlet().getServletContext().getAttribute("XMLOBJECT");
	}
	/**
	 * Create the default Volume Name
	 * @return
	 */
	public String createDefaultVolumeName(){
		// The name is one more than the number of saved volumes, e.g. with two saved volumes this
		// gives "Archive3".
		int size = getModelXmlObject().getVolshareList().size()+1;
		return "Archive"+size;
	}
	/**
	 * Returns "1" when WizardTool.getArchiveNumber reports one or more for the shared volume list,
	 * otherwise "0".
	 */
	public String getDisableArchive(){
		WizardTool tool = new WizardTool();
		if(tool.getArchiveNumber(this.getVolShareList())>=1)
			return "1";
		else
			return "0";
	}


	private String volName = null;//Volume
	private String volSize = null;
	private String ckArchive = "1";
	/**
	 * Default period of 450, read together with the unit "s" in writeCommPeriodunit.
	 */
	private String writeCommPeriod = "450";
	private String writeCommPeriodunit= "s";
	private String volGroupName = null;
	private String hideback = "NO";
	public String getWriteCommPeriodunit() {
		return writeCommPeriodunit;
	}
	public void setWriteCommPeriodunit(String writeCommPeriodunit) {
		this.writeCommPeriodunit = writeCommPeriodunit;
	}
	public String getHideback() {
		return hideback;
	}
	public void setHideback(String hideback) {
		this.hideback = hideback;
	}
	public List<VolumeGroupObject> getVolGroupList(){
		return getModelXmlObject().getVolGroupList();
	}
	/**
	 * Returns the same model list as getVolGroupList, under a second property name.
	 */
	public List<VolumeGroupObject> getVolGroupList2(){
		return getModelXmlObject().getVolGroupList();
	}
	/**
	 * For each volume group, sums the sizes of the changeable volumes assigned to it. That sum is
	 * scaled by 1024*1024*1024 and taken from orig_free_space, and the result is written to
	 * free_space. Example: orig_free_space 107374182400 and one changeable 20 volume give
	 * 85899345920, stored through String.valueOf(float) as "8.5899346E10".
	 */
	public void resetFree_space(){
		List<VolumeGroupObject> lg = getModelXmlObject().getVolGroupList();
		List<VolumeShareObject> lv = getVolShareList();
		for(VolumeGroupObject g:lg){
			float used = 0;
			for(VolumeShareObject v:lv){
				// Volumes that are not changeable are left out of the sum, so they never reduce
				// free_space here.
				if(v.getVolgroupname().equals(g.getName())&&v.isChangeable()){
					used += Float.valueOf(v.getVolSize());
				}
			}
			// A result below zero is stored as "0" instead of a negative number.
			if(Float.valueOf(g.getOrig_free_space())-(used*1024*1024*1024)>=0){
				g.setFree_space(String.valueOf(Float.valueOf(g.getOrig_free_space())-used*1024*1024*1024));
			}else
				g.setFree_space("0");
		}
	}
	
    //get VolGroupName
    public String getVolGroupName(){
		return this.volGroupName;
	}
	
    //set VolGroupName
    public void setVolGroupName(String volGroupName) {
		this.volGroupName = volGroupName;
	}
	public String getWriteCommPeriod() {
		return writeCommPeriod;
	}
	public void setWriteCommPeriod(String writeCommPeriod) {
		this.writeCommPeriod = writeCommPeriod;
	}
	public List<VolumeShareObject> getVolShareList(){
		return getModelXmlObject().getVolshareList();
	}

    /**
     * get CkArchive information
     * @return String
     */
	public String getCkArchive(){
		return this.ckArchive;
	}

    /**
     * set CkArchive information
     * @param ckArchive
     */
	public void setCkArchive(String ckArchive){
		this.ckArchive = ckArchive;
	}

    /**
     * get VolSize information
     * @return String
     */
	public String getVolSize(){
		return this.volSize;
	}
	
    /**
     * set VolSize information
     * @param volSize
     */
	public void setVolSize(String volSize){
		this.volSize = volSize;
	}
	
    /**
     * get VolName information
     * @return String
     */
	public String getVolName(){
		return volName;
	}
	
    /**
     * Clear Volume Information
     */
	public void clearVolume(){
		this.status_error = null;
		this.status_ok = null;
		this.volName = null;
		this.volSize = null;
	}
    /**
     * Client Side Validate the Volume Information
     */
	public void validateVolume(){
		this.status_error = null;
		this.status_ok = null;
		if(volName==null||volName.trim().length()<1){
			setErrorStatus("volume name hasn't been specified.");
		}else if(volSize==null||volSize.trim().length()<1){
			setErrorStatus("volume size hasn't been specified.");
		}
	}
    /**
     * Set VolumeName
     * @param s
     */
	public void setVolName(String s){
		this.volName = s;
	}
    /**
     * Server Side Validate the Volume Information
     * @param request
     */
	public void backend_Validate_Volume(HttpServletRequest request){
		this.status_error = null;
		this.status_ok = null;
	}
	//Storage Policy
	private String mediaType = "wo";
	/**
	 * Field defaults: changes allowed "1", two copies, and cloud "off". These match the rule in
	 * setNumOfCopies for a count other than "0".
	 */
	private String ckAllowChange = "1";
	private String numOfCopies = "2";
	private String cloudEnabled = "off";
	
	public String getCkAllowChange() {
		return ckAllowChange;
	}
	public void setCkAllowChange(String ckAllowChange) {
		this.ckAllowChange = ckAllowChange;
	}
	public String getMediaType() {
		return mediaType;
	}
	public void setMediaType(String mediaType) {
		this.mediaType = mediaType;
	}
	public String getCloudEnabled() {
		return cloudEnabled;
	}
	public void setCloudEnabled(String value) {
		this.cloudEnabled = value;
	}

	public String getNumOfCopies() {
		return numOfCopies;
	}
	/**
	 * A count of "0" switches cloud on; any other count switches it back off.
	 */
	public void setNumOfCopies(String numOfCopies) {
		this.numOfCopies = numOfCopies;
		setCloudEnabled("0".equals(numOfCopies) ? "on" : "off");
	}
	/**
	 * Restores the storage-policy defaults, except that ckAllowChange becomes null rather than its
	 * field default "1". writeCommPeriodunit is reset to "s", while writeCommPeriod keeps its
	 * current value.
	 */
	public void clearArchive(){
		this.status_error = null;
		this.status_ok = null;
		this.mediaType = "wo";
		this.ckAllowChange = null;//clear
		this.numOfCopies = "2";
		this.cloudEnabled = "off";
		this.writeCommPeriodunit = "s";
	}
	/**
	 * Checks in order: media type present, copy count present, then copy count accepted by
	 * WizardTool.checkNumCharacter. Only the first failure is recorded.
	 */
	public void validate_Archive(){
		this.status_error = null;
		this.status_ok = null;
		if(mediaType==null||mediaType.trim().length()<1){
			setErrorStatus("Media Type hasn't been specified.");
		}else if(numOfCopies==null||numOfCopies.trim().length()<1){
			setErrorStatus("Number of copies hasn't been specified.");
		}else if(!WizardTool.getInstance().checkNumCharacter(numOfCopies) ){
			setErrorStatus("Number of copies is invalid.");
		}
	}
	/**
	 * Only clears both messages; the request is not read.
	 */
	public void backend_Validate_Archive(HttpServletRequest request){
		this.status_error = null;
		this.status_ok = null;
	}
	
	//Migration Policy
	public void clearMigrationPolicy(){
		this.status_error = null;
		this.status_ok = null;
	}
	public void validate_MigrationPolicy(){
		this.status_error = null;
		this.status_ok = null;
	}
	public void backend_Validate_MigrationPolicy(HttpServletRequest request){
		this.status_error = null;
		this.status_ok = null;
	}
	public void clearError(){
		this.status_error = null;
		this.status_ok = null;
	}
	public void backend_Validate_ReleasePolicy(HttpServletRequest request){
		this.status_error = null;
		this.status_ok = null;
	}
	/**
	 * Builds one VolumeShareObject from the current volume, policy and share fields and appends it
	 * to the model's list. Duplicate names are not checked here; checkThisVolumeName and
	 * checkShareNameOK test against this same list. The ACL, SMB admin and NFS host list objects
	 * are passed as they are. clearShare later assigns new lists to the form instead of emptying
	 * these ones.
	 */
	public void savetoVolumeList(){
		VolumeShareObject vo = new VolumeShareObject();
		vo.setVolName(volName);
		vo.setVolSize(volSize);
		vo.setVolgroupname(volGroupName);
		vo.setCkArchive(ckArchive);
		vo.setMediaType(mediaType);
		vo.setCkAllowChange(ckAllowChange);
		vo.setNumOfCopies(numOfCopies);
		vo.setWriteCommPeriod(writeCommPeriod);
		vo.setWriteCommPeriodunit(writeCommPeriodunit);
		vo.setCloudEnabled(cloudEnabled);
		
		// A null or blank share name is stored as "" rather than null.
		if(shareName !=null&&shareName.trim().length()>0)
			vo.setShareName(shareName);
		else
			vo.setShareName("");
		vo.setShareLocation(shareLocation);
		vo.setSmbType(smbType);
		vo.setNfsType(nfsType);
		vo.setFtpType(ftpType);
		vo.setReadOnly(readOnly);
		vo.setGuest(guest);
		vo.setVisible(visible);
		vo.setShareOwner(shareOwner);
		vo.setShareOwnerGroup(shareOwnerGroup);
		vo.setAclArrayList(this.aclArrayList);
		vo.setSmbReadOnly(smbReadOnly);
		vo.setSmbGuestAccess(smbGuestAccess);
		vo.setOplock(oplock);
		vo.setSmbAllowHosts(this.smbAllowHosts);
		vo.setDenyHosts(this.denyHosts);
		vo.setSmbAdminList(this.smbAdminList);
		vo.setNfsGuestAccess(this.nfsGuestAccess);
		vo.setNfsGuestAllowRoot(this.nfsGuestAllowRoot);
		vo.setNfsGuestSync(this.nfsGuestSync);
		vo.setNfsGuestInsecure(this.nfsGuestInsecure);
		vo.setNfsGuestReadonly(nfsGuestReadonly);
		vo.setNfsPerHostList(nfsPerHostList);
		vo.setFtpReadOnly(ftpReadOnly);
		vo.setFtpGuestAccess(ftpGuestAccess);
		// The list belongs to the ModelXmlObject in the servlet context, so the new entry is
		// visible to every later request.
		this.getVolShareList().add(vo);
	}
	public String getArchiveAction() {
		return archiveAction;
	}
	public void setArchiveAction(String archiveAction) {
		this.archiveAction = archiveAction;
	}
	public List<LocalUser> getUserList(){
		return getModelXmlObject().getUserList();
	}
	public List<LocalGroup> getGroupList(){
		return getModelXmlObject().getGroupList();
	}
	public String getCurStep_arc() {
		return curStep_arc;
	}
	public void setCurStep_arc(String curStep_arc) {
		this.curStep_arc = curStep_arc;
	}
	/**
	 * Resets the volume, storage-policy and share steps; it does not change curStep_arc.
	 */
	public void clear(){
		this.clearVolume();
		this.clearArchive();
		this.clearShare();
	}
	/**
	 * Exact, case-sensitive comparison of volName against every saved volume name; true on the
	 * first match.
	 */
	public boolean checkThisVolumeName(){
		List<VolumeShareObject> lvo = this.getVolShareList();
		for(int i=0;i<lvo.size();i++){
			VolumeShareObject vo = lvo.get(i);
			if(vo.getVolName().equals(this.volName))
				return true;
		}
		return false;
	}
	/**
	 * Removes "GB" from the limit, e.g. "500GB" becomes 500, and compares it with the requested
	 * size: a size of 600 gives true. Any parse failure, including null values, returns false
	 * instead of throwing. With the default "0GB", any positive size gives true.
	 */
	public boolean checkvolumeVGSize(){
		try{
			float limit = Float.valueOf(this.getInitalLimiteSize().replaceAll("GB", ""));
		 	float size = Float.valueOf(this.getVolSize());
		 	if(size>limit)
		 		return true;
			else
				return false;
		}catch(Exception e){
			return false;
		}
		
	}
	/**
	 * Returns 1 when archiving is on ("1") and the size is below 20. It returns 2 when what is
	 * left of the limit after this volume is under 20 percent, and 0 otherwise. Example: limit
	 * "100GB" and size 85 give (100-85)*100/100 = 15, so 2; size 70 gives 30, so 0. Both values
	 * are parsed before the archive test, so bad input throws even when archiving is off. With
	 * limit "0GB" and a size of 20 or more, the float division gives negative infinity, so the
	 * result is 2.
	 */
	public int checkThisVolumeSize(){
		float limit = Float.valueOf(this.getInitalLimiteSize().replaceAll("GB", ""));
	 	float size = Float.valueOf(this.getVolSize());
	 	if("1".equals(this.ckArchive)){
		 	if(Double.valueOf(this.getVolSize())<20D)
		 		return 1;
		 	else if((limit - size)*100/limit<(float)20)
		 		return 2;
	 	}
		return 0;
	}
	/**
	 * Largest number of volumes found in one group by the last getArchiveVolumeList call, kept as
	 * a string.
	 */
	private String vgmostVolumesize = "0";
	public String getVgmostVolumesize() {
		return vgmostVolumesize;
	}
	public void setVgmostVolumesize(String vgmostVolumesize) {
		this.vgmostVolumesize = vgmostVolumesize;
	}
	/**
	 * Groups every saved volume under its volume group. The TreeMap uses natural ordering, so
	 * VolumeGroupObject must be Comparable, and groups that compare equal share one key.
	 * vgmostVolumesize is reset to "0" first and raised by each group lookup. Example: groups
	 * holding 3 and 1 volumes leave it at "3", so read it only after this call.
	 */
	public Map<VolumeGroupObject,List<VolumeShareObject>> getArchiveVolumeList(){
		Map<VolumeGroupObject,List<VolumeShareObject>> avl = new TreeMap<VolumeGroupObject,List<VolumeShareObject>>();
		ModelXmlObject mxo = this.getModelXmlObject();
		List<VolumeGroupObject> grouplist = mxo.getVolGroupList();
		List<VolumeShareObject> volumelist = mxo.getVolshareList();
		vgmostVolumesize = "0";
		for(int i=0;i<grouplist.size();i++){
			VolumeGroupObject g = grouplist.get(i);
			avl.put(g, this.getVolumesByGroupName(g.getName(), volumelist));
		}
		return avl;
	}
	/**
	 * Scans the whole volume list once per group, so s always equals lv.size(). Volume group names
	 * are compared exactly.
	 */
	private List<VolumeShareObject> getVolumesByGroupName(String groupname,List<VolumeShareObject> volumelist){
		List<VolumeShareObject> lv = new ArrayList<VolumeShareObject>();
		int s = 0;
		Iterator<VolumeShareObject> i = volumelist.iterator();
		while(i.hasNext()){
			VolumeShareObject vo = i.next();
			if(vo.getVolgroupname().equals(groupname)){
				lv.add(vo);
				s++;
			}
		}
		if(s>Integer.valueOf(this.getVgmostVolumesize())){
			this.setVgmostVolumesize(String.valueOf(s));
		}
		return lv;
	}
	


	/**
	 * Size limit written as a number followed by "GB". The two size checks remove "GB" and parse
	 * the rest as a float.
	 */
	private String initalLimiteSize = "0GB";
	private String status_error = null;//error info
	private String status_ok = null;//ok info
	public String getErrorStatus(){
		return this.status_error;
	}
	public String getOkStatus(){
		return this.status_ok;
	}
	/**
	 * The first message is stored as given; each later non-null one is appended after ";", e.g.
	 * "a" then "b" gives "a;b". A null is ignored once a message exists, while a null first call
	 * leaves the field null.
	 */
	public void setErrorStatus(String s){
		if(status_error==null)
			status_error = s;
		else{
			if(s == null)
				return;
			else{
				status_error += ";"+s;
			}
		}
	}
	/**
	 * Builds the ok message with the same ";" joining rules as setErrorStatus.
	 */
	public void setOkStatus(String s){
		if(status_ok==null)
			status_ok = s;
		else{
			if(s == null)
				return;
			else{
				status_ok += ";"+s;
			}
		}
	}
	public String getInitalLimiteSize() {
		return initalLimiteSize;
	}
	public void setInitalLimiteSize(String initalLimiteSize) {
		this.initalLimiteSize = initalLimiteSize;
	}
	/**
	 * Restores share defaults: visible "1", location "/default", and owner and group "root". It
	 * assigns new list objects, so lists already handed to a saved VolumeShareObject are not
	 * emptied. smbReadOnly, smbGuestAccess, oplock and worm are not touched and carry their values
	 * over.
	 */
	private void clearShare(){
		this.smbType = null;
		this.nfsType = null;
		this.ftpType = null;
		this.readOnly = null;//on,off
		this.guest = null;//on,off
		this.visible = "1";       //default show
		this.shareName = null;
		this.shareLocation = "/default";
		this.accessRWTemp = null;
		this.accessHostRWTemp = null;
		this.shareOwner = "root";
		this.shareOwnerGroup = "root";
		this.accessTemp = null;
		this.aclArrayList = new ArrayList<StructAcl>();
		this.nfsPerHostList = new ArrayList<NfsPerHost>();
		this.smbAdminList=new ArrayList<SmbAdmin>();
		this.smbAllowHosts = null;
		this.denyHosts = null;
		this.nfsGuestAccess = null;
		this.nfsGuestAllowRoot = null;
		this.nfsGuestSync = null;
		this.nfsGuestReadonly = null;
		this.nfsGuestInsecure = null;
		this.nfsHostname = null;
		this.nfsReadOnly = null;
		this.allowRoot = null;
		this.syncmode = null;
		this.insecure = null;
		this.ftpReadOnly = null;
		this.ftpGuestAccess = null;
	}
	private String smbType = null;
	private String nfsType = null;
	private String ftpType = null;
	private String readOnly = null;//on,off
	private String guest = null;//on,off
	private String visible = "1";       //default show
	private String shareName = null;
	private String shareLocation = "/default";
	/**
	 * Encoded strings submitted from the page. Their setters parse them into the ACL and NFS host
	 * lists before storing the raw text.
	 */
	private String accessRWTemp = null;
	private String accessHostRWTemp = null;
	private String shareOwner = "root";
	private String shareOwnerGroup = "root";
	/**
	 * Pending name picked up by the addAccess overloads, which clear it after adding an entry.
	 */
	private String accessTemp = null;
	private String smbAllowHosts = null;
	private String denyHosts = null;
	private String nfsGuestAccess = null;
	private String nfsGuestAllowRoot = null;
	private String nfsGuestSync = null;
	private String nfsGuestReadonly = null;
	private String nfsGuestInsecure = null;
	private String nfsHostname = null;
	private String nfsReadOnly = null;
	private String allowRoot = null;
	private String syncmode = null;
	private String insecure = null;
	private String ftpReadOnly = null;
	private String ftpGuestAccess = null;
	public String getAllowRoot() {
		return allowRoot;
	}
	public void setAllowRoot(String allowRoot) {
		this.allowRoot = allowRoot;
	}
	public String getNfsHostname() {
		return nfsHostname;
	}
	public void setNfsHostname(String nfsHostname) {
		this.nfsHostname = nfsHostname;
	}
	public String getNfsReadOnly() {
		return nfsReadOnly;
	}
	public void setNfsReadOnly(String nfsReadOnly) {
		this.nfsReadOnly = nfsReadOnly;
	}
	public String getSyncmode() {
		return syncmode;
	}
	public void setSyncmode(String syncmode) {
		this.syncmode = syncmode;
	}
	public String getNfsGuestReadonly() {
		return nfsGuestReadonly;
	}
	public void setNfsGuestReadonly(String nfsGuestReadonly) {
		this.nfsGuestReadonly = nfsGuestReadonly;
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
	public String getNfsGuestSync() {
		return nfsGuestSync;
	}
	public void setNfsGuestSync(String nfsGuestSync) {
		this.nfsGuestSync = nfsGuestSync;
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
	public String getAccessHostRWTemp() {
		return accessHostRWTemp;
	}
	/**
	 * Expects ";"-separated entries of the form "host,readonly,allowRoot,sync,insecure", e.g.
	 * "h1,on,off,on,off;h2,off,on,off,on". Each existing NFS host takes its four flags from the
	 * first entry with its hostname; entries for unknown hosts are ignored. A short entry throws
	 * inside the try, and the empty catch ends parsing but keeps updates already made. The raw
	 * string is stored in every case; strings of 0 or 1 characters are not parsed.
	 */
	public void setAccessHostRWTemp(String accessHostRWTemp) {
		try{
			if(accessHostRWTemp!=null&&accessHostRWTemp.length()>1){
				List<NfsPerHost> ln = getNfsPerHostList();
				String[] ahs = accessHostRWTemp.split(";");
				for(int i=0;i<ln.size();i++){
					NfsPerHost np = ln.get(i);
					for(int j=0;j<ahs.length;j++){
						String[] hs = ahs[j].split(",");
						if(np.getHostname().equals(hs[0])){
							np.setReadonly(hs[1]);
							np.setAllowRoot(hs[2]);
							np.setSync(hs[3]);
							np.setInsecure(hs[4]);
							break;
						}
					}
				}
			}
		}catch(Exception e){}
		this.accessHostRWTemp = accessHostRWTemp;
	}
	public String getAccessRWTemp() {
		return accessRWTemp;
	}
	/**
	 * Expects ";"-separated entries "name,read,write,type", e.g. "Everyone,on,off,g". Each ACL
	 * entry takes read and write from the first entry matching both its name and type. Parse
	 * errors are swallowed as in setAccessHostRWTemp, and the raw string is stored anyway.
	 */
	public void setAccessRWTemp(String accessRWTemp) {
		try{
			if(accessRWTemp!=null&&accessRWTemp.length()>1){
				List<StructAcl> lss = getAclArrayList();
				String[] acs = accessRWTemp.split(";");
				for(int j=0;j<lss.size();j++){
					StructAcl sa = lss.get(j);
					for(int i=0;i<acs.length;i++){
						String[] cs = acs[i].split(",");
						if(sa.getAclName().equals(cs[0])&&sa.getAclType().equals(cs[3])){
							sa.setAclRead(cs[1]);
							sa.setAclWrite(cs[2]);
							break;
						}
					}
				}
			}
		}catch(Exception e){}
		this.accessRWTemp = accessRWTemp;
	}

	/**
	 * Ensures the list has entries for the owner (type "u"), the owner group ("g") and "Everyone"
	 * ("g"); a null or blank owner or group is skipped. The insert positions use the size taken
	 * before any insert. On an empty list all three go to index 0, giving Everyone, group, owner.
	 * With three other entries they go to 0, 1 and 2, giving owner, group, Everyone.
	 */
	public void addEveryOneAndOwner(){
		int size = this.getAclArrayList().size();
		if(this.getShareOwner()!=null&&(!"".equals(this.getShareOwner().trim()))&&this.checkAlreadHaveACL(this.getShareOwner(), "u")==-1){
			this.addAccess("u", this.getShareOwner(),0);
		}
		if(this.getShareOwnerGroup()!=null&&(!"".equals(this.getShareOwnerGroup().trim()))&&this.checkAlreadHaveACL(this.getShareOwnerGroup(), "g")==-1){
			this.addAccess("g", this.getShareOwnerGroup(),size>=1?1:0);
		}
		if(this.checkAlreadHaveACL("Everyone", "g")==-1){
			this.addAccess("g", "Everyone",size>=2?2:0);
		}
	}
	/**
	 * Index of the first entry whose name and type both match, or -1. A null name finds nothing.
	 */
	private int checkAlreadHaveACL(String name,String type){
		for(int i=0;i<this.getAclArrayList().size();i++){
			if(this.getAclArrayList().get(i).getAclName().equals(name)&&this.getAclArrayList().get(i).getAclType().equals(type))
				return i;
		}
		return -1;
	}
	/**
	 * Does nothing unless accessTemp is set. Otherwise it appends an entry that uses accessTemp as
	 * both owner and name, with read and write "on", and then clears accessTemp. Existing entries
	 * with the same name are not checked.
	 */
	public void addAccess(String type){
		if(this.getAccessTemp()!=null){
			StructAcl sa = new StructAcl();
			sa.setAclOwner(this.getAccessTemp());
			sa.setAclName(this.getAccessTemp());
			sa.setAclType(type);
			sa.setAclRead("on");
			sa.setAclWrite("on");
			this.getAclArrayList().add(sa);
			this.setAccessTemp(null);
		}
	}

	/**
	 * accessTemp only has to be non-null here; the entry takes the given name. Type "u" sets the
	 * owner; any other type sets the owner group.
	 */
	public void addAccess(String type,String name){
		if(this.getAccessTemp()!=null){
			StructAcl sa = new StructAcl();
			sa.setAclType(type);
			if("u".equals(type)){
				sa.setAclName(name);
				sa.setAclOwner(name);
			}else{
				sa.setAclName(name);
				sa.setAclOwnerGroup(name);
			}
			sa.setAclRead("on");
			sa.setAclWrite("on");
			this.getAclArrayList().add(sa);
			this.setAccessTemp(null);
		}
	}
	/**
	 * Inserts without checking accessTemp or duplicates. position must be between 0 and the list
	 * size, or ArrayList.add throws IndexOutOfBoundsException.
	 */
	public void addAccess(String type,String name,int position){
		StructAcl sa = new StructAcl();
		sa.setAclType(type);
		if("u".equals(type)){
			sa.setAclName(name);
			sa.setAclOwner(name);
		}else{
			sa.setAclName(name);
			sa.setAclOwnerGroup(name);
		}
		sa.setAclRead("on");
		sa.setAclWrite("on");
		this.getAclArrayList().add(position,sa);
	}
	public String getAccessTemp() {
		return accessTemp;
	}
	public void setAccessTemp(String accessTemp) {
		this.accessTemp = accessTemp;
	}
	/**
	 * Lists edited in place by the share steps. They are replaced only through their setters or
	 * clearShare.
	 */
	private ArrayList<StructAcl> aclArrayList = new ArrayList<StructAcl>();
	private ArrayList<NfsPerHost> nfsPerHostList = new ArrayList<NfsPerHost>();
	private ArrayList<SmbAdmin> smbAdminList = new ArrayList<SmbAdmin>();
	
	public ArrayList<NfsPerHost> getNfsPerHostList() {
		return nfsPerHostList;
	}
	public void setNfsPerHostList(ArrayList<NfsPerHost> nfsPerHostList) {
		this.nfsPerHostList = nfsPerHostList;
	}
	public ArrayList<StructAcl> getAclArrayList() {
		return aclArrayList;
	}
	public void setAclArrayList(ArrayList<StructAcl> aclArrayList) {
		this.aclArrayList = aclArrayList;
	}
	public ArrayList<SmbAdmin> getSmbAdminList() {
		return smbAdminList;
	}
	public void setSmbAdminList(ArrayList<SmbAdmin> smbAdminList) {
		this.smbAdminList = smbAdminList;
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
	public String getReadOnly() {
		return readOnly;
	}
	public void setReadOnly(String readOnly) {
		this.readOnly = readOnly;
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
	public void setGuest(String guest) {
		this.guest = guest;
	}
	public String getNfsType() {
		return nfsType;
	}
	public void setNfsType(String nfsType) {
		this.nfsType = nfsType;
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
	private  String usercur_page = "1";
	/**
	 * Page size for the user and user/group paging below.
	 */
	private int pagenum = 10;
	public String getUsercur_page() {
		return usercur_page;
	}
	public void setUsercur_page(String usercur_page) {
		this.usercur_page = usercur_page;
	}
	/**
	 * Number of pages, rounded up and at least "1": 0 or 10 users give "1", 25 give "3", 30 give
	 * "3".
	 */
	public String getUserlast_page(){
		int size = this.getModelXmlObject().getUserList().size();
		return (size<=10)?"1":(size%pagenum==0?(String.valueOf(size/pagenum)):String.valueOf(size/pagenum+1));
	}
	private String aclType = null;
	public String getOwnerTemp() {
		return ownerTemp;
	}
	public void setOwnerTemp(String ownerTemp) {
		this.ownerTemp = ownerTemp;
	}
	public String getAclType() {
		return aclType;
	}
	public void setAclType(String aclType) {
		this.aclType = aclType;
	}
	private String ownerTemp = null;
	public String getAdminTemp() {
		return adminTemp;
	}
	public void setAdminTemp(String adminTemp) {
		this.adminTemp = adminTemp;
	}
	private String adminTemp = null;

	/**
	 * Removes the entries for the current owner and group while their old names are still set,
	 * then makes ownerTemp the owner and clears ownerTemp. A user in the model list with that name
	 * sets the group to their first group's name, or "" when they have none. The loop does not
	 * stop, so the last matching user wins; with no match the group name is kept.
	 * addEveryOneAndOwner then inserts the new owner and group entries at the front.
	 */
	public void processOwnerAndGroup(){
		int j = this.checkAlreadHaveACL(this.getShareOwner(), "u");
		if(j!=-1){
			this.getAclArrayList().remove(j);
		}
		j = this.checkAlreadHaveACL(this.getShareOwnerGroup(), "g");
		if(j!=-1){
			this.getAclArrayList().remove(j);
		}
		
		this.setShareOwner(this.getOwnerTemp());
		this.setOwnerTemp(null);
		List<LocalUser> lu = this.getModelXmlObject().getUserList();
		for(int i=0;i<lu.size();i++){
			LocalUser u = lu.get(i);
			if(u.getUserName().equals(this.getShareOwner())){
				if(u.getGroupList().size()>0){
					LocalGroup l =u.getGroupList().get(0);
					this.setShareOwnerGroup(l==null?"":l.getGroupName());
				}else
					this.setShareOwnerGroup("");
			}
		}
		this.addEveryOneAndOwner();
	}
	private String usergroupcur_page = "1";
	public String getUsergroupcur_page() {
		return usergroupcur_page;
	}
	public void setUsergroupcur_page(String usergroupcur_page) {
		this.usergroupcur_page = usergroupcur_page;
	}
	/**
	 * Same page arithmetic as getUserlast_page, over groups and users together.
	 */
	public String getUsergrouplast_page(){
		int size = this.getUserGroupList().size();
		return (size<=10)?"1":(size%pagenum==0?(String.valueOf(size/pagenum)):String.valueOf(size/pagenum+1));
	}
	/**
	 * Builds a new list on each call, with all groups first and then all users.
	 */
	public List<Object> getUserGroupList(){
		List<Object> ugl = new ArrayList<Object>();
		List ul = this.getUserList();
		List gl = this.getGroupList();
		ugl.addAll(gl);
		ugl.addAll(ul);
		return ugl;
	}

	/**
	 * Compares name against "domain\\aclName" when the entry has a domain, or the plain name when
	 * not, plus the type. The first match becomes aclDetailObj. With no match the previous
	 * selection stays, so later detail calls act on that older entry.
	 */
	public void seeAccessDetail(String name,String type){
		List<StructAcl> ls = this.getAclArrayList();
		String wtemp = "";
		for(int i=0;i<ls.size();i++){
			StructAcl s = ls.get(i);
			if(s.getDomain()!=null)
				wtemp = s.getDomain()+"\\";
			wtemp = wtemp + s.getAclName();
			if(wtemp.equals(name)&&s.getAclType().equals(type)){
				aclDetailObj = s;
				break;
			}else
				wtemp = "";
		}
	}
	/**
	 * The entry selected by seeAccessDetail is a live element of aclArrayList. The detail getters
	 * read from it, while the detail setters only hold submitted values until saveDetail copies
	 * them in.
	 */
	private StructAcl aclDetailObj = null;
	private String detail_aclRead = null;
	private String detail_aclWrite = null;
	public String getDetail_aclRead() {
		return aclDetailObj.getAclRead();
	}
	public void setDetail_aclRead(String detailAclRead) {
		detail_aclRead = detailAclRead;
	}
	public String getDetail_aclWrite() {
		return aclDetailObj.getAclWrite();
	}
	public void setDetail_aclWrite(String detailAclWrite) {
		detail_aclWrite = detailAclWrite;
	}
	public void saveDetail(){
		aclDetailObj.setAclRead(detail_aclRead);
		aclDetailObj.setAclWrite(detail_aclWrite);
	}
	/**
	 * Matches on name and type only, ignoring the domain, and looks at the first match only.
	 */
	public void deleteDetail(){
		List<StructAcl> ls = this.getAclArrayList();
		StructAcl s = null;
		for(int i=0;i<ls.size();i++){
			s = ls.get(i);
			if(s.getAclName().equals(aclDetailObj.getAclName())&&
					s.getAclType().equals(aclDetailObj.getAclType())){
				//	the share owner and owner group entries are never removed
				if(!s.getAclType().equals("u")){
					if(!aclDetailObj.getAclName().equals(this.getShareOwnerGroup())){
						ls.remove(i);
					}
				}else{
					if(!aclDetailObj.getAclName().equals(this.getShareOwner())){
						ls.remove(i);
					}
				}
				break;
			}
		}
	}
	/**
	 * Builds a host from the staged NFS fields, appends it, and clears those fields for the next
	 * entry. Duplicate hostnames are not checked here; checkTheSameHostName is the separate test.
	 */
	public void addNfsHost(){
		NfsPerHost np = new NfsPerHost();
		np.setHostname(this.getNfsHostname());
		np.setAllowRoot(this.getAllowRoot());
		np.setReadonly(this.getNfsReadOnly());
		np.setSync(this.getSyncmode());
		np.setInsecure(this.getInsecure());
		this.getNfsPerHostList().add(np);
		this.setNfsHostname(null);
		this.setAllowRoot(null);
		this.setNfsReadOnly(null);
		this.setSyncmode(null);
		this.setInsecure(null);
	}
	public boolean checkTheSameHostName(String hn){
		List<NfsPerHost> np = this.getNfsPerHostList();
		for(int i=0;i<np.size();i++){
			NfsPerHost nph = np.get(i);
			if(nph.getHostname().equals(hn))
				return true;
		}
		return false;
	}
	/**
	 * Submitted values for the selected host, held until saveNfsPerHost writes them to nfspObject.
	 */
	private String detail_Hostname = null;
	private String detail_readOnly = null;
	private String detail_allowRoot = null;
	private String detail_insecure = null;
	private String detail_sync = null;
	private NfsPerHost nfspObject = null;
	
	/**
	 * Selects the first host with that exact name. With no match the previous selection is kept.
	 */
	public void InitailNfsPerHost(String hostName){
		List<NfsPerHost> ln = this.getNfsPerHostList();
		for(int i=0;i<ln.size();i++){
			NfsPerHost n = ln.get(i);
			if(n.getHostname().equals(hostName)){
				nfspObject = n;
				break;
			}
		}
	}
	/**
	 * Overwrites all five values of the selected host, including its name, taken from
	 * detail_Hostname. Null staged values overwrite too.
	 */
	public void saveNfsPerHost(){
			nfspObject.setAllowRoot(this.detail_allowRoot);
			nfspObject.setHostname(this.detail_Hostname);
			nfspObject.setReadonly(this.detail_readOnly);
			nfspObject.setSync(this.detail_sync);
			nfspObject.setInsecure(this.detail_insecure);
	}
	/**
	 * Removes the first host whose name equals the selected one's; nfspObject keeps referring to
	 * the removed entry.
	 */
	public void deleteNfsPerHost(){
		List<NfsPerHost> ln = this.getNfsPerHostList();
		for(int i=0;i<ln.size();i++){
			NfsPerHost n = ln.get(i);
			if(n.getHostname().equals(nfspObject.getHostname())){
				ln.remove(i);
				break;
			}
		}
	}
	public String getDetail_allowRoot() {
		return nfspObject.getAllowRoot();
	}
	public void setDetail_allowRoot(String detail_allowRoot) {
		this.detail_allowRoot = detail_allowRoot;
	}
	/**
	 * Reads the selected host. Submitted hostnames bind through the separate Hostname2 property,
	 * because there is no setDetail_Hostname.
	 */
	public String getDetail_Hostname() {
		return nfspObject.getHostname();
	}
	public String getDetail_Hostname2() {
		return detail_Hostname;
	}
	public void setDetail_Hostname2(String detail_Hostname) {
		this.detail_Hostname = detail_Hostname;
	}
	public String getDetail_readOnly() {
		return nfspObject.getReadonly();
	}
	public void setDetail_readOnly(String detail_readOnly) {
		this.detail_readOnly = detail_readOnly;
	}
	public String getDetail_sync() {
		return nfspObject.getSync();
	}
	public void setDetail_sync(String detail_sync) {
		this.detail_sync = detail_sync;
	}
	private String smbReadOnly = null;
	private String smbGuestAccess = null;
	private String oplock = null;
	private String worm = null;//on,off
	
	public String getSmbReadOnly() {
		return smbReadOnly;
	}
	public void setSmbReadOnly(String smbReadOnly) {
		this.smbReadOnly = smbReadOnly;
	}
	public String getWorm() {
		return worm;
	}
	public void setWorm(String worm) {
		this.worm = worm;
	}
	public String getOplock() {
		return oplock;
	}
	public void setOplock(String oplock) {
		this.oplock = oplock;
	}
	public String getSmbGuestAccess() {
		return smbGuestAccess;
	}
	public void setSmbGuestAccess(String smbGuestAccess) {
		this.smbGuestAccess = smbGuestAccess;
	}
	public String getDenyHosts() {
		return denyHosts;
	}
	public void setDenyHosts(String denyHosts) {
		this.denyHosts = denyHosts;
	}
	public String getSmbAllowHosts() {
		return smbAllowHosts;
	}
	public void setSmbAllowHosts(String smbAllowHosts) {
		this.smbAllowHosts = smbAllowHosts;
	}

	/**
	 * Appends adminTemp as a new SMB admin and clears it; a null adminTemp adds nothing.
	 */
	public void addAdmin(){
		if(this.getAdminTemp()!=null){
			SmbAdmin sa = new SmbAdmin();
			sa.setAdmin(this.getAdminTemp());
    		this.getSmbAdminList().add(sa);
    		this.setAdminTemp(null);
    	}
	}
	/**
	 * Matches "domain\\admin" when the admin has a domain, or the plain admin name when not, and
	 * removes only the first match.
	 */
	public void deleteAdmin(String adminName){
		List<SmbAdmin> sa = this.getSmbAdminList();
		String wtemp = "";
		for(int i=0;i<sa.size();i++){
			SmbAdmin s = sa.get(i);
			if(s.getDomain()!=null)
				wtemp = s.getDomain()+"\\";
			wtemp = wtemp + s.getAdmin();
			if(wtemp.equals(adminName)){
				sa.remove(i);
				break;
			}
			else
				wtemp = "";
		}
	}
	public String getNfsGuestInsecure() {
		return nfsGuestInsecure;
	}
	public void setNfsGuestInsecure(String nfsGuestInsecure) {
		this.nfsGuestInsecure = nfsGuestInsecure;
	}
	public String getInsecure() {
		return insecure;
	}
	public void setInsecure(String insecure) {
		this.insecure = insecure;
	}
	
	public String getDetail_insecure() {
		return nfspObject.getInsecure();
	}
	public void setDetail_insecure(String detail_insecure) {
		this.detail_insecure = detail_insecure;
	}
	/**
	 * A null or blank share name takes the volume name.
	 */
	public void setDefaultShareName(){
		if(shareName==null||"".equals(shareName.trim()))
			shareName = volName;
	}
	/**
	 * False when any saved entry's share name exactly equals the current one; saved entries with a
	 * null share name are skipped.
	 */
	public boolean checkShareNameOK(){
		List<VolumeShareObject> lvs = this.getVolShareList();
		for(VolumeShareObject vso:lvs){
			if(vso.getShareName()!=null){
				if(vso.getShareName().equals(this.getShareName())){
					return false;
				}
			}
		}
		return true;
	}
	/**
	 * Type "u" targets the current shareOwner, and any other type targets shareOwnerGroup. A
	 * matching entry is replaced at the same index by a new one named owner with read and write
	 * "on"; with no match the new entry is appended. The share owner fields are only read here, so
	 * they must still hold the previous names when this runs.
	 */
	public void changeOwnerForAccessList(String owner, String type) {
		boolean find = false;
		String ownerorgroup = type.equals("u")?this.getShareOwner():this.getShareOwnerGroup();
		for(int i=0;i<this.getAclArrayList().size();i++){
			StructAcl sa = this.getAclArrayList().get(i);
			if(sa.getAclName().equals(ownerorgroup) && sa.getAclType().equals(type)){
				this.getAclArrayList().remove(i);
				sa = new StructAcl();
				sa.setAclType(type);
				sa.setAclName(owner);
				sa.setAclOwner(owner);
				sa.setAclRead("on");
				sa.setAclWrite("on");
				this.getAclArrayList().add(i,sa);
				find = true;
				break;
			}
		}
		if(!find){
			StructAcl sa = new StructAcl();
			sa.setAclType(type);
			sa.setAclName(owner);
			sa.setAclOwner(owner);
			sa.setAclRead("on");
			sa.setAclWrite("on");
			this.getAclArrayList().add(sa);
		}
	}
	public String getErrorHappens() {
		return errorHappens;
	}
	public void setErrorHappens(String errorHappens) {
		this.errorHappens = errorHappens;
	}
}
