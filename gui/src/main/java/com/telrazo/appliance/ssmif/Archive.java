/*
 * Gathers the status of one archive partition for display by querying the resource manager,
 * management and HSM interfaces, then storing the results as formatted strings and per-pool
 * MediaPool records. setArchive is the entry point. It checks that the name is a known partition
 * and reads the HSM cache figures. It then calls getMediaPoolInfo, which uses
 * getAvailableSpareMediaSpace and getAchivedDataSize, and calls setMediaPool for each pool of the
 * partition before sorting poolList by name. Remote failures are logged and rethrown as plain
 * Exceptions whose message is the server text or a localized communication error.
 */
package com.telrazo.appliance.ssmif;

import com.telrazo.appliance.ssm.i_HSM;
import com.telrazo.appliance.ssm.i_HsmInfo_t;
import com.telrazo.appliance.ssm.i_HsmInfo_tHolder;
import com.telrazo.appliance.ssm.i_IvdException;
import com.telrazo.appliance.ssm.i_ManagementInterface;
import com.telrazo.appliance.ssm.i_MediaPoolGUI_t;
import com.telrazo.appliance.ssm.i_MediaPool_t;
import com.telrazo.appliance.ssm.i_MediumVol_t;
import com.telrazo.appliance.ssm.i_Medium_t;
import com.telrazo.appliance.ssm.i_PartitionGUI_t;
import com.telrazo.appliance.ssm.i_PoolInfo_t;
import com.telrazo.appliance.ssm.i_PoolType_e;
import com.telrazo.appliance.ssm.i_ResourceManager;
import com.telrazo.appliance.util.AAVolMgt;
import com.telrazo.utils.Sess;
import com.telrazo.utils.tools.Metrics;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;

import org.apache.commons.lang.StringUtils;
import org.apache.log4j.Logger;
import org.omg.CORBA.COMM_FAILURE;

public class Archive {
	private static Logger logger = Logger.getLogger(Archive.class.getName());
	private String  name;
	/**
	 * The String fields hold display text, mostly produced by Metrics.formatData, or the literal
	 * "0" or null when the data could not be read.
	 */
	private String  unmigratedFiles;
	private ArrayList<MediaPool> poolList = new ArrayList<MediaPool>();
	private String  availableCacheSpace;
	private String  unmigratedData;
	private String  totalDataArchived;
	private String  availableMediaSpace;
	/**
	 * Copied from the HSM info in setArchive and left unchanged when that info is missing.
	 */
	private long    inodeCnt;

	/**
	 * Result of getMediaPoolInfo; both values are already formatted with Metrics.formatData.
	 */
	public class MediaPoolInfo {
		public String  totalDataArchived;
		public String  availableMediaSpace;
	}

	/**
	 * Per-pool medium counts built by setMediaPool; as an inner class it can only be created
	 * through an Archive instance, and each Integer stays null until its setter runs.
	 */
	public class MediaPool {
		private String  name;
		private Integer offline;
		private Integer open;
		private Integer offlinedOpen;
		private Integer unusable;
		private Integer unreadable;
		private Integer unreliable;
		private Integer closed;
		private Integer available2Offline;
		private Boolean status;

		public MediaPool() {}

		public MediaPool(String poolName) {
			this.name = poolName;
		}
		
		public Integer getOfflinedOpen() {
			return offlinedOpen;
		}

		public void setOfflinedOpen(Integer offlinedOpen) {
			this.offlinedOpen = offlinedOpen;
		}

		public String getName() {
			return name;
		}

		public void setName(String name) {
			this.name = name;
		}

		public Integer getOffline() {
			return offline;
		}

		public void setOffline(Integer offline) {
			this.offline = offline;
		}

		public Integer getOpen() {
			return open;
		}

		public void setOpen(Integer open) {
			this.open = open;
		}

		public Integer getUnusable() {
			return unusable;
		}

		public Integer getUnreadable() {
			return unreadable;
		}

		public void setUnusable(Integer unusable) {
			this.unusable = unusable;
		}

		public void setUnreadable(Integer unreadable) {
			this.unreadable = unreadable;
		}

		public Integer getUnreliable() {
			return unreliable;
		}

