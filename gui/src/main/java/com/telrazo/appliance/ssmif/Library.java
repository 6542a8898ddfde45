package com.telrazo.appliance.ssmif;

import com.telrazo.appliance.ssm.i_Drive_t;
import com.telrazo.appliance.ssm.i_IvdException;
import com.telrazo.appliance.ssm.i_Library_t;
import com.telrazo.appliance.ssm.i_ManagementInterface;
import com.telrazo.appliance.ssm.i_ResourceManager;
import com.telrazo.appliance.ssm.i_UIMessageServer;
import com.telrazo.utils.Sess;
import com.telrazo.utils.tools.Val;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Hashtable;

import org.apache.commons.lang.StringUtils;
import org.apache.log4j.Logger;
import org.omg.CORBA.COMM_FAILURE;

/**
 * Static fields, including the logger and the offline media list, are not part of the serialized
 * state.
 */
public class Library implements Serializable
{
	// variables of type i_Library_t
	private String			name;				// library name
	private int				option;				// library option

	// variables of type i_Drive_t[]
	private ArrayList<Drive>	drives			= new ArrayList<Drive>();

	// variables of type i_Medium_t[]
	// if it is modified then the hash table should be updated as well.
	private ArrayList<Medium>	mediaList		= new ArrayList<Medium>();

	/**
	 * Keyed by barcode. It holds only the first medium added for each barcode.
	 */
	private Hashtable<String, Medium>			hash			= new Hashtable<String, Medium>();
	private static Logger logger=Logger.getLogger(Library.class.getName());
	/**
	 * Written only by getMaxRecallDrives and shared by all instances. It stays null until that
	 * method has seen at least one library.
	 */
	public static String libraryWithSmallestNumberOfDrives;

	public Library()
	{
		resetLibrary();
	}

	public Library(String name)
	{
		resetLibrary();
		// The name is set after resetLibrary because the reset sets it to null.
		this.name = name;
	}
	/**
	 * Sets the library option
	 * Input : i : int - Library Option
	 * 
	 * Return : None 
	 */
	public void setOption(int i)
	{
		option = i;
	}

	/**
	 * Returns the library option
	 * 
	 * Arguments None
	 * Returns the library option
	 */
	public int getOption()
	{
		return option;
	}

	/**
	 * gets the set of i_Library_t available in the tape-subsystem.
	 * 
	 * @throws Exception
	 *             if RM interface is not available or the call fails.
	 * @return array of i_Library_t.
	 */
	public static i_Library_t[] getLibraries() throws Exception
	{
		i_Library_t[] libraries = null;

		try
		{
			// Call the appropriate RM interface and get all the available
			// libraries
			i_ResourceManager rm = RM.getORBInterface();
			libraries = rm.SelectAllLibraries();
		}
		catch (i_IvdException ex)
		{
			String errMsg = ex.text;
			logger.error(errMsg);
			throw new Exception(errMsg);
		}

		catch (COMM_FAILURE cf)
		{
			String err = Sess.getMessage("ERR_ORG_OMG_CORBA_COMM_FAILURE");
			logger.error(err);
			throw new Exception(err);
		}

		return libraries;
	}

	/**
	 * checks if the given scsi is the particular library.
	 * 
	 * @param scsiID
	 *            scsiID
	 * @return true if the scsi is for the particular library.
	 */

	public static Boolean isLibrary(String scsiID)
	{
		logger.info("Checking if " + scsiID + " is a library.");

		i_Library_t[] libraries = null;
		try
		{
			libraries = getLibraries();

			for(int i = 0; (libraries != null) && (i < libraries.length); i++)
			{
				// StringUtils.strip removes any of the characters 'i', 'd' and ':' from both ends,
				// not the literal prefix as a unit.
				String libScsiID = StringUtils.strip(libraries[i].scsiID, "id:");

				if(Val.isSameSCSI(scsiID, libScsiID))
				{
					return true;
				}
			}
		}
		catch(Exception e)
		{
			logger.error("Failed to check if " + scsiID + " was a library.");
			return false;
		}

		logger.info(scsiID + " is not a library.");

		return false;
	}

