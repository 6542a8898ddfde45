/*
 * Wraps one i_Proximity_t in a mutable value field so it can be an out or inout CORBA argument,
 * delegating all marshalling to i_Proximity_tHelper.
 */
package com.telrazo.appliance.ssm;

final public class i_Proximity_tHolder
    implements org.omg.CORBA.portable.Streamable
{
    public i_Proximity_t value = null;
    public i_Proximity_tHolder() {}
    public i_Proximity_tHolder( i_Proximity_t _that )
    {
        value = _that;
    }
    public void _read( org.omg.CORBA.portable.InputStream _input )
    {
        value = i_Proximity_tHelper.read( _input );
    }
    public void _write( org.omg.CORBA.portable.OutputStream _out )
    {
        i_Proximity_tHelper.write( _out, value );
    }
    public org.omg.CORBA.TypeCode _type()
    {
        return i_Proximity_tHelper.type();
    }
}
