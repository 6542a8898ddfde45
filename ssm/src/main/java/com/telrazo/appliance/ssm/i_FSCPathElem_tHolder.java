/*
 * Wraps one i_FSCPathElem_t so it can be passed as a CORBA out or inout argument: _read replaces
 * value from a stream, _write sends it, and _type reports the TypeCode, all through
 * i_FSCPathElem_tHelper.
 */
package com.telrazo.appliance.ssm;

/**
 *	Generated from IDL definition of struct "i_FSCPathElem_t"
 */

public final class i_FSCPathElem_tHolder
	implements org.omg.CORBA.portable.Streamable
{
	public i_FSCPathElem_t value = null;

	public i_FSCPathElem_tHolder ()
	{
	}
	public i_FSCPathElem_tHolder (final i_FSCPathElem_t initial)
	{
		value = initial;
	}
	public void _read (final org.omg.CORBA.portable.InputStream i)
	{
		value = i_FSCPathElem_tHelper.read (i);
	}

	public void _write (final org.omg.CORBA.portable.OutputStream o)
	{
		i_FSCPathElem_tHelper.write (o, value);
	}

	public org.omg.CORBA.TypeCode _type ()
	{
		return i_FSCPathElem_tHelper.type ();
	}

}
