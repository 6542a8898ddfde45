/*
 * Keeps an i_MediaFilter_e in a mutable field so a filter can be passed as an out or inout
 * argument, handing all stream and TypeCode work to i_MediaFilter_eHelper.
 */
package com.telrazo.appliance.ssm;

public final class i_MediaFilter_eHolder implements org.omg.CORBA.portable.Streamable
{
	public i_MediaFilter_e value = null;

	public i_MediaFilter_eHolder() {}

	public i_MediaFilter_eHolder(i_MediaFilter_e initial)
	{
		value = initial;
	}

	public void _read(org.omg.CORBA.portable.InputStream in)
	{
		value = i_MediaFilter_eHelper.read(in);
	}

	public void _write(org.omg.CORBA.portable.OutputStream out)
	{
		i_MediaFilter_eHelper.write(out, value);
	}

	public org.omg.CORBA.TypeCode _type()
	{
		return i_MediaFilter_eHelper.type();
	}

}
