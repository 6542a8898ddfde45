/*
 * Struts form bean for a share-creation wizard, holding the protocol switches, NFS per-host
 * options, ACL entries and paging bounds across requests. Checkbox arrays posted for one page are
 * folded back into the ACL list by setAccess and into the NFS host list by setNfsHosts, touching
 * only entries inside the current page window. getAcl loads owner, group and permission entries
 * from the backend through an XML command sent over a socket. When the owner or group changes,
 * updateAccessIfChangeOwner swaps their entries and sortAclArryList reorders the list, and
 * needToChangeAcl compares the result with the oldAclArrayList snapshot. reset clears state except
 * on the Owner, AddAccess and AddAdmin round trips or when "Outer" is present.
 */
package com.telrazo.share;

import com.telrazo.utils.Debug;
import com.telrazo.utils.Sock;
import com.telrazo.utils.cmd.CreateXmlCmds;
import com.telrazo.utils.cmd.XMLCommandUtils;

import java.util.ArrayList;
import java.util.List;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpSession;

import org.apache.commons.lang.StringUtils;
import org.apache.struts.action.ActionErrors;
import org.apache.struts.action.ActionMapping;
import org.jdom.Document;
import org.jdom.Element;

public class ShareAddForm extends StructShare {
	private String step = null;
	private String readOnly = null;
	private String guest = null;
	private String oplock = null;
	private String worm = null;

	/**
	 * Host lists are kept as single strings, not parsed here; reset sets both to "" rather than
	 * null.
	 */
	private String smbAllowHosts = null;
	private String denyHosts = null;

	private String allowRoot = null;
	private String syncmode = null;
	private String insecure = null;

	private String smbAdmin = null;

	private String nfsAllowHosts = null;
	/**
	 * Checkbox arrays arrive from the request; reset replaces none of them, so a stale array
	 * survives until the next post sets it.
	 */
	private String[] arrayProtocol = null;
	private String[] arrayAcl = null;
	private String[] arrayOwner = null;
	private String group = null;
	private String[] readCheckbox;
	private String[] writeCheckbox;
	private String[] selectCheckbox;
	private String action;
	/**
	 * StructAcl entries the form edits; the getter casts it to ArrayList<StructAcl>, so only
	 * StructAcl objects may be stored in it.
	 */
	private ArrayList aclArrayList = new ArrayList();
	/**
	 * Snapshot of the entries before editing; needToChangeAcl compares it position by position
	 * with aclArrayList.
	 */
	private ArrayList oldAclArrayList = new ArrayList();
	private ArrayList smbAdminList = new ArrayList();

	private String submitAction;
	private int smbAdminSection;
	private String moreAcl = null;

	private String aclDetail;

	/*
	 * Sections of the folder browse, one per directory level, separated by "|". Kept with this
	 * session's form, since the action is shared by every user.
	 */
	private String sectionRecList;

	public String getSectionRecList() {
		return sectionRecList;
	}

	public void setSectionRecList(String sectionRecList) {
		this.sectionRecList = sectionRecList;
	}

	/**
	 * Owner and group as they were before editing; updateAccessIfChangeOwner compares them with
	 * the current owner and group.
	 */
	private String oldOwner;
	private String oldGroup;
	private String currentDirectory;
	private String folder;
	private int aclListSection;
	private int nfsListSection;
	// ACL displays per page
	private String perAclListNum = "5";
	/**
	 * Half-open window [listStart, listEnd) of aclArrayList indexes shown on the current page;
	 * setAccess touches only entries inside it.
	 */
	private int listStart;
	private int listEnd;

	/**
	 * Same half-open window for nfsPerHostList, used by setNfsHosts.
	 */
	private int nfsListStart;
	private int nfsListEnd;
	String shareNewPoint = null;
	private ArrayList nfsPerHostList = new ArrayList();
	private String[] nfsSingleHost;
	private String[] nfsHostReadonly;
	private String[] nfsHostGuest;
	private String[] nfsHostAllowRoot;
	private String[] nfsHostSync;
	private String[] nfsHostInsecure;
	private String nfsHostDetails;
	private String nfsHostname;
	private String nfsGuestReadonly;
	private String nfsGuestAllowRoot;
	private String nfsGuestSync;
	private String nfsGuestInsecure;
	
