/*
 * Carries i_Proximity_t values through CORBA streams and Any containers by writing each value's
 * int code as a long. On reading, that code is passed to from_int. type() lazily creates the enum
 * TypeCode and caches it.
 */
package com.telrazo.appliance.ssm;

import org.omg.CORBA.Any;
import org.omg.CORBA.ORB;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;

abstract public class i_Proximity_tHelper
{
    private static String  _id = "IDL:ssm/i_Proximity_t:1.0";
    public static void insert( Any any, i_Proximity_t s )
    {
        OutputStream out = any.create_output_stream();
        any.type( type() );
        write( out, s );
        any.read_value( out.create_input_stream(), type() );
    }
    public static i_Proximity_t extract( Any any )
    {
        return read( any.create_input_stream() );
    }
    synchronized public static TypeCode type()
    {
        if (__typeCode == null)
        {
            // The label list is in code order, so NEARLINE is position 0 and EXCLUDED position 4.
            // It must change together with the constants in i_Proximity_t.
            __typeCode = ORB.init().create_enum_tc( i_Proximity_tHelper.id(), "i_Proximity_t", new String[] { "NEARLINE", "OFFLINE", "ONLINE", "DIRTY", "EXCLUDED" } );
        }
        return __typeCode;
    }
    public static String id()
    {
        return _id;
    }
    public static i_Proximity_t read( InputStream istream )
    {
        return i_Proximity_t.from_int( istream.read_long() );
    }
    public static void write( OutputStream ostream, i_Proximity_t value )
    {
        ostream.write_long( value.value() );
    }
    private static TypeCode __typeCode = null;
}