	/**
	 * gets the i_Library_t for the library.
	 * 
	 * @param scsiID
	 *            the scsi-id of the library.
	 * @return i_Library_t if scsi-id matches for any of the library in the
	 *         tape-subsystem
	 */
	public static i_Library_t getLibrary(String scsiID)
	{
		i_Library_t[] libraries = null;

		try
		{
			libraries = getLibraries();

		}
		catch (Exception e)
		{

			return null;
		}
		for (int i = 0; (libraries != null) && (i < libraries.length); i++)
		{
			// This is a substring match and the first library whose scsiID contains the argument
			// wins. Any failure returns null without logging.
			if (libraries[i].scsiID.indexOf(scsiID) != -1)
			{
				return libraries[i];
			}
		}

		return null;
	}

	// Counts the drives whose status is 0 or 1
	private static int getNumOfUsableDrives(i_Drive_t[] drives)
	{
		int count = 0;
		for (int i = 0; (drives != null) && (i < drives.length); i++)
		{
			// Only statuses 0 and 1 count as usable. A null array yields 0.
			if ((drives[i].status == SsmIfConst.rmdb_INIT_DRIVE_STATUS) || 
					(drives[i].status == SsmIfConst.rmdb_DRIVE_IN_USE))
				count++;
		}
		return count;
		
	}
	
	/**
	 * returns the maximum number of drives that can be assigned for recall of
	 * the media.
	 * 
	 * @throws Exception
	 *             if RM interface not available or error in calling RM interface.
	 */
	
	public static int getMaxRecallDrives() throws Exception
	{
		// Despite the name, this returns the smallest usable-drive count over all libraries. For
		// example, libraries with 4, 2 and 3 usable drives give 2, and the static name is set to
		// the second library. It returns 0 and leaves the static name untouched when there are no
		// libraries. Any RM failure for one library aborts the whole computation.
		i_Library_t[] libraries = getLibraries();
		String libraryName;
		int maxRecallDrives = 0;

		for (int i = 0; (libraries != null) && (i < libraries.length); i++)
		{
			libraryName = libraries[i].libraryName;
			try
			{
				i_ResourceManager rm = RM.getORBInterface();
				i_Drive_t[] drives = rm.SelectDrivesByLibrary(libraryName);
				int numOfUsableDrives = getNumOfUsableDrives(drives); 
				// The first library seeds the minimum, so a later library with more drives never
				// raises it.
				if (i == 0) 
				{
					maxRecallDrives = numOfUsableDrives;
					libraryWithSmallestNumberOfDrives = libraryName;
				}
				else
				{
					// Strict less-than means that on a tie the earlier library keeps its name.
					if (numOfUsableDrives < maxRecallDrives)
					{
						maxRecallDrives = numOfUsableDrives;
						libraryWithSmallestNumberOfDrives = libraryName;
					}
				}
			}
			catch (i_IvdException ex)
			{
				String errMsg = ex.text;
				logger.error(errMsg);
				throw new Exception(errMsg);
			}

			catch (COMM_FAILURE cf)
			{
				String err = Sess.getMessage("ERR_ORG_OMG_CORBA_COMM_FAILURE");
				logger.error(err);
				throw new Exception(err);
			}
		}
		return maxRecallDrives;

	}

	/**
	 * returns the status of the library. Checks the status of libraries array,
	 * if the given scsiID is matching then returns the status. If no library
	 * matches or the libraries cannot be read, the default status 2 is returned.
	 * 
	 * @ scsiID is the SCSI-ID of the library for which we want to get status of
	 *   the library, model is the model of the library
	 */

	public static int getLibraryStatus(String scsiID, String model)
	{
		// 2 is returned when no library matches or the libraries cannot be read.
		int status = 2;
		
		try
		{
			i_Library_t[] libs = getLibraries();

			for (int i = 0; i < libs.length; i++)
			{
				// For model NA-S10 (any case) a library matches when its IP address occurs inside
				// scsiID. Other models need exact scsiID equality.
				if (StringUtils.equalsIgnoreCase(model,"NA-S10"))
				{
					if (StringUtils.contains(scsiID, libs[i].IPAddress))
					{
						status = libs[i].status;
						break;
					}
				}
				else
				{
					if (scsiID.equals(libs[i].scsiID))
					{
						status = libs[i].status;
						break;
					}
				}
			}
		}
		catch (i_IvdException ex)
		{
			String errMsg = ex.text;
			logger.error(errMsg);
		}

		catch (COMM_FAILURE cf)
		{
			String err = Sess.getMessage("ERR_ORG_OMG_CORBA_COMM_FAILURE");
			logger.error(err);
		}
		catch (Exception e)
		{
			logger.error(e.getMessage());
		}

		return status;

	}

