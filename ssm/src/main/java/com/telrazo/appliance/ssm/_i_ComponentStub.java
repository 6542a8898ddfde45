/*
 * Client-side CORBA stub that turns each i_Component call into a remote request on the object this
 * stub's delegate points to. Every operation follows one pattern: open a request named after the
 * operation with a reply expected, marshal the arguments in declaration order, invoke, unmarshal
 * the result, and release the reply stream in a finally block. A server-side user exception
 * arrives as ApplicationException and is matched by repository id. When the ORB answers with
 * RemarshalException, the method calls itself again with the same arguments. The stub can also go
 * through Java serialization as a stringified object reference.
 */
package com.telrazo.appliance.ssm;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;

import org.omg.CORBA.MARSHAL;
import org.omg.CORBA.portable.ApplicationException;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.ObjectImpl;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.RemarshalException;

public class _i_ComponentStub extends ObjectImpl implements i_Component {
    
    /**
     * Sends "GetVersion" with no arguments and reads one CORBA string from the reply; there is no
     * declared user exception, so any ApplicationException ends as MARSHAL.
     */
    public String GetVersion() {
        String _result;
        InputStream _input = null;
        
        try {
            // The true flag asks for a reply, so _invoke blocks until the server answers or an
            // exception is raised.
            OutputStream _output = this._request("GetVersion", true);
            _input = this._invoke(_output);
            _result = _input.read_string();

            return _result;
            
        } catch (ApplicationException e) {
            // The exception carries the reply stream; assigning it to _input lets the finally
            // block release that stream too.
            _input = e.getInputStream();
            String _id = e.getId();
            // The unrecognised repository id becomes the MARSHAL message, so the caller can still
            // see which exception the server raised.
            throw new MARSHAL(_id);
            
        } catch (RemarshalException e) {
            // RemarshalException means the ORB wants the request sent again, for example after a
            // forward; the recursive call starts over with a fresh request, and _input here is
            // still null for the finally block.
            return GetVersion();

        } finally {
            // Runs on every exit path, including the recursive retry, so each request's reply
            // stream is handed back to the ORB once.
            this._releaseReply(_input);
        }
    }
    
    public void StartDebug(char level, String name, String host, int  iDebug) {

        InputStream _input = null;
        try {
            OutputStream _output = this._request("StartDebug", true);
            _output.write_char( level);
            _output.write_string( name);
            _output.write_string( host);
            // The order of these four writes defines the wire layout and must match the parameter
            // order the server reads: char, string, string, then the flag value through its
            // helper.
            i_BitFlag_tHelper.write( _output, iDebug);
            _input = this._invoke(_output);

            return;
            
        } catch (ApplicationException e) {
            _input = e.getInputStream();
            String _id = e.getId();
            throw new MARSHAL(_id);
            
        } catch (RemarshalException e) {
            // A void operation has nothing to return after the retry, so control falls through to
            // finally and the method ends.
            StartDebug( level,  name,  host,  iDebug );

        } finally {
            this._releaseReply(_input);
        }
    }
    public void StopDebug() {

        InputStream _input = null;
        try {
            OutputStream _output = this._request("StopDebug", true);
            _input = this._invoke(_output);

            return;
            
        } catch (ApplicationException e) {
            _input = e.getInputStream();
            String _id = e.getId();
            throw new MARSHAL(_id);
            
        } catch (RemarshalException e) {
            StopDebug();

        } finally {
            this._releaseReply(_input);
        }
    }
    public void SetCompletionStatus(i_CompletionStatus_e value) throws i_IvdException {

        InputStream _input = null;
        try {
            OutputStream _output = this._request("SetCompletionStatus", true);
            i_CompletionStatus_eHelper.write( _output, value);
            _input = this._invoke(_output);

            return;
            
        } catch (ApplicationException e) {
            _input = e.getInputStream();
            String _id = e.getId();
            // Only this id is decoded as i_IvdException from the reply stream; any other user
            // exception id is turned into MARSHAL below.
            if (_id.equals("IDL:ssm/i_IvdException:1.0")) {
                throw i_IvdExceptionHelper.read(_input);
            }            
            throw new MARSHAL(_id);
            
        } catch (RemarshalException e) {
            SetCompletionStatus(value);

        } finally {
            this._releaseReply(_input);
        }
    }
    public void Remove() throws i_IvdException {

        InputStream _input = null;
        try {
            OutputStream _output = this._request("Remove", true);
            _input = this._invoke(_output);

            return;
            
        } catch (ApplicationException e) {
            _input = e.getInputStream();
            String _id = e.getId();
            if (_id.equals("IDL:ssm/i_IvdException:1.0")) {
                throw i_IvdExceptionHelper.read(_input);
            }            
            throw new MARSHAL(_id);
            
        } catch (RemarshalException e) {
            Remove();

        } finally {
            this._releaseReply(_input);
        }
    }
    public i_CompletionStatus_e GetCompletionStatus() throws i_IvdException {
        i_CompletionStatus_e _result;
        InputStream _input = null;
        
        try {
            OutputStream _output = this._request("GetCompletionStatus", true);
            _input = this._invoke(_output);
            // The enum value is read with its helper after a normal reply; an i_IvdException reply
            // skips this read and goes to the catch.
            _result = i_CompletionStatus_eHelper.read(_input);

            return _result;
            
        } catch (ApplicationException e) {
            _input = e.getInputStream();
            String _id = e.getId();
            if (_id.equals("IDL:ssm/i_IvdException:1.0")) {
                throw i_IvdExceptionHelper.read(_input);
            }            
            throw new MARSHAL(_id);
            
        } catch (RemarshalException e) {
            return GetCompletionStatus();

        } finally {
            this._releaseReply(_input);
        }
    }
    
    //----------------------------------------------------------------
    // Type-specific CORBA::Object operations
    //----------------------------------------------------------------
    
    private static String[] __ids = {
        "IDL:ssm/i_Component:1.0"};
    
    /**
     * Returns a copy so callers cannot alter the shared static id array.
     */
    public String[] _ids() { return (String[]) __ids.clone(); }
    
    /**
     * Restores a serialized stub: the UTF string is the stringified reference written by
     * writeObject, and the stub adopts the delegate of the object the ORB rebuilds from it.
     */
    private void readObject(ObjectInputStream s) throws IOException {
        String str = s.readUTF();
        String[] args = null;
        java.util.Properties props = null;
        // A temporary ORB is created with no arguments or properties just for this conversion.
        org.omg.CORBA.ORB orb = org.omg.CORBA.ORB.init(args, props);
        try {
                org.omg.CORBA.Object _obj = orb.string_to_object(str);
                org.omg.CORBA.portable.Delegate _delegate = ((org.omg.CORBA.portable.ObjectImpl) _obj)._get_delegate();
                _set_delegate(_delegate);
        } finally {
                // The temporary ORB is destroyed even when string_to_object or the cast fails.
                orb.destroy();
        }
    }
    
    /**
     * Serializes the stub as the stringified form of its object reference rather than its fields,
     * so readObject can rebuild a working reference.
     */
    private void writeObject(ObjectOutputStream s) throws IOException {
        String[] args = null;
        java.util.Properties props = null;
        org.omg.CORBA.ORB orb = org.omg.CORBA.ORB.init(args, props);
        try {
                String str = orb.object_to_string(this);
                // writeUTF throws if the encoded reference exceeds 65535 bytes.
                s.writeUTF(str);
        } finally {
                orb.destroy();
        }
    }
} // class _i_ComponentStub
