/*
 * Marshals a two-level sequence, an array of i_MediumVol_t arrays. The outer count is written as a
 * long, then each inner array goes through i_MediumVolSeq_tHelper, which writes its own count and
 * elements; read mirrors this, so inner arrays may differ in length. insert, extract and the
 * cached TypeCode work as in the single-level helpers.
 */
package com.telrazo.appliance.ssm;

/**
 * Helper class for i_MediumSeqByVol_t
 */
public abstract class i_MediumSeqByVol_tHelper {

	public static void insert(org.omg.CORBA.Any any, com.telrazo.appliance.ssm.i_MediumVol_t[][] s) {
		org.omg.CORBA.portable.OutputStream out = any.create_output_stream();
		any.type(type());
		write(out, s);
		any.read_value(out.create_input_stream(), type());
	}

	public static com.telrazo.appliance.ssm.i_MediumVol_t[][] extract(org.omg.CORBA.Any any) {
		return read(any.create_input_stream());
	}

	private static org.omg.CORBA.TypeCode __typeCode = null;
	synchronized public static org.omg.CORBA.TypeCode type() {
		if (__typeCode == null) {
			// Nests two sequence layers: the element struct becomes the aliased i_MediumVolSeq_t,
			// and that in turn becomes the outer sequence aliased under this id.
			__typeCode = com.telrazo.appliance.ssm.i_MediumVol_tHelper.type();
			__typeCode = org.omg.CORBA.ORB.init().create_sequence_tc(0, __typeCode);
			__typeCode = org.omg.CORBA.ORB.init().create_alias_tc(com.telrazo.appliance.ssm.i_MediumVolSeq_tHelper.id(), "i_MediumVolSeq_t", __typeCode);
			__typeCode = org.omg.CORBA.ORB.init().create_sequence_tc(0, __typeCode);
			__typeCode = org.omg.CORBA.ORB.init().create_alias_tc(com.telrazo.appliance.ssm.i_MediumSeqByVol_tHelper.id(), "i_MediumSeqByVol_t", __typeCode);
		}
		return __typeCode;
	}

	public static String id() {
		return _id;
	}

	private static String _id = "IDL:ssm/i_MediumSeqByVol_t:1.0";

	public static com.telrazo.appliance.ssm.i_MediumVol_t[][] read(org.omg.CORBA.portable.InputStream istream) {
		com.telrazo.appliance.ssm.i_MediumVol_t value[][] = null;
		int _len0 = istream.read_long();
		// Only the outer dimension is allocated here, and each row is the array returned by the
		// inner helper. Example: an outer count of 2, then inner counts 3 and 0, gives rows of
		// length 3 and 0.
		value = new com.telrazo.appliance.ssm.i_MediumVol_t[_len0][];
		for (int _o1 = 0;_o1 < value.length; ++_o1)
			value[_o1] = com.telrazo.appliance.ssm.i_MediumVolSeq_tHelper.read(istream);
		return value;
	}

	public static void write(org.omg.CORBA.portable.OutputStream ostream, com.telrazo.appliance.ssm.i_MediumVol_t[][] value) {
		ostream.write_long(value.length);
		for (int _i0 = 0;_i0 < value.length; ++_i0)
			com.telrazo.appliance.ssm.i_MediumVolSeq_tHelper.write(ostream, value[_i0]);
	}

}
