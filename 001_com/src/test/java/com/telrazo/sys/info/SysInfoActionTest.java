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
}
