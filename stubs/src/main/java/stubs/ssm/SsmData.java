/*
 * Stand-in for the SSM server's resource database and configuration, kept in memory: one UDO library
 * named "Host" (the name the GUI looks the appliance's library up by) with two drives and twelve
 * slots, eight two-sided media (sides A<label> and B<label>) in an archive pool of partition Archive1
 * and a spare pool, a magazine, the library licence (EULA not accepted),
 * backup and system configuration, cloud providers, migration exclusions and the running jobs. No
 * product licence exists (see Mif). A partition is the archive of the daemon stand-in's volume of
 * the same name (an ssmfs volume in appliance.xml): its file-system id is that volume's fsid and
 * its mount point /exports/<name>, as the GUI creates them (SVAdd, then VolArchive addon).
 */
package stubs.ssm;

import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

import com.telrazo.appliance.ssm.*;

final class SsmData {

	static final String LIB = "Host";
	static final int MB_PER_SIDE = 30000;

	final List<i_Library_t> libraries = new CopyOnWriteArrayList<>();
	final List<i_LibraryLic_t> libraryLics = new CopyOnWriteArrayList<>();
	final List<i_Drive_t> drives = new CopyOnWriteArrayList<>();
	final Map<String, List<i_HWOperation_t>> driveErrors = new ConcurrentHashMap<>();
	final List<i_Slot_t> slots = new CopyOnWriteArrayList<>();
	final List<i_Medium_t> media = new CopyOnWriteArrayList<>();
	final List<i_MediumVol_t> volumes = new CopyOnWriteArrayList<>();
	final List<i_MediaSet_t> mediaSets = new CopyOnWriteArrayList<>();
	final List<i_MediaPool_t> pools = new CopyOnWriteArrayList<>();
	final Map<Integer, i_MediaPoolGUI_t> poolGuis = new ConcurrentHashMap<>();
	final List<i_Partition_t> partitions = new CopyOnWriteArrayList<>();
	final Map<String, i_PartitionGUI_t> partitionGuis = new ConcurrentHashMap<>();
	final Map<String, String> mountPoints = new ConcurrentHashMap<>();
	final Map<String, Integer> operationModes = new ConcurrentHashMap<>();
	final List<i_MigExclusion_t> exclusions = new CopyOnWriteArrayList<>();
	final List<i_CloudProvider_t> providers = new CopyOnWriteArrayList<>();
	final List<i_CloudVolume_t> cloudVolumes = new CopyOnWriteArrayList<>();
	final List<Job> jobs = new CopyOnWriteArrayList<>();
	final List<ArchivedFile> files = new CopyOnWriteArrayList<>();
	/** The file lists written, by medium barcode or partition name: { link, time, file in the web app }. */
	final Map<String, String[]> fileLists = new ConcurrentHashMap<>();
	volatile int indexTime; // last media index update, 0 = never
	i_BackupGUI_t backup = new i_BackupGUI_t();
	i_CfgServerGUI_t cfg = new i_CfgServerGUI_t();
	int revision;
	private int nextKey = 100;

	/** A running job (close media, scan, backup, inventory, key recovery ...). */
	static final class Job {
		final long id;
		final i_JobType_e type;
		final String partition, resource;
		final int startTime = now();
		volatile int percent;
		volatile boolean aborted;

		Job(long id, i_JobType_e type, String partition, String resource) {
			this.id = id;
			this.type = type;
			this.partition = partition;
			this.resource = resource;
		}
	}

	/** A file of an archive: the side barcode of the medium holding its copy ("" while not migrated). */
	static final class ArchivedFile {
		final String partitionUuid, path; // path below the archive's mount point
		final long size;
		final String barcode;
		final int migrated;
		final int deleted; // time of deletion, 0 while the file exists

		ArchivedFile(String partitionUuid, String path, long size, String barcode, int migrated, int deleted) {
			this.partitionUuid = partitionUuid;
			this.path = path;
			this.size = size;
			this.barcode = barcode;
			this.migrated = migrated;
			this.deleted = deleted;
		}
	}

