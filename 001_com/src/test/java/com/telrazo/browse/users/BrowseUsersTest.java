package com.telrazo.browse.users;

import static org.junit.Assert.assertTrue;

import org.junit.BeforeClass;
import org.junit.Test;

import com.telrazo.testsupport.WebApp;

/** The user and group picker: the list a screen asks for, search, cancel back to that screen. */
public class BrowseUsersTest {

	private static WebApp app;

	@BeforeClass
	public static void login() throws Exception {
		app = WebApp.start();
		if (app.login().uri().getPath().startsWith("/Eula.do")) {
			app.follow(app.post("/Eula.do", "buttonAction", "accept"));
		}
	}

	private static String page(String path, String... fields) throws Exception {
		return fields.length == 0 ? app.follow(app.get(path)).body() : app.follow(app.post(path, fields)).body();
	}

	private static void assertShows(String page, String... texts) {
		for (String text : texts) {
			assertTrue(text + " in:\n" + page, page.contains(text));
		}
	}

	@Test
	public void groupsAreListedSearchedAndCancelLeadsBack() throws Exception {
		String groups = page("/BrowseUsers.do?from=QuotaAdd&userorgroup=GROUP");
		assertShows(groups, "Users and groups", ">staff<");
		assertTrue(groups, !groups.contains(">alice<"));
		String users = page("/BrowseUsers.do?from=QuotaAdd&userorgroup=USER");
		assertShows(users, ">alice<", ">bob<");
		String found = page("/BrowseUsers.do", "action", "search", "searchText", "bo", "type", "LOCAL");
		assertShows(found, ">bob<");
		assertTrue(found, !found.contains(">alice<"));
		assertShows(page("/BrowseUsers.do", "action", "cancel"), "Add quota");
	}
}
