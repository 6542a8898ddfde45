package com.telrazo.appliance.ssm;

/**
 * Implementations must also provide every i_ComponentOperations method. Parameters typed as
 * holders, such as those of GetInfo, GetCfg, GetKey, GetNumOfKeys, OperationModeGet, and the
 * Finished, Token, Incr and pendingJid holders, carry results back to the caller through their
 * value field.
 */
public interface i_HSMOperations  extends com.telrazo.appliance.ssm.i_ComponentOperations
{


  /**
   * Triggers forced migration of selected data.
   */
  int ForceMigration (String[] fsNames);


  /**
   * Triggers forced release of selected data.
   */
  int ForceRelease (String[] fsNames);


  /**
   * Reconfigures component.
   */
  void Reconfigure (i_ClientConf_t cfg);


  /**
   * Refreshes active statistics.
   */
  void RefreshActiveStat ();


  /**
   * Get Info about HSM.
   */
  void GetInfo (com.telrazo.appliance.ssm.i_HsmInfo_tHolder info);


  /**
   * Get Cfg.
   */
  void GetCfg (com.telrazo.appliance.ssm.i_ClientConf_tHolder cfg);


  /**
   * Changes the log level.
   */
  void ChangeLogLevel (char level);


  /**
   * Triggers recall of file specified by ino.
   */
  void Recall (i_Recall_t Recal, long Ino, int Flags, i_BufType_t BufType, i_CompletionStatus_e status, i_DownloadAgent Agent, String Mp) throws i_IvdException;


  /**
   * Triggers recall of file cloud file specified by ino.
   */
  void RecallCloud (i_Recall_t Call, long InodeNum, int timeout) throws i_IvdException;


  /**
   * Call back if recall of file specified by ino is failed.
   */
  void RecallCloudFail (i_Recall_t Recall, i_CompletionStatus_e status, int pages) throws i_IvdException;


  /**
   * Instructs HSM to run scripts.
   */
  void RunScripts ();


  /**
   * Runs a migration job on the given files.
   */
  int DoMigrationJob (int JobId, int Flags, i_Job Job, int NumFiles, com.telrazo.appliance.ssm.i_File_t[] Files, i_UploadAgent Agent, org.omg.CORBA.BooleanHolder Finished, org.omg.CORBA.LongHolder Token, org.omg.CORBA.BooleanHolder Incr) throws i_IvdException;


  /**
   * Completes a migration with the given file statuses.
   */
  void CompleteMigration (i_BufType_t BufType, int WorkerId, int IvdStatus, com.telrazo.appliance.ssm.i_FileMigStatus_t[] FileStatuses) throws i_IvdException;


  /**
   * Completes a migration copy with the given file statuses.
   */
  void CompleteMigCopy (com.telrazo.appliance.ssm.i_FileMigStatus_t[] FileStatuses) throws i_IvdException;


  /**
   * Verifies consistency between FSC and IvdFS.
   */
  void CheckFSCvsIVDFS (int fsid, short device, boolean details, int number, boolean view, boolean thorough, boolean move, int saveBitIndex, com.telrazo.appliance.ssm.i_UIMessageServer UIServer) throws i_IvdException;


  /**
   * See if CheckFSCVsIvdFS is already running
   */
  boolean IsCheckFSCvsIVDFSRunning () throws i_IvdException;


  /**
   * Invokes cancellation of the given running task
   */
  void Abort (i_HsmTask_e task);


  /**
   * Suspends activities of HSM.
   */
  int Suspend ();


  /**
   * Continues activities of HSM.
   */
  void Continue (int flags) throws i_IvdException;


  /**
   * Removes old journal files.
   */
  int RemOldJournal ();


  /**
   * Triggers partial recall of set of files to given mount path.
   */
  void TrigRecall (com.telrazo.appliance.ssm.i_File_t[] fileList, boolean isBackgroundRecall, long RecallFlags, int jMirror, String mountPath) throws i_IvdException;


  /**
   * Triggers background recall of set of files.
   */
  boolean TrigBackgroundRecall (long FsNum, com.telrazo.appliance.ssm.i_File_t[] fileList, int replyPort, int replyIp, boolean reply, org.omg.CORBA.LongHolder pendingJid) throws i_IvdException;


  /**
   * Triggers a migration.
   */
  int TrigMigration () throws i_IvdException;


  /**
   *  Prepare IvdFS for recovery.
   */
  int IVDFSPrepareRecovery (boolean force, String path) throws i_IvdException;


  /**
   * Executes IVDFS recovery. 
   */
  void IVDFSRecover (byte[] job, boolean enableSetAttr, boolean verifyFile) throws i_IvdException;


  /**
   * Recovers file from IVD.
   */
  void Undelete (byte[] recoveryInfo) throws i_IvdException;


  /**
   * Returns false if HSM is still initializing
   */
  boolean IsHSMReady ();


  /**
   * Invokes operation mode set
   */
  void OperationModeSet (int mode);


  /**
   * Invokes operation mode get
   */
  void OperationModeGet (org.omg.CORBA.IntHolder mode);


  /**
   * Abort a migration/leveling job
   */
  void AbortJob (int jid, int flags) throws i_IvdException;


  /**
   * returnes all the HSM attributes of a given file 
   */
  com.telrazo.appliance.ssm.i_HSMattr_t GetHSMAttr (String fi_name) throws i_IvdException;


  /**
   * notifies hsm that a resource (IvdFS) is off-line
   */
  void NotifyResourceOffline (i_Recall_t call);


  /**
   * Wakes partial migration list.
   */
  void WakeUpPartialyMigList () throws i_IvdException;


  /**
   * Returns list of partially migrated files
   */
  int[] GetPartialyMigFileList (int max) throws i_IvdException;


  /**
   * Wakes migc list
   */
  void WakeUpMigcList () throws i_IvdException;


  /**
   * Wakes dirty list
   */
  void WakeUpDirtyList () throws i_IvdException;


  /**
   * Wakes offline list
   */
  void WakeUpOfflineList () throws i_IvdException;


  /**
   * Re-load exclusion file into memory
   */
  void ReloadExclusion () throws i_IvdException;


  /**
   * Import array of key pairs pages, for each sequential set of key pairs
   */
  void ImportKeyPage (com.telrazo.appliance.ssm.i_IdKeyPair_t[] pairs, int page) throws i_IvdException;


  /**
   * Get encryption key
   */
  void GetKey (int index, com.telrazo.appliance.ssm.i_key_value_tHolder key) throws i_IvdException;


  /**
   * Get encryption keys
   */
  com.telrazo.appliance.ssm.i_key_value_t[] GetKeys (int offset, int length) throws i_IvdException;


  /**
   * Get number of stored encryption keys.
   */
  void GetNumOfKeys (org.omg.CORBA.IntHolder keys) throws i_IvdException;
} // interface i_HSMOperations
