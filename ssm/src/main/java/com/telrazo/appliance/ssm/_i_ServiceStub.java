/*
 * Client-side proxy for i_Service. Each method opens a two-way request named after its operation,
 * marshals the arguments in parameter order, invokes it, and decodes the return value from the
 * reply. The Create*Agent methods return further remote references (upload, download, backup and
 * restore agents), which their helpers decode from the reply. An application exception becomes
 * i_IvdException when the reply carries that repository id and the method declares it, and MARSHAL
 * otherwise. RemarshalException triggers a recursive retry with the same arguments. The reply
 * stream is released in finally on every path, and serialization round-trips the reference through
 * its string form.
 */
package com.telrazo.appliance.ssm;

import java.util.Properties;

import org.omg.CORBA.MARSHAL;
import org.omg.CORBA.ORB;
import org.omg.CORBA.portable.ApplicationException;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.ObjectImpl;
import org.omg.CORBA.portable.RemarshalException;

public class _i_ServiceStub extends ObjectImpl implements i_Service {
    /**
     * exeName goes out through its enum helper and strParams through the string-list helper, so
     * the array is sent as an IDL sequence. The 32-bit int result is the only reply value.
     */
    public int Execute(i_Binaries_e exeName, String[] strParams) throws i_IvdException {
        InputStream _in = null;
        try {
            // The true flag marks the request as expecting a response, which is why _invoke hands
            // back a reply stream to decode.
            org.omg.CORBA.portable.OutputStream _out = this._request("Execute", true);
            i_Binaries_eHelper.write(_out, exeName);
            i_StringList_tHelper.write(_out, strParams);
            _in = this._invoke(_out);
            int _result = _in.read_long();
            return _result;
        } catch (ApplicationException _ex) {
            // The exception's stream is assigned to _in so that the finally block releases it too.
            _in = _ex.getInputStream();
            String _id = _ex.getId();
            if (_id.equals("IDL:ssm/i_IvdException:1.0")) {
                throw i_IvdExceptionHelper.read(_in);
            } else {
                // Any other user exception id is reported as MARSHAL, with the id as its message.
                throw new MARSHAL(_id);
            }
        } catch (RemarshalException _rm) {
            // The retry rebuilds the request from the original arguments, and the caller sees only
            // the outcome of the last attempt.
            return this.Execute(exeName, strParams);
        } finally {
            this._releaseReply(_in);
        }
    }

    /**
     * Marshals the same way as Execute, with bWaitForCompletion appended last as an IDL boolean.
     * The server reads the three values in that order, and the single int reply is returned as
     * read.
     */
    public int ExecutePy(i_Binaries_e exeName, String[] strParams, boolean bWaitForCompletion) throws i_IvdException {
        InputStream _in = null;
        try {
            org.omg.CORBA.portable.OutputStream _out = this._request("ExecutePy", true);
            i_Binaries_eHelper.write(_out, exeName);
            i_StringList_tHelper.write(_out, strParams);
            _out.write_boolean(bWaitForCompletion);
            _in = this._invoke(_out);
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
        } catch (RemarshalException _rm) {
            return this.ExecutePy(exeName, strParams, bWaitForCompletion);
        } finally {
            this._releaseReply(_in);
        }
    }

    /**
     * eType is written before sInstance. The reply holds an object reference, which
     * i_UploadAgentHelper decodes into an i_UploadAgent that the caller can invoke further.
     */
    public i_UploadAgent CreateUploadAgent(i_DirectoryType_e eType, String sInstance) throws i_IvdException {
        InputStream _in = null;
        try {
            org.omg.CORBA.portable.OutputStream _out = this._request("CreateUploadAgent", true);
            i_DirectoryType_eHelper.write(_out, eType);
            _out.write_string(sInstance);
            _in = this._invoke(_out);
            i_UploadAgent _result = i_UploadAgentHelper.read(_in);
            return _result;
        } catch (ApplicationException _ex) {
            _in = _ex.getInputStream();
            String _id = _ex.getId();
            if (_id.equals("IDL:ssm/i_IvdException:1.0")) {
                throw i_IvdExceptionHelper.read(_in);
            } else {
                throw new MARSHAL(_id);
            }
        } catch (RemarshalException _rm) {
            return this.CreateUploadAgent(eType, sInstance);
        } finally {
            this._releaseReply(_in);
        }
    }

