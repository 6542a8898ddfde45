/*
 * Declares the operations a resource-manager component offers, in the shape of a CORBA IDL-to-Java
 * operations interface, so every body lives in an implementing class. The calls cover several
 * areas: reserving and releasing job resources and buffers, setting and clearing status on media,
 * volumes, drives, pools, libraries and partitions, loading and unloading commands, Add, Update,
 * Remove and Select calls over typed records, recovery and resync queries, and background-recall
 * and key handling. Results come back either as return values or through holder arguments, whose
 * value field the implementation fills. Several reserve calls have a matching release call that
 * repeats identifying arguments.
 */
package com.telrazo.appliance.ssm;

import org.omg.CORBA.BooleanHolder;
import org.omg.CORBA.IntHolder;
import org.omg.CORBA.StringHolder;

/**
 * Extends i_ComponentOperations, so an implementing class must also supply every operation
 * inherited from that parent; the org.omg.CORBA holders are the standard carriers for out and
 * inout values in the IDL Java mapping.
 */
public abstract interface i_ResourceManagerOperations extends i_ComponentOperations
{
  /**
   * Returns nothing, so a caller learns of failure only through i_IvdException; the array is
   * passed by reference, so an in-process implementation can change its elements, though the
   * signature promises no such result.
   */
  public abstract void GetResources(i_Job job, i_JobParams jobParams, i_Resource_t[] resources)
    throws i_IvdException;
  
  /**
   * Takes the same three arguments as GetResources, so one job, parameter set and resource array
   * can be passed to both calls unchanged.
   */
  public abstract void ExchangeResources(i_Job job, i_JobParams jobParams, i_Resource_t[] resources)
    throws i_IvdException;
  
  /**
   * Reports one int for the whole array of positions, not one value per element.
   */
  public abstract int GetCopyStatus(i_MediumPos_t[] mediumPositions)
    throws i_IvdException;
  
  public abstract i_DriveHost_t GetHost(int key)
    throws i_IvdException;
  
  /**
   * Returns a long for the given partition name, the same width as the job ids used elsewhere, so
   * values above 2,147,483,647 need no narrowing.
   */
  public abstract long GetNewMigId(String partName)
    throws i_IvdException;
  
  public abstract void GetRecallResources(i_Job job, i_JobParams jobParams, i_Resource_t resource)
    throws i_IvdException;
  
  /**
   * Takes the current and the replacement resource as two arguments of the same type, so swapping
   * them still compiles.
   */
  public abstract void ExchangeRecallResources(i_Job job, i_JobParams jobParams, i_Resource_t resource, i_Resource_t newResource)
    throws i_IvdException;
  
  /**
   * Needs the job parameters alongside the array, while ReleaseRedundantResources below takes only
   * the array and so can be called without a job context.
   */
  public abstract void ReleaseResource(i_JobParams jobParams, i_Resource_t[] resources)
    throws i_IvdException;
  
  public abstract void ReleaseRedundantResources(i_Resource_t[] resources)
    throws i_IvdException;
  
  public abstract void ReleaseMagazineResources(String magazineId)
    throws i_IvdException;
  
  /**
   * Cancels by job id alone, with no i_Job or i_JobParams object; the id is a long, as is every
   * job id parameter in this interface.
   */
  public abstract void CancelGetResource(long jobId)
    throws i_IvdException;
  
  public abstract void UseNewResource()
    throws i_IvdException;
  
  /**
   * Reports the reservation outcome as a boolean and may also throw; ReleaseDiskBuffer further
   * down takes the same jobId and size pair.
   */
  public abstract boolean ReserveDiskBuffer(long jobId, long size, i_JobType_e jobType)
    throws i_IvdException;
  
  /**
   * Declares no throws clause, so callers need not catch i_IvdException; GetODAIPAddress below
   * returns the address as a plain String.
   */
  public abstract void SetODAIPAddress(String ipAddress)
  

























































;
  
  public abstract String GetODAIPAddress()
  

























































;
  
  /**
   * Returns a boolean result for the given address and, like the two ODA calls, declares no
   * checked exception.
   */
  public abstract boolean ValidateL10IPAddress(String ipAddress)
  

























































;
  
  public abstract void AddCartridges()
    throws i_IvdException;
  
  /**
   * Named with a lower-case initial, unlike its neighbours, and declares no throws clause, so
   * calls must use this exact spelling.
   */
  public abstract void waitForExchange();
  
  public abstract void WaitForJobsToComplete()
    throws i_IvdException;
  
  public abstract void RemoveCartridges()
    throws i_IvdException;
  
