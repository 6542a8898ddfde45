/*
 * Drives the share screens over HTTP through one admin session that every test uses, posting the
 * fields a browser would send and checking the returned HTML for messages and values. The add
 * wizard is opened with a GET of step 1 and then walked by posts to ShareAdd.do that carry a step
 * number. The helpers wizard and share1 build the flat name, value, name, value arrays those posts
 * take. Deletes are sent twice, the first post drawing a confirmation prompt. Tests that create a
 * share delete it again at the end.
 */
package com.telrazo.share;

import static org.junit.Assert.assertTrue;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.junit.BeforeClass;
import org.junit.Test;

import com.telrazo.testsupport.WebApp;

/** The share screens: list, the add wizard (SMB and NFS with a per-host right), update and delete. */
public class ShareScreensTest {

	/**
	 * Set once before any test and shared by all of them, so wizard steps and update posts that
	 * name no share follow what an earlier request in the same session opened.
	 */
	private static WebApp app;

	@BeforeClass
	public static void login() throws Exception {
		app = WebApp.admin();
	}

	/** The fields every step of the add wizard posts, then the step's own ones. */
	private static String[] wizard(String name, String... more) {
		// The ten fixed entries come first and the caller's pairs follow, in order and with
		// duplicates kept; for example, name "tshare" plus four extra strings gives a 14-entry
		// array. An empty name still sends the shareName key, with an empty value.
		String[] base = { "shareName", name, "sharePoint", "/vol1/home", "smbType", "on", "nfsType", "on", "visible", "on" };
		String[] all = new String[base.length + more.length];
		System.arraycopy(base, 0, all, 0, base.length);
		System.arraycopy(more, 0, all, base.length, more.length);
		return all;
	}

	@Test
	public void shareIsAddedWithAnNfsHostThenDeleted() throws Exception {
		WebApp.assertShows(app.page("/ShareList.do"), "Shares", "share1", "/vol1/share1");
		// Starts the wizard at step 1 before the posts below; the returned page is not checked.
		app.page("/ShareAdd.do?step=1&STEP=1");
		// An empty share name draws the name prompt; the same post with tshare reaches step 2,
		// which lists root as a user entry.
		WebApp.assertShows(app.page("/ShareAdd.do", wizard("", "step", "1", "owner", "", "group", "", "nextButton.x", "1", "nextButton.y", "1")),
				"Enter a share name.");
		WebApp.assertShows(app.page("/ShareAdd.do", wizard("tshare", "step", "1", "owner", "", "group", "", "nextButton.x", "1", "nextButton.y", "1")),
				"(step 2)", "root (u)");
		// Adds the NFS host on step 6 while no host rows are listed yet (nfsListEnd 0); the next
		// post raises nfsListEnd to 1 and names the host under nfsHostReadonly, matching the one
		// row now shown.
		app.page("/ShareAdd.do", wizard("tshare", "step", "6", "nfsListStart", "0", "nfsListEnd", "0", "action", "addNfsHostOK",
				"nfsHostname", "10.0.0.7", "nfsReadOnly", "on"));
		String list = app.page("/ShareAdd.do", wizard("tshare", "step", "6", "nfsListStart", "0", "nfsListEnd", "1",
				"nfsHostReadonly", "10.0.0.7", "owner", "root", "group", "root", "createButton.x", "1", "createButton.y", "1"));
		WebApp.assertShows(list, "The share was created.", "tshare", "/vol1/home");
		// The update page of the new share must still list the NFS host added in the wizard.
		WebApp.assertShows(app.page("/ShareUpdate.do?SHARE_NAME=tshare"), "Share tshare", "10.0.0.7");
		// Delete is a Protocols action with apply 2, where an update posts apply 1; the same array
		// is posted twice, once for the prompt and once to remove.
		String[] delete = { "shareNewName", "tshare", "smbType", "SMB", "nfsType", "NFS", "clickSource", "4", "action",
				"Protocols", "apply", "2" };
		WebApp.assertShows(app.page("/ShareUpdate.do", delete), "Press delete again to confirm.");
		String after = app.page("/ShareUpdate.do", delete);
		WebApp.assertShows(after, "The share was removed.");
		// The whole page, not just the list, must no longer contain tshare.
		assertTrue(after, !after.contains("tshare"));
	}

	@Test
	public void sharesOnOneShareFolderAreAllListedByFolder() throws Exception {
		// Both shares get the wizard's fixed share point /vol1/home, so they share one folder.
		for (String name : new String[] { "pshare1", "pshare2" }) {
			app.page("/ShareAdd.do?step=1&STEP=1");
			app.page("/ShareAdd.do", wizard(name, "step", "1", "owner", "", "group", "", "nextButton.x", "1", "nextButton.y", "1"));
			WebApp.assertShows(app.page("/ShareAdd.do", wizard(name, "step", "6", "nfsListStart", "0", "nfsListEnd", "0",
					"owner", "root", "group", "root", "createButton.x", "1", "createButton.y", "1")), "The share was created.");
		}
		// Sorted by share point, both names must appear as element text (>name<), not only inside
		// a link attribute.
		WebApp.assertShows(app.page("/ShareList.do?sort=point&clk=1"), ">pshare1<", ">pshare2<");
		for (String name : new String[] { "pshare1", "pshare2" }) {
			// Each delete opens its share first; the first post only prompts and the second must
			// report the removal.
			app.page("/ShareUpdate.do?SHARE_NAME=" + name);
			String[] delete = { "shareNewName", name, "smbType", "SMB", "nfsType", "NFS", "clickSource", "4", "action",
					"Protocols", "apply", "2" };
			app.page("/ShareUpdate.do", delete);
			WebApp.assertShows(app.page("/ShareUpdate.do", delete), "The share was removed.");
		}
	}

