package com.telrazo.appliance.personalities;

/**
 * Result of a wizard save or set step: the step returns null on success, or a MessageObj that
 * carries the error text.
 */
public class MessageObj {
	private String message = null;

	public MessageObj() {
	}

	public String getMessage() {
		return message;
	}

	public void setMessage(String message) {
		this.message = message;
	}
}
