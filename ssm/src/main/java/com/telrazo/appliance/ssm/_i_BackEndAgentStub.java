/*
 * Client-side proxy that turns each call on the i_BackEndAgent interface into a remote CORBA
 * request through the portable ObjectImpl delegate. Every operation takes the same path: open a
 * request that expects a reply, marshal the arguments in parameter order with write_* calls or
 * type helpers, invoke, unmarshal any result or out value, and release the reply stream in a
 * finally block. A user exception whose repository ID is i_IvdException is rebuilt and rethrown,
 * any other becomes a CORBA MARSHAL, and a RemarshalException makes the method call itself again
 * with the same arguments. The only state is the delegate inherited from ObjectImpl, which Java
 * serialization carries as a stringified object reference.
 */
package com.telrazo.appliance.ssm;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.Properties;

import org.omg.CORBA.MARSHAL;
import org.omg.CORBA.ORB;
import org.omg.CORBA.portable.ApplicationException;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.ObjectImpl;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.RemarshalException;

/**
 * The stub declares no instance fields; each method builds its request and reply streams as
 * locals, and all of them reach the server through the delegate held by ObjectImpl, which
 * readObject restores after deserialization.
 */
public class _i_BackEndAgentStub extends ObjectImpl implements i_BackEndAgent {

	/**
	 * Repository IDs this reference reports, most derived first; the second entry is the base
	 * interface i_Component, so the stub also answers as that type.
	 */
	private static String[] __ids = { "IDL:ssm/i_BackEndAgent:1.0",
			"IDL:ssm/i_Component:1.0" };

	public void SetEncryptionEnabled(boolean encryptionEnabled) {
		// Starts as null so the finally block has a value to pass even when _request or _invoke
		// throws before any reply stream exists.
		InputStream _input = null;
		try {
			// The second argument true makes this a two-way request, so _invoke below blocks until
			// the server's reply or exception arrives.
			OutputStream _output = this._request(
					"SetEncryptionEnabled", true);
			// Arguments must be written in exactly the order and encoding the server reads them; a
			// boolean goes out as a single CDR octet.
			_output.write_boolean(encryptionEnabled);
			// A void operation carries no result, so the reply stream is obtained only so that it
			// can be released.
			_input = this._invoke(_output);
		} catch (ApplicationException _exception) {
			// The exception's stream is kept in _input so that the finally block releases it as
			// well.
			_input = _exception.getInputStream();
			String _exception_id = _exception.getId();
			// This operation declares no user exceptions, so any application exception ID is
			// reported as a MARSHAL system exception whose message is that ID.
			throw new MARSHAL(_exception_id);
		} catch (RemarshalException _exception) {
			// RemarshalException means the request must be sent again, for example after a
			// location forward; the method calls itself with the same argument, building a new
			// request on each attempt and keeping no count of attempts.
			SetEncryptionEnabled(encryptionEnabled);
		} finally {
			// Runs on every path: after a normal reply, after an exception reply, and on the retry
			// path where _input is still null.
			this._releaseReply(_input);
		}
		return;
	}

	public boolean GetEncryptionEnabled() {
		InputStream _input = null;
		try {
			OutputStream _output = this._request(
					"GetEncryptionEnabled", true);
			_input = this._invoke(_output);
			// The value is copied out of the stream before returning; the finally block releases
			// the reply only after that.
			boolean ret = _input.read_boolean();
			return ret;
		} catch (ApplicationException _exception) {
			_input = _exception.getInputStream();
			String _exception_id = _exception.getId();
			throw new MARSHAL(_exception_id);
		} catch (RemarshalException _exception) {
			// The retried call's value is returned directly, while this attempt's finally still
			// runs and releases its own null _input.
			return GetEncryptionEnabled();
		} finally {
			this._releaseReply(_input);
		}
	}

	public int GetMediumSize() throws i_IvdException {
		InputStream _input = null;
		try {
			OutputStream _output = this._request("GetMediumSize", true);
			_input = this._invoke(_output);
			// The size is decoded by the i_VolSize_t helper rather than read_long, so its wire
			// form follows that typedef.
			int ret = i_VolSize_tHelper.read(_input);
			return ret;
		} catch (ApplicationException _exception) {
			_input = _exception.getInputStream();
			String _exception_id = _exception.getId();
			// Exact string match on the repository ID; the helper then reads the exception's
			// members from the same stream that carried the ID, and the rebuilt i_IvdException
			// reaches the caller as a checked exception.
			if (_exception_id.equals("IDL:ssm/i_IvdException:1.0")) {
				throw i_IvdExceptionHelper.read(_input);
			} else
				throw new MARSHAL(_exception_id);
		} catch (RemarshalException _exception) {
			return GetMediumSize();
		} finally {
			this._releaseReply(_input);
		}
	}

