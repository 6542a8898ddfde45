/*
 * Handles the ACL page of one file or folder. execute reads the request parameters and attributes
 * (BACKFROM, SEEFILE, STEP, POINT, ACT, Outer, TABLE) and the ACLsForm's selected button,
 * submitAction and action, runs the first branch that matches, then maps the form's table name to
 * a forward. Edits change the form's permission list in place, and the owner and group changers
 * expect the owner entry at index 0 and the group entry at index 1. Adding an owner, group or
 * entry goes out to a user browse page with the current names in the session attribute exist_list.
 * It comes back through the Outer parameter, which reads the pick from the session attribute
 * SelectUser. Saving a folder takes two save clicks: the first builds a confirmation list and sets
 * saveConfirm, and the second (or the first, for a file) sends SET_ACL through ACLSet and reads
 * the ACL back.
 */
package com.telrazo.ACLs;

import com.telrazo.browse.users.ExistItem;
import com.telrazo.utils.Debug;
import com.telrazo.utils.Sess;
import com.telrazo.utils.Sock;
import com.telrazo.utils.cmd.CreateXmlCmds;
import com.telrazo.utils.cmd.XMLCommandUtils;
import com.telrazo.utils.tools.Helper;

import java.io.IOException;
import java.util.ArrayList;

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
 * SCENT ACLs operation: including GET_ACL and SET_ACL.
 *
 */

public class ACLsAction extends Action{
	/**
	 * Set to "0" on every STEP=Start request.
	 */
	private String sectionRecList;
	/**
	 * The set_ACL command function
	 */
private String ACLSet(ACLsForm x_form, HttpServletRequest request,
			String location, String owner, String group, String inherit,
			String reset, String filterRead, String filterWrite,
			String filterInheritable, String dosAttrReadonly,
			String dosAttrArchive, String dosAttrHide, String dosAttrSystem,
			String creatorOwnerRead, String creatorOwnerWrite,
			String creatorGroupRead, String creatorGroupWrite,
			String changeAcl, ArrayList<Permission> permission)
	{
		// getSession(true) creates a session if there is none, so the login name used as the
		// command token may be null.
		HttpSession session = request.getSession(true);
		String sToken = (String)session.getAttribute("loginname");
	    Sock soc = new Sock();
	    CreateXmlCmds xmc = new CreateXmlCmds();
	    String status = null;

	    // The creator-default arguments arrive null when their default is not enabled or the
	    // target is a file; processClickSave decides this.
	    Document outDoc = xmc.cmdACLSet(sToken, location, owner, group,
	    								inherit, reset, filterRead,
	    								filterWrite, filterInheritable, 
										dosAttrReadonly, dosAttrArchive,
										dosAttrHide, dosAttrSystem,
										creatorOwnerRead, creatorOwnerWrite,
										creatorGroupRead, creatorGroupWrite,
										changeAcl, permission);
	    // Blocks for the reply to the XML command; a null document means no reply was read.
	    Document inDoc = soc.sendDoc(outDoc);
	    // Returns null on success. Otherwise it returns the parsed error text from the reply,
	    // or a notice when no reply document arrives.
	    if (inDoc==null) return Sess.getMessage("com.telrazo.appliance.SSMrecovery.SysMan.noresponse");
		Element root = inDoc.getRootElement();
		// A reply that reports success leaves status null, which processClickSave takes as the
		// signal to reload the ACL.
		if(!XMLCommandUtils.isCommandOK(root)){
			status = XMLCommandUtils.parseCommandError(root);
		}
		return status;
	}
		
