/*
 * Backs the multi-step wizard that creates a replication source: the current step's label, the
 * source and target settings inherited from RepSource, the include and exclude path lists, a
 * directory browser and the remote mirror list. Across requests, get_mirror fills mirrorList,
 * post_table then takes the chosen mirror's quota, validate_table resolves the volume's mount
 * point into the include list, and save_replication sends everything in one backend command. Each
 * operation clears or overwrites status_error and status_ok, which the page reads through
 * getErrorStatus and getOkStatus. The browser keeps its paging state in sectionRecList between
 * requests and hands it back to the FileSelect before each move.
 */
package com.telrazo.appliance.replication;

import com.telrazo.appliance.SSMrecovery.SysMan;
import com.telrazo.utils.Debug;
import com.telrazo.utils.Sess;
import com.telrazo.utils.cmd.XMLCommandUtils;
import com.telrazo.utils.tools.Val;
import com.telrazo.utils.valueobj.FileSelect;
import com.telrazo.utils.valueobj.RepSource;
import com.telrazo.utils.valueobj.RepTarget;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.servlet.http.HttpServletRequest;

import org.apache.commons.lang.StringUtils;
import org.apache.struts.action.ActionMapping;
import org.jdom.Element;

/*******************************************************************************************
 * Form for adding a replication source
 *******************************************************************************************/
public class RepSourceAddForm extends RepSource {

    private static final long serialVersionUID = 1L;
    /**
     * Paging state of the directory browser; it is copied into select before each prev, next or
     * select call and read back afterwards.
     */
    private String sectionRecList;
    
    // path as entered, kept for the case of an invalid directory path selection
	private String oriSelectPath = null ;
	private String status_error = null;
	private String status_ok = null;

	private ArrayList<String> archives;

    public ArrayList<String> getArchives() {
        return archives;
    }

    public void setArchives(ArrayList<String> archives) {
        this.archives = archives;
    }

    public String getErrorStatus() {
		return this.status_error;
	}

	public String getOkStatus() {
		return this.status_ok;
	}

	private String action = null;
	public String getAction() {return action;}
	public void setAction(String action) {this.action = action;}

    /* Table step */

    private String table = null;

	/**
	 * With no step set yet, the first step's label is reported, but the field itself stays null.
	 */
	public String getTable() {
		if (table == null)
			return Sess.getMessage("label.rep.source.add.table0");
		return table;
	}

	public void setTable(String table) {
		this.table = table;
	}

	public void resetTable() {
		this.table = Sess.getMessage("label.rep.source.add.table0");
	}

	/**
	 * Advances through the three step labels, table0 to table1 to table2; table2 stays on table2,
	 * and any unknown label restarts at table0.
	 */
	public void moveNextTable() {
		if (table == null)
			table = Sess.getMessage("label.rep.source.add.table0");
		else {
			if (table.equalsIgnoreCase(Sess.getMessage("label.rep.source.add.table0"))){
	           	table = Sess.getMessage("label.rep.source.add.table1");
			} else if (table.equalsIgnoreCase(Sess.getMessage("label.rep.source.add.table1"))){
	           	table = Sess.getMessage("label.rep.source.add.table2");
			} else if (table.equalsIgnoreCase(Sess.getMessage("label.rep.source.add.table2"))){
	           	table = Sess.getMessage("label.rep.source.add.table2");
			} else table = Sess.getMessage("label.rep.source.add.table0");
		}	
	}

	/**
	 * Steps back one label; table0 stays on table0, and an unknown label also goes to table0.
	 */
	public void movePrevTable() {
		if (table == null)
			table = Sess.getMessage("label.rep.source.add.table0");
		else {
			if (table.equalsIgnoreCase(Sess.getMessage("label.rep.source.add.table0"))){
	           	table = Sess.getMessage("label.rep.source.add.table0");
			} else if (table.equalsIgnoreCase(Sess.getMessage("label.rep.source.add.table1"))){
	           	table = Sess.getMessage("label.rep.source.add.table0");
			} else if (table.equalsIgnoreCase(Sess.getMessage("label.rep.source.add.table2"))){
	           	table = Sess.getMessage("label.rep.source.add.table1");
			} else table = Sess.getMessage("label.rep.source.add.table0");
		}				
	}

