/*
 * Holds one replication source schedule as a Struts form bean built on RepSource, and sends the
 * backend commands that read, change, run and browse it. Each command method clears both status
 * fields, then calls XMLCommandUtils.commandCaller with the session's "loginname" attribute and
 * getName() as its first arguments. It then stores the reply's message in status_error on failure
 * or in status_ok on success, and getReturnStatus reads them back. get_replication copies the
 * reply into the inherited fields, and save_replication sends those same fields back. The browse
 * methods keep a FileSelect across requests, and addIncludePath and addExcludePath append the
 * chosen paths to comma-separated lists.
 */
package com.telrazo.prot.replication;

import com.telrazo.utils.Sess;
import com.telrazo.utils.cmd.XMLCommandUtils;
import com.telrazo.utils.tools.Val;
import com.telrazo.utils.valueobj.FileSelect;
import com.telrazo.utils.valueobj.RepSource;
import com.telrazo.utils.valueobj.RepSourceJob;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import javax.servlet.http.HttpServletRequest;

import org.apache.commons.lang.StringUtils;
import org.apache.struts.action.ActionMapping;
import org.apache.struts.util.MessageResources;
import org.jdom.Element;

public class RepSourceUpdateForm extends RepSource
{
	private static final long serialVersionUID = 1L;
	/**
	 * Bundle for the localized error texts, looked up with the session locale from
	 * Sess.getLocale().
	 */
	protected static MessageResources messages =
			MessageResources.getMessageResources("com.telrazo.resources.Application");

	//////////////////////////////////////////////////////////////////////////////////////////////
	// Action Form handler
	//////////////////////////////////////////////////////////////////////////////////////////////
	
	private String status_error = null;
	private String status_ok = null;
	public String getErrorStatus() { return status_error; }
	public String getOkStatus() { return status_ok; }
	/**
	 * An error outranks a success message, and the result is null when neither has been set since
	 * the last clear.
	 */
	public String getReturnStatus() {
		if (status_error == null)
			return status_ok;
		return status_error;
	}

	private String action = null;
	private String table = null;
	public String getAction() { return action; }
	public void setAction(final String s) { action = s; }
	public String getTable() { return table; }
	public void setTable(final String s) { table = s; }
	
	private boolean stopConfirm = false;
	private boolean deleteConfirm = false;
	private boolean recoverConfirm = false;

	public boolean isStopConfirm() {
		return stopConfirm;
	}

	public void setStopConfirm(boolean stopConfirm) {
		this.stopConfirm = stopConfirm;
	}

	public boolean isDeleteConfirm() {
		return deleteConfirm;
	}

	public void setDeleteConfirm(boolean deleteConfirm) {
		this.deleteConfirm = deleteConfirm;
	}

	public boolean isRecoverConfirm() {
		return recoverConfirm;
	}

	public void setRecoverConfirm(boolean recoverConfirm) {
		this.recoverConfirm = recoverConfirm;
	}

	/**
	 * Struts calls reset before it fills the form from a request, so these per-request fields
	 * start at null each time. The schedule fields, the confirm flags, the FileSelect and
	 * selectPath are kept, so browse position survives between requests.
	 */
	public void reset(ActionMapping mapping, HttpServletRequest request)
	{
		action = null;
		browse = null;
		table = null;
		status_error = null;
		status_ok = null;
		logs = null;
	}

	//////////////////////////////////////////////////////////////////////////////////////////////
    // List
	//////////////////////////////////////////////////////////////////////////////////////////////
	
	ArrayList a_job = new ArrayList();
	/**
	 * Raw list of RepSourceJob entries, replaced on each successful get_history call.
	 */
	public ArrayList getJobList() { return a_job; }

	//////////////////////////////////////////////////////////////////////////////////////////////
    // Arrays
	//////////////////////////////////////////////////////////////////////////////////////////////

	String[] logs = null;
	/**
	 * Log lines from the last get_log call, or null when the log was empty or missing.
	 */
	public String[] getLogs() {
		return logs;
	}
	public void setLogs(final String[] sa) {
		logs = sa;
	}
	
