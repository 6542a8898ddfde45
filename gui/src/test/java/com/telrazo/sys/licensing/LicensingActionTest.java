/*
 * Posts licence keys to the licence page as administrator and checks the messages that come back.
 * A well-formed key gets past the form and is refused, leaving no licence installed. Keys of the
 * wrong length, or with characters outside 0-9 and A-F, are refused by the form.
 */
package com.telrazo.sys.licensing;

import static org.junit.Assert.assertTrue;

import org.junit.Test;

import com.telrazo.testsupport.WebApp;

/** Licence page: no licence is installed, and a key is checked and refused (LicensingAction). */
public class LicensingActionTest {

	@Test
	public void licenceIsMissingAndAWellFormedKeyIsRefused() throws Exception {
		WebApp app = WebApp.admin();
		assertTrue(app.get("/Licensing.do").body().contains("No licence installed"));
		// The key has five groups of four hex digits, which is 20 characters without the dashes.
		String page = app.post("/Licensing.do", "buttonAction", "save", "newLicense", "0123-4567-89AB-CDEF-0123",
				"newFeature", "").body();
		assertTrue(page, page.contains("The licence key was refused."));
		assertTrue(page, page.contains("No licence installed"));
	}

	@Test
	public void malformedKeysAreRefusedBeforeTheyAreSent() throws Exception {
		WebApp app = WebApp.admin();
		assertTrue(app.post("/Licensing.do", "buttonAction", "save", "newLicense", "1234", "newFeature", "").body()
				.contains("A key has 20 characters"));
		// Same shape as the key above but ends in X, so only the character check can refuse it.
		assertTrue(app.post("/Licensing.do", "buttonAction", "save", "newLicense", "0123-4567-89AB-CDEF-012X",
				"newFeature", "").body().contains("only the digits 0-9 and the letters A-F"));
	}
}
