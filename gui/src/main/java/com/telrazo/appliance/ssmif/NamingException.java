package com.telrazo.appliance.ssmif;

/**
 * Thrown by SSMCorba when the naming service or a name bound in it cannot be resolved within the
 * configured retries. getText() returns the message it was built with.
 */
public class NamingException extends Exception
{
	private static final long serialVersionUID = 1L;

	private String text = "";

	public NamingException(String s)
	{
		super(s);
		if (s != null)
			text = s;
	}

	public String getText()
	{
		return text;
	}
}
