/*
 * Posts the create action to the configuration backup screen and checks that the answer names a
 * saved file.
 */
package com.telrazo.diag.conf;

import static org.junit.Assert.assertTrue;

import org.junit.Test;

import com.telrazo.testsupport.WebApp;

/** Configuration backup (ConfigBackupAction). */
public class ConfigBackupActionTest {

	@Test
	public void configurationIsSavedAndItsFileShown() throws Exception {
		WebApp app = WebApp.admin();
		String page = app.post("/ConfigBackup.do", "action", "create").body();
		// (?s) lets .* cross the line breaks of the HTML, and \S+ requires a non-empty file name
		// after /tmp/.
		assertTrue(page, page.matches("(?s).*Saved as: /tmp/\\S+.*"));
	}
}
