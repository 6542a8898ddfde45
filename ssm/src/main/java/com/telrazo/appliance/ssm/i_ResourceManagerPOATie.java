/*
 * Adapts a separate i_ResourceManagerOperations object to the i_ResourceManagerPOA servant base by
 * delegation rather than inheritance. Each operation method hands its arguments unchanged and in
 * the same order to the object held in _impl, and returns whatever that object returns. No method
 * catches anything, so exceptions raised by the delegate reach the caller unchanged. The delegate
 * is set at construction and can be swapped at any time through _delegate. Holder arguments are
 * passed on as the same objects, so values the delegate stores in them are what the caller sees as
 * out results.
 */
package com.telrazo.appliance.ssm;

import org.omg.CORBA.BooleanHolder;
import org.omg.CORBA.IntHolder;
import org.omg.CORBA.StringHolder;
import org.omg.PortableServer.POA;

/**
 * Extending i_ResourceManagerPOA lets an instance serve as the servant the POA dispatches requests
 * to, while the resource-manager behaviour lives in whatever object sits in _impl; the class keeps
 * no state beyond the two fields below.
 */
public class i_ResourceManagerPOATie extends i_ResourceManagerPOA
{
	/**
	 * Target of every forwarded call. Only the constructors and the one-argument _delegate setter
	 * write it, and none of them checks for null, so a null value makes each forwarding method
	 * throw NullPointerException when it dereferences the field.
	 */
	private i_ResourceManagerOperations _impl;
	/**
	 * Optional POA override that stays null when the one-argument constructor is used;
	 * _default_POA tests it for null before choosing between it and the superclass default.
	 */
	private POA _poa;

	/**
	 * Leaves _poa unset (null), so _default_POA falls back to the superclass default; impl is
	 * stored exactly as given.
	 */
	public i_ResourceManagerPOATie(i_ResourceManagerOperations impl)
	{
		_impl = impl;
	}

	/**
	 * Stores both references as given. Passing a null poa behaves the same as the one-argument
	 * constructor, because _default_POA falls back when _poa is null.
	 */
	public i_ResourceManagerPOATie(i_ResourceManagerOperations impl, POA poa)
	{
		_impl = impl;
		_poa = poa;
	}

	/**
	 * Returns the delegate reference itself rather than a copy, so callers see the same object
	 * every forwarding method uses until _delegate(i_ResourceManagerOperations) replaces it.
	 */
	public i_ResourceManagerOperations _delegate()
	{
		return _impl;
	}

	/**
	 * Redirects all later forwarded calls to delegate_. A call that has already read _impl keeps
	 * running against the old object, since each method reads the field once per invocation.
	 */
	public void _delegate(i_ResourceManagerOperations delegate_)
	{
		_impl = delegate_;
	}

	/**
	 * Reports the POA this servant belongs to, as standard Servant machinery such as _this() uses
	 * when activating it implicitly.
	 */
	public POA _default_POA()
	{
		// Example: new i_ResourceManagerPOATie(impl) leaves _poa null, so the superclass default
		// is returned (for a plain Servant, the ORB's root POA); new i_ResourceManagerPOATie(impl,
		// myPoa) returns myPoa on every call.
		return (_poa != null) ? _poa : super._default_POA();
	}

	public void GetResources(i_Job job, i_JobParams jobParams, i_Resource_t[] resources) throws i_IvdException
	{
		// The resources array is handed on as the same reference and is neither copied nor
		// inspected here, so an empty or null array reaches the delegate as is.
		_impl.GetResources(job, jobParams, resources);
	}

	public void ExchangeResources(i_Job job, i_JobParams jobParams, i_Resource_t[] resources) throws i_IvdException
	{
		// Same argument shape as GetResources. The tie adds no coordination between the two calls;
		// any ordering they need is enforced by the delegate.
		_impl.ExchangeResources(job, jobParams, resources);
	}

	public int GetCopyStatus(i_MediumPos_t[] positions) throws i_IvdException
	{
		// The int result is returned untouched, so any encoding of copy states is defined entirely
		// by the delegate.
		return _impl.GetCopyStatus(positions);
	}

	public i_DriveHost_t GetHost(int type) throws i_IvdException
	{
		// type is an opaque int here; no range check happens before forwarding.
		return _impl.GetHost(type);
	}

	public long GetNewMigId(String partition) throws i_IvdException
	{
		// Each call reaches the delegate afresh, with no caching in the tie, so two calls for the
		// same partition give two separate delegate invocations.
		return _impl.GetNewMigId(partition);
	}

/**
Get a resource for a direct recall job
*/
	public void GetRecallResources(i_Job job, i_JobParams jobParams, i_Resource_t resource) throws i_IvdException
	{
		// Takes a single i_Resource_t rather than the array that GetResources uses.
		_impl.GetRecallResources(job, jobParams, resource);
	}

/**
Exchange a resource for a direct recall job
*/
	public void ExchangeRecallResources(i_Job job, i_JobParams jobParams, i_Resource_t resourceOldSpecial, i_Resource_t resourceNewSpecial) throws i_IvdException
	{
		// Order matters: the old resource is forwarded in the third position and the new one in
		// the fourth. Swapping the arguments still compiles, because both have the same type.
		_impl.ExchangeRecallResources(job, jobParams, resourceOldSpecial, resourceNewSpecial);
	}

/**
Release a resource assigned to a job
*/
	public void ReleaseResource(i_JobParams params, i_Resource_t[] resource) throws i_IvdException
	{
		// The job parameters come first and the resource array second, matching the delegate's
		// signature position for position.
		_impl.ReleaseResource(params, resource);
	}

	public void ReleaseRedundantResources(i_Resource_t[] resources) throws i_IvdException
	{
		_impl.ReleaseRedundantResources(resources);
	}

	public void ReleaseMagazineResources(String library) throws i_IvdException
	{
		_impl.ReleaseMagazineResources(library);
	}

	public void CancelGetResource(long jobId) throws i_IvdException
	{
		// Cancellation is keyed only by the long job id; the tie does not track which requests are
		// pending.
		_impl.CancelGetResource(jobId);
	}

	public void UseNewResource() throws i_IvdException
	{
		_impl.UseNewResource();
	}

