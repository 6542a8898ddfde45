/*
 * Tests the service list, the FTP and SMB settings with SMB's XML connection check, and the cloud
 * provider and usage pages. Besides the web session, the tests reach the back end directly to set
 * or reset conditions the pages check. ProtectSupport.daemon resets the cloud agent, and masterkey
 * writes the system key through SSMCorba. Tests that save settings read the current value first
 * and write it back in finally.
 */
package com.telrazo.service;

import static org.junit.Assert.assertTrue;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.junit.Test;
import org.omg.CORBA.IntHolder;

import com.telrazo.appliance.ssm.i_CfgServerGUI_t;
import com.telrazo.appliance.SSMrecovery.ProtectSupport;
import com.telrazo.appliance.ssmif.SSMCorba;
import com.telrazo.testsupport.WebApp;

/** Service list, FTP, SMB (with its XML connection check) and the cloud pages. */
public class ServiceScreensTest {

	/**
	 * Returns the value attribute of the first tag whose name attribute matches, keeping the match
	 * inside one tag. If no such tag exists, the test fails and shows the page.
	 */
	static String value(String page, String name) {
		Matcher m = Pattern.compile("name=\"" + name + "\"[^>]*value=\"([^\"]*)\"").matcher(page);
		assertTrue(page, m.find());
		return m.group(1);
	}

	@Test
	public void aServiceStartsAndStopsOnTheSecondStopAndRemoteSupportIsRefused() throws Exception {
		WebApp app = WebApp.admin();
		String page = app.get("/ServiceList.do?action=startFtp").body();
		// (?s) lets the pattern run across the line break between the service's name cell and its
		// status cell.
		assertTrue(page, page.contains("The service was started.") && page.matches("(?s).*>FTP</td>\\s*<td>Running.*"));
		// The first stop only asks. The second stop goes to the other list action and completes
		// it, ending with FTP stopped.
		assertTrue(app.get("/ServiceList.do?action=stopFtp").body().contains("Stop the service FTP? Click Stop again"));
		page = app.get("/ServiceListSony.do?action=stopFtp").body();
		assertTrue(page, page.contains("The service was stopped.") && page.matches("(?s).*>FTP</td>\\s*<td>Stopped.*"));
		// Starting remote access is refused because the appliance is not licensed for it.
		assertTrue(app.get("/ServiceList.do?action=startRemote").body().contains("Remote access is not licensed"));
	}

	@Test
	public void theStorageManagerIsRestarted() throws Exception {
		String page = WebApp.admin().get("/ServiceList.do?action=restartSsm").body();
		// The restart action must be accepted as a known service, and the storage manager row must
		// show it running afterwards.
		assertTrue(page, !page.contains("Invalid service") && page.matches("(?s).*>Storage manager</td>\\s*<td>Running.*"));
	}

	@Test
	public void theCloudAgentIsStartedAndShownRunning() throws Exception {
		try {
			String page = WebApp.admin().get("/ServiceList.do?action=startCloudAgent").body();
			assertTrue(page, page.contains("The service was started.") && page.matches("(?s).*>Cloud agent</td>\\s*<td>Running.*"));
		} finally {
			// Resets the cloud agent by a direct daemon call whether or not the page check passed,
			// so later tests do not find it started.
			ProtectSupport.daemon("AdminStartStopServices", "<name>cloudagent</name><action>0</action>");
		}
	}

	/**
	 * Posts the FTP form with only the banner and the maximum number of clients varying.
	 */
	private static String saveFtp(WebApp app, String banner, String maxClients) throws Exception {
		return app.post("/ServiceFtp.do", "action", "save", "ftpdBanner", banner, "timeout", "300", "maxClients",
				maxClients, "maxPerIP", "5", "maxRate", "150", "mode", "3", "allowHosts", "", "denyHosts", "").body();
	}

	@Test
	public void ftpSettingsAreSavedAndANonNumberIsRefused() throws Exception {
		WebApp app = WebApp.admin();
		String before = value(app.get("/ServiceFtp.do").body(), "ftpdBanner");
		// A non-number for the maximum number of connections is refused.
		assertTrue(saveFtp(app, "x", "many").contains("The maximum number of connections must be a number."));
		try {
			assertTrue(saveFtp(app, "Test banner", "10").contains("The FTP settings were saved."));
			String page = app.get("/ServiceFtp.do").body();
			assertTrue(page, page.contains("value=\"Test banner\"") && page.contains("name=\"maxRate\" value=\"150\""));
		} finally {
			// Writes the banner read before the test back.
			saveFtp(app, before, "10");
		}
	}

	/**
	 * Posts the SMB configuration in workgroup mode on all interfaces. saveConfirm false stands
	 * for a first press and true for the confirming one.
	 */
	private static String saveSmb(WebApp app, String description, String idle, String confirm) throws Exception {
		return app.post("/ServiceSmb.do", "action", "save", "saveConfirm", confirm, "table", "config", "description",
				description, "cp", "850", "idle", idle, "wins", "", "maxProcesses", "100", "allInterfaces", "true",
				"mode", "WORKGROUP", "workgroup", "WORKGROUP", "ou", "").body();
	}

