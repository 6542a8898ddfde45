/*
 * Backs a three-step form for creating a replication source. The current step is a localized label
 * held in table: moveNextTable and movePrevTable walk between steps, validate_table checks the
 * current step's fields, and post_table copies the chosen mirror's quota. get_mirror fills
 * mirrorList from the remote host, and a FileSelect-based directory browser supplies paths that
 * addIncludePath and addExcludePath append to comma-separated lists. save_replication sends the
 * collected fields to the backend, and the operations report through status_error and status_ok.
 */
package com.telrazo.prot.replication;

import com.telrazo.utils.Sess;
import com.telrazo.utils.cmd.XMLCommandUtils;
import com.telrazo.utils.tools.Val;
import com.telrazo.utils.valueobj.FileSelect;
import com.telrazo.utils.valueobj.RepSource;
import com.telrazo.utils.valueobj.RepTarget;

import java.util.ArrayList;
import java.util.List;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpSession;

import org.apache.commons.lang.StringUtils;
import org.apache.struts.action.ActionMapping;
import org.apache.struts.util.MessageResources;
import org.jdom.Element;

public class RepSourceAddForm extends RepSource {
	private static final long serialVersionUID = 1L;
	protected static MessageResources messages = MessageResources.getMessageResources("com.telrazo.resources.Application");
	
	/**
	 * Paging state of the directory browser, handed to the FileSelect before each navigation call
	 * and read back after it so the form's copy matches the browser's.
	 */
	private String sectionRecList; 
	/**
	 * Path exactly as last given to setSelectPath, before slash collapsing and '..' removal.
	 */
	private String oriSelectPath = null;
	/**
	 * Result messages of the last operation, read by pages through getErrorStatus and getOkStatus.
	 */
	private String status_error = null;
	private String status_ok = null;
	private int sourcePageTotal;

	
	/**
	 * Number of browser pages is the ceiling of total entries over entries per page: 25 entries at
	 * 10 per page give 2 with remainder 5, so 3 pages. An empty listing still reports 1 page, and
	 * the page size must be nonzero because it is used as a divisor.
	 */
	public int getSourcePageTotal(){
		int i;

		if((this.getBrowseTotal()%this.getBrowseNumber()) == 0){
			i = this.getBrowseTotal() / this.getBrowseNumber();
		} else {
			i = ((this.getBrowseTotal() / this.getBrowseNumber()) + 1);
		}

		if (i == 0)
			return 1;
		else
			return i;
	}
	
	
	public String getErrorStatus() {
		return this.status_error;
	}

	public String getOkStatus() {
		return this.status_ok;
	}
	
	private String action = null;
	/**
	 * Label of the current wizard step; null stands for the first step, as getTable shows.
	 */
	private String table = null;

	public String getAction() {
		return this.action;
	}

	public void setAction(String action) {
		this.action = action;
	}

	/**
	 * Falls back to the first step's label for the session locale when no step has been set.
	 */
	public String getTable() {
		if (this.table == null) {
			return messages.getMessage(Sess.getLocale(),"label.rep.source.add.table0");
		} else {
			return this.table;
		}
	}

	public void setTable(String table) {
		this.table = table;
	}

	public void resetTable() {
		this.table = messages.getMessage(Sess.getLocale(),"label.rep.source.add.table0");
	}

	/**
	 * Moves table0 to table1 and table1 to table2; table2 stays put, and null or an unrecognised
	 * value goes to table0. Labels are compared case-insensitively in the session locale, so a
	 * value stored under another locale also falls back to the first step.
	 */
	public void moveNextTable() {
		if(this.table == null) {
			this.table = messages.getMessage(Sess.getLocale(),"label.rep.source.add.table0");
		} else if(this.table.equalsIgnoreCase(messages.getMessage(Sess.getLocale(),"label.rep.source.add.table0"))) {
			this.table = messages.getMessage(Sess.getLocale(),"label.rep.source.add.table1");
		} else if(this.table.equalsIgnoreCase(messages.getMessage(Sess.getLocale(),"label.rep.source.add.table1"))) {
			this.table = messages.getMessage(Sess.getLocale(),"label.rep.source.add.table2");
		} else if(this.table.equalsIgnoreCase(messages.getMessage(Sess.getLocale(),"label.rep.source.add.table2"))) {
			this.table = messages.getMessage(Sess.getLocale(),"label.rep.source.add.table2");
		} else {
			this.table = messages.getMessage(Sess.getLocale(),"label.rep.source.add.table0");
		}
	}

