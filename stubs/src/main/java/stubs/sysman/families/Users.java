/*
 * Stand-in for the system-management daemon: users, groups and login (sections users, groups,
 * language). Group membership is kept in groups/group/member only.
 * Ids: UserAuthenticate, UserGetNextUID, UserAdd, UserUpdate, UserChangePassword, UserDelete,
 * UserGetInfo, UserGroupList, UserGroupListType, GroupGetInfo, GroupGetNextGID, GroupAdd,
 * GroupUpdate, GroupDelete, GetUserLanguage, SetUserLanguage, AdminGetUserGroupConverted.
 */
package stubs.sysman.families;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import org.jdom.Element;

import stubs.sysman.Family;
import stubs.sysman.Reply;
import stubs.sysman.Request;
import stubs.sysman.State;
import stubs.sysman.SysmanServer;
import stubs.sysman.Xml;

public class Users implements Family {
	private Element users;
	private Element groups;
	private State state;

	public void register(SysmanServer server, State state) {
		this.state = state;
		users = state.section("users");
		groups = state.section("groups");
		server.on("UserAuthenticate", (q, r) -> {
			Element u = user(q.get("name"));
			if (u == null || !Xml.text(u, "password").equals(q.get("password"))) {
				r.fail("Invalid user name or password");
				return;
			}
			echoAll(r, u, "service");
		});
		server.on("UserGetNextUID", (q, r) -> r.add("uid", Xml.next(users, "user", "uid", 500)));
		server.on("GroupGetNextGID", (q, r) -> r.add("gid", Xml.next(groups, "group", "gid", 500)));
		server.on("UserGetInfo", (q, r) -> {
			Element u = existing(q.get("name"), r);
			if (u != null) {
				Xml.echo(r, u, "name", "uid", "type", "description", "full_name", "mail", "ou", "primary");
				for (String g : groupsOf(q.get("name"))) {
					r.add("group", g);
				}
				echoAll(r, u, "service");
			}
		});
		server.on("UserAdd", (q, r) -> {
			String name = q.get("name");
			if (name.isEmpty() || user(name) != null) {
				r.fail(name.isEmpty() ? "User name is empty" : "User " + name + " already exists");
				return;
			}
			Element u = Xml.of("user", "name", name, "password", q.get("password"), "uid",
					q.get("uid").isEmpty() ? "" + Xml.next(users, "user", "uid", 500) : q.get("uid"),
					"type", "LOCAL", "description", q.get("description"), "full_name", "", "mail", "",
					"ou", "", "primary", q.get("primary"));
			services(q, u);
			users.addContent(u);
			setGroups(name, q.all("group"));
		});
		server.on("UserUpdate", (q, r) -> {
			Element u = existing(q.get("name"), r);
			if (u != null) {
				Xml.copy(q, u, "description", "primary");
				services(q, u);
				setGroups(q.get("name"), q.all("group"));
			}
		});
		server.on("UserChangePassword", (q, r) -> {
			// root is the system account (users/root): its password is set, it is no user of the lists
			Element u = "root".equals(q.get("name")) ? users.getChild("root") : existing(q.get("name"), r);
			if (u != null) {
				Xml.set(u, "password", q.get("new_password"));
			}
		});
		server.on("UserDelete", (q, r) -> {
			Element u = existing(q.get("name"), r);
			if (u != null && "admin".equals(q.get("name"))) {
				r.fail("The user admin cannot be deleted");
			} else if (u != null) {
				users.removeContent(u);
				setGroups(q.get("name"), new ArrayList<String>());
			}
		});
		server.on("UserGroupList", this::list);
		server.on("UserGroupListType", (q, r) -> {
			r.add("local", "1").add("ldap", "1".equals(state.section("ldap").getChildText("enable")) ? "1" : "0");
			Element sec = state.section("smbsec");
			if (!Xml.text(sec, "domain").isEmpty() && !"workgroup".equalsIgnoreCase(Xml.text(sec, "mode"))) {
				r.add(Xml.of("domain", "name", Xml.text(sec, "domain"), "type", Xml.text(sec, "domain_type"),
						"display", "0"));
			}
		});
		server.on("GroupGetInfo", (q, r) -> {
			Element g = Xml.find(groups, "group", "name", q.get("name"));
			if (g == null) {
				r.fail("Group " + q.get("name") + " not found");
				return;
			}
			r.add("gid", Xml.text(g, "gid"));
			echoAll(r, g, "member");
		});
		server.on("GroupAdd", (q, r) -> {
			String name = q.get("name");
			if (name.isEmpty() || Xml.find(groups, "group", "name", name) != null) {
				r.fail(name.isEmpty() ? "Group name is empty" : "Group " + name + " already exists");
			} else {
				groups.addContent(Xml.of("group", "name", name, "gid",
						q.get("gid").isEmpty() ? "" + Xml.next(groups, "group", "gid", 500) : q.get("gid")));
			}
		});
		server.on("GroupUpdate", (q, r) -> {
			Element g = Xml.find(groups, "group", "gid", q.get("gid"));
			if (g == null) {
				r.fail("Group " + q.get("gid") + " not found");
				return;
			}
			String old = Xml.text(g, "name"), name = q.get("new_group");
			if (!name.isEmpty() && !name.equals(old)) {
				Xml.set(g, "name", name);
				for (Element u : Xml.kids(users, "user")) {
					if (Xml.text(u, "primary").equals(old)) {
						Xml.set(u, "primary", name);
					}
				}
			}
			if (q.has("members")) {
				g.removeChildren("member");
				for (String m : q.get("members").split(",")) {
					if (!m.trim().isEmpty()) {
						g.addContent(Reply.leaf("member", m.trim()));
					}
				}
			}
		});
		server.on("GroupDelete", (q, r) -> {
			Element g = Xml.find(groups, "group", "gid", q.get("id"));
			g = g != null ? g : Xml.find(groups, "group", "name", q.get("name"));
			if (g == null) {
				r.fail("Group " + q.get("name") + " not found");
			} else if (!"1".equals(q.get("confirm")) && g.getChild("member") != null) {
				r.fail("Group " + Xml.text(g, "name") + " still has members. Delete it anyway?");
				r.add("need_confirm", "1");
			} else {
				groups.removeContent(g);
			}
		});
		server.on("GetUserLanguage", (q, r) -> r.add("language", state.section("language").getTextTrim()));
		server.on("SetUserLanguage", (q, r) -> state.section("language").setText(q.get("language")));
		server.on("AdminGetUserGroupConverted", (q, r) -> { });
	}

