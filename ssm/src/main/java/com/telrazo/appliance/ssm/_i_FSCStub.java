/*
 * Proxies the remote i_FSC operations, plus the i_Component ones its repository ids also claim,
 * over CORBA so callers can treat a remote object as a local i_FSC. Every operation follows the
 * same path. It opens a two-way request by operation name and writes the arguments in signature
 * order through generated helpers. It then blocks in _invoke and reads the return value before any
 * out or inout values from the reply. A declared i_IvdException raised by the server is rethrown
 * to the caller, and any other application exception becomes a MARSHAL system exception. The only
 * state is the delegate inherited from ObjectImpl, which serialization saves and restores as a
 * stringified object reference.
 */
package com.telrazo.appliance.ssm;

import org.omg.CORBA.IntHolder;
import org.omg.CORBA.LongHolder;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;

//
// _i_FSCStub
// Client-side stub for the i_FSC interface. Each method marshals its
// arguments, invokes the remote operation and unmarshals the reply.

public class _i_FSCStub extends org.omg.CORBA.portable.ObjectImpl implements i_FSC {
// Service Method - InsertSplitFromFRIBlock

    @Override
    public void InsertSplitFromFRIBlock(i_FRIBlockInfo_t FRIInfo, byte[] FRIBlock) throws i_IvdException {
        // istr_ starts null and is shared by the try, both catch blocks and the finally, so
        // whichever reply stream exists at the end is the one handed back to the ORB: the normal
        // reply or the stream carried by an application exception.
        InputStream istr_ = null;
        try {
            // Passing true asks for a two-way call, so _invoke waits for and returns the server's
            // reply; the operation name must match the IDL name exactly, since the server
            // dispatches on this string.
            OutputStream ostr_ = super._request("InsertSplitFromFRIBlock", true);
            // Write IN and INOUT parameters
            i_FRIBlockInfo_tHelper.write(ostr_, FRIInfo);
            // Arguments must be written in the same order as the IDL signature: the server reads
            // the info record first and then the byte array as an i_DataBlock_t sequence, so
            // swapping these writes would make it misread the request.
            i_DataBlock_tHelper.write(ostr_, FRIBlock);
            // _invoke sends the request and blocks until a reply arrives. A user exception
            // surfaces as ApplicationException and a request the ORB must resend surfaces as
            // RemarshalException. The operation is void with no out parameters, so nothing is read
            // from a normal reply.
            istr_ = super._invoke(ostr_);
            // INOUT and OUT arguments are not present in the reply
        } catch(org.omg.CORBA.portable.ApplicationException ex_) {
            // Pointing istr_ at the exception's stream lets the helper below read the exception
            // body from it and lets the finally block release it.
            istr_ = (InputStream)ex_.getInputStream();
            // The repository id names which user exception the server raised; it must be checked
            // before reading the body, because the body layout depends on the exception type.
            String id_ = ex_.getId();
            // i_IvdException is the only user exception these operations declare, so any other id
            // cannot be decoded against this interface and is reported as a MARSHAL system
            // exception that carries the id.
            if(id_.equals("IDL:ssm/i_IvdException:1.0"))
                throw (i_IvdException)i_IvdExceptionHelper.read(istr_);
            else
                throw new org.omg.CORBA.MARSHAL(id_);
        } catch(org.omg.CORBA.portable.RemarshalException ex_) {
            // The ORB throws RemarshalException when the request must be sent again, for example
            // after a location forward. The method then calls itself with the same arguments,
            // which builds a fresh request, and this repeats for as long as the ORB keeps asking.
            InsertSplitFromFRIBlock(FRIInfo, FRIBlock);
        } finally {
            // Runs on every path, including the retry path, where istr_ is still null because
            // _invoke threw before returning a stream.
            _releaseReply(istr_);
        }
    }

// Service Method - GetFileIDs

    @Override
    public int[] GetFileIDs(int FileIDCount) throws i_IvdException {
        InputStream istr_ = null;
        try {
            // FileIDCount goes out as an i_Count_t, and the reply carries an i_FileIDs_t sequence
            // that is decoded into an int array.
            OutputStream ostr_ = super._request("GetFileIDs", true);
            // Write IN and INOUT parameters
            i_Count_tHelper.write(ostr_, FileIDCount);
            istr_ = super._invoke(ostr_);
            // IN parameters are not present in the reply			
            int[] _result = i_FileIDs_tHelper.read(istr_);
            return _result;
        } catch(org.omg.CORBA.portable.ApplicationException ex_) {
            istr_ = (InputStream)ex_.getInputStream();
            String id_ = ex_.getId();
            if(id_.equals("IDL:ssm/i_IvdException:1.0"))
                throw (i_IvdException)i_IvdExceptionHelper.read(istr_);
            else
                throw new org.omg.CORBA.MARSHAL(id_);
        } catch(org.omg.CORBA.portable.RemarshalException ex_) {
            // Returning the retried call's result hides the resend from the caller, who sees one
            // normal return.
            return GetFileIDs(FileIDCount);
        } finally {
            _releaseReply(istr_);
        }
    }

// Service Method - GetCopiesPos