  /**
   * Takes the policy name and value as two Strings, so swapping them still compiles.
   */
  public abstract void RemoveCartridgesByPolicy(String policyName, String policyValue)
    throws i_IvdException;
  
  /**
   * Returns the lock state directly as a boolean and declares no exception, unlike the cartridge
   * calls above it.
   */
  public abstract boolean IsIEStationLocked()
  

























































;
  
  /**
   * Takes the library key and status as two ints with no throws clause, while UpdateLibraryLic
   * below takes a full i_LibraryLic_t record and can throw i_IvdException.
   */
  public abstract void UpdateLibraryLicStatus(int libraryKey, int status)
  

























































;
  
  public abstract void UpdateLibraryLic(int libraryKey, i_LibraryLic_t libraryLic)
    throws i_IvdException;
  
  public abstract void ReleaseDiskBuffer(long jobId, long size)
    throws i_IvdException;
  
  /**
   * Yields two booleans, the return value and reserved.value written into the caller's holder; the
   * interface does not say which one carries the outcome, so a caller reading only one ignores the
   * other.
   */
  public abstract boolean ReserveFRIBuffer(long size, BooleanHolder reserved)
    throws i_IvdException;
  
  /**
   * Takes only a size and no job id, unlike ReleaseDiskBuffer, so nothing in this signature ties
   * an FRI buffer release to a job.
   */
  public abstract void ReleaseFRIBuffer(long size)
    throws i_IvdException;
  
  /**
   * MediumLoaded carries a boolean flag, while MediumUnLoaded below carries an int status, so the
   * two notifications are not symmetric.
   */
  public abstract void MediumLoaded(String libraryName, String driveName, String barcode, boolean loaded)
    throws i_IvdException;
  
  public abstract void MediumUnLoaded(String libraryName, String driveName, String barcode, int status)
    throws i_IvdException;
  
  public abstract void MediumEjected(String barcode)
    throws i_IvdException;
  
  /**
   * Like ReserveFRIBuffer, returns a boolean and also fills result.value, giving two results from
   * one call.
   */
  public abstract boolean MediumEntered(String libraryName, String barcode, i_Slot_t slot, int mediumType, BooleanHolder result)
    throws i_IvdException;
  
  public abstract void MediumToScratchPool(String barcode)
    throws i_IvdException;
  
  public abstract void MediumToBackupPool(String barcode)
    throws i_IvdException;
  
  public abstract void CheckFreeMedia(int poolKey)
    throws i_IvdException;
  
  public abstract void VolumeFull(String volumeId)
    throws i_IvdException;
  
  /**
   * Adds an int status to what VolumeFull takes; both identify the volume by its String id.
   */
  public abstract void VolumeFullEx(String volumeId, int status)
    throws i_IvdException;
  
  public abstract void VolumeEmpty(String volumeId)
    throws i_IvdException;
  
  /**
   * All three sizes are int, so each is capped at 2,147,483,647 in whatever unit is used; a used
   * size computed one past that limit in int wraps to -2,147,483,648 before it is passed.
   */
  public abstract void VolumeUsage(String volumeId, int usedSize, int freeSize, int totalSize)
    throws i_IvdException;
  
  /**
   * Returns a boolean and can throw, so a false result and an exception are separate outcomes;
   * ClearMediumInUse takes the same barcode.
   */
  public abstract boolean MarkMediumInUse(String barcode)
    throws i_IvdException;
  
  public abstract boolean ClearMediumInUse(String barcode)
    throws i_IvdException;
  
  /**
   * Each Set call in this group has a matching Clear call with the same arguments; status is a
   * plain int, so the interface places no limit on the values passed.
   */
  public abstract void MediumStatusSet(String barcode, int status)
    throws i_IvdException;
  
  public abstract void MediumStatusClear(String barcode, int status)
    throws i_IvdException;
  
  public abstract void SetMediumUnusable(String barcode)
    throws i_IvdException;
  
  public abstract void MediumVolStatusSet(String volumeId, int status)
    throws i_IvdException;
  
  public abstract void MediumVolStatusClear(String volumeId, int status)
    throws i_IvdException;
  
  /**
   * The volume lock pair takes only the volume id and no status, unlike the set and clear pairs
   * around it.
   */
  public abstract void MediumVolLockedSet(String volumeId)
    throws i_IvdException;
  
  public abstract void MediumVolLockedClear(String volumeId)
    throws i_IvdException;
  
  public abstract void DriveStatusSet(String driveName, int status)
    throws i_IvdException;
  
  /**
   * Takes just the drive name, while DriveStatusSet and DriveStatusClear also take an int status.
   */
  public abstract void DisableDrive(String driveName)
    throws i_IvdException;
  
