/*
 * Runs the setup wizard through its Struts actions with WebApp clients, and tests two parts
 * directly: WizardArchiveForm's cloud switch and WizardSessionListener. Only one session at a time
 * holds the wizard. Tests that run it go through runToSecondSection, which applies the essentials
 * section unchanged when it has not been applied yet. release() posts backtosplash after each test
 * so the next session can take the wizard. Page values are read back with value(), chosen() and
 * table(), so posts repeat what a browser would send, and tests that create volumes or shares
 * remove them from the daemon in finally blocks.
 */
package com.telrazo.wiz.ard;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.lang.reflect.Proxy;
import java.net.http.HttpResponse;
import java.util.HashMap;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.servlet.ServletContext;
import javax.servlet.http.HttpSession;
import javax.servlet.http.HttpSessionEvent;

import org.junit.After;
import org.junit.Test;

import com.telrazo.appliance.SSMrecovery.ProtectSupport;
import com.telrazo.appliance.ssmif.SSMCorba;
import com.telrazo.testsupport.WebApp;

/**
 * The setup wizard as Struts joins it: the lock on the splash page, the essentials section
 * (passwords, date and time), then services, local groups and users, volumes and shares, data
 * protection and the last page. The daemon stand-in answers every page.
 */
public class WizardActionTest {

	/**
	 * The client of the running test, used again by release() after it. It stays null for tests
	 * that need no server.
	 */
	private WebApp app;

	private static String value(String page, String name) {
		Matcher m = Pattern.compile("name=\"" + name + "\"[^>]*value=\"([^\"]*)\"").matcher(page);
		// Returns "" when no input with that name is found.
		return m.find() ? m.group(1) : "";
	}

	/** The value a browser sends for a select: its selected option, else its first. */
	private static String chosen(String page, String name) {
		// Reads only the first select with that name; (?s) lets its options span lines.
		Matcher m = Pattern.compile("(?s)<select name=\"" + name + "\">(.*?)</select>").matcher(page);
		assertTrue(page, m.find());
		Matcher selected = Pattern.compile("value=\"([^\"]*)\" selected").matcher(m.group(1));
		// With no selected option the first option's value is taken, as a browser submits such a
		// select.
		return selected.find() ? selected.group(1) : m.group(1).replaceAll("(?s)^.*?value=\"([^\"]*)\".*$", "$1");
	}

	/** The table a button of the change-volume page posts with its action. */
	private static String table(String page, String action) {
		// Matches the button's go(this.form,'action','table') call and returns its third argument.
		Matcher m = Pattern.compile("go\\(this\\.form,'" + action + "','([^']*)'\\)").matcher(page);
		assertTrue(page, m.find());
		return m.group(1);
	}

	/** Applies the essentials section from the time page with the values it shows, and releases. */
	private void applyEssentials() throws Exception {
		String page = app.get("/WizardTime.do").body();
		// Takes the first option marked selected on the page as the zone.
		Matcher tz = Pattern.compile("<option value=\"([^\"]*)\" selected=\"selected\">").matcher(page);
		assertTrue(page, tz.find());
		String[] fields = { "timeAction", "next", "tz", tz.group(1), "dls", "", "date", value(page, "date"), "hh",
				value(page, "hh"), "mm", value(page, "mm"), "ss", value(page, "ss"), "ntpen", "", "ntp", value(page, "ntp") };
		// The first Next only warns that applying restarts the appliance; posting the same fields
		// again applies them.
		assertTrue(app.post("/WizardTime.do", fields).body().contains("restarts the appliance"));
		assertTrue(app.post("/WizardTime.do", fields).body().contains("Restarting the appliance"));
		// Returns to the splash page, which must show the wizard title again.
		assertTrue(app.get("/WizardSplash.do?splashAction=backtosplash").body().contains("<h1>Setup wizard</h1>"));
	}

	/** Runs the wizard; if the essentials are not applied yet, applies them unchanged first. */
	private String runToSecondSection() throws Exception {
		String page = app.post("/WizardSplash.do", "splashAction", "run").body();
		// A Passwords page means the essentials section has not been applied yet, so it is applied
		// and the wizard run again.
		if (page.contains("<h1>Passwords</h1>")) {
			applyEssentials();
			page = app.post("/WizardSplash.do", "splashAction", "run").body();
		}
		// From here on, every run must start at Services.
		assertTrue(page, page.contains("<h1>Services</h1>"));
		return page;
	}

