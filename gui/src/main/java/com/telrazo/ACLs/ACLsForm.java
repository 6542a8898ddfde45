/*
 * Backs the Struts form for viewing and editing the access list of a folder or file, and for a
 * file-detail page that lists migration generations. getACL sends the ACL get command through Sock
 * and fills the inherited fields plus two lists: the editable permission list and an oldPermission
 * snapshot. setACLPermission writes checkbox choices into the current page of entries, decideGrey
 * sets which cells are greyed, and needToChangePermission compares the two lists. seeFileDetail
 * fills fileDetail and, for archived files, the shared detaills list through the HSM and FSC
 * interfaces; changeDetailShowType filters that list and getDetailMigList sorts and pages it.
 */
package com.telrazo.ACLs;

import com.telrazo.FILEs.FileDetails;
import com.telrazo.FILEs.MigDetail;
import com.telrazo.appliance.ssm.i_CloudPos_t;
import com.telrazo.appliance.ssm.i_CloudProvider_t;
import com.telrazo.appliance.ssm.i_CloudVolume_t;
import com.telrazo.appliance.ssm.i_FSC;
import com.telrazo.appliance.ssm.i_FileHistory_t;
import com.telrazo.appliance.ssm.i_FileStatus_t;
import com.telrazo.appliance.ssm.i_HSM;
import com.telrazo.appliance.ssm.i_HSMattr_t;
import com.telrazo.appliance.ssm.i_MediumPos_t;
import com.telrazo.appliance.ssm.i_Medium_t;
import com.telrazo.appliance.ssm.i_PosType_e;
import com.telrazo.appliance.ssm.i_ResourceManager;
import com.telrazo.appliance.ssmif.MIF;
import com.telrazo.appliance.ssmif.RM;
import com.telrazo.appliance.ssmif.SsmIfConst;
import com.telrazo.utils.Debug;
import com.telrazo.utils.Sess;
import com.telrazo.utils.Sock;
import com.telrazo.utils.cmd.CreateXmlCmds;
import com.telrazo.utils.cmd.XMLCommandUtils;

import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpSession;

import org.apache.commons.lang.StringUtils;
import org.apache.log4j.Logger;
import org.apache.struts.action.ActionErrors;
import org.apache.struts.action.ActionMapping;
import org.apache.struts.action.ActionMessage;
import org.apache.struts.action.ActionMessages;
import org.jdom.Document;
import org.jdom.Element;
import org.omg.CORBA.LongHolder;

public class ACLsForm extends StructACLs {
	private static final long serialVersionUID = 1L;


	/**
	 * Collects page messages: getACL adds one for each non-blank ivownerstr or ivgroupstr reply
	 * field, and reset clears it at the start of each request.
	 */
	ActionMessages errorMessages = new ActionMessages();
	
	private String table;
	private String submitAction;
	private String action;
	private String folderSection;
    /**
     * Like ownerNumber, aclNumber and groupNumber, this page size is a string that the page-total
     * getters parse, and it has no setter here, so these lists page by 10.
     */
    private String folderNumber = "10";
	private String folderTotal;
	private String ownerSection;
    private String ownerNumber = "10";
	private String ownerTotal;
	private String aclSection;
    private String aclNumber = "10";
	private String aclTotal;
	private String groupSection;
    private String groupNumber = "10";
	private String groupTotal;
	
	private String newLocation;
	
	
	private String folder;
	private String browseLocation;
	
	private int aclListSection;
	/**
	 * Page size for the ACL entry list, exposed only through its getter.
	 */
	private String perAclListNum = "5";
	/**
	 * listStart and listEnd bound the half-open range of permission indices that setACLPermission
	 * rewrites; reset sets both to 0, so nothing is rewritten until an action sets them again.
	 */
	private int listStart;
	private int listEnd;
	
	private String backLocation;
	
	/**
	 * Read, write and inherit boxes submit values of the form "name,type", which setACLPermission
	 * matches against each entry; reset blanks their elements because a browser submits nothing
	 * for an unticked box.
	 */
	private String[] readCheckbox;
	private String[] writeCheckbox;
	private String[] inheritCheckbox;
	private String[] folderSelectCheckbox;
	private String[] subfolderSelectCheckbox;
	private String[] ownerDefCheckbox;
	private String[] groupDefCheckbox;

	private String morePermission;
	
	private String aclName;
	private String aclType;
	private String step;
	private String fileType;

	private String currentDirectory;
	private String ownerDefEnable;
	private String groupDefEnable;
	/**
	 * A single backslash character (the literal escapes it), exposed only through getSpecialChr.
	 */
	private String specialChr = "\\";
	private ArrayList fileList=new ArrayList();
	private ArrayList folderList=new ArrayList();
	private ArrayList linkList=new ArrayList();
	
	private int userListSize;
	private int groupListSize;
	
	private int folderPageTotal;
	private int aclUserBrowsePageTotal;
	private int aclOwnerPageTotal;
	
	private static Logger logger = Logger.getLogger(ACLsForm.class.getName());
	
	private String actionCut;
 
	/**
	 * Ceiling division of folderTotal by folderNumber, both parsed from strings, so folderTotal
	 * must hold a number before a page asks for this. For example 25 folders at 10 per page gives
	 * 25/10+1 = 3 pages, 20 gives exactly 2, and 0 gives 0, which is raised to 1 so an empty list
	 * still shows one page.
	 */
	public int getFolderPageTotal() {

        int i= Integer.valueOf(getFolderTotal()).intValue() % 
               Integer.valueOf(getFolderNumber()).intValue()==0 ? 
        	   Integer.valueOf(getFolderTotal()).intValue() / 
               Integer.valueOf(getFolderNumber()).intValue() : 
               Integer.valueOf(getFolderTotal()).intValue() / 
               Integer.valueOf(getFolderNumber()).intValue() +1;
	   return i==0?1:i;
  }


	/**
	 * Same ceiling division over aclTotal and aclNumber; for example 10 entries at 10 per page
	 * give exactly 1 page, and 11 give 2.
	 */
	public int getAclUserBrowsePageTotal() {	    
		int i = Integer.valueOf(getAclTotal()).intValue() % 
		Integer.valueOf(getAclNumber()).intValue() == 0 ? Integer
				.valueOf(getAclTotal()).intValue()
				/ Integer.valueOf(getAclNumber()).intValue() : Integer.valueOf(
				getAclTotal()).intValue()
				/ Integer.valueOf(getAclNumber()).intValue() + 1;
		return i == 0 ? 1 : i;
	}
 
	
	/**
	 * Same ceiling division over ownerTotal and ownerNumber, with 0 owners also reported as 1
	 * page.
	 */
	public int getAclOwnerPageTotal() {

		  int i= Integer.valueOf(getOwnerTotal()).intValue() % 
	               Integer.valueOf(getOwnerNumber()).intValue()==0 ? 
	        	   Integer.valueOf(getOwnerTotal()).intValue() / 
	               Integer.valueOf(getOwnerNumber()).intValue() : 
	               Integer.valueOf(getOwnerTotal()).intValue() / 
	               Integer.valueOf(getOwnerNumber()).intValue() +1;
		   return i==0?1:i;
	  }
	
	
	
	/**
	 * Returns at most the first ten characters of action, e.g. "ModifyPermission" (16 characters)
	 * gives "ModifyPerm"; action must be non-null here.
	 */
	public String getActionCut() {
		int len=getAction().length();
		len=len>10?10:len;
		return getAction().substring(0, len);
	}

	private boolean saveConfirm=false;
	private boolean showStatus;
	
	public void setShowStatus(boolean b){
		showStatus=b;
	}
	
	public boolean getShowStatus(){
		return showStatus;
	}
	

    /**
     * sortOrder, currentColumn and currentOrder are exposed only through getters that return the
     * live objects, so callers change them in place.
     */
    private HashMap<String, String> sortOrder=new HashMap<String, String>();

    private StringBuffer currentColumn=new StringBuffer();
    private StringBuffer currentOrder=new StringBuffer();
    
    private String seeFile;
	private String detailAction;
	private String comeFrom;
	


	/**
	 * Built anew by seeFileDetail for each non-null location; updateDetailMigListInfo and
	 * changeDetailShowType use it without a null check, so seeFileDetail must run first.
	 */
	private FileDetails fileDetail;

	public HashMap<String, String> getSortOrder() {
		return sortOrder;
	}


	public StringBuffer getCurrentColumn() {
		return currentColumn;
	}


	public StringBuffer getCurrentOrder() {
		return currentOrder;
	}

	//save Button Action
	public boolean isSaveConfirm() {
		return saveConfirm;
	}
	public void setSaveConfirm(boolean saveConfirm) {
		this.saveConfirm = saveConfirm;
	}
	
	
	public int getUserListSize() {
		return userListSize;
	}
	public void setUserListSize(int userListSize) {
		this.userListSize = userListSize;
	}
	public void setGroupListSize(int groupListSize) {
		this.groupListSize = groupListSize;
	}
	public int getGroupListSize() {
		return groupListSize;
	}