  public abstract void DriveStatusClear(String driveName, int status)
    throws i_IvdException;
  
  public abstract void MediaPoolStatusSet(String poolName, int status)
    throws i_IvdException;
  
  public abstract void MediaPoolStatusClear(String poolName, int status)
    throws i_IvdException;
  
  /**
   * Nothing in the signature ties copies to the length of the outer array, and Java arrays of
   * arrays need not be rectangular, so inner lengths can differ.
   */
  public abstract void CheckCopGen(int copies, i_MediumPos_t[][] mediumPositions)
    throws i_IvdException;
  
  /**
   * The six boolean flags are positional and of one type, so passing them in the wrong order still
   * compiles; libraries is a holder whose value the implementation can replace.
   */
  public abstract void InventoryUpdateAll(i_StringList_tHolder libraries, boolean option1, boolean option2, boolean option3, boolean option4, boolean option5, boolean option6)
    throws i_IvdException;
  
  public abstract void InventoryUpdate(String libraryName, i_SlotUpdate_t[] slotUpdates)
    throws i_IvdException;
  
  public abstract void LibraryStatusSet(String libraryName, int status)
    throws i_IvdException;
  
  public abstract void LibraryStatusClear(String libraryName, int status)
    throws i_IvdException;
  
  /**
   * Takes a single name and returns one record, while GetDriveHWInfo takes no filter and returns
   * an array.
   */
  public abstract i_HWInfo_t GetHWInfo(String name)
    throws i_IvdException;
  
  public abstract i_DriveHWInfo_t[] GetDriveHWInfo()
    throws i_IvdException;
  
  public abstract void SetDriveHWInfo(i_DriveHWInfo_t driveHWInfo)
    throws i_IvdException;
  
  /**
   * Load orders volumeNumber, force, slotAddr, slotType, whereas Unload below puts slotAddr before
   * volumeNumber; since several arguments share a type, copying an argument list between the two
   * still compiles with values in the wrong places.
   */
  public abstract void Load(String libraryName, String driveName, String barcode, int volumeNumber, boolean force, String slotAddr, String slotType, long jobId)
    throws i_IvdException;
  
  public abstract void Unload(String libraryName, String driveName, String barcode, String slotAddr, int volumeNumber, boolean force, String slotType, long jobId)
    throws i_IvdException;
  
  /**
   * The unload group gives the barcode before the volume, while the load group gives volume and
   * force before the barcode and has no slot type; twelve positional arguments of repeated types
   * make misordering easy to miss.
   */
  public abstract void Exchange(String libraryName, String driveName, String unloadBarcode, int unloadVolume, boolean unloadForce, String unloadSlotAddr, String unloadSlotType, int loadVolume, boolean loadForce, String loadBarcode, String loadSlotAddr, long jobId)
    throws i_IvdException;
  
  /**
   * Same shape as Exchange without the two force flags; it keeps unloadSlotType and also has no
   * load slot type.
   */
  public abstract void ExchangeMagazine(String libraryName, String driveName, String unloadBarcode, int unloadVolume, String unloadSlotAddr, String unloadSlotType, int loadVolume, String loadBarcode, String loadSlotAddr, long jobId)
    throws i_IvdException;
  
  public abstract void LoadSlot(String libraryName, String driveName, String barcode, String slotAddr)
    throws i_IvdException;
  
  public abstract void HandleLAError(String libraryName)
    throws i_IvdException;
  
  /**
   * Returns a String from a plain record, while AddPartitionTemplate below takes a holder whose
   * value the implementation can replace.
   */
  public abstract String AddPartition(i_Partition_t partition)
    throws i_IvdException;
  
  public abstract void AddPartitionTemplate(i_Partition_tHolder partition)
    throws i_IvdException;
    
  public abstract void RemovePartition(String partName)
  	throws i_IvdException;
  
  public abstract void UpdatePartition(String partName)
  	throws i_IvdException;
  
  public abstract void UpdatePartTemplate(String partName, String templName)
  	throws i_IvdException;
  
  public abstract i_Partition_t SelectPartition(String partName)
  	throws i_IvdException;
  
  public abstract i_Partition_t SelectPartitionByUUID(String partUuid)
  	throws i_IvdException;
  
  /**
   * Returns the partition and separately sets isTemplFound.value.
   */
  public abstract i_Partition_t RMSelectPartitionByMediaSN(String barcode, BooleanHolder isTemplFound)
  	throws i_IvdException;
  
