/*
 * Backs the page that shows and edits one replication schedule, keeping the schedule's own fields
 * in the RepSource superclass and adding status, paging, log and file-browse state. Most action
 * methods clear both statuses, call a named XML command with the session's "loginname" value and
 * getName(), then put the command's message text in status_ok or status_error; any exception
 * becomes a localized error message. get_replication fills the fields from the backend and
 * save_replication sends them back, so getName() must be set before either runs. get_history fills
 * the paged job list, get_log fills the log lines, and the browse methods drive one FileSelect for
 * picking include and exclude paths.
 */
package com.telrazo.appliance.replication;

import com.telrazo.utils.Sess;
import com.telrazo.utils.cmd.XMLCommandUtils;
import com.telrazo.utils.tools.Helper;
import com.telrazo.utils.tools.Val;
import com.telrazo.utils.valueobj.FileSelect;
import com.telrazo.utils.valueobj.RepSource;
import com.telrazo.utils.valueobj.RepSourceJob;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpSession;

import org.apache.commons.lang.StringUtils;
import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.apache.struts.action.ActionMapping;
import org.jdom.Element;

public class RepSourceUpdateForm extends RepSource {

	private static final long serialVersionUID = 1L;
	private static final Log log = LogFactory.getLog( RepSourceUpdateForm.class);
	
	/* ERROR and OK Return Status */
	private String		status_error = null;
	private String		status_ok = null;
	public String getErrorStatus() { return this.status_error; }
	public String getOkStatus() { return this.status_ok; }
	/**
	 * An error wins over an OK message, so the page shows a single line and a failure is never
	 * hidden by an earlier success.
	 */
	public String getReturnStatus() { return ((this.status_error == null) ? this.status_ok : this.status_error); }
	
	/* Filling Form */
	private String		action = null;
	private String		table = null;
	public String getAction() { return this.action; }
	public void setAction( String value) { this.action = value; }
	public String getTable() { return this.table; }
	public void setTable( String value) { this.table = value; }

	/* Stop、Delete、Recover、Replicate Now Confirm */
	private boolean		stopConfirm = false;
	private boolean 	deleteConfirm = false;
	private boolean 	recoverConfirm = false;
	private boolean 	repNowConfirm = false;
	/**
	 * Compared by repNow_replication, where null, empty, "off" or "0" mean no full scan and any
	 * other text asks for one.
	 */
	private String 		fullScan;

	public String getFullScan() {
		log.info("getFullScan: " + fullScan);
		return fullScan;
	}
	public void setFullScan(String fullScan) {
		log.info("setFullScan: " + fullScan);
		this.fullScan = fullScan;
	}
	
	public boolean isStopConfirm() { return (this.stopConfirm); }
	public void setStopConfirm( boolean stopConfirm) { this.stopConfirm = stopConfirm; }
	public boolean isDeleteConfirm() { return (this.deleteConfirm); }
	public void setDeleteConfirm( boolean deleteConfirm) { this.deleteConfirm = deleteConfirm; }
	public boolean isRepNowConfirm() { return (this.repNowConfirm); }
	public void setRepNowConfirm( boolean repNow) { this.repNowConfirm = repNow; }
	public boolean isRecoverConfirm() { return (this.recoverConfirm); }
	public void setRecoverConfirm( boolean recoverConfirm) { this.recoverConfirm = recoverConfirm; }
	
	/* Reset Properties */
	public void reset( ActionMapping mapping, HttpServletRequest request) {
		action = null;
		browse = null;
		table = null;
		status_error = null;
		status_ok = null;
		logs = null;
		section = 0;
		fullScan = "off";
	}

	
	/**
	 * Job history rows built by get_history; the section methods below page through this list.
	 */
	ArrayList a_job = new ArrayList();
	public ArrayList getJobList() { return a_job; }
	
	/**
	 * One entry per line of the last fetched job log, or null when there is none.
	 */
	String[] logs = null;
	public String[] getLogs() { return logs; }
	public void setLogs(String[] logs) {
		this.logs = logs;
	}
	
