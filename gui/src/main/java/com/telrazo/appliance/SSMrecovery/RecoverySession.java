package com.telrazo.appliance.SSMrecovery;

import com.telrazo.appliance.FacadeFactory;
import com.telrazo.appliance.SSMrecovery.DiskToResync.ResyncState;
import com.telrazo.appliance.SSMrecovery.SSM.DiskSide;
import com.telrazo.appliance.SSMrecovery.SSM.ResyncResult;
import com.telrazo.appliance.SSMrecovery.SSM.StartMode;
import com.telrazo.appliance.ssm.i_CloudProvider_t;
import com.telrazo.appliance.ssm.i_FSType_e;
import com.telrazo.appliance.ssm.i_IvdException;
import com.telrazo.appliance.ssm.i_MediaFamily_e;
import com.telrazo.appliance.ssm.i_PartitionGUI_t;
import com.telrazo.appliance.ssm.i_PartitionInfo_t;
import com.telrazo.appliance.ssm.i_PartitionRecoveryInfo_t;
import com.telrazo.appliance.ssm.i_PoolType_e;
import com.telrazo.appliance.ssm.i_ProviderType_e;
import com.telrazo.appliance.ssm.i_ResourceManager;
import com.telrazo.appliance.ssm.i_UIMessageServer;
import com.telrazo.appliance.ssmif.NamingException;
import com.telrazo.appliance.ssmif.RM;
import com.telrazo.appliance.ssmif.SSMCorba;
import com.telrazo.appliance.ssmif.i_UIMessageServerImpl;
import com.telrazo.appliance.udoguard.UDOGuardTO;
import com.telrazo.common.Platform;
import com.telrazo.common.PlatformException;
import com.telrazo.utils.CommonAppUtils;
import com.telrazo.utils.Sess;
import com.telrazo.utils.tools.Helper;

import java.io.BufferedReader;
import java.io.FileReader;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.Vector;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.apache.commons.lang.ArrayUtils;
import org.apache.commons.lang.StringUtils;
import org.apache.log4j.Logger;
import org.apache.struts.action.ActionMessages;
import org.omg.CORBA.IntHolder;

public class RecoverySession 
{
	/**
	 * Single shared instance; the private constructor and the throwing clone mean every caller
	 * works on this object's maps, flags and thread reference.
	 */
	public static final RecoverySession INSTANCE = new RecoverySession();
	/**
	 * Starts with no backup, empty progress maps, no disk being processed and both disk sides
	 * NOT_STARTED, which is the state cleanup does not fully restore (it sets the sides to null).
	 */
	private RecoverySession()
	{
		logger.info("RecoverySession()");
		this.fromBackup = false;
		// Wrapped as synchronized maps so single get or put calls from event threads are atomic;
		// iterations and check-then-act sequences elsewhere still lock on the map object itself.
		this.diskResyncs = Collections.synchronizedMap(new HashMap<String,DiskResyncProgress>(0));
		this.fsRebuilds = Collections.synchronizedMap(new HashMap<String,RebuildProgress>(0));
		this.failureReason = new String("");
		this.processingBarcode = null;
		this.sideAResyncStatus = DiskResyncState.NOT_STARTED;
		this.sideBResyncStatus = DiskResyncState.NOT_STARTED;
	}
	
	/**
	 * Collaborating singletons; stateStore is where type, state, the clean-slate flag and the
	 * legitimate-shutdown flag are kept, so getType and getState always read through it.
	 */
	private PersistentState stateStore = PersistentState.INSTANCE;
	private SSM ssm = SSM.INSTANCE;
	private Platform platform = Platform.INSTANCE;
	
	/**
	 * Resync progress per disk, keyed by barcode; doResync and diskResyncStarted fill it from SSM,
	 * and the Express callbacks add or re-key entries as media are loaded.
	 */
	private Map<String,DiskResyncProgress> diskResyncs;
	private boolean fromBackup = false;
	private boolean firstTimeUDOGuard = true;
	private boolean locationProvided = false;
	private boolean providedKeys = false;
	
	/**
	 * Rebuild progress per archive name; prepareRebuild and rebuildFileSystems rebuild it from
	 * toRecover before any file system is rebuilt.
	 */
	private Map<String,RebuildProgress> fsRebuilds;
	
	private Logger logger = Logger.getLogger(RecoverySession.class.getName());
	private String failureReason; 			// report reason for failure
	
    /**
     * Archives chosen for recovery; startRecovery and prepareResync fill it with every archive
     * when it is empty, and prepareRebuild replaces it with all archives for FULL_FROM_MEDIA.
     */
    private Vector<Archive> toRecover = new Vector<Archive>();				// archives to recover, if any, otherwise we recover all
    private boolean offlineMediaPresent=true; 
    private Integer restoreProgress = new Integer(0);
	/**
	 * Size argument passed to SysMan.createVolume for each volume recreated by CreateVolume.
	 */
	private final short NEW_VOLUME_FS_SIZE = 20;
	
	private int unreadableEvents=0;
	
	/**
	 * Barcode of the Express disk now being resynced; null means the session is ready for the next
	 * disk.
	 */
	private String processingBarcode;
	/**
	 * Side of the disk last loaded; setLoadedSideResyncStatus uses it to decide which side field
	 * to update.
	 */
	private DiskSide loadedSide;
    private DiskResyncState sideAResyncStatus;
    private DiskResyncState sideBResyncStatus;
	private NumAndDate diskResyncNumDate = new NumAndDate();
	private String ssmrestoreParams;

	/**
	 * Logical-volume listing read by prepareRebuild when recovering FULL_FROM_BACKUP; its first
	 * line is skipped as a header.
	 */
	private final String LVSLIST_FILE = "/var/opt/ssm/backup/lvs.list";
	/**
	 * Volume names that prepareRebuild leaves alone when recreating volumes from the listing; the
	 * comparison ignores case.
	 */
	private final String[] HOUSEKEEPING_FILES = {".SNAZ_ROOT_LV", ".SNAZ_SWAP", "ssmdiskbuf", "ssmlog", "ssmpart", "ssmvar", "BACKUP","KEYPAGES"};
	
	/**
	 * Set by expressAllDisksResynced when the user reports there is no more media; cleared at
	 * startRecovery and cleanup.
	 */
	private boolean noMoreMedia = false;
	private int numMediaCantUnlock = 0;
	private boolean foundCantUnlocks = false;
	
	/**
	 * Shared by all restart paths: each one interrupts the current thread and replaces the
	 * reference, without waiting for the old thread to end.
	 */
	private static Thread recoveryThread=null;
	
	/**
	 * True when createVolumes took archive names from the boot file; rebuildFileSystems then skips
	 * enabling UDOGuard from stored keys.
	 */
	private static boolean udoGuardSettingsFromBoot = false;
	
	/**
	 * Partition ids whose UDOGuard setting was "on" in the boot file; rebuildFileSystems turns
	 * these on again after volumes are recreated.
	 */
	private static Set udoGuardEnabled = new HashSet();
	/**
	 * Cloud resync counters: the total comes from RM.GetCloudResyncCount, and the success and
	 * failure counts grow through addSuccessfulCloudFRI and addFailedCloudFRI.
	 */
	private static int cloudResyncTotal = 0;
	private static int cloudResyncProgress = 0;
	private static int cloudResyncFailed = 0;
	
	/**
	 * @return the ssmrestoreParams
	 */
	public String getSsmrestoreParams() {
		return ssmrestoreParams;
	}

	/**
	 * @param ssmrestoreParams the ssmrestoreParams to set
	 */
	public void setSsmrestoreParams(String ssmrestoreParams) {
		this.ssmrestoreParams = ssmrestoreParams;
	}

	public DiskResyncState getSideAResyncStatus() {
		return sideAResyncStatus;
	}

	public void setSideAResyncStatus(DiskResyncState s) {
		if(s!=null) {
			logger.info("setSideAResyncStatus="+s.toString());
		}
		else {
			logger.info("setSideAResyncStatus=null");
		}
		this.sideAResyncStatus = s;
	}

	public DiskResyncState getSideBResyncStatus() {
		return sideBResyncStatus;
	}

	public void setSideBResyncStatus(DiskResyncState s) {
		if(s!=null) {
			logger.info("setSideBResyncStatus="+s.toString());
		}
		else {
			logger.info("setSideBResyncStatus=null");
		}		
		this.sideBResyncStatus = s;
	}
	
	/**
	 * Writes the status to side A only when loadedSide is A; any other side updates side B.
	 * loadedSide must be set first, since equals is called on it.
	 */
	public void setLoadedSideResyncStatus(DiskResyncState s) {
		if(loadedSide.equals(DiskSide.A)) {
			if(s!=null) {
				logger.info("setLoadedSideResyncStatus, side A = "+s.toString());
			}
			else {
				logger.info("setLoadedSideResyncStatus, side A = null");
			}
			this.sideAResyncStatus = s;
		}
		else {
			if(s!=null) {
				logger.info("setLoadedSideResyncStatus, side B = "+s.toString());
			}
			else {
				logger.info("setLoadedSideResyncStatus, side B = null");
			}
			this.sideBResyncStatus=s;			
		}
		
	}
	
	/**
	 * Refusing clone keeps INSTANCE the only object of this class.
	 */
	@Override
	public Object clone()  throws CloneNotSupportedException 
	{
	    throw new CloneNotSupportedException();
	}
	 
	/**
	 * This method returns the class object using the
	 * specified string.
	 *
	 * @param classname The <code>String</code> specifying the class
	 *                  name.
	 *
	 * @return A <code>Class</code> object.
	 *
	 * @exception ClassNotFoundException If the class cannot be found.
	 */
	public static Class<?> getClass(String classname)
		throws ClassNotFoundException
	{
		// Prefers the calling thread's context loader, so classes visible to the web application
		// are found, and falls back to the loader of this class when none is set.
		ClassLoader classLoader = Thread.currentThread().getContextClassLoader();
		if (classLoader == null)
			classLoader = RecoverySession.class.getClassLoader();

		return classLoader.loadClass(classname);
	}

	/**
	 * Returns true as soon as one configured cloud provider is a data provider; any exception is
	 * logged and reported as false, so a failed lookup looks the same as having no cloud.
	 */
	private boolean isCloudEnabled(){
		try {
			i_ResourceManager rm = RM.getORBInterface();
			i_CloudProvider_t[] providers = rm.SelectAllCloudProviders();
			for(i_CloudProvider_t p : providers){
				if(p.type == i_ProviderType_e.i_DATA_PROVIDER.value()){
					return true;
				}
			}
			return false;
		} catch (Exception e) {
			logger.error("Failed to check if cloud is enabled.");
			return false;
		}
	}
	
	/**
	 * Runs the ssmcloudrecovery command, with -p and the archive name when one is given.
	 * Sess.LSICommand returning null counts as success. Nothing runs for backup-based recoveries.
	 * Callers pass isCloudEnabled() as throwException, so a failed start stops recovery only when
	 * a data provider exists; otherwise it is just logged.
	 */
	private void startCloudRecovery(boolean throwException, String archive) throws RecoveryException{
		String token = SysMan.INSTANCE.getLogin();
		try {
			if(fromBackup)
				return;
			if(archive != null && !archive.isEmpty()){
				String cmd = "/opt/ssm/sbin/ssmcloudrecovery -p " + archive;
				if(Sess.LSICommand(cmd, token, null) == null)
					return;	// Success
			}
			else {
				if(Sess.LSICommand("/opt/ssm/sbin/ssmcloudrecovery", token, null) == null)
					return;	// Success
			}
			if(throwException)
				throw new RecoveryException("Failed to start cloud recovery");
			logger.error("Did not start ssmcloudrecovery.");
		} catch (Exception e) {
			// The RecoveryException thrown above is also caught here and rethrown with the same
			// message.
			throw new RecoveryException("Failed to start cloud recovery");
		}
	}
	
