package com.telrazo.appliance.SSMrecovery;

import com.telrazo.appliance.FacadeFactory;
import com.telrazo.appliance.ssm.i_CompletionStatus_e;
import com.telrazo.appliance.ssm.i_Drive_t;
import com.telrazo.appliance.ssm.i_FSType_e;
import com.telrazo.appliance.ssm.i_HSM;
import com.telrazo.appliance.ssm.i_HsmInfo_tHolder;
import com.telrazo.appliance.ssm.i_IvdException;
import com.telrazo.appliance.ssm.i_ManagementInterface;
import com.telrazo.appliance.ssm.i_MediaFamily_e;
import com.telrazo.appliance.ssm.i_MediaPoolGUI_t;
import com.telrazo.appliance.ssm.i_MediaPool_t;
import com.telrazo.appliance.ssm.i_MediumVol_t;
import com.telrazo.appliance.ssm.i_Medium_t;
import com.telrazo.appliance.ssm.i_OfflinePolicy_e;
import com.telrazo.appliance.ssm.i_PMClientGUI_t;
import com.telrazo.appliance.ssm.i_PartitionGUI_t;
import com.telrazo.appliance.ssm.i_PartitionInfo_t;
import com.telrazo.appliance.ssm.i_PartitionManager;
import com.telrazo.appliance.ssm.i_Partition_t;
import com.telrazo.appliance.ssm.i_PoolType_e;
import com.telrazo.appliance.ssm.i_ResourceManager;
import com.telrazo.appliance.ssm.i_SysVolLocation_e;
import com.telrazo.appliance.ssm.i_UIMessageServer;
import com.telrazo.appliance.ssmif.MIF;
import com.telrazo.appliance.ssmif.NamingException;
import com.telrazo.appliance.ssmif.OmniEventListenerThread;
import com.telrazo.appliance.ssmif.SSMCorba;
import com.telrazo.appliance.ssmif.SsmIfConst;
import com.telrazo.appliance.ssmif.i_UIMessageServerImpl;
import com.telrazo.appliance.util.AAConfig;
import com.telrazo.common.Platform;
import com.telrazo.common.PlatformException;
import com.telrazo.utils.Sess;
import com.telrazo.utils.tools.Metrics;

import java.io.BufferedReader;
import java.io.FileNotFoundException;
import java.io.FileReader;
import java.io.IOException;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.List;
import java.util.Vector;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.apache.commons.configuration.Configuration;
import org.apache.commons.lang.StringUtils;
import org.apache.log4j.Logger;
import org.omg.CORBA.IntHolder;

public class SSM {
	private Logger logger = Logger.getLogger(SSM.class.getName());
	public static final SSM INSTANCE = new SSM();
	private Platform platform = Platform.INSTANCE;
	private SysMan sysMan = SysMan.INSTANCE;
	private RecoverySession recovery = RecoverySession.INSTANCE;

	/**
	 * success error code
	 */
	public static final int SUCCESS = 0;

	/**
	 * error code of detecting offline media
	 */
	public static final int RESYNC_DETECTED_OFFLINE_MEDIA = 2;

	/**
	 * error code of resynch failure - bit mask
	 */
	public static final int RESYNC_FAILED_MEDIA = 0x18;

	/**
	 * end user visible name for volumes that have no disk
	 */
	public static final String BLANK_VOLUME_TEXT = "BLANK_VOLUME";

	/**
	 * location of backup lock file
	 */
	public static final String BACKUP_LOCK_PATH = "/var/opt/ssm/lock/backup.lock";

	/**
	 * 
	 * @return this object's clone
	 * 
	 * @throws CloneNotSupportedException
	 * 							always.  Singleton
	 */
	@Override
	public Object clone() throws CloneNotSupportedException

	{
		// Cloning would give a second instance of the singleton.
		throw new CloneNotSupportedException();
	}

	/**
	 * 
	 * possible modes for starting SSM
	 *
	 */
	public static enum StartMode {
		/**
		 * Normal start
		 */
		NORMAL,

		/**
		 * No need to access drive
		 */
		NOMOUNT,

		/**
		 * For system recovery
		 */
		RECOVERY,

		/**
		 * System recovery when all configurations have been deleted
		 */
		RECOVERY_FROM_SCRATCH,

		/**
		 * Restart (stop, then start)
		 */
		RESTART
	}

	/**
	 * Holds the outcome of a resync
	 *
	 */
	public static enum ResyncResult {
		/**
		 * No resync was run yet during this session
		 */
		NotStarted,

		/**
		 * Resync was successful
		 */
		Success,

		/**
		 * success but some Cloud FRI did not succeed 
		 */
		SomeCloudFRIFailed,

		/**
		 * Resync was partially successful - failed media were 'skipped'
		 */
		SomeMediaFailed,

		/**
		 * Offline media was detected
		 */
		DetectedOfflineMedia,

		/**
		 * Something else failed
		 */
		OtherFailure, 
		/**
		 * Repeat this attempt after other attempts
		 */
		RepeatAttempt}

	;

	/**
	 * side of a disk
	 */
	public static enum DiskSide {
		A,
		B
	}

	/**
	 * 
	 * @param classname
	 * 				name of class to load
	 * @return a Class instance for the named class
	 * 
	 * @throws ClassNotFoundException
	 * 								if can't find the named class
	 */
	public static Class<?> getClass(String classname) throws ClassNotFoundException {
		// Get the context classloader.
		ClassLoader classLoader = Thread.currentThread().getContextClassLoader();
		// Falls back to this class's loader on threads that have no context class loader.
		if (classLoader == null)
			classLoader = com.telrazo.appliance.SSMrecovery.SSM.class.getClassLoader();
		return classLoader.loadClass(classname);
	}

	/**
	 * 
	 * MIF facade instance
	 */
	private i_ManagementInterface mif = null;

	/**
	 * Resource Manager facade instance
	 */
	private i_ResourceManager rm = null;

	/**
	 * 
	 * archives that exist at this time.
	 */
	private static Vector<Archive> archives;

	/**
	 * Thread in charge of listening to the SSM resync omni event
	 */
	private static Thread listenerThread;

	/**
	 * 
	 * Constructor is private since this is a singleton.
	 */
	private SSM() {
		logger.info("SSM()");
		// archives is static, and resetting it here makes the first query build the summary.
		archives = null;
		recovery = RecoverySession.INSTANCE;
	}

	/**
	 * 
	 * Releases the CORBA references to the MIF and the Resource Manager.
	 *
	 */
	public void releaseCORBARefs() {
		logger.info("ReleaseCORBARefs:");
		// CORBA refs
		if (mif != null) {
			mif._release();
			mif = null;
		}

		if (rm != null) {
			rm._release();
			rm = null;
		}
	}

	/**
	 * 
	 * 
	 * @param retryAttempts
	 *            how many times to try to reconnect
	 * @param sleepIntervalMilliSeconds
	 *            how long to sleep between attempts
	 * @throws SSMException
	 *             if something went wrong
	 */
	public void reconnectCORBARefs(int retryAttempts, long sleepIntervalMilliSeconds) throws SSMException {
		logger.info("ReconnectCORBARefs:");
		//clean up first, if possible
		try {
			if (mif != null) {
				mif._release();
			}
			if (rm != null) {
				rm._release();
			}
		} catch (RuntimeException e1) {
			logger.warn(e1.getMessage());
		}

		recovery = RecoverySession.INSTANCE;

		try {
			// On failure the cause is rethrown as SSMException with the naming text.
			mif = SSMCorba.getMif(retryAttempts, sleepIntervalMilliSeconds);
			rm = SSMCorba.getRM(retryAttempts, sleepIntervalMilliSeconds);
		} catch (NamingException e) {
			logger.error(e.getText(), e.fillInStackTrace());
			throw new SSMException(e.getText());
		} 
	}

