/*
 * Sends i_PosType_e values through CORBA streams and Any containers as their int code written as a
 * long. On reading, the code is mapped back by from_int, so anything other than 0 or 1 throws
 * BAD_PARAM. type() caches one enum TypeCode.
 */
package com.telrazo.appliance.ssm;

import org.omg.CORBA.Any;
import org.omg.CORBA.ORB;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;

abstract public class i_PosType_eHelper
{
    private static String  _id = "IDL:ssm/i_PosType_e:1.0";
    public static void insert( Any any, i_PosType_e s )
    {
        OutputStream out = any.create_output_stream();
        any.type( type() );
        write( out, s );
        any.read_value( out.create_input_stream(), type() );
    }
    public static i_PosType_e extract( Any any )
    {
        return read( any.create_input_stream() );
    }
    synchronized public static TypeCode type()
    {
        if (__typeCode == null)
        {
            // Label positions are the codes, so i_Sector must stay first and i_Cloud second.
            __typeCode = ORB.init().create_enum_tc( i_PosType_eHelper.id(), "i_PosType_e", new String[] { "i_Sector", "i_Cloud" } );
        }
        return __typeCode;
    }
    public static String id()
    {
        return _id;
    }
    public static i_PosType_e read( InputStream istream )
    {
        return i_PosType_e.from_int( istream.read_long() );
    }
    public static void write( OutputStream ostream, i_PosType_e value )
    {
        ostream.write_long( value.value() );
    }
    private static TypeCode __typeCode = null;
}
