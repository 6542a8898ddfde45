/*
 * Wraps an int array in a mutable value field for out and inout arguments; _read, _write and _type
 * delegate to i_VolSizes_tHelper.
 */
package com.telrazo.appliance.ssm;

public final class i_VolSizes_tHolder
	implements org.omg.CORBA.portable.Streamable
{
    public int[] value = null;

	public i_VolSizes_tHolder ()
	{
	}

	public i_VolSizes_tHolder (int[] initialValue)
	{
		value = initialValue;
	}

	public void _read (org.omg.CORBA.portable.InputStream i)
	{
		value = i_VolSizes_tHelper.read (i);
	}

	public void _write (org.omg.CORBA.portable.OutputStream o)
	{
		i_VolSizes_tHelper.write (o, value);
	}

	public org.omg.CORBA.TypeCode _type () 
	{
		return i_VolSizes_tHelper.type ();
	}

}
