/*
 * Builds the request messages a client sends to a server, one per command id, in two forms. Most
 * public methods return a JDOM Document whose root is the cmd element from
 * XMLCommandUtils.createCommand, with fields added as child elements in a fixed order. The set*
 * methods instead return a string made by nesting private wr* writers. Each writer appends one
 * element after the text it is given, so the innermost call is written first and wrCmd, called
 * last, wraps the whole body. The class has no fields, so every call builds its message from its
 * arguments alone, and calls can come in any order.
 */
package com.telrazo.utils.cmd;

import com.telrazo.ACLs.Permission;
import com.telrazo.quota.Quota;
import com.telrazo.share.NfsPerHost;
import com.telrazo.share.SmbAdmin;
import com.telrazo.utils.C;
import com.telrazo.utils.tools.Helper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;

import org.jdom.Document;
import org.jdom.Element;

/**
 * XML commands creator
 */
public class CreateXmlCmds
{
	/**
	 * String writers come first: each appends one element after the text in cur and returns the
	 * result, so nested calls emit elements innermost first. This one always writes the element,
	 * even for a null value. Its only caller is wrToken, which passes the fixed default "admin".
	 */
	private String wrAtomicEvenEmpty(String sLabel, String s, String cur)
	{
		// The element is built exactly as in wrAtomic. The only difference is that there is no
		// null guard, so the value is always handed to plain2xml.
		return (cur + "<" + sLabel + ">" + Helper.plain2xml(s) + "</" + sLabel + ">\n");
	}
	
	/**
	 * Main string writer. It escapes the value through Helper.plain2xml and appends one element
	 * after cur. A null value returns cur unchanged, so the element is left out. An empty string
	 * still writes an empty element pair. Because the wrapper appends last, wrB(b, wrA(a, ""))
	 * yields a then b.
	 */
	private String wrAtomic(String sLabel, String s, String cur)
	{
		if (s == null) return cur;
		// Every element ends with a newline, so a chain of writers puts one element on each line
		// and the next writer starts on a fresh line.
		return (cur + "<" + sLabel + ">" + Helper.plain2xml(s) + "</" + sLabel + ">\n");
	}
	
	/**
	 * Same as wrAtomic, but the value goes in without plain2xml. The caller must pass text that is
	 * already valid markup.
	 */
	private String wrAtomicNot2Xml(String sLabel, String s, String cur)
	{
		if (s == null) return cur;
		// For example, wrAtomicNot2Xml("level", "<a>1</a>", "") gives "<level><a>1</a></level>\n",
		// with the inner tags kept as markup.
		return (cur + "<" + sLabel + ">" + s + "</" + sLabel + ">\n");
	}
		
	/**
	 * Wraps a block of child elements that was built separately. The block is inserted as is. The
	 * opening tag gets its own line so the children start on the next one. Null or empty content
	 * writes nothing, so a container with no children is left out instead of being sent empty.
	 */
	private String wrStructWithCR(String sLabel, String s, String cur)
	{
		if ((s == null) || (s.length() == 0)) return cur;
		// The closing tag is appended straight after s. Content from the wrAtomic family already
		// ends in a newline, so the closing tag lands on its own line.
		return (cur + "<" + sLabel + ">\n" +
				s +
				"</" + sLabel + ">\n");
	}
	
	/**
	 * Writes one unescaped element per entry. Callers use it when each entry already holds nested
	 * markup made by wrAtomic, so plain2xml is not applied a second time. A null array returns
	 * cur. Null and empty entries are skipped, and that also drops the null slots wrEmail and
	 * wrTraps leave for missing addresses.
	 */
	private String wrAtomicArrayNot2Xml(String sLabel, String[] sa, String cur)
	{
		// sRet gathers only this list's elements, and cur is prefixed once at the end, so the
		// whole list lands after everything written before it.
		String sRet = "";
		if (sa == null) return cur;
		
		for (int i = 0; (sa != null) && (i < sa.length); i++)
		{
			String s = sa[i];
			if ((s == null) || (s.length() == 0)) continue;
			// The entry is inserted verbatim. An entry "<addr>x</addr>\n" gives
			// "<email><addr>x</addr>\n</email>\n", so the inner markup stays intact.
			sRet += "<" + sLabel + ">" + s + "</" + sLabel + ">\n";
		}
		return (cur + sRet);
	}
	
	/**
	 * Escaped list writer that writes one element per non-empty entry. For {"sda", "", null,
	 * "sdb"} it writes two elements. A null array, or one holding only null or empty entries,
	 * leaves cur unchanged.
	 */
	private String wrAtomicStringArray(String sLabel, String[] sa, String cur)
	{
		// The label goes into the tags unescaped, so only fixed element names are passed as
		// sLabel.
		String sRet = "";
		if (sa == null) return cur;
		
		for (int i = 0; (sa != null) && (i < sa.length); i++)
		{
			String s = sa[i];
			if ((s == null) || (s.length() == 0)) continue;
			// Each kept entry is escaped on its own, and entries keep their array order among
			// those written.
			sRet += "<" + sLabel + ">" + Helper.plain2xml(s) + "</" + sLabel + ">\n";
		}
		return (cur + sRet);
	}

	/**
	 * With returnEmptyTag set, an array whose entries are all null or empty still yields one empty
	 * element, so the field is present but empty. A null array returns cur before that check, so
	 * nothing is written for null even with the flag set.
	 */
	private String wrAtomicStringArray(boolean returnEmptyTag, String sLabel, String[] sa, String cur)
	{
		// The loop is the same as in the three-argument form. Only the fallback after it differs.
		String sRet = "";
		if (sa == null) return cur;
		
		for (int i = 0; (sa != null) && (i < sa.length); i++)
		{
			String s = sa[i];
			if ((s == null) || (s.length() == 0)) continue;
			sRet += "<" + sLabel + ">" + Helper.plain2xml(s) + "</" + sLabel + ">\n";
		}
		
		// sRet is empty only when nothing was kept. That also covers a zero-length array {}, which
		// gets one empty element, just as {"", null} does.
		if (returnEmptyTag && sRet.length() < 1) {
			sRet = "<" + sLabel + "></" + sLabel + ">\n";
		}
		
		return (cur + sRet);
	}

	/**
	 * Puts the body inside the cmd element. The id is written into the attribute without escaping,
	 * so only fixed command names are passed here.
	 */
	private String wrCmd(String s, String cur)
	{
		// A null id would be joined in as the four letters null, because Java string concatenation
		// turns a null reference into that text.
		return ("<cmd id=\"" + s + "\">\n" + cur + "</cmd>\n");
	}
	
	private String wrBondName(String s, String cur)
	{
		// A null bond name drops the element. An empty name still writes an empty bond_name pair.
		return (wrAtomic("bond_name", s, cur));
	}
	
	private String wrPrimary(String s, String cur)
	{
		return (wrAtomic("primary", s, cur));
	}
	
	private String wrSlaves(String[] sa, String cur)
	{
		// Slave names are escaped one by one, and blank entries are dropped.
		return (wrAtomicStringArray("slave", sa, cur));
	}
		
	/**
	 * Builds one email entry per non-null address; each entry holds level and then addr. saLevel
	 * is read at the address index, so it must be at least as long as saAddr or the loop throws
	 * ArrayIndexOutOfBoundsException. A null address leaves a null slot, and wrAtomicArrayNot2Xml
	 * skips it.
	 */
	private String wrEmail(String[] saAddr, String[] saLevel, String cur)
	{
		// s_email stays null when saAddr is null. wrAtomicArrayNot2Xml then returns cur unchanged,
		// so no email element is written.
		String[] s_email = null;
		if (saAddr != null)
		{
			// The result array is sized to saAddr so that its indexes match the address and level
			// indexes. Slots for null addresses keep their default null.
			s_email = new String[saAddr.length];
			for (int i = 0; (saAddr != null) && (i < saAddr.length); i++)
			{
				if (saAddr[i] == null) continue;
				// The inner call writes level first, then addr is appended after it. With address
				// X and level 2 the slot holds a level element followed by an addr element. A null
				// level drops only the level child.
				s_email[i] = wrAtomic("addr", saAddr[i], wrAtomic("level", saLevel[i], ""));
			}
		}
		return (wrAtomicArrayNot2Xml("email", s_email, cur));
	}
	
	/**
	 * Builds one trap entry per non-null IP, holding level, trap_comm_str and ip in that order.
	 * saComm and saLevel are read at the same index, so both must be at least as long as saIp. A
	 * null saIp writes no trap elements.
	 */
	private String wrTraps(String[] saIp, String[] saComm, String[] saLevel, String cur)
	{
		String[] sa_trap = null;
		if (saIp != null)
		{
			sa_trap = new String[saIp.length];
			// There is no per-loop null check of saIp. The loop runs only inside the guard above,
			// which already ensures the array exists.
			for (int i = 0; i < saIp.length; i++)
			{
				if (saIp[i] == null) continue;
				// A null community or level drops just that child, but ip is always written for a
				// kept index. saIp[i] is known to be non-null at this point.
				sa_trap[i] = 	wrAtomic("ip", saIp[i],
								wrAtomic("trap_comm_str", saComm[i],
								wrAtomic("level", saLevel[i], "")));
			}
		}
		return (wrAtomicArrayNot2Xml("trap", sa_trap, cur));
	}
	
	private String wrDevices(String[] sa, String cur)
	{
		// Device names go under disk_dev_name, the same element wrDiskDevName writes for a single
		// name. The list form drops blank entries.
		return wrAtomicStringArray("disk_dev_name", sa, cur);
	}
	
	private String wrPvUuidArray(String[] sa, String cur)
	{
		// Each non-blank uuid becomes its own pv_uuid element. setStorageEditVG appends this list
		// after the volume group uuid.
		return wrAtomicStringArray("pv_uuid", sa, cur);
	}
	
	
	/**
	 * Empty names are dropped here as well as null ones, while wrAtomic would write an empty
	 * element. This lets setNetworkSetBond be given unused secondary slots as "".
	 */
	private String wrSlave(String s, String cur)
	{
		if ((s == null) || (s.length() == 0)) return cur;
		return (wrAtomic("slave", s, cur));
	}
	
	/**
	 * An empty beep configuration writes nothing, the same as null.
	 */
	private String wrBeepConfig(String s, String cur)
	{
		if ((s == null) || (s.length() == 0)) return cur;
		return (wrAtomic("beep_config", s, cur));
	}
	
	private String wrSysLocation(String s, String cur)
	{
		// Like most of the scalar writers here, this is a thin alias for wrAtomic. A null value
		// omits the element, and an empty one writes an empty pair.
		return (wrAtomic("sys_location", s, cur));
	}
	
	private String wrSysContact(String s, String cur)
	{
		return (wrAtomic("sys_contact", s, cur));
	}
	
	private String wrGetCommStr(String s, String cur)
	{
		return (wrAtomic("get_comm_str", s, cur));
	}
	
	private String wrAlertLevel(String s, String cur)
	{
		return (wrAtomic("alert_level", s, cur));
	}
	
	private String wrSmtp(String s, String cur)
	{
		return (wrAtomic("smtp", s, cur));
	}
	
	private String wrEnabled(String s, String cur)
	{
		return (wrAtomic("enabled", s, cur));
	}
	
	private String wrPort(String s, String cur)
	{
		return (wrAtomic("port", s, cur));
	}
	
	private String wrAutoGrow(String s, String cur)
	{
		return (wrAtomic("auto_grow", s, cur));
	}
	
	private String wrMountPoint(String s, String cur)
	{
		return (wrAtomic("mount_point", s, cur));
	}
	
	private String wrSchedule(String s, String cur)
	{
		return (wrAtomic("schedule", s, cur));
	}
	
	private String wrRepeat(String s, String cur)
	{
		return (wrAtomic("repeat", s, cur));
	}
	
	private String wrRetain(String s, String cur)
	{
		return (wrAtomic("retain", s, cur));
	}
	
	private String wrSize(String s, String cur)
	{
		return (wrAtomic("size", s, cur));
	}
	
	private String wrSnapshotSize(String s, String cur)
	{
		return (wrAtomic("snapshot_size", s, cur));
	}
	
	private String wrVGName(String s, String cur)
	{
		// vg_name carries the sSPName argument of setStorageCreateRaid and sits just before the
		// disks block.
		return (wrAtomic("vg_name", s, cur));
	}
	
	private String wrChunkSize(String s, String cur)
	{
		// chunk_size is passed through as text with no numeric check, so the caller decides the
		// units.
		return (wrAtomic("chunk_size", s, cur));
	}
	
	private String wrUuid(String s, String cur)
	{
		return wrAtomic("uuid", s, cur);
	}
	
	private String wrPvUuid(String s, String cur)
	{
		return wrAtomic("pv_uuid", s, cur);
	}
	
	private String wrVgUuid(String s, String cur)
	{
		return wrAtomic("vg_uuid", s, cur);
	}
	
	private String wrLvName(String s, String cur)
	{
		return wrAtomic("lv_name", s, cur);
	}
	
	private String wrDisks(String s, String cur)
	{
		// The device list must already be markup, because wrStructWithCR inserts it unescaped.
		// setStorageCreateRaid builds it with wrDevices on an empty start.
		return (wrStructWithCR("disks", s, cur));
	}

	
	private String wrFaulty(String s, String cur)
	{
		// faulty, spare and label are also written by wrDisk, which chains wrAtomic directly
		// instead of using these aliases.
		return (wrAtomic("faulty", s, cur));
	}
	
	private String wrSpare(String s, String cur)
	{
		return (wrAtomic("spare", s, cur));
	}
	
	private String wrLabel(String s, String cur)
	{
		return (wrAtomic("label", s, cur));
	}
	
	private String wrForce(String s, String cur)
	{
		return (wrAtomic("force", s, cur));
	}
	
	private String wrPrefSys(String s, String cur)
	{
		return (wrAtomic("preferred_sys", s, cur));
	}
	
	private String wrDev(String s, String cur)
	{
		return (wrAtomic("dev", s, cur));
	}
	
	private String wrLocation(String s, String cur)
	{
		return wrAtomic("location", s, cur);
	}
	
	private String wrDevName(String s, String cur)
	{
		// Writes the same dev element as wrDev, so either alias gives identical output.
		return wrAtomic("dev", s, cur);
	}
	
	private String wrDiskDevName(String s, String cur)
	{
		// The single-name form. Unlike the list writer wrDevices, an empty string here still
		// writes an empty element.
		return wrAtomic("disk_dev_name", s, cur);
	}
	
	private String wrDescription(String s, String cur)
	{
		return wrAtomic("description", s, cur);
	}
	
	private String wrInterfaceName(String s, String cur)
	{
		return wrAtomic("interface_name", s, cur);
	}
	
	private String wrIP(String s, String cur)
	{
		// The element name is upper-case IP, matching the IP child that cmdNetworkSetHosts builds
		// inside each host.
		return wrAtomic("IP", s, cur);
	}

	private String wrGid(String s, String cur)
	{
		return wrAtomic("gid", s, cur);
	}
	
	private String wrIpCfg(String s, String cur)
	{
		// ip_cfg is a container. Its body is inserted unescaped, and an empty body leaves the
		// element out.
		return wrStructWithCR("ip_cfg", s, cur);
	}

	private String wrHost(String s, String cur)
	{
		// host follows the same container rule: a null or empty body writes nothing at all.
		return wrStructWithCR("host", s, cur);
	}

	private String wrBondCfg(String s, String cur)
	{
		// setNetworkSetBond is the one caller in this class. When primary and every slave are
		// missing, the empty body makes this return cur untouched.
		return wrStructWithCR("bond_cfg", s, cur);
	}

	private String wrStatus(String s, String cur)
	{
		return wrAtomic("status", s, cur);
	}

	private String wrAddress(String s, String cur)
	{
		return wrAtomic("address", s, cur);
	}

	private String wrNetmask(String s, String cur)
	{
		return wrAtomic("netmask", s, cur);
	}

	private String wrDhcp(String s, String cur)
	{
		return wrAtomic("dhcp", s, cur);
	}

	private String wrDomainName(String s, String cur)
	{
		// The element is domain, the same name cmdNetworkSetDomainName uses in its Document form.
		return wrAtomic("domain", s, cur);
	}

	private String wrGateway(String s, String cur)
	{
		return wrAtomic("gateway", s, cur);
	}

	private String wrHostname(String s, String cur)
	{
		return wrAtomic("hostname", s, cur);
	}

	private String wrHTTPPort(String s, String cur)
	{
		// httpport is written as one word, matching the field in cmdNetworkSetHTTPPort.
		return wrAtomic("httpport", s, cur);
	}
	
	private String wrUsername(String s, String cur)
	{
		// The element is user_name, as in the image download command, while the replication
		// commands send username.
		return wrAtomic("user_name", s, cur);
	}
	
	private String wrResumeDownload(String s, String cur)
	{
		return wrAtomic("resume_download", s, cur);
	}
	
	private String wrImageUrl(String s, String cur)
	{
		return wrAtomic("image_url", s, cur);
	}
	
	private String wrImageName(String s, String cur)
	{
		return wrAtomic("image_name", s, cur);
	}
	
	private String wrMode(String s, String cur)
	{
		return wrAtomic("mode", s, cur);
	}

	private String wrNTPServer(String s, String cur)
	{
		// wrNTPServer and wrNTPserver write the same ntp_server element, so their output is
		// identical.
		return wrAtomic("ntp_server", s, cur);
	}

	private String wrDate(String s, String cur)
	{
		return wrAtomic("date", s, cur);
	}