	/**
	 * Paired with ReleaseDiskBuffer(jobId, bytes). Each call goes to whichever delegate is current
	 * at that moment, so replacing the delegate between a reservation and its release sends the
	 * release to a different object.
	 */
	public boolean ReserveDiskBuffer(long jobId, long bytes, i_JobType_e jobType) throws i_IvdException
	{
		return _impl.ReserveDiskBuffer(jobId, bytes, jobType);
	}

	/**
	 * Unlike most operations here, this one declares no i_IvdException; the same holds for its
	 * getter and for ValidateL10IPAddress below.
	 */
	public void SetODAIPAddress(String address)
	{
		_impl.SetODAIPAddress(address);
	}

	public String GetODAIPAddress()
	{
		return _impl.GetODAIPAddress();
	}

	public boolean ValidateL10IPAddress(String address)
	{
		return _impl.ValidateL10IPAddress(address);
	}

	public void AddCartridges() throws i_IvdException
	{
		_impl.AddCartridges();
	}

	/**
	 * Declares no exception and adds no waiting of its own; the call blocks only as long as the
	 * delegate's waitForExchange blocks.
	 */
	public void waitForExchange()
	{
		_impl.waitForExchange();
	}

	public void WaitForJobsToComplete() throws i_IvdException
	{
		// Any blocking happens inside the delegate, so the dispatching thread stays occupied until
		// the delegate returns.
		_impl.WaitForJobsToComplete();
	}

	public void RemoveCartridges() throws i_IvdException
	{
		_impl.RemoveCartridges();
	}

	public void RemoveCartridgesByPolicy(String policyName, String partition) throws i_IvdException
	{
		_impl.RemoveCartridgesByPolicy(policyName, partition);
	}

	public boolean IsIEStationLocked()
	{
		return _impl.IsIEStationLocked();
	}

/**
Update the license status of the library with the given key.
*/
	public void UpdateLibraryLicStatus(int dbKey, int type)
	{
		_impl.UpdateLibraryLicStatus(dbKey, type);
	}

/**
Update the license of the library with the given key.
*/
	public void UpdateLibraryLic(int dbKey, i_LibraryLic_t lic) throws i_IvdException
	{
		_impl.UpdateLibraryLic(dbKey, lic);
	}

	/**
	 * Release counterpart of ReserveDiskBuffer. It repeats the job id and byte count rather than
	 * referring to a reservation handle.
	 */
	public void ReleaseDiskBuffer(long jobId, long bytes) throws i_IvdException
	{
		_impl.ReleaseDiskBuffer(jobId, bytes);
	}

	/**
	 * scratchNeeded is an out parameter. The delegate writes its value field, and because the same
	 * holder object is passed on, that value is what the caller gets back besides the boolean
	 * result.
	 */
	public boolean ReserveFRIBuffer(long jobId, BooleanHolder scratchNeeded) throws i_IvdException
	{
		return _impl.ReserveFRIBuffer(jobId, scratchNeeded);
	}

	public void ReleaseFRIBuffer(long jobId) throws i_IvdException
	{
		// Release counterpart of ReserveFRIBuffer, keyed only by job id.
		_impl.ReleaseFRIBuffer(jobId);
	}

	public void MediumLoaded(String location, String drive, String medium, boolean printerSupport) throws i_IvdException
	{
		// The three String parameters are positional and the same type, so location, drive and
		// medium must stay in this order to match the delegate.
		_impl.MediumLoaded(location, drive, medium, printerSupport);
	}

	public void MediumUnLoaded(String location, String drive, String medium, int flags) throws i_IvdException
	{
		// Shares the location-drive-medium order of MediumLoaded but ends with an int flags
		// argument instead of the boolean.
		_impl.MediumUnLoaded(location, drive, medium, flags);
	}

	public void MediumEjected(String medium) throws i_IvdException
	{
		_impl.MediumEjected(medium);
	}

	public boolean MediumEntered(String LAMedium, String library, i_Slot_t slot, int flags, BooleanHolder scratchMedium) throws i_IvdException
	{
		// Produces two results from one delegate call: the boolean return value, and whatever the
		// delegate stores in the scratchMedium holder.
		return _impl.MediumEntered(LAMedium, library, slot, flags, scratchMedium);
	}

	public void MediumToScratchPool(String medium) throws i_IvdException
	{
		_impl.MediumToScratchPool(medium);
	}

	public void MediumToBackupPool(String medium) throws i_IvdException
	{
		_impl.MediumToBackupPool(medium);
	}

	public void CheckFreeMedia(int poolKey) throws i_IvdException
	{
		_impl.CheckFreeMedia(poolKey);
	}

	public void VolumeFull(String volume) throws i_IvdException
	{
		_impl.VolumeFull(volume);
	}

	public void VolumeFullEx(String medium, int mediaVol) throws i_IvdException
	{
		_impl.VolumeFullEx(medium, mediaVol);
	}

	public void VolumeEmpty(String volume) throws i_IvdException
	{
		_impl.VolumeEmpty(volume);
	}

	public void VolumeUsage(String volume, int total, int remaining, int estimatedRemaining) throws i_IvdException
	{
		// The three counts are forwarded in the order total, remaining, estimatedRemaining;
		// because all are ints, a swapped argument would compile silently.
		_impl.VolumeUsage(volume, total, remaining, estimatedRemaining);
	}

	public boolean MarkMediumInUse(String medium) throws i_IvdException
	{
		// Returns the delegate's boolean unchanged; ClearMediumInUse is its counterpart and goes
		// to whichever delegate is current at that later time.
		return _impl.MarkMediumInUse(medium);
	}

	public boolean ClearMediumInUse(String medium) throws i_IvdException
	{
		return _impl.ClearMediumInUse(medium);
	}

	public void MediumStatusSet(String medium, int flags) throws i_IvdException
	{
		// The set and clear variants each pass a single int; the tie does not combine or mask bits
		// before forwarding.
		_impl.MediumStatusSet(medium, flags);
	}

	public void MediumStatusClear(String medium, int status) throws i_IvdException
	{
		_impl.MediumStatusClear(medium, status);
	}

	public void SetMediumUnusable(String medium) throws i_IvdException
	{
		_impl.SetMediumUnusable(medium);
	}

	public void MediumVolStatusSet(String volume, int flags) throws i_IvdException
	{
		_impl.MediumVolStatusSet(volume, flags);
	}

	public void MediumVolStatusClear(String volume, int status) throws i_IvdException
	{
		_impl.MediumVolStatusClear(volume, status);
	}

