/*
 * Calls the server's DWR ajax endpoints the way the archive pages' scripts do, over a real HTTP
 * client. session() logs in through the form pages and asks DWR's __System.generateId for a script
 * session id. Each test then sends one plain call per request with dwr() and checks the reply
 * script by substring only, without parsing it. The client and its cookie manager are shared, so
 * the login cookie and the DWRSESSIONID cookie carry over between requests, and session() has to
 * run before the dwr calls that need a logged-in session.
 */
package com.telrazo.appliance.ajax;

import static org.junit.Assert.assertTrue;

import java.net.CookieManager;
import java.net.HttpCookie;
import java.net.URI;
import java.net.URLEncoder;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;
import java.nio.charset.StandardCharsets;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.junit.Test;

import com.telrazo.testsupport.WebApp;

/**
 * The ajax classes the archive pages poll, called through DWR as the pages' scripts call them:
 * a logged-in browser session with the DWRSESSIONID cookie DWR's engine.js sets.
 */
public class ArchiveAjaxTest {

	/**
	 * JUnit 4 makes a new instance for each test method, so each test starts with an empty cookie
	 * store.
	 */
	private final CookieManager cookies = new CookieManager();
	private final HttpClient client = HttpClient.newBuilder().cookieHandler(cookies).build();

	/**
	 * Returns only the reply body; the status code is dropped, and a client built this way follows
	 * no redirects, so a redirect reply comes back with an empty body.
	 */
	private String post(String path, String body) throws Exception {
		return client.send(HttpRequest.newBuilder(URI.create(WebApp.base() + path))
				.header("Content-Type", "application/x-www-form-urlencoded")
				.POST(HttpRequest.BodyPublishers.ofString(body)).build(), HttpResponse.BodyHandlers.ofString()).body();
	}

	/** Logs in (accepting the EULA if asked) and takes a DWR script session id from the server. */
	private String session() throws Exception {
		WebApp.start();
		// An empty login reply is taken as the EULA prompt, and the EULA is accepted before going
		// on.
		if (post("/Login.do", "username=admin&password=admin").isEmpty()) {
			post("/Eula.do", "buttonAction=accept");
		}
		// "none" is sent as the cookie and session id for the id request itself, and it stays the
		// result if the reply holds no id.
		String id = "none";
		// Takes the third string argument of handleCallback("0","0",...), which is batch 0 and
		// call 0, the fixed batchId and c0-id that dwr() sends.
		Matcher m = Pattern.compile("handleCallback\\(\"0\",\"0\",\"([^\"]+)\"").matcher(dwr(id, "__System", "generateId"));
		if (m.find()) {
			id = m.group(1);
		}
		return id;
	}

	/** One call of the DWR plain-call protocol; returns the reply script. */
	private String dwr(String id, String script, String method, String... params) throws Exception {
		// The cookie is set before every call so that the server sees the same id that
		// scriptSessionId is built from.
		HttpCookie cookie = new HttpCookie("DWRSESSIONID", id);
		cookie.setPath("/");
		cookies.getCookieStore().add(URI.create(WebApp.base()), cookie);
		// A single call c0 in batch 0; scriptSessionId is the id plus "/page", URL-encoded so that
		// the slash goes out as %2F.
		StringBuilder body = new StringBuilder("callCount=1&batchId=0&instanceId=0&page=%2F&c0-id=0")
				.append("&c0-scriptName=").append(script).append("&c0-methodName=").append(method)
				.append("&scriptSessionId=").append(URLEncoder.encode(id + "/page", StandardCharsets.UTF_8));
		// Arguments go out in order as c0-param0, c0-param1 and so on, each already typed by the
		// caller with a DWR prefix such as "string:" or "number:".
		for (int i = 0; i < params.length; i++) {
			body.append("&c0-param").append(i).append('=').append(URLEncoder.encode(params[i], StandardCharsets.UTF_8));
		}
		// The URL names the script and the method, for example
		// /dwr/call/plaincall/RAIDRecallProgress.getProgress.dwr.
		return post("/dwr/call/plaincall/" + script + "." + method + ".dwr", body.toString());
	}

	@Test
	public void theBackgroundRecallProgressIsReported() throws Exception {
		String reply = dwr(session(), "RAIDRecallProgress", "getProgress");
		assertTrue(reply, reply.contains("initStatus:") && reply.contains("recallStatus:"));
	}

	@Test
	public void theClosingOfAnArchivesMediaIsReported() throws Exception {
		String reply = dwr(session(), "JobProgress", "GetProgressOfClosingMedia", "string:Archive1");
		assertTrue(reply, reply.contains("handleCallback") && reply.contains("Archive1"));
	}

	@Test
	public void searchAndRecallProgressAnswerWhenNothingRuns() throws Exception {
		String id = session();
		String search = dwr(id, "FilesProgress", "GetMediaSearchProgress", "number:1", "string:Archive1");
		// With nothing running, the test only checks that each call answers with a callback.
		assertTrue(search, search.contains("handleCallback"));
		String recall = dwr(id, "RecallProgress", "GetProgress", "string:UDO001", "number:2");
		assertTrue(recall, recall.contains("handleCallback"));
	}
}