	private String wrLevel(String s, String cur)
	{
		// Several builders send a mode through this writer. setStorageDiagnoseLV and
		// setStorageDiagnoseRaid pass their sMode here, so the value travels as level.
		return wrAtomic("level", s, cur);
	}

	private String wrTime(String s, String cur)
	{
		// setStorageCreateSnapshotSchedule passes its schedule argument here, so the schedule
		// travels as time.
		return wrAtomic("time", s, cur);
	}

	private String wrTZ(String s, String cur)
	{
		// The zone goes under time_zone, the same name cmdTimeSetConfig uses.
		return wrAtomic("time_zone", s, cur);
	}

	private String wrDaylightSaving(String s, String cur)
	{
		return wrAtomic("daylight_saving", s, cur);
	}

	private String wrNTPenabled(String s, String cur)
	{
		return wrAtomic("ntp_enabled", s, cur);
	}

	private String wrNTPserver(String s, String cur)
	{
		return wrAtomic("ntp_server", s, cur);
	}

	private String wrName(String s, String cur)
	{
		return wrAtomic("name", s, cur);
	}

	private String wrNewGroup(String s, String cur)
	{
		// new_group is also the first field of cmdGroupUpdate in its Document form.
		return wrAtomic("new_group", s, cur);
	}

	private String wrToken(String s, String cur)
	{
		// A missing token, or the literal text "null" in any letter case, is replaced by "admin",
		// so the string commands always carry a token element. Any other value goes through
		// wrAtomic, so "" gives an empty token element, not the default.
		if ((s == null) || (s != null && s.equalsIgnoreCase(C.STR_NULL)))
		{
			return wrAtomicEvenEmpty("token", "admin", cur);
		}
		return wrAtomic("token", s, cur);
	}

	private String wrPassword(String s, String cur)
	{
		return wrAtomic("password", s, cur);
	}
	
	private String wrOldPassword(String s, String cur)
	{
		// This element uses a hyphen, old-password, while the new password is new_password with an
		// underscore.
		return wrAtomic("old-password", s, cur);
	}
	
	
	private String wrNewPassword(String s, String cur)
	{
		return wrAtomic("new_password", s, cur);
	}
	
	private String wrUserType(String s, String cur)
	{
		// The element is plain type, the same name the ACL and protocol writers use for their own
		// type field.
		return wrAtomic("type", s, cur);
	}
	
	private String wrConfirm(String s, String cur)
	{
		return wrAtomic("confirm", s, cur);
	}
	
	private String wrUid(String s, String cur)
	{
		// uid is also written inside each quota entry, by wrQuota.
		return wrAtomic("uid", s, cur);
	}

	/**
	 * Uses the empty-tag variant. An array holding only empty names still sends one empty group
	 * element, while a null array sends no group at all.
	 */
	private String wrGroup(String[] sa, String cur)
	{
		return wrAtomicStringArray(true, "group", sa, cur);
	}

	/**
	 * Always ends with at least one service element. When nothing was written, including for a
	 * null array, a single empty service element is appended. That fallback has no trailing
	 * newline, unlike the other writers.
	 */
	private String wrService(String[] sa, String cur)
	{
		// When nothing is kept, wrAtomicStringArray returns a string equal to cur. That happens
		// for a null array, an empty one, or one with only blank entries, and the equality test
		// below detects it.
		String ret = wrAtomicStringArray("service", sa, cur);
		if (ret == null || ret.length() < 1 || ret.equals(cur))
		{
			ret = cur + "<service></service>";
		}
		return ret;
	}
	
	
	private String wrDns(String[] sa, String cur)
	{
		// Each non-blank server becomes one dns element. Blank entries are dropped here, unlike
		// cmdNetworkSetDNS.
		return wrAtomicStringArray("dns", sa, cur);
	}
	
	private String wrNameArray(String[] sa, String cur)
	{
		// wrNameArray and wrHostsName both write name elements, so their output is the same.
		return wrAtomicStringArray("name", sa, cur);
	}
	
	private String wrUuidArray(String[] sa, String cur)
	{
		// setStorageMergeVG sends its list through here, one uuid element per non-blank entry.
		return wrAtomicStringArray("uuid", sa, cur);
	}
	
	private String wrHostsName(String[] sa, String cur)
	{
		return wrAtomicStringArray("name", sa, cur);
	}
	
	
	
	/**********************************************
	 * Create commands
	 **********************************************/

	public String setUserAuthenticate(String sToken, String sName, String sPassword)
	{
		// Elements come out in the order token, name, password, inside cmd id UserAuthenticate.
		// Unlike cmdUserAuthenticate, this form carries no client_ip.
		return (
				wrCmd("UserAuthenticate",
				wrPassword(sPassword,
				wrName(sName,
				wrToken(sToken, "")))));
	}
	
	public Document cmdUserAuthenticate(String token, String sName, String client_ip, String sPassword)
	{
		// The element returned here becomes the document root at the end, so every field must be
		// added to it before the return.
		Element elCommand = 
				XMLCommandUtils.createCommand(token, "UserAuthenticate");
		// Each name lines up with the value at the same index, so the two arrays must be edited
		// together.
		String[] names = {"name", "client_ip", "password"};
		String[] values = {sName,
					client_ip,
		            sPassword};
		
		// addElements pairs names[i] with values[i]. Here sName goes to name, client_ip to
		// client_ip and sPassword to password.
		XMLCommandUtils.addElements(elCommand, names, values);

		// elCommand is freshly created and has no parent, so JDOM accepts it as the root of a new
		// Document.
		return new Document(elCommand);
	}

	/**
	 * Create a new user
	 * @param token
	 * @param sName
	 * @param sPassword
	 * @param sUid
	 * @param saServices
	 * @param saGroups
	 * @param sDescription
	 * @param primaryGroup
	 * @return the UserAdd command
	 */
	public Document cmdUserAdd(String token, 
			String sName, String sPassword,
			String sUid, String[] saServices, String[] saGroups, 
			String sDescription, String primaryGroup)
	{

		// Fixed fields are added first, then one service element per entry, then one group element
		// per entry, in array order. A null array adds nothing for that list. Entries themselves
		// are not filtered for null or empty.
		Element elCommand = 
				XMLCommandUtils.createCommand(token, "UserAdd");
		// Five fixed fields. primaryGroup is sent under primary, after uid.
		String[] names = {"name", "description", "password", "uid", "primary"};
		String[] values = {sName,
		                   sDescription,
		                   sPassword,
		                   sUid,
		                   primaryGroup};

		XMLCommandUtils.addElements(elCommand, names, values);

		//services
		if (saServices != null)
		{
			for (int i = 0; i < saServices.length; i++)
			{
				Element elService = new Element("service");
				// The service name is added as text content. When the document is written out,
				// JDOM escapes markup characters in text.
				elService.addContent(saServices[i]);
				elCommand.addContent(elService);
			}
		}
		
		//group
		if (saGroups != null)
		{
			for (int i = 0; i < saGroups.length; i++)
			{
				Element elGroup = new Element("group");
				// Groups come after all services, because this loop runs only once the services
				// loop has finished.
				elGroup.addContent(saGroups[i]);
				elCommand.addContent(elGroup);
			}
		}	
		
		return new Document(elCommand);
	}
	
	
	/**
	 * Update a user
	 * @param token
	 * @param sName
	 * @param saServices
	 * @param saGroups
	 * @param sDescription
	 * @param primaryGroup
	 * @return the UserUpdate command
	 */
	public Document cmdUserUpdate(String token, String sName, String[] saServices, String[] saGroups, String sDescription, String primaryGroup)
	{

		Element elCommand = 
				XMLCommandUtils.createCommand(token, "UserUpdate");
		// The update form has no password or uid. Only name, description and primary are sent
		// before the lists.
		String[] names = {"name", "description", "primary"};
		String[] values = {sName,
		                   sDescription,
		                   primaryGroup};

		XMLCommandUtils.addElements(elCommand, names, values);

		//services
		if (saServices != null)
		{
			for (int i = 0; i < saServices.length; i++)
			{
				Element elService = new Element("service");
				// Services are handled as in cmdUserAdd: a null array adds nothing and entries are
				// not filtered.
				elService.addContent(saServices[i]);
				elCommand.addContent(elService);
			}
		}
		
		// A non-null group array gives one group per entry, and an empty array gives none.
		if (saGroups != null)
		{
			for (int i = 0; i < saGroups.length; i++)
			{
				Element elGroup = new Element("group");
				elGroup.addContent(saGroups[i]);
				// Entries are added as text in array order, with no check for null or blank names.
				elCommand.addContent(elGroup);
			}
		}
		else{
			// A null group list sends one empty group element, so it is a different request from
			// an empty array, which sends no group.
			Element elGroup = new Element("group");
			elCommand.addContent(elGroup);
		}

		return new Document(elCommand);
	}
	
	
	public Document cmdUserChangePassword(String token, String sName, String sNewPassword, String userType, String confirm)
	{
		Element elCommand =
				XMLCommandUtils.createCommand(token, "UserChangePassword");
		// With no user type, only name and new_password are sent, and confirm is ignored even when
		// given. With a type, all four fields are sent in the order name, new_password, type,
		// confirm.
		if (userType == null)
		{
			String[] names = {"name", "new_password"};
			String[] values = {sName, sNewPassword};
			XMLCommandUtils.addElements(elCommand, names, values);
		}
		else
		{
			String[] names = {"name", "new_password", "type", "confirm"};
			String[] values = {sName, sNewPassword, userType, confirm};
			XMLCommandUtils.addElements(elCommand, names, values);
		}

		return new Document(elCommand);
	}
	

	
	public Document cmdUserDeleteUser(String token, String sName)
	{
		Element elCommand =
				XMLCommandUtils.createCommand(token, "UserDelete");
		
		Element elName = new Element("name");
		// The name is added as text, so JDOM escapes any markup characters when the document is
		// serialized.
		elName.addContent(sName);
		elCommand.addContent(elName);
		
		return new Document(elCommand);
	}

	public Document cmdTimeSetConfig(String token, String sDate, String sTime, String sTZ, String sDaylight, String nNTP, String sNTP)
	{
		Element elCommand =
				XMLCommandUtils.createCommand(token, "TimeSetConfig");
		
		// Six names are paired by index with six values, so index 4 pairs ntp_enabled with nNTP
		// and index 5 pairs ntp_server with sNTP.
		String[] names = {
				"date", "time", "time_zone", "daylight_saving", "ntp_enabled", "ntp_server"};
		String[] values = {
				sDate, sTime, sTZ, sDaylight, nNTP, sNTP};
		
		XMLCommandUtils.addElements(elCommand, names, values);
		
		return new Document(elCommand);
	}
	
	public Document cmdUserGroupList(
			String sToken,
			String userNumber,
			String filter,
			String match,
			String type,
			Boolean adv,
			String fullName,
			String email,
			String ou)
	{
		Element elCommand =
				XMLCommandUtils.createCommand(sToken, "UserGroupList");
		// The basic filter fields are always passed to addElements, whether or not adv is set.
		String names[] = {"num", "filter", "match", "type"};
		String values[] = {userNumber, filter, match, type};
		
		XMLCommandUtils.addElements(elCommand, names, values);
		
		// adv is unboxed here, so a null Boolean throws NullPointerException. When true, the three
		// advanced fields are nested in an advance_search element added after the basic fields.
		if (adv)
		{
			Element elAdv = new Element("advance_search");
			names = new String[] {"full_name", "email_address", "ou"};
			values = new String[] {fullName, email, ou};
			// The three advanced fields go into elAdv, not elCommand, so they sit one level deeper
			// than num and filter.
			XMLCommandUtils.addElements(elAdv, names, values);
			
			elCommand.addContent(elAdv);
		}
		return new Document(elCommand);
	}
	
	
	public Document cmdUserGroupListType(String token)
	{
		Element elCommand =
				XMLCommandUtils.createCommand(token, "UserGroupListType");
		
		// Nothing is added beyond what createCommand returns, so the request carries only its id
		// and token.
		return new Document(elCommand);
	}

	public Document cmdUserGetInfo(String token, String sName, String userType, String domainName)
	{
		Element elCommand =
				XMLCommandUtils.createCommand(token, "UserGetInfo");
		// All three fields are passed even when type or domain is null, unlike cmdGroupGetInfo.
		String[] names = {"name", "type", "domain"};
		String[] values ={sName, userType, domainName};
		XMLCommandUtils.addElements(elCommand, names, values);
		return new Document(elCommand);
	}
	
	public Document cmdGroupGetInfo(String token, String sName, String userType, String domainName)
	{
		Element elCommand =
				XMLCommandUtils.createCommand(token, "GroupGetInfo");
		// A null type sends only the name, and domainName is dropped even if given.
		// cmdUserGetInfo, by contrast, always passes all three.
		if (userType == null)
		{
			String[] names = {"name"};
			String[] values ={sName};
			XMLCommandUtils.addElements(elCommand, names, values);
		}
		else
		{
			String[] names = {"name", "type", "domain"};
			String[] values ={sName, userType, domainName};
			XMLCommandUtils.addElements(elCommand, names, values);
		}
		return new Document(elCommand);
	}
	
	
	public Document cmdUserGetNextUid(String token)
	{
		Element elCommand =
				XMLCommandUtils.createCommand(token, "UserGetNextUID");
		return new Document(elCommand);
	}
	
	public Document cmdTimeGetConfig(String token)
	{
		Element elCommand =
				XMLCommandUtils.createCommand(token, "TimeGetConfig");
		return new Document(elCommand);
	}
	
	public Document cmdAdminGetUserGroupConverted(String token)
	{
		Element elCommand =
				XMLCommandUtils.createCommand(token,  "AdminGetUserGroupConverted");
		return new Document(elCommand);
	}
	
	public Document cmdAdminGetSysFreeSpace(String token)
	{
		Element elCommand =
				XMLCommandUtils.createCommand(token,  "AdminGetSysFreeSpace");
		return new Document(elCommand);
	}
	
	public Document cmdInstallCancelDownloadOSImage(String token)
	{
		Element elCommand =
				XMLCommandUtils.createCommand(token,  "InstallCancelDownloadOSImage");
		return new Document(elCommand);
	}
	
	public Document cmdInstallCheckOSInstallStatus(String token)
	{
		Element elCommand =
				XMLCommandUtils.createCommand(token,  "InstallCheckOSInstallStatus");
		return new Document(elCommand);
	}

	
	public Document cmdInstallCheckOSImageStatus(String token, String mode)
	{
		Element elCommand =
				XMLCommandUtils.createCommand(token, "InstallCheckOSImageStatus");
        // The mode text is the only field. It is added as a child after the token.
        Element elMode = new Element("mode");
        elMode.addContent(mode);
        elCommand.addContent(elMode);
		return new Document(elCommand);
	}
	public Document cmdNetworkGetGatewayPort(String token)
	{
		Element elCommand =
				XMLCommandUtils.createCommand(token, "NetworkGetGatewayPort");
		return new Document(elCommand);
	}
	
	
	public Document cmdGetPersonality(String token)
	{
		Element elCommand =
				XMLCommandUtils.createCommand(token, "GetPersonality");
		return new Document(elCommand);
	}

	public Document cmdNetworkSetGatewayPort(String token, String sGateway)
	{
		Element elCommand =
				XMLCommandUtils.createCommand(token, "NetworkSetGatewayPort");
		// A single gateway element. The saving form, cmdSaveNetworkSetGateway, sends gateway
		// together with no_apply.
		Element elGateWay = new Element("gateway");
		elGateWay.addContent(sGateway);
		
		elCommand.addContent(elGateWay);
		return new Document(elCommand);
	}
	
	
	public Document cmdSaveNetworkSetGateway(String token, String sGateway)
	{
		// no_apply is fixed at "1" in the Save variants. cmdNetworkSetPort sends "0" for the same
		// element.
		Element elCommand =
				XMLCommandUtils.createCommand(token, "NetworkSetGateway");
		String[] names = {"gateway", "no_apply"};
		String[] values = {sGateway, "1"};
		// Name and value arrays are paired by index, so "1" always lands under no_apply.
		XMLCommandUtils.addElements(elCommand, names, values);
		return new Document(elCommand);
	}
	
	public Document cmdNetworkModifyBond(String token, String sBondName, String sPrimary,
			String[] saSlave)
	{
		Element elCommand =
				XMLCommandUtils.createCommand(token, "NetworkModifyBond");
		
		// bond_name and primary come first, then the slaves in array order.
		String[] names = {"bond_name", "primary"};
				
		String[] values = {
				sBondName,
				sPrimary};
		
		XMLCommandUtils.addElements(elCommand, names, values);
		
		if (saSlave != null)
		{
			for (int i = 0; i < saSlave.length; i++)
			{
				Element elSlave = new Element("slave");
				// Slave entries are not filtered, unlike wrSlaves in the string form, which drops
				// blank names.
				elSlave.addContent(saSlave[i]);
				elCommand.addContent(elSlave);
			}
		}
		
		return new Document(elCommand);
	}

	public Document cmdNetworkCreateBond(String token, String sPrimary, 
			String[] saSlave, String sMode)
	{
		Element elCommand =
				XMLCommandUtils.createCommand(token, "NetworkCreateBond");
		
		
		// The create form starts with mode and has no bond_name, while cmdNetworkModifyBond starts
		// with bond_name.
		String[] names = {"mode", "primary"};
				
		String[] values = {
				sMode,
				sPrimary};
		
		XMLCommandUtils.addElements(elCommand, names, values);
		
		if (saSlave != null)
		{
			for (int i = 0; i < saSlave.length; i++)
			{
				Element elSlave = new Element("slave");
				elSlave.addContent(saSlave[i]);
				elCommand.addContent(elSlave);
			}
		}
		
		return new Document(elCommand);
	}
	
