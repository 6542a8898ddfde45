/*
 * Stand-in for the smaller SSM server objects the GUI uses: the partition managers
 * (SSM/mgr/localhost@localdomain/part/<name>), the service object (SSM/svc/localhost@localdomain, runs
 * the backup, writes its lock and history files and pushes BACKUP_PROGRESS / BACKUP_RESULT), the
 * library SDK interface (lif_Host), the cloud agent (DataCloud), and the HSM, FSC and media-search
 * objects handed out by the management interface.
 */
package stubs.ssm;

import static stubs.ssm.SsmServer.publish;
import static stubs.ssm.SsmServer.sleep;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.jdom.Document;
import org.jdom.Element;
import org.jdom.input.SAXBuilder;
import org.jdom.output.Format;
import org.jdom.output.XMLOutputter;

import org.omg.CORBA.BooleanHolder;
import org.omg.CORBA.IntHolder;
import org.omg.CORBA.LongHolder;

import com.telrazo.appliance.ssm.*;

import stubs.StandIns;
import stubs.sysman.Xml;

final class Others {

	private Others() {
	}

	static i_key_status_t keyStatus(i_Partition_t p) {
		i_key_status_t s = new i_key_status_t();
		s.m_Status = "ok";
		s.m_NrOfKeys = 1;
		s.m_lastPage = "1";
		return s;
	}

	public static class PartitionManager extends Component {
		private final SsmData d;
		private final String name;

		PartitionManager(SsmData d, String name) {
			this.d = d;
			this.name = name;
		}

		public i_key_status_t GetKeyStatus(boolean verify) throws i_IvdException {
			return keyStatus(d.partitionOrFail(name));
		}

		public int PartitionStatusGet() throws i_IvdException {
			return d.partitionOrFail(name).status;
		}
	}

	/**
	 * ExecutePy(i_IVDBCK, ..) runs a backup of the server's databases to the configured target, with the
	 * files the backup program keeps on the appliance: its lock file while it runs, and an entry of
	 * the backup history when it ends. A UDO backup (any target but a network one) needs a medium of
	 * a backup pool, and fails without one.
	 */
	public static class Service extends Component {
		static final File LOCK = new File("/var/opt/ssm/lock/backup.lock");
		static final File HISTORY = new File("/var/opt/ssm/backup/backup.history.xml");
		private static final String[] PROTOCOLS = { "ftp", "cifs", "nfs", "ssd", "unknown" };
		private final SsmData d;
		private volatile boolean running;

		Service(SsmData d) {
			this.d = d;
			LOCK.delete(); // left by a stand-in stopped during a backup
		}

		public int ExecutePy(i_Binaries_e app, String[] arguments, boolean async) throws i_IvdException {
			if (running)
				throw SsmData.err("A backup is already running.");
			String start = applianceTime();
			try {
				Files.createDirectories(LOCK.getParentFile().toPath());
				Files.write(LOCK.toPath(), new byte[0]);
			} catch (IOException e) {
				throw SsmData.err("The backup lock file could not be written: " + e);
			}
			running = true;
			i_BackupGUI_t cfg = d.backup;
			SsmServer.later(() -> {
				boolean network = cfg.backupType.value() == i_BackupType_e._i_bt_NETWORK;
				Element b = new Element("backup").setAttribute("type", "full")
						.setAttribute("medium", network ? PROTOCOLS[cfg.protocol.value()] : "udo");
				if (network) {
					Xml.set(b, "host", cfg.hostname);
					Xml.set(b, "share", cfg.share);
					Xml.set(b, "path", cfg.path);
					Xml.set(b, "login", cfg.username);
					Xml.set(b, "password", cfg.password);
				} else {
					d.media.stream().filter(m -> {
						i_MediaPool_t pool = d.poolByUuid(m.poolUUIDString);
						return pool != null && pool.mediaPoolType == i_PoolType_e._i_pt_Backup;
					}).findFirst().ifPresent(m -> Xml.set(b, "barcode", m.barcode));
				}
				String result = network || b.getChild("barcode") != null ? "SUCCESS" : "DISC_NOT_AVAILABLE";
				for (int pc = 0; pc <= 100; pc += 20) {
					if (result.equals("SUCCESS"))
						publish("BACKUP_PROGRESS", "PERCENT_COMPLETE", pc);
					sleep(1000);
				}
				b.setAttribute("result", result);
				Xml.set(b, "starttime", start);
				Xml.set(b, "finishtime", applianceTime());
				try {
					Document history = HISTORY.length() > 0 ? new SAXBuilder().build(HISTORY) : new Document(new Element("history"));
					history.getRootElement().addContent(b);
					Files.createDirectories(HISTORY.getParentFile().toPath());
					try (OutputStream out = new FileOutputStream(HISTORY)) {
						new XMLOutputter(Format.getPrettyFormat()).output(history, out);
					}
				} catch (Exception e) {
					System.err.println("SSM stand-in: backup history not written: " + e);
				}
				LOCK.delete();
				publish("BACKUP_RESULT", "RESULT", result);
				running = false;
			});
			return 0;
		}

