/*
 * Wraps one i_PoolInfo_t in a mutable value field so it can travel as an out or inout CORBA
 * argument. _read, _write and _type all pass straight through to i_PoolInfo_tHelper.
 */
package com.telrazo.appliance.ssm;

final public class i_PoolInfo_tHolder
    implements org.omg.CORBA.portable.Streamable
{
    public i_PoolInfo_t value = null;
    public i_PoolInfo_tHolder() {}
    public i_PoolInfo_tHolder( i_PoolInfo_t _that )
    {
        value = _that;
    }
    public void _read( org.omg.CORBA.portable.InputStream _input )
    {
        value = i_PoolInfo_tHelper.read( _input );
    }
    public void _write( org.omg.CORBA.portable.OutputStream _out )
    {
        i_PoolInfo_tHelper.write( _out, value );
    }
    public org.omg.CORBA.TypeCode _type()
    {
        return i_PoolInfo_tHelper.type();
    }
}
