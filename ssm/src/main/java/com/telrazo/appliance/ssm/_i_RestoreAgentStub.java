/*
 * Client-side proxy that turns each i_RestoreAgent call into a two-way CORBA request. Arguments
 * are written to the request stream in parameter order, and the reply is read back in the order
 * the server writes it. Every path releases the reply stream. An ApplicationException becomes
 * i_IvdException when its repository id matches and the method declares it, and a MARSHAL carrying
 * the id otherwise. A RemarshalException makes the method call itself with the same arguments so
 * the request is sent again. Java serialization stores the reference as a stringified object
 * reference instead of fields.
 */
package com.telrazo.appliance.ssm;

import java.util.Properties;

import org.omg.CORBA.IntHolder;
import org.omg.CORBA.MARSHAL;
import org.omg.CORBA.ORB;
import org.omg.CORBA.StringHolder;
import org.omg.CORBA.portable.ApplicationException;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.ObjectImpl;
import org.omg.CORBA.portable.RemarshalException;

public class _i_RestoreAgentStub extends ObjectImpl implements i_RestoreAgent {
    /**
     * The int result is read before sMsg, matching the reply layout of return value first and out
     * parameter after it; read_long yields a 32-bit IDL long. sMsg must be a non-null holder,
     * since its value is overwritten.
     */
    public int GetResult(StringHolder sMsg) {
        InputStream _in = null;
        try {
            org.omg.CORBA.portable.OutputStream _out = this._request("GetResult", true);
            _in = this._invoke(_out);
            int _result = _in.read_long();
            sMsg.value = _in.read_string();
            return _result;
        } catch (ApplicationException _ex) {
            // The exception's stream is kept in _in so that the finally block releases it as well.
            _in = _ex.getInputStream();
            String _id = _ex.getId();
            // GetResult declares no user exception, so every application exception id ends up as
            // MARSHAL, including that of i_IvdException.
            throw new MARSHAL(_id);
        } catch (RemarshalException _rm) {
            // The retry builds a fresh request from the same holder, and the caller gets the
            // result of the last attempt.
            return this.GetResult(sMsg);
        } finally {
            this._releaseReply(_in);
        }
    }

    /**
     * iBlkSize is in-out. Its current value goes out as the only argument and is replaced by the
     * size in the reply, which is read after the data block. For example, sending 65536 and
     * receiving 4096 leaves iBlkSize.value at 4096, with xDataBlock holding the decoded block.
     */
    public void Read(i_DataBlock_tHolder xDataBlock, IntHolder iBlkSize) throws i_IvdException {
        InputStream _in = null;
        try {
            org.omg.CORBA.portable.OutputStream _out = this._request("Read", true);
            i_BlkSize_tHelper.write(_out, iBlkSize.value);
            _in = this._invoke(_out);
            xDataBlock.value = i_DataBlock_tHelper.read(_in);
            iBlkSize.value = i_BlkSize_tHelper.read(_in);
        } catch (ApplicationException _ex) {
            _in = _ex.getInputStream();
            String _id = _ex.getId();
            // Only this exact repository id is unmarshalled as i_IvdException. The exception
            // stream is positioned at the exception body, so the helper reads it directly.
            if (_id.equals("IDL:ssm/i_IvdException:1.0")) {
                throw i_IvdExceptionHelper.read(_in);
            } else {
                throw new MARSHAL(_id);
            }
        } catch (RemarshalException _rm) {
            // Void methods retry without a value to return; an exception thrown by the retried
            // call propagates out of this one.
            this.Read(xDataBlock, iBlkSize);
        } finally {
            this._releaseReply(_in);
        }
    }

    /**
     * No reply payload is decoded, so a normal return only means _invoke finished without an
     * exception reply.
     */
    public void Close() throws i_IvdException {
        InputStream _in = null;
        try {
            org.omg.CORBA.portable.OutputStream _out = this._request("Close", true);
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
            this.Close();
        } finally {
            this._releaseReply(_in);
        }
    }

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
     * The server must read the parameters in the order they are written: char, log-file string,
     * remote-host string, then the i_BitFlag_t value. No reply payload is decoded.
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
     * eStatus is marshalled by its enum helper. A failure reported by the server arrives as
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
     * The enum is decoded from the reply only after _invoke succeeds; an exception reply skips it.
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
     * Repository ids returned by _ids, with i_RestoreAgent first and the ids of the two other
     * interfaces this reference also reports after it.
     */
    private static String[] __ids = new String[]{"IDL:ssm/i_RestoreAgent:1.0", "IDL:ssm/i_DownloadAgent:1.0", "IDL:ssm/i_Component:1.0"};

    public String[] _ids() {
        // Returning a copy keeps callers from altering the static array shared by every instance.
        return (String[])__ids.clone();
    }

    /**
     * Rebuilds the stub from the string written by writeObject. A temporary ORB turns the string
     * back into an object reference, and this stub adopts that reference's delegate. The ORB is
     * destroyed whether or not the conversion succeeds.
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
     * The reference is written as a single UTF record, and writeUTF throws UTFDataFormatException
     * when the encoded form exceeds 65535 bytes.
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