	public int[] GetVolumeSizes() throws i_IvdException {
		InputStream _input = null;
		try {
			OutputStream _output = this._request("GetVolumeSizes", true);
			_input = this._invoke(_output);
			// The array and its length are both produced by the helper from the reply, so the
			// caller never supplies a size.
			int ret[] = i_VolSizes_tHelper.read(_input);
			return ret;
		} catch (ApplicationException _exception) {
			_input = _exception.getInputStream();
			String _exception_id = _exception.getId();
			if (_exception_id.equals("IDL:ssm/i_IvdException:1.0")) {
				throw i_IvdExceptionHelper.read(_input);
			} else
				throw new MARSHAL(_exception_id);
		} catch (RemarshalException _exception) {
			return GetVolumeSizes();
		} finally {
			this._releaseReply(_input);
		}
	}

	public i_VolInfo_t GetVolInfo(int index) throws i_IvdException {
		InputStream _input = null;
		try {
			OutputStream _output = this._request("GetVolInfo", true);
			// The index travels through its typedef helper; the struct result is then decoded by
			// i_VolInfo_tHelper from the reply.
			i_Index_tHelper.write(_output, index);
			_input = this._invoke(_output);
			i_VolInfo_t ret = i_VolInfo_tHelper.read(_input);
			return ret;
		} catch (ApplicationException _exception) {
			_input = _exception.getInputStream();
			String _exception_id = _exception.getId();
			if (_exception_id.equals("IDL:ssm/i_IvdException:1.0")) {
				throw i_IvdExceptionHelper.read(_input);
			} else
				throw new MARSHAL(_exception_id);
		} catch (RemarshalException _exception) {
			return GetVolInfo(index);
		} finally {
			this._releaseReply(_input);
		}
	}

	public void Format(int volSizes[]) throws i_IvdException {
		InputStream _input = null;
		try {
			OutputStream _output = this._request("Format", true);
			// The whole size array goes out in one request; nothing is read back, so success is
			// signalled only by the absence of an exception.
			i_VolSizes_tHelper.write(_output, volSizes);
			_input = this._invoke(_output);
		} catch (ApplicationException _exception) {
			_input = _exception.getInputStream();
			String _exception_id = _exception.getId();
			if (_exception_id.equals("IDL:ssm/i_IvdException:1.0")) {
				throw i_IvdExceptionHelper.read(_input);
			} else
				throw new MARSHAL(_exception_id);
		} catch (RemarshalException _exception) {
			Format(volSizes);
		} finally {
			this._releaseReply(_input);
		}
	}

	public void ReadSector(int volumeNumber, int sectorOffset)
			throws i_IvdException {
		InputStream _input = null;
		try {
			OutputStream _output = this._request("ReadSector", true);
			// The server decodes arguments by position, so the volume number must be written
			// before the offset.
			i_Index_tHelper.write(_output, volumeNumber);
			i_BlkOffset_tHelper.write(_output, sectorOffset);
			_input = this._invoke(_output);
		} catch (ApplicationException _exception) {
			_input = _exception.getInputStream();
			String _exception_id = _exception.getId();
			if (_exception_id.equals("IDL:ssm/i_IvdException:1.0")) {
				throw i_IvdExceptionHelper.read(_input);
			} else
				throw new MARSHAL(_exception_id);
		} catch (RemarshalException _exception) {
			ReadSector(volumeNumber, sectorOffset);
		} finally {
			this._releaseReply(_input);
		}
	}

