/*
 * Wraps one i_FileCopy_t so it can be passed as a CORBA out or inout argument, reading, writing
 * and describing value through i_FileCopy_tHelper.
 */
package com.telrazo.appliance.ssm;

/**
 *	Generated from IDL definition of struct "i_FileCopy_t"
 */

public final class i_FileCopy_tHolder
	implements org.omg.CORBA.portable.Streamable
{
	public i_FileCopy_t value = null;

	public i_FileCopy_tHolder ()
	{
	}
	public i_FileCopy_tHolder (final i_FileCopy_t initial)
	{
		value = initial;
	}
	public void _read (final org.omg.CORBA.portable.InputStream i)
	{
		value = i_FileCopy_tHelper.read (i);
	}

	public void _write (final org.omg.CORBA.portable.OutputStream o)
	{
		i_FileCopy_tHelper.write (o, value);
	}

	public org.omg.CORBA.TypeCode _type ()
	{
		return i_FileCopy_tHelper.type ();
	}

}