	/*
	 * just get the volume's real path
	 */
	public String getMountPoint(String volume, HttpServletRequest request){
		// only plain volume names may go into the shell command
		if (volume != null && !volume.matches("[A-Za-z0-9_.-]*"))
			return null;

		// The volume is appended unquoted between grep's quotes, so the character check above is
		// what keeps the command limited to a single name.
		StringBuffer sb = new StringBuffer();
		sb.append("mount | awk '/on[[:space:]]+\\/exports\\/.*type[[:space:]]+/ {print $3}' | grep \"\\/");
		sb.append(volume);
		sb.append("$\"");
		//mount | awk '/on[[:space:]]+\/exports\/.*type[[:space:]]+/ {print $3}' | grep "\/archive1$"
		try {
			// Only the first line of the first result is used; an empty result throws inside the
			// try and ends in the null return below.
			ArrayList<ArrayList<String>> results = SysMan.INSTANCE.execCommand(request, sb.toString());
			ArrayList<String> result = results.get(0);
			String str = result.get(0);
			
			// Strips the leading /exports, so the mount point /exports/archive1 becomes /archive1.
			Pattern r = Pattern.compile("^/exports");
		    Matcher m = r.matcher(str);
		    str = m.replaceAll("");
			
			return str;
		}
		catch (Exception e) {} // ignore

		Debug.d("Failed to run " + sb.toString());

		return null;
	}

	/**
	 * Checks the fields in a fixed order and stops at the first missing one, leaving its message
	 * in status_error.
	 */
	public boolean validate_table(HttpServletRequest request) {
		status_error = null;
		status_ok = null;

		if (getTable() == null)
			return false;

		if (getName() == null || getName().length() == 0) {
			status_error = Sess.getMessage("ERR_REP_NAME_NOT_DEFINED");
			return false;
		}

		// The include list is replaced by the volume's mount point, so any paths added before this
		// point are dropped.
		String include = getMountPoint(getName(), request);
		setInclude(include);

		if (getInclude() == null || getInclude().length() == 0 ) {
			status_error = Sess.getMessage("ERR_REP_SOURCE_NOT_DEFINED");
			return false;
		}

		// Band must match Val.REGEXP1; the error reuses the FTP rate message.
		if (!Val.useRegExp(getBand(), Val.REGEXP1)) {
			status_error = Sess.getMessage("ERR_SERVICE_FTP_RATE_INVALID");
			return false;
		}

		if (getHost() == null || getHost().length() == 0) {
			status_error = Sess.getMessage("ERR_REP_TARGET_HOST_NOT_DEFINED");
			return false;
		}

		if (getUsername() == null || getUsername().length() == 0) {
			status_error = Sess.getMessage("ERR_REP_USERNAME_NOT_DEFINED");
			return false;
		}

		if (getPassword() == null || getPassword().length() == 0) {
			status_error = Sess.getMessage("ERR_REP_PASS_NOT_DEFINED");
			return false;
		}

		if (getMirror() == null || getMirror().length() == 0) {
			status_error = Sess.getMessage("ERR_REP_MIRROR_NOT_DEFINED");
			return false;
		}

		// schedule fields only set the error status, validation still passes
		if (getType() == 0) {
			if (getDate() == null || getDate().length() == 0) {
				status_error = Sess.getMessage("ERR_REP_START_NOT_DEFINED");
			}
		}
		else {
			if (getFrequency() == null || getFrequency().length() == 0) {
				status_error = Sess.getMessage("ERR_REP_DAYS_NOT_DEFINED");
			}
			else if (getHour() == null || getHour().length() == 0) {
				status_error = Sess.getMessage("ERR_REP_HOURS_NOT_DEFINED");
			}
		}
		return true;
	}

