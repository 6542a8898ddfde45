/*
 * Each test logs in a session of its own and walks one archive screen with plain GETs and POSTs,
 * checking text in the returned HTML. Image buttons are sent here as name.x alone, and redirects
 * are followed with follow(). Several actions take two steps: a scan needs a selection and then a
 * confirmation, drive errors are cleared with a redirect back to the drives. The volume wizard
 * tests post all the fields each step needs, and the last test adds a volume with an archive and
 * removes it again, so Archive1 is the only archive left at its end.
 */
package com.telrazo.appliance.action;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.net.http.HttpResponse;

import org.junit.Test;

import com.telrazo.testsupport.WebApp;

/**
 * The archive screens of the action package as Struts joins them: media lists, drives, drive
 * errors, jobs, archive test and self-test, read back from the SSM and daemon stand-ins.
 */
public class ArchiveActionsTest {

	@Test
	public void mediaListListsTheStandInsMediaOfAState() throws Exception {
		// mode=closed lists the media of library Host in the closed state, from entry 1; the page
		// must offer checkboxes named selectedBarcodes for the scan.
		String page = WebApp.admin().get("/mediaListing.do?mode=closed&library=Host&start=1").body();
		assertTrue(page, page.contains("UDO001") && page.contains("UDO002") && page.contains("Closed"));
		assertTrue(page, page.contains("name=\"selectedBarcodes\""));
	}

	@Test
	public void scanNeedsASelectionThenAConfirmationAndStartsJobsTheJobListShows() throws Exception {
		WebApp app = WebApp.admin();
		app.get("/mediaListing.do?mode=closed&library=Host&start=1");
		// A scan with nothing selected only asks for a selection.
		String none = app.post("/mediaListing.do", "library", "Host", "scanButton.x", "1").body();
		assertTrue(none, none.contains("Select the media to scan."));
		// The two media are sent as repeated selectedBarcodes parameters; without scanConfirm the
		// page only asks for the second press.
		String ask = app.post("/mediaListing.do", "library", "Host", "selectedBarcodes", "AUDO001",
				"selectedBarcodes", "AUDO002", "scanButton.x", "1").body();
		assertTrue(ask, ask.contains("Press the button again to confirm."));
		// scanConfirm=true carries the confirmation, and the started jobs then appear on
		// SysJobs.do with both barcodes and the word Scan.
		String done = app.post("/mediaListing.do", "library", "Host", "selectedBarcodes", "AUDO001",
				"selectedBarcodes", "AUDO002", "scanButton.x", "1", "scanConfirm", "true").body();
		assertTrue(done, done.contains("Scan jobs started for media"));
		String jobs = app.get("/SysJobs.do").body();
		assertTrue(jobs, jobs.contains("AUDO001") && jobs.contains("AUDO002") && jobs.contains("Scan"));
	}

	@Test
	public void searchFindsMediaByBarcodeAndRefusesAPathOutsideAnArchive() throws Exception {
		WebApp app = WebApp.admin();
		assertTrue(app.get("/mediaListing.do?mode=search&start=1").body().contains("name=\"barcode\""));
		// A search by attributes over all locations, libraries and states with the pattern UDO00*
		// finds both UDO003 and UDO005.
		String found = app.post("/mediaListing.do", "mode", "search", "rule", "Attributes", "location", "All",
				"thelibrary", "All libraries", "status", "All", "barcode", "UDO00*", "searchButton.x", "1").body();
		assertTrue(found, found.contains("UDO003") && found.contains("UDO005"));
		// A search by contents with the path /vol is refused, and the message names the path.
		String bad = app.post("/mediaListing.do", "mode", "search", "rule", "Contents", "path", "/vol",
				"searchButton.x", "1").body();
		assertTrue(bad, bad.contains("The path /vol is not valid"));
	}

	@Test
	public void thePathToSearchIsPickedInTheFolderBrowser() throws Exception {
		WebApp app = WebApp.admin();
		app.get("/mediaListing.do?mode=search&start=1");
		// task=Browse opens the folder browser with mediaListing as the screen to return to;
		// Access on a folder there comes back to the search with the path filled in.
		String browser = app.post("/mediaListing.do", "mode", "search", "task", "Browse").body();
		assertTrue(browser, browser.contains("value=\"mediaListing\""));
		String search = app.post("/BrowseFiles.do", "comeFrom", "mediaListing", "newLocation", "/vol1/docs",
				"fileType", "dir", "submitAction", "Access").body();
		assertTrue(search, search.contains("name=\"path\" size=\"40\" value=\"/vol1/docs\""));
	}

