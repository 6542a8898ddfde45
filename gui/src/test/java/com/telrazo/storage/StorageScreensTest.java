/*
 * Exercises the storage screens through one shared admin session. Each test reads ids such as pool
 * uuids, RAID ids and disk names out of a list page with first, opens the detail page with them by
 * GET, and then posts buttonAction forms that carry no id and act on what that GET opened. Many
 * changing actions, such as update, remove, rename, close, diagnose and cancel, are posted twice,
 * the first post answering with a "Press ... again to confirm." prompt. Tests that create objects
 * remove them, and renames are undone, the archive rename inside a finally block.
 */
package com.telrazo.storage;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.junit.BeforeClass;
import org.junit.Test;

import com.telrazo.testsupport.WebApp;

/**
 * The storage screens as Struts joins them: pools and RAIDs, hot spares, volumes and their
 * diagnosis, snapshots and snapshot schedules, read back from the daemon stand-in.
 */
public class StorageScreensTest {

	/**
	 * Set once before any test; the detail page a GET opens stays the target of the following
	 * posts in the session.
	 */
	private static WebApp app;

	@BeforeClass
	public static void login() throws Exception {
		app = WebApp.admin();
	}

	/** The page a GET or a form post (name, value, ...) leads to. */
	private static String first(String regex, String page) {
		// Returns the first capture group of the first match. A miss fails the test with the
		// pattern and the whole page in the message, so group 1 is read only after a match and
		// every pattern passed in needs at least one group. For example,
		// "SPUpdate.do\\?PUID=([^&\"]+)" on "SPUpdate.do?PUID=abc&amp;REF=SPList.do" returns
		// "abc".
		Matcher m = Pattern.compile(regex).matcher(page);
		assertTrue(regex + " in:\n" + page, m.find());
		return m.group(1);
	}

	@Test
	public void poolListLinksPoolsAndRaidsAndTheHardwareListUsesItsOwnScreens() throws Exception {
		String list = app.page("/SPList.do");
		WebApp.assertShows(list, "Storage pools", "VG1", "SPUpdate.do?PUID=", "SPRaid.do?RID=");
		String hard = app.page("/VGRAIDList.do");
		WebApp.assertShows(hard, "VG1", "VGUpdate.do?PUID=", "VGRaid.do?RID=");
		// no hardware RAID controller: the RAID's page says so (its RID is an mdadm uuid, md0)
		WebApp.assertShows(app.page("/" + first("(VGRaid.do\\?RID=[^\"]+)", hard).replace("&amp;", "&")),
				"no hardware RAID controller found", "Cannot get RAID details.");
		// The pool id stops at the first & or quote, so the href's following parameters are left
		// out.
		String pool = first("SPUpdate.do\\?PUID=([^&\"]+)", list);
		WebApp.assertShows(app.page("/SPUpdate.do?PUID=" + pool + "&REF=SPList.do"), "Storage pool VG1", "RAID 1 - Mirror");
		// An update posted with a new RAID label but no disk field is refused.
		WebApp.assertShows(app.page("/SPUpdate.do", "buttonAction", "update", "newRaidLabel", "R9"), "Select at least one disk.");
	}