	/**
	 * 
	 * Start SSM
	 * @param mode
	 * 						SSM mode for startup
	 * @param noRescan
	 * 						true if should not rescan all drives upon startup
	 * 
	 * @throws SSMException
	 *             if startup failed for some reason
	 */
	public void start(StartMode mode, boolean noRescan) throws SSMException {
		logger.info("Start(startmode " + mode + ", noRescan " + noRescan + "):");
		// tell SSM not to do drive rescan for express
		if (platform.isExpress()) {
			noRescan = true;
		}
		boolean checkDrives = false;
		try {
			// RESTART, and any mode not listed, issues no command but still waits and reconnects
			// below.
			if (mode == StartMode.NORMAL) {
				sysMan.recoveryCmd("ssm", "start" + (noRescan ? " no_rescan" : ""));
			} else if (mode == StartMode.RECOVERY) {
				sysMan.recoveryCmd("ssm", "startrecovery" + (noRescan ? " no_rescan" : ""));
				checkDrives = true;
			} else if (mode == StartMode.RECOVERY_FROM_SCRATCH) {
				sysMan.recoveryCmd("ssm", "recoveryScratch" + (noRescan ? " no_rescan" : ""));
				checkDrives = true;
			} else if (mode == StartMode.NOMOUNT) {
				sysMan.recoveryCmd("ssm", "start no_mount" + (noRescan ? " no_rescan" : ""));
			}
		} catch (PlatformException ex) {
			logger.error(ex.getMessage(), ex.fillInStackTrace());
			throw new SSMException(ex.getMessage());
		}
		try {
			Thread.sleep(2000);
		} catch (InterruptedException e) {
			logger.warn(e.getMessage());
		}
		//try for up to 80sec to get the SSM components
		reconnectCORBARefs(/* retryAttempts =*/20, /* sleepInterval in msec =*/4000);
		try {
			Thread.sleep(2000);
		} catch (InterruptedException e) {
			logger.warn(e.getMessage());
		}
		// Only recovery starts check for drives, and only when some pool needs one. This runs
		// after reconnect because it uses the freshly obtained RM reference.
		if (checkDrives == true) {
			// A drive count of zero fails the start even though SSM itself started.
			if (isDriveRequired() && INSTANCE.getNumDrives() <= 0) {
				logger.error("No drives available");
				throw new SSMException("No drives available");
			}
		}

	}

	/**
	 * 
	 * Stop SSM
	 *
	 * @throws SSMException	
	 * 						if the stop command failed
	 */
	public void stop() throws SSMException {
		logger.info("Stop()");
		// first give up corba refs
		releaseCORBARefs();

		try {
			if (isRunning()) {
				sysMan.recoveryCmd("ssm", "stop");
			}
		} catch (Exception ex) {
			logger.info(ex.getMessage());
			throw new SSMException(ex.getMessage());
		}
	}

	/**
	 * 
	 * Indicate if the MIF is alive.
	 * 
	 * @return true if the MIF is alive
	 */
	public boolean isRunning() {
		logger.debug("SSM.IsRunning()");
		boolean rc = false; //assume not running
		try {
			// Up to 3 lookups 1000 ms apart, so a stopped SSM costs about 3 s on each call. Only a
			// NamingException counts as not running.
			SSMCorba.getMif(3, 1000L);
			logger.debug("MIF is running");
			rc = true; //this means it  is running
		} catch (NamingException e) {
			logger.warn(e.getMessage(), e.fillInStackTrace());
			logger.debug("MIF is not running");
			rc = false; // this means it is not running
		}

		return rc;
	}

	/**
	 * 
	 * Restores based on values in configurations.
	 * @throws SSMException
	 * 									if some aspect of the restore failed
	 * @throws PlatformException
	 * 									if some aspect of the restore failed
	 */
	public void restore() throws SSMException, PlatformException {
		restoreWithParams("");
	}

	/**
	 * 	Restore a partition
	 * @param partition
	 * 							partition to restore
	 * @param extraParams
	 * 							any extra parameters for SSM's Restore expert parameters
	 * 
	 * @throws SSMException
	 * 									if details of the exception are not known - more than one reason why it might have failed
	 * @throws PlatformException
	 * 									if the underlying platform had issues
	 */
	public void restore(String partition, String extraParams) throws SSMException, PlatformException {
		// Yields "--partition P" followed by the extra parameters when they are given.
		if (extraParams != null)
			restoreWithParams("--partition " + partition + " " + extraParams);
		else
			restoreWithParams("--partition " + partition);
	}

	/**
	 * 
	 * Restore but skip a list of archives
	 * 
	 * @param skipThese
	 * 								which archives to skip
	 * @param extraParams
	 * 								any extra parameters for the Restore command.
	 * 
	 * @throws SSMException
	 * 									if details of the exception are not known - more than one reason why it might have failed
	 * @throws PlatformException
	 * 									if the underlying platform had issues
	 */
	public void restoreButSkip(String[] skipThese, String extraParams) throws SSMException, PlatformException {
		logger.info("RestoreButSkip()");
		// generate the skip parameters
		String skipArgs = "";
		recovery.setState(RecoveryState.PREPARING_FOR_RESTORE);

		// stop is also called again by restoreWithParams, which is a no-op once SSM is no longer
		// running.
		stop();

		// For {"X", "Y"} this builds " --skip X --skip Y". An empty array adds nothing and
		// restores everything.
		for (int i = 0; i < skipThese.length; i++) {
			skipArgs += (" --skip " + skipThese[i]);
		}

		logger.info("toSkip=" + skipArgs);
		if (extraParams != null)
			restoreWithParams(skipArgs + " " + extraParams); // restore and skip what we should
		else
			restoreWithParams(skipArgs); // restore and skip what we should

		logger.info("Restore succeeded");
	}

	/**
	 * 
	 * 
	 * restore with extra parameters.
	 * @param params
	 * 					extra parameters
	 * @throws SSMException
	 * 									if details of the exception are not known - more than one reason why it might have failed
	 * @throws PlatformException
	 * 									if the underlying platform had issues
	 */
	public void restoreWithParams(String params) throws SSMException, PlatformException {
		logger.info("Restore:");
		recovery.setState(RecoveryState.PREPARING_FOR_RESTORE);
		stop();

		startRestoreListenerThread(); //listener

		try {

			if (platform.isExpress()) {
				recovery.setState(RecoveryState.WAITING_FOR_BACKUP);
			} else {
				recovery.setState(RecoveryState.RESTORING);
			}

			// On Express the restore waits for the user to insert a backup disk. The listener is
			// left running there so it can catch the completion event, and on other platforms it
			// is stopped once the call returns or fails.
			sysMan.SSMRestore(params);

			if (platform.isExpress()) {
				logger.info("Restore started, it will wait until user inserts backup disk");
			} else {
				logger.info("Restore succeeded");
			}
			if (!platform.isExpress()) {
				interruptListenerThread();
			}
		} catch (PlatformException e) {
			logger.error(e.getMessage(), e.fillInStackTrace());
			if (!platform.isExpress()) {
				interruptListenerThread();
			}
			throw e;
		}

	}

	/**
	 * 
	 * Stop a running restore.
	 * @throws SSMException
	 * 					if the command fails
	 */
	public void killRestore() throws SSMException {
		logger.info("KillRestore()");
		try {
			// The listener is interrupted before the kill so it does not report the killed
			// restore. Platform errors are only logged, so this never throws.
			INSTANCE.interruptListenerThread();
			sysMan.killRestore();
		} catch (PlatformException e) {
			logger.error(e.getMessage(), e.fillInStackTrace());
		}
	}

	/**
	 * 
	 * Issue Global Resync Command using the partition keys read from file.
	 * 
	 * @param autoCreate
	 * 				true if SSM may autocreate configuration while resyncing
	 * @return 
	 * 		indication of what happened during the resync
	 * @throws SSMException
	 * 						if resync failed
	 */
	public ResyncResult resync(boolean autoCreate) throws SSMException {
		logger.info("resync("
				+ "autoCreate " + autoCreate + "):");
		i_UIMessageServerImpl instance = new i_UIMessageServerImpl();
		try {
			// initialize UIMS listener
			i_UIMessageServer uims = instance.getCorbaRef();
			List keys = null;
			// Checks the callback object before the resync so a dead message server fails here
			// instead of leaving waitForStatus with no sender.
			if (uims._non_existent()) {
				logger.error("uims was non_existent");
				throw new SSMException("uims was non_existent");
			}

			logger.debug("Running resync...");

			keys = FacadeFactory.getUDOGuardFacade().readKeysFromFile().getPartitionKeys();
			// Each row is replaced below, so the inner length of 8 does not limit key size. A null
			// key is sent as a zero-length array so that no row is null.
			byte[][] arrayOfArrays = new byte[keys.size()][8];
			for (int i = 0; i < keys.size(); i++) {
				if (keys.get(i) == null)
					arrayOfArrays[i] = (new String("")).getBytes();
				else
					arrayOfArrays[i] = (byte[]) keys.get(i);
			}

			instance.getMif().RMDBAndFSCResyncWithKeys(autoCreate, arrayOfArrays, uims);

			i_CompletionStatus_e status = instance.waitForStatus(500);

			// Only success, skipped media and offline resources map to distinct results; every
			// other status is OtherFailure.
			if (status == i_CompletionStatus_e.i_SUCCEDED) {
				logger.info("Resync succeeded");
				return ResyncResult.Success;
			} else if (status == i_CompletionStatus_e.i_SKIPPED_MEDIA) {
				logger.error("Resync detected failed media. See ssm.log and error.log.");
				return ResyncResult.SomeMediaFailed;
			} else if (status == i_CompletionStatus_e.i_RESOURCE_OFFLINE) {
				logger.error("Resync detected offline media.");
				return ResyncResult.DetectedOfflineMedia;
			} else {
				logger.error("Unknown resync status=" + status.value() + "See ssm.log and error.log.");
				return ResyncResult.OtherFailure;
			}
		} catch (i_IvdException ex) {
			logger.error("SSMException(code=" + ex.code + "type=" + ex.exceptionType + ")\n" + "Detail:"
					+ ex.text + ex.detailed, ex.fillInStackTrace());
			throw new SSMException(ex.getMessage());
		}
	}

