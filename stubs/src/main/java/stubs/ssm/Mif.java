/*
 * Stand-in for the SSM management interface (SSM/mgr/localhost@localdomain/mif): the operations the GUI
 * calls, on SsmData. No product licence exists and none can be entered: GetLicenceKeyData answers
 * i_ls_NOEXIST, SetLicenceKey i_ls_INVALID and SetFeatureKey false for every key. Long operations
 * (close media, scan, background recall, resync, rebuild, key recovery) run in a thread, push their
 * SSMEvents events and call SetCompletionStatus on the GUI's i_UIMessageServer when it passed one.
 */
package stubs.ssm;

import static stubs.ssm.SsmData.err;
import static stubs.ssm.SsmServer.complete;
import static stubs.ssm.SsmServer.later;
import static stubs.ssm.SsmServer.publish;
import static stubs.ssm.SsmServer.sleep;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import org.omg.CORBA.IntHolder;
import org.omg.CORBA.LongHolder;
import org.omg.CORBA.StringHolder;

import com.telrazo.appliance.ssm.*;
import stubs.ssm.SsmData.Job;

/**
 * Works on the shared SsmData in place, changing its partitions, pools, media, drives and jobs,
 * and keeps their states as bit flags in each status field. Timed work goes through run: it adds a
 * Job to d.jobs, raises the job's percent once a second on a later thread, skips the end action if
 * the job was aborted, and then removes the job, so JobInfo and GetPseudoJobs see only jobs that
 * are still running. GetHSM, GetFSC and GetMediaSearch return CORBA references built through
 * Dispatch.ops: the HSM reference is cached per partition name, the FSC reference is made once and
 * shared by all partitions, and the search reference is made in the constructor. File lists are
 * written as CSV under WEBAPP while their progress is kept in fileSearches, and latest reports a
 * list only while its file still exists. Background recall is a small state machine held in
 * volatile fields; the loop started by StartBackgroundRecall advances it by a twentieth of the
 * total each second.
 */
public class Mif extends Component {

	private final SsmData d;
	private final Map<String, i_HSM> hsms = new ConcurrentHashMap<>();
	private i_FSC fsc;
	private final i_MediaSearch searchRef;
	private final Map<Integer, Integer> fileSearches = new ConcurrentHashMap<>();
	private volatile boolean keyRestoreAborted;
	// background recall
	private volatile i_BackgroundRecallStatus_e recallStatus = i_BackgroundRecallStatus_e.bgr_UNINITIALISED;
	private volatile String recallPartition = "";
	private volatile long recallTotal, recallDone;
	private int progressKey;
	/** The web app's folder (setting stubs.webapp), where the file lists are written for it to serve. */
	static final java.io.File WEBAPP = new java.io.File(System.getProperty("stubs.webapp",
			new java.io.File("gui/src/main/webapp").isDirectory() ? "gui/src/main/webapp" : "src/main/webapp"));

	Mif(SsmData d) {
		this.d = d;
		searchRef = i_MediaSearchHelper.narrow(SsmServer.ref(new i_MediaSearchPOATie(
				Dispatch.ops(i_MediaSearchOperations.class, new Others.MediaSearch(d)))));
	}

	// ---- partitions and pools

	public i_Partition_t GetPartition(String name) throws i_IvdException {
		return d.partitionOrFail(name);
	}

	public i_PartitionInfo_t[] ReportAllPartitions() {
		List<i_PartitionInfo_t> r = new ArrayList<>();
		for (i_Partition_t p : d.partitions) {
			i_PartitionInfo_t i = new i_PartitionInfo_t();
			i.partitionName = p.partitionName;
			i.partitionUUIDString = p.partitionUUIDString;
			i.status = i_PartitionStatus_e.from_int(0);
			i.host = "localhost.localdomain";
			i.mountPoint = d.mountPoints.getOrDefault(p.partitionName, "");
			for (Job j : d.jobs)
				if (p.partitionName.equals(j.partition))
					i.runningJobs++;
			r.add(i);
		}
		return r.toArray(new i_PartitionInfo_t[0]);
	}

	public String AddPartitionGUI(String userAtHost, i_PartitionGUI_t g) throws i_IvdException {
		if (g.PartitionName == null || g.PartitionName.isEmpty() || g.PartitionName.contains("/"))
			throw err("Invalid partition name '" + g.PartitionName + "'.");
		if (d.partition(g.PartitionName) != null)
			throw err("Partition '" + g.PartitionName + "' already exists.");
		i_Partition_t p = new i_Partition_t();
		p.partitionName = g.PartitionName;
		p.partitionUUIDString = SsmData.uuid();
		p.fsID = g.clients != null && g.clients.length > 0 && g.clients[0].fileSystemId != null
				? g.clients[0].fileSystemId : "";
		p.status = 0x1;
		p.archiveKey = g.archiveKey == null ? "" : g.archiveKey;
		d.partitions.add(SsmData.filled(p));
		d.partitionGuis.put(p.partitionName, g);
		d.mountPoints.put(p.partitionName, "/exports/" + p.partitionName);
		d.operationModes.put(p.partitionName, 1);
		SsmServer.bindPartition(p.partitionName);
		return "";
	}

