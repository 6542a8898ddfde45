package com.telrazo.appliance.ssm;

public interface i_BackEndAgentOperations extends i_ComponentOperations {

	/**
	 * Enables or disables encryption.
	 * 
	 * @param	Enable (I, bool)
	 *			True to enable encryption (when the medium is formatted
     *			encrypted).
	 */
    public void SetEncryptionEnabled(boolean Enable);

	/**
	 * Gets the encryption enablement state.
	 * 
	 * @return	        - bool
	 *			True if encryption is enabled. False otherwise.
     * @see #SetEncryptionEnabled
	 */
    public boolean GetEncryptionEnabled();

	/**
	 * Gets the medium size.
	 * 
	 * @return	        - MediumSize (O, i_VolSize_t)
	 *			Medium size in volume units.
	 * @exception i_IvdException The function fails due to an internal SSM problem.
	 */
    public int GetMediumSize() throws i_IvdException;

	/**
	 * Queries the volume type sizes in bytes.
	 * 
	 * @return	        - VolumeSizesList (O, i_VolumeSizesList_t)
     *          List of 10 volume types, each one with its size in bytes.
     * <table>
     * <caption>The volume types</caption>
     * <tr><td> DVOLUME                                   </td><td> 0 </td></tr>
     * <tr><td> LOG_VOLUME                                </td><td> 1 </td></tr>
     * <tr><td> META_VOLUME                               </td><td> 2 </td></tr>
     * <tr><td> INDEX_VOLUME_SIZE                         </td><td> 3 </td></td>
     * <tr><td> SYSTEM_VOLUME_SIZE                        </td><td> 4 </td><td> Only Optical SSM </td></td>
     * <tr><td> INDEX_DUP_VOLUME                          </td><td> 5 </td></td>
     * <tr><td> LOG_DUP_VOLUME                            </td><td> 6 </td><td> Only Magnetic SSM </td></td>
     * <tr><td> META_DUP_VOLUME                           </td><td> 7 </td><td> Only Magnetic SSM </td></td>
     * <tr><td> SYSTEM_DUP_VOLUME_SIZE                    </td><td> 8 </td><td> Only Magnetic SSM </td></td>
     * <tr><td> DATA_DUP_VOLUME                           </td><td> 9 </td></td> <td> Only Magnetic SSM </td></td>
     * </table>
     * @see #GetVolInfo
     * @see #GetMediumSize
     * @exception i_IvdException The function fails due to an internal SSM problem.
	 */
    public int[] GetVolumeSizes() throws i_IvdException;

	/**
	 * Gets the available volume information.
	 * 
	 * @param	        - VolumeNo (I, i_VolumeNo_t)
	 *			Volume identifier.
	 * @return	        - VolInfo (O, i_VolInfo_t)
	 *			Volume information.
     * @see #GetVolInfo
     * @see #GetVolumeSizes
     * @exception i_IvdException The function fails due to an internal SSM problem.
	 */
    public i_VolInfo_t GetVolInfo(int VolumeNo) throws i_IvdException;

	/**
	 * Formats or re-formats optical media.<br>
	 * After the formatting the volume information, as it can be queried with GetVolInfo(), is:<br>
     * <table>
     * <tr><td> Number of volumes </td><td> 10 </td></tr>
     * <tr><td> For each volume:</td><td></td></tr>
     * <tr><td> Capacity </td><td> specified capacity </td></tr>
     * <tr><td> Used  </td><td> 0 </td></tr>
     * <tr><td> Readable  </td><td> true </td></tr>
     * <tr><td> Writeable  </td><td> true </td></tr>
     * <tr><td> Offloadable  </td><td> true </td></tr>
     * <tr><td> Formatted  </td><td> true </td></tr>
     * <tr><td> RetentionDate  </td><td> {0,0} </td></tr>
     * </table>
	 * @param	- VolumeSizesList (I, i_VolumeSizesList_t)
     *	Sizes in bytes of the volumes that will be created. These values have to
     *	be given for all the volume types; the sizes of the volume types that are not
     *	used by the SSM are ignored.
	 * @exception i_IvdException - The function fails due to an internal SSM problem; more specifically:
	 *	- Format denied: disk-to-disk job is running.
	 *	- Formatting failed: the medium cannot be formatted.
     * @see #GetVolInfo
     * @see #GetVolumeSizes
     * @exception i_IvdException The function fails due to an internal SSM problem.
	 */
    public void Format(int[] VolumeSizesList) throws i_IvdException;