	/**
	 * Counterpart of moveNextTable: table2 goes to table1, table1 and table0 go to table0, and
	 * null or unknown values go to table0.
	 */
	public void movePrevTable() {

		if(this.table == null) {
			this.table = messages.getMessage(Sess.getLocale(),"label.rep.source.add.table0");
		} else if(this.table.equalsIgnoreCase(messages.getMessage(Sess.getLocale(),"label.rep.source.add.table0"))) {
			this.table = messages.getMessage(Sess.getLocale(),"label.rep.source.add.table0");
		} else if(this.table.equalsIgnoreCase(messages.getMessage(Sess.getLocale(),"label.rep.source.add.table1"))) {
			this.table = messages.getMessage(Sess.getLocale(),"label.rep.source.add.table0");
		} else if(this.table.equalsIgnoreCase(messages.getMessage(Sess.getLocale(),"label.rep.source.add.table2"))) {
			this.table = messages.getMessage(Sess.getLocale(),"label.rep.source.add.table1");
		} else {
			this.table = messages.getMessage(Sess.getLocale(),"label.rep.source.add.table0");
		}
	}

	/**
	 * Checks the required fields of the current step and returns true only when they pass. On the
	 * first missing or bad field it stores a localized message in status_error and returns false.
	 * Both status fields are cleared first so an older message does not outlive a passing check,
	 * and a step label other than the three known ones passes with no checks.
	 */
	public boolean validate_table(){
		this.status_error = null;
		this.status_ok = null;

		if(this.getTable() != null) {

			if(this.getTable().equalsIgnoreCase(messages.getMessage(Sess.getLocale(),"label.rep.source.add.table0"))) {
				if( this.getName() == null || this.getName().length() == 0) {
					this.status_error = messages.getMessage(Sess.getLocale(),"ERR_REP_NAME_NOT_DEFINED");
				} else if( this.getInclude() == null || this.getInclude().length() == 0) {
					this.status_error = messages.getMessage(Sess.getLocale(),"ERR_REP_SOURCE_NOT_DEFINED");
				} else {
					// Band must match Val.REGEXP1; a blank entry is accepted and rewritten to "0",
					// so later steps send "0" rather than an empty string.
					if (Val.useRegExp(this.getBand(), Val.REGEXP1)) {
						return true;
					} else if (StringUtils.isBlank(this.getBand())) {
						// allow empty input from the user
						this.setBand("0");
						return true;
					} else {
						this.status_error = messages.getMessage(Sess.getLocale(),"ERR_SERVICE_FTP_RATE_INVALID");
					}
				}
			} else if(this.getTable().equalsIgnoreCase(messages.getMessage(Sess.getLocale(),"label.rep.source.add.table1"))) {
				if( this.getHost() == null || this.getHost().length() == 0) {
					this.status_error = messages.getMessage(Sess.getLocale(),"ERR_REP_TARGET_HOST_NOT_DEFINED");
				} else if( this.getUsername() == null || this.getUsername().length() == 0) {
					this.status_error = messages.getMessage(Sess.getLocale(),"ERR_REP_USERNAME_NOT_DEFINED");
				} else if( this.getPassword() == null || this.getPassword().length() == 0) {
					this.status_error = messages.getMessage(Sess.getLocale(),"ERR_REP_PASS_NOT_DEFINED");
				} else if( this.getMirror() == null || this.getMirror().length() == 0) {
					this.status_error = messages.getMessage(Sess.getLocale(),"ERR_REP_MIRROR_NOT_DEFINED");
				} else {
					return true;
				}
			} else if(this.getTable().equalsIgnoreCase(messages.getMessage(Sess.getLocale(),"label.rep.source.add.table2"))) {
				// Type 0 needs only a start date; any other type needs both a frequency and an
				// hour.
				if( this.getType() == 0 ){
					if( this.getDate() == null || this.getDate().length() == 0) {
						this.status_error = messages.getMessage(Sess.getLocale(),"ERR_REP_START_NOT_DEFINED");
					} else {
						return true;
					}
				} else {
					if( this.getFrequency() == null || this.getFrequency().length() == 0) {
						this.status_error = messages.getMessage(Sess.getLocale(),"ERR_REP_DAYS_NOT_DEFINED");
					} else if( this.getHour() == null || this.getHour().length() == 0) {
						this.status_error = messages.getMessage(Sess.getLocale(),"ERR_REP_HOURS_NOT_DEFINED");
					} else {
						return true;
					}
				}
			} else {
				return true;
			}
		}
		return false;
	}

