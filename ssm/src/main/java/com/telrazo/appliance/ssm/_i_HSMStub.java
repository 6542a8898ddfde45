/*
 * Acts as the client-side proxy for the i_HSM interface, turning each Java call into a remote
 * CORBA request and decoding the reply. Every operation follows one path: _request opens a two-way
 * request for the named operation, and the arguments are marshalled in declaration order by typed
 * helpers or primitive writes. _invoke then sends the request and hands back the reply stream,
 * from which the result and any holder outputs are read in the order the server wrote them. A
 * server-raised user exception arrives as ApplicationException and is either decoded or turned
 * into MARSHAL, a RemarshalException repeats the whole call, and a finally block returns the reply
 * stream to the ORB. Java serialization of the stub keeps only its stringified object reference.
 */
package com.telrazo.appliance.ssm;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.Properties;

import org.omg.CORBA.BooleanHolder;
import org.omg.CORBA.IntHolder;
import org.omg.CORBA.LongHolder;
import org.omg.CORBA.MARSHAL;
import org.omg.CORBA.ORB;
import org.omg.CORBA.portable.ApplicationException;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.ObjectImpl;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.RemarshalException;

/**
 * Extends ObjectImpl, so every request goes through the delegate that the ORB or readObject sets
 * on it. Apart from that delegate, the stub holds no instance state, and the only data shared by
 * all operations is the static repository-id array.
 */
public class _i_HSMStub extends ObjectImpl implements i_HSM {

	/**
	 * Sends the URI array as one sequence argument and returns the count the server reports. For
	 * example, an array of three URIs is written by i_StringList_tHelper, _invoke blocks until the
	 * reply arrives, and i_Count_tHelper.read takes the single int result from the start of the
	 * reply.
	 */
	@Override
	public int ForceMigration(String[] uriList) {
		// Declared outside the try so the finally block can release whichever reply stream was
		// obtained, including one taken from an ApplicationException. It stays null if _request or
		// _invoke fails before any reply exists.
		InputStream _in = null;
		try {
			// The true flag requests a two-way call, so _invoke waits for the server's reply and
			// returns it. Without it, there would be no stream to read the count from.
			OutputStream _out = _request("ForceMigration", true);
			i_StringList_tHelper.write(_out, uriList);
			_in = _invoke(_out);
			int _result = i_Count_tHelper.read(_in);
			return _result;
		} catch (ApplicationException _ex) {
			// The server raised a user exception, but this operation declares none. Its repository
			// id is therefore wrapped in a MARSHAL system exception instead of being decoded.
			_in = _ex.getInputStream();
			String _id = _ex.getId();
			throw new MARSHAL(_id);
		}

		catch (RemarshalException _rm) {
			// The ORB signals that the request must be sent again, for instance after a location
			// forward. The method calls itself with the same arguments and returns that attempt's
			// count, and each further retry adds one more level of recursion.
			return ForceMigration(uriList);
		}

		finally {
			// Returns the reply buffer to the ORB on every exit path, including after a retry has
			// already completed and returned.
			_releaseReply(_in);
		}
	}

	/**
	 * Has the same wire layout as ForceMigration and differs only in the operation name, so the
	 * server tells the two apart solely by that string.
	 */
	@Override
	public int ForceRelease(String[] uriList) {
		InputStream _in = null;
		try {
			OutputStream _out = _request("ForceRelease", true);
			i_StringList_tHelper.write(_out, uriList);
			_in = _invoke(_out);
			int _result = i_Count_tHelper.read(_in);
			return _result;
		} catch (ApplicationException _ex) {
			_in = _ex.getInputStream();
			String _id = _ex.getId();
			throw new MARSHAL(_id);
		}

		catch (RemarshalException _rm) {
			return ForceRelease(uriList);
		}

		finally {
			_releaseReply(_in);
		}
	}

	/**
	 * Sends the whole configuration structure and reads nothing back. The reply is still awaited,
	 * so the call returns only after the server has answered or raised an exception.
	 */
	@Override
	public void Reconfigure(i_ClientConf_t clientConf) {
		InputStream _in = null;
		try {
			OutputStream _out = _request("Reconfigure", true);
			i_ClientConf_tHelper.write(_out, clientConf);
			_in = _invoke(_out);
			return;
		} catch (ApplicationException _ex) {
			_in = _ex.getInputStream();
			String _id = _ex.getId();
			throw new MARSHAL(_id);
		}

		catch (RemarshalException _rm) {
			// In void operations the retry's outcome needs no handling, so control leaves the
			// catch, runs the finally block and the method ends normally.
			Reconfigure(clientConf);
		}

		finally {
			_releaseReply(_in);
		}
	}

	/**
	 * A call with no arguments: the output stream carries only the request header built by
	 * _request.
	 */
	@Override
	public void RefreshActiveStat() {
		InputStream _in = null;
		try {
			OutputStream _out = _request("RefreshActiveStat", true);
			_in = _invoke(_out);
			return;
		} catch (ApplicationException _ex) {
			_in = _ex.getInputStream();
			String _id = _ex.getId();
			throw new MARSHAL(_id);
		}

		catch (RemarshalException _rm) {
			RefreshActiveStat();
		}

		finally {
			_releaseReply(_in);
		}
	}

	/**
	 * Delivers its result through the holder instead of a return value, so the caller passes an
	 * i_HsmInfo_tHolder and reads hsmInfo.value afterwards.
	 */
	@Override
	public void GetInfo(i_HsmInfo_tHolder hsmInfo) {
		InputStream _in = null;
		try {
			OutputStream _out = _request("GetInfo", true);
			_in = _invoke(_out);
			// The holder is assigned only after _invoke succeeds, so if the call throws, whatever
			// value the holder already had is left in place.
			hsmInfo.value = i_HsmInfo_tHelper.read(_in);
			return;
		} catch (ApplicationException _ex) {
			_in = _ex.getInputStream();
			String _id = _ex.getId();
			throw new MARSHAL(_id);
		}

		catch (RemarshalException _rm) {
			GetInfo(hsmInfo);
		}

		finally {
			_releaseReply(_in);
		}
	}

