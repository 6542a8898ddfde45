package com.telrazo.diag.log;

import static org.junit.Assert.assertTrue;

import org.junit.Test;

import com.telrazo.testsupport.WebApp;

/** Support logs (LogCreateAction). */
public class LogCreateActionTest {

	static WebApp admin() throws Exception {
		WebApp app = WebApp.start();
		if (app.login().uri().getPath().startsWith("/Eula.do")) {
			app.follow(app.post("/Eula.do", "buttonAction", "accept"));
		}
		return app;
	}

	@Test
	public void logsOfSevenDaysAreCollected() throws Exception {
		String page = admin().post("/LogCreate.do", "action", "create", "level", "7").body();
		assertTrue(page, page.matches("(?s).*Log file: \\S+.*"));
	}

	@Test
	public void sinceWithoutADateIsRefused() throws Exception {
		String page = admin().post("/LogCreate.do", "action", "create", "level", "-1", "date", "").body();
		assertTrue(page, page.contains("Enter the date to collect the logs from."));
	}
}
