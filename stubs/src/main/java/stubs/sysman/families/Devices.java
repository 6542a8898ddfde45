/*
 * Stand-in for the system-management daemon: storage devices, i.e. disks (section disks), the
 * controllers with their tape and UDO drives and changers (section devices); see Pools for the
 * layout shared with Pools and Volumes. Slot licensing of a changer is never licensed here: the
 * key is never valid and StorageSetSlotLicense is refused.
 * Ids: StorageGetDeviceList, StorageGetDiskListForRaid, StorageGetDisk, StorageSetDisks,
 * StorageFormatDisk, StorageRemoveDisk, StorageRescanDevice, StorageForceRescanDevice,
 * StorageGetTapeDrive, StorageGetTapeChanger, StorageSetSlotLicense, StorageGetSSMDiskBuffer,
 * StorageEjectTape.
 */
package stubs.sysman.families;

import java.util.ArrayList;
import java.util.List;

import org.jdom.Element;

import stubs.sysman.Family;
import stubs.sysman.Reply;
import stubs.sysman.State;
import stubs.sysman.SysmanServer;
import stubs.sysman.Xml;

public class Devices implements Family {
	private static final String[] DISK = { "dev", "label", "uuid", "status", "spare", "system", "internal", "scsi_addr",
			"type", "preferred_sys" };
	private static final String[] CTRL = { "bus_id", "name", "type", "device_vendor_id", "internal" };
	private State state;
	private Element disks;
	private Element devices;

	public void register(SysmanServer server, State state) {
		this.state = state;
		disks = state.section("disks");
		devices = state.section("devices");
		server.on("StorageGetDeviceList", (q, r) -> controllers(r, Xml.kids(disks, "disk"), true));
		server.on("StorageGetDiskListForRaid", (q, r) -> controllers(r, free(state), false));
		server.on("StorageGetDisk", (q, r) -> {
			Element d = disk(q.get("dev"), r);
			if (d != null) {
				Xml.echo(r, d, DISK);
				r.add("in_raid_status", Xml.text(d, "raid_uuid").isEmpty() ? "0" : "1");
				long cap = Pools.num(d, "capacity"), sys = "1".equals(Xml.text(d, "system")) ? 8L << 30 : 0;
				r.add(Xml.of("partitions", "sys1_size", String.valueOf(sys), "sys2_size", String.valueOf(sys),
						"data_size", String.valueOf(cap - 2 * sys)));
				Element raid = Pools.findRaid(state, Xml.text(d, "raid_uuid"));
				if (raid != null) {
					r.add(Xml.of("raid_info", "raid_dev", Xml.text(raid, "dev"), "raid_label", Xml.text(raid, "label"),
							"raid_uuid", Xml.text(raid, "uuid"), "raid_status", String.valueOf(Pools.raidStatus(state, raid))));
				}
				r.addAll(d.getChildren("hw_info"));
			}
		});
		server.on("StorageSetDisks", (q, r) -> {
			for (Element in : Xml.kids(q.getRoot(), "disk")) {
				Element d = disk(Xml.text(in, "dev"), r);
				if (d == null) {
					return;
				}
				Xml.copy(in, d, "label", "spare", "preferred_sys");
				if (in.getChild("faulty") != null) {
					Xml.set(d, "status", "1".equals(Xml.text(in, "faulty")) ? "2" : "0");
				}
			}
		});
		server.on("StorageFormatDisk", (q, r) -> {
			Element d = disk(q.get("dev"), r);
			if (d != null && !Xml.text(d, "raid_uuid").isEmpty() && !"1".equals(q.get("force"))) {
				r.fail("Disk " + q.get("dev") + " is part of a RAID");
			} else if (d != null) {
				Xml.copy(q, d, "label", "spare", "preferred_sys");
				Xml.set(d, "status", "0");
				Xml.set(d, "raid_uuid", "");
				Xml.set(d, "uuid", java.util.UUID.randomUUID().toString());
			}
		});
		server.on("StorageRemoveDisk", (q, r) -> {
			Element d = disk(q.get("dev"), r);
			if (d != null && !Xml.text(d, "raid_uuid").isEmpty() && !"2".equals(Xml.text(d, "status"))) {
				r.fail("Disk " + q.get("dev") + " is in use by a RAID");
			} else if (d != null) {
				disks.removeContent(d);
			}
		});
		server.on("StorageRescanDevice", (q, r) -> { });
		server.on("StorageForceRescanDevice", (q, r) -> {
			if (disk(q.get("dev"), r) != null) {
				r.add("dev", q.get("dev"));
			}
		});
		server.on("StorageGetTapeDrive", (q, r) -> {
			Element tape = device("", r, "tape_drive");
			if (tape != null) {
				r.add(tape);
			}
		});
		server.on("StorageGetTapeChanger", (q, r) -> {
			Element changer = device(q.get("dev"), r, "tape_changer", "udo_changer");
			if (changer != null) {
				r.addAll(changer.getChildren());
			}
		});
		// slot licensing: never licensed, a key is always refused
		server.on("StorageSetSlotLicense", (q, r) -> r.fail("The slot licence key is not valid"));
		server.on("StorageGetSSMDiskBuffer", (q, r) -> {
			long free = 0;
			for (Element vg : Xml.kids(state.section("pools"), "vg")) {
				free += Pools.freeSpace(state, vg);
			}
			r.add("available", free / 1024);
		});
		server.on("StorageEjectTape", (q, r) -> { });
	}

