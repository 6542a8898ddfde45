/*
 * Caches what the backup history XML says and manages the crontab entry that runs the backup
 * command. refresh, first called by the singleton constructor, passes the current path to load,
 * which converts each backup element with convertBackupAttempt and fills static fields for the
 * newest attempt, the newest successful one and the newest per UDO barcode. The static getters
 * only return what the last load left and never read the file. Schedule methods query or change
 * the crontab through SysMan on every call.
 */
package com.telrazo.appliance.dataprotection.backup;

import com.telrazo.appliance.SSMrecovery.SysMan;
import com.telrazo.appliance.util.CrontabEntry;
import com.telrazo.common.NetworkProtocol;
import com.telrazo.common.SysmanException;
import com.telrazo.utils.Sess;
import com.telrazo.utils.valueobj.DateTime;

import java.io.File;
import java.io.IOException;
import java.text.ParseException;
import java.util.HashMap;
import java.util.List;

import org.apache.commons.lang.StringUtils;
import org.apache.log4j.Logger;
import org.jdom.Document;
import org.jdom.Element;
import org.jdom.JDOMException;
import org.jdom.input.SAXBuilder;

public class BackupHistory {
	static Logger logger = Logger.getLogger(BackupHistory.class.getName());

	// Set before the singleton below, whose constructor reads the file
	private static String HISTORY_FILE = "/var/opt/ssm/backup/backup.history.xml";

	// Singleton instance for the BackupHistory
	public static BackupHistory INSTANCE = new BackupHistory();

	/**
	 * Loads once during class initialisation and drops parse and runtime failures, so a bad file
	 * leaves the cached fields null instead of failing class loading.
	 */
	private BackupHistory() {
		try {
			refresh();
		}
		catch (BackupParseException | RuntimeException e) {
			// Ignore, this is the contructor
		}
	}

	// This method is for preventing creating another instance of this class.
	@Override
	public Object clone() throws CloneNotSupportedException {
		throw new CloneNotSupportedException();
	}

	public static Class<?> getClass(String classname) throws ClassNotFoundException {
		ClassLoader classLoader = Thread.currentThread().getContextClassLoader();

		if (classLoader == null)
			classLoader = BackupHistory.class.getClassLoader();

		return classLoader.loadClass(classname);
	}

	private static final String SSM_BACKUP_CMD = "/opt/ssm/sbin/cron_jobs.py"; // crontab command of the backup schedule
	/**
	 * Length of the file at the last parse, or 0 after the file was empty, missing or failed to
	 * parse; load reparses only when the current length differs. These four fields have no
	 * initialisers, so what the constructor's load sets during class initialisation survives;
	 * adding one would reset that field after INSTANCE is built.
	 */
	private static long fileContentsLength;
	/**
	 * Newest attempt per UDO barcode; null when the file is empty or missing or has no backup
	 * elements.
	 */
	private static HashMap<String, BackupAttempt> udoAttemptsByBarcode;
	private static BackupAttempt lastAttempt;
	private static BackupAttempt lastSuccessfulAttempt;

	/**
	 * Reads whatever path HISTORY_FILE holds now, so setHISTORY_FILE takes effect only here.
	 */
	public synchronized void refresh() throws BackupParseException {
		load(HISTORY_FILE);
	}

	/**
	 * Null when the user has no crontab entry for the backup command; only hour and minute are
	 * carried over.
	 */
	public static BackupSchedule getSchedule(String sysManUser) throws SysmanException {
		CrontabEntry entry = SysMan.INSTANCE.retrieveFromCrontab(sysManUser, SSM_BACKUP_CMD);

		if (entry != null) {
			return new BackupSchedule(entry.getHour(), entry.getMinute());
		}
		return null;
	}

	public static boolean setSchedule(String sysManUser, BackupSchedule schedule) throws SysmanException {
		// With all three calendar fields "*" only hour and minute vary, e.g. hour 2, minute 30
		// pass as the strings "2" and "30".
		String dayOfMonth = "*";
		String dayOfWeek = "*";
		String month = "*";

		return SysMan.INSTANCE.addToCrontab(sysManUser, SSM_BACKUP_CMD, schedule.getHour().toString(), schedule.getMinute().toString(), dayOfMonth, dayOfWeek, month);
	}

	public static boolean removeSchedule(String sysManUser, BackupSchedule schedule) throws SysmanException {
		return SysMan.INSTANCE.deleteFromCrontab(sysManUser, SSM_BACKUP_CMD);
	}

	public static BackupAttempt getLastAttempt() {
		return lastAttempt;
	}

	/**
	 * The value set here lasts only until the next reparse clears and rebuilds it.
	 */
	public static void setLastAttempt(BackupAttempt lastAttempt) {
		BackupHistory.lastAttempt = lastAttempt;
	}

	public static BackupAttempt getLastSuccessfulAttempt() {
		return lastSuccessfulAttempt;
	}