    /**
     * Same request shape as CreateUploadAgent; only the operation name differs, and the reply is
     * decoded as an i_DownloadAgent.
     */
    public i_DownloadAgent CreateDownloadAgent(i_DirectoryType_e eType, String sInstance) throws i_IvdException {
        InputStream _in = null;
        try {
            org.omg.CORBA.portable.OutputStream _out = this._request("CreateDownloadAgent", true);
            i_DirectoryType_eHelper.write(_out, eType);
            _out.write_string(sInstance);
            _in = this._invoke(_out);
            i_DownloadAgent _result = i_DownloadAgentHelper.read(_in);
            return _result;
        } catch (ApplicationException _ex) {
            _in = _ex.getInputStream();
            String _id = _ex.getId();
            if (_id.equals("IDL:ssm/i_IvdException:1.0")) {
                throw i_IvdExceptionHelper.read(_in);
            } else {
                throw new MARSHAL(_id);
            }
        } catch (RemarshalException _rm) {
            return this.CreateDownloadAgent(eType, sInstance);
        } finally {
            this._releaseReply(_in);
        }
    }

    /**
     * Sends source, destination and block size in that order. iBlkSize goes through
     * i_BlkSize_tHelper, the same type the restore agent's Read uses for its in-out size.
     */
    public i_BackupAgent CreateBackupAgent(String sSource, String sDest, int iBlkSize) throws i_IvdException {
        InputStream _in = null;
        try {
            org.omg.CORBA.portable.OutputStream _out = this._request("CreateBackupAgent", true);
            _out.write_string(sSource);
            _out.write_string(sDest);
            i_BlkSize_tHelper.write(_out, iBlkSize);
            _in = this._invoke(_out);
            i_BackupAgent _result = i_BackupAgentHelper.read(_in);
            return _result;
        } catch (ApplicationException _ex) {
            _in = _ex.getInputStream();
            String _id = _ex.getId();
            if (_id.equals("IDL:ssm/i_IvdException:1.0")) {
                throw i_IvdExceptionHelper.read(_in);
            } else {
                throw new MARSHAL(_id);
            }
        } catch (RemarshalException _rm) {
            return this.CreateBackupAgent(sSource, sDest, iBlkSize);
        } finally {
            this._releaseReply(_in);
        }
    }

    /**
     * Mirrors CreateBackupAgent. The returned i_RestoreAgent, decoded by its helper, exposes Read,
     * GetResult and the completion-status operations.
     */
    public i_RestoreAgent CreateRestoreAgent(String sSource, String sDest, int iBlkSize) throws i_IvdException {
        InputStream _in = null;
        try {
            org.omg.CORBA.portable.OutputStream _out = this._request("CreateRestoreAgent", true);
            _out.write_string(sSource);
            _out.write_string(sDest);
            i_BlkSize_tHelper.write(_out, iBlkSize);
            _in = this._invoke(_out);
            i_RestoreAgent _result = i_RestoreAgentHelper.read(_in);
            return _result;
        } catch (ApplicationException _ex) {
            _in = _ex.getInputStream();
            String _id = _ex.getId();
            if (_id.equals("IDL:ssm/i_IvdException:1.0")) {
                throw i_IvdExceptionHelper.read(_in);
            } else {
                throw new MARSHAL(_id);
            }
        } catch (RemarshalException _rm) {
            return this.CreateRestoreAgent(sSource, sDest, iBlkSize);
        } finally {
            this._releaseReply(_in);
        }
    }

