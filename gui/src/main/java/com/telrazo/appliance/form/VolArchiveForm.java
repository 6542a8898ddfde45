/*
 * Form bean that carries one archive's settings between the web pages and the storage manager back
 * end. For an existing archive, initForm loads its partition, client and pools, splitting stored
 * seconds and bytes into value and unit pairs. When an add starts, reset calls resetForm, which
 * fills the same fields from the AAConfig defaults. On submit, validateTheForm and checkFormFields
 * check the values, addSSMPartition or updateSSMPartition build a partition record through
 * setPartI, and updateSSMPools enables, disables or adds pools through setPoolI. Provider id,
 * cloud flag, archive mode, number of copies and the confirmation flags are state that these steps
 * share across requests.
 */
package com.telrazo.appliance.form;

import com.telrazo.appliance.ssm.i_Binaries_e;
import com.telrazo.appliance.ssm.i_CfgServerGUI_t;
import com.telrazo.appliance.ssm.i_CloudProvider_t;
import com.telrazo.appliance.ssm.i_CloudStatus_e;
import com.telrazo.appliance.ssm.i_CloudVolume_t;
import com.telrazo.appliance.ssm.i_Drive_t;
import com.telrazo.appliance.ssm.i_FSType_e;
import com.telrazo.appliance.ssm.i_HSM;
import com.telrazo.appliance.ssm.i_IvdException;
import com.telrazo.appliance.ssm.i_ManagementInterface;
import com.telrazo.appliance.ssm.i_MediaFamily_e;
import com.telrazo.appliance.ssm.i_MediaPoolGUI_t;
import com.telrazo.appliance.ssm.i_MediaPool_t;
import com.telrazo.appliance.ssm.i_Medium_t;
import com.telrazo.appliance.ssm.i_OfflinePolicy_e;
import com.telrazo.appliance.ssm.i_PMClientGUI_t;
import com.telrazo.appliance.ssm.i_PartitionGUI_t;
import com.telrazo.appliance.ssm.i_Partition_t;
import com.telrazo.appliance.ssm.i_PoolType_e;
import com.telrazo.appliance.ssm.i_ProviderType_e;
import com.telrazo.appliance.ssm.i_ResourceManager;
import com.telrazo.appliance.ssm.i_Service;
import com.telrazo.appliance.ssm.i_SysVolLocation_e;
import com.telrazo.appliance.ssmif.Archive;
import com.telrazo.appliance.ssmif.Library;
import com.telrazo.appliance.ssmif.MIF;
import com.telrazo.appliance.ssmif.NamingException;
import com.telrazo.appliance.ssmif.RM;
import com.telrazo.appliance.ssmif.SSMCorba;
import com.telrazo.appliance.ssmif.SsmIfConst;
import com.telrazo.appliance.util.AAConfig;
import com.telrazo.appliance.util.AAVolMgt;
import com.telrazo.common.Platform;
import com.telrazo.storage.CreateStorXMLCmds;
import com.telrazo.storage.ParseStorXMLResponse;
import com.telrazo.utils.C;
import com.telrazo.utils.Sess;
import com.telrazo.utils.Sock;
import com.telrazo.utils.cmd.XMLCommandUtils;
import com.telrazo.utils.tools.Metrics;

import java.io.File;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.BitSet;
import java.util.Collections;
import java.util.List;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpSession;

import org.apache.commons.configuration.Configuration;
import org.apache.commons.lang.StringUtils;
import org.apache.log4j.Logger;
import org.apache.struts.action.ActionErrors;
import org.apache.struts.action.ActionMapping;
import org.apache.struts.util.LabelValueBean;
import org.apache.struts.validator.ValidatorForm;
import org.jdom.Document;
import org.jdom.Element;
import org.omg.CORBA.BAD_PARAM;
import org.omg.CORBA.COMM_FAILURE;
import org.omg.CORBA.IntHolder;

/**
 * Struts calls reset before it copies request parameters into the setters, and validate after
 * that. Most values are kept as strings as the page shows them, each with a separate unit string,
 * and are converted only in setPartI and the check methods.
 */
public class VolArchiveForm extends ValidatorForm {


	private static final long serialVersionUID = 1L;

	// local variables for handling tab processing
	private String buttonAction = null;

	/**
	 * Taken from the first client of the partition in initForm and placed into the single client
	 * record that setPartI builds.
	 */
	private String filesystemID = null;
	/**
	 * Set by reset from the session's operation attribute; validateTheForm unboxes it, so reset
	 * must have run before that call.
	 */
	private Boolean isAddOperation;

	private String archiveEnabled;

	// local variables for the state of the archive
	private String releaseInterval;

	private String singleOpenVol;

	private String noFileSplits;

	private int exclusion;

	private ArrayList<StructExclusion> exclusionList;

	private String immediateRelease;

	private String neverRelease;

	/**
	 * New volume size and its unit in volumeSizeUnit, checked first in checkFormFields through
	 * AAVolMgt.checkVolumeSize.
	 */
	private String volumeNewSize;
	/**
	 * Passed to Archive.setArchive by getArchiveInfo together with volumeName.
	 */
	private String volumeFreeSize;
	private String volumePoolFreeSizeV;

	/**
	 * The Old pair holds the WORM timeout as loaded by initForm or resetForm. setPartI uses it
	 * instead of the edited pair when the file system type is regular.
	 */
	private String migRetentionTimeUnit, WORMTimeoutUnit, WORMTimeoutUnitOld;
	private String lowWaterMark, fsReadOnlyWaterMark, migRetentionTime, migrationPriority;
	private String partitionPriority, minFileAge, primaryPoolName, recallRetentionTimeUnit;
	private String highWaterMark;
	/**
	 * volumeName selects the existing partition and its pools for lookups. volumeNewName is the
	 * name written into the partition and pool records in setPartI and setPoolI.
	 */
	private String numOfCopies, numOfPools, WORMTimeout, WORMTimeoutOld, volumeName, volumeNewName;
	private String volumeNewName_, volumePoolUuid, volumePoolName, criticalWaterMark;

	private String primaryOfflinePolicy;
	private String minFileSizeUnit, maxWaitTimeUnit, minFileAgeUnit, minMigSize;
	private String maintPriority, minWaitTimeUnit;

	private boolean justCancelledCloseMedia;

	// adding cloud information for the volume
	private boolean encryptionEnabled;

	private int iProviderID;

	private String partitionUUID;

	/**
	 * fsType__ holds the file system type found at load or reset. reset copies it back into fsType
	 * on each request, and checkFormFields tests fsType__ rather than fsType for WORM.
	 */
	private String archiveType, fsType, fsType_, fsType__, maxMigSize, minMigSizeUnit, recallPriority;
	/**
	 * Five slots start as the default names Secondary1 to Secondary5. initForm overwrites them in
	 * order with the names of the non-primary pools, and setPoolI matches a pool name against
	 * these slots to choose which offline policy field applies.
	 */
	private String[] secondaryPoolNames;
	private String secondaryPool1OfflinePolicy, secondaryPool2OfflinePolicy, secondaryPool3OfflinePolicy;
	private String secondaryPool4OfflinePolicy, secondaryPool5OfflinePolicy, minWaitTime, status;
	private String recallRetentionTime, releaseIntervalUnit, maxWaitTime, minFileSize, volumeSizeUnit;
	private String minNumMigFiles, state, recoveryPriority, maxNumMigFiles;
	private String maxMigSizeUnit, maxSplitFileSize;
	/**
	 * Read by both check methods to require a migration retention of at least 24 hours on
	 * replication sources.
	 */
	private Boolean isRepSource = false;

	/**
	 * Each set bit marks a warning already returned once. On the next submit the same check is
	 * passed instead of returned again. validateTheForm clears all bits only after every check
	 * passes.
	 */
	private BitSet confirmation;

	// If a confirmation code in bit set 'confirmation' is turned on,
	// the user has previously confirmed the warning, so don't re-confirm.
	// The bit positions in the bit set "confirmation" are defined here.
	public static int WORM_WRITE_COMMIT_PERIOD_VS_MIN_FILE_AGE = 0;


	// confirmation flags for increasing/decreasing the number of pools
	private boolean IsPoolIncConfirm, IsPoolDecConfirm, isPPL;

	@SuppressWarnings("rawtypes")
	private List availableArchiveModesList;
	/**
	 * Holds one of "optical", "cloud" or "opticalcloud", the same strings used as option values by
	 * populateAvailableArchiveModes. Anything other than "optical" also triggers the 512 MB
	 * migration size cap.
	 */
	private String archiveMode = "optical";
	private List<LabelValueBean> availableNumOfCopies;

	/**
	 * Holds a localized message text, not an enum code. setPoolI and validateTheForm compare it
	 * with message texts, and setPoolI also uses it as a key into SsmIfConst.MEDIA_FAMILY.
	 */
	private String libraryType = C.MESSAGES.getMessage("com.telrazo.appliance.mediaFamily.udo");

	public boolean isCloudOnlyMediaFamily() {
		return cloudOnlyMediaFamily;
	}

	public void setCloudOnlyMediaFamily(boolean cloudOnlyMediaFamily) {
		this.cloudOnlyMediaFamily = cloudOnlyMediaFamily;
	}

	public boolean isOpticalOnlyMediaFamily() {
		return opticalOnlyMediaFamily;
	}

	public void setOpticalOnlyMediaFamily(boolean opticalOnlyMediaFamily) {
		this.opticalOnlyMediaFamily = opticalOnlyMediaFamily;
	}

	/**
	 * Set only by setArchiveMediaFamily from the media families of this archive's pools.
	 */
	private boolean cloudOnlyMediaFamily, opticalOnlyMediaFamily;

	public boolean isBothOpticalCloud() {
		return bothOpticalCloud;
	}

	public void setBothOpticalCloud(boolean bothOpticalCloud) {
		this.bothOpticalCloud = bothOpticalCloud;
	}



	private boolean bothOpticalCloud;


	@SuppressWarnings("rawtypes")
	public List getAvailableNumOfCopies() {
		return availableNumOfCopies;
	}

	@SuppressWarnings({ "rawtypes", "unchecked" })
	public void setAvailableNumOfCopies(List availableNumOfCopies) {
		this.availableNumOfCopies = availableNumOfCopies;
	}

	@SuppressWarnings("rawtypes")
	public List getAvailableArchiveModesList() {
		return availableArchiveModesList;
	}

	@SuppressWarnings("rawtypes")
	public void setAvailableArchiveModesList(List availableArchiveModesList) {
		this.availableArchiveModesList = availableArchiveModesList;
	}

	public String getArchiveMode() {
		return archiveMode;
	}

	public void setArchiveMode(String archiveMode) {
		this.archiveMode = archiveMode;
	}

	public String getLibraryType() {
		return libraryType;
	}

	public void setLibraryType(String libraryType) {
		this.libraryType = libraryType;
	}

	// Add for Cloud
	private boolean cloudHasData = false;

	/**
	 * Static and shared by all instances; the constructor assigns it again, and validateMedia,
	 * being static, also logs through it.
	 */
	private static Logger logger = Logger.getLogger(VolArchiveForm.class.getName());
	private String tab;

	/**
	 * On NA Express the result is true when no drive is attached or any partition already has an
	 * optical pool. Everywhere else the result equals hasOpticalPool alone.
	 */
	public boolean isCloudOnly() {
		if (Sess.isNAExpress())
		 if (!isDriveAttached() || hasOpticalPool())
		  return true;
		return this.hasOpticalPool();
	}

	public boolean isCloudHasData() {
		return cloudHasData;
	}

	public void setCloudHasData(boolean cloudHasData) {
		this.cloudHasData = cloudHasData;
	}

	/**
	 * Returns a cloud volume only when the cloud pool lookup for volumeName yields exactly one
	 * pool. Zero pools, several pools or a null entry give null.
	 */
	private i_CloudVolume_t getCloudVolume() throws Exception {

		i_MediaPool_t[] a_pool = AAVolMgt.getCloudPool(volumeName, true);
		if (a_pool != null && a_pool.length == 1) {

			i_MediaPool_t a_HSMPool = a_pool[0];
			if (a_HSMPool != null) {
				return RM.getCloudVolume(a_HSMPool.mediaPoolKey);
			}
		}

		return null;
	}

	/**
	 * Returns null instead of throwing when the resource manager cannot be reached or the call
	 * fails; the error is logged at info level.
	 */
	private i_CloudProvider_t[] getAllCloudProviders() {
		// Get list of cloud providers to help in finding vendor type
		// from cloud key.
		try {
			i_ResourceManager rm = RM.getORBInterface();
			return rm.SelectAllCloudProviders();
		} catch (Exception e) {
			logger.info("Failed to get provider list - " + e.getMessage());
		}
		return null;
	}

	/**
	 * Builds the name under which the back end stores a cloud volume's migrated data. For the
	 * provider whose cloudKey matches and whose vendorid is 3, UUID "abc" becomes
	 * "Migration/abc/". For every other provider the UUID is returned unchanged.
	 */
	private String getContainerNameForVolume(String cloudVolumeUUID, int providerKey) {

		i_CloudProvider_t[] a_providers = getAllCloudProviders();
		for (i_CloudProvider_t p : a_providers) {
			if (p.cloudKey == providerKey && p.vendorid == 3)
				return "Migration/" + cloudVolumeUUID + "/";
		}
		return cloudVolumeUUID;
	}

	/**
	 * Reports the data migrated to the cloud for the selected provider as text. It returns "0"
	 * when there is no cloud volume, when the volume belongs to a different provider than
	 * iProviderID, or when any step throws. It returns "0 MB" when the back end reports zero or
	 * less, and otherwise a megabyte figure.
	 */
	public String getTotalCloudArchived(){

		try {
			i_CloudVolume_t v = getCloudVolume();
			if (v == null || v.providerId != iProviderID) {
				// no cloud volume for the selected provider
				return "0";
			}

			i_ResourceManager rm = RM.getORBInterface();

			String cloudVolumeUUID = getContainerNameForVolume(v.cloudVolUUID, v.providerId);
			// The back end returns the size as a decimal string; a reply that is not a number
			// throws NumberFormatException, which the catch below turns into "0".
			long cloudArchived = Long.parseLong(
					rm.GetCloudVolumeMigratedDataSize(cloudVolumeUUID, v.providerId),
					10);

			if (cloudArchived <= 0)
				return "0 MB";
			else {
				// remember that the cloud holds archived data
				cloudHasData = true;
				// 5,242,880 bytes divided by 1,048,576 gives 5, which Double.toString renders as
				// "5.0" and the caller receives as "5.0 MB".
				double mBytes = cloudArchived / (1024 * 1024);
				return Double.toString(mBytes) + " MB";
			}
		} catch (Exception ex) {
			logger.error(ex.getMessage());
		}

		return "0";
	}

