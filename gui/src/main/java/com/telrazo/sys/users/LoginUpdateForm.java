/*
 * Backs the user-edit form. reset clears the credentials, service flags and control levels, then
 * calls getUserDetail for the user named in the USERNAME request parameter. getUserDetail fills
 * the form from the cmdUserGetInfo command reply: it copies scalar fields, splits groups into the
 * user's groups and the remaining free ones, and turns each listed service into a flag or control
 * level. After a successful load it stores a clone of itself in oldForm. A command error is kept
 * in errorMessage and ends both methods early.
 */
package com.telrazo.sys.users;

import com.telrazo.sys.grp.StructGroup;
import com.telrazo.utils.cmd.XMLCommandUtils;
import com.telrazo.utils.tools.Helper;

import java.util.ArrayList;
import java.util.List;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpSession;

import org.apache.commons.lang.StringUtils;
import org.apache.struts.action.ActionErrors;
import org.apache.struts.action.ActionMapping;
import org.apache.struts.util.LabelValueBean;
import org.jdom.Element;

/**
 * Implements Cloneable because getUserDetail calls clone() on this form to take its snapshot.
 */
public class LoginUpdateForm extends StructLogin implements Cloneable {
	private String permission;
	private String loginName;
	private boolean deleteConfirm = false;
	private boolean saveConfirm = false;
	/**
	 * Paging and sorting state for the user list, defaulting to page 0 sorted by "name" with order
	 * "1"; nothing in this class reads these fields.
	 */
	private int listPageNum = 0;
	private String listSortName = "name";
	private String listSortOrder = "1";

	/**
	 * getUserDetail sets oldRole and role together, first to "off" and then to "on" if the admin
	 * service is listed, so they are equal right after loading.
	 */
	private String oldRole;
	private String role;
	private String errorMessage;

	/**
	 * Clone taken at the end of a successful getUserDetail. It keeps its earlier value (null at
	 * first) if the lookup fails or cloning throws.
	 */
	private LoginUpdateForm oldForm;

	public LoginUpdateForm getOldForm() {
		return oldForm;
	}

	public void setErrorMessage(String value) {
		this.errorMessage = value;
	}

	public String getErrorMessage() {
		return errorMessage;
	}

	public String getOldRole() {
		return oldRole;
	}

	public void setOldRole(String oldRole) {
		this.oldRole = oldRole;
	}

	public String getRole() {
		return role;
	}

	public void setRole(String role) {
		this.role = role;
	}

	public boolean isSaveConfirm() {
		return saveConfirm;
	}

	public void setSaveConfirm(boolean saveConfirm) {
		this.saveConfirm = saveConfirm;
	}

	public boolean isDeleteConfirm() {
		return deleteConfirm;
	}

	public void setDeleteConfirm(boolean value) {
		this.deleteConfirm = value;
	}

	public String getPermission() {
		return permission;
	}

	public void setPermission(String value) {
		permission = value;
	}

	/**
	 * Never returns null: an unset login name reads as an empty string.
	 */
	public String getLoginName() {
		if (loginName != null) {
			return loginName;
		}
		return "";
	}

	public void setLoginName(String value) {
		loginName = value;
	}

