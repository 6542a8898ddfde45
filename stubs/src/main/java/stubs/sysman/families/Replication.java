/*
 * Stand-in for the system-management daemon: replication schedules (source side) and mirror
 * directories (target side), section replication. No job really runs: starting or restoring a
 * job adds a finished entry to the schedule's history and log. A remote mirror list is answered
 * only for this appliance itself (localhost, its host name or one of its addresses).
 * Ids: RepGetScheduleList, RepGetScheduleInfo, RepCreateSchedule, RepUpdateSchedule,
 * RepActivateSchedule, RepDeactivateSchedule, RepDeleteSchedule, RepSourceStopJob,
 * RepRestoreSchedule, RepJobHistory, RepGetJobLog, RepGetMirrorDirList, RepGetMirrorDir,
 * RepCreateMirrorDir, RepDeleteMirrorDir, RepMirrorKillJob, RepUpdateSharePerm, RepRestoreJob.
 */
package stubs.sysman.families;

import java.text.SimpleDateFormat;
import java.util.Date;

import org.jdom.Element;

import stubs.sysman.Command;
import stubs.sysman.Family;
import stubs.sysman.Reply;
import stubs.sysman.Request;
import stubs.sysman.State;
import stubs.sysman.SysmanServer;
import stubs.sysman.Xml;

public class Replication implements Family {
	private static final String[] LIST = { "schedule_name", "username", "destination", "mirror_dir", "snapshot",
			"preserve_acl", "activated", "last_job_status" };
	private static final String[] INFO = { "schedule_name", "destination", "mirror_dir", "username", "password",
			"file_list", "exclusive_file_list", "retries", "compression", "encryption", "snapshot", "preserve_acl",
			"activated", "times" };
	private static final String[] SET = { "destination", "mirror_dir", "username", "password", "file_list",
			"exclusive_file_list", "preserve_acl", "bandwidth_limit", "encryption", "compression", "retries", "times" };
	private static final String[] DIR = { "name", "source", "real_path", "owner_user", "quota_free", "quota_set",
			"used_by", "status", "last_time" };
	private Element rep;

	public void register(SysmanServer server, State state) {
		rep = state.section("replication");

		server.on("RepGetScheduleList", (q, r) -> {
			for (Element s : Xml.kids(rep, "schedule")) {
				r.add(Xml.copy(s, new Element("schedule"), LIST));
			}
		});
		server.on("RepGetScheduleInfo", schedule((q, r, s) -> {
			Xml.echo(r, s, INFO);
			r.add(Xml.of("option", "bandwidth_limit", Xml.text(s, "bandwidth_limit"), "retries",
					Xml.text(s, "retries"), "snapshot", Xml.text(s, "snapshot"), "preserve_acl", Xml.text(s, "preserve_acl")));
		}));
		server.on("RepCreateSchedule", (q, r) -> {
			String name = q.get("schedule_name");
			if (name.trim().isEmpty() || find("schedule", "schedule_name", name) != null) {
				r.fail(name.trim().isEmpty() ? "No schedule name" : "Replication schedule " + name + " already exists");
				return;
			}
			Element s = Xml.of("schedule", "schedule_name", name, "activated", "1", "last_job_status", "0");
			rep.addContent(update(q, s));
		});
		server.on("RepUpdateSchedule", schedule((q, r, s) -> update(q, s)));
		server.on("RepActivateSchedule", schedule((q, r, s) -> Xml.set(s, "activated", "1")));
		server.on("RepDeactivateSchedule", schedule((q, r, s) -> Xml.set(s, "activated", "0")));
		server.on("RepDeleteSchedule", schedule((q, r, s) -> rep.removeContent(s)));
		server.on("RepSourceStopJob", schedule((q, r, s) -> { }));
		server.on("RepRestoreSchedule", schedule((q, r, s) -> job(s, "1")));
		server.on("RepJobHistory", schedule((q, r, s) -> r.addAll(s.getChildren("history"))));
		server.on("RepGetJobLog", schedule((q, r, s) -> {
			StringBuilder log = new StringBuilder();
			for (Element line : Xml.kids(s, "log")) {
				log.append(line.getText()).append('\n');
			}
			r.add("log", log);
		}));

		server.on("RepGetMirrorDirList", (q, r) -> {
			if (!"1".equals(q.get("all")) && !local(state, q.get("host"))) {
				r.fail("Failure to connect to the remote machine " + q.get("host"));
				return;
			}
			if (!"1".equals(q.get("all"))) {
				r.add("win_id_md5", domainId(state));
			}
			for (Element d : Xml.kids(rep, "dir_info")) {
				r.add(Xml.copy(d, new Element("dir_info"), DIR));
			}
		});
		server.on("RepGetMirrorDir", dir((q, r, d) -> r.add(Xml.copy(d, new Element("dir_info"), DIR))));
		server.on("RepCreateMirrorDir", (q, r) -> {
			String name = q.get("name");
			if (name.trim().isEmpty() || find("dir_info", "name", name) != null) {
				r.fail(name.trim().isEmpty() ? "No mirror name" : "Mirror directory " + name + " already exists");
				return;
			}
			rep.addContent(Xml.of("dir_info", "name", name, "source", "", "real_path", q.get("path_name"),
					"owner_user", q.get("owner_user").replace('&', '\\'), "quota_free", "0", "quota_set", "0",
					"used_by", "", "status", "0", "last_time", "", "ro", "1", "pending", "0"));
		});
		server.on("RepDeleteMirrorDir", dir((q, r, d) -> rep.removeContent(d)));
		server.on("RepMirrorKillJob", dir((q, r, d) -> { }));
		server.on("RepUpdateSharePerm", dir((q, r, d) -> Xml.set(d, "ro", "1".equals(q.get("ro")) ? "1" : "0")));
		server.on("RepRestoreJob", (q, r) -> {
			if (!local(state, q.get("mirror_host"))) {
				r.fail("Failure to connect to the remote machine " + q.get("mirror_host"));
			} else if (find("dir_info", "name", q.get("mirror_dir").replaceAll("^/", "")) == null
					&& find("dir_info", "real_path", q.get("mirror_dir")) == null) {
				r.fail("Mirror directory not found: " + q.get("mirror_dir"));
			}
		});
	}

