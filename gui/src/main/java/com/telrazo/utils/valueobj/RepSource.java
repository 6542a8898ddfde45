/*
 * Holds a replication source's connection settings and schedule as a Struts form, and turns the
 * schedule into a colon-separated time spec. Hours live in one comma-separated string, hour.
 * setHour writes it whole, while setHour0–4 and setHourM0–4 each rewrite one slot through
 * setHours. setMonthFrequencys or setWeekFrequencys join the chosen days into frequency. getTimes
 * then combines type, minute, hour and frequency; clearAll resets the form and stamps today's
 * date.
 */
package com.telrazo.utils.valueobj;

import com.telrazo.utils.C;
import com.telrazo.utils.Sess;
import com.telrazo.utils.tools.Helper;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Comparator;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.TreeSet;

import org.apache.struts.action.ActionForm;

public class RepSource extends ActionForm {
	
	/**
	 * Resets the form to defaults: band becomes "10000", the day arrays are replaced by fresh
	 * empty ones, and date is set to today as yyyy/MM/dd. The "##0000" and "##00" patterns
	 * zero-pad, so month 3 becomes "03". validTarget is left as it was.
	 */
	public void clearAll() {
		
		name = null;
		host = null;
		mirror = null;
		quota = 0;
		username =null;
		password = null;
		snapshot = false;
		acl = false;
		include = null;
		exclude = null;
		band = "10000";       
		active = false;
		status = 0;
		type = 0;
		frequency = null;
		minute = null;
		date = null;
		retry = 0;
		compression = false;
		encryption = false;
		hour = null;
		hour0 = null;
		hour1 = null;
		hour2 = null;
		hour3 = null;
		hour4 = null;
		hourM0 = null;
		hourM1 = null;
		hourM2 = null;
		hourM3 = null;
		hourM4 = null;
		monthFrequencys = new String[32];
		weekFrequencys = new String[8];
		
		DecimalFormat df00 = new DecimalFormat("##00");
		DecimalFormat df0000 = new DecimalFormat("##0000");
		Calendar xCal = Calendar.getInstance();
		setDate(df0000.format(xCal.get(Calendar.YEAR)) + "/" + 
				df00.format((xCal.get(Calendar.MONTH) + 1)) + "/" +
				df00.format((xCal.get(Calendar.DAY_OF_MONTH))));		
	}
		
	private java.lang.String name = null;
	public java.lang.String getName() { return name; }
	public void setName(java.lang.String name) { this.name = name; }
		
	private java.lang.String host = null;
	public java.lang.String getHost() { return host; }
	public void setHost(java.lang.String host) { this.host = host; }
		
	private java.lang.String mirror = null;
	public java.lang.String getMirror() { return mirror; }
	public void setMirror(java.lang.String mirror) { this.mirror = mirror; }
	
	private long quota = 0;
	public long getQuota() { return quota; }
	/**
	 * A quota of 0 means unlimited and shows as "No Limit"; any other value is formatted by
	 * Helper.bytes2Gb.
	 */
	public String getQuotaV() { 
		if (quota == 0) return "No Limit"; 
		return Helper.bytes2Gb(quota); 
	}
	public void setQuota(long quota) { this.quota = quota; }	
	
	private java.lang.String username = null;
	public java.lang.String getUsername() { return username; }
	public void setUsername(java.lang.String username) { this.username = username; }
		
	private java.lang.String password = null;
	public java.lang.String getPassword() { return password; }
	public void setPassword(java.lang.String password) { this.password = password; }
	
	private boolean snapshot = false;
	public boolean isSnapshot() { return snapshot; }
	public void setSnapshot(boolean snapshot) { this.snapshot = snapshot; }
	
	private boolean acl = false;
	public boolean isAcl() { return acl; }
	public void setAcl(boolean acl) { this.acl = acl; }
	
	private java.lang.String include = null;
	public java.lang.String getInclude() { return include; }
	public void setInclude(java.lang.String include) { this.include = include; }			
	
	private java.lang.String exclude = null;
	public java.lang.String getExclude() { return exclude; }
	public void setExclude(java.lang.String exclude) { this.exclude = exclude; }
	
	/**
	 * Has no initializer, so band stays null until clearAll or setBand sets it.
	 */
	private java.lang.String band;
	public java.lang.String getBand() { return band; }
	public void setBand(java.lang.String band) { this.band = band; }
	
	private boolean active = false;
	public boolean getActive() { return active; }
	public void setActive(boolean active) { this.active = active; }
	
	private int status = 0;
	public int getStatus() { return status; }
	/**
	 * Codes 0 to 4 map to their message keys through Sess.getMessage; any other code gives
	 * "Unknown".
	 */
	public String getStatusV() {
		switch (status) {
		case 0:
			return Sess.getMessage("label.rep.source.status0");
		case 1:
			return Sess.getMessage("label.rep.source.status1");
		case 2:
			return Sess.getMessage("label.rep.source.status2");
		case 3:
			return Sess.getMessage("label.rep.source.status3");
		case 4:
			return Sess.getMessage("label.rep.source.status4");
		}
		return "Unknown";
	}
	public void setStatus(int status) { this.status = status; }
	
