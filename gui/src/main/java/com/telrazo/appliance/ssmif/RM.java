/*
 * Gives the web GUI static, process-wide access to a remote CORBA resource manager and turns its
 * raw records into display objects. The static initializer resolves the manager through the naming
 * service. getORBInterface checks the SSM status and the reference before each use, and rebuilds
 * the ORB connections when the reference has gone bad. obtainLibraryDetails builds a cached list
 * of Library objects by querying, in order, pools, libraries, slots, media and drives. The getters
 * and status helpers read that cache, reload it, or replace it with a list the caller passes in.
 * The remaining methods wrap a single remote call and turn i_IvdException and COMM_FAILURE into
 * plain Exception carrying a message.
 */
package com.telrazo.appliance.ssmif;

import com.telrazo.appliance.dataprotection.backup.BackupAttempt;
import com.telrazo.appliance.dataprotection.backup.BackupHistory;
import com.telrazo.appliance.dataprotection.backup.BackupParseException;
import com.telrazo.appliance.ssm.StringListHolder;
import com.telrazo.appliance.ssm.i_Binaries_e;
import com.telrazo.appliance.ssm.i_CfgServerGUI_t;
import com.telrazo.appliance.ssm.i_CloudVolume_t;
import com.telrazo.appliance.ssm.i_Drive_t;
import com.telrazo.appliance.ssm.i_HWOperation_t;
import com.telrazo.appliance.ssm.i_IvdException;
import com.telrazo.appliance.ssm.i_JobParams;
import com.telrazo.appliance.ssm.i_Library_t;
import com.telrazo.appliance.ssm.i_MedSeqNum_t;
import com.telrazo.appliance.ssm.i_MediaFamily_e;
import com.telrazo.appliance.ssm.i_MediaPool_t;
import com.telrazo.appliance.ssm.i_MediaSet_t;
import com.telrazo.appliance.ssm.i_MediumVol_t;
import com.telrazo.appliance.ssm.i_Medium_t;
import com.telrazo.appliance.ssm.i_Partition_t;
import com.telrazo.appliance.ssm.i_PoolType_e;
import com.telrazo.appliance.ssm.i_ResourceManager;
import com.telrazo.appliance.ssm.i_ResourceManagerHelper;
import com.telrazo.appliance.ssm.i_Service;
import com.telrazo.appliance.ssm.i_Slot_t;
import com.telrazo.appliance.util.AAVolMgt;
import com.telrazo.common.Platform;
import com.telrazo.sys.status.StatusHardware;
import com.telrazo.sys.status.StatusMessage;
import com.telrazo.utils.Sess;
import com.telrazo.utils.tools.MessageHelper;

import java.io.IOException;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Properties;

import javax.servlet.http.HttpServletRequest;

import org.apache.commons.lang.StringUtils;
import org.apache.log4j.Logger;
import org.omg.CORBA.BAD_PARAM;
import org.omg.CORBA.COMM_FAILURE;
import org.omg.CORBA.ORB;
import org.omg.CosNaming.NamingContextExt;
import org.omg.CosNaming.NamingContextExtHelper;

/**
 * Holds only static members, so every caller in the process shares one ORB, one remote reference
 * and one library cache.
 */
public class RM {
	/**
	 * The remote manager reference used by every query; initORB sets it only when narrowing
	 * succeeds, and it stays null if that step has never succeeded.
	 */
	private static i_ResourceManager target = null;
	/**
	 * Kept so that releaseORB can shut down and destroy the same ORB that initORB created.
	 */
	private static ORB orb = null;
	private static Logger logger = Logger.getLogger(RM.class.getName());
	static {
		try {
			RM.initORB(null);
		} catch (IOException e) {
			RM.logger.error(e.getMessage(), e.fillInStackTrace());
			String errMsg = e.getMessage();
			// Some exceptions carry no message, so a localized fallback text is logged in that
			// case.
			if (errMsg == null || errMsg.length() == 0) {
				errMsg = Sess.getMessage("ERR_ORG_OMG_CORBA_RM_INIT_FAILURE");
			}

			RM.logger.fatal(errMsg);
		} catch (Exception ex) {
			RM.logger.error(ex.getMessage(), ex.fillInStackTrace());
			String errMsg = ex.getMessage();
			if (errMsg == null || errMsg.length() == 0) {
				errMsg = Sess.getMessage("ERR_ORG_OMG_CORBA_RM_INIT_FAILURE");
			}

			RM.logger.fatal(errMsg);
			MessageHelper.printException(ex);
		}
	}

	/**
	 * Loads the cache on first use. A null name matches the first library in the list; no match,
	 * or an empty cache, returns null.
	 */
	public static Library getLibraryByName(String name) throws Exception {
		if (RM.libs == null) {
			RM.obtainLibraryDetails();
		}
		if (RM.libs != null) {
			for (Library lib : RM.libs) {
				// When name is null the comparison is skipped, so the loop returns at its first
				// element.
				if ((name != null) && !lib.getName().equals(name)) {
					continue;
				}
				return lib;
			}
		}
		return null;
	}

	/**
	 * Returns the cached list itself, so changes a caller makes to it are seen by every other
	 * reader of the cache.
	 */
	public static ArrayList<Library> getAllLibrary() throws Exception {
		if (RM.libs == null) {
			RM.obtainLibraryDetails();
		}
		return RM.libs;
	}

	/**
	 * shutdown(true) waits for requests in progress to finish before destroy frees the ORB; any
	 * failure is only logged.
	 */
	public static void releaseORB() throws IOException {
		try {
			orb.shutdown(true);
			orb.destroy();
		} catch (Exception e) {
			RM.logger.error(e.getMessage());
		}

	}

	/**
	 * Replaces the ORB, resolves the name service, looks up the resource manager by
	 * SsmIfConst.RM_NAMEREF and narrows it. Each failure is logged and turned into an IOException
	 * with a localized message, and target then keeps its previous value.
	 */
	public static void initORB(String[] args) throws IOException {
		String msg;
		org.omg.CORBA.Object ncobj = null;
		Properties props = new Properties();
		props.put("org.omg.CORBA.ORBInitialPort", SsmIfConst.ORB_INITIALPORT);
		props.put("org.omg.CORBA.ORBInitialHost", SsmIfConst.ORB_SERVER_URI);
		RM.orb = ORB.init(args, props);

		try {
			// Each of the three CORBA failure kinds maps to its own message key, so the log shows
			// which stage of startup failed.
			ncobj = RM.orb.resolve_initial_references(SsmIfConst.NAME_SERVICE);
		} catch (org.omg.CORBA.ORBPackage.InvalidName e) {
			msg = Sess.getMessage("ERR_ORG_OMG_CORBA_ORBPACKAGE_INVALIDNAME");
			RM.logger.error(msg);
			throw new IOException(msg);
		} catch (org.omg.CORBA.COMM_FAILURE e) {
			msg = Sess.getMessage("ERR_ORG_OMG_CORBA_COMM_FAILURE");
			RM.logger.error(msg);
			throw new IOException(msg);
		} catch (org.omg.CORBA.OBJECT_NOT_EXIST e) {
			msg = Sess.getMessage("ERR_ORG_OMG_CORBA_OBJECT_NOT_EXIST");
			RM.logger.error(msg);
			throw new IOException(msg);
		}

		NamingContextExt nc = NamingContextExtHelper.narrow(ncobj);
		org.omg.CORBA.Object obj = null;
		try {
			// Any failure to resolve the name is reported the same way, and the original exception
			// is printed before the rethrow.
			obj = nc.resolve_str(SsmIfConst.RM_NAMEREF);
		} catch (Exception e) {
			String msg1 = Sess.getMessage("ERR_ORG_OMG_CORBA_FAIL_TO_RESOLVE");
			RM.logger.error(msg1);
			MessageHelper.printException(e);
			throw new IOException(msg1);
		}

		try {
			// narrow throws BAD_PARAM when the bound object is not a resource manager; its text
			// becomes the IOException message.
			RM.target = i_ResourceManagerHelper.narrow(obj);
		} catch (BAD_PARAM e) {
			String msg1 = e.toString();
			RM.logger.error(msg1);
			throw new IOException(msg1);
		}
	}

	/**
	 * A reference counts as valid only if it is non-null, the remote side reports it still exists,
	 * and GetVersion returns non-null. Any exception counts as invalid. Each call costs at least
	 * two remote round trips.
	 */
	private static Boolean isOrbRefValid() {
		try {
			if (RM.target == null) {
				return false;
			}
			if (RM.target._non_existent()) {
				return false;
			}
			String ver = RM.target.GetVersion();
			if (ver != null) {
				return true;
			}
			return false;
		} catch (Exception ex) {
			MessageHelper.printException(ex);
			return false;
		}
	}

