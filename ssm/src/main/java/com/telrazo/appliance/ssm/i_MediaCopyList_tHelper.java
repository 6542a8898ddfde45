/*
 * Marshals an array of i_MediaCopy_t as an unbounded CORBA sequence aliased to i_MediaCopyList_t:
 * a long count followed by each element written through i_MediaCopy_tHelper. insert and extract
 * wrap the same routines around an Any.
 */
package com.telrazo.appliance.ssm;

abstract public class i_MediaCopyList_tHelper
{
	private static String  _id = "IDL:ssm/i_MediaCopyList_t:1.0";

	public static void insert(org.omg.CORBA.Any a, i_MediaCopy_t[] that)
	{
		org.omg.CORBA.portable.OutputStream out = a.create_output_stream();
		a.type(type());
		write(out, that);
		a.read_value(out.create_input_stream(), type());
	}

	public static i_MediaCopy_t[] extract(org.omg.CORBA.Any a)
	{
		return read(a.create_input_stream());
	}

	private static org.omg.CORBA.TypeCode __typeCode = null;
	synchronized public static org.omg.CORBA.TypeCode type()
	{
		if (__typeCode == null)
		{
			__typeCode = i_MediaCopy_tHelper.type();
			// Bound 0 makes the sequence unbounded, and the alias on the next line gives it the
			// list's own repository id.
			__typeCode = org.omg.CORBA.ORB.init().create_sequence_tc(0, __typeCode);
			__typeCode = org.omg.CORBA.ORB.init().create_alias_tc(i_MediaCopyList_tHelper.id(), "i_MediaCopyList_t", __typeCode);
		}
		return __typeCode;
	}

	public static String id()
	{
		return _id;
	}

	public static i_MediaCopy_t[] read(org.omg.CORBA.portable.InputStream istream)
	{
		i_MediaCopy_t value[] = null;
		// The count comes straight from the stream: 0 gives an empty array, and a negative count
		// makes the allocation throw NegativeArraySizeException.
		int _len0 = istream.read_long();
		value = new i_MediaCopy_t[_len0];
		for (int _o1 = 0;_o1 < value.length; ++_o1)
			value[_o1] = i_MediaCopy_tHelper.read(istream);
		return value;
	}

	public static void write(org.omg.CORBA.portable.OutputStream ostream, i_MediaCopy_t[] value)
	{
		// A null array makes value.length throw NullPointerException before anything is written.
		ostream.write_long(value.length);
		for (int _i0 = 0;_i0 < value.length; ++_i0)
			i_MediaCopy_tHelper.write(ostream, value[_i0]);
	}

}