  /**
   * Password and hint go in as plain String arguments; the call below returns them through two
   * StringHolder outputs instead of a return value.
   */
  public abstract void UpdatePartitionPasswdByUuid(String partUuid, String password, String hint)
	throws i_IvdException;
  
  public abstract void ShowPartitionPasswordByUuid(String partUuid, StringHolder plainPassword, StringHolder hint)
	throws i_IvdException;
  
  public abstract void PartitionStatusSet(String partName, int status)
    throws i_IvdException;
  
  public abstract void PartitionStatusClear(String partName, int status)
    throws i_IvdException;
  
  /**
   * Takes the file id as an int, so ids above 2,147,483,647 cannot be passed.
   */
  public abstract void MaxRecoveredFileIdSet(String name, int fileId) 
    throws i_IvdException;
  
  public abstract i_Partition_t[] SelectAllPartition()
    throws i_IvdException;
  
  public abstract i_CloudProvider_t[] SelectAllCloudProviders()
    throws i_IvdException;
  
  /**
   * Providers and volumes are selected by int keys; SelectCloudVolumeByPoolKey takes a pool key
   * instead and still returns one volume.
   */
  public abstract i_CloudProvider_t SelectCloudProvider(int key)
  	throws i_IvdException;
  
  public abstract i_CloudVolume_t SelectCloudVolume(int key)
  	throws i_IvdException;
  
  public abstract i_CloudVolume_t SelectCloudVolumeByPoolKey(int key)
  	throws i_IvdException;
    
  public abstract i_CloudVolume_t[] SelectAllCloudVolumes()
    throws i_IvdException;
  
  /**
   * Returns the size as a String rather than a number, so callers must parse it before any
   * arithmetic.
   */
  public abstract String GetCloudVolumeMigratedDataSize(String partitionUuid, int storageKey)
  	throws i_IvdException;
  
  /**
   * Takes the storage type and key as two ints, then two Strings; a swap within either pair still
   * compiles.
   */
  public abstract boolean VerifyCloudCredentials(int storageType, int storageKey, String poolId, String accessStr)
  	throws i_IvdException;
  
  public abstract String RegisterPartition(String partName)
    throws i_IvdException;
  
  public abstract void UnRegisterPartition(String partName)
    throws i_IvdException;
  
  /**
   * Hands out a long job id with no throws clause.
   */
  public abstract long GetNewJobID()
  

























































;
  
  /**
   * Each Add call takes a holder, so the implementation can write a changed record into
   * holder.value; AddMedium also returns an int.
   */
  public abstract void AddLibrary(i_Library_tHolder library)
    throws i_IvdException;
  
  public abstract void AddDrive(i_Drive_tHolder drive)
    throws i_IvdException;
  
  public abstract void AddDriveHost(i_DriveHost_tHolder driveHost)
    throws i_IvdException;
  
  public abstract void AddDiskSubsys(i_DiskSubsys_tHolder diskSubsys)
    throws i_IvdException;
  
  public abstract void AddSlot(i_Slot_tHolder slot)
    throws i_IvdException;

  public abstract void AddMediaPool(i_MediaPool_tHolder mediaPool)
    throws i_IvdException;
  
  public abstract void AddMediaPoolTemplate(i_MediaPool_tHolder mediaPool)
    throws i_IvdException;
  
  public abstract void AddCloudVolume(i_CloudVolume_tHolder cloudVolume)
    throws i_IvdException;
  
  public abstract int AddMedium(i_Medium_tHolder medium)
    throws i_IvdException;
  
  public abstract void AddMediumVol(i_MediumVol_tHolder mediumVol)
    throws i_IvdException;
  
  public abstract void AddMediaSet(i_MediaSet_tHolder mediaSet)
    throws i_IvdException;
  
  /**
   * The removals in this block identify records by strings, adding an int slot type or volume
   * number where needed; RemoveCloudProvider is the exception and takes only an int key.
   */
  public abstract void RemoveLibrary(String libraryName)
    throws i_IvdException;
  
  public abstract void RemoveDrive(String driveName)
    throws i_IvdException;
  
  /**
   * Both arguments are Strings, drive first and host second as in SelectDriveHost, so swapping
   * them still compiles.
   */
  public abstract void RemoveDriveHost(String driveName, String hostName)
    throws i_IvdException;
  
  public abstract void RemoveDSS(String dssName)
    throws i_IvdException;
  
  /**
   * slotType is an int here, as in SelectSlot and SelectNextFreeSlot, but a String in Load and
   * Unload.
   */
  public abstract void RemoveSlot(String libraryName, String slotAddr, int slotType)
    throws i_IvdException;

  public abstract void RemoveMediaPool(String poolName)
    throws i_IvdException;
  