	/**
	 * Entry point for a new recovery: fixes the archive list, resets per-run flags, decides
	 * whether this is a clean-slate recovery, then starts the worker thread for the current type.
	 */
	public void startRecovery()
	{
		RecoveryType type = getType();
		logger.info("StartRecovery(" + type.toString() + (isFromBackup() ? ", from backup" : ", no backup") + ")");

		try { // If no archives were selected, recover all of them
			// An empty selection means recover everything; if the archive list cannot be read, the
			// state becomes FAILED and no thread starts.
			if (toRecover != null && (toRecover.isEmpty())) {
				toRecover.addAll(getAllArchives());
			}
		} catch (RecoveryException e) {
			logger.error(e.getMessage(), e.fillInStackTrace());
			setState(RecoveryState.FAILED);
			return;
		}

		if (toRecover != null && (!toRecover.isEmpty())) {
			logger.info("Archives to recover:");
			for (Archive a : toRecover) {
				logger.info(a.name);
			}
		}

		setFailureReason("");
		noMoreMedia = false;
		// Clears any recovery lock left by an earlier run before SSM is contacted.
		ssm.removeRecoveryLock(); // if any
		setLegitimateShutdown(false);
		try {
			// Failing to reconnect only means SSM is not running yet; recovery goes on either way.
			ssm.reconnectCORBARefs(20, 4000);
			logger.info("Looks like SSM is running");
		} catch (SSMException e1) {
			logger.info("Looks like SSM not running");
		}

		try {
			// With no archives known to SSM the persisted clean-slate flag is set, and
			// isCleanSlateRecovery reports it later.
			if (archivesExist() == false){
				stateStore.setCleanSlate(true);
				logger.info("Clean slate recovery");
			}
		} catch (RecoveryException e) {
			logger.error(e.getMessage(), e.fillInStackTrace());
			setState(RecoveryState.FAILED);
			return;
		}

		// The state is reset before the new thread starts, so the thread never sees an outcome
		// left from the previous run.
		setState(RecoveryState.NOT_STARTED);
		if (recoveryThread != null) {
			try {
				recoveryThread.interrupt();
			} catch (Exception ex) {
				logger.error(ex.getMessage(), ex.fillInStackTrace());
			}
		}
		// Start appropriate thread for this mode
		if (type.equals(RecoveryType.FULL_FROM_BACKUP)) {
			recoveryThread = new Thread(new FullRecoveryFromBackupThread());
		} 
		else if (type.equals(RecoveryType.FULL_FROM_MEDIA)) {	
			recoveryThread = new Thread(new FullRecoveryFromMediaThread());
		}  
		else if (type.equals(RecoveryType.RMDB_ONLY)) {			
			recoveryThread = new Thread(new RecoveryRMDBOnlyThread());
		}
		else if (type.equals(RecoveryType.SELECTED_FS)) {
			// SELECTED_FS removes the recovery lock a second time just before its thread is
			// created.
			ssm.removeRecoveryLock();
			recoveryThread = new Thread(new RecoverySingleFSOnlyThread());
		}
		else if (type.equals(RecoveryType.SELECTED_FSC)) {
			recoveryThread = new Thread(new RecoverySingleFSCOnlyThread());
		}
		recoveryThread.start();
	}

	/**
	 * Recreates one archive as a new logical volume: the file-system type comes from the first
	 * pool's template type, the partition config is registered under the new name, the in-memory
	 * archive is renamed, and then pool configs are created, non-cloud pools first and the first
	 * cloud pool last. For example, VG1 and Archive1 give /dev/VG1/Archive1 mounted on
	 * /exports/Archive1.
	 */
	private void CreateVolume(Archive archive, String newArchiveName, String VG) throws PlatformException, SSMException{
		
		// TODO - Investigate how to determine the correct size 
		
		
		i_PoolType_e archivePoolType = archive.getPools().firstElement().getType();

		// update archive object to match new environment
		archive.mountDevice = "/dev/" + VG + "/" + newArchiveName;
		archive.mountPoint = "/exports/" + newArchiveName;

		// 1st create volume
		String fsId = SysMan.INSTANCE.createVolume(VG, newArchiveName, NEW_VOLUME_FS_SIZE);
		
		// 2nd create ssmSetup Partition Entry in the SSMSETUP table for the new volume	
		i_FSType_e fsType = i_FSType_e.i_FST_WORM;
		
		// Template pool types map to file-system types: Regular to REGULAR, CWO to CWO, WORM to
		// WORM.
		if (archivePoolType.equals(i_PoolType_e.i_pt_TemplateRegular)){
			fsType = i_FSType_e.i_FST_REGULAR;
		}
		else if (archivePoolType.equals(i_PoolType_e.i_pt_TemplateCWO)){
			fsType = i_FSType_e.i_FST_CWO;
		}
		else if (archivePoolType.equals(i_PoolType_e.i_pt_TemplateWORM)){
			fsType = i_FSType_e.i_FST_WORM;
		}
		else{
			logger.error("Unsupported pool type found:" + archivePoolType.toString());
			INSTANCE.setState(RecoveryState.REBUILD_FAILED);
			INSTANCE.setFailureReason("Unsupported pool type found:" + archivePoolType.toString());
		}
		
			ssm.createPartitionConfig(archive.name,newArchiveName ,fsType,fsId
					);

		// 3rd modify in memory archive
		archive.setName(newArchiveName);
		// 4th create new pools for this volume
		Iterator<Pool> p = archive.getPools().iterator();			
		// Pool index: "primary" resets it to 0, and a "secondary" name takes its last character as
		// the index, so "secondary2" gives 2. Each non-cloud pool then increments it after use, so
		// a pool with neither name gets the next number in sequence.
		int index = 0;
		while(p.hasNext()){
			Pool pool = p.next();
			String pName =pool.getName();
			pName = pName.trim();
			logger.info("Updating pool config " + pName +" for archive " +newArchiveName);

			if(StringUtils.equalsIgnoreCase(pName, "primary")){
				logger.info("Setting pool index to 0 as it is Primary" );
				index = 0;
				}else if(StringUtils.startsWithIgnoreCase(pName, "secondary") ){
					// the last character of the pool name is its index
					StringBuffer buffer = new StringBuffer();
					buffer.append(pName);
					index = Character.getNumericValue(buffer.reverse().charAt(0));
					logger.info("setting pool index to "+ index + " as it is "+pName + " pool");
				}
			
				// Template pool types become concrete pool types; anything else stays WORM.
				i_PoolType_e newType;
				newType = i_PoolType_e.i_pt_WORM;
				
				if (pool.getType().equals(i_PoolType_e.i_pt_TemplateRegular)){
					newType = i_PoolType_e.i_pt_Regular;
				}
				else if (pool.getType().equals(i_PoolType_e.i_pt_TemplateCWO)){
					newType = i_PoolType_e.i_pt_CWO;
				}
				else if (pool.getType().equals(i_PoolType_e.i_pt_TemplateWORM)){
					newType = i_PoolType_e.i_pt_WORM;
				}
				
				// cloud pools are configured after all others
				if (pool.getMediaFamily() != i_MediaFamily_e.i_mf_CLOUD){
					ssm.createPoolConfig(newArchiveName,pool.getName(),
						index++,newType,pool.getMediaFamily());
				
				}
		}
		//CLOUD POOL
		p = archive.getPools().iterator();
		while(p.hasNext()){
			Pool pool = p.next();

				i_PoolType_e newType;
				newType = i_PoolType_e.i_pt_WORM;
				
				if (pool.getMediaFamily() == i_MediaFamily_e.i_mf_CLOUD){
					ssm.createPoolConfig(newArchiveName,pool.getName(),
						index++,newType,pool.getMediaFamily());
					break; // only one cloud pool is configured
				}
		
	}
			
		
		
	}
	
	/**
	 * Gives each archive in toRecover a name and recreates its volume. Name precedence is the
	 * boot-file or key-matched name found by partition UUID, then archive.name if it is set, then
	 * the next unused default name. VG2 is used when it exists, otherwise VG1.
	 */
	public void createVolumes()
	{
		
		logger.info("createVolumes()");
		
		try {
			
			// the fucntion become quite complex here, because we
			// need to try and preserve names used in the ssm_boot file in the event the user saved
			// a backup to media
			
			// remove recovery lock
			ssm.removeRecoveryLock();

			//Construct two lists one for new partition names
			//and one for pool names for the new partitions
			// a number is added to each new entry
			int counter = 1;
			// Default names Archive1..ArchiveN: ten normally, or twice the archive count above
			// five, so 8 archives give Archive1..Archive16. Names already used by the boot file
			// are removed from this list so that no two archives clash.
			List defaultNames = new ArrayList();
			int limit = 10;
			if (toRecover != null && toRecover.size()>5)
				limit = toRecover.size()*2; // avoid string conflicts 
			
			for (int i=0; i < limit; i++) {
				defaultNames.add("Archive"+counter++);
			}			
			
			// Then read RMDB info from ssm_boot file
			HashMap<String,String> theNames = new HashMap<String,String>();
			// The boot file read through the UDOGuard facade; a null result leaves only
			// archive.name and the default names.
			UDOGuardTO to = FacadeFactory.getUDOGuardFacade().readKeysFromFile();
			if(to!=null)
			{
				String[] ids = to.getPartitionIDs();
				String[] names = to.getPartitionNames();
				String[] enabled = to.getPartitionEnabled();
				List keys = to.getPartitionKeys();
				
				//Make sure we reinitialise this
				udoGuardEnabled = new HashSet();
				
				// The boot file's ids are used when its first id is non-empty: each id with a name
				// is mapped to that name, the name is taken out of the defaults, and ids marked
				// "on" are recorded as UDOGuard-enabled.
				if(ids!=null && ids.length>0 && StringUtils.isNotEmpty(ids[0])) {
					logger.info("Using boot file");
					for(int i=0;i<ids.length;i++)
					{
						if(StringUtils.isNotEmpty(ids[i]) && StringUtils.isNotEmpty(names[i]))
						{
							theNames.put(ids[i], names[i]);
							defaultNames.remove(names[i]);
							if(enabled[i].equals("on"))
								udoGuardEnabled.add(ids[i]);
						}
					}
					udoGuardSettingsFromBoot = true;
				}
				else if(keys!=null) {
					// Now see if you can get matches using keys from recovery area
					i_PartitionRecoveryInfo_t[] recInfos = FacadeFactory.getUDOGuardFacade().getKeysFromRecovery();
					for(int i=0;i<keys.size();i++)
					{
						for(int j=0;j<recInfos.length;j++)
						{
							byte[] currKey = (byte[])keys.get(i);
							String currKeyDecrypted = "";
							String currPartPasswordDecrypted = "";
							
							if (!ArrayUtils.isEmpty(recInfos[j].partitionPassword))
							{
								currPartPasswordDecrypted = FacadeFactory.getUDOGuardFacade().decrypt(recInfos[j].partitionPassword);
							}
							if (!ArrayUtils.isEmpty(currKey))
							{
								currKeyDecrypted = FacadeFactory.getUDOGuardFacade().decrypt(currKey);
							}
							
							if(
									StringUtils.isNotEmpty(currPartPasswordDecrypted) && 
									StringUtils.isNotEmpty(currKeyDecrypted) &&
									currKeyDecrypted.equalsIgnoreCase(currPartPasswordDecrypted)&& 
									StringUtils.isNotEmpty(recInfos[j].partitionUUIDString)&& 
									StringUtils.isNotEmpty(names[i])
									)
							{
								theNames.put(recInfos[j].partitionUUIDString, names[i]);
								defaultNames.remove(names[i]);
							}
						}
					}
				}
			} // ssm_boot valid
			
			// Index of the next unused default name; it advances only when an archive gets no
			// other name.
			int defaultsCounter = 0;
			for(Archive archive : toRecover)
			{
				logger.debug(archive);
				//Determine the new archive name for the archive to be added			
				String newArchiveName = null;
				
				// A name found by UUID is kept only if archive.name is empty, because the next
				// check overwrites it.
				if(StringUtils.isNotEmpty(archive.partUUID)) {
					if(theNames.containsKey(archive.partUUID))
						newArchiveName = theNames.get(archive.partUUID);
				}
				// Finally take what is in the archive object, if anything
				if(StringUtils.isNotEmpty(archive.name))
				{
					newArchiveName = archive.name;
				}
				if(StringUtils.isEmpty(newArchiveName)) {
					newArchiveName = (String) defaultNames.get(defaultsCounter++);
				}
				
				logger.info( "The new archive name will be " + newArchiveName);

				if (SysMan.INSTANCE.VGExists("VG2")){
					CreateVolume(archive, newArchiveName,"VG2");
				}else{					
					CreateVolume(archive, newArchiveName,"VG1");
				}
				
			}
		} catch (SSMException e) {
			INSTANCE.setFailureReason( e.getMessage());
			INSTANCE.setState(RecoveryState.REBUILD_FAILED);
			logger.error(e.getMessage());
		} catch (PlatformException e) {
			INSTANCE.setFailureReason( e.getMessage());
			INSTANCE.setState(RecoveryState.REBUILD_FAILED);
			logger.error(e.getMessage());
		}
		
	}
	
