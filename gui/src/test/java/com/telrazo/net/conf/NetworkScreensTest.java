/*
 * Tests the network settings, port, hosts and network usage screens by posting their forms.
 * Helpers build each screen's complete form, so a test changes only the fields it checks. Tests
 * that save settings either read the current values first or restore known ones in finally,
 * leaving the configuration as they found it. Several screens warn or ask for confirmation on the
 * first press and act only on the second, and the tests send both presses in order.
 */
package com.telrazo.net.conf;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.junit.Test;

import com.telrazo.testsupport.WebApp;

/** Network settings, ports, hosts and network usage through their Struts actions. */
public class NetworkScreensTest {

	/**
	 * Returns the value attribute of the first tag whose name attribute matches. [^>]* keeps the
	 * match inside that one tag. For name="dns0" class="x" value="abc" the result is abc. If the
	 * page has no such tag, the test fails and shows the page.
	 */
	static String value(String page, String name) {
		Matcher m = Pattern.compile("name=\"" + name + "\"[^>]*value=\"([^\"]*)\"").matcher(page);
		assertTrue(page, m.find());
		return m.group(1);
	}

	/**
	 * Posts the network form with the given host name and first two DNS servers. The third DNS
	 * server is always empty, the domain is example.local and the gateway is on eth0.
	 */
	private static String update(WebApp app, String hostname, String dns0, String dns1) throws Exception {
		return app.post("/NetConf.do", "hostname", hostname, "domainname", "example.local", "gateway", "eth0", "dns0", dns0,
				"dns1", dns1, "dns2", "", "updateButton.x", "1", "updateButton.y", "1").body();
	}

	@Test
	public void netConfSavesTheDnsServersAndReadsThemBack() throws Exception {
		WebApp app = WebApp.admin();
		String page = app.get("/NetConf.do").body();
		String host = value(page, "hostname"), dns0 = value(page, "dns0");
		// Clears the second DNS server first, so the save below changes a known value.
		update(app, host, dns0, "");
		try {
			page = update(app, host, dns0, "8.8.4.4");
			assertTrue(page, page.contains("The network settings were saved."));
			// The saved server is read back from a fresh GET, not only from the answer to the
			// save.
			assertEquals("8.8.4.4", value(app.get("/NetConf.do").body(), "dns1"));
		} finally {
			// Leaves the second DNS server empty again whether or not the checks passed.
			update(app, host, dns0, "");
		}
	}

	@Test
	public void anEmptyHostnameAndABadDnsServerAreRefused() throws Exception {
		WebApp app = WebApp.admin();
		String page = app.get("/NetConf.do").body();
		String host = value(page, "hostname"), dns0 = value(page, "dns0");
		// Each call changes one field and keeps the others at their current values, so each
		// refusal can only come from that field. 1.2.3 has only three parts and fails as DNS
		// server 2, which is the dns1 field.
		assertTrue(update(app, "", dns0, "").contains("Enter a host name."));
		assertTrue(update(app, host, dns0, "1.2.3").contains("DNS server 2 is not a valid IP address."));
	}

	@Test
	public void leavingForThePortsWarnsOnceThenLeadsToThePortList() throws Exception {
		WebApp app = WebApp.admin();
		app.get("/NetConf.do");
		// With hasClickPorts false the click only warns. The second post says the click was
		// already made, and its answer is a redirect that follow fetches, ending on the port list.
		String page = app.post("/NetConf.do", "clickActions", "clickPorts", "hasClickPorts", "false").body();
		assertTrue(page, page.contains("Click the link again to leave the page."));
		page = app.follow(app.post("/NetConf.do", "clickActions", "clickPorts", "hasClickPorts", "true",
				"hasClickHosts", "true")).body();
		assertTrue(page, page.contains("PORTNAME=eth0") && page.contains("PORTNAME=eth1"));
	}

	private static String setEth1(WebApp app, String enabled, String dhcp, String ip) throws Exception {
		return app.post("/NetPort.do", "PORTNAME", "eth1", "enabled", enabled, "dhcp", dhcp, "ip", ip, "netmask",
				ip.isEmpty() ? "" : "255.255.255.0", "gateway", "", "mode", "0", "updateButton.x", "1").body();
	}

