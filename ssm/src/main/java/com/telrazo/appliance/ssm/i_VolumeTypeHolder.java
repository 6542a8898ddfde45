/*
 * Wraps one i_VolumeType in a mutable value field for out and inout arguments; _read, _write and
 * _type delegate to i_VolumeTypeHelper.
 */
package com.telrazo.appliance.ssm;

public final class i_VolumeTypeHolder
	implements org.omg.CORBA.portable.Streamable
{
    public i_VolumeType value = null;

	public i_VolumeTypeHolder ()
	{
	}

	public i_VolumeTypeHolder (i_VolumeType initialValue)
	{
		value = initialValue;
	}

	public void _read (org.omg.CORBA.portable.InputStream i)
	{
		value = i_VolumeTypeHelper.read (i);
	}

	public void _write (org.omg.CORBA.portable.OutputStream o)
	{
		i_VolumeTypeHelper.write (o, value);
	}

	public org.omg.CORBA.TypeCode _type () 
	{
		return i_VolumeTypeHelper.type ();
	}

}
