/*
 * Marshals i_BackupType_e as its ordinal in a CORBA long, with an enum TypeCode whose member names
 * follow ordinal order; insert and extract reuse this encoding for Any.
 */
package com.telrazo.appliance.ssm;

abstract public class i_BackupType_eHelper
{
	private static String  _id = "IDL:ssm/i_BackupType_e:1.0";

	public static void insert (org.omg.CORBA.Any a, i_BackupType_e that)
	{
		org.omg.CORBA.portable.OutputStream out = a.create_output_stream ();
		a.type (type ());
		write (out, that);
		a.read_value (out.create_input_stream (), type ());
	}

	public static i_BackupType_e extract (
			org.omg.CORBA.Any a
			)
	{
		return read (a.create_input_stream ());
	}

	private static org.omg.CORBA.TypeCode __typeCode = null;
	synchronized public static org.omg.CORBA.TypeCode type ()
	{
		if (__typeCode == null)
		{
			__typeCode = org.omg.CORBA.ORB.init ().create_enum_tc (i_BackupType_eHelper.id (), "i_BackupType_e", new String [] { "i_bt_UDO", "i_bt_NETWORK", "i_bt_UNKNOWN"});
		}
		return __typeCode;
	}

	public static String id ()
	{
		return _id;
	}

	public static i_BackupType_e read (org.omg.CORBA.portable.InputStream istream)
	{
		// An ordinal outside 0 to 2 read from the stream makes from_int throw BAD_PARAM.
		return i_BackupType_e.from_int (istream.read_long ());
	}

	public static void write (org.omg.CORBA.portable.OutputStream ostream, i_BackupType_e value)
	{
		// value must not be null, since its ordinal is taken with value().
		ostream.write_long (value.value ());
	}
}
