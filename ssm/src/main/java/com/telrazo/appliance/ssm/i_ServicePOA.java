/*
 * Receives CORBA requests for the i_Service interface and turns each one into a call on the
 * abstract i_ServiceOperations methods that a subclass supplies. The ORB calls _invoke with the
 * operation name, which is looked up in the static _methods table to get a switch index. The
 * matching case reads that operation's arguments from the request stream, calls the method, and
 * writes the result into a reply created by the handler. An i_IvdException thrown by an operation
 * is caught and sent back as an exception reply instead of a normal one. The __ids array gives the
 * repository ids this servant reports.
 */
package com.telrazo.appliance.ssm;

import java.util.Hashtable;

import org.omg.PortableServer.Servant;

public abstract class i_ServicePOA extends Servant implements org.omg.CORBA.portable.InvokeHandler, i_ServiceOperations {

	/**
	 * Maps each operation name to a switch index. Names must match the wire operation names
	 * exactly, and every index must have a matching case in _invoke. The table is filled once when
	 * the class loads and is only read after that.
	 */
	private static Hashtable _methods = new Hashtable();
	static {
		_methods.put("Execute", new Integer(0));
		_methods.put("ExecutePy", new Integer(1));
		_methods.put("CreateUploadAgent", new Integer(2));
		_methods.put("CreateDownloadAgent", new Integer(3));
		_methods.put("CreateBackupAgent", new Integer(4));
		_methods.put("CreateRestoreAgent", new Integer(5));
		_methods.put("DeleteFile", new Integer(6));
		_methods.put("GetSCSIDevices", new Integer(7));
		_methods.put("GetVersion", new Integer(8));
		_methods.put("StartDebug", new Integer(9));
		_methods.put("StopDebug", new Integer(10));
		_methods.put("SetCompletionStatus", new Integer(11));
		_methods.put("Remove", new Integer(12));
		_methods.put("GetCompletionStatus", new Integer(13));
	}

	/**
	 * Returns a clone of __ids, so a caller that changes the returned array does not change the
	 * shared one.
	 */
	public String[] _all_interfaces(org.omg.PortableServer.POA poa, byte[] objectId) {
		return (String[]) __ids.clone();
	}

	/**
	 * Gets the object reference for this servant from the Servant base and narrows it to the typed
	 * i_Service interface.
	 */
	public i_Service _this() {
		return i_ServiceHelper.narrow(super._this_object());
	}

	public i_Service _this(org.omg.CORBA.ORB orb) {
		return i_ServiceHelper.narrow(super._this_object(orb));
	}

	/**
	 * Lists i_Component as well as i_Service, so an is_a check for either id can succeed against
	 * this servant.
	 */
	private static String[] __ids = { "IDL:ssm/i_Service:1.0", "IDL:ssm/i_Component:1.0", };

