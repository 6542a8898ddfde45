/*
 * Converts i_MigExclusion_t to and from CORBA streams and Any values, and builds the struct's type
 * code once. insert encodes the struct and loads the bytes into the Any under that type code, and
 * extract decodes them back. The holder class and any sequence helpers reach the same read, write
 * and type methods. read, write and the member list in type() must all visit the six fields in the
 * same order, because the encoded form carries only values, not field names.
 */
package com.telrazo.appliance.ssm;

import org.omg.CORBA.StructMember;
import org.omg.CORBA.TCKind;
import org.omg.CORBA.portable.OutputStream;

abstract public class i_MigExclusion_tHelper
{

    /**
     * Insert i_MigExclusion_t into an any
     */
    public static void insert(org.omg.CORBA.Any a, com.telrazo.appliance.ssm.i_MigExclusion_t t)
    {
        // The Any's own output stream is filled first and then turned into an input stream for
        // read_value, which stores the encoding together with the type code.
        OutputStream out = a.create_output_stream();
        a.type(type());
        write(out, t);
        a.read_value(out.create_input_stream(), type());
    }

    /**
     * Extract i_MigExclusion_t from an any
     */
    public static com.telrazo.appliance.ssm.i_MigExclusion_t extract(org.omg.CORBA.Any a)
    {
        // The Any's type code is not compared here; whatever it holds is decoded as the six fields
        // in order.
        return read(a.create_input_stream());
    }

    /**
     * Cached struct type code, built on the first call to type() and returned unchanged
     * afterwards.
     */
    private static org.omg.CORBA.TypeCode __typeCode = null;
    /**
     * True only while type() is building the type code, so a call that re-enters type() on the
     * same thread is caught.
     */
    private static boolean __active = false;
    synchronized public static org.omg.CORBA.TypeCode type()
    {
        if (__typeCode == null)
        {
            // The null check is repeated under a lock on the TypeCode class, the same object the
            // other helpers in this package lock while building their own type codes.
            synchronized (org.omg.CORBA.TypeCode.class)
            {
                if (__typeCode == null)
                {
                    if (__active)
                    {
                      // Reached only if building a member type calls back into type() on the same
                      // thread; it returns a placeholder that refers to this struct by repository
                      // id instead of recursing forever.
                      return org.omg.CORBA.ORB.init().create_recursive_tc(_id);
                    }
                    __active = true;
                    StructMember[] _members0 = new StructMember [6];
                    org.omg.CORBA.TypeCode _tcOf_members0 = null;
                    _tcOf_members0 = org.omg.CORBA.ORB.init().get_primitive_tc(TCKind.tk_long);
                    // idx is typed as the i_Index_t alias of a signed 32-bit long, which is why
                    // the field is a Java int.
                    _tcOf_members0 = org.omg.CORBA.ORB.init().create_alias_tc(com.telrazo.appliance.ssm.i_Index_tHelper.id(), "i_Index_t", _tcOf_members0);
                    _members0[0] = new StructMember(
                            "idx",
                            _tcOf_members0,
                            null);
                    // Bound 0 means an unbounded string; it is then wrapped in the i_UUID_t alias.
                    _tcOf_members0 = org.omg.CORBA.ORB.init().create_string_tc(0);
                    _tcOf_members0 = org.omg.CORBA.ORB.init().create_alias_tc(com.telrazo.appliance.ssm.i_UUID_tHelper.id(), "i_UUID_t", _tcOf_members0);
                    _members0[1] = new StructMember(
                            "partitionUUID",
                            _tcOf_members0,
                            null);
                    // parent and pattern are plain unbounded strings with no alias.
                    _tcOf_members0 = org.omg.CORBA.ORB.init().create_string_tc(0);
                    _members0[2] = new StructMember(
                            "parent",
                            _tcOf_members0,
                            null);
                    _tcOf_members0 = org.omg.CORBA.ORB.init().create_string_tc(0);
                    _members0[3] = new StructMember(
                            "pattern",
                            _tcOf_members0,
                            null);
                    _tcOf_members0 = org.omg.CORBA.ORB.init().get_primitive_tc(TCKind.tk_boolean);
                    _members0[4] = new StructMember(
                            "isFile",
                            _tcOf_members0,
                            null);
                    _tcOf_members0 = org.omg.CORBA.ORB.init().get_primitive_tc(TCKind.tk_boolean);
                    _members0[5] = new StructMember(
                            "isRecursive",
                            _tcOf_members0,
                            null);
                    // Ties the six members to this struct's repository id; clearing __active
                    // afterwards ends the window in which re-entry returns a recursive reference.
                    __typeCode = org.omg.CORBA.ORB.init().create_struct_tc(com.telrazo.appliance.ssm.i_MigExclusion_tHelper.id(),"i_MigExclusion_t",_members0);
                    __active = false;
                }
            }
        }
        return __typeCode;
    }

    /**
     * Return the i_MigExclusion_t repository id
     */
    public static String id()
    {
        return _id;
    }

    private static String  _id = "IDL:ssm/i_MigExclusion_t:1.0";

    /**
     * Read i_MigExclusion_t from a marshalled stream
     */
    public static com.telrazo.appliance.ssm.i_MigExclusion_t read(org.omg.CORBA.portable.InputStream istream)
    {
        // Fields are read in exactly the order write emits them, so reordering either method alone
        // shifts every later field.
        com.telrazo.appliance.ssm.i_MigExclusion_t value = new com.telrazo.appliance.ssm.i_MigExclusion_t();
        value.idx = istream.read_long();
        value.partitionUUID = istream.read_string();
        value.parent = istream.read_string();
        value.pattern = istream.read_string();
        value.isFile = istream.read_boolean();
        value.isRecursive = istream.read_boolean();
        return value;
    }

    /**
     * Write i_MigExclusion_t into a marshalled stream
     */
    public static void write(org.omg.CORBA.portable.OutputStream ostream, com.telrazo.appliance.ssm.i_MigExclusion_t value)
    {
        // value must be non-null; its fields go out in the member order declared in type().
        ostream.write_long(value.idx);
        ostream.write_string(value.partitionUUID);
        ostream.write_string(value.parent);
        ostream.write_string(value.pattern);
        ostream.write_boolean(value.isFile);
        ostream.write_boolean(value.isRecursive);
    }

}