	/** Adds a 10 GB volume on VG1 and names its share with one protocol ticked; returns the page that follows. */
	private String addVolumeWithShare(String volume, String share, String protocol) throws Exception {
		String page = app.post("/WizardArchive.do", "archiveAction", "volumes_forward", "subAction", "gotoAddVolumes").body();
		// The size limit is read from the add page and sent back unchanged. The volume is 10 GB
		// with archive off.
		app.post("/WizardArchive.do", "archiveAction", "next", "volName", volume, "volGroupName", "VG1", "initalLimiteSize",
				value(page, "initalLimiteSize"), "volSize", "10", "ckArchive", "0");
		// protocol names the checkbox field, e.g. nfsType, which is ticked with 1.
		return app.post("/WizardArchive.do", "archiveAction", "sharest1_forward", "shareName", share, protocol, "1").body();
	}

	@After
	public void release() throws Exception {
		if (app != null) {
			// Leaves the wizard at the splash page so the next test's session is not refused as
			// another user.
			app.post("/WizardSplash.do", "splashAction", "backtosplash");
		}
	}

	@Test
	public void oneUserAtATimeRunsTheWizard() throws Exception {
		app = WebApp.admin();
		assertTrue(app.get("/Wizard.do").body().contains("name=\"splashAction\""));
		assertTrue(app.post("/WizardSplash.do", "splashAction", "run").body().contains("<h1>"));
		WebApp other = WebApp.admin();
		// While the first session runs the wizard, a second administrator is refused.
		assertTrue(other.post("/WizardSplash.do", "splashAction", "run").body().contains("Another user is running the wizard."));
		assertTrue(other.get("/WizardService.do").body().contains("The wizard is not running in this session"));
		// The session that does not hold the wizard posts a banner, and the check below shows it
		// had no effect.
		other.post("/WizardService.do", "ftpBanner", "Intruder");
		String service = app.get("/WizardService.do").body();
		// The holder's form still shows an empty banner.
		assertTrue(service, service.contains("name=\"ftpBanner\" value=\"\""));
		HttpResponse<String> exit = app.get("/WizardExit.do");
		assertEquals("/Summary.do", exit.headers().firstValue("Location").orElse("").replaceAll(".*//[^/]*", ""));
		// Exit frees the wizard but does not hand it to the other session, which must run it from
		// the splash page.
		assertTrue(other.post("/WizardService.do", "ftpBanner", "Intruder").body().contains("The wizard is not running in this session"));
		assertTrue(other.post("/WizardSplash.do", "splashAction", "run").body().contains("<h1>"));
		other.post("/WizardSplash.do", "splashAction", "backtosplash");
	}

	@Test
	public void passwordsMustMatchAndTheTimePageAppliesTheEssentialsWithTheRootPassword() throws Exception {
		app = WebApp.admin();
		// Returns to the splash page first, the same step release() takes.
		app.post("/WizardSplash.do", "splashAction", "backtosplash");
		app.post("/WizardSplash.do", "splashAction", "run");
		// abc and abd differ only in the last letter; the root fields are left empty.
		String page = app.post("/WizardAdminRoot.do", "action", "next", "password", "abc", "cpassword", "abd",
				"rpassword", "", "crpassword", "").body();
		assertTrue(page, page.contains("The two admin passwords do not match."));
		// The first exit only asks for a second click, and the test goes on without it.
		assertTrue(app.post("/WizardAdminRoot.do", "action", "exit0").body().contains("Click Exit wizard once more"));
		// Empty admin passwords with a matching root password lead on to the date and time page.
		assertTrue(app.post("/WizardAdminRoot.do", "action", "next", "password", "", "cpassword", "", "rpassword", "root12",
				"crpassword", "root12").body().contains("<h1>Date and time</h1>"));
		applyEssentials();
		runToSecondSection();
	}