	/** A replication job that ran and finished now (type 0 replicate, 1 restore), for runCommand too. */
	static void job(Element schedule, String type) {
		String now = new SimpleDateFormat("yyyy/MM/dd HH:mm:ss").format(new Date());
		schedule.addContent(Xml.of("history", "start_time", now, "finish_time", now, "data_written", "0",
				"job_current", "", "job_total", "", "status", "-1", "type", type));
		schedule.addContent(Reply.leaf("log", now + ("1".equals(type) ? " restore" : " replication") + " of "
				+ Xml.text(schedule, "schedule_name") + " to " + Xml.text(schedule, "destination") + ":"
				+ Xml.text(schedule, "mirror_dir") + " finished"));
	}

	/** Whether a host names this appliance. */
	static boolean local(State state, String host) {
		Element net = state.section("net");
		if (host.matches("localhost|127\\.0\\.0\\.1") || host.equalsIgnoreCase(Xml.text(net, "hostname"))
				|| host.equalsIgnoreCase(Xml.text(net, "hostname") + "." + Xml.text(net, "domain"))) {
			return true;
		}
		for (Element a : Archive.all(net, "address")) {
			if (host.equals(a.getText())) {
				return true;
			}
		}
		return false;
	}

	/** The winbind domain id checksum: only when SMB security is a domain. */
	static String domainId(State state) {
		String mode = Xml.text(state.section("smbsec"), "mode");
		return mode.isEmpty() || "workgroup".equalsIgnoreCase(mode) ? "" : "9e107d9d372bb6826bd81d3542a419d6";
	}

	private Element update(Request q, Element s) {
		Xml.copy(q, s, SET);
		if (q.has("snapshot_volume")) {
			Xml.set(s, "snapshot", q.get("snapshot_volume"));
		}
		return s;
	}

	private Element find(String kind, String key, String value) {
		return Xml.find(rep, kind, key, value);
	}

	private interface On {
		void run(Request q, Reply r, Element e) throws Exception;
	}

	private Command schedule(On on) {
		return (q, r) -> {
			Element s = find("schedule", "schedule_name", q.get("schedule_name"));
			if (s == null) {
				r.fail("Replication schedule not found: " + q.get("schedule_name"));
			} else {
				on.run(q, r, s);
			}
		};
	}

	private Command dir(On on) {
		return (q, r) -> {
			Element d = find("dir_info", "name", q.get("name"));
			if (d == null) {
				r.fail("Mirror directory not found: " + q.get("name"));
			} else {
				on.run(q, r, d);
			}
		};
	}
}
