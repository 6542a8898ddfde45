/*
 * Plain get/set bean: each accessor reads or writes one field with no check or conversion, so
 * whatever a caller stores, null or an empty string included, comes back unchanged. The strings
 * describe the host and its domain, two DNS servers, the gateway, and one port's address, netmask
 * and bond name.
 */
package com.telrazo.wiz.obj;

/**
 * Holds the network settings read from the personality XML for the wizard. Every field stays null
 * until set, so WizardApply sends only what the XML gave.
 */
public class NetWorkObject {
	private String hostname = null;
	private String domainname = null;
	private String dns1 = null;
	private String dns2 = null;
	private String gateway = null;
	private String portIp = null;
	private String portNetmask = null;
	private String bond_name = null;
	/**
	 * A primitive, so unlike the strings it has no unset state: it reads false until
	 * setPortDhcp(true), and a reader cannot tell "not given" from "off".
	 */
	private boolean portDhcp = false;

	public String getHostname() {
		return hostname;
	}

	public void setHostname(String hostname) {
		this.hostname = hostname;
	}

	public String getDomainname() {
		return domainname;
	}

	public void setDomainname(String domainname) {
		this.domainname = domainname;
	}

	public String getDns1() {
		return dns1;
	}

	public void setDns1(String dns1) {
		this.dns1 = dns1;
	}

	public String getDns2() {
		return dns2;
	}

	public void setDns2(String dns2) {
		this.dns2 = dns2;
	}

	public String getGateway() {
		return gateway;
	}

	public void setGateway(String gateway) {
		this.gateway = gateway;
	}

	public String getPortIp() {
		return portIp;
	}

	public void setPortIp(String portIp) {
		this.portIp = portIp;
	}

	public String getPortNetmask() {
		return portNetmask;
	}

	public void setPortNetmask(String portNetmask) {
		this.portNetmask = portNetmask;
	}

	/**
	 * The underscore is part of both accessor names, so bean lookup by property name must use
	 * "bond_name".
	 */
	public String getBond_name() {
		return bond_name;
	}

	public void setBond_name(String bond_name) {
		this.bond_name = bond_name;
	}

	public boolean isPortDhcp() {
		return portDhcp;
	}

	public void setPortDhcp(boolean portDhcp) {
		this.portDhcp = portDhcp;
	}
}
