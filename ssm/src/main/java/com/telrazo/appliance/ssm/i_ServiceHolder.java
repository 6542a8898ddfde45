/*
 * Carries an i_Service reference for out and in-and-out arguments, and streams it through the
 * helper. Its value is null unless one is passed to the constructor.
 */
package com.telrazo.appliance.ssm;

public final class i_ServiceHolder
implements org.omg.CORBA.portable.Streamable
{
	public i_Service value = null;

	public i_ServiceHolder()
	{
	}

	public i_ServiceHolder(i_Service initialValue)
	{
		value = initialValue;
	}

	public void _read(org.omg.CORBA.portable.InputStream istream)
	{
		value = i_ServiceHelper.read(istream);
	}

	public void _write(org.omg.CORBA.portable.OutputStream ostream)
	{
		i_ServiceHelper.write(ostream,value);
	}

	public org.omg.CORBA.TypeCode _type()
	{
		return i_ServiceHelper.type();
	}

}