	/**
	 * Only on the mirror step, and only once a mirror is chosen: quota is reset to 0, then set to
	 * the quota of the mirrorList entry whose name equals the chosen mirror. If several entries
	 * share that name the last one wins, and with no match the quota stays 0.
	 */
	public void post_table(){
		if((this.getTable() != null) && (this.getTable().equalsIgnoreCase(messages.getMessage(Sess.getLocale(),"label.rep.source.add.table1"))) &&
			(this.getMirror() != null)){
			this.setQuota(0L);
			
			for(int i = 0; (this.mirrorList != null) && (i < this.mirrorList.size()); i++){
				RepTarget mTarget = (RepTarget) this.mirrorList.get(i);
				if((mTarget.getName() != null) && mTarget.getName().equals(this.getMirror())){
					this.setQuota(mTarget.getQuota());
				}
			}
		}
	}

	/**
	 * Include paths are kept as one comma-separated string, so a path containing a comma is
	 * refused with an error rather than split. The first path is stored as is, and later ones are
	 * appended only if no existing entry equals them exactly. For example, include "/a,/b" plus
	 * "/b" stays unchanged, while plus "/c" it becomes "/a,/b,/c".
	 */
	public void addIncludePath(String new_path) {
		if(new_path.indexOf(",") >= 0){
			this.status_error = messages.getMessage(Sess.getLocale(),"ERR_REP_PATH_CHARACTER_NOT_ALLOWED");
		} else {
			String old_path = this.getInclude();
	
			if(old_path == null || old_path.length() == 0) {
				this.setInclude(new_path);
			} else {
				if(new_path == null) 
					return;
				String path[] = old_path.split(",");
				boolean isExist = false;
				for(int i=0; path != null && path.length > i; i++) {
					if(path[i].equals(new_path)) {
						isExist = true;						
					}
					
				}
				
				if(isExist == false)
					this.setInclude( old_path + "," + new_path);
			}
		}
	}

	/**
	 * Same rules as addIncludePath, applied to the exclude list.
	 */
	public void addExcludePath(String new_path) {
		if(new_path.indexOf(",") >= 0){
			this.status_error = messages.getMessage(Sess.getLocale(),"ERR_REP_PATH_CHARACTER_NOT_ALLOWED");
		} else {
			String old_path = this.getExclude();
	
			if(old_path == null || old_path.length() == 0) {
				this.setExclude(new_path);
			} else {
				if(new_path == null) 
					return;
				String path[] = old_path.split(",");
				boolean isExist = false;
				for(int i=0; path != null && path.length > i; i++) {
					if(path[i].equals(new_path))
						isExist = true;
				}
				
				if(isExist == false)
					this.setExclude( old_path + "," + new_path);
			}
		}
	}

	/**
	 * Struts calls this before copying request values into the form. It clears navigation and
	 * status state but keeps the entered source fields, the mirror list and the FileSelect.
	 */
	public void reset(ActionMapping mapping, HttpServletRequest request) {
		this.action = null;
		this.browse = null;
		this.table = null;
		this.status_error = null;
		this.status_ok = null;
	}
	
