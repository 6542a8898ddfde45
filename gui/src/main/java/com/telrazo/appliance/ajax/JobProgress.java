/*
 * Builds the status text of a close-media job for an archive partition, for DWR calls from the
 * page. GetProgressOfClosingMedia looks up the first close-archive pseudo job of the partition
 * and, while that job reports a non-blank status, returns an in-progress message. When the job is
 * gone, reports no status, or its status call throws, GetJobFinalStatus reads the partition status
 * bits. A closing-failure bit gives a failure message whose reason and time come from the last
 * matching alert line under /var/log; a cleared closing-mode bit gives a success message. The log
 * searches need the current DWR WebContext, because SysMan runs the command with its HTTP request.
 */
package com.telrazo.appliance.ajax;

import com.telrazo.appliance.SSMrecovery.SysMan;
import com.telrazo.appliance.ssm.i_IvdException;
import com.telrazo.appliance.ssm.i_JobType_e;
import com.telrazo.appliance.ssm.i_ManagementInterface;
import com.telrazo.appliance.ssm.i_Partition_t;
import com.telrazo.appliance.ssmif.NamingException;
import com.telrazo.appliance.ssmif.SSMCorba;
import com.telrazo.appliance.ssmif.SsmIfConst;
import com.telrazo.utils.Sess;

import java.util.ArrayList;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.servlet.http.HttpServletRequest;

import org.apache.commons.lang.StringEscapeUtils;
import org.apache.commons.lang.StringUtils;
import org.apache.log4j.Logger;
import org.directwebremoting.WebContext;
import org.directwebremoting.WebContextFactory;
import org.omg.CORBA.BooleanHolder;
import org.omg.CORBA.StringHolder;

public class JobProgress {
	private static Logger logger = Logger.getLogger(JobProgress.class.getName());

	/**
	 * Returns the pseudo job's status text, or null when the interface cannot be reached. An
	 * i_IvdException from the status call is logged at debug level and rethrown, so the caller can
	 * treat a vanished job as finished.
	 */
	private String GetJobProgress(String jobIOR) throws i_IvdException {
		i_ManagementInterface mif = null;

		try {
			mif = SSMCorba.getMif();
		} catch (NamingException e) {
			logger.error("Failed to get MIF");
			return null;
		}

		try {
			return mif.GetPseudoJobStatus(jobIOR);
		} catch (i_IvdException e) {
			logger.debug("mif.GetPseudoJobStatus failed: " + e.text);
			throw e;
		}
	}

	/**
	 * Fills jobIor with the first IOR that matches the partition and job type, and returns true
	 * only in that case; any further matches are ignored. False means the interface was
	 * unreachable, the call failed, or nothing matched; jobIor is then left untouched.
	 */
	public static boolean GetJobIOR(String partName, i_JobType_e jobType,
			StringHolder jobIor) {
		i_ManagementInterface mif = null;
		try {
			mif = SSMCorba.getMif();
		} catch (NamingException e) {
			logger.error("Failed to get MIF");
			return false;
		}

		String[] jobIors;

		try {
			jobIors = mif.GetPseudoJobs(partName, jobType);
		} catch (i_IvdException e) {
			logger.error("Exception - MIF.GetPseudoJobs, " + partName + ", "
					+ jobType);
			logger.error(e.text);
			return false;
		}

		/* check the number of jobs matching our criteria. */
		if (jobIors != null && jobIors.length >= 1) {
			jobIor.value = jobIors[0];
			return true;
		}

		return false;
	}

	/*
	 * Makes a value safe to place inside a single-quoted shell string by
	 * closing the quote, adding an escaped quote and reopening it.
	 */
	private static String escapeSingleQuotes(String value) {
		// For example, a'b becomes a'\''b, which the shell reads back as the single word a'b
		// inside the surrounding quotes.
		return value == null ? null : value.replace("'", "'\\''");
	}

