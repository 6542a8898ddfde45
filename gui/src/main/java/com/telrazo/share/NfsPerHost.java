/*
 * Holds one host's NFS export options as plain strings with getters and setters, and does no
 * parsing or validation.
 */
package com.telrazo.share;

public class NfsPerHost {
	/**
	 * Every field stays null until it is set, and nothing here limits which option values are
	 * allowed.
	 */
	private String hostname, readonly, allowRoot, sync , insecure;
	
	public String getInsecure() {
		return insecure;
	}
	public void setInsecure(String insecure) {
		this.insecure = insecure;
	}
	public String getHostname() {
		return hostname;
	}
	public void setHostname(String hostname) {
		this.hostname = hostname;
	}
	public String getReadonly() {
		return readonly;
	}
	public void setReadonly(String readonly) {
		this.readonly = readonly;
	}
	public String getAllowRoot() {
		return allowRoot;
	}
	public void setAllowRoot(String allowRoot) {
		this.allowRoot = allowRoot;
	}
	public String getSync() {
		return sync;
	}
	public void setSync(String sync) {
		this.sync = sync;
	}
}
