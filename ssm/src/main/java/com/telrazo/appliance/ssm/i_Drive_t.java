/*
 * Plain data record for one drive, marshalled field by field by i_Drive_tHelper; the fields are
 * public and unchecked, and the helper sends them in declaration order.
 */
package com.telrazo.appliance.ssm;

import org.omg.CORBA.portable.IDLEntity;

/**
* IDL:ssm/i_Drive_t:1.0
*/

public final class i_Drive_t
	implements IDLEntity
{
  /**
   * driveKey, status, capabilities, usageCount, cleanNr and options travel as unsigned 32-bit
   * values held in a signed int, so a wire value of 4000000000 shows up here as -294967296.
   */
  public int	driveKey = 0;
  /**
   * String fields start as null; set them before sending, because the helper hands each one
   * unchanged to write_string.
   */
  public String libraryName = null;
  public String driveName = null;
  public int	status = 0;
  public String driveIndex = null;
  public int	mediaFamily = 0;
  public int	capabilities = 0;
  public int	dataThroughput = 0;
  public int	loadTime = 0;
  public int	unloadTime = 0;
  public int	aveSeekTime = 0;
  public int	rewindTime = 0;
  public int	usageCount = 0;
  public int	cleanNr = 0;
  public int	lastClean = 0;
  public int	options = 0;
  public String firmwareRev = null;
  public String scsiID = null;
  public String vendorID = null;
  public String productID = null;
  public String serialNo = null;
  public String drivePath = null;
  // Constructor ---------------------------------------------------------
  public i_Drive_t()
  {
  }
  // Constructor ---------------------------------------------------------
  public i_Drive_t(int driveKey,
		   String libraryName,
		   String driveName,
		   int status,
		   String driveIndex,
		   int mediaFamily,
		   int capabilities,
		   int dataThroughput,
		   int loadTime,
		   int unloadTime,
		   int aveSeekTime,
		   int rewindTime,
		   int usageCount,
		   int cleanNr,
		   int lastClean,
		   int options,
		   String firmwareRev,
		   String scsiID,
		   String vendorID,
		   String productID,
		   String serialNo,
		   String drivePath)
  {
    // Arguments follow the field order and the wire layout, so swapping two of the many int or
    // String parameters still compiles.
    this.driveKey = driveKey;
    this.libraryName = libraryName;
    this.driveName = driveName;
    this.status = status;
    this.driveIndex = driveIndex;
    this.mediaFamily = mediaFamily;
    this.capabilities = capabilities;
    this.dataThroughput = dataThroughput;
    this.loadTime = loadTime;
    this.unloadTime = unloadTime;
    this.aveSeekTime = aveSeekTime;
    this.rewindTime = rewindTime;
    this.usageCount = usageCount;
    this.cleanNr = cleanNr;
    this.lastClean = lastClean;
    this.options = options;
    this.firmwareRev = firmwareRev;
    this.scsiID = scsiID;
    this.vendorID = vendorID;
    this.productID = productID;
    this.serialNo = serialNo;
    this.drivePath = drivePath;
  }
} // class i_Drive_t