	// Section Actions
	private int		section = 0;
	private int		sectionNum = 10;
	public int getSourceNum() { return a_job.size(); }
	public int getSectionNum() { return (sectionNum); }
	public int getSectionTotal() {
		int total = a_job.size();
		total = (total + sectionNum - 1) / sectionNum;
		return (total);
	}
	public int getSection() { return (section); }
	public void setSection( int section) { this.section = section; }
	/**
	 * Ceiling division gives the page count, and section is clamped to the last page. For example,
	 * 23 jobs with sectionNum 10 gives (23 + 9) / 10 = 3 pages, so section stops at 2; with no
	 * jobs the count is 0 and section stays 0.
	 */
	public void increaseSection() {
		int total = a_job.size();
		total = (total + sectionNum - 1) / sectionNum;
		if( section >= total - 1)
			section = Math.max( total - 1, 0);
		else
			section++;
	}
	public void decreaseSection() {
		if( section <= 0)
			section = 0;
		else
			section--;
	}

	/**
	 * The include list is held as one comma-joined string, so a path that contains a comma is
	 * refused with an error instead of being added.
	 */
	public void addIncludePath(String include) {
		
		//check include path is valid?
		if(include.indexOf(",") >= 0) {
			status_error = Sess.getMessage("ERR_REP_PATH_CHARACTER_NOT_ALLOWED");
		} else {
			String old = getInclude();
			
			// An empty list takes the path as it is, with no separator in front.
			if(old == null || old.length() == 0) {
				setInclude(include);
			} else {
				if(include == null)
					return;
				// Matching is exact text per entry. With old "/a,/b", adding "/b" leaves it
				// unchanged and adding "/c" gives "/a,/b,/c".
				String[] lists = old.split(",");
				
				boolean find = false;;
				for(int i = 0; lists != null && lists.length > i; i++) {
					if(lists[i].equals(include)) {
						find = true;
					}
				}
				
				if(!find)
					setInclude(old + "," + include);
			}
		}
	}
	
