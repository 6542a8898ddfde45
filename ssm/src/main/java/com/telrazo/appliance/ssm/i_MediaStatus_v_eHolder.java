/*
 * Holds an i_MediaStatus_e array for out and inout parameters, marshalling it through
 * i_MediaStatus_v_eHelper as a count followed by the elements.
 */
package com.telrazo.appliance.ssm;

import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.Streamable;

/**
 * A "Holder" class for i_MediaStatus_v_e
 */
public final class i_MediaStatus_v_eHolder
	implements Streamable
{
	public i_MediaStatus_e[] value = null;

	public i_MediaStatus_v_eHolder()
	{
	}

	public i_MediaStatus_v_eHolder(i_MediaStatus_e[] value)
	{
		this.value = value;
	}

	public void _read(InputStream in)
	{
		// A stream count of 0 leaves value as an empty array, not null.
		value = i_MediaStatus_v_eHelper.read(in);
	}

	public void _write(OutputStream out)
	{
		i_MediaStatus_v_eHelper.write(out, value);
	}

	public TypeCode _type()
	{
		return i_MediaStatus_v_eHelper.type();
	}
}
