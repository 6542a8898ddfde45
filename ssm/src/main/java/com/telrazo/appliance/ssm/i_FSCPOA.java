/*
 * Dispatches incoming CORBA requests for the i_FSC interface to the abstract operations of
 * i_FSCOperations, which a subclass or a tie supplies. _invoke looks up the operation name in the
 * static _methods table and reads the arguments from the request stream in order. It then calls
 * the matching operation and writes the result, plus any inout or out values, into a reply built
 * by the ResponseHandler. An i_IvdException from an operation becomes an exception reply instead
 * of escaping. _all_interfaces and the two _this methods expose the repository IDs and a narrowed
 * i_FSC reference for this servant.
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
 * Only request dispatch and reference handling live here; every business operation stays abstract
 * until a subclass such as the tie provides it.
 */
public abstract class i_FSCPOA extends Servant
	implements i_FSCOperations, InvokeHandler
{

	/**
	 * Maps each operation name as it arrives on the wire to the case number _invoke switches on.
	 * It is filled once in the static block and only read afterwards, and lookup is by exact,
	 * case-sensitive string. Adding an operation needs both a new entry here and a matching case
	 * in the switch.
	 */
	private static Hashtable _methods = new Hashtable();
	static
	{
		_methods.put("InsertSplitFromFRIBlock", new java.lang.Integer(0));
		_methods.put("GetFileIDs", new java.lang.Integer(1));
		_methods.put("GetCopiesPos", new java.lang.Integer(2));
		_methods.put("GetCopiesPos_v", new java.lang.Integer(3));
		_methods.put("CheckWithIVDFS", new java.lang.Integer(4));
		_methods.put("GetNumGenerations", new java.lang.Integer(5));
		_methods.put("GetFileHistory", new java.lang.Integer(6));
		_methods.put("ChkLastFileID", new java.lang.Integer(7));
		_methods.put("Suspend", new java.lang.Integer(8));
		_methods.put("Continue", new java.lang.Integer(9));
		_methods.put("RemOldJournal", new java.lang.Integer(10));
		_methods.put("GetAllMembers", new java.lang.Integer(11));
		_methods.put("GetAllMembers_v", new java.lang.Integer(12));
		_methods.put("CheckFilePoolStatus", new java.lang.Integer(13));
		_methods.put("GetMediaKeysInside", new java.lang.Integer(14));
		_methods.put("GetMaxFileID", new java.lang.Integer(15));
		_methods.put("InsertSplit", new java.lang.Integer(16));
		_methods.put("GetProgressBy", new java.lang.Integer(17));
		_methods.put("RemoveProgressBy", new java.lang.Integer(18));
		_methods.put("GetName", new java.lang.Integer(19));
		_methods.put("GetFullPath", new java.lang.Integer(20));
		_methods.put("IsLatestGen", new java.lang.Integer(21));
		_methods.put("GetLatestDataGen", new java.lang.Integer(22));
		_methods.put("GetVersion", new java.lang.Integer(23));
		_methods.put("StartDebug", new java.lang.Integer(24));
		_methods.put("StopDebug", new java.lang.Integer(25));
		_methods.put("SetCompletionStatus", new java.lang.Integer(26));
		_methods.put("Remove", new java.lang.Integer(27));
		_methods.put("GetCompletionStatus", new java.lang.Integer(28));
	}

	public i_FSCPOA()
	{
	} // ctor

	/**
	 * The ORB calls this with the operation name, the request stream and a handler for the reply,
	 * and sends back the stream it returns. In each handled case the arguments are decoded first
	 * and the operation runs next. Only after that is createReply or createExceptionReply called,
	 * so a decoding failure escapes before any reply exists.
	 */
	public OutputStream _invoke(
		String $method,
		InputStream in,
		ResponseHandler $rh)
	{
		OutputStream out = null;
		// An unknown name gives null here and is rejected with a BAD_OPERATION system exception,
		// minor code 0, before any argument is read.
		java.lang.Integer __method = (java.lang.Integer) _methods.get($method);
		if (__method == null)
			throw new BAD_OPERATION(
				0,
				CompletionStatus.COMPLETED_MAYBE);

		switch (__method.intValue())
		{

			// i_FRIBlockInfo_t $i_FRIBlockInfo, i_DataBlock $i_DataBlock
			case 0 :

				// Arguments are read in declaration order and must match the order the client
				// marshalled them in, or every later read decodes the wrong bytes. A void
				// operation gets an empty normal reply.
				try
				{
					i_FRIBlockInfo_t $i_FRIBlockInfo =
						i_FRIBlockInfo_tHelper.read(in);
					byte[] $i_DataBlock = i_DataBlock_tHelper.read(in);
					InsertSplitFromFRIBlock($i_FRIBlockInfo, $i_DataBlock);
					out = $rh.createReply();
				}
				catch (i_IvdException $ex)
				{
					out = $rh.createExceptionReply();
					i_IvdExceptionHelper.write(out, $ex);
				}
				break;

			// i_Count i_NFileIDs, i_FileIDs o_FileIDs
			case 1 :

				try
				{
					int $i_NFileIDs = i_Count_tHelper.read(in);
					int[] $o_FileIDs = null;
					$o_FileIDs = GetFileIDs($i_NFileIDs);
					out = $rh.createReply();
					i_FileIDs_tHelper.write(out, $o_FileIDs);
				}
				catch (i_IvdException $ex)
				{
					out = $rh.createExceptionReply();
					i_IvdExceptionHelper.write(out, $ex);
				}
				break;

			// i_FileID i_FileID, MigID io_MigID, i_FileSize i_FileSize, i_CopiesPos_v o_CopiesPos
			case 2 :

				// The file ID is read before the inout MigID and the size, and that order of reads
				// must stay as it is.
				try
				{
					int $i_FileID = i_FileID_tHelper.read(in);
					// io_MigID is inout: its incoming value is loaded into a LongHolder, the
					// operation may replace it, and the holder's final value is written back.
					org.omg.CORBA.LongHolder $io_MigID =
						new org.omg.CORBA.LongHolder();
					$io_MigID.value = i_MigID_tHelper.read(in);
					long $i_FileSize = i_FileSize_tHelper.read(in);
					com.telrazo.appliance.ssm.i_MediumPos_t[][] $o_CopiesPos = null;
					$o_CopiesPos = GetCopiesPos($i_FileID, $io_MigID, $i_FileSize);
					out = $rh.createReply();
					// The return value is written before the inout value, following the GIOP reply
					// layout: return value first, then inout and out parameters in declaration
					// order.
					i_CopiesPos_v_tHelper.write(out, $o_CopiesPos);
					i_MigID_tHelper.write(out, $io_MigID.value);
				}
				catch (i_IvdException $ex)
				{
					out = $rh.createExceptionReply();
					i_IvdExceptionHelper.write(out, $ex);
				}
				break;

			// i_FileID i_FileID, MigID io_MigID, i_FileSize i_FileSize, boolean i_Computer, i_CopiesPos_v o_CopiesPos
			case 3 :

				try
				{
					int $i_FileID = i_FileID_tHelper.read(in);
					org.omg.CORBA.LongHolder $io_MigID =
						new org.omg.CORBA.LongHolder();
					$io_MigID.value = i_MigID_tHelper.read(in);
					long $i_FileSize = i_FileSize_tHelper.read(in);
					// This case differs from case 2 only by the boolean read after the file size,
					// and the reply layout is the same.
					boolean $i_Computer = in.read_boolean();
					com.telrazo.appliance.ssm.i_MediumPos_t[][] $o_CopiesPos = null;
					$o_CopiesPos =
						GetCopiesPos_v(
							$i_FileID,
							$io_MigID,
							$i_FileSize,
							$i_Computer);
					out = $rh.createReply();
					i_CopiesPos_v_tHelper.write(out, $o_CopiesPos);
					i_MigID_tHelper.write(out, $io_MigID.value);
				}
				catch (i_IvdException $ex)
				{
					out = $rh.createExceptionReply();
					i_IvdExceptionHelper.write(out, $ex);
				}
				break;

			// i_IvdfsFileInfo_v i_IfsFileInfo, i_FSCfileState_v o_FSCfileState
			case 4 :

				try
				{
					i_IvdfsFileInfo_t[] $i_IfsFileInfo =
						i_IvdfsFileInfo_v_tHelper.read(in);
					i_FSCfileState_t[] $o_FSCfileState = null;
					$o_FSCfileState = CheckWithIVDFS($i_IfsFileInfo);
					out = $rh.createReply();
					i_FSCfileState_v_tHelper.write(out, $o_FSCfileState);
				}
				catch (i_IvdException $ex)
				{
					out = $rh.createExceptionReply();
					i_IvdExceptionHelper.write(out, $ex);
				}
				break;

			// i_FileID i_FileID, i_FileGen o_FileGen
			case 5 :

				try
				{
					int $i_FileID = i_FileID_tHelper.read(in);
					int $o_FileGen = 0;
					$o_FileGen = GetNumGenerations($i_FileID);
					out = $rh.createReply();
					// The Java int is sent as an IDL unsigned long, so its 32 bits travel
					// unchanged. A value of -1 here arrives as 4294967295 at a client that reads
					// it as unsigned.
					out.write_ulong($o_FileGen);
				}
				catch (i_IvdException $ex)
				{
					out = $rh.createExceptionReply();
					i_IvdExceptionHelper.write(out, $ex);
				}
				break;

			// i_FileID i_FileID, i_Count i_StartGen, i_Count i_Count, i_FileHistoryList o_FileHistoryList
			case 6 :

				try
				{
					// Start generation and count both use the i_Count helper, with the start
					// generation read first.
					int $i_FileID = i_FileID_tHelper.read(in);
					int $i_StartGen = i_Count_tHelper.read(in);
					int $i_Count = i_Count_tHelper.read(in);
					i_FileHistory_t[] $o_FileHistoryList = null;
					$o_FileHistoryList =
						GetFileHistory($i_FileID, $i_StartGen, $i_Count);
					out = $rh.createReply();
					i_FileHistoryList_tHelper.write(out, $o_FileHistoryList);
				}
				catch (i_IvdException $ex)
				{
					out = $rh.createExceptionReply();
					i_IvdExceptionHelper.write(out, $ex);
				}
				break;

			// i_FileID i_FileID, i_FileID o_LastFileID
			case 7 :

				try
				{
					int $i_FileID = i_FileID_tHelper.read(in);
					int $o_LastFileID = 0;
					$o_LastFileID = ChkLastFileID($i_FileID);
					out = $rh.createReply();
					out.write_ulong($o_LastFileID);
				}
				catch (i_IvdException $ex)
				{
					out = $rh.createExceptionReply();
					i_IvdExceptionHelper.write(out, $ex);
				}
				break;

			// ulong o_Remaining
			case 8 :

				// The break inside the try leaves the switch as soon as the reply is written. The
				// break after the catch is reached only on the exception path.
				try {
		            int $remaining = 0;
		            $remaining = Suspend();
		            out = $rh.createReply();
		            out.write_ulong($remaining);
		            break;
		        }
		        catch(i_IvdException $ex) {
		            out = $rh.createExceptionReply();
		            i_IvdExceptionHelper.write(out, $ex);
		        }
			    break;

			// i_Status i_Status
			case 9 :

				try
				{
					int $i_Status = i_Status_tHelper.read(in);
					Continue($i_Status);
					out = $rh.createReply();

				}
				catch (i_IvdException $ex)
				{
					out = $rh.createExceptionReply();
					i_IvdExceptionHelper.write(out, $ex);
				}
				break;

			// i_Count i_OldFileID
			case 10 :

				// Nothing is read from the request, because RemOldJournal takes no argument; its
				// int result is sent back as an unsigned long.
				try {
		            int $oldFiles;
		            $oldFiles = RemOldJournal();
		            out = $rh.createReply();
		            out.write_ulong($oldFiles);
				}
				catch(i_IvdException $ex) {
		            out = $rh.createExceptionReply();
		            i_IvdExceptionHelper.write(out, $ex);
				}
			    break;

			// i_FileID i_FileID, i_FSCFileIDInode_v o_AllMembers
			case 11 :

				try
				{
					int $i_FileID = i_FileID_tHelper.read(in);
					i_FSCFileIDInode_t[] $o_AllMembers = null;
					$o_AllMembers = GetAllMembers($i_FileID);
					out = $rh.createReply();
					i_FSCFileIDInode_v_tHelper.write(out, $o_AllMembers);
				}
				catch (i_IvdException $ex)
				{
					out = $rh.createExceptionReply();
					i_IvdExceptionHelper.write(out, $ex);
				}
				break;

			// i_FileID i_FileID, boolean i_Computer, i_FSCFileIDInode_v o_AllMembers
			case 12 :

				try
				{
					// As in case 11, plus a boolean read right after the file ID.
					int $i_FileID = i_FileID_tHelper.read(in);
					boolean $i_Computer = in.read_boolean();
					i_FSCFileIDInode_t[] $o_AllMembers = null;
					$o_AllMembers = GetAllMembers_v($i_FileID, $i_Computer);
					out = $rh.createReply();
					i_FSCFileIDInode_v_tHelper.write(out, $o_AllMembers);
				}
				catch (i_IvdException $ex)
				{
					out = $rh.createExceptionReply();
					i_IvdExceptionHelper.write(out, $ex);
				}
				break;

			// i_FileID i_FileID, MigID i_MigID, i_MediaKey_PoolKey_v io_Offline, i_PoolKey_v i_NoMediaPools, 
			// i_FileMigStatus_e o_FileMigStatus
			case 13 :

				try
				{
					// The file ID, MigID, offline array and pool key array are read in that order
					// and passed on as read. Only the returned migration status enum goes into the
					// reply.
					int $i_FileID = i_FileID_tHelper.read(in);
					long $i_MigID = i_MigID_tHelper.read(in);
					com.telrazo.appliance.ssm.i_MediaKey_PoolKey_t[] $io_Offline =
						i_MediaKey_PoolKey_v_tHelper.read(in);
					int[] $i_NoMediaPools = i_PoolKey_v_tHelper.read(in);
					i_FileMigStatus_e $o_FileMigStatus = null;
					$o_FileMigStatus =
						CheckFilePoolStatus(
							$i_FileID,
							$i_MigID,
							$io_Offline,
							$i_NoMediaPools);
					out = $rh.createReply();
					i_FileMigStatus_eHelper.write(out, $o_FileMigStatus);
				}
				catch (i_IvdException $ex)
				{
					out = $rh.createExceptionReply();
					i_IvdExceptionHelper.write(out, $ex);
				}
				break;

			// i_FileID i_FileID, i_fsc_MediaSearchCriteria_e i_MediaSearch, i_Count i_MaxNumMedia, 
			// i_MediaKey_v_t_var o_MediaKeys
			case 14 :

				try
				{
					int $i_FileID = i_FileID_tHelper.read(in);
					i_fsc_MediaSearchCriteria_e $i_MediaSearch =
						i_fsc_MediaSearchCriteria_eHelper.read(in);
					// The media limit is read directly as an unsigned long rather than through a
					// typedef helper, so values above 2147483647 become negative ints.
					int $i_MaxNumMedia = in.read_ulong();
					// o_MediaKeys is out-only: nothing is read for it, and the reply carries
					// whatever value the operation leaves in the holder.
					i_MediaKey_v_tHolder $o_MediaKeys =
						new i_MediaKey_v_tHolder();
					GetMediaKeysInside(
						$i_FileID,
						$i_MediaSearch,
						$i_MaxNumMedia,
						$o_MediaKeys);
					out = $rh.createReply();
					i_MediaKey_v_tHelper.write(out, $o_MediaKeys.value);
				}
				catch (i_IvdException $ex)
				{
					out = $rh.createExceptionReply();
					i_IvdExceptionHelper.write(out, $ex);
				}
				break;

			// i_FileID o_MaxFileID
			case 15 :

				try
				{
					// No arguments are read; the returned int is sent as an unsigned long.
					int $o_MaxFileID = 0;
					$o_MaxFileID = GetMaxFileID();
					out = $rh.createReply();
					out.write_ulong($o_MaxFileID);
				}
				catch (i_IvdException $ex)
				{
					out = $rh.createExceptionReply();
					i_IvdExceptionHelper.write(out, $ex);
				}
				break;

			// i_SplitInfo_v i_SplitInfos, i_FileID io_FileID
			case 16 :

				try
				{
					i_SplitInfo_t[] $i_SplitInfos =
						i_SplitInfo_v_tHelper.read(in);
					// io_FileID is inout but the operation returns void, so the holder's final
					// value is the only data in the reply.
					org.omg.CORBA.IntHolder $io_FileID =
						new org.omg.CORBA.IntHolder();
					$io_FileID.value = i_FileID_tHelper.read(in);
					InsertSplit($i_SplitInfos, $io_FileID);
					out = $rh.createReply();
					i_FileID_tHelper.write(out, $io_FileID.value);
				}
				catch (i_IvdException $ex)
				{
					out = $rh.createExceptionReply();
					i_IvdExceptionHelper.write(out, $ex);
				}
				break;

			// ulong i_ServID, percentage o_Percentage
			case 17 :

				try
				{
					// The service ID is read as a raw unsigned long, and the percentage goes back
					// the same way.
					int $i_ServID = in.read_ulong();
					int $o_Percentage = 0;
					$o_Percentage = GetProgressBy($i_ServID);
					out = $rh.createReply();
					out.write_ulong($o_Percentage);
				}
				catch (i_IvdException $ex)
				{
					out = $rh.createExceptionReply();
					i_IvdExceptionHelper.write(out, $ex);
				}
				break;

			// ulong i_ServID
			case 18 :

				try
				{
					// The service ID is decoded the same way as in case 17; success sends an empty
					// reply.
					int $i_ServID = in.read_ulong();
					RemoveProgressBy($i_ServID);
					out = $rh.createReply();
				}
				catch (i_IvdException $ex)
				{
					out = $rh.createExceptionReply();
					i_IvdExceptionHelper.write(out, $ex);
				}
				break;

			// i_FileID i_FileID, i_String o_Name
			case 19 :

				try
				{
					// The returned string is written as is. Case 20 follows the same pattern for
					// the full path.
					int $i_FileID = i_FileID_tHelper.read(in);
					String $o_Name = null;
					$o_Name = GetName($i_FileID);
					out = $rh.createReply();
					out.write_string($o_Name);
				}
				catch (i_IvdException $ex)
				{
					out = $rh.createExceptionReply();
					i_IvdExceptionHelper.write(out, $ex);
				}
				break;

			// i_FileID i_FileID, i_String o_FullPath
			case 20 :

				try
				{
					int $i_FileID = i_FileID_tHelper.read(in);
					String $o_FullPath = null;
					$o_FullPath = GetFullPath($i_FileID);
					out = $rh.createReply();
					out.write_string($o_FullPath);
				}
				catch (i_IvdException $ex)
				{
					out = $rh.createExceptionReply();
					i_IvdExceptionHelper.write(out, $ex);
				}
				break;

			// i_FileID i_FileID, MigID i_MigID, boolean o_IsLatest
			case 21 :

				try
				{
					int $i_FileID = i_FileID_tHelper.read(in);
					long $i_MigID = i_MigID_tHelper.read(in);
					boolean $o_IsLatest = false;
					// The boolean result is written with write_boolean as the only reply value.
					$o_IsLatest = IsLatestGen($i_FileID, $i_MigID);
					out = $rh.createReply();
					out.write_boolean($o_IsLatest);
				}
				catch (i_IvdException $ex)
				{
					out = $rh.createExceptionReply();
					i_IvdExceptionHelper.write(out, $ex);
				}
				break;

			// i_FileID i_FileID, MigID o_LatestMigID
			case 22 :

				try
				{
					int $i_FileID = i_FileID_tHelper.read(in);
					// Out-only holder: no value is read, so it starts at the LongHolder default of
					// 0, and whatever the operation stores is written back.
					org.omg.CORBA.LongHolder $o_LatestMigID =
						new org.omg.CORBA.LongHolder();
					GetLatestDataGen($i_FileID, $o_LatestMigID);
					out = $rh.createReply();
					i_MigID_tHelper.write(out, $o_LatestMigID.value);
				}
				catch (i_IvdException $ex)
				{
					out = $rh.createExceptionReply();
					i_IvdExceptionHelper.write(out, $ex);
				}
				break;

			// i_String o_SsmVersion
			case 23 :

				{
					// There is no try block because GetVersion declares no i_IvdException; any
					// runtime exception it throws escapes _invoke to the ORB.
					String $o_SsmVersion = null;
					$o_SsmVersion = GetVersion();
					out = $rh.createReply();
					out.write_string($o_SsmVersion);
				}
				break;

			// char i_DbgCos, string NIS, string i_DbgLevel, i_BitFlag i_LogFlags
			case 24 :

				// StartDebug declares no checked exception, so no exception reply is built here.
				// The arguments are a char, two strings and a bit-flag int, read in that order.
				char $i_DbgCos = in.read_char();
				String NIS = in.read_string();
				String $i_DbgLevel = in.read_string();
				int $i_LogFlags = i_BitFlag_tHelper.read(in);
				StartDebug($i_DbgCos, NIS, $i_DbgLevel, $i_LogFlags);
				out = $rh.createReply();
				break;

			case 25 :

				// StopDebug takes no arguments and declares no exception, so an empty reply
				// follows directly.
				StopDebug();
				out = $rh.createReply();
				break;

			// i_CompletionStatus_e i_CompletionStatus
			case 26 :

				try
				{
					// The enum is decoded by its helper before the call; success sends an empty
					// reply.
					i_CompletionStatus_e $i_CompletionStatus =
						i_CompletionStatus_eHelper.read(in);
					SetCompletionStatus($i_CompletionStatus);
					out = $rh.createReply();
				}
				catch (i_IvdException $ex)
				{
					out = $rh.createExceptionReply();
					i_IvdExceptionHelper.write(out, $ex);
				}
				break;

			case 27 :

				try
				{
					// Remove takes and returns nothing; success gives an empty reply.
					Remove();
					out = $rh.createReply();
				}
				catch (i_IvdException $ex)
				{
					out = $rh.createExceptionReply();
					i_IvdExceptionHelper.write(out, $ex);
				}
				break;

			// i_CompletionStatus_e o_CompletionStatus
			case 28 :

				try
				{
					i_CompletionStatus_e $o_CompletionStatus = null;
					$o_CompletionStatus = GetCompletionStatus();
					out = $rh.createReply();
					// The enum from GetCompletionStatus is the only reply value.
					i_CompletionStatus_eHelper.write(
						out,
						$o_CompletionStatus);
				}
				catch (i_IvdException $ex)
				{
					out = $rh.createExceptionReply();
					i_IvdExceptionHelper.write(out, $ex);
				}
				break;

			// This is reached only if _methods holds an index with no case; in the current table,
			// indices 0 through 28 all have cases.
			default :
				throw new BAD_OPERATION(
					0,
					CompletionStatus.COMPLETED_MAYBE);
		} // switch

		return out;
	} // _invoke

	/**
	 * Repository IDs reported for this servant, with i_FSC first. The static array is shared by
	 * all instances.
	 */
	private static String[] __ids =
		{
			"IDL:ssm/i_FSC:1.0",
			"IDL:ssm/i_Component:1.0" };

	/**
	 * Returns a copy so a caller cannot alter the shared static array; the POA and object ID
	 * arguments are not used.
	 */
	public String[] _all_interfaces(POA poa, byte[] objectId)
	{
		return (String[]) __ids.clone();
	}

	/**
	 * Gets this servant's object reference from the Servant base and narrows it to i_FSC.
	 */
	public i_FSC _this()
	{
		return i_FSCHelper.narrow(super._this_object());
	}

	/**
	 * Same as the no-argument form, but resolves the reference through the given ORB.
	 */
	public i_FSC _this(org.omg.CORBA.ORB orb)
	{
		return i_FSCHelper.narrow(super._this_object(orb));
	}

} // class i_FSCPOA
