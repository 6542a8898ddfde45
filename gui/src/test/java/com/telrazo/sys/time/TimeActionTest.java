/*
 * Exercises the time page as administrator: saving the shown settings unchanged, testing an NTP
 * server, and refusing bad input. The save test reads every field back from the page and posts it
 * again as a browser would, so the checks do not depend on the clock or zone of the machine.
 */
package com.telrazo.sys.time;

import static org.junit.Assert.assertTrue;

import org.junit.Test;

import com.telrazo.testsupport.WebApp;

/** Date, time zone and NTP (TimeAction). */
public class TimeActionTest {

	static String value(String page, String name) {
		// Returns the value attribute of the first input named name. When no input matches,
		// replaceAll leaves the text unchanged, so the whole page is returned.
		return page.replaceAll("(?s).*name=\"" + name + "\"[^>]*value=\"([^\"]*)\".*", "$1");
	}

	@Test
	public void unchangedSettingsAreSavedAndShownAgain() throws Exception {
		WebApp app = WebApp.admin();
		String page = app.get("/Time.do").body();
		String tz = page.replaceAll("(?s).*<option value=\"([^\"]*)\" selected=\"selected\">.*", "$1");
		// The zone label must be text with a slash-separated name in brackets, as in "Name
		// (Area/City)", or exactly "UTC (UTC)".
		assertTrue(tz, tz.matches(".*\\(.+/.+\\)|UTC \\(UTC\\)"));
		java.util.List<String> fields = new java.util.ArrayList<>(java.util.List.of("date", value(page, "date"),
				"hh", value(page, "hh"), "mm", value(page, "mm"), "ss", value(page, "ss"), "tz", tz,
				"ntp", value(page, "ntp"), "updateButton.x", "1", "updateButton.y", "1"));
		// Checkboxes are sent only when checked, as a browser does, so an unticked dls or ntpen is
		// left out of the post.
		for (String box : new String[] { "dls", "ntpen" }) {
			if (page.contains("name=\"" + box + "\" value=\"on\" checked")) {
				fields.addAll(java.util.List.of(box, "on"));
			}
		}
		page = app.post("/Time.do", fields.toArray(new String[0])).body();
		assertTrue(page, page.contains("The time settings have been saved."));
		assertTrue(page, page.contains("selected=\"selected\">" + tz));
	}

	@Test
	public void ntpServerIsTestedAndAnEmptyOneRefused() throws Exception {
		WebApp app = WebApp.admin();
		app.get("/Time.do");
		assertTrue(app.post("/Time.do", "ntpen", "on", "ntp", "pool.ntp.org", "testButton.x", "1", "testButton.y", "1")
				.body().contains("The NTP server answered."));
		assertTrue(app.post("/Time.do", "ntpen", "on", "ntp", "", "testButton.x", "1", "testButton.y", "1")
				.body().contains("Enter the NTP server."));
	}

	@Test
	public void badHoursAreRefused() throws Exception {
		WebApp app = WebApp.admin();
		app.get("/Time.do");
		// 25 is one past the highest allowed hour, 23.
		String page = app.post("/Time.do", "date", "2025/01/01", "hh", "25", "mm", "00", "ss", "00", "tz", "UTC (UTC)",
				"ntp", "", "updateButton.x", "1", "updateButton.y", "1").body();
		assertTrue(page, page.contains("The hours must be a number from 0 to 23."));
	}
}
