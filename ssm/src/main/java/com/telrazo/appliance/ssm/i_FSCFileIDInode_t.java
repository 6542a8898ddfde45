package com.telrazo.appliance.ssm;

/**
* <code>i_FSCFileIDInode_t</code> structure holds structure of the i_FSCFileIDInode_t.
*/
public final class i_FSCFileIDInode_t implements org.omg.CORBA.portable.IDLEntity
{
  /**
   * fileID
   */
  public /*i_FileID_t*/int fileID = 0;

  /**
   * fileInode
   */
  public /*i_GenInode_t*/long fileInode = 0;

  /**
   * fileType
   */
  public /*i_Type_t*/int fileType = 0;


  /**
   * Default constructor.
   */
  public i_FSCFileIDInode_t()
  {
  }


  /**
   * Constructor.
   * @param _fileID the initial value.
   * @param _fileInode the initial value.
   * @param _fileType the initial value.
   */
  public i_FSCFileIDInode_t(
    final /*i_FileID_t*/int _fileID,
    final /*i_GenInode_t*/long _fileInode,
    final /*i_Type_t*/int _fileType)
  {
    // fileID travels as unsigned 32-bit and fileInode as unsigned 64-bit, so large values appear
    // negative here, e.g. 4294967295 reads as -1.
    fileID = _fileID;
    fileInode = _fileInode;
    fileType = _fileType;
  }


}
