/*
 * Handles i_VolSize_t, an alias of unsigned long carried in a Java int: insert, extract, read and
 * write pass the raw 32 bits, and type() builds the alias TypeCode on first call.
 */
package com.telrazo.appliance.ssm;

abstract public class i_VolSize_tHelper
{
	private static String  _id = "IDL:ssm/i_VolSize_t:1.0";

	public static void insert (org.omg.CORBA.Any a, int that)
	{
		org.omg.CORBA.portable.OutputStream out = a.create_output_stream ();
		a.type (type ());
		write (out, that);
		a.read_value (out.create_input_stream (), type ());
	}

	public static int extract (org.omg.CORBA.Any a)
	{
		return read (a.create_input_stream ());
	}

	private static org.omg.CORBA.TypeCode __typeCode = null;
	synchronized public static org.omg.CORBA.TypeCode type ()
	{
		if (__typeCode == null)
		{
			__typeCode = org.omg.CORBA.ORB.init ().get_primitive_tc (org.omg.CORBA.TCKind.tk_ulong);
			__typeCode = org.omg.CORBA.ORB.init ().create_alias_tc (i_VolSize_tHelper.id (), "i_VolSize_t", __typeCode);
		}
		return __typeCode;
	}

	public static String id ()
	{
		return _id;
	}

	/**
	 * No sign conversion happens, so a size of 4294967295 on the wire comes back as -1.
	 */
	public static int read (org.omg.CORBA.portable.InputStream istream)
	{
		int value = 0;
		value = istream.read_ulong ();
		return value;
	}

	public static void write (org.omg.CORBA.portable.OutputStream ostream, int value)
	{
		ostream.write_ulong (value);
	}

}
