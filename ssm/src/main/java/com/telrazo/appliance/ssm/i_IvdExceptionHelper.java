/*
 * Marshals i_IvdException to and from streams and Any values and describes it with an exception
 * type code. write puts the repository ID first and then the five fields in a fixed order, and
 * read consumes the ID and reads the fields back in that same order. The wire order, the member
 * order in type() and both methods must therefore change together.
 */
package com.telrazo.appliance.ssm;

abstract public class i_IvdExceptionHelper {

    private static String _id = "IDL:ssm/i_IvdException:1.0";

    public static void insert(org.omg.CORBA.Any a, i_IvdException that) {
	org.omg.CORBA.portable.OutputStream out = a.create_output_stream();
	a.type(type());
	write(out, that);
	a.read_value(out.create_input_stream(),type());
    }

    public static i_IvdException extract(org.omg.CORBA.Any a) {
	return read(a.create_input_stream());
    }

    private static org.omg.CORBA.TypeCode __typeCode = null;
    /**
     * Set while type() is building the type code, so a re-entrant call on the same thread gets a
     * recursive type code by ID instead of recursing without end.
     */
    private static boolean __active = false;

    synchronized public static org.omg.CORBA.TypeCode type() {
        if (__typeCode == null) {
	    // A second lock on TypeCode.class is held while building, and the null test is repeated
	    // once both locks are held.
	    synchronized(org.omg.CORBA.TypeCode.class) {
	        if (__typeCode == null) {
		    if (__active) {
	                return org.omg.CORBA.ORB.init().create_recursive_tc(_id);
	            }
		    __active = true;
		    org.omg.CORBA.StructMember _members[] = new org.omg.CORBA.StructMember[5];
	            org.omg.CORBA.TypeCode _tcOf_members0 = null;
	            _tcOf_members0 = i_ExceptionType_eHelper.type();
	                _members[0] = new org.omg.CORBA.StructMember(
	                        "exceptionType",
	                        _tcOf_members0,null);
	            org.omg.CORBA.TypeCode _tcOf_members1 = null;
	            _tcOf_members1 = org.omg.CORBA.ORB.init().get_primitive_tc(org.omg.CORBA.TCKind.tk_long);
	                _members[1] = new org.omg.CORBA.StructMember(
	                        "code",
	                        _tcOf_members1,null);
	            org.omg.CORBA.TypeCode _tcOf_members2 = null;
	            _tcOf_members2 = org.omg.CORBA.ORB.init().create_string_tc(0);
	                _members[2] = new org.omg.CORBA.StructMember(
	                        "text",
	                        _tcOf_members2,null);
	            org.omg.CORBA.TypeCode _tcOf_members3 = null;
	            _tcOf_members3 = org.omg.CORBA.ORB.init().create_string_tc(0);
	                _members[3] = new org.omg.CORBA.StructMember(
	                        "detailed",
	                        _tcOf_members3,null);
	            org.omg.CORBA.TypeCode _tcOf_members4 = null;
	            // blockOffset travels as an unsigned 32-bit value aliased as i_BlkOffset_t,
	            // although the Java field is a signed int.
	            _tcOf_members4 = org.omg.CORBA.ORB.init().get_primitive_tc(org.omg.CORBA.TCKind.tk_ulong);
			    _tcOf_members4=org.omg.CORBA.ORB.init().create_alias_tc(i_BlkOffset_tHelper.id(),"i_BlkOffset_t",_tcOf_members4);
	                _members[4] = new org.omg.CORBA.StructMember(
	                        "blockOffset",
	                        _tcOf_members4,null);
			__typeCode = org.omg.CORBA.ORB.init().create_exception_tc(i_IvdExceptionHelper.id(),"i_IvdException",_members);
			// Cleared only after __typeCode is set, so later calls take the cached path.
			__active = false;
	    	    }
                }
	    }
        return __typeCode;
    }

    public static String id(){
        return _id;
    }

    public static i_IvdException read(org.omg.CORBA.portable.InputStream istream) {
        i_IvdException value = new i_IvdException();
        // read and discard the repository ID
        istream.read_string();
        value.exceptionType = i_ExceptionType_eHelper.read(istream);
        value.code = istream.read_long();
        value.text = istream.read_string();
        value.detailed = istream.read_string();
        // read_ulong returns an int, so an offset above 2147483647 on the wire comes back
        // negative; for example, 4294967295 reads as -1.
        value.blockOffset = istream.read_ulong();
        return value;
    }

    public static void write(org.omg.CORBA.portable.OutputStream ostream, i_IvdException value) {
        // write the repository ID
        ostream.write_string(id());
        i_ExceptionType_eHelper.write(ostream,value.exceptionType);
        ostream.write_long(value.code);
        ostream.write_string(value.text);
        ostream.write_string(value.detailed);
        // write_ulong sends the int's bits unchanged, so -1 goes out as 4294967295.
        ostream.write_ulong(value.blockOffset);
    }

}