	public Document cmdNetworkDeleteBond(String token, String sBond)
	{
		Element elCommand =
				XMLCommandUtils.createCommand(token, "NetworkDeleteBond");
        // The bond is named only by bond_name, with no other fields.
        Element elBondName = new Element("bond_name");
        elBondName.addContent(sBond);
        elCommand.addContent(elBondName);
        
        return new Document(elCommand);
	}
	
	public Document cmdNetworkSetPort(String token, String sName,
			String sEnabled,
			String sDhcp,
			String sIp,
			String sNetmask,
			String sGateway)
	{
		Element elCommand =
				XMLCommandUtils.createCommand(token, "NetworkSetPort");
		Element elInterfaceName = new Element("interface_name");
		// interface_name is created here, but it is attached only after ip_cfg is filled. The
		// addContent calls further down set the output order, not the order of creation.
		elInterfaceName.addContent(sName);
		
		// The address settings are nested inside ip_cfg. The resulting element order under cmd is
		// token, interface_name, ip_cfg, no_apply.
		Element elIpcfg = new Element("ip_cfg");
		String[] names = {
		                  "status", "dhcp",
		                   "address", "netmask", "gateway"};
		// status carries sEnabled. The five values line up by index with status, dhcp, address,
		// netmask and gateway.
		String[] values = {sEnabled,
				sDhcp,
				sIp, sNetmask, sGateway};
		
		XMLCommandUtils.addElements(elIpcfg, names, values);
		
		
		elCommand.addContent(elInterfaceName);
		// ip_cfg is attached after interface_name, so interface_name precedes the nested block.
		elCommand.addContent(elIpcfg);
		
		// no_apply is "0" here and "1" in cmdSaveNetworkSetPort; otherwise the two requests are
		// the same.
		Element elApply = new Element("no_apply");
		elApply.addContent("0");
		elCommand.addContent(elApply);
		
		return new Document(elCommand);
	}
	
	public Document cmdNetworkSetPortConfirm(String token, String sName,
			String sEnabled,
			String sDhcp,
			String sIp,
			String sNetmask,
			String sGateway,
			String confirm)
	{
		Element elCommand =
				XMLCommandUtils.createCommand(token, "NetworkSetPort");
		Element elInterfaceName = new Element("interface_name");
		// The first part repeats cmdNetworkSetPort step by step. The same names and values are
		// sent, and no_apply is also "0".
		elInterfaceName.addContent(sName);
		
		Element elIpcfg = new Element("ip_cfg");
		String[] names = {
		                  "status", "dhcp",
		                   "address", "netmask", "gateway"};
		String[] values = {sEnabled,
				sDhcp,
				sIp, sNetmask, sGateway};
		
		XMLCommandUtils.addElements(elIpcfg, names, values);
		
		
		elCommand.addContent(elInterfaceName);
		elCommand.addContent(elIpcfg);
		
		Element elApply = new Element("no_apply");
		elApply.addContent("0");
		elCommand.addContent(elApply);
		
		// This builds the cmdNetworkSetPort request and appends confirm as the last element.
		Element elConfirm = new Element("confirm");
		elConfirm.addContent(confirm);
		// Because confirm is appended last, it follows no_apply in the output.
		elCommand.addContent(elConfirm);
		return new Document(elCommand);
	}

	public Document cmdSaveNetworkSetPort(String token, String sName,
			String sEnabled, 
			String sDhcp, 
			String sIp, 
			String sNetmask, 
			String sGateway)
	{
		Element elCommand =
				XMLCommandUtils.createCommand(token, "NetworkSetPort");
		Element elInterfaceName = new Element("interface_name");
		elInterfaceName.addContent(sName);
		
		Element elIpcfg = new Element("ip_cfg");
		// The same five ip_cfg fields as the other two port builders, written on single lines.
		String[] names = {"status", "dhcp", "address", "netmask", "gateway"};
		String[] values = {sEnabled, sDhcp, sIp, sNetmask, sGateway};
		XMLCommandUtils.addElements(elIpcfg, names, values);
		
		elCommand.addContent(elInterfaceName);
		elCommand.addContent(elIpcfg);
		
		// "1" is the only difference from the request cmdNetworkSetPort builds.
		Element elApply = new Element("no_apply");
		elApply.addContent("1");
		elCommand.addContent(elApply);
		
		return new Document(elCommand);
	}
	
	public String setNetworkSetBond(String sToken, String sName,
			String sPri, 
			String sSec1, 
			String sSec2, 
			String sSec3)
	{
		// The bond block and the outer fields are built separately. cur holds token then
		// interface_name, and bond_cfg is appended after them, holding primary followed by the
		// slaves in the order sSec1, sSec2, sSec3. Null or empty slaves are left out. If primary
		// and all three slaves are missing, bond_cfg is omitted entirely. The command id is
		// NetworkSetPort, not a bond command.
		return (
				wrCmd("NetworkSetPort", 
						wrBondCfg(
								wrSlave(sSec3, 
										wrSlave(sSec2, 
												wrSlave(sSec1, 
														wrPrimary(sPri, "")))),
										wrInterfaceName(sName, wrToken(sToken, ""))
								)));
	}
	
	public Document cmdNetworkGetDNS(String token)
	{
		Element elCommand =
				XMLCommandUtils.createCommand(token, "NetworkGetDNS");
		return new Document(elCommand);
	}
	public Document cmdNetworkSetDNS(String token,String[] sa)
	{
		Element elCommand =
				XMLCommandUtils.createCommand(token, "NetworkSetDNS");
		
		// Without this guard a null array would throw on sa.length. With it, a null array simply
		// adds nothing.
		if (sa != null)
		{
			// Every entry becomes a dns element, with no filtering of null or empty values. A null
			// array sends only the token.
			for (int i = 0; i < sa.length; i++)
			{
				Element elDns = new Element("dns");
				elDns.addContent(sa[i]);
				elCommand.addContent(elDns);
			}
		}
		return new Document(elCommand);
	}
	
	public Document cmdSaveNetworkSetDNS(String token,String[] sa)
	{
		Element elCommand =
				XMLCommandUtils.createCommand(token, "NetworkSetDNS");
		if (sa != null)
		{
			for (int i = 0; i < sa.length; i++)
			{
				if(sa[i] != null && !"".equals(sa[i].trim())){
					Element elDns = new Element("dns");
					elDns.addContent(sa[i]);
					elCommand.addContent(elDns);
				}
			}
		}
		return new Document(elCommand);
	}


	
	
	public Document cmdNetworkGetHostname(String token)
	{
		// A null or empty token is replaced with "admin" before the command is built.
		if (token == null || token.length() < 1) token = "admin";
		Element elCommand =
				XMLCommandUtils.createCommand(token, "NetworkGetHostname");
		return new Document(elCommand);
	}
	
	public Document cmdNetworkGetPortList(String token)
	{
		Element elCommand =
				XMLCommandUtils.createCommand(token, "NetworkGetPortList");
		return new Document(elCommand);
	}
		
	public Document cmdNetworkGetDomainName(String token)
	{
		Element elCommand =
				XMLCommandUtils.createCommand(token, "NetworkGetDomainName");
		return new Document(elCommand);
	}
		
	public Document cmdFileOperator(String token, String sync,
			String filename,
			String chown)
	{
		Element elCommand =
				XMLCommandUtils.createCommand(token, "FileOperator");
		// The three fields are added one at a time in the order sync, name, chown. The file name
		// goes under name.
		Element elSync = new Element("sync");
		elSync.addContent(sync);
		elCommand.addContent(elSync);
		
		Element elName = new Element("name");
		elName.addContent(filename);
		elCommand.addContent(elName);
		
		Element elChown = new Element("chown");
		elChown.addContent(chown);
		elCommand.addContent(elChown);
		return new Document(elCommand);
	}
		
	public Document cmdTimeTestNTPServer(String token, String sServer)
	{
		Element elCommand =
				XMLCommandUtils.createCommand(token, "TimeTestNTPServer");
		
		Element elServer = new Element("ntp_server");
		// The server to test goes under ntp_server, the same name cmdTimeSetConfig uses.
		elServer.addContent(sServer);
		elCommand.addContent(elServer);
		return new Document(elCommand);
	}

	
	
	public Document cmdRepGetScheduleList(String token)
	{
		Element elCommand =
				XMLCommandUtils.createCommand(token, "RepGetScheduleList");
		return new Document(elCommand);
	}

	public Document cmdRepGetScheduleInfo(String token, String sName)
	{
		Element elCommand =
				XMLCommandUtils.createCommand(token, "RepGetScheduleInfo");
		
		Element elScheduleName = new Element("schedule_name");
		// Replication schedules are named by schedule_name here and in the other schedule commands
		// below.
		elScheduleName.addContent(sName);
		elCommand.addContent(elScheduleName);
		
		return new Document(elCommand);
	}

	public Document cmdRepJobHistory(String token, String sName)
	{
		Element elCommand =
				XMLCommandUtils.createCommand(token, "RepJobHistory");
		Element elName = new Element("schedule_name");
		elName.addContent(sName);
		elCommand.addContent(elName);
		return new Document(elCommand);
	}
	public Document cmdRepGetJobLog(String token, String sName, String sStart)
	{
		Element elCommand =
				XMLCommandUtils.createCommand(token, "RepGetJobLog");
		
		// start is written before schedule_name, the reverse of the parameter order. The pairing
		// by index keeps each value under its own name.
		String[] names = {"start", "schedule_name"};
		String[] values = 
			{sStart,
			sName};
		
		XMLCommandUtils.addElements(elCommand, names, values);
		return new Document(elCommand);
	}
	
	public Document cmdRepUpdateSchedule(String token, String sName, 
			String sUsername, String sPassword, String sHost, String sTime, String sAcl,
			String sSnapshot, String sBand, String sEncryption, String sCompression,
			String sRetry, String sInclude, String sExclude)
	{
		Element elCommand =  
				XMLCommandUtils.createCommand(token, "RepUpdateSchedule");	
		// The parameters are not in element order. sHost goes under destination, and sTime is
		// placed under times after retries, even though it is the fifth parameter.
		String[] names = {
				"schedule_name",
				"username",
				"password",
				"destination",
				"preserve_acl",
				"snapshot_volume",
				"bandwidth_limit",
				"encryption",
				"compression",
				"retries",
				"times",
				"file_list",
				"exclusive_file_list"};
		
		// Each value sits at the index of its name, so moving a name means moving its value to the
		// same index.
		String[] values={
				sName,
				sUsername,
				sPassword,
				sHost,
				sAcl,
				sSnapshot,
				sBand,
				sEncryption,
				sCompression,
				sRetry,
				sTime,
				sInclude,
				sExclude};
		
		XMLCommandUtils.addElements(elCommand, names, values);
		
		return new Document(elCommand);		
	}
	
	public Document cmdRepCreateSchedule(String token, 
			String sName, 
			String sHost, 
			String sMirror,
			String sUsername,
			String sPassword,
			String sInclude, 
			String sExclude, 
			String sTime, 
			String sAcl,
			String sSnapshot,
			String sBand,
			String sEncryption,
			String sCompression,
			String sRetry,
			String sMirrorValidate)
	{
		Element elCommand =
				XMLCommandUtils.createCommand(token, "RepCreateSchedule");
		
		// Order of elements: schedule_name, destination, mirror_dir, credentials, file lists, the
		// options, then times and mirror_validate last.
		String[] names = {
				"schedule_name",
				"destination",
				"mirror_dir",
				"username",
				"password",
				"file_list",
				"exclusive_file_list",
				"preserve_acl",
				"snapshot_volume",
				"bandwidth_limit",
				"encryption",
				"compression",
				"retries",
				"times",
				"mirror_validate"};
		
		// sHost maps to destination, sMirror to mirror_dir, sInclude to file_list and sExclude to
		// exclusive_file_list. sTime sits at index 13, under times.
		String[] values=
			{sName,
				sHost,
				sMirror,
				sUsername,
				sPassword,
				sInclude,
				sExclude,
				sAcl,
				sSnapshot,
				sBand,
				sEncryption,
				sCompression,
				sRetry,
				sTime,
				sMirrorValidate};

		
		XMLCommandUtils.addElements(elCommand, names, values);
		
	return new Document(elCommand);
	}
			
	public Document cmdRepSourceStopJob(String token, String sName){
		Element elCommand =
				XMLCommandUtils.createCommand(token, "RepSourceStopJob");
		// Stopping a job names the schedule by schedule_name, as the other schedule commands do.
		Element elName = new Element("schedule_name");
		
		elName.addContent(sName);
		elCommand.addContent(elName);
		
		return new Document(elCommand);
	}
	
	public Document cmdRepDeleteSchedule(String token, String sName)
	{
		Element elCommand =
				XMLCommandUtils.createCommand(token, "RepDeleteSchedule");
		
		Element elName = new Element("schedule_name");
		elName.addContent(sName);
		
		elCommand.addContent(elName);
		
		return new Document(elCommand);
	}
	
	public Document cmdRepDeactivateSchedule(String token, String sName)
	{
		Element elCommand =
				XMLCommandUtils.createCommand(token, "RepDeactivateSchedule");
		
		Element elName = new Element("schedule_name");
		elName.addContent(sName);
		
		elCommand.addContent(elName);
		
		return new Document(elCommand);
	}
	
	public Document cmdRepActivateSchedule(String token, String sName)
	{
		Element elCommand =
				XMLCommandUtils.createCommand(token, "RepActivateSchedule");
		
		Element elName = new Element("schedule_name");
		elName.addContent(sName);
		
		elCommand.addContent(elName);		
		return new Document(elCommand);
	}
	
	public Document cmdRepRestoreSchedule(String token, String sName)
	{
		Element elCommand =
					XMLCommandUtils.createCommand(token, "RepRestoreSchedule");
		
		Element elName = new Element("schedule_name");
		elName.addContent(sName);
			
		elCommand.addContent(elName);
		return new Document(elCommand);
	}
	
	public Document cmdRepGetMirrorDirList(String token, String sHost, String sUser, String sPasswd, String sAll)
	{
		Element elCommand =
				XMLCommandUtils.createCommand(token, "RepGetMirrorDirList");
		
		// all is written first, ahead of host and the two credential fields.
		String[] names = {"all", "host", "username", "password"};
		String[] values ={
				sAll,
				sHost,
				sUser,
				sPasswd};
		XMLCommandUtils.addElements(elCommand, names, values);
		
		return new Document(elCommand);
	}
	
	public Document cmdRepGetMirrorDir(String token, String sName)
	{
		Element elCommand =
				XMLCommandUtils.createCommand(token, "RepGetMirrorDir");
		
		Element elName = new Element("name");
		// Mirror directory commands use name, not schedule_name.
		elName.addContent(sName);
				
		elCommand.addContent(elName);		
		
		return new Document(elCommand);
	}
	
	public Document cmdRepMirrorKillJob(String token, String sName)
	{
		Element elCommand =
				XMLCommandUtils.createCommand(token, "RepMirrorKillJob");

		Element elName = new Element("name");
		elName.addContent(sName);
		
		elCommand.addContent(elName);		
		
		return new Document(elCommand);
	}

	public Document cmdSMBRefresh(String token)
	{
		Element elCommand =
				XMLCommandUtils.createCommand(token, "SMBRefresh");
		
		return new Document(elCommand);
	}
	
	public Document cmdRepUpdateSharePerm(String token, String sName, boolean fRW)
	{
		Element elCommand =
				XMLCommandUtils.createCommand(token, "RepUpdateSharePerm");
		
		String[] names = {"name", "ro"};
		// The flag is inverted because the element carries read-only: fRW true sends ro "0", and
		// false sends "1".
		String[] values ={sName,
						(fRW == true) ? "0" : "1"};
		XMLCommandUtils.addElements(elCommand, names, values);
		
		return new Document(elCommand);
	}

	public Document cmdRepCreateMirrorDir(String token, 
			String sName,
			String sPath,
			String sOwner)
	{
		Element elCommand =
				XMLCommandUtils.createCommand(token, "RepCreateMirrorDir");
		
		// sPath goes under path_name and sOwner under owner_user.
		String[] names = {
				"name",
				"path_name",
				"owner_user"};
		
		String[] values={
				sName,
				sPath,
				sOwner};
		
		XMLCommandUtils.addElements(elCommand, names, values);
		
		return new Document(elCommand);
	}
	
	public Document cmdRepDeleteMirrorDir(String token, String sName)
	{
		Element elCommand =
				XMLCommandUtils.createCommand(token, "RepDeleteMirrorDir");
		Element elName = new Element("name");
		
		elName.addContent(sName);
		elCommand.addContent(elName);
		
		return new Document(elCommand);
	}
	
	public Document cmdRepRestoreJob(String token, String sHost, 
			String sUser, String sPasswd, String sPath)
	{
		Element elCommand =
				XMLCommandUtils.createCommand(token, "RepRestoreJob");
		
		// The host goes under mirror_host here, not destination as in the schedule commands.
		String[] names = {
				"mirror_host",
				"username",
				"password",
				"mirror_dir"
				};
		
		String[] values = {
				sHost,
				sUser,
				sPasswd,
				sPath};
		
		XMLCommandUtils.addElements(elCommand, names, values);
		
		return new Document(elCommand);
	}
	
	public Document cmdFtpGetConfig(String token)
	{
		Element elCommand =
				XMLCommandUtils.createCommand(token, "FTPGetConfig");
		
		return new Document(elCommand);
	}

