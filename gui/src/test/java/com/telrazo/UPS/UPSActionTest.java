/*
 * Exercises UPS.do with a fresh admin session per test, each loading the Status table before it
 * posts. A save is checked by reading the Status page again and finding the saved minutes. Stop is
 * the noButton and needs two presses: the first only asks to click again, the second stops the
 * service.
 */
package com.telrazo.UPS;

import static org.junit.Assert.assertTrue;

import org.junit.Test;

import com.telrazo.testsupport.WebApp;

/** UPS status and settings, two-step stop of the service (UPSAction). */
public class UPSActionTest {

	@Test
	public void settingsAreSavedAndReadBack() throws Exception {
		WebApp app = WebApp.admin();
		assertTrue(app.get("/UPS.do?TABLE=Status").body().contains("name=\"MBattChg\""));
		assertTrue(app.post("/UPS.do", "MBattChg", "30", "minTimeLeft", "12", "saveButton.x", "1", "saveButton.y", "1")
				.body().contains("The UPS settings have been saved."));
		String page = app.get("/UPS.do?TABLE=Status").body();
		assertTrue(page, page.contains("name=\"minTimeLeft\" size=\"4\" value=\"12\""));
	}

	@Test
	public void missingMinutesAreRefusedAndStopIsConfirmedFirst() throws Exception {
		WebApp app = WebApp.admin();
		app.get("/UPS.do?TABLE=Status");
		// An empty minTimeLeft is refused with a message asking for the minutes.
		assertTrue(app.post("/UPS.do", "MBattChg", "30", "minTimeLeft", "", "saveButton.x", "1", "saveButton.y", "1")
				.body().contains("Enter the minutes left"));
		assertTrue(app.post("/UPS.do", "noButton.x", "1", "noButton.y", "1").body().contains("Click Stop again"));
		assertTrue(app.post("/UPS.do", "noButton.x", "1", "noButton.y", "1").body().contains("The service was stopped."));
	}
}