    @Override
    public i_MediumPos_t[][] GetCopiesPos(int FileId, LongHolder migId, long timeoutPeriod) throws i_IvdException {
        InputStream istr_ = null;
        try {
            // Returns a two-dimensional array of medium positions and also updates migId, which is
            // an inout argument.
            OutputStream ostr_ = super._request("GetCopiesPos", true);
            // Write IN and INOUT parameters
            i_FileID_tHelper.write(ostr_, FileId);
            // migId is an inout holder whose current value goes out with the request and is
            // replaced from the reply, so the caller must pass a non-null holder.
            i_MigID_tHelper.write(ostr_, migId.value);
            // timeoutPeriod is written through the i_FileSize_t helper as the third argument,
            // after the file id and the migration id.
            i_FileSize_tHelper.write(ostr_, timeoutPeriod);
            istr_ = super._invoke(ostr_);
            // IN parameters are not present in the reply, so we fill INOUT and OUT arguments now.
            i_MediumPos_t[][] _result = i_CopiesPos_v_tHelper.read(istr_);
            // The holder changes only after a complete reply. If an exception or remarshal happens
            // first, the caller's original value stays in migId, and the retry below sends that
            // same value again.
            migId.value = i_MigID_tHelper.read(istr_);
            return _result;
        } catch(org.omg.CORBA.portable.ApplicationException ex_) {
            istr_ = (InputStream)ex_.getInputStream();
            String id_ = ex_.getId();
            if(id_.equals("IDL:ssm/i_IvdException:1.0"))
                throw (i_IvdException)i_IvdExceptionHelper.read(istr_);
            else
                throw new org.omg.CORBA.MARSHAL(id_);
        } catch(org.omg.CORBA.portable.RemarshalException ex_) {
            return GetCopiesPos(FileId, migId, timeoutPeriod);
        } finally {
            _releaseReply(istr_);
        }
    }

// Service Method - GetCopiesPos_v

    @Override
    public i_MediumPos_t[][] GetCopiesPos_v(int FileId, LongHolder migId, long timeoutPeriod, boolean ctrlAsyn) throws i_IvdException {
        InputStream istr_ = null;
        try {
            // Differs from GetCopiesPos only by the trailing ctrlAsyn flag; as a separate
            // operation name it reaches a separate handler on the server.
            OutputStream ostr_ = super._request("GetCopiesPos_v", true);
            // Write IN and INOUT parameters
            i_FileID_tHelper.write(ostr_, FileId);
            i_MigID_tHelper.write(ostr_, migId.value);
            i_FileSize_tHelper.write(ostr_, timeoutPeriod);
            // ctrlAsyn goes out as a plain IDL boolean, written last to match its place in the
            // signature.
            ostr_.write_boolean(ctrlAsyn);
            istr_ = super._invoke(ostr_);
            // IN parameters are not present in the reply, so we fill INOUT and OUT arguments now.
            i_MediumPos_t[][] _result = i_CopiesPos_v_tHelper.read(istr_);
            // Same reply order as GetCopiesPos: the matrix result first, then the updated
            // migration id into the holder.
            migId.value = i_MigID_tHelper.read(istr_);
            return _result;
        } catch(org.omg.CORBA.portable.ApplicationException ex_) {
            istr_ = (InputStream)ex_.getInputStream();
            String id_ = ex_.getId();
            if(id_.equals("IDL:ssm/i_IvdException:1.0"))
                throw (i_IvdException)i_IvdExceptionHelper.read(istr_);
            else
                throw new org.omg.CORBA.MARSHAL(id_);
        } catch(org.omg.CORBA.portable.RemarshalException ex_) {
            return GetCopiesPos_v(FileId, migId, timeoutPeriod, ctrlAsyn);
        } finally {
            _releaseReply(istr_);
        }
    }

// Service Method - CheckWithIVDFS

    @Override
    public i_FSCfileState_t[] CheckWithIVDFS(i_IvdfsFileInfo_t[] u_fileInfo) throws i_IvdException {
        InputStream istr_ = null;
        try {
            OutputStream ostr_ = super._request("CheckWithIVDFS", true);
            // Write IN and INOUT parameters
            i_IvdfsFileInfo_v_tHelper.write(ostr_, u_fileInfo);
            istr_ = super._invoke(ostr_);
            // The server sets the length of the returned state sequence; nothing in this code ties
            // it to the length of u_fileInfo.
            i_FSCfileState_t[] _result = i_FSCfileState_v_tHelper.read(istr_);
            return _result;
        } catch(org.omg.CORBA.portable.ApplicationException ex_) {
            istr_ = (InputStream)ex_.getInputStream();
            String id_ = ex_.getId();
            if(id_.equals("IDL:ssm/i_IvdException:1.0"))
                throw (i_IvdException)i_IvdExceptionHelper.read(istr_);
            else
                throw new org.omg.CORBA.MARSHAL(id_);
        } catch(org.omg.CORBA.portable.RemarshalException ex_) {
            return CheckWithIVDFS(u_fileInfo);
        } finally {
            _releaseReply(istr_);
        }
    }

// Service Method - GetNumGenerations