  public abstract void RemoveMedium(String barcode)
    throws i_IvdException;
  
  public abstract void RemoveMediumVol(String barcode, int volumeNumber)
    throws i_IvdException;
  
  public abstract void UpdateCloudProvider(i_CloudProvider_t cloudProvider)
    throws i_IvdException;
  
  public abstract void RemoveCloudProvider(int providerKey)
    throws i_IvdException;
  
  public abstract void UpdateLibrary(i_Library_t library)
    throws i_IvdException;
  
  public abstract void UpdateDrive(i_Drive_t drive)
    throws i_IvdException;
  
  /**
   * Unlike UpdateDrive, takes a holder, so the implementation can return a changed drive record
   * through drive.value.
   */
  public abstract void UpdateDriveIDs(i_Drive_tHolder drive)
    throws i_IvdException;
  public abstract void UpdateDriveHost(i_DriveHost_t driveHost)
    throws i_IvdException;
  
  public abstract void UpdateDiskSubsys(i_DiskSubsys_t diskSubsys)
    throws i_IvdException;
  
  public abstract void UpdateSlot(i_Slot_t slot)
    throws i_IvdException;
  
  public abstract void UpdateMediaPool(i_MediaPool_t mediaPool)
    throws i_IvdException;
  
  public abstract void UpdateMedium(i_Medium_t medium)
	    throws i_IvdException;

  public abstract void InventoryUpdateMedium(i_Medium_t medium)
    throws i_IvdException;
  
  /**
   * The old and new barcodes are both Strings after the medium, so swapping them still compiles.
   */
  public abstract void ChangeMediumBarcodes(i_Medium_t medium, String oldBarCode, String newBarCode)
    throws i_IvdException;
  
  public abstract void UpdateMediumVol(i_MediumVol_t mediumVol)
    throws i_IvdException;

  
  public abstract i_Library_t SelectLibrary(String libraryName)
    throws i_IvdException;
  
  public abstract i_Library_t[] SelectAllLibraries()
    throws i_IvdException;
  
  public abstract void AddLibraryLic(i_LibraryLic_tHolder libraryLic)
    throws i_IvdException;
  
  public abstract i_LibraryLic_t[] SelectAllLibraryLic()
    throws i_IvdException;
  
  public abstract i_Drive_t SelectDrive(String driveName)
    throws i_IvdException;
  
  /**
   * Drives can be selected by name, by int key, or by library key and position string; only
   * SelectDrivesByLibrary and SelectAllDrives return arrays.
   */
  public abstract i_Drive_t SelectDriveByKey(int idrivekey) throws i_IvdException;
  
  public abstract i_Drive_t SelectDriveByAddr(int ilibKey, String drivePos)
    throws i_IvdException;
  
  public abstract i_Drive_t[] SelectDrivesByLibrary(String libraryName)
    throws i_IvdException;
  
  public abstract i_Drive_t[] SelectAllDrives()
    throws i_IvdException;
  
  public abstract i_DriveHost_t SelectDriveHost(String driveName, String hostName)
    throws i_IvdException;
  
  public abstract i_DriveHost_t[] SelectAllDriveHosts()
    throws i_IvdException;
  
  public abstract i_DiskSubsys_t SelectDSS(String dssName)
    throws i_IvdException;
  
  public abstract i_DiskSubsys_t[] SelectAllDSS()
    throws i_IvdException;
  
  public abstract i_Slot_t SelectSlot(String libraryName, String slotAddr, int slotType)
    throws i_IvdException;
  
  public abstract i_Slot_t[] SelectAllSlots()
    throws i_IvdException;
  
  public abstract i_Slot_t SelectNextFreeSlot(String libraryName, int slotType)
    throws i_IvdException;
  
  public abstract i_Slot_t SelectFirstBadBarcodeSlot(String libraryName)
    throws i_IvdException;
  
  public abstract i_Slot_t[] SelectSlotsByStatus(int status)
    throws i_IvdException;
  
  /**
   * Needs both the pool and the partition name, while the UUID and key variants below take one
   * identifier each.
   */
  public abstract i_MediaPool_t SelectMediaPool(String poolName, String partName)
    throws i_IvdException;
  
  public abstract i_MediaPool_t SelectMediaPoolbyUUID(String poolUuid)
    throws i_IvdException;
  
  public abstract i_MediaPool_t[] SelectMediaPoolByType(int poolType)
    throws i_IvdException;
  
  public abstract i_MediaPool_t[] SelectMediaPoolByPartition(String partName)
    throws i_IvdException;
  
  public abstract i_MediaPool_t SelectMediaPoolByKey(int pool_key)
    throws i_IvdException;

