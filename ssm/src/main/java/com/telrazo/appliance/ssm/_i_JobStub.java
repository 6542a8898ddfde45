/*
 * Client-side CORBA proxy for the remote ssm i_Job object, which also carries the inherited
 * i_Component operations. Every operation takes the same path: _request opens a request for the
 * named operation and expects a reply, the arguments are written in declaration order, _invoke
 * sends it and returns the reply stream, and a Helper or a primitive read decodes the result. A
 * user exception whose repository ID matches i_IvdException is rethrown as that type, and any
 * other ID becomes MARSHAL. A RemarshalException makes the method call itself again with the same
 * arguments, and the reply stream is released on every exit path.
 */
package com.telrazo.appliance.ssm;

import org.omg.CORBA.MARSHAL;
import org.omg.CORBA.portable.ApplicationException;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.ObjectImpl;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.RemarshalException;

public class _i_JobStub extends ObjectImpl implements i_Job
{
	// Constructors
	public _i_JobStub() {
		// Leaves the delegate unset, so one must be attached through _set_delegate, as readObject
		// does, before any operation can build a request.
		super();
	}
	
	// Implementation of operations from ssm::i_Job
	public i_JobParams GetJobParams() throws i_IvdException
	{
		// Stays null until a reply or exception stream exists, so the finally block passes null to
		// _releaseReply when _request or _invoke fails before a stream is obtained.
		InputStream $in = null;
		try {
			// The true flag asks for a response, so _invoke waits for the server's answer; the
			// operation name must match the IDL name the server dispatches on.
			OutputStream $out = _request( "GetJobParams", true);
			$in = _invoke( $out);
			// Decoding happens inside the try so that the finally block releases the stream only
			// after the result has been read from it.
			return i_JobParamsHelper.read( $in);
		} catch( ApplicationException $ex) {
			// The exception's stream replaces $in so the finally block releases this stream
			// instead of a reply.
			$in = $ex.getInputStream();
			String _id = $ex.getId();
			// i_IvdException is the only user exception this operation declares; any other
			// repository ID cannot be decoded here and surfaces as MARSHAL, with the ID as its
			// message.
			if (_id.equals( "IDL:ssm/i_IvdException:1.0")) {
				throw i_IvdExceptionHelper.read( $in);
			} else {
				throw new MARSHAL( _id);
			}
		} catch( RemarshalException $rm) {
			// The ORB raises RemarshalException when the request has to be sent again, for example
			// after a location forward; the recursive call builds a fresh request, and each
			// repeated remarshal adds one stack frame.
			return GetJobParams( );
		} finally {
			_releaseReply( $in);
		}
	} // GetJobParams
	
	public void GetNewResources( int param0) throws i_IvdException
	{
		InputStream $in = null;
		try {
			OutputStream $out = _request( "GetNewResources", true);
			// The index goes through the i_Index_t helper, so its wire form follows that typedef
			// rather than a primitive write chosen here.
			i_Index_tHelper.write( $out, param0);
			$in = _invoke( $out);
			return;
		} catch( ApplicationException $ex) {
			$in = $ex.getInputStream();
			String _id = $ex.getId();
			if (_id.equals( "IDL:ssm/i_IvdException:1.0")) {
				throw i_IvdExceptionHelper.read( $in);
			} else {
				throw new MARSHAL( _id);
			}
		} catch( RemarshalException $rm) {
			// In void operations the retry completes the work, then control leaves the catch and
			// the method ends; this frame's finally still runs with its own stream, which is null
			// here.
			GetNewResources( param0 );
		} finally {
			_releaseReply( $in);
		}
	} // GetNewResources
	
	public void GetNewBackupMedium( String param0) throws i_IvdException
	{
		InputStream $in = null;
		try {
			OutputStream $out = _request( "GetNewBackupMedium", true);
			// The medium name is sent as a CORBA string, the only argument of this request.
			$out.write_string( param0);
			$in = _invoke( $out);
			return;
		} catch( ApplicationException $ex) {
			$in = $ex.getInputStream();
			String _id = $ex.getId();
			if (_id.equals( "IDL:ssm/i_IvdException:1.0")) {
				throw i_IvdExceptionHelper.read( $in);
			} else {
				throw new MARSHAL( _id);
			}
		} catch( RemarshalException $rm) {
			GetNewBackupMedium( param0 );
		} finally {
			_releaseReply( $in);
		}
	} // GetNewBackupMedium
	