	//////////////////////////////////////////////////////////////////////////////////////////////
	// Include selection
	//////////////////////////////////////////////////////////////////////////////////////////////

	public void addIncludePath(final String path) {
		// Commas are refused because the include list is stored as one comma-joined string, and a
		// comma inside a path would later split into two entries.
		if (path.indexOf(",") >= 0) {
			status_error = messages.getMessage(Sess.getLocale(),"ERR_REP_PATH_CHARACTER_NOT_ALLOWED");
			return;
		}
		String include = getInclude();
		// An empty list simply becomes the path, with no duplicate check needed.
		if (include == null || include.length() == 0) {
			setInclude(path);
			return;
		}
		if (path == null) return;
		// For example, with include "/a,/b", adding "/b" finds a match and leaves the list as it
		// is, while adding "/c" gives "/a,/b,/c".
		String[] includes = include.split(",");
		boolean find = false;
		for (int i=0; includes != null && includes.length > i; i++)
		{
			if (includes[i].equals(path))
				find = true;
		}
		if (!find)
			setInclude(include + "," + path);
		return;
	}
	/**
	 * Same rules as addIncludePath, applied to the exclude list.
	 */
	public void addExcludePath(final String path) {
		if (path.indexOf(",") >= 0) {
			status_error = messages.getMessage(Sess.getLocale(),"ERR_REP_PATH_CHARACTER_NOT_ALLOWED");
			return;
		}
		String exclude = getExclude();
		if (exclude == null || exclude.length() == 0) {
			setExclude(path);
			return;
		}
		if (path == null) return;
		String[] excludes = exclude.split(",");
		boolean find = false;
		for (int i=0; excludes != null && excludes.length > i; i++)
		{
			if (excludes[i].equals(path))
				find = true;
		}
		if (!find)
			setExclude(exclude + "," + path);
		
		return;
	}
	
	//////////////////////////////////////////////////////////////////////////////////////////////
	// Update
	//////////////////////////////////////////////////////////////////////////////////////////////

	public void get_log(final HttpServletRequest request, final String start) {
		status_error = null;
		status_ok = null;
		try {
			String sToken = (String)request.getSession().getAttribute("loginname");

			Class<?>[] ct = {String.class, String.class, String.class};
			// start is passed unchanged as the third command argument, next to the session token
			// and the schedule name.
			Object[] co = { sToken, getName(), start };
			Element root = XMLCommandUtils.commandCaller("cmdRepGetJobLog", ct, co);

			if (!XMLCommandUtils.isCommandOK(root)) {
				status_error = XMLCommandUtils.parseCommandError(root);
				return;
			}
			// On success, the reply's message text is also shown to the user as the ok status.
			status_ok = XMLCommandUtils.parseCommandError(root);
			String contents = root.getChildTextTrim("log");

			// logs is cleared first, so an empty reply leaves null rather than the lines from an
			// earlier call.
			setLogs(null);
			if (StringUtils.isNotEmpty(contents))
			{
				// Each line becomes one entry, so "a\nb" gives ["a", "b"].
				String[] logs = contents.split("\n");
				setLogs( logs );
			}
		} catch (Exception ex) {
			status_error = "Uncatched exception: " + ex;
		}
	}
	