    /**
     * No reply payload is read, so a normal return means the server answered without raising
     * i_IvdException.
     */
    public void DeleteFile(i_DirectoryType_e eType, String sFile) throws i_IvdException {
        InputStream _in = null;
        try {
            org.omg.CORBA.portable.OutputStream _out = this._request("DeleteFile", true);
            i_DirectoryType_eHelper.write(_out, eType);
            _out.write_string(sFile);
            _in = this._invoke(_out);
        } catch (ApplicationException _ex) {
            _in = _ex.getInputStream();
            String _id = _ex.getId();
            if (_id.equals("IDL:ssm/i_IvdException:1.0")) {
                throw i_IvdExceptionHelper.read(_in);
            } else {
                throw new MARSHAL(_id);
            }
        } catch (RemarshalException _rm) {
            this.DeleteFile(eType, sFile);
        } finally {
            this._releaseReply(_in);
        }
    }

    /**
     * bAllDevices is the only argument. The reply is a sequence that i_DeviceSeq_tHelper decodes
     * into an i_Device_t array. The server sets its length, so a zero-length array is possible.
     */
    public i_Device_t[] GetSCSIDevices(boolean bAllDevices) throws i_IvdException {
        InputStream _in = null;
        try {
            org.omg.CORBA.portable.OutputStream _out = this._request("GetSCSIDevices", true);
            _out.write_boolean(bAllDevices);
            _in = this._invoke(_out);
            i_Device_t[] _result = i_DeviceSeq_tHelper.read(_in);
            return _result;
        } catch (ApplicationException _ex) {
            _in = _ex.getInputStream();
            String _id = _ex.getId();
            if (_id.equals("IDL:ssm/i_IvdException:1.0")) {
                throw i_IvdExceptionHelper.read(_in);
            } else {
                throw new MARSHAL(_id);
            }
        } catch (RemarshalException _rm) {
            return this.GetSCSIDevices(bAllDevices);
        } finally {
            this._releaseReply(_in);
        }
    }

    /**
     * GetVersion declares no user exception, so every application exception id becomes MARSHAL,
     * even that of i_IvdException.
     */
    public String GetVersion() {
        InputStream _in = null;
        try {
            org.omg.CORBA.portable.OutputStream _out = this._request("GetVersion", true);
            _in = this._invoke(_out);
            String _result = _in.read_string();
            return _result;
        } catch (ApplicationException _ex) {
            _in = _ex.getInputStream();
            String _id = _ex.getId();
            throw new MARSHAL(_id);
        } catch (RemarshalException _rm) {
            return this.GetVersion();
        } finally {
            this._releaseReply(_in);
        }
    }

    /**
     * Writes the severity char, the log-file string, the remote-host string and the i_BitFlag_t
     * value in that order. Nothing is read back.
     */
    public void StartDebug(char cSeverity, String sLogFile, String sRemoteHost, int iUserData) {
        InputStream _in = null;
        try {
            org.omg.CORBA.portable.OutputStream _out = this._request("StartDebug", true);
            _out.write_char(cSeverity);
            _out.write_string(sLogFile);
            _out.write_string(sRemoteHost);
            i_BitFlag_tHelper.write(_out, iUserData);
            _in = this._invoke(_out);
        } catch (ApplicationException _ex) {
            _in = _ex.getInputStream();
            String _id = _ex.getId();
            throw new MARSHAL(_id);
        } catch (RemarshalException _rm) {
            this.StartDebug(cSeverity, sLogFile, sRemoteHost, iUserData);
        } finally {
            this._releaseReply(_in);
        }
    }

    /**
     * Sends only the operation name; success means _invoke returned normally.
     */
    public void StopDebug() {
        InputStream _in = null;
        try {
            org.omg.CORBA.portable.OutputStream _out = this._request("StopDebug", true);
            _in = this._invoke(_out);
        } catch (ApplicationException _ex) {
            _in = _ex.getInputStream();
            String _id = _ex.getId();
            throw new MARSHAL(_id);
        } catch (RemarshalException _rm) {
            this.StopDebug();
        } finally {
            this._releaseReply(_in);
        }
    }

