/*
 * Boxes an i_MediumVol_t array for out and inout parameters, marshalling it through
 * i_MediumVolSeq_tHelper as a count followed by the records.
 */
package com.telrazo.appliance.ssm;

import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.Streamable;

/**
 * A "Holder" class for i_MediumVolSeq_t
 */
public final class i_MediumVolSeq_tHolder
	implements Streamable
{
	public i_MediumVol_t[] value = null;

	public i_MediumVolSeq_tHolder()
	{
	}

	public i_MediumVolSeq_tHolder(i_MediumVol_t[] value)
	{
		this.value = value;
	}

	public void _read(InputStream in)
	{
		// Replaces value with a new array whose length equals the count on the stream.
		value = i_MediumVolSeq_tHelper.read(in);
	}

	public void _write(OutputStream out)
	{
		i_MediumVolSeq_tHelper.write(out, value);
	}

	public TypeCode _type()
	{
		return i_MediumVolSeq_tHelper.type();
	}
}
