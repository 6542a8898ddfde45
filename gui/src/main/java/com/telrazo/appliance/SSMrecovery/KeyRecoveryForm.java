/*
 * Backs the key recovery page: update() recomputes precondition messages for the master key, key
 * protection target, archive keys, encryption and licence, plus an HTML key store status table,
 * and startRecovery uses those messages and the running job list to decide whether to start
 * recovery per archive. Recovery progress lives in static fields shared by every form instance,
 * written through the static setters and read through the static getters. A single static listener
 * thread is started for recovery events, and stopRecovery and reset interrupt it, abort recovery
 * through MIF and zero the counters.
 */
package com.telrazo.appliance.SSMrecovery;

import com.telrazo.appliance.ssm.i_BackupGUI_t;
import com.telrazo.appliance.ssm.i_BackupProtocol_e;
import com.telrazo.appliance.ssm.i_BackupType_e;
import com.telrazo.appliance.ssm.i_CfgServerGUI_t;
import com.telrazo.appliance.ssm.i_CloudProvider_t;
import com.telrazo.appliance.ssm.i_IvdException;
import com.telrazo.appliance.ssm.i_JobInfo_t;
import com.telrazo.appliance.ssm.i_JobType_e;
import com.telrazo.appliance.ssm.i_KeyProtectionMode_e;
import com.telrazo.appliance.ssm.i_LicenceKeyData_tHolder;
import com.telrazo.appliance.ssm.i_PartitionGUI_t;
import com.telrazo.appliance.ssm.i_Partition_t;
import com.telrazo.appliance.ssm.i_ProviderType_e;
import com.telrazo.appliance.ssm.i_ResourceManager;
import com.telrazo.appliance.ssm.i_key_status_t;
import com.telrazo.appliance.ssmif.MIF;
import com.telrazo.appliance.ssmif.NamingException;
import com.telrazo.appliance.ssmif.OmniEventListenerThread;
import com.telrazo.appliance.ssmif.RM;
import com.telrazo.appliance.ssmif.SSMCorba;
import com.telrazo.utils.Sess;
import com.telrazo.utils.cmd.XMLCommandUtils;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Iterator;

import javax.servlet.http.HttpServletRequest;

import org.apache.commons.lang.StringUtils;
import org.apache.log4j.Logger;
import org.apache.struts.action.ActionForm;
import org.jdom.Element;

public class KeyRecoveryForm extends ActionForm
{

	private static final long serialVersionUID = 1547682151363651575L;
	/**
	 * Selection text meaning every eligible archive; getArchiveList appends it as the last entry.
	 */
	private final String ALL_ARCHIVES = "All Archives";
	private String buttonAction = null;//not pretty, just passing along state from view to controller
	private ArrayList<String> archives;
	/**
	 * For these status strings null means the check passed and any other value is the message to
	 * display; update() recomputes them, and startRecovery refuses while the archive key, master
	 * key or protection target message is set, and starts nothing while encryptionEnabled is
	 * non-null.
	 */
	private String    licenseExists;
	private String 	protectionTargetExists;
	private String protectionModeSet;
	private String masterkeyExists;
	private String archivekeyExists;
	private String encryptionEnabled;
	private String selectedArchive = ALL_ARCHIVES;
	private long numberOfKeys;
	private String keyStoreStatus;
	private boolean confirm = false;
	/**
	 * The static fields below are shared by every form instance, so only one key recovery's
	 * progress is tracked at a time.
	 */
	private static String failedRecoveryPartition;
	private final static String NO_RECOVERY = "Not running.";
	private static String recoveryEvent = NO_RECOVERY;
	/**
	 * Running sums of key pages reported across all partitions of the current run; startRecovery,
	 * reset and stopRecovery zero them.
	 */
	private static long recoveryTotalKeyPages = 0;
	private static long recoveryProgressPages = 0;
	private static String recoveryPageIndex;

	private static String errorMessage = "";
	/**
	 * One listener thread shared by all instances; startRecovery starts it only when none is
	 * alive, and stopRecovery interrupts it and drops the reference.
	 */
	private static Thread listenerThread = null;
	ArrayList<String> logs = null;
	private static Logger logger = Logger.getLogger(KeyRecoveryForm.class.getName());

