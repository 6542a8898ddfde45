/*
 * Handles the user edit page: the selected button picks update, delete, back or a list-state
 * refresh, and each change goes to the server as a named XML command through
 * XMLCommandUtils.commandCaller. Helper methods return null on success or a message text on
 * failure, and execute turns that into a forward target plus a "status" request attribute. When a
 * user's admin role is gained, kept with a new password, or lost, the user is mirrored into the
 * Tomcat user database through the MBean server, tomcat-users.xml is copied to a backup, and the
 * server is asked to sync it. Two-step confirmations rely on form flags that persist between
 * submits.
 */
package com.telrazo.sys.users;

import com.telrazo.utils.C;
import com.telrazo.utils.Sess;
import com.telrazo.utils.cmd.XMLCommandUtils;
import com.telrazo.utils.tools.Val;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;

import javax.management.Attribute;
import javax.management.MBeanServer;
import javax.management.ObjectName;
import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;

import org.apache.commons.lang.StringUtils;
import org.apache.commons.modeler.Registry;
import org.apache.struts.action.Action;
import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;
import org.apache.struts.util.LabelValueBean;
import org.jdom.Element;

public class LoginUpdateAction extends Action {
	private static final String	PASSWORD			= "password";

	private static final String	ADD_USER			= "add";
	private static final String	UPDATE_USER			= "update";
	private static final String	REMOVE_USER			= "remove";
	/**
	 * Absolute path used both as the source of the backup copy and as the file name sent in the
	 * sync command.
	 */
	private static final String	TOMCAT_USERS		= "/opt/jakarta-tomcat/conf/tomcat-users.xml";
	private static final String	OBJECTNAME			= "Users:type=User,username={0},database=UserDatabase";
	private static final String	USERDATABASE		= "Users:type=UserDatabase,database=UserDatabase";

	/**
	 * The command always gets the session's login name as its first argument, with type "1" for
	 * local and "2" for LDAP users. On success, the Tomcat password is updated only when
	 * updateTomcat is set, and that call's message, if any, becomes the result. On failure, a
	 * response with need_confirm "1" sets saveConfirm on the form, if one was given, so the next
	 * submit can resend with confirm "1".
	 */
	public String doChangePassword(String username, String password, HttpServletRequest request, String userType, String confirm, boolean updateTomcat, LoginUpdateForm form) {
		HttpSession session = request.getSession(true);
		String sToken = (String) session.getAttribute("loginname");
		String type = "1";
		if ("LDAP".equals(userType)) {
			type = "2";
		}
		// The Class array must match params position by position, since commandCaller receives
		// both.
		Class[] types = new Class[] { String.class, String.class, String.class, String.class, String.class };
		Object[] params = new Object[] { sToken, username, password, type, confirm };
		Element root = XMLCommandUtils.commandCaller("cmdUserChangePassword", types, params);
		if (XMLCommandUtils.isCommandOK(root)) {
			if(updateTomcat){
				return doTomcatUserUpdate(username, UPDATE_USER, password, sToken);
			}
			return null;
		} else {
				if("1".equals(root.getChildTextTrim("need_confirm"))&&form!=null){
					form.setSaveConfirm(true);
				}
				return XMLCommandUtils.parseCommandError(root);
		}
	}
	