	/**
	 * Returns the configuration in the holder using the same i_ClientConf_tHelper layout that
	 * Reconfigure writes, so a value read here can be passed to Reconfigure unchanged.
	 */
	@Override
	public void GetCfg(i_ClientConf_tHolder clientConf) {
		InputStream _in = null;
		try {
			OutputStream _out = _request("GetCfg", true);
			_in = _invoke(_out);
			clientConf.value = i_ClientConf_tHelper.read(_in);
			return;
		} catch (ApplicationException _ex) {
			_in = _ex.getInputStream();
			String _id = _ex.getId();
			throw new MARSHAL(_id);
		}

		catch (RemarshalException _rm) {
			GetCfg(clientConf);
		}

		finally {
			_releaseReply(_in);
		}
	}

	/**
	 * The level is written with write_char, which uses the narrow CORBA char type rather than
	 * wchar.
	 */
	@Override
	public void ChangeLogLevel(char level) {
		InputStream _in = null;
		try {
			OutputStream _out = _request("ChangeLogLevel", true);
			_out.write_char(level);
			_in = _invoke(_out);
			return;
		} catch (ApplicationException _ex) {
			_in = _ex.getInputStream();
			String _id = _ex.getId();
			throw new MARSHAL(_id);
		}

		catch (RemarshalException _rm) {
			ChangeLogLevel(level);
		}

		finally {
			_releaseReply(_in);
		}
	}

	/**
	 * Sends seven arguments in declaration order, each through its own helper except the final
	 * string, and expects no return data. Because it declares i_IvdException, its catch block can
	 * rethrow the server's own exception type.
	 */
	@Override
	public void Recall(i_Recall_t request, long jobID, int blkID, i_BufType_t bufType, i_CompletionStatus_e group,
			i_DownloadAgent downloadAgent, String vsBase64Art) throws i_IvdException {
		InputStream _in = null;
		try {
			OutputStream _out = _request("Recall", true);
			i_Recall_tHelper.write(_out, request);
			i_JobID_tHelper.write(_out, jobID);
			i_BlkSize_tHelper.write(_out, blkID);
			i_BufType_tHelper.write(_out, bufType);
			i_CompletionStatus_eHelper.write(_out, group);
			i_DownloadAgentHelper.write(_out, downloadAgent);
			// Written directly as a CORBA string rather than through a typedef helper, which makes
			// it the last item in the request body.
			_out.write_string(vsBase64Art);
			_in = _invoke(_out);
			return;
		} catch (ApplicationException _ex) {
			_in = _ex.getInputStream();
			String _id = _ex.getId();
			// Compares the exception's repository id with the one for i_IvdException. Only on a
			// match is the body decoded from _in and rethrown as the typed exception; any other id
			// becomes a MARSHAL carrying that id.
			if (_id.equals("IDL:ssm/i_IvdException:1.0")) {
				// i_IvdExceptionHelper.read consumes the exception body from the same stream that
				// the finally block later releases, so decoding must happen here, before the
				// release.
				throw i_IvdExceptionHelper.read(_in);
			} else {
				throw new MARSHAL(_id);
			}
		}

		catch (RemarshalException _rm) {
			Recall(request, jobID, blkID, bufType, group, downloadAgent, vsBase64Art);
		}

		finally {
			_releaseReply(_in);
		}
	}

	/**
	 * Sends only three values: the request, the job id and the block value. It uses the same three
	 * helpers that Recall uses for its first three arguments, so those parts of the two requests
	 * share one encoding.
	 */
	@Override
	public void RecallCloud(i_Recall_t request, long jobID, int blkID) throws i_IvdException {
		InputStream _in = null;
		try {
			OutputStream _out = _request("RecallCloud", true);
			i_Recall_tHelper.write(_out, request);
			i_JobID_tHelper.write(_out, jobID);
			i_BlkSize_tHelper.write(_out, blkID);
			_in = _invoke(_out);
			return;
		} catch (ApplicationException _ex) {
			_in = _ex.getInputStream();
			String _id = _ex.getId();
			if (_id.equals("IDL:ssm/i_IvdException:1.0")) {
				throw i_IvdExceptionHelper.read(_in);
			} else {
				throw new MARSHAL(_id);
			}
		}

		catch (RemarshalException _rm) {
			RecallCloud(request, jobID, blkID);
		}

		finally {
			_releaseReply(_in);
		}
	}

	/**
	 * Sends the request, a completion-status enum and an int index, and reads no result. The index
	 * goes through i_Index_tHelper, the helper used for the range bounds in DoMigrationJob.
	 */
	@Override
	public void RecallCloudFail(i_Recall_t request, i_CompletionStatus_e status, int statusIdx) throws i_IvdException {
		InputStream _in = null;
		try {
			OutputStream _out = _request("RecallCloudFail", true);
			i_Recall_tHelper.write(_out, request);
			i_CompletionStatus_eHelper.write(_out, status);
			i_Index_tHelper.write(_out, statusIdx);
			_in = _invoke(_out);
			return;
		} catch (ApplicationException _ex) {
			_in = _ex.getInputStream();
			String _id = _ex.getId();
			if (_id.equals("IDL:ssm/i_IvdException:1.0")) {
				throw i_IvdExceptionHelper.read(_in);
			} else {
				throw new MARSHAL(_id);
			}
		}

		catch (RemarshalException _rm) {
			RecallCloudFail(request, status, statusIdx);
		}

		finally {
			_releaseReply(_in);
		}
	}

	/**
	 * A trigger with no arguments. It declares no user exception, so any failure the server
	 * reports reaches the caller as MARSHAL.
	 */
	@Override
	public void RunScripts() {
		InputStream _in = null;
		try {
			OutputStream _out = _request("RunScripts", true);
			_in = _invoke(_out);
			return;
		} catch (ApplicationException _ex) {
			_in = _ex.getInputStream();
			String _id = _ex.getId();
			throw new MARSHAL(_id);
		}

		catch (RemarshalException _rm) {
			RunScripts();
		}

		finally {
			_releaseReply(_in);
		}
	}

