/*
 * Mutable value object whose five public fields i_ODADriveInfo_tHelper marshals in declaration
 * order.
 */
package com.telrazo.appliance.ssm;

import org.omg.CORBA.portable.IDLEntity;

public final class i_ODADriveInfo_t
    implements IDLEntity
{
    public String driveModel = null;
    public String serialNo = null;
    public String firmwareVer = null;
    /**
     * Carried on the wire as an unsigned octet, so values 128 to 255 appear here as negative
     * bytes; for example, 255 is -1.
     */
    public byte alarm_mainCode = 0;
    /**
     * Carried as an unsigned 32-bit value, so wire values above 2147483647 appear negative.
     */
    public int alarm_subCode = 0;
    
    public
    i_ODADriveInfo_t()
    {
    }
    
    public
    i_ODADriveInfo_t(final String driveModel_, final String serialNo_, final String firmwareVer_, final byte alarm_mainCode_, final int alarm_subCode_)
    {
        driveModel = driveModel_;
        serialNo = serialNo_;
        firmwareVer = firmwareVer_;
        alarm_mainCode = alarm_mainCode_;
        alarm_subCode = alarm_subCode_;
    }
}