    @Override
    public int GetNumGenerations(int fileID) throws i_IvdException {
        InputStream istr_ = null;
        try {
            OutputStream ostr_ = super._request("GetNumGenerations", true);
            // Write IN and INOUT parameters
            i_FileID_tHelper.write(ostr_, fileID);
            istr_ = super._invoke(ostr_);
            // The generation count comes back as an i_Count_t and is returned as a Java int.
            int _result = i_Count_tHelper.read(istr_);
            return _result;
        } catch(org.omg.CORBA.portable.ApplicationException ex_) {
            istr_ = (InputStream)ex_.getInputStream();
            String id_ = ex_.getId();
            if(id_.equals("IDL:ssm/i_IvdException:1.0"))
                throw (i_IvdException)i_IvdExceptionHelper.read(istr_);
            else
                throw new org.omg.CORBA.MARSHAL(id_);
        } catch(org.omg.CORBA.portable.RemarshalException ex_) {
            return GetNumGenerations(fileID);
        } finally {
            _releaseReply(istr_);
        }
    }

// Service Method - GetFileHistory

    @Override
    public i_FileHistory_t[] GetFileHistory(int fileID, int startFrmGen, int numGen) throws i_IvdException {
        InputStream istr_ = null;
        try {
            OutputStream ostr_ = super._request("GetFileHistory", true);
            // Write IN and INOUT parameters
            i_FileID_tHelper.write(ostr_, fileID);
            // startFrmGen and numGen share the i_Count_t type, so swapping them would still
            // marshal without error but would ask the server for a different range of history
            // entries.
            i_Count_tHelper.write(ostr_, startFrmGen);
            i_Count_tHelper.write(ostr_, numGen);
            istr_ = super._invoke(ostr_);
            // The reply is an i_FileHistoryList_t sequence decoded into an array of
            // i_FileHistory_t records.
            i_FileHistory_t[] _result = i_FileHistoryList_tHelper.read(istr_);
            return _result;
        } catch(org.omg.CORBA.portable.ApplicationException ex_) {
            istr_ = (InputStream)ex_.getInputStream();
            String id_ = ex_.getId();
            if(id_.equals("IDL:ssm/i_IvdException:1.0"))
                throw (i_IvdException)i_IvdExceptionHelper.read(istr_);
            else
                throw new org.omg.CORBA.MARSHAL(id_);
        } catch(org.omg.CORBA.portable.RemarshalException ex_) {
            return GetFileHistory(fileID, startFrmGen, numGen);
        } finally {
            _releaseReply(istr_);
        }
    }

// Service Method - ChkLastFileID

    @Override
    public int ChkLastFileID(int lastFileID) throws i_IvdException {
        InputStream istr_ = null;
        try {
            OutputStream ostr_ = super._request("ChkLastFileID", true);
            // Write IN and INOUT parameters
            i_FileID_tHelper.write(ostr_, lastFileID);
            istr_ = super._invoke(ostr_);
            int _result = i_FileID_tHelper.read(istr_);
            return _result;
        } catch(org.omg.CORBA.portable.ApplicationException ex_) {
            istr_ = (InputStream)ex_.getInputStream();
            String id_ = ex_.getId();
            if(id_.equals("IDL:ssm/i_IvdException:1.0"))
                throw (i_IvdException)i_IvdExceptionHelper.read(istr_);
            else
                throw new org.omg.CORBA.MARSHAL(id_);
        } catch(org.omg.CORBA.portable.RemarshalException ex_) {
            return ChkLastFileID(lastFileID);
        } finally {
            _releaseReply(istr_);
        }
    }

// Service Method - Suspend

    @Override
    public int Suspend() throws i_IvdException {
        InputStream istr_ = null;
        try {
            // No arguments are written, so the request body is empty apart from the operation
            // name.
            OutputStream ostr_ = super._request("Suspend", true);
            // No IN or INOUT parameters

            istr_ = super._invoke(ostr_);
            // The i_Status_t reply is returned unchanged; this stub gives its value no meaning.
            int _result = i_Status_tHelper.read(istr_);
            return _result;
        } catch(org.omg.CORBA.portable.ApplicationException ex_) {
            istr_ = (InputStream)ex_.getInputStream();
            String id_ = ex_.getId();
            if(id_.equals("IDL:ssm/i_IvdException:1.0"))
                throw (i_IvdException)i_IvdExceptionHelper.read(istr_);
            else
                throw new org.omg.CORBA.MARSHAL(id_);
        } catch(org.omg.CORBA.portable.RemarshalException ex_) {
            return Suspend();
        } finally {
            _releaseReply(istr_);
        }
    }

// Service Method - Continue

