/*
 * A Struts form bean for a wizard that edits one archive volume and its share settings. setVo
 * picks a volume from the shared model in the servlet context and stores a clone in vo. Almost
 * every property accessor reads or writes that clone, so setVo must find a volume before any of
 * them is used. savetoVolumeList then puts the clone back in place of the original entry.
 * Access-control, SMB admin and NFS host entries are edited in the lists that vo returns. Detail
 * edits select one entry first and then save or delete it, and status messages build up as
 * semicolon-joined strings.
 */
package com.telrazo.wiz.ard;

import com.telrazo.share.NfsPerHost;
import com.telrazo.share.SmbAdmin;
import com.telrazo.share.StructAcl;
import com.telrazo.utils.Sess;
import com.telrazo.wiz.obj.LocalGroup;
import com.telrazo.wiz.obj.LocalUser;
import com.telrazo.wiz.obj.VolumeGroupObject;
import com.telrazo.wiz.obj.VolumeShareObject;

import java.util.ArrayList;
import java.util.List;

import javax.servlet.http.HttpServletRequest;

import org.apache.struts.action.ActionMapping;
import org.apache.struts.util.MessageResources;
import org.apache.struts.validator.ValidatorForm;

public class WizardArchiveUpdateForm extends ValidatorForm {

	private static final long serialVersionUID = 1L;
	protected static MessageResources messages = MessageResources.getMessageResources("com.telrazo.resources.Application");
	private String action = null;
	private String subAction = null;

	public String getSubAction() {
		return subAction;
	}

	public void setSubAction(String subAction) {
		this.subAction = subAction;
	}

	/**
	 * Struts calls reset before it fills the form from a request. Only action and subAction are
	 * cleared here; vo, the selected detail entries, the staged temp fields and the status strings
	 * all keep their values.
	 */
	public void reset(ActionMapping mapping, HttpServletRequest request) {
		setSubAction(null);
		setAction(null);
	}

	/*************************** Volume ***********************************************/
	private String curStep_arc = "0";

    /**
     * Every list this form edits comes from here: volumes, users, groups and volume groups.
     * Changes to those lists therefore change the model held in the servlet context, not a private
     * copy.
     */
    public ModelXmlObject getModelXmlObject() {
        return (ModelXmlObject) super.getServlet().getServletContext().getAttribute("XMLOBJECT");
    }

	private VolumeShareObject vo = null;
	private String table = null;
	
	public String getTable() {
		return table;
	}

	public void setTable(String table) {
		this.table = table;
	}

	public VolumeShareObject getVo() {
		return vo;
	}
	
	/**
	 * Uses the first volume whose name equals volName exactly. The old name and group are saved so
	 * that savetoVolumeList can still find the original entry after the user renames or moves it.
	 * If nothing matches, or the lookup or clone throws, vo and the saved old values stay as they
	 * were.
	 */
	public void setVo(String volName){
		List<VolumeShareObject> vvo = getVolList();
		try{
		for (int i=0; i<vvo.size(); i++){
			VolumeShareObject v = vvo.get(i);
			if (v.getVolName().equals(volName)){
				vo = (VolumeShareObject) v.clone();
				setVolOldName(vo.getVolName());
				setVolOldVG(vo.getVolgroupname());
			    return;
			}
		}
		}catch(Exception e){}
	}

	/**
	 * Once vo is null, every delegating accessor below throws NullPointerException until setVo
	 * succeeds again.
	 */
	public void clearVO(){
		vo = null;
	}
	
	/**
	 * This accessor and the other vo-backed properties below read and write fields of the clone,
	 * not of the listed volume.
	 */
	public String getWriteCommPeriodunit() {
		return vo.getWriteCommPeriodunit();
	}

	public void setWriteCommPeriodunit(String writeCommPeriodunit) {
		vo.setWriteCommPeriodunit(writeCommPeriodunit);
	}

	private String volOldName = null;
	private String volOldVG = null;
	

	public String getVolOldVG() {
		return volOldVG;
	}

	public void setVolOldVG(String volOldVG) {
		this.volOldVG = volOldVG;
	}

	public String getVolOldName() {
		return volOldName;
	}

	public void setVolOldName(String volOldName) {
		this.volOldName = volOldName;
	}

	public String getCkArchive() {
		return vo.getCkArchive();
	}

