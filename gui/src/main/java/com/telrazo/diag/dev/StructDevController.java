/*
 * Holds the storage device tree for the diagnostics pages and answers queries over it. One root
 * instance is filled by doGetDevList. That method sends a device-list command through
 * XMLCommandUtils and builds one StructDevController per controller element, storing each in
 * ht_cont under its position index. Each controller owns tables of disks, tapes and tape changers
 * keyed by device name. Disks are themselves StructDevController objects that carry copies of
 * their controller's bus id, name, type and vendor id. The getAll* and get*struct queries walk the
 * root's controller table and then each controller's child tables, so they return data only after
 * doGetDevList has run. doGetDisk and doGetRAIDDisk instead build one standalone disk object,
 * either from a per-disk command response or from the text output of the RAID tool command.
 */
package com.telrazo.diag.dev;

import com.telrazo.utils.Debug;
import com.telrazo.utils.Sess;
import com.telrazo.utils.cmd.XMLCommandUtils;

import java.math.BigInteger;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.List;
import java.util.Vector;
import java.util.logging.Logger;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpSession;

import org.jdom.Element;

/***************************
 * Expected controller element: <xs:sequence> <xs:element name="bus_id" type="xs:string"
 * minOccurs="1"/> <xs:element name="name" type="xs:string" minOccurs="1"/> <xs:element name="type" type="xs:string"
 * minOccurs="1"/> <xs:element name="device_vendor_id" type="xs:string" minOccurs="1"/> <xs:element name="disk"
 * type="xs:structDevDisk" minOccurs="0" maxOccurs="unbounded"/> <xs:element name="tape_drive" type="xs:structDevTape"
 * minOccurs="0" maxOccurs="unbounded"/> <xs:element name="tape_changer" type="xs:structDevTapeChanger" minOccurs="0"
 * maxOccurs="unbounded"/> </xs:sequence>
 ****/
public class StructDevController extends StructDevDisk {
	/**
	 * Shared by all instances. In the shown code it is written to only while doGetDevList reads
	 * udo_driver elements.
	 */
	static Logger logger = Logger.getLogger(StructDevTape.class.getName());
	// Controller attributes, returned and assigned by the get*/set* methods.
	// They reflect the PCI bus address, the controller name and type and the
	// device/vendor id. For both disks and tapes see their specific classes.
	private String s_bus_id = null;
	private String s_name = null;
	private String s_type = null;
	private String s_dev_id = null;
	/**
	 * The disk filters treat exactly "1" as internal; null or any other value counts as external.
	 */
	private String internal = null;

	/**
	 * On a controller, its disks keyed by device name; the values are StructDevController objects,
	 * not plain StructDevDisk.
	 */
	private Hashtable ht_disks = new Hashtable();
	private Hashtable ht_tapes = new Hashtable();
	private Hashtable ht_tape_changers = new Hashtable();
	/**
	 * On the root instance, the controllers keyed by their position in the response as a string:
	 * "0", "1", and so on.
	 */
	private Hashtable ht_cont = new Hashtable();

	/**
	 * Empties only this instance's four tables; the tables of controllers already stored in
	 * ht_cont keep their entries.
	 */
	public void clearAllHts() {
		ht_disks.clear();
		ht_tapes.clear();
		ht_tape_changers.clear();
		ht_cont.clear();
	}

	public String getBusid() {
		return s_bus_id;
	}

	// This gets the controller name from the list key "name"
	public String getName() {
		return s_name;
	}

	// This gets the controller type from the list key "type"
	@Override
	public String getType() {
		return s_type;
	}

	// This gets the controller id from the list key "device_vendor_id"
	public String getDevid() {
		return s_dev_id;
	}

	@Override
	public String getInternal() {
		return internal;
	}

	@Override
	public void setInternal(String s) {
		internal = s;
	}

	/*
	 * Lookup of a single child device or controller by its key.
	 */
	public StructDevDisk getNamedDisk(String s) {
		// Looks only in this instance's own disk table, so it must be called on a controller, not
		// on the root. The key must match exactly, unlike the case-insensitive search in
		// getDiskstruct. Returns null when there is no entry.
		return (StructDevDisk) ht_disks.get(s);
	}

	public StructDevTape getNamedTape(String s) {
		return (StructDevTape) ht_tapes.get(s);
	}

	public StructDevTapeChanger getNamedTapeChanger(String s) {
		return (StructDevTapeChanger) ht_tape_changers.get(s);
	}

	public StructDevController getNamedController(String s) {
		// Keys are the position strings written by doGetDevList, so "0" returns the first
		// controller of the last response.
		return (StructDevController) ht_cont.get(s);
	}

	// Get all the disks in a comma delimited list.
	public String getAlldisknames() {
		// Joins the disk keys of every controller with commas. The order follows Hashtable
		// enumeration, not the order in the response. The same dev name on two controllers appears
		// twice, and the result is "" when there are no disks.
		String s = "";
		String p;
		StructDevController xC;
		for (Enumeration en = ht_cont.keys(); en.hasMoreElements();) {
			p = (String) en.nextElement();
			xC = (StructDevController) ht_cont.get(p);
			for (Enumeration en_disk = xC.ht_disks.keys(); en_disk.hasMoreElements();) {
				String d = (String) en_disk.nextElement();
				if (s.length() == 0)
					s += d;
				else
					s += "," + d;
			}
		}
		return s;
	}

	/**
	 * A spare value of "1", or "on" ignoring case, counts as a hot spare. Values such as "0" or
	 * null do not.
	 */
	public ArrayList getAllHotSpares() {
		String p;
		StructDevController xC;
		StructDevDisk xD;
		// Collects disk objects, not names, across all controllers in enumeration order; the list
		// is empty when nothing matches.
		ArrayList a = new ArrayList();
		for (Enumeration en = ht_cont.keys(); en.hasMoreElements();) {
			p = (String) en.nextElement();
			xC = (StructDevController) ht_cont.get(p);
			for (Enumeration en_disk = xC.ht_disks.keys(); en_disk.hasMoreElements();) {
				String d = (String) en_disk.nextElement();
				xD = (StructDevDisk) xC.ht_disks.get(d);
				// Examples: spare "1" or "ON" is added; "0", "off" or a missing spare element
				// (null) is skipped.
				if (xD.getSpare() != null && (xD.getSpare().equals("1") || xD.getSpare().equalsIgnoreCase("on")))
					a.add(xD);
			}
		}
		return a;
	}

	// Get all the tapes in a comma delimited list.
	public String getAlltapenames() {
		// Same walk as getAlldisknames, but over each controller's tape table.
		String s = "";
		String p;
		StructDevController xC;
		for (Enumeration en = ht_cont.keys(); en.hasMoreElements();) {
			p = (String) en.nextElement();
			Debug.d("StructDevController: getAllcontrollernames p=" + p);
			xC = (StructDevController) ht_cont.get(p);
			for (Enumeration en_tape = xC.ht_tapes.keys(); en_tape.hasMoreElements();) {
				String d = (String) en_tape.nextElement();
				if (s.length() == 0)
					s += d;
				else
					s += "," + d;
			}
		}
		return s;
	}

	// Get all the tape changers in a comma delimited list.
	public String getAlltapechangernames() {
		// Same walk as getAlldisknames, but over each controller's tape changer table.
		String s = "";
		String p;
		StructDevController xC;
		for (Enumeration en = ht_cont.keys(); en.hasMoreElements();) {
			p = (String) en.nextElement();
			Debug.d("StructDevController: getAllcontrollernames p=" + p);
			xC = (StructDevController) ht_cont.get(p);
			for (Enumeration en_tape_changer = xC.ht_tape_changers.keys(); en_tape_changer.hasMoreElements();) {
				String d = (String) en_tape_changer.nextElement();
				if (s.length() == 0)
					s += d;
				else
					s += "," + d;
			}
		}
		return s;
	}