	/**
	 * The only one function, including the READ_ACL and SET_ACL.
	 */
	public ActionForward execute(
			ActionMapping mapping, ActionForm form,
			HttpServletRequest request, HttpServletResponse response
		)  throws IOException, ServletException{
		Sess sess = new Sess();
		ACLsForm x_form = (ACLsForm)form;
		// Default forward; the branches below and the table mapping at the end may replace it.
		String target = new String("success");
		String status = null;
		String table = request.getParameter("TABLE");
		String step = request.getParameter("STEP");
		String loc = request.getParameter("POINT");
		MessageResources messages = MessageResources.getMessageResources("com.telrazo.resources.Application");
		// Returning from the detail view jumps straight to General, before any form update,
		// session check or status attribute.
		Object backfrom = request.getAttribute("BACKFROM");
		if(backfrom!=null && backfrom.toString().equals("detail")){
			x_form.setTable("General");
			return mapping.findForward("General");
		}
		Object seefile =request.getAttribute("SEEFILE");
		// SEEFILE carries a path. The form is reset to that location, its detail list is loaded,
		// both permission lists are emptied and the ACL is read fresh. Unless CLICKACCESS is "1"
		// the request ends on General here; otherwise it continues on the Access table and ends at
		// the early return below.
		if ((seefile!=null)){
			String filelocation=(String)seefile;
			x_form.setDlShowType("ALL");
			x_form.seeFileDetail(filelocation, request);
			x_form.updateDetailMigListInfo();
			x_form.resetAll();
			x_form.getPermission().clear();
			x_form.getOldPermission().clear();
			x_form.setLocation(filelocation);
			x_form.setNewLocation(filelocation);

			status = x_form.getACL(request, x_form.getLocation());
			x_form.setAction("");
			x_form.setSubmitAction("");
			x_form.setStep("");
			if(!"1".equals(request.getAttribute("CLICKACCESS"))) {
				x_form.setTable("General");
				return mapping.findForward("General");
			}
			x_form.setTable("Access");
		}
		
		// A pending save confirmation is dropped whenever any button other than save arrives, so
		// the two save clicks must come back to back.
		if(!x_form.getSelectedButton().equalsIgnoreCase("save")){
			x_form.setSaveConfirm(false);
		}
		String s_click = request.getParameter("ACT");
		// ACT names a search to start; action is cleared so no action branch below competes with
		// it.
		if("AddUser".equals(s_click)){
			x_form.setSubmitAction("ownerSearch");
			x_form.setAction("");
		} else if("AddGroup".equals(s_click)){
			x_form.setSubmitAction("groupSearch");
			x_form.setAction("");
		} else if("AddPermission".equals(s_click)){
			x_form.setSubmitAction("addAclSearch");
			x_form.setAction("");
		}
		// Start with POINT sets submitAction "goto", which keeps the OK branch below from running
		// on this request; without POINT the form starts at the root directory.
		if (step != null && step.equalsIgnoreCase("Start")){
			x_form.setStep("Start");
			x_form.setTable("");
			
			Debug.d("Share Point="+loc);
			if(loc != null){
				x_form.setSubmitAction("goto");
				x_form.setNewLocation(Helper.unescape(Helper.urlEncoder(loc)));
			} else {
				x_form.setCurrentDirectory("/");
			}
			Debug.d("Initialization");
			sectionRecList="0";
		}
			
		String fromOuter = request.getParameter("Outer");
		// Outer marks a return from a browse page: 1, 2 and 3 route to processChangeOwner,
		// processGroup and processAddAcl through the action branches below.
		if ("1".equals(fromOuter)){
			x_form.setAction("changeOwner");
			x_form.setSubmitAction("");
		}else if ("2".equals(fromOuter)){
			x_form.setAction("changeGroup");
			x_form.setSubmitAction("");
		}else if ("3".equals(fromOuter)){
			x_form.setAction("addAcl");
			x_form.setSubmitAction("");
			x_form.setMorePermission("1");
		}
		// The setPermission step applies the posted permission inputs once and then clears the
		// step so a reload does not apply them again.
		if(x_form.getStep()!=null && x_form.getStep().equalsIgnoreCase("setPermission")){
			x_form.setACLPermission();
			x_form.setStep("");
		}
		request.setAttribute("permission_list", x_form.getPermission());
		// SEEFILE with CLICKACCESS ends here with "success" on the Access table, before the
		// session check and without a status attribute.
		if((seefile != null) && "1".equals(request.getAttribute("CLICKACCESS") )){
			x_form.setTable("Access");
			return mapping.findForward(target);
		}
		// TABLE is ignored when POINT is given, so a Start request with a share point keeps the
		// cleared table.
		if (table != null &&  loc==null){
			x_form.setTable(table);
		}
		// Snapshot of the table before the branches run; the General branch tests this value, and
		// it is read again after the branches.
		String newTable = x_form.getTable();
        Debug.d("TABLE:"+x_form.getTable());
		// Branches are tried in order and only the first match runs: session, then selected
		// button, then submitAction, then action, then the General table.
		if (!sess.check(request))
			target = new String("nosession");
	    else if(x_form.getSelectedButton().equalsIgnoreCase("back")){
			x_form.setAction("");
			x_form.setSubmitAction("");
	        request.setAttribute("back","back");
			target = new String("back");
			
	    }else if(x_form.getSelectedButton().equalsIgnoreCase("save")){
			status = processClickSave(  x_form,request, messages);
			// After a real send, status holds either the error text or the success message, so the
			// forward becomes "failure", the one that shows status. The confirmation step sets
			// saveConfirm and keeps "success".
			if(!x_form.isSaveConfirm() && (status!=null))target = new String("failure");
		}
		else if (x_form.getSelectedButton().equalsIgnoreCase("remove")){
			status = processClickRemove(x_form,request, messages);
			// A non-null status here means the selected entry is protected from removal.
			if(status!=null)target = new String("failure");
		}
		else if (x_form.getSelectedButton().equalsIgnoreCase("1") && !x_form.getSubmitAction().equalsIgnoreCase("goto")){
			status = processClickOKNgoto(x_form, request);
			if(status!=null)target = new String("failure");
		}
		else if (x_form.getSelectedButton().equalsIgnoreCase("cancel")){
            Debug.d("ACLsAction: ACTION button="+x_form.getSelectedButton());
        	x_form.setAction("");
        	x_form.setSubmitAction("");
        	x_form.setTable("Access");
		}
		
		else if (x_form.getSubmitAction().equalsIgnoreCase("Browse") || x_form.getAction().equalsIgnoreCase("Browse"))
		{
			// Browse is entered when either field says Browse. When submitAction is "Back", this
			// branch leaves the form unchanged and the target stays as it was.
			if(!"Back".equals(x_form.getSubmitAction())) {
				request.setAttribute("from","ACLs");
				target = new String("Browse");
				x_form.setTable("Access");
				x_form.setAction("");
				x_form.setSubmitAction("");
				x_form.setStep("");
			}
		}
		else if (x_form.getSubmitAction().equalsIgnoreCase("Owner") ){
				// The posted permission inputs are applied only on the first entry to the owner
				// browse page, not on its paging actions (ownerPrev, ownerNext, ownerThePage...),
				// so paging does not apply them again.
				if (x_form.getSubmitAction().equalsIgnoreCase("Owner") && !x_form.getAction().equalsIgnoreCase("ownerPrev") && !x_form.getAction().equalsIgnoreCase("ownerNext") && !x_form.getAction().startsWith("ownerThePage"))
					x_form.setACLPermission();
				x_form.setTable("");
				ArrayList l = new ArrayList();
				// exist_list gives the browse page the current owner as a user entry ("u").
				ExistItem it= new ExistItem(x_form.getOwner(),"u");
				l.add(it);
				request.getSession().setAttribute("exist_list", l);
				target="browseusers1";
		} else if (x_form.getSubmitAction().equalsIgnoreCase("Group")){
				// Same paging rule as for Owner, with the group prefixes.
				if (x_form.getSubmitAction().equalsIgnoreCase("Group") && !x_form.getAction().equalsIgnoreCase("groupPrev") && !x_form.getAction().equalsIgnoreCase("groupNext") && !x_form.getAction().startsWith("groupThePage"))
					x_form.setACLPermission();
				x_form.setTable("");
				ArrayList l = new ArrayList();
				// The current group goes out as a group entry ("g").
				ExistItem it= new ExistItem(x_form.getGroup(),"g");
				l.add(it);
				request.getSession().setAttribute("exist_list", l);
				target="browseusers2";
		}else if (x_form.getSubmitAction().equalsIgnoreCase("Add")){
				// Same paging rule as for Owner, with the acl prefixes.
				if (x_form.getSubmitAction().equalsIgnoreCase("Add") && !x_form.getAction().equalsIgnoreCase("aclPrev") && !x_form.getAction().equalsIgnoreCase("aclNext") && !x_form.getAction().startsWith("aclThePage"))
					x_form.setACLPermission();
				x_form.setTable("");
				ArrayList l = new ArrayList();
				// Every current entry, with its name and type, is listed so the browse page can
				// see who already has an entry.
				for(int i=0;i<x_form.getPermission().size();i++){
					ExistItem it= new ExistItem(x_form.getPermission().get(i).getName(),x_form.getPermission().get(i).getType());
					l.add(it);
				}
				request.getSession().setAttribute("exist_list", l);
				target="browseusers3";
		}else if (x_form.getAction().equalsIgnoreCase("changeOwner")){
			processChangeOwner(request, x_form);
		}else if (x_form.getAction().equalsIgnoreCase("changeGroup")){
			processGroup(request, x_form);
		}else if (x_form.getAction().equalsIgnoreCase("addAcl")){
			processAddAcl(request, x_form);
		}else if(x_form.getAction().equalsIgnoreCase("changeAcl")){
			// The posted inputs are applied and the list is published again, so the page shows the
			// updated entries.
			x_form.setACLPermission();
			request.setAttribute("permission_list", x_form.getPermission());
			x_form.setTable("");
		}else if("General".equals(newTable)){
			System.out.println(x_form.getDetailAction());
			// changeShowType restarts the detail list at page 1 before switching the show type.
			if("changeShowType".equals( x_form.getDetailAction())){
				x_form.setDlCurrentPage(1);
				x_form.changeDetailShowType();
			}else if("back".equals(x_form.getDetailAction())){
				// back returns early without a status attribute: to "sResult" when the detail was
				// opened from a search result, else to "success". The come-from and detail-action
				// fields are cleared either way.
				if("RESULT".equals(x_form.getComeFrom())){
					x_form.setFileAction("");
	         		 target = new String("sResult");
	         		 x_form.setComeFrom(null);
	         		 x_form.setDetailAction(null);
	         		 return mapping.findForward(target);
				}else{
					target = new String("success");
					x_form.setFileAction("");
					x_form.setComeFrom(null);
					x_form.setDetailAction(null);
					return mapping.findForward(target);
				}
			}else if("gotopage".equals(x_form.getDetailAction())){
				// page navigation keeps the current detail list
			}else{// any other detail action reloads the file detail
					// Any other detail action, including none, reloads the detail for the current
					// file with every type shown.
					x_form.setDlShowType("ALL");
					x_form.seeFileDetail(null, request);
					x_form.updateDetailMigListInfo();
			}			
		}
		else{
			System.out.println("~~~~~~~else~~~~~~~");
		}

		// The table chosen by the branches replaces any target set above when it is Attributes,
		// Filter, Reset or General. Access or an empty table keeps the branch's target, and the
		// back button is never remapped.
		if(!x_form.getSelectedButton().equalsIgnoreCase("back")){
			newTable = x_form.getTable();
			if("Attributes".equals(newTable)){
				target = new String("Attributes");
			}else if("Filter".equals(newTable)){
				target = new String("Filter");
			}else if("Reset".equals(newTable)){
				target = new String("Reset");
			}else if("General".equals(newTable)){
				target = new String("General");
			}
		}
		System.out.println("----target----" + target);
		// The page reads status here: null, an error text, the success message, or "ACL_Confirm".
		request.setAttribute("status", status);
		return mapping.findForward(target);
	}
	