	public Document cmdFtpSetConfig(String token, String sFtpdBanner, 
			String sTimeout, 
			String maxClients,
			String maxPerIP,
		    String maxRate,
			String sPortEnable, 
			String sPasvEnable, 
			String sAllowHosts, 
			String sDenyHosts)
	{
		Element elCommand = XMLCommandUtils.createCommand(token, "FTPSetConfig");
		
		// max_rate comes before max_per_ip in this list, while maxPerIP comes before maxRate among
		// the parameters. values uses the same order, so each value still lands under its own
		// name.
		String[] names = 
			{
				"ftpd_banner",
				"timeout", 
				"max_clients",
				"max_rate",
				"max_per_ip",
				"port_enable",
		 		"pasv_enable",
		 		"allow_hosts",
		 		"deny_hosts"};
		
		String[] values =
			{
				sFtpdBanner,
				sTimeout,
				maxClients,
				maxRate,
				maxPerIP,
				sPortEnable,
				sPasvEnable,
				sAllowHosts,
				sDenyHosts};
		
		XMLCommandUtils.addElements(elCommand, names, values);
		
		return new Document(elCommand);
	}
	
	
	public Document cmdAdminGetServiceStatus(String token)
	{
		Element elCommand =
				XMLCommandUtils.createCommand(token, "AdminGetServiceStatus");
		// The _AA variant below differs only in the command id it sends.
		return new Document(elCommand);
	}
	
	public Document cmdAdminGetServiceStatus_AA(String token)
	{
		Element elCommand =
				XMLCommandUtils.createCommand(token, "AdminGetServiceStatus_AA");
		return new Document(elCommand);
	}
	
	public Document cmdAdminGetSingleServiceStatus(String token, String service)
	{
		// Uses the same command id as cmdAdminGetServiceStatus, narrowed by a single service
		// element.
		Element elCommand =
				XMLCommandUtils.createCommand(token, "AdminGetServiceStatus");
		
		// One service element narrows the query. It is added even when service is null.
		Element el = new Element("service");
		el.addContent(service);
		elCommand.addContent(el);
		
		return new Document(elCommand);
	}
	
	public Document cmdSMBGetSecurity(String token)
	{
		Element elCommand =
				XMLCommandUtils.createCommand(token, "SMBGetSecurity");
		return new Document(elCommand);
	}
	
	public Document cmdSMBCheckConnection(String token)
	{
		Element elCommand =
				XMLCommandUtils.createCommand(token, "SMBCheckConnection");
		return new Document(elCommand);
	}

	public Document cmdSMBTestSecurity(String token, String test_items, String parameters)
	{
		Element elCommand =
				XMLCommandUtils.createCommand(token, "SMBTestSecurity");
		
		Element elItem = new Element("test_items");
		// test_items is added unconditionally, before the optional parameters element.
		elItem.addContent(test_items);
		elCommand.addContent(elItem);
		
		// test_items is always sent. The parameters element is added only when the value is
		// non-null.
		if (parameters != null)
		{
			Element elp = new Element ("parameters");
			elp.addContent(parameters);
			elCommand.addContent(elp);
		}
		
		return new Document(elCommand);
	}
	
	public Document cmdSMBSetSecurity(String token, 
			String sMode, 
			String sWorkgroup,
			String sDomain,
			String sRealm,
			String sUsername,
			String sPassword,
			String sOun,
			String dc1,
			String dc2
			)
	{
		Element elCommand =
				XMLCommandUtils.createCommand(token, "SMBSetSecurity");
		
		// The names are listed in reverse of the parameter order. Each value sits at the same
		// index as its name, so reorder both arrays together.
		String[] names = {
				"ou",
				"domain_auth_pw",
				"domain_auth_user",
				"realm",
				"domain",
				"workgroup",
				"mode",
		        "domain_controller_1", 
				"domain_controller_2"};
		
		// Read against the names above: sOun under ou, sPassword under domain_auth_pw, and the two
		// controllers last.
		String[] values= 
			{
				sOun,
				sPassword,
				sUsername,
				sRealm,
				sDomain,
				sWorkgroup,
				sMode,
				dc1, 
				dc2
			};
		
		XMLCommandUtils.addElements(elCommand, names, values);
		
		return new Document(elCommand);
	}
	
	public Document cmdSMBGetCPList(String token)
	{
		Element elCommand =
				XMLCommandUtils.createCommand(token, "SMBGetCPList");
		return new Document(elCommand);
	}
	
	public Document cmdSMBGetConfig(String token)
	{
		Element elCommand =
				XMLCommandUtils.createCommand(token, "SMBGetConfig");
		return new Document(elCommand);
	}
	
	public Document cmdSMBSetConfig(String token, 
			String sDescription,
			String sIdle,
			String sWins,
			String sMaxProcesses,
			String sCp,
			String[] ports)
	{
		Element elCommand =
					XMLCommandUtils.createCommand(token, "SMBSetConfig");
		
		// Five scalar fields come first. The port list follows in its own interfaces container.
		String[] names = {
				"description",
				"idle_time",
				"wins_server",
				"max_processes",
				"cp"};
		
		String[] values = {
				sDescription,
				sIdle,
				sWins,
				sMaxProcesses,
				sCp};
		
		XMLCommandUtils.addElements(elCommand, names, values);
		
		Element elInterface = new Element("interfaces");
		
		// The interfaces element is always added. With a null ports array it goes out empty.
		for (int i = 0; ports != null && i < ports.length; i++)
		{
			Element elPort = new Element("port");
			// Ports are nested inside interfaces, not under cmd. Entries are added without
			// filtering.
			elPort.addContent(ports[i]);
			elInterface.addContent(elPort);
		}
		
		elCommand.addContent(elInterface);
		
		return new Document(elCommand);
	}
	
	public Document cmdAdminStartStopServices(String token, String sService, String sAction)
	{
		Element elCommand =
				XMLCommandUtils.createCommand(token, "AdminStartStopServices");
		// action is written before name, the reverse of the parameter order.
		String[] names = {"action", "name"};
		String[] values = {sAction,  sService};
		XMLCommandUtils.addElements(elCommand, names, values);
		
		return new Document(elCommand);
	}	
	
	public Document cmdAdminSSMRecovery_AA(String token, String sAction, String sMode)
	{
		Element elCommand =
				XMLCommandUtils.createCommand(token, "AdminSSMRecovery_AA");
		// Only action and mode are sent, in that order.
		String[] names = {"action", "mode"};
		String[] values = {sAction, sMode};
		XMLCommandUtils.addElements(elCommand, names, values);
		
		return new Document(elCommand);
	}
	
	public Document cmdAdminStartStopServices_AA(String token, String sService, String sAction)
	{
		Element elCommand =
				XMLCommandUtils.createCommand(token, "AdminStartStopServices_AA");
		// The same layout as cmdAdminStartStopServices. Only the command id differs.
		String[] names = {"action", "name"};
		String[] values = {sAction,  sService};
		XMLCommandUtils.addElements(elCommand, names, values);
		
		return new Document(elCommand);
	}	
	
	public Document cmdAdminCleanSystem(String token, String sLevel)
	{
		Element elCommand =
				XMLCommandUtils.createCommand(token, "AdminCleanSystem");
		
		Element elLevel = new Element("level");
		// The cleanup level is the only field.
		elLevel.addContent(sLevel);
		elCommand.addContent(elLevel);
		
		return new Document(elCommand);
	}	
	
	public String setAdminGetServiceInfo_AA(String sToken, String sItem)
	{
		// The token goes through wrToken, so a null token becomes "admin". The item element is
		// dropped when sItem is null.
		return (wrCmd("AdminGetServiceInfo_AA", 
					wrAtomic("item", sItem,
					wrToken(sToken, ""))));
	}

	
	
	public Document cmdAdminGetJobInfo_AA(String token)
	{
		Element elCommand =
				XMLCommandUtils.createCommand(token, "AdminGetJobInfo_AA");
		return new Document(elCommand);
	}	
	
	public Document cmdAdminVerifyImage(String token, String sName)
	{
		Element elCommand =
				XMLCommandUtils.createCommand(token, "AdminVerifyImage");
		
		Element elImageName = new Element("image_name");
		// The image is named by image_name, the same name cmdInstallStartOSInstall uses.
		elImageName.addContent(sName);
		elCommand.addContent(elImageName);
		
		return new Document(elCommand);
	}	
	
	public Document cmdProntoUpdateTime(String token)
	{
		Element elCommand =
				XMLCommandUtils.createCommand(token,  "ProntoUpdateTime");
		return new Document(elCommand);
	}
	
	public Document cmdInstallStartDownloadOSImage(String token,
			String sImgUrl,
			String sImgPath,
			String sImgName,
			String sUsername,
			String sPassword,
			String sResume)
	{
		Element elCommand =
				XMLCommandUtils.createCommand(token,  "InstallStartDownloadOSImage");
		
		// The image URL is sent under ftp_server. sImgPath goes under image_path.
		String[] names = {
				"ftp_server",
				"image_path",
				"image_name",
				"user_name",
				"password",
				"resume_download"};
		
		String[] values = {
				sImgUrl,
				sImgPath,
				sImgName,
				sUsername,
				sPassword,
				sResume};
		
		XMLCommandUtils.addElements(elCommand, names, values);
		
		return new Document(elCommand);
	}

	
	public Document cmdInstallStartOSInstall(String token,
			String sImgName,
			String sAction)
	{
		Element elCommand =
				XMLCommandUtils.createCommand(token,  "InstallStartOSInstall");
		
		// action comes first, then image_name.
		String[] names = {"action", "image_name"};
		String[] values = {sAction, sImgName};
		
		XMLCommandUtils.addElements(elCommand, names, values);
		
		return new Document(elCommand);
	}
	
	

	
	public Document cmdAdminUpdateSysmode(String token, String sMode)
	{
		Element elCommand =
				XMLCommandUtils.createCommand(token, "AdminUpdateSysmode");
		
		Element elMode = new Element("mode");
		// The new mode is the only field.
		elMode.addContent(sMode);
		
		elCommand.addContent(elMode);
		
		return new Document(elCommand);
	}
	
	public Document cmdAdminReboot(String token, String sMode)
	{
		Element elCommand =
				XMLCommandUtils.createCommand(token, "AdminReboot");
		
		Element elMode = new Element("mode");
		// A reboot takes one mode field, as the two-argument shutdown does.
		elMode.addContent(sMode);
		
		elCommand.addContent(elMode);
		
		return new Document(elCommand);
	}
	
	public Document cmdInstallSaveSysConf(String token)
	{
		Element elCommand =
				XMLCommandUtils.createCommand(token, "InstallSaveSysConf");
		return new Document(elCommand);
	}
	
	public Document cmdAdminCreateTechLog(String token, String sLevel, String secure, String udoTag)
	{
		Element elCommand =
				XMLCommandUtils.createCommand(token, "AdminCreateTechLog");
		Element elLevel = new Element("level");
		elLevel.addContent(sLevel);
		
		Element esecure = new Element("secure");
		// secure is built here. The three elements are attached below in the order level, secure,
		// udo_log.
		esecure.addContent(secure);
		
		Element eludo = new Element("udo_log");
		eludo.addContent(udoTag);
		
		elCommand.addContent(elLevel);
		elCommand.addContent(esecure);
		elCommand.addContent(eludo);
		
		return new Document(elCommand);
	}
	
	public Document cmdAdminCreateTechLogAndCfg(String token, String sLevel, String udoTag)
	{
		Element elCommand =
				XMLCommandUtils.createCommand(token, "AdminCreateTechLog");
		// Uses the same command id as cmdAdminCreateTechLog, with showconfig "1" first and no
		// secure element.
		Element elShowConfig = new Element("showconfig");
		elShowConfig.addContent("1");
		
		Element elLevel = new Element("level");
		elLevel.addContent(sLevel);
		
		Element eludo = new Element("udo_log");
		eludo.addContent(udoTag);
		
		elCommand.addContent(elShowConfig);
		elCommand.addContent(elLevel);
		// udo_log is last, after showconfig and level.
		elCommand.addContent(eludo);
		
		return new Document(elCommand);
	}
	
	public Document cmdAdminShutDown(String token)
	{
		Element elCommand =
				XMLCommandUtils.createCommand(token, "AdminShutDown");
		// The one-argument form sends no mode element. The overload below adds one.
		return new Document(elCommand);
	}
	
	public Document cmdAdminShutDown(String token, String sMode)
	{
		Element elCommand =
				XMLCommandUtils.createCommand(token, "AdminShutDown");
		
		Element elMode = new Element("mode");
		elMode.addContent(sMode);
		
		elCommand.addContent(elMode);
		
		return new Document(elCommand);
	}

	
	public Document cmdNetworkSetHostname(String token, String sHostname)
	{
		Element elCommand =
				XMLCommandUtils.createCommand(token, "NetworkSetHostname");
		
		Element elHostname = new Element("hostname");
		// The hostname is the only field.
		elHostname.addContent(sHostname);
		
		elCommand.addContent(elHostname);
		
		return new Document(elCommand);
	}
	
	//no_apply=0/1
	public Document cmdNetworkSetHTTPPort(String token, String sHTTPPort, Boolean bNoGuiRestart)
	{
		Element elCommand =
				XMLCommandUtils.createCommand(token, "NetworkSetHTTPPort");
		String[] names = {"httpport", "no_apply"};
		// bNoGuiRestart is unboxed, so null throws NullPointerException. true sends no_apply "1"
		// and false sends "0".
		String[] values = {sHTTPPort, bNoGuiRestart? "1" : "0"};
		// httpport is written first, then no_apply.
		XMLCommandUtils.addElements(elCommand, names, values);
		
		return new Document(elCommand);
	}
	
	public Document cmdNetworkGetHosts(String token)
	{
		Element elCommand =
				XMLCommandUtils.createCommand(token, "NetworkGetHosts");
		return new Document(elCommand);
	}
	
	public Document cmdGroupAdd(String token, String sName, String sGid)
	{
		Element elCommand =
				XMLCommandUtils.createCommand(token, "GroupAdd");
		// name then gid, paired by index.
		String[] names = {"name", "gid"};
		String[] values = {sName, sGid};
		XMLCommandUtils.addElements(elCommand, names, values);
		return new Document(elCommand);
	}
	
	public Document cmdGroupUpdate(String token, String sNewName, String sGid)
	{
		Element elCommand =
				XMLCommandUtils.createCommand(token, "GroupUpdate");
		// Only the new name and the gid are sent. There is no element for the old name, and the
		// new name goes under new_group.
		String[] names = {"new_group", "gid"};
		String[] values = {sNewName, sGid};
		XMLCommandUtils.addElements(elCommand, names, values);
		
		return new Document(elCommand);
	}
	
	public Document cmdGroupUpdateWithMembers(String token, String sNewName, String sGid, String members)
	{
		Element elCommand =
				XMLCommandUtils.createCommand(token, "GroupUpdate");
		// members is one string, sent as a single element after gid. It is not split into one
		// element per member.
		String[] names = {"new_group", "gid", "members"};
		String[] values = {sNewName, sGid, members};
		XMLCommandUtils.addElements(elCommand, names, values);
		
		return new Document(elCommand);
	}
	
	public Document cmdGroupDeleteByGID(String token, String sName, String gid, String confirm)
	{
		Element elCommand =
				XMLCommandUtils.createCommand(token, "GroupDelete");
		// The gid is sent under id here, while GroupAdd and GroupUpdate call the same field gid.
		String[] names = {"name", "id", "confirm"};
		String[] values = {sName, gid, confirm};
		XMLCommandUtils.addElements(elCommand, names, values);
		
		return new Document(elCommand);
	}
	
	
	public Document cmdGroupGetNextGid(String token)
	{
		Element elCommand =
				XMLCommandUtils.createCommand(token, "GroupGetNextGID");
		
		return new Document(elCommand);
	}
	
	public Document cmdStorageGetDeviceInfo(String token)
	{
		// The method name says DeviceInfo, but the id sent is StorageGetDeviceList.
		Element elCommand =
				XMLCommandUtils.createCommand(token, "StorageGetDeviceList");
		return new Document(elCommand);
	}
	
	public Document cmdStorageRescanDevice(String token)
	{
		Element elCommand =
				XMLCommandUtils.createCommand(token, "StorageRescanDevice");
		return new Document(elCommand);
	}
	
	public Document cmdStorageGetDiskListForRaid(String token)
	{
		Element elCommand =
				XMLCommandUtils.createCommand(token, "StorageGetDiskListForRaid");
		return new Document(elCommand);
	}
	
	public Document cmdStorageGetDisk(String token, String sName)
	{
		Element elCommand =
				XMLCommandUtils.createCommand(token, "StorageGetDisk");
		
		Element elDev = new Element("dev");
		// The disk is named by dev. The tape drive and tape changer lookups below use the same
		// element.
		elDev.addContent(sName);
		elCommand.addContent(elDev);
		
		return new Document(elCommand);
	}
	
	public Document cmdStorageGetTapeDrive(String token, String sName)
	{
		Element elCommand = XMLCommandUtils.createCommand(token, "StorageGetTapeDrive");
		Element el = new Element("dev");
		el.addContent(sName);
		elCommand.addContent(el);
		
		return new Document(elCommand);
	}
	
	public Document cmdStorageGetTapeChanger(String token, String sName)
	{
		Element elCommand =  XMLCommandUtils.createCommand(token, "StorageGetTapeChanger");
		Element el = new Element("dev");
		el.addContent(sName);
		elCommand.addContent(el);
		
		return new Document(elCommand);
	}
	

	
	public Document cmdStorageForceRescanDevice(String token, String sDev, String location)
	{
		Element elCommand =
				XMLCommandUtils.createCommand(token, "StorageForceRescanDevice");
		
		// dev is followed by location, paired by index.
		String[] names = {"dev", "location"};
		String[] values = {sDev, location};
		
		XMLCommandUtils.addElements(elCommand, names, values);
		
		return new Document(elCommand);
	}
	