		public void setUnreliable(Integer unreliable) {
			this.unreliable = unreliable;
		}

		public Integer getClosed() {
			return closed;
		}

		public void setClosed(Integer closed) {
			this.closed = closed;
		}

		public Integer getAvailable2Offline() {
			return available2Offline;
		}

		public void setAvailable2Offline(Integer available2Offline) {
			this.available2Offline = available2Offline;
		}

		public Boolean getStatus() {
			return status;
		}

		public void setStatus(Boolean status) {
			this.status = status;
		}
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public long getINodeCnt() {
		return inodeCnt;
	}

	public void setINodeCnt(long cnt) {
		this.inodeCnt = cnt;
	}

	public String getUnmigratedFiles() {
		return unmigratedFiles;
	}

	public void setUnmigratedFiles(String unmigratedFiles) {
		this.unmigratedFiles = unmigratedFiles;
	}

	public ArrayList<MediaPool> getPoolList() {
		return poolList;
	}

	public void setPoolList(ArrayList<MediaPool> poolList) {
		this.poolList = poolList;
	}

	public String getAvailableCacheSpace() {
		return availableCacheSpace;
	}

	public void setAvailableCacheSpace(String availableCacheSpace) {
		this.availableCacheSpace = availableCacheSpace;
	}

	public String getUnmigratedData() {
		return unmigratedData;
	}

	public void setUnmigratedData(String unmigratedData) {
		this.unmigratedData = unmigratedData;
	}

	public String getTotalDataArchived() {
		return totalDataArchived;
	}

	public void setTotalDataArchived(String totalDataArchived) {
		this.totalDataArchived = totalDataArchived;
	}

	public String getAvailableMediaSpace() {
		return availableMediaSpace;
	}

	public void setAvailableMediaSpace(String availableMediaSpace) {
		this.availableMediaSpace = availableMediaSpace;
	}

	/**
	 * Counts the pool's media by state and appends one MediaPool to poolList. Each medium adds to
	 * at most one state counter, chosen by the first status bit that matches in the order tested
	 * below, so status 0x12 (closed and open) counts as closed only. The offline count ignores
	 * status, and offlinedOpen needs both the open branch and offline, so that example medium is
	 * never offlinedOpen.
	 */
	private void setMediaPool(i_MediaPool_t mediaPool, String partitionName)
	throws Exception {
		int poolkey = mediaPool.mediaPoolKey;
		String pool = mediaPool.mediaPoolName;
		int steadyReadabilityError = 0;
		int unrecoverableMediaError = 0;
		int intransientMediaError = 0;
		int openMediaCount = 0;
		int offlineCount = 0;
		int openAndOfflineCount = 0;
		int closedCount = 0;
		int offlineCandidateCount = 0;
		i_Medium_t[] mediaList = null;
		// An IvdException or CORBA communication failure is logged and rethrown as a plain
		// Exception carrying the server text or a localized message; every remote call in this
		// class follows that pattern.
		try {
			i_ResourceManager rm = RM.getORBInterface();
			mediaList = rm.SelectMediumByPool(poolkey);
		}
		catch(i_IvdException e) {
			String errMsg = e.text;
			logger.error(errMsg);
			throw new Exception(errMsg);
		}
		catch(org.omg.CORBA.COMM_FAILURE e) {
			String errMsg = Sess.getMessage("ERR_ORG_OMG_CORBA_COMM_FAILURE");
			logger.error(errMsg);
			throw new Exception(errMsg);
		}

		// A null media list leaves every media counter of the pool at zero.
		for(int n = 0; mediaList != null && n < mediaList.length; n ++) {
			boolean checkOpenAndOffline = false;
			boolean checkOffline = false;

			// Status bits: 0x04 unusable, 0x08 unreliable, 0x80 unreadable,
			// 0x10 closed, 0x02 open
			if((mediaList[n].status & 0x04) != 0) 
				unrecoverableMediaError ++;
			else if((mediaList[n].status & 0x08) != 0)
				steadyReadabilityError ++;
			else if((mediaList[n].status & 0x80) != 0)
				intransientMediaError ++;
			else if((mediaList[n].status & 0x10) != 0)
				closedCount ++;
			else if((mediaList[n].status & 0x02) != 0) {
				openMediaCount ++;
				checkOpenAndOffline = true;
			}

			// A medium counts as offline when it has no library name but holds volumes, whatever
			// its status bits.
			if(mediaList[n].libraryName.length() == 0
			&& mediaList[n].numOfVolumes > 0) {
				offlineCount ++;
				checkOffline = true;
			}

			if(checkOpenAndOffline && checkOffline) 
				openAndOfflineCount ++;
			checkOpenAndOffline = false;
			checkOffline = false;
		}

		try {
			// Offline candidates are the pool's own count plus, when the pool config has
			// optOffline set, the partition-wide count of open candidates.
			i_ManagementInterface mif = MIF.getORBInterface();
			offlineCandidateCount =
				mif.GetOMMCandidateCount(pool, partitionName);
			i_MediaPoolGUI_t poolCfg =
				mif.ShowPoolGUI(pool, partitionName, SsmIfConst.latestRevNo);
			if(poolCfg.optOffline) {
				int count = 
					mif.GetOpenOMMCandidateCount(partitionName);
				offlineCandidateCount += count;
			}
		}
		catch(i_IvdException e) {
			String errMsg = e.text;
			logger.error(errMsg);
			throw new Exception(errMsg);
		}
		catch(org.omg.CORBA.COMM_FAILURE e) {
			String errMsg = Sess.getMessage("ERR_ORG_OMG_CORBA_COMM_FAILURE");
			logger.error(errMsg);
			throw new Exception(errMsg);
		}

		MediaPool mp = new MediaPool(pool);
		mp.setAvailable2Offline(offlineCandidateCount);
		mp.setClosed(closedCount);
		mp.setOffline(offlineCount);
		mp.setOpen(openMediaCount);
		mp.setUnusable(unrecoverableMediaError);
		mp.setUnreliable(steadyReadabilityError);
		mp.setUnreadable(intransientMediaError);
		mp.setOfflinedOpen(openAndOfflineCount);
		// Only an exact match with rmdb_POOL_ENABLED marks the pool enabled; any other status
		// value gives false.
		if(mediaPool.status == SsmIfConst.rmdb_POOL_ENABLED)
			mp.setStatus(true);
		else
			mp.setStatus(false);
		this.poolList.add(mp);
	}

