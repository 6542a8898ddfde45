/*
 * Holds an i_BackupType_e for out or inout arguments, passing reading, writing and the TypeCode
 * through to i_BackupType_eHelper.
 */
package com.telrazo.appliance.ssm;

public final class i_BackupType_eHolder implements org.omg.CORBA.portable.Streamable
{
	public i_BackupType_e value = null;

	public i_BackupType_eHolder ()
	{
	}

	public i_BackupType_eHolder (i_BackupType_e initial)
	{
		value = initial;
	}

	public void _read (org.omg.CORBA.portable.InputStream in)
	{
		value = i_BackupType_eHelper.read (in);
	}

	public void _write (org.omg.CORBA.portable.OutputStream out)
	{
		i_BackupType_eHelper.write (out, value);
	}

	public org.omg.CORBA.TypeCode _type ()
	{
		return i_BackupType_eHelper.type ();
	}

}
