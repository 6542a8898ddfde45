/*
 * Marshals an unbounded sequence of i_MigExclusion_t structs, exposed under the IDL typedef
 * i_MigExclusionList_t, by handing each element to i_MigExclusion_tHelper. On the wire it is a
 * long count followed by the elements in array order.
 */
package com.telrazo.appliance.ssm;

abstract public class i_MigExclusionList_tHelper
{
	private static String  _id = "IDL:ssm/i_MigExclusionList_t:1.0";

	public static void insert (org.omg.CORBA.Any any, i_MigExclusion_t[] value)
	{
		org.omg.CORBA.portable.OutputStream out = any.create_output_stream ();
		any.type (type ());
		write (out, value);
		any.read_value (out.create_input_stream (), type ());
	}

	public static i_MigExclusion_t[] extract (org.omg.CORBA.Any any)
	{
		return read (any.create_input_stream ());
	}

	private static org.omg.CORBA.TypeCode __typeCode = null;
	synchronized public static org.omg.CORBA.TypeCode type ()
	{
		if (__typeCode == null)
		{
			// The element TypeCode is fetched first, wrapped in an unbounded sequence and then in
			// the alias carrying this helper's id; the result is cached after the first call.
			__typeCode = i_MigExclusion_tHelper.type ();
			__typeCode = org.omg.CORBA.ORB.init ().create_sequence_tc (0, __typeCode);
			__typeCode = org.omg.CORBA.ORB.init ().create_alias_tc (id (), "i_MigExclusionList_t", __typeCode);
		}
		return __typeCode;
	}

	public static String id () { return _id; }

	public static i_MigExclusion_t[] read (org.omg.CORBA.portable.InputStream istream)
	{
		i_MigExclusion_t[] value = null;
		// The count is taken from the stream unchecked: a negative count makes the array
		// allocation throw NegativeArraySizeException, and a count of 0 gives an empty array.
		int length = istream.read_long ();
		value = new i_MigExclusion_t[length];
		for (int i = 0;i < value.length; ++i)
			value[i] = i_MigExclusion_tHelper.read (istream);
	return value;
	}

	public static void write (org.omg.CORBA.portable.OutputStream ostream, i_MigExclusion_t[] value)
	{
		// value must be non-null; an empty array writes only the count 0.
		ostream.write_long (value.length);
		for (int i = 0;i < value.length; ++i)
			i_MigExclusion_tHelper.write (ostream, value[i]);
	}

}