	/**
	 * Sums the used size of every volume on every medium of the named pool and converts the total
	 * from MB to bytes. Volume numbers 1 to MAX_MEDIUM_VOLUME_NUMBER are tried in turn; a lookup
	 * that raises i_IvdException is skipped, while a COMM_FAILURE in that loop is not caught and
	 * leaves the method.
	 */
	private Long getAchivedDataSize(String poolname, String partitionName)
	throws Exception {
		int poolkey = 0;
		i_Medium_t[] mediaList = null;
		i_ResourceManager rm;
		try {
			rm = RM.getORBInterface();
			i_MediaPool_t mp = 
				rm.SelectMediaPool(poolname, partitionName);
			poolkey = mp.mediaPoolKey;
			// Get all media from this pool
			mediaList = rm.SelectMediumByPool(poolkey);
		}
		catch(i_IvdException e) {
			String errMsg = e.text;
			logger.error(errMsg);
			throw new Exception(errMsg);
		}
		catch(org.omg.CORBA.COMM_FAILURE e) {
			String errMsg = Sess.getMessage("ERR_ORG_OMG_CORBA_COMM_FAILURE");
			logger.error(errMsg);
			throw new Exception(errMsg);
		}

		// For each medium get all volumes 
		double medUsed = 0;
		for(int n = 0; mediaList != null && n < mediaList.length; n ++) {
    		for(int volNr = 1; 
    		volNr <= SsmIfConst.MAX_MEDIUM_VOLUME_NUMBER; volNr ++) {
    			try {
	    			i_MediumVol_t mediumVol =
	    				rm.SelectMediumVol(mediaList[n].barcode, volNr);
	    			medUsed += mediumVol.volUsed;

	    			// A single-volume medium needs no further lookups; a medium with more volumes
	    			// still tries every number up to the maximum.
	    			if(mediaList[n].numOfVolumes == 1)
	    				break;
    			} catch(i_IvdException e) {}
    		}
		}
		return Metrics.dataToBytes(medUsed, "MB");
	}

