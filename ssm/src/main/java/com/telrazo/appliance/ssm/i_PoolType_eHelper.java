/*
 * Moves i_PoolType_e values through CORBA streams and Any containers, encoding each as its int
 * code written as a long. read passes the decoded int to i_PoolType_e.from_int, so any code
 * outside 0 to 10 raises BAD_PARAM. type() builds the enum TypeCode once and caches it.
 */
package com.telrazo.appliance.ssm;

import org.omg.CORBA.Any;
import org.omg.CORBA.ORB;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;

abstract public class i_PoolType_eHelper
{
    private static String  _id = "IDL:ssm/i_PoolType_e:1.0";
    public static void insert( Any any, i_PoolType_e s )
    {
        OutputStream out = any.create_output_stream();
        any.type( type() );
        write( out, s );
        any.read_value( out.create_input_stream(), type() );
    }
    public static i_PoolType_e extract( Any any )
    {
        return read( any.create_input_stream() );
    }
    synchronized public static TypeCode type()
    {
        if (__typeCode == null)
        {
            // Labels are listed in code order, because an enum TypeCode numbers its members by
            // position. Label index 3 must therefore stay i_pt_WORM, matching _i_pt_WORM.
            __typeCode = ORB.init().create_enum_tc( i_PoolType_eHelper.id(), "i_PoolType_e", new String[] { "i_pt_UNKNOWN", "i_pt_Regular", "i_pt_Backup", "i_pt_WORM", "i_pt_Scratch", "i_pt_ScratchWORM", "i_pt_TemplateRegular", "i_pt_TemplateWORM", "i_pt_CWO", "i_pt_ScratchCWO", "i_pt_TemplateCWO" } );
        }
        return __typeCode;
    }
    public static String id()
    {
        return _id;
    }
    public static i_PoolType_e read( InputStream istream )
    {
        // Returns the shared instance, not a new object, so the result can be compared with ==.
        return i_PoolType_e.from_int( istream.read_long() );
    }
    public static void write( OutputStream ostream, i_PoolType_e value )
    {
        ostream.write_long( value.value() );
    }
    private static TypeCode __typeCode = null;
}
