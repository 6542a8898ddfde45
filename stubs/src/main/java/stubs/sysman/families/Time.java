/*
 * Stand-in for the system-management daemon: appliance time (section time). The appliance clock
 * is this machine's clock plus offset_ms; setting the date/time only changes that offset.
 * Ids: TimeGetConfig, TimeSetConfig, TimeGetZoneList, TimeTestNTPServer.
 */
package stubs.sysman.families;

import java.time.Duration;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.LocalTime;
import java.time.ZoneId;
import java.time.ZonedDateTime;
import java.time.format.DateTimeFormatter;

import org.jdom.Element;

import stubs.sysman.Family;
import stubs.sysman.State;
import stubs.sysman.SysmanServer;
import stubs.sysman.Xml;

public class Time implements Family {
	/** As the GUI lists them: "Label (zone id)"; TimeAction takes the id between the brackets. */
	private static final String[] ZONES = { "UTC (UTC)", "London (Europe/London)", "Berlin (Europe/Berlin)",
			"Paris (Europe/Paris)", "Moscow (Europe/Moscow)", "New York (America/New_York)",
			"Chicago (America/Chicago)", "Denver (America/Denver)", "Los Angeles (America/Los_Angeles)",
			"Sao Paulo (America/Sao_Paulo)", "Shanghai (Asia/Shanghai)", "Tokyo (Asia/Tokyo)",
			"Kolkata (Asia/Kolkata)", "Singapore (Asia/Singapore)", "Sydney (Australia/Sydney)" };
	private static final DateTimeFormatter DATE = DateTimeFormatter.ofPattern("yyyyMMdd");
	private static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("HHmmss");

	public void register(SysmanServer server, State state) {
		Element t = state.section("time");
		server.on("TimeGetConfig", (q, r) -> {
			ZonedDateTime now = now(t);
			r.add("date", now.format(DATE)).add("time", now.format(TIME));
			r.add("time_zone", label(zone(t)));
			Xml.echo(r, t, "ntp_enabled", "daylight_saving", "ntp_server");
			r.add("mapped_zone", zone(t));
		});
		server.on("TimeSetConfig", (q, r) -> {
			String date = q.get("date").replaceAll("\\D", ""), time = q.get("time").replaceAll("\\D", "");
			ZonedDateTime now = now(t);
			if (!q.get("time_zone").isEmpty()) {
				Xml.copy(q, t, "time_zone");
			}
			Xml.copy(q, t, "daylight_saving", "ntp_enabled", "ntp_server");
			if (!date.isEmpty() || !time.isEmpty()) {
				LocalDateTime target;
				try {
					target = LocalDateTime.of(date.isEmpty() ? now.toLocalDate() : LocalDate.parse(date, DATE),
							time.isEmpty() ? now.toLocalTime() : LocalTime.parse(time, TIME));
				} catch (RuntimeException e) {
					r.fail("Invalid date or time: " + q.get("date") + " " + q.get("time"));
					return;
				}
				long ms = Duration.between(ZonedDateTime.now(ZoneId.of(zone(t))), target.atZone(ZoneId.of(zone(t))))
						.toMillis();
				Xml.set(t, "offset_ms", ms);
			}
		});
		server.on("TimeGetZoneList", (q, r) -> {
			for (String z : ZONES) {
				r.add("time_zone", z);
			}
		});
		server.on("TimeTestNTPServer", (q, r) -> {
			if (q.get("ntp_server").trim().isEmpty()) {
				r.fail("No NTP server given");
			}
		});
	}

	/** The list entry of a zone id (the id itself when it is not listed). */
	private static String label(String id) {
		for (String z : ZONES) {
			if (z.endsWith("(" + id + ")")) {
				return z;
			}
		}
		return id;
	}

	/** The configured zone id (the part in brackets of a list entry) without a posix/ prefix, UTC when unknown. */
	private static String zone(Element t) {
		String z = Xml.text(t, "time_zone").replaceFirst("^.*\\((.*)\\)$", "$1").replaceFirst("^posix/", "");
		try {
			return ZoneId.of(z).getId();
		} catch (RuntimeException e) {
			return "UTC";
		}
	}

	private static ZonedDateTime now(Element t) {
		long offset = 0;
		try {
			offset = Long.parseLong(Xml.text(t, "offset_ms").trim());
		} catch (NumberFormatException e) {
			// no offset
		}
		return ZonedDateTime.now(ZoneId.of(zone(t))).plus(Duration.ofMillis(offset));
	}
}