	/**
	 * Fast backend read of a sector; it may bypass the application VDW.
	 * 
	 * @param VolumeNo (I, i_VolumeNo_t) Volume identifier. Must be DVOLUME. Input.
	 * @param DSector (I, i_BlkOffset_t)
	 *			Data sector number.
     *			0 <= iDSector < 2^24 - 1 upper limit depends on the volume size.
     *			Input.
	 * @exception i_IvdException
     *			- 97: ReadSector not implemented: the SSM is not data-driven.
     *			- 7: Volume parameters not initialized. Init() was never called.
     *			- 1: Invalid volume number.
     *			- 24: iDSector out of range.
	 */
    public void ReadSector(int VolumeNo, int DSector) throws i_IvdException;

	/**
	 * Initializes the backend and returns volume information. Must be executed first.
	 * 
     * @param IOVolInfo (I/O, i_VolInfoList_t)
     *			Volume information for all volumes. Initialized defining:
     *          - Number of volumes (NumVol)
     *          - Volume identifiers (VolumeNumber)
     *          - Volume types (VolType)
     *			All other information is used for output.
     *			For information fields contents, see i_VolInfo_t.
	 * @exception i_IvdException 
     *          - 60: JobId is already used by another job.
     *          - 14: Drive of media is locked, wait cannot be terminated.
	 *			- 96: SSM not connected to MM, so it is not ONLINE yet.
	 */
    public void Init(i_VolInfo_tHolder IOVolInfo) throws i_IvdException;

	/**
	 * Given information on resources, it uses them.<br>
	 *
	 * @param	Resources (I, i_Resource_t) Pointer to i_Resource_t parameter.
	 *			Identifies the resources to be use.
	 * @param	DontAllocate (I, bool) Tells to not actually allocate the resources (when
	 *			they are on a cloud or not available for any reason); just set the resources descriptor in
	 *			case of later need or for freeing them.
	 * @see #ReleaseResources
	 * @see #UpdateResources
     * @exception i_IvdException If any i_Resource_t member is
	 *				invalid.<br>
	 *   			Error 104: resources are still in use by the SSM.<br>
	 *  			Error 168: the resources are not correctly specified.<br>
	 *  			Error -1: the reported resources are currently unknown or unreachable.<br>
	 */
    public void UseResources(i_Resource_t Resources, boolean DontAllocate) throws i_IvdException;

	/**
	 * Abort the job for which it was using the resources and frees them.
     * @see #UseResources
     * @see #UpdateResources
     * @exception i_IvdException
	 */
    public void ReleaseResources() throws i_IvdException;

	/**
	 * Given information on the resources, it updates the resources occupation info.
     * @see #UseResources
     * @see #ReleaseResources
     * @exception i_IvdException
	 */
    public void UpdateResources(i_Resource_t Resources) throws i_IvdException;

	/**
	 * Reports the outcome of a hardware operation performed by the MM, once it resumes after a power cycle.
	 *
	 * @param	Status (I, i_CompletionStatus_e)
 	 *          - 0	SUCCESS
	 *			- 1	HARDWARE_FAILURE
	 *			- 17	BAD_DEVICE_FORMAT
	 *			- 3	IO_FAILURE
	 * @exception i_IvdException   Hardware operation report denied
	 */
    public void ReportHWOperation(i_CompletionStatus_e Status) throws i_IvdException;

	/**
	 * Migrates to the cloud the files that are not on the cloud yet.<br>
	 *
     * @see #Recall
     * @see #GetCompletionStatus
     * @see #RecreateMIC
     * @exception i_IvdException
     * <table>
	 * <tr><td> - 60:</td><td><em>Job ID is already used by a job</em></td></tr>
	 * <tr><td> - 106:</td><td><em>Force unmount is denied</em></td></tr>
     * <tr><td> And maybe other diagnostic information messages </td></tr>
     * </table>
	 */
    public void Migrate() throws i_IvdException;

	/**
	 * Recalls from the cloud and writes on the media files that are only on the cloud.<br>
	 *
     * @see #Migrate
     * @see #GetCompletionStatus
     * @exception i_IvdException
     * <table>
	 * <tr><td> - 60:</td><td><em>Job ID is already used by a job</em></td></tr>
     * <tr><td> And maybe other diagnostic information messages </td></tr>
     * </table>
	 */
    public void Recall() throws i_IvdException;

	/**
	 * Performs device related operations due to a volume movement by the
     * MM. This is mostly required by magnetic devices. After this command is
     * carried out by an SSM on its volume volume no other command can
     * be carried out by that SSM until the volume is aftewards moved (both logically and physically) to another SSM.
	 * 
	 * @param	VolumeNo (I, i_Index_t) Volume identifier. Input.
     * @exception i_IvdException If the medium on which the SSM is working has not the passed volume; this is
     *		also raised optical SSMs.<br>
     * Also if the execution fails (e.g. the media cannot be closed).
	 */
    public void CloseMediumVolume(int VolumeNo) throws i_IvdException;