	/**
	 * Returns all disks of all controllers (filled by doGetDevList) that are not marked as internal.
	 */
	public ArrayList getAllexternaldiskstructs() {
		ArrayList a = new ArrayList();
		String p;
		StructDevController xC;
		StructDevController xD;
		for (Enumeration en = ht_cont.keys(); en.hasMoreElements();) {
			p = (String) en.nextElement();
			Debug.d("StructDevController: controller: " + p);
			xC = (StructDevController) ht_cont.get(p);
			for (Enumeration en_disk = xC.ht_disks.keys(); en_disk.hasMoreElements();) {
				String d = (String) en_disk.nextElement();
				xD = (StructDevController) xC.ht_disks.get(d);
				// A disk whose internal value is null passes this test, so disks from responses
				// without an internal element are all listed as external.
				if (!"1".equals(xD.getInternal())) {
					a.add(xD);
				}
			}
		}
		return a;
	}

	/**
	 * Returns all disks of all controllers that are marked as internal.
	 */
	public ArrayList getAllinternaldiskstructs() {
		ArrayList a = new ArrayList();
		String p;
		StructDevController xC;
		StructDevController xD;
		for (Enumeration en = ht_cont.keys(); en.hasMoreElements();) {
			p = (String) en.nextElement();
			Debug.d("StructDevController: controller: " + p);
			xC = (StructDevController) ht_cont.get(p);
			for (Enumeration en_disk = xC.ht_disks.keys(); en_disk.hasMoreElements();) {
				String d = (String) en_disk.nextElement();
				xD = (StructDevController) xC.ht_disks.get(d);
				// Complement of getAllexternaldiskstructs: each disk lands in exactly one of the
				// two lists.
				if ("1".equals(xD.getInternal())) {
					a.add(xD);
				}
			}
		}
		return a;
	}

	/**
	 * Every disk of every controller, unfiltered, in Hashtable enumeration order.
	 */
	public ArrayList getAlldiskstructs() {
		ArrayList a = new ArrayList();
		String p;
		StructDevController xC;
		StructDevController xD;
		for (Enumeration en = ht_cont.keys(); en.hasMoreElements();) {
			p = (String) en.nextElement();
			Debug.d("StructDevController: controller: " + p);
			xC = (StructDevController) ht_cont.get(p);
			for (Enumeration en_disk = xC.ht_disks.keys(); en_disk.hasMoreElements();) {
				String d = (String) en_disk.nextElement();
				xD = (StructDevController) xC.ht_disks.get(d);
				a.add(xD);
			}
		}
		return a;
	}

	// Disks that are not in a RAID, have status 0 and carry a label.
	public ArrayList getAllfreediskstructs() {
		ArrayList a = new ArrayList();
		String p;
		StructDevController xC;
		StructDevController xD;
		for (Enumeration en = ht_cont.keys(); en.hasMoreElements();) {
			p = (String) en.nextElement();
			Debug.d("StructDevController: controller: " + p);
			xC = (StructDevController) ht_cont.get(p);
			for (Enumeration en_disk = xC.ht_disks.keys(); en_disk.hasMoreElements();) {
				String d = (String) en_disk.nextElement();
				xD = (StructDevController) xC.ht_disks.get(d);
				// Every condition must hold. For example, in_raid_status "0", status "0" and label
				// "fc2" is free. The same disk with status "2", or with an empty label, is not.
				if (xD.getInraid() != null && xD.getInraid().equals("0") && xD.getStatus() != null && xD.getStatus().equals("0")
						&& xD.getLabel() != null && xD.getLabel().length() != 0) {
					a.add(xD);
				}
			}
		}
		return a;
	}

	/*
	 * All non-SATA disks, followed by up to two SATA buses laid out as 8 slots each;
	 * empty slots are filled with "BLANK" placeholder disks.
	 */
	public ArrayList getAlldiskstructs2() {

		// Builds the disk list in two parts: non-SATA disks first, then up to two fixed banks of
		// eight SATA slots. allDisks collects the result, firstSATA and secondSATA hold the real
		// disks per bus, and temp holds disks that have no numeric slot.
		ArrayList allDisks = new ArrayList();
		ArrayList firstSATA = new ArrayList();
		ArrayList secondSATA = new ArrayList();
		ArrayList temp = new ArrayList();
		Collection en = ht_cont.values();
		StructDevController xC;
		StructDevController xD;

		// An empty string means that bus has not been found yet; the first non-blank bus id seen
		// fills it.
		String firstSATABusID = "";
		String secondSATABusID = "";
		// Taken from the first SATA disk with a non-null enclosure and reused for every
		// placeholder slot.
		String encolsure = "";

		for (Iterator iterator = en.iterator(); iterator.hasNext();) {
			xC = (StructDevController) iterator.next();

			for (Iterator iterator2 = xC.ht_disks.values().iterator(); iterator2.hasNext();) {
				xD = (StructDevController) iterator2.next();
				// The match is exact and case-sensitive. Disks that doGetDevList retyped to "SSD"
				// therefore go to the non-SATA part.
				if (xD.getType() != null && xD.getType().equals("SATA")) {
					// A null enclosure leaves this empty, so the next SATA disk gets another
					// chance to supply the value.
					if (encolsure.length() < 1){
						encolsure = (xD.getEnclosure() == null) ? "" : xD.getEnclosure();
					}
					// The first non-blank bus id becomes bus one. A later different non-blank id
					// becomes bus two. Any further ids are never recorded.
					if (firstSATABusID.length() < 1) {
						if (xD.getBusid() != null && xD.getBusid().trim().length() > 0){
							firstSATABusID = xD.getBusid();
						}
					}
					else if ((secondSATABusID.length() < 1) && (xD.getBusid() != null) && (!xD.getBusid().equals(firstSATABusID)) && (xD.getBusid().trim().length()>0)) {
						secondSATABusID = xD.getBusid();
					}
					// A disk on a third bus, or with a blank bus id, matches neither list and is
					// left out of the result.
					if (firstSATABusID.length() > 0 && firstSATABusID.equals(xD.getBusid())) {
						firstSATA.add(xD);
					}else if(secondSATABusID.length() > 0 && secondSATABusID.equals(xD.getBusid())){
						secondSATA.add(xD);
					}
				} else {
					allDisks.add(xD);
				}
			}
			// A SATA controller without disks still claims a bus, so it is shown as eight empty
			// slots.
			if (xC.ht_disks.size() == 0 && xC.getType() != null && xC.getType().equals("SATA")) {
				if (firstSATABusID.length() < 1) {
					if (xC.getBusid() != null && xC.getBusid().trim().length()>0)
						firstSATABusID = xC.getBusid();
				}
				else if ((secondSATABusID.length() < 1) && (xC.getBusid() != null) && (!xC.getBusid().equals(firstSATABusID)) && (xC.getBusid().trim().length()>0)) {
					secondSATABusID = xC.getBusid();
				}
			}
		}
		if (firstSATABusID.length() > 0) {
			temp.clear();
			ArrayList firstSATADisks = new ArrayList();
			if (firstSATA.size() >= 0) {
				// Eight placeholders, each with devname "BLANK", status "1", type "SATA", this bus
				// id and the shared enclosure.
				for (int i = 0; i < 8; i++) {
					StructDevController g = new StructDevController();
					g.setBusid(firstSATABusID);
					g.setDevname("BLANK");
					g.setEnclosure(encolsure);
					g.setStatus("1");
					g.setType("SATA");
					firstSATADisks.add(g);
				}
			}
			for (int i = 0; i < firstSATA.size(); i++) {
				StructDevController f = (StructDevController) firstSATA.get(i);
				// Disks whose location id is not all digits are placed later, into whatever slots
				// stay blank.
				if (!f.getLocationId().matches("[0-9]+")) {
					temp.add(f);
				} else {
					// The slot is the location id modulo 8. For example, "3" goes to slot 3 and
					// "10" to slot 2. A later disk with the same slot replaces the earlier one.
					int index = Integer.parseInt(f.getLocationId());
					Debug.d("Index:" + index);
					Debug.d("Sata disk Size:" + firstSATADisks.size());
					if (index < 8)
						firstSATADisks.set(index, f);
					else
						firstSATADisks.set(index % 8, f);

				}
			}
			// Each disk without a numeric slot takes the first slot still named "BLANK". If all
			// eight are taken, that disk is not added.
			if (temp.size() > 0) {
				for (int i = 0; i < temp.size(); i++) {
					StructDevController iDisk = (StructDevController) temp.get(i);
					for (int j = 0; j < firstSATADisks.size(); j++) {
						StructDevController jDisk = (StructDevController) firstSATADisks.get(j);
						if (jDisk.getDevname().equals("BLANK")) {
							firstSATADisks.set(j, iDisk);
							break;
						}

					}
				}
			}
			// Always appends exactly eight entries for this bus, real disks and placeholders
			// together.
			for (int i = 0; i < firstSATADisks.size(); i++) {
				StructDevController f = (StructDevController) firstSATADisks.get(i);
				allDisks.add(f);
			}
		}

		// The second bus is laid out the same way, with its own placeholders and slot numbering.
		if (secondSATABusID.length() > 0) {
			temp.clear();
			ArrayList secondSATADisks = new ArrayList();

			if (secondSATA.size() >= 0) {
				for (int i = 0; i < 8; i++) {
					StructDevController g = new StructDevController();
					g.setBusid(secondSATABusID);
					g.setDevname("BLANK");
					g.setEnclosure(encolsure);
					g.setStatus("1");
					g.setType("SATA");
					secondSATADisks.add(g);
				}
			}
			for (int i = 0; i < secondSATA.size(); i++) {
				StructDevController f = (StructDevController) secondSATA.get(i);
				if (!f.getLocationId().matches("[0-9]+")) {
					temp.add(f);
				} else {
					int index = Integer.parseInt(f.getLocationId());
					Debug.d("Index:" + index);
					Debug.d("Sata disk Size:" + secondSATADisks.size());
					if (index < 8)
						secondSATADisks.set(index, f);
					else
						secondSATADisks.set(index % 8, f);

				}
			}

			if (temp.size() > 0) {
				for (int i = 0; i < temp.size(); i++) {
					StructDevController iDisk = (StructDevController) temp.get(i);
					for (int j = 0; j < secondSATADisks.size(); j++) {
						StructDevController jDisk = (StructDevController) secondSATADisks.get(j);
						if (jDisk.getDevname().equals("BLANK")) {
							secondSATADisks.set(j, iDisk);
							break;
						}
					}
				}
			}
			for (int i = 0; i < secondSATADisks.size(); i++) {
				StructDevController f = (StructDevController) secondSATADisks.get(i);
				allDisks.add(f);
			}
		}

		// Example: two SCSI disks plus one SATA bus with three disks gives 2 + 8 = 10 entries,
		// five of them placeholders.
		return allDisks;
	}

