/*
 * Stand-in for the system-management daemon: shares with their SMB and NFS settings (section
 * shares). A share's folder is kept in section files (see Files): creating a share creates its
 * folder there, and exists says whether the folder is there.
 * Ids: ShareList, ShareGet, ShareCreate, ShareModify, ShareRename, ShareDelete, ShareGetSMBConfig,
 * ShareSetSMBConfig, ShareGetNFSConfig, ShareSetNFSConfig, ShareGetGroupByUser, ShareGetUserGroupList.
 */
package stubs.sysman.families;

import java.util.Locale;

import org.jdom.Element;

import stubs.sysman.Family;
import stubs.sysman.Reply;
import stubs.sysman.Request;
import stubs.sysman.State;
import stubs.sysman.SysmanServer;
import stubs.sysman.Xml;

public class Shares implements Family {
	private static final String[] SMB = { "description", "allow_hosts", "deny_hosts", "worm", "oplock" };
	private Element shares;
	private Element files;

	public void register(SysmanServer server, State state) {
		shares = state.section("shares");
		files = state.section("files");
		server.on("ShareList", (q, r) -> {
			for (Element s : Xml.kids(shares, "share")) {
				Element info = Xml.copy(s, new Element("share_info"), "share_name", "share_point");
				Xml.set(info, "exists", exists(s));
				Xml.copy(s, info, "hide", "owner");
				Xml.replace(s, info, "protocol");
				r.add(info);
			}
		});
		server.on("ShareGet", (q, r) -> {
			Element s = share(q.get("share_name"), r);
			if (s != null) {
				Xml.echo(r, s, "share_name", "share_point", "hide");
				r.add("exists", exists(s));
				Xml.echo(r, s, "owner", "group");
				r.addAll(s.getChildren("protocol")).addAll(s.getChildren("acl"));
			}
		});
		server.on("ShareCreate", (q, r) -> {
			String name = q.get("share_name"), point = Files.normal(q.get("share_point"));
			if (name.isEmpty() || find(name) != null) {
				r.fail(name.isEmpty() ? "Share name is empty" : "Share " + name + " already exists");
				return;
			}
			Element s = Xml.of("share", "share_name", name, "share_point", point);
			s.addContent(Xml.of("smb", "description", "", "allow_hosts", "", "deny_hosts", "", "worm", "0",
					"oplock", "1", "max_conn", "0"));
			s.addContent(Xml.of("nfs", "nfs4_option", "0"));
			modify(s, q);
			shares.addContent(s);
			Files.mkdirs(files, point, owner(q), q.get("group").isEmpty() ? "root" : q.get("group"));
		});
		server.on("ShareModify", (q, r) -> {
			Element s = share(q.get("share_name"), r);
			if (s != null) {
				modify(s, q);
				Element dir = Files.entry(files, Xml.text(s, "share_point"));
				if (dir != null) {
					Xml.copy(q, dir, "owner", "group");
				}
			}
		});
		server.on("ShareRename", (q, r) -> {
			Element s = share(q.get("old_share_name"), r);
			if (s != null && find(q.get("new_share_name")) != null) {
				r.fail("Share " + q.get("new_share_name") + " already exists");
			} else if (s != null) {
				Xml.set(s, "share_name", q.get("new_share_name"));
			}
		});
		server.on("ShareDelete", (q, r) -> {
			Element s = share(q.get("share_name"), r);
			if (s != null) {
				shares.removeContent(s);
			}
		});
		server.on("ShareGetSMBConfig", (q, r) -> {
			Element s = share(q.get("share_name"), r);
			if (s != null) {
				Element smb = s.getChild("smb");
				if (smb.getChild("admin_users") != null) {
					r.add(smb.getChild("admin_users"));
				}
				Xml.echo(r, smb, "allow_hosts", "deny_hosts", "worm", "oplock", "description", "max_conn");
			}
		});
		server.on("ShareSetSMBConfig", (q, r) -> {
			Element s = share(q.get("share_name"), r);
			if (s != null) {
				Element smb = s.getChild("smb");
				Xml.copy(q, smb, SMB);
				if (q.child("admin_users") != null) {
					Xml.replace(q.getRoot(), smb, "admin_users");
				}
				protocol(s, "smb", q.get("read_only"), q.get("guest_access"));
			}
		});
		server.on("ShareGetNFSConfig", (q, r) -> {
			Element s = share(q.get("share_name"), r);
			if (s != null) {
				r.addAll(s.getChild("nfs").getChildren("host_config"));
			}
		});
		server.on("ShareSetNFSConfig", (q, r) -> {
			Element s = share(q.get("share_name"), r);
			if (s != null) {
				Xml.replace(q.getRoot(), s.getChild("nfs"), "host_config");
				Xml.copy(q, s.getChild("nfs"), "nfs4_option");
			}
		});
		server.on("ShareGetGroupByUser", (q, r) -> {
			for (Element g : Xml.kids(state.section("groups"), "group")) {
				if (Xml.kids(g, "member").stream().anyMatch(m -> m.getText().equals(q.get("user")))) {
					r.add("group", Xml.text(g, "name"));
				}
			}
		});
		server.on("ShareGetUserGroupList", (q, r) -> { });
	}

	private Element find(String name) {
		return Xml.find(shares, "share", "share_name", name);
	}

	private Element share(String name, Reply r) {
		Element s = find(name);
		if (s == null) {
			r.fail("Share " + name + " not found");
		}
		return s;
	}

	private String exists(Element share) {
		return Files.entry(files, Files.normal(Xml.text(share, "share_point"))) != null ? "1" : "0";
	}

	private static String owner(Request q) {
		return q.get("owner").isEmpty() ? "root" : q.get("owner");
	}

	/** Create/modify: hide, owner, group, the protocols, and the ACL when change_acl is 1. */
	private static void modify(Element s, Request q) {
		Xml.copy(q, s, "hide", "owner", "group");
		s.removeChildren("protocol");
		for (Element p : Xml.kids(q.getRoot(), "protocol")) {
			protocol(s, Xml.text(p, "type"), Xml.text(p, "read_only"), Xml.text(p, "guest_access"));
		}
		if ("1".equals(q.get("change_acl"))) {
			Xml.replace(q.getRoot(), s, "acl");
			// an entry sent with neither right is one the GUI removed (ShareUpdateForm.deleteAcl)
			for (Element a : Xml.kids(s, "acl")) {
				if (!"1".equals(Xml.text(a, "read")) && !"1".equals(Xml.text(a, "write"))) {
					s.removeContent(a);
				}
			}
		}
	}

	/** Sets (or adds) the share's protocol entry of that type (kept in lower case). */
	private static void protocol(Element s, String type, String readOnly, String guest) {
		String t = type.trim().toLowerCase(Locale.ROOT);
		Element p = Xml.find(s, "protocol", "type", t);
		if (p == null) {
			p = Xml.of("protocol", "type", t);
			s.addContent(p);
		}
		Xml.set(p, "read_only", readOnly.isEmpty() ? "0" : readOnly);
		Xml.set(p, "guest_access", guest.isEmpty() ? "0" : guest);
	}
}
