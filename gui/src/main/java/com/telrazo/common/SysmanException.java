package com.telrazo.common;

/**
 * Class for generic SysMan checked exceptions.
 */
public class SysmanException extends Exception {

	private static final long serialVersionUID = 1L;

	/**
	 * Constructor.
	 */
	public SysmanException() {
		// No message, so getMessage() returns null.
		super();
	}

	/**
	 * Constructor.
	 *
	 * @param str	String message
	 */
	public SysmanException(String str) {
		super(str);
	}

}
