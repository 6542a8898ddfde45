/*
 * Stand-in for the system-management daemon: the appliance's folders and files, their ACLs and the
 * archive file search (sections files, acls, file_index). Entries are kept by full path; nothing
 * on this machine is read or written.
 * Ids: FileGetListDetails, FileCreateDir, FileGetInfo, FileOperator, ACLGet, ACLSet,
 * BackendFileSearchChecker, FileSearchByArchive, FileSearchByMedia, FileIndexUpdate,
 * FileLastIndexTime, FileSearch, FileGetList.
 */
package stubs.sysman.families;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import org.jdom.Element;

import stubs.sysman.Family;
import stubs.sysman.Reply;
import stubs.sysman.State;
import stubs.sysman.SysmanServer;
import stubs.sysman.Xml;

public class Files implements Family {
	private static final String[] ACL_PARTS = { "filter", "dos_attr", "creator_owner", "creator_group" };

	public void register(SysmanServer server, State state) {
		Element files = state.section("files"), acls = state.section("acls"), index = state.section("file_index");
		server.on("FileGetListDetails", (q, r) -> {
			String path = normal(q.get("path"));
			Element dir = entry(files, path);
			if (!"/".equals(path) && (dir == null || !"dir".equals(dir.getName()))) {
				r.fail("No such directory: " + q.get("path"));
				return;
			}
			String match = q.get("match").replace("*", "").toLowerCase(Locale.ROOT);
			List<Element> found = new ArrayList<Element>();
			for (String kind : "DIR".equalsIgnoreCase(q.get("filter")) ? new String[] { "dir" }
					: new String[] { "dir", "file" }) {
				for (Element e : Xml.kids(files, kind)) {
					String p = Xml.text(e, "path");
					if (parent(p).equals(path) && name(p).toLowerCase(Locale.ROOT).contains(match)) {
						found.add(e);
					}
				}
			}
			found.sort((a, b) -> a.getName().equals(b.getName()) ? name(Xml.text(a, "path"))
					.compareToIgnoreCase(name(Xml.text(b, "path"))) : a.getName().compareTo(b.getName()));
			int num = Xml.number(q.get("num"), 0), from = num > 0 ? Xml.number(q.get("section"), 0) * num : 0;
			for (int i = from; i < found.size() && (num <= 0 || i < from + num); i++) {
				Element e = found.get(i);
				r.add(Xml.copy(e, Xml.of(e.getName(), "name", name(Xml.text(e, "path")), "size", size(e)), "owner",
						"group", "time", "perm"));
			}
			r.add("total", found.size());
		});
		server.on("FileCreateDir", (q, r) -> {
			Element e = entry(files, normal(q.get("path")));
			if (e != null && !"dir".equals(e.getName())) {
				r.fail("A file named " + q.get("path") + " exists");
			} else if (q.get("path").trim().isEmpty()) {
				r.fail("No path given");
			} else {
				mkdirs(files, normal(q.get("path")), "root", "root");
			}
		});
		// the GUI asks for a file by its path below /exports, where the volumes are mounted
		server.on("FileGetInfo", (q, r) -> {
			Element e = existing(files, normal(q.get("fullpath")).replaceFirst("^/exports(?=/)", ""), r);
			if (e != null) {
				r.add("type", e.getName()).add("size", size(e)).add("moddate", Xml.text(e, "time"));
				r.add("archive", "");
				Xml.echo(r, e, "owner", "group");
			}
		});
		server.on("FileOperator", (q, r) -> { });
		server.on("ACLGet", (q, r) -> {
			String path = normal(q.get("location"));
			Element e = existing(files, path, r);
			if (e == null) {
				return;
			}
			Element acl = acl(acls, path);
			if (acl.getChildren("permission").isEmpty()) { // a path grants at least its owner and group
				acl.addContent(Xml.of("permission", "type", "u", "name", Xml.text(e, "owner"), "acl_r", "1", "acl_w", "1"));
				acl.addContent(Xml.of("permission", "type", "g", "name", Xml.text(e, "group"), "acl_r", "1", "acl_w", "0"));
			}
			r.add("location", path).add("isfolder", "dir".equals(e.getName()) ? "1" : "0");
			Xml.echo(r, e, "owner", "group");
			r.add("inherit", Xml.text(acl, "inherit")).add("ivownerstr", "").add("ivgroupstr", "");
			for (String part : ACL_PARTS) {
				if (acl.getChild(part) != null) {
					r.add(acl.getChild(part));
				}
			}
			r.addAll(acl.getChildren("permission"));
		});
		server.on("ACLSet", (q, r) -> {
			String path = normal(q.get("location"));
			Element e = existing(files, path, r);
			if (e == null) {
				return;
			}
			Xml.copy(q, e, "owner", "group");
			Element acl = acl(acls, path);
			Xml.copy(q, acl, "inherit");
			for (String part : ACL_PARTS) {
				Xml.replace(q.getRoot(), acl, part);
			}
			if ("1".equals(q.get("change_acl"))) {
				Xml.replace(q.getRoot(), acl, "permission");
			}
		});
		server.on("BackendFileSearchChecker", (q, r) -> r.errMsgText("1"));
		server.on("FileSearchByArchive", (q, r) -> search(files, "archive_name", q.get("archive"), r));
		server.on("FileSearchByMedia", (q, r) -> search(files, "barcode", q.get("barcode"), r));
		server.on("FileIndexUpdate", (q, r) -> Xml.set(index, "time",
				new SimpleDateFormat("yyyy/MM/dd HH:mm:ss").format(new Date())));
		server.on("FileLastIndexTime", (q, r) -> r.add("time", Xml.text(index, "time")));
		server.on("FileSearch", (q, r) -> { });
		server.on("FileGetList", (q, r) -> { });
	}

