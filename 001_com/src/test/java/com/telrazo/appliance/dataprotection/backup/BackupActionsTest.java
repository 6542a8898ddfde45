package com.telrazo.appliance.dataprotection.backup;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import com.telrazo.appliance.SSMrecovery.ProtectSupport;
import com.telrazo.testsupport.WebApp;

/** System backup: settings saved and read back, connection test, backup started and polled. */
public class BackupActionsTest {

	@Test
	public void settingsAreSavedAndReadBack() throws Exception {
		WebApp app = ProtectSupport.login().app;
		try {
			String page = app.post("/BackupConfig.do", "method", "Save", "recovery", "false", "backupType", "NETWORK",
					"protocolType", "NFS", "networkHost", "backup1", "networkPath", "/exports/bk", "hour", "4", "minute", "45").body();
			assertTrue(page, page.contains("The changes were saved."));
			page = app.get("/BackupConfig.do").body();
			assertTrue(page, page.contains("value=\"backup1\"") && page.contains("value=\"/exports/bk\""));
			assertTrue(page, page.contains("<option value=\"4\" selected=\"selected\">")
					&& page.contains("<option value=\"45\" selected=\"selected\">"));
		} finally {
			app.post("/BackupConfig.do", "method", "Save", "recovery", "false", "backupType", "SSD", "hour", "2", "minute", "30");
		}
	}

	@Test
	public void connectionTestWithoutAHostFails() throws Exception {
		String page = ProtectSupport.login().app.post("/BackupConfig.do", "method", "Test connection",
				"backupType", "NETWORK", "protocolType", "CIFS", "networkHost", "").body();
		assertTrue(page, page.contains("The connection test failed."));
	}

	@Test
	public void backupIsStartedAndThePollReportsIt() throws Exception {
		ProtectSupport s = ProtectSupport.login();
		assertEquals(200, s.app.post("/BackupStatus.do", "method", "Back up now").statusCode());
		String reply = s.dwr("DWRBackupProgress", "getSummary");
		assertTrue(reply, reply.contains("currentStatusText:\"The backup was started.\""));
		// the storage manager's progress events reach the session up to the result
		for (int i = 0; i < 30 && !reply.contains("progressPercent:100"); i++) {
			Thread.sleep(500);
			reply = s.dwr("DWRBackupProgress", "getSummary");
		}
		assertTrue(reply, reply.contains("progressPercent:100"));
		assertEquals("/Summary.do", s.app.follow(s.app.post("/BackupStatus.do", "method", "Cancel")).uri().getPath());
	}
}