	public void MediumVolLockedSet(String volume) throws i_IvdException
	{
		// Locking and unlocking are separate calls, and the tie keeps no lock state between them.
		_impl.MediumVolLockedSet(volume);
	}

	public void MediumVolLockedClear(String volume) throws i_IvdException
	{
		_impl.MediumVolLockedClear(volume);
	}

	public void DriveStatusSet(String drive, int status) throws i_IvdException
	{
		_impl.DriveStatusSet(drive, status);
	}

	public void DisableDrive(String driveBarcode) throws i_IvdException
	{
		_impl.DisableDrive(driveBarcode);
	}

	public void DriveStatusClear(String drive, int status) throws i_IvdException
	{
		_impl.DriveStatusClear(drive, status);
	}

	public void MediaPoolStatusSet(String pool, int status) throws i_IvdException
	{
		_impl.MediaPoolStatusSet(pool, status);
	}

	public void MediaPoolStatusClear(String pool, int status) throws i_IvdException
	{
		_impl.MediaPoolStatusClear(pool, status);
	}

	public void CheckCopGen(int maxCopies, i_MediumPos_t[][] positions) throws i_IvdException
	{
		// The two-dimensional positions array is forwarded as one reference, together with
		// maxCopies; jagged or empty rows reach the delegate unchanged.
		_impl.CheckCopGen(maxCopies, positions);
	}

	public void InventoryUpdateAll(i_StringList_tHolder changed, boolean start, boolean complete, boolean result, boolean medOnly, boolean update, boolean deepInvent) throws i_IvdException
	{
		// Six booleans follow the holder positionally. Swapping any two compiles without
		// complaint, so keep their order aligned with the delegate's signature. Results come back
		// only through the changed holder.
		_impl.InventoryUpdateAll(changed, start, complete, result, medOnly, update, deepInvent);
	}

	public void InventoryUpdate(String library, i_SlotUpdate_t[] updates) throws i_IvdException
	{
		// The updates array is passed as is; an empty array still results in one delegate call.
		_impl.InventoryUpdate(library, updates);
	}

	public void LibraryStatusSet(String library, int flags) throws i_IvdException
	{
		_impl.LibraryStatusSet(library, flags);
	}

	public void LibraryStatusClear(String library, int status) throws i_IvdException
	{
		_impl.LibraryStatusClear(library, status);
	}

	public i_HWInfo_t GetHWInfo(String library) throws i_IvdException
	{
		// Returns the delegate's object reference as is, without copying.
		return _impl.GetHWInfo(library);
	}

	public i_DriveHWInfo_t[] GetDriveHWInfo() throws i_IvdException
	{
		return _impl.GetDriveHWInfo();
	}

	public void SetDriveHWInfo(i_DriveHWInfo_t driveHWInfo) throws i_IvdException
	{
		_impl.SetDriveHWInfo(driveHWInfo);
	}

/**
Lets a job directly control a library.
*/
	public void Load(String job, String library, String medium, int slot, boolean reserve, String attributes, String internal, long jobID) throws i_IvdException
	{
		// Eight positional arguments, several of them Strings, go to the delegate in the same
		// order. The job is identified both by name and by the trailing long jobID.
		_impl.Load(job, library, medium, slot, reserve, attributes, internal, jobID);
	}

	public void Unload(String job, String library, String medium, String attributes, int drive, boolean leave, String internal, long jobID) throws i_IvdException
	{
		// The parameter order differs from Load: attributes comes before the int drive number
		// here, so copying arguments between the two methods needs care.
		_impl.Unload(job, library, medium, attributes, drive, leave, internal, jobID);
	}

	public void Exchange(String job, String library, String newMedium, int driveNo, boolean unlock, String attributes, String oldMedium, int opt, boolean impexp, String medius, String internal, long jobID) throws i_IvdException
	{
		// Twelve positional arguments are forwarded unchanged. newMedium is third and oldMedium
		// seventh; both are Strings, so mixing them up is not caught at compile time.
		_impl.Exchange(job, library, newMedium, driveNo, unlock, attributes, oldMedium, opt, impexp, medius, internal, jobID);
	}

	public void ExchangeMagazine(String job, String library, String source, int driveNo, String destination, String srcAttributes, int opt, String dstAttributes, String origin, long jobID) throws i_IvdException
	{
		// source and destination are both Strings, in the third and fifth positions, with driveNo
		// between them; srcAttributes and dstAttributes are split by the int opt.
		_impl.ExchangeMagazine(job, library, source, driveNo, destination, srcAttributes, opt, dstAttributes, origin, jobID);
	}

	public void LoadSlot(String job, String library, String slot, String destination) throws i_IvdException
	{
		_impl.LoadSlot(job, library, slot, destination);
	}

	public void HandleLAError(String library) throws i_IvdException
	{
		_impl.HandleLAError(library);
	}

	public String AddPartition(i_Partition_t partition) throws i_IvdException
	{
		// The String returned by the delegate is passed straight back; the tie does not interpret
		// it.
		return _impl.AddPartition(partition);
	}

	public void AddPartitionTemplate(i_Partition_tHolder template) throws i_IvdException
	{
		// template is an inout holder. Whatever the delegate leaves in its value field is what the
		// caller receives back.
		_impl.AddPartitionTemplate(template);
	}

	public void RemovePartition(String partition) throws i_IvdException
	{
		_impl.RemovePartition(partition);
	}

	public void UpdatePartition(String partition) throws i_IvdException
	{
		_impl.UpdatePartition(partition);
	}

	public void UpdatePartTemplate(String partition, String syncVersion) throws i_IvdException
	{
		_impl.UpdatePartTemplate(partition, syncVersion);
	}

	public i_Partition_t SelectPartition(String partition) throws i_IvdException
	{
		return _impl.SelectPartition(partition);
	}

	public i_Partition_t SelectPartitionByUUID(String uuid) throws i_IvdException
	{
		return _impl.SelectPartitionByUUID(uuid);
	}

	public i_Partition_t RMSelectPartitionByMediaSN(String mediumSN, BooleanHolder mediumExist) throws i_IvdException
	{
		// Returns the partition and also reports, through the mediumExist holder, the flag the
		// delegate sets during the same call.
		return _impl.RMSelectPartitionByMediaSN(mediumSN, mediumExist);
	}

	public void UpdatePartitionPasswdByUuid(String uuid, String user, String password) throws i_IvdException
	{
		// The user and password strings are forwarded without being stored or logged by the tie.
		_impl.UpdatePartitionPasswdByUuid(uuid, user, password);
	}