	/**
	 * returns the name of the library with the given scsi-id
	 */
	public static String getLibraryName(String scsiID)
	{

		try
		{
			i_Library_t[] libs = getLibraries();

			for (int i = 0; i < libs.length; i++)
			{

				// The matching rule is chosen from Sess.getLibName(), not from an argument, unlike
				// getLibraryStatus.
				if (StringUtils.equalsIgnoreCase(Sess.getLibName(), "NA-S10"))
				{
					if (StringUtils.contains(scsiID, libs[i].IPAddress))
					{
						return libs[i].libraryName;
					}
				}
				else
				{
					if (scsiID.equals(libs[i].scsiID))
					{
						return libs[i].libraryName;
					}
				}

			}
		}
		catch (i_IvdException ex)
		{
			String errMsg = ex.text;
			logger.error(errMsg);
		}

		catch (COMM_FAILURE cf)
		{
			String err = Sess.getMessage("ERR_ORG_OMG_CORBA_COMM_FAILURE");
			logger.error(err);
		}
		catch (Exception e)
		{
			logger.error(e.getMessage());
		}

		// Callers get an empty string, never null, both on no match and on failure.
		return new String("");
	}

	/**
	 * This method enables or disables the library.
	 * 
	 * @ scsiID is the SCSI-ID of the library which we want to enable/disable.
	 *  fEnable specifies if we want to enable or disable the library i.e.
	 * true means enable it and false means disable it.
	 * 
	 */
	public static boolean enableLibrary(String scsiID, boolean fEnable)
	{
		boolean ret = false;
		i_UIMessageServerImpl instance = new i_UIMessageServerImpl();
		
		i_UIMessageServer uims = null;
		i_ManagementInterface mif;
		try
		{
			uims = instance.getCorbaRef();
			mif = MIF.getORBInterface();
		}
		catch (Exception e)
		{
			logger.error(e.getMessage());
			return ret;
		}

		// true only when the enable or disable call returns without i_IvdException. Only that
		// exception is caught here, so a COMM_FAILURE, which is a runtime exception, reaches the
		// caller.
		try
		{
			if (fEnable)
			{
				mif.EnableLibrary(scsiID, uims);
				ret = true;
			}
			else
			{
				mif.DisableLibrary(scsiID, uims);
				ret = true;
			}
		}
		catch (i_IvdException ex)
		{
			logger.error(ex.text);
		}

		return ret;
	}
	private static ArrayList<Medium> offlineMediaList = new ArrayList<Medium>();

	private int numHaserrorsMedia;

	private int numUnusableMedia;

	private int numUnreadableMedia;

	private int numCantUnlockMedia;

	private int numOpenMedia;

	private int numFreeMedia;

	private int numClosedOrFullMedia;

	private int numFailedToInitialiseMedia;

	private int numUnreliableMedia;

	private int numSpareMedia;

	private int numBackupMedia;

	private int numNeedingScan;

	private int numScanning;

	private int numScanFailed;

	private int numNeedingRecovery;

	private int numCleaningCandidates;

	private int numWrongLibrary;

	private int numInitializing;

	private int unreadableSlots;

	private int emptySlots;

	private int totalSlots;

	private int temperature;

	private int updateTime;

	private boolean overTemp;//if temperature crossed a predetermined threshold

	public enum FanStatus_e
	{
		FAULTY, GOOD, NA
	};//status of the fans either faulty or good

	private FanStatus_e frontFanStatus;

	private FanStatus_e rearFanStatus;

	
	private String scsiID;

	private int mediaFamily;

	FanStatus_e fanStatusIntToEnum(int status) { //Convert the fan status from integer to enum.
	    switch(status) {
	       case 0 : return FanStatus_e.FAULTY; 
	       case 1 : return FanStatus_e.GOOD;
	       case 2 : return FanStatus_e.NA;
	       default: {
	    	   return FanStatus_e.NA; // default fan status should be NA if an unknown value is found
	       }
	    }
	}

	public void setMediaFamily(int family)
	{
		mediaFamily = family;
	}

	public int getMediaFamily()
	{
		return mediaFamily;
	}

