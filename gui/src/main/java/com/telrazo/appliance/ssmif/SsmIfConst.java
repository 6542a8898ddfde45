/*
 * Holds the constant tables shared by the SSM management integration and static helpers that turn
 * SSM data into GUI status. Name maps turn localized media, filesystem, pool and policy names into
 * CORBA enum values, and getTypeName does the reverse lookup. Status helpers query the SSM through
 * its two ORBs (MIF and RM) or send XML commands through Sock, then write results into
 * StatusHardware or StatusMessage objects the caller supplies. On a communication failure both
 * ORBs are released or reinitialised, and reInitORBs decides between one retry and giving up.
 * Barcode and charset helpers reshape strings passed between the SSM and the web pages.
 */
package com.telrazo.appliance.ssmif;

import com.telrazo.appliance.SSMrecovery.PersistentState;
import com.telrazo.appliance.SSMrecovery.RecoverySession;
import com.telrazo.appliance.SSMrecovery.RecoveryState;
import com.telrazo.appliance.ssm.i_DriveHWInfo_t;
import com.telrazo.appliance.ssm.i_FSType_e;
import com.telrazo.appliance.ssm.i_HWInfo_t;
import com.telrazo.appliance.ssm.i_IvdException;
import com.telrazo.appliance.ssm.i_LibHWInfo_t;
import com.telrazo.appliance.ssm.i_Library_t;
import com.telrazo.appliance.ssm.i_LicenceKeyData_t;
import com.telrazo.appliance.ssm.i_LicenceKeyData_tHolder;
import com.telrazo.appliance.ssm.i_LicenceStatus_e;
import com.telrazo.appliance.ssm.i_ManagementInterface;
import com.telrazo.appliance.ssm.i_MediaFamily_e;
import com.telrazo.appliance.ssm.i_OfflinePolicy_e;
import com.telrazo.appliance.ssm.i_PoolType_e;
import com.telrazo.appliance.ssm.i_ResourceManager;
import com.telrazo.appliance.ssm.i_SysVolLocation_e;
import com.telrazo.sys.status.StatusHardware;
import com.telrazo.sys.status.StatusMessage;
import com.telrazo.sys.status.StatusXMLCommands;
import com.telrazo.utils.C;
import com.telrazo.utils.Sess;
import com.telrazo.utils.Sock;
import com.telrazo.utils.cmd.XMLCommandUtils;

import java.io.File;
import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Comparator;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;
import java.util.TreeSet;
import java.util.regex.Pattern;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpSession;

import org.apache.commons.lang.StringUtils;
import org.apache.log4j.Logger;
import org.jdom.Document;
import org.jdom.Element;
import org.omg.CORBA.COMM_FAILURE;

/**An aggregation of constants and functions needed by
 * the MIF integration class.
 *
 */
public class SsmIfConst {
	
	/**
	 * Created with MIF's class name, so everything logged here shows up under the MIF logger, not
	 * under this class.
	 */
	static Logger logger = Logger.getLogger(MIF.class.getName());
	
	/**
	 * Fixed paths on the appliance; the lock files and flag file below are tested only for
	 * existence in getAASysErrMessages, never read.
	 */
	public  static final String RESTORE_LOG      = "/var/opt/ssm/log/restore.log";
	public  static final String SSM_LOG          = "/var/opt/ssm/log/ssm.log";
	public  static final String ERROR_LOG        = "/var/opt/ssm/log/error.log";
	public  static final String LOCKFILE_FROM_BACKUP = "/var/opt/ssm/lock/RecoveryBackupMode";
	public  static final String LOCKFILE_FROM_MEDIA  = "/var/opt/ssm/lock/RecoveryScratchMode";
	public  static final String LOCKFILE_IE_STATION = "/var/opt/ssm/lock/.IE_Unlocked";
	public  static final String LOCKFILE_EXCHANGE_CART = "/var/opt/ssm/lock/ExchangeCartridges";
	public static final String LVM_CONFIG_BACKUP = "/etc/lvmconf/VG1.conf";
	public static final String LVM_CONFIG_BACKUP_EXTENDED = "/etc/lvmconf/VG2.conf";
	public static final String FLAGFILE_MEDIA_IN_UNLICENSED_SLOT = "/var/opt/ssm/tmp/MediaInUnLicensedSlot";
	public static final String AUTOCREATED_POOL1 = "AutocreatedPool1";
	public static final String AUTOCREATED_POOL2 = "AutocreatedPool2";
	/**
	 * Loopback address and port used to find the CORBA naming service; the name references below
	 * are looked up under that service.
	 */
	public static final String ORB_SERVER_URI    = "127.0.0.1";
	public static final String ORB_INITIALPORT   = "2809";
	public static final String  NAME_SERVICE     = "NameService";
	public static final String  MIF_NAMEREF        = "SSM/mgr/localhost@localdomain/mif";
	public static final String  RM_NAMEREF         = "SSM/rm";
	public static final String  PM_STRINGIFIED_NAME = "SSM/mgr/localhost@localdomain/part/";

	/**
	 * The rmdb_ values in each group are bit flags: an SSM status word may carry several at once,
	 * so test them with a bitwise AND, as getDriveStatus does. A zero INIT or EMPTY value means no
	 * bit is set.
	 */
	public static final int     rmdb_LIBRARY_ERROR    =	0x00000002;
	public static final int     rmdb_LIBRARY_DISABLED =	0x00000004;
	public static final int     rmdb_INIT_MEDIUM_STATUS = 0x00000000;
	public static final int     rmdb_MEDIUM_IN_USE = 0x00000001;
	public static final int     rmdb_MEDIUM_OPEN = 0x00000002;
	public static final int 	rmdb_MEDIUM_UNUSABLE = 0x00000004;
	public static final int 	rmdb_MEDIUM_UNRELIABLE = 0x00000008;
	public static final int 	rmdb_MEDIUM_FULL = 0x00000010;
	public static final int 	rmdb_MEDIUM_NEEDSRESYNC = 0x00000020;
	public static final int 	rmdb_MEDIUM_NEEDSSCAN = 0x00000040;
	public static final int 	rmdb_MEDIUM_BCUNREADABLE = 0x00000080;
	public static final int 	rmdb_MEDIUM_DIRTY = 0x00000100;
	public static final int 	rmdb_MEDIUM_BCKP_OK = 0x00000200;
	public static final int 	rmdb_MEDIUM_BCKP_RUNNING = 0x00000400;
	public static final int 	rmdb_MEDIUM_MISPLACED = 0x00001000;
	public static final int 	rmdb_MEDIUM_CANNOT_UNLOCK = 0x00002000;
	public static final int 	rmdb_MEDIUM_REMOVAL = 0x00004000;
	
	/**
	 * Medium volume flags follow the same rule: one status word may hold several of them.
	 */
	public static final int 	rmdb_MEDVOL_EMPTY = 0x00000000;
	public static final int 	rmdb_MEDVOL_USED = 0x00000001;
	public static final int 	rmdb_MEDVOL_FULL = 0x00000002;
	public static final int 	rmdb_MEDVOL_ERROR = 0x00000004;
	public static final int 	rmdb_MEDVOL_RECOVER = 0x00000008;
	public static final int 	rmdb_MEDVOL_NEEDSRESYNC = 0x00000010;
	public static final int 	rmdb_MEDVOL_UPDATEFSC = 0x00000020;
	