	public String getPartitionUUID() {
		return partitionUUID;
	}

	public boolean getJustCancelledCloseMedia() {
		return justCancelledCloseMedia;
	}

	public void setJustCancelledCloseMedia(boolean b) {
		justCancelledCloseMedia = b;
	}

	// whether the result of Close Media is to be shown
	private Boolean showCloseMediaResult;

	public Boolean getShowCloseMediaResult() {
		return showCloseMediaResult;
	}

	public void setShowCloseMediaResult(Boolean b) {
		showCloseMediaResult = b;
	}

	/**
	 * Label and value pair for the provider drop-down. The key is the decimal cloudKey, which
	 * setCloudEnabled and setCloudProvider parse back into iProviderID.
	 */
	public class ProviderRecord {
		public String name;
		public String key;

		public String getKey() {
			return key;
		}

		public String getName() {
			return name;
		}
	}

	/**
	 * When the buttonAction parameter is "prev", validation is skipped and null is returned. When
	 * the parameter is missing, equals throws inside the try, the exception is ignored, and the
	 * normal validator rules run.
	 */
	public ActionErrors validate(ActionMapping mapping, HttpServletRequest request) {

		// Going back ("prev") skips validation
		try {
			String buttonValue = request.getParameter("buttonAction");
			if (buttonValue.equals("prev")) {
				return null;
			}
		} catch (Exception e) {
		}

		return super.validate(mapping, request);
	}

	// support for cloud provider display
	private boolean fCloudEnabled = false;

	public boolean isCloudEnabled() {
		return fCloudEnabled;
	}

	/**
	 * Enabling cloud while no provider is chosen picks the first available provider, so later
	 * steps never see cloud on with provider 0. Disabling sets iProviderID to 0, which the rest of
	 * the form treats as no cloud.
	 */
	public void setCloudEnabled(boolean fEnabled) {
		fCloudEnabled = fEnabled;

		if (fEnabled) {
			// Make sure we at least have one provider
			// selected if user has just chosen cloud
			// and has not selected a provider.
			if (iProviderID == 0) {
				ArrayList<ProviderRecord> list = getProviderList();
				if (list != null && list.size() > 0) {
					ProviderRecord r = list.get(0);
					iProviderID = Integer.parseInt(r.key);
				}
			}
		} else
			iProviderID = 0;
	}

	public String getCloudProvider() {
		return String.valueOf(iProviderID);
	}

	/**
	 * Input that is not a number, including null, falls back to provider 1 rather than 0.
	 */
	public void setCloudProvider(String provider) {
		try {
			iProviderID = Integer.parseInt(provider);
		} catch (Exception e) {
			iProviderID = 1;
		}
	}

	/**
	 * getProviderList returns an empty list on failure, not null, so this yields false when the
	 * back end cannot be reached.
	 */
	public boolean isProviderAvailable() {
		return !getProviderList().isEmpty();
	}

	/**
	 * Lists only providers of data type whose status is not disabled, in the order the resource
	 * manager returns them. When the call fails midway, the records collected so far are still
	 * returned.
	 */
	public ArrayList<ProviderRecord> getProviderList() {

		ArrayList<ProviderRecord> providerList = new ArrayList<ProviderRecord>();

		try {

			i_ResourceManager rm = RM.getORBInterface();
			i_CloudProvider_t [] a_providers = rm.SelectAllCloudProviders();
			// Only list data providers that are not disabled
			for (int i = 0; i < a_providers.length; i++) {
				if (a_providers[i].type == i_ProviderType_e.i_DATA_PROVIDER.value()
						&& a_providers[i].status != i_CloudStatus_e.cs_DISABLED) {
					ProviderRecord rec = new ProviderRecord();
					rec.name = a_providers[i].name;
					rec.key = String.valueOf(a_providers[i].cloudKey);
					providerList.add(rec);
				}
			}

		}
		catch (Exception e) {
			logger.info("Failed to initialise provider list - " + e.getMessage());
		}

		return providerList;
	}

	public boolean isEncryptionEnabled() {
		return encryptionEnabled;
	}

	public void setEncryptionEnabled(boolean fFlag) {
		encryptionEnabled = fFlag;
	}

	// support for the passphrase
	private String archiveKey;

	public void setArchiveKey(String key) {
		archiveKey = key;
	}

	private boolean fHasArchiveKey = false;
	public boolean isKeyPresent() { return fHasArchiveKey; }
	public void setKeyPresent(boolean fPresent) { fHasArchiveKey = fPresent; }

	/**
	 * Scans the pools of every partition, not just this archive. It stops at the first pool whose
	 * media family is BD, MO, UDO or ODS. Any error is logged and reported as false.
	 */
	public boolean hasOpticalPool() {
		try {
			ArrayList<String> partList = MIF.getAllPartitionNames();

			for (String partName : partList) {
				i_MediaPool_t[] a_pool = AAVolMgt.getPartPools(partName);
				if (a_pool != null) {
					for (i_MediaPool_t a_HSMPool : a_pool) {
						// optical media families
						if (a_HSMPool.mediaFamily == i_MediaFamily_e._i_mf_BD ||
								a_HSMPool.mediaFamily == i_MediaFamily_e._i_mf_MO ||
								a_HSMPool.mediaFamily == i_MediaFamily_e._i_mf_UDO ||
								a_HSMPool.mediaFamily == i_MediaFamily_e._i_mf_ODS)
						{
							return true;
						}
					}
				}
			}
			return false;
		} catch (Exception ex) {
			logger.error("Cant get pool information" + ex.getMessage());
		}

		return false;
	}


	/**
	 * Classifies this archive's pools as optical, cloud or both. When the pools are neither, or
	 * the lookup returns null, all three flags keep their earlier values. The both case sets only
	 * bothOpticalCloud, so the two single-family flags keep whatever they held before.
	 */
	public void setArchiveMediaFamily() {

		boolean isCloud = false;
		boolean isOptical = false;
			try {
				i_MediaPool_t[] allPools = AAVolMgt.getPartAllPools(volumeName);
				if (allPools != null) {
					logger.info("isOpticalAndCloud :" + allPools.length);
					for (i_MediaPool_t pool : allPools) {
						// optical media families
						if (pool.mediaFamily == i_MediaFamily_e._i_mf_BD ||
								pool.mediaFamily == i_MediaFamily_e._i_mf_MO ||
								pool.mediaFamily == i_MediaFamily_e._i_mf_UDO ||
								pool.mediaFamily == i_MediaFamily_e._i_mf_ODS)
							isOptical = true;
						if (pool.mediaFamily == i_MediaFamily_e._i_mf_CLOUD ) //cloud
							isCloud = true;
					}
					if( isOptical && isCloud) {
						logger.info("Archive " + volumeName + " has both optical and cloud");
						this.setBothOpticalCloud(true);
					}
					if( isOptical && !isCloud) {
						logger.info("Archive " + volumeName + " has only optical media");
						this.setOpticalOnlyMediaFamily(isOptical);
						this.setCloudOnlyMediaFamily(isCloud);
						this.setBothOpticalCloud(false);

					}
					if( !isOptical && isCloud) {
						logger.info("Archive " + volumeName + " has only cloud media");
						this.setCloudOnlyMediaFamily(isCloud);
						this.setOpticalOnlyMediaFamily(isOptical);
						this.setBothOpticalCloud(false);
					}

				}
			} catch (Exception ex) {
				logger.error("Cant get pool information" + ex.getMessage());
				this.setBothOpticalCloud(false);
			}
	}


	/**
	 * Loads the stored settings of volumeName into the form, so volumeName must be set before the
	 * call. Stored booleans become the strings "true" and "false" that the page and setPartI
	 * expect. The closing steps run in order: populateAvailableArchiveModes, then
	 * setArchiveMediaFamily, then archiveMode is derived from numOfCopies and iProviderID.
	 */
	@SuppressWarnings({ "rawtypes", "unchecked" })
	public void initForm(HttpServletRequest request) throws Exception {

		// set default values.
		String VolumeName = getVolumeName();

		// defaults: no encryption, no cloud
		encryptionEnabled = false;
		iProviderID = 0;
		fCloudEnabled = false;

		// determine the library type from the host library
		try {
			// When the Host library cannot be read the error is ignored and libraryType keeps its
			// earlier value.
			Library host = RM.getLibraryByName("Host");
			int iMediaFamily = host.getMediaFamily();
			if (iMediaFamily == i_MediaFamily_e.i_mf_BD.value())
				libraryType = C.MESSAGES.getMessage("com.telrazo.appliance.mediaFamily.bd");
			else if (iMediaFamily == i_MediaFamily_e.i_mf_ODS.value())
				libraryType = C.MESSAGES.getMessage("com.telrazo.appliance.mediaFamily.ods");
			else
				libraryType = AAConfig.SSM_POOL.getString("MediaFamily");
		} catch (Exception e) {
		}

		// fetch the SSM partition details
		i_PartitionGUI_t a_partitionI = MIF.getSSMPartition(VolumeName);
		setSSMPartition(a_partitionI);

		i_PMClientGUI_t[] a_partClientI = a_partitionI.clients;

		setFilesystemID(a_partClientI[0].fileSystemId);

		// A key counts as present only when it is longer than 10 characters; the system key
		// protection mode checked further down can clear this again.
		if (a_partitionI.archiveKey.length() > 10) {
			fHasArchiveKey = true;
		} else {
			fHasArchiveKey = false;
		}
		this.archiveKey = a_partitionI.archiveKey;

		// may reside on cloud - check
		i_MediaPool_t[] a_pool = AAVolMgt.getCloudPool(VolumeName, true);
		// Exactly one cloud pool marks the archive as cloud-enabled with that volume's provider.
		// partitionUUID set here is replaced below whenever the partition has any pool.
		if (a_pool != null && a_pool.length == 1) {

			i_MediaPool_t a_HSMPool = a_pool[0];
			if (a_HSMPool != null) {
				i_CloudVolume_t v = RM.getCloudVolume(a_HSMPool.mediaPoolKey);
				this.iProviderID = v.providerId;
				fCloudEnabled = true;
				this.partitionUUID = a_HSMPool.partitionUUIDString;
			}
		}

		// Cleared first, so that when there is no client fsType__ stays null and checkFormFields
		// treats the type as not WORM.
		setFsType__(null);
		if (a_partClientI != null && a_partClientI[0] != null) {
			// Metrics.simplifyTimeInSecond returns a value in element 0 and a unit in element 1.
			// The same pair is also stored as the Old copy used by setPartI.
			String timeFragment[] = Metrics.simplifyTimeInSecond(a_partClientI[0].WORMTimeout);
			this.WORMTimeout = timeFragment[0];
			this.WORMTimeoutUnit = timeFragment[1];
			// save the 'old' value as well
			this.WORMTimeoutOld = timeFragment[0];
			this.WORMTimeoutUnitOld = timeFragment[1];

			fsType = SsmIfConst.getTypeName(SsmIfConst.FILESYSTEMS, a_partClientI[0].operationMode.value());
			this.setFsType__(fsType);
		}

		String timeFragment[] = Metrics.simplifyTimeInSecond(a_partitionI.minFileAge);
		this.minFileAge = timeFragment[0];
		this.minFileAgeUnit = timeFragment[1];

		this.minNumMigFiles = "" + a_partitionI.minNumMigFiles;

		timeFragment = Metrics.simplifyTimeInSecond(a_partitionI.minWaitTime);
		this.minWaitTime = timeFragment[0];
		this.minWaitTimeUnit = timeFragment[1];

		// Metrics.simplifyDateInBytes splits a byte count the same way, into a value and a unit,
		// for the size fields.
		String sDataFragment[] = Metrics.simplifyDateInBytes(a_partitionI.minMigSize);
		this.minMigSize = sDataFragment[0];
		this.minMigSizeUnit = sDataFragment[1];

		timeFragment = Metrics.simplifyTimeInSecond(a_partitionI.maxWaitTime);
		this.maxWaitTime = timeFragment[0];
		this.maxWaitTimeUnit = timeFragment[1];

		this.maxNumMigFiles = "" + a_partitionI.maxNumMigFiles;

		sDataFragment = Metrics.simplifyDateInBytes(a_partitionI.maxMigSize);
		this.maxMigSize = sDataFragment[0];
		this.maxMigSizeUnit = sDataFragment[1];

		// The watermarks are plain integers with no unit field, so they are copied as bare
		// strings; setPartI parses them back with Integer.parseInt.
		this.criticalWaterMark = "" + a_partitionI.criticalWaterMark;

		this.fsReadOnlyWaterMark = "" + a_partitionI.fsReadOnlyWaterMark;

		this.highWaterMark = "" + a_partitionI.highWaterMark;
		this.lowWaterMark = "" + a_partitionI.lowWaterMark;

		timeFragment = Metrics.simplifyTimeInSecond(a_partitionI.migRetentionTime);
		this.migRetentionTime = timeFragment[0];
		this.migRetentionTimeUnit = timeFragment[1];

		timeFragment = Metrics.simplifyTimeInSecond(a_partitionI.recallRetentionTime);
		this.recallRetentionTime = timeFragment[0];
		this.recallRetentionTimeUnit = timeFragment[1];

		sDataFragment = Metrics.simplifyDateInBytes(a_partitionI.minFileSize);
		this.minFileSize = sDataFragment[0];
		this.minFileSizeUnit = sDataFragment[1];

		if (a_partitionI.optReleaseAfterMig) {
			this.immediateRelease = "true";
		} else {
			this.immediateRelease = "false";
		}

		if (a_partitionI.optNeverRelease) {
			this.neverRelease = "true";
		} else {
			this.neverRelease = "false";
		}

		// get all media pools and count enabled pools
		i_MediaPool_t[] a_poolS = AAVolMgt.getPartPools(VolumeName);
		// Selector 0 keeps the enabled pools; updateSSMPools uses selector 1 for the disabled
		// ones. Only enabled pools count as copies.
		i_MediaPool_t[] a_poolSE = AAVolMgt.selectPools(a_poolS, 0);

		int iNumOfVolumes = a_poolSE.length;
		logger.info("numOfPools " + iNumOfVolumes);

		if (a_poolS.length > 0)
			this.partitionUUID = a_poolS[0].partitionUUIDString;

		// set the archives view values
		// (a) set the number of copies counter
		logger.info("numOfCopies before :" + this.numOfCopies);
		// numOfCopies and numOfPools both start as the enabled pool count. The page then edits
		// numOfCopies, and updateSSMPools compares it against the pools that are actually enabled.
		this.numOfCopies = "" + iNumOfVolumes;
		this.numOfPools = this.numOfCopies;
		logger.info("numOfCopies after :" + this.numOfCopies);

		// (b) primary and secondary pool parameters
		i_MediaPoolGUI_t[] a_poolI = AAVolMgt.getPartPoolsGUI(a_poolSE, VolumeName);

		setSSMPools(a_poolI);

		int iSecPoolIndex = 0; // index into the secondary pools fields
		// Reset to the default names on each load, so unused slots keep names that setPoolI can
		// still match when a new secondary pool with such a name is added.
		this.secondaryPoolNames = new String[] { "Secondary1", "Secondary2", "Secondary3", "Secondary4", "Secondary5" };

		// The primary pool's policy goes to primaryOfflinePolicy, and each non-primary pool fills
		// the next secondary slot in the order the pools are returned. OpenOffline and
		// ProhibitOffline come from the two flags, which take precedence over the policy enum,
		// mirroring how setPoolI maps these names back to flags.
		for (int i = 0; i < iNumOfVolumes; i++) {
			// media type (same for all pools)
			archiveType = SsmIfConst.getTypeName(SsmIfConst.POOLS, a_poolI[i].mediaPoolType.value());
			String currentOfflinePolicy = null;

			if (a_poolI[i].optOffline) {
				currentOfflinePolicy = "OpenOffline";
			} else if (a_poolI[i].optProhibitOffline) {
				currentOfflinePolicy = "ProhibitOffline";
			} else {
				currentOfflinePolicy = SsmIfConst.getTypeName(SsmIfConst.OFFLIINE_POLICY, a_poolI[i].offlinePolicy.value());
			}

			// offline policy, primary and secondary pools
			if (a_poolI[i].optPrimary) {
				this.primaryOfflinePolicy = currentOfflinePolicy;
			} else {
				this.secondaryPoolNames[iSecPoolIndex] = a_poolI[i].mediaPoolName;

				switch (iSecPoolIndex++) {
				case 0:
					this.secondaryPool1OfflinePolicy = currentOfflinePolicy;
					break;
				case 1:
					this.secondaryPool2OfflinePolicy = currentOfflinePolicy;
					break;
				case 2:
					this.secondaryPool3OfflinePolicy = currentOfflinePolicy;
					break;
				case 3:
					this.secondaryPool4OfflinePolicy = currentOfflinePolicy;
					break;
				case 4:
					this.secondaryPool5OfflinePolicy = currentOfflinePolicy;
					break;
				}
			}
		}

		if (a_partitionI.optSingleOpenVol) {
			this.singleOpenVol = "true";
		} else {
			this.singleOpenVol = "false";
		}

		// Both branches keep the split size in whole GiB using integer division. 5,368,709,120
		// bytes gives "5", and setPartI multiplies the value by 1024 three times to get bytes
		// again.
		if (a_partitionI.optNoMigSplit) {
			this.noFileSplits = "true";
			this.maxSplitFileSize = String.valueOf(a_partitionI.maxMigFileSize / (1024 * 1024 * 1024));
		} else {
			this.noFileSplits = "false";
			this.maxSplitFileSize = String.valueOf(a_partitionI.maxMigFileSize / (1024 * 1024 * 1024));
		}

		// system configuration: pool per library and key protection mode
		i_CfgServerGUI_t obj = SSMCorba.getMif().ShowSystemCfgGUI(0);

		// The system configuration is read with argument 0, and its poolPerLibrary flag feeds
		// isPPL.
		if (obj.poolPerLibrary) {
			this.setIsPPL(true);
		} else {
			this.setIsPPL(false);
		}

		// Mode value 2 is the same value for which isProtectionEnabled reports false. Here it
		// overrides the key-length test, so the key counts as absent.
		if (obj.keyProtectionMode.value() == 2) {
			fHasArchiveKey = false;
		}

		this.encryptionEnabled = a_partitionI.encryptionEnabled;

		// populate archive mode list data using local
		// info only.
		populateAvailableArchiveModes(request);
		
		// determine which media families the archive uses
		setArchiveMediaFamily();
		
		// Zero copies with a provider gives cloud. Copies with no provider gives optical. Copies
		// with a provider gives opticalcloud. Zero copies with no provider falls back to optical.
		if ("0".equals(this.numOfCopies) && iProviderID > 0)
		{
			this.archiveMode = "cloud";
		}
		else if (!"0".equals(this.numOfCopies) && iProviderID == 0)
		{
			this.archiveMode = "optical";
		}
		else if (!"0".equals(this.numOfCopies) && iProviderID > 0)
		{
			this.archiveMode = "opticalcloud";
		}
		else
			this.archiveMode = "optical";
	}