	// Express only
	public void expressAllDisksResynced()
	{
		logger.info("expressAllDisksResynced()");
		processingBarcode = null;
		try {
			setNoMoreMedia(true);
			if (getType().equals(RecoveryType.FULL_FROM_MEDIA)) {

				if (recoveryThread != null) {
					try {
						recoveryThread.interrupt();
					} catch (Exception ex) {
						logger.error(ex.getMessage(), ex.fillInStackTrace());
					}
				}
				recoveryThread = new Thread(new FullRecoveryFromMediaThread());
				recoveryThread.start();
			} 
			else if(getType().equals(RecoveryType.FULL_FROM_BACKUP)) {				
				if(recoveryThread!=null) {
					try {
						recoveryThread.interrupt();					
					}
					catch(Exception ex) {
						logger.error(ex.getMessage(), ex.fillInStackTrace());
					}
				}	
				recoveryThread = new Thread(new FullRecoveryFromBackupThread());
				recoveryThread.start();
			}
			else {
				// We are done just close things up
				ssm.interruptListenerThread();
				Iterator<Archive> i = toRecover.iterator();
				while(i.hasNext()) {
					ssm.setPartitionRecovery(i.next().getName(), false, false);
				}
				ssm.stop();
				ssm.removeRecoveryLock();
				ssm.start(StartMode.NORMAL, true);
				setState(RecoveryState.SUCCEEDED);
			}
		} catch (SSMException e) {
			INSTANCE.setFailureReason(e.getMessage());
			INSTANCE.setState(RecoveryState.FAILED);
		}
	}
  
	/**
	 * Restarts the worker thread for the current type without the resets done by startRecovery;
	 * SELECTED_FS has no branch here.
	 */
	public void retryResync() {
		logger.info("retryResync:");

		if (recoveryThread != null) {
			try {
				recoveryThread.interrupt();
			} catch (Exception ex) {
				logger.error(ex.getMessage(), ex.fillInStackTrace());
			}
		}

		// Recreate appropriate thread for this mode
		RecoveryType type = getType();
		if (type.equals(RecoveryType.FULL_FROM_BACKUP)) {
			recoveryThread = new Thread(new FullRecoveryFromBackupThread());
		} 
		else if (type.equals(RecoveryType.FULL_FROM_MEDIA)) {
			recoveryThread = new Thread(new FullRecoveryFromMediaThread());
		}
		else if (type.equals(RecoveryType.RMDB_ONLY)) {			
			recoveryThread = new Thread(new RecoveryRMDBOnlyThread());
		}
		else if (type.equals(RecoveryType.SELECTED_FSC)) {
			recoveryThread = new Thread(new RecoverySingleFSCOnlyThread());
		}

		recoveryThread.start();
	}
	
	
	/**
	 * Allowed only during FULL_FROM_MEDIA. The legitimate-shutdown flag is stored before powering
	 * down, so the next start treats the power-off as intended rather than as a crash.
	 */
	public void powerDownToInsertOfflineMedia() throws RecoveryException {
		logger.info("PowerDownToInsertOfflineMedia:");
		try {
			if (stateStore.getType() != RecoveryType.FULL_FROM_MEDIA) {
				throw new RecoveryException("Power down not allowed during recovery type " + stateStore.getType());
			}
			else {
				stateStore.setLegitimateShutdown(true); // So we don't pick up the situation wrongly
				SysMan sysMan = SysMan.INSTANCE;
				sysMan.powerDown();
			}
		} catch (PlatformException ex) {
			throw new RecoveryException(ex.getMessage());
		}
	}
		
	/**
	 * Excludes every disk whose resync FAILED, both in SSM and in its progress record, and then
	 * also excludes any disk SSM still lists for resync. Any error sets RESYNC_FAILED and is
	 * rethrown as RecoveryException.
	 */
	public void excludeAllFailedResyncDisks() throws RecoveryException {
		logger.info("ExcludeAllFailedResyncDisks:");
		try {
			synchronized (diskResyncs) {
				Set<String> keySet = diskResyncs.keySet();
				Iterator<String> it = keySet.iterator();
				while (it.hasNext()) {
					String elem = it.next();
					DiskResyncProgress progress = diskResyncs.get(elem);
					if (progress.getState() == DiskResyncState.FAILED) {
						ssm.excludeFromRecovery(progress.getBarcode());
						progress.Exclude();
					}
				}
			}
			
			// Also exclude any disks SSM still lists for resync
			
			Vector<DiskToResync> results = new Vector<DiskToResync>(); 
			ssm.getDisksToResync(results);
			for(DiskToResync d : results) {
				ssm.excludeFromRecovery(d.getBarcode());
			}
			
		} catch (SSMException e) {
			stateStore.setState(RecoveryState.RESYNC_FAILED);
			throw new RecoveryException(e.getMessage());
		} catch (PlatformException e) {
			stateStore.setState(RecoveryState.RESYNC_FAILED);
			throw new RecoveryException(e.getMessage());
		} catch (Exception e) {
			stateStore.setState(RecoveryState.RESYNC_FAILED);
			logger.error(e.getMessage(), e.fillInStackTrace());
			throw new RecoveryException(e.getMessage());
		}
	}	
	
	/**
	 * SSM is given the barcode with "A" in front, while the progress map is keyed by the plain
	 * barcode. On Express the current disk and both side statuses are cleared so the next disk can
	 * be loaded.
	 */
	public void excludeFailedResyncDisk(String barcode) throws RecoveryException {
		logger.info("ExcludeFailedResyncDisk:");
		try {
			ssm.excludeFromRecovery("A"+barcode);
			synchronized (diskResyncs) {
				DiskResyncProgress progress = diskResyncs.get(barcode);
				if(progress!=null)
					progress.Exclude();
				if(platform.isExpress()) {
					setProcessingBarcode(null);
					sideAResyncStatus = null;
					sideBResyncStatus = null;
				}
			}
		} catch (SSMException e) {
			stateStore.setState(RecoveryState.RESYNC_FAILED);
			throw new RecoveryException(e.getMessage());
		} catch (PlatformException e) {
			stateStore.setState(RecoveryState.RESYNC_FAILED);
			throw new RecoveryException(e.getMessage());
		} catch (Exception e) {
			stateStore.setState(RecoveryState.RESYNC_FAILED);
			logger.error(e.getMessage(), e.fillInStackTrace());
			throw new RecoveryException(e.getMessage());
		}
	}	
	
	/**
	 * Same as excludeAllFailedResyncDisks, but for disks in OFFLINE state and without the extra
	 * SSM query.
	 */
	public void excludeAllOfflineResyncDisks() throws RecoveryException {
		logger.info("ExcludeAllOfflineResyncDisks:");
		try {
			synchronized (diskResyncs) {
				Set<String> keySet = diskResyncs.keySet();
				Iterator<String> it = keySet.iterator();
				while (it.hasNext()) {
					String elem = it.next();
					DiskResyncProgress progress = diskResyncs.get(elem);
					if (progress.getState() == DiskResyncState.OFFLINE) {
						ssm.excludeFromRecovery(progress.getBarcode());
						progress.Exclude();
					}
				}
			}
		} catch (SSMException e) {
			stateStore.setState(RecoveryState.RESYNC_FAILED);
			throw new RecoveryException(e.getMessage());
		} catch (PlatformException e) {
			stateStore.setState(RecoveryState.RESYNC_FAILED);
			throw new RecoveryException(e.getMessage());
		} catch (Exception e) {
			stateStore.setState(RecoveryState.RESYNC_FAILED);
			logger.error(e.getMessage(), e.fillInStackTrace());
			throw new RecoveryException(e.getMessage());
		}
	}	
		
	/**
	 * Builds the progress list from SSM the first time a resync starts with an empty map, per
	 * selected archive or for all archives, then marks the given barcode started unless it is
	 * already IN_PROGRESS. Barcodes that are not in the map are ignored.
	 */
	public void diskResyncStarted(String barcode, DiskSide side)
	{
		logger.info("DiskResyncStarted(" + barcode + ", volume=" + side.toString() + ")");
		Vector<DiskToResync> disksToAdd = new Vector<DiskToResync>(0);
		synchronized(diskResyncs) {
			// Check if we have a list of disks seen yet
			if (diskResyncs == null || diskResyncs.size()==0) {
				logger.info("Setting up initial resync list...");
				// If not, then request our list of disks from SSM
				try {
					if(toRecover.size()>0) {
						logger.info("Requesting disks to resync for " + toRecover.size() + " archives");
						for(Archive a : toRecover) {
							logger.debug("Archive "+a.getName());
							Vector<DiskToResync> disksForArchive = new Vector<DiskToResync>(0);
							ssm.getDisksToResync(a.name,disksForArchive);
							disksToAdd.addAll(disksForArchive);
						}
					}
					else {
						logger.info("Requesting disks to resync for all archives");
						Vector<DiskToResync> disks = new Vector<DiskToResync>(0);
						ssm.getDisksToResync(disks);
						disksToAdd.addAll(disks);
					}
				} catch (SSMException ex) {
					logger.error(ex.getMessage(), ex.fillInStackTrace());
				}
			}
			// Entries are only added here when the map was empty and SSM returned disks; an SSM
			// error leaves the map as it was.
			if(disksToAdd.size()>0){
				logger.info(disksToAdd.size() + " disk(s) to add.");
				for(DiskToResync elem : disksToAdd)
				{
					DiskResyncProgress d = new DiskResyncProgress(elem.getBarcode());
					diskResyncs.put(new String(elem.getBarcode()), d);
				}
			}
			DiskResyncProgress progress= diskResyncs.get(barcode);
			if(progress!=null && progress.getState()!=DiskResyncState.IN_PROGRESS) {
				progress.Start(side);
			}
		} // synchronized
	}
	
	/**
	 * Marks one side of a disk as resynced. On Express, once the whole disk has SUCCEEDED the
	 * session resets for the next disk and turns medium recovery off; otherwise it asks for the
	 * other side. For example, if side A completes while side B is NOT_STARTED, side B becomes
	 * PLEASE_INSERT_DISK.
	 */
	public void diskResyncComplete(String barcode, DiskSide side) 
	{
		logger.info("DiskResyncComplete(" + barcode + ", side=" + side.toString() + ")");
		synchronized(diskResyncs) {
			DiskResyncProgress progress = diskResyncs.get(barcode);
			if(progress!=null) {
				progress.Succeeded(side);
				if(platform.isExpress()) {
					setLoadedSideResyncStatus(DiskResyncState.SUCCEEDED);
					if(progress.getState().equals(DiskResyncState.SUCCEEDED)) {
						processingBarcode = null;
						sideAResyncStatus = DiskResyncState.NOT_STARTED;
						sideBResyncStatus = DiskResyncState.NOT_STARTED;
						try {
							ssm.setMediumRecovery(barcode, false);
						} catch (SSMException e) {
							logger.error(e.getMessage());
						}						
					}
					else {
						if(side.equals(DiskSide.A) && sideBResyncStatus.equals(DiskResyncState.NOT_STARTED)) {
							sideBResyncStatus = DiskResyncState.PLEASE_INSERT_DISK;
						}
						else if(side.equals(DiskSide.B) && sideAResyncStatus.equals(DiskResyncState.NOT_STARTED)) {
							sideAResyncStatus = DiskResyncState.PLEASE_INSERT_DISK;
						}
					}
				}
			}
		} // synchronized
	}
	
	/**
	 * Records the failure with "unknown" as the reason when none is given; on Express the loaded
	 * side's status also becomes FAILED.
	 */
	public void diskResyncFailed(String barcode, DiskSide volume, String reason)
	{
		logger.info("DiskResyncFailed(" + barcode + ", volume=" + volume.toString() + "reason=" + reason + ")");
		if(StringUtils.isBlank(reason))
			reason="unknown";
		synchronized(diskResyncs) {
			DiskResyncProgress progress = diskResyncs.get(barcode);
			if(progress!=null) {
				progress.Failed(volume, reason);
				if(platform.isExpress()) {
					setLoadedSideResyncStatus(DiskResyncState.FAILED);
				}
			}
		} // synchronized
	}
	/**
	 * A disk that cannot be unlocked is recorded exactly like a resync failure on that side.
	 */
	public void diskUnlockFailed(String barcode, DiskSide volume, String reason)
	{
		logger.info("DiskResyncUnlockFailed(" + barcode + ", volume=" + volume.toString() + "reason=" + reason + ")");
		if(StringUtils.isBlank(reason))
			reason="unknown";
		synchronized(diskResyncs) {
			DiskResyncProgress progress = diskResyncs.get(barcode);
			if(progress!=null) {
				progress.Failed(volume, reason);
				if(platform.isExpress()) {
					setLoadedSideResyncStatus(DiskResyncState.FAILED);
				}
			}
		} // synchronized
	}
	
	/**
	 * The archive must already have a RebuildProgress entry, which prepareRebuild and
	 * rebuildFileSystems create from toRecover.
	 */
	public void updateRebuildProgress(String archive, int recoveredSoFar, int totalToRecover) {
		logger.info("UpdateRebuildProgress(" + archive + ",soFar=" + recoveredSoFar + ",totalLeft=" + totalToRecover + ")");
		synchronized(fsRebuilds) {
			RebuildProgress progress = fsRebuilds.get(archive);			
			progress.Progress(recoveredSoFar, totalToRecover);
		}
	}
	
