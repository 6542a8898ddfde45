/*
 * Client-side proxy for the remote i_DownloadAgent object: each method turns a Java call into a
 * request sent through the ORB delegate inherited from ObjectImpl. Every operation follows one
 * pattern: _request opens an output stream for the named operation, arguments are written in
 * signature order, _invoke sends it and returns the reply stream, and results are read back in the
 * same order. User exceptions arrive as ApplicationException and are mapped by repository id. Java
 * serialization saves only a stringified object reference and rebuilds the delegate from it.
 */
package com.telrazo.appliance.ssm;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.Properties;

import org.omg.CORBA.IntHolder;
import org.omg.CORBA.MARSHAL;
import org.omg.CORBA.ORB;
import org.omg.CORBA.portable.ApplicationException;
import org.omg.CORBA.portable.ObjectImpl;
import org.omg.CORBA.portable.RemarshalException;

public class _i_DownloadAgentStub
    extends ObjectImpl
    implements i_DownloadAgent
{

    /**
     * _p1 is an in-out block size: its value is sent, then overwritten by the size read from the
     * reply, after the data block that fills _p0.
     */
    public void Read(i_DataBlock_tHolder _p0, IntHolder _p1)
        throws i_IvdException
    {
        org.omg.CORBA.portable.InputStream _in = null;
        try {
            org.omg.CORBA.portable.OutputStream _out = _request("Read", true);
            i_BlkSize_tHelper.write(_out, _p1.value);
            _in = _invoke(_out);
            // The data block is read before the size because the reply carries them in that order,
            // and reading them swapped would misread the stream.
            _p0.value = i_DataBlock_tHelper.read(_in);
            _p1.value = i_BlkSize_tHelper.read(_in);
            return;
        }
        catch(ApplicationException _ax) {
            // The reply stream of the exception is kept in _in so the finally block releases it
            // too.
            _in = _ax.getInputStream();
            String _id = _ax.getId();
            // Only the i_IvdException id is decoded into a typed exception; any other
            // user-exception id is rethrown as MARSHAL carrying that id.
            if(_id.equals("IDL:ssm/i_IvdException:1.0"))
                throw i_IvdExceptionHelper.read(_in);
            else
                throw new MARSHAL(_id);
        }
        catch(RemarshalException _rx) {
            // A RemarshalException means the ORB wants the request rebuilt, so the method calls
            // itself with the same holders and resends from scratch.
            Read(_p0, _p1);
        }
        finally {
            // _in is still null if no reply stream was obtained; this release runs on every exit
            // path, including the rethrows above.
            _releaseReply(_in);
        }
    }

    public void Close()
        throws i_IvdException
    {
        org.omg.CORBA.portable.InputStream _in = null;
        try {
            org.omg.CORBA.portable.OutputStream _out = _request("Close", true);
            _in = _invoke(_out);
            return;
        }
        catch(ApplicationException _ax) {
            _in = _ax.getInputStream();
            String _id = _ax.getId();
            if(_id.equals("IDL:ssm/i_IvdException:1.0"))
                throw i_IvdExceptionHelper.read(_in);
            else
                throw new MARSHAL(_id);
        }
        catch(RemarshalException _rx) {
            Close();
        }
        finally {
            _releaseReply(_in);
        }
    }

    public String GetVersion()
    {
        org.omg.CORBA.portable.InputStream _in = null;
        try {
            org.omg.CORBA.portable.OutputStream _out = _request("GetVersion", true);
            _in = _invoke(_out);
            // The reply holds only the version string.
            String _result = _in.read_string();
            return _result;
        }
        catch(ApplicationException _ax) {
            _in = _ax.getInputStream();
            String _id = _ax.getId();
            // GetVersion declares no user exceptions, so every ApplicationException becomes
            // MARSHAL.
            throw new MARSHAL(_id);
        }
        catch(RemarshalException _rx) {
            return GetVersion();
        }
        finally {
            _releaseReply(_in);
        }
    }

    public void StartDebug(char _p0, String _p1, String _p2, int _p3)
    {
        org.omg.CORBA.portable.InputStream _in = null;
        try {
            org.omg.CORBA.portable.OutputStream _out = _request("StartDebug", true);
            // The four arguments are written in signature order, and _p3 goes through the bit-flag
            // helper rather than a plain write_int.
            _out.write_char(_p0);
            _out.write_string(_p1);
            _out.write_string(_p2);
            i_BitFlag_tHelper.write(_out, _p3);
            _in = _invoke(_out);
            return;
        }
        catch(ApplicationException _ax) {
            _in = _ax.getInputStream();
            String _id = _ax.getId();
            throw new MARSHAL(_id);
        }
        catch(RemarshalException _rx) {
            // StartDebug returns nothing, so the retry's result is simply dropped and control
            // falls through to the finally block.
            StartDebug(_p0, _p1, _p2, _p3);
        }
        finally {
            _releaseReply(_in);
        }
    }

    public void StopDebug()
    {
        org.omg.CORBA.portable.InputStream _in = null;
        try {
            org.omg.CORBA.portable.OutputStream _out = _request("StopDebug", true);
            _in = _invoke(_out);
            return;
        }
        catch(ApplicationException _ax) {
            _in = _ax.getInputStream();
            String _id = _ax.getId();
            throw new MARSHAL(_id);
        }
        catch(RemarshalException _rx) {
            StopDebug();
        }
        finally {
            _releaseReply(_in);
        }
    }

    public void SetCompletionStatus(i_CompletionStatus_e _p0)
        throws i_IvdException
    {
        org.omg.CORBA.portable.InputStream _in = null;
        try {
            org.omg.CORBA.portable.OutputStream _out = _request("SetCompletionStatus", true);
            // The completion status enum is encoded by its helper, the same one
            // GetCompletionStatus uses to decode the reply.
            i_CompletionStatus_eHelper.write(_out, _p0);
            _in = _invoke(_out);
            return;
        }
        catch(ApplicationException _ax) {
            _in = _ax.getInputStream();
            String _id = _ax.getId();
            if(_id.equals("IDL:ssm/i_IvdException:1.0"))
                throw i_IvdExceptionHelper.read(_in);
            else
                throw new MARSHAL(_id);
        }
        catch(RemarshalException _rx) {
            SetCompletionStatus(_p0);
        }
        finally {
            _releaseReply(_in);
        }
    }

    public void Remove()
        throws i_IvdException
    {
        org.omg.CORBA.portable.InputStream _in = null;
        try {
            org.omg.CORBA.portable.OutputStream _out = _request("Remove", true);
            _in = _invoke(_out);
            return;
        }
        catch(ApplicationException _ax) {
            _in = _ax.getInputStream();
            String _id = _ax.getId();
            if(_id.equals("IDL:ssm/i_IvdException:1.0"))
                throw i_IvdExceptionHelper.read(_in);
            else
                throw new MARSHAL(_id);
        }
        catch(RemarshalException _rx) {
            Remove();
        }
        finally {
            _releaseReply(_in);
        }
    }

    public i_CompletionStatus_e GetCompletionStatus()
        throws i_IvdException
    {
        org.omg.CORBA.portable.InputStream _in = null;
        try {
            org.omg.CORBA.portable.OutputStream _out = _request("GetCompletionStatus", true);
            _in = _invoke(_out);
            i_CompletionStatus_e _result = i_CompletionStatus_eHelper.read(_in);
            return _result;
        }
        catch(ApplicationException _ax) {
            _in = _ax.getInputStream();
            String _id = _ax.getId();
            if(_id.equals("IDL:ssm/i_IvdException:1.0"))
                throw i_IvdExceptionHelper.read(_in);
            else
                throw new MARSHAL(_id);
        }
        catch(RemarshalException _rx) {
            // The retry's return value is passed straight back, so the caller gets the status from
            // whichever attempt succeeded.
            return GetCompletionStatus();
        }
        finally {
            _releaseReply(_in);
        }
    }

    /**
     * Repository ids this reference reports for type checks, most specific interface first; the
     * array is static and shared by all stubs.
     */
    private static String _ids[] = {
        "IDL:ssm/i_DownloadAgent:1.0", "IDL:ssm/i_Component:1.0"
    };
    
    public String[] _ids()
    {
        // A copy is returned so callers cannot alter the shared static array.
        return (String[])_ids.clone();
    }

    /**
     * Serialization counterpart of writeObject: the reference string written there is parsed here,
     * and the parsed object's delegate is adopted by this stub.
     */
    private void readObject(ObjectInputStream s)
        throws IOException
    {
        String str = s.readUTF();
        // A throwaway ORB is created only to parse the string and is destroyed in the finally
        // block, even if parsing fails.
        ORB orb = ORB.init((String[]) null, (Properties) null);
        try {
            _set_delegate(((ObjectImpl) orb.string_to_object(str))._get_delegate());
        }
        finally {
            orb.destroy();
        }
    }

    private void writeObject(ObjectOutputStream s)
        throws IOException
    {
        ORB orb = ORB.init((String[]) null, (Properties) null);
        try {
            // object_to_string yields the stringified reference, so only the remote identity is
            // persisted and no connection state is saved.
            s.writeUTF(orb.object_to_string(this));
        }
        finally {
            orb.destroy();
        }
    }
}