	public Document cmdStorageGetSSMDiskBuffer(String token)
	{
		Element elCommand =
				XMLCommandUtils.createCommand(token, "StorageGetSSMDiskBuffer");
		
		return new Document(elCommand);
	}
	
	public Document cmdStorageRemoveDisk(String token, String sDev)
	{
		Element elCommand =
				XMLCommandUtils.createCommand(token, "StorageRemoveDisk");
		Element elDev = new Element("dev");
		// Removing a disk sends only its dev name.
		elDev.addContent(sDev);
		elCommand.addContent(elDev);
		return new Document(elCommand);
	}
	
	public String setStorageEjectTape(String sToken, String sDev)
	{
		// Nesting order gives token then dev. wrCmd wraps them last.
		return (wrCmd("StorageEjectTape", wrDev(sDev, wrToken(sToken, ""))));
	}
	
	public String setStorageGetVGList(String sToken)
	{
		return (wrCmd("StorageGetVGList", wrToken(sToken, "")));
	}
		
	public Document cmdStorageGetLVList(String token)
	{
		Element elCommand =
				XMLCommandUtils.createCommand(token, "StorageGetLVList");
		return new Document(elCommand);
	}
	
	public String setStorageGetLV(String sToken, String sName, String sUuid)
	{
		// name is written before vg_uuid, and a null uuid drops that element.
		return (wrCmd("StorageGetLV", wrVgUuid(sUuid, wrName(sName, wrToken(sToken, "")))));
	}
	

	public String setStorageGetRaidList(String sToken)
	{
		return (wrCmd("StorageGetRaidList", wrToken(sToken, "")));
	}

	public String setStorageGetSnapshotScheduleList(String sToken)
	{
		return (wrCmd("StorageGetSnapshotScheduleList", wrToken(sToken, "")));
	}

	public String setStorageGetSnapshotSchedule(String sToken, String sName)
	{
		// The schedule is named by name, not schedule_name as in the replication commands.
		return (wrCmd("StorageGetSnapshotSchedule",
			wrName(sName, wrToken(sToken, ""))));
	}
	
	public String setStorageDeleteSnapshotSchedule(String sToken, String sName)
	{
		return (wrCmd("StorageDeleteSnapshotSchedule", wrName(sName, wrToken(sToken, ""))));
	}
	
	public String setStorageDeleteSnapshotSchedule(String sToken, String sName,
			String delete_snap)
	{
		// delete_snap is appended after name. A null value leaves it out, giving the same request
		// as the two-argument form.
		return (wrCmd("StorageDeleteSnapshotSchedule", wrAtomic("delete_snap", delete_snap, wrName(sName, wrToken(sToken, "")))));
	}

	
	public String setStorageDeactivateSnapshotSchedule(String sToken, String sName)
	{
		return (wrCmd("StorageDeactivateSnapshotSchedule", wrName(sName, wrToken(sToken, ""))));
	}
	
	public String setStorageActivateSnapshotSchedule(String sToken, String sName)
	{
		return (wrCmd("StorageActivateSnapshotSchedule", wrName(sName, wrToken(sToken, ""))));
	}


	public String setStorageGetRaid(String sToken, String sUuid)
	{
		// A RAID is addressed by a uuid element alone. The volume group get and delete commands
		// use the same layout.
		return (wrCmd("StorageGetRaid", wrUuid(sUuid, wrToken(sToken, ""))));
	}

	public String setStorageGetVG(String sToken, String sUuid)
	{
		return (wrCmd("StorageGetVG", wrUuid(sUuid, wrToken(sToken, ""))));
	}
	
	public String setStorageDeleteVG(String sToken, String sUuid)
	{
		return (wrCmd("StorageDeleteVG", wrUuid(sUuid, wrToken(sToken, ""))));
	}

	public String setStorageDeleteRaid(String sToken, String sUuid)
	{
		return (wrCmd("StorageDeleteRaid", wrUuid(sUuid, wrToken(sToken, ""))));
	}

	public String setStorageCreateVG(String sToken, String sName,  String sUuid)
	{
		// The physical volume uuid is a single pv_uuid element here, unlike the list form in
		// setStorageEditVG.
		return (wrCmd("StorageCreateVG",
				wrPvUuid(sUuid, wrName(sName, wrToken(sToken, "")))));
	}
	
	public String setStorageCreateLV(String sToken, String sName,  String sUuid, String sSize)
	{
		// Create and grow send the same fields, in the order token, name, vg_uuid, size. Only the
		// command id differs.
		return (wrCmd("StorageCreateLV",
				wrSize(sSize, wrVgUuid(sUuid, wrName(sName, wrToken(sToken, ""))))));
	}
	
	public String setStorageGrowLV(String sToken, String sName,  String sUuid, String sSize)
	{
		return (wrCmd("StorageGrowLV",
				wrSize(sSize, wrVgUuid(sUuid, wrName(sName, wrToken(sToken, ""))))));
	}
	
	
	public Document cmdEventSetSmtpConfig(String token,
			String sEnabled,
			String sSmtp,
			String sSmtpPort,
			String sUsername,
			String sPassword,
			String sSender,
			String[] saEmail,
			String[] saLevel)
	{
		Element elCommand =
				XMLCommandUtils.createCommand(token, "EventSetSMTPConfig");
		// sUsername goes under user, and sender follows password.
		String[] names = {
				"enabled",
				"smtp",
				"port",
				"user",
				"password",
				"sender"
		};
		String[] values = {
				sEnabled,
				sSmtp,
				sSmtpPort,
				sUsername,
				sPassword,
				sSender};
		
		XMLCommandUtils.addElements(elCommand, names, values);
		
		// saEmail must not be null because its length is read directly, and saLevel must be at
		// least as long. Each email element holds addr then level.
		for (int i = 0; i < saEmail.length; i++)
		{
			// A fresh email element is built for each index, holding that index's address and
			// level. Arrays are reused across iterations only as names and values holders.
			Element elEmail = new Element("email");
			names = new String[] {"addr", "level"};
			values = new String[]{saEmail[i], saLevel[i]};
			
			XMLCommandUtils.addElements(elEmail, names, values);			
			elCommand.addContent(elEmail);
		}
		
		return new Document(elCommand);
	}
	
	public Document cmdEventTestSmtp(String token, String sSmtp,
			String sSmtpPort,
			String sUsername,
			String sPassword,
			String sSender,
			String[] saEmail)
	{
		Element elCommand =
				XMLCommandUtils.createCommand(token, "EventTestSMTP");
		String[] names = {
				"smtp",
				"port",
				"user",
				"password",
				"sender"};
		String[] values = {
				sSmtp,
				sSmtpPort,
				sUsername,
				sPassword,
				sSender};
		// The server fields are added first, so all email elements follow sender.
		XMLCommandUtils.addElements(elCommand, names, values);
		
		if (saEmail != null)
		{
			// Each address becomes its own top-level email element after the server fields. A null
			// array sends none.
			for (int i = 0; i < saEmail.length; i++)
			{
				// One-element arrays make addElements add a single email child directly under cmd.
				names = new String[]{"email"};
				values = new String[]{saEmail[i]};
				XMLCommandUtils.addElements(elCommand, names, values);
			}
		}
		return new Document(elCommand);
	}
	
	public Document cmdEventGetSmtpConfig(String token)
	{
		Element elCommand =
				XMLCommandUtils.createCommand(token, "EventGetSMTPConfig");
		
		return new Document(elCommand);
	}
	
	public Document cmdEventGetSNMPConfig(String token)
	{
		Element elCommand =
				XMLCommandUtils.createCommand(token, "EventGetSNMPConfig");
		
		return new Document(elCommand);
	}
	
	public Document cmdAdminGetSysmode(String token)
	{
		Element elCommand =
				XMLCommandUtils.createCommand(token, "AdminGetSysmode");
		return new Document(elCommand);
	}
	
	public Document cmdWizardSetSection(String token, String section)
	{
		Element elCommand =
				XMLCommandUtils.createCommand(token, "WizardSetSection");
		
		// The single field is passed as one-element arrays instead of being built by hand.
		XMLCommandUtils.addElements(elCommand, new String[]{"section"}, new String[]{section});
		return new Document(elCommand);
	}
	

	
	public Document cmdDataBackupTestConnection(String token, 
			String protocol, 
			String host, 
			String path, 
			String share,
			String username, 
			String password, 
			String domain)
	{
		Element elCommand =
				XMLCommandUtils.createCommand(token, "DataBackupTestConnection");
		
		// Seven fields in one call, in the order protocol, host, path, share, username, password,
		// domain.
		String[] names =
			{
				"protocol", 
				"host", 
				"path", 
				"share",
				"username",
				"password",
				"domain"};
		
		String[] values =
			{
				protocol,
				host,
				path,
				share,
				username,
				password,
				domain};
		
		XMLCommandUtils.addElements(elCommand, names, values);
		
		return new Document(elCommand);
	}

	
	public String setEventGetAlertLevel(String sToken)
	{
		// The token goes through wrToken, so a null token still yields a token element holding
		// "admin".
		return (wrCmd("EventGetAlertLevel", wrToken(sToken, "")));
	}
	
	
	public String setStorageCreateSnapshot(String sToken,
			String sLvName, 
			String sVgUuid,
			String sMount,
			String sSize,
			String sAutoGrow,
			String sRetain)
	{
		// The order is token, lv_name, vg_uuid, mount_point, size, auto_grow, retain. Each null
		// argument drops its element.
		return (
				wrCmd("StorageCreateSnapshot", 
						wrAtomic("retain", sRetain, 
						wrAutoGrow(sAutoGrow, 
						wrSize(sSize, 
						wrMountPoint(sMount, 
						wrVgUuid(sVgUuid, 
						wrLvName(sLvName, 
						wrToken(sToken, "")))))))));
	}
	
	public String setStorageCreateSnapshotSchedule(String sToken, String sName,
			String sMount,
			String sAutoGrow,
			String sLvName,
			String sVgUuid,
			String sSize,
			String sSchedule,
			String sRepeat,
			String sRetain)
	{
		// The schedule is sent under time and the size under snapshot_size. The order is token,
		// name, mount_point, auto_grow, lv_name, vg_uuid, snapshot_size, time, repeat, retain.
		return (
				wrCmd("StorageCreateSnapshotSchedule",
						wrRetain(sRetain, 
								wrRepeat(sRepeat, 
										wrTime(sSchedule, 
												wrSnapshotSize(sSize, 
														wrVgUuid(sVgUuid, 
																wrLvName(sLvName, 
																		wrAutoGrow(sAutoGrow, 
																				wrMountPoint(sMount, 
																						wrName(sName, 
																								wrToken(sToken, ""))))))))))));
	}
	
	public String setStorageUpdateSnapshotSchedule(String sToken, String sName,
			String sMount,
			String sAutoGrow,
			String sSize,
			String sSchedule,
			String sRepeat,
			String sRetain)
	{
		// Same layout as the create form, without lv_name and vg_uuid.
		return (
				wrCmd("StorageUpdateSnapshotSchedule", 
						wrRetain(sRetain,
								wrRepeat(sRepeat, 
										wrTime(sSchedule, 
												wrSnapshotSize(sSize, 
														wrAutoGrow(sAutoGrow, 
																wrMountPoint(sMount, 
																		wrName(sName, 
																				wrToken(sToken, ""))))))))));
	}
	
	
	public String setStorageDeleteLV(String sToken, String sName, String sUuid)
	{
		return (wrCmd("StorageDeleteLV", wrVgUuid(sUuid, wrName(sName, wrToken(sToken, "")))));
	}
	
	
	public String setStorageDiagnoseLV(String sToken, String sName, String sUuid, String sMode)
	{
		// sMode is sent under the level element.
		return (
				wrCmd("StorageDiagnoseLV", 
						wrLevel(sMode,
								wrVgUuid(sUuid, 
										wrName(sName, 
												wrToken(sToken, ""))))));
	}
	
	public String setStorageDiagnoseRaid(String sToken, String sUuid, String sMode)
	{
		// sMode is sent under level here too, after the raid uuid.
		return (
				wrCmd("StorageDiagnoseRaid", 
						wrLevel(sMode,
								wrUuid(sUuid, 
										wrToken(sToken, "")))));
	}
	
	public String setStorageRollbackSnapshot(String sToken, String lvName, String vgUuid)
	{
		// lv_name and vg_uuid are written with wrAtomic directly. The output is the same as
		// wrVgUuid over wrLvName.
		return wrCmd("StorageRollbackSnapshot",
					wrAtomic("vg_uuid", vgUuid,
					wrAtomic("lv_name", lvName,
					wrToken(sToken, ""))));
	}
	
	
	public Document cmdStorageFormatDisk(String token,
			String sDev,
			String sLabel,
			String sSpare,
			String sForce, 
			String sPrefSys)
	{
		Element elCommand =
				XMLCommandUtils.createCommand(token, "StorageFormatDisk");
		
		// All five fields sit directly under cmd. cmdStorageSetDisk nests its fields in a disk
		// element instead.
		String[] names = {"dev", "label", "spare", "force", "preferred_sys"}; 
		String[] values = {sDev,
						   sLabel,
						   sSpare,
						   sForce,
						   sPrefSys};
		
		XMLCommandUtils.addElements(elCommand, names, values);
		return new Document(elCommand);
	}
	
	public Document cmdStorageSetDisk(String token, String sDev,
			String sLabel,
			String sSpare,
			String sFaulty,
			String sPrefSys)
	{
		// The fields are nested in one disk element, while cmdStorageFormatDisk puts them at top
		// level. The command id is StorageSetDisks.
		Element elCommand =
				XMLCommandUtils.createCommand(token, "StorageSetDisks");
		Element elDisk = new Element("disk");
		
		// faulty replaces force here, in the fourth position.
		String[] names = {"dev", "label", "spare", "faulty", "preferred_sys"}; 
		String[] values = {sDev,
						   sLabel,
						   sSpare,
						   sFaulty,
						   sPrefSys};

		XMLCommandUtils.addElements(elDisk, names, values);
		
		elCommand.addContent(elDisk);

		return new Document(elCommand);
	}
	
	
	public String wrDisk(String sFaulty, String sSpare, String sLabel, String sDev)
	{
		// Elements come out in the order dev, label, spare, faulty. All-null arguments give an
		// empty string.
		return wrAtomic("faulty", sFaulty, 
					wrAtomic("spare", sSpare,
						wrAtomic("label", sLabel,
							wrAtomic("dev", sDev, ""))));
	}
	
		
	public Document cmdEventTestSNMP(String token, String[] saTrapIps, String[] saTrapComms)
	{
		Element elCommand =
				XMLCommandUtils.createCommand(token, "EventTestSNMP");
		
		// saTrapIps must be non-null. Null IPs are skipped, and saTrapComms is read at the same
		// index, so it must be at least as long.
		for (int i = 0; i < saTrapIps.length; i++)
		{
			if (saTrapIps[i] == null) continue;
			Element elTrap = new Element("trap");
			
			String[] names = {"ip", "trap_comm_str"};
			// Each trap holds ip then trap_comm_str. There is no level, unlike
			// cmdEventSetSNMPConfig.
			String[] values = {saTrapIps[i], saTrapComms[i]};
			XMLCommandUtils.addElements(elTrap, names, values);
			
			elCommand.addContent(elTrap);
		}
		
		return new Document(elCommand);
	}

	
	public Document cmdEventSetSNMPConfig(String token,
			String sEnabled,
			String[] saTrapIps, 
			String[] saTrapComms,
			String[] saLevels,
			String sGetComm,
			String sContact,
			String sLocation)
	{
		Element elCommand =
				XMLCommandUtils.createCommand(token, "EventSetSNMPConfig");
		String[] names = {
				"enabled",
				"get_comm_str",
				"sys_contact",
				"sys_location"};
		String[] values = {
				sEnabled,
				sGetComm,
				sContact,
				sLocation};
		
		XMLCommandUtils.addElements(elCommand, names, values);
		// Neither the arrays nor their entries are checked for null here. saTrapIps must be
		// non-null, and saLevels and saTrapComms must be at least as long. Each trap holds ip,
		// level, trap_comm_str.
		for (int i = 0; i < saTrapIps.length; i++)
		{
			Element elTrap = new Element("trap");
			names = new String[]{"ip", "level", "trap_comm_str"};
			// The values line up with ip, level, trap_comm_str, so saLevels is read before
			// saTrapComms.
			values = new String[]{saTrapIps[i], saLevels[i], saTrapComms[i]};
			
			XMLCommandUtils.addElements(elTrap, names, values);
			elCommand.addContent(elTrap);
		}
		
		return new Document(elCommand);
	}
	
	
	
	public String setStorageEditVG(String sToken, String sUuid,  String[] sa)
	{
		// Output order is token, uuid, then one pv_uuid per non-blank entry.
		return (
				wrCmd("StorageEditVG", 
						wrPvUuidArray(sa,
						wrUuid(sUuid, 
						wrToken(sToken, "")))));
	}

	public String setStorageMergeVG(String sToken, String[] sa)
	{
		// Each non-blank uuid in sa becomes a uuid element after the token. With no such entries,
		// only the token is sent.
		return (
				wrCmd("StorageMergeVG",  
						wrUuidArray(sa, 
						wrToken(sToken, ""))));
	}