	public org.omg.CORBA.portable.OutputStream _invoke(String method, org.omg.CORBA.portable.InputStream _input, org.omg.CORBA.portable.ResponseHandler handler) {
		org.omg.CORBA.portable.OutputStream _output = null;
		// An unknown name, such as lower-case "execute", gives null and is rejected with
		// BAD_OPERATION before any argument is read.
		Integer __method = (Integer) _methods.get(method);
		if (__method == null)
			throw new org.omg.CORBA.BAD_OPERATION(0, org.omg.CORBA.CompletionStatus.COMPLETED_MAYBE);

		// In each case the reads must follow the parameter order exactly, because the stream
		// carries no field names. Swapping two reads would shift every value read after them.
		switch (__method.intValue()) {
		case 0:
			try {
				i_Binaries_e binary = i_Binaries_eHelper.read(_input);
				String[] arguments = i_StringList_tHelper.read(_input);
				int result = Execute(binary, arguments);

				// The reply is created only after the call returns, so a thrown i_IvdException
				// leaves no half-written normal reply.
				_output = handler.createReply();
				_output.write_long(result);
			} catch (i_IvdException ex) {
				_output = handler.createExceptionReply();
				i_IvdExceptionHelper.write(_output, ex);
			}
			break;
		case 1:
			try {
				i_Binaries_e binary = i_Binaries_eHelper.read(_input);
				String[] arguments = i_StringList_tHelper.read(_input);
				// ExecutePy reads the same two arguments as Execute and then one extra boolean.
				boolean zephyrOption = _input.read_boolean();
				int result = ExecutePy(binary, arguments, zephyrOption);

				_output = handler.createReply();
				_output.write_long(result);
			} catch (i_IvdException ex) {
				_output = handler.createExceptionReply();
				i_IvdExceptionHelper.write(_output, ex);
			}
			break;
		case 2:
			try {
				i_DirectoryType_e dirType = i_DirectoryType_eHelper.read(_input);
				String uuid = _input.read_string();
				i_UploadAgent result = CreateUploadAgent(dirType, uuid);

				_output = handler.createReply();
				i_UploadAgentHelper.write(_output, result);
			} catch (i_IvdException ex) {
				_output = handler.createExceptionReply();
				i_IvdExceptionHelper.write(_output, ex);
			}
			break;
		case 3:
			try {
				i_DirectoryType_e dirType = i_DirectoryType_eHelper.read(_input);
				String uuid = _input.read_string();
				i_DownloadAgent result = CreateDownloadAgent(dirType, uuid);

				_output = handler.createReply();
				i_DownloadAgentHelper.write(_output, result);
			} catch (i_IvdException ex) {
				_output = handler.createExceptionReply();
				i_IvdExceptionHelper.write(_output, ex);
			}
			break;
		case 4:
			try {
				String relativeDir = _input.read_string();
				String remoteFilesystem = _input.read_string();
				// The block size comes through i_BlkSize_tHelper and arrives as a plain int.
				int blkSize = i_BlkSize_tHelper.read(_input);
				i_BackupAgent result = CreateBackupAgent(relativeDir, remoteFilesystem, blkSize);

				_output = handler.createReply();
				i_BackupAgentHelper.write(_output, result);
			} catch (i_IvdException ex) {
				_output = handler.createExceptionReply();
				i_IvdExceptionHelper.write(_output, ex);
			}
			break;
		case 5:
			try {
				String xmlOnlineRestorePath = _input.read_string();
				String xmlRestorePath = _input.read_string();
				int blkSize = i_BlkSize_tHelper.read(_input);
				i_RestoreAgent result = CreateRestoreAgent(xmlOnlineRestorePath, xmlRestorePath, blkSize);

				_output = handler.createReply();
				i_RestoreAgentHelper.write(_output, result);
			} catch (i_IvdException ex) {
				_output = handler.createExceptionReply();
				i_IvdExceptionHelper.write(_output, ex);
			}
			break;
		case 6:
			try {
				i_DirectoryType_e dirType = i_DirectoryType_eHelper.read(_input);
				String name = _input.read_string();
				DeleteFile(dirType, name);

				// DeleteFile returns nothing, so the normal reply carries no body.
				_output = handler.createReply();
			} catch (i_IvdException ex) {
				_output = handler.createExceptionReply();
				i_IvdExceptionHelper.write(_output, ex);
			}
			break;
		case 7:
			try {
				boolean refresh = _input.read_boolean();
				i_Device_t[] result = GetSCSIDevices(refresh);

				_output = handler.createReply();
				i_DeviceSeq_tHelper.write(_output, result);
			} catch (i_IvdException ex) {
				_output = handler.createExceptionReply();
				i_IvdExceptionHelper.write(_output, ex);
			}
			break;
		// GetVersion, StartDebug and StopDebug declare no i_IvdException, so these three cases
		// have no exception reply. Any runtime exception goes out of _invoke to the ORB.
		case 8:
		{
			String result = GetVersion();

			_output = handler.createReply();
			_output.write_string(result);
		}
			break;
		case 9:
		{
			// The debug arguments are one char, two strings, and then a bit-flag int read through
			// i_BitFlag_tHelper.
			char direction = _input.read_char();
			String uuid = _input.read_string();
			String folder = _input.read_string();
			int debugLevelBits = i_BitFlag_tHelper.read(_input);
			StartDebug(direction, uuid, folder, debugLevelBits);

			_output = handler.createReply();
		}
			break;
		case 10:
		{
			StopDebug();

			_output = handler.createReply();
		}
			break;
		case 11:
			try {
				i_CompletionStatus_e status = i_CompletionStatus_eHelper.read(_input);
				SetCompletionStatus(status);

				_output = handler.createReply();
			} catch (i_IvdException ex) {
				_output = handler.createExceptionReply();
				i_IvdExceptionHelper.write(_output, ex);
			}
			break;
		case 12:
			try {
				Remove();

				_output = handler.createReply();
			} catch (i_IvdException ex) {
				_output = handler.createExceptionReply();
				i_IvdExceptionHelper.write(_output, ex);
			}
			break;
		case 13:
			try {
				i_CompletionStatus_e result = GetCompletionStatus();

				_output = handler.createReply();
				i_CompletionStatus_eHelper.write(_output, result);
			} catch (i_IvdException ex) {
				_output = handler.createExceptionReply();
				i_IvdExceptionHelper.write(_output, ex);
			}
			break;
		// This case is reached only when _methods holds an index that has no case here. Such a
		// name is rejected the same way as an unknown one.
		default:
			throw new org.omg.CORBA.BAD_OPERATION(0, org.omg.CORBA.CompletionStatus.COMPLETED_MAYBE);
		}
		// _output is set on every path that reaches here, either as a normal reply or as an
		// exception reply.
		return _output;
	}
}
