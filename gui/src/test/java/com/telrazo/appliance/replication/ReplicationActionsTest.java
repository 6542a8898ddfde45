/*
 * Tests the replication source, target and recover pages through ProtectSupport sessions, checking
 * pages by substring. Backend state that a test creates, such as a schedule, a second volume or
 * the NTP setting, is set up or removed with ProtectSupport.daemon, and the removal happens in a
 * finally block. Update pages keep the chosen source or target in the session, so posts that carry
 * only an action follow a GET that names it. Several actions ask for confirmation on the first
 * post and act on the second.
 */
package com.telrazo.appliance.replication;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.net.http.HttpResponse;

import org.junit.Test;

import com.telrazo.appliance.SSMrecovery.ProtectSupport;
import com.telrazo.testsupport.WebApp;

/** The replication screens as Struts joins them: sources (licence refused), targets, recover. */
public class ReplicationActionsTest {

	@Test
	public void sourceListShowsTheLicenceRefusalAlsoWhenAddIsAsked() throws Exception {
		WebApp app = ProtectSupport.login().app;
		String page = app.get("/RepSourceList.do").body();
		assertTrue(page, page.contains("Replication needs a valid licence."));
		// "add" must keep showing the refusal with status 200 instead of redirecting to the add
		// form.
		HttpResponse<String> add = app.post("/RepSourceList.do", "action", "add");
		assertEquals(200, add.statusCode());
		assertTrue(add.body(), add.body().contains("Replication needs a valid licence."));
	}

	@Test
	public void sourceIsAddedWithItsOptionsAsEntered() throws Exception {
		WebApp app = ProtectSupport.login().app;
		try {
			// Opens the add form in the session before the post.
			app.get("/RepSourceAdd.do");
			app.post("/RepSourceAdd.do", "action", "add", "name", "Archive1", "host", "localhost", "username", "admin",
					"password", "admin", "mirror", "Archive1_copy", "band", "0", "retry", "2", "acl", "on", "hour", "3",
					"minute", "15", "type", "0");
			String page = app.get("/RepSourceUpdate.do?NAME=Archive1").body();
			// Retry and acl read back as entered; the compression and encryption boxes close right
			// after their value, so they are unchecked.
			assertTrue(page, page.contains("name=\"retry\" value=\"2\"") && page.contains("name=\"acl\" value=\"on\" checked")
					&& page.contains("name=\"compression\" value=\"on\">") && page.contains("name=\"encryption\" value=\"on\">"));
		} finally {
			// Removes the schedule directly through the backend, whether or not the assertions
			// passed.
			ProtectSupport.daemon("RepDeleteSchedule", "<schedule_name>Archive1</schedule_name>");
		}
	}

	@Test
	public void targetIsCreatedListedShownAndDeleted() throws Exception {
		WebApp app = ProtectSupport.login().app;
		// a second volume, free for replication, and a time service, as a target needs them
		ProtectSupport.daemon("StorageCreateLV", "<name>vol2</name><vg_uuid>3f6c1a2e-8b4d-4e0f-9a57-1c2d3e4f5a60</vg_uuid><size>10G</size>");
		// Turns NTP on, and the finally block turns it back off.
		ProtectSupport.daemon("TimeSetConfig", "<daylight_saving>1</daylight_saving><ntp_enabled>1</ntp_enabled><ntp_server>pool.ntp.org</ntp_server>");
		try {
			assertTrue(app.get("/RepTargetList.do").body().contains("name=\"MySubmit\" src=\"Add\" onclick=\"this.form.action.value='add'\""));
			// "add" on the list redirects to the add page.
			assertEquals("/RepTargetAdd.do", app.follow(app.post("/RepTargetList.do", "action", "add")).uri().getPath());
			// An empty owner is refused with a message.
			String page = app.post("/RepTargetAdd.do", "name", "vol2", "owner", "", "action", "create").body();
			assertTrue(page, page.contains("Enter the owner of the target."));
			page = app.post("/RepTargetAdd.do", "name", "vol2", "owner", "alice", "action", "create").body();
			assertTrue(page, page.contains("/RepTargetUpdate.do?REP_NAME=vol2"));
			page = app.get("/RepTargetUpdate.do?REP_NAME=vol2").body();
			assertTrue(page, page.contains("/vol2") && page.contains("alice"));
			// The first delete only asks; the second deletes the target and redirects to the list.
			page = app.post("/RepTargetUpdate.do", "action", "delete").body();
			assertTrue(page, page.contains("Delete this replication target?"));
			assertEquals("/RepTargetList.do", app.follow(app.post("/RepTargetUpdate.do", "action", "delete")).uri().getPath());
			assertFalse(app.get("/RepTargetList.do").body().contains("REP_NAME=vol2"));
		} finally {
			ProtectSupport.daemon("RepDeleteMirrorDir", "<name>vol2</name>");
			ProtectSupport.daemon("StorageDeleteLV", "<name>vol2</name><vg_uuid>3f6c1a2e-8b4d-4e0f-9a57-1c2d3e4f5a60</vg_uuid>");
			ProtectSupport.daemon("TimeSetConfig", "<daylight_saving>1</daylight_saving><ntp_enabled>0</ntp_enabled><ntp_server>pool.ntp.org</ntp_server>");
		}
	}

	@Test
	public void targetAddFindsTheFreeArchiveAndNeedsATimeService() throws Exception {
		// archive Archive1 is free for replication; no time service (NTP, domain) runs
		String page = ProtectSupport.login().app.post("/RepTargetList.do", "action", "add").body();
		// With no time service running, the page says that one is needed and does not report that
		// no volume is free.
		assertTrue(page, page.contains("must run before a target can be added.") && !page.contains("No volume is free"));
	}

	@Test
	public void stopIsConfirmedOnTheLogsPageItLeadsTo() throws Exception {
		WebApp app = ProtectSupport.login().app;
		// This GET chooses vol1 for the posts below.
		app.get("/RepSourceUpdate.do?NAME=vol1");
		String page = app.post("/RepSourceUpdate.do", "action", "stop").body();
		// The confirmation page posts "stop" again when pressed.
		assertTrue(page, page.contains("Press Stop again to confirm.") && page.contains("name=\"action\" value=\"stop\""));
		page = app.post("/RepSourceUpdate.do", "action", "stop").body();
		assertTrue(page, page.contains("The replication was stopped."));
	}

	@Test
	public void sourcePagesRefuseIncompleteInput() throws Exception {
		WebApp app = ProtectSupport.login().app;
		// A host given without a volume to replicate must be refused.
		String page = app.post("/RepSourceAdd.do", "action", "add", "host", "h").body();
		assertTrue(page, page.contains("Choose the volume to replicate."));
		page = app.get("/RepSourceUpdate.do?NAME=vol1").body();
		assertTrue(page, page.contains("192.168.1.20") && page.contains("vol1_copy"));
		// Saving vol1 with an empty host is refused.
		page = app.post("/RepSourceUpdate.do", "action", "save", "host", "").body();
		assertTrue(page, page.contains("Enter the remote host."));
		// Recover with a host but no user name is refused.
		page = app.post("/RepRecover.do", "action", "recover", "host", "h").body();
		assertTrue(page, page.contains("Enter the user name."));
	}
}