	/*
	 * Finds the date of the last ARCHIVE_CLOSING_SUCCESS alert of the archive
	 * in /var/log/ssmalerts.log*, including gzip'ped files (zgrep).
	 */
	private boolean GetLastSuccess(String partName, StringHolder endDate) {

		// WebContextFactory.get() gives null outside a DWR call; then no command can run and no
		// date is found.
		WebContext ctx = WebContextFactory.get();
		if (ctx == null) {
			return false;
		}

		HttpServletRequest request = ctx.getHttpServletRequest();

		/* get last SUCCESS message. */
		String query = "find /var/log/ -name 'ssmalerts.log*' | sort -r | ";
		query += "xargs -n 1 zgrep -E 'ARCHIVE_CLOSING_SUCCESS\\[ARCHIVE=";
		query += escapeSingleQuotes(partName);
		query += "]' | tail -n 1";

		ArrayList<ArrayList<String>> results;
		try {
			results = SysMan.INSTANCE.execCommand(request, query);
		} catch (Exception e) {
			logger.error(query + ":" + e.getMessage());
			return false;
		}

		// Only the first cell of the first row is used; a null or empty result at either level
		// counts as not found.
		if (results == null || (results.size() < 1) || results.get(0) == null
				|| (results.get(0).size() < 1)) {
			logger.warn(query + ": no result");
			return false;
		}

		String entry = results.get(0).get(0);

		/*
		 * parse result. Note the regex here is not identical to that used in
		 * parsing FAILURE log.
		 */
		String regex = "^(\\w+\\s+\\d+\\s+\\d+:\\d+:\\d+).*ARCHIVE_CLOSING_SUCCESS\\[ARCHIVE=";
		regex += Pattern.quote(partName);
		regex += "]";

		Pattern pattern = Pattern.compile(regex);
		Matcher matcher = pattern.matcher(entry);

		if (matcher.find()) {
			endDate.value = matcher.group(1);
			return true;
		}

		logger.error("query: " + query);
		logger.error("entry: " + entry);
		logger.error("regex: " + regex);
		return false;
	}

	/*
	 * Finds the date and reason of the last ARCHIVE_CLOSING_FAILURE alert of
	 * the archive in /var/log/ssmalerts.log*, including gzip'ped files (zgrep).
	 */
	private boolean GetLastFailure(String partName, StringHolder endDate,
			StringHolder reason) {

		WebContext ctx = WebContextFactory.get();
		if (ctx == null) {
			return false;
		}

		HttpServletRequest request = ctx.getHttpServletRequest();

		/* get last FAILURE message. */
		String query = "find /var/log/ -name 'ssmalerts.log*' | sort -r | ";
		query += "xargs -n 1 zgrep -E 'ARCHIVE_CLOSING_FAILURE\\[ARCHIVE=";
		query += escapeSingleQuotes(partName);
		query += "]' | tail -n 1";

		ArrayList<ArrayList<String>> results;
		try {
			results = SysMan.INSTANCE.execCommand(request, query);
		} catch (Exception e) {
			logger.error(query + ":" + e.getMessage());
			return false;
		}

		if (results == null || (results.size() < 1) || results.get(0) == null
				|| (results.get(0).size() < 1)) {
			logger.warn(query + ": no result");
			return false;
		}

		String entry = results.get(0).get(0);

		/*
		 * parse result. Note the regex here is not identical to that used in
		 * parsing SUCCESS log.
		 */
		String regex = "^(\\w+\\s+\\d+\\s+\\d+:\\d+:\\d+).*ARCHIVE_CLOSING_FAILURE\\[ARCHIVE=";
		regex += Pattern.quote(partName);
		regex += "]\\[REASON=(.*)]";

		Pattern pattern = Pattern.compile(regex);
		Matcher matcher = pattern.matcher(entry);

		if (matcher.find()) {
			endDate.value = matcher.group(1);
			reason.value = matcher.group(2);
			return true;
		}

		logger.error("query: " + query);
		logger.error("entry: " + entry);
		logger.error("regex: " + regex);
		return false;
	}

	/**
	 * Returns false only when the partition status cannot be read. Otherwise it returns true and
	 * sets running from the closing-mode bit of the status mask.
	 */
	public static boolean IsCloseMediaJobRunning(String partName,
			BooleanHolder running) {
		int i_status;
		try {
			i_status = GetPartitionStatus(partName);
		} catch (Exception e1) {
			logger.error(e1.getMessage());
			return false;
		}
		int statusCloseArchiveInProgress = SsmIfConst.rmdb_PARTITION_CLOSING_MODE;
		if ((i_status & statusCloseArchiveInProgress) != 0) {
			running.value = true;
		} else {
			running.value = false;
		}

		return true;
	}

	/**
	 * Same contract as IsCloseMediaJobRunning, but failed reflects the closing-failure bit.
	 */
	public static boolean HasJobFailed(String partName, BooleanHolder failed) {
		int i_status;
		try {
			i_status = GetPartitionStatus(partName);
		} catch (Exception e1) {
			logger.error(e1.getMessage());
			return false;
		}

		int statusCloseArchiveFailed = SsmIfConst.rmdb_PARTITION_CLOSING_FAILURE;
		if ((i_status & statusCloseArchiveFailed) != 0) {
			failed.value = true;
		} else {
			failed.value = false;
		}

		return true;
	}

