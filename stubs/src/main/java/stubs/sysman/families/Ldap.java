/*
 * Stand-in for the system-management daemon: LDAP client settings (section ldap). The test only
 * checks that the settings are complete; no LDAP server is contacted.
 * Ids: LdapGetConfig, LdapSetConfig, LdapTestConfig.
 */
package stubs.sysman.families;

import org.jdom.Element;

import stubs.sysman.Family;
import stubs.sysman.Reply;
import stubs.sysman.Request;
import stubs.sysman.State;
import stubs.sysman.SysmanServer;
import stubs.sysman.Xml;

public class Ldap implements Family {
	private static final String[] FIELDS = { "enable", "master_host", "slave_host", "master_port",
			"slave_port", "anonymous", "base_dn", "pwd_encry", "bind_dn", "password", "timeout", "ssl",
			"ftp", "cifs", "smbver", "sid" };

	public void register(SysmanServer server, State state) {
		Element ldap = state.section("ldap");
		server.on("LdapGetConfig", (q, r) -> Xml.echo(r, ldap, FIELDS));
		server.on("LdapSetConfig", (q, r) -> {
			if (!"1".equals(q.get("enable")) || valid(q, r)) {
				Xml.copy(q, ldap, FIELDS);
			}
		});
		server.on("LdapTestConfig", (q, r) -> valid(q, r));
	}

	/** Fails the reply (one err_msg a problem) when a needed setting is missing. */
	private static boolean valid(Request q, Reply r) {
		boolean ok = true;
		for (String[] need : new String[][] { { "master_host", "The LDAP server is not set" },
				{ "base_dn", "The base DN is not set" } }) {
			if (q.get(need[0]).trim().isEmpty()) {
				if (ok) {
					r.fail(need[1]);
				} else {
					r.error(need[1]);
				}
				ok = false;
			}
		}
		if (ok && !"1".equals(q.get("anonymous")) && q.get("bind_dn").trim().isEmpty()) {
			r.fail("The bind DN is not set");
			ok = false;
		}
		return ok;
	}
}
