package com.telrazo.sys.info;

import static org.junit.Assert.assertTrue;

import org.junit.Test;

import com.telrazo.testsupport.WebApp;

/** System information (SysInfoAction). */
public class SysInfoActionTest {

	@Test
	public void showsTheSystemInformation() throws Exception {
		WebApp app = WebApp.admin();
		String page = app.get("/SysInfo.do").body();
		assertTrue(page, page.contains("Software version") && page.contains("3.2.1") && page.contains("2400 MHz"));
	}

	@Test
	public void aBootImageThatCannotBeMovedIsReported() throws Exception {
		// the stand-in answers with the path of an archive it does not write
		String page = WebApp.admin().page("/SysInfo.do", "infoAction", "create_boot_image");
		assertTrue(page, page.contains("Failed to move the boot image."));
	}
}