	public i_File_t[] GetFiles() throws i_IvdException
	{
		InputStream $in = null;
		try {
			OutputStream $out = _request( "GetFiles", true);
			$in = _invoke( $out);
			// The whole file list is decoded in one call through the i_FileList_t helper and
			// returned as an array.
			return i_FileList_tHelper.read( $in);
		} catch( ApplicationException $ex) {
			$in = $ex.getInputStream();
			String _id = $ex.getId();
			if (_id.equals( "IDL:ssm/i_IvdException:1.0")) {
				throw i_IvdExceptionHelper.read( $in);
			} else {
				throw new MARSHAL( _id);
			}
		} catch( RemarshalException $rm) {
			return GetFiles( );
		} finally {
			_releaseReply( $in);
		}
	} // GetFiles
	
	public long GetJobId() throws i_IvdException
	{
		InputStream $in = null;
		try {
			OutputStream $out = _request( "GetJobId", true);
			$in = _invoke( $out);
			// The job identifier is read through the i_JobID_t helper into a Java long.
			return i_JobID_tHelper.read( $in);
		} catch( ApplicationException $ex) {
			$in = $ex.getInputStream();
			String _id = $ex.getId();
			if (_id.equals( "IDL:ssm/i_IvdException:1.0")) {
				throw i_IvdExceptionHelper.read( $in);
			} else {
				throw new MARSHAL( _id);
			}
		} catch( RemarshalException $rm) {
			return GetJobId( );
		} finally {
			_releaseReply( $in);
		}
	} // GetJobId
	
	public i_JobStatus_e GetJobStatus() throws i_IvdException
	{
		InputStream $in = null;
		try {
			OutputStream $out = _request( "GetJobStatus", true);
			$in = _invoke( $out);
			// The status enum is decoded through its helper, which maps the wire value back to an
			// i_JobStatus_e instance.
			return i_JobStatus_eHelper.read( $in);
		} catch( ApplicationException $ex) {
			$in = $ex.getInputStream();
			String _id = $ex.getId();
			if (_id.equals( "IDL:ssm/i_IvdException:1.0")) {
				throw i_IvdExceptionHelper.read( $in);
			} else {
				throw new MARSHAL( _id);
			}
		} catch( RemarshalException $rm) {
			return GetJobStatus( );
		} finally {
			_releaseReply( $in);
		}
	} // GetJobStatus
	
	public i_FSC GetFSC() throws i_IvdException
	{
		InputStream $in = null;
		try {
			OutputStream $out = _request( "GetFSC", true);
			$in = _invoke( $out);
			// Returns an i_FSC object reference read from the reply, so the caller receives a
			// proxy to a further remote object, not a copy.
			return i_FSCHelper.read( $in);
		} catch( ApplicationException $ex) {
			$in = $ex.getInputStream();
			String _id = $ex.getId();
			if (_id.equals( "IDL:ssm/i_IvdException:1.0")) {
				throw i_IvdExceptionHelper.read( $in);
			} else {
				throw new MARSHAL( _id);
			}
		} catch( RemarshalException $rm) {
			return GetFSC( );
		} finally {
			_releaseReply( $in);
		}
	} // GetFSC
	
	public void RegisterBEA( i_BackEndAgent param0, int param1) throws i_IvdException
	{
		InputStream $in = null;
		try {
			OutputStream $out = _request( "RegisterBEA", true);
			// The agent reference is written before the index; the server reads arguments in this
			// same order, so swapping the two writes would misalign the request body.
			i_BackEndAgentHelper.write( $out, param0);
			i_Index_tHelper.write( $out, param1);
			$in = _invoke( $out);
			return;
		} catch( ApplicationException $ex) {
			$in = $ex.getInputStream();
			String _id = $ex.getId();
			if (_id.equals( "IDL:ssm/i_IvdException:1.0")) {
				throw i_IvdExceptionHelper.read( $in);
			} else {
				throw new MARSHAL( _id);
			}
		} catch( RemarshalException $rm) {
			RegisterBEA( param0, param1 );
		} finally {
			_releaseReply( $in);
		}
	} // RegisterBEA
	
