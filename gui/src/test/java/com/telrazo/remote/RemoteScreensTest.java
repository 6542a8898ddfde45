/*
 * Tests the remote access ports screen and the remote support service screen. Port changes and
 * options are saved and read back. In finally the SSH port goes back to 22, saved twice because a
 * changing save needs a confirming second press, and the support options are saved with every box
 * unticked. The last test checks that switching remote SSH access off ends another session logged
 * in from this host.
 */
package com.telrazo.remote;

import static org.junit.Assert.assertTrue;

import org.junit.Test;

import com.telrazo.testsupport.WebApp;

/** Remote access ports and the remote support service (agent stand-in com.it.agent.LocalAgent). */
public class RemoteScreensTest {

	/**
	 * The GUI port is always sent as 80; only the SSH port varies.
	 */
	private static String ports(WebApp app, String ssh) throws Exception {
		return app.post("/NetworkRemote.do", "action", "save", "guiPort", "80", "sshPort", ssh).body();
	}

	@Test
	public void theSshPortChangesOnTheSecondSaveAndMustBeANumber() throws Exception {
		WebApp app = WebApp.admin();
		app.get("/NetworkRemote.do");
		// A non-number is refused straight away, without the confirmation step.
		assertTrue(ports(app, "ssh").contains("The SSH port must be a number."));
		try {
			assertTrue(ports(app, "2222").contains("Changing the ports may end this session. Click Save again"));
			assertTrue(ports(app, "2222").contains("The ports were changed."));
			assertTrue(app.get("/NetworkRemote.do").body().contains("name=\"sshPort\" value=\"2222\""));
		} finally {
			// A change of port needs two saves, so restoring 22 repeats the call.
			ports(app, "22");
			ports(app, "22");
		}
	}

	@Test
	public void remoteOptionsAreSavedAndRemoteSshAccessIsRefusedUnlicensed() throws Exception {
		WebApp app = WebApp.admin();
		app.get("/ServiceRemote.do?table=config");
		try {
			String page = app.post("/ServiceRemote.do", "table", "config", "action", "save", "enableLogUpdate", "ON").body();
			assertTrue(page, page.contains("The remote support settings were saved."));
			assertTrue(app.get("/ServiceRemote.do?table=config").body()
					.contains("name=\"enableLogUpdate\" value=\"ON\" checked=\"checked\""));
		} finally {
			// A save without enableLogUpdate clears the option, because an unticked box is not
			// sent.
			app.post("/ServiceRemote.do", "table", "config", "action", "save");
		}
		app.get("/ServiceRemote.do?table=status");
		// Asking for SSH access on connect is refused, and the status stays disconnected.
		String page = app.post("/ServiceRemote.do", "table", "status", "action", "connect", "enableSshAccess", "ON").body();
		assertTrue(page, page.contains("Allow remote SSH access could not be set.") && page.contains("Disconnected"));
	}

	@Test
	public void switchingRemoteAccessOffEndsTheSessionsOfTheSupportTunnel() throws Exception {
		WebApp tunnel = WebApp.admin(); // a login from this host, as through the support tunnel
		WebApp app = WebApp.admin();
		app.get("/ServiceRemote.do?table=status");
		// the status page as it stands while remote SSH access is on (the daemon stand-in never grants it)
		app.post("/ServiceRemote.do", "table", "status", "action", "connect", "oldSshAccess", "ON");
		// The post reports SSH access as previously on and sends no enableSshAccess, which
		// switches it off. The other session's next page must then be the login form, shown by its
		// password field.
		assertTrue(tunnel.page("/Summary.do").contains("name=\"password\""));
	}
}
