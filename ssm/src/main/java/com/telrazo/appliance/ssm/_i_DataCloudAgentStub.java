/*
 * Client-side CORBA stub for i_DataCloudAgent that forwards each call to the remote agent through
 * the ORB delegate held by ObjectImpl. Every operation builds a request named after itself with a
 * reply expected, writes its arguments in parameter order, mostly through the type helper classes,
 * invokes, reads any result or out-value, and releases the reply in a finally block. All
 * operations except GetUsage decode a server-raised i_IvdException from the reply and rethrow it;
 * any other user exception becomes MARSHAL carrying its repository id. A RemarshalException makes
 * the method call itself again with the same arguments. Java serialization stores the stub as a
 * stringified reference.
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

public class _i_DataCloudAgentStub extends ObjectImpl implements i_DataCloudAgent {

    /**
     * Writes volId, fri, localPath and providerGUID in that order; the server reads them back in
     * the same order, so reordering these writes changes the request's meaning.
     */
    public void GetMigration(int volId,long fri,String localPath,String providerGUID) throws i_IvdException {

        InputStream _input = null;
        try {
            OutputStream _output = this._request("GetMigration", true);
            i_UInt32_tHelper.write(_output, volId);
            i_MigID_tHelper.write(_output, fri);
            _output.write_string(localPath);
            i_UUID_tHelper.write( _output, providerGUID);
            _input = this._invoke(_output);
         	// A reply with no body means success; nothing is read from _input.
         	return;
	    } catch (ApplicationException e) {
	        _input = e.getInputStream();
	        String _id = e.getId();
            // The repository id is the only way to tell which user exception the server raised;
            // this one is unmarshalled from the reply and thrown as i_IvdException.
            if (_id.equals("IDL:ssm/i_IvdException:1.0")) {
	           throw i_IvdExceptionHelper.read(_input);
	        }
            throw new MARSHAL(_id);
	    } catch (RemarshalException e) {
	        // Resends the whole request; this catch is reached before _input is assigned, so the
	        // finally block releases nothing from this attempt.
	        GetMigration( volId,   fri,   localPath,   providerGUID);
        } finally {
            this._releaseReply(_input);
        }
	}
    /**
     * Same layout as GetMigration with IsVsm appended as a CORBA boolean after providerGUID.
     */
    public void PutMigration(int volId,long fri,String localPath,String providerGUID,boolean IsVsm) throws i_IvdException {
        InputStream _input = null;
        try {
            OutputStream _output = this._request("PutMigration", true);
            i_UInt32_tHelper.write(_output, volId);
            i_MigID_tHelper.write(_output, fri);
            _output.write_string(localPath);
            i_UUID_tHelper.write( _output, providerGUID);
            _output.write_boolean(IsVsm);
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
	        PutMigration( volId,   fri,   localPath,providerGUID,   IsVsm);
	    } finally {
            this._releaseReply(_input);
        }
	}
    /**
     * The third argument, localPath, is written with i_UUID_tHelper rather than write_string, so
     * the server reads it as that type.
     */
    public void PutFRI(int volId,long fri,String localPath) throws i_IvdException {
        InputStream _input = null;

        try {
            OutputStream _output = this._request("PutFRI", true);
            i_UInt32_tHelper.write(_output, volId);
            i_MigID_tHelper.write(_output, fri);
            i_UUID_tHelper.write( _output, localPath);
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
	        PutFRI( volId,   fri,   localPath);
	    } finally {
            this._releaseReply(_input);
        }
	}
    /**
     * Argument layout identical to PutFRI: volume id, fri, then localPath through the UUID helper.
     */
    public void DeleteMarker(int volId,long fri,String localPath) throws i_IvdException {
        InputStream _input = null;

        try {
            OutputStream _output = this._request("DeleteMarker", true);
            i_UInt32_tHelper.write(_output, volId);
            i_MigID_tHelper.write(_output, fri);
            i_UUID_tHelper.write( _output, localPath);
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
	        DeleteMarker( volId,   fri,   localPath);
	    } finally {
            this._releaseReply(_input);
        }
	}
    /**
     * Sends only the volume id and localPath, the latter again through the UUID helper.
     */
    public void ConsolidateCloudVolume(int volId,String localPath) throws i_IvdException {
        InputStream _input = null;

        try {
            OutputStream _output = this._request("ConsolidateCloudVolume", true);
            i_UInt32_tHelper.write(_output, volId);
            i_UUID_tHelper.write( _output, localPath);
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
	        ConsolidateCloudVolume( volId,   localPath);
	    } finally {
            this._releaseReply(_input);
        }
	}
    /**
     * No arguments: the request carries only the operation name, and a normal reply means the
     * server accepted it.
     */
    public void BackupComplete() throws i_IvdException {
        InputStream _input = null;

        try {
        	OutputStream _output = this._request("BackupComplete", true);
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
	        BackupComplete();
        } finally {
            this._releaseReply(_input);
        }
	}
    /**
     * The header struct is marshalled field by field by i_CloudVolHeader_tHelper after the volume
     * id.
     */
    public void SetHeader(int volId,i_CloudVolHeader_t header ) throws i_IvdException {
        InputStream _input = null;

        try {
        	OutputStream _output = this._request("SetHeader", true);
            i_UInt32_tHelper.write(_output, volId);
            i_CloudVolHeader_tHelper.write(_output,header);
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
	        SetHeader( volId,   header);
       } finally {
              this._releaseReply(_input);
        }
	}
    /**
     * The list comes back through the holder argument, not a return value; the caller passes a
     * holder whose value field is overwritten on success.
     */
    public void GetHeaders(int volId, i_CloudVolHeaderList_tHolder value ) throws i_IvdException {
        InputStream _input = null;

        try {
        	OutputStream _output = this._request("GetHeaders", true);
              i_UInt32_tHelper.write(_output, volId);
         	_input = this._invoke(_output);
         	// The list is read only after a normal reply; when i_IvdException is thrown,
         	// value.value keeps whatever the caller put there.
         	value.value = (i_CloudVolHeaderList_tHelper.read(_input));
         	return;
	    } catch (ApplicationException e) {
	        _input = e.getInputStream();
	        String _id = e.getId();
            if (_id.equals("IDL:ssm/i_IvdException:1.0")) {
	            throw i_IvdExceptionHelper.read(_input);
	        }
            throw new MARSHAL(_id);
	    } catch (RemarshalException e) {
	        // The retry reuses the same holder, so the caller still receives the list from the
	        // resent request.
	        GetHeaders( volId,   value);
       } finally {
            this._releaseReply(_input);
        }
	}
    /**
     * Looks up one header by volume id and volUUID and stores it in the holder; the UUID goes out
     * through the UUID helper.
     */
    public void GetHeader( int volId, String volUUID,i_CloudVolHeader_tHolder value ) throws i_IvdException {
        InputStream _input = null;

        try {
        	OutputStream _output = this._request("GetHeader", true);
            i_UInt32_tHelper.write(_output, volId);
            i_UUID_tHelper.write(_output,volUUID);
         	_input = this._invoke(_output);
         	value.value = i_CloudVolHeader_tHelper.read(_input);
         	return ;
	    } catch (ApplicationException e) {
            _input = e.getInputStream();
            String _id = e.getId();
            if (_id.equals("IDL:ssm/i_IvdException:1.0")) {
	            throw i_IvdExceptionHelper.read(_input);
	        }
            throw new MARSHAL(_id);
       } catch (RemarshalException e) {
	        GetHeader( volId,  volUUID,   value);
       } finally {
           this._releaseReply(_input);
           }
	}
    /**
     * Writes volume id, name, passwd and bkt as strings, then reg as a parameter list through its
     * helper; the server sees them in exactly this order.
     */
    public void SetCredentials (int volId, String name, String passwd, String bkt, String[] reg) throws i_IvdException{
        InputStream _input = null;

        try {
        	OutputStream _output = this._request("SetCredentials", true);
              i_UInt32_tHelper.write(_output, volId);
              _output.write_string( name);
              _output.write_string( passwd);
              _output.write_string( bkt);
              i_ParamList_tHelper.write(_output, reg);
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
	        SetCredentials( volId,   name,   passwd,   bkt,     reg);
	    } finally {
	           this._releaseReply(_input);
        }
	}
    /**
     * The key bytes are marshalled by i_CryptKey_tHelper after the volume id and key UUID.
     */
    public void SetCompoundKey(int volId, String keyUUID, byte[] key) throws i_IvdException {
        InputStream _input = null;

        try {
        	OutputStream _output = this._request("SetCompoundKey", true);
            i_UInt32_tHelper.write(_output, volId);
              i_UUID_tHelper.write(_output, keyUUID);
         	i_CryptKey_tHelper.write(_output, key);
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
	        SetCompoundKey( volId,   keyUUID,   key);
	    } finally {
           this._releaseReply(_input);
        }
	}
    /**
     * Sends only the volume id; success is signalled by a normal, empty reply.
     */
    public void Validate(int volId) throws i_IvdException {
        InputStream _input = null;

        try {
        	OutputStream _output = this._request("Validate", true);
            i_UInt32_tHelper.write(_output, volId);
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
	        Validate( volId);
         } finally {
            this._releaseReply(_input);
        }
	}
    /**
     * Same shape as Validate with a different operation name.
     */
    public void Shutdown(int volId) throws i_IvdException {
        InputStream _input = null;

        try {
            OutputStream _output = this._request("Shutdown", true);
            i_UInt32_tHelper.write(_output, volId);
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
	        Shutdown( volId);
         } finally {
             this._releaseReply(_input);
        }
	}
    /**
     * Three unsigned 32-bit values go out in the order vend, texas, citrus.
     */
    public void SetVendorAndType(int vend, int texas, int citrus) throws i_IvdException {

        InputStream _input = null;

        try {
            OutputStream _output = this._request("SetVendorAndType", true);
            i_UInt32_tHelper.write(_output, vend);
            i_UInt32_tHelper.write(_output, texas);
            i_UInt32_tHelper.write(_output, citrus);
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
            SetVendorAndType( vend,   texas,   citrus);

        } finally {
            this._releaseReply(_input);
        }
    }
    /**
     * Returns the usage list read with i_UsageList_tHelper; this operation declares no user
     * exception, so every ApplicationException, even an i_IvdException id, ends as MARSHAL.
     */
    public i_UsageValue_t[] GetUsage(int volid) {
        i_UsageValue_t[] _result;
        InputStream _input = null;
        
        try {
            OutputStream _output = this._request("GetUsage", true);
            i_UInt32_tHelper.write(_output, volid);
            _input = this._invoke(_output);
            _result = i_UsageList_tHelper.read(_input);

            return _result;
            
        } catch (ApplicationException e) {
            _input = e.getInputStream();
            String _id = e.getId();
            throw new MARSHAL(_id);
            
        } catch (RemarshalException e) {
            return GetUsage(volid);

        } finally {
            this._releaseReply(_input);
        }
    }
    /**
     * Two results come back through IntHolders: the reply holds totCnt first, then lstEntCnt, and
     * the reads below must keep that order.
     */
    public void GetList(int volIdx, String lstUUID, i_ListType_e lstType, long lstID, org.omg.CORBA.IntHolder  totCnt, org.omg.CORBA.IntHolder lstEntCnt) throws i_IvdException {

        InputStream _input = null;
        try {
            OutputStream _output = _request("GetList", true);
            i_UInt32_tHelper.write(_output, volIdx);
            i_UUID_tHelper.write(_output, lstUUID);
            i_ListType_eHelper.write(_output, lstType);
            // lstID is a Java long written as an unsigned 64-bit value by its helper.
            i_UInt64_tHelper.write(_output, lstID);
            _input = _invoke( _output);
            // On an exception neither holder is touched; on success both are overwritten.
            totCnt.value = ( i_UInt32_tHelper.read(_input));
            lstEntCnt.value = ( i_UInt32_tHelper.read(_input));
            return ;
        } catch (ApplicationException e) {
            _input = e.getInputStream();
            String _id = e.getId();
            if (_id.equals("IDL:ssm/i_IvdException:1.0")) {
	            throw i_IvdExceptionHelper.read(_input);
	        }
            throw new MARSHAL(_id);
        } catch (RemarshalException e) {
            // The retry fills the same holders, so returning here leaves them set by the resent
            // call.
            GetList( volIdx,  lstUUID,   lstType,   lstID,   totCnt,   lstEntCnt);
            return ;
        } finally {
           this._releaseReply(_input);
        }
    }
    /**
     * Reads one entry, addressed by volume, list and entry index, into the holder after a normal
     * reply.
     */
    public void GetEntry( int volIdx, int lstIdx, int entIdx, i_ListEntry_tHolder ent) throws i_IvdException {
        InputStream _input = null;

        try {
             OutputStream _output = _request("GetEntry", true);
             i_UInt32_tHelper.write(_output, volIdx );
             i_UInt32_tHelper.write(_output, lstIdx);
             i_UInt32_tHelper.write(_output, entIdx);
             _input = _invoke(_output);
             ent.value = (i_ListEntry_tHelper.read(_input));
            return ;
        } catch (ApplicationException e) {
            _input = e.getInputStream();
            String _id = e.getId();
            if (_id.equals("IDL:ssm/i_IvdException:1.0")) {
	            throw i_IvdExceptionHelper.read(_input);
	        }
            throw new MARSHAL(_id);
        } catch (RemarshalException e) {
            GetEntry( volIdx,  lstIdx,   entIdx,   ent);
            return ;
        } finally {
           this._releaseReply(_input);
        }
    }
	 /**
	  * Same three indices as GetEntry but reads nothing back; any result stays on the server side.
	  */
	 public void DownloadEntry( int volIdx, int lstIdx, int entIdx) throws i_IvdException {   
		   InputStream _input = null;
		  	
		   try {
	           OutputStream _output = _request("DownloadEntry", true);
	           i_UInt32_tHelper.write(_output, volIdx );
	           i_UInt32_tHelper.write(_output, lstIdx);
	           i_UInt32_tHelper.write(_output, entIdx );
	           _input = _invoke(_output);
		   return ;
		   } catch (ApplicationException e) {
			    _input = e.getInputStream();
				String _id = e.getId();
	           if (_id.equals("IDL:ssm/i_IvdException:1.0")) {
			     throw i_IvdExceptionHelper.read(_input);
			   }
	           throw new MARSHAL(_id);
		   } catch (RemarshalException e) {
			   DownloadEntry( volIdx,  lstIdx,   entIdx);
			   return ;
		   } finally {
	           this._releaseReply(_input);
            }
	   }
    /**
     * Sends the volume and list indices only; a normal reply means the server handled the release.
     */
    public void ReleaseList( int volIdx, int lstIdx) throws i_IvdException {
        InputStream _input = null;

        try {
            OutputStream _output = _request("ReleaseList", true);
            i_UInt32_tHelper.write(_output, volIdx );
            i_UInt32_tHelper.write(_output, lstIdx);
            _input = _invoke(_output);
            return ;
        } catch (ApplicationException e) {
            _input = e.getInputStream();
            String _id = e.getId();
            if (_id.equals("IDL:ssm/i_IvdException:1.0")) {
	            throw i_IvdExceptionHelper.read(_input);
	        }
            throw new MARSHAL(_id);
        } catch (RemarshalException e) {
            ReleaseList( volIdx,  lstIdx);
            return ;
        } finally {
            this._releaseReply(_input);
        }
    }
    /**
     * Returns the archive status read with i_ArchiveStatus_tHelper; the retry path returns the
     * result of the recursive call directly.
     */
    public i_ArchiveStatus_t GetStatus( int volIdx, String lstUUID) throws i_IvdException {
        i_ArchiveStatus_t _result;
        InputStream _input = null;

        try {
            OutputStream _output = _request("GetStatus", true);
            i_UInt32_tHelper.write(_output, volIdx );
            i_UUID_tHelper.write(_output, lstUUID);
            _input = _invoke(_output);
            _result = (i_ArchiveStatus_tHelper.read(_input));
            return( _result );
        } catch (ApplicationException e) {
            _input = e.getInputStream();
            String _id = e.getId();
            if (_id.equals("IDL:ssm/i_IvdException:1.0")) {
	            throw i_IvdExceptionHelper.read(_input);
	        }
            throw new MARSHAL(_id);
        } catch (RemarshalException e) {
             return( GetStatus( volIdx,  lstUUID));
        } finally {
            this._releaseReply(_input);
        }
    }
    /**
     * The reply holds one unsigned 64-bit value; it passes through a Long local and is unboxed on
     * return.
     */
    public long GetVolumeMigratedDataSize(int nVolId, String strCompKeyGuid) throws i_IvdException
    {
        java.lang.Long orb_result;
        InputStream _input = null;

        try {
            OutputStream _output = _request("GetVolumeMigratedDataSize", true);
            i_UInt32_tHelper.write(_output, nVolId);
            // The key GUID travels as a plain CORBA string here, not through i_UUID_tHelper as in
            // the other GUID parameters.
            _output.write_string(strCompKeyGuid);
            _input = _invoke(_output);
            orb_result = (i_UInt64_tHelper.read(_input));
            return (orb_result);
        } catch (ApplicationException e) {
            _input = e.getInputStream();
            String _id = e.getId();
            if (_id.equals("IDL:ssm/i_IvdException:1.0")) {
	            throw i_IvdExceptionHelper.read(_input);
	        }
            throw new MARSHAL(_id);
        } catch (RemarshalException e) {
            orb_result = GetVolumeMigratedDataSize( nVolId,  strCompKeyGuid);
            return (orb_result);
        } finally {
                   this._releaseReply(_input);
        }
    }

    /**
     * Sends volume id, name and passwd as strings and returns the single boolean the server writes
     * back.
     */
    public boolean VerifyCredentials (int volId,String name,String passwd) throws i_IvdException
    {
        java.lang.Boolean orb_result;
        InputStream _input = null;

        try {
            OutputStream _output = _request("VerifyCredentials", true);
            i_UInt32_tHelper.write(_output, volId);
            _output.write_string(name);
            _output.write_string(passwd);
            _input = _invoke(_output);
            orb_result = (_input.read_boolean());
            return (orb_result);
        } catch (ApplicationException e) {
            _input = e.getInputStream(); 
            String _id = e.getId();
            if (_id.equals("IDL:ssm/i_IvdException:1.0")) {
	            throw i_IvdExceptionHelper.read(_input);
	        }
            throw new MARSHAL(_id);
        } catch (RemarshalException e) {
             orb_result = VerifyCredentials(volId,name, passwd);
            return (orb_result);
        } finally {
                this._releaseReply(_input);
        }
    }

    //----------------------------------------------------------------
    // Type-specific CORBA::Object operations
    //----------------------------------------------------------------
    
    private static String[] __ids = {
        "IDL:ssm/i_DataCloudAgent:1.0",
        "IDL:ssm/i_CloudAgent:1.0"};
    
    /**
     * Returns a copy of the id array; the first id names this stub's own interface and the second
     * the inherited i_CloudAgent interface.
     */
    public String[] _ids() { return (String[]) __ids.clone(); }
    
    /**
     * Rebuilds the stub from the stringified reference stored by writeObject, using a temporary
     * ORB that is destroyed in the finally block whether or not the conversion succeeds.
     */
    private void readObject(ObjectInputStream s) throws IOException {
        String str = s.readUTF();
        String[] args = null;
        java.util.Properties props = null;
        org.omg.CORBA.ORB orb = org.omg.CORBA.ORB.init(args, props);
        try {
                org.omg.CORBA.Object _obj = orb.string_to_object(str);
                org.omg.CORBA.portable.Delegate _delegate = ((org.omg.CORBA.portable.ObjectImpl) _obj)._get_delegate();
                _set_delegate(_delegate);
        } finally {
                orb.destroy();
        }
    }
    
    /**
     * Stores the stub as the string form of its object reference; writeUTF fails if that string
     * encodes to more than 65535 bytes.
     */
    private void writeObject(ObjectOutputStream s) throws IOException {
        String[] args = null;
        java.util.Properties props = null;
        org.omg.CORBA.ORB orb = org.omg.CORBA.ORB.init(args, props);
        try {
                String str = orb.object_to_string(this);
                s.writeUTF(str);
        } finally {
                orb.destroy();
        }
    }
} // class _i_DataCloudAgentStub