	@Test
	public void raidIsCreatedFromAFreeDiskUpdatedAndRemovedWithConfirmation() throws Exception {
		// The add page is read once for its free disk list, which the posts below use.
		String add = app.page("/SPAdd.do");
		WebApp.assertShows(app.page("/SPAdd.do", "buttonAction", "create", "raidPoolName", "tpool", "raidLabel", "TR1",
				"raidLevel", "0", "raidChunkSize", "65536"), "Select at least one disk.");
		// The reserved name ".x" is refused before the disk check is reached.
		WebApp.assertShows(app.page("/SPAdd.do", "buttonAction", "create", "raidPoolName", ".x", "raidLabel", "TR1"),
				"This storage pool name is reserved by the system.");
		String disk = first("name=\"selectedDisks\" value=\"([^\"]+)\"", add);
		// The negative lookahead skips a value exactly equal to disk, so disk2 is the first other
		// free disk; for example, values sda and sdb give disk sda and disk2 sdb. The disk name is
		// placed into the pattern as is.
		String disk2 = first("name=\"selectedDisks\" value=\"(?!" + disk + "\")([^\"]+)\"", add);
		// RAID 1 with a single disk is refused with the two-disk rule.
		WebApp.assertShows(app.page("/SPAdd.do", "buttonAction", "create", "raidPoolName", "tpool", "raidLabel", "TR1",
				"raidLevel", "1", "selectedDisks", disk), "RAID 1 needs exactly two disks.");
		String list = app.page("/SPAdd.do", "buttonAction", "create", "raidPoolName", "tpool", "raidLabel", "TR1",
				"raidLevel", "1", "raidChunkSize", "65536", "selectedDisks", disk, "selectedDisks", disk2, "bitmap", "false");
		WebApp.assertShows(list, "The RAID was created.", "tpool", "TR1");
		// Picks the RID from the row whose link text is TR1, matching the href's &amp; separators
		// literally.
		String raid = first("SPRaid.do\\?RID=([^&\"]+)&amp;DevName=[^&\"]*&amp;REF=SPList.do\">TR1<", list);
		WebApp.assertShows(app.page("/SPRaid.do?RID=" + raid + "&REF=SPList.do"), "RAID TR1", disk);
		// bitmap is sent with both values, true first; after the confirming post the reload must
		// render the box checked.
		WebApp.assertShows(app.page("/SPRaid.do", "buttonAction", "update", "bitmap", "true", "bitmap", "false"),
				"Press update again to confirm.");
		WebApp.assertShows(app.page("/SPRaid.do", "buttonAction", "update", "bitmap", "true", "bitmap", "false"), "The RAID was updated.");
		assertTrue(app.page("/SPRaid.do?RID=" + raid).contains("name=\"bitmap\" value=\"on\" checked=\"checked\""));
		// Removal takes a prompt and a confirming post, after which the list must no longer show
		// TR1 as link text.
		WebApp.assertShows(app.page("/SPRaid.do", "buttonAction", "remove"), "Press remove again to confirm.");
		String after = app.page("/SPRaid.do", "buttonAction", "remove");
		WebApp.assertShows(after, "The RAID was removed.");
		assertTrue(after, !after.contains(">TR1<"));
	}

	@Test
	public void mergeNeedsTwoPoolsAndHotSpareScreenListsFreeDisks() throws Exception {
		String merge = app.page("/SPMerge.do?from=SPList");
		// Posting step 1 of the merge with only one pool selected must be refused.
		String pool = first("name=\"selectedPools\" value=\"([^\"]+)\"", merge);
		WebApp.assertShows(app.page("/SPMerge.do", "buttonAction", "next", "step", "1", "selectedPools", pool),
				"Select at least two storage pools to merge.");
		String spare = app.page("/DevSpare.do");
		// Either text is accepted, since there may be no free disks to offer.
		assertTrue(spare, spare.contains("Hot spare disks") || spare.contains("There are no free disks to use as hot spares."));
	}

	@Test
	public void hotSpareIsSetAndRemovedWithTheDiskLabelAndStateKept() throws Exception {
		String spare = app.page("/DevSpare.do");
		String disk = first("name=\"selectedDisks\" value=\"([^\"]+)\"", spare);
		// row holds the disk cell, the next cell's text and its closing tag; for example, disk d1
		// with text L gives "d1</td><td>L</td>". It is looked up again after the spare is set and
		// removed, to show these cells are unchanged.
		String row = disk + "</td><td>" + first(disk + "</td><td>([^<]+)<", spare) + "</td>";
		app.page("/DevSpare.do", "buttonAction", "set", "selectedDisks", disk);
		String pool = first("SPUpdate.do\\?PUID=([^&\"]+)", app.page("/SPList.do"));
		// The pool page must offer removal of that spare and show the same cells for it.
		WebApp.assertShows(app.page("/SPUpdate.do?PUID=" + pool + "&REF=SPList.do"), "removeHotSpare.value='" + disk + "'", row);
		app.page("/SPUpdate.do", "buttonAction", "removeSpare", "removeHotSpare", disk);
		// After removal, the free disk list must show the same row followed by one cell and then
		// Online; first fails the test if it does not.
		first("(" + row + ")\\s*<td>[^<]*</td><td>Online<", app.page("/DevSpare.do"));
	}

