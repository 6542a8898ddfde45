/*
 * Wraps one i_FSCfileState_t so it can be passed as a CORBA out or inout argument, reading,
 * writing and describing value through i_FSCfileState_tHelper.
 */
package com.telrazo.appliance.ssm;

/**
 *	Generated from IDL definition of struct "i_FSCfileState_t"
 */

public final class i_FSCfileState_tHolder
	implements org.omg.CORBA.portable.Streamable
{
	public i_FSCfileState_t value = null;

	public i_FSCfileState_tHolder ()
	{
	}
	public i_FSCfileState_tHolder (final i_FSCfileState_t initial)
	{
		value = initial;
	}
	public void _read (final org.omg.CORBA.portable.InputStream i)
	{
		value = i_FSCfileState_tHelper.read (i);
	}

	public void _write (final org.omg.CORBA.portable.OutputStream o)
	{
		i_FSCfileState_tHelper.write (o, value);
	}

	public org.omg.CORBA.TypeCode _type ()
	{
		return i_FSCfileState_tHelper.type ();
	}

}
