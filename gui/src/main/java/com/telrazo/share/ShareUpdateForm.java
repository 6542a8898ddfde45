/*
 * Holds the editable state of one share for a Struts page and carries it to and from the back-end
 * as XML commands sent through Sock. getShare resets the form, then reads the basic settings, the
 * SMB settings and the NFS host list in that order, because the SMB and NFS reads only run once
 * the basic read has set those protocol types. The page edits the ACL list, the NFS host list and
 * the SMB admin list held in the form, while combined read-only and guest-access flags are derived
 * across the enabled protocols. setShare then sends the share modify, NFS, SMB and rename commands
 * in turn and stops at the first failure, leaving the message in status. A snapshot of the ACLs
 * taken at load lets setShare tell the back-end whether the ACLs changed.
 */
package com.telrazo.share;

import com.telrazo.utils.Debug;
import com.telrazo.utils.Sock;
import com.telrazo.utils.cmd.CreateXmlCmds;
import com.telrazo.utils.cmd.XMLCommandUtils;
import com.telrazo.utils.tools.Helper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpSession;

import org.apache.commons.lang.StringUtils;
import org.apache.struts.action.ActionErrors;
import org.apache.struts.action.ActionMapping;
import org.apache.struts.util.MessageResources;
import org.jdom.Document;
import org.jdom.Element;

public class ShareUpdateForm extends StructShare
{
	private static final long serialVersionUID = 1L;

	/**
	 * Static, so shared by every instance; it supplies the localized SMB label and the success
	 * text that setShare puts into its status message.
	 */
	protected static MessageResources messages = MessageResources.getMessageResources("com.telrazo.resources.Application");
	
	/* Use to judge which function to engage */
	private String action = null;
	/* This one is used to switch tables */
	private String table = null;

	/**
	 * Set to "1" by the page when changes are applied; while it is "1", setShare copies the
	 * combined read-only and guest flags down to each protocol only when action is "Protocols".
	 * reset puts it back to "0".
	 */
	private String apply=null;

	/* allow samba admin to be pagenated */
	private int smbAdminSection;
	
	private String moreAcl="0";
	private String shareNewName=null;
	private String shareNewPoint=null;
	/**
	 * Combined flag across protocols: "0", "1", or "2" when the enabled protocols disagree.
	 * getShare fills it from getReadOnlyStatus, and setShare copies it to every protocol unless it
	 * is "2".
	 */
	private String readOnly="0";
	/**
	 * Same three-value scheme as readOnly, filled from getGuestAccessStatus and copied to each
	 * protocol's guest flag by setShare.
	 */
	private String guestAccess="0";
	private String smbReadOnly;
	private String smbGuestAccess;
	private String nfsGuestAccess;
	private String ftpGuestAccess;
	/**
	 * Each type field holds the protocol name ("smb", "nfs", "ftp", compared ignoring case) when
	 * that protocol is enabled and "0" otherwise; the status, read and send methods test these
	 * before touching that protocol's settings.
	 */
	private String smbType="0";
	private String nfsType="0";
	private String ftpType="0";
	
	private String smbOplock="0";
	private String smbWorm="0";
	private String smbMaxConnection="0";
	private String smbAllowHosts=null;
	private String smbDenyHosts=null;
	private String smbDescription=null;
	private String smbAdmin=null;
	/**
	 * Replaced with a new list by getShareSmb and emptied by getShareBasic; insertSmbAdmin and
	 * deleteSmbAdmin edit it using the smbAdmin field as input, and setShare sends it with the SMB
	 * config.
	 */
	private ArrayList<SmbAdmin> smbAdminList = new ArrayList<SmbAdmin>();
	private String nfsAllowRoot="0";
	private String nfsSyncMode="0";
	private String nfsAllowHosts=null;
	private String nfsInsecure="0";
	private String group=null;
	/**
	 * Rows of the share's ACL. getShareBasic rebuilds it and sorts the owner, owner group and
	 * Everyone to the front, and setShare sends every entry whose name is not null.
	 */
	private ArrayList<StructAcl> aclList = new ArrayList<StructAcl>();
	/* Copy of the ACL list as read from the back-end, used to detect ACL changes */
	private ArrayList<StructAcl> oldAclArrayList = new ArrayList<StructAcl>();
	
	/**
	 * Parallel to aclList after resetAcls: each element is "type,name" when the right is granted
	 * and "" otherwise. When the page submits them, updateAcls treats them as the full set of
	 * granted reads and writes.
	 */
	private String[] aclReads = null;
	private String[] aclWrites = null;

	/**
	 * Input for a single ACL entry, used by updateAcl and deleteAcl; verifyAcl requires a type of
	 * "u" or "g" and a non-null name.
	 */
	private String aclName = null;
	private String aclType = null;
	private String aclRead = null;
	private String aclWrite = null;
	
	/* This value used to set samba's type */
	private String aclSmbType = null;
	/* This value used to set ftp's type */
	private String aclFtpType = null;
	
	/* List/Range part */
	private int listStart;
	/**
	 * listStart and listEnd bound the half-open range of aclList indices shown on the page;
	 * setAccess only updates entries with listStart <= i < listEnd.
	 */
	private int listEnd;
	private int aclListSection;
	
	/**
	 * The same half-open range for the NFS host list, used by setNfsHosts.
	 */
	private int nfsListStart;
	private int nfsListEnd;
	private int nfsListSection;

	/**
	 * Page size for the ACL list, kept as a string; no method in this class changes it.
	 */
	private String perAclListNum = "5";
	
	/* To save the checkbox's values after click update or add acl list */
	private String readCheckbox[];
	/**
	 * Unlike aclReads, the entries here are "name,type", which is the order setAccess compares
	 * against.
	 */
	private String writeCheckbox[];
	
	/**
	 * Owner and group as they were before an edit; updateAccessIfChangeOwner compares them with
	 * the current values to move ACL rights.
	 */
	private String oldOwner;
	private String oldGroup;
	
	private String match;
	
	private boolean deleteConfirm=false;
	
	/**
	 * Message for the page: the back-end error after a failed setShare, the success text with host
	 * format notes, or null.
	 */
	private String status;
	private String clickSource;
	/**
	 * When true the share is a target: reset forces it read-only, setNfsHosts keeps the host
	 * read-only flags, and isCantSetReadonly returns true.
	 */
	private Boolean isTarget = false;
	private int shareUpdateOwnerPageTotal;
	private String shareUpdateActionCut;
		
	public void setClickSource (String s){	this.clickSource=s;}
	public String getClickSource(){return this.clickSource;}
	
	/**
	 * Ceiling of ownerTotal / ownerNumber, with a minimum of 1. For 23 owners at 10 per page, 23 %
	 * 10 = 3, so the result is 23 / 10 + 1 = 3; 0 owners gives 0 pages, which is raised to 1. Both
	 * values must parse as integers and ownerNumber must not be zero.
	 */
	public int getShareUpdateOwnerPageTotal() {
	
		int ownerPage = (Integer.valueOf(this.getOwnerTotal())% Integer.valueOf(this.getOwnerNumber())==0?
		Integer.valueOf(this.getOwnerTotal())/Integer.valueOf(this.getOwnerNumber())
						:Integer.valueOf(this.getOwnerTotal())/Integer.valueOf(this.getOwnerNumber())+1) ;
		
		if(ownerPage == 0)
			ownerPage = 1;
						
		return ownerPage;

	}
	
	/**
	 * Returns at most the first 12 characters of action, so "ProtocolsUpdate" becomes
	 * "ProtocolsUpd" and shorter actions come back whole; action must not be null.
	 */
	public String getShareUpdateActionCut() {
	
		
		int actionLen = this.getAction().length();
		if(actionLen> 12)
			actionLen = 12;
						
		return this.getAction().substring(0,actionLen);

	}
	
	/* Return "true" if this ShareUpdateForm is created for a target share */
	public Boolean getIsTarget()
	{
		return this.isTarget;
	}
	
	/* Set this ShareUpdateForm to target form */
	public void setIsTarget(Boolean s)
	{
		this.isTarget = s;
	}
	
	/**
	 * Function used to update individual ACL's read status
	 * @param read : format - type,name
	 * @param access : access number for give  ACL, "0" or "1"
	 */
	private void updateAclRead(String read, String access)
	{
		// The value must split into exactly two parts, so a name containing a comma gives three
		// parts and is ignored. Every matching entry gets the read flag, not just the first. With
		// no match a new entry is appended with write "0", which is how updateAcls adds ACLs that
		// arrived only in the submitted arrays.
		String[] items = read.split(",");
		if(items.length != 2)
			return;
		
		boolean find = false;
		for(int i=0; i<aclList.size(); i++)
			{
			StructAcl acl = aclList.get(i);
			if(acl.getAclType().equals(items[0]) && acl.getAclName().equals(items[1]))
			{
				acl.setAclRead(access);
				find = true;
			}
		}
		/* Insert an ACL if not found */
		if(!find)
		{
			StructAcl acl = new StructAcl();
			acl.setAclType(items[0]);
			acl.setAclName(items[1]);
			acl.setAclRead(access);
			acl.setAclWrite("0");
			aclList.add(acl);
		}
	}
	
	/**
	 * Function used to update individual ACL's write status
	 * @param write : format - type,name
	 * @param access : access number for give  ACL, "0" or "1"
	 */
	private void updateAclWrite(String write, String access)
	{
		// Mirrors updateAclRead for the write flag, and an appended entry starts with read "0".
		// When both arrays name a new ACL, updateAclRead appends it first and this call then finds
		// and updates it, so only one entry results.
		String[] items = write.split(",");
		if(items.length != 2)
			return;
		
		boolean find = false;
		for(int i=0; i<aclList.size(); i++)
			{
			StructAcl acl = aclList.get(i);
			if(acl.getAclType().equals(items[0]) && acl.getAclName().equals(items[1]))
			{
				acl.setAclWrite(access);
				find = true;
			}
		}
		/* Insert the ACL if not found */
		if(!find)
		{
			StructAcl acl = new StructAcl();
			acl.setAclType(items[0]);
			acl.setAclName(items[1]);
			acl.setAclRead("0");
			acl.setAclWrite(access);
			aclList.add(acl);
		}
	}
	