	/**
	 * start the listener thread - the listener thread that waits for SSM resync completion
	 * code omniverse callback.
	 * thread lives until interrupted 
	 */
	public void startResyncListenerThread() {
		logger.info("StartResyncListenerThread()");

		// A single static thread serves both resync and restore. If either listener is already
		// alive, a request for the other kind keeps the existing one.
		if (listenerThread == null) {
			listenerThread = new Thread(new OmniEventListenerThread(new OmniEventResyncListener()));
			listenerThread.start();
		} else {
			logger.info("SSM resync event listener already running.");
		}
	}

	/**
	 * start the listener thread - the listener thread that waits for SSM restore completion
	 * code omniverse callback.
	 * thread lives until interrupted 
	 */
	public void startRestoreListenerThread() {
		logger.info("StartRestoreListenerThread()");

		if (listenerThread == null) {
			listenerThread = new Thread(new OmniEventListenerThread(new OmniEventRestoreListener()));
			listenerThread.start();
		} else {
			logger.info("SSM restore event listener already running.");
		}
	}

	/**
	 * get the current resync listener thread to stop.
	 * 		Thread has to have started in order to catch the interrupt.
	 */
	public void interruptListenerThread() {
		logger.info("InterruptListenerThread");

		// Waits at most 5 × 500 ms = 2.5 s for the thread to become alive, because an interrupt
		// sent before it runs would not be caught. It is interrupted and forgotten regardless, so
		// the next start call creates a new thread.
		if (listenerThread != null) {
			for (int i = 0; i < 5; i++) {
				if (listenerThread.isAlive()) {
					break;
				} else {
					try {
						Thread.sleep(500);
					} catch (InterruptedException e) {
						logger.info("interrupted while waiting for omnievent listener to start");
					}
				}
			}
			listenerThread.interrupt();
			listenerThread = null;
		}

	}

	/**
	 * 
	 * Issue Resync against a single disk.  Handles how to set parameters for Express v.s. customer appliance.
	 * 
	 * @param barcode
	 * 						barcode of the disk
	 * @param side
	 * 						side of the disk to resync
	 * @param autoCreate
	 * 						true if SSM may autocreate configuration while resyncing
	 * @return result
	 * 						indication of what happened during the resync
	 * @throws SSMException 
	 * 						if resync failed
	 */
	public ResyncResult resyncDisk(String barcode, DiskSide side, boolean autoCreate) throws SSMException {
		logger.info(this.getClass().getSimpleName() + ".ResyncDisk(" + barcode + ", side " + side.toString()
				+ ", autocreate " + autoCreate + "):");

		i_UIMessageServerImpl instance = new i_UIMessageServerImpl();
		try {
			// use the first partition key, if any
			List keys = FacadeFactory.getUDOGuardFacade().readKeysFromFile().getPartitionKeys();
			byte[] key = (new String("")).getBytes();
			// Only the first partition key is used. When there is none, or it is null, a
			// zero-length key is sent.
			if (keys != null && keys.size() > 0 && keys.get(0) != null) {
				key = (byte[]) keys.get(0);
			}

			// Side A is volume 1 and side B is volume 2.
			int volume = 1;
			if (side.equals(DiskSide.B))
				volume = 2;

			if (Sess.isNAExpress()) { //NA Express
				logger.info("About to call Resync for a single volume for express");
				instance.getMif().RMDBAndFSCResyncSingleVolWithKey(barcode, volume, autoCreate, key,
						instance.getCorbaRef());
			} else if (platform.isExpress()) { //DK Express
				logger.info("About to call Resync for a single volume for express");
				instance.getMif().RMDBAndFSCResyncSingleVolWithKey("A" + barcode, volume, autoCreate, key,
						instance.getCorbaRef());
			} else { //not Express
				logger.info("About to call Resync for a single volume");
				instance.getMif().RMDBAndFSCResyncSingleVolWithKey(barcode, volume, autoCreate, key,
						instance.getCorbaRef());
			}
		} catch (i_IvdException ex) {
			logger.error("SSMException(code=" + ex.code + "type=" + ex.exceptionType + ")\n" + "Detail:"
					+ ex.text + ex.detailed, ex.fillInStackTrace());
			throw new SSMException(ex.getMessage());
		}

		// Wait for status from resync
		i_CompletionStatus_e status = instance.waitForStatus(500);

		if (status == i_CompletionStatus_e.i_SUCCEDED) {
			logger.info("Resync succeeded");
			return ResyncResult.Success;
		} else if (status == i_CompletionStatus_e.i_INV_PARAMS) {
			logger.info("SSM resync returned i_INV_PARAMS");
			return ResyncResult.RepeatAttempt;
		} else if (status == i_CompletionStatus_e.i_FAILED) {
			logger.error("Resync detected failed media. See ssm.log and error.log.");
		} else {
			logger.error("Unknown resync status=" + status.value() + "See ssm.log and error.log.");
		}

		return ResyncResult.SomeMediaFailed;
	}

	/**
	 * 
	 * remove a lock on resync recovery, as well as on scratch recovery, if scratch recovery was active.
	 */
	public void removeRecoveryLock() {
		logger.info("RemoveRecoveryLock():");
		try {
			//this deletes both locks.
			sysMan.recoveryCmd("rm", SsmIfConst.LOCKFILE_FROM_BACKUP);
			sysMan.recoveryCmd("rm", SsmIfConst.LOCKFILE_FROM_MEDIA);
		} catch (PlatformException ex) {
			logger.error(ex.getMessage(), ex.fillInStackTrace());
		}
	}

	/**
	 * 
	 * go to MIF and trigger a rescan of all libraries for changed barcodes, etc.
	 * @param physical
	 * 										if true, update barcodes
	 * @param enforce
	 * 										if true, finish enforcing any changes from physical inventory now
	 * @throws SSMException
	 * 										if anything went wrong back in the MIF
	 * @throws PlatformException 
	 */
	public void rescanAllLibraries(boolean physical, boolean enforce, boolean autoConfig, boolean refreshCache)
			throws SSMException, PlatformException {
		logger.info("rescanAllLibraries(" + "physical=" + physical + "enforce=" + enforce + "):");
		//first, handle case where MIF not running, for example if we're recovering from scratch
		if (!isRunning()) {
			logger.warn("SSM not running");
			throw new SSMException("SSM not running");
		}
		try {
			mif.UpdateLibraryInventory(physical, enforce, autoConfig, refreshCache);
		} catch (i_IvdException ex) {
			logger.error(ex.getMessage(), ex.fillInStackTrace());
			throw new SSMException("Library inventory failed");
		}
	}

	/**
	 * 
	 * Get barcodes that need resync - Express version.
	 * 
	 * @param partition
	 * 							partition to check, or empty string for all partitions
	 * @return barcodes that still need resync
	 */
	public Vector<String> expressDisksLeft(String partition) throws SSMException {
		// null means all partitions
		if (partition == null)
			partition = new String("");
		logger.info("ExpressDisksLeft(" + partition + ")");
		if (!isRunning() || rm == null) {
			if (rm == null) {
				logger.error("RM not available");
			} else {
				logger.error("SSM not running");
			}
			throw new SSMException("SSM/RM not available");
		}
		Vector<String> results = new Vector<String>();
		try {
			//get list of media and the partitions they belong to
			i_Medium_t[] medToResync = rm.GetMediaPendingForResync(partition);
			for (int i = 0; i < medToResync.length; i++) {
				logger.debug(medToResync[i].barcode);
				results.add(new String(medToResync[i].barcode));
				logger.info(medToResync[i].barcode + " needs resync" );
			}
		} catch (i_IvdException ex) {
			logger.error(ex.getMessage(), ex.fillInStackTrace());
			throw new SSMException(ex.getMessage());
		}
		logger.info(results.size() + " disks still need to be resynced");
		return results;
	}

