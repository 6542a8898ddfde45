/*
 * Holds one i_Component reference for CORBA streaming. _read replaces value with a reference
 * decoded and narrowed by i_ComponentHelper, and can throw BAD_PARAM if the remote object is not
 * an i_Component; _write sends the current reference.
 */
package com.telrazo.appliance.ssm;

/**
 * interface i_Component
 * 
 * Lists methods that are to be implemented by every HSM component.
 */

public final class i_ComponentHolder
        implements org.omg.CORBA.portable.Streamable
{
    public com.telrazo.appliance.ssm.i_Component value = null;

    public i_ComponentHolder ()
    {
    }

    public i_ComponentHolder (com.telrazo.appliance.ssm.i_Component initial)
    {
        value = initial;
    }

    @Override
    public void _read (org.omg.CORBA.portable.InputStream i)
    {
        value = com.telrazo.appliance.ssm.i_ComponentHelper.read (i);
    }

    @Override
    public void _write (org.omg.CORBA.portable.OutputStream o)
    {
        com.telrazo.appliance.ssm.i_ComponentHelper.write (o, value);
    }

    @Override
    public org.omg.CORBA.TypeCode _type ()
    {
        return com.telrazo.appliance.ssm.i_ComponentHelper.type ();
    }

}