	/**
	 * Gate for almost every remote call in this class. It first trusts SsmStatus's cached running
	 * flag and, when that flag is false, runs a deeper check as "admin". It then checks the
	 * reference and, if that fails, releases and reinitializes the ORBs through SsmIfConst and
	 * checks once more. Every failure path throws the same localized message, and reconnect
	 * failures also mark the SSM as not running, so the next call repeats the deeper check.
	 */
	public static i_ResourceManager getORBInterface() throws Exception {
		String errMsg = Sess.getMessage("ERR_APPLIANCE_SSM_RUNNING_ABNORMALLY");
		SsmStatus ssmStatus = SsmStatus.getInstance();

		if (!ssmStatus.isSsmRunning()) {
			try {
				boolean ssmIsRunning = ssmStatus.deepCheckSsmRunningStatus("admin");
				if (!ssmIsRunning) {
					// Thrown inside its own try, so the catch below logs a warning and rethrows a
					// fresh exception with the same text.
					throw (new Exception(errMsg));
				}
			} catch (Exception e) {
				logger.warn(errMsg);
				MessageHelper.printException(e);
				throw (new Exception(errMsg));
			}
		}

		if (!RM.isOrbRefValid().booleanValue()) {
			try {
				// On an IOException from the reconnect, the SSM is marked as not running and the
				// caller gets the generic message.
				SsmIfConst.releaseORBs();
				SsmIfConst.reInitORBs(0);
			} catch (IOException e) {
				ssmStatus.setSsmRunningStatus(false);
				logger.warn(errMsg);
				throw (new Exception(errMsg));
			}
			// The second check decides the result: a reconnect that throws nothing but still
			// leaves an unusable reference is treated as a failure.
			if (!RM.isOrbRefValid().booleanValue()) {
				ssmStatus.setSsmRunningStatus(false);
				logger.warn(errMsg);
				throw (new Exception(errMsg));
			} else {
				return RM.target;
			}
		}

		return RM.target;
	}

	/**
	 * Clears the FREE_BITS positions and reports the medium as used if any other status bit
	 * remains. For example, status 0x4601 masks to 0 (unused), while 0x4603 masks to 0x0002
	 * (used).
	 */
	private static boolean IsUsed(i_Medium_t medium) {
		boolean used = true;
		final int FREE_BITS = 0x4601;
		// A medium is unused when no status bits other than FREE_BITS are set
		int status = medium.status & ~FREE_BITS;
		if (status == 0)
			used = false;

		return used;
	}

	/**
	 * Fills start date, end date, usage and percent usage of mediumToAdd from the medium's volume
	 * records, fetched by barcode. Start date, end date and usage are reset first, so each early
	 * return leaves them cleared; percent usage is only written on the paths that reach the end.
	 */
	private static void GetVolumeInfo(i_Medium_t mediumToInspect,
			Medium mediumToAdd) {
		mediumToAdd.setStartDate(null);
		mediumToAdd.setEndDate(null);
		mediumToAdd.setUsage(0);
		if (mediumToInspect == null) {
			RM.logger.error("mediumToInspect null");
			return;
		}

		if (mediumToAdd == null) {
			RM.logger.error("mediumToAdd null");
			return;
		}

		Date startDate = new Date();
		Date endDate = new Date();
		long initTime = 0;
		long closeTime = 0;

		String barcode = mediumToInspect.barcode;
		if (StringUtils.isBlank(barcode)) {
			RM.logger.error("Medium to inspect has no barcode.");
			return;
		}

		i_MediumVol_t[] volumes;
		try {
			volumes = RM.getVolumes(barcode);
		} catch (Exception e) {
			RM.logger.error("Failed to get volumes information for medium "	+ barcode);
			return;
		}

		// A missing volume list is logged as an error only when the medium claims to have volumes;
		// otherwise it is the normal state of an empty medium.
		if (volumes == null || volumes.length == 0) {
			if (mediumToInspect.numOfVolumes > 0) {
				RM.logger.error("Volumes information not found for medium "	+ barcode);
			} else {
				RM.logger.debug("Volumes information not found for medium " + barcode);
			}
			return;
		}
		RM.logger.debug(volumes.length + " volumes found for medium " + barcode);

		// For one volume, volumes[0] is preferred, and volumes[1] is used only when slot 0 is null
		// and the array holds exactly two entries.
		if (mediumToInspect.numOfVolumes == 1) {
			i_MediumVol_t volToUse;
			if (volumes[0] != null) {
				volToUse = volumes[0];
			} else if (volumes.length == 2) {
				volToUse = volumes[1];
			} else {
				RM.logger.error("medium " + mediumToInspect.barcode
								+ " indicates there's one volume, but there's none");
				return;
			}

			// A zero initTime means no start date is known, so the method returns with usage left
			// at 0.
			if (volToUse == null || volToUse.initTime == 0)
				return;

			// Remote times are in seconds and Date expects milliseconds, so 1000 s becomes
			// 1,000,000 ms.
			initTime = volToUse.initTime * 1000L;
			startDate.setTime(initTime);
			mediumToAdd.setStartDate(startDate);

			// An end date is shown only for media whose FULL bit is set and whose volume has a
			// non-zero close time.
			if ((mediumToInspect.status & SsmIfConst.rmdb_MEDIUM_FULL) != 0) {
				if (volToUse.closeTime != 0) {
					closeTime = volToUse.closeTime * 1000L;
					endDate.setTime(closeTime);
					mediumToAdd.setEndDate(endDate);
				}
			}

			mediumToAdd.setUsage(Integer.valueOf(volToUse.volUsed));
			if (volToUse.volSize > 0) {
				// For example, volUsed 31 and volSize 120 give 3100/120 = 25.83, which rounds up
				// to 26 percent.
				float setperusg = volToUse.volUsed * 100/Float.valueOf(volToUse.volSize);
				setperusg =(float) Math.ceil(setperusg);		
				mediumToAdd.setPercentUsage(setperusg);
			} else
				mediumToAdd.setPercentUsage(0f);
		} else if (mediumToInspect.numOfVolumes == 2) {
			// The two-volume path needs an array of exactly two entries, both non-null; otherwise
			// only the cleared defaults remain.
			if (volumes.length != 2) {
				RM.logger.error("medium " + mediumToInspect.barcode
								+ " indicates there're two volumes, but there're not");
				return;
			}

			if (volumes[0] == null) {
				RM.logger.error("Volume 1 on medium " + mediumToInspect.barcode
								+ " is null");
				return;
			}

			if (volumes[1] == null) {
				RM.logger.error("Volume 2 on medium " + mediumToInspect.barcode
								+ " is null");
				return;
			}

			// The earlier initTime of the two volumes becomes the start date; on a tie, volume 0
			// is used.
			if (volumes[0].initTime <= volumes[1].initTime) {
				startDate.setTime(volumes[0].initTime * 1000L);
				mediumToAdd.setStartDate(startDate);
			} else {
				startDate.setTime(volumes[1].initTime * 1000L);
				mediumToAdd.setStartDate(startDate);
			}

			if ((mediumToInspect.status & SsmIfConst.rmdb_MEDIUM_FULL) != 0) {
				// The later closeTime becomes the end date; on a tie, volume 1 is used.
				if (volumes[1].closeTime >= volumes[0].closeTime) {
					endDate.setTime(volumes[1].closeTime * 1000L);
					mediumToAdd.setEndDate(endDate);
				} else {
					endDate.setTime(volumes[0].closeTime * 1000L);
					mediumToAdd.setEndDate(endDate);
				}
			}

			// A size-weighted average of volUsed. For example, used 10 of size 100 and used 31 of
			// size 300 give (1000 + 9300) / 400 = 25.75, which rounds up to 26 below.
			double used = (double) (volumes[0].volUsed * volumes[0].volSize + volumes[1].volUsed * volumes[1].volSize)
					/ (volumes[0].volSize + volumes[1].volSize);
			
			used = Math.ceil(used);  // round up
			mediumToAdd.setUsage(new Long(Math.round(used)).intValue());  
			
			// Combined used over combined size, as a percentage: with the same numbers, (10 + 31)
			// * 100 / 400 = 10.25, which rounds up to 11.
			float usedperc = (float) ((volumes[0].volUsed + volumes[1].volUsed) * 100)/ (volumes[0].volSize + volumes[1].volSize);	
			
			usedperc = (float) Math.ceil(usedperc);
			// Floating-point division by a zero total does not throw, so the percentage is forced
			// to 0 here after the division has already run.
			if (volumes[0].volSize + volumes[1].volSize <= 0)
				usedperc = 0f;
			mediumToAdd.setPercentUsage(usedperc);
		}
	}

	/**
	 * Adds slot counts to the matching libraries. Only slots with slotType 2 are counted: each
	 * adds to the total, and a slot whose status equals the free value adds to the empty count. A
	 * slot with the unreadable-barcode bit adds to the unreadable count and becomes a placeholder
	 * Medium with status 0. It runs before UpdateMediaInfo, so placeholders come before real media
	 * in each library.
	 */
	private static void UpdateSlotInfo(i_ResourceManager rm,	ArrayList<Library> libs) {
		i_Slot_t[] allSlots = null;

		try {
			allSlots = rm.SelectAllSlots();
		} catch (i_IvdException e) {
			RM.logger.error("Exception raised for rm.SelectAllSlots()");
			return;
		}

		if (allSlots == null) {
			RM.logger.warn("Slot information not available");
			return;
		}

		for (int i = 0; i < allSlots.length; i++) {
			for (int j = 0; j < libs.size(); j++) {
				Library lib = libs.get(j);
				// A slot without a library name is logged once and skipped; when libs is empty the
				// inner loop never runs, so nothing is logged.
				if (allSlots[i].libraryName == null) {
					RM.logger.warn("Slot has no library name");
					break;
				} else if (allSlots[i].libraryName
						.compareTo(lib.getName()) == 0) {
					if (allSlots[i].slotType == 2) {
						// This is an exact equality test, not a bit test, so a free slot with any
						// extra status bit counts as occupied.
						if (allSlots[i].status == SsmIfConst.rmdb_SLOT_FREE) {
							lib.setEmptySlots(lib.getEmptySlots() + 1);
						} else {
							if ((allSlots[i].status & SsmIfConst.rmdb_SLOT_BCUNREADABLE) != 0) {
								lib.setUnreadableSlots(lib
										.getUnreadableSlots() + 1);
								Medium m = new Medium();
								m.setBarcode("unreadable");
								m.setLibrary(lib.getName());
								m
										.setLocation(allSlots[i]
												.slotAddr);
								m.setUnreadable(true);
								lib.addMedium(m, 0x0000);
							}
						}
						lib.setTotalSlots(lib.getTotalSlots() + 1);
						// Stops at the first library whose name matches, so each slot is counted
						// once.
						break;
					}
				}
			}
		}
	}