    public ArrayList<Medium> getMediaList()
    {
        return mediaList;
    }

    public void setMediaList(ArrayList<Medium> array)
    {
    	// Replaces the list without touching hash or the counters, so getMediumByBarcode keeps
    	// finding the media added before. A null list makes the media getters return empty
    	// results.
    	mediaList = array;
    }

    public static ArrayList<Medium> getOfflineMedia()
	{
		// The empty list returned for null is not stored. Otherwise the shared list itself is
		// returned, so changes made by callers affect all libraries.
		if (offlineMediaList == null) {
		return new ArrayList<Medium>();
		}
		else
		{
			return offlineMediaList;
		}
	}

	/**
	 * Function name : getOpenMedia
	 * 
	 * Description: Returns the list of all the media in open state
	 * which are neither unreliable nor unusable
	 * 
	 */

	public ArrayList<Medium> getOpenMedia()
	{
		ArrayList<Medium> results = new ArrayList<Medium>();
		if (mediaList == null) {
		return results;
		}
		
		for (Medium m : mediaList) {
			if (m.isOpen() && !m.isUnreliable() && !m.isUnusable()) {
				results.add(m);
			}
		}
		return results;
	}

	/**
	 * Function name : getCleaningCandidates
	 * 
	 * Description: Returns the list of all the media which can be cleaned
	 * 
	 */

	public ArrayList<Medium> getCleaningCandidates() {
		ArrayList<Medium> results = new ArrayList<Medium>();
		if (mediaList == null) return results;
		for (Medium m : mediaList)
		{
			// Dirty media are included even when they are backup. Unreliable ones are included
			// only when they are not backup.
			if (m.isDirty() || (m.isUnreliable() && !m.isBackup())) {
				results.add(m);
			}
		}
		return results;
	}

	/**
	 * Function name : getMisplacedMedias
	 * 
	 * Description: Returns the list of all the media which belong to another library
	 * 
	 */

	public ArrayList<Medium> getMisplacedMedias() {
		ArrayList<Medium> results = new ArrayList<Medium>();
		if (mediaList == null) return results;
		for (Medium m : mediaList) {
			if (m.isWrongLibrary()) {
				results.add(m);
			}
		}
		return results;
	}

	public ArrayList<Medium> getCantUnlockMedias() {
		ArrayList<Medium> results = new ArrayList<Medium>();
		if (mediaList == null) return results;
		for (Medium m : mediaList) {
			if (m.isCantUnlock()) {
				results.add(m);
			}
		}
		return results;
	}

	/**
	 * Function name : getFreeMedia
	 * 
	 * Description: Returns the list of all the media in free state
	 * 
	 */

	public ArrayList<Medium> getFreeMedia() {
		ArrayList<Medium> results = new ArrayList<Medium>();
		if (mediaList == null) return results;
		for (Medium m : mediaList) {
			if (m.isFree()) {
				results.add(m);
			}
		}
		return results;
	}

	/**
	 * Function name : getSpareMedia
	 * 
	 * Description: Returns the list of all the media in spare state
	 * 
	 */

	public ArrayList<Medium> getSpareMedia() {
		ArrayList<Medium> results = new ArrayList<Medium>();
		if (mediaList == null) return results;
		for (Medium m : mediaList) {
			if (m.isSpare()) {
				results.add(m);
			}
		}
		return results;
	}

	/**
	 * Function name : getBackupMedia
	 * 
	 * Description: Returns the list of all the backup media which are not unreliable
	 * 
	 */

	public ArrayList<Medium> getBackupMedia() {
		ArrayList<Medium> results = new ArrayList<Medium>();
		if (mediaList == null) return results;
		for (Medium m : mediaList) {
			if (m.isBackup() && !m.isUnreliable()) {
				results.add(m);
			}
		}
		return results;
	}

	/**
	 * Function name : getClosedMedia
	 * 
	 * Description: Returns the list of all the media in closed or full state
	 * 
	 */
	public ArrayList<Medium> getClosedMedia() {
		ArrayList<Medium> results = new ArrayList<Medium>();
		if (mediaList == null) return results;
		for (Medium m : mediaList) {
			// A full medium is left out when it also needs a scan, failed to initialize, or is
			// free, backup, spare or unreliable.
			if (m.isFull() && !m.isNeedingScan() && !m.isFailedToInitialize() 
				&& !m.isFree() && !m.isBackup() && !m.isSpare() && !m.isUnreliable()) 
			{
				results.add(m);
			}
		}
		return results;
	}