	private String match;
	private Boolean isTarget = false;
	private String matching ;

	private String aclSmbType = null;
	private String aclFtpType = null;
	private int folderPageTotal;
	private int ownerPageTotal;
	private String actionCut;

	public Boolean getIsTarget() {
		return isTarget;
	}

	public void setIsTarget(Boolean s) {
		isTarget = s;
	}

	public int getFolderPageTotal() {
		// Rounds total divided by per-page count upward: a total of 12 at 5 per page gives 12 % 5
		// = 2, so 12 / 5 + 1 = 3 pages. A per-page count of 0 throws ArithmeticException.
		int i = Integer.valueOf(getFolderTotal()).intValue() % Integer.valueOf(getFolderNumber()).intValue() == 0 ? Integer
				.valueOf(getFolderTotal()).intValue()
				/ Integer.valueOf(getFolderNumber()).intValue()
				: Integer.valueOf(getFolderTotal()).intValue()
						/ Integer.valueOf(getFolderNumber()).intValue() + 1;
		// An empty total gives 0 pages, reported as 1 so there is always a page to show.
		return i == 0 ? 1 : i;
	}

	public int getOwnerPageTotal() {
		// Same upward rounding as getFolderPageTotal: 10 owners at 5 per page gives exactly 2, and
		// 0 owners is reported as 1 page.
		int i = Integer.valueOf(getOwnerTotal()).intValue() % Integer.valueOf(getOwnerNumber()).intValue() == 0 ? Integer
				.valueOf(getOwnerTotal()).intValue()
				/ Integer.valueOf(getOwnerNumber()).intValue()
				: Integer.valueOf(getOwnerTotal()).intValue()
						/ Integer.valueOf(getOwnerNumber()).intValue() + 1;
		return i == 0 ? 1 : i;
	}

	// 此方法截取字串前12個字元
	public String getActionCut() {
		// Returns at most the first 12 characters, so "abcdefghijklmnop" yields "abcdefghijkl"; a
		// null action throws NullPointerException.
		int len = getAction().length();
		len = len > 12 ? 12 : len;
		// Prints the cut-off remainder to standard output; for actions of 12 characters or fewer
		// this is an empty line.
		System.out.println(getAction().substring(len));
		return getAction().substring(0, len);
	}

	public String getAclSmbType() {
		return aclSmbType;
	}

	public void setAclSmbType(String s) {
		this.aclSmbType = s;
	}

	public String getAclFtpType() {
		return aclFtpType;
	}

	public void setAclFtpType(String s) {
		this.aclFtpType = s;
	}

	public String getStep() {
		return step;
	}

	public String getReadOnly() {
		return readOnly;
	}

	public String getGuest() {
		return guest;
	}

	public String getOplock() {
		return oplock;
	}

	public String getWorm() {
		return worm;
	}

	public String getSmbAllowHosts() {
		return smbAllowHosts;
	}

	public String getDenyHosts() {
		return denyHosts;
	}

	public String getAllowRoot() {
		return allowRoot;
	}

	public String getSyncmode() {
		return syncmode;
	}

	public String getSmbAdmin() {
		return smbAdmin;
	}

	public String getNfsAllowHosts() {
		return nfsAllowHosts;
	}

	public String[] getArrayProtocol() {
		return arrayProtocol;
	}

	public String[] getArrayAcl() {
		return arrayAcl;
	}

	public String getGroup() {
		return group;
	}

	public void setGroup(String s) {
		this.group = s;
	}

	public void setStep(String s) {
		this.step = s;
	}

	public void setArrayProtocol(String[] s) {
		this.arrayProtocol = s;
	}

	public void setArrayAcl(String[] s) {
		this.arrayAcl = s;
	}

	public String[] getArrayOwner() {
		return arrayOwner;
	}