	@Test
	public void anOwnerPickLeavesTheRightsOfTheUnchangedGroup() throws Exception {
		app.page("/ShareAdd.do?step=1&STEP=1");
		// Step 1 renders a write box for the root group; its markup ends right after the value, so
		// it carries no checked attribute after the value.
		WebApp.assertShows(app.page("/ShareAdd.do", wizard("oshare", "step", "1", "owner", "", "group", "", "nextButton.x", "1",
				"nextButton.y", "1")), "name=\"writeCheckbox\" value=\"root,g\" />");
		// Only root,g's read box is sent with the Owner action, so the group's write box counts as
		// unticked when the owner browser opens.
		app.page("/ShareAdd.do", wizard("oshare", "step", "2", "owner", "root", "group", "root", "readCheckbox", "root,u",
				"writeCheckbox", "root,u", "readCheckbox", "root,g", "listStart", "0", "listEnd", "2", "submitAction", "Owner"));
		// Searches local users for alice; the pattern takes the index from the curSelectIndex
		// script that ends the line just before alice's cell. For example,
		// "curSelectIndex.value='3'" followed on the next line by "<td>alice</td>" yields "3".
		String users = app.page("/BrowseUsers.do", "action", "search", "searchText", "alice", "type", "LOCAL");
		Matcher m = Pattern.compile("curSelectIndex.value='(\\d+)'[^\\n]*\\n\\s*<td>alice</td>").matcher(users);
		assertTrue(users, m.find());
		// Selecting that index as a user must make alice the owner while root,g's write box is
		// still rendered as posted, with no checked attribute after the value.
		WebApp.assertShows(app.page("/BrowseUsers.do", "action", "select", "curSelectIndex", m.group(1), "curSelectType", "u"),
				"alice (u)", "name=\"writeCheckbox\" value=\"root,g\" />");
	}

	@Test
	public void removeSendsItsRowUntickedSoTheRightsGo() throws Exception {
		String page = app.page("/ShareUpdate.do?SHARE_NAME=share1&PAGE=0&SORTNAME=name");
		// the row's Remove unticks the row's boxes: the browser then posts the other rows' boxes only
		WebApp.assertShows(page, "b[1].checked=false;this.form.action.value='DeleteAcl';this.form.aclName.value='staff'");
		// Only alice's boxes are posted, as after staff's Remove cleared staff's row; the staff
		// row is still on the page after DeleteAcl, and only the apply post that follows, with the
		// same boxes, makes the saved share lose staff.
		WebApp.assertShows(app.page("/ShareUpdate.do", "shareNewName", "share1", "readCheckbox", "alice,u", "writeCheckbox",
				"alice,u", "listStart", "0", "listEnd", "2", "clickSource", "4", "action", "DeleteAcl", "aclName", "staff",
				"aclType", "g"), "name=\"readCheckbox\" value=\"staff,g\" />");
		WebApp.assertShows(app.page("/ShareUpdate.do", "shareNewName", "share1", "smbType", "SMB", "nfsType", "NFS", "readCheckbox",
				"alice,u", "writeCheckbox", "alice,u", "listStart", "0", "listEnd", "2", "clickSource", "4", "action", "Protocols",
				"apply", "1"), "The share was updated.");
		String after = app.page("/ShareUpdate.do?SHARE_NAME=share1");
		// The reloaded share keeps alice's user entry and has lost the staff group entry.
		assertTrue(after, after.contains("alice (u)") && !after.contains("staff (g)"));
	}

	/** What the share page posts, with the NFS rows shown and the button's own fields. */
	private static String[] share1(String nfsRows, String... more) {
		// Sends share1's visible, read-only and guest settings, read and write for alice and read
		// for staff, and one NFS host under nfsHostSync, then the caller's pairs; nfsRows becomes
		// the value of nfsListEnd. The base array holds 30 entries.
		String[] base = { "shareNewName", "share1", "visible", "1", "smbType", "SMB", "nfsType", "NFS", "readOnly", "1",
				"guestAccess", "0", "readCheckbox", "alice,u", "writeCheckbox", "alice,u", "readCheckbox", "staff,g",
				"listStart", "0", "listEnd", "2", "nfsHostSync", "192.168.1.0/24", "nfsListStart", "0", "nfsListEnd", nfsRows,
				"clickSource", "4" };
		String[] all = new String[base.length + more.length];
		System.arraycopy(base, 0, all, 0, base.length);
		System.arraycopy(more, 0, all, base.length, more.length);
		return all;
	}

	@Test
	public void shareGetsAnNfsHostAndReadOnlyAndKeepsThem() throws Exception {
		app.page("/ShareUpdate.do?SHARE_NAME=share1&PAGE=0&SORTNAME=name");
		// An empty host name is refused with the quoting rule message.
		WebApp.assertShows(app.page("/ShareUpdate.do", share1("1", "action", "addNfsHostOk", "nfsHostname", "")),
				"Enter a host name without quotes or backslashes.");
		// The add is posted while one row is listed (nfsListEnd 1); the saving post below sends
		// nfsListEnd 2 to cover the new host.
		WebApp.assertShows(app.page("/ShareUpdate.do", share1("1", "action", "addNfsHostOk", "nfsHostname", "10.1.1.9", "nfsSyncMode", "on")),
				"10.1.1.9");
		WebApp.assertShows(app.page("/ShareUpdate.do", share1("2", "action", "Protocols", "apply", "1")), "The share was updated.");
		// After a reload the host is still listed and an option of value 1 is selected, which the
		// test takes as the posted readOnly 1.
		WebApp.assertShows(app.page("/ShareUpdate.do?SHARE_NAME=share1"), "10.1.1.9", "<option value=\"1\" selected=\"selected\">");
	}
}
