/*
 * Form behind the replication target add page. It holds the archive name, path, owner and quota
 * reached through RepTarget, plus per-request action and status fields and the state of a
 * FileSelect folder browser. postAction derives the path from the archive's mount point through a
 * shell command and loads the owner's soft quota through cmdStorageGetQuotaList. The browse_*
 * methods wrap the FileSelect and copy its section list and status into this form after each call;
 * browse_ok commits the selected folder as the path. save_replication validates the fields and
 * refuses a folder holding user data until the empty-folder flag is set, then calls
 * cmdRepCreateMirrorDir.
 */
package com.telrazo.appliance.replication;

import com.telrazo.appliance.SSMrecovery.SysMan;
import com.telrazo.utils.Debug;
import com.telrazo.utils.Sess;
import com.telrazo.utils.cmd.XMLCommandUtils;
import com.telrazo.utils.valueobj.FileSelect;
import com.telrazo.utils.valueobj.RepTarget;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.servlet.http.HttpServletRequest;

import org.apache.commons.lang.StringUtils;
import org.apache.struts.action.ActionMapping;
import org.jdom.Element;

public class RepTargetAddForm extends RepTarget {

	private static final long serialVersionUID = 1L;

	/**
	 * Paging position of the folder browser. It is copied into the FileSelect before each paging
	 * or select call and read back after it.
	 */
	private String sectionRecList;

	/**
	 * Error and success texts of the last operation. The action reads the error text to pick the
	 * page message and, for create, the forward.
	 */
	private String status_error = null;
	private String status_ok = null;

	private ArrayList<String> archives;

	/**
	 * @return the archives
	 */
	public ArrayList<String> getArchives() {
		return archives;
	}

	/**
	 * @param archives
	 *            the archives to set
	 */
	public void setArchives(ArrayList<String> archives) {
		this.archives = archives;
	}

	public String getErrorStatus() {
		return status_error;
	}

	public String getOkStatus() {
		return status_ok;
	}

	private String action = null;

	public String getAction() {
		return action;
	}

	public void setAction(String s) {
		action = s;
	}

	// Wraps a value in single quotes so the shell treats it as one literal word
	private static String shellQuote(String s) {
		// Each embedded quote becomes '\'' (close, escaped quote, reopen), so it's becomes
		// 'it'\''s'. A null value becomes the word 'null'.
		return "'" + String.valueOf(s).replace("'", "'\\''") + "'";
	}
	
	public String getMountPoint(String volume, HttpServletRequest request) {
		StringBuffer commands = new StringBuffer();

		// The awk step keeps mount lines whose target lies under /exports/ and prints the third
		// field, the mount point; grep then keeps the one ending in /volume. For example, volume
		// arch1 mounted at /exports/pool/arch1 gives /pool/arch1 once the prefix is stripped
		// below.
		commands.append("mount | awk '/on[[:space:]]+\\/exports\\/.*type[[:space:]]+/ {print $3}' | grep ");
		commands.append(shellQuote("\\/" + volume + "$"));
		
		try {
			ArrayList<ArrayList<String>> results = SysMan.INSTANCE.execCommand(
					request, commands.toString());

			ArrayList<String> result = null;

			// Only the first output line is used. Any exception, such as an index lookup on empty
			// output, is logged and null is returned.
			result = results.get(0);

			String mountPoint = result.get(0);
			Pattern r = Pattern.compile("^/exports");
			Matcher m = r.matcher(mountPoint);
			mountPoint = m.replaceAll("");
			return mountPoint;
		} catch (Exception e) {
			Debug.d("Failed to run " + commands.toString());
		}

		return null;
	}
	