	/**
	 * Builds one Medium per remote medium record: barcodes, volume dates and usage, eject time,
	 * location, status flags, pool, archive and backup time. It then attaches the Medium to its
	 * library or to the static offline list. Each medium can cost several remote calls: volumes,
	 * pool and partition.
	 */
	private static void UpdateMediaInfo(i_ResourceManager rm,
			ArrayList<Library> libs) {
		i_Medium_t[] media = null;
		try {
			media = rm.SelectAllMedia();
		} catch (i_IvdException e) {
			RM.logger.error("Exception raised for rm.SelectAllMedia()");
			return;
		}

		if (media == null) {
			RM.logger.error("No media found.");
			return;
		}

		try {
			// Backup history is refreshed once before the loop; a parse failure is logged and the
			// loop goes on with whatever the history then holds.
			BackupHistory.INSTANCE.refresh();
		} catch (BackupParseException e) {
			RM.logger.error("Exception raised for BackupHistory.INSTANCE.refresh()");
			RM.logger.error("Error message: " + e.getMessage());
		}
		
		i_MediaPool_t mediaPool = null;
		i_Partition_t partition = null;
		for (int i = 0; i < media.length; i++) {
			Date ejectDate = new Date();
			Medium mediumToAdd = new Medium();
			mediumToAdd.setMediumType(media[i].mediumType);
			mediumToAdd.setMediumKey(media[i].mediumKey);

			// Set barcode
			mediumToAdd.setBarcode("none");
			if (StringUtils.isNotBlank(media[i].barcode)) {
				mediumToAdd.setBarcode(media[i].barcode);
			}

			mediumToAdd.setBarcode2("none");
			if (StringUtils.isNotBlank(media[i].barcode2)) {
				mediumToAdd.setBarcode2(media[i].barcode2);
			}

			// Makes a remote volume query through getVolumes for every medium in the list.
			GetVolumeInfo(media[i], mediumToAdd);

			// Set eject time
			if (media[i].lastEntEjcTime != 0) {
				// Eject time is stored in seconds; zero means never ejected, so no date is set.
				ejectDate.setTime(media[i].lastEntEjcTime * 1000L);
				mediumToAdd.setEjected(ejectDate);
			} else {
				mediumToAdd.setEjected(null);
			}

			// Set library
			mediumToAdd.setLibrary("none");
			if (StringUtils.isNotBlank(media[i].libraryName)) {
				mediumToAdd.setLibrary(media[i].libraryName);
			}

			// Set drive info
			mediumToAdd.setDrive("");
			mediumToAdd.setLocation("unknown");
			if (StringUtils.isNotBlank(media[i].driveName)) {
				if (StringUtils.isNotBlank(media[i].slotAddr)) {
					mediumToAdd.setLocation(media[i].slotAddr + " (" + media[i].driveName + ")");
				} else {
					mediumToAdd.setLocation("unknown (" + media[i].driveName + ")");
				}
				mediumToAdd.setDrive(media[i].driveName);
			} else if (!StringUtils.isBlank(media[i].slotAddr)) {
				mediumToAdd.setLocation(media[i].slotAddr + "    ");
			} else if (!StringUtils.isBlank(media[i].location)) {
				mediumToAdd.setLocation(media[i].location + "    ");
			}

			// Medium status
			if ((media[i].status & SsmIfConst.rmdb_MEDIUM_IN_USE) != 0) {
				mediumToAdd.setInUse(true);
			} else {
				mediumToAdd.setInUse(false);
			}

			if ((media[i].status & SsmIfConst.rmdb_MEDIUM_NEEDSSCAN) != 0) {
				mediumToAdd.setNeedingScan(true);
			} else {
				mediumToAdd.setNeedingScan(false);
			}

			if ((media[i].status & SsmIfConst.rmdb_MEDIUM_NEEDSRESYNC) != 0) {
				mediumToAdd.setNeedingResync(true);
			} else {
				mediumToAdd.setNeedingResync(false);
			}

			if ((media[i].status & SsmIfConst.rmdb_MEDIUM_REMOVAL) != 0) {
				mediumToAdd.setMarkedForOffline(true);
			} else {
				mediumToAdd.setMarkedForOffline(false);
			}

			if ((media[i].status & SsmIfConst.rmdb_MEDIUM_DIRTY) != 0) {
				mediumToAdd.setDirty(true);
			} else {
				mediumToAdd.setDirty(false);
			}

			if ((media[i].status & SsmIfConst.rmdb_MEDIUM_MISPLACED) != 0) {
				mediumToAdd.setWrongLibrary(true);
			} else {
				mediumToAdd.setWrongLibrary(false);
			}
			
			if ((media[i].status & SsmIfConst.rmdb_MEDIUM_UNUSABLE) != 0) {
				mediumToAdd.setUnusable(true);
			} else {
				mediumToAdd.setUnusable(false);
			}
			
			if ((media[i].status & SsmIfConst.rmdb_MEDIUM_CANNOT_UNLOCK) != 0) {
				mediumToAdd.setCantUnlock(true);
			} else {
				mediumToAdd.setCantUnlock(false);
			}
			
			if ((media[i].status & SsmIfConst.rmdb_MEDIUM_UNRELIABLE) != 0) {
				mediumToAdd.setUnreliable(true);
			} else {
				mediumToAdd.setUnreliable(false);
			}

			// Without a pool UUID, pool and archive are "none", and the medium is marked as failed
			// to initialize unless the scan or resync flags set above say otherwise. The scan and
			// resync flags must therefore be set first.
			if (StringUtils.isBlank(media[i].poolUUIDString)) {
				mediumToAdd.setPool("none");
				mediumToAdd.setArchive("none");
				if (!mediumToAdd.isNeedingScan() && !mediumToAdd.isNeedingResync())	{
					mediumToAdd.setFailedToInitialize(true);
				}
				
			} else {
				// Set free/in_use
				if (!RM.IsUsed(media[i])) {
					if (media[i].numOfVolumes != 0) {
						mediumToAdd.setFree(true);
					} else {
						mediumToAdd.setUninitialized(true);
					}
				}

				if ((media[i].status & SsmIfConst.rmdb_MEDIUM_OPEN) != 0) {
					mediumToAdd.setOpen(true);
				} else {
					mediumToAdd.setOpen(false);
				}

				// FULL wins over OPEN: a medium with both bits is shown as full and not open.
				if ((media[i].status & SsmIfConst.rmdb_MEDIUM_FULL) != 0) {
					mediumToAdd.setFull(true);
					mediumToAdd.setOpen(false);
				}

				// Set pool
				mediaPool = null;
				try {
					// A lookup failure only logs, leaving the pool name and the pool-type flags
					// unset for this medium.
					mediaPool = rm.SelectMediaPoolbyUUID(media[i].poolUUIDString);
				} catch (i_IvdException e) {
					RM.logger.error("Exception raised for rm.SelectMediaPoolbyUUID("+ media[i].poolUUIDString + ")");
					mediaPool = null;
				}

				if (mediaPool != null) {
					if (!StringUtils.isBlank(mediaPool.mediaPoolName)) {
						mediumToAdd.setPool(mediaPool.mediaPoolName);
					}

					// Pool type 0: unknown, 2: backup, 4/5/9: spare
					int poolType = mediaPool.mediaPoolType;

					// Pool types other than the ones tested below set none of the unknown, spare
					// or backup flags.
					if (poolType == i_PoolType_e.i_pt_UNKNOWN.value()) {
						// Unknown medium
						mediumToAdd.setFailedToInitialize(true);
					} else if (poolType == i_PoolType_e.i_pt_Scratch.value() || poolType == i_PoolType_e.i_pt_ScratchWORM.value() || poolType == i_PoolType_e.i_pt_ScratchCWO.value()) {
						// Spare media
						mediumToAdd.setSpare(true);
					} else if (poolType == i_PoolType_e.i_pt_Backup.value()) {
						// Backup medium
						mediumToAdd.setBackup(true);

						// The backup time is the finish time of the last attempt for the primary
						// barcode; with no attempt on record it is an empty string.
						BackupAttempt attempt = BackupHistory.INSTANCE.getLastAttemptForBarcode(media[i].barcode);
						if (attempt != null) {
							Date finishTime = attempt.getFinishTime().getTime();
							String backupTime = Platform.INSTANCE.formatShortDate(
									"yyyy/MM/dd HH:mm:ss", finishTime);
							mediumToAdd.setBackupTime(backupTime);
						} else {
							mediumToAdd.setBackupTime("");
						}
					}

					// The archive is "none" unless the pool names a partition that can be looked
					// up and has a non-blank name.
					mediumToAdd.setArchive("none");
					if (StringUtils.isNotBlank(mediaPool.partitionUUIDString)) {
						partition = null;
						try {
							partition = rm.SelectPartitionByUUID(mediaPool.partitionUUIDString);
						} catch (i_IvdException e) {
							RM.logger.error("Exception raised for rm.SelectPartitionByUUID("+ mediaPool.partitionUUIDString + ")");
							partition = null;
						}

						if (partition != null) {
							if (StringUtils.isNotBlank(partition.partitionName)) {
								mediumToAdd.setArchive(partition.partitionName);
							}
						}
					}
				}
			}

			// A medium with a library name goes to the first library with that name and keeps its
			// raw status. If no cached library has that name, it is added nowhere. A medium
			// without a library name goes to the static offline list.
			if (!StringUtils.isBlank(media[i].libraryName)) {
				mediumToAdd.setOfflined(false);

				for (Library currentLib : libs) {
					if (media[i].libraryName.equals(currentLib.getName())) {
						currentLib.addMedium(mediumToAdd, media[i].status);
						break;
					}
				}
			} else {
				mediumToAdd.setOfflined(true);
				mediumToAdd.setLocation("offline");
				Library.addOfflineMedium(mediumToAdd);
			}
		}
	}