	/**
	 * Mixes in, inout and out parameters. The value of batchCopy is both sent before the call and
	 * replaced after it, while dataBlkSize and isMoreBatch are only filled from the reply. All
	 * three holders must be non-null, because batchCopy.value is read and every holder's value
	 * field is assigned.
	 */
	@Override
	public int DoMigrationJob(int start, int end, i_Job job, int blkID, i_File_t[] fileList, i_UploadAgent agent,
			BooleanHolder batchCopy, LongHolder dataBlkSize, BooleanHolder isMoreBatch) throws i_IvdException {
		InputStream _in = null;
		try {
			OutputStream _out = _request("DoMigrationJob", true);
			i_Index_tHelper.write(_out, start);
			i_Index_tHelper.write(_out, end);
			i_JobHelper.write(_out, job);
			i_BlkSize_tHelper.write(_out, blkID);
			i_FileList_tHelper.write(_out, fileList);
			i_UploadAgentHelper.write(_out, agent);
			// Only batchCopy's current value is sent; the other two holders are pure outputs and
			// are never written to the request.
			_out.write_boolean(batchCopy.value);
			_in = _invoke(_out);
			// CORBA fixes the reply order: the return value comes first, then the inout and out
			// parameters in declaration order. For example, a reply of 5, true, 4096, false sets
			// the result to 5, batchCopy to true, dataBlkSize to 4096 and isMoreBatch to false.
			// Reading these values in any other order would misinterpret the stream.
			int _result = i_Count_tHelper.read(_in);
			batchCopy.value = _in.read_boolean();
			dataBlkSize.value = i_UInt64_tHelper.read(_in);
			isMoreBatch.value = _in.read_boolean();
			return _result;
		} catch (ApplicationException _ex) {
			_in = _ex.getInputStream();
			String _id = _ex.getId();
			if (_id.equals("IDL:ssm/i_IvdException:1.0")) {
				throw i_IvdExceptionHelper.read(_in);
			} else {
				throw new MARSHAL(_id);
			}
		}

		catch (RemarshalException _rm) {
			// The retry passes the same holders. Since the failed attempt threw before any reply
			// was read, batchCopy still holds the caller's original value and is resent unchanged.
			return DoMigrationJob(start, end, job, blkID, fileList, agent, batchCopy, dataBlkSize, isMoreBatch);
		}

		finally {
			_releaseReply(_in);
		}
	}

	/**
	 * Sends a buffer type, a start index, an end index and the per-file status list. The server
	 * returns no data but may raise i_IvdException.
	 */
	@Override
	public void CompleteMigration(i_BufType_t bufType, int start, int end, i_FileMigStatus_t[] fileMigStatusList)
			throws i_IvdException {
		InputStream _in = null;
		try {
			OutputStream _out = _request("CompleteMigration", true);
			i_BufType_tHelper.write(_out, bufType);
			i_Index_tHelper.write(_out, start);
			i_Index_tHelper.write(_out, end);
			i_FileMigStatusList_tHelper.write(_out, fileMigStatusList);
			_in = _invoke(_out);
			return;
		} catch (ApplicationException _ex) {
			_in = _ex.getInputStream();
			String _id = _ex.getId();
			if (_id.equals("IDL:ssm/i_IvdException:1.0")) {
				throw i_IvdExceptionHelper.read(_in);
			} else {
				throw new MARSHAL(_id);
			}
		}

		catch (RemarshalException _rm) {
			CompleteMigration(bufType, start, end, fileMigStatusList);
		}

		finally {
			_releaseReply(_in);
		}
	}

	/**
	 * Sends only the status list, using the same i_FileMigStatusList_tHelper encoding as
	 * CompleteMigration.
	 */
	@Override
	public void CompleteMigCopy(i_FileMigStatus_t[] fileMigStatusList) throws i_IvdException {
		InputStream _in = null;
		try {
			OutputStream _out = _request("CompleteMigCopy", true);
			i_FileMigStatusList_tHelper.write(_out, fileMigStatusList);
			_in = _invoke(_out);
			return;
		} catch (ApplicationException _ex) {
			_in = _ex.getInputStream();
			String _id = _ex.getId();
			if (_id.equals("IDL:ssm/i_IvdException:1.0")) {
				throw i_IvdExceptionHelper.read(_in);
			} else {
				throw new MARSHAL(_id);
			}
		}

		catch (RemarshalException _rm) {
			CompleteMigCopy(fileMigStatusList);
		}

		finally {
			_releaseReply(_in);
		}
	}

	/**
	 * Marshals nine arguments strictly in parameter order, mixing helper writes with raw short and
	 * boolean writes. The server decodes by position, so swapping any two writes, even two
	 * adjacent booleans, would shift every value that follows. The last argument is an object
	 * reference written through i_UIMessageServerHelper.
	 */
	@Override
	public void CheckFSCvsIVDFS(int cidx, short correct, boolean rmOrphans, int threadCnt, boolean resetIsDirty,
			boolean allow, boolean isTape, int fileID, i_UIMessageServer uiMsgSrv) throws i_IvdException {
		InputStream _in = null;
		try {
			OutputStream _out = _request("CheckFSCvsIVDFS", true);
			i_Count_tHelper.write(_out, cidx);
			_out.write_short(correct);
			_out.write_boolean(rmOrphans);
			i_BitFlag_tHelper.write(_out, threadCnt);
			_out.write_boolean(resetIsDirty);
			_out.write_boolean(allow);
			_out.write_boolean(isTape);
			i_FileID_tHelper.write(_out, fileID);
			i_UIMessageServerHelper.write(_out, uiMsgSrv);
			_in = _invoke(_out);
			return;
		} catch (ApplicationException _ex) {
			_in = _ex.getInputStream();
			String _id = _ex.getId();
			if (_id.equals("IDL:ssm/i_IvdException:1.0")) {
				throw i_IvdExceptionHelper.read(_in);
			} else {
				throw new MARSHAL(_id);
			}
		}

		catch (RemarshalException _rm) {
			CheckFSCvsIVDFS(cidx, correct, rmOrphans, threadCnt, resetIsDirty, allow, isTape, fileID, uiMsgSrv);
		}

		finally {
			_releaseReply(_in);
		}
	}