	public void get_history(final HttpServletRequest request) {
		status_error = null;
		status_ok = null;
		try {
			String sToken = (String)request.getSession().getAttribute("loginname");

			Class<?>[] ct = {String.class, String.class};
			Object[] co = { sToken, getName() };
			Element root = XMLCommandUtils.commandCaller("cmdRepJobHistory", ct, co);
			String contents;

			if (!XMLCommandUtils.isCommandOK(root)) {
				status_error = XMLCommandUtils.parseCommandError(root);
				return;
			}
			status_ok = XMLCommandUtils.parseCommandError(root);

			// The list is replaced only after the command succeeds, so a failed command keeps the
			// old list. A parse error after this point leaves a partly filled list.
			a_job = new ArrayList();
			@SuppressWarnings("unchecked")
			List<Element> histories = root.getChildren("history");

			if (XMLCommandUtils.elementsNotEmpty(histories))
			{
				Locale locale = (Locale)request.getSession().getAttribute("org.apache.struts.action.LOCALE");
				// These texts are static fields on RepSourceJob, shared by every job instance, and
				// are set before any job is built.
				RepSourceJob.prepareText = messages.getMessage(Sess.getLocale(), "label.rep.source.status4", locale);
				RepSourceJob.jobText = messages.getMessage(Sess.getLocale(), "label.rep.source.job", locale);

				for (int i=0; i<histories.size(); i++)
				{
					Element history = ((Element)histories.get(i));
					RepSourceJob job = new RepSourceJob();

					// Start and finish times are copied whenever the element exists, even when its
					// text is empty. Data and the job counters below are copied only when the text
					// is not blank.
					contents = history.getChildTextTrim("start_time");
					if (contents != null) {
						job.setBegin(contents);
					}

					contents = history.getChildTextTrim("finish_time");
					if (contents != null) {
						job.setEnd(contents);
					}

					contents = history.getChildTextTrim("data_written");
					if (StringUtils.isNotBlank(contents)) {
						job.setData(contents);
					}

					contents = history.getChildTextTrim("job_current");
					if (StringUtils.isNotBlank(contents)) {
						job.setJobCurrent(contents);
					}

					contents = history.getChildTextTrim("job_total");
					if (StringUtils.isNotBlank(contents)) {
						job.setJobTotal(contents);
					}

					contents = history.getChildTextTrim("status");
					if (contents != null) {
						// A blank status counts as 0. Text that is not a number throws, and the
						// catch below reports it as status_error.
						if (contents.trim().equals("")) contents = "0";
						job.setStatus(Integer.valueOf(contents));
					}

					contents = history.getChildTextTrim("type");
					if (contents != null) {
						if (contents.trim().equals("")) contents = "0";
						job.setType(Integer.valueOf(contents));
					}

					a_job.add(job);
				}
			}
		} catch (Exception ex) {
			status_error = "Uncatched exception: " + ex;
		}
	}
	
