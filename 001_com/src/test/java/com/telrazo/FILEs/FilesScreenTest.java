package com.telrazo.FILEs;


import org.junit.BeforeClass;
import org.junit.Test;

import com.telrazo.testsupport.WebApp;

/** The deleted-files screen: archive search, barcode check, media index, browse. */
public class FilesScreenTest {

	private static WebApp app;

	@BeforeClass
	public static void login() throws Exception {
		app = WebApp.admin();
	}

	@Test
	public void searchNeedsAnArchiveAndABarcodeOfLettersAndDigits() throws Exception {
		WebApp.assertShows(app.page("/FILEs.do"), "Deleted files", "Media index");
		WebApp.assertShows(app.page("/FILEs.do", "fileAction", "search", "archive", "", "barcode", ""), "Select an archive.");
		WebApp.assertShows(app.page("/FILEs.do", "fileAction", "search", "archive", "Archive1", "barcode", "AB-1"), "Barcode is invalid");
		// the archive list: the daemon's volumes that are SSM partitions
		WebApp.assertShows(app.page("/FILEs.do", "fileAction", "search", "archive", "Archive1", "barcode", ""),
				"<option value=\"Archive1\" selected=\"selected\">", "Archive Archive1 has no deleted files.");
		WebApp.assertShows(app.page("/FILEs.do", "fileAction", "update", "barcode", ""), "The media index is being updated.");
		WebApp.assertShows(app.page("/FILEs.do", "fileAction", "browse", "barcode", ""), "Folders: /");
	}
}
