/*
 * Checks the LDAP settings screen through send, which posts the whole form. Only the button, the
 * enabled flag, the server and the base DN vary between calls. Each test opens the screen before
 * posting, and the save test writes the settings back as disabled and empty in finally.
 */
package com.telrazo.ldap;

import static org.junit.Assert.assertTrue;

import org.junit.Test;

import com.telrazo.testsupport.WebApp;

/** LDAP settings: test, save and read back. */
public class LDAPConfigActionTest {

	/**
	 * The remaining fields are fixed: port 389 for both servers, no second server, no bind DN or
	 * password, a timeout of 30 and schema 3.
	 */
	private static String send(WebApp app, String button, String enabled, String host, String base) throws Exception {
		return app.post("/LDAPConfig.do", "buttonAction", button, "ldapEnabled", enabled, "masterHost", host,
				"masterPort", "389", "slaveHost", "", "slavePort", "389", "baseDn", base, "bindDn", "", "password", "",
				"timeout", "30", "schema", "3", "domainsid", "").body();
	}

	@Test
	public void aTestWithoutServerOrBaseShowsBothProblems() throws Exception {
		WebApp app = WebApp.admin();
		app.get("/LDAPConfig.do");
		String page = send(app, "test", "1", "", "");
		// Both problems must appear in one message joined by a line break tag, so validation has
		// to report all missing values, not stop at the first.
		assertTrue(page, page.contains("The LDAP server is not set<br/>The base DN is not set"));
		assertTrue(send(app, "test", "1", "ldap1", "dc=example").contains("The LDAP settings were tested successfully."));
	}

	@Test
	public void savedSettingsAreReadBack() throws Exception {
		WebApp app = WebApp.admin();
		app.get("/LDAPConfig.do");
		try {
			assertTrue(send(app, "save", "1", "ldap1.example.local", "dc=example").contains("The LDAP settings were saved."));
			String page = app.get("/LDAPConfig.do").body();
			assertTrue(page, page.contains("value=\"ldap1.example.local\"") && page.contains("value=\"dc=example\"")
					&& page.contains("name=\"ldapEnabled\" value=\"1\" checked=\"checked\""));
		} finally {
			// Saves LDAP as disabled with no server and no base, so later tests and runs do not
			// start with the test server configured.
			send(app, "save", "0", "", "");
		}
	}
}