	public void setArrayOwner(String[] s) {
		this.arrayOwner = s;
	}

	public void setReadOnly(String s) {
		this.readOnly = s;
	}

	public void setGuest(String s) {
		this.guest = s;
	}

	public void setWorm(String s) {
		this.worm = s;
	}

	public void setSmbAllowHosts(String s) {
		this.smbAllowHosts = s;
	}

	public void setDenyHosts(String s) {
		this.denyHosts = s;
	}

	public void setAllowRoot(String s) {
		this.allowRoot = s;
	}

	public void setSyncmode(String s) {
		this.syncmode = s;
	}

	public void setSmbAdmin(String s) {
		this.smbAdmin = s;
	}

	public void setNfsAllowHosts(String s) {
		this.nfsAllowHosts = s;
	}

	public void setOplock(String s) {
		this.oplock = s;
	}

	public String[] getReadCheckbox() {
		return readCheckbox;
	}

	public String getReadCheckbox(int i) {
		return readCheckbox[i];
	}

	public void setReadCheckbox(String[] s) {
		this.readCheckbox = s;
	}

	public String[] getWriteCheckbox() {
		return writeCheckbox;
	}

	public String geWriteCheckbox(int i) {
		return writeCheckbox[i];
	}

	public void setWriteCheckbox(String[] s) {
		this.writeCheckbox = s;
	}

	public String[] getSelectCheckbox() {
		return selectCheckbox;
	}

	public String geSelectCheckbox(int i) {
		return selectCheckbox[i];
	}

	public void setSelectCheckbox(String[] s) {
		this.selectCheckbox = s;
	}

	public String getAction() {
		return action;
	}

	public void setAction(String s) {
		this.action = s;
	}

	public ArrayList<StructAcl> getAclArrayList() {
		return aclArrayList;
	}

	public void setAclArrayList(ArrayList arrayList) {
		this.aclArrayList = arrayList;
	}

	public ArrayList getOldAclArrayList() {
		return this.oldAclArrayList;
	}

	public void setOldAclArrayList(ArrayList arrayList) {
		this.oldAclArrayList = arrayList;
	}

	public String getSubmitAction() {
		return submitAction;
	}

	public void setSubmitAction(String s) {
		this.submitAction = s;
	}

	public String getAclDetail() {
		return aclDetail;
	}

	public void setAclDetail(String s) {
		this.aclDetail = s;
	}

	public String getShareNewPoint() {
		return shareNewPoint;
	}

	public void setShareNewPoint(String shareNewPoint) {
		this.shareNewPoint = shareNewPoint;
	}

	public String getOldOwner() {
		return oldOwner;
	}

	public String getOldGroup() {
		return oldGroup;
	}

	public void setOldOwner(String s) {
		this.oldOwner = s;
	}

	public void setOldGroup(String s) {
		this.oldGroup = s;
	}

	public ArrayList<SmbAdmin> getSmbAdminList() {
		return smbAdminList;
	}

	public void setSmbAdminList(ArrayList list) {
		this.smbAdminList = list;
	}

	public void setSmbAdminSection(int s) {
		this.smbAdminSection = s;
	}

	public int getSmbAdminSection() {
		return smbAdminSection;
	}

	public String getMoreAcl() {
		return moreAcl;
	}

	public void setMoreAcl(String moreAcl) {
		this.moreAcl = moreAcl;
	}

	public String getCurrentDirectory() {
		return this.currentDirectory;
	}

	// 此方法用于對路徑中‘\’及引號的轉義處理。
	public String getCurrentDirectory2() {
		String s = this.currentDirectory;
		// Backslashes are doubled first, so the backslashes added before single quotes below are
		// not doubled again; a single backslash becomes two.
		s = s.replaceAll("\\\\", "\\\\\\\\");
		// Double quotes become the HTML entity and single quotes get a backslash, so C:\a'b comes
		// out as C:\\a\'b. A null directory throws NullPointerException.
		s = s.replaceAll("\"", "&#34;");
		s = s.replaceAll("'", "\\\\'");
		return s;
	}

