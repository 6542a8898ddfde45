/*
 * Plain data record for one media pool, whose public fields i_MediaPool_tHelper marshals in
 * declaration order.
 */
package com.telrazo.appliance.ssm;

public final class i_MediaPool_t implements org.omg.CORBA.portable.IDLEntity
{
  /**
   * The int fields carry both signed long and unsigned ulong wire values; a ulong above 2147483647
   * shows up here as a negative int, so 4294967295 reads as -1.
   */
  public int mediaPoolKey = (int)0;
  /**
   * String fields start as null and the no-argument constructor leaves them so; callers fill them
   * before passing the record to i_MediaPool_tHelper.write, which writes each one with
   * write_string.
   */
  public String mediaPoolName = null;
  public String poolUUIDString = null;
  public int mediaFamily = (int)0;
  public int mediaPoolType = (int)0;
  public String partitionUUIDString = null;
  public int maxMediaAge = (int)0;
  public int maxNrReadWrite = (int)0;
  public int blockSize = (int)0;
  public int numOfVolumes = (int)0;
  public int sysVolLocation = (int)0;
  public int sizeOfSysVol = (int)0;
  public int sizeOfVolume = (int)0;
  public int offlinePolicy = (int)0;
  public int status = (int)0;
  public int options = (int)0;
  public String sourceLibrary = null;

  public i_MediaPool_t ()
  {
  }

  /**
   * Assigns every field from its argument in declaration order, the same order in which the helper
   * reads and writes them.
   */
  public i_MediaPool_t (int _mediaPoolKey, String _mediaPoolName, String _poolUUIDString, int _mediaFamily, int _mediaPoolType, String _partitionUUIDString, int _maxMediaAge, int _maxNrReadWrite, int _blockSize, int _numOfVolumes, int _sysVolLocation, int _sizeOfSysVol, int _sizeOfVolume, int _offlinePolicy, int _status, int _options, String _sourceLibrary)
  {
    mediaPoolKey = _mediaPoolKey;
    mediaPoolName = _mediaPoolName;
    poolUUIDString = _poolUUIDString;
    mediaFamily = _mediaFamily;
    mediaPoolType = _mediaPoolType;
    partitionUUIDString = _partitionUUIDString;
    maxMediaAge = _maxMediaAge;
    maxNrReadWrite = _maxNrReadWrite;
    blockSize = _blockSize;
    numOfVolumes = _numOfVolumes;
    sysVolLocation = _sysVolLocation;
    sizeOfSysVol = _sizeOfSysVol;
    sizeOfVolume = _sizeOfVolume;
    offlinePolicy = _offlinePolicy;
    status = _status;
    options = _options;
    sourceLibrary = _sourceLibrary;
  }
}
