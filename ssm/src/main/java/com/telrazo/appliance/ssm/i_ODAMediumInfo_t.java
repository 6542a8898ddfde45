/*
 * Mutable value object with fifteen public fields: one serial number string, six int fields, five
 * byte fields and three long fields, set either one by one or all at once through the full
 * constructor.
 */
package com.telrazo.appliance.ssm;

import org.omg.CORBA.portable.IDLEntity;

public final class i_ODAMediumInfo_t
    implements IDLEntity
{
    /**
     * The only reference field; it defaults to null, while every numeric field defaults to 0.
     */
    public String serialNumber = null;
    public int initializationCount = 0;
    public int initializationId = 0;
    public int modificationId = 0;
    public byte numberOfDiscs = 0;
    public int mountStatus = 0;
    public int writeProtectReason = 0;
    public int accessMode = 0;
    public byte mediumType = 0;
    public byte volumeType = 0;
    public byte index = 0;
    public byte condition = 0;
    /**
     * capacity, available and used are not checked against one another here.
     */
    public long capacity = 0;
    public long available = 0;
    public long used = 0;
    
    public
    i_ODAMediumInfo_t()
    {
    }
    
    /**
     * Assigns each parameter to the field of the same name, with no validation or copying.
     */
    public
    i_ODAMediumInfo_t(final String serialNumber_, final int initializationCount_, final int initializationId_, final int modificationId_, final byte numberOfDiscs_, final int mountStatus_, final int writeProtectReason_, final int accessMode_, final byte mediumType_, final byte volumeType_, final byte index_, final byte condition_, final long capacity_, final long available_, final long used_)
    {
        serialNumber = serialNumber_;
        initializationCount = initializationCount_;
        initializationId = initializationId_;
        modificationId = modificationId_;
        numberOfDiscs = numberOfDiscs_;
        mountStatus = mountStatus_;
        writeProtectReason = writeProtectReason_;
        accessMode = accessMode_;
        mediumType = mediumType_;
        volumeType = volumeType_;
        index = index_;
        condition = condition_;
        capacity = capacity_;
        available = available_;
        used = used_;
    }
}