	public void setCurrentDirectory(String s) {
		this.currentDirectory = s;
	}

	public String getFolder() {
		return folder;
	}

	public void setFolder(String s) {
		this.folder = s;
	}

	public int getAclListSection() {
		return aclListSection;
	}

	public void setAclListSection(int s) {
		this.aclListSection = s;
	}

	public String getPerAclListNum() {
		return perAclListNum;
	}

	public int getAclArrayListSize() {
		return aclArrayList.size();
	}

	public int getSmbAdminListSize() {
		return smbAdminList.size();
	}

	public int getListStart() {
		return listStart;
	}

	public void setListStart(int num) {
		this.listStart = num;
	}

	public int getListEnd() {
		return listEnd;
	}

	public void setListEnd(int num) {
		this.listEnd = num;
	}

	public int getNfsListStart() {
		return nfsListStart;
	}

	public void setNfsListStart(int num) {
		this.nfsListStart = num;
	}

	public int getNfsListEnd() {
		return nfsListEnd;
	}

	public void setNfsListEnd(int num) {
		this.nfsListEnd = num;
	}


	public String getMatch() {
		return match;
	}

	public void setMatch(String s) {
		this.match = s;
	}

	public String getMatching() {
		return matching;
	}

	public void setMatching(String s) {
		this.matching = s;
	}

	

	public void setAccess() {

		// while share is under snapshot, do nothing when modify the access
		if (isShareUnderSnapshot()) {
			return;
		}

		int j = 0;
		for (int i = 0; i < getAclArrayList().size(); i++) {
			StructAcl v_acl;
			// Only entries shown on the current page are rewritten, because the checkbox arrays
			// hold values for that page alone; entries on other pages keep their stored flags.
			if (i < getListStart() || i >= getListEnd()) {
				// do nothing
			} else {
				v_acl = getAclArrayList().get(i);
				// Both flags are cleared before matching since browsers omit unchecked checkboxes,
				// so absence from the arrays has to mean "0".
				v_acl.setAclRead("0");
				v_acl.setAclWrite("0");
				if (getReadCheckbox() != null) {
					for (int r = 0; r < getReadCheckbox().length; r++) {
						// Checkbox values are "name,type", so user alice matches "alice,u"; the
						// first match sets the flag and stops the scan.
						if (getReadCheckbox()[r].equals(v_acl.getAclName() + ","
								+ v_acl.getAclType())) {
							v_acl.setAclRead("1");
							break;
						}
					}
				}
				if (getWriteCheckbox() != null) {
					for (j = 0; j < getWriteCheckbox().length; j++) {
						if (getWriteCheckbox()[j].equals(v_acl.getAclName()
								+ "," + v_acl.getAclType())) {
							v_acl.setAclWrite("1");
							break;
						}
					}
				}
				getAclArrayList().set(i, v_acl);
			}
		}
	}

	public void setNfsHosts() {
		for (int i = 0; i < getNfsPerHostList().size(); i++) {
			// Like setAccess, only hosts inside [nfsListStart, nfsListEnd) change; there is no
			// snapshot check here.
			if (i < getNfsListStart() || i >= getNfsListEnd()) {

			} else {
				NfsPerHost host;
				host = getNfsPerHostList().get(i);
				// All four flags are cleared first, then each is set to "1" when the hostname
				// appears in the matching checkbox array.
				host.setReadonly("0");
				host.setAllowRoot("0");
				host.setSync("0");
				host.setInsecure("0");
				if (getNfsHostReadonly() != null) {
					for (int r = 0; r < getNfsHostReadonly().length; r++) {
						if (getNfsHostReadonly()[r].equals(host.getHostname())) {
							host.setReadonly("1");
							break;
						}
					}
				}
				if (getNfsHostAllowRoot() != null) {
					for (int j = 0; j < getNfsHostAllowRoot().length; j++) {
						if (getNfsHostAllowRoot()[j].equals(host.getHostname())) {
							host.setAllowRoot("1");
							break;
						}
					}
				}
				if (getNfsHostSync() != null) {
					for (int j = 0; j < getNfsHostSync().length; j++) {
						if (getNfsHostSync()[j].equals(host.getHostname())) {
							host.setSync("1");
							break;
						}
					}
				}
				if (getNfsHostInsecure() != null) {
					for (int j = 0; j < getNfsHostInsecure().length; j++) {
						if (getNfsHostInsecure()[j].equals(host.getHostname())) {
							host.setInsecure("1");
							break;
						}
					}
				}
				getNfsPerHostList().set(i, host);
			}
		}
	}

