package com.telrazo.wiz.obj;

/**
 * Holds the date and time settings as edited by the wizard (same fields as TimeForm). Every field
 * stays null until set; WizardTimeForm then falls back to the system's current value.
 */
public class TimeObject {
	private String date = null;
	private String hh = null;
	private String mm = null;
	private String ss = null;
	private String dls = null;
	private String tz = null;
	private String ntp = null;
	private String ntpen = null;

	public String getDate() {
		return date;
	}

	public void setDate(String date) {
		this.date = date;
	}

	public String getHh() {
		return hh;
	}

	public void setHh(String hh) {
		this.hh = hh;
	}

	public String getMm() {
		return mm;
	}

	public void setMm(String mm) {
		this.mm = mm;
	}

	public String getSs() {
		return ss;
	}

	public void setSs(String ss) {
		this.ss = ss;
	}

	public String getDls() {
		return dls;
	}

	public void setDls(String dls) {
		this.dls = dls;
	}

	public String getTz() {
		return tz;
	}

	public void setTz(String tz) {
		this.tz = tz;
	}

	public String getNtp() {
		return ntp;
	}

	public void setNtp(String ntp) {
		this.ntp = ntp;
	}

	public String getNtpen() {
		return ntpen;
	}

	public void setNtpen(String ntpen) {
		this.ntpen = ntpen;
	}
}
