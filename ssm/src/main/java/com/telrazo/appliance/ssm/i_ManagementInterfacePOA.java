/*
 * Dispatches incoming CORBA requests for an i_ManagementInterface object to the abstract
 * operations that a concrete servant subclass implements. _invoke looks the operation name up in
 * the static _methods table and switches on the number it finds. Each case reads the in-arguments
 * from the request stream in wire order, calls the matching operation, and writes the return value
 * and then any out or inout values into a normal reply. When an operation throws i_IvdException,
 * the case sends an exception reply that carries it, and a name missing from the table raises
 * BAD_OPERATION. _all_interfaces and the two _this methods give the ORB the repository ids and
 * give callers a narrowed reference to the servant.
 */
package com.telrazo.appliance.ssm;

import java.util.Hashtable;

import org.omg.CORBA.BAD_OPERATION;
import org.omg.CORBA.CompletionStatus;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.InvokeHandler;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.ResponseHandler;
import org.omg.PortableServer.POA;
import org.omg.PortableServer.Servant;

/**
 * Abstract skeleton class. A subclass supplies the bodies of the i_ManagementInterfaceOperations
 * methods, and this class supplies request dispatch through InvokeHandler and the Servant hooks
 * the POA calls. Because it is abstract, requests reach it only through an activated subclass
 * instance, and every operation body that _invoke calls belongs to that subclass. To add an
 * operation, add a table entry, a switch case and a callable method, all under the same name, or
 * requests for it end in BAD_OPERATION.
 */
public abstract class i_ManagementInterfacePOA extends Servant implements i_ManagementInterfaceOperations, InvokeHandler {

	/**
	 * Maps each operation name, exactly as the ORB delivers it, to the case number that _invoke
	 * switches on. Lookup is case-sensitive, so a request for "enabledebug" finds nothing and ends
	 * in BAD_OPERATION. The table is filled once in the static initializer and only read after
	 * that, so concurrent requests share it without any ordering rule between them.
	 */
	private static Hashtable<String, Integer> _methods = new Hashtable<String, Integer>();

	static {
		// Numbers run from 0 to 246, one per name, and each must equal the case label that handles
		// that name. If two names shared a number, both would reach one case, and a number with no
		// case would fall to the default and raise BAD_OPERATION. Renumber only if you change the
		// switch in the same step.
		_methods.put("EnableDebug", new Integer(0));
		_methods.put("DisableDebug", new Integer(1));
		_methods.put("UpdateSystemCfg", new Integer(2));
		_methods.put("ShowSystemCfg", new Integer(3));
		_methods.put("ShowSystemCfgRevs", new Integer(4));
		_methods.put("SystemStatus", new Integer(5));
		_methods.put("GetOperationMode", new Integer(6));
		// The GUI variants are separate names with their own numbers and cases. Their cases
		// exchange structured types such as i_CfgServerGUI_t, where the plain variants exchange
		// byte blocks, so a client must pick the name that matches the argument form it marshals.
		_methods.put("UpdateSystemCfgGUI", new Integer(7));
		_methods.put("ShowSystemCfgGUI", new Integer(8));
		_methods.put("AddLibrary", new Integer(9));
		_methods.put("RemoveLibrary", new Integer(10));
		_methods.put("UpdateLibrary", new Integer(11));
		_methods.put("ShowLibrary", new Integer(12));
		_methods.put("ShowLibraryRevs", new Integer(13));
		_methods.put("UpdateLibraryInventory", new Integer(14));
		_methods.put("ListLibraries", new Integer(15));
		_methods.put("ShowLibraryInventory", new Integer(16));
		_methods.put("EnableLibrary", new Integer(17));
		_methods.put("DisableLibrary", new Integer(18));
		_methods.put("GetLibrary", new Integer(19));
		_methods.put("GetHWInfo", new Integer(20));
		_methods.put("GetSlot", new Integer(21));
		_methods.put("ListSlots", new Integer(22));
		_methods.put("GetNextFreeSlot", new Integer(23));
		_methods.put("GetFirstBadBarcodeSlot", new Integer(24));
		_methods.put("MarkSlotEmpty", new Integer(25));
		_methods.put("AddDrive", new Integer(26));
		_methods.put("RemoveDrive", new Integer(27));
		_methods.put("UnloadDrive", new Integer(28));
		_methods.put("UpdateDrive", new Integer(29));
		_methods.put("ShowDrive", new Integer(30));
		_methods.put("ShowDriveRevs", new Integer(31));
		_methods.put("ListDrives", new Integer(32));
		_methods.put("EnableDrive", new Integer(33));
		_methods.put("DisableDrive", new Integer(34));
		_methods.put("ListDriveHosts", new Integer(35));
		_methods.put("GetDrive", new Integer(36));
		_methods.put("ListDriveErrorLog", new Integer(37));
		_methods.put("ClearDriveErrorLog", new Integer(38));
		_methods.put("UpdateDriveInventory", new Integer(39));
		_methods.put("AbortPolling", new Integer(40));
		_methods.put("GetDriveHost", new Integer(41));
		_methods.put("AddPool", new Integer(42));
		_methods.put("AddPoolGUI", new Integer(43));
		_methods.put("RemovePool", new Integer(44));
		_methods.put("UpdatePool", new Integer(45));
		_methods.put("UpdatePoolGUI", new Integer(46));
		_methods.put("ShowPool", new Integer(47));
		_methods.put("ShowPoolGUI", new Integer(48));
		_methods.put("ShowPoolRevs", new Integer(49));
		_methods.put("GetMediaUsage", new Integer(50));
		_methods.put("ListPools", new Integer(51));
		_methods.put("GetPool", new Integer(52));
		_methods.put("AddMediumToPool", new Integer(53));
		_methods.put("EnablePool", new Integer(54));
		_methods.put("DisablePool", new Integer(55));
		_methods.put("GetOpenOMMCandidate", new Integer(56));
		_methods.put("GetOpenOMMCandidateCount", new Integer(57));
		_methods.put("RemoveMedium", new Integer(58));
		_methods.put("AddMedium", new Integer(59));
		_methods.put("FormatAndInitMedium", new Integer(60));
		_methods.put("InitMediumVol", new Integer(61));
		_methods.put("RecreateFriAndMic", new Integer(62));
		_methods.put("CloseVolume", new Integer(63));
		_methods.put("ScanMedium", new Integer(64));
		_methods.put("ScanMediumStart", new Integer(65));
		_methods.put("ReplaceMedium", new Integer(66));
		_methods.put("ReadSector", new Integer(67));
		_methods.put("Backup", new Integer(68));
		_methods.put("AddPseudoJob", new Integer(69));
		_methods.put("DelPseudoJob", new Integer(70));
		_methods.put("GetPseudoJobStatus", new Integer(71));
		_methods.put("SetPseudoJobStatus", new Integer(72));
		_methods.put("GetPseudoJobResource", new Integer(73));
		_methods.put("SetPseudoJobResource", new Integer(74));
		_methods.put("GetPseudoJobArchive", new Integer(75));
		_methods.put("SetPseudoJobArchive", new Integer(76));
		_methods.put("GetPseudoJobs", new Integer(77));
		_methods.put("SetBackupRunningStatusOnMedia", new Integer(78));
		_methods.put("SetBackupStatusOnMedia", new Integer(79));
		_methods.put("ShowBackupGUI", new Integer(80));
		_methods.put("UpdateBackupGUI", new Integer(81));
		_methods.put("UpdateBackup", new Integer(82));
		_methods.put("ShowBackupCfgRevs", new Integer(83));
		_methods.put("UpdateLibSN", new Integer(84));
		_methods.put("GetDevSN", new Integer(85));
		_methods.put("ShowBackupCfg", new Integer(86));
		_methods.put("ExecBackup", new Integer(87));
		_methods.put("ListMedia", new Integer(88));
		_methods.put("ListMediumVolumes", new Integer(89));
		_methods.put("ListMediaBySet", new Integer(90));
		_methods.put("ListMediaSetStatus", new Integer(91));
		_methods.put("MarkMediumUnusable", new Integer(92));
		_methods.put("MarkMediumUnreliable", new Integer(93));
		_methods.put("MarkMediumDirty", new Integer(94));
		_methods.put("MarkMediumGood", new Integer(95));
		_methods.put("DuplicateMedium", new Integer(96));
		_methods.put("GetMedium", new Integer(97));
		_methods.put("MarkMediumInUse", new Integer(98));
		_methods.put("ClearMediumInUse", new Integer(99));
		_methods.put("MarkMediumEjected", new Integer(100));
		_methods.put("MarkMediumEntered", new Integer(101));
		_methods.put("GetOMMCandidate", new Integer(102));
		_methods.put("GetOMMCandidates", new Integer(103));
		_methods.put("GetOMMCandidateCount", new Integer(104));
		_methods.put("GetOMMCountByUser", new Integer(105));
		_methods.put("GetCleaningCandidate", new Integer(106));
		_methods.put("UpdateMediasetStatus", new Integer(107));
		_methods.put("GetCleaningCandidateCount", new Integer(108));
		_methods.put("GetCleaningCandidateCountForLib", new Integer(109));
		_methods.put("BarcodeIsDuplicate", new Integer(110));
		_methods.put("ListMediaErrorLog", new Integer(111));
		_methods.put("ExcludeFromRecovery", new Integer(112));
		_methods.put("GetMisplacedMedium", new Integer(113));
		_methods.put("IsMediumQualifiedForEject", new Integer(114));
		_methods.put("HasMediumMarkedForEject", new Integer(115));
		_methods.put("IsMediumIndexUpdated", new Integer(116));
		_methods.put("IsMediaIndexUpdated", new Integer(117));
		_methods.put("GetAllMediaForEject", new Integer(118));
		_methods.put("GetMediaForEjectByLibrary", new Integer(119));
		_methods.put("MarkMediumForEject", new Integer(120));
		_methods.put("UnmarkMediumForEject", new Integer(121));
		_methods.put("GetMediumVolume", new Integer(122));
		_methods.put("GetMediumVolumeByUUID", new Integer(123));
		_methods.put("CorrectCloseTimes", new Integer(124));
		_methods.put("GetKeyStatus", new Integer(125));
		_methods.put("GetKeyStats", new Integer(126));
		_methods.put("GetKeyList", new Integer(127));
		_methods.put("PurgeAllKeyPages", new Integer(128));
		_methods.put("TriggerKeys", new Integer(129));
		_methods.put("JobInfo", new Integer(130));
		_methods.put("JobInfoDetail", new Integer(131));
		_methods.put("SetPriority", new Integer(132));
		_methods.put("AbortJobs", new Integer(133));
		_methods.put("AbortAllJobs", new Integer(134));
		_methods.put("AbortAllPendingJobs", new Integer(135));
		_methods.put("GetAllJobsCount", new Integer(136));
		_methods.put("AbortJob", new Integer(137));
		_methods.put("AbortKeyRestoreJob", new Integer(138));
		_methods.put("StartKeyRestoreJob", new Integer(139));
		_methods.put("DisableJobs", new Integer(140));
		_methods.put("EnableJobs", new Integer(141));
		_methods.put("ActiveMigrationJobs", new Integer(142));
		_methods.put("CheckForJobAborts", new Integer(143));
		_methods.put("CheckFSCvsIVDFS", new Integer(144));
		_methods.put("CheckFSCvsMedia", new Integer(145));
		_methods.put("FSCRecover", new Integer(146));
		_methods.put("IVDFSRecover", new Integer(147));
		_methods.put("RMDBAndFSCResync", new Integer(148));
		_methods.put("RMDBAndFSCResyncWithKeys", new Integer(149));
		_methods.put("RMDBAndFSCResyncSingleVol", new Integer(150));
		_methods.put("RMDBAndFSCResyncSingleVolWithKey", new Integer(151));
		_methods.put("RMDBAndFSCResyncCloudFRI", new Integer(152));
		_methods.put("SetPartitionRecovery", new Integer(153));
		_methods.put("SetMediumRecovery", new Integer(154));
		_methods.put("FileHistory", new Integer(155));
		_methods.put("RecallFile", new Integer(156));
		_methods.put("ReleaseFile", new Integer(157));
		_methods.put("MigrateFile", new Integer(158));
		_methods.put("TrigMigration", new Integer(159));
		_methods.put("CheckProtection", new Integer(160));
		_methods.put("UndeleteFiles", new Integer(161));
		_methods.put("GetAllAdminJobs", new Integer(162));
		_methods.put("TrigOfflineRecalls", new Integer(163));
		_methods.put("ReportAllPartitions", new Integer(164));
		_methods.put("ReportAllKeysFromRecovery", new Integer(165));
		_methods.put("AddPartition", new Integer(166));
		_methods.put("AddPartitionGUI", new Integer(167));
		_methods.put("RemovePartition", new Integer(168));
		_methods.put("UpdatePartition", new Integer(169));
		_methods.put("UpdatePartitionGUI", new Integer(170));
		_methods.put("ShowPartition", new Integer(171));
		_methods.put("ShowPartitionGUI", new Integer(172));
		_methods.put("ShowPartitionRevs", new Integer(173));
		_methods.put("ListPartitions", new Integer(174));
		_methods.put("EnablePartition", new Integer(175));
		_methods.put("DisablePartition", new Integer(176));
		_methods.put("PartitionStatus", new Integer(177));
		_methods.put("AbortMode", new Integer(178));
		_methods.put("GetFSList", new Integer(179));
		_methods.put("GetPartition", new Integer(180));
		_methods.put("GetPartitionByUUID", new Integer(181));
		_methods.put("CloseMediaByPart", new Integer(182));
		_methods.put("CancelClosingMediaByPart", new Integer(183));
		_methods.put("ResumeClosingParts", new Integer(184));
		_methods.put("GetFileStatus", new Integer(185));
		_methods.put("DeleteFilesOlderThan", new Integer(186));
		_methods.put("RecoverSymlinks", new Integer(187));
		_methods.put("GetProductKey", new Integer(188));
		_methods.put("SetLicenceKey", new Integer(189));
		_methods.put("SetFeatureKey", new Integer(190));
		_methods.put("GetLicenceKeyData", new Integer(191));
		_methods.put("GetLicenceKeyDataOnly", new Integer(192));
		_methods.put("GetMediaSearch", new Integer(193));
		_methods.put("SelectMigExclusionByPartition", new Integer(194));
		_methods.put("AddMigExclusion", new Integer(195));
		_methods.put("UpdateMigExclusion", new Integer(196));
		_methods.put("RemoveMigExclusion", new Integer(197));
		_methods.put("UpdateMediaIndex", new Integer(198));
		_methods.put("GetLatestFileListOnMedium", new Integer(199));
		_methods.put("GetLatestDeletedFileList", new Integer(200));
		_methods.put("ListFilesMigratedToMedium", new Integer(201));
		_methods.put("ListDeletedFilesByPartition", new Integer(202));
		_methods.put("GetProgressOfMediaSearch", new Integer(203));
		_methods.put("GetProgressOfFileSearch", new Integer(204));
		_methods.put("GetProgressKey", new Integer(205));
		_methods.put("SetupProgress", new Integer(206));
		_methods.put("RemoveProgress", new Integer(207));
		_methods.put("GetMaxBackupedSeqNum", new Integer(208));
		_methods.put("AddPartitionKeyForResync", new Integer(209));
		_methods.put("GetHSM", new Integer(210));
		_methods.put("GetFSC", new Integer(211));
		_methods.put("GetAllJobs", new Integer(212));
		_methods.put("EnableMediaPool", new Integer(213));
		_methods.put("DisableMediaPool", new Integer(214));
		_methods.put("BackgroundRecall", new Integer(215));
		_methods.put("BackgroundRecallParent", new Integer(216));
		_methods.put("BackgroundRecallVol", new Integer(217));
		_methods.put("StartBackgroundRecall", new Integer(218));
		_methods.put("PauseBackgroundRecall", new Integer(219));
		_methods.put("ResumeBackgroundRecall", new Integer(220));
		_methods.put("CancelBackgroundRecall", new Integer(221));
		_methods.put("CompleteBackgroundRecall", new Integer(222));
		_methods.put("BackgroundRecallProgress", new Integer(223));
		_methods.put("RestartBackgroundRecall", new Integer(224));
		_methods.put("GetWrapperKey", new Integer(225));
		_methods.put("MagazineIsBlank", new Integer(226));
		_methods.put("IsMagazineFull", new Integer(227));
		_methods.put("MagazineIsLoaded", new Integer(228));
		_methods.put("Validate_Magazine", new Integer(229));
		_methods.put("LibSpareMediaCount", new Integer(230));
		_methods.put("IOMediaCount", new Integer(231));
		_methods.put("ImportAllUsedMedia", new Integer(232));
		_methods.put("ImportMediaforRecall", new Integer(233));
		_methods.put("ImportBlankMagazine", new Integer(234));
		_methods.put("ImportNewMagazine", new Integer(235));
		_methods.put("ExportToMagazine", new Integer(236));
		_methods.put("ReserveMagazineResources", new Integer(237));
		_methods.put("ReleaseMagazineResources", new Integer(238));
		_methods.put("TrigRecallsFromMagazine", new Integer(239));
		_methods.put("ImportMagazineUserSelected", new Integer(240));
		_methods.put("GetVersion", new Integer(241));
		// StartDebug and StopDebug sit at 242 and 243, far from EnableDebug and DisableDebug at 0
		// and 1. Each pair reaches a different operation, even though both start-style cases read
		// a char and two strings first.
		_methods.put("StartDebug", new Integer(242));
		_methods.put("StopDebug", new Integer(243));
		_methods.put("SetCompletionStatus", new Integer(244));
		_methods.put("Remove", new Integer(245));
		// GetCompletionStatus is the last entry, which is why the switch's highest case label is
		// 246.
		_methods.put("GetCompletionStatus", new Integer(246));
	}

	/**
	 * Repository ids reported to the ORB: the i_ManagementInterface id first, then i_Component,
	 * which this servant also answers to. The default is_a handling of a Servant checks these
	 * strings, so they must match the IDL ids character for character, or narrowing the reference
	 * on the client fails.
	 */
	private static String[] __ids = { "IDL:ssm/i_ManagementInterface:1.0", "IDL:ssm/i_Component:1.0", };