	/**
	 * Creates the schedule by calling cmdRepCreateSchedule with the session's login name and the
	 * form fields, all as strings: booleans become "1"/"0", and band and retry go through
	 * String.valueOf. The types and params arrays are matched by position, so both must change
	 * together. A backend error goes to status_error, success sets the localized create message,
	 * and any thrown exception is reported as text instead of propagating.
	 */
	public void save_replication(HttpServletRequest request) {
		this.status_error = null;
		this.status_ok    = null;
		
		try {
			HttpSession session = request.getSession();
			String sToken = (String)session.getAttribute("loginname");
				
	        Class[]     types = {String.class, String.class, String.class, 
								 String.class, String.class, String.class,
	        					 String.class, String.class, String.class,
	        					 String.class, String.class, String.class,
	        					 String.class, String.class, String.class
	        };
	        Object[] params = { sToken, this.getName(), this.getHost(),
	        					this.getMirror(), this.getUsername(), this.getPassword(),
	        					this.getInclude(), this.getExclude(), this.getTimes(),
	        					(this.isAcl()) ? "1" : "0",
	        					(this.isSnapshot()) ? "1" : "0",
	        					String.valueOf(this.getBand()),
	        					(this.isEncryption()) ? "1" : "0",
	        					(this.isCompression()) ? "1" : "0",
	        					String.valueOf(this.getRetry()) 
	        };
	        
			Element pContent = XMLCommandUtils.commandCaller("cmdRepCreateSchedule", types, params);
			if ( !XMLCommandUtils.isCommandOK(pContent) ) {
				this.status_error = XMLCommandUtils.parseCommandError(pContent);
			} else {
				this.status_ok = messages.getMessage(Sess.getLocale(),"ERR_REP_SOURCE_CREATE_SUCCESS");
			}
		} catch(Exception e) {
			this.status_error = "Uncatched exception: "+ e;
		}
	}

	/**
	 * Which list the browser is picking for: "include" or "exclude" while browsing, null
	 * otherwise.
	 */
	private String browse = null;

	public void setBrowse(String browse) {
		this.browse = browse;
	}

	public String getBrowse() {
		return this.browse;
	}
	
	/**
	 * Directory browser state; replaced with a fresh instance when browsing starts and when it
	 * ends.
	 */
	private FileSelect select = new FileSelect();
	private String selectPath = null;
	private String search = null;
	
	public String getSelectPath() {
		return this.selectPath;
	}

	/**
	 * Keeps the raw value in oriSelectPath, then collapses runs of slashes and removes segment/..
	 * pairs. For example, "/a//b/../c" becomes "/a/b/../c" and then "/a/c".
	 */
	public void setSelectPath(String selectPath) {
		this.selectPath = selectPath;
		this.oriSelectPath = selectPath;
        if (this.selectPath != null) {
        	this.selectPath = this.selectPath.replaceAll("/+", "/");
        	String prevPath;
        	// One pass can expose a new pair, so the loop repeats until nothing changes:
        	// "/a/b/../../c" becomes "/a/../c" after the first pass and "/c" after the second.
        	do {
        		prevPath = this.selectPath;
        		this.selectPath = this.selectPath.replaceAll("/[^/]+/\\.\\.(/|$)", "/");
        	} while (!prevPath.equals(this.selectPath));
        }
	}

	/**
	 * Reads the search term back from the FileSelect, while setSearch only stores it in the form
	 * until browse_search_replication passes it on.
	 */
	public String getSearch() {
		return this.select.getSearch();
	}

	public void setSearch(String search) {
		this.search = search;
	}

	public String getBrowsePath() {
		return this.select.getPath();
	}
	