	/**
	 * Function name : getUnusableMedia
	 * 
	 * Description: Returns the list of all the media which are unusable
	 * 
	 */
	public ArrayList<Medium> getUnusableMedia()
	{
		ArrayList<Medium> results = new ArrayList<Medium>();
		if (mediaList == null) return results;
		for (Medium m : mediaList) {
			if (m.isUnusable()) {

				results.add(m);
			}
		}
		return results;
	}
	
	/**
	 * Function name : getErroneousMedia
	 * 
	 * Description: Returns the list of all media with errors
	 * 
	 */

	public ArrayList<Medium> getErroneousMedia() {
		ArrayList<Medium> results = new ArrayList<Medium>();
		if (mediaList == null) return results;
		for (Medium m : mediaList) {
			// Unreliable media that still need a scan are reported by the scan getters instead of
			// here. Unusable media are always included.
			if ((m.isUnusable() || (m.isUnreliable() && !m.isNeedingScan()))) {
				results.add(m);
			}
		}
		return results;
	}

	/**
	 * Function name : getUnreliableMedia
	 * 
	 * Description: returns the list of all the unreliable media
	 * 
	 */

	public ArrayList<Medium> getUnreliableMedia() {
		ArrayList<Medium> results = new ArrayList<Medium>();
		if (mediaList == null) return results;
		for (Medium m : mediaList) {
			if (m.isUnreliable()) {
				results.add(m);
			}
		}
		return results;
	}
	
	/**
	 * Function name : getUnreadableMedia
	 * 
	 * Description: returns the list of all the unreadable media
	 * 
	 */

	public ArrayList<Medium> getUnreadableMedia() {
		ArrayList<Medium> results = new ArrayList<Medium>();
		if (mediaList == null)
			return results;
		for (Medium m : mediaList) {
			if (m.isUnreadable()) {
				results.add(m);
			}
		}
		return results;
	}
	
	/**
	 * Function name : getUninitialized
	 * 
	 * Description: Returns the list of all the uninitialized media whose pool
	 * and archive are not "none"
	 * 
	 */

	public ArrayList<Medium> getUninitialized()
	{
		ArrayList<Medium> results = new ArrayList<Medium>();
		if (mediaList == null) return results;
		for (Medium m : mediaList) {
			// A medium whose pool or archive is "none" is excluded even when it is uninitialized.
			if (!("none".equals(m.getPool()) || "none".equals(m.getArchive())))
			{
				if(m.isUninitialized())
					results.add(m);
			}
		}
		return results;
	}

	/**
	 * Function name : getFailedToInitializeMedia
	 * 
	 * Description: returns the list of all failed to initialize media
	 * 
	 */

	public ArrayList<Medium> getFailedToInitializeMedia() {
		ArrayList<Medium> results = new ArrayList<Medium>();
		if (mediaList == null) return results;
		for (Medium m : mediaList) {
			if (m.isFailedToInitialize()) {
				results.add(m);
			}
		}
		return results;
	}

	/**
	 * Function name : getMediaNeedingScan
	 * 
	 * Description: returns the list of all the media which needs scanning
	 * 
	 */

	public ArrayList<Medium> getMediaNeedingScan() {
		ArrayList<Medium> results = new ArrayList<Medium>();
		if (mediaList == null) return results;
		for (Medium m : mediaList) {
			if (m.isNeedingScan() && !m.isInUse() && !m.isUnreliable()) {
				results.add(m);
			}
		}
		return results;
	}

	/**
	 * Function name : getMediaScanFailed
	 * 
	 * Description: returns the list of all the media whose scan failed
	 * 
	 */

	public ArrayList<Medium> getMediaScanFailed()
	{
		ArrayList<Medium> results = new ArrayList<Medium>();
		if (mediaList == null) return results;
		for (Medium m : mediaList) {
			if (m.isNeedingScan() && m.isUnreliable()) {
				results.add(m);
			}
		}
		return results;
	}

	/**
	 * Function name : getMediaNeedingResync
	 * 
	 * Description: returns the list of all the media needing recovery
	 * 
	 */

