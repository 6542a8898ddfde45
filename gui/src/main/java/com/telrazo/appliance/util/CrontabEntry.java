package com.telrazo.appliance.util;

/**
 * One crontab line as the sysman daemon returns it for cmdAdminCron_AA "retrieve": the five time
 * fields as written in the crontab (a number or "*") and the full command.
 */
public class CrontabEntry {
	private String minute = null;
	private String hour = null;
	private String day_of_month = null;
	private String day_of_week = null;
	private String month = null;
	private String command = null;

	public CrontabEntry() {
	}

	public String getMinute() {
		return minute;
	}

	public void setMinute(String minute) {
		this.minute = minute;
	}

	public String getHour() {
		return hour;
	}

	public void setHour(String hour) {
		this.hour = hour;
	}

	public void setDay_of_month(String day_of_month) {
		this.day_of_month = day_of_month;
	}

	public void setDay_of_week(String day_of_week) {
		this.day_of_week = day_of_week;
	}

	public void setMonth(String month) {
		this.month = month;
	}

	public void setCommand(String command) {
		this.command = command;
	}
}
