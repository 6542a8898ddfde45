/*
 * Holds one warning entry for the status page together with the results collected for it. The
 * setters for message, return command and status each overwrite one current value and also append
 * it to a matching list. Repeated calls therefore build three histories in call order, while the
 * single-value getters return only the last value. The current return command is the key into the
 * detail-link and level maps, and getDetailLink(String) can look up any key in the same
 * detail-link map. Whether the entry is shown depends on a string flag compared with a shared
 * constant.
 */
package com.telrazo.sys.status;

import com.telrazo.utils.C;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.apache.commons.lang.StringUtils;

public class StatusMessage implements Serializable{

	private static final long serialVersionUID = 1L;
	/**
	 * message description
	 */
	private String description;
	
	/**
	 * warning name
	 */
	private String warningName;
	
	/**
	 * warning icon
	 */
	private String icon;
	
	/**
	 * warning label key
	 */
	private String labelKey;
	
	/**
	 * status command
	 */
	private String sysCommand;
	
	/**
	 * warning msg
	 */
	private String message;
	
	/**
	 * warning msg List
	 */
	private List<String> messages = new ArrayList<String>();
	
	/**
	 * warning return cmd
	 */
	private String retMsgCmd;
	
	/**
	 * warning return cmd list
	 */
	private List<String> retMsgCmds = new ArrayList<String>();
	
	/**
	 * warning status
	 */
	private String msgStatus;
	
	/**
	 * warning status List
	 */
	private List<String> msgStatuss = new ArrayList<String>();
	
	
	/**
	 * warning subCommand list
	 */
	private List<String> subCommandList;
	/**
	 * link ID
	 */
	private String linkID;
	
	/**
	 * whether need to show the message
	 */
	private String display;
	
	/**
	 * detail link Map
	 */
	private HashMap<String, String> msgDetailLinkMap;
	
	/**
	 * msg level Map
	 */
	private HashMap<String, String> msgLevelMap;
	
	/**
	 * span CSS 
	 */
	private String spanCSS;
	
	/**
	 * span CSS for OK
	 */
	private String spanCSSOK;
	
	/**
	 * span CSS  for error
	 */
	private String spanCSSERROR;

	public String getMsgStatus() {
		return msgStatus;
	}

	public void setMsgStatus(String msgStatus) {
		this.msgStatus = msgStatus;
		// Appends nulls and duplicates as well, and no method here clears the list. An instance
		// reused for a second run keeps the earlier statuses.
		msgStatuss.add(msgStatus);
	}
	
	

	/**
	 * Returns the live list rather than a copy, so the caller's changes show up here. Entry i
	 * matches entry i of getMessages and getRetMsgCmds only when all three setters are called once
	 * per result.
	 */
	public List<String> getMsgStatuss() {
		return msgStatuss;
	}

	public String getSpanCSSOK() {
		return spanCSSOK;
	}

	public void setSpanCSSOK(String spanCSSOK) {
		this.spanCSSOK = spanCSSOK;
	}

	public String getSpanCSSERROR() {
		return spanCSSERROR;
	}

	public void setSpanCSSERROR(String spanCSSERROR) {
		this.spanCSSERROR = spanCSSERROR;
	}

	public String getLinkID() {
		return linkID;
	}

	public void setLinkID(String linkID) {
		this.linkID = linkID;
	}

	public String getMessage() {
		return message;
	}

	public void setMessage(String message) {
		this.message = message;
		// Each call grows messages by one, even when the same text is set twice.
		messages.add(message);
	}

	public List<String> getMessages() {
		return messages;
	}

	public String getDescription() {
		return description;
	}

	public void setDescription(String description) {
		this.description = description;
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
	

	public String getSysCommand() {
		return sysCommand;
	}

	public void setSysCommand(String sysCommand) {
		this.sysCommand = sysCommand;
	}

	public String getWarningName() {
		return warningName;
	}

	public void setWarningName(String warningName) {
		this.warningName = warningName;
	}
	

	public String getDisplay() {
		return display;
	}

	public void setDisplay(String display) {
		this.display = display;
	}
	
	/**
	 * get whether need to show the message
	 * 
	 * @return
	 */
	public boolean isNeedDisplay(){
		// Same rule as the hardware bean: only an exact match with the enable constant shows the
		// message; null or blank hides it.
		if (StringUtils.isNotBlank(display) && display.equals(C.SYSTEM_STATUS_DISPLAY_ENABLE)) {
			return true;
		}
		return false;
	}
	
	

	public HashMap<String, String> getMsgDetailLinkMap() {
		return msgDetailLinkMap;
	}

	public void setMsgDetailLinkMap(HashMap<String, String> msgDetailLinkMap) {
		this.msgDetailLinkMap = msgDetailLinkMap;
	}
	
	public HashMap<String, String> getMsgLevelMap() {
		return msgLevelMap;
	}

	public void setMsgLevelMap(HashMap<String, String> msgLevelMap) {
		this.msgLevelMap = msgLevelMap;
	}

	public String getRetMsgCmd() {
		return retMsgCmd;
	}

	public void setRetMsgCmd(String retMsgCmd) {
		this.retMsgCmd = retMsgCmd;
		// The last value set here is also the key used by getDetailLink() and getMessageLevel(),
		// so the call order decides which link and level they return.
		retMsgCmds.add(retMsgCmd);
	}
	
	

	public List<String> getRetMsgCmds() {
		return retMsgCmds;
	}

	public List<String> getSubCommandList() {
		return subCommandList;
	}

	/**
	 * Keeps the caller's list reference. Unlike the three result lists, this one starts as null,
	 * not empty.
	 */
	public void setSubCommandList(List<String> subCommandList) {
		this.subCommandList = subCommandList;
	}


	public String getSpanCSS() {
		return spanCSS;
	}

	public void setSpanCSS(String spanCSS) {
		this.spanCSS = spanCSS;
	}
	/**
	 * getDetailLink
	 * @return
	 */
	public String getDetailLink(){
		String detailLink = "";
		// Looks up the most recent retMsgCmd. A blank or unmapped command gives "", and a command
		// mapped to null gives null.
		if (StringUtils.isNotBlank(retMsgCmd) && getMsgDetailLinkMap() != null && getMsgDetailLinkMap().containsKey(retMsgCmd)) {
			detailLink = getMsgDetailLinkMap().get(retMsgCmd);
		}
		return detailLink;
	}
	
	
	/**
	 * getDetailLink
	 * @return
	 */
	public String getDetailLink(String key){
		String detailLink = "";
		// Same lookup with a key the caller chooses, such as an element of getRetMsgCmds. This
		// lets every earlier command get its link, not only the last one.
		if (StringUtils.isNotBlank(key) && getMsgDetailLinkMap() != null && getMsgDetailLinkMap().containsKey(key)) {
			detailLink = getMsgDetailLinkMap().get(key);
		}
		return detailLink;
	}
	/**
	 * get message level
	 * @return
	 */
	public String getMessageLevel(){
		String level = "";
		// The level is returned exactly as stored in the map, with no change of case. It is ""
		// when retMsgCmd is blank, no map is set, or the command is not in the map.
		if (StringUtils.isNotBlank(retMsgCmd) && getMsgLevelMap() != null && getMsgLevelMap().containsKey(retMsgCmd)) {
			// Xml element name  is called severity
			level = getMsgLevelMap().get(retMsgCmd);
		}
		return level;
	}

}
