/*
 * Lets the eight-state enum travel as a CORBA out or inout parameter, with streaming delegated to
 * the helper.
 */
package com.telrazo.appliance.ssm;

import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.Streamable;

public final class i_BackgroundRecallStatus_eHolder
	implements Streamable
{
	/**
	 * Stays null until it is assigned or read. A null value fails when written.
	 */
	public i_BackgroundRecallStatus_e value = null;

	public i_BackgroundRecallStatus_eHolder ()
	{
	}

	public i_BackgroundRecallStatus_eHolder (i_BackgroundRecallStatus_e initial)
	{
		value = initial;
	}

	public void _read (InputStream i)
	{
		value = i_BackgroundRecallStatus_eHelper.read (i);
	}

	public void _write (OutputStream o)
	{
		i_BackgroundRecallStatus_eHelper.write (o, value);
	}

	public TypeCode _type ()
	{
		return i_BackgroundRecallStatus_eHelper.type ();
	}
}
