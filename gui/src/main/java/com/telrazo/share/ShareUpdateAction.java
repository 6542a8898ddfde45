/*
 * Handles the share edit page as a Struts action, keeping its working state in a ShareUpdateForm
 * across requests. execute first loads the share named by the request, then copies the combined
 * guest-access and read-only choices into the per-protocol fields. It then runs the sub-action
 * named by the form's action string: owner, group, ACL or SMB admin picks, or NFS host edits. Last
 * it saves, deletes after a confirm step, lists folders over the XML socket channel, or forwards
 * to a user browser. Browser pages and this action exchange picks through session attributes such
 * as "SelectUser", which are removed once read.
 */
package com.telrazo.share;

import com.telrazo.appliance.replication.RepUtils;
import com.telrazo.browse.users.ExistItem;
import com.telrazo.utils.C;
import com.telrazo.utils.Debug;
import com.telrazo.utils.Sess;
import com.telrazo.utils.Sock;
import com.telrazo.utils.cmd.CreateXmlCmds;
import com.telrazo.utils.cmd.XMLCommandUtils;
import com.telrazo.utils.tools.Helper;
import com.telrazo.utils.valueobj.File;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;

import org.apache.commons.lang.StringUtils;
import org.apache.struts.action.Action;
import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;
import org.apache.struts.action.ActionMessage;
import org.apache.struts.action.ActionMessages;
import org.apache.struts.util.MessageResources;
import org.jdom.Document;
import org.jdom.Element;

/**
 * Each request runs execute; the two private helpers each build an XML command with CreateXmlCmds,
 * send it through a new Sock, and turn the reply's root element into a null-or-error status
 * string.
 */
public class ShareUpdateAction extends Action
{
	/**
	 * Resource bundle for the error and success texts; each lookup uses the locale from
	 * Sess.getLocale().
	 */
	protected static MessageResources messages = MessageResources.getMessageResources("com.telrazo.resources.Application");

	/**
	 * Moves the folder-list section for Prev and Next, or creates a directory for Create. It then
	 * fetches one page of "DIR" entries under sharePoint, puts them in request attribute "x_files"
	 * and puts the total on the form. It returns null when both commands succeed; otherwise it
	 * returns the parsed error text. A create error is kept when the listing that follows
	 * succeeds.
	 */
	private String actionFolder(ShareUpdateForm x_form, HttpServletRequest a_request)
	{
		HttpSession session = a_request.getSession(true);
		String sToken = (String)session.getAttribute("loginname");
		Sock soc = new Sock();
		CreateXmlCmds xmc = new CreateXmlCmds();
		Document inDoc, outDoc;
		Element root;
		
		String status = null;
        
        // folderSection must hold a number; Integer.valueOf throws NumberFormatException on null
        // or non-numeric text.
        int section = Integer.valueOf(x_form.getFolderSection()).intValue();
        
        // Prev never goes below 0 (section 2 becomes 1, 0 stays 0). Next adds one to any section
        // of 0 or more and resets a negative one to 0. Callers reach this method only with a
        // non-null action.
        if(x_form.getAction().equalsIgnoreCase("Prev")){
        	if(section>0)
        		section--;
        	else
        		section = 0;
        }else if(x_form.getAction().equalsIgnoreCase("Next")){
        	if(section>=0)
        		section++;
        	else
        		section = 0;
        }else if (x_form.getAction().equalsIgnoreCase("Create")) {
        	// On success sharePoint moves to the new directory, so the listing below shows its
        	// contents. The section goes back to 0 whether or not the create worked.
        	outDoc = xmc.cmdFileCreateDir(sToken, x_form.getShareNewPoint());
            inDoc = soc.sendDoc(outDoc);
			root = inDoc.getRootElement();
			if (!XMLCommandUtils.isCommandOK(root)) {
				status = XMLCommandUtils.parseCommandError(root);
			}else {
				Debug.d("create folder " + x_form.getSharePoint() + " status: " + status);
				x_form.setSharePoint(x_form.getShareNewPoint());
			}
			section = 0;
		}
        
        // The adjusted section is written back so the next Prev or Next starts from it.
        x_form.setFolderSection(String.valueOf(section));
        // folderNumber is the page size and must also be numeric.
        outDoc = xmc.cmdFileGetListDetails(sToken,
        								   x_form.getSharePoint(),
        								   section,
        								   Integer.valueOf(x_form.getFolderNumber()).intValue(), 
        								   null, "DIR");
        inDoc = soc.sendDoc(outDoc);
		root = inDoc.getRootElement();

		if (!XMLCommandUtils.isCommandOK(root)) {
			status = XMLCommandUtils.parseCommandError(root);
			Debug.d("Get file list details status " + status);
		}else {
			Debug.d("Get file list details status " + status);
			// Each <dir> child carries name, size, owner, group, time and perm.
			List elementsDirs;
			// On failure nothing is set as "x_files" and folderTotal keeps its old value.
			ArrayList a_file = new ArrayList();
			elementsDirs = root.getChildren("dir");
			if (XMLCommandUtils.elementsNotEmpty(elementsDirs)) {
				for (int i = 0; i < elementsDirs.size(); ++i) {
					Element element = (Element) elementsDirs.get(i);
					File file = new File();
					file.setName(element.getChildTextTrim("name"));
					// A missing or non-numeric size makes Long.valueOf throw, which ends the whole
					// request.
					file.setSize(Long.valueOf(element.getChildTextTrim("size")).longValue());
					file.setOwner(element.getChildTextTrim("owner"));
					file.setGroup(element.getChildTextTrim("group"));
					file.setTime(element.getChildTextTrim("time"));
					file.setPermission(element.getChildTextTrim("perm"));
					a_file.add(file);
				}
			}
			x_form.setFolderTotal(root.getChildTextTrim("total"));

			a_request.setAttribute("x_files", a_file);
		}
		
		return status;
	}
	
