/*
 * Holds one i_CompletionStatus_e for CORBA streaming and delegates _read, _write and _type to
 * i_CompletionStatus_eHelper. As a result, _read sets value to the shared instance for the decoded
 * code and can throw BAD_PARAM on an out-of-range code.
 */
package com.telrazo.appliance.ssm;

/**  Enumerator for status codes
*/

public final class i_CompletionStatus_eHolder
        implements org.omg.CORBA.portable.Streamable
{
    public com.telrazo.appliance.ssm.i_CompletionStatus_e value = null;

    public i_CompletionStatus_eHolder ()
    {
    }

    public i_CompletionStatus_eHolder (com.telrazo.appliance.ssm.i_CompletionStatus_e initial)
    {
        value = initial;
    }

    @Override
    public void _read (org.omg.CORBA.portable.InputStream i)
    {
        value = com.telrazo.appliance.ssm.i_CompletionStatus_eHelper.read (i);
    }

    @Override
    public void _write (org.omg.CORBA.portable.OutputStream o)
    {
        com.telrazo.appliance.ssm.i_CompletionStatus_eHelper.write (o, value);
    }

    @Override
    public org.omg.CORBA.TypeCode _type ()
    {
        return com.telrazo.appliance.ssm.i_CompletionStatus_eHelper.type ();
    }

}