	/**
	 * Creates a UI message server CORBA reference and passes it to the cloud resync call; Success
	 * is returned once that call returns, and every failure, including creating the reference,
	 * becomes a RecoveryException.
	 */
	public ResyncResult doCloudResync(boolean fAutocreate) throws RecoveryException {
		ResyncResult resyncResult = ResyncResult.NotStarted;
		try {
			// Creatinng instance of UIMessagaServer
			i_UIMessageServer uims=null;
			try {
				i_UIMessageServerImpl instance = new i_UIMessageServerImpl();
				uims = instance.getCorbaRef();
			} catch (Exception e) {
				logger.error(e.getMessage());
				throw new RecoveryException(e.getMessage());
			}
			
			
			//Invoking resync for Cloud
			SSMCorba.getMif().RMDBAndFSCResyncCloudFRI(fAutocreate,uims);
			
			return ResyncResult.Success;
			} catch (NamingException e) {
			logger.info(e.getMessage(),e.fillInStackTrace());
			throw new RecoveryException(e.getMessage());
			}catch (Exception ex) {
					logger.info(ex.getMessage(), ex.fillInStackTrace());
				throw new RecoveryException(ex.getMessage());
			}
	}
	
	/**
	 * Runs a full resync with SSM and turns its result into a RecoveryState. Before the run it
	 * resets counters and builds the disk list; after the run it queries SSM again, because disks
	 * still listed show what did not resync, which SSM's own result can hide. Overrides apply in
	 * this order: cloud failures over offline media over failed media over SSM's result.
	 */
	public ResyncResult doResync() throws RecoveryException {
			logger.info("STARTING RESYNC");
			try {
				
				// Counters are reset so the cloud and can't-unlock totals refer to this run only.
				cloudResyncTotal = RM.GetCloudResyncCount();
				cloudResyncProgress = 0;
				cloudResyncFailed = 0;
				numMediaCantUnlock = 0;
				stateStore.setState(RecoveryState.RESYNCING_FSC);
				
				// Wipe out list if it exists
				synchronized (diskResyncs) {
					if (diskResyncs != null) {
						diskResyncs.clear();
					}
				}
				// Create initial list of disks needing resync
				Vector<DiskToResync> disksToResync = new Vector<DiskToResync>(0);				
				try {	
					// FULL_FROM_MEDIA asks SSM for every disk; the other types ask per selected
					// archive and merge the lists. An SSM error leaves the list empty without
					// stopping the resync.
					if (getType().equals(RecoveryType.FULL_FROM_MEDIA)) {
						ssm.getDisksToResync(disksToResync);
					} 
					else {
						for (Archive a : toRecover) {
							Vector<DiskToResync> disksForArchive = new Vector<DiskToResync>(0);
							ssm.getDisksToResync(a.name, disksForArchive);
							disksToResync.addAll(disksForArchive);
						}
					}
				} catch (SSMException ex) {
					logger.error(ex.getMessage(), ex.fillInStackTrace());
				}
				if (disksToResync.size() > 0) {
					logger.info(disksToResync.size() + " disks found for resync. Will create progress list.");
					synchronized (diskResyncs) {
						for (DiskToResync elem : disksToResync) {
							DiskResyncProgress d = new DiskResyncProgress(elem.getBarcode());								
							diskResyncs.put(new String(elem.getBarcode()), d);
						}
					} // sync
				}

				// Start listener for resync events.
				ssm.startResyncListenerThread();

				// Auto-creation is requested only for FULL_FROM_MEDIA.
				boolean autoCreate = false;
				if (stateStore.getType() == RecoveryType.FULL_FROM_MEDIA){
					autoCreate = true;
				}

 				ResyncResult resyncResult = ssm.resync(autoCreate);

				ssm.interruptListenerThread(); // Also flushes any remaining events received

				// Need to double-check result here as it might be misleading (eg. we might come back as success on FULL_FROM_MEDIA, but no media failure
				// events will have been received via SSM - happens if there's no media left to resync)
				disksToResync.clear();
				// Disks SSM still lists after the resync are the ones that did not finish; an
				// empty selection means all archives.
				try {
					if (toRecover.size() == 0) {
						ssm.getDisksToResync(disksToResync);
					}else {
						for (Archive a : toRecover) {
							Vector<DiskToResync> disksForArchive = new Vector<DiskToResync>(0);
							ssm.getDisksToResync(a.name, disksForArchive);
							disksToResync.addAll(disksForArchive);
						}
					}
				} catch (SSMException ex) {
					logger.error(ex.getMessage(), ex.fillInStackTrace());
				}

				boolean offlineDisks = false;

				// For non-media types a disk still listed as OFFLINE is marked offline; for
				// FULL_FROM_MEDIA any disk still listed counts as failed and the result becomes
				// SomeMediaFailed. Barcodes not seen before get new progress records.
				synchronized (diskResyncs) {
					for (DiskToResync elem : disksToResync) {
						logger.info("NYC Checking barcode: " + elem.getBarcode());
						DiskResyncProgress progress = diskResyncs.get(elem.getBarcode());
						if (stateStore.getType() != RecoveryType.FULL_FROM_MEDIA) {
							if (elem.getState().equals(ResyncState.OFFLINE)) {
								// set to offline
								if (progress != null) {
									progress.Offline();
								}
								offlineDisks = true;
							}
						}
						if (progress != null) {
							if (stateStore.getType() != RecoveryType.FULL_FROM_MEDIA) {
								if (elem.getState().equals(ResyncState.OFFLINE)) {
									progress.Offline();
									offlineDisks = true;
								}
							} else {
								progress.Failed();
								resyncResult = ResyncResult.SomeMediaFailed; // override
								// when recovering from media						
							}
						} else {
							progress = new DiskResyncProgress(elem.getBarcode());
							if (stateStore.getType() != RecoveryType.FULL_FROM_MEDIA) {
								if (elem.getState().equals(ResyncState.OFFLINE)) {
									progress.Offline();
									offlineDisks = true;
								}
							}
							else {
								progress.Failed();
								resyncResult = ResyncResult.SomeMediaFailed; // override
							}
							diskResyncs.put(new String(elem.getBarcode()), progress);
						}

						// Disks that could not be unlocked are counted so the UI can report them
						// after the run.
						if (elem.isCantUnlock()) {
							numMediaCantUnlock++;
							foundCantUnlocks = true;
						}
					}
				}

				if (offlineDisks)
					resyncResult = ResyncResult.DetectedOfflineMedia; // override.

				// Cloud failures take priority over every other result and set CLOUD_FAILED_RESYNC
				// right away.
				if(getNumResyncCloudFailed() > 0){
					stateStore.setState(RecoveryState.CLOUD_FAILED_RESYNC);
					resyncResult = ResyncResult.SomeCloudFRIFailed;
				}

				// Once ssm.resync has returned, any disk still shown IN_PROGRESS is taken to have
				// succeeded, since disks that did not finish were already marked failed or offline
				// above.
				synchronized (diskResyncs) {
					Set<String> keySet = diskResyncs.keySet();
					for (String elem : keySet) {
						DiskResyncProgress progress = diskResyncs.get(elem);
						if (progress.getState().equals(DiskResyncState.IN_PROGRESS))
							progress.Succeeded();
					}
				}

				// This is where things get complicated with all the different
				// result codes
				if (resyncResult == ResyncResult.Success) {
					// Success with FULL_FROM_MEDIA and no offline media leaves the state at
					// RESYNCING_FSC, set at the start of this method; other types also remove the
					// recovery lock.
					if (stateStore.getType() == RecoveryType.FULL_FROM_MEDIA) {
						if (isOfflineMediaPresent())
							stateStore.setState(RecoveryState.RESYNC_SUCCEEDED);
						else {
							
							logger.info("No offline media present, so skipping to rebuild FS...");
						}
					}else
					{
						stateStore.setState(RecoveryState.RESYNC_SUCCEEDED);									
						ssm.removeRecoveryLock();
					}
				}
				else if (resyncResult == ResyncResult.SomeCloudFRIFailed) {
					stateStore.setState(RecoveryState.CLOUD_FAILED_RESYNC);
				}
				else if (resyncResult == ResyncResult.SomeMediaFailed) {
					stateStore.setState(RecoveryState.DISKS_FAILED_RESYNC);
				} 
				else if (resyncResult == ResyncResult.DetectedOfflineMedia && disksToResync.size() > 0) {
					if (stateStore.getType() != RecoveryType.FULL_FROM_MEDIA) {
						logger.info("RESYNC RESULT: ResyncResult.DetectedOfflineMedia && disksToResync.size() > 0 ");
						stateStore.setState(RecoveryState.WAITING_FOR_OFFLINE_MEDIA);
					}else{
						logger.error("Unsupported RESYNC result=" + resyncResult.toString());
						failureReason = "Unexpected resync result";
						stateStore.setState(RecoveryState.RESYNC_FAILED);
						throw new RecoveryException("Unsupported RESYNC result");
					}
				}  
				else {
					logger.error("Unsupported RESYNC result=" + resyncResult.toString());
					failureReason = "Unexpected resync result";
					stateStore.setState(RecoveryState.RESYNC_FAILED);
					throw new RecoveryException("Unsupported RESYNC result");
				}
				return resyncResult;
			} catch (Exception ex) {

				// Also catches the RecoveryExceptions thrown above, so every failure path ends
				// with RESYNC_FAILED and a stopped listener.
				stateStore.setState(RecoveryState.RESYNC_FAILED);
				ssm.interruptListenerThread();
				logger.error(ex.getMessage(), ex.fillInStackTrace());
				throw new RecoveryException(ex.getMessage());
			}
	}
	
	/**
	 * Resets every per-session field and counter, clears both progress maps, stops the worker
	 * thread, lets SSM clean up and removes the persisted state. Afterwards failureReason is null
	 * and both side statuses are null, not NOT_STARTED.
	 */
	public void cleanup() throws RecoveryException 
	{
		// Reset all recovery vars
		logger.info("cleanup:");
		// Make sure old thread isn't hanging around
		if(recoveryThread!=null) {
			try {
				recoveryThread.interrupt();
			}
			catch(Exception ex) {
				logger.error(ex.getMessage(), ex.fillInStackTrace());
			}
			recoveryThread = null;
		}

		synchronized(diskResyncs) {
	    	if(diskResyncs!=null)
	    		diskResyncs.clear();
		}
		synchronized(fsRebuilds) {
	    	if(fsRebuilds!=null)
	    		fsRebuilds.clear();			
		}
	    failureReason = "";	
		processingBarcode = null;
		sideAResyncStatus = null;
		sideBResyncStatus = null;
		toRecover.clear();
		restoreProgress=0;
		unreadableEvents=0;

		fromBackup = false;
		locationProvided = false;
		providedKeys = false;
		firstTimeUDOGuard = true;
		loadedSide = null;
		diskResyncNumDate = new NumAndDate();
		ssmrestoreParams = null;
		noMoreMedia = false;
		numMediaCantUnlock = 0;
		foundCantUnlocks = false;
		udoGuardSettingsFromBoot = false;
		udoGuardEnabled = new HashSet();
		cloudResyncTotal = 0;
		cloudResyncProgress = 0;
		cloudResyncFailed = 0;
		ssm.cleanup();
		stateStore.Remove();	
		failureReason=null;
		logger.info("cleanup done.");
	}
    
	public boolean isCleanSlateRecovery(){
    	return stateStore.getCleanSlate();
    }
	
	public boolean inProgress() throws RecoveryException
	{
		// Any state other than FAILED, SUCCEEDED or NOT_STARTED counts as in progress, including
		// the resync and rebuild failure states that wait for user action.
		return (stateStore.getState() != RecoveryState.FAILED)&&
			   (stateStore.getState() != RecoveryState.SUCCEEDED)&&
			   (stateStore.getState() != RecoveryState.NOT_STARTED);
	}
	
	public boolean archivesExist() throws RecoveryException
	{
		try {			
			// True when SSM reports at least one archive; SSM errors become RecoveryException.
			return (ssm.howManyArchives()>0);
		} 
		catch (SSMException ex) {
			throw new RecoveryException(ex.getMessage());
		}
	}
	
	public Vector<Archive> getUnmigratedArchives() throws RecoveryException
	{
		Vector<Archive> results = new Vector<Archive>(0);
		try {
			ssm.getUnmigratedArchives(results);
			return results;
		}
		catch(SSMException ex) {
			throw new RecoveryException(ex.getMessage());			
		}
	}
	
	public boolean unmigratedDataExists() throws RecoveryException
	{		
		Vector<Archive> results = new Vector<Archive>(0);
		try {
			ssm.getUnmigratedArchives(results);
		}
		catch(SSMException ex) {
			throw new RecoveryException(ex.getMessage());			
		}		
		// True when SSM returned at least one archive with unmigrated data.
		return (results!=null && results.size()>0);
	}
	