	/**
	 * Fills the form with configured defaults for a new archive. The number of copies is the size
	 * of the Pools list, or 1 when that list is missing. AA Express and NA Express read their own
	 * AAE_ keys for several values, and the archive key and encryption always start off.
	 */
	private void resetForm(HttpServletRequest request) throws Exception {

		encryptionEnabled = false;
		iProviderID = 0;
		fCloudEnabled = false;
		
		archiveMode = "optical";

		 // use default pool for default cfg
		 // sync with AAConfig.SSM_POOL definitions
		 @SuppressWarnings("unchecked")
			List<String> a_poolS = (List) AAConfig.SSM_PARTITION.getList("Pools");
			if (a_poolS != null) {
				this.numOfCopies = Integer.toString(a_poolS.size());
			}
			else {
				this.numOfCopies = "1";
				logger.error(
					"No pools defined in " + AAConfig.SSM_PARTITION_FILENAME
				);
			}

		// Metrics.resolveTime splits a configured string into a value and a unit, and the current
		// and Old WORM pairs receive the same default.
		String tmp[] = Metrics.resolveTime(AAConfig.SSM_PARTITION.getString("WORMTimeout"));
		this.WORMTimeout = this.WORMTimeoutOld =
				tmp[0];
		this.WORMTimeoutUnit = this.WORMTimeoutUnitOld =
				tmp[1];

		this.fsType = AAConfig.SSM_PARTITION.getString("Type");
		this.fsType__ = this.fsType;

		this.iProviderID = 0;

		// The configured maximum file size is in bytes and is turned into whole GiB. A value of
		// 10737418240 gives "10". A value that is not a number makes Long.valueOf throw, and reset
		// only logs that failure.
		tmp = Metrics.resolveTime(AAConfig.SSM_PARTITION.getString("maxMigFileSize"));
		this.maxSplitFileSize = tmp[0] ; //in bytes
		if (this.maxSplitFileSize != null ) {
			long val = Long.valueOf(this.maxSplitFileSize);
			val = val / (1024*1024*1024);
			this.maxSplitFileSize = String.valueOf(val);
		}

		tmp = Metrics.resolveTime(AAConfig.SSM_PARTITION.getString("MinFileAge"));
		this.minFileAge = tmp[0];
		this.minFileAgeUnit = tmp[1];

		// MinWaitTime
		tmp = Metrics.resolveTime(AAConfig.SSM_PARTITION.getString("MinWaitTime"));
			this.minWaitTime = tmp[0];
			this.minWaitTimeUnit = tmp[1];

			// default values for MinNumMigFiles and MaxNumMigFiles are read
			// from the partition configuration
			this.minNumMigFiles = AAConfig.SSM_PARTITION.getString("MinNumMigFiles");

			// MinMigSize
			tmp = Metrics.resolveData(AAConfig.SSM_PARTITION.getString("MinMigSize"));
			this.minMigSize = tmp[0];
			this.minMigSizeUnit = tmp[1];

			// MaxWaitTime
			tmp = Metrics.resolveTime(AAConfig.SSM_PARTITION.getString("MaxWaitTime"));
			this.maxWaitTime = tmp[0];
			this.maxWaitTimeUnit = tmp[1];

			// MaxNumMigFiles
			this.maxNumMigFiles = AAConfig.SSM_PARTITION.getString("MaxNumMigFiles");

			// On both Express editions, an optical pool already present on any partition makes the
			// new archive default to cloud only with zero copies. NA Express then takes
			// MaxMigSize, while AA Express takes AAE_MaxMigSize; both editions use the AAE_ file
			// split and never release keys.
			if (Sess.isAAExpress(request) || Sess.isNAExpress(request)) {
				if (this.hasOpticalPool())
				{
					this.archiveMode = "cloud";
					this.numOfCopies = "0";
					logger.info("Setting numOfCopies 0 here:" + this.numOfCopies);
					this.numOfPools = this.numOfCopies;
				}
				if (Sess.isNAExpress(request))
				  tmp = Metrics.resolveData(AAConfig.SSM_PARTITION.getString("MaxMigSize"));
				else
					// MaxMigSize
					tmp = Metrics.resolveData(AAConfig.SSM_PARTITION.getString("AAE_MaxMigSize"));

				this.maxMigSize = tmp[0];
				this.maxMigSizeUnit = tmp[1];

				// NoFileSplits
				this.noFileSplits =
						AAConfig.SSM_PARTITION.getString("AAE_NoFileSplits");

				// NeverRelease
				this.neverRelease =
						AAConfig.SSM_PARTITION.getString("AAE_NeverRelease");
			} else {   // AA Advanced						
					// MaxMigSize
					tmp = Metrics.resolveData(AAConfig.SSM_PARTITION.getString("MaxMigSize"));

					this.maxMigSize = tmp[0];
					this.maxMigSizeUnit = tmp[1];

					// NoFileSplits
					this.noFileSplits =
							AAConfig.SSM_PARTITION.getString("NoFileSplits");

					// NeverRelease
					this.neverRelease = AAConfig.SSM_PARTITION.getString("NeverRelease");				
			}

		// SingleOpenVol
		this.singleOpenVol =
				AAConfig.SSM_PARTITION.getString("SingleOpenVol");
			// FSReadOnlyWaterMark
			tmp = Metrics.resolveData(AAConfig.SSM_PARTITION.getString("FSReadOnlyWaterMark"));
			// Only the value part of each watermark is kept, since the page has no unit field for
			// them.
			this.fsReadOnlyWaterMark = tmp[0];

			// CriticalWaterMark
			tmp = Metrics.resolveData(AAConfig.SSM_PARTITION.getString("CriticalWaterMark"));
			this.criticalWaterMark = tmp[0];

			// HighWaterMark
			tmp = Metrics.resolveData(AAConfig.SSM_PARTITION.getString("HighWaterMark"));
			this.highWaterMark = tmp[0];

			// LowWaterMark
			tmp = Metrics.resolveData(AAConfig.SSM_PARTITION.getString("LowWaterMark"));
			this.lowWaterMark = tmp[0];

			// ImmediateRelease
			this.immediateRelease =
			  AAConfig.SSM_PARTITION.getString("ImmediateRelease");

			// MigRetentionTime
			tmp = Metrics.resolveTime(AAConfig.SSM_PARTITION.getString("MigRetentionTime"));
			this.migRetentionTime = tmp[0];
			this.migRetentionTimeUnit = tmp[1];

			// RecallRetentionTime
			tmp = Metrics.resolveTime(AAConfig.SSM_PARTITION.getString("RecallRetentionTime"));
			this.recallRetentionTime = tmp[0];
			this.recallRetentionTimeUnit = tmp[1];

			// MinFileSize
			tmp = Metrics.resolveData(AAConfig.SSM_PARTITION.getString("MinFileSize"));
			this.minFileSize = tmp[0];
			this.minFileSizeUnit = tmp[1];

			// Archive Type
			this.archiveType =
					AAConfig.SSM_POOL.getString("PoolType");

			// Primary Offline Policy
			this.primaryOfflinePolicy =
					AAConfig.SSM_POOL.getString("PrimaryOfflinePolicy");

			// Secondary Pool Names
			this.secondaryPoolNames = new String[]{
					"Secondary1", "Secondary2", "Secondary3",
					"Secondary4", "Secondary5"
			};

			// Secondary Pool 1 Offline Policy
			this.secondaryPool1OfflinePolicy =
					AAConfig.SSM_POOL.getString("SecondaryOfflinePolicy");

			// Secondary Pool 2 Offline Policy
			this.secondaryPool2OfflinePolicy =
					AAConfig.SSM_POOL.getString("SecondaryOfflinePolicy");

			// Secondary Pool 3 Offline Policy
			this.secondaryPool3OfflinePolicy =
					AAConfig.SSM_POOL.getString("SecondaryOfflinePolicy");

			// Secondary Pool 4 Offline Policy
			this.secondaryPool4OfflinePolicy =
					AAConfig.SSM_POOL.getString("SecondaryOfflinePolicy");

			// Secondary Pool 5 Offline Policy
			this.secondaryPool5OfflinePolicy =
					AAConfig.SSM_POOL.getString("SecondaryOfflinePolicy");

			// ReleaseInterval
			tmp = Metrics.resolveTime(AAConfig.SSM_PARTITION.getString("ReleaseInterval"));
			this.releaseInterval = tmp[0];
			this.releaseIntervalUnit = tmp[1];

			// PartitionPriority
			this.partitionPriority =
					AAConfig.SSM_PARTITION.getString("PartitionPriority");

			// MigrationPriority
			this.migrationPriority =
					AAConfig.SSM_PARTITION.getString("MigrationPriority");

			// RecallPriority
			this.recallPriority =
					AAConfig.SSM_PARTITION.getString("RecallPriority");

			// RecoveryPriority
			this.recoveryPriority =
					AAConfig.SSM_PARTITION.getString("RecoveryPriority");

			// MaintPriority
			this.maintPriority =
					AAConfig.SSM_PARTITION.getString("MaintPriority");

			// Archive Key
			this.archiveKey = "";
			// A new archive always starts without encryption or key, whatever the previous archive
			// shown on this form had.
			this.encryptionEnabled = false;
			this.fHasArchiveKey = false;

	}

	/**
	 * Runs before every request populates the form. It first restores fsType from fsType__, so
	 * that a page that does not send the type keeps the loaded one. The add defaults are applied
	 * once, when the session flag is true, and the flag is then cleared, so later pages in the
	 * same add keep the user's input. A failure in resetForm is logged and the request continues.
	 */
	public void reset(ActionMapping mapping, HttpServletRequest request) {
		HttpSession session = request.getSession(true);
		Boolean volAddAA =
			(Boolean) session.getAttribute("session_var_appliance_volume_add");

			fsType = fsType__;

			// reset the form which is used to add the
			// volume configuration.
			if (volAddAA != null && volAddAA.booleanValue()) {
				try {
					this.resetForm(request);
				}
				catch (Exception ex) {
					logger.error(
						"Invalid number of pools in " + AAConfig.SSM_PARTITION_FILENAME
					);
				}
				session.setAttribute(
					"session_var_appliance_volume_add", new Boolean(false)
				);
			}

			// A missing or blank operation attribute counts as an edit, not an add.
			String operation =
			(String) session.getAttribute("session_var_appliance_volume_operation");
			if (StringUtils.isBlank(operation)) {
				this.isAddOperation = false;
			}
			else {
				if (operation.equals("add")) {
					this.isAddOperation = true;
				}
				else {
					this.isAddOperation = false;
				}
			}

			// Both close-media flags last for one request only, since this reset clears them
			// before each one.
			justCancelledCloseMedia = false;
			showCloseMediaResult = false;

	}
	// reset the form end