	/**
	 * Reads back a single boolean and returns it directly; no holders or extra reply fields are
	 * involved.
	 */
	@Override
	public boolean IsCheckFSCvsIVDFSRunning() throws i_IvdException {
		InputStream _in = null;
		try {
			OutputStream _out = _request("IsCheckFSCvsIVDFSRunning", true);
			_in = _invoke(_out);
			boolean _result = _in.read_boolean();
			return _result;
		} catch (ApplicationException _ex) {
			_in = _ex.getInputStream();
			String _id = _ex.getId();
			if (_id.equals("IDL:ssm/i_IvdException:1.0")) {
				throw i_IvdExceptionHelper.read(_in);
			} else {
				throw new MARSHAL(_id);
			}
		}

		catch (RemarshalException _rm) {
			return IsCheckFSCvsIVDFSRunning();
		}

		finally {
			_releaseReply(_in);
		}
	}

	/**
	 * Sends one enum value through i_HsmTask_eHelper. It declares no user exception, so any
	 * ApplicationException from the server surfaces as MARSHAL.
	 */
	@Override
	public void Abort(i_HsmTask_e task) {
		InputStream _in = null;
		try {
			OutputStream _out = _request("Abort", true);
			i_HsmTask_eHelper.write(_out, task);
			_in = _invoke(_out);
			return;
		} catch (ApplicationException _ex) {
			_in = _ex.getInputStream();
			String _id = _ex.getId();
			throw new MARSHAL(_id);
		}

		catch (RemarshalException _rm) {
			Abort(task);
		}

		finally {
			_releaseReply(_in);
		}
	}

	/**
	 * Returns an int decoded by i_Status_tHelper, the same helper that Continue and
	 * OperationModeSet use to encode their int arguments.
	 */
	@Override
	public int Suspend() {
		InputStream _in = null;
		try {
			OutputStream _out = _request("Suspend", true);
			_in = _invoke(_out);
			int _result = i_Status_tHelper.read(_in);
			return _result;
		} catch (ApplicationException _ex) {
			_in = _ex.getInputStream();
			String _id = _ex.getId();
			throw new MARSHAL(_id);
		}

		catch (RemarshalException _rm) {
			return Suspend();
		}

		finally {
			_releaseReply(_in);
		}
	}

	/**
	 * Sends its int through i_Status_tHelper, the encoding in which Suspend receives its result.
	 */
	@Override
	public void Continue(int kind) throws i_IvdException {
		InputStream _in = null;
		try {
			OutputStream _out = _request("Continue", true);
			i_Status_tHelper.write(_out, kind);
			_in = _invoke(_out);
			return;
		} catch (ApplicationException _ex) {
			_in = _ex.getInputStream();
			String _id = _ex.getId();
			if (_id.equals("IDL:ssm/i_IvdException:1.0")) {
				throw i_IvdExceptionHelper.read(_in);
			} else {
				throw new MARSHAL(_id);
			}
		}

		catch (RemarshalException _rm) {
			Continue(kind);
		}

		finally {
			_releaseReply(_in);
		}
	}

	/**
	 * Takes no arguments and returns an int read with i_Status_tHelper. Any user exception becomes
	 * MARSHAL because none is declared.
	 */
	@Override
	public int RemOldJournal() {
		InputStream _in = null;
		try {
			OutputStream _out = _request("RemOldJournal", true);
			_in = _invoke(_out);
			int _result = i_Status_tHelper.read(_in);
			return _result;
		} catch (ApplicationException _ex) {
			_in = _ex.getInputStream();
			String _id = _ex.getId();
			throw new MARSHAL(_id);
		}

		catch (RemarshalException _rm) {
			return RemOldJournal();
		}

		finally {
			_releaseReply(_in);
		}
	}

	/**
	 * The long session value goes through i_MigID_tHelper and the int retries through
	 * i_DBKey_tHelper, with the error text written last as a plain string.
	 */
	@Override
	public void TrigRecall(i_File_t[] fileList, boolean append, long vsSess, int retries, String error)
			throws i_IvdException {
		InputStream _in = null;
		try {
			OutputStream _out = _request("TrigRecall", true);
			i_FileList_tHelper.write(_out, fileList);
			_out.write_boolean(append);
			i_MigID_tHelper.write(_out, vsSess);
			i_DBKey_tHelper.write(_out, retries);
			_out.write_string(error);
			_in = _invoke(_out);
			return;
		} catch (ApplicationException _ex) {
			_in = _ex.getInputStream();
			String _id = _ex.getId();
			if (_id.equals("IDL:ssm/i_IvdException:1.0")) {
				throw i_IvdExceptionHelper.read(_in);
			} else {
				throw new MARSHAL(_id);
			}
		}

		catch (RemarshalException _rm) {
			TrigRecall(fileList, append, vsSess, retries, error);
		}

		finally {
			_releaseReply(_in);
		}
	}