	public void get_replication(final HttpServletRequest request) {
		status_error = null;
		status_ok = null;
		try {
			String sToken = (String)request.getSession().getAttribute("loginname");
			
			Class<?>[] ct = { String.class, String.class };
			Object[] co = { sToken, getName() };
			Element root = XMLCommandUtils.commandCaller("cmdRepGetScheduleInfo", ct, co);
			// clearAll runs before the reply is checked, so a failed command still leaves the form
			// as clearAll left it.
			clearAll();

			if (!XMLCommandUtils.isCommandOK(root))
			{
				status_error = XMLCommandUtils.parseCommandError(root);
				return;
			}
			status_ok = XMLCommandUtils.parseCommandError(root);

			String contents;
			setName(root.getChildText("schedule_name"));
			setHost(root.getChildText("destination"));
			setMirror(root.getChildText("mirror_dir"));

			setUsername(null);
			contents = root.getChildText("username");
			if (contents != null) {
				setUsername(contents);
			}

			setPassword(null);
			contents = root.getChildText("password");
			if (contents != null) {
				setPassword(contents);
			}

			contents = root.getChildText("file_list");
			setInclude(contents);

			setExclude(null);
			contents = root.getChildText("exclusive_file_list");
			if (contents != null) {
				setExclude(contents);
			}

			// Bandwidth, retries, snapshot and ACL are read from the nested option element.
			// Compression, encryption and activation are read from the root element.
			Element option = root.getChild("option");
			
			setBand("0");
			contents = option.getChildText("bandwidth_limit");
			if (contents != null) {
				setBand(contents);
			}

			// Retries default to 0, and a blank value also counts as 0.
			setRetry(0);
			contents = option.getChildText("retries");
			if (contents != null) {
				if (contents.trim().equals("")) contents = "0";
				setRetry(Integer.valueOf(contents));
			}

			// Each flag defaults to false and turns true only when the text is exactly "1".
			setCompression(false);
			contents = root.getChildText("compression");
			if (contents != null && contents.equals("1"))
				setCompression(true);

			setEncryption(false);
			contents = root.getChildText("encryption");
			if (contents != null && contents.equals("1"))
				setEncryption(true);
			
			setSnapshot(false);
			contents = option.getChildText("snapshot");

			if (contents != null && contents.equals("1"))
				setSnapshot(true);

			setAcl(false);
			contents = option.getChildText("preserve_acl");
			if (contents != null && contents.equals("1"))
				setAcl(true);

			setActive(false);
			contents = root.getChildText("activated");
			if (contents != null && contents.equals("1"))
				setActive(true);

			setType(0); setFrequency(null);
			setHour(null); setDate(null); setMinute(null);
			// times holds at least six colon-separated fields. The code reads minute from field 0
			// and hour from field 1. It uses field 2 as the month-day list, field 4 as the weekday
			// list, and builds a one-time date from fields 5/3/2. Fewer than six fields throws,
			// and the error is reported through the catch.
			contents = root.getChildText("times");
			if (contents != null) {
				String[] items = contents.split(":");
				// When field 5 is not "*", the schedule is the one-time type 0 with a fixed date.
				if (!items[5].equals("*"))
				{
					setType(0);
					setDate(items[5] + "/" + items[3] + "/" + items[2]);
					setHour(items[1]);
					setMinute(items[0]);

				} else {
					setHour(items[1]);
					// For example, "0:2:1,15:*:*:*" gives type 2 with frequency "1,15".
					// "0:2:*:*:1,3:*" gives type 1 with weekday list ["1", "3"].
					if (items[4].equals("*")) {
						setType(2);
						setFrequency(items[2]);
						setMonthFrequencys(items[2].split(","));
						setHourM0(getHours(0)); setHourM1(getHours(1)); setHourM2(getHours(2)); setHourM3(getHours(3)); setHourM4(getHours(4));
					} else {
						setType(1);
						setFrequency(items[4]);
						setWeekFrequencys(items[4].split(","));
						setHour0(getHours(0)); setHour1(getHours(1)); setHour2(getHours(2)); setHour3(getHours(3)); setHour4(getHours(4));
					}
				}
			}

		}
		catch (Exception ex) {
			status_error = "Uncatched exception: " + ex;
		}
	}

	public void save_replication(final HttpServletRequest request) {
		status_error = null;
		status_ok = null;

		// A target host is required before anything is sent.
		if (getHost() == null || getHost().length() == 0) {
			status_error = messages.getMessage(Sess.getLocale(),"ERR_REP_TARGET_HOST_NOT_DEFINED");
			return;
		}
		if (getType() == 0) {
			// For the one-time type 0, only the exact empty string counts as a missing date here.
			if ("".equals(getDate())) {
				status_error = messages.getMessage(Sess.getLocale(),"ERR_REP_START_NOT_DEFINED");
				return;
			}
		}
		// A non-blank band must match Val.REGEXP1. A blank band becomes "0", so the command always
		// receives a value.
		if (StringUtils.isNotBlank(getBand())) {
			if (!Val.useRegExp(getBand(), Val.REGEXP1)) {
				//Invalid transfer rate !
				status_error = messages.getMessage(Sess.getLocale(),"ERR_SERVICE_FTP_RATE_INVALID");
				return;
			}
		}else
		{
			setBand("0");
		}

		try {
			String sToken = (String)request.getSession().getAttribute("loginname");

			// These fourteen String types must match the fourteen values in co, in the same order.
			// Booleans are sent as "1" or "0", and retries as a decimal string.
			Class<?>[] ct = { String.class, String.class, String.class, String.class, String.class, String.class, String.class, String.class, String.class, String.class, String.class, String.class, String.class, String.class };
			Object[] co = {
				sToken,
				getName(),
				getUsername(),
				getPassword(),
				getHost(),
				getTimes(),
				isAcl() ? "1" : "0",
				isSnapshot() ? "1" : "0",
				getBand(),
				isEncryption() ? "1" : "0",
				isCompression() ? "1" : "0",
				String.valueOf(getRetry()),
				getInclude(),
				getExclude()
			};
			Element root = XMLCommandUtils.commandCaller("cmdRepUpdateSchedule", ct, co);

			if (!XMLCommandUtils.isCommandOK(root)) {
				status_error = XMLCommandUtils.parseCommandError(root);
			} else {
				status_ok = XMLCommandUtils.parseCommandError(root);
			}
		} catch (Exception ex) {
			ex.printStackTrace();
			status_error = "Uncatched exception: " + ex;
		}
	}

