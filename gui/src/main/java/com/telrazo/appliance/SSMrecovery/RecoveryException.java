/*
 * Checked exception for recovery errors, with or without a message.
 */
package com.telrazo.appliance.SSMrecovery;

public class RecoveryException extends Exception
{
	private static final long serialVersionUID = 4579381268907592239L;

	public RecoveryException()
	{
		super();
	}

	public RecoveryException(String s)
	{
		super(s);
	}
}
