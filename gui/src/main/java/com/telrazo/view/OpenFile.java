/*
 * Plain holder for one open-file row: name, service and user strings, filled by
 * OpenFileListForm.getOpenFile and used to build its sort keys.
 */
package com.telrazo.view;

public class OpenFile {

	private String name;
	private String service;
	private String user;
	
	
	public String getName() {
		return name;
	}
	public void setName(String s) {
		this.name = s;
	}
	
	
	public String getService() {
		return service;
	}
	public void setService(String s) {
		this.service = s;
	}
	

	public String getUser() {
		return user;
	}
	public void setUser(String s) {
		this.user = s;
	}
	
	
}
