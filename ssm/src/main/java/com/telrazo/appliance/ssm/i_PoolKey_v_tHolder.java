/*
 * Holds one int[] key sequence in a mutable value field for out and inout CORBA arguments, and
 * routes its stream calls and TypeCode to i_PoolKey_v_tHelper.
 */
package com.telrazo.appliance.ssm;

final public class i_PoolKey_v_tHolder
    implements org.omg.CORBA.portable.Streamable
{
    public int value[] = null;
    public i_PoolKey_v_tHolder() {}
    public i_PoolKey_v_tHolder( int[] _that )
    {
        value = _that;
    }
    public void _read( org.omg.CORBA.portable.InputStream _input )
    {
        value = i_PoolKey_v_tHelper.read(_input);
    }
    public void _write( org.omg.CORBA.portable.OutputStream _out )
    {
        i_PoolKey_v_tHelper.write( _out, value );
    }
    public org.omg.CORBA.TypeCode _type()
    {
        return i_PoolKey_v_tHelper.type();
    }
}
