/*
 * Wraps one i_MediaStatus_e in a mutable box so CORBA out and inout parameters can carry it;
 * reading, writing and the TypeCode are all delegated to i_MediaStatus_eHelper.
 */
package com.telrazo.appliance.ssm;

import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.Streamable;

/**
 * A "Holder" class for i_MediaStatus_e
 */
public final class i_MediaStatus_eHolder
	implements Streamable
{
	public i_MediaStatus_e value = null;

	public i_MediaStatus_eHolder()
	{
	}

	public i_MediaStatus_eHolder(i_MediaStatus_e value)
	{
		this.value = value;
	}

	public void _read(InputStream in)
	{
		// Replaces value with a fresh object decoded from the stream.
		value = i_MediaStatus_eHelper.read(in);
	}

	public void _write(OutputStream out)
	{
		i_MediaStatus_eHelper.write(out, value);
	}

	public TypeCode _type()
	{
		return i_MediaStatus_eHelper.type();
	}
}
