/*
 * Marshals a sequence of i_MediaStatus_e as a Java array: write emits a long count and then each
 * element through i_MediaStatus_eHelper, and read consumes them in exactly that order. insert and
 * extract move the same encoding into and out of a CORBA Any, and type builds the matching
 * TypeCode once and caches it.
 */
package com.telrazo.appliance.ssm;

/**
 * Helper class for i_MediaStatus_v_e
 */
public abstract class i_MediaStatus_v_eHelper {

	public static void insert(org.omg.CORBA.Any any, com.telrazo.appliance.ssm.i_MediaStatus_e[] s) {
		org.omg.CORBA.portable.OutputStream out = any.create_output_stream();
		any.type(type());
		write(out, s);
		// Loads the Any from the bytes just written, so it holds the encoded sequence under the
		// alias TypeCode set above.
		any.read_value(out.create_input_stream(), type());
	}

	public static com.telrazo.appliance.ssm.i_MediaStatus_e[] extract(org.omg.CORBA.Any any) {
		return read(any.create_input_stream());
	}

	private static org.omg.CORBA.TypeCode __typeCode = null;
	synchronized public static org.omg.CORBA.TypeCode type() {
		if (__typeCode == null) {
			__typeCode = com.telrazo.appliance.ssm.i_MediaStatus_eHelper.type();
			// An unbounded sequence (bound 0) of the element TypeCode, then wrapped in an alias
			// carrying this repository id; type is synchronized, so the cache is filled once.
			__typeCode = org.omg.CORBA.ORB.init().create_sequence_tc(0, __typeCode);
			__typeCode = org.omg.CORBA.ORB.init().create_alias_tc(com.telrazo.appliance.ssm.i_MediaStatus_v_eHelper.id(), "i_MediaStatus_v_e", __typeCode);
		}
		return __typeCode;
	}

	public static String id() {
		return _id;
	}

	private static String _id = "IDL:ssm/i_MediaStatus_v_e:1.0";

	public static com.telrazo.appliance.ssm.i_MediaStatus_e[] read(org.omg.CORBA.portable.InputStream istream) {
		com.telrazo.appliance.ssm.i_MediaStatus_e value[] = null;
		int _len0 = istream.read_long();
		value = new com.telrazo.appliance.ssm.i_MediaStatus_e[_len0];
		for (int _o1 = 0;_o1 < value.length; ++_o1)
			value[_o1] = com.telrazo.appliance.ssm.i_MediaStatus_eHelper.read(istream);
		return value;
	}

	public static void write(org.omg.CORBA.portable.OutputStream ostream, com.telrazo.appliance.ssm.i_MediaStatus_e[] value) {
		ostream.write_long(value.length);
		for (int _i0 = 0;_i0 < value.length; ++_i0)
			com.telrazo.appliance.ssm.i_MediaStatus_eHelper.write(ostream, value[_i0]);
	}

}