	/**
	 * Sends the delete command for the form's share name. It returns null on success and the
	 * parsed error text otherwise; execute treats null as a successful delete.
	 */
	private String actionDelete(ShareUpdateForm x_form, HttpServletRequest a_request)
	{
		HttpSession session = a_request.getSession(true);
		String sToken = (String)session.getAttribute("loginname");
		Sock soc = new Sock();
		CreateXmlCmds xmc = new CreateXmlCmds();
		Document inDoc, outDoc;
		Element root;
		
		String status = null;
        
		outDoc = xmc.cmdShareDelete(sToken, x_form.getShareName());
        inDoc = soc.sendDoc(outDoc);
		root = inDoc.getRootElement();
		if (!XMLCommandUtils.isCommandOK(root)) {
			status = XMLCommandUtils.parseCommandError(root);
		}
		return status;
	}
	
	/**
	 * Runs once per submit, in fixed stages: session check, share load, protocol flag copying, tab
	 * switch, sub-action, then save, delete, folder paging or browser forward. Each stage reads
	 * form fields set by the stage before it, so reordering them changes which values reach
	 * setShare.
	 */
	public ActionForward execute(ActionMapping a_mapping, ActionForm a_form, HttpServletRequest a_request, HttpServletResponse a_response)	
	  throws IOException, ServletException 
    {
		// Stays "next" unless a branch below picks "failure", "success" or one of the browseusers
		// forwards.
		String target = new String("next");
		Sess sess = new Sess();
		ShareUpdateForm x_form = (ShareUpdateForm) a_form;
        
		String status = null;
        String share_name = null;
        
        // With no valid session the page gets a null status and the "nosession" forward; a null
        // mapping yields null.
        if (!sess.check(a_request)) {
        	a_request.setAttribute("status", status);
        	return (a_mapping!=null)?(a_mapping.findForward("nosession")):null;
        }
        
        // The request attribute is used only when the SHARE_NAME parameter is missing. When
        // neither is present the form is not reloaded and keeps its current values.
        share_name = a_request.getParameter("SHARE_NAME");
        if(share_name==null)
        	share_name = (String)a_request.getAttribute(C.STR_REP_SHARE_NAME);
        String table = a_request.getParameter("TABLE");
                
        Debug.d("Share name:" + share_name);
        
		if (share_name != null) {
			x_form.init();
			share_name = Helper.urlEncoder(share_name);
			x_form.setShareName(Helper.unescape(share_name));
			// This status may be replaced by any later branch that sets one.
			status = x_form.getShare(a_request, x_form.getShareName());

			// A missing or empty PAGE means page 0; a non-numeric one throws
			// NumberFormatException. The page and the sort column, which defaults to "name", are
			// used in the ShareList.do forward at the end.
			String curPage = a_request.getParameter("PAGE");
			if (curPage == null || curPage.length() == 0) {
				curPage = "0";
			}
			x_form.setCurPage(Integer.parseInt(curPage));

			String sortColumn = a_request.getParameter("SORTNAME");
			if (sortColumn == null || sortColumn.length() == 0) {
				sortColumn = "name";
			}
			x_form.setSortColumn(sortColumn);
		}

		if (RepUtils.isTarget(a_request, x_form.getSharePoint()))
			x_form.setIsTarget(true);
		else
			x_form.setIsTarget(false);

		// Outer values "1" to "4" pick the sub-action that takes in a browser page's selection;
		// any other value leaves the action as submitted.
		String fromOuter = a_request.getParameter("Outer");
		if ("1".equals(fromOuter)) {
			x_form.setAction("OwnerAccess");
		} else if ("2".equals(fromOuter)) {
			x_form.setAction("AddAclOk");
		} else if ("3".equals(fromOuter)) {
			x_form.setAction("AddSmbAdminOk");
		} else if ("4".equals(fromOuter)) {
			x_form.setAction("GroupAccess");
		}
		
    	x_form.setNfsHosts();
		// clickSource names what triggered the submit. "5" or "4" copy the combined values to each
		// protocol whose type field names it. A leading "-" restores readOnly from readOnlyStatus.
		// "1", "2" and "3" copy to SMB, NFS or FTP alone. A combined value of "2" is never copied
		// to a protocol.
		if(x_form.getClickSource()!=null && x_form.getClickSource().length()>0)
		{
		   	// clickSource "5" or "4": apply to every protocol the share uses
		   	if (x_form.getClickSource().equals("5") || x_form.getClickSource().equals("4"))
		   	{
				// NFS read-only sets both the guest and per-host flags, so they always change
				// together.
				if (!"2".equals(x_form.getGuestAccess())) {
					if (x_form.getSmbType() != null
							&& (x_form.getSmbType()
									.equalsIgnoreCase("SMB")))
						x_form.setSmbGuestAccess(x_form.getGuestAccess());
					if (x_form.getNfsType() != null
							&& (x_form.getNfsType()
									.equalsIgnoreCase("NFS")))
						x_form.setNfsGuestAccess(x_form.getGuestAccess());
					if (x_form.getFtpType() != null
							&& (x_form.getFtpType()
									.equalsIgnoreCase("FTP")))
						x_form.setFtpGuestAccess(x_form.getGuestAccess());
				}
				if (!"2".equals(x_form.getReadOnly())) {
					if (x_form.getSmbType() != null
							&& (x_form.getSmbType()
									.equalsIgnoreCase("SMB")))
						x_form.setSmbReadOnly(x_form.getReadOnly());
					if (x_form.getNfsType() != null
							&& (x_form.getNfsType()
									.equalsIgnoreCase("NFS"))) {
						x_form.setNfsGuestReadonly(x_form.getReadOnly());
						x_form.setNfsPerHostReadonly(x_form.getReadOnly());
					}
					if (x_form.getFtpType() != null
							&& (x_form.getFtpType()
									.equalsIgnoreCase("FTP")))
						x_form.setFtpReadOnly(x_form.getReadOnly());
				} else
					x_form.setReadOnly(x_form.getReadOnlyStatus());
			} else if (x_form.getClickSource().startsWith("-")) {
				x_form.setReadOnly(x_form.getReadOnlyStatus());
			} else {
				if (!"2".equals(x_form.getReadOnly())) {
					if ("1".equals(x_form.getClickSource()))
						x_form.setSmbReadOnly(x_form.getReadOnly());
					if ("2".equals(x_form.getClickSource())) {
						x_form.setNfsGuestReadonly(x_form.getReadOnly());
						x_form.setNfsPerHostReadonly(x_form.getReadOnly());
					}
					if ("3".equals(x_form.getClickSource()))
						x_form.setFtpReadOnly(x_form.getReadOnly());
				}
				if (!"2".equals(x_form.getGuestAccess())) {
					if ("1".equals(x_form.getClickSource()))
						x_form.setSmbGuestAccess(x_form.getGuestAccess());
					if ("2".equals(x_form.getClickSource()))
						x_form.setNfsGuestAccess(x_form.getGuestAccess());
					if ("3".equals(x_form.getClickSource()))
						x_form.setFtpGuestAccess(x_form.getGuestAccess());
				}
			}
			// Cleared so a later submit without a new click does not copy the values again.
			x_form.setClickSource(null);
		}

		// Runs after the copying above, so the combined guest field always ends the stage equal to
		// its status value.
		x_form.setGuestAccess(x_form.getGuestAccessStatus());
		
		// A non-empty table means a tab switch. Leaving the Protocols tab copies the combined
		// values to all three protocols, whatever their types. Entering it from another tab
		// restores the combined fields from their status values. The table then becomes the action
		// and is cleared, so the switch happens once.
		if (x_form.getTable() != null && !x_form.getTable().equals("")) {
			if (x_form.getAction()!=null && x_form.getAction().equalsIgnoreCase("Protocols")) {
				// getGuestAccessStatus and getReadOnlyStatus must not be null here, or equals
				// throws.
				if (!x_form.getGuestAccessStatus().equals("2")
						&& !x_form.getGuestAccess().equals("2")) {
					x_form.setSmbGuestAccess(x_form.getGuestAccess());
					x_form.setNfsGuestAccess(x_form.getGuestAccess());
					x_form.setFtpGuestAccess(x_form.getGuestAccess());
				}
				if (!x_form.getReadOnlyStatus().equals("2")
						&& !x_form.getReadOnly().equals("2")) {
					x_form.setSmbReadOnly(x_form.getReadOnly());
					x_form.setNfsGuestReadonly(x_form.getReadOnly());
					x_form.setNfsPerHostReadonly(x_form.getReadOnly());
					x_form.setFtpReadOnly(x_form.getReadOnly());
				}
			}
			if (x_form.getAction()!=null && !x_form.getAction().equalsIgnoreCase("Protocols")
					&& x_form.getTable().equals("Protocols")) {
				x_form.setGuestAccess(x_form.getGuestAccessStatus());
				x_form.setReadOnly(x_form.getReadOnlyStatus());
			}
			x_form.setAction(x_form.getTable());
			x_form.setTable("");
		}
	   // Is this process initialization?
	   //
	   if (x_form.getAction() == null) {
		  x_form.setAction("Protocols");
		}
       else if (x_form.getAction().equalsIgnoreCase("OwnerAccess"))
		{			
			// The pick is removed as soon as it is read, so an old pick is not applied on a later
			// request. A blank pick keeps the current owner, but updateAccessIfChangeOwner still
			// runs.
			String newUser = (String) a_request.getSession().getAttribute("SelectUser");	
			a_request.getSession().removeAttribute("SelectUser");	
			if (StringUtils.isNotBlank(newUser)) {
				x_form.setOwner(newUser);
			}	
			
			x_form.updateAccessIfChangeOwner();
		} else if (x_form.getAction().equalsIgnoreCase("GroupAccess"))
		{
			// Group picks come back through the same "SelectUser" key as owner picks.
			String newGroup = (String) a_request.getSession().getAttribute("SelectUser");	
			a_request.getSession().removeAttribute("SelectUser");	
			if (StringUtils.isNotBlank(newGroup)) {
				x_form.setGroup(newGroup);
			}
			x_form.updateAccessIfChangeOwner();			
		} else if (x_form.getAction().equalsIgnoreCase("DeleteAcl")) {
			String detail = x_form.getAclType() + "," + x_form.getAclName();		
			x_form.deleteAcl();
		} else if (x_form.getAction().equalsIgnoreCase ("Acl") || x_form.getAction().equalsIgnoreCase ("AddAclOk")) {

			// "SelectUser" and its type and tag attributes are removed only when a user was
			// picked. A new entry starts with read and write both "1". If testUserPrivilege
			// returns text, that text goes into the error message and the page goes back to the
			// ACL search; if it returns null, the ACL is updated and the Access tab is shown.
			String newUser = (String) a_request.getSession().getAttribute("SelectUser");	

			if (StringUtils.isNotBlank(newUser)) {
				// means has return from browser user page
				String newUserType = (String) a_request.getSession().getAttribute("SelectUserType");
				String newUserFtpTag = (String) a_request.getSession().getAttribute("SelectUserFtpTag");
				String newUserSmbTag = (String) a_request.getSession().getAttribute("SelectUserSmbTag");
				a_request.getSession().removeAttribute("SelectUser");	
				a_request.getSession().removeAttribute("SelectUserType");	
				a_request.getSession().removeAttribute("SelectUserFtpTag");	
				a_request.getSession().removeAttribute("SelectUserSmbTag");
				
				
				x_form.setAclName(newUser);
				x_form.setAclType(newUserType);
				x_form.setAclRead("1");
				x_form.setAclWrite("1");
				x_form.setAclFtpType(newUserFtpTag);
				x_form.setAclSmbType(newUserSmbTag);
			}
			
			
			String result = x_form.testUserPrivilege();	
			if (result != null){
				ActionMessages errors = new ActionMessages();
				errors.add(ActionMessages.GLOBAL_MESSAGE, new ActionMessage("ERR_SHARE_USER_NOT_HAS_PRIVILEGE",result , ""));
				saveMessages(a_request, errors);
				
				x_form.setAction("AddAclSearch");
			}else{
			
				x_form.updateAcl();
				x_form.setAction("Access");
			}
		}else if (x_form.getAction().equalsIgnoreCase("DeleteSmbAdmin")) {	
			x_form.deleteSmbAdmin();
		} else if (x_form.getAction().equalsIgnoreCase("AddSmbAdminOk")) {	

			// insertSmbAdmin runs even when the pick is blank, and then uses whatever smbAdmin the
			// form already holds.
			String newAdmin = (String) a_request.getSession().getAttribute("SelectUser");	
			a_request.getSession().removeAttribute("SelectUser");	
			if (StringUtils.isNotBlank(newAdmin)) {
				x_form.setSmbAdmin(newAdmin);
			}
			x_form.insertSmbAdmin();
		}else if(x_form.getAction().equalsIgnoreCase("addNfsHostOk")){
			Debug.d("To add new nfs host");
			// Rejects a null or empty host, a bare "*", and any name with a double quote, single
			// quote or backslash. The add form is shown again through "failure".
			if(x_form.getNfsHostname()==null || x_form.getNfsHostname().length()==0 || x_form.getNfsHostname().equals("*") ||
				x_form.getNfsHostname().contains("\"") || x_form.getNfsHostname().contains("'") || x_form.getNfsHostname().contains("\\")){
				
				status = messages.getMessage(Sess.getLocale(), "ERR_SHARE_ENTRY_HOST_INVALID");
				x_form.setAction("addNfsHost");
				target = new String("failure");
			}else{
				boolean alreadyExist = false;
				// Names are compared with equals, so "Host1" and "host1" both pass.
				for(int i=0; i<x_form.getNfsPerHostList().size(); i++){
					NfsPerHost host = x_form.getNfsPerHostList().get(i);
					if(host.getHostname().equals(x_form.getNfsHostname())){
						alreadyExist = true;
						break;
					}
				}
				if(alreadyExist){
					status = messages.getMessage(Sess.getLocale(), "ERR_SHARE_HOSTNAME_DUPLICATE");
					x_form.setAction("addNfsHost");
					target = new String("failure");
				}else{
					NfsPerHost newHost = new NfsPerHost();
					newHost.setHostname(x_form.getNfsHostname());
					// Read-only counts as set for "on" or "1"; the other flags need "on". Anything
					// else, null included, is stored as "0".
					if(x_form.getNfsReadOnly()!=null && (x_form.getNfsReadOnly().equalsIgnoreCase("on") || x_form.getNfsReadOnly().equalsIgnoreCase("1")))
						newHost.setReadonly("1");
					else
						newHost.setReadonly("0");
					if(x_form.getNfsAllowRoot()!=null && x_form.getNfsAllowRoot().equalsIgnoreCase("on"))
						newHost.setAllowRoot("1");
					else
						newHost.setAllowRoot("0");
					if(x_form.getNfsSyncMode()!=null && x_form.getNfsSyncMode().equalsIgnoreCase("on"))
						newHost.setSync("1");
					else
						newHost.setSync("0");
					if(x_form.getNfsInsecure()!=null && x_form.getNfsInsecure().equalsIgnoreCase("on"))
						newHost.setInsecure("1");
					else
						newHost.setInsecure("0");
					
					// The new host is added to the form's own list; nothing goes to the server
					// until Apply "1" calls setShare.
					x_form.getNfsPerHostList().add(newHost);
					x_form.setAction("NFS");
				}
			}
		}else if(x_form.getAction().equalsIgnoreCase("changeNfsHost")){
			Debug.d("Change nfs host:"+x_form.getNfsHostname());
			// nfsHostDetails keeps the name the host had before editing, so changeNfsHostOk and
			// removeNfsHostOk can find the entry even after a rename. The matching entry's "1"/"0"
			// flags become "on"/"off" checkbox values; with no match the checkbox fields keep
			// their values.
			x_form.setNfsHostDetails(x_form.getNfsHostname());
			
			for(int i=0; i<x_form.getNfsPerHostList().size(); i++){
				NfsPerHost host = x_form.getNfsPerHostList().get(i);
				if(host.getHostname().equals(x_form.getNfsHostname())){
					if(host.getReadonly().equals("1"))
						x_form.setNfsReadOnly("on");
					else
						x_form.setNfsReadOnly("off");
					if(host.getAllowRoot().equals("1"))
						x_form.setNfsAllowRoot("on");
					else
						x_form.setNfsAllowRoot("off");
					if(host.getSync().equals("1"))
						x_form.setNfsSyncMode("on");
					else
						x_form.setNfsSyncMode("off");
					if(host.getInsecure().equals("1"))
						x_form.setNfsInsecure("on");
					else
						x_form.setNfsInsecure("off");
					break;
				}
			}
		}else if(x_form.getAction().equalsIgnoreCase("changeNfsHostOk")){
			if(x_form.getNfsHostname()==null || x_form.getNfsHostname().length()==0 || x_form.getNfsHostname().equals("*") ||
					x_form.getNfsHostname().contains("\"") || x_form.getNfsHostname().contains("'") || x_form.getNfsHostname().contains("\\")){
					status = messages.getMessage(Sess.getLocale(), "ERR_SHARE_ENTRY_HOST_INVALID");
					x_form.setAction("changeNfsHost");
					target = new String("failure");
				}else{
					// hostIndex starts at 0, so when no entry has the original name, entry 0 is
					// the one replaced.
					int hostIndex = 0;
					int newHostIndex = -1;
					for(int i=0; i<x_form.getNfsPerHostList().size(); i++){
						NfsPerHost host = x_form.getNfsPerHostList().get(i);
						if(host.getHostname().equals(x_form.getNfsHostDetails())){
							hostIndex = i;
						}
						if(host.getHostname().equals(x_form.getNfsHostname())){
							newHostIndex = i;
						}
					}
					// A duplicate means the new name belongs to a different entry. With hosts [a,
					// b] and original a, renaming to b gives indexes 1 and 0 and is refused.
					// Keeping the name a gives equal indexes and replaces the entry.
					if(newHostIndex!=-1 && hostIndex!=newHostIndex){
						status = messages.getMessage(Sess.getLocale(), "ERR_SHARE_HOSTNAME_DUPLICATE");
						x_form.setAction("changeNfsHost");
						target = new String("failure");
					}else{
						NfsPerHost newHost = new NfsPerHost();
						newHost.setHostname(x_form.getNfsHostname());
						if(x_form.getNfsReadOnly()!=null && x_form.getNfsReadOnly().equalsIgnoreCase("on"))
							newHost.setReadonly("1");
						else
							newHost.setReadonly("0");
						if(x_form.getNfsAllowRoot()!=null && x_form.getNfsAllowRoot().equalsIgnoreCase("on"))
							newHost.setAllowRoot("1");
						else
							newHost.setAllowRoot("0");
						if(x_form.getNfsSyncMode()!=null && x_form.getNfsSyncMode().equalsIgnoreCase("on"))
							newHost.setSync("1");
						else
							newHost.setSync("0");
						if(x_form.getNfsInsecure()!=null && x_form.getNfsInsecure().equalsIgnoreCase("on"))
							newHost.setInsecure("1");
						else
							newHost.setInsecure("0");
						x_form.getNfsPerHostList().set(hostIndex, newHost);
						x_form.setAction("NFS");
					}
				}
		} else if (x_form.getAction().equalsIgnoreCase("removeNfsHostOk")) {
			// Removes the first entry with the original name; the break stops the loop right after
			// the list shifts.
			for (int i = 0; i < x_form.getNfsPerHostList().size(); i++) {
				NfsPerHost host = x_form.getNfsPerHostList().get(i);
				if (host.getHostname().equals(x_form.getNfsHostDetails())) {
					x_form.getNfsPerHostList().remove(i);
					break;
				}
			}
			x_form.setAction("NFS");
		} else if (x_form.getAction().equalsIgnoreCase("addNfsHost")) {
			// Clears the fields so the add form opens empty with sync off.
			x_form.setNfsHostname("");
			x_form.setNfsSyncMode("off");
		}
			
		// Runs after every sub-action, so the access and ACL data the page shows reflect that
		// sub-action's changes.
		x_form.setAccess();
		x_form.resetAcls();
        
        // The delete confirmation is kept only while apply stays "2"; any other submit cancels it.
        if(x_form.getApply()==null || !x_form.getApply().equalsIgnoreCase("2"))
        	x_form.setDeleteConfirm(false);
		
        // Cleared so that getStatus after setShare reports only this save.
        x_form.setStatus(null);
		if (x_form.getApply() != null && x_form.getApply().equals("1")) {
			// A save needs at least one protocol enabled, and all three type fields must be
			// non-null here. After a successful setShare the share is read back from the server. A
			// status that is still empty at the end becomes the update-success text.
			if (!x_form.getSmbType().equalsIgnoreCase("SMB")
					&& !x_form.getNfsType().equalsIgnoreCase("NFS")
					&& !x_form.getFtpType().equalsIgnoreCase("FTP")) {
				status = messages.getMessage(Sess.getLocale(), "ERR_SHARE_PROTOCOL_NOT_DEFINED");
				Debug.d("Status: " + status);
				x_form.setApply(null);
			} else {
				boolean successed = x_form.setShare(a_request);
				status = x_form.getStatus();
				if (successed) {
					status = Sess.getMessage("ERR_SHARE_SMB_UPDATE_SUCCESS");

					x_form.getShare(a_request, x_form.getShareName());
				}
				if (status == null || status.length() < 1) {
					status = messages.getMessage(Sess.getLocale(),
							"ERR_SHARE_UPDATE_SUCCESS");
				}
				x_form.setApply(null);
			}
		} else if (x_form.getApply() != null && x_form.getApply().equals("2")) {
			
        	// Deleting takes two submits: the first sets the flag and shows a warning, and the
        	// second deletes.
        	if(!x_form.isDeleteConfirm()){
        		x_form.setDeleteConfirm(true);
        		status = messages.getMessage(Sess.getLocale(), "ERR_SHARE_DELETE_WARNING");
        	}else{
        		status = actionDelete(x_form, a_request);
        		// A successful delete goes to the share list. A failed one shows its error on the
        		// Protocols tab.
        		if (status == null) {
        			status = messages.getMessage(Sess.getLocale(), "ERR_SHARE_DELETE_SUCCESS");
        			target = new String("success");
        		} else
        		{
        			x_form.setAction("Protocols");
        		}
        		x_form.setDeleteConfirm(false);
        		
        		//shrink cur page number for possible delete records
        		int shareNumber = x_form.getShareListNumber(a_request);
        		// Example with 10 shares per page: 23 remaining shares give pageNumber 3 and
        		// newPage 2, so a current page of 3 drops to 2. The page is only lowered, never
        		// raised, and never goes below 0.
        		int pageNumber = (shareNumber + 9) / 10;
        		int newPage = ((pageNumber-1)>0)?pageNumber-1:0;
        		if(newPage<x_form.getCurPage())
        			x_form.setCurPage(newPage);
        	}
        	// Cleared in both steps so a page refresh does not repeat the save or delete.
        	x_form.setApply(null);
        } else if (x_form.getAction().equalsIgnoreCase("Back")) {
			   target = new String("success");
        }else if(x_form.getAction().equalsIgnoreCase("Browse") || x_form.getAction().equalsIgnoreCase("Prev") || x_form.getAction().equalsIgnoreCase("Next") || x_form.getAction().equalsIgnoreCase("Create")){
			//When click on button previous, next.
        	//
			status = actionFolder(x_form, a_request);

			target = new String("next");
		}
		else if (!x_form.getAction().equalsIgnoreCase("OwnerBrowse") && !x_form.getAction().equalsIgnoreCase("GroupBrowse")
					&& ! x_form.getAction().equalsIgnoreCase("OwnerPrev") && !x_form.getAction().equalsIgnoreCase("OwnerNext")
					&& !x_form.getAction().startsWith("OwnerThePage")
					&& !x_form.getAction().equalsIgnoreCase("OwnerBrowseSearch")
					&& !x_form.getAction().equalsIgnoreCase("OwnerBrowseReset")) {
			// ACL browser steps. Opening and Reset clear the search match, and Search and Reset go
			// back to section 0. The current ACL names and types are put in session attribute
			// "exist_list" for the browser page.
			if(x_form.getAction().equalsIgnoreCase("AddAcl") || x_form.getAction().equalsIgnoreCase("AddAclPrev") || x_form.getAction().equalsIgnoreCase("AddAclNext")
					|| x_form.getAction().startsWith("AddAclThePage")
					|| x_form.getAction().equalsIgnoreCase("AddAclSearch")
					|| x_form.getAction().equalsIgnoreCase("AddAclReset")){
				if(x_form.getAction().equalsIgnoreCase("AddAcl") || x_form.getAction().equalsIgnoreCase("AddAclReset")	)			
					x_form.setMatch("");		
				if(x_form.getAction().equalsIgnoreCase("AddAclSearch")	|| x_form.getAction().equalsIgnoreCase("AddAclReset"))			
					x_form.setOwnerSection("0");		
			
				ArrayList l = new ArrayList();
				for(int i = 0 ; i < x_form.getAclList().size(); i++)
				{
					ExistItem it = new ExistItem(x_form.getAclList().get(i).getAclName(),x_form.getAclList().get(i).getAclType());
					l.add(it);
				}
				a_request.getSession().setAttribute("exist_list", l);
			
				target = "browseusers2";
								
			}
			else if(x_form.getAction().equalsIgnoreCase("AddSmbAdmin") || x_form.getAction().equalsIgnoreCase("AddSmbAdminPrev") || x_form.getAction().equalsIgnoreCase("AddSmbAdminNext")
					|| x_form.getAction().startsWith("AddSmbAdminThePage")
					|| x_form.getAction().equalsIgnoreCase("AddSmbAdminSearch")
					|| x_form.getAction().equalsIgnoreCase("AddSmbAdminReset")){

					if(x_form.getAction().equalsIgnoreCase("AddSmbAdmin") || x_form.getAction().equalsIgnoreCase("AddSmbAdminReset")	)			
						x_form.setMatch("");		
					if(x_form.getAction().equalsIgnoreCase("AddSmbAdminSearch")	|| x_form.getAction().equalsIgnoreCase("AddSmbAdminReset"))			
						x_form.setOwnerSection("0");		
			
			
					ArrayList l = new ArrayList();
					for(int i = 0 ; i < x_form.getSmbAdminList().size(); i++)
					{
						// SMB admins are all listed with type "u".
						ExistItem it = new ExistItem(x_form.getSmbAdminList().get(i).getAdmin(),"u");
						l.add(it);
					}
					a_request.getSession().setAttribute("exist_list", l);
				
					target = "browseusers3";
								
				}
			else
				target = new String("next");
		}
		else {
			// The current owner and group are saved into the old fields when a browser opens.
			// OwnerPrev, OwnerNext, OwnerThePage, OwnerBrowseSearch and OwnerBrowseReset keep the
			// target already chosen above.
			if(x_form.getAction().equalsIgnoreCase("OwnerBrowse") || x_form.getAction().equalsIgnoreCase("GroupBrowse")){
				x_form.setOldOwner(x_form.getOwner());
				x_form.setOldGroup(x_form.getGroup());
			}
			if(x_form.getAction().equalsIgnoreCase("OwnerBrowseSearch")				
					|| x_form.getAction().equalsIgnoreCase("OwnerBrowseReset"))
				x_form.setOwnerSection("0");		
			if(x_form.getAction().equalsIgnoreCase("OwnerBrowse")				
					|| x_form.getAction().equalsIgnoreCase("OwnerBrowseReset"))
				x_form.setMatch("");		
			if(x_form.getAction().equalsIgnoreCase("OwnerBrowse")){
				ArrayList l = new ArrayList();
				ExistItem it = new ExistItem(x_form.getOwner(),"u");
				l.add(it);
				a_request.getSession().setAttribute("exist_list", l);		
				target = "browseusers1";
			}
			if(x_form.getAction().equalsIgnoreCase("GroupBrowse")){
				ArrayList l = new ArrayList();
				ExistItem it = new ExistItem(x_form.getGroup(),"g");
				l.add(it);
				a_request.getSession().setAttribute("exist_list", l);		
				target = "browseusers4";
			}
		}

		// Every path that gets here passes its status to the page, even a null one.
		a_request.setAttribute("status", status);
    	// If success, refresh home.
    	if (target.equals("success"))
        	return (new ActionForward ("/ShareList.do?page=" + x_form.getCurPage() + "&SORT=" + x_form.getSortColumn()));	 
		// A null mapping yields null instead of a forward.
		return (a_mapping!=null)?(a_mapping.findForward(target)):null;
	}
}
