package com.telrazo.appliance.ssm;

/**
 * Holder class for : i_SplitInfo_t
 */
final public class i_SplitInfo_tHolder
        implements org.omg.CORBA.portable.Streamable
{
    /**
     * Internal i_SplitInfo_t value
     */
    public i_SplitInfo_t value;

    /**
     * Default constructor
     */
    public i_SplitInfo_tHolder()
    { 
        // Holds null until it is set or filled by _read. Calling _write with a null value fails
        // when the helper reads its fields.
        this.value = null;
    }

    /**
     * Constructor with value initialisation
     * @param initial the initial value
     */
    public i_SplitInfo_tHolder(i_SplitInfo_t initial)
    {
        this.value = initial;
    }

    /**
     * Read i_SplitInfo_t from a marshalled stream
     * @param istream the input stream
     */
    public void _read(final org.omg.CORBA.portable.InputStream istream)
    {
        // Replaces value with a newly decoded struct rather than updating the existing one.
        value = i_SplitInfo_tHelper.read(istream);
    }

    /**
     * Write i_SplitInfo_t into a marshalled stream
     * @param ostream the output stream
     */
    public void _write(final org.omg.CORBA.portable.OutputStream ostream)
    {
        i_SplitInfo_tHelper.write(ostream,value);
    }

    /**
     * Return the i_SplitInfo_t TypeCode
     * @return a TypeCode
     */
    public org.omg.CORBA.TypeCode _type()
    {
        return i_SplitInfo_tHelper.type();
    }

}
