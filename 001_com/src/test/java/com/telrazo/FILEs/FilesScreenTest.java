package com.telrazo.FILEs;

import static org.junit.Assert.assertTrue;

import org.junit.BeforeClass;
import org.junit.Test;

import com.telrazo.testsupport.WebApp;

/** The deleted-files screen: archive search, barcode check, media index, browse. */
public class FilesScreenTest {

	private static WebApp app;

	@BeforeClass
	public static void login() throws Exception {
		app = WebApp.start();
		if (app.login().uri().getPath().startsWith("/Eula.do")) {
			app.follow(app.post("/Eula.do", "buttonAction", "accept"));
		}
	}

	private static String page(String path, String... fields) throws Exception {
		return fields.length == 0 ? app.follow(app.get(path)).body() : app.follow(app.post(path, fields)).body();
	}

	private static void assertShows(String page, String... texts) {
		for (String text : texts) {
			assertTrue(text + " in:\n" + page, page.contains(text));
		}
	}

	@Test
	public void searchNeedsAnArchiveAndABarcodeOfLettersAndDigits() throws Exception {
		assertShows(page("/FILEs.do"), "Deleted files", "Media index");
		assertShows(page("/FILEs.do", "fileAction", "search", "archive", "", "barcode", ""), "Select an archive.");
		assertShows(page("/FILEs.do", "fileAction", "search", "archive", "Archive1", "barcode", "AB-1"), "Barcode is invalid");
		// the archive list: the daemon's volumes that are SSM partitions
		assertShows(page("/FILEs.do", "fileAction", "search", "archive", "Archive1", "barcode", ""),
				"<option value=\"Archive1\" selected=\"selected\">", "Archive Archive1 has no deleted files.");
		assertShows(page("/FILEs.do", "fileAction", "update", "barcode", ""), "The media index is being updated.");
		assertShows(page("/FILEs.do", "fileAction", "browse", "barcode", ""), "Folders: /");
	}
}
