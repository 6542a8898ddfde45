/*
 * Holds the data-protection wizard's settings as one mutable bean: where backups go, credentials
 * and location for a network share, a schedule time and per-volume key and enable maps. Each
 * setter stores its value as given, with no validation, and the schedule parts stay as strings.
 * Only backupto ("UDO") and networdProtocol ("NFS") have non-null defaults, and the two maps start
 * empty, so every other string field is null until it is set.
 */
package com.telrazo.wiz.obj;

import java.util.Map;
import java.util.TreeMap;

public class DataProtection {
	private String backupto="UDO";
	private String enudo;
	private String netusername;
	private String netpassword;
	private String networdProtocol = "NFS";
	/**
	 * Hour and minute are unparsed strings, and nothing here limits them to a clock range.
	 */
	private String sch_hour;
	private String sch_minute;
	private String udopassword;
	private String networkHost;
	private String networkShare;
	private String networkPath;
    private String networkDomain;
    private String key;
	/**
	 * The TreeMap keeps volume names in ascending string order for iteration. A setter replaces it
	 * with the caller's map, whose ordering then applies.
	 */
	private Map <String,String> vol_key = new TreeMap<String,String>();
	private Map <String,String> vol_enable= new TreeMap<String,String>();
	public String getKey() {
		return key;
	}
	public void setKey(String key) {
		this.key = key;
	}
	/**
	 * Returns the live map, so changes made by the caller alter this object's state.
	 */
	public Map<String, String> getVol_enable() {
		return vol_enable;
	}
	public void setVol_enable(Map<String, String> vol_enable) {
		this.vol_enable = vol_enable;
	}
	public Map<String, String> getVol_key() {
		return vol_key;
	}
	public void setVol_key(Map<String, String> vol_key) {
		this.vol_key = vol_key;
	}
	public String getBackupto() {
		return backupto;
	}
	public void setBackupto(String backupto) {
		this.backupto = backupto;
	}
	public String getEnudo() {
		return enudo;
	}
	public void setEnudo(String enudo) {
		this.enudo = enudo;
	}
	public String getNetpassword() {
		return netpassword;
	}
	public void setNetpassword(String netpassword) {
		this.netpassword = netpassword;
	}
	public String getNetusername() {
		return netusername;
	}
	public void setNetusername(String netusername) {
		this.netusername = netusername;
	}
	public String getNetwordProtocol() {
		return networdProtocol;
	}
	public void setNetwordProtocol(String networdProtocol) {
		this.networdProtocol = networdProtocol;
	}
	public String getSch_hour() {
		return sch_hour;
	}
	public void setSch_hour(String sch_hour) {
		this.sch_hour = sch_hour;
	}
	public String getSch_minute() {
		return sch_minute;
	}
	public void setSch_minute(String sch_minute) {
		this.sch_minute = sch_minute;
	}
	public String getUdopassword() {
		return udopassword;
	}
	public void setUdopassword(String udopassword) {
		this.udopassword = udopassword;
	}
    public String getNetworkHost() {
        return networkHost;
    }
    public void setNetworkHost(String networkHost) {
        this.networkHost = networkHost;
    }
    public String getNetworkPath() {
        return networkPath;
    }
    public void setNetworkPath(String networkPath) {
        this.networkPath = networkPath;
    }
    public String getNetworkShare() {
        return networkShare;
    }
    public void setNetworkShare(String networkShare) {
        this.networkShare = networkShare;
    }
    public String getNetworkDomain() {
        return networkDomain;
    }
    public void setNetworkDomain(String networkDomain) {
        this.networkDomain = networkDomain;
    }
}
