/*
 * Stand-in for the system-management daemon: user quotas per volume (section quotas), keyed by
 * vol_name and uid. Limits and use are bytes; a new quota starts with nothing used.
 * Ids: StorageGetQuotaList, StorageAddSingleQuota, StorageUpdateSingleQuota,
 * StorageDeleteSingleQuota, StorageSetQuota.
 */
package stubs.sysman.families;

import org.jdom.Element;

import stubs.sysman.Family;
import stubs.sysman.Reply;
import stubs.sysman.State;
import stubs.sysman.SysmanServer;
import stubs.sysman.Xml;

public class Quota implements Family {
	private static final String[] LIMITS = { "user_name", "uid", "soft_limit", "hard_limit" };
	private Element quotas;

	public void register(SysmanServer server, State state) {
		quotas = state.section("quotas");
		server.on("StorageGetQuotaList", (q, r) -> {
			for (Element e : Xml.kids(quotas, "quota")) {
				if (Xml.text(e, "vol_name").equals(q.get("vol_name"))) {
					r.add(Xml.copy(e, new Element("quota"), LIMITS[0], LIMITS[1], LIMITS[2], LIMITS[3], "used"));
				}
			}
		});
		server.on("StorageAddSingleQuota", (q, r) -> {
			Element in = q.child("quota");
			Element user = in == null ? null : Xml.find(state.section("users"), "user", "name", Xml.text(in, "user_name"));
			if (user != null && Xml.text(in, "uid").isEmpty()) {
				Xml.set(in, "uid", Xml.text(user, "uid")); // the GUI may name the user without its uid
			}
			if (in == null || Xml.text(in, "uid").isEmpty()) {
				r.fail("No user given for the quota");
			} else if (find(q.get("vol_name"), Xml.text(in, "uid")) != null) {
				r.fail("A quota for " + Xml.text(in, "user_name") + " exists on " + q.get("vol_name"));
			} else {
				quotas.addContent(Xml.copy(in, Xml.of("quota", "vol_name", q.get("vol_name"), "used", "0"), LIMITS));
			}
		});
		server.on("StorageUpdateSingleQuota", (q, r) -> {
			Element in = q.child("quota");
			Element e = in == null ? null : existing(q.get("vol_name"), Xml.text(in, "uid"), r);
			if (e != null) {
				Xml.copy(in, e, "soft_limit", "hard_limit");
			} else if (in == null) {
				r.fail("No quota given");
			}
		});
		server.on("StorageDeleteSingleQuota", (q, r) -> {
			Element e = existing(q.get("vol_name"), q.get("uid"), r);
			if (e != null) {
				quotas.removeContent(e);
			}
		});
		server.on("StorageSetQuota", (q, r) -> { });
	}

	private Element find(String vol, String uid) {
		for (Element e : Xml.kids(quotas, "quota")) {
			if (Xml.text(e, "vol_name").equals(vol) && Xml.text(e, "uid").equals(uid)) {
				return e;
			}
		}
		return null;
	}

	private Element existing(String vol, String uid, Reply r) {
		Element e = find(vol, uid);
		if (e == null) {
			r.fail("No quota for uid " + uid + " on " + vol);
		}
		return e;
	}
}