	public static void setLastSuccessfulAttempt(BackupAttempt lastSuccessfulAttempt) {
		BackupHistory.lastSuccessfulAttempt = lastSuccessfulAttempt;
	}

	public static HashMap<String, BackupAttempt> getAllAttempts() {
		// Returns the map itself, only UDO attempts keyed by barcode; a reparse assigns a new map
		// instead of changing this one.
		return udoAttemptsByBarcode;
	}

	public static boolean isAutomated(String sysmanUser) throws SysmanException {
		CrontabEntry entry = SysMan.INSTANCE.retrieveFromCrontab(sysmanUser, SSM_BACKUP_CMD);
		if (entry != null)
			return true;
		else
			return false;
	}

	public BackupAttempt getLastAttemptForBarcode(String barcode) {
		if (udoAttemptsByBarcode != null && udoAttemptsByBarcode.containsKey(barcode))
			return udoAttemptsByBarcode.get(barcode);
		else
			return null;
	}

	public static String getHISTORY_FILE() {
		return HISTORY_FILE;
	}

	public static void setHISTORY_FILE(String history_file) {
		HISTORY_FILE = history_file;
	}

	private static BackupAttempt convertBackupAttempt(Element item) throws BackupParseException {
		BackupAttempt attempt = new BackupAttempt();

		// valueOf needs the exact constant name; an unknown or missing result attribute throws a
		// runtime exception that load rethrows.
		attempt.setResult(BackupResult.valueOf(item.getAttributeValue("result")));

		try {
			String startTime = item.getChildTextTrim("starttime");
			String finishTime = item.getChildTextTrim("finishtime");
			// Start time is checked first, so a record missing both times reports NO_START_TIME.
			if (StringUtils.isBlank(startTime))
				throw new BackupParseException(BackupParseException.Reason.NO_START_TIME, "");
			attempt.setStartTime(DateTime.convertBackupTime(startTime));
			if (StringUtils.isBlank(finishTime))
				throw new BackupParseException(BackupParseException.Reason.NO_FINISH_TIME, "");
			attempt.setFinishTime(DateTime.convertBackupTime(finishTime));
		}
		catch (ParseException e) {
			throw new BackupParseException(BackupParseException.Reason.PARSING_ERROR, e.getMessage());
		}

		attempt.setIncremental(item.getAttributeValue("type").equals("incremental"));
		// Only medium "udo" gives a UDO attempt; every other value is treated as network.
		if (item.getAttributeValue("medium").equals("udo")) {
			attempt.setMediaType(BackupMediaType.UDO);
			attempt.setBarcode(item.getChildTextTrim("barcode"));
		}
		else {
			attempt.setMediaType(BackupMediaType.NETWORK);
			attempt.setHost(item.getChildTextTrim("host"));
			attempt.setPath(item.getChildTextTrim("path"));

			attempt.setUser(item.getChildTextTrim("login"));
			attempt.setPassword(item.getChildTextTrim("password"));

			// cifs, ftp and nfs must match exactly while ssd ignores case; an unmatched medium
			// leaves the protocol null, and only cifs reads a share here.
			String protocol = item.getAttributeValue("medium");
			if (protocol.equals("cifs")) {
				attempt.setProtocol(NetworkProtocol.CIFS);
				attempt.setShare(item.getChildTextTrim("share"));
			}
			else if (protocol.equals("ftp")) {
				attempt.setProtocol(NetworkProtocol.FTP);
			}
			else if (protocol.equals("nfs")) {
				attempt.setProtocol(NetworkProtocol.NFS);
			}
			else if (protocol.equalsIgnoreCase("ssd")) {
				attempt.setProtocol(NetworkProtocol.SSD);
			}
		}

		// These fields are set only when the Sess check holds; otherwise syncStatus and ssdStatus
		// stay null.
		if (Sess.isSony()) {
			// Set share for SSD backups based on what is being replicated
			try {
				// A null protocol, as on every UDO attempt, or a missing share element throws here
				// and is only logged; any other share path leaves the share unchanged.
				if (attempt.getProtocol().equals(NetworkProtocol.SSD)) {
					if (item.getChildTextTrim("share").equals("/dev/BACKUP/BACKUP")) {
						attempt.setShare("Primary SSD");
					}
					else if (item.getChildTextTrim("share").equals("/dev/DBUFFER/BACKUP")) {
						attempt.setShare("Secondary SSD");
					}
				}
			}
			catch (Exception e) {
				logger.info("Could not set the share for backup: " + e.getMessage());
			}
			try {
				if (StringUtils.isNotBlank(item.getChildTextTrim("syncstatus"))) {
					attempt.setSyncStatus(item.getChildTextTrim("syncstatus"));
				}
				else {
					attempt.setSyncStatus(null);
				}
			}
			catch (Exception e) {
				attempt.setSyncStatus(null);
				logger.info("Could not set sync(copy) status for backup: " + e.getMessage());
			}

			// Translate the SSD status code into a message telling the user
			// which of the SSDs were missing during the last backup
			try {
				// Codes 0, 1 and 2 select the messages below; any other code, or a missing element
				// via the catch, leaves ssdStatus null.
				if (item.getChildTextTrim("ssdstatus").equals("0")) {
					attempt.setSsdStatus("Both Primary and Secondary SSD were not found during last backup");
				}
				else if (item.getChildTextTrim("ssdstatus").equals("1")) {
					attempt.setSsdStatus("Primary SSD found but Secondary SSD was not found during last backup");
				}
				else if (item.getChildTextTrim("ssdstatus").equals("2")) {
					attempt.setSsdStatus("Secondary SSD found but Primary SSD was not found during last backup");
				}
				else {
					attempt.setSsdStatus(null);
				}
			}
			catch (Exception e) {
				attempt.setSsdStatus(null);
				logger.info("Could not set SSD status for backup: " + e.getMessage());
			}
		}

		return attempt;
	}