	public KeyRecoveryForm()
	{
		super();
		try
		{
			archives = MIF.getAllPartitionNames();
			for (int i = 0; i < archives.size(); i++)
			{
				// Stepping i back after a removal re-examines the element that shifted into slot
				// i; for ["", "", "a"] both blanks are removed and "a" stays.
				if (archives.get(i).isEmpty()) 
				{
					archives.remove(i);
					i--;
				}
			}
			// Appends "All", not the ALL_ARCHIVES text that getArchiveList uses.
			archives.add("All");
		}
		catch (Exception ex)
		{
			logger.error("Failed to get partitions");
		}
	}

	/**
	 * getRecoveryError returns the partition stored here and getRecoveryErrorMsg the message.
	 */
	static public void setRecoveryError(String partition, String msg)
	{
		failedRecoveryPartition = partition;
		errorMessage = msg;
	}
	static public String getRecoveryError()
	{
		return failedRecoveryPartition;
	}
	static public String getRecoveryErrorMsg()
	{
		return errorMessage;
	}

	static public void setRecoveryEvent(String type)
	{
		recoveryEvent = type;
	}
	static public String getRecoveryEvent()
	{
		return recoveryEvent;
	}

	/**
	 * Adds a partition's page total to the running sum, so totals "120" then "80" give 200; a null
	 * total changes nothing and a non-numeric one throws NumberFormatException.
	 */
	static public void addRecoveryTotal(String type, String total)
	{
		synchronized (recoveryEvent)
		{
			if (total != null)
			{
				recoveryEvent = type;
				recoveryTotalKeyPages += Integer.parseInt(total);
			}
		}
	}

	/**
	 * Adds count to the progress sum only when present; the page index is stored even when count
	 * is null.
	 */
	static public void setRecoveryProgress(String type, String total, String count, String index)
	{
		if (count != null)
		{
			synchronized (recoveryEvent)
			{
				recoveryEvent = type;
				recoveryProgressPages += Integer.parseInt(count);
			}
		}
		recoveryPageIndex = index;
	}

	static public String getRecoveryProgressIndex()
	{
		return recoveryPageIndex;
	}

	static public String getRecoveryTotal()
	{
		return String.valueOf(recoveryTotalKeyPages);
	}

	static public String getRecoveryProgress()
	{
		return String.valueOf(recoveryProgressPages);
	}

	public String getKeyStoreStatus()
	{
		return keyStoreStatus;
	}

	public boolean getConfirm()
	{
		return confirm;
	}
	public void setConfirm(boolean fConfirm)
	{
		 confirm = fConfirm;
	}
	/**
	 * Asks MIF for partition names on every call, keeps those isArchiveEligible accepts and
	 * appends ALL_ARCHIVES; if the name lookup throws, an empty list is returned.
	 */
	public ArrayList<String> getArchiveList()
	{
		ArrayList<String> partitions = new ArrayList<String>();
		ArrayList<String> eligibleArchives = new ArrayList<String>();

		try
		{
			partitions = MIF.getAllPartitionNames();
			for (String archive : partitions) {
				if (isArchiveEligible(archive)) {
					eligibleArchives.add(archive);
				}
			}
			eligibleArchives.add(ALL_ARCHIVES);
		}
		catch(Exception e)
		{
			logger.error(e.fillInStackTrace());
		}
		return eligibleArchives;
	}
	public String getSelectedArchive()
	{
		return selectedArchive;
	}

	public void setSelectedArchive(String archive)
	{
		 selectedArchive = archive;
	}
	/**
	 * True only when the listener thread exists, is alive and has not been interrupted.
	 */
	static boolean isRecoveryRunning()//not thread-safe..
	{
		if (KeyRecoveryForm.listenerThread != null && KeyRecoveryForm.listenerThread.isAlive() && !KeyRecoveryForm.listenerThread.isInterrupted())
			return true;
		else
			return false;
	}

