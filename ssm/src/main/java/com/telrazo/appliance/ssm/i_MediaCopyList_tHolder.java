/*
 * Wraps an i_MediaCopy_t array as a Streamable so it can travel as an out or inout argument; _read
 * replaces the whole array, and every call goes through the list Helper.
 */
package com.telrazo.appliance.ssm;

public final class i_MediaCopyList_tHolder implements org.omg.CORBA.portable.Streamable
{
	public i_MediaCopy_t[] value = null;

	public i_MediaCopyList_tHolder() {}

	public i_MediaCopyList_tHolder(i_MediaCopy_t[] initial)
	{
		value = initial;
	}

	public void _read(org.omg.CORBA.portable.InputStream in)
	{
		value = i_MediaCopyList_tHelper.read(in);
	}

	public void _write(org.omg.CORBA.portable.OutputStream out)
	{
		i_MediaCopyList_tHelper.write(out, value);
	}

	public org.omg.CORBA.TypeCode _type()
	{
		return i_MediaCopyList_tHelper.type();
	}

}