	public void setCkArchive(String ckArchive) {
		vo.setCkArchive(ckArchive);
	}

	public String getVolSize() {
		return vo.getVolSize();
	}

	public void setVolSize(String volSize) {
		vo.setVolSize(volSize);
	}

	public String getVolGroupName() {
		return vo.getVolgroupname();
	}

	public void setVolGroupName(String volGroupName) {
		vo.setVolgroupname(volGroupName);
	}

	public String getVolName() {
		return vo.getVolName();
	}

	public void setVolName(String volName) {
		vo.setVolName(volName);
	}

	public String getWriteCommPeriod() {
		return vo.getWriteCommPeriod();
	}

	public void setWriteCommPeriod(String writeCommPeriod) {
		vo.setWriteCommPeriod(writeCommPeriod);
	}

	public String getCkAllowChange() {
		return vo.getCkAllowChange();
	}

	public void setCkAllowChange(String ckAllowChange) {
		vo.setCkAllowChange(ckAllowChange);
	}

    public String getMediaType() {
        return vo.getMediaType();
    }

    public void setMediaType(String mediaType) {
        vo.setMediaType(mediaType);
    }

    public String getNumOfCopies() {
        return vo.getNumOfCopies();
    }

    public void setNumOfCopies(String numOfCopies) {
        vo.setNumOfCopies(numOfCopies);
    }
    
    
	/**
	 * Returns null on success or a localized error message. The duplicate check runs only when the
	 * trimmed name or the group differs from the saved old values. For example, old "arc1"/"vg0"
	 * and a new name of " arc1 " in vg0 skips the check. Any other volume with the same trimmed
	 * name and group blocks the save.
	 */
	public String savetoVolumeList(){
		List<VolumeShareObject> lv = getVolList();
		String result = null;
		if(!getVolOldName().equals(getVolName().trim()) || !getVolOldVG().equals(getVolGroupName())){
			for (int i=0; i<lv.size(); i++){
				VolumeShareObject v = lv.get(i);
				if (v.getVolName().equals(getVolName().trim()) && v.getVolgroupname().equals(getVolGroupName())){
					result = Sess.getMessage("Wiz.error.vol.alreadyexists");
					break;
				}
			}
		}		
		if(result == null){
			for (int i=0; i<lv.size(); i++){
				VolumeShareObject v = lv.get(i);
				// The original entry is found by the saved old name and group, because vo may
				// already carry the new ones.
				if (v.getVolName().equals(getVolOldName()) && v.getVolgroupname().equals(getVolOldVG())){
					lv.remove(i);
					// Removing and then appending moves the edited volume to the end of the list.
					// vo itself is stored, so later edits through this form change the listed
					// object directly.
					lv.add(vo);
					break;
				}
			}
		}
		return result;
	}
	
	/**
	 * Matches on vo's current name only, ignoring the volume group, and removes just the first
	 * hit.
	 */
	public void deleteVolume(){
		List<VolumeShareObject> lv = getVolList();
		for (int i=0; i<lv.size(); i++){
			VolumeShareObject v = lv.get(i);
			if (v.getVolName().equals(vo.getVolName())){
				lv.remove(i);
				break;
			}
		}
	}
	
	private boolean hasSetVolume = false;

	public List<VolumeShareObject> getVolList() {
		return getModelXmlObject().getVolshareList();
	}
	
	/**
	 * clearVolume, clearArchive and clearError each reset both status strings the same way.
	 */
	public void clearVolume(){
		status_error = null;
		status_ok = null;
	}
	
	public void clearArchive(){
		status_error = null;
		status_ok = null;
	}
	
	public void clearError(){
		status_error = null;
		status_ok = null;
	}

	public boolean isHasSetVolume() {
		return hasSetVolume;
	}

	public void setHasSetVolume(boolean hasSetVolume) {
		this.hasSetVolume = hasSetVolume;
	}
	
	public List<LocalUser> getUserList(){
		return getModelXmlObject().getUserList();
	}
	
	public List<LocalGroup> getGroupList(){
		return getModelXmlObject().getGroupList();
	}

	/**
	 * The current wizard step is kept as a string and starts at "0".
	 */
	public String getCurStep_arc() {
		return curStep_arc;
	}

	public void setCurStep_arc(String curStep_arc) {
		this.curStep_arc = curStep_arc;
	}

	public void clear() {
		clearVolume();
		clearArchive();
	}
	