    @Override
    public void Continue(int completionStatus) throws i_IvdException {
        InputStream istr_ = null;
        try {
            OutputStream ostr_ = super._request("Continue", true);
            // Write IN and INOUT parameters
            i_Status_tHelper.write(ostr_, completionStatus);
            // The operation is void with no out values, so a normal reply is not read at all.
            istr_ = super._invoke(ostr_);
        } catch(org.omg.CORBA.portable.ApplicationException ex_) {
            istr_ = (InputStream)ex_.getInputStream();
            String id_ = ex_.getId();
            if(id_.equals("IDL:ssm/i_IvdException:1.0"))
                throw (i_IvdException)i_IvdExceptionHelper.read(istr_);
            else
                throw new org.omg.CORBA.MARSHAL(id_);
        } catch(org.omg.CORBA.portable.RemarshalException ex_) {
            Continue(completionStatus);
        } finally {
            _releaseReply(istr_);
        }
    }

// Service Method - RemOldJournal

    @Override
    public int RemOldJournal() throws i_IvdException {
        InputStream istr_ = null;
        try {
            OutputStream ostr_ = super._request("RemOldJournal", true);
            // No IN or INOUT parameters
            istr_ = super._invoke(ostr_);
            // The status code from the server is returned as is.
            int _result = i_Status_tHelper.read(istr_);
            return _result;
        } catch(org.omg.CORBA.portable.ApplicationException ex_) {
            istr_ = (InputStream)ex_.getInputStream();
            String id_ = ex_.getId();
            if(id_.equals("IDL:ssm/i_IvdException:1.0"))
                throw (i_IvdException)i_IvdExceptionHelper.read(istr_);
            else
                throw new org.omg.CORBA.MARSHAL(id_);
        } catch(org.omg.CORBA.portable.RemarshalException ex_) {
            return RemOldJournal();
        } finally {
            _releaseReply(istr_);
        }
    }

// Service Method - GetAllMembers

    @Override
    public i_FSCFileIDInode_t[] GetAllMembers(int firstFileID) throws i_IvdException {
        InputStream istr_ = null;
        try {
            OutputStream ostr_ = super._request("GetAllMembers", true);
            // Write IN and INOUT parameters
            i_FileID_tHelper.write(ostr_, firstFileID);
            istr_ = super._invoke(ostr_);
            i_FSCFileIDInode_t[] _result = i_FSCFileIDInode_v_tHelper.read(istr_);
            return _result;
        } catch(org.omg.CORBA.portable.ApplicationException ex_) {
            istr_ = (InputStream)ex_.getInputStream();
            String id_ = ex_.getId();
            if(id_.equals("IDL:ssm/i_IvdException:1.0"))
                throw (i_IvdException)i_IvdExceptionHelper.read(istr_);
            else
                throw new org.omg.CORBA.MARSHAL(id_);
        } catch(org.omg.CORBA.portable.RemarshalException ex_) {
            return GetAllMembers(firstFileID);
        } finally {
            _releaseReply(istr_);
        }
    }

// Service Method - GetAllMembers_v

    @Override
    public i_FSCFileIDInode_t[] GetAllMembers_v(int firstFileID, boolean ctrlAsyn) throws i_IvdException {
        InputStream istr_ = null;
        try {
            OutputStream ostr_ = super._request("GetAllMembers_v", true);
            // Write IN and INOUT parameters
            i_FileID_tHelper.write(ostr_, firstFileID);
            // ctrlAsyn follows the file id as a raw boolean, which is the only difference from the
            // GetAllMembers request.
            ostr_.write_boolean(ctrlAsyn);
            istr_ = super._invoke(ostr_);
            i_FSCFileIDInode_t[] _result = i_FSCFileIDInode_v_tHelper.read(istr_);
            return _result;
        } catch(org.omg.CORBA.portable.ApplicationException ex_) {
            istr_ = (InputStream)ex_.getInputStream();
            String id_ = ex_.getId();
            if(id_.equals("IDL:ssm/i_IvdException:1.0"))
                throw (i_IvdException)i_IvdExceptionHelper.read(istr_);
            else
                throw new org.omg.CORBA.MARSHAL(id_);
        } catch(org.omg.CORBA.portable.RemarshalException ex_) {
            return GetAllMembers_v(firstFileID, ctrlAsyn);
        } finally {
            _releaseReply(istr_);
        }
    }

// Service Method - CheckFilePoolStatus