	public ArrayList getFileList() {
		return fileList;
	}

	public void setFileList(ArrayList list) {
		this.fileList = list;
	}

	public ArrayList getFolderList() {
		return folderList;
	}

	public void setFolderList(ArrayList list) {
		this.folderList = list;
	}

	public ArrayList getLinkList() {
		return linkList;
	}

	public void setLinkList(ArrayList list) {
		this.linkList = list;
	}


	public String getTable() {
		return table;
	}
	
	public void setTable(String table) {
		this.table = table;
	}

	public String getSubmitAction() {
		return submitAction;
	}
	
	public void setSubmitAction(String submitAction) {
		this.submitAction = submitAction;
	}
	
	public String getAction() {
		return action;
	}

	public void setAction(String action) {
		this.action = action;
	}
	
	
	public String getFolderSection(){
		return folderSection;
	}

	public void setFolderSection(String section){
		this.folderSection = section;
	}

	public String getFolderTotal(){
		return folderTotal;
	}

	public void setFolderTotal(String total){
		this.folderTotal = total;
	}

	public String getFolderNumber(){
		return folderNumber;
	}
	
	
	public void setOwnerTotal(String total){
		this.ownerTotal = total;
	}

	public String getOwnerTotal(){
		return ownerTotal;
	}
	public void setOwnerSection(String section){
		this.ownerSection = section;
	}

	public String getOwnerSection(){
		return ownerSection;
	}
	public String getOwnerNumber(){
		return ownerNumber;
	}
	
	
	
	public void setAclTotal(String total){
		this.aclTotal = total;
	}

	public String getAclTotal(){
		return aclTotal;
	}
	public void setAclSection(String section){
		this.aclSection = section;
	}

	public String getAclSection(){
		return aclSection;
	}
	public String getAclNumber(){
		return aclNumber;
	}
	
	
	public void setGroupTotal(String total){
		this.groupTotal = total;
	}

	public String getGroupTotal(){
		return groupTotal;
	}
	public void setGroupSection(String section){
		this.groupSection = section;
	}

	public String getGroupSection(){
		return groupSection;
	}
	public String getGroupNumber(){
		return groupNumber;
	}
	
	
	
	public String getNewLocation() {
		return newLocation;
	}
	
	public void setNewLocation(String newLocation) {
		this.newLocation = newLocation;
	}


	public String getFolder() {
		return folder;
	}
	
	public void setFolder(String folder) {
		this.folder = folder;
	}
	
	public String getBrowseLocation() {
		return browseLocation;
	}
	
	public void setBrowseLocation(String browseLocation) {
		this.browseLocation = browseLocation;
	}
	
	
	
	
	
	public String[] getReadCheckbox() {
		return readCheckbox;
	}
	/**
	 * Indexed access to the submitted values; the array must already be set and i must lie within
	 * its length.
	 */
	public String getReadCheckbox(int i){
		return readCheckbox[i];
	}
	public void setReadCheckbox(String[] a) {
		readCheckbox = a;
	}
	
	public String[] getWriteCheckbox() {
		return writeCheckbox;
	}
	public String geWriteCheckbox(int i) {
		return writeCheckbox[i];
	}
	public void setWriteCheckbox(String[] writeCheckbox) {
		this.writeCheckbox = writeCheckbox;
	}
	
	public String[] getFolderSelectCheckbox() {
		return folderSelectCheckbox;
	}
	public String getFolderSelectCheckbox(int i) {
		return folderSelectCheckbox[i];
	}
	public void setFolderSelectCheckbox(String[] a) {
		this.folderSelectCheckbox = a;
	}
	
	public String[] getSubfolderSelectCheckbox() {
		return subfolderSelectCheckbox;
	}
	public String getSubfolderSelectCheckbox(int i) {
		return subfolderSelectCheckbox[i];
	}
	
	public void setSubfolderSelectCheckbox(String[] a) {
		this.subfolderSelectCheckbox = a;
	}
	
	public String[] getInheritCheckbox() {
		return inheritCheckbox;
	}
	public String getInheritCheckbox(int i) {
		return inheritCheckbox[i];
	}
	public void setInheritCheckbox(String[] a) {
		this.inheritCheckbox = a;
	}
	public String[] getOwnerDefCheckbox() {
		return ownerDefCheckbox;
	}
	
	public String getOwnerDefCheckbox(int i) {
		return ownerDefCheckbox[i];
	}
	public void setOwnerDefCheckbox(String[] a) {
		this.ownerDefCheckbox = a;
	}

	public String[] getGroupDefCheckbox() {
		return groupDefCheckbox;
	}
	public String getGroupDefCheckbox(int i) {
		return groupDefCheckbox[i];
	}
	public void setGroupDefCheckbox(String[] a) {
		this.groupDefCheckbox = a;
	}
	
	public String getMorePermission() {
		return morePermission;
	}
	public void setMorePermission(String morePermission){
		this.morePermission=morePermission;
	
	}


	public String getAclName() {
		return aclName;
	}
	
	public void setAclName(String aclName) {
		this.aclName = aclName;
	}

	public String getAclType() {
		return aclType;
	}
	
	public void setAclType(String aclType) {
		this.aclType = aclType;
	}

	
	public String getStep() {
		return step;
	}
	public void setStep(String step) {
		this.step = step;
	}
	
	public String getFileType() {
		return fileType;
	}

	public void setFileType(String fileType) {
		this.fileType = fileType;
	}


	public String getCurrentDirectory() {
		return currentDirectory;
	}
	
	//escapes backslashes and quotes of the current directory for use in page scripts
	public String getCurrentDirectory2() {
		String p=currentDirectory;
		// Backslashes must be doubled first, otherwise the backslash added before each single
		// quote would be doubled as well. For example C:\a'b becomes C:\\a\'b, and " becomes
		// &#34;.
		p = p.replaceAll("\\\\", "\\\\\\\\");
		p = p.replaceAll("\"",  "&#34;");
		p = p.replaceAll("'", "\\\\'");
		return p;
	}
	


	public void setCurrentDirectory(String currentDirectory) {
		this.currentDirectory = currentDirectory;
	}

	public String getOwnerDefEnable() {
		return ownerDefEnable;
	}
	
	public void setOwnerDefEnable(String ownerDefEnable) {
		this.ownerDefEnable = ownerDefEnable;
	}

	public String getGroupDefEnable() {
		return groupDefEnable;
	}
	
	public void setGroupDefEnable(String groupDefEnable) {
		this.groupDefEnable = groupDefEnable;
	}


	public int getAclListSection() {
		return aclListSection;
	}
	
	public void setAclListSection(int aclSection) {
		this.aclListSection = aclSection;
	}
	
	
	public String getPerAclListNum() {
		return perAclListNum;
	}


	public int getListStart() {
		return listStart;
	}
	public void setListStart(int listStart) {
		this.listStart = listStart;
	}


	public int getListEnd() {
		return listEnd;
	}
	public void setListEnd(int listEnd) {
		this.listEnd = listEnd;
	}

	public String getSpecialChr() {
		return specialChr;
	}

	public String getBackLocation() {
		return backLocation;
	}

	public void setBackLocation(String backLocation) {
		this.backLocation = backLocation;
	}

