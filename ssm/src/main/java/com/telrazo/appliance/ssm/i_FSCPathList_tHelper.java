/*
 * Encodes an i_FSCPathList_t, an array of i_FSCPathElem_t, as a CORBA sequence: a 32-bit count
 * followed by each element written by i_FSCPathElem_tHelper. type() wraps the element TypeCode in
 * an unbounded sequence, names it with an alias, and caches it.
 */
package com.telrazo.appliance.ssm;

/**
 *	Generated from IDL definition of alias "i_FSCPathList_t"
 */

public abstract class i_FSCPathList_tHelper
{
	private static String  _id = "IDL:ssm/i_FSCPathList_t:1.0";

	public static void insert (org.omg.CORBA.Any a, i_FSCPathElem_t[] s)
	{
		org.omg.CORBA.portable.OutputStream out = a.create_output_stream ();
		a.type (type ());
		write (out, s);
		a.read_value (out.create_input_stream (), type ());
	}

	public static i_FSCPathElem_t[] extract (org.omg.CORBA.Any a)
	{
		return read (a.create_input_stream ());
	}

	private static org.omg.CORBA.TypeCode __typeCode = null;
	synchronized public static org.omg.CORBA.TypeCode type ()
	{
		if (__typeCode == null)
		{
			__typeCode = i_FSCPathElem_tHelper.type ();
			// Bound 0 makes the sequence unbounded.
			__typeCode = org.omg.CORBA.ORB.init ().create_sequence_tc (0, __typeCode);
			__typeCode = org.omg.CORBA.ORB.init ().create_alias_tc (i_FSCPathList_tHelper.id (), "i_FSCPathList_t", __typeCode);
		}
		return __typeCode;
	}

	public static String id ()
	{
		return _id;
	}

	public static i_FSCPathElem_t[] read (org.omg.CORBA.portable.InputStream istream)
	{
		i_FSCPathElem_t value[] = null;
		int _len0 = istream.read_long ();
		// A count of 0 yields an empty array rather than null, and a negative count makes this
		// allocation throw NegativeArraySizeException.
		value = new i_FSCPathElem_t[_len0];
		for (int _o1 = 0;_o1 < value.length; ++_o1)
			value[_o1] = i_FSCPathElem_tHelper.read (istream);
		return value;
	}

	public static void write (org.omg.CORBA.portable.OutputStream ostream, i_FSCPathElem_t[] value)
	{
		// A null array throws NullPointerException here, before anything is written.
		ostream.write_long (value.length);
		for (int _i0 = 0;_i0 < value.length; ++_i0)
			i_FSCPathElem_tHelper.write (ostream, value[_i0]);
	}

}