	/**
	 * Returns all tape structs of all controllers (filled by doGetDevList). The items are StructDevTape.
	 */
	public ArrayList getAlltapestructs() {
		ArrayList a = new ArrayList();
		String p;
		StructDevController xC;
		StructDevTape xT;
		for (Enumeration en = ht_cont.keys(); en.hasMoreElements();) {
			p = (String) en.nextElement();
			Debug.d("StructDevController: getAllcontrollernames p=" + p);
			xC = (StructDevController) ht_cont.get(p);
			for (Enumeration en_tape = xC.ht_tapes.keys(); en_tape.hasMoreElements();) {
				String t = (String) en_tape.nextElement();
				Debug.d("StructDevController: getAlltapestrucst name=" + t);
				Debug.d("StructDevController: getAlltapestrucst class=" + xC.ht_tapes.get(t).getClass());
				// The tape table holds StructDevTape objects, as stored by pushTape.
				xT = (StructDevTape) xC.ht_tapes.get(t);
				Debug.d("StructDevController: getAlltapestrucst xT.devname=" + xT.getDevname());
				a.add(xT);
			}
		}
		return a;
	}

	/**
	 * Returns all tape changer structs of all controllers (filled by doGetDevList). The items are
	 * StructDevTapeChanger.
	 **/
	public ArrayList getAlltapechangerstructs() {
		// Same walk as getAlltapestructs, over the tape changer tables; udo_changer entries from
		// doGetDevList are included here.
		ArrayList a = new ArrayList();
		StructDevController xC;
		StructDevTapeChanger xTC;
		for (Enumeration en = ht_cont.keys(); en.hasMoreElements();) {
			String p = (String) en.nextElement();
			Debug.d("StructDevController: getAllcontrollernames p=" + p);
			xC = (StructDevController) ht_cont.get(p);
			for (Enumeration en_tape_changer = xC.ht_tape_changers.keys(); en_tape_changer.hasMoreElements();) {
				String t = (String) en_tape_changer.nextElement();
				xTC = (StructDevTapeChanger) xC.ht_tape_changers.get(t);
				Debug.d("StructDevController: getAlltapestrucst xTC.devname=" + xTC.getDevname());
				a.add(xTC);
			}
		}
		return a;
	}

	/**
	 * Returns the disk with the given device name (compared case-insensitively) from any controller, or null.
	 **/
	public StructDevController getDiskstruct(String s_dev_name) {
		// Returns the first case-insensitive match in enumeration order. When two controllers both
		// have, say, "sdf", which one is returned depends on Hashtable order.
		String p;
		StructDevController xC;
		for (Enumeration en = ht_cont.keys(); en.hasMoreElements();) {
			p = (String) en.nextElement();
			xC = (StructDevController) ht_cont.get(p);
			for (Enumeration en_disk = xC.ht_disks.keys(); en_disk.hasMoreElements();) {
				String d = (String) en_disk.nextElement();
				if (d.equalsIgnoreCase(s_dev_name)) {
					return (StructDevController) xC.ht_disks.get(d);
				}
			}
		}
		return null;
	}

	/**
	 * Ibid, for tapes.
	 **/
	public StructDevTape getTapestruct(String s_dev_name) {
		// Same search as getDiskstruct, but over the tape tables.
		for (Enumeration en = ht_cont.keys(); en.hasMoreElements();) {
			String p = (String) en.nextElement();
			StructDevController xC = (StructDevController) ht_cont.get(p);
			for (Enumeration en_tape = xC.ht_tapes.keys(); en_tape.hasMoreElements();) {
				String t = (String) en_tape.nextElement();
				if (t.equalsIgnoreCase(s_dev_name)) {
					return (StructDevTape) xC.ht_tapes.get(t);
				}
			}
		}
		return null;
	}

