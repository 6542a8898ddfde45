/*
 * Stand-in for the system-management daemon: storage pools (LVM volume groups) and software
 * RAIDs. No hardware RAID controller is present.
 * Ids: StorageGetVGRaidList, StorageGetVGNameList, StorageGetVGRaidDisk, StorageGetRaidDisk,
 * StorageCreateVGRaid, StorageInsertRaid, StorageUpdateRaid, StorageRemoveRaid,
 * StorageDeleteVGRaid, StorageMergeVG; unused builders answered with status only:
 * StorageCreateRaid, StorageDeleteRaid, StorageDeleteVG, StorageCreateVG, StorageEditVG,
 * StorageGetVGList, StorageGetVG, StorageGetRaidList, StorageGetRaid, StorageDiagnoseRaid.
 *
 * The storage state is shared by Devices, Pools and Volumes (and read by other areas):
 *   disks      disk{dev, label, uuid, status, spare, system, internal, scsi_addr, type,
 *              preferred_sys, pre_fail, capacity, hw_info{..}, bus_id, raid_uuid}
 *              raid_uuid = the RAID the disk belongs to ("" = free); bus_id = its controller
 *   devices    controller{bus_id, name, type, device_vendor_id, internal, tape_drive*, tape_changer*}
 *   pools      vg{name, uuid, raid*{dev, label, uuid, level, type, write_bitmap, action, status,
 *              max_disks, chunk_size}}; a RAID's uuid is 32 hex digits (mdadm's UUID, no colons)
 *   volumes    lv{name, vg_uuid, size, used, status, database, fs_type, fsid}
 *   snapshots  snap{name, lv_name, vg_uuid, mount_point, size, used, status, time, auto_grow,
 *              snap_retain, schedule}
 *   schedules  schedule{<SCHED> fields}
 * Sizes are bytes. Derived, never stored: RAID size (smallest member capacity times the data
 * disks of its level), RAID status (degraded/failed from missing or faulty members), pool size
 * (sum of its RAIDs) and free space (size minus its volumes and snapshots), in_raid_status.
 */
package stubs.sysman.families;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import org.jdom.Element;

import stubs.sysman.Family;
import stubs.sysman.Reply;
import stubs.sysman.Request;
import stubs.sysman.State;
import stubs.sysman.SysmanServer;
import stubs.sysman.Xml;

public class Pools implements Family {
	private static final String[] RAID = { "dev", "label", "uuid", "level", "type", "write_bitmap", "action" };
	private State state;
	private Element pools;

	public void register(SysmanServer server, State state) {
		this.state = state;
		pools = state.section("pools");
		server.on("StorageGetVGRaidList", (q, r) -> {
			for (Element vg : Xml.kids(pools, "vg")) {
				Element e = r.element("vg").addContent(vgFields(state, vg));
				for (Element raid : Xml.kids(vg, "raid")) {
					e.addContent(raidOut(state, raid));
				}
			}
		});
		server.on("StorageGetVGNameList", (q, r) -> {
			for (Element vg : Xml.kids(pools, "vg")) {
				r.element("vg").addContent(vgFields(state, vg));
			}
		});
		server.on("StorageGetVGRaidDisk", (q, r) -> {
			Element vg = vg(state, q.get("uuid"), r);
			if (vg != null) {
				Element e = r.element("vg").addContent(vgFields(state, vg));
				for (Element raid : Xml.kids(vg, "raid")) {
					e.addContent(raidOut(state, raid).addContent(Devices.disksOut(members(state, raid))));
				}
				r.element("free_disk").addContent(Devices.disksOut(Devices.free(state)));
			}
		});
		server.on("StorageGetRaidDisk", (q, r) -> {
			Element raid = raid(q.get("uuid"), r);
			if (raid != null) {
				r.add(raidOut(state, raid).addContent(new Element("vg").addContent(vgFields(state, raid.getParentElement())))
						.addContent(Devices.disksOut(members(state, raid))));
			}
		});
		server.on("StorageCreateVGRaid", (q, r) -> {
			Element vg = Xml.find(pools, "vg", "name", q.get("vg_name"));
			if (q.get("vg_name").isEmpty()) {
				r.fail("Pool name is empty");
			} else if (vg != null) {
				addRaid(vg, q, r);
			} else {
				vg = Xml.of("vg", "name", q.get("vg_name"), "uuid", UUID.randomUUID().toString());
				if (addRaid(vg, q, r)) {
					pools.addContent(vg);
				}
			}
		});
		server.on("StorageInsertRaid", (q, r) -> {
			Element vg = vg(state, q.get("vg_uuid"), r);
			if (vg != null) {
				addRaid(vg, q, r);
			}
		});
		server.on("StorageUpdateRaid", (q, r) -> {
			Element raid = raid(q.get("raid_uuid"), r);
			if (raid != null) {
				Xml.set(raid, "write_bitmap", "1".equals(q.get("write_bitmap")) ? "1" : "0");
			}
		});
		server.on("StorageRemoveRaid", (q, r) -> {
			Element raid = raid(q.get("uuid"), r);
			Element vg = raid == null ? null : raid.getParentElement();
			if (vg != null && poolSize(state, vg) - raidSize(state, raid) < used(state, Xml.text(vg, "uuid"))) {
				r.fail("RAID " + Xml.text(raid, "label") + " holds data of pool " + Xml.text(vg, "name")
						+ ": delete or shrink volumes first");
			} else if (vg != null) {
				free(raid);
				vg.removeContent(raid);
				if (vg.getChildren("raid").isEmpty()) {
					pools.removeContent(vg);
				}
			}
		});
		server.on("StorageDeleteVGRaid", (q, r) -> {
			Element vg = vg(state, q.get("uuid"), r);
			if (vg != null) {
				for (Element raid : Xml.kids(vg, "raid")) {
					free(raid);
				}
				for (String name : new String[] { "volumes", "snapshots", "schedules" }) {
					for (Element e : all(state.section(name))) {
						if (Xml.text(e, "vg_uuid").equals(Xml.text(vg, "uuid"))) {
							state.section(name).removeContent(e);
						}
					}
				}
				pools.removeContent(vg);
			}
		});
		server.on("StorageMergeVG", (q, r) -> {
			List<Element> vgs = new ArrayList<Element>();
			for (String uuid : q.all("uuid")) {
				Element vg = vg(state, uuid, r);
				if (vg == null) {
					return;
				}
				vgs.add(vg);
			}
			if (vgs.size() < 2) {
				r.fail("Select at least two pools to merge");
				return;
			}
			Element into = vgs.get(0);
			for (Element vg : vgs.subList(1, vgs.size())) {
				for (Element raid : Xml.kids(vg, "raid")) {
					into.addContent(raid.detach());
				}
				for (String name : new String[] { "volumes", "snapshots", "schedules" }) {
					for (Element e : all(state.section(name))) {
						if (Xml.text(e, "vg_uuid").equals(Xml.text(vg, "uuid"))) {
							Xml.set(e, "vg_uuid", Xml.text(into, "uuid"));
						}
					}
				}
				pools.removeContent(vg);
			}
		});
		for (String id : new String[] { "StorageCreateRaid", "StorageDeleteRaid", "StorageDeleteVG", "StorageCreateVG",
				"StorageEditVG", "StorageGetVGList", "StorageGetVG", "StorageGetRaidList", "StorageGetRaid",
				"StorageDiagnoseRaid" }) {
			server.on(id, (q, r) -> { });
		}
	}

