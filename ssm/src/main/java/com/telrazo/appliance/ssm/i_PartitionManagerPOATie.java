/*
 * Lets any object implementing i_PartitionManagerOperations serve remote requests without
 * extending the skeleton class. The tie inherits from i_PartitionManagerPOA and forwards every
 * operation to a held delegate, including the component operations at the end. Arguments, return
 * values and exceptions pass through unchanged. Holder arguments are handed over as the same
 * objects, so values the delegate stores in them reach the caller. The only state is the delegate
 * and an optional POA, and swapping the delegate redirects all later calls.
 */
package com.telrazo.appliance.ssm;

public class i_PartitionManagerPOATie
	extends com.telrazo.appliance.ssm.i_PartitionManagerPOA
{

	// Constructors

	private i_PartitionManagerOperations _impl;
	/**
	 * Stays null unless the two-argument constructor supplied one; _default_POA then falls back to
	 * the inherited default.
	 */
	private org.omg.PortableServer.POA _poa;
	/**
	 * Leaves _poa null, so the inherited default POA is used.
	 */
	public i_PartitionManagerPOATie(i_PartitionManagerOperations delegate)
	{
		// Every forwarded call dereferences _impl, so a null delegate makes each operation throw
		// NullPointerException.
		this._impl = delegate;
	}
	/**
	 * Fixes the POA that _default_POA returns from then on.
	 */
	public i_PartitionManagerPOATie(i_PartitionManagerOperations delegate, org.omg.PortableServer.POA poa)
	{
		this._impl = delegate;
		this._poa = poa;
	}
	/**
	 * Returns the current delegate, which gives access to the implementation behind the tie.
	 */
	public i_PartitionManagerOperations _delegate()
	{
		return this._impl;
	}
	/**
	 * Replaces the delegate; calls that start after this go to the new object, and the POA choice
	 * is not affected.
	 */
	public void _delegate(i_PartitionManagerOperations delegate)
	{
		this._impl = delegate;
	}
	/**
	 * Prefers the POA given at construction; otherwise uses the superclass choice.
	 */
	public org.omg.PortableServer.POA _default_POA()
	{
		if (this._poa != null)
		{
			return this._poa;
		}
		return super._default_POA();
	}
	public void WaitForInit()
		throws com.telrazo.appliance.ssm.i_IvdException
	{
		// Each operation below is a single forwarding call; an i_IvdException thrown by the
		// delegate propagates out of the tie as it is.
		this._impl.WaitForInit();
	}
	public void RefreshCfg()
		throws com.telrazo.appliance.ssm.i_IvdException
	{
		this._impl.RefreshCfg();
	}
	public com.telrazo.appliance.ssm.i_ClientConf_t RegisterHSM(com.telrazo.appliance.ssm.i_HSM Hsm)
		throws com.telrazo.appliance.ssm.i_IvdException
	{
		// The i_HSM reference and the returned i_ClientConf_t pass through without copying.
		return this._impl.RegisterHSM(Hsm);
	}
	public void UnRegisterHSM()
		throws com.telrazo.appliance.ssm.i_IvdException
	{
		this._impl.UnRegisterHSM();
	}
	public com.telrazo.appliance.ssm.i_FSC GetFSC()
		throws com.telrazo.appliance.ssm.i_IvdException
	{
		return this._impl.GetFSC();
	}
	public com.telrazo.appliance.ssm.i_HSM GetHSM()
		throws com.telrazo.appliance.ssm.i_IvdException
	{
		return this._impl.GetHSM();
	}
	public void IncRebuild(String path, String name, int nodeID)
		throws com.telrazo.appliance.ssm.i_IvdException
	{
		this._impl.IncRebuild(path, name, nodeID);
	}
	public void CheckFSCvsIVDFS(int transAgeCheck, short hysteresis, boolean ignoreRoot, int ageRate, boolean dryRun, boolean force, boolean keepFSC, int dirAgeCut, com.telrazo.appliance.ssm.i_UIMessageServer Server)
		throws com.telrazo.appliance.ssm.i_IvdException
	{
		// Argument order must match the operations interface exactly; several neighbouring
		// arguments share a type, so swapping an int or a boolean would still compile and be
		// wrong.
		this._impl.CheckFSCvsIVDFS(transAgeCheck, hysteresis, ignoreRoot, ageRate, dryRun, force, keepFSC, dirAgeCut, Server);
	}
	public void CheckFSCvsMedia(String[] mediaTypes, boolean simulate, com.telrazo.appliance.ssm.i_UIMessageServer Server)
		throws com.telrazo.appliance.ssm.i_IvdException
	{
		this._impl.CheckFSCvsMedia(mediaTypes, simulate, Server);
	}
	public void CheckCopGen(int minRate, com.telrazo.appliance.ssm.i_MediumPos_t[][] mediums)
		throws com.telrazo.appliance.ssm.i_IvdException
	{
		this._impl.CheckCopGen(minRate, mediums);
	}
	public void CheckLicence()
		throws com.telrazo.appliance.ssm.i_IvdException
	{
		this._impl.CheckLicence();
	}
	public void Migrate(com.telrazo.appliance.ssm.i_File_t[] Files, int jobID, int priority, long segmentSize)
		throws com.telrazo.appliance.ssm.i_IvdException
	{
		// jobID stays an int here, matching the operations interface.
		this._impl.Migrate(Files, jobID, priority, segmentSize);
	}
	public void Recall(com.telrazo.appliance.ssm.i_Recall_t Access)
		throws com.telrazo.appliance.ssm.i_IvdException
	{
		this._impl.Recall(Access);
	}
	public com.telrazo.appliance.ssm.i_File_t[] BulkRecall(com.telrazo.appliance.ssm.i_File_t[] Files)
		throws com.telrazo.appliance.ssm.i_IvdException
	{
		return this._impl.BulkRecall(Files);
	}
	public void BackgroundRecall(long jobID, com.telrazo.appliance.ssm.i_Recall_t[] Access, int priority, int concurrency, boolean forceRelocate)
		throws com.telrazo.appliance.ssm.i_IvdException
	{
		this._impl.BackgroundRecall(jobID, Access, priority, concurrency, forceRelocate);
	}
	public void BackgroundCloudRecall(long jobID, com.telrazo.appliance.ssm.i_Recall_t[] Access, boolean forceRelocate)
		throws com.telrazo.appliance.ssm.i_IvdException
	{
		// The cloud variant forwards only three arguments.
		this._impl.BackgroundCloudRecall(jobID, Access, forceRelocate);
	}
	public void CreateKeyPage(int pageIndex)
		throws com.telrazo.appliance.ssm.i_IvdException
	{
		this._impl.CreateKeyPage(pageIndex);
	}
	public void RestoreKeyPages()
		throws com.telrazo.appliance.ssm.i_IvdException
	{
		this._impl.RestoreKeyPages();
	}
	public void PurgeKeyPages()
		throws com.telrazo.appliance.ssm.i_IvdException
	{
		this._impl.PurgeKeyPages();
	}
	public com.telrazo.appliance.ssm.i_key_status_t GetKeyStatus(boolean verify)
		throws com.telrazo.appliance.ssm.i_IvdException
	{
		return this._impl.GetKeyStatus(verify);
	}
	public void Recover(String[] jukeboxList, com.telrazo.appliance.ssm.i_UIMessageServer Server)
		throws com.telrazo.appliance.ssm.i_IvdException
	{
		this._impl.Recover(jukeboxList, Server);
	}
	public void IVDFSRecover(com.telrazo.appliance.ssm.i_UIMessageServer Server, String target, boolean keepRoot)
		throws com.telrazo.appliance.ssm.i_IvdException
	{
		this._impl.IVDFSRecover(Server, target, keepRoot);
	}
	public void AbortJob(long jobID)
		throws com.telrazo.appliance.ssm.i_IvdException
	{
		this._impl.AbortJob(jobID);
	}
	public void AbortAllJobs()
		throws com.telrazo.appliance.ssm.i_IvdException
	{
		this._impl.AbortAllJobs();
	}
	public com.telrazo.appliance.ssm.i_Job GetJob(long jobID)
		throws com.telrazo.appliance.ssm.i_IvdException
	{
		return this._impl.GetJob(jobID);
	}
	public com.telrazo.appliance.ssm.i_Job[] GetAllJobs()
		throws com.telrazo.appliance.ssm.i_IvdException
	{
		return this._impl.GetAllJobs();
	}
	public com.telrazo.appliance.ssm.i_JobParams[] GetAllJobsParam()
		throws com.telrazo.appliance.ssm.i_IvdException
	{
		return this._impl.GetAllJobsParam();
	}
	public boolean RecoveryMode()
		throws com.telrazo.appliance.ssm.i_IvdException
	{
		return this._impl.RecoveryMode();
	}
	public void ReplaceMedium(com.telrazo.appliance.ssm.i_UIMessageServer Server, String barcode, boolean force)
		throws com.telrazo.appliance.ssm.i_IvdException
	{
		this._impl.ReplaceMedium(Server, barcode, force);
	}
	public boolean DisableMediaPool(String mediaPool)
		throws com.telrazo.appliance.ssm.i_IvdException
	{
		return this._impl.DisableMediaPool(mediaPool);
	}
	public boolean EnableMediaPool(String mediaPool)
		throws com.telrazo.appliance.ssm.i_IvdException
	{
		return this._impl.EnableMediaPool(mediaPool);
	}
	public void PartitionStatusSet(int status)
		throws com.telrazo.appliance.ssm.i_IvdException
	{
		this._impl.PartitionStatusSet(status);
	}
	public void PartitionStatusClear(int status)
		throws com.telrazo.appliance.ssm.i_IvdException
	{
		this._impl.PartitionStatusClear(status);
	}
	public int PartitionStatusGet()
		throws com.telrazo.appliance.ssm.i_IvdException
	{
		return this._impl.PartitionStatusGet();
	}
	public boolean UndeleteFiles(int fileID, com.telrazo.appliance.ssm.i_UIMessageServer Server, boolean noProgress)
		throws com.telrazo.appliance.ssm.i_IvdException
	{
		return this._impl.UndeleteFiles(fileID, Server, noProgress);
	}
	public void RecoverSymlinks(String Path, com.telrazo.appliance.ssm.i_UIMessageServer Server)
		throws com.telrazo.appliance.ssm.i_IvdException
	{
		this._impl.RecoverSymlinks(Path, Server);
	}
	public void WakeUpPartialyMigList()
		throws com.telrazo.appliance.ssm.i_IvdException
	{
		this._impl.WakeUpPartialyMigList();
	}
	public void TrigMigCopy(com.telrazo.appliance.ssm.i_MediaPool_t[] srcPools, com.telrazo.appliance.ssm.i_UIMessageServer Server)
		throws com.telrazo.appliance.ssm.i_IvdException
	{
		this._impl.TrigMigCopy(srcPools, Server);
	}
	public void CleanupPartialyMigList()
		throws com.telrazo.appliance.ssm.i_IvdException
	{
		this._impl.CleanupPartialyMigList();
	}
	public int GetLastRecoveredFileID()
		throws com.telrazo.appliance.ssm.i_IvdException
	{
		return this._impl.GetLastRecoveredFileID();
	}
	public void GetName(org.omg.CORBA.StringHolder partitionName)
		throws com.telrazo.appliance.ssm.i_IvdException
	{
		// The same StringHolder is passed on, so the name the delegate sets in it is what the
		// caller receives.
		this._impl.GetName(partitionName);
	}
	public void InitialiseBackgroundRecall(String mediaPool, int priority, int concurrency, boolean isPool, org.omg.CORBA.LongHolder jobID)
		throws com.telrazo.appliance.ssm.i_IvdException
	{
		// jobID is an out holder; the delegate's assignment to jobID.value is what returns the new
		// job ID.
		this._impl.InitialiseBackgroundRecall(mediaPool, priority, concurrency, isPool, jobID);
	}
	public void InitialiseBackgroundRecallVol(int mediaID, int concurrency, org.omg.CORBA.LongHolder jobID)
		throws com.telrazo.appliance.ssm.i_IvdException
	{
		this._impl.InitialiseBackgroundRecallVol(mediaID, concurrency, jobID);
	}
	public void StartBackgroundRecall()
		throws com.telrazo.appliance.ssm.i_IvdException
	{
		this._impl.StartBackgroundRecall();
	}
	public void PauseBackgroundRecall()
		throws com.telrazo.appliance.ssm.i_IvdException
	{
		this._impl.PauseBackgroundRecall();
	}
	public void ResumeBackgroundRecall()
		throws com.telrazo.appliance.ssm.i_IvdException
	{
		this._impl.ResumeBackgroundRecall();
	}
	public void CancelBackgroundRecall()
		throws com.telrazo.appliance.ssm.i_IvdException
	{
		this._impl.CancelBackgroundRecall();
	}
	public void ResetBackgroundRecall()
		throws com.telrazo.appliance.ssm.i_IvdException
	{
		this._impl.ResetBackgroundRecall();
	}
	public void BackgroundRecallProgress(org.omg.CORBA.LongHolder filesDone, org.omg.CORBA.LongHolder totalFiles, org.omg.CORBA.IntHolder status)
		throws com.telrazo.appliance.ssm.i_IvdException
	{
		// The three out holders are passed on so the delegate can fill them.
		this._impl.BackgroundRecallProgress(filesDone, totalFiles, status);
	}
	/**
	 * This method and the cloud, licensing and quota methods after it declare no checked
	 * exception, so only unchecked exceptions can escape the delegate here.
	 */
	public boolean CloudRecallInProgress(int priority, org.omg.CORBA.IntHolder status)
	{
		return this._impl.CloudRecallInProgress(priority, status);
	}
	public boolean RegisterCloudRecall(long jobID, int priority, org.omg.CORBA.IntHolder status)
	{
		return this._impl.RegisterCloudRecall(jobID, priority, status);
	}
	public void UnRegisterCloudRecall(long jobID)
	{
		this._impl.UnRegisterCloudRecall(jobID);
	}
	public void CheckForJobAborts()
		throws com.telrazo.appliance.ssm.i_IvdException
	{
		this._impl.CheckForJobAborts();
	}
	public boolean PopulateOfflineRecallList()
		throws com.telrazo.appliance.ssm.i_IvdException
	{
		return this._impl.PopulateOfflineRecallList();
	}
	public boolean CloudLicensed()
	{
		return this._impl.CloudLicensed();
	}
	public boolean EncryptionLicensed()
	{
		return this._impl.EncryptionLicensed();
	}
	public int LicenseVersion()
	{
		return this._impl.LicenseVersion();
	}
	public boolean isEncryptionQuotaAvailable(long quota, org.omg.CORBA.LongHolder quota_reached)
	{
		// quota_reached is forwarded as the same holder object.
		return this._impl.isEncryptionQuotaAvailable(quota, quota_reached);
	}
	public void SetCloudBGRProgress(com.telrazo.appliance.ssm.i_BackgroundCloudRecallStatus_e status)
	{
		this._impl.SetCloudBGRProgress(status);
	}
	public com.telrazo.appliance.ssm.i_BackgroundCloudRecallStatus_e GetCloudBGRProgress()
	{
		return this._impl.GetCloudBGRProgress();
	}
	/**
	 * GetVersion through GetCompletionStatus are not declared in i_PartitionManagerOperations
	 * itself; they are inherited through i_ComponentOperations and forwarded the same way.
	 */
	public String GetVersion()
	{
		return this._impl.GetVersion();
	}
	public void StartDebug(char debugType, String fileName, String catrace, int syslog)
	{
		// debugType is a Java char, so it carries a single character.
		this._impl.StartDebug(debugType, fileName, catrace, syslog);
	}
	public void StopDebug()
	{
		this._impl.StopDebug();
	}
	public void SetCompletionStatus(com.telrazo.appliance.ssm.i_CompletionStatus_e status)
		throws com.telrazo.appliance.ssm.i_IvdException
	{
		// These component lifecycle calls declare i_IvdException, unlike the version and debug
		// methods above.
		this._impl.SetCompletionStatus(status);
	}
	public void Remove()
		throws com.telrazo.appliance.ssm.i_IvdException
	{
		this._impl.Remove();
	}
	public com.telrazo.appliance.ssm.i_CompletionStatus_e GetCompletionStatus()
		throws com.telrazo.appliance.ssm.i_IvdException
	{
		return this._impl.GetCompletionStatus();
	}
} // IDL:ssm/i_PartitionManager:1.0
