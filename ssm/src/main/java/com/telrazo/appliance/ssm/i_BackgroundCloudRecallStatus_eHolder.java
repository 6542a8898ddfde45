/*
 * Holds a four-state enum value so it can be passed as a CORBA out or inout parameter. Reading and
 * writing go through the helper.
 */
package com.telrazo.appliance.ssm;

import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.Streamable;

public final class i_BackgroundCloudRecallStatus_eHolder
	implements Streamable
{
	/**
	 * Stays null until it is set or read. Writing while it is null fails inside the helper's
	 * write.
	 */
	public i_BackgroundCloudRecallStatus_e value = null;

	public i_BackgroundCloudRecallStatus_eHolder ()
	{
	}
	public i_BackgroundCloudRecallStatus_eHolder (i_BackgroundCloudRecallStatus_e initial)
	{
		value = initial;
	}
	public void _read (InputStream i)
	{
		value = i_BackgroundCloudRecallStatus_eHelper.read (i);
	}
	public void _write (OutputStream o)
	{
		i_BackgroundCloudRecallStatus_eHelper.write (o, value);
	}
	public TypeCode _type ()
	{
		return i_BackgroundCloudRecallStatus_eHelper.type ();
	}
}
