/*
 * Server-side skeleton for the i_KeyCloudAgent interface. The ORB hands each incoming request to
 * _invoke by operation name, and _invoke looks that name up in a static table. It then reads the
 * arguments from the request stream, calls the matching abstract operation that a subclass
 * supplies, and writes either the results or an i_IvdException into the reply. Each case reads its
 * arguments in exactly the order the client wrote them, so reordering any read throws every later
 * value off. _all_interfaces and _this give the ORB the repository IDs and a typed reference for
 * this servant.
 */
package com.telrazo.appliance.ssm;

import java.util.Hashtable;

import org.omg.CORBA.IntHolder;
import org.omg.PortableServer.Servant;

public abstract class i_KeyCloudAgentPOA extends Servant implements i_KeyCloudAgentOperations, org.omg.CORBA.portable.InvokeHandler {
  /**
   * Maps operation names to the case numbers in _invoke's switch, so each number here must match a
   * case label there. It is filled once in the static block and only read afterwards; a name that
   * is not present, such as "validate" in lower case, gets null and is rejected.
   */
  private static Hashtable _methods = new Hashtable();
  static {
    _methods.put("PutKeyPages", new Integer(0));
    _methods.put("SetCredentials", new Integer(1));
    _methods.put("SetCompoundKey", new Integer(2));
    _methods.put("Validate", new Integer(3));
    _methods.put("Shutdown", new Integer(4));
    _methods.put("SetVendorAndType", new Integer(5));
    _methods.put("GetUsage", new Integer(6));
    _methods.put("GetList", new Integer(7));
    _methods.put("GetEntry", new Integer(8));
    _methods.put("DownloadEntry", new Integer(9));
    _methods.put("ReleaseList", new Integer(10));
    _methods.put("GetStatus", new Integer(11));
    _methods.put("GetVolumeMigratedDataSize", new Integer(12));
    _methods.put("VerifyCredentials", new Integer(13));
  }
  /**
   * Handles one request and returns the reply stream that the ORB sends back to the caller.
   */
  public org.omg.CORBA.portable.OutputStream _invoke(String method, org.omg.CORBA.portable.InputStream in, org.omg.CORBA.portable.ResponseHandler reply) {
    org.omg.CORBA.portable.OutputStream out = null;
    java.lang.Integer __method = (java.lang.Integer)_methods.get(method);
    // An unknown operation name is rejected before any argument is read from the stream.
    if (__method == null)
      throw new org.omg.CORBA.BAD_OPERATION(0, org.omg.CORBA.CompletionStatus.COMPLETED_MAYBE);

    switch (__method.intValue()) {

       case 0: {
				 try { // begin try block
					 // Arguments arrive as id, volume UUID and then the page list; the operation
					 // returns nothing, so the normal reply body is empty.
					 int id = i_UInt32_tHelper.read(in);
					 String volume = i_UUID_tHelper.read(in);
					 String[] pages = i_PageList_tHelper.read(in);
					 PutKeyPages(id,volume,pages);
					 // The reply is created only after the operation returns, so an exception
					 // thrown inside it produces an exception reply instead of a normal one.
					 out = reply.createReply();
				 } // end try block
				 catch(i_IvdException __ex) { //begin catch block
           out = reply.createExceptionReply ();
					 i_IvdExceptionHelper.write (out,__ex);
				 } // end catch block
			   break;
       }

       case 1: {
				 try { // begin try block
				   int id = i_UInt32_tHelper.read(in);
				   String domain = in.read_string();
				   String user = in.read_string();
				   String password = in.read_string();
					 // The parameter list is read after the three plain strings, matching the
					 // order in which the client writes them.
					 String[] params = i_ParamList_tHelper.read(in);
				   SetCredentials(id,domain,user,password,params);
				   out = reply.createReply();
				 } // end try block
				 catch(i_IvdException __ex) { //begin catch block
           out = reply.createExceptionReply ();
					 i_IvdExceptionHelper.write (out,__ex);
				 } // end catch block
			   break;
       }

       case 2: {
				 try { // begin try block
					 int id = i_UInt32_tHelper.read(in);
					 String volume = i_UUID_tHelper.read(in);
					 // The key arrives as a byte sequence through its own helper, after the id and
					 // the volume UUID.
					 byte[] key = i_CryptKey_tHelper.read(in);
					 SetCompoundKey(id,volume,key);
					 out = reply.createReply();
				 } // end try block
				 catch(i_IvdException __ex) { //begin catch block
           out = reply.createExceptionReply ();
					 i_IvdExceptionHelper.write (out,__ex);
				 } // end catch block
			   break;
       }

       case 3: {
				 try { // begin try block
				   int id = i_UInt32_tHelper.read(in);
	         Validate(id);
	         out = reply.createReply();
				 } // end try block
				 catch(i_IvdException __ex) { //begin catch block
           out = reply.createExceptionReply ();
					 i_IvdExceptionHelper.write (out,__ex);
				 } // end catch block
			   break;
       }

       case 4: {
				 try { // begin try block
				   int id = i_UInt32_tHelper.read(in);
	         Shutdown(id);
	         out = reply.createReply();
				 } // end try block
				 catch(i_IvdException __ex) { //begin catch block
           out = reply.createExceptionReply ();
					 i_IvdExceptionHelper.write (out,__ex);
				 } // end catch block
			   break;
       }

       case 5: {
				 try { // begin try block
				   int id = i_UInt32_tHelper.read(in);
					 // Three 32-bit values are read in the order id, libraryId, type and passed on
					 // in that same order.
					 int libraryId = i_UInt32_tHelper.read(in);
					 int type = i_UInt32_tHelper.read(in);
	         SetVendorAndType(id,libraryId,type);
	         out = reply.createReply();
				 } // end try block
				 catch(i_IvdException __ex) { //begin catch block
           out = reply.createExceptionReply ();
					 i_IvdExceptionHelper.write (out,__ex);
				 } // end catch block
			   break;
       }

       case 6: {
         // This case has no try block because GetUsage declares no i_IvdException; the returned
         // usage array is the whole reply body.
         int id = i_UInt32_tHelper.read(in);
         i_UsageValue_t[] __result = null;
         __result = GetUsage(id);
          out = reply.createReply();
               i_UsageList_tHelper.write(out,__result);
  		 break;
        }

        case 7: {
			    try { // begin try block
				int id = i_UInt32_tHelper.read(in);
				String applicationId = i_UUID_tHelper.read(in);
				i_ListType_e listType = i_ListType_eHelper.read(in);
				long filter = i_UInt64_tHelper.read(in);
				// items and handle are out parameters: the operation fills the IntHolder values,
				// and they are written to the reply items first, then handle. The GetEntry,
				// DownloadEntry and ReleaseList cases each read a handle in the same UInt32 form.
				IntHolder items = new IntHolder();
				IntHolder handle = new IntHolder();
				GetList(id, applicationId, listType, filter, items, handle);
				out = reply.createReply();
				i_UInt32_tHelper.write(out, items.value);
				i_UInt32_tHelper.write(out, handle.value);
				} // end try block
				catch(i_IvdException __ex) { //begin catch block
				out = reply.createExceptionReply ();
				i_IvdExceptionHelper.write (out,__ex);
				} // end catch block
			   break;
          }

          case 8: {
			    try { // begin try block
			    int id = i_UInt32_tHelper.read(in);
			    int handle = i_UInt32_tHelper.read(in);
			    int index = i_UInt32_tHelper.read(in);
			    // The holder starts empty, and the operation fills in the entry that is then
			    // written to the reply.
			    i_ListEntry_tHolder entry = new i_ListEntry_tHolder();
			    GetEntry(id, handle, index, entry);
			    out = reply.createReply();
			    i_ListEntry_tHelper.write(out, entry.value);
				} // end try block
				catch(i_IvdException __ex) { //begin catch block
				out = reply.createExceptionReply ();
				i_IvdExceptionHelper.write (out,__ex);
				} // end catch block
			   break;
			    }

          case 9: {
			    try { // begin try block
			    int id = i_UInt32_tHelper.read(in);
			    int handle = i_UInt32_tHelper.read(in);
			    int index = i_UInt32_tHelper.read(in);
			    // The third value is read under the name index and passed as DownloadEntry's third
			    // argument; only a normal or exception reply goes back.
			    DownloadEntry(id, handle, index);
			    out = reply.createReply();
			    } // end try block
			    catch(i_IvdException __ex) { //begin catch block
				out = reply.createExceptionReply ();
				i_IvdExceptionHelper.write (out,__ex);
				} // end catch block
			   break;
          }

          case 10: {
		   try { // begin try block
				int id = i_UInt32_tHelper.read(in);
				int handle = i_UInt32_tHelper.read(in);
				ReleaseList(id, handle);
				out = reply.createReply();
				} // end try block
				catch(i_IvdException __ex) { //begin catch block
				out = reply.createExceptionReply ();
				i_IvdExceptionHelper.write (out,__ex);
				} // end catch block
			   break;
			    }

          case 11: {
			   try { // begin try block
				int id = i_UInt32_tHelper.read(in);
				String applicationId = i_UUID_tHelper.read(in);
				i_ArchiveStatus_t status = null;
				status = GetStatus(id, applicationId);
				out = reply.createReply();
				// The status object returned by the operation is written through its helper as the
				// entire reply body.
				i_ArchiveStatus_tHelper.write(out, status);
				} // end try block
				catch(i_IvdException __ex) { //begin catch block
				out = reply.createExceptionReply ();
				i_IvdExceptionHelper.write (out,__ex);
				} // end catch block
			   break;
			    }
			    case 12: {
				   try { // begin try block
					int id = i_UInt32_tHelper.read(in);
					// The volume id is read with read_string directly, so the client must write a
					// plain CORBA string at this position.
					String volumeId = in.read_string();
	                long value = 0L;
	                value = GetVolumeMigratedDataSize(id,volumeId);
	                out = reply.createReply();
	                // The size is sent as an unsigned 64-bit value; a Java long keeps the same
	                // bits, so sizes above Long.MAX_VALUE appear negative on the Java side.
	                out.write_ulonglong(value);
					} // end try block
					catch(i_IvdException __ex) { //begin catch block
					out = reply.createExceptionReply ();
					i_IvdExceptionHelper.write (out,__ex);
					} // end catch block
				   break;
				    }
          case 13: {
            try { // begin try block
              int id = i_UInt32_tHelper.read(in);
              String user = in.read_string();
              String password = in.read_string();
              boolean value = false;
              value = VerifyCredentials(id,user,password);
              out = reply.createReply();
              // A normal reply carries the single boolean the operation returned.
              out.write_boolean(value);
            } // end try block
            catch(i_IvdException __ex) { //begin catch block
              out = reply.createExceptionReply ();
              i_IvdExceptionHelper.write (out,__ex);
            } // end catch block
            break;
          }
       // Reached only if _methods held a number with no case; every one of the fourteen names maps
       // to a case from 0 to 13.
       default:
    		throw new org.omg.CORBA.BAD_OPERATION(0, org.omg.CORBA.CompletionStatus.COMPLETED_MAYBE);
    } // switch

    // Holds either the normal reply or the exception reply built by the case that ran.
    return out;
  } // _invoke

  // Type-specific CORBA::Object operations
  private static String[] __ids = {
    "IDL:ssm/i_KeyCloudAgent:1.0"
    , "IDL:ssm/i_CloudAgent:1.0"
    };

  /**
   * Returns a copy of the ID array, this interface's ID followed by i_CloudAgent's, so callers
   * cannot change the shared array.
   */
  public String[] _all_interfaces(org.omg.PortableServer.POA poa, byte[] objectId) {
    return (String[])__ids.clone();
  }

  public i_KeyCloudAgent _this() {
    // Turns the servant's generic object reference into a typed i_KeyCloudAgent through the
    // helper's narrow.
    return i_KeyCloudAgentHelper.narrow(super._this_object());
  }

  public i_KeyCloudAgent _this(org.omg.CORBA.ORB orb) {
    // Same as the no-argument form, but obtains the reference through the given ORB.
    return i_KeyCloudAgentHelper.narrow(super._this_object(orb));
  }

} // class i_KeyCloudAgentPOA
