/*
 * Two-field value object that i_ODAFileRecordingInfo_tHelper marshals as an unsigned 32-bit discId
 * followed by an unsigned 64-bit fileSize.
 */
package com.telrazo.appliance.ssm;

import org.omg.CORBA.portable.IDLEntity;

public final class i_ODAFileRecordingInfo_t
    implements IDLEntity
{
    public int discId = 0;
    public long fileSize = 0;
    
    public
    i_ODAFileRecordingInfo_t()
    {
    }
    
    public
    i_ODAFileRecordingInfo_t(final int discId_, final long fileSize_)
    {
        discId = discId_;
        fileSize = fileSize_;
    }
}