	public void AssignResources( i_Resource_t[] param0) throws i_IvdException
	{
		InputStream $in = null;
		try {
			OutputStream $out = _request( "AssignResources", true);
			// The resource array is written as one sequence through the i_ResourceList_t helper,
			// which also encodes its length.
			i_ResourceList_tHelper.write( $out, param0);
			$in = _invoke( $out);
			return;
		} catch( ApplicationException $ex) {
			$in = $ex.getInputStream();
			String _id = $ex.getId();
			if (_id.equals( "IDL:ssm/i_IvdException:1.0")) {
				throw i_IvdExceptionHelper.read( $in);
			} else {
				throw new MARSHAL( _id);
			}
		} catch( RemarshalException $rm) {
			AssignResources( param0 );
		} finally {
			_releaseReply( $in);
		}
	} // AssignResources
	
	public void ResourceAllocFailed( int param0) throws i_IvdException
	{
		InputStream $in = null;
		try {
			OutputStream $out = _request( "ResourceAllocFailed", true);
			// write_long sends a 32-bit CORBA long, which matches a Java int; a CORBA long long
			// would need write_longlong instead.
			$out.write_long( param0);
			$in = _invoke( $out);
			return;
		} catch( ApplicationException $ex) {
			$in = $ex.getInputStream();
			String _id = $ex.getId();
			if (_id.equals( "IDL:ssm/i_IvdException:1.0")) {
				throw i_IvdExceptionHelper.read( $in);
			} else {
				throw new MARSHAL( _id);
			}
		} catch( RemarshalException $rm) {
			ResourceAllocFailed( param0 );
		} finally {
			_releaseReply( $in);
		}
	} // ResourceAllocFailed
	
	public void SetPriority( int param0) throws i_IvdException
	{
		InputStream $in = null;
		try {
			OutputStream $out = _request( "SetPriority", true);
			// The priority is also a 32-bit CORBA long taken directly from the int argument.
			$out.write_long( param0);
			$in = _invoke( $out);
			return;
		} catch( ApplicationException $ex) {
			$in = $ex.getInputStream();
			String _id = $ex.getId();
			if (_id.equals( "IDL:ssm/i_IvdException:1.0")) {
				throw i_IvdExceptionHelper.read( $in);
			} else {
				throw new MARSHAL( _id);
			}
		} catch( RemarshalException $rm) {
			SetPriority( param0 );
		} finally {
			_releaseReply( $in);
		}
	} // SetPriority
	
	public i_Resource_t[] GetAllResource() throws i_IvdException
	{
		InputStream $in = null;
		try {
			OutputStream $out = _request( "GetAllResource", true);
			$in = _invoke( $out);
			// Uses the same list helper as AssignResources, here reading the sequence back into an
			// array.
			return i_ResourceList_tHelper.read( $in);
		} catch( ApplicationException $ex) {
			$in = $ex.getInputStream();
			String _id = $ex.getId();
			if (_id.equals( "IDL:ssm/i_IvdException:1.0")) {
				throw i_IvdExceptionHelper.read( $in);
			} else {
				throw new MARSHAL( _id);
			}
		} catch( RemarshalException $rm) {
			return GetAllResource( );
		} finally {
			_releaseReply( $in);
		}
	} // GetAllResource
	
	public void MediumOperationComplete( int param0, i_CompletionStatus_e param1) throws i_IvdException
	{
		InputStream $in = null;
		try {
			OutputStream $out = _request( "MediumOperationComplete", true);
			// The index is written first and the completion status second, matching the IDL
			// argument order the server expects.
			i_Index_tHelper.write( $out, param0);
			i_CompletionStatus_eHelper.write( $out, param1);
			$in = _invoke( $out);
			return;
		} catch( ApplicationException $ex) {
			$in = $ex.getInputStream();
			String _id = $ex.getId();
			if (_id.equals( "IDL:ssm/i_IvdException:1.0")) {
				throw i_IvdExceptionHelper.read( $in);
			} else {
				throw new MARSHAL( _id);
			}
		} catch( RemarshalException $rm) {
			MediumOperationComplete( param0, param1 );
		} finally {
			_releaseReply( $in);
		}
	} // MediumOperationComplete
	