	/**
	 * Drive flags read by getDriveStatus; for example a status of 0x0A carries both ERROR and
	 * DIRTY.
	 */
	public static final int 	rmdb_INIT_DRIVE_STATUS = 0x00000000;
	public static final int 	rmdb_DRIVE_IN_USE = 0x00000001;
	public static final int 	rmdb_DRIVE_ERROR = 0x00000002;
	public static final int 	rmdb_DRIVE_DISABLED = 0x00000004;
	public static final int     rmdb_DRIVE_DIRTY = 0x00000008;
	public static final int 	rmdb_DRIVE_TO_BE_CLEANED = 0x00000010;
	public static final int 	rmdb_DRIVE_TO_BE_SERVICED = 0x00000020;
	
	/**
	 * Slot flags; FREE is zero, so a free slot is one with no bit set, not one with a set bit.
	 */
	public static final int	    rmdb_SLOT_FREE = 0x00000000;
	public static final int		rmdb_SLOT_IN_USE = 0x00000001;
	public static final int		rmdb_SLOT_BCUNREADABLE = 0x00000002;
	
	/**
	 * Partition flags; one partition may be, for example, ENABLED and AUTOCREATED at once (0x11).
	 */
	public static final int 	rmdb_PARTITION_ENABLED = 0x00000001;
	public static final int 	rmdb_PARTITION_DISABLED = 0x00000002;
	public static final int 	rmdb_PARTITION_RECOVERY_MODE = 0x00000004;
	public static final int 	rmdb_PARTITION_CONS_CHECK_MODE = 0x00000008;
	public static final int 	rmdb_PARTITION_AUTOCREATED = 0x00000010;
	public static final int 	rmdb_PARTITION_REMOVE_MODE = 0x00000020;
	public static final int 	rmdb_PARTITION_CLOSING_MODE = 0x00000040;
	public static final int 	rmdb_PARTITION_CLOSING_FAILURE = 0x00000080;
	
	/**
	 * Pool option flags; INIT is the empty set.
	 */
	public static final int 	rmdb_INIT_POOL_OPT = 0x00000000;
	public static final int 	rmdb_POOL_OPT_PRIMARY = 0x00000001;
	public static final int 	rmdb_POOL_OPT_OFFLINE   = 0x00000002;
	public static final int 	rmdb_POOL_OPT_PROHIBIT_OFFLINE   = 0x00000004;
	
	/**
	 * SSM error code for a record not found in the resource database.
	 */
	public static final int     ie_RMDB_NOTFOUND = 1004;
	
	public static final int     ie_JOBS_RUNNING = 0x00000018;	// 24

	/**
	 * Media type codes come in small numeric groups per family (UDO in the 60s, BD in the 70s, ODS
	 * in the 90s), with WORM and CWO variants numbered after the plain type.
	 */
	public static final int mt_UDO_1 = 60;
	public static final int mt_UDO_1_WORM = 61;
	public static final int mt_UDO_1_CWO = 62;
	public static final int mt_UDO_2 = 63;
	public static final int mt_UDO_2_WORM = 64;
	public static final int mt_UDO_2_CWO = 65;
	public static final int mt_BD_1       = 70;
	public static final int mt_BD_1_WORM  = 71;
	public static final int mt_ODS_1 = 90;
	public static final int mt_ODS_1_WORM = 91;
	/**
	 * Declared as an Integer, so the products below auto-unbox it: ms_UDO_1 becomes 15 * 2 = 30
	 * and ms_UDO_2 becomes 30 * 2 = 60.
	 */
	public static final Integer MAX_MEDIUM_VOLUME_NUMBER = 2;
	public static final int ms_UDO_1_VOL = 15;
	public static final int ms_UDO_2_VOL = 30;
	public static final int ms_UDO_1     = ms_UDO_1_VOL * MAX_MEDIUM_VOLUME_NUMBER;
	public static final int ms_UDO_2     = ms_UDO_2_VOL * MAX_MEDIUM_VOLUME_NUMBER;
	public static final int ms_ODS_1_VOL = 300;
	public static final int ms_ODS_2_VOL = 600;
	public static final int ms_ODS_3_VOL = 1200;
	public static final int ms_ODS_4_VOL = 1500;
	
	/**
	 * Marks a counter that holds no valid value.
	 */
	public static final int INVALID_COUNTER = -1;
	/**
	 * Mutable and shared by every user of this class, unlike the constants around it.
	 */
	public static int latestRevNo = 0;
	
	/**
	 * Maps pool type names to i_PoolType_e values. The WORM and CWO keys are localized message
	 * text, but the regular pool uses the literal key "Regular". If two message keys resolve to
	 * the same text, the later put replaces the earlier entry.
	 */
	public static HashMap<String, Integer> POOLS;
	static {
	  	String CompliantMedia = C.MESSAGES.getMessage("com.telrazo.appliance.mediaType.compliant");
	  	String WormMedia = C.MESSAGES.getMessage("com.telrazo.appliance.mediaType.worm");
	  	String RegularMedia 	= C.MESSAGES.getMessage("com.telrazo.appliance.mediaType.regular");
		POOLS = new HashMap<String,Integer>();
		POOLS.put(WormMedia, i_PoolType_e.i_pt_WORM.value());
		POOLS.put(CompliantMedia, i_PoolType_e.i_pt_CWO.value());
        POOLS.put("Regular", i_PoolType_e.i_pt_Regular.value());
	}

	

	/**
	 * Maps localized filesystem type names to i_FSType_e values; all three keys come from the
	 * message bundle.
	 */
	public static HashMap<String, Integer> FILESYSTEMS;
	static {
		String WormMedia = C.MESSAGES.getMessage("com.telrazo.appliance.mediaType.worm");
	  	String RegularMedia 	= C.MESSAGES.getMessage("com.telrazo.appliance.mediaType.regular");
	  	String CompliantMedia = C.MESSAGES.getMessage("com.telrazo.appliance.mediaType.compliant");
		FILESYSTEMS = new HashMap<String,Integer>();
		FILESYSTEMS.put(WormMedia, i_FSType_e.i_FST_WORM.value());
		FILESYSTEMS.put(RegularMedia, i_FSType_e.i_FST_REGULAR.value());
		FILESYSTEMS.put(CompliantMedia, i_FSType_e.i_FST_CWO.value());
	}

	/**
	 * Maps localized media family names to i_MediaFamily_e values; lookups must use the same
	 * localized text the bundle returns.
	 */
	public static HashMap<String, Integer> MEDIA_FAMILY;
	static {
	  	String UdoMedia = C.MESSAGES.getMessage("com.telrazo.appliance.mediaFamily.udo");
		String MoMedia = C.MESSAGES.getMessage("com.telrazo.appliance.mediaFamily.mo");
	  	String BdMedia = C.MESSAGES.getMessage("com.telrazo.appliance.mediaFamily.bd");
	  	String CloudMedia = C.MESSAGES.getMessage("com.telrazo.appliance.mediaFamily.cloud");
		String OdsMedia = C.MESSAGES.getMessage("com.telrazo.appliance.mediaFamily.ods");
		MEDIA_FAMILY = new HashMap<String,Integer>();
		MEDIA_FAMILY.put(UdoMedia, i_MediaFamily_e.i_mf_UDO.value());
		MEDIA_FAMILY.put(MoMedia, i_MediaFamily_e.i_mf_MO.value());
		MEDIA_FAMILY.put(BdMedia, i_MediaFamily_e.i_mf_BD.value());
		MEDIA_FAMILY.put(CloudMedia, i_MediaFamily_e.i_mf_CLOUD.value());
		MEDIA_FAMILY.put(OdsMedia, i_MediaFamily_e.i_mf_ODS.value());
	}