	/**
	 * Ibid, for tape changers.
	 **/
	public StructDevTapeChanger getTapechangerstruct(String s_dev_name) {
		// Same search as getDiskstruct, but over the tape changer tables.
		for (Enumeration en = ht_cont.keys(); en.hasMoreElements();) {
			String p = (String) en.nextElement();
			StructDevController xC = (StructDevController) ht_cont.get(p);
			for (Enumeration en_tape_changer = xC.ht_tape_changers.keys(); en_tape_changer.hasMoreElements();) {
				String t = (String) en_tape_changer.nextElement();
				if (t.equalsIgnoreCase(s_dev_name)) {
					return (StructDevTapeChanger) xC.ht_tape_changers.get(t);
				}
			}
		}
		return null;
	}

	public String getAllcontrollernames() {
		// Controller names joined with commas in enumeration order. A controller without a name
		// adds the text "null", because that is how Java string concatenation renders a null.
		String s = "";
		String p;
		StructDevController xC;
		for (Enumeration en = ht_cont.keys(); en.hasMoreElements();) {
			p = (String) en.nextElement();
			if (s.length() == 0) {
				xC = (StructDevController) ht_cont.get(p);
				s += xC.getName();
			} else {
				xC = (StructDevController) ht_cont.get(p);
				s += "," + xC.getName();
			}
		}
		return s;
	}

	/**
	 * Returns all controllers (with their devices), ordered by their key.
	 **/
	public ArrayList getAllcontrollerstructs() {
		ArrayList a = new ArrayList();
		Enumeration en = ht_cont.keys();
		// Fixed to "+", so the keys are always sorted ascending as strings. With twelve
		// controllers the order is "0", "1", "10", "11", "2", and so on.
		String sSort = "+";
		// "+" sorts the keys ascending, anything else descending
		Vector v = new Vector(ht_cont.keySet());
		if (sSort != null && !sSort.equals("+")) {
			Collections.sort(v, Collections.reverseOrder());
		} else {
			Collections.sort(v);
		}
		StructDevController xC;
		String p;
		// Walks the sorted keys, not the Hashtable enumeration created above.
		for (en = v.elements(); en.hasMoreElements();) {
			p = (String) en.nextElement();
			xC = (StructDevController) ht_cont.get(p);
			a.add(xC);
		}
		return a;
	}

	/** Filling the interface **/
	public void setBusid(String s) {
		s_bus_id = s;
	}

	// This sets the controller name from the list key "name"
	public void setName(String s) {
		s_name = s;
	}

	// This sets the controller type from the list key "type"
	@Override
	public void setType(String s) {
		s_type = s;
	}

	// This sets the controller id from the list key "device_vendor_id"
	public void setDevid(String s) {
		s_dev_id = s;
	}

	/**
	 * Writes into xC's table, which need not be this instance. An existing entry under the same
	 * key is replaced.
	 */
	public void putDisk(String s, StructDevController xDisk, StructDevController xC) {
		xC.ht_disks.put(s, xDisk);
	}

	public void pushTape(String s, StructDevTape xTape, StructDevController xC) {
		xC.ht_tapes.put(s, xTape);
	}

	/**
	 * Returns the live table, so changes made through it are seen by every query on this
	 * controller.
	 */
	public Hashtable pullTapes() {
		return ht_tapes;
	}

	public void pushTapeChanger(String s, StructDevTapeChanger xTapeC, StructDevController xC) {
		xC.ht_tape_changers.put(s, xTapeC);
	}

	/**
	 * Also returns the live table.
	 */
	public Hashtable pullTapeChangers() {
		return ht_tape_changers;
	}

	public void putController(String s, StructDevController xCont) {
		// An existing controller under the same key is replaced.
		ht_cont.put(s, xCont);
	}


