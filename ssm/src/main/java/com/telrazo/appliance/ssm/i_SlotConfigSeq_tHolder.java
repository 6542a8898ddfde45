/*
 * Mutable box for an i_SlotConfig_t array. Its _read, _write and _type methods all hand off to
 * i_SlotConfigSeq_tHelper, so a holder can carry the sequence as an out or inout value.
 */
package com.telrazo.appliance.ssm;

public final class i_SlotConfigSeq_tHolder
	implements org.omg.CORBA.portable.Streamable
{
	/**
	 * _read replaces this array rather than filling it in. It may be null until it is set.
	 */
	public com.telrazo.appliance.ssm.i_SlotConfig_t[] value;

	public i_SlotConfigSeq_tHolder ()
	{
	}
	public i_SlotConfigSeq_tHolder (final com.telrazo.appliance.ssm.i_SlotConfig_t[] initial)
	{
		value = initial;
	}
	public org.omg.CORBA.TypeCode _type ()
	{
		return com.telrazo.appliance.ssm.i_SlotConfigSeq_tHelper.type ();
	}
	public void _read (final org.omg.CORBA.portable.InputStream in)
	{
		value = com.telrazo.appliance.ssm.i_SlotConfigSeq_tHelper.read (in);
	}
	public void _write (final org.omg.CORBA.portable.OutputStream out)
	{
		com.telrazo.appliance.ssm.i_SlotConfigSeq_tHelper.write (out, value);
	}
}