	public String getAction() {
		return action;
	}

	public void setAction(String action) {
		this.action = action;
	}

	/*****************************************Share Folder**********************************************/
	
	public String getShareName() {
		return vo.getShareName();
	}

	public void setShareName(String shareName) {
		vo.setShareName(shareName);
	}

	public String getShareLocation() {
		return vo.getShareLocation();
	}

	public void setShareLocation(String shareLocation) {
		vo.setShareLocation(shareLocation);
	}
	
	public String getShareVolume() {
		return vo.getShareVolume();
	}

	public void setShareVolume(String shareVolume) {
		vo.setShareVolume(shareVolume);
	}
	
	public String getSmbType() {
		return vo.getSmbType();
	}

	public void setSmbType(String smbType) {
		vo.setSmbType(smbType);
	}

	public String getVisible() {
		return vo.getVisible();
	}

	public void setVisible(String visible) {
		vo.setVisible(visible);
	}

	public String getFtpType() {
		return vo.getFtpType();
	}

	public void setFtpType(String ftpType) {
		vo.setFtpType(ftpType);
	}

	public String getNfsType() {
		return vo.getNfsType();
	}

	public void setNfsType(String nfsType) {
		vo.setNfsType(nfsType);
	}

	public String getGuest() {
		return vo.getGuest();
	}

	public void setGuest(String guest) {
		vo.setGuest(guest);
	}

	public String getReadOnly() {
		return vo.getReadOnly();
	}

	public void setReadOnly(String readOnly) {
		vo.setReadOnly(readOnly);
	}

	public String getShareOwner() {
		return vo.getShareOwner();
	}
	
	public void setShareOwner(String shareOwner) {
		vo.setShareOwner(shareOwner);
	}
	
	public String getShareOwnerGroup() {
		return vo.getShareOwnerGroup();
	}
	
	
	public void setShareOwnerGroup(String shareOwnerGroup) {
		vo.setShareOwnerGroup(shareOwnerGroup);
	}
	
	/**
	 * Returns vo's own access list. The add, remove and detail methods below change it in place.
	 */
	public ArrayList<StructAcl> getAclArrayList() {
		return vo.getAclArrayList();
	}

	public void setAclArrayList(ArrayList<StructAcl> aclArrayList) {
		vo.setAclArrayList(aclArrayList);
	}
	
	private String detail_aclRead = null;


	private String detail_aclWrite = null;
	
	
	/**
	 * The getter shows the entry chosen by seeAccessDetail, while the setter only stages the
	 * posted value. Nothing reaches the entry until saveDetail runs, and the getter needs a
	 * selection to exist.
	 */
	public String getDetail_aclRead() {
		return aclDetailObj.getAclRead();
	}
	public void setDetail_aclRead(String detail_aclRead) {
		this.detail_aclRead = detail_aclRead;
	}
	
	public String getDetail_aclWrite() {
		return aclDetailObj.getAclWrite();
	}

	public void setDetail_aclWrite(String detail_aclWrite) {
		this.detail_aclWrite = detail_aclWrite;
	}
	private StructAcl aclDetailObj = null;
	
	/**
	 * Copies the staged read and write values into the entry selected by seeAccessDetail, changing
	 * that list element in place.
	 */
	public void saveDetail(){
		aclDetailObj.setAclRead(detail_aclRead);
		aclDetailObj.setAclWrite(detail_aclWrite);
	}
	/**
	 * Removes the first entry whose name and type match the selection. The current share owner
	 * (type "u") and the owner group (any other type) are never removed. For example, with owner
	 * "u1", selecting ("u1","u") leaves the list unchanged, but ("u2","u") is removed.
	 */
	public void deleteDetail(){
		List<StructAcl> ls = getAclArrayList();
		for (int i=0; i<ls.size(); i++){
			StructAcl s =  ls.get(i);
			if( s.getAclName().equals(aclDetailObj.getAclName()) && s.getAclType().equals(aclDetailObj.getAclType()) ){
				if(s.getAclType().equals("u")){
					if(!aclDetailObj.getAclName().equals(getShareOwner()))
					    ls.remove(i);
				}else{
					if(!aclDetailObj.getAclName().equals(getShareOwnerGroup()))
					    ls.remove(i);
				}
				break;
			}
		}
	}
	/**
	 * Builds a display name for each entry: "domain\name" when a domain is set, otherwise just the
	 * name. It compares that and the type with the arguments. For example, domain "D1" and name
	 * "staff" match the name "D1\staff". The first match becomes aclDetailObj; if none matches,
	 * the previous selection stays.
	 */
	public void seeAccessDetail(String name,String type){
		List<StructAcl> ls = getAclArrayList();
		String wtemp="";
		for (int i=0; i<ls.size(); i++){
			StructAcl s =  ls.get(i);
			if(s.getDomain()!=null){
				wtemp=s.getDomain()+"\\";
			}
			wtemp+=s.getAclName();
			if( wtemp.equals(name) && s.getAclType().equals(type) ){
				aclDetailObj = s;
				break;
			}else{
				// Clearing the buffer keeps the next entry from starting with this entry's text.
				wtemp="";
			}

		}
	}
	