	/**
	 * Turns a reason key from the alert log into a localized message; for example, reason X looks
	 * up CLOSE_ARCHIVE_MEDIA_X.
	 */
	private String GetFailedReason(String key) {
		return Sess.getMessage("CLOSE_ARCHIVE_MEDIA_" + key);
	}

	/**
	 * Reads the partition's status bit mask. Both kinds of lookup failure are wrapped in a plain
	 * Exception carrying their text, so the three callers handle a single type.
	 */
	private static int GetPartitionStatus(String partName) throws Exception {

		i_ManagementInterface mif = null;
		try {
			mif = SSMCorba.getMif();
		} catch (NamingException e) {
			logger.error("Failed to get MIF");
			throw new Exception(e.getMessage());
		}

		i_Partition_t partition;
		try {
			partition = mif.GetPartition(partName);
		} catch (i_IvdException e) {
			logger.error(e.text);
			throw new Exception(e.text);
		}

		return partition.status;
	}

	/* When the job is done, find out if success or failure */
	private String GetJobFinalStatus(String partName) {
		int i_status;
		try {
			i_status = GetPartitionStatus(partName);
		} catch (Exception e1) {
			logger.error(e1.getMessage());
			return null;
		}

		// The name is HTML-escaped because the messages below are built as markup with <br> tags.
		String displayName = StringEscapeUtils.escapeHtml(partName);

		int statusCloseArchiveFailed = SsmIfConst.rmdb_PARTITION_CLOSING_FAILURE;
		// The failure bit is tested first, so a failed close is reported even when the
		// closing-mode bit is still set.
		if ((i_status & statusCloseArchiveFailed) != 0) {
			String message = Sess.getMessage("ERR_CLOSE_ARCHIVE_FAILURE");
			StringHolder endDate = new StringHolder();
			StringHolder reason = new StringHolder();

			if (GetLastFailure(partName, endDate, reason)) {
				String plain_reason = GetFailedReason(reason.value);

				// if the key cannot be mapped to a LANG tag value, the message
				// will be empty
				if (StringUtils.isNotBlank(plain_reason)) {
					message = plain_reason;
				}

				// A mapped reason replaces the generic failure text, and the log timestamp follows
				// after a comma. When no alert line is found, the generic text just ends with a
				// period.
				message += ", " + endDate.value;
			} else {
				message += ".";
			}

			message += "<br>";
			message += Sess.getMessage("archive.close.media.failure",
					new String[] { displayName });
			message += "<br>Select 'cancel close media' to make ";
			message += displayName;
			message += " read/write, then select 'close media' to re-try.";

			return message;

		} else {
			int statusCloseArchiveInProgress = SsmIfConst.rmdb_PARTITION_CLOSING_MODE;

			// The closing-mode bit cleared without the failure bit means the close finished. The
			// success timestamp is appended only when the log search finds one.
			if ((i_status & statusCloseArchiveInProgress) == 0) {
				String message = Sess.getMessage(
						"archive.close.media.success",
						new String[] { displayName });

				StringHolder endDate = new StringHolder();
				if (GetLastSuccess(partName, endDate)) {
					message += " (" + endDate.value + ")";
				}

				message += "<br>" + displayName + " is now read/write.";

				return message;
			} else {
				/* still in progress although the job is gone */
				logger.warn("Closing media of archive " + partName
						+ "seems not done yet, but its correcponding job seems gone.");
				// Both bits say the close is still under way, so null is returned instead of a
				// final message.
				return null;
			}
		}
	}

	public String GetProgressOfClosingMedia(String partName) {
		StringHolder jobIOR = new StringHolder();

		// GetJobIOR also returns false when the interface is unreachable, so that case goes to the
		// final-status lookup as well.
		if (!GetJobIOR(partName, i_JobType_e.job_CLOSEARCHIVE, jobIOR)) {
			/*
			 * job IOR gone. Could be done, or be removed inadvertently.
			 */
			return GetJobFinalStatus(partName);
		}

		/* Job IOR exists. */
		String status;
		try {
			status = GetJobProgress(jobIOR.value);

			// A blank status means the job has finished, and an i_IvdException means the job no
			// longer exists; both fall back to the partition status bits.
			if (StringUtils.isNotBlank(status)) {
				return Sess.getMessage(
						"archive.close.media.in_progress", status,
						StringEscapeUtils.escapeHtml(partName));
			} else {
				/* no more status, job done, find out if success or failure. */
				return GetJobFinalStatus(partName);
			}

		} catch (i_IvdException e1) {
			/* not found, may be the job has been done. */
			return GetJobFinalStatus(partName);
		}
	}
}