	public void ShowPartitionPasswordByUuid(String uuid, StringHolder username, StringHolder password) throws i_IvdException
	{
		// Void return: username and password reach the caller only through the two StringHolder
		// out parameters the delegate fills.
		_impl.ShowPartitionPasswordByUuid(uuid, username, password);
	}

	public void PartitionStatusSet(String partition, int status) throws i_IvdException
	{
		_impl.PartitionStatusSet(partition, status);
	}

	public void PartitionStatusClear(String partition, int status) throws i_IvdException
	{
		_impl.PartitionStatusClear(partition, status);
	}

	public void MaxRecoveredFileIdSet(String partition, int maxRecoveredFileId) throws i_IvdException
	{
		_impl.MaxRecoveredFileIdSet(partition, maxRecoveredFileId);
	}

	public i_Partition_t[] SelectAllPartition() throws i_IvdException
	{
		return _impl.SelectAllPartition();
	}

	public i_CloudProvider_t[] SelectAllCloudProviders() throws i_IvdException
	{
		return _impl.SelectAllCloudProviders();
	}

	public i_CloudProvider_t SelectCloudProvider(int dbKey) throws i_IvdException
	{
		return _impl.SelectCloudProvider(dbKey);
	}

	public i_CloudVolume_t SelectCloudVolume(int dbKey) throws i_IvdException
	{
		return _impl.SelectCloudVolume(dbKey);
	}

	public i_CloudVolume_t SelectCloudVolumeByPoolKey(int dbMediaPoolKey) throws i_IvdException
	{
		return _impl.SelectCloudVolumeByPoolKey(dbMediaPoolKey);
	}

	public i_CloudVolume_t[] SelectAllCloudVolumes() throws i_IvdException
	{
		return _impl.SelectAllCloudVolumes();
	}

	public String GetCloudVolumeMigratedDataSize(String partition, int migrationStatus) throws i_IvdException
	{
		return _impl.GetCloudVolumeMigratedDataSize(partition, migrationStatus);
	}

	public boolean VerifyCloudCredentials(int dbCloudProviderKey, int dbCloudVolumeKey, String accessKey, String secretKey) throws i_IvdException
	{
		// Both keys are forwarded as plain Strings, and the tie keeps no copy of them; the boolean
		// outcome is the delegate's.
		return _impl.VerifyCloudCredentials(dbCloudProviderKey, dbCloudVolumeKey, accessKey, secretKey);
	}

	public String RegisterPartition(String partition) throws i_IvdException
	{
		return _impl.RegisterPartition(partition);
	}

	public void UnRegisterPartition(String partition) throws i_IvdException
	{
		_impl.UnRegisterPartition(partition);
	}

	public long GetNewJobID()
	{
		// Declares no i_IvdException; each call goes to the delegate, so id allocation and
		// uniqueness are handled there.
		return _impl.GetNewJobID();
	}

	public void AddLibrary(i_Library_tHolder library) throws i_IvdException
	{
		// Like the other Add* methods taking a holder, this passes the same holder object on, so
		// the delegate can hand a modified record back through its value field.
		_impl.AddLibrary(library);
	}

	public void AddDrive(i_Drive_tHolder drive) throws i_IvdException
	{
		_impl.AddDrive(drive);
	}

	public void AddDriveHost(i_DriveHost_tHolder driveHost) throws i_IvdException
	{
		_impl.AddDriveHost(driveHost);
	}

	public void AddDiskSubsys(i_DiskSubsys_tHolder diskSubsys) throws i_IvdException
	{
		_impl.AddDiskSubsys(diskSubsys);
	}

	public void AddSlot(i_Slot_tHolder slot) throws i_IvdException
	{
		_impl.AddSlot(slot);
	}

	public void AddMediaPool(i_MediaPool_tHolder mediaPool) throws i_IvdException
	{
		_impl.AddMediaPool(mediaPool);
	}

	public void AddMediaPoolTemplate(i_MediaPool_tHolder mediaPool) throws i_IvdException
	{
		_impl.AddMediaPoolTemplate(mediaPool);
	}

	public void AddCloudVolume(i_CloudVolume_tHolder cloudVolume) throws i_IvdException
	{
		_impl.AddCloudVolume(cloudVolume);
	}

	public int AddMedium(i_Medium_tHolder medium) throws i_IvdException
	{
		// Returns an int from the delegate in addition to anything it writes into the medium
		// holder.
		return _impl.AddMedium(medium);
	}

	public void AddMediumVol(i_MediumVol_tHolder mediumVol) throws i_IvdException
	{
		_impl.AddMediumVol(mediumVol);
	}

	public void AddMediaSet(i_MediaSet_tHolder mediaset) throws i_IvdException
	{
		_impl.AddMediaSet(mediaset);
	}

	public void RemoveLibrary(String library) throws i_IvdException
	{
		_impl.RemoveLibrary(library);
	}

	public void RemoveDrive(String drive) throws i_IvdException
	{
		_impl.RemoveDrive(drive);
	}

	public void RemoveDriveHost(String host, String driveNum) throws i_IvdException
	{
		// host and driveNum are both Strings, so their order must match the delegate's.
		_impl.RemoveDriveHost(host, driveNum);
	}

	public void RemoveDSS(String ip) throws i_IvdException
	{
		_impl.RemoveDSS(ip);
	}

	public void RemoveSlot(String library, String barcode, int slotNum) throws i_IvdException
	{
		// A slot is identified by library, barcode and slot number together, forwarded in that
		// order.
		_impl.RemoveSlot(library, barcode, slotNum);
	}

	public void RemoveMediaPool(String pool) throws i_IvdException
	{
		_impl.RemoveMediaPool(pool);
	}

	public void RemoveMedium(String barcode) throws i_IvdException
	{
		_impl.RemoveMedium(barcode);
	}

	public void RemoveMediumVol(String barcode, int volNum) throws i_IvdException
	{
		_impl.RemoveMediumVol(barcode, volNum);
	}

	public void UpdateCloudProvider(i_CloudProvider_t cloudProvider) throws i_IvdException
	{
		_impl.UpdateCloudProvider(cloudProvider);
	}

	public void RemoveCloudProvider(int providerKey) throws i_IvdException
	{
		_impl.RemoveCloudProvider(providerKey);
	}