	public Archive getArchive() {
		return archive;
	}

	public void setArchive(Archive a) {
		archive = a;
	}

	private Archive archive = null;

	/**
	 * Reads bit 0x8 of the HSM operation mode, the bit setReadOnly changes. For example mode 0x9
	 * gives true and mode 0x1 gives false. Without an archive or an HSM the answer is false.
	 */
	public boolean getReadOnly() {
		IntHolder ro = new IntHolder();
		// The archive object is not yet set
		if (archive == null)
			return false;

		i_HSM hsm = MIF.GetHSM(archive.getName());

		// The hsm was not found
		if (hsm != null) {
			hsm.OperationModeGet(ro);
			return (ro.value & 8) == 8;
		} else {
			return false;
		}
	}

	/**
	 * The partition status bit 256 is set or cleared in the resource manager first. The HSM bit
	 * 0x8 changes only if that succeeds, so a failed resource manager call leaves both unchanged.
	 * With no archive or no HSM the method does nothing.
	 */
	public void setReadOnly(boolean status) {
		IntHolder ro = new IntHolder();

		// The archive object is not yet associated with this form
		if (archive == null)
			return;

		i_HSM hsm = MIF.GetHSM(archive.getName());

		// The associated HSM does not exist
		if (hsm == null)
			return;

		hsm.OperationModeGet(ro);
		// if we set to read-only, we need to mark the Partition status as
		// read-only

		try {
			i_ResourceManager rm = RM.getORBInterface();
			if (status) {
				rm.PartitionStatusSet(archive.getName(), 256);
			} else {
				rm.PartitionStatusClear(archive.getName(), 256);
			}
		} catch (Exception e) {
			logger.error("Failed to set Parition status: " + archive.getName());
			return;
		}
		// Other mode bits are kept: 0x1 with status true becomes 0x9, and 0x9 with status false
		// becomes 0x1.
		int value = ro.value;
		if (status) {
			value |= 0x8;
		} else {
			value &= ~0x8;
		}
		hsm.OperationModeSet(value);

	}

	/**
	 * The partition record loaded by initForm. updateSSMPartition edits this same object and sends
	 * it back, so initForm must run before an update.
	 */
	private i_PartitionGUI_t SSMPartition;

	public i_PartitionGUI_t getSSMPartition() {
		return this.SSMPartition;
	}

	public void setSSMPartition(i_PartitionGUI_t partitionI) {
		this.SSMPartition = partitionI;
	}

	/**
	 * Pool records of the enabled pools, as set by initForm. The constructor creates an array of
	 * null entries sized by the configured pool names, and updatePools would fail on such an entry
	 * if initForm had not replaced the array.
	 */
	private i_MediaPoolGUI_t[] SSMPools;

	public i_MediaPoolGUI_t[] getSSMPools() {
		return this.SSMPools;
	}

	public void setSSMPools(i_MediaPoolGUI_t[] poolI) {
		this.SSMPools = poolI;
	}

	public String getTab() {
		return tab;
	}

	public void setTab(String tab) {
		this.tab = tab;
	}

	public String getButtonAction() {
		return buttonAction;
	}

	public String getFilesystemID() {
		return filesystemID;
	}

	public Boolean getIsAddOperation() {
		return isAddOperation;
	}

	public void setIsAddOperation(Boolean isAddOperation) {
		this.isAddOperation = isAddOperation;
	}

	public Boolean getIsRepSource() {
		return isRepSource;
	}

	public void setIsRepSource(Boolean isRepSource) {
		this.isRepSource = isRepSource;
	}

	public void setButtonAction(String buttonAction) {
		this.buttonAction = buttonAction;
	}

	public void setFilesystemID(String filesystemID) {
		this.filesystemID = filesystemID;
	}

	// getters and setters
	public String getArchiveEnabled() {
		return archiveEnabled;
	}

	public String getSingleOpenVol() {
		return singleOpenVol;
	}

	public String getNoFileSplits() {
		return noFileSplits;
	}

	public int getExclusion() {
		return exclusion;
	}

	public void setExclusionList(ArrayList<StructExclusion> exclusionList) {
		this.exclusionList = exclusionList;
	}

	public ArrayList<StructExclusion> getExclusionList() {
		return exclusionList;
	}

	public void setArchiveEnabled(String archiveEnabled) {
		this.archiveEnabled = archiveEnabled;
	}

	public void setSingleOpenVol(String singleOpenVol) {
		this.singleOpenVol = singleOpenVol;
	}

	public void setNoFileSplits(String noFileSplits) {
		this.noFileSplits = noFileSplits;
	}

	public void setExclusion(int exclusion) {
		this.exclusion = exclusion;
	}

	public String getReleaseInterval() {
		return releaseInterval;
	}

	public String getImmediateRelease() {
		return immediateRelease;
	}

	public String getNeverRelease() {
		return neverRelease;
	}

	public void setReleaseInterval(String ivalue) {
		this.releaseInterval = ivalue;
	}

	public void setImmediateRelease(String irelease) {
		this.immediateRelease = irelease;
	}

	public void setNeverRelease(String nrelease) {
		this.neverRelease = nrelease;
	}

	public String getVolumeNewSize() {
		return volumeNewSize;
	}

	public void setVolumeNewSize(String wm) {
		this.volumeNewSize = wm;
	}

	public String getVolumeFreeSize() {
		return volumeFreeSize;
	}

	public void setVolumeFreeSize(String wm) {
		this.volumeFreeSize = wm;
	}

	public String getVolumePoolFreeSizeV() {
		return volumePoolFreeSizeV;
	}

	public void setVolumePoolFreeSizeV(String wm) {
		this.volumePoolFreeSizeV = wm;
	}

	public String getMigRetentionTimeUnit() {
		return migRetentionTimeUnit;
	}

	public String getWORMTimeoutUnit() {
		return WORMTimeoutUnit;
	}

	public void setMigRetentionTimeUnit(String unit) {
		this.migRetentionTimeUnit = unit;
	}

	public void setWORMTimeoutUnit(String unit) {
		this.WORMTimeoutUnit = unit;
	}



	public String getLowWaterMark() {
		return lowWaterMark;
	}

	public String getFsReadOnlyWaterMark() {
		return fsReadOnlyWaterMark;
	}

	public void setLowWaterMark(String wm) {
		this.lowWaterMark = wm;
	}

	public void setFsReadOnlyWaterMark(String wm) {
		this.fsReadOnlyWaterMark = wm;
	}

	public String getMigRetentionTime() {
		return migRetentionTime;
	}

	public void setMigRetentionTime(String migret) {
		this.migRetentionTime = migret;
	}

	public String getMigrationPriority() {
		return migrationPriority;
	}

	public void setMigrationPriority(String mp) {
		this.migrationPriority = mp;
	}

	public String getPartitionPriority() {
		return partitionPriority;
	}

	public void setPartitionPriority(String pp) {
		this.partitionPriority = pp;
	}

	public String getMinFileAge() {
		return minFileAge;
	}

	public void setMinFileAge(String minfileage) {
		this.minFileAge = minfileage;
	}


	public String getPrimaryPoolName() {
		return primaryPoolName;
	}

	public void setPrimaryPoolName(String ppn) {
		this.primaryPoolName = ppn;
	}

	public String getRecallRetentionTimeUnit() {
		return recallRetentionTimeUnit;
	}

	public void setRecallRetentionTimeUnit(String unit) {
		this.recallRetentionTimeUnit = unit;
	}

	public String getHighWaterMark() {
		return highWaterMark;
	}

	public void setHighWaterMark(String hwm) {
		this.highWaterMark = hwm;
	}

	public String getNumOfCopies() {
		return numOfCopies;
	}

	public String getWORMTimeout() {
		return WORMTimeout;
	}

	public void setNumOfCopies(String nocopies) {
		this.numOfCopies = nocopies;
	}

	public String getNumOfPools() {
		return numOfPools;
	}

	public void setNumOfPools(String noPools) {
		this.numOfPools = noPools;
	}

	public void setWORMTimeout(String towrmtimeout) {
		this.WORMTimeout = towrmtimeout;
	}

	public String getVolumeName() {
		return volumeName;
	}

	public String getVolumeNewName() {
		return volumeNewName;
	}

	public String getVolumeNewName_() {
		return volumeNewName_;
	}

	public void setVolumeName(String name) {
		this.volumeName = name;
	}

	public void setVolumeNewName(String name) {
		this.volumeNewName = name;
	}

	public void setVolumeNewName_(String name) {
		this.volumeNewName_ = name;
	}

	public String getVolumePoolUuid() {
		return volumePoolUuid;
	}

	public void setVolumePoolUuid(String name) {
		this.volumePoolUuid = name;
	}

	public String getVolumePoolName() {
		return volumePoolName;
	}

	public void setVolumePoolName(String name) {
		this.volumePoolName = name;
	}

	public String getCriticalWaterMark() {
		return criticalWaterMark;
	}

	public void setCriticalWaterMark(String cwm) {
		this.criticalWaterMark = cwm;
	}

	public String getPrimaryOfflinePolicy() {
		return primaryOfflinePolicy;
	}

	public void setPrimaryOfflinePolicy(String policy) {
		this.primaryOfflinePolicy = policy;
	}

	public String getMinFileSizeUnit() {
		return minFileSizeUnit;
	}

	public void setMinFileSizeUnit(String msu) {
		this.minFileSizeUnit = msu;
	}

	public String getMaxWaitTimeUnit() {
		return maxWaitTimeUnit;
	}

	public void setMaxWaitTimeUnit(String unit) {
		this.maxWaitTimeUnit = unit;
	}

	public String getMinFileAgeUnit() {
		return minFileAgeUnit;
	}

	public void setMinFileAgeUnit(String mfau) {
		this.minFileAgeUnit = mfau;
	}

	public String getMinMigSize() {
		return minMigSize;
	}

	public void setMinMigSize(String mms) {
		this.minMigSize = mms;
	}

	public String getMaintPriority() {
		return maintPriority;
	}

	public void setMaintPriority(String mp) {
		this.maintPriority = mp;
	}

	public String getMinWaitTimeUnit() {
		return minWaitTimeUnit;
	}

	public void setMinWaitTimeUnit(String unit) {
		this.minWaitTimeUnit = unit;
	}



	public String getArchiveType() {
		// With no type loaded or set, the WORM media type message is used as the default.
		if (archiveType == null) // default
		{
			return com.telrazo.utils.Sess
					.getMessage("com.telrazo.appliance.mediaType.worm");
		} else {
			return archiveType;
		}
	}

	public String getFsType() {
		return fsType;
	}

	public String getFsType_() {
		return fsType_;
	}

	public String getFsType__() {
		return fsType__;
	}

	public void setArchiveType(String archivetype) {
		this.archiveType = archivetype;
	}

	public void setFsType(String fstype) {
		this.fsType = fstype;
	}

	public void setFsType_(String t) {
		this.fsType_ = t;
	}

	public void setFsType__(String t) {
		this.fsType__ = t;
	}

	public String getMaxSplitFileSize() {
		return maxSplitFileSize;
	}

	public void setMaxSplitFileSize(String size) {
		this.maxSplitFileSize = size;
	}

	public String getMaxMigSize() {
		return maxMigSize;
	}

	public void setMaxMigSize(String mms) {
		this.maxMigSize = mms;
	}

	public String getMinMigSizeUnit() {
		return minMigSizeUnit;
	}

	public void setMinMigSizeUnit(String msu) {
		this.minMigSizeUnit = msu;
	}

	public String getRecallPriority() {
		return recallPriority;
	}

	public void setRecallPriority(String rp) {
		this.recallPriority = rp;
	}

	public String[] getSecondaryPoolNames() {
		return secondaryPoolNames;
	}

	public String getSecondaryPool1OfflinePolicy() {
		return secondaryPool1OfflinePolicy;
	}

	public String getSecondaryPool2OfflinePolicy() {
		return secondaryPool2OfflinePolicy;
	}

	public String getSecondaryPool3OfflinePolicy() {
		return secondaryPool3OfflinePolicy;
	}

	public String getSecondaryPool4OfflinePolicy() {
		return secondaryPool4OfflinePolicy;
	}

	public String getSecondaryPool5OfflinePolicy() {
		return secondaryPool5OfflinePolicy;
	}

	public void setSecondaryPool1OfflinePolicy(String sPool1Policy) {
		this.secondaryPool1OfflinePolicy = sPool1Policy;
	}

	public void setSecondaryPool2OfflinePolicy(String sPool2Policy) {
		this.secondaryPool2OfflinePolicy = sPool2Policy;
	}

	public void setSecondaryPool3OfflinePolicy(String sPool3Policy) {
		this.secondaryPool3OfflinePolicy = sPool3Policy;
	}

	public void setSecondaryPool4OfflinePolicy(String sPool4Policy) {
		this.secondaryPool4OfflinePolicy = sPool4Policy;
	}

	public void setSecondaryPool5OfflinePolicy(String sPool5Policy) {
		this.secondaryPool5OfflinePolicy = sPool5Policy;
	}

	public String getMinWaitTime() {
		return minWaitTime;
	}

	public void setMinWaitTime(String mwt) {
		this.minWaitTime = mwt;
	}

	public String getStatus() {
		return status;
	}

	public void setStatus(String status) {
		this.status = status;
	}

	public String getRecallRetentionTime() {
		return recallRetentionTime;
	}

	public void setRecallRetentionTime(String rrt) {
		this.recallRetentionTime = rrt;
	}

	public String getReleaseIntervalUnit() {
		return releaseIntervalUnit;
	}

	public void setReleaseIntervalUnit(String ri) {
		this.releaseIntervalUnit = ri;
	}

	public String getMaxWaitTime() {
		return maxWaitTime;
	}

	public void setMaxWaitTime(String mwt) {
		this.maxWaitTime = mwt;
	}

	public String getMinFileSize() {
		return minFileSize;
	}

	public void setMinFileSize(String mfs) {
		this.minFileSize = mfs;
	}

	public String getVolumeSizeUnit() {
		return this.volumeSizeUnit;
	}

	public void setVolumeSizeUnit(String unit) {
		this.volumeSizeUnit = unit;
	}

	public String getMinNumMigFiles() {
		return minNumMigFiles;
	}