	SsmData() {
		i_Library_t lib = new i_Library_t();
		lib.libraryKey = 1;
		lib.libraryName = LIB;
		lib.host = "localhost.localdomain";
		lib.controlDevice = "/dev/sg5";
		lib.libraryType = 1;
		lib.mediaFamily = i_MediaFamily_e._i_mf_UDO;
		lib.productID = "UDO-L12";
		lib.serialNo = "LIB0000001";
		lib.vendorID = "STANDIN";
		lib.firmwareRev = "1.00";
		// the daemon stand-in's udo_changer sg5 (appliance.xml): the GUI finds the library by "id:" + its address
		lib.scsiID = "id:0:0:5:0";
		lib.IPAddress = "";
		libraries.add(lib);
		i_LibraryLic_t lic = new i_LibraryLic_t();
		lic.libraryKey = 1;
		lic.IPAddress = "";
		libraryLics.add(lic);
		for (int i = 1; i <= 2; i++) {
			i_Drive_t d = new i_Drive_t();
			d.driveKey = i;
			d.libraryName = LIB;
			d.driveName = "Drive" + i;
			d.driveIndex = Integer.toString(i);
			d.mediaFamily = i_MediaFamily_e._i_mf_UDO;
			d.firmwareRev = "1.00";
			d.scsiID = "id:0:0:" + (5 + i) + ":0";
			d.vendorID = "STANDIN";
			d.productID = "UDO-DRIVE";
			d.serialNo = "DRV000000" + i;
			d.drivePath = "/dev/sg" + (5 + i);
			drives.add(d);
		}

		i_Partition_t p = new i_Partition_t();
		p.partitionName = "Archive1";
		p.partitionUUIDString = uuid();
		p.fsID = "2"; // fsid of volume Archive1 in stubs/sysman/appliance.xml
		p.status = 0x1;
		p.archiveKey = "";
		partitions.add(p);
		mountPoints.put(p.partitionName, "/exports/" + p.partitionName);
		operationModes.put(p.partitionName, 1);
		partitionGuis.put(p.partitionName, partitionGui(p.partitionName, p.fsID));

		i_MediaPool_t archive = pool("Archive1_Pool", i_PoolType_e._i_pt_Regular, p.partitionUUIDString);
		i_MediaPool_t spare = pool("Spare", i_PoolType_e._i_pt_Scratch, "");
		i_MediaSet_t set = new i_MediaSet_t();
		set.mediaSetKey = 1;
		set.mediaPoolKey = archive.mediaPoolKey;
		set.barcode = "MAG001";
		mediaSets.add(set);
		for (int i = 1; i <= 8; i++) {
			boolean inArchive = i <= 5;
			i_Medium_t m = medium(String.format("UDO%03d", i), inArchive ? archive : spare, i <= 7 ? "S" + i : "");
			if (inArchive)
				m.mediaSetKey = set.mediaSetKey;
			if (i <= 3) {
				m.status = 0x10; // full
				used(m, 1, MB_PER_SIDE - 120);
				used(m, 2, MB_PER_SIDE - 300);
			} else if (i == 4) {
				m.status = 0x02 | 0x01; // open, in use
				m.driveName = "Drive1";
				m.currentVolume = 1;
				used(m, 1, 8200);
			}
		}
		String[][] archived = { { "/docs/plan.doc", "48128", "AUDO001", "60", "" },
				{ "/docs/budget.xls", "126976", "AUDO001", "60", "" }, { "/images/scan001.tif", "8388608", "BUDO001", "45", "" },
				{ "/images/scan002.tif", "8912896", "AUDO002", "40", "" }, { "/mail/2024.pst", "262144000", "AUDO003", "12", "" },
				{ "/docs/report-old.doc", "73728", "AUDO002", "40", "20" }, { "/docs/minutes.txt", "4096", "AUDO004", "2", "" },
				{ "/work/draft.txt", "2048", "", "0", "" } };
		for (String[] f : archived) // days ago migrated (and deleted)
			files.add(new ArchivedFile(p.partitionUUIDString, f[0], Long.parseLong(f[1]), f[2],
					f[2].isEmpty() ? 0 : now() - Integer.parseInt(f[3]) * 86400, f[4].isEmpty() ? 0 : now() - Integer.parseInt(f[4]) * 86400));
		for (int i = 1; i <= 12; i++) {
			i_Slot_t s = new i_Slot_t();
			s.libraryName = LIB;
			s.slotAddr = "S" + i;
			s.slotType = 2;
			s.status = i <= 7 ? 0x1 : 0;
			slots.add(s);
		}

		backup.backupType = i_BackupType_e.i_bt_UNKNOWN;
		backup.protocol = i_BackupProtocol_e.i_bp_UNKNOWN;
		cfg.keyProtectionMode = i_KeyProtectionMode_e.i_kpm_UNKNOWN;
		cfg.systemMinScratchPoolSize = 2;
		cfg.systemResNumDrivesRecall = 1;
		cfg.udoguardPwd = new byte[0];
		for (List<?> l : List.of(libraries, libraryLics, drives, slots, media, volumes, mediaSets, pools, partitions))
			l.forEach(SsmData::filled);
		poolGuis.values().forEach(SsmData::filled);
		partitionGuis.values().forEach(SsmData::filled);
		filled(backup);
		filled(cfg);
	}