	@Test
	public void localGroupsAndUsersAreAddedAndChanged() throws Exception {
		app = WebApp.admin();
		runToSecondSection();
		// Only CIFS is switched on.
		app.post("/WizardService.do", "serviceAction", "next", "ckcifs", "1", "cknfs", "0", "ckftp", "0");
		assertTrue(app.post("/WizardUserAuth.do", "userAuthAction", "next", "userAuth", "3").body().contains("Local groups"));
		app.post("/WizardUserAuth.do", "userAuthAction", "groups_forward", "subAction", "gotoAddLocalGroup");
		String page = app.post("/WizardUserAuth.do", "userAuthAction", "groups_forward", "subAction", "addLocalGroupAndBack",
				"groupName", "").body();
		assertTrue(page, page.contains("Group name is required."));
		page = app.post("/WizardUserAuth.do", "userAuthAction", "groups_forward", "subAction", "addLocalGroupAndBack",
				"groupName", "wizgrp").body();
		// The new group is listed beside the existing staff group.
		assertTrue(page, page.contains("Group wizgrp was added.") && page.contains("<td>staff</td>") && page.contains("<td>wizgrp</td>"));

		app.post("/WizardUserAuth.do", "userAuthAction", "groups_forward");
		app.post("/WizardUserAuth.do", "userAuthAction", "users_forward", "subAction", "gotoAddLocalUser");
		String[] user = { "userAuthAction", "users_forward", "subAction", "addLocalUserAndBack", "userName", "wizusr",
				"userPassword", "pw1", "cuserPassword", "pw2", "primaryGroup", "wizgrp", "userGroupsStr", "wizgrp" };
		assertTrue(app.post("/WizardUserAuth.do", user).body().contains("The two passwords do not match."));
		// user[9] is the confirmation value, changed from pw2 to pw1 so both passwords match.
		user[9] = "pw1";
		page = app.post("/WizardUserAuth.do", user).body();
		assertTrue(page, page.contains("User wizusr was added.") && page.contains("<td>alice</td>") && page.contains("<td>wizusr</td>"));

		// subAction names the user whose change form is opened.
		assertTrue(app.get("/WizardUserAuth.do?userAuthAction=updateUser&subAction=wizusr").body().contains("Change a local user"));
		// Posts a new description with empty password fields; the form read below must show the
		// description kept.
		app.post("/WizardUserAuthUpdate.do", "action", "saveUser", "subAction", "user-update", "userDescription", "Wizard user",
				"userPassword", "", "cuserPassword", "", "primaryGroup", "wizgrp", "userGroupsStr", "wizgrp");
		page = app.get("/WizardUserAuth.do?userAuthAction=updateUser&subAction=wizusr").body();
		assertTrue(page, page.contains("value=\"Wizard user\""));
		// The first delUser only asks; the second removes wizusr from the list.
		assertTrue(app.post("/WizardUserAuthUpdate.do", "action", "delUser").body().contains("Click Delete again"));
		assertTrue(!app.post("/WizardUserAuthUpdate.do", "action", "delUser").body().contains("<td>wizusr</td>"));
	}

