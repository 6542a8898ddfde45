/*
 * Encodes an i_FileCopyList_t, an array of i_FileCopy_t, as an unbounded CORBA sequence: a 32-bit
 * count, then each element through i_FileCopy_tHelper, which writes its media list. type() builds
 * and caches the aliased sequence TypeCode.
 */
package com.telrazo.appliance.ssm;

/**
 *	Generated from IDL definition of alias "i_FileCopyList_t"
 */

public abstract class i_FileCopyList_tHelper
{
	private static String  _id = "IDL:ssm/i_FileCopyList_t:1.0";

	public static void insert (org.omg.CORBA.Any a, i_FileCopy_t[] s)
	{
		org.omg.CORBA.portable.OutputStream out = a.create_output_stream ();
		a.type (type ());
		write (out, s);
		a.read_value (out.create_input_stream (), type ());
	}

	public static i_FileCopy_t[] extract (org.omg.CORBA.Any a)
	{
		return read (a.create_input_stream ());
	}

	private static org.omg.CORBA.TypeCode __typeCode = null;
	synchronized public static org.omg.CORBA.TypeCode type ()
	{
		if (__typeCode == null)
		{
			__typeCode = i_FileCopy_tHelper.type ();
			__typeCode = org.omg.CORBA.ORB.init ().create_sequence_tc (0, __typeCode);
			__typeCode = org.omg.CORBA.ORB.init ().create_alias_tc (i_FileCopyList_tHelper.id (), "i_FileCopyList_t", __typeCode);
		}
		return __typeCode;
	}

	public static String id ()
	{
		return _id;
	}

	public static i_FileCopy_t[] read (org.omg.CORBA.portable.InputStream istream)
	{
		i_FileCopy_t value[] = null;
		int _len0 = istream.read_long ();
		// A count of 0 gives an empty array, and a negative count throws
		// NegativeArraySizeException.
		value = new i_FileCopy_t[_len0];
		for (int _o1 = 0;_o1 < value.length; ++_o1)
			value[_o1] = i_FileCopy_tHelper.read (istream);
		return value;
	}

	public static void write (org.omg.CORBA.portable.OutputStream ostream, i_FileCopy_t[] value)
	{
		// A null array throws NullPointerException before anything is written.
		ostream.write_long (value.length);
		for (int _i0 = 0;_i0 < value.length; ++_i0)
			i_FileCopy_tHelper.write (ostream, value[_i0]);
	}

}