	/** o with its null strings, enums, structs and sequences set (see Dispatch.fill). */
	static <T> T filled(T o) {
		try {
			Dispatch.fill(o.getClass(), o);
			return o;
		} catch (Exception e) {
			throw new IllegalStateException(e);
		}
	}

	static int now() {
		return (int) (System.currentTimeMillis() / 1000);
	}

	static String uuid() {
		return UUID.randomUUID().toString();
	}

	synchronized int key() {
		return ++nextKey;
	}

	static i_IvdException err(String text) {
		return new i_IvdException(i_ExceptionType_e.et_IVD_ERROR, 1, text, "", 0);
	}

	// ---- configuration structs as the GUI builds them

	static i_PartitionGUI_t partitionGui(String name, String fsId) {
		i_PartitionGUI_t g = new i_PartitionGUI_t();
		g.PartitionName = name;
		i_PMClientGUI_t c = new i_PMClientGUI_t();
		c.name = "localhost.localdomain";
		c.fileSystemId = fsId;
		c.operationMode = i_FSType_e.i_FST_REGULAR;
		g.clients = new i_PMClientGUI_t[] { c };
		g.minFileAge = 600;
		g.minWaitTime = 300;
		g.minNumMigFiles = 100;
		g.minMigSize = 64L << 20;
		g.maxWaitTime = 3600;
		g.maxNumMigFiles = 10000;
		g.maxMigSize = 512L << 20;
		g.highWaterMark = 90;
		g.lowWaterMark = 80;
		g.criticalWaterMark = 95;
		g.fsReadOnlyWaterMark = 98;
		g.fsReadOnlyNoRecallWaterMark = 99;
		g.maxNumDrives = 2;
		g.udoguardPwd = new byte[0];
		g.archiveKey = "";
		return g;
	}

	private i_MediaPool_t pool(String name, int type, String partitionUuid) {
		i_MediaPool_t mp = new i_MediaPool_t();
		mp.mediaPoolKey = key();
		mp.mediaPoolName = name;
		mp.poolUUIDString = uuid();
		mp.mediaFamily = i_MediaFamily_e._i_mf_UDO;
		mp.mediaPoolType = type;
		mp.partitionUUIDString = partitionUuid;
		mp.blockSize = 32768;
		mp.numOfVolumes = 2;
		mp.sizeOfVolume = MB_PER_SIDE;
		mp.offlinePolicy = 1;
		mp.sourceLibrary = LIB;
		pools.add(mp);
		i_MediaPoolGUI_t g = new i_MediaPoolGUI_t();
		g.mediaPoolName = name;
		g.partitionName = partitionUuid.isEmpty() ? "" : partitionName(partitionUuid);
		g.mediaPoolType = i_PoolType_e.from_int(type);
		g.mediaFamily = i_MediaFamily_e.i_mf_UDO;
		g.optPrimary = type == i_PoolType_e._i_pt_Regular;
		g.offlinePolicy = i_OfflinePolicy_e.from_int(1);
		g.numOfVolumes = 2;
		g.blockSize = mp.blockSize;
		g.sysVolLocation = i_SysVolLocation_e.from_int(1);
		g.sizeOfVolume = MB_PER_SIDE;
		poolGuis.put(mp.mediaPoolKey, g);
		return mp;
	}

	i_Medium_t medium(String barcode, i_MediaPool_t pool, String slot) {
		i_Medium_t m = new i_Medium_t();
		m.mediumKey = key();
		m.poolUUIDString = pool.poolUUIDString;
		m.libraryName = slot.isEmpty() ? "" : LIB;
		m.slotAddr = slot;
		m.slotType = 2;
		m.barcode = "A" + barcode;
		m.barcode2 = "B" + barcode;
		m.location = slot.isEmpty() ? "offline" : "library";
		m.mediumType = 64; // medium type UDO 2 WORM (the GUI's SsmIfConst.mt_UDO_2_WORM), 30 GB a side
		m.mediumSerialNo = "SN" + barcode;
		m.blockSize = pool.blockSize;
		m.numOfVolumes = 2;
		m.currentVolume = 0;
		media.add(filled(m));
		for (int v = 1; v <= 2; v++) {
			i_MediumVol_t mv = new i_MediumVol_t();
			mv.mediumBarcode = m.barcode;
			mv.mediumBarcode2 = m.barcode2;
			mv.medVolNr = v;
			mv.medVolId = uuid();
			mv.volSize = MB_PER_SIDE;
			mv.udoID = (v == 1 ? "A" : "B") + barcode + "0";
			volumes.add(filled(mv));
		}
		return m;
	}