	public void UpdateLibrary(i_Library_t library) throws i_IvdException
	{
		_impl.UpdateLibrary(library);
	}

	public void UpdateDrive(i_Drive_t drive) throws i_IvdException
	{
		_impl.UpdateDrive(drive);
	}

	public void UpdateDriveIDs(i_Drive_tHolder drive) throws i_IvdException
	{
		_impl.UpdateDriveIDs(drive);
	}

	public void UpdateDriveHost(i_DriveHost_t driveHost) throws i_IvdException
	{
		_impl.UpdateDriveHost(driveHost);
	}

	public void UpdateDiskSubsys(i_DiskSubsys_t diskSubsys) throws i_IvdException
	{
		_impl.UpdateDiskSubsys(diskSubsys);
	}

	public void UpdateSlot(i_Slot_t slot) throws i_IvdException
	{
		_impl.UpdateSlot(slot);
	}

	public void UpdateMediaPool(i_MediaPool_t mp) throws i_IvdException
	{
		_impl.UpdateMediaPool(mp);
	}

	public void UpdateMedium(i_Medium_t medium) throws i_IvdException
	{
		_impl.UpdateMedium(medium);
	}

	public void InventoryUpdateMedium(i_Medium_t medium) throws i_IvdException
	{
		_impl.InventoryUpdateMedium(medium);
	}

	public void ChangeMediumBarcodes(i_Medium_t medium, String previousBarcode, String previousSideBarcode) throws i_IvdException
	{
		// The medium object is followed by the previous barcode and the previous side barcode; the
		// two trailing Strings are positional.
		_impl.ChangeMediumBarcodes(medium, previousBarcode, previousSideBarcode);
	}

	public void UpdateMediumVol(i_MediumVol_t mv) throws i_IvdException
	{
		_impl.UpdateMediumVol(mv);
	}

	public i_Library_t SelectLibrary(String uuid) throws i_IvdException
	{
		return _impl.SelectLibrary(uuid);
	}

	public i_Library_t[] SelectAllLibraries() throws i_IvdException
	{
		return _impl.SelectAllLibraries();
	}

	public void AddLibraryLic(i_LibraryLic_tHolder template) throws i_IvdException
	{
		_impl.AddLibraryLic(template);
	}

	public i_LibraryLic_t[] SelectAllLibraryLic() throws i_IvdException
	{
		return _impl.SelectAllLibraryLic();
	}

	public i_Drive_t SelectDrive(String barcode) throws i_IvdException
	{
		return _impl.SelectDrive(barcode);
	}

	public i_Drive_t SelectDriveByKey(int dbKey) throws i_IvdException
	{
		return _impl.SelectDriveByKey(dbKey);
	}

	public i_Drive_t SelectDriveByAddr(int address, String library) throws i_IvdException
	{
		// The int address comes before the library name, unlike most selectors here, which put the
		// library first.
		return _impl.SelectDriveByAddr(address, library);
	}

	public i_Drive_t[] SelectDrivesByLibrary(String library) throws i_IvdException
	{
		return _impl.SelectDrivesByLibrary(library);
	}

	public i_Drive_t[] SelectAllDrives() throws i_IvdException
	{
		return _impl.SelectAllDrives();
	}

	public i_DriveHost_t SelectDriveHost(String address, String driveList) throws i_IvdException
	{
		return _impl.SelectDriveHost(address, driveList);
	}

	public i_DriveHost_t[] SelectAllDriveHosts() throws i_IvdException
	{
		return _impl.SelectAllDriveHosts();
	}

	public i_DiskSubsys_t SelectDSS(String ip) throws i_IvdException
	{
		return _impl.SelectDSS(ip);
	}

	public i_DiskSubsys_t[] SelectAllDSS() throws i_IvdException
	{
		return _impl.SelectAllDSS();
	}

	public i_Slot_t SelectSlot(String library, String barcode, int slotNo) throws i_IvdException
	{
		return _impl.SelectSlot(library, barcode, slotNo);
	}

	public i_Slot_t[] SelectAllSlots() throws i_IvdException
	{
		return _impl.SelectAllSlots();
	}

	public i_Slot_t SelectNextFreeSlot(String library, int currSlot) throws i_IvdException
	{
		// currSlot is forwarded unchanged; where the search starts relative to it is decided by
		// the delegate.
		return _impl.SelectNextFreeSlot(library, currSlot);
	}

	public i_Slot_t SelectFirstBadBarcodeSlot(String library) throws i_IvdException
	{
		return _impl.SelectFirstBadBarcodeSlot(library);
	}

	public i_Slot_t[] SelectSlotsByStatus(int status) throws i_IvdException
	{
		return _impl.SelectSlotsByStatus(status);
	}

	public i_MediaPool_t SelectMediaPool(String partition, String policy) throws i_IvdException
	{
		return _impl.SelectMediaPool(partition, policy);
	}

	public i_MediaPool_t SelectMediaPoolbyUUID(String uuid) throws i_IvdException
	{
		return _impl.SelectMediaPoolbyUUID(uuid);
	}

	public i_MediaPool_t[] SelectMediaPoolByType(int type) throws i_IvdException
	{
		return _impl.SelectMediaPoolByType(type);
	}

	public i_MediaPool_t[] SelectMediaPoolByPartition(String partition) throws i_IvdException
	{
		return _impl.SelectMediaPoolByPartition(partition);
	}

	public i_MediaPool_t SelectMediaPoolByKey(int dbKey) throws i_IvdException
	{
		return _impl.SelectMediaPoolByKey(dbKey);
	}

	public i_MediaPool_t[] SelectAllMediaPools() throws i_IvdException
	{
		return _impl.SelectAllMediaPools();
	}

	public i_MediaMagazine_t[] ListAllMagazines() throws i_IvdException
	{
		return _impl.ListAllMagazines();
	}

	public i_Medium_t SelectMedium(String barcode) throws i_IvdException
	{
		return _impl.SelectMedium(barcode);
	}

	public i_Medium_t SelectMediumByDrive(String drive) throws i_IvdException
	{
		return _impl.SelectMediumByDrive(drive);
	}

	public i_Medium_t SelectMediumByVolList(i_MediumVol_t[] volList) throws i_IvdException
	{
		return _impl.SelectMediumByVolList(volList);
	}

	public i_Medium_t SelectMediumByKey(int dbKey) throws i_IvdException
	{
		return _impl.SelectMediumByKey(dbKey);
	}

