/*
 * Wraps an i_FileCopy_t array so it can be passed as a CORBA out or inout argument, reading,
 * writing and describing value through i_FileCopyList_tHelper.
 */
package com.telrazo.appliance.ssm;

/**
 *	Generated from IDL definition of alias "i_FileCopyList_t"
 */

public final class i_FileCopyList_tHolder
	implements org.omg.CORBA.portable.Streamable
{
	public i_FileCopy_t[] value = null;

	public i_FileCopyList_tHolder ()
	{
	}
	public i_FileCopyList_tHolder (final i_FileCopy_t[] initial)
	{
		value = initial;
	}
	public void _read (final org.omg.CORBA.portable.InputStream i)
	{
		value = i_FileCopyList_tHelper.read (i);
	}

	public void _write (final org.omg.CORBA.portable.OutputStream o)
	{
		i_FileCopyList_tHelper.write (o, value);
	}

	public org.omg.CORBA.TypeCode _type ()
	{
		return i_FileCopyList_tHelper.type ();
	}

}
