/*
 * Plain data struct holding the twenty fields of one i_Library_t record as public mutable fields.
 * It does no checks or conversions of its own, and i_Library_tHelper reads and writes the fields
 * in the same order in which they are declared here.
 */
package com.telrazo.appliance.ssm;

/**
 * IDL struct : i_Library_t
 */
public final class i_Library_t implements org.omg.CORBA.portable.IDLEntity
{
  /**
   * libraryKey, status, capabilities, options, loadNr and unloadNr are IDL unsigned longs held in
   * Java ints, so values above 2147483647 read as negative.
   */
  public int libraryKey = (int)0;
  public String libraryName = null;
  public int status = 0;
  public String host = null;
  public String controlDevice = null;
  /**
   * libraryType, mediaFamily and the three time fields are signed IDL longs and keep their sign
   * unchanged.
   */
  public int libraryType = 0;
  public int mediaFamily = 0;
  public int capabilities = (int)0;
  public int auditTime = 0;
  public int mediaAccessTime = 0;
  public int mediaXChgTime = 0;
  public int options = (int)0;
  public int loadNr = (int)0;
  public int unloadNr = (int)0;
  public String productID = null;
  public String serialNo = null;
  public String vendorID = null;
  public String firmwareRev = null;
  public String scsiID = null;
  public String IPAddress = null;

  public i_Library_t()
  {
  }

  /**
   * Assigns every argument to its field with no checks; the parameter order matches the field
   * order and the wire order.
   */
  public i_Library_t(
    int libraryKey, 
    String libraryName, 
    int status, 
    String host, 
    String controlDevice, 
    int libraryType, 
    int mediaFamily, 
    int capabilities, 
    int auditTime, 
    int mediaAccessTime, 
    int mediaXChgTime, 
    int options, 
    int loadNr, 
    int unloadNr, 
    String productID, 
    String serialNo, 
    String vendorID, 
    String firmwareRev, 
    String scsiID, 
    String IPAddress)
  {
    this.libraryKey = libraryKey;
    this.libraryName = libraryName;
    this.status = status;
    this.host = host;
    this.controlDevice = controlDevice;
    this.libraryType = libraryType;
    this.mediaFamily = mediaFamily;
    this.capabilities = capabilities;
    this.auditTime = auditTime;
    this.mediaAccessTime = mediaAccessTime;
    this.mediaXChgTime = mediaXChgTime;
    this.options = options;
    this.loadNr = loadNr;
    this.unloadNr = unloadNr;
    this.productID = productID;
    this.serialNo = serialNo;
    this.vendorID = vendorID;
    this.firmwareRev = firmwareRev;
    this.scsiID = scsiID;
    this.IPAddress = IPAddress;
  }

}
