/*
 * Receives incoming CORBA requests for the file-system event manager interface and turns each into
 * a call on abstract operations that a subclass supplies. _invoke looks up the operation name in a
 * static table and reads the arguments from the request stream. It then calls the matching method
 * and writes either a normal reply or an exception reply. The name table and the repository ID
 * list are filled once at class load and afterwards only read.
 */
package com.telrazo.appliance.ssm;

import java.util.Hashtable;

import org.omg.CORBA.portable.InvokeHandler;
import org.omg.PortableServer.Servant;

public abstract class i_FsEvMgrPOA extends Servant implements i_FsEvMgrOperations, InvokeHandler
{
  /**
   * Maps each operation name to the case index used by _invoke. Keys are the exact names the
   * client sends, so lookup is case-sensitive.
   */
  private static Hashtable _methods = new Hashtable();
  static
  {
    _methods.put("SendReply", new Integer(0));
    _methods.put("SetFSList", new Integer(1));
    _methods.put("GetVersion", new Integer(2));
    _methods.put("StartDebug", new Integer(3));
    _methods.put("StopDebug", new Integer(4));
    _methods.put("SetCompletionStatus", new Integer(5));
    _methods.put("Remove", new Integer(6));
    _methods.put("GetCompletionStatus", new Integer(7));
  }
  /**
   * Repository IDs this servant reports through _all_interfaces: its own interface and the
   * i_Component interface it extends.
   */
  private static String[] __ids = {
            "IDL:ssm/i_FsEvMgr:1.0",
            "IDL:ssm/i_Component:1.0"};

  public org.omg.CORBA.portable.OutputStream _invoke(String $method,
                                org.omg.CORBA.portable.InputStream in,
                                org.omg.CORBA.portable.ResponseHandler $rh)
  {
    org.omg.CORBA.portable.OutputStream out = null;
    java.lang.Integer __method = (java.lang.Integer)_methods.get($method);
    // An unknown name fails with BAD_OPERATION and COMPLETED_MAYBE before anything is read from
    // the request stream.
    if (__method == null)
      throw new org.omg.CORBA.BAD_OPERATION(0, org.omg.CORBA.CompletionStatus.COMPLETED_MAYBE);

    switch (__method.intValue())
    {


  /**
   * Server call the client back
   */

       case 0:  // ssm/i_FsEvMgr/SendReply
       {
         try {
           // Arguments must be read in the order the client wrote them, a status and then a
           // request ID; reading them in another order would misparse the stream.
           int Result = i_Status_tHelper.read(in);
           String ReqId = i_UUID_tHelper.read(in);
           this.SendReply(Result, ReqId);
           out = $rh.createReply();
         } catch (i_IvdException $ex) {
           // Only i_IvdException is caught and sent back as a user exception on a fresh exception
           // reply; any other exception leaves _invoke.
           out = $rh.createExceptionReply();
           i_IvdExceptionHelper.write(out, $ex);
         }
         break;
       }


  /**
   * notify the file system list to listen for.
   */

       case 1:  // ssm/i_FsEvMgr/SetFSList
       {
         try {
           String[] FsList = i_StringList_tHelper.read(in);
           this.SetFSList(FsList);
           out = $rh.createReply();
         } catch (i_IvdException $ex) {
           out = $rh.createExceptionReply();
           i_IvdExceptionHelper.write(out, $ex);
         }
         break;
       }


  /**
   * Get version from the component
   */

       case 2:  // ssm/i_FsEvMgr/GetVersion
       {
         // GetVersion declares no user exception, so there is no try block and anything it throws
         // propagates out of _invoke.
         String $result = null;
         $result = this.GetVersion();
         out = $rh.createReply();
         // The reply stream must exist before the result string can be written into it.
         out.write_string($result);
         break;
       }


  /**
   *  Sets the debug level of the component.
   */

       case 3:  // ssm/i_FsEvMgr/StartDebug
       {
         // Four arguments are read in sequence: a char, two strings, then a bit-flag mask as an
         // int.
         char level = in.read_char();
         String module = in.read_string();
         String path = in.read_string();
         int traceMask = i_BitFlag_tHelper.read(in);
         this.StartDebug(level, module, path, traceMask);
         out = $rh.createReply();
         break;
       }


  /**
   *  Stops the debug of the component.
   */

       case 4:  // ssm/i_FsEvMgr/StopDebug
       {
         this.StopDebug();
         out = $rh.createReply();
         break;
       }


  /**
   * sets internal CompletionStatus value.
   */

       case 5:  // ssm/i_FsEvMgr/SetCompletionStatus
       {
         try {
           // The status is unmarshalled by its enum helper before the call, so a malformed value
           // fails before SetCompletionStatus runs.
           i_CompletionStatus_e status = i_CompletionStatus_eHelper.read(in);
           this.SetCompletionStatus(status);
           out = $rh.createReply();
         } catch (i_IvdException $ex) {
           out = $rh.createExceptionReply();
           i_IvdExceptionHelper.write(out, $ex);
         }
         break;
       }


  /**
   * Asks the component to remove itself
   */

       case 6:  // ssm/i_FsEvMgr/Remove
       {
         try {
           this.Remove();
           out = $rh.createReply();
         } catch (i_IvdException $ex) {
           out = $rh.createExceptionReply();
           i_IvdExceptionHelper.write(out, $ex);
         }
         break;
       }


  /**
   * Checks whether component ready to service requests.
   */

       case 7:  // ssm/i_FsEvMgr/GetCompletionStatus
       {
         try {
           // This is the only case whose result is written through a helper rather than a plain
           // stream write.
           i_CompletionStatus_e $result = null;
           $result = this.GetCompletionStatus();
           out = $rh.createReply();
           i_CompletionStatus_eHelper.write(out, $result);
         } catch (i_IvdException $ex) {
           out = $rh.createExceptionReply();
           i_IvdExceptionHelper.write(out, $ex);
         }
         break;
       }

       // Reached only if a name in the table has no matching case; it fails the same way as an
       // unknown name.
       default:
         throw new org.omg.CORBA.BAD_OPERATION(0, org.omg.CORBA.CompletionStatus.COMPLETED_MAYBE);
    }
    // out is non-null here because every case that breaks has assigned a reply stream on both its
    // normal and its exception path.
    return out;
  } // _invoke

  public String[] _all_interfaces(org.omg.PortableServer.POA poa, byte[] objectId)
  {
    // Returns a copy so that callers cannot alter the shared static array; the POA and object ID
    // arguments are ignored.
    return (String[])__ids.clone();
  }

  public i_FsEvMgr _this() 
  {
    // Gets the object reference for this servant and narrows it to the typed interface through the
    // helper.
    return i_FsEvMgrHelper.narrow(super._this_object());
  }

  public i_FsEvMgr _this(org.omg.CORBA.ORB orb) 
  {
    // Same as above, but the given ORB is passed to _this_object.
    return i_FsEvMgrHelper.narrow(super._this_object(orb));
  }


} // class i_FsEvMgrPOA
