/*
 * Carries an i_ODAFileRecordingInfo_t array in a mutable Streamable for CORBA out or inout
 * parameters, delegating decoding, encoding and the type code to i_ODAFileRecordingInfo_v_tHelper.
 */
package com.telrazo.appliance.ssm;

import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.Streamable;

public final class i_ODAFileRecordingInfo_v_tHolder
    implements Streamable
{
    public i_ODAFileRecordingInfo_t value[] = null;
    
    public
    i_ODAFileRecordingInfo_v_tHolder()
    {
    }
    
    public
    i_ODAFileRecordingInfo_v_tHolder(final i_ODAFileRecordingInfo_t[] initial)
    {
        value = initial;
    }
    
    public void
    _read(final InputStream input)
    {
        // Replaces the array reference with a new array whose length comes from the count in the
        // stream.
        value = i_ODAFileRecordingInfo_v_tHelper.read(input);
    }
    
    public void
    _write(final OutputStream output)
    {
        i_ODAFileRecordingInfo_v_tHelper.write(output, value);
    }
    
    public TypeCode
    _type()
    {
        return i_ODAFileRecordingInfo_v_tHelper.type();
    }
}