  public abstract i_MediaPool_t[] SelectAllMediaPools()
    throws i_IvdException;
  
  public abstract i_MediaMagazine_t[] ListAllMagazines()
    throws i_IvdException;
  
  public abstract i_Medium_t SelectMedium(String barcode)
    throws i_IvdException;
  
  public abstract i_Medium_t SelectMediumByDrive(String driveName)
    throws i_IvdException;
  
  /**
   * Returns a single medium even when the array lists several volumes.
   */
  public abstract i_Medium_t SelectMediumByVolList(i_MediumVol_t[] volumes)
    throws i_IvdException;
  
  public abstract i_Medium_t SelectMediumByKey(int mediumKey)
    throws i_IvdException;
  
  public abstract i_Medium_t[] SelectMediumByMediaSetKey(int mediaSetKey)
    throws i_IvdException;
  
  public abstract void ForceCloseMedia(int habsm_id)
    throws i_IvdException;
  
  public abstract i_Medium_t[] SelectMediumByPool(int poolKey)
    throws i_IvdException;
  
  public abstract i_Medium_t SelectMediumBySerialNo(String serialNo)
    throws i_IvdException;
  
  /**
   * Takes a whole medium record, not a barcode or key.
   */
  public abstract i_MediaLocation_t GetMediaLocation(i_Medium_t medium)
    throws i_IvdException;
  
  public abstract i_Medium_t[] SelectAllMedia()
    throws i_IvdException;
  
  
  public abstract i_Medium_t[] SelectAllMediaOrderedBySet()
    throws i_IvdException;
  
  public abstract i_Medium_t[] SelectAllIOMagMedia(String libraryWWN)
    throws i_IvdException;
  
  public abstract int GetMediaSetSize(int set_number)
    throws i_IvdException;
  
  /**
   * Returns a completion status and delivers the candidate separately in mediumId.value, so the
   * caller needs both to use the result.
   */
  public abstract i_CompletionStatus_e GetOMMCandidate(String poolId, StringHolder mediumId)
    throws i_IvdException;
  
  public abstract i_CompletionStatus_e GetOMMCandidates(String poolId, StringListHolder mediaIds)
    throws i_IvdException;
  
  public abstract void GetOfflineCandidates(StringListHolder mediaIds)
    throws i_IvdException;
  
  public abstract int GetOMMCandidateCount(String mediaPool)
    throws i_IvdException;
  
  public abstract i_CompletionStatus_e GetOpenOMMCandidate(String poolId, i_Medium_tHolder openOMMMedia)
    throws i_IvdException;
  
  public abstract int GetOpenOMMCandidateCount(String mediaPool)
    throws i_IvdException;
  
  /**
   * Returns nothing and fills count.value and setNumber.value in one call.
   */
  public abstract void GetHighestSetOMMCount(String mediaPool, IntHolder count, IntHolder setNumber)
    throws i_IvdException;
  
  public abstract  i_Medium_t GetCleaningCandidate()
    throws i_IvdException;
  
  public abstract int GetCleaningCandidateCount()
    throws i_IvdException;
  
  public abstract int GetCleaningCandidateCountForLib(String libraryId)
	    throws i_IvdException;
  
  /**
   * Takes the volume id then the serial number as two Strings, so swapping them still compiles.
   */
  public abstract boolean BarcodeIsDuplicate(String volId, String volSerNo)
    throws i_IvdException;
  
  public abstract  i_CompletionStatus_e GetMisplacedMedium(String libraryId, i_Medium_tHolder mediaInfo)
    throws i_IvdException;
  
  /**
   * Takes volumeId as a String here but as an int in SelectMediumVolByKey, with an int named used
   * in both.
   */
  public abstract  i_MediumVol_t SelectMediumVol(String volumeId, int used)
    throws i_IvdException;

  public abstract i_MediumVol_t SelectMediumVolByKey(int volumeId, int used)
    throws i_IvdException;
  
  public abstract i_MediumVol_t SelectMediumVolByUUID(String uuid)
    throws i_IvdException;
  
  public abstract i_MediumVol_t SelectMediumVolByUdoId(String driveGuId)
    throws i_IvdException;
  
  public abstract i_MediumVol_t[] SelectAllMediumVol()
    throws i_IvdException;
  
  public abstract i_MediumVol_t[] SelectAllMediumVolByBarcode(String barCode)
    throws i_IvdException;
  
  /**
   * Returns an array of arrays for one partition UUID, and the inner arrays may differ in length;
   * SelectAllUnrecoveredMedVol and GetAllResyncCandidates use the same shape.
   */
  public abstract i_MediumVol_t[][] SelectAllMediumVolByPart(String partUuid)
    throws i_IvdException;
  
