/*
 * Walks FILEs.do in one shared admin session. An empty archive and the barcode "AB-1" are refused,
 * a search with an empty barcode lists the archive's deleted files as a CSV under /filelists, an
 * update marks the media index with today's date, and browse opens the folder browser at its root.
 */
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
	public void searchNeedsAnArchiveAndABarcodeOfLettersAndDigitsAndListsTheDeletedFiles() throws Exception {
		WebApp.assertShows(app.page("/FILEs.do"), "Deleted files", "Media index");
		WebApp.assertShows(app.page("/FILEs.do", "fileAction", "search", "archive", "", "barcode", ""), "Select an archive.");
		WebApp.assertShows(app.page("/FILEs.do", "fileAction", "search", "archive", "Archive1", "barcode", "AB-1"), "Barcode is invalid");
		// the archive list: the daemon's volumes that are SSM partitions
		String found = app.page("/FILEs.do", "fileAction", "search", "archive", "Archive1", "barcode", "");
		// The searched archive stays selected, and the page links the CSV named after it.
		WebApp.assertShows(found, "<option value=\"Archive1\" selected=\"selected\">", "href=\"/filelists/deleted-Archive1.csv\"");
		WebApp.assertShows(app.page("/filelists/deleted-Archive1.csv"), "/exports/Archive1/docs/report-old.doc");
		// The date is formatted at run time as yyyy/MM/dd, so the check matches the day the test
		// runs.
		WebApp.assertShows(app.page("/FILEs.do", "fileAction", "update", "barcode", ""), "The media index is being updated.",
				new java.text.SimpleDateFormat("yyyy/MM/dd").format(new java.util.Date()), "(up to date)");
		WebApp.assertShows(app.page("/FILEs.do", "fileAction", "browse", "barcode", ""), "Folders: /");
	}
}
