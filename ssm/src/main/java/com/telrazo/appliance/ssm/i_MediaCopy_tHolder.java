/*
 * Holds a mutable i_MediaCopy_t reference that implements Streamable, so a single record can be
 * returned through an out argument; marshalling and the TypeCode come from i_MediaCopy_tHelper.
 */
package com.telrazo.appliance.ssm;

public final class i_MediaCopy_tHolder implements org.omg.CORBA.portable.Streamable
{
	public i_MediaCopy_t value = null;

	public i_MediaCopy_tHolder() {}

	public i_MediaCopy_tHolder(i_MediaCopy_t initial)
	{
		value = initial;
	}

	public void _read(org.omg.CORBA.portable.InputStream in)
	{
		value = i_MediaCopy_tHelper.read(in);
	}

	public void _write(org.omg.CORBA.portable.OutputStream out)
	{
		i_MediaCopy_tHelper.write(out, value);
	}

	public org.omg.CORBA.TypeCode _type()
	{
		return i_MediaCopy_tHelper.type();
	}

}