	/**
	 * Escapes the path for a quoted script string inside HTML: backslashes are doubled, double
	 * quotes become &#34; and single quotes get a backslash, so a\b's becomes a\\b\'s. Backslashes
	 * are handled first so the added escapes are not doubled again.
	 */
	public String getBrowsePath2() {
		String path = this.select.getPath(); 

		path = path.replaceAll("\\\\", "\\\\\\\\");
		path = path.replaceAll("\"", "&#34;");
		path = path.replaceAll("'", "\\\\'");

		return path;
	}

	public int getBrowseTotal() {
		return this.select.getTotal();
	}

	public int getBrowseNumber() {
		return this.select.getNumber();
	}

	public int getBrowseSection() {
		return this.select.getSection();
	}

	public ArrayList getFileList() {
		return this.select.getFileList();
	}

	/**
	 * Starts browsing at the root with a fresh FileSelect and an empty section list, copies its
	 * status messages, and records whether the picked path will go to the include or the exclude
	 * list.
	 */
	public void browse_replication(HttpServletRequest request, boolean include){

		this.select = new FileSelect();
		this.select.setSectionRecList("");
		this.select.setPath(request, "/");
		this.sectionRecList = this.select.getSectionRecList();
		this.selectPath = "/";
		
		this.status_ok = this.select.getOkStatus();
		this.status_error = this.select.getErrorStatus();
		
		if(include){
			this.browse = "include";
		} else {
			this.browse = "exclude";
		}
	}

	/**
	 * Each navigation method hands the saved sectionRecList to the FileSelect, runs the move, then
	 * saves the updated list and copies both status messages back.
	 */
	public void browse_prev_replication(HttpServletRequest request){
		this.select.setSectionRecList(this.sectionRecList);
		this.select.prev(request);
		this.sectionRecList = this.select.getSectionRecList();
		
		this.status_ok = this.select.getOkStatus();
		this.status_error = this.select.getErrorStatus();
	}

	public void browse_thePage_replication(HttpServletRequest request, String thePage){
		this.select.setSectionRecList(this.sectionRecList);
		this.select.thePage(request, thePage);
		this.sectionRecList = this.select.getSectionRecList();
		
		this.status_ok = this.select.getOkStatus();
		this.status_error = this.select.getErrorStatus();
	}

	public void browse_next_replication(HttpServletRequest request){
		// Moves forward only while the current section is before the last page, for example from
		// section 0 or 1 when there are 3 pages. On the last page nothing runs and the status
		// messages keep their previous values.
		if(this.select.getSection() < (this.getSourcePageTotal()-1)) {
			this.select.setSectionRecList(this.sectionRecList);
			this.select.next(request);
			this.sectionRecList = this.select.getSectionRecList();
			
			this.status_ok = this.select.getOkStatus();
			this.status_error = this.select.getErrorStatus();
		}
	}

	public void browse_search_replication(HttpServletRequest request){
		this.select.setSearch(request, this.search);
	}

	public void browse_reset_replication(HttpServletRequest request){
		this.select.setSearch(request, null);
	}
	
	public void browse_select_replication(HttpServletRequest request, String select_dir) {
		this.select.setSectionRecList(this.sectionRecList);
		this.select.setPath(request, select_dir);
		this.sectionRecList = this.select.getSectionRecList();
		
		this.status_ok = this.select.getOkStatus();
		this.status_error = this.select.getErrorStatus();
	}
	
	/**
	 * Like browse_select_replication, but when the path was set without error the section list is
	 * first rebuilt from that path before it is saved.
	 */
	public void browse_edit_select_replication(HttpServletRequest request, String select_dir) {
		this.select.setSectionRecList(this.sectionRecList);
		this.select.setPath(request, select_dir);
		if (select.getErrorStatus() == null) {
			select.resetSecionListAccordingToPath(select_dir);
		}
		this.sectionRecList = this.select.getSectionRecList();
		
		this.status_ok = this.select.getOkStatus();
		this.status_error = this.select.getErrorStatus();
	}
	
	/**
	 * Ends browsing: clears the mode and drops the FileSelect and the selected path, while
	 * oriSelectPath is kept.
	 */
	public void browse_ok_replication() {
		this.browse = null;

		this.select = new FileSelect();
		this.selectPath = null;
	}
	