	/**
	 * 	Get barcodes that need resync - all partitions.
	 * 
	 * @param results
	 * 									vector to populate
	 */
	public void getDisksToResync(Vector<DiskToResync> results) throws SSMException {
		getDisksToResync("", results);
	}

	/**
	 * Get barcodes that need resync.
	 * 
	 * @param partition
	 * 								partition to check for resync disks or empty string for all partitions.
	 * @param results
	 * 								vector to populate
	 * @throws SSMException
	 */
	public void getDisksToResync(String partition, Vector<DiskToResync> results) throws SSMException {
		// null means all partitions
		if (partition == null)
			partition = new String("");
		logger.info("GetDisksToResync(partition=" + partition + ")");
		// check if rm and ssm is active
		if (!isRunning() || rm == null) {
			if (rm == null)
				logger.error("RM not available");
			else
				logger.error("SSM not running");
			throw new SSMException("SSM/RM not available");
		}
		try {
			//get list of media and the partitions they belong to
			i_Medium_t[] medToResync = rm.GetMediaPendingForResync(partition);
			for (int i = 0; i < medToResync.length; i++) {
				logger.debug(medToResync[i].barcode);

				// if getLibraryName() is empty, that means the disk is offline
				if (medToResync[i].libraryName.length() == 0) {
					// Ask if the pool is handled as always offline in this case we don't want to report this as an error.
					Boolean ignoreMissingResync = false;

					// Info for log file
					String poolName = "";
					String partName = "";
					// If the pool or partition cannot be looked up, the disk is still reported as
					// offline, and the log shows whatever names were found so far.
					try {
						i_MediaPool_t mediaPool = rm.SelectMediaPoolbyUUID(medToResync[i].poolUUIDString);
						poolName = mediaPool.mediaPoolName;
						i_Partition_t mediaPart = rm.SelectPartitionByUUID(mediaPool.partitionUUIDString);
						partName = mediaPart.partitionName;

						// check pool config
						i_MediaPoolGUI_t pConfig = mif.ShowPoolGUI(mediaPool.mediaPoolName, mediaPart.partitionName,
								SsmIfConst.latestRevNo);
						ignoreMissingResync = pConfig.optOffline;
					} catch (i_IvdException e) {
						//leave the names found so far in place
						logger.info("No config information, Assume disk requires resync");
					}
					if (ignoreMissingResync == false) {
						// if the disk is offline, we have no way to show that it needs to be
						// resynced, just that it is offline
						results.add(new DiskToResync(medToResync[i].barcode, DiskToResync.ResyncState.OFFLINE));
						logger.info(medToResync[i].barcode + " was offline, Pool: " + poolName + " Partition: "
								+ partName);
					} else {
						// disk is offline, but pool is on-demand.
						logger.info(medToResync[i].barcode + " belongs to open offline pool, Pool: " + poolName
								+ " Partition: " + partName);
					}
				} else {
					// else the disk is in a library and just needs resync
					boolean cantUnlock = ((medToResync[i].status & SsmIfConst.rmdb_MEDIUM_CANNOT_UNLOCK) != 0);
					results.add(new DiskToResync(medToResync[i].barcode, DiskToResync.ResyncState.FAILED, cantUnlock));
					logger.info(medToResync[i].barcode + " needs resync" );
				}
			}
		} catch (i_IvdException ex) {
			logger.error(ex.getMessage(), ex.fillInStackTrace());
			throw new SSMException(ex.getMessage());
		}
		logger.info(results.size() + " disks still need to be resynced");
	}

	/**
	 * 
	 * Exclude this media from recovery.
	 * 
	 * @param barcode
	 * 									the barcode to ignore
	 * @throws SSMException
	 * 									if SSM is not running or can't ignore it
	 * @throws PlatformException
	 * 									if the underlying platform had issues
	 */
	public void excludeFromRecovery(String barcode) throws SSMException, PlatformException {
		logger.info("excludeFromRecovery(" + barcode + "):");

		if (!isRunning()) {
			logger.error("SSM was not running");
			throw new SSMException("SSM was not running");
		}

		try {
			this.mif.ExcludeFromRecovery(barcode);
		} catch (i_IvdException ex) {
			logger.error("SSMException(code=" + ex.code + "type=" + ex.exceptionType + ")\n" + "Detail:"
					+ ex.text + ex.detailed, ex.fillInStackTrace());
			throw new SSMException(ex.getMessage());
		}
	}
	
	/**
	 * 
	 * Calls SetMediumRecovery to turn on/off the recovery flag
	 * of a volume.
	 *
	 * @param barcode
	 * 							barcode of the volume
	 * @param recoveryOn
	 * 							true if recovery is ON;
	 * 							false if recovery is OFF
	 * @throws SSMException
	 * 								if SSM is not running or the call failed
	 * @see com.telrazo.appliance.ssm.i_ManagementInterfaceOperations#SetMediumRecovery(java.lang.String,
	 *      boolean)
	 */
	public void setMediumRecovery(String barcode, boolean recoveryOn) throws SSMException {
		logger.info("SetMediumRecovery(" + barcode + ", recovery=[" + recoveryOn + "])");

		if (!isRunning()) {
			logger.error("SSM was not running");
			throw new SSMException("SSM was not running");
		}

		try {
			// a blank volume barcode starts with "BLANK_VOLUME" and gets no "A" prefix, nor does NA Express
			if ((barcode.startsWith(SSM.BLANK_VOLUME_TEXT)) || Sess.isNAExpress()) {
				this.mif.SetMediumRecovery(barcode, recoveryOn);
			} else {
				this.mif.SetMediumRecovery("A" + barcode, recoveryOn);
			}
		} catch (i_IvdException ex) {
			throw new SSMException(ex);
		}
	}

	/**
	 * 
	 * Calls SetPartitionRecovery.
	 *
	 * @param partition
	 * 							partition name
	 * @param recoveryModeOn
	 * 							true to turn recovery mode on
	 * @param removeFSC
	 * 							true to remove fsc map files
	 * @see com.telrazo.appliance.ssm.i_ManagementInterfaceOperations#SetPartitionRecovery(java.lang.String,
	 *      boolean,
	 *      boolean)
	 * @throws SSMException
	 * 								if SSM is not running or the call failed
	 */
	public void setPartitionRecovery(String partition, boolean recoveryModeOn, boolean removeFSC) throws SSMException {
		logger.info("SetPartitionRecovery(partition " + partition + "," + "recoveryModeOn[" + recoveryModeOn + "], "
				+ "removeFSC[" + removeFSC + "])");

		if (!isRunning()) {
			logger.error("SSM was not running");
			throw new SSMException("SSM was not running");
		}

		try {
			this.mif.SetPartitionRecovery(partition, recoveryModeOn, removeFSC);
		} catch (i_IvdException ex) {
			throw new SSMException(ex);
		}
	}

	/**
	 * 
	 * unmount a partition
	 * 
	 * @param partition
	 * 							partition
	 * @throws PlatformException
	 * 							if couldn't unmount
	 * @throws SSMException
	 * 							if couldn't stop HSM 
	 */
	public void umountPartition(String partition) throws PlatformException, SSMException {
		logger.info("UmountPartition(" + partition + ")");
		Archive toStop = getArchive(partition);
		sysMan.umount(toStop.mountPoint);
		if (!waitForHSMtoStop(partition)) {
			throw new SSMException("Failed to stop HSM for " + partition);
		}
	}

	/**
	 * wait for HSM to stop for this partition
	 * @param partition
	 * 								partition
	 * @return true if HSM stopped before shutdown
	 * @throws SSMException 
	 */
	private boolean waitForHSMtoStop(String partition) throws SSMException {
		// Starting at 1 and stopping at 120 gives at most 119 sleeps of 500 ms, about 59.5 s. An
		// interrupted sleep does not advance the counter, so interrupts lengthen the wait.
		int attempts = 1;
		// check up to 120 times, 500 msec apart
		while (isHsmRunning(partition) && (attempts < 120)) {
			try {
				Thread.sleep(500);
				attempts++;
			} catch (InterruptedException e) {
				logger.warn(e.getMessage());
			}
		}

		// The state is checked once more after the loop, so an HSM that stops during the last
		// sleep still counts as stopped.
		if (isHsmRunning(partition)) {
			return false; //waited the max amount of times and HSM is not stopped
		} else {
			return true;
		}

	}

