/*
 * Marshals an array of i_MediumPos_t as a sequence: write sends value.length as a long and then
 * each record via i_MediumPos_tHelper, and read allocates an array of the received count and fills
 * it in index order. insert and extract route the same encoding through a CORBA Any.
 */
package com.telrazo.appliance.ssm;

/**
 * Helper class for i_MediumPos_v_t
 */
public abstract class i_MediumPos_v_tHelper {

	public static void insert(org.omg.CORBA.Any any, com.telrazo.appliance.ssm.i_MediumPos_t[] s) {
		org.omg.CORBA.portable.OutputStream out = any.create_output_stream();
		any.type(type());
		write(out, s);
		any.read_value(out.create_input_stream(), type());
	}

	public static com.telrazo.appliance.ssm.i_MediumPos_t[] extract(org.omg.CORBA.Any any) {
		return read(any.create_input_stream());
	}

	private static org.omg.CORBA.TypeCode __typeCode = null;
	synchronized public static org.omg.CORBA.TypeCode type() {
		if (__typeCode == null) {
			__typeCode = com.telrazo.appliance.ssm.i_MediumPos_tHelper.type();
			// The struct TypeCode becomes an unbounded sequence and is then aliased under this
			// helper's repository id; it is built once and cached.
			__typeCode = org.omg.CORBA.ORB.init().create_sequence_tc(0, __typeCode);
			__typeCode = org.omg.CORBA.ORB.init().create_alias_tc(com.telrazo.appliance.ssm.i_MediumPos_v_tHelper.id(), "i_MediumPos_v_t", __typeCode);
		}
		return __typeCode;
	}

	public static String id() {
		return _id;
	}

	private static String _id = "IDL:ssm/i_MediumPos_v_t:1.0";

	public static com.telrazo.appliance.ssm.i_MediumPos_t[] read(org.omg.CORBA.portable.InputStream istream) {
		com.telrazo.appliance.ssm.i_MediumPos_t value[] = null;
		int _len0 = istream.read_long();
		value = new com.telrazo.appliance.ssm.i_MediumPos_t[_len0];
		for (int _o1 = 0;_o1 < value.length; ++_o1)
			value[_o1] = com.telrazo.appliance.ssm.i_MediumPos_tHelper.read(istream);
		return value;
	}

	public static void write(org.omg.CORBA.portable.OutputStream ostream, com.telrazo.appliance.ssm.i_MediumPos_t[] value) {
		// A null array throws NullPointerException here before anything is written; an empty array
		// writes just the count 0.
		ostream.write_long(value.length);
		for (int _i0 = 0;_i0 < value.length; ++_i0)
			com.telrazo.appliance.ssm.i_MediumPos_tHelper.write(ostream, value[_i0]);
	}

}
