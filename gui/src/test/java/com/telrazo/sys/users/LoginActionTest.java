/*
 * Checks the login job over HTTP: the login page, a right and a wrong password, an empty user
 * name, and logging out through the link on the summary page. Every test gets a new client from
 * WebApp.start or WebApp.admin, so cookies never carry over between tests.
 */
package com.telrazo.sys.users;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.net.http.HttpResponse;

import org.junit.Test;

import com.telrazo.testsupport.WebApp;

/** The login job: login page, LoginAction as Struts joins it, the page it leads to. */
public class LoginActionTest {

	@Test
	public void adminLogsInAndReachesTheSummaryOrTheEula() throws Exception {
		WebApp app = WebApp.start();
		assertEquals(200, app.get("/sys/users/login.jsp").statusCode());
		HttpResponse<String> page = app.login();
		assertEquals(200, page.statusCode());
		String path = page.uri().getPath();
		// Either page is allowed, because WebApp.admin accepts the EULA when a login leads there,
		// so which page appears depends on whether such a test ran first.
		assertTrue(path, path.equals("/Summary.do") || path.equals("/Eula.do"));
	}

	@Test
	public void wrongPasswordBringsBackTheLoginPageWithTheDaemonsMessage() throws Exception {
		HttpResponse<String> page = WebApp.start().post("/Login.do", "username", "admin", "password", "wrong");
		assertEquals(200, page.statusCode());
		assertTrue(page.body(), page.body().contains("name=\"password\""));
		assertTrue(page.body(), page.body().contains("Invalid user name or password"));
	}

	@Test
	public void logOutEndsTheSession() throws Exception {
		WebApp app = WebApp.admin();
		// The link may be written with or without a leading slash; the capture drops it and "/" is
		// added back below.
		String logout = app.page("/Summary.do").replaceAll("(?s).*<a href=\"/?([^\"]*)\">Log out</a>.*", "$1");
		app.page("/" + logout);
		// After logout the summary request gives the login form, found by its password field.
		assertTrue(app.page("/Summary.do").contains("name=\"password\""));
	}

	@Test
	public void emptyUserNameIsRefusedByTheForm() throws Exception {
		HttpResponse<String> page = WebApp.start().post("/Login.do", "username", "", "password", "x");
		assertTrue(page.body(), page.body().contains("Enter a user name of two or more characters."));
	}
}