	private void processAddAcl(HttpServletRequest request, ACLsForm x_form) {
		// The picked name and type come from the session. They are removed only when a name was
		// picked, and a new entry starts with read and write on, folder enabled and subfolder off.
		String newUser = (String) request.getSession().getAttribute("SelectUser");
		if (StringUtils.isNotBlank(newUser)) {
			String newUserType = (String) request.getSession().getAttribute("SelectUserType");
			request.getSession().removeAttribute("SelectUser");
			request.getSession().removeAttribute("SelectUserType");
			
			x_form.setAclName(newUser);
			x_form.setAclType(newUserType);
			Permission newAcl = new Permission();
			newAcl.setName(x_form.getAclName());
			newAcl.setType(x_form.getAclType());
			newAcl.setAclR("1");
			newAcl.setAclW("1");
			newAcl.setFolderEnable("1");
			newAcl.setSubfolderEnable("0");
			// No duplicate check: picking a name that already has an entry appends a second one.
			x_form.getPermission().add(newAcl);
		}
		
		// Always leaves the form on the Access table with the edit fields cleared, whether or not
		// anything was picked.
		x_form.setAclName("");
		x_form.setAclType("");
		x_form.setAction("");
		x_form.setSubmitAction("");
		x_form.setTable("Access");
	}