	/**
	 * Canned text in the device-list request and response form. It holds several controllers with
	 * disks and one controller with a tape drive and an eight-slot tape changer.
	 */
	private String stubController1(){
		String result = 
			"<cmd id=\"StorageGetDeviceList\"><token>admin</token></cmd>" +
			"<cmd_response id=\"StorageGetDeviceList\"><cmd_status>1</cmd_status>" +
			"<controller><bus_id>00:05:00</bus_id><name>Marvell Technology Group Ltd. MV88SX5081 8-port SATA I PCI-X Controller (rev 3)a</name><type>SATA</type><device_vendor_id>11ab:5081</device_vendor_id>" +
			"<disk><dev>sdh</dev><label>disk-5</label><uuid>000476F7CC94:9W2BV8ZMSS1QS5NY</uuid><status>0</status><spare>0</spare><system>1</system><in_raid_status>1</in_raid_status><scsi_addr>9:0:0:0</scsi_addr><hw_info><capacity>163928604672</capacity><vendor>Maxtor</vendor><model>6Y160M0</model><serial></serial><scsi_ver>3</scsi_ver><xrate></xrate></hw_info></disk>" +
			"<disk><dev>sdg</dev><label>disk-4</label><uuid>000476F7CC94:GNG7EAG9998RNTQ7</uuid><status>0</status><spare>0</spare><system>0</system><in_raid_status>1</in_raid_status><scsi_addr>8:0:0:0</scsi_addr><hw_info><capacity>163928604672</capacity><vendor>Maxtor</vendor><model>6Y160M0</model><serial></serial><scsi_ver>3</scsi_ver><xrate></xrate></hw_info></disk>" +
			"<disk><dev>sdf</dev><label>new-82</label><uuid>000476F7CC94:F70J1A77SN0TLT3V</uuid><status>0</status><spare>0</spare><system>0</system><in_raid_status>1</in_raid_status><scsi_addr>7:0:0:0</scsi_addr><hw_info><capacity>163928604672</capacity><vendor>Maxtor</vendor><model>6Y160M0</model><serial></serial><scsi_ver>3</scsi_ver><xrate></xrate></hw_info></disk>" +
			"<disk><dev>sde</dev><label>disk-2</label><uuid>000476F7CC94:KCJA5KT7BYVBIDBV</uuid><status>0</status><spare>0</spare><system>0</system><in_raid_status>1</in_raid_status><scsi_addr>6:0:0:0</scsi_addr><hw_info><capacity>163928604672</capacity><vendor>Maxtor</vendor><model>6Y160M0</model><serial></serial><scsi_ver>3</scsi_ver><xrate></xrate></hw_info></disk>" +
			"<disk><dev>sdd</dev><label>disk-1</label><uuid>000476F7CC94:7RHQEZ4QP96BBOVB</uuid><status>0</status><spare>0</spare><system>0</system><in_raid_status>1</in_raid_status><scsi_addr>5:0:0:0</scsi_addr><hw_info><capacity>163928604672</capacity><vendor>Maxtor</vendor><model>6Y160M0</model><serial></serial><scsi_ver>3</scsi_ver><xrate></xrate></hw_info></disk>" +
			"<disk><dev>sdc</dev><label>disk-3</label><uuid>000476F7CC94:Z4OMUTN6VWVKM4O0</uuid><status>0</status><spare>0</spare><system>0</system><in_raid_status>1</in_raid_status><scsi_addr>4:0:0:0</scsi_addr><hw_info><capacity>163928604672</capacity><vendor>Maxtor</vendor><model>6Y160M0</model><serial></serial><scsi_ver>3</scsi_ver><xrate></xrate></hw_info></disk>" +
			"<disk><dev>sdb</dev><label>disk-7</label><uuid>000476F7CC94:CWEVUCDBLLGME3IH</uuid><status>0</status><spare>0</spare><system>0</system><in_raid_status>1</in_raid_status><scsi_addr>3:0:0:0</scsi_addr><hw_info><capacity>163928604672</capacity><vendor>Maxtor</vendor><model>6Y160M0</model><serial></serial><scsi_ver>3</scsi_ver><xrate></xrate></hw_info></disk>" +
			"<disk><dev>sda</dev><label>disk-6</label><uuid>000476F7CC94:8PVG9BQESZD2OMR5</uuid><status>0</status><spare>0</spare><system>1</system><in_raid_status>1</in_raid_status><scsi_addr>2:0:0:0</scsi_addr><hw_info><capacity>163928604672</capacity><vendor>Maxtor</vendor><model>6Y160M0</model><serial></serial><scsi_ver>3</scsi_ver><xrate></xrate></hw_info></disk>" +
			"</controller>" +
			"<controller><bus_id>00:09:00</bus_id><name>Adaptec SCSI CARD 29160</name><type>SCSI</type><device_vendor_id>1166:0213</device_vendor_id>" +
			"<disk><dev>sdf</dev><label>sdf</label><uuid>003T56EF9D3E:HG9CH95W8H9830O</uuid><status>0</status><spare>0</spare><system>1</system><in_raid_status>1</in_raid_status><scsi_addr></scsi_addr><hw_info><capacity>251000193024</capacity><vendor>Maxtor</vendor><model>4A250J0</model><serial></serial><scsi_ver></scsi_ver><xrate></xrate></hw_info></disk>" +
			"</controller>" +
			"<controller><bus_id>00:03:00</bus_id><name> QLogic Corp. QLA2200 64-bit Fibre Channel Adapter (rev 05)</name>        <type></type><device_vendor_id>1077:2200</device_vendor_id>" +
			"<disk><dev>sdd</dev><label>fc2</label><uuid>000476EF9D3E:40GK7IKP3UJQDEJK</uuid><status>2</status><spare>1</spare><system>0</system><in_raid_status>0</in_raid_status><scsi_addr>10:0:0:1</scsi_addr><hw_info><capacity>4294901760</capacity><vendor>Raidtec</vendor><model>FCR - HI RAID0</model><serial>00032122</serial><scsi_ver>2</scsi_ver><xrate></xrate></hw_info></disk>" +
			"<disk><dev>sdc</dev><label>fc1</label><uuid>000476EF9D3E:5KX9F3YM90C7CAZP</uuid><status>0</status><spare>0</spare><system>0</system><in_raid_status>1</in_raid_status><scsi_addr>10:0:0:0</scsi_addr><hw_info><capacity>10737352704</capacity><vendor>Raidtec</vendor><model>FCR - HI RAID0</model><serial>0003211E</serial><scsi_ver>2</scsi_ver><xrate></xrate></hw_info></disk>" +
			"</controller>" +
			"<controller><bus_id>00:06:00</bus_id><name>Marvell Technology Group Ltd. MV88SX5081 8-port SATA I PCI-X Controller (rev 3)a</name><type>SATA</type><device_vendor_id>11ab:5081</device_vendor_id>" +
			"<disk><dev>sdb</dev><label>disk-3</label><uuid>000476EF9D3E:UMLIHHPT297KS3H6</uuid><status>0</status><spare>0</spare><system>0</system><in_raid_status>2</in_raid_status><scsi_addr>9:0:0:0</scsi_addr><hw_info><capacity>81964302336</capacity><vendor>Maxtor</vendor><model>6Y080M0</model><serial></serial><scsi_ver>2</scsi_ver><xrate></xrate></hw_info></disk>" +
			"<disk><dev>sda</dev><label>disk-1</label><uuid>000476EF9D3E:35LYG9AI89HZS84X</uuid><status>0</status><spare>0</spare><system>1</system><in_raid_status>1</in_raid_status><scsi_addr>7:0:0:0</scsi_addr><hw_info><capacity>81964302336</capacity><vendor>Maxtor</vendor><model>6Y080M0</model><serial></serial><scsi_ver>2</scsi_ver><xrate></xrate></hw_info></disk>" +
			"</controller>" +
			"<controller><bus_id>00:0f:01</bus_id><name> ServerWorks CSB6 RAID/IDE Controller (rev a0)</name><type>IDE</type><device_vendor_id>1166:0213</device_vendor_id>" +
			"<disk><dev>hdc</dev><label>hdc</label><uuid>000476EF9D3E:EG9CH95W8H9RZMSC</uuid><status>0</status><spare>0</spare><system>1</system><in_raid_status>1</in_raid_status><scsi_addr></scsi_addr><hw_info><capacity>251000193024</capacity><vendor>Maxtor</vendor><model>4A250J0</model><serial></serial><scsi_ver></scsi_ver><xrate></xrate></hw_info></disk>" +
			"</controller>" +
			"<controller><bus_id>00:19:00</bus_id><name> Adaptec AIC-7899P U160/m (rev 01)</name><type>SCSI</type><device_vendor_id>9005:00cf</device_vendor_id>" +
			"<tape_drive><dev>st0</dev><scsi_addr>0:0:3:0</scsi_addr><status>1</status><hw_info><vendor>TANDBERG</vendor><model>SLR100</model><serial>fdsf44522fsda</serial><scsi_ver>2</scsi_ver></hw_info></tape_drive>" +
			"<tape_changer><dev>sg0</dev><scsi_addr>0:0:2:0</scsi_addr><status>0</status><hw_info><vendor>TANDBERG</vendor><model>SLR AUTOLOADER</model><serial></serial><scsi_ver>2</scsi_ver></hw_info>" +
			"<slot><id>1</id><status>2</status></slot><slot><id>2</id><status>1</status></slot><slot><id>3</id><status>0</status></slot><slot><id>4</id><status>0</status></slot><slot><id>5</id><status>0</status></slot><slot><id>6</id><status>0</status></slot><slot><id>7</id><status>0</status></slot><slot><id>8</id><status>0</status></slot>" +
			"</tape_changer>" +
			"</controller>" +
			"</cmd_response>";

		return result;
	}
	/**
	 * Canned text of the same form, with a single disk element directly under cmd_response.
	 */
	private String stubDiskScsi1(){
		String result = 
			"<cmd id=\"StorageGetDeviceList\"><token>admin</token></cmd>" +
			"<cmd_response id=\"StorageGetDeviceList\"><cmd_status>1</cmd_status>" +
			"<disk><dev>sdf</dev><label>sdf</label><uuid>003T56EF9D3E:HG9CH95W8H9830O</uuid><status>0</status><spare>0</spare><system>1</system><in_raid_status>1</in_raid_status><scsi_addr></scsi_addr><hw_info><capacity>251000193024</capacity><vendor>Maxtor</vendor><model>4A250J0</model><serial></serial><scsi_ver></scsi_ver><xrate></xrate></hw_info></disk>" +
			"</cmd_response>";

		return result;
	}
	/**
	 * Canned text of the same form, with a disk taken from the third controller of
	 * stubController1.
	 */
	private String stubDiskFc1(){
		String result = 
			"<cmd id=\"StorageGetDeviceList\"><token>admin</token></cmd>" +
			"<cmd_response id=\"StorageGetDeviceList\"><cmd_status>1</cmd_status>" +
			"<disk><dev>sdd</dev><label>fc2</label><uuid>000476EF9D3E:40GK7IKP3UJQDEJK</uuid><status>2</status><spare>1</spare><system>0</system><in_raid_status>0</in_raid_status><scsi_addr>10:0:0:1</scsi_addr><hw_info><capacity>4294901760</capacity><vendor>Raidtec</vendor><model>FCR - HI RAID0</model><serial>00032122</serial><scsi_ver>2</scsi_ver><xrate></xrate></hw_info></disk>" +
			"<disk>" +
			"</cmd_response>";

		return result;
	}
	/**
	 * Canned text of the same form, with the two disks of the second SATA controller in
	 * stubController1.
	 */
	private String stubDiskSata1(){
		String result = 
			"<cmd id=\"StorageGetDeviceList\"><token>admin</token></cmd>" +
			"<cmd_response id=\"StorageGetDeviceList\"><cmd_status>1</cmd_status>" +
			"<disk><dev>sdb</dev><label>disk-3</label><uuid>000476EF9D3E:UMLIHHPT297KS3H6</uuid><status>0</status><spare>0</spare><system>0</system><in_raid_status>2</in_raid_status><scsi_addr>9:0:0:0</scsi_addr><hw_info><capacity>81964302336</capacity><vendor>Maxtor</vendor><model>6Y080M0</model><serial></serial><scsi_ver>2</scsi_ver><xrate></xrate></hw_info></disk>" +
			"<disk><dev>sda</dev><label>disk-1</label><uuid>000476EF9D3E:35LYG9AI89HZS84X</uuid><status>0</status><spare>0</spare><system>1</system><in_raid_status>1</in_raid_status><scsi_addr>7:0:0:0</scsi_addr><hw_info><capacity>81964302336</capacity><vendor>Maxtor</vendor><model>6Y080M0</model><serial></serial><scsi_ver>2</scsi_ver><xrate></xrate></hw_info></disk>" +
			"</cmd_response>";

		return result;
	}
	/**
	 * Canned text of the same form, with the one IDE disk from stubController1.
	 */
	private String stubDiskIde1(){
		String result = 
			"<cmd id=\"StorageGetDeviceList\"><token>admin</token></cmd>" +
			"<cmd_response id=\"StorageGetDeviceList\"><cmd_status>1</cmd_status>" +
			"<disk><dev>hdc</dev><label>hdc</label><uuid>000476EF9D3E:EG9CH95W8H9RZMSC</uuid><status>0</status><spare>0</spare><system>1</system><in_raid_status>1</in_raid_status><scsi_addr></scsi_addr><hw_info><capacity>251000193024</capacity><vendor>Maxtor</vendor><model>4A250J0</model><serial></serial><scsi_ver></scsi_ver><xrate></xrate></hw_info></disk>" +
			"</cmd_response>";

		return result;
	}

