/*
 * Plain data struct describing one volume, mostly as int and String fields plus one i_VolumeType
 * and one char. All fields are public so callers can fill them directly.
 */
package com.telrazo.appliance.ssm;

public final class i_VolInfo_t implements org.omg.CORBA.portable.IDLEntity
{
  public int volNum = 0;
  /**
   * Apart from the Strings, this is the only reference field, and it stays null until assigned.
   */
  public com.telrazo.appliance.ssm.i_VolumeType type = null;
  public int mediumType = 0;
  public String implID = null;
  public int size = 0;
  public int sysVolNum = 0;
  public String medVolID = null;
  public String poolID = null;
  public String partID = null;
  public String mediaSetID = null;
  public int blockSize = 0;
  public int accessNum = 0;
  public int appendNum = 0;
  public int owriteNum = 0;
  public int accessTime = 0;
  public int appendTime = 0;
  public int owriteTime = 0;
  public int initTime = 0;
  public int closeTime = 0;
  public String udoID = null;
  public int endOfData = 0;
  public int medSeq = 0;
  public int status = 0;
  public char pooltype = (char)0;
  public String partname = null;

  /**
   * Leaves the numbers at 0, pooltype at char code 0 and all references null, for code that sets
   * fields one by one.
   */
  public i_VolInfo_t ()
  {
  } // ctor

  /**
   * Copies all 25 arguments, in declaration order, into the fields of the same name without any
   * checks; String and i_VolumeType references are stored as given.
   */
  public i_VolInfo_t (int _volNum, com.telrazo.appliance.ssm.i_VolumeType _type, int _mediumType, String _implID, int _size, int _sysVolNum, String _medVolID, String _poolID, String _partID, String _mediaSetID, int _blockSize, int _accessNum, int _appendNum, int _owriteNum, int _accessTime, int _appendTime, int _owriteTime, int _initTime, int _closeTime, String _udoID, int _endOfData, int _medSeq, int _status, char _pooltype, String _partname)
  {
    volNum = _volNum;
    type = _type;
    mediumType = _mediumType;
    implID = _implID;
    size = _size;
    sysVolNum = _sysVolNum;
    medVolID = _medVolID;
    poolID = _poolID;
    partID = _partID;
    mediaSetID = _mediaSetID;
    blockSize = _blockSize;
    accessNum = _accessNum;
    appendNum = _appendNum;
    owriteNum = _owriteNum;
    accessTime = _accessTime;
    appendTime = _appendTime;
    owriteTime = _owriteTime;
    initTime = _initTime;
    closeTime = _closeTime;
    udoID = _udoID;
    endOfData = _endOfData;
    medSeq = _medSeq;
    status = _status;
    pooltype = _pooltype;
    partname = _partname;
  } // ctor

} // class i_VolInfo_t
