/*
 * Stand-in for the system-management daemon: volumes (section volumes), snapshots (section
 * snapshots), snapshot schedules (section schedules) and volume/RAID diagnose tasks (section
 * diag_tasks); see Pools for the shared storage layout. A volume or snapshot takes its size from
 * its pool's free space. A new volume gets a folder /<name> in section files (see Files) and a
 * file-system id (lv fsid, returned as filesystemID; AdminGetFilesystemID_AA reads it). Nothing
 * is diagnosed: a task just counts up to 100 % in TASK_MS.
 * Ids: StorageGetVGLVList, StorageGetLVList, StorageCreateLV, StorageGetLVSnap, StorageGrowLV,
 * AdminResizeVolume_AA, StorageLVRename, StorageDeleteLV, StorageGetLVSnapSchedList,
 * StorageGetSnapshotScheduleList, StorageGetSnapshot, StorageCreateSnapshot,
 * StorageRollbackSnapshot, StorageCreateSnapshotSchedule, StorageGetSnapSched,
 * StorageUpdateSnapshotSchedule, StorageActivateSnapshotSchedule,
 * StorageDeactivateSnapshotSchedule, StorageDeleteSnapshotSchedule, AdminStartTask,
 * AdminQueryTask, AdminStopTask; unused builders answered with status only: StorageGetLV,
 * StorageDiagnoseLV, StorageGetSnapshotSchedule, StorageRollbackFile, StorageRecyclingGetConfig,
 * StorageRecyclingSetConfig.
 */
package stubs.sysman.families;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.jdom.Element;

import stubs.sysman.Family;
import stubs.sysman.Reply;
import stubs.sysman.State;
import stubs.sysman.SysmanServer;
import stubs.sysman.Xml;

public class Volumes implements Family {
	private static final String[] SCHED = { "name", "mount_point", "auto_grow", "lv_name", "vg_uuid", "snapshot_size",
			"time", "repeat", "retain", "status" };
	private static final String[] SNAP = { "name", "mount_point", "size", "free_space", "status", "time", "auto_grow",
			"lv_name", "vg_uuid", "snap_retain" };
	private static final long TASK_MS = 20000;
	private State state;
	private Element volumes, snapshots, schedules, tasks;