	/**
	 * The ORB calls this once per request. It passes the operation name, a stream positioned at
	 * the first in-argument, and a handler that creates the reply stream. Each case reads its
	 * arguments in exactly the order the client wrote them, and a read of the wrong kind or count
	 * shifts every later value. The servant call runs only after all reads, and the case creates
	 * the reply only after that call returns. A thrown i_IvdException therefore never follows a
	 * partly written normal reply. The method returns the stream the ORB sends back.
	 */
	@Override
	public OutputStream _invoke(String method, InputStream _input, ResponseHandler handler) {
		// This holds null only on paths that throw. Every case that breaks out of the switch first
		// sets it from createReply or createExceptionReply.
		OutputStream _output = null;

		// Exact-name lookup. For example, "GetVersion" yields 241 and reaches the case that
		// returns the version string, while a misspelled name, or one this table does not list,
		// yields null.
		Integer opsClass = (Integer) _methods.get(method);
		if (null == opsClass) {
			// An unknown name is reported as a system exception with minor code 0 before anything
			// is read from the stream, so no servant method runs. The status sent is
			// COMPLETED_MAYBE.
			throw new BAD_OPERATION(0, CompletionStatus.COMPLETED_MAYBE);
		}
		// Each case has its own block, so locals such as _arg0 and __result can be declared again
		// with a different type in the next case.
		switch (opsClass.intValue()) {
		case 0: // EnableDebug
		{

			// The arguments are read inside the call itself. Java evaluates them left to right, so
			// the char, the two strings and the unsigned 32-bit value are taken in wire order.
			// This case has no try, so anything EnableDebug throws passes straight out of _invoke
			// to the ORB.
			EnableDebug(_input.read_char(), _input.read_string(), _input.read_string(), _input.read_ulong());

			// An empty normal reply. EnableDebug has no result and no out parameters, so nothing
			// is written after createReply.
			_output = handler.createReply();

			break;
		}

		case 1: // DisableDebug
		{

			// DisableDebug takes no arguments, so nothing is read from _input before the call, and
			// like EnableDebug it has no exception mapping.
			DisableDebug();

			_output = handler.createReply();

			break;
		}

		case 2: // UpdateSystemCfg
		{
			// These initial values are placeholders only. Each local is overwritten from the
			// stream, or by a fresh holder, before UpdateSystemCfg runs.
			String _arg0 = null;
			byte[] _arg1 = null;
			org.omg.CORBA.IntHolder _arg2 = null;

			try {
				_arg0 = _input.read_string();

				// The byte block is read through its typedef helper, which fixes the wire layout.
				// Client and server must therefore both use the i_DataBlock_t typedef for this
				// argument.
				_arg1 = i_DataBlock_tHelper.read(_input);

				// The IntHolder is the out parameter. It is created empty here, UpdateSystemCfg
				// fills in its value, and nothing for it is read from the request, because out
				// values travel only in the reply.
				_arg2 = new org.omg.CORBA.IntHolder();
				UpdateSystemCfg(_arg0, _arg1, _arg2);

				_output = handler.createReply();

				// The holder's value is written after the call returns. If the operation never
				// sets it, the reply carries the IntHolder default of 0.
				i_Index_tHelper.write(_output, _arg2.value);

				break;
			} catch (i_IvdException _ex) {

				// createExceptionReply starts a new reply, so values a normal reply would carry,
				// such as the index in _arg2, are never sent. The helper then marshals the
				// exception itself.
				_output = handler.createExceptionReply();
				i_IvdExceptionHelper.write(_output, _ex);

				// This break leaves the switch, not just the try, so control goes straight to the
				// return of the exception reply.
				break;
			}
		}
		case 3: // ShowSystemCfg
		{
			int _arg0 = 0;
			byte[] __result = null;

			try {
				// The only in-argument is an index read through its typedef helper. The byte block
				// ShowSystemCfg returns is the only value written back, using the matching
				// data-block helper so the client stub can read it as the same typedef.
				_arg0 = i_Index_tHelper.read(_input);
				__result = null;
				__result = ShowSystemCfg(_arg0);

				_output = handler.createReply();

				i_DataBlock_tHelper.write(_output, __result);

				break;
			} catch (i_IvdException _ex) {

				_output = handler.createExceptionReply();
				i_IvdExceptionHelper.write(_output, _ex);

				break;
			}
		}
		case 4: // ShowSystemCfgRevs
		{

			int __result = 0;

			try {
				__result = 0;
				__result = ShowSystemCfgRevs();

				_output = handler.createReply();

				// No arguments come before the call. The int result goes out as an unsigned 32-bit
				// value: the client sees the same bits, so a Java -1 would arrive as 4294967295,
				// while values from 0 to 2147483647 read the same on both sides.
				_output.write_ulong(__result);

				break;
			} catch (i_IvdException _ex) {

				_output = handler.createExceptionReply();
				i_IvdExceptionHelper.write(_output, _ex);

				break;
			}
		}
		case 5: // SystemStatus
		{
			i_UIMessageServer _arg0 = null;

			try {
				// The i_UIMessageServer argument is an object reference that its helper turns into
				// a stub for the caller's own object. SystemStatus gets nothing else and the reply
				// is empty, so any status output can return to the caller only through that
				// reference.
				_arg0 = i_UIMessageServerHelper.read(_input);
				SystemStatus(_arg0);

				_output = handler.createReply();

				break;
			} catch (i_IvdException _ex) {

				_output = handler.createExceptionReply();
				i_IvdExceptionHelper.write(_output, _ex);

				break;
			}
		}
		case 6: // GetOperationMode
		{
			i_OperationMode_e __result = null;

			try {
				__result = null;
				__result = GetOperationMode();

				_output = handler.createReply();

				// The enum result goes out through its helper. Nothing is read first, because
				// GetOperationMode takes no arguments.
				i_OperationMode_eHelper.write(_output, __result);

				break;
			} catch (i_IvdException _ex) {

				_output = handler.createExceptionReply();
				i_IvdExceptionHelper.write(_output, _ex);

				break;
			}
		}
		case 7: // UpdateSystemCfgGUI
		{
			String _arg0 = null;
			i_CfgServerGUI_t _arg1 = null;
			org.omg.CORBA.IntHolder _arg2 = null;

			try {
				_arg0 = _input.read_string();

				// Same shape as UpdateSystemCfg, but the configuration arrives as an
				// i_CfgServerGUI_t struct rather than a byte block. The string comes first, then
				// the struct, and the out index is returned in the reply.
				_arg1 = i_CfgServerGUI_tHelper.read(_input);

				_arg2 = new org.omg.CORBA.IntHolder();
				UpdateSystemCfgGUI(_arg0, _arg1, _arg2);

				_output = handler.createReply();

				i_Index_tHelper.write(_output, _arg2.value);

				break;
			} catch (i_IvdException _ex) {

				_output = handler.createExceptionReply();
				i_IvdExceptionHelper.write(_output, _ex);

				break;
			}
		}
		case 8: // ShowSystemCfgGUI
		{
			int _arg0 = 0;
			i_CfgServerGUI_t __result = null;

			try {
				_arg0 = i_Index_tHelper.read(_input);
				__result = null;
				__result = ShowSystemCfgGUI(_arg0);

				_output = handler.createReply();

				// The reply carries the i_CfgServerGUI_t struct selected by the index, written by
				// its helper. No other value follows it.
				i_CfgServerGUI_tHelper.write(_output, __result);

				break;
			} catch (i_IvdException _ex) {

				_output = handler.createExceptionReply();
				i_IvdExceptionHelper.write(_output, _ex);

				break;
			}
		}
		case 9: // AddLibrary
		{
			String _arg0 = null;
			byte[] _arg1 = null;
			String __result = null;

			try {
				_arg0 = _input.read_string();

				_arg1 = i_DataBlock_tHelper.read(_input);
				__result = null;
				// Reads a name string and then a byte block, and replies with the string
				// AddLibrary returns. CORBA strings have no null value, so the operation must
				// return a real string, even an empty one, for the write to succeed.
				__result = AddLibrary(_arg0, _arg1);

				_output = handler.createReply();

				_output.write_string(__result);

				break;
			} catch (i_IvdException _ex) {

				_output = handler.createExceptionReply();
				i_IvdExceptionHelper.write(_output, _ex);

				break;
			}
		}
		case 10: // RemoveLibrary
		{
			String _arg0 = null;

			try {
				_arg0 = _input.read_string();
				// One string in, nothing out. The client learns of success only because the reply
				// is normal rather than an exception reply.
				RemoveLibrary(_arg0);

				_output = handler.createReply();

				break;
			} catch (i_IvdException _ex) {

				_output = handler.createExceptionReply();
				i_IvdExceptionHelper.write(_output, _ex);

				break;
			}
		}
		case 11: // UpdateLibrary
		{
			String _arg0 = null;
			String _arg1 = null;
			byte[] _arg2 = null;
			org.omg.CORBA.IntHolder _arg3 = null;
			String __result = null;

			try {
				_arg0 = _input.read_string();

				_arg1 = _input.read_string();

				_arg2 = i_DataBlock_tHelper.read(_input);

				_arg3 = new org.omg.CORBA.IntHolder();
				__result = null;
				__result = UpdateLibrary(_arg0, _arg1, _arg2, _arg3);

				_output = handler.createReply();

				// The order of the reply follows the signature: the returned string first, then
				// the out index. Swapping these two writes would make the client read string bytes
				// as the index.
				_output.write_string(__result);
				i_Index_tHelper.write(_output, _arg3.value);

				break;
			} catch (i_IvdException _ex) {

				_output = handler.createExceptionReply();
				i_IvdExceptionHelper.write(_output, _ex);

				break;
			}
		}
		case 12: // ShowLibrary
		{
			String _arg0 = null;
			int _arg1 = 0;
			byte[] __result = null;

			try {
				_arg0 = _input.read_string();

				// The library name comes first, then the index. The byte block from ShowLibrary is
				// the only reply value.
				_arg1 = i_Index_tHelper.read(_input);
				__result = null;
				__result = ShowLibrary(_arg0, _arg1);

				_output = handler.createReply();

				i_DataBlock_tHelper.write(_output, __result);

				break;
			} catch (i_IvdException _ex) {

				_output = handler.createExceptionReply();
				i_IvdExceptionHelper.write(_output, _ex);

				break;
			}
		}
		case 13: // ShowLibraryRevs
		{
			String _arg0 = null;

			int __result = 0;

			try {
				_arg0 = _input.read_string();

				__result = 0;
				__result = ShowLibraryRevs(_arg0);

				_output = handler.createReply();

				// Unsigned 32-bit on the wire. A result of 0 and a thrown i_IvdException stay
				// distinct for the client, because only the exception produces an exception reply.
				_output.write_ulong(__result);

				break;
			} catch (i_IvdException _ex) {

				_output = handler.createExceptionReply();
				i_IvdExceptionHelper.write(_output, _ex);

				break;
			}
		}
		case 14: // UpdateLibraryInventory
		{
			boolean _arg0 = false;
			boolean _arg1 = false;
			boolean _arg2 = false;
			boolean _arg3 = false;

			try {
				// Four booleans are read in a row. Each is one octet on the wire, so the order of
				// these reads is the only thing that tells the flags apart.
				_arg0 = _input.read_boolean();

				_arg1 = _input.read_boolean();

				_arg2 = _input.read_boolean();

				_arg3 = _input.read_boolean();
				UpdateLibraryInventory(_arg0, _arg1, _arg2, _arg3);

				_output = handler.createReply();

				break;
			} catch (i_IvdException _ex) {

				_output = handler.createExceptionReply();
				i_IvdExceptionHelper.write(_output, _ex);

				break;
			}
		}
		case 15: // ListLibraries
		{
			i_UIMessageServer _arg0 = null;
			int _arg1 = 0;

			try {
				_arg0 = i_UIMessageServerHelper.read(_input);

				// The second argument is read as a signed 32-bit long, unlike the unsigned reads
				// in other cases, so negative values reach ListLibraries unchanged. The reply is
				// empty, so any listing can reach the caller only through the message-server
				// reference.
				_arg1 = _input.read_long();
				ListLibraries(_arg0, _arg1);

				_output = handler.createReply();

				break;
			} catch (i_IvdException _ex) {

				_output = handler.createExceptionReply();
				i_IvdExceptionHelper.write(_output, _ex);

				break;
			}
		}
		case 16: // ShowLibraryInventory
		{
			String _arg0 = null;
			i_UIMessageServer _arg1 = null;

			try {
				// Here the string comes before the message-server reference, the reverse of
				// ListLibraries. Each case follows its own operation's parameter list, and the
				// read order is never shared between cases.
				_arg0 = _input.read_string();

				_arg1 = i_UIMessageServerHelper.read(_input);
				ShowLibraryInventory(_arg0, _arg1);

				_output = handler.createReply();

				break;
			} catch (i_IvdException _ex) {

				_output = handler.createExceptionReply();
				i_IvdExceptionHelper.write(_output, _ex);

				break;
			}
		}
		case 17: // EnableLibrary
		{
			String _arg0 = null;
			i_UIMessageServer _arg1 = null;

			try {
				// Reads a library name and a message-server reference. The reply is empty when
				// EnableLibrary returns normally.
				_arg0 = _input.read_string();

				_arg1 = i_UIMessageServerHelper.read(_input);
				EnableLibrary(_arg0, _arg1);

				_output = handler.createReply();

				break;
			} catch (i_IvdException _ex) {

				_output = handler.createExceptionReply();
				i_IvdExceptionHelper.write(_output, _ex);

				break;
			}
		}
		case 18: // DisableLibrary
		{
			String _arg0 = null;
			i_UIMessageServer _arg1 = null;

			try {
				// Same wire shape as EnableLibrary: a string followed by a reference. Only the
				// method called differs, so each client stub must send the operation name that
				// matches its intent.
				_arg0 = _input.read_string();

				_arg1 = i_UIMessageServerHelper.read(_input);
				DisableLibrary(_arg0, _arg1);

				_output = handler.createReply();

				break;
			} catch (i_IvdException _ex) {

				_output = handler.createExceptionReply();
				i_IvdExceptionHelper.write(_output, _ex);

				break;
			}
		}
		case 19: // GetLibrary
		{
			String _arg0 = null;
			i_Library_t __result = null;

			try {
				_arg0 = _input.read_string();
				__result = null;
				__result = GetLibrary(_arg0);

				_output = handler.createReply();

				// Returns an i_Library_t struct through its helper. ShowLibrary, by contrast,
				// answers with a byte block, so this case gives the client typed fields instead.
				i_Library_tHelper.write(_output, __result);

				break;
			} catch (i_IvdException _ex) {

				_output = handler.createExceptionReply();
				i_IvdExceptionHelper.write(_output, _ex);

				break;
			}
		}
		case 20: // GetHWInfo
		{
			String _arg0 = null;
			i_HWInfo_t __result = null;

			try {
				_arg0 = _input.read_string();
				__result = null;
				// A single string selects what GetHWInfo reports. The i_HWInfo_t struct is written
				// back whole by its helper.
				__result = GetHWInfo(_arg0);

				_output = handler.createReply();

				i_HWInfo_tHelper.write(_output, __result);

				break;
			} catch (i_IvdException _ex) {

				_output = handler.createExceptionReply();
				i_IvdExceptionHelper.write(_output, _ex);

				break;
			}
		}
		case 21: // GetSlot
		{
			String _arg0 = null;
			String _arg1 = null;
			int _arg2 = 0;
			i_Slot_t __result = null;

			try {
				_arg0 = _input.read_string();

				_arg1 = _input.read_string();

				// Reads two strings and then a signed 32-bit long, passes them on as read, and
				// replies with the i_Slot_t struct alone.
				_arg2 = _input.read_long();
				__result = null;
				__result = GetSlot(_arg0, _arg1, _arg2);

				_output = handler.createReply();

				i_Slot_tHelper.write(_output, __result);

				break;
			} catch (i_IvdException _ex) {

				_output = handler.createExceptionReply();
				i_IvdExceptionHelper.write(_output, _ex);

				break;
			}
		}
		case 22: // ListSlots
		{
			i_UIMessageServer _arg0 = null;
			int _arg1 = 0;

			try {
				_arg0 = i_UIMessageServerHelper.read(_input);

				_arg1 = _input.read_long();
				ListSlots(_arg0, _arg1);

				_output = handler.createReply();

				break;
			} catch (i_IvdException _ex) {

				_output = handler.createExceptionReply();
				i_IvdExceptionHelper.write(_output, _ex);

				break;
			}
		}
		case 23: // GetNextFreeSlot
		{
			String _arg0 = null;
			int _arg1 = 0;
			i_Slot_t __result = null;

			try {
				_arg0 = _input.read_string();

				// The second argument is an i_Type_t typedef. Its helper reads it into a Java int
				// before GetNextFreeSlot receives it.
				_arg1 = i_Type_tHelper.read(_input);
				__result = null;
				__result = GetNextFreeSlot(_arg0, _arg1);

				_output = handler.createReply();

				i_Slot_tHelper.write(_output, __result);

				break;
			} catch (i_IvdException _ex) {

				_output = handler.createExceptionReply();
				i_IvdExceptionHelper.write(_output, _ex);

				break;
			}
		}
		case 24: // GetFirstBadBarcodeSlot
		{
			String _arg0 = null;
			i_Slot_t __result = null;

			try {
				_arg0 = _input.read_string();
				__result = null;
				// One string in, and the i_Slot_t struct GetFirstBadBarcodeSlot returns comes back
				// out.
				__result = GetFirstBadBarcodeSlot(_arg0);

				_output = handler.createReply();

				i_Slot_tHelper.write(_output, __result);

				break;
			} catch (i_IvdException _ex) {

				_output = handler.createExceptionReply();
				i_IvdExceptionHelper.write(_output, _ex);

				break;
			}
		}
		case 25: // MarkSlotEmpty
		{
			i_Slot_t _arg0 = null;
			boolean __result = false;

			try {
				// A whole i_Slot_t struct is the in-argument here. A client can therefore pass
				// back a struct that an earlier slot reply gave it. The boolean result takes one
				// octet in the reply.
				_arg0 = i_Slot_tHelper.read(_input);
				__result = false;
				__result = MarkSlotEmpty(_arg0);

				_output = handler.createReply();

				_output.write_boolean(__result);

				break;
			} catch (i_IvdException _ex) {

				_output = handler.createExceptionReply();
				i_IvdExceptionHelper.write(_output, _ex);

				break;
			}
		}
		case 26: // AddDrive
		{
			String _arg0 = null;
			byte[] _arg1 = null;
			String __result = null;

			try {
				_arg0 = _input.read_string();

				// Same shape as AddLibrary: a name string, then a byte block, with the string
				// AddDrive returns as the reply.
				_arg1 = i_DataBlock_tHelper.read(_input);
				__result = null;
				__result = AddDrive(_arg0, _arg1);

				_output = handler.createReply();

				_output.write_string(__result);

				break;
			} catch (i_IvdException _ex) {

				_output = handler.createExceptionReply();
				i_IvdExceptionHelper.write(_output, _ex);

				break;
			}
		}
		case 27: // RemoveDrive
		{
			String _arg0 = null;

			try {
				_arg0 = _input.read_string();
				// One string in and an empty reply. This case and UnloadDrive below differ only in
				// which operation they call.
				RemoveDrive(_arg0);

				_output = handler.createReply();

				break;
			} catch (i_IvdException _ex) {

				_output = handler.createExceptionReply();
				i_IvdExceptionHelper.write(_output, _ex);

				break;
			}
		}
		case 28: // UnloadDrive
		{
			String _arg0 = null;

			try {
				_arg0 = _input.read_string();
				UnloadDrive(_arg0);

				_output = handler.createReply();

				break;
			} catch (i_IvdException _ex) {

				_output = handler.createExceptionReply();
				i_IvdExceptionHelper.write(_output, _ex);

				break;
			}
		}
		case 29: // UpdateDrive
		{
			String _arg0 = null;
			String _arg1 = null;
			byte[] _arg2 = null;
			org.omg.CORBA.IntHolder _arg3 = null;
			String __result = null;

			try {
				_arg0 = _input.read_string();

				_arg1 = _input.read_string();

				_arg2 = i_DataBlock_tHelper.read(_input);

				_arg3 = new org.omg.CORBA.IntHolder();
				__result = null;
				// Same pattern as UpdateLibrary: two strings and a byte block in, then the result
				// string and the out index written in that order.
				__result = UpdateDrive(_arg0, _arg1, _arg2, _arg3);

				_output = handler.createReply();

				_output.write_string(__result);
				i_Index_tHelper.write(_output, _arg3.value);

				break;
			} catch (i_IvdException _ex) {

				_output = handler.createExceptionReply();
				i_IvdExceptionHelper.write(_output, _ex);

				break;
			}
		}
		case 30: // ShowDrive
		{
			String _arg0 = null;
			int _arg1 = 0;
			byte[] __result = null;

			try {
				_arg0 = _input.read_string();

				_arg1 = i_Index_tHelper.read(_input);
				__result = null;
				// The string comes first, then the index. ShowDrive returns an opaque byte block
				// that is written back through the data-block helper.
				__result = ShowDrive(_arg0, _arg1);

				_output = handler.createReply();

				i_DataBlock_tHelper.write(_output, __result);

				break;
			} catch (i_IvdException _ex) {

				_output = handler.createExceptionReply();
				i_IvdExceptionHelper.write(_output, _ex);

				break;
			}
		}
		case 31: // ShowDriveRevs
		{
			String _arg0 = null;

			int __result = 0;

			try {
				_arg0 = _input.read_string();

				__result = 0;
				__result = ShowDriveRevs(_arg0);

				_output = handler.createReply();

				// The revision count goes out as unsigned 32-bit, like the other Revs cases.
				_output.write_ulong(__result);

				break;
			} catch (i_IvdException _ex) {

				_output = handler.createExceptionReply();
				i_IvdExceptionHelper.write(_output, _ex);

				break;
			}
		}
		case 32: // ListDrives
		{
			i_UIMessageServer _arg0 = null;
			int _arg1 = 0;

			try {
				_arg0 = i_UIMessageServerHelper.read(_input);

				_arg1 = _input.read_long();
				// Reads a message-server reference and a signed long, with the same wire shape as
				// ListLibraries. The reply is empty.
				ListDrives(_arg0, _arg1);

				_output = handler.createReply();

				break;
			} catch (i_IvdException _ex) {

				_output = handler.createExceptionReply();
				i_IvdExceptionHelper.write(_output, _ex);

				break;
			}
		}
		case 33: // EnableDrive
		{
			String _arg0 = null;
			i_UIMessageServer _arg1 = null;

			try {
				_arg0 = _input.read_string();

				_arg1 = i_UIMessageServerHelper.read(_input);
				EnableDrive(_arg0, _arg1);

				_output = handler.createReply();

				break;
			} catch (i_IvdException _ex) {

				_output = handler.createExceptionReply();
				i_IvdExceptionHelper.write(_output, _ex);

				break;
			}
		}
		case 34: // DisableDrive
		{
			String _arg0 = null;
			i_UIMessageServer _arg1 = null;

			try {
				_arg0 = _input.read_string();

				_arg1 = i_UIMessageServerHelper.read(_input);
				// DisableDrive and EnableDrive above read the same string and reference. A client
				// that sends the wrong name would still be fully unmarshalled and would reach the
				// other operation.
				DisableDrive(_arg0, _arg1);

				_output = handler.createReply();

				break;
			} catch (i_IvdException _ex) {

				_output = handler.createExceptionReply();
				i_IvdExceptionHelper.write(_output, _ex);

				break;
			}
		}
		case 35: // ListDriveHosts
		{
			i_UIMessageServer _arg0 = null;
			int _arg1 = 0;

			try {
				_arg0 = i_UIMessageServerHelper.read(_input);

				_arg1 = _input.read_long();
				// Same reference-then-long layout as the other list cases. ListDriveHosts returns
				// nothing in the reply.
				ListDriveHosts(_arg0, _arg1);

				_output = handler.createReply();

				break;
			} catch (i_IvdException _ex) {

				_output = handler.createExceptionReply();
				i_IvdExceptionHelper.write(_output, _ex);

				break;
			}
		}
		case 36: // GetDrive
		{
			String _arg0 = null;
			i_Drive_t __result = null;

			try {
				_arg0 = _input.read_string();
				__result = null;
				__result = GetDrive(_arg0);

				_output = handler.createReply();

				// Writes the i_Drive_t struct from GetDrive, which received just the one string
				// argument.
				i_Drive_tHelper.write(_output, __result);

				break;
			} catch (i_IvdException _ex) {

				_output = handler.createExceptionReply();
				i_IvdExceptionHelper.write(_output, _ex);

				break;
			}
		}
		case 37: // ListDriveErrorLog
		{
			i_UIMessageServer _arg0 = null;
			String _arg1 = null;
			int _arg2 = 0;

			try {
				// Three in-arguments: the reference first, then a string, then a signed long. The
				// order differs from ListMediumVolumes, where the string comes first.
				_arg0 = i_UIMessageServerHelper.read(_input);

				_arg1 = _input.read_string();

				_arg2 = _input.read_long();
				ListDriveErrorLog(_arg0, _arg1, _arg2);

				_output = handler.createReply();

				break;
			} catch (i_IvdException _ex) {

				_output = handler.createExceptionReply();
				i_IvdExceptionHelper.write(_output, _ex);

				break;
			}
		}
		case 38: // ClearDriveErrorLog
		{
			String _arg0 = null;

			try {
				_arg0 = _input.read_string();
				// One string in, an empty reply out, with i_IvdException mapped as usual.
				ClearDriveErrorLog(_arg0);

				_output = handler.createReply();

				break;
			} catch (i_IvdException _ex) {

				_output = handler.createExceptionReply();
				i_IvdExceptionHelper.write(_output, _ex);

				break;
			}
		}
		case 39: // UpdateDriveInventory
		{
			String _arg0 = null;
			boolean _arg1 = false;
			boolean _arg2 = false;

			try {
				_arg0 = _input.read_string();

				_arg1 = _input.read_boolean();

				_arg2 = _input.read_boolean();
				// A string followed by two booleans. The booleans are told apart only by position.
				UpdateDriveInventory(_arg0, _arg1, _arg2);

				_output = handler.createReply();

				break;
			} catch (i_IvdException _ex) {

				_output = handler.createExceptionReply();
				i_IvdExceptionHelper.write(_output, _ex);

				break;
			}
		}
		case 40: // AbortPolling
		{

			// No arguments and no try. Anything AbortPolling throws passes out of _invoke, and the
			// empty reply is created only if it returns normally.
			AbortPolling();

			_output = handler.createReply();

			break;
		}

		case 41: // GetDriveHost
		{
			String _arg0 = null;
			String _arg1 = null;
			i_DriveHost_t __result = null;

			try {
				_arg0 = _input.read_string();

				_arg1 = _input.read_string();
				__result = null;
				// Two strings select what GetDriveHost looks up, and the i_DriveHost_t struct is
				// written back by its helper.
				__result = GetDriveHost(_arg0, _arg1);

				_output = handler.createReply();

				i_DriveHost_tHelper.write(_output, __result);

				break;
			} catch (i_IvdException _ex) {

				_output = handler.createExceptionReply();
				i_IvdExceptionHelper.write(_output, _ex);

				break;
			}
		}
		case 42: // AddPool
		{
			String _arg0 = null;
			byte[] _arg1 = null;
			String __result = null;

			try {
				_arg0 = _input.read_string();

				_arg1 = i_DataBlock_tHelper.read(_input);
				__result = null;
				// A name string and then a byte block, with the returned string written back, as
				// in the other Add cases.
				__result = AddPool(_arg0, _arg1);

				_output = handler.createReply();

				_output.write_string(__result);

				break;
			} catch (i_IvdException _ex) {

				_output = handler.createExceptionReply();
				i_IvdExceptionHelper.write(_output, _ex);

				break;
			}
		}
		case 43: // AddPoolGUI
		{
			String _arg0 = null;
			i_MediaPoolGUI_t _arg1 = null;
			String __result = null;

			try {
				_arg0 = _input.read_string();

				_arg1 = i_MediaPoolGUI_tHelper.read(_input);
				__result = null;
				// The GUI variant of AddPool. It reads an i_MediaPoolGUI_t struct where AddPool
				// reads a byte block, and returns a string the same way.
				__result = AddPoolGUI(_arg0, _arg1);

				_output = handler.createReply();

				_output.write_string(__result);

				break;
			} catch (i_IvdException _ex) {

				_output = handler.createExceptionReply();
				i_IvdExceptionHelper.write(_output, _ex);

				break;
			}
		}
		case 44: // RemovePool
		{
			String _arg0 = null;
			String _arg1 = null;

			try {
				_arg0 = _input.read_string();

				_arg1 = _input.read_string();
				// Two strings in and nothing out. Pool cases read one more leading string than the
				// library and drive cases.
				RemovePool(_arg0, _arg1);

				_output = handler.createReply();

				break;
			} catch (i_IvdException _ex) {

				_output = handler.createExceptionReply();
				i_IvdExceptionHelper.write(_output, _ex);

				break;
			}
		}
		case 45: // UpdatePool
		{
			String _arg0 = null;
			String _arg1 = null;
			String _arg2 = null;
			byte[] _arg3 = null;
			org.omg.CORBA.IntHolder _arg4 = null;
			String __result = null;

			try {
				_arg0 = _input.read_string();

				_arg1 = _input.read_string();

				_arg2 = _input.read_string();

				_arg3 = i_DataBlock_tHelper.read(_input);

				_arg4 = new org.omg.CORBA.IntHolder();
				__result = null;
				// Three strings come before the byte block. The result string and then the out
				// index are written, the same pattern as UpdateLibrary with one more leading
				// string.
				__result = UpdatePool(_arg0, _arg1, _arg2, _arg3, _arg4);

				_output = handler.createReply();

				_output.write_string(__result);
				i_Index_tHelper.write(_output, _arg4.value);

				break;
			} catch (i_IvdException _ex) {

				_output = handler.createExceptionReply();
				i_IvdExceptionHelper.write(_output, _ex);

				break;
			}
		}
		case 46: // UpdatePoolGUI
		{
			String _arg0 = null;
			String _arg1 = null;
			String _arg2 = null;
			i_MediaPoolGUI_t _arg3 = null;
			org.omg.CORBA.IntHolder _arg4 = null;
			String __result = null;

			try {
				_arg0 = _input.read_string();

				_arg1 = _input.read_string();

				_arg2 = _input.read_string();

				_arg3 = i_MediaPoolGUI_tHelper.read(_input);

				_arg4 = new org.omg.CORBA.IntHolder();
				__result = null;
				// Same layout as UpdatePool, with the struct form i_MediaPoolGUI_t in place of the
				// byte block. The reply order is still the string, then the index.
				__result = UpdatePoolGUI(_arg0, _arg1, _arg2, _arg3, _arg4);

				_output = handler.createReply();

				_output.write_string(__result);
				i_Index_tHelper.write(_output, _arg4.value);

				break;
			} catch (i_IvdException _ex) {

				_output = handler.createExceptionReply();
				i_IvdExceptionHelper.write(_output, _ex);

				break;
			}
		}
		case 47: // ShowPool
		{
			String _arg0 = null;
			String _arg1 = null;
			int _arg2 = 0;
			byte[] __result = null;

			try {
				_arg0 = _input.read_string();

				_arg1 = _input.read_string();

				_arg2 = i_Index_tHelper.read(_input);
				__result = null;
				// Two strings, then an index. The byte block ShowPool returns is the only reply
				// value.
				__result = ShowPool(_arg0, _arg1, _arg2);

				_output = handler.createReply();

				i_DataBlock_tHelper.write(_output, __result);

				break;
			} catch (i_IvdException _ex) {

				_output = handler.createExceptionReply();
				i_IvdExceptionHelper.write(_output, _ex);

				break;
			}
		}
		case 48: // ShowPoolGUI
		{
			String _arg0 = null;
			String _arg1 = null;
			int _arg2 = 0;
			i_MediaPoolGUI_t __result = null;

			try {
				_arg0 = _input.read_string();

				_arg1 = _input.read_string();

				_arg2 = i_Index_tHelper.read(_input);
				__result = null;
				// Same inputs as ShowPool, but the struct form i_MediaPoolGUI_t is returned,
				// matching what AddPoolGUI and UpdatePoolGUI accept.
				__result = ShowPoolGUI(_arg0, _arg1, _arg2);

				_output = handler.createReply();

				i_MediaPoolGUI_tHelper.write(_output, __result);

				break;
			} catch (i_IvdException _ex) {

				_output = handler.createExceptionReply();
				i_IvdExceptionHelper.write(_output, _ex);

				break;
			}
		}
		case 49: // ShowPoolRevs
		{
			String _arg0 = null;
			String _arg1 = null;

			int __result = 0;

			try {
				_arg0 = _input.read_string();

				_arg1 = _input.read_string();

				__result = 0;
				__result = ShowPoolRevs(_arg0, _arg1);

				_output = handler.createReply();

				// Two strings in, and an unsigned 32-bit revision count out.
				_output.write_ulong(__result);

				break;
			} catch (i_IvdException _ex) {

				_output = handler.createExceptionReply();
				i_IvdExceptionHelper.write(_output, _ex);

				break;
			}
		}
		case 50: // GetMediaUsage
		{
			String _arg0 = null;
			String _arg1 = null;

			int __result = 0;

			try {
				_arg0 = _input.read_string();

				_arg1 = _input.read_string();

				__result = 0;
				__result = GetMediaUsage(_arg0, _arg1);

				_output = handler.createReply();

				// GetMediaUsage's int goes out as unsigned 32-bit. For example, a Java value of -2
				// reaches the client as 4294967294.
				_output.write_ulong(__result);

				break;
			} catch (i_IvdException _ex) {

				_output = handler.createExceptionReply();
				i_IvdExceptionHelper.write(_output, _ex);

				break;
			}
		}
		case 51: // ListPools
		{
			i_UIMessageServer _arg0 = null;
			int _arg1 = 0;

			try {
				_arg0 = i_UIMessageServerHelper.read(_input);

				_arg1 = _input.read_long();
				// Reads a reference and a signed long, and sends an empty reply, like the other
				// list cases.
				ListPools(_arg0, _arg1);

				_output = handler.createReply();

				break;
			} catch (i_IvdException _ex) {

				_output = handler.createExceptionReply();
				i_IvdExceptionHelper.write(_output, _ex);

				break;
			}
		}
		case 52: // GetPool
		{
			String _arg0 = null;
			String _arg1 = null;
			i_MediaPool_t __result = null;

			try {
				_arg0 = _input.read_string();

				_arg1 = _input.read_string();
				__result = null;
				__result = GetPool(_arg0, _arg1);

				_output = handler.createReply();

				// Two strings in, and the i_MediaPool_t struct out through its helper.
				i_MediaPool_tHelper.write(_output, __result);

				break;
			} catch (i_IvdException _ex) {

				_output = handler.createExceptionReply();
				i_IvdExceptionHelper.write(_output, _ex);

				break;
			}
		}
		case 53: // AddMediumToPool
		{
			String _arg0 = null;
			String _arg1 = null;
			String _arg2 = null;
			i_UIMessageServer _arg3 = null;

			try {
				_arg0 = _input.read_string();

				_arg1 = _input.read_string();

				_arg2 = _input.read_string();

				_arg3 = i_UIMessageServerHelper.read(_input);
				// Three strings come first, then the message-server reference. The reply is empty.
				AddMediumToPool(_arg0, _arg1, _arg2, _arg3);

				_output = handler.createReply();

				break;
			} catch (i_IvdException _ex) {

				_output = handler.createExceptionReply();
				i_IvdExceptionHelper.write(_output, _ex);

				break;
			}
		}
		case 54: // EnablePool
		{
			String _arg0 = null;
			String _arg1 = null;

			try {
				_arg0 = _input.read_string();

				_arg1 = _input.read_string();
				// Two strings in and nothing out. DisablePool below has the same layout.
				EnablePool(_arg0, _arg1);

				_output = handler.createReply();

				break;
			} catch (i_IvdException _ex) {

				_output = handler.createExceptionReply();
				i_IvdExceptionHelper.write(_output, _ex);

				break;
			}
		}
		case 55: // DisablePool
		{
			String _arg0 = null;
			String _arg1 = null;

			try {
				_arg0 = _input.read_string();

				_arg1 = _input.read_string();
				DisablePool(_arg0, _arg1);

				_output = handler.createReply();

				break;
			} catch (i_IvdException _ex) {

				_output = handler.createExceptionReply();
				i_IvdExceptionHelper.write(_output, _ex);

				break;
			}
		}
		case 56: // GetOpenOMMCandidate
		{
			String _arg0 = null;
			i_Medium_tHolder _arg1 = null;
			i_CompletionStatus_e __result = null;

			try {
				_arg0 = _input.read_string();

				_arg1 = new i_Medium_tHolder();
				// i_Medium_tHolder is an inout parameter. Its starting value is read from the
				// request before the call, and GetOpenOMMCandidate may replace it. The reply then
				// writes the completion status first and the holder's final value second.
				_arg1.value = i_Medium_tHelper.read(_input);
				__result = null;
				__result = GetOpenOMMCandidate(_arg0, _arg1);

				_output = handler.createReply();

				i_CompletionStatus_eHelper.write(_output, __result);
				i_Medium_tHelper.write(_output, _arg1.value);

				break;
			} catch (i_IvdException _ex) {

				_output = handler.createExceptionReply();
				i_IvdExceptionHelper.write(_output, _ex);

				break;
			}
		}
		case 57: // GetOpenOMMCandidateCount
		{
			String _arg0 = null;

			int __result = 0;

			try {
				_arg0 = _input.read_string();

				__result = 0;
				__result = GetOpenOMMCandidateCount(_arg0);

				_output = handler.createReply();

				// One string in, and an unsigned 32-bit count out.
				_output.write_ulong(__result);

				break;
			} catch (i_IvdException _ex) {

				_output = handler.createExceptionReply();
				i_IvdExceptionHelper.write(_output, _ex);

				break;
			}
		}
		case 58: // RemoveMedium
		{
			String _arg0 = null;
			i_UIMessageServer _arg1 = null;

			try {
				_arg0 = _input.read_string();

				_arg1 = i_UIMessageServerHelper.read(_input);
				// The string comes before the message-server reference, and the reply is empty.
				RemoveMedium(_arg0, _arg1);

				_output = handler.createReply();

				break;
			} catch (i_IvdException _ex) {

				_output = handler.createExceptionReply();
				i_IvdExceptionHelper.write(_output, _ex);

				break;
			}
		}
		case 59: // AddMedium
		{
			String _arg0 = null;
			String _arg1 = null;

			try {
				_arg0 = _input.read_string();

				_arg1 = _input.read_string();
				// Two strings in and an empty reply. AddMedium takes no message-server reference,
				// unlike RemoveMedium.
				AddMedium(_arg0, _arg1);

				_output = handler.createReply();

				break;
			} catch (i_IvdException _ex) {

				_output = handler.createExceptionReply();
				i_IvdExceptionHelper.write(_output, _ex);

				break;
			}
		}
		case 60: // FormatAndInitMedium
		{
			i_UIMessageServer _arg0 = null;
			boolean _arg1 = false;
			boolean _arg2 = false;
			boolean _arg3 = false;
			String _arg4 = null;
			int[] _arg5 = null;
			long __result = 0;

			try {
				_arg0 = i_UIMessageServerHelper.read(_input);

				_arg1 = _input.read_boolean();

				_arg2 = _input.read_boolean();

				_arg3 = _input.read_boolean();

				_arg4 = _input.read_string();

				// The reads run: reference, three booleans, a string, then a volume-number list of
				// ints read by its helper. The 64-bit result is written as unsigned, so a Java -1
				// reaches the client as 18446744073709551615.
				_arg5 = i_VolNumList_tHelper.read(_input);

				__result = 0L;
				__result = FormatAndInitMedium(_arg0, _arg1, _arg2, _arg3, _arg4, _arg5);

				_output = handler.createReply();

				_output.write_ulonglong(__result);

				break;
			} catch (i_IvdException _ex) {

				_output = handler.createExceptionReply();
				i_IvdExceptionHelper.write(_output, _ex);

				break;
			}
		}
		case 61: // InitMediumVol
		{
			i_UIMessageServer _arg0 = null;
			boolean _arg1 = false;
			int _arg2 = 0;
			int _arg3 = 0;
			long __result = 0;

			try {
				_arg0 = i_UIMessageServerHelper.read(_input);

				_arg1 = _input.read_boolean();

				// After the reference and a boolean come a DBKey and an index, each read by its
				// own typedef helper into an int. The 64-bit result goes out unsigned.
				_arg2 = i_DBKey_tHelper.read(_input);

				_arg3 = i_Index_tHelper.read(_input);

				__result = 0L;
				__result = InitMediumVol(_arg0, _arg1, _arg2, _arg3);

				_output = handler.createReply();

				_output.write_ulonglong(__result);

				break;
			} catch (i_IvdException _ex) {

				_output = handler.createExceptionReply();
				i_IvdExceptionHelper.write(_output, _ex);

				break;
			}
		}
		case 62: // RecreateFriAndMic
		{
			i_UIMessageServer _arg0 = null;
			boolean _arg1 = false;
			boolean _arg2 = false;
			boolean _arg3 = false;
			String _arg4 = null;
			int[] _arg5 = null;
			boolean _arg6 = false;
			long __result = 0;

			try {
				_arg0 = i_UIMessageServerHelper.read(_input);

				_arg1 = _input.read_boolean();

				_arg2 = _input.read_boolean();

				_arg3 = _input.read_boolean();

				_arg4 = _input.read_string();

				_arg5 = i_VolNumList_tHelper.read(_input);

				// Reads the same first six values as FormatAndInitMedium plus a seventh boolean
				// after the volume list. That trailing boolean must be read last, or it would be
				// taken from the list's bytes.
				_arg6 = _input.read_boolean();

				__result = 0L;
				__result = RecreateFriAndMic(_arg0, _arg1, _arg2, _arg3, _arg4, _arg5, _arg6);

				_output = handler.createReply();

				_output.write_ulonglong(__result);

				break;
			} catch (i_IvdException _ex) {

				_output = handler.createExceptionReply();
				i_IvdExceptionHelper.write(_output, _ex);

				break;
			}
		}
		case 63: // CloseVolume
		{
			i_UIMessageServer _arg0 = null;
			String _arg1 = null;
			int[] _arg2 = null;
			boolean _arg3 = false;
			long __result = 0;

			try {
				_arg0 = i_UIMessageServerHelper.read(_input);

				_arg1 = _input.read_string();

				_arg2 = i_VolNumList_tHelper.read(_input);

				// Reads a reference, a string, a volume list and a boolean, in that order. The
				// unsigned 64-bit result is the only reply value.
				_arg3 = _input.read_boolean();

				__result = 0L;
				__result = CloseVolume(_arg0, _arg1, _arg2, _arg3);

				_output = handler.createReply();

				_output.write_ulonglong(__result);

				break;
			} catch (i_IvdException _ex) {

				_output = handler.createExceptionReply();
				i_IvdExceptionHelper.write(_output, _ex);

				break;
			}
		}
		case 64: // ScanMedium
		{
			i_UIMessageServer _arg0 = null;
			String _arg1 = null;
			long __result = 0;

			try {
				_arg0 = i_UIMessageServerHelper.read(_input);

				_arg1 = _input.read_string();

				__result = 0L;
				// Just a reference and a string in, and an unsigned 64-bit value out.
				__result = ScanMedium(_arg0, _arg1);

				_output = handler.createReply();

				_output.write_ulonglong(__result);

				break;
			} catch (i_IvdException _ex) {

				_output = handler.createExceptionReply();
				i_IvdExceptionHelper.write(_output, _ex);

				break;
			}
		}
		case 65: // ScanMediumStart
		{
			i_UIMessageServer _arg0 = null;
			String _arg1 = null;
			org.omg.CORBA.StringHolder _arg2 = null;
			long __result = 0;

			try {
				_arg0 = i_UIMessageServerHelper.read(_input);

				_arg1 = _input.read_string();

				// The StringHolder is an out parameter, written after the 64-bit result. If
				// ScanMediumStart leaves it unset, its value stays null, which cannot be
				// marshalled as a CORBA string, so the operation must assign it.
				_arg2 = new org.omg.CORBA.StringHolder();
				__result = 0L;
				__result = ScanMediumStart(_arg0, _arg1, _arg2);

				_output = handler.createReply();

				_output.write_ulonglong(__result);
				_output.write_string(_arg2.value);

				break;
			} catch (i_IvdException _ex) {

				_output = handler.createExceptionReply();
				i_IvdExceptionHelper.write(_output, _ex);

				break;
			}
		}
		case 66: // ReplaceMedium
		{
			i_UIMessageServer _arg0 = null;
			String _arg1 = null;
			boolean _arg2 = false;

			try {
				_arg0 = i_UIMessageServerHelper.read(_input);

				_arg1 = _input.read_string();

				_arg2 = _input.read_boolean();
				// A reference, a string and a boolean in, and an empty reply.
				ReplaceMedium(_arg0, _arg1, _arg2);

				_output = handler.createReply();

				break;
			} catch (i_IvdException _ex) {

				_output = handler.createExceptionReply();
				i_IvdExceptionHelper.write(_output, _ex);

				break;
			}
		}
		case 67: // ReadSector
		{
			i_UIMessageServer _arg0 = null;
			String _arg1 = null;
			int _arg2 = 0;
			int _arg3 = 0;
			long __result = 0;

			try {
				_arg0 = i_UIMessageServerHelper.read(_input);

				_arg1 = _input.read_string();

				_arg2 = i_Index_tHelper.read(_input);

				// An index and then a block offset, each read by its typedef helper after the
				// reference and string. The unsigned 64-bit result is written back.
				_arg3 = i_BlkOffset_tHelper.read(_input);

				__result = 0L;
				__result = ReadSector(_arg0, _arg1, _arg2, _arg3);

				_output = handler.createReply();

				_output.write_ulonglong(__result);

				break;
			} catch (i_IvdException _ex) {

				_output = handler.createExceptionReply();
				i_IvdExceptionHelper.write(_output, _ex);

				break;
			}
		}
		case 68: // Backup
		{
			String _arg0 = null;
			boolean _arg1 = false;
			String __result = null;

			try {
				_arg0 = _input.read_string();

				_arg1 = _input.read_boolean();
				__result = null;
				// A string and a boolean in, and the string Backup returns written back.
				__result = Backup(_arg0, _arg1);

				_output = handler.createReply();

				_output.write_string(__result);

				break;
			} catch (i_IvdException _ex) {

				_output = handler.createExceptionReply();
				i_IvdExceptionHelper.write(_output, _ex);

				break;
			}
		}
		case 69: // AddPseudoJob
		{
			i_JobType_e _arg0 = null;
			String __result = null;

			try {
				// The job type arrives as an enum read by its helper. AddPseudoJob answers with a
				// string, and the Get and Set pseudo-job cases below take a string as their first
				// argument.
				_arg0 = i_JobType_eHelper.read(_input);
				__result = null;
				__result = AddPseudoJob(_arg0);

				_output = handler.createReply();

				_output.write_string(__result);

				break;
			} catch (i_IvdException _ex) {

				_output = handler.createExceptionReply();
				i_IvdExceptionHelper.write(_output, _ex);

				break;
			}
		}
		case 70: // DelPseudoJob
		{
			String _arg0 = null;

			try {
				_arg0 = _input.read_string();
				// One string in and nothing out, mapped the same way as the other void cases.
				DelPseudoJob(_arg0);

				_output = handler.createReply();

				break;
			} catch (i_IvdException _ex) {

				_output = handler.createExceptionReply();
				i_IvdExceptionHelper.write(_output, _ex);

				break;
			}
		}
		case 71: // GetPseudoJobStatus
		{
			String _arg0 = null;
			String __result = null;

			try {
				_arg0 = _input.read_string();
				__result = null;
				// A string in, and GetPseudoJobStatus's string result out. A null result cannot be
				// written as a CORBA string.
				__result = GetPseudoJobStatus(_arg0);

				_output = handler.createReply();

				_output.write_string(__result);

				break;
			} catch (i_IvdException _ex) {

				_output = handler.createExceptionReply();
				i_IvdExceptionHelper.write(_output, _ex);

				break;
			}
		}
		case 72: // SetPseudoJobStatus
		{
			String _arg0 = null;
			String _arg1 = null;

			try {
				_arg0 = _input.read_string();

				_arg1 = _input.read_string();
				// Two strings in and an empty reply. The resource and archive setters below have
				// the same shape.
				SetPseudoJobStatus(_arg0, _arg1);

				_output = handler.createReply();

				break;
			} catch (i_IvdException _ex) {

				_output = handler.createExceptionReply();
				i_IvdExceptionHelper.write(_output, _ex);

				break;
			}
		}
		case 73: // GetPseudoJobResource
		{
			String _arg0 = null;
			String __result = null;

			try {
				_arg0 = _input.read_string();
				__result = null;
				// One string in and one string back, in the same form as GetPseudoJobStatus.
				__result = GetPseudoJobResource(_arg0);

				_output = handler.createReply();

				_output.write_string(__result);

				break;
			} catch (i_IvdException _ex) {

				_output = handler.createExceptionReply();
				i_IvdExceptionHelper.write(_output, _ex);

				break;
			}
		}
		case 74: // SetPseudoJobResource
		{
			String _arg0 = null;
			String _arg1 = null;

			try {
				_arg0 = _input.read_string();

				_arg1 = _input.read_string();
				// Two strings passed in the order read, then an empty reply.
				SetPseudoJobResource(_arg0, _arg1);

				_output = handler.createReply();

				break;
			} catch (i_IvdException _ex) {

				_output = handler.createExceptionReply();
				i_IvdExceptionHelper.write(_output, _ex);

				break;
			}
		}
		case 75: // GetPseudoJobArchive
		{
			String _arg0 = null;
			String __result = null;

			try {
				_arg0 = _input.read_string();
				__result = null;
				// One string in and one string out, like the other pseudo-job getters.
				__result = GetPseudoJobArchive(_arg0);

				_output = handler.createReply();

				_output.write_string(__result);

				break;
			} catch (i_IvdException _ex) {

				_output = handler.createExceptionReply();
				i_IvdExceptionHelper.write(_output, _ex);

				break;
			}
		}
		case 76: // SetPseudoJobArchive
		{
			String _arg0 = null;
			String _arg1 = null;

			try {
				_arg0 = _input.read_string();

				_arg1 = _input.read_string();
				// Two strings in and an empty reply.
				SetPseudoJobArchive(_arg0, _arg1);

				_output = handler.createReply();

				break;
			} catch (i_IvdException _ex) {

				_output = handler.createExceptionReply();
				i_IvdExceptionHelper.write(_output, _ex);

				break;
			}
		}
		case 77: // GetPseudoJobs
		{
			String _arg0 = null;
			i_JobType_e _arg1 = null;
			String[] __result = null;

			try {
				_arg0 = _input.read_string();

				_arg1 = i_JobType_eHelper.read(_input);
				__result = null;
				__result = GetPseudoJobs(_arg0, _arg1);

				_output = handler.createReply();

				// Reads a string and a job-type enum. The result array is written through
				// StringListHelper, a sequence of strings whose length goes first on the wire.
				StringListHelper.write(_output, __result);

				break;
			} catch (i_IvdException _ex) {

				_output = handler.createExceptionReply();
				i_IvdExceptionHelper.write(_output, _ex);

				break;
			}
		}
		case 78: // SetBackupRunningStatusOnMedia
		{

			// No arguments and no try. Anything SetBackupRunningStatusOnMedia throws passes out of
			// _invoke.
			SetBackupRunningStatusOnMedia();

			_output = handler.createReply();

			break;
		}

		case 79: // SetBackupStatusOnMedia
		{
			i_CompletionStatus_e _arg0 = null;

			try {
				_arg0 = i_CompletionStatus_eHelper.read(_input);
				// The enum argument is read by its helper, and the reply is empty.
				SetBackupStatusOnMedia(_arg0);

				_output = handler.createReply();

				break;
			} catch (i_IvdException _ex) {

				_output = handler.createExceptionReply();
				i_IvdExceptionHelper.write(_output, _ex);

				break;
			}
		}
		case 80: // ShowBackupGUI
		{
			int _arg0 = 0;
			i_BackupGUI_t __result = null;

			try {
				_arg0 = i_Index_tHelper.read(_input);
				__result = null;
				__result = ShowBackupGUI(_arg0);

				_output = handler.createReply();

				// An index in, and the i_BackupGUI_t struct out.
				i_BackupGUI_tHelper.write(_output, __result);

				break;
			} catch (i_IvdException _ex) {

				_output = handler.createExceptionReply();
				i_IvdExceptionHelper.write(_output, _ex);

				break;
			}
		}
		case 81: // UpdateBackupGUI
		{
			i_BackupGUI_t _arg0 = null;
			org.omg.CORBA.IntHolder _arg1 = null;

			try {
				_arg0 = i_BackupGUI_tHelper.read(_input);

				_arg1 = new org.omg.CORBA.IntHolder();
				// The struct comes in, and the IntHolder is filled by UpdateBackupGUI and written
				// back through the index helper.
				UpdateBackupGUI(_arg0, _arg1);

				_output = handler.createReply();

				i_Index_tHelper.write(_output, _arg1.value);

				break;
			} catch (i_IvdException _ex) {

				_output = handler.createExceptionReply();
				i_IvdExceptionHelper.write(_output, _ex);

				break;
			}
		}
		case 82: // UpdateBackup
		{
			byte[] _arg0 = null;
			org.omg.CORBA.IntHolder _arg1 = null;

			try {
				_arg0 = i_DataBlock_tHelper.read(_input);

				_arg1 = new org.omg.CORBA.IntHolder();
				// The byte-block form of UpdateBackupGUI. It reads a data block where that case
				// reads a struct, and the out index is returned the same way.
				UpdateBackup(_arg0, _arg1);

				_output = handler.createReply();

				i_Index_tHelper.write(_output, _arg1.value);

				break;
			} catch (i_IvdException _ex) {

				_output = handler.createExceptionReply();
				i_IvdExceptionHelper.write(_output, _ex);

				break;
			}
		}
		case 83: // ShowBackupCfgRevs
		{

			int __result = 0;

			try {
				__result = 0;
				__result = ShowBackupCfgRevs();

				_output = handler.createReply();

				// No arguments, and the revision count goes out as unsigned 32-bit.
				_output.write_ulong(__result);

				break;
			} catch (i_IvdException _ex) {

				_output = handler.createExceptionReply();
				i_IvdExceptionHelper.write(_output, _ex);

				break;
			}
		}
		case 84: // UpdateLibSN
		{
			String _arg0 = null;
			String _arg1 = null;
			String _arg2 = null;
			i_CompletionStatus_e __result = null;

			try {
				_arg0 = _input.read_string();

				_arg1 = _input.read_string();

				_arg2 = _input.read_string();
				__result = null;
				__result = UpdateLibSN(_arg0, _arg1, _arg2);

				_output = handler.createReply();

				// Three strings in, and a completion-status enum out. No out parameter follows it.
				i_CompletionStatus_eHelper.write(_output, __result);

				break;
			} catch (i_IvdException _ex) {

				_output = handler.createExceptionReply();
				i_IvdExceptionHelper.write(_output, _ex);

				break;
			}
		}
		case 85: // GetDevSN
		{
			String _arg0 = null;
			String __result = null;

			try {
				_arg0 = _input.read_string();
				__result = null;
				// One string in and one string out.
				__result = GetDevSN(_arg0);

				_output = handler.createReply();

				_output.write_string(__result);

				break;
			} catch (i_IvdException _ex) {

				_output = handler.createExceptionReply();
				i_IvdExceptionHelper.write(_output, _ex);

				break;
			}
		}
		case 86: // ShowBackupCfg
		{
			int _arg0 = 0;
			byte[] __result = null;

			try {
				_arg0 = i_Index_tHelper.read(_input);
				__result = null;
				// An index in, and a byte block back through the data-block helper.
				__result = ShowBackupCfg(_arg0);

				_output = handler.createReply();

				i_DataBlock_tHelper.write(_output, __result);

				break;
			} catch (i_IvdException _ex) {

				_output = handler.createExceptionReply();
				i_IvdExceptionHelper.write(_output, _ex);

				break;
			}
		}
		case 87: // ExecBackup
		{
			String _arg0 = null;

			try {
				_arg0 = _input.read_string();
				// One string in and an empty reply.
				ExecBackup(_arg0);

				_output = handler.createReply();

				break;
			} catch (i_IvdException _ex) {

				_output = handler.createExceptionReply();
				i_IvdExceptionHelper.write(_output, _ex);

				break;
			}
		}
		case 88: // ListMedia
		{
			i_UIMessageServer _arg0 = null;
			int _arg1 = 0;

			try {
				_arg0 = i_UIMessageServerHelper.read(_input);

				_arg1 = _input.read_long();
				// A reference and a signed long in, and an empty reply. ListMediaBySet has the
				// same wire shape.
				ListMedia(_arg0, _arg1);

				_output = handler.createReply();

				break;
			} catch (i_IvdException _ex) {

				_output = handler.createExceptionReply();
				i_IvdExceptionHelper.write(_output, _ex);

				break;
			}
		}
		case 89: // ListMediumVolumes
		{
			String _arg0 = null;
			i_UIMessageServer _arg1 = null;
			int _arg2 = 0;

			try {
				_arg0 = _input.read_string();

				_arg1 = i_UIMessageServerHelper.read(_input);

				_arg2 = _input.read_long();
				// Here the string is read first, then the reference, then the signed long.
				ListMediumVolumes(_arg0, _arg1, _arg2);

				_output = handler.createReply();

				break;
			} catch (i_IvdException _ex) {

				_output = handler.createExceptionReply();
				i_IvdExceptionHelper.write(_output, _ex);

				break;
			}
		}
		case 90: // ListMediaBySet
		{
			i_UIMessageServer _arg0 = null;
			int _arg1 = 0;

			try {
				_arg0 = i_UIMessageServerHelper.read(_input);

				_arg1 = _input.read_long();
				ListMediaBySet(_arg0, _arg1);

				_output = handler.createReply();

				break;
			} catch (i_IvdException _ex) {

				_output = handler.createExceptionReply();
				i_IvdExceptionHelper.write(_output, _ex);

				break;
			}
		}
		case 91: // ListMediaSetStatus
		{
			i_UIMessageServer _arg0 = null;
			i_MediaSetGUI_t[] __result = null;

			try {
				_arg0 = i_UIMessageServerHelper.read(_input);
				__result = null;
				// Unlike the other media list cases, this one returns a value. The array of
				// i_MediaSetGUI_t is written as a sequence through i_MediaSetGUIList_tHelper.
				__result = ListMediaSetStatus(_arg0);

				_output = handler.createReply();

				i_MediaSetGUIList_tHelper.write(_output, __result);

				break;
			} catch (i_IvdException _ex) {

				_output = handler.createExceptionReply();
				i_IvdExceptionHelper.write(_output, _ex);

				break;
			}
		}
		case 92: // MarkMediumUnusable
		{
			String _arg0 = null;

			try {
				_arg0 = _input.read_string();
				// One string in and an empty reply. The other MarkMedium cases below that return
				// nothing share this shape.
				MarkMediumUnusable(_arg0);

				_output = handler.createReply();

				break;
			} catch (i_IvdException _ex) {

				_output = handler.createExceptionReply();
				i_IvdExceptionHelper.write(_output, _ex);

				break;
			}
		}
		case 93: // MarkMediumUnreliable
		{
			String _arg0 = null;

			try {
				_arg0 = _input.read_string();
				MarkMediumUnreliable(_arg0);

				_output = handler.createReply();

				break;
			} catch (i_IvdException _ex) {

				_output = handler.createExceptionReply();
				i_IvdExceptionHelper.write(_output, _ex);

				break;
			}
		}
		case 94: // MarkMediumDirty
		{
			String _arg0 = null;

			try {
				_arg0 = _input.read_string();
				MarkMediumDirty(_arg0);

				_output = handler.createReply();

				break;
			} catch (i_IvdException _ex) {

				_output = handler.createExceptionReply();
				i_IvdExceptionHelper.write(_output, _ex);

				break;
			}
		}
		case 95: // MarkMediumGood
		{
			String _arg0 = null;

			try {
				_arg0 = _input.read_string();
				MarkMediumGood(_arg0);

				_output = handler.createReply();

				break;
			} catch (i_IvdException _ex) {

				_output = handler.createExceptionReply();
				i_IvdExceptionHelper.write(_output, _ex);

				break;
			}
		}
		case 96: // DuplicateMedium
		{
			i_UIMessageServer _arg0 = null;
			String _arg1 = null;
			String _arg2 = null;
			boolean _arg3 = false;

			try {
				_arg0 = i_UIMessageServerHelper.read(_input);

				_arg1 = _input.read_string();

				_arg2 = _input.read_string();

				_arg3 = _input.read_boolean();
				// Reads the reference, two strings and a boolean, in that order, and sends an
				// empty reply.
				DuplicateMedium(_arg0, _arg1, _arg2, _arg3);

				_output = handler.createReply();

				break;
			} catch (i_IvdException _ex) {

				_output = handler.createExceptionReply();
				i_IvdExceptionHelper.write(_output, _ex);

				break;
			}
		}
		case 97: // GetMedium
		{
			String _arg0 = null;
			i_Medium_t __result = null;

			try {
				_arg0 = _input.read_string();
				__result = null;
				// One string in, and the i_Medium_t struct out.
				__result = GetMedium(_arg0);

				_output = handler.createReply();

				i_Medium_tHelper.write(_output, __result);

				break;
			} catch (i_IvdException _ex) {

				_output = handler.createExceptionReply();
				i_IvdExceptionHelper.write(_output, _ex);

				break;
			}
		}
		case 98: // MarkMediumInUse
		{
			String _arg0 = null;
			boolean __result = false;

			try {
				_arg0 = _input.read_string();
				__result = false;
				__result = MarkMediumInUse(_arg0);

				_output = handler.createReply();

				// The boolean result goes out as a single octet. ClearMediumInUse below has the
				// same shape.
				_output.write_boolean(__result);

				break;
			} catch (i_IvdException _ex) {

				_output = handler.createExceptionReply();
				i_IvdExceptionHelper.write(_output, _ex);

				break;
			}
		}
		case 99: // ClearMediumInUse
		{
			String _arg0 = null;
			boolean __result = false;

			try {
				_arg0 = _input.read_string();
				__result = false;
				__result = ClearMediumInUse(_arg0);

				_output = handler.createReply();

				_output.write_boolean(__result);

				break;
			} catch (i_IvdException _ex) {

				_output = handler.createExceptionReply();
				i_IvdExceptionHelper.write(_output, _ex);

				break;
			}
		}
		case 100: // MarkMediumEjected
		{
			String _arg0 = null;

			try {
				_arg0 = _input.read_string();
				MarkMediumEjected(_arg0);

				_output = handler.createReply();

				break;
			} catch (i_IvdException _ex) {

				_output = handler.createExceptionReply();
				i_IvdExceptionHelper.write(_output, _ex);

				break;
			}
		}
		case 101: // MarkMediumEntered
		{
			String _arg0 = null;
			String _arg1 = null;
			i_Slot_t _arg2 = null;
			int _arg3 = 0;

			try {
				_arg0 = _input.read_string();

				_arg1 = _input.read_string();

				_arg2 = i_Slot_tHelper.read(_input);

				_arg3 = i_Type_tHelper.read(_input);
				// Two strings, then an i_Slot_t struct, then an i_Type_t read by its helper, all
				// before the call. The reply is empty.
				MarkMediumEntered(_arg0, _arg1, _arg2, _arg3);

				_output = handler.createReply();

				break;
			} catch (i_IvdException _ex) {

				_output = handler.createExceptionReply();
				i_IvdExceptionHelper.write(_output, _ex);

				break;
			}
		}
		case 102: // GetOMMCandidate
		{
			String _arg0 = null;
			String _arg1 = null;
			org.omg.CORBA.StringHolder _arg2 = null;
			i_CompletionStatus_e __result = null;

			try {
				_arg0 = _input.read_string();

				_arg1 = _input.read_string();

				// The out StringHolder is written after the completion-status enum. An unset
				// holder would leave null, which cannot be marshalled.
				_arg2 = new org.omg.CORBA.StringHolder();
				__result = null;
				__result = GetOMMCandidate(_arg0, _arg1, _arg2);

				_output = handler.createReply();

				i_CompletionStatus_eHelper.write(_output, __result);
				_output.write_string(_arg2.value);

				break;
			} catch (i_IvdException _ex) {

				_output = handler.createExceptionReply();
				i_IvdExceptionHelper.write(_output, _ex);

				break;
			}
		}
		case 103: // GetOMMCandidates
		{
			String _arg0 = null;
			String _arg1 = null;
			StringListHolder _arg2 = null;
			i_CompletionStatus_e __result = null;

			try {
				_arg0 = _input.read_string();

				_arg1 = _input.read_string();

				// The out holder here carries a string array. It is written after the status
				// through StringListHelper, the same helper GetPseudoJobs uses.
				_arg2 = new StringListHolder();
				__result = null;
				__result = GetOMMCandidates(_arg0, _arg1, _arg2);

				_output = handler.createReply();

				i_CompletionStatus_eHelper.write(_output, __result);
				StringListHelper.write(_output, _arg2.value);

				break;
			} catch (i_IvdException _ex) {

				_output = handler.createExceptionReply();
				i_IvdExceptionHelper.write(_output, _ex);

				break;
			}
		}
		case 104: // GetOMMCandidateCount
		{
			String _arg0 = null;
			String _arg1 = null;

			int __result = 0;

			try {
				_arg0 = _input.read_string();

				_arg1 = _input.read_string();

				__result = 0;
				__result = GetOMMCandidateCount(_arg0, _arg1);

				_output = handler.createReply();

				// Two strings in, and an unsigned 32-bit count out.
				_output.write_ulong(__result);

				break;
			} catch (i_IvdException _ex) {

				_output = handler.createExceptionReply();
				i_IvdExceptionHelper.write(_output, _ex);

				break;
			}
		}
		case 105: // GetOMMCountByUser
		{

			int __result = 0;

			try {
				__result = 0;
				// No arguments, with an unsigned 32-bit result.
				__result = GetOMMCountByUser();

				_output = handler.createReply();

				_output.write_ulong(__result);

				break;
			} catch (i_IvdException _ex) {

				_output = handler.createExceptionReply();
				i_IvdExceptionHelper.write(_output, _ex);

				break;
			}
		}
		case 106: // GetCleaningCandidate
		{
			i_Medium_t __result = null;

			try {
				__result = null;
				__result = GetCleaningCandidate();

				_output = handler.createReply();

				// No arguments, and an i_Medium_t struct back.
				i_Medium_tHelper.write(_output, __result);

				break;
			} catch (i_IvdException _ex) {

				_output = handler.createExceptionReply();
				i_IvdExceptionHelper.write(_output, _ex);

				break;
			}
		}
		case 107: // UpdateMediasetStatus
		{

			try {
				// No arguments and no result, but unlike the no-try cases, an i_IvdException here
				// becomes an exception reply.
				UpdateMediasetStatus();

				_output = handler.createReply();

				break;
			} catch (i_IvdException _ex) {

				_output = handler.createExceptionReply();
				i_IvdExceptionHelper.write(_output, _ex);

				break;
			}
		}
		case 108: // GetCleaningCandidateCount
		{

			int __result = 0;

			try {
				__result = 0;
				__result = GetCleaningCandidateCount();

				_output = handler.createReply();

				// The count from GetCleaningCandidateCount is written unsigned.
				_output.write_ulong(__result);

				break;
			} catch (i_IvdException _ex) {

				_output = handler.createExceptionReply();
				i_IvdExceptionHelper.write(_output, _ex);

				break;
			}
		}
		case 109: // GetCleaningCandidateCountForLib
		{
			String _arg0 = null;

			int __result = 0;

			try {
				_arg0 = _input.read_string();

				__result = 0;
				__result = GetCleaningCandidateCountForLib(_arg0);

				_output = handler.createReply();

				// A library string in, and an unsigned 32-bit count out.
				_output.write_ulong(__result);

				break;
			} catch (i_IvdException _ex) {

				_output = handler.createExceptionReply();
				i_IvdExceptionHelper.write(_output, _ex);

				break;
			}
		}
		case 110: // BarcodeIsDuplicate
		{
			String _arg0 = null;
			String _arg1 = null;

			boolean __result = false;

			try {
				_arg0 = _input.read_string();

				_arg1 = _input.read_string();

				__result = false;
				__result = BarcodeIsDuplicate(_arg0, _arg1);

				_output = handler.createReply();

				// Two strings in, and a boolean result out.
				_output.write_boolean(__result);

				break;
			} catch (i_IvdException _ex) {

				_output = handler.createExceptionReply();
				i_IvdExceptionHelper.write(_output, _ex);

				break;
			}
		}
		case 111: // ListMediaErrorLog
		{
			i_UIMessageServer _arg0 = null;
			String _arg1 = null;
			int _arg2 = 0;

			try {
				_arg0 = i_UIMessageServerHelper.read(_input);

				_arg1 = _input.read_string();

				_arg2 = _input.read_long();
				// Same layout as ListDriveErrorLog: reference, string, signed long.
				ListMediaErrorLog(_arg0, _arg1, _arg2);

				_output = handler.createReply();

				break;
			} catch (i_IvdException _ex) {

				_output = handler.createExceptionReply();
				i_IvdExceptionHelper.write(_output, _ex);

				break;
			}
		}
		case 112: // ExcludeFromRecovery
		{
			String _arg0 = null;

			try {
				_arg0 = _input.read_string();
				// One string in and an empty reply.
				ExcludeFromRecovery(_arg0);

				_output = handler.createReply();

				break;
			} catch (i_IvdException _ex) {

				_output = handler.createExceptionReply();
				i_IvdExceptionHelper.write(_output, _ex);

				break;
			}
		}
		case 113: // GetMisplacedMedium
		{
			String _arg0 = null;
			i_Medium_tHolder _arg1 = null;
			i_CompletionStatus_e __result = null;

			try {
				_arg0 = _input.read_string();

				_arg1 = new i_Medium_tHolder();
				// Another inout medium. The value is read from the request before
				// GetMisplacedMedium runs, then written back after the completion status.
				_arg1.value = i_Medium_tHelper.read(_input);
				__result = null;
				__result = GetMisplacedMedium(_arg0, _arg1);

				_output = handler.createReply();

				i_CompletionStatus_eHelper.write(_output, __result);
				i_Medium_tHelper.write(_output, _arg1.value);

				break;
			} catch (i_IvdException _ex) {

				_output = handler.createExceptionReply();
				i_IvdExceptionHelper.write(_output, _ex);

				break;
			}
		}
		case 114: // IsMediumQualifiedForEject
		{
			String _arg0 = null;
			org.omg.CORBA.StringHolder _arg1 = null;
			boolean __result = false;

			try {
				_arg0 = _input.read_string();

				_arg1 = new org.omg.CORBA.StringHolder();
				__result = false;
				__result = IsMediumQualifiedForEject(_arg0, _arg1);

				_output = handler.createReply();

				_output.write_boolean(__result);
				// The boolean result is written before the out string, matching the order of the
				// signature. An unset holder value of null cannot be marshalled.
				_output.write_string(_arg1.value);

				break;
			} catch (i_IvdException _ex) {

				_output = handler.createExceptionReply();
				i_IvdExceptionHelper.write(_output, _ex);

				break;
			}
		}
		case 115: // HasMediumMarkedForEject
		{
			String _arg0 = null;
			boolean __result = false;

			try {
				_arg0 = _input.read_string();
				__result = false;
				// One string in, and a boolean out.
				__result = HasMediumMarkedForEject(_arg0);

				_output = handler.createReply();

				_output.write_boolean(__result);

				break;
			} catch (i_IvdException _ex) {

				_output = handler.createExceptionReply();
				i_IvdExceptionHelper.write(_output, _ex);

				break;
			}
		}
		case 116: // IsMediumIndexUpdated
		{
			String _arg0 = null;
			org.omg.CORBA.StringHolder _arg1 = null;
			boolean __result = false;

			try {
				_arg0 = _input.read_string();

				_arg1 = new org.omg.CORBA.StringHolder();
				__result = false;
				// Same shape as IsMediumQualifiedForEject: a string in, then a boolean and an out
				// string back.
				__result = IsMediumIndexUpdated(_arg0, _arg1);

				_output = handler.createReply();

				_output.write_boolean(__result);
				_output.write_string(_arg1.value);

				break;
			} catch (i_IvdException _ex) {

				_output = handler.createExceptionReply();
				i_IvdExceptionHelper.write(_output, _ex);

				break;
			}
		}
		case 117: // IsMediaIndexUpdated
		{
			org.omg.CORBA.StringHolder _arg0 = null;
			boolean __result = false;

			try {
				// The only parameter is an out StringHolder, so nothing is read from the request.
				// The reply carries the boolean and then the holder's string.
				_arg0 = new org.omg.CORBA.StringHolder();
				__result = false;
				__result = IsMediaIndexUpdated(_arg0);

				_output = handler.createReply();

				_output.write_boolean(__result);
				_output.write_string(_arg0.value);

				break;
			} catch (i_IvdException _ex) {

				_output = handler.createExceptionReply();
				i_IvdExceptionHelper.write(_output, _ex);

				break;
			}
		}
		case 118: // GetAllMediaForEject
		{
			String[] __result = null;

			try {
				__result = null;
				__result = GetAllMediaForEject();

				_output = handler.createReply();

				// No arguments, and a string sequence out through StringListHelper.
				StringListHelper.write(_output, __result);

				break;
			} catch (i_IvdException _ex) {

				_output = handler.createExceptionReply();
				i_IvdExceptionHelper.write(_output, _ex);

				break;
			}
		}
		case 119: // GetMediaForEjectByLibrary
		{
			String _arg0 = null;
			String[] __result = null;

			try {
				_arg0 = _input.read_string();
				__result = null;
				// The library-scoped form of GetAllMediaForEject. It reads one string first and
				// writes the same sequence type.
				__result = GetMediaForEjectByLibrary(_arg0);

				_output = handler.createReply();

				StringListHelper.write(_output, __result);

				break;
			} catch (i_IvdException _ex) {

				_output = handler.createExceptionReply();
				i_IvdExceptionHelper.write(_output, _ex);

				break;
			}
		}
		case 120: // MarkMediumForEject
		{
			String _arg0 = null;
			boolean _arg1 = false;
			org.omg.CORBA.StringHolder _arg2 = null;
			boolean __result = false;

			try {
				_arg0 = _input.read_string();

				_arg1 = _input.read_boolean();

				_arg2 = new org.omg.CORBA.StringHolder();
				__result = false;
				__result = MarkMediumForEject(_arg0, _arg1, _arg2);

				_output = handler.createReply();

				_output.write_boolean(__result);
				// Reads a string and a boolean. The boolean result goes out before the out string.
				_output.write_string(_arg2.value);

				break;
			} catch (i_IvdException _ex) {

				_output = handler.createExceptionReply();
				i_IvdExceptionHelper.write(_output, _ex);

				break;
			}
		}
		case 121: // UnmarkMediumForEject
		{
			String _arg0 = null;
			boolean _arg1 = false;

			try {
				_arg0 = _input.read_string();

				_arg1 = _input.read_boolean();
				// A string and a boolean in, and nothing out.
				UnmarkMediumForEject(_arg0, _arg1);

				_output = handler.createReply();

				break;
			} catch (i_IvdException _ex) {

				_output = handler.createExceptionReply();
				i_IvdExceptionHelper.write(_output, _ex);

				break;
			}
		}
		case 122: // GetMediumVolume
		{
			String _arg0 = null;
			int _arg1 = 0;
			i_MediumVol_t __result = null;

			try {
				_arg0 = _input.read_string();

				// The second argument is a signed 32-bit long read directly, not through an index
				// typedef.
				_arg1 = _input.read_long();
				__result = null;
				__result = GetMediumVolume(_arg0, _arg1);

				_output = handler.createReply();

				i_MediumVol_tHelper.write(_output, __result);

				break;
			} catch (i_IvdException _ex) {

				_output = handler.createExceptionReply();
				i_IvdExceptionHelper.write(_output, _ex);

				break;
			}
		}
		case 123: // GetMediumVolumeByUUID
		{
			String _arg0 = null;
			i_MediumVol_t __result = null;

			try {
				_arg0 = _input.read_string();
				__result = null;
				// One string in, and the same i_MediumVol_t struct as GetMediumVolume out.
				__result = GetMediumVolumeByUUID(_arg0);

				_output = handler.createReply();

				i_MediumVol_tHelper.write(_output, __result);

				break;
			} catch (i_IvdException _ex) {

				_output = handler.createExceptionReply();
				i_IvdExceptionHelper.write(_output, _ex);

				break;
			}
		}
		case 124: // CorrectCloseTimes
		{

			int __result = 0;

			try {
				__result = 0;
				__result = CorrectCloseTimes();

				_output = handler.createReply();

				// No arguments, and an unsigned 32-bit result.
				_output.write_ulong(__result);

				break;
			} catch (i_IvdException _ex) {

				_output = handler.createExceptionReply();
				i_IvdExceptionHelper.write(_output, _ex);

				break;
			}
		}
		case 125: // GetKeyStatus
		{
			String _arg0 = null;
			i_UIMessageServer _arg1 = null;

			try {
				_arg0 = _input.read_string();

				_arg1 = i_UIMessageServerHelper.read(_input);
				// The string comes before the reference, and the reply is empty.
				GetKeyStatus(_arg0, _arg1);

				_output = handler.createReply();

				break;
			} catch (i_IvdException _ex) {

				_output = handler.createExceptionReply();
				i_IvdExceptionHelper.write(_output, _ex);

				break;
			}
		}
		case 126: // GetKeyStats
		{
			String _arg0 = null;
			i_key_status_t __result = null;

			try {
				_arg0 = _input.read_string();
				__result = null;
				__result = GetKeyStats(_arg0);

				_output = handler.createReply();

				// One string in, and an i_key_status_t struct out.
				i_key_status_tHelper.write(_output, __result);

				break;
			} catch (i_IvdException _ex) {

				_output = handler.createExceptionReply();
				i_IvdExceptionHelper.write(_output, _ex);

				break;
			}
		}
		case 127: // GetKeyList
		{
			i_UIMessageServer _arg0 = null;

			try {
				_arg0 = i_UIMessageServerHelper.read(_input);
				// A message-server reference is the only argument, and the reply is empty.
				GetKeyList(_arg0);

				_output = handler.createReply();

				break;
			} catch (i_IvdException _ex) {

				_output = handler.createExceptionReply();
				i_IvdExceptionHelper.write(_output, _ex);

				break;
			}
		}
		case 128: // PurgeAllKeyPages
		{

			try {
				// No arguments and no result, with i_IvdException mapped.
				PurgeAllKeyPages();

				_output = handler.createReply();

				break;
			} catch (i_IvdException _ex) {

				_output = handler.createExceptionReply();
				i_IvdExceptionHelper.write(_output, _ex);

				break;
			}
		}
		case 129: // TriggerKeys
		{
			String _arg0 = null;
			i_UIMessageServer _arg1 = null;

			try {
				_arg0 = _input.read_string();

				_arg1 = i_UIMessageServerHelper.read(_input);
				// A string then a reference, and an empty reply.
				TriggerKeys(_arg0, _arg1);

				_output = handler.createReply();

				break;
			} catch (i_IvdException _ex) {

				_output = handler.createExceptionReply();
				i_IvdExceptionHelper.write(_output, _ex);

				break;
			}
		}
		case 130: // JobInfo
		{
			String _arg0 = null;
			int _arg1 = 0;
			i_UIMessageServer _arg2 = null;
			i_JobInfo_t[] __result = null;

			try {
				_arg0 = _input.read_string();

				// The middle argument is an i_BitFlag_t read by its helper. The reply carries the
				// job-info array as a sequence.
				_arg1 = i_BitFlag_tHelper.read(_input);

				_arg2 = i_UIMessageServerHelper.read(_input);
				__result = null;
				__result = JobInfo(_arg0, _arg1, _arg2);

				_output = handler.createReply();

				i_JobInfoList_tHelper.write(_output, __result);

				break;
			} catch (i_IvdException _ex) {

				_output = handler.createExceptionReply();
				i_IvdExceptionHelper.write(_output, _ex);

				break;
			}
		}
		case 131: // JobInfoDetail
		{

			try {
				// The job id and the reference are read inside the call. Left-to-right evaluation
				// keeps the id read ahead of the reference, matching wire order.
				JobInfoDetail(i_JobID_tHelper.read(_input), i_UIMessageServerHelper.read(_input));

				_output = handler.createReply();

				break;
			} catch (i_IvdException _ex) {

				_output = handler.createExceptionReply();
				i_IvdExceptionHelper.write(_output, _ex);

				break;
			}
		}
		case 132: // SetPriority
		{

			try {
				// Four arguments are read inline: a job id, a priority-modifier enum, a signed
				// long and a reference. Their order in the call is their order on the wire.
				SetPriority(i_JobID_tHelper.read(_input), i_JobPriorityMod_eHelper.read(_input), _input.read_long(),
						i_UIMessageServerHelper.read(_input));

				_output = handler.createReply();

				break;
			} catch (i_IvdException _ex) {

				_output = handler.createExceptionReply();
				i_IvdExceptionHelper.write(_output, _ex);

				break;
			}
		}
		case 133: // AbortJobs
		{

			try {
				// A job-id list is read first by its helper, then the reference.
				AbortJobs(i_JobIDList_tHelper.read(_input), i_UIMessageServerHelper.read(_input));

				_output = handler.createReply();

				break;
			} catch (i_IvdException _ex) {

				_output = handler.createExceptionReply();
				i_IvdExceptionHelper.write(_output, _ex);

				break;
			}
		}
		case 134: // AbortAllJobs
		{

			try {
				// No arguments and an empty reply.
				AbortAllJobs();

				_output = handler.createReply();

				break;
			} catch (i_IvdException _ex) {

				_output = handler.createExceptionReply();
				i_IvdExceptionHelper.write(_output, _ex);

				break;
			}
		}
		case 135: // AbortAllPendingJobs
		{

			try {
				// Same as AbortAllJobs: nothing read, nothing written.
				AbortAllPendingJobs();

				_output = handler.createReply();

				break;
			} catch (i_IvdException _ex) {

				_output = handler.createExceptionReply();
				i_IvdExceptionHelper.write(_output, _ex);

				break;
			}
		}
		case 136: // GetAllJobsCount
		{

			int __result = 0;

			try {
				__result = 0;
				__result = GetAllJobsCount();

				_output = handler.createReply();

				// No arguments, and an unsigned 32-bit count out.
				_output.write_ulong(__result);

				break;
			} catch (i_IvdException _ex) {

				_output = handler.createExceptionReply();
				i_IvdExceptionHelper.write(_output, _ex);

				break;
			}
		}
		case 137: // AbortJob
		{

			try {
				// A single job id is read inline, with no reference, and the reply is empty.
				AbortJob(i_JobID_tHelper.read(_input));

				_output = handler.createReply();

				break;
			} catch (i_IvdException _ex) {

				_output = handler.createExceptionReply();
				i_IvdExceptionHelper.write(_output, _ex);

				break;
			}
		}
		case 138: // AbortKeyRestoreJob
		{

			try {
				// No arguments. The reply is empty unless i_IvdException is thrown.
				AbortKeyRestoreJob();

				_output = handler.createReply();

				break;
			} catch (i_IvdException _ex) {

				_output = handler.createExceptionReply();
				i_IvdExceptionHelper.write(_output, _ex);

				break;
			}
		}
		case 139: // StartKeyRestoreJob
		{
			String _arg0 = null;

			try {
				_arg0 = _input.read_string();
				// One string in and nothing out.
				StartKeyRestoreJob(_arg0);

				_output = handler.createReply();

				break;
			} catch (i_IvdException _ex) {

				_output = handler.createExceptionReply();
				i_IvdExceptionHelper.write(_output, _ex);

				break;
			}
		}
		case 140: // DisableJobs
		{
			String _arg0 = null;
			int _arg1 = 0;
			i_UIMessageServer _arg2 = null;

			try {
				_arg0 = _input.read_string();

				_arg1 = i_BitFlag_tHelper.read(_input);

				_arg2 = i_UIMessageServerHelper.read(_input);
				// A string, a bit-flag value and a reference, read in that order. EnableJobs below
				// reads the same three values.
				DisableJobs(_arg0, _arg1, _arg2);

				_output = handler.createReply();

				break;
			} catch (i_IvdException _ex) {

				_output = handler.createExceptionReply();
				i_IvdExceptionHelper.write(_output, _ex);

				break;
			}
		}
		case 141: // EnableJobs
		{
			String _arg0 = null;
			int _arg1 = 0;
			i_UIMessageServer _arg2 = null;

			try {
				_arg0 = _input.read_string();

				_arg1 = i_BitFlag_tHelper.read(_input);

				_arg2 = i_UIMessageServerHelper.read(_input);
				// Same layout as DisableJobs. Only the operation called differs.
				EnableJobs(_arg0, _arg1, _arg2);

				_output = handler.createReply();

				break;
			} catch (i_IvdException _ex) {

				_output = handler.createExceptionReply();
				i_IvdExceptionHelper.write(_output, _ex);

				break;
			}
		}
		case 142: // ActiveMigrationJobs
		{
			i_JobParams[] __result = null;

			try {
				__result = null;
				__result = ActiveMigrationJobs();

				_output = handler.createReply();

				// No arguments, and a sequence of i_JobParams out through its helper.
				i_JobParamsSeq_tHelper.write(_output, __result);

				break;
			} catch (i_IvdException _ex) {

				_output = handler.createExceptionReply();
				i_IvdExceptionHelper.write(_output, _ex);

				break;
			}
		}
		case 143: // CheckForJobAborts
		{

			try {
				// No arguments and an empty reply.
				CheckForJobAborts();

				_output = handler.createReply();

				break;
			} catch (i_IvdException _ex) {

				_output = handler.createExceptionReply();
				i_IvdExceptionHelper.write(_output, _ex);

				break;
			}
		}
		case 144: // CheckFSCvsIVDFS
		{

			try {
				// Ten arguments are read inline: string, count, short, boolean, bit flag, three
				// booleans, file id, reference. Left-to-right evaluation keeps this order, so
				// moving any argument in the call would misread every later value.
				CheckFSCvsIVDFS(_input.read_string(), i_Count_tHelper.read(_input), _input.read_short(),
						_input.read_boolean(), i_BitFlag_tHelper.read(_input), _input.read_boolean(),
						_input.read_boolean(), _input.read_boolean(), i_FileID_tHelper.read(_input),
						i_UIMessageServerHelper.read(_input));

				_output = handler.createReply();

				break;
			} catch (i_IvdException _ex) {

				_output = handler.createExceptionReply();
				i_IvdExceptionHelper.write(_output, _ex);

				break;
			}
		}
		case 145: // CheckFSCvsMedia
		{
			String _arg0 = null;
			String[] _arg1 = null;
			boolean _arg2 = false;
			i_UIMessageServer _arg3 = null;

			try {
				_arg0 = _input.read_string();

				// The second argument is read through i_StringList_tHelper, not StringListHelper.
				// The two typedef helpers are separate, and each side must use the one its
				// signature names.
				_arg1 = i_StringList_tHelper.read(_input);

				_arg2 = _input.read_boolean();

				_arg3 = i_UIMessageServerHelper.read(_input);
				CheckFSCvsMedia(_arg0, _arg1, _arg2, _arg3);

				_output = handler.createReply();

				break;
			} catch (i_IvdException _ex) {

				_output = handler.createExceptionReply();
				i_IvdExceptionHelper.write(_output, _ex);

				break;
			}
		}
		case 146: // FSCRecover
		{
			String _arg0 = null;
			String[] _arg1 = null;
			i_UIMessageServer _arg2 = null;

			try {
				_arg0 = _input.read_string();

				_arg1 = i_StringList_tHelper.read(_input);

				_arg2 = i_UIMessageServerHelper.read(_input);
				// A string, a string list, then a reference, with an empty reply.
				FSCRecover(_arg0, _arg1, _arg2);

				_output = handler.createReply();

				break;
			} catch (i_IvdException _ex) {

				_output = handler.createExceptionReply();
				i_IvdExceptionHelper.write(_output, _ex);

				break;
			}
		}
		case 147: // IVDFSRecover
		{
			String _arg0 = null;
			i_UIMessageServer _arg1 = null;
			String _arg2 = null;
			boolean _arg3 = false;

			try {
				_arg0 = _input.read_string();

				_arg1 = i_UIMessageServerHelper.read(_input);

				_arg2 = _input.read_string();

				_arg3 = _input.read_boolean();
				// Reads a string, a reference, a second string and a boolean. The reference sits
				// between the two strings here.
				IVDFSRecover(_arg0, _arg1, _arg2, _arg3);

				_output = handler.createReply();

				break;
			} catch (i_IvdException _ex) {

				_output = handler.createExceptionReply();
				i_IvdExceptionHelper.write(_output, _ex);

				break;
			}
		}
		case 148: // RMDBAndFSCResync
		{
			boolean _arg0 = false;
			i_UIMessageServer _arg1 = null;

			try {
				_arg0 = _input.read_boolean();

				_arg1 = i_UIMessageServerHelper.read(_input);
				// A boolean then a reference, and nothing returned.
				RMDBAndFSCResync(_arg0, _arg1);

				_output = handler.createReply();

				break;
			} catch (i_IvdException _ex) {

				_output = handler.createExceptionReply();
				i_IvdExceptionHelper.write(_output, _ex);

				break;
			}
		}
		case 149: // RMDBAndFSCResyncWithKeys
		{

			try {
				// A boolean, a key list and a reference, read inline in wire order.
				RMDBAndFSCResyncWithKeys(_input.read_boolean(), i_UGkeyList_tHelper.read(_input),
						i_UIMessageServerHelper.read(_input));

				_output = handler.createReply();

				break;
			} catch (i_IvdException _ex) {

				_output = handler.createExceptionReply();
				i_IvdExceptionHelper.write(_output, _ex);

				break;
			}
		}
		case 150: // RMDBAndFSCResyncSingleVol
		{
			String _arg0 = null;
			int _arg1 = 0;
			boolean _arg2 = false;
			i_UIMessageServer _arg3 = null;

			try {
				_arg0 = _input.read_string();

				_arg1 = i_Index_tHelper.read(_input);

				_arg2 = _input.read_boolean();

				_arg3 = i_UIMessageServerHelper.read(_input);
				// A string, an index, a boolean and a reference are read into locals before the
				// call.
				RMDBAndFSCResyncSingleVol(_arg0, _arg1, _arg2, _arg3);

				_output = handler.createReply();

				break;
			} catch (i_IvdException _ex) {

				_output = handler.createExceptionReply();
				i_IvdExceptionHelper.write(_output, _ex);

				break;
			}
		}
		case 151: // RMDBAndFSCResyncSingleVolWithKey
		{

			try {
				// Five arguments are read inline. Compared with RMDBAndFSCResyncSingleVol, a
				// single i_UGKey_t is inserted before the reference.
				RMDBAndFSCResyncSingleVolWithKey(_input.read_string(), i_Index_tHelper.read(_input),
						_input.read_boolean(), i_UGKey_tHelper.read(_input), i_UIMessageServerHelper.read(_input));

				_output = handler.createReply();

				break;
			} catch (i_IvdException _ex) {

				_output = handler.createExceptionReply();
				i_IvdExceptionHelper.write(_output, _ex);

				break;
			}
		}
		case 152: // RMDBAndFSCResyncCloudFRI
		{
			boolean _arg0 = false;
			i_UIMessageServer _arg1 = null;

			try {
				_arg0 = _input.read_boolean();

				_arg1 = i_UIMessageServerHelper.read(_input);
				// A boolean and a reference, with the same shape as RMDBAndFSCResync.
				RMDBAndFSCResyncCloudFRI(_arg0, _arg1);

				_output = handler.createReply();

				break;
			} catch (i_IvdException _ex) {

				_output = handler.createExceptionReply();
				i_IvdExceptionHelper.write(_output, _ex);

				break;
			}
		}
		case 153: // SetPartitionRecovery
		{
			String _arg0 = null;
			boolean _arg1 = false;
			boolean _arg2 = false;

			try {
				_arg0 = _input.read_string();

				_arg1 = _input.read_boolean();

				_arg2 = _input.read_boolean();
				// A string and two booleans in, and an empty reply.
				SetPartitionRecovery(_arg0, _arg1, _arg2);

				_output = handler.createReply();

				break;
			} catch (i_IvdException _ex) {

				_output = handler.createExceptionReply();
				i_IvdExceptionHelper.write(_output, _ex);

				break;
			}
		}
		case 154: // SetMediumRecovery
		{
			String _arg0 = null;
			boolean _arg1 = false;

			try {
				_arg0 = _input.read_string();

				_arg1 = _input.read_boolean();
				// A string and one boolean in, and nothing out.
				SetMediumRecovery(_arg0, _arg1);

				_output = handler.createReply();

				break;
			} catch (i_IvdException _ex) {

				_output = handler.createExceptionReply();
				i_IvdExceptionHelper.write(_output, _ex);

				break;
			}
		}
		case 155: // FileHistory
		{

			try {
				// Two strings, a boolean, a file list and a reference, read inline in that order.
				FileHistory(_input.read_string(), _input.read_string(), _input.read_boolean(),
						i_FileList_tHelper.read(_input), i_UIMessageServerHelper.read(_input));

				_output = handler.createReply();

				break;
			} catch (i_IvdException _ex) {

				_output = handler.createExceptionReply();
				i_IvdExceptionHelper.write(_output, _ex);

				break;
			}
		}
		case 156: // RecallFile
		{

			try {
				// Eight arguments are read inline: two strings, a boolean, a file list, a
				// migration id, a DBKey, a string and a reference. The second string read ahead of
				// the list and the one after the DBKey are told apart only by position.
				RecallFile(_input.read_string(), _input.read_string(), _input.read_boolean(),
						i_FileList_tHelper.read(_input), i_MigID_tHelper.read(_input), i_DBKey_tHelper.read(_input),
						_input.read_string(), i_UIMessageServerHelper.read(_input));

				_output = handler.createReply();

				break;
			} catch (i_IvdException _ex) {

				_output = handler.createExceptionReply();
				i_IvdExceptionHelper.write(_output, _ex);

				break;
			}
		}
		case 157: // ReleaseFile
		{
			String _arg0 = null;
			String _arg1 = null;
			String[] _arg2 = null;
			i_UIMessageServer _arg3 = null;
			int __result = 0;

			try {
				_arg0 = _input.read_string();

				_arg1 = _input.read_string();

				_arg2 = i_StringList_tHelper.read(_input);

				_arg3 = i_UIMessageServerHelper.read(_input);

				__result = 0;
				// Reads two strings, a string list and a reference, and writes an unsigned 32-bit
				// result. MigrateFile below has the same layout.
				__result = ReleaseFile(_arg0, _arg1, _arg2, _arg3);

				_output = handler.createReply();

				_output.write_ulong(__result);

				break;
			} catch (i_IvdException _ex) {

				_output = handler.createExceptionReply();
				i_IvdExceptionHelper.write(_output, _ex);

				break;
			}
		}
		case 158: // MigrateFile
		{
			String _arg0 = null;
			String _arg1 = null;
			String[] _arg2 = null;
			i_UIMessageServer _arg3 = null;
			int __result = 0;

			try {
				_arg0 = _input.read_string();

				_arg1 = _input.read_string();

				_arg2 = i_StringList_tHelper.read(_input);

				_arg3 = i_UIMessageServerHelper.read(_input);

				__result = 0;
				// Same wire shape as ReleaseFile.
				__result = MigrateFile(_arg0, _arg1, _arg2, _arg3);

				_output = handler.createReply();

				_output.write_ulong(__result);

				break;
			} catch (i_IvdException _ex) {

				_output = handler.createExceptionReply();
				i_IvdExceptionHelper.write(_output, _ex);

				break;
			}
		}
		case 159: // TrigMigration
		{
			String _arg0 = null;
			i_UIMessageServer _arg1 = null;
			int __result = 0;

			try {
				_arg0 = _input.read_string();

				_arg1 = i_UIMessageServerHelper.read(_input);

				__result = 0;
				__result = TrigMigration(_arg0, _arg1);

				_output = handler.createReply();

				// A string and a reference in, and an unsigned 32-bit result.
				_output.write_ulong(__result);

				break;
			} catch (i_IvdException _ex) {

				_output = handler.createExceptionReply();
				i_IvdExceptionHelper.write(_output, _ex);

				break;
			}
		}
		case 160: // CheckProtection
		{
			String _arg0 = null;
			String _arg1 = null;
			i_UIMessageServer _arg2 = null;

			try {
				_arg0 = _input.read_string();

				_arg1 = _input.read_string();

				_arg2 = i_UIMessageServerHelper.read(_input);
				// Two strings and a reference, and an empty reply.
				CheckProtection(_arg0, _arg1, _arg2);

				_output = handler.createReply();

				break;
			} catch (i_IvdException _ex) {

				_output = handler.createExceptionReply();
				i_IvdExceptionHelper.write(_output, _ex);

				break;
			}
		}
		case 161: // UndeleteFiles
		{
			String _arg0 = null;
			int _arg1 = 0;
			i_UIMessageServer _arg2 = null;
			boolean _arg3 = false;
			boolean __result = false;

			try {
				_arg0 = _input.read_string();

				_arg1 = i_FileID_tHelper.read(_input);

				_arg2 = i_UIMessageServerHelper.read(_input);

				_arg3 = _input.read_boolean();

				__result = false;
				// A string, a file id, a reference and a boolean in, and a boolean out.
				__result = UndeleteFiles(_arg0, _arg1, _arg2, _arg3);

				_output = handler.createReply();

				_output.write_boolean(__result);

				break;
			} catch (i_IvdException _ex) {

				_output = handler.createExceptionReply();
				i_IvdExceptionHelper.write(_output, _ex);

				break;
			}
		}
		case 162: // GetAllAdminJobs
		{
			i_Job[] __result = null;

			try {
				__result = null;
				__result = GetAllAdminJobs();

				_output = handler.createReply();

				// No arguments, and a job sequence out through i_JobList_tHelper, the same helper
				// GetAllJobs uses.
				i_JobList_tHelper.write(_output, __result);

				break;
			} catch (i_IvdException _ex) {

				_output = handler.createExceptionReply();
				i_IvdExceptionHelper.write(_output, _ex);

				break;
			}
		}
		case 163: // TrigOfflineRecalls
		{
			String _arg0 = null;

			try {
				_arg0 = _input.read_string();
				// One string in and an empty reply.
				TrigOfflineRecalls(_arg0);

				_output = handler.createReply();

				break;
			} catch (i_IvdException _ex) {

				_output = handler.createExceptionReply();
				i_IvdExceptionHelper.write(_output, _ex);

				break;
			}
		}
		case 164: // ReportAllPartitions
		{
			i_PartitionInfo_t[] __result = null;

			try {
				__result = null;
				__result = ReportAllPartitions();

				_output = handler.createReply();

				// No arguments, and a partition-info sequence out.
				i_PartInfoList_tHelper.write(_output, __result);

				break;
			} catch (i_IvdException _ex) {

				_output = handler.createExceptionReply();
				i_IvdExceptionHelper.write(_output, _ex);

				break;
			}
		}
		case 165: // ReportAllKeysFromRecovery
		{
			i_PartitionRecoveryInfo_t[] __result = null;

			try {
				__result = null;
				__result = ReportAllKeysFromRecovery();

				_output = handler.createReply();

				// No arguments, and a recovery-info sequence out.
				i_PartRecoveryInfoList_tHelper.write(_output, __result);

				break;
			} catch (i_IvdException _ex) {

				_output = handler.createExceptionReply();
				i_IvdExceptionHelper.write(_output, _ex);

				break;
			}
		}
		case 166: // AddPartition
		{
			String _arg0 = null;
			byte[] _arg1 = null;
			String __result = null;

			try {
				_arg0 = _input.read_string();

				_arg1 = i_DataBlock_tHelper.read(_input);
				__result = null;
				// A name string and a byte block in, and a string out, as in the other Add cases.
				__result = AddPartition(_arg0, _arg1);

				_output = handler.createReply();

				_output.write_string(__result);

				break;
			} catch (i_IvdException _ex) {

				_output = handler.createExceptionReply();
				i_IvdExceptionHelper.write(_output, _ex);

				break;
			}
		}
		case 167: // AddPartitionGUI
		{
			String _arg0 = null;
			i_PartitionGUI_t _arg1 = null;
			String __result = null;

			try {
				_arg0 = _input.read_string();

				_arg1 = i_PartitionGUI_tHelper.read(_input);
				__result = null;
				// The struct form of AddPartition, with the same string result.
				__result = AddPartitionGUI(_arg0, _arg1);

				_output = handler.createReply();

				_output.write_string(__result);

				break;
			} catch (i_IvdException _ex) {

				_output = handler.createExceptionReply();
				i_IvdExceptionHelper.write(_output, _ex);

				break;
			}
		}
		case 168: // RemovePartition
		{
			String _arg0 = null;
			boolean _arg1 = false;
			boolean _arg2 = false;
			i_UIMessageServer _arg3 = null;

			try {
				_arg0 = _input.read_string();

				_arg1 = _input.read_boolean();

				_arg2 = _input.read_boolean();

				_arg3 = i_UIMessageServerHelper.read(_input);
				// A string, two booleans and a reference, with an empty reply.
				RemovePartition(_arg0, _arg1, _arg2, _arg3);

				_output = handler.createReply();

				break;
			} catch (i_IvdException _ex) {

				_output = handler.createExceptionReply();
				i_IvdExceptionHelper.write(_output, _ex);

				break;
			}
		}
		case 169: // UpdatePartition
		{
			String _arg0 = null;
			String _arg1 = null;
			byte[] _arg2 = null;
			org.omg.CORBA.IntHolder _arg3 = null;

			try {
				_arg0 = _input.read_string();

				_arg1 = _input.read_string();

				_arg2 = i_DataBlock_tHelper.read(_input);

				_arg3 = new org.omg.CORBA.IntHolder();
				// Unlike UpdateLibrary, this operation has no result string. The reply holds only
				// the out index.
				UpdatePartition(_arg0, _arg1, _arg2, _arg3);

				_output = handler.createReply();

				i_Index_tHelper.write(_output, _arg3.value);

				break;
			} catch (i_IvdException _ex) {

				_output = handler.createExceptionReply();
				i_IvdExceptionHelper.write(_output, _ex);

				break;
			}
		}
		case 170: // UpdatePartitionGUI
		{
			String _arg0 = null;
			String _arg1 = null;
			i_PartitionGUI_t _arg2 = null;
			org.omg.CORBA.IntHolder _arg3 = null;

			try {
				_arg0 = _input.read_string();

				_arg1 = _input.read_string();

				_arg2 = i_PartitionGUI_tHelper.read(_input);

				_arg3 = new org.omg.CORBA.IntHolder();
				// The struct form of UpdatePartition. The reply likewise holds just the out index.
				UpdatePartitionGUI(_arg0, _arg1, _arg2, _arg3);

				_output = handler.createReply();

				i_Index_tHelper.write(_output, _arg3.value);

				break;
			} catch (i_IvdException _ex) {

				_output = handler.createExceptionReply();
				i_IvdExceptionHelper.write(_output, _ex);

				break;
			}
		}
		case 171: // ShowPartition
		{
			String _arg0 = null;
			int _arg1 = 0;
			byte[] __result = null;

			try {
				_arg0 = _input.read_string();

				_arg1 = i_Index_tHelper.read(_input);
				__result = null;
				// A string and an index in, and a byte block out.
				__result = ShowPartition(_arg0, _arg1);

				_output = handler.createReply();

				i_DataBlock_tHelper.write(_output, __result);

				break;
			} catch (i_IvdException _ex) {

				_output = handler.createExceptionReply();
				i_IvdExceptionHelper.write(_output, _ex);

				break;
			}
		}
		case 172: // ShowPartitionGUI
		{
			String _arg0 = null;
			int _arg1 = 0;
			i_PartitionGUI_t __result = null;

			try {
				_arg0 = _input.read_string();

				_arg1 = i_Index_tHelper.read(_input);
				__result = null;
				// The same inputs as ShowPartition, with i_PartitionGUI_t as the result.
				__result = ShowPartitionGUI(_arg0, _arg1);

				_output = handler.createReply();

				i_PartitionGUI_tHelper.write(_output, __result);

				break;
			} catch (i_IvdException _ex) {

				_output = handler.createExceptionReply();
				i_IvdExceptionHelper.write(_output, _ex);

				break;
			}
		}
		case 173: // ShowPartitionRevs
		{
			String _arg0 = null;

			int __result = 0;

			try {
				_arg0 = _input.read_string();

				__result = 0;
				__result = ShowPartitionRevs(_arg0);

				_output = handler.createReply();

				// One string in, and an unsigned 32-bit revision count out.
				_output.write_ulong(__result);

				break;
			} catch (i_IvdException _ex) {

				_output = handler.createExceptionReply();
				i_IvdExceptionHelper.write(_output, _ex);

				break;
			}
		}
		case 174: // ListPartitions
		{
			i_UIMessageServer _arg0 = null;
			int _arg1 = 0;

			try {
				_arg0 = i_UIMessageServerHelper.read(_input);

				_arg1 = _input.read_long();
				// A reference and a signed long, and an empty reply.
				ListPartitions(_arg0, _arg1);

				_output = handler.createReply();

				break;
			} catch (i_IvdException _ex) {

				_output = handler.createExceptionReply();
				i_IvdExceptionHelper.write(_output, _ex);

				break;
			}
		}
		case 175: // EnablePartition
		{
			String _arg0 = null;
			i_UIMessageServer _arg1 = null;

			try {
				_arg0 = _input.read_string();

				_arg1 = i_UIMessageServerHelper.read(_input);
				// A string then a reference, with nothing returned. DisablePartition and
				// PartitionStatus below have the same shape.
				EnablePartition(_arg0, _arg1);

				_output = handler.createReply();

				break;
			} catch (i_IvdException _ex) {

				_output = handler.createExceptionReply();
				i_IvdExceptionHelper.write(_output, _ex);

				break;
			}
		}
		case 176: // DisablePartition
		{
			String _arg0 = null;
			i_UIMessageServer _arg1 = null;

			try {
				_arg0 = _input.read_string();

				_arg1 = i_UIMessageServerHelper.read(_input);
				// Same layout as EnablePartition.
				DisablePartition(_arg0, _arg1);

				_output = handler.createReply();

				break;
			} catch (i_IvdException _ex) {

				_output = handler.createExceptionReply();
				i_IvdExceptionHelper.write(_output, _ex);

				break;
			}
		}
		case 177: // PartitionStatus
		{
			String _arg0 = null;
			i_UIMessageServer _arg1 = null;

			try {
				_arg0 = _input.read_string();

				_arg1 = i_UIMessageServerHelper.read(_input);
				// A string and a reference in, and nothing in the reply.
				PartitionStatus(_arg0, _arg1);

				_output = handler.createReply();

				break;
			} catch (i_IvdException _ex) {

				_output = handler.createExceptionReply();
				i_IvdExceptionHelper.write(_output, _ex);

				break;
			}
		}
		case 178: // AbortMode
		{
			String _arg0 = null;
			i_UIMessageServer _arg1 = null;
			boolean _arg2 = false;

			// This case has no try: the string, the reference and the boolean are read, and
			// anything AbortMode throws passes out of _invoke.
			_arg0 = _input.read_string();

			_arg1 = i_UIMessageServerHelper.read(_input);

			_arg2 = _input.read_boolean();
			AbortMode(_arg0, _arg1, _arg2);

			_output = handler.createReply();

			break;
		}

		case 179: // GetFSList
		{
			String _arg0 = null;
			String[] __result = null;

			try {
				_arg0 = _input.read_string();
				__result = null;
				__result = GetFSList(_arg0);

				_output = handler.createReply();

				// One string in, and a string sequence written through i_StringList_tHelper.
				i_StringList_tHelper.write(_output, __result);

				break;
			} catch (i_IvdException _ex) {

				_output = handler.createExceptionReply();
				i_IvdExceptionHelper.write(_output, _ex);

				break;
			}
		}
		case 180: // GetPartition
		{
			String _arg0 = null;
			i_Partition_t __result = null;

			try {
				_arg0 = _input.read_string();
				__result = null;
				// One string in, and an i_Partition_t struct out.
				__result = GetPartition(_arg0);

				_output = handler.createReply();

				i_Partition_tHelper.write(_output, __result);

				break;
			} catch (i_IvdException _ex) {

				_output = handler.createExceptionReply();
				i_IvdExceptionHelper.write(_output, _ex);

				break;
			}
		}
		case 181: // GetPartitionByUUID
		{
			String _arg0 = null;
			i_Partition_t __result = null;

			try {
				_arg0 = _input.read_string();
				__result = null;
				// Looks up by a UUID string, and returns the same struct type as GetPartition.
				__result = GetPartitionByUUID(_arg0);

				_output = handler.createReply();

				i_Partition_tHelper.write(_output, __result);

				break;
			} catch (i_IvdException _ex) {

				_output = handler.createExceptionReply();
				i_IvdExceptionHelper.write(_output, _ex);

				break;
			}
		}
		case 182: // CloseMediaByPart
		{
			String _arg0 = null;
			i_UIMessageServer _arg1 = null;
			boolean _arg2 = false;
			String __result = null;

			try {
				_arg0 = _input.read_string();

				_arg1 = i_UIMessageServerHelper.read(_input);

				_arg2 = _input.read_boolean();
				__result = null;
				// A string, a reference and a boolean in, and a string result out.
				__result = CloseMediaByPart(_arg0, _arg1, _arg2);

				_output = handler.createReply();

				_output.write_string(__result);

				break;
			} catch (i_IvdException _ex) {

				_output = handler.createExceptionReply();
				i_IvdExceptionHelper.write(_output, _ex);

				break;
			}
		}
		case 183: // CancelClosingMediaByPart
		{
			String _arg0 = null;

			try {
				_arg0 = _input.read_string();
				// One string in and an empty reply.
				CancelClosingMediaByPart(_arg0);

				_output = handler.createReply();

				break;
			} catch (i_IvdException _ex) {

				_output = handler.createExceptionReply();
				i_IvdExceptionHelper.write(_output, _ex);

				break;
			}
		}
		case 184: // ResumeClosingParts
		{
			i_UIMessageServer _arg0 = null;

			// No try here either: the reference is read, ResumeClosingParts runs, and only a
			// normal return produces the empty reply.
			_arg0 = i_UIMessageServerHelper.read(_input);
			ResumeClosingParts(_arg0);

			_output = handler.createReply();

			break;
		}

		case 185: // GetFileStatus
		{
			String _arg0 = null;
			i_FileStatus_t __result = null;

			try {
				_arg0 = _input.read_string();
				__result = null;
				// One string in, and an i_FileStatus_t struct out.
				__result = GetFileStatus(_arg0);

				_output = handler.createReply();

				i_FileStatus_tHelper.write(_output, __result);

				break;
			} catch (i_IvdException _ex) {

				_output = handler.createExceptionReply();
				i_IvdExceptionHelper.write(_output, _ex);

				break;
			}
		}
		case 186: // DeleteFilesOlderThan
		{
			int _arg0 = 0;
			String _arg1 = null;
			String _arg2 = null;
			String _arg3 = null;

			try {
				// The first argument is unsigned 32-bit but lands in a Java int. A value above
				// 2147483647 arrives negative: for example, 3000000000 becomes -1294967296. Three
				// strings follow.
				_arg0 = _input.read_ulong();

				_arg1 = _input.read_string();

				_arg2 = _input.read_string();

				_arg3 = _input.read_string();
				DeleteFilesOlderThan(_arg0, _arg1, _arg2, _arg3);

				_output = handler.createReply();

				break;
			} catch (i_IvdException _ex) {

				_output = handler.createExceptionReply();
				i_IvdExceptionHelper.write(_output, _ex);

				break;
			}
		}
		case 187: // RecoverSymlinks
		{
			String _arg0 = null;
			i_UIMessageServer _arg1 = null;

			try {
				_arg0 = _input.read_string();

				_arg1 = i_UIMessageServerHelper.read(_input);
				// A string and a reference, with an empty reply.
				RecoverSymlinks(_arg0, _arg1);

				_output = handler.createReply();

				break;
			} catch (i_IvdException _ex) {

				_output = handler.createExceptionReply();
				i_IvdExceptionHelper.write(_output, _ex);

				break;
			}
		}
		case 188: // GetProductKey
		{
			org.omg.CORBA.StringHolder _arg0 = null;

			try {
				// The only parameter is an out StringHolder, so nothing is read. Its value is
				// written after GetProductKey fills it and must not be left null.
				_arg0 = new org.omg.CORBA.StringHolder();
				GetProductKey(_arg0);

				_output = handler.createReply();

				_output.write_string(_arg0.value);

				break;
			} catch (i_IvdException _ex) {

				_output = handler.createExceptionReply();
				i_IvdExceptionHelper.write(_output, _ex);

				break;
			}
		}
		case 189: // SetLicenceKey
		{
			String _arg0 = null;
			i_LicenceStatus_e __result = null;

			try {
				_arg0 = _input.read_string();
				__result = null;
				// One string in, and a licence-status enum out.
				__result = SetLicenceKey(_arg0);

				_output = handler.createReply();

				i_LicenceStatus_eHelper.write(_output, __result);

				break;
			} catch (i_IvdException _ex) {

				_output = handler.createExceptionReply();
				i_IvdExceptionHelper.write(_output, _ex);

				break;
			}
		}
		case 190: // SetFeatureKey
		{
			String _arg0 = null;
			boolean __result = false;

			try {
				_arg0 = _input.read_string();
				__result = false;
				// One string in, and a boolean out.
				__result = SetFeatureKey(_arg0);

				_output = handler.createReply();

				_output.write_boolean(__result);

				break;
			} catch (i_IvdException _ex) {

				_output = handler.createExceptionReply();
				i_IvdExceptionHelper.write(_output, _ex);

				break;
			}
		}
		case 191: // GetLicenceKeyData
		{
			i_LicenceKeyData_tHolder _arg0 = null;
			i_LicenceStatus_e __result = null;

			try {
				// An out holder only. The reply carries the status enum first, then the
				// i_LicenceKeyData_t the holder received.
				_arg0 = new i_LicenceKeyData_tHolder();
				__result = null;
				__result = GetLicenceKeyData(_arg0);

				_output = handler.createReply();

				i_LicenceStatus_eHelper.write(_output, __result);
				i_LicenceKeyData_tHelper.write(_output, _arg0.value);

				break;
			} catch (i_IvdException _ex) {

				_output = handler.createExceptionReply();
				i_IvdExceptionHelper.write(_output, _ex);

				break;
			}
		}
		case 192: // GetLicenceKeyDataOnly
		{
			i_LicenceKeyData_tHolder _arg0 = null;
			i_LicenceStatus_e __result = null;

			try {
				_arg0 = new i_LicenceKeyData_tHolder();
				__result = null;
				// Same wire shape as GetLicenceKeyData, calling the other operation.
				__result = GetLicenceKeyDataOnly(_arg0);

				_output = handler.createReply();

				i_LicenceStatus_eHelper.write(_output, __result);
				i_LicenceKeyData_tHelper.write(_output, _arg0.value);

				break;
			} catch (i_IvdException _ex) {

				_output = handler.createExceptionReply();
				i_IvdExceptionHelper.write(_output, _ex);

				break;
			}
		}
		case 193: // GetMediaSearch
		{
			i_MediaSearch __result = null;

			try {
				__result = null;
				__result = GetMediaSearch();

				_output = handler.createReply();

				// No arguments. The result is an object reference marshalled by its helper, so the
				// client receives a reference to i_MediaSearch rather than a copy of its state.
				i_MediaSearchHelper.write(_output, __result);

				break;
			} catch (i_IvdException _ex) {

				_output = handler.createExceptionReply();
				i_IvdExceptionHelper.write(_output, _ex);

				break;
			}
		}
		case 194: // SelectMigExclusionByPartition
		{
			String _arg0 = null;
			i_MigExclusion_t[] __result = null;

			try {
				_arg0 = _input.read_string();
				__result = null;
				// A partition string in, and a sequence of i_MigExclusion_t out.
				__result = SelectMigExclusionByPartition(_arg0);

				_output = handler.createReply();

				i_MigExclusionList_tHelper.write(_output, __result);

				break;
			} catch (i_IvdException _ex) {

				_output = handler.createExceptionReply();
				i_IvdExceptionHelper.write(_output, _ex);

				break;
			}
		}
		case 195: // AddMigExclusion
		{
			i_MigExclusion_t _arg0 = null;
			i_UIMessageServer _arg1 = null;
			boolean __result = false;

			try {
				_arg0 = i_MigExclusion_tHelper.read(_input);

				_arg1 = i_UIMessageServerHelper.read(_input);

				__result = false;
				// A struct then a reference, and a boolean out.
				__result = AddMigExclusion(_arg0, _arg1);

				_output = handler.createReply();

				_output.write_boolean(__result);

				break;
			} catch (i_IvdException _ex) {

				_output = handler.createExceptionReply();
				i_IvdExceptionHelper.write(_output, _ex);

				break;
			}
		}
		case 196: // UpdateMigExclusion
		{
			i_MigExclusion_t _arg0 = null;
			boolean __result = false;

			try {
				_arg0 = i_MigExclusion_tHelper.read(_input);
				__result = false;
				// A struct in, and a boolean out, with no reference argument.
				__result = UpdateMigExclusion(_arg0);

				_output = handler.createReply();

				_output.write_boolean(__result);

				break;
			} catch (i_IvdException _ex) {

				_output = handler.createExceptionReply();
				i_IvdExceptionHelper.write(_output, _ex);

				break;
			}
		}
		case 197: // RemoveMigExclusion
		{
			int _arg0 = 0;
			boolean __result = false;

			try {
				_arg0 = i_Index_tHelper.read(_input);
				__result = false;
				// The exclusion is chosen by an index read through its helper, and a boolean is
				// returned.
				__result = RemoveMigExclusion(_arg0);

				_output = handler.createReply();

				_output.write_boolean(__result);

				break;
			} catch (i_IvdException _ex) {

				_output = handler.createExceptionReply();
				i_IvdExceptionHelper.write(_output, _ex);

				break;
			}
		}
		case 198: // UpdateMediaIndex
		{
			boolean __result = false;

			try {
				__result = false;
				// No arguments, and a boolean out.
				__result = UpdateMediaIndex();

				_output = handler.createReply();

				_output.write_boolean(__result);

				break;
			} catch (i_IvdException _ex) {

				_output = handler.createExceptionReply();
				i_IvdExceptionHelper.write(_output, _ex);

				break;
			}
		}
		case 199: // GetLatestFileListOnMedium
		{
			String _arg0 = null;
			String _arg1 = null;
			org.omg.CORBA.StringHolder _arg2 = null;
			org.omg.CORBA.StringHolder _arg3 = null;
			boolean __result = false;

			try {
				_arg0 = _input.read_string();

				_arg1 = _input.read_string();

				_arg2 = new org.omg.CORBA.StringHolder();

				_arg3 = new org.omg.CORBA.StringHolder();
				__result = false;
				// Two strings in. The boolean result is written first, then the two out strings in
				// parameter order, and both holders must hold non-null strings.
				__result = GetLatestFileListOnMedium(_arg0, _arg1, _arg2, _arg3);

				_output = handler.createReply();

				_output.write_boolean(__result);
				_output.write_string(_arg2.value);
				_output.write_string(_arg3.value);

				break;
			} catch (i_IvdException _ex) {

				_output = handler.createExceptionReply();
				i_IvdExceptionHelper.write(_output, _ex);

				break;
			}
		}
		case 200: // GetLatestDeletedFileList
		{
			String _arg0 = null;
			String _arg1 = null;
			org.omg.CORBA.StringHolder _arg2 = null;
			org.omg.CORBA.StringHolder _arg3 = null;
			boolean __result = false;

			try {
				_arg0 = _input.read_string();

				_arg1 = _input.read_string();

				_arg2 = new org.omg.CORBA.StringHolder();

				_arg3 = new org.omg.CORBA.StringHolder();
				__result = false;
				// Same layout as GetLatestFileListOnMedium, calling the other operation.
				__result = GetLatestDeletedFileList(_arg0, _arg1, _arg2, _arg3);

				_output = handler.createReply();

				_output.write_boolean(__result);
				_output.write_string(_arg2.value);
				_output.write_string(_arg3.value);

				break;
			} catch (i_IvdException _ex) {

				_output = handler.createExceptionReply();
				i_IvdExceptionHelper.write(_output, _ex);

				break;
			}
		}
		case 201: // ListFilesMigratedToMedium
		{
			String _arg0 = null;
			String _arg1 = null;
			boolean _arg2 = false;
			int _arg3 = 0;
			org.omg.CORBA.StringHolder _arg4 = null;
			i_CompletionStatus_e __result = null;

			try {
				_arg0 = _input.read_string();

				_arg1 = _input.read_string();

				_arg2 = _input.read_boolean();

				// Two strings and a boolean come before an unsigned 32-bit value that becomes a
				// Java int. The status enum is written before the out string.
				_arg3 = _input.read_ulong();

				_arg4 = new org.omg.CORBA.StringHolder();
				__result = null;
				__result = ListFilesMigratedToMedium(_arg0, _arg1, _arg2, _arg3, _arg4);

				_output = handler.createReply();

				i_CompletionStatus_eHelper.write(_output, __result);
				_output.write_string(_arg4.value);

				break;
			} catch (i_IvdException _ex) {

				_output = handler.createExceptionReply();
				i_IvdExceptionHelper.write(_output, _ex);

				break;
			}
		}
		case 202: // ListDeletedFilesByPartition
		{
			String _arg0 = null;
			String _arg1 = null;
			boolean _arg2 = false;
			int _arg3 = 0;
			org.omg.CORBA.StringHolder _arg4 = null;
			i_CompletionStatus_e __result = null;

			try {
				_arg0 = _input.read_string();

				_arg1 = _input.read_string();

				_arg2 = _input.read_boolean();

				// Same layout as ListFilesMigratedToMedium.
				_arg3 = _input.read_ulong();

				_arg4 = new org.omg.CORBA.StringHolder();
				__result = null;
				__result = ListDeletedFilesByPartition(_arg0, _arg1, _arg2, _arg3, _arg4);

				_output = handler.createReply();

				i_CompletionStatus_eHelper.write(_output, __result);
				_output.write_string(_arg4.value);

				break;
			} catch (i_IvdException _ex) {

				_output = handler.createExceptionReply();
				i_IvdExceptionHelper.write(_output, _ex);

				break;
			}
		}
		case 203: // GetProgressOfMediaSearch
		{
			int _arg0 = 0;
			String _arg1 = null;
			int __result = 0;

			try {
				_arg0 = _input.read_ulong();

				_arg1 = _input.read_string();

				__result = 0;
				__result = GetProgressOfMediaSearch(_arg0, _arg1);

				_output = handler.createReply();

				// Reads an unsigned 32-bit value and a string. The result is written as a signed
				// long, unlike the unsigned counts elsewhere, so negative values keep their sign
				// for the client.
				_output.write_long(__result);

				break;
			} catch (i_IvdException _ex) {

				_output = handler.createExceptionReply();
				i_IvdExceptionHelper.write(_output, _ex);

				break;
			}
		}
		case 204: // GetProgressOfFileSearch
		{
			int _arg0 = 0;
			int __result = 0;

			try {
				_arg0 = _input.read_ulong();

				__result = 0;
				__result = GetProgressOfFileSearch(_arg0);

				_output = handler.createReply();

				// An unsigned 32-bit value in, and a signed 32-bit result out.
				_output.write_long(__result);

				break;
			} catch (i_IvdException _ex) {

				_output = handler.createExceptionReply();
				i_IvdExceptionHelper.write(_output, _ex);

				break;
			}
		}
		case 205: // GetProgressKey
		{

			int __result = 0;

			try {
				__result = 0;
				__result = GetProgressKey();

				_output = handler.createReply();

				// No arguments. This result is written unsigned, unlike its progress neighbours.
				_output.write_ulong(__result);

				break;
			} catch (i_IvdException _ex) {

				_output = handler.createExceptionReply();
				i_IvdExceptionHelper.write(_output, _ex);

				break;
			}
		}
		case 206: // SetupProgress
		{
			int _arg0 = 0;
			int _arg1 = 0;
			int __result = 0;

			try {
				_arg0 = _input.read_ulong();

				_arg1 = _input.read_ulong();

				__result = 0;
				__result = SetupProgress(_arg0, _arg1);

				_output = handler.createReply();

				// Two unsigned 32-bit values in, and a signed result out.
				_output.write_long(__result);

				break;
			} catch (i_IvdException _ex) {

				_output = handler.createExceptionReply();
				i_IvdExceptionHelper.write(_output, _ex);

				break;
			}
		}
		case 207: // RemoveProgress
		{
			int _arg0 = 0;

			try {
				_arg0 = _input.read_ulong();
				// One unsigned 32-bit value in and an empty reply.
				RemoveProgress(_arg0);

				_output = handler.createReply();

				break;
			} catch (i_IvdException _ex) {

				_output = handler.createExceptionReply();
				i_IvdExceptionHelper.write(_output, _ex);

				break;
			}
		}
		case 208: // GetMaxBackupedSeqNum
		{

			int __result = 0;

			try {
				__result = 0;
				__result = GetMaxBackupedSeqNum();

				_output = handler.createReply();

				// No arguments, and a signed 32-bit result.
				_output.write_long(__result);

				break;
			} catch (i_IvdException _ex) {

				_output = handler.createExceptionReply();
				i_IvdExceptionHelper.write(_output, _ex);

				break;
			}
		}
		case 209: // AddPartitionKeyForResync
		{

			// A single i_UGKey_t is read inline. There is no try, so anything the operation throws
			// passes out of _invoke.
			AddPartitionKeyForResync(i_UGKey_tHelper.read(_input));

			_output = handler.createReply();

			break;
		}

		case 210: // GetHSM
		{
			String _arg0 = null;
			i_HSM __result = null;

			try {
				_arg0 = _input.read_string();
				__result = null;
				__result = GetHSM(_arg0);

				_output = handler.createReply();

				// One string in. The result is an object reference written by its helper.
				i_HSMHelper.write(_output, __result);

				break;
			} catch (i_IvdException _ex) {

				_output = handler.createExceptionReply();
				i_IvdExceptionHelper.write(_output, _ex);

				break;
			}
		}
		case 211: // GetFSC
		{
			String _arg0 = null;
			i_FSC __result = null;

			try {
				_arg0 = _input.read_string();
				__result = null;
				__result = GetFSC(_arg0);

				_output = handler.createReply();

				// Like GetHSM, this returns an object reference, here of type i_FSC.
				i_FSCHelper.write(_output, __result);

				break;
			} catch (i_IvdException _ex) {

				_output = handler.createExceptionReply();
				i_IvdExceptionHelper.write(_output, _ex);

				break;
			}
		}
		case 212: // GetAllJobs
		{
			String _arg0 = null;
			i_Job[] __result = null;

			try {
				_arg0 = _input.read_string();
				__result = null;
				__result = GetAllJobs(_arg0);

				_output = handler.createReply();

				// One string in, and a job sequence out through i_JobList_tHelper.
				i_JobList_tHelper.write(_output, __result);

				break;
			} catch (i_IvdException _ex) {

				_output = handler.createExceptionReply();
				i_IvdExceptionHelper.write(_output, _ex);

				break;
			}
		}
		case 213: // EnableMediaPool
		{
			String _arg0 = null;
			String _arg1 = null;
			boolean __result = false;

			try {
				_arg0 = _input.read_string();

				_arg1 = _input.read_string();

				__result = false;
				// Two strings in, and a boolean out. DisableMediaPool has the same shape.
				__result = EnableMediaPool(_arg0, _arg1);

				_output = handler.createReply();

				_output.write_boolean(__result);

				break;
			} catch (i_IvdException _ex) {

				_output = handler.createExceptionReply();
				i_IvdExceptionHelper.write(_output, _ex);

				break;
			}
		}
		case 214: // DisableMediaPool
		{
			String _arg0 = null;
			String _arg1 = null;
			boolean __result = false;

			try {
				_arg0 = _input.read_string();

				_arg1 = _input.read_string();

				__result = false;
				// Same wire shape as EnableMediaPool.
				__result = DisableMediaPool(_arg0, _arg1);

				_output = handler.createReply();

				_output.write_boolean(__result);

				break;
			} catch (i_IvdException _ex) {

				_output = handler.createExceptionReply();
				i_IvdExceptionHelper.write(_output, _ex);

				break;
			}
		}
		case 215: // BackgroundRecall
		{
			String _arg0 = null;
			int _arg1 = 0;
			int _arg2 = 0;
			boolean _arg3 = false;
			org.omg.CORBA.LongHolder _arg4 = null;
			boolean __result = false;

			try {
				_arg0 = _input.read_string();

				_arg1 = i_Time_tHelper.read(_input);

				_arg2 = i_Time_tHelper.read(_input);

				_arg3 = _input.read_boolean();

				_arg4 = new org.omg.CORBA.LongHolder();
				__result = false;
				// Reads a string, two times read by their helper into ints, and a boolean. The
				// boolean result comes first in the reply, then the LongHolder value through
				// i_FileSize_tHelper.
				__result = BackgroundRecall(_arg0, _arg1, _arg2, _arg3, _arg4);

				_output = handler.createReply();

				_output.write_boolean(__result);
				i_FileSize_tHelper.write(_output, _arg4.value);

				break;
			} catch (i_IvdException _ex) {

				_output = handler.createExceptionReply();
				i_IvdExceptionHelper.write(_output, _ex);

				break;
			}
		}
		case 216: // BackgroundRecallParent
		{
			String _arg0 = null;
			String _arg1 = null;
			int _arg2 = 0;
			int _arg3 = 0;
			boolean _arg4 = false;
			org.omg.CORBA.LongHolder _arg5 = null;
			boolean __result = false;

			try {
				_arg0 = _input.read_string();

				_arg1 = _input.read_string();

				_arg2 = i_Time_tHelper.read(_input);

				_arg3 = i_Time_tHelper.read(_input);

				_arg4 = _input.read_boolean();

				_arg5 = new org.omg.CORBA.LongHolder();
				__result = false;
				// Reads one more leading string than BackgroundRecall. The reply order is still
				// the boolean, then the size.
				__result = BackgroundRecallParent(_arg0, _arg1, _arg2, _arg3, _arg4, _arg5);

				_output = handler.createReply();

				_output.write_boolean(__result);
				i_FileSize_tHelper.write(_output, _arg5.value);

				break;
			} catch (i_IvdException _ex) {

				_output = handler.createExceptionReply();
				i_IvdExceptionHelper.write(_output, _ex);

				break;
			}
		}
		case 217: // BackgroundRecallVol
		{
			int _arg0 = 0;
			int _arg1 = 0;
			org.omg.CORBA.LongHolder _arg2 = null;
			boolean __result = false;

			try {
				_arg0 = i_DBKey_tHelper.read(_input);

				_arg1 = i_Index_tHelper.read(_input);

				_arg2 = new org.omg.CORBA.LongHolder();
				__result = false;
				// A DBKey and an index in. The reply is a boolean and then the size from the
				// LongHolder.
				__result = BackgroundRecallVol(_arg0, _arg1, _arg2);

				_output = handler.createReply();

				_output.write_boolean(__result);
				i_FileSize_tHelper.write(_output, _arg2.value);

				break;
			} catch (i_IvdException _ex) {

				_output = handler.createExceptionReply();
				i_IvdExceptionHelper.write(_output, _ex);

				break;
			}
		}
		case 218: // StartBackgroundRecall
		{

			boolean __result = false;

			try {
				__result = false;
				// No arguments, and a boolean out. The pause, resume, cancel and complete cases
				// below share this shape.
				__result = StartBackgroundRecall();

				_output = handler.createReply();

				_output.write_boolean(__result);

				break;
			} catch (i_IvdException _ex) {

				_output = handler.createExceptionReply();
				i_IvdExceptionHelper.write(_output, _ex);

				break;
			}
		}
		case 219: // PauseBackgroundRecall
		{

			boolean __result = false;

			try {
				__result = false;
				// Nothing read and a boolean written, as for StartBackgroundRecall.
				__result = PauseBackgroundRecall();

				_output = handler.createReply();

				_output.write_boolean(__result);

				break;
			} catch (i_IvdException _ex) {

				_output = handler.createExceptionReply();
				i_IvdExceptionHelper.write(_output, _ex);

				break;
			}
		}
		case 220: // ResumeBackgroundRecall
		{

			boolean __result = false;

			try {
				__result = false;
				// Same shape: no arguments, and a boolean result.
				__result = ResumeBackgroundRecall();

				_output = handler.createReply();

				_output.write_boolean(__result);

				break;
			} catch (i_IvdException _ex) {

				_output = handler.createExceptionReply();
				i_IvdExceptionHelper.write(_output, _ex);

				break;
			}
		}
		case 221: // CancelBackgroundRecall
		{

			boolean __result = false;

			try {
				__result = false;
				// Same shape, calling CancelBackgroundRecall.
				__result = CancelBackgroundRecall();

				_output = handler.createReply();

				_output.write_boolean(__result);

				break;
			} catch (i_IvdException _ex) {

				_output = handler.createExceptionReply();
				i_IvdExceptionHelper.write(_output, _ex);

				break;
			}
		}
		case 222: // CompleteBackgroundRecall
		{

			boolean __result = false;

			try {
				__result = false;
				// Same shape, calling CompleteBackgroundRecall.
				__result = CompleteBackgroundRecall();

				_output = handler.createReply();

				_output.write_boolean(__result);

				break;
			} catch (i_IvdException _ex) {

				_output = handler.createExceptionReply();
				i_IvdExceptionHelper.write(_output, _ex);

				break;
			}
		}
		case 223: // BackgroundRecallProgress
		{
			i_BackgroundRecallProgressList_tHolder _arg0 = null;
			i_BackgroundRecallStatus_eHolder _arg1 = null;

			boolean __result = false;

			try {
				_arg0 = new i_BackgroundRecallProgressList_tHolder();

				_arg1 = new i_BackgroundRecallStatus_eHolder();
				__result = false;
				// Both parameters are out holders, so nothing is read. The reply writes the
				// boolean, then the progress list, then the status enum, in signature order.
				__result = BackgroundRecallProgress(_arg0, _arg1);

				_output = handler.createReply();

				_output.write_boolean(__result);
				i_BackgroundRecallProgressList_tHelper.write(_output, _arg0.value);
				i_BackgroundRecallStatus_eHelper.write(_output, _arg1.value);

				break;
			} catch (i_IvdException _ex) {

				_output = handler.createExceptionReply();
				i_IvdExceptionHelper.write(_output, _ex);

				break;
			}
		}
		case 224: // RestartBackgroundRecall
		{

			try {
				// No arguments and no result, with i_IvdException mapped.
				RestartBackgroundRecall();

				_output = handler.createReply();

				break;
			} catch (i_IvdException _ex) {

				_output = handler.createExceptionReply();
				i_IvdExceptionHelper.write(_output, _ex);

				break;
			}
		}
		case 225: // GetWrapperKey
		{
			i_CryptKey_tHolder _arg0 = null;

			boolean __result = false;

			try {
				_arg0 = new i_CryptKey_tHolder();
				__result = false;
				// An out holder only. The boolean result comes first, then the i_CryptKey_t value
				// GetWrapperKey placed in the holder.
				__result = GetWrapperKey(_arg0);

				_output = handler.createReply();

				_output.write_boolean(__result);
				i_CryptKey_tHelper.write(_output, _arg0.value);

				break;
			} catch (i_IvdException _ex) {

				_output = handler.createExceptionReply();
				i_IvdExceptionHelper.write(_output, _ex);

				break;
			}
		}
		case 226: // MagazineIsBlank
		{
			String _arg0 = null;
			boolean __result = false;

			try {
				_arg0 = _input.read_string();
				__result = false;
				// One string in, and a boolean out. The other magazine checks below share this
				// shape.
				__result = MagazineIsBlank(_arg0);

				_output = handler.createReply();

				_output.write_boolean(__result);

				break;
			} catch (i_IvdException _ex) {

				_output = handler.createExceptionReply();
				i_IvdExceptionHelper.write(_output, _ex);

				break;
			}
		}
		case 227: // IsMagazineFull
		{
			String _arg0 = null;
			boolean __result = false;

			try {
				_arg0 = _input.read_string();
				__result = false;
				// Same shape as MagazineIsBlank.
				__result = IsMagazineFull(_arg0);

				_output = handler.createReply();

				_output.write_boolean(__result);

				break;
			} catch (i_IvdException _ex) {

				_output = handler.createExceptionReply();
				i_IvdExceptionHelper.write(_output, _ex);

				break;
			}
		}
		case 228: // MagazineIsLoaded
		{
			String _arg0 = null;
			boolean __result = false;

			try {
				_arg0 = _input.read_string();
				__result = false;
				// Same shape, calling MagazineIsLoaded.
				__result = MagazineIsLoaded(_arg0);

				_output = handler.createReply();

				_output.write_boolean(__result);

				break;
			} catch (i_IvdException _ex) {

				_output = handler.createExceptionReply();
				i_IvdExceptionHelper.write(_output, _ex);

				break;
			}
		}
		case 229: // Validate_Magazine
		{
			String _arg0 = null;
			boolean __result = false;

			try {
				_arg0 = _input.read_string();
				__result = false;
				// Same shape, calling Validate_Magazine.
				__result = Validate_Magazine(_arg0);

				_output = handler.createReply();

				_output.write_boolean(__result);

				break;
			} catch (i_IvdException _ex) {

				_output = handler.createExceptionReply();
				i_IvdExceptionHelper.write(_output, _ex);

				break;
			}
		}
		case 230: // LibSpareMediaCount
		{
			String _arg0 = null;

			int __result = 0;

			try {
				_arg0 = _input.read_string();

				__result = 0;
				__result = LibSpareMediaCount(_arg0);

				_output = handler.createReply();

				// One string in, and an unsigned 32-bit count out.
				_output.write_ulong(__result);

				break;
			} catch (i_IvdException _ex) {

				_output = handler.createExceptionReply();
				i_IvdExceptionHelper.write(_output, _ex);

				break;
			}
		}
		case 231: // IOMediaCount
		{
			String _arg0 = null;
			org.omg.CORBA.IntHolder _arg1 = null;
			org.omg.CORBA.IntHolder _arg2 = null;

			try {
				_arg0 = _input.read_string();

				_arg1 = new org.omg.CORBA.IntHolder();

				_arg2 = new org.omg.CORBA.IntHolder();
				// Two out IntHolders, filled by IOMediaCount and written through the index helper
				// in parameter order. Holders left unset send 0.
				IOMediaCount(_arg0, _arg1, _arg2);

				_output = handler.createReply();

				i_Index_tHelper.write(_output, _arg1.value);
				i_Index_tHelper.write(_output, _arg2.value);

				break;
			} catch (i_IvdException _ex) {

				_output = handler.createExceptionReply();
				i_IvdExceptionHelper.write(_output, _ex);

				break;
			}
		}
		case 232: // ImportAllUsedMedia
		{
			String _arg0 = null;

			try {
				_arg0 = _input.read_string();
				// One string in and an empty reply. The import, export, reserve, release and
				// trigger cases through TrigRecallsFromMagazine share this shape.
				ImportAllUsedMedia(_arg0);

				_output = handler.createReply();

				break;
			} catch (i_IvdException _ex) {

				_output = handler.createExceptionReply();
				i_IvdExceptionHelper.write(_output, _ex);

				break;
			}
		}
		case 233: // ImportMediaforRecall
		{
			String _arg0 = null;

			try {
				_arg0 = _input.read_string();
				ImportMediaforRecall(_arg0);

				_output = handler.createReply();

				break;
			} catch (i_IvdException _ex) {

				_output = handler.createExceptionReply();
				i_IvdExceptionHelper.write(_output, _ex);

				break;
			}
		}
		case 234: // ImportBlankMagazine
		{
			String _arg0 = null;
			String _arg1 = null;
			String _arg2 = null;

			try {
				_arg0 = _input.read_string();

				_arg1 = _input.read_string();

				_arg2 = _input.read_string();
				// Three strings in, read and passed in the same order.
				ImportBlankMagazine(_arg0, _arg1, _arg2);

				_output = handler.createReply();

				break;
			} catch (i_IvdException _ex) {

				_output = handler.createExceptionReply();
				i_IvdExceptionHelper.write(_output, _ex);

				break;
			}
		}
		case 235: // ImportNewMagazine
		{
			String _arg0 = null;

			try {
				_arg0 = _input.read_string();
				ImportNewMagazine(_arg0);

				_output = handler.createReply();

				break;
			} catch (i_IvdException _ex) {

				_output = handler.createExceptionReply();
				i_IvdExceptionHelper.write(_output, _ex);

				break;
			}
		}
		case 236: // ExportToMagazine
		{
			String _arg0 = null;

			try {
				_arg0 = _input.read_string();
				ExportToMagazine(_arg0);

				_output = handler.createReply();

				break;
			} catch (i_IvdException _ex) {

				_output = handler.createExceptionReply();
				i_IvdExceptionHelper.write(_output, _ex);

				break;
			}
		}
		case 237: // ReserveMagazineResources
		{
			String _arg0 = null;

			try {
				_arg0 = _input.read_string();
				ReserveMagazineResources(_arg0);

				_output = handler.createReply();

				break;
			} catch (i_IvdException _ex) {

				_output = handler.createExceptionReply();
				i_IvdExceptionHelper.write(_output, _ex);

				break;
			}
		}
		case 238: // ReleaseMagazineResources
		{
			String _arg0 = null;

			try {
				_arg0 = _input.read_string();
				ReleaseMagazineResources(_arg0);

				_output = handler.createReply();

				break;
			} catch (i_IvdException _ex) {

				_output = handler.createExceptionReply();
				i_IvdExceptionHelper.write(_output, _ex);

				break;
			}
		}
		case 239: // TrigRecallsFromMagazine
		{
			String _arg0 = null;

			try {
				_arg0 = _input.read_string();
				TrigRecallsFromMagazine(_arg0);

				_output = handler.createReply();

				break;
			} catch (i_IvdException _ex) {

				_output = handler.createExceptionReply();
				i_IvdExceptionHelper.write(_output, _ex);

				break;
			}
		}
		case 240: // ImportMagazineUserSelected
		{
			String _arg0 = null;

			try {
				_arg0 = _input.read_string();
				ImportMagazineUserSelected(_arg0);

				_output = handler.createReply();

				break;
			} catch (i_IvdException _ex) {

				_output = handler.createExceptionReply();
				i_IvdExceptionHelper.write(_output, _ex);

				break;
			}
		}
		case 241: // GetVersion
		{
			String __result = null;

			__result = null;
			// No arguments and no try. The string result is written directly and must be non-null.
			__result = GetVersion();

			_output = handler.createReply();

			_output.write_string(__result);

			break;
		}

		case 242: // StartDebug
		{

			// The char and two strings are read inline, then an i_BitFlag_t through its helper,
			// where EnableDebug uses a plain unsigned read. Neither case maps exceptions.
			StartDebug(_input.read_char(), _input.read_string(), _input.read_string(), i_BitFlag_tHelper.read(_input));

			_output = handler.createReply();

			break;
		}

		case 243: // StopDebug
		{

			// No arguments, no try, and an empty reply.
			StopDebug();

			_output = handler.createReply();

			break;
		}

		case 244: // SetCompletionStatus
		{
			i_CompletionStatus_e _arg0 = null;

			try {
				_arg0 = i_CompletionStatus_eHelper.read(_input);
				// The enum is read by its helper, and the reply is empty.
				SetCompletionStatus(_arg0);

				_output = handler.createReply();

				break;
			} catch (i_IvdException _ex) {

				_output = handler.createExceptionReply();
				i_IvdExceptionHelper.write(_output, _ex);

				break;
			}
		}
		case 245: // Remove
		{

			try {
				// No arguments. An i_IvdException becomes an exception reply, and any other
				// exception passes out of _invoke.
				Remove();

				_output = handler.createReply();

				break;
			} catch (i_IvdException _ex) {

				_output = handler.createExceptionReply();
				i_IvdExceptionHelper.write(_output, _ex);

				break;
			}
		}
		case 246: // GetCompletionStatus
		{
			i_CompletionStatus_e __result = null;

			try {
				__result = null;
				// No arguments, and the completion-status enum is the only reply value.
				__result = GetCompletionStatus();

				_output = handler.createReply();

				i_CompletionStatus_eHelper.write(_output, __result);

				break;
			} catch (i_IvdException _ex) {

				_output = handler.createExceptionReply();
				i_IvdExceptionHelper.write(_output, _ex);

				break;
			}
		}
		default:
			// Reached only when _methods yields a number that no case handles. The ORB receives
			// the same BAD_OPERATION as for an unknown name.
			throw new BAD_OPERATION(0, CompletionStatus.COMPLETED_MAYBE);
		}

		// Returns the reply stream the case filled. The ORB sends it, so nothing may be written to
		// it after this point.
		return _output;
	}

	/**
	 * Ignores the POA and the object id, and reports the same ids for every object this servant
	 * incarnates. The array is cloned so a caller that changes the result cannot alter __ids for
	 * later calls.
	 */
	@Override
	public String[] _all_interfaces(POA poa, byte[] obj_id) {
		return (String[]) __ids.clone();
	}

	/**
	 * Gets this servant's object reference from the POA machinery and narrows it to
	 * i_ManagementInterface through the helper. The servant must already be known to a POA, or be
	 * in a request, for _this_object to succeed.
	 */
	public i_ManagementInterface _this() {
		return i_ManagementInterfaceHelper.narrow(super._this_object());
	}

	/**
	 * Same as the no-argument form, but passes the ORB to _this_object, so the reference can be
	 * obtained for a servant that has not yet been associated with an ORB.
	 */
	public i_ManagementInterface _this(org.omg.CORBA.ORB orb) {
		return i_ManagementInterfaceHelper.narrow(super._this_object(orb));
	}

}