	public ArrayList<Medium> getMediaNeedingResync() {
		ArrayList<Medium> results = new ArrayList<Medium>();
		if (mediaList == null) return results;
		for (Medium m : mediaList) {
			if (m.isNeedingResync()) {
				results.add(m);
			}
		}
		return results;
	}

	/**
	 * Function name : getMediaScanning
	 * 
	 * Description: returns the list of all the media scanning
	 * 
	 */

	public ArrayList<Medium> getMediaScanning() {
		ArrayList<Medium> results = new ArrayList<Medium>();
		if (mediaList == null) return results;
		for (Medium m : mediaList) {
			if (m.isNeedingScan() && m.isInUse()) {
				results.add(m);
			}
		}
		return results;
	}
	
	

	/**
	 * Function name : addOfflineMedium
	 * 
	 * Description: Add an offline medium with barcode2 as magazine if known
	 * 
	 */

	public static void addOfflineMedium(Medium m)
	{
		if(m != null)
		{
			if(offlineMediaList == null)
				offlineMediaList = new ArrayList<Medium>();
			
			// Any barcode2 already on the medium is overwritten by the magazine looked up from its
			// pool and archive.
			m.setBarcode2(RM.getMagazineBarcodeByArchivePool(m.getPool(),m.getArchive()));
			offlineMediaList.add(m);
			
			logger.debug("Added offline medium:");
			logger.debug(m.toString());
		}
	}

	public Medium getMediumByBarcode(String barcode) throws Exception
	{
		// Never returns null. An empty hash and an unknown barcode both throw. Lookup goes only
		// through hash, so media present only in mediaList are not found.
		if(hash == null || hash.isEmpty())
		{
			throw new Exception("No medium found");
		}
		else
		{
			Medium m = hash.get(barcode);
			if(m == null)
			{
				throw new Exception("No medium found");
			}
			
			return m;
		}
	}

	/**
	 * Function name : addMedium
	 * 
	 * Return value : None Parameters : media Description: It add a medium to
	 * the list and updates all the count variables
	 * 
	 */
	public void addMedium(Medium m, int status)
	{
		
		if (m == null)
		{
			return;
		}
		
		// The list and hash are recreated together so that the barcode lookup below works on a
		// fresh list.
		if (mediaList == null)
		{
			mediaList = new ArrayList<Medium>();
			hash = new Hashtable<String, Medium>();
		}
		// A medium whose barcode is already in the hash is only counted again
		// if its barcode is empty or unreadable.
		if (hash.get(m.getBarcode()) == null) 
		{
			mediaList.add(m);
			hash.put(m.getBarcode(), m);
		}
		else
		{
			// Returning here skips every counter as well as the list. A repeat barcode is counted
			// again only when it is null, empty or the medium is unreadable, so the counters can
			// then exceed mediaList.size(). Such repeats are still never added to mediaList or
			// hash.
			if (m.getBarcode() != null && !m.getBarcode().isEmpty() && m.isUnreadable() == false)
			{
				return;
			}
		}
		
		// Each medium raises at most one status counter, and the branch order decides which. A
		// backup medium that is also wrong-library counts only as backup, and an unreadable one
		// only as unreadable. Only the last else branch can raise numCleaningCandidates in
		// addition to its status counter.
		if(m.isBackup())
		{
			if(m.isUnreliable())
			{
				// numUnreliableMedia only ever counts backup media here. Unreliable non-backup
				// media go to numScanFailed or numHaserrorsMedia below.
				numUnreliableMedia++;
			}
			else
			{
				numBackupMedia++;
			}
		}
		else if(m.isCantUnlock())
		{
			numCantUnlockMedia++;
		}
		else if(m.isWrongLibrary())
		{
			numWrongLibrary++;
		}
		else if(m.isUnreadable())
		{
				numUnreadableMedia++;
		}
		else
		{
			if(m.isDirty() || m.isUnreliable())
			{
				numCleaningCandidates++;
			}
			if (m.isNeedingScan())
			{
				// In-use is tested before unreliable, so a scan that is both running and
				// unreliable counts as scanning, not as failed.
				if (m.isInUse())
				{
					numScanning++;
				}
				else if (m.isUnreliable())
				{
					numScanFailed++;					
				}
				else
				{
					numNeedingScan++;
				}
			}
			else if (m.isNeedingResync())
			{
				numNeedingRecovery++;
			}
			else if (m.isUnusable())
			{
				numHaserrorsMedia++;
			}
			else if (m.isUnreliable())
			{
				numHaserrorsMedia++;
			}
			else if (m.isFailedToInitialize())
			{
				numFailedToInitialiseMedia++;
			}
			else if (m.isFull())
			{
				numClosedOrFullMedia++;
			}
			else if (m.isSpare())
			{
				numSpareMedia++;
			}
			else if (m.isOpen())
			{
				numOpenMedia++;
			}
			else if (m.isFree())
			{
				numFreeMedia++;
			}
			else if (m.isUninitialized())
			{
				numInitializing++;
				// status is used only in these log lines and never affects which counter is
				// raised.
				logger.info("Media initializing: " + m.getBarcode() + " - " + status);
			}
			else
			{
				logger.error("Media status unknown: " + m.getBarcode() + " - " + status);
			}
		}
	}
	


