/*
 * Marshals a list of progress records as a CORBA sequence type alias. On the wire it is a long
 * count followed by each element in order, written through the element's helper. The TypeCode is
 * built lazily and cached.
 */
package com.telrazo.appliance.ssm;

public abstract class i_BackgroundRecallProgressList_tHelper
{
	private static String  _id = "IDL:ssm/i_BackgroundRecallProgressList_t:1.0";

	public static void insert (org.omg.CORBA.Any any, i_BackgroundRecallProgress_t[] s)
	{
		org.omg.CORBA.portable.OutputStream out = any.create_output_stream ();
		any.type (type ());
		write (out, s);
		any.read_value (out.create_input_stream (), type ());
	}
	public static i_BackgroundRecallProgress_t[] extract (org.omg.CORBA.Any any)
  {
		return read (any.create_input_stream ());
	}

	private static org.omg.CORBA.TypeCode __typeCode = null;
	/**
	 * Builds the TypeCode in three steps: the element's struct TypeCode, an unbounded sequence of
	 * it (bound 0), then an alias with this list's id.
	 */
	public static synchronized org.omg.CORBA.TypeCode type ()
  {
		if (__typeCode == null)
    {
                __typeCode = i_BackgroundRecallProgress_tHelper.type ();
                __typeCode = org.omg.CORBA.ORB.init ().create_sequence_tc (0, __typeCode);
                __typeCode = org.omg.CORBA.ORB.init ().create_alias_tc (com.telrazo.appliance.ssm.i_BackgroundRecallProgressList_tHelper.id (), "i_BackgroundRecallProgressList_t", __typeCode);
		}
		return __typeCode;
  }

	public static String id ()
  {
		return _id;
	}

	/**
	 * Trusts the received count. For example, 2 allocates two slots and reads two structs, 0 gives
	 * an empty array, and a negative count makes the allocation throw NegativeArraySizeException.
	 */
	public static i_BackgroundRecallProgress_t[] read (org.omg.CORBA.portable.InputStream istream)
  {
		i_BackgroundRecallProgress_t value[] = null;
		int _len0 = istream.read_long ();
		value = new i_BackgroundRecallProgress_t[_len0];
		for (int _o1 = 0;_o1 < value.length; ++_o1)
			value[_o1] = i_BackgroundRecallProgress_tHelper.read (istream);
		return value;
	}
	/**
	 * The count is written first, so read knows how many elements follow. A null array or element
	 * throws NullPointerException.
	 */
	public static void write (org.omg.CORBA.portable.OutputStream ostream, i_BackgroundRecallProgress_t[] value)
  {
		ostream.write_long (value.length);
		for (int _i0 = 0; _i0 < value.length; ++_i0)
			i_BackgroundRecallProgress_tHelper.write (ostream, value[_i0]);
	}
}
