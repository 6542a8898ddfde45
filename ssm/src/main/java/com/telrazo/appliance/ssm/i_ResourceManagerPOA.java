/*
 * Routes incoming CORBA requests for the resource manager to the Java methods a concrete subclass
 * supplies. A static table turns each operation name into an integer, and _invoke switches on that
 * integer. Each branch reads the arguments from the request stream in wire order, calls the
 * matching operation on this object, and writes the return value and then any out or inout values
 * into a normal reply. An i_IvdException thrown by the operation becomes an exception reply
 * instead, while an unknown name raises BAD_OPERATION. _all_interfaces and the two _this methods
 * give the ORB the repository ids and a typed object reference for the servant.
 */
package com.telrazo.appliance.ssm;

import java.util.Hashtable;

import org.omg.CORBA.portable.InvokeHandler;
import org.omg.PortableServer.Servant;

/**
 * Abstract because the operation bodies come from a subclass that implements
 * i_ResourceManagerOperations. Extending Servant lets a POA hold the object and dispatch to it,
 * and InvokeHandler is the hook through which the ORB hands each request to _invoke along with its
 * operation name. The class keeps no per-instance fields of its own, so any locking that
 * concurrent requests need belongs in the operation implementations rather than here.
 */
public abstract class i_ResourceManagerPOA
	extends Servant
	implements i_ResourceManagerOperations, InvokeHandler
{
	/**
	 * Maps each IDL operation name to the integer used as a case label in _invoke. It is static
	 * and filled once, so all servants of this type share one table. Hashtable methods are
	 * synchronized, so lookups from several ORB threads at once need no extra locking. The table
	 * and the switch must change together: a name with no entry is rejected before the switch
	 * runs, and a number with no matching case falls into the default branch.
	 */
	private static Hashtable _methods = new Hashtable();
	/**
	 * Runs once, when the class is initialised, and the JVM finishes static initialisation before
	 * any other thread can use the class, so no _invoke call sees a half-filled table. Keys are
	 * the exact operation names that clients send and are matched case-sensitively. The numbers
	 * run upward from 0 without gaps, and each one has its own case label.
	 */
	static
	{
		// Worked example: a request whose operation name is GetResources looks up Integer 0, so
		// _invoke runs case 0, which reads an i_Job, an i_JobParams and an i_ResourceList_t in
		// that order.
		_methods.put("GetResources", new Integer(0));
		_methods.put("ExchangeResources", new Integer(1));
		_methods.put("GetCopyStatus", new Integer(2));
		_methods.put("GetHost", new Integer(3));
		_methods.put("GetNewMigId", new Integer(4));
		_methods.put("GetRecallResources", new Integer(5));
		_methods.put("ExchangeRecallResources", new Integer(6));
		_methods.put("ReleaseResource", new Integer(7));
		_methods.put("ReleaseRedundantResources", new Integer(8));
		_methods.put("ReleaseMagazineResources", new Integer(9));
		_methods.put("CancelGetResource", new Integer(10));
		_methods.put("UseNewResource", new Integer(11));
		_methods.put("ReserveDiskBuffer", new Integer(12));
		_methods.put("SetODAIPAddress", new Integer(13));
		_methods.put("GetODAIPAddress", new Integer(14));
		_methods.put("ValidateL10IPAddress", new Integer(15));
		_methods.put("AddCartridges", new Integer(16));
		// This key starts with a lower-case letter, unlike its neighbours. Because lookup is
		// case-sensitive, a client that sent WaitForExchange would get BAD_OPERATION instead of
		// reaching case 17.
		_methods.put("waitForExchange", new Integer(17));
		_methods.put("WaitForJobsToComplete", new Integer(18));
		_methods.put("RemoveCartridges", new Integer(19));
		_methods.put("RemoveCartridgesByPolicy", new Integer(20));
		_methods.put("IsIEStationLocked", new Integer(21));
		_methods.put("UpdateLibraryLicStatus", new Integer(22));
		_methods.put("UpdateLibraryLic", new Integer(23));
		_methods.put("ReleaseDiskBuffer", new Integer(24));
		_methods.put("ReserveFRIBuffer", new Integer(25));
		_methods.put("ReleaseFRIBuffer", new Integer(26));
		_methods.put("MediumLoaded", new Integer(27));
		_methods.put("MediumUnLoaded", new Integer(28));
		_methods.put("MediumEjected", new Integer(29));
		_methods.put("MediumEntered", new Integer(30));
		_methods.put("MediumToScratchPool", new Integer(31));
		_methods.put("MediumToBackupPool", new Integer(32));
		_methods.put("CheckFreeMedia", new Integer(33));
		_methods.put("VolumeFull", new Integer(34));
		_methods.put("VolumeFullEx", new Integer(35));
		_methods.put("VolumeEmpty", new Integer(36));
		_methods.put("VolumeUsage", new Integer(37));
		_methods.put("MarkMediumInUse", new Integer(38));
		_methods.put("ClearMediumInUse", new Integer(39));
		_methods.put("MediumStatusSet", new Integer(40));
		_methods.put("MediumStatusClear", new Integer(41));
		_methods.put("SetMediumUnusable", new Integer(42));
		_methods.put("MediumVolStatusSet", new Integer(43));
		_methods.put("MediumVolStatusClear", new Integer(44));
		_methods.put("MediumVolLockedSet", new Integer(45));
		_methods.put("MediumVolLockedClear", new Integer(46));
		_methods.put("DriveStatusSet", new Integer(47));
		_methods.put("DisableDrive", new Integer(48));
		_methods.put("DriveStatusClear", new Integer(49));
		_methods.put("MediaPoolStatusSet", new Integer(50));
		_methods.put("MediaPoolStatusClear", new Integer(51));
		_methods.put("CheckCopGen", new Integer(52));
		_methods.put("InventoryUpdateAll", new Integer(53));
		_methods.put("InventoryUpdate", new Integer(54));
		_methods.put("LibraryStatusSet", new Integer(55));
		_methods.put("LibraryStatusClear", new Integer(56));
		_methods.put("GetHWInfo", new Integer(57));
		_methods.put("GetDriveHWInfo", new Integer(58));
		_methods.put("SetDriveHWInfo", new Integer(59));
		_methods.put("Load", new Integer(60));
		_methods.put("Unload", new Integer(61));
		_methods.put("Exchange", new Integer(62));
		_methods.put("ExchangeMagazine", new Integer(63));
		_methods.put("LoadSlot", new Integer(64));
		_methods.put("HandleLAError", new Integer(65));
		_methods.put("AddPartition", new Integer(66));
		_methods.put("AddPartitionTemplate", new Integer(67));
		_methods.put("RemovePartition", new Integer(68));
		_methods.put("UpdatePartition", new Integer(69));
		_methods.put("UpdatePartTemplate", new Integer(70));
		_methods.put("SelectPartition", new Integer(71));
		_methods.put("SelectPartitionByUUID", new Integer(72));
		_methods.put("RMSelectPartitionByMediaSN", new Integer(73));
		_methods.put("UpdatePartitionPasswdByUuid", new Integer(74));
		_methods.put("ShowPartitionPasswordByUuid", new Integer(75));
		_methods.put("PartitionStatusSet", new Integer(76));
		_methods.put("PartitionStatusClear", new Integer(77));
		_methods.put("MaxRecoveredFileIdSet", new Integer(78));
		_methods.put("SelectAllPartition", new Integer(79));
		_methods.put("SelectAllCloudProviders", new Integer(80));
		_methods.put("SelectCloudProvider", new Integer(81));
		_methods.put("SelectCloudVolume", new Integer(82));
		_methods.put("SelectCloudVolumeByPoolKey", new Integer(83));
		_methods.put("SelectAllCloudVolumes", new Integer(84));
		_methods.put("GetCloudVolumeMigratedDataSize", new Integer(85));
		_methods.put("VerifyCloudCredentials", new Integer(86));
		_methods.put("RegisterPartition", new Integer(87));
		_methods.put("UnRegisterPartition", new Integer(88));
		_methods.put("GetNewJobID", new Integer(89));
		_methods.put("AddLibrary", new Integer(90));
		_methods.put("AddDrive", new Integer(91));
		_methods.put("AddDriveHost", new Integer(92));
		_methods.put("AddDiskSubsys", new Integer(93));
		_methods.put("AddSlot", new Integer(94));
		_methods.put("AddMediaPool", new Integer(95));
		_methods.put("AddMediaPoolTemplate", new Integer(96));
		_methods.put("AddCloudVolume", new Integer(97));
		_methods.put("AddMedium", new Integer(98));
		_methods.put("AddMediumVol", new Integer(99));
		_methods.put("AddMediaSet", new Integer(100));
		_methods.put("RemoveLibrary", new Integer(101));
		_methods.put("RemoveDrive", new Integer(102));
		_methods.put("RemoveDriveHost", new Integer(103));
		_methods.put("RemoveDSS", new Integer(104));
		_methods.put("RemoveSlot", new Integer(105));
		_methods.put("RemoveMediaPool", new Integer(106));
		_methods.put("RemoveMedium", new Integer(107));
		_methods.put("RemoveMediumVol", new Integer(108));
		_methods.put("UpdateCloudProvider", new Integer(109));
		_methods.put("RemoveCloudProvider", new Integer(110));
		_methods.put("UpdateLibrary", new Integer(111));
		_methods.put("UpdateDrive", new Integer(112));
		_methods.put("UpdateDriveIDs", new Integer(113));
		_methods.put("UpdateDriveHost", new Integer(114));
		_methods.put("UpdateDiskSubsys", new Integer(115));
		_methods.put("UpdateSlot", new Integer(116));
		_methods.put("UpdateMediaPool", new Integer(117));
		_methods.put("UpdateMedium", new Integer(118));
		_methods.put("InventoryUpdateMedium", new Integer(119));
		_methods.put("ChangeMediumBarcodes", new Integer(120));
		_methods.put("UpdateMediumVol", new Integer(121));
		_methods.put("SelectLibrary", new Integer(122));
		_methods.put("SelectAllLibraries", new Integer(123));
		_methods.put("AddLibraryLic", new Integer(124));
		_methods.put("SelectAllLibraryLic", new Integer(125));
		_methods.put("SelectDrive", new Integer(126));
		_methods.put("SelectDriveByKey", new Integer(127));
		_methods.put("SelectDriveByAddr", new Integer(128));
		_methods.put("SelectDrivesByLibrary", new Integer(129));
		_methods.put("SelectAllDrives", new Integer(130));
		_methods.put("SelectDriveHost", new Integer(131));
		_methods.put("SelectAllDriveHosts", new Integer(132));
		_methods.put("SelectDSS", new Integer(133));
		_methods.put("SelectAllDSS", new Integer(134));
		_methods.put("SelectSlot", new Integer(135));
		_methods.put("SelectAllSlots", new Integer(136));
		_methods.put("SelectNextFreeSlot", new Integer(137));
		_methods.put("SelectFirstBadBarcodeSlot", new Integer(138));
		_methods.put("SelectSlotsByStatus", new Integer(139));
		_methods.put("SelectMediaPool", new Integer(140));
		_methods.put("SelectMediaPoolbyUUID", new Integer(141));
		_methods.put("SelectMediaPoolByType", new Integer(142));
		_methods.put("SelectMediaPoolByPartition", new Integer(143));
		_methods.put("SelectMediaPoolByKey", new Integer(144));
		_methods.put("SelectAllMediaPools", new Integer(145));
		_methods.put("ListAllMagazines", new Integer(146));
		_methods.put("SelectMedium", new Integer(147));
		_methods.put("SelectMediumByDrive", new Integer(148));
		_methods.put("SelectMediumByVolList", new Integer(149));
		_methods.put("SelectMediumByKey", new Integer(150));
		_methods.put("SelectMediumByMediaSetKey", new Integer(151));
		_methods.put("ForceCloseMedia", new Integer(152));
		_methods.put("SelectMediumByPool", new Integer(153));
		_methods.put("SelectMediumBySerialNo", new Integer(154));
		_methods.put("GetMediaLocation", new Integer(155));
		_methods.put("SelectAllMedia", new Integer(156));
		_methods.put("SelectAllMediaOrderedBySet", new Integer(157));
		_methods.put("SelectAllIOMagMedia", new Integer(158));
		_methods.put("GetMediaSetSize", new Integer(159));
		_methods.put("GetOMMCandidate", new Integer(160));
		_methods.put("GetOMMCandidates", new Integer(161));
		_methods.put("GetOfflineCandidates", new Integer(162));
		_methods.put("GetOMMCandidateCount", new Integer(163));
		_methods.put("GetOpenOMMCandidate", new Integer(164));
		_methods.put("GetOpenOMMCandidateCount", new Integer(165));
		_methods.put("GetHighestSetOMMCount", new Integer(166));
		_methods.put("GetCleaningCandidate", new Integer(167));
		_methods.put("GetCleaningCandidateCount", new Integer(168));
		_methods.put("GetCleaningCandidateCountForLib", new Integer(169));
		_methods.put("BarcodeIsDuplicate", new Integer(170));
		_methods.put("GetMisplacedMedium", new Integer(171));
		_methods.put("SelectMediumVol", new Integer(172));
		_methods.put("SelectMediumVolByKey", new Integer(173));
		_methods.put("SelectMediumVolByUUID", new Integer(174));
		_methods.put("SelectMediumVolByUdoId", new Integer(175));
		_methods.put("SelectAllMediumVol", new Integer(176));
		_methods.put("SelectAllMediumVolByBarcode", new Integer(177));
		_methods.put("SelectAllMediumVolByPart", new Integer(178));
		_methods.put("IsSomeVolumeUsed", new Integer(179));
		_methods.put("SelectAllUnrecoveredMedVol", new Integer(180));
		_methods.put("SetRecoveryFlag", new Integer(181));
		_methods.put("ClearRecoveryFlag", new Integer(182));
		_methods.put("GetAllResyncCandidates", new Integer(183));
		_methods.put("GetCloudResyncCount", new Integer(184));
		_methods.put("GetCloudResyncCandidates", new Integer(185));
		_methods.put("ClearCloudResync", new Integer(186));
		_methods.put("GetMediaPendingForResync", new Integer(187));
		_methods.put("RefreshAllPartRecoveryStatus", new Integer(188));
		_methods.put("MarkFSCRebuildFromMedia", new Integer(189));
		_methods.put("ExitPartRecovery", new Integer(190));
		_methods.put("GetAllJobs", new Integer(191));
		_methods.put("GetJob", new Integer(192));
		_methods.put("GetJobByMedium", new Integer(193));
		_methods.put("StartLA", new Integer(194));
		_methods.put("StopLA", new Integer(195));
		_methods.put("GetLA", new Integer(196));
		_methods.put("ReconfigureLibrary", new Integer(197));
		_methods.put("SetPriorityModifier", new Integer(198));
		_methods.put("SetPhase", new Integer(199));
		_methods.put("PoolInfo", new Integer(200));
		_methods.put("RegisterDaemon", new Integer(201));
		_methods.put("ReserveDaemon", new Integer(202));
		_methods.put("ReleaseDaemon", new Integer(203));
		_methods.put("SlotEmpty", new Integer(204));
		_methods.put("RefreshCfg", new Integer(205));
		_methods.put("SetBackupStatus", new Integer(206));
		_methods.put("ReportHWOperation", new Integer(207));
		_methods.put("ClearErrorByDrive", new Integer(208));
		_methods.put("GetErrorByDrive", new Integer(209));
		_methods.put("GetErrorByMedium", new Integer(210));
		_methods.put("CheckMedDriveCombValid", new Integer(211));
		_methods.put("ReserveNextMediaSeqNumber", new Integer(212));
		_methods.put("GetSkippedMedSeqList", new Integer(213));
		_methods.put("CorrectCloseTimes", new Integer(214));
		_methods.put("CloseOldGenMedia", new Integer(215));
		_methods.put("GetMaxBackupedSeqNum", new Integer(216));
		_methods.put("IsPoolPerLibraryOn", new Integer(217));
		_methods.put("IsMasterLibrary", new Integer(218));
		_methods.put("IsSlaveLibrary", new Integer(219));
		_methods.put("IsInventoryActive", new Integer(220));
		_methods.put("WaitInventoryComplete", new Integer(221));
		_methods.put("GetUdoGuardKeyItemUUID", new Integer(222));
		_methods.put("GetUdoGuardKeyItemNumber", new Integer(223));
		_methods.put("GetNumUdoGuardKeys", new Integer(224));
		_methods.put("SetUdoGuardResyncKey", new Integer(225));
		_methods.put("GetUdoGuardResyncKeyByNum", new Integer(226));
		_methods.put("GetNumResyncedKeys", new Integer(227));
		_methods.put("HandleUdoGuardChecksum", new Integer(228));
		_methods.put("CreateResyncPartitionKey", new Integer(229));
		_methods.put("NamespaceSearch", new Integer(230));
		_methods.put("SelectMigExclusionByPartitionUuid", new Integer(231));
		_methods.put("AddMigExclusion", new Integer(232));
		_methods.put("UpdateMigExclusion", new Integer(233));
		_methods.put("RemoveMigExclusion", new Integer(234));
		_methods.put("InitialiseBackgroundRecall", new Integer(235));
		_methods.put("ReserveBckgrndRecallResource", new Integer(236));
		_methods.put("ReleaseBckgrndRecallResource", new Integer(237));
		_methods.put("SelectBackgroundRecallMediaPart", new Integer(238));
		_methods.put("SelectBackgroundRecallMedia", new Integer(239));
		_methods.put("ResetBackgroundRecall", new Integer(240));
		_methods.put("AddUploadStat", new Integer(241));
		_methods.put("AddDownloadStat", new Integer(242));
		_methods.put("SelectMediaSetByKey", new Integer(243));
		_methods.put("SelectMediaSetById", new Integer(244));
		_methods.put("SelectAllMediaSets", new Integer(245));
		_methods.put("UpdateMediasetStatus", new Integer(246));
		_methods.put("AssignSetBarcode", new Integer(247));
		_methods.put("GetVersion", new Integer(248));
		_methods.put("StartDebug", new Integer(249));
		_methods.put("StopDebug", new Integer(250));
		_methods.put("SetCompletionStatus", new Integer(251));
		_methods.put("Remove", new Integer(252));
		// Last entry: 254 names map onto 0 through 253, which matches the highest case label in
		// _invoke. A new operation needs both an entry here and a case carrying the same number.
		_methods.put("GetCompletionStatus", new Integer(253));
	}

	/**
	 * Entry point the ORB calls for every request addressed to this servant, and it returns the
	 * stream that holds the reply. Arguments must be read from the input stream in exactly the
	 * order, and with exactly the types, that the IDL declares. CDR encoding carries no field
	 * names, so reading one value with the wrong helper misaligns every value after it.
	 */
	public org.omg.CORBA.portable.OutputStream _invoke(
		String _method, 
		org.omg.CORBA.portable.InputStream in,
		org.omg.CORBA.portable.ResponseHandler rh
	)
	{
		// Stays null until a case creates either a normal reply or an exception reply. Each case
		// either assigns it or throws before reaching break, so a recognised operation never
		// returns null here.
		org.omg.CORBA.portable.OutputStream out = null;
		// The cast is needed because the table is a raw Hashtable. A name that is not in the table
		// yields null rather than an exception.
		java.lang.Integer __method = (java.lang.Integer)_methods.get ( _method );
		// COMPLETED_MAYBE is what the caller receives for an unknown operation name. Nothing on
		// the servant has been called at this point, and no argument has been read.
		if ( __method == null )
			throw new org.omg.CORBA.BAD_OPERATION(0, org.omg.CORBA.CompletionStatus.COMPLETED_MAYBE);
	
		// Every case has the same shape. It reads the in and inout arguments, calls the operation,
		// creates the reply and writes the return value first, then the out and inout values in
		// declaration order. Because the reply is created only after the call returns, a failure
		// during the call still leaves room for an exception reply.
		switch ( __method.intValue () )
		 {
			// operation GetResources
				case 0:
				{
					// Both arguments are read before the try, so a failure while reading them
					// propagates out of _invoke instead of producing an i_IvdException reply.
					i_Job jobGet = i_JobHelper.read ( in);
					i_JobParams jobParms = i_JobParamsHelper.read ( in);
					try {
						// The resource list is read inside the argument list of the call. Java
						// evaluates arguments left to right, and the job and params are already
						// off the stream, so the wire order job, params, list still holds.
						this.GetResources ( jobGet, jobParms, i_ResourceList_tHelper.read ( in) );
						// The operation returns nothing, so the reply body stays empty.
						out = rh.createReply();
					} catch ( i_IvdException exc) {
						// An i_IvdException raised by the implementation is turned into a
						// user-exception reply. The response handler opens an exception stream,
						// and the helper writes the exception's repository id and members so the
						// client can raise the same type on its side.
						out = rh.createExceptionReply ();
						i_IvdExceptionHelper.write ( out, exc );
					}
					// Without break, control would fall into the next case and read arguments that
					// belong to a different operation from the same stream.
					break;
				}
				// operation ExchangeResources
				case 1:
				{
					// Same layout as GetResources: job, then params, then a resource list read
					// during the call, and an empty normal reply on success.
					i_Job jobEx = i_JobHelper.read ( in);
					i_JobParams jobParmsEx = i_JobParamsHelper.read ( in);
					try {
						this.ExchangeResources ( jobEx, jobParmsEx, i_ResourceList_tHelper.read ( in) );
						out = rh.createReply();
					} catch ( i_IvdException exc) {
						out = rh.createExceptionReply ();
						i_IvdExceptionHelper.write ( out, exc );
					}
					break;
				}
				// operation GetCopyStatus
				case 2:
				{
					// The argument is an IDL sequence, which its helper reads as a length followed
					// by that many elements, giving a Java array. An empty sequence arrives as a
					// zero-length array.
					i_MediumPos_t versions[] = i_MediumPos_v_tHelper.read ( in);
					// The default value only makes the variable definitely assigned. It is never
					// sent, because the write happens only after the call returns.
					int status = 0;
					try {
						status = this.GetCopyStatus( versions );
						out = rh.createReply();
						// The Java int is sent as an IDL unsigned long, so the receiver
						// reinterprets its bits: a Java value of -1 arrives as 4294967295.
						out.write_ulong ( status);
					} catch ( i_IvdException exc) {
						out = rh.createExceptionReply ();
						i_IvdExceptionHelper.write ( out, exc );
					}
					break;
				}
				// operation GetHost
				case 3:
				{
					// The key arrives as a typedef that its helper reads into a plain Java int.
					int key = i_DBKey_tHelper.read ( in);
					i_DriveHost_t ret = null;
					try {
						ret = this.GetHost( key );
						out = rh.createReply();
						// The returned struct is written field by field by its helper, which reads
						// the fields to do so. The implementation therefore has to return a struct
						// here, not null.
						i_DriveHost_tHelper.write ( out, ret);
					} catch ( i_IvdException exc) {
						out = rh.createExceptionReply ();
						i_IvdExceptionHelper.write ( out, exc );
					}
					break;
				}
				// operation GetNewMigId
				case 4:
				{
					// A plain IDL string is read directly from the stream, with no helper.
					java.lang.String name = in.read_string ();
					long ret = 0;
					try {
						ret = this.GetNewMigId( name );
						out = rh.createReply();
						// Sent as an unsigned long long, so a Java long with its top bit set
						// arrives reinterpreted; -1, for example, arrives as 18446744073709551615.
						out.write_ulonglong ( ret);
					} catch ( i_IvdException exc) {
						out = rh.createExceptionReply ();
						i_IvdExceptionHelper.write ( out, exc );
					}
					break;
				}
				// operation GetRecallResources
				case 5:
				{
					// All three arguments are read before the try, so the whole request body has
					// been consumed by the time the call runs.
					i_Job job = i_JobHelper.read ( in);
					i_JobParams jPar = i_JobParamsHelper.read ( in);
					i_Resource_t res = i_Resource_tHelper.read ( in);
					try {
						// The i_Resource_t is an in parameter and nothing is written back. Any
						// change the implementation makes to the struct therefore stays on the
						// server.
						this.GetRecallResources( job, jPar, res );
						out = rh.createReply();
					} catch ( i_IvdException exc) {
						out = rh.createExceptionReply ();
						i_IvdExceptionHelper.write ( out, exc );
					}
					break;
				}
				// operation ExchangeRecallResources
				case 6:
				{
					i_Job job = i_JobHelper.read ( in);
					i_JobParams jPar = i_JobParamsHelper.read ( in);
					// Two values of the same type are read back to back, and their roles come only
					// from their position. The drive must precede the medium exactly as the IDL
					// lists them, or the two would be swapped with no error.
					i_Resource_t drive = i_Resource_tHelper.read ( in);
					i_Resource_t medium = i_Resource_tHelper.read ( in);
					try {
						// Only the empty reply is sent, whatever the implementation does with
						// either resource struct.
						this.ExchangeRecallResources( job, jPar, drive, medium );
						out = rh.createReply();
					} catch ( i_IvdException exc) {
						out = rh.createExceptionReply ();
						i_IvdExceptionHelper.write ( out, exc );
					}
					break;
				}
				// operation ReleaseResource
				case 7:
				{
					// The params struct is read first, then the resource list is taken off the
					// stream while the call is built.
					i_JobParams jPar = i_JobParamsHelper.read ( in);
					try {
						this.ReleaseResource( jPar, i_ResourceList_tHelper.read ( in) );
						out = rh.createReply();
					} catch ( i_IvdException exc) {
						out = rh.createExceptionReply ();
						i_IvdExceptionHelper.write ( out, exc );
					}
					break;
				}
				// operation ReleaseRedundantResources
				case 8:
				{
					try {
						// The only argument is read inside the try, but the catch covers
						// i_IvdException alone. A failure while reading therefore still propagates
						// out of _invoke.
						this.ReleaseRedundantResources( i_ResourceList_tHelper.read ( in) );
						out = rh.createReply();
					} catch ( i_IvdException exc) {
						out = rh.createExceptionReply ();
						i_IvdExceptionHelper.write ( out, exc );
					}
					break;
				}
				// operation ReleaseMagazineResources
				case 9:
				{
					java.lang.String name = in.read_string ();
					try {
						this.ReleaseMagazineResources( name );
						out = rh.createReply();
					} catch ( i_IvdException exc) {
						out = rh.createExceptionReply ();
						i_IvdExceptionHelper.write ( out, exc );
					}
					break;
				}
				// operation CancelGetResource
				case 10:
				{
					// The job id typedef maps to a Java long, a 64-bit value on the wire.
					long jobId = i_JobID_tHelper.read ( in);
					try {
						this.CancelGetResource( jobId );
						out = rh.createReply();
					} catch ( i_IvdException exc) {
						out = rh.createExceptionReply ();
						i_IvdExceptionHelper.write ( out, exc );
					}
					break;
				}
				// operation UseNewResource
				case 11:
				{
					// No arguments: the request body is empty and nothing is read.
					try {
						this.UseNewResource();
						out = rh.createReply();
					} catch ( i_IvdException exc) {
						out = rh.createExceptionReply ();
						i_IvdExceptionHelper.write ( out, exc );
					}
					break;
				}
				// operation ReserveDiskBuffer
				case 12:
				{
					// Three arguments in order: job id, size and job type. The enum helper reads
					// an ordinal from the stream and turns it back into an i_JobType_e value.
					long jobId = i_JobID_tHelper.read ( in);
					long size = i_FileSize_tHelper.read ( in);
					i_JobType_e jobType = i_JobType_eHelper.read ( in);
					boolean ret = false;
					try {
						ret = this.ReserveDiskBuffer( jobId, size, jobType );
						out = rh.createReply();
						// The boolean result is the whole reply body.
						out.write_boolean ( ret);
					} catch ( i_IvdException exc) {
						out = rh.createExceptionReply ();
						i_IvdExceptionHelper.write ( out, exc );
					}
					break;
				}
				// operation SetODAIPAddress
				case 13:
				{
					// This case has no catch, so anything the implementation throws is not turned
					// into a user-exception reply and leaves _invoke instead.
					java.lang.String addr = in.read_string ();
					this.SetODAIPAddress( addr );
					out = rh.createReply();
					break;
				}
				// operation GetODAIPAddress
				case 14:
				{
					java.lang.String ret = null;
					// The returned string goes straight into the reply, so it must not be null,
					// because an IDL string cannot carry a Java null.
					ret = this.GetODAIPAddress();
					out = rh.createReply();
					out.write_string ( ret);
					break;
				}
				// operation ValidateL10IPAddress
				case 15:
				{
					// Like the two cases before it, this query runs without a try, and it only
					// ever produces a normal reply holding the boolean.
					java.lang.String drvIP = in.read_string ();
					boolean ret = false;
					ret = this.ValidateL10IPAddress( drvIP );
					out = rh.createReply();
					out.write_boolean ( ret);
					break;
				}
				// operation AddCartridges
				case 16:
				{
					try {
						this.AddCartridges();
						out = rh.createReply();
					} catch ( i_IvdException exc) {
						out = rh.createExceptionReply ();
						i_IvdExceptionHelper.write ( out, exc );
					}
					break;
				}
				// operation waitForExchange
				case 17:
				{
					// Nothing is read and nothing is written. The reply is created only once the
					// call returns, so the client stays blocked for as long as the implementation
					// takes.
					this.waitForExchange();
					out = rh.createReply();
					break;
				}
				// operation WaitForJobsToComplete
				case 18:
				{
					try {
						this.WaitForJobsToComplete();
						out = rh.createReply();
					} catch ( i_IvdException exc) {
						out = rh.createExceptionReply ();
						i_IvdExceptionHelper.write ( out, exc );
					}
					break;
				}
				// operation RemoveCartridges
				case 19:
				{
					try {
						this.RemoveCartridges();
						out = rh.createReply();
					} catch ( i_IvdException exc) {
						out = rh.createExceptionReply ();
						i_IvdExceptionHelper.write ( out, exc );
					}
					break;
				}
				// operation RemoveCartridgesByPolicy
				case 20:
				{
					// Two strings are read in IDL order; the first is passed as policy and the
					// second as set.
					java.lang.String policy = in.read_string ();
					java.lang.String set = in.read_string ();
					try {
						this.RemoveCartridgesByPolicy( policy, set );
						out = rh.createReply();
					} catch ( i_IvdException exc) {
						out = rh.createExceptionReply ();
						i_IvdExceptionHelper.write ( out, exc );
					}
					break;
				}
				// operation IsIEStationLocked
				case 21:
				{
					// No argument and no catch; the single boolean result is the reply body.
					boolean ret = false;
					ret = this.IsIEStationLocked();
					out = rh.createReply();
					out.write_boolean ( ret);
					break;
				}
				// operation UpdateLibraryLicStatus
				case 22:
				{
					// Both values are read as Java ints through their typedef helpers, the second
					// through the i_Index_t helper.
					int LibKey = i_DBKey_tHelper.read ( in);
					int status = i_Index_tHelper.read ( in);
					// No try surrounds the call, so exceptions from it bypass the exception-reply
					// path.
					this.UpdateLibraryLicStatus( LibKey, status );
					out = rh.createReply();
					break;
				}
				// operation UpdateLibraryLic
				case 23:
				{
					// The license struct follows the library key on the wire, and both are read
					// before the call.
					int LibKey = i_DBKey_tHelper.read ( in);
					i_LibraryLic_t LibraryLic = i_LibraryLic_tHelper.read ( in);
					try {
						this.UpdateLibraryLic( LibKey, LibraryLic );
						out = rh.createReply();
					} catch ( i_IvdException exc) {
						out = rh.createExceptionReply ();
						i_IvdExceptionHelper.write ( out, exc );
					}
					break;
				}
				// operation ReleaseDiskBuffer
				case 24:
				{
					// The size uses the file-size typedef, a 64-bit Java long.
					long jobId = i_JobID_tHelper.read ( in);
					long size = i_FileSize_tHelper.read ( in);
					try {
						this.ReleaseDiskBuffer( jobId, size );
						out = rh.createReply();
					} catch ( i_IvdException exc) {
						out = rh.createExceptionReply ();
						i_IvdExceptionHelper.write ( out, exc );
					}
					break;
				}
				// operation ReserveFRIBuffer
				case 25:
				{
					// One long is read. The BooleanHolder is created empty because its parameter
					// is out-only and carries nothing in the request, so it starts as false until
					// the implementation sets it.
					long jobId = i_FileSize_tHelper.read ( in);
					org.omg.CORBA.BooleanHolder is_head_only = new org.omg.CORBA.BooleanHolder ();
					boolean ret = false;
					try {
						// The implementation reports through both its return value and the holder.
						ret = this.ReserveFRIBuffer( jobId, is_head_only );
						out = rh.createReply();
						// Reply order is fixed: the return value first, then the out parameter. A
						// client reads them back in the same order.
						out.write_boolean ( ret);
						out.write_boolean ( is_head_only.value);
					} catch ( i_IvdException exc) {
						out = rh.createExceptionReply ();
						i_IvdExceptionHelper.write ( out, exc );
					}
					break;
				}
				// operation ReleaseFRIBuffer
				case 26:
				{
					// Only a size is sent, and nothing is returned.
					long size = i_FileSize_tHelper.read ( in);
					try {
						this.ReleaseFRIBuffer( size );
						out = rh.createReply();
					} catch ( i_IvdException exc) {
						out = rh.createExceptionReply ();
						i_IvdExceptionHelper.write ( out, exc );
					}
					break;
				}
				// operation MediumLoaded
				case 27:
				{
					// Three strings and then a boolean, all read in IDL order before the call.
					java.lang.String barcode = in.read_string ();
					java.lang.String sn = in.read_string ();
					java.lang.String slot = in.read_string ();
					boolean is_norm = in.read_boolean ();
					try {
						this.MediumLoaded( barcode, sn, slot, is_norm );
						out = rh.createReply();
					} catch ( i_IvdException exc) {
						out = rh.createExceptionReply ();
						i_IvdExceptionHelper.write ( out, exc );
					}
					break;
				}
				// operation MediumUnLoaded
				case 28:
				{
					java.lang.String barcode = in.read_string ();
					java.lang.String sn = in.read_string ();
					java.lang.String slot = in.read_string ();
					// The reason is read as a plain int through the i_Type_t helper.
					int reason = i_Type_tHelper.read ( in);
					try {
						this.MediumUnLoaded( barcode, sn, slot, reason );
						out = rh.createReply();
					} catch ( i_IvdException exc) {
						out = rh.createExceptionReply ();
						i_IvdExceptionHelper.write ( out, exc );
					}
					break;
				}
				// operation MediumEjected
				case 29:
				{
					java.lang.String drive = in.read_string ();
					try {
						this.MediumEjected( drive );
						out = rh.createReply();
					} catch ( i_IvdException exc) {
						out = rh.createExceptionReply ();
						i_IvdExceptionHelper.write ( out, exc );
					}
					break;
				}
				// operation MediumEntered
				case 30:
				{
					java.lang.String barcode = in.read_string ();
					java.lang.String sn = in.read_string ();
					// A slot struct sits in the middle of the arguments and is read by its helper
					// between the serial number and the reason.
					i_Slot_t ie = i_Slot_tHelper.read ( in);
					int reason = i_Type_tHelper.read ( in);
					// The holder marks an inout parameter. Unlike an out parameter, its starting
					// value is read from the request, so the implementation sees what the caller
					// sent and may overwrite it.
					org.omg.CORBA.BooleanHolder added = new org.omg.CORBA.BooleanHolder ();
					added.value = in.read_boolean ();
					boolean ret = false;
					try {
						ret = this.MediumEntered( barcode, sn, ie, reason, added );
						out = rh.createReply();
						out.write_boolean ( ret);
						// The holder's value follows the boolean return value, so the client gets
						// back both the result and the possibly changed flag.
						out.write_boolean ( added.value);
					} catch ( i_IvdException exc) {
						out = rh.createExceptionReply ();
						i_IvdExceptionHelper.write ( out, exc );
					}
					break;
				}
				// operation MediumToScratchPool
				case 31:
				{
					java.lang.String barcode = in.read_string ();
					try {
						this.MediumToScratchPool( barcode );
						out = rh.createReply();
					} catch ( i_IvdException exc) {
						out = rh.createExceptionReply ();
						i_IvdExceptionHelper.write ( out, exc );
					}
					break;
				}
				// operation MediumToBackupPool
				case 32:
				{
					java.lang.String barcode = in.read_string ();
					try {
						this.MediumToBackupPool( barcode );
						out = rh.createReply();
					} catch ( i_IvdException exc) {
						out = rh.createExceptionReply ();
						i_IvdExceptionHelper.write ( out, exc );
					}
					break;
				}
				// operation CheckFreeMedia
				case 33:
				{
					int driveKey = i_DBKey_tHelper.read ( in);
					try {
						this.CheckFreeMedia( driveKey );
						out = rh.createReply();
					} catch ( i_IvdException exc) {
						out = rh.createExceptionReply ();
						i_IvdExceptionHelper.write ( out, exc );
					}
					break;
				}
				// operation VolumeFull
				case 34:
				{
					// The UUID typedef is a string, read through its helper.
					java.lang.String uuid = i_UUID_tHelper.read ( in);
					try {
						this.VolumeFull( uuid );
						out = rh.createReply();
					} catch ( i_IvdException exc) {
						out = rh.createExceptionReply ();
						i_IvdExceptionHelper.write ( out, exc );
					}
					break;
				}
				// operation VolumeFullEx
				case 35:
				{
					java.lang.String uuid = i_UUID_tHelper.read ( in);
					int ts = i_Time_tHelper.read ( in);
					try {
						this.VolumeFullEx( uuid, ts );
						out = rh.createReply();
					} catch ( i_IvdException exc) {
						out = rh.createExceptionReply ();
						i_IvdExceptionHelper.write ( out, exc );
					}
					break;
				}
				// operation VolumeEmpty
				case 36:
				{
					java.lang.String uuid = i_UUID_tHelper.read ( in);
					try {
						this.VolumeEmpty( uuid );
						out = rh.createReply();
					} catch ( i_IvdException exc) {
						out = rh.createExceptionReply ();
						i_IvdExceptionHelper.write ( out, exc );
					}
					break;
				}
				// operation VolumeUsage
				case 37:
				{
					// Four arguments in order: a UUID string, an int read with read_long (the
					// signed 32-bit IDL long), a block-offset typedef and a time typedef.
					java.lang.String uuid = i_UUID_tHelper.read ( in);
					int size = in.read_long ();
					int usage_threshold = i_BlkOffset_tHelper.read ( in);
					int ts = i_Time_tHelper.read ( in);
					try {
						this.VolumeUsage( uuid, size, usage_threshold, ts );
						out = rh.createReply();
					} catch ( i_IvdException exc) {
						out = rh.createExceptionReply ();
						i_IvdExceptionHelper.write ( out, exc );
					}
					break;
				}
				// operation MarkMediumInUse
				case 38:
				{
					java.lang.String barcode = in.read_string ();
					boolean ret = false;
					try {
						// The boolean result is written only after the call succeeds, inside the
						// try.
						ret = this.MarkMediumInUse( barcode );
						out = rh.createReply();
						out.write_boolean ( ret);
					} catch ( i_IvdException exc) {
						out = rh.createExceptionReply ();
						i_IvdExceptionHelper.write ( out, exc );
					}
					break;
				}
				// operation ClearMediumInUse
				case 39:
				{
					java.lang.String barcode = in.read_string ();
					boolean ret = false;
					try {
						ret = this.ClearMediumInUse( barcode );
						out = rh.createReply();
						out.write_boolean ( ret);
					} catch ( i_IvdException exc) {
						out = rh.createExceptionReply ();
						i_IvdExceptionHelper.write ( out, exc );
					}
					break;
				}
				// operation MediumStatusSet
				case 40:
				{
					java.lang.String barcode = in.read_string ();
					// The status is read as a Java int through the i_Status_t helper.
					int status = i_Status_tHelper.read ( in);
					try {
						// MediumStatusSet and MediumStatusClear take identical arguments, a
						// barcode then a status. Only the case number, and so the method called,
						// differs.
						this.MediumStatusSet( barcode, status );
						out = rh.createReply();
					} catch ( i_IvdException exc) {
						out = rh.createExceptionReply ();
						i_IvdExceptionHelper.write ( out, exc );
					}
					break;
				}
				// operation MediumStatusClear
				case 41:
				{
					java.lang.String barcode = in.read_string ();
					int status = i_Status_tHelper.read ( in);
					try {
						// Same layout as the set operation just above. Swapping their numbers in
						// the table would silently invert the two operations.
						this.MediumStatusClear( barcode, status );
						out = rh.createReply();
					} catch ( i_IvdException exc) {
						out = rh.createExceptionReply ();
						i_IvdExceptionHelper.write ( out, exc );
					}
					break;
				}
				// operation SetMediumUnusable
				case 42:
				{
					java.lang.String barcode = in.read_string ();
					try {
						this.SetMediumUnusable( barcode );
						out = rh.createReply();
					} catch ( i_IvdException exc) {
						out = rh.createExceptionReply ();
						i_IvdExceptionHelper.write ( out, exc );
					}
					break;
				}
				// operation MediumVolStatusSet
				case 43:
				{
					java.lang.String serialNo = in.read_string ();
					int status = i_Status_tHelper.read ( in);
					try {
						this.MediumVolStatusSet( serialNo, status );
						out = rh.createReply();
					} catch ( i_IvdException exc) {
						out = rh.createExceptionReply ();
						i_IvdExceptionHelper.write ( out, exc );
					}
					break;
				}
				// operation MediumVolStatusClear
				case 44:
				{
					java.lang.String serialNo = in.read_string ();
					int status = i_Status_tHelper.read ( in);
					try {
						this.MediumVolStatusClear( serialNo, status );
						out = rh.createReply();
					} catch ( i_IvdException exc) {
						out = rh.createExceptionReply ();
						i_IvdExceptionHelper.write ( out, exc );
					}
					break;
				}
				// operation MediumVolLockedSet
				case 45:
				{
					java.lang.String serialNo = in.read_string ();
					try {
						this.MediumVolLockedSet( serialNo );
						out = rh.createReply();
					} catch ( i_IvdException exc) {
						out = rh.createExceptionReply ();
						i_IvdExceptionHelper.write ( out, exc );
					}
					break;
				}
				// operation MediumVolLockedClear
				case 46:
				{
					java.lang.String serialNo = in.read_string ();
					try {
						this.MediumVolLockedClear( serialNo );
						out = rh.createReply();
					} catch ( i_IvdException exc) {
						out = rh.createExceptionReply ();
						i_IvdExceptionHelper.write ( out, exc );
					}
					break;
				}
				// operation DriveStatusSet
				case 47:
				{
					// The drive is identified by a device-id string, followed by the status int.
					java.lang.String deviceID = in.read_string ();
					int status = i_Status_tHelper.read ( in);
					try {
						this.DriveStatusSet( deviceID, status );
						out = rh.createReply();
					} catch ( i_IvdException exc) {
						out = rh.createExceptionReply ();
						i_IvdExceptionHelper.write ( out, exc );
					}
					break;
				}
				// operation DisableDrive
				case 48:
				{
					java.lang.String name = in.read_string ();
					try {
						this.DisableDrive( name );
						out = rh.createReply();
					} catch ( i_IvdException exc) {
						out = rh.createExceptionReply ();
						i_IvdExceptionHelper.write ( out, exc );
					}
					break;
				}
				// operation DriveStatusClear
				case 49:
				{
					java.lang.String deviceID = in.read_string ();
					int status = i_Status_tHelper.read ( in);
					try {
						this.DriveStatusClear( deviceID, status );
						out = rh.createReply();
					} catch ( i_IvdException exc) {
						out = rh.createExceptionReply ();
						i_IvdExceptionHelper.write ( out, exc );
					}
					break;
				}
				// operation MediaPoolStatusSet
				case 50:
				{
					java.lang.String poolName = in.read_string ();
					int status = i_Status_tHelper.read ( in);
					try {
						this.MediaPoolStatusSet( poolName, status );
						out = rh.createReply();
					} catch ( i_IvdException exc) {
						out = rh.createExceptionReply ();
						i_IvdExceptionHelper.write ( out, exc );
					}
					break;
				}
				// operation MediaPoolStatusClear
				case 51:
				{
					java.lang.String poolName = in.read_string ();
					int status = i_Status_tHelper.read ( in);
					try {
						this.MediaPoolStatusClear( poolName, status );
						out = rh.createReply();
					} catch ( i_IvdException exc) {
						out = rh.createExceptionReply ();
						i_IvdExceptionHelper.write ( out, exc );
					}
					break;
				}
				// operation CheckCopGen
				case 52:
				{
					try {
						// Both arguments are read while the argument list is evaluated.
						// Left-to-right evaluation keeps the file id ahead of the copies vector,
						// matching the wire order.
						this.CheckCopGen( i_FileID_tHelper.read ( in), i_CopiesPos_v_tHelper.read ( in) );
						out = rh.createReply();
					} catch ( i_IvdException exc) {
						out = rh.createExceptionReply ();
						i_IvdExceptionHelper.write ( out, exc );
					}
					break;
				}
				// operation InventoryUpdateAll
				case 53:
				{
					// An inout list: its current contents come from the request, and the holder
					// lets the implementation replace them.
					i_StringList_tHolder barcodeList = new i_StringList_tHolder ();
					barcodeList.value = i_StringList_tHelper.read ( in);
					// Six booleans follow the list. They are purely positional, so swapping any
					// two reads would mix up the flags without any reading error.
					boolean rediscover = in.read_boolean ();
					boolean fullScan = in.read_boolean ();
					boolean ui = in.read_boolean ();
					boolean cloud = in.read_boolean ();
					boolean status = in.read_boolean ();
					boolean lockSlots = in.read_boolean ();
					try {
						// All seven values are passed in their wire order. Only the first is a
						// holder, so only the list can travel back.
						this.InventoryUpdateAll( barcodeList, rediscover, fullScan, ui, cloud, status, lockSlots );
						out = rh.createReply();
						// The possibly rewritten list is all that is returned, since the operation
						// itself returns nothing.
						i_StringList_tHelper.write ( out, barcodeList.value);
					} catch ( i_IvdException exc) {
						out = rh.createExceptionReply ();
						i_IvdExceptionHelper.write ( out, exc );
					}
					break;
				}
				// operation InventoryUpdate
				case 54:
				{
					java.lang.String barcode = in.read_string ();
					try {
						// The update list is read during the call, after the barcode already taken
						// from the stream.
						this.InventoryUpdate( barcode, i_UpdateList_tHelper.read ( in) );
						out = rh.createReply();
					} catch ( i_IvdException exc) {
						out = rh.createExceptionReply ();
						i_IvdExceptionHelper.write ( out, exc );
					}
					break;
				}
				// operation LibraryStatusSet
				case 55:
				{
					java.lang.String dspName = in.read_string ();
					int status = i_Status_tHelper.read ( in);
					try {
						// Set and clear for libraries share one layout, a display name and then a
						// status. The operation name alone picks which behaviour runs.
						this.LibraryStatusSet( dspName, status );
						out = rh.createReply();
					} catch ( i_IvdException exc) {
						out = rh.createExceptionReply ();
						i_IvdExceptionHelper.write ( out, exc );
					}
					break;
				}
				// operation LibraryStatusClear
				case 56:
				{
					java.lang.String dspName = in.read_string ();
					int status = i_Status_tHelper.read ( in);
					try {
						// Mirrors the set case above, argument for argument.
						this.LibraryStatusClear( dspName, status );
						out = rh.createReply();
					} catch ( i_IvdException exc) {
						out = rh.createExceptionReply ();
						i_IvdExceptionHelper.write ( out, exc );
					}
					break;
				}
				// operation GetHWInfo
				case 57:
				{
					java.lang.String name = in.read_string ();
					i_HWInfo_t ret = null;
					try {
						// The hardware-info struct is written by its helper after a successful
						// lookup by name.
						ret = this.GetHWInfo( name );
						out = rh.createReply();
						i_HWInfo_tHelper.write ( out, ret);
					} catch ( i_IvdException exc) {
						out = rh.createExceptionReply ();
						i_IvdExceptionHelper.write ( out, exc );
					}
					break;
				}
				// operation GetDriveHWInfo
				case 58:
				{
					// The result is a sequence, which the helper writes as a length followed by
					// each element. A zero-length array sends just a zero count.
					i_DriveHWInfo_t ret[] = null;
					try {
						ret = this.GetDriveHWInfo();
						out = rh.createReply();
						i_DriveHWInfoSeq_tHelper.write ( out, ret);
					} catch ( i_IvdException exc) {
						out = rh.createExceptionReply ();
						i_IvdExceptionHelper.write ( out, exc );
					}
					break;
				}
				// operation SetDriveHWInfo
				case 59:
				{
					// The drive hardware info is taken by value and nothing comes back, unlike the
					// getter just above, which returns a whole sequence.
					i_DriveHWInfo_t drvInfo = i_DriveHWInfo_tHelper.read ( in);
					try {
						this.SetDriveHWInfo( drvInfo );
						out = rh.createReply();
					} catch ( i_IvdException exc) {
						out = rh.createExceptionReply ();
						i_IvdExceptionHelper.write ( out, exc );
					}
					break;
				}
				// operation Load
				case 60:
				{
					// Eight arguments are read in IDL order. Several neighbours share the String
					// type, so the type system cannot catch a swapped read; position alone decides
					// which value lands in which parameter.
					java.lang.String medium = in.read_string ();
					java.lang.String status = in.read_string ();
					java.lang.String addr = in.read_string ();
					int type = i_Type_tHelper.read ( in);
					boolean driveFull = in.read_boolean ();
					java.lang.String driveSN = in.read_string ();
					java.lang.String medVollocation = in.read_string ();
					long jobId = i_JobID_tHelper.read ( in);
					try {
						this.Load( medium, status, addr, type, driveFull, driveSN, medVollocation, jobId );
						out = rh.createReply();
					} catch ( i_IvdException exc) {
						out = rh.createExceptionReply ();
						i_IvdExceptionHelper.write ( out, exc );
					}
					break;
				}
				// operation Unload
				case 61:
				{
					java.lang.String medium1 = in.read_string ();
					java.lang.String medium2 = in.read_string ();
					java.lang.String status = in.read_string ();
					java.lang.String addr = in.read_string ();
					int type = i_Type_tHelper.read ( in);
					boolean driveFull1 = in.read_boolean ();
					java.lang.String driveSN = in.read_string ();
					long jobId = i_JobID_tHelper.read ( in);
					try {
						this.Unload( medium1, medium2, status, addr, type, driveFull1, driveSN, jobId );
						out = rh.createReply();
					} catch ( i_IvdException exc) {
						out = rh.createExceptionReply ();
						i_IvdExceptionHelper.write ( out, exc );
					}
					break;
				}
				// operation Exchange
				case 62:
				{
					// Twelve arguments: both medium names, one status, then the type, drive-full
					// flag, drive serial and location for the first side and again for the second,
					// and finally the job id.
					java.lang.String medium1 = in.read_string ();
					java.lang.String medium2 = in.read_string ();
					java.lang.String status1 = in.read_string ();
					int type1 = i_Type_tHelper.read ( in);
					boolean driveFull1 = in.read_boolean ();
					java.lang.String driveSN1 = in.read_string ();
					java.lang.String medVollocation1 = in.read_string ();
					int type2 = i_Type_tHelper.read ( in);
					boolean driveFull2 = in.read_boolean ();
					java.lang.String driveSN2 = in.read_string ();
					java.lang.String medVollocation2 = in.read_string ();
					long jobId = i_JobID_tHelper.read ( in);
					try {
						this.Exchange( medium1, medium2, status1, type1, driveFull1, driveSN1, medVollocation1, type2, driveFull2, driveSN2, medVollocation2, jobId );
						out = rh.createReply();
					} catch ( i_IvdException exc) {
						out = rh.createExceptionReply ();
						i_IvdExceptionHelper.write ( out, exc );
					}
					break;
				}
				// operation ExchangeMagazine
				case 63:
				{
					// The order differs from Exchange: both locations come before the second type
					// and both drive serials, and no drive-full flags are sent. This block
					// therefore cannot be copied from the Exchange case.
					java.lang.String medium1 = in.read_string ();
					java.lang.String medium2 = in.read_string ();
					java.lang.String status1 = in.read_string ();
					int type1 = i_Type_tHelper.read ( in);
					java.lang.String medVollocation1 = in.read_string ();
					java.lang.String medVollocation2 = in.read_string ();
					int type2 = i_Type_tHelper.read ( in);
					java.lang.String driveSN1 = in.read_string ();
					java.lang.String driveSN2 = in.read_string ();
					long jobId = i_JobID_tHelper.read ( in);
					try {
						this.ExchangeMagazine( medium1, medium2, status1, type1, medVollocation1, medVollocation2, type2, driveSN1, driveSN2, jobId );
						out = rh.createReply();
					} catch ( i_IvdException exc) {
						out = rh.createExceptionReply ();
						i_IvdExceptionHelper.write ( out, exc );
					}
					break;
				}
				// operation LoadSlot
				case 64:
				{
					java.lang.String library = in.read_string ();
					java.lang.String address = in.read_string ();
					java.lang.String status1 = in.read_string ();
					java.lang.String loadedMedium = in.read_string ();
					try {
						this.LoadSlot( library, address, status1, loadedMedium );
						out = rh.createReply();
					} catch ( i_IvdException exc) {
						out = rh.createExceptionReply ();
						i_IvdExceptionHelper.write ( out, exc );
					}
					break;
				}
				// operation HandleLAError
				case 65:
				{
					java.lang.String library = in.read_string ();
					try {
						this.HandleLAError( library );
						out = rh.createReply();
					} catch ( i_IvdException exc) {
						out = rh.createExceptionReply ();
						i_IvdExceptionHelper.write ( out, exc );
					}
					break;
				}
				// operation AddPartition
				case 66:
				{
					// The new partition struct is an in parameter, and the string the operation
					// returns becomes the reply body.
					i_Partition_t partition = i_Partition_tHelper.read ( in);
					java.lang.String ret = null;
					try {
						ret = this.AddPartition( partition );
						out = rh.createReply();
						out.write_string ( ret);
					} catch ( i_IvdException exc) {
						out = rh.createExceptionReply ();
						i_IvdExceptionHelper.write ( out, exc );
					}
					break;
				}
				// operation AddPartitionTemplate
				case 67:
				{
					// An inout struct: the template is read from the request into a holder, and
					// whatever the implementation leaves in it is written back.
					i_Partition_tHolder templatePartition = new i_Partition_tHolder ();
					templatePartition.value = i_Partition_tHelper.read ( in);
					try {
						this.AddPartitionTemplate( templatePartition );
						out = rh.createReply();
						i_Partition_tHelper.write ( out, templatePartition.value);
					} catch ( i_IvdException exc) {
						out = rh.createExceptionReply ();
						i_IvdExceptionHelper.write ( out, exc );
					}
					break;
				}
				// operation RemovePartition
				case 68:
				{
					java.lang.String partName = in.read_string ();
					try {
						this.RemovePartition( partName );
						out = rh.createReply();
					} catch ( i_IvdException exc) {
						out = rh.createExceptionReply ();
						i_IvdExceptionHelper.write ( out, exc );
					}
					break;
				}
				// operation UpdatePartition
				case 69:
				{
					java.lang.String partName = in.read_string ();
					try {
						this.UpdatePartition( partName );
						out = rh.createReply();
					} catch ( i_IvdException exc) {
						out = rh.createExceptionReply ();
						i_IvdExceptionHelper.write ( out, exc );
					}
					break;
				}
				// operation UpdatePartTemplate
				case 70:
				{
					java.lang.String tmplName = in.read_string ();
					java.lang.String update = in.read_string ();
					try {
						this.UpdatePartTemplate( tmplName, update );
						out = rh.createReply();
					} catch ( i_IvdException exc) {
						out = rh.createExceptionReply ();
						i_IvdExceptionHelper.write ( out, exc );
					}
					break;
				}
				// operation SelectPartition
				case 71:
				{
					java.lang.String name = in.read_string ();
					i_Partition_t part = null;
					try {
						// The returned partition is written by its helper, so a name the
						// implementation cannot match has to be signalled through i_IvdException
						// rather than a null struct.
						part = this.SelectPartition( name );
						out = rh.createReply();
						i_Partition_tHelper.write ( out, part);
					} catch ( i_IvdException exc) {
						out = rh.createExceptionReply ();
						i_IvdExceptionHelper.write ( out, exc );
					}
					break;
				}
				// operation SelectPartitionByUUID
				case 72:
				{
					java.lang.String uuid = in.read_string ();
					i_Partition_t part = null;
					try {
						// Same reply shape as the lookup by name, but the key is a UUID string.
						part = this.SelectPartitionByUUID( uuid );
						out = rh.createReply();
						i_Partition_tHelper.write ( out, part);
					} catch ( i_IvdException exc) {
						out = rh.createExceptionReply ();
						i_IvdExceptionHelper.write ( out, exc );
					}
					break;
				}
				// operation RMSelectPartitionByMediaSN
				case 73:
				{
					java.lang.String mediaSN = in.read_string ();
					// An out-only flag: nothing is read for it, so it starts false and the
					// implementation sets it.
					org.omg.CORBA.BooleanHolder acquireParReg = new org.omg.CORBA.BooleanHolder ();
					i_Partition_t part = null;
					try {
						part = this.RMSelectPartitionByMediaSN( mediaSN, acquireParReg );
						out = rh.createReply();
						i_Partition_tHelper.write ( out, part);
						// Written after the partition struct, keeping return-then-out order.
						out.write_boolean ( acquireParReg.value);
					} catch ( i_IvdException exc) {
						out = rh.createExceptionReply ();
						i_IvdExceptionHelper.write ( out, exc );
					}
					break;
				}
				// operation UpdatePartitionPasswdByUuid
				case 74:
				{
					java.lang.String uuid = in.read_string ();
					java.lang.String oldPassword = in.read_string ();
					java.lang.String newPassword = in.read_string ();
					try {
						this.UpdatePartitionPasswdByUuid( uuid, oldPassword, newPassword );
						out = rh.createReply();
					} catch ( i_IvdException exc) {
						out = rh.createExceptionReply ();
						i_IvdExceptionHelper.write ( out, exc );
					}
					break;
				}
				// operation ShowPartitionPasswordByUuid
				case 75:
				{
					java.lang.String uuid = in.read_string ();
					// Two out strings. Each holder starts with a null value and the implementation
					// must set both, because the reply writes them unconditionally and an IDL
					// string cannot carry null.
					org.omg.CORBA.StringHolder partitionName = new org.omg.CORBA.StringHolder ();
					org.omg.CORBA.StringHolder partitionPassword = new org.omg.CORBA.StringHolder ();
					try {
						this.ShowPartitionPasswordByUuid( uuid, partitionName, partitionPassword );
						out = rh.createReply();
						out.write_string ( partitionName.value);
						out.write_string ( partitionPassword.value);
					} catch ( i_IvdException exc) {
						out = rh.createExceptionReply ();
						i_IvdExceptionHelper.write ( out, exc );
					}
					break;
				}
				// operation PartitionStatusSet
				case 76:
				{
					java.lang.String partName = in.read_string ();
					int status = i_Status_tHelper.read ( in);
					try {
						this.PartitionStatusSet( partName, status );
						out = rh.createReply();
					} catch ( i_IvdException exc) {
						out = rh.createExceptionReply ();
						i_IvdExceptionHelper.write ( out, exc );
					}
					break;
				}
				// operation PartitionStatusClear
				case 77:
				{
					java.lang.String partName = in.read_string ();
					int status = i_Status_tHelper.read ( in);
					try {
						this.PartitionStatusClear( partName, status );
						out = rh.createReply();
					} catch ( i_IvdException exc) {
						out = rh.createExceptionReply ();
						i_IvdExceptionHelper.write ( out, exc );
					}
					break;
				}
				// operation MaxRecoveredFileIdSet
				case 78:
				{
					java.lang.String partname = in.read_string ();
					// Read with read_long, the signed 32-bit IDL type, straight into a Java int
					// without a helper.
					int fid = in.read_long ();
					try {
						this.MaxRecoveredFileIdSet( partname, fid );
						out = rh.createReply();
					} catch ( i_IvdException exc) {
						out = rh.createExceptionReply ();
						i_IvdExceptionHelper.write ( out, exc );
					}
					break;
				}
				// operation SelectAllPartition
				case 79:
				{
					// Returns the whole partition list as a sequence, with no argument.
					i_Partition_t ret[] = null;
					try {
						ret = this.SelectAllPartition();
						out = rh.createReply();
						i_PartSeq_tHelper.write ( out, ret);
					} catch ( i_IvdException exc) {
						out = rh.createExceptionReply ();
						i_IvdExceptionHelper.write ( out, exc );
					}
					break;
				}
				// operation SelectAllCloudProviders
				case 80:
				{
					i_CloudProvider_t ret[] = null;
					try {
						ret = this.SelectAllCloudProviders();
						out = rh.createReply();
						i_CloudProviderSeq_tHelper.write ( out, ret);
					} catch ( i_IvdException exc) {
						out = rh.createExceptionReply ();
						i_IvdExceptionHelper.write ( out, exc );
					}
					break;
				}
				// operation SelectCloudProvider
				case 81:
				{
					int key = i_DBKey_tHelper.read ( in);
					i_CloudProvider_t ret = null;
					try {
						ret = this.SelectCloudProvider( key );
						out = rh.createReply();
						i_CloudProvider_tHelper.write ( out, ret);
					} catch ( i_IvdException exc) {
						out = rh.createExceptionReply ();
						i_IvdExceptionHelper.write ( out, exc );
					}
					break;
				}
				// operation SelectCloudVolume
				case 82:
				{
					int key = i_DBKey_tHelper.read ( in);
					i_CloudVolume_t ret = null;
					try {
						ret = this.SelectCloudVolume( key );
						out = rh.createReply();
						i_CloudVolume_tHelper.write ( out, ret);
					} catch ( i_IvdException exc) {
						out = rh.createExceptionReply ();
						i_IvdExceptionHelper.write ( out, exc );
					}
					break;
				}
				// operation SelectCloudVolumeByPoolKey
				case 83:
				{
					int poolKey = i_DBKey_tHelper.read ( in);
					i_CloudVolume_t ret = null;
					try {
						ret = this.SelectCloudVolumeByPoolKey( poolKey );
						out = rh.createReply();
						i_CloudVolume_tHelper.write ( out, ret);
					} catch ( i_IvdException exc) {
						out = rh.createExceptionReply ();
						i_IvdExceptionHelper.write ( out, exc );
					}
					break;
				}
				// operation SelectAllCloudVolumes
				case 84:
				{
					i_CloudVolume_t ret[] = null;
					try {
						ret = this.SelectAllCloudVolumes();
						out = rh.createReply();
						i_CloudVolumeSeq_tHelper.write ( out, ret);
					} catch ( i_IvdException exc) {
						out = rh.createExceptionReply ();
						i_IvdExceptionHelper.write ( out, exc );
					}
					break;
				}
				// operation GetCloudVolumeMigratedDataSize
				case 85:
				{
					java.lang.String poolUuid = i_UUID_tHelper.read ( in);
					// The account id is read through the index typedef helper, after the pool
					// UUID.
					int accountId = i_Index_tHelper.read ( in);
					java.lang.String ret = null;
					try {
						ret = this.GetCloudVolumeMigratedDataSize( poolUuid, accountId );
						out = rh.createReply();
						out.write_string ( ret);
					} catch ( i_IvdException exc) {
						out = rh.createExceptionReply ();
						i_IvdExceptionHelper.write ( out, exc );
					}
					break;
				}
				// operation VerifyCloudCredentials
				case 86:
				{
					// Two unsigned 32-bit typedefs are read into Java ints, so values above
					// 2147483647 appear negative in Java; two strings follow.
					int provider_type = i_UInt32_tHelper.read ( in);
					int flags = i_UInt32_tHelper.read ( in);
					java.lang.String identity = in.read_string ();
					java.lang.String credential = in.read_string ();
					boolean ret = false;
					try {
						ret = this.VerifyCloudCredentials( provider_type, flags, identity, credential );
						out = rh.createReply();
						out.write_boolean ( ret);
					} catch ( i_IvdException exc) {
						out = rh.createExceptionReply ();
						i_IvdExceptionHelper.write ( out, exc );
					}
					break;
				}
				// operation RegisterPartition
				case 87:
				{
					java.lang.String partitionName = in.read_string ();
					java.lang.String ret = null;
					try {
						ret = this.RegisterPartition( partitionName );
						out = rh.createReply();
						out.write_string ( ret);
					} catch ( i_IvdException exc) {
						out = rh.createExceptionReply ();
						i_IvdExceptionHelper.write ( out, exc );
					}
					break;
				}
				// operation UnRegisterPartition
				case 88:
				{
					java.lang.String partitionName = in.read_string ();
					try {
						this.UnRegisterPartition( partitionName );
						out = rh.createReply();
					} catch ( i_IvdException exc) {
						out = rh.createExceptionReply ();
						i_IvdExceptionHelper.write ( out, exc );
					}
					break;
				}
				// operation GetNewJobID
				case 89:
				{
					// No try: the id is produced and written as an unsigned 64-bit value with no
					// exception path.
					long ret = 0;
					ret = this.GetNewJobID();
					out = rh.createReply();
					out.write_ulonglong ( ret);
					break;
				}
				// operation AddLibrary
				case 90:
				{
					// An inout library struct: it is read, handed to the implementation in a
					// holder, and written back so the caller sees any changes the implementation
					// made.
					i_Library_tHolder library = new i_Library_tHolder ();
					library.value = i_Library_tHelper.read ( in);
					try {
						this.AddLibrary( library );
						out = rh.createReply();
						i_Library_tHelper.write ( out, library.value);
					} catch ( i_IvdException exc) {
						out = rh.createExceptionReply ();
						i_IvdExceptionHelper.write ( out, exc );
					}
					break;
				}
				// operation AddDrive
				case 91:
				{
					// The add operations for drives, hosts, disk subsystems, slots, pools, cloud
					// volumes, volumes and sets all follow this inout pattern, each with its own
					// struct helper.
					i_Drive_tHolder drive = new i_Drive_tHolder ();
					drive.value = i_Drive_tHelper.read ( in);
					try {
						this.AddDrive( drive );
						out = rh.createReply();
						i_Drive_tHelper.write ( out, drive.value);
					} catch ( i_IvdException exc) {
						out = rh.createExceptionReply ();
						i_IvdExceptionHelper.write ( out, exc );
					}
					break;
				}
				// operation AddDriveHost
				case 92:
				{
					i_DriveHost_tHolder driveHost = new i_DriveHost_tHolder ();
					driveHost.value = i_DriveHost_tHelper.read ( in);
					try {
						this.AddDriveHost( driveHost );
						out = rh.createReply();
						i_DriveHost_tHelper.write ( out, driveHost.value);
					} catch ( i_IvdException exc) {
						out = rh.createExceptionReply ();
						i_IvdExceptionHelper.write ( out, exc );
					}
					break;
				}
				// operation AddDiskSubsys
				case 93:
				{
					i_DiskSubsys_tHolder dss = new i_DiskSubsys_tHolder ();
					dss.value = i_DiskSubsys_tHelper.read ( in);
					try {
						this.AddDiskSubsys( dss );
						out = rh.createReply();
						i_DiskSubsys_tHelper.write ( out, dss.value);
					} catch ( i_IvdException exc) {
						out = rh.createExceptionReply ();
						i_IvdExceptionHelper.write ( out, exc );
					}
					break;
				}
				// operation AddSlot
				case 94:
				{
					i_Slot_tHolder slot = new i_Slot_tHolder ();
					slot.value = i_Slot_tHelper.read ( in);
					try {
						this.AddSlot( slot );
						out = rh.createReply();
						i_Slot_tHelper.write ( out, slot.value);
					} catch ( i_IvdException exc) {
						out = rh.createExceptionReply ();
						i_IvdExceptionHelper.write ( out, exc );
					}
					break;
				}
				// operation AddMediaPool
				case 95:
				{
					i_MediaPool_tHolder mPool = new i_MediaPool_tHolder ();
					mPool.value = i_MediaPool_tHelper.read ( in);
					try {
						this.AddMediaPool( mPool );
						out = rh.createReply();
						i_MediaPool_tHelper.write ( out, mPool.value);
					} catch ( i_IvdException exc) {
						out = rh.createExceptionReply ();
						i_IvdExceptionHelper.write ( out, exc );
					}
					break;
				}
				// operation AddMediaPoolTemplate
				case 96:
				{
					i_MediaPool_tHolder mPool = new i_MediaPool_tHolder ();
					mPool.value = i_MediaPool_tHelper.read ( in);
					try {
						this.AddMediaPoolTemplate( mPool );
						out = rh.createReply();
						i_MediaPool_tHelper.write ( out, mPool.value);
					} catch ( i_IvdException exc) {
						out = rh.createExceptionReply ();
						i_IvdExceptionHelper.write ( out, exc );
					}
					break;
				}
				// operation AddCloudVolume
				case 97:
				{
					i_CloudVolume_tHolder volume = new i_CloudVolume_tHolder ();
					volume.value = i_CloudVolume_tHelper.read ( in);
					try {
						this.AddCloudVolume( volume );
						out = rh.createReply();
						i_CloudVolume_tHelper.write ( out, volume.value);
					} catch ( i_IvdException exc) {
						out = rh.createExceptionReply ();
						i_IvdExceptionHelper.write ( out, exc );
					}
					break;
				}
				// operation AddMedium
				case 98:
				{
					// This operation has both a return value and an inout struct.
					i_Medium_tHolder medium = new i_Medium_tHolder ();
					medium.value = i_Medium_tHelper.read ( in);
					int ret = 0;
					try {
						ret = this.AddMedium( medium );
						out = rh.createReply();
						out.write_ulong ( ret);
						// The unsigned int result was written first; the struct from the holder
						// follows it, in the order the client reads them.
						i_Medium_tHelper.write ( out, medium.value);
					} catch ( i_IvdException exc) {
						out = rh.createExceptionReply ();
						i_IvdExceptionHelper.write ( out, exc );
					}
					break;
				}
				// operation AddMediumVol
				case 99:
				{
					i_MediumVol_tHolder medVol = new i_MediumVol_tHolder ();
					medVol.value = i_MediumVol_tHelper.read ( in);
					try {
						this.AddMediumVol( medVol );
						out = rh.createReply();
						i_MediumVol_tHelper.write ( out, medVol.value);
					} catch ( i_IvdException exc) {
						out = rh.createExceptionReply ();
						i_IvdExceptionHelper.write ( out, exc );
					}
					break;
				}
				// operation AddMediaSet
				case 100:
				{
					i_MediaSet_tHolder mediaSet = new i_MediaSet_tHolder ();
					mediaSet.value = i_MediaSet_tHelper.read ( in);
					try {
						this.AddMediaSet( mediaSet );
						out = rh.createReply();
						i_MediaSet_tHelper.write ( out, mediaSet.value);
					} catch ( i_IvdException exc) {
						out = rh.createExceptionReply ();
						i_IvdExceptionHelper.write ( out, exc );
					}
					break;
				}
				// operation RemoveLibrary
				case 101:
				{
					java.lang.String name = in.read_string ();
					try {
						// The remove operations identify their target by strings or ints and
						// return nothing, so failures reach the client only as i_IvdException.
						this.RemoveLibrary( name );
						out = rh.createReply();
					} catch ( i_IvdException exc) {
						out = rh.createExceptionReply ();
						i_IvdExceptionHelper.write ( out, exc );
					}
					break;
				}
				// operation RemoveDrive
				case 102:
				{
					java.lang.String devName = in.read_string ();
					try {
						this.RemoveDrive( devName );
						out = rh.createReply();
					} catch ( i_IvdException exc) {
						out = rh.createExceptionReply ();
						i_IvdExceptionHelper.write ( out, exc );
					}
					break;
				}
				// operation RemoveDriveHost
				case 103:
				{
					java.lang.String name = in.read_string ();
					java.lang.String sn = in.read_string ();
					try {
						this.RemoveDriveHost( name, sn );
						out = rh.createReply();
					} catch ( i_IvdException exc) {
						out = rh.createExceptionReply ();
						i_IvdExceptionHelper.write ( out, exc );
					}
					break;
				}
				// operation RemoveDSS
				case 104:
				{
					java.lang.String devName = in.read_string ();
					try {
						this.RemoveDSS( devName );
						out = rh.createReply();
					} catch ( i_IvdException exc) {
						out = rh.createExceptionReply ();
						i_IvdExceptionHelper.write ( out, exc );
					}
					break;
				}
				// operation RemoveSlot
				case 105:
				{
					java.lang.String libName = in.read_string ();
					java.lang.String addr = in.read_string ();
					int type = i_Type_tHelper.read ( in);
					try {
						this.RemoveSlot( libName, addr, type );
						out = rh.createReply();
					} catch ( i_IvdException exc) {
						out = rh.createExceptionReply ();
						i_IvdExceptionHelper.write ( out, exc );
					}
					break;
				}
				// operation RemoveMediaPool
				case 106:
				{
					java.lang.String poolName = in.read_string ();
					try {
						this.RemoveMediaPool( poolName );
						out = rh.createReply();
					} catch ( i_IvdException exc) {
						out = rh.createExceptionReply ();
						i_IvdExceptionHelper.write ( out, exc );
					}
					break;
				}
				// operation RemoveMedium
				case 107:
				{
					java.lang.String barcode = in.read_string ();
					try {
						this.RemoveMedium( barcode );
						out = rh.createReply();
					} catch ( i_IvdException exc) {
						out = rh.createExceptionReply ();
						i_IvdExceptionHelper.write ( out, exc );
					}
					break;
				}
				// operation RemoveMediumVol
				case 108:
				{
					java.lang.String barcode = in.read_string ();
					// A volume to remove is addressed by barcode plus an index, read in that
					// order.
					int index = i_Index_tHelper.read ( in);
					try {
						this.RemoveMediumVol( barcode, index );
						out = rh.createReply();
					} catch ( i_IvdException exc) {
						out = rh.createExceptionReply ();
						i_IvdExceptionHelper.write ( out, exc );
					}
					break;
				}
				// operation UpdateCloudProvider
				case 109:
				{
					i_CloudProvider_t provider = i_CloudProvider_tHelper.read ( in);
					try {
						this.UpdateCloudProvider( provider );
						out = rh.createReply();
					} catch ( i_IvdException exc) {
						out = rh.createExceptionReply ();
						i_IvdExceptionHelper.write ( out, exc );
					}
					break;
				}
				// operation RemoveCloudProvider
				case 110:
				{
					// Here the key is read with the index typedef helper rather than the
					// database-key helper; both yield a Java int.
					int key = i_Index_tHelper.read ( in);
					try {
						this.RemoveCloudProvider( key );
						out = rh.createReply();
					} catch ( i_IvdException exc) {
						out = rh.createExceptionReply ();
						i_IvdExceptionHelper.write ( out, exc );
					}
					break;
				}
				// operation UpdateLibrary
				case 111:
				{
					// The update operations take the struct as an in parameter and return nothing,
					// so changes are not echoed back to the caller.
					i_Library_t dbLib = i_Library_tHelper.read ( in);
					try {
						this.UpdateLibrary( dbLib );
						out = rh.createReply();
					} catch ( i_IvdException exc) {
						out = rh.createExceptionReply ();
						i_IvdExceptionHelper.write ( out, exc );
					}
					break;
				}
				// operation UpdateDrive
				case 112:
				{
					i_Drive_t drive = i_Drive_tHelper.read ( in);
					try {
						this.UpdateDrive( drive );
						out = rh.createReply();
					} catch ( i_IvdException exc) {
						out = rh.createExceptionReply ();
						i_IvdExceptionHelper.write ( out, exc );
					}
					break;
				}
				// operation UpdateDriveIDs
				case 113:
				{
					// Unlike UpdateDrive, this passes the drive in a holder and writes it back, so
					// the caller receives the drive as the implementation left it.
					i_Drive_tHolder drive = new i_Drive_tHolder ();
					drive.value = i_Drive_tHelper.read ( in);
					try {
						this.UpdateDriveIDs( drive );
						out = rh.createReply();
						i_Drive_tHelper.write ( out, drive.value);
					} catch ( i_IvdException exc) {
						out = rh.createExceptionReply ();
						i_IvdExceptionHelper.write ( out, exc );
					}
					break;
				}
				// operation UpdateDriveHost
				case 114:
				{
					i_DriveHost_t target = i_DriveHost_tHelper.read ( in);
					try {
						this.UpdateDriveHost( target );
						out = rh.createReply();
					} catch ( i_IvdException exc) {
						out = rh.createExceptionReply ();
						i_IvdExceptionHelper.write ( out, exc );
					}
					break;
				}
				// operation UpdateDiskSubsys
				case 115:
				{
					i_DiskSubsys_t dss = i_DiskSubsys_tHelper.read ( in);
					try {
						this.UpdateDiskSubsys( dss );
						out = rh.createReply();
					} catch ( i_IvdException exc) {
						out = rh.createExceptionReply ();
						i_IvdExceptionHelper.write ( out, exc );
					}
					break;
				}
				// operation UpdateSlot
				case 116:
				{
					i_Slot_t target = i_Slot_tHelper.read ( in);
					try {
						this.UpdateSlot( target );
						out = rh.createReply();
					} catch ( i_IvdException exc) {
						out = rh.createExceptionReply ();
						i_IvdExceptionHelper.write ( out, exc );
					}
					break;
				}
				// operation UpdateMediaPool
				case 117:
				{
					i_MediaPool_t target = i_MediaPool_tHelper.read ( in);
					try {
						this.UpdateMediaPool( target );
						out = rh.createReply();
					} catch ( i_IvdException exc) {
						out = rh.createExceptionReply ();
						i_IvdExceptionHelper.write ( out, exc );
					}
					break;
				}
				// operation UpdateMedium
				case 118:
				{
					i_Medium_t target = i_Medium_tHelper.read ( in);
					try {
						this.UpdateMedium( target );
						out = rh.createReply();
					} catch ( i_IvdException exc) {
						out = rh.createExceptionReply ();
						i_IvdExceptionHelper.write ( out, exc );
					}
					break;
				}
				// operation InventoryUpdateMedium
				case 119:
				{
					i_Medium_t medium = i_Medium_tHelper.read ( in);
					try {
						this.InventoryUpdateMedium( medium );
						out = rh.createReply();
					} catch ( i_IvdException exc) {
						out = rh.createExceptionReply ();
						i_IvdExceptionHelper.write ( out, exc );
					}
					break;
				}
				// operation ChangeMediumBarcodes
				case 120:
				{
					i_Medium_t target = i_Medium_tHelper.read ( in);
					// The medium struct comes first, then the old and new barcode strings.
					java.lang.String old_bcd = in.read_string ();
					java.lang.String new_bcd = in.read_string ();
					try {
						this.ChangeMediumBarcodes( target, old_bcd, new_bcd );
						out = rh.createReply();
					} catch ( i_IvdException exc) {
						out = rh.createExceptionReply ();
						i_IvdExceptionHelper.write ( out, exc );
					}
					break;
				}
				// operation UpdateMediumVol
				case 121:
				{
					i_MediumVol_t target = i_MediumVol_tHelper.read ( in);
					try {
						this.UpdateMediumVol( target );
						out = rh.createReply();
					} catch ( i_IvdException exc) {
						out = rh.createExceptionReply ();
						i_IvdExceptionHelper.write ( out, exc );
					}
					break;
				}
				// operation SelectLibrary
				case 122:
				{
					java.lang.String name = in.read_string ();
					i_Library_t Lib = null;
					try {
						Lib = this.SelectLibrary( name );
						out = rh.createReply();
						i_Library_tHelper.write ( out, Lib);
					} catch ( i_IvdException exc) {
						out = rh.createExceptionReply ();
						i_IvdExceptionHelper.write ( out, exc );
					}
					break;
				}
				// operation SelectAllLibraries
				case 123:
				{
					i_Library_t Lib[] = null;
					try {
						Lib = this.SelectAllLibraries();
						out = rh.createReply();
						i_LibrarySeq_tHelper.write ( out, Lib);
					} catch ( i_IvdException exc) {
						out = rh.createExceptionReply ();
						i_IvdExceptionHelper.write ( out, exc );
					}
					break;
				}
				// operation AddLibraryLic
				case 124:
				{
					// An inout license struct, written back after the call in the same way as the
					// other add operations.
					i_LibraryLic_tHolder LibLic = new i_LibraryLic_tHolder ();
					LibLic.value = i_LibraryLic_tHelper.read ( in);
					try {
						this.AddLibraryLic( LibLic );
						out = rh.createReply();
						i_LibraryLic_tHelper.write ( out, LibLic.value);
					} catch ( i_IvdException exc) {
						out = rh.createExceptionReply ();
						i_IvdExceptionHelper.write ( out, exc );
					}
					break;
				}
				// operation SelectAllLibraryLic
				case 125:
				{
					i_LibraryLic_t LibLic[] = null;
					try {
						LibLic = this.SelectAllLibraryLic();
						out = rh.createReply();
						i_LibraryLicSeq_tHelper.write ( out, LibLic);
					} catch ( i_IvdException exc) {
						out = rh.createExceptionReply ();
						i_IvdExceptionHelper.write ( out, exc );
					}
					break;
				}
				// operation SelectDrive
				case 126:
				{
					java.lang.String name = in.read_string ();
					i_Drive_t drive = null;
					try {
						drive = this.SelectDrive( name );
						out = rh.createReply();
						i_Drive_tHelper.write ( out, drive);
					} catch ( i_IvdException exc) {
						out = rh.createExceptionReply ();
						i_IvdExceptionHelper.write ( out, exc );
					}
					break;
				}
				// operation SelectDriveByKey
				case 127:
				{
					int key = i_DBKey_tHelper.read ( in);
					i_Drive_t drive = null;
					try {
						drive = this.SelectDriveByKey( key );
						out = rh.createReply();
						i_Drive_tHelper.write ( out, drive);
					} catch ( i_IvdException exc) {
						out = rh.createExceptionReply ();
						i_IvdExceptionHelper.write ( out, exc );
					}
					break;
				}
				// operation SelectDriveByAddr
				case 128:
				{
					// The host key comes before the address string on the wire.
					int driveHostKey = i_DBKey_tHelper.read ( in);
					java.lang.String addrDrive = in.read_string ();
					i_Drive_t drive = null;
					try {
						drive = this.SelectDriveByAddr( driveHostKey, addrDrive );
						out = rh.createReply();
						i_Drive_tHelper.write ( out, drive);
					} catch ( i_IvdException exc) {
						out = rh.createExceptionReply ();
						i_IvdExceptionHelper.write ( out, exc );
					}
					break;
				}
				// operation SelectDrivesByLibrary
				case 129:
				{
					java.lang.String name = in.read_string ();
					i_Drive_t ret[] = null;
					try {
						ret = this.SelectDrivesByLibrary( name );
						out = rh.createReply();
						i_DriveSeq_tHelper.write ( out, ret);
					} catch ( i_IvdException exc) {
						out = rh.createExceptionReply ();
						i_IvdExceptionHelper.write ( out, exc );
					}
					break;
				}
				// operation SelectAllDrives
				case 130:
				{
					i_Drive_t drives[] = null;
					try {
						// Whole-table selects like this read nothing and write a sequence, so an
						// empty result is sent as a zero count rather than an error.
						drives = this.SelectAllDrives();
						out = rh.createReply();
						i_DriveSeq_tHelper.write ( out, drives);
					} catch ( i_IvdException exc) {
						out = rh.createExceptionReply ();
						i_IvdExceptionHelper.write ( out, exc );
					}
					break;
				}
				// operation SelectDriveHost
				case 131:
				{
					java.lang.String partName = in.read_string ();
					java.lang.String serverName = in.read_string ();
					i_DriveHost_t ret = null;
					try {
						ret = this.SelectDriveHost( partName, serverName );
						out = rh.createReply();
						i_DriveHost_tHelper.write ( out, ret);
					} catch ( i_IvdException exc) {
						out = rh.createExceptionReply ();
						i_IvdExceptionHelper.write ( out, exc );
					}
					break;
				}
				// operation SelectAllDriveHosts
				case 132:
				{
					i_DriveHost_t driveHosts[] = null;
					try {
						driveHosts = this.SelectAllDriveHosts();
						out = rh.createReply();
						i_DriveHostSeq_tHelper.write ( out, driveHosts);
					} catch ( i_IvdException exc) {
						out = rh.createExceptionReply ();
						i_IvdExceptionHelper.write ( out, exc );
					}
					break;
				}
				// operation SelectDSS
				case 133:
				{
					java.lang.String devName = in.read_string ();
					i_DiskSubsys_t dss = null;
					try {
						dss = this.SelectDSS( devName );
						out = rh.createReply();
						i_DiskSubsys_tHelper.write ( out, dss);
					} catch ( i_IvdException exc) {
						out = rh.createExceptionReply ();
						i_IvdExceptionHelper.write ( out, exc );
					}
					break;
				}
				// operation SelectAllDSS
				case 134:
				{
					i_DiskSubsys_t dss[] = null;
					try {
						dss = this.SelectAllDSS();
						out = rh.createReply();
						i_DssSeq_tHelper.write ( out, dss);
					} catch ( i_IvdException exc) {
						out = rh.createExceptionReply ();
						i_IvdExceptionHelper.write ( out, exc );
					}
					break;
				}
				// operation SelectSlot
				case 135:
				{
					java.lang.String library = in.read_string ();
					java.lang.String addr = in.read_string ();
					// Slots are addressed by library name, address and type, read in that order.
					int type = i_Type_tHelper.read ( in);
					i_Slot_t ret = null;
					try {
						ret = this.SelectSlot( library, addr, type );
						out = rh.createReply();
						i_Slot_tHelper.write ( out, ret);
					} catch ( i_IvdException exc) {
						out = rh.createExceptionReply ();
						i_IvdExceptionHelper.write ( out, exc );
					}
					break;
				}
				// operation SelectAllSlots
				case 136:
				{
					i_Slot_t slots[] = null;
					try {
						slots = this.SelectAllSlots();
						out = rh.createReply();
						i_SlotSeq_tHelper.write ( out, slots);
					} catch ( i_IvdException exc) {
						out = rh.createExceptionReply ();
						i_IvdExceptionHelper.write ( out, exc );
					}
					break;
				}
				// operation SelectNextFreeSlot
				case 137:
				{
					java.lang.String library = in.read_string ();
					int SlotType = i_Type_tHelper.read ( in);
					i_Slot_t freeSpot = null;
					try {
						// The free slot is returned as a struct written by its helper, so the
						// implementation must hand back a struct, not null.
						freeSpot = this.SelectNextFreeSlot( library, SlotType );
						out = rh.createReply();
						i_Slot_tHelper.write ( out, freeSpot);
					} catch ( i_IvdException exc) {
						out = rh.createExceptionReply ();
						i_IvdExceptionHelper.write ( out, exc );
					}
					break;
				}
				// operation SelectFirstBadBarcodeSlot
				case 138:
				{
					java.lang.String library = in.read_string ();
					i_Slot_t ret = null;
					try {
						ret = this.SelectFirstBadBarcodeSlot( library );
						out = rh.createReply();
						i_Slot_tHelper.write ( out, ret);
					} catch ( i_IvdException exc) {
						out = rh.createExceptionReply ();
						i_IvdExceptionHelper.write ( out, exc );
					}
					break;
				}
				// operation SelectSlotsByStatus
				case 139:
				{
					int status = i_Status_tHelper.read ( in);
					i_Slot_t slots[] = null;
					try {
						slots = this.SelectSlotsByStatus( status );
						out = rh.createReply();
						i_SlotSeq_tHelper.write ( out, slots);
					} catch ( i_IvdException exc) {
						out = rh.createExceptionReply ();
						i_IvdExceptionHelper.write ( out, exc );
					}
					break;
				}
				// operation SelectMediaPool
				case 140:
				{
					java.lang.String barcode = in.read_string ();
					java.lang.String partition = in.read_string ();
					i_MediaPool_t pool = null;
					try {
						pool = this.SelectMediaPool( barcode, partition );
						out = rh.createReply();
						i_MediaPool_tHelper.write ( out, pool);
					} catch ( i_IvdException exc) {
						out = rh.createExceptionReply ();
						i_IvdExceptionHelper.write ( out, exc );
					}
					break;
				}
				// operation SelectMediaPoolbyUUID
				case 141:
				{
					java.lang.String uuid = in.read_string ();
					i_MediaPool_t pool = null;
					try {
						pool = this.SelectMediaPoolbyUUID( uuid );
						out = rh.createReply();
						i_MediaPool_tHelper.write ( out, pool);
					} catch ( i_IvdException exc) {
						out = rh.createExceptionReply ();
						i_IvdExceptionHelper.write ( out, exc );
					}
					break;
				}
				// operation SelectMediaPoolByType
				case 142:
				{
					int type = i_Type_tHelper.read ( in);
					i_MediaPool_t mediaPool[] = null;
					try {
						// The type int selects the pools to return; the result is a sequence that
						// may be empty.
						mediaPool = this.SelectMediaPoolByType( type );
						out = rh.createReply();
						i_MediaPoolSeq_tHelper.write ( out, mediaPool);
					} catch ( i_IvdException exc) {
						out = rh.createExceptionReply ();
						i_IvdExceptionHelper.write ( out, exc );
					}
					break;
				}
				// operation SelectMediaPoolByPartition
				case 143:
				{
					java.lang.String partition = in.read_string ();
					i_MediaPool_t mediaPool[] = null;
					try {
						mediaPool = this.SelectMediaPoolByPartition( partition );
						out = rh.createReply();
						i_MediaPoolSeq_tHelper.write ( out, mediaPool);
					} catch ( i_IvdException exc) {
						out = rh.createExceptionReply ();
						i_IvdExceptionHelper.write ( out, exc );
					}
					break;
				}
				// operation SelectMediaPoolByKey
				case 144:
				{
					int key = i_DBKey_tHelper.read ( in);
					i_MediaPool_t pool = null;
					try {
						pool = this.SelectMediaPoolByKey( key );
						out = rh.createReply();
						i_MediaPool_tHelper.write ( out, pool);
					} catch ( i_IvdException exc) {
						out = rh.createExceptionReply ();
						i_IvdExceptionHelper.write ( out, exc );
					}
					break;
				}
				// operation SelectAllMediaPools
				case 145:
				{
					i_MediaPool_t ret[] = null;
					try {
						ret = this.SelectAllMediaPools();
						out = rh.createReply();
						i_MediaPoolSeq_tHelper.write ( out, ret);
					} catch ( i_IvdException exc) {
						out = rh.createExceptionReply ();
						i_IvdExceptionHelper.write ( out, exc );
					}
					break;
				}
				// operation ListAllMagazines
				case 146:
				{
					i_MediaMagazine_t magazines[] = null;
					try {
						magazines = this.ListAllMagazines();
						out = rh.createReply();
						i_MediaMagazineList_tHelper.write ( out, magazines);
					} catch ( i_IvdException exc) {
						out = rh.createExceptionReply ();
						i_IvdExceptionHelper.write ( out, exc );
					}
					break;
				}
				// operation SelectMedium
				case 147:
				{
					java.lang.String barcode = in.read_string ();
					i_Medium_t ret = null;
					try {
						ret = this.SelectMedium( barcode );
						out = rh.createReply();
						i_Medium_tHelper.write ( out, ret);
					} catch ( i_IvdException exc) {
						out = rh.createExceptionReply ();
						i_IvdExceptionHelper.write ( out, exc );
					}
					break;
				}
				// operation SelectMediumByDrive
				case 148:
				{
					java.lang.String driveName = in.read_string ();
					i_Medium_t medium = null;
					try {
						medium = this.SelectMediumByDrive( driveName );
						out = rh.createReply();
						i_Medium_tHelper.write ( out, medium);
					} catch ( i_IvdException exc) {
						out = rh.createExceptionReply ();
						i_IvdExceptionHelper.write ( out, exc );
					}
					break;
				}
				// operation SelectMediumByVolList
				case 149:
				{
					// The input is a whole sequence of volume structs, read into an array before
					// the call.
					i_MediumVol_t vlist[] = i_MediumVolSeq_tHelper.read ( in);
					i_Medium_t myMedium = null;
					try {
						myMedium = this.SelectMediumByVolList( vlist );
						out = rh.createReply();
						i_Medium_tHelper.write ( out, myMedium);
					} catch ( i_IvdException exc) {
						out = rh.createExceptionReply ();
						i_IvdExceptionHelper.write ( out, exc );
					}
					break;
				}
				// operation SelectMediumByKey
				case 150:
				{
					int key = i_DBKey_tHelper.read ( in);
					i_Medium_t ret = null;
					try {
						ret = this.SelectMediumByKey( key );
						out = rh.createReply();
						i_Medium_tHelper.write ( out, ret);
					} catch ( i_IvdException exc) {
						out = rh.createExceptionReply ();
						i_IvdExceptionHelper.write ( out, exc );
					}
					break;
				}
				// operation SelectMediumByMediaSetKey
				case 151:
				{
					int key = i_DBKey_tHelper.read ( in);
					i_Medium_t comprMediaSet[] = null;
					try {
						// A single set key returns a sequence of media, which may hold zero or
						// several entries.
						comprMediaSet = this.SelectMediumByMediaSetKey( key );
						out = rh.createReply();
						i_MediumSeq_tHelper.write ( out, comprMediaSet);
					} catch ( i_IvdException exc) {
						out = rh.createExceptionReply ();
						i_IvdExceptionHelper.write ( out, exc );
					}
					break;
				}
				// operation ForceCloseMedia
				case 152:
				{
					int key = i_DBKey_tHelper.read ( in);
					try {
						this.ForceCloseMedia( key );
						out = rh.createReply();
					} catch ( i_IvdException exc) {
						out = rh.createExceptionReply ();
						i_IvdExceptionHelper.write ( out, exc );
					}
					break;
				}
				// operation SelectMediumByPool
				case 153:
				{
					int key = i_DBKey_tHelper.read ( in);
					i_Medium_t poolList[] = null;
					try {
						poolList = this.SelectMediumByPool( key );
						out = rh.createReply();
						i_MediumSeq_tHelper.write ( out, poolList);
					} catch ( i_IvdException exc) {
						out = rh.createExceptionReply ();
						i_IvdExceptionHelper.write ( out, exc );
					}
					break;
				}
				// operation SelectMediumBySerialNo
				case 154:
				{
					java.lang.String serialNo = in.read_string ();
					i_Medium_t ret = null;
					try {
						ret = this.SelectMediumBySerialNo( serialNo );
						out = rh.createReply();
						i_Medium_tHelper.write ( out, ret);
					} catch ( i_IvdException exc) {
						out = rh.createExceptionReply ();
						i_IvdExceptionHelper.write ( out, exc );
					}
					break;
				}
				// operation GetMediaLocation
				case 155:
				{
					i_Medium_t medium = i_Medium_tHelper.read ( in);
					i_MediaLocation_t ret = null;
					try {
						ret = this.GetMediaLocation( medium );
						out = rh.createReply();
						i_MediaLocation_tHelper.write ( out, ret);
					} catch ( i_IvdException exc) {
						out = rh.createExceptionReply ();
						i_IvdExceptionHelper.write ( out, exc );
					}
					break;
				}
				// operation SelectAllMedia
				case 156:
				{
					i_Medium_t ret[] = null;
					try {
						ret = this.SelectAllMedia();
						out = rh.createReply();
						i_MediumSeq_tHelper.write ( out, ret);
					} catch ( i_IvdException exc) {
						out = rh.createExceptionReply ();
						i_IvdExceptionHelper.write ( out, exc );
					}
					break;
				}
				// operation SelectAllMediaOrderedBySet
				case 157:
				{
					i_Medium_t ret[] = null;
					try {
						ret = this.SelectAllMediaOrderedBySet();
						out = rh.createReply();
						i_MediumSeq_tHelper.write ( out, ret);
					} catch ( i_IvdException exc) {
						out = rh.createExceptionReply ();
						i_IvdExceptionHelper.write ( out, exc );
					}
					break;
				}
				// operation SelectAllIOMagMedia
				case 158:
				{
					java.lang.String lib = in.read_string ();
					i_Medium_t ret[] = null;
					try {
						ret = this.SelectAllIOMagMedia( lib );
						out = rh.createReply();
						i_MediumSeq_tHelper.write ( out, ret);
					} catch ( i_IvdException exc) {
						out = rh.createExceptionReply ();
						i_IvdExceptionHelper.write ( out, exc );
					}
					break;
				}
				// operation GetMediaSetSize
				case 159:
				{
					int backupSet = i_Index_tHelper.read ( in);
					int ret = 0;
					try {
						// The set number is an index typedef, and the size goes back as an
						// unsigned 32-bit value.
						ret = this.GetMediaSetSize( backupSet );
						out = rh.createReply();
						out.write_ulong ( ret);
					} catch ( i_IvdException exc) {
						out = rh.createExceptionReply ();
						i_IvdExceptionHelper.write ( out, exc );
					}
					break;
				}
				// operation GetOMMCandidate
				case 160:
				{
					java.lang.String startBcd = in.read_string ();
					// An out string: the holder starts null and its value is written after the
					// completion-status enum.
					org.omg.CORBA.StringHolder fromSet = new org.omg.CORBA.StringHolder ();
					i_CompletionStatus_e ret = null;
					try {
						ret = this.GetOMMCandidate( startBcd, fromSet );
						out = rh.createReply();
						// The enum helper writes the ordinal of the returned value, so the
						// implementation must return one of the enum's values, not null.
						i_CompletionStatus_eHelper.write ( out, ret);
						out.write_string ( fromSet.value);
					} catch ( i_IvdException exc) {
						out = rh.createExceptionReply ();
						i_IvdExceptionHelper.write ( out, exc );
					}
					break;
				}
				// operation GetOMMCandidates
				case 161:
				{
					java.lang.String library = in.read_string ();
					// StringListHolder, without the i_ prefix, carries a plain string list. It is
					// out-only, so nothing is read for it.
					StringListHolder barcode = new StringListHolder ();
					i_CompletionStatus_e ret = null;
					try {
						ret = this.GetOMMCandidates( library, barcode );
						out = rh.createReply();
						i_CompletionStatus_eHelper.write ( out, ret);
						StringListHelper.write ( out, barcode.value);
					} catch ( i_IvdException exc) {
						out = rh.createExceptionReply ();
						i_IvdExceptionHelper.write ( out, exc );
					}
					break;
				}
				// operation GetOfflineCandidates
				case 162:
				{
					// Nothing is read; the only result is the out list, written after the call.
					StringListHolder barcodes = new StringListHolder ();
					try {
						this.GetOfflineCandidates( barcodes );
						out = rh.createReply();
						StringListHelper.write ( out, barcodes.value);
					} catch ( i_IvdException exc) {
						out = rh.createExceptionReply ();
						i_IvdExceptionHelper.write ( out, exc );
					}
					break;
				}
				// operation GetOMMCandidateCount
				case 163:
				{
					java.lang.String library = in.read_string ();
					int ret = 0;
					try {
						// The count goes back as an unsigned 32-bit value.
						ret = this.GetOMMCandidateCount( library );
						out = rh.createReply();
						out.write_ulong ( ret);
					} catch ( i_IvdException exc) {
						out = rh.createExceptionReply ();
						i_IvdExceptionHelper.write ( out, exc );
					}
					break;
				}
				// operation GetOpenOMMCandidate
				case 164:
				{
					java.lang.String barcode = in.read_string ();
					// An inout medium: the caller's struct is read after the barcode and may be
					// replaced before it is written back, behind the status enum.
					i_Medium_tHolder freedomOrOpenMedia = new i_Medium_tHolder ();
					freedomOrOpenMedia.value = i_Medium_tHelper.read ( in);
					i_CompletionStatus_e ret = null;
					try {
						ret = this.GetOpenOMMCandidate( barcode, freedomOrOpenMedia );
						out = rh.createReply();
						i_CompletionStatus_eHelper.write ( out, ret);
						i_Medium_tHelper.write ( out, freedomOrOpenMedia.value);
					} catch ( i_IvdException exc) {
						out = rh.createExceptionReply ();
						i_IvdExceptionHelper.write ( out, exc );
					}
					break;
				}
				// operation GetOpenOMMCandidateCount
				case 165:
				{
					java.lang.String library = in.read_string ();
					int ret = 0;
					try {
						ret = this.GetOpenOMMCandidateCount( library );
						out = rh.createReply();
						out.write_ulong ( ret);
					} catch ( i_IvdException exc) {
						out = rh.createExceptionReply ();
						i_IvdExceptionHelper.write ( out, exc );
					}
					break;
				}
				// operation GetHighestSetOMMCount
				case 166:
				{
					java.lang.String library = in.read_string ();
					// Two IntHolders for out values start at 0. After the call they are written
					// through the count and index typedef helpers, in declaration order.
					org.omg.CORBA.IntHolder count = new org.omg.CORBA.IntHolder ();
					org.omg.CORBA.IntHolder fromSet = new org.omg.CORBA.IntHolder ();
					try {
						this.GetHighestSetOMMCount( library, count, fromSet );
						out = rh.createReply();
						i_Count_tHelper.write ( out, count.value);
						i_Index_tHelper.write ( out, fromSet.value);
					} catch ( i_IvdException exc) {
						out = rh.createExceptionReply ();
						i_IvdExceptionHelper.write ( out, exc );
					}
					break;
				}
				// operation GetCleaningCandidate
				case 167:
				{
					i_Medium_t ret = null;
					try {
						ret = this.GetCleaningCandidate();
						out = rh.createReply();
						i_Medium_tHelper.write ( out, ret);
					} catch ( i_IvdException exc) {
						out = rh.createExceptionReply ();
						i_IvdExceptionHelper.write ( out, exc );
					}
					break;
				}
				// operation GetCleaningCandidateCount
				case 168:
				{
					int ret = 0;
					try {
						ret = this.GetCleaningCandidateCount();
						out = rh.createReply();
						out.write_ulong ( ret);
					} catch ( i_IvdException exc) {
						out = rh.createExceptionReply ();
						i_IvdExceptionHelper.write ( out, exc );
					}
					break;
				}
				// operation GetCleaningCandidateCountForLib
				case 169:
				{
					java.lang.String strLibId = in.read_string ();
					int ret = 0;
					try {
						ret = this.GetCleaningCandidateCountForLib( strLibId );
						out = rh.createReply();
						out.write_ulong ( ret);
					} catch ( i_IvdException exc) {
						out = rh.createExceptionReply ();
						i_IvdExceptionHelper.write ( out, exc );
					}
					break;
				}
				// operation BarcodeIsDuplicate
				case 170:
				{
					java.lang.String barcode1 = in.read_string ();
					java.lang.String barcode2 = in.read_string ();
					boolean ret = false;
					try {
						ret = this.BarcodeIsDuplicate( barcode1, barcode2 );
						out = rh.createReply();
						out.write_boolean ( ret);
					} catch ( i_IvdException exc) {
						out = rh.createExceptionReply ();
						i_IvdExceptionHelper.write ( out, exc );
					}
					break;
				}
				// operation GetMisplacedMedium
				case 171:
				{
					java.lang.String sn = in.read_string ();
					// An inout medium read after the serial number. The status goes first in the
					// reply, then the medium.
					i_Medium_tHolder medium = new i_Medium_tHolder ();
					medium.value = i_Medium_tHelper.read ( in);
					i_CompletionStatus_e ret = null;
					try {
						ret = this.GetMisplacedMedium( sn, medium );
						out = rh.createReply();
						i_CompletionStatus_eHelper.write ( out, ret);
						i_Medium_tHelper.write ( out, medium.value);
					} catch ( i_IvdException exc) {
						out = rh.createExceptionReply ();
						i_IvdExceptionHelper.write ( out, exc );
					}
					break;
				}
				// operation SelectMediumVol
				case 172:
				{
					java.lang.String medBcd = in.read_string ();
					int medVolIndex = i_Index_tHelper.read ( in);
					i_MediumVol_t medVol = null;
					try {
						// Looks a volume up by barcode plus index; the next case does the same by
						// database key plus index.
						medVol = this.SelectMediumVol( medBcd, medVolIndex );
						out = rh.createReply();
						i_MediumVol_tHelper.write ( out, medVol);
					} catch ( i_IvdException exc) {
						out = rh.createExceptionReply ();
						i_IvdExceptionHelper.write ( out, exc );
					}
					break;
				}
				// operation SelectMediumVolByKey
				case 173:
				{
					int medKey = i_DBKey_tHelper.read ( in);
					int medVolIndex = i_Index_tHelper.read ( in);
					i_MediumVol_t medVol = null;
					try {
						// Same reply shape as the barcode form above; only the first argument's
						// type differs.
						medVol = this.SelectMediumVolByKey( medKey, medVolIndex );
						out = rh.createReply();
						i_MediumVol_tHelper.write ( out, medVol);
					} catch ( i_IvdException exc) {
						out = rh.createExceptionReply ();
						i_IvdExceptionHelper.write ( out, exc );
					}
					break;
				}
				// operation SelectMediumVolByUUID
				case 174:
				{
					java.lang.String uuid = in.read_string ();
					i_MediumVol_t ret = null;
					try {
						ret = this.SelectMediumVolByUUID( uuid );
						out = rh.createReply();
						i_MediumVol_tHelper.write ( out, ret);
					} catch ( i_IvdException exc) {
						out = rh.createExceptionReply ();
						i_IvdExceptionHelper.write ( out, exc );
					}
					break;
				}
				// operation SelectMediumVolByUdoId
				case 175:
				{
					java.lang.String udoId = in.read_string ();
					i_MediumVol_t ret = null;
					try {
						ret = this.SelectMediumVolByUdoId( udoId );
						out = rh.createReply();
						i_MediumVol_tHelper.write ( out, ret);
					} catch ( i_IvdException exc) {
						out = rh.createExceptionReply ();
						i_IvdExceptionHelper.write ( out, exc );
					}
					break;
				}
				// operation SelectAllMediumVol
				case 176:
				{
					i_MediumVol_t ret[] = null;
					try {
						ret = this.SelectAllMediumVol();
						out = rh.createReply();
						i_MediumVolSeq_tHelper.write ( out, ret);
					} catch ( i_IvdException exc) {
						out = rh.createExceptionReply ();
						i_IvdExceptionHelper.write ( out, exc );
					}
					break;
				}
				// operation SelectAllMediumVolByBarcode
				case 177:
				{
					java.lang.String medBcd = in.read_string ();
					i_MediumVol_t medVolByBcd[] = null;
					try {
						medVolByBcd = this.SelectAllMediumVolByBarcode( medBcd );
						out = rh.createReply();
						i_MediumVolSeq_tHelper.write ( out, medVolByBcd);
					} catch ( i_IvdException exc) {
						out = rh.createExceptionReply ();
						i_IvdExceptionHelper.write ( out, exc );
					}
					break;
				}
				// operation SelectAllMediumVolByPart
				case 178:
				{
					java.lang.String partition = in.read_string ();
					// The result is a sequence of sequences, so its Java type is a two-dimensional
					// array, and each inner row may have its own length.
					i_MediumVol_t arrUUID[][] = null;
					try {
						arrUUID = this.SelectAllMediumVolByPart( partition );
						out = rh.createReply();
						i_MediumSeqByVol_tHelper.write ( out, arrUUID);
					} catch ( i_IvdException exc) {
						out = rh.createExceptionReply ();
						i_IvdExceptionHelper.write ( out, exc );
					}
					break;
				}
				// operation IsSomeVolumeUsed
				case 179:
				{
					java.lang.String barcode = in.read_string ();
					boolean ret = false;
					try {
						ret = this.IsSomeVolumeUsed( barcode );
						out = rh.createReply();
						out.write_boolean ( ret);
					} catch ( i_IvdException exc) {
						out = rh.createExceptionReply ();
						i_IvdExceptionHelper.write ( out, exc );
					}
					break;
				}
				// operation SelectAllUnrecoveredMedVol
				case 180:
				{
					java.lang.String partName = in.read_string ();
					i_MediumVol_t arrUUID[][] = null;
					try {
						arrUUID = this.SelectAllUnrecoveredMedVol( partName );
						out = rh.createReply();
						i_MediumSeqByVol_tHelper.write ( out, arrUUID);
					} catch ( i_IvdException exc) {
						out = rh.createExceptionReply ();
						i_IvdExceptionHelper.write ( out, exc );
					}
					break;
				}
				// operation SetRecoveryFlag
				case 181:
				{
					java.lang.String partUuid = i_UUID_tHelper.read ( in);
					try {
						// The partition UUID is read through its typedef helper; the clear
						// operation that follows takes the same single argument.
						this.SetRecoveryFlag( partUuid );
						out = rh.createReply();
					} catch ( i_IvdException exc) {
						out = rh.createExceptionReply ();
						i_IvdExceptionHelper.write ( out, exc );
					}
					break;
				}
				// operation ClearRecoveryFlag
				case 182:
				{
					java.lang.String partUuid = i_UUID_tHelper.read ( in);
					try {
						this.ClearRecoveryFlag( partUuid );
						out = rh.createReply();
					} catch ( i_IvdException exc) {
						out = rh.createExceptionReply ();
						i_IvdExceptionHelper.write ( out, exc );
					}
					break;
				}
				// operation GetAllResyncCandidates
				case 183:
				{
					i_MediumVol_t ret[][] = null;
					try {
						ret = this.GetAllResyncCandidates();
						out = rh.createReply();
						i_MediumSeqByVol_tHelper.write ( out, ret);
					} catch ( i_IvdException exc) {
						out = rh.createExceptionReply ();
						i_IvdExceptionHelper.write ( out, exc );
					}
					break;
				}
				// operation GetCloudResyncCount
				case 184:
				{
					int ret = 0;
					try {
						ret = this.GetCloudResyncCount();
						out = rh.createReply();
						out.write_ulong ( ret);
					} catch ( i_IvdException exc) {
						out = rh.createExceptionReply ();
						i_IvdExceptionHelper.write ( out, exc );
					}
					break;
				}
				// operation GetCloudResyncCandidates
				case 185:
				{
					java.lang.String partitionUuid = i_UUID_tHelper.read ( in);
					// Two out lists are written in declaration order after the call: barcodes
					// first, then volumes.
					StringListHolder bcdList = new StringListHolder ();
					StringListHolder volList = new StringListHolder ();
					try {
						this.GetCloudResyncCandidates( partitionUuid, bcdList, volList );
						out = rh.createReply();
						StringListHelper.write ( out, bcdList.value);
						StringListHelper.write ( out, volList.value);
					} catch ( i_IvdException exc) {
						out = rh.createExceptionReply ();
						i_IvdExceptionHelper.write ( out, exc );
					}
					break;
				}
				// operation ClearCloudResync
				case 186:
				{
					java.lang.String partitionUuid = i_UUID_tHelper.read ( in);
					java.lang.String barcode = in.read_string ();
					// Two booleans follow the UUID and the barcode; they are positional flags.
					boolean resyncOk = in.read_boolean ();
					boolean alertUser = in.read_boolean ();
					try {
						this.ClearCloudResync( partitionUuid, barcode, resyncOk, alertUser );
						out = rh.createReply();
					} catch ( i_IvdException exc) {
						out = rh.createExceptionReply ();
						i_IvdExceptionHelper.write ( out, exc );
					}
					break;
				}
				// operation GetMediaPendingForResync
				case 187:
				{
					java.lang.String partitionName = in.read_string ();
					i_Medium_t ret[] = null;
					try {
						ret = this.GetMediaPendingForResync( partitionName );
						out = rh.createReply();
						i_MediumSeq_tHelper.write ( out, ret);
					} catch ( i_IvdException exc) {
						out = rh.createExceptionReply ();
						i_IvdExceptionHelper.write ( out, exc );
					}
					break;
				}
				// operation RefreshAllPartRecoveryStatus
				case 188:
				{
					try {
						this.RefreshAllPartRecoveryStatus();
						out = rh.createReply();
					} catch ( i_IvdException exc) {
						out = rh.createExceptionReply ();
						i_IvdExceptionHelper.write ( out, exc );
					}
					break;
				}
				// operation MarkFSCRebuildFromMedia
				case 189:
				{
					java.lang.String partitionName = in.read_string ();
					boolean enabled = in.read_boolean ();
					try {
						this.MarkFSCRebuildFromMedia( partitionName, enabled );
						out = rh.createReply();
					} catch ( i_IvdException exc) {
						out = rh.createExceptionReply ();
						i_IvdExceptionHelper.write ( out, exc );
					}
					break;
				}
				// operation ExitPartRecovery
				case 190:
				{
					java.lang.String partUuid = in.read_string ();
					try {
						this.ExitPartRecovery( partUuid );
						out = rh.createReply();
					} catch ( i_IvdException exc) {
						out = rh.createExceptionReply ();
						i_IvdExceptionHelper.write ( out, exc );
					}
					break;
				}
				// operation GetAllJobs
				case 191:
				{
					i_JobParams ret[] = null;
					try {
						// Job queries return sequences of i_JobParams.
						ret = this.GetAllJobs();
						out = rh.createReply();
						i_JobParamsSeq_tHelper.write ( out, ret);
					} catch ( i_IvdException exc) {
						out = rh.createExceptionReply ();
						i_IvdExceptionHelper.write ( out, exc );
					}
					break;
				}
				// operation GetJob
				case 192:
				{
					long jobId = i_JobID_tHelper.read ( in);
					i_JobParams ret[] = null;
					try {
						// Even a lookup by one job id returns a sequence, so the caller receives
						// an array that may hold zero or several entries.
						ret = this.GetJob( jobId );
						out = rh.createReply();
						i_JobParamsSeq_tHelper.write ( out, ret);
					} catch ( i_IvdException exc) {
						out = rh.createExceptionReply ();
						i_IvdExceptionHelper.write ( out, exc );
					}
					break;
				}
				// operation GetJobByMedium
				case 193:
				{
					java.lang.String bcd = in.read_string ();
					i_JobParams ret[] = null;
					try {
						ret = this.GetJobByMedium( bcd );
						out = rh.createReply();
						i_JobParamsSeq_tHelper.write ( out, ret);
					} catch ( i_IvdException exc) {
						out = rh.createExceptionReply ();
						i_IvdExceptionHelper.write ( out, exc );
					}
					break;
				}
				// operation StartLA
				case 194:
				{
					i_Library_t library = i_Library_tHelper.read ( in);
					try {
						// Starting and stopping both take a whole i_Library_t struct as an in
						// parameter.
						this.StartLA( library );
						out = rh.createReply();
					} catch ( i_IvdException exc) {
						out = rh.createExceptionReply ();
						i_IvdExceptionHelper.write ( out, exc );
					}
					break;
				}
				// operation StopLA
				case 195:
				{
					i_Library_t library = i_Library_tHelper.read ( in);
					try {
						this.StopLA( library );
						out = rh.createReply();
					} catch ( i_IvdException exc) {
						out = rh.createExceptionReply ();
						i_IvdExceptionHelper.write ( out, exc );
					}
					break;
				}
				// operation GetLA
				case 196:
				{
					java.lang.String strLibId = in.read_string ();
					i_LibraryAgent ret = null;
					try {
						// The returned i_LibraryAgent is written through its helper after the
						// lookup by library id string.
						ret = this.GetLA( strLibId );
						out = rh.createReply();
						i_LibraryAgentHelper.write ( out, ret);
					} catch ( i_IvdException exc) {
						out = rh.createExceptionReply ();
						i_IvdExceptionHelper.write ( out, exc );
					}
					break;
				}
				// operation ReconfigureLibrary
				case 197:
				{
					java.lang.String strLibId = in.read_string ();
					try {
						this.ReconfigureLibrary( strLibId );
						out = rh.createReply();
					} catch ( i_IvdException exc) {
						out = rh.createExceptionReply ();
						i_IvdExceptionHelper.write ( out, exc );
					}
					break;
				}
				// operation SetPriorityModifier
				case 198:
				{
					long jobID = i_JobID_tHelper.read ( in);
					// The new priority modifier is a signed IDL long, read without a helper after
					// the 64-bit job id.
					int newPriMod = in.read_long ();
					try {
						this.SetPriorityModifier( jobID, newPriMod );
						out = rh.createReply();
					} catch ( i_IvdException exc) {
						out = rh.createExceptionReply ();
						i_IvdExceptionHelper.write ( out, exc );
					}
					break;
				}
				// operation SetPhase
				case 199:
				{
					long jobId = i_JobID_tHelper.read ( in);
					int phaseNum = i_Index_tHelper.read ( in);
					try {
						// The phase number is read through the index typedef helper after the job
						// id.
						this.SetPhase( jobId, phaseNum );
						out = rh.createReply();
					} catch ( i_IvdException exc) {
						out = rh.createExceptionReply ();
						i_IvdExceptionHelper.write ( out, exc );
					}
					break;
				}
				// operation PoolInfo
				case 200:
				{
					java.lang.String libId = in.read_string ();
					i_PoolInfo_t pools[] = null;
					try {
						pools = this.PoolInfo( libId );
						out = rh.createReply();
						i_PoolInfoSeq_tHelper.write ( out, pools);
					} catch ( i_IvdException exc) {
						out = rh.createExceptionReply ();
						i_IvdExceptionHelper.write ( out, exc );
					}
					break;
				}
				// operation RegisterDaemon
				case 201:
				{
					// The first argument is read through its helper, and a count follows.
					i_BackEndAgent daemon = i_BackEndAgentHelper.read ( in);
					int maxInstances = i_Count_tHelper.read ( in);
					try {
						this.RegisterDaemon( daemon, maxInstances );
						out = rh.createReply();
					} catch ( i_IvdException exc) {
						out = rh.createExceptionReply ();
						i_IvdExceptionHelper.write ( out, exc );
					}
					break;
				}
				// operation ReserveDaemon
				case 202:
				{
					// No try here: the five arguments are read, the call is made and its result
					// written, and no exception is turned into an exception reply.
					i_Binaries_e mode = i_Binaries_eHelper.read ( in);
					java.lang.String strLibId = in.read_string ();
					i_Job job = i_JobHelper.read ( in);
					i_JobParams params = i_JobParamsHelper.read ( in);
					int maxJobItems = i_Count_tHelper.read ( in);
					i_BackEndAgent ret = null;
					ret = this.ReserveDaemon( mode, strLibId, job, params, maxJobItems );
					out = rh.createReply();
					i_BackEndAgentHelper.write ( out, ret);
					break;
				}
				// operation ReleaseDaemon
				case 203:
				{
					// Mode, job id and daemon id are read in that order; there is no reply body
					// and no exception path.
					i_Binaries_e mode = i_Binaries_eHelper.read ( in);
					long jobId = i_JobID_tHelper.read ( in);
					int daemonId = i_Count_tHelper.read ( in);
					this.ReleaseDaemon( mode, jobId, daemonId );
					out = rh.createReply();
					break;
				}
				// operation SlotEmpty
				case 204:
				{
					i_Slot_t slot = i_Slot_tHelper.read ( in);
					boolean ret = false;
					try {
						// The slot struct is an in parameter, and the boolean result is the reply
						// body.
						ret = this.SlotEmpty( slot );
						out = rh.createReply();
						out.write_boolean ( ret);
					} catch ( i_IvdException exc) {
						out = rh.createExceptionReply ();
						i_IvdExceptionHelper.write ( out, exc );
					}
					break;
				}
				// operation RefreshCfg
				case 205:
				{
					try {
						this.RefreshCfg();
						out = rh.createReply();
					} catch ( i_IvdException exc) {
						out = rh.createExceptionReply ();
						i_IvdExceptionHelper.write ( out, exc );
					}
					break;
				}
				// operation SetBackupStatus
				case 206:
				{
					int status = i_Status_tHelper.read ( in);
					try {
						this.SetBackupStatus( status );
						out = rh.createReply();
					} catch ( i_IvdException exc) {
						out = rh.createExceptionReply ();
						i_IvdExceptionHelper.write ( out, exc );
					}
					break;
				}
				// operation ReportHWOperation
				case 207:
				{
					i_HWOperation_t operation = i_HWOperation_tHelper.read ( in);
					try {
						this.ReportHWOperation( operation );
						out = rh.createReply();
					} catch ( i_IvdException exc) {
						out = rh.createExceptionReply ();
						i_IvdExceptionHelper.write ( out, exc );
					}
					break;
				}
				// operation ClearErrorByDrive
				case 208:
				{
					java.lang.String devName = in.read_string ();
					try {
						this.ClearErrorByDrive( devName );
						out = rh.createReply();
					} catch ( i_IvdException exc) {
						out = rh.createExceptionReply ();
						i_IvdExceptionHelper.write ( out, exc );
					}
					break;
				}
				// operation GetErrorByDrive
				case 209:
				{
					java.lang.String devName = in.read_string ();
					i_HWOperation_t ret[] = null;
					try {
						// Reads one device-name string and returns a sequence of hardware
						// operations; the medium variant below has the same shape.
						ret = this.GetErrorByDrive( devName );
						out = rh.createReply();
						i_HWOperationSeq_tHelper.write ( out, ret);
					} catch ( i_IvdException exc) {
						out = rh.createExceptionReply ();
						i_IvdExceptionHelper.write ( out, exc );
					}
					break;
				}
				// operation GetErrorByMedium
				case 210:
				{
					java.lang.String devName = in.read_string ();
					i_HWOperation_t ret[] = null;
					try {
						ret = this.GetErrorByMedium( devName );
						out = rh.createReply();
						i_HWOperationSeq_tHelper.write ( out, ret);
					} catch ( i_IvdException exc) {
						out = rh.createExceptionReply ();
						i_IvdExceptionHelper.write ( out, exc );
					}
					break;
				}
				// operation CheckMedDriveCombValid
				case 211:
				{
					int medKey = i_DBKey_tHelper.read ( in);
					int deviceKey = i_DBKey_tHelper.read ( in);
					boolean ret = false;
					try {
						// Two database keys in order, medium first and then device.
						ret = this.CheckMedDriveCombValid( medKey, deviceKey );
						out = rh.createReply();
						out.write_boolean ( ret);
					} catch ( i_IvdException exc) {
						out = rh.createExceptionReply ();
						i_IvdExceptionHelper.write ( out, exc );
					}
					break;
				}
				// operation ReserveNextMediaSeqNumber
				case 212:
				{
					int ret = 0;
					// The result goes out as unsigned 32-bit with no exception path, so a negative
					// Java int would arrive in the upper half of the unsigned range.
					ret = this.ReserveNextMediaSeqNumber();
					out = rh.createReply();
					out.write_ulong ( ret);
					break;
				}
				// operation GetSkippedMedSeqList
				case 213:
				{
					i_MedSeqNum_t ret[] = null;
					try {
						ret = this.GetSkippedMedSeqList();
						out = rh.createReply();
						i_MedSeqNumSeq_tHelper.write ( out, ret);
					} catch ( i_IvdException exc) {
						out = rh.createExceptionReply ();
						i_IvdExceptionHelper.write ( out, exc );
					}
					break;
				}
				// operation CorrectCloseTimes
				case 214:
				{
					int ret = 0;
					try {
						// The result is an unsigned 32-bit count, written only after a successful
						// call.
						ret = this.CorrectCloseTimes();
						out = rh.createReply();
						out.write_ulong ( ret);
					} catch ( i_IvdException exc) {
						out = rh.createExceptionReply ();
						i_IvdExceptionHelper.write ( out, exc );
					}
					break;
				}
				// operation CloseOldGenMedia
				case 215:
				{
					int ret = 0;
					try {
						ret = this.CloseOldGenMedia();
						out = rh.createReply();
						out.write_ulong ( ret);
					} catch ( i_IvdException exc) {
						out = rh.createExceptionReply ();
						i_IvdExceptionHelper.write ( out, exc );
					}
					break;
				}
				// operation GetMaxBackupedSeqNum
				case 216:
				{
					int ret = 0;
					try {
						ret = this.GetMaxBackupedSeqNum();
						out = rh.createReply();
						// Unlike the neighbouring counts, this result goes out as a signed IDL
						// long, so negative values keep their sign on the receiving side.
						out.write_long ( ret);
					} catch ( i_IvdException exc) {
						out = rh.createExceptionReply ();
						i_IvdExceptionHelper.write ( out, exc );
					}
					break;
				}
				// operation IsPoolPerLibraryOn
				case 217:
				{
					boolean ret = false;
					try {
						ret = this.IsPoolPerLibraryOn();
						out = rh.createReply();
						out.write_boolean ( ret);
					} catch ( i_IvdException exc) {
						out = rh.createExceptionReply ();
						i_IvdExceptionHelper.write ( out, exc );
					}
					break;
				}
				// operation IsMasterLibrary
				case 218:
				{
					// The library id is read through its own helper before the boolean query runs.
					i_LibId_t libId = i_LibId_tHelper.read ( in);
					boolean ret = false;
					try {
						ret = this.IsMasterLibrary( libId );
						out = rh.createReply();
						out.write_boolean ( ret);
					} catch ( i_IvdException exc) {
						out = rh.createExceptionReply ();
						i_IvdExceptionHelper.write ( out, exc );
					}
					break;
				}
				// operation IsSlaveLibrary
				case 219:
				{
					i_LibId_t libId = i_LibId_tHelper.read ( in);
					boolean ret = false;
					try {
						ret = this.IsSlaveLibrary( libId );
						out = rh.createReply();
						out.write_boolean ( ret);
					} catch ( i_IvdException exc) {
						out = rh.createExceptionReply ();
						i_IvdExceptionHelper.write ( out, exc );
					}
					break;
				}
				// operation IsInventoryActive
				case 220:
				{
					boolean ret = false;
					try {
						ret = this.IsInventoryActive();
						out = rh.createReply();
						out.write_boolean ( ret);
					} catch ( i_IvdException exc) {
						out = rh.createExceptionReply ();
						i_IvdExceptionHelper.write ( out, exc );
					}
					break;
				}
				// operation WaitInventoryComplete
				case 221:
				{
					// Count then timeout; the timeout uses the unsigned 32-bit typedef.
					int count = i_Count_tHelper.read ( in);
					int timeout = i_UInt32_tHelper.read ( in);
					int ret = 0;
					try {
						ret = this.WaitInventoryComplete( count, timeout );
						out = rh.createReply();
						out.write_ulong ( ret);
					} catch ( i_IvdException exc) {
						out = rh.createExceptionReply ();
						i_IvdExceptionHelper.write ( out, exc );
					}
					break;
				}
				// operation GetUdoGuardKeyItemUUID
				case 222:
				{
					java.lang.String uuid = i_UUID_tHelper.read ( in);
					// An inout key item: it is read after the UUID and written back as the only
					// reply content, with no exception path.
					i_ugKeyItem_tHolder key_item = new i_ugKeyItem_tHolder ();
					key_item.value = i_ugKeyItem_tHelper.read ( in);
					this.GetUdoGuardKeyItemUUID( uuid, key_item );
					out = rh.createReply();
					i_ugKeyItem_tHelper.write ( out, key_item.value);
					break;
				}
				// operation GetUdoGuardKeyItemNumber
				case 223:
				{
					int num = i_Count_tHelper.read ( in);
					i_ugKeyItem_tHolder key_item = new i_ugKeyItem_tHolder ();
					key_item.value = i_ugKeyItem_tHelper.read ( in);
					this.GetUdoGuardKeyItemNumber( num, key_item );
					out = rh.createReply();
					i_ugKeyItem_tHelper.write ( out, key_item.value);
					break;
				}
				// operation GetNumUdoGuardKeys
				case 224:
				{
					int ret = 0;
					ret = this.GetNumUdoGuardKeys();
					out = rh.createReply();
					out.write_ulong ( ret);
					break;
				}
				// operation SetUdoGuardResyncKey
				case 225:
				{
					// The key item is an in parameter; there is no reply body and no catch.
					i_ugKeyItem_t key_item = i_ugKeyItem_tHelper.read ( in);
					this.SetUdoGuardResyncKey( key_item );
					out = rh.createReply();
					break;
				}
				// operation GetUdoGuardResyncKeyByNum
				case 226:
				{
					int num = i_Count_tHelper.read ( in);
					i_ugKeyItem_tHolder key_item = new i_ugKeyItem_tHolder ();
					key_item.value = i_ugKeyItem_tHelper.read ( in);
					this.GetUdoGuardResyncKeyByNum( num, key_item );
					out = rh.createReply();
					i_ugKeyItem_tHelper.write ( out, key_item.value);
					break;
				}
				// operation GetNumResyncedKeys
				case 227:
				{
					int ret = 0;
					ret = this.GetNumResyncedKeys();
					out = rh.createReply();
					out.write_ulong ( ret);
					break;
				}
				// operation HandleUdoGuardChecksum
				case 228:
				{
					int num = i_UInt32_tHelper.read ( in);
					java.lang.String uuid = in.read_string ();
					try {
						this.HandleUdoGuardChecksum( num, uuid );
						out = rh.createReply();
					} catch ( i_IvdException exc) {
						out = rh.createExceptionReply ();
						i_IvdExceptionHelper.write ( out, exc );
					}
					break;
				}
				// operation CreateResyncPartitionKey
				case 229:
				{
					java.lang.String partName = in.read_string ();
					// No catch: exceptions from this call leave _invoke.
					this.CreateResyncPartitionKey( partName );
					out = rh.createReply();
					break;
				}
				// operation NamespaceSearch
				case 230:
				{
					// Six arguments: an enum, a status mask, then four values, each read with the
					// time typedef helper. All of them are positional.
					i_MediaLocation_e location = i_MediaLocation_eHelper.read ( in);
					int statusMask = i_Status_tHelper.read ( in);
					int dateFrom = i_Time_tHelper.read ( in);
					int dateTo = i_Time_tHelper.read ( in);
					int fileCountFrom = i_Time_tHelper.read ( in);
					int fileCountTo = i_Time_tHelper.read ( in);
					i_MediaInfo_t ret[] = null;
					try {
						ret = this.NamespaceSearch( location, statusMask, dateFrom, dateTo, fileCountFrom, fileCountTo );
						out = rh.createReply();
						i_MediaInfo_v_tHelper.write ( out, ret);
					} catch ( i_IvdException exc) {
						out = rh.createExceptionReply ();
						i_IvdExceptionHelper.write ( out, exc );
					}
					break;
				}
				// operation SelectMigExclusionByPartitionUuid
				case 231:
				{
					java.lang.String partition = in.read_string ();
					i_MigExclusion_t ret[] = null;
					try {
						// Reads a partition string and returns the exclusion list as a sequence.
						ret = this.SelectMigExclusionByPartitionUuid( partition );
						out = rh.createReply();
						i_MigExclusionList_tHelper.write ( out, ret);
					} catch ( i_IvdException exc) {
						out = rh.createExceptionReply ();
						i_IvdExceptionHelper.write ( out, exc );
					}
					break;
				}
				// operation AddMigExclusion
				case 232:
				{
					i_MigExclusion_t exclusion = i_MigExclusion_tHelper.read ( in);
					boolean ret = false;
					try {
						// Add, update and remove for exclusions each report a boolean result
						// rather than nothing.
						ret = this.AddMigExclusion( exclusion );
						out = rh.createReply();
						out.write_boolean ( ret);
					} catch ( i_IvdException exc) {
						out = rh.createExceptionReply ();
						i_IvdExceptionHelper.write ( out, exc );
					}
					break;
				}
				// operation UpdateMigExclusion
				case 233:
				{
					i_MigExclusion_t exclusion = i_MigExclusion_tHelper.read ( in);
					boolean ret = false;
					try {
						ret = this.UpdateMigExclusion( exclusion );
						out = rh.createReply();
						out.write_boolean ( ret);
					} catch ( i_IvdException exc) {
						out = rh.createExceptionReply ();
						i_IvdExceptionHelper.write ( out, exc );
					}
					break;
				}
				// operation RemoveMigExclusion
				case 234:
				{
					int excId = i_Index_tHelper.read ( in);
					boolean ret = false;
					try {
						// Removal is keyed by an index-typedef id instead of a whole struct.
						ret = this.RemoveMigExclusion( excId );
						out = rh.createReply();
						out.write_boolean ( ret);
					} catch ( i_IvdException exc) {
						out = rh.createExceptionReply ();
						i_IvdExceptionHelper.write ( out, exc );
					}
					break;
				}
				// operation InitialiseBackgroundRecall
				case 235:
				{
					try {
						this.InitialiseBackgroundRecall();
						out = rh.createReply();
					} catch ( i_IvdException exc) {
						out = rh.createExceptionReply ();
						i_IvdExceptionHelper.write ( out, exc );
					}
					break;
				}
				// operation ReserveBckgrndRecallResource
				case 236:
				{
					java.lang.String ieSlot = in.read_string ();
					// Two out ints start at 0 and are written after the boolean result, through
					// the database-key and index helpers respectively.
					org.omg.CORBA.IntHolder lib_key = new org.omg.CORBA.IntHolder ();
					org.omg.CORBA.IntHolder tape_unit = new org.omg.CORBA.IntHolder ();
					boolean reservedOK = false;
					try {
						reservedOK = this.ReserveBckgrndRecallResource( ieSlot, lib_key, tape_unit );
						out = rh.createReply();
						out.write_boolean ( reservedOK);
						i_DBKey_tHelper.write ( out, lib_key.value);
						i_Index_tHelper.write ( out, tape_unit.value);
					} catch ( i_IvdException exc) {
						out = rh.createExceptionReply ();
						i_IvdExceptionHelper.write ( out, exc );
					}
					break;
				}
				// operation ReleaseBckgrndRecallResource
				case 237:
				{
					java.lang.String ieSlot = in.read_string ();
					int drive_key = i_DBKey_tHelper.read ( in);
					try {
						// Releasing takes the slot string and a drive key as in parameters and
						// returns nothing.
						this.ReleaseBckgrndRecallResource( ieSlot, drive_key );
						out = rh.createReply();
					} catch ( i_IvdException exc) {
						out = rh.createExceptionReply ();
						i_IvdExceptionHelper.write ( out, exc );
					}
					break;
				}
				// operation SelectBackgroundRecallMediaPart
				case 238:
				{
					java.lang.String lib_bcd = in.read_string ();
					// Three out lists are written in the order barcodes, serial numbers, volumes,
					// the same order as the parameters.
					StringListHolder bckgrndCycle_bcdList = new StringListHolder ();
					StringListHolder bckgrndCycle_sNoList = new StringListHolder ();
					StringListHolder bckgrndCycle_volList = new StringListHolder ();
					try {
						this.SelectBackgroundRecallMediaPart( lib_bcd, bckgrndCycle_bcdList, bckgrndCycle_sNoList, bckgrndCycle_volList );
						out = rh.createReply();
						StringListHelper.write ( out, bckgrndCycle_bcdList.value);
						StringListHelper.write ( out, bckgrndCycle_sNoList.value);
						StringListHelper.write ( out, bckgrndCycle_volList.value);
					} catch ( i_IvdException exc) {
						out = rh.createExceptionReply ();
						i_IvdExceptionHelper.write ( out, exc );
					}
					break;
				}
				// operation SelectBackgroundRecallMedia
				case 239:
				{
					// The same three out lists as the variant above, but with no input argument.
					StringListHolder bckgrndCycle_bcdList = new StringListHolder ();
					StringListHolder bckgrndCycle_sNoList = new StringListHolder ();
					StringListHolder bckgrndCycle_volList = new StringListHolder ();
					try {
						this.SelectBackgroundRecallMedia( bckgrndCycle_bcdList, bckgrndCycle_sNoList, bckgrndCycle_volList );
						out = rh.createReply();
						StringListHelper.write ( out, bckgrndCycle_bcdList.value);
						StringListHelper.write ( out, bckgrndCycle_sNoList.value);
						StringListHelper.write ( out, bckgrndCycle_volList.value);
					} catch ( i_IvdException exc) {
						out = rh.createExceptionReply ();
						i_IvdExceptionHelper.write ( out, exc );
					}
					break;
				}
				// operation ResetBackgroundRecall
				case 240:
				{
					// No arguments, no result and no catch.
					this.ResetBackgroundRecall();
					out = rh.createReply();
					break;
				}
				// operation AddUploadStat
				case 241:
				{
					int accountId = i_Index_tHelper.read ( in);
					// The size is a 64-bit file-size value between two int typedefs.
					long totalSize = i_FileSize_tHelper.read ( in);
					int opDurationMs = i_Time_tHelper.read ( in);
					try {
						this.AddUploadStat( accountId, totalSize, opDurationMs );
						out = rh.createReply();
					} catch ( i_IvdException exc) {
						out = rh.createExceptionReply ();
						i_IvdExceptionHelper.write ( out, exc );
					}
					break;
				}
				// operation AddDownloadStat
				case 242:
				{
					int accountId = i_Index_tHelper.read ( in);
					long totalSize = i_FileSize_tHelper.read ( in);
					int opDurationMs = i_Time_tHelper.read ( in);
					try {
						// Identical layout to AddUploadStat: account id, size, then duration.
						this.AddDownloadStat( accountId, totalSize, opDurationMs );
						out = rh.createReply();
					} catch ( i_IvdException exc) {
						out = rh.createExceptionReply ();
						i_IvdExceptionHelper.write ( out, exc );
					}
					break;
				}
				// operation SelectMediaSetByKey
				case 243:
				{
					int key = i_DBKey_tHelper.read ( in);
					i_MediaSet_t ret = null;
					try {
						// Selects a media set by its database key; the next case selects by a UUID
						// string instead.
						ret = this.SelectMediaSetByKey( key );
						out = rh.createReply();
						i_MediaSet_tHelper.write ( out, ret);
					} catch ( i_IvdException exc) {
						out = rh.createExceptionReply ();
						i_IvdExceptionHelper.write ( out, exc );
					}
					break;
				}
				// operation SelectMediaSetById
				case 244:
				{
					java.lang.String id = i_UUID_tHelper.read ( in);
					i_MediaSet_t notFromKey = null;
					try {
						// The set is written by its helper, so the implementation must return a
						// struct, not null.
						notFromKey = this.SelectMediaSetById( id );
						out = rh.createReply();
						i_MediaSet_tHelper.write ( out, notFromKey);
					} catch ( i_IvdException exc) {
						out = rh.createExceptionReply ();
						i_IvdExceptionHelper.write ( out, exc );
					}
					break;
				}
				// operation SelectAllMediaSets
				case 245:
				{
					i_MediaSet_t mediaSet[] = null;
					try {
						mediaSet = this.SelectAllMediaSets();
						out = rh.createReply();
						i_MediaSetSeq_tHelper.write ( out, mediaSet);
					} catch ( i_IvdException exc) {
						out = rh.createExceptionReply ();
						i_IvdExceptionHelper.write ( out, exc );
					}
					break;
				}
				// operation UpdateMediasetStatus
				case 246:
				{
					int setKey = i_DBKey_tHelper.read ( in);
					int status = i_Index_tHelper.read ( in);
					try {
						// The status is read through the index typedef helper after the set key.
						this.UpdateMediasetStatus( setKey, status );
						out = rh.createReply();
					} catch ( i_IvdException exc) {
						out = rh.createExceptionReply ();
						i_IvdExceptionHelper.write ( out, exc );
					}
					break;
				}
				// operation AssignSetBarcode
				case 247:
				{
					int setKey = i_DBKey_tHelper.read ( in);
					java.lang.String barcode = in.read_string ();
					try {
						this.AssignSetBarcode( setKey, barcode );
						out = rh.createReply();
					} catch ( i_IvdException exc) {
						out = rh.createExceptionReply ();
						i_IvdExceptionHelper.write ( out, exc );
					}
					break;
				}
				// operation GetVersion
				case 248:
				{
					java.lang.String ret = null;
					// The version string is written directly with no exception path, and it must
					// not be null because an IDL string cannot carry one.
					ret = this.GetVersion();
					out = rh.createReply();
					out.write_string ( ret);
					break;
				}
				// operation StartDebug
				case 249:
				{
					// The first argument is a single IDL char read with read_char; two strings and
					// a bit-flag mask follow.
					char os = in.read_char ();
					java.lang.String logFile = in.read_string ();
					java.lang.String config = in.read_string ();
					int SeviMask = i_BitFlag_tHelper.read ( in);
					this.StartDebug( os, logFile, config, SeviMask );
					out = rh.createReply();
					break;
				}
				// operation StopDebug
				case 250:
				{
					this.StopDebug();
					out = rh.createReply();
					break;
				}
				// operation SetCompletionStatus
				case 251:
				{
					// The enum is read through its helper, which turns the ordinal on the wire
					// back into an i_CompletionStatus_e.
					i_CompletionStatus_e theStatus = i_CompletionStatus_eHelper.read ( in);
					try {
						this.SetCompletionStatus( theStatus );
						out = rh.createReply();
					} catch ( i_IvdException exc) {
						out = rh.createExceptionReply ();
						i_IvdExceptionHelper.write ( out, exc );
					}
					break;
				}
				// operation Remove
				case 252:
				{
					try {
						this.Remove();
						out = rh.createReply();
					} catch ( i_IvdException exc) {
						out = rh.createExceptionReply ();
						i_IvdExceptionHelper.write ( out, exc );
					}
					break;
				}
				// operation GetCompletionStatus
				case 253:
				{
					i_CompletionStatus_e ret = null;
					try {
						ret = this.GetCompletionStatus();
						out = rh.createReply();
						i_CompletionStatus_eHelper.write ( out, ret);
					} catch ( i_IvdException exc) {
						out = rh.createExceptionReply ();
						i_IvdExceptionHelper.write ( out, exc );
					}
					break;
				}
	
			// Runs only if the table holds a number with no case label. It makes such a mismatch
			// raise BAD_OPERATION instead of returning a null reply.
			default:
				throw new org.omg.CORBA.BAD_OPERATION(0, org.omg.CORBA.CompletionStatus.COMPLETED_MAYBE);
			}
		// The stream returned is the one the chosen case created, either a normal reply or an
		// exception reply, for the ORB to send.
		return out;
	} // _invoke
	
	// Type-specific CORBA::Object operations
	private static String[] __ids = {
		"IDL:ssm/i_ResourceManager:1.0", 
		"IDL:ssm/i_Component:1.0"};
	
	/**
	 * Returns the repository ids, most-derived first: the resource-manager interface, then
	 * i_Component. The POA and object id are not consulted, because every servant of this type
	 * reports the same interfaces.
	 */
	public String [] _all_interfaces (org.omg.PortableServer.POA poa, byte [] obj_id)
	{
		// Cloning keeps a caller from changing the static array that later calls return.
		return (String[])__ids.clone ();
	}
	
	/**
	 * Gives back a typed reference to this servant. The helper's narrow checks that the reference
	 * supports the resource-manager interface and wraps it in the typed form.
	 */
	public i_ResourceManager _this() 
	{
		// Without an ORB argument, _this_object needs the servant to be tied to an ORB already,
		// for example while it is handling a request.
		return i_ResourceManagerHelper.narrow(
    	super._this_object());
	}
	
	/**
	 * A variant that names the ORB, so a servant not yet associated with one can be tied to it
	 * before the reference is built.
	 */
	public i_ResourceManager _this(org.omg.CORBA.ORB orb) 
	{
		return i_ResourceManagerHelper.narrow(
    	super._this_object(orb));
	}
	
} // class i_ResourceManagerPOA