	/**
	 * Replaces each library's drive list with Drive objects built from the remote records: status
	 * text and bitmap, whether error logs exist, and the loaded medium's barcode. A library with a
	 * blank name, or whose drive query fails, gets no setDrives call here.
	 */
	private static void UpdateDriveInfo(i_ResourceManager rm,	ArrayList<Library> libs) {
		i_Drive_t[] drives;
		for (int i = 0; i < libs.size(); i++) {
			Library lib = libs.get(i);
			String libName = lib.getName();
			if (StringUtils.isBlank(libName)) {
				RM.logger.error("Library name is blank.");
				continue;
			}

			RM.logger.info("Library name: " + libName);

			try {
				drives = rm.SelectDrivesByLibrary(libName);
			} catch (i_IvdException e1) {
				RM.logger.error("Exception raised for rm.SelectDrivesByLibrary("+ libName + ")");
				continue;
			}

			ArrayList<Drive> driveList = new ArrayList<Drive>();
			for (int j = 0; (drives != null) && (j < drives.length); j++) {
				i_HWOperation_t[] hwOperations;
				Drive drive = new Drive();
				int statusMap = drives[j].status;
				// The bitmap is kept as well as the text, because getUdoDriveStatus later tests
				// its error and disabled bits.
				String status = SsmIfConst.getDriveStatus(statusMap);
				drive.setStatusMap(statusMap);
				drive.setStatus(status);

				String driveName = drives[j].driveName;
				if (StringUtils.isNotBlank(driveName)) {
					drive.setName(driveName);
					// Error log
					hwOperations = null;
					try {
						hwOperations = rm.GetErrorByDrive(driveName);
					} catch (i_IvdException e) {
						RM.logger.error("Exception raised for rm.GetErrorByDrive("+ driveName + ")");
						hwOperations = null;
					}

					// A drive has error logs when the remote error query returns at least one
					// entry; a failed query counts as none.
					if ((hwOperations != null) && (hwOperations.length > 0)) {
						drive.setHasErrorLogs(true);
					} else {
						drive.setHasErrorLogs(false);
					}

					// Medium in drive
					i_Medium_t curMedium = null;
					boolean hasException = false;
					try {
						curMedium = rm.SelectMediumByDrive(driveName);
					} catch (i_IvdException e) {
						// A not-found code means the drive is empty; any other code shows it as
						// unknown. The labels are HTML-escaped so a page renders them as "<empty>"
						// and "<unknown>".
						if (e.code == SsmIfConst.ie_RMDB_NOTFOUND) // drive reported as empty
                        {
							drive.setCurMedium("&lt;empty&gt;");
							RM.logger.error("Exeption raised for rm.SelectMediumByDrive("+ driveName + ")");
							RM.logger.error("Error code: " + e.code + ", message: " + e.text);
                        } else {
                        	drive.setCurMedium("&lt;unknown&gt;");
                        	RM.logger.error("Exeption raised for rm.SelectMediumByDrive("+ driveName + ")");
							RM.logger.error("Error code: " + e.code);
                        }
                        
						curMedium = null;
						// Marks that the catch already chose a label, so the check below does not
						// overwrite "<unknown>" with "<empty>".
						hasException = true;
					}

					if (curMedium != null) {
						drive.setCurVolume(curMedium.currentVolume);
						// The primary barcode is shown when volume 1 is current, when the Sess
						// mode check is true, or when the library is of the ODS media family.
						// Otherwise barcode2 is shown; for example, currentVolume 2 in a non-ODS
						// library shows barcode2.
						if (curMedium.currentVolume == 1
								|| Sess.isNETArchive() || lib.getMediaFamily() == i_MediaFamily_e.i_mf_ODS.value()) {
							drive.setCurMedium(curMedium.barcode);
						} else {
							drive.setCurMedium(curMedium.barcode2);
						}
					} else if (!hasException) {
						drive.setCurMedium("&lt;empty&gt;");
					}
				} else {
					// A drive with a blank name is still added, carrying only its status.
					RM.logger.error("Drive name is blank");
				}

				driveList.add(drive);
			}

			lib.setDrives(driveList);
		}
	}

	/**
	 * True when at least one media pool has the offline option; recomputed on each
	 * obtainLibraryDetails and writable through the setter.
	 */
	private static boolean offlineablePoolsExist = false;

	private static void UpdateOfflinePoolInfo(i_ResourceManager rm) {
		i_MediaPool_t[] allPools = null;
		try {
			allPools = rm.SelectAllMediaPools();
		} catch (i_IvdException e1) {
			RM.logger.error("Exception raised for rm.SelectAllMediaPools()");
			return;
		}

		if (allPools == null) {
			RM.logger.warn("No pool found");
			return;
		}

		// Reset only after the pool list was fetched, so a failed fetch keeps the previous value.
		RM.offlineablePoolsExist = false;
		for (int k = 0; k < allPools.length; k++) {
			if ((allPools[k].options & SsmIfConst.rmdb_POOL_OPT_OFFLINE) != 0) {
				RM.offlineablePoolsExist = true;
				break;
			}
		}
	}

	/**
	 * Makes one Library per remote library record. Any remote error or a null answer gives an
	 * empty list, never null.
	 */
	private static ArrayList<Library> GetAllLibraries(i_ResourceManager rm) {
		ArrayList<Library> libs = new ArrayList<Library>();
		i_Library_t[] allLibraries = null;
		try {
			allLibraries = rm.SelectAllLibraries();
		} catch (i_IvdException e1) {
			RM.logger.error("Exception raised for rm.SelectAllLibraries()");
			return libs;
		}

		if (allLibraries == null) {
			RM.logger.warn("No library found");
			return libs;
		}

		RM.logger.debug("Number of libraries as reported by rm: " + allLibraries.length);

		for (int i = 0; i < allLibraries.length; i++) {
			String id;
			i_Library_t library = allLibraries[i];
			Library lib = new Library(library.libraryName);
			if (library.scsiID != null) {
				id = library.scsiID;
				// A leading "id:" is stripped, so "id:3" is stored as "3"; other IDs are kept as
				// they are.
				if (id.startsWith("id:")) {
					id = id.substring(3);
				}
				lib.setScsiID(id);
			}
			lib.setMediaFamily(library.mediaFamily);
			lib.setOption(library.options);

			libs.add(lib);
		}

		return libs;
	}

	/**
	 * An i_IvdException is rethrown as a plain Exception with its text; any other failure,
	 * including one from getORBInterface, is logged and rethrown unchanged.
	 */
	public static int GetCloudResyncCount() throws Exception {
		int count = 0;
		try {
			i_ResourceManager rm = getORBInterface();
			count = rm.GetCloudResyncCount();
		} catch (i_IvdException e) {
			String errMsg = e.text;
			RM.logger.error(errMsg);
			MessageHelper.printIvdException(e);
			throw new Exception(errMsg);
		} catch (Exception e) {
			RM.logger.error("Failed to get RM ORB");
			throw e;
		}

		return count;
	}

	/**
	 * The shared library cache: null until first loaded, replaced by obtainLibraryDetails, and
	 * also replaced by the status helpers when a caller passes its own list. Being volatile,
	 * readers see a complete list reference without locking.
	 */
	private static volatile ArrayList<Library> libs = null;

	/**
	 * Synchronized, so concurrent rebuilds run one after another. The steps run in a fixed order:
	 * the pool flag first, then the library list that the slot, media and drive steps fill in. A
	 * failure inside a step only reduces what that step adds; it does not stop the later steps.
	 */
	public static synchronized ArrayList<Library> obtainLibraryDetails() {
		// The cache is replaced only with a fully built list; if the ORB check fails it becomes an
		// empty list and the lazy loaders will not retry.
		ArrayList<Library> newLibs = new ArrayList<Library>();
		i_ResourceManager rm = null;

		try {
			rm = RM.getORBInterface();
		} catch (Exception e) {
			RM.logger.error("Failed to get RM ORB");
			RM.libs = newLibs;
			return newLibs;
		}

		// Initialize the offlineablePoolsExist flag.
		UpdateOfflinePoolInfo(rm);

		// Get all libraries then update the libraries.
		newLibs = GetAllLibraries(rm);

		// Update slot information.
		UpdateSlotInfo(rm, newLibs);

		// Update media information.
		UpdateMediaInfo(rm, newLibs);

		// Update drive information.
		UpdateDriveInfo(rm, newLibs);

		RM.libs = newLibs;
		return newLibs;
	}

	/**
	 * The result may be null if the remote side returns null; failures from getORBInterface
	 * propagate unchanged.
	 */
	public static i_Medium_t[] getAllMedia() throws Exception {
		i_Medium_t[] media = null;
		try {
			i_ResourceManager rm = getORBInterface();
			media = rm.SelectAllMedia();
		} catch (i_IvdException e) {
			String errMsg = e.text;
			RM.logger.error(errMsg);
			MessageHelper.printIvdException(e);
			throw new Exception(errMsg);
		} catch (COMM_FAILURE e) {
			String err = Sess.getMessage("ERR_ORG_OMG_CORBA_COMM_FAILURE");
			RM.logger.error(err);
			throw new Exception(err);
		}

		return media;
	}

