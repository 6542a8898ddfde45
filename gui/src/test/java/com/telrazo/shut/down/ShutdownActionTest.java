/*
 * Walks Shutdown.do through a restart, which takes an OK post and then a separate confirm post,
 * and a shutdown posted straight with the confirm button. Image buttons are sent as name.x and
 * name.y pairs, and the mode field chooses between reboot and shutdown.
 */
package com.telrazo.shut.down;

import static org.junit.Assert.assertTrue;

import org.junit.Test;

import com.telrazo.testsupport.WebApp;

/** Shutdown and restart with confirmation (ShutdownAction, precompiled shutdown.jsp). */
public class ShutdownActionTest {

	@Test
	public void restartIsConfirmedThenRequested() throws Exception {
		WebApp app = WebApp.admin();
		String page = app.get("/Shutdown.do").body();
		// The first GET must offer a maintenance mode option and the OK button.
		assertTrue(page, page.contains("value=\"shutdown_into_maintenance\"") && page.contains("name=\"okButton\""));
		page = app.post("/Shutdown.do", "mode", "reboot", "okButton.x", "1", "okButton.y", "1").body();
		// After OK, the page must ask for confirmation and show the confirm button.
		assertTrue(page, page.contains("Click Confirm to go on.") && page.contains("name=\"confirmButton\""));
		page = app.post("/Shutdown.do", "mode", "reboot", "confirmButton.x", "1", "confirmButton.y", "1").body();
		// no port of the stand-in uses DHCP
		assertTrue(page, page.contains("The appliance is restarting. Log in again") && !page.contains("DHCP"));
	}

	@Test
	public void shutdownIsRequested() throws Exception {
		// No OK step is posted here: the confirm button with mode shutdown alone must lead to the
		// final message.
		String page = WebApp.admin().post("/Shutdown.do", "mode", "shutdown", "confirmButton.x", "1", "confirmButton.y", "1").body();
		assertTrue(page, page.contains("The appliance is shutting down."));
	}
}
