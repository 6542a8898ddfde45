/*
 * Holds one i_ODADriveInfo_t in a mutable Streamable for CORBA out or inout parameters, with
 * _read, _write and _type all delegating to i_ODADriveInfo_tHelper.
 */
package com.telrazo.appliance.ssm;

import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.Streamable;

public final class i_ODADriveInfo_tHolder
    implements Streamable
{
    public i_ODADriveInfo_t value = null;
    
    public
    i_ODADriveInfo_tHolder()
    {
    }
    
    public
    i_ODADriveInfo_tHolder(final i_ODADriveInfo_t initial)
    {
        value = initial;
    }
    
    public void
    _read(final InputStream input)
    {
        // Replaces value with a newly allocated struct rather than updating the existing one.
        value = i_ODADriveInfo_tHelper.read(input);
    }
    
    public void
    _write(final OutputStream output)
    {
        i_ODADriveInfo_tHelper.write(output, value);
    }
    
    public TypeCode
    _type()
    {
        return i_ODADriveInfo_tHelper.type();
    }
}