    /**
     * eStatus is written by its enum helper, and a rejection by the server surfaces as
     * i_IvdException.
     */
    public void SetCompletionStatus(i_CompletionStatus_e eStatus) throws i_IvdException {
        InputStream _in = null;
        try {
            org.omg.CORBA.portable.OutputStream _out = this._request("SetCompletionStatus", true);
            i_CompletionStatus_eHelper.write(_out, eStatus);
            _in = this._invoke(_out);
        } catch (ApplicationException _ex) {
            _in = _ex.getInputStream();
            String _id = _ex.getId();
            if (_id.equals("IDL:ssm/i_IvdException:1.0")) {
                throw i_IvdExceptionHelper.read(_in);
            } else {
                throw new MARSHAL(_id);
            }
        } catch (RemarshalException _rm) {
            this.SetCompletionStatus(eStatus);
        } finally {
            this._releaseReply(_in);
        }
    }

    /**
     * On RemarshalException, Remove is called again, so the server receives a fresh Remove
     * request.
     */
    public void Remove() throws i_IvdException {
        InputStream _in = null;
        try {
            org.omg.CORBA.portable.OutputStream _out = this._request("Remove", true);
            _in = this._invoke(_out);
        } catch (ApplicationException _ex) {
            _in = _ex.getInputStream();
            String _id = _ex.getId();
            if (_id.equals("IDL:ssm/i_IvdException:1.0")) {
                throw i_IvdExceptionHelper.read(_in);
            } else {
                throw new MARSHAL(_id);
            }
        } catch (RemarshalException _rm) {
            this.Remove();
        } finally {
            this._releaseReply(_in);
        }
    }

    /**
     * The enum result is decoded only after _invoke succeeds; an exception reply skips it.
     */
    public i_CompletionStatus_e GetCompletionStatus() throws i_IvdException {
        InputStream _in = null;
        try {
            org.omg.CORBA.portable.OutputStream _out = this._request("GetCompletionStatus", true);
            _in = this._invoke(_out);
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
        } catch (RemarshalException _rm) {
            return this.GetCompletionStatus();
        } finally {
            this._releaseReply(_in);
        }
    }

    /**
     * Repository ids reported through _ids, with i_Service first and i_Component after it.
     */
    private static String[] __ids = new String[]{"IDL:ssm/i_Service:1.0", "IDL:ssm/i_Component:1.0"};

    public String[] _ids() {
        // Cloning keeps callers from changing the static array shared by all instances.
        return (String[])__ids.clone();
    }

    /**
     * Inverse of writeObject. It reads the UTF string, converts it into an object reference with a
     * fresh ORB, and takes over that reference's delegate. The cast requires string_to_object to
     * return an ObjectImpl, and the ORB is destroyed in finally.
     */
    private void readObject(java.io.ObjectInputStream s) throws java.io.IOException {
        String str = s.readUTF();
        ORB orb = ORB.init((String[])null, (Properties)null);
        try {
            Object obj = orb.string_to_object(str);
            org.omg.CORBA.portable.Delegate dele = ((org.omg.CORBA.portable.ObjectImpl)obj)._get_delegate();
            this._set_delegate(dele);
        } finally {
            orb.destroy();
        }
    }

    /**
     * A fresh ORB converts this reference to its string form, which is written as one UTF record.
     * The ORB is destroyed even if writing fails.
     */
    private void writeObject(java.io.ObjectOutputStream s) throws java.io.IOException {
        ORB orb = ORB.init((String[])null, (Properties)null);
        try {
            String str = orb.object_to_string(this);
            s.writeUTF(str);
        } finally {
            orb.destroy();
        }
    }
}
