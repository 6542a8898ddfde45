/*
 * Serves the management interface by forwarding each operation to the delegate held in _impl, with
 * its arguments unchanged and in the same order, then returning the delegate's result or letting
 * its exception propagate. The class extends the generated POA skeleton. In the usual CORBA tie
 * arrangement, the skeleton receives remote requests and calls these methods, which hold no logic
 * of their own. The delegate is fixed by a constructor and can be swapped later through _delegate,
 * after which every forwarded call reaches the new object. _default_POA reports the POA given to
 * the two-argument constructor, or the skeleton's default when none was given. Holder arguments
 * are passed on as the same objects, so values the delegate writes into them reach the caller.
 */
package com.telrazo.appliance.ssm;

import org.omg.PortableServer.POA;

/**
 * Holds no state beyond the delegate and the optional POA, and keeps no per-call data. The tie
 * adds no locking of its own around any forwarded call.
 */
public class i_ManagementInterfacePOATie
	extends i_ManagementInterfacePOA
{

/**
 * Target of every forwarded operation. Nothing here checks it for null, so a null delegate,
 * whether passed to a constructor or set through _delegate, makes the next forwarded call fail
 * with a NullPointerException.
 */
private i_ManagementInterfaceOperations _impl;
/**
 * Set only by the two-argument constructor and never changed afterwards. While it stays null,
 * _default_POA defers to the skeleton's own default.
 */
private POA _poa;

/**
 * Leaves _poa null, so _default_POA returns the superclass default. Example: a tie built as new
 * i_ManagementInterfacePOATie(ops) reports super._default_POA(), not a POA of its own.
 */
public i_ManagementInterfacePOATie(i_ManagementInterfaceOperations delegate)
{
    this._impl = delegate;
}

/**
 * Binds a specific POA as well as a delegate. Passing null for poa behaves exactly like the
 * one-argument constructor, because _default_POA tests the field for null.
 */
public i_ManagementInterfacePOATie(i_ManagementInterfaceOperations delegate, POA poa)
{
    this._impl = delegate;
    this._poa = poa;
}
/**
 * Returns the current delegate, the same object every forwarded call uses at that moment.
 */
public i_ManagementInterfaceOperations _delegate()
{
    return this._impl;
}
/**
 * Replaces the delegate for all later calls. A call already running keeps the object it read from
 * _impl when it started, and no null check is made here.
 */
public void _delegate(i_ManagementInterfaceOperations delegate)
{
    this._impl = delegate;
}
/**
 * Picks the POA the servant reports. Example: with POA p passed to the two-argument constructor, p
 * is returned; with the one-argument constructor, the field is null and super._default_POA() is
 * returned.
 */
public POA _default_POA()
{
    if (_poa != null)
    {
        return _poa;
    }
    else
    {
        return super._default_POA();
    }
}
/**
 * Declares no checked exception, so a failure in the delegate can leave this method only as an
 * unchecked exception. The char level and the int port are forwarded untouched, with no range
 * check.
 */
public void EnableDebug(char level, String host, String path, int port)
{
    _impl.EnableDebug(level,host,path,port);
  }


/**
 * Takes no arguments and returns nothing, so the caller sees only a normal return or an unchecked
 * exception from the delegate.
 */
public void DisableDebug()
{
    _impl.DisableDebug();
  }


/**
 * The rev holder is handed to the delegate as the same object, so the caller reads whatever the
 * delegate stores in rev.value. Example: if the delegate sets rev.value to 4, the caller's holder
 * holds 4 on return. The cfg array is passed by reference, not copied.
 */
public void UpdateSystemCfg(String name, byte[] cfg, org.omg.CORBA.IntHolder rev)
    throws i_IvdException
{
    _impl.UpdateSystemCfg(name,cfg,rev);
  }


/**
 * Returns the delegate's byte array itself, null included. The rev argument is not range-checked
 * here.
 */
public byte[] ShowSystemCfg(int rev)
    throws i_IvdException
{
    return _impl.ShowSystemCfg(rev);
  }


/**
 * Returns the delegate's count as is; any meaning of zero or negative values is left to the
 * delegate.
 */
public int ShowSystemCfgRevs()
    throws i_IvdException
{
    return _impl.ShowSystemCfgRevs();
  }


/**
 * Status output goes to the supplied message server object rather than to a return value. The tie
 * only passes that reference along.
 */
public void SystemStatus(i_UIMessageServer info)
    throws i_IvdException
{
    _impl.SystemStatus(info);
  }


/**
 * An i_IvdException raised by the delegate propagates unchanged; no method in this class catches
 * anything.
 */
public i_OperationMode_e GetOperationMode()
    throws i_IvdException
{
    return _impl.GetOperationMode();
  }


/**
 * GUI counterpart of UpdateSystemCfg: the configuration arrives as an i_CfgServerGUI_t structure
 * instead of raw bytes, and the revision is again reported through the shared rev holder.
 */
public void UpdateSystemCfgGUI(String name, i_CfgServerGUI_t cfg, org.omg.CORBA.IntHolder rev)
    throws i_IvdException
{
    _impl.UpdateSystemCfgGUI(name,cfg,rev);
  }


/**
 * Returns whatever structure the delegate produces for the given revision, null included.
 */
public i_CfgServerGUI_t ShowSystemCfgGUI(int rev)
    throws i_IvdException
{
    return _impl.ShowSystemCfgGUI(rev);
  }


/**
 * Returns the delegate's String directly; the lib array is shared with the delegate rather than
 * copied.
 */
public String AddLibrary(String name, byte[] lib)
    throws i_IvdException
{
    return _impl.AddLibrary(name,lib);
  }


public void RemoveLibrary(String library)
    throws i_IvdException
{
    _impl.RemoveLibrary(library);
  }


/**
 * library and fileaname are both Strings, so a swapped order here would compile and misroute the
 * call; the order must match the operations interface. The id holder carries a value back the same
 * way rev does in UpdateSystemCfg.
 */
public String UpdateLibrary(String library, String fileaname, byte[] lib, org.omg.CORBA.IntHolder id)
    throws i_IvdException
{
    return _impl.UpdateLibrary(library,fileaname,lib,id);
  }


/**
 * id selects a revision of the named library's data and is forwarded without being checked against
 * ShowLibraryRevs.
 */
public byte[] ShowLibrary(String library, int id)
    throws i_IvdException
{
    return _impl.ShowLibrary(library,id);
  }


public int ShowLibraryRevs(String library)
    throws i_IvdException
{
    return _impl.ShowLibraryRevs(library);
  }


/**
 * The four booleans are forwarded positionally as update, force, asyncimport, asyncexport. They
 * share one type, so the compiler cannot catch a reordering, and any edit must keep this order.
 */
public void UpdateLibraryInventory(boolean update, boolean force, boolean asyncimport, boolean asyncexport)
    throws i_IvdException
{
    _impl.UpdateLibraryInventory(update,force,asyncimport,asyncexport);
  }


/**
 * max is forwarded unchanged; results are streamed to info rather than returned.
 */
public void ListLibraries(i_UIMessageServer info, int max)
    throws i_IvdException
{
    _impl.ListLibraries(info,max);
  }


public void ShowLibraryInventory(String library, i_UIMessageServer info)
    throws i_IvdException
{
    _impl.ShowLibraryInventory(library,info);
  }


public void EnableLibrary(String library, i_UIMessageServer info)
    throws i_IvdException
{
    _impl.EnableLibrary(library,info);
  }


public void DisableLibrary(String library, i_UIMessageServer info)
    throws i_IvdException
{
    _impl.DisableLibrary(library,info);
  }


public i_Library_t GetLibrary(String libSN)
    throws i_IvdException
{
    return _impl.GetLibrary(libSN);
  }


public i_HWInfo_t GetHWInfo(String serialnumber)
    throws i_IvdException
{
    return _impl.GetHWInfo(serialnumber);
  }


/**
 * invalidate is an int, not a boolean, and is forwarded as given; the delegate decides how its
 * values are read.
 */
public i_Slot_t GetSlot(String library, String barcode, int invalidate)
    throws i_IvdException
{
    return _impl.GetSlot(library,barcode,invalidate);
  }


public void ListSlots(i_UIMessageServer info, int invalidate)
    throws i_IvdException
{
    _impl.ListSlots(info,invalidate);
  }


public i_Slot_t GetNextFreeSlot(String library, int range)
    throws i_IvdException
{
    return _impl.GetNextFreeSlot(library,range);
  }


public i_Slot_t GetFirstBadBarcodeSlot(String library)
    throws i_IvdException
{
    return _impl.GetFirstBadBarcodeSlot(library);
  }


/**
 * The slot structure is the caller's object itself, and the boolean result comes straight from the
 * delegate.
 */
public boolean MarkSlotEmpty(i_Slot_t slot)
    throws i_IvdException
{
    return _impl.MarkSlotEmpty(slot);
  }


public String AddDrive(String name, byte[] drive)
    throws i_IvdException
{
    return _impl.AddDrive(name,drive);
  }


public void RemoveDrive(String library)
    throws i_IvdException
{
    _impl.RemoveDrive(library);
  }


public void UnloadDrive(String library)
    throws i_IvdException
{
    _impl.UnloadDrive(library);
  }


/**
 * Has the same shape as UpdateLibrary: two Strings, a byte array and an id holder, forwarded in
 * the same order.
 */
public String UpdateDrive(String library, String filename, byte[] drive, org.omg.CORBA.IntHolder id)
    throws i_IvdException
{
    return _impl.UpdateDrive(library,filename,drive,id);
  }


public byte[] ShowDrive(String drive, int id)
    throws i_IvdException
{
    return _impl.ShowDrive(drive,id);
  }


public int ShowDriveRevs(String library)
    throws i_IvdException
{
    return _impl.ShowDriveRevs(library);
  }


public void ListDrives(i_UIMessageServer info, int param)
    throws i_IvdException
{
    _impl.ListDrives(info,param);
  }


public void EnableDrive(String drvname, i_UIMessageServer info)
    throws i_IvdException
{
    _impl.EnableDrive(drvname,info);
  }


public void DisableDrive(String drvname, i_UIMessageServer info)
    throws i_IvdException
{
    _impl.DisableDrive(drvname,info);
  }


public void ListDriveHosts(i_UIMessageServer info, int lib)
    throws i_IvdException
{
    _impl.ListDriveHosts(info,lib);
  }


public i_Drive_t GetDrive(String name)
    throws i_IvdException
{
    return _impl.GetDrive(name);
  }


public void ListDriveErrorLog(i_UIMessageServer info, String drive, int errors)
    throws i_IvdException
{
    _impl.ListDriveErrorLog(info,drive,errors);
  }


public void ClearDriveErrorLog(String library)
    throws i_IvdException
{
    _impl.ClearDriveErrorLog(library);
  }


/**
 * enable and locked are adjacent booleans, so swapping them would compile silently; keep the order
 * drive, enable, locked.
 */
public void UpdateDriveInventory(String drive, boolean enable, boolean locked)
    throws i_IvdException
{
    _impl.UpdateDriveInventory(drive,enable,locked);
  }


/**
 * No throws clause here, so the delegate can report failure only through unchecked exceptions.
 */
public void AbortPolling()
{
    _impl.AbortPolling();
  }


/**
 * Both arguments are Strings, drvname then devname; a swap would compile unnoticed.
 */
public i_DriveHost_t GetDriveHost(String drvname, String devname)
    throws i_IvdException
{
    return _impl.GetDriveHost(drvname,devname);
  }


public String AddPool(String library, byte[] pool)
    throws i_IvdException
{
    return _impl.AddPool(library,pool);
  }


/**
 * GUI form of AddPool: the pool definition arrives as an i_MediaPoolGUI_t instead of raw bytes,
 * and the String result comes straight from the delegate.
 */
public String AddPoolGUI(String library, i_MediaPoolGUI_t gpool)
    throws i_IvdException
{
    return _impl.AddPoolGUI(library,gpool);
  }


public void RemovePool(String library, String pool)
    throws i_IvdException
{
    _impl.RemovePool(library,pool);
  }


/**
 * Three Strings (library, pool, fileName) precede the data and are forwarded positionally.
 * revision is a holder whose value the delegate sets and the caller reads after return.
 */
public String UpdatePool(String library, String pool, String fileName, byte[] data, org.omg.CORBA.IntHolder revision)
    throws i_IvdException
{
    return _impl.UpdatePool(library,pool,fileName,data,revision);
  }


public String UpdatePoolGUI(String library, String pool, String fileName, i_MediaPoolGUI_t data, org.omg.CORBA.IntHolder revision)
    throws i_IvdException
{
    return _impl.UpdatePoolGUI(library,pool,fileName,data,revision);
  }


public byte[] ShowPool(String library, String pool, int revision)
    throws i_IvdException
{
    return _impl.ShowPool(library,pool,revision);
  }


public i_MediaPoolGUI_t ShowPoolGUI(String library, String pool, int revision)
    throws i_IvdException
{
    return _impl.ShowPoolGUI(library,pool,revision);
  }


public int ShowPoolRevs(String library, String pool)
    throws i_IvdException
{
    return _impl.ShowPoolRevs(library,pool);
  }


/**
 * Returns the delegate's int usage figure with no scaling or bounds check.
 */
public int GetMediaUsage(String library, String pool)
    throws i_IvdException
{
    return _impl.GetMediaUsage(library,pool);
  }


public void ListPools(i_UIMessageServer info, int lib)
    throws i_IvdException
{
    _impl.ListPools(info,lib);
  }


public i_MediaPool_t GetPool(String library, String pool)
    throws i_IvdException
{
    return _impl.GetPool(library,pool);
  }


/**
 * library, pool and barcode are all Strings, so only their position tells them apart; keep this
 * order.
 */
public void AddMediumToPool(String library, String pool, String barcode, i_UIMessageServer info)
    throws i_IvdException
{
    _impl.AddMediumToPool(library,pool,barcode,info);
  }


public void EnablePool(String library, String pool)
    throws i_IvdException
{
    _impl.EnablePool(library,pool);
  }


public void DisablePool(String library, String pool)
    throws i_IvdException
{
    _impl.DisablePool(library,pool);
  }


/**
 * Gives two results: a completion status as the return value and the chosen medium through the
 * medium holder. The caller must read both, as the tie adds nothing to either.
 */
public i_CompletionStatus_e GetOpenOMMCandidate(String library, i_Medium_tHolder medium)
    throws i_IvdException
{
    return _impl.GetOpenOMMCandidate(library,medium);
  }


public int GetOpenOMMCandidateCount(String library)
    throws i_IvdException
{
    return _impl.GetOpenOMMCandidateCount(library);
  }


public void RemoveMedium(String barcode, i_UIMessageServer info)
    throws i_IvdException
{
    _impl.RemoveMedium(barcode,info);
  }


public void AddMedium(String barcode, String pool)
    throws i_IvdException
{
    _impl.AddMedium(barcode,pool);
  }


/**
 * The size array is shared with the delegate, so any writes the delegate makes to it are visible
 * to the caller. The booleans ism, eros and immed are forwarded in this order, and the long result
 * is returned unchanged.
 */
public long FormatAndInitMedium(i_UIMessageServer info, boolean ism, boolean eros, boolean immed, String barcode, int[] size)
    throws i_IvdException
{
    return _impl.FormatAndInitMedium(info,ism,eros,immed,barcode,size);
  }


public long InitMediumVol(i_UIMessageServer info, boolean eros, int id, int size)
    throws i_IvdException
{
    return _impl.InitMediumVol(info,eros,id,size);
  }


/**
 * fri, mic and reclaim must stay in this order among the seven arguments, and sizes is forwarded
 * by reference.
 */
public long RecreateFriAndMic(i_UIMessageServer info, boolean fri, boolean mic, boolean reclaim, String barcode, int[] sizes, boolean multi)
    throws i_IvdException
{
    return _impl.RecreateFriAndMic(info,fri,mic,reclaim,barcode,sizes,multi);
  }


/**
 * volumes is the caller's own int array; an empty array reaches the delegate as is.
 */
public long CloseVolume(i_UIMessageServer info, String library, int[] volumes, boolean reclaim)
    throws i_IvdException
{
    return _impl.CloseVolume(info,library,volumes,reclaim);
  }


public long ScanMedium(i_UIMessageServer info, String barcode)
    throws i_IvdException
{
    return _impl.ScanMedium(info,barcode);
  }


/**
 * Besides the long return value, whatever the delegate stores in progress.value is visible to the
 * caller after the call.
 */
public long ScanMediumStart(i_UIMessageServer info, String barcode, org.omg.CORBA.StringHolder progress)
    throws i_IvdException
{
    return _impl.ScanMediumStart(info,barcode,progress);
  }


public void ReplaceMedium(i_UIMessageServer info, String medium, boolean readOnly)
    throws i_IvdException
{
    _impl.ReplaceMedium(info,medium,readOnly);
  }


/**
 * volume and sector are both ints, forwarded positionally after medium; a swap would compile.
 */
public long ReadSector(i_UIMessageServer info, String medium, int volume, int sector)
    throws i_IvdException
{
    return _impl.ReadSector(info,medium,volume,sector);
  }


public String Backup(String library, boolean check)
    throws i_IvdException
{
    return _impl.Backup(library,check);
  }


/**
 * The returned String comes from the delegate unchanged. The pseudo-job methods below each take a
 * String key and forward it the same way.
 */
public String AddPseudoJob(i_JobType_e type)
    throws i_IvdException
{
    return _impl.AddPseudoJob(type);
  }


public void DelPseudoJob(String key)
    throws i_IvdException
{
    _impl.DelPseudoJob(key);
  }


public String GetPseudoJobStatus(String key)
    throws i_IvdException
{
    return _impl.GetPseudoJobStatus(key);
  }


public void SetPseudoJobStatus(String key, String status)
    throws i_IvdException
{
    _impl.SetPseudoJobStatus(key,status);
  }


public String GetPseudoJobResource(String key)
    throws i_IvdException
{
    return _impl.GetPseudoJobResource(key);
  }


public void SetPseudoJobResource(String key, String resource)
    throws i_IvdException
{
    _impl.SetPseudoJobResource(key,resource);
  }


public String GetPseudoJobArchive(String key)
    throws i_IvdException
{
    return _impl.GetPseudoJobArchive(key);
  }


public void SetPseudoJobArchive(String key, String archive)
    throws i_IvdException
{
    _impl.SetPseudoJobArchive(key,archive);
  }


/**
 * Returns the delegate's array itself; a null or empty array passes through as is.
 */
public String[] GetPseudoJobs(String library, i_JobType_e type)
    throws i_IvdException
{
    return _impl.GetPseudoJobs(library,type);
  }


/**
 * Has no throws clause, so failures can surface only as unchecked exceptions.
 */
public void SetBackupRunningStatusOnMedia()
{
    _impl.SetBackupRunningStatusOnMedia();
  }


public void SetBackupStatusOnMedia(i_CompletionStatus_e status)
    throws i_IvdException
{
    _impl.SetBackupStatusOnMedia(status);
  }


public i_BackupGUI_t ShowBackupGUI(int revNum)
    throws i_IvdException
{
    return _impl.ShowBackupGUI(revNum);
  }


/**
 * newBackup is forwarded together with the rev holder; after return, rev.value holds whatever the
 * delegate wrote.
 */
public void UpdateBackupGUI(i_BackupGUI_t newBackup, org.omg.CORBA.IntHolder rev)
    throws i_IvdException
{
    _impl.UpdateBackupGUI(newBackup,rev);
  }


public void UpdateBackup(byte[] cfgFile, org.omg.CORBA.IntHolder rev)
    throws i_IvdException
{
    _impl.UpdateBackup(cfgFile,rev);
  }


public int ShowBackupCfgRevs()
    throws i_IvdException
{
    return _impl.ShowBackupCfgRevs();
  }


/**
 * libraryName, libraryType and SN are three Strings passed in this exact order; the status
 * returned is the delegate's.
 */
public i_CompletionStatus_e UpdateLibSN(String libraryName, String libraryType, String SN)
    throws i_IvdException
{
    return _impl.UpdateLibSN(libraryName,libraryType,SN);
  }


public String GetDevSN(String devSN)
    throws i_IvdException
{
    return _impl.GetDevSN(devSN);
  }


public byte[] ShowBackupCfg(int rev)
    throws i_IvdException
{
    return _impl.ShowBackupCfg(rev);
  }


public void ExecBackup(String fileName)
    throws i_IvdException
{
    _impl.ExecBackup(fileName);
  }


public void ListMedia(i_UIMessageServer info, int lib)
    throws i_IvdException
{
    _impl.ListMedia(info,lib);
  }


/**
 * The medium name comes before info here, unlike most listing methods where info leads. The order
 * matches the operations interface and must be kept.
 */
public void ListMediumVolumes(String medium, i_UIMessageServer info, int lib)
    throws i_IvdException
{
    _impl.ListMediumVolumes(medium,info,lib);
  }


public void ListMediaBySet(i_UIMessageServer info, int poolSetID)
    throws i_IvdException
{
    _impl.ListMediaBySet(info,poolSetID);
  }


/**
 * Unlike the other listing methods, this one both writes through info and returns an array, and
 * both come from the delegate.
 */
public i_MediaSetGUI_t[] ListMediaSetStatus(i_UIMessageServer info)
    throws i_IvdException
{
    return _impl.ListMediaSetStatus(info);
  }


/**
 * The four Mark methods that follow differ only in which delegate method they call; each forwards
 * mediaTypeName unchanged.
 */
public void MarkMediumUnusable(String mediaTypeName)
    throws i_IvdException
{
    _impl.MarkMediumUnusable(mediaTypeName);
  }


public void MarkMediumUnreliable(String mediaTypeName)
    throws i_IvdException
{
    _impl.MarkMediumUnreliable(mediaTypeName);
  }


public void MarkMediumDirty(String mediaTypeName)
    throws i_IvdException
{
    _impl.MarkMediumDirty(mediaTypeName);
  }


public void MarkMediumGood(String mediaTypeName)
    throws i_IvdException
{
    _impl.MarkMediumGood(mediaTypeName);
  }


/**
 * mediaID and newMediaID are both Strings, so their order is significant and a swap would compile.
 */
public void DuplicateMedium(i_UIMessageServer info, String mediaID, String newMediaID, boolean dummy)
    throws i_IvdException
{
    _impl.DuplicateMedium(info,mediaID,newMediaID,dummy);
  }


public i_Medium_t GetMedium(String instName)
    throws i_IvdException
{
    return _impl.GetMedium(instName);
  }


/**
 * Returns the delegate's boolean; the tie keeps no record of which media are in use.
 */
public boolean MarkMediumInUse(String instName)
    throws i_IvdException
{
    return _impl.MarkMediumInUse(instName);
  }


public boolean ClearMediumInUse(String instName)
    throws i_IvdException
{
    return _impl.ClearMediumInUse(instName);
  }


public void MarkMediumEjected(String instName)
    throws i_IvdException
{
    _impl.MarkMediumEjected(instName);
  }


/**
 * The slot structure is shared, not copied, and the int loading is forwarded after it.
 */
public void MarkMediumEntered(String instName, String barcode, i_Slot_t slot, int loading)
    throws i_IvdException
{
    _impl.MarkMediumEntered(instName,barcode,slot,loading);
  }


/**
 * The chosen barcode comes back through the barcode holder, while the return value gives the
 * completion status.
 */
public i_CompletionStatus_e GetOMMCandidate(String library, String poolName, org.omg.CORBA.StringHolder barcode)
    throws i_IvdException
{
    return _impl.GetOMMCandidate(library,poolName,barcode);
  }


/**
 * The candidate list is delivered through the StringListHolder, and the status through the return
 * value.
 */
public i_CompletionStatus_e GetOMMCandidates(String library, String poolName, StringListHolder ids)
    throws i_IvdException
{
    return _impl.GetOMMCandidates(library,poolName,ids);
  }


public int GetOMMCandidateCount(String library, String poolName)
    throws i_IvdException
{
    return _impl.GetOMMCandidateCount(library,poolName);
  }


public int GetOMMCountByUser()
    throws i_IvdException
{
    return _impl.GetOMMCountByUser();
  }


public i_Medium_t GetCleaningCandidate()
    throws i_IvdException
{
    return _impl.GetCleaningCandidate();
  }


public void UpdateMediasetStatus()
    throws i_IvdException
{
    _impl.UpdateMediasetStatus();
  }


public int GetCleaningCandidateCount()
    throws i_IvdException
{
    return _impl.GetCleaningCandidateCount();
  }


public int GetCleaningCandidateCountForLib(String library)
    throws i_IvdException
{
    return _impl.GetCleaningCandidateCountForLib(library);
  }


public boolean BarcodeIsDuplicate(String library, String barcode)
    throws i_IvdException
{
    return _impl.BarcodeIsDuplicate(library,barcode);
  }


public void ListMediaErrorLog(i_UIMessageServer info, String mediaType, int param)
    throws i_IvdException
{
    _impl.ListMediaErrorLog(info,mediaType,param);
  }


public void ExcludeFromRecovery(String mediaType)
    throws i_IvdException
{
    _impl.ExcludeFromRecovery(mediaType);
  }


public i_CompletionStatus_e GetMisplacedMedium(String library, i_Medium_tHolder medium)
    throws i_IvdException
{
    return _impl.GetMisplacedMedium(library,medium);
  }


/**
 * The boolean result and vsn.value are both set by the delegate.
 */
public boolean IsMediumQualifiedForEject(String library, org.omg.CORBA.StringHolder vsn)
    throws i_IvdException
{
    return _impl.IsMediumQualifiedForEject(library,vsn);
  }


public boolean HasMediumMarkedForEject(String library)
    throws i_IvdException
{
    return _impl.HasMediumMarkedForEject(library);
  }


public boolean IsMediumIndexUpdated(String library, org.omg.CORBA.StringHolder out)
    throws i_IvdException
{
    return _impl.IsMediumIndexUpdated(library,out);
  }


public boolean IsMediaIndexUpdated(org.omg.CORBA.StringHolder out)
    throws i_IvdException
{
    return _impl.IsMediaIndexUpdated(out);
  }


public String[] GetAllMediaForEject()
    throws i_IvdException
{
    return _impl.GetAllMediaForEject();
  }


public String[] GetMediaForEjectByLibrary(String library)
    throws i_IvdException
{
    return _impl.GetMediaForEjectByLibrary(library);
  }


/**
 * res carries output back through its holder next to the boolean result; eject is the only flag.
 */
public boolean MarkMediumForEject(String library, boolean eject, org.omg.CORBA.StringHolder res)
    throws i_IvdException
{
    return _impl.MarkMediumForEject(library,eject,res);
  }


public void UnmarkMediumForEject(String library, boolean eject)
    throws i_IvdException
{
    _impl.UnmarkMediumForEject(library,eject);
  }


public i_MediumVol_t GetMediumVolume(String library, int volSN)
    throws i_IvdException
{
    return _impl.GetMediumVolume(library,volSN);
  }


public i_MediumVol_t GetMediumVolumeByUUID(String uuid)
    throws i_IvdException
{
    return _impl.GetMediumVolumeByUUID(uuid);
  }


/**
 * Returns the delegate's int as is.
 */
public int CorrectCloseTimes()
    throws i_IvdException
{
    return _impl.CorrectCloseTimes();
  }


public void GetKeyStatus(String partition, i_UIMessageServer info)
    throws i_IvdException
{
    _impl.GetKeyStatus(partition,info);
  }


public i_key_status_t GetKeyStats(String partition)
    throws i_IvdException
{
    return _impl.GetKeyStats(partition);
  }


public void GetKeyList(i_UIMessageServer info)
    throws i_IvdException
{
    _impl.GetKeyList(info);
  }


public void PurgeAllKeyPages()
    throws i_IvdException
{
    _impl.PurgeAllKeyPages();
  }


public void TriggerKeys(String lib, i_UIMessageServer info)
    throws i_IvdException
{
    _impl.TriggerKeys(lib,info);
  }


/**
 * Both the array result and the messages sent to info come from the delegate; the name String and
 * the int lib are forwarded in order.
 */
public i_JobInfo_t[] JobInfo(String library, int lib, i_UIMessageServer info)
	throws i_IvdException
{
	return _impl.JobInfo(library, lib, info);
}


public void JobInfoDetail(long jobId, i_UIMessageServer info)
    throws i_IvdException
{
    _impl.JobInfoDetail(jobId,info);
  }


/**
 * The int value is forwarded beside the priority enum with no validation.
 */
public void SetPriority(long jobId, i_JobPriorityMod_e priority, int value, i_UIMessageServer info)
    throws i_IvdException
{
    _impl.SetPriority(jobId,priority,value,info);
  }


/**
 * jobIds is the caller's array itself; an empty array reaches the delegate unchanged.
 */
public void AbortJobs(long[] jobIds, i_UIMessageServer info)
    throws i_IvdException
{
    _impl.AbortJobs(jobIds,info);
  }


public void AbortAllJobs()
    throws i_IvdException
{
    _impl.AbortAllJobs();
  }


public void AbortAllPendingJobs()
    throws i_IvdException
{
    _impl.AbortAllPendingJobs();
  }


public int GetAllJobsCount()
    throws i_IvdException
{
    return _impl.GetAllJobsCount();
  }


public void AbortJob(long jobId)
    throws i_IvdException
{
    _impl.AbortJob(jobId);
  }


public void AbortKeyRestoreJob()
    throws i_IvdException
{
    _impl.AbortKeyRestoreJob();
  }


public void StartKeyRestoreJob(String param)
    throws i_IvdException
{
    _impl.StartKeyRestoreJob(param);
  }


/**
 * jobID is a String here, unlike the long job ids of AbortJob and SetPriority. interval is
 * forwarded as an int without validation.
 */
public void DisableJobs(String jobID, int interval, i_UIMessageServer info)
    throws i_IvdException
{
    _impl.DisableJobs(jobID,interval,info);
  }


public void EnableJobs(String jobID, int interval, i_UIMessageServer info)
    throws i_IvdException
{
    _impl.EnableJobs(jobID,interval,info);
  }


public i_JobParams[] ActiveMigrationJobs()
    throws i_IvdException
{
    return _impl.ActiveMigrationJobs();
  }


public void CheckForJobAborts()
    throws i_IvdException
{
    _impl.CheckForJobAborts();
  }


/**
 * Forwards ten arguments in declared order, with the booleans delete, nofailure, prio and
 * writeSave mixed among ints and a short. Adjacent arguments share types, so only careful ordering
 * keeps each value in its slot.
 */
public void CheckFSCvsIVDFS(String library, int pool, short options, boolean delete, int reason, boolean nofailure, boolean prio, boolean writeSave, int parts, i_UIMessageServer info)
    throws i_IvdException
{
    _impl.CheckFSCvsIVDFS(library,pool,options,delete,reason,nofailure,prio,writeSave,parts,info);
  }


public void CheckFSCvsMedia(String fileName, String[] parts, boolean user, i_UIMessageServer info)
    throws i_IvdException
{
    _impl.CheckFSCvsMedia(fileName,parts,user,info);
  }


public void FSCRecover(String fscname, String[] parts, i_UIMessageServer info)
    throws i_IvdException
{
    _impl.FSCRecover(fscname,parts,info);
  }


public void IVDFSRecover(String library, i_UIMessageServer info, String fsc, boolean noQueue)
    throws i_IvdException
{
    _impl.IVDFSRecover(library,info,fsc,noQueue);
  }


public void RMDBAndFSCResync(boolean fscresync, i_UIMessageServer info)
    throws i_IvdException
{
    _impl.RMDBAndFSCResync(fscresync,info);
  }


/**
 * keys is a two-dimensional byte array passed by reference; neither the outer array nor the inner
 * arrays are copied.
 */
public void RMDBAndFSCResyncWithKeys(boolean fscresync, byte[][] keys, i_UIMessageServer info)
    throws i_IvdException
{
    _impl.RMDBAndFSCResyncWithKeys(fscresync,keys,info);
  }


public void RMDBAndFSCResyncSingleVol(String barcode, int id, boolean fscresync, i_UIMessageServer info)
    throws i_IvdException
{
    _impl.RMDBAndFSCResyncSingleVol(barcode,id,fscresync,info);
  }


/**
 * A single-volume variant that takes one byte array of keys instead of an array of arrays; barcode
 * and id pick the volume.
 */
public void RMDBAndFSCResyncSingleVolWithKey(String barcode, int id, boolean fscresync, byte[] keys, i_UIMessageServer info)
    throws i_IvdException
{
    _impl.RMDBAndFSCResyncSingleVolWithKey(barcode,id,fscresync,keys,info);
  }


public void RMDBAndFSCResyncCloudFRI(boolean fscresync, i_UIMessageServer info)
    throws i_IvdException
{
    _impl.RMDBAndFSCResyncCloudFRI(fscresync,info);
  }


/**
 * excluded and needResync are adjacent booleans; swapping them would compile and flip their
 * meaning.
 */
public void SetPartitionRecovery(String partition, boolean excluded, boolean needResync)
    throws i_IvdException
{
    _impl.SetPartitionRecovery(partition,excluded,needResync);
  }


public void SetMediumRecovery(String barcode, boolean needResync)
    throws i_IvdException
{
    _impl.SetMediumRecovery(barcode,needResync);
  }


public void FileHistory(String library, String pool, boolean showStubs, i_File_t[] files, i_UIMessageServer info)
    throws i_IvdException
{
    _impl.FileHistory(library,pool,showStubs,files,info);
  }


/**
 * files is the caller's array, revision a long and flags an int, and all eight arguments are
 * forwarded unchanged and in order.
 */
public void RecallFile(String library, String pool, boolean showStubs, i_File_t[] files, long revision, int flags, String destination, i_UIMessageServer info)
    throws i_IvdException
{
    _impl.RecallFile(library,pool,showStubs,files,revision,flags,destination,info);
  }


/**
 * created is passed by reference, and the int count comes from the delegate.
 */
public int ReleaseFile(String library, String pool, String[] created, i_UIMessageServer info)
    throws i_IvdException
{
    return _impl.ReleaseFile(library,pool,created,info);
  }


public int MigrateFile(String library, String pool, String[] created, i_UIMessageServer info)
    throws i_IvdException
{
    return _impl.MigrateFile(library,pool,created,info);
  }


public int TrigMigration(String library, i_UIMessageServer info)
    throws i_IvdException
{
    return _impl.TrigMigration(library,info);
  }


public void CheckProtection(String mediaType, String options, i_UIMessageServer info)
    throws i_IvdException
{
    _impl.CheckProtection(mediaType,options,info);
  }


/**
 * info sits third here rather than last, between the int pool and the boolean ft.
 */
public boolean UndeleteFiles(String library, int pool, i_UIMessageServer info, boolean ft)
    throws i_IvdException
{
    return _impl.UndeleteFiles(library,pool,info,ft);
  }


public i_Job[] GetAllAdminJobs()
    throws i_IvdException
{
    return _impl.GetAllAdminJobs();
  }


public void TrigOfflineRecalls(String medium)
    throws i_IvdException
{
    _impl.TrigOfflineRecalls(medium);
  }


public i_PartitionInfo_t[] ReportAllPartitions()
    throws i_IvdException
{
    return _impl.ReportAllPartitions();
  }


public i_PartitionRecoveryInfo_t[] ReportAllKeysFromRecovery()
    throws i_IvdException
{
    return _impl.ReportAllKeysFromRecovery();
  }


public String AddPartition(String partition, byte[] uiData)
    throws i_IvdException
{
    return _impl.AddPartition(partition,uiData);
  }


public String AddPartitionGUI(String partition, i_PartitionGUI_t uiData)
    throws i_IvdException
{
    return _impl.AddPartitionGUI(partition,uiData);
  }


/**
 * keepRevision and forceFreeMedia are adjacent booleans whose order must be kept.
 */
public void RemovePartition(String partition, boolean keepRevision, boolean forceFreeMedia, i_UIMessageServer info)
    throws i_IvdException
{
    _impl.RemovePartition(partition,keepRevision,forceFreeMedia,info);
  }


/**
 * oldName and newName are both Strings; passing them in the wrong order would compile and address
 * the wrong partition.
 */
public void UpdatePartition(String oldName, String newName, byte[] data, org.omg.CORBA.IntHolder revision)
    throws i_IvdException
{
    _impl.UpdatePartition(oldName,newName,data,revision);
  }


public void UpdatePartitionGUI(String oldName, String newName, i_PartitionGUI_t gui, org.omg.CORBA.IntHolder revision)
    throws i_IvdException
{
    _impl.UpdatePartitionGUI(oldName,newName,gui,revision);
  }


public byte[] ShowPartition(String name, int revision)
    throws i_IvdException
{
    return _impl.ShowPartition(name,revision);
  }


public i_PartitionGUI_t ShowPartitionGUI(String name, int revision)
    throws i_IvdException
{
    return _impl.ShowPartitionGUI(name,revision);
  }


public int ShowPartitionRevs(String partition)
    throws i_IvdException
{
    return _impl.ShowPartitionRevs(partition);
  }


public void ListPartitions(i_UIMessageServer info, int lib)
    throws i_IvdException
{
    _impl.ListPartitions(info,lib);
  }


public void EnablePartition(String partition, i_UIMessageServer info)
    throws i_IvdException
{
    _impl.EnablePartition(partition,info);
  }


public void DisablePartition(String partition, i_UIMessageServer info)
    throws i_IvdException
{
    _impl.DisablePartition(partition,info);
  }


public void PartitionStatus(String partition, i_UIMessageServer info)
    throws i_IvdException
{
    _impl.PartitionStatus(partition,info);
  }


/**
 * Declares no checked exception, unlike its neighbours; disable is forwarded as the last argument.
 */
public void AbortMode(String partition, i_UIMessageServer info, boolean disable)
{
    _impl.AbortMode(partition,info,disable);
  }


public String[] GetFSList(String partition)
    throws i_IvdException
{
    return _impl.GetFSList(partition);
  }


public i_Partition_t GetPartition(String partition)
    throws i_IvdException
{
    return _impl.GetPartition(partition);
  }


public i_Partition_t GetPartitionByUUID(String uuid)
    throws i_IvdException
{
    return _impl.GetPartitionByUUID(uuid);
  }


/**
 * The String result is returned exactly as the delegate gives it.
 */
public String CloseMediaByPart(String partition, i_UIMessageServer info, boolean asynchronous)
    throws i_IvdException
{
    return _impl.CloseMediaByPart(partition,info,asynchronous);
  }


public void CancelClosingMediaByPart(String partition)
    throws i_IvdException
{
    _impl.CancelClosingMediaByPart(partition);
  }


/**
 * Has no throws clause, so failures surface only as unchecked exceptions.
 */
public void ResumeClosingParts(i_UIMessageServer info)
{
    _impl.ResumeClosingParts(info);
  }


public i_FileStatus_t GetFileStatus(String file)
    throws i_IvdException
{
    return _impl.GetFileStatus(file);
  }


/**
 * days is forwarded as given, zero or negative values included, followed by the String filters
 * partition, mediaType and fscCfgName in that order.
 */
public void DeleteFilesOlderThan(int days, String partition, String mediaType, String fscCfgName)
    throws i_IvdException
{
    _impl.DeleteFilesOlderThan(days,partition,mediaType,fscCfgName);
  }


public void RecoverSymlinks(String partition, i_UIMessageServer info)
    throws i_IvdException
{
    _impl.RecoverSymlinks(partition,info);
  }


/**
 * Returns nothing directly; the key reaches the caller only through the holder's value.
 */
public void GetProductKey(org.omg.CORBA.StringHolder key)
    throws i_IvdException
{
    _impl.GetProductKey(key);
  }


public i_LicenceStatus_e SetLicenceKey(String key)
    throws i_IvdException
{
    return _impl.SetLicenceKey(key);
  }


public boolean SetFeatureKey(String key)
    throws i_IvdException
{
    return _impl.SetFeatureKey(key);
  }


/**
 * Gives two results: the licence status as the return value and the key data through the data
 * holder, which the caller must read after the call.
 */
public i_LicenceStatus_e GetLicenceKeyData(i_LicenceKeyData_tHolder data)
    throws i_IvdException
{
    return _impl.GetLicenceKeyData(data);
  }


public i_LicenceStatus_e GetLicenceKeyDataOnly(i_LicenceKeyData_tHolder data)
    throws i_IvdException
{
    return _impl.GetLicenceKeyDataOnly(data);
  }


public i_MediaSearch GetMediaSearch()
    throws i_IvdException
{
    return _impl.GetMediaSearch();
  }


public i_MigExclusion_t[] SelectMigExclusionByPartition(String partition)
    throws i_IvdException
{
    return _impl.SelectMigExclusionByPartition(partition);
  }


public boolean AddMigExclusion(i_MigExclusion_t param, i_UIMessageServer info)
    throws i_IvdException
{
    return _impl.AddMigExclusion(param,info);
  }


public boolean UpdateMigExclusion(i_MigExclusion_t param)
    throws i_IvdException
{
    return _impl.UpdateMigExclusion(param);
  }


public boolean RemoveMigExclusion(int id)
    throws i_IvdException
{
    return _impl.RemoveMigExclusion(id);
  }


public boolean UpdateMediaIndex()
    throws i_IvdException
{
    return _impl.UpdateMediaIndex();
  }


/**
 * Two StringHolders carry separate outputs, fileName then fileList. Their order matters because a
 * swap would compile.
 */
public boolean GetLatestFileListOnMedium(String fscConfigName, String vsn, org.omg.CORBA.StringHolder fileName, org.omg.CORBA.StringHolder fileList)
    throws i_IvdException
{
    return _impl.GetLatestFileListOnMedium(fscConfigName,vsn,fileName,fileList);
  }


public boolean GetLatestDeletedFileList(String fscConfigName, String vsn, org.omg.CORBA.StringHolder fileName, org.omg.CORBA.StringHolder fileList)
    throws i_IvdException
{
    return _impl.GetLatestDeletedFileList(fscConfigName,vsn,fileName,fileList);
  }


/**
 * sync is an int forwarded beside the boolean recursive. The file list comes back through
 * fileList, while the method returns a status.
 */
public i_CompletionStatus_e ListFilesMigratedToMedium(String fscConfigName, String vsn, boolean recursive, int sync, org.omg.CORBA.StringHolder fileList)
    throws i_IvdException
{
    return _impl.ListFilesMigratedToMedium(fscConfigName,vsn,recursive,sync,fileList);
  }


public i_CompletionStatus_e ListDeletedFilesByPartition(String fscConfigName, String partitionName, boolean recursive, int sync, org.omg.CORBA.StringHolder fileList)
    throws i_IvdException
{
    return _impl.ListDeletedFilesByPartition(fscConfigName,partitionName,recursive,sync,fileList);
  }


public int GetProgressOfMediaSearch(int progressId, String vsn)
    throws i_IvdException
{
    return _impl.GetProgressOfMediaSearch(progressId,vsn);
  }


public int GetProgressOfFileSearch(int progressId)
    throws i_IvdException
{
    return _impl.GetProgressOfFileSearch(progressId);
  }


public int GetProgressKey()
    throws i_IvdException
{
    return _impl.GetProgressKey();
  }


/**
 * max and progressId are both ints in that order; a swap would compile, so the order matters.
 */
public int SetupProgress(int max, int progressId)
    throws i_IvdException
{
    return _impl.SetupProgress(max,progressId);
  }


public void RemoveProgress(int progressId)
    throws i_IvdException
{
    _impl.RemoveProgress(progressId);
  }


public int GetMaxBackupedSeqNum()
    throws i_IvdException
{
    return _impl.GetMaxBackupedSeqNum();
  }


/**
 * Has no throws clause, and fc is the caller's byte array itself.
 */
public void AddPartitionKeyForResync(byte[] fc)
{
    _impl.AddPartitionKeyForResync(fc);
  }


/**
 * Returns the delegate's object reference unchanged, null included.
 */
public i_HSM GetHSM(String moName)
    throws i_IvdException
{
    return _impl.GetHSM(moName);
  }


public i_FSC GetFSC(String moName)
    throws i_IvdException
{
    return _impl.GetFSC(moName);
  }


public i_Job[] GetAllJobs(String moName)
    throws i_IvdException
{
    return _impl.GetAllJobs(moName);
  }


public boolean EnableMediaPool(String library, String poolName)
    throws i_IvdException
{
    return _impl.EnableMediaPool(library,poolName);
  }


public boolean DisableMediaPool(String library, String poolName)
    throws i_IvdException
{
    return _impl.DisableMediaPool(library,poolName);
  }


/**
 * time is a LongHolder output, so time.value and the boolean result both reach the caller.
 */
public boolean BackgroundRecall(String fscName, int days, int mediaCount, boolean forecast, org.omg.CORBA.LongHolder time)
    throws i_IvdException
{
    return _impl.BackgroundRecall(fscName,days,mediaCount,forecast,time);
  }


/**
 * Adds library and poolName in front of BackgroundRecall's arguments. days and mediaCount are
 * adjacent ints, so their order must be kept.
 */
public boolean BackgroundRecallParent(String library, String poolName, int days, int mediaCount, boolean forecast, org.omg.CORBA.LongHolder time)
    throws i_IvdException
{
    return _impl.BackgroundRecallParent(library,poolName,days,mediaCount,forecast,time);
  }


/**
 * fragSize and mediaCount are adjacent ints; keep their order.
 */
public boolean BackgroundRecallVol(int fragSize, int mediaCount, org.omg.CORBA.LongHolder time)
    throws i_IvdException
{
    return _impl.BackgroundRecallVol(fragSize,mediaCount,time);
  }


public boolean StartBackgroundRecall()
    throws i_IvdException
{
    return _impl.StartBackgroundRecall();
  }


public boolean PauseBackgroundRecall()
    throws i_IvdException
{
    return _impl.PauseBackgroundRecall();
  }


public boolean ResumeBackgroundRecall()
    throws i_IvdException
{
    return _impl.ResumeBackgroundRecall();
  }


public boolean CancelBackgroundRecall()
    throws i_IvdException
{
    return _impl.CancelBackgroundRecall();
  }


public boolean CompleteBackgroundRecall()
    throws i_IvdException
{
    return _impl.CompleteBackgroundRecall();
  }


/**
 * The progress list and the status both come back through holders written by the delegate.
 */
public boolean BackgroundRecallProgress(i_BackgroundRecallProgressList_tHolder progress, i_BackgroundRecallStatus_eHolder status)
    throws i_IvdException
{
    return _impl.BackgroundRecallProgress(progress,status);
  }


public void RestartBackgroundRecall()
    throws i_IvdException
{
    _impl.RestartBackgroundRecall();
  }


public boolean GetWrapperKey(i_CryptKey_tHolder key)
    throws i_IvdException
{
    return _impl.GetWrapperKey(key);
  }


public boolean MagazineIsBlank(String library)
    throws i_IvdException
{
    return _impl.MagazineIsBlank(library);
  }


public boolean IsMagazineFull(String library)
    throws i_IvdException
{
    return _impl.IsMagazineFull(library);
  }


public boolean MagazineIsLoaded(String library)
    throws i_IvdException
{
    return _impl.MagazineIsLoaded(library);
  }


public boolean Validate_Magazine(String library)
    throws i_IvdException
{
    return _impl.Validate_Magazine(library);
  }


public int LibSpareMediaCount(String library)
    throws i_IvdException
{
    return _impl.LibSpareMediaCount(library);
  }


/**
 * Returns two counts through holders, maxIO then realIO, instead of a return value. Both are
 * IntHolders, so a swap would compile silently.
 */
public void IOMediaCount(String library, org.omg.CORBA.IntHolder maxIO, org.omg.CORBA.IntHolder realIO)
    throws i_IvdException
{
    _impl.IOMediaCount(library,maxIO,realIO);
  }


public void ImportAllUsedMedia(String libName)
    throws i_IvdException
{
    _impl.ImportAllUsedMedia(libName);
  }


public void ImportMediaforRecall(String barcode)
    throws i_IvdException
{
    _impl.ImportMediaforRecall(barcode);
  }


/**
 * Takes three Strings in the order library, blankMedia, commandType, which must be kept.
 */
public void ImportBlankMagazine(String library, String blankMedia, String commandType)
    throws i_IvdException
{
    _impl.ImportBlankMagazine(library,blankMedia,commandType);
  }


public void ImportNewMagazine(String libName)
    throws i_IvdException
{
    _impl.ImportNewMagazine(libName);
  }


public void ExportToMagazine(String barcode)
    throws i_IvdException
{
    _impl.ExportToMagazine(barcode);
  }


public void ReserveMagazineResources(String libName)
    throws i_IvdException
{
    _impl.ReserveMagazineResources(libName);
  }


public void ReleaseMagazineResources(String libName)
    throws i_IvdException
{
    _impl.ReleaseMagazineResources(libName);
  }


public void TrigRecallsFromMagazine(String barcode)
    throws i_IvdException
{
    _impl.TrigRecallsFromMagazine(barcode);
  }


public void ImportMagazineUserSelected(String library)
    throws i_IvdException
{
    _impl.ImportMagazineUserSelected(library);
  }


/**
 * No throws clause; the version String is whatever the delegate returns.
 */
public String GetVersion()
{
    return _impl.GetVersion();
  }


/**
 * flags is a char and maxSize an int, forwarded with iorString and object in declared order. No
 * checked exception is declared.
 */
public void StartDebug(char flags, String iorString, String object, int maxSize)
{
    _impl.StartDebug(flags,iorString,object,maxSize);
  }


public void StopDebug()
{
    _impl.StopDebug();
  }


/**
 * completion_status goes straight to the delegate, and nothing is cached here.
 */
public void SetCompletionStatus(i_CompletionStatus_e completion_status)
    throws i_IvdException
{
    _impl.SetCompletionStatus(completion_status);
  }


/**
 * Forwards removal to the delegate only; the tie keeps its _impl and _poa references afterwards.
 */
public void Remove()
    throws i_IvdException
{
    _impl.Remove();
  }


/**
 * The tie stores no status of its own, so the value comes entirely from the delegate.
 */
public i_CompletionStatus_e GetCompletionStatus()
    throws i_IvdException
{
    return _impl.GetCompletionStatus();
  }


}
