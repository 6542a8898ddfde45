/*
 * Holds one i_ODAFileRecordingInfo_t in a mutable Streamable for CORBA out or inout parameters,
 * passing _read, _write and _type through to i_ODAFileRecordingInfo_tHelper.
 */
package com.telrazo.appliance.ssm;

import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.Streamable;

public final class i_ODAFileRecordingInfo_tHolder
    implements Streamable
{
    public i_ODAFileRecordingInfo_t value = null;
    
    public
    i_ODAFileRecordingInfo_tHolder()
    {
    }
    
    public
    i_ODAFileRecordingInfo_tHolder(final i_ODAFileRecordingInfo_t initial)
    {
        value = initial;
    }
    
    public void
    _read(final InputStream input)
    {
        // Replaces value with a newly allocated struct rather than changing the one already held.
        value = i_ODAFileRecordingInfo_tHelper.read(input);
    }
    
    public void
    _write(final OutputStream output)
    {
        i_ODAFileRecordingInfo_tHelper.write(output, value);
    }
    
    public TypeCode
    _type()
    {
        return i_ODAFileRecordingInfo_tHelper.type();
    }
}