	/** The path without a trailing slash ("/" for the root). */
	static String normal(String path) {
		String p = path.trim().replaceAll("/+", "/");
		p = p.startsWith("/") ? p : "/" + p;
		return p.length() > 1 && p.endsWith("/") ? p.substring(0, p.length() - 1) : p;
	}

	private static String parent(String path) {
		int i = path.lastIndexOf('/');
		return i <= 0 ? "/" : path.substring(0, i);
	}

	private static String name(String path) {
		return path.substring(path.lastIndexOf('/') + 1);
	}

	private static String size(Element e) {
		return "dir".equals(e.getName()) ? "4096" : Xml.text(e, "size");
	}

	/** The dir or file entry of that (normalised) path, or null. */
	static Element entry(Element files, String path) {
		for (Object o : files.getChildren()) {
			if (Xml.text((Element) o, "path").equals(path)) {
				return (Element) o;
			}
		}
		return null;
	}

	private static Element existing(Element files, String path, Reply r) {
		Element e = entry(files, normal(path));
		if (e == null) {
			r.fail("No such file or directory: " + path);
		}
		return e;
	}

	/** Creates the folder and its missing parents (new ones get that owner and group). */
	static void mkdirs(Element files, String path, String owner, String group) {
		if ("/".equals(path) || entry(files, path) != null) {
			return;
		}
		mkdirs(files, parent(path), owner, group);
		files.addContent(Xml.of("dir", "path", path, "owner", owner, "group", group, "time",
				new SimpleDateFormat("EEE MMM dd HH:mm:ss yyyy", Locale.ENGLISH).format(new Date()), "perm",
				"drwxr-xr-x"));
	}

	/** The ACL kept for the path, created with defaults (no permissions) when there is none. */
	private static Element acl(Element acls, String path) {
		Element acl = Xml.find(acls, "acl", "location", path);
		if (acl == null) {
			acl = Xml.of("acl", "location", path, "inherit", "0");
			acl.addContent(Xml.of("filter", "read", "0", "write", "0", "inheritable", "0"));
			acl.addContent(Xml.of("dos_attr", "readonly", "0", "archive", "0", "hide", "0", "system", "0"));
			acls.addContent(acl);
		}
		return acl;
	}

	private static void search(Element files, String key, String value, Reply r) {
		Element e = value.isEmpty() ? null : Xml.find(files, "file", key, value);
		if (e == null) {
			r.fail("No files found for " + value);
		} else {
			r.add("file_path", Xml.text(e, "path"));
		}
	}
}
