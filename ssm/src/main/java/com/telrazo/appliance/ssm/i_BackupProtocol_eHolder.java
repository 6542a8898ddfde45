/*
 * Holds an i_BackupProtocol_e for out or inout arguments. Reading, writing and the TypeCode all go
 * through i_BackupProtocol_eHelper, and a null value cannot be written.
 */
package com.telrazo.appliance.ssm;

public final class i_BackupProtocol_eHolder implements org.omg.CORBA.portable.Streamable
{
	public i_BackupProtocol_e value = null;

	public i_BackupProtocol_eHolder ()
	{
	}

	public i_BackupProtocol_eHolder (i_BackupProtocol_e initial)
	{
		value = initial;
	}

	public void _read (org.omg.CORBA.portable.InputStream in)
	{
		value = i_BackupProtocol_eHelper.read (in);
	}

	public void _write (org.omg.CORBA.portable.OutputStream out)
	{
		i_BackupProtocol_eHelper.write (out, value);
	}

	public org.omg.CORBA.TypeCode _type ()
	{
		return i_BackupProtocol_eHelper.type ();
	}

}