	/**
	 * Resets the creator owner/group permissions and their enable flags
	 */
	public void resetAll(){
		// Sets the creator flags and both enable flags to null; a later needToChangePermission
		// then reports a change whenever the old creator read values were non-null.
		setCreatorOwnerRead(null);
		setCreatorOwnerWrite(null);
		setCreatorGroupRead(null);
		setCreatorGroupWrite(null);
		setOwnerDefEnable(null);
		setGroupDefEnable(null);
		
	}

	
	/**
	*  Assigns acl_r and acl_w of the listed permissions from the checkboxes
	*/	
	public void setACLPermission(){
		// Walks the whole permission list but only rewrites indices from listStart up to, but not
		// including, listEnd, so with listStart 5 and listEnd 10 just the second page of five
		// entries changes and every other entry keeps its values.
		for(int i=0;i<getPermission().size();i++){
			if (i < getListStart() || i >= getListEnd()){
				continue;
			}
			Permission aclPermission = getPermission().get(i);
			//according to default_acl_r and default_acl_w decide whether the acl needs to be modified 
			if(aclPermission.getFolderEnable()==null ||
				!aclPermission.getFolderEnable().equals("1") ||
				aclPermission.getConsilient()==null || aclPermission.getConsilient().equals("0")){
				// Entries whose folder_enable is not "1", or whose consilient is null or "0", stay
				// as getACL loaded them, so their checkboxes have no effect; getACL sets
				// consilient "0" when an entry's flags differ from its default flags.
				continue;
			}
			
			// Before the boxes are applied, the entry's default flags and subfolder flag are
			// cleared, and for the owner user or owning group the matching creator and enable
			// flags are cleared too; they are set again below only if this entry's inherit box was
			// ticked.
			if(aclPermission.getConsilient()!=null && !aclPermission.getConsilient().equals("0")){
				//SubFolder Permission Enabled always restore to 0
				aclPermission.setSubfolderEnable("0");
				//Reset Def_acl_r and Def_acl_w
				aclPermission.setDefaultAclR("0");
				aclPermission.setDefaultAclW("0");
				
				if(isOwner(aclPermission)){
					//if the permission is owner,restore owner gray mode
					setOwnerDefEnable("0");
					setCreatorOwnerRead("0");
					setCreatorOwnerWrite("0");
				}else if(isGroup(aclPermission)){
					//if the permission is group,restore group gray mode
					setGroupDefEnable("0");
					setCreatorGroupRead("0");
					setCreatorGroupWrite("0");
				}
			}
			
			//Reset acl_r and acl_w
			aclPermission.setAclR("0");
			aclPermission.setAclW("0");
			// Each box is found by comparing every submitted value to "name,type", e.g. "staff,g"
			// for a group called staff; a match sets the flag to "1", and because both flags were
			// zeroed above, an unticked box leaves "0".
			if(getReadCheckbox()!=null){
				for(int j=0;j<getReadCheckbox().length;j++){
					if(getReadCheckbox()[j].equals(aclPermission.getName()+","+aclPermission.getType())){
						aclPermission.setAclR("1");
						break;
					}
				}
			}
			
			if(getWriteCheckbox()!=null){
				for(int j=0;j<getWriteCheckbox().length;j++){
					if(getWriteCheckbox()[j].equals(aclPermission.getName()+","+aclPermission.getType())){
						aclPermission.setAclW("1");
						break;
					}
				}
			}
			// Inherit is handled last so that it copies the read and write flags just decided into
			// the default flags; for the owner user or owning group it also copies them into the
			// creator flags, so read ticked and write unticked gives creator read "1" and write
			// "0".
			if(getInheritCheckbox()!=null){
				for(int j=0;j<getInheritCheckbox().length;j++){
					if(getInheritCheckbox()[j].equals(aclPermission.getName()+","+aclPermission.getType())){
						aclPermission.setDefaultAclR(aclPermission.getAclR());//Modify def_acl_r and def_acl_w as acl_r and acl_w
						aclPermission.setDefaultAclW(aclPermission.getAclW());
						aclPermission.setSubfolderEnable("1");//Modify SubFolderPermissionEnabled to 1
						if(isOwner(aclPermission)){
							//if this is owner, set owner gray mode 
							setOwnerDefEnable("1");
							setCreatorOwnerRead(aclPermission.getAclR());
							setCreatorOwnerWrite(aclPermission.getAclW());
							
							break;
						}else if(isGroup(aclPermission)){
							//if this is group, set group gray mode 
							setGroupDefEnable("1");
							setCreatorGroupRead(aclPermission.getAclR());
							setCreatorGroupWrite(aclPermission.getAclW());
						}
						break;
					}
				}
			}
			
			getPermission().set(i, aclPermission);
		}
	}

	
	
	
	
	

	/**
	*  Loads the ACL of the given location from the server
	*/	
	public String getACL(HttpServletRequest request,String location) {
		// The session's loginname attribute is the token for the ACL get command that
		// CreateXmlCmds builds and Sock sends.
		HttpSession session = request.getSession(true);
		String sToken = (String) session.getAttribute("loginname");
		String status=null;
		Sock soc = new Sock();
		CreateXmlCmds xmc=new CreateXmlCmds();
		Document outDoc = xmc.cmdACLGet(sToken,location);
		// send
		Document inDoc = soc.sendDoc(outDoc);
		// With no reply, null is returned and no field of the form is changed.
		if(inDoc==null) return status;
		Element root = inDoc.getRootElement();
		// An error reply returns the parsed error text before any field is touched.
		if (!XMLCommandUtils.isCommandOK(root)) {
			return XMLCommandUtils.parseCommandError(root);
		}
		Element element = null;
		element = root.getChild("location");
		if (element!=null)
			setLocation(element.getTextTrim());
		element = root.getChild("isfolder");
		// isfolder "1" gives fileType "dir" and any other text gives "file"; isFile, and through
		// it decideGrey, depend on this.
		if (element!=null)
			if("1".equals(element.getTextTrim()))setFileType("dir");
			else setFileType("file");
		element = root.getChild("owner");
		if (element!=null)
			setOwner(element.getTextTrim());
		element = root.getChild("group");
		if (element!=null)
			setGroup(element.getTextTrim());

		// Inherit, filter and creator values are stored twice, as the editable value and as the
		// old value, which needToChangePermission compares after the user edits.
		element = root.getChild("inherit");
		if (element!=null){
			setInherit(element.getTextTrim());
			setOldInherit(element.getTextTrim());
		}
		
		// Non-blank ivownerstr or ivgroupstr texts become global "system.error" messages, and
		// parsing goes on.
		element = root.getChild("ivownerstr");
		if(element!=null && StringUtils.isNotBlank(element.getTextTrim()))
			getErrorMessages().add(ActionErrors.GLOBAL_MESSAGE,new ActionMessage("system.error", element.getTextTrim()));
		element = root.getChild("ivgroupstr");
		if(element!=null && StringUtils.isNotBlank(element.getTextTrim()))
			getErrorMessages().add(ActionErrors.GLOBAL_MESSAGE,new ActionMessage("system.error", element.getTextTrim()));
		
		Element subElement = null;

		// parse filter attributes
		 List elements = root.getChildren("filter");
		 if (XMLCommandUtils.elementsNotEmpty(elements)) {
			 Iterator itrElements = elements.iterator();
			 // Only the first filter element is read; any later ones are ignored, and the same
			 // holds for dos_attr, creator_owner and creator_group below.
			 if (itrElements.hasNext()) {
				 element = (Element) itrElements.next();
				 if (element != null) {
					 subElement = element.getChild("read");
					 if (subElement != null) {
						 setFilterRead(subElement.getTextTrim());
						 setOldFilterRead(subElement.getTextTrim());
					}
					 
					 subElement = element.getChild("write");
					 if (subElement != null) {
						 setFilterWrite(subElement.getTextTrim());
						 setOldFilterWrite(subElement.getTextTrim());
					}
					 
					 subElement = element.getChild("inheritable");
					 if (subElement != null) {
						 setFilterInheritable(subElement.getTextTrim());
						 setOldFilterInheritable(subElement.getTextTrim());
					}						 					 
				 }
			 }
		 }
		 
		// parse dos_attr attributes
		 elements = root.getChildren("dos_attr");
		 if (XMLCommandUtils.elementsNotEmpty(elements)) {
			 Iterator itrElements = elements.iterator();
			 if (itrElements.hasNext()) {
				 element = (Element) itrElements.next();
				 if (element != null) {
					 subElement = element.getChild("readonly");
					 if (subElement != null) {
						 setDosAttrReadonly(subElement.getTextTrim());
					}
					 
					 subElement = element.getChild("archive");
					 if (subElement != null) {
						 setDosAttrArchive(subElement.getTextTrim());
					}
					 
					 subElement = element.getChild("hide");
					 if (subElement != null) {
						 setDosAttrHide(subElement.getTextTrim());
					}					 
					 
					 String str = null;
					 str = element.getChildTextTrim("system");	
					 if (str != null) {
						 setDosAttrSystem(str);
					 }		 					 
				 }
			 }
		 }
			
		//parse creator_owner
		 elements = root.getChildren("creator_owner");
		 if (XMLCommandUtils.elementsNotEmpty(elements)) {
			 Iterator itrElements = elements.iterator();
			 // The presence of a creator_owner element alone sets ownerDefEnable to "1", even with
			 // no read or write child; without the element, ownerDefEnable keeps its prior value.
			 setOwnerDefEnable("1");
			 if (itrElements.hasNext()) {
				 element = (Element) itrElements.next();
				 if (element != null) {
					 subElement = element.getChild("read");
					 if (subElement != null) {
						 setCreatorOwnerRead(subElement.getTextTrim());
						 setOldCreatorOwnerRead(subElement.getTextTrim());
					}
					 
					 subElement = element.getChild("write");
					 if (subElement != null) {
						 setCreatorOwnerWrite(subElement.getTextTrim());
						 setOldCreatorOwnerWrite(subElement.getTextTrim());
					}					 				 					 
				 }
			 }
		 }
			

			// parse creator_group
			 elements = root.getChildren("creator_group");
			 if (XMLCommandUtils.elementsNotEmpty(elements)) {
				 Iterator itrElements = elements.iterator();
				 // As with creator_owner, a creator_group element alone turns groupDefEnable on.
				 setGroupDefEnable("1");
				 if (itrElements.hasNext()) {
					 element = (Element) itrElements.next();
					 if (element != null) {
						 subElement = element.getChild("read");
						 if (subElement != null) {
							 setCreatorGroupRead(subElement.getTextTrim());
							 setOldCreatorGroupRead(subElement.getTextTrim());
						}
						 
						 subElement = element.getChild("write");
						 if (subElement != null) {
							 setCreatorGroupWrite(subElement.getTextTrim());
							 setOldCreatorGroupWrite(subElement.getTextTrim());
						}					 				 					 
					 }
				 }
			 }
			 
		// Both lists are emptied before parsing, and the reordering and snapshot steps run only
		// when permission elements exist, so a reply without any leaves both lists empty.
		getPermission().clear();
		getOldPermission().clear();
			 		 
		// parse permissions
		 elements = root.getChildren("permission");
		 if (XMLCommandUtils.elementsNotEmpty(elements)) {
			 Iterator itrElements = elements.iterator();
			 while (itrElements.hasNext()) {
				 element = (Element) itrElements.next();
				 if (element != null) {
					 Permission aclPermission = new Permission();
					 subElement = element.getChild("type");
					 if (subElement != null)  
						 aclPermission.setType(subElement.getTextTrim());
					 
					 subElement = element.getChild("name");
					 if (subElement != null)  
						 aclPermission.setName(subElement.getTextTrim());

					 subElement = element.getChild("acl_r");
					 if(subElement!=null){
					 aclPermission.setAclR(subElement.getTextTrim());
					 }
					 subElement = element.getChild("acl_w");
					 if(subElement!=null){
					 aclPermission.setAclW(subElement.getTextTrim());
					 }
					 
					 subElement = element.getChild("default_acl_r");
					 if(subElement!=null){
					 aclPermission.setDefaultAclR(subElement.getTextTrim());
					 }
					 subElement = element.getChild("default_acl_w");
					 if(subElement!=null){
					 aclPermission.setDefaultAclW(subElement.getTextTrim());
					 }
					 //Add "folder_enable" and "subfolder_enable" for acl permission
					 aclPermission.setFolderEnable("1");
					 aclPermission.setSubfolderEnable("1");
					 
					 // Both defaults absent gives consilient "2" with subfolder "0"; acl_r and
					 // acl_w equal to default_acl_r and default_acl_w gives "1"; any difference
					 // gives "0", e.g. acl "1","0" with defaults "1","1". A default present with
					 // acl_r or acl_w missing sets folder_enable "0" instead.
					 if(aclPermission.getDefaultAclR()==null && aclPermission.getDefaultAclW()==null ){
						 aclPermission.setConsilient("2");
						 aclPermission.setSubfolderEnable("0");
					 } else if(aclPermission.getAclR()!=null && aclPermission.getAclW()!=null){
						 if(aclPermission.getAclR().equals(aclPermission.getDefaultAclR())&&
								aclPermission.getAclW().equals(aclPermission.getDefaultAclW())){
							 aclPermission.setConsilient("1");
						 }else{
							 aclPermission.setConsilient("0");
						 }
					 }else{
						 aclPermission.setFolderEnable("0");
					 }
					 getPermission().add(aclPermission);
				 }
			 }
			 
			//move owner, group and Everyone to the first three places
			for(int i=0;i<getPermission().size();i++){
				// Swaps the owner user entry into slot 0, the owning group into slot 1 and a group
				// named Everyone into slot 2, each by exchanging it with whatever sits in that
				// slot as the scan reaches it; the group and Everyone swaps need at least two and
				// three entries.
				Permission acl=new Permission();
				acl=getPermission().get(i);
				if(getOwner().equals(acl.getName())&& acl.getType().equals("u")){
					getPermission().set(i, getPermission().get(0));
					getPermission().set(0, acl);
				}else if(getPermission().size()>1 && getGroup().equals(acl.getName())&& acl.getType().equals("g")){
					getPermission().set(i, getPermission().get(1));
					getPermission().set(1, acl);
				}else if(getPermission().size()>2 && acl.getName().equals("Everyone") && acl.getType().equals("g")){
					getPermission().set(i, getPermission().get(2));
					getPermission().set(2, acl);
				}
			}
			
			// The old list gets new Permission objects carrying name, type, acl flags, defaults
			// and both enable flags, in the same order as the current list; consilient and grey
			// values are not carried over.
			for(int j=0;j<getPermission().size();j++)
			{
				Permission acl=getPermission().get(j);
				Permission newAcl=new Permission();
				newAcl.setName(acl.getName());
				newAcl.setType(acl.getType());
				newAcl.setAclR(acl.getAclR());
				newAcl.setAclW(acl.getAclW());
				newAcl.setDefaultAclW(acl.getDefaultAclW());
				newAcl.setDefaultAclR(acl.getDefaultAclR());
				newAcl.setFolderEnable(acl.getFolderEnable());
				newAcl.setSubfolderEnable(acl.getSubfolderEnable());
				getOldPermission().add(newAcl);
			}
			
		}
	
		 
		// status is never assigned, so a completed parse also returns null; only a command error
		// yields a non-null string.
		return status;
	}