	public void register(SysmanServer server, State state) {
		this.state = state;
		volumes = state.section("volumes");
		snapshots = state.section("snapshots");
		schedules = state.section("schedules");
		tasks = state.section("diag_tasks");
		server.on("StorageGetVGLVList", (q, r) -> {
			for (Element vg : Xml.kids(state.section("pools"), "vg")) {
				Element e = r.element("vg").addContent(Pools.vgFields(state, vg));
				for (Element lv : Xml.kids(volumes, "lv")) {
					if (Xml.text(lv, "vg_uuid").equals(Xml.text(vg, "uuid"))) {
						e.addContent(new Element("lv").addContent(lvFields(lv)));
					}
				}
			}
		});
		server.on("StorageGetLVList", (q, r) -> {
			for (Element lv : Xml.kids(volumes, "lv")) {
				r.element("lv").addContent(lvFields(lv)).addContent(vgOut(lv));
			}
			for (Element lv : Xml.kids(volumes, "lv")) {
				r.element("vg_lv").addContent(Reply.leaf("name", Xml.text(lv, "name")));
			}
		});
		server.on("StorageCreateLV", (q, r) -> {
			String name = q.get("name"), uuid = q.get("vg_uuid");
			Element vg = Pools.vg(state, uuid, r);
			long size = bytes(q.get("size"));
			if (vg != null && fits(name, uuid, size, Pools.freeSpace(state, vg), r)) {
				String fsid = String.valueOf(Xml.next(volumes, "lv", "fsid", 1));
				volumes.addContent(Xml.of("lv", "name", name, "vg_uuid", uuid, "size", String.valueOf(size), "used", "0",
						"status", "0", "database", "0", "fs_type", q.has("fs_type") ? q.get("fs_type") : "XFS", "fsid", fsid));
				Files.mkdirs(state.section("files"), "/" + name, "root", "root");
				r.add("filesystemID", fsid);
			}
		});
		server.on("StorageGetLVSnap", (q, r) -> {
			Element lv = lv(q.get("name"), q.get("vg_uuid"), r);
			if (lv != null) {
				r.addAll(lvFields(lv)).add(vgOut(lv)).addAll(snaps(lv, "lv_name"));
			}
		});
		server.on("StorageGrowLV", (q, r) -> resize(q.get("name"), q.get("vg_uuid"), bytes(q.get("size")), "expand", r));
		server.on("AdminResizeVolume_AA", (q, r) -> resize(q.get("volume"), q.get("vg_uuid"), bytes(q.get("size")), q.get("action"), r));
		server.on("StorageLVRename", (q, r) -> {
			Element lv = lv(q.get("name"), q.get("vg_uuid"), r);
			if (lv != null && fits(q.get("new_name"), q.get("vg_uuid"), 0, 0, r)) {
				for (Element e : owned(lv)) {
					Xml.set(e, "lv_name", q.get("new_name"));
				}
				moveFiles("/" + q.get("name"), "/" + q.get("new_name"));
				Xml.set(lv, "name", q.get("new_name"));
			}
		});
		server.on("StorageDeleteLV", (q, r) -> {
			Element snap = find(snapshots, q.get("name"), q.get("vg_uuid"));
			Element lv = snap != null ? null : lv(q.get("name"), q.get("vg_uuid"), r);
			if (snap != null) {
				snapshots.removeContent(snap);
			} else if (lv != null) {
				for (Element e : owned(lv)) {
					e.detach();
				}
				moveFiles("/" + q.get("name"), null);
				volumes.removeContent(lv);
			}
		});
		server.on("StorageGetLVSnapSchedList", (q, r) -> {
			for (Element lv : Xml.kids(volumes, "lv")) {
				Element e = r.element("lv").addContent(lvFields(lv)).addContent(vgOut(lv)).addContent(snaps(lv, "lv_name"));
				for (Element s : Xml.kids(schedules, "schedule")) {
					if (same(s, lv)) {
						e.addContent(Xml.copy(s, new Element("schedule"), SCHED));
					}
				}
			}
		});
		server.on("StorageGetSnapshotScheduleList", (q, r) -> {
			for (Element s : Xml.kids(schedules, "schedule")) {
				r.add(Xml.copy(s, new Element("schedule"), SCHED));
			}
		});
		server.on("StorageGetSnapshot", (q, r) -> {
			Element snap = find(snapshots, q.get("name"), q.get("vg_uuid"));
			if (snap == null) {
				r.fail("Snapshot " + q.get("name") + " not found");
			} else {
				r.add(snapOut(snap));
			}
		});
		server.on("StorageCreateSnapshot", (q, r) -> {
			Element lv = lv(q.get("lv_name"), q.get("vg_uuid"), r);
			if (lv != null) {
				snapshot(lv, q.get("mount_point"), bytes(q.get("size")), q.get("auto_grow"), q.get("retain"), "", r);
			}
		});
		server.on("StorageRollbackSnapshot", (q, r) -> {
			if (find(snapshots, q.get("lv_name"), q.get("vg_uuid")) == null) {
				r.fail("Snapshot " + q.get("lv_name") + " not found");
			}
		});
		server.on("StorageCreateSnapshotSchedule", (q, r) -> {
			Element lv = lv(q.get("lv_name"), q.get("vg_uuid"), r);
			if (lv != null && (q.get("name").isEmpty() || Xml.find(schedules, "schedule", "name", q.get("name")) != null)) {
				r.fail(q.get("name").isEmpty() ? "Schedule name is empty" : "Schedule " + q.get("name") + " already exists");
			} else if (lv != null) {
				Element s = Xml.copy(q, new Element("schedule"), SCHED);
				Xml.set(s, "status", "1");
				schedules.addContent(s);
			}
		});
		server.on("StorageGetSnapSched", (q, r) -> {
			Element s = schedule(q.get("name"), r);
			Element lv = s == null ? null : lv(Xml.text(s, "lv_name"), Xml.text(s, "vg_uuid"), r);
			if (lv != null) {
				Xml.echo(r, s, SCHED);
				r.add(new Element("lv").addContent(lvFields(lv))).add(vgOut(lv)).addAll(snaps(s, "schedule"));
			}
		});
		server.on("StorageUpdateSnapshotSchedule", (q, r) -> {
			Element s = schedule(q.get("name"), r);
			if (s != null) {
				Xml.copy(q, s, "mount_point", "snapshot_size", "auto_grow", "retain", "time", "repeat");
			}
		});
		server.on("StorageActivateSnapshotSchedule", (q, r) -> status(q.get("name"), "1", r));
		server.on("StorageDeactivateSnapshotSchedule", (q, r) -> status(q.get("name"), "0", r));
		server.on("StorageDeleteSnapshotSchedule", (q, r) -> {
			Element s = schedule(q.get("name"), r);
			if (s != null) {
				for (Element snap : "1".equals(q.get("delete_snap")) ? Xml.kids(snapshots, "snap") : new ArrayList<Element>()) {
					if (Xml.text(snap, "schedule").equals(q.get("name"))) {
						snapshots.removeContent(snap);
					}
				}
				schedules.removeContent(s);
			}
		});
		server.on("AdminStartTask", (q, r) -> {
			String key = key(q.get("task_type"), q.get("vg_uuid"), q.get("lv_name"), q.get("raid_uuid"));
			Element old = Xml.find(tasks, "task", "key", key);
			if (old != null && "1".equals(taskStatus(old))) {
				r.fail("A diagnosis is already running");
			} else if ("1".equals(q.get("task_type")) ? Pools.findRaid(state, q.get("raid_uuid")) == null
					: lv(q.get("lv_name"), q.get("vg_uuid"), r) == null) {
				r.fail("Nothing to diagnose: " + key);
			} else {
				if (old != null) {
					tasks.removeContent(old);
				}
				String pid = String.valueOf(Xml.next(tasks, "task", "pid", 4000));
				tasks.addContent(Xml.of("task", "key", key, "pid", pid, "start", String.valueOf(System.currentTimeMillis()),
						"stopped", "0", "log_file", "/var/log/diagnose/" + pid + ".log", "status_file",
						"/var/run/diagnose/" + pid + ".status", "time",
						new SimpleDateFormat("yyyyMMddHHmmss").format(new Date())));
			}
		});
		server.on("AdminQueryTask", (q, r) -> {
			Element t = Xml.find(tasks, "task", "key", key(q.get("task_type"), q.get("vg_uuid"), q.get("lv_name"), q.get("raid_uuid")));
			long ms = t == null ? 0 : System.currentTimeMillis() - Pools.num(t, "start");
			r.add("status", t == null ? "0" : taskStatus(t)).add("pid", Xml.text(t, "pid"))
					.add("percent", Math.min(100, ms * 100 / TASK_MS));
			Xml.echo(r, t, "log_file", "status_file", "time");
		});
		server.on("AdminStopTask", (q, r) -> {
			Element t = Xml.find(tasks, "task", "pid", q.get("pid"));
			if (t == null) {
				r.fail("No diagnosis with pid " + q.get("pid"));
			} else if ("1".equals(taskStatus(t))) {
				Xml.set(t, "stopped", "1");
			}
		});
		for (String id : new String[] { "StorageGetLV", "StorageDiagnoseLV", "StorageGetSnapshotSchedule",
				"StorageRollbackFile", "StorageRecyclingGetConfig", "StorageRecyclingSetConfig" }) {
			server.on(id, (q, r) -> { });
		}
	}

