/*
 * Marshals i_MigID_t, an alias of an unsigned 64-bit integer, as a Java long and caches its alias
 * type code. insert and extract move the value through an Any, while read and write use the
 * ulonglong stream calls.
 */
package com.telrazo.appliance.ssm;

import org.omg.CORBA.TCKind;
import org.omg.CORBA.portable.OutputStream;

abstract public class i_MigID_tHelper
{

    /**
     * Insert i_MigID_t into an any
     */
    public static void insert(org.omg.CORBA.Any a, long t)
    {
        OutputStream out = a.create_output_stream();
        a.type(type());
        write(out, t);
        a.read_value(out.create_input_stream(), type());
    }

    /**
     * Extract i_MigID_t from an any
     */
    public static long extract(org.omg.CORBA.Any a)
    {
        return read(a.create_input_stream());
    }

    private static org.omg.CORBA.TypeCode __typeCode = null;
    synchronized public static org.omg.CORBA.TypeCode type()
    {
        // Built once under the method's lock, with no recursion guard, since the alias wraps only
        // a primitive type code.
        if (__typeCode == null)
        {
            __typeCode = org.omg.CORBA.ORB.init().get_primitive_tc(TCKind.tk_ulonglong);
            __typeCode = org.omg.CORBA.ORB.init().create_alias_tc(com.telrazo.appliance.ssm.i_MigID_tHelper.id(), "i_MigID_t", __typeCode);
        }
        return __typeCode;
    }

    /**
     * Return the i_MigID_t repository id
     */
    public static String id()
    {
        return _id;
    }

    private static String  _id = "IDL:ssm/i_MigID_t:1.0";

    /**
     * Read i_MigID_t from a marshalled stream
     */
    public static long read(org.omg.CORBA.portable.InputStream istream)
    {
        long value = (long)0;
        // Java has no unsigned long, so wire values at or above 2^63 appear negative; for example,
        // 2^63 reads as Long.MIN_VALUE.
        value = istream.read_ulonglong();
        return value;
    }

    /**
     * Write i_MigID_t into a marshalled stream
     */
    public static void write(org.omg.CORBA.portable.OutputStream ostream, long value)
    {
        ostream.write_ulonglong(value);
    }

}