	public i_PartitionGUI_t ShowPartitionGUI(String name, int revision) throws i_IvdException {
		d.partitionOrFail(name);
		return d.partitionGuis.get(name);
	}

	public byte[] ShowPartition(String name, int revision) throws i_IvdException {
		i_Partition_t p = d.partitionOrFail(name);
		return ("[Partition]\nName = " + p.partitionName + "\nFileSystemID = " + p.fsID + "\n").getBytes();
	}

	public void UpdatePartitionGUI(String userAtHost, String oldName, i_PartitionGUI_t g, IntHolder revision)
			throws i_IvdException {
		i_Partition_t p = d.partitionOrFail(oldName);
		String name = g.PartitionName == null || g.PartitionName.isEmpty() ? oldName : g.PartitionName;
		if (!name.equals(oldName)) {
			if (d.partition(name) != null)
				throw err("Partition '" + name + "' already exists.");
			SsmServer.unbindPartition(oldName);
			d.partitionGuis.remove(oldName);
			d.mountPoints.remove(oldName);
			d.mountPoints.put(name, "/exports/" + name);
			d.operationModes.put(name, d.operationModes.remove(oldName));
			for (i_MediaPoolGUI_t pg : d.poolGuis.values())
				if (oldName.equals(pg.partitionName))
					pg.partitionName = name;
			p.partitionName = name;
			SsmServer.bindPartition(name);
		}
		if (g.archiveKey != null)
			p.archiveKey = g.archiveKey;
		d.partitionGuis.put(name, g);
		revision.value = ++d.revision;
	}

	public void RemovePartition(String name, boolean unused02, boolean cancel, i_UIMessageServer ms)
			throws i_IvdException {
		i_Partition_t p = d.partitionOrFail(name);
		if (cancel)
			p.status &= ~0x20;
		else if ((p.status & 0x20) == 0)
			p.status |= 0x20;
		else {
			d.partitions.remove(p);
			d.partitionGuis.remove(name);
			d.mountPoints.remove(name);
			d.operationModes.remove(name);
			for (i_MediaPool_t mp : d.pools)
				if (mp.partitionUUIDString.equals(p.partitionUUIDString)) {
					d.pools.remove(mp);
					d.poolGuis.remove(mp.mediaPoolKey);
				}
			SsmServer.unbindPartition(name);
		}
		complete(ms, i_CompletionStatus_e.i_SUCCEDED);
	}

	public String AddPoolGUI(String userAtHost, i_MediaPoolGUI_t g) throws i_IvdException {
		i_Partition_t p = d.partitionOrFail(g.partitionName);
		if (d.pool(g.mediaPoolName, p.partitionName) != null)
			throw err("Pool '" + g.mediaPoolName + "' already exists.");
		i_MediaPool_t mp = new i_MediaPool_t();
		mp.mediaPoolKey = d.key();
		mp.poolUUIDString = SsmData.uuid();
		mp.partitionUUIDString = p.partitionUUIDString;
		mp.sourceLibrary = SsmData.LIB;
		poolFromGui(mp, g);
		d.pools.add(SsmData.filled(mp));
		d.poolGuis.put(mp.mediaPoolKey, g);
		if (g.mediaFamily != null && g.mediaFamily.value() == i_MediaFamily_e._i_mf_CLOUD && g.providerId != 0) {
			i_CloudVolume_t cv = new i_CloudVolume_t();
			cv.cloudVolKey = d.key();
			cv.poolKey = mp.mediaPoolKey;
			cv.cloudVolUUID = SsmData.uuid();
			cv.providerId = g.providerId;
			d.cloudVolumes.add(SsmData.filled(cv));
		}
		return "";
	}

	private static void poolFromGui(i_MediaPool_t mp, i_MediaPoolGUI_t g) {
		mp.mediaPoolName = g.mediaPoolName;
		mp.mediaPoolType = g.mediaPoolType == null ? 1 : g.mediaPoolType.value();
		mp.mediaFamily = g.mediaFamily == null ? i_MediaFamily_e._i_mf_UDO : g.mediaFamily.value();
		mp.offlinePolicy = g.offlinePolicy == null ? 1 : g.offlinePolicy.value();
		mp.blockSize = g.blockSize;
		mp.numOfVolumes = g.numOfVolumes;
		mp.sizeOfVolume = g.sizeOfVolume;
		mp.sizeOfSysVol = g.sizeOfSysVol;
		mp.maxMediaAge = g.maxMediaAge;
		mp.maxNrReadWrite = g.maxNrReadWrite;
	}

