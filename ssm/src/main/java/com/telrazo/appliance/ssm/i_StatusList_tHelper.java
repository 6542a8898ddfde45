package com.telrazo.appliance.ssm;

/**
 * Helper class for : i_StatusList_t
 */ 
public abstract class i_StatusList_tHelper
{
    /**
     * Insert i_StatusList_t into an any
     * @param a an any
     * @param t i_StatusList_t value
     */
    public static void insert( org.omg.CORBA.Any a, int[] t )
    {
        org.omg.CORBA.portable.OutputStream out = a.create_output_stream();
        a.type(type());
        write(out,t);
        a.read_value(out.create_input_stream(), type());
    }

    /**
     * Extract i_StatusList_t from an any
     * @param a an any
     * @return the extracted i_StatusList_t value
     */
    public static int[] extract( final org.omg.CORBA.Any a )
    {
        return read(a.create_input_stream());
    }

    /**
     * Built once on first use and reused after that.
     */
    private static org.omg.CORBA.TypeCode __typeCode = null;


    /**
     * Return the i_StatusList_t TypeCode
     * @return a TypeCode
     */
    public static synchronized org.omg.CORBA.TypeCode type()
    {
        if (__typeCode == null)
        {
            // The nesting is ulong, aliased as i_Status_t, inside an unbounded sequence aliased as
            // i_StatusList_t. Each alias keeps its own repository id.
            __typeCode = org.omg.CORBA.ORB.init().get_primitive_tc(org.omg.CORBA.TCKind.tk_ulong);
            __typeCode = org.omg.CORBA.ORB.init().create_alias_tc(i_Status_tHelper.id(),"i_Status_t",__typeCode);
            __typeCode = org.omg.CORBA.ORB.init().create_sequence_tc(0, __typeCode);
            __typeCode = org.omg.CORBA.ORB.init().create_alias_tc(id(),"i_StatusList_t",__typeCode);
        }
        return __typeCode;
    }

    /**
     * Return the i_StatusList_t IDL ID
     * @return an ID
     */
    public static String id()
    {
        return _id;
    }
    private static String _id = "IDL:ssm/i_StatusList_t:1.0";


    /**
     * Read i_StatusList_t from a marshalled stream
     * @param istream the input stream
     * @return the readed i_StatusList_t value
     */
    public static int[] read(final org.omg.CORBA.portable.InputStream istream)
    {
        int[] new_one = null;
        // Signed 32-bit count prefix. Zero gives an empty array, and a negative count throws
        // NegativeArraySizeException at allocation.
        int _o_l = istream.read_long();
        new_one = new int[_o_l];
        for (int _o_i=0;_o_i<new_one.length;_o_i++)
        {
            // Each status is an unsigned long carried in an int, so wire values above 2147483647
            // become negative.
            new_one[_o_i] = i_Status_tHelper.read(istream);
        }

        return new_one;
    }

    /**
     * Write i_StatusList_t into a marshalled stream
     * @param ostream the output stream
     * @param value i_StatusList_t value
     */
    public static void write(final org.omg.CORBA.portable.OutputStream ostream, final int[] value)
    {
        // The count is written first, then each value as a ulong. A null array throws
        // NullPointerException here.
        ostream.write_long(value.length);
        for (int _o_i=0;_o_i<value.length;_o_i++)
        {
            i_Status_tHelper.write(ostream,value[_o_i]);
        }
    }

}
