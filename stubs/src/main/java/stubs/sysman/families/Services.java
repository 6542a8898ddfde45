/*
 * Stand-in for the system-management daemon: service start/stop and status, FTP, SMB, UPS and
 * remote access (sections services, ftp, smb, smbsec, ups, remote). Nothing is started on this
 * machine. Remote access is not licensed: enabling it, generating its key or starting the remote
 * service is refused, and its status is always "off".
 * Ids: AdminGetServiceStatus, AdminGetServiceStatus_AA, AdminStartStopServices,
 * AdminStartStopServices_AA, FTPGetConfig, FTPSetConfig, SMBGetConfig, SMBSetConfig, SMBGetCPList,
 * SMBGetSecurity, SMBSetSecurity, SMBTestSecurity, SMBCheckConnection, SMBRefresh, UPSGetStatus,
 * UPSSetConfig, ProntoStatus, ProntoGetLastConnection, ProntoAccess, ProntoGenKey, ProntoUpdateTime.
 */
package stubs.sysman.families;

import java.util.Arrays;
import java.util.List;

import org.jdom.Element;

import stubs.sysman.Command;
import stubs.sysman.Family;
import stubs.sysman.State;
import stubs.sysman.SysmanServer;
import stubs.sysman.Xml;

public class Services implements Family {
	private static final List<String> AA = Arrays.asList("ssm", "keypad", "cloudagent");
	private static final String[] FTP = { "allow_hosts", "deny_hosts", "ftpd_banner", "max_clients",
			"max_per_ip", "max_rate", "pasv_enable", "port_enable", "timeout" };
	private static final String[] SMB = { "description", "cp", "idle_time", "wins_server", "max_processes" };
	private static final String[] SEC = { "mode", "workgroup", "domain", "domain_user", "domain_controller_1",
			"domain_controller_2", "realm", "domain_type", "ou" };
	private static final String UNLICENSED = "Remote access is not licensed on this appliance";

	public void register(SysmanServer server, State state) {
		Element services = state.section("services");
		Element ftp = state.section("ftp"), smb = state.section("smb"), sec = state.section("smbsec");
		Element ups = state.section("ups"), remote = state.section("remote");
		server.on("AdminGetServiceStatus", (q, r) -> {
			for (Object o : services.getChildren()) {
				Element s = (Element) o;
				if (q.get("service").isEmpty() ? !AA.contains(s.getName()) : s.getName().equals(q.get("service"))) {
					r.add(s);
				}
			}
			if (!q.get("service").isEmpty() && services.getChild(q.get("service")) == null) {
				r.add(q.get("service"), "0");
			}
		});
		server.on("AdminGetServiceStatus_AA", (q, r) -> {
			for (String name : AA) {
				r.add(name, Xml.text(services, name).isEmpty() ? "0" : Xml.text(services, name));
			}
		});
		// action 0 stops, 1 starts, 2 restarts; a service name is matched regardless of case
		// (the GUI starts "cloudAgent" and reads "cloudagent")
		Command startStop = (q, r) -> {
			String name = q.get("name"), action = q.get("action");
			for (Object o : services.getChildren()) {
				name = ((Element) o).getName().equalsIgnoreCase(name) ? ((Element) o).getName() : name;
			}
			if (name.isEmpty() || !Arrays.asList("0", "1", "2").contains(action)) {
				r.fail("Invalid service or action: " + name + " " + action);
			} else if ("remote".equals(name) && !"0".equals(action)) {
				r.fail(UNLICENSED);
			} else {
				Xml.set(services, name, "0".equals(action) ? "0" : "1");
			}
		};
		server.on("AdminStartStopServices", startStop);
		server.on("AdminStartStopServices_AA", startStop);

		server.on("FTPGetConfig", (q, r) -> r.add(Xml.copy(ftp, new Element("ftp_service"), FTP)));
		server.on("FTPSetConfig", (q, r) -> Xml.copy(q, ftp, FTP));
		server.on("SMBGetConfig", (q, r) -> {
			Xml.echo(r, smb, SMB);
			if (smb.getChild("interfaces") != null) {
				r.add((Element) smb.getChild("interfaces").clone());
			}
		});
		server.on("SMBSetConfig", (q, r) -> {
			Xml.copy(q, smb, SMB);
			if (q.child("interfaces") != null) {
				smb.removeChildren("interfaces");
				smb.addContent((Element) q.child("interfaces").clone());
			}
		});
		server.on("SMBGetCPList", (q, r) -> {
			for (String cp : new String[] { "437", "850", "852", "866", "932", "936", "949", "950", "1251", "UTF-8" }) {
				r.add("cp", cp);
			}
		});
		server.on("SMBGetSecurity", (q, r) -> Xml.echo(r, sec, SEC));
		server.on("SMBSetSecurity", (q, r) -> {
			Xml.copy(q, sec, "mode", "workgroup", "domain", "realm", "ou", "domain_controller_1", "domain_controller_2");
			Xml.set(sec, "domain_user", q.get("domain_auth_user"));
			Xml.set(sec, "domain_type", q.get("realm").isEmpty() ? "NT" : "ADS");
		});
		server.on("SMBTestSecurity", (q, r) -> r.add("test_items", q.get("test_items")).add("test_status", "PASS"));
		server.on("SMBCheckConnection", (q, r) -> r.add("mode", Xml.text(sec, "mode")).add("dc_connection", "0"));
		server.on("SMBRefresh", (q, r) -> { });

		server.on("UPSGetStatus", (q, r) -> r.addAll(ups.getChildren()));
		server.on("UPSSetConfig", (q, r) -> {
			Element cfg = ups.getChild("config_info");
			if (cfg == null) {
				ups.addContent(cfg = new Element("config_info"));
			}
			Xml.copy(q, cfg, "mbattchg");
			if (q.has("mintime")) {
				Xml.set(cfg, "mintime_left", q.get("mintime"));
			}
		});

		server.on("ProntoStatus", (q, r) -> r.add("status_info", "-1"));
		server.on("ProntoGetLastConnection", (q, r) -> r.add("last_connection", Xml.text(remote, "last_connection")));
		server.on("ProntoAccess", (q, r) -> {
			if ("1".equals(q.get("enable"))) {
				r.fail(UNLICENSED);
			}
		});
		server.on("ProntoGenKey", (q, r) -> r.fail(UNLICENSED));
		server.on("ProntoUpdateTime", (q, r) -> { });
	}
}