	public i_MediaPoolGUI_t ShowPoolGUI(String poolName, String partitionName, int revision) throws i_IvdException {
		i_MediaPool_t mp = d.pool(poolName, partitionName);
		if (mp == null && d.partition(partitionName) == null)
			mp = d.pool(poolName, null); // asked under the old name of a partition just renamed
		if (mp == null)
			throw err("Pool '" + poolName + "' not configured.");
		return d.poolGuis.get(mp.mediaPoolKey);
	}

	public String UpdatePoolGUI(String userAtHost, String oldPoolName, String partitionName, i_MediaPoolGUI_t g,
			IntHolder revision) throws i_IvdException {
		i_MediaPool_t mp = d.pool(oldPoolName, partitionName);
		if (mp == null)
			mp = d.pool(oldPoolName, g.partitionName);
		if (mp == null)
			throw err("Pool '" + oldPoolName + "' not configured.");
		poolFromGui(mp, g);
		i_Partition_t p = d.partition(g.partitionName);
		if (p != null)
			mp.partitionUUIDString = p.partitionUUIDString;
		d.poolGuis.put(mp.mediaPoolKey, g);
		revision.value = ++d.revision;
		return "";
	}

	public boolean EnableMediaPool(String partitionName, String poolName) throws i_IvdException {
		return poolStatus(partitionName, poolName, false);
	}

	public boolean DisableMediaPool(String partitionName, String poolName) throws i_IvdException {
		return poolStatus(partitionName, poolName, true);
	}

	private boolean poolStatus(String partitionName, String pool, boolean disabled) throws i_IvdException {
		i_MediaPool_t mp = d.poolByUuid(pool);
		if (mp == null)
			mp = d.pool(pool, partitionName);
		if (mp == null)
			throw err("Pool '" + pool + "' not configured.");
		mp.status = disabled ? mp.status | 0x2 : mp.status & ~0x2;
		return true;
	}

	public i_CfgServerGUI_t ShowSystemCfgGUI(int revision) {
		return d.cfg;
	}

	public void UpdateSystemCfgGUI(String userAtHost, i_CfgServerGUI_t cfg, IntHolder revision) {
		d.cfg = cfg;
		revision.value = ++d.revision;
	}

	public i_BackupGUI_t ShowBackupGUI(int revision) {
		return d.backup;
	}

	public void UpdateBackupGUI(i_BackupGUI_t cfg, IntHolder revision) {
		d.backup = cfg;
		revision.value = ++d.revision;
	}

	public boolean GetWrapperKey(i_CryptKey_tHolder key) {
		key.value = d.cfg.udoguardPwd;
		return d.cfg.udoguardPwd != null && d.cfg.udoguardPwd.length > 0;
	}

	// ---- licence: never granted

	public i_LicenceStatus_e GetLicenceKeyData(i_LicenceKeyData_tHolder keyData) {
		keyData.value = new i_LicenceKeyData_t();
		keyData.value.licenceType = i_LicenceType_e.i_lt_GRACE;
		return i_LicenceStatus_e.i_ls_NOEXIST;
	}

	public i_LicenceStatus_e SetLicenceKey(String key) {
		return i_LicenceStatus_e.i_ls_INVALID;
	}

	public boolean SetFeatureKey(String key) {
		return false;
	}

	public void GetProductKey(StringHolder key) {
		key.value = "";
	}

	// ---- HSM, FSC, files

	public i_HSM GetHSM(String name) throws i_IvdException {
		d.partitionOrFail(name);
		return hsms.computeIfAbsent(name, n -> i_HSMHelper.narrow(SsmServer.ref(
				new i_HSMPOATie(Dispatch.ops(i_HSMOperations.class, new Others.Hsm(d, n))))));
	}

	public synchronized i_FSC GetFSC(String name) throws i_IvdException {
		d.partitionOrFail(name);
		if (fsc == null)
			fsc = i_FSCHelper.narrow(SsmServer.ref(new i_FSCPOATie(Dispatch.ops(i_FSCOperations.class, new Others.Fsc(d)))));
		return fsc;
	}

	public i_FileStatus_t GetFileStatus(String path) {
		i_FileStatus_t s = new i_FileStatus_t();
		s.name = path;
		s.proximity = i_Proximity_t.ONLINE;
		return s;
	}

	public i_MediaSearch GetMediaSearch() {
		return searchRef;
	}

	public synchronized int GetProgressKey() {
		return ++progressKey;
	}

	public int GetProgressOfFileSearch(int key) {
		return fileSearches.getOrDefault(key, -1);
	}

	public int GetProgressOfMediaSearch(int key, String partition) {
		return fileSearches.getOrDefault(key, -1);
	}

