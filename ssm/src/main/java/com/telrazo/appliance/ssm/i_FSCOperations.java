package com.telrazo.appliance.ssm;

/**
* <code>i_FSCOperations</code> interface.
*/
public interface i_FSCOperations
    extends com.telrazo.appliance.ssm.i_ComponentOperations
{

  /**
   * InsertSplitFromFRIBlock
   */
  public void InsertSplitFromFRIBlock(
    final com.telrazo.appliance.ssm.i_FRIBlockInfo_t FRIBlockInfo,
    final byte[] FWADescriptor)
      throws com.telrazo.appliance.ssm.i_IvdException;

  /**
   * GetFileIDs
   */
  public /*i_FileID_t*/int[] GetFileIDs(final /*i_DynID_t*/int DynID)
      throws com.telrazo.appliance.ssm.i_IvdException;

  /**
   * GetCopiesPos
   */
  public com.telrazo.appliance.ssm.i_MediumPos_t[][] GetCopiesPos(
    final /*i_FileID_t*/int FileID,
    org.omg.CORBA.LongHolder Generation,
    final /*i_FileInode_t*/long FileInode)
      throws com.telrazo.appliance.ssm.i_IvdException;

  /**
   * GetCopiesPos_v
   */
  public com.telrazo.appliance.ssm.i_MediumPos_t[][] GetCopiesPos_v(
    final /*i_FileID_t*/int FileID,
    final org.omg.CORBA.LongHolder Generation,
    final /*i_FileInode_t*/long FileInode,
    final /*i_BoolValue_t*/boolean IgnoreGeneration)
      throws com.telrazo.appliance.ssm.i_IvdException;

  /**
   * CheckWithIVDFS
   */
  public com.telrazo.appliance.ssm.i_FSCfileState_t[] CheckWithIVDFS(
    final com.telrazo.appliance.ssm.i_IvdfsFileInfo_t[] IvdfsFileInfo)
      throws com.telrazo.appliance.ssm.i_IvdException;

  /**
   * GetNumGenerations
   */
  public /*i_FileID_t*/int GetNumGenerations(final /*i_FileID_t*/int FileID)
      throws com.telrazo.appliance.ssm.i_IvdException;

  /**
   * GetFileHistory
   */
  public com.telrazo.appliance.ssm.i_FileHistory_t[] GetFileHistory(
    final /*i_FileID_t*/int FileID,
    final /*i_FileInode_t*/int FirstGeneration,
    final /*i_FileInode_t*/int LastGeneration)
      throws com.telrazo.appliance.ssm.i_IvdException;

  /**
   * ChkLastFileID
   */
  public /*i_FileID_t*/int ChkLastFileID(final /*i_BoolValue_t*/int All)
      throws com.telrazo.appliance.ssm.i_IvdException;

  /**
   * Suspend
   */
  public /*i_JournalID_t*/int Suspend()
      throws com.telrazo.appliance.ssm.i_IvdException;

  /**
   * Continue
   */
  public void Continue(final /*i_JournalID_t*/int JournalID)
      throws com.telrazo.appliance.ssm.i_IvdException;

  /**
   * RemOldJournal
   */
  public /*i_JournalID_t*/int RemOldJournal()
      throws com.telrazo.appliance.ssm.i_IvdException;

  /**
   * GetAllMembers
   */
  public com.telrazo.appliance.ssm.i_FSCFileIDInode_t[] GetAllMembers(final /*i_FileID_t*/int GroupLeaderID)
      throws com.telrazo.appliance.ssm.i_IvdException;

  /**
   * GetAllMembers_v
   */
  public com.telrazo.appliance.ssm.i_FSCFileIDInode_t[] GetAllMembers_v(
    final /*i_FileID_t*/int GroupLeaderID,
    final /*i_BoolValue_t*/boolean AllFiles)
      throws com.telrazo.appliance.ssm.i_IvdException;

  /**
   * CheckFilePoolStatus
   */
  public com.telrazo.appliance.ssm.i_FileMigStatus_e CheckFilePoolStatus(
    final /*i_JobID_t*/int JobID,
    final /*i_FileInode_t*/long FileInode,
    final com.telrazo.appliance.ssm.i_MediaKey_PoolKey_t[] MediaKey_PoolKey,
    final int[] Copies)
      throws com.telrazo.appliance.ssm.i_IvdException;

  /**
   * GetMediaKeysInside
   */
  public void GetMediaKeysInside(
    final /*i_FileID_t*/int DirID,
    final com.telrazo.appliance.ssm.i_fsc_MediaSearchCriteria_e CriteriaType,
    final /*i_StorageAddress_t*/int Copy,
    final com.telrazo.appliance.ssm.i_MediaKey_v_tHolder MediaKeys)
      throws com.telrazo.appliance.ssm.i_IvdException;

  /**
   * GetMaxFileID
   */
  public /*i_DynID_t*/int GetMaxFileID()
      throws com.telrazo.appliance.ssm.i_IvdException;

  /**
   * InsertSplit
   */
  public void InsertSplit(
    final com.telrazo.appliance.ssm.i_SplitInfo_t[] Splits,
    org.omg.CORBA.IntHolder ArrayDynIDs)
      throws com.telrazo.appliance.ssm.i_IvdException;

  /**
   * GetProgressBy
   */
  public /*i_DynID_t*/int GetProgressBy(final /*i_DynID_t*/int DynID)
      throws com.telrazo.appliance.ssm.i_IvdException;

  /**
   * RemoveProgressBy
   */
  public void RemoveProgressBy(final /*i_DynID_t*/int DynID)
      throws com.telrazo.appliance.ssm.i_IvdException;

  /**
   * GetName
   */
  public String GetName(final /*i_FileID_t*/int FileID)
      throws com.telrazo.appliance.ssm.i_IvdException;

  /**
   * GetFullPath
   */
  public String GetFullPath(final /*i_FileID_t*/int FileID)
      throws com.telrazo.appliance.ssm.i_IvdException;

  /**
   * IsLatestGen
   */
  public /*i_BoolValue_t*/boolean IsLatestGen(
    final /*i_FileID_t*/int FileID,
    final /*i_Generation_t*/long Generation)
      throws com.telrazo.appliance.ssm.i_IvdException;

  /**
   * GetLatestDataGen
   */
  public void GetLatestDataGen(
    final /*i_FileID_t*/int FileID,
    org.omg.CORBA.LongHolder Generation)
      throws com.telrazo.appliance.ssm.i_IvdException;

}