	/**
	 * This method sends the stop command without looking at stopConfirm. The recover and delete
	 * methods below follow the same pattern.
	 */
	public void stop_replication(final HttpServletRequest request) {
		status_error = null;
		status_ok = null;
		try {
			String sToken = (String)request.getSession().getAttribute("loginname");

			Class<?>[] ct = { String.class, String.class };
			Object[] co = { sToken, getName() };
			Element root = XMLCommandUtils.commandCaller("cmdRepSourceStopJob", ct, co);

			if (!XMLCommandUtils.isCommandOK(root)) {
				status_error = XMLCommandUtils.parseCommandError(root);
			} else {
				status_ok = XMLCommandUtils.parseCommandError(root);
			}
		} catch (Exception ex) {
			status_error = "Uncatched exception: " + ex;
		}
	}

	public void recover_replication(final HttpServletRequest request) {
		status_error = null;
		status_ok = null;
		try {
			String sToken = (String)request.getSession().getAttribute("loginname");

			Class<?>[] ct = { String.class, String.class };
			Object[] co = { sToken, getName() };
			Element root = XMLCommandUtils.commandCaller("cmdRepRestoreSchedule", ct, co);

			if (!XMLCommandUtils.isCommandOK(root)) {
				status_error = XMLCommandUtils.parseCommandError(root);
			} else {
				status_ok = XMLCommandUtils.parseCommandError(root);
			}
		} catch (Exception ex) {
			status_error = "Uncatched exception: " + ex;
		}
	}

	public void delete_replication(final HttpServletRequest request) {
		status_error = null;
		status_ok = null;
		try {
			String sToken = (String)request.getSession().getAttribute("loginname");

			Class<?>[] ct = { String.class, String.class };
			Object[] co = { sToken, getName() };
			Element root = XMLCommandUtils.commandCaller("cmdRepDeleteSchedule", ct, co);

			if (!XMLCommandUtils.isCommandOK(root)) {
				status_error = XMLCommandUtils.parseCommandError(root);
			} else {
				status_ok = XMLCommandUtils.parseCommandError(root);
			}
		} catch (Exception ex) {
			status_error = "Uncatched exception: " + ex;
		}
	}

	/**
	 * turn chooses between the activate and deactivate commands.
	 */
	public void activate_replication(final HttpServletRequest request, final boolean turn) {
		status_error = null;
		status_ok = null;
		try {
			String sToken = (String)request.getSession().getAttribute("loginname");

			Class<?>[] ct = { String.class, String.class };
			Object[] co = { sToken, getName() };
			Element root = null;
			if (turn)
				root = XMLCommandUtils.commandCaller("cmdRepActivateSchedule", ct, co);
			else
				root = XMLCommandUtils.commandCaller("cmdRepDeactivateSchedule", ct, co);

			if (!XMLCommandUtils.isCommandOK(root)) {
				status_error = XMLCommandUtils.parseCommandError(root);
			} else {
				status_ok = XMLCommandUtils.parseCommandError(root);
				// The local active flag changes only on success, so the form keeps matching the
				// backend state.
				setActive(turn);
			}
		} catch (Exception ex) {
			status_error = "Uncatched exception: " + ex;
		}
	}

