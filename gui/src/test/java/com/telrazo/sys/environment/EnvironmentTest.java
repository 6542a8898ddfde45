/*
 * Tests the EULA gate at login and the environment page. WebApp.start gives a session that is not
 * logged in, and where login lands is read from the path of the final response URI: Eula.do while
 * the EULA is unaccepted, Summary.do once it is accepted. The EULA steps run only when login lands
 * on Eula.do, since another test may already have accepted it.
 */
package com.telrazo.sys.environment;

import static org.junit.Assert.assertTrue;

import java.net.http.HttpResponse;

import org.junit.Test;

import com.telrazo.testsupport.WebApp;

/** The EULA (EulaAction, EulaDeclinedAction) and the environment page (SysEnvironmentAction). */
public class EnvironmentTest {

	@Test
	public void eulaDeclineIsNotRememberedButAcceptIs() throws Exception {
		WebApp app = WebApp.start();
		HttpResponse<String> page = app.login();
		if (page.uri().getPath().startsWith("/Eula.do")) {
			assertTrue(page.body(), page.body().contains("END USER LICENCE AGREEMENT"));
			page = app.follow(app.post("/Eula.do", "buttonAction", "decline"));
			// Declining leads back to the login form, and the next login lands on the EULA again.
			assertTrue(page.body(), page.body().contains("name=\"password\""));
			assertTrue(app.login().uri().getPath().startsWith("/Eula.do"));
			assertTrue(app.follow(app.post("/Eula.do", "buttonAction", "accept")).uri().getPath().startsWith("/Summary.do"));
		}
		// A new session must go straight to the summary, whether the EULA was accepted here or
		// before.
		assertTrue(WebApp.start().login().uri().getPath().startsWith("/Summary.do"));
	}

	@Test
	public void environmentShowsTheSensorsAndMutesTheAlarm() throws Exception {
		WebApp app = WebApp.start();
		if (app.login().uri().getPath().startsWith("/Eula.do")) {
			app.follow(app.post("/Eula.do", "buttonAction", "accept"));
		}
		String page = app.get("/Environment.do").body();
		assertTrue(page, page.contains("CPU fan") && page.contains("Power supplies") && page.contains("System fan 1"));
		// No "???" may appear, so every label on the page resolved to a text.
		assertTrue(page, !page.contains("???"));
		assertTrue(app.post("/Environment.do", "buttonAction", "mute").body()
				.contains("Enclosure and RAID alarm have been muted."));
	}

	@Test
	public void l10AddressIsCheckedAndTheInventoryUpdateOffered() throws Exception {
		WebApp app = WebApp.admin();
		WebApp.assertShows(app.page("/Environment.do?l10=1"), "name=\"l10IpAddress\"", "Environment.do?libupdate=1");
		// An address with only three parts is refused.
		WebApp.assertShows(app.page("/Environment.do", "buttonAction", "save", "isL10", "true", "l10IpAddress", "10.0.0"),
				"Please enter a valid IP address.");
	}

	@Test
	public void afterTheLibrarysAddressIsSavedTheNextLoginGoesStraightToTheSummary() throws Exception {
		WebApp app = WebApp.admin();
		// The save response is not checked; only where the next fresh login lands matters.
		app.post("/Environment.do", "buttonAction", "save", "l10IpAddress", "10.0.0.5");
		assertTrue(WebApp.start().login().uri().getPath().startsWith("/Summary.do"));
	}
}