	/**
	 * Returns the raw remote library records, or null on any failure.
	 */
	public static i_Library_t[] getLibraries() {
		i_ResourceManager rm = null;
		i_Library_t[] libraries = null;
		try {
			rm = RM.getORBInterface();
		} catch (Exception e1) {
			RM.logger.error("Failed to get RM: " + e1.getMessage());
			return null;
		}

		try {
			libraries = rm.SelectAllLibraries();
		} catch (i_IvdException e) {
			RM.logger.error(e.text);
			return null;
		}

		return libraries;
	}

	/**
	 * Fetches all libraries, sets serialNo on the first record whose name matches, and writes that
	 * record back. Returns true only when the update call succeeds.
	 */
	public static boolean updateLibrarySN(String libName, String serialNum) {
		if (StringUtils.isBlank(libName)) {
			RM.logger.error("Library name empty. Cannot update the serial number in database.");
			return false;
		}

		i_ResourceManager rm = null;
		i_Library_t[] libraries = null;
		try {
			rm = RM.getORBInterface();
		} catch (Exception e1) {
			RM.logger.error("Failed to get RM: " + e1.getMessage());
			return false;
		}

		try {
			libraries = rm.SelectAllLibraries();
		} catch (i_IvdException e) {
			RM.logger.error("Failed to get libraries: " + e.text);
			return false;
		}

		i_Library_t library;
		for (int i = 0; i < libraries.length; i++) {
			library = libraries[i];
			if (libName.equals(library.libraryName)) {
				library.serialNo = serialNum;
				try {
					rm.UpdateLibrary(library);
				} catch (i_IvdException e) {
					RM.logger.error("Failed to update library serial number in database: "
							+ e.text);
					return false;
				}
				return true;
			}
		}

		RM.logger.error("Library " + libName
				+ " not found. Cannot update the serial number in database.");
		return false;
	}

	/**
	 * Lists two kinds of offline media. The first is media with an empty library name and at least
	 * one volume, whose dates and eject time are raw second counts as strings. The second is every
	 * skipped sequence number, shown as a failed-to-initialize pair. Any failure is logged and
	 * rethrown with the same message.
	 */
	public static ArrayList<OfflineMedium> getAllOfflineMedia() throws Exception {
		i_Medium_t media[] = null;
		DecimalFormat seqNr;
		i_MedSeqNum_t[] skippedMedia;
		ArrayList<OfflineMedium> offlineMedia = new ArrayList<OfflineMedium>();
		try {
			media = RM.getAllMedia();
			for (int i = 0; (media != null) && (i < media.length); i++) {
				if (media[i].libraryName.length() == 0) {
					OfflineMedium offlineMedium = new OfflineMedium();
					offlineMedium.setBarcode(media[i].barcode);
					offlineMedium.setBarcode2(media[i].barcode2);

					// One remote volume query per offline medium, each going through
					// getORBInterface.
					i_MediumVol_t[] volumes = RM.getVolumes(media[i].barcode);
					// Unlike GetVolumeInfo, the one-volume case needs an array of exactly one
					// entry; otherwise no dates are set.
					if (media[i].numOfVolumes == 1 && volumes != null
							&& volumes.length == 1) {
						offlineMedium.setStartDate("" + volumes[0].initTime);
						offlineMedium.setEndDate("" + volumes[0].closeTime);
					} else if (media[i].numOfVolumes == 2 && volumes != null
							&& volumes.length == 2) {
						offlineMedium
								.setStartDate("" + ((volumes[0] == null) ? ""
										: volumes[0].initTime));
						offlineMedium
								.setEndDate("" + ((volumes[1] == null) ? ""
										: volumes[1].closeTime));
					}

					String status = RM.interpretMediumStatus(media[i]);
					offlineMedium.setStatus(status);

					String eject = "" + media[i].lastEntEjcTime;
					offlineMedium.setEjected(eject);

					// A medium with no volumes is built but not added to the result.
					if (media[i].numOfVolumes > 0) {
						offlineMedia.add(offlineMedium);
					}
				}
			}

			skippedMedia = RM.getSkippedMedia();
			for (int i = 0; (skippedMedia != null) && (i < skippedMedia.length); i++) {
				OfflineMedium offlineMedium = new OfflineMedium();
				// Pads the sequence number to three digits, so 7 becomes "A007" and "B007"; 1234
				// prints in full as "A1234".
				seqNr = new DecimalFormat("000");
				offlineMedium
						.setBarcode("A" + seqNr.format(skippedMedia[i].medSeqNum));
				offlineMedium
						.setBarcode2("B" + seqNr.format(skippedMedia[i].medSeqNum));
				offlineMedium.setStartDate("0");
				offlineMedium.setEndDate("0");
				offlineMedium
						.setStatus(Sess.getMessage("com.telrazo.appliance.ssmif.i_resmgmcliimp.failedtoinit"));
				offlineMedia.add(offlineMedium);
			}
		} catch (Exception e) {
			String errMsg = e.getMessage();
			RM.logger.error(errMsg);
			MessageHelper.printException(e);
			throw new Exception(errMsg);
		}

		return offlineMedia;
	}

	/**
	 * Later checks overwrite earlier ones, so the last matching bit in this order decides the
	 * text. For example, OPEN plus FULL gives "full", and DIRTY plus NEEDSSCAN gives "unknown".
	 * Returns null, with a warning, when nothing matches.
	 */
	private static String interpretMediumStatus(i_Medium_t med) {
		int status = med.status;
		String medStatus = null;

		// Only status values of exactly 0 or 512 produce the free or uninitialized base text.
		if (status == 0 || status == 512) {
			if (med.numOfVolumes != 0) {
				medStatus = "free";
			} else {
				medStatus = "uninitialized";
			}
		}

		if ((status & SsmIfConst.rmdb_MEDIUM_OPEN) != 0) {
			medStatus = "open";
		}

		if ((status & SsmIfConst.rmdb_MEDIUM_FULL) != 0) {
			medStatus = "full";
		}

		if ((status & SsmIfConst.rmdb_MEDIUM_IN_USE) != 0) {
			medStatus = "in use";
		}

		if ((status & SsmIfConst.rmdb_MEDIUM_UNRELIABLE) != 0) {
			medStatus = "unreliable";
		}

		if ((status & SsmIfConst.rmdb_MEDIUM_UNUSABLE) != 0) {
			medStatus = "unusable";
		}

		if ((status & SsmIfConst.rmdb_MEDIUM_CANNOT_UNLOCK) != 0) {
			medStatus = "unlockable";
		}

		if ((status & SsmIfConst.rmdb_MEDIUM_MISPLACED) != 0) {
			medStatus = "wrong library";
		}

		if ((status & SsmIfConst.rmdb_MEDIUM_DIRTY) != 0) {
			medStatus = "dirty";
		}

		if ((status & SsmIfConst.rmdb_MEDIUM_NEEDSRESYNC) != 0) {
			medStatus = "recovery";
		}

		if ((status & SsmIfConst.rmdb_MEDIUM_NEEDSSCAN) != 0) {
			medStatus = "unknown";
		}

		if ((status & 0x0080) != 0) {
			medStatus = "duplicated";
		}

		if (medStatus == null) {
			RM.logger.warn("Unknown medium status " + status);
		}

		return medStatus;
	}

	private static i_MedSeqNum_t[] getSkippedMedia() throws Exception {
		i_MedSeqNum_t[] media = null;
		try {
			i_ResourceManager rm = RM.getORBInterface();
			media = rm.GetSkippedMedSeqList();
		} catch (i_IvdException e) {
			String errMsg = e.text;
			RM.logger.error(errMsg);
			MessageHelper.printIvdException(e);
			throw new Exception(errMsg);
		} catch (COMM_FAILURE e) {
			String err = Sess.getMessage("ERR_ORG_OMG_CORBA_COMM_FAILURE");
			RM.logger.error(err);
			throw new Exception(err);
		}

		return media;
	}

	/**
	 * Maps remote job records to Job objects. The start time is turned from seconds into a
	 * millisecond string, and status and type text are looked up in SsmIfConst arrays. A null
	 * answer from the remote side gives null, not an empty list.
	 */
	public static ArrayList<Job> obtainJobs() throws Exception {
		ArrayList<Job> jobs = new ArrayList<Job>();
		i_JobParams[] jobParams = null;

		try {
			i_ResourceManager rm = RM.getORBInterface();
			jobParams = rm.GetAllJobs();
		} catch (i_IvdException e) {
			String msg = e.getMessage();
			RM.logger.error(msg);
			MessageHelper.printIvdException(e);
			throw new Exception(msg);
		} catch (COMM_FAILURE e) {
			String err = Sess.getMessage("ERR_ORG_OMG_CORBA_COMM_FAILURE");
			RM.logger.error(err);
			throw new Exception(err);
		}

		if (jobParams == null) {
			return null;
		}

		for (int i = 0; i < jobParams.length; i++) {
			i_JobParams jobParam = jobParams[i];
			Job job = new Job();
			job.setJobId("" + jobParam.jobID);
			job.setPriority("" + jobParam.jobPriority);
			long theTime = jobParam.startTime * 1000L;
			job.setStarted("" + theTime);

			int jobStatus = jobParam.status.value();
			// Only indices from 1 to length-1 are looked up; 0 or an out-of-range value leaves the
			// status unset.
			if (jobStatus > 0
					&& jobStatus < SsmIfConst.JobStatus.length) {
				job.setStatus(SsmIfConst.JobStatus[jobStatus]);
			}
			job.setArchive(jobParam.partName);

			int jobType = jobParam.jobType.value();
			if (jobType > 0 && jobType < SsmIfConst.JobTypes.length) {
				job.setType(SsmIfConst.JobTypes[jobType]);
			}
			jobs.add(job);
		}

		return jobs;
	}

