/*
 * Converts i_ODAFileRecordingInfo_t to and from CORBA streams and Any values, and builds its
 * struct type code once. Both members are unsigned integers declared through the i_UInt32_t and
 * i_UInt64_t aliases but held in signed Java types. read, write and the member list in type()
 * share one field order. The i_ODAFileRecordingInfo_v_t helper reuses read, write and type for
 * every element of its sequence.
 */
package com.telrazo.appliance.ssm;

import org.omg.CORBA.StructMember;
import org.omg.CORBA.TCKind;
import org.omg.CORBA.portable.OutputStream;

abstract public class i_ODAFileRecordingInfo_tHelper
{

    /**
     * Insert i_ODAFileRecordingInfo_t into an any
     */
    public static void insert(org.omg.CORBA.Any a, com.telrazo.appliance.ssm.i_ODAFileRecordingInfo_t t)
    {
        OutputStream out = a.create_output_stream();
        a.type(type());
        write(out, t);
        // Stores the fresh encoding in the Any together with the struct type code set above.
        a.read_value(out.create_input_stream(), type());
    }

    /**
     * Extract i_ODAFileRecordingInfo_t from an any
     */
    public static com.telrazo.appliance.ssm.i_ODAFileRecordingInfo_t extract(org.omg.CORBA.Any a)
    {
        // The Any's type code is not compared before the two fields are decoded.
        return read(a.create_input_stream());
    }

    private static org.omg.CORBA.TypeCode __typeCode = null;
    /**
     * True only while type() is building, so a same-thread re-entry returns a recursive reference
     * instead of looping.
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
                      return org.omg.CORBA.ORB.init().create_recursive_tc(_id);
                    }
                    __active = true;
                    StructMember[] _members0 = new StructMember [2];
                    org.omg.CORBA.TypeCode _tcOf_members0 = null;
                    _tcOf_members0 = org.omg.CORBA.ORB.init().get_primitive_tc(TCKind.tk_ulong);
                    // discId uses the i_UInt32_t alias of an unsigned 32-bit value, so 3000000000
                    // on the wire arrives in Java as -1294967296.
                    _tcOf_members0 = org.omg.CORBA.ORB.init().create_alias_tc(com.telrazo.appliance.ssm.i_UInt32_tHelper.id(), "i_UInt32_t", _tcOf_members0);
                    _members0[0] = new StructMember(
                            "discId",
                            _tcOf_members0,
                            null);
                    _tcOf_members0 = org.omg.CORBA.ORB.init().get_primitive_tc(TCKind.tk_ulonglong);
                    // fileSize uses the i_UInt64_t alias of an unsigned 64-bit value, held in a
                    // signed Java long.
                    _tcOf_members0 = org.omg.CORBA.ORB.init().create_alias_tc(com.telrazo.appliance.ssm.i_UInt64_tHelper.id(), "i_UInt64_t", _tcOf_members0);
                    _members0[1] = new StructMember(
                            "fileSize",
                            _tcOf_members0,
                            null);
                    // Once assigned, the cached struct type code is returned by every later call.
                    __typeCode = org.omg.CORBA.ORB.init().create_struct_tc(com.telrazo.appliance.ssm.i_ODAFileRecordingInfo_tHelper.id(),"i_ODAFileRecordingInfo_t",_members0);
                    __active = false;
                }
            }
        }
        return __typeCode;
    }

    /**
     * Return the i_ODAFileRecordingInfo_t repository id
     */
    public static String id()
    {
        return _id;
    }

    private static String  _id = "IDL:ssm/i_ODAFileRecordingInfo_t:1.0";

    /**
     * Read i_ODAFileRecordingInfo_t from a marshalled stream
     */
    public static com.telrazo.appliance.ssm.i_ODAFileRecordingInfo_t read(org.omg.CORBA.portable.InputStream istream)
    {
        com.telrazo.appliance.ssm.i_ODAFileRecordingInfo_t value = new com.telrazo.appliance.ssm.i_ODAFileRecordingInfo_t();
        // Read order must match write: discId, then fileSize, which CDR aligns to an 8-octet
        // boundary.
        value.discId = istream.read_ulong();
        value.fileSize = istream.read_ulonglong();
        return value;
    }

    /**
     * Write i_ODAFileRecordingInfo_t into a marshalled stream
     */
    public static void write(org.omg.CORBA.portable.OutputStream ostream, com.telrazo.appliance.ssm.i_ODAFileRecordingInfo_t value)
    {
        // value must be non-null; negative Java values are written as their unsigned bit patterns.
        ostream.write_ulong(value.discId);
        ostream.write_ulonglong(value.fileSize);
    }

}