	public void Init(i_VolInfo_tHolder volInfo) throws i_IvdException {
		InputStream _input = null;
		try {
			OutputStream _output = this._request("Init", true);
			// volInfo is an inout holder: its current value is sent here, and on success the
			// server's version replaces it.
			i_VolInfo_tHelper.write(_output, volInfo.value);
			_input = this._invoke(_output);
			// Assigned only after a normal reply; if an exception is thrown, the caller's holder
			// keeps the value it sent.
			volInfo.value = i_VolInfo_tHelper.read(_input);
		} catch (ApplicationException _exception) {
			_input = _exception.getInputStream();
			String _exception_id = _exception.getId();
			if (_exception_id.equals("IDL:ssm/i_IvdException:1.0")) {
				throw i_IvdExceptionHelper.read(_input);
			} else
				throw new MARSHAL(_exception_id);
		} catch (RemarshalException _exception) {
			Init(volInfo);
		} finally {
			this._releaseReply(_input);
		}
	}

	public void UseResources(i_Resource_t localResource, boolean writePrivileges)
			throws i_IvdException {
		InputStream _input = null;
		try {
			OutputStream _output = this._request(
					"UseResources", true);
			// Resource struct first, then the write-privilege flag, matching the operation's
			// parameter order.
			i_Resource_tHelper.write(_output, localResource);
			_output.write_boolean(writePrivileges);
			_input = this._invoke(_output);
		} catch (ApplicationException _exception) {
			_input = _exception.getInputStream();
			String _exception_id = _exception.getId();
			if (_exception_id.equals("IDL:ssm/i_IvdException:1.0")) {
				throw i_IvdExceptionHelper.read(_input);
			} else
				throw new MARSHAL(_exception_id);
		} catch (RemarshalException _exception) {
			UseResources(localResource, writePrivileges);
		} finally {
			this._releaseReply(_input);
		}
	}

	public void ReleaseResources() throws i_IvdException {
		InputStream _input = null;
		try {
			OutputStream _output = this._request("ReleaseResources",
					true);
			_input = this._invoke(_output);
		} catch (ApplicationException _exception) {
			_input = _exception.getInputStream();
			String _exception_id = _exception.getId();
			if (_exception_id.equals("IDL:ssm/i_IvdException:1.0")) {
				throw i_IvdExceptionHelper.read(_input);
			} else
				throw new MARSHAL(_exception_id);
		} catch (RemarshalException _exception) {
			ReleaseResources();
		} finally {
			this._releaseReply(_input);
		}
	}

	public void UpdateResources(i_Resource_t localResource)
			throws i_IvdException {
		InputStream _input = null;
		try {
			OutputStream _output = this._request(
					"UpdateResources", true);
			// Same resource encoding as UseResources, but without the privilege flag.
			i_Resource_tHelper.write(_output, localResource);
			_input = this._invoke(_output);
		} catch (ApplicationException _exception) {
			_input = _exception.getInputStream();
			String _exception_id = _exception.getId();
			if (_exception_id.equals("IDL:ssm/i_IvdException:1.0")) {
				throw i_IvdExceptionHelper.read(_input);
			} else
				throw new MARSHAL(_exception_id);
		} catch (RemarshalException _exception) {
			UpdateResources(localResource);
		} finally {
			this._releaseReply(_input);
		}
	}

	public void ReportHWOperation(i_CompletionStatus_e status)
			throws i_IvdException {
		InputStream _input = null;
		try {
			OutputStream _output = this._request(
					"ReportHWOperation", true);
			// The completion status is encoded by its enum helper, the same one
			// SetCompletionStatus and GetCompletionStatus use.
			i_CompletionStatus_eHelper.write(_output, status);
			_input = this._invoke(_output);
		} catch (ApplicationException _exception) {
			_input = _exception.getInputStream();
			String _exception_id = _exception.getId();
			if (_exception_id.equals("IDL:ssm/i_IvdException:1.0")) {
				throw i_IvdExceptionHelper.read(_input);
			} else
				throw new MARSHAL(_exception_id);
		} catch (RemarshalException _exception) {
			ReportHWOperation(status);
		} finally {
			this._releaseReply(_input);
		}
	}

	public void Migrate() throws i_IvdException {
		InputStream _input = null;
		try {
			// No arguments: the request consists of the operation name alone.
			OutputStream _output = this._request("Migrate", true);
			_input = this._invoke(_output);
		} catch (ApplicationException _exception) {
			_input = _exception.getInputStream();
			String _exception_id = _exception.getId();
			if (_exception_id.equals("IDL:ssm/i_IvdException:1.0")) {
				throw i_IvdExceptionHelper.read(_input);
			} else
				throw new MARSHAL(_exception_id);
		} catch (RemarshalException _exception) {
			Migrate();
		} finally {
			this._releaseReply(_input);
		}
	}