	public boolean hasUnmigratedData(String archive) throws RecoveryException
	{
		try {
			// An archive SSM does not know raises RecoveryException rather than returning false.
			if(!ssm.archiveExists(archive))
				throw new RecoveryException(archive + " does not exist");
			return ssm.hasUnmigratedData(archive);
		}
		catch(SSMException ex) {
			throw new RecoveryException(ex.getMessage());			
		}		
	}
	
	public Vector<Archive> getAllArchives() throws RecoveryException
	{
		Vector<Archive> results = new Vector<Archive>(0);
		try {
			ssm.getAllArchives(results);
			return results;
		}
		catch(SSMException ex) {
			throw new RecoveryException(ex.getMessage());			
		}
	}
	
	/**
	 * Each call counts one failed cloud item and may finish an Express media recovery.
	 */
	public void addFailedCloudFRI(String fri)
	{
		cloudResyncFailed++;
		completeExpressCloudResync();
	}
	
	/**
	 * On Express FULL_FROM_MEDIA with no drive attached, finishes the resync once successes plus
	 * failures reach the total; for example, a total of 3 with 2 done and 1 failed gives 3 >= 3
	 * and calls expressAllDisksResynced.
	 */
	private void completeExpressCloudResync(){
		if(getType().equals(RecoveryType.FULL_FROM_MEDIA) && !CommonAppUtils.isDriveAttached()
				&& (cloudResyncProgress+cloudResyncFailed >= cloudResyncTotal) && platform.isExpress()){
			expressAllDisksResynced();
		}
	}
	
	public void addSuccessfulCloudFRI(String fri)
	{
		cloudResyncProgress++;
		completeExpressCloudResync();
	}
	
	public int getNumResyncCloudTotal() 
	{
		return cloudResyncTotal;
	}
	
	public int getNumResyncCloudCompleted()
	{
		return cloudResyncProgress;
	}
	
	public int getNumResyncCloudLeft()
	{
		// Items neither finished nor failed; for example, a total of 5 with 2 done and 1 failed
		// leaves 2.
		return (cloudResyncTotal - cloudResyncProgress - cloudResyncFailed);
	}
	
	public int getNumResyncCloudFailed()
	{
		return cloudResyncFailed;
	}
	
    public int getNumResyncDisksTotal() 
    {
    	// Counts every tracked disk, whatever its state.
    	synchronized(diskResyncs) {
    		if(diskResyncs!=null) 
    			return diskResyncs.size();
    		else
    			return 0;
    	}
    }

    public void resyncUnreadableEvent()
    {
    	unreadableEvents++;
    }    
    
    public void resyncCantUnlockEvent() {
    	numMediaCantUnlock++;
    	foundCantUnlocks = true;
    }
    
    public DiskSide getLoadedSide()
    {
    	return loadedSide;
    }
    
    // Express only
    public boolean startExpressResync()
    {
		ssm.interruptListenerThread();
		
		setProcessingBarcode(null);
		setSideAResyncStatus(null);
		setSideBResyncStatus(null);
		
		boolean noRescan = true;
		try {
			Vector<Archive> archives = INSTANCE.getAllArchives();
			boolean fCloudEnabled = isCloudEnabled();
			ssm.stop();			
			// FULL_FROM_MEDIA starts from scratch and covers all archives; the other types start
			// cloud recovery only for the selected archives and unmount every archive afterwards.
			if(INSTANCE.getType().equals(RecoveryType.FULL_FROM_MEDIA)) {
				for(Archive a : archives)
					startCloudRecovery(fCloudEnabled, a.name);
				ssm.start(SSM.StartMode.RECOVERY_FROM_SCRATCH,noRescan);
			}
			else {
				for(Archive a : toRecover)
					startCloudRecovery(fCloudEnabled, a.name);
				
				ssm.start(SSM.StartMode.RECOVERY,noRescan);
				// Make sure unmounted for resync check to work
				Iterator<Archive> archive = archives.iterator();
				while(archive.hasNext())
					ssm.umountPartition(archive.next().getName());
			}
			
			ssm.startResyncListenerThread(); // must happen here for the event not to be sent in the recovery start.
			
			// Note: if there are corrupt journals, we will catch error here but this must be rerun manually after fix.
			if(INSTANCE.getType().equals(RecoveryType.SELECTED_FSC)) {
				// SELECTED_FSC switches recovery on only for the selected archives, the FULL types
				// for all archives, and RMDB_ONLY for none.
				for(Archive a : toRecover) {
					ssm.setPartitionRecovery(a.name,true,true);
				}
			}
			else if(INSTANCE.getType().equals(RecoveryType.FULL_FROM_MEDIA) || INSTANCE.getType().equals(RecoveryType.FULL_FROM_BACKUP)) {
				Iterator<Archive> it = archives.iterator();
				while(it.hasNext()) {
					ssm.setPartitionRecovery(it.next().name,true,true);
				}
			}
			
			INSTANCE.setState(RecoveryState.RESYNCING_FSC);
			return true;
		} catch (RecoveryException e) {
			logger.error(e.getMessage(), e.fillInStackTrace());
			INSTANCE.setState(RecoveryState.RESYNC_FAILED);
			INSTANCE.setFailureReason(e.getMessage());
		}
		catch (SSMException e) {
			logger.error(e.getMessage(), e.fillInStackTrace());
			INSTANCE.setState(RecoveryState.RESYNC_FAILED);
			INSTANCE.setFailureReason(e.getMessage());
		} 
		catch (PlatformException e) {
			logger.error(e.getMessage(), e.fillInStackTrace());
			INSTANCE.setState(RecoveryState.RESYNC_FAILED);
			INSTANCE.setFailureReason(e.getMessage());
		}
		return false;
    }
    
    /**
     * Turns recovery off for the current medium, then clears the current barcode and both side
     * statuses so the next disk starts fresh; the SSM error is only logged.
     */
    private void ReadyForNextDisk() {
		try {
			ssm.setMediumRecovery(getProcessingBarcode(), false); // Stop recovery on media
		} catch (SSMException e) {
			logger.error(e.getMessage());
		} 
		// Set for next disk
		setProcessingBarcode(null);
    	sideAResyncStatus = null;
    	sideBResyncStatus = null;    	    	
    }
	// Express only
    public void blankSideLoaded(String barcode, DiskSide side, String UDOID)
    {
    	if(StringUtils.isBlank(UDOID)) {
    		logger.error("Invalid UDOID text");
    		return;
    	}
    	if(StringUtils.isBlank(barcode)) {
    		logger.error("Invalid barcode text");
    		return;
    	}    	
    	// loadedSide must be set before setLoadedSideResyncStatus, which uses it to pick the side.
    	loadedSide = side;
    	setLoadedSideResyncStatus(DiskResyncState.BLANK);
    	logger.info("BlankSideLoaded("+barcode+",side "+ side + ", UDOID [" + UDOID + "])");
    	synchronized(diskResyncs) {
	    	Set<String> keys = diskResyncs.keySet();
	    	Iterator<String> it = keys.iterator();
	    	boolean mediaFound = false;
	    	while(it.hasNext()) {
	    		DiskResyncProgress d = diskResyncs.get(it.next());
	    		if(d.getUDOID().equals(UDOID)) {
	    			logger.debug("Disk was seen before");
	    			d.SideBlank(side);
	    			mediaFound = true;
	    			processingBarcode = d.getBarcode();
					if(d.getState().equals(DiskResyncState.SUCCEEDED)) {
						ReadyForNextDisk();
					}
					else {
						if(side.equals(DiskSide.A)) {
							if(d.getSideBStatus().equals(DiskResyncState.NOT_STARTED)) {
								setSideBResyncStatus(DiskResyncState.PLEASE_INSERT_DISK);
							}    							
						}
						else 
						{
							if(side.equals(DiskSide.B)) {
								if(d.getSideAStatus().equals(DiskResyncState.NOT_STARTED)) {
									setSideAResyncStatus(DiskResyncState.PLEASE_INSERT_DISK);
								}
							}
						}
					} // Not already fully resynced
	    			// Stops at the first record whose UDOID matches, so only one record is
	    			// updated.
	    			break;
	    		}
	    	}
	    	if(!mediaFound) {
    			logger.debug("Disk never seen before");
	    		DiskResyncProgress d = new DiskResyncProgress(barcode,UDOID);
	    		d.SideBlank(side);
	    		diskResyncs.put(new String(barcode), d);
	    		processingBarcode = barcode;
				if(side.equals(DiskSide.A)) {
					setSideBResyncStatus(DiskResyncState.PLEASE_INSERT_DISK);
				}
				else {
					setSideAResyncStatus(DiskResyncState.PLEASE_INSERT_DISK);
				}
	    	}
    	}
    }
    
    // Express only
    public void unknownVolumeLoaded(String barcode, DiskSide side, String UDOID)
    {
    	if(StringUtils.isBlank(UDOID) && !Sess.isNAExpress()) {
    		logger.error("Invalid UDOID text");
    		return;
    	}
    	
    	if(StringUtils.isBlank(barcode)) {
    		logger.error("Invalid barcode text");
    		return;
    	}
    	
    	processingBarcode = barcode;
    	loadedSide = side;    	
    	
    	logger.info("UnknownVolumeLoaded("+barcode+ ", "+ side + ", "+UDOID + ")");
    	synchronized(diskResyncs) {
    		
	    	if(!diskResyncs.containsKey(barcode)) {
		    	Set<String> keys = diskResyncs.keySet();
		    	Iterator<String> it = keys.iterator();
		    	boolean mediaFound = false;
		    	while(it.hasNext()) {
		    		DiskResyncProgress d = diskResyncs.get(it.next());
		    		if(d.getUDOID().equals(UDOID)) {
		    			logger.info("Disk was seen before");
		    			// Removing the entry and putting it back under the new barcode keeps the
		    			// map keyed by the barcode in use now.
		    			diskResyncs.remove(d.getBarcode());
		    			d.setBarcode(barcode);
		    			d.Start(side);
		    			diskResyncs.put(barcode, d);
		    			mediaFound = true;
		    			setSideAResyncStatus(d.getSideAStatus());
		    			setSideBResyncStatus(d.getSideBStatus());
		    			break;
		    		}
		    	}
		    	if(!mediaFound) {
		    		logger.info("Disk never seen before");
		    		DiskResyncProgress d = new DiskResyncProgress(barcode,UDOID);
		    		d.Start(side);
		    		diskResyncs.put(new String(barcode), d);
		    		
	    			setSideAResyncStatus(d.getSideAStatus());
	    			setSideBResyncStatus(d.getSideBStatus());
		    	}
	    	}
	    	else {
	    		logger.info("Already have progress record for this disk");
	    		DiskResyncProgress d = diskResyncs.get(barcode);
	    		if(side.equals(DiskSide.A)) {
	    			if(d.getSideAStatus().equals(DiskResyncState.IN_PROGRESS)) {
	    				logger.info("Resync already in progress for side A");
	    				return;
	    			}
	    		}
	    		else {
	    			if(d.getSideBStatus().equals(DiskResyncState.IN_PROGRESS)) {
	    				logger.info("Resync already in progress for side B");
	    				return;
	    			}
	    		}
	    		d.Start(side);
    			setSideAResyncStatus(d.getSideAStatus());
    			setSideBResyncStatus(d.getSideBStatus());	    		
	    	}
    	}
    	Thread t = new Thread(new ResyncSingleDiskThread());
    	t.start();
    }

