/*
 * Marshals a sequence of i_DBKey_t values, held in Java as int[], through CORBA streams and Any
 * containers. write sends the element count as a long and then each element through
 * i_DBKey_tHelper, and read reverses that, sizing the array from the count. type() builds and
 * caches an alias TypeCode over an unbounded sequence of the i_DBKey_t alias of ulong.
 */
package com.telrazo.appliance.ssm;

import org.omg.CORBA.Any;
import org.omg.CORBA.ORB;
import org.omg.CORBA.TCKind;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;

abstract public class i_PoolKey_v_tHelper
{
    private static String  _id = "IDL:ssm/i_PoolKey_v_t:1.0";
    public static void insert( Any any, int[] s )
    {
        OutputStream out = any.create_output_stream();
        any.type( type() );
        write( out, s );
        any.read_value( out.create_input_stream(), type() );
    }
    public static int[] extract( Any any )
    {
        return read( any.create_input_stream() );
    }
    synchronized public static TypeCode type()
    {
        if (__typeCode == null)
        {
            __typeCode = ORB.init().get_primitive_tc(TCKind.tk_ulong);
            __typeCode = ORB.init().create_alias_tc(i_DBKey_tHelper.id(), "i_DBKey_t", __typeCode);
            // A bound of 0 marks the sequence as unbounded.
            __typeCode = ORB.init().create_sequence_tc( 0, __typeCode );
            __typeCode = ORB.init().create_alias_tc(i_PoolKey_v_tHelper.id(), "i_PoolKey_v_t", __typeCode);
        }
        return __typeCode;
    }
    public static String id()
    {
        return _id;
    }
    public static int[] read( InputStream istream )
    {
        int value[] = null;
        // The count is a signed long. A count of 0 gives an empty array, and a negative count
        // makes the array allocation throw NegativeArraySizeException.
        int _len0 = istream.read_long();
        value = new int[_len0];
        for (int _o1 = 0;_o1 < value.length; ++_o1)
            value[_o1] = i_DBKey_tHelper.read(istream);
        return value;
    }
    public static void write( OutputStream ostream, int[] value )
    {
        // value must be non-null because its length is written first. For example, {7, 9} goes out
        // as a count of 2 followed by 7 and 9.
        ostream.write_long( value.length );
        for (int _i0 = 0;_i0 < value.length; ++_i0)
            i_DBKey_tHelper.write(ostream, value[_i0]);
    }
    private static TypeCode __typeCode = null;
}
