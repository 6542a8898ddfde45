package com.telrazo.appliance.ssm;

/**
 * Holder class for : i_SplitInfo_v_t
 */
final public class i_SplitInfo_v_tHolder
        implements org.omg.CORBA.portable.Streamable
{
    /**
     * Internal i_SplitInfo_v_t value
     */
    public i_SplitInfo_t[] value;

    /**
     * Default constructor
     */
    public i_SplitInfo_v_tHolder()
    { 
        // Null until it is set or filled by _read. Calling _write before then fails on
        // value.length.
        this.value = null;
    }

    /**
     * Constructor with value initialisation
     * @param initial the initial value
     */
    public i_SplitInfo_v_tHolder(i_SplitInfo_t[] initial)
    {
        this.value = initial;
    }

    /**
     * Read i_SplitInfo_v_t from a marshalled stream
     * @param istream the input stream
     */
    public void _read(final org.omg.CORBA.portable.InputStream istream)
    {
        // Replaces the whole array with a new one sized from the stream's count.
        value = i_SplitInfo_v_tHelper.read(istream);
    }

    /**
     * Write i_SplitInfo_v_t into a marshalled stream
     * @param ostream the output stream
     */
    public void _write(final org.omg.CORBA.portable.OutputStream ostream)
    {
        i_SplitInfo_v_tHelper.write(ostream,value);
    }

    /**
     * Return the i_SplitInfo_v_t TypeCode
     * @return a TypeCode
     */
    public org.omg.CORBA.TypeCode _type()
    {
        return i_SplitInfo_v_tHelper.type();
    }

}
