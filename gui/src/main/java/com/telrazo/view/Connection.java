/*
 * Plain holder for one connection row: five string fields, filled from the command server's XML
 * reply by ConnectionListForm.getConnection and read back to build the keys that sort that list.
 */
package com.telrazo.view;

public class Connection {

	private String service;
	private String client;
	private String port;
	private String user;
	private String share;
	
	
	public String getService() {
		return service;
	}
	public void setService(String s) {
		this.service = s;
	}
	public String getClient() {
		return client;
	}
	public void setClient(String s) {
		this.client = s;
	}
	public String getPort() {
		return port;
	}
	public void setPort(String s) {
		this.port = s;
	}
	public String getUser() {
		return user;
	}
	public void setUser(String s) {
		this.user = s;
	}
	
	public String getShare() {
		return share;
	}
	public void setShare(String s) {
		this.share = s;
	}
}