	/**
	 * 
	 * rebuild the file system for an archive
	 * 
	 * @param archive
	 * 						which archive to rebuild
	 * @throws PlatformException
	 * 						if the mount device is in use or couldn't rebuild
	 * @throws SSMException
	 *             if MIF unhappy
	 */
	public void rebuildFileSystem(Archive archive) throws PlatformException, SSMException {
		logger.info("rebuildFileSystem(" + archive + ")");
		//first, make sure it is not in use
		if (sysMan.inUse(archive.mountPoint)) {
			logger.info(archive.mountPoint + " in use");
			throw new SSMException("FS in use: " + archive.mountPoint);
		}
		//unmount if it was mounted
		if (sysMan.isMounted(archive.mountPoint)) {
			INSTANCE.umountPartition(archive.getName());
		}
		//create the file system, then do mif call
		sysMan.createFS(archive.mountDevice);

		//Run rebuild - returns immediately, listener will inform when done and with what result
		i_UIMessageServerImpl instance = new i_UIMessageServerImpl();
		try {
			instance.getMif().IVDFSRecover(archive.getName(), instance.getCorbaRef(), archive.mountDevice, false);
		} catch (i_IvdException ex) {
			logger.error("SSMException(code=" + ex.code + "type=" + ex.exceptionType + ")\n" + "Detail:"
					+ ex.text + ex.detailed, ex.fillInStackTrace());
			throw new SSMException(ex.getMessage());
		}

		// block until status returns
		i_CompletionStatus_e status = instance.waitForStatus(500);
		if (!(status == i_CompletionStatus_e.i_SUCCEDED)) {
			logger.error("Rebuild failed, status=" + instance.getStatus().value() + "See ssm.log and error.log.");
			throw new SSMException("FS Rebuild failed.");
		} else {
			// The mount is attempted even when the HSM did not stop within the wait.
			if (waitForHSMtoStop(archive.getName())) {
				logger.info(archive.getName() + " HSM instance appears to have stopped");
			} else {
				logger.error("HSM is still running, attempting to mount anyway " + archive.getName());
			}
			// short delay before mounting
			try {
				Thread.sleep(3000);
			} catch (InterruptedException ex) {
				// Restores the interrupt flag instead of discarding it, and the mount still
				// follows.
				Thread.currentThread().interrupt();
			}
			sysMan.mount(archive.mountPoint);
			logger.info("Rebuild succeeded");
		}
	}

	/**
	 * 
	 * optionally create and delete as needed, media pool configurations for a partition.
	 * 
	 * @param partition
	 * 							partition name
	 * @param oldName
	 * 							name of media pool to create
	 * @param poolIndex
	 * 							index of the pool being reconfigured
	 * @param type
	 * 							what type of pool to create
	 * @param mediaFamily
	 * 						media family of the pool
	 * @throws SSMException
	 * 							if partition and or oldName is empty, or could not be configured
	 */
	public void createPoolConfig(String partition, String oldName, int poolIndex, i_PoolType_e type,
			i_MediaFamily_e mediaFamily) throws SSMException {
		logger.info("createPoolConfig(partition " + partition + ", oldName " + oldName + ", poolIndex " + poolIndex
				+ "):");
		if (partition == null) {
			logger.error("partition was null");
			throw new SSMException("CreatePoolConfig: partition must not be null");
		}
		if (oldName == null) {
			logger.error("oldName was null");
			throw new SSMException("CreatePoolConfig: oldName must not be null");
		}

		//fetch configuration info
		Configuration SSM_POOL = AAConfig.SSM_POOL;
		//To get default pool names
		String[] defaultPoolNames = SSM_POOL.getStringArray("Name"); //List DefaultPoolNames
		i_MediaPoolGUI_t pool = new i_MediaPoolGUI_t();
		pool.partitionName = partition;
		//fill in the new pool's info
		pool.mediaPoolType = type;

		String config = "";
		int iConfig;

		//what kind of pool, primary v.s. secondary
		if (poolIndex == 0) {
			pool.optPrimary = true;
			config = SSM_POOL.getString("PrimaryOfflinePolicy");
		} else {
			pool.optPrimary = false;
			config = SSM_POOL.getString("SecondaryOfflinePolicy");
		}
		// A policy string missing from the map makes get return null, and intValue then throws a
		// NullPointerException outside the try below.
		iConfig = SsmIfConst.OFFLIINE_POLICY.get(config).intValue();
		pool.offlinePolicy = i_OfflinePolicy_e.from_int( iConfig );
		
		if(mediaFamily != i_MediaFamily_e.i_mf_CLOUD) {
		
			//what kind of pool
			if (poolIndex < defaultPoolNames.length) {
				pool.mediaPoolName = defaultPoolNames[poolIndex];
			} else {
				logger.warn("Too many pools for default config, autocreating a pool name");
				pool.mediaPoolName = "Secondary" + new Integer(poolIndex).toString();
			}
			pool.numOfVolumes = SSM_POOL.getInt("NumOfVolumes");
			//set the number of volumes per pool,
			if (mediaFamily == i_MediaFamily_e.i_mf_ODS) {
				pool.numOfVolumes = 1; //force it to be one for ODS
			}
		}
		else {
			//cloud pools get a fixed name and a single volume
			pool.mediaPoolName = "Cloud1" ;
			pool.numOfVolumes = 1; 
		}

		pool.mediaFamily = mediaFamily;
		try {
			// CWO pools take the compliant block size and keep optProhibitOffline as created.
			// Other pools, and every pool on Express, have it set to false.
			if (((Object)type).equals(i_PoolType_e.i_pt_CWO)) {
				config = SSM_POOL.getString("BlockSize4Compliant");
				pool.blockSize = (int) Metrics.dataToBytes(config);

			} else {
				config = SSM_POOL.getString("BlockSize");
				pool.blockSize = (int) Metrics.dataToBytes(config);
				pool.optProhibitOffline = false;
			}
			if (platform.isExpress()) {
				pool.optProhibitOffline = false;
			}

			config = SSM_POOL.getString("SysVolLocation");
			iConfig = SsmIfConst.SYSVOL_LOCATION.get(config).intValue();
			pool.sysVolLocation = i_SysVolLocation_e.from_int( iConfig );
			config = SSM_POOL.getString("SizeOfSysVol");
			pool.sizeOfSysVol = (int) Metrics.dataToBytes(config);
			config = SSM_POOL.getString("sizeOfVolume");
			pool.sizeOfVolume = (int) Metrics.dataToBytes(config);
			config = SSM_POOL.getString("maxMediaAge");
			pool.maxMediaAge = Metrics.timeToSecond(config);
			pool.maxNrReadWrite = SSM_POOL.getInt("maxNrReadWrite");
		} catch (Exception ex) {
			logger.error("Exception:", ex.fillInStackTrace());
			throw new SSMException(ex.getMessage());
		}

		pool.maxNrReadWrite = SSM_POOL.getInt("maxNrReadWrite");

		// fill in arbitrary user name
		IntHolder rev = new IntHolder(1);
		try {
			mif.UpdatePoolGUI("admin@localhost.localdomain", oldName, partition, pool, rev);
		} catch (i_IvdException ex) {
			logger.error("SSMException(code=" + ex.code + "type=" + ex.exceptionType + ")\n" + "Detail:"
					+ ex.text + ex.detailed, ex.fillInStackTrace());
			throw new SSMException(ex.getMessage());
		} catch (Exception ex) {
			logger.error(ex.getMessage(), ex.fillInStackTrace());
			throw new SSMException(ex.getMessage());
		}
	}