  public abstract boolean IsSomeVolumeUsed(String mediumId)
    throws i_IvdException;
  
  public abstract i_MediumVol_t[][] SelectAllUnrecoveredMedVol(String partUuid)
    throws i_IvdException;
  
  public abstract void SetRecoveryFlag(String partUuid)
    throws i_IvdException;
  
  public abstract void ClearRecoveryFlag(String partUuid)
    throws i_IvdException;
  
  public abstract i_MediumVol_t[][] GetAllResyncCandidates()
    throws i_IvdException;
  
  public abstract int GetCloudResyncCount()
  	throws i_IvdException;
  
  /**
   * Fills barcodes.value and setKeys.value for one partition UUID and returns nothing.
   */
  public abstract void GetCloudResyncCandidates(String partitionUuid, StringListHolder barcodes, StringListHolder setKeys)
  	throws i_IvdException;

  /**
   * setKey is a String here, while the media-set calls at the end take int keys; the two boolean
   * flags are positional.
   */
  public abstract void ClearCloudResync(String partitionUuid, String setKey, boolean removeMediaSet, boolean removeMediaVols)
  	throws i_IvdException;

  public abstract i_Medium_t[] GetMediaPendingForResync(String partitionUuid)
    throws i_IvdException;
  
  public abstract void RefreshAllPartRecoveryStatus()
    throws i_IvdException;
  
  public abstract void MarkFSCRebuildFromMedia(String partUuid, boolean rebuild)
    throws i_IvdException;
  
  public abstract void ExitPartRecovery(String partUuid)
    throws i_IvdException;
  
  public abstract i_JobParams[] GetAllJobs()
  

























































    throws i_IvdException;
  
  /**
   * Returns an array even for a single job id, so callers must handle a length other than one,
   * including zero.
   */
  public abstract i_JobParams[] GetJob(long jobId)
  

























































    throws i_IvdException;
  
  public abstract i_JobParams[] GetJobByMedium(String barcode)
  

























































    throws i_IvdException;
  
  /**
   * Start and stop take a full i_Library_t, while GetLA and ReconfigureLibrary take a String.
   */
  public abstract void StartLA(i_Library_t library)
    throws i_IvdException;
  
  public abstract void StopLA(i_Library_t library)
    throws i_IvdException;
  
  public abstract i_LibraryAgent GetLA(String libraryName)
    throws i_IvdException;
  
  public abstract void ReconfigureLibrary(String library_id)
    throws i_IvdException;

  /**
   * Both take the job id as a long and the value as an int the signature does not restrict.
   */
  public abstract void SetPriorityModifier(long jobId,int IronManStatus)
      throws i_IvdException;
  
  public abstract void SetPhase(long jobId,int IronManPhase)
      throws i_IvdException;
  
  public abstract i_PoolInfo_t[] PoolInfo(String poolName)
    throws i_IvdException;
  
  public abstract void RegisterDaemon(i_BackEndAgent agent, int id)
    throws i_IvdException;
  
  /**
   * Declares no throws clause; ReleaseDaemon repeats the binary and handle arguments and takes a
   * long job id in place of the job objects.
   */
  public abstract i_BackEndAgent ReserveDaemon(i_Binaries_e binary, String hostName, i_Job job, i_JobParams jobParams, int handle)
  	;
  
  public abstract void ReleaseDaemon(i_Binaries_e binary, long jobId, int handle)
    ;
  
  public abstract boolean SlotEmpty(i_Slot_t slot)
    throws i_IvdException;
  
  public abstract void RefreshCfg()
    throws i_IvdException;
  
  public abstract void SetBackupStatus(int status)
   throws i_IvdException;
  
  public abstract void ReportHWOperation(i_HWOperation_t hwOperation)
   throws i_IvdException;
  
  public abstract void ClearErrorByDrive(String DriveWwn)
   throws i_IvdException;
  
  public abstract i_HWOperation_t[] GetErrorByDrive(String DriveWwn)
   throws i_IvdException;
  
  public abstract i_HWOperation_t[] GetErrorByMedium(String MediumId)
   throws i_IvdException;
  
  /**
   * Both arguments are ints, media type first and drive type second, so swapping them still
   * compiles.
   */
  public abstract boolean CheckMedDriveCombValid(int MediaType,int DriveType)
   throws i_IvdException;
  
  public abstract int ReserveNextMediaSeqNumber()
  	;
  
  public abstract i_MedSeqNum_t[] GetSkippedMedSeqList()
    throws i_IvdException;
  