	@Test
	public void theOnlineMediaPageLinksTheMagazineWhoseModeListsItsMedia() throws Exception {
		WebApp app = WebApp.admin();
		String page = app.get("/OnlineMedia.do").body();
		// The online media page links the magazine by its mediaSetID, and that listing shows media
		// of set 1, UDO001 and UDO005 among them.
		assertTrue(page, page.contains("href=\"magazineListing.do?mode=magazine&mediaSetID=1\""));
		page = app.get("/magazineListing.do?mode=magazine&mediaSetID=1").body();
		assertTrue(page, page.contains("UDO001") && page.contains("UDO005"));
	}

	@Test
	public void addingCartridgesLeadsToTheOnlineMediaPageWithItsMessage() throws Exception {
		WebApp app = WebApp.admin();
		// mode=Add answers with a redirect; following it reaches the online media page with the
		// message and the Host heading.
		HttpResponse<String> page = app.follow(app.get("/mediaListing.do?mode=Add"));
		assertTrue(page.body(), page.body().contains("The library was asked to take in the new cartridges.")
				&& page.body().contains("<h4>Host</h4>"));
	}

	@Test
	public void aDriveIsDisabledAndEnabledAgain() throws Exception {
		WebApp app = WebApp.admin();
		String list = app.get("/SsmDrive.do?state=0&library=Host").body();
		// A drive without media shows "<empty>", escaped as &lt;empty&gt; in its cell.
		assertTrue(list, list.contains("Drive1") && list.contains("Drive2") && list.contains("<td>&lt;empty&gt;</td>"));
		// action names the drive and state the new state: 2 disables Drive2 and 1 enables it
		// again, so the test ends with it enabled.
		String off = app.post("/SsmDrive.do", "library", "Host", "action", "Drive2", "state", "2").body();
		// Whitespace runs are collapsed first, so line breaks between the two cells do not matter.
		assertTrue(off, off.replaceAll("\\s+", " ").contains("Drive2</td> <td>Disabled"));
		String on = app.post("/SsmDrive.do", "library", "Host", "action", "Drive2", "state", "1").body();
		assertTrue(on, on.replaceAll("\\s+", " ").contains("Drive2</td> <td>Enabled"));
	}

	@Test
	public void driveErrorsAreListedAndClearedBackToTheDrives() throws Exception {
		WebApp app = WebApp.admin();
		String page = app.get("/DriveErrors.do?drive=Drive1").body();
		assertTrue(page, page.contains("Errors: Drive1") && page.contains("Total:"));
		HttpResponse<String> back = app.post("/DriveErrors.do", "drive", "Drive1", "deleteButton.x", "1");
		// Clearing the errors answers with a 302, and following it shows the drive list with
		// Drive1.
		assertEquals(302, back.statusCode());
		assertTrue(app.follow(back).body().contains("Drive1"));
	}

	@Test
	public void archiveTestPageListsTheArchivesAndThePollAnswersInXml() throws Exception {
		WebApp app = WebApp.admin();
		String page = app.get("/ArchiveTest.do").body();
		assertTrue(page, page.contains("Archive1"));
		HttpResponse<String> poll = app.get("/ArchiveTest.do?action=poll");
		assertTrue(poll.headers().firstValue("Content-Type").orElse("").contains("xml"));
		// The poll's XML holds either the test information or a failure text, so the check accepts
		// both.
		assertTrue(poll.body(), poll.body().contains("<archiveTestInfo") || poll.body().contains("<failureText>"));
	}

	@Test
	public void selfTestListsItsItemsAndRunsThemOnTheDaemonOrItselfAndARunIsTheLast() throws Exception {
		WebApp app = WebApp.admin();
		String page = app.get("/SelfTest.do").body();
		assertTrue(page, page.contains("Archive key stores") && page.contains("Network ports"));
		// An item started with testAction=start answers its result as XML; both the key-store item
		// and the network item must pass, and testAction=last then shows today's date in
		// yyyy/MM/dd.
		String xml = app.get("/SelfTest.do?testitem=MIF_keystore&testAction=start").body();
		assertTrue(xml, xml.contains("<test_status>PASS</test_status>") && xml.contains("Archive1"));
		String sys = app.get("/SelfTest.do?testitem=SYS_SelfTestNetwork&testAction=start").body();
		assertTrue(sys, sys.contains("<test_status>PASS</test_status>"));
		String last = app.get("/SelfTest.do?testAction=last").body();
		assertTrue(last, last.contains(new java.text.SimpleDateFormat("yyyy/MM/dd").format(new java.util.Date())));
	}