	/**
	 * stopRecovery runs last and sets the event text to "No", so after a reset getRecoveryEvent
	 * returns "No" rather than NO_RECOVERY; it also aborts any recovery through MIF.
	 */
	public void reset()
	{
		confirm = false;
		recoveryTotalKeyPages = 0;
		recoveryProgressPages = 0;
		recoveryPageIndex = "";
		errorMessage = "";
		buttonAction = "";
		KeyRecoveryForm.recoveryEvent = NO_RECOVERY;
		selectedArchive = ALL_ARCHIVES;
		stopRecovery(); //merely tying up loose ends

	}
	/**
	 * Returns false only when an all-archives run gets an empty list; throws when a precondition
	 * message is set, the job list can't be read or a non-inventory job is running. Otherwise
	 * returns true, even when a named archive was not eligible and nothing was started.
	 */
	public boolean startRecovery() throws Exception
	{
		String name;
		i_JobInfo_t[] jobs;
		ArrayList<String> partitions = new ArrayList<String>();

		// Counters start at zero for each run, so totals reported by addRecoveryTotal cover only
		// this run.
		recoveryTotalKeyPages = 0;
		recoveryProgressPages = 0;
		recoveryPageIndex = "";
		errorMessage = "";

		// A named archive is used only if eligible; otherwise the list stays empty and the loop
		// below starts nothing.
		if (getSelectedArchive() != null && getSelectedArchive().length()>0
				&& !ALL_ARCHIVES.equals(getSelectedArchive())) {
			if(isArchiveEligible(getSelectedArchive())) {
				partitions.add(getSelectedArchive());
			}
		} else {
			try
			{
			// This list ends with ALL_ARCHIVES, which the loop below passes to startKeyRecovery
			// like any other name.
			partitions = getArchiveList();
			if (partitions.isEmpty())
				return false;
			}
			catch (Exception e)
			{
				return false;
			}
		}

		// These messages come from the most recent update() call.
		if (archivekeyExists != null || masterkeyExists != null || protectionTargetExists != null)
				throw new Exception("Pre-condition check has failed");

		try
		{
			jobs = MIF.GetAllJobs();
		}
		catch (Exception e)
		{
			throw new Exception("Cannot get activity status.");
		}

		// An empty job list passes; a single job of any type other than inventory blocks the
		// start.
		for (i_JobInfo_t j : jobs)
		{
			if (j.type.value() != i_JobType_e.job_INVENTORY.value())
					throw new Exception("System is currently busy.");
		}
	
		for (Iterator<String> it = partitions.iterator(); it.hasNext();) {
			name = it.next();
		//only start when encryption is enabled
		if (encryptionEnabled == null)
		{
			recoveryEvent="Started";
			// A listener still alive from an earlier archive is reused, so all archives in one run
			// share one event listener.
			if (KeyRecoveryForm.listenerThread == null || !KeyRecoveryForm.listenerThread.isAlive() || KeyRecoveryForm.listenerThread.isInterrupted())
			{
				KeyRecoveryForm.listenerThread = new Thread(new OmniEventListenerThread(new OmniEventKeyRecoveryListener()));
				KeyRecoveryForm.listenerThread.start();
			}
			MIF.startKeyRecovery(name);
		}
		}

		return true;
	}

	/**
	 * Interrupts the listener if there is one and always asks MIF to abort, then drops the thread
	 * reference so isRecoveryRunning returns false.
	 */
	public void stopRecovery()
	{
		if (KeyRecoveryForm.listenerThread != null)
		{
			KeyRecoveryForm.listenerThread.interrupt();
		}
		MIF.abortKeyRecovery();
		// just to make sure
		KeyRecoveryForm.listenerThread = null;
		KeyRecoveryForm.recoveryEvent = "No";
		recoveryTotalKeyPages = 0;
		recoveryProgressPages = 0;
		recoveryPageIndex = "";
		errorMessage = "";
	}
	public String getLicenseExists()
	{
		return licenseExists;
	}

	public String getProtectionTargetExists()
	{
		return protectionTargetExists;
	}

