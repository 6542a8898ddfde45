/*
 * Stand-in for the system-management daemon: system administration, software install, wizard,
 * logs and misc (sections sysinfo, admin, signkey, connections; the wizard answers also read
 * net, services, smb, smbsec, ftp, ldap, smtp, snmp, time, pools, volumes). Reboot, shutdown,
 * clean and install are only recorded in admin/recorded: nothing happens to this machine.
 * Ids: AdminGetSysInfo, AdminGetSysmode, AdminUpdateSysmode, AdminReboot, AdminShutDown,
 * AdminCleanSystem, AdminGetSysFreeSpace, AdminVerifyImage, InstallStartOSInstall,
 * InstallCheckOSImageStatus, InstallCheckOSInstallStatus, InstallSaveSysConf, AdminCreateTechLog,
 * AdminSecurityConfig, GetPersonality, WizardGetPersonality, WizardSetSection,
 * DataBackupTestConnection, ConnectionGetList, ConnectionGetOpenFileList, GetSignKeyDetails, and
 * (no sender in the GUI, status only) AdminGetSysStatus, InstallStartDownloadOSImage,
 * InstallCancelDownloadOSImage, TechCreateLog, TechConfig.
 */
package stubs.sysman.families;

import java.text.SimpleDateFormat;
import java.util.Date;

import org.jdom.Element;

import stubs.sysman.Family;
import stubs.sysman.Reply;
import stubs.sysman.State;
import stubs.sysman.SysmanServer;
import stubs.sysman.Xml;

/**
 * Answers the administration commands from the in-memory sections alone, with less than a live
 * appliance would do. The paths that InstallSaveSysConf and AdminCreateTechLog return are built
 * from the current time, but no file is written there. Install status is always idle, and the
 * image download always shows zero sizes. The five ids with no sender answer bare success.
 */
public class Admin implements Family {
	private static final String[] LEVELS = { "", "NORMAL", "INFO", "WARNING", "CRITICAL", "EMERGENCY" };
	private SysmanServer server;
	private State state;
	private Element admin;

	public void register(SysmanServer server, State state) {
		this.server = server;
		this.state = state;
		admin = state.section("admin");
		Element sysinfo = state.section("sysinfo"), signkey = state.section("signkey");
		Element connections = state.section("connections");

		server.on("AdminGetSysInfo", (q, r) -> {
			r.addAll(sysinfo.getChildren());
			Element ups = state.section("ups").getChild("base_info");
			if (ups != null) {
				r.add(Xml.of("ups", "status", Xml.text(ups, "status"), "battery", Xml.text(ups, "bcharge")));
			}
		});
		server.on("AdminGetSysmode", (q, r) -> r.add("mode", Xml.text(admin, "sysmode")));
		server.on("AdminUpdateSysmode", (q, r) -> {
			if (!q.get("mode").matches("MAINTENANCE|NORMAL|WIZARD|SETUP")) {
				r.fail("Invalid system mode: " + q.get("mode"));
			} else {
				Xml.set(admin, "sysmode", q.get("mode"));
			}
		});
		server.on("AdminReboot", (q, r) -> record("reboot", q.get("mode")));
		server.on("AdminShutDown", (q, r) -> record("shutdown", q.get("mode")));
		server.on("AdminCleanSystem", (q, r) -> {
			record("clean", q.get("level"));
			Xml.set(admin, "image_name", "");
		});
		server.on("AdminGetSysFreeSpace", (q, r) -> r.add("free_bytes", Xml.text(admin, "free_bytes")));
		server.on("AdminVerifyImage", (q, r) -> {
			if (q.get("image_name").trim().isEmpty()) {
				r.fail("No image name");
			} else {
				Xml.set(admin, "image_name", q.get("image_name"));
			}
		});
		server.on("InstallStartOSInstall", (q, r) -> {
			String image = q.get("image_name");
			if (image.isEmpty() || !image.equals(Xml.text(admin, "image_name"))) {
				r.fail("Image not found: " + image);
				return;
			}
			boolean patch = image.toLowerCase().contains("patch");
			String version = image.replaceAll("^[^0-9]*([0-9][0-9.]*[0-9]).*$", "$1");
			r.add("type", patch ? "1" : "0").add("need_reboot", patch ? "1" : "3")
					.add("pre_msg", (patch ? "Patch " : "System image ") + image + " is ready to be installed.")
					.add("version", version.equals(image) ? "" : version);
			if ("install".equals(q.get("action"))) {
				record("install", image);
				Xml.set(admin, "image_name", "");
			}
		});
		server.on("InstallCheckOSImageStatus", (q, r) -> {
			String image = Xml.text(admin, "image_name");
			r.add("last_error", "").add("image_name", image).add("downloading", "0").add("image_size", "0")
					.add("cur_size", "0").add("previous_download", image.isEmpty() ? "1" : "0");
		});
		server.on("InstallCheckOSInstallStatus", (q, r) -> r.add("installing", "0"));
		server.on("InstallSaveSysConf", (q, r) -> r.add("path", "/tmp/sysconf-" + stamp() + ".tgz"));
		server.on("AdminCreateTechLog", (q, r) -> r.add("log_path", "/tmp/techlog-" + stamp() + ".tgz")
				.add("udo_log", "0"));
		server.on("AdminSecurityConfig", (q, r) -> {
			if (q.has("password")) {
				Xml.set(admin, "security_key", q.get("password").trim());
			}
			r.add("password", Xml.text(admin, "security_key"));
		});
		server.on("GetPersonality", (q, r) -> {
			Element p = Xml.of("Personality", "identifier", Xml.text(sysinfo.getChild("product"), "model_number"),
					"version", Xml.text(sysinfo.getChild("product"), "sw_ver"),
					"timezone", Xml.text(state.section("time"), "time_zone"),
					"ntpserver", Xml.text(state.section("time"), "ntp_server"));
			Element net = state.section("net");
			p.addContent(Xml.of("network", "hostname", Xml.text(net, "hostname"), "domainname", Xml.text(net, "domain")));
			p.addContent(services());
			r.add(new Element("ArchiveAppliancePersonalityCollection")
					.addContent(Reply.leaf("templateversion", "2.4")).addContent(p));
		});
		server.on("WizardGetPersonality", (q, r) -> wizard(r, Xml.text(admin, "wizard_section")));
		server.on("WizardSetSection", (q, r) -> Xml.set(admin, "wizard_section", q.get("section")));
		server.on("DataBackupTestConnection", (q, r) -> {
			if (q.get("host").trim().isEmpty()) {
				r.fail("No backup server given");
			}
		});
		server.on("ConnectionGetList", (q, r) -> r.addAll(connections.getChildren("connection")));
		server.on("ConnectionGetOpenFileList", (q, r) -> r.addAll(connections.getChildren("file")));
		server.on("GetSignKeyDetails", (q, r) -> r.add(Xml.copy(signkey, new Element("KeyDetails"), "KeyID",
				"ValidFrom", "Name", "Email", "Fingerprint")));
		for (String id : new String[] { "AdminGetSysStatus", "InstallStartDownloadOSImage",
				"InstallCancelDownloadOSImage", "TechCreateLog", "TechConfig" }) {
			server.on(id, (q, r) -> { });
		}
	}