	/**
	 * Same rules as addIncludePath, applied to the exclude list.
	 */
	public void addExcludePath(String exclude) {
		
		//check exclude path is valid?
		if(exclude.indexOf(",") >= 0) {
			status_error = Sess.getMessage("ERR_REP_PATH_CHARACTER_NOT_ALLOWED");
		} else {
			String old = getExclude();
			
			if(old == null || old.length() == 0) {
				setExclude(exclude);
			} else {
				if(exclude == null)
					return;
				String[] lists = old.split(",");
				
				boolean find = false;;
				for(int i = 0; lists != null && lists.length > i; i++) {
					if(lists[i].equals(exclude)) {
						find = true;
					}
				}
				
				if(!find)
					setExclude(old + "," + exclude);
			}
		}
	}
	
	
	/**
	 * start is passed through unchanged as the third command argument, next to the schedule name.
	 */
	public void get_log(HttpServletRequest request, String start) {
		
		status_error = null;
		status_ok = null;
		
		try {
			/* Retrieve Job Log */
			String sToken = (String)request.getSession().getAttribute( "loginname");
			// An "archive" request parameter, when present and not blank, replaces the form's name
			// before the command is built; otherwise the current name is used.
			String archiveName = Helper.unescape(request.getParameter("archive"));
			
			if(StringUtils.isBlank(archiveName)){
				archiveName = getName();
			}else{
				setName(archiveName);
			}
		
			Class<?>[] types = new Class[] {String.class, String.class, String.class};
			Object[] params = new Object[] {sToken, getName(), start};
			Element root = XMLCommandUtils.commandCaller("cmdRepGetJobLog", types, params);
			
			/* Check Command Result Status */			
			if (!XMLCommandUtils.isCommandOK(root)) {
				
				this.status_error = XMLCommandUtils.parseCommandError(root);
				
			} else {
				this.status_ok = XMLCommandUtils.parseCommandError(root);
				
				String contents = root.getChildTextTrim("log");
				
				// Cleared first so an empty log on success leaves no lines from an earlier fetch.
				setLogs(null);
				if (StringUtils.isNotEmpty(contents)) {
					String[] logs = contents.split("\n");
					setLogs(logs);
				}
			}

		} catch (Exception e) {
			this.status_error = Sess.getMessage("ERR_NET_CONFIG_CIFS_EXCEPTION", new String[] { e.getMessage() });
		}
	}
	
	
	public void get_history( HttpServletRequest request) {
		
		status_error = null;
		status_ok = null;
		
		try {
			
			/* Retrieve Job History */
			String sToken = (String)request.getSession().getAttribute( "loginname");
			
			Class<?>[] types = new Class[] {String.class, String.class};
			Object[] params = new Object[] {sToken, getName()};
			Element root = XMLCommandUtils.commandCaller("cmdRepJobHistory",types, params);

			
			/* Check Command Result Status */			
			if (!XMLCommandUtils.isCommandOK( root))
				this.status_error = XMLCommandUtils.parseCommandError( root);
			else {
				this.status_ok = XMLCommandUtils.parseCommandError( root);
				// The list is replaced only on success; after a failed command the old rows are
				// still shown.
				a_job = new ArrayList();
				List jobs = root.getChildren("history");
				
				if ( XMLCommandUtils.elementsNotEmpty(jobs)) {
					Locale locale = (Locale)request.getSession().getAttribute( org.apache.struts.Globals.LOCALE_KEY);		
					// These are static fields, so the text set here is shared by every
					// RepSourceJob, not only the ones built in this loop.
					RepSourceJob.prepareText = Sess.getMessage( "label.rep.source.status4");
					RepSourceJob.jobText = Sess.getMessage( "label.rep.source.job");
					for (int i = 0; i < jobs.size(); i++) {
						Element temp = (Element)jobs.get(i);
						RepSourceJob job = new RepSourceJob();
						
						String contents = temp.getChildTextTrim("start_time");
						
						if ( contents != null) {
							
							job.setBegin(contents);
						}
						
						contents = temp.getChildTextTrim("finish_time");
						if ( contents != null) {
							
							job.setEnd(contents);
						}
						
						
						// A missing, blank or "0" amount of data written is shown as "-".
						contents = temp.getChildTextTrim("data_written");
						if ( StringUtils.isNotBlank(contents)) {
							
							if(contents.trim().equals("0")){
								contents = "-";
							}
							
							job.setData(contents);
						}else{
							job.setData("-");
						}
						
						contents = temp.getChildTextTrim("job_current");
						if ( StringUtils.isNotBlank(contents)) {
							
							job.setJobCurrent(contents);
						}
						
						contents = temp.getChildTextTrim("job_total");
						if ( StringUtils.isNotBlank(contents)) {
							
							job.setJobTotal(contents);
						}
						
						// A present but blank status counts as 0; a missing element leaves the
						// job's status unset here, and non-numeric text throws and ends the whole
						// load in the catch below.
						contents = temp.getChildTextTrim("status");
						if ( contents != null) {
							if(contents.trim().equals("")){
								contents = "0";
							}
							
							job.setStatus(Integer.valueOf( contents));
						}
						
						contents = temp.getChildTextTrim("type");
						if ( contents != null) {
							
							if(contents.trim().equals("")){
								contents = "0";
							}
							
							job.setType(Integer.valueOf( contents));
						}

						a_job.add(job);
					}
				}
			}
	
		} catch ( Exception e) {
			this.status_error = Sess.getMessage( "ERR_NET_CONFIG_CIFS_EXCEPTION", new String[] { e.getMessage()});
		}
	}	
	
	
	
	
	public void get_replication( HttpServletRequest request) {
		
		status_error = null;
		status_ok = null;
		
		try {
			
			// Retrieve Schedule Info
			String sToken = (String)request.getSession().getAttribute( "loginname");
			
			Class<?>[] types = new Class[] {String.class, String.class};
			Object[] params = new Object[] {sToken, getName()};
			Element root = XMLCommandUtils.commandCaller("cmdRepGetScheduleInfo", types, params);
			
			// Runs before the result is checked, so whatever it resets stays reset even when the
			// command fails.
			clearAll();
			
			/* Check Command Result Status */
			if (!XMLCommandUtils.isCommandOK( root))
				this.status_error = XMLCommandUtils.parseCommandError( root);
			else {

				this.status_ok = XMLCommandUtils.parseCommandError( root);
				
				String contents = null;
				
				
				// Source Access Name
				setName( root.getChildTextTrim("schedule_name"));
				
				// Target Host
				setHost( root.getChildTextTrim("destination"));
				
				// Target Mirror
				setMirror( root.getChildTextTrim("mirror_dir"));
				
				// Target User
				setUsername(null);
				contents = root.getChildTextTrim("username");
				if ( StringUtils.isNotBlank(contents))
					setUsername( contents);

				// Target Pwd
				setPassword(null);
				contents = root.getChildTextTrim("password");
				if ( StringUtils.isNotBlank(contents))
					setPassword( contents);

				// Target include list
				setInclude( root.getChildTextTrim("file_list"));
				
				// Target exclude list
				setExclude(null);
				contents = root.getChildTextTrim("exclusive_file_list");
				if ( StringUtils.isNotBlank(contents))
					setExclude( contents);

				// retries defaults to 0 when missing or blank; non-numeric text throws and is
				// reported by the catch below.
				setRetry(0);
				if(StringUtils.isNotBlank(root.getChildTextTrim("retries"))) {
					setRetry(Integer.valueOf(root.getChildTextTrim("retries")));
				}
				
				// Each flag starts false and becomes true only for the exact text "1".
				setCompression(false);
				if(StringUtils.isNotBlank(root.getChildTextTrim("compression"))) {
					if(root.getChildTextTrim("compression").equals("1")) {
						setCompression(true);
					}
				}
				
				setEncryption(false);
				if(StringUtils.isNotBlank(root.getChildTextTrim("encryption"))) {
					if(root.getChildTextTrim("encryption").equals("1")) {
						setEncryption(true);
					}
				}
				
				setSnapshot(false);
				if(StringUtils.isNotBlank(root.getChildTextTrim("snapshot"))) {
					if(root.getChildTextTrim("snapshot").equals("1")) {
						setSnapshot(true);
					}
				}
				
				setAcl(false);
				if(StringUtils.isNotBlank(root.getChildTextTrim("preserve_acl"))) {
					if(root.getChildTextTrim("preserve_acl").equals("1")) {
						setAcl(true);
					}
				}
				
				setActive(false);
				if(StringUtils.isNotBlank(root.getChildTextTrim("activated"))) {
					
					if(root.getChildTextTrim("activated").equals("1")) {
						setActive(true);
					}
				}
				
				// Schedule fields start empty so values from an earlier load never mix with this
				// one.
				setType(0);
				setFrequency(null);
				setHour(null);
				setDate(null);
				setMinute(null);
				
				// Read untrimmed and split on ":". At least six fields are needed; fewer throws
				// and is reported by the catch below.
				contents = root.getChildText("times");
				if ( contents != null) {
					
					// Split schedule fields
					String[] items = contents.split( ":");

					// A sixth field other than "*" makes a one-time start: type 0 with the date
					// built from fields 5, 3 and 2 joined by "/", plus hour and minute.
					if(!items[5].equals("*")){ //startup
						setType(0);
						setDate(items[5] + "/" + items[3] + "/" + items[2]);
						
						setHour(items[1]);
						setMinute(items[0]);
						
					} else {
						
						//fixed
						setHour(items[1]);
						
						// With day, month and weekday all "*", the run is daily: for example
						// "30:2:*:*:*:*" gives type 0, hour "2", minute "30".
						if(items[4].equals("*") 
								&& items[3].equals("*") 
								&& items[2].equals("*")){
							
							setType(0);
							setHour(items[1]);
							setMinute(items[0]);
						} else {
							
							// Weekday "*" with a day list means monthly: "0:3:1,15:*:*:*" gives
							// type 2, frequency "1,15" and month days ["1", "15"]. Otherwise
							// "0:3:*:*:1,3:*" gives type 1 with week days ["1", "3"]. The minute
							// stays null in both.
							if(items[4].equals("*")){
								setType(2);
								setFrequency(items[2]);
								String []f = items[2].split(",");
								setMonthFrequencys(f);
								
								// set Hour tag for each month days
								setHourM0(getHours(0));
								setHourM1(getHours(1));
								setHourM2(getHours(2));
								setHourM3(getHours(3));
								setHourM4(getHours(4));
								
							}else{
								setType(1);
								setFrequency(items[4]);
								String []f = items[4].split(",");
								setWeekFrequencys(f);
								
								// set Hour tag for each week days
								setHour0(getHours(0));
								setHour1(getHours(1));
								setHour2(getHours(2));
								setHour3(getHours(3));
								setHour4(getHours(4));
							}
							
						}
					}
				}
			}
		} catch ( Exception e) {
			this.status_error = Sess.getMessage( "ERR_NET_CONFIG_CIFS_EXCEPTION", new String[] { e.getMessage()});
		}
	}
	