	public boolean needToChangePermission() {
		
		// These Debug.d lines only log the inherit and filter values before and after editing;
		// they have no effect on the result.
		Debug.d("#####################");
		Debug.d("Inherit:"+getInherit());
		Debug.d("Inherit:"+getInherit());
		Debug.d("OldFilterRead:"+getOldFilterRead());
		Debug.d("FilterRead:"+getFilterRead());
		Debug.d("OldFilterWrite:"+getOldFilterWrite());
		Debug.d("FilterWrite:"+getFilterWrite());
		Debug.d("OldFilterInheritable:"+getOldFilterInheritable());
		Debug.d("FilterInheritable:"+getFilterInheritable());
		Debug.d("#####################");
		
		// Each scalar pair counts as changed when both sides are non-null and differ, or when
		// exactly one side is null; e.g. old filter read "1" against new "0" returns true at once.
		if (getOldFilterRead()!=null && getFilterRead()!=null && !getOldFilterRead().equals(getFilterRead()))//filter 
			return true;
		if (getOldFilterWrite() !=null && getFilterWrite()!=null && !getOldFilterWrite().equals(getFilterWrite()))
			return true;
		if (getOldFilterInheritable()!=null && getFilterInheritable()!=null && !getOldFilterInheritable().equals(getFilterInheritable()))
			return true;
		
		//filter value present on only one side
		if (getOldFilterRead()!=null && getFilterRead()==null || getOldFilterRead()==null&& getFilterRead()!=null)
			return true;
		if (getOldFilterWrite() !=null && getFilterWrite()==null || getOldFilterWrite()==null && getFilterWrite()!=null)
			return true;
		if (getOldFilterInheritable()!=null &&  getFilterInheritable()==null|| getOldFilterInheritable()==null&&getFilterInheritable()!=null)
			return true;
		
		if(getOldInherit()!=null && getInherit()!=null && !getOldInherit().equals(getInherit()))//inherit
			return true;
		//inherit value present on only one side
		if(getOldInherit()!=null && getInherit()==null || getOldInherit()==null && getInherit()!=null)
			return true;
		
		if(getOldCreatorOwnerRead()!=null && getCreatorOwnerRead()!=null&&!getCreatorOwnerRead().equals(getOldCreatorOwnerRead()) )//Owner Default Permission
			return true;
		//owner default value present on only one side
		if(getOldCreatorOwnerRead()!=null && getCreatorOwnerRead()==null||getCreatorOwnerRead()==null&&getOldCreatorOwnerRead()!=null)
			return true;
		
		if(getOldCreatorGroupRead()!=null && getCreatorGroupRead()!=null && !getCreatorGroupRead().equals(getOldCreatorGroupRead()))//Group Default Permission
			return true;
		//group default value present on only one side
		if(getOldCreatorGroupRead()!=null && getCreatorGroupRead()==null||getCreatorGroupRead()==null&&getOldCreatorGroupRead()!=null)
			return true;
		
		//List acl Permission
		if(getOldPermission().size()!=getPermission().size())
			return true;
		
		//List acl Permission  Parameters
		for(int i=0;i<getOldPermission().size();i++){
			Permission oldAclEntry =(Permission)getOldPermission().get(i);
			Permission newAclEntry =getPermission().get(i);
			//Compare Type and Name
			if(!oldAclEntry.getType().equals(newAclEntry.getType()))
				return true;
			if(!oldAclEntry.getName().equals(newAclEntry.getName()))
				return true;
			
			//Compare Acl Flag
			if(oldAclEntry.getAclR()!=null && newAclEntry.getAclR()!=null)
			if(!oldAclEntry.getAclR().equals(newAclEntry.getAclR()))
				return true;
			// The exact comparisons skip a pair when either side is null; the getZeroOne
			// comparisons after them cover those cases, so null against "0" counts as equal while
			// null against "1" counts as a change.
			if(oldAclEntry.getAclW()!=null && newAclEntry.getAclW()!=null)
			if(!oldAclEntry.getAclW().equals(newAclEntry.getAclW()))
				return true;
			//Compare DefaultAclFlag	
			if(oldAclEntry.getDefaultAclR()!=null && newAclEntry.getDefaultAclR()!=null)
			if(!oldAclEntry.getDefaultAclR().equals(newAclEntry.getDefaultAclR()))
				return true;
			if(oldAclEntry.getDefaultAclW()!=null && newAclEntry.getDefaultAclW()!=null)
			if(!oldAclEntry.getDefaultAclW().equals(newAclEntry.getDefaultAclW()))
				return true;
			//Compare FolderEnable	
			if(oldAclEntry.getFolderEnable()!=null && newAclEntry.getFolderEnable()!=null)
			if(!oldAclEntry.getFolderEnable().equals(newAclEntry.getFolderEnable()))
				return true;
			//Compare SubFolderEnable	
			if(oldAclEntry.getSubfolderEnable()!=null && newAclEntry.getSubfolderEnable()!=null)
			if(!oldAclEntry.getSubfolderEnable().equals(newAclEntry.getSubfolderEnable()))
				return true;
			
			
			//Normalized permission compare
			if(!getZeroOne(oldAclEntry.getAclR()).equals(getZeroOne(newAclEntry.getAclR())))
				return true;
			if(!getZeroOne(oldAclEntry.getAclW()).equals(getZeroOne(newAclEntry.getAclW())))
				return true;
			if(!getZeroOne(oldAclEntry.getDefaultAclR()).equals(getZeroOne(newAclEntry.getDefaultAclR())))
				return true;
			if(!getZeroOne(oldAclEntry.getDefaultAclW()).equals(getZeroOne(newAclEntry.getDefaultAclW())))
				return true;
			if(!getZeroOne(oldAclEntry.getFolderEnable()).equals(getZeroOne(newAclEntry.getFolderEnable())))
				return true;
			if(!getZeroOne(oldAclEntry.getSubfolderEnable()).equals(getZeroOne(newAclEntry.getSubfolderEnable())))
				return true;
			
		}
		// No field of any entry differs, so no change needs to be sent.
		return false;
	}