	@Test
	public void theArchiveWizardMovesBetweenItsStepsAndRefusesASmallVolume() throws Exception {
		WebApp app = WebApp.admin();
		// 10 GB is below the 20 GB minimum and is refused; the same fields with 30 GB pass and the
		// wizard moves on to the new archive step.
		String small = app.post("/VolArchive.do", "page", "1", "state", "initial", "buttonAction", "next",
				"volumeNewName", "Arc2", "volumeNewSize", "10", "volumeSizeUnit", "GB", "fsType", "Regular").body();
		assertTrue(small, small.contains("An archive volume needs at least 20 GB."));
		String next = app.post("/VolArchive.do", "page", "1", "state", "volume", "buttonAction", "next",
				"volumeNewName", "Arc2", "volumeNewSize", "30", "volumeSizeUnit", "GB", "fsType", "Regular").body();
		assertTrue(next, next.contains("New archive") && next.contains("value=\"Arc2\"")
				&& !next.contains("needs at least 20 GB"));
	}

	@Test
	public void theWizardComparesWaitTimesGivenInDifferentUnitsByTheirLength() throws Exception {
		WebApp app = WebApp.admin();
		// Lengths are compared in one unit: 1 minute is 60 seconds, so a maximum of 120 s is
		// longer and the wizard moves to the release state, while 30 s is shorter and is refused.
		String longer = app.post("/VolArchive.do", "page", "1", "state", "migration", "buttonAction", "next",
				"volumeNewName", "Arc2", "volumeNewSize", "30", "volumeSizeUnit", "GB", "fsType", "Regular",
				"minWaitTime", "1", "minWaitTimeUnit", "m", "maxWaitTime", "120", "maxWaitTimeUnit", "s").body();
		assertTrue(longer, !longer.contains("The maximum wait is shorter than the minimum wait.")
				&& longer.contains("name=\"state\" value=\"release\""));
		String shorter = app.post("/VolArchive.do", "page", "1", "state", "migration", "buttonAction", "next",
				"volumeNewName", "Arc2", "volumeNewSize", "30", "volumeSizeUnit", "GB", "fsType", "Regular",
				"minWaitTime", "1", "minWaitTimeUnit", "m", "maxWaitTime", "30", "maxWaitTimeUnit", "s").body();
		assertTrue(shorter, shorter.contains("The maximum wait is shorter than the minimum wait."));
	}

	@Test
	public void archiveSettingsWithTheMaximumMigrationSizeBelowTheMinimumAreRefused() throws Exception {
		WebApp app = WebApp.admin();
		assertTrue(app.get("/VolArchiveUpdate.do?page=1&tab=archive&volumeName=Archive1").body().contains("Archive1"));
		// A minimum of 100 MB with a maximum of 10 MB is refused.
		String bad = app.post("/VolArchiveUpdate.do", "page", "1", "volumeName", "Archive1", "buttonAction", "save",
				"minMigSize", "100", "minMigSizeUnit", "MB", "maxMigSize", "10", "maxMigSizeUnit", "MB",
				"fsType", "Regular").body();
		assertTrue(bad, bad.contains("The maximum migration size is smaller than the minimum."));
	}

	@Test
	public void theArchiveOfAVolumeShowsItsDetailsAndSavesItsSettings() throws Exception {
		WebApp app = WebApp.admin();
		// the daemon's volume Archive1 is the SSM partition Archive1; its settings load once the
		// volume is opened from the volume list
		String list = app.get("/SVList.do").body();
		// The volume's PUID is taken from its link on the volume list, where & is written as
		// &amp;; opening SVUpdate with it loads the volume before its archive tab is asked for.
		java.util.regex.Matcher m = java.util.regex.Pattern.compile("SVUpdate.do\\?VNAME=Archive1&amp;PUID=([^&\"]+)").matcher(list);
		assertTrue(list, m.find());
		app.get("/SVUpdate.do?VNAME=Archive1&PUID=" + m.group(1) + "&REF=SVList.do");
		String archive = "/VolArchiveUpdate.do?page=1&tab=archive&buttonAction=refresh&volumeName=Archive1"
				+ "&volumeNewName=Archive1&volumePoolName=VG1";
		String page = app.get(archive).body();
		assertTrue(page, page.contains("Archive1_Pool") && !page.contains("Failed to get Archive details."));
		assertTrue(page, page.contains("name=\"minFileAge\" size=\"6\" value=\"10\""));
		// The save posts only minFileAge and relies on the settings the refresh loaded before; the
		// answer shows the new value 20.
		String saved = app.post("/VolArchiveUpdate.do", "page", "1", "buttonAction", "save", "minFileAge", "20").body();
		assertTrue(saved, saved.contains("Details saved.") && saved.contains("name=\"minFileAge\" size=\"6\" value=\"20\""));
		// Saves 10 again, the value this test found, for the tests that read Archive1 later.
		app.post("/VolArchiveUpdate.do", "page", "1", "buttonAction", "save", "minFileAge", "10");
	}