	/**
	 * Mirror directories on the remote host as RepTarget entries, filled by get_mirror and
	 * searched by post_table.
	 */
	private ArrayList mirrorList = new ArrayList();

	public ArrayList getMirrorList() {
		return this.mirrorList;
	}

	/**
	 * Asks cmdRepGetMirrorDirList for the mirror directories reachable with the entered host,
	 * username and password. If the call fails and the backend gives no message, a fixed text is
	 * used instead. On success mirrorList is rebuilt from each dir_info element; a failed call
	 * leaves the previous list in place.
	 */
	public void get_mirror(HttpServletRequest request){
		this.status_error = null;
		this.status_ok    = null;
		
		try {
			HttpSession session = request.getSession();
			String sToken = (String)session.getAttribute("loginname");
	        Class[]  types = {
	        		String.class, String.class, String.class,
	        		String.class, String.class
	        };

	        Object[]    params = { 
	        		sToken,       getHost(),
	        		getUsername(), getPassword(), "0"
	        };
	        
			Element pContent = XMLCommandUtils.commandCaller("cmdRepGetMirrorDirList", types, params);
			if ( !XMLCommandUtils.isCommandOK(pContent) ) {
				this.status_error = XMLCommandUtils.parseCommandError(pContent);
				if(this.status_error == null || this.status_error.length() == 0)
					this.status_error = "Failure to connect to the remote machine";
			} else {
				this.mirrorList = new ArrayList();
				
				List<Element> dir_info = null;
				dir_info = pContent.getChildren("dir_info");
				if ( XMLCommandUtils.elementsNotEmpty(dir_info) ) {
					for (int i=0; dir_info!=null && i<dir_info.size(); i++){
						Element pInfo = (Element)dir_info.get(i);

						RepTarget targetInfo = new RepTarget();

						String ntmp = pInfo.getChildTextTrim("name");
						targetInfo.setName(ntmp);

						ntmp = pInfo.getChildTextTrim("real_path");
						targetInfo.setPath(ntmp);

						ntmp = pInfo.getChildTextTrim("owner_user");
						targetInfo.setOwner(ntmp);

						ntmp = pInfo.getChildTextTrim("quota_free");
						// quota_free is optional: a blank value leaves the RepTarget's own quota,
						// while a non-numeric one throws and is reported by the catch below.
						if (StringUtils.isNotBlank(ntmp)) {
							targetInfo.setQuota(Long.valueOf(ntmp));
						}

						ntmp = pInfo.getChildTextTrim("used_by");
						if(ntmp != null)
							targetInfo.setSource(ntmp);

						ntmp = pInfo.getChildTextTrim("status");
						// A blank status counts as 0 so Integer.valueOf receives a number.
						if(ntmp == null || ntmp.trim().equals("")){
							ntmp = "0";
						}
						targetInfo.setStatus(Integer.valueOf(ntmp));

						ntmp = pInfo.getChildTextTrim("last_time");
						if(ntmp != null)
							targetInfo.setAccess(ntmp);
						
						this.mirrorList.add(targetInfo);
					}
				}
				
				// The first mirror's quota becomes the default; an empty result is reported as an
				// error even though the command itself succeeded.
				if(this.mirrorList.size() > 0){
					this.setQuota(((RepTarget)this.mirrorList.get(0)).getQuota());
				} else {
					this.status_error = messages.getMessage(Sess.getLocale(),"ERR_REP_SOURCE_NO_MIRROR");
				}
				
			}
		} catch(Exception e) {
			this.status_error = "Uncatched exception: "+ e;
		}
	}

	protected void clearMirrors() {
		if(this.mirrorList != null)
			this.mirrorList.clear();
	}

	public String getOriSelectPath() {
		return oriSelectPath;
	}

	public void setOriSelectPath(String oriSelectPath) {
		this.oriSelectPath = oriSelectPath;
	}

}