	public String setStorageCreateRaid(String sToken, 
			String sLevel, 
			String sLabel,
			String sChunkSize,
			String sSPName,
			String[] saDevs)
	{
		// The device list is built on its own and wrapped in disks, which comes after the scalar
		// fields. The order is token, level, label, chunk_size, vg_name, disks. With no non-empty
		// device name, the disks element is omitted.
		return (wrCmd("StorageCreateRaid",
				wrDisks(wrDevices(saDevs, ""),
						wrVGName(sSPName,
								wrChunkSize(sChunkSize,
										wrLabel(sLabel,
												wrLevel(sLevel,
														wrToken(sToken, ""))))))));
	}
	
	public Document cmdNetworkSetHosts(String token, ArrayList a_entries)
	{
		Element elCommand =
				XMLCommandUtils.createCommand(token, "NetworkSetHosts");
		String[] s = null;
		String s_ip = null;
		String[] s_hosts = null;
		for (int i = 0; (a_entries != null) && (i < a_entries.size()); i++)
		{
			// Each entry must be a String[] with the IP at index 0 and host names at index 1,
			// separated by single spaces. "web mail" yields two name elements. A double space
			// yields an extra empty name, because split keeps inner empty fields. Entries of
			// another type throw ClassCastException.
			s = (String[])a_entries.get(i);
			s_ip = s[0];
			s_hosts = s[1].split(" ");
			
			// One host element per entry, holding the IP first and then a name for each split
			// part.
			Element elHost = new Element("host");
			Element elIp = new Element("IP");
			elIp.addContent(s[0]);
			elHost.addContent(elIp);
			
			for (int j = 0; j < s_hosts.length; j++)
			{
				Element elName = new Element("name");
				elName.addContent(s_hosts[j]);
				elHost.addContent(elName);
			}
			elCommand.addContent(elHost);
		}
		
		return new Document(elCommand);
	}
	
	
	public Document cmdNetworkSetDomainName(String token, String sDomain)
	{
		Element elCommand =
				XMLCommandUtils.createCommand(token, "NetworkSetDomainName");
		
		Element elDomainName = new Element("domain");
		// The domain is the only field.
		elDomainName.addContent(sDomain);
		
		elCommand.addContent(elDomainName);
		
		return new Document(elCommand);
	}

	public Document cmdTimeZoneList(String token)
	{
		Element elCommand =
				XMLCommandUtils.createCommand(token, "TimeGetZoneList");
		return new Document(elCommand);
	}
	
	
	public Document cmdShareList(String token)
	{
		Element elCommand = XMLCommandUtils.createCommand(token, "ShareList");
		
		return new Document(elCommand);
	}
	
	

	/**
	 * Elements come out in the order type, read_only, guest_access. A null argument drops its
	 * element.
	 */
	private String wrProtocol(String type, String readOnly, String guestAccess)
	{
		return 
				wrAtomic("guest_access", guestAccess,
				wrAtomic("read_only", readOnly,
				wrAtomic("type", type, "")));
	}
	
	/************************************
	 * Per-host NFS entry: host, read_only, allow_root_access, sync
	 **************************************/
	private String wrNfsHostConfig(String host, String readonly, String allowRoot, String sync)
	{
		return 
				wrAtomic("sync", sync,
				wrAtomic("allow_root_access", allowRoot,
				wrAtomic("read_only", readonly,
				wrAtomic("host", host, ""))));
	}

	
	private String wrAcl(String type, String name, String read, String write)
	{
		// Order is type, name, read, write, the same four fields cmdShareCreate parses out of each
		// acl string.
		return
				wrAtomic("write", write, 
				wrAtomic("read", read, 
				wrAtomic("name", name, 
				wrAtomic("type", type, ""))));
	}
	
	public Document cmdSelfTest(String token, String cmdName, String action)
	{
		// The command id is whatever the caller passes, so one method serves several self-test
		// commands.
		Element elCommand = XMLCommandUtils.createCommand(token, cmdName);
		
		Element elAction = new Element("action");
		// action is the only field besides the token.
		elAction.addContent(action);
		elCommand.addContent(elAction);
		
		return new Document(elCommand);
	}


	public Document cmdSelfTestLastRun(String token)
	{
		Element elCommand = XMLCommandUtils.createCommand(token, "SelfTestLastRun");
		return new Document(elCommand);
	}
	
	
	public Document cmdShareGet(String token, String shareName)
	{
		
		Element elCommand = XMLCommandUtils.createCommand(token, "ShareGet");
		
		Element elShareName = new Element("share_name");
		// The share is named by share_name here and in the other share commands.
		elShareName.addContent(shareName);
		
		elCommand.addContent(elShareName);
		return new Document(elCommand);
	}
	
	
	public Document cmdShareCreate(
			String token,   
			String shareName,
			String sharePoint,
			String hide,
			String owner,
			String group,
			String[] protocol,
		    String changeAcl,
		    String[] acl)
	{
		Element elCommand =
				XMLCommandUtils.createCommand(token, "ShareCreate");
		
		String names[] = {
				"share_name",
				"share_point",
				"hide",
				"owner",
				"group"};
		
		String values[] = {shareName,
							sharePoint,
							hide,
							owner,
							group}; 
		
		// Five fixed fields go first. They are followed by the protocols, then change_acl, then
		// the acl entries.
		XMLCommandUtils.addElements(elCommand, names, values);
		
		String sProtocol = "";

		if (protocol != null)
		{
		  for (int i = 0; (protocol != null) && (i < protocol.length); i++)
		  {
			  sProtocol = protocol[i];
			  if (sProtocol == null) continue;
			  
			  // Each protocol entry is one comma-separated string in the order type, read_only,
			  // guest_access, e.g. "smb,0,1". Null entries are skipped. split drops trailing empty
			  // fields, so "smb,0," gives only two values.
			  String []sP = sProtocol.split(",");
			  
			  Element elProtocol = new Element("protocol");
			  
			  // sP comes straight from split, so its length follows the input string, not the
			  // three names it is paired with.
			  XMLCommandUtils.addElements(elProtocol, new String[]{"type", "read_only", "guest_access"}, sP);			  
			  elCommand.addContent(elProtocol);
		  }
		}
		  
		// change_acl is always sent, placed after the protocols and before the acl elements.
		Element elChangeAcl = new Element("change_acl");
		elChangeAcl.addContent(changeAcl);
		elCommand.addContent(elChangeAcl);
		
		String sAcl = "";
		if (acl != null)
		{
			for (int i = 0; (acl != null) && (i < acl.length); i++)
			{
				sAcl = acl[i];
				if (sAcl == null) continue;
				
				// ACL entries follow the same comma pattern with four fields: type, name, read,
				// write, e.g. "user,bob,1,0".
				String []sA = sAcl.split(",");
				
				Element elAcl = new Element("acl");
				
				// With "user,u1,1,0", sA is {user, u1, 1, 0}, paired by index with type, name,
				// read, write.
				XMLCommandUtils.addElements(elAcl, new String[]{"type", "name","read", "write"}, sA);
				
				elCommand.addContent(elAcl);

			}
		}
		return new Document(elCommand);
	}
	
	public Document cmdShareModify(
			String token,   
			String shareName,
			String hide,
			String owner,
			String group,
			String[] protocol,
		    String changeAcl,
		    String[] acl)
	{
		Element elCommand =
				XMLCommandUtils.createCommand(token, "ShareModify");
		
		// There is no share_point here, unlike cmdShareCreate. Apart from that, the layout
		// matches.
		String names[] = {
				"share_name",
				"hide",
				"owner",
				"group"};
		
		String values[] = {shareName,
							hide,
							owner,
							group}; 
		
		XMLCommandUtils.addElements(elCommand, names, values);
		
		String sProtocol = "";

		if (protocol != null)
		{
		  for (int i = 0; (protocol != null) && (i < protocol.length); i++)
		  {
			  sProtocol = protocol[i];
			  if (sProtocol == null) continue;
			  
			  // Same protocol format as in cmdShareCreate: "type,read_only,guest_access".
			  String []sP = sProtocol.split(",");
			  
			  Element elProtocol = new Element("protocol");
			  
			  XMLCommandUtils.addElements(elProtocol, new String[]{"type", "read_only", "guest_access"}, sP);			  
			  elCommand.addContent(elProtocol);
		  }
		}
		  
		Element elChangeAcl = new Element("change_acl");
		// change_acl is always added, between the protocols and the acl entries, as in
		// cmdShareCreate.
		elChangeAcl.addContent(changeAcl);
		elCommand.addContent(elChangeAcl);
		
		String sAcl = "";
		if (acl != null)
		{
			for (int i = 0; (acl != null) && (i < acl.length); i++)
			{
				sAcl = acl[i];
				if (sAcl == null) continue;
				
				// Same four-field ACL format as in cmdShareCreate.
				String []sA = sAcl.split(",");
				
				Element elAcl = new Element("acl");
				
				XMLCommandUtils.addElements(elAcl, new String[]{"type", "name","read", "write"}, sA);
				
				elCommand.addContent(elAcl);

			}
		}
		return new Document(elCommand);
	}
	
	
	public Document cmdShareRename(String token, 
			String shareOldName,
			String shareNewName)
	{
		Element elCommand = XMLCommandUtils.createCommand(token, "ShareRename");
		
		// The new name is written before the old one, the reverse of the parameter order.
		String names[] = {"new_share_name", "old_share_name"};
		String values[] = {shareNewName, shareOldName};
		XMLCommandUtils.addElements(elCommand, names, values);
		
		return new Document(elCommand);
	}
	
	public Document cmdShareDelete(String token, String shareName)
	{
		Element elCommand =
				XMLCommandUtils.createCommand(token, "ShareDelete");
		Element elShareName = new Element("share_name");
		// Deletion sends only share_name.
		elShareName.addContent(shareName);
		elCommand.addContent(elShareName);
		
		return new Document(elCommand);
	}

	public Document cmdShareGetSMBConfig(String token, String shareName)
	{
		Element elCommand =
				XMLCommandUtils.createCommand(token, "ShareGetSMBConfig");
		Element elShareName = new Element("share_name");
		elShareName.addContent(shareName);
		elCommand.addContent(elShareName);
		
		return new Document(elCommand);
	}
	
	public Document cmdShareGetNFSConfig(String token, String shareName)
	{
		Element elCommand =
				XMLCommandUtils.createCommand(token, "ShareGetNFSConfig");
		Element elShareName = new Element("share_name");
		elShareName.addContent(shareName);
		elCommand.addContent(elShareName);
		
		return new Document(elCommand);
	}

	public Document cmdShareGetUserGroupList(String token, int section, int number, String filter)
	{
		Element elCommand =
				XMLCommandUtils.createCommand(token, "ShareGetUserGroupList");
		
		// Three fields, in the order section, num, filter.
		String[] names = {"section", "num", "filter"};
		// section and number are ints, so they are always sent as decimal text.
		String[] values = {String.valueOf(section), String.valueOf(number), filter};
		XMLCommandUtils.addElements(elCommand, names, values);
		
		return new Document(elCommand);
	}
	
	
	public Document cmdShareGetGroupByUser(String token, String user)
	{
		Element elCommand =
				XMLCommandUtils.createCommand(token, "ShareGetGroupByUser");
		Element elUser = new Element("user");
		// The user goes under user, the only field.
		elUser.addContent(user);
		elCommand.addContent(elUser);
		
		return new Document(elCommand);
	}
	
	public Document cmdShareSetSMBConfig(String token, 
			String shareName,
			String sharePoint,
			String description,
			String readOnly,
			String guestAccess,
			ArrayList adminUsers,
			String allowHosts,
			String denyHosts,
			String worm,
			String oplock)
	{
		Element elCommand =
				XMLCommandUtils.createCommand(token, "ShareSetSMBConfig");
		// adminUsers is not in these arrays. It goes into a separate admin_users element after
		// oplock.
		String[] names = {
				"share_name",
				"share_point",
				"description",
				"read_only",
				"guest_access",
				"allow_hosts",
				"deny_hosts",
				"worm",
				"oplock"};
		String[] values = {
				shareName,
				sharePoint,
				description,
				readOnly,
				guestAccess,
				allowHosts,
				denyHosts,
				worm,
				oplock
				};
		
		XMLCommandUtils.addElements(elCommand, names, values);
		
		// admin_users is added whenever the list is non-null, even if none of its entries has a
		// name. Entries must be SmbAdmin, and those whose admin name is null are skipped.
		if (adminUsers != null)
		{
			Element elUserList = new Element("admin_users");
			
			for (int i = 0; i < adminUsers.size(); i++)
			{
				SmbAdmin admin = (SmbAdmin) adminUsers.get(i);
				if (admin.getAdmin() != null)
				{
					Element elUser = new Element("user");
					// getAdmin is called a second time here to supply the text. The name is sent
					// as given, with no trimming.
					elUser.addContent(admin.getAdmin());
					elUserList.addContent(elUser);
				}
			}
			
			elCommand.addContent(elUserList);
		}
		
		return new Document(elCommand);
	}
	
	
	public String setShareSetNFSConfig(String sToken, 
			String shareName,
			String sharePoint,
			String description,
			String readOnly,
			String guestAccess,
			String allowRootAccess,
			String sync,
			String allowHosts,
			String nfs4Option)
	{
		// The token is written through wrAtomic, not wrToken, so a null token is left out instead
		// of defaulting to "admin". The elements come out from token through nfs4_option, the
		// reverse of the nesting.
		String command = wrCmd("ShareSetNFSConfig",
				         wrAtomic("nfs4_option", nfs4Option,
						 wrAtomic("allow_hosts", allowHosts,
						 wrAtomic("sync", sync,
						 wrAtomic("allow_root_access", allowRootAccess,
						 wrAtomic("guest_access", guestAccess,
						 wrAtomic("read_only", readOnly,
						 wrAtomic("description", description,
						 wrAtomic("share_point", sharePoint,
						 wrAtomic("share_name", shareName,
						 wrAtomic("token", sToken, "")))))))))));

		return command;
	}
	
	public Document cmdShareSetNFSConfig2(String token, 
			String shareName,
			String sharePoint,
			String description,
			ArrayList hosts,
			String nfs4Option)
	{
		Element elCommand =
				XMLCommandUtils.createCommand(token, "ShareSetNFSConfig");
		String[] names = {
				"share_name",
				"share_point",
				"description"};
		String[] values = {
				shareName,
				sharePoint,
				description};
		
		// The three scalar fields come first, then the per-host blocks, then nfs4_option.
		XMLCommandUtils.addElements(elCommand, names, values);
		
		// Adds one host_config per list entry, and each entry must be an NfsPerHost. nfs4_option
		// comes after all of them and is always added.
		for (int i = 0; hosts != null && i < hosts.size(); i++)
		{
			// A null entry passes the cast but throws NullPointerException at the first getter
			// call.
			NfsPerHost host = (NfsPerHost)hosts.get(i);
			
			Element elHostConfig = new Element("host_config");
			
			// Each host block carries five fields, ending with insecure.
			names = new String[]{"host", "read_only","allow_root_access", "sync", "insecure"};
			
			values = new String[]{host.getHostname(),
					host.getReadonly(),
					host.getAllowRoot(),
					host.getSync(),
					host.getInsecure()
					};
			
			XMLCommandUtils.addElements(elHostConfig, names, values);
			
			elCommand.addContent(elHostConfig);
		}
				
		Element elNfs4 = new Element("nfs4_option");
		// nfs4_option is added even when hosts is null or empty.
		elNfs4.addContent(nfs4Option);
		
		elCommand.addContent(elNfs4);
	
		return new Document(elCommand);
	}
	
	public Document cmdFileGetListDetails(String token, String path, Integer section, Integer number, String match, String filter)
	{
		Element elCommand =
				XMLCommandUtils.createCommand(token, "FileGetListDetails");
		String[] names = {
				"path",
				"section",
				"num",
				"match",
				"filter"
				};
		
		// section and number are Integer, so a null is sent as the text "null" by String.valueOf.
		String[] values = {
				path,
				String.valueOf(section),
				String.valueOf(number),
				match,
				filter
				};
		
		XMLCommandUtils.addElements(elCommand, names, values);
		
		return new Document(elCommand);
	}
	
	public Document cmdFileGetInfo(String token, String fullPath)
	{
		Element elCommand =
				XMLCommandUtils.createCommand(token, "FileGetInfo");
		// The full path goes under fullpath, written as one word.
		String[] names = {
				"fullpath"
				};
		
		String[] values = {
				fullPath
				};
		
		XMLCommandUtils.addElements(elCommand, names, values);
		
		return new Document(elCommand);
	}
	
	public Document cmdFileLastIndexTime(String token, String barcode){
		Element elCommand =
				XMLCommandUtils.createCommand(token, "FileLastIndexTime");
		
		// The barcode is the only field.
		String[] names = {
				"barcode"
				};
		String[] values = {
				barcode
				};
		
		XMLCommandUtils.addElements(elCommand, names, values);
		
		return new Document(elCommand);
	}
	
	public Document cmdFileIndexUpdate(String token)
	{
		// No fields beyond the token.
		Element elCommand = XMLCommandUtils.createCommand(token, "FileIndexUpdate");
		return new Document(elCommand);
	}
	
	public String setFileGetList(String sToken, String sPath, int section, int number, String filter)
	{
		// The token goes through wrAtomic, so a null token is omitted. The order is token, path,
		// section, num, filter.
		String command = wrCmd("FileGetList",
				         wrAtomic("filter", filter,
						 wrAtomic("num", String.valueOf(number),
						 wrAtomic("section", String.valueOf(section),
						 wrAtomic("path", sPath, 
						 wrAtomic("token", sToken, ""))))));

		// String.valueOf never returns null for an int, so section and num are always present.
		// Only token, path and filter can drop out.
		return command;
	}
	