	/**
	 * Wrapper around pConfig update, should we not have rebooted.
	 * 
	 * @param oldName
	 * 							the name of the partition to modify
	 * @param newName
	 * 							the desired (future) name
	 * @param fsType
	 * 							what kind of FS
	 * @param fsId
	 * 							id of the file system of the single client
	 * @throws SSMException
	 * 								if arguments are missing or configs are invalid
	 */
	public void createPartitionConfig(String oldName, String newName, i_FSType_e fsType, String fsId)
			throws SSMException {
		logger.info("createPartitionConfig(oldName " + oldName + ", newName " + newName + ", " + fsType + ","
				+ fsId + "):");
		if (oldName == null) {
			logger.error("oldName was null");
			throw new SSMException("CreatePartitionConfig: oldName must not be null");
		}
		if (newName == null) {
			logger.error("newName was null");
			throw new SSMException("CreatePartitionConfig: newName must not be null");
		}
		if (fsType == null) {
			logger.error("fsType was null");
			throw new SSMException("fsType must not be null");
		}
		if (fsId == null) {
			logger.error("fsId was null");
			throw new SSMException("fsId must not be null");
		}
		i_PartitionGUI_t partition = new i_PartitionGUI_t();
		//reflects process: fill in defaults, change name, update to ensure configs exist
		//This gets all defaults from AA
		Configuration PARTITION = AAConfig.SSM_PARTITION;

		String config = "";

		// Recreated partitions always have UDO guard and encryption off, with an empty password
		// and archive key.
		partition.udoguardEnabled = false;
		partition.udoguardPwd = ("").getBytes();

		//fill in the single client
		try {
			// Exactly one client is configured, localhost with the given file system id and type.
			partition.clients = new i_PMClientGUI_t[1];
			partition.clients[0] = new i_PMClientGUI_t("localhost.localdomain", fsId, 
					fsType, Metrics.timeToSecond(PARTITION.getString("WORMTimeout")));
			partition.PartitionName = newName;

			config = PARTITION.getString("MinFileAge");
			partition.minFileAge = Metrics.timeToSecond(config);
			config = PARTITION.getString("MinWaitTime");
			partition.minWaitTime = Metrics.timeToSecond(config);
			partition.minNumMigFiles = PARTITION.getInt("MinNumMigFiles");
			config = PARTITION.getString("MinMigSize");
			partition.minMigSize = Metrics.dataToBytes(config);
			config = PARTITION.getString("MaxWaitTime");
			partition.maxWaitTime = Metrics.timeToSecond(config);
			partition.maxNumMigFiles = PARTITION.getInt("MaxNumMigFiles");
			//AAE-specific
			if (platform.isExpress()) {
				config = PARTITION.getString("AAE_MaxMigSize");
			} else {
				config = PARTITION.getString("MaxMigSize");
			}
			partition.maxMigSize = Metrics.dataToBytes(config);
			partition.maxNumActiveMig = PARTITION.getInt("MaxNumActiveMig");
			config = PARTITION.getString("FSReadOnlyNoRecallWaterMark");
			// Only the first element returned by resolveData is parsed as an integer. A
			// non-numeric value is rethrown as SSMException.
			String[] configs = Metrics.resolveData(config);
			partition.fsReadOnlyNoRecallWaterMark = Integer.parseInt(configs[0]);
			config = PARTITION.getString("FSReadOnlyWaterMark");
			configs = Metrics.resolveData(config);
			partition.fsReadOnlyWaterMark = Integer.parseInt(configs[0]);
			config = PARTITION.getString("CriticalWaterMark");
			configs = Metrics.resolveData(config);
			partition.criticalWaterMark = Integer.parseInt(configs[0]);
			config = PARTITION.getString("HighWaterMark");
			configs = Metrics.resolveData(config);
			partition.highWaterMark = Integer.parseInt(configs[0]);
			config = PARTITION.getString("LowWaterMark");
			configs = Metrics.resolveData(config);
			partition.lowWaterMark = Integer.parseInt(configs[0]);
			config = PARTITION.getString("ReleaseInterval");
			partition.releaseInterval = Metrics.timeToSecond(config);
			config = PARTITION.getString("MigRetentionTime");
			partition.migRetentionTime = Metrics.timeToSecond(config);
			config = PARTITION.getString("RecallRetentionTime");
			partition.recallRetentionTime = Metrics.timeToSecond(config);
			config = PARTITION.getString("MinFileSize");
			partition.minFileSize = Metrics.dataToBytes(config);
			config = PARTITION.getString("RecallTimeOut");
			partition.recallTimeOut = Metrics.timeToSecond(config);
			partition.maxNumDrives = PARTITION.getInt("MaxNumDrives");
			partition.maxNumDrivesMigration = PARTITION.getInt("MaxNumDrivesMigration");
			partition.maxNumDrivesRecall = PARTITION.getInt("MaxNumDrivesRecall");
			partition.maxNumDrivesRecovery = PARTITION.getInt("MaxNumDrivesRecovery");
			partition.maxNumDrivesMaint = PARTITION.getInt("MaxNumDrivesMaint");
			partition.partitionPriority = PARTITION.getInt("PartitionPriority");
			partition.migrationPriority = PARTITION.getInt("MigrationPriority");
			partition.recallPriority = PARTITION.getInt("RecallPriority");
			partition.recoveryPriority = PARTITION.getInt("RecoveryPriority");
			partition.maintPriority = PARTITION.getInt("MaintPriority");
			partition.reserveNumDrivesMigration = PARTITION.getInt("reserveNumDrivesMigration");
			partition.reserveNumDrivesReorg = PARTITION.getInt("reserveNumDrivesReorg");
			partition.reserveNumDrivesRecovery = PARTITION.getInt("reserveNumDrivesRecovery");
			partition.reserveNumDrivesMaint = PARTITION.getInt("reserveNumDrivesMaint");
			partition.reserveNumDrives = PARTITION.getInt("reserveNumDrives");
			partition.reserveNumDrivesRecall = PARTITION.getInt("reserveNumDrivesRecall");
			partition.maxNumJobs = PARTITION.getInt("maxNumJobs");
			partition.maxNumDrivesReorg = PARTITION.getInt("maxNumDrivesReorg");
			partition.reorgPriority = PARTITION.getInt("reorgPriority");
			partition.optSingleOpenVol = PARTITION.getBoolean("SingleOpenVol");
			//AAE-specific
			if (platform.isExpress()) {
				partition.optNoMigSplit = PARTITION.getBoolean("AAE_NoFileSplits");
			} else {
				partition.optNoMigSplit = PARTITION.getBoolean("NoFileSplits");
			}

			partition.optReleaseAfterMig = PARTITION.getBoolean("ImmediateRelease");
			//AAE-specific
			if (platform.isExpress()) {
				partition.optNeverRelease = PARTITION.getBoolean("AAE_NeverRelease");
			} else {
				partition.optNeverRelease = PARTITION.getBoolean("NeverRelease");
			}
			partition.trigMigInterval = PARTITION.getInt("TrigMigInterval");
			partition.encryptionEnabled = false;
			partition.archiveKey = ("");

		} catch (NumberFormatException ex) {
			logger.error(ex.getMessage(), ex.fillInStackTrace());
			throw new SSMException(ex.getMessage());
		} catch (Exception ex) {
			logger.error("Exception:", ex.fillInStackTrace());
			throw new SSMException(ex.getMessage());
		}

		try {
			logger.info("mif.UpdatePartitionGUI(admin@localhost.localdomain,old name " + oldName + ")");
			IntHolder rev = new IntHolder(1);
			mif.UpdatePartitionGUI("admin@localhost.localdomain", oldName, partition, rev);
		} catch (i_IvdException ex) {
			logger.error("SSMException(code=" + ex.code + "type=" + ex.exceptionType + ")\n" + "Detail:"
					+ ex.text + ex.detailed, ex.fillInStackTrace());
			throw new SSMException(ex.getMessage());
		}

	}

	/**
	 * 
	 * get number of archives.
	 * 
	 * @return number of archives.
	 * @throws SSMException
	 * 						if something is wrong w/ the data we were given
	 */
	public int howManyArchives() throws SSMException {
		// The summary is built on first use and then reused until cleanup or an explicit update.
		if (archives == null)
			updateArchiveSummary();
		logger.info(archives.size() + " archives exist");
		return (archives.size());
	}

	/**
	 * 
	 * get whether a particular archive has unmigrated data on it
	 * 
	 * @param archive
	 * 						which archive to check
	 * @return does archive have unmigrated data?
	 * @throws SSMException
	 * 							if no such archive
	 */
	public boolean hasUnmigratedData(String archive) throws SSMException {
		if ((archive == null) || (archive.length() == 0)) {
			throw new SSMException("Invalid archive specified (empty name)");
		}
		if (archives == null)
			updateArchiveSummary();
		for (int i = 0; i < archives.size(); i++) {
			Archive a = archives.get(i);
			// Like getArchive, this accepts either the archive name or its mount point.
			if (a.name.equals(archive) || a.mountPoint.equals(archive))
				return a.hasUnmigratedData;
		}
		logger.info(archive + " not known");
		throw new SSMException("Unknown archive " + archive);

	}

	/**
	 * 
	 * does SSM currently have any unmigrated data?
	 * @return true if SSM has unmigrated data (else, false)
	 * @throws SSMException
	 * 							if SSM not running or can't attach to it
	 */
	public boolean unmigratedDataExists() throws SSMException {
		if (archives == null)
			updateArchiveSummary();
		for (int i = 0; i < archives.size(); i++) {
			if (archives.get(i).hasUnmigratedData) {
				logger.info("Unmigrated data exists");
				return true;
			}
		}
		logger.info("Unmigrated data does not exist");
		return false;
	}

	/**
	 * get all archives that have unmigrated data
	 * @param results
	 * 						populate with archives that have unmigrated data
	 * @throws SSMException
	 * 							if results null or SSM not running
	 */
	public void getUnmigratedArchives(Vector<Archive> results) throws SSMException {
		if (results == null)
			throw new SSMException("Empty results vector passed to GetUnmigratedArchives");
		if (archives == null)
			updateArchiveSummary();
		for (int i = 0; i < archives.size(); i++) {
			if (archives.get(i).hasUnmigratedData) {
				results.add(archives.get(i));
			}
		}
		logger.info(results.size() + " unmigrated archives found");
	}

