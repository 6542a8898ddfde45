/*
 * Hour and minute of the backup crontab entry. The String constructor throws NumberFormatException
 * on non-numeric text, and the Integer one throws NullPointerException on a null argument when
 * unboxing.
 */
package com.telrazo.appliance.dataprotection.backup;

public class BackupSchedule {

	private Integer hour;
	private Integer minute;

	public BackupSchedule(int hour, int minute) {
		this.hour = new Integer(hour);
		this.minute = new Integer(minute);
	}
	public BackupSchedule(Integer hour, Integer minute) {
		this.hour = new Integer(hour);
		this.minute = new Integer(minute);
	}

	public BackupSchedule(String hour, String minute) {
		this.hour = new Integer(hour);
		this.minute = new Integer(minute);
	}

	public Integer getHour() {
		return hour;
	}

	public void setHour(Integer hour) {
		this.hour = hour;
	}

	public Integer getMinute() {
		return minute;
	}

	public void setMinute(Integer minute) {
		this.minute = minute;
	}
}
