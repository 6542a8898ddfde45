/*
 * Drives the user and group picker through one admin session shared by both tests. The from
 * parameter names the screen that cancel returns to, and userorgroup chooses whether users or
 * groups are listed. A search or cancel sends neither parameter, so it relies on what the session
 * kept from the listing before it. Requests within a test therefore have to stay in the order
 * shown.
 */
package com.telrazo.browse.users;

import static org.junit.Assert.assertTrue;

import org.junit.BeforeClass;
import org.junit.Test;

import com.telrazo.testsupport.WebApp;

/** The user and group picker: the list a screen asks for, search, cancel back to that screen. */
public class BrowseUsersTest {

	/**
	 * Static, so one login serves both tests and the picker state kept by the session carries from
	 * one request to the next.
	 */
	private static WebApp app;

	@BeforeClass
	public static void login() throws Exception {
		app = WebApp.admin();
	}

	@Test
	public void groupsAreListedSearchedAndCancelLeadsBack() throws Exception {
		String groups = app.page("/BrowseUsers.do?from=QuotaAdd&userorgroup=GROUP");
		WebApp.assertShows(groups, "Users and groups", ">staff<");
		// The group listing must not contain user rows, so a user name here means the USER and
		// GROUP switch was ignored.
		assertTrue(groups, !groups.contains(">alice<"));
		String users = app.page("/BrowseUsers.do?from=QuotaAdd&userorgroup=USER");
		WebApp.assertShows(users, ">alice<", ">bob<");
		// This request sends no from parameter, yet the cancel below still lands on the quota add
		// page, so the origin set by the first request survives the search.
		String found = app.page("/BrowseUsers.do", "action", "search", "searchText", "bo", "type", "LOCAL");
		WebApp.assertShows(found, ">bob<");
		assertTrue(found, !found.contains(">alice<"));
		WebApp.assertShows(app.page("/BrowseUsers.do", "action", "cancel"), "Add quota");
	}

	@Test
	public void addingAccessAfterAnOwnerPickListsUsersAndGroups() throws Exception {
		// Opening the picker for the share owner first and then the share page sets up the state
		// in which AddAcl with clickSource 4 must offer both users and groups.
		app.page("/BrowseUsers.do?from=ShareUpdate1&userorgroup=USER");
		app.page("/ShareUpdate.do?SHARE_NAME=share1");
		WebApp.assertShows(app.page("/ShareUpdate.do", "shareNewName", "share1", "action", "AddAcl", "clickSource", "4"),
				">alice<", "curSelectType.value='g'"); // (a group: the list is paged, other tests add users)
	}
}
