/*
 * Keeps one i_PosType_e in a mutable value field for out and inout CORBA arguments, passing its
 * read, write and TypeCode calls to i_PosType_eHelper.
 */
package com.telrazo.appliance.ssm;

final public class i_PosType_eHolder
    implements org.omg.CORBA.portable.Streamable
{
    public i_PosType_e value = null;
    public i_PosType_eHolder() {}
    public i_PosType_eHolder( i_PosType_e _that )
    {
        value = _that;
    }
    public void _read( org.omg.CORBA.portable.InputStream _input )
    {
        value = i_PosType_eHelper.read( _input );
    }
    public void _write( org.omg.CORBA.portable.OutputStream _out )
    {
        i_PosType_eHelper.write( _out, value );
    }
    public org.omg.CORBA.TypeCode _type()
    {
        return i_PosType_eHelper.type();
    }
}
