package com.telrazo.common;

/**
 * Checked exception raised by platform operations.
 */
public class PlatformException extends Exception {
	private static final long serialVersionUID = 5616774846825626214L;


	/**
	 * No message, so getMessage() returns null.
	 */
	public PlatformException() {
		super();
	}

	/**
	 * Constructor.
	 * @param message	Message
	 */
	public PlatformException(String message) {
		super(message);
	}


}
