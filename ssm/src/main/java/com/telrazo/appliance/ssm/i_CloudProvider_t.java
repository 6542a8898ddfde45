package com.telrazo.appliance.ssm;

/**
 * Public definition of provider
 */
public final class i_CloudProvider_t implements 
        org.omg.CORBA.portable.IDLEntity
{
    /**
     * Internal unique ID. not used in interface
     */
    public int cloudKey = (int)0;
    
    /**
     * Numeric unique idenfier used to determine type of cloud
     */
    public int vendorid = (int)0;
    
    /**
     * Numeric unique idenfier used to determine type of cloud
     */
    public int type = (int)0;
    
    /**
     * Unique identifier from user perspective
     */
    public String UUIDString = null;
    
    /**
     * Human readable name
     */
    public String name = null;
    
    /**
     * Operational status
     */
    public com.telrazo.appliance.ssm.i_CloudStatus_e status = null;
    
    /**
     * Access information
     */
    public String username = null;
    
    /**
     * Access information
     */
    public String password = null;
    
    /**
     * (Vendor specific) information about (authentication) url and more
     */
    public String params = null;
    
    /**
     * Actual average upload rate measured by cloud service
     */
    public int avgUpload = (int)0;
    
    /**
     * Actual average download rate measured by cloud service
     */
    public int avgDownload = (int)0;
    
    
    /**
     * Default constructor
     */
    public i_CloudProvider_t ()
    {
    } // ctor
    
    /**
     * Constructor with parameters
     */
    public i_CloudProvider_t (int argCloudKey, int argVendorid, int argType, String argUUIDString, String argName, com.telrazo.appliance.ssm.i_CloudStatus_e argStatus, String argUsername, String argPassword, String argParams, int argAvgUpload, int argAvgDownload)
    {
        // References are stored as given, with no copy and no check. The default constructor
        // leaves the five object fields null. They must be set before
        // i_CloudProvider_tHelper.write, which sends every field, and CDR has no encoding for a
        // null string or enum.
        cloudKey = argCloudKey;
        vendorid = argVendorid;
        type = argType;
        UUIDString = argUUIDString;
        name = argName;
        status = argStatus;
        username = argUsername;
        password = argPassword;
        params = argParams;
        avgUpload = argAvgUpload;
        avgDownload = argAvgDownload;
    } // ctor
    
} // struct i_CloudProvider_t