	/**
	 * Loads the device list with the default device info command.
	 * @param request
	 **/
	public void doGetDevList(HttpServletRequest request) { 
		// Any command name other than "setStorageGetDiskListForRaid" selects the device info
		// command.
		doGetDevList(request, "setStorageGetDeviceInfo");
	}

	/**
	 * Issues "cmdStorageGetDiskListForRaid" (for "setStorageGetDiskListForRaid") or "cmdStorageGetDeviceInfo"
	 * and fills the controller table from the response.
	 */
	public void doGetDevList(HttpServletRequest request, String s_command) {
		// getSession(true) creates a session if none exists; the token is then null and is passed
		// on unchanged.
		HttpSession session = request.getSession(true);
		String sToken = (String) session.getAttribute("loginname");
		StructDevController xCont = null;
		Element root;
		// The types and params pair describes the single String argument passed to the named
		// command.
		Class[] types = { String.class };
		Object[] params = { sToken };
		// Compared ignoring case; every other value falls through to cmdStorageGetDeviceInfo.
		if (s_command.equalsIgnoreCase("setStorageGetDiskListForRaid")){
			root = XMLCommandUtils.commandCaller("cmdStorageGetDiskListForRaid",types,params);
		}else{
			root = XMLCommandUtils.commandCaller("cmdStorageGetDeviceInfo",types,params);
		}
		// On a failed command the method returns at once and the controller table keeps its
		// earlier content.
		if (!XMLCommandUtils.isCommandOK(root)) return;

		List controllers = root.getChildren("controller");
		if (XMLCommandUtils.elementsNotEmpty(controllers)) {
			for (int i = 0; i < controllers.size(); i++) {
				Element controller = (Element) controllers.get(i);
				xCont = new StructDevController();
				xCont.clearAllHts();
				String sa1 = null;
				// getChildTextTrim gives null for a missing child, so each setter runs only for
				// elements that are present; an empty element sets "".
				sa1 = controller.getChildTextTrim("bus_id");
				if (sa1 != null)
					xCont.setBusid(sa1);

				sa1 = controller.getChildTextTrim("name");
				if (sa1 != null)
					xCont.setName(sa1);

				sa1 = controller.getChildTextTrim("type");
				if (sa1 != null)
					xCont.setType(sa1);

				sa1 = controller.getChildTextTrim("device_vendor_id");
				if (sa1 != null)
					xCont.setDevid(sa1);

				sa1 = controller.getChildTextTrim("internal");
				if (sa1 != null)
					xCont.setInternal(sa1);

				List disks = controller.getChildren("disk");
				if (XMLCommandUtils.elementsNotEmpty(disks)) {
					for (int k = 0; k < disks.size(); k++) {
						Element disk = (Element) disks.get(k);
						StructDevController xD = new StructDevController();
						// Each disk starts with its controller's bus id, name, type and vendor id,
						// which the per-disk queries and getAlldiskstructs2 rely on.
						xD.setBusid(xCont.getBusid());
						xD.setName(xCont.getName());
						xD.setType(xCont.getType());
						xD.setDevid(xCont.getDevid());
						String devName = disk.getChildTextTrim("dev");

						if (devName != null)
							xD.setDevname(devName);
						String sa2 = disk.getChildTextTrim("label");
						if (sa2 != null)
							xD.setLabel(sa2);

						sa2 = disk.getChildTextTrim("uuid");
						if (sa2 != null)
							xD.setUuid(sa2);

						sa2 = disk.getChildTextTrim("status");
						if (sa2 != null)
							xD.setStatus(sa2);

						sa2 = disk.getChildTextTrim("spare");
						if (sa2 != null)
							xD.setSpare(sa2);

						sa2 = disk.getChildTextTrim("system");
						if (sa2 != null)
							xD.setSystem(sa2);

						sa2 = disk.getChildTextTrim("internal");
						if (sa2 != null)
							xD.setInternal(sa2);

						sa2 = disk.getChildTextTrim("scsi_addr");
						if (sa2 != null)
							xD.setScsiaddr(sa2);

						// When the SSD rule does not apply, a present type element replaces the
						// copied controller type; without one, the controller type stays.
						sa2 = disk.getChildTextTrim("type");
						// with hardware RAID, "sd*" disks on a SATA controller are shown as SSD
						if (Sess.hasHardRAID(request) && "SATA".equalsIgnoreCase(xCont.getType()) && devName.startsWith("sd")){
							xD.setType("SSD");
						}else if (sa2 != null){
							xD.setType(sa2);
						}
						sa2 = disk.getChildTextTrim("preferred_sys");
						if (sa2 != null)
							xD.setPrefsys(sa2);

						sa2 = disk.getChildTextTrim("in_raid_status");
						if (sa2 != null)
							xD.setInraid(sa2);

						// ************************************************
						// Now all the fields that are in hw_info!
						// ************************************************
						Element hwInfo = disk.getChild("hw_info");
						if (hwInfo != null) {
							String sa3 = hwInfo.getChildTextTrim("capacity");
							if (sa3 != null)
								xD.setCapacity(sa3);

							sa3 = hwInfo.getChildTextTrim("vendor");
							if (sa3 != null)
								xD.setVendor(sa3);

							sa3 = hwInfo.getChildTextTrim("model");
							if (sa3 != null)
								xD.setModel(sa3);

							sa3 = hwInfo.getChildTextTrim("serial");
							if (sa3 != null)
								xD.setSerial(sa3);

							sa3 = hwInfo.getChildTextTrim("scsi_ver");
							if (sa3 != null)
								xD.setVersion(sa3);

							sa3 = hwInfo.getChildTextTrim("xrate");
							if (sa3 != null)
								xD.setXrate(sa3);

							sa3 = hwInfo.getChildTextTrim("enclosure_name");
							if (sa3 != null)
								xD.setEnclosure(sa3);

							sa3 = hwInfo.getChildTextTrim("location_id");
							if (sa3 != null)
								xD.setLocationId(sa3);

							sa3 = hwInfo.getChildTextTrim("pre_fail");
							if (sa3 != null)
								xD.setPreFail(sa3);
						}
						// put (or replace) the disk in the controller's disk table
						xCont.putDisk(xD.getDevname(), xD, xCont);
					}
				}
				// doGetTapeDetails returns the object that is kept; the controller fields are then
				// written over whatever it set.
				List tapeDrives = controller.getChildren("tape_drive");
				if (XMLCommandUtils.elementsNotEmpty(tapeDrives)) {
					for (int iTapeDrive = 0; iTapeDrive < tapeDrives.size(); iTapeDrive++) {
						StructDevTape xT = new StructDevTape();
						Element tapeDrive = (Element) tapeDrives.get(iTapeDrive);
						xT = xT.doGetTapeDetails(tapeDrive);

						xT.setBusid(xCont.getBusid());
						xT.setName(xCont.getName());
						xT.setType(xCont.getType());
						xT.setDevid(xCont.getDevid());
						xCont.pushTape(xT.getDevname(), xT, xCont);
					}
				}
				List tapeChangers = controller.getChildren("tape_changer");
				if (XMLCommandUtils.elementsNotEmpty(tapeChangers)) {
					for (int iTapeChanger = 0; iTapeChanger < tapeChangers.size(); iTapeChanger++) {
						Element tapeChanger = (Element) tapeChangers.get(iTapeChanger);
						StructDevTapeChanger xTC = new StructDevTapeChanger();
						xTC = xTC.doGetTapeChangerDetails(tapeChanger);
						xTC.setBusid(xCont.getBusid());
						xTC.setName(xCont.getName());
						xTC.setType(xCont.getType());
						xTC.setDevid(xCont.getDevid());

						xCont.pushTapeChanger(xTC.getDevname(), xTC, xCont);
					}
				}

				// udo_changer elements go into the same tape changer table, so they appear in
				// every tape changer query.
				List udoChangers = controller.getChildren("udo_changer");
				if (XMLCommandUtils.elementsNotEmpty(udoChangers)) {
					for (int iUDOChanger = 0; iUDOChanger < udoChangers.size(); iUDOChanger++) {
						Element udoChanger = (Element) udoChangers.get(iUDOChanger);
						StructDevTapeChanger xTC = new StructDevTapeChanger();
						xTC = xTC.doGetTapeChangerDetails(udoChanger);
						xTC.setBusid(xCont.getBusid());
						xTC.setName(xCont.getName());
						xTC.setType(xCont.getType());
						xTC.setDevid(xCont.getDevid());

						xCont.pushTapeChanger(xTC.getDevname(), xTC, xCont);
					}
				}

				// udo_driver elements are parsed like tape drives and stored in the tape table.
				List udoDrivers = controller.getChildren("udo_driver");
				logger.info("getting udo drivers ============");
				if (XMLCommandUtils.elementsNotEmpty(udoDrivers)) {
					logger.info("UDO drivers found ==================");
					for (int iUDODrive = 0; iUDODrive < udoDrivers.size(); iUDODrive++) {
						Element udoDriver = (Element) udoDrivers.get(iUDODrive);
						StructDevTape xT = new StructDevTape();
						logger.info("getting tape details ====================");
						xT = xT.doGetTapeDetails(udoDriver);
						xT.setBusid(xCont.getBusid());
						xT.setName(xCont.getName());
						xT.setType(xCont.getType());
						xT.setDevid(xCont.getDevid());
						xCont.pushTape(xT.getDevname(), xT, xCont);
					}
				}

				// The key is the element's position, so a later response puts its controllers
				// under the same keys "0", "1", and so on.
				putController(String.valueOf(i), xCont);
			}
		}
		return;
	}