	/**
	 * Estimates the space on spare media for a pool type. The type maps to its scratch
	 * counterpart: Regular to Scratch, WORM to ScratchWORM, and anything else to ScratchCWO. Every
	 * medium in every pool of that scratch type adds a fixed capacity by medium type, and the sum
	 * is treated as GB and returned in bytes.
	 */
	private Long getAvailableSpareMediaSpace(int mediaType) throws Exception {
		i_MediaPool_t[] poolList = null;
		i_ResourceManager rm;
		try {
			rm = RM.getORBInterface();
			poolList = rm.SelectAllMediaPools();
		}
		catch(i_IvdException e) {
			String errMsg = e.text;
			logger.error(errMsg);
			throw new Exception(errMsg);
		}
		catch(org.omg.CORBA.COMM_FAILURE e) {
			String errMsg = Sess.getMessage("ERR_ORG_OMG_CORBA_COMM_FAILURE");
			logger.error(errMsg);
			throw new Exception(errMsg);
		}

		Long avail = new Long(0);
		int  spareType;
		if(mediaType == i_PoolType_e.i_pt_Regular.value())
			spareType = i_PoolType_e.i_pt_Scratch.value();
		else if(mediaType == i_PoolType_e.i_pt_WORM.value())
			spareType = i_PoolType_e.i_pt_ScratchWORM.value();
		else
			spareType = i_PoolType_e.i_pt_ScratchCWO.value();

		for(int n = 0; poolList != null && n < poolList.length; n ++) {
			if(poolList[n].mediaPoolType != spareType)
				continue;

			i_Medium_t[] mediaList = null;
			try {
				mediaList = rm.SelectMediumByPool(poolList[n].mediaPoolKey);
			}
			catch(i_IvdException e) {
				String errMsg = e.text;
				logger.error(errMsg);
				throw new Exception(errMsg);
			}
			catch(org.omg.CORBA.COMM_FAILURE e) {
				String errMsg = Sess.getMessage("ERR_ORG_OMG_CORBA_COMM_FAILURE");
				logger.error(errMsg);
				throw new Exception(errMsg);
			}

			// For example, two UDO_1 media and one ODS_1 medium give 2 * ms_UDO_1 + 300 GB; any
			// medium type not listed counts as ms_UDO_2.
			for(int i = 0; mediaList != null && i < mediaList.length; i ++) {
				switch(mediaList[i].mediumType) {
				case SsmIfConst.mt_UDO_1:
				case SsmIfConst.mt_UDO_1_WORM:
				case SsmIfConst.mt_UDO_1_CWO:
					avail += SsmIfConst.ms_UDO_1;
					break;
				case SsmIfConst.mt_ODS_1:
				case SsmIfConst.mt_ODS_1_WORM:
					avail += 300L;
					break;
				default:
					avail += SsmIfConst.ms_UDO_2;
					break;
				}
			}
		}
		// Convert from GB to Bytes
		avail = Metrics.dataToBytes(avail + "GB");
		return avail;
	}

	/**
	 * Exact, case-sensitive name lookup by linear scan; a null enabledPools array throws
	 * NullPointerException.
	 */
	private Boolean isEnabledPool(
	String poolName, i_MediaPool_t[] enabledPools) {
		for(int n = 0; n < enabledPools.length; n ++) {
			if(poolName.compareTo(enabledPools[n].mediaPoolName) == 0)
				return new Boolean(true);
		}
		return new Boolean(false);
	}

