/*
 * Mutable box for one i_SlotConfig_t, so it can be passed as an out or inout value; its stream and
 * TypeCode work goes to i_SlotConfig_tHelper.
 */
package com.telrazo.appliance.ssm;

public final class i_SlotConfig_tHolder
	implements org.omg.CORBA.portable.Streamable
{
	/**
	 * _read replaces this with a freshly read struct. It may be null until it is set.
	 */
	public com.telrazo.appliance.ssm.i_SlotConfig_t value;

	public i_SlotConfig_tHolder ()
	{
	}
	public i_SlotConfig_tHolder (final com.telrazo.appliance.ssm.i_SlotConfig_t initial)
	{
		value = initial;
	}
	public org.omg.CORBA.TypeCode _type ()
	{
		return com.telrazo.appliance.ssm.i_SlotConfig_tHelper.type ();
	}
	public void _read (final org.omg.CORBA.portable.InputStream in)
	{
		value = com.telrazo.appliance.ssm.i_SlotConfig_tHelper.read (in);
	}
	public void _write (final org.omg.CORBA.portable.OutputStream out)
	{
		com.telrazo.appliance.ssm.i_SlotConfig_tHelper.write (out, value);
	}
}
