package com.telrazo.diag.dev;

import static org.junit.Assert.assertTrue;

import org.junit.BeforeClass;
import org.junit.Test;

import com.telrazo.testsupport.WebApp;

/** The device screens: device list, disk, tape drive, library and its serial number. */
public class DevScreensTest {

	private static WebApp app;

	@BeforeClass
	public static void login() throws Exception {
		app = WebApp.start();
		if (app.login().uri().getPath().startsWith("/Eula.do")) {
			app.follow(app.post("/Eula.do", "buttonAction", "accept"));
		}
	}

	private static String page(String path, String... fields) throws Exception {
		String page = fields.length == 0 ? app.follow(app.get(path)).body() : app.follow(app.post(path, fields)).body();
		return page;
	}

	private static void assertShows(String page, String... texts) {
		for (String text : texts) {
			assertTrue(text + " in:\n" + page, page.contains(text));
		}
	}

	@Test
	public void deviceListShowsDisksDrivesAndLibraryAndRescans() throws Exception {
		assertShows(page("/DevList.do"), "Devices", "DevDisk.do?DEV=sdd", "DevTape.do?DEV=st0", "DevTapeChanger.do?DEV=sg5");
		assertShows(page("/DevList.do", "button(rescan).x", "3", "button(rescan).y", "3"), "The devices were scanned again.");
	}

	@Test
	public void diskLabelIsUpdatedAndFormatNeedsALabelAndConfirmation() throws Exception {
		assertShows(page("/DevDisk.do?DEV=sdd&TYPE=SAS"), "Disk sdd", "DISKCO");
		assertShows(page("/DevDisk.do", "DEV", "sdd", "label", "", "formatButton.x", "1", "formatButton.y", "1"),
				"Enter a disk label.");
		assertShows(page("/DevDisk.do", "DEV", "sdd", "label", "T04", "formatButton.x", "1", "formatButton.y", "1"),
				"Press format again to confirm.");
		assertShows(page("/DevDisk.do", "DEV", "sdd", "label", "T04", "updateButton.x", "1", "updateButton.y", "1"),
				"The disk was updated.");
		assertShows(page("/DevList.do"), "T04");
		page("/DevDisk.do", "DEV", "sdd", "label", "D04", "updateButton.x", "1", "updateButton.y", "1");
	}

	@Test
	public void tapeIsEjectedAndLibrarySlotLicenceIsRefused() throws Exception {
		assertShows(page("/DevTape.do?DEV=st0&TYPE=LTO"), "Drive st0", "TAPECO");
		assertShows(page("/DevTape.do", "DEV", "st0", "ejectButton.x", "1", "ejectButton.y", "1"), "The medium was ejected.");
		assertShows(page("/DevTapeChanger.do?DEV=sg5"), "Library sg5", "000001L5");
		String[] save = { "DEV", "sg5", "curRecallDrives", "1", "s_lic_key_p1", "AAAA", "s_lic_key_p2", "BBBB",
				"s_lic_key_p3", "CCCC", "saveButton.x", "1", "saveButton.y", "1" };
		assertShows(page("/DevTapeChanger.do", save), "Press save again to confirm.");
		assertShows(page("/DevTapeChanger.do", save), "not valid");
	}

	@Test
	public void librarySerialNumberIsUpdated() throws Exception {
		String page = page("/DevLibSN.do");
		assertShows(page, "Library serial number", "<option value=\"Host\" selected=\"selected\">Host</option>");
		assertShows(page("/DevLibSN.do", "buttonAction", "save", "libName", "Host", "newSN", "SN0042", "password", "admin"),
				"SN0042");
	}
}