	private void processGroup(HttpServletRequest request, ACLsForm x_form) {
		// Unlike processAddAcl, the pick is removed from the session even when it is blank.
		String newGroup = (String) request.getSession().getAttribute("SelectUser");
		request.getSession().removeAttribute("SelectUser");
		
		if (StringUtils.isNotBlank(newGroup)) {
			x_form.setAclName(newGroup);
			// Index 1 is taken as the group entry, so the list must hold at least two entries.
			Permission groupPermission = x_form.getPermission().get(1);
			groupPermission.setName(x_form.getAclName());
			x_form.setGroup(x_form.getAclName());
			
			// The search starts after the owner and group slots and removes only the first group
			// entry with the new name, so the new group is not listed twice.
			for (int i = 2; i < x_form.getPermission().size(); i ++) {
				Permission aclPermission = x_form.getPermission().get(i);
				if (aclPermission.getName().equals(x_form.getAclName()) && aclPermission.getType().equals("g")) {
					x_form.getPermission().remove(i);
					break;
				}
			}
		}
		x_form.setAction("");
		x_form.setSubmitAction("");
		x_form.setTable("Access");
	}

	private void processChangeOwner(HttpServletRequest request, ACLsForm x_form) {
		// The pick is consumed from the session even when it is blank.
		String newUser = (String) request.getSession().getAttribute("SelectUser");
		request.getSession().removeAttribute("SelectUser");
		
		if (StringUtils.isNotBlank(newUser)) {
			x_form.setAclName(newUser);
			// Index 0 is taken as the owner entry, so the list must not be empty.
			Permission ownerPermission = x_form.getPermission().get(0);
			ownerPermission.setName(x_form.getAclName());
			x_form.setOwner(x_form.getAclName());
			
			// Removes the first other user entry with the new owner's name. For example,
			// [alice(u), staff(g), bob(u)] with bob chosen becomes [bob(u), staff(g)].
			for (int i = 1; i < x_form.getPermission().size(); i ++) {
				Permission aclPermission = x_form.getPermission().get(i);
				if (aclPermission.getName().equals(x_form.getAclName()) && aclPermission.getType().equals("u")) {
					x_form.getPermission().remove(i);
					break;
				}
			}
		}
		x_form.setAction("");
		x_form.setSubmitAction("");
		x_form.setTable("Access");
	}