	private void record(String what, String detail) {
		Element recorded = admin.getChild("recorded");
		if (recorded == null) {
			admin.addContent(recorded = new Element("recorded"));
		}
		recorded.addContent(Xml.of(what, "time", new Date().toString(), "detail", detail));
	}

	private static String stamp() {
		return new SimpleDateFormat("yyyyMMdd-HHmmss").format(new Date());
	}

	private static String yes(boolean b) {
		return b ? "yes" : "no";
	}

	/** windowsnetwork, serviceftp, servicenfs from the services, smb, smbsec and ftp sections. */
	private Element services() {
		Element sv = state.section("services"), sec = state.section("smbsec"), ftp = state.section("ftp");
		Element security = "workgroup".equalsIgnoreCase(Xml.text(sec, "mode"))
				? Xml.of("security", "workgroup", Xml.text(sec, "workgroup"))
				: Xml.of("security", "organizationunit", Xml.text(sec, "ou"), "domain_name", Xml.text(sec, "domain"),
						"username", Xml.text(sec, "domain_user"), "password", "");
		Element win = Xml.of("windowsnetwork", "serverdescription", Xml.text(state.section("smb"), "description"))
				.setAttribute("enable", yes("1".equals(Xml.text(sv, "samba"))));
		Element eftp = Xml.of("serviceftp", "serverbanner", Xml.text(ftp, "ftpd_banner"))
				.setAttribute("enable", yes("1".equals(Xml.text(sv, "ftp"))))
				.setAttribute("datamode", "1".equals(Xml.text(ftp, "pasv_enable")) ? "passive" : "active");
		return new Element("services").addContent(win.addContent(security)).addContent(eftp)
				.addContent(new Element("servicenfs").setAttribute("enable", yes("1".equals(Xml.text(sv, "nfs")))));
	}

