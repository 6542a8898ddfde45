/*
 * Tests the system backup pages through a logged-in ProtectSupport session, and the backup history
 * through BackupHistory directly. Form posts name the pressed button in "method", and the pages
 * are checked by substring. The tests change server-wide backup settings: the first one restores
 * an SSD schedule in its finally block. The history test points BackupHistory at a temporary file
 * and then restores the configured path.
 */
package com.telrazo.appliance.dataprotection.backup;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.regex.Pattern;

import org.junit.Test;

import com.telrazo.appliance.SSMrecovery.ProtectSupport;
import com.telrazo.testsupport.WebApp;

/** System backup: settings saved and read back, connection test, backup run to its end. */
public class BackupActionsTest {

	@Test
	public void settingsAreSavedAndReadBack() throws Exception {
		WebApp app = ProtectSupport.login().app;
		try {
			// Saves a NETWORK target over NFS with a backup time of 04:45.
			String page = app.post("/BackupConfig.do", "method", "Save", "recovery", "false", "backupType", "NETWORK",
					"protocolType", "NFS", "networkHost", "backup1", "networkPath", "/exports/bk", "hour", "4", "minute", "45").body();
			assertTrue(page, page.contains("The changes were saved."));
			page = app.get("/BackupConfig.do").body();
			assertTrue(page, page.contains("value=\"backup1\"") && page.contains("value=\"/exports/bk\""));
			assertTrue(page, page.contains("<option value=\"4\" selected=\"selected\">")
					&& page.contains("<option value=\"45\" selected=\"selected\">"));
		} finally {
			// Runs in finally, so the SSD setting at 02:30 comes back even when an assertion
			// fails.
			app.post("/BackupConfig.do", "method", "Save", "recovery", "false", "backupType", "SSD", "hour", "2", "minute", "30");
		}
	}

	@Test
	public void connectionTestWithoutAHostFails() throws Exception {
		String page = ProtectSupport.login().app.post("/BackupConfig.do", "method", "Test connection",
				"backupType", "NETWORK", "protocolType", "CIFS", "networkHost", "").body();
		// A CIFS test with an empty networkHost must end with the failure message.
		assertTrue(page, page.contains("The connection test failed."));
	}

	@Test
	public void backupRunsAndTheSummaryShowsItsEndWithItsTime() throws Exception {
		ProtectSupport s = ProtectSupport.login();
		s.app.post("/BackupConfig.do", "method", "Save", "recovery", "false", "backupType", "NETWORK", "protocolType", "NFS",
				"networkHost", "backup1", "networkPath", "/exports/bk", "hour", "4", "minute", "45");
		// Waiting here keeps the run started below from overlapping the earlier one.
		s.backupSummaryOnceNoneRuns(); // the one that saving started
		assertEquals(200, s.app.post("/BackupStatus.do", "method", "Back up now").statusCode());
		// Right after "Back up now", the summary must already report a run in progress.
		assertTrue(s.dwr("DWRBackupProgress", "getSummary").contains("inProgress:true"));
		// the storage manager's progress events reach the session, its history the summary when it ends
		String reply = s.backupSummaryOnceNoneRuns();
		// DWR escapes each slash in the reply, so the location //backup1/exports/bk appears as
		// \/\/backup1\/exports\/bk.
		assertTrue(reply, reply.contains("progressPercent:100") && reply.contains("currentStatusText:\"The system is backed up.\"")
				&& reply.contains("lastLocation:\"\\/\\/backup1\\/exports\\/bk\""));
		// The completion time must look like four digits, escaped slash, two digits, escaped
		// slash, two digits, then hh:mm.
		assertTrue(reply, Pattern.compile("lastCompletedTime:\"\\d{4}\\\\/\\d\\d\\\\/\\d\\d \\d\\d:\\d\\d").matcher(reply).find());
		// Cancel on the status page redirects, and following that redirect must land on the
		// summary page.
		assertEquals("/Summary.do", s.app.follow(s.app.post("/BackupStatus.do", "method", "Cancel")).uri().getPath());
	}

	@Test
	public void aHistoryRecordWithoutAStartTimeFailsEveryRefresh() throws Exception {
		// The temporary file holds one successful full NFS record that has a host and a finish
		// time but no start time.
		Path file = Files.createTempFile("backup.history", ".xml");
		Files.writeString(file, "<history><backup type=\"full\" medium=\"nfs\" result=\"SUCCESS\"><host>backup1</host>"
				+ "<finishtime>2026/01/02 03:04:05</finishtime></backup></history>");
		// BackupHistory.INSTANCE is shared, so the configured file path is kept here and put back
		// in finally.
		String history = BackupHistory.getHISTORY_FILE();
		BackupHistory.setHISTORY_FILE(file.toString());
		try {
			// Two refreshes: the second must throw as well as the first.
			for (int refresh = 1; refresh <= 2; refresh++) {
				try {
					BackupHistory.INSTANCE.refresh();
					fail("refresh " + refresh + " read the file without an error");
				} catch (BackupParseException e) {
					// the record has no start time
				}
			}
		} finally {
			BackupHistory.setHISTORY_FILE(history);
			Files.delete(file);
		}
	}
}