	/**
	 * Unlike the other actions, this runs a shell command through Sess.LSICommand and clears only
	 * status_error, so an earlier OK message stays.
	 */
	public void repNow_replication( HttpServletRequest request, String fullScan) {
		
		String archive = null;
		String token = null;
		String errMsg = null;
		HttpSession session = request.getSession( true);

		archive = getName();
		token = (String)session.getAttribute( "loginname");
		
		/* Check Full Scan */
		String parameter = new String();
		// A full-scan value other than null, empty, "off" or "0" adds "-f" after "-b"; for example
		// "on" gives " -b -f".
		if(fullScan != null && !fullScan.isEmpty() && !fullScan.equalsIgnoreCase("off") && !fullScan.equals("0")) {
			parameter += " -b -f";
		} else {
			parameter += " -b";
		}
		
		status_error = null;
		
		ArrayList<String> tmp = new ArrayList<String>();
		// A non-null return from LSICommand is the error text; the output collected in tmp is not
		// read.
		if ((errMsg = Sess.LSICommand("/bin/start_replication " + archive + parameter, token, tmp)) != null)
			this.status_error = errMsg;
	}
	
	
	public void save_replication( HttpServletRequest request) {
		
		status_error = null;
		status_ok = null;
		
		// Checks run in order and only the first failure is reported: missing host, a one-time
		// schedule (type 0) whose date is exactly "", then a bandwidth that fails Val.REGEXP1. A
		// null date passes the second check.
		if (getHost() == null || getHost().length() == 0)
			status_error = Sess.getMessage( "ERR_REP_TARGET_HOST_NOT_DEFINED");
		else if ( getType() == 0 && ("".equals(getDate())) ){
			status_error = Sess.getMessage( "ERR_REP_START_NOT_DEFINED");
		} else if( !Val.useRegExp(getBand(), Val.REGEXP1) ) {
			status_error = Sess.getMessage("ERR_SERVICE_FTP_RATE_INVALID");
		} else {
		
			try {
				
				/* Update Schedule */
				String sToken = (String)request.getSession().getAttribute( "loginname");
				
				// Fourteen String arguments; their order must match the params array below and the
				// backend command. Flags go as "1" or "0" and the retry count as text.
				Class<?>[] types = new Class[] {String.class, String.class, String.class, String.class, String.class, String.class, String.class, String.class, String.class, String.class, String.class, String.class, String.class, String.class};
				Object[] params = new Object[] {sToken, getName(), getUsername(), getPassword(), getHost(), getTimes(), isAcl() ? "1":"0", isSnapshot() ? "1":"0", getBand(), isEncryption() ? "1":"0", isCompression() ? "1":"0", String.valueOf(getRetry()), getInclude(), getExclude()};
				Element root 
					= XMLCommandUtils.commandCaller(
							"cmdRepUpdateSchedule", 
							types, 
							params);
				
				/* Check Command Result Status */			
				if (!XMLCommandUtils.isCommandOK( root))
					this.status_error = XMLCommandUtils.parseCommandError( root);
				else
					this.status_ok = XMLCommandUtils.parseCommandError( root);
				
			} catch (Exception e) {
				
				e.printStackTrace();
				
				this.status_error 
					= Sess.getMessage( 
							"ERR_NET_CONFIG_CIFS_EXCEPTION", new String[] { e.getMessage()});
			}
		}
	}

	
	
	
	
