/*
 * Drives the local user pages over HTTP as administrator. Users are added through LoginAdd.do,
 * with add() and addWith() building the form, then read and changed through LoginUpdate.do. A
 * delete takes a second, identical post. Names carry a clock-based suffix so runs do not meet
 * users left from earlier ones. Update posts either replay the form's hidden fields through
 * WebApp.hidden or give only the fields they need.
 */
package com.telrazo.sys.users;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.net.http.HttpResponse;

import org.junit.Test;

import com.telrazo.testsupport.WebApp;

/** Local users: list, add, change, delete (LoginListAction, LoginAddAction, LoginUpdateAction). */
public class LoginUsersTest {

	/**
	 * Posts the add form with an empty uid and FTP access. It returns the response without
	 * following redirects, so a refused form comes back as the add page itself.
	 */
	static HttpResponse<String> add(WebApp app, String name, String password, String confirm) throws Exception {
		return app.post("/LoginAdd.do", "addusername", name, "uid", "", "password", password,
				"confirmpassword", confirm, "description", "test user", "primaryGroup", "staff", "ftp", "on",
				"groupsC", "", "groupsD", "", "addButton.x", "1", "addButton.y", "1");
	}

	@Test
	public void addedUserIsListedChangedAndDeleted() throws Exception {
		WebApp app = WebApp.admin();
		String name = "u" + (System.nanoTime() % 100000);
		assertTrue(app.get("/LoginList.do?from=menu&userorgroup=USER").body().contains(">admin<"));
		// Takes the uid the add form proposes, so the post uses an id the server offered.
		String uid = app.get("/LoginAdd.do").body().replaceAll("(?s).*name=\"uid\" value=\"(\\d+)\".*", "$1");
		HttpResponse<String> list = app.post("/LoginAdd.do", "addusername", name, "uid", uid, "password", "secret12",
				"confirmpassword", "secret12", "description", "test user", "primaryGroup", "staff", "ftp", "on",
				"groupsC", "", "groupsD", "", "addButton.x", "1", "addButton.y", "1");
		assertTrue(list.body(), list.body().contains("The user has been added."));
		assertTrue(list.body(), list.body().contains(">" + name + "<"));

		String form = app.get("/LoginUpdate.do?USERNAME=" + name + "&USERTYPE=&USERTYPE_=LOCAL&PAGE=1").body();
		assertTrue(form, form.contains("value=\"test user\""));
		// The form's hidden fields come first, then the changes. ftp is not sent, so the user
		// loses FTP access while gaining SSH, as the checks below expect.
		String[] fields = WebApp.hidden(form, "description", "changed", "primaryGroup", "staff", "groupsC", "", "ssh", "on",
				"updateButton.x", "1", "updateButton.y", "1");
		assertTrue(app.post("/LoginUpdate.do", fields).body().contains("The user has been changed."));
		form = app.get("/LoginUpdate.do?USERNAME=" + name + "&USERTYPE=&USERTYPE_=LOCAL&PAGE=1").body();
		assertTrue(form, form.contains("value=\"changed\"") && form.contains("name=\"ssh\" value=\"on\" checked"));
		assertFalse(form, form.contains("name=\"ftp\" value=\"on\" checked"));

		// Built from the form read after the change, so its hidden fields match the changed user.
		String[] delete = WebApp.hidden(form, "primaryGroup", "staff", "deleteButton.x", "1", "deleteButton.y", "1");
		// The first delete only asks for confirmation; the identical second post deletes.
		assertTrue(app.post("/LoginUpdate.do", delete).body().contains("Click Delete again"));
		assertTrue(app.post("/LoginUpdate.do", delete).body().contains("The user has been deleted."));
		// CLK=back shows the list again, which must no longer hold the name.
		assertFalse(app.get("/LoginList.do?CLK=back").body().contains(">" + name + "<"));
	}

	/** Adds a user with one more access field (e.g. "smb", "on") and returns the page. */
	static String addWith(WebApp app, String name, String field, String value) throws Exception {
		// Same uid lookup as in the add test. field and value are sent in place of ftp, e.g. smb
		// with on ticks Windows access.
		String uid = app.get("/LoginAdd.do").body().replaceAll("(?s).*name=\"uid\" value=\"(\\d+)\".*", "$1");
		return app.post("/LoginAdd.do", "addusername", name, "uid", uid, "password", "secret12", "confirmpassword",
				"secret12", "description", "test user", "primaryGroup", "staff", field, value, "groupsC", "", "groupsD", "",
				"addButton.x", "1", "addButton.y", "1").body();
	}

	@Test
	public void aUserWithWindowsAccessKeepsItWhenChanged() throws Exception {
		WebApp app = WebApp.admin();
		String name = "s" + (System.nanoTime() % 100000);
		assertTrue(addWith(app, name, "smb", "on").contains("The user has been added."));
		String form = "/LoginUpdate.do?USERNAME=" + name + "&USERTYPE=&USERTYPE_=LOCAL&PAGE=1";
		assertTrue(app.get(form).body().contains("name=\"smb\" value=\"on\" checked=\"checked\""));
		// Only the fields the update needs are posted, with smb ticked again. The form read
		// afterwards must still show it checked.
		assertTrue(app.post("/LoginUpdate.do", "USERNAME", name, "USERTYPE_", "LOCAL", "type", "LOCAL", "description",
				"changed", "primaryGroup", "staff", "smb", "on", "updateButton.x", "1", "updateButton.y", "1").body()
				.contains("The user has been changed."));
		assertTrue(app.get(form).body().contains("name=\"smb\" value=\"on\" checked=\"checked\""));
	}

	@Test
	public void anAdministratorIsAddedToTheContainersUsersToo() throws Exception {
		String page = addWith(WebApp.admin(), "a" + (System.nanoTime() % 100000), "fullCtrl", "on");
		// The page must report the add and must not mention the web server's user database.
		assertTrue(page, page.contains("The user has been added.") && !page.contains("web server's user database"));
	}

	@Test
	public void anExceptionOfAnActionLeadsToTheErrorPage() throws Exception {
		// a page number that is no number makes LoginUpdateAction throw
		HttpResponse<String> page = WebApp.admin().get("/LoginUpdate.do?PAGE=x");
		assertEquals(200, page.statusCode());
		// Status 200 and the dtree class show that the exception ends on a rendered page, not a
		// server error.
		assertTrue(page.body(), page.body().contains("class=\"dtree\""));
	}

	@Test
	public void mismatchedPasswordsBringBackTheAddPage() throws Exception {
		String page = add(WebApp.admin(), "u" + (System.nanoTime() % 100000), "secret12", "other").body();
		assertTrue(page, page.contains("The passwords do not match."));
		assertTrue(page, page.contains("name=\"addusername\""));
	}

	@Test
	public void changeWithMismatchedPasswordsIsRefused() throws Exception {
		WebApp app = WebApp.admin();
		// Opens admin's change form before the update is posted.
		app.get("/LoginUpdate.do?USERNAME=admin&USERTYPE=&USERTYPE_=LOCAL&PAGE=1");
		String page = app.post("/LoginUpdate.do", "USERNAME", "admin", "USERTYPE_", "LOCAL", "type", "LOCAL",
				"password", "secret12", "confirmpassword", "other", "primaryGroup", "admin",
				"updateButton.x", "1", "updateButton.y", "1").body();
		assertTrue(page, page.contains("The passwords do not match."));
	}
}
