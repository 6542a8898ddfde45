package com.telrazo.appliance.ssm;

/**
 * Holder class for : i_SplitPosition_u
 */
final public class i_SplitPosition_uHolder
        implements org.omg.CORBA.portable.Streamable
{
    /**
     * Internal i_SplitPosition_u value
     */
    public i_SplitPosition_u value;

    /**
     * Default constructor
     */
    public i_SplitPosition_uHolder()
    { 
        // Null until it is set or filled by _read. Calling _write with null fails when the helper
        // asks for the discriminator.
        this.value = null;
    }

    /**
     * Constructor with value initialisation
     * @param initial the initial value
     */
    public i_SplitPosition_uHolder(i_SplitPosition_u initial)
    {
        this.value = initial;
    }

    /**
     * Read i_SplitPosition_u from a marshalled stream
     * @param istream the input stream
     */
    public void _read(final org.omg.CORBA.portable.InputStream istream)
    {
        // Replaces value with a newly decoded union rather than updating the existing one.
        value = i_SplitPosition_uHelper.read(istream);
    }

    /**
     * Write i_SplitPosition_u into a marshalled stream
     * @param ostream the output stream
     */
    public void _write(final org.omg.CORBA.portable.OutputStream ostream)
    {
        i_SplitPosition_uHelper.write(ostream,value);
    }

    /**
     * Return the i_SplitPosition_u TypeCode
     * @return a TypeCode
     */
    public org.omg.CORBA.TypeCode _type()
    {
        return i_SplitPosition_uHelper.type();
    }

}
