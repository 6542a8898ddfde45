/*
 * Moves an IDL sequence of i_Slot_t to and from CORBA streams and Any values. On the wire the
 * sequence is a long count followed by each element, written by i_Slot_tHelper. type() caches an
 * alias TypeCode named by _id, wrapped around an unbounded sequence of the element TypeCode.
 */
package com.telrazo.appliance.ssm;

public abstract class i_SlotSeq_tHelper
{
	private static String  _id = "IDL:ssm/i_SlotSeq_t:1.0";

	public static void insert (org.omg.CORBA.Any any, com.telrazo.appliance.ssm.i_Slot_t[] s)
	{
		// The array is encoded into a scratch stream and then loaded into the Any together with
		// this type.
		org.omg.CORBA.portable.OutputStream out = any.create_output_stream ();
		any.type (type ());
		write (out,s);
		any.read_value (out.create_input_stream (), type ());
	}

	public static com.telrazo.appliance.ssm.i_Slot_t[] extract (org.omg.CORBA.Any any)
	{
		return read (any.create_input_stream ());
	}

	private static org.omg.CORBA.TypeCode __typeCode = null;
	/**
	 * Synchronized so the TypeCode is built only once. A bound of 0 means the sequence has no
	 * length limit.
	 */
	synchronized public static org.omg.CORBA.TypeCode type ()
	{
		if (__typeCode == null)
		{
			__typeCode = com.telrazo.appliance.ssm.i_Slot_tHelper.type ();
			__typeCode = org.omg.CORBA.ORB.init ().create_sequence_tc (0, __typeCode);
			__typeCode = org.omg.CORBA.ORB.init ().create_alias_tc (com.telrazo.appliance.ssm.i_SlotSeq_tHelper.id (), "i_SlotSeq_t", __typeCode);
		}
		return __typeCode;
	}

	public static String id ()
	{
		return _id;
	}

	public static com.telrazo.appliance.ssm.i_Slot_t[] read (org.omg.CORBA.portable.InputStream istream)
	{
		com.telrazo.appliance.ssm.i_Slot_t value[] = null;
		// The element count comes first. A count of 0 gives an empty array, and a negative count
		// makes the allocation throw.
		int _len0 = istream.read_long ();
		value = new com.telrazo.appliance.ssm.i_Slot_t[_len0];
		for (int _o1 = 0;_o1 < value.length; ++_o1)
			value[_o1] = com.telrazo.appliance.ssm.i_Slot_tHelper.read (istream);
		return value;
	}

	public static void write (org.omg.CORBA.portable.OutputStream ostream, com.telrazo.appliance.ssm.i_Slot_t[] value)
	{
		// A null array throws NullPointerException here. An empty array writes only the count 0.
		ostream.write_long (value.length);
		for (int _i0 = 0;_i0 < value.length; ++_i0)
			com.telrazo.appliance.ssm.i_Slot_tHelper.write (ostream, value[_i0]);
	}

}