	/**
	 * Reads the details of a physical drive behind the hardware RAID controller via MegaCli.
	 */
	public StructDevController doGetRAIDDisk(HttpServletRequest request, String devname, String slot) {
		ArrayList<String> results = new ArrayList<String>();
		HttpSession session = request.getSession(true);
		String sToken = (String) session.getAttribute("loginname");
		// Cleared tables are all the caller gets if the slot check fails or the command reports an
		// error.
		StructDevController xD = new StructDevController();
		xD.clearAllHts();
		// the slot goes into a command line, so only plain slot numbers are accepted
		if (slot == null || !slot.matches("[0-9]+")) {
			return xD;
		}
		// Example: slot "4" with enclosure id E gives the drive argument "[E:4]".
		String cmd = "/opt/MegaRAID/MegaCli/MegaCli -PDInfo -physdrv[" + Sess.getEnclosureID(request) + ":" + slot
				+ "] -a0 -NoLog";

		// The call fills results with output lines and returns null on success; any non-null value
		// skips all parsing.
		String err = Sess.LSICommand(cmd, sToken, results);
		if (err == null) {

			Iterator<String> iter = results.iterator();
			// The greedy first group makes the split fall at the last colon. "Slot Number: 5"
			// gives first "Slot Number" and second "5".
			String regex = "^\\s*(.*):(.*)";
			Pattern pattern = Pattern.compile(regex);
			String first = "";
			String second = "";
			int error = 0;
			int predictError = 0;
			// Defaults that the Firmware state line and the final uuid check build on.
			xD.setSpare("0");
			xD.setSystem("0");
			xD.setStatus("0");
			while(iter.hasNext()){
				String line = iter.next();
				line.trim();
				if (line.isEmpty()) continue;
				Matcher matcher = pattern.matcher(line);
				if (matcher == null || !matcher.find()) continue;
				first = matcher.group(1);
				second = matcher.group(2);
				first = first.trim();
				second = second.trim();
				if (first.equalsIgnoreCase("Enclosure position")){
					continue;
				}
				if (first.equalsIgnoreCase("Inquiry Data")){
					second = second.trim();
					xD.setSerial(second);
					continue;
				}
				// The uuid comes from Device Id, and the vendor is set to fixed text.
				if (first.equalsIgnoreCase("Device Id")){
					xD.setUuid(second);
					xD.setVendor("ASTI RAID Disk");
					continue;
				}
				// Example: "Slot Number: 5" gives label "Disk_5", scsi address "5", and the
				// devname passed in by the caller.
				if (first.equalsIgnoreCase("Slot Number")){
					xD.setDevname(devname);
					xD.setLabel("Disk_"+second);
					xD.setScsiaddr(second);
					continue;
				}
				if (first.equalsIgnoreCase("Drive Temperature")){
					xD.setTemperature(second);
					continue;
				}
				// The first four branches exclude each other. Example: "Online, Spun Up" becomes
				// "online, spun up", which sets status "0", inraid "1", spare "0" and spunup
				// "yes".
				if (first.equalsIgnoreCase("Firmware state")){
					second = second.toLowerCase();
					if (second.contains("online")){
						xD.setStatus("0");
						xD.setPreFail("0");
						xD.setInraid("1");
						xD.setSpare("0");
					}else if (second.contains("hotspare")){
						xD.setInraid("0");
						xD.setSpare("1");
					}else if (second.contains("unconfigured")&& !second.contains("bad")){
						xD.setPreFail("0");
						xD.setUuid(null);
					}else if (second.contains("build")){
						xD.setStatus("0");
						xD.setInraid("1");
					}
					// Checked on its own, so "unconfigured(bad)" skips the unconfigured branch and
					// ends here with status "2" and prefail "1".
					if (second.contains("bad")){
						xD.setStatus("2");
						xD.setPreFail("1");
						xD.setUuid(null);
					}
					if (second.contains("spun up")){
						xD.setSpunup("yes");
					}else{
						xD.setSpunup("no");
					}
					continue;
				}
				if (first.equalsIgnoreCase("Device Speed")){
					xD.setXrate(second);
					continue;
				}
				if (first.equalsIgnoreCase("Raw Size")){
					// value and unit, e.g. "931.512 GB"
					String regex2 = "^(\\S*)\\s(\\S{2})";
					Pattern pattern2 = Pattern.compile(regex2);
					Matcher matcher2 = pattern2.matcher(second);
					long r = 0;
					if (matcher2 != null && matcher2.find() == true){
						// Only "TB" picks the larger multiplier; any other unit uses the smaller
						// one. The float product is truncated to a long.
						float val = Float.parseFloat(matcher2.group(1));
						if (matcher2.group(2).equalsIgnoreCase("TB")){
							BigInteger bi1 = new BigInteger("1099511627776");
							r = (long)(bi1.floatValue()*val);
						}else{
							BigInteger bi1 = new BigInteger("1073741824");
							r = (long)(bi1.floatValue()*val);
						}
						xD.setCapacity(Long.toString(r));
					}
					continue;
				}
				// Media and other error counts are summed into one error count. A non-numeric
				// value throws NumberFormatException out of the method.
				if (first.equalsIgnoreCase("Media Error Count")){
					error += Integer.parseInt(second);
					continue;
				}
				if (first.equalsIgnoreCase("Other Error Count")){
					error +=  Integer.parseInt(second);
					continue;
				}
				if (first.equalsIgnoreCase("Predictive Failure Count")){
					// predictError ends as the last event sequence number minus the predictive
					// failure count. For example, count 2 and sequence 5 give 3.
					predictError -=  Integer.parseInt(second);
					continue;
				}
				if (first.equalsIgnoreCase("Last Predictive Failure Event Seq Number")){
					predictError +=  Integer.parseInt(second);
					continue;
				}

			}
			// System stays "0" throughout, so any disk ending with status "0" and spare "0", such
			// as an online one, loses its uuid here.
			if ( xD.getStatus().equals("0") && xD.getSystem().equals("0") && xD.getSpare().equals("0")){
				xD.setUuid(null);
			}
			xD.setErrorcount(Integer.toString(error));
			// Any non-zero difference marks the disk as pre-failing, even if the Firmware state
			// line had set prefail to "0".
			if (predictError != 0){
				xD.setPreFail("1");
			}
		}
		return xD;
	}