    /**
     * Express: a side reported as already processed. A barcode that is not tracked is searched by
     * UDOID and then checked with SSM. A disk found by neither is recorded as new, with this side
     * blank and the other side requested. A tracked barcode has this side marked succeeded, and a
     * fully SUCCEEDED disk is released for the next one.
     */
    public void alreadyProcessed(String barcode, DiskSide side, String UDOID)
    {
    	if(StringUtils.isBlank(UDOID)) {
    		logger.error("Invalid UDOID text");
    		return;
    	}
    	if(StringUtils.isBlank(barcode)) {
    		logger.error("Invalid barcode text");
    		return;
    	}
    	logger.info("AlreadyProcessed("+barcode+ ",side "+ side +", UDOID [" + UDOID + "])");    	
    	
    	synchronized(diskResyncs) {
	    	if(!diskResyncs.containsKey(barcode)) {
	    		// Well, maybe it's in here under another barcode
		    	Set<String> keys = diskResyncs.keySet();
		    	Iterator<String> it = keys.iterator();
		    	boolean mediaFound = false;
		    	while(it.hasNext()) {
		    		DiskResyncProgress d = diskResyncs.get(it.next());
		    		if(d.getUDOID().equals(UDOID)) {
		    			mediaFound=true;
		    			break;
		    		}
		    	}
		    	// Check if the medium has already been resynced before.
		    	// In that case, this medium should be ignored.
		    	if(!mediaFound){
		    		try {
						// NA Express asks SSM by UDOID alone; other platforms ask by UDOID with
						// the side's string appended. An exception is logged and treated as not
						// resynced.
						if(Sess.isNAExpress()){
							 mediaFound = ssm.isMediumAlreadyResynced(UDOID);
						}else{
							 mediaFound = ssm.isMediumAlreadyResynced(UDOID+side);
						}
					} catch (Exception general) {
						logger.error("Exception invoking isMediumAlreadyResynced for UDO ID: "+UDOID+",Side "+side);
					}
		    	}	    		
	    		if(!mediaFound) {
	    			// So we need to create it and also add barcode to the tracking list
	    			DiskResyncProgress d = new DiskResyncProgress(barcode,UDOID);
	    			// Start then SideBlank leaves the side recorded as blank rather than in
	    			// progress.
	    			d.Start(side);		
	    			d.SideBlank(side);
	    			loadedSide = side;
	    			setLoadedSideResyncStatus(DiskResyncState.BLANK);
	    			diskResyncs.put(new String(barcode), d);
					processingBarcode = barcode;
					if(side.equals(DiskSide.A)) {
						setSideBResyncStatus(DiskResyncState.PLEASE_INSERT_DISK);
					}
					else {
						setSideAResyncStatus(DiskResyncState.PLEASE_INSERT_DISK);
					}	    			
	    		}
	    	}
	    	else {
	    		DiskResyncProgress progress = diskResyncs.get(barcode);
				progress.Succeeded(side);
				if(progress.getState().equals(DiskResyncState.SUCCEEDED)) {
					setProcessingBarcode(barcode);
					ReadyForNextDisk();
				}
				else if(progress.getState().equals(DiskResyncState.IN_PROGRESS)) {
					if(side.equals(DiskSide.A)) {
						sideAResyncStatus = progress.getSideAStatus();
					}
					else {
						sideBResyncStatus = progress.getSideBStatus();
					}
				}
	    	}
    	}
    }
    
    public int getNumResyncDisksLeft() 
    {
    	synchronized(diskResyncs) {
    		if(diskResyncs!=null) {
    			int result = 0;
		    	Set<String> keySet = diskResyncs.keySet();
		    	Iterator<String> it = keySet.iterator();
		    	while(it.hasNext()) {
		    		String elem = it.next();
		    		DiskResyncProgress progress = diskResyncs.get(elem);
		    		// Disks still to do are those IN_PROGRESS or NOT_STARTED; FAILED, OFFLINE,
		    		// SUCCEEDED and EXCLUDED are not counted.
		    		if(progress.getState()==DiskResyncState.IN_PROGRESS || progress.getState()==DiskResyncState.NOT_STARTED)
		    			result++;
		    	}
		    	return result;
    		}
    		else
    			return 0;
    	}
    }
    
    public int getNumResyncDisksFailed() 
    {
    	synchronized(diskResyncs) {
    		if(diskResyncs!=null) {
    			int result = 0;
		    	Set<String> keySet = diskResyncs.keySet();
		    	Iterator<String> it = keySet.iterator();
		    	while(it.hasNext()) {
		    		String elem = it.next();
		    		DiskResyncProgress progress = diskResyncs.get(elem);
		    		if(progress.getState()==DiskResyncState.FAILED)
		    			result++;
		    	}
		    	return result;
    		}
    		else
    			return 0;
    	}
    }    
    
    public int getNumResyncDisksOffline() 
    {
    	synchronized(diskResyncs) {
    		if(diskResyncs!=null) {
    			int result = 0;
		    	Set<String> keySet = diskResyncs.keySet();
		    	Iterator<String> it = keySet.iterator();
		    	while(it.hasNext()) {
		    		String elem = it.next();
		    		DiskResyncProgress progress = diskResyncs.get(elem);
		    		if(progress.getState()==DiskResyncState.OFFLINE)
		    			result++;
		    	}
		    	return result;
    		}
    		else
    			return 0;
    	}
    }
    
    public int getNumResyncDisksCompleted() 
    {
    	synchronized(diskResyncs) {
    		if(diskResyncs!=null) {
    			int result = 0;
		    	Set<String> keySet = diskResyncs.keySet();
		    	Iterator<String> it = keySet.iterator();
		    	while(it.hasNext()) {
		    		String elem = it.next();
		    		DiskResyncProgress progress = diskResyncs.get(elem);
		    		// Both branches count SUCCEEDED and EXCLUDED entries, so the result is the
		    		// same on every platform.
		    		if(platform.isExpress()) {
			    		if(progress.getState()==DiskResyncState.SUCCEEDED || progress.getState()==DiskResyncState.EXCLUDED)
			    			result++;	    			
		    		}
		    		else {
			    		if(progress.getState()==DiskResyncState.SUCCEEDED || progress.getState()==DiskResyncState.EXCLUDED)
			    			result++;
		    		}
		    	}
		    	return result;
    		}
    		else
    			return 0;
    	}
    }
    
    public Set<DiskResyncProgress> getFailedDisks() 
    {
    	// Returns copies, so callers can read failed records without holding the map lock.
    	synchronized(diskResyncs) {
    		if(diskResyncs!=null) {
    			Set<DiskResyncProgress> results = new HashSet<DiskResyncProgress>(0);
		    	Iterator<String> it = diskResyncs.keySet().iterator();
		    	while(it.hasNext()) {
		    		String elem = it.next();
		    		DiskResyncProgress progress = diskResyncs.get(elem);
		    		if(progress.getState().equals(DiskResyncState.FAILED))
		    			results.add(new DiskResyncProgress(progress));
		    	}
		    	return results;    			
    		}
    		else
    			return new HashSet<DiskResyncProgress>(0);
    	}
    }    
    
	/**
	 * Lists disks still to resync: copies of tracked disks IN_PROGRESS or NOT_STARTED (leaving out
	 * blank-volume placeholders), plus any disk SSM still lists that is not tracked yet. SSM
	 * barcodes lose their first character unless they are blank placeholders or the platform is NA
	 * Express, so "A123" is matched as "123".
	 */
	public List<DiskResyncProgress> getDisksLeft() throws RecoveryException
	{
		ArrayList<DiskResyncProgress> results = new ArrayList<DiskResyncProgress>(0);
		synchronized(diskResyncs) {
			if(diskResyncs!=null) {
		    	Iterator<String> it = diskResyncs.keySet().iterator();
		    	while(it.hasNext()) {
		    		String elem = it.next();
		    		DiskResyncProgress progress = diskResyncs.get(elem);
		    		if(progress.getState().equals(DiskResyncState.IN_PROGRESS) 
		    			|| 
		    			(progress.getState().equals(DiskResyncState.NOT_STARTED) && !progress.getBarcode().startsWith(SSM.BLANK_VOLUME_TEXT)))
		    			results.add(new DiskResyncProgress(progress));
		    	}
			}
		}
		Vector<DiskToResync> ssmDisksToResync = new Vector<DiskToResync>();
		String partition=null;
		try {
			ssm.getDisksToResync(partition,ssmDisksToResync);
			for(DiskToResync d : ssmDisksToResync) {
				boolean alreadyHaveDisk=false;
				String strippedBarcode;
				if(d.getBarcode().startsWith(SSM.BLANK_VOLUME_TEXT) || Sess.isNAExpress()) {
					//no need to strip "A"
					strippedBarcode=d.getBarcode();
				}else{
					strippedBarcode=d.getBarcode().substring(1);
				}				
				for(DiskResyncProgress p : results) {
					if(p.getBarcode().equals(strippedBarcode)){
						alreadyHaveDisk=true;
						break;
					}
				}
				if(!alreadyHaveDisk) {
					results.add(new DiskResyncProgress(strippedBarcode));					
				}
			}
			return results; 
		}
		catch(SSMException e) {
			logger.error(e.getMessage(), e.fillInStackTrace());
			throw new RecoveryException(e.getMessage());
		}
	}
	
	public void addArchiveToRecover(String archiveToRecover) throws RecoveryException
	{		
		Archive a;
		try {
			a = ssm.getArchive(archiveToRecover);
		} catch (SSMException e) {
			throw new RecoveryException(e.getMessage());
		}
		toRecover.add(a);
	}
	
	public HashMap<String,RebuildProgress> getFSRebuildProgress()
	{
		synchronized(fsRebuilds) {
			if(fsRebuilds!=null) {
				// A shallow copy: the map is new but the RebuildProgress objects are shared with
				// fsRebuilds.
				HashMap<String, RebuildProgress>resultMap = new HashMap<String, RebuildProgress>(fsRebuilds.size());
				resultMap.putAll(fsRebuilds);
				return resultMap;
			}
			else {
				logger.error("GetFSRebuildProgress: fsRebuilds == null");
				return null;
			}
		}
	}
    public RecoveryType getType()
    {
    	return stateStore.getType();
    }

    /**
     * FULL_FROM_BACKUP and RMDB_ONLY mark the session as from backup; other types leave fromBackup
     * unchanged.
     */
    public void setType(RecoveryType type) 
    {
    	stateStore.setType(type);
    	if (type.equals(RecoveryType.FULL_FROM_BACKUP) || type.equals(RecoveryType.RMDB_ONLY)) {
    		setFromBackup(true);
    	}
    }
	
	public RecoveryState getState()
	{
		return stateStore.getState();		
	}

	public void setState(RecoveryState state)
	{
		stateStore.setState(state);
	}

	public void setStatePath(String path)
	{
		stateStore.setRoot(path);
	}
	
	public boolean getLegitimateShutdown()
	{
		return stateStore.getLegitimateShutdown();		
	}

	public void setLegitimateShutdown(boolean type)
	{
		stateStore.setLegitimateShutdown(type);
	}	
	
	public String getFailureReason()
	{
		return failureReason;
	}
	
	public void setFailureReason(String reason)
	{
		failureReason=reason;
	}

	public boolean noMoreMedia() {
		return noMoreMedia;
	}

	public void setNoMoreMedia(boolean noMoreMedia) {
		if (noMoreMedia){
			logger.info("User said no more media to resync");
		}
		this.noMoreMedia = noMoreMedia;
	}
	