	public void CloudOperationComplete( int param0, i_CompletionStatus_e param1) throws i_IvdException
	{
		InputStream $in = null;
		try {
			OutputStream $out = _request( "CloudOperationComplete", true);
			// Same encoding and order as MediumOperationComplete; only the operation name sent to
			// the server differs.
			i_Index_tHelper.write( $out, param0);
			i_CompletionStatus_eHelper.write( $out, param1);
			$in = _invoke( $out);
			return;
		} catch( ApplicationException $ex) {
			$in = $ex.getInputStream();
			String _id = $ex.getId();
			if (_id.equals( "IDL:ssm/i_IvdException:1.0")) {
				throw i_IvdExceptionHelper.read( $in);
			} else {
				throw new MARSHAL( _id);
			}
		} catch( RemarshalException $rm) {
			CloudOperationComplete( param0, param1 );
		} finally {
			_releaseReply( $in);
		}
	} // CloudOperationComplete
	
	public boolean IsAborted() throws i_IvdException
	{
		InputStream $in = null;
		try {
			OutputStream $out = _request( "IsAborted", true);
			$in = _invoke( $out);
			// read_boolean decodes the single boolean value of the reply.
			boolean $result = $in.read_boolean();
			return $result;
		} catch( ApplicationException $ex) {
			$in = $ex.getInputStream();
			String _id = $ex.getId();
			if (_id.equals( "IDL:ssm/i_IvdException:1.0")) {
				throw i_IvdExceptionHelper.read( $in);
			} else {
				throw new MARSHAL( _id);
			}
		} catch( RemarshalException $rm) {
			return IsAborted( );
		} finally {
			_releaseReply( $in);
		}
	} // IsAborted
	
	public void SetStatus( i_JobStatus_e param0) throws i_IvdException
	{
		InputStream $in = null;
		try {
			OutputStream $out = _request( "SetStatus", true);
			// The status is written through the same enum helper that GetJobStatus uses for
			// reading.
			i_JobStatus_eHelper.write( $out, param0);
			$in = _invoke( $out);
			return;
		} catch( ApplicationException $ex) {
			$in = $ex.getInputStream();
			String _id = $ex.getId();
			if (_id.equals( "IDL:ssm/i_IvdException:1.0")) {
				throw i_IvdExceptionHelper.read( $in);
			} else {
				throw new MARSHAL( _id);
			}
		} catch( RemarshalException $rm) {
			SetStatus( param0 );
		} finally {
			_releaseReply( $in);
		}
	} // SetStatus
	
	public boolean NoSplit() throws i_IvdException
	{
		InputStream $in = null;
		try {
			OutputStream $out = _request( "NoSplit", true);
			$in = _invoke( $out);
			// Same reply shape as IsAborted: one boolean and no arguments.
			boolean $result = $in.read_boolean();
			return $result;
		} catch( ApplicationException $ex) {
			$in = $ex.getInputStream();
			String _id = $ex.getId();
			if (_id.equals( "IDL:ssm/i_IvdException:1.0")) {
				throw i_IvdExceptionHelper.read( $in);
			} else {
				throw new MARSHAL( _id);
			}
		} catch( RemarshalException $rm) {
			return NoSplit( );
		} finally {
			_releaseReply( $in);
		}
	} // NoSplit
	
	public boolean NoSetSplit() throws i_IvdException
	{
		InputStream $in = null;
		try {
			OutputStream $out = _request( "NoSetSplit", true);
			$in = _invoke( $out);
			// Only the operation name distinguishes this request from NoSplit.
			boolean $result = $in.read_boolean();
			return $result;
		} catch( ApplicationException $ex) {
			$in = $ex.getInputStream();
			String _id = $ex.getId();
			if (_id.equals( "IDL:ssm/i_IvdException:1.0")) {
				throw i_IvdExceptionHelper.read( $in);
			} else {
				throw new MARSHAL( _id);
			}
		} catch( RemarshalException $rm) {
			return NoSetSplit( );
		} finally {
			_releaseReply( $in);
		}
	} // NoSetSplit
	