	public static void clearOfflineMediaList()
	{
		if (offlineMediaList != null)
		{
			offlineMediaList.clear();
		}
		else
		{
			offlineMediaList = new ArrayList<Medium>();
		}
	}

	// To reset all the variable to their initial value
	void resetLibrary()
	{
		// Also clears the static offline list, so constructing any Library empties the offline
		// media shared by every instance. The instance lists are cleared, not replaced, so
		// references handed out earlier become empty too.
		this.name = null;
		this.option = 0;
		// Remove the offline media
        offlineMediaList.clear();
		// Remove the rest of media objects
		this.hash.clear();
		this.mediaList.clear();
		// Remove the drive objects
        this.drives.clear();

		// Reset all the counters
		this.emptySlots = 0;
		this.totalSlots = 0;
		this.unreadableSlots = 0;
		this.numCleaningCandidates = 0;
		this.numBackupMedia = 0;
		this.numClosedOrFullMedia = 0;
		this.numOpenMedia = 0;
		this.numSpareMedia = 0;
		this.numUnreadableMedia = 0;
		this.numCantUnlockMedia = 0;
		this.numUnreliableMedia = 0;
		this.numUnusableMedia = 0;
		this.numFailedToInitialiseMedia = 0;
		this.numFreeMedia = 0;
		this.numWrongLibrary = 0;
		this.numNeedingScan = 0;
		this.numScanning = 0;
		this.totalSlots = 0;
		this.unreadableSlots = 0;
		this.numHaserrorsMedia = 0;
		this.numInitializing = 0;
	}


	public int getNumCleaningCandidates()
	{
		return numCleaningCandidates;
	}

	public void setNumCleaningCandidates(int arg)
	{
		this.numCleaningCandidates = arg;
	}

	public boolean getOverTemp()
	{
		return this.overTemp;
	}
	public FanStatus_e getFrontFanStatus()
	{
		return this.frontFanStatus;
	}
	public FanStatus_e getRearFanStatus()
	{
		return this.rearFanStatus;
	}
	public boolean getFrontFanFault() {
		return this.frontFanStatus == FanStatus_e.FAULTY;
	}
	public boolean getRearFanFault() {
		return this.rearFanStatus == FanStatus_e.FAULTY;
	}
	public int getTemperature()
	{
		return this.temperature;
	}
	public int getUpdateTime(){
		return this.updateTime;
	}
	public int getNumNeedingScan()
	{
		return this.numNeedingScan;
	}
	public int getEmptySlots()
	{
		return this.emptySlots;
	}
	public int getTotalSlots()
	{
		return this.totalSlots;
	}
	
	public ArrayList<Drive> getDrives() {
		return drives;
	}

	public void setDrives(ArrayList<Drive> drives) {
		this.drives = drives;
	}
	
	public void setOverTemp(boolean overTemp) {
		this.overTemp = overTemp;
	}

	public void setFrontFanStatus(int frontFanStatus) {
		this.frontFanStatus = fanStatusIntToEnum(frontFanStatus);
	}

	public void setRearFanStatus(int rearFanStatus) {
		this.rearFanStatus = fanStatusIntToEnum(rearFanStatus);
	}
	
	
	public void setTemperature(int temperature)
	{
		this.temperature = temperature;
	}
	public void setUpdateTime(int updateTime)
	{
		this.updateTime = updateTime;
	}
	public void setNumNeedingScan(int needsScan)
	{
		this.numNeedingScan = needsScan;
	}
	public void setEmptySlots(int emptySlots)
	{
		this.emptySlots = emptySlots;
	}