	/**
	 * Returns a boolean and also fills dataBlockSize as an out parameter. The boolean is read
	 * before the size, following the rule that the return value comes before the outputs. Only
	 * dataBlockSize's value field is assigned, so its incoming value is never sent.
	 */
	@Override
	public boolean TrigBackgroundRecall(long logicalMajorID, i_File_t[] files, int dbKey, int numOfFiles,
			boolean asJob, LongHolder dataBlockSize) throws i_IvdException {
		InputStream _in = null;
		try {
			OutputStream _out = _request("TrigBackgroundRecall", true);
			i_JobID_tHelper.write(_out, logicalMajorID);
			i_FileList_tHelper.write(_out, files);
			i_DBKey_tHelper.write(_out, dbKey);
			i_Index_tHelper.write(_out, numOfFiles);
			_out.write_boolean(asJob);
			_in = _invoke(_out);
			boolean _result = _in.read_boolean();
			dataBlockSize.value = i_FileSize_tHelper.read(_in);
			return _result;
		} catch (ApplicationException _ex) {
			_in = _ex.getInputStream();
			String _id = _ex.getId();
			if (_id.equals("IDL:ssm/i_IvdException:1.0")) {
				throw i_IvdExceptionHelper.read(_in);
			} else {
				throw new MARSHAL(_id);
			}
		}

		catch (RemarshalException _rm) {
			return TrigBackgroundRecall(logicalMajorID, files, dbKey, numOfFiles, asJob, dataBlockSize);
		}

		finally {
			_releaseReply(_in);
		}
	}

	/**
	 * Takes no arguments and returns a count read with i_Count_tHelper, the encoding
	 * ForceMigration also uses for its result.
	 */
	@Override
	public int TrigMigration() throws i_IvdException {
		InputStream _in = null;
		try {
			OutputStream _out = _request("TrigMigration", true);
			_in = _invoke(_out);
			int _result = i_Count_tHelper.read(_in);
			return _result;
		} catch (ApplicationException _ex) {
			_in = _ex.getInputStream();
			String _id = _ex.getId();
			if (_id.equals("IDL:ssm/i_IvdException:1.0")) {
				throw i_IvdExceptionHelper.read(_in);
			} else {
				throw new MARSHAL(_id);
			}
		}

		catch (RemarshalException _rm) {
			return TrigMigration();
		}

		finally {
			_releaseReply(_in);
		}
	}

	/**
	 * Sends a boolean, then a string, and reads the result with read_long. A CORBA long is a
	 * 32-bit integer, which is why it maps to the Java int return type.
	 */
	@Override
	public int IVDFSPrepareRecovery(boolean dataOff, String dirToDump) throws i_IvdException {
		InputStream _in = null;
		try {
			OutputStream _out = _request("IVDFSPrepareRecovery", true);
			_out.write_boolean(dataOff);
			_out.write_string(dirToDump);
			_in = _invoke(_out);
			int _result = _in.read_long();
			return _result;
		} catch (ApplicationException _ex) {
			_in = _ex.getInputStream();
			String _id = _ex.getId();
			if (_id.equals("IDL:ssm/i_IvdException:1.0")) {
				throw i_IvdExceptionHelper.read(_in);
			} else {
				throw new MARSHAL(_id);
			}
		}

		catch (RemarshalException _rm) {
			return IVDFSPrepareRecovery(dataOff, dirToDump);
		}

		finally {
			_releaseReply(_in);
		}
	}

	/**
	 * Writes the byte array through i_DataBlock_tHelper, followed by the two booleans in parameter
	 * order.
	 */
	@Override
	public void IVDFSRecover(byte[] strPara, boolean cleanPrimary, boolean dataOff) throws i_IvdException {
		InputStream _in = null;
		try {
			OutputStream _out = _request("IVDFSRecover", true);
			i_DataBlock_tHelper.write(_out, strPara);
			_out.write_boolean(cleanPrimary);
			_out.write_boolean(dataOff);
			_in = _invoke(_out);
			return;
		} catch (ApplicationException _ex) {
			_in = _ex.getInputStream();
			String _id = _ex.getId();
			if (_id.equals("IDL:ssm/i_IvdException:1.0")) {
				throw i_IvdExceptionHelper.read(_in);
			} else {
				throw new MARSHAL(_id);
			}
		}

		catch (RemarshalException _rm) {
			IVDFSRecover(strPara, cleanPrimary, dataOff);
		}

		finally {
			_releaseReply(_in);
		}
	}

	/**
	 * Sends a single byte array, using the same i_DataBlock_tHelper encoding as IVDFSRecover.
	 */
	@Override
	public void Undelete(byte[] array) throws i_IvdException {
		InputStream _in = null;
		try {
			OutputStream _out = _request("Undelete", true);
			i_DataBlock_tHelper.write(_out, array);
			_in = _invoke(_out);
			return;
		} catch (ApplicationException _ex) {
			_in = _ex.getInputStream();
			String _id = _ex.getId();
			if (_id.equals("IDL:ssm/i_IvdException:1.0")) {
				throw i_IvdExceptionHelper.read(_in);
			} else {
				throw new MARSHAL(_id);
			}
		}

		catch (RemarshalException _rm) {
			Undelete(array);
		}

		finally {
			_releaseReply(_in);
		}
	}

	/**
	 * Reads back one boolean and declares no user exception.
	 */
	@Override
	public boolean IsHSMReady() {
		InputStream _in = null;
		try {
			OutputStream _out = _request("IsHSMReady", true);
			_in = _invoke(_out);
			boolean _result = _in.read_boolean();
			return _result;
		} catch (ApplicationException _ex) {
			_in = _ex.getInputStream();
			String _id = _ex.getId();
			throw new MARSHAL(_id);
		}

		catch (RemarshalException _rm) {
			return IsHSMReady();
		}

		finally {
			_releaseReply(_in);
		}
	}

	/**
	 * Sends the mode through i_Status_tHelper, the encoding in which OperationModeGet returns it.
	 */
	@Override
	public void OperationModeSet(int mode) {
		InputStream _in = null;
		try {
			OutputStream _out = _request("OperationModeSet", true);
			i_Status_tHelper.write(_out, mode);
			_in = _invoke(_out);
			return;
		} catch (ApplicationException _ex) {
			_in = _ex.getInputStream();
			String _id = _ex.getId();
			throw new MARSHAL(_id);
		}

		catch (RemarshalException _rm) {
			OperationModeSet(mode);
		}

		finally {
			_releaseReply(_in);
		}
	}