	public ArrayList getAcl(HttpServletRequest req, String path) {
		// The session is created if absent, and its "loginname" attribute is sent as the token
		// with the ACL query for the path.
		HttpSession session = req.getSession(true);
		CreateXmlCmds xmc = new CreateXmlCmds();
		Sock soc = new Sock();
		Document outDoc = null;
		String sToken = (String) session.getAttribute("loginname");
		Document inDoc = null;
		String s1 = null;

		ArrayList a_entries = new ArrayList();

		outDoc = xmc.cmdACLGet(sToken, path);
		inDoc = soc.sendDoc(outDoc);
		Element root = inDoc.getRootElement();

		// On a failed command the error text is read but nothing is added, so the caller gets an
		// empty list, which cannot be told apart from a folder with no entries.
		if (!XMLCommandUtils.isCommandOK(root)) {
			s1 = XMLCommandUtils.parseCommandError(root);

		} else {
			String sa;
			String owner = "";
			String group = "";
			Element me;
			// A missing owner or group element leaves an empty string, and that same value is
			// copied into every entry.
			sa = root.getChildTextTrim("owner");
			if (sa != null) {
				owner = sa;
			}

			sa = root.getChildTextTrim("group");
			if (sa != null) {
				group = sa;
			}
			// Each permission element becomes one StructAcl in document order; a missing type,
			// name, acl_r or acl_w child leaves that field unset.
			List l1 = root.getChildren("permission");
			if (XMLCommandUtils.elementsNotEmpty(l1)) {
				for (int j = 0; j < l1.size(); j++) {
					me = (Element) l1.get(j);
					StructAcl acl = new StructAcl();
					acl.setAclOwner(owner);
					acl.setAclOwnerGroup(group);

					sa = me.getChildTextTrim("type");
					if (sa != null) {
						acl.setAclType(sa);
					}

					sa = me.getChildTextTrim("name");
					if (sa != null) {
						acl.setAclName(sa);
					}

					sa = me.getChildTextTrim("acl_r");
					if (sa != null) {
						acl.setAclRead(sa);
					}

					sa = me.getChildTextTrim("acl_w");
					if (sa != null) {
						acl.setAclWrite(sa);
					}

					a_entries.add(acl);
				}
			}
		}

		return (a_entries);
	}

	/**
	 * Moves the owner's user entry to index 0, the group's entry to index 1 and the "Everyone"
	 * group to index 2 by swapping. A swap into index 1 or 2 is skipped when the list is too
	 * short for it.
	 */
	public void sortAclArryList() {
		StructAcl acl;
		for (int i = 0; i < this.getAclArrayList().size(); i++) {
			acl = new StructAcl();
			acl = this.getAclArrayList().get(i);
			// The owner's swap has no size check, since index 0 always exists while the loop runs;
			// a null owner throws NullPointerException.
			if (this.getOwner().equals(acl.getAclName())
					&& acl.getAclType().equals("u")) {
				StructAcl moved = this.getAclArrayList().get(0);
				this.getAclArrayList().set(i, moved);
				this.getAclArrayList().set(0, acl);
				if (!(this.getOwner().equals(moved.getAclName()) && moved.getAclType().equals("u"))) {
					// Stepping i back re-examines the entry that just moved into position i. This
					// is skipped when that entry is already a match, which also covers an entry
					// swapped with itself. For [Everyone g, bob u] with owner bob, the list
					// becomes [bob, Everyone] and index 1 is rechecked.
					i--;
				}
			} else if (this.getAclArrayList().size() > 1
					&& this.getGroup().equals(acl.getAclName())
					&& acl.getAclType().equals("g")) {
				StructAcl moved = this.getAclArrayList().get(1);
				this.getAclArrayList().set(i, moved);
				this.getAclArrayList().set(1, acl);
				if (!(this.getGroup().equals(moved.getAclName()) && moved.getAclType().equals("g"))) {
					i--;
				}
			} else if (this.getAclArrayList().size() > 2
					&& acl.getAclName().equals("Everyone")
					&& acl.getAclType().equals("g")) {
				StructAcl moved = this.getAclArrayList().get(2);
				this.getAclArrayList().set(i, moved);
				this.getAclArrayList().set(2, acl);
				if (!("Everyone".equals(moved.getAclName()) && moved.getAclType().equals("g"))) {
					i--;
				}
			}
		}
	}

