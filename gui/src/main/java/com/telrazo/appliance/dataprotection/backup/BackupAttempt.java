/*
 * Holds one backup run from the history: its result, incremental flag, start and finish times, and
 * destination details that depend on the media type. UDO attempts are identified by barcode;
 * network attempts by protocol, user, host, path and password, plus a share for CIFS.
 * hasSameDestination and toString both branch on mediaType, so it must be set first, and the
 * fields the chosen branch reads must be non-null.
 */
package com.telrazo.appliance.dataprotection.backup;

import com.telrazo.common.NetworkProtocol;

import java.text.DateFormat;
import java.util.Calendar;
import java.util.GregorianCalendar;

public class BackupAttempt {
	private BackupResult result;
	private boolean incremental;
	/**
	 * Both times default to the moment the object was built until a setter replaces them.
	 */
	private Calendar startTime = new GregorianCalendar();
	private Calendar finishTime = new GregorianCalendar();
	private BackupMediaType mediaType;
	private String barcode;
	private NetworkProtocol protocol;
	private String user;
	private String host;
	private String path;
	private String password;
	private String syncStatus;
	private String ssdStatus;
	private String share;

	/**
	 * A destination is thought to be the same if the barcode is the same for UDO, and if the protocol, user, host, path and password are the same for network.
	 */
	public boolean hasSameDestination(BackupAttempt rhs) {
		if (mediaType.equals(BackupMediaType.UDO)) {
			if (!rhs.mediaType.equals(BackupMediaType.UDO)) {
				return false;
			}
			
			if (barcode.equals(rhs.barcode)) {
				return true;
			}
			else {
				return false;
			}
		}
		else if (mediaType.equals(BackupMediaType.NETWORK)) {
			// Comparisons are case-sensitive and stop at the first difference, so hosts differing
			// only in letter case count as different destinations.
			if (	!protocol.equals(rhs.protocol) ||
					!user.equals(rhs.user) ||
					!host.equals(rhs.host) ||
					!path.equals(rhs.path) ||
					!password.equals(rhs.password)
				) {
				return false;
			}
			else {
				return true;
			}
		}
		
		// With only UDO and NETWORK defined, this line is reached only if another media type is
		// added.
		return false;
	}
	
	@Override
	public String toString() {
		// Times are formatted with the default locale's date-time style, so the text varies
		// between locales.
		String text = "result[" + result.toString() + "] incremental[" + incremental + "] start[" + DateFormat.getDateTimeInstance().format(startTime.getTime()) + "] finish[" + DateFormat.getDateTimeInstance().format(finishTime.getTime()) + "] backupType[" + mediaType.toString();
		if (mediaType.equals(BackupMediaType.UDO) ) {
			text += "] barcode [" + barcode + "]";
		}
		else {
			// Every non-UDO attempt is printed as network, which needs a non-null protocol.
			text += "] protocol [" + protocol.toString() + "] user [" + user + "] password [" + password + "] host [" + host;
			// The share appears only for CIFS, placed between host and path.
			if (protocol.equals(NetworkProtocol.CIFS)) {
				text +=	"] share [" + share;
			}
			text += "] path [" + path + "]";
		}
		return text;
	}

	public boolean isIncremental() {
		return incremental;
	}

	public void setIncremental(boolean incremental) {
		this.incremental = incremental;
	}

	public Calendar getStartTime() {
		return startTime;
	}

	public void setStartTime(Calendar startTime) {
		this.startTime = startTime;
	}

	public Calendar getFinishTime() {
		return finishTime;
	}

	public void setFinishTime(Calendar finishTime) {
		this.finishTime = finishTime;
	}

	public BackupMediaType getMediaType() {
		return mediaType;
	}

	public void setMediaType(BackupMediaType mediaType) {
		this.mediaType = mediaType;
	}

	public NetworkProtocol getProtocol() {
		return protocol;
	}

	public void setProtocol(NetworkProtocol protocol) {
		this.protocol = protocol;
	}

	public String getHost() {
		return host;
	}

	public void setHost(String host) {
		this.host = host;
	}

	public BackupResult getResult() {
		return result;
	}

	public void setResult(BackupResult result) {
		this.result = result;
	}

	public String getBarcode() {
		return barcode;
	}

	public void setBarcode(String barcode) {
		this.barcode = barcode;
	}

	public String getUser() {
		return user;
	}

	public void setUser(String user) {
		this.user = user;
	}

	public String getShare() {
		return share;
	}

	public void setShare(String share) {
		this.share = share;
	}

	public String getPath() {
		return path;
	}

	public void setPath(String path) {
		this.path = path;
	}

	public String getPassword() {
		return password;
	}

	public void setPassword(String password) {
		this.password = password;
	}

	public String getSyncStatus() {
		return this.syncStatus;
	}

	public void setSyncStatus(String syncStatus) {
		this.syncStatus = syncStatus;
	}

	public String getSsdStatus() {
		return this.ssdStatus;
	}

	public void setSsdStatus(String ssdStatus) {
		this.ssdStatus = ssdStatus;
	}
}