	/**
	 * Works out the archived data and the available media space of a partition from its enabled
	 * pools, returning null when the partition has no pools or none of them is enabled. Among
	 * enabled pools in the PoolInfo list it finds the fullest, by dataSize minus dataAvailable
	 * with a later pool winning a tie, and the smallest dataAvailable.
	 */
	private MediaPoolInfo getMediaPoolInfo(String partitionName)
	throws Exception {
		i_MediaPool_t[] poolList = AAVolMgt.getPartPools(partitionName);
		i_MediaPool_t[] enabledPools = AAVolMgt.selectPools(poolList, SsmIfConst.rmdb_POOL_ENABLED);
		i_PoolInfo_t[] poolInfoList = null;
		try {
			i_ResourceManager rm = RM.getORBInterface();
			poolInfoList = rm.PoolInfo(partitionName);
		}
		catch(i_IvdException e) {
			String errMsg = e.text;
			logger.error(errMsg);
			throw new Exception(errMsg);
		}
		catch(org.omg.CORBA.COMM_FAILURE e) {
			String errMsg = Sess.getMessage("ERR_ORG_OMG_CORBA_COMM_FAILURE");
			logger.error(errMsg);
			throw new Exception(errMsg);
		}
		// Example: enabled pools A (size 150, available 50) and B (size 220, available 20) give
		// used 100 and 200, so fullestPool is B and minAvail is 20.
		Long minAvail = new Long(0);
		boolean firstEnabled = true;
		Long maxUsed  = new Long(0);
		String fullestPool = null;
		for(int i = 0; poolInfoList != null && i < poolInfoList.length; i ++) {
			if(isEnabledPool(poolInfoList[i].poolName, enabledPools)) {
				long used = poolInfoList[i].dataSize - poolInfoList[i].dataAvailable;
				if(maxUsed <= used) {
					maxUsed = new Long(used);
					fullestPool = poolInfoList[i].poolName;
				}
				// firstEnabled lets the first enabled pool set minAvail even though minAvail
				// starts at 0.
				if(firstEnabled || minAvail > poolInfoList[i].dataAvailable)
					minAvail = poolInfoList[i].dataAvailable;
				firstEnabled = false;
			}
		}
		MediaPoolInfo mediaPoolInfo = null;
		if(poolList.length > 0 && enabledPools.length > 0) {
			// Spare space is looked up by the first pool's type only and split across enabled
			// pools with integer division, so with 3 enabled pools each gets a third of the spare
			// bytes.
			Long sparesize = getAvailableSpareMediaSpace(poolList[0].mediaPoolType);
			Long sparePerPool = sparesize / enabledPools.length;
			mediaPoolInfo = new MediaPoolInfo();
			// Archived data is measured on the fullest pool alone, not summed across pools.
			Long achivedData = getAchivedDataSize(fullestPool, partitionName);
			mediaPoolInfo.totalDataArchived = Metrics.formatData(achivedData);
			// minAvail is taken as MB and added to the spare share, giving that share plus the
			// free space of the tightest pool.
			Long avdata = sparePerPool + Metrics.dataToBytes(minAvail + "MB");
			mediaPoolInfo.availableMediaSpace = Metrics.formatData(avdata);
		}
		return mediaPoolInfo;
	}