	@Test
	public void aVolumeAddedWithAnArchiveGetsItsPartitionAndLosesItWhenRemoved() throws Exception {
		WebApp app = WebApp.admin();
		// "Add volume" on the volume list starts a volume with an archive (settings from the defaults)
		String add = app.follow(app.post("/SVList.do", "buttonAction", "addVolume")).body();
		// The pool's id is the value of the option preselected for VG1 on the add page.
		java.util.regex.Matcher m = java.util.regex.Pattern.compile("<option value=\"([^\"]+)\" selected=\"selected\">VG1").matcher(add);
		assertTrue(add, m.find());
		String pool = m.group(1);
		// "Next" on the add page posts its fields with page=1 and state=initial, and SVAdd goes on to the wizard
		assertTrue(add, add.contains("value='next'") && add.contains("name=\"state\" value=\"initial\""));
		String step = app.post("/SVAdd.do", "volumePoolUuid", pool, "volumeNewName", "Arc9", "volumeNewSize", "30",
				"volumeSizeUnit", "GB", "buttonAction", "next", "page", "1", "volumePoolName", "VG1", "state", "initial").body();
		java.util.regex.Pattern state = java.util.regex.Pattern.compile("name=\"state\" value=\"(\\w+)\"");
		// Each page must name the expected state, from volume through pool, and show minFileAge
		// 10; next is posted with that state, except at pool, where add follows instead.
		for (String next : new String[] {"volume", "archive", "migration", "release", "pool"}) {
			m = state.matcher(step);
			assertTrue(step, step.contains("New archive") && step.contains("name=\"minFileAge\" size=\"6\" value=\"10\"")
					&& m.find() && m.group(1).equals(next));
			if (!next.equals("pool")) {
				step = app.post("/VolArchive.do", "page", "1", "state", next, "buttonAction", "next").body();
			}
		}
		// the wizard's add sends its hidden volume fields along to the volume add (SVAdd)
		String done = app.follow(app.post("/VolArchive.do", "page", "1", "state", "pool", "buttonAction", "add", "volumeNewName", "Arc9",
				"volumeNewSize", "30", "volumeSizeUnit", "GB", "volumePoolUuid", pool)).body();
		assertTrue(done, done.contains("The volume was created.") && done.contains("VNAME=Arc9&amp;"));
		String files = app.get("/FILEs.do").body();
		// The archive choice of FILEs.do now offers the new volume.
		assertTrue(files, files.contains("<option value=\"Arc9\">"));
		String volume = app.get("/SVUpdate.do?VNAME=Arc9&PUID=" + pool + "&REF=SVList.do").body();
		assertTrue(volume, volume.contains("VolArchiveUpdate.do?page=1&amp;tab=archive&amp;buttonAction=refresh&amp;volumeName=Arc9&amp;"));
		String table = app.get("/VolArchiveUpdate.do?page=1&tab=archive&buttonAction=refresh&volumeName=Arc9&volumeNewName=Arc9"
				+ "&volumePoolName=VG1").body();
		assertTrue(table, table.contains("<td>0 / 0B</td>")); // the new archive holds no files
		// SVUpdate removes the volume it opened last, Arc9, so no name is posted.
		app.post("/SVUpdate.do", "buttonAction", "remove", "tab", "Volume");
		// (the removal's closing backup may be refused while the one of the add still runs)
		app.post("/SVUpdate.do", "buttonAction", "remove", "tab", "Volume");
		String removed = app.get("/SVList.do").body();
		// Archive1 stays listed while Arc9 is gone, and FILEs.do no longer offers Arc9.
		assertTrue(removed, removed.contains("VNAME=Archive1&amp;") && !removed.contains("VNAME=Arc9&amp;"));
		String after = app.get("/FILEs.do").body();
		assertTrue(after, !after.contains("Arc9"));
	}
}