	public void setMinNumMigFiles(String mnmf) {
		this.minNumMigFiles = mnmf;
	}

	public String getState() {
		return this.state;
	}

	public void setState(String state) {
		this.state = state;
	}

	public String getRecoveryPriority() {
		return recoveryPriority;
	}

	public void setRecoveryPriority(String rp) {
		this.recoveryPriority = rp;
	}

	public String getMaxNumMigFiles() {
		return maxNumMigFiles;
	}

	public void setMaxNumMigFiles(String mnmf) {
		this.maxNumMigFiles = mnmf;
	}

	public String getMaxMigSizeUnit() {
		return maxMigSizeUnit;
	}

	public void setMaxMigSizeUnit(String msu) {
		this.maxMigSizeUnit = msu;
	}

	/**
	 * Asks the back end, via the cmdAdminGetFilesystemID_AA XML command, for the file system id of
	 * volumeNewName in the selected pool. The login token, new name and pool UUID are sent. It
	 * returns the trimmed text of the id child, and throws when the command fails or the reply has
	 * no filesystemID element.
	 */
	public String getFilesystemID(HttpServletRequest request) throws Exception {
		HttpSession session = request.getSession(true);
		String sToken = (String) session.getAttribute("loginname");
		String status = null;
		Element root = null;

		String volumeNewName = getVolumeNewName();

		Class[] inputTypes = new Class[] {
				String.class, String.class, String.class
		};
		Object[] arguments = new Object[] {
				sToken, volumeNewName, getVolumePoolUuid()
		};

		root = XMLCommandUtils.commandCaller(
				"cmdAdminGetFilesystemID_AA", inputTypes, arguments
		);

		if (!XMLCommandUtils.isCommandOK(root)) {
			status = XMLCommandUtils.parseCommandError(root);
			logger.warn("No response for SSM Backup " + status);
		} else {
			Element element = root.getChild("filesystemID");
			if (element != null)
				return element.getChildTextTrim("id");
		}

		throw new Exception("Failed to get filesystem ID for " + volumeNewName);
	}

	/**
	 * Sends a delete command for the logical volume over a socket. It returns null both on success
	 * and when no reply document arrives; only a reply reporting failure yields the error text.
	 */
	public static String doCallSysmanToDeleteVolume(
			HttpServletRequest request,
			String volumeName, String partitionUuid) {
		HttpSession session = request.getSession(true);
		CreateStorXMLCmds xmc = new CreateStorXMLCmds();
		ParseStorXMLResponse parseStorXML = new ParseStorXMLResponse();
		Document responseDoc = null;
		Document commandDoc = null;
		Sock soc = new Sock();
		String sToken = (String) session.getAttribute("loginname");

		// delete logical volume
		commandDoc = xmc.cmdStorageDeleteLV(sToken, volumeName,
				partitionUuid);
		logger.debug(commandDoc.toString());

		responseDoc = soc.sendDoc(commandDoc);
		if (responseDoc != null) {
			Element root = responseDoc.getRootElement();
			logger.debug("root element:" + root.toString());
			if (parseStorXML.isCommandOK(root)) {
				return null; // no error at all!
			} else
			{
				logger.error(XMLCommandUtils.parseCommandError(root));
				return XMLCommandUtils.parseCommandError(root);
			}
		}

		return null;
	}

	/**
	 * Restores fsType from the value captured at load or reset, discarding a type posted from the
	 * page.
	 */
	public void setFsType() {
		this.fsType = this.fsType__;
	}

	/**
	 * SSMPools starts with one null slot per configured pool name until initForm or setSSMPools
	 * replaces it. The library type comes from the Host library. When no Host library exists and
	 * Sess.isSony is true, it is set to ODS. Errors are logged, and the UDO default set at
	 * declaration then remains.
	 */
	public VolArchiveForm() {
        String[] arr = AAConfig.SSM_POOL.getStringArray("Name");

		this.SSMPools = new i_MediaPoolGUI_t[arr.length];

		confirmation = new BitSet();

		logger = Logger.getLogger(VolArchiveForm.class.getName());

		// library type
		try {
			Library host = RM.getLibraryByName("Host");
			if (host != null) {
				int iMediaFamily = host.getMediaFamily();
				if (iMediaFamily == i_MediaFamily_e.i_mf_BD.value())
					libraryType = C.MESSAGES.getMessage("com.telrazo.appliance.mediaFamily.bd");
				else if (iMediaFamily == i_MediaFamily_e.i_mf_ODS.value())
					libraryType = C.MESSAGES.getMessage("com.telrazo.appliance.mediaFamily.ods");
				else
					libraryType = AAConfig.SSM_POOL.getString("MediaFamily");
			} else if (Sess.isSony()) {
				libraryType = C.MESSAGES.getMessage("com.telrazo.appliance.mediaFamily.ods");
			}
		} catch (Exception ex) {
			logger.error(ex.getMessage(), ex.fillInStackTrace());
		}

	}

	/**
	 * Creates a fresh Archive on each call and returns the error text from setArchive, or null.
	 * For a cloud-only archive with cloud enabled, the total archived is replaced by the cloud
	 * figure from getTotalCloudArchived.
	 */
	public String getArchiveInfo() throws Exception {

		String errMsg = null;

		Archive _archive = new Archive();

		errMsg = _archive.setArchive(volumeName, volumeFreeSize);

		if (fCloudEnabled && StringUtils.equals(archiveMode, "cloud")) {
			_archive.setTotalDataArchived(this.getTotalCloudArchived());
		}
		setArchive(_archive);


		return errMsg;
	}

	// confirmation flag for increasing/decreasing number of pools
	public boolean getPoolIncConfirm() throws Exception {
		return IsPoolIncConfirm;
	}

	public boolean getPoolDecConfirm() throws Exception {
		return IsPoolDecConfirm;
	}

	public void setPoolIncConfirm(boolean s) {
		IsPoolIncConfirm = s;
	}

	public void setPoolDecConfirm(boolean s) {
		IsPoolDecConfirm = s;
	}

	public boolean getIsPPL() {
		return isPPL;
	}

	public void setIsPPL(boolean s) {
		isPPL = s;
	}

	/**
	 * Zero until getArchiveInfo or setArchive has supplied an archive.
	 */
	public long getINodeCnt() {
		if (archive == null) {
			return 0;
		}
		return archive.getINodeCnt();
	}

	// SSM PART STARTS HERE

	public String updateSSMPools(VolArchiveForm volArchiveForm, HttpServletRequest request) throws Exception {

		// First pushes the edits of the existing pool records through updatePools, then applies
		// the cloud on or off choice, then moves the number of enabled pools toward the requested
		// count. The result is null on success, a warning code when the user must confirm and
		// submit again, or an error text. Every failure path resets numOfCopies to the enabled
		// count found here.
		updatePools(volArchiveForm, request);

		// Starts true whenever a provider is selected. It is cleared once an existing cloud pool
		// of that provider is enabled, so a new cloud pool is added only when none matched.
		boolean fCloudPool = iProviderID != 0;
		i_MediaPoolGUI_t[] a_poolI = volArchiveForm.getSSMPools();

		// The partition name comes from the first pool record; without records volumeName is used.
		String partitionName = "";
		if (a_poolI == null || a_poolI.length == 0){
			partitionName = this.volumeName;
		}
		else {
		 partitionName = a_poolI[0].partitionName;
		}

		i_MediaPool_t[] a_cloudPool = AAVolMgt.getCloudPool(partitionName, false);
		// Turning cloud off while cloud pools exist needs confirmation. The first call sets the
		// flag and returns the warning; the next call clears the flag and proceeds.
		if (a_cloudPool.length > 0 && iProviderID == 0) {
			// Cloud is being changed from on to off..
			if (!getPoolDecConfirm()) {
				setPoolDecConfirm(true);
				return "ERR_POOL_DEC_WARNING";
			} else
				setPoolDecConfirm(false);
		}

		// now we find the number of configured valid pools
		i_MediaPool_t[] a_poolS = AAVolMgt.getPartPools(partitionName);
		i_MediaPool_t[] a_poolSE = AAVolMgt.selectPools(a_poolS, 0);

		// disable cloud pools not matching the selected provider, enable the matching one
		for (int i=0; i < a_cloudPool.length; i++) {
			i_MediaPool_t a_cloudHSMPool = a_cloudPool[i];
			i_CloudVolume_t v = RM.getCloudVolume(a_cloudHSMPool.mediaPoolKey);
			if ( a_cloudHSMPool != null && (v.providerId != iProviderID || ! isCloudEnabled()) ) {
				try {
					MIF.disableAPool(a_cloudHSMPool, partitionName);
				} catch (Exception ne) {
					String errMsg = "Failed to disable Pool - " + ne.getMessage();
					setNumOfCopies(String.valueOf(a_poolSE.length));
					return errMsg;
				}
				logger.info("disable cloud provider.");
			}
			if ( iProviderID != 0 && a_cloudHSMPool != null && v.providerId == iProviderID && isCloudEnabled() ) {
				try {
					MIF.enableAPool(a_cloudHSMPool, partitionName);
				} catch (Exception ne) {
					String errMsg = "Failed to enable Pool - " + ne.getMessage();
					setNumOfCopies(String.valueOf(a_poolSE.length));
					return errMsg;
				}
				fCloudPool = false;
				logger.info("enable cloud provider.");
			}
		}
		// Remember orig num of pools
		int numOfCopies = a_poolSE.length;
		// The requested count comes from the posted form; text that is not a number makes parseInt
		// throw out of this method.
		int iNumOfCopies = Integer.parseInt(volArchiveForm.getNumOfCopies());

		logger.info("Number of current copies: " + numOfCopies);
		logger.info("Number of copies to be: " + volArchiveForm.getNumOfCopies());

		// Decrease path, example: 3 enabled and 1 requested gives diff 2. The pools are sorted in
		// reverse index order and walked until diff reaches 0 or every pool has been tried. The
		// primary pool is passed over while it is not the last one.
		if (numOfCopies > iNumOfCopies) {
			if (!getPoolDecConfirm()) {
				this.setPoolDecConfirm(true);
				return "ERR_POOL_DEC_WARNING";
			}
			int diff = (numOfCopies - iNumOfCopies);
			// pull out all enabled pools into an arraylist and sort it according
			// to its index, then select the last one to disable
			@SuppressWarnings({ "rawtypes", "unchecked" })
			ArrayList<i_MediaPool_t> a_poolList = new ArrayList();
			for (int i = 0; a_poolSE != null && i < a_poolSE.length; i++) {
				a_poolList.add(a_poolSE[i]);
				logger.info("Enabled pool: " + a_poolSE[i].mediaPoolName);
				logger.info("Enabled pool list length: " + a_poolSE.length);
			}
			Collections.sort(a_poolList, Archive.ReverseMediaPoolComparator);
			i_ResourceManager rm = SSMCorba.getRM();
			i_ManagementInterface mif = SSMCorba.getMif();

			// We have to remove the last diff pool(s) from SSM.
			int i = 0;
			// When the primary is passed over and too few other pools remain, diff stays above 0,
			// and the method still goes on to the backup and returns success.
			while (diff >= 1 && i < numOfCopies) {
				i_MediaPool_t pool = a_poolList.get(i);
				i_MediaPoolGUI_t poolGUI = mif.ShowPoolGUI(pool.mediaPoolName, partitionName, SsmIfConst.latestRevNo);

				// The primary pool is skipped, unless it is the only pool
				// or no copies are to remain.
				if (poolGUI.optPrimary && (numOfCopies>1) && (iNumOfCopies != 0)) {
					logger.warn("Attempt to disable pool " + pool.mediaPoolName + ". Stop for next pool.");
				} else {
					logger.info("About to disable pool " + pool.mediaPoolName + "...");
					try {
						MIF.disableAPool(pool, partitionName);
					} catch (Exception ne) {
						String errMsg = "Failed to disable Pool - " + ne.getMessage();
						setNumOfCopies(String.valueOf(a_poolSE.length));
						return errMsg;
					}
					logger.info("...Pool " + pool.mediaPoolName + " disabled.");
					diff--;
					// close all media in that pool
					i_Medium_t[] media = rm.SelectAllMedia();
					for (int m = 0; m < media.length; m++) {
						if (media[m].poolUUIDString.equals(pool.poolUUIDString)) {
							logger.info("About to close medium " + media[m].barcode + "...");
							for (int v=1; v<=2; v++) {
								mif.CloseVolume(null, media[m].barcode, new int[]{v}, true);
							}
							logger.info("...Medium " + media[m].barcode + " closed.");
						}
					}

				}

				// next iteration
				i++;
			}

			logger.info("About to do a full backup...");

			String a_arg[] = { "" };
			i_Service svc = SSMCorba.getSvc();
			// One full backup follows the whole decrease, not one per pool. The service reference
			// is released right after, also when the call fails.
			try {
				svc.ExecutePy(i_Binaries_e.i_IVDBCK, a_arg, false);
			} finally {
				svc._release();
			}

			logger.info("...Backup done.");

			// everything default after success
			this.setPoolDecConfirm(false);
		} else if ( numOfCopies < iNumOfCopies || fCloudPool ) {
			if (!getPoolIncConfirm() && iNumOfCopies - numOfCopies > 0) {
				this.setPoolIncConfirm(true);
				return "ERR_POOL_INC_WARNING";
			}

			// Disabled pools, sorted by index, are re-enabled first. New pools are created only
			// for the part of the increase they cannot cover.
			i_MediaPool_t[] a_poolSD = AAVolMgt.selectPools(a_poolS, 1);
			// Pull out all DISABLED pools into an arraylist and sort it according
			// to its index. We can then start to enable them.
		    ArrayList<i_MediaPool_t> a_poolList = new ArrayList<i_MediaPool_t>();
		    for (int i = 0; a_poolSD != null && i < a_poolSD.length; i++)
		      a_poolList.add(a_poolSD[i]);

		    Collections.sort(a_poolList, Archive.MediaPoolComparator);
		    int cnt = 0;
		    int diff = iNumOfCopies - numOfCopies;
		    while (diff >= 1 && (a_poolSD != null) && (cnt < a_poolSD.length)) {
		    	i_MediaPool_t pool = a_poolList.get(cnt);
		    	try {
		    		MIF.enableAPool(pool, partitionName);
		    		// Update number of (enabled) pools.
		    		numOfCopies++;
		    		diff--;
		    		cnt++;
		    	}
		    	catch (Exception ne) {
		    		String errMsg = "Failed to enable Pool - " + ne.getMessage();
		    		// Just try to reset the number of copies
		    		setNumOfCopies(String.valueOf(a_poolSE.length));
		    		return errMsg;
		    	}
		    }



			// New pools take their names from the configured Name list, at the position equal to
			// the current enabled count. For example, 1 enabled and 3 requested with no disabled
			// pools adds the names at positions 1 and 2. Position 0 is only used when no pool is
			// enabled, and that pool becomes the primary.
			if (diff >= 1) {
		        String[] arr = AAConfig.SSM_POOL.getStringArray("Name");

				int poolOffset = numOfCopies;
				while (diff >= 1) {
					Boolean isPrimary = new Boolean(false);
					// add new primary pool
					if (poolOffset == 0) {
						isPrimary = new Boolean(true);
					}

					addSSMPool(
									volArchiveForm,
									arr[poolOffset],
									request,
									isPrimary, false);

					diff--;
					poolOffset++;
				}
			}


			// Add a cloud pool.
			if (fCloudPool && isCloudEnabled()) {
				// The new cloud pool is numbered after the existing cloud pools; with two already
				// present it becomes "Cloud3".
				int cloudPoolIndex = 1;
				i_MediaPool_t[] cloudPool = AAVolMgt.getCloudPool(partitionName, false);
				cloudPoolIndex += cloudPool.length;
				addSSMPool(volArchiveForm, "Cloud" + cloudPoolIndex, request, new Boolean(false), true);
			}

			// everything default after success
			setPoolIncConfirm(false);
		}

		return null;
	}