	/**
	 * Keeps the jobs whose archive name equals partitionName exactly, case included.
	 */
	public static ArrayList<Job> getJobsOfAPartition(String partitionName)
			throws Exception {
		ArrayList<Job> jobList = RM.obtainJobs();
		ArrayList<Job> jobsOfAPartition = new ArrayList<Job>();
		for (int i = 0; (jobList != null) && (i < jobList.size()); i++) {
			Job job = jobList.get(i);
			String name = job.getArchive();
			if (partitionName.equals(name)) {
				jobsOfAPartition.add(job);
			}
		}

		return jobsOfAPartition;
	}

	/**
	 * Looks up the cloud volume of one pool by its key; errors are reported like the other
	 * single-call wrappers.
	 */
	public static i_CloudVolume_t getCloudVolume(int poolKey)
			throws Exception {
		i_CloudVolume_t vol = null;
		try {
			i_ResourceManager rm = RM.getORBInterface();
			vol = rm.SelectCloudVolumeByPoolKey(poolKey);
		} catch (i_IvdException e) {
			String errMsg = e.text;
			RM.logger.error(errMsg);
			MessageHelper.printIvdException(e);
			throw new Exception(errMsg);
		} catch (COMM_FAILURE e) {
			String err = Sess.getMessage("ERR_ORG_OMG_CORBA_COMM_FAILURE");
			RM.logger.error(err);
			throw new Exception(err);
		}

		return vol;
	}

	public static i_Drive_t[] getAllDrives() throws Exception {
		i_Drive_t[] drives = null;
		try {
			i_ResourceManager rm = RM.getORBInterface();
			drives = rm.SelectAllDrives();
		} catch (i_IvdException e) {
			String errMsg = e.text;
			RM.logger.error(errMsg);
			MessageHelper.printIvdException(e);
			throw new Exception(errMsg);
		} catch (COMM_FAILURE e) {
			String err = Sess.getMessage("ERR_ORG_OMG_CORBA_COMM_FAILURE");
			RM.logger.error(err);
			throw new Exception(err);
		}

		return drives;
	}

	public static void triggerBackup() throws Exception {
		try {
			// The backup binary is run with a single empty argument.
			String[] args = { "" };
			i_Service svc = SSMCorba.getSvc();
			try {
				svc.ExecutePy(i_Binaries_e.i_IVDBCK, args, false);
			} finally {
				// The service reference is released in finally, so it is freed even when ExecutePy
				// throws.
				svc._release();
			}
		} catch (i_IvdException e) {
			String errMsg = e.text;
			RM.logger.error(errMsg);
			MessageHelper.printIvdException(e);
			throw new Exception(errMsg);
		} catch (COMM_FAILURE e) {
			String err = Sess.getMessage("ERR_ORG_OMG_CORBA_COMM_FAILURE");
			RM.logger.error(err);
			throw new Exception(err);
		}
	}

	/**
	 * Reads the cache as it stands and never loads it, so obtainLibraryDetails must have run
	 * first. A blank name gathers spare media from all libraries; a name with no match gives an
	 * empty list.
	 */
	public static ArrayList<Medium> getSpareMedia(String libraryName) 
			throws Exception {
		ArrayList<Medium> results = new ArrayList<Medium>();
		if (!StringUtils.isBlank(libraryName)) {
			for (Library lib : RM.libs) {
				if (lib.getName().equals(libraryName)) {
					results.addAll(lib.getSpareMedia());
					return results;
				}
			}
		} else {
			for (Library lib : RM.libs) {
				results.addAll(lib.getSpareMedia());
			}
		}

		return results;
	}

	/**
	 * Same lookup as getSpareMedia but for open media, with the same need for a loaded cache.
	 */
	public static ArrayList<Medium> getOpenMedia(String libraryName)
			throws Exception {
		ArrayList<Medium> results = new ArrayList<Medium>();
		if (!StringUtils.isBlank(libraryName)) {
			for (Library lib : RM.libs) {
				if (lib.getName().equals(libraryName)) {
					results.addAll(lib.getOpenMedia());
					return results;
				}
			}
		} else {
			for (Library lib : RM.libs) {
				results.addAll(lib.getOpenMedia());
			}
		}

		return results;
	}

	/**
	 * Returns null on a blank barcode, a failed ORB check or a remote error; callers treat null as
	 * "no volume information".
	 */
	private static i_MediumVol_t[] getVolumes(String barcode) {
		if (StringUtils.isBlank(barcode)) {
			RM.logger.error("getVolumes(barcode): barcode is blank");
			return null;
		}

		i_ResourceManager rm = null;
		i_MediumVol_t[] volumes = null;
		try {
			rm = RM.getORBInterface();
		} catch (Exception e1) {
			RM.logger.error("Failed to get RM ORB");
			return null;
		}

		try {
			volumes = rm.SelectAllMediumVolByBarcode(barcode);
		} catch (i_IvdException e1) {
			RM.logger.error("Exception raised for rm.SelectAllMediumVolByBarcode("	+ barcode + ")");
			RM.logger.error("Error message: " + e1.text);
			return null;
		}

		return volumes;
	}

	/**
	 * Uses a substring match, so the first drive whose scsiID contains the argument is returned.
	 * Any failure to list drives gives null.
	 */
	public static i_Drive_t getDrive(String scsiID) throws Exception {
		i_Drive_t[] drives = null;
		try {
			drives = RM.getAllDrives();
		} catch (Exception e) {
			MessageHelper.printException(e);
			return null;
		}

		for (int i = 0; (drives != null) && (i < drives.length); i++) {
			if ((drives[i].scsiID).indexOf(scsiID) != -1) {
				return drives[i];
			}
		}

		return null;
	}

	/**
	 * Turns the drive's error records into display rows: medium volume 1 or 2 becomes "A" or "B",
	 * anything else "N/A", and an empty string when the Sess mode check is true. Sense fields are
	 * shown in hex, so asc 17 becomes "11".
	 */
	public static ArrayList<HwOperation> getErrorByDrive(String driveName)
			throws Exception {
		i_HWOperation_t[] hwOperations = null;
		try {
			i_ResourceManager rm = RM.getORBInterface();
			hwOperations = rm.GetErrorByDrive(driveName);
		} catch (i_IvdException e) {
			String errMsg = e.text;
			RM.logger.error(errMsg);
			MessageHelper.printIvdException(e);
			throw new Exception(errMsg);
		} catch (COMM_FAILURE e) {
			String err = Sess.getMessage("ERR_ORG_OMG_CORBA_COMM_FAILURE");
			RM.logger.error(err);
			throw new Exception(err);
		}

		ArrayList<HwOperation> hwOperationList = new ArrayList<HwOperation>();
		for (int i = 0; (hwOperations != null) && (i < hwOperations.length); i++) {
			HwOperation hwOperation = new HwOperation();
			hwOperation.setTime("" + hwOperations[i].time);
			hwOperation.setBarcode(hwOperations[i].barcode);

			if (!Sess.isNETArchive()) {
				switch (hwOperations[i].medVolNr) {
				case 1:
					hwOperation.setMedVolNr("A");
					break;
				case 2:
					hwOperation.setMedVolNr("B");
					break;
				default:
					hwOperation.setMedVolNr("N/A");
				}
			} else {
				hwOperation.setMedVolNr("");
			}

			String operation = SsmIfConst
					.ivd_HWOperationTypeToText(hwOperations[i].operation);
			hwOperation.setOperation(operation);
			hwOperation.setBlockOffset("" + hwOperations[i].blockOffset);

			String senseKey = Integer.toHexString(hwOperations[i].senseKey);
			String asc = Integer.toHexString(hwOperations[i].asc);
			String ascq = Integer.toHexString(hwOperations[i].ascq);

			hwOperation.setSenseKey(senseKey);
			hwOperation.setAsc(asc);
			hwOperation.setAscq(ascq);
			hwOperationList.add(hwOperation);
		}

		return hwOperationList;
	}

