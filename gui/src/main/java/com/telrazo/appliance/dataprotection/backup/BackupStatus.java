package com.telrazo.appliance.dataprotection.backup;

/**
 * Current backup status of the appliance.
 */
public enum BackupStatus {
	
	/**
	 * Everything is backed up currently. A backup is considered current if the
	 * last backup succeeded.
	 */
	BACKED_UP,
	
	/**
	 * No backup has been made yet.
	 */
	NOT_BACKED_UP,
	
	/**
	 * The last backup is outdated; reported as a warning.
	 */
	OLD_BACKUP,
	
	/**
	 * The last backup attempt failed.
	 */
	LAST_BACKUP_FAILED,
	
	/**
	 * The backup has just started
	 */
	BACKUP_STARTING;
}
