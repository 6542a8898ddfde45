/*
 * Carries an i_MedSeqNum_t in a mutable field so it can be passed where CORBA needs a Streamable,
 * such as an out argument; all three methods delegate to the Helper.
 */
package com.telrazo.appliance.ssm;

public final class i_MedSeqNum_tHolder implements org.omg.CORBA.portable.Streamable
{
	public i_MedSeqNum_t value = null;

	public i_MedSeqNum_tHolder() {}

	public i_MedSeqNum_tHolder(i_MedSeqNum_t initial)
	{
		value = initial;
	}

	public void _read(org.omg.CORBA.portable.InputStream in)
	{
		value = i_MedSeqNum_tHelper.read(in);
	}

	public void _write(org.omg.CORBA.portable.OutputStream out)
	{
		i_MedSeqNum_tHelper.write(out, value);
	}

	public org.omg.CORBA.TypeCode _type()
	{
		return i_MedSeqNum_tHelper.type();
	}

}
