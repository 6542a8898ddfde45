/*
 * Lets an i_MediaFamily_e travel as an out or inout argument by keeping it in a mutable field;
 * marshalling and the TypeCode come from i_MediaFamily_eHelper.
 */
package com.telrazo.appliance.ssm;

public final class i_MediaFamily_eHolder implements org.omg.CORBA.portable.Streamable
{
	public i_MediaFamily_e value = null;

	public i_MediaFamily_eHolder() {}

	public i_MediaFamily_eHolder(i_MediaFamily_e initial)
	{
		value = initial;
	}

	public void _read(org.omg.CORBA.portable.InputStream in)
	{
		value = i_MediaFamily_eHelper.read(in);
	}

	public void _write(org.omg.CORBA.portable.OutputStream out)
	{
		i_MediaFamily_eHelper.write(out, value);
	}

	public org.omg.CORBA.TypeCode _type()
	{
		return i_MediaFamily_eHelper.type();
	}

}
