/*
 * Stand-in for the SSM resource manager (SSM/rm): queries and the few updates the GUI makes on the
 * resource database kept in SsmData (partitions, pools, media, volumes, drives, libraries, slots,
 * magazines, cloud providers and volumes, library licences).
 */
package stubs.ssm;

import static stubs.ssm.SsmData.err;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Predicate;

import com.telrazo.appliance.ssm.*;
import stubs.ssm.SsmData.Job;

/**
 * Answers the resource-manager queries from the lists of the shared SsmData. Single-record lookups
 * go through one, which throws an i_IvdException when nothing matches. Multi-record selects go
 * through all, which returns a new list, and are turned into arrays. The few updates change those
 * records or lists in place, so later queries see them.
 */
public class Rm extends Component {

	private final SsmData d;

	Rm(SsmData d) {
		this.d = d;
	}

	private static <T> T one(List<T> list, Predicate<T> p, String what) throws i_IvdException {
		for (T t : list)
			if (p.test(t))
				return t;
		throw err(what + " not found.");
	}

	private static <T> List<T> all(List<T> list, Predicate<T> p) {
		List<T> r = new ArrayList<>();
		for (T t : list)
			if (p.test(t))
				r.add(t);
		return r;
	}

	// ---- partitions

	public i_Partition_t[] SelectAllPartition() {
		return d.partitions.toArray(new i_Partition_t[0]);
	}

	public i_Partition_t SelectPartition(String name) throws i_IvdException {
		return d.partitionOrFail(name);
	}

	public i_Partition_t SelectPartitionByUUID(String uuid) throws i_IvdException {
		return one(d.partitions, p -> p.partitionUUIDString.equals(uuid), "Partition " + uuid);
	}

	public void PartitionStatusSet(String name, int status) throws i_IvdException {
		d.partitionOrFail(name).status |= status;
	}

	public void PartitionStatusClear(String name, int status) throws i_IvdException {
		d.partitionOrFail(name).status &= ~status;
	}

	public void UpdatePartitionPasswdByUuid(String uuid, String password, String hint) throws i_IvdException {
		SelectPartitionByUUID(uuid).archiveKey = password;
	}

	// ---- pools

	public i_MediaPool_t[] SelectAllMediaPools() {
		return d.pools.toArray(new i_MediaPool_t[0]);
	}

	public i_MediaPool_t SelectMediaPool(String poolName, String partName) throws i_IvdException {
		i_MediaPool_t mp = d.pool(poolName, partName);
		if (mp == null)
			throw err("Pool '" + poolName + "' not found.");
		return mp;
	}

	public i_MediaPool_t SelectMediaPoolByKey(int key) throws i_IvdException {
		return one(d.pools, mp -> mp.mediaPoolKey == key, "Pool " + key);
	}

	public i_MediaPool_t SelectMediaPoolbyUUID(String uuid) throws i_IvdException {
		return one(d.pools, mp -> mp.poolUUIDString.equals(uuid), "Pool " + uuid);
	}

	public i_MediaPool_t[] SelectMediaPoolByPartition(String partName) throws i_IvdException {
		// the recovery pages pass the partition's UUID, the media pages its name
		String uuid = d.partitionByUuid(partName) != null ? partName : d.partitionOrFail(partName).partitionUUIDString;
		return all(d.pools, mp -> mp.partitionUUIDString.equals(uuid)).toArray(new i_MediaPool_t[0]);
	}