	public void setForm2BeReadOnly() {
		// Turns on every read-only switch: the shared flag, the NFS guest flag, the three
		// per-protocol flags and each NFS host entry.
		setReadOnly("on");
		setNfsGuestReadonly("on");
		
		setSmbReadOnly("on");
		setNfsReadOnly("on");
		setFtpReadOnly("on");
		
		NfsPerHost host;
		for (int i = 0; i < getNfsPerHostList().size(); i++) {
			host = getNfsPerHostList().get(i);
			host.setReadonly("1");

			getNfsPerHostList().set(i, host);
		}
	}

	public void updateAccessIfChangeOwner() {

		// set new acl based on new owner and new group
		// assumed owner and group always exists in user list or group list
		// respectively

		// nothing to do when owner and group are unchanged
		if (this.getOwner().equals(this.getOldOwner())
				&& this.getGroup().equals(this.getOldGroup())) {
			return;
		}

		boolean isOwnerExists = false;
		boolean isGroupExists = false;

		int indexOfOldOwner = -1;
		int indexOfOldGroup = -1;

		StructAcl oneAcl;

		// search in aclArrayList for old owner and old group
		// delete old owner
		for (int i = 0; i < this.getAclArrayList().size(); i++) {
			oneAcl = this.getAclArrayList().get(i);
			// At most one old-owner user entry is removed, and only if the owner actually changed;
			// the break also avoids the index shift a removal would cause in a continuing loop.
			if (!this.getOwner().equals(this.getOldOwner())
					&& oneAcl.getAclName().equals(this.getOldOwner())
					&& oneAcl.getAclType().equals("u")) {
				getAclArrayList().remove(i);
				Debug.d("The old owner  has been removed");
				break;
			}
		}

		// delete old group
		for (int i = 0; i < this.getAclArrayList().size(); i++) {
			oneAcl = this.getAclArrayList().get(i);
			// Removes the first group entry named after the old group, only when the group
			// changed; a user entry with that name is left alone.
			if (!this.getGroup().equals(this.getOldGroup())
					&& oneAcl.getAclName().equals(this.getOldGroup())
					&& oneAcl.getAclType().equals("g")) {
				getAclArrayList().remove(i);
				Debug.d("The old owner group has been removed");
				break;
			}
		}

		// Checks whether the new owner (type u) and new group (type g) already have entries, so
		// none are added twice.
		for (int i = 0; i < this.getAclArrayList().size(); i++) {
			oneAcl = this.getAclArrayList().get(i);
			if (oneAcl.getAclName().equals(this.getOwner())
					&& oneAcl.getAclType().equals("u")) {
				isOwnerExists = true;
			}
			if (oneAcl.getAclName().equals(this.getGroup())
					&& oneAcl.getAclType().equals("g")) {
				isGroupExists = true;
			}
		}


		// add new owner type acl, as well as corresponding r/w access
		if (!isOwnerExists) {
			StructAcl newAcl = new StructAcl();
			newAcl.setAclName(this.getOwner());
			newAcl.setAclOwner(this.getOwner());
			newAcl.setAclType("u");

			newAcl.setAclRead("1");
			newAcl.setAclWrite("1");
			// A newly added owner or group gets read and write set to "1" and is appended. The
			// sort below moves it to index 0 or 1. For example, changing owner alice to bob
			// removes alice, appends bob and then sorts bob to the front.
			getAclArrayList().add(newAcl);
		}

		// add new group acl, as well as corresponding r/w access
		if (!isGroupExists) {
			StructAcl newAcl = new StructAcl();
			newAcl.setAclOwnerGroup(this.getGroup());
			newAcl.setAclName(this.getGroup());
			newAcl.setAclType("g");
			newAcl.setAclRead("1");
			newAcl.setAclWrite("1");
			getAclArrayList().add(newAcl);
		}
		// Sorting happens only when owner or group changed, since the early return above skips it.
		sortAclArryList();
		return;
	}