	public void Recall() throws i_IvdException {
		InputStream _input = null;
		try {
			OutputStream _output = this._request("Recall", true);
			_input = this._invoke(_output);
		} catch (ApplicationException _exception) {
			_input = _exception.getInputStream();
			String _exception_id = _exception.getId();
			if (_exception_id.equals("IDL:ssm/i_IvdException:1.0")) {
				throw i_IvdExceptionHelper.read(_input);
			} else
				throw new MARSHAL(_exception_id);
		} catch (RemarshalException _exception) {
			Recall();
		} finally {
			this._releaseReply(_input);
		}
	}

	public void CloseMediumVolume(int volNum) throws i_IvdException {
		InputStream _input = null;
		try {
			OutputStream _output = this._request(
					"CloseMediumVolume", true);
			// The volume number uses the same index typedef helper as GetVolInfo and ReadSector.
			i_Index_tHelper.write(_output, volNum);
			_input = this._invoke(_output);
		} catch (ApplicationException _exception) {
			_input = _exception.getInputStream();
			String _exception_id = _exception.getId();
			if (_exception_id.equals("IDL:ssm/i_IvdException:1.0")) {
				throw i_IvdExceptionHelper.read(_input);
			} else
				throw new MARSHAL(_exception_id);
		} catch (RemarshalException _exception) {
			CloseMediumVolume(volNum);
		} finally {
			this._releaseReply(_input);
		}
	}

	public void ReadFastRecoveryInfo(i_VolInfo_t volInfoList[], int volNum)
			throws i_IvdException {
		InputStream _input = null;
		try {
			OutputStream _output = this._request(
					"ReadFastRecoveryInfo", true);
			// volInfoList is an in parameter: the array is only sent, and nothing from the reply
			// is copied back into it, so any change the server makes is not seen by the caller.
			i_VolInfoList_tHelper.write(_output, volInfoList);
			i_Index_tHelper.write(_output, volNum);
			_input = this._invoke(_output);
		} catch (ApplicationException _exception) {
			_input = _exception.getInputStream();
			String _exception_id = _exception.getId();
			if (_exception_id.equals("IDL:ssm/i_IvdException:1.0")) {
				throw i_IvdExceptionHelper.read(_input);
			} else
				throw new MARSHAL(_exception_id);
		} catch (RemarshalException _exception) {
			ReadFastRecoveryInfo(volInfoList, volNum);
		} finally {
			this._releaseReply(_input);
		}
	}

	public void RecreateFastRecoveryInfo(i_VolInfo_t resetVolList[],
			boolean type, boolean createVol[], i_SysVolAction_e action)
			throws i_IvdException {
		InputStream _input = null;
		try {
			OutputStream _output = this._request(
					"RecreateFastRecoveryInfo", true);
			// Four values in parameter order: volume list, flag, boolean list, then the action
			// enum.
			i_VolInfoList_tHelper.write(_output, resetVolList);
			_output.write_boolean(type);
			i_BoolList_tHelper.write(_output, createVol);
			i_SysVolAction_eHelper.write(_output, action);
			_input = this._invoke(_output);
		} catch (ApplicationException _exception) {
			_input = _exception.getInputStream();
			String _exception_id = _exception.getId();
			if (_exception_id.equals("IDL:ssm/i_IvdException:1.0")) {
				throw i_IvdExceptionHelper.read(_input);
			} else
				throw new MARSHAL(_exception_id);
		} catch (RemarshalException _exception) {
			RecreateFastRecoveryInfo(resetVolList, type, createVol, action);
		} finally {
			this._releaseReply(_input);
		}
	}