	/*
	 * @param path == Full path to a well formed backup.history.xml file
	 * @throws BackupParseException
	 */
	private synchronized static void load(String path) throws BackupParseException {
		SAXBuilder parser = new SAXBuilder();
		Document doc;

		// check that xml exists
		if (path == null)
			throw new BackupParseException(BackupParseException.Reason.NO_FILE_FOUND, path);
		File historyFile = new File(path);

		parser.setValidation(false);
		// Do not resolve external entities
		parser.setFeature("http://xml.org/sax/features/external-general-entities", false);
		parser.setFeature("http://xml.org/sax/features/external-parameter-entities", false);

		if (historyFile.exists()) {
			// An empty file counts as no history and returns before the parser sees it.
			if (historyFile.length() == 0L) {
				// entirely empty file, no attempts recorded
				fileContentsLength = 0L;
				lastAttempt = null;
				lastSuccessfulAttempt = null;
				udoAttemptsByBarcode = null;
				return;
			}

			// Always parse file for Sony
			if (historyFile.length() != fileContentsLength || Sess.isSony()) {
				// The length is stored and the fields cleared before parsing; the JDOM and record
				// failure paths reset it to 0 so the next refresh parses again.
				fileContentsLength = historyFile.length();
				lastAttempt = null;
				lastSuccessfulAttempt = null;
				udoAttemptsByBarcode = null;

				try {
					doc = parser.build(historyFile);
					Element root = doc.getRootElement();
					List<Element> items = root.getChildren("backup");

					if (items.size() == 0)
						return;

					udoAttemptsByBarcode = new HashMap<String, BackupAttempt>();
					// Walking from last to first makes the first converted attempt the newest when
					// newer records are appended. Example: results SUCCESS, FAIL, SUCCESS, FAIL in
					// file order give lastAttempt the fourth and lastSuccessfulAttempt the third.
					for (int i = items.size() - 1; i >= 0; i--) {
						Element item = items.get(i);
						BackupAttempt attempt = convertBackupAttempt(item);

						// If backup.history.xml is sorted with latest backups
						// at the end
						// then the first attempt will always be last
						if (lastAttempt == null) {
							lastAttempt = attempt;
						}

						// Remember the most recent successful attempt
						if (lastSuccessfulAttempt == null && attempt.getResult().equals(BackupResult.SUCCESS))
							lastSuccessfulAttempt = attempt;

						if (attempt.getMediaType().equals(BackupMediaType.UDO)) {
							// Per barcode the latest finish time wins, and a tie keeps the record
							// later in the file. Example: barcode X finishing at 10:00 early in
							// the file and at 09:00 later is stored at 09:00 first, then replaced
							// by the 10:00 attempt.
							if (udoAttemptsByBarcode.containsKey(attempt.getBarcode())) {
								BackupAttempt existing = udoAttemptsByBarcode.get(attempt.getBarcode());
								if (attempt.getFinishTime().after(existing.getFinishTime())) {
									udoAttemptsByBarcode.remove(attempt.getBarcode());
									udoAttemptsByBarcode.put(attempt.getBarcode(), attempt);
								}
							}
							else {
								udoAttemptsByBarcode.put(attempt.getBarcode(), attempt);
							}
						}
					}
				}
				catch (JDOMException e) {
					fileContentsLength = 0L;
					// parsing failure
					throw new BackupParseException(BackupParseException.Reason.PARSING_ERROR, e.getLocalizedMessage());
				}
				catch (BackupParseException | RuntimeException e) {
					// A record that cannot be read: the next refresh reads the file again.
					fileContentsLength = 0L;
					throw e;
				}
				catch (IOException e) {
					// some error reading file, perhaps it is still being
					// written
					throw new BackupParseException(BackupParseException.Reason.IO_ERROR, e.getLocalizedMessage());
				}
			}
		}
		else {
			// A missing file clears everything, so getters return null until a file appears and
			// refresh runs.
			fileContentsLength = 0L;
			lastAttempt = null;
			lastSuccessfulAttempt = null;
			udoAttemptsByBarcode = null;
		}
	}

}
