/*
 * Runs the device screens through one shared admin session: the device list and rescan, a disk's
 * label and format, its spare flag, a tape eject, and the library's licence, state and serial
 * number. Image buttons are posted as name.x and name.y pairs, as a browser sends a clicked image
 * input. Most actions need a second identical press to take effect, and the tests rely on sending
 * the first press only. Tests that change a device put it back, relabelling the disk and
 * re-enabling the library, so the other tests see the original devices.
 */
package com.telrazo.diag.dev;

import static org.junit.Assert.assertFalse;

import org.junit.BeforeClass;
import org.junit.Test;

import com.telrazo.testsupport.WebApp;

/** The device screens: device list, disk, tape drive, library and its serial number. */
public class DevScreensTest {

	private static WebApp app;

	@BeforeClass
	public static void login() throws Exception {
		app = WebApp.admin();
	}

	@Test
	public void deviceListShowsDisksDrivesAndLibraryAndRescans() throws Exception {
		// Each device is linked to its own screen by its DEV name: disk sdd, tape drive st0 and
		// library sg5.
		WebApp.assertShows(app.page("/DevList.do"), "Devices", "DevDisk.do?DEV=sdd", "DevTape.do?DEV=st0", "DevTapeChanger.do?DEV=sg5");
		WebApp.assertShows(app.page("/DevList.do", "button(rescan).x", "3", "button(rescan).y", "3"), "The devices were scanned again.");
	}

	@Test
	public void diskLabelIsUpdatedAndFormatNeedsALabelAndConfirmation() throws Exception {
		WebApp.assertShows(app.page("/DevDisk.do?DEV=sdd&TYPE=SAS"), "Disk sdd", "DISKCO");
		// An empty label is refused before any confirmation. With a label, the first format press
		// only asks for confirmation, so the disk is never formatted here.
		WebApp.assertShows(app.page("/DevDisk.do", "DEV", "sdd", "label", "", "formatButton.x", "1", "formatButton.y", "1"),
				"Enter a disk label.");
		WebApp.assertShows(app.page("/DevDisk.do", "DEV", "sdd", "label", "T04", "formatButton.x", "1", "formatButton.y", "1"),
				"Press format again to confirm.");
		WebApp.assertShows(app.page("/DevDisk.do", "DEV", "sdd", "label", "T04", "updateButton.x", "1", "updateButton.y", "1"),
				"The disk was updated.");
		WebApp.assertShows(app.page("/DevList.do"), "T04");
		// Restores the label D04 so the device list and the other tests see the disk as it was.
		app.page("/DevDisk.do", "DEV", "sdd", "label", "D04", "updateButton.x", "1", "updateButton.y", "1");
	}

	@Test
	public void untickedSpareBoxIsClearedInTheDaemon() throws Exception {
		String page = app.page("/DevDisk.do?DEV=sdc&TYPE=SAS");
		// WebApp.hidden takes the fields of the fetched form and adds the given pairs, so the
		// update keeps the disk's other settings and ticks spare.
		app.page("/DevDisk.do", WebApp.hidden(page, "label", "D03", "spare", "1", "updateButton.x", "1", "updateButton.y", "1"));
		page = app.page("/DevDisk.do?DEV=sdc&TYPE=SAS");
		WebApp.assertShows(page, "name=\"spare\" value=\"1\" checked");
		// This post leaves spare out, as a browser does with an unticked box. The flag must then
		// be cleared, not kept from before.
		app.page("/DevDisk.do", WebApp.hidden(page, "label", "D03", "updateButton.x", "1", "updateButton.y", "1"));
		assertFalse(app.page("/DevDisk.do?DEV=sdc&TYPE=SAS").contains("name=\"spare\" value=\"1\" checked"));
	}

	@Test
	public void tapeIsEjectedAndLibrarySlotLicenceIsRefused() throws Exception {
		WebApp.assertShows(app.page("/DevTape.do?DEV=st0&TYPE=LTO"), "Drive st0", "TAPECO");
		WebApp.assertShows(app.page("/DevTape.do", "DEV", "st0", "ejectButton.x", "1", "ejectButton.y", "1"), "The medium was ejected.");
		WebApp.assertShows(app.page("/DevTapeChanger.do?DEV=sg5"), "Library sg5", "AUDO001");
		String[] save = { "DEV", "sg5", "curRecallDrives", "1", "s_lic_key_p1", "AAAA", "s_lic_key_p2", "BBBB",
				"s_lic_key_p3", "CCCC", "saveButton.x", "1", "saveButton.y", "1" };
		// The same form is posted twice. The first save only asks for confirmation, and the second
		// sends the licence parts, which are refused as not valid.
		WebApp.assertShows(app.page("/DevTapeChanger.do", save), "Press save again to confirm.");
		WebApp.assertShows(app.page("/DevTapeChanger.do", save), "not valid");
	}

	@Test
	public void theLibraryIsDisabledAndEnabledFromItsDevicePageAndTheSummaryShowsItsDrives() throws Exception {
		try {
			// The page shows status 4 after the disable and 1 after the enable. The enable sits in
			// finally so the library is enabled again even if the disable check fails, and the
			// summary check below depends on that.
			WebApp.assertShows(app.page("/DevTapeChanger.do", "DEV", "sg5", "disableButton.x", "1", "disableButton.y", "1"),
					"Status</td><td>4<");
		} finally {
			WebApp.assertShows(app.page("/DevTapeChanger.do", "DEV", "sg5", "enableButton.x", "1", "enableButton.y", "1"),
					"Status</td><td>1<");
		}
		WebApp.assertShows(app.page("/Summary.do?start=3"), "<labelkey>UDO drives</labelkey><statuslabelkey>OK<");
	}

	@Test
	public void librarySerialNumberIsUpdated() throws Exception {
		String page = app.page("/DevLibSN.do");
		WebApp.assertShows(page, "Library serial number", "<option value=\"Host\" selected=\"selected\">Host</option>");
		// The serial number change is sent with the password, and the answer must show the new
		// number.
		WebApp.assertShows(app.page("/DevLibSN.do", "buttonAction", "save", "libName", "Host", "newSN", "SN0042", "password", "admin"),
				"SN0042");
	}
}
