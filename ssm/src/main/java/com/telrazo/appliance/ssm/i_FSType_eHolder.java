/*
 * Wraps one i_FSType_e for CORBA out or inout arguments, delegating read, write and TypeCode to
 * i_FSType_eHelper.
 */
package com.telrazo.appliance.ssm;

/**
 *	Generated from IDL definition of enum "i_FSType_e"
 */

public final class i_FSType_eHolder
	implements org.omg.CORBA.portable.Streamable
{
	public i_FSType_e value = null;

	public i_FSType_eHolder ()
	{
	}
	public i_FSType_eHolder (final i_FSType_e initial)
	{
		value = initial;
	}
	public void _read (final org.omg.CORBA.portable.InputStream i)
	{
		value = i_FSType_eHelper.read (i);
	}

	public void _write (final org.omg.CORBA.portable.OutputStream o)
	{
		i_FSType_eHelper.write (o, value);
	}

	public org.omg.CORBA.TypeCode _type ()
	{
		return i_FSType_eHelper.type ();
	}

}
