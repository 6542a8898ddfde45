/*
 * Streamable holder for one i_MediumVol_t where CORBA needs an out or inout argument; _read,
 * _write and _type all delegate to i_MediumVol_tHelper.
 */
package com.telrazo.appliance.ssm;

final public class i_MediumVol_tHolder  implements org.omg.CORBA.portable.Streamable 
{
	/**
	 * Stays null until a constructor or _read sets it.
	 */
	public i_MediumVol_t value = null;

	public i_MediumVol_tHolder ()
	{
	}

	public i_MediumVol_tHolder (i_MediumVol_t value)
	{
		this.value = value;
	}

	public void _read (org.omg.CORBA.portable.InputStream istream)

	{
		value = i_MediumVol_tHelper.read (istream);
	}

	public void _write (org.omg.CORBA.portable.OutputStream ostream)
	{
		i_MediumVol_tHelper.write (ostream, value);
	}

	public org.omg.CORBA.TypeCode _type ()
	{
		return i_MediumVol_tHelper.type ();
	}

}
