/*
 * Reports the progress of searches to the browser as strings built from the CORBA management
 * interface. GetActionProgress asks for the percentage of a file search by key and, while one
 * comes back, appends it to the caller's message. Once no percentage comes back, it asks for the
 * latest file list on the given medium and returns that list's path. GetMediaSearchProgress does
 * the same percentage lookup for a media search within a partition. A failure to reach the
 * interface, or a failed call, is logged and returned as null or an empty string instead of being
 * thrown.
 */
package com.telrazo.appliance.ajax;

import com.telrazo.appliance.ssm.i_IvdException;
import com.telrazo.appliance.ssmif.NamingException;
import com.telrazo.appliance.ssmif.SSMCorba;
import com.telrazo.utils.Sess;

import java.text.SimpleDateFormat;
import java.util.Date;

import org.apache.commons.lang.StringUtils;
import org.apache.log4j.Logger;
import org.omg.CORBA.StringHolder;

public class FilesProgress {
	private static Logger logger = Logger
			.getLogger(FilesProgress.class.getName());

	public String GetActionProgress(int searchKey, String msg,
			String contextPath, String barcode) {
		logger.info("GetActionProgress(" + searchKey + ", '" + msg + "', '"
				+ contextPath + "', '" + barcode + "'");
		int percentage;
		try {
			percentage = SSMCorba.getMif().GetProgressOfFileSearch(searchKey);
		} catch (i_IvdException e1) {
			logger.error("FilesProgress (i_IvdException): " + e1.text);
			return null;
		} catch (NamingException e1) {
			logger.error("FilesProgress (NamingException): " + e1.getMessage());
			return null;
		}

		// Zero counts as a running search; only a negative value switches to the file-list lookup.
		// For example, 42 with msg "Searching" gives "Searching 42%".
		if (percentage >= 0) {
			return msg + " " + percentage + "%";
		} else {
			/* we got no percentage, indicating no search is running */
			if (StringUtils.isBlank(barcode)) {
				logger.warn("Empty absolutebarcode path. Returning...");
				return null;
			}

			// These StringHolders are out-parameters filled by the CORBA call: path receives the
			// file list location, and time receives its generation time as a decimal string.
			StringHolder path = new StringHolder();
			StringHolder time = new StringHolder();
			boolean successful = false;

			try {
				successful = SSMCorba.getMif().GetLatestFileListOnMedium(
						barcode, contextPath, path, time);
			} catch (i_IvdException e) {
				logger.error("MIF GetLatestFileListOnMedium failed: " + e.text);
				return null;
			} catch (NamingException e) {
				logger.error(e.getMessage());
				return null;
			}

			if (successful) {

				long generatedTime;

				/*
				 * Convert from String to long so we can convert it to Date
				 * object
				 */
				try {
					generatedTime = Long.parseLong(time.value);
				} catch (NumberFormatException e) {
					logger.error(time.value + ": parseLong: " + e.getMessage());
					return null;
				}

				// The time is taken as seconds and scaled to the milliseconds that Date expects,
				// so "1700000000" becomes 1700000000000 ms. The formatted date is used only in the
				// log line.
				Date genTime = new Date(generatedTime * 1000);

				SimpleDateFormat dateFormat = new SimpleDateFormat(
						"yyyy/MM/dd HH:mm");
				String genDate = dateFormat.format(genTime);

				logger.info("Latest file " + path.value + " generated at "
						+ genDate);
				return path.value;
			} else {
				return null;
			}
		}

	};

	public String GetMediaSearchProgress(int searchKey, String partName) {
		int percentage;
		try {
			percentage = SSMCorba.getMif().GetProgressOfMediaSearch(searchKey,
					partName);

			// A negative value gives an empty string, which is also what every logged failure
			// below returns, so the caller cannot tell the two apart.
			if (percentage < 0) {
				return "";
			}

			return Sess.getMessage("ERR_MEDIA_SEARCH_PERCENTAGE")
					+ " " + percentage + "%";

		} catch (i_IvdException e) {
			logger.error("FilesProgress (i_IvdException): " + e.text);
		} catch (NamingException e) {
			logger.error("FilesProgress (NamingException): " + e.getMessage());
		}

		return "";
	}
}