	public String getProtectionModeSet()
	{
		return protectionModeSet;
	}
	public String getMasterkeyExists()
	{
		return masterkeyExists;
	}
	public String getArchivekeyExists()
	{
		return archivekeyExists;
	}
	public String getEncryptionEnabled()
	{
		return encryptionEnabled;
	}
	/**
	 * Never returns null, so callers can compare the result without a null check.
	 */
	public String getButtonAction()
	{
		if (buttonAction == null)
		{
			return "";
		}
		else
		{
			return buttonAction;
		}
	}
	public void setButtonAction(String action)
	{
		buttonAction = action;
	}
	public void cleanup()
	{
		buttonAction = null;
		logs = null;
	}

	 /**
	  * Refreshes the messages in a fixed order: master key, protection mode and target, archive
	  * keys and encryption, licence, then the key store table. Returns false only when reading the
	  * cloud providers or the share backup configuration throws; the other checks report failures
	  * through their messages.
	  */
	 public boolean update(HttpServletRequest request)
	{
		boolean fRet = true;
		verifyMasterkey(request);

		i_KeyProtectionMode_e mode = getProtectionMode();
		protectionModeSet = "Not set";
		protectionTargetExists = "Not configured";
		// The first provider of the key provider type clears both messages and stops the scan;
		// each other provider seen before it sets them. E.g. [other, key] gives null and null,
		// [other] gives "Cloud protection" and "Cloud provider not configured", and no providers
		// leaves "Not set" and "Not configured".
		if (mode.value() == i_KeyProtectionMode_e.i_kpm_cloud.value())
		{
			try
			{
				i_ResourceManager rm = RM.getORBInterface();
				i_CloudProvider_t[] providers = rm.SelectAllCloudProviders();
				for (i_CloudProvider_t provider : providers)
				{
					if (provider.type == i_ProviderType_e.i_KEY_PROVIDER.value())
					{
						protectionModeSet = null;
						protectionTargetExists = null;
						break;
					}
					protectionModeSet = "Cloud protection";
					protectionTargetExists = "Cloud provider not configured";
				}
			}
			catch(Exception ex)
			{
				fRet = false;
			}
		}
		else if (mode == i_KeyProtectionMode_e.i_kpm_share)
		{
		    try
			{
		    	i_BackupGUI_t backupConfig = null;
		    	backupConfig = SSMCorba.getMif().ShowBackupGUI(0);
		    	// Share protection counts as configured only for a network backup using the CIFS
		    	// protocol.
		    	if (!backupConfig.backupType.equals(i_BackupType_e.i_bt_NETWORK) || !backupConfig.protocol.equals(i_BackupProtocol_e.i_bp_CIFS))
				{
		    		protectionModeSet = "Network share protection";
					protectionTargetExists = "CIFS backup not configured";
				}
		    	else
		    	{
		    		protectionTargetExists = null;
		    		protectionModeSet = null;
		    	}
			}
		    catch (Exception e) {
				fRet = false;
			}
		}
		else // no place to store key
		{
			// Any other mode, including the UNKNOWN returned when the configuration can't be read,
			// leaves no target message, so startRecovery's target check passes.
			protectionTargetExists = null;
			protectionModeSet = "Not set";
		}
		// getKeyStoreStatus runs after this check and overwrites archivekeyExists when it fails to
		// list archives.
		verifyExistenceOfArchivekey(selectedArchive);
		isEncryptionLicensed();
		getKeyStoreStatus(selectedArchive);
		return fRet;
	}

	/**
	 * Returns UNKNOWN after logging an i_IvdException or NamingException; other exceptions
	 * propagate to the caller.
	 */
	private i_KeyProtectionMode_e getProtectionMode()
	{
		i_CfgServerGUI_t serverConfig;
		try
		{
			serverConfig = SSMCorba.getMif().ShowSystemCfgGUI(0);
			return serverConfig.keyProtectionMode;
		}
		catch (i_IvdException e)
		{
			logger.error(e.getMessage(), e.fillInStackTrace());
		}
		catch (NamingException e)
		{
			logger.error(e.getMessage(), e.fillInStackTrace());
		}

		return i_KeyProtectionMode_e.i_kpm_UNKNOWN;
	}

