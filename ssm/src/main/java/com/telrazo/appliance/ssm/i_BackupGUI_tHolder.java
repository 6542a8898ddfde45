/*
 * Holds an i_BackupGUI_t for out or inout arguments, delegating reading, writing and the TypeCode
 * to i_BackupGUI_tHelper; each _read replaces value with a newly built record.
 */
package com.telrazo.appliance.ssm;

public final class i_BackupGUI_tHolder implements org.omg.CORBA.portable.Streamable
{
	public i_BackupGUI_t value = null;

	public i_BackupGUI_tHolder ()
	{
	}

	public i_BackupGUI_tHolder (i_BackupGUI_t initial)
	{
		value = initial;
	}

	public void _read (org.omg.CORBA.portable.InputStream in)
	{
		value = i_BackupGUI_tHelper.read (in);
	}

	public void _write (org.omg.CORBA.portable.OutputStream out)
	{
		i_BackupGUI_tHelper.write (out, value);
	}

	public org.omg.CORBA.TypeCode _type ()
	{
		return i_BackupGUI_tHelper.type ();
	}

}