    public void CheckFastRecoveryInfo(i_VolInfo_t infoList[],
      boolean fromLastLoadedMedium, boolean normalMountRO[], i_SysVolAction_e sysVolAction)
                    throws i_IvdException
    {
        InputStream _input = null;
        try {
            // Same argument layout as RecreateFastRecoveryInfo, so the server tells the two calls
            // apart only by the operation name.
            OutputStream _output = this._request("CheckFastRecoveryInfo", true);
            i_VolInfoList_tHelper.write(_output,infoList);
            _output.write_boolean(fromLastLoadedMedium);
            i_BoolList_tHelper.write(_output,normalMountRO);
            i_SysVolAction_eHelper.write(_output,sysVolAction);
            _input = this._invoke(_output);
        } catch(ApplicationException _exception) {
            _input = _exception.getInputStream();
            String _exception_id = _exception.getId();
            if (_exception_id.equals("IDL:ssm/i_IvdException:1.0")) {
                throw i_IvdExceptionHelper.read(_input);
            }
            // Reached only when the ID did not match, since the matching branch above always
            // throws.
            throw new MARSHAL(_exception_id);
        } catch(RemarshalException _exception) {
            CheckFastRecoveryInfo(infoList,fromLastLoadedMedium,normalMountRO,sysVolAction);
        } finally {
            this._releaseReply(_input);
        }
    }

	public void VolDupRead() throws i_IvdException {
		InputStream _input = null;
		try {
			OutputStream _output = this._request("VolDupRead", true);
			_input = this._invoke(_output);
		} catch (ApplicationException _exception) {
			_input = _exception.getInputStream();
			String _exception_id = _exception.getId();
			if (_exception_id.equals("IDL:ssm/i_IvdException:1.0")) {
				throw i_IvdExceptionHelper.read(_input);
			} else
				throw new MARSHAL(_exception_id);
		} catch (RemarshalException _exception) {
			VolDupRead();
		} finally {
			this._releaseReply(_input);
		}
	}

	public void VolDupWrite(int localVolume, boolean writePrivileges)
			throws i_IvdException {
		InputStream _input = null;
		try {
			OutputStream _output = this._request("VolDupWrite", true);
			// localVolume is marshalled with the i_VolSize_t helper, so its encoding follows that
			// typedef rather than i_Index_t used for volume numbers elsewhere.
			i_VolSize_tHelper.write(_output, localVolume);
			_output.write_boolean(writePrivileges);
			_input = this._invoke(_output);
		} catch (ApplicationException _exception) {
			_input = _exception.getInputStream();
			String _exception_id = _exception.getId();
			if (_exception_id.equals("IDL:ssm/i_IvdException:1.0")) {
				throw i_IvdExceptionHelper.read(_input);
			} else
				throw new MARSHAL(_exception_id);
		} catch (RemarshalException _exception) {
			VolDupWrite(localVolume, writePrivileges);
		} finally {
			this._releaseReply(_input);
		}
	}

    public void RecreateMIC(i_VolInfo_t medInfo) throws i_IvdException
    {
        InputStream _input = null;
        try {
            OutputStream _output = this._request("RecreateMIC", true);
            // The single struct argument goes through the same helper that GetVolInfo uses to read
            // one.
            i_VolInfo_tHelper.write(_output,medInfo);
            _input = this._invoke(_output);
        } catch(ApplicationException _exception) {
            _input = _exception.getInputStream();
            String _exception_id = _exception.getId();
            if (_exception_id.equals("IDL:ssm/i_IvdException:1.0")) {
                throw i_IvdExceptionHelper.read(_input);
            }
            throw new MARSHAL(_exception_id);
        } catch(RemarshalException _exception) {
            RecreateMIC(medInfo);
        } finally {
            this._releaseReply(_input);
        }
    }

	public void Reserve(String owner, int timeout) throws i_IvdException {
		InputStream _input = null;
		try {
			OutputStream _output = this._request("Reserve", true);
			// The owner travels as a CDR string; the timeout follows through the count typedef
			// helper.
			_output.write_string(owner);
			i_Count_tHelper.write(_output, timeout);
			_input = this._invoke(_output);
		} catch (ApplicationException _exception) {
			_input = _exception.getInputStream();
			String _exception_id = _exception.getId();
			if (_exception_id.equals("IDL:ssm/i_IvdException:1.0")) {
				throw i_IvdExceptionHelper.read(_input);
			} else
				throw new MARSHAL(_exception_id);
		} catch (RemarshalException _exception) {
			Reserve(owner, timeout);
		} finally {
			this._releaseReply(_input);
		}
	}