	/**
	 * Lists the files on a medium (either side) into filelists/<barcode>.csv of the web app's
	 * folder, served below its context path: takes a few seconds, reporting progress under key.
	 */
	public i_CompletionStatus_e ListFilesMigratedToMedium(String barcode, String contextPath, boolean listAll,
			int key, StringHolder path) throws i_IvdException {
		i_Medium_t m = d.mediumOrFail(barcode);
		List<String> lines = new ArrayList<>(List.of("File,Size,Migrated,Side"));
		for (SsmData.ArchivedFile f : d.files)
			if (f.deleted == 0 && (f.barcode.equals(m.barcode) || f.barcode.equals(m.barcode2)))
				lines.add(line(f, f.migrated));
		return list(barcode, contextPath, barcode, lines, key, path);
	}

	/** Lists the deleted files of an archive (still on its media) like ListFilesMigratedToMedium. */
	public i_CompletionStatus_e ListDeletedFilesByPartition(String partition, String contextPath, boolean listAll,
			int key, StringHolder path) throws i_IvdException {
		List<String> lines = new ArrayList<>(List.of("File,Size,Deleted,Side"));
		for (SsmData.ArchivedFile f : d.filesOf(d.partitionOrFail(partition)))
			if (f.deleted != 0)
				lines.add(line(f, f.deleted));
		if (lines.size() == 1)
			return i_CompletionStatus_e.i_DATA_ERROR;
		return list(partition, contextPath, "deleted-" + partition, lines, key, path);
	}

	private String line(SsmData.ArchivedFile f, int time) {
		String mount = d.mountPoints.getOrDefault(d.partitionName(f.partitionUuid), "");
		return "\"" + (mount + f.path).replace("\"", "\"\"") + "\"," + f.size + "," + date(time, "yyyy/MM/dd HH:mm:ss z") + ","
				+ f.barcode;
	}

	private static String date(int time, String format) {
		return new java.text.SimpleDateFormat(format).format(new java.util.Date(time * 1000L));
	}

	/** Writes the list (a few seconds, progress under key) and remembers it as the latest of owner. */
	private i_CompletionStatus_e list(String owner, String contextPath, String name, List<String> lines, int key,
			StringHolder path) throws i_IvdException {
		for (int pc = 0; pc <= 100; pc += 25) {
			fileSearches.put(key, pc);
			sleep(400);
		}
		fileSearches.remove(key);
		String file = "filelists/" + name + ".csv"; // in the web app's folder, served below its context path
		path.value = contextPath + "/" + file;
		try {
			java.nio.file.Files.createDirectories(new java.io.File(WEBAPP, "filelists").toPath());
			java.nio.file.Files.write(new java.io.File(WEBAPP, file).toPath(), lines);
		} catch (java.io.IOException e) {
			throw err("The file list could not be written: " + e);
		}
		d.fileLists.put(owner, new String[] { path.value, Integer.toString(SsmData.now()), file });
		return i_CompletionStatus_e.i_SUCCEDED;
	}

	public boolean GetLatestFileListOnMedium(String barcode, String contextPath, StringHolder path, StringHolder time) {
		return latest(barcode, path, time);
	}

	/** The GUI passes the archive's name first and its context path second. */
	public boolean GetLatestDeletedFileList(String partition, String contextPath, StringHolder path, StringHolder time) {
		return latest(partition, path, time);
	}

	/** The latest list written for owner while its file is still there. */
	private boolean latest(String owner, StringHolder path, StringHolder time) {
		String[] l = d.fileLists.get(owner);
		boolean there = l != null && new java.io.File(WEBAPP, l[2]).isFile();
		path.value = there ? l[0] : "";
		time.value = there ? l[1] : "0";
		return there;
	}

	/** Whether the media index was updated after the last migration or deletion; message: its time. */
	public boolean IsMediaIndexUpdated(StringHolder message) {
		int changed = 0;
		for (SsmData.ArchivedFile f : d.files)
			changed = Math.max(changed, Math.max(f.migrated, f.deleted));
		message.value = d.indexTime == 0 ? "" : date(d.indexTime, "yyyy/MM/dd HH:mm z");
		return d.indexTime >= changed;
	}

	public boolean IsMediumIndexUpdated(String barcode, StringHolder message) throws i_IvdException {
		d.mediumOrFail(barcode);
		return IsMediaIndexUpdated(message);
	}

	public boolean UpdateMediaIndex() {
		d.indexTime = SsmData.now();
		return true;
	}

	public boolean AddMigExclusion(i_MigExclusion_t e, i_UIMessageServer ms) {
		e.idx = d.key();
		d.exclusions.add(e);
		return true;
	}