	/**
	 * Maps offline policy names, stored as plain unlocalized strings, to i_OfflinePolicy_e values.
	 */
	public static HashMap<String, Integer> OFFLIINE_POLICY;
	static {
		OFFLIINE_POLICY = new HashMap<String, Integer>();
		OFFLIINE_POLICY.put("LeastRecentlyClosed",  i_OfflinePolicy_e.i_op_LeastRecentlyClosed.value());
		OFFLIINE_POLICY.put("LeastRecentlyUsed",  i_OfflinePolicy_e.i_op_LeastRecentlyUsed.value());
		OFFLIINE_POLICY.put("MostRecentlyClosed",  i_OfflinePolicy_e.i_op_MostRecentlyClosed.value());
	}

	/**
	 * Holds only the "None" location, so getTypeName on this map finds a name only for i_svl_None.
	 */
	public static HashMap<String, Integer> SYSVOL_LOCATION;
	static {
		SYSVOL_LOCATION = new HashMap<String, Integer>();
		SYSVOL_LOCATION.put("None",  i_SysVolLocation_e.i_svl_None.value());
	}

  	/**
  	 * Reverse lookup over a name-to-code map: it scans the keys and returns the first name whose
  	 * value equals type, or null when none matches. HashMap order is not fixed, so if two names
  	 * share a code, which one comes back is not fixed either. Example: passing OFFLIINE_POLICY and
  	 * the value of i_op_LeastRecentlyUsed returns "LeastRecentlyUsed".
  	 */
  	public static String getTypeName( HashMap<String,Integer> Type, int type) {
		Iterator<String> it = Type.keySet().iterator();
		while (it.hasNext()) {
			String typeName = it.next();
			// Each value is unboxed for the int comparison; since typeName comes from the map's
			// own key set, get never returns null here.
			if (type == Type.get(typeName)) {
				return typeName;
			}
		}
		return null;
	}

	/**
	 * Display names for job types, in array order.
	 */
	static String [] JobTypes = { "Unknown",
								"Recall",
								"Migration",
								"Reorg",
								"Admin",
								"Backup",
								"Recovery",
								"Maint",
								"Sentinel"
								};

	/**
	 * Display names for job status, in array order.
	 */
	static String [] JobStatus = { "NOT STARTED",
								"STARTED",
								"PRE MED PROC",
								"MED PROC", 
								"POST MED PROC",
								"NA"
								};

	/**
	 * Names of the hardware groups shown on the status page; getAASysHwStatus chooses how to build
	 * each group's status by matching these exact strings.
	 */
	public static String AA_SYS_STATUS_UDO = "UDO";
	public static String AA_SYS_STATUS_BD = "BD";
	public static String AA_SYS_STATUS_MEDIA = "Spare media";
	public static String AA_SYS_STATUS_ENV = "environmental";
	public static String AA_SYS_STATUS_LIB = "library";
	/**
	 * The same names in a fixed order: UDO, BD, spare media, environmental, library.
	 */
	public static ArrayList<String> AA_SYS_STATUS_LIST = new ArrayList<String>();
	static {
		AA_SYS_STATUS_LIST.add(AA_SYS_STATUS_UDO);
		AA_SYS_STATUS_LIST.add(AA_SYS_STATUS_BD);
		AA_SYS_STATUS_LIST.add(AA_SYS_STATUS_MEDIA);
		AA_SYS_STATUS_LIST.add(AA_SYS_STATUS_ENV);
		AA_SYS_STATUS_LIST.add(AA_SYS_STATUS_LIB);
	}
	
	/**
	 * Status value used when a hardware status cannot be obtained.
	 */
	public static String AA_SYS_STATUS_UNAVAILABLE = "-1";
	// 0 - OK
	// 1 - Disabled
	// 2 - Error
	public static String AA_SYS_STATUS_UDO_OK = "0", 
									AA_SYS_STATUS_UDO_DISABLED = "1",
									AA_SYS_STATUS_UDO_ERROR = "2";

	// 0 - OK
	// 1 - warning
	// 2 - unknown
	public static String AA_SYS_STATUS_ENV_OK = "0",
									AA_SYS_STATUS_ENV_WARNING = "1",
									AA_SYS_STATUS_ENV_UNKNOWN = "2";

	/**
	 * Sub-command keys for the status message checks; getAASysErrMessages matches these keys in
	 * the caller's level map, and a few are also sent to the status service as commands.
	 */
	public static String AA_SYS_STATUS_MESSAGE_COMMAND_SPARE_MEDIA = "status_check_spare_media_aa";
	public static String AA_SYS_STATUS_MESSAGE_COMMAND_RECOVERY_PROGRESS = "status_check_recovery_progress_aa";
	public static String AA_SYS_STATUS_MESSAGE_COMMAND_SLOT_LICENSE = "status_check_slot_license";
	public static String AA_SYS_STATUS_MESSAGE_COMMAND_SLOT_MEDIA = "status_check_slot_media";
	public static String AA_SYS_STATUS_MESSAGE_COMMAND_LICENSING = "status_check_licensing";
	public static String AA_SYS_STATUS_MESSAGE_COMMAND_IE_STATION = "status_check_ie_station";
	
	/**
	 * Severity names mapped to sort weights: a lower number is more severe, so "blocker" (10) is
	 * checked before "minor" (50) in getAASysErrMessages. Every level string in a message's level
	 * map must be a key here.
	 */
	public static HashMap<String, Integer> AA_SYS_STATUS_MESSAGE_LEVEL;
	
	static {
		AA_SYS_STATUS_MESSAGE_LEVEL = new HashMap<String, Integer>();
		AA_SYS_STATUS_MESSAGE_LEVEL.put("blocker",  10);
		AA_SYS_STATUS_MESSAGE_LEVEL.put("critical",  20);
		AA_SYS_STATUS_MESSAGE_LEVEL.put("major",  30);
		AA_SYS_STATUS_MESSAGE_LEVEL.put("normal",  40);
		AA_SYS_STATUS_MESSAGE_LEVEL.put("minor",  50);		
	}
	
	public static final String SSM_ALERTS_PATH = "/var/log/ssmalerts.log";
	

	/**
	 * Event kind names for media and drive events.
	 */
	public static final String AA_EXPRESS_STATUS_MEDIA_EVENT = "media";
	public static final String AA_EXPRESS_STATUS_DRIVE_EVENT = "drive";
	
	
	/**
	 * Placeholder name for an item that has none.
	 */
	public static final String NO_NAME = "none";
	
	// Hardware operation types.
	static String[] g_HWOperationTypeTable = {"ADMIN", "READ", "WRITE", "LOAD", "UNLOAD", "READSECTOR"};
	   
	/**
	 * Text shown when a value is not available.
	 */
	public static final String NOT_AVAILABLE = "N/A";
	   
	/** Tells that no job was ever run for given partition. */
	public static final long NO_JOB = 0;
	
	/** Tells that starting job was failed. */
	public static final long FAILED_JOB = -1;
	
	/**
	 * Percent thresholds for the licence quota checks; they are compared as lower bounds from
	 * highest to lowest, so a value is reported at the largest threshold it reaches.
	 */
	public static final int QUOTA_REACHED_85 = 85;
	public static final int QUOTA_REACHED_90 = 90;
	public static final int QUOTA_REACHED_95 = 95;
	public static final int QUOTA_REACHED_96 = 96;
	public static final int QUOTA_REACHED_97 = 97;

