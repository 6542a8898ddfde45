/*
 * Declares the remote operations of the ssm management service as plain Java signatures in the
 * IDL-to-Java Operations form. A servant implements these methods and remote stubs mirror them.
 * Because the interface extends i_ComponentOperations, an implementation must also provide every
 * inherited operation. The operation names group around configuration, libraries, slots, drives,
 * pools, media, pseudo jobs, backup, keys, jobs, partitions, files, licences, exclusions,
 * progress, background recall and magazines. Results come back as return values or through holder
 * objects whose value field the implementation sets before returning. Most operations declare
 * i_IvdException, and seven declare no exception at all.
 */
package com.telrazo.appliance.ssm;

/**
* ssm/i_ManagementInterfaceOperations.java .
* IDL -> Java com.telrazo.appliance.ssm.i_ManagementInterfaceOperations
*/

public interface i_ManagementInterfaceOperations  extends com.telrazo.appliance.ssm.i_ComponentOperations
{
  /**
   * EnableDebug declares no exception, like DisableDebug, AbortPolling,
   * SetBackupRunningStatusOnMedia, AbortMode, ResumeClosingParts and AddPartitionKeyForResync, so
   * none of these can report failure through a declared i_IvdException. In the standard mapping
   * the char tag crosses as an IDL char, which holds only single-byte characters. A Java char
   * outside that range raises a CORBA DATA_CONVERSION when it is marshalled.
   */
  void EnableDebug (char tag, String method, String message, int libTrace);
  void DisableDebug ();
  /**
   * The revision argument is an output holder. The caller passes a non-null IntHolder and reads
   * revision.value after a normal return; if i_IvdException is thrown, that value should not be
   * relied on. The config bytes travel as an IDL octet sequence, so no character encoding is
   * applied to them.
   */
  void UpdateSystemCfg (String version, byte[] config, org.omg.CORBA.IntHolder revision) throws com.telrazo.appliance.ssm.i_IvdException;
  /**
   * By type this pairs with UpdateSystemCfg: the update hands an int back through its holder, and
   * this call takes an int revision in. ShowSystemCfgRevs takes no argument and returns an int.
   */
  byte[] ShowSystemCfg (int revision) throws com.telrazo.appliance.ssm.i_IvdException;
  int ShowSystemCfgRevs () throws com.telrazo.appliance.ssm.i_IvdException;
  /**
   * Returns nothing itself, so whatever it produces reaches the caller only through the
   * i_UIMessageServer reference passed in, or as an i_IvdException. Many List, Enable and Disable
   * operations below share this void plus message server shape.
   */
  void SystemStatus (com.telrazo.appliance.ssm.i_UIMessageServer messageServer) throws com.telrazo.appliance.ssm.i_IvdException;
  com.telrazo.appliance.ssm.i_OperationMode_e GetOperationMode () throws com.telrazo.appliance.ssm.i_IvdException;
  /**
   * Structured counterpart of UpdateSystemCfg. The configuration travels as an i_CfgServerGUI_t
   * value instead of bytes, with the same IntHolder output, and ShowSystemCfgGUI returns that type
   * for an int revision.
   */
  void UpdateSystemCfgGUI (String version, com.telrazo.appliance.ssm.i_CfgServerGUI_t config, org.omg.CORBA.IntHolder revision) throws com.telrazo.appliance.ssm.i_IvdException;
  com.telrazo.appliance.ssm.i_CfgServerGUI_t ShowSystemCfgGUI (int revision) throws com.telrazo.appliance.ssm.i_IvdException;
  /**
   * Libraries repeat the configuration pattern. An add takes a version string and bytes and
   * returns a String. Update, show and revision-count calls then address a library by a name
   * string, and the update both returns a String and fills an IntHolder.
   */
  String AddLibrary (String version, byte[] library) throws com.telrazo.appliance.ssm.i_IvdException;
  void RemoveLibrary (String name) throws com.telrazo.appliance.ssm.i_IvdException;
  String UpdateLibrary (String name, String version, byte[] library, org.omg.CORBA.IntHolder revision) throws com.telrazo.appliance.ssm.i_IvdException;
  byte[] ShowLibrary (String name, int revision) throws com.telrazo.appliance.ssm.i_IvdException;
  int ShowLibraryRevs (String name) throws com.telrazo.appliance.ssm.i_IvdException;
  /**
   * All four booleans are part of the wire signature, so every caller must supply each one,
   * including those named unused. Because they share one type, swapping two of them compiles
   * without complaint and silently changes what is sent.
   */
  void UpdateLibraryInventory (boolean compatibilityCheck, boolean unused02, boolean unused03, boolean unused04) throws com.telrazo.appliance.ssm.i_IvdException;
  /**
   * The trailing int is marshalled like any other argument, so it stays in the call even though
   * the operation returns nothing. Any listing output reaches the caller only through
   * messageServer.
   */
  void ListLibraries (com.telrazo.appliance.ssm.i_UIMessageServer messageServer, int unused02) throws com.telrazo.appliance.ssm.i_IvdException;
  /**
   * Note the argument order here, name first and messageServer second. ListDriveErrorLog and
   * ListMediaErrorLog put the message server first, so copying a call between them needs the
   * arguments reordered.
   */
  void ShowLibraryInventory (String name, com.telrazo.appliance.ssm.i_UIMessageServer messageServer) throws com.telrazo.appliance.ssm.i_IvdException;
  void EnableLibrary (String name, com.telrazo.appliance.ssm.i_UIMessageServer messageServer) throws com.telrazo.appliance.ssm.i_IvdException;
  void DisableLibrary (String name, com.telrazo.appliance.ssm.i_UIMessageServer messageServer) throws com.telrazo.appliance.ssm.i_IvdException;
  /**
   * Returns a single i_Library_t with no status holder. A caller therefore learns of a problem
   * only from the returned value's content or from i_IvdException; the same holds for GetHWInfo,
   * GetSlot and GetDrive.
   */
  com.telrazo.appliance.ssm.i_Library_t GetLibrary (String name) throws com.telrazo.appliance.ssm.i_IvdException;
  com.telrazo.appliance.ssm.i_HWInfo_t GetHWInfo (String name) throws com.telrazo.appliance.ssm.i_IvdException;
  /**
   * Identifies a slot by two strings and an int medium type. The int crosses as a 32-bit IDL long,
   * so its range is that of Java int.
   */
  com.telrazo.appliance.ssm.i_Slot_t GetSlot (String slotType, String slotAddress, int mediumType) throws com.telrazo.appliance.ssm.i_IvdException;
  void ListSlots (com.telrazo.appliance.ssm.i_UIMessageServer messageServer, int unused02) throws com.telrazo.appliance.ssm.i_IvdException;
  com.telrazo.appliance.ssm.i_Slot_t GetNextFreeSlot (String libraryName, int unused02) throws com.telrazo.appliance.ssm.i_IvdException;
  com.telrazo.appliance.ssm.i_Slot_t GetFirstBadBarcodeSlot (String libraryName) throws com.telrazo.appliance.ssm.i_IvdException;
  /**
   * Takes a whole i_Slot_t value of the kind GetSlot, GetNextFreeSlot and GetFirstBadBarcodeSlot
   * return. It returns a boolean as well as declaring i_IvdException, so callers must handle both
   * the result and the exception.
   */
  boolean MarkSlotEmpty (com.telrazo.appliance.ssm.i_Slot_t slot) throws com.telrazo.appliance.ssm.i_IvdException;
  /**
   * Drives follow the library pattern: an add from version and bytes that returns a String, then
   * update, show and revision-count calls by name. RemoveDrive and UnloadDrive take a string named
   * xmn instead.
   */
  String AddDrive (String version, byte[] drive) throws com.telrazo.appliance.ssm.i_IvdException;
  void RemoveDrive (String xmn) throws com.telrazo.appliance.ssm.i_IvdException;
  void UnloadDrive (String xmn) throws com.telrazo.appliance.ssm.i_IvdException;
  String UpdateDrive (String name, String version, byte[] status, org.omg.CORBA.IntHolder revision) throws com.telrazo.appliance.ssm.i_IvdException;
  byte[] ShowDrive (String name, int revision) throws com.telrazo.appliance.ssm.i_IvdException;
  int ShowDriveRevs (String name) throws com.telrazo.appliance.ssm.i_IvdException;
  void ListDrives (com.telrazo.appliance.ssm.i_UIMessageServer messageServer, int unused02) throws com.telrazo.appliance.ssm.i_IvdException;
  void EnableDrive (String name, com.telrazo.appliance.ssm.i_UIMessageServer messageServer) throws com.telrazo.appliance.ssm.i_IvdException;
  void DisableDrive (String name, com.telrazo.appliance.ssm.i_UIMessageServer messageServer) throws com.telrazo.appliance.ssm.i_IvdException;
  /**
   * Only the message server and an int named unused are passed, so nothing narrows the listing
   * from the caller's side.
   */
  void ListDriveHosts (com.telrazo.appliance.ssm.i_UIMessageServer messageServer, int unused) throws com.telrazo.appliance.ssm.i_IvdException;
  com.telrazo.appliance.ssm.i_Drive_t GetDrive (String name) throws com.telrazo.appliance.ssm.i_IvdException;
  void ListDriveErrorLog (com.telrazo.appliance.ssm.i_UIMessageServer messageServer, String name, int unused02) throws com.telrazo.appliance.ssm.i_IvdException;
  void ClearDriveErrorLog (String name) throws com.telrazo.appliance.ssm.i_IvdException;
  /**
   * Both booleans must be passed even though only name identifies the drive.
   */
  void UpdateDriveInventory (String name, boolean unused02, boolean unused03) throws com.telrazo.appliance.ssm.i_IvdException;
  /**
   * Takes no arguments, declares no exception and returns void, so its signature gives the caller
   * neither a result nor an error.
   */
  void AbortPolling ();
  com.telrazo.appliance.ssm.i_DriveHost_t GetDriveHost (String xmn, String serialNumber) throws com.telrazo.appliance.ssm.i_IvdException;
  /**
   * Pools come in two parallel forms, raw bytes and i_MediaPoolGUI_t, for add, update and show.
   * Every pool operation after the add addresses a pool by an outer name plus a poolName, so both
   * strings must be supplied.
   */
  String AddPool (String name, byte[] pool) throws com.telrazo.appliance.ssm.i_IvdException;
  String AddPoolGUI (String name, com.telrazo.appliance.ssm.i_MediaPoolGUI_t pool) throws com.telrazo.appliance.ssm.i_IvdException;
  void RemovePool (String name, String poolName) throws com.telrazo.appliance.ssm.i_IvdException;
  /**
   * Two results come from one call: the returned String, and the int placed in revision.value.
   */
  String UpdatePool (String name, String poolName, String xmv, byte[] pool, org.omg.CORBA.IntHolder revision) throws com.telrazo.appliance.ssm.i_IvdException;
  String UpdatePoolGUI (String name, String poolName, String version, com.telrazo.appliance.ssm.i_MediaPoolGUI_t pool, org.omg.CORBA.IntHolder revision) throws com.telrazo.appliance.ssm.i_IvdException;
  byte[] ShowPool (String name, String poolName, int revision) throws com.telrazo.appliance.ssm.i_IvdException;
  com.telrazo.appliance.ssm.i_MediaPoolGUI_t ShowPoolGUI (String name, String poolName, int revision) throws com.telrazo.appliance.ssm.i_IvdException;
  int ShowPoolRevs (String name, String poolName) throws com.telrazo.appliance.ssm.i_IvdException;
  int GetMediaUsage (String xmn, String barcode) throws com.telrazo.appliance.ssm.i_IvdException;
  void ListPools (com.telrazo.appliance.ssm.i_UIMessageServer messageServer, int unused02) throws com.telrazo.appliance.ssm.i_IvdException;
  com.telrazo.appliance.ssm.i_MediaPool_t GetPool (String name, String poolName) throws com.telrazo.appliance.ssm.i_IvdException;
  void AddMediumToPool (String name, String poolName, String barcode, com.telrazo.appliance.ssm.i_UIMessageServer messageServer) throws com.telrazo.appliance.ssm.i_IvdException;
  /**
   * EnablePool and DisablePool return void. EnableMediaPool and DisableMediaPool further down take
   * the same two strings but return a boolean, so the pairs are distinct operations.
   */
  void EnablePool (String name, String poolName) throws com.telrazo.appliance.ssm.i_IvdException;
  void DisablePool (String name, String poolName) throws com.telrazo.appliance.ssm.i_IvdException;
  /**
   * Two results come back: the i_CompletionStatus_e as the return value and an i_Medium_t through
   * the holder. The caller allocates an i_Medium_tHolder, makes the call, then checks the status
   * before reading medium.value.
   */
  com.telrazo.appliance.ssm.i_CompletionStatus_e GetOpenOMMCandidate (String xmn, com.telrazo.appliance.ssm.i_Medium_tHolder medium) throws com.telrazo.appliance.ssm.i_IvdException;
  int GetOpenOMMCandidateCount (String xmn) throws com.telrazo.appliance.ssm.i_IvdException;
  void RemoveMedium (String name, com.telrazo.appliance.ssm.i_UIMessageServer messageServer) throws com.telrazo.appliance.ssm.i_IvdException;
  void AddMedium (String libName, String barcode) throws com.telrazo.appliance.ssm.i_IvdException;
  /**
   * Returns a 64-bit IDL long long, like the other operations down to ReadSector that take a
   * message server. The volumes array crosses as an int sequence that carries its own length, so
   * an empty array is a valid value.
   */
  long FormatAndInitMedium (com.telrazo.appliance.ssm.i_UIMessageServer messageServer, boolean format, boolean init, boolean unused04, String barcode, int volumes[]) throws com.telrazo.appliance.ssm.i_IvdException;
  long InitMediumVol (com.telrazo.appliance.ssm.i_UIMessageServer messageServer, boolean unused02, int volumeIndex, int partitionUuid) throws com.telrazo.appliance.ssm.i_IvdException;
  /**
   * Four of its seven arguments are booleans named unused, in two separate runs, so any call site
   * must keep their positions exactly.
   */
  long RecreateFriAndMic (com.telrazo.appliance.ssm.i_UIMessageServer messageServer, boolean unused02, boolean unused03, boolean unused04, String barcode, int volumes[], boolean unused05) throws com.telrazo.appliance.ssm.i_IvdException;
  long CloseVolume (com.telrazo.appliance.ssm.i_UIMessageServer messageServer, String xmn, int volumes[], boolean unused) throws com.telrazo.appliance.ssm.i_IvdException;
  long ScanMedium (com.telrazo.appliance.ssm.i_UIMessageServer messageServer, String name) throws com.telrazo.appliance.ssm.i_IvdException;
  /**
   * Shares its first two arguments with ScanMedium, but also hands a String back through the jobId
   * holder, which the caller reads from jobId.value after return. The long return value comes back
   * separately.
   */
  long ScanMediumStart (com.telrazo.appliance.ssm.i_UIMessageServer messageServer, String name, org.omg.CORBA.StringHolder jobId) throws com.telrazo.appliance.ssm.i_IvdException;
  void ReplaceMedium (com.telrazo.appliance.ssm.i_UIMessageServer messageServer, String barcode, boolean unused02) throws com.telrazo.appliance.ssm.i_IvdException;
  long ReadSector (com.telrazo.appliance.ssm.i_UIMessageServer messageServer, String barcode, int volumeNumber, int sectorNumber) throws com.telrazo.appliance.ssm.i_IvdException;
  String Backup (String barcode, boolean compatibilityModeRefresh) throws com.telrazo.appliance.ssm.i_IvdException;
  /**
   * AddPseudoJob is the only pseudo-job operation that returns a String from an i_JobType_e. Those
   * after it take a String jobId. Status, resource and archive are each offered as a Get that
   * returns a String and a Set that takes one.
   */
  String AddPseudoJob (com.telrazo.appliance.ssm.i_JobType_e jobType) throws com.telrazo.appliance.ssm.i_IvdException;
  void DelPseudoJob (String jobId) throws com.telrazo.appliance.ssm.i_IvdException;
  String GetPseudoJobStatus (String jobId) throws com.telrazo.appliance.ssm.i_IvdException;
  void SetPseudoJobStatus (String jobId, String status) throws com.telrazo.appliance.ssm.i_IvdException;
  String GetPseudoJobResource (String jobId) throws com.telrazo.appliance.ssm.i_IvdException;
  void SetPseudoJobResource (String jobId, String resource) throws com.telrazo.appliance.ssm.i_IvdException;
  String GetPseudoJobArchive (String jobId) throws com.telrazo.appliance.ssm.i_IvdException;
  void SetPseudoJobArchive (String jobId, String archive) throws com.telrazo.appliance.ssm.i_IvdException;
  /**
   * Returns a String array. The mapping reads a sequence into a freshly sized array, so a remote
   * caller receives an empty array rather than null when there are no elements.
   */
  String[] GetPseudoJobs (String jobId, com.telrazo.appliance.ssm.i_JobType_e jobType) throws com.telrazo.appliance.ssm.i_IvdException;
  void SetBackupRunningStatusOnMedia ();
  void SetBackupStatusOnMedia (com.telrazo.appliance.ssm.i_CompletionStatus_e status) throws com.telrazo.appliance.ssm.i_IvdException;
  /**
   * Backup configuration repeats the revision scheme in two forms. The i_BackupGUI_t form uses
   * ShowBackupGUI and UpdateBackupGUI, and the byte form uses UpdateBackup and ShowBackupCfg. The
   * single ShowBackupCfgRevs returns an int and takes no argument.
   */
  com.telrazo.appliance.ssm.i_BackupGUI_t ShowBackupGUI (int revision) throws com.telrazo.appliance.ssm.i_IvdException;
  void UpdateBackupGUI (com.telrazo.appliance.ssm.i_BackupGUI_t config, org.omg.CORBA.IntHolder revision) throws com.telrazo.appliance.ssm.i_IvdException;
  void UpdateBackup (byte[] config, org.omg.CORBA.IntHolder revision) throws com.telrazo.appliance.ssm.i_IvdException;
  int ShowBackupCfgRevs () throws com.telrazo.appliance.ssm.i_IvdException;
  /**
   * Takes three strings and reports through an i_CompletionStatus_e, in addition to the declared
   * exception.
   */
  com.telrazo.appliance.ssm.i_CompletionStatus_e UpdateLibSN (String libraryName, String linuxSerial, String webUiSerial) throws com.telrazo.appliance.ssm.i_IvdException;
  String GetDevSN (String devname) throws com.telrazo.appliance.ssm.i_IvdException;
  byte[] ShowBackupCfg (int revision) throws com.telrazo.appliance.ssm.i_IvdException;
  void ExecBackup (String barcode) throws com.telrazo.appliance.ssm.i_IvdException;
  void ListMedia (com.telrazo.appliance.ssm.i_UIMessageServer messageServer, int unused) throws com.telrazo.appliance.ssm.i_IvdException;
  void ListMediumVolumes (String barcode, com.telrazo.appliance.ssm.i_UIMessageServer messageServer, int unused02) throws com.telrazo.appliance.ssm.i_IvdException;
  void ListMediaBySet (com.telrazo.appliance.ssm.i_UIMessageServer messageServer, int unused02) throws com.telrazo.appliance.ssm.i_IvdException;
  /**
   * Both returns an i_MediaSetGUI_t array and takes a message server, so its results can arrive by
   * either route.
   */
  com.telrazo.appliance.ssm.i_MediaSetGUI_t[] ListMediaSetStatus (com.telrazo.appliance.ssm.i_UIMessageServer messageServer) throws com.telrazo.appliance.ssm.i_IvdException;
  /**
   * The four Mark operations below each take only a barcode and return void. Success is signalled
   * by a normal return and failure by i_IvdException.
   */
  void MarkMediumUnusable (String barcode) throws com.telrazo.appliance.ssm.i_IvdException;
  void MarkMediumUnreliable (String barcode) throws com.telrazo.appliance.ssm.i_IvdException;
  void MarkMediumDirty (String barcode) throws com.telrazo.appliance.ssm.i_IvdException;
  void MarkMediumGood (String barcode) throws com.telrazo.appliance.ssm.i_IvdException;
  void DuplicateMedium (com.telrazo.appliance.ssm.i_UIMessageServer messageServer, String barcodeFrom, String barcodeTo, boolean unused03) throws com.telrazo.appliance.ssm.i_IvdException;
  com.telrazo.appliance.ssm.i_Medium_t GetMedium (String xmn) throws com.telrazo.appliance.ssm.i_IvdException;
  /**
   * MarkMediumInUse and ClearMediumInUse return a boolean, unlike the void Mark operations above,
   * so callers must check the result.
   */
  boolean MarkMediumInUse (String barcode) throws com.telrazo.appliance.ssm.i_IvdException;
  boolean ClearMediumInUse (String barcode) throws com.telrazo.appliance.ssm.i_IvdException;
  void MarkMediumEjected (String barcode) throws com.telrazo.appliance.ssm.i_IvdException;
  /**
   * The only medium operation that takes a library name, a full i_Slot_t and an int trigger
   * together. All four values are sent in.
   */
  void MarkMediumEntered (String barcode, String libName, com.telrazo.appliance.ssm.i_Slot_t slot, int trigger) throws com.telrazo.appliance.ssm.i_IvdException;
  /**
   * The single-candidate form returns a barcode through a CORBA StringHolder. GetOMMCandidates
   * returns several through the package's StringListHolder; in both, the status is the return
   * value and the holder's value field carries the data.
   */
  com.telrazo.appliance.ssm.i_CompletionStatus_e GetOMMCandidate (String libraryName, String poolName, org.omg.CORBA.StringHolder barcode) throws com.telrazo.appliance.ssm.i_IvdException;
  com.telrazo.appliance.ssm.i_CompletionStatus_e GetOMMCandidates (String libraryName, String poolName, com.telrazo.appliance.ssm.StringListHolder barcodes) throws com.telrazo.appliance.ssm.i_IvdException;
  int GetOMMCandidateCount (String libraryName, String poolName) throws com.telrazo.appliance.ssm.i_IvdException;
  int GetOMMCountByUser () throws com.telrazo.appliance.ssm.i_IvdException;
  com.telrazo.appliance.ssm.i_Medium_t GetCleaningCandidate () throws com.telrazo.appliance.ssm.i_IvdException;
  void UpdateMediasetStatus () throws com.telrazo.appliance.ssm.i_IvdException;
  int GetCleaningCandidateCount () throws com.telrazo.appliance.ssm.i_IvdException;
  int GetCleaningCandidateCountForLib (String libraryName) throws com.telrazo.appliance.ssm.i_IvdException;
  boolean BarcodeIsDuplicate (String barcode, String duplicatebarcode) throws com.telrazo.appliance.ssm.i_IvdException;
  void ListMediaErrorLog (com.telrazo.appliance.ssm.i_UIMessageServer messageServer, String xmn, int unused02) throws com.telrazo.appliance.ssm.i_IvdException;
  void ExcludeFromRecovery (String barcode) throws com.telrazo.appliance.ssm.i_IvdException;
  /**
   * Same shape as GetOpenOMMCandidate: a status is returned and the medium arrives in the holder's
   * value field.
   */
  com.telrazo.appliance.ssm.i_CompletionStatus_e GetMisplacedMedium (String libraryName, com.telrazo.appliance.ssm.i_Medium_tHolder medium) throws com.telrazo.appliance.ssm.i_IvdException;
  /**
   * Returns a boolean and also hands back a String through message. A caller that wants the text
   * passes a non-null StringHolder and reads message.value; IsMediumIndexUpdated,
   * IsMediaIndexUpdated and MarkMediumForEject use the same shape.
   */
  boolean IsMediumQualifiedForEject (String barcode, org.omg.CORBA.StringHolder message) throws com.telrazo.appliance.ssm.i_IvdException;
  boolean HasMediumMarkedForEject (String barcode) throws com.telrazo.appliance.ssm.i_IvdException;
  boolean IsMediumIndexUpdated (String barcode, org.omg.CORBA.StringHolder message) throws com.telrazo.appliance.ssm.i_IvdException;
  boolean IsMediaIndexUpdated (org.omg.CORBA.StringHolder message) throws com.telrazo.appliance.ssm.i_IvdException;
  String[] GetAllMediaForEject () throws com.telrazo.appliance.ssm.i_IvdException;
  String[] GetMediaForEjectByLibrary (String xmn) throws com.telrazo.appliance.ssm.i_IvdException;
  /**
   * Returns a boolean with a message holder, while UnmarkMediumForEject returns void and has no
   * holder, so the two calls report their outcomes differently.
   */
  boolean MarkMediumForEject (String barcode, boolean unused, org.omg.CORBA.StringHolder message) throws com.telrazo.appliance.ssm.i_IvdException;
  void UnmarkMediumForEject (String barcode, boolean unused) throws com.telrazo.appliance.ssm.i_IvdException;
  /**
   * A medium volume is addressed either by barcode plus an int volume number here, or by a single
   * uuid string in GetMediumVolumeByUUID.
   */
  com.telrazo.appliance.ssm.i_MediumVol_t GetMediumVolume (String barcode, int volumeNumber) throws com.telrazo.appliance.ssm.i_IvdException;
  com.telrazo.appliance.ssm.i_MediumVol_t GetMediumVolumeByUUID (String uuid) throws com.telrazo.appliance.ssm.i_IvdException;
  int CorrectCloseTimes () throws com.telrazo.appliance.ssm.i_IvdException;
  void GetKeyStatus (String path, com.telrazo.appliance.ssm.i_UIMessageServer messageServer) throws com.telrazo.appliance.ssm.i_IvdException;
  com.telrazo.appliance.ssm.i_key_status_t GetKeyStats (String path) throws com.telrazo.appliance.ssm.i_IvdException;
  void GetKeyList (com.telrazo.appliance.ssm.i_UIMessageServer messageServer) throws com.telrazo.appliance.ssm.i_IvdException;
  void PurgeAllKeyPages () throws com.telrazo.appliance.ssm.i_IvdException;
  void TriggerKeys (String duid, com.telrazo.appliance.ssm.i_UIMessageServer messageServer) throws com.telrazo.appliance.ssm.i_IvdException;
  /**
   * Filters by a String job type and an int status, and delivers results both as the returned
   * i_JobInfo_t array and through the message server. DisableJobs and EnableJobs take the same
   * three arguments.
   */
  com.telrazo.appliance.ssm.i_JobInfo_t[] JobInfo (String jobType, int jobStatus, com.telrazo.appliance.ssm.i_UIMessageServer messageServer) throws com.telrazo.appliance.ssm.i_IvdException;
  void JobInfoDetail (long identifier, com.telrazo.appliance.ssm.i_UIMessageServer messageServer) throws com.telrazo.appliance.ssm.i_IvdException;
  /**
   * Jobs are identified by a 64-bit long here and in JobInfoDetail, AbortJobs and AbortJob. An int
   * value passed to them widens without loss.
   */
  void SetPriority (long identifier, com.telrazo.appliance.ssm.i_JobPriorityMod_e modifier, int priority, com.telrazo.appliance.ssm.i_UIMessageServer messageServer) throws com.telrazo.appliance.ssm.i_IvdException;
  void AbortJobs (long identifier[], com.telrazo.appliance.ssm.i_UIMessageServer messageServer) throws com.telrazo.appliance.ssm.i_IvdException;
  void AbortAllJobs () throws com.telrazo.appliance.ssm.i_IvdException;
  void AbortAllPendingJobs () throws com.telrazo.appliance.ssm.i_IvdException;
  int GetAllJobsCount () throws com.telrazo.appliance.ssm.i_IvdException;
  void AbortJob (long identifier) throws com.telrazo.appliance.ssm.i_IvdException;
  void AbortKeyRestoreJob () throws com.telrazo.appliance.ssm.i_IvdException;
  void StartKeyRestoreJob (String path) throws com.telrazo.appliance.ssm.i_IvdException;
  void DisableJobs (String jobType, int jobStatus, com.telrazo.appliance.ssm.i_UIMessageServer messageServer) throws com.telrazo.appliance.ssm.i_IvdException;
  void EnableJobs (String jobType, int jobStatus, com.telrazo.appliance.ssm.i_UIMessageServer messageServer) throws com.telrazo.appliance.ssm.i_IvdException;
  com.telrazo.appliance.ssm.i_JobParams[] ActiveMigrationJobs () throws com.telrazo.appliance.ssm.i_IvdException;
  void CheckForJobAborts () throws com.telrazo.appliance.ssm.i_IvdException;
  /**
   * Ten arguments, with several ints and booleans of the same type next to one another, so a
   * misordered call still compiles. Only partitionName, deleteMissing and messageServer carry
   * descriptive names.
   */
  void CheckFSCvsIVDFS (String partitionName, int unused02, short unused03, boolean unused04, int unused05, boolean unused06, boolean unused07, boolean deleteMissing, int unused09, com.telrazo.appliance.ssm.i_UIMessageServer messageServer) throws com.telrazo.appliance.ssm.i_IvdException;
  void CheckFSCvsMedia (String partitionName, String[] xmv, boolean deleteMissing, com.telrazo.appliance.ssm.i_UIMessageServer messageServer) throws com.telrazo.appliance.ssm.i_IvdException;
  void FSCRecover (String partitionName, String[] xmv, com.telrazo.appliance.ssm.i_UIMessageServer messageServer) throws com.telrazo.appliance.ssm.i_IvdException;
  void IVDFSRecover (String path, com.telrazo.appliance.ssm.i_UIMessageServer messageServer, String unused03, boolean unused04) throws com.telrazo.appliance.ssm.i_IvdException;
  void RMDBAndFSCResync (boolean unused, com.telrazo.appliance.ssm.i_UIMessageServer messageServer) throws com.telrazo.appliance.ssm.i_IvdException;
  /**
   * The byte[][] crosses as a sequence of octet sequences, and each inner array keeps its own
   * length, so inner arrays may differ in size.
   */
  void RMDBAndFSCResyncWithKeys (boolean unused, byte emptyList[][], com.telrazo.appliance.ssm.i_UIMessageServer messageServer) throws com.telrazo.appliance.ssm.i_IvdException;
  void RMDBAndFSCResyncSingleVol (String xmn, int volume, boolean unused03, com.telrazo.appliance.ssm.i_UIMessageServer messageServer) throws com.telrazo.appliance.ssm.i_IvdException;
  void RMDBAndFSCResyncSingleVolWithKey (String path, int volume, boolean unused03, byte key[], com.telrazo.appliance.ssm.i_UIMessageServer messageServer) throws com.telrazo.appliance.ssm.i_IvdException;
  void RMDBAndFSCResyncCloudFRI (boolean unused, com.telrazo.appliance.ssm.i_UIMessageServer messageServer) throws com.telrazo.appliance.ssm.i_IvdException;
  void SetPartitionRecovery (String name, boolean unused02, boolean unused03) throws com.telrazo.appliance.ssm.i_IvdException;
  void SetMediumRecovery (String barcode, boolean unused02) throws com.telrazo.appliance.ssm.i_IvdException;
  /**
   * The i_File_t array is an in argument, not a holder, so nothing the implementation writes into
   * it travels back across the ORB to a remote caller. The same applies to the array in
   * RecallFile.
   */
  void FileHistory (String partitionName, String file, boolean unused02, com.telrazo.appliance.ssm.i_File_t[] unused03, com.telrazo.appliance.ssm.i_UIMessageServer messageServer) throws com.telrazo.appliance.ssm.i_IvdException;
  void RecallFile (String partitionName, String path, boolean recursive, com.telrazo.appliance.ssm.i_File_t[] unused04, long unused05, int unused06, String unused07, com.telrazo.appliance.ssm.i_UIMessageServer messageServer) throws com.telrazo.appliance.ssm.i_IvdException;
  /**
   * ReleaseFile and MigrateFile return an int alongside any message server output, while
   * RecallFile returns void.
   */
  int ReleaseFile (String partitionName, String path, String[] unused03, com.telrazo.appliance.ssm.i_UIMessageServer messageServer) throws com.telrazo.appliance.ssm.i_IvdException;
  int MigrateFile (String partitionName, String path, String[] unused03, com.telrazo.appliance.ssm.i_UIMessageServer messageServer) throws com.telrazo.appliance.ssm.i_IvdException;
  int TrigMigration (String partitionName, com.telrazo.appliance.ssm.i_UIMessageServer messageServer) throws com.telrazo.appliance.ssm.i_IvdException;
  void CheckProtection (String partitionName, String path, com.telrazo.appliance.ssm.i_UIMessageServer messageServer) throws com.telrazo.appliance.ssm.i_IvdException;
  boolean UndeleteFiles (String partitionName, int unused02, com.telrazo.appliance.ssm.i_UIMessageServer messageServer, boolean fixMT) throws com.telrazo.appliance.ssm.i_IvdException;
  com.telrazo.appliance.ssm.i_Job[] GetAllAdminJobs () throws com.telrazo.appliance.ssm.i_IvdException;
  void TrigOfflineRecalls (String path) throws com.telrazo.appliance.ssm.i_IvdException;
  com.telrazo.appliance.ssm.i_PartitionInfo_t[] ReportAllPartitions () throws com.telrazo.appliance.ssm.i_IvdException;
  com.telrazo.appliance.ssm.i_PartitionRecoveryInfo_t[] ReportAllKeysFromRecovery () throws com.telrazo.appliance.ssm.i_IvdException;
  /**
   * Partitions use the two-form pattern again. Unlike UpdatePool and UpdateDrive, UpdatePartition
   * and UpdatePartitionGUI return void and report only through the revision holder.
   */
  String AddPartition (String name, byte[] status) throws com.telrazo.appliance.ssm.i_IvdException;
  String AddPartitionGUI (String xmn, com.telrazo.appliance.ssm.i_PartitionGUI_t partition) throws com.telrazo.appliance.ssm.i_IvdException;
  void RemovePartition (String name, boolean unused02, boolean unused03, com.telrazo.appliance.ssm.i_UIMessageServer messageServer) throws com.telrazo.appliance.ssm.i_IvdException;
  void UpdatePartition (String name, String partName, byte[] partition, org.omg.CORBA.IntHolder revision) throws com.telrazo.appliance.ssm.i_IvdException;
  void UpdatePartitionGUI (String name, String partName, com.telrazo.appliance.ssm.i_PartitionGUI_t partition, org.omg.CORBA.IntHolder revision) throws com.telrazo.appliance.ssm.i_IvdException;
  /**
   * Takes a single name, while UpdatePartition takes both name and partName.
   */
  byte[] ShowPartition (String name, int revision) throws com.telrazo.appliance.ssm.i_IvdException;
  com.telrazo.appliance.ssm.i_PartitionGUI_t ShowPartitionGUI (String name, int revision) throws com.telrazo.appliance.ssm.i_IvdException;
  int ShowPartitionRevs (String name) throws com.telrazo.appliance.ssm.i_IvdException;
  void ListPartitions (com.telrazo.appliance.ssm.i_UIMessageServer messageServer, int unused02) throws com.telrazo.appliance.ssm.i_IvdException;
  void EnablePartition (String name, com.telrazo.appliance.ssm.i_UIMessageServer messageServer) throws com.telrazo.appliance.ssm.i_IvdException;
  void DisablePartition (String name, com.telrazo.appliance.ssm.i_UIMessageServer messageServer) throws com.telrazo.appliance.ssm.i_IvdException;
  void PartitionStatus (String name, com.telrazo.appliance.ssm.i_UIMessageServer messageServer) throws com.telrazo.appliance.ssm.i_IvdException;
  /**
   * Takes a message server and a boolean but declares no exception, so any problem can reach the
   * caller only through the message server.
   */
  void AbortMode (String name, com.telrazo.appliance.ssm.i_UIMessageServer messageServer, boolean abortImportExport);
  String[] GetFSList (String name) throws com.telrazo.appliance.ssm.i_IvdException;
  com.telrazo.appliance.ssm.i_Partition_t GetPartition (String name) throws com.telrazo.appliance.ssm.i_IvdException;
  com.telrazo.appliance.ssm.i_Partition_t GetPartitionByUUID (String name) throws com.telrazo.appliance.ssm.i_IvdException;
  /**
   * Returns a String and takes a boolean named flag. CancelClosingMediaByPart takes only the
   * partition name, and ResumeClosingParts declares no exception.
   */
  String CloseMediaByPart (String partitionName, com.telrazo.appliance.ssm.i_UIMessageServer messageServer, boolean flag) throws com.telrazo.appliance.ssm.i_IvdException;
  void CancelClosingMediaByPart (String partitionName) throws com.telrazo.appliance.ssm.i_IvdException;
  void ResumeClosingParts (com.telrazo.appliance.ssm.i_UIMessageServer messageServer);
  com.telrazo.appliance.ssm.i_FileStatus_t GetFileStatus (String path) throws com.telrazo.appliance.ssm.i_IvdException;
  void DeleteFilesOlderThan (int age, String partitionName, String xmn, String path) throws com.telrazo.appliance.ssm.i_IvdException;
  void RecoverSymlinks (String partition, com.telrazo.appliance.ssm.i_UIMessageServer messageServer) throws com.telrazo.appliance.ssm.i_IvdException;
  /**
   * Returns void; the key reaches the caller only through key.value, so a non-null StringHolder
   * must be passed.
   */
  void GetProductKey (org.omg.CORBA.StringHolder key) throws com.telrazo.appliance.ssm.i_IvdException;
  com.telrazo.appliance.ssm.i_LicenceStatus_e SetLicenceKey (String key) throws com.telrazo.appliance.ssm.i_IvdException;
  boolean SetFeatureKey (String path) throws com.telrazo.appliance.ssm.i_IvdException;
  /**
   * GetLicenceKeyData and GetLicenceKeyDataOnly have identical signatures: each returns an
   * i_LicenceStatus_e and fills an i_LicenceKeyData_tHolder.
   */
  com.telrazo.appliance.ssm.i_LicenceStatus_e GetLicenceKeyData (com.telrazo.appliance.ssm.i_LicenceKeyData_tHolder keyData) throws com.telrazo.appliance.ssm.i_IvdException;
  com.telrazo.appliance.ssm.i_LicenceStatus_e GetLicenceKeyDataOnly (com.telrazo.appliance.ssm.i_LicenceKeyData_tHolder keyData) throws com.telrazo.appliance.ssm.i_IvdException;
  com.telrazo.appliance.ssm.i_MediaSearch GetMediaSearch () throws com.telrazo.appliance.ssm.i_IvdException;
  /**
   * Exclusions are selected as an array by partition, added with a message server and a boolean
   * result, updated by value, and removed by an int Id. Each of these reports a boolean or an
   * array, not a holder.
   */
  com.telrazo.appliance.ssm.i_MigExclusion_t[] SelectMigExclusionByPartition (String partition) throws com.telrazo.appliance.ssm.i_IvdException;
  boolean AddMigExclusion (com.telrazo.appliance.ssm.i_MigExclusion_t exclusion, com.telrazo.appliance.ssm.i_UIMessageServer messageServer) throws com.telrazo.appliance.ssm.i_IvdException;
  boolean UpdateMigExclusion (com.telrazo.appliance.ssm.i_MigExclusion_t exclusion) throws com.telrazo.appliance.ssm.i_IvdException;
  boolean RemoveMigExclusion (int Id) throws com.telrazo.appliance.ssm.i_IvdException;
  boolean UpdateMediaIndex () throws com.telrazo.appliance.ssm.i_IvdException;
  /**
   * Returns a boolean and hands back two strings through separate holders, fileSeqNumStart and
   * fileSeqNumEnd. Both holders must be non-null, and their values are read after return.
   */
  boolean GetLatestFileListOnMedium (String barcode, String filesystem, org.omg.CORBA.StringHolder fileSeqNumStart, org.omg.CORBA.StringHolder fileSeqNumEnd) throws com.telrazo.appliance.ssm.i_IvdException;
  boolean GetLatestDeletedFileList (String barcode, String partition, org.omg.CORBA.StringHolder fileSeqNumStart, org.omg.CORBA.StringHolder fileSeqNumEnd) throws com.telrazo.appliance.ssm.i_IvdException;
  /**
   * Returns a status and delivers a String through seqNums. The int offset goes in by value, so
   * nothing about the offset is returned except what the status and the string carry.
   */
  com.telrazo.appliance.ssm.i_CompletionStatus_e ListFilesMigratedToMedium (String barcode, String partitionName, boolean listAll, int offset, org.omg.CORBA.StringHolder seqNums) throws com.telrazo.appliance.ssm.i_IvdException;
  com.telrazo.appliance.ssm.i_CompletionStatus_e ListDeletedFilesByPartition (String partition, String barcode, boolean listAll, int offset, org.omg.CORBA.StringHolder seqNums) throws com.telrazo.appliance.ssm.i_IvdException;
  int GetProgressOfMediaSearch (int unused, String partition) throws com.telrazo.appliance.ssm.i_IvdException;
  int GetProgressOfFileSearch (int unused) throws com.telrazo.appliance.ssm.i_IvdException;
  int GetProgressKey () throws com.telrazo.appliance.ssm.i_IvdException;
  /**
   * Takes two ints named percent and seconds and returns an int. RemoveProgress takes an int back.
   */
  int SetupProgress (int percent, int seconds) throws com.telrazo.appliance.ssm.i_IvdException;
  void RemoveProgress (int unused) throws com.telrazo.appliance.ssm.i_IvdException;
  int GetMaxBackupedSeqNum () throws com.telrazo.appliance.ssm.i_IvdException;
  /**
   * Takes raw key bytes and declares no exception, so the call gives the caller no failure signal.
   */
  void AddPartitionKeyForResync (byte key[]);
  com.telrazo.appliance.ssm.i_HSM GetHSM (String name) throws com.telrazo.appliance.ssm.i_IvdException;
  com.telrazo.appliance.ssm.i_FSC GetFSC (String name) throws com.telrazo.appliance.ssm.i_IvdException;
  com.telrazo.appliance.ssm.i_Job[] GetAllJobs (String name) throws com.telrazo.appliance.ssm.i_IvdException;
  boolean EnableMediaPool (String name, String poolName) throws com.telrazo.appliance.ssm.i_IvdException;
  boolean DisableMediaPool (String name, String poolName) throws com.telrazo.appliance.ssm.i_IvdException;
  /**
   * Returns a boolean and places a 64-bit value in id.value. Here the barcode is an int, while
   * BackgroundRecallParent takes it as a String.
   */
  boolean BackgroundRecall (String partitionName, int barcode, int unused03, boolean unused04, org.omg.CORBA.LongHolder id) throws com.telrazo.appliance.ssm.i_IvdException;
  boolean BackgroundRecallParent (String partitionName, String barcode, int unused03, int unused04, boolean unused05, org.omg.CORBA.LongHolder id) throws com.telrazo.appliance.ssm.i_IvdException;
  boolean BackgroundRecallVol (int volumeUuid, int unused02, org.omg.CORBA.LongHolder id) throws com.telrazo.appliance.ssm.i_IvdException;
  /**
   * The five control calls from Start to Complete take no arguments and return only a boolean plus
   * the declared exception.
   */
  boolean StartBackgroundRecall () throws com.telrazo.appliance.ssm.i_IvdException;
  boolean PauseBackgroundRecall () throws com.telrazo.appliance.ssm.i_IvdException;
  boolean ResumeBackgroundRecall () throws com.telrazo.appliance.ssm.i_IvdException;
  boolean CancelBackgroundRecall () throws com.telrazo.appliance.ssm.i_IvdException;
  boolean CompleteBackgroundRecall () throws com.telrazo.appliance.ssm.i_IvdException;
  /**
   * Two results come back through holders: the progress list and the status. Both holders must be
   * supplied non-null, alongside the boolean return.
   */
  boolean BackgroundRecallProgress (com.telrazo.appliance.ssm.i_BackgroundRecallProgressList_tHolder recallList, com.telrazo.appliance.ssm.i_BackgroundRecallStatus_eHolder status) throws com.telrazo.appliance.ssm.i_IvdException;
  void RestartBackgroundRecall () throws com.telrazo.appliance.ssm.i_IvdException;
  boolean GetWrapperKey (com.telrazo.appliance.ssm.i_CryptKey_tHolder key) throws com.telrazo.appliance.ssm.i_IvdException;
  boolean MagazineIsBlank (String name) throws com.telrazo.appliance.ssm.i_IvdException;
  boolean IsMagazineFull (String xmn) throws com.telrazo.appliance.ssm.i_IvdException;
  boolean MagazineIsLoaded (String name) throws com.telrazo.appliance.ssm.i_IvdException;
  boolean Validate_Magazine (String xmn) throws com.telrazo.appliance.ssm.i_IvdException;
  int LibSpareMediaCount (String xmn) throws com.telrazo.appliance.ssm.i_IvdException;
  /**
   * Returns void and fills two IntHolder objects, in and out. The caller passes both non-null and
   * reads in.value and out.value after the call.
   */
  void IOMediaCount (String name, org.omg.CORBA.IntHolder in, org.omg.CORBA.IntHolder out) throws com.telrazo.appliance.ssm.i_IvdException;
  void ImportAllUsedMedia (String name) throws com.telrazo.appliance.ssm.i_IvdException;
  void ImportMediaforRecall (String xmn) throws com.telrazo.appliance.ssm.i_IvdException;
  void ImportBlankMagazine (String name, String libraryName, String xmn) throws com.telrazo.appliance.ssm.i_IvdException;
  void ImportNewMagazine (String libraryName) throws com.telrazo.appliance.ssm.i_IvdException;
  void ExportToMagazine (String xmn) throws com.telrazo.appliance.ssm.i_IvdException;
  /**
   * ReserveMagazineResources and ReleaseMagazineResources both take one string named xmn and
   * return void, so neither passes back anything that links a release to a reserve.
   */
  void ReserveMagazineResources (String xmn) throws com.telrazo.appliance.ssm.i_IvdException;
  void ReleaseMagazineResources (String xmn) throws com.telrazo.appliance.ssm.i_IvdException;
  void TrigRecallsFromMagazine (String xmn) throws com.telrazo.appliance.ssm.i_IvdException;
  void ImportMagazineUserSelected (String name) throws com.telrazo.appliance.ssm.i_IvdException;
} // interface i_ManagementInterfaceOperations
