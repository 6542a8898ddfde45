/*
 * Marshals i_IvdfsFileInfo_t to and from streams and Any values and builds its struct type code.
 * read and write handle the ten fields in one fixed order with no framing or field tags, so that
 * order, the member order in type() and the field list of i_IvdfsFileInfo_t must change together.
 * Several members use alias type codes named by other helpers' id() methods. The type code is
 * built once, guarded by two locks and a recursion flag, and then cached.
 */
package com.telrazo.appliance.ssm;

abstract public class i_IvdfsFileInfo_tHelper {

    private static String _id = "IDL:ssm/i_IvdfsFileInfo_t:1.0";

    public static void insert(org.omg.CORBA.Any a, i_IvdfsFileInfo_t that) {
	org.omg.CORBA.portable.OutputStream out = a.create_output_stream();
	a.type(type());
	write(out, that);
	a.read_value(out.create_input_stream(),type());
    }

    public static i_IvdfsFileInfo_t extract(org.omg.CORBA.Any a) {
	return read(a.create_input_stream());
    }

    private static org.omg.CORBA.TypeCode __typeCode = null;
    /**
     * True only while type() is assembling the members; a re-entrant call on the same thread sees
     * it and returns a recursive type code that refers to this struct's ID.
     */
    private static boolean __active = false;

    synchronized public static org.omg.CORBA.TypeCode type() {
        if (__typeCode == null) {
	    // Nested inside the method's own class lock, with the null test made again once both locks
	    // are held.
	    synchronized(org.omg.CORBA.TypeCode.class) {
	        if (__typeCode == null) {
		    if (__active) {
	                return org.omg.CORBA.ORB.init().create_recursive_tc(_id);
	            }
		    __active = true;
		    // The array length must equal the number of members filled in below, which is ten
		    // here.
		    org.omg.CORBA.StructMember _members[] = new org.omg.CORBA.StructMember[10];
	            org.omg.CORBA.TypeCode _tcOf_members0 = null;
	            _tcOf_members0 = org.omg.CORBA.ORB.init().get_primitive_tc(org.omg.CORBA.TCKind.tk_ulong);
						// fileID is an unsigned 32-bit value aliased as i_FileID_t.
						_tcOf_members0=org.omg.CORBA.ORB.init().create_alias_tc(i_FileID_tHelper.id(),"i_FileID_t",_tcOf_members0);
	                _members[0] = new org.omg.CORBA.StructMember(
	                        "fileID",
	                        _tcOf_members0,null);
	            org.omg.CORBA.TypeCode _tcOf_members1 = null;
	            _tcOf_members1 = org.omg.CORBA.ORB.init().get_primitive_tc(org.omg.CORBA.TCKind.tk_ulonglong);
						_tcOf_members1=org.omg.CORBA.ORB.init().create_alias_tc(i_GenInode_tHelper.id(),"i_GenInode_t",_tcOf_members1);
	                _members[1] = new org.omg.CORBA.StructMember(
	                        "fileInode",
	                        _tcOf_members1,null);
	            org.omg.CORBA.TypeCode _tcOf_members2 = null;
	            _tcOf_members2 = org.omg.CORBA.ORB.init().get_primitive_tc(org.omg.CORBA.TCKind.tk_ulonglong);
						_tcOf_members2=org.omg.CORBA.ORB.init().create_alias_tc(i_FileSize_tHelper.id(),"i_FileSize_t",_tcOf_members2);
	                _members[2] = new org.omg.CORBA.StructMember(
	                        "fileSize",
	                        _tcOf_members2,null);
	            // ownerID reuses the i_FileID_t alias rather than a type of its own.
	            org.omg.CORBA.TypeCode _tcOf_members3 = null;
	            _tcOf_members3 = org.omg.CORBA.ORB.init().get_primitive_tc(org.omg.CORBA.TCKind.tk_ulong);
						_tcOf_members3=org.omg.CORBA.ORB.init().create_alias_tc(i_FileID_tHelper.id(),"i_FileID_t",_tcOf_members3);
	                _members[3] = new org.omg.CORBA.StructMember(
	                        "ownerID",
	                        _tcOf_members3,null);
	            org.omg.CORBA.TypeCode _tcOf_members4 = null;
	            // A bound of 0 makes fileName an unbounded string.
	            _tcOf_members4 = org.omg.CORBA.ORB.init().create_string_tc(0);
	                _members[4] = new org.omg.CORBA.StructMember(
	                        "fileName",
	                        _tcOf_members4,null);
	            org.omg.CORBA.TypeCode _tcOf_members5 = null;
	            _tcOf_members5 = org.omg.CORBA.ORB.init().get_primitive_tc(org.omg.CORBA.TCKind.tk_long);
						_tcOf_members5=org.omg.CORBA.ORB.init().create_alias_tc(i_Time_tHelper.id(),"i_Time_t",_tcOf_members5);
	                _members[5] = new org.omg.CORBA.StructMember(
	                        "mtime",
	                        _tcOf_members5,null);
	            org.omg.CORBA.TypeCode _tcOf_members6 = null;
	            _tcOf_members6 = org.omg.CORBA.ORB.init().get_primitive_tc(org.omg.CORBA.TCKind.tk_long);
						_tcOf_members6=org.omg.CORBA.ORB.init().create_alias_tc(i_Time_tHelper.id(),"i_Time_t",_tcOf_members6);
	                _members[6] = new org.omg.CORBA.StructMember(
	                        "ctime",
	                        _tcOf_members6,null);
	            org.omg.CORBA.TypeCode _tcOf_members7 = null;
	            // uid and gid are plain unsigned 32-bit values with no alias.
	            _tcOf_members7 = org.omg.CORBA.ORB.init().get_primitive_tc(org.omg.CORBA.TCKind.tk_ulong);
	                _members[7] = new org.omg.CORBA.StructMember(
	                        "uid",
	                        _tcOf_members7,null);
	            org.omg.CORBA.TypeCode _tcOf_members8 = null;
	            _tcOf_members8 = org.omg.CORBA.ORB.init().get_primitive_tc(org.omg.CORBA.TCKind.tk_ulong);
	                _members[8] = new org.omg.CORBA.StructMember(
	                        "gid",
	                        _tcOf_members8,null);
	            org.omg.CORBA.TypeCode _tcOf_members9 = null;
	            // attr is an unsigned 64-bit value aliased as i_BitFlag64_t.
	            _tcOf_members9 = org.omg.CORBA.ORB.init().get_primitive_tc(org.omg.CORBA.TCKind.tk_ulonglong);
						_tcOf_members9=org.omg.CORBA.ORB.init().create_alias_tc(i_BitFlag64_tHelper.id(),"i_BitFlag64_t",_tcOf_members9);
	                _members[9] = new org.omg.CORBA.StructMember(
	                        "attr",
	                        _tcOf_members9,null);
				// Built as a struct type code rather than an exception type code, so, unlike
				// i_IvdExceptionHelper, no repository ID is written ahead of the fields.
				__typeCode = org.omg.CORBA.ORB.init().create_struct_tc(id(),"i_IvdfsFileInfo_t",_members);
						__active = false;
		    }
                }
	    }
        return __typeCode;
    }

