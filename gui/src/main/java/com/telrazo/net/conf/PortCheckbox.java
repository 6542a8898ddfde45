package com.telrazo.net.conf;

/**
 * One checkbox of the network usage page: name is the interface (or gateway) name, value is
 * "true" when the service may use it, otherwise "false".
 */
public class PortCheckbox {
	private String name = null;
	private String value = null;

	public PortCheckbox() {
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getValue() {
		return value;
	}

	public void setValue(String value) {
		this.value = value;
	}
}