	/**
	 * Guards updateAcl and deleteAcl: only a user ("u") or group ("g") entry with both type and
	 * name set may be touched.
	 */
	private boolean verifyAcl()
	{
		if(this.getAclType() == null || this.getAclName() == null)
			return false;
		else if(!this.getAclType().equals("u") && !this.getAclType().equals("g"))
			return false;
		else
			return true;
	}
	
	/**
	 * Function used to delete an existing ACL entry in ACL list:
	 * if that ACL was found in the ACL list, its "read" and "write" status will be set to "0" (not allowed)
	 */
	public void deleteAcl()
	{
		// The entry stays in aclList with both flags "0", so setShare still sends it as
		// "type,name,0,0", and needToChangeAcl sees a changed flag rather than a shorter list.
		if(!verifyAcl())
			return;
		
		for(int i=0; i<aclList.size(); i++)
		{
			StructAcl acl = aclList.get(i);
			if(acl.getAclType().equals(this.getAclType()) && acl.getAclName().equals(this.getAclName()))
			{
				updateAclRead(this.getAclType() + "," + this.getAclName(), "0");
				updateAclWrite(this.getAclType() + "," + this.getAclName(), "0");
			}
		}
	}
	
	/**
	 * Any read or write value other than "1", including null, is stored as "0"; an ACL not yet in
	 * the list is appended by the update helpers.
	 */
	public void updateAcl()
	{
		if(!verifyAcl())
			return;
		
		if(this.getAclRead()!=null && this.getAclRead().equals("1"))
			updateAclRead(this.getAclType() + "," + this.getAclName(), "1");
		else
			updateAclRead(this.getAclType() + "," + this.getAclName(), "0");
		
		if(this.getAclWrite()!=null && this.getAclWrite().equals("1"))
			updateAclWrite(this.getAclType() + "," + this.getAclName(), "1");
		else
			updateAclWrite(this.getAclType() + "," + this.getAclName(), "0");
	}
	
	/**
	 * Function used to update the whole ACL list from the submitted read and write arrays,
	 * then set the owner and owner group names and remove duplicate entries.
	 */
	public void updateAcls()
	{
		// set the default "no read" and "no write", if we have 
		// either aclReads or aclWrites array non-null
		if(aclReads != null || aclWrites != null)
		{
			for(int i=0; i < aclList.size(); i++)
			{
				aclList.get(i).setAclRead("0");
				aclList.get(i).setAclWrite("0");
			}
		}

		// Each granted "type,name" sets its flag to "1" and appends the entry if it is absent; the
		// indices of these arrays need not line up with aclList.
		for(int i=0; aclReads != null && i < aclReads.length; i++)
			this.updateAclRead(this.getAclReads(i), "1");

		for(int i=0; aclWrites != null && i < aclWrites.length; i++)
			this.updateAclWrite(this.getAclWrites(i), "1");

		/* update owner name and group name as checkbox will send empty string */
		for(int i=0;i < aclList.size();i++)
		{
			// Rows flagged as owner or owner group take the form's current owner and group names,
			// so a changed owner rewrites those rows instead of adding new ones.
			StructAcl acl = aclList.get(i);
			if( acl.getAclOwner() != null && acl.getAclOwner().equals("1"))
			{
				acl.setAclName(this.getOwner());
			}
			if( acl.getAclOwnerGroup() != null && acl.getAclOwnerGroup().equals("1"))
			{
				acl.setAclName(this.getGroup());
			}
		}
		
		/* the following section is to remove the dupliate ACL entry. */
		for(int i=0; i<aclList.size()-1; i++)
		{
			for(int j=i+1; j<aclList.size(); j++)
			{
				// Keeps the first entry of each type and name pair: for [u,a; g,b; u,a], i=0 and
				// j=2 match and entry 2 is removed, leaving [u,a; g,b]. An exception on one pair,
				// such as a null type or name, is logged and the scan goes on.
				StructAcl acl_i = aclList.get(i);
				StructAcl acl_j = aclList.get(j);
				try
				{
					if(acl_i.getAclType().equals(acl_j.getAclType()) && acl_i.getAclName().equals(acl_j.getAclName()))
					{
						/* this entry has have the same Type 
						 * and Name as the previous one, remove it */
						aclList.remove(j);
						j--;	// stay on the same index after removal
					}
				}
				catch(Exception e)
				{
					Debug.d("Exception in ACL duplicate remove: " + e);
				}
			}
		}
	}

	/**
	 * Rebuilds the read and write arrays from the ACL list
	 */
	public void resetAcls()
	{
		// The arrays take aclList's size and order, so index i describes entry i: an entry u,own
		// with read "1" and write "0" gives aclReads[i]="u,own" and aclWrites[i]="". Read and
		// write flags must be non-null. getShareBasic calls this at its end even after a failure,
		// so the page checkboxes match whatever list was loaded.
		aclReads = new String[aclList.size()];
		aclWrites = new String[aclList.size()];

		for(int i=0; i<aclList.size(); i++)
		{
			StructAcl acl = aclList.get(i);
			if(acl.getAclRead().equals("1"))
				aclReads[i] = acl.getAclType() + "," + acl.getAclName();
			else
				aclReads[i] = new String("");
			if(acl.getAclWrite().equals("1"))
				aclWrites[i] = acl.getAclType() + "," + acl.getAclName();
			else
				aclWrites[i] = new String("");
		}
	}

	/**
	 * Adds the admin named in smbAdmin unless an entry with exactly that name exists or the name
	 * is blank. The duplicate check runs first, so a repeat leaves the list unchanged. Exceptions
	 * are logged and swallowed.
	 */
	public void insertSmbAdmin()
	{
		try
		{
			for(int i=0; i<smbAdminList.size(); i++)
			{
				SmbAdmin smbAdmin = smbAdminList.get(i);
				/* check if existing samba admin has been inserted previously... */
				if(smbAdmin.getAdmin().equals(this.getSmbAdmin()))
					return;
			}
			if(StringUtils.isNotBlank(this.getSmbAdmin()))
			{
				SmbAdmin newAdmin = new SmbAdmin();
				newAdmin.setAdmin(this.getSmbAdmin());
				smbAdminList.add(newAdmin);
			}
		}
		catch(Exception e)
		{
			Debug.d("Exception in inserting Samba admin: " + e);
		}
	}

	/**
	 * Removes only the first entry whose name equals smbAdmin and then stops; with no match the
	 * list is unchanged.
	 */
	public void deleteSmbAdmin()
	{
		try
		{
			for(int i=0; i<smbAdminList.size(); i++)
			{
				SmbAdmin smbAdmin = smbAdminList.get(i);
				/* check if existing samba admin has been deleted... */
				if(smbAdmin.getAdmin().equals(this.getSmbAdmin()))
				{
					smbAdminList.remove(i);
					return;
				}
			}
		}
		catch(Exception e)
		{
			Debug.d("Exception in deleting Samba admin: " + e);
		}
	}

	/**
	 * Sets action to null and every protocol flag, type and folder/owner paging value to "0".
	 * Unlike reset, it does not touch the ACL inputs or the list ranges.
	 */
	public void init()
	{
		this.setAction(null);
		this.smbReadOnly = "0";
		this.smbGuestAccess = "0";
		this.setSmbOplock("0");
		this.setSmbMaxConnection("0");
		this.setSmbWorm("0");
		this.setNfsReadOnly("0");
		this.nfsGuestAccess = "0";
		this.setNfsAllowRoot("0");
		this.setNfsSyncMode("0");
		this.setNfsInsecure("0");
		this.setNfsGuestInsecure("0");
		this.setFtpReadOnly("0");
		this.ftpGuestAccess = "0";
		this.setSmbType("0");
		this.setNfsType("0");
		this.setFtpType("0");
		this.setFolderSection("0");
		this.setFolderTotal("0");
		this.setOwnerSection("0");
		this.setOwnerTotal("0");
	}

