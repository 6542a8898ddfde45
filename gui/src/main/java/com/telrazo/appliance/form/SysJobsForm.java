/*
 * Prepares one sorted page of system jobs, plus migration and recall counts, for a jobs display.
 * getJobInfo runs the steps in order: getRecentJobs fetches the counts through an XML command,
 * Job.getAllJobs supplies the full list, sortJobs orders it in place, and selectJobs cuts out at
 * most pageSize rows starting at firstItem. The fields sortBy, lastSortBy, reversed, navigation
 * and firstItem carry sort and paging state between calls. reset clears navigation, hasMore and
 * sortBy, so the next call sorts by job ID afresh. Replication schedules come from a separate
 * command and become Job rows.
 */
package com.telrazo.appliance.form;

import com.telrazo.appliance.ssmif.Job;
import com.telrazo.utils.Sess;
import com.telrazo.utils.cmd.XMLCommandUtils;
import com.telrazo.utils.valueobj.Buttons;
import com.telrazo.utils.valueobj.RepSource;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpSession;

import org.apache.commons.lang.StringUtils;
import org.apache.commons.lang.time.FastDateFormat;
import org.apache.log4j.Logger;
import org.apache.struts.action.ActionErrors;
import org.apache.struts.action.ActionMapping;
import org.jdom.Element;

/**
 * Form for applet SysJobs 
 */
public class SysJobsForm extends Buttons {
	
	private static Logger logger = Logger.getLogger(SysJobsForm.class.getName());
	
	/**
	 * Default serial ID
	 */
	private static final long serialVersionUID = 1L;
	
	static final String JOB_ID = "JobID";
	
	static final String JOB_PARTITION = "Partition";	
	
	static final String JOB_TYPE = "Type";
	
	static final String JOB_PRIORITY = "Priority";
	
	static final String JOB_STARTED = "Started";
	
	static final String JOB_STATUS = "Status";
	
	static final String JOB_MEDIA = "Required medium";
	
	/**
	 * sortJobs matches sortBy against localized labels rather than these keys, and uses JOB_ID
	 * only as its default.
	 */
	static final String[] COLS = { JOB_ID, JOB_PARTITION, JOB_TYPE, JOB_PRIORITY, 
		JOB_STARTED, JOB_STATUS, JOB_MEDIA };
	
	private int firstItem = 0;
	
	private int lastItem;
	
	private int totalItems;
	
	private String hasMore;
	
	private String sortBy;
	
	private String lastSortBy;
	
	/**
	 * 0 means the comparator's order, 1 means the list was reversed after sorting.
	 */
	private int reversed = 0;
	
	/**
	 * A nonzero value makes sortJobs reapply the stored direction; zero allows the same-column
	 * toggle.
	 */
	private int navigation;
	
	private static final int pageSize = 8;
	
	private String numOfRecallJobs;

	private String numOfMigrationJobs;

	private ArrayList<Job> jobs = new ArrayList<Job>();
	
	@Override
	public ActionErrors validate (ActionMapping mapping, HttpServletRequest request) {
        // No implementation needed
        return  null;
	}

	public void reset(ActionMapping mapping, HttpServletRequest request) {
        navigation = 0;
        hasMore = "false";
        sortBy = null;
        
        jobs.clear();
        resetButtons();
    }
	
	public ArrayList<Job> getJobs() {
		return jobs;
	}

	public void setJobs(ArrayList<Job> jobs) {
		this.jobs = jobs;
	}

	public int getFirstItem() {
		return firstItem;
	}
	
	public int getLastItem() {
		return lastItem;
	}

	public int getTotalItems() {
		return totalItems;
	}

	public void setFirstItem(int firstItem) {
		this.firstItem = firstItem;
	}
	
	public void setLastItem(int lastItem) {
		this.lastItem = lastItem;
	}
	
	public void setTotalItems(int totalItems) {
		this.totalItems = totalItems;
	}
	
	public int getNavigation() {
		return navigation;
	}

	public void setNavigation(int navigation) {
		this.navigation = navigation;
	}
	
	public int getReversed() {
		return reversed;
	}

	public void setReversed(int reversed) {
		this.reversed = reversed;
	}
	
	public static int getPageSize() {
		return pageSize;
	}
	
	public String getHasMore() {
		return hasMore;
	}

	public void setHasMore(String hasMore) {
		this.hasMore = hasMore;
	}
	
	public String getSortBy() {
		return sortBy;
	}

	public void setSortBy(String sortBy) {
		this.sortBy = sortBy;
	}
	
	public String getLastSortBy() {
		return lastSortBy;
	}

	public void setLastSortBy(String lastSortBy) {
		this.lastSortBy = lastSortBy;
	}
	
	public String getNumOfRecallJobs() {
		return numOfRecallJobs;
	}

	public void setNumOfRecallJobs(String numOfRecallJobs) {
		this.numOfRecallJobs = numOfRecallJobs;
	}

	public String getNumOfMigrationJobs() {
		return numOfMigrationJobs;
	}

