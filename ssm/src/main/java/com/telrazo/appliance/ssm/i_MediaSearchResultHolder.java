/*
 * Carries an i_MediaSearchResult for out and inout parameters, with reading, writing and the type
 * code all handed to the helper.
 */
package com.telrazo.appliance.ssm;

public final class i_MediaSearchResultHolder
	implements org.omg.CORBA.portable.Streamable
{
	/**
	 * Stays null until it is set or read.
	 */
	public i_MediaSearchResult value = null;

	public i_MediaSearchResultHolder()
	{
	}

	public i_MediaSearchResultHolder(i_MediaSearchResult initial)
	{
		value = initial;
	}

	public void _read(org.omg.CORBA.portable.InputStream i)
	{
		value = i_MediaSearchResultHelper.read(i);
	}

	public void _write(org.omg.CORBA.portable.OutputStream o)
	{
		i_MediaSearchResultHelper.write(o, value);
	}

	public org.omg.CORBA.TypeCode _type()
	{
		return i_MediaSearchResultHelper.type();
	}
}
