/*
 * Media kinds that pick which destination fields BackupAttempt compares and prints.
 */
package com.telrazo.appliance.dataprotection.backup;

public enum BackupMediaType {
	UDO,
	NETWORK;
}
