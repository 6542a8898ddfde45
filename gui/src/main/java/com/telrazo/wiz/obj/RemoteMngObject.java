/*
 * Holds three remote-management flags as strings, each starting as "1". The setters accept any
 * string.
 */
package com.telrazo.wiz.obj;

public class RemoteMngObject {
	private String remotesfup = "1";
	private String remotemonitor = "1";
	private String loguploads = "1";

	public String getLoguploads() {
		return loguploads;
	}

	public void setLoguploads(String loguploads) {
		this.loguploads = loguploads;
	}

	public String getRemotemonitor() {
		return remotemonitor;
	}

	public void setRemotemonitor(String remotemonitor) {
		this.remotemonitor = remotemonitor;
	}

	public String getRemotesfup() {
		return remotesfup;
	}

	public void setRemotesfup(String remotesfup) {
		this.remotesfup = remotesfup;
	}
}