	/* Resets the form fields; only an existing share gets its protocol and list fields reset. */
	public void reset(ActionMapping mapping, HttpServletRequest request)
	{
		/* Function reset() is called every time the HTML page is submitted,
		   so return here for form update or add */
		if(request != null)
		{
			String s_click = request.getParameter("CLK");
			if(s_click != null)
				return;
		}
		
		// For an existing share (exists set and not "0") the shown ACL range is cleared before the
		// Outer check, so even a request with Outer starts with no range shown.
		if(this.getExists() != null && !this.getExists().equals("0"))
		{
				this.setListStart(0);
				this.setListEnd(0);
		}


		if(request != null)
		{
			// With a non-blank Outer parameter only the range above is cleared; the ACL inputs,
			// protocol flags, moreAcl and apply keep their values.
			String fromOuter = request.getParameter("Outer");
			if(StringUtils.isNotBlank(fromOuter))
				return;
		}
	
		// With aclReads and aclWrites null, updateAcls skips its blanket clearing of flags unless
		// the page submits new arrays.
		aclReads = null;
		aclWrites = null;

		aclType = null;
		aclName = null;
		aclRead = null;
		aclWrite = null;

		if(this.getExists() != null && !this.getExists().equals("0"))
		{
			// Protocol types go back to "0" (disabled). When getShare reloads a share that the
			// previous load marked as existing, this runs before getShareBasic, so protocols
			// missing from the reply stay disabled.
			smbType="0";
			nfsType="0";
			ftpType="0";
			this.setReadOnly("0");
			this.setGuestAccess("0");
			this.setVisible("on");
			this.setSmbReadOnly("0");
			this.setSmbGuestAccess("0");
			this.setSmbWorm("0");
			this.setSmbOplock("0");
			this.setNfsReadOnly("0");
			this.setNfsGuestAccess("0");
			this.setNfsSyncMode("0");
			this.setNfsAllowRoot("0");
			this.setNfsInsecure("0");
			this.setFtpReadOnly("0");
			this.setFtpGuestAccess("0");
			this.setAclListSection(0);
			this.setListStart(0);
			this.setListEnd(0);
			this.setNfsListStart(0);
			this.setNfsListEnd(0);
			this.setNfsListSection(0);
			this.setSmbAdminSection(0);
			this.setOwnerSection("0");
		}
		/* This key will be used in jsp file to decide if the add Acl block will be hidden initially. 
		 * In other words, this is a switch to hide/show the add Acl block. */
		this.moreAcl = "0";
		this.apply = "0";

		//The target Share is read-only
		if(isTarget)
		{
			// Runs last, so a target share ends read-only on every protocol and per-host entry,
			// overriding the "0" values set above.
			this.setReadOnly(true);
		}
		
		
	}
	
	/*
	Modifies all the parameters of one given share.
	Returns true when the share update succeeded, false otherwise; the status holds the message.
	*/
	public boolean setShare(HttpServletRequest request) 
	{
		// The session's loginname attribute is passed as the token in every command. Each command
		// is built by CreateXmlCmds, sent through Sock and checked before the next one; a failure
		// sets status and returns false, and commands already applied are not undone.
		HttpSession session = request.getSession(true);
		String sToken = (String) session.getAttribute("loginname");
		Document inDoc, outDoc;
		Element root;
		Sock soc = new Sock();
		CreateXmlCmds xmc = new CreateXmlCmds();
		
		String status = null;
		String setSMBSuccessRet = null;
		String setNFSSuccessRet = null;
		boolean setShareSuccess = true;
		
		ArrayList<NfsPerHost> hostList = new ArrayList<NfsPerHost>();
		
		
		/* set read only, unless the field is mixed */
		if(!this.getReadOnlyStatus().equals("2") && !this.getReadOnly().equals("2") && (this.getApply() == null || !this.getApply().equals("1") || this.getAction().equalsIgnoreCase("Protocols")))
		{
			// Copying happens only when neither the per-protocol state nor the submitted value is
			// "2", and either apply is not "1" or action is "Protocols". Example: readOnly "1"
			// with SMB and FTP both "0" makes SMB, FTP, the NFS guest and every NFS host
			// read-only.
			this.setSmbReadOnly(this.getReadOnly());
			this.setNfsGuestReadonly(this.getReadOnly());
			this.setNfsPerHostReadonly(this.getReadOnly());
			this.setFtpReadOnly(this.getReadOnly());
		}
		
		//set Guest Access, unless the field is mixed
		if(!this.getGuestAccessStatus().equals("2") && !this.getGuestAccess().equals("2") && (this.getApply() == null || !this.getApply().equals("1") || this.getAction().equalsIgnoreCase("Protocols")))
			{
				this.setSmbGuestAccess(this.getGuestAccess());
				this.setNfsGuestAccess(this.getGuestAccess());
				this.setFtpGuestAccess(this.getGuestAccess());
			}

		/* Get NFS Host pemission List */
		if( this.getNfsType().equalsIgnoreCase("nfs"))
		{	
			
			// The host list sent later is the per-host list plus, when NFS guest access is "1", a
			// "*" entry carrying the guest settings; getShareNfs turns "*" back into the guest
			// fields on read.
			hostList.addAll(this.getNfsPerHostList());
			
			if(this.getNfsGuestAccess().equals("1"))
			{
					NfsPerHost host = new NfsPerHost();
					host.setHostname("*");
					host.setReadonly(this.getNfsGuestReadonly());
					host.setAllowRoot(this.getNfsGuestAllowRoot());
					host.setSync(this.getNfsGuestSync());
					host.setInsecure(this.getNfsGuestInsecure());
					hostList.add(host);
			}
		}

		/* Get protocols */
		String[] protocols = new String[3];
		// Up to three entries, in SMB, NFS, FTP order, each "type,readonly,guest": SMB enabled
		// with read-only "1" and guest "0" gives "smb,1,0". The array is then trimmed to num_proto
		// entries.
		int num_proto = 0;
		if( this.getSmbType().equalsIgnoreCase("smb"))
		{
				protocols[num_proto] = this.getSmbType() + "," + this.getSmbReadOnly() + "," + this.getSmbGuestAccess();
				num_proto++;
		}
			
		if( this.getNfsType().equalsIgnoreCase("nfs"))
		{
				// NFS read-only comes from the per-host values; "-1" (no hosts and no guest) is
				// sent as "0", while a mixed "2" is sent unchanged.
				String readonly = this.nfsHostReadonlyStatus();
				if(readonly.equals("-1"))
					readonly = "0";
				protocols[num_proto] = this.getNfsType() + "," + readonly + "," + this.getNfsGuestAccess();
				num_proto++;
		}
			
		if( this.getFtpType().equalsIgnoreCase("ftp"))
		{
				protocols[num_proto] = this.getFtpType() + "," + this.getFtpReadOnly() + "," + this.getFtpGuestAccess();
				num_proto++;
		}
			
		String[] protos = new String[num_proto];
		System.arraycopy(protocols, 0, protos, 0, num_proto);
		
		// Each ACL becomes "type,name,read,write", for example "u,own,1,1"; entries with a null
		// name are skipped and the array is trimmed to those counted.
		String[] acls = new String[aclList.size()];
		int num_acl = 0;
		for( int i = 0; i < aclList.size(); i++)
		{
			StructAcl acl = aclList.get(i);

			if( acl.getAclName() != null) 
			{
				acls[num_acl] = acl.getAclType() + "," + acl.getAclName() 
					+ "," + acl.getAclRead() + "," + acl.getAclWrite() ;
				num_acl++;
			}
		}

		String[] as = new String[num_acl];
		System.arraycopy(acls, 0, as, 0, num_acl);

		Debug.d("owner: " + this.getOwner());
				
		// changeAcl "1" tells the back-end that the list differs from the snapshot taken in
		// getShareBasic; the list itself is sent either way.
		String changeAcl = "0";
		if(this.needToChangeAcl())
			changeAcl = "1";
		
		// The modify command goes first. It and the NFS and SMB commands use the current share
		// name, and the rename comes last, so all of them address the share by the name it has
		// before the rename.
		outDoc = xmc.cmdShareModify(sToken, this.getShareName(),
				Helper.string2onezeroOp(this.getVisible()), this.getOwner(),
				this.getGroup(), protos, changeAcl, as);
				
		inDoc = soc.sendDoc(outDoc);
		root = inDoc.getRootElement();
		if (!XMLCommandUtils.isCommandOK(root))
		{
				String error = XMLCommandUtils.parseCommandError(root);
				this.setStatus(error);
				return false;
		}

		/* Set up NFS permission */
		if( this.getNfsType().equalsIgnoreCase("nfs") && setShareSuccess)
		{
				// Sends the full host list built above, including the guest "*" entry; a non-blank
				// host_fmt_change in the reply is kept for the success message.
				outDoc = xmc.cmdShareSetNFSConfig2(sToken,this.getShareName(), this.getSharePoint(), null, hostList, null);
				inDoc = soc.sendDoc(outDoc);
				root = inDoc.getRootElement();
				if (!XMLCommandUtils.isCommandOK(root))
				{
					String error = XMLCommandUtils.parseCommandError(root);
					this.setStatus(error);
					return false;
				}
				//do setsuccess string
				if( StringUtils.isNotBlank(root.getChildTextTrim("host_fmt_change")))
				{
					setNFSSuccessRet = root.getChildTextTrim("host_fmt_change");
				}
		}

		if( this.getSmbType().equalsIgnoreCase("smb") && setShareSuccess){
				// Allow and deny host lists pass through Helper.replaceSpace before sending; the
				// admin list is sent as held in smbAdminList.
				outDoc = xmc.cmdShareSetSMBConfig(sToken,this.getShareName(),
												   this.getSharePoint(), this.getSmbDescription(),this.getSmbReadOnly(), this.getSmbGuestAccess(),
												   this.getSmbAdminList(), Helper.replaceSpace(this.getSmbAllowHosts()), Helper.replaceSpace(this.getSmbDenyHosts()), this.getSmbWorm(),this.getSmbOplock());
				inDoc = soc.sendDoc(outDoc);
				root = inDoc.getRootElement();
				// On failure the message takes the localized SMB label as a prefix, in the form
				// "label - error".
				String smb = messages.getMessage("label.share.update.SMB");
				if (!XMLCommandUtils.isCommandOK(root))
				{
					if(status != null)
					{
						status = "NFS" + " - " + status
							+ "; " + smb + " - " + XMLCommandUtils.parseCommandError(root);
					}
					else
					{
						status = smb + " - " + XMLCommandUtils.parseCommandError(root);
					}
					this.setStatus(status);
					return false;
				}
				//do setsuccess string
				if( StringUtils.isNotBlank(root.getChildTextTrim("host_fmt_change")))
				{
					setSMBSuccessRet = root.getChildTextTrim("host_fmt_change");
				}
		}


		/* Rename share if new name is selected		 */
		if ( this.getShareNewName() != null && 
			!this.getShareNewName().equals(this.getShareName()) ) 
		{
				// Sent only when shareNewName is set and differs from shareName; on success
				// shareName takes the new name so later reads use it.
				outDoc = xmc.cmdShareRename(sToken, this.getShareName(), this.getShareNewName());
				inDoc = soc.sendDoc(outDoc);
				root = inDoc.getRootElement();			
				if (!XMLCommandUtils.isCommandOK(root))
				{
					String error = XMLCommandUtils.parseCommandError(root);
					this.setStatus(error);
					return false;
				}
				else
				{
					this.setShareName(this.getShareNewName());
				}
		}
		
		/* Build the success message with the NFS and SMB host format changes */
		if(status == null && (setSMBSuccessRet != null || setNFSSuccessRet != null))
		{
			// With only an SMB note the status is the success text, the SMB label, " - " and the
			// note; with only an NFS note it is the success text, "NFS - " and the note; with
			// both, the NFS part comes first. With neither, status stays null.
			String ret = messages.getMessage("ERR_SHARE_UPDATE_SUCCESS");
			String smb = messages.getMessage("label.share.update.SMB");
			status = ret;
			if(setSMBSuccessRet != null && setNFSSuccessRet == null)
				status = status+smb+" - "+setSMBSuccessRet;
			else if(setSMBSuccessRet == null && setNFSSuccessRet != null)
				status = status+"NFS"+" - "+setNFSSuccessRet;
			else if(setSMBSuccessRet != null && setNFSSuccessRet != null)
				status = status+"NFS"+" - "+setNFSSuccessRet + " " +smb+" -"+setSMBSuccessRet;
		}
		
		//return to calling page, mean all done.
		this.setStatus(status);
		return true;
		
	}

