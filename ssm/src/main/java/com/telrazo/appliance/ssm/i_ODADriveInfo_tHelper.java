/*
 * Converts i_ODADriveInfo_t to and from CORBA streams and Any values, and builds the struct's type
 * code once. read and write walk the three strings, the octet and the unsigned long in the order
 * of the members in type(), which is the only layout the encoding has. i_ODADriveInfoSeq_tHelper
 * calls read, write and type here for each sequence element, so any change to this layout changes
 * the sequence too.
 */
package com.telrazo.appliance.ssm;

import org.omg.CORBA.StructMember;
import org.omg.CORBA.TCKind;
import org.omg.CORBA.portable.OutputStream;

abstract public class i_ODADriveInfo_tHelper
{

    /**
     * Insert i_ODADriveInfo_t into an any
     */
    public static void insert(org.omg.CORBA.Any a, com.telrazo.appliance.ssm.i_ODADriveInfo_t t)
    {
        OutputStream out = a.create_output_stream();
        a.type(type());
        write(out, t);
        // read_value loads the encoding just written into the Any together with the struct type
        // code.
        a.read_value(out.create_input_stream(), type());
    }

    /**
     * Extract i_ODADriveInfo_t from an any
     */
    public static com.telrazo.appliance.ssm.i_ODADriveInfo_t extract(org.omg.CORBA.Any a)
    {
        // The Any's type code is not checked before decoding.
        return read(a.create_input_stream());
    }

    private static org.omg.CORBA.TypeCode __typeCode = null;
    /**
     * True only between the start of the build and the assignment of __typeCode, so a same-thread
     * re-entry into type() is detected.
     */
    private static boolean __active = false;
    synchronized public static org.omg.CORBA.TypeCode type()
    {
        if (__typeCode == null)
        {
            synchronized (org.omg.CORBA.TypeCode.class)
            {
                if (__typeCode == null)
                {
                    if (__active)
                    {
                      // A re-entrant call gets a recursive reference by repository id instead of
                      // starting a second build.
                      return org.omg.CORBA.ORB.init().create_recursive_tc(_id);
                    }
                    __active = true;
                    StructMember[] _members0 = new StructMember [5];
                    org.omg.CORBA.TypeCode _tcOf_members0 = null;
                    // A bound of 0 makes each of the three strings unbounded.
                    _tcOf_members0 = org.omg.CORBA.ORB.init().create_string_tc(0);
                    _members0[0] = new StructMember(
                            "driveModel",
                            _tcOf_members0,
                            null);
                    _tcOf_members0 = org.omg.CORBA.ORB.init().create_string_tc(0);
                    _members0[1] = new StructMember(
                            "serialNo",
                            _tcOf_members0,
                            null);
                    _tcOf_members0 = org.omg.CORBA.ORB.init().create_string_tc(0);
                    _members0[2] = new StructMember(
                            "firmwareVer",
                            _tcOf_members0,
                            null);
                    // The octet member maps to a Java byte, so its sign in Java differs from its
                    // wire value above 127.
                    _tcOf_members0 = org.omg.CORBA.ORB.init().get_primitive_tc(TCKind.tk_octet);
                    _members0[3] = new StructMember(
                            "alarm_mainCode",
                            _tcOf_members0,
                            null);
                    // The unsigned 32-bit member is held in a Java int, so 4294967295 on the wire
                    // reads as -1.
                    _tcOf_members0 = org.omg.CORBA.ORB.init().get_primitive_tc(TCKind.tk_ulong);
                    _members0[4] = new StructMember(
                            "alarm_subCode",
                            _tcOf_members0,
                            null);
                    // Only once this assignment is made do later calls skip the build and return
                    // the cached value.
                    __typeCode = org.omg.CORBA.ORB.init().create_struct_tc(com.telrazo.appliance.ssm.i_ODADriveInfo_tHelper.id(),"i_ODADriveInfo_t",_members0);
                    __active = false;
                }
            }
        }
        return __typeCode;
    }

    /**
     * Return the i_ODADriveInfo_t repository id
     */
    public static String id()
    {
        return _id;
    }

    private static String  _id = "IDL:ssm/i_ODADriveInfo_t:1.0";

    /**
     * Read i_ODADriveInfo_t from a marshalled stream
     */
    public static com.telrazo.appliance.ssm.i_ODADriveInfo_t read(org.omg.CORBA.portable.InputStream istream)
    {
        // Reads fields in the order write emits them; changing one side without the other
        // misaligns every later field.
        com.telrazo.appliance.ssm.i_ODADriveInfo_t value = new com.telrazo.appliance.ssm.i_ODADriveInfo_t();
        value.driveModel = istream.read_string();
        value.serialNo = istream.read_string();
        value.firmwareVer = istream.read_string();
        value.alarm_mainCode = istream.read_octet();
        value.alarm_subCode = istream.read_ulong();
        return value;
    }

    /**
     * Write i_ODADriveInfo_t into a marshalled stream
     */
    public static void write(org.omg.CORBA.portable.OutputStream ostream, com.telrazo.appliance.ssm.i_ODADriveInfo_t value)
    {
        // value must be non-null; the octet and unsigned long are written from the signed Java
        // fields without any range check.
        ostream.write_string(value.driveModel);
        ostream.write_string(value.serialNo);
        ostream.write_string(value.firmwareVer);
        ostream.write_octet(value.alarm_mainCode);
        ostream.write_ulong(value.alarm_subCode);
    }

}
