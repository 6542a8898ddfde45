/*
 * Posts to the support log action to collect logs over a number of days, to refuse collecting from
 * a date when no date is given, and to purge the SCSI logs twice in a row.
 */
package com.telrazo.diag.log;

import static org.junit.Assert.assertTrue;

import org.junit.Test;

import com.telrazo.testsupport.WebApp;

/** Support logs (LogCreateAction). */
public class LogCreateActionTest {

	@Test
	public void logsOfSevenDaysAreCollected() throws Exception {
		String page = WebApp.admin().post("/LogCreate.do", "action", "create", "level", "7").body();
		assertTrue(page, page.matches("(?s).*Log file: \\S+.*"));
	}

	@Test
	public void sinceWithoutADateIsRefused() throws Exception {
		// Level -1 collects from a given date, so an empty date must be refused with a message
		// instead of collecting.
		String page = WebApp.admin().post("/LogCreate.do", "action", "create", "level", "-1", "date", "").body();
		assertTrue(page, page.contains("Enter the date to collect the logs from."));
	}

	@Test
	public void purgeRemovesTheScsiLogsButTheNewest() throws Exception {
		WebApp app = WebApp.admin();
		// The second purge's message only holds if the first purge removed every log it could, so
		// the two posts must stay in this order.
		assertTrue(app.post("/LogCreate.do", "action", "purge").body().contains("The SCSI logs have been purged."));
		assertTrue(app.post("/LogCreate.do", "action", "purge").body().contains("There were no SCSI logs to purge."));
	}
}