	/**
	 * Returns the mode in an IntHolder. The caller must supply a non-null holder, since its value
	 * field is assigned after a successful reply.
	 */
	@Override
	public void OperationModeGet(IntHolder mode) {
		InputStream _in = null;
		try {
			OutputStream _out = _request("OperationModeGet", true);
			_in = _invoke(_out);
			mode.value = i_Status_tHelper.read(_in);
			return;
		} catch (ApplicationException _ex) {
			_in = _ex.getInputStream();
			String _id = _ex.getId();
			throw new MARSHAL(_id);
		}

		catch (RemarshalException _rm) {
			OperationModeGet(mode);
		}

		finally {
			_releaseReply(_in);
		}
	}

	/**
	 * Writes both ints through i_Index_tHelper, batchID first and errorCode second.
	 */
	@Override
	public void AbortJob(int batchID, int errorCode) throws i_IvdException {
		InputStream _in = null;
		try {
			OutputStream _out = _request("AbortJob", true);
			i_Index_tHelper.write(_out, batchID);
			i_Index_tHelper.write(_out, errorCode);
			_in = _invoke(_out);
			return;
		} catch (ApplicationException _ex) {
			_in = _ex.getInputStream();
			String _id = _ex.getId();
			if (_id.equals("IDL:ssm/i_IvdException:1.0")) {
				throw i_IvdExceptionHelper.read(_in);
			} else {
				throw new MARSHAL(_id);
			}
		}

		catch (RemarshalException _rm) {
			AbortJob(batchID, errorCode);
		}

		finally {
			_releaseReply(_in);
		}
	}

	/**
	 * Sends the string and returns a structure decoded by i_HSMattr_tHelper as the direct return
	 * value.
	 */
	@Override
	public i_HSMattr_t GetHSMAttr(String fsu) throws i_IvdException {
		InputStream _in = null;
		try {
			OutputStream _out = _request("GetHSMAttr", true);
			_out.write_string(fsu);
			_in = _invoke(_out);
			i_HSMattr_t _result = i_HSMattr_tHelper.read(_in);
			return _result;
		} catch (ApplicationException _ex) {
			_in = _ex.getInputStream();
			String _id = _ex.getId();
			if (_id.equals("IDL:ssm/i_IvdException:1.0")) {
				throw i_IvdExceptionHelper.read(_in);
			} else {
				throw new MARSHAL(_id);
			}
		}

		catch (RemarshalException _rm) {
			return GetHSMAttr(fsu);
		}

		finally {
			_releaseReply(_in);
		}
	}

	/**
	 * Sends one request structure and declares no user exception, so any server-side failure
	 * arrives as MARSHAL.
	 */
	@Override
	public void NotifyResourceOffline(i_Recall_t request) {
		InputStream _in = null;
		try {
			OutputStream _out = _request("NotifyResourceOffline", true);
			i_Recall_tHelper.write(_out, request);
			_in = _invoke(_out);
			return;
		} catch (ApplicationException _ex) {
			_in = _ex.getInputStream();
			String _id = _ex.getId();
			throw new MARSHAL(_id);
		}

		catch (RemarshalException _rm) {
			NotifyResourceOffline(request);
		}

		finally {
			_releaseReply(_in);
		}
	}

	/**
	 * A trigger with no arguments that, unlike RunScripts, can rethrow the server's
	 * i_IvdException.
	 */
	@Override
	public void WakeUpPartialyMigList() throws i_IvdException {
		InputStream _in = null;
		try {
			OutputStream _out = _request("WakeUpPartialyMigList", true);
			_in = _invoke(_out);
			return;
		} catch (ApplicationException _ex) {
			_in = _ex.getInputStream();
			String _id = _ex.getId();
			if (_id.equals("IDL:ssm/i_IvdException:1.0")) {
				throw i_IvdExceptionHelper.read(_in);
			} else {
				throw new MARSHAL(_id);
			}
		}

		catch (RemarshalException _rm) {
			WakeUpPartialyMigList();
		}

		finally {
			_releaseReply(_in);
		}
	}

	/**
	 * Sends maxElements through i_Count_tHelper. The reply is a sequence decoded into a new int
	 * array, whose length is whatever the server returned.
	 */
	@Override
	public int[] GetPartialyMigFileList(int maxElements) throws i_IvdException {
		InputStream _in = null;
		try {
			OutputStream _out = _request("GetPartialyMigFileList", true);
			i_Count_tHelper.write(_out, maxElements);
			_in = _invoke(_out);
			int[] _result = i_FileIDs_tHelper.read(_in);
			return _result;
		} catch (ApplicationException _ex) {
			_in = _ex.getInputStream();
			String _id = _ex.getId();
			if (_id.equals("IDL:ssm/i_IvdException:1.0")) {
				throw i_IvdExceptionHelper.read(_in);
			} else {
				throw new MARSHAL(_id);
			}
		}

		catch (RemarshalException _rm) {
			return GetPartialyMigFileList(maxElements);
		}

		finally {
			_releaseReply(_in);
		}
	}

	/**
	 * Has the same shape as WakeUpPartialyMigList: no arguments, no result, and i_IvdException
	 * decoded when the server raises it.
	 */
	@Override
	public void WakeUpMigcList() throws i_IvdException {
		InputStream _in = null;
		try {
			OutputStream _out = _request("WakeUpMigcList", true);
			_in = _invoke(_out);
			return;
		} catch (ApplicationException _ex) {
			_in = _ex.getInputStream();
			String _id = _ex.getId();
			if (_id.equals("IDL:ssm/i_IvdException:1.0")) {
				throw i_IvdExceptionHelper.read(_in);
			} else {
				throw new MARSHAL(_id);
			}
		}

		catch (RemarshalException _rm) {
			WakeUpMigcList();
		}

		finally {
			_releaseReply(_in);
		}
	}

	/**
	 * A trigger with no arguments and no result, with the same exception handling as the other
	 * wake-up calls.
	 */
	@Override
	public void WakeUpDirtyList() throws i_IvdException {
		InputStream _in = null;
		try {
			OutputStream _out = _request("WakeUpDirtyList", true);
			_in = _invoke(_out);
			return;
		} catch (ApplicationException _ex) {
			_in = _ex.getInputStream();
			String _id = _ex.getId();
			if (_id.equals("IDL:ssm/i_IvdException:1.0")) {
				throw i_IvdExceptionHelper.read(_in);
			} else {
				throw new MARSHAL(_id);
			}
		}

		catch (RemarshalException _rm) {
			WakeUpDirtyList();
		}

		finally {
			_releaseReply(_in);
		}
	}

