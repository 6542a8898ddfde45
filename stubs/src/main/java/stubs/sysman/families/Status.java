/*
 * Stand-in for the system-management daemon: status page entries, environment values and sensors
 * (section environment; the activity entries read replication and archive/cron). No sensor of this
 * machine is read: the values are state. The product licence and the slot licence are reported
 * as not licensed.
 * Ids: StatusGetErrMessage, StatusGetEnvInfo, Sensors, and the status-page ids named by
 * com/telrazo/sys/status/ArchiveAppliance-SysStatusConfig.xml: StatusGetEnvStatus (hardware),
 * AdminGetSsmBackupInfo_AA and StatusGetReplicationActivity (activity). Self-test SYS_ ids come
 * from AA_SelfTest_cmdConfiguration.xml, which the GUI does not ship: none is sent.
 */
package stubs.sysman.families;

import org.jdom.Element;

import stubs.sysman.Family;
import stubs.sysman.State;
import stubs.sysman.SysmanServer;
import stubs.sysman.Xml;

public class Status implements Family {
	private Element env;

	public void register(SysmanServer server, State state) {
		env = state.section("environment");
		server.on("StatusGetErrMessage", (q, r) -> {
			for (Element s : Xml.kids(q.getRoot(), "status")) {
				String command = Xml.text(s, "command"), message = "";
				boolean bad = command.contains("licens");
				if (bad) {
					message = command.contains("slot") ? "Tape library slots are not licensed" : "The appliance is not licensed";
				} else if (command.equals("status_check_env")) {
					int code = (failed("fan") ? 1 : 0) | (failed("power_supply") ? 2 : 0)
							| (failed("cpu_temp") || failed("board_temp") ? 4 : 0);
					bad = code != 0;
					message = String.format("Environment check: 0x%02x", code);
				}
				r.add(Xml.of("status", "command", command, "msg_status", bad ? "1" : "0", "message", message));
			}
		});
		server.on("StatusGetEnvStatus", (q, r) -> r.add("status",
				failed("fan") || failed("power_supply") || failed("cpu_temp") || failed("board_temp") ? "1" : "0"));
		server.on("AdminGetSsmBackupInfo_AA", (q, r) -> {
			Element e = Xml.find(state.section("archive").getChild("cron"), "entry", "command", Archive.BACKUP);
			r.add("status_msg", e == null ? "Backup not scheduled"
					: "Daily backup at " + Xml.text(e, "hour") + ":" + ("0" + Xml.text(e, "minute")).replaceAll("^0(\\d\\d)$", "$1"));
		});
		server.on("StatusGetReplicationActivity", (q, r) -> {
			String last = "", what = "No replication job has run";
			for (Element s : Xml.kids(state.section("replication"), "schedule")) {
				for (Element h : Xml.kids(s, "history")) {
					if (Xml.text(h, "finish_time").compareTo(last) >= 0) {
						last = Xml.text(h, "finish_time");
						what = Xml.text(s, "schedule_name") + ": last job finished " + last;
					}
				}
			}
			r.add("status_msg", what);
		});
		server.on("StatusGetEnvInfo", (q, r) -> {
			for (Object o : env.getChildren()) {
				if (!"sensors".equals(((Element) o).getName())) {
					r.add((Element) o);
				}
			}
		});
		// like `sensors | grep -i pattern`; the GUI filters the lines again itself
		server.on("Sensors", (q, r) -> {
			StringBuilder out = new StringBuilder();
			for (Element line : Xml.kids(env.getChild("sensors"), "line")) {
				if (line.getText().toLowerCase().contains(q.get("pattern").toLowerCase())) {
					out.append(line.getText()).append('\n');
				}
			}
			r.add("output", out);
		});
	}

	private boolean failed(String item) {
		return !"0".equals(Xml.text(env, item + "_status"));
	}
}