	public String getOplock() {
		return vo.getOplock();
	}

	public void setOplock(String oplock) {
		vo.setOplock(oplock);
	}

	public String getSmbGuestAccess() {
		return vo.getSmbGuestAccess();
	}

	public void setSmbGuestAccess(String smbGuestAccess) {
		vo.setSmbGuestAccess(smbGuestAccess);
	}

	public String getSmbReadOnly() {
		return vo.getSmbReadOnly();
	}

	public void setSmbReadOnly(String smbReadOnly) {
		vo.setSmbReadOnly(smbReadOnly);
	}

	public String getWorm() {
		return vo.getWorm();
	}

	public void setWorm(String worm) {
		vo.setWorm(worm);
	}
	
	public String getDenyHosts() {
		return vo.getDenyHosts();
	}

	public void setDenyHosts(String denyHosts) {
		vo.setDenyHosts(denyHosts);
	}

	public String getSmbAllowHosts() {
		return vo.getSmbAllowHosts();
	}

	public void setSmbAllowHosts(String smbAllowHosts) {
		vo.setSmbAllowHosts(smbAllowHosts);
	}
	
	public ArrayList<SmbAdmin> getSmbAdminList() {
		return vo.getSmbAdminList();
	}

	public void setSmbAdminList(ArrayList<SmbAdmin> smbAdminList) {
		vo.setSmbAdminList(smbAdminList);
	}

	/**
	 * Uses the same "domain\name" matching as seeAccessDetail and removes only the first SMB admin
	 * that matches.
	 */
	public void deleteAdmin(String adminName){
		List<SmbAdmin> sa= getSmbAdminList();
		String wtemp="";
		for(int i=0;i<sa.size();i++){
			SmbAdmin s = sa.get(i);
			if(s.getDomain()!=null){
				wtemp=s.getDomain()+"\\";
			}
			wtemp+=s.getAdmin();
			if(wtemp.equals(adminName)){
				sa.remove(i);
				break;
			}else{
				wtemp="";
			}
		}
	}
	
	
	public String getNfsGuestReadonly() {
		return vo.getNfsGuestReadonly();
	}

	public void setNfsGuestReadonly(String nfsGuestReadonly) {
		vo.setNfsGuestReadonly(nfsGuestReadonly);
	}

	public String getNfsGuestAccess() {
		return vo.getNfsGuestAccess();
	}

	public void setNfsGuestAccess(String nfsGuestAccess) {
		vo.setNfsGuestAccess(nfsGuestAccess);
	}

	public String getNfsGuestAllowRoot() {
		return vo.getNfsGuestAllowRoot();
	}

	public void setNfsGuestAllowRoot(String nfsGuestAllowRoot) {
		vo.setNfsGuestAllowRoot(nfsGuestAllowRoot);
	}

	public String getNfsGuestInsecure() {
		return vo.getNfsGuestInsecure();
	}

	public void setNfsGuestInsecure(String nfsGuestInsecure) {
		vo.setNfsGuestInsecure(nfsGuestInsecure);
	}

	public String getNfsGuestSync() {
		return vo.getNfsGuestSync();
	}

	public void setNfsGuestSync(String nfsGuestSync) {
		vo.setNfsGuestSync(nfsGuestSync);
	}	
	
	public ArrayList<NfsPerHost> getNfsPerHostList(){
		return vo.getNfsPerHostList();
	}

	public void setNfsPerHostList(ArrayList<NfsPerHost> nfsPerHostList) {
		vo.setNfsPerHostList(nfsPerHostList);
	}
	
	
	