	public ActionMessages getErrorMessages() {
		return errorMessages;
	}

	public void setErrorMessages(ActionMessages errorMessages) {
		this.errorMessages = errorMessages;
	}

	

	/**
	 * Reset bean properties to their default state, needed for check boxes
	 * 
	 * @param mapping
	 *            The mapping used to select this instance
	 * @param request
	 *            The servlet request we are processing
	 */
	public void reset(ActionMapping mapping, HttpServletRequest request) {

		// Messages are cleared on every request, before the early returns, so even an add-user
		// round trip starts without old messages.
		if(getErrorMessages()!=null)getErrorMessages().clear();
				
		// Requests whose ACT parameter is AddUser, AddGroup or AddPermission, or which carry a
		// non-blank Outer parameter, keep all other form state, so paging, filter values and
		// checkbox values survive those round trips.
		String s_click =  request.getParameter("ACT");
		if ("AddUser".equals(s_click)) return;
		if ("AddGroup".equals(s_click)) return;
		if ("AddPermission".equals(s_click)) return;
		
		if(request!=null){
			String fromOuter=request.getParameter("Outer");
			if(StringUtils.isNotBlank(fromOuter))return;
		}
		
		// Otherwise paging goes back to the first section with totals "0" and an empty list
		// window, so setACLPermission rewrites nothing until listStart and listEnd are set again.
		setSubmitAction("");
		setAction("");
		setTable("");
		setFolderSection("0");
	    setOwnerSection("0");
		setOwnerTotal("0");
		setAclSection("0");
		setAclTotal("0");
		//Folder section list
		setListStart(0);
		setListEnd(0);
		//ACL Entry Section
		setAclListSection(0);

		setNewLocation("");
		setFolder("");

		setComeFrom(null);	
		
		// The DOS attribute, inherit and filter flags become "off"; because Struts fills the form
		// only from submitted fields and a browser sends nothing for an unticked box, a box left
		// unticked keeps "off".
		setDosAttrArchive("off");
		setDosAttrHide("off");
		setDosAttrReadonly("off");
		setDosAttrSystem("off");
		setInherit("off");
		setFilterRead("off");
		setFilterWrite("off");
		setFilterInheritable("off");
		setMorePermission("0");
				

		resetButtons();
		
		setResetRadio("0");
	    
		//List Selection
		//Folder list selection
		if(getFolderSelectCheckbox()!=null)
			for(int i=0;i<getFolderSelectCheckbox().length;i++){
				// The checkbox arrays are blanked element by element rather than set to null, so
				// they keep their length with every value "", and a blank value matches no
				// "name,type" string in setACLPermission.
				folderSelectCheckbox[i]="";
			}
		if(getSubfolderSelectCheckbox()!=null)
			//Subfolder list selection
			for(int i=0;i<getSubfolderSelectCheckbox().length;i++){
				subfolderSelectCheckbox[i]="";
			}
		//Owner list selection
		if(getOwnerDefCheckbox()!=null)
			for(int i=0;i<getOwnerDefCheckbox().length;i++){
				ownerDefCheckbox[i]="";
			}
		//Group list selection
		if(getGroupDefCheckbox()!=null)
			for(int i=0;i<getGroupDefCheckbox().length;i++){
				groupDefCheckbox[i]="";
			}
		//ACL List selection
		//ACL read selection
		if(getReadCheckbox()!=null)
			for(int i=0;i<getReadCheckbox().length;i++){
				readCheckbox[i]="";
			}
		//ACL write Selection
		if(getWriteCheckbox()!=null)
			for(int i=0;i<getWriteCheckbox().length;i++){
				writeCheckbox[i]="";
			}
		//ACL inherit selection
		if(getInheritCheckbox()!=null)
			for(int i=0;i<getInheritCheckbox().length;i++){
				inheritCheckbox[i]="";
			}
	}

	/**
	 * Validates the form; no errors are ever reported
	 * 
	 * @param mapping
	 *            The mapping used to select this instance
	 * @param request
	 *            The servlet request we are processing
	 */
	@Override
	public ActionErrors validate(ActionMapping mapping, HttpServletRequest request) {

				
		// Returning an empty ActionErrors lets Struts pass every request on to the action.
		ActionErrors errors = new ActionErrors();
		

		
		return errors;
	}
	
	//Decides the grey state of every permission
	public void decideGreyAll(){
		// Applies decideGrey to every entry in list order; only the owner user and owning group
		// entries can change, and none do when the ACL is for a file.
		for(int i=0;i<getPermission().size();i++)
			decideGrey(getPermission().get(i));
	}
	
	public void decideGrey( Permission acl){
		// For a file nothing is changed, so the grey flags keep whatever values they had.
		if(!isFile()){
			if(isOwner(acl)){
				// With the owner default enabled and the entry's subfolder flag "1", greyR is "0"
				// only when acl_r, default_acl_r and creator owner read all agree after
				// getZeroOne; e.g. "1", "1" and null normalize to "1", "1", "0", so greyR becomes
				// "1". Write is decided the same way.
				if("1".equals(getOwnerDefEnable()) && "1".equals(acl.getSubfolderEnable())){
					//Owner Read
					ArrayList al=new ArrayList();
					al.add(acl.getAclR());
					al.add(acl.getDefaultAclR());
					al.add(getCreatorOwnerRead());
					
					if(isConsilient(al))acl.setGreyR("0");//owner read and default_acl_r and creator_owner r
					else acl.setGreyR("1");
					//Owner Write
					al.clear();
					al.add(acl.getAclW());
					al.add(acl.getDefaultAclW());
					al.add(getCreatorOwnerWrite());

					if(isConsilient(al))acl.setGreyW("0");//owner write and default_acl_w and creator_owner w
					else acl.setGreyW("1");
	
					//folder
					acl.setGreyI("0");
				}else if(!"1".equals(getOwnerDefEnable()) && !"1".equals(acl.getSubfolderEnable())){
					// Neither flag being "1" clears all three grey flags; both branches of the
					// default check below set greyI to "0".
					acl.setGreyR("0");
					acl.setGreyW("0");
					if(acl.getDefaultAclR()==null&& acl.getDefaultAclW()==null)
						acl.setGreyI("0");
					else acl.setGreyI("0");
				}else if("1".equals(getOwnerDefEnable()) || "1".equals(acl.getSubfolderEnable())){
					// Reached only when exactly one of the two flags is "1", since both and
					// neither are handled above; all three cells become grey "1".
					acl.setGreyR("1");
					acl.setGreyW("1");
					acl.setGreyI("1");
				}
			}
			if(isGroup(acl)){
				// The owning group follows the same three cases as the owner, using groupDefEnable
				// and the creator group flags.
				if("1".equals(getGroupDefEnable()) && "1".equals(acl.getSubfolderEnable())){
					ArrayList al=new ArrayList();
					al.add(acl.getAclR());
					al.add(acl.getDefaultAclR());
					al.add(getCreatorGroupRead());
					if(isConsilient(al))acl.setGreyR("0");
					else acl.setGreyR("1");
					//group write 
					al.clear();
					al.add(acl.getAclW());
					al.add(acl.getDefaultAclW());
					al.add(getCreatorGroupWrite());
					if(isConsilient(al))acl.setGreyW("0");
					else acl.setGreyW("1");
					//group folder
					acl.setGreyI("0");
				}else if(!"1".equals(getGroupDefEnable()) && !"1".equals(acl.getSubfolderEnable())){
					acl.setGreyR("0");
					acl.setGreyW("0");
					if(acl.getDefaultAclR()==null&& acl.getDefaultAclW()==null)
						acl.setGreyI("0");
					else acl.setGreyI("0");
				}else if("1".equals(getGroupDefEnable()) || "1".equals(acl.getSubfolderEnable())){
					acl.setGreyR("1");
					acl.setGreyW("1");
					acl.setGreyI("1");
				}
			}
		}
	
	}
	