	public void stop_replication( HttpServletRequest request) {
		
		status_error = null;
		status_ok = null;
		
		try {
			
			/* Stop Replication Job */
			String sToken = (String)request.getSession().getAttribute( "loginname");
			
			Class<?>[] types = new Class[] {String.class, String.class};
			Object[] params = new Object[] {sToken, getName()};
			Element root 
				= XMLCommandUtils.commandCaller(
						"cmdRepSourceStopJob", 
						types, 
						params);
			
			/* Check Command Result Status */			
			if (!XMLCommandUtils.isCommandOK( root))
				this.status_error = XMLCommandUtils.parseCommandError( root);
			else
				this.status_ok = XMLCommandUtils.parseCommandError( root);
			
		} catch (Exception e) {
			
			this.status_error 
				= Sess.getMessage( 
						"ERR_NET_CONFIG_CIFS_EXCEPTION", new String[] { e.getMessage()});
		}
	}	
	
	
	
	
	
	public void recover_replication( HttpServletRequest request) {
		
		status_error = null;
		status_ok = null;
		
		try {
			
			/* Restore Schedule */
			String sToken = (String)request.getSession().getAttribute( "loginname");
			
			Class<?>[] types = new Class[] {String.class, String.class};
			Object[] params = new Object[] {sToken, getName()};
			Element root 
				= XMLCommandUtils.commandCaller(
						"cmdRepRestoreSchedule", 
						types, 
						params);

			/* Check Command Result Status */			
			if (!XMLCommandUtils.isCommandOK( root))
				this.status_error = XMLCommandUtils.parseCommandError( root);
			else
				this.status_ok = XMLCommandUtils.parseCommandError( root);
			
		} catch (Exception e) {
			
			this.status_error 
				= Sess.getMessage( 
						"ERR_NET_CONFIG_CIFS_EXCEPTION", new String[] { e.getMessage()});
		}
	}	
	
	
	
	
	public void delete_replication( HttpServletRequest request) {
		
		status_error = null;
		status_ok = null;
		
		try {
			
			/* Delete Schedule */
			String sToken = (String)request.getSession().getAttribute( "loginname");
			
			Class<?>[] types = new Class[] {String.class, String.class};
			Object[] params = new Object[] {sToken, getName()};
			Element root 
				= XMLCommandUtils.commandCaller(
						"cmdRepDeleteSchedule", 
						types, 
						params);
			
			/* Check Command Result Status */			
			if (!XMLCommandUtils.isCommandOK( root))
				this.status_error = XMLCommandUtils.parseCommandError( root);
			else
				this.status_ok = XMLCommandUtils.parseCommandError( root);
			
		} catch (Exception e) {
			
			this.status_error 
				= Sess.getMessage( 
						"ERR_NET_CONFIG_CIFS_EXCEPTION", new String[] { e.getMessage()});
		}
	}	
	
	
	
	
	/**
	 * turn chooses between the activate and deactivate commands, which take the same two
	 * arguments.
	 */
	public void activate_replication( HttpServletRequest request, boolean turn) {
		
		status_error = null;
		status_ok = null;
		
		try {
			
			/* Activate or Deactivate Schedule */
			String sToken = (String)request.getSession().getAttribute( "loginname");
			
			Element root = null;
			
			if ( turn) {
			
				Class<?>[] types = new Class[] {String.class, String.class};
				Object[] params = new Object[] {sToken, getName()};
				root = XMLCommandUtils.commandCaller(
						"cmdRepActivateSchedule", 
						types, 
						params);
			
			} else {
			
				Class<?>[] types = new Class[] {String.class, String.class};
				Object[] params = new Object[] {sToken, getName()};
				root = XMLCommandUtils.commandCaller(
						"cmdRepDeactivateSchedule", 
						types, 
						params);
			}
			
			/* Check Command Result Status */			
			if (!XMLCommandUtils.isCommandOK( root))
				this.status_error = XMLCommandUtils.parseCommandError( root);
			else {
				this.status_ok = XMLCommandUtils.parseCommandError( root);
				// The local flag changes only after the backend confirms, so a failed call leaves
				// the page showing the old state.
				setActive( turn);
			}
			
		} catch (Exception e) {
			
			this.status_error 
				= Sess.getMessage( 
						"ERR_NET_CONFIG_CIFS_EXCEPTION", new String[] { e.getMessage()});
		}
	}	