	/**
	 * 
	 * Get all archives that SSM knows about.
	 * @param results
	 * 						var to jam all the archives into
	 * @throws SSMException
	 * 							if results is null or SSM not running
	 */
	public void getAllArchives(Vector<Archive> results) throws SSMException {
		if (results == null)
			throw new SSMException("Empty results vector passed to GetAllArchives");

		// Unlike the other queries, an empty list also triggers a refresh here.
		if ((archives == null) || (archives.isEmpty()))
			updateArchiveSummary();
		for (int i = 0; i < archives.size(); i++) {
			results.add(archives.get(i));
		}
		logger.info(results.size() + " archives found");
	}

	/**
	 * Get the number of drives found.
	 * @return the number of drives found, 0 by default
	 * @throws SSMException 
	 */
	public int getNumDrives() throws SSMException {
		int numDrives = 0;
		try {
			if (rm == null) {
				throw new SSMException("RM ref not initialized yet");
			}
			i_Drive_t[] drives = rm.SelectAllDrives();
			// A null drive array counts as zero drives. The SSMException for a missing RM is
			// thrown past the i_IvdException handler unchanged.
			if (drives == null) {
				return 0;
			}
			numDrives = drives.length;
		} catch (i_IvdException ex) {
			throw new SSMException(ex.getMessage());
		}
		return numDrives;
	}

	/**
	 * 
	 * Is a drive required for any pool of any partition?
	 * 
	 */
	public boolean isDriveRequired() throws SSMException {
		boolean fDriveRequired = false;
		try {
			i_Partition_t[] partitions = rm.SelectAllPartition();
			for (i_Partition_t part : partitions) {
				i_MediaPool_t[] pools = rm.SelectMediaPoolByPartition(part.partitionUUIDString);
				for (i_MediaPool_t p : pools) {
					// Any pool whose mediaFamily is not 8 makes this return true. The break leaves
					// only the pool loop, and with no partitions or pools the result is false.
					if (p.mediaFamily != i_MediaFamily_e.i_mf_CLOUD.value()){ // any pool outside the cloud media family needs a drive
						fDriveRequired = true;
						break;
					}	
				}
			}
		} catch (i_IvdException ex) {
			throw new SSMException(ex.getMessage());
		}
		return fDriveRequired;
	}

	/**
	 * Test if this medium has already been resynced
	 * 
	 * @param udoId
	 * 					UDO id of medium to test
	 * @return 
	 * 					true if already resynced.
	 */
	public boolean isMediumAlreadyResynced(String udoId) {
		i_MediumVol_t volume;
		try {
			if (Sess.isNAExpress()) {
				// On NA Express the id is looked up as a barcode and the first matching volume is
				// used.
				volume = INSTANCE.rm.SelectAllMediumVolByBarcode(udoId)[0];
			} else {
				volume = INSTANCE.rm.SelectMediumVolByUdoId(udoId);
			}
			// A found volume whose status is neither 8 nor 16 counts as resynced. A missing volume
			// or a lookup error counts as not resynced.
			if ((volume != null) && (volume.status != SsmIfConst.rmdb_MEDVOL_RECOVER) && (volume.status != SsmIfConst.rmdb_MEDVOL_NEEDSRESYNC)) {
				return true; //medium has no issues now
			}
		} catch (i_IvdException ex) {
			logger.error("SSMException(code=" + ex.code + "type=" + ex.exceptionType + ")\n" + "Detail:"
					+ ex.text + ex.detailed, ex.fillInStackTrace());
			logger.error("No Information on " + udoId + " Assuming not resynced");
		}
		return false; //assume not resynced
	}

	/**
	 * 
	 * 
	 * @return information on how much data will be needed in order to resync everything
	 * 
	 * @throws SSMException
	 * @throws NamingException 
	 * 							if SSM data unavailable
	 */
	public NumAndDate calcMinDiskRequiredForResync() throws SSMException, NamingException {
		logger.info("CalcMinDiskRequiredForResync");
		NumAndDate result = new NumAndDate();
		// The RM reference is always fetched again here, replacing the one held by the singleton.
		INSTANCE.rm = SSMCorba.getRM();
		if (INSTANCE.rm == null) {
			throw new SSMException("RM was not initialized");
		}

		try {
			result.setNum(INSTANCE.rm.GetMaxBackupedSeqNum());
			logger.info("SSM returned " + result.getNum());
		} catch (i_IvdException ex) {
			throw new SSMException(ex.getMessage());
		}

		// With a sequence number of 0 or less, the calendar is left as NumAndDate constructed it.
		if (result.getNum() > 0) {
			i_MediumVol_t vol1 = null, vol2 = null;
			Integer num = result.getNum();
			String str = num.toString();
			// leftPad only pads and never truncates, so 7 becomes "A007" and 1234 becomes "A1234".
			String padded = StringUtils.leftPad(str, 3, "0");
			padded = "A" + padded;
			try {
				vol1 = INSTANCE.rm.SelectMediumVol(padded, 1);
			} catch (i_IvdException e) {
				logger.error(e.getMessage(), e.fillInStackTrace());
			}
			try {
				vol2 = INSTANCE.rm.SelectMediumVol(padded, 2);
			} catch (i_IvdException e) {
				logger.error(e.getMessage(), e.fillInStackTrace());
			}

			if (vol1 != null)
				logger.info("vol1 close time=" + vol1.closeTime);
			if (vol2 != null)
				logger.info("vol2 close time=" + vol2.closeTime);

			//if we have both, choose greater (more recent) date
			int displayTime = 0;
			// The later close time of the two volumes wins. With neither found, the time stays 0
			// and the calendar is set to the epoch.
			if ((vol1 != null) && (vol2 != null)) {
				if (vol1.closeTime > vol2.closeTime) {
					displayTime = vol1.closeTime;
				} else {
					displayTime = vol2.closeTime;
				}
			} else if (vol1 != null) {
				displayTime = vol1.closeTime;
			} else if (vol2 != null) {
				displayTime = vol2.closeTime;
			}
			logger.info("displayTime(int) from RM = " + displayTime);
			// closeTime is in seconds; it is widened to long before the multiplication by 1000 so
			// large values do not overflow int.
			result.getCal().setTimeInMillis(((long) displayTime) * 1000);

			DateFormat dfmt = SimpleDateFormat.getDateInstance();
			logger.info("Formatted date=" + dfmt.format(result.getCal().getTime()));
		}
		return result;
	}

	/**
	 * get the archive w/ the specified name
	 * 
	 * @param name
	 * 						name of archive
	 * @return 
	 * 					archive w/ this name
	 * 
	 * @throws SSMException
	 * 							if not found
	 */
	public Archive getArchive(String name) throws SSMException {
		if ((name == null) || (name.length() == 0)) {
			throw new SSMException("GetArchive:Invalid archive specified (empty name)");
		}
		if (archives == null) {
			updateArchiveSummary();
			if (archives == null) {
				throw new SSMException("Did not find archive " + name);
			}
		}
		for (int i = 0; i < archives.size(); i++) {
			if (archives.get(i).name.equals(name)) {
				logger.info("Found archive called " + name);
				return archives.get(i);
			} else if (archives.get(i).mountPoint.equals(name)) {
				logger.info("Found archive mounted at " + name);
				return archives.get(i);
			}
		}

		//not found
		logger.info("Did not find archive " + name);
		throw new SSMException("Did not find archive " + name);
	}

	/**
	 * is an archive currently known?
	 * @param archive
	 * 				name of archive
	 * @return does this archive exist?
	 * @throws SSMException
	 * 							if invalid name
	 */
	public boolean archiveExists(String archive) throws SSMException {
		if ((archive == null) || (archive.length() == 0)) {
			throw new SSMException("ArchiveExists:Invalid archive specified (empty name)");
		}
		if (archives == null) {
			updateArchiveSummary();
			if (archives == null) {
				return false;
			}
		}
		for (int i = 0; i < archives.size(); i++) {
			if (archives.get(i).equals(archive)) {
				logger.info(archive + " is known to exist");
				return true;
			}
		}

		//not found
		logger.info(archive + " does not exist yet");
		return false;
	}