	public i_MigExclusion_t[] SelectMigExclusionByPartition(String partition) {
		i_Partition_t p = d.partition(partition);
		List<i_MigExclusion_t> r = new ArrayList<>();
		for (i_MigExclusion_t e : d.exclusions)
			if (partition.equals(e.partitionUUID) || p != null && p.partitionUUIDString.equals(e.partitionUUID))
				r.add(e);
		return r.toArray(new i_MigExclusion_t[0]);
	}

	// ---- media, drives, libraries

	/** MB used on the media of a pool. */
	public int GetMediaUsage(String poolName, String partitionName) throws i_IvdException {
		i_MediaPool_t mp = d.pool(poolName, partitionName);
		if (mp == null)
			throw err("Pool '" + poolName + "' not configured.");
		int used = 0;
		for (i_MediumVol_t v : d.volumes) {
			i_Medium_t m = d.medium(v.mediumBarcode);
			if (m != null && m.poolUUIDString.equals(mp.poolUUIDString))
				used += v.volUsed;
		}
		return used;
	}

	/** Full media of the pool still in the library: candidates to take offline. */
	public int GetOMMCandidateCount(String poolName, String partitionName) {
		i_MediaPool_t mp = d.pool(poolName, partitionName);
		int n = 0;
		for (i_Medium_t m : d.media)
			if (mp != null && m.poolUUIDString.equals(mp.poolUUIDString) && (m.status & 0x10) != 0
					&& (m.status & 0x4000) == 0 && !m.libraryName.isEmpty())
				n++;
		return n;
	}

	/** Open media of the partition. */
	public int GetOpenOMMCandidateCount(String partitionName) throws i_IvdException {
		int n = 0;
		for (i_Medium_t m : d.mediaOf(d.partitionOrFail(partitionName)))
			if ((m.status & 0x02) != 0)
				n++;
		return n;
	}

	public boolean IsMediumQualifiedForEject(String barcode, StringHolder message) throws i_IvdException {
		i_Medium_t m = d.mediumOrFail(barcode);
		message.value = "";
		if ((m.status & 0x01) != 0 || !m.driveName.isEmpty()) {
			message.value = "Medium " + barcode + " is in use.";
			return false;
		}
		if ((m.status & 0x02) != 0) {
			message.value = "Medium " + barcode + " is open.";
			return false;
		}
		return true;
	}

	public boolean MarkMediumForEject(String barcode, boolean unused, StringHolder message) throws i_IvdException {
		if (!IsMediumQualifiedForEject(barcode, message))
			return false;
		d.mediumOrFail(barcode).status |= 0x4000;
		return true;
	}

	public void UnmarkMediumForEject(String barcode, boolean unused) throws i_IvdException {
		d.mediumOrFail(barcode).status &= ~0x4000;
	}

	public long CloseVolume(i_UIMessageServer ms, String barcode, int[] volumes, boolean unused) throws i_IvdException {
		i_Medium_t m = d.mediumOrFail(barcode);
		for (int v : volumes) {
			i_MediumVol_t mv = d.volume(barcode, v);
			if (mv != null) {
				mv.status = 0x2;
				mv.closeTime = SsmData.now();
			}
		}
		m.status = (m.status & ~0x02) | 0x10;
		complete(ms, i_CompletionStatus_e.i_SUCCEDED);
		return d.key();
	}

	public long ScanMediumStart(i_UIMessageServer ms, String barcode, StringHolder jobId) throws i_IvdException {
		i_Medium_t m = d.mediumOrFail(barcode);
		Job j = run(i_JobType_e.job_SCAN, "", barcode, 8, () -> m.status &= ~0x40, ms);
		jobId.value = Long.toString(j.id);
		return j.id;
	}

	public String CloseMediaByPart(String partition, i_UIMessageServer ms, boolean force) throws i_IvdException {
		i_Partition_t p = d.partitionOrFail(partition);
		p.status = (p.status & ~0x80) | 0x40;
		Job j = run(i_JobType_e.job_CLOSEARCHIVE, partition, "", 10, () -> {
			if ((p.status & 0x40) == 0)
				return;
			for (i_Medium_t m : d.mediaOf(p))
				if ((m.status & 0x02) != 0) {
					m.status = (m.status & ~0x02) | 0x10;
					for (int v = 1; v <= m.numOfVolumes; v++)
						if (d.volume(m.barcode, v) != null && d.volume(m.barcode, v).volUsed > 0)
							d.volume(m.barcode, v).closeTime = SsmData.now();
				}
			p.status &= ~0x40;
		}, ms);
		return Long.toString(j.id);
	}

	public void CancelClosingMediaByPart(String partition) throws i_IvdException {
		i_Partition_t p = d.partitionOrFail(partition);
		p.status &= ~(0x40 | 0x80);
		for (Job j : d.jobs)
			if (j.type == i_JobType_e.job_CLOSEARCHIVE && partition.equals(j.partition))
				j.aborted = true;
	}