	public Document cmdFileCreateDir(String token, String path)
	{
		Element elCommand =
				XMLCommandUtils.createCommand(token, "FileCreateDir");
		Element elPath = new Element("path");
		// The new directory's path is the only field.
		elPath.addContent(path);
		elCommand.addContent(elPath);
		return new Document(elCommand);
	}
	
	public Document cmdACLGet(String token, String location)
	{
		Element elCommand = XMLCommandUtils.createCommand(token, "ACLGet");
		Element elLocation = new Element("location");
		// location is the only field of the lookup.
		elLocation.addContent(location);
		elCommand.addContent(elLocation);
		return new Document(elCommand);
	}
	
	
	private String wrPermission(String folderEnable,
			String subfolderEnable,
	        String type,
			String name,
			String acl_r,
			String acl_w,
			String default_acl_r,
			String default_acl_w)
	{
		// permission stays empty unless one of the three branches below runs.
		String permission = "";
		
		// folderEnable and subfolderEnable must be non-null because equals is called on them. With
		// both "1", all acl and default_acl fields are written. With only the folder flag, only
		// acl_r and acl_w. With only the subfolder flag, only default_acl_r and default_acl_w.
		// With neither, the result is an empty string.
		if (folderEnable.equals("1") && subfolderEnable.equals("1"))
		{
			// Both flags set: six elements, from type first to default_acl_w last.
			permission = wrAtomic("default_acl_w", default_acl_w,
						 wrAtomic("default_acl_r", default_acl_r,
						 wrAtomic("acl_w", acl_w,
						 wrAtomic("acl_r", acl_r,
						 wrAtomic("name", name,
						 wrAtomic("type", type, ""))))));
		}
		else if (folderEnable.equals("1") && !subfolderEnable.equals("1"))
		{
			// Folder only: type, name, acl_r, acl_w. The default values are ignored.
			permission = wrAtomic("acl_w", acl_w,
						 wrAtomic("acl_r", acl_r,
						 wrAtomic("name", name,
						 wrAtomic("type", type, ""))));
		}
		else if (!folderEnable.equals("1") && subfolderEnable.equals("1"))
		{
			// Subfolder only: type, name, default_acl_r, default_acl_w. The acl values are
			// ignored.
			permission = wrAtomic("default_acl_w", default_acl_w,
						 wrAtomic("default_acl_r", default_acl_r,
						 wrAtomic("name", name,
						 wrAtomic("type", type, ""))));
		}
		
		return permission;
	}
	
	private String wrCreatorGroup(String read, String write)
	{
		// read is written first, then write. wrCreatorOwner produces exactly the same pair.
		return
				wrAtomic("write", write,
				wrAtomic("read", read,
				""));
	}
	
	private String wrCreatorOwner(String read, String write)
	{
		return
				wrAtomic("write", write,
				wrAtomic("read", read,
				""));
	}
	
	private String wrDosAttr(String readonly, String archive,
			String hide, String system)
	{
		// Order is readonly, archive, hide, system, the same as the dos_attr element cmdACLSet
		// builds.
		return
				wrAtomic("system", system,
				wrAtomic("hide", hide,
				wrAtomic("archive", archive,
				wrAtomic("readonly", readonly,
				""))));
	}
	
	private String wrFilter(String read, String write, String inheritable)
	{
		// Order is read, write, inheritable, matching the filter element in cmdACLSet.
		return
				wrAtomic("inheritable", inheritable,
				wrAtomic("write", write,
				wrAtomic("read", read,
				"")));
	}
	
	public Document cmdACLSet(String token, String location, 
			String owner, 
			String group,
			String inherit,
			String reset,
			
			//filter
			String filterRead,
			String filterWrite,
			String filterInheritable,
			
			//dos_attr
			String dosAttrReadonly,
			String dosAttrArchive,
			String dosAttrHide,
			String dosAttrSystem,
		
			//creator_owner
			String creatorOwnerRead,
			String creatorOwnerWrite,
			
			//creator_group
			String creatorGroupRead,
			String creatorGroupWrite,
			
			String changeAcl,
			
			ArrayList permission
			)
	{
		Element elCommand = XMLCommandUtils.createCommand(token, "ACLSet");
		// Five scalar fields come first, directly under cmd.
		String[] names = {
				"location",
				"owner",
				"group",
				"inherit",
				"reset"};
		String[] values = {
				location,
				owner,
				group,
				inherit,
				reset
				};
		XMLCommandUtils.addElements(elCommand, names, values);
		
		Element elFilter = new Element("filter");
		// names and values are reassigned for each nested element. Each addElements call uses only
		// the arrays current at that moment.
		names = new String[]{"read", "write", "inheritable"};
		values = new String[]{filterRead,
							   filterWrite, 
							   filterInheritable};
		XMLCommandUtils.addElements(elFilter, names, values);
		
		Element elDos = new Element("dos_attr");
		names = new String[]{"readonly", "archive", "hide", "system"};
		values = new String[]{dosAttrReadonly,
							   dosAttrArchive,
							   dosAttrHide,
							   dosAttrSystem};
		XMLCommandUtils.addElements(elDos, names, values);
		
		// filter and dos_attr are always added, after the five top-level fields and before the
		// optional creator elements.
		elCommand.addContent(elFilter);
		elCommand.addContent(elDos);
		
		// creator_owner is sent only when both read and write are given. If only one is null, the
		// whole element is dropped.
		if (creatorOwnerRead != null && creatorOwnerWrite != null)
		{
			//creator_owner
			Element elCreatorOwner = new Element("creator_owner");
			names = new String[]{"read", "write"};
			values = new String[]{
					creatorOwnerRead,
					creatorOwnerWrite};
			XMLCommandUtils.addElements(elCreatorOwner, names, values);
			
			elCommand.addContent(elCreatorOwner);
		}
		
		// The same all-or-nothing rule applies to creator_group.
		if (creatorGroupRead != null && creatorGroupWrite != null)
		{
			//creator_group
			Element elCreatorGroup = new Element("creator_group");
			names = new String[]{"read", "write"};
			values = new String[]{
					creatorGroupRead,
					creatorGroupWrite};
			XMLCommandUtils.addElements(elCreatorGroup, names, values);
			
			elCommand.addContent(elCreatorGroup);
		}
		
		// change_acl is always added, after any creator elements and before the permission list.
		Element elChangeAcl = new Element("change_acl");
		elChangeAcl.addContent(changeAcl);
		elCommand.addContent(elChangeAcl);
		
		// Each entry must be a Permission whose flag getters return non-null. It uses the same
		// three-way choice as wrPermission, and an entry with neither flag set to "1" adds no
		// permission element.
		for (int i = 0; permission != null && i < permission.size(); i++)
		{
			Permission per = (Permission)permission.get(i);
			
			// For example, folder "1" with subfolder "0" takes the second branch and sends type,
			// name, acl_r, acl_w.
			if (per.getFolderEnable().equals("1") && per.getSubfolderEnable().equals("1"))
			{
				Element elPermission =  new Element("permission");
				names = new String[]{"type",
						"name",
						"acl_r",
						"acl_w",
						"default_acl_r",
						"default_acl_w"};
				values = new String[]{
						per.getType(),
						per.getName(),
						per.getAclR(),
						per.getAclW(),
						per.getDefaultAclR(),
						per.getDefaultAclW()
						};
				XMLCommandUtils.addElements(elPermission, names, values);		
				elCommand.addContent(elPermission);
			}
			else if (per.getFolderEnable().equals("1") && !per.getSubfolderEnable().equals("1"))
			{
				// This branch carries only the folder values, acl_r and acl_w.
				Element elPermission =  new Element("permission");
				names = new String[]{"type",
						"name",
						"acl_r",
						"acl_w",
				};
				values = new String[]{
						per.getType(),
						per.getName(),
						per.getAclR(),
						per.getAclW()
						};
				XMLCommandUtils.addElements(elPermission, names, values);		
				elCommand.addContent(elPermission);
			}
			else if (!per.getFolderEnable().equals("1") && per.getSubfolderEnable().equals("1"))
			{
				// This branch carries only the subfolder values, default_acl_r and default_acl_w.
				Element elPermission =  new Element("permission");
				names = new String[]{"type",
						"name",
						"default_acl_r",
						"default_acl_w",
				};
				values = new String[]{
						per.getType(),
						per.getName(),
						per.getDefaultAclR(),
						per.getDefaultAclW()
						};
				XMLCommandUtils.addElements(elPermission, names, values);
				elCommand.addContent(elPermission);
			}
		}
		
		return new Document(elCommand);
	}
	
	
	public Document cmdUPSGetStatus(String token, String retry)
	{
		Element elCommand = 
				XMLCommandUtils.createCommand(token, "UPSGetStatus");
		
		// retry is optional. A null value sends only the token.
		if (retry != null){
			Element elRetry = new Element("retry");
			elRetry.addContent(retry);
			elCommand.addContent(elRetry);
		}
		
		return new Document(elCommand);
	}
	
	public Document cmdUPSSetConfig(String token, String mbattchg, String mintime_left)
	{
		Element elCommand =
				XMLCommandUtils.createCommand(token, "UPSSetConfig");
		// mintime_left is sent under mintime, after mbattchg.
		String[] names = {"mbattchg", "mintime"};
		String[] values = {mbattchg, mintime_left};
		XMLCommandUtils.addElements(elCommand, names, values);
		return new Document(elCommand);
	}
	
	
	public Document cmdStorageGetQuotaList(String token, String volName)
	{
		Element elCommand = XMLCommandUtils.createCommand(token, "StorageGetQuotaList");
		
		Element elVolName = new Element("vol_name");
		// The volume is named by vol_name, the only field.
		elVolName.addContent(volName);
		elCommand.addContent(elVolName);
		
		return new Document(elCommand);
	}
	
	
	private String wrQuota(String userName, String uid, String softLimit, String hardLimit)
	{
		// Order is user_name, uid, soft_limit, hard_limit. Each null argument drops its element.
		return
				wrAtomic("hard_limit", hardLimit,
				wrAtomic("soft_limit", softLimit,
				wrAtomic("uid", uid,
				wrAtomic("user_name", userName,
				""))));
	}
	
	public String setStorageSetQuota(String sToken, String volName, ArrayList quotaList)
	{
		// quotaList must be non-null, because its size is read before the loop's null check.
		String[] quotaArray = new String[quotaList.size()];
		for (int i = 0; quotaList != null && i < quotaList.size(); i++)
		{
			// Each entry must be a Quota, or the cast throws ClassCastException. Two quotas give
			// two strings, which become two quota elements in list order.
			Quota quota = (Quota) quotaList.get(i);
			quotaArray[i] =  wrQuota(quota.getUserName(),
					quota.getUid(),
					quota.getSoftLimit(),
					quota.getHardLimit());
		}
		// Each quota entry is already markup built with wrAtomic, so it is inserted without
		// escaping. The order is token, vol_name, then the quota elements.
		return
				wrCmd("StorageSetQuota", 
				wrAtomicArrayNot2Xml("quota", quotaArray,
				wrAtomic("vol_name", volName,
				wrAtomic("token", sToken,
				""))));
	}
	
	public Document cmdStorageAddSingleQuota(String token, String volName,
			String userName,
			String uid,
			String softLimit,
			String hardLimit)
	{
		Element elCommand =
				XMLCommandUtils.createCommand(token, "StorageAddSingleQuota");
		// vol_name is a sibling of quota, not inside it, and it is attached first.
		Element elVolName = new Element("vol_name");
		elVolName.addContent(volName);
		Element elQuota = new Element("quota");
		
		String[] names = {"user_name", "uid", "soft_limit", "hard_limit"};
		String[] values = {
				userName,
				uid,
				softLimit,
				hardLimit
				};
		XMLCommandUtils.addElements(elQuota, names, values);
		elCommand.addContent(elVolName);
		elCommand.addContent(elQuota);
		
		return new Document(elCommand);
	}
	
	public Document cmdStorageDeleteSingleQuota(String token,
			String volName, String userName, String uid)
	{
		Element elCommand =
				XMLCommandUtils.createCommand(token, "StorageDeleteSingleQuota");
		// Deletion needs no limits. vol_name, user_name and uid sit directly under cmd.
		String[] names = {
				"vol_name",
				"user_name",
				"uid"
				};
		String[] values = {
				volName,
				userName,
				uid};
		XMLCommandUtils.addElements(elCommand, names, values);
		return new Document(elCommand);
	}

	public Document cmdStorageUpdateSingleQuota(String token, String volName,
			String userName,
			String uid,
			String softLimit,
			String hardLimit)
	{
		Element elCommand =
				XMLCommandUtils.createCommand(token, "StorageUpdateSingleQuota");
		// The same layout as cmdStorageAddSingleQuota. Only the command id differs.
		Element elVolName = new Element("vol_name");
		elVolName.addContent(volName);
		Element elQuota = new Element("quota");
		
		String[] names = {"user_name", "uid", "soft_limit", "hard_limit"};
		String[] values = {
				userName,
				uid,
				softLimit,
				hardLimit
				};
		XMLCommandUtils.addElements(elQuota, names, values);
		elCommand.addContent(elVolName);
		elCommand.addContent(elQuota);
		
		return new Document(elCommand);
	}

	public Document cmdFileSearch(String token, String barcode, String archive){
		Element elCommand =
				XMLCommandUtils.createCommand(token, "FileSearch");
		
		// barcode and archive are each optional. With both null, only the token is sent.
		if(barcode != null)
		{
			Element elbarcode = new Element("barcode");
			elbarcode.addContent(barcode);
			elCommand.addContent(elbarcode);
		}
		
		if(archive != null)
		{
			Element elarchive = new Element("archive");
			elarchive.addContent(archive);
			elCommand.addContent(elarchive);
		}
		
		return new Document(elCommand);
	}
	
	public Document cmdBackendFileSearchChecker(String token){
		Element elCommand =
				XMLCommandUtils.createCommand(token, "BackendFileSearchChecker");
		return new Document(elCommand);
	}
	
	public Document cmdFileSearchByArchive(String token, String archive)
	{
		Element elCommand =
				XMLCommandUtils.createCommand(token, "FileSearchByArchive");
		Element elarchive = new Element("archive");
		// The archive is the only field and is added unconditionally.
		elarchive.addContent(archive);
		elCommand.addContent(elarchive);
		
		return new Document(elCommand);
	}
	
	public Document cmdFileSearchByMedia(String token, String barcode, String media_status, String backend, String use_cache)
	{
		Element elCommand =
				XMLCommandUtils.createCommand(token, "FileSearchByMedia");
		// All four fields are always added, in the order barcode, media_status, backend,
		// use_cache.
		Element elbarcode = new Element("barcode");
		elbarcode.addContent(barcode);
		elCommand.addContent(elbarcode);
		Element elmedia_status = new Element("media_status");
		elmedia_status.addContent(media_status);
		elCommand.addContent(elmedia_status); 
		Element elbackend = new Element("backend");
		elbackend.addContent(backend);
		elCommand.addContent(elbackend);
		Element eluse_cache = new Element("use_cache");
		eluse_cache.addContent(use_cache);
		elCommand.addContent(eluse_cache);

		return new Document(elCommand);
	}
	
	public Document cmdAdminGetSysInfo(String token){
		// Status and info queries carry no fields beyond the token.
		Element elCommand = XMLCommandUtils.createCommand(token, "AdminGetSysInfo");
		return new Document(elCommand);
	}
	
	public Document cmdAdminGetSysStatus(String token){     
		Element elCommand = XMLCommandUtils.createCommand(token, "AdminGetSysStatus");
		return new Document(elCommand);
	}
	
	public Document cmdAdminAddBackupSchedule_AA(String token, 
			Integer nHour, 
			Integer nMinutes, 
			Boolean deleteExisting)
	{
		Element elCommand = 
				XMLCommandUtils.createCommand(token, "AdminAddBackupSchedule_AA");
		
		String[] names = {"hour", "minutes", "clearexisting"};
		// All three wrappers are dereferenced or unboxed, so none may be null. deleteExisting true
		// sends clearexisting "1".
		String[] values = {nHour.toString(), nMinutes.toString(), deleteExisting ? "1" : "0"};
		XMLCommandUtils.addElements(elCommand, names, values);
		return new Document(elCommand);
	}
	
	public Document cmdSsmGenericConfig_AA(String token, 
			String readAheadOption, 
			Boolean enableCoredump, 
			Boolean reuseRWMedia, 
			Boolean enableAutoEject, 
			Integer drivesForRecall,
			Integer scratchPoolSize)
	{
		Element elCommand = 
				XMLCommandUtils.createCommand(token, "SsmGenericConfig_AA");
		
		// The names run in reverse of the parameter order: scratchPoolSize first, readAheadOption
		// last. values follows the same order.
		String[] names = {"minscratchpoolsize", "numberofrecalldrives", "autoeject", "reuserwmedia", "enablecoredump", "readahead"};
		
		// The Integers must be non-null. A true flag sends "enable" and a false flag sends an
		// empty string, not "0". A null readAheadOption also sends an empty string.
		String[] values = {
				scratchPoolSize.toString(),
				drivesForRecall.toString(),
				enableAutoEject ? "enable" : "",
				reuseRWMedia ? "enable" : "",
				enableCoredump ? "enable" : "",
				readAheadOption != null ? readAheadOption.toString() : ""
				};
		// The three flags are unboxed while values is built, so a null Boolean throws
		// NullPointerException before addElements is reached.
		XMLCommandUtils.addElements(elCommand, names, values);
		return new Document(elCommand);		
	}
	
