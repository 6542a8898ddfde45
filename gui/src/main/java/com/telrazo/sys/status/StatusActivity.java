package com.telrazo.sys.status;

import java.io.Serializable;

/**
 * bean for System Status->Status by activity (an <activity> of the status config)
 *
 */
public class StatusActivity implements Serializable {

	private static final long serialVersionUID = 1L;
	
	/**
	 * activity name
	 */
	private String activityName;
	
	/**
	 * activity description
	 */
	private String description;
	
	/**
	 * activity status command
	 */
	private String sysCommand;
	
	/**
	 * activity detail link
	 */
	private String detailLink;
	
	/**
	 * activity icon
	 */
	private String icon;
	
	/**
	 * label key
	 */
	private String labelKey;
	
	/**
	 * span CSS of the status message
	 */
	private String spanCSS;
	
	/**
	 * activity status message
	 */
	private String statusMsg;

	public String getActivityName() {
		return activityName;
	}

	public void setActivityName(String activityName) {
		this.activityName = activityName;
	}

	public void setDescription(String description) {
		this.description = description;
	}

	public String getSysCommand() {
		return sysCommand;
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

	public String getSpanCSS() {
		return spanCSS;
	}

	public void setSpanCSS(String spanCSS) {
		this.spanCSS = spanCSS;
	}

	public String getStatusMsg() {
		return statusMsg;
	}

	public void setStatusMsg(String statusMsg) {
		this.statusMsg = statusMsg;
	}
}