	public void ClearDriveErrorLog(String name) {
		d.driveErrors.remove(name);
	}

	public void EnableDrive(String name, i_UIMessageServer ms) throws i_IvdException {
		i_Drive_t dr = d.drive(name);
		if (dr == null)
			throw err("Drive '" + name + "' not found.");
		dr.status &= ~(0x2 | 0x4);
		complete(ms, i_CompletionStatus_e.i_SUCCEDED);
	}

	public void EnableLibrary(String name, i_UIMessageServer ms) throws i_IvdException {
		library(name, ms, false);
	}

	public void DisableLibrary(String name, i_UIMessageServer ms) throws i_IvdException {
		library(name, ms, true);
	}

	private void library(String name, i_UIMessageServer ms, boolean disabled) throws i_IvdException {
		i_Library_t l = d.library(name);
		if (l == null)
			throw err("Library '" + name + "' not found.");
		l.status = disabled ? l.status | 0x4 : l.status & ~0x4;
		complete(ms, i_CompletionStatus_e.i_SUCCEDED);
	}

	public String GetDevSN(String devname) throws i_IvdException {
		i_Library_t l = d.library(devname);
		if (l != null)
			return l.serialNo;
		for (i_Drive_t dr : d.drives)
			if (dr.driveName.equals(devname) || dr.drivePath.equals(devname))
				return dr.serialNo;
		throw err("Device '" + devname + "' not found.");
	}

	public i_CompletionStatus_e UpdateLibSN(String library, String serial, String password) throws i_IvdException {
		i_Library_t l = d.library(library);
		if (l == null)
			throw err("Library '" + library + "' not found.");
		l.serialNo = serial;
		return i_CompletionStatus_e.i_SUCCEDED;
	}

	public void UpdateLibraryInventory(boolean compatibilityCheck, boolean u2, boolean u3, boolean u4) {
		run(i_JobType_e.job_INVENTORY, "", SsmData.LIB, 3, () -> {
		}, null);
	}

	public i_HWInfo_t GetHWInfo(String name) {
		i_HWInfo_t hw = new i_HWInfo_t();
		hw.library = new i_LibHWInfo_t();
		hw.library.libName = SsmData.LIB;
		hw.library.intCabTemp = 27;
		hw.library.frontFan = 1;
		hw.library.rearFan = 1;
		hw.library.updateTime = SsmData.now();
		List<i_DriveHWInfo_t> drives = new ArrayList<>();
		for (i_Drive_t dr : d.drives) {
			i_DriveHWInfo_t di = new i_DriveHWInfo_t();
			di.drvName = dr.driveName;
			di.temperature = 34;
			di.updateTime = SsmData.now();
			drives.add(di);
		}
		hw.drives = drives.toArray(new i_DriveHWInfo_t[0]);
		return hw;
	}

	public i_MediaSetGUI_t[] ListMediaSetStatus(i_UIMessageServer ms) {
		List<i_MediaSetGUI_t> r = new ArrayList<>();
		for (i_MediaSet_t s : d.mediaSets) {
			i_MediaSetGUI_t g = new i_MediaSetGUI_t();
			g.mediaSetKey = s.mediaSetKey;
			i_MediaPool_t mp = d.poolByKey(s.mediaPoolKey);
			g.mediaPoolName = mp == null ? "" : mp.mediaPoolName;
			g.partitionName = mp == null ? "" : d.partitionName(mp.partitionUUIDString);
			r.add(g);
		}
		return r.toArray(new i_MediaSetGUI_t[0]);
	}

	// ---- jobs

	/** Adds a job that runs for about seconds, then does end and reports to ms. */
	Job run(i_JobType_e type, String partition, String resource, int seconds, Runnable end, i_UIMessageServer ms) {
		Job j = new Job(d.key(), type, partition, resource);
		d.jobs.add(j);
		later(() -> {
			for (int i = 1; i <= seconds && !j.aborted; i++) {
				sleep(1000);
				j.percent = 100 * i / seconds;
			}
			if (!j.aborted)
				end.run();
			d.jobs.remove(j);
			complete(ms, j.aborted ? i_CompletionStatus_e.i_FAILED : i_CompletionStatus_e.i_SUCCEDED);
		});
		return j;
	}

	public i_Job[] GetAllJobs(String partition) {
		return new i_Job[0];
	}

	public i_JobInfo_t[] JobInfo(String jobType, int jobStatus, i_UIMessageServer ms) {
		List<i_JobInfo_t> r = new ArrayList<>();
		for (Job j : d.jobs) {
			i_JobInfo_t i = new i_JobInfo_t();
			i.jobId = j.id;
			i.type = j.type;
			i.archive = j.partition;
			i.resource = j.resource;
			i.startTime = j.startTime;
			i.status = "Running " + j.percent + "%";
			r.add(i);
		}
		return r.toArray(new i_JobInfo_t[0]);
	}