	/**
	 * Reads and returns the fast recovery information (logs only) from the volumes.<br>
     * It must be executed before Init().<br>
	 * Calling this function in optical SSMs is harmless but the returned
     * information are always empty.
     * @param	VolInfos (I/O, i_VolInfoList_t) Volume information list for all volumes. The parameter SalientToSave of each VolInfo is updated
	 *			only for updated volumes (a zero value tells that no up-to-date information is available).<br>
	 *			On input and output, the field VolumeList is not used.<br>
	 *			Output<br>
	 * @param	MagSalientToSave (I, i_UInt32_t)
	 *			 Input.
     * @exception i_IvdException
	 */
    public void ReadFastRecoveryInfo(i_VolInfo_t[] VolInfos, int MagSalientToSave) throws i_IvdException;

	/**
	 * Writes on the volumes the fast recovery information (logs only) associated by the MM to the volumes.<br>
	 * It must be executed immediately after Init().<br>
	 * Calling this function in optical SSMs is harmless but no real action is performed.
	 * 
	 * @param VolInfos (I, i_VolInfoList_t)
	 *			List of all volumes' information read from the MM.<br>
	 *			The parameter SalientToSave of each VolInfo is updated
	 *			only for updated volumes (a zero value tells that no up-to-date information is available).<br>
	 *			On input and output, the field VolumeList is not used.<br>
	 *			[C++ type = i_VolInfo_t]
     *			Input.
	 * @param RewriteSystemVolume (I, bool)
	 *			Set to true to force the system volume rewriting.<br>
     *			Always set to false by the MM; to be used as an option by CSV.
	 *			Input.
	 * @param VolsPresent (I, i_BoolList_t)
	 *			List of boolean flags (one per each volume in the medium).<br>
	 *			True if the volume is present, false otherwise.<br>
	 *			Input.
	 * @param SVolOp (I, i_SysVolAction_e)
	 *			Operation to be performed on the system volume.<br>
	 *			Special operations to be used only by CSV.<br>
	 *			The MM always passes Normal (checking and writing is performed).
	 *			Input.
     *			In case of missing volume:
     *          - Normal:	logs are always written even if the sysvol is missing.
     *          - DoNothing:	don't write logs if not all the sysvol members are present.
     *          - BootFromOther:	don't write logs if not all the sysvol members are present.
     *          - Reconstruct:	if all the system disk members are present, write logs on it; otherwise, raise an error.
     * @exception  i_IvdException		If the execution fails.
	 */
    public void RecreateFastRecoveryInfo(i_VolInfo_t[] VolInfos, boolean RewriteSystemVolume, boolean[] VolsPresent, i_SysVolAction_e SVolOp) throws i_IvdException;

	/**
	 * Compares on the volumes the fast recovery information (logs only)
     * with the fast recovery information associated by the MM to the volumes.
     * It must be executed immediately after Init().<br>
     * Calling this function in optical SSMs is harmless but no real action is performed.
	 * 
	 * @param	VolInfos (I, i_VolInfoList_t) List of all volumes' information read from the MM.<br>
	 *			The parameter SalientToSave of each VolInfo is updated
	 *			only for updated volumes (a zero value tells that no up-to-date information is available).<br>
	 *			On input and output, the field VolumeList is not used.<br>
	 *			Input.
	 * @param NeedCheckSystemVolume (I, bool) True if there are log files to be compared on volumes.<br>
	 *			Input.
	 * @param VolsPresent (I, i_BoolList_t) List of boolean flags (one per each volume in the medium).<br>
	 *			True if the volume is present, false otherwise.<br>
	 *			Input.
	 * @param SVolOp (I, i_SysVolAction_e) Operation to be performed on the system volume.
     * Special operations to be used only by CSV.
	 *			Input.<br>
     *			 In case of missing volume:<br>
     *          Normal:	logs are always written even if sysvol is missing.<br>
     *          DoNothing:	don't write logs if not all the sysvol members are present.<br>
     *          BootFromOther:	don't write logs if not all the sysvol members are present.<br>
     *          Reconstruct:	if all the system disk members are present,
     *                          write logs on it; otherwise, raise an error.<br>
	 *			The MM always passes Normal (checking and writing is performed).
     * @exception i_IvdException		If the comparison fails packed in an IVD_Exception.
	 */
    public void CheckFastRecoveryInfo(i_VolInfo_t[] VolInfos, boolean NeedCheckSystemVolume, boolean[] VolsPresent, i_SysVolAction_e SVolOp) throws i_IvdException;

	/**
	 * Reads the index from the disk to temporary volumes.<br>
	 * Must assign to each of the index created volume a slot.<br>
	 * This command can be sent from MM only before a real volume movement.<br>
	 * Returns an error otherwise or if any problem occur.<br>
	 * Not supported for optical.
	 * @exception i_IvdException 40: Error copying disks to files.
	 */
    public void VolDupRead() throws i_IvdException;

