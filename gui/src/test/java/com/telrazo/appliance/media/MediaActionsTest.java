/*
 * Drives the media pages through admin or ProtectSupport sessions and checks the HTML by
 * substring. Many steps depend on state kept in the server session by earlier requests. A GET of
 * MediaDetail.do with a barcode chooses the medium that later posts act on through "action" alone.
 * The listing page visited before a medium decides where "back" leads. Tests that mark a medium
 * offline, start a recall or change the drive allocation undo the change with a final request.
 */
package com.telrazo.appliance.media;

import static org.junit.Assert.assertTrue;

import java.net.http.HttpResponse;

import org.junit.Test;

import com.telrazo.appliance.SSMrecovery.ProtectSupport;
import com.telrazo.testsupport.WebApp;

/**
 * The media screens as Struts joins them: online media, one medium, media search, media
 * allocation and the remove-media wizard, read back from the SSM stand-in.
 */
public class MediaActionsTest {

	@Test
	public void onlineMediaShowsTheLibraryWithLinksToItsMediaLists() throws Exception {
		String page = WebApp.admin().get("/OnlineMedia.do").body();
		// The list links are checked as they are rendered: the first ampersand is left raw and the
		// second is escaped as &amp;.
		assertTrue(page, page.contains("<h4>Host</h4>") && page.contains("library=Host&start=1&amp;mode=closed") && page.contains("mode=open"));
	}

	@Test
	public void aMediumIsMarkedForOfflineAfterAConfirmationAndTheMarkIsCleared() throws Exception {
		WebApp app = WebApp.admin();
		// This GET puts UDO003 in the session, so the posts below carry only their action.
		String page = app.get("/MediaDetail.do?barcode=UDO003&host=Host&mode=closed&from=media").body();
		// The page must name both sides of the medium and the archive it belongs to.
		assertTrue(page, page.contains("AUDO003") && page.contains("BUDO003") && page.contains("Archive1"));
		// Without offlineConfirm, the first offline post only asks for confirmation.
		String ask = app.post("/MediaDetail.do", "action", "offline").body();
		assertTrue(ask, ask.contains("Press the button again to confirm."));
		String marked = app.post("/MediaDetail.do", "action", "offline", "offlineConfirm", "true").body();
		assertTrue(marked, marked.contains("The medium is marked for offline."));
		String cleared = app.post("/MediaDetail.do", "action", "online").body();
		assertTrue(cleared, cleared.contains("The offline mark of the medium is cleared."));
		// "from" here names a file inside the web app; "back" must still render the media list
		// form and not that file.
		app.get("/MediaDetail.do?barcode=UDO003&host=Host&mode=closed&from=WEB-INF/web.xml");
		String back = app.post("/MediaDetail.do", "action", "back").body();
		assertTrue(back, !back.contains("<web-app") && back.contains("<form name=\"MediaListingForm\""));
	}

	@Test
	public void aMediumsFileListIsWrittenWhereTheWebAppServesIt() throws Exception {
		WebApp app = WebApp.admin();
		app.get("/MediaDetail.do?barcode=UDO002&host=Host&mode=closed&from=media");
		app.post("/MediaDetail.do", "action", "download"); // (asks first while the media index is out of date)
		String page = app.post("/MediaDetail.do", "action", "download").body();
		// The list is written as a CSV named after the side-A label under /filelists, and that
		// path is then fetched to prove that the server serves it.
		assertTrue(page, page.contains("href=\"/filelists/AUDO002.csv\""));
		String list = app.get("/filelists/AUDO002.csv").body();
		// The list must hold the expected image path and must not hold the other name.
		assertTrue(list, list.contains("/exports/Archive1/images/scan002.tif") && !list.contains("plan.doc"));
	}

	@Test
	public void aRecallOfTheTickedSideIsStartedAndReportsItsProgress() throws Exception {
		ProtectSupport s = ProtectSupport.login();
		String page = s.app.get("/MediaDetail.do?barcode=UDO001&host=Host&mode=closed&from=media").body();
		// Both side checkboxes start out ticked.
		assertTrue(page, page.contains("name=\"recallSideA\" value=\"true\"") && page.contains("name=\"recallSideB\" value=\"true\""));
		// (asks first while the media index is out of date)
		s.app.post("/MediaDetail.do", "recallSideA", "true", "recallSideA", "false", "recallSideB", "false", "action", "startRecall");
		page = s.app.post("/MediaDetail.do", "recallSideA", "true", "recallSideA", "false", "recallSideB", "false",
				"action", "startRecall", "recallConfirm", "true").body();
		assertTrue(page, page.contains("A recall of this medium is running."));
		String progress = s.dwr("RecallProgress", "GetProgress", "string:UDO001", "number:0");
		// The reply must report side A with a percentage; (?s) lets .* span line breaks.
		assertTrue(progress, progress.matches("(?s).*Side A: \\d+%.*"));
		// Stops the recall that this test started.
		s.app.post("/MediaDetail.do", "action", "stopRecall");
	}

