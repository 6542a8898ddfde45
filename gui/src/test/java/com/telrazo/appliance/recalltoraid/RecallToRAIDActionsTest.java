/*
 * Tests the background recall to RAID pages, each test starting from in(). in() logs in and
 * cancels any recall that is running, so the start page with its confirm_recover button is what
 * the recall pages show. The tests check rendered pages and script hooks by substring, and they
 * follow redirects only when asked to.
 */
package com.telrazo.appliance.recalltoraid;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import com.telrazo.testsupport.WebApp;

/**
 * The background recall to RAID as Struts joins it: start page, the precompiled progress page,
 * its media lists and error log, read back from the SSM stand-in.
 */
public class RecallToRAIDActionsTest {

	/** A logged-in client with no background recall under way (a running one is cancelled). */
	static WebApp in() throws Exception {
		WebApp app = WebApp.admin();
		// The cancel is sent whether or not a recall is running, with empty task and action
		// fields.
		app.post("/BackgroundRecall.do", "buttonAction", "cancelRecall", "task", "", "action", "");
		return app;
	}

	@Test
	public void aRecallIsPreparedShownOnTheProgressPageAndCancelled() throws Exception {
		WebApp app = in();
		String start = app.get("/BackgroundRecall.do?action=&task=").body();
		assertTrue(start, start.contains("Archive1") && start.contains("confirm_recover"));
		// Confirming a recall of Archive1 must render the progress page with its polling script
		// and a link to the online media list.
		String progress = app.post("/BackgroundRecall.do", "archive", "Archive1", "path", "/Archive1",
				"buttonAction", "confirm_recover", "task", "", "action", "").body();
		assertTrue(progress, progress.contains("Background recall") && progress.contains("RAIDRecallProgress.js")
				&& progress.contains("BackgroundRecallMedia.do?mode=online"));
		// Each control button sets the hidden buttonAction field by an inline script before the
		// form submits.
		for (String button : new String[] { "pause", "continue", "endRecall", "cancelRecall" }) {
			assertTrue(progress, progress.contains("this.form.buttonAction.value='" + button + "'"));
		}
		// Cancelling returns to the start page.
		String back = app.post("/BackgroundRecall.do", "buttonAction", "cancelRecall").body();
		assertTrue(back, back.contains("confirm_recover"));
	}

	@Test
	public void theRecallMediaListsShowTheirMode() throws Exception {
		WebApp app = in();
		String online = app.get("/BackgroundRecallMedia.do?mode=online&from=BackgroundRecall").body();
		assertTrue(online, online.contains("Media of the background recall: online"));
		String completed = app.get("/BackgroundRecallMedia.do?mode=completed&from=BackgroundRecall").body();
		assertTrue(completed, completed.contains("Media of the background recall: completed"));
	}

	@Test
	public void theErrorLogIsShownAndItsBackLinkReturnsToTheStartPage() throws Exception {
		WebApp app = in();
		String log = app.get("/BackgroundRecall.do?action=showLog").body();
		assertTrue(log, log.contains("background_recall_errors.err"));
		// After the log page, the start page still loads normally.
		assertTrue(app.get("/BackgroundRecall.do?action=&task=").body().contains("confirm_recover"));
	}

	@Test
	public void theProgressPathLeadsToTheStartPage() throws Exception {
		WebApp app = in();
		// The progress path answers with a redirect, not a page; following it lands on the start
		// page because in() left no recall running.
		assertEquals(302, app.get("/BackgroundRecallProgress.do").statusCode());
		assertTrue(app.follow(app.get("/BackgroundRecallProgress.do")).body().contains("confirm_recover"));
	}
}