	public void setNumOfMigrationJobs(String numOfMigrationJobs) {
		this.numOfMigrationJobs = numOfMigrationJobs;
	}
	
	/**
	 * Converts time format
	 * 
	 * @param jobs
	 */
	private void formatJobTime(ArrayList<Job> jobs) {
		
		if (jobs == null) {
			return;
		}
		
		TimeZone tz = TimeZone.getDefault();
		Locale locale = Locale.getDefault();
		
		FastDateFormat formatter = FastDateFormat.getInstance(
				"EEE MMM dd HH:mm:ss yyyy", tz, locale);
		for(int i = 0; i < jobs.size(); i++) {
			Job job = jobs.get(i);
						
			// started is read as milliseconds since the epoch and then replaced by the formatted
			// text, so a list must not be formatted twice; a non-numeric value throws
			// NumberFormatException.
			long longTime = Long.valueOf(job.getStarted());
			Date time = new Date(longTime);			
			String fmtTime = formatter.format(time);
			job.setStarted(fmtTime);
		}
	}
	
	private ArrayList<Job> selectJobs(ArrayList<Job> jobs) {
		ArrayList<Job> selected = new ArrayList<Job>();
		
		int numOfJobs = jobs.size();
		
		int i;
		// Example with 20 jobs and firstItem 8: rows 8 to 15 are taken, and the loop stops at i =
		// 16, below 20, so hasMore becomes "true". With 12 jobs it stops at 12, and hasMore keeps
		// its old value; only reset sets it back to "false".
		for (i = firstItem; (i < firstItem + pageSize) && (i < numOfJobs); i++) {
			selected.add(jobs.get(i));
		}
		
		if (i < numOfJobs) {
			hasMore = "true";
		}
		
		return selected;
	}
	
	private boolean sortJobs(ArrayList<Job> jobs) {
        String strJobID = Sess.getMessage("lable.diagnostics.sysjobs.jobid");
        String strArchive = Sess.getMessage("lable.diagnostics.sysjobs.archive");
        String strType = Sess.getMessage("lable.diagnostics.sysjobs.type");
        String strPriority = Sess.getMessage("lable.diagnostics.sysjobs.priority");
        String strStarted = Sess.getMessage("lable.diagnostics.sysjobs.started");
        String strStatus = Sess.getMessage("lable.diagnostics.sysjobs.status");
        String strMedia = Sess.getMessage("lable.diagnostics.sysjobs.media");
		
		// With no sort column yet, the list is sorted by job ID ascending, and sortBy is left as
		// JOB_ID for the next comparison.
		if (sortBy == null) {
			sortBy = JOB_ID;
			Collections.sort(jobs, Job.JobIDComparator);
			reversed = 0;
		} else {
			// compare column title to sort
			if (sortBy.equals(strJobID)) {
				Collections.sort(jobs, Job.JobIDComparator);
			} else if (sortBy.equals(strArchive)) {
				Collections.sort(jobs, Job.ArchiveComparator);
			} else if (sortBy.equals(strType)) {
				Collections.sort(jobs, Job.TypeComparator);
			} else if (sortBy.equals(strPriority)) {
				Collections.sort(jobs, Job.PriorityComparator);
			} else if (sortBy.equals(strStarted)) {
				Collections.sort(jobs, Job.StartedComparator);
			} else if (sortBy.equals(strStatus)) {
				Collections.sort(jobs, Job.StatusComparator);
			} else if (sortBy.equals(strMedia)) {
				Collections.sort(jobs, Job.MediaComparator);
			}			
				
			// For the same column on the first page without navigation, each call flips direction:
			// reversed 0 becomes 1 with the list reversed, then 1 becomes 0 with ascending order
			// kept. When navigating, the stored direction is reapplied to the freshly sorted list.
			// A different column always restarts at 0.
			if (lastSortBy != null && sortBy.equals(lastSortBy)) {
				if (navigation == 0) {
					if (firstItem == 0) {
						if (reversed == 0) {
							Collections.reverse(jobs);
							reversed = 1;
						} else {
							reversed = 0;
						}
					}
				} else {
					if (reversed == 1) {
						Collections.reverse(jobs);
					}
				}
			} else {
				reversed = 0;
			}
		}
		
		// Remembered so the next call can tell a repeat choice of the same column from a new one.
		lastSortBy = sortBy;
		
		return true;
	}

	// Replication Job

