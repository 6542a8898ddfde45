package com.telrazo.appliance.SSMrecovery;

import java.io.InputStream;
import java.io.OutputStream;
import java.net.Socket;
import java.net.URI;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;
import java.nio.charset.StandardCharsets;

import com.telrazo.testsupport.WebApp;

import stubs.StandIns;

/**
 * For the tests of the protect area: a logged-in session (EULA accepted), a command to the daemon
 * stand-in to set up or restore the appliance's state, and a call of a DWR ajax class as the pages
 * poll it.
 */
public final class ProtectSupport {

	public final WebApp app;
	private final String sessionId;

	private ProtectSupport(WebApp app, String sessionId) {
		this.app = app;
		this.sessionId = sessionId;
	}

	/** Starts the program and logs in as admin, accepting the EULA when it is asked for. */
	public static ProtectSupport login() throws Exception {
		WebApp app = WebApp.start();
		HttpResponse<String> r = app.post("/Login.do", "username", "admin", "password", "admin");
		String cookie = r.headers().firstValue("Set-Cookie").orElse("");
		if (app.follow(r).uri().getPath().startsWith("/Eula.do")) {
			app.post("/Eula.do", "buttonAction", "accept");
		}
		return new ProtectSupport(app, cookie.replaceAll("^JSESSIONID=([^;]*).*$", "$1"));
	}

	/** Sends one command to the daemon stand-in and returns its answer. */
	public static String daemon(String id, String children) throws Exception {
		try (Socket s = new Socket("127.0.0.1", StandIns.SYSMAN_PORT)) {
			OutputStream out = s.getOutputStream();
			out.write(("<?xml version=\"1.0\" encoding=\"UTF-8\"?>\r\n<cmd id=\"" + id + "\"><private></private>"
					+ "<token>admin</token>" + children + "</cmd>\r\n").getBytes(StandardCharsets.UTF_8));
			out.flush();
			InputStream in = s.getInputStream();
			return new String(in.readAllBytes(), StandardCharsets.UTF_8);
		}
	}

	/** Calls a method of a DWR class in this session (params as DWR writes them, e.g. "string:A1") and returns the reply script. */
	public String dwr(String script, String method, String... params) throws Exception {
		String body = "callCount=1\nnextReverseAjaxIndex=0\nc0-scriptName=" + script + "\nc0-methodName=" + method
				+ "\nc0-id=0\n";
		for (int i = 0; i < params.length; i++)
			body += "c0-param" + i + "=" + params[i] + "\n";
		body += "batchId=1\ninstanceId=0\npage=%2F\nscriptSessionId=PROTECTTESTDWRSESSION/page1\n";
		HttpRequest request = HttpRequest.newBuilder(URI.create(WebApp.base() + "/dwr/call/plaincall/" + script + "."
				+ method + ".dwr")).header("Content-Type", "text/plain")
				.header("Cookie", "JSESSIONID=" + sessionId + "; DWRSESSIONID=PROTECTTESTDWRSESSION")
				.POST(HttpRequest.BodyPublishers.ofString(body)).build();
		return HttpClient.newHttpClient().send(request, HttpResponse.BodyHandlers.ofString()).body();
	}

	/** The backup summary once no backup runs (saving the backup settings starts one too). */
	public String backupSummaryOnceNoneRuns() throws Exception {
		String reply = dwr("DWRBackupProgress", "getSummary");
		for (int i = 0; i < 30 && !reply.contains("inProgress:false"); i++) {
			Thread.sleep(500);
			reply = dwr("DWRBackupProgress", "getSummary");
		}
		return reply;
	}
}
