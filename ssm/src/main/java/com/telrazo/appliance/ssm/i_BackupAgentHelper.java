/*
 * Converts i_BackupAgent object references to and from CORBA streams and Any values, and turns
 * untyped CORBA references into typed i_BackupAgent references. read and write carry the reference
 * itself, insert and extract wrap it for Any, and narrow or unchecked_narrow put a
 * _i_BackupAgentStub around an untyped reference's delegate.
 */
package com.telrazo.appliance.ssm;

abstract public class i_BackupAgentHelper
{
	private static String  _id = "IDL:ssm/i_BackupAgent:1.0";

	public static void insert (org.omg.CORBA.Any a, i_BackupAgent that)
	{
		org.omg.CORBA.portable.OutputStream out = a.create_output_stream ();
		a.type (type ());
		write (out, that);
		// The value is first marshalled into a scratch stream, then loaded back into the Any
		// together with the interface TypeCode.
		a.read_value (out.create_input_stream (), type ());
	}

	public static i_BackupAgent extract (
			org.omg.CORBA.Any a
			)
	{
		return read (a.create_input_stream ());
	}

	private static org.omg.CORBA.TypeCode __typeCode = null;
	synchronized public static org.omg.CORBA.TypeCode type ()
	{
		// Built once on first use; the method is synchronized so concurrent callers share one
		// TypeCode.
		if (__typeCode == null)
		{
			__typeCode = org.omg.CORBA.ORB.init ().create_interface_tc (i_BackupAgentHelper.id (), "i_BackupAgent");
		}
		return __typeCode;
	}

	public static String id ()
	{
		return _id;
	}

	public static i_BackupAgent read (org.omg.CORBA.portable.InputStream istream)
	{
		return narrow (istream.read_Object (_i_BackupAgentStub.class));
	}

	public static void write (org.omg.CORBA.portable.OutputStream ostream, i_BackupAgent value)
	{
		ostream.write_Object ((org.omg.CORBA.Object) value);
	}

	public static i_BackupAgent narrow (org.omg.CORBA.Object obj)
	{
		if (obj == null)
			return null;
		else if (obj instanceof i_BackupAgent)
			return (i_BackupAgent) obj;
		else if (!obj._is_a (id ()))
			throw new org.omg.CORBA.BAD_PARAM ();
		else
		{
			org.omg.CORBA.portable.Delegate delegate = ((org.omg.CORBA.portable.ObjectImpl) obj)._get_delegate ();
			_i_BackupAgentStub stub = new _i_BackupAgentStub ();
			stub._set_delegate(delegate);
			return stub;
		}
	}

	public static i_BackupAgent unchecked_narrow (org.omg.CORBA.Object obj)
	{
		if (obj == null)
			return null;
		else if (obj instanceof i_BackupAgent)
			return (i_BackupAgent) obj;
		else {
			org.omg.CORBA.portable.Delegate delegate = ((org.omg.CORBA.portable.ObjectImpl) obj)._get_delegate ();
			_i_BackupAgentStub stub = new _i_BackupAgentStub ();
			stub._set_delegate(delegate);
			return stub;
		}
	}
}