    @Override
    public i_FileMigStatus_e CheckFilePoolStatus(int fileId, long migId, i_MediaKey_PoolKey_t[] mediaPool, int[] poolIdList) throws i_IvdException {
        InputStream istr_ = null;
        try {
            OutputStream ostr_ = super._request("CheckFilePoolStatus", true);
            // Write IN and INOUT parameters
            i_FileID_tHelper.write(ostr_, fileId);
            // Here migId is a plain long, unlike the holder used by GetCopiesPos, so the server
            // cannot hand a changed value back through it.
            i_MigID_tHelper.write(ostr_, migId);
            // Two length-prefixed sequences follow in order, first the media and pool key pairs
            // and then the pool ids.
            i_MediaKey_PoolKey_v_tHelper.write(ostr_, mediaPool);
            i_PoolKey_v_tHelper.write(ostr_, poolIdList);
            istr_ = super._invoke(ostr_);
            // The helper maps the enum ordinal sent on the wire to the matching i_FileMigStatus_e
            // value.
            i_FileMigStatus_e _result = i_FileMigStatus_eHelper.read(istr_);
            return _result;
        } catch(org.omg.CORBA.portable.ApplicationException ex_) {
            istr_ = (InputStream)ex_.getInputStream();
            String id_ = ex_.getId();
            if(id_.equals("IDL:ssm/i_IvdException:1.0"))
                throw (i_IvdException)i_IvdExceptionHelper.read(istr_);
            else
                throw new org.omg.CORBA.MARSHAL(id_);
        } catch(org.omg.CORBA.portable.RemarshalException ex_) {
            return CheckFilePoolStatus(fileId, migId, mediaPool, poolIdList);
        } finally {
            _releaseReply(istr_);
        }
    }

// Service Method - GetMediaKeysInside

    @Override
    public void GetMediaKeysInside(int fileId, i_fsc_MediaSearchCriteria_e mediaSearchCriteria, int flags, i_MediaKey_v_tHolder mediaKey) throws i_IvdException {
        InputStream istr_ = null;
        try {
            OutputStream ostr_ = super._request("GetMediaKeysInside", true);
            // Write IN and INOUT parameters
            i_FileID_tHelper.write(ostr_, fileId);
            // The search criterion is written as an enum ordinal through its helper.
            i_fsc_MediaSearchCriteria_eHelper.write(ostr_, mediaSearchCriteria);
            // flags goes out as an IDL unsigned long, which carries the same 32 bits as a Java
            // int. A flag with the top bit set, such as 0x80000000, is negative in Java but
            // reaches the server intact.
            ostr_.write_ulong(flags);
            // The media keys come back through the mediaKey holder rather than as a return value,
            // and its previous contents are not sent.
            istr_ = super._invoke(ostr_);
            // IN parameters are not present in the reply, so we fill INOUT and OUT arguments now.
            mediaKey.value = i_MediaKey_v_tHelper.read(istr_);
        } catch(org.omg.CORBA.portable.ApplicationException ex_) {
            istr_ = (InputStream)ex_.getInputStream();
            String id_ = ex_.getId();
            if(id_.equals("IDL:ssm/i_IvdException:1.0"))
                throw (i_IvdException)i_IvdExceptionHelper.read(istr_);
            else
                throw new org.omg.CORBA.MARSHAL(id_);
        } catch(org.omg.CORBA.portable.RemarshalException ex_) {
            GetMediaKeysInside(fileId, mediaSearchCriteria, flags, mediaKey);
        } finally {
            _releaseReply(istr_);
        }
    }

// Service Method - GetMaxFileID

    @Override
    public int GetMaxFileID() throws i_IvdException {
        InputStream istr_ = null;
        try {
            OutputStream ostr_ = super._request("GetMaxFileID", true);
            // No IN or INOUT parameters
            istr_ = super._invoke(ostr_);
            // The largest file id is read as an i_FileID_t return value.
            int _result = i_FileID_tHelper.read(istr_);
            return _result;
        } catch(org.omg.CORBA.portable.ApplicationException ex_) {
            istr_ = (InputStream)ex_.getInputStream();
            String id_ = ex_.getId();
            if(id_.equals("IDL:ssm/i_IvdException:1.0"))
                throw (i_IvdException)i_IvdExceptionHelper.read(istr_);
            else
                throw new org.omg.CORBA.MARSHAL(id_);
        } catch(org.omg.CORBA.portable.RemarshalException ex_) {
            return GetMaxFileID();
        } finally {
            _releaseReply(istr_);
        }
    }

    /**
     * Sends the split list together with an inout count, and replaces noOfSplits.value with the
     * value the server returns.
     */
    @Override
    public void InsertSplit(i_SplitInfo_t[] SplitInfo, IntHolder noOfSplits) throws i_IvdException {
        InputStream istr_ = null;
        try {
            OutputStream ostr_ = super._request("InsertSplit", true);
            // Write IN and INOUT parameters
            i_SplitInfo_v_tHelper.write(ostr_, SplitInfo);
            // The count travels as an i_FileID_t in both directions, because the same helper
            // writes it here and reads it back after the reply.
            i_FileID_tHelper.write(ostr_, noOfSplits.value);
            istr_ = super._invoke(ostr_);
            // IN parameters are not present in the reply, so we fill INOUT and OUT arguments now.
            noOfSplits.value = i_FileID_tHelper.read(istr_);
        } catch(org.omg.CORBA.portable.ApplicationException ex_) {
            istr_ = (InputStream)ex_.getInputStream();
            String id_ = ex_.getId();
            if(id_.equals("IDL:ssm/i_IvdException:1.0"))
                throw (i_IvdException)i_IvdExceptionHelper.read(istr_);
            else
                throw new org.omg.CORBA.MARSHAL(id_);
        } catch(org.omg.CORBA.portable.RemarshalException ex_) {
            InsertSplit(SplitInfo, noOfSplits);
        } finally {
            _releaseReply(istr_);
        }
    }

