/*
 * Marshals arrays of i_DiskSubsys_t as a length-prefixed sequence, handing each element to
 * i_DiskSubsys_tHelper, and wraps the sequence TypeCode in the i_DssSeq_t alias.
 */
package com.telrazo.appliance.ssm;

import org.omg.CORBA.Any;
import org.omg.CORBA.ORB;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;

/**
 * IDL:ssm/i_DssSeq_t:1.0
 */

public abstract class i_DssSeq_tHelper {

    private static String _id = "IDL:ssm/i_DssSeq_t:1.0";

    public static void insert(
            Any a,
            i_DiskSubsys_t[] that) {
        OutputStream out = a.create_output_stream();
        a.type(type());
        write(out, that);
        a.read_value(out.create_input_stream(), type());
    }

    public static i_DiskSubsys_t[] extract(Any a) {
        return read(a.create_input_stream());
    }

    private static TypeCode __typeCode = null;
    public static synchronized TypeCode type() {
        // Built in three steps on one field: the element TypeCode, then an unbounded sequence of
        // it (bound 0), then the alias. The synchronized method keeps other callers from seeing
        // the middle values.
        if (__typeCode == null) {
            __typeCode = com.telrazo.appliance.ssm.i_DiskSubsys_tHelper.type();
            __typeCode = ORB.init().create_sequence_tc(0, __typeCode);

            __typeCode = ORB.init().create_alias_tc(
                    i_DssSeq_tHelper.id(),
                    "i_DssSeq_t",
                    __typeCode);
        }
        return __typeCode;
    }

    public static String id() {
        return _id;
    }

    public static i_DiskSubsys_t[] read(InputStream in) {
        i_DiskSubsys_t value[] = null;
        // The count is taken from the stream unchecked; a negative value makes the array
        // allocation throw NegativeArraySizeException.
        int length = in.read_long();
        value = new i_DiskSubsys_t[length];
        for (int i = 0; i < value.length; ++i) {
            value[i] = com.telrazo.appliance.ssm.i_DiskSubsys_tHelper.read(in);
        }
        return value;
    }

    public static void write(OutputStream out, i_DiskSubsys_t[] that) {
        // Prefix first, then the elements: an array of 3 writes the long 3 followed by three
        // structs. A null array throws NullPointerException here.
        out.write_long(that.length);
        for (int i = 0; i < that.length; ++i) {
            com.telrazo.appliance.ssm.i_DiskSubsys_tHelper.write(out, that[i]);
        }
    }

}