	/**
	 * Classifies each archive by whether the resource manager holds an archive key and whether the
	 * partition has encryption enabled, then sets both messages from the counts. E.g. A (key,
	 * enabled), B (key, disabled), C (no key, disabled) gives total 3, key 2, correct 1,
	 * enabledNoKey 0, so "Encryption not enabled" is set.
	 */
	private void verifyExistenceOfArchivekey(String archiveName)
	{
		int totalCount = 0;
		int keyCount = 0;
		int correctCount = 0;
		int enabledNoKey = 0;

		// Both start null, so a mix matching none of the branches below, such as one fully
		// configured archive and one with neither key nor encryption, passes both checks.
		archivekeyExists = null;
		encryptionEnabled = null;
		ArrayList<String> partitions = new ArrayList<String>();
		
		if (archiveName != null && archiveName.length() > 0
				&& !ALL_ARCHIVES.equals(archiveName)) {
			partitions.add(archiveName);
		} else {
			try {
				partitions = MIF.getAllPartitionNames();
			} catch (Exception e) {
				archivekeyExists = "Failed to get Archive list";
				return;
			}
		}

		try {

			for (Iterator<String> it = partitions.iterator(); it.hasNext();) {
				totalCount++;
				String name = it.next();
				i_PartitionGUI_t partition = SSMCorba.getMif()
						.ShowPartitionGUI(name, 0);
				i_ResourceManager rm = RM.getORBInterface();
				i_Partition_t part = rm.SelectPartition(name);
				
				if (part.archiveKey != null && part.archiveKey.length() > 0) {
					keyCount++;
					if (partition.encryptionEnabled) {
						correctCount++;
					}
				} else {
					if (partition.encryptionEnabled) {
						enabledNoKey++;
					}
				}
			}

			// An archive with a key but encryption disabled lands here when no archive is fully
			// configured: [B] alone gives "No archive encryption configured", not "Encryption not
			// enabled".
			if (enabledNoKey == 0 && correctCount == 0 && totalCount > 0) {
				archivekeyExists = "No archive encryption configured";
			} else if (enabledNoKey == 0 && correctCount == 0 && totalCount == 0) {
				if (partitions.isEmpty()) {
					archivekeyExists = "No Archives";
				}
			} else if (correctCount == totalCount) {
				archivekeyExists = null;
				encryptionEnabled = null;
			} else if (enabledNoKey > 0) {
				//partition.getEncryptionEnabled()=true but has no key
				archivekeyExists = "Missing key";
				encryptionEnabled = null;
			} else if (correctCount < keyCount) {
				//partition has key but i_PartitionGUI_t.getEncryptionEnabled()=false
				archivekeyExists = null;
				encryptionEnabled = "Encryption not enabled";
			}
		} catch (Exception e) {
			// Any failure reading a partition replaces the result with "Failed to get Archive
			// key".
			archivekeyExists = "Failed to get Archive key";
		}
	}

	/**
	 * licenseExists is null when the licence data reports encryption licensed, "Encryption not
	 * licensed" when it does not, and "Missing" when the licence can't be read.
	 */
	public void isEncryptionLicensed()
	{
		try
		{
			i_LicenceKeyData_tHolder holder = new i_LicenceKeyData_tHolder();
			MIF.GetLicenseKey(holder);
			licenseExists = null;
			if (!holder.value.encryptionLicensed)
				licenseExists = "Encryption not licensed";
		}
		catch (Exception e)
		{
			licenseExists = "Missing";
		}
	}

