/*
 * Declares every request a partition manager object answers, on top of those it inherits from
 * i_ComponentOperations; the POA tie forwards each of them to an object implementing this
 * interface. Most methods report failure through i_IvdException. The cloud recall registration,
 * licensing, encryption quota and cloud progress methods declare no checked exception. Results
 * that do not fit a single return value come back through CORBA holder parameters, which the
 * implementation fills in.
 */
package com.telrazo.appliance.ssm;

public interface i_PartitionManagerOperations 
	extends com.telrazo.appliance.ssm.i_ComponentOperations
{
	 void WaitForInit()
		throws com.telrazo.appliance.ssm.i_IvdException;

	 void RefreshCfg()
		throws com.telrazo.appliance.ssm.i_IvdException;

	 com.telrazo.appliance.ssm.i_ClientConf_t RegisterHSM(com.telrazo.appliance.ssm.i_HSM Hsm)
		throws com.telrazo.appliance.ssm.i_IvdException;

	 void UnRegisterHSM()
		throws com.telrazo.appliance.ssm.i_IvdException;

	 com.telrazo.appliance.ssm.i_FSC GetFSC()
		throws com.telrazo.appliance.ssm.i_IvdException;

	 com.telrazo.appliance.ssm.i_HSM GetHSM()
		throws com.telrazo.appliance.ssm.i_IvdException;

	 void IncRebuild(String path, String name, int nodeID)
		throws com.telrazo.appliance.ssm.i_IvdException;

	 /**
	  * The short and the several int and boolean arguments are positional and the tie passes them
	  * on unchanged, so a reordering here must be matched by every implementation and caller.
	  */
	 void CheckFSCvsIVDFS(int transAgeCheck, short hysteresis, boolean ignoreRoot, int ageRate, boolean dryRun, boolean force, boolean keepFSC, int dirAgeCut, com.telrazo.appliance.ssm.i_UIMessageServer Server)
		throws com.telrazo.appliance.ssm.i_IvdException;

	 void CheckFSCvsMedia(String[] mediaTypes, boolean simulate, com.telrazo.appliance.ssm.i_UIMessageServer Server)
		throws com.telrazo.appliance.ssm.i_IvdException;

	 /**
	  * mediums is an array of arrays, so each row may have its own length.
	  */
	 void CheckCopGen(int minRate, com.telrazo.appliance.ssm.i_MediumPos_t[][] mediums)
		throws com.telrazo.appliance.ssm.i_IvdException;

	 void CheckLicence()
		throws com.telrazo.appliance.ssm.i_IvdException;

	 /**
	  * jobID is an int here, while AbortJob, GetJob and BackgroundRecall take a long job ID; a
	  * value passed from those into this method has to fit in int range.
	  */
	 void Migrate(com.telrazo.appliance.ssm.i_File_t[] Files, int jobID, int priority, long segmentSize)
		throws com.telrazo.appliance.ssm.i_IvdException;

	 void Recall(com.telrazo.appliance.ssm.i_Recall_t Access)
		throws com.telrazo.appliance.ssm.i_IvdException;

	 com.telrazo.appliance.ssm.i_File_t[] BulkRecall(com.telrazo.appliance.ssm.i_File_t[] Files)
		throws com.telrazo.appliance.ssm.i_IvdException;

	 void BackgroundRecall(long jobID, com.telrazo.appliance.ssm.i_Recall_t[] Access, int priority, int concurrency, boolean forceRelocate)
		throws com.telrazo.appliance.ssm.i_IvdException;

	/**
	 * Unlike BackgroundRecall, this takes no priority or concurrency argument.
	 */
	void BackgroundCloudRecall(long jobID, com.telrazo.appliance.ssm.i_Recall_t[] Access, boolean forceRelocate) throws com.telrazo.appliance.ssm.i_IvdException;

	 void CreateKeyPage(int pageIndex)
		throws com.telrazo.appliance.ssm.i_IvdException;

	 void RestoreKeyPages()
		throws com.telrazo.appliance.ssm.i_IvdException;

	 void PurgeKeyPages()
		throws com.telrazo.appliance.ssm.i_IvdException;

	 com.telrazo.appliance.ssm.i_key_status_t GetKeyStatus(boolean verify)
		throws com.telrazo.appliance.ssm.i_IvdException;

	 void Recover(String[] jukeboxList, com.telrazo.appliance.ssm.i_UIMessageServer Server)
		throws com.telrazo.appliance.ssm.i_IvdException;

	 void IVDFSRecover(com.telrazo.appliance.ssm.i_UIMessageServer Server, String target, boolean keepRoot)
		throws com.telrazo.appliance.ssm.i_IvdException;

	 void AbortJob(long jobID)
		throws com.telrazo.appliance.ssm.i_IvdException;

	 void AbortAllJobs()
		throws com.telrazo.appliance.ssm.i_IvdException;

	 com.telrazo.appliance.ssm.i_Job GetJob(long jobID)
		throws com.telrazo.appliance.ssm.i_IvdException;

	 com.telrazo.appliance.ssm.i_Job[] GetAllJobs()
		throws com.telrazo.appliance.ssm.i_IvdException;

	 com.telrazo.appliance.ssm.i_JobParams[] GetAllJobsParam()
		throws com.telrazo.appliance.ssm.i_IvdException;

	 boolean RecoveryMode()
		throws com.telrazo.appliance.ssm.i_IvdException;

	 void ReplaceMedium(com.telrazo.appliance.ssm.i_UIMessageServer Server, String barcode, boolean force)
		throws com.telrazo.appliance.ssm.i_IvdException;

	 boolean DisableMediaPool(String mediaPool)
		throws com.telrazo.appliance.ssm.i_IvdException;

	 boolean EnableMediaPool(String mediaPool)
		throws com.telrazo.appliance.ssm.i_IvdException;

	 void PartitionStatusSet(int status)
		throws com.telrazo.appliance.ssm.i_IvdException;

	 void PartitionStatusClear(int status)
		throws com.telrazo.appliance.ssm.i_IvdException;

	 int PartitionStatusGet()
		throws com.telrazo.appliance.ssm.i_IvdException;

	 boolean UndeleteFiles(int fileID, com.telrazo.appliance.ssm.i_UIMessageServer Server, boolean noProgress)
		throws com.telrazo.appliance.ssm.i_IvdException;

	 void RecoverSymlinks(String Path, com.telrazo.appliance.ssm.i_UIMessageServer Server)
		throws com.telrazo.appliance.ssm.i_IvdException;

	 void WakeUpPartialyMigList()
		throws com.telrazo.appliance.ssm.i_IvdException;

	 void TrigMigCopy(com.telrazo.appliance.ssm.i_MediaPool_t[] srcPools, com.telrazo.appliance.ssm.i_UIMessageServer Server)
		throws com.telrazo.appliance.ssm.i_IvdException;

	 void CleanupPartialyMigList()
		throws com.telrazo.appliance.ssm.i_IvdException;

	 int GetLastRecoveredFileID()
		throws com.telrazo.appliance.ssm.i_IvdException;

	 /**
	  * The partition name comes back in the StringHolder's value, not as a return value.
	  */
	 void GetName(org.omg.CORBA.StringHolder partitionName)
		throws com.telrazo.appliance.ssm.i_IvdException;

	 /**
	  * The job ID comes back in jobID.value.
	  */
	 void InitialiseBackgroundRecall(String mediaPool, int priority, int concurrency, boolean isPool, org.omg.CORBA.LongHolder jobID)
		throws com.telrazo.appliance.ssm.i_IvdException;

	 /**
	  * Names the source by a numeric medium ID and takes no priority, unlike
	  * InitialiseBackgroundRecall.
	  */
	 void InitialiseBackgroundRecallVol(int mediaID, int concurrency, org.omg.CORBA.LongHolder jobID)
		throws com.telrazo.appliance.ssm.i_IvdException;

	 /**
	  * The interface sets no call order among the background recall Initialise, Start, Pause,
	  * Resume, Cancel and Reset methods; any sequencing is left to the implementation.
	  */
	 void StartBackgroundRecall()
		throws com.telrazo.appliance.ssm.i_IvdException;

	 void PauseBackgroundRecall()
		throws com.telrazo.appliance.ssm.i_IvdException;

	 void ResumeBackgroundRecall()
		throws com.telrazo.appliance.ssm.i_IvdException;

	 void CancelBackgroundRecall()
		throws com.telrazo.appliance.ssm.i_IvdException;

	 void ResetBackgroundRecall()
		throws com.telrazo.appliance.ssm.i_IvdException;

	 /**
	  * All three holders are out values that the implementation writes.
	  */
	 void BackgroundRecallProgress(org.omg.CORBA.LongHolder filesDone, org.omg.CORBA.LongHolder totalFiles, org.omg.CORBA.IntHolder status)
		throws com.telrazo.appliance.ssm.i_IvdException;

	 /**
	  * This and the two cloud registration methods after it declare no checked exception; the two
	  * that return a boolean report extra detail through the IntHolder.
	  */
	 boolean CloudRecallInProgress(int priority, org.omg.CORBA.IntHolder status);

	 boolean RegisterCloudRecall(long jobID, int priority, org.omg.CORBA.IntHolder status);

	 /**
	  * No checked exception is declared, so a failure can only surface as an unchecked exception.
	  */
	 void UnRegisterCloudRecall(long jobID);

	 void CheckForJobAborts()
		throws com.telrazo.appliance.ssm.i_IvdException;

	 boolean PopulateOfflineRecallList()
		throws com.telrazo.appliance.ssm.i_IvdException;

	 /**
	  * The licensing queries declare no checked exception and return plain values.
	  */
	 boolean CloudLicensed();

	 boolean EncryptionLicensed();

	 int LicenseVersion();

	 /**
	  * quota_reached is an out value filled in alongside the boolean result.
	  */
	 boolean isEncryptionQuotaAvailable(long quota, org.omg.CORBA.LongHolder quota_reached);

	 /**
	  * Cloud background recall progress is set and read as an i_BackgroundCloudRecallStatus_e
	  * value, not as an int like the partition status methods.
	  */
	 void SetCloudBGRProgress(com.telrazo.appliance.ssm.i_BackgroundCloudRecallStatus_e status);

	 com.telrazo.appliance.ssm.i_BackgroundCloudRecallStatus_e GetCloudBGRProgress();
} // interface i_PartitionManagerOperations