	@Test
	public void aVolumeWithItsShareJoinsTheList() throws Exception {
		app = WebApp.admin();
		runToSecondSection();
		String page = app.get("/WizardArchive.do").body();
		assertTrue(page, page.contains("<td>VG1</td>") && page.contains("<td>vol1</td>"));
		page = app.post("/WizardArchive.do", "archiveAction", "volumes_forward", "subAction", "gotoAddVolumes").body();
		String limit = value(page, "initalLimiteSize");
		String[] volume = { "archiveAction", "next", "volName", "wizvol", "volGroupName", "VG1", "initalLimiteSize", limit,
				"volSize", "10", "ckArchive", "1" };
		// Archive on with 10 GB is refused, since an archive volume needs at least 20 GB.
		assertTrue(app.post("/WizardArchive.do", volume).body().contains("An archive volume needs at least 20 GB."));
		// volume[11] is the ckArchive value; 0 makes the same 10 GB volume a plain one.
		volume[11] = "0";
		assertTrue(app.post("/WizardArchive.do", volume).body().contains("Share of volume wizvol"));
		// A share with every protocol at 0 is refused.
		assertTrue(app.post("/WizardArchive.do", "archiveAction", "sharest1_forward", "shareName", "wizshare", "smbType", "0",
				"nfsType", "0", "ftpType", "0").body().contains("Choose at least one protocol"));
		page = app.post("/WizardArchive.do", "archiveAction", "sharest1_forward", "shareName", "wizshare", "smbType", "1").body();
		assertTrue(page, page.contains("<td>Everyone</td>"));
		// createwithshare creates the volume and its share; the list shows them beside vol1.
		page = app.post("/WizardArchive.do", "archiveAction", "createVolumeAndShare", "subAction", "createwithshare").body();
		assertTrue(page, page.contains("<td>wizvol</td>") && page.contains("<td>wizshare</td>") && page.contains("<td>vol1</td>"));
		assertTrue(app.get("/WizardArchive.do?archiveAction=update&subAction=wizvol").body().contains("Change volume wizvol"));
		String[] change = { "action", "save", "table", "Volume", "volName", "wizvol2", "volSize", "0.5", "ckArchive", "0",
				"initalLimiteSize", limit };
		// change[7] is volSize. With 0.5 the change is refused and the change page comes back.
		assertTrue(app.post("/WizardArchiveUpdate.do", change).body().contains("Change volume wizvol"));
		// 8 is accepted, and the list shows wizvol2 on VG1 with size 8.
		change[7] = "8";
		page = app.post("/WizardArchiveUpdate.do", change).body();
		assertTrue(page, page.contains("<td>wizvol2</td><td>VG1</td><td>8</td>"));
		page = app.get("/WizardArchive.do?archiveAction=update&subAction=wizvol2").body();
		// table() reads from the page the table the back button posts.
		assertTrue(app.post("/WizardArchiveUpdate.do", "action", "back", "table", table(page, "back")).body().contains("<td>wizvol2</td>"));
		page = app.get("/WizardArchive.do?archiveAction=update&subAction=wizvol2").body();
		// The delete removes wizvol2 and leaves vol1 in the list.
		page = app.post("/WizardArchiveUpdate.do", "action", "delete", "table", table(page, "delete")).body();
		assertTrue(page, page.contains("<td>vol1</td>") && !page.contains("<td>wizvol2</td>"));
	}

	@Test
	public void aCopyCountOtherThanZeroOrAClearedArchiveStepSwitchesCloudOff() {
		// Runs on the form alone, with no server.
		WizardArchiveForm form = new WizardArchiveForm();
		form.setNumOfCopies("0");
		// With zero copies cloud is on. Two copies turn it off, and clearArchive turns it off even
		// after copies are set back to 0.
		assertEquals("on", form.getCloudEnabled());
		form.setNumOfCopies("2");
		assertEquals("off", form.getCloudEnabled());
		form.setNumOfCopies("0");
		form.clearArchive();
		assertEquals("off", form.getCloudEnabled());
	}

	@Test
	public void addingAccessAfterTheOwnerGroupPickListsUsersAndGroups() throws Exception {
		app = WebApp.admin();
		runToSecondSection();
		// The owner browser lists groups, including staff.
		WebApp.assertShows(app.page("/WizardArchive.do", "archiveAction", "sharest2_forward", "subAction", "OwnerGroupBrowser"),
				">staff<");
		// Addaccess after that lists users such as alice, while the selection type in the page
		// script stays 'g'.
		WebApp.assertShows(app.page("/WizardArchive.do", "archiveAction", "Addaccess"), ">alice<", "curSelectType.value='g'");
	}

