/*
 * Tests the signing key form and the ISO signing form up to the failure each reports from its host
 * script, and reads the progress state over DWR's plain-call HTTP interface. The dwr helper builds
 * a call body by hand and posts it with a new HttpClient, so the call carries only the fixed
 * DWRSESSIONID cookie and none of the admin session's cookies.
 */
package com.telrazo.signing;

import static org.junit.Assert.assertTrue;

import java.net.URI;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;

import org.junit.Test;

import com.telrazo.testsupport.WebApp;

/**
 * Signing key and signing: both run up to the host scripts (/bin/create_sign_key.sh, gpg through
 * /home/admin/signer.sh), which are not on this machine, and show the failure the code reports.
 * The pages poll SignerProgress and SigningProgress through DWR.
 */
public class SigningScreensTest {

	/** One DWR call as dwr/engine.js sends it (its DWRSESSIONID cookie must match the script session). */
	static String dwr(String script, String method) throws Exception {
		// Builds DWR's line-based plain-call body: one call (c0) that names the script and method,
		// with fixed ids and the Signing.do page path URL-encoded.
		String body = "callCount=1\nwindowName=\nc0-scriptName=" + script + "\nc0-methodName=" + method
				+ "\nc0-id=0\nbatchId=0\ninstanceId=0\npage=%2FSigning.do\nscriptSessionId=t1/page-1234\n";
		return HttpClient.newHttpClient().send(HttpRequest.newBuilder(URI.create(WebApp.base() + "/dwr/call/plaincall/"
				+ script + "." + method + ".dwr")).header("Cookie", "DWRSESSIONID=t1").header("Content-Type", "text/plain")
				.POST(HttpRequest.BodyPublishers.ofString(body)).build(), HttpResponse.BodyHandlers.ofString()).body();
	}

	/**
	 * Posts the key form with a fixed identity and passphrase pass1; any passphrase2 other than
	 * pass1 should draw the mismatch message.
	 */
	private static String generate(WebApp app, String passphrase2) throws Exception {
		return app.post("/SigningConfig.do", "buttonAction", "save", "name", "Data Security Officer", "email",
				"dso@example.local", "passphrase", "pass1", "passphrase2", passphrase2).body();
	}

	@Test
	public void keyGenerationChecksThePassphraseThenFailsAtTheMissingHostScript() throws Exception {
		WebApp app = WebApp.admin();
		assertTrue(app.get("/SigningConfig.do").body().contains("No signing key is available."));
		assertTrue(generate(app, "pass2").contains("The passphrases do not match."));
		String page = generate(app, "pass1");
		// Either message is accepted, since the page may come back while generation runs or after
		// it has already ended.
		assertTrue(page, page.contains("A signing key is being generated.") || page.contains("No signing key is available."));
		String status = dwr("SignerProgress", "getProgressStatus");
		// Polls at most 50 times, 100 ms apart, for about 5 seconds, and stops as soon as the
		// reply no longer contains "running".
		for (int i = 0; i < 50 && status.contains("\"running\""); i++) {
			Thread.sleep(100);
			status = dwr("SignerProgress", "getProgressStatus");
		}
		// The callback must report the failure state, and the public key tab then shows an empty
		// block because no key was made.
		assertTrue(status, status.contains("handleCallback(\"0\",\"0\",\"failed\")"));
		assertTrue(app.get("/SigningConfig.do?tab=public").body().contains("<pre></pre>"));
	}

	@Test
	public void signingNeedsAPassphraseAndStopsAtTheSignerScript() throws Exception {
		WebApp app = WebApp.admin();
		assertTrue(app.get("/Signing.do").body().contains("name=\"size\""));
		// The form ends with the passphrase key and no value; with appends that value, so the 13
		// entries become 14.
		String[] form = { "archive", "Archive1", "path", "/Archive1/work", "name", "release1", "size", "Unlimited",
				"confirm", "false", "action", "create", "passphrase" };
		assertTrue(app.post("/Signing.do", with(form, "")).body().contains("Enter the ISO file name and the passphrase."));
		String page = app.post("/Signing.do", with(form, "secret")).body();
		// The refused passphrase must leave the ISO name filled in as release1.iso, made from the
		// posted name.
		assertTrue(page, page.contains("The passphrase could not be used for signing.")
				&& page.contains("value=\"release1.iso\""));
		assertTrue(app.post("/Signing.do", "action", "cancel").body().contains("Signing was cancelled."));
		// After the cancel, the DWR summary must report that nothing is running.
		String summary = dwr("SigningProgress", "getProgress");
		assertTrue(summary, summary.contains("isRunning:false"));
	}

	private static String[] with(String[] a, String last) {
		// Copies the array one entry longer and puts last in the new final slot.
		String[] r = java.util.Arrays.copyOf(a, a.length + 1);
		r[a.length] = last;
		return r;
	}
}