	public i_PoolInfo_t[] PoolInfo(String partName) throws i_IvdException {
		List<i_PoolInfo_t> r = new ArrayList<>();
		for (i_MediaPool_t mp : SelectMediaPoolByPartition(partName)) {
			i_PoolInfo_t pi = new i_PoolInfo_t();
			pi.partName = partName;
			pi.poolName = mp.mediaPoolName;
			for (i_Medium_t m : SelectMediumByPool(mp.mediaPoolKey)) {
				for (i_MediumVol_t v : SelectAllMediumVolByBarcode(m.barcode)) {
					pi.dataSize += v.volSize;
					pi.dataAvailable += (m.status & 0x10) != 0 ? 0 : v.volSize - v.volUsed;
					pi.endOfData += v.volUsed;
				}
				if ((m.status & 0x4) != 0)
					pi.mediaUnusable++;
				else if ((m.status & 0x8) != 0)
					pi.mediaUnreliable++;
				else
					pi.mediaGood++;
			}
			r.add(pi);
		}
		return r.toArray(new i_PoolInfo_t[0]);
	}

	// ---- media and volumes

	public i_Medium_t[] SelectAllMedia() {
		return d.media.toArray(new i_Medium_t[0]);
	}

	public i_Medium_t SelectMediumByKey(int key) throws i_IvdException {
		return one(d.media, m -> m.mediumKey == key, "Medium " + key);
	}

	public i_Medium_t SelectMediumByDrive(String driveName) throws i_IvdException {
		for (i_Medium_t m : d.media)
			if (m.driveName.equals(driveName))
				return m;
		throw new i_IvdException(i_ExceptionType_e.et_IVD_ERROR, 1004, "Drive " + driveName + " is empty.", "", 0);
	}

	public i_Medium_t[] SelectMediumByPool(int poolKey) throws i_IvdException {
		String uuid = SelectMediaPoolByKey(poolKey).poolUUIDString;
		return all(d.media, m -> m.poolUUIDString.equals(uuid)).toArray(new i_Medium_t[0]);
	}

	public i_Medium_t[] SelectMediumByMediaSetKey(int key) {
		return all(d.media, m -> m.mediaSetKey == key).toArray(new i_Medium_t[0]);
	}

	public i_Medium_t[] GetMediaPendingForResync(String partitionUuid) {
		i_Partition_t p = d.partitionByUuid(partitionUuid);
		return p == null ? new i_Medium_t[0]
				: all(d.mediaOf(p), m -> (m.status & 0x20) != 0).toArray(new i_Medium_t[0]);
	}

	public i_MediumVol_t[] SelectAllMediumVolByBarcode(String barcode) throws i_IvdException {
		String bc = d.mediumOrFail(barcode).barcode;
		return all(d.volumes, v -> v.mediumBarcode.equals(bc)).toArray(new i_MediumVol_t[0]);
	}

	public i_MediumVol_t SelectMediumVol(String barcode, int volNr) throws i_IvdException {
		i_MediumVol_t v = d.volume(barcode, volNr);
		if (v == null)
			throw err("Volume " + volNr + " of medium '" + barcode + "' not found.");
		return v;
	}

	public i_MediumVol_t SelectMediumVolByUdoId(String udoId) throws i_IvdException {
		return one(d.volumes, v -> v.udoID.equals(udoId), "Volume " + udoId);
	}

	public i_MedSeqNum_t[] GetSkippedMedSeqList() {
		return new i_MedSeqNum_t[0];
	}

	public int GetMaxBackupedSeqNum() {
		return 0;
	}

	public i_CompletionStatus_e GetOMMCandidates(String poolId, StringListHolder mediaIds) {
		List<String> r = new ArrayList<>();
		for (i_Medium_t m : d.media) {
			i_MediaPool_t mp = d.poolByUuid(m.poolUUIDString);
			if (mp != null && (mp.poolUUIDString.equals(poolId) || mp.mediaPoolName.equals(poolId))
					&& (m.status & 0x10) != 0 && !m.libraryName.isEmpty())
				r.add(m.barcode);
		}
		mediaIds.value = r.toArray(new String[0]);
		return i_CompletionStatus_e.i_SUCCEDED;
	}

	public void GetOfflineCandidates(StringListHolder mediaIds) {
		List<String> r = new ArrayList<>();
		for (i_Medium_t m : d.media)
			if ((m.status & 0x4000) != 0 && !m.libraryName.isEmpty())
				r.add(m.barcode);
		mediaIds.value = r.toArray(new String[0]);
	}

