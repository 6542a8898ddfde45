/*
 * Holds one hardware entry for the system status page: its configured description, command, link,
 * icon and label key, plus the latest status and command error. Two lookup maps turn the current
 * status into a CSS class and a label key. setStatus and the map setters must be called before
 * getSpanCss or getStatusLabelKey return anything but their defaults. Whether the entry is shown
 * depends on a string flag compared with a shared constant.
 */
package com.telrazo.sys.status;

import com.telrazo.utils.C;

import java.io.Serializable;
import java.util.HashMap;

import org.apache.commons.lang.StringUtils;

/**
 * bean for System Status->Status by hardware
 *
 */
public class StatusHardware implements Serializable {

	private static final long serialVersionUID = 1L;
	
	/**
	 * hardware description
	 */
	private String description;
	
	/**
	 * hardware name
	 */
	private String hardwareName;
	
	/**
	 * hardware status command
	 */
	private String sysCommand;

	/**
	 * hardware detail link
	 */
	private String detailLink;

	/**
	 * hardware icon
	 */
	private String icon;
	
	/**
	 * label key
	 */
	private String labelKey;
	
	/**
	 * hardware status Map
	 */
	private HashMap<String, String> statusLabelMap;
	
	/**
	 * whether need to show the hardware info
	 */
	private String display;
	
	/**
	 * Hardware status
	 */
	private String status;
	
	/**
	 * command error
	 */
	private String cmdError;
	
	/**
	 * Hardware span CSS Map
	 */
	private HashMap<String, String> spanCSSMap;
	

	public String getStatus() {
		return status;
	}

	public void setStatus(String status) {
		this.status = status;
	}
	
	public String getCmdError() {
		return cmdError;
	}

	public void setCmdError(String cmdError) {
		this.cmdError = cmdError;
	}

	public String getDescription() {
		return description;
	}

	public void setDescription(String description) {
		this.description = description;
	}

	public String getDetailLink() {
		return detailLink;
	}

	public void setDetailLink(String detailLink) {
		this.detailLink = detailLink;
	}

	public String getHardwareName() {
		return hardwareName;
	}

	public void setHardwareName(String hardwareName) {
		this.hardwareName = hardwareName;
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
	

	public HashMap<String, String> getStatusLabelMap() {
		return statusLabelMap;
	}

	public void setStatusLabelMap(HashMap<String, String> statusLabelMap) {
		this.statusLabelMap = statusLabelMap;
	}

	public String getSysCommand() {
		return sysCommand;
	}

	public void setSysCommand(String sysCommand) {
		this.sysCommand = sysCommand;
	}
	

	public String getDisplay() {
		return display;
	}

	public void setDisplay(String display) {
		this.display = display;
	}
	
	/**
	 * get whether need to show the Hardware info
	 * 
	 * @return
	 */
	public boolean isNeedDisplay(){
		// True only for an exact, case-sensitive match with C.SYSTEM_STATUS_DISPLAY_ENABLE. The
		// blank check also keeps equals off a null, so null, blank or any other text hides the
		// entry.
		if (StringUtils.isNotBlank(display) && display.equals(C.SYSTEM_STATUS_DISPLAY_ENABLE)) {
			return true;
		}
		return false;
	}
	
	

	public HashMap<String, String> getSpanCSSMap() {
		return spanCSSMap;
	}

	public void setSpanCSSMap(HashMap<String, String> spanCSSMap) {
		this.spanCSSMap = spanCSSMap;
	}
	
	/**
	 * get span CSS
	 * @return
	 */
	public String getSpanCss(){
		// Falls back to "warning" when the status is blank, no map is set, or the map has no entry
		// for the status. For example, status "X" with map {Y=ok} gives "warning".
		String spanCSS="warning";
		if (StringUtils.isNotBlank(status) && getSpanCSSMap() != null && getSpanCSSMap().containsKey(status)) {
			// A key that is present but mapped to null returns null, not the "warning" default.
			spanCSS = getSpanCSSMap().get(getStatus());
		}
		return spanCSS;
		
	}
	/**
	 * get status label key
	 * @return
	 */
	public String getStatusLabelKey(){
		// Returns the empty string, not null, when the status is blank or has no label in the map.
		// Like getSpanCss, a key mapped to null returns null.
		String key = "";
		if (StringUtils.isNotBlank(this.status) && getStatusLabelMap() != null && getStatusLabelMap().containsKey(this.status)) {
			key = getStatusLabelMap().get(getStatus());
		}
		return key;
	}
}