	private String processClickOKNgoto(ACLsForm x_form, HttpServletRequest request) {
		Debug.d("ACLsAction: ACTION button="+x_form.getSelectedButton());
		String status = null;
		// Navigation mode: OK after browsing, paging or creating opens the ACL of the new
		// location.
		if (x_form.getSubmitAction().equalsIgnoreCase("Browse") || x_form.getAction().equalsIgnoreCase("Prev") || x_form.getAction().equalsIgnoreCase("Next") || x_form.getAction().equalsIgnoreCase("Browse") || x_form.getSubmitAction().equalsIgnoreCase("Create")){
			x_form.setBackLocation(x_form.getCurrentDirectory());
			// If this read fails, the form goes back to browse mode and its status is returned.
			// Otherwise the form is reset, both permission lists are emptied, and a second read
			// fills them for the new location; the second read's status replaces the first.
			status = x_form.getACL(request, x_form.getNewLocation());
			if(status!=null){
				x_form.setAction("Browse");
	        	x_form.setSubmitAction("");
	        	x_form.setTable("");
			} else {
				x_form.resetAll();
				x_form.getPermission().clear();
				x_form.getOldPermission().clear();
				x_form.setLocation(x_form.getNewLocation());
				status = x_form.getACL(request, x_form.getLocation());
				x_form.setAction("");
				x_form.setSubmitAction("");
				x_form.setTable("Access");
	            Debug.d("TABLE:"+x_form.getTable());
	            x_form.decideGreyAll();
				if(x_form.getErrorMessages()!=null && x_form.getErrorMessages().size()>0){ 
	                // Messages the form collected while reading are shown on the page.
	                saveMessages(request,x_form.getErrorMessages());
				}
			}
		}
		else if (x_form.getAction().equalsIgnoreCase("changeAcl")){
			// Creator-owner defaults are rebuilt from the checkboxes only when the edited entry is
			// the owner user. Each flag starts at "0" and each of "read", "write" or "enable"
			// turns one on.
			if(x_form.getAclName().equals(x_form.getOwner())&&x_form.getAclType().equals("u")){
				x_form.setCreatorOwnerRead("0");
				x_form.setCreatorOwnerWrite("0");
				x_form.setOwnerDefEnable("0");
				if (x_form.getOwnerDefCheckbox() != null) {
					for (int i = 0; i < x_form.getOwnerDefCheckbox().length; i ++) {
						if (x_form.getOwnerDefCheckbox()[i].equalsIgnoreCase("read"))
							x_form.setCreatorOwnerRead("1");
						else if (x_form.getOwnerDefCheckbox()[i].equalsIgnoreCase("write"))
							 x_form.setCreatorOwnerWrite("1");
						else if (x_form.getOwnerDefCheckbox()[i].equalsIgnoreCase("enable"))
							 x_form.setOwnerDefEnable("1");
					}
				}
			}
			// The same rebuild for creator-group defaults, only when the edited entry is the
			// owning group.
			if(x_form.getAclName().equals(x_form.getGroup())&&x_form.getAclType().equals("g")){
				x_form.setCreatorGroupRead("0");
				x_form.setCreatorGroupWrite("0");
				x_form.setGroupDefEnable("0");
				if (x_form.getGroupDefCheckbox() != null) {
					for (int i = 0; i < x_form.getGroupDefCheckbox().length; i ++) {
						if (x_form.getGroupDefCheckbox()[i].equalsIgnoreCase("read"))
							x_form.setCreatorGroupRead("1");
						else if (x_form.getGroupDefCheckbox()[i].equalsIgnoreCase("write"))
							 x_form.setCreatorGroupWrite("1");
						else if (x_form.getGroupDefCheckbox()[i].equalsIgnoreCase("enable"))
							 x_form.setGroupDefEnable("1");
					}
				}
			}
			// Finds the first entry with the same name and type. If none matches, action stays
			// "changeAcl" and nothing changes.
			for (int i = 0; i < x_form.getPermission().size(); i ++) {
				Permission aclPermission = x_form.getPermission().get(i);
				if (aclPermission.getName().equals(x_form.getAclName()) &&
					aclPermission.getType().equals(x_form.getAclType())	) {
					// All six flags are cleared first, so an unchecked box ends up "0".
					aclPermission.setFolderEnable("0");
					aclPermission.setSubfolderEnable("0");
					aclPermission.setAclR("0");
					aclPermission.setAclW("0");
					aclPermission.setDefaultAclR("0");
					aclPermission.setDefaultAclW("0");
					// Owner and group are matched by name only, so any entry named like the owner
					// or group, of either type, has its folder flag forced on.
					if (aclPermission.getName().equals(x_form.getOwner()) || aclPermission.getName().equals(x_form.getGroup())){
						aclPermission.setFolderEnable("1");
					}
					if (x_form.getFolderSelectCheckbox() != null) {
						for (int j = 0; j < x_form.getFolderSelectCheckbox().length; j ++) {
							if (x_form.getFolderSelectCheckbox()[j].equalsIgnoreCase("read"))
								aclPermission.setAclR("1");
							else if (x_form.getFolderSelectCheckbox()[j].equalsIgnoreCase("write"))
								aclPermission.setAclW("1");
							else if (x_form.getFolderSelectCheckbox()[j].equalsIgnoreCase("enable"))
								aclPermission.setFolderEnable("1");
						}
					}
					if (x_form.getSubfolderSelectCheckbox() != null) {
						for (int j = 0; j < x_form.getSubfolderSelectCheckbox().length; j ++) {
							if (x_form.getSubfolderSelectCheckbox()[j].equalsIgnoreCase("read"))
								aclPermission.setDefaultAclR("1");
							else if (x_form.getSubfolderSelectCheckbox()[j].equalsIgnoreCase("write"))
								aclPermission.setDefaultAclW("1");
							else if (x_form.getSubfolderSelectCheckbox()[j].equalsIgnoreCase("enable"))
								aclPermission.setSubfolderEnable("1");
						}
					}
					// Folder access is forced on again after the checkboxes, for owner, group and
					// file targets, so unchecking "enable" cannot turn it off.
					if (aclPermission.getName().equals(x_form.getOwner()) || aclPermission.getName().equals(x_form.getGroup()) || x_form.getFileType().equalsIgnoreCase("file")) {
						aclPermission.setFolderEnable("1");
					}
					x_form.decideGrey(aclPermission);
					x_form.getPermission().set(i, aclPermission);
					x_form.setAction("");
					x_form.setSubmitAction("");
					x_form.setTable("Access");
					break;
				}
			}
		}
		// Edit mode always returns null.
		return status;
	}

