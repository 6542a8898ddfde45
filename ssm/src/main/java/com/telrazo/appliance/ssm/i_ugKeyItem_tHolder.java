/*
 * Wraps one i_ugKeyItem_t so it can travel as an out or inout CORBA argument, handing all stream
 * and TypeCode work to i_ugKeyItem_tHelper.
 */
package com.telrazo.appliance.ssm;

public final class i_ugKeyItem_tHolder implements org.omg.CORBA.portable.Streamable
{
	public i_ugKeyItem_t value;

	public i_ugKeyItem_tHolder ()
	{
        	// Stays empty until it is assigned or read; calling _write while value is null fails
        	// when the helper dereferences it.
        	this.value = null;
	}

	public i_ugKeyItem_tHolder (final i_ugKeyItem_t initial)
	{
		value = initial;
	}

	public void _read( final org.omg.CORBA.portable.InputStream i )
	{
		value = i_ugKeyItem_tHelper.read (i);
	}

	public void _write (final org.omg.CORBA.portable.OutputStream o )
	{
		i_ugKeyItem_tHelper.write (o, value);
	}

	public org.omg.CORBA.TypeCode _type ()
	{
		return i_ugKeyItem_tHelper.type ();
	}

}
