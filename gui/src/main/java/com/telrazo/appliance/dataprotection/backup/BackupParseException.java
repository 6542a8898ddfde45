package com.telrazo.appliance.dataprotection.backup;

/**
 * Thrown when the backup history cannot be read or one of its entries cannot be parsed. The
 * message is the reason, followed by the detail when there is one.
 */
public class BackupParseException extends Exception {

	private static final long serialVersionUID = 1L;

	public enum Reason {
		NO_START_TIME,
		NO_FINISH_TIME,
		PARSING_ERROR,
		NO_FILE_FOUND,
		IO_ERROR
	}

	public BackupParseException(Reason reason, String detail) {
		super((detail == null || detail.length() == 0) ? reason.toString() : reason + ": " + detail);
	}
}
