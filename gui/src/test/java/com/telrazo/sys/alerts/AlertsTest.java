/*
 * Tests the e-mail and SNMP alert settings, the event list and one event, each test in a new admin
 * session. Settings are posted and then read back with a GET. The with helper appends an image
 * button's .x and .y pair, which decides whether a post stands for update, test or delete.
 */
package com.telrazo.sys.alerts;

import static org.junit.Assert.assertTrue;

import org.junit.Test;

import com.telrazo.testsupport.WebApp;

/** E-mail and SNMP alert settings, the event log and one event (AlertEmail, AlertSnmp, EventList, EventDetails). */
public class AlertsTest {

	@Test
	public void emailSettingsAreSavedTestedAndReadBack() throws Exception {
		WebApp app = WebApp.admin();
		// Two recipients, each with its own level; index 3 is the SMTP server value.
		String[] fields = { "enable", "1", "server", "mail.example.com", "port", "25", "sender", "nas@example.com",
				"recip0", "ops@example.com", "level0", "Critical", "recip1", "boss@example.com", "level1", "Emergency" };
		assertTrue(app.post("/AlertEmail.do", with(fields, "updateButton")).body()
				.contains("The e-mail alert settings have been saved."));
		String page = app.get("/AlertEmail.do").body();
		assertTrue(page, page.contains("value=\"ops@example.com\"") && page.contains("value=\"boss@example.com\""));
		assertTrue(app.post("/AlertEmail.do", with(fields, "testButton")).body().contains("The test e-mail has been sent."));
		// Blanking the server makes the same update post fail validation.
		fields[3] = "";
		assertTrue(app.post("/AlertEmail.do", with(fields, "updateButton")).body()
				.contains("The SMTP server is not a valid address or host name."));
	}

	@Test
	public void snmpSettingsAreSavedAndReadBack() throws Exception {
		WebApp app = WebApp.admin();
		String page = app.post("/AlertSnmp.do", "enable", "1", "getComm", "secret", "contact", "ops", "location", "lab",
				"trap0", "10.0.0.5", "trapComm0", "pub", "level0", "Critical", "trap1", "10.0.0.6", "trapComm1", "pub2",
				"level1", "Info", "updateButton.x", "1", "updateButton.y", "1").body();
		assertTrue(page, page.contains("The SNMP settings have been saved."));
		page = app.get("/AlertSnmp.do").body();
		assertTrue(page, page.contains("value=\"10.0.0.5\"") && page.contains("value=\"10.0.0.6\""));
		// The test trap post sends only the first trap host and its community.
		assertTrue(app.post("/AlertSnmp.do", "trap0", "10.0.0.5", "trapComm0", "pub", "testButton.x", "1",
				"testButton.y", "1").body().contains("The test trap has been sent."));
	}

	@Test
	public void eventLogListsSearchesAndDeletesOneEvent() throws Exception {
		WebApp app = WebApp.admin();
		String list = app.get("/EventList.do?PARENT=smtp").body();
		// The lazy match takes the first event number on the page; if there is no event link,
		// replaceAll leaves the whole page unchanged.
		String number = list.replaceAll("(?s).*?EventDetails.do\\?EVENT=(\\d+).*", "$1");
		String event = app.get("/EventDetails.do?EVENT=" + number).body();
		// The Message cell's text is taken and must also appear on the list page.
		String message = event.replaceAll("(?s).*Message</td><td>([^<]*)<.*", "$1");
		assertTrue(list, list.contains(message));
		String found = app.post("/EventList.do", "action", "search", "match", message).body();
		// The closing quote makes the check match this number exactly, so EVENT=12 does not count
		// as EVENT=123.
		assertTrue(found, found.contains("EVENT=" + number + "\""));
		// The delete posts name no event and act on the one opened above; the first post asks for
		// confirmation and the second deletes.
		assertTrue(app.post("/EventDetails.do", "deleteButton.x", "1", "deleteButton.y", "1").body().contains("Click Delete again"));
		assertTrue(app.post("/EventDetails.do", "deleteButton.x", "1", "deleteButton.y", "1").body()
				.contains("The event has been deleted."));
		assertTrue(!app.get("/EventList.do?page=0").body().contains("EVENT=" + number + "\""));
	}

	static String[] with(String[] fields, String button) {
		// Copies the fields four entries longer and writes button.x, 1, button.y and 1 at the end,
		// so 16 fields become 20.
		String[] all = java.util.Arrays.copyOf(fields, fields.length + 4);
		System.arraycopy(new String[] { button + ".x", "1", button + ".y", "1" }, 0, all, fields.length, 4);
		return all;
	}
}
