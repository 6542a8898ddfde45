/*
 * Marshals an int as the aliased IDL type i_Index_t, carried as a signed 32-bit long, with insert
 * and extract moving it through an Any.
 */
package com.telrazo.appliance.ssm;

abstract public class i_Index_tHelper {

    private static String _id = "IDL:ssm/i_Index_t:1.0";

    public static void insert(org.omg.CORBA.Any a, int that) {
	org.omg.CORBA.portable.OutputStream out = a.create_output_stream();
	a.type(type());
	write(out, that);
	a.read_value(out.create_input_stream(),type());
    }

    public static int extract(org.omg.CORBA.Any a) {
	return read(a.create_input_stream());
    }

    private static org.omg.CORBA.TypeCode __typeCode = null;

    /**
     * Builds the alias type code on the first call and caches it; synchronized so that concurrent
     * first calls cannot both assign the field.
     */
    synchronized public static org.omg.CORBA.TypeCode type() {
        if (__typeCode == null) {
	    __typeCode = org.omg.CORBA.ORB.init().get_primitive_tc(org.omg.CORBA.TCKind.tk_long);
	    __typeCode = org.omg.CORBA.ORB.init().create_alias_tc(id(),"i_Index_t",__typeCode);
        }
        return __typeCode;
    }

    public static String id(){
        return _id;
    }

    public static int read(org.omg.CORBA.portable.InputStream istream) {
        int value = 0; value = istream.read_long();
        return value;
    }

    public static void write(org.omg.CORBA.portable.OutputStream ostream, int value) {
        ostream.write_long(value);
    }

}
