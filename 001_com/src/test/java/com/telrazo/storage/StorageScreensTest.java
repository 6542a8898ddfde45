package com.telrazo.storage;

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

	private static WebApp app;

	@BeforeClass
	public static void login() throws Exception {
		app = WebApp.start();
		if (app.login().uri().getPath().startsWith("/Eula.do")) {
			app.follow(app.post("/Eula.do", "buttonAction", "accept"));
		}
	}

	/** The page a GET or a form post (name, value, ...) leads to. */
	private static String page(String path, String... fields) throws Exception {
		return fields.length == 0 ? app.follow(app.get(path)).body() : app.follow(app.post(path, fields)).body();
	}

	private static void assertShows(String page, String... texts) {
		for (String text : texts) {
			assertTrue(text + " in:\n" + page, page.contains(text));
		}
	}

	private static String first(String regex, String page) {
		Matcher m = Pattern.compile(regex).matcher(page);
		assertTrue(regex + " in:\n" + page, m.find());
		return m.group(1);
	}

	@Test
	public void poolListLinksPoolsAndRaidsAndTheHardwareListUsesItsOwnScreens() throws Exception {
		String list = page("/SPList.do");
		assertShows(list, "Storage pools", "pool1", "SPUpdate.do?PUID=", "SPRaid.do?RID=");
		assertShows(page("/VGRAIDList.do"), "pool1", "VGUpdate.do?PUID=", "VGRaid.do?RID=");
		String pool = first("SPUpdate.do\\?PUID=([^&\"]+)", list);
		assertShows(page("/SPUpdate.do?PUID=" + pool + "&REF=SPList.do"), "Storage pool pool1", "RAID 1 - Mirror");
		assertShows(page("/SPUpdate.do", "buttonAction", "update", "newRaidLabel", "R9"), "Select at least one disk.");
	}

	@Test
	public void raidIsCreatedFromAFreeDiskUpdatedAndRemovedWithConfirmation() throws Exception {
		String add = page("/SPAdd.do");
		assertShows(page("/SPAdd.do", "buttonAction", "create", "raidPoolName", "tpool", "raidLabel", "TR1",
				"raidLevel", "0", "raidChunkSize", "65536"), "Select at least one disk.");
		assertShows(page("/SPAdd.do", "buttonAction", "create", "raidPoolName", ".x", "raidLabel", "TR1"),
				"This storage pool name is reserved by the system.");
		String disk = first("name=\"selectedDisks\" value=\"([^\"]+)\"", add);
		String disk2 = first("name=\"selectedDisks\" value=\"(?!" + disk + "\")([^\"]+)\"", add);
		assertShows(page("/SPAdd.do", "buttonAction", "create", "raidPoolName", "tpool", "raidLabel", "TR1",
				"raidLevel", "1", "selectedDisks", disk), "RAID 1 needs exactly two disks.");
		String list = page("/SPAdd.do", "buttonAction", "create", "raidPoolName", "tpool", "raidLabel", "TR1",
				"raidLevel", "1", "raidChunkSize", "65536", "selectedDisks", disk, "selectedDisks", disk2, "bitmap", "false");
		assertShows(list, "The RAID was created.", "tpool", "TR1");
		String raid = first("SPRaid.do\\?RID=([^&\"]+)&amp;DevName=[^&\"]*&amp;REF=SPList.do\">TR1<", list);
		assertShows(page("/SPRaid.do?RID=" + raid + "&REF=SPList.do"), "RAID TR1", disk);
		assertShows(page("/SPRaid.do", "buttonAction", "update", "bitmap", "true", "bitmap", "false"),
				"Press update again to confirm.");
		assertShows(page("/SPRaid.do", "buttonAction", "update", "bitmap", "true", "bitmap", "false"), "The RAID was updated.");
		assertTrue(page("/SPRaid.do?RID=" + raid).contains("name=\"bitmap\" value=\"on\" checked=\"checked\""));
		assertShows(page("/SPRaid.do", "buttonAction", "remove"), "Press remove again to confirm.");
		String after = page("/SPRaid.do", "buttonAction", "remove");
		assertShows(after, "The RAID was removed.");
		assertTrue(after, !after.contains(">TR1<"));
	}

	@Test
	public void mergeNeedsTwoPoolsAndHotSpareScreenListsFreeDisks() throws Exception {
		String merge = page("/SPMerge.do?from=SPList");
		String pool = first("name=\"selectedPools\" value=\"([^\"]+)\"", merge);
		assertShows(page("/SPMerge.do", "buttonAction", "next", "step", "1", "selectedPools", pool),
				"Select at least two storage pools to merge.");
		String spare = page("/DevSpare.do");
		assertTrue(spare, spare.contains("Hot spare disks") || spare.contains("There are no free disks to use as hot spares."));
	}

	@Test
	public void volumeIsGrownRenamedAndChecked() throws Exception {
		String list = page("/SVList.do");
		assertShows(list, "Volumes", "vol1");
		String pool = first("SVUpdate.do\\?VNAME=vol1&amp;PUID=([^&\"]+)", list);
		assertShows(page("/SVUpdate.do?VNAME=vol1&PUID=" + pool + "&REF=SVList.do"), "Volume vol1", "vol1_snap1");
		assertShows(page("/SVUpdate.do", "buttonAction", "grow", "tab", "Volume", "volumeNewSize", "1", "volumeSizeUnit", "GB"),
				"The new size must be larger than the current size.");
		assertShows(page("/SVUpdate.do", "buttonAction", "rename", "tab", "Volume", "volumeNewName", "tvol"),
				"Press rename again to confirm.");
		assertShows(page("/SVUpdate.do", "buttonAction", "rename", "tab", "Volume", "volumeNewName", "tvol"),
				"The volume was renamed.", "Volume tvol");
		page("/SVUpdate.do", "buttonAction", "rename", "tab", "Volume", "volumeNewName", "vol1");
		assertShows(page("/SVUpdate.do", "buttonAction", "rename", "tab", "Volume", "volumeNewName", "vol1"), "Volume vol1");
		String add = page("/SVAdd.do", "buttonAction", "add", "volumePoolUuid", pool, "volumeNewName", "", "volumeNewSize", "5",
				"volumeSizeUnit", "GB");
		// the add first asks the storage manager for its "Host" library (found), then checks the fields
		assertShows(add, "Enter a volume name.");
		assertTrue(add, !add.contains("Cannot contact library"));
		page("/SVAdd.do");
		String added = page("/SVAdd.do", "buttonAction", "add", "volumePoolUuid", pool, "volumeNewName", "tvol2",
				"volumeNewSize", "5", "volumeSizeUnit", "GB");
		assertShows(added, "The volume was created.", "SVUpdate.do?VNAME=tvol2&amp;PUID=" + pool);
		assertShows(page("/SVUpdate.do?VNAME=tvol2&PUID=" + pool + "&REF=SVList.do"), "Volume tvol2", "5.00 GB");
		assertShows(page("/SVUpdate.do", "buttonAction", "remove", "tab", "Volume"), "Press remove again to confirm.");
		String removed = page("/SVUpdate.do", "buttonAction", "remove", "tab", "Volume");
		assertShows(removed, "The volume was removed.");
		assertTrue(removed, !removed.contains("VNAME=tvol2&"));
	}

	@Test
	public void volumeDiagnosisStartsAfterConfirmationReportsProgressAndIsCancelled() throws Exception {
		String pool = first("SVUpdate.do\\?VNAME=vol1&amp;PUID=([^&\"]+)", page("/SVList.do"));
		assertShows(page("/SVDiagnose.do?TYPE=0&VNAME=vol1&PUID=" + pool + "&REF=SVUpdate.do"), "Diagnose", "vol1");
		assertShows(page("/SVDiagnose.do", "buttonAction", "diagnose"), "Press diagnose again to confirm.");
		assertShows(page("/SVDiagnose.do", "buttonAction", "diagnose"), "Diagnosis in progress");
		assertShows(page("/DiagnoseProgress.do"), "<task><percent>", "<status>1</status>");
		assertShows(page("/DiagnoseProgress.do", "buttonAction", "cancel"), "Press cancel again to confirm.");
		assertShows(page("/DiagnoseProgress.do", "buttonAction", "cancel"), "The diagnosis of volume vol1 was cancelled.");
		assertShows(page("/LastDiagnosisLog.do"), "Diagnosis log", "/var/log/diagnose/");
	}

	@Test
	public void snapshotIsTakenNowListedAndRemoved() throws Exception {
		assertShows(page("/SnapList.do"), "Snapshots", "vol1_snap1", "nightly");
		String add = page("/SnapAdd.do");
		String volume = first("name=\"schedVolumeName\" value=\"([^\"]+)\"", add);
		String pool = first("name=\"schedPoolUuid\" value=\"([^\"]+)\"", add);
		String free = first("name=\"schedPoolFreeSize\" value=\"([^\"]+)\"", add);
		String[] step1 = { "buttonAction", "next", "schedVolumeName", volume, "schedPoolUuid", pool, "schedPoolFreeSize", free,
				"schedMountPoint", "/snap/t", "schedSnapSize", "1073741824", "schedKeepType", "variable",
				"schedKeepValue", "x", "schedKeepHoursOrDays", "days" };
		assertShows(page("/SnapAdd.do", step1), "Enter the keep time as a whole number.");
		step1[step1.length - 3] = "2";
		assertShows(page("/SnapAdd.do", step1), "Take one snapshot now");
		String list = page("/SnapAdd.do", "buttonAction", "create", "schedAutoGrow", "0", "schedType", "Now");
		assertShows(list, "The snapshot was created.");
		String snap = first("Snapshot.do\\?SNAP=(" + volume + "_snap\\d+)&amp;PUUID=[^&\"]+&amp;REF=SnapList.do\">\\1<", list
				.replace(">vol1_snap1<", ""));
		assertShows(page("/Snapshot.do?SNAP=" + snap + "&PUUID=" + pool + "&REF=SnapList.do"), "Snapshot " + snap, "1.00 GB");
		assertShows(page("/Snapshot.do", "buttonAction", "remove"), "Press remove again to confirm.");
		String after = page("/Snapshot.do", "buttonAction", "remove");
		assertShows(after, "The snapshot was removed.");
		assertTrue(after, !after.contains(">" + snap + "<"));
	}

	@Test
	public void scheduleIsDeactivatedAndActivatedAgain() throws Exception {
		assertShows(page("/SchedUpdate.do?NAME=nightly&INDEPEND=0"), "Snapshot schedule nightly");
		assertShows(page("/SchedUpdate.do", "buttonAction", "deactivate"), "The snapshot schedule was deactivated.");
		assertTrue(page("/SnapList.do").matches("(?s).*>nightly<.*?Inactive.*"));
		page("/SchedUpdate.do?NAME=nightly&INDEPEND=0");
		assertShows(page("/SchedUpdate.do", "buttonAction", "activate"), "The snapshot schedule was activated.");
		assertShows(page("/SchedUpdate.do?NAME=nightly"), "Snapshot schedule nightly");
		assertShows(page("/SchedUpdate.do", "buttonAction", "next", "schedKeepType", "forever", "schedSnapSize", ""),
				"Select a snapshot size.");
	}
}
