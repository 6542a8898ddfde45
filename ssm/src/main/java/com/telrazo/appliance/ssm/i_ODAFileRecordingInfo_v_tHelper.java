/*
 * Marshals arrays of i_ODAFileRecordingInfo_t as the unbounded CORBA sequence
 * i_ODAFileRecordingInfo_v_t. Each array is encoded as a 32-bit element count followed by each
 * element, written or read through i_ODAFileRecordingInfo_tHelper. type() wraps that helper's
 * struct type code in a sequence and then in an alias carrying this repository id. insert and
 * extract send a whole array through an Any using the same read and write.
 */
package com.telrazo.appliance.ssm;

import org.omg.CORBA.portable.OutputStream;

abstract public class i_ODAFileRecordingInfo_v_tHelper
{

    /**
     * Insert i_ODAFileRecordingInfo_v_t into an any
     */
    public static void insert(org.omg.CORBA.Any a, com.telrazo.appliance.ssm.i_ODAFileRecordingInfo_t[] t)
    {
        OutputStream out = a.create_output_stream();
        a.type(type());
        write(out, t);
        a.read_value(out.create_input_stream(), type());
    }

    /**
     * Extract i_ODAFileRecordingInfo_v_t from an any
     */
    public static com.telrazo.appliance.ssm.i_ODAFileRecordingInfo_t[] extract(org.omg.CORBA.Any a)
    {
        return read(a.create_input_stream());
    }

    private static org.omg.CORBA.TypeCode __typeCode = null;
    synchronized public static org.omg.CORBA.TypeCode type()
    {
        if (__typeCode == null)
        {
            // Calls i_ODAFileRecordingInfo_tHelper.type() first; a bound of 0 makes the sequence
            // unbounded.
            __typeCode = com.telrazo.appliance.ssm.i_ODAFileRecordingInfo_tHelper.type();
            __typeCode = org.omg.CORBA.ORB.init().create_sequence_tc(0, __typeCode);
            __typeCode = org.omg.CORBA.ORB.init().create_alias_tc(com.telrazo.appliance.ssm.i_ODAFileRecordingInfo_v_tHelper.id(), "i_ODAFileRecordingInfo_v_t", __typeCode);
        }
        return __typeCode;
    }

    /**
     * Return the i_ODAFileRecordingInfo_v_t repository id
     */
    public static String id()
    {
        return _id;
    }

    private static String  _id = "IDL:ssm/i_ODAFileRecordingInfo_v_t:1.0";

    /**
     * Read i_ODAFileRecordingInfo_v_t from a marshalled stream
     */
    public static com.telrazo.appliance.ssm.i_ODAFileRecordingInfo_t[] read(org.omg.CORBA.portable.InputStream istream)
    {
        com.telrazo.appliance.ssm.i_ODAFileRecordingInfo_t value[] = null;
        // The count is used as read: 0 gives an empty array, and a negative count makes the
        // allocation throw NegativeArraySizeException.
        int _oseq0 = istream.read_long();
        value = new com.telrazo.appliance.ssm.i_ODAFileRecordingInfo_t[_oseq0];
        for (int _inext0 = 0; _inext0 < value.length; ++_inext0)
        {
            // Each element becomes a new struct, decoded in stream order.
            value[_inext0] = com.telrazo.appliance.ssm.i_ODAFileRecordingInfo_tHelper.read(istream);
        }
        return value;
    }

    /**
     * Write i_ODAFileRecordingInfo_v_t into a marshalled stream
     */
    public static void write(org.omg.CORBA.portable.OutputStream ostream, com.telrazo.appliance.ssm.i_ODAFileRecordingInfo_t[] value)
    {
        // value must be non-null; for example, a two-element array writes the count 2 followed by
        // two discId and fileSize pairs.
        ostream.write_long(value.length);
        for (int _i0 = 0; _i0 < value.length; ++_i0)
        {
            com.telrazo.appliance.ssm.i_ODAFileRecordingInfo_tHelper.write(ostream, value[_i0]);
        }
    }

}