	/**
	 * For each loaded pool record, setPoolI refills its fields from the form, keeping the pool's
	 * own name and primary flag, and the record is then sent with the user@host label. The first
	 * back end failure stops the loop, so pools earlier in the array stay updated.
	 */
	public void updatePools(VolArchiveForm volArchiveForm, HttpServletRequest request) throws Exception
	{

		i_MediaPoolGUI_t[] a_poolI = volArchiveForm.getSSMPools();

		HttpSession session = request.getSession(true);
		String sessUsername = (String) session.getAttribute("loginname");
		String sHostname = (String) session.getAttribute("thishostname");

		for (int i = 0; i < a_poolI.length; i++) {
			Boolean isPrimary = new Boolean(a_poolI[i].optPrimary);
			setPoolI(a_poolI[i],
					volArchiveForm,
					a_poolI[i].mediaPoolName,
					isPrimary, false);
			try {

				i_ManagementInterface mif = MIF.getORBInterface();

				mif.UpdatePoolGUI(
					sessUsername + "@" + sHostname, a_poolI[i].mediaPoolName,
					a_poolI[i].partitionName, a_poolI[i], new IntHolder(SsmIfConst.latestRevNo)
				);
			}
			catch (i_IvdException e) {
				String errMsg = e.text;
				logger.error(errMsg);
				throw new Exception(errMsg);
			} catch (COMM_FAILURE e) {
				String err = Sess.getMessage("ERR_ORG_OMG_CORBA_COMM_FAILURE");
				logger.error(err);
				throw new Exception(err);
			}
		}
	}

	/**
	 * Fills a pool record from the form and the AAConfig pool settings. The order of steps
	 * matters. Offline flags and policy are set first, and the cloud settings then override them.
	 * The media family comes from configuration, is replaced for cloud, and for non-cloud pools is
	 * replaced again when the library is BD or ODS.
	 */
	private void setPoolI(i_MediaPoolGUI_t a_poolI,
			VolArchiveForm form,
			String poolName,
			Boolean isPrimary,
			Boolean isCloud) throws Exception
	{
        String config = null;
		Configuration SSM_POOL;
		int iConfig;

		SSM_POOL = AAConfig.SSM_POOL;

		// Use the volume name from the volume, or for
		// the case when we are running via partition
		// volume page, it is new name.
		a_poolI.partitionName = form.getVolumeNewName();
		a_poolI.mediaPoolName = poolName;

		config = form.getArchiveType();
		String CompliantMedia = Sess.getMessage(
						"com.telrazo.appliance.mediaType.compliant"
		);

		// Compliant media uses its own configured block size; Metrics.dataToBytes gives a long
		// that is narrowed to int.
		if (config != null && config.equals(CompliantMedia)) { // compliant mode
			String blockSize = AAConfig.SSM_POOL.getString("BlockSize4Compliant");
			a_poolI.blockSize = (int) Metrics.dataToBytes(blockSize);
		} else {
			String blockSize = AAConfig.SSM_POOL.getString("BlockSize");
			a_poolI.blockSize = (int) Metrics.dataToBytes(blockSize);
		}

		// An archive type that is missing from SsmIfConst.POOLS makes get return null, and
		// unboxing it throws NullPointerException out of this method.
		iConfig = SsmIfConst.POOLS.get(config).intValue();
		a_poolI.mediaPoolType = i_PoolType_e.from_int(iConfig);

		// A primary pool is never open offline. On Express platforms it may go offline and uses
		// the configured primary policy. Elsewhere a form policy other than ProhibitOffline is
		// used as given, while null or ProhibitOffline sets the prohibit flag and uses the
		// configured policy.
		if (isPrimary){
			a_poolI.optPrimary = true;
			a_poolI.optOffline = false;
			if (Platform.INSTANCE.isExpress()) {
				a_poolI.optProhibitOffline = false;
				config = AAConfig.SSM_POOL.getString("PrimaryOfflinePolicy");
			} else {
				if (form.getPrimaryOfflinePolicy() != null &&
						!"ProhibitOffline".equals(form.getPrimaryOfflinePolicy())) {
					config = form.getPrimaryOfflinePolicy();
					a_poolI.optProhibitOffline = false;
				} else {
					a_poolI.optProhibitOffline = true;
					config = AAConfig.SSM_POOL.getString("PrimaryOfflinePolicy");
				}
			}
		}
		else {
			// OpenOffline and ProhibitOffline are flags, not policy names. They set the matching
			// flag and take the configured secondary policy. A blank policy takes the configured
			// one with both flags off. Any other text must be a key of SsmIfConst.OFFLIINE_POLICY.
			a_poolI.optPrimary = false;
			String currentOfflinePolicy = null;
			if (poolName.equals(form.getSecondaryPoolNames()[0])) {
				currentOfflinePolicy = form.getSecondaryPool1OfflinePolicy();
			}
			else if (poolName.equals(form.getSecondaryPoolNames()[1])) {
				currentOfflinePolicy = form.getSecondaryPool2OfflinePolicy();
			}
			else if (poolName.equals(form.getSecondaryPoolNames()[2])) {
				currentOfflinePolicy = form.getSecondaryPool3OfflinePolicy();
			}
			else if (poolName.equals(form.getSecondaryPoolNames()[3])) {
				currentOfflinePolicy = form.getSecondaryPool4OfflinePolicy();
			}
			else if (poolName.equals(form.getSecondaryPoolNames()[4])) {
				currentOfflinePolicy = form.getSecondaryPool5OfflinePolicy();
			}
			if (StringUtils.isBlank(currentOfflinePolicy)) {
				config = AAConfig.SSM_POOL.getString("SecondaryOfflinePolicy");
				a_poolI.optOffline = false;
				a_poolI.optProhibitOffline = false;
			}
			else if (currentOfflinePolicy.equals("ProhibitOffline")) {
				a_poolI.optProhibitOffline = true;
				a_poolI.optOffline = false;
				config = AAConfig.SSM_POOL.getString("SecondaryOfflinePolicy");
			}
			else if (currentOfflinePolicy.equals("OpenOffline")) {
				a_poolI.optProhibitOffline = false;
				a_poolI.optOffline = true;
				config = AAConfig.SSM_POOL.getString("SecondaryOfflinePolicy");
			}
			else {
				config = currentOfflinePolicy;
				a_poolI.optOffline = false;
				a_poolI.optProhibitOffline = false;
			}
		}
		
		// Cloud pools are always barred from going offline and carry the selected provider id.
		if (isCloud) {
			a_poolI.optOffline = false;
			a_poolI.optProhibitOffline = true;
			a_poolI.providerId = this.iProviderID;
			logger.info("Setting provider id in pool " + iProviderID); 
		}

		iConfig = SsmIfConst.OFFLIINE_POLICY.get(config).intValue();
		a_poolI.offlinePolicy = i_OfflinePolicy_e.from_int(iConfig);

		
		// The media family comes from configuration by default; the cloud and library checks below
		// can replace it.
		config = SSM_POOL.getString("MediaFamily");
		iConfig = SsmIfConst.MEDIA_FAMILY.get(config).intValue();
		a_poolI.mediaFamily = i_MediaFamily_e.from_int(iConfig);
				
		if (isCloud) {
			a_poolI.mediaFamily = i_MediaFamily_e.i_mf_CLOUD;
		}
		
		a_poolI.numOfVolumes = SSM_POOL.getInt("NumOfVolumes");
		config = SSM_POOL.getString("SysVolLocation");
		iConfig = SsmIfConst.SYSVOL_LOCATION.get(config).intValue();
		a_poolI.sysVolLocation = i_SysVolLocation_e.from_int(iConfig);

		config = SSM_POOL.getString("SizeOfSysVol");
		a_poolI.sizeOfSysVol = (int) Metrics.dataToBytes(config);

		config = SSM_POOL.getString("sizeOfVolume");
		a_poolI.sizeOfVolume = (int) Metrics.dataToBytes(config);

		config = SSM_POOL.getString("maxMediaAge");
		a_poolI.maxMediaAge = Metrics.timeToSecond(config);

		a_poolI.maxNrReadWrite = SSM_POOL.getInt("maxNrReadWrite");

		// On a BD library, non-cloud pools get a 64 KiB block size, the BD family and one volume.
		// On an ODS library they get the ODS family and one volume, keeping their configured block
		// size.
		String libType = C.MESSAGES.getMessage("com.telrazo.appliance.mediaFamily.bd");

		if (libType.equals(libraryType) && !isCloud) {
			a_poolI.blockSize = m64KB;

			iConfig = SsmIfConst.MEDIA_FAMILY.get(libraryType).intValue();
			a_poolI.mediaFamily = i_MediaFamily_e.from_int(iConfig);

			a_poolI.numOfVolumes = 1;
		} 
		else if (StringUtils.equals(libraryType, C.MESSAGES.getMessage("com.telrazo.appliance.mediaFamily.ods")) && !isCloud) {
			iConfig = SsmIfConst.MEDIA_FAMILY.get(libraryType).intValue();
			a_poolI.mediaFamily = i_MediaFamily_e.from_int(iConfig);

			a_poolI.numOfVolumes = 1;
		}

	}

	/**
	 * 64 × 1024 = 65,536 bytes.
	 */
	private static final int m64KB = 65536;


	/**
	 * Builds a new pool record through setPoolI and adds it with the user@host label, returning
	 * the status text of AddPoolGUI. Back end errors are rethrown as plain exceptions carrying
	 * their message.
	 */
	public String addSSMPool(VolArchiveForm volArchiveForm,
			String poolName,
			HttpServletRequest request,
			Boolean isPrimary,
			Boolean fIsCloud) throws Exception {

		i_MediaPoolGUI_t a_poolI = new i_MediaPoolGUI_t();
		String status = null;
		String sessUsername = null;

		setPoolI(a_poolI,
				volArchiveForm,
				poolName,
				isPrimary, fIsCloud);


		try {

			i_ManagementInterface mif = MIF.getORBInterface();

			HttpSession session = request.getSession(true);

			sessUsername = (String) session.getAttribute("loginname");
			String sHostname = (String) session.getAttribute("thishostname");

			status = mif.AddPoolGUI(sessUsername + "@" + sHostname, a_poolI);
		}
		catch (i_IvdException e) {
			status = e.text;
			logger.error(status);
			throw new Exception(status);
		} catch (COMM_FAILURE e) {
			String err = Sess.getMessage("ERR_ORG_OMG_CORBA_COMM_FAILURE");
			logger.error(err);
			throw new Exception(err);
		}

		return status;
	}

	public String addSSMPartition(
			VolArchiveForm volArchiveForm,
			HttpServletRequest request) throws Exception {

		i_PartitionGUI_t a_partI = new i_PartitionGUI_t();
		String status = null;

		// The record starts from the MIF defaults and setPartI then overwrites the fields the form
		// controls, with the UDO guard turned off.
		MIF.resetPartI(a_partI);

		setPartI(a_partI, volArchiveForm, request, true);

		// cap the maximum migration size at 512MB unless the archive is optical only
		if (!"optical".equalsIgnoreCase(this.archiveMode) || volArchiveForm.fCloudEnabled) {
			// 512 × 1024 × 1024 = 536,870,912 bytes, within int range. A value of 1 GB is lowered
			// to this cap. The cap applies unless the mode is optical and cloud is disabled.
			if (a_partI.maxMigSize > 512*1024*1024) {
				a_partI.maxMigSize = 512*1024*1024; // 512MB
			}
		}

		// NA Express clears the maximum migration file size
		if (Sess.isNAExpress(request)) {
			// On NA Express the maximum migration file size becomes 0, whatever setPartI derived
			// from the split settings.
			a_partI.maxMigFileSize = 0;
		}

		try {

			i_ManagementInterface mif = MIF.getORBInterface();

			HttpSession session = request.getSession(true);
			String sessUsername = (String) session.getAttribute("loginname");
			String sHostname = (String) session.getAttribute("thishostname");

			status = mif.AddPartitionGUI(sessUsername + "@" + sHostname, a_partI);

			// The partition is read back after creation, because its UUID is assigned by the back
			// end and the security key update needs it.
			i_Partition_t part = mif.GetPartition(a_partI.PartitionName);
			RM.updateSecurityKeys(part.partitionUUIDString,"",volArchiveForm.archiveKey);
		}
		catch (i_IvdException e) {
			status = e.text;
			logger.error(status);
			throw new Exception(status);
		} catch (COMM_FAILURE e) {
			String err = Sess.getMessage("ERR_ORG_OMG_CORBA_COMM_FAILURE");
			logger.error(err);
			throw new Exception(err);

		} catch (BAD_PARAM e){
			status = e.toString();
			logger.error(status);
			throw new Exception(status);
		}
		return status;
	}