	/**
	 * Runs only when nfsType is "nfs", so getShareBasic must have set the type first. Entries with
	 * host "*" set the guest fields and turn NFS guest access on; all others are appended to the
	 * per-host list, which is then sorted by hostname. Because it appends, the caller must clear
	 * the list first, as getShare does. An error reply or exception comes back as the status
	 * string, and null means success.
	 */
	public String getShareNfs(HttpServletRequest request, String shareName)
	{
		HttpSession session = request.getSession(true);
		String sToken = (String) session.getAttribute("loginname");
		Document inDoc, outDoc;
		Element root;
		Sock soc = new Sock();
		CreateXmlCmds xmc = new CreateXmlCmds();
		String status = null;

		try
		{
			
			if(this.getNfsType() != null && this.getNfsType().equalsIgnoreCase("nfs"))
			{
				outDoc = xmc.cmdShareGetNFSConfig(sToken, shareName);

				inDoc = soc.sendDoc(outDoc);
				root = inDoc.getRootElement();

				if (!XMLCommandUtils.isCommandOK(root))
				{
					status = XMLCommandUtils.parseCommandError(root);
				}
				else
				{
					List elements = root.getChildren("host_config");
					
					if(XMLCommandUtils.elementsNotEmpty(elements))
					{
						// A missing child leaves its field as "" rather than null, so every
						// hostname read here is non-null when the list is sorted below.
						for(int i=0; i<elements.size(); i++)
						{
							Element element = (Element) elements.get(i);
							String host = "";
							String readonly = "";
							String allowRoot = "";
							String sync = "";
							String insecure = "";
							String subContents;
							subContents = element.getChildTextTrim("host");
							if (subContents != null)
								host = subContents;
							subContents = element.getChildTextTrim("read_only");
							if (subContents != null)
								readonly = subContents;
							subContents = element.getChildTextTrim("allow_root_access");
							if (subContents != null)
								allowRoot = subContents;
							subContents = element.getChildTextTrim("sync");
							if (subContents != null)
								sync = subContents;
							
							subContents = element.getChildTextTrim("insecure");
							if (subContents != null)
								insecure = subContents;
							
							if(host.equals("*"))
							{
								setNfsGuestAccess("1");
								setNfsGuestReadonly(readonly);
								setNfsGuestAllowRoot(allowRoot);
								setNfsGuestSync(sync);
								setNfsGuestInsecure(insecure);
							}
							else
							{
								NfsPerHost addHost = new NfsPerHost();
								addHost.setHostname(host);
								addHost.setReadonly(readonly);
								addHost.setAllowRoot(allowRoot);
								addHost.setSync(sync);
								addHost.setInsecure(insecure);
								this.getNfsPerHostList().add(addHost);
							}
						}					
					}

					if(XMLCommandUtils.elementsNotEmpty(this.getNfsPerHostList()))
					{
						//Sort the NFS Host by Hostname
						Comparator<NfsPerHost> cp = new Comparator<NfsPerHost>() {
							@Override
							public int compare(NfsPerHost f1, NfsPerHost f2) {
								return f1.getHostname()
										.compareTo(f2.getHostname());
							}
						};
						Collections.sort(this.getNfsPerHostList(), cp);
					}
				}
			}

		}
		catch(Exception e)
		{
			// Any exception is printed and returned as the status.
			e.printStackTrace();
			status = e.toString();
		}
		
		return status;
	}

	/**
	 * Reads only when smbType is "smb". The admin list is replaced with a fresh one filled from
	 * the user children of admin_users, and the other SMB fields take the reply's values, null
	 * where a child is missing. With SMB disabled, only the allow and deny hosts are cleared.
	 * Returns the error text, or null on success.
	 */
	public String getShareSmb(HttpServletRequest request, String shareName)
	{
		HttpSession session = request.getSession(true);
		String sToken = (String) session.getAttribute("loginname");
		Document inDoc, outDoc;
		Element root;
		Sock soc = new Sock();
		CreateXmlCmds xmc = new CreateXmlCmds();
		String status = null;


		try
		{

			if( this.getSmbType() != null && this.getSmbType().equalsIgnoreCase("smb"))
			{
				outDoc = xmc.cmdShareGetSMBConfig(sToken, shareName);

				inDoc = soc.sendDoc(outDoc);
				root = inDoc.getRootElement();

				if (!XMLCommandUtils.isCommandOK(root))
				{
					status = XMLCommandUtils.parseCommandError(root);
				}
				else
				{
					Element users = root.getChild("admin_users");
					List userList;
					this.smbAdminList = new ArrayList<SmbAdmin>();
					
					if(users != null)
					{
						userList = users.getChildren("user");
						if(XMLCommandUtils.elementsNotEmpty(userList))
						{
							for(int i=0;i<userList.size();i++){
								Element element = (Element) userList.get(i);
									if(element != null){
										SmbAdmin smbAdmin = new SmbAdmin();
										smbAdmin.setAdmin(element.getTextTrim());
										this.smbAdminList.add(smbAdmin);
									}
								}
							}
						}
					this.setSmbAllowHosts(root.getChildTextTrim("allow_hosts"));
					this.setSmbDenyHosts(root.getChildTextTrim("deny_hosts"));
					this.setSmbWorm(root.getChildTextTrim("worm"));
					this.setSmbOplock(root.getChildTextTrim("oplock"));
					this.setSmbDescription(root.getChildTextTrim("description"));
					this.setSmbMaxConnection(root.getChildTextTrim("max_conn"));
				}
			}
			else
			{
				/* No SMB protocol: clear the allow/deny hosts */
				this.setSmbAllowHosts(null);
				this.setSmbDenyHosts(null);

			}

		}
		catch(Exception e)
		{
			Debug.d("Exception in SMB getting : " + e);
			status = e.toString();
		}
		
		return status;
	}

	
	/**
	 * Fills identity, owner, protocol and ACL state from the share get command. An error reply is
	 * recorded, but parsing still runs on the returned root, and an exception after that is logged
	 * without replacing the earlier error. resetAcls runs at the end in every case so the checkbox
	 * arrays match aclList.
	 */
	public String getShareBasic(HttpServletRequest request, String shareName)
	{
		HttpSession session = request.getSession(true);
		String sToken = (String) session.getAttribute("loginname");
		Document inDoc, outDoc;
		 Element root;
		Sock soc = new Sock();
		CreateXmlCmds xmc = new CreateXmlCmds();
		String status_ok = null;
		String status = null;
		
		try
		{

			outDoc = xmc.cmdShareGet(sToken, shareName);
			
			inDoc = soc.sendDoc(outDoc);
			root = inDoc.getRootElement();

			if (!XMLCommandUtils.isCommandOK(root)) {
				status = XMLCommandUtils.parseCommandError(root);
			}
			
			/* set the share admin list to new clean one */
			this.getSmbAdminList().clear();

			// share_name fills both the current and the new name, so setShare only renames when
			// the page changes shareNewName.
			this.setShareName(root.getChildTextTrim("share_name"));
			this.setShareNewName(root.getChildTextTrim("share_name"));
			this.setSharePoint(root.getChildTextTrim("share_point"));
			// hide goes through Helper.string2onezeroOp here, and setShare applies the same helper
			// to visible when sending.
			this.setVisible(Helper.string2onezeroOp(root.getChildTextTrim("hide")));

			this.setExists(root.getChildTextTrim("exists"));

			this.setOwner(root.getChildTextTrim("owner"));
			this.setGroup(root.getChildTextTrim("group"));
			List elements = root.getChildren("protocol");
			if( XMLCommandUtils.elementsNotEmpty(elements)) {
				for(int i=0; i<elements.size(); i++) {
					Element element = (Element) elements.get(i);
					String atts = element.getChildTextTrim("type");
					// Only protocols present in the reply set their type and flags; absent ones
					// keep the values left by reset.
					if(atts.equalsIgnoreCase("smb")) {
						this.setSmbType(atts);
						this.setSmbReadOnly(element.getChildTextTrim("read_only"));
						this.setSmbGuestAccess(element.getChildTextTrim("guest_access"));
					} else if(atts.equalsIgnoreCase("nfs")) {
						this.setNfsType(atts);
						this.setNfsReadOnly(element.getChildTextTrim("read_only"));
						this.setNfsGuestAccess(element.getChildTextTrim("guest_access"));
					} else if(atts.equalsIgnoreCase("ftp")) {
						this.setFtpType(atts);
						this.setFtpReadOnly(element.getChildTextTrim("read_only"));
						this.setFtpGuestAccess(element.getChildTextTrim("guest_access"));
					}
				}
			}
			aclList = new ArrayList<StructAcl>();
			this.getOldAclArrayList().clear();
			elements = root.getChildren("acl");

			if( XMLCommandUtils.elementsNotEmpty(elements)) {
				for(int i=0; i<elements.size(); i++) {
					Element element = (Element) elements.get(i);
					StructAcl acl = new StructAcl();
					acl.setAclType(element.getChildTextTrim("type"));
					acl.setAclName(Helper.xml2plain(element.getChildTextTrim("name")));
					acl.setAclRead(element.getChildTextTrim("read"));
					acl.setAclWrite(element.getChildTextTrim("write"));
					// The owner and owner-group flags mark the user entry named like the owner and
					// the group entry named like the group; updateAcls later uses these flags to
					// rename those rows.
					if(acl.getAclName().equals(this.getOwner())&&acl.getAclType().equals("u"))
						acl.setAclOwner("1");
					else acl.setAclOwner("0");
					if(acl.getAclName().equals(this.getGroup())&&acl.getAclType().equals("g"))
						acl.setAclOwnerGroup("1");
					else acl.setAclOwnerGroup("0");
					aclList.add(acl);
				}
			}

			// Sorting happens before the snapshot so that the snapshot and aclList share the same
			// order, which needToChangeAcl compares position by position.
			this.sortAclList();
			
			// The snapshot copies only name, type, read and write into new objects, so later edits
			// to aclList entries do not change it.
			for(int i=0; i<aclList.size(); i++) {
				StructAcl acl = aclList.get(i);
				StructAcl newAcl = new StructAcl();
				newAcl.setAclName(acl.getAclName());
				newAcl.setAclType(acl.getAclType());
				newAcl.setAclRead(acl.getAclRead());
				newAcl.setAclWrite(acl.getAclWrite());
				
				this.getOldAclArrayList().add(newAcl);
			}
		
		} catch (Exception e) {
			Debug.d("Exception in share basic get:" + e);
			if(status == null)
				status = e.toString();
		}
		
		this.resetAcls();

		return status;
	}
	