	private boolean isConsilient(ArrayList l){
		// True when each neighbouring pair is equal after getZeroOne, and so when all items are;
		// an empty or one-item list is true. String.valueOf turns a null item into the text
		// "null", which getZeroOne maps to "0" just like null itself.
		boolean ret=true;
		for(int i=0;i<l.size();i++){
			String str1=String.valueOf(l.get(i));
			if(i+1<l.size()){
				String str2=String.valueOf(l.get(i+1));
				if(!getZeroOne(str1).equals(getZeroOne(str2))){
					ret=false;
					break;
				}
			}
		}
		return ret;
	}
	
	public String getZeroOne(String str){
		// Collapses a flag to "0" or "1": null, "", "0" and "null" give "0", and any other text,
		// such as "1" or "off", gives "1".
		if(str!=null){
			if("0".equals(str)||"".equals(str)||"null".equals(str))return "0";
			else return "1";
		}else return "0";
	}
	
public boolean isOwner(Permission acl){
	// The owner entry is a user-type ("u") entry whose name equals the ACL owner; the entry's name
	// and type must be non-null.
	return acl.getName().equals(getOwner()) && acl.getType().equals("u")?true:false;
	}
	
public boolean isGroup(Permission acl){
	// The owning group entry is a group-type ("g") entry whose name equals the ACL group.
	return acl.getName().equals(getGroup()) && acl.getType().equals("g")?true:false;
	}

public boolean isFile(){
	// True only after getACL saw an isfolder value other than "1"; while fileType is null this is
	// false, so decideGrey handles the entry as a folder.
	return "file".equals(getFileType())?true:false;
	}
	
	//File details
	public String seeFileDetail(String filelocation,HttpServletRequest request){
		// A null location leaves fileDetail untouched and returns null.
		if(filelocation!=null){
			fileDetail=new FileDetails();
			fileDetail.setPath(filelocation);
			// The given location is taken relative to /exports; this prefixed path is used for the
			// status lookup, the info command and the migration history.
			String fullPath="/exports"+filelocation;
			i_FileStatus_t fs=MIF.getFileStatus(fullPath);
			// The name is the text after the last slash; a path ending in a slash would give an
			// empty name, so the name then comes from the file status, and stays unset if there is
			// no status.
			if(!filelocation.endsWith("/")){
				fileDetail.setName(filelocation.substring(filelocation.lastIndexOf("/")+1));
			}else if(fs!=null){
				fileDetail.setName(fs.name);
			}
			
			if(fs!=null){
				// Proximity values 0 to 4 map to Nearline, Offline, Online, Dirty and Excluded,
				// and any other value maps to N/A; with no status the media location is not set.
				int val=fs.proximity.value();
				String location=null;
				switch(val){
					case 0:location="Nearline";
					break;
					case 1:location="Offline";
					break;
					case 2:location="Online";
					break;
					case 3:location="Dirty";
					break;
					case 4:location="Excluded";
					break;
					default: location="N/A";
				}
				fileDetail.setMediaLocation(location);
			}
			
			fileDetail.setCreDate("");
			HttpSession session = request.getSession(true);
			String sToken = (String) session.getAttribute("loginname");
			
			@SuppressWarnings("rawtypes")
			Class[] types ={String.class,String.class};
			Object[] params = {sToken,fullPath};
			// The file info command is invoked by name through commandCaller with two String
			// arguments, the session token and the full path; an error reply returns its text, and
			// fileDetail keeps the fields already set.
			Element root= XMLCommandUtils.commandCaller("cmdFileGetInfo", types, params);
			if (!XMLCommandUtils.isCommandOK(root)) {
				return XMLCommandUtils.parseCommandError(root);
			}
			String type=root.getChildText("type");
			// Only a reply typed file gets a size, and other types show N/A; the raw size with "B"
			// is set first and kept when it is 1024 or less.
			if("file".equals(type)){
				String size=root.getChildText("size");
				fileDetail.setSize(size+"B");
				try{
					long lsize=Long.valueOf(size);
					if(lsize>1024L){
						BigDecimal bd=new BigDecimal(size);
						BigDecimal bd1024=new BigDecimal("1024");
						// Division by 1024 is exact, and setScale with rounding mode 0 (ROUND_UP)
						// rounds away from zero to one decimal: 1536 gives 1.5KB and 1100 gives
						// 1.1KB. A KB value of 1024 or more is divided twice instead, so 2000000
						// gives 1953.2 and then 2.0MB.
						BigDecimal res=bd.divide(bd1024).setScale(1,0);
						if(res.floatValue()>=1024){
							res=bd.divide(bd1024).divide(bd1024).setScale(1,0);
							fileDetail.setSize(String.valueOf(res.floatValue())+"MB");	
						}else{
							fileDetail.setSize(String.valueOf(res.floatValue())+"KB");
						}
					}
				}catch(Exception e){
					// A size that does not parse as a long keeps its raw "B" text, except an empty
					// size, which becomes "0B".
					if("".equals(size))fileDetail.setSize("0B");
				}
			}else{
				fileDetail.setSize("N/A");
			}
			fileDetail.setModDate(root.getChildText("moddate"));
			
			//Details
			fileDetail.setArchive(root.getChildText("archive"));
			fileDetail.setOwner(root.getChildText("owner"));
			fileDetail.setGroup(root.getChildText("group"));
			fileDetail.setMigType("");
				
			// Migration details load only for archived files, meaning non-blank archive text, and
			// only when fileDetail has no list yet; detaills is cleared, refilled by
			// getAllMigDetails2 and handed to fileDetail.
			if(fileDetail.getArchive()!=null && fileDetail.getArchive().trim().length()>0){
				if(fileDetail.getMigDetailsList()==null){
					detaills.clear();
					getAllMigDetails2(fullPath);
					fileDetail.setMigDetailsList(detaills);
					// Sets the mark that getDetailMigList compares with fileDetail's own sort mark
					// to choose the comparator's boolean argument.
					this.setSortDlMigList("D");
				}
				// The detail list goes back to page 1 for every archived file.
				setDlCurrentPage(1);//back to the first page
			}
		}
		
		// Success returns null, the same as a null location.
		return null;
	}
	