	private void used(i_Medium_t m, int volNr, int mb) {
		i_MediumVol_t v = volume(m.barcode, volNr);
		v.volUsed = mb;
		v.status = m.status == 0x10 ? 0x2 : 0x1;
		v.initTime = now() - 90 * 86400;
		v.closeTime = m.status == 0x10 ? now() - 10 * 86400 : 0;
	}

	// ---- lookups (null when absent)

	i_Partition_t partition(String name) {
		for (i_Partition_t p : partitions)
			if (p.partitionName.equals(name))
				return p;
		return null;
	}

	/** The partition, or the exception the server gives for an unknown one. */
	i_Partition_t partitionOrFail(String name) throws i_IvdException {
		i_Partition_t p = partition(name);
		if (p == null)
			throw err("Partition '" + name + "' not configured.");
		return p;
	}

	i_Partition_t partitionByUuid(String uuid) {
		for (i_Partition_t p : partitions)
			if (p.partitionUUIDString.equals(uuid))
				return p;
		return null;
	}

	String partitionName(String uuid) {
		i_Partition_t p = partitionByUuid(uuid);
		return p == null ? "" : p.partitionName;
	}

	i_MediaPool_t pool(String name, String partitionName) {
		for (i_MediaPool_t mp : pools)
			if (mp.mediaPoolName.equals(name)
					&& (partitionName == null || partitionName.isEmpty() || partitionName.equals(partitionName(mp.partitionUUIDString))))
				return mp;
		return null;
	}

	i_MediaPool_t poolByUuid(String uuid) {
		for (i_MediaPool_t mp : pools)
			if (mp.poolUUIDString.equals(uuid))
				return mp;
		return null;
	}

	i_MediaPool_t poolByKey(int key) {
		for (i_MediaPool_t mp : pools)
			if (mp.mediaPoolKey == key)
				return mp;
		return null;
	}

	/** The medium by the barcode of either side, or by its label without the side letter. */
	i_Medium_t medium(String barcode) {
		for (i_Medium_t m : media)
			if (m.barcode.equals(barcode) || m.barcode2.equals(barcode) || m.barcode.equals("A" + barcode))
				return m;
		return null;
	}

	i_Medium_t mediumOrFail(String barcode) throws i_IvdException {
		i_Medium_t m = medium(barcode);
		if (m == null)
			throw err("Medium '" + barcode + "' not found.");
		return m;
	}

	i_MediumVol_t volume(String barcode, int volNr) {
		i_Medium_t m = medium(barcode);
		for (i_MediumVol_t v : volumes)
			if (m != null && v.mediumBarcode.equals(m.barcode) && v.medVolNr == volNr)
				return v;
		return null;
	}

	i_Drive_t drive(String name) {
		for (i_Drive_t d : drives)
			if (d.driveName.equals(name))
				return d;
		return null;
	}

	i_Library_t library(String name) {
		for (i_Library_t l : libraries)
			if (l.libraryName.equals(name) || name.equals(l.controlDevice) || name.equals(l.scsiID))
				return l;
		return null;
	}

	/** Media of a partition's pools. */
	List<i_Medium_t> mediaOf(i_Partition_t p) {
		List<i_Medium_t> r = new java.util.ArrayList<>();
		for (i_Medium_t m : media) {
			i_MediaPool_t mp = poolByUuid(m.poolUUIDString);
			if (mp != null && mp.partitionUUIDString.equals(p.partitionUUIDString))
				r.add(m);
		}
		return r;
	}

	/** The files of a partition, deleted ones included. */
	List<ArchivedFile> filesOf(i_Partition_t p) {
		List<ArchivedFile> r = new java.util.ArrayList<>();
		for (ArchivedFile f : files)
			if (f.partitionUuid.equals(p.partitionUUIDString))
				r.add(f);
		return r;
	}

	Job job(String id) {
		for (Job j : jobs)
			if (Long.toString(j.id).equals(id))
				return j;
		return null;
	}
}
