/*
 * Marshals an array of i_HWOperation_t as a CORBA sequence, a length count followed by each
 * element through i_HWOperation_tHelper, and wraps the same encoding for Any.
 */
package com.telrazo.appliance.ssm;

/**
 *	Generated from IDL definition of alias "i_HWOperationSeq_t"
 */

public abstract class i_HWOperationSeq_tHelper
{
	private static String  _id = "IDL:ssm/i_HWOperationSeq_t:1.0";

	public static void insert(org.omg.CORBA.Any a, com.telrazo.appliance.ssm.i_HWOperation_t[] that)
	{
		org.omg.CORBA.portable.OutputStream out = a.create_output_stream();
		a.type(type());
		write(out,that);
		a.read_value(out.create_input_stream(),type());
	}

	public static com.telrazo.appliance.ssm.i_HWOperation_t[] extract(org.omg.CORBA.Any a)
	{
		return read(a.create_input_stream());
	}

	private static org.omg.CORBA.TypeCode __typeCode = null;
	synchronized public static org.omg.CORBA.TypeCode type()
	{
		if (__typeCode == null)
		{
			// Builds an unbounded sequence (bound 0) of the element TypeCode, then aliases it
			// under this repository id; there is no recursion guard as in the struct helpers.
			__typeCode = com.telrazo.appliance.ssm.i_HWOperation_tHelper.type();
			__typeCode = org.omg.CORBA.ORB.init().create_sequence_tc(0,__typeCode);
			__typeCode = org.omg.CORBA.ORB.init().create_alias_tc(com.telrazo.appliance.ssm.i_HWOperationSeq_tHelper.id(),"i_HWOperationSeq_t",__typeCode);
		}
		return __typeCode;
	}

	public static String id()
	{
		return _id;
	}

	public static com.telrazo.appliance.ssm.i_HWOperation_t[] read(org.omg.CORBA.portable.InputStream istream)
	{
		com.telrazo.appliance.ssm.i_HWOperation_t[] value = null;
		// A negative count from the stream makes the array allocation throw
		// NegativeArraySizeException; a count of 0 yields an empty array, never null.
		int _len0 = istream.read_long();
		value = new com.telrazo.appliance.ssm.i_HWOperation_t[_len0];
		for (int _o1 = 0;_o1 < value.length; ++_o1)
			value[_o1] = com.telrazo.appliance.ssm.i_HWOperation_tHelper.read(istream);
		return value;
	}

	public static void write(org.omg.CORBA.portable.OutputStream ostream, com.telrazo.appliance.ssm.i_HWOperation_t[] value)
	{
		// Three elements produce the count 3 followed by three encoded structs; a null array
		// throws NullPointerException here.
		ostream.write_long(value.length);
		for (int _i0 = 0;_i0 < value.length; ++_i0)
			com.telrazo.appliance.ssm.i_HWOperation_tHelper.write(ostream,value[_i0]);
	}

}
