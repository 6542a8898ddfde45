package com.telrazo.appliance.udoguard;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import com.telrazo.appliance.SSMrecovery.ProtectSupport;
import com.telrazo.testsupport.WebApp;

/** Encryption keys (refused without the encryption licence) and the UDO Guard keys. */
public class UdoguardActionsTest {

	@Test
	public void keyPagesShowTheLicenceRefusalAndNoKeyFields() throws Exception {
		WebApp app = ProtectSupport.login().app;
		String page = app.get("/Masterkey.do").body();
		assertTrue(page, page.contains("Encryption is not licensed on this appliance."));
		assertFalse(page, page.contains("name=\"key\""));
		page = app.get("/Archivekey.do?archive=Archive1&from=volArchive").body();
		assertTrue(page, page.contains("Encryption is not licensed on this appliance."));
		assertFalse(page, page.contains("name=\"archiveKey\""));
	}

	@Test
	public void anOverlongKeyIsRefusedByTheForm() throws Exception {
		String page = ProtectSupport.login().app.post("/Masterkey.do", "method", "save", "key", "A".repeat(45)).body();
		assertTrue(page, page.contains("A key is too long."));
	}

	@Test
	public void udoGuardKeysAreSavedOnTheSecondPressAndShownAsSet() throws Exception {
		WebApp app = ProtectSupport.login().app;
		app.get("/UDOGuard.do");
		String[] keys = { "volumeNames", "Archive1", "noOfArchives", "1", "archen", "on", "enudo", "on", "keys", "k1",
				"ckeys", "k1", "method", "save", "key", "abc", "ckey" };
		try {
			String page = app.post("/UDOGuard.do", append(keys, "abd")).body();
			assertTrue(page, page.contains("The two system keys do not match."));
			page = app.post("/UDOGuard.do", append(keys, "abc")).body();
			assertTrue(page, page.contains("Saving the keys starts a full backup."));
			page = app.post("/UDOGuard.do", append(keys, "abc")).body();
			assertTrue(page, page.contains("The UDO Guard settings were saved."));
			page = app.get("/UDOGuard.do").body();
			assertTrue(page, page.contains("name=\"enudo\" value=\"on\" checked=\"checked\"") && page.contains("(set)"));
		} finally {
			// UDO Guard off again (an unchecked box is not sent)
			for (int i = 0; i < 2; i++) {
				app.post("/UDOGuard.do", "volumeNames", "Archive1", "noOfArchives", "1", "archen", "off", "method", "save");
			}
		}
	}

	@Test
	public void aSaveWithoutTheSystemKeyFieldsIsAnsweredByTheUdoGuardPage() throws Exception {
		// once the system key is set the page sends no system key fields; a session that has not
		// opened the page yet (e.g. after a new login) has no key in its form either
		String page = ProtectSupport.login().app.post("/UDOGuard.do", "volumeNames", "Archive1", "noOfArchives", "1",
				"archen", "on", "enudo", "on", "keys", "k1", "ckeys", "k1", "method", "save").body();
		assertTrue(page, page.contains("<h3>UDO Guard</h3>"));
	}

	private static String[] append(String[] a, String last) {
		String[] r = java.util.Arrays.copyOf(a, a.length + 1);
		r[a.length] = last;
		return r;
	}
}