	/**
	 * Fills this Archive for the named partition. Returns null on success, or a localized message
	 * when the partition is unknown or its HSM info cannot be read; remote failures during the
	 * media queries still throw. volumeFreeSize must parse as a number and is taken as bytes.
	 */
	public String setArchive(String name, String volumeFreeSize)
	throws Exception {
		String errMsg = null;
		String[] errMsgArg = new String[1];

		this.setName(name);
		ArrayList<String> partitionNameList = MIF.getAllPartitionNames();
		// indexOf uses equals, so the name must match a partition name exactly.
		int idx = partitionNameList.indexOf(name);
		if(idx == -1) {
			errMsgArg[0] = name;
			errMsg = Sess.getMessage(
					"com.telrazo.appliance.ssmif.Archive.notmount",
					errMsgArg);
			logger.warn(errMsg);
			return errMsg;
		}

		i_PartitionGUI_t partitionGUI = null;
		i_HsmInfo_t hsmInfo = null;
		try {
			partitionGUI = MIF.getSSMPartition(name);
			i_HSM hsminterface = MIF.GetHSM(name);
			i_HsmInfo_tHolder hsmInfoHolder = new i_HsmInfo_tHolder();
			hsminterface.GetInfo(hsmInfoHolder);
			hsmInfo = hsmInfoHolder.value;
		} catch(Exception e) {
			// Any failure while reading the partition or HSM info resets the display fields to
			// null or "0" and drops poolList before returning the message.
			this.setAvailableCacheSpace(null);
			this.setUnmigratedData("0");
			this.setUnmigratedFiles("0");
			this.setAvailableMediaSpace(null);
			this.setTotalDataArchived("0");
			this.setPoolList(null);
			errMsg = Sess.getMessage(
			"com.telrazo.appliance.ssmif.Archive.errhsminfo");
			logger.error(errMsg);
			return errMsg;
		}

		if(hsmInfo != null) {
			long volFreeSize = Metrics.dataToBytes(
				new Double(volumeFreeSize),"B");
			long sizeOnlineFiles = hsmInfo.sizeOnlineFiles;
			this.setINodeCnt(hsmInfo.inodeCnt);
			String availableCacheSpace;
			// With optNeverRelease the cache space is the free volume size alone; otherwise
			// sizeOnlineFiles is added, so 10 GB free plus 4 GB online gives 14 GB.
			if(partitionGUI.optNeverRelease) 
				availableCacheSpace = Metrics.formatData(volFreeSize);
			else 
				availableCacheSpace = Metrics.formatData(
								volFreeSize + sizeOnlineFiles);
			this.setAvailableCacheSpace(availableCacheSpace);

			// Unmigrated size and count both combine fully active and partially migrated files.
			String sizeActiveFiles = Metrics.formatData(
									hsmInfo.sizeActiveFiles + hsmInfo.sizePartialyMig);
			this.setUnmigratedData(sizeActiveFiles);
			this.setUnmigratedFiles(Integer.toString(
										hsmInfo.numActiveFiles + hsmInfo.numPartialyMig));
		} else {
			// Without HSM info the cache fields are null, but the media figures below are still
			// collected.
			this.setAvailableCacheSpace(null);
			this.setUnmigratedData(null);
			this.setUnmigratedFiles(null);
		}

		// For each pool in this API Archive get the needed data.
		MediaPoolInfo mediaPoolInfo = getMediaPoolInfo(name);
		if(mediaPoolInfo != null) {
			this.setAvailableMediaSpace(mediaPoolInfo.availableMediaSpace);
			this.setTotalDataArchived(mediaPoolInfo.totalDataArchived);
		} else {
			// When the partition has no pools or no enabled pool, both media figures show as "0".
			this.setAvailableMediaSpace("0");
			this.setTotalDataArchived("0");
		}

		i_MediaPool_t[] pools = AAVolMgt.getPartPools(name);
		for(int n = 0; pools != null && n < pools.length; n ++)
			setMediaPool(pools[n], name);
		Collections.sort(poolList, PoolNameComparator);

		return null;
	}

	/**
	 * Orders MediaPool records by name, ascending; a blank or null name compares equal to
	 * anything, so such records keep no fixed position.
	 */
	public static Comparator<MediaPool> PoolNameComparator =
		new Comparator<MediaPool>() {
			public int compare(MediaPool p1, MediaPool p2) {
				String str1 = p1.getName();
				String str2 = p2.getName();
				if(StringUtils.isBlank(str1) || StringUtils.isBlank(str2))
					return 0;
				else
					return str1.compareTo(str2);
			}
		};

	/**
	 * Applies the same rule to i_MediaPool_t entries by mediaPoolName.
	 */
	public static Comparator<i_MediaPool_t> MediaPoolComparator =
		new Comparator<i_MediaPool_t>() {
			public int compare(i_MediaPool_t p1, i_MediaPool_t p2) {
				String str1 = p1.mediaPoolName;
				String str2 = p2.mediaPoolName;
				if(StringUtils.isBlank(str1) || StringUtils.isBlank(str2))
					return 0;
				else
					return str1.compareTo(str2);
			}
		};

	/**
	 * Descending variant of MediaPoolComparator, with the same blank-name rule.
	 */
	public static Comparator<i_MediaPool_t> ReverseMediaPoolComparator =
		new Comparator<i_MediaPool_t>() {
			public int compare(i_MediaPool_t p1, i_MediaPool_t p2) {
				String str1 = p1.mediaPoolName;
				String str2 = p2.mediaPoolName;
				if(StringUtils.isBlank(str1) || StringUtils.isBlank(str2))
					return 0;
				else
					return str2.compareTo(str1);
			}
		};
}
