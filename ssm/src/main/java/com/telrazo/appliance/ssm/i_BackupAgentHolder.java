/*
 * Holds an i_BackupAgent reference so it can be passed as an out or inout argument; reading,
 * writing and the TypeCode all go through i_BackupAgentHelper.
 */
package com.telrazo.appliance.ssm;

public final class i_BackupAgentHolder implements org.omg.CORBA.portable.Streamable
{
	public i_BackupAgent value = null;

	public i_BackupAgentHolder ()
	{
	}

	public i_BackupAgentHolder (i_BackupAgent initial)
	{
		value = initial;
	}

	public void _read (org.omg.CORBA.portable.InputStream in)
	{
		value = i_BackupAgentHelper.read (in);
	}

	public void _write (org.omg.CORBA.portable.OutputStream out)
	{
		i_BackupAgentHelper.write (out, value);
	}

	public org.omg.CORBA.TypeCode _type ()
	{
		return i_BackupAgentHelper.type ();
	}

}
