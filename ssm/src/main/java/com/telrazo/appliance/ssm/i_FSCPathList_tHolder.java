/*
 * Wraps an i_FSCPathElem_t array so it can be passed as a CORBA out or inout argument, reading,
 * writing and describing value through i_FSCPathList_tHelper.
 */
package com.telrazo.appliance.ssm;

/**
 *	Generated from IDL definition of alias "i_FSCPathList_t"
 */

public final class i_FSCPathList_tHolder
	implements org.omg.CORBA.portable.Streamable
{
	public i_FSCPathElem_t[] value = null;

	public i_FSCPathList_tHolder ()
	{
	}
	public i_FSCPathList_tHolder (final i_FSCPathElem_t[] initial)
	{
		value = initial;
	}
	public void _read (final org.omg.CORBA.portable.InputStream i)
	{
		value = i_FSCPathList_tHelper.read (i);
	}

	public void _write (final org.omg.CORBA.portable.OutputStream o)
	{
		i_FSCPathList_tHelper.write (o, value);
	}

	public org.omg.CORBA.TypeCode _type ()
	{
		return i_FSCPathList_tHelper.type ();
	}

}
