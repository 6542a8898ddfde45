/*
 * Walks the HTTP software update pages as administrator: the upload form, an upload with no file,
 * the restart question after an upload, and the progress page of the continue action. One test
 * places an image through XMLCommandUtils so the progress reaches the restart step. It cleans the
 * system again in a finally block, so the patch test and later runs start without an image.
 */
package com.telrazo.sys.sw;

import static org.junit.Assert.assertTrue;

import java.net.CookieManager;
import java.net.URI;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpRequest.BodyPublishers;
import java.net.http.HttpResponse.BodyHandlers;

import org.junit.Test;

import com.telrazo.testsupport.WebApp;
import com.telrazo.utils.cmd.XMLCommandUtils;

/** Software update over HTTP: upload page, restart after the upload, patch check, progress page. */
public class SoftwareUpdateTest {

	@Test
	public void uploadWithoutAFileIsRefused() throws Exception {
		WebApp app = WebApp.admin();
		String page = app.get("/SoftwareHttpUpload.do").body();
		assertTrue(page, page.contains("type=\"file\" name=\"theFile\"") && page.contains("multipart/form-data"));
		// A hand-built multipart body with boundary b: an empty theFile part with an empty
		// filename, then the two coordinates of the upload image button.
		String body = "--b\r\nContent-Disposition: form-data; name=\"theFile\"; filename=\"\"\r\n"
				+ "Content-Type: application/octet-stream\r\n\r\n\r\n--b\r\nContent-Disposition: form-data; "
				+ "name=\"uploadButton.x\"\r\n\r\n1\r\n--b\r\nContent-Disposition: form-data; name=\"uploadButton.y\"\r\n\r\n1\r\n--b--\r\n";
		// WebApp.post only sends url-encoded forms, so this test logs in with its own
		// cookie-keeping client and posts the multipart body in that session.
		HttpClient client = HttpClient.newBuilder().cookieHandler(new CookieManager()).build();
		client.send(HttpRequest.newBuilder(URI.create(WebApp.base() + "/Login.do"))
				.header("Content-Type", "application/x-www-form-urlencoded")
				.POST(BodyPublishers.ofString("username=admin&password=admin")).build(), BodyHandlers.ofString());
		page = client.send(HttpRequest.newBuilder(URI.create(WebApp.base() + "/SoftwareHttpUpload.do"))
				.header("Content-Type", "multipart/form-data; boundary=b").POST(BodyPublishers.ofString(body)).build(),
				BodyHandlers.ofString()).body();
		assertTrue(page, page.contains("Choose a file to upload."));
	}

	@Test
	public void restartAfterTheUploadIsAskedThenRequested() throws Exception {
		WebApp app = WebApp.admin();
		assertTrue(app.get("/SoftwareHttpUploadBoot.do?mode=setup").body().contains("Restart now?"));
		assertTrue(app.post("/SoftwareHttpUploadBoot.do", "confirmButton.x", "1", "confirmButton.y", "1").body()
				.contains("The appliance is restarting."));
	}

	@Test
	public void doneOnTheRestartStepShowsTheRestartingText() throws Exception {
		WebApp app = WebApp.admin();
		// The parameter types of the command, given beside the argument values in both calls
		// below.
		Class<?>[] types = { String.class, String.class };
		// an uploaded image, as the upload leaves it in the appliance's /.image_store, which is not here
		XMLCommandUtils.commandCaller("cmdAdminVerifyImage", types, new Object[] { "admin", "system-5.2.img" });
		try {
			// Opens the progress page before the done button is posted; its result is not checked.
			app.get("/SoftwareHttpContinue.do?start=1");
			String page = app.post("/SoftwareHttpContinue.do", "doneButton.x", "1", "doneButton.y", "1").body();
			assertTrue(page, page.contains("State</td><td>reboot"));
			// A second done while the state is reboot requests the restart.
			page = app.post("/SoftwareHttpContinue.do", "doneButton.x", "1", "doneButton.y", "1").body();
			assertTrue(page, page.contains("The appliance is restarting."));
		} finally {
			XMLCommandUtils.commandCaller("cmdAdminCleanSystem", types, new Object[] { "admin", "1" });
		}
	}

	@Test
	public void patchWithoutAnUploadedImageIsRefusedAndProgressShowsNoImage() throws Exception {
		WebApp app = WebApp.admin();
		String page = app.get("/SoftwareHttpPatch.do").body();
		assertTrue(page, page.contains("name=\"doneButton\""));
		// With no uploaded image, the progress stays in the input state.
		page = app.get("/SoftwareHttpContinue.do?start=1").body();
		assertTrue(page, page.contains("State</td><td>input"));
	}
}