	public void post_table() {
		// Runs only on the second step: the quota becomes that of the mirrorList entry whose name
		// equals the chosen mirror, or 0 if no entry matches; with duplicate names the last one
		// wins.
		if (getTable() != null && getTable().equalsIgnoreCase(Sess.getMessage("label.rep.source.add.table1"))) {
			String mirror = getMirror();
			if (mirror != null) {
				setQuota(0L);
				for(int n=0; mirrorList != null && n < mirrorList.size(); n++) {
					RepTarget repTarget = (RepTarget) mirrorList.get(n);
					if (repTarget.getName() != null && repTarget.getName().equals(mirror))
						setQuota(repTarget.getQuota());
				}
			}
		}
	}


	/* Include table */

	public void addIncludePath(String s) {
		// Commas are refused because the include list is stored as one comma-separated string.
		if (s.indexOf(",") >= 0) {
			this.status_error = Sess.getMessage("ERR_REP_PATH_CHARACTER_NOT_ALLOWED");
			return;
		}

		String include = getInclude();
		if (include == null || include.length() == 0) {
			setInclude(s);
		}
		else {
			if (s == null) return;

			// Example: with include "/a,/b", adding "/b" leaves it unchanged, while adding "/c"
			// gives "/a,/b,/c".
			String sArray[] = include.split(",");

			// cannot be the same path
			boolean find = false;
			for(int n=0; sArray != null && sArray.length > n; n++) {
				if (sArray[n].equals(s)) {
					find = true;
				}
			}

			// add a path to the end
			if (!find)
				setInclude(include + "," + s);
		}
	}

	/**
	 * Same rules as addIncludePath, applied to the comma-separated exclude list.
	 */
	public void addExcludePath(String s) {
		if (s.indexOf(",") >= 0) {
			this.status_error = Sess.getMessage("ERR_REP_PATH_CHARACTER_NOT_ALLOWED");
			return;
		}

		String exclude = getExclude();
		if (exclude == null || exclude.length() == 0) {
			setExclude(s);
		}
		else {
			if (s == null) return;

			String sArray[] = exclude.split(",");

			// cannot be the same path
			boolean find = false;
			for(int n=0; sArray != null && sArray.length > n; n++) {
				if (sArray[n].equals(s)) {
					find = true;
				}
			}

			// add a path to the end
			if (!find)
				setExclude(exclude + "," + s);
		}
	}

 	/*
	 * finally restore it back
	 */
	public void reset(ActionMapping mapping, HttpServletRequest request) {
		// Only the wizard step, browser mode and status fields are cleared; the RepSource fields,
		// mirrorList and the browser model keep their values.
		action = null;
		browse = null;
		table = null;

		status_error = null;
		status_ok = null;
	}

	public void save_replication(HttpServletRequest request) {
		status_error = null;
		status_ok = null;
		try {
			// The session's login name serves as the token for the backend command.
			String sToken = (String) request.getSession().getAttribute("loginname");

			Class argsClass[] = {String.class, String.class, String.class, String.class, String.class, String.class, String.class, String.class, String.class, String.class, String.class, String.class, String.class, String.class, String.class, String.class};
			// The order must match argsClass and the command's parameter list; booleans are sent
			// as "1" or "0", and the last flag is inverted, so a valid target sends "0".
			Object argsObject[] = {sToken, getName(), getHost(), getMirror(), getUsername(), getPassword(), getInclude(), getExclude(), getTimes(), isAcl() ? "1" : "0", isSnapshot() ? "1" : "0", String.valueOf(getBand()), isEncryption() ? "1" : "0", isCompression() ? "1" : "0", String.valueOf(getRetry()), isValidTarget() ? "0" : "1"};
			Element root = XMLCommandUtils.commandCaller("cmdRepCreateSchedule", argsClass, argsObject);
			if (!XMLCommandUtils.isCommandOK(root)) {
				status_error = XMLCommandUtils.parseCommandError(root);
			} else {
			    status_ok = Sess.getMessage("ERR_REP_SOURCE_CREATE_SUCCESS");
			}
		}
		catch (Exception e) {
			// Any exception thrown by the call is reported through the CIFS exception message,
			// with the exception text filled in.
			status_error = Sess.getMessage("ERR_NET_CONFIG_CIFS_EXCEPTION", new String[] {e.getMessage()});
		}		
	}


	/* Browse Directory */

