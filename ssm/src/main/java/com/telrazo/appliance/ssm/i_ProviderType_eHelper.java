/*
 * Marshals i_ProviderType_e values through CORBA streams and Any containers as their int code in a
 * long. On reading, the code is turned back into the shared instance. type() builds the enum
 * TypeCode lazily and keeps it in __typeCode.
 */
package com.telrazo.appliance.ssm;

import org.omg.CORBA.Any;
import org.omg.CORBA.ORB;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;

abstract public class i_ProviderType_eHelper
{
    private static String  _id = "IDL:ssm/i_ProviderType_e:1.0";
    public static void insert( Any any, i_ProviderType_e s )
    {
        OutputStream out = any.create_output_stream();
        any.type( type() );
        write( out, s );
        any.read_value( out.create_input_stream(), type() );
    }
    public static i_ProviderType_e extract( Any any )
    {
        return read( any.create_input_stream() );
    }
    synchronized public static TypeCode type()
    {
        if (__typeCode == null)
        {
            // Label order must match the codes 0, 1 and 2, since enum members are numbered by
            // position.
            __typeCode = ORB.init().create_enum_tc( i_ProviderType_eHelper.id(), "i_ProviderType_e", new String[] { "i_INVALID_PROVIDER", "i_KEY_PROVIDER", "i_DATA_PROVIDER" } );
        }
        return __typeCode;
    }
    public static String id()
    {
        return _id;
    }
    public static i_ProviderType_e read( InputStream istream )
    {
        // A code outside 0 to 2 makes from_int throw BAD_PARAM, and nothing is returned.
        return i_ProviderType_e.from_int( istream.read_long() );
    }
    public static void write( OutputStream ostream, i_ProviderType_e value )
    {
        ostream.write_long( value.value() );
    }
    private static TypeCode __typeCode = null;
}