	public static final int QUOTA_REACHED_98 = 98;
	public static final int QUOTA_REACHED_99 = 99;
	public static final int QUOTA_REACHED_100= 100;
	
	
	/**
	 * Mutable shared text listing storage devices; getHwStatus calls Sess.getStorageDeviceInfo
	 * when it is blank, then looks in it for "udo_changer".
	 */
	public static String STORAGE_DEV_LIST = "";
	
	/**
	 * Plain pool states, not bit flags: enabled is 0 and disabled is 1.
	 */
	public static final int rmdb_POOL_DISABLED = 1;
	public static final int rmdb_POOL_ENABLED = 0;
	
	/** Returns the Hardware operation type as text.
	 *
	 * @param a_val Value of Hardware operation type enumeration.
	 * @return Hardware operation type as text.
	 */
	public static String ivd_HWOperationTypeToText(int a_val)
	{
		// Any value outside 0..5 is logged and mapped to the table's last entry, "READSECTOR", so
		// callers always get text back. Example: 3 gives "LOAD", -1 gives "READSECTOR".
		String res;
		
		if ( a_val < 0 || a_val >= g_HWOperationTypeTable.length )
		{
			logger.error("Invalid hardware operation type found. (" + a_val + ")");
			res = g_HWOperationTypeTable[g_HWOperationTypeTable.length-1];
		}
		else
			res = g_HWOperationTypeTable[a_val];
		
		return res;
	}
	
	/**
	 * Releases the MIF ORB first, then the RM ORB. An IOException from the MIF release skips the
	 * RM release and is only logged, never passed on to the caller.
	 */
	public static void releaseORBs(){
		
		try {
			
			MIF.releaseORB();
			RM.releaseORB();

		} catch (IOException e) {
			logger.error("Error in releasing ORBs of the MIF and RM");
		}
	}
	
	/**
	 * clientRetryCount is the number of attempts already made. At 0 the ORBs are reinitialised so
	 * the caller can try once more; at any other value the SSM is marked not running, both ORBs
	 * are released and an exception carrying the localized comm-failure message is thrown.
	 * getApplianceEnvInfo calls this with 0, then 1.
	 */
	public static void reInitORBs(int clientRetryCount) throws Exception {
		if (clientRetryCount != 0) {
			String errMsg = Sess.getMessage("ERR_ORG_OMG_CORBA_COMM_FAILURE");
			// Retry exhausted: mark the SSM as not running
			SsmStatus ssmStatus = SsmStatus.getInstance();
			// Recorded before the releases, so the SSM shows as not running even if a release
			// throws.
			ssmStatus.setSsmRunningStatus(false);
			
			// Release the potentially-erroneous ORBs before throwing the exception
			MIF.releaseORB();
			RM.releaseORB();
			throw new Exception(errMsg);
		} else {
			// A failed reinitialisation is logged as fatal but not thrown; the caller's next call
			// then hits COMM_FAILURE again and arrives here with a count of 1.
			try {
				logger.debug("Try to reinitialise client ORBs due to communications failure caused " +
						"likely by SSM restart");
				MIF.initORB(null);
				RM.initORB(null);
				logger.debug("Succeeded in reinitialising client ORBs");
			} catch (IOException e) {
				String errMsg = e.toString();
				logger.fatal(errMsg);
				logger.fatal("Failed to reinitialise client ORBs");
			}
		}
	}
	
	/**
	 * Builds a drive status label from a flag word. Disabled outranks error; dirty adds a suffix;
	 * to-be-cleaned and then to-be-serviced replace the whole label, so the last one set wins.
	 * Examples: 0x0A gives "Error-dirty", 0x12 gives "to be cleaned", 0x30 gives "to be serviced",
	 * 0 gives "Enabled".
	 */
	public static String getDriveStatus(int statusMap)
	{
		String status = "Enabled";
		
		if ((statusMap & SsmIfConst.rmdb_DRIVE_DISABLED) != 0)
			status = "Disabled";
		else 
			if ((statusMap & SsmIfConst.rmdb_DRIVE_ERROR) != 0)
				status = "Error";
		
		if ((statusMap & SsmIfConst.rmdb_DRIVE_DIRTY) != 0)
			status = status + "-dirty";
		
		if ((statusMap & SsmIfConst.rmdb_DRIVE_TO_BE_CLEANED) != 0)
			status = "to be cleaned";
		
		if ((statusMap & SsmIfConst.rmdb_DRIVE_TO_BE_SERVICED) != 0)
			status = "to be serviced";
		
		return status;
	}
	
	/**
	 * Routes a status-page hardware group to its filler: the UDO and BD groups share the drive
	 * status query, spare media has its own, and the environmental and library groups both go to
	 * setApplianceEnvInfo. Any other name leaves hw unchanged.
	 */
	public static void getAASysHwStatus(String name, StatusHardware hw, HttpServletRequest request, ArrayList<Library> libraries){
		
		if(  name.equals(AA_SYS_STATUS_UDO) || name.equals(AA_SYS_STATUS_BD)) {
			RM.getUdoDriveStatus(hw, request, libraries);
		} else if (name.equals(AA_SYS_STATUS_MEDIA)){
			RM.getTotalSpareMedia(hw, request, libraries);
		} else if (name.equals(AA_SYS_STATUS_ENV) || StringUtils.equals(name, SsmIfConst.AA_SYS_STATUS_LIB)){
			setApplianceEnvInfo(hw, request);
		}
	}
	
	/**
	 * True when the recovery session holds a state other than NOT_STARTED; a null state counts as
	 * not in progress. When message is non-null and recovery is running, it also receives the
	 * localized in-progress text, the recovery-progress command and status "1".
	 */
	public static boolean isRecoveryInProgress(final StatusMessage message) {
		RecoverySession session = RecoverySession.INSTANCE;
		RecoveryState state = null;
		boolean ret = false;
		state = session.getState();
		logger.debug("Recovery state: " + state);
		if (state != null && state != RecoveryState.NOT_STARTED) {
			if (message != null) {
				message.setMessage(Sess.getMessage("com.telrazo.appliance.ssmif.SsmIfConst.inprocess"));
				message.setRetMsgCmd(SsmIfConst.AA_SYS_STATUS_MESSAGE_COMMAND_RECOVERY_PROGRESS);
				message.setMsgStatus("1");
			}
			ret = true;
		}
			return ret;
	}
	
