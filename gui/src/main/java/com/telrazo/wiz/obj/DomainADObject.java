/*
 * Carries the fields for joining a domain: name, organizational unit, credentials and two
 * controller addresses. Every field starts as an empty string except dorg, which starts as
 * "Computers". Getters return null only after a setter stores null.
 */
package com.telrazo.wiz.obj;

public class DomainADObject {
	private String dname ="";
	private String dorg = "Computers";
	private String duser ="";
	private String dpwd ="";
	/**
	 * Kept apart from dpwd; no check here compares the two.
	 */
	private String dcpwd="";
	private String dc1="";
	private String dc2="";
	public String getDc1() {
		return dc1;
	}
	public void setDc1(String dc1) {
		this.dc1 = dc1;
	}
	public String getDc2() {
		return dc2;
	}
	public void setDc2(String dc2) {
		this.dc2 = dc2;
	}
	public String getDcpwd() {
		return dcpwd;
	}
	public void setDcpwd(String dcpwd) {
		this.dcpwd = dcpwd;
	}
	public String getDname() {
		return dname;
	}
	public void setDname(String dname) {
		this.dname = dname;
	}
	public String getDorg() {
		return dorg;
	}
	public void setDorg(String dorg) {
		this.dorg = dorg;
	}
	public String getDpwd() {
		return dpwd;
	}
	public void setDpwd(String dpwd) {
		this.dpwd = dpwd;
	}
	public String getDuser() {
		return duser;
	}
	public void setDuser(String duser) {
		this.duser = duser;
	}
}