	/**
	 * Adds, updates or removes the user in the Tomcat user database through the MBean server,
	 * then syncs tomcat-users.xml and tomcat-users.xml.backup.
	 */
	public String doTomcatUserUpdate(String username, String changetype, String password, String sToken) {
		MBeanServer server = Registry.getRegistry().getMBeanServer();
		// Set the MBean creation signature
		if (changetype.equals(ADD_USER)) {
			String[] signature = new String[3];
			signature[0] = "java.lang.String";
			signature[1] = "java.lang.String";
			signature[2] = "java.lang.String";

			Object[] params = new Object[3];
			params[0] = username;
			params[1] = password;
			// The username is passed again as the third string argument of createUser.
			params[2] = username;
			String objectName = null;
			try {
				ObjectName dname = new ObjectName(USERDATABASE);
				// createUser returns the new user's MBean name as a string, which is needed to
				// address that user for addRole.
				objectName = (String) server.invoke(dname, "createUser", params, signature);

				String[] rolesignature = new String[2];
				rolesignature[0] = "java.lang.String";
				rolesignature[1] = "java.lang.String";
				Object[] roleparams = new Object[2];
				roleparams[0] = "webapi";
				roleparams[1] = "Role for webservice";
				// The "webapi" role is created here on every add before it is assigned to the new
				// user.
				server.invoke(dname, "createRole", roleparams, rolesignature);

				// assign role to user
				ObjectName oname = new ObjectName(objectName);
				String[] addsig = new String[1];
				addsig[0] = "java.lang.String";
				Object[] addpar = new Object[1];
				addpar[0] = "webapi";
				server.invoke(oname, "addRole", addpar, addsig);

				// save writes the database to disk, which must happen before
				// rewriteTomcatUserBackup copies the file.
				server.invoke(dname, "save", new Object[0], new String[0]);
			} catch (Exception e) {
				return Sess.getMessage("ERR_USER_CREATE_TOMCAT_USER");
			}
		}
		else if (changetype.equals(UPDATE_USER)) {
			try {
				String[] signature = new String[] { "java.lang.String" };
				Object[] params = new Object[] { username };
				ObjectName dname = new ObjectName(USERDATABASE);

				String objectName = (String) server.invoke(dname, "findUser", params, signature);
				// If findUser finds no such user, nothing is changed and no error is returned, yet
				// the backup and sync still run.
				if (objectName != null) {
					ObjectName oname = new ObjectName(objectName);
					server.setAttribute(oname, new Attribute(PASSWORD, password));

					server.invoke(dname, "save", new Object[0], new String[0]);
				}
			} catch (Exception e) {
				return Sess.getMessage("ERR_USER_UPDATE_TOMCAT_USER");
			}
		}
		else if (changetype.equals(REMOVE_USER)) {
			try {
				String[] signature = new String[1];
				signature[0] = "java.lang.String";
				Object[] params = new String[1];
				params[0] = username;
				ObjectName dname = new ObjectName(USERDATABASE);
				server.invoke(dname, "removeUser", params, signature);
				server.invoke(dname, "save", new Object[0], new String[0]);
			} catch (Exception e) {
				return Sess.getMessage("ERR_USER_REMOVE_TOMCAT_USER");
			}
		}
		rewriteTomcatUserBackup();
		syncUsersFile(sToken);
		return null;
	}
	
