/*
 * Boxes one i_MediumPos_t for out and inout parameters, delegating stream reads, writes and the
 * TypeCode to i_MediumPos_tHelper.
 */
package com.telrazo.appliance.ssm;

import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.Streamable;

/**
 * A "Holder" class for i_MediumPos_t
 */
public final class i_MediumPos_tHolder
	implements Streamable
{
	public i_MediumPos_t value = null;

	public i_MediumPos_tHolder()
	{
	}

	public i_MediumPos_tHolder(i_MediumPos_t value)
	{
		this.value = value;
	}

	public void _read(InputStream in)
	{
		value = i_MediumPos_tHelper.read(in);
	}

	public void _write(OutputStream out)
	{
		// value must be non-null, since the helper reads each of its fields.
		i_MediumPos_tHelper.write(out, value);
	}

	public TypeCode _type()
	{
		return i_MediumPos_tHelper.type();
	}
}