	/**
	 * Checks each sub-command in the message's level map, most severe level first, and writes the
	 * resulting text, command and status into message. Only the spare-media and recovery branches
	 * can return early; every other path finishes by resetting all three fields to empty strings.
	 */
	public static void getAASysErrMessages(StatusMessage message, HttpServletRequest request, ArrayList<Library> libraries) {
				
		HashMap msgLevelMap = message.getMsgLevelMap();
	
		//sort the entries by message level
		Map sortedMap = new TreeMap(msgLevelMap);
		// Orders entries by the weight of their level. Returning 1 on equal weights means a
		// TreeSet never treats two entries as duplicates, and each new entry goes after earlier
		// ones of the same level. Because the entries are added from a TreeMap, ties keep
		// alphabetical key order. Example: {licensing: "major", spare_media: "critical"} is
		// visited as spare_media, then licensing.
		Set set = new TreeSet(new Comparator(){

			@Override
			public int compare(Object o1, Object o2) {
				Map.Entry e1 = (Map.Entry )o1;
				Map.Entry e2 = (Map.Entry )o2;
				String level1 =(String)e1.getValue();
				String level2 =(String)e2.getValue();
				// A level missing from AA_SYS_STATUS_MESSAGE_LEVEL gives null here, and compareTo
				// then throws NullPointerException.
				Integer iLevel1 = AA_SYS_STATUS_MESSAGE_LEVEL.get(level1);
				Integer iLevel2 = AA_SYS_STATUS_MESSAGE_LEVEL.get(level2);

                int res = iLevel1.compareTo(iLevel2);
                if(res == 0){
                    return 1;
                }
                return res;
			}});
		set.addAll(sortedMap.entrySet());

		for (Iterator iter = set.iterator(); iter.hasNext();) {
			Map.Entry entry = (Map.Entry) iter.next();
			String subCommand = (String)entry.getKey();
			
			// The IE station check runs only on Sony systems; elsewhere this key matches no branch
			// and is skipped. The unlocked-station lock file is checked before the
			// exchange-cartridge one, so when both exist only the first message is set.
			if(Sess.isSony() && subCommand.equals(AA_SYS_STATUS_MESSAGE_COMMAND_IE_STATION)){
				File LF_IE = new File(SsmIfConst.LOCKFILE_IE_STATION);
				File LF_XC = new File(SsmIfConst.LOCKFILE_EXCHANGE_CART);
					if(LF_IE.exists()){
						message.setMessage(Sess.getMessage("com.telrazo.appliance.ssmif.SsmIfConst.iestationunlocked"));
						message.setRetMsgCmd(SsmIfConst.AA_SYS_STATUS_MESSAGE_COMMAND_IE_STATION);
						message.setMsgStatus("1");
					} else if(LF_XC.exists()){
						message.setMessage(Sess.getMessage("com.telrazo.appliance.ssmif.SsmIfConst.jobswaiting"));
						message.setRetMsgCmd(SsmIfConst.AA_SYS_STATUS_MESSAGE_COMMAND_IE_STATION);
						message.setMsgStatus("1");
					}
					
			}else if(subCommand.equals(AA_SYS_STATUS_MESSAGE_COMMAND_SPARE_MEDIA)){
				
				//check if there are spare media
				 try {
					 // A true result means RM has already filled message, so the method returns at
					 // once and skips the final reset. Any exception from the check is swallowed
					 // and the loop goes on.
					 if (RM.getSpareMediaErrMessage(message, request, libraries)){
						return;
					}
				} catch (Exception e) {
				}
					
			}else if(subCommand.equals(AA_SYS_STATUS_MESSAGE_COMMAND_LICENSING)){
				
				i_LicenceKeyData_tHolder data = new i_LicenceKeyData_tHolder();
				i_LicenceKeyData_t license = null;
		
				i_LicenceStatus_e status;
				try {
					// If the licence key cannot be read, the failure is logged at debug level and
					// this sub-command is skipped.
					status = MIF.GetLicenseKey(data);
				} catch (Exception e) {
					logger.debug(e.getMessage());
					continue;
				}
				
				license = data.value;
				if(status == i_LicenceStatus_e.i_ls_VALID) {

			        //Check the expiration date
		        	long curTime = Calendar.getInstance().getTimeInMillis();
		        	// expiryDate is in seconds, so it is scaled to milliseconds before the current
		        	// time is subtracted. A negative or zero result means the licence has expired.
		        	long msUntilExpiry = license.expiryDate * 1000L - curTime;
		        	//Version 3 licences carry cloud and encryption quotas
		        	if(license.licenseVersion==3){
						int percentCloudQuota = license.percentCloudQuota;
						int percentEncryptionQuota = license.percentEncryptionQuota;
						
						if (percentCloudQuota >= SsmIfConst.QUOTA_REACHED_100){
							String tempMessage = "Cloud Quota reached 100%";
							message.setMessage(tempMessage);
							message.setRetMsgCmd(SsmIfConst.AA_SYS_STATUS_MESSAGE_COMMAND_LICENSING);
							message.setMsgStatus("1");
						} else
							if ((percentCloudQuota >= SsmIfConst.QUOTA_REACHED_99) && (percentCloudQuota < SsmIfConst.QUOTA_REACHED_100)) {
							String tempMessage = "Cloud Quota reached 99%";
							message.setMessage(tempMessage);
							message.setRetMsgCmd(SsmIfConst.AA_SYS_STATUS_MESSAGE_COMMAND_LICENSING);
							message.setMsgStatus("1");
						} else if (( percentCloudQuota >= SsmIfConst.QUOTA_REACHED_98 ) && ( percentCloudQuota < SsmIfConst.QUOTA_REACHED_99 )){
							String tempMessage = "Cloud Quota reached 98%";
							message.setMessage(tempMessage);
							message.setRetMsgCmd(SsmIfConst.AA_SYS_STATUS_MESSAGE_COMMAND_LICENSING);
							message.setMsgStatus("1");
						}  else if (( percentCloudQuota >= SsmIfConst.QUOTA_REACHED_97 ) && ( percentCloudQuota < SsmIfConst.QUOTA_REACHED_98 )){
							String tempMessage = "Cloud Quota reached 97%";
							message.setMessage(tempMessage);
							message.setRetMsgCmd(SsmIfConst.AA_SYS_STATUS_MESSAGE_COMMAND_LICENSING);
							message.setMsgStatus("1");
						}  else if (( percentCloudQuota >= SsmIfConst.QUOTA_REACHED_96 ) && ( percentCloudQuota < SsmIfConst.QUOTA_REACHED_97 )){
							String tempMessage = "Cloud Quota reached 96%";
							message.setMessage(tempMessage);
							message.setRetMsgCmd(SsmIfConst.AA_SYS_STATUS_MESSAGE_COMMAND_LICENSING);
							message.setMsgStatus("1");
						}  else if (( percentCloudQuota >= SsmIfConst.QUOTA_REACHED_95 ) && ( percentCloudQuota < SsmIfConst.QUOTA_REACHED_96 )){
							String tempMessage = "Cloud Quota reached 95%";
							message.setMessage(tempMessage);
							message.setRetMsgCmd(SsmIfConst.AA_SYS_STATUS_MESSAGE_COMMAND_LICENSING);
							message.setMsgStatus("1");
						}  else if (( percentCloudQuota >= SsmIfConst.QUOTA_REACHED_90 ) && ( percentCloudQuota < SsmIfConst.QUOTA_REACHED_95 )){
							String tempMessage = "Cloud Quota reached 90%";
							message.setMessage(tempMessage);
							message.setRetMsgCmd(SsmIfConst.AA_SYS_STATUS_MESSAGE_COMMAND_LICENSING);
							message.setMsgStatus("1");
						}  else if (( percentCloudQuota >= SsmIfConst.QUOTA_REACHED_85 ) && ( percentCloudQuota < SsmIfConst.QUOTA_REACHED_90 )){
							String tempMessage = "Cloud Quota reached 85%";
							message.setMessage(tempMessage);
							message.setRetMsgCmd(SsmIfConst.AA_SYS_STATUS_MESSAGE_COMMAND_LICENSING);
							message.setMsgStatus("1");
						} 
						//percentEncryptionQuota
						if (percentEncryptionQuota >= SsmIfConst.QUOTA_REACHED_100){
							String tempMessage = "EncryptionQuota Quota reached 100%";
							message.setMessage(tempMessage);
							message.setRetMsgCmd(SsmIfConst.AA_SYS_STATUS_MESSAGE_COMMAND_LICENSING);
							message.setMsgStatus("1");
						} else
							if ((percentEncryptionQuota >= SsmIfConst.QUOTA_REACHED_99) && (percentEncryptionQuota < SsmIfConst.QUOTA_REACHED_100)) {
							String tempMessage = "EncryptionQuota Quota reached 99%";
							message.setMessage(tempMessage);
							message.setRetMsgCmd(SsmIfConst.AA_SYS_STATUS_MESSAGE_COMMAND_LICENSING);
							message.setMsgStatus("1");
						} else if (( percentEncryptionQuota >= SsmIfConst.QUOTA_REACHED_98 ) && ( percentEncryptionQuota < SsmIfConst.QUOTA_REACHED_99 )){
							String tempMessage = "EncryptionQuota Quota reached 98%";
							message.setMessage(tempMessage);
							message.setRetMsgCmd(SsmIfConst.AA_SYS_STATUS_MESSAGE_COMMAND_LICENSING);
							message.setMsgStatus("1");
						}  else if (( percentEncryptionQuota >= SsmIfConst.QUOTA_REACHED_97 ) && ( percentEncryptionQuota < SsmIfConst.QUOTA_REACHED_98 )){
							String tempMessage = "EncryptionQuota Quota reached 97%";
							message.setMessage(tempMessage);
							message.setRetMsgCmd(SsmIfConst.AA_SYS_STATUS_MESSAGE_COMMAND_LICENSING);
							message.setMsgStatus("1");
						}  else if (( percentEncryptionQuota >= SsmIfConst.QUOTA_REACHED_96 ) && ( percentEncryptionQuota < SsmIfConst.QUOTA_REACHED_97 )){
							String tempMessage = "EncryptionQuota Quota reached 96%";
							message.setMessage(tempMessage);
							message.setRetMsgCmd(SsmIfConst.AA_SYS_STATUS_MESSAGE_COMMAND_LICENSING);
							message.setMsgStatus("1");
						}  else if (( percentEncryptionQuota >= SsmIfConst.QUOTA_REACHED_95 ) && ( percentEncryptionQuota < SsmIfConst.QUOTA_REACHED_96 )){
							String tempMessage = "EncryptionQuota Quota reached 95%";
							message.setMessage(tempMessage);
							message.setRetMsgCmd(SsmIfConst.AA_SYS_STATUS_MESSAGE_COMMAND_LICENSING);
							message.setMsgStatus("1");
						}  else if (( percentEncryptionQuota >= SsmIfConst.QUOTA_REACHED_90 ) && ( percentEncryptionQuota < SsmIfConst.QUOTA_REACHED_95 )){
							String tempMessage = "EncryptionQuota Quota reached 90%";
							message.setMessage(tempMessage);
							message.setRetMsgCmd(SsmIfConst.AA_SYS_STATUS_MESSAGE_COMMAND_LICENSING);
							message.setMsgStatus("1");
						}  else if (( percentEncryptionQuota >= SsmIfConst.QUOTA_REACHED_85 ) && ( percentEncryptionQuota < SsmIfConst.QUOTA_REACHED_90 )){
							String tempMessage = "EncryptionQuota Quota reached 85%";
							message.setMessage(tempMessage);
							message.setRetMsgCmd(SsmIfConst.AA_SYS_STATUS_MESSAGE_COMMAND_LICENSING);
							message.setMsgStatus("1");
						} 
					}
		        	if(msUntilExpiry > 0) {
		        		// Integer division floors the day count: 30.9 days left becomes 30 and
		        		// still triggers the 30-day alert, while 31.2 becomes 31 and does not.
		        		Long daysUntilExpiry = msUntilExpiry / (24*60*60*1000);
		        		if(daysUntilExpiry <= 30) {
		        			message.setMessage(Sess.getMessage("LICENSING_ALERT3"));
		        			message.setRetMsgCmd(SsmIfConst.AA_SYS_STATUS_MESSAGE_COMMAND_LICENSING);
		        			message.setMsgStatus("1");
		        		}
		        	} else {
		        		message.setMessage(Sess.getMessage("LICENSING_ALERT4"));
	        			message.setRetMsgCmd(SsmIfConst.AA_SYS_STATUS_MESSAGE_COMMAND_LICENSING);
	        			message.setMsgStatus("1");
		        	}
		        	//give a warning about moving media to other slots
		        	File MediaInUnlicensedSlot = new File (SsmIfConst.FLAGFILE_MEDIA_IN_UNLICENSED_SLOT);
		        	if(MediaInUnlicensedSlot.exists()) {
		        		message.setMessage(Sess.getMessage("LICENSING_WARNING3"));
	        			message.setRetMsgCmd(SsmIfConst.AA_SYS_STATUS_MESSAGE_COMMAND_LICENSING);
	        			message.setMsgStatus("1");
		        	}
				} else if(status == i_LicenceStatus_e.i_ls_NOEXIST) {
					message.setMessage(Sess.getMessage("LICENSING_ALERT2"));
	    			message.setRetMsgCmd(SsmIfConst.AA_SYS_STATUS_MESSAGE_COMMAND_LICENSING);
	    			message.setMsgStatus("1");
				} else {
					message.setMessage(Sess.getMessage("LICENSING_ALERT1"));
	    			message.setRetMsgCmd(SsmIfConst.AA_SYS_STATUS_MESSAGE_COMMAND_LICENSING);
	    			message.setMsgStatus("1");
				}
		
			} else if(subCommand.equals(AA_SYS_STATUS_MESSAGE_COMMAND_RECOVERY_PROGRESS)) {
				// The persistent state root is set once, from the web application's real path,
				// before the recovery state is read.
				if (PersistentState.INSTANCE.getRoot() == null) {
					HttpSession session = request.getSession();
					String sessionRealPath = session.getServletContext().getRealPath("/");
					PersistentState.INSTANCE.setRoot(sessionRealPath);
				}
				if(isRecoveryInProgress(message)) {
	    			return;
				}
			} else if(subCommand.equals(AA_SYS_STATUS_MESSAGE_COMMAND_SLOT_LICENSE) ||
					subCommand.equals(AA_SYS_STATUS_MESSAGE_COMMAND_SLOT_MEDIA)) {
				
				// Slot licence and slot media checks go to the status service as a
				// StatusGetErrMessage command, carrying only this sub-command and its level and
				// using the session's login name as the token.
				StatusXMLCommands cmd = new StatusXMLCommands();
				Document responseDoc = null;
				Document commandDoc = null;
				Sock soc = new Sock();
				HttpSession session = request.getSession(true);
				String sToken = (String) session.getAttribute("loginname");
				
				List<String> sblist = new ArrayList<String>();
				sblist.add(subCommand);
				HashMap<String,String> msl = new HashMap<String,String>();
				msl.put(subCommand, message.getMsgLevelMap().get(subCommand));
				commandDoc = cmd.cmdStatusGetErrMessage(sToken, "StatusGetErrMessage",sblist,msl);
				responseDoc = soc.sendDoc(commandDoc);
				
				if(responseDoc != null) {
					Element root = responseDoc.getRootElement();
					if (XMLCommandUtils.isCommandOK(root)) {
						Element el = responseDoc.getRootElement();
						List elStatus = el.getChildren("status");
						for (int g = 0; g < elStatus.size(); g++) {
							Element elStatusItem = (Element)elStatus.get(g);
							Element element = elStatusItem.getChild("message");
							if(element != null){
								String messdev=element.getTextTrim();
								// A message of the form "text|device" becomes a link to that
								// device's tape changer page with the text styled as a warning.
								// Example: "Slot unlicensed|changer0" links to DEV=changer0. Any
								// other shape is shown as it is.
								String[] mss=messdev.split("\\|");
								if(mss.length==2){
									message.setMessage("<a href=\"DevTapeChanger.do?DEV=" + mss[1].trim() + "\"><span class=\"warning\">"+mss[0].trim()+"</span></a>");
								} else {
									message.setMessage(messdev);
								}
							}
							element = elStatusItem.getChild("command");
							if(element != null){
								message.setRetMsgCmd(element.getText());
							}
							// Each status element must carry a msg_status child; if it is absent,
							// getText is called on null and throws.
							Element elmsgstatus = elStatusItem.getChild("msg_status");
							message.setMsgStatus(elmsgstatus.getText());
						}
					}
				}
			}
		}
	
		// Reached when no branch returned early, including after branches above that set message;
		// the fields end up empty.
		message.setMessage("");
		message.setRetMsgCmd("");
		message.setMsgStatus("");
		return;
	}		
	