	/**
	 * A trigger with no arguments and no result, differing from the other wake-up calls only in
	 * the operation name.
	 */
	@Override
	public void WakeUpOfflineList() throws i_IvdException {
		InputStream _in = null;
		try {
			OutputStream _out = _request("WakeUpOfflineList", true);
			_in = _invoke(_out);
			return;
		} catch (ApplicationException _ex) {
			_in = _ex.getInputStream();
			String _id = _ex.getId();
			if (_id.equals("IDL:ssm/i_IvdException:1.0")) {
				throw i_IvdExceptionHelper.read(_in);
			} else {
				throw new MARSHAL(_id);
			}
		}

		catch (RemarshalException _rm) {
			WakeUpOfflineList();
		}

		finally {
			_releaseReply(_in);
		}
	}

	/**
	 * Takes no arguments and returns no data; the server may still raise i_IvdException.
	 */
	@Override
	public void ReloadExclusion() throws i_IvdException {
		InputStream _in = null;
		try {
			OutputStream _out = _request("ReloadExclusion", true);
			_in = _invoke(_out);
			return;
		} catch (ApplicationException _ex) {
			_in = _ex.getInputStream();
			String _id = _ex.getId();
			if (_id.equals("IDL:ssm/i_IvdException:1.0")) {
				throw i_IvdExceptionHelper.read(_in);
			} else {
				throw new MARSHAL(_id);
			}
		}

		catch (RemarshalException _rm) {
			ReloadExclusion();
		}

		finally {
			_releaseReply(_in);
		}
	}

	/**
	 * Sends length with write_long, as a 32-bit CORBA long, after the key-pair sequence. Because
	 * length is sent separately from the array, nothing here checks it against idKeyPair.length.
	 */
	@Override
	public void ImportKeyPage(i_IdKeyPair_t[] idKeyPair, int length) throws i_IvdException {
		InputStream _in = null;
		try {
			OutputStream _out = _request("ImportKeyPage", true);
			i_IdKeyPair_v_tHelper.write(_out, idKeyPair);
			_out.write_long(length);
			_in = _invoke(_out);
			return;
		} catch (ApplicationException _ex) {
			_in = _ex.getInputStream();
			String _id = _ex.getId();
			if (_id.equals("IDL:ssm/i_IvdException:1.0")) {
				throw i_IvdExceptionHelper.read(_in);
			} else {
				throw new MARSHAL(_id);
			}
		}

		catch (RemarshalException _rm) {
			ImportKeyPage(idKeyPair, length);
		}

		finally {
			_releaseReply(_in);
		}
	}

	/**
	 * Sends the disk index and returns the key in the caller's holder, decoded by
	 * i_key_value_tHelper.
	 */
	@Override
	public void GetKey(int diskID, i_key_value_tHolder key) throws i_IvdException {
		InputStream _in = null;
		try {
			OutputStream _out = _request("GetKey", true);
			i_Index_tHelper.write(_out, diskID);
			_in = _invoke(_out);
			key.value = i_key_value_tHelper.read(_in);
			return;
		} catch (ApplicationException _ex) {
			_in = _ex.getInputStream();
			String _id = _ex.getId();
			if (_id.equals("IDL:ssm/i_IvdException:1.0")) {
				throw i_IvdExceptionHelper.read(_in);
			} else {
				throw new MARSHAL(_id);
			}
		}

		catch (RemarshalException _rm) {
			GetKey(diskID, key);
		}

		finally {
			_releaseReply(_in);
		}
	}

	/**
	 * Sends the disk index through i_Index_tHelper and the limit as a raw 32-bit long. It returns
	 * the decoded sequence as a new array whose length is set by the reply.
	 */
	@Override
	public i_key_value_t[] GetKeys(int diskID, int maxElements) throws i_IvdException {
		InputStream _in = null;
		try {
			OutputStream _out = _request("GetKeys", true);
			i_Index_tHelper.write(_out, diskID);
			_out.write_long(maxElements);
			_in = _invoke(_out);
			i_key_value_t[] _result = i_key_value_v_tHelper.read(_in);
			return _result;
		} catch (ApplicationException _ex) {
			_in = _ex.getInputStream();
			String _id = _ex.getId();
			if (_id.equals("IDL:ssm/i_IvdException:1.0")) {
				throw i_IvdExceptionHelper.read(_in);
			} else {
				throw new MARSHAL(_id);
			}
		}

		catch (RemarshalException _rm) {
			return GetKeys(diskID, maxElements);
		}

		finally {
			_releaseReply(_in);
		}
	}

	/**
	 * Returns the count through an IntHolder, decoded by i_Count_tHelper rather than a raw
	 * read_long.
	 */
	@Override
	public void GetNumOfKeys(IntHolder numKeys) throws i_IvdException {
		InputStream _in = null;
		try {
			OutputStream _out = _request("GetNumOfKeys", true);
			_in = _invoke(_out);
			numKeys.value = i_Count_tHelper.read(_in);
			return;
		} catch (ApplicationException _ex) {
			_in = _ex.getInputStream();
			String _id = _ex.getId();
			if (_id.equals("IDL:ssm/i_IvdException:1.0")) {
				throw i_IvdExceptionHelper.read(_in);
			} else {
				throw new MARSHAL(_id);
			}
		}

		catch (RemarshalException _rm) {
			GetNumOfKeys(numKeys);
		}

		finally {
			_releaseReply(_in);
		}
	}