    public static String id(){
        return _id;
    }

    public static i_IvdfsFileInfo_t read(org.omg.CORBA.portable.InputStream istream) {
        i_IvdfsFileInfo_t value = new i_IvdfsFileInfo_t();
        // Unsigned 32-bit reads land in Java ints, so 4294967295 on the wire becomes a fileID of
        // -1.
        value.fileID = istream.read_ulong();
        // Unsigned 64-bit reads land in Java longs, so values of 2^63 or more come back negative.
        value.fileInode = istream.read_ulonglong();
        value.fileSize = istream.read_ulonglong();
        value.ownerID = istream.read_ulong();
        value.fileName = istream.read_string();
        // mtime and ctime are signed 32-bit values, read with read_long to match the i_Time_t
        // alias, which is built on tk_long.
        value.mtime = istream.read_long();
        value.ctime = istream.read_long();
        value.uid = istream.read_ulong();
        value.gid = istream.read_ulong();
        value.attr = istream.read_ulonglong();
        return value;
    }

    public static void write(org.omg.CORBA.portable.OutputStream ostream, i_IvdfsFileInfo_t value) {
        // Writes the fields in exactly the order read() consumes them; moving one line here
        // without the matching line in read() shifts every later field.
        ostream.write_ulong(value.fileID);
        ostream.write_ulonglong(value.fileInode);
        ostream.write_ulonglong(value.fileSize);
        ostream.write_ulong(value.ownerID);
        ostream.write_string(value.fileName);
        ostream.write_long(value.mtime);
        ostream.write_long(value.ctime);
        ostream.write_ulong(value.uid);
        ostream.write_ulong(value.gid);
        ostream.write_ulonglong(value.attr);
    }

}
