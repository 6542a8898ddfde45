/*
 * Stand-in for the system-management daemon: the event log (section events) and the e-mail and
 * SNMP alert settings (sections smtp, snmp). No mail or trap is ever sent: the tests only answer.
 * EventGetList pages with num (page size) and section (page index from 0), keeps the events that
 * contain match_alert in any field, and sorts by sort_by (1 number, 2 time, 3 id, 4 level,
 * 5 alerted_to, 6 msg), sort_order 1 descending, 0 ascending.
 * Ids: EventGetSMTPConfig, EventSetSMTPConfig, EventTestSMTP, EventGetSNMPConfig,
 * EventSetSNMPConfig, EventTestSNMP, EventGetList, EventGetInfo, EventDelete, EventDeleteAll,
 * EventGetAlertLevel.
 */
package stubs.sysman.families;

import java.util.Comparator;
import java.util.List;
import java.util.Locale;

import org.jdom.Element;

import stubs.sysman.Family;
import stubs.sysman.Request;
import stubs.sysman.State;
import stubs.sysman.SysmanServer;
import stubs.sysman.Xml;

public class Events implements Family {
	private static final String[] EVENT = { "number", "time", "id", "level", "alerted_to", "msg" };
	private static final String[] SMTP = { "enabled", "smtp", "port", "user", "password", "sender" };
	private static final String[] SNMP = { "enabled", "get_comm_str", "sys_contact", "sys_location" };

	public void register(SysmanServer server, State state) {
		Element events = state.section("events"), smtp = state.section("smtp"), snmp = state.section("snmp");
		server.on("EventGetSMTPConfig", (q, r) -> {
			Xml.echo(r, smtp, SMTP);
			r.addAll(smtp.getChildren("email"));
		});
		server.on("EventSetSMTPConfig", (q, r) -> set(q, smtp, SMTP, "email"));
		server.on("EventTestSMTP", (q, r) -> { });
		server.on("EventGetSNMPConfig", (q, r) -> {
			Xml.echo(r, snmp, SNMP);
			r.addAll(snmp.getChildren("trap"));
		});
		server.on("EventSetSNMPConfig", (q, r) -> set(q, snmp, SNMP, "trap"));
		server.on("EventTestSNMP", (q, r) -> { });
		server.on("EventGetList", (q, r) -> {
			String match = q.get("match_alert").toLowerCase(Locale.ROOT);
			List<Element> list = Xml.kids(events, "event");
			list.removeIf(e -> !match.isEmpty() && line(e).toLowerCase(Locale.ROOT).indexOf(match) < 0);
			int by = Math.max(1, Math.min(6, Xml.number(q.get("sort_by"), 1)));
			Comparator<Element> order = by == 1 ? Comparator.comparingLong(e -> Pools.num(e, "number"))
					: Comparator.comparing(e -> Xml.text(e, EVENT[by - 1]));
			list.sort("0".equals(q.get("sort_order")) ? order : order.reversed());
			int num = Math.max(1, Xml.number(q.get("num"), 10)), from = Math.max(0, Xml.number(q.get("section"), 0)) * num;
			r.add("total", list.size());
			for (Element e : list.subList(Math.min(from, list.size()), Math.min(from + num, list.size()))) {
				r.add(Xml.copy(e, new Element("event"), EVENT));
			}
		});
		server.on("EventGetInfo", (q, r) -> {
			Element e = Xml.find(events, "event", "number", q.get("number"));
			if (e == null) {
				r.fail("Event " + q.get("number") + " not found");
			} else {
				r.add(Xml.copy(e, new Element("event"), EVENT));
			}
		});
		server.on("EventDelete", (q, r) -> {
			Element e = Xml.find(events, "event", "number", q.get("number"));
			if (e == null) {
				r.fail("Event " + q.get("number") + " not found");
			} else {
				events.removeContent(e);
			}
		});
		server.on("EventDeleteAll", (q, r) -> events.removeChildren("event"));
		server.on("EventGetAlertLevel", (q, r) -> { });
	}

	/** All fields of an event in one text, for matching. */
	private static String line(Element e) {
		StringBuilder s = new StringBuilder();
		for (String name : EVENT) {
			s.append(Xml.text(e, name)).append('\n');
		}
		return s.toString();
	}

	/** Stores the flat settings and replaces the repeated children (email or trap). */
	private static void set(Request q, Element section, String[] names, String repeated) {
		Xml.copy(q, section, names);
		Xml.replace(q.getRoot(), section, repeated);
	}
}
