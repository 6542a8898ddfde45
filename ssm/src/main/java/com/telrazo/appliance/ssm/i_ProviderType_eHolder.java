/*
 * Holds one i_ProviderType_e in a public value field for out and inout CORBA arguments, with
 * _read, _write and _type delegating to i_ProviderType_eHelper.
 */
package com.telrazo.appliance.ssm;

final public class i_ProviderType_eHolder
    implements org.omg.CORBA.portable.Streamable
{
    public i_ProviderType_e value = null;
    public i_ProviderType_eHolder() {}
    public i_ProviderType_eHolder( i_ProviderType_e _that )
    {
        value = _that;
    }
    public void _read( org.omg.CORBA.portable.InputStream _input )
    {
        value = i_ProviderType_eHelper.read( _input );
    }
    public void _write( org.omg.CORBA.portable.OutputStream _out )
    {
        i_ProviderType_eHelper.write( _out, value );
    }
    public org.omg.CORBA.TypeCode _type()
    {
        return i_ProviderType_eHelper.type();
    }
}
