/*
 * Checked exception for backup errors; the message constructor also logs that message as a
 * warning, the empty one logs nothing.
 */
package com.telrazo.appliance.dataprotection.backup;

import org.apache.log4j.Logger;

public class BackupException extends Exception {

	private Logger logger = Logger.getLogger(BackupException.class.getSimpleName());
	
	private static final long serialVersionUID = 1L;

	public BackupException() {
		super();
	}

	public BackupException(String s) {
		super(s);
		logger.warn(s);
	}
}
