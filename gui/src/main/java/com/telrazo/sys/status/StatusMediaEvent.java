package com.telrazo.sys.status;

import java.io.Serializable;

/**
 * bean for System Status->Status by media (a <media-event> of the status config)
 *
 */
public class StatusMediaEvent implements Serializable {

	private static final long serialVersionUID = 1L;
	
	/**
	 * media event name
	 */
	private String eventName;
	
	/**
	 * media event description
	 */
	private String description;
	
	/**
	 * media event status command
	 */
	private String sysCommand;
	
	/**
	 * media event detail link
	 */
	private String detailLink;
	
	/**
	 * media event icon
	 */
	private String icon;
	
	/**
	 * label key
	 */
	private String labelKey;
	
	/**
	 * media event status
	 */
	private String status;

	public String getEventName() {
		return eventName;
	}

	public void setEventName(String eventName) {
		this.eventName = eventName;
	}

	public void setDescription(String description) {
		this.description = description;
	}

	public void setSysCommand(String sysCommand) {
		this.sysCommand = sysCommand;
	}

	public String getDetailLink() {
		return detailLink;
	}

	public void setDetailLink(String detailLink) {
		this.detailLink = detailLink;
	}

	public String getIcon() {
		return icon;
	}

	public void setIcon(String icon) {
		this.icon = icon;
	}

	public String getLabelKey() {
		return labelKey;
	}

	public void setLabelKey(String labelKey) {
		this.labelKey = labelKey;
	}

	public String getStatus() {
		return status;
	}

	public void setStatus(String status) {
		this.status = status;
	}
}