	@Test
	public void theNfsHostOptionsTickedOnTheVolumesPageReachTheDaemon() throws Exception {
		app = WebApp.admin();
		runToSecondSection();
		addVolumeWithShare("nfsvol", "nfsshare", "nfsType");
		app.post("/WizardArchive.do", "archiveAction", "sharest2_forward");
		// Opens the add host page to read the values its fields show.
		String page = app.post("/WizardArchive.do", "archiveAction", "addNfsHost").body();
		// nfsReadOnly and syncmode are sent as the page shows them, and allowRoot as 0. The check
		// below expects 1, 0 and 1 for the three.
		app.post("/WizardArchive.do", "archiveAction", "addNfsHost_", "subAction", "Addhostaccess", "nfsHostname", "client1",
				"nfsReadOnly", value(page, "nfsReadOnly"), "allowRoot", "0", "syncmode", value(page, "syncmode"));
		app.post("/WizardArchive.do", "archiveAction", "createVolumeAndShare", "subAction", "createwithshare");
		try {
			// After volumes_forward reaches Data protection, the host options of the created share
			// must be found in the daemon's NFS config.
			assertTrue(app.post("/WizardArchive.do", "archiveAction", "volumes_forward").body().contains("<h1>Data protection</h1>"));
			String nfs = ProtectSupport.daemon("ShareGetNFSConfig", "<share_name>nfsshare</share_name>");
			assertTrue(nfs, nfs.contains("<host>client1</host><read_only>1</read_only><allow_root_access>0</allow_root_access><sync>1</sync>"));
		} finally {
			// The share is removed before its volume.
			ProtectSupport.daemon("ShareDelete", "<share_name>nfsshare</share_name>");
			ProtectSupport.daemon("StorageDeleteLV", "<name>nfsvol</name><vg_uuid>3f6c1a2e-8b4d-4e0f-9a57-1c2d3e4f5a60</vg_uuid>");
		}
	}

	@Test
	public void anFtpOnlyShareGoesFromTheAccessPageToTheFtpPage() throws Exception {
		app = WebApp.admin();
		runToSecondSection();
		assertTrue(addVolumeWithShare("ftpvol", "ftpshare", "ftpType").contains("<h1>Owner and access of share ftpshare</h1>"));
		String page = app.post("/WizardArchive.do", "archiveAction", "sharest2_forward").body();
		assertTrue(page, page.contains("<h1>FTP settings of share ftpshare</h1>"));
	}

	@Test
	public void dataProtectionAppliesTheShownScheduleAndTheLastPageEndsTheWizard() throws Exception {
		app = WebApp.admin();
		runToSecondSection();
		// an archive volume, applied with the storage settings
		String volumes = app.post("/WizardArchive.do", "archiveAction", "volumes_forward", "subAction", "gotoAddVolumes").body();
		app.post("/WizardArchive.do", "archiveAction", "next", "volName", "arcvol", "volGroupName", "VG1", "initalLimiteSize",
				value(volumes, "initalLimiteSize"), "volSize", "20", "ckArchive", "1");
		// Storage settings of the archive volume: medium wo, two copies, and a 60 s write period.
		app.post("/WizardArchive.do", "archiveAction", "archive_forward", "mediaType", "wo", "numOfCopies", "2", "ckAllowChange",
				"0", "writeCommPeriod", "60", "writeCommPeriodunit", "s");
		app.post("/WizardArchive.do", "archiveAction", "sharest1_forward", "shareName", "arcshare", "smbType", "1");
		app.post("/WizardArchive.do", "archiveAction", "createVolumeAndShare", "subAction", "createwithshare");
		try {
			assertTrue(app.post("/WizardArchive.do", "archiveAction", "volumes_forward").body().contains("<h1>Data protection</h1>"));
			// Reads the partition of arcvol back through SSMCorba and compares its watermark field
			// with 99.
			assertEquals(99, SSMCorba.getMif().ShowPartitionGUI("arcvol", 0).fsReadOnlyNoRecallWaterMark);
		} finally {
			SSMCorba.getMif().RemovePartition("arcvol", false, false, null);
			SSMCorba.getMif().RemovePartition("arcvol", false, false, null);
			ProtectSupport.daemon("ShareDelete", "<share_name>arcshare</share_name>");
			ProtectSupport.daemon("StorageDeleteLV", "<name>arcvol</name><vg_uuid>3f6c1a2e-8b4d-4e0f-9a57-1c2d3e4f5a60</vg_uuid>");
		}
		// Index 1 holds the action; indexes 19 and 21 hold the schedule hour and minute, filled
		// from the page below.
		String[] target = { "protectionAction", "connect", "backupto", "NetWork", "networdProtocol", "CIFS", "networkHost",
				"10.0.0.5", "networkShare", "backup", "networkPath", "/nas", "networkDomain", "", "netusername", "u",
				"netpassword", "p", "sch_hour", "", "sch_minute", "" };
		String page = app.get("/WizardDataProtection.do").body();
		assertTrue(page, page.contains("<h1>Data protection</h1>"));
		// The schedule takes what the page shows, as a browser would send it, so the saved backup
		// settings can be compared with it later.
		target[19] = chosen(page, "sch_hour");
		target[21] = chosen(page, "sch_minute");
		assertTrue(app.post("/WizardDataProtection.do", target).body().contains("The connection test succeeded."));
		// The same fields with the action switched from connect to next.
		target[1] = "next_dataprotection";
		assertTrue(app.post("/WizardDataProtection.do", target).body().contains("<h1>UDO Guard</h1>"));
		// The first Next on the UDO Guard page only warns; the identical second post applies and
		// leads to the last page.
		assertTrue(app.post("/WizardDataProtection.do", "protectionAction", "next_udoguard", "enudo", "off").body()
				.contains("Clicking Next again applies"));
		page = app.post("/WizardDataProtection.do", "protectionAction", "next_udoguard", "enudo", "off").body();
		assertTrue(page, page.contains("name=\"saveAction\""));
		// done answers with a 302, which post does not follow.
		assertEquals(302, app.post("/WizardSave.do", "saveAction", "done").statusCode());
		page = app.get("/BackupConfig.do").body();
		// The backup settings page must select the hour and minute sent from the wizard.
		assertTrue(page, page.contains("<option value=\"" + target[19] + "\" selected=\"selected\">")
				&& page.contains("<option value=\"" + target[21] + "\" selected=\"selected\">"));
		// After done, this session no longer holds the wizard.
		assertTrue(app.get("/WizardService.do").body().contains("The wizard is not running in this session"));
	}