	private int type = 0;
	public int getType() { return type; }
	public String getTypeV() {
		if (type==0) return "Daily";
		if (type==1) return "Weekly";
		if (type==2) return "Monthly";
		return "Unknown";
	}
	public void setType(int type) { this.type = type; }

	private java.lang.String frequency = null;
	public java.lang.String getFrequency() { return frequency; }
	public void setFrequency(java.lang.String frequency) { this.frequency = frequency; }
	
	private java.lang.String minute = null;
	public java.lang.String getMinute() { return minute; }
	public void setMinute(java.lang.String minute) { this.minute = minute; }
	
	private java.lang.String date = null;
	public java.lang.String getDate() { return date; }
	public void setDate(java.lang.String date) { this.date = date; }
	
	private int retry = 0;
	public int getRetry() { return retry; }
	public void setRetry(int retry) { this.retry = retry; }
	
	private boolean compression = false;
	public boolean isCompression() { return compression; }
	public void setCompression(boolean compression) { this.compression = compression; }
	
	private boolean encryption = false;
	public boolean isEncryption() { return encryption; }
	public void setEncryption(boolean encryption) { this.encryption = encryption; }
	
	private boolean validTarget = false;
	public boolean isValidTarget() { return validTarget; }
	public void setValidTarget(boolean validTarget) { this.validTarget = validTarget; }
	
	/**
	 * hour holds up to five comma-separated slots. hourN and hourMN keep the last raw value given
	 * to each setter, and both write slot N of hour, so whichever of the pair is set later decides
	 * that slot.
	 */
	private String hour = null;
	private String hour0 = null;
	private String hour1 = null;
	private String hour2 = null;
	private String hour3 = null;
	private String hour4 = null;
	
	private String hourM0 = null;
	private String hourM1 = null;
	private String hourM2 = null;
	private String hourM3 = null;
	private String hourM4 = null;
	
	/**
	 * Squeezes out empty slots: ",5,,7," becomes ",5,7," and then "5,7"; null stays null.
	 */
	public String getHour() {
		if (hour == null) return null;
		String s = hour;
		s = s.replaceAll(",+", ",");
		s = s.replaceAll("^,", "");
		s = s.replaceAll(",$", "");
		return s;
	}
	
	public void setHour(String hour) {
		this.hour = hour;
	}	
	
	/**
	 * Returns null if hour is null or has too few parts. split drops trailing empty parts, so for
	 * ",,8,," slot 0 is "", slot 2 is "8" and slot 4 is null.
	 */
	protected String getHours(int i) {
		if (hour == null) return null;
		String rv[] = hour.split(",");
		if (rv.length<=i) return null;
		return rv[i];
	}
	
	/**
	 * Rebuilds hour as exactly five slots with slot i set to v; missing slots become "". From a
	 * null hour, setHours(2, "8") gives ",,8,,". An i of 5 or more changes no slot but still pads
	 * hour to five. A null v is written as the text "null".
	 */
	private void setHours(int i, String v) {
		String rv[] = new String[5];
		rv[0] = ""; rv[1] = "";	rv[2] = ""; rv[3] = ""; rv[4] = "";
		String s[] = null;
		if (hour!=null) s = hour.split(",");
		for (int qj=0; s!=null && qj<rv.length && qj<s.length; qj++) rv[qj] = s[qj];
		if (i<rv.length) rv[i] = v;
		hour = rv[0]; 
		for (int qj=1; qj<rv.length; qj++) hour += "," + rv[qj];
	}
	
	public String getHour0() {
		return hour0;
	}
	/**
	 * Writes slot 0 of hour before storing the raw value; setHour1 to setHour4 and the M setters
	 * follow the same pattern for their slots.
	 */
	public void setHour0(String hour0) {
		setHours(0,hour0);
		this.hour0 = hour0;
	}
	public String getHour1() {
		return hour1;
	}
	public void setHour1(String hour1) {
		setHours(1,hour1);
		this.hour1 = hour1;
	}
	public String getHour2() {
		return hour2;
	}
	public void setHour2(String hour2) {
		setHours(2,hour2);
		this.hour2 = hour2;
	}
	public String getHour3() {
		return hour3;
	}
	public void setHour3(String hour3) {
		setHours(3,hour3);
		this.hour3 = hour3;
	}
	public String getHour4() {
		return hour4;
	}
	public void setHour4(String hour4) {
		setHours(4,hour4);
		this.hour4 = hour4;
	}		
	public String getHourM0() {
		return hourM0;
	}
	public void setHourM0(String hourM0) {
		setHours(0, hourM0);
		this.hourM0 = hourM0;
	}
	public String getHourM1() {
		return hourM1;
	}
	public void setHourM1(String hourM1) {
		setHours(1,  hourM1);
		this.hourM1 = hourM1;
	}
	public String getHourM2() {
		return hourM2;
	}
	public void setHourM2(String hourM2) {
		setHours(2,  hourM2);
		this.hourM2 = hourM2;
	}
	public String getHourM3() {
		return hourM3;
	}
	public void setHourM3(String hourM3) {
		setHours(3,  hourM3);
		this.hourM3 = hourM3;
	}
	public String getHourM4() {
		return hourM4;
	}
	public void setHourM4(String hourM4) {
		setHours(4,  hourM4);
		this.hourM4 = hourM4;
	}
	
