package com.telrazo.appliance.ssm;

/**
 * All that is needed to find (reference to) a container
 */
public final class i_CloudPos_t implements 
        org.omg.CORBA.portable.IDLEntity
{
    /**
     * Unique key to retrieve cloud credentials
     */
    public int cloudVolKey = (int)0;
    
    /**
     * Block number inside volume
     */
    public int blockNumber = (int)0;
    
    /**
     * Size of data in bytes
     */
    public long containerSize = (long)0;
    
    
    /**
     * Default constructor
     */
    public i_CloudPos_t ()
    {
    } // ctor
    
    
    /**
     * Constructor with parameters
     */
    public i_CloudPos_t (int argCloudVolKey, int argBlockNumber, long argContainerSize)
    {
        // On the wire these are unsigned 32-, 32- and 64-bit values. Values above 2^31-1 (or
        // 2^63-1 for containerSize) read as negative in Java but keep their bits.
        cloudVolKey = argCloudVolKey;
        blockNumber = argBlockNumber;
        containerSize = argContainerSize;
    } // ctor
    
} // struct i_CloudPos_t