		/** The appliance's clock (yyyyMMdd_HHmmss) as the daemon tells it, else this machine's. */
		private static String applianceTime() {
			try (Socket daemon = new Socket("127.0.0.1", StandIns.SYSMAN_PORT)) {
				daemon.getOutputStream().write("<cmd id=\"TimeGetConfig\"></cmd>".getBytes(StandardCharsets.UTF_8));
				Element time = new SAXBuilder().build(daemon.getInputStream()).getRootElement();
				return Xml.text(time, "date") + "_" + Xml.text(time, "time");
			} catch (Exception e) {
				return new SimpleDateFormat("yyyyMMdd_HHmmss").format(new Date());
			}
		}
	}

	/** The library SDK interface: drive and driver logs (nothing to write), no medium in a drive. */
	public static class Lif {
		public long GetDriveLog(String driveName, String path) {
			return 0;
		}

		public long GetDriverLog(String path) {
			return 0;
		}

		public long IsMediumPresentinDrive_ODA(String devName, BooleanHolder present) {
			present.value = false;
			return 0;
		}
	}

	public static class CloudAgent {
		private final SsmData d;

		CloudAgent(SsmData d) {
			this.d = d;
		}

		/**
		 * The usage of the cloud provider with that key (the GUI passes the provider's key): no
		 * known limit, and the bytes of the archived files on the media of its cloud pools.
		 * Without such a provider the request is refused.
		 */
		public i_UsageValue_t[] GetUsage(int providerKey) {
			if (d.providers.stream().noneMatch(p -> p.cloudKey == providerKey))
				throw new org.omg.CORBA.BAD_PARAM("No cloud provider " + providerKey + " is defined.");
			long bytes = 0;
			for (i_CloudVolume_t cv : d.cloudVolumes) {
				i_MediaPool_t mp = d.poolByKey(cv.poolKey);
				for (SsmData.ArchivedFile f : d.files) {
					i_Medium_t m = d.medium(f.barcode);
					if (cv.providerId == providerKey && mp != null && f.deleted == 0 && m != null
							&& m.poolUUIDString.equals(mp.poolUUIDString))
						bytes += f.size;
				}
			}
			i_UsageValue_t limit = new i_UsageValue_t();
			limit.label = "Storage limit";
			limit.value = -1;
			limit.type = i_UsageType_e.UsageLimit;
			i_UsageValue_t used = new i_UsageValue_t();
			used.label = "Storage used";
			used.value = bytes;
			used.type = i_UsageType_e.UsageReading;
			return new i_UsageValue_t[] { limit, used };
		}

		public void Validate(int volumeKey) throws i_IvdException {
			if (d.providers.isEmpty())
				throw SsmData.err("No cloud provider is configured.");
		}
	}

	public static class Hsm extends Component {
		private final SsmData d;
		private final String partition;

		Hsm(SsmData d, String partition) {
			this.d = d;
			this.partition = partition;
		}

		public i_HSMattr_t GetHSMAttr(String path) {
			i_HSMattr_t a = new i_HSMattr_t();
			a.fileId = (path.hashCode() & 0x7fffffff) % 1000000 + 1;
			a.chunkSize = 4096;
			a.closeTime = SsmData.now() - 86400;
			return a;
		}

