/*
 * Drives the recovery wizard at RecoveryNavigation.do through buttonAction posts, each answer
 * offering the next step's choices. The wizard keeps its session between requests and between
 * tests, so fresh() aborts any one left open and the tests close theirs in finally. Daemon
 * commands stop and restart the samba and nfs services around a full run. One test moves the
 * backup history file aside to reach the page asking for the backup location, which posts to
 * BuildRestoreParams.do, and moves it back afterwards.
 */
package com.telrazo.appliance.SSMrecovery;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.nio.file.StandardCopyOption;

import org.junit.Test;

import com.telrazo.testsupport.WebApp;

/** The disaster-recovery wizard, its diversion for the backup location, and the key recovery. */
public class RecoveryWizardTest {

	/** A fresh wizard: "abortResync" ends any recovery session left (its state is kept in a file). */
	private static WebApp fresh(WebApp app) throws Exception {
		app.post("/RecoveryNavigation.do", "buttonAction", "abortResync");
		return app;
	}

	/**
	 * Sends AdminStartStopServices for samba, then nfs, with the given action; the tests pass "0"
	 * before a recovery and "1" after it.
	 */
	private static void services(String on) throws Exception {
		for (String s : new String[] { "samba", "nfs" }) {
			ProtectSupport.daemon("AdminStartStopServices", "<name>" + s + "</name><action>" + on + "</action>");
		}
	}

	@Test
	public void wizardAsksToStopTheFileServicesFirst() throws Exception {
		WebApp app = fresh(ProtectSupport.login().app);
		String page = app.get("/RecoveryNavigation.do").body();
		assertTrue(page, page.contains("What do you want to recover?") && page.contains("value=\"FULL_FROM_BACKUP\""));
		// With the services not stopped, choosing a full recovery from backup first asks to stop
		// them, and cancel then leads back to the summary page.
		page = app.post("/RecoveryNavigation.do", "buttonAction", "option_selected", "choice", "FULL_FROM_BACKUP").body();
		assertTrue(page, page.contains("Stop the file services"));
		assertEquals("/Summary.do", app.follow(app.post("/RecoveryNavigation.do", "buttonAction", "cancel")).uri().getPath());
	}

	@Test
	public void fullRecoveryFromBackupRunsUntilItEndsAndOkClosesIt() throws Exception {
		ProtectSupport s = ProtectSupport.login();
		// Called before the try, so the finally restarts the services even when an assertion
		// fails.
		services("0");
		try {
			fresh(s.app).get("/RecoveryNavigation.do");
			String page = s.app.post("/RecoveryNavigation.do", "buttonAction", "option_selected", "choice", "FULL_FROM_BACKUP").body();
			assertTrue(page, page.contains("still logged in") && page.contains("alice"));
			page = s.app.post("/RecoveryNavigation.do", "buttonAction", "user_read_message").body();
			assertTrue(page, page.contains("value=\"abortResync\""));
			// Polls at most 60 times, one second apart, until the page offers ok, giving the
			// recovery about a minute to end before the check below fails.
			for (int i = 0; i < 60 && !page.contains("value=\"ok\""); i++) {
				Thread.sleep(1000);
				page = s.app.get("/RecoveryNavigation.do").body();
			}
			assertTrue(page, page.contains("value=\"ok\""));
			assertTrue(s.dwr("RecoveryProgress", "getProgress").contains("restoreProgressText:\"complete\""));
			page = s.app.get("/RecoveryNavigation.do?details=log").body();
			assertTrue(page, page.contains("SSMrestore"));
		} finally {
			// ok closes a finished run and cancel leaves the wizard; both are posted even when the
			// run did not finish, so later tests start from the first page.
			s.app.post("/RecoveryNavigation.do", "buttonAction", "ok");
			s.app.post("/RecoveryNavigation.do", "buttonAction", "cancel");
			services("1");
		}
	}

	@Test
	public void missingBackupLocationIsAskedForAndTheWizardResumes() throws Exception {
		ProtectSupport s = ProtectSupport.login();
		WebApp app = s.app;
		// an appliance never backed up: its backup history put aside and read again
		Path history = Paths.get("/var/opt/ssm/backup/backup.history.xml"), aside = Paths.get(history + ".aside");
		// Waits until no backup runs, so the history is not moved while a backup is still in
		// progress.
		s.backupSummaryOnceNoneRuns();
		if (Files.exists(history))
			Files.move(history, aside, StandardCopyOption.REPLACE_EXISTING);
		s.dwr("DWRBackupProgress", "getSummary");
		try {
			fresh(app).get("/RecoveryNavigation.do");
			app.post("/RecoveryNavigation.do", "buttonAction", "option_selected", "choice", "SELECTED_FSC");
			assertTrue(app.post("/RecoveryNavigation.do", "buttonAction", "archive_chosen", "archive", "Archive1").body()
					.contains("value=\"no_force\""));
			String page = app.follow(app.post("/RecoveryNavigation.do", "buttonAction", "no_force")).body();
			assertTrue(page, page.contains("Give the location of the backup") && page.contains("action=\"/BuildRestoreParams.do\""));
			// With no network host the connection test fails and the same page comes back.
			page = app.post("/BuildRestoreParams.do", "recovery", "true", "backupType", "NETWORK", "protocolType", "CIFS",
					"networkHost", "", "method", "next").body();
			assertTrue(page, page.contains("The connection test failed."));
			app.post("/BuildRestoreParams.do", "recovery", "true", "backupType", "NETWORK", "protocolType", "CIFS",
					"networkShare", "team files", "user", "bob", "password", "pass word;x", "networkHost", "backup1",
					"networkPath", "/bk", "method", "next");
			// The built command line wraps each value in single quotes, so "team files" and "pass
			// word;x" each stay one argument.
			String params = RecoverySession.INSTANCE.getSsmrestoreParams();
			assertTrue(params, params.contains("--share 'team files' --password 'pass word;x' --username 'bob'"));
			// NFS with host and path passes, and the redirect leads to the confirmation step,
			// which warns that the current index is removed.
			page = app.follow(app.post("/BuildRestoreParams.do", "recovery", "true", "backupType", "NETWORK", "protocolType",
					"NFS", "networkHost", "backup1", "networkPath", "/bk", "method", "next")).body();
			assertTrue(page, page.contains("current index is removed") && page.contains("value=\"confirm_recover\""));
		} finally {
			app.post("/RecoveryNavigation.do", "buttonAction", "cancel");
			// Moves the history back only if it had been moved aside, so an appliance that had
			// none is left without one.
			if (Files.exists(aside))
				Files.move(aside, history, StandardCopyOption.REPLACE_EXISTING);
		}
	}

	@Test
	public void keyRecoveryOffersNoContinueWithoutTheEncryptionLicence() throws Exception {
		// An empty buttonAction opens the key recovery's first page; without the encryption
		// licence it lists the archives but offers no continue.
		String page = ProtectSupport.login().app.get("/KeyRecovery.do?buttonAction=").body();
		assertTrue(page, page.contains("Encryption not licensed") && page.contains("Archive1"));
		assertFalse(page, page.contains("value=\"continue\""));
	}

	@Test
	public void insertOfflineMediaPageIsInTheLayout() throws Exception {
		// Fetches the JSP directly to check that it renders inside the layout with a form that
		// sets buttonAction to all_media_inserted.
		String page = ProtectSupport.login().app.get("/appliance/recovery/InsertOfflineMedia.jsp").body();
		assertTrue(page, page.contains("name=\"buttonAction\"") && page.contains("Insert the offline media now.")
				&& page.contains("this.form.buttonAction.value='all_media_inserted'"));
	}
}
