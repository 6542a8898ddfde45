/*
 * Marshals arrays of i_MediaSetGUI_t as a length-prefixed sequence and supplies its alias type
 * code; each element is handled by the i_MediaSetGUI_t helper.
 */
package com.telrazo.appliance.ssm;

abstract public class i_MediaSetGUIList_tHelper
{
	private static String  _id = "IDL:ssm/i_MediaSetGUIList_t:1.0";

	public static void insert(org.omg.CORBA.Any a, com.telrazo.appliance.ssm.i_MediaSetGUI_t[] that)
	{
		org.omg.CORBA.portable.OutputStream out = a.create_output_stream();
		a.type(type());
		write(out, that);
		a.read_value(out.create_input_stream(), type());
	}

	public static com.telrazo.appliance.ssm.i_MediaSetGUI_t[] extract(org.omg.CORBA.Any a)
	{
		return read(a.create_input_stream());
	}

	private static org.omg.CORBA.TypeCode __typeCode = null;
	/**
	 * Built once, from the element type, which is wrapped as a sequence with bound 0, meaning
	 * unbounded, and then named as an alias with this id.
	 */
	synchronized public static org.omg.CORBA.TypeCode type()
	{
		if (__typeCode == null)
		{
			__typeCode = i_MediaSetGUI_tHelper.type();
			__typeCode = org.omg.CORBA.ORB.init().create_sequence_tc(0, __typeCode);
			__typeCode = org.omg.CORBA.ORB.init().create_alias_tc(i_MediaSetGUIList_tHelper.id(), "i_MediaSetGUIList_t", __typeCode);
		}
		return __typeCode;
	}

	public static String id()
	{
		return _id;
	}

	public static com.telrazo.appliance.ssm.i_MediaSetGUI_t[] read(org.omg.CORBA.portable.InputStream istream)
	{
		com.telrazo.appliance.ssm.i_MediaSetGUI_t value[] = null;
		// The count comes first: for two elements the stream holds 2 and then both elements in
		// order. A negative count makes the array allocation throw NegativeArraySizeException.
		int _len0 = istream.read_long();
		value = new com.telrazo.appliance.ssm.i_MediaSetGUI_t[_len0];
		for (int _o1 = 0;_o1 < value.length; ++_o1)
			value[_o1] = com.telrazo.appliance.ssm.i_MediaSetGUI_tHelper.read(istream);
		return value;
	}

	public static void write(org.omg.CORBA.portable.OutputStream ostream, com.telrazo.appliance.ssm.i_MediaSetGUI_t[] value)
	{
		// Writes the length before the elements so that read can size its array; a null array
		// fails on value.length.
		ostream.write_long(value.length);
		for (int _i0 = 0;_i0 < value.length; ++_i0)
			com.telrazo.appliance.ssm.i_MediaSetGUI_tHelper.write(ostream, value[_i0]);
	}

}
