package com.telrazo.shut.down;

import static org.junit.Assert.assertTrue;

import org.junit.Test;

import com.telrazo.testsupport.WebApp;

/** Shutdown and restart with confirmation (ShutdownAction, precompiled shutdown.jsp). */
public class ShutdownActionTest {

	static WebApp admin() throws Exception {
		WebApp app = WebApp.start();
		if (app.login().uri().getPath().startsWith("/Eula.do")) {
			app.follow(app.post("/Eula.do", "buttonAction", "accept"));
		}
		return app;
	}

	@Test
	public void restartIsConfirmedThenRequested() throws Exception {
		WebApp app = admin();
		String page = app.get("/Shutdown.do").body();
		assertTrue(page, page.contains("value=\"shutdown_into_maintenance\"") && page.contains("name=\"okButton\""));
		page = app.post("/Shutdown.do", "mode", "reboot", "okButton.x", "1", "okButton.y", "1").body();
		assertTrue(page, page.contains("Click Confirm to go on.") && page.contains("name=\"confirmButton\""));
		page = app.post("/Shutdown.do", "mode", "reboot", "confirmButton.x", "1", "confirmButton.y", "1").body();
		assertTrue(page, page.contains("the appliance may come back with another address")
				|| page.contains("The appliance is restarting."));
	}

	@Test
	public void shutdownIsRequested() throws Exception {
		String page = admin().post("/Shutdown.do", "mode", "shutdown", "confirmButton.x", "1", "confirmButton.y", "1").body();
		assertTrue(page, page.contains("The appliance is shutting down."));
	}
}
