/*
 * Checked exception for SSM failures. It can be built from a plain message or from an
 * i_IvdException, and the latter is logged through Platform when constructed. The message is the
 * source text only, while getText combines text and detail: "A" with "B" gives "A: B", detail
 * alone gives "B", and neither gives an empty string.
 */
package com.telrazo.appliance.SSMrecovery;

import com.telrazo.appliance.ssm.i_IvdException;
import com.telrazo.common.Platform;

public class SSMException extends Exception
{
	private static final long serialVersionUID = -8647050329577812283L;
	/**
	 * Starts empty, so the no-argument and String constructors leave getText returning ""
	 * regardless of the message.
	 */
	private String text = "";

	public SSMException()
	{
	}

	public SSMException(String s)
	{
		super(s);
	}

	public SSMException(i_IvdException e)
	{
		super(e.text);
		Platform.logSsmException( e);

		if (e.text != null && (e.text.length() > 0))
		{
			text += e.text;
			if (e.detailed != null && (e.detailed.length() > 0))
				text += ": " + e.detailed;
		}
		else
		{
			if (e.detailed != null && (e.detailed.length() > 0))
				text += e.detailed;
		}
	}

	public String getText()
	{
		return text;
	}

	public void setText(String text)
	{
		this.text = text;
	}
}