	private String processClickRemove(ACLsForm x_form, HttpServletRequest request, MessageResources messages) {
		Debug.d("ACLsAction: ACTION button="+x_form.getSelectedButton());
		String status = null;
		// The owner user, the owning group and any entry named "Everyone" cannot be removed. The
		// action stays "changeAcl" so the edit panel remains open with the error.
		if((x_form.getAclName().equals(x_form.getOwner())&&x_form.getAclType().equals("u")||
		   (x_form.getAclName().equals(x_form.getGroup())&&x_form.getAclType().equals("g")) || 
		   x_form.getAclName().equals("Everyone"))){
			x_form.setAction("changeAcl");
			status = messages.getMessage(getLocale(request), "ERR_ACLS_CAN_NOT_REMOVE");
			Debug.d("Status: "+status);
		}
		else{
			// Removes the first entry matching name and type. If none matches, the list and action
			// stay as they were and status is null.
			for (int i = 0; i < x_form.getPermission().size(); i ++) {
				Permission per = x_form.getPermission().get(i);
				if(per.getName().equals(x_form.getAclName()) && per.getType().equals(x_form.getAclType())){
					x_form.getPermission().remove(i);
					x_form.setAction("");
					x_form.setTable("Access");
					break;
				}
			}
		}
		return status;
	}