	/** Creates a RAID from the request (level, label, chunk_size, write_bitmap, disks{dev*}) in vg. */
	private boolean addRaid(Element vg, Request q, Reply r) {
		List<Element> disks = new ArrayList<Element>();
		Element list = q.child("disks");
		for (Element d : list == null ? new ArrayList<Element>() : all(list)) {
			Element disk = Xml.find(state.section("disks"), "disk", "dev", d.getTextTrim());
			if (disk == null || disks.contains(disk) || !Xml.text(disk, "raid_uuid").isEmpty() || !"0".equals(Xml.text(disk, "status"))) {
				r.fail("Disk " + d.getTextTrim() + " is not a free online disk");
				return false;
			}
			disks.add(disk);
		}
		String level = q.get("level");
		int min = "0".equals(level) || "1".equals(level) ? 2 : "5".equals(level) ? 3 : "6".equals(level) || "10".equals(level) ? 4 : -1;
		if (min < 0) {
			r.fail("RAID level " + level + " is not supported");
			return false;
		} else if (disks.size() < min || "10".equals(level) && disks.size() % 2 != 0) {
			r.fail("RAID " + level + " needs at least " + min + ("10".equals(level) ? ", and an even number of," : "") + " disks");
			return false;
		}
		String uuid = UUID.randomUUID().toString().replace("-", "");
		int md = 0;
		for (Element vgs : Xml.kids(pools, "vg")) {
			for (Element other : Xml.kids(vgs, "raid")) {
				md = Math.max(md, Integer.parseInt(("0" + Xml.text(other, "dev")).replaceAll("\\D", "")) + 1);
			}
		}
		Element raid = Xml.of("raid", "dev", "md" + md, "label", q.get("label").isEmpty() ? "md" + md : q.get("label"),
				"uuid", uuid, "level", level, "type", "software", "write_bitmap", "1".equals(q.get("write_bitmap")) ? "1" : "0",
				"action", "idle", "status", "0", "max_disks", String.valueOf(disks.size()),
				"chunk_size", q.get("chunk_size").isEmpty() ? "65536" : q.get("chunk_size"));
		vg.addContent(raid);
		for (Element disk : disks) {
			Xml.set(disk, "raid_uuid", uuid);
			Xml.set(disk, "spare", "0");
		}
		return true;
	}

	private void free(Element raid) {
		for (Element disk : members(state, raid)) {
			Xml.set(disk, "raid_uuid", "");
		}
	}

	private Element raid(String uuid, Reply r) {
		Element raid = findRaid(state, uuid);
		if (raid == null) {
			r.fail("RAID " + uuid + " not found");
		}
		return raid;
	}