	/**
	 * Returns null on success, or the parsed command error, which is also stored in errorMessage.
	 */
	public String getUserDetail(HttpServletRequest request, String username) {
		HttpSession session = request.getSession(true);
		// The session's "loginname" attribute is sent as the first command argument, ahead of the
		// username being looked up.
		String sToken = (String) session.getAttribute("loginname");
		String text;
		String status = null;
		String type = request.getParameter("USERTYPE");
		// The USERTYPE parameter sets the type before the call and is sent as the fourth argument.
		// The reply's own type element may replace it afterwards.
		setType(type);

		String type_ = request.getParameter("USERTYPE_");

		Class[] types = { String.class, String.class, String.class, String.class };
		Object[] params = { sToken, username, type_, getType() };
		Element root = XMLCommandUtils.commandCaller("cmdUserGetInfo", types, params);
		// On failure nothing from the reply is applied and oldForm is not refreshed.
		if (!XMLCommandUtils.isCommandOK(root)) {
			status = XMLCommandUtils.parseCommandError(root);
			setErrorMessage(status);
			return status;
		}

		// Each field is overwritten only when the reply carries that element, so a missing element
		// leaves the value already in the form.
		text = root.getChildTextTrim("description");
		if (text != null) {
			setDescription(text);
		}
		text = root.getChildTextTrim("uid");
		if (text != null) {
			setUid(text);
		}
		text = root.getChildTextTrim("type");
		if (text != null) {
			setType(text);
		}
		text = root.getChildTextTrim("name");
		if (text != null) {
			setUsername(text);
		}

		text = root.getChildTextTrim("full_name");
		if (text != null) {
			this.setFullName(text);
		}

		text = root.getChildTextTrim("mail");
		if (text != null) {
			this.setEmail(text);
		}

		text = root.getChildTextTrim("ou");
		if (text != null) {
			this.setOU(text);
		}

		// Primary and old primary group get the same value, so the two start out equal after
		// loading.
		text = root.getChildTextTrim("primary");
		if (text != null) {
			this.setPrimaryGroup(text);
			this.setOldPrimaryGroup(text);
		}

		// alGroup starts with every group name and shrinks to the groups the user is not in.
		// totalGroup holds label/value beans for the full list.
		ArrayList alGroup = new ArrayList();
		ArrayList totalGroup = new ArrayList();

		/* for local use */
		if ("LOCAL".equals(type_)) {
			// Only LOCAL users get the full group list. For other types alGroup stays empty, so
			// the free list is empty and groupsOfTotal keeps whatever it held.
			StructGroup xGrp = new StructGroup();
			xGrp.doGetGroupList(request);
			String fullGroups[] = xGrp.getGroupList(true);
			for (int f = 0; f < fullGroups.length; f++) {
				alGroup.add(fullGroups[f]);
				totalGroup.add(new LabelValueBean(fullGroups[f], fullGroups[f]));

			}
			// If no groups came back, a non-blank primary group is offered as the only entry so
			// the list is not empty.
			if (totalGroup.size() == 0 && StringUtils.isNotBlank(this.getPrimaryGroup())) {
				totalGroup.add(new LabelValueBean(this.getPrimaryGroup(), this.getPrimaryGroup()));
			}
			this.setGroupsOfTotal(totalGroup);
		}

		List groups = root.getChildren("group");

		// Example: a full list {a, b, c} and reply groups {b} give groupsOfUser {b} and
		// groupsOfFree {a, c}.
		if (XMLCommandUtils.elementsNotEmpty(groups)) {
			ArrayList gps = new ArrayList();
			for (int k = 0; k < groups.size(); k++) {
				String groupName = ((Element) groups.get(k)).getTextTrim();
				gps.add(new LabelValueBean(groupName, groupName));
				if (alGroup.contains(groupName)) {
					alGroup.remove(groupName);
				}
			}
			this.setGroupsOfUser(gps);
			ArrayList al = new ArrayList();
			for (int f = 0; f < alGroup.size(); f++) {
				String groupName = (String) alGroup.get(f);
				al.add(new LabelValueBean(groupName, groupName));
			}
			this.setGroupsOfFree(al);
		} else {
			// With no group elements the user belongs to none, and every group in alGroup is
			// offered as free.
			ArrayList al = new ArrayList();
			for (int f = 0; f < alGroup.size(); f++) {
				String groupName = (String) alGroup.get(f);
				al.add(new LabelValueBean(groupName, groupName));
			}
			this.setGroupsOfFree(al);
			this.setGroupsOfUser(new ArrayList());
		}

		// Role defaults to "off" and becomes "on" only when the reply lists the admin service.
		setRole("off");
		setOldRole("off");

		List services = root.getChildren("service");
		if (XMLCommandUtils.elementsNotEmpty(services)) {

			// set all the service press button status.
			for (int k = 0; k < services.size(); k++) {
				// Service names match case-insensitively, the "cifs" service sets the smb flag,
				// and unknown names are ignored. Flags are only ever turned on here, so reset must
				// clear them first.
				String sa_service = ((Element) services.get(k)).getTextTrim();

				if (sa_service.equalsIgnoreCase("ndmp"))
					this.setNdmp("true");
				else if (sa_service.equalsIgnoreCase("ftp"))
					this.setFtp("true");
				else if (sa_service.equalsIgnoreCase("ssh"))
					this.setSsh("true");
				else if (sa_service.equalsIgnoreCase("replication"))
					this.setReplication("true");
				else if (sa_service.equalsIgnoreCase("console"))
					this.setConsole("true");
				else if (sa_service.equalsIgnoreCase("cifs"))
					this.setSmb("true");
				else if (sa_service.equalsIgnoreCase("nfs"))
					this.setNfs("true");
				else if (sa_service.equalsIgnoreCase("admin")) {
					// admin turns on role, oldRole and full control together, while admin_read and
					// operator each set only their own control level.
					this.setRole("on");
					this.setOldRole("on");
					this.setFullCtrl("on");
				} else if (sa_service.equalsIgnoreCase("admin_read")) {
					this.setViewCtrl("on");
				} else if (sa_service.equalsIgnoreCase("operator")) {
					this.setOperCtrl("on");
				}
			}
		}

		try {
			// The snapshot is taken after every field is filled, so oldForm holds the loaded
			// values.
			oldForm = (LoginUpdateForm) this.clone();
		} catch (Exception e) {
			e.printStackTrace();
		}
		return status;

	}

