/*
 * Carries one progress struct as a CORBA out or inout parameter, delegating streaming and its
 * TypeCode to the struct helper.
 */
package com.telrazo.appliance.ssm;

import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.Streamable;

public final class i_BackgroundRecallProgress_tHolder
	implements Streamable
{
	/**
	 * Null until it is assigned or read. Writing it while null fails in the helper.
	 */
	public i_BackgroundRecallProgress_t value = null;

	public i_BackgroundRecallProgress_tHolder ()
	{
	}

	public i_BackgroundRecallProgress_tHolder (i_BackgroundRecallProgress_t initial)
	{
		value = initial;
	}

	public void _read (InputStream i)
	{
		value = i_BackgroundRecallProgress_tHelper.read (i);
	}

	public void _write (OutputStream o)
	{
		i_BackgroundRecallProgress_tHelper.write (o, value);
	}

	public TypeCode _type ()
	{
		return i_BackgroundRecallProgress_tHelper.type ();
	}
}
