/*
 * Marshals i_CloudVolume_t structs for CORBA. write and read move the four fields in a fixed
 * order, insert and extract carry a struct inside an Any, and type lazily builds a struct TypeCode
 * describing the same four members. read must mirror write field for field, and the TypeCode
 * member order must match both, or peers decode the wrong values.
 */
package com.telrazo.appliance.ssm;

/**
 *	Generated from IDL definition of struct "i_CloudVolume_t"
 */
public abstract class i_CloudVolume_tHelper {
    /**
     * Repository id returned by id() and used as the struct TypeCode's id; peers match the type on
     * this exact string.
     */
    private static String _id = "IDL:ssm/i_CloudVolume_t:1.0";

    /**
     * Encodes s into a scratch stream obtained from the Any, then loads those bytes back into the
     * Any tagged with the struct TypeCode.
     */
    public static void insert (org.omg.CORBA.Any any, com.telrazo.appliance.ssm.i_CloudVolume_t s) {
        org.omg.CORBA.portable.OutputStream out = any.create_output_stream ();
        any.type (type ());
        write (out, s);
        any.read_value (out.create_input_stream (), type ());
    }

    public static com.telrazo.appliance.ssm.i_CloudVolume_t extract (
            final org.omg.CORBA.Any any) {
        return read (any.create_input_stream ());
    }

    /**
     * Cached TypeCode, built on the first call to type(); __active is true only while that build
     * is under way.
     */
    private static org.omg.CORBA.TypeCode __typeCode = null;
    private static boolean __active = false;
    public static synchronized org.omg.CORBA.TypeCode type () {
        if (__typeCode == null) {
            synchronized (org.omg.CORBA.TypeCode.class) {
                if (__typeCode == null) {
                    // If type() is re-entered on the same thread during the build, a recursive
                    // TypeCode placeholder for _id is returned instead of recursing without end.
                    if (__active) {
                        return org.omg.CORBA.ORB.init().create_recursive_tc ( _id );
                    }
                    __active = true;
                    org.omg.CORBA.StructMember[] _members0 = new org.omg.CORBA.StructMember [4];
                    org.omg.CORBA.TypeCode _tcOf_members0 = null;
                    _tcOf_members0 = org.omg.CORBA.ORB.init().get_primitive_tc(org.omg.CORBA.TCKind.tk_ulong);
                    // Each key member is a 32-bit unsigned long wrapped in the i_DBKey_t alias, so
                    // cloudVolKey, poolKey and providerId share the same aliased TypeCode.
                    _tcOf_members0 = org.omg.CORBA.ORB.init().create_alias_tc(com.telrazo.appliance.ssm.i_DBKey_tHelper.id(), "i_DBKey_t", _tcOf_members0);
                    _members0[0] = new org.omg.CORBA.StructMember ("cloudVolKey", _tcOf_members0, null);
                    _tcOf_members0 = org.omg.CORBA.ORB.init().get_primitive_tc(org.omg.CORBA.TCKind.tk_ulong);
                    _tcOf_members0 = org.omg.CORBA.ORB.init().create_alias_tc(com.telrazo.appliance.ssm.i_DBKey_tHelper.id(), "i_DBKey_t", _tcOf_members0);
                    _members0[1] = new org.omg.CORBA.StructMember ("poolKey", _tcOf_members0, null);
                    // Bound 0 means an unbounded string, which is then aliased as i_UUID_t.
                    _tcOf_members0 = org.omg.CORBA.ORB.init().create_string_tc(0);
                    _tcOf_members0 = org.omg.CORBA.ORB.init().create_alias_tc(com.telrazo.appliance.ssm.i_UUID_tHelper.id(), "i_UUID_t", _tcOf_members0);
                    _members0[2] = new org.omg.CORBA.StructMember ("cloudVolUUID", _tcOf_members0, null);
                    _tcOf_members0 = org.omg.CORBA.ORB.init().get_primitive_tc(org.omg.CORBA.TCKind.tk_ulong);
                    _tcOf_members0 = org.omg.CORBA.ORB.init().create_alias_tc(com.telrazo.appliance.ssm.i_DBKey_tHelper.id(), "i_DBKey_t", _tcOf_members0);
                    _members0[3] = new org.omg.CORBA.StructMember ("providerId", _tcOf_members0, null);
                    __typeCode = org.omg.CORBA.ORB.init ().create_struct_tc (com.telrazo.appliance.ssm.i_CloudVolume_tHelper.id(), "i_CloudVolume_t", _members0);
                    __active = false;
                }
            }
        }
        return __typeCode;
    }

    public static String id () {
        return _id;
    }

    public static com.telrazo.appliance.ssm.i_CloudVolume_t read (final org.omg.CORBA.portable.InputStream istream) {
        com.telrazo.appliance.ssm.i_CloudVolume_t new_one = new com.telrazo.appliance.ssm.i_CloudVolume_t ();

        // Unsigned longs land in Java ints, so a wire value above 2147483647 reads as a negative
        // number.
        new_one.cloudVolKey = istream.read_ulong ();
        new_one.poolKey = istream.read_ulong ();
        new_one.cloudVolUUID = istream.read_string ();
        new_one.providerId = istream.read_ulong ();

        return new_one;
    }

    public static void write (final org.omg.CORBA.portable.OutputStream _out, final com.telrazo.appliance.ssm.i_CloudVolume_t s) {
        _out.write_ulong (s.cloudVolKey);
        _out.write_ulong (s.poolKey);
        _out.write_string (s.cloudVolUUID);
        _out.write_ulong (s.providerId);
    }

}