	/**
	 * Lists every library the resource manager knows about, with temperature, fan and per-drive
	 * readings from MIF's hardware info. An SSM error or comm failure on the library list is
	 * rethrown as a plain Exception carrying its message. A null library array gives an empty
	 * list.
	 */
	public static ArrayList<Library> getApplianceEnvInfo() throws Exception
	{
		ArrayList<Library> libs = new ArrayList<Library>();
		
		i_Library_t[] allLibraries = null;
		
		try
		{
			/* Get all installed libraries. */
			i_ResourceManager rm = RM.getORBInterface();
			allLibraries = rm.SelectAllLibraries();
		}
		catch ( i_IvdException e )
		{
			String msg = e.getMessage();
			logger.error(msg);
			throw new Exception(msg);
		}
		catch (COMM_FAILURE e) {
			String err = Sess.getMessage("ERR_ORG_OMG_CORBA_COMM_FAILURE");
			logger.error(err);
			throw new Exception(err);
		}
		
		i_ManagementInterface mif = MIF.getORBInterface();
		
		for ( int i = 0; allLibraries != null && i < allLibraries.length; i++ )
		{
			i_Library_t library = allLibraries[i];
			
			String libName = library.libraryName;
			
			Library lib = new Library(libName);
			
			/* Get library information. */
			i_HWInfo_t hwInfo = null;
			int tries = 0;
			// At most two attempts per library. The first COMM_FAILURE reinitialises the ORBs
			// (reInitORBs(0)) and retries; a second one makes reInitORBs(1) throw. So the loop
			// exits only with hwInfo set or by an exception.
			while (tries < 2) {			
				try
				{
					// mif was fetched before the loop. After reInitORBs rebuilds the ORBs, the
					// retry still goes through this same reference.
					hwInfo = mif.GetHWInfo(libName);
				}
				catch ( i_IvdException e )
				{
					String msg = e.getMessage();
					logger.error(msg);
					throw new Exception(msg);
				}
				catch (COMM_FAILURE e) {
					reInitORBs(tries);
					tries++;
					continue;
				}
				break;
			}
			i_LibHWInfo_t libHWInfo = hwInfo.library;
			
			lib.setTemperature(libHWInfo.intCabTemp);
			lib.setOverTemp(libHWInfo.overTemp);
			lib.setUpdateTime(libHWInfo.updateTime);
			lib.setFrontFanStatus(libHWInfo.frontFan);
			lib.setRearFanStatus(libHWInfo.rearFan);
			
			/* Get drive information. */
			ArrayList<Drive> drives = new ArrayList<Drive>();
			
			i_DriveHWInfo_t[] driveHWInfoSeq = hwInfo.drives;
			
			// A null drive array leaves the library with an empty drive list.
			for ( int j = 0; driveHWInfoSeq != null && j < driveHWInfoSeq.length; j++)
			{
				i_DriveHWInfo_t driveHWInfo = driveHWInfoSeq[j];
				
				Drive drive = new Drive();
				
				drive.setName(driveHWInfo.drvName);
				drive.setTemperature(driveHWInfo.temperature);
				drive.setOverTemp(driveHWInfo.overTemp);
				drive.setUpdateTime(driveHWInfo.updateTime);
				drives.add(drive);
			}
			
			lib.setDrives(drives);
			
			libs.add(lib);
		}
		
		return libs;
	}
 