	/**
	 * Issues the cmd "cmdStorageGetDisk" as a regular command.
	 * @param request
	 * @param name
	 */
	public StructDevController doGetDisk(HttpServletRequest request, String name) {
		// Unlike doGetDevList, this takes the disk name as a second command argument and reads a
		// single disk.
		HttpSession session = request.getSession(true);
		String sToken = (String) session.getAttribute("loginname");
		Element root;
		Class[] types = { String.class, String.class };
		Object[] params = { sToken, name  };
		root = XMLCommandUtils.commandCaller("cmdStorageGetDisk",types,params);

		// Returns null on a failed command, whereas doGetRAIDDisk always returns an object.
		if (!XMLCommandUtils.isCommandOK(root)) return null;

		StructDevController xD = new StructDevController();
		xD.clearAllHts();
		// Fields are read straight from the returned root element. No controller fields are copied
		// and no internal flag is read.
		String sa2 = root.getChildTextTrim("dev");
		if (sa2 != null)
			xD.setDevname(sa2);
		sa2 = root.getChildTextTrim("label");
		if (sa2 != null)
			xD.setLabel(sa2);

		sa2 = root.getChildTextTrim("uuid");
		if (sa2 != null)
			xD.setUuid(sa2);

		sa2 = root.getChildTextTrim("status");
		if (sa2 != null)
			xD.setStatus(sa2);

		sa2 = root.getChildTextTrim("spare");
		if (sa2 != null)
			xD.setSpare(sa2);

		sa2 = root.getChildTextTrim("system");
		if (sa2 != null)
			xD.setSystem(sa2);

		sa2 = root.getChildTextTrim("scsi_addr");
		if (sa2 != null)
			xD.setScsiaddr(sa2);

		sa2 = root.getChildTextTrim("type");
		if (sa2 != null)
			xD.setType(sa2);

		sa2 = root.getChildTextTrim("preferred_sys");
		if (sa2 != null)
			xD.setPrefsys(sa2);

		sa2 = root.getChildTextTrim("in_raid_status");
		if (sa2 != null)
			xD.setInraid(sa2);

		// Partition sizes are set only when a partitions element exists.
		Element partitions = root.getChild("partitions");
		if (partitions != null) {
			String sa3 = partitions.getChildTextTrim("sys1_size");
			if (sa3 != null)
				xD.setSizesys1(sa3);

			sa3 = partitions.getChildTextTrim("sys2_size");
			if (sa3 != null)
				xD.setSizesys2(sa3);

			sa3 = partitions.getChildTextTrim("data_size");
			if (sa3 != null)
				xD.setSizedata(sa3);
		}
		// RAID membership details are set only when a raid_info element exists.
		Element raidInfo = root.getChild("raid_info");
		if (raidInfo != null) {
			String sa3 = raidInfo.getChildTextTrim("raid_dev");
			if (sa3 != null)
				xD.setRaiddev(sa3);

			sa3 = raidInfo.getChildTextTrim("raid_label");
			if (sa3 != null)
				xD.setRaidlabel(sa3);

			sa3 = raidInfo.getChildTextTrim("raid_uuid");
			if (sa3 != null)
				xD.setRaiduuid(sa3);

			sa3 = raidInfo.getChildTextTrim("raid_status");
			if (sa3 != null)
				xD.setRaidstatus(sa3);
		}
		// ************************************************
		// Now all the fields that are in hw_info!
		// ************************************************
		Element hwInfo = root.getChild("hw_info");
		// The same hw_info fields as in doGetDevList, each set only when present.
		if (hwInfo != null) {
			String sa3 = hwInfo.getChildTextTrim("capacity");
			if (sa3 != null)
				xD.setCapacity(sa3);

			sa3 = hwInfo.getChildTextTrim("vendor");
			if (sa3 != null)
				xD.setVendor(sa3);

			sa3 = hwInfo.getChildTextTrim("model");
			if (sa3 != null)
				xD.setModel(sa3);

			sa3 = hwInfo.getChildTextTrim("serial");
			if (sa3 != null)
				xD.setSerial(sa3);

			sa3 = hwInfo.getChildTextTrim("scsi_ver");
			if (sa3 != null)
				xD.setVersion(sa3);

			sa3 = hwInfo.getChildTextTrim("xrate");
			if (sa3 != null)
				xD.setXrate(sa3);

			sa3 = hwInfo.getChildTextTrim("enclosure_name");
			if (sa3 != null)
				xD.setEnclosure(sa3);

			sa3 = hwInfo.getChildTextTrim("location_id");
			if (sa3 != null)
				xD.setLocationId(sa3);

			sa3 = hwInfo.getChildTextTrim("pre_fail");
			if (sa3 != null)
				xD.setPreFail(sa3);
		}
		return xD;
	}
}
