/*
 * Runs the quota screens of volume vol1 through one shared admin session: listing, adding a user
 * quota, updating it, deleting it with a confirming second press, and filling in the user from the
 * picker. Each update or delete post names only the volume, so the quota it acts on is the one
 * chosen by the GET of QuotaUpdate.do just before it. A GET of QuotaAdd.do likewise comes before
 * each add.
 */
package com.telrazo.quota;

import static org.junit.Assert.assertTrue;

import org.junit.BeforeClass;
import org.junit.Test;

import com.telrazo.testsupport.WebApp;

/** The quota screens: quotas of a volume, add a user quota (with the user picker), update, delete. */
public class QuotaScreensTest {

	private static WebApp app;

	@BeforeClass
	public static void login() throws Exception {
		app = WebApp.admin();
	}

	/**
	 * Builds the add form for one fixed user with a soft limit of 1 GB and the given hard limit in
	 * GB. The empty submitAction makes the post a plain add, unlike the value User, which opens
	 * the picker.
	 */
	private static String[] add(String hard) {
		return new String[] { "VOL", "vol1", "userName", "bob", "softLimit", "1", "softSizeUnit", "GB", "hardLimit", hard,
				"hardSizeUnit", "GB", "submitAction", "", "addButton.x", "1", "addButton.y", "1" };
	}

	@Test
	public void quotaIsAddedUpdatedAndDeleted() throws Exception {
		WebApp.assertShows(app.page("/QuotaList.do?VOL=vol1"), "Quotas", "alice", "8.00 GB");
		app.page("/QuotaAdd.do?VOL=vol1");
		WebApp.assertShows(app.page("/QuotaAdd.do", add("x")), "Enter the hard limit as a number.");
		WebApp.assertShows(app.page("/QuotaAdd.do", add("2")), "The quota was added.", "bob", "2.00 GB");
		// The query chooses the quota by user, UID and limits in bytes: 1073741824 is 1024^3, or 1
		// GB, and 2147483648 is 2 GB, matching the quota just added.
		app.page("/QuotaUpdate.do?VOL=vol1&USER=bob&UID=502&SLIMIT=1073741824&HLIMIT=2147483648");
		String[] update = { "VOL", "vol1", "softLimit", "1.5", "softSizeUnit", "GB", "hardLimit", "3", "hardSizeUnit", "GB",
				"updateButton.x", "1", "updateButton.y", "1" };
		WebApp.assertShows(app.page("/QuotaUpdate.do", update), "The quota was updated.", "1.50 GB", "3.00 GB");
		// Chooses the same user's quota again so the delete posts below act on it.
		app.page("/QuotaUpdate.do?VOL=vol1&USER=bob&UID=502&SLIMIT=1&HLIMIT=3");
		WebApp.assertShows(app.page("/QuotaUpdate.do", "VOL", "vol1", "deleteButton.x", "1", "deleteButton.y", "1"),
				"Press delete again to confirm.");
		String list = app.page("/QuotaUpdate.do", "VOL", "vol1", "deleteButton.x", "1", "deleteButton.y", "1");
		WebApp.assertShows(list, "The quota was removed.", "alice");
		assertTrue(list, !list.contains("USER=bob"));
	}

	@Test
	public void emptyUserIsRefusedAndTheUserPickerFillsItIn() throws Exception {
		app.page("/QuotaAdd.do?VOL=vol1");
		WebApp.assertShows(app.page("/QuotaAdd.do", "VOL", "vol1", "userName", "", "softLimit", "1", "hardLimit", "2",
				"submitAction", "", "addButton.x", "1", "addButton.y", "1"), "Enter a user.");
		String picker = app.page("/QuotaAdd.do", "VOL", "vol1", "userName", "", "submitAction", "User");
		WebApp.assertShows(picker, "Users and groups", "alice");
		// Each picker row carries a select script that comes before the row's name. With k rows
		// before the target, k+1 occurrences lie ahead of its name; split with -1 then gives k+2
		// parts, and subtracting 2 leaves the zero-based index k. For the first row: one
		// occurrence, two parts, index 0.
		int index = picker.substring(0, picker.indexOf(">alice<")).split("action.value='select'", -1).length - 2;
		// Selecting row index as type u returns to the add screen with the user name filled in.
		WebApp.assertShows(app.page("/BrowseUsers.do", "action", "select", "curSelectIndex", String.valueOf(index), "curSelectType", "u"),
				"name=\"userName\" value=\"alice\"");
	}
}