	public void Release() throws i_IvdException {
		InputStream _input = null;
		try {
			OutputStream _output = this._request("Release", true);
			_input = this._invoke(_output);
		} catch (ApplicationException _exception) {
			_input = _exception.getInputStream();
			String _exception_id = _exception.getId();
			if (_exception_id.equals("IDL:ssm/i_IvdException:1.0")) {
				throw i_IvdExceptionHelper.read(_input);
			} else
				throw new MARSHAL(_exception_id);
		} catch (RemarshalException _exception) {
			Release();
		} finally {
			this._releaseReply(_input);
		}
	}

	public void AbortJob() throws i_IvdException {
		InputStream _input = null;
		try {
			OutputStream _output = this._request("AbortJob", true);
			_input = this._invoke(_output);
		} catch (ApplicationException _exception) {
			_input = _exception.getInputStream();
			String _exception_id = _exception.getId();
			if (_exception_id.equals("IDL:ssm/i_IvdException:1.0")) {
				throw i_IvdExceptionHelper.read(_input);
			} else
				throw new MARSHAL(_exception_id);
		} catch (RemarshalException _exception) {
			AbortJob();
		} finally {
			this._releaseReply(_input);
		}
	}

	public void WaitJobEnd() throws i_IvdException {
		InputStream _input = null;
		try {
			// As a two-way call this returns only once the server replies, so the calling thread
			// waits for as long as the server takes.
			OutputStream _output = this._request("WaitJobEnd", true);
			_input = this._invoke(_output);
		} catch (ApplicationException _exception) {
			_input = _exception.getInputStream();
			String _exception_id = _exception.getId();
			if (_exception_id.equals("IDL:ssm/i_IvdException:1.0")) {
				throw i_IvdExceptionHelper.read(_input);
			} else
				throw new MARSHAL(_exception_id);
		} catch (RemarshalException _exception) {
			WaitJobEnd();
		} finally {
			this._releaseReply(_input);
		}
	}

	public i_CompletionStatus_e RecoverFSC(String volume,
			boolean fastRebuild) throws i_IvdException {
		InputStream _input = null;
		try {
			OutputStream _output = this._request(
					"RecoverFSC", true);
			_output.write_string(volume);
			_output.write_boolean(fastRebuild);
			_input = this._invoke(_output);
			// The enum result is read from the reply and returned to the caller.
			i_CompletionStatus_e ret = i_CompletionStatus_eHelper.read(_input);
			return ret;
		} catch (ApplicationException _exception) {
			_input = _exception.getInputStream();
			String _exception_id = _exception.getId();
			if (_exception_id.equals("IDL:ssm/i_IvdException:1.0")) {
				throw i_IvdExceptionHelper.read(_input);
			} else
				throw new MARSHAL(_exception_id);
		} catch (RemarshalException _exception) {
			return RecoverFSC(volume, fastRebuild);
		} finally {
			this._releaseReply(_input);
		}
	}

	public i_CompletionStatus_e RecoverFSCCloud(
			i_UIMessageServer messageServer, String fscID, String machineID,
			int driveNdx, String fscDrive[], String medID[],
			StringListHolder aliases) throws i_IvdException {
		InputStream _input = null;
		try {
			OutputStream _output = this._request(
					"RecoverFSCCloud", true);
			// The message server reference is marshalled by its helper as an object reference
			// inside the request.
			i_UIMessageServerHelper.write(_output, messageServer);
			// Both identifiers go through the UUID typedef helper, the same encoding
			// WriteMediaSetID uses.
			i_UUID_tHelper.write(_output, fscID);
			i_UUID_tHelper.write(_output, machineID);
			i_UInt32_tHelper.write(_output, driveNdx);
			StringListHelper.write(_output, fscDrive);
			StringListHelper.write(_output, medID);
			_input = this._invoke(_output);
			i_CompletionStatus_e ret = i_CompletionStatus_eHelper.read(_input);
			// aliases is an out holder: only its value is assigned, and it is read after the
			// return value because a CORBA reply carries the result before out parameters; reading
			// in another order would decode both wrongly. On an exception the holder keeps its old
			// value.
			aliases.value = StringListHelper.read(_input);
			return ret;
		} catch (ApplicationException _exception) {
			_input = _exception.getInputStream();
			String _exception_id = _exception.getId();
			if (_exception_id.equals("IDL:ssm/i_IvdException:1.0")) {
				throw i_IvdExceptionHelper.read(_input);
			} else
				throw new MARSHAL(_exception_id);
		} catch (RemarshalException _exception) {
			return RecoverFSCCloud(messageServer, fscID, machineID, driveNdx,
					fscDrive, medID, aliases);
		} finally {
			this._releaseReply(_input);
		}
	}