	@Test
	public void theLastPageLeavesThisSessionOutOfTheNextUsersWizard() throws Exception {
		app = WebApp.admin();
		app.post("/WizardSplash.do", "splashAction", "backtosplash");
		app.post("/WizardSplash.do", "splashAction", "run");
		// done is posted straight after the run, with no steps between.
		assertEquals(302, app.post("/WizardSave.do", "saveAction", "done").statusCode());
		WebApp other = WebApp.admin();
		// A second administrator can then run the wizard without being refused.
		assertTrue(!other.post("/WizardSplash.do", "splashAction", "run").body().contains("Another user is running the wizard."));
		try {
			assertTrue(app.get("/WizardService.do").body().contains("The wizard is not running in this session"));
		} finally {
			other.post("/WizardSplash.do", "splashAction", "backtosplash");
		}
	}

	@Test
	public void theEndOfTheOwnersSessionReleasesTheWizard() {
		// Maps that hold the attributes behind the context and session proxies.
		Map<String, Object> context = new HashMap<String, Object>();
		Map<String, Object> session = new HashMap<String, Object>();
		context.put("wizardUser", "admin");
		context.put("XMLOBJECT", new ModelXmlObject());
		session.put("loginname", "admin");
		// The context proxy answers getAttribute and removeAttribute from the map and returns null
		// for every other method.
		ServletContext sc = (ServletContext) Proxy.newProxyInstance(getClass().getClassLoader(),
				new Class[] { ServletContext.class }, (p, m, a) -> m.getName().equals("getAttribute") ? context.get(a[0])
						: m.getName().equals("removeAttribute") ? context.remove(a[0]) : null);
		// The session proxy returns the context for getServletContext and treats any other call as
		// a lookup of its first argument in the session map.
		HttpSession s = (HttpSession) Proxy.newProxyInstance(getClass().getClassLoader(), new Class[] { HttpSession.class },
				(p, m, a) -> m.getName().equals("getServletContext") ? sc : session.get(a[0]));
		// With no wizardKey in the session, ending it leaves the wizard owner in place.
		new WizardSessionListener().sessionDestroyed(new HttpSessionEvent(s));
		assertEquals("admin", context.get("wizardUser"));
		session.put("wizardKey", "wizardValue");
		// With wizardKey set, ending the session clears both wizardUser and XMLOBJECT from the
		// context.
		new WizardSessionListener().sessionDestroyed(new HttpSessionEvent(s));
		assertNull(context.get("wizardUser"));
		assertNull(context.get("XMLOBJECT"));
	}
}