	/**
	 * Joins two optional messages with a newline and adds ";" after the first only when both
	 * exist: (null, null) gives null, (null, "a") gives "\na", ("a", "b") gives "a;\nb", and ("a",
	 * null) gives "a\n". So any non-null input yields a non-null result.
	 */
	public String getErrorString(String orig, String next)
	{
		if( orig == null && next == null) {
			return null;
		} else if( orig == null) {
			orig = "";
		} else if( next != null) {
			orig += ";";
		}

		if( next == null) {
			next = "";
		}

		return orig + "\n" + next;
	}

	/**
	 * The null request makes reset skip its CLK and Outer checks and clear the ACL inputs. The
	 * host list is emptied because getShareNfs appends to it. Errors from the three reads are
	 * chained through getErrorString, and the combined guest and read-only flags are then
	 * recomputed from the loaded protocol values.
	 */
	public String getShare(HttpServletRequest request, String shareName) {
		
		String status = null;

		this.reset(null, null);

		this.getNfsPerHostList().clear();

		status = getErrorString(status, getShareBasic(request, shareName));
		status = getErrorString(status, getShareSmb(request, shareName));
		status = getErrorString(status, getShareNfs(request, shareName));

		this.setGuestAccess(this.getGuestAccessStatus());
		this.setReadOnly(this.getReadOnlyStatus());
		
		return status;
	}
	

	/**
	 * Read share from back-end, <br>
	 * but with the result of the three combined
	 */
	public String getShare(HttpServletRequest request) {
		
		// Takes the share name from the SHARE_NAME request parameter.
		String shareName = request.getParameter("SHARE_NAME");
		
		return getShare(request, shareName);

	}

	/**
	 * Returns an empty ActionErrors, so Struts never rejects a submission of this form at
	 * validation.
	 */
	@Override
	public ActionErrors validate(ActionMapping mapping, HttpServletRequest request){
		ActionErrors errors = new ActionErrors();
		return errors;
	}

	public void setAction(String action) {
		this.action = action;
	}

	public String getAction() {
		return action;
	}

	public void setTable(String table) {
		this.table = table;
	}

	public String getTable() {
		return table;
	}

	public String getShareNewPoint()
	{
		return this.shareNewPoint;
	}

	public void setShareNewPoint(String shareNewPoint)
	{
		this.shareNewPoint = shareNewPoint;
	}
	public void setShareNewName( String name ) {
		this.shareNewName = name;
	}

	public String getShareNewName() {
		return shareNewName;
	}

	public String getSmbDescription() {
		return smbDescription;
	}

	public void setSmbDescription(String smbDescription) {
		this.smbDescription = smbDescription;
	}

	public String getSmbMaxConnection() {
		return smbMaxConnection;
	}

	public void setSmbMaxConnection(String smbMaxConnection) {
		this.smbMaxConnection = smbMaxConnection;
	}

	public String getSmbOplock() {
		return smbOplock;
	}

	public void setSmbOplock(String smbOplock) {
		this.smbOplock = smbOplock;
	}

	public String getSmbWorm() {
		return smbWorm;
	}

	public void setSmbWorm(String smbWorm) {
		this.smbWorm = smbWorm;
	}

	public String getSmbAllowHosts() {
		return smbAllowHosts;
	}

	public void setSmbAllowHosts(String smbAllowHosts) {
		this.smbAllowHosts = smbAllowHosts;
	}

	public String getSmbDenyHosts() {
		return smbDenyHosts;
	}

	public void setSmbDenyHosts(String smbDenyHosts) {
		this.smbDenyHosts = smbDenyHosts;
	}

	public String getSmbAdmin() {
		return smbAdmin;
	}

	public void setSmbAdmin(String smbAdmin) {
		this.smbAdmin = smbAdmin;
	}

	public String getNfsAllowHosts() {
		return nfsAllowHosts;
	}

	public void setNfsAllowHosts(String nfsAllowHosts) {
		this.nfsAllowHosts = nfsAllowHosts;
	}

	public String getNfsAllowRoot() {
		return nfsAllowRoot;
	}

	public void setNfsAllowRoot(String nfsAllowRoot) {
		this.nfsAllowRoot = nfsAllowRoot;
	}

	public String getNfsSyncMode() {
		return nfsSyncMode;
	}

	public void setNfsSyncMode(String nfsSyncMode) {
		this.nfsSyncMode = nfsSyncMode;
	}

	public String getGroup() {
		return group;
	}

	public void setGroup(String group) {
		// Group names go through Helper.xml2plain on every set, as ACL names do in setAclName, so
		// names from XML replies and from the page are stored after the same conversion.
		this.group = Helper.xml2plain(group);
	}

	public String getGuestAccess() {
		return guestAccess;
	}

	
	@Override
	public String getNfsGuestAccess( ) {
		return nfsGuestAccess;
	}

	
	@Override
	public String getSmbGuestAccess( ) {
		return smbGuestAccess;
	}

	
	@Override
	public String getFtpGuestAccess( ) {
		return ftpGuestAccess;
	}

	public String getReadOnly() {
		return readOnly;
	}

	@Override
	public String getSmbReadOnly( ) {
		return smbReadOnly;
	}

	public void setReadOnly(String readOnly) {
		this.readOnly = readOnly;
	}

	public void setGuestAccess(String guestAccess) {
		this.guestAccess = guestAccess;
	}