	/** One controller element per controller with its (listed) disks and, if wanted, tapes and changers. */
	private void controllers(Reply r, List<Element> list, boolean tapes) {
		for (Element c : Xml.kids(devices, "controller")) {
			Element out = r.element("controller");
			Xml.copy(c, out, CTRL);
			for (Element d : list) {
				if (Xml.text(d, "bus_id").equals(Xml.text(c, "bus_id"))) {
					out.addContent(diskOut(d));
				}
			}
			for (Element t : tapes ? Pools.all(c) : new ArrayList<Element>()) {
				if (t.getName().startsWith("tape_") || t.getName().startsWith("udo_")) {
					out.addContent((Element) t.clone());
				}
			}
		}
	}

	private Element disk(String dev, Reply r) {
		Element d = Xml.find(disks, "disk", "dev", dev);
		if (d == null) {
			r.fail("Disk " + dev + " not found");
		}
		return d;
	}

	/** The first device of one of those kinds (and dev, when given) on any controller. */
	private Element device(String dev, Reply r, String... kinds) {
		for (Element c : Xml.kids(devices, "controller")) {
			for (Element t : Pools.all(c)) {
				if (java.util.Arrays.asList(kinds).contains(t.getName())
						&& (dev.isEmpty() || Xml.text(t, "dev").equalsIgnoreCase(dev))) {
					return t;
				}
			}
		}
		r.fail(dev.isEmpty() ? "No " + kinds[0].replace('_', ' ') + " found" : "Device " + dev + " not found");
		return null;
	}

	/** The disks in no RAID (free and hot-spare disks). */
	static List<Element> free(State state) {
		List<Element> list = new ArrayList<Element>();
		for (Element d : Xml.kids(state.section("disks"), "disk")) {
			if (Xml.text(d, "raid_uuid").isEmpty()) {
				list.add(d);
			}
		}
		return list;
	}

	/** A disk as both <DISK> and <DEVDISK> readers expect it. */
	static Element diskOut(Element d) {
		Element e = Xml.copy(d, new Element("disk"), DISK);
		Xml.set(e, "in_raid_status", Xml.text(d, "raid_uuid").isEmpty() ? "0" : "1");
		Xml.copy(d, e, "pre_fail", "capacity");
		for (Element hw : Xml.kids(d, "hw_info")) {
			e.addContent((Element) hw.clone());
		}
		return e;
	}

	static List<Element> disksOut(List<Element> list) {
		List<Element> out = new ArrayList<Element>();
		for (Element d : list) {
			out.add(diskOut(d));
		}
		return out;
	}
}