	@Test
	public void backFromAMediumReturnsToItsList() throws Exception {
		WebApp app = WebApp.admin();
		// Visiting the closed list first makes it the page that "back" from the medium returns to.
		app.get("/mediaListing.do?mode=closed&library=Host&start=1");
		app.get("/MediaDetail.do?barcode=UDO001&host=Host&mode=closed&from=media");
		String list = app.post("/MediaDetail.do", "action", "back").body();
		assertTrue(list, list.contains("UDO002") && list.contains("name=\"selectedBarcodes\""));
	}

	@Test
	public void mediaSearchPageSearchesByPathAndCancelLeadsToOnlineMedia() throws Exception {
		WebApp app = WebApp.admin();
		String page = app.get("/MediaSearch.do").body();
		assertTrue(page, page.contains("name=\"openBegin\"") && page.contains("mediaListing.do?mode=search")
				&& page.contains("<select name=\"rule\">") && page.contains("<option>Contents</option>"));
		String found = app.post("/mediaListing.do?mode=search", "rule", "Contents", "path", "/Archive1/docs", "location", "All",
				"barcode", "", "searchButton.x", "1").body();
		// The path /Archive1/docs must match UDO001 but not UDO006.
		assertTrue(found, found.contains("UDO001") && !found.contains("UDO006"));
		String back = app.post("/MediaSearch.do", "action", "cancel").body();
		assertTrue(back, back.contains("<h4>Host</h4>"));
	}

	@Test
	public void recallDrivesAreSavedAndReservingAllDrivesAsksFirst() throws Exception {
		WebApp app = WebApp.admin();
		assertTrue(app.get("/MediaAllocation.do").body().contains("name=\"recallDrives\""));
		// Zero recall drives is saved without a question.
		String saved = app.post("/MediaAllocation.do", "action", "save", "recallDrives", "0").body();
		assertTrue(saved, saved.contains("The media allocation is stored."));
		assertTrue(app.get("/MediaAllocation.do").body().contains("<option value=\"0\" selected=\"selected\">"));
		// Asking for 2 drives gets a confirmation question instead of a save.
		String ask = app.post("/MediaAllocation.do", "action", "save", "recallDrives", "2").body();
		assertTrue(ask, ask.contains("would be reserved for recalls"));
		// Leaves the setting at one recall drive.
		app.post("/MediaAllocation.do", "action", "save", "recallDrives", "1");
	}

	@Test
	public void removalByUserSelectionListsTheMarkedMediaAndAsksBeforeRemoving() throws Exception {
		WebApp app = WebApp.admin();
		app.get("/MediaDetail.do?barcode=UDO003&host=Host&mode=closed&from=media");
		// Marking UDO003 offline makes it appear in the user-selected removal list.
		app.post("/MediaDetail.do", "action", "offline", "offlineConfirm", "true");
		assertTrue(app.get("/RemoveMedia.do").body().contains("value=\"PolicySelected\""));
		String user = app.post("/RemoveMedia.do", "removalType", "UserSelected", "action", "next").body();
		assertTrue(user, user.contains("/UserSelected.do") && user.contains("UDO003"));
		// The first Remove only asks for confirmation.
		String ask = app.post("/UserSelected.do", "buttonAction", "remove").body();
		assertTrue(ask, ask.contains("Press Remove again to confirm."));
		assertTrue(app.post("/UserSelected.do", "buttonAction", "back").body().contains("value=\"UserSelected\""));
		// Clears the offline mark set above.
		app.post("/MediaDetail.do", "action", "online");
	}

	@Test
	public void removalByPolicyNeedsAnArchiveAndLeadsToItsPools() throws Exception {
		WebApp app = WebApp.admin();
		// Pressing next with no archive chosen must be refused.
		String none = app.post("/RemoveMediaPolicySelected.do", "buttonAction", "next").body();
		assertTrue(none, none.contains("Select an archive."));
		String archives = app.get("/RemoveMediaPolicySelected.do").body();
		assertTrue(archives, archives.contains("value=\"Archive1\""));
		String pools = app.post("/RemoveMediaPolicySelected.do", "buttonAction", "next", "selection", "Archive1").body();
		assertTrue(pools, pools.contains("Archive1_Pool"));
		// Choosing the pool leads to a page that still names it.
		String media = app.post("/RemoveMediaPoolList.do", "action", "next", "selectedPool", "Archive1_Pool").body();
		assertTrue(media, media.contains("Archive1_Pool"));
	}
}