	/**
	 * Set to "include" or "exclude" while a browse is open and null when it ends.
	 */
	private String browse = null;	
	public void setBrowse( String value) { this.browse = value; }
	public String getBrowse() { return (this.browse); }

	/**
	 * One selector carries the browse position across requests; browse_replication and
	 * browse_ok_replication replace it with a fresh one.
	 */
	private FileSelect select = new FileSelect();
	private String selectPath = null;
	private String search = null;
	public String getSelectPath() { return this.selectPath; }
	/**
	 * Repeated slashes are collapsed, then "/name/.." pairs are removed until the text stops
	 * changing. One pass is not enough: "/a/b/../../c" becomes "/a/../c" on the first pass and
	 * "/c" on the second.
	 */
	public void setSelectPath( String selectPath) { 
		this.selectPath = selectPath; 
		if (this.selectPath != null) {
			this.selectPath = this.selectPath.replaceAll("/+", "/");
			String prevPath;
			do {
				prevPath = this.selectPath;
				this.selectPath = this.selectPath.replaceAll( "/[^/]+/\\.\\.(/|$)", "/");
			} while (!prevPath.equals(this.selectPath));
		}
	}
	/**
	 * Reads the search text held by the selector, not the field that setSearch writes; that field
	 * is only handed to the selector by browse_search_replication.
	 */
	public String getSearch() { return select.getSearch(); }
	public void setSearch( String search) { this.search = search; }
	public String getBrowsePath() { return (select.getPath()); }
	/**
	 * Backslashes are doubled first so the backslash added before a single quote is not doubled
	 * again; double quotes become the HTML character reference. For example a'b becomes a\'b.
	 */
	public String getBrowsePath2() {
		String path = select.getPath();
		path = path.replaceAll( "\\\\", "\\\\\\\\");
		path = path.replaceAll( "\"", "&#34;");
		path = path.replaceAll( "'", "\\\\'");
		return (path);
	}
	public int getBrowseTotal() { return (select.getTotal()); }
	public int getBrowseNumber() { return (select.getNumber()); }
	public int getBrowseSection() { return (select.getSection()); }
	public ArrayList getFileList() { return (select.getFileList()); }
	
	
	
	
	/**
	 * Every new browse starts at "/" and takes the selector's status messages, so an error while
	 * listing the root shows on the page.
	 */
	public void browse_replication( HttpServletRequest request, boolean include) {
	    
		this.select = new FileSelect();
		this.select.setPath( request, "/");
		this.selectPath = "/";
		this.status_ok = this.select.getOkStatus();
		this.status_error = this.select.getErrorStatus();
		
		if ( include)
			this.browse = "include";
		else
			this.browse = "exclude";
	}
	
	
	