	public String[] GetPseudoJobs(String partition, i_JobType_e type) {
		List<String> r = new ArrayList<>();
		for (Job j : d.jobs)
			if (j.type == type && partition.equals(j.partition))
				r.add(Long.toString(j.id));
		return r.toArray(new String[0]);
	}

	public String GetPseudoJobStatus(String jobId) throws i_IvdException {
		Job j = d.job(jobId);
		if (j == null)
			throw err("Job " + jobId + " not found.");
		return j.percent + "%";
	}

	// ---- background recall to RAID

	public boolean BackgroundRecall(String partition, int begin, int end, boolean useCloud, LongHolder totalSize)
			throws i_IvdException {
		return recallInit(partition, totalSize);
	}

	public boolean BackgroundRecallParent(String partition, String path, int begin, int end, boolean useCloud,
			LongHolder totalSize) throws i_IvdException {
		return recallInit(partition, totalSize);
	}

	private boolean recallInit(String partition, LongHolder totalSize) throws i_IvdException {
		long total = 0;
		for (i_Medium_t m : d.mediaOf(d.partitionOrFail(partition)))
			for (int v = 1; v <= m.numOfVolumes; v++)
				if (d.volume(m.barcode, v) != null)
					total += (long) d.volume(m.barcode, v).volUsed << 20;
		recallPartition = partition;
		recallTotal = total;
		recallDone = 0;
		recallStatus = i_BackgroundRecallStatus_e.bgr_NOT_STARTED;
		totalSize.value = total;
		return true;
	}

	public boolean StartBackgroundRecall() throws i_IvdException {
		if (recallStatus != i_BackgroundRecallStatus_e.bgr_NOT_STARTED)
			throw err("No background recall is initialised.");
		recallStatus = i_BackgroundRecallStatus_e.bgr_IN_PROGRESS;
		later(() -> {
			while (recallStatus == i_BackgroundRecallStatus_e.bgr_IN_PROGRESS
					|| recallStatus == i_BackgroundRecallStatus_e.bgr_PAUSED) {
				sleep(1000);
				if (recallStatus == i_BackgroundRecallStatus_e.bgr_IN_PROGRESS)
					recallDone = Math.min(recallTotal, recallDone + Math.max(recallTotal / 20, 1));
				if (recallDone >= recallTotal && recallStatus == i_BackgroundRecallStatus_e.bgr_IN_PROGRESS)
					recallStatus = i_BackgroundRecallStatus_e.bgr_COMPLETE;
			}
		});
		return true;
	}

	public boolean BackgroundRecallProgress(i_BackgroundRecallProgressList_tHolder list,
			i_BackgroundRecallStatus_eHolder status) {
		i_BackgroundRecallStatus_e s = recallStatus;
		status.value = s;
		if (s == i_BackgroundRecallStatus_e.bgr_UNINITIALISED) {
			list.value = new i_BackgroundRecallProgress_t[0];
		} else {
			i_BackgroundRecallProgress_t p = new i_BackgroundRecallProgress_t();
			p.partitionName = recallPartition;
			p.totalSize = recallTotal;
			p.recalledSoFar = recallDone;
			list.value = new i_BackgroundRecallProgress_t[] { p };
		}
		return s == i_BackgroundRecallStatus_e.bgr_IN_PROGRESS || s == i_BackgroundRecallStatus_e.bgr_PAUSED;
	}

	public boolean PauseBackgroundRecall() {
		if (recallStatus != i_BackgroundRecallStatus_e.bgr_IN_PROGRESS)
			return false;
		recallStatus = i_BackgroundRecallStatus_e.bgr_PAUSED;
		return true;
	}

	public boolean ResumeBackgroundRecall() {
		if (recallStatus != i_BackgroundRecallStatus_e.bgr_PAUSED)
			return false;
		recallStatus = i_BackgroundRecallStatus_e.bgr_IN_PROGRESS;
		return true;
	}

	public boolean CancelBackgroundRecall() {
		recallStatus = i_BackgroundRecallStatus_e.bgr_UNINITIALISED;
		return true;
	}

	public boolean CompleteBackgroundRecall() {
		recallStatus = i_BackgroundRecallStatus_e.bgr_UNINITIALISED;
		return true;
	}

	// ---- recovery: resync, rebuild, key recovery (with their events)

	public void AddPartitionKeyForResync(byte[] key) {
	}

	public void ExcludeFromRecovery(String barcode) throws i_IvdException {
		d.mediumOrFail(barcode).status &= ~0x20;
	}