	public String getFtpReadOnly() {
		return vo.getFtpReadOnly();
	}

	public void setFtpReadOnly(String ftpReadOnly) {
		vo.setFtpReadOnly(ftpReadOnly);
	}

	public String getFtpGuestAccess() {
		return vo.getFtpGuestAccess();
	}

	public void setFtpGuestAccess(String ftpGuestAccess) {
		vo.setFtpGuestAccess(ftpGuestAccess);
	}
	
	private String aclType = null;

	private String accessTemp = null;
	private String adminTemp = null;
	private String ownerTemp = null;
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

	public String getAccessTemp() {
		return accessTemp;
	}

	public void setAccessTemp(String accessTemp) {
		this.accessTemp = accessTemp;
	}

	public String getAdminTemp() {
		return adminTemp;
	}

	public void setAdminTemp(String adminTemp) {
		this.adminTemp = adminTemp;
	}
	
	/**
	 * usercur_page is the current page number as a string, and pagenum is the page size used in
	 * the last-page sums.
	 */
	private String usercur_page = "1";
	
	private int pagenum = 10;
				  
	public String getUsercur_page() {
		return usercur_page;
	}

	public void setUsercur_page(String usercur_page) {
		this.usercur_page = usercur_page;
	}
	
	/**
	 * Works out the ceiling of users / pagenum, with a minimum of "1". For example, 25 users gives
	 * 25/10 + 1 = "3", 30 gives "3", and 0 to 10 gives "1".
	 */
	public String getUserlast_page() {
		int size = getModelXmlObject().getUserList().size();
		if(size <= 10){
			return "1";
		}
		return ((size % pagenum == 0) ? String.valueOf(size / pagenum)  : String.valueOf(size / pagenum + 1 ));
	}
			 
	private String usergroupcur_page = "1";

	public String getUsergroupcur_page() {
		return usergroupcur_page;
	}

	public void setUsergroupcur_page(String usergroupcur_page) {
		this.usergroupcur_page = usergroupcur_page;
	}
	
	public String getUsergrouplast_page() {
		int size = this.getUserGroupList().size();
		if(size <= 10){
			return "1";
		}
		return ((size % pagenum == 0) ? String.valueOf(size / pagenum)  : String.valueOf(size / pagenum + 1));
	}
	
	/**
	 * Builds a new list on each call with groups first, then users. The user-group page count
	 * therefore covers both: 7 groups plus 8 users is 15 entries, which is 2 pages.
	 */
	public List<Object> getUserGroupList(){
		List<Object> ugl= new ArrayList<Object>();
		List ul = getUserList();
		List gl = getGroupList();
		ugl.addAll(gl);
		ugl.addAll(ul);
		return ugl;
	}
	
	//***When edit Owner and Group****//
	public void processOwnerAndGroup(){
		// The old owner's "u" entry and the old group's "g" entry are removed before the owner
		// fields change, because the lookups read the current values.
		int j = checkAlreadHaveACL(getShareOwner(), "u");
		if(j!=-1){
		     getAclArrayList().remove(j);
		}
		j =  checkAlreadHaveACL(getShareOwnerGroup(), "g");
		if(j!=-1){
		     getAclArrayList().remove(j);
		}
		/****process user ****/
		setShareOwner(getOwnerTemp());
		setOwnerTemp(null);
        
		List<LocalUser> lu = this.getModelXmlObject().getUserList();
		// The owner group becomes the first group of each local user whose name matches the new
		// owner. It is empty if that user has no groups or the first group is null. If no user
		// matches, the old owner group is kept.
		for(int i=0; i<lu.size(); i++){
			LocalUser u = lu.get(i);
			if(u.getUserName().equals(getShareOwner())){
				if(u.getGroupList().size()>0){
					LocalGroup l = u.getGroupList().get(0);
					setShareOwnerGroup(l==null?"":l.getGroupName());
				}else{
					setShareOwnerGroup("");
				}
			}
		}
		addEveryOneAndOwner();
	}
	/**
	 * The list size is taken once, before any insert. The owner goes to index 0, the group to 1 if
	 * the list had at least one entry (else 0), and Everyone to 2 if it had at least two (else 0).
	 * On an empty list this gives the order Everyone, group, owner. With three unrelated entries
	 * it gives owner, group, Everyone at the front. Each position is at most the list's current
	 * size, so the inserts stay in range.
	 */
	public void addEveryOneAndOwner(){
		int size = getAclArrayList().size();
		if(getShareOwner()!=null && !"".equals(getShareOwner().trim())){
			if(checkAlreadHaveACL(getShareOwner(), "u")==-1){
				addAccess("u", getShareOwner(), 0);
			}
		}
		if(getShareOwnerGroup()!=null && !"".equals(getShareOwnerGroup().trim())){
			if(checkAlreadHaveACL(getShareOwnerGroup(), "g")==-1){
				addAccess("g", getShareOwnerGroup(),size>=1?1:0);
			}
		}
		if(checkAlreadHaveACL("Everyone", "g")==-1){
		     addAccess("g", "Everyone",size>=2?2:0);
		}
	}
	