	/** The wizard's view of the appliance; section 1 adds services, LDAP and volume groups. */
	private void wizard(Reply r, String section) {
		r.add("section", "1".equals(section) ? "1" : "0");
		Element net = state.section("net"), network = Xml.of("network", "hostname", Xml.text(net, "hostname"),
				"domainname", Xml.text(net, "domain"));
		for (Element dns : Xml.kids(net, "dns")) {
			network.addContent(Reply.leaf("dns_server", dns.getText()));
		}
		for (Element port : Xml.kids(net, "port_info")) {
			Element cfg = port.getChild("interface_cfg"), ip = port.getChild("ip_cfg");
			Element itf = Xml.of("interface", "bond_name", Xml.text(cfg, "bond_name"))
					.setAttribute("name", Xml.text(cfg, "name"))
					.setAttribute("status", "1".equals(Xml.text(ip, "status")) ? "enabled" : "disabled");
			if ("1".equals(Xml.text(ip, "dhcp"))) {
				itf.addContent(new Element("dhcp"));
			}
			network.addContent(itf.addContent(Reply.leaf("ipaddress", Xml.text(ip, "address")))
					.addContent(Reply.leaf("netmask", Xml.text(ip, "netmask")))
					.addContent(Reply.leaf("gateway", Xml.text(ip, "gateway"))));
		}
		r.add(network);
		Element notification = new Element("notification"), smtp = state.section("smtp"), snmp = state.section("snmp");
		Element email = Xml.of("email", "smtpserver", Xml.text(smtp, "smtp"), "portnumber", Xml.text(smtp, "port"),
				"sender", Xml.text(smtp, "sender"), "username", Xml.text(smtp, "user"), "password",
				Xml.text(smtp, "password")).setAttribute("enable", yes("1".equals(Xml.text(smtp, "enabled"))));
		for (Element e : Xml.kids(smtp, "email")) {
			email.addContent(Reply.leaf("emailrecipient", Xml.text(e, "addr")).setAttribute("threshold", level(e)));
		}
		Element esnmp = Xml.of("snmp", "getcommunitystring", Xml.text(snmp, "get_comm_str"), "contactname",
				Xml.text(snmp, "sys_contact"), "contactlocation", Xml.text(snmp, "sys_location"))
				.setAttribute("enable", yes("1".equals(Xml.text(snmp, "enabled"))));
		for (Element t : Xml.kids(snmp, "trap")) {
			esnmp.addContent(Reply.leaf("snmprecipient", Xml.text(t, "ip")).setAttribute("threshold", level(t))
					.setAttribute("communitystring", Xml.text(t, "trap_comm_str")));
		}
		r.add(notification.addContent(email).addContent(esnmp));
		if (!"1".equals(section)) {
			return;
		}
		r.add(services());
		Element ldap = state.section("ldap");
		Element l = Xml.of("ldap", "basedn", Xml.text(ldap, "base_dn"), "pwdencry", Xml.text(ldap, "pwd_encry"),
				"binddn", Xml.text(ldap, "bind_dn"), "password", Xml.text(ldap, "password"), "conntimeout",
				Xml.text(ldap, "timeout")).setAttribute("enableLDAP", yes("1".equals(Xml.text(ldap, "enable"))))
				.setAttribute("enableSSL", yes("1".equals(Xml.text(ldap, "ssl"))));
		l.addContent(Reply.leaf("msthost", Xml.text(ldap, "master_host")).setAttribute("port", Xml.text(ldap, "master_port")));
		l.addContent(Reply.leaf("slahost", Xml.text(ldap, "slave_host")).setAttribute("port", Xml.text(ldap, "slave_port")));
		l.addContent(new Element("priviliage").setAttribute("cifs", yes("1".equals(Xml.text(ldap, "cifs"))))
				.setAttribute("ftp", yes("1".equals(Xml.text(ldap, "ftp")))));
		l.addContent(Xml.of("cifsadvance", "cifsadvance", Xml.text(ldap, "smbver"), "domainsid", Xml.text(ldap, "sid")));
		r.add(l);
		Element groups = new Element("volumegroups");
		for (Element vg : Xml.kids(Archive.ask(server, "StorageGetVGLVList"), "vg")) {
			Element g = Xml.of("volumegroup", "volgroupname", Xml.text(vg, "name"),
					"size", Xml.text(vg, "size"), "free_space", Xml.text(vg, "free_space")); // bytes, as the wizard reads them
			for (Element lv : Xml.kids(vg, "lv")) {
				if (!Xml.text(lv, "name").startsWith(".")) {
					Element vol = Xml.of("volume", "volumename", Xml.text(lv, "name"), "initialsize", mb(Xml.text(lv, "size")));
					Element own = Xml.find(state.section("volumes"), "lv", "name", Xml.text(lv, "name"));
					if ("ssmfs".equalsIgnoreCase(Xml.text(own, "fs_type"))) {
						vol.addContent(new Element("ssm"));
					}
					g.addContent(vol);
				}
			}
			groups.addContent(g);
		}
		r.add(groups);
	}

	/** An alert level as the wizard's threshold name. */
	private static String level(Element e) {
		String l = Xml.text(e, "level").toUpperCase();
		return l.matches("[1-5]") ? LEVELS[Integer.parseInt(l)] : l.startsWith("INFO") ? "INFO"
				: l.equals("ERROR") ? "CRITICAL" : l.isEmpty() ? "WARNING" : l;
	}

	/** Bytes as whole megabytes (the wizard's unit). */
	private static String mb(String bytes) {
		try {
			return String.valueOf(Long.parseLong(bytes.trim()) / (1024 * 1024));
		} catch (NumberFormatException e) {
			return "0";
		}
	}
}
