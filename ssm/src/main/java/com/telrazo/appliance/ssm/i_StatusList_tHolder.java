package com.telrazo.appliance.ssm;

/**
 * Holder class for : i_StatusList_t
 */
final public class i_StatusList_tHolder
        implements org.omg.CORBA.portable.Streamable
{
    /**
     * Internal i_StatusList_t value
     */
    public int[] value;

    /**
     * Default constructor
     */
    public i_StatusList_tHolder()
    { 
        // Null until it is set or filled by _read. Calling _write before then fails on
        // value.length.
        this.value = null;
    }

    /**
     * Constructor with value initialisation
     * @param initial the initial value
     */
    public i_StatusList_tHolder(int[] initial)
    {
        this.value = initial;
    }

    /**
     * Read i_StatusList_t from a marshalled stream
     * @param istream the input stream
     */
    public void _read(final org.omg.CORBA.portable.InputStream istream)
    {
        // Replaces the array with a new one sized from the stream's count.
        value = i_StatusList_tHelper.read(istream);
    }

    /**
     * Write i_StatusList_t into a marshalled stream
     * @param ostream the output stream
     */
    public void _write(final org.omg.CORBA.portable.OutputStream ostream)
    {
        i_StatusList_tHelper.write(ostream,value);
    }

    /**
     * Return the i_StatusList_t TypeCode
     * @return a TypeCode
     */
    public org.omg.CORBA.TypeCode _type()
    {
        return i_StatusList_tHelper.type();
    }

}