		public void GetInfo(i_HsmInfo_tHolder info) {
			i_HsmInfo_t i = new i_HsmInfo_t();
			i.mountPoint = d.mountPoints.getOrDefault(partition, "");
			i_Partition_t p = d.partition(partition);
			i.fsID = p == null ? "" : p.fsID;
			i.host = "localhost.localdomain";
			i.upTime = 86400;
			// not yet migrated files are active (dirty, migration candidates); migrated ones stay online
			for (SsmData.ArchivedFile f : p == null ? new ArrayList<SsmData.ArchivedFile>() : d.filesOf(p)) {
				if (f.deleted != 0)
					continue;
				i.inodeCnt++;
				if (f.barcode.isEmpty()) {
					i.numActiveFiles++;
					i.sizeActiveFiles += f.size;
				} else {
					i.numOnlineFiles++;
					i.sizeOnlineFiles += f.size;
				}
			}
			i.numDirtyFiles = i.numActiveFiles;
			i.numMigCndFiles = i.numActiveFiles;
			info.value = i;
		}

		public void OperationModeGet(IntHolder mode) {
			mode.value = d.operationModes.getOrDefault(partition, 1);
		}

		public void OperationModeSet(int mode) {
			d.operationModes.put(partition, mode);
		}
	}

	/** File history: every file has one data generation, migrated a day ago to the first medium. */
	public static class Fsc extends Component {
		private final SsmData d;

		Fsc(SsmData d) {
			this.d = d;
		}

		public int GetNumGenerations(int fileId) {
			return 1;
		}

		public i_FileHistory_t[] GetFileHistory(int fileId, int first, int count) {
			if (first > 0)
				return new i_FileHistory_t[0];
			i_FileHistory_t h = new i_FileHistory_t();
			h.dataType = 8;
			h.migrationID = ((long) SsmData.now() - 86400) << 8;
			h.fileSize = 4096;
			return new i_FileHistory_t[] { h };
		}

		public i_MediumPos_t[][] GetCopiesPos(int fileId, LongHolder generation, long inode) {
			if (d.media.isEmpty())
				return new i_MediumPos_t[0][];
			i_SectorPos_t s = new i_SectorPos_t();
			s.mediumKey = d.media.get(0).mediumKey;
			s.medVolNum = 1;
			i_MediumPos_t pos = new i_MediumPos_t();
			pos.dataType = 8;
			pos.position = new i_SplitPosition_u();
			pos.position.sectorPos(s);
			pos.splitSize = 4096;
			return new i_MediumPos_t[][] { { pos } };
		}

		public i_MediumPos_t[][] GetCopiesPos_v(int fileId, LongHolder generation, long inode, boolean ignoreGeneration) {
			return GetCopiesPos(fileId, generation, inode);
		}
	}

	/** Media search by contents: the media of the partition whose mount point holds the path. */
	public static class MediaSearch {
		private final SsmData d;
		private volatile String path = "";
		private final MediaSearchResult result = new MediaSearchResult();
		private i_MediaSearchResult resultRef;

		MediaSearch(SsmData d) {
			this.d = d;
		}

		public void path(String value) {
			path = value;
		}

		public String path() {
			return path;
		}

		public synchronized i_MediaSearchResult RunSearch(i_MediaSearchMethod_e method, int nrOfObjects) {
			List<Integer> keys = new ArrayList<>();
			for (i_Partition_t p : d.partitions) {
				String mp = d.mountPoints.getOrDefault(p.partitionName, "/exports/" + p.partitionName);
				if (path.startsWith(mp) || path.startsWith("/" + p.partitionName) || path.equals("/") || path.isEmpty())
					for (i_Medium_t m : d.mediaOf(p))
						if (m.numOfVolumes > 0 && (m.status & (0x2 | 0x10)) != 0)
							keys.add(m.mediumKey);
			}
			result.keys = keys.stream().mapToInt(Integer::intValue).toArray();
			if (resultRef == null)
				resultRef = i_MediaSearchResultHelper.narrow(SsmServer.ref(new i_MediaSearchResultPOATie(
						Dispatch.ops(i_MediaSearchResultOperations.class, result))));
			return resultRef;
		}
	}

	public static class MediaSearchResult {
		volatile int[] keys = new int[0];

		public int[] mediaKeys() {
			return keys;
		}
	}
}
