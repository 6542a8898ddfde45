/*
 * Stand-in for the system-management daemon: network settings (section net). Nothing is applied
 * to this machine; the settings are only kept for the GUI to read back.
 * Ids: NetworkGetHostname, NetworkSetHostname, NetworkGetDomainName, NetworkSetDomainName,
 * NetworkGetDNS, NetworkSetDNS, NetworkGetGatewayPort, NetworkSetGatewayPort, NetworkSetGateway,
 * NetworkGetPortList, NetworkSetPort, NetworkCreateBond, NetworkModifyBond, NetworkDeleteBond,
 * NetworkGetHosts, NetworkSetHosts, NetworkSetHTTPPort, NetworkGetPorts, NetworkSetPorts,
 * NetworkGetInterface, NetworkSetInterface.
 */
package stubs.sysman.families;

import java.util.List;

import org.jdom.Element;

import stubs.sysman.Family;
import stubs.sysman.Reply;
import stubs.sysman.Request;
import stubs.sysman.State;
import stubs.sysman.SysmanServer;
import stubs.sysman.Xml;

public class Network implements Family {
	private static final String[] USAGE = { "cifs", "nfs", "ftp", "ssh", "http", "https", "replication" };
	private Element net;

	public void register(SysmanServer server, State state) {
		net = state.section("net");
		value(server, "Hostname", "hostname", "hostname");
		value(server, "DomainName", "domain", "domain");
		value(server, "GatewayPort", "gateway", "gateway_port");
		server.on("NetworkSetHTTPPort", (q, r) -> Xml.set(net, "http", q.get("httpport")));
		server.on("NetworkSetGateway", (q, r) -> { });
		server.on("NetworkGetPorts", (q, r) -> Xml.echo(r, net, "http", "ssh"));
		server.on("NetworkSetPorts", (q, r) -> Xml.copy(q, net, "http", "ssh"));
		server.on("NetworkGetDNS", (q, r) -> r.addAll(net.getChildren("dns")));
		server.on("NetworkSetDNS", (q, r) -> {
			net.removeChildren("dns");
			for (String dns : q.all("dns")) {
				if (!dns.trim().isEmpty()) {
					net.addContent(Reply.leaf("dns", dns.trim()));
				}
			}
		});
		server.on("NetworkGetHosts", (q, r) -> r.addAll(net.getChildren("host")));
		server.on("NetworkSetHosts", (q, r) -> Xml.replace(q.getRoot(), net, "host"));
		server.on("NetworkGetPortList", (q, r) -> r.addAll(net.getChildren("port_info")));
		server.on("NetworkSetPort", (q, r) -> {
			Element port = port(q.get("interface_name"), r);
			Element ip = q.child("ip_cfg");
			if (port != null && ip != null) {
				Element cfg = port.getChild("ip_cfg");
				if (cfg == null) {
					port.addContent(cfg = new Element("ip_cfg"));
				}
				Xml.copy(ip, cfg, "status", "dhcp", "address", "netmask", "gateway");
			}
		});
		server.on("NetworkCreateBond", (q, r) -> {
			Element primary = port(q.get("primary"), r);
			if (primary == null) {
				return;
			}
			int n = 0;
			while (find("bond" + n) != null) {
				n++;
			}
			String name = "bond" + n;
			Element ifc = (Element) primary.getChild("interface_cfg").clone();
			Xml.set(ifc, "name", name);
			Xml.set(ifc, "bond_name", name);
			Element bond = new Element("port_info").addContent(ifc);
			if (primary.getChild("ip_cfg") != null) {
				bond.addContent((Element) primary.getChild("ip_cfg").clone());
			}
			bond.addContent(new Element("bond_cfg"));
			net.addContent(bond);
			setBond(bond, q);
		});
		server.on("NetworkModifyBond", (q, r) -> {
			Element bond = port(q.get("bond_name"), r);
			if (bond != null) {
				if (bond.getChild("bond_cfg") == null) {
					bond.addContent(new Element("bond_cfg"));
				}
				setBond(bond, q);
			}
		});
		server.on("NetworkDeleteBond", (q, r) -> {
			Element bond = port(q.get("bond_name"), r);
			if (bond != null) {
				net.removeContent(bond);
				slaves(q.get("bond_name"), null);
			}
		});
		server.on("NetworkGetInterface", (q, r) -> {
			Element usage = net.getChild("usage");
			for (String p : USAGE) {
				Element e = usage == null ? null : usage.getChild(p);
				r.add(e != null ? e : Xml.of(p, "all", "1"));
			}
		});
		server.on("NetworkSetInterface", (q, r) -> {
			Element usage = net.getChild("usage");
			if (usage == null) {
				net.addContent(usage = new Element("usage"));
			}
			for (String p : USAGE) {
				Element e = q.child(p);
				if (e != null && e.getChild("all") != null) {
					usage.removeChildren(p);
					usage.addContent((Element) e.clone());
				}
			}
			r.add("confirm", "0");
		});
	}

	/** NetworkGet<what> answers <element>, NetworkSet<what> takes <element>; kept in net/<key>. */
	private void value(SysmanServer server, String what, String element, String key) {
		server.on("NetworkGet" + what, (q, r) -> r.add(element, Xml.text(net, key)));
		server.on("NetworkSet" + what, (q, r) -> Xml.set(net, key, q.get(element)));
	}

	private Element find(String name) {
		for (Element p : Xml.kids(net, "port_info")) {
			if (Xml.text(p.getChild("interface_cfg"), "name").equals(name)) {
				return p;
			}
		}
		return null;
	}

	private Element port(String name, Reply r) {
		Element p = find(name);
		if (p == null) {
			r.fail("Network interface " + name + " not found");
		}
		return p;
	}

	/** Sets the bond's primary, mode and slaves from the request and marks the member ports. */
	private void setBond(Element bond, Request q) {
		String name = Xml.text(bond.getChild("interface_cfg"), "name");
		Element cfg = bond.getChild("bond_cfg");
		slaves(name, null);
		Xml.copy(q, cfg, "primary", "mode");
		Xml.replace(q.getRoot(), cfg, "slave");
		List<String> members = q.all("slave");
		members.add(q.get("primary"));
		slaves(name, members);
	}

	/** Clears bond_name on the bond's member ports, then sets it on the named ports (if any). */
	private void slaves(String bond, List<String> members) {
		for (Element p : Xml.kids(net, "port_info")) {
			Element ifc = p.getChild("interface_cfg");
			if (p.getChild("bond_cfg") != null) {
				continue;
			}
			if (bond.equals(ifc.getChildText("bond_name"))) {
				ifc.removeChildren("bond_name");
			}
			if (members != null && members.contains(ifc.getChildText("name"))) {
				Xml.set(ifc, "bond_name", bond);
			}
		}
	}
}