	public void ReportResourcesOffline() throws i_IvdException
	{
		InputStream $in = null;
		try {
			OutputStream $out = _request( "ReportResourcesOffline", true);
			// No arguments and no result, so the reply is only awaited, which lets exceptions
			// raised by the server reach the caller.
			$in = _invoke( $out);
			return;
		} catch( ApplicationException $ex) {
			$in = $ex.getInputStream();
			String _id = $ex.getId();
			if (_id.equals( "IDL:ssm/i_IvdException:1.0")) {
				throw i_IvdExceptionHelper.read( $in);
			} else {
				throw new MARSHAL( _id);
			}
		} catch( RemarshalException $rm) {
			ReportResourcesOffline( );
		} finally {
			_releaseReply( $in);
		}
	} // ReportResourcesOffline
	
	public String GetMedUDOID() throws i_IvdException
	{
		InputStream $in = null;
		try {
			OutputStream $out = _request( "GetMedUDOID", true);
			$in = _invoke( $out);
			// read_string decodes the single string result.
			String $result = $in.read_string();
			return $result;
		} catch( ApplicationException $ex) {
			$in = $ex.getInputStream();
			String _id = $ex.getId();
			if (_id.equals( "IDL:ssm/i_IvdException:1.0")) {
				throw i_IvdExceptionHelper.read( $in);
			} else {
				throw new MARSHAL( _id);
			}
		} catch( RemarshalException $rm) {
			return GetMedUDOID( );
		} finally {
			_releaseReply( $in);
		}
	} // GetMedUDOID
	
	// Implementation of operations from ssm::i_Component
	public String GetVersion()
	{
		InputStream $in = null;
		try {
			OutputStream $out = _request( "GetVersion", true);
			$in = _invoke( $out);
			String $result = $in.read_string();
			return $result;
		} catch( ApplicationException $ex) {
			// i_Component operations here declare no user exception, so every
			// ApplicationException, whatever its ID, is reported as MARSHAL.
			$in = $ex.getInputStream();
			String _id = $ex.getId();
			throw new MARSHAL( _id);
		} catch( RemarshalException $rm) {
			return GetVersion( );
		} finally {
			_releaseReply( $in);
		}
	} // GetVersion
	
	public void StartDebug( char param0, String param1, String param2, int param3)
	{
		InputStream $in = null;
		try {
			OutputStream $out = _request( "StartDebug", true);
			// The four arguments are written in parameter order: a CORBA char, two strings, then a
			// bit-flag value through the i_BitFlag_t helper.
			$out.write_char( param0);
			$out.write_string( param1);
			$out.write_string( param2);
			i_BitFlag_tHelper.write( $out, param3);
			$in = _invoke( $out);
			return;
		} catch( ApplicationException $ex) {
			$in = $ex.getInputStream();
			String _id = $ex.getId();
			throw new MARSHAL( _id);
		} catch( RemarshalException $rm) {
			// The retry resends all four arguments unchanged.
			StartDebug( param0, param1, param2, param3 );
		} finally {
			_releaseReply( $in);
		}
	} // StartDebug
	
	public void StopDebug()
	{
		InputStream $in = null;
		try {
			OutputStream $out = _request( "StopDebug", true);
			$in = _invoke( $out);
			return;
		} catch( ApplicationException $ex) {
			$in = $ex.getInputStream();
			String _id = $ex.getId();
			// As in GetVersion, no user exception is decoded, so every ID becomes MARSHAL.
			throw new MARSHAL( _id);
		} catch( RemarshalException $rm) {
			StopDebug( );
		} finally {
			_releaseReply( $in);
		}
	} // StopDebug
	
