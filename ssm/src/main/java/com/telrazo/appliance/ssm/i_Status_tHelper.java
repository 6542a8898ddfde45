package com.telrazo.appliance.ssm;

/**
 * Helper class for : i_Status_t
 */ 
public abstract class i_Status_tHelper
{
    /**
     * Insert i_Status_t into an any
     * @param a an any
     * @param t i_Status_t value
     */
    public static void insert( org.omg.CORBA.Any a, int t )
    {
        org.omg.CORBA.portable.OutputStream out = a.create_output_stream();
        a.type(type());
        write(out,t);
        a.read_value(out.create_input_stream(), type());
    }

    /**
     * Extract i_Status_t from an any
     * @param a an any
     * @return the extracted i_Status_t value
     */
    public static int extract( final org.omg.CORBA.Any a )
    {
        // No type check is made; the any's content is decoded as a single ulong.
        return read(a.create_input_stream());
    }

    private static org.omg.CORBA.TypeCode __typeCode = null;


    /**
     * Return the i_Status_t TypeCode
     * @return a TypeCode
     */
    public static synchronized org.omg.CORBA.TypeCode type()
    {
        if (__typeCode == null)
        {
            // A ulong aliased under this typedef's repository id, built once on first use.
            __typeCode = org.omg.CORBA.ORB.init().get_primitive_tc(org.omg.CORBA.TCKind.tk_ulong);
            __typeCode = org.omg.CORBA.ORB.init().create_alias_tc(id(),"i_Status_t",__typeCode);
        }
        return __typeCode;
    }

    /**
     * Return the i_Status_t IDL ID
     * @return an ID
     */
    public static String id()
    {
        return _id;
    }
    private static String _id = "IDL:ssm/i_Status_t:1.0";


    /**
     * Read i_Status_t from a marshalled stream
     * @param istream the input stream
     * @return the readed i_Status_t value
     */
    public static int read(final org.omg.CORBA.portable.InputStream istream)
    {
        int new_one = (int)0;

        // The unsigned value is kept in a signed int, so 4294967295 on the wire reads as -1, and
        // 2147483648 reads as -2147483648.
        new_one = (int)istream.read_ulong();

        return new_one;
    }

    /**
     * Write i_Status_t into a marshalled stream
     * @param ostream the output stream
     * @param value i_Status_t value
     */
    public static void write(final org.omg.CORBA.portable.OutputStream ostream, final int value)
    {
        // The int's bit pattern is sent as unsigned, so -1 goes out as 4294967295, and read() maps
        // it back to -1.
        ostream.write_ulong(value);
    }

}