	/**
	 * Reads the reply as a plain CORBA string and returns it as the result.
	 */
	@Override
	public String GetVersion() {
		InputStream _in = null;
		try {
			OutputStream _out = _request("GetVersion", true);
			_in = _invoke(_out);
			String _result = _in.read_string();
			return _result;
		} catch (ApplicationException _ex) {
			_in = _ex.getInputStream();
			String _id = _ex.getId();
			throw new MARSHAL(_id);
		}

		catch (RemarshalException _rm) {
			return GetVersion();
		}

		finally {
			_releaseReply(_in);
		}
	}

	/**
	 * Sends a char, two strings and an int, in that order; the int goes through i_BitFlag_tHelper.
	 */
	@Override
	public void StartDebug(char loggingLevel, String radiusRealm, String filterconfig, int OLED) {
		InputStream _in = null;
		try {
			OutputStream _out = _request("StartDebug", true);
			_out.write_char(loggingLevel);
			_out.write_string(radiusRealm);
			_out.write_string(filterconfig);
			i_BitFlag_tHelper.write(_out, OLED);
			_in = _invoke(_out);
			return;
		} catch (ApplicationException _ex) {
			_in = _ex.getInputStream();
			String _id = _ex.getId();
			throw new MARSHAL(_id);
		}

		catch (RemarshalException _rm) {
			StartDebug(loggingLevel, radiusRealm, filterconfig, OLED);
		}

		finally {
			_releaseReply(_in);
		}
	}

	/**
	 * Takes no arguments and returns no data; any user exception becomes MARSHAL.
	 */
	@Override
	public void StopDebug() {
		InputStream _in = null;
		try {
			OutputStream _out = _request("StopDebug", true);
			_in = _invoke(_out);
			return;
		} catch (ApplicationException _ex) {
			_in = _ex.getInputStream();
			String _id = _ex.getId();
			throw new MARSHAL(_id);
		}

		catch (RemarshalException _rm) {
			StopDebug();
		}

		finally {
			_releaseReply(_in);
		}
	}

	/**
	 * Sends one enum value, using the encoding that GetCompletionStatus decodes.
	 */
	@Override
	public void SetCompletionStatus(i_CompletionStatus_e status) throws i_IvdException {
		InputStream _in = null;
		try {
			OutputStream _out = _request("SetCompletionStatus", true);
			i_CompletionStatus_eHelper.write(_out, status);
			_in = _invoke(_out);
			return;
		} catch (ApplicationException _ex) {
			_in = _ex.getInputStream();
			String _id = _ex.getId();
			if (_id.equals("IDL:ssm/i_IvdException:1.0")) {
				throw i_IvdExceptionHelper.read(_in);
			} else {
				throw new MARSHAL(_id);
			}
		}

		catch (RemarshalException _rm) {
			SetCompletionStatus(status);
		}

		finally {
			_releaseReply(_in);
		}
	}

	/**
	 * Takes no arguments and returns no data, but can rethrow i_IvdException from the server.
	 */
	@Override
	public void Remove() throws i_IvdException {
		InputStream _in = null;
		try {
			OutputStream _out = _request("Remove", true);
			_in = _invoke(_out);
			return;
		} catch (ApplicationException _ex) {
			_in = _ex.getInputStream();
			String _id = _ex.getId();
			if (_id.equals("IDL:ssm/i_IvdException:1.0")) {
				throw i_IvdExceptionHelper.read(_in);
			} else {
				throw new MARSHAL(_id);
			}
		}

		catch (RemarshalException _rm) {
			Remove();
		}

		finally {
			_releaseReply(_in);
		}
	}

	/**
	 * Decodes the enum with i_CompletionStatus_eHelper and returns it.
	 */
	@Override
	public i_CompletionStatus_e GetCompletionStatus() throws i_IvdException {
		InputStream _in = null;
		try {
			OutputStream _out = _request("GetCompletionStatus", true);
			_in = _invoke(_out);
			i_CompletionStatus_e _result = i_CompletionStatus_eHelper.read(_in);
			return _result;
		} catch (ApplicationException _ex) {
			_in = _ex.getInputStream();
			String _id = _ex.getId();
			if (_id.equals("IDL:ssm/i_IvdException:1.0")) {
				throw i_IvdExceptionHelper.read(_in);
			} else {
				throw new MARSHAL(_id);
			}
		}

		catch (RemarshalException _rm) {
			return GetCompletionStatus();
		}

		finally {
			_releaseReply(_in);
		}
	}

	// Type-specific CORBA::Object operations
	private static String[] __ids = { "IDL:ssm/i_HSM:1.0", "IDL:ssm/i_Component:1.0" };

	/**
	 * Lists the repository ids this stub answers to, with the i_HSM id first and the i_Component
	 * id second. A clone is returned so a caller cannot change the shared static array.
	 */
	@Override
	public String[] _ids() {
		return (String[]) __ids.clone();
	}

	/**
	 * Java deserialization hook. It reads the stringified reference that writeObject stored,
	 * resolves it with a temporary ORB and adopts the resolved object's delegate, so the restored
	 * stub addresses the same remote object.
	 */
	private void readObject(ObjectInputStream s) throws IOException {
		String str = s.readUTF();
		// ORB.init with null arguments and null properties builds a new ORB from defaults each
		// time. It is destroyed in the finally block whether or not resolution succeeds.
		ORB orb = ORB.init((String[]) null, (Properties) null);
		try {
			org.omg.CORBA.Object obj = orb.string_to_object(str);
			// The resolved object is used only to obtain its delegate. The operations still come
			// from this class, which is why the result is cast to ObjectImpl.
			org.omg.CORBA.portable.Delegate delegate = ((ObjectImpl) obj)._get_delegate();
			_set_delegate(delegate);
		} finally {
			orb.destroy();
		}
	}

	/**
	 * Serializes the stub as nothing but its stringified reference. Because writeUTF is used, the
	 * encoded string is limited to 65535 bytes.
	 */
	private void writeObject(ObjectOutputStream s) throws IOException {
		ORB orb = ORB.init((String[]) null, (Properties) null);
		try {
			String str = orb.object_to_string(this);
			s.writeUTF(str);
		} finally {
			orb.destroy();
		}
	}
}