	/**
	 * Builds an HTML table with one row per archive and stores it in keyStoreStatus. A named
	 * archive is included only if MIF lists it; the all-archives case uses the eligible list and
	 * skips its ALL_ARCHIVES entry. Each row shows in red that recovery has not run or the non-ok
	 * key status, or in green the key count.
	 */
	private void getKeyStoreStatus(String archiveName) {
		ArrayList<String> partitions = new ArrayList<String>();
		
		if (archiveName != null && archiveName.length() > 0
				&& !ALL_ARCHIVES.equals(archiveName)) {
			try {
				if (MIF.getAllPartitionNames().contains(archiveName)) {
					partitions.add(archiveName);
				}
			} catch (Exception e) {
				archivekeyExists = "Failed to get Archive list";
				return;
			}
		} else {
			try {
				partitions = getArchiveList();
			} catch (Exception e) {
				archivekeyExists = "Failed to get Archive list";
				return;
			}
		}
		
		// numberOfKeys is reset once for the whole table and then holds the count of the most
		// recent archive with an ok status.
		this.numberOfKeys = 0;
		this.keyStoreStatus = null;
		boolean fOk = true;

		String token = SysMan.INSTANCE.getLogin();

		String htmlStatus = "<table width='450px' >";

		for (Iterator<String> it = partitions.iterator(); it.hasNext();) {
			String name = it.next();
			if (StringUtils.equals(name, ALL_ARCHIVES)) {
				continue;
			}
			fOk = true;
			htmlStatus += "<tr><td class='content' width='40%'>Archive " + name
					+ "</td><td class='content' width='60%'>";
			if (name != null && !name.isEmpty()) {
				boolean fDoRecovery = false;

				// Check if the system has ever been recovered
				if (null == Sess.LSICommand(
						"ls -1 /var/opt/ssm/part/" + name + "/ResyncKeys", token,
						null)) {
					// A null result from listing the archive's ResyncKeys directory counts as
					// never recovered and takes precedence over an ok key status.
					fDoRecovery = true;
				}

				try {
					// Stats are fetched even when recovery is due, so a failing stats call shows
					// the unavailable message instead.
					i_key_status_t stats = MIF.getArchiveStats(name);
					if (fDoRecovery) {
						htmlStatus += "<font color=\"red\">Start recovery now.</font>";
						fOk = false;
					} else if (!"ok".equalsIgnoreCase(stats.m_Status)) {
						htmlStatus += "<font color=\"red\">" + stats.m_Status
								+ "</font>";
						fOk = false;
					} else {
						this.numberOfKeys = stats.m_NrOfKeys;
					}

				} catch (Exception e) {
					fOk = false;
					htmlStatus += "<font color=\"red\">Key status not available for"
							+ name + " </font>";
				}
			}
			if (fOk) {
				// The long count becomes a double only for DecimalFormat, whose "#,###" pattern
				// groups thousands: 1234567 becomes "1,234,567" and 0 becomes "0".
				double amount = Double
						.parseDouble(String.valueOf(this.numberOfKeys));
				DecimalFormat formatter = new DecimalFormat("#,###");
				htmlStatus += "<font color=\"green\">"
						+ formatter.format(amount) + " Keys in database</font>";
			}
			htmlStatus += "</td></tr>";
		}
		htmlStatus += "</table>";
		this.keyStoreStatus = htmlStatus;
	}

	/**
	 * Calls cmdAdminSecurityConfig with the session login and an empty second argument;
	 * masterkeyExists is cleared only when the reply is OK and its trimmed password element is
	 * non-empty.
	 */
	private void verifyMasterkey(HttpServletRequest request)
	{
		String sToken = (String) request.getSession().getAttribute("loginname");
		Class<?>[] types = {String.class, String.class};
		Object[] params = {sToken,""};

		Element root = XMLCommandUtils.commandCaller("cmdAdminSecurityConfig", types, params);
		if (XMLCommandUtils.isCommandOK(root))
		{
			String master =	root.getChildTextTrim("password");
			if (master == null || master.isEmpty())
			{
				masterkeyExists = "Key not set";
			}
			else
			{
				masterkeyExists = null;
			}
		}
		else
		{
			masterkeyExists = "Key not set";
		}
	}

	/**
	 * An archive is eligible only when its name is not blank and its key status equals "ok"
	 * ignoring case; any exception while reading the status makes it ineligible.
	 */
	private boolean isArchiveEligible(String name) {
		i_key_status_t stats;
		try {
			if (!StringUtils.isNotBlank(name)) {
				return false;
			}
			stats = MIF.getArchiveStats(name);
			logger.info("Archive status: "+stats.m_Status);
			
			if (!StringUtils.equalsIgnoreCase(stats.m_Status, "ok"))
			{
				return false;
			}
			return true;
		} catch (Exception e) {
			logger.error(e.fillInStackTrace());
			return false;
		}
	}

}