	/**
	 * Sets hardware status and detail link from the drives' bitmaps. Status "3" is used when the
	 * request check on the first condition fails and the storage device list lacks "udo_changer".
	 * Otherwise the cache is loaded, or replaced by the caller's list, and each drive's error or
	 * disabled bit is checked. Later drives overwrite earlier ones, so an error followed by a
	 * disabled drive reports disabled.
	 */
	@SuppressWarnings("deprecation")
	public static void getUdoDriveStatus(StatusHardware hw,	HttpServletRequest request, ArrayList<Library> libraries) {
		String status = SsmIfConst.AA_SYS_STATUS_UDO_OK;
		String detailLink = hw.getDetailLink();
		String newDetailLink = null;
		newDetailLink = detailLink;
		if (!Sess.isSony(request)
				&& !StringUtils.contains(SsmIfConst.STORAGE_DEV_LIST, "udo_changer")) {
			RM.logger.info("Setting hw status to unavailable ..");
			status = "3";
		} else {
			try {
				if (libraries == null) {
					RM.obtainLibraryDetails();
				} else {
					RM.libs = libraries;
				}

				// An empty or missing library list reports the unavailable status.
				if (null == RM.libs || 0 == RM.libs.size()) {
					status = SsmIfConst.AA_SYS_STATUS_UNAVAILABLE;
				} else {
					for (int i = 0; (RM.libs != null) && (i < RM.libs.size()); i++) {
						Library library = RM.libs.get(i);
						ArrayList<Drive> drives = library.getDrives();
						boolean libraryFlagged = false;
						for (int j = 0; (drives != null) && (j < drives.size()); j++) {
							Drive drive = drives.get(j);
							int statusMap = drive.getStatusMap();
							if ((statusMap & SsmIfConst.rmdb_DRIVE_ERROR) != 0) {
								status = SsmIfConst.AA_SYS_STATUS_UDO_ERROR;
								libraryFlagged = true;
							} else if ((statusMap & SsmIfConst.rmdb_DRIVE_DISABLED) != 0) {
								status = SsmIfConst.AA_SYS_STATUS_UDO_DISABLED;
								libraryFlagged = true;
							}
						}

						// For each flagged library the link gets "?library=<name>", so the link
						// names the last flagged library.
						if (libraryFlagged) {
							if (StringUtils.isNotBlank(detailLink)) {
								// The query part is cut at the first "?"; a "?" at position 0 is
								// left in place.
								int qPos = StringUtils.indexOf(detailLink, "?");
								if (qPos > 0)
									detailLink = StringUtils.substring(detailLink, 0, qPos);
							}
							newDetailLink = detailLink + "?library=" + library.getName();
						}
					}
				}
			} catch (Exception e) {
				String errMsg = e.getMessage();
				RM.logger.error(errMsg);
				status = SsmIfConst.AA_SYS_STATUS_UNAVAILABLE;
				MessageHelper.printException(e);
			}
		}
		hw.setStatus(status);
		hw.setDetailLink(newDetailLink);
	}

	/**
	 * Sums the spare-media counts of all cached libraries into the status text, for example "5";
	 * any failure reports the unavailable status.
	 */
	@SuppressWarnings("deprecation")
	public static void getTotalSpareMedia(StatusHardware hw, HttpServletRequest request, ArrayList<Library> libraries) {
		int spareMedia = 0;
		String status;

		try {
			if (libraries == null) {
				RM.obtainLibraryDetails();
			} else {
				RM.libs = libraries;
			}

			int cnt = 0;
			for (int i = 0; (RM.libs != null) && (i < RM.libs.size()); i++) {
				Library library = RM.libs.get(i);
				spareMedia += library.getNumSpareMedia();				 
			}
			status = "" + spareMedia;
		} catch (Exception e) {
			String errMsg = e.getMessage();
			RM.logger.error(errMsg);
			status = SsmIfConst.AA_SYS_STATUS_UNAVAILABLE;
			MessageHelper.printException(e);
		}
		hw.setStatus(status);
	}

	/**
	 * Always reloads the cache, counts spare media, and counts enabled pools across every
	 * partition. It raises the low-spare message when libraries exist and spare media are fewer
	 * than pools; for example, 2 spare media and 3 enabled pools set the message and return true.
	 */
	@SuppressWarnings("deprecation")
	public static boolean getSpareMediaErrMessage_(StatusMessage message, HttpServletRequest request) throws Exception {
		int spareMedia = 0;
		int numOfPools = 0;
		i_MediaPool_t[] mediaPools = null;
		boolean ret = false;

		try {
			RM.obtainLibraryDetails();
			// obtainLibraryDetails never leaves libs null, so the size check below always has a
			// list to test.
			for (int i = 0; (RM.libs != null) && (i < RM.libs.size()); i++) {
				Library library = RM.libs.get(i);
				spareMedia += library.getSpareMedia().size();
			}
			try {
				i_ResourceManager rm = getORBInterface();
				i_Partition_t[] allPartitions = rm.SelectAllPartition();
				for (int i = 0; allPartitions != null && i < allPartitions.length; i++) {
					String partitionUUIDString = allPartitions[i].partitionUUIDString;
					mediaPools = rm.SelectMediaPoolByPartition(partitionUUIDString);
					mediaPools = AAVolMgt.selectPools(mediaPools, SsmIfConst.rmdb_POOL_ENABLED);
					numOfPools += mediaPools.length;
				}
			} catch (i_IvdException e) {
				String errMsg = e.text;
				RM.logger.error(errMsg);
				MessageHelper.printIvdException(e);
				throw new Exception(errMsg);
			} catch (COMM_FAILURE e) {
				String err = Sess.getMessage("ERR_ORG_OMG_CORBA_COMM_FAILURE");
				RM.logger.error(err);
				throw new Exception(err);
			}
			
			// Warn when there are fewer spare media than selected pools
			if (RM.libs.size() > 0 && spareMedia < numOfPools) {
				message.setMessage(Sess.getMessage("com.telrazo.appliance.ssmif.i_resmgmcliimp.spmediarunninglow"));
				message.setRetMsgCmd(SsmIfConst.AA_SYS_STATUS_MESSAGE_COMMAND_SPARE_MEDIA);
				message.setMsgStatus("1");
				ret = true;
			}

		} catch (Exception e) {
			RM.logger.error(e.getMessage());
			MessageHelper.printException(e);
			throw e;
		}
		
		return ret;
	}

	/**
	 * Compares the spare media in the cache, or in the caller's list, with the system minimum from
	 * the MIF configuration. The test is strict: a minimum of 4 warns at 3 spare media but not at
	 * 4. A failed configuration call is rethrown.
	 */
	@SuppressWarnings("deprecation")
	public static boolean getSpareMediaErrMessage(StatusMessage message, HttpServletRequest request, ArrayList<Library> libraries) throws Exception {
		int spareMedia = 0;
		int SystemMinScratchPoolSize;
		boolean ret = false;

		try {
			if (libraries == null) {
				RM.obtainLibraryDetails();
			} else {
				RM.libs = libraries;
			}

			for (int i = 0; (RM.libs != null) && (i < RM.libs.size()); i++) {
				Library library = RM.libs.get(i);
				spareMedia += library.getSpareMedia().size();
			}

			SystemMinScratchPoolSize = -1;

			try {
				i_CfgServerGUI_t obj;
				obj = SSMCorba.getMif().ShowSystemCfgGUI(0);
				SystemMinScratchPoolSize = obj.systemMinScratchPoolSize;
			} catch (Exception e) {
				logger.error("MIF call ShowSystemCfgGUI(0) exception: " + e.getMessage());
				throw e;
			}

			if (spareMedia < SystemMinScratchPoolSize) {
				message.setMessage(Sess.getMessage("com.telrazo.appliance.ssmif.i_resmgmcliimp.spmediarunninglow"));
				message.setRetMsgCmd(SsmIfConst.AA_SYS_STATUS_MESSAGE_COMMAND_SPARE_MEDIA);
				message.setMsgStatus("1");
				ret = true;
			}

		} catch (Exception e) {
			RM.logger.error(e.getMessage());
			MessageHelper.printException(e);
			throw e;
		}

		return ret;
	}

	/**
	 * Reloads the library cache as a side effect, then returns every partition. An empty result is
	 * an error with its own message; all errors are logged again and rethrown.
	 */
	public static i_Partition_t[] getAllPartitions() throws Exception {
		try {
			i_Partition_t[] allPartitions;
			RM.obtainLibraryDetails();

			try {
				i_ResourceManager rm = getORBInterface();
				allPartitions = rm.SelectAllPartition();
			} catch (i_IvdException e) {
				String errMsg = e.text;
				RM.logger.error(errMsg);
				MessageHelper.printIvdException(e);
				throw new Exception(errMsg);
			} catch (COMM_FAILURE e) {
				String err = Sess.getMessage("ERR_ORG_OMG_CORBA_COMM_FAILURE");
				RM.logger.error(err);
				throw new Exception(err);
			}

			if (1 > allPartitions.length) {
				throw new Exception(Sess.getMessage("ERR_MEDIA_ARCHIVE_NULL_STATUS"));
			}

			return allPartitions;
		} catch (Exception e) {
			RM.logger.error(e.getMessage());
			MessageHelper.printException(e);
			throw e;
		}
	}

	/**
	 * Same pattern as getAllPartitions for the pools of one partition; zero pools raise their own
	 * message.
	 */
	public static i_MediaPool_t[] getPoolByPartition(String partitionUUID) throws Exception {
		try {
			i_MediaPool_t[] mediaPools;
			RM.obtainLibraryDetails();

			try {
				i_ResourceManager rm = getORBInterface();
				mediaPools = rm.SelectMediaPoolByPartition(partitionUUID);
			} catch (i_IvdException e) {
				String errMsg = e.text;
				RM.logger.error(errMsg);
				MessageHelper.printIvdException(e);
				throw new Exception(errMsg);
			} catch (COMM_FAILURE e) {
				String err = Sess.getMessage("ERR_ORG_OMG_CORBA_COMM_FAILURE");
				RM.logger.error(err);
				throw new Exception(err);
			}

			int numOfPools = mediaPools.length;
			if (1 > numOfPools) {
				throw new Exception(Sess.getMessage("ERR_MEDIA_POOL_NULL_STATUS"));
			}

			return mediaPools;
		} catch (Exception e) {
			RM.logger.error(e.getMessage());
			MessageHelper.printException(e);
			throw e;
		}
	}

