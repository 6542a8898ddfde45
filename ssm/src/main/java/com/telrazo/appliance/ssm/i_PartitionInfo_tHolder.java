/*
 * Carries one partition info struct through CORBA out and inout parameters: _read replaces value
 * with a freshly decoded struct, and _write and _type hand off to the struct's helper.
 */
package com.telrazo.appliance.ssm;

public final class i_PartitionInfo_tHolder
  implements org.omg.CORBA.portable.Streamable
{
	public com.telrazo.appliance.ssm.i_PartitionInfo_t value = null;

	public i_PartitionInfo_tHolder ()
	{
	}

	public i_PartitionInfo_tHolder (com.telrazo.appliance.ssm.i_PartitionInfo_t initial)
	{
		value = initial;
	}

	public void _read (org.omg.CORBA.portable.InputStream i)
	{
		value = com.telrazo.appliance.ssm.i_PartitionInfo_tHelper.read (i);
	}

	public void _write (org.omg.CORBA.portable.OutputStream o)
	{
		com.telrazo.appliance.ssm.i_PartitionInfo_tHelper.write (o, value);
	}

	public org.omg.CORBA.TypeCode _type ()
	{
		return com.telrazo.appliance.ssm.i_PartitionInfo_tHelper.type ();
	}
}
