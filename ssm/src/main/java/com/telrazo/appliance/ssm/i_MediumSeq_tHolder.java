/*
 * Boxes an i_Medium_t array for out and inout parameters, delegating reads, writes and the
 * TypeCode to i_MediumSeq_tHelper.
 */
package com.telrazo.appliance.ssm;

import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.Streamable;

/**
 * A "Holder" class for i_MediumSeq_t
 */
public final class i_MediumSeq_tHolder
	implements Streamable
{
	public i_Medium_t[] value = null;

	public i_MediumSeq_tHolder()
	{
	}

	public i_MediumSeq_tHolder(i_Medium_t[] value)
	{
		this.value = value;
	}

	public void _read(InputStream in)
	{
		value = i_MediumSeq_tHelper.read(in);
	}

	public void _write(OutputStream out)
	{
		// A null value fails in the helper when it reads the array length.
		i_MediumSeq_tHelper.write(out, value);
	}

	public TypeCode _type()
	{
		return i_MediumSeq_tHelper.type();
	}
}
