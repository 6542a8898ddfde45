/*
 * Drives the local group pages over HTTP as a logged-in administrator. One test adds a group,
 * gives it a member and deletes it. The other posts an empty name. Each step reads the id or text
 * it needs from the page before, so the steps must run in this order within one client session.
 */
package com.telrazo.sys.grp;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import com.telrazo.testsupport.WebApp;

/** Local groups: list, add (GroupAddAction), members and delete (GroupAction, precompiled group.jsp). */
public class GroupActionTest {

	@Test
	public void addedGroupGetsMembersAndIsDeleted() throws Exception {
		WebApp app = WebApp.admin();
		// The name is "g" plus up to five digits of the clock, e.g. g4217, so repeated runs rarely
		// meet a group left from an earlier run.
		String name = "g" + (System.nanoTime() % 100000);
		assertTrue(app.get("/GroupList.do?from=menu&userorgroup=GROUP").body().contains(">staff<"));
		// Takes the gid the add form proposes, so the post uses an id the server offered.
		String gid = app.get("/GroupAdd.do").body().replaceAll("(?s).*name=\"gid\" value=\"(\\d+)\".*", "$1");
		String list = app.post("/GroupAdd.do", "name", name, "gid", gid, "addButton.x", "1", "addButton.y", "1").body();
		assertTrue(list, list.contains("The group has been added."));
		assertTrue(list, list.contains(">" + name + "<"));

		String page = app.get("/Group.do?NAME=" + name + "&GID=" + gid + "&TYPE=LOCAL&GROUPTYPE=&GROUPTYPE_=LOCAL").body();
		assertTrue(page, page.contains("value=\"" + gid + "\"") && page.contains("<option value=\"admin\""));
		// Only admin is posted as a member, with allmembers left empty.
		list = app.post("/Group.do", "name", name, "gid", gid, "members", "admin", "allmembers", "",
				"updateButton.x", "1", "updateButton.y", "1").body();
		assertTrue(list, list.contains("The group has been changed."));
		page = app.get("/Group.do?NAME=" + name + "&GID=" + gid + "&TYPE=LOCAL&GROUPTYPE=&GROUPTYPE_=LOCAL").body();
		assertTrue(page, page.contains("name=\"members\" value=\"admin\""));

		String[] delete = { "name", name, "gid", gid, "members", "admin", "deleteButton.x", "1", "deleteButton.y", "1" };
		// The same fields are posted twice: the first delete of a group that has a member only
		// asks for confirmation, and the second deletes it.
		assertTrue(app.post("/Group.do", delete).body().contains("Delete it anyway?"));
		assertTrue(app.post("/Group.do", delete).body().contains("The group has been deleted."));
		assertFalse(app.get("/GroupList.do?CLK=back").body().contains(">" + name + "<"));
	}

	@Test
	public void emptyGroupNameIsRefused() throws Exception {
		String page = WebApp.admin().post("/GroupAdd.do", "name", "", "gid", "900", "addButton.x", "1", "addButton.y", "1").body();
		assertTrue(page, page.contains("Enter a group name."));
	}
}