	private String processClickSave(ACLsForm x_form, HttpServletRequest request, MessageResources messages) {
			// On the Access table the posted inputs are applied before anything is sent or listed.
			if(x_form.getTable().equalsIgnoreCase("Access")){
				x_form.setACLPermission();
			}
			String status = null;
			// A pending confirmation or a file target sends at once; a folder without a
			// confirmation goes to the else branch and builds the list to confirm.
			if((x_form.isSaveConfirm() || x_form.isFile())){
				
				status = null;
				x_form.setSaveConfirm(false);
			    String inherit = "0";
				String filterRead = "0";
				String filterWrite = "0";
				String filterInheritable = "0";
			    String dosAttrReadonly = "0";
			    String dosAttrArchive = "0";
			    String dosAttrHide = "0";
			    String dosAttrSystem = "0";
			    String creatorOwnerRead = "0";
				String creatorOwnerWrite = "0";
				String creatorGroupRead = "0";
				String creatorGroupWrite = "0";
				String changeAcl = "0";
			    
			    // Checkbox values of "on" become "1"; absent or other values become "0".
			    if(x_form.getInherit()!= null && x_form.getInherit().equalsIgnoreCase("on")) inherit = "1";
				if(x_form.getFilterRead()!= null && x_form.getFilterRead().equalsIgnoreCase("on")) filterRead = "1";
				if(x_form.getFilterWrite()!= null && x_form.getFilterWrite().equalsIgnoreCase("on")) filterWrite = "1";
				if(x_form.getFilterInheritable()!= null && x_form.getFilterInheritable().equalsIgnoreCase("on")) filterInheritable = "1";
			    if(x_form.getDosAttrReadonly()!= null && x_form.getDosAttrReadonly().equalsIgnoreCase("on")) dosAttrReadonly = "1";
			    if(x_form.getDosAttrArchive()!= null && x_form.getDosAttrArchive().equalsIgnoreCase("on")) dosAttrArchive = "1";
			    if(x_form.getDosAttrHide()!= null && x_form.getDosAttrHide().equalsIgnoreCase("on")) dosAttrHide = "1";
			    if(x_form.getDosAttrSystem()!= null && x_form.getDosAttrSystem().equalsIgnoreCase("on")) dosAttrSystem = "1";
			    // Creator-owner defaults are sent only when enabled, as "1"/"0"; when disabled
			    // they go out as null.
			    if(x_form.getOwnerDefEnable()  != null && x_form.getOwnerDefEnable().equals("1") ){
					if(x_form.getCreatorOwnerRead()!= null && x_form.getCreatorOwnerRead().equals("1")) creatorOwnerRead = "1";
					else creatorOwnerRead = "0";
					if(x_form.getCreatorOwnerWrite()!= null && x_form.getCreatorOwnerWrite().equals("1")) creatorOwnerWrite = "1";
					else creatorOwnerWrite = "0";
			    }
			    else{
			    	creatorOwnerRead = null;
			    	creatorOwnerWrite = null;
			    }
			    if(x_form.getGroupDefEnable()  != null && x_form.getGroupDefEnable().equals("1") ){
					if(x_form.getCreatorGroupRead()!= null && x_form.getCreatorGroupRead().equals("1")) creatorGroupRead = "1";
					else creatorGroupRead = "0";
					if(x_form.getCreatorGroupWrite()!= null && x_form.getCreatorGroupWrite().equals("1")) creatorGroupWrite = "1";
					else creatorGroupWrite = "0";
			    }
			    else{
			    	creatorGroupRead = null;
			    	creatorGroupWrite = null;
			    }
			    // changeAcl is "1" only when the form reports that the entries need changing.
			    if(x_form.needToChangePermission()) changeAcl = "1";
			    // Creator defaults are never sent for a file; this overrides the enabled cases
			    // above.
			    if(x_form.getFileType().equals("file")){
			    	creatorOwnerRead = null;
			    	creatorOwnerWrite = null;
			    	creatorGroupRead = null;
			    	creatorGroupWrite = null;
			    }
			    // The reset radio value is passed through unchanged.
			    status = ACLSet(x_form,request, x_form.getLocation(), x_form.getOwner(), 
			    				 x_form.getGroup(), inherit, x_form.getResetRadio(),
					    		filterRead, filterWrite, filterInheritable, dosAttrReadonly,
					    		dosAttrArchive, dosAttrHide, dosAttrSystem,
					    		creatorOwnerRead, creatorOwnerWrite,
					    		creatorGroupRead, creatorGroupWrite,
					    		changeAcl, x_form.getPermission());
				if(status==null) {
					// On success the ACL is read back so the form shows what the system stored;
					// the status of that read is not used and is replaced by the success message.
					x_form.getACL(request, x_form.getLocation());
					status = messages.getMessage(getLocale(request), "ERR_ACLS_SET_SUCCESS");
		            x_form.decideGreyAll();
					if(x_form.getErrorMessages()!=null && x_form.getErrorMessages().size()>0){ 
		                saveMessages(request,x_form.getErrorMessages());
						System.out.println("940");
					}
				}
			}else {
				ActionMessages errors = new ActionMessages();
				// The propagation list is built only when the reset radio is "0"; otherwise only
				// the confirmation prompt is shown.
				if("0".equals(x_form.getResetRadio())) {
					ArrayList<String> userList = new ArrayList<String>();
					ArrayList<String> groupList = new ArrayList<String>();
					for (int p=0; p < x_form.getPermission().size(); p++){	
						Permission pis = x_form.getPermission().get(p);
						// Only entries whose subfolder flag is "1" are listed. Owner and group
						// show their default flags, and other entries show their folder flags.
						if("1".equals(pis.getSubfolderEnable())){
							String rStr = "";
							String wStr = "";
							if(x_form.isOwner(pis) || x_form.isGroup(pis)){
								// The message key is the prefix plus the flag value, e.g. a flag
								// of "1" reads the key ending in READABLE1.
								rStr = messages.getMessage(getLocale(request), "ERR_ACLS_SAVE_FOLDER_READABLE"+pis.getDefaultAclR());
								wStr = messages.getMessage(getLocale(request), "ERR_ACLS_SAVE_FOLDER_WRITABLE"+pis.getDefaultAclW());								
							}else{
								rStr = messages.getMessage(getLocale(request), "ERR_ACLS_SAVE_FOLDER_READABLE"+pis.getAclR());
								wStr = messages.getMessage(getLocale(request), "ERR_ACLS_SAVE_FOLDER_WRITABLE"+pis.getAclW());
							}
							if("u".equals(pis.getType())){
								String msg = userList.size()+2+".   "+pis.getName()+":      "+rStr+" , "+wStr;
								userList.add(msg);
							}else if("g".equals(pis.getType())){
								String msg = groupList.size()+2+".   "+pis.getName()+":      "+rStr+" , "+wStr;
								groupList.add(msg);
							}
						}
					}
					if(userList.size()>0){
						errors.add(ActionMessages.GLOBAL_MESSAGE, new ActionMessage("ERR_ACLS_SAVE_FOLDER_PROPAGATE_USER"));
						// The owner-default line uses the creator-owner flags. It is shown only
						// when at least one user entry propagates.
						String rStr = messages.getMessage(getLocale(request), "ERR_ACLS_SAVE_FOLDER_READABLE"+x_form.getCreatorOwnerRead());
						String wStr = messages.getMessage(getLocale(request), "ERR_ACLS_SAVE_FOLDER_WRITABLE"+x_form.getCreatorOwnerWrite());
						String msg = "1.   "+messages.getMessage(getLocale(request), "label.acls.ownerDefault")+":      "+rStr+" , "+wStr;
						errors.add(ActionMessages.GLOBAL_MESSAGE, new ActionMessage("system.error", msg));					
						for(int i=0; i<userList.size();i++){
							errors.add(ActionMessages.GLOBAL_MESSAGE, new ActionMessage("system.error", userList.get(i)));
						}
					}
					if(groupList.size()>0){
						errors.add(ActionMessages.GLOBAL_MESSAGE, new ActionMessage("ERR_ACLS_SAVE_FOLDER_PROPAGATE_GROUP"));
						String rStr = messages.getMessage(getLocale(request), "ERR_ACLS_SAVE_FOLDER_READABLE"+x_form.getCreatorGroupRead());
						String wStr = messages.getMessage(getLocale(request), "ERR_ACLS_SAVE_FOLDER_WRITABLE"+x_form.getCreatorGroupWrite());	
						String msg = "1.   "+messages.getMessage(getLocale(request), "label.acls.groupDefault")+":      "+rStr+" , "+wStr;
						errors.add(ActionMessages.GLOBAL_MESSAGE, new ActionMessage("system.error", msg));		
						for(int i=0; i<groupList.size();i++){
							errors.add(ActionMessages.GLOBAL_MESSAGE, new ActionMessage("system.error", groupList.get(i)));
						}						
					}
					// The filter mask is listed only when it is inheritable, with each flag shown
					// as "1" for "on" and "0" otherwise.
					if("on".equals(x_form.getFilterInheritable())){
						String rStr = messages.getMessage(getLocale(request), "ERR_ACLS_SAVE_FOLDER_READABLE"+("on".equals(x_form.getFilterRead())?"1":"0"));
						String wStr = messages.getMessage(getLocale(request), "ERR_ACLS_SAVE_FOLDER_WRITABLE"+("on".equals(x_form.getFilterWrite())?"1":"0"));	
						errors.add(ActionMessages.GLOBAL_MESSAGE, new ActionMessage("ERR_ACLS_SAVE_FOLDER_PROPAGATE_MASK", rStr+" , "+wStr));
					}
				}
				saveErrors(request,errors);
				ActionMessages msg=new ActionMessages();
				msg.add(ActionMessages.GLOBAL_MESSAGE, new ActionMessage("ERR_ACLS_SAVE_CONFIRM"));
				saveMessages(request,msg);
				// The next click of save sends the command, as long as no other button comes
				// first.
				x_form.setSaveConfirm(true);
				// "ACL_Confirm" is non-null, but execute does not treat it as a failure because
				// saveConfirm is now true.
				status = "ACL_Confirm";
				
			}
		return status;
	}

}