	private void list(Request q, Reply r) {
		r.noErrMsg();
		String filter = q.get("filter").toUpperCase(Locale.ROOT);
		String type = q.get("type");
		boolean local = type.isEmpty() || "LOCAL".equalsIgnoreCase(type);
		Element adv = q.child("advance_search");
		int total = 0;
		if (local && !filter.contains("GROUP")) {
			for (Element u : Xml.kids(users, "user")) {
				if (matches(q.get("match"), Xml.text(u, "name")) && (adv == null
						|| matches(adv.getChildText("full_name"), Xml.text(u, "full_name"))
						&& matches(adv.getChildText("email_address"), Xml.text(u, "mail"))
						&& matches(adv.getChildText("ou"), Xml.text(u, "ou")))) {
					Element e = Xml.of("user", "type", "LOCAL", "name", Xml.text(u, "name"), "uid", Xml.text(u, "uid"));
					Xml.replace(u, e, "service");
					r.add(e);
					total++;
				}
			}
		}
		if (local && !filter.contains("USER")) {
			for (Element g : Xml.kids(groups, "group")) {
				if (matches(q.get("match"), Xml.text(g, "name"))) {
					r.add(Xml.of("group", "type", "LOCAL", "name", Xml.text(g, "name"), "gid", Xml.text(g, "gid")));
					total++;
				}
			}
		}
		r.add("total", total);
	}

	/** Case-insensitive substring match; "*" are wildcards, an empty pattern matches all. */
	private static boolean matches(String pattern, String value) {
		String p = pattern == null ? "" : pattern.replace("*", "").trim().toLowerCase(Locale.ROOT);
		return p.isEmpty() || value.toLowerCase(Locale.ROOT).contains(p);
	}

	/** The user's services as sent; the GUI sends Windows (SMB) access as "users" and reads it back as "cifs". */
	private static void services(Request q, Element u) {
		Xml.replace(q.getRoot(), u, "service");
		for (Element e : Xml.kids(u, "service")) {
			if ("users".equals(e.getText())) {
				e.setText("cifs");
			}
		}
	}

	private Element user(String name) {
		return Xml.find(users, "user", "name", name);
	}

	private Element existing(String name, Reply r) {
		Element u = user(name);
		if (u == null) {
			r.fail("User " + name + " not found");
		}
		return u;
	}

	private static void echoAll(Reply r, Element source, String name) {
		for (Element e : Xml.kids(source, name)) {
			r.add(name, e.getText());
		}
	}

	private List<String> groupsOf(String user) {
		List<String> list = new ArrayList<String>();
		for (Element g : Xml.kids(groups, "group")) {
			if (Xml.kids(g, "member").stream().anyMatch(m -> user.equals(m.getText()))) {
				list.add(Xml.text(g, "name"));
			}
		}
		return list;
	}

	/** Makes the user a member of exactly the named groups (blank names ignored). */
	private void setGroups(String user, List<String> names) {
		for (Element g : Xml.kids(groups, "group")) {
			boolean want = names.contains(Xml.text(g, "name"));
			for (Element m : Xml.kids(g, "member")) {
				if (m.getText().equals(user)) {
					g.removeContent(m);
				}
			}
			if (want) {
				g.addContent(Reply.leaf("member", user));
			}
		}
	}
}
