/*
 * Outcomes matched by exact constant name against each history record's result attribute.
 */
package com.telrazo.appliance.dataprotection.backup;

public enum BackupResult {
	SUCCESS,
	DISC_NOT_WRITABLE,
	DISC_NOT_AVAILABLE,
	DISC_WRITE_FAIL,
	
	NETWORK_AUTHENTICATION_FAIL,
	NETWORK_FAIL,
		
	FAIL,

	SSD_NETWORK_NOT_AVAILABLE,
	SSD_NOT_AVAILABLE,
	NETWORK_FAIL_NO_SSD;
}