	public i_Medium_t[] SelectMediumByMediaSetKey(int dbKey) throws i_IvdException
	{
		return _impl.SelectMediumByMediaSetKey(dbKey);
	}

	public void ForceCloseMedia(int dbKey) throws i_IvdException
	{
		_impl.ForceCloseMedia(dbKey);
	}

	public i_Medium_t[] SelectMediumByPool(int dbKey) throws i_IvdException
	{
		return _impl.SelectMediumByPool(dbKey);
	}

	public i_Medium_t SelectMediumBySerialNo(String serialNo) throws i_IvdException
	{
		return _impl.SelectMediumBySerialNo(serialNo);
	}

	public i_MediaLocation_t GetMediaLocation(i_Medium_t medium) throws i_IvdException
	{
		return _impl.GetMediaLocation(medium);
	}

	public i_Medium_t[] SelectAllMedia() throws i_IvdException
	{
		return _impl.SelectAllMedia();
	}

	public i_Medium_t[] SelectAllMediaOrderedBySet() throws i_IvdException
	{
		return _impl.SelectAllMediaOrderedBySet();
	}

	public i_Medium_t[] SelectAllIOMagMedia(String library) throws i_IvdException
	{
		return _impl.SelectAllIOMagMedia(library);
	}

	public int GetMediaSetSize(int dbKey) throws i_IvdException
	{
		return _impl.GetMediaSetSize(dbKey);
	}

	public i_CompletionStatus_e GetOMMCandidate(String library, StringHolder mediaSN) throws i_IvdException
	{
		// Two results come from one call: a completion status as the return value, and a medium
		// serial number in the StringHolder.
		return _impl.GetOMMCandidate(library, mediaSN);
	}

	public i_CompletionStatus_e GetOMMCandidates(String library, StringListHolder mediaSNList) throws i_IvdException
	{
		// Plural form of GetOMMCandidate: the serial numbers come back through the list holder,
		// with the status again as the return value.
		return _impl.GetOMMCandidates(library, mediaSNList);
	}

	public void GetOfflineCandidates(StringListHolder mediaSNList) throws i_IvdException
	{
		_impl.GetOfflineCandidates(mediaSNList);
	}

	public int GetOMMCandidateCount(String library) throws i_IvdException
	{
		return _impl.GetOMMCandidateCount(library);
	}

	public i_CompletionStatus_e GetOpenOMMCandidate(String library, i_Medium_tHolder medium) throws i_IvdException
	{
		return _impl.GetOpenOMMCandidate(library, medium);
	}

	public int GetOpenOMMCandidateCount(String library) throws i_IvdException
	{
		return _impl.GetOpenOMMCandidateCount(library);
	}

	public void GetHighestSetOMMCount(String library, IntHolder poolKey, IntHolder mediaSetKey) throws i_IvdException
	{
		// Void return: poolKey and mediaSetKey reach the caller only through the two IntHolder out
		// parameters, in that order.
		_impl.GetHighestSetOMMCount(library, poolKey, mediaSetKey);
	}

	public i_Medium_t GetCleaningCandidate() throws i_IvdException
	{
		return _impl.GetCleaningCandidate();
	}

	public int GetCleaningCandidateCount() throws i_IvdException
	{
		return _impl.GetCleaningCandidateCount();
	}

	public int GetCleaningCandidateCountForLib(String library) throws i_IvdException
	{
		return _impl.GetCleaningCandidateCountForLib(library);
	}

	public boolean BarcodeIsDuplicate(String library, String barcode) throws i_IvdException
	{
		return _impl.BarcodeIsDuplicate(library, barcode);
	}

	public i_CompletionStatus_e GetMisplacedMedium(String library, i_Medium_tHolder misplacedMedium) throws i_IvdException
	{
		// The completion status is returned, while the misplaced medium itself comes back through
		// the i_Medium_tHolder.
		return _impl.GetMisplacedMedium(library, misplacedMedium);
	}

	public i_MediumVol_t SelectMediumVol(String mediumSN, int mediaVol) throws i_IvdException
	{
		// A medium volume is addressed by serial number plus volume number; SelectMediumVolByKey
		// uses a database key plus volume number instead.
		return _impl.SelectMediumVol(mediumSN, mediaVol);
	}

	public i_MediumVol_t SelectMediumVolByKey(int dbKey, int mediaVol) throws i_IvdException
	{
		return _impl.SelectMediumVolByKey(dbKey, mediaVol);
	}

	public i_MediumVol_t SelectMediumVolByUUID(String uuid) throws i_IvdException
	{
		return _impl.SelectMediumVolByUUID(uuid);
	}

	public i_MediumVol_t SelectMediumVolByUdoId(String udoId) throws i_IvdException
	{
		return _impl.SelectMediumVolByUdoId(udoId);
	}

	public i_MediumVol_t[] SelectAllMediumVol() throws i_IvdException
	{
		return _impl.SelectAllMediumVol();
	}

	public i_MediumVol_t[] SelectAllMediumVolByBarcode(String barcode) throws i_IvdException
	{
		return _impl.SelectAllMediumVolByBarcode(barcode);
	}

	public i_MediumVol_t[][] SelectAllMediumVolByPart(String library) throws i_IvdException
	{
		// Returns a two-dimensional array straight from the delegate, even though the selector
		// argument is named library.
		return _impl.SelectAllMediumVolByPart(library);
	}

	public boolean IsSomeVolumeUsed(String library) throws i_IvdException
	{
		return _impl.IsSomeVolumeUsed(library);
	}

	public i_MediumVol_t[][] SelectAllUnrecoveredMedVol(String library) throws i_IvdException
	{
		return _impl.SelectAllUnrecoveredMedVol(library);
	}

	public void SetRecoveryFlag(String library) throws i_IvdException
	{
		// Set and clear are separate calls taking the same String; the tie holds no flag of its
		// own.
		_impl.SetRecoveryFlag(library);
	}

	public void ClearRecoveryFlag(String library) throws i_IvdException
	{
		_impl.ClearRecoveryFlag(library);
	}

	public i_MediumVol_t[][] GetAllResyncCandidates() throws i_IvdException
	{
		return _impl.GetAllResyncCandidates();
	}

	public int GetCloudResyncCount() throws i_IvdException
	{
		return _impl.GetCloudResyncCount();
	}