	/**
	 * Holds every main row of the migration history of the file last opened by seeFileDetail;
	 * changeDetailShowType rebuilds the shown list from it, so it must stay whole when filtering.
	 */
	List<MigDetail> detaills = new LinkedList<MigDetail>();
	/**
	 * Fills detaills from the file history in index order, ten entries per request from 0 upward,
	 * stopping on the first page shorter than ten. Only sector positions produce rows: each copy's
	 * first medium gives a full row, and later media add rows carrying only gtype, migration id,
	 * barcode, side and, unless it is the last copy, the copy label.
	 */
	private void getAllMigDetails(String fullPath){

		try {
			i_ResourceManager rm = RM.getORBInterface();
			i_HSM hsm = MIF.GetHSM(fileDetail.getArchive());
			i_FSC fsc = MIF.GetFSC(fileDetail.getArchive());

			i_HSMattr_t attribs = hsm.GetHSMAttr(SsmIfConst.GUIToSSM(fullPath));							

			long nGens = fsc.GetNumGenerations(attribs.fileId);
			fileDetail.setNoOfGen(String.valueOf(nGens));
			
			// Bit flags tested against the generation data type; DATA is checked before META, so a
			// value with both bits counts as data, and one with neither counts as delete.
			int ivd_ATTR_d = 1;
			int ivd_META_d = 2;
			int ivd_DATA_d = 8;
			int start=0;
			
			int page=10;
			
			if(nGens>0){
				for(;;){
					i_FileHistory_t []historyList=fsc.GetFileHistory(attribs.fileId,start,page);
					for (int counter=0;counter<historyList.length;counter++)
					{					
						System.out.println("Gen "+(start+counter)+":");						
						i_FileHistory_t gen=historyList[counter];
						//Details						
						int genNo=start+counter;
						String genType=null;
						int gtype=1;
						// Print the generation type
						if ((gen.dataType & ivd_DATA_d) == ivd_DATA_d)
						{
							System.out.println(" DATA ");
							genType="data";
						}
						else if ((gen.dataType & ivd_META_d) == ivd_META_d)
						{
							System.out.println(" META-DATA ");
							genType="meta-data";
							gtype=2;
						}
						else
						{
							genType="delete";
							gtype=0;
						}
						
						// migType takes the type of the last entry on each page, so it ends as the
						// type of the last history entry read.
						if(counter==historyList.length-1){
							fileDetail.setMigType(genType);
						}
						
						// The migration id shifted right by 8 bits is read as seconds since the
						// epoch and multiplied by 1000 for Date.
						long posixtime = gen.migrationID >> 8;
						Date migTime = new Date(posixtime * 1000);
						System.out.println("Migrated at "+migTime+" ");							
						//Details
						String migDate=migTime.toString();						



						i_MediumPos_t [][]copies=fsc.GetCopiesPos(attribs.fileId, new LongHolder(gen.migrationID), gen.fileSize);
						int copylen=copies.length;
														
						for (int copyCounter=0;copyCounter<copies.length;copyCounter++){
							System.out.println("[ Copy "+(copyCounter+1)+" ");
							
							int cop=copyCounter+1;
							
							i_MediumPos_t [] currentCopy=copies[copyCounter];
							
							for (int mCounter=0;mCounter<currentCopy.length;mCounter++){
								
								if (currentCopy[mCounter].position.discriminator() == i_PosType_e.i_Sector)
								{
									i_Medium_t medium = rm.SelectMediumByKey(currentCopy[mCounter].position.sectorPos().mediumKey);
									
									int volNum=currentCopy[mCounter].position.sectorPos().medVolNum;
									String side = volNum == 1 ? "A" : "B";
									System.out.println(medium.barcode + " Side " + side + " ");	
									
									if(mCounter==0){
										//Details
										MigDetail mig=new MigDetail();
										
										mig.setGtype(gtype);
										mig.setGenNo(genNo);
										mig.setMigID(gen.migrationID);
										mig.setBarcode(medium.barcode);
										mig.setGenType(genType);
										mig.setMigDate(migDate);
										
										// The last copy shows just its number and the others show
										// number/total, so two copies are labelled "1/2" and "2".
										if(copylen==cop)mig.setCopy(String.valueOf(cop));
										else mig.setCopy(cop+"/"+copylen);
										
										mig.setSide(side);
										detaills.add(mig);
									}else{
										//Details
										MigDetail mig=new MigDetail();
										mig.setGtype(gtype);
										mig.setMigID(gen.migrationID);
										mig.setBarcode(medium.barcode);
										if(copylen!=cop)mig.setCopy(cop+"/"+copylen);
										
										mig.setSide(side);
										detaills.add(mig);
									}
								}
								
							}
						}
					}
					// Paging: stop on a short page, otherwise
					// advance by 10.
					if(historyList.length<page)break;
					// With exactly ten entries, the second request from index 10 returns fewer
					// than ten and ends the loop.
					start+=page;
				}
			}
			
		} catch (Exception e) {
			// Any exception is logged and detaills keeps the rows added before it.
			logger.error("getAllMigDetails - " + e);
		}
		
	}
	
	/**
	 * Pattern for the migration dates that getAllMigDetails2 shows: year/month/day, then hours and
	 * minutes.
	 */
	SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy/MM/dd HH:mm");
	/**
	 * Fills detaills with one main row per history entry, walking indices from the highest down to
	 * 0 by asking for pages of ten from the last page back to the first. Each main row carries its
	 * other copies and split parts in its split list. genNo counts from 1 and genIndex from 0 in
	 * that walk order, so the highest index becomes generation 1.
	 */
	private void getAllMigDetails2(String fullPath){

		try {
			i_ResourceManager rm = RM.getORBInterface();
		
			i_HSM hsm = MIF.GetHSM(fileDetail.getArchive());
			i_FSC fsc = MIF.GetFSC(fileDetail.getArchive());

			i_HSMattr_t attribs = hsm.GetHSMAttr(SsmIfConst.GUIToSSM(fullPath));							

			int nGens = fsc.GetNumGenerations(attribs.fileId);
			fileDetail.setNoOfGen(String.valueOf(nGens));
			
			int ivd_ATTR_d = 1;
			int ivd_META_d = 2;
			int ivd_DATA_d = 8;
			int page=10;
			// The pages are read from the last to the first, so that walking each page from its last
			// entry to its first walks the whole history in one direction.
			int start=nGens>0 ? ((nGens-1)/page)*page : 0;
			// Example: 23 generations give start (22/10)*10 = 20, so pages start at 20, 10 and 0,
			// and genNumber runs from 1 to 23 as indices 22 down to 0 are visited.
			int genNumber=1;
			
			if(nGens>0){
				int genIndex=0;
				// Set after a delete entry, so the next entry in walk order is labelled undelete
				// with gtype 2 whatever its data type; walk order data, delete, data gives the
				// labels data, delete, undelete.
				int prevdel=0;
				for(;;){
					i_FileHistory_t []historyList=fsc.GetFileHistory(attribs.fileId,start,page);
					// Within each page the history is walked from last to first, and genNumber keeps
					// counting up across the pages, which are taken from the last to the first.
					for (int counter=historyList.length-1;counter>=0;counter--){					
						i_FileHistory_t gen=historyList[counter];
						//Details						
						int genNo=genNumber++;
						String genType=null;
						int gtype=1;
						
						if(prevdel==1){
							genType="undelete";
							gtype=2;
							prevdel=0;
						}						
						// Print the generation type
						else if ((gen.dataType & ivd_DATA_d) == ivd_DATA_d)
						{
							System.out.println(" DATA ");
							genType="data";
						}
						else if ((gen.dataType & ivd_META_d) == ivd_META_d)
						{
							System.out.println(" META-DATA ");
							genType="meta-data";
							gtype=2;

						}
						else 
						{
							genType="delete";
							gtype=0;
							prevdel=1;
							}
						
						// counter 0 is the last entry handled in each page, so migType ends up as
						// the type of the first entry of the first page, the last one processed.
						if(counter==0){
							fileDetail.setMigType(genType);

						}
						
						long posixtime = gen.migrationID >> 8;
						Date migTime = new Date(posixtime * 1000);
						System.out.println("Migrated at "+migTime+" ");							
						//Details
						String migDate=dateFormat.format(migTime);			



						// Copy positions come from GetCopiesPos_v with false as its last argument;
						// an empty result gives no row for this entry, though genNo and genIndex
						// still advance.
						i_MediumPos_t [][]copies=fsc.GetCopiesPos_v(attribs.fileId, new LongHolder(gen.migrationID), gen.fileSize,false);
						int copylen=copies.length;
														
						int copyIndex=0;
						MigDetail mig=null;
						for (int copyCounter=0;copyCounter<copies.length;copyCounter++){
							System.out.println("[ Copy "+(copyCounter+1)+" ");
							
							int cop=copyCounter+1;
							
							i_MediumPos_t [] currentCopy=copies[copyCounter];
							int splitIndex=0;
							for (int splitCounter=0;splitCounter<currentCopy.length;splitCounter++){
								String side;
								int volNum;
								String barcode="";
								String providerName="";
								i_MediumPos_t splitPosition = currentCopy[splitCounter];
								// A sector position names a medium by key and takes side A when
								// medVolNum is 1, otherwise B; any other position is read as a
								// cloud position whose volume's provider name is shown, with side
								// "-" and an empty barcode.
								if(currentCopy[splitCounter].position.discriminator()==i_PosType_e.i_Sector){
									i_Medium_t medium = rm.SelectMediumByKey(splitPosition.position.sectorPos().mediumKey);
									volNum=splitPosition.position.sectorPos().medVolNum;
									side = volNum == 1 ? "A" : "B";
									
									// When the Sess check is false the first character of the
									// barcode is dropped, so a ten-character barcode shows nine.
									if(!Sess.isSony())barcode = medium.barcode.substring(1);  /* drop the leading character */
									else barcode = medium.barcode;
								}else{
									i_CloudPos_t pos = splitPosition.position.cloudPos();
									i_CloudVolume_t cv = rm.SelectCloudVolume(pos.cloudVolKey);
									i_CloudProvider_t provider = rm.SelectCloudProvider(cv.providerId);
									providerName = provider.name;
									side="-";
								}
								
								
								// Only the first split of the first copy makes the main row, with
								// number, type, date and copy label cop/total; its number gets "
								// (split)" when that first copy has more than one part. Every
								// other split becomes a child in the main row's split list,
								// labelled cop/total only when it is the first split of its copy.
								if(splitCounter==0 && copyCounter==0){
									//Details
									mig=new MigDetail();
									
									mig.setGtype(gtype);
									mig.setGenNo(genNo);
									mig.setMigID(gen.migrationID);
									
									mig.setBarcode(barcode);
									mig.setProvider(providerName);
									
									mig.setGenType(genType);
									mig.setMigDate(migDate);
									
									mig.setCopy(cop+"/"+copylen);
									
									if(currentCopy.length>1){
										mig.setGenNoStr(genNo+" (split)");
									}else{
										mig.setGenNoStr(String.valueOf(genNo));
									}
									mig.setSide(side);
									// genIndex, copyIndex and splitIndex record, from 0, the row's
									// place in the walk, its copy and its part within that copy.
									mig.genIndex=genIndex;
									mig.copyIndex=copyIndex;
									mig.splitIndex=splitIndex;
									detaills.add(mig);
								}else{
									//Details
									MigDetail mig2=new MigDetail();
									mig2.setBarcode(barcode);
									mig2.setProvider(providerName);
									if(splitCounter==0)
										mig2.setCopy(cop+"/"+copylen);
									mig2.setSide(side);
									mig2.genIndex=genIndex;
									mig2.copyIndex=copyIndex;
									mig2.splitIndex=splitIndex;
									// The split list is created on the first child, so a
									// generation stored as a single part in a single copy keeps a
									// null split list.
									if(mig.getSplitMigs()==null){
										mig.setSplitMigs(new LinkedList<MigDetail>());
										mig.getSplitMigs().add(mig2);
									}else{
										mig.getSplitMigs().add(mig2);
									}
								}
								splitIndex++;
							}
							copyIndex++;
						}

						genIndex++;
					}
					// The first page ends the loop.
					if(start==0)break;
					// Moves back one page; the loop ends after the page starting at 0.
					start-=page;
				}
				
			}
			
		} catch (Exception e) {
			// Any exception is logged; detaills keeps the rows added so far, and fileDetail keeps
			// the generation count if that step completed.
			logger.error("getAllMigDetails2  - " + e);
		}
		
	}
	