	@Test
	public void archiveVolumeClosesItsMediaAndTheClosingIsCancelled() throws Exception {
		// Opens Archive1 through its list link, after &amp; is turned back into &.
		app.page("/" + first("(SVUpdate.do\\?VNAME=Archive1&amp;PUID=[^&\"]+)", app.page("/SVList.do")).replace("&amp;", "&"));
		WebApp.assertShows(app.page("/SVUpdate.do", "buttonAction", "close", "tab", "Volume"), "Press close again to confirm.");
		WebApp.assertShows(app.page("/SVUpdate.do", "buttonAction", "close", "tab", "Volume"),
				"The media of volume Archive1 are being closed.");
		WebApp.assertShows(app.page("/SVUpdate.do", "buttonAction", "cancelclose", "tab", "Volume"),
				"Closing the media of Archive1 was cancelled.");
	}

	@Test
	public void archiveVolumeIsRenamedWithItsArchive() throws Exception {
		app.page("/" + first("(SVUpdate.do\\?VNAME=Archive1&amp;PUID=[^&\"]+)", app.page("/SVList.do")).replace("&amp;", "&"));
		String[] rename = { "buttonAction", "rename", "tab", "Volume", "volumeNewName", "Arch2" };
		try {
			app.page("/SVUpdate.do", rename);
			String page = app.page("/SVUpdate.do", rename);
			WebApp.assertShows(page, "The volume was renamed.", "Volume Arch2");
			// The archive page reached from the renamed volume shows the new name, while its pool
			// is still listed as Archive1_Pool.
			WebApp.assertShows(app.page("/" + first("(VolArchiveUpdate.do[^\"]+)", page).replace("&amp;", "&")),
					"Archive: Arch2", "Archive1_Pool");
		} finally {
			// Index 5 is the volumeNewName value; renaming back takes the same two posts and runs
			// even when an assertion above fails.
			rename[5] = "Archive1";
			app.page("/SVUpdate.do", rename);
			app.page("/SVUpdate.do", rename);
		}
	}

	@Test
	public void theMessageOfARefusedArchiveVolumeShowsOnce() throws Exception {
		// A separate admin session, so that whether the refusal message shows again depends only
		// on this test's own requests.
		WebApp own = WebApp.admin();
		own.page("/SVList.do");
		// Takes the first option value of the add-volume form as the pool.
		String pool = first("<option value=\"([^\"]+)\"", own.page("/SVList.do", "buttonAction", "addVolume"));
		WebApp.assertShows(own.page("/SVAdd.do", "buttonAction", "add", "volumePoolUuid", pool, "volumeNewName", "tarch",
				"volumeNewSize", "5", "volumeSizeUnit", "GB"), "An archive volume needs at least 20 GB.");
		// Opening the add form again must not repeat the earlier refusal.
		assertFalse(own.page("/SVList.do", "buttonAction", "addVolume").contains("An archive volume needs"));
	}