	/**
	 * Rebuilds the file system of every archive in toRecover. With wipeVolumes, volumes are first
	 * recreated, UDOGuard settings are restored and SSM is restarted without mounting. Each
	 * archive is tracked in fsRebuilds, and one failure does not stop the rest. Ends in SUCCEEDED,
	 * or REBUILD_FAILED with a RecoveryException that joins the failure reasons.
	 */
	public void rebuildFileSystems(boolean wipeVolumes) throws RecoveryException
	{
		logger.info("rebuildFileSystems, wipeVolumes="+wipeVolumes);
		logger.info(toRecover.size() + " archives to be rebuilt.");
		boolean failedRebuilds = false;
		if (logger.isDebugEnabled())
		for(Archive a : toRecover) {		
			logger.debug(a);
		}
		try {
			if (wipeVolumes){
				createVolumes();
				// we're going to stop SSM again here
				
				ActionMessages messages = new ActionMessages();
				UDOGuardTO to = FacadeFactory.getUDOGuardFacade().getSettingsFromSystem(messages);
				if(to != null){
					
					// Partitions recorded as enabled in the boot file are switched back on; if no
					// names came from the boot file, every partition with a non-empty stored key
					// is switched on.
					if(udoGuardEnabled != null && udoGuardEnabled.size() > 0)
					{
						String[] pids = to.getPartitionIDs();
						String[] enabled = to.getPartitionEnabled();
						if(pids!=null)
						{
							for(int i=0;i<pids.length;i++)
							{
								if(udoGuardEnabled.contains(pids[i]))
									enabled[i]="on";
							}
						}
					}
					else if (!udoGuardSettingsFromBoot){
						String[] enabled = to.getPartitionEnabled();
						List keys = to.getPartitionKeys();
						
						if(enabled != null){
							for (int i=0; i<enabled.length;i++){
								
								if (keys.get(i) != null && ((byte[])keys.get(i)).length > 0){
									enabled[i]="on";
								}
								
							}
						}
					}
					
					FacadeFactory.getUDOGuardFacade().updateSettings(to, true);
				}
				// SSM is restarted without mounting so that the new volumes stay unmounted for
				// rebuilding.
				ssm.stop();
				ssm.start(StartMode.NOMOUNT, true);
			}
		}catch (SSMException e) {

			logger.error(e.getMessage());
		    stateStore.setState(RecoveryState.REBUILD_FAILED);
		}

		try {
			// handle cases where SSM was stopped during recovery
			boolean isRunning = ssm.isRunning();
			if (!isRunning){
				ssm.start(StartMode.NOMOUNT, false);
			}
		}catch (SSMException e) {
			logger.error(e.getMessage(), e.fillInStackTrace());
	        stateStore.setState(RecoveryState.REBUILD_FAILED);
		}

		// Failures in createVolumes set REBUILD_FAILED instead of throwing, so they surface here
		// and skip all rebuilds.
		if(stateStore.getState()!=RecoveryState.REBUILD_FAILED)
		{			
			stateStore.setState(RecoveryState.REBUILDING_FS);
			// Make sure we can track FS rebuild progress
			synchronized (fsRebuilds) {
	    	if(fsRebuilds!=null){
				fsRebuilds.clear();
	    	}
			for (Archive a : toRecover) {
				fsRebuilds.put(new String(a.name), new RebuildProgress(a.name));
			}
			}
			// The listener runs only when there is something to rebuild, so progress events update
			// fsRebuilds during each ssm.rebuildFileSystem call.
			try {
				if(toRecover.size()>0)
				ssm.startResyncListenerThread();					
				
				for(Archive a : toRecover) {
					try {
						synchronized (fsRebuilds) {
							RebuildProgress progress = fsRebuilds.get(a.name);
							progress.Start();
						}
						ssm.rebuildFileSystem(a);
						synchronized (fsRebuilds) {
							RebuildProgress progress = fsRebuilds.get(a.name);
							// A finished archive is reported as 100 of 100.
							progress.Progress(100, 100);
						}
					} catch (Exception ex) {
						logger.error(ex.getMessage(), ex.fillInStackTrace());
						failedRebuilds = true;
						synchronized (fsRebuilds) {
							RebuildProgress progress = fsRebuilds.get(a.name);
							progress.Failed(ex.getMessage());
						}
					}
				}
			} catch (Exception e) {
				stateStore.setState(RecoveryState.REBUILD_FAILED);
				logger.error(e.getMessage(), e.fillInStackTrace());
				ssm.interruptListenerThread();
				throw new RecoveryException(e.getMessage());
			}
		}
		else
			failedRebuilds = true;
		
		if(!failedRebuilds)
		{
			stateStore.setState(RecoveryState.SUCCEEDED);
		}
		else
		{
			stateStore.setState(RecoveryState.REBUILD_FAILED);
			String failureText = "";
			// Each failure reason is followed by a platform newline; if none was recorded, a
			// generic message is used.
			synchronized (fsRebuilds) {
			Iterator<String> it = fsRebuilds.keySet().iterator();
			while(it.hasNext()) {
				String fs = it.next();
				RebuildProgress progress = fsRebuilds.get(fs);
				if(progress.getFailReason()!=null && progress.getFailReason().length()>0) {
					failureText = failureText.concat(progress.getFailReason() + Platform.newline);
				}
			}
			}
			if(failureText.length()>0) {
				throw new RecoveryException(failureText);
			}
			else {
				throw new RecoveryException("Filesystems failed to rebuild");
			}
		}
	}

	public String getProcessingBarcode() {
		return processingBarcode;
	}

	public void setProcessingBarcode(String processingBarcode) {
		logger.info("setProcessingBarcode="+processingBarcode);
		this.processingBarcode = processingBarcode;
	}

	public boolean isOfflineMediaPresent() {
		return offlineMediaPresent;
	}

	public void setOfflineMediaPresent(boolean OfflineMedia){
		this.offlineMediaPresent=OfflineMedia;
	}
	public Integer getRestoreProgress() {
		return restoreProgress;
	}

	public void setRestoreProgress(Integer restoreProgress) {
		this.restoreProgress=restoreProgress;
	}
    /**
     * Moves on after a successful restore: FULL_FROM_BACKUP and SELECTED_FSC get a new worker
     * thread for the resync phase, and any other type is marked RESYNC_FAILED with "Unsupported
     * mode" and no thread.
     */
    public void restoreSucceeded() {
    	stateStore.setState(RecoveryState.PREPARING_FOR_RESYNC);
    	RecoveryType type = INSTANCE.getType();
        if(recoveryThread!=null) {
        	try {
                recoveryThread.interrupt();
        	}
        	catch (Exception ex) {
        		logger.error(ex.getMessage(), ex.fillInStackTrace());
        	}
        }
		// Start appropriate NEXT thread for this mode
		if (type.equals(RecoveryType.FULL_FROM_BACKUP)) {
            recoveryThread = new Thread(new FullRecoveryFromBackupThread());
        }
		else if(type.equals(RecoveryType.SELECTED_FSC)) {
            recoveryThread = new Thread(new RecoverySingleFSCOnlyThread());
		}
		else {
			stateStore.setState(RecoveryState.RESYNC_FAILED);
			INSTANCE.setFailureReason("Unsupported mode");
			return;
		}
        recoveryThread.start();
	}	
    
    /**
     * Stops the listener and stores the reason, using "unknown" when it is blank.
     */
    public void restoreFailed(String restoreFailReason) {
    	stateStore.setState(RecoveryState.RESTORE_FAILED);
    	ssm.interruptListenerThread();    	
    	if(StringUtils.isBlank(restoreFailReason))
    		failureReason="unknown";
    	else
    		failureReason = restoreFailReason;
    }

	public boolean isFromBackup() {
		return fromBackup;
	}

	public void setFromBackup(boolean backupExists) {
		this.fromBackup = backupExists;
	}

	public boolean isLocationProvided() {
		return locationProvided;
	}

	public void setLocationProvided(boolean locationProvided) {
		this.locationProvided = locationProvided;
	}

	public boolean isProvidedKeys() {
		return providedKeys;
	}

	public void setProvidedKeys(boolean providedKeys) {
		this.providedKeys = providedKeys;
	}

	public NumAndDate getDiskResyncNumDate() {
		logger.debug("getDiskResyncNumDate num="+diskResyncNumDate.getNum());		
		return diskResyncNumDate;
	}

	/**
	 * Copies into the existing object rather than replacing it; a null calendar keeps the previous
	 * date and only the number changes.
	 */
	public void setDiskResyncNumDate(NumAndDate ND) {
		logger.debug("setDiskResyncNumDate num="+ND.getNum());
		if(ND.getCal()!=null) {
			diskResyncNumDate.setCal(ND.getCal());		
		}
		diskResyncNumDate.setNum(ND.getNum());
	}

	public int getUnreadableEvents() {
		return unreadableEvents;
	}

	public void setUnreadableEvents(int unreadableEvents) {
		this.unreadableEvents = unreadableEvents;
	}
	
	/**
	 * Clears the failure reason, tries to reconnect to SSM (failure only means it is not running),
	 * then refreshes the archive summary, whose SSM errors are thrown.
	 */
	public void prepareRecovery() throws SSMException
    {
    	logger.info("PREPARING RECOVERY");
        failureReason = ""; 
    	try {
			ssm.reconnectCORBARefs(20, 4000);
	    } catch (SSMException e1) {
	    	logger.info("Looks like SSM not running");
	    }
		// Update archive info
		ssm.updateArchiveSummary();
    }
    
    /**
     * Puts SSM into recovery mode for the resync phase. Non-Express stops SSM, starts cloud
     * recovery, and restarts it from scratch for FULL_FROM_MEDIA or in RECOVERY mode with the
     * selected archives unmounted otherwise. Express also clears the disk state, reads the cloud
     * total and starts the listener, then sets RESYNCING_FSC. Any error sets RESYNC_FAILED and
     * throws RecoveryException.
     */
    public void prepareResync() throws RecoveryException
    {
    	logger.info("PREPARING RESYNC");

    	// Stop the resync listener
    	ssm.interruptListenerThread();
    	
    	RecoveryType recoveryType = stateStore.getType();
    	
    	setState(RecoveryState.PREPARING_FOR_RESYNC);

    	try {
    		
    		boolean noRescan = true;

    		boolean recoveryOn=true;
    		boolean removeFSC=true;
    		
			if (!platform.isExpress()) {
				
				boolean fCloudEnabled = isCloudEnabled();
				ssm.stop();
    			if (recoveryType.equals(RecoveryType.FULL_FROM_MEDIA)) {
    				startCloudRecovery(fCloudEnabled, "");
    				ssm.start(SSM.StartMode.RECOVERY_FROM_SCRATCH,noRescan);
    			}
    			else {

    				if (toRecover.isEmpty()) {
    					toRecover.addAll(getAllArchives());
    				}
    				// On non-Express only the first archive in the list gets cloud recovery
    				// started.
    				if(!toRecover.isEmpty())
    					startCloudRecovery(fCloudEnabled, toRecover.get(0).name);

    				ssm.start(SSM.StartMode.RECOVERY,noRescan);
    				logger.info(toRecover.size()+" archives to recover");
    				// Only SELECTED_FSC not restored from backup has its partitions unmounted and
    				// recovery switched on here.
    				if(recoveryType.equals(RecoveryType.SELECTED_FSC) && !fromBackup) {
    					for (Archive a : toRecover) {
    						ssm.umountPartition(a.getName());
    						ssm.setPartitionRecovery(a.getName(), recoveryOn, removeFSC);
    					}
    				}
    			}

			}
			else {
				setProcessingBarcode(null);
				setSideAResyncStatus(null);
				setSideBResyncStatus(null);
				
				boolean fCloudEnabled = isCloudEnabled();
				
				ssm.stop();
			
				if (INSTANCE.getType().equals(RecoveryType.FULL_FROM_MEDIA)) {					
					startCloudRecovery(fCloudEnabled, "");
					ssm.start(SSM.StartMode.RECOVERY_FROM_SCRATCH, noRescan);
					if(!Sess.isNAExpress()){
						// Outside NA Express, the first partition key from the keys file is handed
						// to SSM so the media can be unlocked.
						List keys = FacadeFactory.getUDOGuardFacade().readKeysFromFile().getPartitionKeys();
						ssm.addPartitionKey((byte[]) keys.get(0));
					}
				}
				else {
					if (toRecover.isEmpty()) {
						toRecover.addAll(getAllArchives());
					}
					for(Archive a : toRecover)
						startCloudRecovery(fCloudEnabled, a.name);
		
					ssm.start(SSM.StartMode.RECOVERY,noRescan);
					logger.info(toRecover.size()+" archives to recover");
					for (Archive a : toRecover) {
						ssm.umountPartition(a.getName());
					}
					// Stores how many disks the resync needs, for display.
					setDiskResyncNumDate(ssm.calcMinDiskRequiredForResync());
				}
				
				try {
					// So we don't miss getting these events
					cloudResyncTotal = RM.GetCloudResyncCount();
				}
				catch(Exception ex) {
					logger.error(ex.getMessage(), ex.fillInStackTrace());
				}

				ssm.startResyncListenerThread(); // must happen here for the initial events not to be missed.	
				
				// Note: if there are corrupt journals, we will catch error here but this must be rerun manually after fix.
				if(INSTANCE.getType().equals(RecoveryType.SELECTED_FSC) && !isFromBackup()) {
					for(Archive a : toRecover) {
						ssm.setPartitionRecovery(a.getName(),recoveryOn, removeFSC);
					}
				}
				INSTANCE.setState(RecoveryState.RESYNCING_FSC);
				// With no cloud items to wait for, the completion check runs at once instead of
				// waiting for a cloud event.
				if(cloudResyncTotal==0){ // no cloud FRIs to wait for
					logger.info("Completing Cloud Resync");
					completeExpressCloudResync();
				}
			}
		}
		catch (Exception e) {
			logger.error(e.getMessage(), e.fillInStackTrace());
			INSTANCE.setState(RecoveryState.RESYNC_FAILED);
			throw new RecoveryException(e.getMessage());
		}
    }
    
