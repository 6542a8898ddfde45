/*
 * Holds two alert flags as strings: email notification starts on as "1", and SNMP alerts start
 * unset as "".
 */
package com.telrazo.wiz.obj;

public class NotificationObject {
	private String emailNotification ="1";
	private String snmpAlerts = "";
	public String getEmailNotification() {
		return emailNotification;
	}
	public void setEmailNotification(String emailNotification) {
		this.emailNotification = emailNotification;
	}
	public String getSnmpAlerts() {
		return snmpAlerts;
	}
	public void setSnmpAlerts(String snmpAlerts) {
		this.snmpAlerts = snmpAlerts;
	}
	
}