	/**
	 * Does nothing while accessTemp is null. Otherwise it appends a read/write entry for that name
	 * and clears the temp, setting aclOwner for both users and groups.
	 */
	public void addAccess(String type){
		if(getAccessTemp()!=null){
			StructAcl sa = new StructAcl();
			sa.setAclOwner(getAccessTemp());
			sa.setAclName(getAccessTemp());
			sa.setAclType(type);
			sa.setAclRead("on");
			sa.setAclWrite("on");
			getAclArrayList().add(sa);
			setAccessTemp(null);		
		}
	}
	/**
	 * User entries record the name as aclOwner; every other type records it as aclOwnerGroup. The
	 * position must lie between 0 and the list size, or List.add throws.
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
		getAclArrayList().add(position, sa);
	}
	private String accessRWTemp = null;
	public String getAccessRWTemp() {
		return accessRWTemp;
	}

	/**
	 * Expects records such as "u1,on,off,u;staff,on,on,g", each in the form name,read,write,type.
	 * For each access entry, the first record with the same name and type sets its read and write
	 * flags. Values of one character or fewer change nothing. A record with fewer than four fields
	 * throws; the exception is swallowed, updates made before it remain, and the later ones are
	 * skipped. The raw string is stored either way.
	 */
	public void setAccessRWTemp(String accessRWTemp) {
		try{
		if(accessRWTemp!=null && accessRWTemp.length()>1){
			List<StructAcl> lss = getAclArrayList();
			String[] acs = accessRWTemp.split(";");
			for(int j=0;j<lss.size();j++){
			    StructAcl sa = lss.get(j);
			    for(int i=0;i<acs.length;i++){
				   String[] cs = acs[i].split(",");
		           if(sa.getAclName().equals(cs[0]) && sa.getAclType().equals(cs[3])){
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
	 * Does a linear search and returns the first index whose name and type match, or -1 if none
	 * does. Names are compared without any domain prefix.
	 */
	private int checkAlreadHaveACL(String name,String type){
		for(int i=0;i<getAclArrayList().size();i++){
			if(getAclArrayList().get(i).getAclName().equals(name) 
				&& getAclArrayList().get(i).getAclType().equals(type)){
				return i;
			}
		}
		return -1;
	}
	

	
	
	/**
	 * These fields stage the input for a new NFS host until addNfsHost copies them into an entry.
	 */
	private String nfsHostname = null;
	private String nfsReadOnly = null;
	private String allowRoot = null;
	private String syncmode = null;
	private String insecure = null;
	
	public String getInsecure() {
		return insecure;
	}

	public void setInsecure(String insecure) {
		this.insecure = insecure;
	}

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

	/**
	 * Uses exact, case-sensitive hostname equality. addNfsHost does not run this check itself.
	 */
	public boolean checkTheSameHostName(String hn){
		List<NfsPerHost> np = getNfsPerHostList();
		for(int i=0;i<np.size();i++){
			NfsPerHost nph = np.get(i);
			if(nph.getHostname().equals(hn))
				return true;
		}
		return false;
	}
	
	/**
	 * Appends a host entry built from the staged fields, then clears them so the next host starts
	 * blank.
	 */
	public void addNfsHost(){
		NfsPerHost np = new NfsPerHost();
		np.setHostname(getNfsHostname());
		np.setAllowRoot(getAllowRoot());
		np.setReadonly(getNfsReadOnly());
		np.setSync(getSyncmode());
		np.setInsecure(getInsecure());
		getNfsPerHostList().add(np);
		setNfsHostname(null);
		setAllowRoot(null);
		setNfsReadOnly(null);
		setSyncmode(null);
		setInsecure(null);
	}
	
	private String detail_Hostname = null;
	private String detail_readOnly = null;
	private String detail_allowRoot = null;
	private String detail_sync = null;
	private String detail_insecure = null;
	private NfsPerHost nfspObject = null;
    /**
     * Selects the first host with exactly this name. If no host matches, the previous selection
     * stays.
     */
    public void InitailNfsPerHost(String hostName){		
		List<NfsPerHost> ln = getNfsPerHostList();
		for(int i=0;i<ln.size();i++){
			NfsPerHost n = ln.get(i);
			if(n.getHostname().equals(hostName)){
				nfspObject = n;
				break;
			}
		}
	}
	/**
	 * Copies every staged detail value, including the hostname staged through setDetail_Hostname2,
	 * into the host selected by InitailNfsPerHost.
	 */
	public void saveNfsPerHost(){
		nfspObject.setAllowRoot(detail_allowRoot);
		nfspObject.setHostname(detail_Hostname);
		nfspObject.setReadonly(detail_readOnly);
		nfspObject.setSync(detail_sync);
		nfspObject.setInsecure(detail_insecure);
	}
	/**
	 * Removes the first host whose name equals the selected host's current name.
	 */
	public void deleteNfsPerHost(){
		List<NfsPerHost> ln = getNfsPerHostList();
		for(int i=0;i<ln.size();i++){
			NfsPerHost n = ln.get(i);
			if(n.getHostname().equals(nfspObject.getHostname())){
				ln.remove(i);
				break;
			}
		}
		
	}
	/**
	 * As with the access details, the getters read from the selected host and the setters only
	 * stage values until saveNfsPerHost.
	 */
	public String getDetail_insecure() {
		return nfspObject.getInsecure();
	}

	public void setDetail_insecure(String detail_insecure) {
		this.detail_insecure = detail_insecure;
	}

	public String getDetail_allowRoot() {
		return nfspObject.getAllowRoot();
	}

	public void setDetail_allowRoot(String detail_allowRoot) {
		this.detail_allowRoot = detail_allowRoot;
	}

	/**
	 * The hostname is split into two properties: getDetail_Hostname shows the selected host's
	 * name, and the Hostname2 pair carries the posted replacement.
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

	private String status_error = null;
	private String status_ok = null;
	
	public String getErrorStatus(){
		return status_error;
	}
	public String getOkStatus(){
		return status_ok;
	}
	/**
	 * The first call stores its argument as given, even null. Later non-null messages are appended
	 * after a ";", so "a" then "b" gives "a;b". A null argument never replaces a stored message.
	 */
	public void setErrorStatus(String error){
		if(status_error==null)
			status_error = error;
		else{
			if(error == null)
				return;
			status_error += ";"+error;
		}
	}
	/**
	 * Builds up success messages with the same first-store, then-append rule as setErrorStatus.
	 */
	public void setOkStatus(String ok){
		if(status_ok==null)
			status_ok = ok;
		else{
			if(ok == null)
				return;
			status_ok += ";"+ok;
		}
	}
	
	/**
	 * The limit is a number string that may end in "GB". It defaults to "0", and "GB" is stripped
	 * before the value is parsed.
	 */
	private String initalLimiteSize = "0";
	
	public String getInitalLimiteSize() {
		return initalLimiteSize;
	}
	public void setInitalLimiteSize(String initalLimiteSize) {
		this.initalLimiteSize = initalLimiteSize;
	}
	/**
	 * Finds the listed volume by name only, ignoring its group, and returns the limit plus that
	 * volume's size. For example, "5GB" and a size of "10" give "15.0". It returns "0" if no
	 * volume matches and throws NumberFormatException on non-numeric input.
	 */
	public String getVGInitalSizeByGroupName(){
		List<VolumeShareObject> lvs = getVolList();
		for(VolumeShareObject vs:lvs){
			if(vs.getVolName().equals(getVolName())){
				String limit = initalLimiteSize.replaceAll("GB","");
				return String.valueOf( Float.valueOf(limit).floatValue()+Float.valueOf(vs.getVolSize()).floatValue());
			}
		}
		return "0";
	}
	
	public List<VolumeShareObject> getVolShareList(){
		return getModelXmlObject().getVolshareList();
	}
	
	/**
	 * The original size comes from the listed volume with the same name, or 0 if there is none.
	 * Only growth is checked against the limit. For example, an original of 10, a new size of 18
	 * and a limit of "5GB" add 8, which is more than 5, so the result is false. Shrinking or
	 * keeping the size returns true.
	 */
	public boolean checkSpace(){
		List<VolumeShareObject> lv = getVolShareList();
		float orig_used = 0L;
		for(VolumeShareObject v:lv){
			if(v.getVolName().equals(getVolName())){
				orig_used = Float.valueOf(v.getVolSize()).floatValue();
				break;
			}
		}
		float cur_used = Float.valueOf(getVolSize()).floatValue();
		if(cur_used>orig_used){
			float added = cur_used - orig_used;
			float limit = Float.valueOf(getInitalLimiteSize().replaceAll("GB","")).floatValue();
			if(added>limit)
				return false;
		}
		return true;
	}
	/**recalculate the unit free space for each vg*/
	public void resetFree_space(){
		// For each volume group, this sums the sizes of its changeable volumes and multiplies the
		// sum by 1024^3 before subtracting it from the group's original free space. A used size of
		// 2 therefore removes 2147483648. The result is clamped at 0, and a group with no
		// changeable volume gets its original free space back.
		List<VolumeGroupObject> lg = getModelXmlObject().getVolGroupList();
		List<VolumeShareObject> lv = getVolShareList();
		for(VolumeGroupObject g:lg){
			float used = 0;
			for(VolumeShareObject v:lv){
				if(v.getVolgroupname().equals(g.getName()) && v.isChangeable()){
					used += Float.valueOf(v.getVolSize()).floatValue();
				}
			}
			if(used>0){
			    if((Float.valueOf(g.getOrig_free_space()).floatValue() -used*1024*1024*1024 )>= 0)
			        g.setFree_space(String.valueOf(Float.valueOf(g.getOrig_free_space()).floatValue() -used*1024*1024*1024 ));
			    else
			    	g.setFree_space("0");
			}else{
			    g.setFree_space(String.valueOf(g.getOrig_free_space()));
			}
		}
	}
	/**
	 * Appends an admin taken from adminTemp with no domain set and clears the temp. Nothing
	 * happens while the temp is null.
	 */
	public void addAdmin(){
		if(getAdminTemp()!=null){
			SmbAdmin sa = new SmbAdmin();
			sa.setAdmin(getAdminTemp());
			getSmbAdminList().add(sa);
			setAdminTemp(null);
		}
	}
	
	/**We will use it while recurring NfsHostList**/
	private String accessHostRWTemp = null;
	
	public String getAccessHostRWTemp() {
		return accessHostRWTemp;
	}

	/**
	 * Expects records such as "h1,ro,root,sync,insecure;...", with five comma-separated fields.
	 * The first record whose hostname matches a host sets its four flags. Short or missing input
	 * and swallowed errors behave as in setAccessRWTemp, and the raw string is always stored.
	 */
	public void setAccessHostRWTemp(String accessHostRWTemp) {
		try{
		if(accessHostRWTemp!=null && accessHostRWTemp.length()>1){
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
	/** Replaces the access entry of the current owner or owner group with one for the given name, or appends it*/
	public void changeOwnerForAccessList(String owner,String type){
		boolean find = false;
		// The entry to replace is found through the current owner fields, so this must run before
		// setShareOwner or setShareOwnerGroup changes them. Any type other than "u" uses the owner
		// group.
		String ownerorgroup = type.equals("u")?getShareOwner():getShareOwnerGroup();
		for(int i=0;i<getAclArrayList().size();i++){
			StructAcl sa = getAclArrayList().get(i);
			if(sa.getAclName().equals(ownerorgroup) && sa.getAclType().equals(type)){
				getAclArrayList().remove(i);
				sa = new StructAcl();
				sa.setAclType(type);
				sa.setAclName(owner);
				sa.setAclOwner(owner);
				sa.setAclRead("on");
				sa.setAclWrite("on");				
				// Putting the replacement back at i keeps the entry's place in the list. Both the
				// replacement and an appended entry record the name as aclOwner and get read and
				// write set to "on".
				getAclArrayList().add(i, sa);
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
			getAclArrayList().add(sa);
		}
	}
}