	/**
	 * The barcodes arrive through the StringListHolder out-parameter. An empty list throws, and
	 * that exception is caught by the last catch, logged and rethrown unchanged.
	 */
	public static String[] getOfflineMediasByPool(String poolUUID) throws Exception {
		String barcodes[] = null;
		StringListHolder slh = new StringListHolder();
		try {

			i_ResourceManager rm = getORBInterface();
			rm.GetOMMCandidates(poolUUID, slh);
			barcodes = slh.value;

			if (barcodes == null || barcodes.length < 1) {
				throw new Exception(Sess.getMessage("ERR_MEDIA_NULL"));
			}

			return barcodes;

		} catch ( i_IvdException e) {
			String errMsg = e.text;
			RM.logger.error(errMsg);
			MessageHelper.printIvdException(e);
			throw new Exception(errMsg);
		} catch (COMM_FAILURE e) {
			String err = Sess.getMessage("ERR_ORG_OMG_CORBA_COMM_FAILURE");
			RM.logger.error(err);
			throw new Exception(err);
		} catch (Exception ex) {
			RM.logger.error(ex.getMessage());
			MessageHelper.printException(ex);
			throw ex;
		}
	}

	/**
	 * Same pattern as getOfflineMediasByPool, with no pool filter and its own empty-list message.
	 */
	public static String[] getOfflineMedias() throws Exception {
		String[] barcodes = null;

		StringListHolder slh = new StringListHolder();
		try {

			i_ResourceManager rm = getORBInterface();
			rm.GetOfflineCandidates(slh);
			barcodes = slh.value;
			if (barcodes == null || barcodes.length < 1) {
				throw new Exception(Sess.getMessage("ERR_MEDIA_REMOVE_NULL"));
			}

			return barcodes;
		} catch ( i_IvdException e) {
			String errMsg = e.text;
			RM.logger.error(errMsg);
			MessageHelper.printIvdException(e);
			throw new Exception(errMsg);
		} catch (COMM_FAILURE e) {
			String err = Sess.getMessage("ERR_ORG_OMG_CORBA_COMM_FAILURE");
			RM.logger.error(err);
			throw new Exception(err);
		} catch (Exception ex) {
			RM.logger.error(ex.getMessage());
			MessageHelper.printException(ex);
			throw ex;
		}
	}

	/**
	 * Starts the removal, then waits for the cartridge exchange on a background thread so the
	 * request returns at once. If jobs are running, a thread waits for them to complete, and the
	 * caller still gets the error text. An exception thrown from one catch clause is not caught by
	 * the catch clauses after it.
	 */
	public static void RemoveCartridgesByPolicy(String archiveName, final String poolName)	throws Exception {
		try {
			final i_ResourceManager rm = getORBInterface();
			rm.RemoveCartridgesByPolicy(archiveName, poolName);
			Thread tRM = new Thread(new Runnable() {
				public void run() {
					rm.waitForExchange();
				}
			});
			tRM.start();

		} catch (i_IvdException e) {
			String errMsg = e.text;
			if (e.code == SsmIfConst.ie_JOBS_RUNNING) {
				try {
					final i_ResourceManager rm = getORBInterface();
					Thread tRM = new Thread(new Runnable() {
						public void run() {
							try {
								rm.WaitForJobsToComplete();
							} catch (Exception ex) {
								RM.logger.error("Error while executing function rm.WaitForJobsToComplete() : "
												+ ex.getMessage());
							}
						}
					});
					tRM.start();
				} catch (Exception ex) {
					RM.logger.error("Error while removing media : "+ ex.getMessage());
					throw ex;
				}
			}
			RM.logger.info(e.code);
			RM.logger.error(errMsg);
			MessageHelper.printIvdException(e);
			throw new Exception(errMsg);
		} catch (COMM_FAILURE e) {
			String err = Sess.getMessage("ERR_ORG_OMG_CORBA_COMM_FAILURE");
			RM.logger.error(err);
			throw new Exception(err);
		} catch (Exception ex) {
			RM.logger.error(ex.getMessage());
			MessageHelper.printException(ex);
			throw ex;
		}
	}

	/**
	 * Same flow as RemoveCartridgesByPolicy for all cartridges. The exchange-wait thread is always
	 * created but started only when the Sess check here returns false.
	 */
	public static void RemoveCartridges() throws Exception {
		try {
			final i_ResourceManager rm = getORBInterface();
			rm.RemoveCartridges();
			Thread tRM = new Thread(new Runnable() {
				public void run() {
					rm.waitForExchange();
				}
			});
			if (!Sess.isNAExpress()) {
				tRM.start();
			}
		} catch ( i_IvdException e) {
			String errMsg = e.text;
			if (e.code == SsmIfConst.ie_JOBS_RUNNING) {
				try {
					final i_ResourceManager rm = getORBInterface();
					Thread tRM = new Thread(new Runnable() {
						public void run() {
							try {
								rm.WaitForJobsToComplete();
							} catch (Exception ex) {
								RM.logger.error("Error while executing function rm.WaitForJobsToComplete() : "
												+ ex.getMessage());
							}
						}
					});
					tRM.start();
				} catch (Exception ex) {
					RM.logger.error("Error while removing media : "	+ ex.getMessage());
					throw ex;
				}
			}
			RM.logger.info(e.code);
			RM.logger.error(errMsg);
			MessageHelper.printIvdException(e);
			throw new Exception(errMsg);
		} catch (COMM_FAILURE e) {
			String err = Sess.getMessage("ERR_ORG_OMG_CORBA_COMM_FAILURE");
			RM.logger.error(err);
			throw new Exception(err);
		} catch (Exception ex) {
			RM.logger.error(ex.getMessage());
			MessageHelper.printException(ex);
			throw ex;
		}
	}

	/**
	 * Same flow as RemoveCartridgesByPolicy for adding cartridges; the exchange-wait thread is
	 * always started on success.
	 */
	public static void AddCartridges() throws Exception {
		try {
			final i_ResourceManager rm = getORBInterface();
			rm.AddCartridges();
			Thread tRM = new Thread(new Runnable() {
				public void run() {
					rm.waitForExchange();
				}
			});
			tRM.start();
		} catch (i_IvdException e) {
			String errMsg = e.text;
			if (e.code == SsmIfConst.ie_JOBS_RUNNING) {
				try {
					final i_ResourceManager rm = getORBInterface();
					Thread tRM = new Thread(new Runnable() {
						public void run() {
							try {
								rm.WaitForJobsToComplete();
							} catch (Exception ex) {
								RM.logger.error("Error while executing function rm.WaitForJobsToComplete() : "
												+ ex.getMessage());
							}
						}
					});
					tRM.start();
				} catch (Exception ex) {
					RM.logger.error("Error while adding media : " + ex.getMessage());
					throw ex;
				}
			}
			RM.logger.info(e.code);
			RM.logger.error(errMsg);
			MessageHelper.printIvdException(e);
			throw new Exception(errMsg);
		} catch (COMM_FAILURE e) {
			String err = Sess.getMessage("ERR_ORG_OMG_CORBA_COMM_FAILURE");
			RM.logger.error(err);
			throw new Exception(err);
		} catch (Exception ex) {
			RM.logger.error(ex.getMessage());
			MessageHelper.printException(ex);
			throw ex;
		}
	}

	/**
	 * Holds the value from the last pool scan that succeeded, or from the setter, whichever ran
	 * last.
	 */
	public static boolean isOfflineablePoolsExist() {
		return RM.offlineablePoolsExist;
	}

	public static void setOfflineablePoolsExist(boolean offlineablePoolsExist) {
		RM.offlineablePoolsExist = offlineablePoolsExist;
	}

	/**
	 * Passes the keys straight to the remote update; any failure is logged and rethrown unchanged.
	 */
	public static void updateSecurityKeys(String partUUID, String udoGuard,
			String archiveKey) throws Exception {
		try {
			i_ResourceManager rm = getORBInterface();
			rm.UpdatePartitionPasswdByUuid(partUUID, udoGuard, archiveKey);
		} catch (Exception e) {
			RM.logger.error("Failed to update Security Keys: " + e.getMessage());
			throw e;
		}

	}
	
	/**
	 * Unlike getSpareMedia, this loads the cache when it is null before collecting backup media
	 * for one library or for all.
	 */
	public static ArrayList<Medium> getBackupMedia(String libraryName) throws Exception {
		ArrayList<Medium> results = new ArrayList<Medium>();
		if (RM.libs == null) {
			RM.obtainLibraryDetails();
		}
		
		if (!StringUtils.isBlank(libraryName)) {
			for (Library lib : RM.libs) {
				if (lib.getName().equals(libraryName)) {
					results.addAll(lib.getBackupMedia());
					return results;
				}
			}
		} else {
			for (Library lib : RM.libs) {
				results.addAll(lib.getBackupMedia());
			}
		}

		return results;
	}

	/**
	 * Only runs when the Sess mode check is true and both names are non-blank. It finds the pool,
	 * then scans every media set for that pool's key; the last matching non-blank barcode wins.
	 * Any failure is logged and "Not Available" is returned.
	 */
	public static String getMagazineBarcodeByArchivePool(String poolName, String archiveName) {
		String magazine = "Not Available";
		try {
			if (Sess.isNETArchive() && StringUtils.isNotBlank(poolName) && StringUtils.isNotBlank(archiveName)) {
				i_ResourceManager rm = RM.getORBInterface();
				i_MediaPool_t pool = rm.SelectMediaPool(poolName, archiveName);
				i_MediaSet_t[] mediaset = rm.SelectAllMediaSets();
				for (i_MediaSet_t m : mediaset) {
					if (m.mediaPoolKey == pool.mediaPoolKey) {
						if (StringUtils.isNotBlank(m.barcode))
							magazine = m.barcode;
					}
				}
			}
		} catch (Exception e) {
			RM.logger.error("Failed to get magazine barcode: " + e.getMessage());
		}
		return magazine;
	}
	
}
