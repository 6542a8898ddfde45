/*
 * Holds a partition manager reference for CORBA out and inout parameters: _read narrows the
 * incoming reference through the helper and replaces value, and _write sends value as a plain
 * object reference.
 */
package com.telrazo.appliance.ssm;

public final class i_PartitionManagerHolder
  implements org.omg.CORBA.portable.Streamable
{
	public com.telrazo.appliance.ssm.i_PartitionManager value = null;

	public i_PartitionManagerHolder ()
	{
	}

	public i_PartitionManagerHolder (com.telrazo.appliance.ssm.i_PartitionManager initial)
	{
		value = initial;
	}

	public void _read (org.omg.CORBA.portable.InputStream i)
	{
		value = com.telrazo.appliance.ssm.i_PartitionManagerHelper.read (i);
	}

	public void _write (org.omg.CORBA.portable.OutputStream o)
	{
		com.telrazo.appliance.ssm.i_PartitionManagerHelper.write (o, value);
	}

	public org.omg.CORBA.TypeCode _type ()
	{
		return com.telrazo.appliance.ssm.i_PartitionManagerHelper.type ();
	}
}