	//Compare the SMB,NFS,FTP's ReadOnly status and return 0,1,2
	public String getReadOnlyStatus()
	{
		// Each enabled protocol contributes "0" or "1" and a disabled one "-1"; SMB or FTP with
		// any other value also counts as "-1". NFS takes nfsHostReadonlyStatus, so NFS with no
		// hosts and no guest counts as disabled, and its "2" wins at once. Equal enabled values
		// give that value, any difference gives "2", and none enabled gives "0". Example: SMB "1",
		// FTP "0", NFS disabled gives "2".
		String smbReadOnlyStatus = "-1";
		String nfsReadOnlyStatus = "-1";
		String ftpReadOnlyStatus = "-1";
		if ((this.getSmbType() != null) && (this.getSmbType().equalsIgnoreCase("SMB")))
		{
			if((this.getSmbReadOnly() != null) && (this.getSmbReadOnly().equals("1")))
			{
				smbReadOnlyStatus = "1";
			}
			else if ((this.getSmbReadOnly() != null) && (this.getSmbReadOnly().equals("0")))
			{
				smbReadOnlyStatus = "0";
			}
		}
		if ((this.getNfsType() != null) && (this.getNfsType().equalsIgnoreCase("NFS")))
		{
			nfsReadOnlyStatus = this.nfsHostReadonlyStatus();
		}
		
		if ((this.getFtpType() != null) && (this.getFtpType().equalsIgnoreCase("FTP")))
		{
			if((this.getFtpReadOnly() != null) && (this.getFtpReadOnly().equals("1")))
			{
				ftpReadOnlyStatus = "1";
			}
			else if ((this.getFtpReadOnly() != null) && (this.getFtpReadOnly().equals("0")))
			{
				ftpReadOnlyStatus = "0";
			}
		}
		/* if all threee have same READ ONLY value, just return it */
		if( nfsReadOnlyStatus.equals("2") )
		{	/* return mixed if the NFS hosts are mixed */
			return nfsReadOnlyStatus;
		}
		else if (!smbReadOnlyStatus.equals("-1") && nfsReadOnlyStatus.equals("-1") && ftpReadOnlyStatus.equals("-1")) 
		{
				return smbReadOnlyStatus;
		}
		else if (smbReadOnlyStatus.equals("-1") && !nfsReadOnlyStatus.equals("-1") && ftpReadOnlyStatus.equals("-1")) 
		{		
				return nfsReadOnlyStatus;
		}
		else if (smbReadOnlyStatus.equals("-1") && nfsReadOnlyStatus.equals("-1") && !ftpReadOnlyStatus.equals("-1")) 
		{
				return ftpReadOnlyStatus;
		}		
		else if (!smbReadOnlyStatus.equals("-1") && !nfsReadOnlyStatus.equals("-1") && ftpReadOnlyStatus.equals("-1")) 
		{
				Debug.d("SMB , NFS");
				if(smbReadOnlyStatus.equals("0") && nfsReadOnlyStatus.equals("0"))
					 return "0";
				else if(smbReadOnlyStatus.equals("1") && nfsReadOnlyStatus.equals("1"))
					return "1";
				else
					return "2";
		}
		else if (!smbReadOnlyStatus.equals("-1") && nfsReadOnlyStatus.equals("-1") && !ftpReadOnlyStatus.equals("-1")) 
		{	
				if(smbReadOnlyStatus.equals("0") && ftpReadOnlyStatus.equals("0"))
					 return "0";
				else if(smbReadOnlyStatus.equals("1") && ftpReadOnlyStatus.equals("1"))
					return "1";
				else
					return "2";
		}
		else if (smbReadOnlyStatus.equals("-1") && !nfsReadOnlyStatus.equals("-1") && !ftpReadOnlyStatus.equals("-1")) 
		{	
				if(ftpReadOnlyStatus.equals("0") && nfsReadOnlyStatus.equals("0"))
				{	
					Debug.d("return 0 ");
					 return "0";
				}
				else if(ftpReadOnlyStatus.equals("1") && nfsReadOnlyStatus.equals("1"))
					return "1";
				else
					return "2";
		}
		else if(!smbReadOnlyStatus.equals("-1") && !nfsReadOnlyStatus.equals("-1") && !ftpReadOnlyStatus.equals("-1"))
		{	
				if(smbReadOnlyStatus.equals("0") && nfsReadOnlyStatus.equals("0") && ftpReadOnlyStatus.equals("0"))
					 return "0";
				else if(smbReadOnlyStatus.equals("1") && nfsReadOnlyStatus.equals("1") && ftpReadOnlyStatus.equals("1"))
					return "1";
				else
					return "2";
		}
		else
		{
				return "0";
		}
	}

	//Set all permission to ReadOnly
	public void setForm2BeReadOnly()
	{
		this.setReadOnly(true);
	}
	
	/**
	 * Writes "1" or "0" into the combined flag, each protocol's flag, the NFS guest flag and every
	 * per-host entry, so that afterwards no protocol reports a mixed state.
	 */
	public void setReadOnly(boolean fReadOnly)
	{
			if(fReadOnly)
			{
				
				this.setReadOnly("1");
				this.setSmbReadOnly("1");
				this.setNfsGuestReadonly("1");
				this.setNfsReadOnly("1");
				this.setFtpReadOnly("1");
			}
			else
			{
				this.setReadOnly("0");
				this.setSmbReadOnly("0");
				this.setNfsGuestReadonly("0");
				this.setNfsReadOnly("0");
				this.setFtpReadOnly("0");
			}
            for(int i = 0; i < this.getNfsPerHostList().size(); i ++)
			{
				NfsPerHost h = this.getNfsPerHostList().get(i);
				if(fReadOnly)
					h.setReadonly("1");
				else
					h.setReadonly("0");
				this.getNfsPerHostList().set(i,h);
			}
	}

	//Compare the SMB,NFS,FTP's guest access status and return 0,1,2
	public String getGuestAccessStatus()
	{
		// Same comparison as getReadOnlyStatus, but NFS contributes its guest access flag
		// directly, so no protocol reports "2" on its own. Example: SMB "1" and NFS "1" with FTP
		// disabled gives "1"; SMB "1" and NFS "0" gives "2".
		String smbGuestAccessStatus = "-1";
		String nfsGuestAccessStatus = "-1";
		String ftpGuestAccessStatus = "-1";

		if ((this.getSmbType() != null) && (this.getSmbType().equalsIgnoreCase("SMB")))
		{
			if((this.getSmbGuestAccess() != null) && (this.getSmbGuestAccess().equals("1")))
			{
				smbGuestAccessStatus = "1";
			}
			else if ((this.getSmbGuestAccess() != null) && (this.getSmbGuestAccess().equals("0")))
			{
				smbGuestAccessStatus = "0";
			}
		}
		if ((this.getNfsType() != null) && (this.getNfsType().equalsIgnoreCase("NFS")))
		{
			if((this.getNfsGuestAccess() != null) && (this.getNfsGuestAccess().equals("0")))
			{
				nfsGuestAccessStatus = "0";
			}
			else if ((this.getNfsGuestAccess() != null) && (this.getNfsGuestAccess().equals("1")))
			{
				nfsGuestAccessStatus = "1";
			}
		}
		
		if ((this.getFtpType() != null) && (this.getFtpType().equalsIgnoreCase("FTP")))
		{
			if((this.getFtpGuestAccess() != null) && (this.getFtpGuestAccess().equals("1")))
			{
				ftpGuestAccessStatus = "1";
			}
			else if ((this.getFtpGuestAccess() != null) && (this.getFtpGuestAccess().equals("0")))
			{
				ftpGuestAccessStatus = "0";
			}
		}
		/* if all threee protocols have same guest access value, return it*/
		
		if (!smbGuestAccessStatus.equals("-1") && nfsGuestAccessStatus.equals("-1") && ftpGuestAccessStatus.equals("-1"))
		{
				return smbGuestAccessStatus;
		}
		else if (smbGuestAccessStatus.equals("-1") && !nfsGuestAccessStatus.equals("-1") && ftpGuestAccessStatus.equals("-1"))
		{
				return nfsGuestAccessStatus;
		}
		else if (smbGuestAccessStatus.equals("-1") && nfsGuestAccessStatus.equals("-1") && !ftpGuestAccessStatus.equals("-1"))
		{
				return ftpGuestAccessStatus;
		}		
		else if (!smbGuestAccessStatus.equals("-1") && !nfsGuestAccessStatus.equals("-1") && ftpGuestAccessStatus.equals("-1"))
		{
				if(smbGuestAccessStatus.equals("0") && nfsGuestAccessStatus.equals("0"))
					 return "0";
				else if(smbGuestAccessStatus.equals("1") && nfsGuestAccessStatus.equals("1"))
					return "1";
				else
					return "2";
		}
		else if (!smbGuestAccessStatus.equals("-1") && nfsGuestAccessStatus.equals("-1") && !ftpGuestAccessStatus.equals("-1"))
		{
				if(smbGuestAccessStatus.equals("0") && ftpGuestAccessStatus.equals("0"))
					 return "0";
				else if(smbGuestAccessStatus.equals("1") && ftpGuestAccessStatus.equals("1"))
					return "1";
				else
					return "2";
		}
		else if (smbGuestAccessStatus.equals("-1") && !nfsGuestAccessStatus.equals("-1") && !ftpGuestAccessStatus.equals("-1"))
		{
				if(ftpGuestAccessStatus.equals("0") && nfsGuestAccessStatus.equals("0"))
					 return "0";
				else if(ftpGuestAccessStatus.equals("1") && nfsGuestAccessStatus.equals("1"))
					return "1";
				else
					return "2";
		}
		else if (!smbGuestAccessStatus.equals("-1") && !nfsGuestAccessStatus.equals("-1") && !ftpGuestAccessStatus.equals("-1"))
		{
				if(smbGuestAccessStatus.equals("0") && nfsGuestAccessStatus.equals("0") && ftpGuestAccessStatus.equals("0"))
					 return "0";
				else if(smbGuestAccessStatus.equals("1") && nfsGuestAccessStatus.equals("1") && ftpGuestAccessStatus.equals("1"))
					return "1";
				else
					return "2";
		}
		else
		{
				return "0";
		}
	}

	@Override
	public String getSmbType() {
		return smbType;
	}
	
	@Override
	public String getNfsType() {
		return nfsType;
	}

	@Override
	public String getFtpType() {
		return ftpType;
	}
	
	@Override
	public void setSmbType( String type ) {
		this.smbType = type;
	}

	@Override
	public void setNfsType( String type ) {
		this.nfsType = type;
	}

	@Override
	public void setFtpType( String type ) {
		this.ftpType = type;
	}
	
	@Override
	public void setSmbReadOnly( String readOnly ) {
		this.smbReadOnly = readOnly;
	}

	@Override
	public void setSmbGuestAccess( String guestAccess) {
		this.smbGuestAccess = guestAccess;
	}
	
	@Override
	public void setNfsGuestAccess( String guestAccess) {
		this.nfsGuestAccess = guestAccess;
	}
	
	@Override
	public void setFtpGuestAccess( String guestAccess ) {
		this.ftpGuestAccess = guestAccess;
	}

	/**
	 * Returns the list itself, not a copy; sortAclList, setAccess and the update methods change it
	 * in place.
	 */
	public ArrayList<StructAcl> getAclList() {
		return aclList;
	}

	public String getAclReads( int index ) {
		return aclReads[ index ];
	}

	public String[] getAclReads( ) {
		return aclReads;
	}
	
	public void setAclReads( String[] aclReads ) {
		this.aclReads = aclReads;
	}
	
