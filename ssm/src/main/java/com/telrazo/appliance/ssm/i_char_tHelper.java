/*
 * Handles i_char_t, an alias of the CORBA octet type mapped to a Java byte, with Any insert and
 * extract, one-byte read and write, and a lazily built alias TypeCode.
 */
package com.telrazo.appliance.ssm;

abstract public class i_char_tHelper
{
	private static String  _id = "IDL:ssm/i_char_t:1.0";

	public static void insert (org.omg.CORBA.Any a, byte that)
	{
		org.omg.CORBA.portable.OutputStream out = a.create_output_stream ();
		a.type (type ());
		write (out, that);
		a.read_value (out.create_input_stream (), type ());
	}

	public static byte extract (org.omg.CORBA.Any a)
	{
		return read (a.create_input_stream ());
	}

	private static org.omg.CORBA.TypeCode __typeCode = null;
	synchronized public static org.omg.CORBA.TypeCode type ()
	{
		if (__typeCode == null)
		{
			__typeCode = org.omg.CORBA.ORB.init ().get_primitive_tc (org.omg.CORBA.TCKind.tk_octet);
			__typeCode = org.omg.CORBA.ORB.init ().create_alias_tc (i_char_tHelper.id (), "i_char_t", __typeCode);
		}
		return __typeCode;
	}

	public static String id ()
	{
		return _id;
	}

	/**
	 * Java bytes are signed, so an octet of 200 reads back as -56; mask with 0xFF to get the
	 * unsigned value.
	 */
	public static byte read (org.omg.CORBA.portable.InputStream istream)
	{
		byte value = (byte)0;
		value = istream.read_octet ();
		return value;
	}

	public static void write (org.omg.CORBA.portable.OutputStream ostream, byte value)
	{
		ostream.write_octet (value);
	}

}
