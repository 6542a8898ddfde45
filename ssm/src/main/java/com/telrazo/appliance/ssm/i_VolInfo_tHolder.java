/*
 * Wraps one i_VolInfo_t in a mutable value field so it can carry out and inout arguments; _read,
 * _write and _type delegate to i_VolInfo_tHelper.
 */
package com.telrazo.appliance.ssm;

public final class i_VolInfo_tHolder
	implements org.omg.CORBA.portable.Streamable
{
    public i_VolInfo_t value = null;

	public i_VolInfo_tHolder ()
	{
	}

	public i_VolInfo_tHolder (i_VolInfo_t initialValue)
	{
		value = initialValue;
	}

	public void _read (org.omg.CORBA.portable.InputStream i)
	{
		value = i_VolInfo_tHelper.read (i);
	}

	public void _write (org.omg.CORBA.portable.OutputStream o)
	{
		i_VolInfo_tHelper.write (o, value);
	}

	public org.omg.CORBA.TypeCode _type () 
	{
		return i_VolInfo_tHelper.type ();
	}

}