	public void SetMediumRecovery(String barcode, boolean on) throws i_IvdException {
		i_Medium_t m = d.mediumOrFail(barcode);
		m.status = on ? m.status | 0x20 : m.status & ~0x20;
	}

	public void SetPartitionRecovery(String name, boolean on, boolean removeFsc) throws i_IvdException {
		i_Partition_t p = d.partitionOrFail(name);
		p.status = on ? p.status | 0x4 : p.status & ~0x4;
	}

	public void RMDBAndFSCResyncWithKeys(boolean unused, byte[][] keys, i_UIMessageServer ms) {
		later(() -> {
			for (i_Medium_t m : d.media)
				if (!m.libraryName.isEmpty() && !m.poolUUIDString.isEmpty() && m.numOfVolumes > 0)
					for (int v = 1; v <= m.numOfVolumes; v++)
						resyncVolume(m, v);
			complete(ms, i_CompletionStatus_e.i_SUCCEDED);
		});
	}

	public void RMDBAndFSCResyncSingleVolWithKey(String barcode, int volume, boolean unused, byte[] key,
			i_UIMessageServer ms) throws i_IvdException {
		i_Medium_t m = d.mediumOrFail(barcode);
		later(() -> {
			resyncVolume(m, volume);
			complete(ms, i_CompletionStatus_e.i_SUCCEDED);
		});
	}

	private void resyncVolume(i_Medium_t m, int volume) {
		String side = volume == 2 ? "B" : "A";
		publish("MEDIUM_RESYNC_STARTED", "BARCODE", m.barcode, "VOLUME", side);
		sleep(700);
		m.status &= ~0x20;
		publish("MEDIUM_RESYNC_SUCCEEDED", "BARCODE", m.barcode, "VOLUME", side);
	}

	public void RMDBAndFSCResyncCloudFRI(boolean unused, i_UIMessageServer ms) {
		later(() -> {
			for (i_CloudVolume_t cv : d.cloudVolumes) {
				publish("CLOUD_RESYNC_STARTED", "FRI", cv.cloudVolUUID);
				sleep(500);
				publish("CLOUD_RESYNC_SUCCEEDED", "FRI", cv.cloudVolUUID);
			}
			complete(ms, i_CompletionStatus_e.i_SUCCEDED);
		});
	}

	public void IVDFSRecover(String partition, i_UIMessageServer ms, String mountDevice, boolean unused)
			throws i_IvdException {
		i_Partition_t p = d.partitionOrFail(partition);
		later(() -> {
			int total = 1000;
			for (int done = 0; done <= total; done += 200) {
				publish("SSMRECOVER_SSMFS", "PARTITION_NAME", p.partitionName, "TOTAL", total, "PROCESSED", done);
				sleep(600);
			}
			p.status &= ~0x4;
			complete(ms, i_CompletionStatus_e.i_SUCCEDED);
		});
	}

	/**
	 * Restores the archive's keys page by page: KEY_RESYNC_STARTED with the number of pages as
	 * TOTAL, then KEY_RESYNC_PROGRESS with the pages done in that step as COUNT (the GUI adds them
	 * up). The job starts once the GUI's listener, started along with this call, takes events.
	 */
	public void StartKeyRestoreJob(String partition) throws i_IvdException {
		d.partitionOrFail(partition);
		keyRestoreAborted = false;
		long asked = System.currentTimeMillis() - 1000; // the GUI starts its listener just before this call
		later(() -> {
			SsmServer.awaitListener(asked, 5000);
			int total = 5;
			publish("KEY_RESYNC_STARTED", "PARTITION", partition, "TOTAL", total);
			for (int i = 1; i <= total; i++) {
				sleep(800);
				if (keyRestoreAborted) {
					publish("KEY_RESYNC_FAILED", "PARTITION", partition, "ERRORMSG", "Key recovery aborted.");
					return;
				}
				publish("KEY_RESYNC_PROGRESS", "PARTITION", partition, "TOTAL", total, "COUNT", 1, "INDEX", i);
			}
			publish("KEY_RESYNC_COMPLETE", "PARTITION", partition);
		});
	}

	public void AbortKeyRestoreJob() {
		keyRestoreAborted = true;
	}

	public i_key_status_t GetKeyStats(String partition) throws i_IvdException {
		return Others.keyStatus(d.partitionOrFail(partition));
	}

	public i_PartitionRecoveryInfo_t[] ReportAllKeysFromRecovery() {
		List<i_PartitionRecoveryInfo_t> r = new ArrayList<>();
		for (i_Partition_t p : d.partitions) {
			i_PartitionRecoveryInfo_t i = new i_PartitionRecoveryInfo_t();
			i.partitionUUIDString = p.partitionUUIDString;
			i.partitionPassword = p.archiveKey.getBytes();
			r.add(i);
		}
		return r.toArray(new i_PartitionRecoveryInfo_t[0]);
	}
}
