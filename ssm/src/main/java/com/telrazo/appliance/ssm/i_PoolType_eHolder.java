/*
 * Carries one i_PoolType_e in a public value field for out and inout CORBA arguments, delegating
 * reading, writing and the TypeCode to i_PoolType_eHelper.
 */
package com.telrazo.appliance.ssm;

final public class i_PoolType_eHolder
    implements org.omg.CORBA.portable.Streamable
{
    public i_PoolType_e value = null;
    public i_PoolType_eHolder() {}
    public i_PoolType_eHolder( i_PoolType_e _that )
    {
        value = _that;
    }
    public void _read( org.omg.CORBA.portable.InputStream _input )
    {
        value = i_PoolType_eHelper.read( _input );
    }
    public void _write( org.omg.CORBA.portable.OutputStream _out )
    {
        i_PoolType_eHelper.write( _out, value );
    }
    public org.omg.CORBA.TypeCode _type()
    {
        return i_PoolType_eHelper.type();
    }
}