	public void browse_prev_replication( HttpServletRequest request) {


		this.select.prev( request);
		this.status_ok = this.select.getOkStatus();
		this.status_error = this.select.getErrorStatus();
	}
	
	
	
	
	public void browse_next_replication( HttpServletRequest request) {
		
		
		this.select.next( request);
		this.status_ok = this.select.getOkStatus();
		this.status_error = this.select.getErrorStatus();
	}	
	
	
	
	/**
	 * Does not copy the selector's statuses back, so the page keeps the messages from the previous
	 * step.
	 */
	public void browse_search_replication( HttpServletRequest request) {
		
		this.select.setSearch( request, this.search);
	}
	
	
	
	
	/**
	 * Passing null to the selector clears its search; statuses are left unchanged as in the search
	 * call.
	 */
	public void browse_reset_replication( HttpServletRequest request) {
		
		this.select.setSearch( request, null);
	}
	
	
	
	public void browse_select_replication( HttpServletRequest request, String path) {
		
		this.select.setPath( request, path);
		this.status_ok = this.select.getOkStatus();
		this.status_error = this.select.getErrorStatus();
	}
	
	
	
	
	/**
	 * Ends the browse by dropping the selector and path; the include and exclude lists are not
	 * touched here.
	 */
	public void browse_ok_replication() {
		
		this.browse = null;
		this.select = new FileSelect();		
		this.selectPath = null;
	}	

}
