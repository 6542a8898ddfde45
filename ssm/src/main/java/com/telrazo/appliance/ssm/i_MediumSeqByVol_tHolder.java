/*
 * Boxes a jagged i_MediumVol_t array for out and inout parameters, passing every stream operation
 * and the TypeCode to i_MediumSeqByVol_tHelper.
 */
package com.telrazo.appliance.ssm;

import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.Streamable;

/**
 * A "Holder" class for i_MediumSeqByVol_t
 */
public final class i_MediumSeqByVol_tHolder
	implements Streamable
{
	public i_MediumVol_t[][] value = null;

	public i_MediumSeqByVol_tHolder()
	{
	}

	public i_MediumSeqByVol_tHolder(i_MediumVol_t[][] value)
	{
		this.value = value;
	}

	public void _read(InputStream in)
	{
		value = i_MediumSeqByVol_tHelper.read(in);
	}

	public void _write(OutputStream out)
	{
		// The outer array and every row must be non-null, since the helpers read each row's
		// length.
		i_MediumSeqByVol_tHelper.write(out, value);
	}

	public TypeCode _type()
	{
		return i_MediumSeqByVol_tHelper.type();
	}
}