	/** The pool of that uuid, or null after a failure reply. */
	static Element vg(State state, String uuid, Reply r) {
		Element vg = Xml.find(state.section("pools"), "vg", "uuid", uuid);
		if (vg == null) {
			r.fail("Pool " + uuid + " not found");
		}
		return vg;
	}

	static Element findRaid(State state, String uuid) {
		for (Element vg : Xml.kids(state.section("pools"), "vg")) {
			Element raid = Xml.find(vg, "raid", "uuid", uuid);
			if (raid != null) {
				return raid;
			}
		}
		return null;
	}

	/** The disks in that RAID. */
	static List<Element> members(State state, Element raid) {
		List<Element> list = new ArrayList<Element>();
		for (Element d : Xml.kids(state.section("disks"), "disk")) {
			if (Xml.text(d, "raid_uuid").equals(Xml.text(raid, "uuid"))) {
				list.add(d);
			}
		}
		return list;
	}

	/** All child elements (a copy of the list). */
	static List<Element> all(Element parent) {
		List<Element> list = new ArrayList<Element>();
		for (Object o : parent.getChildren()) {
			list.add((Element) o);
		}
		return list;
	}

	/** Leaf elements name1 value1, name2 value2 ... (no parent). */
	static List<Element> leaves(Object... pairs) {
		List<Element> list = new ArrayList<Element>();
		for (int i = 0; i + 1 < pairs.length; i += 2) {
			list.add(Reply.leaf((String) pairs[i], pairs[i + 1]));
		}
		return list;
	}

	static long num(Element e, String name) {
		try {
			return Long.parseLong(Xml.text(e, name).trim());
		} catch (NumberFormatException ex) {
			return 0;
		}
	}

	static long raidSize(State state, Element raid) {
		long min = Long.MAX_VALUE;
		for (Element d : members(state, raid)) {
			min = Math.min(min, num(d, "capacity"));
		}
		long n = num(raid, "max_disks");
		String level = Xml.text(raid, "level");
		long data = "0".equals(level) ? n : "1".equals(level) ? 1 : "5".equals(level) ? n - 1 : "6".equals(level) ? n - 2 : n / 2;
		return min == Long.MAX_VALUE || raidStatus(state, raid) == 3 ? 0 : min * data;
	}

	/** 0 normal, 1 degraded (members missing or faulty within the level's redundancy), 3 failed. */
	static int raidStatus(State state, Element raid) {
		long ok = 0;
		for (Element d : members(state, raid)) {
			ok += "2".equals(Xml.text(d, "status")) ? 0 : 1;
		}
		long missing = num(raid, "max_disks") - ok;
		String level = Xml.text(raid, "level");
		long spare = "1".equals(level) ? num(raid, "max_disks") - 1 : "5".equals(level) || "10".equals(level) ? 1 : "6".equals(level) ? 2 : 0;
		return missing <= 0 ? (int) num(raid, "status") : missing <= spare ? 1 : 3;
	}

	static long poolSize(State state, Element vg) {
		long size = 0;
		for (Element raid : Xml.kids(vg, "raid")) {
			size += raidSize(state, raid);
		}
		return size;
	}

	/** Bytes taken in a pool by its volumes and snapshots. */
	static long used(State state, String vgUuid) {
		long used = 0;
		for (String section : new String[] { "volumes", "snapshots" }) {
			for (Element e : all(state.section(section))) {
				used += Xml.text(e, "vg_uuid").equals(vgUuid) ? num(e, "size") : 0;
			}
		}
		return used;
	}

	static long freeSpace(State state, Element vg) {
		return Math.max(0, poolSize(state, vg) - used(state, Xml.text(vg, "uuid")));
	}

	/** The <VG> children of a pool. */
	static List<Element> vgFields(State state, Element vg) {
		int status = 0;
		for (Element raid : Xml.kids(vg, "raid")) {
			status = raidStatus(state, raid) == 3 ? 2 : status;
		}
		return leaves("name", Xml.text(vg, "name"), "uuid", Xml.text(vg, "uuid"), "status", status, "size",
				poolSize(state, vg), "free_space", freeSpace(state, vg), "pv_number", vg.getChildren("raid").size());
	}

	/** A <RAID> element; the pool's used space is taken from its RAIDs in order. */
	static Element raidOut(State state, Element raid) {
		Element vg = raid.getParentElement();
		long used = used(state, Xml.text(vg, "uuid")), size = raidSize(state, raid);
		for (Element before : Xml.kids(vg, "raid")) {
			if (before == raid) {
				break;
			}
			used -= Math.min(used, raidSize(state, before));
		}
		Element e = Xml.copy(raid, new Element("raid"), RAID);
		Xml.set(e, "status", raidStatus(state, raid));
		Xml.copy(raid, e, "max_disks");
		Xml.set(e, "size", size);
		Xml.copy(raid, e, "chunk_size");
		Xml.set(e, "free_space", Math.max(0, size - used));
		return e;
	}
}
