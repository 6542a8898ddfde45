/*
 * Streamable holder for one i_Medium_t as a CORBA out or inout argument; _read, _write and _type
 * delegate to i_Medium_tHelper.
 */
package com.telrazo.appliance.ssm;

final public class i_Medium_tHolder  implements org.omg.CORBA.portable.Streamable 
{
	/**
	 * Null until set by a constructor or by _read.
	 */
	public i_Medium_t value = null;

	public i_Medium_tHolder ()
	{
	}

	public i_Medium_tHolder (i_Medium_t value)
	{
		this.value = value;
	}

	public void _read (org.omg.CORBA.portable.InputStream istream)

	{
		value = i_Medium_tHelper.read (istream);
	}

	public void _write (org.omg.CORBA.portable.OutputStream ostream)
	{
		i_Medium_tHelper.write (ostream, value);
	}

	public org.omg.CORBA.TypeCode _type ()
	{
		return i_Medium_tHelper.type ();
	}

}
