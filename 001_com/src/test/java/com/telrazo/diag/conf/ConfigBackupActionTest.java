package com.telrazo.diag.conf;

import static org.junit.Assert.assertTrue;

import org.junit.Test;

import com.telrazo.testsupport.WebApp;

/** Configuration backup (ConfigBackupAction). */
public class ConfigBackupActionTest {

	@Test
	public void configurationIsSavedAndItsFileShown() throws Exception {
		WebApp app = WebApp.start();
		if (app.login().uri().getPath().startsWith("/Eula.do")) {
			app.follow(app.post("/Eula.do", "buttonAction", "accept"));
		}
		String page = app.post("/ConfigBackup.do", "action", "create").body();
		assertTrue(page, page.matches("(?s).*Saved as: /tmp/\\S+.*"));
	}
}