  public abstract int CorrectCloseTimes()
    throws i_IvdException;
  
  public abstract int CloseOldGenMedia()
    throws i_IvdException;
  
  public abstract int GetMaxBackupedSeqNum()
    throws i_IvdException;
  
  public abstract boolean IsPoolPerLibraryOn()
    throws i_IvdException;
    
  public abstract boolean IsMasterLibrary(i_LibId_t libraryId)
    throws i_IvdException;
  
  public abstract boolean IsSlaveLibrary(i_LibId_t libraryId)
    throws i_IvdException;
  
  public abstract boolean IsInventoryActive()
    throws i_IvdException;
  
  public abstract int WaitInventoryComplete(int seconds,int interval)
    throws i_IvdException;
  
  /**
   * The key lookups declare no exceptions and fetch a key either by UUID or by a number, with
   * GetNumUdoGuardKeys giving a count alongside.
   */
  public abstract void GetUdoGuardKeyItemUUID(String mediaUuid, i_ugKeyItem_tHolder keyItem);
  
  public abstract void GetUdoGuardKeyItemNumber(int number, i_ugKeyItem_tHolder keyItem);
  
  public abstract int GetNumUdoGuardKeys();
   
  public abstract void SetUdoGuardResyncKey(i_ugKeyItem_t keyItem);
   
  public abstract void GetUdoGuardResyncKeyByNum(int number, i_ugKeyItem_tHolder keyItem);
  
  public abstract int GetNumResyncedKeys();
   
  /**
   * The only UdoGuard call here that declares i_IvdException; it takes an int key and a crc
   * string.
   */
  public abstract void HandleUdoGuardChecksum(int key, String crc) throws i_IvdException;
  
  public abstract void CreateResyncPartitionKey(String mediaPuuid);
  
  /**
   * After the location come five ints in a row, so misordering them still compiles.
   */
  public abstract i_MediaInfo_t[] NamespaceSearch(i_MediaLocation_e location, int libKey, int volumeId, int mediaSetKey, int useCase, int maxEntries) throws i_IvdException;
  
  public abstract i_MigExclusion_t[] SelectMigExclusionByPartitionUuid(String name) throws i_IvdException;

  /**
   * Add, Update and Remove each return a boolean and can also throw, giving two ways to report
   * failure.
   */
  public abstract  boolean  AddMigExclusion(i_MigExclusion_t exclusionEntry) throws i_IvdException;

  public abstract  boolean  UpdateMigExclusion(i_MigExclusion_t exclusionEntry) throws i_IvdException;

  public abstract boolean RemoveMigExclusion(int exclusionKey) throws i_IvdException;
  
  public abstract void InitialiseBackgroundRecall() throws i_IvdException;
  
  /**
   * Returns a boolean and fills tapeDriverId.value and slot.value; ReleaseBckgrndRecallResource
   * takes the same library id and a tape driver id.
   */
  public abstract boolean ReserveBckgrndRecallResource(String libLibraryId, IntHolder tapeDriverId, IntHolder slot) throws i_IvdException;
  
  public abstract void ReleaseBckgrndRecallResource(String libLibraryId, int tapeDriverId) throws i_IvdException;
  
  /**
   * Fills the same three list holders as SelectBackgroundRecallMedia, narrowed here by a partition
   * name.
   */
  public abstract void SelectBackgroundRecallMediaPart(String partName, StringListHolder vlbPartition, StringListHolder rmsBarcodelist, StringListHolder socBarcodelist) throws i_IvdException;
  
  public abstract void SelectBackgroundRecallMedia(StringListHolder vlbPartition, StringListHolder rmsBarcodelist, StringListHolder socBarcodelist) throws i_IvdException;

  public abstract void ResetBackgroundRecall();
  
  /**
   * Size is a long but count is an int, so counts are capped at 2,147,483,647 per call.
   */
  public abstract void AddUploadStat(int storageKey, long size, int count) throws i_IvdException;
  
  public abstract void AddDownloadStat(int storageKey, long size, int count) throws i_IvdException;
  
  public abstract i_MediaSet_t SelectMediaSetByKey(int key) throws i_IvdException;
  
  public abstract i_MediaSet_t SelectMediaSetById(String mediaSetId) throws i_IvdException;
  
  public abstract i_MediaSet_t[] SelectAllMediaSets() throws i_IvdException;
  
  /**
   * Both take the int key used by SelectMediaSetByKey.
   */
  public abstract void  UpdateMediasetStatus(int key, int status) throws i_IvdException;
  public abstract void  AssignSetBarcode(int key, String barcode) throws i_IvdException;
}