    @Override
    public int GetProgressBy(int componentID) throws i_IvdException {
        InputStream istr_ = null;
        try {
            OutputStream ostr_ = super._request("GetProgressBy", true);
            // Write IN and INOUT parameters
            ostr_.write_ulong(componentID);
            istr_ = super._invoke(ostr_);
            // read_ulong yields a Java int, so values above 2147483647 wrap: 4294967295 arrives as
            // -1, and Integer.toUnsignedLong recovers the original value.
            int _result = istr_.read_ulong();
            return _result;
        } catch(org.omg.CORBA.portable.ApplicationException ex_) {
            istr_ = (InputStream)ex_.getInputStream();
            String id_ = ex_.getId();
            if(id_.equals("IDL:ssm/i_IvdException:1.0"))
                throw (i_IvdException)i_IvdExceptionHelper.read(istr_);
            else
                throw new org.omg.CORBA.MARSHAL(id_);
        } catch(org.omg.CORBA.portable.RemarshalException ex_) {
            return GetProgressBy(componentID);
        } finally {
            _releaseReply(istr_);
        }
    }

    @Override
    public void RemoveProgressBy(int componentID) throws i_IvdException {
        InputStream istr_ = null;
        try {
            OutputStream ostr_ = super._request("RemoveProgressBy", true);
            // Write IN and INOUT parameters
            ostr_.write_ulong(componentID);
            // As with the other void operations, only exceptions are taken from the reply.
            istr_ = super._invoke(ostr_);
        } catch(org.omg.CORBA.portable.ApplicationException ex_) {
            istr_ = (InputStream)ex_.getInputStream();
            String id_ = ex_.getId();
            if(id_.equals("IDL:ssm/i_IvdException:1.0"))
                throw (i_IvdException)i_IvdExceptionHelper.read(istr_);
            else
                throw new org.omg.CORBA.MARSHAL(id_);
        } catch(org.omg.CORBA.portable.RemarshalException ex_) {
            RemoveProgressBy(componentID);
        } finally {
            _releaseReply(istr_);
        }
    }

// Service Method - GetName

    @Override
    public String GetName(int fileID) throws i_IvdException {
        InputStream istr_ = null;
        try {
            OutputStream ostr_ = super._request("GetName", true);
            // Write IN and INOUT parameters
            i_FileID_tHelper.write(ostr_, fileID);
            istr_ = super._invoke(ostr_);
            // The name arrives as an IDL string and becomes a Java String.
            String _result = istr_.read_string();
            return _result;
        } catch(org.omg.CORBA.portable.ApplicationException ex_) {
            istr_ = (InputStream)ex_.getInputStream();
            String id_ = ex_.getId();
            if(id_.equals("IDL:ssm/i_IvdException:1.0"))
                throw (i_IvdException)i_IvdExceptionHelper.read(istr_);
            else
                throw new org.omg.CORBA.MARSHAL(id_);
        } catch(org.omg.CORBA.portable.RemarshalException ex_) {
            return GetName(fileID);
        } finally {
            _releaseReply(istr_);
        }
    }

// Service Method - GetFullPath

    @Override
    public String GetFullPath(int fileID) throws i_IvdException {
        InputStream istr_ = null;
        try {
            OutputStream ostr_ = super._request("GetFullPath", true);
            // Write IN and INOUT parameters
            i_FileID_tHelper.write(ostr_, fileID);
            istr_ = super._invoke(ostr_);
            // Mirrors GetName in its arguments and reply types; only the operation name differs.
            String _result = istr_.read_string();
            return _result;
        } catch(org.omg.CORBA.portable.ApplicationException ex_) {
            istr_ = (InputStream)ex_.getInputStream();
            String id_ = ex_.getId();
            if(id_.equals("IDL:ssm/i_IvdException:1.0"))
                throw (i_IvdException)i_IvdExceptionHelper.read(istr_);
            else
                throw new org.omg.CORBA.MARSHAL(id_);
        } catch(org.omg.CORBA.portable.RemarshalException ex_) {
            return GetFullPath(fileID);
        } finally {
            _releaseReply(istr_);
        }
    }

// Service Method - IsLatestGen