	private ArrayList<RepSource> getReplicationJobList(HttpServletRequest request) {

		String status_error = null;
		String status_ok = null;
		ArrayList<RepSource> a_source = new ArrayList<RepSource>();

		try {

			String sToken = (String) request.getSession().getAttribute(
					"loginname");

			// use sToken as parameter to call cmdRepGetScheduleList
			Class[] types = { String.class };
			Object[] params = { sToken };
			Element root = XMLCommandUtils.commandCaller("cmdRepGetScheduleList",
					types, params);
			// On a failed command the error is only logged, and an empty list is returned.
			if (!XMLCommandUtils.isCommandOK(root)) {
				status_error = XMLCommandUtils.parseCommandError(root);

				logger.error(status_error);
			} else {
				status_ok = XMLCommandUtils.parseCommandError(root);
				logger.info(status_ok);
				List schedules = root.getChildren("schedule");
				if (XMLCommandUtils.elementsNotEmpty(schedules)) {
					for (int i = 0; (schedules != null) && (i < schedules.size()); i++) {
						Element schedule = (Element) schedules.get(i);							
						String contents;											
						RepSource source = new RepSource();
						
						source.setName(schedule.getChildTextTrim("schedule_name"));
						source.setUsername(schedule.getChildTextTrim("username"));
						source.setHost(schedule.getChildTextTrim("destination"));
						source.setMirror(schedule.getChildTextTrim("mirror_dir"));

						contents = schedule.getChildTextTrim("snapshot");
						// Each flag is true only for the exact text "1"; a missing child gives
						// null, which isNotBlank treats as blank.
						if (StringUtils.isNotBlank(contents)&& contents.equals("1")) {
							source.setSnapshot(true);
						} else {
							source.setSnapshot(false);
						}

						contents = schedule.getChildTextTrim("preserve_acl");
						if (StringUtils.isNotBlank(contents)&& contents.equals("1")) {
							source.setAcl(true);
						} else {
							source.setAcl(false);
						}

						contents = schedule.getChildTextTrim("activated");
						if (StringUtils.isNotBlank(contents)&& contents.equals("1")) {
							source.setActive(true);
						} else {
							source.setActive(false);
						}

						String schd = schedule.getChildTextTrim("last_job_status");
						// A missing or blank status counts as 0. A non-numeric one makes
						// Integer.valueOf throw; the catch below logs it, and the schedules added
						// before it are still returned.
						if (schd == null || schd.trim().equals(""))
							schd = "0";
						source.setStatus(Integer.valueOf(schd));

						a_source.add(source);
						
					}
				}
			}			
		} catch (Exception e) {
			status_error = "Uncatched exception: " + e;			
			logger.error(status_error);
		}		
		return a_source;
	}

	public ArrayList<Job> getReplicationRunningJobs(HttpServletRequest request) {

		ArrayList<RepSource> a_source = getReplicationJobList(request);

		ArrayList<Job> jobs = new ArrayList<Job>();
		for (int i = 0; i < a_source.size(); i++) {
			RepSource rep = a_source.get(i);
			Job job = new Job();
			// The job ID column is filled from the source's type, and started and status from its
			// date and status text.
			job.setJobId("" + rep.getType());
			job.setArchive(rep.getName());
			job.setType("Replication");
			job.setStarted(rep.getDate());
			job.setStatus(rep.getStatusV());
			job.setMedia("");

			// keep only schedules whose last job status is 3
			if (rep.getStatus() == 3)
				jobs.add(job);
		}

		return jobs;
	}
	
	/**
	 * getJobInfo ignores getRecentJobs' result, so the job page is still built after a failed
	 * count lookup, whose error then sits only in the request's status attribute.
	 */
	public boolean getJobInfo(HttpServletRequest request) throws Exception {		
		
		/* Set numOfMigrationJobs and numOfRecallJobs
		 * for upside-lable in the display
		 */
		getRecentJobs(request);
		
		ArrayList<Job> jobs = Job.getAllJobs();
		
		setTotalItems(jobs.size());

		sortJobs(jobs);

		jobs = selectJobs(jobs);

		// lastItem is firstItem plus the rows actually shown, for example 8 + 4 = 12 on a last
		// page of four.
		setLastItem(firstItem + jobs.size());

		setJobs(jobs);

		return true;
	}
	
	/**
	 * Get number of recent jobs
	 * 
	 * @param request
	 * @return boolean
	 * 
	 */
	public boolean getRecentJobs(HttpServletRequest request) {
		// getSession(true) creates a session if none exists, in which case sToken is null.
		HttpSession session = request.getSession(true);
				
		String sToken = (String)session.getAttribute("loginname");		
		Class[] types = { String.class };
		Object[] params = { sToken };
		Element root = XMLCommandUtils.commandCaller("cmdAdminGetJobInfo_AA", types, params);
				
		// On failure, or when a migration or recall element is missing, the counts keep their
		// earlier values.
		if (!XMLCommandUtils.isCommandOK(root)) {
			String errorMsg = XMLCommandUtils.parseCommandError(root);
			request.setAttribute("status", errorMsg);
			logger.error(errorMsg);
			return false;
		}

		Element contents = root.getChild("migration");
		if (contents != null) {
			numOfMigrationJobs = contents.getTextTrim();
		}
		
		contents = root.getChild("recall");
		if (contents != null) {
			numOfRecallJobs = contents.getTextTrim();
		}
				
		return true;
	}
	
	/**
	 * Passing null makes formatJobTime return at its null check, so nothing is formatted.
	 */
	public void main(String[] args){
		ArrayList<Job> jobs = null;
		formatJobTime(jobs);
	}
}