	public void setTotalSlots(int totalSlots)
	{
		this.totalSlots = totalSlots;
	}

	public void setName(String name)
	{
		this.name = name;
	}

	public String getName()
	{
		return name;
	}

	/**
	 * Unlike getOfflineMedia, this can return null after setOfflineMediaList(null).
	 */
	public static ArrayList<Medium> getOfflineMediaList() {
		return offlineMediaList;
	}

	public static void setOfflineMediaList(ArrayList<Medium> offlineMediaList) {
		Library.offlineMediaList = offlineMediaList;
	}

	public int getUnreadableSlots() {
		return unreadableSlots;
	}

	public void setUnreadableSlots(int unreadableSlots) {
		this.unreadableSlots = unreadableSlots;
	}

	public int getNumClosedOrFullMedia() {
		return numClosedOrFullMedia;
	}

	public void setNumClosedOrFullMedia(int numClosedMedia) {
		this.numClosedOrFullMedia = numClosedMedia;
	}

	public int getNumFailedToInitialiseMedia() {
		return numFailedToInitialiseMedia;
	}

	public void setNumFailedToInitialiseMedia(int numFailedToInitialiseMedia) {
		this.numFailedToInitialiseMedia = numFailedToInitialiseMedia;
	}

	public int getNumBackupMedia() {
		return numBackupMedia;
	}

	public void setNumBackupMedia(int numMedia) {
		this.numBackupMedia = numMedia;
	}

	public int getNumOpenMedia() {
		return numOpenMedia;
	}

	public void setNumOpenMedia(int numOpenMedia) {
		this.numOpenMedia = numOpenMedia;
	}

	public int getNumFreeMedia() {
		return numFreeMedia;
	}

	public void setNumFreeMedia(int numFreeMedia) {
		this.numFreeMedia = numFreeMedia;
	}

	public int getNumSpareMedia() {
		return numSpareMedia;
	}

	public void setNumSpareMedia(int numSpareMedia) {
		this.numSpareMedia = numSpareMedia;
	}

	public int getNumUnreadableMedia() {
		return numUnreadableMedia;
	}

	public void setNumUnreadableMedia(int numUnreadableMedia) {
		this.numUnreadableMedia = numUnreadableMedia;
	}

	public int getNumUnreliableMedia() {
		return numUnreliableMedia;
	}

	public void setNumUnreliableMedia(int numUnreliableMedia) {
		this.numUnreliableMedia = numUnreliableMedia;
	}

	public int getNumUnusableMedia() {
		return numUnusableMedia;
	}

	public void setNumUnusableMedia(int numUnusableMedia) {
		this.numUnusableMedia = numUnusableMedia;
	}

	public int getNumHaserrorsMedia() {
		return numHaserrorsMedia;
	}

	public void setNumHaserrorsMedia(int i) {
		this.numHaserrorsMedia = i;
	}

	public int getNumScanning() {
		return numScanning;
	}

	public void setNumScanning(int numScanning) {
		this.numScanning = numScanning;
	}

	public int getNumScanFailed() {
		return numScanFailed;
	}

	public void setNumScanFailed(int numScanFailed) {
		this.numScanFailed = numScanFailed;
	}

	public int getNumNeedingRecovery() {
		return numNeedingRecovery;
	}

	public void setNumNeedingRecovery(int numNeedingRecovery) {
		this.numNeedingRecovery = numNeedingRecovery;
	}

	public int getNumWrongLibrary() {
		return numWrongLibrary;
	}

	public void setNumWrongLibrary(int numWrongLibrary) {
		this.numWrongLibrary = numWrongLibrary;
	}

	public int getNumInitializing() {
		return numInitializing;
	}

	public void setNumInitializing(int i) {
		this.numInitializing = i;
	}

	public int getNumCantUnlockMedia() {
		return numCantUnlockMedia;
	}

	public void setNumCantUnlockMedia(int numCantUnlockMedia) {
		this.numCantUnlockMedia = numCantUnlockMedia;
	}

	public String getScsiID() {
		return scsiID;
	}

	public void setScsiID(String scsiID) {
		this.scsiID = scsiID;
	}
	
}