	/**
	 * is HSM running for this partition?
	 * @param partition
	 * 				partition to check
	 * @return is HSM active
	 * 
	 * @throws SSMException
	 * 							if can't find IDs, etc
	 */
	public boolean isHsmRunning(String partition) throws SSMException {
		i_Partition_t iPartition;
		try {
			// The partition's fsID decides which HSM instance is checked.
			iPartition = mif.GetPartition(partition);
		} catch (i_IvdException e) {
			throw new SSMException(e.getMessage());
		}
		return sysMan.isHSMActive(iPartition.fsID);

	}

	/**
	 * check w/ SSM and fstab and update information on the archives. 
	 * 
	 * @throws SSMException
	 * 							if didn't understand information returned
	 */
	public void updateArchiveSummary() throws SSMException {
		logger.info("UpdateArchiveSummary:");
		// 1. check /etc/fstab for ssmfs entries (this is necessary if SSM has no information yet),
		//if not running or can't get data, archives should remain empty.
		Pattern pattern = Pattern.compile("^(\\S+)\\s+(\\S+)\\s+ssmfs.*$");
		if (archives != null)
			archives.clear();
		archives = new Vector<Archive>(0);
		try {
			String line = null;
			BufferedReader in = new BufferedReader(new FileReader("/etc/fstab"));

			while ((line = in.readLine()) != null) {
				// check if there are any matches to pattern in this line of this file
				Matcher matcher = pattern.matcher(line);
				if (matcher.find() == true) {
					// A commented-out entry still matches the pattern, with the "#" inside group
					// 1, so it has to be dropped here explicitly.
					if ((line.startsWith("#") == false) && (matcher.groupCount() > 0)) {
						// log what we found
						logger.info("Found " + matcher.group(1) + "," + matcher.group(2) + " in fstab");
						// add this archive to the list
						String archiveName = matcher.group(2).replace("/exports/", "");
						//for now, we assume the partition ID is unknown
						archives.add(new Archive(archiveName, matcher.group(2), matcher.group(1), true, null ));
					}
				}
			}
			in.close();
		} catch (FileNotFoundException ex) {
			logger.error(ex.getMessage(), ex.fillInStackTrace());
			throw new SSMException(ex.getMessage());
		} catch (IOException ex) {
			logger.error(ex.getMessage(), ex.fillInStackTrace());
			throw new SSMException(ex.getMessage());
		}

		// 2. get list of partitions and their mount points, names, etc, from SSM
		if (isRunning()) {
			i_PartitionInfo_t[] partitions;
			try {
				partitions = mif.ReportAllPartitions();

			} catch (i_IvdException ex) {
				logger.error(ex.getMessage(), ex.fillInStackTrace());
				throw new SSMException(ex.getMessage());
			}
			// 3. going through the list, look for anything that SSM knows that isn't in fstab, or that has
			// a different name than we originally thought.
			for (i_PartitionInfo_t partition : partitions) {
				boolean inFStab = false;
				int archiveIndex = -1; //what archive index this partition is in the list of archives
				for (Archive a : archives) {
					// An entry matches on either its mount point or its name, and the SSM
					// partition name then replaces the fstab-derived one. If several entries
					// match, the last one decides archiveIndex.
					if ((partition.mountPoint.equals(a.mountPoint)) || (partition.partitionName.equals(a.name))) {
						inFStab = true;
						logger.info(partition.partitionName + " is also known to SSM");
						a.setName(partition.partitionName);
						archiveIndex = archives.indexOf(a);
					}
				}
				if (inFStab == false) {
					logger.info("Found MIF partition not in fstab " + partition.partitionName);
					String correctedName = new String(partition.partitionName);
					// if the partition name is AutocreatedPartition1, we need the mount point to read Archive1,
					// for example.  if it's archive, leave it unchanged. 
					if (partition.partitionName.startsWith("AutocreatedPartition")) {
						correctedName = partition.partitionName.replace("AutocreatedPartition", "Archive");
						logger.debug("Corrected name=" + correctedName);
					}
					String physicalDevice = "/dev/";
					try {

						if (sysMan.VGExists("VG2")) {
							physicalDevice = physicalDevice.concat("VG2/" + correctedName);
						} else {
							physicalDevice = physicalDevice.concat("VG1/" + correctedName);
						}
					} catch (PlatformException ex) {
						logger.error(ex.getMessage(), ex.fillInStackTrace());
						throw new SSMException(ex.getMessage());
					}
					// Partitions known only to SSM start with no unmigrated data, and the check
					// below may set it to true.
					Archive newArchive = new Archive(partition.partitionName, "/exports/" + correctedName,
							physicalDevice, false, partition.partitionUUIDString );
					archives.add(newArchive);
					//remember the index so we can copy pool information to it below
					archiveIndex = archives.indexOf(newArchive);
				}

				// 4. verify that we have the correct pool information for each archive 
				Archive archive = archives.get(archiveIndex);
				i_MediaPool_t[] pools = null;
				// A failure to read pools is only logged, so the archive is still listed, just
				// without pools.
				try {
					pools = rm.SelectMediaPoolByPartition(partition.partitionUUIDString);
					for (int p = 0; p < pools.length; p++) {
						logger.info( "Adding pool " + pools[p].mediaPoolName );
						Pool pool = new Pool(
								pools[p].mediaPoolName,
								i_PoolType_e.from_int( pools[p].mediaPoolType),
								pools[p].mediaFamily
								);
						archive.AddPool(pool);
					}
				} catch (Exception e) {
					logger.error( e.getMessage(), e.fillInStackTrace() );
					logger.warn("Can't get pool info from SSM for partition " + partition.partitionUUIDString);
				}

				// 5. determine if partition has unmigrated data or not.
				//get PM ref
				i_PartitionManager pm = null;
				try {
					// The partition manager reference is not used further. Failing to obtain it
					// skips the HSM check and leaves the flag at its default.
					pm = SSMCorba.getPartitionManager(partition.partitionName);
					//once that succeeds, check the HSM for unmigrated data
					try {
						i_HSM hsm = MIF.GetHSM(partition.partitionName);
						if (hsm != null) {
							i_HsmInfo_tHolder hsmInfo = new i_HsmInfo_tHolder();
							hsm.GetInfo(hsmInfo);
							if (hsmInfo != null) {
								// Any positive count of dirty, migration-candidate or active files
								// counts as unmigrated data.
								if ((hsmInfo.value.numDirtyFiles <= 0) && (hsmInfo.value.numMigCndFiles <= 0)
										&& (hsmInfo.value.numActiveFiles <= 0)) {
									archive.setHasUnmigratedData(false);
								} else {
									archive.setHasUnmigratedData(true);
									logger.info(archive.name + " has unmigrated data (numDirty="
											+ hsmInfo.value.numDirtyFiles + ",numMigCndFiles="
											+ hsmInfo.value.numMigCndFiles + ",hsmInfo.value.numMigCndFiles"
											+ hsmInfo.value.numActiveFiles);
								}
							}
						}
					} catch (Exception e) {
						logger.warn(e.getMessage(), e.fillInStackTrace());
						logger.info("No HSM, skipping unmigrated data check for " + partition.partitionName);
					}
				} catch (Exception e) {
					logger.warn(e.getMessage(), e.fillInStackTrace());
					logger.info("No PM, skipping unmigrated data check for " + partition.partitionName);
				}
			}
		} else {
			logger.warn(
					"SSM appears not to be running, just rely on archives found in fstab, no unmigrated data check was done.");
		}
		logger.info("Found " + archives.size() + " archives");
		for (Archive a : archives) {
			logger.debug("Archive " + a.getName() + ", " + a.getMountDevice() + ", " + a.getMountPoint());
		}
	}

	/**
	 * Cleanup as necessary.  Release CORBA refs, etc.
	 */
	public void cleanup() {
		logger.info("cleanup:");
		try {
			releaseCORBARefs();
		} catch (Exception ex) {
			logger.error(ex.getMessage(), ex.fillInStackTrace());
		}
		try {
			interruptListenerThread();
		} catch (Exception ex) {
			logger.error(ex.getMessage(), ex.fillInStackTrace());
		}

		// The summary is dropped so that the next query reads fstab and SSM again.
		if (archives != null) {
			archives.clear();
			archives = null;
		}

		// This runs last, so the locks go even if releasing references or the listener failed.
		removeRecoveryLock();
		logger.info("cleanup done.");
	}

	/**
	 * call into MIF in order to add a partition key.
	 * @param key
	 * 				the partition key to add
	 */
	public void addPartitionKey(byte key[]) {

		// Concatenating the array logs its identity, not its bytes.
		logger.info("Adding partition key..." + key );
		try {
			// Any failure is only logged, so callers cannot tell whether the key was added.
			SSMCorba.getMif().AddPartitionKeyForResync(key);
		} catch (Exception e) {
			logger.error(e.getMessage(), e.fillInStackTrace());
		}

	}

}
