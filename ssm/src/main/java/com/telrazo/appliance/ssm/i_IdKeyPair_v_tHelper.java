/*
 * Converts arrays of i_IdKeyPair_t to and from CORBA streams and Any values as an unbounded
 * sequence, handing each element to i_IdKeyPair_tHelper. An array goes on the wire as a 32-bit
 * count followed by that many elements, and type() builds the alias type code once and then reuses
 * it.
 */
package com.telrazo.appliance.ssm;

abstract public class i_IdKeyPair_v_tHelper {

    private static String _id = "IDL:ssm/i_IdKeyPair_v_t:1.0";

    public static void insert(org.omg.CORBA.Any a, i_IdKeyPair_t[] that) {
	org.omg.CORBA.portable.OutputStream out = a.create_output_stream();
	a.type(type());
	write(out, that);
	a.read_value(out.create_input_stream(),type());
    }

    public static i_IdKeyPair_t[] extract(org.omg.CORBA.Any a) {
	return read(a.create_input_stream());
    }

    private static org.omg.CORBA.TypeCode __typeCode = null;

    synchronized public static org.omg.CORBA.TypeCode type() {
        if (__typeCode == null) {
            __typeCode = i_IdKeyPair_tHelper.type();
	    // A bound of 0 makes the sequence unbounded.
	    __typeCode = org.omg.CORBA.ORB.init().create_sequence_tc(0,__typeCode);
	    __typeCode = org.omg.CORBA.ORB.init().create_alias_tc(id(),"i_IdKeyPair_v_t",__typeCode);
        }
        return __typeCode;
    }

    public static String id(){
        return _id;
    }

    public static i_IdKeyPair_t[] read(org.omg.CORBA.portable.InputStream istream) {
        i_IdKeyPair_t value[] = null;
        // A count of 0 yields an empty array, and a negative count makes the allocation throw
        // NegativeArraySizeException.
        int _len0 = istream.read_long();
        value = new i_IdKeyPair_t[_len0];
	for (int _o1 = 0;_o1 < value.length; ++_o1) {
            value[_o1]= i_IdKeyPair_tHelper.read(istream);
    }
        return value;
    }

    public static void write(org.omg.CORBA.portable.OutputStream ostream, i_IdKeyPair_t[] value) {
        ostream.write_long(value.length);
	for (int _i0 = 0;_i0 < value.length; ++_i0) {
            i_IdKeyPair_tHelper.write(ostream,value[_i0]);
    }
    }

}