	private static String key(String type, String vg, String lv, String raid) {
		return "1".equals(type) ? "raid " + raid : "volume " + vg + "/" + lv;
	}

	/** 1 running, 2 finished, 3 stopped. */
	private static String taskStatus(Element t) {
		return "1".equals(Xml.text(t, "stopped")) ? "3"
				: System.currentTimeMillis() - Pools.num(t, "start") >= TASK_MS ? "2" : "1";
	}

	/** Parses a size in bytes, or with a unit K, M, G, T (binary) as "20G" or "1.5 TB"; -1 if not a size. */
	static long bytes(String s) {
		java.util.regex.Matcher m = java.util.regex.Pattern.compile("\\s*([0-9.]+)\\s*([KMGT]?)B?\\s*",
				java.util.regex.Pattern.CASE_INSENSITIVE).matcher(s);
		if (!m.matches()) {
			return -1;
		}
		int shift = 10 * "KMGT".indexOf(m.group(2).toUpperCase()) + 10;
		return m.group(2).isEmpty() ? (long) Double.parseDouble(m.group(1)) : (long) (Double.parseDouble(m.group(1)) * (1L << shift));
	}

	/** Checks a new name (free in the pool) and size (positive, at most room); fails the reply otherwise. */
	private boolean fits(String name, String vgUuid, long size, long room, Reply r) {
		if (name.isEmpty() || find(volumes, name, vgUuid) != null || find(snapshots, name, vgUuid) != null) {
			r.fail(name.isEmpty() ? "Volume name is empty" : "Name " + name + " is in use in this pool");
		} else if (size < 0 || size > room) {
			r.fail(size < 0 ? "Size is not valid" : "Not enough free space in the pool");
		} else {
			return true;
		}
		return false;
	}

	private void resize(String name, String vgUuid, long size, String action, Reply r) {
		Element lv = lv(name, vgUuid, r);
		if (lv == null) {
			return;
		}
		long old = Pools.num(lv, "size");
		Element vg = Pools.vg(state, vgUuid, r);
		if (size < 0 || "expand".equals(action) && size <= old || "reduce".equals(action) && size >= old) {
			r.fail("The new size must be " + ("reduce".equals(action) ? "smaller" : "larger") + " than the current size");
		} else if (size < Pools.num(lv, "used")) {
			r.fail("The new size is smaller than the data on the volume");
		} else if (vg != null && size - old > Pools.freeSpace(state, vg)) {
			r.fail("Not enough free space in the pool");
		} else if (vg != null) {
			Xml.set(lv, "size", size);
		}
	}