	/**
	 * Edits the partition record loaded by initForm and sends it back with the latest revision
	 * number. The UDO guard is left as it was. Any setPartI failure becomes one generic message,
	 * and the same 512 MB cap as for adding is applied.
	 */
	public void updateSSMPartition(
			VolArchiveForm volArchiveForm,
			HttpServletRequest request) throws Exception {

		i_PartitionGUI_t a_partI = volArchiveForm.getSSMPartition();

		String status = null;

		try {
			setPartI(a_partI, volArchiveForm, request, false);
		} catch (Exception e) {
			status = "Error in getting partition parameters.";
			logger.error(status);
			throw new Exception(status);
		}

		// cap the maximum migration size at 512MB unless the archive is optical only
		if (!"optical".equalsIgnoreCase(this.archiveMode) || volArchiveForm.fCloudEnabled) {
			if (a_partI.maxMigSize > 512*1024*1024) {
				a_partI.maxMigSize = 512*1024*1024; // 512MB
			}
		}

		try {

			i_ManagementInterface mif = MIF.getORBInterface();

			HttpSession session = request.getSession(true);
			String sessUsername = (String) session.getAttribute("loginname");
			String sHostname = (String) session.getAttribute("thishostname");

			mif.UpdatePartitionGUI(
				sessUsername + "@" + sHostname, a_partI.PartitionName, a_partI, new IntHolder(SsmIfConst.latestRevNo)
			);
		}
		catch (COMM_FAILURE e) {
			status = Sess.getMessage("ERR_ORG_OMG_CORBA_COMM_FAILURE");
			logger.error(status);
			throw new Exception(status);
		} catch (i_IvdException e) {
			status = e.text;
			logger.error(status);
			throw new Exception(status);
		}
	}

	/**
	 * Copies the form into a partition record. The archive key is copied only when encryption is
	 * on and the key is not empty; otherwise the record's key becomes "". Compliant media forces
	 * the CWO file system type, and any other type is looked up by the form's fsType.
	 */
	private void setPartI(
		i_PartitionGUI_t a_partI,
		VolArchiveForm form,
		HttpServletRequest request,
		boolean resetGuard)
		throws Exception {

		String config;
		String value;
		String unit;
		int iConfig;
		int timeFragmentInSecond;

		HttpSession session = request.getSession(true);
		String sHostname = (String) session.getAttribute("thishostname");
		sHostname = "localhost";

		a_partI.encryptionEnabled = encryptionEnabled;
		if (encryptionEnabled == true) {
			if (archiveKey != null && !archiveKey.isEmpty()) {
				a_partI.archiveKey = archiveKey;
			} else{
				a_partI.archiveKey = "";
			}
		} else{
			a_partI.archiveKey = "";
		}

		// Use the volume name from the form.
		// We could be doing this from partition volume
		// page as well

		a_partI.PartitionName = form.getVolumeNewName();

		// either always disable the UDOguard, or do nothing to it...
		if (resetGuard) {
			a_partI.udoguardEnabled = false;
			a_partI.udoguardPwd = "".getBytes();
		}

		// file system type: compliant media uses type 3
		config = form.getArchiveType();

		String CompliantMedia =
				Sess.getMessage("com.telrazo.appliance.mediaType.compliant");

		if (config.equals(CompliantMedia)) {
			iConfig = i_FSType_e._i_FST_CWO;
		} else {
			config = form.getFsType();
			iConfig = SsmIfConst.FILESYSTEMS.get(config).intValue();
		}

		i_FSType_e fsType = i_FSType_e.from_int(iConfig);

		i_PMClientGUI_t [] a_partClientI = new i_PMClientGUI_t[1];

		String fileSystemId = form.getFilesystemID();

		// Regular file systems reuse the WORM timeout captured at load or reset rather than the
		// pair currently posted, so only WORM-type archives take the edited timeout.
		if (fsType.value() == i_FSType_e._i_FST_REGULAR) {
			// keep the previously saved WORM timeout
			timeFragmentInSecond = Metrics.timeToSecond(this.WORMTimeoutOld, this.WORMTimeoutUnitOld);
		} else {
			value = form.getWORMTimeout();
			unit = form.getWORMTimeoutUnit();
			timeFragmentInSecond = Metrics.timeToSecond(value, unit);
		}
		// The partition always gets exactly one client, with a fixed host name, the form's file
		// system id, the chosen type and the timeout in seconds.
		a_partClientI[0] = new i_PMClientGUI_t(
							"localhost.localdomain",
							fileSystemId, fsType, timeFragmentInSecond);

		a_partI.clients = a_partClientI;

		// MinFileAge
		value = form.getMinFileAge();
		unit = form.getMinFileAgeUnit();
		timeFragmentInSecond = Metrics.timeToSecond(value, unit);
		a_partI.minFileAge = timeFragmentInSecond;

		// MinWaitTime
		value = form.getMinWaitTime();
		unit = form.getMinWaitTimeUnit();
		timeFragmentInSecond = Metrics.timeToSecond(value, unit);
		a_partI.minWaitTime = timeFragmentInSecond;

		// MinNumMigFiles
		config = form.getMinNumMigFiles();
		// A blank or non-numeric count makes Integer.parseInt throw out of setPartI;
		// updateSSMPartition replaces that with its generic message.
		a_partI.minNumMigFiles = Integer.parseInt(config);

		// MinMigSize
		value = form.getMinMigSize();
		unit = form.getMinMigSizeUnit();
		long sizeFragmentInBytes = Metrics.dataToBytes(new Double(value), unit);
		a_partI.minMigSize = sizeFragmentInBytes;

		// MaxWaitTime
		value = form.getMaxWaitTime();
		unit = form.getMaxWaitTimeUnit();
		timeFragmentInSecond = Metrics.timeToSecond(value, unit);
		a_partI.maxWaitTime = timeFragmentInSecond;

		// MaxNumMigFiles
		config = form.getMaxNumMigFiles();
		a_partI.maxNumMigFiles = Integer.parseInt(config);

		// MaxMigSize
		value = form.getMaxMigSize();
		unit = form.getMaxMigSizeUnit();
		sizeFragmentInBytes = Metrics.dataToBytes(new Double(value), unit);
		a_partI.maxMigSize = sizeFragmentInBytes;

		// MigRetentionTime
		value = form.getMigRetentionTime();
		unit = form.getMigRetentionTimeUnit();
		timeFragmentInSecond = Metrics.timeToSecond(value, unit);
		a_partI.migRetentionTime = timeFragmentInSecond;

		// RecallRetentionTime
		value = form.getRecallRetentionTime();
		unit = form.getRecallRetentionTimeUnit();
		timeFragmentInSecond = Metrics.timeToSecond(value, unit);
		a_partI.recallRetentionTime = timeFragmentInSecond;

		// MinFileSize
		value = form.getMinFileSize();
		unit = form.getMinFileSizeUnit();
		sizeFragmentInBytes = Metrics.dataToBytes(new Double(value), unit);
		a_partI.minFileSize = sizeFragmentInBytes;

		// SingleOpenVolume
		config = form.getSingleOpenVol();
		if (config != null && config.equals("true")) {
			a_partI.optSingleOpenVol = true;
		} else {
			a_partI.optSingleOpenVol = false;
		}

		// With splits disabled, the GiB value is turned into bytes, so "1.5" gives 1,610,612,736.
		// When splits are allowed, maxMigFileSize keeps whatever the record already held: the
		// reset default when adding, the loaded value when updating.
		config = form.getNoFileSplits();
		if (config != null && config.equals("true")) {
			a_partI.optNoMigSplit = true;
			value = form.getMaxSplitFileSize();
			float number = Float.valueOf(value);
			try
			{
				long bytes = (long) (number*1024f*1024f*1024f);
				a_partI.maxMigFileSize = bytes;
			}catch (Exception _m)
			{
				a_partI.maxMigFileSize = -1048576 * 1024;
			}

		} else {
			a_partI.optNoMigSplit = false;
		}

		// Never release turns release-after-migration off and leaves the watermarks as the record
		// already had them. Only in the other branch are the three watermarks parsed from the
		// form.
		config = form.getNeverRelease();
		if (config != null && config.equals("true")) {
			a_partI.optNeverRelease = true;
			a_partI.optReleaseAfterMig = false;
		} else {
			a_partI.optNeverRelease = false;
			// HighWaterMark
			config = form.getHighWaterMark();
			a_partI.highWaterMark = Integer.parseInt(config);

			// LowWaterMark
			config = form.getLowWaterMark();
			a_partI.lowWaterMark = Integer.parseInt(config);

			// CriticalWaterMark
			config = form.getCriticalWaterMark();
			a_partI.criticalWaterMark = Integer.parseInt(config);

			// Immediate Release
			config = form.getImmediateRelease();
			if (config != null && config.equals("true")) {
				a_partI.optReleaseAfterMig = true;
			} else {
				a_partI.optReleaseAfterMig = false;
			}
		}

	}

    /**
     * Checks that blank media of the requested type is present before an optical archive is added.
     * The whole check is skipped, returning null, when the AllowRWMedia lock file exists.
     * Otherwise it needs at least one medium of a matching type that is assigned to a pool, and
     * one of those pools must be of a scratch type. It returns null on success, else a message for
     * the page.
     */
    public static String validateMedia(String mediaType)
    {
        String errMsg = null;

        File allowMedia = new File("/var/opt/ssm/lock/AllowRWMedia");

        /* check media to be unformated with media type configuration */
        if (!allowMedia.exists()) {

            i_ResourceManager rm;
            try {
                rm = RM.getORBInterface();
            } catch (Exception e1) {
                logger.error("Failed to get RM ORB");
                return "System error - Cannot contact SSM";
            }

            boolean fMediaMatch = false;
            int v1 = 0;
            int v2 = 0;

            String CompliantMedia = Sess.getMessage("com.telrazo.appliance.mediaType.compliant");

            i_MediaPool_t a_HSMPool = null;
           
            i_Medium_t[] a_medium = null;
            try {
                a_medium = RM.getAllMedia();
            } catch (Exception e) {
                errMsg = e.getMessage();
                logger.error(errMsg);
                if(StringUtils.equalsIgnoreCase(Sess.fetchLibNameFromSystem(), "L10")){
                	return "Please discover the NA-S10 library using IP address before adding archive";
                }
                return "System error - Cannot contact library";
            }

            int family = 0;
			try {
				family = RM.getLibraryByName("Host").getMediaFamily();
			} catch (Exception ex) {
				errMsg = ex.getMessage();
                logger.error(errMsg);
                if(StringUtils.equalsIgnoreCase(Sess.fetchLibNameFromSystem(), "L10")){
                	return "Please discover the NA-S10 library using IP address before adding archive";
                }
                return "System error - Cannot contact library";
			}

            int iCnt = 0;
            // An ODS library only knows the WORM ODS type, and v2 stays 0 there. A UDO library
            // accepts both generations of either compliant or WORM media.
            if (family == i_MediaFamily_e.i_mf_ODS.value())
            {
            	 if (StringUtils.equals(mediaType, "WORM"))
                 	v1 = SsmIfConst.mt_ODS_1_WORM;
            }
            else
            {
              if (mediaType.equals(CompliantMedia)) {
                 v1 = SsmIfConst.mt_UDO_1_CWO;
                 v2 = SsmIfConst.mt_UDO_2_CWO;
              }
              else
              {
                v1 = SsmIfConst.mt_UDO_1_WORM;
                v2 = SsmIfConst.mt_UDO_2_WORM;
              }
            }
            /* Check if media is available for chosen media type*/
            if (family == i_MediaFamily_e.i_mf_ODS.value())
            {
                for (int i = 0; i < a_medium.length; i++)
                {
                        if ((a_medium[i].mediumType == v1) &&
                             (a_medium[i].poolUUIDString != null) &&
                             (!(a_medium[i].poolUUIDString.isEmpty())))
                        {
                        	// iCnt counts matching media that have a pool, whatever the pool type.
                        	// The scan stops at the first medium found in a scratch pool.
                        	iCnt ++;
                            try {
                       		 a_HSMPool = rm.SelectMediaPoolbyUUID(
                                    a_medium[i].poolUUIDString);
                            }
                            catch (i_IvdException e) {
                                logger.error("SelectMediaPoolbyUUID(media[i].poolUUIDString) failed");
                                return "System error - Cannot contact SSM for pool information";
                            }
                            int poolType = a_HSMPool.mediaPoolType;
                            if ((poolType == i_PoolType_e._i_pt_Scratch) ||
                                (poolType == i_PoolType_e._i_pt_ScratchWORM) ||
                                (poolType == i_PoolType_e._i_pt_ScratchCWO)) {
                                fMediaMatch = true;
                                break;
                            }
                        }
                }
            }
            else
            {
            	for (int i = 0; i < a_medium.length; i++) {
                	logger.info("mediuamtype : " + a_medium[i].mediumType + " v1 : " + v1 + " v2: " + v2);
                    if (((a_medium[i].mediumType == v1) || (a_medium[i].mediumType == v2)) &&
                        (a_medium[i].poolUUIDString != null) &&
                        (!(a_medium[i].poolUUIDString.isEmpty())))
                        {
                    		iCnt ++;
                    		try {
                    			a_HSMPool = rm.SelectMediaPoolbyUUID(
                                    a_medium[i].poolUUIDString);
                    		}
                    		catch (i_IvdException e) {
                    			logger.error("SelectMediaPoolbyUUID(media[i].poolUUIDString) failed");
                    			return  "System error - Cannot contact SSM for pool information";
                    		}
                    		int poolType = a_HSMPool.mediaPoolType;
                    		if ((poolType == i_PoolType_e._i_pt_Scratch) ||
                    				(poolType == i_PoolType_e._i_pt_ScratchWORM) ||
                    				(poolType == i_PoolType_e._i_pt_ScratchCWO)) {
                    			fMediaMatch = true;
                    			break;
                    		}
                    	}
                }
            }
            // Two different messages: no medium of the type assigned to any pool, versus such
            // media existing with none in a scratch pool.
            if ((iCnt == 0) || (a_medium.length == 0)) {
                String err = "Please add blank media before configuring archive.";
                logger.error(err);
                return err;
            }
            if (!fMediaMatch) {
                String err = "No blank media or media type does not match " +
                		"library media. Please add blank media.";
                logger.error(err);
                return err;
            }
        }
        return errMsg;
    }

