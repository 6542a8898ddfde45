/*
 * Drives the wizard's edit screen for a single local user or local group, choosing a forward name
 * from the form's action value. Each request first passes three gates: a brand-new session goes to
 * "gotoLogin", a failed Sess check to "nosession" and a user WizardTool rejects to "gotoWarning".
 * With no action it loads the user or group named in session attributes into the form and clears
 * those attributes. Later requests save, delete, go back or exit. Group screens need "target",
 * "a_entries" and "originMembers" set on the request again before each forward to "update".
 */
package com.telrazo.wiz.ard;

import com.telrazo.utils.Sess;

import java.io.IOException;
import java.util.Iterator;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.struts.action.Action;
import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;
import org.apache.struts.util.MessageResources;

public class WizardUserAuthUpdateAction extends Action {
	protected static MessageResources messages = MessageResources
			.getMessageResources("com.telrazo.resources.Application");
    ClassLoader classloder = getClass().getClassLoader();

	/**
	 * Casts the form to WizardUserAuthUpdateForm, so mapping this action to any other form type
	 * fails with a ClassCastException after the gates pass.
	 */
	public ActionForward execute(ActionMapping mapping, ActionForm form,
			HttpServletRequest request, HttpServletResponse response)
			throws IOException, ServletException {
		// A new session cannot hold wizard state yet, so it is sent to login before the Sess check
		// runs.
		if (request.getSession().isNew()) {
			return mapping.findForward("gotoLogin");
		} else {
			if (!new Sess().check(request)) {
				return mapping.findForward("nosession");
			}
		}
		if (!WizardTool.getInstance().isValidUser(mapping, request)) {
			return mapping.findForward("gotoWarning");
		}
		WizardUserAuthUpdateForm x_form = (WizardUserAuthUpdateForm) form;
		String action = x_form.getAction();
		// A null action marks the first arrival from a list page rather than a button press on the
		// edit screen.
		if (action == null) {
			super.getErrors(request).clear();
			// initial
			Object uobj = request.getSession().getAttribute("updateusers");
			Object gobj = request.getSession().getAttribute("updategroups");
			Object gobjID = request.getSession().getAttribute("updategroupsID");
			// With nothing selected there is nothing to edit, so the groups list is shown again.
			if (uobj == null && gobj == null) {
				// error
				return mapping.findForward("groups");
			}
			// When both attributes are present, the group is loaded and the user attribute is
			// ignored.
			if (gobj != null) {
				request.setAttribute("target", "updategroups");
				x_form.InitialLocalGroup((String) gobj, (String)gobjID, request);
				// A null group after loading means the load failed, and the form's error status is
				// shown on the groups list.
				if (x_form.getLg() == null) {
					request.setAttribute("status", x_form.getErrorStatus());
					return mapping.findForward("groups");
				}
				// The "2" fields hold the edited values and start as copies of the stored ones, so
				// saveGroup can compare them to tell a rename from no change.
				x_form.setGroupName2(x_form.getGroupName());
				x_form.setGroupID2(x_form.getGroupID());
				x_form.setMembers("");
				request.setAttribute("a_entries", x_form.getAllUsers());
				x_form.loadUserListByGroupName(x_form.getGroupName());
				request
						.setAttribute("originMembers", x_form
								.getUserListByGroupName());
			} else if (uobj != null) {
				request.setAttribute("target", "updateusers");
				x_form.InitalLocalUser((String) uobj, request);
				if (x_form.getLu() == null) {
					request.setAttribute("status", x_form.getErrorStatus());
					return mapping.findForward("users");
				}
			}
			// Resetting this flag arms the two-click delete, so the first delete click only warns.
			x_form.setUpdateUser(false);
			x_form.setConfirm("0");
			// Removing these attributes means a later visit without a new selection falls back to
			// the list instead of reloading the old target.
			request.getSession().removeAttribute("updateusers");
			request.getSession().removeAttribute("updategroups");
			return mapping.findForward("update");
		} else if ("exit0".equals(action)) {
			super.getErrors(request).clear();
			String subaction = x_form.getSubAction();
			request.setAttribute("status", Sess.getMessage("Wiz.exitwizard.onemoreclick"));
			if ("user-update".equals(subaction)) {
				return mapping.findForward("update");
			} else if ("group-update".equals(subaction)) {
				request.setAttribute("a_entries", x_form.getAllUsers());
				x_form.loadUserListByGroupName(x_form.getGroupName());
				request
						.setAttribute("originMembers", x_form
								.getUserListByGroupName());
				request.setAttribute("target", "updategroups");
				return mapping.findForward("update");
			}
		} else if ("exit".equals(action)) {
			return mapping.findForward("exitwizard");
		} else if ("saveGroup".equals(action)){
			// Errors already queued by earlier processing send the page back unchanged before any
			// field checks run.
			Iterator it = super.getErrors(request).get();
			if (it.hasNext()) {
				request.setAttribute("target", "updategroups");
				return mapping.findForward("update");
			}
			// if error
			if (x_form.getGroupName2()!=null && "".equals(x_form.getGroupName2().trim())) {
				request.setAttribute("status", Sess.getMessage("Wiz.error.user.groupnamereq"));
				request.setAttribute("target", "updategroups");
				return mapping.findForward("update");
			}
			else if (x_form.getGroupName2()!=null && x_form.getGroupName2().length() > 31) {
				request.setAttribute("status", Sess.getMessage("Wiz.error.user.groupnametoollong"));
				request.setAttribute("target", "updategroups");
				return mapping.findForward("update");
			}
			else if (x_form.getGroupID2()!=null && "".equals(x_form.getGroupID2().trim())) {
				request.setAttribute("status", Sess.getMessage("Wiz.error.user.groupidreq"));
				request.setAttribute("target", "updategroups");
				return mapping.findForward("update");
			} else if (x_form.getGroupID2()!=null && !WizardTool.getInstance().checkGroupID(x_form.getGroupID2())) {
                request.setAttribute("status", Sess.getMessage("Wiz.error.user.groupidinv"));
                request.setAttribute("target", "updategroups");
                return mapping.findForward("update");
            } 
			else if ((x_form.getGroupByName(x_form.getGroupName2()) !=null) &&(!x_form.getGroupName2().equals(x_form.getGroupName()))) {
				request.setAttribute("status", Sess.getMessage("Wiz.error.user.groupexist",new String[]{x_form.getGroupName2()}));
				request.setAttribute("target", "updategroups");
				return mapping.findForward("update");
			} else if (WizardTool.getInstance().isPreservedName(x_form.getGroupName2(), "GROUP") && !x_form.getGroupName2().equals(x_form.getGroupName())) {
				request.setAttribute("status", Sess.getMessage("Wiz.error.user.groupexist",new String[]{x_form.getGroupName2()}));
				request.setAttribute("target", "updategroups");
				return mapping.findForward("update");
			}
			else {
				// doUpdateGroup reports failure by returning a message. It may also return null
				// and still leave an error status, so both results are checked before success is
				// assumed.
				String res = x_form.doUpdateGroup(request);
				if (res != null) {
					// error
					request.setAttribute("status", res);
					request.setAttribute("target", "updategroups");
					request.setAttribute("a_entries", x_form.getAllUsers());
					x_form.loadUserListByGroupName(x_form.getGroupName());
					request.setAttribute("originMembers",x_form.getUserListByGroupName());
					return mapping.findForward("update");
				} else if (x_form.getErrorStatus()!=null){
					request.setAttribute("status", x_form.getErrorStatus());
					request.setAttribute("target", "updategroups");
					return mapping.findForward("update");
				}
				else {
					// The success message uses the new name, groupName2, because the group may
					// have been renamed.
					request.setAttribute("status", Sess.getMessage("ERR_WIZARD_UPDATEGROUP_SUCCESS", new String[]{x_form.getGroupName2()}));
					return mapping.findForward("groups");
				}
			}
			
		}
		else if ("delGroup".equals(action)){
			// Deleting takes two clicks: the first shows a warning and sets updateUser, and the
			// second performs the delete.
			if (!x_form.isUpdateUser()) {
				request.setAttribute("status", Sess.getMessage("ERR_GROUP_DELETE_WARNING2"));
				x_form.setUpdateUser(true);
				request.setAttribute("target", "updategroups");
				request.setAttribute("a_entries", x_form.getAllUsers());
				x_form.loadUserListByGroupName(x_form.getGroupName());
				request.setAttribute("originMembers",x_form.getUserListByGroupName());				
				return mapping.findForward("update");
			} else {
				// The confirm flag is set to "1" before deleteGroup is called.
				x_form.setConfirm("1");
				x_form.deleteGroup(request);
				if (x_form.getErrorStatus()!=null){
					request.setAttribute("status", x_form.getErrorStatus());
					request.setAttribute("target", "updategroups");
					request.setAttribute("a_entries", x_form.getAllUsers());
					x_form.loadUserListByGroupName(x_form.getGroupName());
					request.setAttribute("originMembers", x_form.getUserListByGroupName());
					return mapping.findForward("update");
				}
				// Clears the flag and reloads the group list so the groups page reflects the
				// deletion.
				x_form.setUpdateUser(false);
				x_form.checkAndGetGroups(request);
				return mapping.findForward("groups");
			}
		}
		else if ("backGroup".equals(action)){
			// goback To Group List page
			super.getErrors(request).clear();
			return mapping.findForward("groups");
		}
		else if ("saveUser".equals(action)){
			// if error
			if (super.getErrors(request).size() >0){
				return mapping.findForward("update");
			}
			else {
				// The password must match its confirmation only when a non-blank password is
				// entered. For example, "abc" with "abd" fails, while a blank password skips the
				// check.
				if (x_form.getUserPassword() !=null && !"".equals(x_form.getUserPassword().trim()) && !x_form.getUserPassword().equals(x_form.getCuserPassword())){
					request.setAttribute("status", Sess.getMessage("Wiz.error.user.pwdnotmatch"));
					return mapping.findForward("update");
				}
				// A change of primary group is refused here and is never passed to doUpdateUser.
				if ( x_form.isPrimaryChanged()){
					request.setAttribute("status", Sess.getMessage("ERR_PRIMARY_GROUP_CHANGE"));
					return mapping.findForward("update");
				}
				String res = x_form.doUpdateUser(request);
				if (res != null){
					request.setAttribute("status", res);
					return mapping.findForward("update");
				}
				// After a save the user is cleared and the user list is reloaded for the users
				// page.
				x_form.clearUser();
				super.getErrors(request).clear();
				x_form.checkAndGetUsers(request);
				request.setAttribute("status", Sess.getMessage("ERR_WIZARD_UPDATEUSER_SUCCESS",new String[]{x_form.getUserName()}) );				
				return mapping.findForward("users");
			} 
		}
		else if ("delUser".equals(action)){
			// if error
			if (super.getErrors(request).size() >0){
				return mapping.findForward("update");
			} else {
				// User deletion uses the same two-click confirm as groups, with the same
				// updateUser flag.
				if (!x_form.isUpdateUser()) {
					request.setAttribute("status", Sess.getMessage("ERR_USER_DELETE_WARNING"));
					x_form.setUpdateUser(true);
					return mapping.findForward("update");
				} else {
					 x_form.deleteUser(request);
					 if (x_form.getErrorStatus() !=null){
						request.setAttribute("status", x_form.getErrorStatus());
						return mapping.findForward("update");
					 }
					 super.getErrors(request).clear();
					 return mapping.findForward("users");
				}
			}
		}
		else if ("backUser".equals(action)){
			// goback To User List page
		    super.getErrors(request).clear();
			return mapping.findForward("users");
		}
		// Any action not matched above, and an "exit0" with an unknown sub-action, end here.
		return mapping.findForward("userauth");
	}

}
