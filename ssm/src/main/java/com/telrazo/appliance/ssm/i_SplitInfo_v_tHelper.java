package com.telrazo.appliance.ssm;

/**
 * Helper class for : i_SplitInfo_v_t
 */ 
public abstract class i_SplitInfo_v_tHelper
{
    /**
     * Insert i_SplitInfo_v_t into an any
     * @param a an any
     * @param t i_SplitInfo_v_t value
     */
    public static void insert( org.omg.CORBA.Any a, i_SplitInfo_t[] t )
    {
        org.omg.CORBA.portable.OutputStream out = a.create_output_stream();
        a.type(type());
        write(out,t);
        a.read_value(out.create_input_stream(), type());
    }

    /**
     * Extract i_SplitInfo_v_t from an any
     * @param a an any
     * @return the extracted i_SplitInfo_v_t value
     */
    public static i_SplitInfo_t[] extract( final org.omg.CORBA.Any a )
    {
        return read(a.create_input_stream());
    }

    /**
     * Alias of an unbounded sequence of i_SplitInfo_t, built once on first use.
     */
    private static org.omg.CORBA.TypeCode __typeCode = null;


    /**
     * Return the i_SplitInfo_v_t TypeCode
     * @return a TypeCode
     */
    public static synchronized org.omg.CORBA.TypeCode type()
    {
        if (__typeCode == null)
        {
            // The element TypeCode comes from the struct helper, so building this one also builds
            // that one if it is not built yet.
            __typeCode = i_SplitInfo_tHelper.type();
            __typeCode = org.omg.CORBA.ORB.init().create_sequence_tc(0, __typeCode);
            __typeCode = org.omg.CORBA.ORB.init().create_alias_tc(id(),"i_SplitInfo_v_t",__typeCode);
        }
        return __typeCode;
    }

    /**
     * Return the i_SplitInfo_v_t IDL ID
     * @return an ID
     */
    public static String id()
    {
        return _id;
    }
    private static String _id = "IDL:ssm/i_SplitInfo_v_t:1.0";


    /**
     * Read i_SplitInfo_v_t from a marshalled stream
     * @param istream the input stream
     * @return the readed i_SplitInfo_v_t value
     */
    public static i_SplitInfo_t[] read(final org.omg.CORBA.portable.InputStream istream)
    {
        i_SplitInfo_t[] new_one = null;
        // The element count is a signed 32-bit prefix. Zero yields an empty array, and a negative
        // count makes the array creation throw NegativeArraySizeException.
        int _o_l = istream.read_long();
        new_one = new i_SplitInfo_t[_o_l];
        for (int _o_i=0;_o_i<new_one.length;_o_i++)
        {
            // Structs follow the count back to back, with no separators, so each read must consume
            // exactly one struct.
            new_one[_o_i] = i_SplitInfo_tHelper.read(istream);
        }

        return new_one;
    }

    /**
     * Write i_SplitInfo_v_t into a marshalled stream
     * @param ostream the output stream
     * @param value i_SplitInfo_v_t value
     */
    public static void write(final org.omg.CORBA.portable.OutputStream ostream, final i_SplitInfo_t[] value)
    {
        // The count is written first, then each struct. A null array, or a null element, throws
        // NullPointerException partway through writing.
        ostream.write_long(value.length);
        for (int _o_i=0;_o_i<value.length;_o_i++)
        {
            i_SplitInfo_tHelper.write(ostream,value[_o_i]);
        }
    }

}