	/* Returns the status of the given hardware item: the library status is derived
	 * locally, other items are queried with a StatusGetHardware command.
	 */
	public static String getHwStatus(StatusHardware hardware, HttpServletRequest request) throws Exception{
		// Creates the session if needed; only the non-library branch reads its login name, which
		// it sends as the command token.
		HttpSession session = request.getSession(true);
				
		// Library status is computed locally, with no command sent: an L10 is "0" when its IP is
		// known and "1" when not; any other library is "0" when the device list mentions a UDO
		// changer and "2" otherwise.
		if (StringUtils.equals(hardware.getHardwareName(), "library")) {
			if (StringUtils.isBlank(SsmIfConst.STORAGE_DEV_LIST)) {
				Sess.getStorageDeviceInfo(request);
			}
			// For L10, the storage status depends on whether its IP is known
			if (StringUtils.equalsIgnoreCase(Sess.getLibName(), "L10")) {
				if (StringUtils.isNotBlank(Sess.l10IP)) {
					return "0";
				} else {
					return "1";
				}
			} else if (StringUtils.contains(SsmIfConst.STORAGE_DEV_LIST,
					"udo_changer")) {
				return "0";
			} else {
				return "2";
			}
		} else
		{
			StatusXMLCommands cmd = new StatusXMLCommands();
			Document responseDoc = null;
			Document commandDoc = null;
			Sock soc = new Sock();
			String sToken = (String) session.getAttribute("loginname");
			// Any other hardware item is queried by its system command. The text of the response's
			// status child is returned, and each failure (no response, command not OK, no status
			// child) is logged and thrown with the command name in the message.
			commandDoc = cmd.cmdStatusGetHardware(sToken, hardware.getSysCommand());
			responseDoc = soc.sendDoc(commandDoc);
		
			if (responseDoc != null) {
				Element root = responseDoc.getRootElement();
				if (XMLCommandUtils.isCommandOK(root)) {
					Element elStatus = root.getChild("status");
					if (elStatus != null) {
						return elStatus.getText();
					} else {
						String errMsg = hardware.getSysCommand() + ": No activity status return";
						logger.error(errMsg);
						throw new Exception(errMsg);
					}
				} else {
					String errMsg = hardware.getSysCommand() + ": Command failed";
					logger.error(errMsg);
					throw new Exception(errMsg);
				}
			} else {
				String errMsg = hardware.getSysCommand() + ": No response";
				logger.error(errMsg);
				throw new Exception(errMsg);
			}
		}
	}
	
