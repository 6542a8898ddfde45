/*
 * Carries an i_ODADriveInfo_t array in a mutable Streamable as a CORBA out or inout parameter,
 * delegating decoding, encoding and the type code to i_ODADriveInfoSeq_tHelper.
 */
package com.telrazo.appliance.ssm;

import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.Streamable;

public final class i_ODADriveInfoSeq_tHolder
    implements Streamable
{
    public i_ODADriveInfo_t value[] = null;
    
    public
    i_ODADriveInfoSeq_tHolder()
    {
    }
    
    public
    i_ODADriveInfoSeq_tHolder(final i_ODADriveInfo_t[] initial)
    {
        value = initial;
    }
    
    public void
    _read(final InputStream input)
    {
        // Replaces the array reference with a new array sized by the count read from the stream.
        value = i_ODADriveInfoSeq_tHelper.read(input);
    }
    
    public void
    _write(final OutputStream output)
    {
        i_ODADriveInfoSeq_tHelper.write(output, value);
    }
    
    public TypeCode
    _type()
    {
        return i_ODADriveInfoSeq_tHelper.type();
    }
}