	@Test
	public void smbSettingsAreSavedOnTheSecondSaveWhileTheServiceRuns() throws Exception {
		WebApp app = WebApp.admin();
		// SMB is started first so the save goes through the confirmation checked below.
		app.get("/ServiceList.do?action=startSmb");
		String before = value(app.get("/ServiceSmb.do").body(), "description");
		// An idle time that is not a number is refused.
		assertTrue(saveSmb(app, "x", "soon", "false").contains("Idle time (minutes) is not a number"));
		try {
			assertTrue(saveSmb(app, "Team files", "15", "false").contains("Click Save again to confirm."));
			assertTrue(saveSmb(app, "Team files", "15", "true").contains("The Windows networking settings were saved."));
			assertTrue(app.get("/ServiceSmbSony.do").body().contains("value=\"Team files\""));
			// Limits SMB to eth1. The page must then show the false choice ticked and eth1 among
			// the interfaces.
			app.post("/ServiceSmb.do", "action", "save", "saveConfirm", "true", "table", "config", "description", "Team files",
					"cp", "850", "idle", "15", "wins", "", "maxProcesses", "100", "allInterfaces", "false", "smbInterfaces", "eth1",
					"mode", "WORKGROUP", "workgroup", "WORKGROUP", "ou", "");
			String page = app.get("/ServiceSmb.do").body();
			assertTrue(page, page.contains("value=\"false\" checked=\"checked\"") && page.contains("name=\"smbInterfaces\" value=\"eth1\""));
		} finally {
			// Writes the old description back, on all interfaces.
			saveSmb(app, before, "15", "true");
		}
		// In domain mode, empty domain, user and password fields are each reported in one answer.
		// The workgroup is not required in this mode, so its message must be absent.
		String page = app.post("/ServiceSmb.do", "action", "save", "saveConfirm", "true", "table", "config", "description",
				"Team files", "cp", "850", "idle", "15", "wins", "", "maxProcesses", "100", "allInterfaces", "true", "mode",
				"DOMAIN", "workgroup", "", "domain", "", "username", "", "password", "", "dc1", "10.0.0.300").body();
		assertTrue(page, page.contains("Enter the domain.") && page.contains("Enter the user name.")
				&& page.contains("Enter the password.") && !page.contains("Enter the workgroup."));
		// SMBConnection.do answers with XML, and without a domain connection it reports not
		// connected.
		String xml = app.get("/SMBConnection.do").body();
		assertTrue(xml, xml.contains("<connection-status>Not connected to the domain controller</connection-status>"));
	}

	/**
	 * Reads the system configuration from the storage manager, replaces udoguardPwd with the given
	 * key and writes the configuration back. The previous key is returned so the caller can
	 * restore it.
	 */
	private static byte[] masterkey(byte[] key) throws Exception {
		i_CfgServerGUI_t cfg = SSMCorba.getMif().ShowSystemCfgGUI(0);
		byte[] old = cfg.udoguardPwd;
		cfg.udoguardPwd = key;
		SSMCorba.getMif().UpdateSystemCfgGUI("admin@test", cfg, new IntHolder(0));
		return old;
	}

	@Test
	public void cloudProvidersNeedAMasterkeyAndThenStopAtTheCloudLicenceAndUsageNeedsAProvider() throws Exception {
		WebApp app = WebApp.admin();
		// With an empty key the provider page links to the master key screen. Once a key is set,
		// the save reaches the cloud licence check and is refused there.
		byte[] old = masterkey(new byte[0]);
		try {
			assertTrue(app.get("/ServiceCloudProvider.do").body().contains("You must first create a <a href=\"Masterkey.do\">"));
			masterkey("a master key".getBytes());
			String page = app.post("/ServiceCloudProvider.do", "action", "save", "providerType", "2", "selectedProvider",
					"0", "providerName", "s3", "vendorID", "2", "appKey", "AKIA1", "password", "pw", "containerName",
					"bucket1", "region", "US_Standard").body();
			assertTrue(page, page.contains("Error - Cloud feature is not licensed."));
			// back answers with a redirect to ServiceList.do.
			assertTrue(app.post("/ServiceCloudProvider.do", "action", "back").headers().firstValue("Location").orElse("")
					.endsWith("/ServiceList.do"));
		} finally {
			// Restores the system key that was set before the test.
			masterkey(old);
		}
		// No provider is configured here, so the usage page shows only its heading, without a
		// storage limit or an upload speed.
		String usage = app.get("/CloudProviderUsage.do").body(); // no provider: the agent refuses the usage
		assertTrue(usage, usage.contains("Cloud usage") && !usage.contains("Storage limit") && !usage.contains("Upload Speed"));
	}
}