	/**
	 * Local counterpart of XMLCommandUtils.createCommand, used only by getSCommand. It returns a
	 * cmd element with the id attribute and a token child.
	 */
	private Element createCommand(String token, String commandID)
	{
		Element elCommand = new Element("cmd");
		// Unlike the string builder wrCmd, the id goes in through setAttribute, so JDOM escapes it
		// when the document is written out.
		elCommand.setAttribute("id", commandID);
		
		Element elToken = new Element("token");
		elToken.addContent(token);
		
		elCommand.addContent(elToken);
		
		return elCommand;
	}
	
	public Document getSCommand(String sToken,
			String cmdName,
			HashMap<String, String> params)
	{
		// The command element comes from the local createCommand, so its shape is fixed by the
		// code just above.
		Element elCommand = createCommand(sToken, cmdName);
		// A null map gives a command with only the token.
		if(params == null){
			return new Document(elCommand);
		}
		// HashMap iteration order is unspecified, so the child elements may come out in any order.
		// Each key becomes an element name, so a key that is not a valid XML name is rejected by
		// JDOM.
		Iterator iter = params.keySet().iterator();
		while(iter.hasNext())
		{
			String key = (String)iter.next();
			// For example, {level=2} adds a level element with text 2 as a direct child of cmd.
			String value = params.get(key);
			Element el = new Element(key);
			el.addContent(value);
			elCommand.addContent(el);
		}
		return new Document(elCommand);
	}
	
	
	public Document cmdAdminGetFilesystemID_AA(String token, String name, String poolUuid)
	{
		Element elCommand = XMLCommandUtils.createCommand(token, "AdminGetFilesystemID_AA");
		// poolUuid is sent under vg_uuid.
		String[] names = {"name", "vg_uuid"};
		String[] values = {name, poolUuid};
		
		XMLCommandUtils.addElements(elCommand, names, values);
		
		return new Document(elCommand);
	}
	
	public Document cmdAdminSecurityConfig(String token, String key)
	{
		Element elCommand = XMLCommandUtils.createCommand(token, "AdminSecurityConfig");
		
		// Empty arrays are the default, so addElements is called the same way on both paths.
		String[] names = new String[]{};
		String[] values = new String[]{};
		
		// A null or empty key sends only the token. Otherwise a single password element carries
		// it.
		if (key != null && !key.isEmpty())
		{
			names = new String[]{"password"};
			values = new String[]{key};
		}
		
		// With empty arrays, addElements is given nothing to add and the command holds only the
		// token.
		XMLCommandUtils.addElements(elCommand, names, values);
		
		return new Document(elCommand);
	}
	
	public Document cmdAdminGetArchiveTestStatus_AA(String token, String action, String[] archives)
	{
		Element elCommand = XMLCommandUtils.createCommand(token, "AdminGetArchiveTestStatus_AA");
		
		Element elAction = new Element("action");
		// action is added first. The archive names follow it.
		elAction.addContent(action);
		elCommand.addContent(elAction);
		
		// A null array sends no archive elements, and null entries are skipped.
		for (int i = 0; archives != null && i < archives.length; i++)
		{
			if (archives[i] == null) continue;
			Element elArchive = new Element("archive");
			elArchive.addContent(archives[i]);
			elCommand.addContent(elArchive);
		}
		
		return new Document(elCommand);
	}
	
	public Document cmdAdminGetSelfTestStatus_AA(String token, String toBackup)
	{
		Element elCommand = XMLCommandUtils.createCommand(token, "AdminGetSelfTestStatus_AA");
		
		// The value is sent under the element name action.
		Element elFile = new Element("action");
		elFile.addContent(toBackup);
		elCommand.addContent(elFile);
		
		return new Document(elCommand);
	}
	
	public String setTechCreateLog(String sToken, String level)
	{
		// The token goes through wrAtomic, not wrToken, so a null token is dropped instead of
		// being replaced.
		return wrCmd("TechCreateLog", 
				wrAtomic("level", level,
				wrAtomic("token", sToken, "")));
	}
	
	public String setTechConfig(String sToken, 
			String server,
			String path,
			String usr,
			String pw,
			String email)
	{
		// server, path, usr, pw and email follow the token in that order. Each null value drops
		// its element.
		return wrCmd("TechConfig",
				wrAtomic("email", email,
				wrAtomic("pw", pw,
				wrAtomic("usr", usr,
				wrAtomic("path", path,
				wrAtomic("server", server,
				wrAtomic("token", sToken, ""))))))); 
	}
	
	public Document cmdConnectionGetOpenFileList(String token)
	{
		Element elCommand = XMLCommandUtils.createCommand(token, "ConnectionGetOpenFileList");
		return new Document(elCommand);
	}
	
	public Document cmdConnectionGetList(String token)
	{
		Element elCommand = XMLCommandUtils.createCommand(token, "ConnectionGetList");
		return new Document(elCommand);
	}
	
	public Document cmdNetvaultRegister(String token, String key)
	{
		Element elCommand = XMLCommandUtils.createCommand(token, "NetvaultRegister");
		
		Element elKey = new Element("key");
		// The key is the only field.
		elKey.addContent(key);
		elCommand.addContent(elKey);
		
		return new Document(elCommand);
	}
	
	public Document cmdNetvaultGetMachineID(String token)
	{
		Element elCommand = XMLCommandUtils.createCommand(token, "NetvaultGetMachineID");
		return new Document(elCommand);
	}
	
	public Document cmdNetvaultSetConfig(String token, String host, String password)
	{
		Element elCommand = XMLCommandUtils.createCommand(token, "NetvaultSetConfig");
		String[] names = {"host", "password"};
		// host is written first, then password.
		String[] values = {host, password};
		XMLCommandUtils.addElements(elCommand, names, values);
		return new Document(elCommand);
	}
	
	
	public Document cmdNetvaultGetConfig(String token)
	{
		Element elCommand = XMLCommandUtils.createCommand(token, "NetvaultGetConfig");
		return new Document(elCommand);
	}
	
	public Document cmdStorageSetSlotLicense(String token, String scsi_addr, String license_key)
	{
		Element elCommand = XMLCommandUtils.createCommand(token, "StorageSetSlotLicense");
		
		Element el = new Element("scsi_addr");
		// el is reassigned for the second field. The first element is already attached, so both
		// scsi_addr and license_key are sent.
		el.addContent(scsi_addr);
		elCommand.addContent(el);
		
		el = new Element("license_key");
		el.addContent(license_key);
		elCommand.addContent(el);
		
		return new Document(elCommand);
	}
	
	public Document cmdStorageRollbackFile(String token, String file)
	{
		Element elCommand = XMLCommandUtils.createCommand(token, "StorageRollbackFile");
		
		Element elFile = new Element("file");
		// The file to roll back is the only field.
		elFile.addContent(file);
		elCommand.addContent(elFile);
		
		return new Document(elCommand);
	}
	

	public String setStorageLVRename(String sToken, String name, String vgUuid, String newName)
	{
		// The order is token, name, vg_uuid, new_name. The token goes through wrAtomic, so null
		// omits it.
		return wrCmd("StorageLVRename", 
					wrAtomic("new_name", newName, 
					wrAtomic("vg_uuid", vgUuid,
                	wrAtomic("name", name,
					wrAtomic("token", sToken, "")))));
	}
	
	public Document cmdEventGetList(String token, String num, String section,
			String sort, String sortOrder, String match)
	{
		Element elCommand = XMLCommandUtils.createCommand(token, "EventGetList");
		
		// match is written first, as match_alert. section is written before num, although num
		// comes first among the parameters.
		String[] names = {"match_alert", "section", "num", "sort_by", "sort_order"};
		String[] values = {match, section, num, sort, sortOrder};
		XMLCommandUtils.addElements(elCommand, names, values);
		
		return new Document(elCommand);
	}
	
	public Document cmdEventGetInfo(String token, String number)
	{
		Element elCommand = XMLCommandUtils.createCommand(token, "EventGetInfo");
		
		Element elNumber = new Element("number");
		// The event is chosen by its number. cmdEventDelete uses the same element.
		elNumber.addContent(number);
		elCommand.addContent(elNumber);
		
		return new Document(elCommand);
	}
	
	public Document cmdEventDelete(String token, String number)
	{
		Element elCommand = XMLCommandUtils.createCommand(token, "EventDelete");
		
		Element elNumber = new Element("number");
		elNumber.addContent(number);
		elCommand.addContent(elNumber);
		
		return new Document(elCommand);
	}
	
	public Document cmdEventDeleteALL(String token)
	{
		// The method name ends in ALL, but the id sent is EventDeleteAll.
		Element elCommand = XMLCommandUtils.createCommand(token, "EventDeleteAll");
		return new Document(elCommand);
	}
	
	

	public Document cmdGetUserLanguage(String token)
	{
		Element elCommand = XMLCommandUtils.createCommand(token, "GetUserLanguage");
		return new Document(elCommand);
	}
	
	public Document cmdSetUserLanguage(String token, String language)
	{
		Element elCommand = XMLCommandUtils.createCommand(token, "SetUserLanguage");
		Element elLanguage = new Element("language");
		// The language is the only field.
		elLanguage.addContent(language);
		elCommand.addContent(elLanguage);
		return new Document(elCommand);
	}
	
	public Document cmdAdminGetMediaRequests_AA(String token, String sFirstItem, String sPageSize)
	{
		Element elCommand = XMLCommandUtils.createCommand(token, "AdminGetMediaRequests_AA");
		
		String names[] = {"first", "size"};
		// sFirstItem goes under first and sPageSize under size.
		String values[] = {sFirstItem, sPageSize};
		XMLCommandUtils.addElements(elCommand, names, values);
		
		return new Document(elCommand);
	}
	
	public Document cmdAdminCron_AA(String token, String action, String cronCommand, 
			String hour, String minute, String dayOfMonth, String dayOfWeek, String month)
	{
		Element elCommand = XMLCommandUtils.createCommand(token, "AdminCron_AA");
		
		String names[] = {"action", "command", "hour", "minute", "day_of_month", "day_of_week", "month"};
		// cronCommand is sent under command. The five schedule fields follow it in the order hour,
		// minute, day_of_month, day_of_week, month.
		String values[] = {action, cronCommand, hour, minute, dayOfMonth, dayOfWeek, month};
		XMLCommandUtils.addElements(elCommand, names, values);
		
		return new Document(elCommand);
	}
	
	public Document cmdNetworkGetPorts(String token)
	{
		Element elCommand = XMLCommandUtils.createCommand(token, "NetworkGetPorts");
		return new Document(elCommand);
	}
	
	public Document cmdNetworkSetPorts(String token, String http, String ssh)
	{
		Element elCommand = XMLCommandUtils.createCommand(token, "NetworkSetPorts");
		
		String names[] = {"http", "ssh"};
		// http is written first, then ssh.
		String values[] = {http, ssh};
		XMLCommandUtils.addElements(elCommand, names, values);
		
		return new Document(elCommand);
	}
	
	public Document cmdProntoGetLastConnection(String token)
	{
		Element elCommand = XMLCommandUtils.createCommand(token, "ProntoGetLastConnection");
		return new Document(elCommand);
	}
	
	public Document cmdProntoGenKey(String token)
	{
		Element elCommand = XMLCommandUtils.createCommand(token, "ProntoGenKey");
		return new Document(elCommand);
	}
	
	public Document cmdProntoAccess(String token, String enable)
	{
		Element elCommand = XMLCommandUtils.createCommand(token, "ProntoAccess");
		Element el = new Element("enable");
		// enable is the only field.
		el.addContent(enable);
		elCommand.addContent(el);
		return new Document(elCommand);
	}
	
	public Document cmdProntoStatus(String token)
	{
		Element elCommand = XMLCommandUtils.createCommand(token,  "ProntoStatus");
		return new Document(elCommand);
	}
	
	public Document cmdSSMMediumFileList(String token, String barcode, String outputFile, String format)
	{
		Element elCommand = XMLCommandUtils.createCommand(token,  "SSMMediumFileList");
		String[] names = {"barcode", "output", "format"};
		// outputFile is sent under output. The partition variant below uses the same three-field
		// layout.
		String[] values = {barcode, outputFile, format};
		XMLCommandUtils.addElements(elCommand, names, values);
		return new Document(elCommand);
	}
	
	public Document cmdSSMPartitionDeletedFileList(String token, String partition, String outputFile, String format)
	{
		Element elCommand = XMLCommandUtils.createCommand(token,  "SSMPartitionDeletedFileList");
		String[] names = {"partition", "output", "format"};
		String[] values = {partition, outputFile, format};
		XMLCommandUtils.addElements(elCommand, names, values);
		return new Document(elCommand);
	}
	
	public Document cmdNetworkSetInterface(String token, String call, String nall, String fall, String sall, String hall, String hsall, String repall, String[] cifsPorts,
			String[] nfsPorts, String[] ftpPorts, String[] sshPorts, String[] httpPorts, String[] httpsPorts, String[] repPorts, String confirm)
	{
		Element elCommand = XMLCommandUtils.createCommand(token,  "NetworkSetInterface");
		// All seven protocol containers are created up front, so each can be attached at the end
		// even when no ports were given.
		Element elcifs = new Element("cifs");
		Element elnfs = new Element("nfs");
		Element elftp = new Element("ftp");
		Element elssh = new Element("ssh");
		Element elhttp = new Element("http");
		Element elhttps = new Element("https");
		Element elrep = new Element("replication");
 		// Each protocol element gets one name per port, followed by a single all element holding
 		// the matching flag. When a port array is null, its protocol element still goes out,
 		// empty.
 		if(cifsPorts != null){
			// The all element is created before the loop but attached after it, so it follows
			// every name.
			Element elinterfaces = new Element("all");
			elinterfaces.addContent(call);
			// Entries are not filtered. Every array entry gets its own name element.
			for(int i=0; i < cifsPorts.length;i++){
				Element elport = new Element("name");
				elport.addContent(cifsPorts[i]);
				elcifs.addContent(elport);
			}
			elcifs.addContent(elinterfaces);
		}
		if(nfsPorts != null){
			Element elinterfaces = new Element("all");
			// nall is the flag for the nfs ports. Each flag argument is paired with the port array
			// of the same protocol.
			elinterfaces.addContent(nall);
			for(int i=0; i < nfsPorts.length;i++){
				Element elport = new Element("name");
				elport.addContent(nfsPorts[i]);
				elnfs.addContent(elport);
			}
			elnfs.addContent(elinterfaces);
		}
		if(ftpPorts != null){
			Element elinterfaces = new Element("all");
			// fall pairs with ftpPorts.
			elinterfaces.addContent(fall);
			for(int i=0; i < ftpPorts.length;i++){
				Element elport = new Element("name");
				elport.addContent(ftpPorts[i]);
				elftp.addContent(elport);
			}
			elftp.addContent(elinterfaces);
		}
		if(sshPorts != null){
			Element elinterfaces = new Element("all");
			// sall pairs with sshPorts.
			elinterfaces.addContent(sall);
			for(int i=0; i < sshPorts.length;i++){
				Element elport = new Element("name");
				elport.addContent(sshPorts[i]);
				elssh.addContent(elport);
			}
			elssh.addContent(elinterfaces);
		}
		if(httpPorts != null){
			Element elinterfaces = new Element("all");
			// hall pairs with httpPorts.
			elinterfaces.addContent(hall);
			for(int i=0; i < httpPorts.length;i++){
				Element elport = new Element("name");
				elport.addContent(httpPorts[i]);
				elhttp.addContent(elport);
			}
			elhttp.addContent(elinterfaces);
		}
		if(httpsPorts != null){
			Element elinterfaces = new Element("all");
			// hsall pairs with httpsPorts.
			elinterfaces.addContent(hsall);
			for(int i=0; i < httpsPorts.length;i++){
				Element elport = new Element("name");
				elport.addContent(httpsPorts[i]);
				elhttps.addContent(elport);
			}
			elhttps.addContent(elinterfaces);
		}
		if(repPorts != null){
			Element elinterfaces = new Element("all");
			// repall pairs with repPorts, inside the replication element.
			elinterfaces.addContent(repall);
			for(int i=0; i < repPorts.length;i++){
				Element elport = new Element("name");
				elport.addContent(repPorts[i]);
				elrep.addContent(elport);
			}
			elrep.addContent(elinterfaces);
		}
		
		// The protocol elements are always added in this fixed order, with confirm last.
		elCommand.addContent(elcifs);
		elCommand.addContent(elnfs);
		elCommand.addContent(elftp);
		elCommand.addContent(elssh);
		elCommand.addContent(elhttp);
		elCommand.addContent(elhttps);
		elCommand.addContent(elrep);
		Element elconfirm = new Element("confirm");
		elconfirm.addContent(confirm);
		// confirm is added after all seven protocol elements.
		elCommand.addContent(elconfirm);
		return new Document(elCommand);
	}
	
	public Document cmdNetworkGetInterface(String token)
	{
		Element elCommand = XMLCommandUtils.createCommand(token,  "NetworkGetInterface");
		return new Document(elCommand);
	}
	
	
	
	public Document cmdApplyExclusionConfig(String token, String archiveName)
	{
		Element elCommand = XMLCommandUtils.createCommand(token, "ApplyExclusionConfig");
		Element el = new Element("archive");
		// The archive name is the only field.
		el.addContent(archiveName);
		elCommand.addContent(el);
		return new Document(elCommand);
	}
	
	public Document cmdSensors(String token, String pattern)
	{
		Element elCommand = XMLCommandUtils.createCommand(token, "Sensors");
		
		String[] names = {"pattern"};
		// pattern is passed as one-element arrays, like the wizard section command.
		String[] values = {pattern};
		XMLCommandUtils.addElements(elCommand, names, values);
		
		return new Document(elCommand);
	}
	
	
}