	public String getAclWrites( int index ) {
		return aclWrites[ index ];
	}

	public String[] getAclWrites( ) {
		return aclWrites;
	}

	public void setAclWrites(String[] aclWrites) {
		this.aclWrites = aclWrites;
	}

	@Override
	public String getAclType() {
		return aclType;
	}

	@Override
	public void setAclType(String aclType) {
		this.aclType = aclType;
	}

	@Override
	public String getAclName() {
		return aclName;
	}

	@Override
	public void setAclName(String aclName) {
		// Names go through Helper.xml2plain, the same conversion getShareBasic applies to names
		// read from the reply, so updateAcl compares against stored entries in the same form.
		this.aclName = Helper.xml2plain(aclName);
	}

	@Override
	public String getAclRead() {
		return aclRead;
	}

	@Override
	public void setAclRead(String aclRead) {
		this.aclRead = aclRead;
	}

	@Override
	public String getAclWrite() {
		return aclWrite;
	}

	@Override
	public void setAclWrite(String aclWrite) {
		this.aclWrite = aclWrite;
	}
	
	public void setApply ( String apply ) {
		this.apply = apply;
	}

	public String getApply() {
		return apply;
	}

	public void setSmbAdminSection( int section ) {
		this.smbAdminSection = section;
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
	
	public ArrayList<SmbAdmin> getSmbAdminList() {
		return smbAdminList;
	}

	public int getAclListSection() {
		return aclListSection;
	}
	
	public void setAclListSection( int s ) {
		aclListSection = s;
	}

	public String getPerAclListNum() {
		return perAclListNum;
	}

	public int getListStart() {
		return listStart;
	}

	public void setListStart( int num ) {
		listStart = num;
	}

	
	public int getNfsListStart( ) {
		return nfsListStart;
	}

	public void setNfsListStart( int num ) {
		this.nfsListStart = num;
	}

	
	public int getListEnd( ) {
		return listEnd;
	}

	public void setListEnd( int num ) {
		listEnd = num;
	}

	public int getNfsListEnd( ) {
		return nfsListEnd;
	}

	public void setNfsListEnd( int num ) {
		this.nfsListEnd = num;
	}
 
	public int getAclArrayListSize() {
		return aclList.size();
	}

	public String[] getReadCheckbox() {
		return readCheckbox;
	}
	
	public String getReadCheckbox(int i) {
		return readCheckbox[i];
	}
	
	public void setReadCheckbox(String[] s) {
		readCheckbox = s;
	}
	
	public String[] getWriteCheckbox() {
		return writeCheckbox;
	}
	
	public String geWriteCheckbox(int i) {
		return writeCheckbox[i];
	}
	
	public void setWriteCheckbox(String[] s) {
		writeCheckbox = s;
	}
	
	public String getOldOwner() {return oldOwner;}
	public String getOldGroup() {return oldGroup;}
	public void setOldOwner(String s) {oldOwner=s;}
	public void setOldGroup(String s) {oldGroup=s;}
	
	
	public int getSmbAdminListSize() {
		return smbAdminList.size();
	}

	public String getMatch() {
		return match;
	}
	public void setMatch(String s) {
		match=s;
	}

	public boolean isDeleteConfirm() {
		return deleteConfirm;
	}

	public void setDeleteConfirm(boolean b) {
		deleteConfirm=b;
	}

	public String getStatus() {
		return status;
	}
	
	public void setStatus(String s) {
		status=s;
	}
	
	public String getAclSmbType() {
		return aclSmbType;
	}

	public void setAclSmbType(String s) {
		aclSmbType=s;
	}

	public String getAclFtpType() {
		return aclFtpType;
	}

	public void setAclFtpType(String s) {
		aclFtpType=s;
	}

	
	/**
	 * Does nothing while isShareUnderSnapshot() is true. For each shown entry both flags are
	 * cleared, then set to "1" when its "name,type" string appears in readCheckbox or
	 * writeCheckbox. Example: row u,own with readCheckbox ["own,u"] ends with read "1" and write
	 * "0". Rows outside the range are untouched, since the page only posts checkboxes for the
	 * shown rows.
	 */
	public void setAccess()
	{	
		if(!isShareUnderSnapshot())
		{				
			for(int i=0; i<this.getAclList().size(); i++)
			{
				/* Only the entries of the shown range are updated */
				if(i >= this.getListStart() && i < this.getListEnd())
				{
					StructAcl v_acl = this.getAclList().get(i);
					
					v_acl.setAclRead("0");
					v_acl.setAclWrite("0");
					// compare string is NAME,TYPE
					if(this.getReadCheckbox() != null)
					{
						for(int j=0; j<this.getReadCheckbox().length; j++)
						{
							if(this.getReadCheckbox()[j].equals(v_acl.getAclName()+","+v_acl.getAclType()))
							{
								v_acl.setAclRead("1");
								break;
							}
						}
					}
					if(this.getWriteCheckbox() != null)
					{
						for(int j=0; j<this.getWriteCheckbox().length; j++)
						{
							if(this.getWriteCheckbox()[j].equals(v_acl.getAclName()+","+v_acl.getAclType()))
							{
								v_acl.setAclWrite("1");
								break;
							}
						}
					}
		
					this.getAclList().set(i, v_acl);
				}
		
			}
		}
	
	}
	
	public void sortAclList()
	{
		// Swaps the owner user entry into index 0, the owner group into index 1 and the group
		// "Everyone" into index 2. Requires a non-null owner and group; a swap is skipped when
		// the list is too short for its target index.
		for( int index=0; index < this.getAclList().size(); index++) 
		{
			// Example with own as owner and grp as group: for [g Everyone, u own, g grp], Everyone
			// swaps with index 2 and the index steps back. grp, now at 0, swaps with index 1 and
			// the index steps back again. own, now at 0, swaps with itself, and the remaining
			// checks find each entry in place, giving [u own, g grp, g Everyone].
			StructAcl acl = new StructAcl();
			acl = this.getAclList().get(index);
			if(this.getOwner().equals(acl.getAclName())&&acl.getAclType().equals("u")) {
				StructAcl moved = this.getAclList().get(0);
				this.getAclList().set(index,moved);
				this.getAclList().set(0,acl);
				// Stepping back re-examines the entry just moved into this index, unless it
				// already meets the same slot's rule.
				if(!(this.getOwner().equals(moved.getAclName())&&moved.getAclType().equals("u")))
					index--;
			}
			else if(this.getAclList().size() > 1 && this.getGroup().equals(acl.getAclName())&&acl.getAclType().equals("g")) {
				StructAcl moved = this.getAclList().get(1);
				this.getAclList().set(index,moved);
				this.getAclList().set(1,acl);
				if(!(this.getGroup().equals(moved.getAclName())&&moved.getAclType().equals("g")))
					index--;
			}
			else if(this.getAclList().size() > 2 && acl.getAclName().equals("Everyone")&&acl.getAclType().equals("g")) {
				StructAcl moved = this.getAclList().get(2);
				this.getAclList().set(index,moved);
				this.getAclList().set(2,acl);
				if(!("Everyone".equals(moved.getAclName())&&moved.getAclType().equals("g")))
					index--;
			}
		}
	}
	
	/* Replaces the old owner's and group's ACL entries with the new owner's and group's */
	public void updateAccessIfChangeOwner()
	{
		// Returns at once when neither owner nor group changed; owner, group and the old values
		// must be non-null. An entry that already exists for the new owner or group keeps its
		// rights. A missing one is added with read and write "1" and the owner or owner-group flag
		// set, and the list is then re-sorted so these rows lead.
		if(getOwner().equals(getOldOwner()) && getGroup().equals(getOldGroup()))
			return;
			
		boolean isOwnerExists = false;
		boolean isGroupExists = false;
		//Remove the old owners' rights
		for(int i=0; i<getAclList().size(); i++)
		{
			StructAcl oneAcl = getAclList().get(i);
			if(!getOwner().equals(getOldOwner()) && oneAcl.getAclName().equals(getOldOwner()) && oneAcl.getAclType().equals("u")) {
				// Only the first matching entry is removed, and only when the owner changed.
				getAclList().remove(i);
				Debug.d("The old owner  has been removed");
				break;
			}
		}
		for(int i=0; i<getAclList().size(); i++)
		{
			StructAcl oneAcl = getAclList().get(i);
			if(!getGroup().equals(getOldGroup()) && oneAcl.getAclName().equals(getOldGroup()) && oneAcl.getAclType().equals("g")) {
				getAclList().remove(i);
				Debug.d("The old owner group has been removed");
				break;
			}
		}
		
		//Check if ACLList has this new owners' rights.
		for(int i=0; i<getAclList().size(); i++)
		{
			StructAcl oneAcl = getAclList().get(i);
			if(oneAcl.getAclName().equals(getOwner()) && oneAcl.getAclType().equals("u")) {
				isOwnerExists = true;
			}
			if(oneAcl.getAclName().equals(getGroup()) && oneAcl.getAclType().equals("g")) {
				isGroupExists = true;
			}
		}
		
		if(!isOwnerExists)
		{
			Debug.d("Add user acl");
			StructAcl newAcl = new StructAcl();
			newAcl.setAclName(getOwner());
			newAcl.setAclOwner("1");
			newAcl.setAclType("u");
			newAcl.setAclRead("1");
			newAcl.setAclWrite("1");
				
			getAclList().add(newAcl);
		}
		if(!isGroupExists)
		{
			Debug.d("Add group acl");
			StructAcl newAcl = new StructAcl();
			newAcl.setAclName(getGroup());
			newAcl.setAclOwnerGroup("1");
			newAcl.setAclType("g");
			newAcl.setAclRead("1");
			newAcl.setAclWrite("1");
				
			getAclList().add(newAcl);
		}
		
		this.sortAclList();
	}
	
	/*This function is used to get permission of NFS for Each Host*/
	public void setNfsHosts()
	{

		// For each host in the shown range [nfsListStart, nfsListEnd), allow-root, sync and
		// insecure are cleared, and read-only too unless the form is a target. Each flag is then
		// set to "1" when the hostname appears in the matching submitted array; a host listed only
		// in the sync array ends with sync "1" and the rest "0". Hosts outside the range keep
		// their values.
		for(int i=0; i < this.getNfsPerHostList().size(); i++)
		{		
			
			if(i >= this.getNfsListStart() && i < this.getNfsListEnd())
			{
				NfsPerHost host = this.getNfsPerHostList().get(i);
				
				//A target form keeps its readonly flag
				if(!this.isTarget){
					host.setReadonly("0");
				}
				host.setAllowRoot("0");
				host.setSync("0");
				host.setInsecure("0");
				
				if(this.getNfsHostReadonly() != null)
				{								
					for(int j=0; j<this.getNfsHostReadonly().length; j++)
					{
						if(this.getNfsHostReadonly()[j].equals(host.getHostname()))
						{
							host.setReadonly("1");
							break;
						}
					}
				}
				if(this.getNfsHostAllowRoot() != null)
				{								
					for(int j=0; j<this.getNfsHostAllowRoot().length; j++)
					{
						if(this.getNfsHostAllowRoot()[j].equals(host.getHostname()))
						{
							host.setAllowRoot("1");
							break;
						}
					}
				}
				if(this.getNfsHostSync() != null)
				{								
					for(int j=0; j<this.getNfsHostSync().length; j++)
					{
						if(this.getNfsHostSync()[j].equals(host.getHostname()))
						{
							host.setSync("1");
							break;
						}
					}
				}
				
				if(this.getNfsHostInsecure() != null)
				{								
					for(int j=0; j<this.getNfsHostInsecure().length; j++)
					{
						if(this.getNfsHostInsecure()[j].equals(host.getHostname()))
						{
							host.setInsecure("1");
							break;
						}
					}
				}
				
				this.getNfsPerHostList().set(i,host);
			}

		}
	}
	
	public String nfsHostReadonlyStatus() {
		/* 4 cases: 
		   1. The first case 0, others readonly 1, or vice versa,return 2.
		   2. All readonly are 0, return NFS value 0;
		   3. All readonly are 1, return NFS value 1 ;
		   4. whether no readonly is checked or no host exists. : -1 */
		String status = "-1";
		// The guest entry is compared along with the real hosts, so hosts all "1" with a guest of
		// "0" gives "2".
		ArrayList<NfsPerHost> hosts = new ArrayList<NfsPerHost>();

		/* Store hosts. */
		hosts.addAll(this.getNfsPerHostList());

		/* if it is authorized for guest accessing, add an entry representing guest.*/
		if( this.getNfsGuestAccess() != null && this.getNfsGuestAccess().equals("1") ) {
			NfsPerHost host = new NfsPerHost();
			host.setHostname("*");
			host.setReadonly(this.getNfsGuestReadonly());
			host.setAllowRoot(this.getNfsGuestAllowRoot());
			host.setSync(this.getNfsGuestSync());
			hosts.add(host);
		}

		/* if host size is more than zero that means we can compare */
		if( hosts.size() > 0 ) {
			// The first entry's value is the reference, and the loop stops at the first differing
			// one; a single entry returns its own value.
			NfsPerHost h = hosts.get(0);
			status = h.getReadonly();
		}

		for( int i=0 ; i<hosts.size()-1; i++)
		{
			NfsPerHost h = hosts.get(i+1);
			if(!status.equals(h.getReadonly()))
			{
				status = "2";
				break;
			}
		}
		
		return status;
	}


	public ArrayList<StructAcl> getOldAclArrayList() {
		return oldAclArrayList;
	}
	public void setOldAclArrayList(ArrayList<StructAcl> arrayList) {
		oldAclArrayList = arrayList;
	}

	/**
	 * Compares aclList with the snapshot position by position, so the same entries in another
	 * order count as a change, as does any difference in size. For each field, a change between
	 * two non-null values, or between null and non-null, returns true; both null counts as equal.
	 * Example: a snapshot u,own,1,1 against u,own,1,0 returns true at the write check.
	 */
	public boolean needToChangeAcl() 
	{
		Debug.d("Size1:" + this.getOldAclArrayList().size());
		Debug.d("Size2:" + this.getAclList().size());
		
		if( this.getOldAclArrayList().size() != this.getAclList().size())
			return true;
		
		for(int i=0; i < this.getOldAclArrayList().size(); i++)
		{
			
			StructAcl oldAclEntry = this.getOldAclArrayList().get(i);
			StructAcl newAclEntry = this.getAclList().get(i);
			
			Debug.d("Name1:" + oldAclEntry.getAclName());
			Debug.d("Name2:" + newAclEntry.getAclName());
			Debug.d("Type1:" + oldAclEntry.getAclType());
			Debug.d("Type2:" + newAclEntry.getAclType());
			Debug.d("Read1:" + oldAclEntry.getAclRead());
			Debug.d("Read2:" + newAclEntry.getAclRead());
			Debug.d("Write1:" + oldAclEntry.getAclWrite());
			Debug.d("Write2:" + newAclEntry.getAclWrite());

			/*
			 * Fields may be null, so compare the values first
			 * and the null states afterwards.
			 * */
			
			if( oldAclEntry.getAclName() != null && newAclEntry.getAclName() != null
				&& !oldAclEntry.getAclName().equals(newAclEntry.getAclName()))
				return true;

			if( oldAclEntry.getAclType() != null && newAclEntry.getAclType() != null
				&& !oldAclEntry.getAclType().equals(newAclEntry.getAclType()))
				return true;

			if( oldAclEntry.getAclWrite() != null && newAclEntry.getAclWrite() != null
				&& !oldAclEntry.getAclWrite().equals(newAclEntry.getAclWrite()))
				return true;
			
			if( oldAclEntry.getAclRead() != null && newAclEntry.getAclRead() != null
				&& !oldAclEntry.getAclRead().equals(newAclEntry.getAclRead()))
				return true;

			if( (oldAclEntry.getAclName() != null && newAclEntry.getAclName() == null)
				|| (oldAclEntry.getAclName() == null && newAclEntry.getAclName() != null))
				return true;

			if( (oldAclEntry.getAclType() != null && newAclEntry.getAclType() == null)
				|| (oldAclEntry.getAclType() == null && newAclEntry.getAclType() != null))
				return true;

			if( (oldAclEntry.getAclRead() != null && newAclEntry.getAclRead() == null)
				|| (oldAclEntry.getAclRead() == null && newAclEntry.getAclRead() != null))
				return true;

			if( (oldAclEntry.getAclWrite() != null && newAclEntry.getAclWrite() == null)
				|| (oldAclEntry.getAclWrite() == null && newAclEntry.getAclWrite() != null))
				return true;
		}
		
		return false;
	}
	
	/**
	 * Gives every per-host entry the same read-only value; the guest entry is kept in separate
	 * fields and is not touched here.
	 */
	public void setNfsPerHostReadonly(String readonly)
	{
		for(int i = 0; i < this.getNfsPerHostList().size(); i ++)
		{
			NfsPerHost h = this.getNfsPerHostList().get(i);
			h.setReadonly(readonly);
			this.getNfsPerHostList().set(i,h);
		}
	}


	/**
	 * A target form always gets true. Otherwise the result is false when any of these holds: NFS
	 * guest access is "1", SMB or FTP is enabled, nfsType is non-null and not "nfs", or at least
	 * one NFS host exists. With none of them, such as NFS enabled with no hosts and no guest, it
	 * returns true.
	 */
	public boolean isCantSetReadonly()
	{
		if(	((this.getNfsGuestAccess() != null && this.getNfsGuestAccess().equals("1"))
			|| (this.getSmbType() != null && this.getSmbType().equalsIgnoreCase("SMB"))
			|| (this.getFtpType() != null && this.getFtpType().equalsIgnoreCase("FTP"))
			|| (this.getNfsType() != null && !this.getNfsType().equalsIgnoreCase("NFS")) 
			|| (this.getNfsPerHostList().size() >= 1))) 
			{
				if( this.getIsTarget() )
					return true;
				else
					return false;
			}
		else
			return true;
	}
	
	public String testUserPrivilege()
	{
		
		return null;
	}

	
	
	
	public int getNfsListSection() {
		return nfsListSection;
	}

	public void setNfsListSection(int nfsListSection) {
		this.nfsListSection = nfsListSection;
	}
		
	/**
	 * Sends the share list command with the session token and returns the number of share_info
	 * children; an error reply or an empty list gives 0.
	 */
	public int getShareListNumber(HttpServletRequest request)
	{
		HttpSession session = request.getSession(true);
		CreateXmlCmds xmc = new CreateXmlCmds();
		Document inDoc, outDoc;
		String sToken;
		Element root;
		Sock soc = new Sock();
		
		sToken = (String) session.getAttribute("loginname");
		outDoc = xmc.cmdShareList(sToken);
		inDoc = soc.sendDoc(outDoc);
		root = inDoc.getRootElement();
		if (XMLCommandUtils.isCommandOK(root))  //execute success
		{
			List shares = root.getChildren("share_info");
		    if (XMLCommandUtils.elementsNotEmpty(shares)) {
		    	return shares.size();
		    }
		    return 0;
		}
		else{//execute error
			return 0;
		}
	}

	public String getNfsInsecure() {
		return nfsInsecure;
	}

	public void setNfsInsecure(String nfsInsecure) {
		this.nfsInsecure = nfsInsecure;
	}

	
}