	public void AbortPolling() throws i_IvdException {
		InputStream _input = null;
		try {
			OutputStream _output = this._request("AbortPolling", true);
			_input = this._invoke(_output);
		} catch (ApplicationException _exception) {
			_input = _exception.getInputStream();
			String _exception_id = _exception.getId();
			if (_exception_id.equals("IDL:ssm/i_IvdException:1.0")) {
				throw i_IvdExceptionHelper.read(_input);
			} else
				throw new MARSHAL(_exception_id);
		} catch (RemarshalException _exception) {
			AbortPolling();
		} finally {
			this._releaseReply(_input);
		}
	}

	public String GetUniqueID() throws i_IvdException {
		InputStream _input = null;
		try {
			OutputStream _output = this._request("GetUniqueID", true);
			_input = this._invoke(_output);
			// The identifier comes back as a plain CDR string.
			String ret = _input.read_string();
			return ret;
		} catch (ApplicationException _exception) {
			_input = _exception.getInputStream();
			String _exception_id = _exception.getId();
			if (_exception_id.equals("IDL:ssm/i_IvdException:1.0")) {
				throw i_IvdExceptionHelper.read(_input);
			} else
				throw new MARSHAL(_exception_id);
		} catch (RemarshalException _exception) {
			return GetUniqueID();
		} finally {
			this._releaseReply(_input);
		}
	}

	public void WriteMediaSetID(String id) throws i_IvdException {
		InputStream _input = null;
		try {
			OutputStream _output = this._request("WriteMediaSetID",
					true);
			// The identifier is written through the UUID typedef helper rather than write_string.
			i_UUID_tHelper.write(_output, id);
			_input = this._invoke(_output);
		} catch (ApplicationException _exception) {
			_input = _exception.getInputStream();
			String _exception_id = _exception.getId();
			if (_exception_id.equals("IDL:ssm/i_IvdException:1.0")) {
				throw i_IvdExceptionHelper.read(_input);
			} else
				throw new MARSHAL(_exception_id);
		} catch (RemarshalException _exception) {
			WriteMediaSetID(id);
		} finally {
			this._releaseReply(_input);
		}
	}

	/**
	 * Declares no user exceptions, like the encryption and debug methods, so each application
	 * exception it meets becomes MARSHAL.
	 */
	public String GetVersion() {
		InputStream _input = null;
		try {
			OutputStream _output = this._request("GetVersion", true);
			_input = this._invoke(_output);
			String ret = _input.read_string();
			return ret;
		} catch (ApplicationException _exception) {
			_input = _exception.getInputStream();
			String _exception_id = _exception.getId();
			throw new MARSHAL(_exception_id);
		} catch (RemarshalException _exception) {
			return GetVersion();
		} finally {
			this._releaseReply(_input);
		}
	}

	public void StartDebug(char targetSubsystem, String user, String ivdPath,
			int ivdDebugFlags) {
		InputStream _input = null;
		try {
			OutputStream _output = this._request("StartDebug", true);
			// write_char sends one narrow character, so targetSubsystem has to fit the
			// connection's narrow code set.
			_output.write_char(targetSubsystem);
			_output.write_string(user);
			_output.write_string(ivdPath);
			// The debug flags are written last, through the bit-flag typedef helper.
			i_BitFlag_tHelper.write(_output, ivdDebugFlags);
			_input = this._invoke(_output);
		} catch (ApplicationException _exception) {
			_input = _exception.getInputStream();
			String _exception_id = _exception.getId();
			throw new MARSHAL(_exception_id);
		} catch (RemarshalException _exception) {
			StartDebug(targetSubsystem, user, ivdPath, ivdDebugFlags);
		} finally {
			this._releaseReply(_input);
		}
	}

	public void StopDebug() {
		InputStream _input = null;
		try {
			// The stub keeps no record of whether StartDebug was called; pairing the two calls is
			// left to the server.
			OutputStream _output = this._request("StopDebug", true);
			_input = this._invoke(_output);
		} catch (ApplicationException _exception) {
			_input = _exception.getInputStream();
			String _exception_id = _exception.getId();
			throw new MARSHAL(_exception_id);
		} catch (RemarshalException _exception) {
			StopDebug();
		} finally {
			this._releaseReply(_input);
		}
	}