	//
	//	VIEW
	//
	private String browse = null;
	/**
	 * Holds "include" or "exclude" while the browser is open, and null once it is closed.
	 */
	public void setBrowse(String browse) {this.browse = browse;}
	public String getBrowse() {return this.browse;}

	//
	//	MODEL
	//
    private FileSelect select = new FileSelect();
    
    private String selectPath = null;
	private String search = null;

    public String getSelectPath() {return selectPath;}
    public void   setSelectPath(String selectPath) {
    	this.selectPath = selectPath;
    	// keep the path as entered in case it is an invalid directory path
    	this.oriSelectPath = selectPath;
    	// Collapses slash runs, then removes "dir/.." pairs until nothing changes. Example:
    	// "//a/b/../../c" becomes "/a/b/../../c", then "/a/../c", then "/c".
    	if (this.selectPath != null) {
    		this.selectPath = this.selectPath.replaceAll("/+", "/");
    		String prevPath;
    		do {
    			prevPath = this.selectPath;
    			this.selectPath = this.selectPath.replaceAll("/[^/]+/\\.\\.(/|$)", "/");
    		} while (!prevPath.equals(this.selectPath));
    	}
    }

    // search
    public String getSearch() {return select.getSearch();}
    /**
     * The value is only stored here; browse_search_replication passes it to the FileSelect, and
     * getSearch reads it back from there.
     */
    public void setSearch(String search) {this.search = search;}

    // real path
    public String getBrowsePath() {return select.getPath();}
    // escaped path
    public String getBrowsePath2() {
    	String path = select.getPath();
    	
    	// Backslashes are doubled first so that the backslashes added for single quotes are not
    	// doubled as well; it's becomes it\'s.
    	path = path.replaceAll("\\\\", "\\\\\\\\");
		path = path.replaceAll("\"", "&#34;");
		path = path.replaceAll("'", "\\\\'");
    	
    	return path;
    }

    public int getBrowseTotal() {return select.getTotal();}
    public int getBrowseNumber() {return select.getNumber();}
    public int getBrowseSection() {return select.getSection();}

    public ArrayList getFileList() {return select.getFileList();}

    // click "browse"
    public void browse_replication(HttpServletRequest request, boolean include) {
    	// Each browse starts a new FileSelect at the root, with empty paging state.
    	select = new FileSelect();
    	select.setSectionRecList("");
    	select.setPath(request, "/");
    	sectionRecList = select.getSectionRecList();

    	selectPath = "/";
		status_ok = select.getOkStatus();
		status_error = select.getErrorStatus();
		
		if (include)
			browse = "include";
		else
			browse = "exclude";
    }

    // click "prev"
    public void browse_prev_replication(HttpServletRequest request) {
    	select.setSectionRecList(sectionRecList);
    	select.prev(request);
    	sectionRecList = select.getSectionRecList();

		status_ok = select.getOkStatus();
		status_error = select.getErrorStatus();
    }

    // click "next"
    public void browse_next_replication(HttpServletRequest request) {
    	select.setSectionRecList(sectionRecList);
    	select.next(request);
    	sectionRecList = select.getSectionRecList();

		status_ok = select.getOkStatus();
		status_error = select.getErrorStatus();
    }

    // click "search"
    public void browse_search_replication(HttpServletRequest request) {
    	// Search and reset do not refresh status_ok or status_error.
    	select.setSearch(request, search);
    }

    // click "reset"
    public void browse_reset_replication(HttpServletRequest request) {
    	select.setSearch(request, null);
    }

    // click directory by double-click or <-- click
    public void browse_select_replication(HttpServletRequest request, String newPath) {
    	select.setSectionRecList(sectionRecList);
    	select.setPath(request, newPath);
    	sectionRecList = select.getSectionRecList();

		status_ok = select.getOkStatus();
		status_error = select.getErrorStatus();    	
    }
    
    /**
     * Unlike browse_select_replication, the section list is rebuilt for the new path, and only
     * when setPath reported no error.
     */
    public void browse_edit_select_replication(HttpServletRequest request, String newPath) {
    	select.setSectionRecList(sectionRecList);
    	select.setPath(request, newPath);
    	//FileSelect already checked if the path is valid
    	//in case setPath failed, keep all things.
    	if (select.getErrorStatus() == null)
    		select.resetSecionListAccordingToPath(newPath);   	//recalculate the content, table header
    	
    	sectionRecList = select.getSectionRecList();

		status_ok = select.getOkStatus();
		status_error = select.getErrorStatus();    	    	
    }
    