	public void GetCloudResyncCandidates(String partition, StringListHolder volumeId, StringListHolder serial) throws i_IvdException
	{
		// partition is the only input; volumeId and serial are list holders the delegate fills as
		// outputs.
		_impl.GetCloudResyncCandidates(partition, volumeId, serial);
	}

	public void ClearCloudResync(String partition, String volume, boolean all, boolean finishRecall) throws i_IvdException
	{
		// The two booleans after volume are positional: all comes first and finishRecall second.
		_impl.ClearCloudResync(partition, volume, all, finishRecall);
	}

	public i_Medium_t[] GetMediaPendingForResync(String library) throws i_IvdException
	{
		return _impl.GetMediaPendingForResync(library);
	}

	public void RefreshAllPartRecoveryStatus() throws i_IvdException
	{
		_impl.RefreshAllPartRecoveryStatus();
	}

	public void MarkFSCRebuildFromMedia(String barcode, boolean rebuild) throws i_IvdException
	{
		_impl.MarkFSCRebuildFromMedia(barcode, rebuild);
	}

	public void ExitPartRecovery(String library) throws i_IvdException
	{
		_impl.ExitPartRecovery(library);
	}

	public i_JobParams[] GetAllJobs() throws i_IvdException
	{
		return _impl.GetAllJobs();
	}

	public i_JobParams[] GetJob(long job) throws i_IvdException
	{
		// Even for a single job id, the result is an array, returned as the delegate gives it.
		return _impl.GetJob(job);
	}

	public i_JobParams[] GetJobByMedium(String barcode) throws i_IvdException
	{
		return _impl.GetJobByMedium(barcode);
	}

	public void StartLA(i_Library_t library) throws i_IvdException
	{
		// Start and stop both take the full i_Library_t record, not a name, while GetLA below
		// looks the agent up by String.
		_impl.StartLA(library);
	}

	public void StopLA(i_Library_t library) throws i_IvdException
	{
		_impl.StopLA(library);
	}

	public i_LibraryAgent GetLA(String library) throws i_IvdException
	{
		return _impl.GetLA(library);
	}

	public void ReconfigureLibrary(String library) throws i_IvdException
	{
		_impl.ReconfigureLibrary(library);
	}

	public void SetPriorityModifier(long jobId, int priority) throws i_IvdException
	{
		_impl.SetPriorityModifier(jobId, priority);
	}

	public void SetPhase(long jobId, int phase) throws i_IvdException
	{
		_impl.SetPhase(jobId, phase);
	}

	public i_PoolInfo_t[] PoolInfo(String partition) throws i_IvdException
	{
		return _impl.PoolInfo(partition);
	}

	public void RegisterDaemon(i_BackEndAgent agent, int priority) throws i_IvdException
	{
		// Registration takes an agent reference and an int priority. ReserveDaemon and
		// ReleaseDaemon below declare no i_IvdException, while this method does.
		_impl.RegisterDaemon(agent, priority);
	}

	public i_BackEndAgent ReserveDaemon(i_Binaries_e binary, String media, i_Job job, i_JobParams params, int priority)
	{
		// Returns the delegate's i_BackEndAgent reference directly; with no throws clause, any
		// failure inside the delegate is not reported as an i_IvdException.
		return _impl.ReserveDaemon(binary, media, job, params, priority);
	}

	public void ReleaseDaemon(i_Binaries_e binary, long jobId, int priority)
	{
		// The release is keyed by binary type, job id and priority, and is forwarded in that
		// order.
		_impl.ReleaseDaemon(binary, jobId, priority);
	}

	public boolean SlotEmpty(i_Slot_t slot) throws i_IvdException
	{
		return _impl.SlotEmpty(slot);
	}

	public void RefreshCfg() throws i_IvdException
	{
		_impl.RefreshCfg();
	}

	public void SetBackupStatus(int opStatus) throws i_IvdException
	{
		_impl.SetBackupStatus(opStatus);
	}

	public void ReportHWOperation(i_HWOperation_t hwOperation) throws i_IvdException
	{
		_impl.ReportHWOperation(hwOperation);
	}

	public void ClearErrorByDrive(String libDrive) throws i_IvdException
	{
		_impl.ClearErrorByDrive(libDrive);
	}

	public i_HWOperation_t[] GetErrorByDrive(String libDrive) throws i_IvdException
	{
		return _impl.GetErrorByDrive(libDrive);
	}

	public i_HWOperation_t[] GetErrorByMedium(String barcode) throws i_IvdException
	{
		return _impl.GetErrorByMedium(barcode);
	}

	public boolean CheckMedDriveCombValid(int driveKey, int mediaKey) throws i_IvdException
	{
		return _impl.CheckMedDriveCombValid(driveKey, mediaKey);
	}

	public int ReserveNextMediaSeqNumber()
	{
		// Declares no exception; sequence numbering is kept entirely by the delegate, so calls
		// through different ties sharing one delegate draw from the same sequence.
		return _impl.ReserveNextMediaSeqNumber();
	}

	public i_MedSeqNum_t[] GetSkippedMedSeqList() throws i_IvdException
	{
		return _impl.GetSkippedMedSeqList();
	}

	public int CorrectCloseTimes() throws i_IvdException
	{
		// Both correction operations return the delegate's int as is.
		return _impl.CorrectCloseTimes();
	}

	public int CloseOldGenMedia() throws i_IvdException
	{
		return _impl.CloseOldGenMedia();
	}

	public int GetMaxBackupedSeqNum() throws i_IvdException
	{
		return _impl.GetMaxBackupedSeqNum();
	}

	public boolean IsPoolPerLibraryOn() throws i_IvdException
	{
		return _impl.IsPoolPerLibraryOn();
	}

	public boolean IsMasterLibrary(i_LibId_t libId) throws i_IvdException
	{
		return _impl.IsMasterLibrary(libId);
	}

	public boolean IsSlaveLibrary(i_LibId_t libId) throws i_IvdException
	{
		return _impl.IsSlaveLibrary(libId);
	}

	public boolean IsInventoryActive() throws i_IvdException
	{
		return _impl.IsInventoryActive();
	}

	public int WaitInventoryComplete(int waitLimit, int sleepInterval) throws i_IvdException
	{
		// waitLimit and sleepInterval are forwarded unchanged, and the polling happens in the
		// delegate, so the caller's thread blocks for as long as the delegate waits.
		return _impl.WaitInventoryComplete(waitLimit, sleepInterval);
	}

