/*
 * Holds SNMP settings as strings: a community string, a contact name and location, and three
 * five-slot arrays for trap addresses, trap community strings and alert levels. The constructor
 * fills in the defaults. The getters and setters pass the arrays by reference, so writing into a
 * returned array changes this object.
 */
package com.telrazo.wiz.obj;

import java.util.Arrays;

public class SnmpObject{


private String snmpCommunityString;
private String snmpContactLocation;
private String snmpContactName;

private String[] snmpTrapAddress;
private String[] snmpTrapCommStr;
private String[] snmpAlertLevel;

//0->Emergency; 1->Alert; 2->Critical; 3->Error; 4->Warning; 5->Notice; 6-> Info; 7->Debug;

public SnmpObject(){
	
snmpCommunityString="public";
snmpContactName="sys_contact";
snmpContactLocation="sys_location";

// Each array starts with length five, but the setters accept arrays of any length, so code that
// indexes by position should check the length first.
snmpTrapAddress=new String[5];
snmpTrapCommStr=new String[5];
snmpAlertLevel=new String[5];

// Trap address and community slots stay null, while every alert-level slot starts as "3".
Arrays.fill(snmpAlertLevel, "3");
	
}
public String[] getSnmpAlertLevel() {
	return snmpAlertLevel;
}
public void setSnmpAlertLevel(String[] snmpAlertLevel) {
	this.snmpAlertLevel = snmpAlertLevel;
}
public String getSnmpCommunityString() {
	return snmpCommunityString;
}
public void setSnmpCommunityString(String snmpCommunityString) {
	this.snmpCommunityString = snmpCommunityString;
}
public String getSnmpContactLocation() {
	return snmpContactLocation;
}
public void setSnmpContactLocation(String snmpContactLocation) {
	this.snmpContactLocation = snmpContactLocation;
}
public String getSnmpContactName() {
	return snmpContactName;
}
public void setSnmpContactName(String snmpContactName) {
	this.snmpContactName = snmpContactName;
}
public String[] getSnmpTrapAddress() {
	return snmpTrapAddress;
}
public void setSnmpTrapAddress(String[] snmpTrapAddress) {
	this.snmpTrapAddress = snmpTrapAddress;
}
public String[] getSnmpTrapCommStr() {
	return snmpTrapCommStr;
}
public void setSnmpTrapCommStr(String[] snmpTrapCommStr) {
	this.snmpTrapCommStr = snmpTrapCommStr;
}
}
