/*
 * Encodes lists of i_VolSize_t values as a CORBA sequence held in a Java int array, with Any
 * insert and extract and a lazily built TypeCode that layers an alias over a sequence over an
 * aliased unsigned long.
 */
package com.telrazo.appliance.ssm;

abstract public class i_VolSizes_tHelper
{
	private static String  _id = "IDL:ssm/i_VolSizes_t:1.0";

	public static void insert (org.omg.CORBA.Any a, int[] that)
	{
		org.omg.CORBA.portable.OutputStream out = a.create_output_stream ();
		a.type (type ());
		write (out, that);
		a.read_value (out.create_input_stream (), type ());
	}

	public static int[] extract (org.omg.CORBA.Any a)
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
			// Bound 0 makes the sequence unbounded.
			__typeCode = org.omg.CORBA.ORB.init ().create_sequence_tc (0, __typeCode);
			__typeCode = org.omg.CORBA.ORB.init ().create_alias_tc (i_VolSizes_tHelper.id (), "i_VolSizes_t", __typeCode);
		}
		return __typeCode;
	}

	public static String id ()
	{
		return _id;
	}

	public static int[] read (org.omg.CORBA.portable.InputStream istream)
	{
		int value[] = null;
		// The count is read as a signed long: 0 yields an empty array, and a negative count makes
		// the allocation throw NegativeArraySizeException before any element is read.
		int _len0 = istream.read_long ();
		value = new int[_len0];
		for (int _o0 = 0;_o0 < value.length; ++_o0)
			value[_o0] = i_VolSize_tHelper.read (istream);
		return value;
	}

	public static void write (org.omg.CORBA.portable.OutputStream ostream, int[] value)
	{
		// Writes the length prefix first, then each element as an unsigned long; a null array
		// throws on value.length.
		ostream.write_long (value.length);
		for (int _i0 = 0;_i0 < value.length; ++_i0)
			i_VolSize_tHelper.write (ostream, value[_i0]);
	}

}
