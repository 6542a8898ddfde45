/*
 * Converts i_IdKeyPair_t to and from CORBA streams and Any values, and builds its struct TypeCode
 * lazily under the same locking and re-entry guard pattern as the other struct helpers. On the
 * wire the pair is a signed long id followed by exactly 32 octets, each passed through
 * i_char_tHelper. write enforces the fixed length and read always allocates it. insert and extract
 * send an Any through write and read, so the Any must already hold this layout.
 */
package com.telrazo.appliance.ssm;

/**
 * struct i_IdKeyPair_t {...};
 */ 
abstract public class i_IdKeyPair_tHelper {
    //---  insert()
    public static void insert(org.omg.CORBA.Any any, com.telrazo.appliance.ssm.i_IdKeyPair_t that) {
        org.omg.CORBA.portable.OutputStream out = any.create_output_stream();
        any.type(type());
        write(out, that);
        any.read_value(out.create_input_stream(), type());
    }

    //---  extract()
    public static com.telrazo.appliance.ssm.i_IdKeyPair_t extract(org.omg.CORBA.Any any) {
        return read(any.create_input_stream());
    }

    private static org.omg.CORBA.TypeCode __typeCode = null;
    private static boolean __active = false;

    //---  type()
    synchronized public static org.omg.CORBA.TypeCode type() {
        final String id = "IDL:ssm/i_IdKeyPair_t:1.0";
        if (__typeCode == null) {
            synchronized (org.omg.CORBA.TypeCode.class) {
                if (__typeCode == null) {
                    if (__active) {
                        return org.omg.CORBA.ORB.init().create_recursive_tc(id);
                    }
                    __active = true;

                    // Two members, index 0 for the id and index 1 for the key, in the order read
                    // and write use.
                    org.omg.CORBA.StructMember[] _members0 = new org.omg.CORBA.StructMember[2];
                    org.omg.CORBA.TypeCode _tcOf_members0 = null;
                    { 
                        org.omg.CORBA.TypeCode _tcOf_m0 = org.omg.CORBA.ORB.init().get_primitive_tc(org.omg.CORBA.TCKind.tk_long);
                        // The id is a signed long under the i_Index_t alias.
                        org.omg.CORBA.TypeCode _tcOf_m0of_m0 = org.omg.CORBA.ORB.init().create_alias_tc(com.telrazo.appliance.ssm.i_Index_tHelper.id(),"i_Index_t",_tcOf_m0);
                        _members0[0] = new org.omg.CORBA.StructMember(
                            "m_id",
                            _tcOf_m0of_m0,
                            null);
                    }
                    { 
                        org.omg.CORBA.TypeCode _tcOf_m1 = org.omg.CORBA.ORB.init().get_primitive_tc(org.omg.CORBA.TCKind.tk_octet);
                        org.omg.CORBA.TypeCode _tcOf_m1of_m1 = org.omg.CORBA.ORB.init().create_alias_tc(com.telrazo.appliance.ssm.i_char_tHelper.id(),"i_char_t",_tcOf_m1);
                        // The key is a fixed array of 32 elements of the i_char_t alias of octet;
                        // a fixed array carries no length on the wire, so both sides must agree on
                        // 32.
                        org.omg.CORBA.TypeCode _tcOf_m2of_m1 = org.omg.CORBA.ORB.init().create_array_tc(32,_tcOf_m1of_m1);
                        _members0[1] = new org.omg.CORBA.StructMember(
                            "m_key",
                            _tcOf_m2of_m1,
                            null);
                    }
                    // The struct TypeCode is built from id() and both members, then cached;
                    // __active is cleared only after this succeeds.
                    __typeCode = org.omg.CORBA.ORB.init().create_struct_tc(com.telrazo.appliance.ssm.i_IdKeyPair_tHelper.id(),"i_IdKeyPair_t",_members0);
                    __active = false;
                }
            }
        }
        return __typeCode;
    }

    //---  id()
    public static String id() {
        return _id;
    }

    private static final String _id = "IDL:ssm/i_IdKeyPair_t:1.0";

    //---  read()
    public static com.telrazo.appliance.ssm.i_IdKeyPair_t read(org.omg.CORBA.portable.InputStream in) {
        com.telrazo.appliance.ssm.i_IdKeyPair_t that = new com.telrazo.appliance.ssm.i_IdKeyPair_t();
        that.m_id = in.read_long();
        // Always allocates exactly 32 bytes, since the stream holds no length to read.
        that.m_key = new byte [32];
        for (int i0 = 0; i0 < 32; i0++) {
            // Each byte is taken through i_char_tHelper, in index order 0 to 31.
            that.m_key[i0] = com.telrazo.appliance.ssm.i_char_tHelper.read(in);
        }
        return that;
    }

    //---  write()
    public static void write(org.omg.CORBA.portable.OutputStream out, com.telrazo.appliance.ssm.i_IdKeyPair_t that) {
        // The id is written before the key length is checked, so on a bad key the stream already
        // holds these four bytes.
        out.write_long(that.m_id);
        // The key must be non-null and exactly 32 long: a null key throws NullPointerException
        // here, and any other length, such as 16 or 33, throws MARSHAL below.
        if (that.m_key.length == 32) {
            for (int i0 = 0; i0 < 32; i0++) {
                com.telrazo.appliance.ssm.i_char_tHelper.write(out, that.m_key[i0]);
            }
        } else {
            throw new org.omg.CORBA.MARSHAL(0, org.omg.CORBA.CompletionStatus.COMPLETED_MAYBE);
        }
    }
}
