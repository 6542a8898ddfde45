/*
 * Marshals an array of i_Medium_t as a counted sequence, handing each element to i_Medium_tHelper
 * in index order for both write and read. insert and extract carry that encoding inside a CORBA
 * Any, and type caches an alias of an unbounded sequence TypeCode.
 */
package com.telrazo.appliance.ssm;

/**
 * Helper class for i_MediumSeq_t
 */
public abstract class i_MediumSeq_tHelper {

	public static void insert(org.omg.CORBA.Any any, com.telrazo.appliance.ssm.i_Medium_t[] s) {
		org.omg.CORBA.portable.OutputStream out = any.create_output_stream();
		any.type(type());
		write(out, s);
		// Copies the freshly written bytes back into the Any so that its stored value and TypeCode
		// agree.
		any.read_value(out.create_input_stream(), type());
	}

	public static com.telrazo.appliance.ssm.i_Medium_t[] extract(org.omg.CORBA.Any any) {
		return read(any.create_input_stream());
	}

	private static org.omg.CORBA.TypeCode __typeCode = null;
	synchronized public static org.omg.CORBA.TypeCode type() {
		if (__typeCode == null) {
			__typeCode = com.telrazo.appliance.ssm.i_Medium_tHelper.type();
			__typeCode = org.omg.CORBA.ORB.init().create_sequence_tc(0, __typeCode);
			__typeCode = org.omg.CORBA.ORB.init().create_alias_tc(com.telrazo.appliance.ssm.i_MediumSeq_tHelper.id(), "i_MediumSeq_t", __typeCode);
		}
		return __typeCode;
	}

	public static String id() {
		return _id;
	}

	private static String _id = "IDL:ssm/i_MediumSeq_t:1.0";

	public static com.telrazo.appliance.ssm.i_Medium_t[] read(org.omg.CORBA.portable.InputStream istream) {
		com.telrazo.appliance.ssm.i_Medium_t value[] = null;
		int _len0 = istream.read_long();
		// The array is sized by the count read first, and the elements follow in the order write
		// emitted them.
		value = new com.telrazo.appliance.ssm.i_Medium_t[_len0];
		for (int _o1 = 0;_o1 < value.length; ++_o1)
			value[_o1] = com.telrazo.appliance.ssm.i_Medium_tHelper.read(istream);
		return value;
	}

	public static void write(org.omg.CORBA.portable.OutputStream ostream, com.telrazo.appliance.ssm.i_Medium_t[] value) {
		ostream.write_long(value.length);
		for (int _i0 = 0;_i0 < value.length; ++_i0)
			com.telrazo.appliance.ssm.i_Medium_tHelper.write(ostream, value[_i0]);
	}

}
