/*
 * Holds one replication or recovery job's progress for display. status is either a percentage or a
 * negative outcome code, and jobCurrent and jobTotal supply the item count shown by getDataV.
 */
package com.telrazo.utils.valueobj;

import org.apache.commons.lang.StringUtils;

public class RepSourceJob {
	
	private String begin = null;
	public String getBegin() { return begin; }
	public void setBegin(String begin) { this.begin = begin; }
	
	private String end = null;
	public String getEnd() { return end; }
	public void setEnd(String end) { this.end = end; }
	
	private String data = "0";
	/**
	 * Both are shared by every instance and read by getDataV; if left unset they print as "null".
	 */
	public static String prepareText;
	public static String jobText;
	/**
	 * With jobCurrent "3", jobTotal "10" and status 40 this gives jobText + " 3 of 10, 40%". If
	 * either count is blank, it falls back to prepareText plus the percentage.
	 */
	public String getDataV() { 
		if(StringUtils.isBlank(getJobCurrent()) || StringUtils.isBlank(getJobTotal())) {
			return prepareText+", "+String.valueOf(status)+"%";
		}
		else {
			return jobText+" "+getJobCurrent()+" of "+getJobTotal()+", "+String.valueOf(status)+"%";
		}
	}
	
	private int status = 0;
	public int getStatus() { return status; }
	/**
	 * -3, -2 and -1 name outcomes. 0 and codes below -3 show "-", and 100 or more is capped at
	 * "100%".
	 */
	public String getStatusV() { 
		if (status == -3) return "Partial";
		if (status == -2) return "Failed";
		if (status == -1) return "Finished";
		if (status < 1) return "-";
		if (status >= 100) return "100%";
		return String.valueOf(status) + "%"; 
	}
	public void setStatus(int status) { this.status = status; }
	
	private int type = 0;
	public int getType() { return type; }
	public void setType(int type) { this.type = type; }
	public String getTypeV() { 
		switch(type) {
		case 0:
		default:
			return "Replicate";
		case 1:
			return "Recover";
		}
	}
	
	private java.lang.String jobCurrent = null;
	public java.lang.String getJobCurrent(){return jobCurrent;}
	public void setJobCurrent(java.lang.String name){jobCurrent = name;}
	
	private java.lang.String jobTotal = null;
	public java.lang.String getJobTotal(){return jobTotal;}
	public void setJobTotal(java.lang.String name){jobTotal = name;}
	
	public String getData() { return data; }
	public void setData(String data) { this.data = data; }
		
};