	public boolean needToChangeAcl() {
		StructAcl oldAclEntry;
		StructAcl newAclEntry;

		Debug.d("Size1:" + getOldAclArrayList().size());
		Debug.d("Size2:" + getAclArrayList().size());

		// Any difference in entry count counts as a change without looking at the entries.
		if (getOldAclArrayList().size() != getAclArrayList().size()) {
			return true;
		} else {
			for (int i = 0; i < getOldAclArrayList().size(); i++) {
				oldAclEntry = (StructAcl) getOldAclArrayList().get(i);
				newAclEntry = getAclArrayList().get(i);

				Debug.d("Name1:" + oldAclEntry.getAclName());
				Debug.d("Name2:" + newAclEntry.getAclName());
				Debug.d("Type1:" + oldAclEntry.getAclType());
				Debug.d("Type2:" + newAclEntry.getAclType());
				Debug.d("Read1:" + oldAclEntry.getAclRead());
				Debug.d("Read2:" + newAclEntry.getAclRead());
				Debug.d("Write1:" + oldAclEntry.getAclWrite());
				Debug.d("Write2:" + newAclEntry.getAclWrite());

				// Entries are compared by position, so the same entries in another order report a
				// change. Fields are compared with equals only when both sides are non-null, for
				// example old read "1" against new read "0" returns true.
				if (oldAclEntry.getAclName() != null
						&& newAclEntry.getAclName() != null) {
					if (!oldAclEntry.getAclName().equals(
							newAclEntry.getAclName())) {
						return true;
					}
				}
				if (oldAclEntry.getAclType() != null
						&& newAclEntry.getAclType() != null) {
					if (!oldAclEntry.getAclType().equals(
							newAclEntry.getAclType())) {
						return true;
					}
				}
				if (oldAclEntry.getAclWrite() != null
						&& newAclEntry.getAclWrite() != null) {
					if (!oldAclEntry.getAclWrite().equals(
							newAclEntry.getAclWrite())) {
						return true;
					}
				}
				if (oldAclEntry.getAclRead() != null
						&& newAclEntry.getAclRead() != null) {
					if (!oldAclEntry.getAclRead().equals(
							newAclEntry.getAclRead())) {
						return true;
					}
				}
				// A field that is null on one side only also counts as a change; null on both
				// sides counts as equal.
				if (oldAclEntry.getAclName() != null
						&& newAclEntry.getAclName() == null) {
					return true;
				} else if (oldAclEntry.getAclName() == null
						&& newAclEntry.getAclName() != null) {
					return true;
				}
				if (oldAclEntry.getAclType() != null
						&& newAclEntry.getAclType() == null) {
					return true;
				} else if (oldAclEntry.getAclType() == null
						&& newAclEntry.getAclType() != null) {
					return true;
				}
				if (oldAclEntry.getAclRead() != null
						&& newAclEntry.getAclRead() == null) {
					return true;
				} else if (oldAclEntry.getAclRead() == null
						&& newAclEntry.getAclRead() != null) {
					return true;
				}
				if (oldAclEntry.getAclWrite() != null
						&& newAclEntry.getAclWrite() == null) {
					return true;
				} else if (oldAclEntry.getAclWrite() == null
						&& newAclEntry.getAclWrite() != null) {
					return true;
				}

			}
			return false;
		}
	}