	@Test
	public void volumeIsGrownRenamedAndChecked() throws Exception {
		String list = app.page("/SVList.do");
		WebApp.assertShows(list, "Volumes", "vol1");
		String pool = first("SVUpdate.do\\?VNAME=vol1&amp;PUID=([^&\"]+)", list);
		WebApp.assertShows(app.page("/SVUpdate.do?VNAME=vol1&PUID=" + pool + "&REF=SVList.do"), "Volume vol1", "vol1_snap1");
		// Growing to a size below the current one is refused.
		WebApp.assertShows(app.page("/SVUpdate.do", "buttonAction", "grow", "tab", "Volume", "volumeNewSize", "1", "volumeSizeUnit", "GB"),
				"The new size must be larger than the current size.");
		WebApp.assertShows(app.page("/SVUpdate.do", "buttonAction", "rename", "tab", "Volume", "volumeNewName", "tvol"),
				"Press rename again to confirm.");
		WebApp.assertShows(app.page("/SVUpdate.do", "buttonAction", "rename", "tab", "Volume", "volumeNewName", "tvol"),
				"The volume was renamed.", "Volume tvol");
		// Renaming back also takes two posts, and only the second one's page is checked.
		app.page("/SVUpdate.do", "buttonAction", "rename", "tab", "Volume", "volumeNewName", "vol1");
		WebApp.assertShows(app.page("/SVUpdate.do", "buttonAction", "rename", "tab", "Volume", "volumeNewName", "vol1"), "Volume vol1");
		String add = app.page("/SVAdd.do", "buttonAction", "add", "volumePoolUuid", pool, "volumeNewName", "", "volumeNewSize", "5",
				"volumeSizeUnit", "GB");
		// the add first asks the storage manager for its "Host" library (found), then checks the fields
		WebApp.assertShows(add, "Enter a volume name.");
		assertTrue(add, !add.contains("Cannot contact library"));
		app.page("/SVAdd.do");
		String added = app.page("/SVAdd.do", "buttonAction", "add", "volumePoolUuid", pool, "volumeNewName", "tvol2",
				"volumeNewSize", "5", "volumeSizeUnit", "GB");
		// The created volume's link carries the pool uuid that was posted.
		WebApp.assertShows(added, "The volume was created.", "SVUpdate.do?VNAME=tvol2&amp;PUID=" + pool);
		WebApp.assertShows(app.page("/SVUpdate.do?VNAME=tvol2&PUID=" + pool + "&REF=SVList.do"), "Volume tvol2", "5.00 GB");
		WebApp.assertShows(app.page("/SVUpdate.do", "buttonAction", "remove", "tab", "Volume"), "Press remove again to confirm.");
		String removed = app.page("/SVUpdate.do", "buttonAction", "remove", "tab", "Volume");
		WebApp.assertShows(removed, "The volume was removed.");
		// The trailing & makes the check match the name tvol2 exactly, so a longer name such as
		// tvol20 would not be counted.
		assertTrue(removed, !removed.contains("VNAME=tvol2&"));
	}

	@Test
	public void backFromTheDiagnosisOfANewSessionLeadsToTheVolumeList() throws Exception {
		// A new session has opened no volume, and back from the diagnosis must still lead to the
		// volume list.
		WebApp.assertShows(WebApp.admin().page("/SVDiagnose.do", "buttonAction", "back"), "Volumes", "vol1");
	}

	@Test
	public void volumeDiagnosisStartsAfterConfirmationReportsProgressAndIsCancelled() throws Exception {
		String pool = first("SVUpdate.do\\?VNAME=vol1&amp;PUID=([^&\"]+)", app.page("/SVList.do"));
		WebApp.assertShows(app.page("/SVDiagnose.do?TYPE=0&VNAME=vol1&PUID=" + pool + "&REF=SVUpdate.do"), "Diagnose", "vol1");
		WebApp.assertShows(app.page("/SVDiagnose.do", "buttonAction", "diagnose"), "Press diagnose again to confirm.");
		WebApp.assertShows(app.page("/SVDiagnose.do", "buttonAction", "diagnose"), "Diagnosis in progress");
		// The progress reply is XML, and its task must be in status 1.
		WebApp.assertShows(app.page("/DiagnoseProgress.do"), "<task><percent>", "<status>1</status>");
		WebApp.assertShows(app.page("/DiagnoseProgress.do", "buttonAction", "cancel"), "Press cancel again to confirm.");
		WebApp.assertShows(app.page("/DiagnoseProgress.do", "buttonAction", "cancel"), "The diagnosis of volume vol1 was cancelled.");
		// The log page must point at a file under /var/log/diagnose/.
		WebApp.assertShows(app.page("/LastDiagnosisLog.do"), "Diagnosis log", "/var/log/diagnose/");
	}