	// Derives the path from the archive's mount point and loads the owner's quota
	public void postAction(HttpServletRequest request) {

		// The path is overwritten on every call, and is null when no mount point is found.
		String path = getMountPoint(getName(), request);
		setPath(path);

		// init quota
		setQuota(0L);

		// Quota starts at 0 and stays 0 when path or owner is empty, the command fails or no entry
		// names the owner. Any exception is swallowed and keeps whatever value was set last.
		try {
			if ((getPath() != null && getPath().length() != 0)
					&& (getOwner() != null && getOwner().length() != 0)) {
				
				// volume name is the first path component
				String vol = getPath().replaceAll("^/", "");
				// For example, path /pool/arch1 gives vol pool.
				vol = vol.replaceAll("/.*", "");
				

				String sToken = (String) request.getSession().getAttribute(
						"loginname");

				Class[] types = { String.class, String.class };
				Object[] params = { sToken, vol };

				Element root = XMLCommandUtils.commandCaller(
						"cmdStorageGetQuotaList", types, params);

				if (XMLCommandUtils.isCommandOK(root)) {
					List quotas = root.getChildren("quota");

					// Every entry is scanned, so if several name the owner, the last one with a
					// non-blank soft_limit wins. A non-numeric soft_limit throws
					// NumberFormatException and ends the scan.
					for (int i = 0; quotas != null && i < quotas.size(); i++) {
						Element quota = (Element) quotas.get(i);

						// user_name
						String contents = quota.getChildTextTrim("user_name");
						if (contents != null && getOwner().equals(contents)) {
							// soft_limit
							contents = quota.getChildTextTrim("soft_limit");
							if (StringUtils.isNotBlank(contents)) {
								setQuota(Long.valueOf(contents));
							}
						}
					}
				}

			}
		} catch (Exception e) {
		}
	}

	/**
	 * Clears only the per-request fields. It leaves the RepTarget fields and the browser state
	 * (select, selectPath, sectionRecList) as they are.
	 */
	public void reset(ActionMapping mapping, HttpServletRequest request) {
		action = null;
		browse = null;
		status_error = null;
		status_ok = null;
	}

	/**
	 * Runs two counts in one shell call, the entries in /exports/<name> and in
	 * /exports/<name>/default, and reads them from results.get(0) and results.get(1).
	 */
	private boolean hasUserData(HttpServletRequest request) {
		String archive = getName();

		// ls /exports/archive
		// ls /exports/archive/default
		StringBuffer commands = new StringBuffer();

		commands.append("ls /exports/");
		commands.append(shellQuote(archive));
		commands.append(" | wc -l | awk '{print $1}'; ");
		// If the default folder does not exist, ls writes only to stderr and the second count is
		// 0.
		commands.append("ls /exports/");
		commands.append(shellQuote(archive));
		commands.append("/default/ | wc -l | awk '{print $1}'");

		try {
			ArrayList<ArrayList<String>> results = SysMan.INSTANCE.execCommand(
					request, commands.toString());

			ArrayList<String> result = null;

			result = results.get(0);

			String numInRoot = result.get(0);
			// 0 root entries means empty. With exactly 1 entry the default folder decides: 0
			// entries there gives false, otherwise case 1 falls through to default and gives true.
			// Two or more root entries give true; for example, counts 1 and 0 give false, and 1
			// and 3 give true.
			switch (Integer.valueOf(numInRoot)) {
			case 0:
				return false;
			case 1:
				String numInDft = results.get(1).get(0);
				if (Integer.valueOf(numInDft).intValue() == 0) {
					return false;
				}
			default:
				return true;
			}

		} catch (Exception e) {
			Debug.d("Error in executing: " + commands.toString());
			// Any failure, including a non-numeric count, is treated as holding data, so
			// save_replication refuses with the not-empty error.
			return true;
		}
	}