	//Details
	private String sortDlMigList="D";
	/**
	 * Column name for getDetailMigList to sort by; empty means genno.
	 */
	private String dosort="";
	/**
	 * dlCurrentPage counts pages from 1, and each page shows dlPageSize rows.
	 */
	private int dlCurrentPage=1;
	private int dlPageNumber=0;
	private int dlFileTotalNum=0;
	private int dlPageSize=5;
		
	public String getDlShowType() {
		return dlShowType;
	}



	public void setDlShowType(String dlShowType) {
		this.dlShowType = dlShowType;
	}



	public int getDlPageSize() {
		return dlPageSize;
	}



	public void setDlPageSize(int dlPageSize) {
		this.dlPageSize = dlPageSize;
	}



	/**
	 * Ceiling division without the floor of 1 used by the ACL page totals: 12 rows at 5 per page
	 * give 2 with remainder 2, so 3 pages, while 0 rows give 0 pages; pageSize must not be 0.
	 */
	private int calcuPageNumber(int totalItem,int pageSize){
		
		int t=totalItem/pageSize;
		int r=totalItem%pageSize;
		if(r==0)return t;
		else return t+1;
	}
	
	
	
	/**
	 * Counts the rows currently shown, which after changeDetailShowType may be a filtered list,
	 * and derives the page count from dlPageSize; fileDetail must be set.
	 */
	public void updateDetailMigListInfo(){
		if(fileDetail.getMigDetailsList()==null){
			setDlFileTotalNum(0);
		}else{
			setDlFileTotalNum(fileDetail.getMigDetailsList().size());
		}
		setDlPageNumber(calcuPageNumber(dlFileTotalNum,dlPageSize));
	}
	
	
	/**
	 * Which rows changeDetailShowType shows: ALL, DEL, META or CONT.
	 */
	private String dlShowType="ALL";
	private String fileAction;
	
	

	public String getFileAction() {
		return fileAction;
	}



	public void setFileAction(String fileAction) {
		this.fileAction = fileAction;
	}



	/**
	 * Builds the shown list from detaills by gtype: DEL keeps 0 (delete), META keeps 2 (meta-data,
	 * plus the undelete rows from getAllMigDetails2), CONT keeps 1 (data), and ALL shows detaills
	 * itself; any other value keeps the current list. Nothing happens until details have been
	 * loaded.
	 */
	public void changeDetailShowType(){
		if(fileDetail.getMigDetailsList()==null)return;
		if("ALL".equals(dlShowType)){
			fileDetail.setMigDetailsList(detaills);
		}else if("DEL".equals(dlShowType)){
			List<MigDetail> llmdel=new LinkedList<MigDetail>();
			for(int i=0;i<detaills.size();i++){
				MigDetail mig=detaills.get(i);
				if(mig.getGtype()==0)llmdel.add(mig);
			}
			fileDetail.setMigDetailsList(llmdel);
		}else if("META".equals(dlShowType)){
			List<MigDetail> llmdel=new LinkedList<MigDetail>();
			for(int i=0;i<detaills.size();i++){
				MigDetail mig=detaills.get(i);
				if(mig.getGtype()==2)llmdel.add(mig);
			}
			fileDetail.setMigDetailsList(llmdel);
		}else if("CONT".equals(dlShowType)){
			List<MigDetail> llmdel=new LinkedList<MigDetail>();
			for(int i=0;i<detaills.size();i++){
				MigDetail mig=detaills.get(i);
				if(mig.getGtype()==1)llmdel.add(mig);
			}
			fileDetail.setMigDetailsList(llmdel);
		}
		// The count and page number are recomputed from whichever list is now shown.
		updateDetailMigListInfo();
	}
	
	
	/**
	 * Sorts the shown list in place and returns the rows of page dlCurrentPage as a subList view
	 * of that list.
	 */
	public List<MigDetail> getDetailMigList() {
		try {
			MigDetailComparator mdc=null;
			// Sorts by dosort when it is set, otherwise by genno; the comparator gets true when
			// fileDetail's sort mark differs from sortDlMigList and false when they match.
			String sortcolumn="genno";
			if(getDosort()!=null && getDosort().length()>0){
				sortcolumn=getDosort();
			}
			if(!getFileDetail().getMgListSort().equals(getSortDlMigList())){
				mdc=new MigDetailComparator(true,sortcolumn);
			}else mdc=new MigDetailComparator(false,sortcolumn);
			if(getFileDetail().getMigDetailsList().size()>0){
				Collections.sort(getFileDetail().getMigDetailsList(),mdc);
			}
			
		List<MigDetail> llm= getFileDetail().getMigDetailsList();

		// Page 2 of 12 rows at 5 per page spans indices 5 to 10, and page 3 spans 10 to 12 because
		// the end is capped at the size. A page starting beyond the end makes subList throw,
		// which, like a null fileDetail, is caught and yields an empty list.
		int fromIndex=(dlCurrentPage-1)*dlPageSize;
		int toIndex=fromIndex+dlPageSize>=llm.size()?llm.size():fromIndex+dlPageSize;
		
		return llm.subList(fromIndex, toIndex);
		}catch(Exception e) {
			e.printStackTrace();
			return new LinkedList<>();
		}
	}

	public int getDlCurrentPage() {
		return dlCurrentPage;
	}

	public void setDlCurrentPage(int dlCurrentPage) {
		this.dlCurrentPage = dlCurrentPage;
	}

	public int getDlPageNumber() {
		return dlPageNumber;
	}

	public void setDlPageNumber(int dlPageNumber) {
		this.dlPageNumber = dlPageNumber;
	}

	public int getDlFileTotalNum() {
		return dlFileTotalNum;
	}

	public void setDlFileTotalNum(int dlFileTotalNum) {
		this.dlFileTotalNum = dlFileTotalNum;
	}

	public String getSortDlMigList() {
		return sortDlMigList;
	}

	public void setSortDlMigList(String sortDlMigList) {
		this.sortDlMigList = sortDlMigList;
	}

	public FileDetails getFileDetail() {
		return fileDetail;
	}



	public void setFileDetail(FileDetails fileDetail) {
		this.fileDetail = fileDetail;
	}



	public String getComeFrom() {
		return comeFrom;
	}



	public void setComeFrom(String comeFrom) {
		this.comeFrom = comeFrom;
	}



	public String getDetailAction() {
		return detailAction;
	}



	public void setDetailAction(String detailAction) {
		this.detailAction = detailAction;
	}



	public String getSeeFile() {
		return seeFile;
	}



	public void setSeeFile(String seeFile) {
		this.seeFile = seeFile;
	}



	public String getDosort() {
		return dosort;
	}



	public void setDosort(String dosort) {
		this.dosort = dosort;
	}

}