	public void GetUdoGuardKeyItemUUID(String uuid, i_ugKeyItem_tHolder ugKeyItem)
	{
		// Void and declares no exception; the key item comes back only through the holder.
		_impl.GetUdoGuardKeyItemUUID(uuid, ugKeyItem);
	}

	public void GetUdoGuardKeyItemNumber(int keyNum, i_ugKeyItem_tHolder ugKeyItem)
	{
		_impl.GetUdoGuardKeyItemNumber(keyNum, ugKeyItem);
	}

	public int GetNumUdoGuardKeys()
	{
		return _impl.GetNumUdoGuardKeys();
	}

	public void SetUdoGuardResyncKey(i_ugKeyItem_t ugKeyItem)
	{
		// Passes the key item itself rather than a holder, so nothing is returned to the caller.
		_impl.SetUdoGuardResyncKey(ugKeyItem);
	}

	public void GetUdoGuardResyncKeyByNum(int keyNum, i_ugKeyItem_tHolder keyItem)
	{
		_impl.GetUdoGuardResyncKeyByNum(keyNum, keyItem);
	}

	public int GetNumResyncedKeys()
	{
		return _impl.GetNumResyncedKeys();
	}

	public void HandleUdoGuardChecksum(int vpKey, String key) throws i_IvdException
	{
		_impl.HandleUdoGuardChecksum(vpKey, key);
	}

	public void CreateResyncPartitionKey(String partition)
	{
		_impl.CreateResyncPartitionKey(partition);
	}

	public i_MediaInfo_t[] NamespaceSearch(i_MediaLocation_e location, int routingLimit, int physicalLimit, int recallPriority, int timeout, int maxRecalls) throws i_IvdException
	{
		// Six positional arguments, five of them ints (routingLimit, physicalLimit,
		// recallPriority, timeout, maxRecalls); a reordering would compile silently.
		return _impl.NamespaceSearch(location, routingLimit, physicalLimit, recallPriority, timeout, maxRecalls);
	}

	public i_MigExclusion_t[] SelectMigExclusionByPartitionUuid(String partitionUuid) throws i_IvdException
	{
		return _impl.SelectMigExclusionByPartitionUuid(partitionUuid);
	}

	public boolean AddMigExclusion(i_MigExclusion_t exclusion) throws i_IvdException
	{
		// Add, update and remove each return the delegate's boolean unchanged.
		return _impl.AddMigExclusion(exclusion);
	}

	public boolean UpdateMigExclusion(i_MigExclusion_t exclusion) throws i_IvdException
	{
		return _impl.UpdateMigExclusion(exclusion);
	}

	public boolean RemoveMigExclusion(int dbKey) throws i_IvdException
	{
		return _impl.RemoveMigExclusion(dbKey);
	}

	public void InitialiseBackgroundRecall() throws i_IvdException
	{
		_impl.InitialiseBackgroundRecall();
	}

	public boolean ReserveBckgrndRecallResource(String LAMedium, IntHolder resourceNeeded, IntHolder status) throws i_IvdException
	{
		// Three results from one call: the boolean return, and the resourceNeeded and status
		// IntHolders.
		return _impl.ReserveBckgrndRecallResource(LAMedium, resourceNeeded, status);
	}

	public void ReleaseBckgrndRecallResource(String LAMedium, int status) throws i_IvdException
	{
		// The release passes status as a plain int, whereas the reservation returned it through a
		// holder.
		_impl.ReleaseBckgrndRecallResource(LAMedium, status);
	}

	public void SelectBackgroundRecallMediaPart(String mediumSN, StringListHolder list, StringListHolder location, StringListHolder failed) throws i_IvdException
	{
		// Three list holders (list, location, failed) are filled by the delegate for the given
		// medium; the variant below fills the same three without a medium filter.
		_impl.SelectBackgroundRecallMediaPart(mediumSN, list, location, failed);
	}

	public void SelectBackgroundRecallMedia(StringListHolder list, StringListHolder location, StringListHolder failed) throws i_IvdException
	{
		_impl.SelectBackgroundRecallMedia(list, location, failed);
	}

	public void ResetBackgroundRecall()
	{
		_impl.ResetBackgroundRecall();
	}

/**
Statistics for cloud usage
*/
	public void AddUploadStat(int cloudProviderKey, long bytes, int files) throws i_IvdException
	{
		// Bytes and file counts go to the delegate per call; the tie does no accumulating.
		_impl.AddUploadStat(cloudProviderKey, bytes, files);
	}

	public void AddDownloadStat(int cloudProviderKey, long bytes, int files) throws i_IvdException
	{
		_impl.AddDownloadStat(cloudProviderKey, bytes, files);
	}

	public i_MediaSet_t SelectMediaSetByKey(int dbKey) throws i_IvdException
	{
		return _impl.SelectMediaSetByKey(dbKey);
	}

	public i_MediaSet_t SelectMediaSetById(String id) throws i_IvdException
	{
		return _impl.SelectMediaSetById(id);
	}

	public i_MediaSet_t[] SelectAllMediaSets() throws i_IvdException
	{
		return _impl.SelectAllMediaSets();
	}

	public void UpdateMediasetStatus(int dbKey, int status) throws i_IvdException
	{
		_impl.UpdateMediasetStatus(dbKey, status);
	}

	public void AssignSetBarcode(int dbKey, String barcode) throws i_IvdException
	{
		_impl.AssignSetBarcode(dbKey, barcode);
	}

	public String GetVersion()
	{
		return _impl.GetVersion();
	}

	public void StartDebug(char logLevel, String hostName, String ftpDir, int ftpPort)
	{
		// Declares no exception; the char log level, host, directory and port are forwarded in
		// that order.
		_impl.StartDebug(logLevel, hostName, ftpDir, ftpPort);
	}

	public void StopDebug()
	{
		_impl.StopDebug();
	}

	public void SetCompletionStatus(i_CompletionStatus_e status) throws i_IvdException
	{
		// Setter and GetCompletionStatus both reach the current delegate; the tie keeps no status
		// of its own.
		_impl.SetCompletionStatus(status);
	}

	public void Remove() throws i_IvdException
	{
		// Forwards with no arguments; what is removed is determined by the delegate, and this
		// servant stays activated unless the delegate deactivates it.
		_impl.Remove();
	}

	public i_CompletionStatus_e GetCompletionStatus() throws i_IvdException
	{
		return _impl.GetCompletionStatus();
	}

}