    // click "OK"
    public void browse_ok_replication() {
    	// Closes the browser and throws away its model and the selected path.
    	this.browse = null;
    	this.select = new FileSelect();
    	this.selectPath = null;
    }
    
    
	/* Mirror table (mirror point list) */

    private ArrayList mirrorList = new ArrayList();
	public ArrayList getMirrorList() {return mirrorList;}

	public void get_mirror(HttpServletRequest request, String WinIDMD5) {
		status_error = null;
		status_ok = null;

		try {
			String sToken = (String) request.getSession().getAttribute("loginname");

			List vec;
			Class argsClass[] = {String.class, String.class, String.class, String.class, String.class};
			// The final "0" is a fixed argument of cmdRepGetMirrorDirList.
			Object argsObject[] = {sToken, getHost(), getUsername(), getPassword(), "0"};
			Element root = XMLCommandUtils.commandCaller("cmdRepGetMirrorDirList", argsClass, argsObject);
			if (!XMLCommandUtils.isCommandOK(root)) {
				status_error = XMLCommandUtils.parseCommandError(root);
				if (status_error == null || status_error.length() == 0)
					status_error = "Failure to connect to the remote machine";
				return;
			}
			// The old list is replaced only after the command succeeds; a failed call keeps the
			// previous mirrors.
			mirrorList = new ArrayList();
			String content = root.getChildTextTrim("win_id_md5");
			if (content == null) {
				content = "";
			} else {
				content = content.trim();
			}
			// True when the remote win_id_md5 and the given WinIDMD5 are both empty or both
			// non-empty; exactly one being empty gives the domain message below.
			if ((!content.isEmpty() || WinIDMD5.isEmpty()) && (content.isEmpty() || !WinIDMD5.isEmpty())) {
				vec = root.getChildren("dir_info");
				if (XMLCommandUtils.elementsNotEmpty(vec) ) {
					for(int i = 0; vec != null && i < vec.size(); i++) {
						Element dir = (Element) vec.get(i);
						RepTarget target = new RepTarget();
						target.setName(dir.getChildTextTrim("name"));
						target.setPath(dir.getChildTextTrim("real_path"));
						target.setOwner(dir.getChildTextTrim("owner_user"));
						content = dir.getChildTextTrim("quota_free");
						if (StringUtils.isNotBlank(content)) {
							// A non-numeric quota_free throws NumberFormatException, which leaves
							// the list partly filled and ends in the CIFS exception message.
							target.setQuota(Long.valueOf(content));
						}
						content = dir.getChildTextTrim("used_by");
						if (content != null)
							target.setSource(content);
						
						// A missing or blank status counts as 0.
						String stuts = dir.getChildTextTrim("status");
						if (stuts == null || stuts.trim().equals("")) {
							stuts = "0";
						}
						
						target.setStatus(Integer.valueOf(stuts));

						content = dir.getChildTextTrim("last_time");
						if (content != null)
							target.setAccess(content);
						mirrorList.add(target);
					}
				}
				if (mirrorList.size() > 0) {
					// The first mirror's quota becomes the default quota until post_table picks
					// the chosen one.
					setQuota(((RepTarget) mirrorList.get(0)).getQuota());
				} else
					status_error = Sess.getMessage("ERR_REP_SOURCE_NO_MIRROR");
			} else {
				status_error = "AA needs to join domain and CIFS service must be running on source AND target to ensure ID mapping!";
			}
		}
		catch (Exception e) {
			status_error = Sess.getMessage("ERR_NET_CONFIG_CIFS_EXCEPTION", new String[] {e.getMessage()});
		}
	}

	protected void clearMirrors() {
		if (this.mirrorList != null)
			this.mirrorList.clear();
	}
	
	public String getOriSelectPath() {
		return oriSelectPath;
	}

	public void setOriSelectPath(String oriSelectPath) {
		this.oriSelectPath = oriSelectPath;
	}
	

}
