/*
 * Handles every step of a multi-page wizard that defines storage volumes (optionally marked for
 * archiving) and the shares published on them, all inside one Struts execute method. A single
 * WizardArchiveForm carries the user's entries from one request to the next. Each call first
 * passes the session and user checks, then optional request parameters, then a branch chosen by
 * the form's archive action string, and ends by returning a named forward that picks the next
 * page. Browse pages are handed an "exist_list" session attribute before they open, and they send
 * their pick back through the "SelectUser" session attribute, which is read when the request
 * carries an adminaccess code.
 */
package com.telrazo.wiz.ard;

import com.telrazo.appliance.form.VolArchiveForm;
import com.telrazo.appliance.personalities.MessageObj;
import com.telrazo.appliance.personalities.WizardApply;
import com.telrazo.browse.users.ExistItem;
import com.telrazo.share.SmbAdmin;
import com.telrazo.share.StructAcl;
import com.telrazo.utils.Sess;
import com.telrazo.wiz.obj.UserAuthObject;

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

/**
 * Has no per-request fields, so each wizard step is decided only by the request, the session and
 * the shared form.
 */
public class WizardArchiveAction extends Action {
	protected static MessageResources messages = MessageResources.getMessageResources("com.telrazo.resources.Application");
	ClassLoader classloder = this.getClass().getClassLoader();