	/** Takes the media marked for removal out of the library. */
	public void RemoveCartridges() {
		for (i_Medium_t m : d.media)
			if ((m.status & 0x4000) != 0)
				offline(m);
	}

	/** Takes the full media of a pool of an archive out of the library. */
	public void RemoveCartridgesByPolicy(String partitionName, String poolName) throws i_IvdException {
		StringListHolder h = new StringListHolder();
		GetOMMCandidates(SelectMediaPool(poolName, partitionName).poolUUIDString, h);
		for (String bc : h.value)
			offline(d.medium(bc));
	}

	private void offline(i_Medium_t m) {
		for (i_Slot_t s : d.slots)
			if (s.slotAddr.equals(m.slotAddr))
				s.status = 0;
		m.status &= ~0x4000;
		m.libraryName = "";
		m.slotAddr = "";
		m.location = "offline";
		m.lastEntEjcTime = SsmData.now();
	}

	/** Puts a new blank medium into the first empty slot (the mail slot stands for the operator). */
	public void AddCartridges() throws i_IvdException {
		for (i_Slot_t s : d.slots)
			if (s.status == 0) {
				i_MediaPool_t spare = one(d.pools, mp -> mp.partitionUUIDString.isEmpty(), "Spare pool");
				d.medium(String.format("UDO%03d", d.key()), spare, s.slotAddr);
				s.status = 0x1;
				return;
			}
		throw err("No empty slot in library " + SsmData.LIB + ".");
	}

	public void WaitForJobsToComplete() {
	}

	public void waitForExchange() {
	}

	// ---- magazines

	public i_MediaSet_t[] SelectAllMediaSets() {
		return d.mediaSets.toArray(new i_MediaSet_t[0]);
	}

	public i_MediaSet_t SelectMediaSetByKey(int key) throws i_IvdException {
		return one(d.mediaSets, s -> s.mediaSetKey == key, "Media set " + key);
	}

	// ---- drives, libraries, slots

	public i_Drive_t[] SelectAllDrives() {
		return d.drives.toArray(new i_Drive_t[0]);
	}

	public i_Drive_t[] SelectDrivesByLibrary(String lib) {
		return all(d.drives, dr -> dr.libraryName.equals(lib)).toArray(new i_Drive_t[0]);
	}

	public void DriveStatusSet(String driveName, int status) throws i_IvdException {
		one(d.drives, dr -> dr.driveName.equals(driveName), "Drive " + driveName).status = status;
	}

	public i_HWOperation_t[] GetErrorByDrive(String driveName) {
		return d.driveErrors.getOrDefault(driveName, new ArrayList<>()).toArray(new i_HWOperation_t[0]);
	}

	public i_Library_t[] SelectAllLibraries() {
		return d.libraries.toArray(new i_Library_t[0]);
	}

	public void UpdateLibrary(i_Library_t lib) throws i_IvdException {
		d.libraries.set(d.libraries.indexOf(one(d.libraries, l -> l.libraryKey == lib.libraryKey, "Library")), lib);
	}

	public i_Slot_t[] SelectAllSlots() {
		return d.slots.toArray(new i_Slot_t[0]);
	}

	public i_LibraryLic_t[] SelectAllLibraryLic() {
		return d.libraryLics.toArray(new i_LibraryLic_t[0]);
	}

	public void AddLibraryLic(i_LibraryLic_tHolder lic) {
		d.libraryLics.removeIf(l -> l.libraryKey == lic.value.libraryKey);
		// the licence just added comes first: the GUI reads the EULA status of the first one
		d.libraryLics.add(0, lic.value);
	}

