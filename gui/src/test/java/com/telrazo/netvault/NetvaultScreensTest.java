/*
 * Covers the tabs of Netvault.do and its info page, with the tab chosen by a TAB or tab request
 * parameter. Registration is refused because the appliance is not licensed. Server settings save
 * only when the two passwords match. Moving the database volume takes a second update, and cancel
 * on the info page redirects to the summary.
 */
package com.telrazo.netvault;

import static org.junit.Assert.assertTrue;

import org.junit.Test;

import com.telrazo.testsupport.WebApp;

/** NetVault registration (unlicensed), server settings, database volume and the info page. */
public class NetvaultScreensTest {

	@Test
	public void registrationNeedsAKeyAndIsRefusedUnlicensed() throws Exception {
		WebApp app = WebApp.admin();
		String page = app.get("/Netvault.do?TAB=getid").body();
		// The registration tab shows the appliance's identification string and the unregistered
		// state.
		assertTrue(page, page.contains("5F3A-91C2-7D44-E018") && page.contains("Not licensed (unregistered)"));
		// An empty key is refused before the licence check. The non-empty key below reaches the
		// licence check and is rejected there.
		assertTrue(app.post("/Netvault.do", "tab", "getid", "key", "", "registerButton.x", "1").body()
				.contains("Enter the licence key."));
		assertTrue(app.post("/Netvault.do", "tab", "getid", "key", "AB12-CD34", "registerButton.x", "1").body()
				.contains("NetVault registration key rejected: not licensed"));
	}

	@Test
	public void theServerIsSavedWhenBothPasswordsMatch() throws Exception {
		WebApp app = WebApp.admin();
		app.get("/Netvault.do?TAB=config");
		// Different passwords are refused. Matching ones save, and the host is then read back from
		// a fresh GET.
		String page = app.post("/Netvault.do", "tab", "config", "host", "nv1", "password", "a", "confirmPassword", "b",
				"updateButton.x", "1").body();
		assertTrue(page, page.contains("The passwords do not match."));
		page = app.post("/Netvault.do", "tab", "config", "host", "nv1", "password", "a", "confirmPassword", "a",
				"updateButton.x", "1").body();
		assertTrue(page, page.contains("The NetVault settings were saved."));
		assertTrue(app.get("/Netvault.do?TAB=config").body().contains("name=\"host\" value=\"nv1\""));
	}

	@Test
	public void theDatabaseVolumeMovesOnTheSecondUpdate() throws Exception {
		WebApp app = WebApp.admin();
		String page = app.get("/Netvault.do?tab=database").body();
		assertTrue(page, page.contains("name=\"selectedVolume\" value=\"vol1\""));
		// The same post is sent twice: the first asks for confirmation and the second saves the
		// volume.
		assertTrue(app.post("/Netvault.do", "tab", "database", "selectedVolume", "vol1", "updateButton.x", "1").body()
				.contains("Click Update again to confirm."));
		assertTrue(app.post("/Netvault.do", "tab", "database", "selectedVolume", "vol1", "updateButton.x", "1").body()
				.contains("The NetVault settings were saved."));
		assertTrue(app.get("/Netvault.do?tab=database").body().contains("Database volume: vol1"));
	}

	@Test
	public void theInfoPageShowsAndCancelLeadsToTheSummary() throws Exception {
		WebApp app = WebApp.admin();
		assertTrue(app.get("/NetvaultInfo.do").body().contains("NetVault information"));
		// Cancel answers with a redirect, so the Location header is checked. orElse("") makes a
		// missing header fail the endsWith check instead of throwing.
		assertTrue(app.post("/NetvaultInfo.do", "cancelButton.x", "1").headers().firstValue("Location").orElse("")
				.endsWith("/Summary.do"));
	}
}
