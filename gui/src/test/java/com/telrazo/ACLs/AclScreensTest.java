/*
 * Drives the ACL screens with plain requests in a logged-in admin session. The folder browser at
 * BrowseFiles.do picks a folder or file, the ACL table of a folder opens on ACLs.do, and the user
 * picker at BrowseUsers.do returns to that table. The session keeps the current folder and table
 * between requests, so every test first opens the browser with from=ACLs before its other steps.
 * One test logs in a session of its own, so the sort it applies stays out of the shared one.
 */
package com.telrazo.ACLs;

import static org.junit.Assert.assertTrue;

import org.junit.BeforeClass;
import org.junit.Test;

import com.telrazo.testsupport.WebApp;

/** The folder browser and the ACL editor of a folder: permissions, two-step save, new owner. */
public class AclScreensTest {

	private static WebApp app;

	@BeforeClass
	public static void login() throws Exception {
		app = WebApp.admin();
	}

	/**
	 * A text passes if it is in the raw HTML or in the text with tags replaced by spaces and
	 * whitespace runs collapsed: "Owner <b>alice</b>" becomes "Owner alice ", which matches "Owner
	 * alice". The failure message carries the whole page.
	 */
	private static void assertShows(String page, String... texts) {
		for (String text : texts) {
			assertTrue(text + " in:\n" + page, page.contains(text)
					|| page.replaceAll("<[^>]+>", " ").replaceAll("\\s+", " ").contains(text));
		}
	}

	@Test
	public void folderIsBrowsedAndItsPermissionsAreSavedAfterConfirmation() throws Exception {
		assertShows(app.page("/BrowseFiles.do?from=ACLs"), "Folders: /", "folder.value='vol1'");
		assertShows(app.page("/BrowseFiles.do", "comeFrom", "ACLs", "folder", "vol1", "fileType", "dir", "action", "Browse"),
				"Folders: /vol1", "folder.value='share1'");
		// An image button is sent as its .x and .y coordinates, which is how the action tells
		// which button was pressed.
		String acl = app.page("/BrowseFiles.do", "comeFrom", "ACLs", "newLocation", "/vol1/share1/docs", "fileType", "dir",
				"setACLButton.x", "1", "setACLButton.y", "1");
		assertShows(acl, "Access control: /vol1/share1/docs", "Owner alice", "staff (g)");
		String[] save = { "table", "Access", "readCheckbox", "alice,u", "writeCheckbox", "alice,u", "readCheckbox", "staff,g",
				"writeCheckbox", "staff,g", "listStart", "0", "listEnd", "2", "saveButton.x", "1", "saveButton.y", "1" };
		// The same save is posted twice: the first only asks for confirmation, the second stores
		// the checked entries and shows staff,g checked.
		assertShows(app.page("/ACLs.do", save), "Press save again to confirm.");
		assertShows(app.page("/ACLs.do", save), "The permissions were saved.", "value=\"staff,g\" checked");
		// Removing the owner is refused with a message rather than carried out.
		assertShows(app.page("/ACLs.do", "table", "Access", "aclName", "alice", "aclType", "u", "removeButton.x", "1",
				"removeButton.y", "1"), "The owner, the owning group and Everyone cannot be removed.");
	}

	@Test
	public void fileDetailsOpenFromTheFolderBrowser() throws Exception {
		assertShows(app.page("/BrowseFiles.do?from=ACLs"), "submitAction.value='Access'");
		assertShows(app.page("/BrowseFiles.do", "comeFrom", "ACLs", "newLocation", "/vol1/share1/readme.txt", "fileType",
				"file", "submitAction", "Access"), "File details: /vol1/share1/readme.txt");
	}

	@Test
	public void newOwnerIsPickedFromTheUserList() throws Exception {
		app.page("/BrowseFiles.do?from=ACLs");
		app.page("/BrowseFiles.do", "comeFrom", "ACLs", "newLocation", "/vol1/share1", "fileType", "dir", "setACLButton.x", "1",
				"setACLButton.y", "1");
		String picker = app.page("/ACLs.do", "table", "Access", "submitAction", "Owner");
		assertShows(picker, "Users and groups", ">bob<");
		// Splitting with limit -1 keeps every piece, so n select links before ">bob<" give n+1
		// pieces; the last of them is bob's own link, at index n-1. Three links before it give
		// four pieces and index 2.
		int index = picker.substring(0, picker.indexOf(">bob<")).split("action.value='select'", -1).length - 2;
		assertShows(app.page("/BrowseUsers.do", "action", "select", "curSelectIndex", String.valueOf(index), "curSelectType", "u"),
				"Access control: /vol1/share1", "Owner bob");
	}

	@Test
	public void aFolderSortedTheSameWayTwiceStaysSorted() throws Exception {
		WebApp own = WebApp.admin();
		own.page("/BrowseFiles.do?from=ACLs");
		own.page("/BrowseFiles.do", "comeFrom", "ACLs", "folder", "vol1", "fileType", "dir", "action", "Browse");
		String[] sort = { "action", "Sort", "submitAction", "down", "sortColumn", "name" };
		own.page("/BrowseFiles.do", sort);
		String page = own.page("/BrowseFiles.do", sort);
		// Posting the same sort twice must keep the order the first gave, with share1 ahead of
		// home, instead of turning it round.
		assertTrue(page, page.indexOf("'/vol1/share1'") >= 0 && page.indexOf("'/vol1/share1'") < page.indexOf("'/vol1/home'"));
	}

	@Test
	public void aFilesDetailsAreShown() throws Exception {
		app.page("/BrowseFiles.do?from=ACLs");
		// The details show the size as 2.0KB and the owner and group as "admin / staff".
		assertShows(app.page("/BrowseFiles.do", "comeFrom", "ACLs", "newLocation", "/vol1/share1/readme.txt", "fileType", "file",
				"submitAction", "Access"), "File details: /vol1/share1/readme.txt", "2.0KB", "admin / staff");
	}
}
