/*
 * Marshals arrays of i_ODADriveInfo_t as the unbounded CORBA sequence i_ODADriveInfoSeq_t. The
 * encoding is a 32-bit element count followed by each element, each written or read through
 * i_ODADriveInfo_tHelper. type() wraps that helper's struct type code first in a sequence and then
 * in an alias carrying this repository id. insert and extract move a whole array through an Any
 * using the same read and write.
 */
package com.telrazo.appliance.ssm;

import org.omg.CORBA.portable.OutputStream;

abstract public class i_ODADriveInfoSeq_tHelper
{

    /**
     * Insert i_ODADriveInfoSeq_t into an any
     */
    public static void insert(org.omg.CORBA.Any a, com.telrazo.appliance.ssm.i_ODADriveInfo_t[] t)
    {
        OutputStream out = a.create_output_stream();
        a.type(type());
        write(out, t);
        a.read_value(out.create_input_stream(), type());
    }

    /**
     * Extract i_ODADriveInfoSeq_t from an any
     */
    public static com.telrazo.appliance.ssm.i_ODADriveInfo_t[] extract(org.omg.CORBA.Any a)
    {
        return read(a.create_input_stream());
    }

    private static org.omg.CORBA.TypeCode __typeCode = null;
    synchronized public static org.omg.CORBA.TypeCode type()
    {
        if (__typeCode == null)
        {
            // Depends on i_ODADriveInfo_tHelper.type(); a bound of 0 in create_sequence_tc means
            // the sequence has no length limit.
            __typeCode = com.telrazo.appliance.ssm.i_ODADriveInfo_tHelper.type();
            __typeCode = org.omg.CORBA.ORB.init().create_sequence_tc(0, __typeCode);
            __typeCode = org.omg.CORBA.ORB.init().create_alias_tc(com.telrazo.appliance.ssm.i_ODADriveInfoSeq_tHelper.id(), "i_ODADriveInfoSeq_t", __typeCode);
        }
        return __typeCode;
    }

    /**
     * Return the i_ODADriveInfoSeq_t repository id
     */
    public static String id()
    {
        return _id;
    }

    private static String  _id = "IDL:ssm/i_ODADriveInfoSeq_t:1.0";

    /**
     * Read i_ODADriveInfoSeq_t from a marshalled stream
     */
    public static com.telrazo.appliance.ssm.i_ODADriveInfo_t[] read(org.omg.CORBA.portable.InputStream istream)
    {
        com.telrazo.appliance.ssm.i_ODADriveInfo_t value[] = null;
        // The count is used exactly as read: 0 yields an empty array, and a negative value makes
        // the allocation throw NegativeArraySizeException.
        int _oseq0 = istream.read_long();
        value = new com.telrazo.appliance.ssm.i_ODADriveInfo_t[_oseq0];
        for (int _inext0 = 0; _inext0 < value.length; ++_inext0)
        {
            // Each element is decoded into a new struct, in stream order.
            value[_inext0] = com.telrazo.appliance.ssm.i_ODADriveInfo_tHelper.read(istream);
        }
        return value;
    }

    /**
     * Write i_ODADriveInfoSeq_t into a marshalled stream
     */
    public static void write(org.omg.CORBA.portable.OutputStream ostream, com.telrazo.appliance.ssm.i_ODADriveInfo_t[] value)
    {
        // value must be non-null; an empty array writes only the count 0.
        ostream.write_long(value.length);
        for (int _i0 = 0; _i0 < value.length; ++_i0)
        {
            com.telrazo.appliance.ssm.i_ODADriveInfo_tHelper.write(ostream, value[_i0]);
        }
    }

}