	/**
	 * Checks name, path and owner in that order and reports only the first that is missing. Both
	 * statuses are cleared first, so getErrorStatus reflects only this call.
	 */
	public void save_replication(HttpServletRequest request, StringBuffer message) {
		status_error = null;
		status_ok = null;

		try {
			if (getName() == null || getName().length() == 0) {
				status_error = Sess
						.getMessage("ERR_REP_TARGET_MIRROR_NOT_DEFINED");
			} else if (getPath() == null || getPath().length() == 0) {
				status_error = Sess
						.getMessage("ERR_REP_TARGET_LOCATION_NOT_DEFINED");
			} else if (getOwner() == null || getOwner().length() == 0) {
				status_error = Sess
						.getMessage("ERR_REP_TARGET_OWNER_NOT_DEFINED");
			} else {
				// Works as a two-step confirmation. The first create on a folder with user data
				// sets the error and the empty-folder flag, so a second create skips hasUserData
				// and goes ahead; the action clears the flag on owner and back.
				if (!isEmptyFolder() && hasUserData(request)) {
					status_error = Sess
							.getMessage("ERR_REP_TARGET_NOT_EMPTY_FOLDER");
					setEmptyFolder(true);
				} else {
					String sToken = (String) request.getSession().getAttribute(
							"loginname");

					Class[] types = { String.class, String.class, String.class,
							String.class };
					Object[] params = { sToken, getName(), getPath(),
							getOwner().replace("\\", "&") };

					Element root = XMLCommandUtils.commandCaller(
							"cmdRepCreateMirrorDir", types, params);

					// On success the command's message text, if not blank, goes into the caller's
					// buffer, which the action later shows on the next page.
					if (XMLCommandUtils.isCommandOK(root) == true) {
						String contents = root
								.getChildTextTrim("message");
						if (StringUtils.isNotBlank(contents)) {
							message.append(contents);
						}
						status_ok = XMLCommandUtils.parseCommandError(root);
					} else {
						status_error = XMLCommandUtils.parseCommandError(root);
					}
				}
			}

		} catch (Exception e) {
			// Any exception becomes an error status carrying the exception message, so the action
			// forwards to failure.
			status_error = Sess.getMessage("ERR_NET_CONFIG_CIFS_EXCEPTION",
					new String[] { e.getMessage() });
		}
	}

	private String browse = null;

	public String getBrowse() {
		return browse;
	}

	public void setBrowse(String browse) {
		this.browse = browse;
	}

	private String ownerSearch = null;

	public void setOwnerSearch(String search) {
		ownerSearch = search;
	}

	public void owner_ok_replication() {
		browse = null;
	}

	private FileSelect select = new FileSelect();
	private String selectPath = null;
	private String oriSelectPath = null;

	private String search = null;

	public String getSelectPath() {
		return selectPath;
	}

	public void setSelectPath(String selectPath) {
		this.selectPath = selectPath;
		// The raw value is kept in oriSelectPath, which the action passes to the browse calls. The
		// normalized selectPath is what browse_ok commits as the path.
		oriSelectPath = selectPath;

		if (this.selectPath != null) {

			// In case browsePath contains continuous "/", eg, "/a///bc/"
			this.selectPath = this.selectPath.replaceAll("/+", "/");

			// Collapse "." and "folder/.." segments into "/", eg, "/a/.." becomes "/",
			// and ".." segments at the top stay at "/"
			String previous;
			// Repeats until nothing changes. For example, /a///b/./c/../d becomes /a/b/./c/../d
			// before the loop, then /a/b/d; and /a/../../x becomes /../x, then /x.
			do {
				previous = this.selectPath;
				this.selectPath = this.selectPath.replaceAll("/\\.(/|$)", "/");
				this.selectPath = this.selectPath.replaceAll(
						"/[^/]+/\\.\\.(/|$)", "/");
				this.selectPath = this.selectPath.replaceAll("^/\\.\\.(/|$)",
						"/");
			} while (!this.selectPath.equals(previous));
		}
	}

	/**
	 * Returns the search held by the FileSelect, while setSearch only keeps the typed text here
	 * until browse_search_replication passes it on.
	 */
	public String getSearch() {
		return select.getSearch();
	}

	public void setSearch(String search) {
		this.search = search;
	}

	public String getBrowsePath() {
		return select.getPath();
	}

