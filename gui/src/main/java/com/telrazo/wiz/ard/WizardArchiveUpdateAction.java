/*
 * Handles each request of a Struts wizard that edits one volume's settings, and picks the next
 * page by returning a named forward. After the login and session checks, an adminaccess parameter
 * of 1 to 4 takes a user or group name from the SelectUser session attribute and adds it to the
 * form. Otherwise the form's action string, and then its table field, pick the branch, and the
 * first match wins. The form object and the session attributes SelectUser, SelectUserType,
 * exist_list and UPDATEVOLUME carry state between requests.
 */
package com.telrazo.wiz.ard;

import com.telrazo.browse.users.ExistItem;
import com.telrazo.share.SmbAdmin;
import com.telrazo.share.StructAcl;
import com.telrazo.utils.Sess;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.struts.action.Action;
import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;
import org.apache.struts.util.MessageResources;

public class WizardArchiveUpdateAction extends Action {
	protected static MessageResources messages = MessageResources
			.getMessageResources("com.telrazo.resources.Application");
	ClassLoader classloder = getClass().getClassLoader();

	/**
	 * Every branch returns at once, so the order of the checks matters. An action placed after the
	 * tab checks runs only when the table field names none of those seven tabs.
	 */
	public ActionForward execute(ActionMapping mapping, ActionForm form,
			HttpServletRequest request, HttpServletResponse response)
			throws IOException, ServletException {
		// A session created by this very request has never logged in, so this check runs before
		// the Sess check and sends the user to the login page instead of the no-session page.
		if (request.getSession().isNew())
			return mapping.findForward("gotoLogin");
		// CHECK THE SESSION IS VALID ....
		if (!(new Sess().check(request))) {
			return mapping.findForward("nosession");
		}
		if (!(WizardTool.getInstance().isValidUser(mapping, request)))
			return mapping.findForward("gotoWarning");
		WizardArchiveUpdateForm x_form = (WizardArchiveUpdateForm) form;

		// The action is read here, but the four adminaccess branches below ignore it.
		String action = x_form.getAction();
		String adminaccess = request.getParameter("adminaccess");
		// Value 1 adds a CIFS admin. A name such as "DOM\bob" is split at its first backslash into
		// domain "DOM" and admin "bob". A name with no backslash leaves the domain unset.
		if ("1".equals(adminaccess)) {
			if (request.getSession().getAttribute("SelectUser") != null) {

				SmbAdmin sa = new SmbAdmin();
				String username = (String) request.getSession().getAttribute(
						"SelectUser");
				if (username.indexOf("\\") != -1) {
					sa.setDomain(username.substring(0, username.indexOf("\\")));
					username = username.substring(username.indexOf("\\") + 1);
				}
				sa.setAdmin(username);
				x_form.getSmbAdminList().add(sa);
				// Removing the attribute means the same selection is not added a second time when
				// the page is submitted again.
				request.getSession().removeAttribute("SelectUser");

			}
			x_form.setSubAction(null);
			x_form.setAction("CIFS Attributes");
			return mapping.findForward("volumeUpdate");

		}
		// Value 2 makes the selected name the share's owner user and updates the access list with
		// type "u".
		if ("2".equals(adminaccess)) {

			if (request.getSession().getAttribute("SelectUser") != null) {
				String user = (String) request.getSession().getAttribute(
						"SelectUser");
				x_form.changeOwnerForAccessList(user, "u");
				x_form.setShareOwner(user);
				request.getSession().removeAttribute("SelectUser");

			}
			x_form.setSubAction(null);
			x_form.setAction("Access");
			return mapping.findForward("volumeUpdate");

		}
		// Value 3 adds an ACL entry for the selected name, split at its backslash like the admin
		// case, with read and write turned on. Its type comes from SelectUserType, which stays in
		// the session.
		if ("3".equals(adminaccess)) {
			if (request.getSession().getAttribute("SelectUser") != null) {

				StructAcl sa = new StructAcl();
				String username = (String) request.getSession().getAttribute(
						"SelectUser");
				if (username.indexOf("\\") != -1) {
					sa.setDomain(username.substring(0, username.indexOf("\\")));

					username = username.substring(username.indexOf("\\") + 1);
				}
				sa.setAclOwner(username);
				sa.setAclName(username);
				sa.setAclType((String) request.getSession().getAttribute(
						"SelectUserType"));

				sa.setAclRead("on");
				sa.setAclWrite("on");
				x_form.getAclArrayList().add(sa);
				request.getSession().removeAttribute("SelectUser");

			}
			x_form.setSubAction(null);
			x_form.setAction("Access");
			return mapping.findForward("volumeUpdate");

		}
		// Value 4 does the same as value 2 for the owner group, using type "g".
		if ("4".equals(adminaccess)) {
			if (request.getSession().getAttribute("SelectUser") != null) {
				String group = (String) request.getSession().getAttribute(
						"SelectUser");
				x_form.changeOwnerForAccessList(group, "g");
				x_form.setShareOwnerGroup(group);
				request.getSession().removeAttribute("SelectUser");
			}
			x_form.setSubAction(null);
			x_form.setAction("Access");
			return mapping.findForward("volumeUpdate");
		}

		// Action null means the wizard has just been entered. The volume to edit is named in the
		// UPDATEVOLUME session attribute, and without it the user goes back to the list.
		if (action == null) { // initial value

			Object volumeName = request.getSession().getAttribute("UPDATEVOLUME");
			if (volumeName == null)
				return mapping.findForward("volumeList");
			x_form.clearVO();
			x_form.setVo((String) volumeName);
			x_form.setAction("Volume");
			x_form.resetFree_space();
			return mapping.findForward("volumeUpdate");
		}
		// The first exit click only asks for confirmation. For "exit0_Archive" the table field
		// becomes "exit0_Archive", which matches no tab, and the action becomes "Archive", so the
		// same tab is shown again with the message. A later "exit" action leaves the wizard.
		if (action.startsWith("exit0_")) {
			super.getErrors(request).clear();
			request.setAttribute("status",
					Sess.getMessage("Wiz.exitwizard.onemoreclick"));
			x_form.setTable(action);
			x_form.setAction(action.replaceFirst("exit0_", ""));
			return mapping.findForward("volumeUpdate");
		}
		if ("exit".equals(action)) {
			return mapping.findForward("exitwizard");
		}

		if ("change".equals(action)) {
			x_form.setAction("Volume");
			return mapping.findForward("volumeUpdate");

		}
		// Checks run in this order: form errors, protocol, archive size, minimum size, free space,
		// write-commit period. The volume is saved only after all of them pass.
		if ("save".equals(action)) {
			// validate and save the edited volume to the volume list
			Iterator ie = super.getErrors(request).get();
			if (ie.hasNext()) {
				// Errors return to the tab stored in the table field, or to "Volume" when it is
				// null or empty. The checks below use the same fallback.
				x_form.setAction(x_form.getTable() != null && !"".equals(x_form.getTable()) ? x_form.getTable() : "Volume");
				return mapping.findForward("volumeUpdate");
			}
			// A non-blank share name needs at least one of the FTP, SMB or NFS flags set to "1". A
			// blank or null name skips this check.
			if (x_form.getShareName()!=null&&x_form.getShareName().trim().length()>0
					&& !"1".equals(x_form.getFtpType())
					&& !"1".equals(x_form.getSmbType())
					&& !"1".equals(x_form.getNfsType()))
			{
				request.setAttribute("status", Sess.getMessage("ERR_SHARE_PROTOCOL_NOT_DEFINED"));
				x_form.setAction(x_form.getTable() != null && !"".equals(x_form.getTable()) ? x_form.getTable() : "Volume");
				return mapping.findForward("volumeUpdate");
			}
			
			// Float.valueOf throws on a null or non-numeric size, and the exception escapes
			// execute. For example, 15 with ckArchive "1" fails the next check, while 15 without
			// archive passes it, and 0.5 then fails the check below 1.
			float used = Float.valueOf(x_form.getVolSize());
			if (used<20&&"1".equals(x_form.getCkArchive())) {
				request.setAttribute("status", Sess.getMessage("ERR_ARCHIVE_VOLUME_LOWER_THAN_20GB"));
				x_form.setAction(x_form.getTable()!=null&&!"".equals(x_form.getTable())?x_form.getTable():"Volume");
				return mapping.findForward("volumeUpdate");
			}
			
			if (used <1) {
				request.setAttribute("status",
						Sess.getMessage("ERR_VOL_SIZE_LIMIT_WARNING",new String[]{"1024"}));
				x_form.setAction(x_form.getTable() != null && !"".equals(x_form.getTable()) ? x_form.getTable() : "Volume");
				return mapping.findForward("volumeUpdate");
			}
			

			// The message shows the form's initial limit size and its volume group name.
			if (!x_form.checkSpace()) {
				request.setAttribute("status", Sess.getMessage(
										"Wiz.error.vol.insufficientspace",
					String.valueOf(x_form.getInitalLimiteSize()), x_form.getVolGroupName()));
				x_form.setAction(x_form.getTable()!=null&&!"".equals(x_form.getTable())?x_form.getTable():"Volume");
				return mapping.findForward("volumeUpdate");
				}
			
			// Only the "cwo" media type needs a write-commit period. It must be non-blank and pass
			// checkNumCharacter, and errors go straight to the Archive tab, whatever the table
			// field holds.
			if ("cwo".equals(x_form.getMediaType())) {
				if (x_form.getWriteCommPeriod() == null || "".equals(x_form.getWriteCommPeriod().trim())) {
					request.setAttribute("status", Sess.getMessage("errors.required", new String[] { Sess.getMessage("Wiz.label.field.writecomm") }));
	                x_form.setAction("Archive");
	                return mapping.findForward("volumeUpdate");
				}

				if (!WizardTool.getInstance().checkNumCharacter(x_form.getWriteCommPeriod())) {
					request.setAttribute("status", Sess.getMessage("errors.invalid", new String[] { Sess.getMessage("Wiz.label.field.writecomm") }));
	                x_form.setAction("Archive");
	                return mapping.findForward("volumeUpdate");
				}
			}
			
			// savetoVolumeList returns null on success, or a message that is shown on the Volume
			// tab.
			String result = x_form.savetoVolumeList();
			if(result != null)
			{
				request.setAttribute("status", result);
				x_form.setAction("Volume");
				return mapping.findForward("volumeUpdate");
			}
			// Clearing the table field stops a later request from being caught by the tab checks
			// below.
			x_form.resetFree_space();
			x_form.setTable(null);
			return mapping.findForward("volumeList");
		}

		// switch to the selected tab
		if ("Volume".equals(x_form.getTable())) {
			x_form.setAction("Volume");
			return mapping.findForward("volumeUpdate");
		}
		if ("Archive".equals(x_form.getTable())) {
			x_form.setAction("Archive");
			return mapping.findForward("volumeUpdate");
		}
		if ("Protocol".equals(x_form.getTable())) {
			x_form.setAction("Protocol");
			return mapping.findForward("volumeUpdate");
		}
		if ("Access".equals(x_form.getTable())) {
			x_form.setAction("Access");
			return mapping.findForward("volumeUpdate");
		}

		// The three protocol-attribute tabs follow the same rule: the tab name kept in the table
		// field is copied into the action so the same tab is shown again.
		if ("CIFS Attributes".equals(x_form.getTable())) {
			x_form.setAction("CIFS Attributes");
			return mapping.findForward("volumeUpdate");
		}
		if ("NFS Attributes".equals(x_form.getTable())) {
			x_form.setAction("NFS Attributes");
			return mapping.findForward("volumeUpdate");
		}
		if ("FTP Attributes".equals(x_form.getTable())) {
			x_form.setAction("FTP Attributes");
			return mapping.findForward("volumeUpdate");
		}

		// The exist list always holds two items, the current owner user as "u" and the owner group
		// as "g". It is kept in the session for the browse page. The group branch below builds the
		// same list.
		if ("ownerbrowser".equals(action)) {
			ArrayList<ExistItem> existList = new ArrayList<ExistItem>();
			existList.add(new ExistItem(x_form.getShareOwner(), "u"));
			existList.add(new ExistItem(x_form.getShareOwnerGroup(), "g"));
			request.getSession().setAttribute("exist_list", existList);
			return mapping.findForward("GOTOUPOwnerBrowseUsers");

		}
		if ("ownerbrowsergroup".equals(action)) {

			ArrayList<ExistItem> existList = new ArrayList<ExistItem>();
			existList.add(new ExistItem(x_form.getShareOwner(), "u"));
			existList.add(new ExistItem(x_form.getShareOwnerGroup(), "g"));
			request.getSession().setAttribute("exist_list", existList);
			return mapping.findForward("GOTOUPOwnerBrowseGroups");

		}

		// Each ACL entry is listed as "domain\name" when it has a domain, or as the bare name
		// otherwise, together with its ACL type.
		if ("Addaccess".equals(action)) {
			ArrayList<ExistItem> existList = new ArrayList<ExistItem>();
			List<StructAcl> aclList = x_form.getAclArrayList();
			for (StructAcl acl : aclList) {
				if (acl.getDomain() != null) {
					existList.add(new ExistItem(acl.getDomain() + "\\"
							+ acl.getAclName(), acl.getAclType()));
				} else {
					existList.add(new ExistItem(acl.getAclName(), acl
							.getAclType()));

				}

			}
			request.getSession().setAttribute("exist_list", existList);
			return mapping.findForward("GOTOUPAccessBrowseUsers");

		}
		// The sub-action must be "name,type", for example "bob,u", which gives aclName "bob" and
		// aclType "u". A value with no comma throws ArrayIndexOutOfBoundsException at ts[1], and
		// any parts after the second are ignored.
		if ("seeAccessDetail".equals(action)) {
			String tar = x_form.getSubAction();
			String ts[] = tar.split(",");
			x_form.seeAccessDetail(ts[0], ts[1]);
			request.setAttribute("target", "access");
			request.setAttribute("aclName", ts[0]);
			request.setAttribute("aclType", ts[1]);
			return mapping.findForward("accessDetail");

		}
		// The ok, delete and cancel detail actions all clear the sub-action and return to the
		// Access tab. Only ok and delete change the form.
		if ("ok_Detail".equals(action)) {
			x_form.saveDetail();
			x_form.setSubAction(null);
			x_form.setAction("Access");
			return mapping.findForward("volumeUpdate");
		}
		if ("delete_Detail".equals(action)) {
			x_form.deleteDetail();
			x_form.setSubAction(null);
			x_form.setAction("Access");
			return mapping.findForward("volumeUpdate");
		}
		if ("cancel_Detail".equals(action)) {
			x_form.setSubAction(null);
			x_form.setAction("Access");
			return mapping.findForward("volumeUpdate");
		}

		// The sub-action tells which page the cancel came from. The owner and access pages return
		// to Access, the admin page returns to CIFS Attributes, and anything else goes back to the
		// volume list.
		if ("cancel".equals(action)) {
			if ("cancelchangeShareOwner".equals(x_form.getSubAction())
					|| "cancelAddUserAccess".equals(x_form.getSubAction())) {
				x_form.setAction("Access");
				return mapping.findForward("volumeUpdate");

			} else if ("cancelAddadminuser".equals(x_form.getSubAction())) {
				x_form.setAction("CIFS Attributes");
				return mapping.findForward("volumeUpdate");

			} else
				return mapping.findForward("volumeList");

		}

		// The UpdateAddAction attribute tells the host page that it was opened from this update
		// wizard.
		if ("addNfsHost".equals(action)) {
			super.getErrors(request).clear();
			request.setAttribute("UpdateAddAction", "UpateAddHostAccess");

			return mapping.findForward("addhostaccess");

		}
		if ("addNfsHost_".equals(action)) {
			// The sub-action must not be null here, or startsWith throws. Before a host is added,
			// its name must be non-null, non-blank, not already present and accepted by
			// checkHostName.
			if (x_form.getSubAction().startsWith("Addhostaccess_")) {
				Iterator ie = super.getErrors(request).get();
				if (ie.hasNext()) {
					request.setAttribute("UpdateAddAction",
							"UpateAddHostAccess");
					return mapping.findForward("addhostaccess");

				}

				if (x_form.getNfsHostname() != null) {
					if ("".equals(x_form.getNfsHostname().trim())) {
						request.setAttribute("status",
								Sess.getMessage("Wiz.error.share.NFShostreq"));
						request.setAttribute("UpdateAddAction",
								"UpateAddHostAccess");
						return mapping.findForward("addhostaccess");
					}
					if (x_form.checkTheSameHostName(x_form.getNfsHostname())) {

						request.setAttribute("status",
								Sess.getMessage("Wiz.error.share.NFShostexist"));
						request.setAttribute("UpdateAddAction",
								"UpateAddHostAccess");
						return mapping.findForward("addhostaccess");

					} else {
						if (!WizardTool.getInstance().checkHostName(
								x_form.getNfsHostname())) {
							request.setAttribute("status", Sess
									.getMessage("Wiz.error.share.NFShostinvalid"));
							request.setAttribute("UpdateAddAction",
									"UpateAddHostAccess");
							return mapping.findForward("addhostaccess");

						}

					}

				} else {
					request.setAttribute("status",
							Sess.getMessage("Wiz.error.share.NFShostreq"));
					request.setAttribute("UpdateAddAction",
							"UpateAddHostAccess");
					return mapping.findForward("addhostaccess");

				}

				x_form.setSubAction(null);
				x_form.addNfsHost();
				x_form.setAction("NFS Attributes");
				return mapping.findForward("volumeUpdate");
			} else if ("Cancelhostaccess".equals(x_form.getSubAction())) {
				x_form.setSubAction(null);
				super.getErrors(request).clear();
				x_form.setAction("NFS Attributes");
				return mapping.findForward("volumeUpdate");
			}
			// Any other sub-action shows the update page again, with the action left as it is.
			return mapping.findForward("volumeUpdate");
		}
		// The sub-action carries the host name. It is copied into Detail_Hostname2, the field
		// edited on the detail page, and that host's settings are loaded before the page opens.
		if ("seeHostDetail".equals(action)) {
			String tar = x_form.getSubAction();
			x_form.setDetail_Hostname2(tar);
			request.setAttribute("target", "UpdateUpateAddHostAccess");
			x_form.InitailNfsPerHost(tar);
			request.setAttribute("HostName", tar);
			x_form.setSubAction(null);
			super.getErrors(request).clear();
			return mapping.findForward("addhostaccess");

		}
		// Each failure path reloads the settings of the host named in the sub-action and opens the
		// detail page again, so earlier changes on that page are shown again from the loaded
		// values.
		if ("ok_host".equals(action)) {
			Iterator ie = super.getErrors(request).get();
			if (ie.hasNext()) {
				String tar = x_form.getSubAction();
				request.setAttribute("target", "UpdateUpateAddHostAccess");
				x_form.InitailNfsPerHost(tar);
				request.setAttribute("HostName", tar);
				return mapping.findForward("addhostaccess");
			}
			if (x_form.getDetail_Hostname2() != null) {
				if ("".equals(x_form.getDetail_Hostname2().trim())) {
					String tar = x_form.getSubAction();
					request.setAttribute("target", "UpdateUpateAddHostAccess");
					x_form.InitailNfsPerHost(tar);
					request.setAttribute("HostName", tar);
					request.setAttribute("status",
							Sess.getMessage("Wiz.error.share.NFShostreq"));
					return mapping.findForward("addhostaccess");
				}
				// A duplicate name counts only when it differs from Detail_Hostname. Saving host
				// "h1" as "h1" passes, but renaming it to an existing "h2" fails.
				if (x_form.checkTheSameHostName(x_form.getDetail_Hostname2())&&!x_form.getDetail_Hostname2().equals(x_form.getDetail_Hostname())) {
					String tar = x_form.getSubAction();
					request.setAttribute("target", "UpdateUpateAddHostAccess");
					x_form.InitailNfsPerHost(tar);
					request.setAttribute("HostName", tar);
					request.setAttribute("status",
							Sess.getMessage("Wiz.error.share.NFShostexist"));
					return mapping.findForward("addhostaccess");
				} else {
					if (!WizardTool.getInstance().checkHostName(
							x_form.getDetail_Hostname2())) {
						String tar = x_form.getSubAction();
						request.setAttribute("target",
								"UpdateUpateAddHostAccess");
						x_form.InitailNfsPerHost(tar);
						request.setAttribute("HostName", tar);
						request
								.setAttribute("status", Sess
										.getMessage("Wiz.error.share.NFShostinvalid"));
						return mapping.findForward("addhostaccess");
					}

					x_form.saveNfsPerHost();
					x_form.setSubAction(null);
					x_form.setAction("NFS Attributes");
					return mapping.findForward("volumeUpdate");

				}

			} else {
				String tar = x_form.getSubAction();
				request.setAttribute("target", "UpdateUpateAddHostAccess");
				x_form.InitailNfsPerHost(tar);
				request.setAttribute("HostName", tar);
				request.setAttribute("status",
						Sess.getMessage("Wiz.error.share.NFShostreq"));
				return mapping.findForward("addhostaccess");

			}
		}
		if ("delete_host".equals(action)) {
			super.getErrors(request).clear();
			x_form.deleteNfsPerHost();
			x_form.setSubAction(null);
			x_form.setAction("NFS Attributes");
			return mapping.findForward("volumeUpdate");
		}
		if ("cancel_host".equals(action)) {
			super.getErrors(request).clear();
			x_form.setSubAction(null);
			x_form.setAction("NFS Attributes");
			return mapping.findForward("volumeUpdate");

		}
		// Admins are always listed with type "u", with the domain added in front when it is set.
		if ("Addadmin".equals(action)) {
			ArrayList<ExistItem> existList = new ArrayList<ExistItem>();
			List<SmbAdmin> adminList = x_form.getSmbAdminList();
			for (SmbAdmin sa : adminList) {
				if (sa.getDomain() != null)
					existList.add(new ExistItem(sa.getDomain() + "\\"
							+ sa.getAdmin(), "u"));
				else
					existList.add(new ExistItem(sa.getAdmin(), "u"));
			}
			request.getSession().setAttribute("exist_list", existList);
			return mapping.findForward("GOTOUPBrowseUsers");
		}
		// Only the first backslash is doubled, so "DOM\bob" becomes "DOM\\bob" in adminName2,
		// while adminName keeps the name as it was.
		if ("seeAdminDetail".equals(action)) {
			String tar = x_form.getSubAction();
			String tar2 = tar;
			if (tar.indexOf("\\") != -1) {
				tar2 = tar.substring(0, tar.indexOf("\\")) + "\\\\"
						+ tar.substring(tar.indexOf("\\") + 1);
			}
			request.setAttribute("target", "adminName");
			request.setAttribute("adminName", tar);
			request.setAttribute("adminName2", tar2);
			x_form.setSubAction(null);
			return mapping.findForward("accessDetail");

		}
		// The admin to remove is named in the sub-action.
		if ("delete_admin".equals(action)) {
			x_form.deleteAdmin(x_form.getSubAction());
			x_form.setSubAction(null);
			x_form.setAction("CIFS Attributes");
			return mapping.findForward("volumeUpdate");
		}
		if ("cancel_admin".equals(action)) {
			x_form.setSubAction(null);
			x_form.setAction("CIFS Attributes");
			return mapping.findForward("volumeUpdate");

		}
		// Errors are cleared first so that the volume list does not show messages from this page.
		if ("delete".equals(action)) {
			super.getErrors(request).clear();
			x_form.deleteVolume();
			return mapping.findForward("volumeList");

		}
		if ("back".equals(action)) {
			// from Volume - > Volume List
			x_form.setTable(null);
			super.getErrors(request).clear();
			return mapping.findForward("volumeList");
		}
		// When archiving is selected ("1"), the volume is not saved yet and the user goes on to
		// the archive page. Otherwise it is saved now and the user returns to the volume list.
		if ("next".equals(action)) {
			Iterator ie = super.getErrors(request).get();
			if (ie.hasNext())
				return mapping.findForward("volume");

			if ("1".equals(x_form.getCkArchive())) {
				// Yes is selected
				return mapping.findForward("archive");
			} else {
				String result = x_form.savetoVolumeList();
				if (result != null) {
					request.setAttribute("status", result);
					return mapping.findForward("volume");
				}
				x_form.setTable(null);
				super.getErrors(request).clear();
				return mapping.findForward("volumeList");
			}
		}

		if ("previous".equals(action)) {
			return mapping.findForward("previous");
		}
		// The form is cleared before the sub-action is read. "gotoAddVolumes" opens the volume
		// page again, and any other value goes on to the next step.
		if ("volumes_forward".equals(action)) {
			x_form.clear();
			if ("gotoAddVolumes".equals(x_form.getSubAction())) {
				return mapping.findForward("volume");
			}

			super.getErrors(request).clear();
			return mapping.findForward("next");
		}
		if ("volumes_backward".equals(action)) {
			return mapping.findForward("previous");
		}
		if ("volumes_skip".equals(action)) {
			return mapping.findForward("next");
		}

		// The migration page is reached only when there are no form errors.
		if ("archive_forward".equals(action)) {
			Iterator ie = super.getErrors(request).get();
			if (ie.hasNext())
				return mapping.findForward("archive");
			return mapping.findForward("migration");
		}
		if ("archive_backward".equals(action)) {
			return mapping.findForward("volume");
		}

		// normal return...
		return mapping.findForward("volumeList");
	}
}
