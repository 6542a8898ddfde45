/*
 * Carries a progress-record array as a CORBA out or inout parameter, reading and writing it
 * through the list helper.
 */
package com.telrazo.appliance.ssm;

import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.Streamable;

public final class i_BackgroundRecallProgressList_tHolder
	implements Streamable
{
	/**
	 * Null until it is assigned. Writing it while null fails in the helper.
	 */
	public i_BackgroundRecallProgress_t value[] = null;

	public i_BackgroundRecallProgressList_tHolder ()
	{
	}
	public i_BackgroundRecallProgressList_tHolder (i_BackgroundRecallProgress_t[] initial)
	{
		value = initial;
	}
	public void _read (InputStream i)
	{
		value = i_BackgroundRecallProgressList_tHelper.read (i);
	}
	public void _write (OutputStream o)
	{
		i_BackgroundRecallProgressList_tHelper.write (o, value);
	}
	public TypeCode _type ()
	{
		return i_BackgroundRecallProgressList_tHelper.type ();
	}
}