	/**
	 * Backslashes are doubled first, then double quotes become &#34; and single quotes become \',
	 * so a\b'c becomes a\\b\'c. Doubling first keeps the backslashes added before quotes from
	 * being doubled too.
	 */
	public String getBrowsePath2() {
		String s = select.getPath();
		s = s.replaceAll("\\\\", "\\\\\\\\");
		s = s.replaceAll("\"", "&#34;");
		s = s.replaceAll("'", "\\\\'");
		return s;
	}

	public int getBrowseTotal() {
		return select.getTotal();
	}

	public int getBrowseNumber() {
		return select.getNumber();
	}

	public int getBrowseSection() {
		return select.getSection();
	}

	public ArrayList getFileList() {
		return select.getFileList();
	}

	/**
	 * Starts a fresh browser at / with an empty section list and sets browse to "path". selectPath
	 * starts at /, so browse_ok without a selection commits /.
	 */
	public void browse_replication(HttpServletRequest request) {
		select = new FileSelect();
		select.setSectionRecList("");
		select.setPath(request, "/");
		sectionRecList = select.getSectionRecList();
		selectPath = "/";
		status_ok = select.getOkStatus();
		status_error = select.getErrorStatus();
		browse = "path";
	}

	public void browse_prev_replication(HttpServletRequest request) {
		select.setSectionRecList(sectionRecList);
		select.prev(request);
		sectionRecList = select.getSectionRecList();
		status_ok = select.getOkStatus();
		status_error = select.getErrorStatus();
	}

	public void browse_next_replication(HttpServletRequest request) {
		select.setSectionRecList(sectionRecList);
		select.next(request);
		sectionRecList = select.getSectionRecList();
		status_ok = select.getOkStatus();
		status_error = select.getErrorStatus();
	}

	public void browse_search_replication(HttpServletRequest request) {
		select.setSearch(request, search);
		status_ok = select.getOkStatus();
		status_error = select.getErrorStatus();
	}

	/**
	 * Clears the search filter; unlike the other browse calls, it leaves both statuses unchanged.
	 */
	public void browse_reset_replication(HttpServletRequest request) {
		select.setSearch(request, null);
	}

	public void browse_select_replication(HttpServletRequest request,
			String path) {
		select.setSectionRecList(sectionRecList);
		select.setPath(request, path);
		sectionRecList = select.getSectionRecList();
		status_ok = select.getOkStatus();
		status_error = select.getErrorStatus();
	}

	public void browse_edit_select_replication(HttpServletRequest request,
			String path) {
		select.setSectionRecList(sectionRecList);
		select.setPath(request, path);
		// The section list is rebuilt for the new path only when the move succeeded.
		if (select.getErrorStatus() == null) {
			select.resetSecionListAccordingToPath(path);
		}
		sectionRecList = select.getSectionRecList();
		status_ok = select.getOkStatus();
		status_error = select.getErrorStatus();
	}

	public void browse_create_replication(HttpServletRequest request,
			String path) {
		select.setSectionRecList(sectionRecList);
		select.createPath(request, path);
		sectionRecList = select.getSectionRecList();
		status_ok = select.getOkStatus();
		status_error = select.getErrorStatus();
		// Moves into the new folder only if it was created without error.
		if (status_error == null) {
			select.setPath(request, path);
		}
	}

	/**
	 * Commits the normalized selectPath as the path and drops the browser state. browse_cancel
	 * does the same without touching the path.
	 */
	public void browse_ok_replication() {
		setPath(selectPath);
		browse = null;
		select = new FileSelect();
		selectPath = null;
	}

	public void browse_cancel_replication() {
		browse = null;
		select = new FileSelect();
		selectPath = null;
	}

	/**
	 * Sets the empty-folder flag from FileSelect. The action calls this right after browse_ok, so
	 * it runs on the fresh FileSelect created there.
	 */
	public void checkTheFoler(HttpServletRequest request, String path) {
		setEmptyFolder(select.isAnEmptyFolder(request, path));
	}

	public String getOriSelectPath() {
		return oriSelectPath;
	}

	public void setOriSelectPath(String oriSelectPath) {
		this.oriSelectPath = oriSelectPath;
	}
}