	@Test
	public void snapshotIsTakenNowListedAndRemoved() throws Exception {
		WebApp.assertShows(app.page("/SnapList.do"), "Snapshots", "vol1_snap1", "nightly");
		String add = app.page("/SnapAdd.do");
		String volume = first("name=\"schedVolumeName\" value=\"([^\"]+)\"", add);
		String pool = first("name=\"schedPoolUuid\" value=\"([^\"]+)\"", add);
		// The three hidden fields of the add page are carried into step 1 unchanged.
		String free = first("name=\"schedPoolFreeSize\" value=\"([^\"]+)\"", add);
		String[] step1 = { "buttonAction", "next", "schedVolumeName", volume, "schedPoolUuid", pool, "schedPoolFreeSize", free,
				"schedMountPoint", "/snap/t", "schedSnapSize", "1073741824", "schedKeepType", "variable",
				"schedKeepValue", "x", "schedKeepHoursOrDays", "days" };
		WebApp.assertShows(app.page("/SnapAdd.do", step1), "Enter the keep time as a whole number.");
		// Index length - 3 is the keep value: with 18 entries it is index 15, so "x" becomes "2".
		step1[step1.length - 3] = "2";
		WebApp.assertShows(app.page("/SnapAdd.do", step1), "Take one snapshot now");
		// Step 2 posts only the create button, schedule type Now and no auto grow, relying on the
		// step 1 values already sent in the session.
		String list = app.page("/SnapAdd.do", "buttonAction", "create", "schedAutoGrow", "0", "schedType", "Now");
		WebApp.assertShows(list, "The snapshot was created.");
		// Removing the text ">vol1_snap1<" stops the older snapshot's link from satisfying the
		// backreference, so the match is the new snapshot; its size shows as 1.00 GB because
		// 1073741824 bytes were requested.
		String snap = first("Snapshot.do\\?SNAP=(" + volume + "_snap\\d+)&amp;PUUID=[^&\"]+&amp;REF=SnapList.do\">\\1<", list
				.replace(">vol1_snap1<", ""));
		WebApp.assertShows(app.page("/Snapshot.do?SNAP=" + snap + "&PUUID=" + pool + "&REF=SnapList.do"), "Snapshot " + snap, "1.00 GB");
		WebApp.assertShows(app.page("/Snapshot.do", "buttonAction", "remove"), "Press remove again to confirm.");
		String after = app.page("/Snapshot.do", "buttonAction", "remove");
		WebApp.assertShows(after, "The snapshot was removed.");
		assertTrue(after, !after.contains(">" + snap + "<"));
	}

	@Test
	public void scheduleIsDeactivatedAndActivatedAgain() throws Exception {
		WebApp.assertShows(app.page("/SchedUpdate.do?NAME=nightly&INDEPEND=0"), "Snapshot schedule nightly");
		WebApp.assertShows(app.page("/SchedUpdate.do", "buttonAction", "deactivate"), "The snapshot schedule was deactivated.");
		// The schedule name must be followed, somewhere later on the page, by Inactive; the lazy
		// match across lines checks the order only.
		assertTrue(app.page("/SnapList.do").matches("(?s).*>nightly<.*?Inactive.*"));
		app.page("/SchedUpdate.do?NAME=nightly&INDEPEND=0");
		WebApp.assertShows(app.page("/SchedUpdate.do", "buttonAction", "activate"), "The snapshot schedule was activated.");
		WebApp.assertShows(app.page("/SchedUpdate.do?NAME=nightly"), "Snapshot schedule nightly");
		// A next post with keep type forever and an empty snapshot size must be refused.
		WebApp.assertShows(app.page("/SchedUpdate.do", "buttonAction", "next", "schedKeepType", "forever", "schedSnapSize", ""),
				"Select a snapshot size.");
	}
}