	/**
	 * Writes back to disk the copy of the index that was copied into
     * the tmpvolume, and writes back to disk only logs, meta and data duplicated volumes.<br>
	 * This command can be sent from MM only after a real volume rewind.<br>
	 * Returns an error otherwise or if any problem occurs.
     * <br>Not supported for optical.
	 * 
	 * @param	OnlyFilledVolumes (I, i_VolSize_t)
	 *                  Gains no more relevance after SSM file system has been introduced.
     *			Input.
	 * @param	FullForMaintenance (I, bool)
	 *                  Gains no more relevance after SSM file system has been introduced.
     *			Input.
	 * @exception i_IvdException 45: Error copying files to disks.
	 */
    public void VolDupWrite(int OnlyFilledVolumes, boolean FullForMaintenance) throws i_IvdException;

	/**
	 * Re-generates and rewrites one of the two “Latest logs” files. The second one must be copied already right (using VolDupWrite()).<br>
     * All the other data needed is taken from the save point.<br>
     * The generated log is described in MM log pages.
	 * 
	 * @param	WhichLogFile (I, i_VolInfo_t) Volume information for the only log volume.
     *			Must have the VolumeNumber field set to i_VolumeNo_t[LOG_VOLUME].
     *			Input.
	 * @exception i_IvdException 135: Recreation of MIC is not required by the (current) SSM.
	 */
    public void RecreateMIC(i_VolInfo_t WhichLogFile) throws i_IvdException;

	/**
	 * Reserves a SCSI drive on behalf of the given server. Must be host path.
	 * 
	 * @param	ServerName (I, i_StringName_t)
	 *			Name of the server that must use the drive.
     *			Input.
	 * @param	WhichDrive (I, i_Count_t)
	 *			Number of the device on the ID of this bus.
     *			Input.
     * @exception i_IvdException  - 12: Device not ready. The device could be used by another
     * SSM or the device could be a tape device and could be the autoloader of a tape
     * library that requires MM unloading first.<br>
     * - 58: Reservation denied
     * @see #Release
	 */
    public void Reserve(String ServerName, int WhichDrive) throws i_IvdException;

	/**
	 * Releases the left hand side bus of the drive.
     * @see #Reserve
     * @exception i_IvdException
	 */
    public void Release() throws i_IvdException;

    /** Aborts the running job
     * @exception i_IvdException
     */
    public void AbortJob() throws i_IvdException;

    /**
     * Blocking. Returns when the current job has terminated (either successfully or not).
     * @exception i_IvdException  189: SSM not initialized. Init() has not been called before.
     */
    public void WaitJobEnd() throws i_IvdException;
	
	/**
	 * Implements the full save set recovery.
	 * 
	 * @param	VolumeGroupName (I, i_StringUUID_t)
	 *			Equals to the backup set number; allows for differentiation between different
	 *			dumps that have the save set saved on different volume groups.<br>
	 *			Input.
	 * @param	StopAtCorruption (I, bool)
	 *			Tells to stop at the first corruption; if set to false, the function tries
	 *			to re-create all the files and cumulates the error information in the returned string.<br>
	 *			Input.
	 * @return	Message (O, i_CompletionStatus_t)
	 *			Returned message depending on the return status:<br>
	 *			SUCCESS							Execution succeeded.<br>
	 *			i_IvdException						The error package corresponding to the raised exception.<br>
	 * @see #AbortPolling
     * @exception  i_IvdException 181: Disk space is not enough for save set recovery<br>
     * 183: No more room for logged savegroup names<br>
	 */
    public i_CompletionStatus_e RecoverFSC(String VolumeGroupName, boolean StopAtCorruption) throws i_IvdException;
	/**
	 * Implements the full save set recovery with Cloud information.
	 * 
	 */
    public i_CompletionStatus_e RecoverFSCCloud(i_UIMessageServer UIMessageServer, String VolumeGroupName, String PoolName, int StopAtCorruption, String[] BackupSetList, String[] SystemVolumeNameList, StringListHolder ResultBackupSetList) throws i_IvdException;

	/**
	 * Aborts the background polling loop that the SSM may do waiting for the correct volume to be loaded in the drive.
     * @see #RecoverFSC
     * @exception i_IvdException
	 */
    public void AbortPolling() throws i_IvdException;

	/**
	 * Gets MediaSet ID from the SSM.<br>
	 * Reserved; actually ignored but mandatory for MM.<br>
	 * Always stays empty.
	 * @exception i_IvdException
	 */
    public String GetUniqueID() throws i_IvdException;

	/**
	 * Writes MediaSet ID info.<br>
	 * Reserved; actually ignored.<br>
	 * Always returns success.
	 * @exception i_IvdException
	 */
    public void WriteMediaSetID(String Id) throws i_IvdException;
}