	public void SetCompletionStatus( i_CompletionStatus_e param0) throws i_IvdException
	{
		InputStream $in = null;
		try {
			OutputStream $out = _request( "SetCompletionStatus", true);
			// Unlike the other i_Component operations, this one and the two after it decode
			// i_IvdException.
			i_CompletionStatus_eHelper.write( $out, param0);
			$in = _invoke( $out);
			return;
		} catch( ApplicationException $ex) {
			$in = $ex.getInputStream();
			String _id = $ex.getId();
			if (_id.equals( "IDL:ssm/i_IvdException:1.0")) {
				throw i_IvdExceptionHelper.read( $in);
			} else {
				throw new MARSHAL( _id);
			}
		} catch( RemarshalException $rm) {
			SetCompletionStatus( param0 );
		} finally {
			_releaseReply( $in);
		}
	} // SetCompletionStatus
	
	public void Remove() throws i_IvdException
	{
		InputStream $in = null;
		try {
			OutputStream $out = _request( "Remove", true);
			// Sends no arguments and reads no result, yet still waits for the reply so that
			// exceptions raised by the server reach the caller.
			$in = _invoke( $out);
			return;
		} catch( ApplicationException $ex) {
			$in = $ex.getInputStream();
			String _id = $ex.getId();
			if (_id.equals( "IDL:ssm/i_IvdException:1.0")) {
				throw i_IvdExceptionHelper.read( $in);
			} else {
				throw new MARSHAL( _id);
			}
		} catch( RemarshalException $rm) {
			Remove( );
		} finally {
			_releaseReply( $in);
		}
	} // Remove
	
	public i_CompletionStatus_e GetCompletionStatus() throws i_IvdException
	{
		InputStream $in = null;
		try {
			OutputStream $out = _request( "GetCompletionStatus", true);
			$in = _invoke( $out);
			// The counterpart of SetCompletionStatus, decoding the enum through the same helper.
			return i_CompletionStatus_eHelper.read( $in);
		} catch( ApplicationException $ex) {
			$in = $ex.getInputStream();
			String _id = $ex.getId();
			if (_id.equals( "IDL:ssm/i_IvdException:1.0")) {
				throw i_IvdExceptionHelper.read( $in);
			} else {
				throw new MARSHAL( _id);
			}
		} catch( RemarshalException $rm) {
			return GetCompletionStatus( );
		} finally {
			_releaseReply( $in);
		}
	} // GetCompletionStatus
	
	// Type-specific CORBA::Object operations
	private static String[] __ids = {
		"IDL:ssm/i_Job:1.0", 
		"IDL:ssm/i_Component:1.0"};
	
	/**
	 * The static __ids array lists i_Job first and then the inherited i_Component; returning a
	 * clone stops callers from altering that shared array.
	 */
	public String[] _ids() { return (String[])__ids.clone(); }
	
	private void readObject( java.io.ObjectInputStream s) throws java.io.IOException
	{
	 // Reads the stringified reference that writeObject stored with writeUTF; the two methods must
	 // stay symmetric for deserialization to work.
	 String str = s.readUTF();
	 String[] args = null;
	 java.util.Properties props = null;
	 // A separate ORB is created, with no arguments or properties, only to turn the string back
	 // into an object reference.
	 org.omg.CORBA.ORB orb = org.omg.CORBA.ORB.init(args, props);
	 try {
	   org.omg.CORBA.Object obj = orb.string_to_object(str);
	   org.omg.CORBA.portable.Delegate delegate = ((org.omg.CORBA.portable.ObjectImpl)obj)._get_delegate();
	   // Takes over the delegate of the parsed reference, so this stub forwards its calls to the
	   // same remote object.
	   _set_delegate(delegate);
	 } finally {
	   // The temporary ORB is destroyed even when parsing or the cast fails.
	   orb.destroy();
	 }
	}
	
	private void writeObject(java.io.ObjectOutputStream s) throws java.io.IOException
	{
	 String[] args = null;
	 java.util.Properties props = null;
	 // Serialization also uses its own ORB, created with no arguments or properties and destroyed
	 // afterwards.
	 org.omg.CORBA.ORB orb = org.omg.CORBA.ORB.init(args, props);
	 try {
	   // The stub's reference is turned into its stringified IOR form, the only state written to
	   // the stream.
	   String str = orb.object_to_string(this);
	   s.writeUTF(str);
	 } finally {
	   orb.destroy();
	 }
	}
	
} // class _i_JobStub