	/**
	 * Indexes 1 to 31 hold the selected day strings; index 0 holds their joined list after
	 * setMonthFrequencys runs.
	 */
	private String monthFrequencys[] = new String [32];
	/**
	 * Places each value at the index it parses to, then joins slots 1 to 31 in index order into
	 * slot 0 and frequency. {"15","3","3"} gives "3,15": input order and duplicates don't matter,
	 * and a null array gives "". Non-numeric values throw NumberFormatException, values above 31
	 * throw ArrayIndexOutOfBoundsException, and "0" is overwritten by the join.
	 */
	public void setMonthFrequencys(String values[]) {
		for (int qj=0; qj<monthFrequencys.length; qj++) monthFrequencys[qj] = null; 
		for (int qj=0; values!=null && qj<values.length; qj++) monthFrequencys[Integer.valueOf(values[qj])] = values[qj];
		monthFrequencys[0] = ""; 
		for (int qj=1; qj<monthFrequencys.length; qj++)
			if (monthFrequencys[qj]!=null) 
				if (monthFrequencys[0].length()==0) monthFrequencys[0] = monthFrequencys[qj];
				else monthFrequencys[0] = monthFrequencys[0] + "," + monthFrequencys[qj];
		setFrequency(monthFrequencys[0]);
	}	
	public String[] getMonthFrequencys() { return monthFrequencys; }
	
	private String weekFrequencys[] = new String[8];
	/**
	 * Uses the same scheme over indexes 1 to 7, so a value above 7 throws
	 * ArrayIndexOutOfBoundsException.
	 */
	public void setWeekFrequencys(String values[]) {
		for (int qj=0; qj<weekFrequencys.length; qj++) weekFrequencys[qj] = null;
		for (int qj=0; values!=null && qj<values.length; qj++) weekFrequencys[Integer.valueOf(values[qj])] = values[qj]; 
		weekFrequencys[0] = "";
		for (int qj=1; qj<weekFrequencys.length; qj++)
			if (weekFrequencys[qj]!=null) 
				if (weekFrequencys[0].length()==0) weekFrequencys[0] = weekFrequencys[qj];
				else weekFrequencys[0] = weekFrequencys[0] + "," + weekFrequencys[qj];
		
		setFrequency(weekFrequencys[0]);
	}
	public String[] getWeekFrequencys() { return weekFrequencys; }
	
	/**
	 * Daily uses minute and the squeezed hour unsorted: minute "30" with hour "14,,2" gives
	 * "30:14,2:*:*:*:*". Weekly and monthly put 0 first, use the sorted hours, and place frequency
	 * fifth or third. Hour ",14,2," with frequency "1,5" gives "0:2,14:*:*:1,5:*" weekly and
	 * "0:2,14:1,5:*:*:*" monthly. Any other type returns null.
	 */
	public String getTimes() {
		String times = null;
		switch (getType()) {
		case 0:
			times = getMinute() + ":" + getHour() + ":*:*:*:*";
			break;
		case 1:
			times = "0:" + hoursCronFormat(getHour()) + ":*:*:" + getFrequency() + ":*";			
			break;			
		case 2:
			times = "0:" + hoursCronFormat(getHour()) + ":" + getFrequency() + ":*:*:*";
			break;			
		}
		return times;
	}
	
	/**
	 * Drops entries that are null, blank or equal to C.STR_NULL ignoring case. The TreeSet only
	 * catches exact repeats, so "5" and "05" both survive, and the rest are then sorted
	 * numerically. "14,2,,2" gives "2,14" and null gives "". With two or more entries, a
	 * non-numeric one throws NumberFormatException from the comparator.
	 */
	private String hoursCronFormat(String hourStr){
		String cronHours ="";
		if(hourStr!=null) {
			String[] hours = hourStr.split(",");
	        Set<String> set = new TreeSet<String>();
	        List<String> al = new ArrayList<String>();
			for(int i = 0; i<hours.length; i++){
				if(hours[i] != null && !hours[i].equalsIgnoreCase(C.STR_NULL) && hours[i].trim().length()>0){
		        	boolean canBeAdd = set.add(hours[i]);
		        	if(canBeAdd){
		        		al.add(hours[i]);
		        	}
		        }
			}
			Collections.sort(al, new Comparator(){
			    public int compare(Object a, Object b){
			        int orderA = Integer.parseInt((String)a);
			        int orderB = Integer.parseInt((String)b);
			        return orderA - orderB;
			    }
			});
			Iterator  boundariesIterator = al.iterator();
			if(boundariesIterator.hasNext()){
				cronHours = (String)boundariesIterator.next();
			}
			while(boundariesIterator.hasNext()){
				cronHours += "," + (String)boundariesIterator.next();
			}
		}
		return cronHours;
	}
	
}