	/**
	 * Guards run in a fixed order: new session, then the Sess check, then the user check. Only
	 * after all three pass does the form get read, so no wizard state is touched for a request
	 * that fails a guard.
	 */
	public ActionForward execute(ActionMapping mapping, ActionForm form, HttpServletRequest request, HttpServletResponse response)
			throws IOException, ServletException {

		// A session the client has not yet joined cannot hold wizard or login state, so it goes
		// straight to the login page.
		if (request.getSession().isNew()) {
			return mapping.findForward("gotoLogin");
		}

		if (!new Sess().check(request))
			return mapping.findForward("nosession");

		if (!WizardTool.getInstance().isValidUser(mapping, request)) {
			return mapping.findForward("gotoWarning");
		}

		// A null archive action means the wizard is being entered fresh. Any other value names the
		// button or link that was pressed on the previous page.
		WizardArchiveForm x_form = (WizardArchiveForm) form;
		String action = x_form.getArchiveAction();
		String clear = request.getParameter("clear");

		// The clear is applied before any routing, so every branch below sees an emptied form when
		// clear=true.
		if ("true".equals(clear)) {
			x_form.clear();
		}

		// goto=list leaves without running any action, and it resets both the error queue and the
		// errorHappens flag so the list page shows no stale failure.
		String to = request.getParameter("goto");
		if ("list".equals(to)) {
			super.getErrors(request).clear();
			x_form.setErrorHappens("false");
			return mapping.findForward("volumeList");
		}

		// Codes 1 to 4 mark a return from a user or group browse page, which stores its choice in
		// the SelectUser session attribute. The attribute is removed once used, so a reload does
		// not add the same entry again. A name such as DOM\alice is split at the first backslash
		// into domain DOM and name alice, and a name without a backslash leaves the domain unset.
		String adminaccess = request.getParameter("adminaccess");
		if ("1".equals(adminaccess)) {
			if (request.getSession().getAttribute("SelectUser") != null) {
				SmbAdmin sa = new SmbAdmin();
				String username = (String)request.getSession().getAttribute("SelectUser");
				if (username.indexOf("\\")!=-1) {
					sa.setDomain(username.substring(0,username.indexOf("\\")));
					username = username.substring(username.indexOf("\\")+1);
				}
				sa.setAdmin(username);
				x_form.getSmbAdminList().add(sa);
				request.getSession().removeAttribute("SelectUser");
			}
			// Resetting the sub-action keeps the value that opened the browse page from being
			// acted on again on the next post.
			x_form.setSubAction(null);
			return mapping.findForward("gotoShareConf_cifs");
		} else if ("2".equals(adminaccess)) {
			if (request.getSession().getAttribute("SelectUser") != null) {
				String owner = (String)request.getSession().getAttribute("SelectUser");
				x_form.changeOwnerForAccessList(owner, "u");
				x_form.setShareOwner(owner);
				request.getSession().removeAttribute("SelectUser");
			}
			x_form.setSubAction(null);
			return mapping.findForward("gotoShareConf2");
		} else if ("3".equals(adminaccess)) {
			if (request.getSession().getAttribute("SelectUser") != null) {
				StructAcl sa = new StructAcl();
				String username = (String)request.getSession().getAttribute("SelectUser");
				if (username.indexOf("\\")!=-1) {
					sa.setDomain(username.substring(0,username.indexOf("\\")));
					username = username.substring(username.indexOf("\\")+1);
				}
				sa.setAclOwner(username);
				sa.setAclName(username);
				sa.setAclType((String)request.getSession().getAttribute("SelectUserType"));
				sa.setAclRead("on");
				sa.setAclWrite("on");
				x_form.getAclArrayList().add(sa);
				request.getSession().removeAttribute("SelectUser");
			}
			x_form.setSubAction(null);
			return mapping.findForward("gotoShareConf2");
		} else if ("4".equals(adminaccess)) {
			if (request.getSession().getAttribute("SelectUser") != null) {
				String group = (String)request.getSession().getAttribute("SelectUser");
				x_form.changeOwnerForAccessList(group, "g");
				x_form.setShareOwnerGroup(group);
				request.getSession().removeAttribute("SelectUser");
			}
			x_form.setSubAction(null);
			return mapping.findForward("gotoShareConf2");
		}

		// On a fresh entry the form is reset and preset for a new archive volume: a generated
		// default name, archive flag "1" and the back button hidden.
		if (action == null) {
			super.getErrors(request).clear();
			x_form.clear();
			x_form.setErrorHappens("false");
			x_form.setHideback("YES");
			x_form.setVolName(x_form.createDefaultVolumeName());
			x_form.setCkArchive("1");
			return mapping.findForward("volumeList");
		} else if ("exit0".equals(action)) {
			super.getErrors(request).clear();
			String subaction = x_form.getSubAction();
			request.setAttribute("status", Sess.getMessage("Wiz.exitwizard.onemoreclick"));

			if ("volume".equals(subaction))
				return mapping.findForward("volume");
			else if ("volumeList".equals(subaction)) {
				x_form.setErrorHappens("false");
				return mapping.findForward("volumeList");
			} else if ("archive".equals(subaction))
				return mapping.findForward("archive");
			else if ("migration".equals(subaction))
				return mapping.findForward("migration");
			else if ("release".equals(subaction))
				return mapping.findForward("release");
			else if ("offline".equals(subaction))
				return mapping.findForward("offline");

			return mapping.findForward("volume");
		} else if ("exit".equals(action)) {
			return mapping.findForward("exitwizard");
		} else if ("next".equals(action)) {
			// Any message already queued by the form's validator keeps the user on the volume page
			// before the business checks run.
			Iterator it = super.getErrors(request).get();
			if (it.hasNext()) {
				return mapping.findForward("volume");
			}
			// checkThisVolumeSize returns 1 for a blocking size error and 2 for a warning that
			// needs confirmation. The first "next" that gets 2 shows the warning and sets confirm,
			// so the second "next" passes and confirm is reset. Any other result goes straight to
			// the archive page. This branch always returns, so archive volumes skip the name and
			// group-space checks below.
			if ("1".equals(x_form.getCkArchive())) { // Check the Archive Volume
				int err = x_form.checkThisVolumeSize();
				if (err == 1) {
					request.setAttribute("status", Sess.getMessage("ERR_ARCHIVE_VOLUME_LOWER_THAN_20GB"));
					return mapping.findForward("volume");
				} else if (err == 2 && !x_form.getConfirm()) {
					request.setAttribute("status", Sess.getMessage("ERR_ARCHIVE_VOLUME_LOW_FREE_SPACE"));
					x_form.setConfirm(true);
					return mapping.findForward("volume");
				} else {
					x_form.setConfirm(false);
					return mapping.findForward("archive");
				}
			}

			// A volume that is not archived is checked for a duplicate name and then for free
			// space in its volume group before share defaults are filled in.
			if (x_form.checkThisVolumeName()) {
				request.setAttribute("status", Sess.getMessage("Wiz.error.vol.alreadyexists"));
				return mapping.findForward("volume");
			}

			if (x_form.checkvolumeVGSize()) {
				request.setAttribute("status", Sess.getMessage("Wiz.error.vol.insufficientspace", x_form.getInitalLimiteSize(), x_form
						.getVolGroupName()));
				return mapping.findForward("volume");
			}

			x_form.addEveryOneAndOwner();
			x_form.setDefaultShareName();
			return mapping.findForward("gotoShareConf");
		} else if ("previous".equals(action)) {
			// The previous page depends on the user-auth mode in the model: "1" goes to the LDAP
			// page, "2" to the AD page, "3" to the users page, and any other value to the generic
			// previous page.
			UserAuthObject ua = x_form.getModelXmlObject().getUserauth();
			if ("1".equals(ua.getUserAuth())) {
				return mapping.findForward("ldap");
			} else if ("2".equals(ua.getUserAuth())) {
				return mapping.findForward("ad");
			} else if ("3".equals(ua.getUserAuth())) {
				return mapping.findForward("users");
			}
			return mapping.findForward("previous");
		} else if ("volumes_forward".equals(action)) {
			x_form.clear();
			super.getErrors(request).clear();
			if ("gotoAddVolumes".equals(x_form.getSubAction())) {
				if (x_form.getModelXmlObject().getVolGroupList().size() == 0) {
					request.setAttribute("status", "There is no Volume Group.");
					return mapping.findForward("volumeList");
				}
				x_form.setHideback("NO");
				x_form.setVolName(x_form.createDefaultVolumeName());
				x_form.setCkArchive("1");
				x_form.resetFree_space();
				return mapping.findForward("volume");
			} else if ("true".equals(x_form.getErrorHappens())) {
				x_form.setArchiveAction(null);
				return mapping.findForward("volumeList");
			} else {
				// applyStorage returns null on success. On failure its message gets a note about
				// clicking next once more, and errorHappens is set so the repeat click is routed
				// by the branch above.
				WizardApply apply = new WizardApply();
				MessageObj msg = apply.applyStorage(request, "volume");
				if (msg != null) {
					msg.setMessage(msg.getMessage() + "<br>" + Sess.getMessage("Wiz.error.onemoreclick.gotonext"));
					request.setAttribute("status", msg.getMessage());
					x_form.setErrorHappens("true");
					return mapping.findForward("volumeList");
				}
			}
			// Only a successful apply reaches here. It clears the error state and moves on to the
			// data-protection step.
			x_form.setErrorHappens("false");
			x_form.setArchiveAction(null);
			return mapping.findForward("gotoDataProtection");
		} else if ("volumes_backward".equals(action)) {
			UserAuthObject ua = x_form.getModelXmlObject().getUserauth();
			super.getErrors(request).clear();
			if ("1".equals(ua.getUserAuth())) {
				return mapping.findForward("ldap");
			} else if ("2".equals(ua.getUserAuth())) {
				return mapping.findForward("ad");
			} else if ("3".equals(ua.getUserAuth())) {
				return mapping.findForward("users");
			}
			return mapping.findForward("previous");
		} else if ("volumes_skip".equals(action)) {
			super.getErrors(request).clear();
			return mapping.findForward("next");
		} else if ("archive_forward".equals(action)) {
			// Media is validated only for an archive volume whose copy count is not "0". Either a
			// validator message or a media message keeps the user on the archive page.
			Iterator it = super.getErrors(request).get();
			String msg = null;
			if ("1".equals(x_form.getCkArchive()) && (!"0".equals(x_form.getNumOfCopies()))) {
				msg = VolArchiveForm.validateMedia(x_form.getMediaType());
				if (msg != null) {
					request.setAttribute("status", msg);
				}
			}
			if (!it.hasNext() && msg == null) {
				x_form.addEveryOneAndOwner();
				// The "cwo" media type also needs a write-commit period that is not blank and
				// passes checkNumCharacter. The two cases give different messages.
				if ("cwo".equals(x_form.getMediaType())) {
					if ((x_form.getWriteCommPeriod() == null) || ("".equals(x_form.getWriteCommPeriod().trim()))) {
						request.setAttribute("status", Sess.getMessage("errors.required", new String[] { Sess
								.getMessage("Wiz.label.field.writecomm") }));
						return mapping.findForward("archive");
					} else if (!WizardTool.getInstance().checkNumCharacter(x_form.getWriteCommPeriod())) {
						request.setAttribute("status", Sess.getMessage("errors.invalid", new String[] { Sess.getMessage("Wiz.label.field.writecomm") }));
						return mapping.findForward("archive");
					}
				}
				x_form.setDefaultShareName();
				return mapping.findForward("gotoShareConf");
			} else
				return mapping.findForward("archive");
		} else if ("archive_backward".equals(action)) {
			super.getErrors(request).clear();
			return mapping.findForward("volume");
		} else if ("sharest1_backward".equals(action)) {
			// Going back from the first share page returns to the archive page only when the
			// volume is archived. Otherwise it returns to the volume page.
			if ("1".equals(x_form.getCkArchive()))
				return mapping.findForward("archive");
			else
				return mapping.findForward("volume");
		} else if ("sharest1_forward".equals(action)) {
			// A share needs a non-blank name and at least one of the FTP, SMB or NFS flags set to
			// "1". A blank name is normalised to "" before the page is redisplayed.
			if (x_form.getShareName() == null || x_form.getShareName().trim().equals("")) {
				request.setAttribute("status", Sess.getMessage("errors.required", new String[] { "ShareName" }));
				x_form.setShareName("");
				return mapping.findForward("gotoShareConf");
			} else if (!"1".equals(x_form.getFtpType()) && !"1".equals(x_form.getSmbType())
					&& !"1".equals(x_form.getNfsType())) {
				request.setAttribute("status", Sess.getMessage("ERR_SHARE_PROTOCOL_NOT_DEFINED"));
				return mapping.findForward("gotoShareConf");
			}
			return mapping.findForward("gotoShareConf2");
		} else if ("sharest2_backward".equals(action)) {
			return mapping.findForward("gotoShareConf");
		} else if ("sharest2_forward".equals(action)) {
			// Both browse paths place the current owner (type "u") and owner group (type "g") in
			// exist_list so the browse page knows what is already chosen. Without a browse
			// request, the next page is the first enabled protocol in the order CIFS, NFS, FTP.
			if ("OwnerBrowser".equals(x_form.getSubAction())) {
				ArrayList<ExistItem> l = new ArrayList<ExistItem>();
				l.add(new ExistItem(x_form.getShareOwner(), "u"));
				l.add(new ExistItem(x_form.getShareOwnerGroup(), "g"));
				request.getSession().setAttribute("exist_list", l);
				return mapping.findForward("GOTOOwnerBrowseUsers");
			} else if ("OwnerGroupBrowser".equals(x_form.getSubAction())) {
				ArrayList<ExistItem> l = new ArrayList<ExistItem>();
				l.add(new ExistItem(x_form.getShareOwner(), "u"));
				l.add(new ExistItem(x_form.getShareOwnerGroup(), "g"));
				request.getSession().setAttribute("exist_list", l);
				return mapping.findForward("GOTOOwnerBrowseGroups");
			} else {
				if ("1".equals(x_form.getSmbType())) {
					return mapping.findForward("gotoShareConf_cifs");
				} else if ("1".equals(x_form.getNfsType())) {
					return mapping.findForward("gotoShareConf_nfs");
				} else if ("1".equals(x_form.getFtpType())) {
					return mapping.findForward("gotoShareConf_ftp");
				}
			}
			return mapping.findForward("gotoShareConf2");
		} else if ("Addaccess".equals(action)) {
			// exist_list is built from the ACL entries, with a domain-qualified name such as
			// DOM\alice when a domain is set, so the browse page can mark them as already present.
			ArrayList<ExistItem> l = new ArrayList<ExistItem>();
			List<StructAcl> acll = x_form.getAclArrayList();
			for (StructAcl acl:acll) {
				if (acl.getDomain()!=null)
					l.add(new ExistItem(acl.getDomain() + "\\" + acl.getAclName(), acl.getAclType()));
				else l.add(new ExistItem(acl.getAclName(), acl.getAclType()));
			}
			request.getSession().setAttribute("exist_list", l);
			return mapping.findForward("GOTOAccessBrowseUsers");
		} else if ("seeAccessDetail".equals(action)) {
			// The sub-action must have the form "name,type". For example "alice,u" loads the
			// detail for aclName alice and aclType u.
			String tar = x_form.getSubAction();
			String[] ts = tar.split(",");
			x_form.seeAccessDetail(ts[0], ts[1]);
			request.setAttribute("target", "access");
			request.setAttribute("aclName", ts[0]);
			request.setAttribute("aclType", ts[1]);
			return mapping.findForward("accessDetail");
		} else if ("ok_Detail".equals(action)) {
			// Save, delete and cancel on the access detail all return to the second share page.
			// Only the form method differs.
			x_form.saveDetail();
			return mapping.findForward("shareadd-st2");
		} else if ("delete_Detail".equals(action)) {
			x_form.deleteDetail();
			return mapping.findForward("shareadd-st2");
		} else if ("cancel_Detail".equals(action)) {
			return mapping.findForward("shareadd-st2");
		} else if ("sharest3_forward".equals(action)) {
			// After the CIFS page, the next page is NFS if enabled, then FTP, otherwise the second
			// share page.
			if ("1".equals(x_form.getNfsType()))
				return mapping.findForward("gotoShareConf_nfs");
			else if ("1".equals(x_form.getFtpType()))
				return mapping.findForward("gotoShareConf_ftp");
			else
				return mapping.findForward("gotoShareConf2");

		} else if ("sharest3_backward".equals(action)) {
			return mapping.findForward("gotoShareConf2");
		} else if ("Addadmin".equals(action)) {
			// Same as Addaccess for CIFS admins, except every entry is typed "u".
			ArrayList<ExistItem> l = new ArrayList<ExistItem>();
			List<SmbAdmin> lx = x_form.getSmbAdminList();
			for (SmbAdmin sa:lx) {
				if (sa.getDomain()!=null)
					l.add(new ExistItem(sa.getDomain()+"\\"+sa.getAdmin(), "u"));
				else l.add(new ExistItem(sa.getAdmin(), "u"));
			}
			request.getSession().setAttribute("exist_list", l);
			return mapping.findForward("GOTOBrowseUsers");
		} else if ("seeAdminDetail".equals(action)) {
			// adminName2 carries the same name with its first backslash doubled. For example
			// DOM\bob becomes DOM\\bob, while adminName keeps the name unchanged.
			String tar = x_form.getSubAction();
			String tar2 = tar;
			if (tar.indexOf("\\")!=-1) {
				tar2 = tar.substring(0,tar.indexOf("\\"))+"\\\\"+tar.substring(tar.indexOf("\\")+1);
			}
			request.setAttribute("target", "adminName");
			request.setAttribute("adminName", tar);
			request.setAttribute("adminName2", tar2);
			x_form.setSubAction(null);
			return mapping.findForward("accessDetail");
		} else if ("delete_admin".equals(action)) {
			// The admin to remove is named by the sub-action, which is then cleared so it is not
			// reused.
			x_form.deleteAdmin(x_form.getSubAction());
			x_form.setSubAction(null);
			return mapping.findForward("gotoShareConf_cifs");
		} else if ("cancel_admin".equals(action)) {
			return mapping.findForward("gotoShareConf_cifs");
		} else if ("shares_backward_st6".equals(action)) {
			// Back from the NFS page goes to CIFS if it is enabled. Otherwise it goes to the
			// second share page.
			if ("1".equals(x_form.getSmbType())) {
				return mapping.findForward("gotoShareConf_cifs");
			}
			return mapping.findForward("gotoShareConf2");

		} else if ("shares_forward_st6".equals(action)) {
			if ("1".equals(x_form.getFtpType())) {
				return mapping.findForward("gotoShareConf_ftp");
			}
			return mapping.findForward("gotoShareConf2");
		} else if ("shares_backward_st7".equals(action)) {
			// Back from the FTP page goes to the nearest enabled earlier protocol, checking NFS
			// before CIFS.
			if ("1".equals(x_form.getNfsType())) {
				return mapping.findForward("gotoShareConf_nfs");
			} else if ("1".equals(x_form.getSmbType())) {
				return mapping.findForward("gotoShareConf_cifs");
			}
			return mapping.findForward("gotoShareConf2");
		} else if ("addNfsHost".equals(action)) {
			// The host fields are emptied so the add page opens blank instead of showing the last
			// host edited.
			x_form.setNfsHostname(null);
			x_form.setNfsReadOnly(null);
			x_form.setAllowRoot(null);
			x_form.setSyncmode(null);
			return mapping.findForward("addhostaccess");
		} else if ("addNfsHost_".equals(action)) {
			// Checks run in order: validator messages, then a null or blank hostname, then a
			// duplicate, then hostname syntax. On a duplicate or an invalid name, the per-host
			// settings for the typed name are reloaded and the target is marked HostName before
			// the page is redisplayed. Only a name that passes every check is added.
			if (x_form.getSubAction().startsWith("Addhostaccess")) {
				// check the hostname is exist or not
				Iterator it = super.getErrors(request).get();
				if (it.hasNext()) {
					return mapping.findForward("addhostaccess");
				}
				
				if (x_form.getNfsHostname() != null) {
					if ("".equals(x_form.getNfsHostname().trim())) {
						request.setAttribute("status", Sess.getMessage("Wiz.error.share.NFShostreq"));
						return mapping.findForward("addhostaccess");
					} else if (x_form.checkTheSameHostName(x_form.getNfsHostname())) {
						request.setAttribute("status", Sess.getMessage("Wiz.error.share.NFShostexist"));
						String tar = x_form.getNfsHostname();
						request.setAttribute("target", "HostName");
						x_form.InitailNfsPerHost(tar);
						request.setAttribute("HostName", tar);
						x_form.setSubAction(null);
						return mapping.findForward("addhostaccess");
					} else if (!WizardTool.getInstance().checkHostName(x_form.getNfsHostname())) {
						request.setAttribute("status", Sess.getMessage("Wiz.error.share.NFShostinvalid"));
						String tar = x_form.getNfsHostname();
						request.setAttribute("target", "HostName");
						x_form.InitailNfsPerHost(tar);
						request.setAttribute("HostName", tar);
						x_form.setSubAction(null);
						return mapping.findForward("addhostaccess");
					} else {
						x_form.setSubAction(null);
						x_form.addNfsHost();
						return mapping.findForward("gotoShareConf_nfs");
					}
				} else {
					request.setAttribute("status", Sess.getMessage("Wiz.error.share.NFShostreq"));
					return mapping.findForward("addhostaccess");
				}
			} else if ("Cancelhostaccess".equals(x_form.getSubAction())) {
				super.getErrors(request).clear();
				x_form.setNfsHostname(null);
				x_form.setSubAction(null);
				return mapping.findForward("gotoShareConf_nfs");
			}
			return mapping.findForward("addhostaccess");
		} else if ("seeHostDetail".equals(action)) {
			// The selected host is copied into Detail_Hostname2, which is the field that ok_host
			// validates and saves.
			String tar = x_form.getSubAction();
			x_form.setDetail_Hostname2(tar);
			request.setAttribute("target", "HostName");
			x_form.InitailNfsPerHost(tar);
			request.setAttribute("HostName", tar);
			x_form.setSubAction(null);
			return mapping.findForward("accessDetail");
		} else if ("ok_host".equals(action)) {// check by the data validator first
			// Every failure path below reloads the host named by the sub-action and reopens the
			// detail page, so the user keeps editing the same host.
			Iterator it = super.getErrors(request).get();
			if (it.hasNext()) {
				String tar = x_form.getSubAction();
				request.setAttribute("target", "HostName");
				x_form.InitailNfsPerHost(tar);
				request.setAttribute("HostName", tar);
				x_form.setSubAction(null);
				return mapping.findForward("accessDetail");
			}
			if (x_form.getDetail_Hostname2() != null) {
				if ("".equals(x_form.getDetail_Hostname2().trim())) {
					request.setAttribute("status", Sess.getMessage("Wiz.error.share.NFShostreq"));
					String tar = x_form.getSubAction();
					request.setAttribute("target", "HostName");
					x_form.InitailNfsPerHost(tar);
					request.setAttribute("HostName", tar);
					x_form.setSubAction(null);
					return mapping.findForward("accessDetail");
				} else if ((x_form.checkTheSameHostName(x_form.getDetail_Hostname2()))
						&& !(x_form.getDetail_Hostname2().equals(x_form.getDetail_Hostname()))) {
					request.setAttribute("status", Sess.getMessage("Wiz.error.share.NFShostexist"));
					String tar = x_form.getSubAction();
					request.setAttribute("target", "HostName");
					x_form.InitailNfsPerHost(tar);
					request.setAttribute("HostName", tar);
					x_form.setSubAction(null);
					return mapping.findForward("accessDetail");
				} else if (!WizardTool.getInstance().checkHostName(x_form.getDetail_Hostname2())) {
					request.setAttribute("status", Sess.getMessage("Wiz.error.share.NFShostinvalid"));
					String tar = x_form.getSubAction();
					request.setAttribute("target", "HostName");
					x_form.InitailNfsPerHost(tar);
					request.setAttribute("HostName", tar);
					x_form.setSubAction(null);
					return mapping.findForward("accessDetail");
				} else {
					x_form.saveNfsPerHost();
					return mapping.findForward("gotoShareConf_nfs");
				}
			} else {
				request.setAttribute("status", Sess.getMessage("Wiz.error.share.NFShostreq"));
				String tar = x_form.getSubAction();
				request.setAttribute("target", "HostName");
				x_form.InitailNfsPerHost(tar);
				request.setAttribute("HostName", tar);
				x_form.setSubAction(null);
				return mapping.findForward("accessDetail");
			}
		} else if ("delete_host".equals(action)) {
			// Deleting or cancelling a host detail also clears queued validator errors so they do
			// not show on the NFS page.
			x_form.deleteNfsPerHost();
			super.getErrors(request).clear();
			return mapping.findForward("gotoShareConf_nfs");
		} else if ("cancel_host".equals(action)) {
			super.getErrors(request).clear();
			return mapping.findForward("gotoShareConf_nfs");
		} else if ("createVolumeAndShare".equals(action)) {
			/*****************************************
			 * Validate Archive ...
			 * ***************************************
			 */			
			String msg = null;			
			if ("1".equals(x_form.getCkArchive()) && (!"0".equals(x_form.getNumOfCopies()))) {
				msg = VolArchiveForm.validateMedia(x_form.getMediaType());
				if (msg != null) {
					request.setAttribute("status", msg);
				}
			}
			if (msg != null) {
				request.setAttribute("status", msg);
				return mapping.findForward("archive");
			}
			/*****************************************
			 * Validate Share Name
			 * ***************************************
			 */
			if ("createwithshare".equals(x_form.getSubAction())) {
				if (x_form.getShareName() == null || x_form.getShareName().trim().equals("")) {
					request.setAttribute("status", Sess.getMessage("errors.required", new String[] { "ShareName" }));
					x_form.setShareName("");
					return mapping.findForward("gotoShareConf");
				} else if (!"1".equals(x_form.getFtpType()) && !"1".equals(x_form.getSmbType())
						&& !"1".equals(x_form.getNfsType())) {
					request.setAttribute("status", Sess.getMessage("ERR_SHARE_PROTOCOL_NOT_DEFINED"));
					return mapping.findForward("gotoShareConf");
				} else if (!x_form.checkShareNameOK()) {
					request.setAttribute("status", Sess.getMessage("Wiz.error.share.alreadyexists", new String[] { x_form
							.getShareName() }));
					return mapping.findForward("gotoShareConf");
				}
			} else {				
				if (x_form.getShareName()!=null && !x_form.getShareName().trim().equals("")) {
					if (!"1".equals(x_form.getFtpType()) && !"1".equals(x_form.getSmbType())
							&& !"1".equals(x_form.getNfsType())) {
						request.setAttribute("status", Sess.getMessage("ERR_SHARE_PROTOCOL_NOT_DEFINED"));
						return mapping.findForward("gotoShareConf");
					} else if (!x_form.checkShareNameOK()) {
						request.setAttribute("status", Sess.getMessage("Wiz.error.share.alreadyexists", new String[] { x_form
								.getShareName() }));
						return mapping.findForward("gotoShareConf");
					}
				} else {
					x_form.setShareName(null);
				}
			}

			/*****************************************
			 * Validate Volume Name
			 * ***************************************
			 */
			Iterator it = super.getErrors(request).get();
			// A blank volume name replaces any validator messages with a single "required"
			// message.
			if (it.hasNext()) {
				return mapping.findForward("volume");
			}			
			if (x_form.getVolName() == null || x_form.getVolName().trim().equals("")) {
				super.getErrors(request).clear();
				request.setAttribute("status", Sess.getMessage("errors.required", new String[] { "Volume Name" }));
				return mapping.findForward("volume");
			} else if (x_form.checkThisVolumeName()) {
				request.setAttribute("status", Sess.getMessage("Wiz.error.vol.alreadyexists"));
				return mapping.findForward("volume");
			} else if (x_form.checkvolumeVGSize()) {
				request.setAttribute("status", Sess.getMessage("Wiz.error.vol.insufficientspace", x_form.getInitalLimiteSize(), x_form
						.getVolGroupName()));
				return mapping.findForward("volume");
			} else {
				try {					
					// A size of "0" or below 1.0 is rejected. For example "0.5" fails. A null or
					// non-numeric size throws, and the catch gives the same message.
					if (x_form.getVolSize().equals("0") || Float.valueOf(x_form.getVolSize()) < 1.0f) {
						request.setAttribute("status", Sess.getMessage("ERR_VOL_SIZE_LIMIT_WARNING",new String[]{"1024"}));
						return mapping.findForward("volume");
					} else if ("1".equals(x_form.getCkArchive())) { // Check the Archive Volume								
						// Same two-step confirmation as in "next": error code 2 needs a second
						// submit, and confirm is reset once the size passes.
						int err = x_form.checkThisVolumeSize();
						if (err == 1) {
							request.setAttribute("status", Sess.getMessage("ERR_ARCHIVE_VOLUME_LOWER_THAN_20GB"));
							return mapping.findForward("volume");
						} else if (err == 2 && !x_form.getConfirm()) {
							request.setAttribute("status", Sess.getMessage("ERR_ARCHIVE_VOLUME_LOW_FREE_SPACE"));
							x_form.setConfirm(true);
							return mapping.findForward("volume");
						}
						x_form.setConfirm(false);
					}
				} catch (Exception e) {
					request.setAttribute("status", Sess.getMessage("ERR_VOL_SIZE_LIMIT_WARNING",new String[]{"1024"}));
					return mapping.findForward("volume");
				}
				// The volume is stored in the form's list and the free-space figure is reset
				// before the list page is shown again.
				x_form.savetoVolumeList();
				x_form.resetFree_space();
				super.getErrors(request).clear();
				return mapping.findForward("volumeList");
			}
		} else if ("update".equals(action)) {
			// The volume to edit comes from the sub-action and is passed to the update page
			// through the UPDATEVOLUME session attribute.
			x_form.setErrorHappens("false");
			String volName = x_form.getSubAction();
			request.getSession().setAttribute("UPDATEVOLUME", volName);
			x_form.setSubAction(null);
			x_form.setArchiveAction(null);
			super.getErrors(request).clear();
			return mapping.findForward("volumeUpdate");
		} else if ("back".equals(action)) {
			super.getErrors(request).clear();
			return mapping.findForward("volumeList");
		}

		// Any action not matched above ends on the volume list.
		return mapping.findForward("volumeList");
	}
}