	//////////////////////////////////////////////////////////////////////////////////////////////
	// Browse
	//////////////////////////////////////////////////////////////////////////////////////////////

	// Browse variables

	private String browse = null;
	public void setBrowse(final String browse_)
	{
		browse = browse_;
	}
	public String getBrowse()
	{
		return browse;
	}

	/**
	 * Current browse position and file list, replaced when browsing starts and when it is
	 * confirmed.
	 */
	private FileSelect select = new FileSelect();
	private String selectPath = null;
	private String search = null;

	// Select variables

	public String getSelectPath()
	{
		return selectPath;
	}
	/**
	 * Normalizes the path by collapsing repeated slashes and then removing "dir/.." pairs until
	 * nothing changes. The loop is needed because one pass can expose a new pair: "/a/b/../../c"
	 * becomes "/a/../c" after the first pass and "/c" after the second.
	 */
	public void setSelectPath(String selectPath_)
	{
		selectPath = selectPath_;
		if (selectPath != null) {
			selectPath = selectPath.replaceAll("/+", "/");
			String prevPath;
			do {
				prevPath = selectPath;
				selectPath = selectPath.replaceAll("/[^/]+/\\.\\.(/|$)", "/");
			} while (!prevPath.equals(selectPath));
		}
	}
	/**
	 * Returns the search held by the FileSelect, not the pending text stored by setSearch. That
	 * pending text is used only by browse_search_replication.
	 */
	public String getSearch()
	{
		return select.getSearch();
	}
	public void setSearch(String search_)
	{
		search = search_;
	}
	public String getBrowsePath()
	{
		return select.getPath();
	}
	/**
	 * Escapes the path for use inside a quoted string in the page. Backslashes are doubled first,
	 * so the backslashes added for single quotes are not doubled again. For example, C:\a'b
	 * becomes C:\\a\'b, and a double quote becomes &#34;.
	 */
	public String getBrowsePath2()
	{
		String s = select.getPath();
		s = s.replaceAll("\\\\", "\\\\\\\\");
		s = s.replaceAll("\"", "&#34;");
		s = s.replaceAll("'", "\\\\'");
		return s;
	}
	public int getBrowseTotal()
	{
		return select.getTotal();
	}
	public int getBrowseNumber()
	{
		return select.getNumber();
	}
	public int getBrowseSection()
	{
		return select.getSection();
	}
	public ArrayList getFileList()
	{
		return select.getFileList();
	}

	/**
	 * Starts a new browse at the root. browse records which list, include or exclude, the
	 * selection is for.
	 */
	public void browse_replication(final HttpServletRequest request, boolean include)
	{
		select = new FileSelect();
		select.setPath(request, "/");
		selectPath = "/";
		status_ok = select.getOkStatus();
		status_error = select.getErrorStatus();
		if (include)
			browse = "include";
		else
			browse = "exclude";
	}
	public void browse_prev_replication(final HttpServletRequest request)
	{
		select.prev(request);
		status_ok = select.getOkStatus();
		status_error = select.getErrorStatus();
	}
	public void browse_next_replication(final HttpServletRequest request)
	{
		select.next(request);
		status_ok = select.getOkStatus();
		status_error = select.getErrorStatus();
	}
	/**
	 * Search and reset do not copy the FileSelect status, so the status fields keep whatever they
	 * held before.
	 */
	public void browse_search_replication(final HttpServletRequest request)
	{
		select.setSearch(request, search);
	}
	public void browse_reset_replication(final HttpServletRequest request)
	{
		select.setSearch(request, null);
	}
	public void browse_select_replication(final HttpServletRequest request, String path)
	{
		select.setPath(request, path);
		status_ok = select.getOkStatus();
		status_error = select.getErrorStatus();
	}
	/**
	 * Ends browsing. selectPath is cleared here, so any use of the chosen path has to read it
	 * before this call.
	 */
	public void browse_ok_replication()
	{
		browse = null;
		select = new FileSelect();
		selectPath = null;
	}
}