	/**
	 * Overwrites tomcat-users.xml.backup with a byte copy of tomcat-users.xml in 2048-byte chunks.
	 * Exceptions are printed, not thrown, so callers cannot tell whether the copy succeeded.
	 */
	public void rewriteTomcatUserBackup() {
		File sf = new File(TOMCAT_USERS);
		File tf = new File(TOMCAT_USERS + ".backup");
		DataInputStream dis = null;
		DataOutputStream dos = null;
		try {
			dis = new DataInputStream(new FileInputStream(sf));
			dos = new DataOutputStream(new FileOutputStream(tf));
			byte[] bs = new byte[2048];
			int i = 0;
			while ((i = dis.read(bs)) != -1) {
				dos.write(bs, 0, i);
			}
			dos.flush();
		} catch (Exception e) {
			// Any read or write error only prints a stack trace. Callers never see it, and the
			// backup may be left partly written.
			e.printStackTrace();
		} finally {
			try {
				dis.close();
				dos.close();
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
	}

	/**
	 * Trigger server to sync all webusers to webservice engine
	 */
	public void syncUsersFile(String sToken) {
		Class[] types = new Class[] { String.class, String.class, String.class, String.class };
		String op = "1";

		// Sends the session token, op "1", the users file path and "admin" in that order.
		Object[] params = new Object[] { sToken, op, TOMCAT_USERS, "admin" };
		XMLCommandUtils.commandCaller("cmdFileOperator", types, params);
	}
	
	/**
	 * After a user gets updated, syncs the user with tomcat-users.xml
	 */
	private String doTomcatAfterUpdate(LoginUpdateForm x_form, String sToken){
		String retStr = null;
		String username = x_form.getUsername();
		String password = x_form.getPassword();
		if (x_form.getOldRole().equals("on") && (!x_form.getRole().equals("on"))) {
			//on-->off remove
			retStr = doTomcatUserUpdate(username, REMOVE_USER, null, sToken);
		}
		else if ((!x_form.getOldRole().equals("on")) && (x_form.getRole().equals("on"))) {
			//off-->on add
			retStr = doTomcatUserUpdate(username, ADD_USER, password, sToken);
		}
		return retStr;
	}

	/**
	 * Builds a service list from the checkbox values and sends it with the groups to
	 * cmdUserUpdate. Example: full "on", ssh "on" and nfs "on" give "admin/ssh/nfs", then
	 * ["admin","ssh","nfs"]. The smb box maps to "users".
	 */
	protected String doUpdateUser(String username, String full, String view, String oper, String replication, String ndmp, String ftp, String ssh, String console, String smb,
			String nfs, String groups, String description, String primaryGroup, HttpServletRequest request) {
		HttpSession session = request.getSession(true);
		String sToken = (String) session.getAttribute("loginname");
		String[] saGroups = null, saServices = null;
		String s = "";
		s = "";
		// User "admin" always gets the "admin" service whatever the full box says. Only full, view
		// and oper compare case-insensitively; the later boxes need exactly "on".
		if ((full != null && full.equalsIgnoreCase("on")) || "admin".equals(username)) {
			if(s.length() == 0) s += "admin";
            else s += "/admin";
		}
		if ((view != null && view.equalsIgnoreCase("on"))) {
			if(s.length() == 0) s += "admin_read";
            else s += "/admin_read";
		}
		if ((oper != null && oper.equalsIgnoreCase("on"))) {
			if(s.length() == 0) s += "operator";
            else s += "/operator";
		}
		if (ndmp != null && ndmp.equals("on")) {
			if(s.length() == 0) s += "ndmp";
            else s += "/ndmp";
		}
		if (ssh != null && ssh.equals("on")) {
			if(s.length() == 0) s += "ssh";
            else s += "/ssh";
		}
		if (console != null && console.equals("on")) {
			if(s.length() == 0) s += "console";
            else s += "/console";
		}
		if (smb != null && smb.equals("on")) {
			if(s.length() == 0) s += "users";
            else s += "/users";
		}
		if (nfs != null && nfs.equals("on")) {
			if(s.length() == 0) s += "nfs";
            else s += "/nfs";
		}
		if (ftp != null && ftp.equals("on")) {
			if(s.length() == 0) s += "ftp";
            else s += "/ftp";
		}
		if(replication != null && replication.equals("on")){
			if(s.length() == 0) s += "replication";
			else s += "/replication";
		}
		// With no box set, s stays empty and Java's split returns a one-element array holding "",
		// not an empty array.
		saServices = s.split("/");

		// Null or empty groups leave saGroups null in the command. Tabs, newlines, form feeds and
		// carriage returns are stripped before splitting on commas, but spaces are kept.
		if (groups != null && groups.length()>0) {
			groups = groups.replaceAll("[\t\n\f\r]", ""); 
			saGroups = groups.split(",");
		}

		Class[] types = new Class[] { String.class, String.class, String[].class, String[].class, String.class, String.class };

		Object[] params = new Object[] { sToken, username, saServices, saGroups, description, primaryGroup };

		Element root = XMLCommandUtils.commandCaller("cmdUserUpdate", types, params);
		if (XMLCommandUtils.isCommandOK(root)) {
			return null;
		} else {
			return XMLCommandUtils.parseCommandError(root);
		}
	}

	protected String doDeleteUser(String username, HttpServletRequest request) {
		HttpSession session = request.getSession(true);
		String sToken = (String) session.getAttribute("loginname");
		Class[] types = new Class[] { String.class, String.class };
		Object[] params = new Object[] { sToken, username };
		Element root = XMLCommandUtils.commandCaller("cmdUserDeleteUser", types, params);
		if (XMLCommandUtils.isCommandOK(root)) {
			return null;
		} else {
			return XMLCommandUtils.parseCommandError(root);
		}
	}

	/**
	 * The update branch runs password validation, then the password change, then the service and
	 * group update, then the Tomcat sync and menu reload. A "done" target redirects to the list
	 * page, while every other target goes through the mapping.
	 */
	public ActionForward execute(ActionMapping mapping, ActionForm form, HttpServletRequest request, HttpServletResponse response) throws IOException, ServletException {
		Sess sess = new Sess();
		LoginUpdateForm x_form = (LoginUpdateForm) form;
		java.lang.String rc = null;
		java.lang.String target = new String("success");
		HttpSession session = request.getSession(true);
		java.lang.String permission = (java.lang.String) session.getAttribute(C.STR_USER_PERMISSION);
		String loginName = (String) session.getAttribute("loginname");
		String status = null;

		// The admin account is always treated as holding the admin role.
		if ("admin".equals(x_form.getUsername())) {
			x_form.setRole("on");
		}
		// A message already on the form becomes the status unless a later step replaces it.
		if(!StringUtils.isEmpty(x_form.getErrorMessage())) {
			status = x_form.getErrorMessage();
		}
		x_form.setLoginName(loginName);

		if (permission != null && permission.equalsIgnoreCase("admin")) {
			x_form.setPermission("admin");
		} else {
			x_form.setPermission("admin_read");
		}
			
		// Any button other than delete clears deleteConfirm, so deleting needs two delete submits
		// in a row.
		if (!x_form.getSelectedButton().equalsIgnoreCase("delete")) {
			x_form.setDeleteConfirm(false);
		}

		// The session check comes first, so no other button is handled without a valid session.
		if (!sess.check(request)) {
			target = new String("nosession");
		} else if (x_form.getSelectedButton().equalsIgnoreCase("back")) {
			target = new String("back");
		} else if (x_form.getSelectedButton().equalsIgnoreCase("update")) {
			if (form != null) {
				String username = x_form.getUsername();
				String password = x_form.getPassword();
				String primaryGroup = x_form.getPrimaryGroup();
				String oldprimaryGroup = x_form.getOldPrimaryGroup();
				String confirmpassword = x_form.getConfirmpassword();
				String full = x_form.getFullCtrl();
				String view = x_form.getViewCtrl();
				String oper = x_form.getOperCtrl();
				String replication = x_form.getReplication();
				String ndmp = x_form.getNdmp();
				String ftp = x_form.getFtp();
				String ssh = x_form.getSsh();
				String console = x_form.getConsole();
				String smb = x_form.getSmb();
				String nfs = x_form.getNfs();
				String groups = x_form.getGroupsC();
				// Rebuilds the assigned (GroupsC) and free (GroupsD) group lists from their comma
				// strings, each name as both label and value, so a failure page shows the same
				// selections again.
				if (StringUtils.isNotBlank(groups)) {
					String[] fullGroups = groups.split(",");
					java.util.ArrayList al =  new  java.util.ArrayList();
					for (int f = 0; f < fullGroups.length; f++) {
						String groupName = fullGroups[f];
						al.add(new LabelValueBean(groupName, groupName));
					}
					x_form.setGroupsOfUser(al);
					String groupsD = x_form.getGroupsD();
					al =  new  java.util.ArrayList();
					if(StringUtils.isNotBlank(groupsD)) {
						fullGroups = groupsD.split(",");
						for (int f = 0; f < fullGroups.length; f++) {
							String groupName = fullGroups[f];
							al.add(new LabelValueBean(groupName, groupName));
						}
					}
					x_form.setGroupsOfFree(al);
				} else  {
					x_form.setGroupsOfUser(new java.util.ArrayList());
					String groupsD = x_form.getGroupsD();
					java.util.ArrayList al =  new  java.util.ArrayList();
					if(StringUtils.isNotBlank(groupsD)) {
						String[] fullGroups = groupsD.split(",");
						for (int f = 0; f < fullGroups.length; f++) {
							String groupName = fullGroups[f];
							al.add(new LabelValueBean(groupName, groupName));
						}
					}
					x_form.setGroupsOfFree(al);
				}
				String description = x_form.getDescription();
				// The role is recomputed as "on" only for the admin account or when full control
				// is set. getOldRole keeps the pre-edit value for the add, remove and update
				// decisions.
				x_form.setRole("off");
				if (username != null && username.equals("admin")) {
					x_form.setRole("on");
				}
				if ("on".equals(full)) {
					x_form.setRole("on");
				}
				// An empty or null password skips both checks and the password change entirely.
				if (password != null && password.length() > 0 && !Val.isPassword(password)) {
					status = Sess.getMessage("ERR_USER_PASS_INVALID");
					target = new String("failure");
				} else if (password != null && (password.length() > 0) && (!password.equals(confirmpassword))) {
					status = Sess.getMessage("ERR_USER_PASS_NOT_MATCH");
					target = new String("failure");
				} else if ((password != null)&&(password.length()>0)) {
					// Tomcat gets the new password only when the user held the admin role before
					// and still does.
					boolean needTomcatUpdate = x_form.getOldRole().equals("on")&&x_form.getRole().equals("on");
					// An LDAP user's first submit sends confirm "0" with the form so the server
					// can request confirmation. Once saveConfirm is set, the resubmit sends "1"
					// and clears the flag. A type other than LDAP or LOCAL leaves rc null and
					// counts as success.
					if("LDAP".equals(x_form.getType())){
						if(!x_form.isSaveConfirm()){
							rc = doChangePassword(username, password, request, x_form.getType(), "0", needTomcatUpdate,x_form);
						}
						else{
							rc = doChangePassword(username, password, request, x_form.getType(), "1", needTomcatUpdate,null);
							x_form.setSaveConfirm(false);
						}
					}
					else if("LOCAL".equals(x_form.getType())){
						rc =  doChangePassword(username, password, request, x_form.getType(), "0", needTomcatUpdate,null);
					}
					if (rc != null) {
						target = new String("failure");
						status = rc;
					} else if (x_form.getPermission().equalsIgnoreCase("admin") && (x_form.getType() != null) && (x_form.getType().equals("LOCAL"))) {
						target = new String("done");

						// A changed primary group fails the first submit with a warning and sets
						// confirmPrimary, so the next submit goes ahead. oldprimaryGroup must not
						// be null.
						if ((!oldprimaryGroup.equals(primaryGroup)) && !x_form.getConfirmPrimary()) {
							status = Sess.getMessage("ERR_PRIMARY_GROUP_CHANGE");
							target = new String("failure");
							x_form.setConfirmPrimary(true);
						} else {
							rc = doUpdateUser(username, full, view, oper, replication, ndmp, ftp, ssh, console, smb, nfs, groups, description, primaryGroup, request);
							if (rc != null) {
								target = new String("failure");
								// The password is already changed at this point, so the message
								// says that only the later update failed.
								status = Sess.getMessage("ERR_USER_PASS_CHANGE_BUT_UPDATE") + rc;
							} else {
								target = new String("done");
								status = Sess.getMessage("ERR_USER_UPDATE_SUCCESS");
								// Tomcat sync failures are only printed and never change the
								// target or the status.
								String retStr = doTomcatAfterUpdate(x_form, loginName);
								if (retStr != null) {
									System.out.println(retStr);
								}

								/*
								 * update user menu
								 */
								if(loginName!=null&&loginName.equals(x_form.getUsername())){
									// Editing one's own account rebuilds the menu, and a downgrade
									// to operator forwards to the summary page instead.
									int ret = reloadUserMenu(x_form, request);
									if(ret==-1){//downgraded to operator
										target = new String("summary");
									}
								}
							}
							// Cleared after any attempt, so a later primary group change must be
							// confirmed again.
							x_form.setConfirmPrimary(false);
						}
					} else {
						target = new String("done");
						status = Sess.getMessage("ERR_USER_UPDATE_SUCCESS");
					}
				} else if ((x_form.getType() != null) && (x_form.getType().equals("LOCAL")) && (x_form.getPermission().equalsIgnoreCase("admin"))) {
					if ((!oldprimaryGroup.equals(primaryGroup)) && !x_form.getConfirmPrimary()) {
						status = Sess.getMessage("ERR_PRIMARY_GROUP_CHANGE");
						target = new String("failure");
						x_form.setConfirmPrimary(true);
					} else {
						// password is empty but is admin
						if((!x_form.getOldRole().equals("on")) && (x_form.getRole().equals("on")) && (password==null || password.length()==0)){
							rc = Sess.getMessage("ERR_USER_UPDATE_ADMIN_PASS");
						}
						else{
							rc =  doUpdateUser(username, full, view, oper, replication, ndmp, ftp, ssh, console, smb, nfs, groups, description, primaryGroup, request);
						}
						if (rc != null) {
							target = new String("failure");
							status = rc;
						} else {
							target = new String("done");
							status = Sess.getMessage("ERR_USER_UPDATE_SUCCESS");
							String retStr = doTomcatAfterUpdate(x_form, loginName);
							if (retStr != null) {
								System.out.println(retStr);
							}
							
							/*
							 * update user menu
							 */
							if(loginName!=null&&loginName.equals(x_form.getUsername())){
								int ret = reloadUserMenu(x_form, request);
								if(ret==-1){//downgraded to operator
									target = new String("summary");
								}
							}
						}
						x_form.setConfirmPrimary(false);
					}
				} else {
					target = new String("done");
					status = Sess.getMessage("ERR_USER_UPDATE_SUCCESS");
				}
			}
		} else if (x_form.getSelectedButton().equalsIgnoreCase("delete")) {
			// The first delete submit only sets deleteConfirm and returns a warning. The second
			// one deletes.
			if (!x_form.isDeleteConfirm()) {
				x_form.setDeleteConfirm(true);
				target = new String("failure");
				status = Sess.getMessage("ERR_USER_DELETE_WARNING");
			} else {
				String username = x_form.getUsername();
				rc = doDeleteUser(username, request);
				if (rc != null) {
					target = new String("failure");
					status = rc;
				} else {
					target = new String("done");
					status = Sess.getMessage("ERR_USER_DELETE_SUCCESS");
					// The Tomcat entry is removed only if the user held the admin role before the
					// edit.
					if (x_form.getOldRole().equals("on")) {
						String retStr = doTomcatUserUpdate(username, REMOVE_USER, null, loginName);
						if (retStr != null) {
							System.out.println(retStr);
						}
					}
				}
				x_form.setDeleteConfirm(false);
			}
		} else {
			// Missing list parameters default to page 0, sort by name and order "1". A non-numeric
			// PAGE makes parseInt throw NumberFormatException.
			String page = request.getParameter("PAGE");
			if(page==null) page="0";
			String sortname = request.getParameter("SORTNAME");
			if (sortname ==null) sortname ="name";
			String sortorder = request.getParameter("SORTORDER");
			if (sortorder ==null) sortorder ="1";
			x_form.setListPageNum(Integer.parseInt(page));
			x_form.setListSortName(sortname);
			x_form.setListSortOrder(sortorder);
		}

		request.setAttribute("status", status);
		// The "done" redirect keeps the list on the page number stored in the form.
		if (target.equals("done"))
			return (new ActionForward("/LoginList.do?CLK=back&page=" + Integer.toString(x_form.getListPageNum())));
		else
			return (mapping.findForward(target));
	}
	
	/*
	 * Rebuilds the menu of the current user after the access level changed.
	 * Returns -1 if the user was downgraded to operator, otherwise 0.
	 */
	private int reloadUserMenu(LoginUpdateForm x_form, HttpServletRequest request){
		LoginUpdateForm oldItem = x_form.getOldForm();
		
		int f1 = 0, f2 = 0;
		int v1 = 0, v2 = 0;
		int o1 = 0, o2 = 0;
		
		if("on".equals(oldItem.getFullCtrl())){
			f1 = 5;
		}
		if("on".equals(x_form.getFullCtrl())){
			f2 = 5;
		}
		
		if("on".equals(oldItem.getViewCtrl())){
			v1 = 3;
		}
		if("on".equals(x_form.getViewCtrl())){
			v2 = 3;
		}
		
		if("on".equals(oldItem.getOperCtrl())){
			o1 = 1;
		}
		if("on".equals(x_form.getOperCtrl())){
			o2 = 1;
		}
		
		// Only full control reaches 5, so this returns without rebuilding when full control is
		// held both before and after.
		if(f1+v1+o1 >= 5 && f2+v2+o2 >= 5) return 0;
		
		int ret = 0;
		if(f1+v1+o1 > 1 && f2+v2+o2 == 1){//downgraded to op
			ret = -1;
		}
		
		// The menu id is three digits for full, view and operator, each 1 or 0, followed by the
		// locale. For example, view plus operator gives "011".
		StringBuffer sb = new StringBuffer("");
		java.util.ArrayList privilege = new java.util.ArrayList();
		if (f2 == 5) {
			privilege.add ("admin");
			sb.append("1");
		}
		else
			sb.append("0");
		if (v2 == 3) {
			privilege.add ("view");
			sb.append("1");
		}
		else
			sb.append("0");
		if (o2 == 1) {
			privilege.add ("operator");
			sb.append("1");
		}
		else
			sb.append("0");
		
		// The old menu is deleted before the new id is set and the menu is rebuilt for the new
		// privileges.
		Sess.deleteMenu(request);
		Sess.setMenuId(request, sb.toString() + Sess.getLocale());
		String productType = null;
		if (Sess.isArchiveAppliance(request)){
			productType = "0";
		}
		else if (Sess.isAAExpress(request) || Sess.isNAExpress(request)){
			productType = "1";
		}
		else{
			productType = "2";
		}
		// Bit 1 is always set; bit 2 is added when the session reports hardware RAID.
		int featureFlags = 1;
		if (Sess.hasHardRAID(request))
			featureFlags = featureFlags | 2;
		RoleBaseManager.instance().buildMenu(privilege, productType, featureFlags, request);
		return ret;
	}
}