    @Override
    public boolean IsLatestGen(int fileID, long mediaKey) throws i_IvdException {
        InputStream istr_ = null;
        try {
            OutputStream ostr_ = super._request("IsLatestGen", true);
            // Write IN and INOUT parameters
            i_FileID_tHelper.write(ostr_, fileID);
            // mediaKey is written with the i_MigID_t helper, the same long-valued type used for
            // migration ids elsewhere in this stub.
            i_MigID_tHelper.write(ostr_, mediaKey);
            istr_ = super._invoke(ostr_);
            // The answer is a single IDL boolean.
            boolean _result = istr_.read_boolean();
            return _result;
        } catch(org.omg.CORBA.portable.ApplicationException ex_) {
            istr_ = (InputStream)ex_.getInputStream();
            String id_ = ex_.getId();
            if(id_.equals("IDL:ssm/i_IvdException:1.0"))
                throw (i_IvdException)i_IvdExceptionHelper.read(istr_);
            else
                throw new org.omg.CORBA.MARSHAL(id_);
        } catch(org.omg.CORBA.portable.RemarshalException ex_) {
            return IsLatestGen(fileID, mediaKey);
        } finally {
            _releaseReply(istr_);
        }
    }

// Service Method - GetLatestDataGen

    @Override
    public void GetLatestDataGen(int fileID, LongHolder mediaKey) throws i_IvdException {
        InputStream istr_ = null;
        try {
            OutputStream ostr_ = super._request("GetLatestDataGen", true);
            // Write IN and INOUT parameters
            i_FileID_tHelper.write(ostr_, fileID);
            // Unlike the inout holders in GetCopiesPos, mediaKey is only an out value: nothing
            // from it is written to the request, and its old value is overwritten.
            istr_ = super._invoke(ostr_);
            mediaKey.value = i_MigID_tHelper.read(istr_);
        } catch(org.omg.CORBA.portable.ApplicationException ex_) {
            istr_ = (InputStream)ex_.getInputStream();
            String id_ = ex_.getId();
            if(id_.equals("IDL:ssm/i_IvdException:1.0"))
                throw (i_IvdException)i_IvdExceptionHelper.read(istr_);
            else
                throw new org.omg.CORBA.MARSHAL(id_);
        } catch(org.omg.CORBA.portable.RemarshalException ex_) {
            GetLatestDataGen(fileID, mediaKey);
        } finally {
            _releaseReply(istr_);
        }
    }

    // Service Method - GetVersion

    @Override
    public java.lang.String GetVersion () {
        InputStream istr_ = null;
        try {
            OutputStream ostr_ = super._request("GetVersion", true);
            // No IN or INOUT parameters
            istr_ = super._invoke(ostr_);
            // The version string is read while the reply is still held open.
            return istr_.read_string(); // return value
        } catch(org.omg.CORBA.portable.ApplicationException ex_) {
            istr_ = (InputStream)ex_.getInputStream();
            String id_ = ex_.getId();
            // GetVersion declares no user exceptions, so every application exception becomes
            // MARSHAL without checking its id.
            throw new org.omg.CORBA.MARSHAL(id_);
        } catch(org.omg.CORBA.portable.RemarshalException ex_) {
            return GetVersion();
        } finally {
            _releaseReply(istr_);
        }
    }

    // Service Method - StartDebug

    @Override
    public void StartDebug (char component, java.lang.String level, java.lang.String strInfo, int binInfo) {
        InputStream istr_ = null;
        try {
            OutputStream ostr_ = super._request("StartDebug", true);
            // The order char, string, string, i_BitFlag_t must match the IDL signature, because
            // the two adjacent strings cannot be told apart on the wire.
            ostr_.write_char(component);
            ostr_.write_string(level);
            ostr_.write_string(strInfo);
            i_BitFlag_tHelper.write(ostr_, binInfo);
            istr_ = super._invoke(ostr_);
        } catch(org.omg.CORBA.portable.ApplicationException ex_) {
            istr_ = (InputStream)ex_.getInputStream();
            String id_ = ex_.getId();
            // Like GetVersion, this operation declares no user exception, so any application
            // exception id is reported as MARSHAL.
            throw new org.omg.CORBA.MARSHAL(id_);
        } catch(org.omg.CORBA.portable.RemarshalException ex_) {
            StartDebug(component, level, strInfo, binInfo);
        } finally {
            _releaseReply(istr_);
        }
    }

    // Service Method - StopDebug

    @Override
    public void StopDebug () {
        InputStream istr_ = null;
        try {
            OutputStream ostr_ = super._request("StopDebug", true);
            // The request carries no arguments and the reply body is not read.
            istr_ = super._invoke(ostr_);
        } catch(org.omg.CORBA.portable.ApplicationException ex_) {
            istr_ = (InputStream)ex_.getInputStream();
            String id_ = ex_.getId();
            throw new org.omg.CORBA.MARSHAL(id_);
        } catch(org.omg.CORBA.portable.RemarshalException ex_) {
            StopDebug();
        } finally {
            _releaseReply(istr_);
        }
    }

    // Service Method - SetCompletionStatus

