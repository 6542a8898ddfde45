/*
 * Checks the summary page and the two DWR services it calls for the licence and cloud state. The
 * page test reads the page with a normal GET. The DWR test first fetches each generated interface
 * script, then posts a plain call in the text format dwr/engine.js uses, through call(). call()
 * asserts that the reply holds a callback before returning it.
 */
package com.telrazo.sys.status;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.net.http.HttpResponse;

import org.junit.Test;

import com.telrazo.testsupport.WebApp;

/** The summary page: its status configuration, and the licence and cloud state it asks over DWR. */
public class SysStatusActionTest {

	@Test
	public void summaryReadsItsConfigurationWithoutError() throws Exception {
		HttpResponse<String> page = WebApp.admin().get("/Summary.do");
		assertEquals(200, page.statusCode());
		assertTrue(page.body(), page.body().contains("System status"));
		assertFalse(page.body(), page.body().contains("Licence type::"));
		assertFalse(page.body(), page.body().contains("Failed to the status page configuration file"));
	}

	@Test
	public void dwrReportsNoLicenceAndTheCloudState() throws Exception {
		WebApp app = WebApp.admin();
		assertTrue(app.get("/dwr/interface/LicenseStatus.js").body().contains("GetLicenseType"));
		assertTrue(app.get("/dwr/interface/CloudStatus.js").body().contains("getCloudStatus"));
		// The licence answer carries the same text the licence page shows when no licence is
		// installed.
		assertTrue(call(app, "LicenseStatus", "GetLicenseType").contains("No licence installed"));
		assertTrue(call(app, "CloudStatus", "getCloudStatus").contains("CLOUD_"));
	}

	/** A DWR plain call as dwr/engine.js sends it (its script session id starts with the DWRSESSIONID cookie). */
	static String call(WebApp app, String script, String method) throws Exception {
		// Uses a new HttpClient rather than WebApp's, so the call carries only the DWRSESSIONID
		// cookie and no login session cookie.
		java.net.http.HttpRequest request = java.net.http.HttpRequest
				.newBuilder(java.net.URI.create(WebApp.base() + "/dwr/call/plaincall/" + script + "." + method + ".dwr"))
				.header("Content-Type", "text/plain").header("Cookie", "DWRSESSIONID=dwrtest")
				.POST(java.net.http.HttpRequest.BodyPublishers.ofString("callCount=1\nc0-scriptName=" + script
						+ "\nc0-methodName=" + method + "\nc0-id=0\nbatchId=0\ninstanceId=0\npage=/Summary.do\nscriptSessionId=dwrtest/page001\n"))
				.build();
		String body = java.net.http.HttpClient.newHttpClient().send(request, HttpResponse.BodyHandlers.ofString()).body();
		// A reply without handleCallback fails here with the whole body as the message, so callers
		// only test the payload.
		assertTrue(body, body.contains("handleCallback"));
		return body;
	}
}