	/**
	 * Clears the per-user fields and, when a USERNAME parameter is present, reloads that user
	 * through getUserDetail.
	 */
	public void reset(ActionMapping mapping, HttpServletRequest request) {
		setErrorMessage(null);

		// Saves the current type because a failed lookup has already replaced it from the USERTYPE
		// parameter and must be rolled back.
		String tempType = getType();
		String tempUser = request.getParameter("USERNAME");
		tempUser = Helper.urlEncoder(tempUser);
		tempUser = Helper.unescape(tempUser);
		resetButtons();
		setErrorMessage(null);
		// The requested name is stored first; a successful lookup may replace it with the reply's
		// name element.
		setAddusername(tempUser);
		setDescription(null);
		setPassword(null);
		setConfirmpassword(null);
		// Service flags go to "false" here because getUserDetail only ever sets them to "true".
		setNdmp("false");
		setFtp("false");
		setSsh("false");
		setReplication("false");
		setConsole("false");
		setSmb("false");
		setNfs("false");
		setFullCtrl(null);
		setViewCtrl(null);
		setOperCtrl(null);
		if (!StringUtils.isEmpty(tempUser))
			getUserDetail(request, tempUser);

		// Lookup failed: restore the type and return, leaving the passwords null and the group
		// selections untouched.
		if (!StringUtils.isEmpty(this.getErrorMessage())) {
			setType(tempType);
			return;
		}

		// Reached on success or when no username was given. Passwords become empty strings rather
		// than null, and all four group selections are cleared.
		this.setPassword("");
		this.setConfirmpassword("");
		this.setGroupsA(null);
		this.setGroupsB(null);
		this.setGroupsC(null);
		this.setGroupsD(null);
	}

	@Override
	public ActionErrors validate(ActionMapping mapping, HttpServletRequest request) {
		// Performs no checks and always returns an empty set, so this method never rejects a
		// submission.
		ActionErrors errors = new ActionErrors();
		return errors;
	}

	public int getListPageNum() {
		return listPageNum;
	}

	public void setListPageNum(int listPageNum) {
		this.listPageNum = listPageNum;
	}

	public String getListSortName() {
		return listSortName;
	}

	public void setListSortName(String listSortName) {
		this.listSortName = listSortName;
	}

	public String getListSortOrder() {
		return listSortOrder;
	}

	public void setListSortOrder(String listSortOrder) {
		this.listSortOrder = listSortOrder;
	}

}