    @Override
    public void SetCompletionStatus (i_CompletionStatus_e cStatus) throws i_IvdException {
        InputStream istr_ = null;
        try {
            OutputStream ostr_ = super._request("SetCompletionStatus", true);
            // The completion status enum is written as its ordinal through the helper.
            i_CompletionStatus_eHelper.write(ostr_, cStatus);
            istr_ = super._invoke(ostr_);
        } catch(org.omg.CORBA.portable.ApplicationException ex_) {
            istr_ = (InputStream)ex_.getInputStream();
            String id_ = ex_.getId();
            if(id_.equals("IDL:ssm/i_IvdException:1.0"))
                throw (i_IvdException)i_IvdExceptionHelper.read(istr_);
            else
                throw new org.omg.CORBA.MARSHAL(id_);
        } catch(org.omg.CORBA.portable.RemarshalException ex_) {
            SetCompletionStatus(cStatus);
        } finally {
            _releaseReply(istr_);
        }
    }

    // Service Method - Remove

    @Override
    public void Remove () throws i_IvdException {
        InputStream istr_ = null;
        try {
            OutputStream ostr_ = super._request("Remove", true);
            // Sends no arguments; the only results it can produce are a normal return or an
            // exception.
            istr_ = super._invoke(ostr_);
        } catch(org.omg.CORBA.portable.ApplicationException ex_) {
            istr_ = (InputStream)ex_.getInputStream();
            String id_ = ex_.getId();
            if(id_.equals("IDL:ssm/i_IvdException:1.0"))
                throw (i_IvdException)i_IvdExceptionHelper.read(istr_);
            else
                throw new org.omg.CORBA.MARSHAL(id_);
        } catch(org.omg.CORBA.portable.RemarshalException ex_) {
            Remove();
        } finally {
            _releaseReply(istr_);
        }
    }

    // Service Method - GetCompletionStatus

    @Override
    public i_CompletionStatus_e GetCompletionStatus () throws i_IvdException {
        InputStream istr_ = null;
        try {
            OutputStream ostr_ = super._request("GetCompletionStatus", true);
            istr_ = super._invoke(ostr_);
            // The reply ordinal is mapped back to an i_CompletionStatus_e before it is returned.
            return i_CompletionStatus_eHelper.read(istr_);    // return value
        } catch(org.omg.CORBA.portable.ApplicationException ex_) {
            istr_ = (InputStream)ex_.getInputStream();
            String id_ = ex_.getId();
            if(id_.equals("IDL:ssm/i_IvdException:1.0"))
                throw (i_IvdException)i_IvdExceptionHelper.read(istr_);
            else
                throw new org.omg.CORBA.MARSHAL(id_);
        } catch(org.omg.CORBA.portable.RemarshalException ex_) {
            return GetCompletionStatus();
        } finally {
            _releaseReply(istr_);
        }
    }

// Repository IDs of every IDL interface this stub supports.
    private static String[] __ids = {"IDL:ssm/i_FSC:1.0",
                                   "IDL:ssm/i_Component:1.0"};

        /**
         * Reports the repository ids this stub claims: the i_FSC id first and the i_Component id
         * second.
         */
        @Override
        public String[] _ids() {
        	// Cloning gives each caller its own copy, so editing the returned array cannot change
        	// the static list shared by every stub instance.
        	return __ids.clone();
}
//
// Serialization stores the object reference as a stringified IOR.
//
	private void readObject(java.io.ObjectInputStream stream)
	throws java.io.IOException {
		
		// This single readUTF must match the single writeUTF in writeObject, because the stream
		// holds nothing else from this class.
		String str = stream.readUTF();
		// The cast to String[] selects the application overload of ORB.init over the Applet one,
		// which a bare null would make ambiguous; a new ORB is created only to decode the string.
		org.omg.CORBA.ORB orb = org.omg.CORBA.ORB.init((String[])null,null);
		try {
			// string_to_object parses the stringified reference back into a CORBA object
			// reference.
			org.omg.CORBA.Object obj = orb.string_to_object(str);
			// Only the delegate is kept from the decoded reference, and installing it on this
			// instance lets the deserialized stub make calls again.
			org.omg.CORBA.portable.Delegate del = ((org.omg.CORBA.portable.ObjectImpl)obj)._get_delegate();
			this._set_delegate(del);
		}
		finally {
			// Being in finally, the temporary ORB is destroyed even when parsing fails or the cast
			// throws.
			orb.destroy();
		}
	}
	
	/**
	 * Writes the reference as one UTF string, the counterpart of readObject above.
	 */
	private void writeObject(java.io.ObjectOutputStream stream)
	throws java.io.IOException {
		org.omg.CORBA.ORB orb =
			org.omg.CORBA.ORB.init((String[])null,null);
		try {
			// object_to_string turns this stub's reference into a stringified IOR, which needs the
			// stub to have a delegate.
			String str = orb.object_to_string(this);
			// writeUTF prefixes the data with a two-byte length, so an IOR whose encoded form
			// exceeds 65535 bytes fails with UTFDataFormatException.
			stream.writeUTF(str);
		}
		finally {
			// The ORB created for encoding is destroyed whether or not the write succeeded.
			orb.destroy();
		}
	}

}