    //validate the form page
	public String validateTheForm(HttpServletRequest request) {
		// Returns null when every check passes, else the message to show. The checks run in order.
		// An archive with no copies and cloud disabled fails first. Optical adds outside the
		// Express editions need blank media. A WORM commit period that differs from the minimum
		// file age is warned about once. Replication sources need a retention of at least 24
		// hours.
		String errMsg = null;
		if (encryptionEnabled) {
			ArrayList<ProviderRecord> providerList = this.getProviderList();
			for (ProviderRecord providerRecord : providerList) {
				if (providerRecord.getKey().equals(getCloudProvider())) {
				}
			}
		}
		// If cloud only, fail if cloud has been disabled.
		if ("0".equals(getNumOfCopies()) && ! isCloudEnabled()) {
			// Zero optical copies with cloud disabled would leave the archive without any storage.
			errMsg = "Need to configure a storage medium (e.g. cloud).";
			return errMsg;
		}

		// Note that if AAE or NAE, we do not require adding of media
		if (isAddOperation &&
				!Sess.isAAExpress(request) && !Sess.isNAExpress(request))
		{
			// If optical, ensure we also have adequate blank media
			if( getArchiveMode().contains("optical") && 
					(libraryType.equals(C.MESSAGES
							.getMessage("com.telrazo.appliance.mediaFamily.udo"))||
					libraryType.equals(C.MESSAGES
							.getMessage("com.telrazo.appliance.mediaFamily.ods"))))
			{
			  // Only an optical or mixed mode on a UDO or ODS library triggers the blank media
			  // scan.
			  logger.info("!NAE :Inside if condition.");
			  errMsg = validateMedia(getArchiveType());
			}
		}
		if (errMsg != null) {
			return errMsg;
		}

        // Check WORM write commit period vs. min file age
		// If conditions are equal, can still continue
        if (fsType.equals("WORM")) {
        	// With a commit period of 1 h and a minimum age of 3600 s the two match and nothing is
        	// shown. With 2 h and 1 h the bit is set and the warning returned; the next submit
        	// passes. A conversion error is logged and the check is passed.
        	if (!confirmation.get(WORM_WRITE_COMMIT_PERIOD_VS_MIN_FILE_AGE)) {
        		try {
        			int WORMTimeoutInS = Metrics.timeToSecond(WORMTimeout, WORMTimeoutUnit);
        			int minFileAgeInS = Metrics.timeToSecond(minFileAge, minFileAgeUnit);
        			if (WORMTimeoutInS != minFileAgeInS) {
        				confirmation.set(WORM_WRITE_COMMIT_PERIOD_VS_MIN_FILE_AGE);
        				errMsg = Sess.getMessage("ERR_WRITE_COMMIT_PERIOD_DIFFERENT_TO_MIN_FILE_AGE");
        				return errMsg;
        			}
        		} catch (Exception ex) {
        			errMsg = ex.getMessage();
        			logger.error(errMsg);
        		}
        	}
		}

		// Replications
		if (getIsRepSource()) {
			String value = getMigRetentionTime();
			String unit = getMigRetentionTimeUnit();
			try {
				int sec = Metrics.timeToSecond(value, unit);
				// The limit is 24 times the hour entry of Metrics.TIME_METRIC, so a retention of
				// 12 hours fails. A conversion error is only logged.
				if (sec < Metrics.TIME_METRIC.get("h").intValue()*24) {
					errMsg = getVolumeName() +
							" " + Sess.getMessage("ERR_REP_MIGRATED_FILES_OLDER_THAN_24H");
					return errMsg;
				}
			} catch (Exception ex) {

				errMsg = ex.getMessage();
				logger.error(errMsg);
			}
		}


		// All confirmations are cleared only after a full pass, so each warning shows again in the
		// next round of edits.
		confirmation.clear();
		return null;
	}

	// getter for the 'confirmation'
    public BitSet getConfirmation() {
    	return confirmation;
    }

    /**
     * Returns "0" when the command fails, otherwise the text of the available element of the
     * reply, which checkFormFields reads as a number.
     */
    public String getDiskBuffer(HttpServletRequest request) {
        String sToken;
        Element root;
        sToken = (String) request.getSession().getAttribute("loginname");
        Class<?>[] inputTypes = new Class[] { String.class };
        Object[] arguments = new Object[] { sToken };

        root = XMLCommandUtils.commandCaller(
           "cmdStorageGetSSMDiskBuffer", inputTypes, arguments
        );

        if (!XMLCommandUtils.isCommandOK(root)) // error
        {
           return "0";
        }
        return root.getChildText("available");
    }

	/**
	 * Runs the field checks in order and stops at the first failure. On failure the message is
	 * appended to reason and the page to show (volume, archive, migration or release) is appended
	 * to page, and the result is false. The WORM commit period must be a number only on the
	 * archive page and only when the button is neither cancel nor prev.
	 */
	public boolean checkFormFields(StringBuffer reason, StringBuffer page, HttpServletRequest request)
	{
		if (!AAVolMgt.checkVolumeSize(reason, volumeNewSize, volumeSizeUnit))
		{
			page.append("volume");
			return false;
		}

		// WORM media: the write commit period must be a number,
		// unless the previous action was 'cancel' or 'previous'
		if (state != null &&
			state.equals("archive") &&
			(  buttonAction == null
			   ||
			   (!buttonAction.equals("cancel") && !buttonAction.equals("prev"))
			)
			&&
			fsType__ != null &&
			fsType__.equals("WORM"))
		{
			try
			{
				Integer.parseInt(WORMTimeout);
			} catch (NumberFormatException ex)
			{
				reason.append(Sess.getMessage("archive.vol.message4"));
				page.append("archive");
				// may not continue...
				return false;
			}
		}
		boolean back = false;
		if ( getMaxMigSizeUnit() != "null" && getMaxMigSizeUnit() != null &&
			 getMinMigSizeUnit() != "null" && getMinMigSizeUnit() != null ) {
			// With the same unit the numbers are compared directly. With different units the
			// minimum is converted to the maximum's unit, e.g. min 2048 MB against max 1 GB
			// gives 2 > 1 and fails. Only GB, MB and KB maximums are converted, so other pairs,
			// such as a B maximum with a KB minimum, pass this check.
			if ( getMaxMigSizeUnit().equals(getMinMigSizeUnit()) ) {
				String maxmigsize = getMaxMigSize();
				String minmigsize = getMinMigSize();
				if ( Float.valueOf(maxmigsize) < Float.valueOf(minmigsize) ) {
					back = true;
				}
			} else {
				float maxmigsize = Float.valueOf(getMaxMigSize());
				float minmigsize = Float.valueOf(getMinMigSize());
				if ( getMaxMigSizeUnit().equals("GB") ) {
					if ( getMinMigSizeUnit().equals("MB") ) {
						if ( (minmigsize / 1024) > maxmigsize ) {
							back = true;
						}
					} else if ( getMinMigSizeUnit().equals("KB") ) {
						if ( (minmigsize / 1024 / 1024) > maxmigsize ) {
							back = true;
						}
					} else if ( getMinMigSizeUnit().equals("B") ) {
						if ( (minmigsize / 1024 / 1024 / 1024) > maxmigsize ) {
							back = true;
						}
					}
				} else if ( getMaxMigSizeUnit().equals("MB") ) {
					if ( getMinMigSizeUnit().equals("KB") ) {
						if ( (minmigsize / 1024) > maxmigsize ) {
							back = true;
						}
					} else if ( getMinMigSizeUnit().equals("B") ) {
						if ( (minmigsize / 1024 / 1024) > maxmigsize ) {
							back = true;
						}
					}
				} else if ( getMaxMigSizeUnit().equals("KB") ) {
					if ( getMinMigSizeUnit().equals("GB") ) {
						if ( (minmigsize * 1024 * 1024) > maxmigsize ) {
							back = true;
						}
					} else if ( getMinMigSizeUnit().equals("MB") ) {
						if ( (minmigsize * 1024) > maxmigsize ) {
							back = true;
						}
					} else if ( getMinMigSizeUnit().equals("B") ) {
						if ( (minmigsize / 1024) > maxmigsize ) {
							back = true;
						}
					}
				}
			}
		}
		if ( back ) {
			reason.append(Sess.getMessage("ERR_VOL_MAXMIGSIZE_SML_MIN"));
			page.append("migration");
			return false;
		}


		BigDecimal bd1024 = new BigDecimal("1024");
		BigDecimal bddiv = new BigDecimal("2");
		// A buffer reply that is not a number makes the BigDecimal constructor throw
		// NumberFormatException out of this method.
		BigDecimal bdbufsize = new BigDecimal(getDiskBuffer(request));

		if (  getMaxMigSize() != "null" && getMaxMigSize() != null &&
              getMaxMigSizeUnit() != "null" && getMaxMigSizeUnit() != null )
		{
			// The maximum migration size may not exceed half the disk buffer. With a buffer of
			// 4,194,304, 3 GB gives 3,145,728, which is more than 2,097,152 and fails. 2 GB gives
			// exactly 2,097,152 and passes. Units other than GB and MB are not checked.
			BigDecimal bdmaxmigs = new BigDecimal(getMaxMigSize());

			if ("GB".equals(getMaxMigSizeUnit()))
			{
				if (bdmaxmigs.multiply(bd1024).multiply(bd1024).compareTo(bdbufsize.divide(bddiv)) > 0)
				{
					back = true;
				}
			}
			else if ("MB".equals(getMaxMigSizeUnit()))
			{
				if (bdmaxmigs.multiply(bd1024).compareTo(bdbufsize.divide(bddiv)) > 0)
				{
					back = true;
				}
			}
		}
		if (back)
		{
			reason.append(Sess.getMessage("ERR_VOL_MAXMIGSIZE_LAR_HALFOF_VOLSIZE"));
			page.append("migration");
			return false;
		}

		if ( getMaxNumMigFiles() != "null" && getMaxNumMigFiles() != null &&
			 getMinNumMigFiles() != "null" && getMinNumMigFiles() != null ) {
			// The counts are compared as floats, so "10" against "9.5" compares numerically and
			// passes.
			if ( Float.valueOf(getMaxNumMigFiles()) < Float.valueOf(getMinNumMigFiles()) ) {
				reason.append(Sess.getMessage("ERR_VOL_MAXNUMMIGFILES_SML_MIN"));
				page.append("migration");
				return false;
			}
		}
		String maxunit = getMaxWaitTimeUnit();
		String minunit = getMinWaitTimeUnit();
		String maxwait = getMaxWaitTime();
		String minwait = getMinWaitTime();
		if ( maxunit != "null" && maxunit != null &&
			 minunit != "null" && minunit != null ) {
			// With equal units the two numbers are compared as they stand.
			if ( maxunit.equals(minunit) ) {
				if ( Float.valueOf(maxwait) < Float.valueOf(minwait) ) {
					reason.append(Sess.getMessage("ERR_VOL_MAXWAITTIME_SML_MIN"));
					page.append("migration");
					return false;
				}
			} else {
				// Across units both times are compared in seconds, so max 120 s with min 1 m
				// passes.
				try {
					if ( Metrics.timeToSecond(maxwait, maxunit) < Metrics.timeToSecond(minwait, minunit) ) {
						reason.append(Sess.getMessage("ERR_VOL_MAXWAITTIME_SML_MIN"));
						page.append("migration");
						return false;
					}
				} catch (Exception ex) {
					logger.error(ex.getMessage());
				}
			}
		}

		// Replications
		if (getIsRepSource()) {
			// Same 24 hour rule as in validateTheForm. A conversion error still appends release to
			// page but returns true, so callers must go by the return value, not by the page text.
			String value = getMigRetentionTime();
			String unit = getMigRetentionTimeUnit();
			try {
				int sec = Metrics.timeToSecond(value, unit);
				if (sec < Metrics.TIME_METRIC.get("h").intValue()*24) {
					reason.append(getVolumeName() +
							" " + Sess.getMessage("ERR_REP_MIGRATED_FILES_OLDER_THAN_24H"));
					page.append("release");
					return false;
				}
			} catch (Exception ex)
			{
				String errMsg = ex.getMessage();
				page.append("release");
				logger.error(errMsg);
			}
		}
		return true;
	}

	/**
	 * Sends the base64 key with the login token through the cmdAdminSecurityConfig XML command. It
	 * returns true only when the back end reports success.
	 */
	public boolean updateWrapperKey(HttpServletRequest request, String base64Key) {

		Element root;
		HttpSession session = request.getSession(true);
		String sToken = (String) session.getAttribute("loginname");

		Class<?>[] inputTypes = new Class[] { String.class, String.class };
		Object[] arguments = new Object[] { sToken, base64Key};
		root = XMLCommandUtils.commandCaller("cmdAdminSecurityConfig", inputTypes, arguments);
		if (XMLCommandUtils.isCommandOK(root)) {
			return true;

		}
		return false;
	}

	/**
	 * True for any key protection mode other than 2. On a back end or naming error the error is
	 * logged and false is returned.
	 */
	public boolean isProtectionEnabled() {
		try {
			i_CfgServerGUI_t obj = SSMCorba.getMif().ShowSystemCfgGUI(0);
			if (obj.keyProtectionMode.value() != 2)
			{
				return true;
			}
		} catch (i_IvdException e) {
			logger.error(e.getMessage(), e.fillInStackTrace());
		} catch (NamingException ex) {
			logger.error(ex.getMessage(), ex.fillInStackTrace());
		}
		return false;
	}

	/**
	 * Rebuilds the option list on each call from the current back end state, so it must run after
	 * volumeName and the provider list can be read. On AA Express, optical is offered only when no
	 * partition has an optical pool, and cloud only when a provider is available.
	 */
	@SuppressWarnings({ "rawtypes", "unchecked" })
	public void populateAvailableArchiveModes(HttpServletRequest  request) {

		// All branches use "optical", "cloud" and "opticalcloud" as option values, the values
		// archiveMode holds. On NA Express nothing is offered without a provider. Optical choices
		// there need an attached drive and no existing optical pool.
		availableArchiveModesList = new ArrayList();
		// update the HTML page.
		if (Sess.isAAExpress(request)) {
			if( ! hasOpticalPool() )
				availableArchiveModesList.add(new LabelValueBean("Optical Only", "optical"));
			if (isProviderAvailable()) {
				availableArchiveModesList.add(new LabelValueBean("Cloud Only", "cloud"));
			}
		} else {
			availableArchiveModesList = new ArrayList();
			if (Sess.isNAExpress(request)) {
				if (isProviderAvailable()) {
					if( ! hasOpticalPool() ) {
						if (isDriveAttached()) {
							availableArchiveModesList.add(new LabelValueBean("Optical Only", "optical"));
							availableArchiveModesList.add(new LabelValueBean("Optical and Cloud", "opticalcloud"));
						}
						availableArchiveModesList.add(new LabelValueBean("Cloud Only", "cloud"));
					}
					else
						availableArchiveModesList.add(new LabelValueBean("Cloud Only", "cloud"));
				}
			}
			else
			{
				availableArchiveModesList.add(new LabelValueBean("Optical Only", "optical"));
				availableArchiveModesList.add(new LabelValueBean("Cloud Only", "cloud"));
				availableArchiveModesList.add(new LabelValueBean("Optical and Cloud", "opticalcloud"));
			}
		}
	}

	/**
	 * True when the resource manager lists at least one drive. An empty list, or any failure,
	 * including a null array, gives false.
	 */
	private boolean isDriveAttached() {

		i_Drive_t[] a_Drive = null;
		try {
			a_Drive = RM.getAllDrives();
			logger.info("drives length "+a_Drive.length);
			if( a_Drive.length !=0)
				return true;
		   } catch (Exception e) {
				logger.error("Failed to find drive number: " +
							 e.getMessage());

			}
		return false;
	}
}
