/*
 * Carries an i_SectorPos_t for out and in-and-out arguments, and streams it through the helper.
 * Its value starts as null unless one is passed to the constructor.
 */
package com.telrazo.appliance.ssm;

public final class i_SectorPos_tHolder
implements org.omg.CORBA.portable.Streamable
{
	public i_SectorPos_t value = null;

	public i_SectorPos_tHolder()
	{
	}

	public i_SectorPos_tHolder(i_SectorPos_t initialValue)
	{
		value = initialValue;
	}

	public void _read(org.omg.CORBA.portable.InputStream istream)
	{
		value = i_SectorPos_tHelper.read(istream);
	}

	public void _write(org.omg.CORBA.portable.OutputStream ostream)
	{
		i_SectorPos_tHelper.write(ostream,value);
	}

	public org.omg.CORBA.TypeCode _type()
	{
		return i_SectorPos_tHelper.type();
	}

}