	/**
	 * Starts from OK. A direct status of "1" or "2" is copied in and ends the method; a failed
	 * query is only logged. Otherwise the library readings are scanned: the first library with a
	 * fan fault or over-temperature, or with an over-temperature drive, gets a detail link and
	 * ends the scan.
	 */
	public static void setApplianceEnvInfo(StatusHardware hardware, HttpServletRequest request)
	{
		hardware.setStatus(SsmIfConst.AA_SYS_STATUS_ENV_OK);
		try {
			String hwStatus = getHwStatus(hardware, request);
			if (hwStatus != null && hwStatus.equals(SsmIfConst.AA_SYS_STATUS_ENV_WARNING)) {
				hardware.setStatus(SsmIfConst.AA_SYS_STATUS_ENV_WARNING);
				return;
			} else if (hwStatus != null && hwStatus.equals(SsmIfConst.AA_SYS_STATUS_ENV_UNKNOWN)) {
				hardware.setStatus(SsmIfConst.AA_SYS_STATUS_ENV_UNKNOWN);
				return;
			}
		} catch (Exception e1) {
			String errMsg = e1.getMessage();
			logger.error(errMsg);
		}
		try
		{
			ArrayList<Library> libraries = getApplianceEnvInfo();
			if (libraries.isEmpty()) {
				// No libraries found clears the shared L10 IP, which then counts as unknown in
				// getHwStatus and in the checks below.
				Sess.l10IP = "";
			}			
			for ( int i = 0; libraries != null && i < libraries.size(); i++ )
			{
				Library library = libraries.get(i);
				
				
				
				if (library.getFrontFanFault() || library.getRearFanFault() ||
					 library.getOverTemp())
				{
					// The warning status is set only when no L10 IP is known; with an IP, the
					// status stays as it was but the detail link is still set.
					if (StringUtils.isBlank(Sess.l10IP)) {
						hardware.setStatus(SsmIfConst.AA_SYS_STATUS_ENV_WARNING);
					}
					hardware.setDetailLink("Environment.do?faulty=" + library.getName());
					return;
				}
				
				ArrayList<Drive> drives = library.getDrives();
				
				for ( int j = 0; drives != null && j < drives.size(); j++ )
				{
					Drive drive = drives.get(j);
					
					if (drive.getOverTemp())
					{
						if (StringUtils.isBlank(Sess.l10IP)) {
							hardware.setStatus(SsmIfConst.AA_SYS_STATUS_ENV_WARNING);
						}
						hardware.setDetailLink("Environment.do?faulty=" + library.getName());
						return;
					}
				}
			}
		}
		catch ( Exception e )
		{
			String errMsg = e.getMessage();
			
			logger.error(errMsg);
		}
	}
	
    /**
     * Turns an SSM barcode into display text for the express GUI. A null barcode gives "";
     * blank-volume names lose their prefix; empty-slot markers pass through; an empty or "n/a"
     * barcode gives "" on every path, after a scan of the libraries' backup media; backup names
     * become "Backup Side X"; on NA Express systems other barcodes pass through unchanged.
     */
    public static String AAEMediaRepresentation(String barcode) {
    	String result = "";

    	if (barcode == null) {
    		return result;	
    	}
    	if (barcode.startsWith("BLANK_VOLUME")) {
    		int length = barcode.length();
    		// Drops the 12-character prefix and the one separator after it: "BLANK_VOLUME_X1"
    		// gives "X1". A barcode that is exactly "BLANK_VOLUME" makes substring throw.
    		barcode = barcode.substring(13, length);
    		return barcode;
    	}
    	if (barcode.equals("<empty>") || barcode.equals("&lt;empty&gt;") )  {
    		return barcode;
    	}
        if (barcode.length() <= 0 || barcode.equals("n/a"))
        {
      		ArrayList<Medium> backupMediaObj = new ArrayList<Medium>();
    		try {
				ArrayList<Library> libs = RM.obtainLibraryDetails();
				for(Library lib : libs)
					backupMediaObj.addAll(lib.getBackupMedia());
				for (int index=0; index < backupMediaObj.size(); index++)
				{
					if ( backupMediaObj.get(index).getBarcode().equals(barcode) ) {
						barcode = "ABackup";
						return result;
					} else if (backupMediaObj.get(index).getBarcode2().equals(barcode)) {
						barcode = "BBackup";	
						return result;
					}
				}
				return result;
			} catch (Exception e) {
				logger.error(e.getMessage());
				return "";				
			}
    	}
		// The side letter is the first character after the 19-character prefix:
		// "BACKUP-UDO-Regular-A" gives "Backup Side A". The prefix alone, with nothing after it,
		// makes charAt throw.
		String backupText = "BACKUP-UDO-Regular-";
		if (barcode.startsWith(backupText)) {
			return "Backup Side " + barcode.charAt(backupText.length());
		}
        if (Sess.isNAExpress()) {
            return barcode;
        } else {
        	// Normal GUI
	        int length = barcode.length();
	        // The first character gives the side and the rest gives the sequence: "A12345" gives
	        // "12345 Side A". Any first character other than 'A' is shown as Side B.
	        char orientation = barcode.charAt(0);
	    	String seq=barcode.substring(1, length);
	    	String side = orientation == 'A' ? "Side A" : "Side B";
	        return seq + " " + side;
        }
    }

	
	
    /**
     * Display form for the standard GUI. Null, blank and "n/a" give ""; the markers "unreadable",
     * "BACKUP" and any case of "unknown" pass through; blank-volume names lose their prefix as in
     * AAEMediaRepresentation. A leading A or B is removed except on NETArchive and Sony systems:
     * "B778" gives "778" there, while on those two systems it stays "B778".
     */
    public static String AAMediaRepresentation(String barcode) {
    	String result = "";
		
		if(barcode == null)
				return result;
		if (barcode.equals("unreadable") || barcode.equals("BACKUP") || barcode.equalsIgnoreCase("Unknown")) {
    		return barcode;	
    	}
    	if (barcode.indexOf("BLANK_VOLUME") == 0) {
    		int length = barcode.length();
    		barcode = barcode.substring(13, length);
    		return barcode;
    	}
    	
    	if (StringUtils.isNotBlank(barcode) && !barcode.equalsIgnoreCase("n/a")) {
    		Pattern r = Pattern.compile("^[AB]{1}.*");
  		 if (r.matcher(barcode).matches() && !Sess.isNETArchive() && !Sess.isSony()) {
        	int length = barcode.length();
        	result = barcode.substring(1, length);        		
    		 } else {
    		 result = barcode;
    		 }
    		 
    		 }
    	return result;
    }

    /**
     * Correct UTF-8 data being passed from SSM back to GUI
     * @param s String that has been passed from SSM
     * @return converted String with correct UTF-8 data for jsp page
     */
    public static String SSMToGUI(String s) {
    	try {
			// Reads the string's characters as ISO-8859-1 bytes and decodes those bytes as UTF-8,
			// repairing text that arrived as one character per UTF-8 byte. Example: the two
			// characters 0xC3 0xA9 become "é". A null s throws NullPointerException. Both charsets
			// must exist on every Java platform, so the catch branch does not run in practice.
			return new String(s.getBytes("ISO-8859-1"), "UTF-8");
		} catch (UnsupportedEncodingException e) {
			logger.error(e.getMessage());
			return null;
		}
    }
    
    /**
     * Correct data being passed from GUI back to SSM
     * @param s UTF-8 String that has been passed from GUI
     * @return converted String in ISO-8859-1 form for SSM
     */
    public static String GUIToSSM(String s) {
    	try {
			// The reverse of SSMToGUI: each UTF-8 byte of s becomes one ISO-8859-1 character, so
			// "é" becomes the two characters 0xC3 0xA9. Passing a string through GUIToSSM and then
			// SSMToGUI gives back the original text.
			return new String(s.getBytes("UTF-8"), "ISO-8859-1");
		} catch (UnsupportedEncodingException e) {
			logger.error(e.getMessage());
			return null;
		}
    }
    
}
