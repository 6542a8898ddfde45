/*
 * Sends i_FSType_e as its int code in a 32-bit long and rebuilds it through i_FSType_e.from_int;
 * type() lists the four label names in code order.
 */
package com.telrazo.appliance.ssm;

/**
 *	Generated from IDL definition of enum "i_FSType_e"
 */

public abstract class i_FSType_eHelper
{
	private static String  _id = "IDL:ssm/i_FSType_e:1.0";

	public static void insert (org.omg.CORBA.Any a, i_FSType_e s)
	{
		org.omg.CORBA.portable.OutputStream out = a.create_output_stream ();
		a.type (type ());
		write (out, s);
		a.read_value (out.create_input_stream (), type ());
	}

	public static i_FSType_e extract (org.omg.CORBA.Any a)
	{
		return read (a.create_input_stream ());
	}

	private static org.omg.CORBA.TypeCode __typeCode = null;
	synchronized public static org.omg.CORBA.TypeCode type ()
	{
		if (__typeCode == null)
		{
			// Label order must match the codes 0 to 3 in i_FSType_e.
			__typeCode = org.omg.CORBA.ORB.init ().create_enum_tc (i_FSType_eHelper.id (), "i_FSType_e", new String[]{ "i_FST_UNKNOWN", "i_FST_REGULAR", "i_FST_WORM", "i_FST_CWO" } );
		}
		return __typeCode;
	}

	public static String id ()
	{
		return _id;
	}

	public static i_FSType_e read (org.omg.CORBA.portable.InputStream istream)
	{
		// A code outside 0 to 3, such as 7, throws BAD_PARAM instead of returning null.
		return i_FSType_e.from_int (istream.read_long ());
	}

	public static void write (org.omg.CORBA.portable.OutputStream ostream, i_FSType_e value)
	{
		ostream.write_long (value.value ());
	}

}