	public void SetCompletionStatus(i_CompletionStatus_e status)
			throws i_IvdException {
		InputStream _input = null;
		try {
			OutputStream _output = this._request(
					"SetCompletionStatus", true);
			i_CompletionStatus_eHelper.write(_output, status);
			_input = this._invoke(_output);
		} catch (ApplicationException _exception) {
			_input = _exception.getInputStream();
			String _exception_id = _exception.getId();
			if (_exception_id.equals("IDL:ssm/i_IvdException:1.0")) {
				throw i_IvdExceptionHelper.read(_input);
			} else
				throw new MARSHAL(_exception_id);
		} catch (RemarshalException _exception) {
			SetCompletionStatus(status);
		} finally {
			this._releaseReply(_input);
		}
	}

	public void Remove() throws i_IvdException {
		InputStream _input = null;
		try {
			OutputStream _output = this._request("Remove", true);
			_input = this._invoke(_output);
		} catch (ApplicationException _exception) {
			_input = _exception.getInputStream();
			String _exception_id = _exception.getId();
			if (_exception_id.equals("IDL:ssm/i_IvdException:1.0")) {
				throw i_IvdExceptionHelper.read(_input);
			} else
				throw new MARSHAL(_exception_id);
		} catch (RemarshalException _exception) {
			Remove();
		} finally {
			this._releaseReply(_input);
		}
	}

	public i_CompletionStatus_e GetCompletionStatus()
			throws i_IvdException {
		InputStream _input = null;
		try {
			OutputStream _output = this._request(
					"GetCompletionStatus", true);
			_input = this._invoke(_output);
			// Decoded through the same enum helper that SetCompletionStatus uses to write the
			// value.
			i_CompletionStatus_e ret = i_CompletionStatus_eHelper
					.read(_input);
			return ret;
		} catch (ApplicationException _exception) {
			_input = _exception.getInputStream();
			String _exception_id = _exception.getId();
			if (_exception_id.equals("IDL:ssm/i_IvdException:1.0")) {
				throw i_IvdExceptionHelper.read(_input);
			} else
				throw new MARSHAL(_exception_id);
		} catch (RemarshalException _exception) {
			return GetCompletionStatus();
		} finally {
			this._releaseReply(_input);
		}
	}

	// Type-specific CORBA::Object operations
	public String[] _ids() {
		// Returns a copy so a caller cannot change the shared static list that every instance
		// reports.
		return (String[]) __ids.clone();
	}

	/**
	 * Rebuilds the stub during deserialization: reads the stringified reference that writeObject
	 * stored, resolves it through a temporary ORB and adopts the resulting object's delegate, so
	 * later calls go through that delegate.
	 */
	private void readObject(ObjectInputStream stream) throws IOException {
		String str = stream.readUTF();
		Properties props = null;
		// An ORB initialised with no arguments and null properties uses its default configuration.
		org.omg.CORBA.ORB orb = org.omg.CORBA.ORB.init((String[]) null, props);
		try {
			// string_to_object parses the stringified reference; a malformed string raises a CORBA
			// system exception, which is unchecked and passes out of readObject.
			org.omg.CORBA.Object obj = orb.string_to_object(str);
			// Only the delegate is taken over; the intermediate object is not kept.
			org.omg.CORBA.portable.Delegate delegate = ((org.omg.CORBA.portable.ObjectImpl) obj)
					._get_delegate();
			_set_delegate(delegate);
		} finally {
			// The temporary ORB is destroyed whether or not the conversion succeeded.
			orb.destroy();
		}
	}

	/**
	 * Stores the reference alone as a stringified IOR; defaultWriteObject is not called, so no
	 * other field data is written.
	 */
	private void writeObject(ObjectOutputStream stream) throws IOException {
		Properties props = null;
		ORB orb = ORB.init((String[]) null, props);
		try {
			String str = orb.object_to_string(this);
			// writeUTF allows at most 65535 encoded bytes and throws UTFDataFormatException beyond
			// that, so the IOR string must fit within that limit.
			stream.writeUTF(str);
		} finally {
			orb.destroy();
		}
	}
    
}