	private Element snapshot(Element lv, String mount, long size, String autoGrow, String retain, String schedule, Reply r) {
		Element vg = Pools.vg(state, Xml.text(lv, "vg_uuid"), r);
		int n = 1;
		while (find(snapshots, Xml.text(lv, "name") + "_snap" + n, Xml.text(lv, "vg_uuid")) != null) {
			n++;
		}
		String name = Xml.text(lv, "name") + "_snap" + n;
		if (vg == null || !fits(name, Xml.text(lv, "vg_uuid"), size, Pools.freeSpace(state, vg), r)) {
			return null;
		}
		Element snap = Xml.of("snap", "name", name, "lv_name", Xml.text(lv, "name"), "vg_uuid", Xml.text(lv, "vg_uuid"),
				"mount_point", mount, "size", String.valueOf(size), "used", "0", "status", "0", "time",
				new SimpleDateFormat("yyyyMMddHHmmss").format(new Date()), "auto_grow", autoGrow, "snap_retain", retain,
				"schedule", schedule);
		snapshots.addContent(snap);
		return snap;
	}

	private static Element find(Element section, String name, String vgUuid) {
		for (Element e : Pools.all(section)) {
			if (Xml.text(e, "name").equals(name) && Xml.text(e, "vg_uuid").equals(vgUuid)) {
				return e;
			}
		}
		return null;
	}

	private Element lv(String name, String vgUuid, Reply r) {
		Element lv = find(volumes, name, vgUuid);
		if (lv == null) {
			r.fail("Volume " + name + " not found");
		}
		return lv;
	}

	private Element schedule(String name, Reply r) {
		Element s = Xml.find(schedules, "schedule", "name", name);
		if (s == null) {
			r.fail("Schedule " + name + " not found");
		}
		return s;
	}

	private void status(String name, String status, Reply r) {
		Element s = schedule(name, r);
		if (s != null) {
			Xml.set(s, "status", status);
		}
	}

	/** Whether e (snapshot or schedule) belongs to that volume. */
	private static boolean same(Element e, Element lv) {
		return Xml.text(e, "lv_name").equals(Xml.text(lv, "name")) && Xml.text(e, "vg_uuid").equals(Xml.text(lv, "vg_uuid"));
	}

	/** The snapshots and schedules of a volume. */
	private List<Element> owned(Element lv) {
		List<Element> list = new ArrayList<Element>();
		for (Element e : Pools.all(snapshots)) {
			if (same(e, lv)) {
				list.add(e);
			}
		}
		for (Element e : Pools.all(schedules)) {
			if (same(e, lv)) {
				list.add(e);
			}
		}
		return list;
	}

	/** <SNAP> elements of the snapshots whose child key has owner's value (lv_name of a volume, or schedule name). */
	private List<Element> snaps(Element owner, String key) {
		List<Element> list = new ArrayList<Element>();
		for (Element snap : Xml.kids(snapshots, "snap")) {
			if ("schedule".equals(key) ? Xml.text(snap, key).equals(Xml.text(owner, "name")) : same(snap, owner)) {
				list.add(snapOut(snap));
			}
		}
		return list;
	}

	private static Element snapOut(Element snap) {
		Element e = Xml.copy(snap, new Element("snapshot"), SNAP);
		Xml.set(e, "free_space", Pools.num(snap, "size") - Pools.num(snap, "used"));
		return e;
	}

	/** The <LV> children of a volume. */
	private List<Element> lvFields(Element lv) {
		Element vg = Xml.find(state.section("pools"), "vg", "uuid", Xml.text(lv, "vg_uuid"));
		int snaps = 0;
		for (Element snap : Xml.kids(snapshots, "snap")) {
			snaps += same(snap, lv) ? 1 : 0;
		}
		return Pools.leaves("name", Xml.text(lv, "name"), "size", Xml.text(lv, "size"), "free_space",
				Pools.num(lv, "size") - Pools.num(lv, "used"), "status", Xml.text(lv, "status"), "num_snapshots", snaps,
				"database", Xml.text(lv, "database"), "vg_name", Xml.text(vg, "name"), "vg_uuid", Xml.text(lv, "vg_uuid"));
	}

	private Element vgOut(Element lv) {
		Element vg = Xml.find(state.section("pools"), "vg", "uuid", Xml.text(lv, "vg_uuid"));
		return new Element("vg").addContent(vg == null ? new ArrayList<Element>() : Pools.vgFields(state, vg));
	}

	/** Moves (to != null) or removes the folder entries at and under from in section files. */
	private void moveFiles(String from, String to) {
		Element files = state.section("files");
		for (Element e : Pools.all(files)) {
			String path = Xml.text(e, "path");
			if (path.equals(from) || path.startsWith(from + "/")) {
				if (to == null) {
					files.removeContent(e);
				} else {
					Xml.set(e, "path", to + path.substring(from.length()));
				}
			}
		}
	}
}