    /**
     * Gets the system ready for rebuilding. SELECTED_FS only refreshes the archive summary.
     * FULL_FROM_BACKUP recreates each volume listed in lvs.list, then turns recovery off on
     * Express and restarts SSM without mounting. FULL_FROM_MEDIA reloads toRecover from SSM. Every
     * case then builds fsRebuilds from toRecover; addVolume messages or errors set REBUILD_FAILED
     * and are thrown.
     */
    public void prepareRebuild() throws RecoveryException
    {
    	logger.info("PREPARING REBUILD");
    	setState(RecoveryState.PREPARING_FOR_REBUILD);

    	RecoveryType recoveryType = stateStore.getType();

    	if(platform.isExpress()) {
    		ssm.interruptListenerThread();
    	}
    	
    	ssm.removeRecoveryLock();
    	
    	try {
			// Leftover recovery marker files are removed; failure is ignored because the files may
			// not exist.
			SysMan.INSTANCE.recoveryCmd("rm", "/var/opt/ssm/tmp/.*_ssmfs_recover"); // Just in case
		} catch (PlatformException e1) {
		}
    	
    	ActionMessages errMessages = new ActionMessages();
    	try {
    	
    		if (recoveryType.equals(RecoveryType.SELECTED_FS)) {
	    		ssm.updateArchiveSummary();
	    	}
	    	else if (recoveryType.equals(RecoveryType.FULL_FROM_BACKUP)) {
	    		// Read lvs.list
				BufferedReader in = new BufferedReader(new FileReader(LVSLIST_FILE));
				try {
				
				String line = in.readLine(); // skip first line
	
				// read other lines
				Pattern pattern = Pattern.compile("^\\s*(\\S+)\\s+(\\S+)\\s+\\S+\\s+(\\S+)\\s*$");
				Matcher matcher = null;
				while ((line = in.readLine()) != null) {
					matcher = pattern.matcher(line);
					boolean hkFile = false;
					if(matcher.find() && matcher.groupCount()>0) {
						for(int i=0;i<HOUSEKEEPING_FILES.length && !hkFile;i++)
						{
							if(HOUSEKEEPING_FILES[i].equalsIgnoreCase(matcher.group(1)))
							{
								hkFile = true;
							}
						}
						if(!hkFile)
						{
							// The unit is the first of m, t, p or e found in the size, otherwise
							// GB, and the last character is dropped; "500.00g" becomes 500.00 GB
							// and "1.5t" becomes 1.5 TB. A one-character size keeps GB and is not
							// trimmed.
							String size = matcher.group(3);
							String units="GB";
							if(size.length()>1)
							{
								if(size.indexOf("m")>-1)
								{
									units = "MB";
								}
								else if(size.indexOf("t")>-1)
								{
									units = "TB";
								}
								else if(size.indexOf("p")>-1) 
								{
									units = "PB";
								}
								else if(size.indexOf("e")>-1) 
								{
									units = "EB";
								}
								size = size.substring(0, size.length()-1);
							}  
							// Each listed volume is recreated: BACKUP is unmounted, the mount
							// point is removed, the volume is deleted, and it is added again with
							// the same name, pool and size. Unmount and rm failures are only
							// logged.
							String poolUuid = SysMan.INSTANCE.convertVGtoPoolUuid(null,matcher.group(2));
							String archiveName = matcher.group(1);
							try {
								if(StringUtils.equals(archiveName,"BACKUP"))
									SysMan.INSTANCE.umount("/exports/"+archiveName);
							} catch (PlatformException e) {
                                logger.warn("Failed to unmount archive BACKUP");
								logger.error(e.getMessage(), e.fillInStackTrace());
							}
							
							try {
								SysMan.INSTANCE.recoveryCmd("rm", "/exports/"+archiveName);
							} catch (PlatformException e) {
								logger.warn("failed to 'rm' " + archiveName);
								logger.error(e.getMessage(), e.fillInStackTrace());
							}
							
							SysMan.INSTANCE.deleteVolume(null, archiveName, poolUuid);
							
							// The partition is managed if SSM knows a partition of that name
							boolean isManaged =false;
							if(StringUtils.isNotEmpty(archiveName)){
								i_PartitionInfo_t[] partitions;
								try {
									partitions = SSMCorba.getMif().ReportAllPartitions();
									int limit = partitions.length;
									for(int i=0; i<limit && !isManaged; i++) {
										if(StringUtils.isNotEmpty(partitions[i].partitionName)){
											isManaged = archiveName.equalsIgnoreCase(partitions[i].partitionName);												
										}
									} 
									
								} catch (i_IvdException e) {
									logger.info(e.getMessage(), e.fillInStackTrace());
								} catch (NamingException e) {
									logger.info(e.getMessage(), e.fillInStackTrace());
								}
							}
							errMessages.add(SysMan.INSTANCE.addVolume(null, isManaged, archiveName, poolUuid, Helper.DoubleGbMb2bytes(size, units)));
							
							// Set new fsid
							String newFSID = SysMan.INSTANCE.newFSID;
							logger.info("New FSID is "+newFSID);
							if(newFSID!=null && newFSID.length()>0) {
								i_PartitionGUI_t partConfig = SSMCorba.getMif().ShowPartitionGUI(archiveName, 0);
								if(partConfig.clients!=null){
									partConfig.clients[0].fileSystemId=newFSID;
									IntHolder newRevision = new IntHolder();
									SSMCorba.getMif().UpdatePartitionGUI(SysMan.INSTANCE.getLogin()+"@localhost.localdomain",archiveName, partConfig,  newRevision);
									logger.info("FSID "+newFSID + " successfully updated for partition " + archiveName);
								}
								else {
									logger.error("Skipped fs id update because no clients in i_PartitionGUI_t for "+archiveName);
								}
							}
							else {
								logger.error("No FSID for newly created volume for "+archiveName);
							}
							
						}
					}
				}
				
				// Switch recovery mode off for all archives on Express
				if(platform.isExpress()) {
					try {
						Vector<Archive> archives = new Vector<Archive>(0);
						ssm.getAllArchives(archives);
						Iterator<Archive> i = archives.iterator();
						while (i.hasNext()) {
							ssm.setPartitionRecovery(i.next().getName(), false, false);
						}									
					} catch (SSMException e) {
						logger.error(e.getMessage(), e.fillInStackTrace());
						setState(RecoveryState.REBUILD_FAILED);
						setFailureReason(e.getMessage());
						throw new RecoveryException(e.getMessage());
					}						
				}				
				
				// Stopping and starting without mounting ensures no recreated volume is mounted
				// when the rebuild begins.
				ssm.stop(); // make sure no volumes are mounted
				ssm.start(StartMode.NOMOUNT,false);									
				} finally {
					in.close();
				}
	
				ssm.updateArchiveSummary();
	    	}
	    	else if (recoveryType.equals(RecoveryType.FULL_FROM_MEDIA)) {
	    		ssm.updateArchiveSummary();
	
	    		// Figure out how much stuff we have to recover 
	    		toRecover.clear();
	    		Vector<Archive> results = new Vector<Archive>();
	    		ssm.getAllArchives(results);
	    		toRecover.addAll(results);
	    		for(Archive a : toRecover) {		
	    			logger.debug(a);
				
	    			// Express needs the file system to be unmounted
	    			if(platform.isExpress()) {
	    				if(SysMan.INSTANCE.isMounted(a.mountPoint)){
	    					ssm.umountPartition(a.getName());
	    				}	    			
						boolean recoveryModeOn=false;
						ssm.setPartitionRecovery(a.name, recoveryModeOn, true); // we use this model for FULL recovery on Express
	    			}
	    		}    		    		
	    	}		
    	
			// Rebuild progress is reset to one fresh entry per archive to recover.
			synchronized (fsRebuilds) {
			if(fsRebuilds!=null){
				fsRebuilds.clear();
			}
	    	for (Archive a : toRecover) {
				fsRebuilds.put(new String(a.name), new RebuildProgress(a.name));
			}
	    }
 
		// Messages returned by addVolume are collected, and any of them fail the preparation.
		if(!errMessages.isEmpty()) {
			throw new RecoveryException(errMessages.toString());
		}
    }
    	catch(i_IvdException e) {
			logger.error(e.text, e.fillInStackTrace());
			setState(RecoveryState.REBUILD_FAILED);		
			throw new RecoveryException(e.text);	    		
    	}
    	catch(Exception ex) {
    		logger.error(ex.getMessage(), ex.fillInStackTrace());
			setState(RecoveryState.REBUILD_FAILED);		
			throw new RecoveryException(ex.getMessage());	    		    		
    	}    		
    }
    
    /**
     * Runs the rebuild phase: FULL_FROM_MEDIA wipes and recreates volumes and then restores the
     * configuration; other types rebuild the archives already added. On failure it records the
     * reason, stops the listener, sets REBUILD_FAILED, removes the recovery lock, stops SSM and
     * rethrows.
     */
    public void doRebuild() throws RecoveryException
    {
    	logger.info("STARTING REBUILD");
    	RecoveryType recoveryType = stateStore.getType();
    	setState(RecoveryState.REBUILDING_FS);

    	try {    		
    		// Do rebuild for the archives we just detected/recreated
    		if (recoveryType.equals(RecoveryType.FULL_FROM_MEDIA)) {    			
    			rebuildFileSystems(true); // Need to wipe volumes 1st and recreate
    		}
    		else {    			
    			rebuildFileSystems(false); // Archives should already have been added
    		}
    		
    		if (recoveryType.equals(RecoveryType.FULL_FROM_MEDIA)) {
    			SysMan.INSTANCE.recoveryCmd("configrestore", "");
    		}
       
    		setState(RecoveryState.SUCCEEDED);
    	} catch (Exception ex) {
    		logger.error(ex.getMessage(), ex.fillInStackTrace());
    		setFailureReason(ex.getMessage());
    		ssm.interruptListenerThread();
			setState(RecoveryState.REBUILD_FAILED);
			ssm.removeRecoveryLock();
			// Stop the SSM services
			try {
				ssm.stop();				
			} catch (SSMException e) {
				logger.error(e.getMessage(), e.fillInStackTrace());
			}
			throw new RecoveryException(ex.getMessage());
		}  	
    }

	public Vector<Archive> getToRecover() {
		return toRecover;
	}

	public void setToRecover(Vector<Archive> toRecover) {
		this.toRecover = toRecover;
	}
	
	public void doRestore() throws RecoveryException
	{
		logger.info("STARTING RESTORE");
		RecoveryType recoveryType = stateStore.getType();

		if (getType() != RecoveryType.FULL_FROM_BACKUP){
			// Every type except FULL_FROM_BACKUP puts " --skip KEYS " before the stored
			// parameters, so a null value becomes just " --skip KEYS ".
			ssmrestoreParams = " --skip KEYS " + StringUtils.defaultString(ssmrestoreParams);
		}
		
		try {
			// Restore system files and filesystem configurations for the selected archives
			// set up the filesystem
			if (recoveryType.equals(RecoveryType.RMDB_ONLY)) {
				// RMDB_ONLY restores everything except the SYS, FSC, ETC and CFG sections.
				ssm.restoreButSkip(new String[] { "SYS", "FSC", "ETC", "CFG"}, ssmrestoreParams);
			}
			else if (recoveryType.equals(RecoveryType.SELECTED_FSC)) {

				// SELECTED_FSC restores only the first archive in toRecover; only non-Express sets
				// PREPARING_FOR_RESYNC here.
				if(platform.isExpress()) {
					if (StringUtils.isNotEmpty(ssmrestoreParams)){
						ssm.restore(toRecover.get(0).name,ssmrestoreParams);
					}else{
						ssm.restore();
					}
				}
				else {
					ssm.restore(toRecover.get(0).name,ssmrestoreParams); // the name field was set
					setState(RecoveryState.PREPARING_FOR_RESYNC);
				}
			}
			else {
				if (StringUtils.isNotEmpty(ssmrestoreParams)){
					ssm.restoreWithParams(ssmrestoreParams);
				}
				else {
					ssm.restore();
				}
				// Restore succeeded here
				if(platform.isExpress()==false) {
					setState(RecoveryState.PREPARING_FOR_RESYNC);
				}
			}
		} catch (Exception ex) {
			logger.error(ex.getMessage(), ex.fillInStackTrace());
			setState(RecoveryState.RESTORE_FAILED);
			throw new RecoveryException(ex.getMessage());
		}		
	}
	
	public boolean resyncFailed()
	{
		RecoveryState state = stateStore.getState();
		// Waiting for offline media counts as a resync failure along with the cloud, disk and
		// general resync failures.
		return state.equals(RecoveryState.CLOUD_FAILED_RESYNC) ||
				state.equals(RecoveryState.DISKS_FAILED_RESYNC) ||
				state.equals(RecoveryState.RESYNC_FAILED) ||
				state.equals(RecoveryState.WAITING_FOR_OFFLINE_MEDIA);
	}

	/**
	 * Always restarts with the FULL_FROM_MEDIA worker, whatever the stored recovery type.
	 */
	public void continueRecovery() {
		logger.info("continueRecovery:");
		if(recoveryThread!=null) {
			try {
				recoveryThread.interrupt();
			}
			catch(Exception ex) {
				logger.error(ex.getMessage(), ex.fillInStackTrace());
			}
		}
		recoveryThread = new Thread(new FullRecoveryFromMediaThread());
		recoveryThread.start();
	}

	public int getNumMediaCantUnlock() {
		return numMediaCantUnlock;
	}

	public void setNumMediaCantUnlock(int numMediaCantUnlock) {
		this.numMediaCantUnlock = numMediaCantUnlock;
	}

	public boolean isFirstTimeUDOGuard() {
		return firstTimeUDOGuard;
	}

	public void setFirstTimeUDOGuard(boolean firstTimeUDOGuard) {
		this.firstTimeUDOGuard = firstTimeUDOGuard;
	}

	public boolean isFoundCantUnlocks() {
		return foundCantUnlocks;
	}

	public void setFoundCantUnlocks(boolean foundCantUnlocks) {
		this.foundCantUnlocks = foundCantUnlocks;
	}
}