	/** Replaces the library's licence record in its place (the GUI reads the EULA status of the first one). */
	public void UpdateLibraryLic(int libraryKey, i_LibraryLic_t lic) throws i_IvdException {
		lic.libraryKey = libraryKey;
		d.libraryLics.set(d.libraryLics.indexOf(one(d.libraryLics, l -> l.libraryKey == libraryKey, "Library licence")), lic);
	}

	public void UpdateLibraryLicStatus(int libraryKey, int status) {
		for (i_LibraryLic_t l : d.libraryLics)
			if (l.libraryKey == libraryKey)
				l.EulaStatus = status;
	}

	public boolean ValidateL10IPAddress(String ip) {
		return ip != null && ip.matches("((25[0-5]|2[0-4]\\d|1?\\d?\\d)\\.){3}(25[0-5]|2[0-4]\\d|1?\\d?\\d)");
	}

	// ---- jobs

	public i_JobParams[] GetAllJobs() {
		List<i_JobParams> r = new ArrayList<>();
		for (Job j : d.jobs) {
			i_JobParams p = new i_JobParams();
			p.jobID = j.id;
			p.jobPriority = 100;
			p.partName = j.partition;
			i_Partition_t part = d.partition(j.partition);
			p.partUUID = part == null ? "" : part.partitionUUIDString;
			p.jobType = j.type;
			p.startTime = j.startTime;
			p.status = i_JobStatus_e.job_STARTED;
			r.add(p);
		}
		return r.toArray(new i_JobParams[0]);
	}

	// ---- cloud

	public i_CloudProvider_t[] SelectAllCloudProviders() {
		return d.providers.toArray(new i_CloudProvider_t[0]);
	}

	public i_CloudProvider_t SelectCloudProvider(int key) throws i_IvdException {
		return one(d.providers, p -> p.cloudKey == key, "Cloud provider " + key);
	}

	/** Adds the provider when its key is new (0 for a new one), replaces it otherwise. */
	public void UpdateCloudProvider(i_CloudProvider_t p) {
		if (p.cloudKey == 0)
			p.cloudKey = d.key();
		if (p.UUIDString == null || p.UUIDString.isEmpty())
			p.UUIDString = SsmData.uuid();
		d.providers.removeIf(o -> o.cloudKey == p.cloudKey);
		d.providers.add(p);
	}

	public void RemoveCloudProvider(int key) throws i_IvdException {
		if (!d.providers.removeIf(p -> p.cloudKey == key))
			throw err("Cloud provider " + key + " not found.");
	}

	public boolean VerifyCloudCredentials(int storageType, int storageKey, String poolId, String accessStr) {
		return true;
	}

	public i_CloudVolume_t[] SelectAllCloudVolumes() {
		return d.cloudVolumes.toArray(new i_CloudVolume_t[0]);
	}

	public i_CloudVolume_t SelectCloudVolume(int key) throws i_IvdException {
		return one(d.cloudVolumes, v -> v.cloudVolKey == key, "Cloud volume " + key);
	}

	public i_CloudVolume_t SelectCloudVolumeByPoolKey(int poolKey) throws i_IvdException {
		return one(d.cloudVolumes, v -> v.poolKey == poolKey, "Cloud volume of pool " + poolKey);
	}

	public String GetCloudVolumeMigratedDataSize(String partitionUuid, int storageKey) {
		return "0";
	}

	public int GetCloudResyncCount() {
		return d.cloudVolumes.size();
	}

	// ---- background recall media

	public void SelectBackgroundRecallMedia(StringListHolder online, StringListHolder offline, StringListHolder complete) {
		List<String> on = new ArrayList<>(), off = new ArrayList<>();
		for (i_Partition_t p : d.partitions)
			for (i_Medium_t m : d.mediaOf(p))
				if ((m.status & (0x2 | 0x10)) != 0)
					(m.libraryName.isEmpty() ? off : on).add(m.barcode);
		online.value = on.toArray(new String[0]);
		offline.value = off.toArray(new String[0]);
		complete.value = new String[0];
	}
}