	public void reset(ActionMapping mapping, HttpServletRequest request) {


		// Struts calls reset before filling the form from the request; these three clicks and a
		// non-blank "Outer" parameter return early so the wizard keeps its entries across those
		// round trips.
		String s_click = request.getParameter("ACT");
		if ("Owner".equals(s_click)) {
			return;
		} else if ("AddAccess".equals(s_click)) {
			return;
		} else if ("AddAdmin".equals(s_click)) {
			return;
		}
		String fromOuter = request.getParameter("Outer");
		if (StringUtils.isNotBlank(fromOuter)) {
			return;
		}

		this.setShareName(null);
		this.setSharePoint("");
		this.setVisible("on");
		this.setExists(null);
		// Switches default to "off" because unchecked boxes are not posted, so any switch not sent
		// in the request stays off.
		this.setSmbType("off");
		this.setSmbReadOnly("off");
		this.setSmbGuestAccess("off");
		this.setNfsType("off");
		this.setNfsReadOnly("off");
		this.setNfsGuestAccess("off");
		this.setFtpType("off");
		this.setFtpReadOnly("off");
		this.setFtpGuestAccess("off");
		this.setReadOnly("off");
		this.setGuest("off");
		this.setOplock("off");
		this.setWorm("off");
		this.setSmbAllowHosts("");
		this.setDenyHosts("");
		this.setSmbAdmin(null);
		this.setAllowRoot(null);
		this.setSyncmode(null);
		this.setInsecure(null);
		this.setNfsAllowHosts("");

		// All page positions go back to the first page, and the empty window [0, 0) means
		// setAccess and setNfsHosts change nothing until new bounds are set.
		this.setFolderSection("0");
		this.setOwnerSection("0");
		this.setOwnerTotal("0");
		this.setAclSection("0");
		this.setAclTotal("0");
		this.setAclListSection(0);
		this.setListStart(0);
		this.setListEnd(0);
		this.setNfsListSection(0);
		this.setNfsListStart(0);
		this.setNfsListEnd(0);
		this.setSmbAdminSection(0);

		this.setNfsGuestReadonly("off");
		this.setNfsGuestAllowRoot("off");
		this.setNfsGuestSync("off");
		this.setNfsGuestInsecure("off");

		this.action = "";
		this.submitAction = "";
		this.setFolder("");
		this.resetButtons();
		// Entries are blanked in place rather than dropping the array, so its length stays the
		// same.
		if (getSelectCheckbox() != null) {
			for (int i = 0; i < getSelectCheckbox().length; i++) {
				selectCheckbox[i] = "";
			}
		}

		// The step is set to "1" only when unset, so an ongoing wizard keeps its step across
		// resets; the browsed directory is cleared only in that case.
		if (step == null) {
			step = "1";
			this.setCurrentDirectory("");
		}

		Debug.d(step + "  in reset");
	}

	@Override
	public ActionErrors validate(ActionMapping mapping,
			HttpServletRequest request) {

		// No checks are made, so Struts always proceeds to the action.
		ActionErrors errors = new ActionErrors();

		return errors;
	}
	
	public String testUserPrivilege() {
		// Always returns null.
		return null;
	}

	public int getNfsListSection() {
		return nfsListSection;
	}

	public void setNfsListSection(int nfsListSection) {
		this.nfsListSection = nfsListSection;
	}
	
	
	/**
	 * These accessors override the superclass ones so the value is stored in this form's own
	 * field.
	 */
	@Override
	public String getNfsGuestInsecure() {
		return nfsGuestInsecure;
	}

	@Override
	public void setNfsGuestInsecure(String nfsGuestInsecure) {
		this.nfsGuestInsecure = nfsGuestInsecure;
	}

	@Override
	public String[] getNfsHostInsecure() {
		return nfsHostInsecure;
	}

	@Override
	public void setNfsHostInsecure(String[] nfsHostInsecure) {
		this.nfsHostInsecure = nfsHostInsecure;
	}

	public String getInsecure() {
		return insecure;
	}

	public void setInsecure(String insecure) {
		this.insecure = insecure;
	}
}