	@Test
	public void aPortGetsAStaticAddressThatThePortListShows() throws Exception {
		WebApp app = WebApp.admin();
		assertTrue(app.get("/NetPort.do?PORTNAME=eth1").body().contains("value=\"eth1\""));
		// A port switched on without DHCP and without an address is refused.
		assertTrue(setEth1(app, "on", "0", "").contains("Enter the IP address of the port."));
		try {
			String page = setEth1(app, "on", "0", "192.168.77.6");
			assertTrue(page, page.contains("The port settings were saved.") && page.contains("192.168.77.6"));
			assertTrue(app.get("/NetPortListSony.do").body().contains("192.168.77.6"));
		} finally {
			// Switches eth1 off and back to DHCP with no address, so the test address is not left
			// configured.
			setEth1(app, "off", "on", "");
		}
	}

	@Test
	public void hostsAreAddedEditedAndDeletedOnTheSecondPress() throws Exception {
		WebApp app = WebApp.admin();
		// An empty address is refused even when a host name is given.
		assertTrue(app.post("/NetHostsAdd.do", "hostip", "", "hostname", "x", "addButton.x", "1").body()
				.contains("Enter an IP address."));
		String page = app.post("/NetHostsAdd.do", "hostip", "10.9.8.7", "hostname", "backup1 backup1.example.local",
				"addButton.x", "1").body();
		assertTrue(page, page.contains("The host was added.") && page.contains("backup1 backup1.example.local"));
		// A second entry for an address already listed is refused, whatever host name it carries.
		assertTrue(app.post("/NetHostsAdd.do", "hostip", "10.9.8.7", "hostname", "y", "addButton.x", "1").body()
				.contains("This IP address is already in the hosts list."));
		page = app.post("/NetHosts.do", "IPADDRESS", "10.9.8.7", "hostname", "backup2", "updateButton.x", "1").body();
		assertTrue(page, page.contains("The host entry was saved.") && page.contains("<td>backup2</td>"));
		// deleteConfirm false only brings the prompt. The post after it sends true, and the entry
		// disappears from the list.
		page = app.post("/NetHosts.do", "IPADDRESS", "10.9.8.7", "deleteConfirm", "false", "deleteButton.x", "1").body();
		assertTrue(page, page.contains("Click Delete again to confirm."));
		page = app.post("/NetHosts.do", "IPADDRESS", "10.9.8.7", "deleteConfirm", "true", "deleteButton.x", "1").body();
		assertTrue(page, page.contains("The host entry was deleted.") && !page.contains("10.9.8.7"));
	}

	@Test
	public void deletingAHostThatIsNotListedLeavesTheOtherHosts() throws Exception {
		WebApp app = WebApp.admin();
		// Deleting an address that is not listed must leave the other entries in place, here the
		// loopback entry and another listed host.
		String page = app.post("/NetHosts.do", "IPADDRESS", "10.9.8.6", "deleteConfirm", "true", "deleteButton.x", "1").body();
		assertTrue(page, page.contains("127.0.0.1") && page.contains("192.168.1.10"));
	}

	/**
	 * Posts each service's ports as a comma-separated list of port names. Only NFS and SSH vary;
	 * replication stays on eth0 and the other services on both ports.
	 */
	private static String usage(WebApp app, String nfs, String ssh) throws Exception {
		return app.post("/NetworkUsage.do", "action", "save", "cifsInput", "eth0,eth1", "nfsInput", nfs, "ftpInput",
				"eth0,eth1", "sshInput", ssh, "httpInput", "eth0,eth1", "httpsInput", "eth0,eth1", "replicationInput",
				"eth0").body();
	}

	@Test
	public void networkUsageKeepsThePortsOfEachServiceAndNeedsAnSshPort() throws Exception {
		WebApp app = WebApp.admin();
		app.get("/NetworkUsage.do");
		// An empty SSH list is refused, and the message names both SSH and HTTP.
		assertTrue(usage(app, "eth0", "").contains("SSH and HTTP need at least one port each"));
		try {
			assertTrue(usage(app, "eth0", "eth0,eth1").contains("The network usage was saved."));
			String page = app.get("/NetworkUsage.do").body();
			// Each port shows as a checkbox, ticked only when the saved list holds it, so NFS
			// shows eth0 ticked and eth1 unticked.
			assertTrue(page, page.contains("name=\"nfsBox\" value=\"eth0\" checked=\"checked\"/>")
					&& page.contains("name=\"nfsBox\" value=\"eth1\" />"));
		} finally {
			// Puts NFS and SSH back on both ports.
			usage(app, "eth0,eth1", "eth0,eth1");
		}
	}
}
