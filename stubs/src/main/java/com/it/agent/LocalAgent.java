/*
 * Stand-in for the remote access agent library (com.it.agent). It keeps the agent's switches
 * (remote access, software update, remote monitoring, log uploads) and its TTY and web ports in a
 * small properties file, ${java.io.tmpdir}/localagent-state.properties, so that separate runs
 * (RemoteAccess, then RemoteStatus) see the same state. It changes nothing else on this machine.
 * Statuses are 1 (on) or 0 (off); every call returns -1 when the state cannot be read or written.
 */
package com.it.agent;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Properties;

public class LocalAgent {

	private static final File STATE = new File(System.getProperty("java.io.tmpdir"), "localagent-state.properties");

	private static final String REMOTE_ACCESS = "remoteAccess";
	private static final String SW_UPDATE = "swUpdate";
	private static final String REMOTE_MONITORING = "remoteMonitoring";
	private static final String LOG_UPLOADS = "logUploads";

	private LocalAgent() {}

	private static synchronized Properties load() throws IOException {
		Properties p = new Properties();
		if (STATE.exists()) {
			try (InputStream in = new FileInputStream(STATE)) {
				p.load(in);
			}
		}
		return p;
	}

	private static synchronized int set(String key, String value) {
		try {
			Properties p = load();
			p.setProperty(key, value);
			try (OutputStream out = new FileOutputStream(STATE)) {
				p.store(out, "remote access agent stand-in");
			}
			return 0;
		} catch (IOException e) {
			return -1;
		}
	}

	private static int status(String key) {
		try {
			return "1".equals(load().getProperty(key)) ? 1 : 0;
		} catch (IOException e) {
			return -1;
		}
	}

	private static int setStatus(String key, boolean on) {
		return set(key, on ? "1" : "0") == 0 ? (on ? 1 : 0) : -1;
	}

	/** A port must be a number from 1 to 65535. */
	private static int setPort(String key, String port) {
		try {
			int n = Integer.parseInt(port == null ? "" : port.trim());
			if (n < 1 || n > 65535) return -1;
			return set(key, String.valueOf(n));
		} catch (NumberFormatException e) {
			return -1;
		}
	}

	public static int enableRemoteAccess() { return setStatus(REMOTE_ACCESS, true); }
	public static int disableRemoteAccess() { return setStatus(REMOTE_ACCESS, false); }
	public static int getConnectionStatus() { return status(REMOTE_ACCESS); }

	public static int enableSWUpdate() { return setStatus(SW_UPDATE, true); }
	public static int disableSWUpdate() { return setStatus(SW_UPDATE, false); }
	public static int getSWUpdateStatus() { return status(SW_UPDATE); }

	public static int enableRemoteMonitoring() { return setStatus(REMOTE_MONITORING, true); }
	public static int disableRemoteMonitoring() { return setStatus(REMOTE_MONITORING, false); }
	public static int getRemoteMonitoringStatus() { return status(REMOTE_MONITORING); }

	public static int enableLogUploads() { return setStatus(LOG_UPLOADS, true); }
	public static int disableLogUploads() { return setStatus(LOG_UPLOADS, false); }
	public static int getLogUploadsStatus() { return status(LOG_UPLOADS); }

	public static int changeTTYPort(String port) { return setPort("ttyPort", port); }
	public static int changeWEBPort(String port) { return setPort("webPort", port); }
}
