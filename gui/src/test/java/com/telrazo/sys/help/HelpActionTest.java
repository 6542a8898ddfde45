package com.telrazo.sys.help;

import static org.junit.Assert.assertTrue;

import org.junit.Test;

import com.telrazo.testsupport.WebApp;

/** Help page: title and text of a page from the help bundle, a generic line for an unknown page. */
public class HelpActionTest {

	@Test
	public void showsTheHelpOfThePage() throws Exception {
		WebApp app = WebApp.start();
		assertTrue(app.get("/Help.do?CONTEXT=Time.do").body().contains("Date and time"));
		assertTrue(app.get("/Help.do?CONTEXT=Shutdown.do").body().contains("Shutdown and restart"));
		assertTrue(app.get("/Help.do?CONTEXT=Nothing.do").body().contains("sample context specific help"));
	}

	@Test
	public void theHelpLinkOpensTheHelpOfTheScreenAtHand() throws Exception {
		WebApp app = WebApp.admin();
		String help = app.page("/Time.do").replaceAll("(?s).*<a href=\"(Help.do[^\"]*)\">Help</a>.*", "$1");
		WebApp.assertShows(app.page("/" + help), "Set the date, the time and the time zone");
	}
}
